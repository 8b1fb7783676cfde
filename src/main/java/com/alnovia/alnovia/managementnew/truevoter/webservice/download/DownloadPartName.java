/*
 * Fetches the parts of one assembly constituency through a Retrofit client, stores each part in
 * the local database and reports the result to a listener. downloadPartName shows a progress
 * dialog and queues the asynchronous call. A successful body with status 200 and non-empty data is
 * converted entry by entry to PartName objects, and the list goes to saveDetailsToLocalDb for the
 * inserts and the final callback. The dialog is dismissed on every path before the listener is
 * called.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.Activity;
import android.app.ProgressDialog;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.beans.PartListResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.PartName;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadPartName {

    Activity activity;
    private OnPartNameDownloadComplete listener;
    DBAdapter adepter;

    public DownloadPartName(Activity activity, OnPartNameDownloadComplete listener) {
        adepter = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Retrofit on Android runs onResponse and onFailure on the main thread, so the dialog and the
     * listener are handled there without posting. Only stateId and acId are sent.
     */
    public void downloadPartName(String stateId, String distId, String acId) {
        ArrayList al_parts= new ArrayList();
        al_parts.clear();
        
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Downloading Data...");
        progressDialog.show();
        
        System.out.println("Downloading parts for stateId: " + stateId + ", acNo: " + acId);
        
        // Use new API to get part list
        APIClientNew.getClient(activity).getPartList(stateId, acId)
                .enqueue(new Callback<PartListResponse>() {
                    @Override
                    public void onResponse(Call<PartListResponse> call, Response<PartListResponse> response) {
                        try {
                            // A non-2xx code or empty body, a false success flag or a status other
                            // than 200, and an exception while converting all report failure. Only
                            // an otherwise good body whose data is null or empty reports no data.
                            if (response.isSuccessful() && response.body() != null) {
                                PartListResponse partListResponse = response.body();
                                
                                if (partListResponse.isSuccess() && partListResponse.getStatusCode() == 200) {
                                    if (partListResponse.getData() != null && !partListResponse.getData().isEmpty()) {
                                        // Convert API response to local database model
                                        for (PartListResponse.PartData partData : partListResponse.getData()) {
                                            PartName p = new PartName();
                                            p.setPartId(String.valueOf(partData.getPartId()));
                                            p.setStateCd(partData.getStateCd());
                                            p.setDistrictCd(partData.getDistrictCd());
                                            p.setPartNumber(String.valueOf(partData.getPartNumber()));
                                            p.setPartName(partData.getPartName());
                                            p.setAcNumber(String.valueOf(partData.getAcNumber()));
                                            
                                            al_parts.add(p);
                                        }
                                        
                                        // The inserts then run on the main thread, so the listener
                                        // hears the result only after every insert has finished or
                                        // one has failed.
                                        progressDialog.dismiss();
                                        saveDetailsToLocalDb(al_parts);
                                    } else {
                                        progressDialog.dismiss();
                                        listener.downloadPartNameNoData();
                                    }
                                } else {
                                    progressDialog.dismiss();
                                    listener.downloadPartNameFailed();
                                }
                            } else {
                                progressDialog.dismiss();
                                listener.downloadPartNameFailed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            listener.downloadPartNameFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<PartListResponse> call, Throwable t) {
                        // Reached when no usable HTTP response arrived, such as on a network error
                        // or a body that could not be converted. It is reported the same way as a
                        // rejected response.
                        System.out.println("ERROR=> " + t.getMessage());
                        t.printStackTrace();
                        progressDialog.dismiss();
                        listener.downloadPartNameFailed();
                    }
                });
    }

    /**
     * Inserts parts one at a time; an insert that fails stops the loop and reports failure. An
     * empty list leaves l at 0 and reports failure. An exception stops the loop and reports
     * failure.
     */
    public void saveDetailsToLocalDb(ArrayList<PartName> al){
        // Holds the result of the last insert tried. For three parts whose inserts return 4, 5 and
        // 6, l ends at 6 and complete fires. If the second returns 0, the loop stops with l at 0
        // and the third part is never inserted.
        long l = 0;
        try {
            for(int i =0 ; i<al.size(); i++)
            if ((l = adepter.insertPartNames(al.get(i))) <= 0) break;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            l = 0;
        }
        if(l>0)
        {
            listener.downloadPartNameComplete();
        }
        else
        {
            listener.downloadPartNameFailed();
        }
    }

    /**
     * Called on the main thread from the Retrofit callback path.
     */
    public interface OnPartNameDownloadComplete {
        void downloadPartNameComplete();
        void downloadPartNameFailed();
        void downloadPartNameNoData();
    }
}
