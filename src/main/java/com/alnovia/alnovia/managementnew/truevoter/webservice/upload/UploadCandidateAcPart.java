/*
 * Uploads candidate records through a Retrofit client and writes the server ids the API assigns
 * back into the local rows. uploadMemberDetails shows a progress dialog and sends the list with a
 * bearer token read from shared preferences. On reply, it maps each returned local id to its
 * server id before telling the OnAcPartUploadComplete listener whether the upload worked.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.alnovia.alnovia.addBooth.AddCandidateRequest;
import com.alnovia.alnovia.addBooth.AddCandidateResponse;
import com.alnovia.alnovia.addBooth.CandidateData;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class UploadCandidateAcPart {
    DBAdapter db;
    Activity activity;
    private OnAcPartUploadComplete listener;

    public UploadCandidateAcPart(Activity activity, OnAcPartUploadComplete listener) {
        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void uploadMemberDetails(ArrayList<AddCandidateRequest> dataToUpload) {

        ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Uploading...");
        pd.show();

        // The token comes from the AuthPrefs preferences; if access_token is missing, string
        // concatenation yields "Bearer null".
        String authToken = "Bearer " + getAccessToken();
        // enqueue runs the request asynchronously; Retrofit delivers the callbacks on the Android
        // main thread, where the dialog and listener are used.
        APIClientNew.getClient(activity).addCandidateAcPart(authToken,dataToUpload).enqueue(new Callback<AddCandidateResponse>() {
            @Override
            public void onResponse(Call<AddCandidateResponse> call, Response<AddCandidateResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Success needs an HTTP success code with a body and also a body statusCode of
                    // 200; anything else reports failure.
                    if (response.body().getStatusCode()==200){
                        AddCandidateResponse res = response.body();
                        System.out.println("Success: " + res.isSuccess() + ", Message: " + res.getMessage());
                        ArrayList<CandidateData> resData = res.getData();
                        // Each returned item pairs the local id that was sent with its new server
                        // id, e.g. local "3" and server "81" gives
                        // updateCandidatePartBy("3","81").
                        for (int i = 0; i < resData.size(); i++) {
                            String id=resData.get(i).getLocalId();
                            String serverId=resData.get(i).getId();
                            db.updateCandidatePartBy(id,serverId);
                        }
                        listener.uploadAcPartComplete();
                    }else {
                        listener.uploadAcPartFailed();
                    }
                    pd.dismiss();
                } else {
                    listener.uploadAcPartFailed();
                    System.out.println("API Error: " + response.code());
                    pd.dismiss();
                }
            }

            // Network errors and conversion failures end here with the failure callback.
            @Override
            public void onFailure(Call<AddCandidateResponse> call, Throwable t) {
                listener.uploadAcPartFailed();
                System.out.println("Network Error: " + t.getMessage());
                pd.dismiss();
            }
        });
    }

    private String getAccessToken() {
        SharedPreferences prefs = activity.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        return prefs.getString("access_token", null);
    }
    public interface OnAcPartUploadComplete {
        void uploadAcPartComplete();

        void uploadAcPartFailed();
    }
}
