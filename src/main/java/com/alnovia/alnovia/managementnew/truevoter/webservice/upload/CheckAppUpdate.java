/*
 * Asks the backend whether this installed build needs an update and passes the outcome to a
 * caller-supplied listener. It sends the app's version name, fixed identifiers and the stored
 * local body type. A successful reply also refreshes several stored settings through
 * PreferenceHelper: database version, server time, paid flags and day count. Callers that read
 * those preferences should do so after onUpdateChecked fires. Construct with an Activity and a
 * listener, then call checkForUpdate once per check.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.beans.AppStatusResponse;
import com.alnovia.alnovia.registration.PreferenceHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckAppUpdate {
    private Activity activity;
    /**
     * Gets one callback per checkForUpdate call: onUpdateChecked for a successful reply with a
     * body, onUpdateCheckedFailed for anything else.
     */
    OnUpdateChecked listener;

    public CheckAppUpdate(Activity activity, OnUpdateChecked listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void checkForUpdate() {
        final PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
        PackageInfo packageInfo = null;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // If the package lookup failed, version "0" is sent so the request still goes out.
        String versionName = packageInfo != null ? packageInfo.versionName : "0";


        // The call is enqueued asynchronously, so checkForUpdate returns before either callback
        // runs.
        APIClientNew.getClient(activity).checkAppUpdate("alnovia", versionName, "" + OtherConstants.ACNO_new, "1", preferenceHelper.getLocalBodyType()).enqueue(new Callback<AppStatusResponse>() {
            @Override
            public void onResponse(Call<AppStatusResponse> call, Response<AppStatusResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AppStatusResponse result = response.body();

//                    Access the response fields
                    System.out.println("Update check successful. Message: " + result.getMessage());

                    Log.d(CheckAppUpdate.class.getName(), "DbVersion " + result.getDbVersion());

                    // A database version of 0 from the server is stored as 1; any other value is
                    // stored as given.
                    preferenceHelper.saveCurrentVersion(result.getDbVersion() == 0 ? 1 : result.getDbVersion());
                    preferenceHelper.saveCurrentDate(result.getServerTime());
                    // A missing paid flag is stored as false instead of failing on unboxing; the
                    // force flag below works the same way.
                    preferenceHelper.saveServerPaid(result.getIsPaid() != null ? result.getIsPaid() : false);
                    preferenceHelper.saveForcePaid(result.getForcePaid() != null ? result.getForcePaid() : false);
                    preferenceHelper.saveNoOfDays(result.getNoOfDays());

                    // appStatus is passed as text through String.valueOf, after all preferences
                    // above have been saved.
                    listener.onUpdateChecked(String.valueOf(result.getAppStatus()), result.getAppURL(), result.getMessage());
                } else {
//                    Handle API call failure, e.g., server error
                    System.err.println("API Call Failed with status code: " + response.code());
                    System.err.println("Error body: " + response.errorBody());
                    // Non-2xx replies and 2xx replies with an empty body both end here.
                    listener.onUpdateCheckedFailed();
                }
            }

            @Override
            public void onFailure(Call<AppStatusResponse> call, Throwable t) {
//                Handle network errors or conversion errors
                System.err.println("Network error: " + t.getMessage());
                listener.onUpdateCheckedFailed();
                t.printStackTrace();
            }
        });
    }


    public interface OnUpdateChecked {

        /**
         * isMandatoryUpdate carries the server's appStatus as text, url the app URL and message
         * the server message.
         */
        void onUpdateChecked(String isMandatoryUpdate, String url, String message);

        void onUpdateCheckedFailed();
    }
}
