/*
 * Performs the same role-details request as DownloadRepresentativeRole, but returns the result as
 * one AddRepresentativeBeens object through its own OnRoleDownloadComplete listener instead of
 * saving preferences. downloadRoleDetails shows a progress dialog and registers an Ion callback. A
 * null body reports failure, and a non-null body is parsed by decodeResult. A status of "200"
 * yields downloadRoleComplete with the filled object, and a JSONException yields
 * downloadRoleFailed. Any other status only closes the dialog and calls no listener method.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.beens.AddRepresentativeBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadRepresentativeRoleNew {
    Activity activity;
    DBAdapter db;
    private OnRoleDownloadComplete listener;
    public DownloadRepresentativeRoleNew(Activity activity, OnRoleDownloadComplete listener) {
        db=DBAdapter.getInstance(activity);
        this.activity=activity;
        this.listener=listener;
    }

    public void downloadRoleDetails(String candidate_mob,String rep_mob){
        ArrayList<Object> al_GetActivityRecordsBeans = new ArrayList<>();
        al_GetActivityRecordsBeans.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Downloading...");
        pd.show();
        // The mobile numbers are inserted into the query string as given, without encoding.
        String url="https://webapi.example/api/AddReprentative/downloadBranch?candidateMobileNo="+candidate_mob+"&representativeMobileNo="+rep_mob+"&keyword=REPRESENTATIVE";
        System.out.println("Hitting url=> "+url);

        Ion.with(activity)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // A null result means the request failed. The dialog is dismissed and
                        // downloadRoleFailed is called.
                        if (result != null){
                            decodeResult(result);
                        }
                        else {
                            pd.dismiss();
                            listener.downloadRoleFailed();
                        }
                    }

                    private void decodeResult(String result) {
                        try {
                            JSONObject jsonObject=new JSONObject(result);
                            // A response without StatusCode throws here and ends in
                            // downloadRoleFailed.
                            String code=jsonObject.getString("StatusCode");
                            if (code.equals("200")){
                                pd.dismiss();
                                JSONArray jsonArray=jsonObject.getJSONArray("response");
                                // One object is created before the loop and its setters run for
                                // each element, so the last element's values win. With an empty
                                // array, the listener gets an object whose setters were never
                                // called.
                                AddRepresentativeBeens representativeBeens=new AddRepresentativeBeens();
                                for (int i=0;i<jsonArray.length();i++){
                                    JSONObject jsonObject1=jsonArray.getJSONObject(i);
                                    // All six keys must be present in every element. A missing one
                                    // throws JSONException, and the catch calls downloadRoleFailed.
                                    String boothRole=jsonObject1.getString("boothRole");
                                    String assignAc=jsonObject1.getString("assignAc");
                                    String partNo=jsonObject1.getString("partNo");
                                    String appHiddenMenus=jsonObject1.getString("appHiddenMenus");
                                    String voterRange=jsonObject1.getString("voterRange");
                                    String branch=jsonObject1.getString("branch");
                                    representativeBeens.setAssignAc(assignAc);
                                    representativeBeens.setPartNo(partNo);
                                    representativeBeens.setBoothRole(boothRole);
                                    representativeBeens.setVoterRange(voterRange);
                                    representativeBeens.setBranch(branch);
                                }
                                // The object is handed over only after every element has parsed,
                                // so a bad element never yields a partly filled result.
                                listener.downloadRoleComplete(representativeBeens);
                                Toast.makeText(activity, "Success", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                // No listener method runs here, so a caller waiting on either
                                // callback gets none for a non-200 status.
                                pd.dismiss();
                            }

                        } catch (JSONException e1) {
                            pd.dismiss();
                            e1.printStackTrace();
                            listener.downloadRoleFailed();
                        }
                    }
                });

    }

    /**
     * downloadRoleComplete hands over the parsed object; downloadRoleFailed carries nothing.
     */
    public interface OnRoleDownloadComplete {
        void downloadRoleComplete(AddRepresentativeBeens representativeBeens);
        void downloadRoleFailed();
    }
}
