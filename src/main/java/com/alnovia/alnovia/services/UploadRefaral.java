/*
 * Posts referral details as a JSON array and reports the outcome to a listener. The constructor
 * shows a progress dialog straight away. postData copies the payload to the clipboard in
 * debuggable builds, enqueues the upload, and dismisses the dialog in both callbacks before
 * deciding the result. A reply counts as uploaded when its result list is non-empty and the first
 * entry has no error. The listener then gets the status, shop name, install flag, vehicle status
 * and customer name, with the caller's status_from passed through as the type argument.
 */
package com.alnovia.alnovia.services;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.JsonArray;
import com.alnovia.alnovia.addrepresentative.beans.UploadReferalDetails2Result;
import com.alnovia.alnovia.addrepresentative.beans.UploadReferalDetails2Result__1;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadRefaral {

    ReferalUploadComplete onMsgUpload;
    Context mContext;
    ProgressDialog progressDialog;
    /**
     * Instance state overwritten on each response, so values from an earlier postData on the same
     * instance stay until replaced.
     */
    boolean success = false;
    String shop_name = "";
    String status = "";
    String IsInstalled = "";
    String vehicle_status = "";
    String cust_name = "";
    String type;

    public UploadRefaral(Context context,ReferalUploadComplete uploadComplete){
        this.mContext = context;
        this.onMsgUpload = uploadComplete;
        // Showing the dialog here needs a context that can display dialogs; it is dismissed only
        // inside postData's callbacks.
        this.progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
    }

    public void postData(JsonArray jsArray,String status_from) {

        // A fresh service proxy is created on every call from the retrofit instance returned by
        // getClientdetails.
        APIInterface apii =
                APIClient.getClientdetails().create(APIInterface.class);

        try {
            // In debuggable builds only, copies the outgoing JSON to the clipboard. Any exception here is caught, so the
            // upload still goes ahead.
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("JSON url", jsArray.toString());
            if ((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                clipboard.setPrimaryClip(clip);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<UploadReferalDetails2Result> call = apii.postReferalDetails(jsArray);

        call.enqueue(new Callback<UploadReferalDetails2Result>() {
            @Override
            public void onResponse(Call<UploadReferalDetails2Result> call, Response<UploadReferalDetails2Result> response)

            {
                // Dismissed before any branch, so every outcome, including the early returns
                // below, closes the dialog.
                progressDialog.dismiss();
                // A missing body covers both error statuses and replies without content; either
                // way only the failure callback fires.
                if (response.body() == null) {
                    onMsgUpload.onReferalUploadFailed();
                    return;
                }
                List<UploadReferalDetails2Result__1> responseList = response.body().getUploadReferalDetailsWithVehicleInfoResult();
                if (responseList == null || responseList.isEmpty()) {
                    onMsgUpload.onReferalUploadFailed();
                    return;
                }

                if (responseList.get(0).getError() == null) {
                    // Every entry overwrites the same fields, so the listener receives the last
                    // entry's values: with two results it gets the second one's status, shop name
                    // and so on.
                    for (int i = 0; i < responseList.size(); i++) {
                        UploadReferalDetails2Result__1 result = responseList.get(i);
                        result.getServerId();
                        shop_name = result.getShopName();
                        status = result.getStatus();
                        IsInstalled= result.getIsInstallled();
                        vehicle_status = result.getVehicleStatus();
                        cust_name = result.getCustName();
                        success = true;
                    }

                    if(success){
                        // status_from fills the listener's type parameter, fourth in order,
                        // between IsInstalled and vehicle_status.
                        onMsgUpload.onReferalUploaded(status,shop_name,IsInstalled,status_from,
                                vehicle_status, cust_name);
                    }
                    else{
                        onMsgUpload.onReferalUploadFailed();
                    }
                }
                else if (responseList.get(0).getError() != null) {
                    responseList.get(0).getError().equals("105");
                    // Any non-null error on the first entry, whatever its value, ends in the
                    // failure callback.
                    onMsgUpload.onReferalUploadFailed();
                }
            }

            @Override
            public void onFailure(Call<UploadReferalDetails2Result> call, Throwable t) {

                // Network and conversion failures also close the dialog before reporting failure.
                progressDialog.dismiss();
                onMsgUpload.onReferalUploadFailed();

            }

        });


    }

    /**
     * In onReferalUploaded the first argument is the result status and type carries the caller's
     * status_from.
     */
    public interface ReferalUploadComplete{
        void onReferalUploaded(String s,String shop_name,String IsInstalled
                ,String type , String vehicle_status ,String cust_name);
        void onReferalUploadFailed();
    }
}
