/*
 * Fetches the villages of one taluka from a web API and returns them to a callback as display
 * strings. The constructor stores the context and the listener. getDivisionName shows a progress
 * dialog and starts an Ion GET. The response callback parses the JSON body, calls the listener and
 * dismisses the dialog. The listener gets a list in every branch except one: when the server
 * reports a status other than 200 or 204, only a toast is shown.
 */
package com.alnovia.alnovia.services;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadVillage {
    /**
     * Used for the progress dialog, the Ion request and the failure toasts.
     */
    Context context;
    OnVillageDownload onVillageDownload;

    public interface OnVillageDownload {
        /**
         * Entries have the form "villageId - villageName". An empty list stands for both "no
         * villages" and "download failed".
         */
        void OnVillageDownloaded(ArrayList<String> villages);
    }

    public DownloadVillage(Context context,OnVillageDownload onVillageDownload){
        this.context = context;
        this.onVillageDownload = onVillageDownload;
    }

    public void getDivisionName(String talukaid){
        // Create and show progress dialog
        ProgressDialog pd = new ProgressDialog(context);
        pd.setTitle("Downloading...");
        pd.setMessage("Please wait...");
        pd.show();
        
        String url = "https://webapi.example/api/LocalBody/downloadVillagesByTaluka?talukaId=" + talukaid;
        System.out.println("DownloadVillage URL: " + url);
        
        Ion.with(this.context)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // A null result means no body came back, so it is handled like a parse
                        // failure: the listener gets an empty list and a toast is shown.
                        if(result != null){
                            ArrayList<String> villageDetails = new ArrayList<>();
                            try {
                                JSONObject responseObject  = new JSONObject(result);
                                // A missing StatusCode key throws JSONException, which the catch
                                // below reports as an empty list.
                                if(responseObject.getString("StatusCode").equals("200")) {
                                    JSONArray villagesJsonArray = responseObject.getJSONArray("response");

                                    for (int i = 0; i < villagesJsonArray.length(); i++) {
                                        JSONObject villageJsonObject = villagesJsonArray.getJSONObject(i);
                                        // For example, {"villageId":"12","villageName":"A"}
                                        // becomes "12 - A". A missing key in any element throws,
                                        // and the whole download is then reported as empty.
                                        String josnString = villageJsonObject.getString("villageId")+" - "+villageJsonObject.getString("villageName");
                                        villageDetails.add(josnString);
                                        Log.d("DownloadVillage", "Village " + i + ": " + josnString);
                                    }

                                    // The listener runs before the dialog is dismissed, so the
                                    // dialog is still on screen while the caller handles the list.
                                    onVillageDownload.OnVillageDownloaded(villageDetails);
                                    pd.dismiss();
                                } else if (responseObject.getString("StatusCode").equals("204")) {
                                    onVillageDownload.OnVillageDownloaded(new ArrayList<>());
                                    pd.dismiss();
                                }
                                else {
                                    // The listener is not called in this branch.
                                    Toast.makeText(context, "Failed to download", Toast.LENGTH_SHORT).show();
                                    pd.dismiss();
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                onVillageDownload.OnVillageDownloaded(new ArrayList<>());
                                Toast.makeText(context, "Failed to download", Toast.LENGTH_SHORT).show();
                                pd.dismiss();
                            }
                        }else{
                            onVillageDownload.OnVillageDownloaded(new ArrayList<>());
                            Toast.makeText(context, "Failed to download", Toast.LENGTH_SHORT).show();
                            pd.dismiss();
                        }
                    }
                });
    }
}
