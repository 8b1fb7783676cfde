/*
 * Sends every section address row that the local database reports as unsynced to a remote upload
 * endpoint as one JSON array, then writes the server-assigned ids back into the database. The
 * caller builds an AddressUploader with its collaborators and an UploadCallback, then calls
 * uploadAddressData. The connectivity check, database read and request building run at once; the
 * response is handled later, inside the Ion completion callback. One ProgressDialog, created in
 * the constructor, spans these steps: it is shown once connectivity is confirmed and dismissed
 * either when there is nothing to send or when the request completes.
 */
package com.alnovia.alnovia.sectionAddress;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.ion.Ion;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class AddressUploader {

    private static final String TAG = "AddressUploader";
    private Context context;
    private DBAdapter adapter;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private GetImeiClass getImeiClass;
    private SharedClass sharedClass;
    private AppRegistrationBeens appRegistrationBeens;
    private ProgressDialog progressDialog;
    private String acNo;
    private String partNo;

    // Callback interface for upload results
    public interface UploadCallback {
        /**
         * Receives the server's Message field, or "Unknown upload error." when the response has
         * none, after every returned id pair has been passed to the database.
         */
        void onUploadSuccess(String message);
        /**
         * Receives a readable reason: no connectivity, a network exception, a status other than
         * 200 or 201, an unparseable response, or any other error while the response is handled.
         */
        void onUploadFailure(String errorMessage);
        /**
         * Called when the unsynced query returns null or an empty list; no request is sent in that
         * case.
         */
        void onNoDataToUpload();
    }

    /**
     * May be null. A toast then covers only the no-connection and no-data exits, and failures
     * after the request is sent are only logged.
     */
    private UploadCallback callback;

    /**
     * Only stores the collaborators and prepares the dialog; nothing is read or sent until
     * uploadAddressData is called. The context is used for the dialog, the toasts and the Ion
     * request.
     */
    public AddressUploader(Context context, DBAdapter adapter, CheckWifi_MobileConnectClass checkWifi_mobileConnectClass,
                           SharedClass sharedClass, AppRegistrationBeens appRegistrationBeens,
                           String acNo, String partNo, UploadCallback callback) {
        this.context = context;
        this.adapter = adapter;
        this.checkWifi_mobileConnectClass = checkWifi_mobileConnectClass;
        this.getImeiClass = new GetImeiClass(context);
        this.sharedClass = sharedClass;
        this.appRegistrationBeens = appRegistrationBeens;
        this.acNo = acNo;
        this.partNo = partNo;
        this.callback = callback; // Store the callback

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait");
        progressDialog.setTitle("Uploading...");
        progressDialog.setIndeterminate(false);
        // Not cancelable, so the user cannot close it while the request is pending; only the code
        // paths below dismiss it.
        progressDialog.setCancelable(false);
    }

    public void uploadAddressData() {
        // Checked before the dialog is shown, so this early exit has no dialog to dismiss.
        if (!checkWifi_mobileConnectClass.checkConnectivity()) {
            if (callback != null) {
                callback.onUploadFailure("No internet connection. Please check your network settings.");
            } else {
                Toast.makeText(context, "No internet connection.", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Shown before the database read. Every later exit dismisses it, either on the empty-data
        // branch or first thing in the response callback.
        progressDialog.show();

        // Get unsynced data from local database
        List<SectionAddressBeens> uploadSectionAddressDetails = adapter.getUnSyncSectionAddressListNew();

        // A null list and an empty list are handled the same way.
        if (uploadSectionAddressDetails == null || uploadSectionAddressDetails.isEmpty()) {
            progressDialog.dismiss();
            if (callback != null) {
                callback.onNoDataToUpload();
            } else {
                Toast.makeText(context, "No data to upload.", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        getImeiClass.getIMEINumber();

        // Builds one object per unsynced row, keyed with the server's field names; for example,
        // three unsynced rows give a three-element array sent in a single request.
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < uploadSectionAddressDetails.size(); i++) {
            SectionAddressBeens modelTable = uploadSectionAddressDetails.get(i);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("Id", modelTable.getTableid());
            jsonObject.addProperty("AcNo", modelTable.getAcNo());
            jsonObject.addProperty("PartNo", modelTable.getPartNo());
            jsonObject.addProperty("SecId",modelTable.getSectionNo());
            jsonObject.addProperty("SecNo", modelTable.getSectionNo());
            jsonObject.addProperty("SecNameEn", modelTable.getSec_name_e());
            jsonObject.addProperty("SecNameM", modelTable.getSec_name_m());
            jsonObject.addProperty("Latitude", modelTable.getLatitude());
            jsonObject.addProperty("Longitude", modelTable.getLongitude());
            jsonObject.addProperty("LocationByApp", modelTable.getLocationByApp());
            jsonObject.addProperty("uploadStatus", modelTable.getUploadStatus());
            jsonObject.addProperty("newSectionAddress", modelTable.getNewSectionAddress());

            jsonObject.addProperty("Status", modelTable.getStatus());
            jsonObject.addProperty("CreatedBy", modelTable.getCreatedBy());
            jsonObject.addProperty("RefMobno", modelTable.getRefMobno());
            jsonObject.addProperty("MobileNo", modelTable.getMobileNo());

            jsonArray.add(jsonObject);
        }

        final String uploadUrl = "https://service.example/api/AppAPI/UploadSectionAddressDetails";

        Log.d(TAG, "Upload URL: " + uploadUrl);
        Log.d(TAG, "Request JSON: " + jsonArray.toString());

        // The whole array goes as the request body, and the response is read as raw text so it can
        // be parsed with org.json below.
        Ion.with(context)
                .load(uploadUrl)
                .setJsonArrayBody(jsonArray)
                .asString()
                .setCallback((e, result) -> {
                    // Dismissed before any branching, so the exception path, the success path and
                    // the failure paths all clear the dialog.
                    progressDialog.dismiss();
                    // A non-null e means no usable response arrived. With a null callback this
                    // case is only logged.
                    if (e != null) {
                        Log.e(TAG, "Upload failed due to exception: " + e.getMessage(), e);
                        if (callback != null) {
                            callback.onUploadFailure("Upload failed: " + (e.getMessage() != null ? e.getMessage() : "Unknown error"));
                        }
                        return;
                    }

                    try {
                        Log.d(TAG, "Upload result: " + result);
                        JSONObject statusObject = new JSONObject(result);
                        // getInt throws when StatusCode is missing or not numeric, which lands in
                        // the parse-failure branch. optString lets a missing Message fall back
                        // instead of failing.
                        int statusCode = statusObject.getInt("StatusCode");
                        String message = statusObject.optString("Message", "Unknown upload error.");

                        // Both 200 and 201 count as success.
                        if (statusCode == 200 || statusCode == 201) {
                            // Every element must carry serverId and localId. A missing key throws
                            // partway through the loop, so entries already processed stay written
                            // while the caller receives a parse failure.
                            JSONArray uploadedDataArray = statusObject.getJSONArray("UploadSectionAddressDetails");
                            for (int i = 0; i < uploadedDataArray.length(); i++) {
                                JSONObject obj = uploadedDataArray.getJSONObject(i);
                                String id = obj.getString("serverId");
                                String localId = obj.getString("localId");
                                // Pairs each local row id with the id the server assigned to it.
                                adapter.changeUploadStatus3(localId, id);
                            }
                            if (callback != null) {
                                callback.onUploadSuccess(message);
                            }
                        } else {
                            Log.w(TAG, "Upload failed with status " + statusCode + ": " + message);
                            if (callback != null) {
                                callback.onUploadFailure("Upload failed: " + message);
                            }
                        }

                    } catch (JSONException jsonParseError) {
                        Log.e(TAG, "JSON parsing error: " + jsonParseError.getMessage(), jsonParseError);
                        if (callback != null) {
                            callback.onUploadFailure("Failed to parse server response.");
                        }
                    } catch (Exception error) {
                        Log.e(TAG, "An unexpected error occurred during upload result processing: " + error.getMessage(), error);
                        if (callback != null) {
                            callback.onUploadFailure("An unexpected error occurred.");
                        }
                    }
                });
    }
}
