/*
 * Posts a JSON array to the install-check URL and stores which users have the app installed.
 * uploadAppInstallDetails shows a progress dialog, sends the array through Ion and returns at
 * once. The reply is handled later in a callback. On StatusCode "200" it maps each
 * GetInstallDetails entry to a BeanIsAppInstallAlnovia, saves the list with
 * DBAdapter.updateAppStatus and reports completion to the listener; otherwise it reports failure.
 * The caller's position is passed through unchanged, so the listener can tell which item the
 * result belongs to.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.JsonArray;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeanIsAppInstallAlnovia;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.JavaWebServiceUrlUtils;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckAppInstallUsingMobNo {
    DBAdapter db;
    Activity activity;
    private OnAppInstallUploadComplete listener;

    public CheckAppInstallUsingMobNo(Activity activity, OnAppInstallUploadComplete listener) {
        db = DBAdapter.getInstance(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Each branch of the Ion callback calls exactly one of these methods before dismissing the
     * dialog.
     */
    public interface OnAppInstallUploadComplete {
        /**
         * Receives the position that was given to uploadAppInstallDetails, after the install
         * status has been saved locally.
         */
        void uploadAppInstallComplete(int selectedReprentativesPos);

        void uploadAppInstallFailed();
    }

    /**
     * The result arrives later through the listener; the position is final so the anonymous
     * callback can capture it.
     */
    public void uploadAppInstallDetails(JsonArray array, final int selectedReprentativePos) {
        final ArrayList<BeanIsAppInstallAlnovia> list = new ArrayList<>();
        list.clear();
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.setMessage("Uploading...");
        pd.show();

        String url = JavaWebServiceUrlUtils.URL_CHECK_APP_INSTALL;

        System.out.println("Hitting url=> " + url);


        System.out.println("json  " + array);
        Ion.with(activity).load(url)
                .setJsonArrayBody(array)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        list.clear();
                        if (result != null) {

                            try {
                                JSONObject jsonObject = new JSONObject(result);

                                // StatusCode is read as text and compared with "200"; getString
                                // converts a numeric 200 to that same text, so both forms match.
                                String StatusCode = jsonObject.getString("StatusCode");

                                if (StatusCode.equals("200")) {

                                    // Each entry must supply firstname, userMobileNo, isInstalled
                                    // and app_install_Date; a missing key throws JSONException and
                                    // the reply is treated as failed.
                                    JSONArray jsonArray = jsonObject.getJSONArray("GetInstallDetails");

                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                        BeanIsAppInstallAlnovia appInstallAlnovia = new BeanIsAppInstallAlnovia();

                                        appInstallAlnovia.setUserName(jsonObject1.getString("firstname"));
                                        appInstallAlnovia.setUserMobileNo(jsonObject1.getString("userMobileNo"));
                                        appInstallAlnovia.setIsInstalled(jsonObject1.getString("isInstalled"));
                                        appInstallAlnovia.setApp_install_Date(jsonObject1.getString("app_install_Date"));

                                        list.add(appInstallAlnovia);

                                    }

                                    // Saved in one call only after every entry has parsed, so a
                                    // partially parsed reply never reaches the database.
                                    db.updateAppStatus(list);


                                    listener.uploadAppInstallComplete(selectedReprentativePos);

                                } else {
                                    listener.uploadAppInstallFailed();
                                }
                                // The dialog closes after the listener has run, on both the 200
                                // and non-200 paths.
                                pd.dismiss();
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                listener.uploadAppInstallFailed();
                                pd.dismiss();
                            }

                        } else {
                            listener.uploadAppInstallFailed();
                            pd.dismiss();
                        }
                    }
                });


    }
}
