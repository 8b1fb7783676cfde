/*
 * Fetches one AC's part report as JSON with Ion and turns each element of its response array into
 * an AcAndPartNoBeen, saved through DBAdapter.insertAcAndPartNo. A non-cancelable progress dialog
 * blocks the screen until the reply arrives. The callback then calls one listener method: failed
 * for no reply or a parse or insert error, no data for a non-200 status or an empty array, and
 * complete after the insert.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;

import com.alnovia.alnovia.managementnew.truevoter.beens.AcAndPartNoBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Downloads the part assignments (serial ranges, wards, staff) of every part of one AC, the same
 * rows AcNoAndPartNoDnld gets for a single part, and stores them for the AC-wise report. The
 * result goes to the OnDownloadComplete listener, which other downloads use as well.
 */
public class DownloadAcWisePart {

    /**
     * Each outcome of downloadDetails maps to one of these three calls; the screen implementing
     * them decides what each means to the user.
     */
    public interface OnDownloadComplete {
        void downloadDataComplete();

        void downloadDataNoData();

        void downloadDataFailed();
    }

    Context context;
    OnDownloadComplete onDownloadComplete;
    DBAdapter dbAdapter;

    public DownloadAcWisePart(Context context, OnDownloadComplete onDownloadComplete) {
        this.context = context;
        this.onDownloadComplete = onDownloadComplete;
        this.dbAdapter = DBAdapter.getInstance(context);
    }

    /**
     * The AC number is URL-encoded before being placed in the query. The uid and token are
     * appended as DBAdapter returns them.
     */
    public void downloadDetails(String acNo) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Downloading....");
        // Not cancelable, so the user cannot leave the dialog while the callback is still due to
        // write to the database.
        progressDialog.setCancelable(false);
        progressDialog.show();

        String api = "https://api.roll-service.example/RollService/downloadControlChartAcPrtRepo?acNo=" + Uri.encode(acNo)
                + "&uId=" + dbAdapter.getUID() + "&token=" + dbAdapter.getToken();
        Ion.with(context).load(api)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        progressDialog.dismiss();
                        // Ion hands a null result, together with the exception, when the request
                        // itself fails; the exception is not examined further.
                        if (result == null) {
                            onDownloadComplete.downloadDataFailed();
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(result);
                            // getInt also accepts a numeric string such as "200". A missing
                            // StatusCode throws, which the catch reports as failed rather than no
                            // data.
                            if (object.getInt("StatusCode") != 200) {
                                onDownloadComplete.downloadDataNoData();
                                return;
                            }
                            // A 200 reply without a "response" array also throws and is reported
                            // as failed.
                            JSONArray jsonArray = object.getJSONArray("response");
                            ArrayList<AcAndPartNoBeen> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // optString returns "" for a missing key, so an element without,
                                // for example, latitude is stored with an empty latitude instead
                                // of failing.
                                JSONObject o = jsonArray.getJSONObject(i);
                                AcAndPartNoBeen b = new AcAndPartNoBeen();
                                b.setSrNo(o.optString("srNo"));
                                b.setACNO(o.optString("acNo"));
                                b.setPartNo(o.optString("partNo"));
                                b.setFromSrNo(o.optString("srNoFrom"));
                                b.setToSrNo(o.optString("srNoTo"));
                                b.setWardNo(o.optString("wardNo"));
                                b.setVoterListStaff(o.optString("bloMobNo"));
                                b.setOfficer(o.optString("officerMobNo"));
                                b.setEntryDate(o.optString("createdBy"));
                                b.setLatitude(o.optString("latitude"));
                                b.setLongitude(o.optString("longitude"));
                                b.setVstatus(o.optString("voterStatus"));
                                list.add(b);
                            }
                            // With a 200 status but zero elements, nothing is written and the
                            // listener hears no data.
                            if (list.isEmpty()) {
                                onDownloadComplete.downloadDataNoData();
                            } else {
                                // The insert runs before complete is called, so the listener can
                                // read the new rows at once. An exception from the insert is
                                // caught below and reported as failed.
                                dbAdapter.insertAcAndPartNo(list);
                                onDownloadComplete.downloadDataComplete();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            onDownloadComplete.downloadDataFailed();
                        }
                    }
                });
    }
}
