/*
 * Claims coupons as an AsyncTask that returns an integer code. doInBackground turns each coupon
 * bean into one JSON object, POSTs the array, reads the whole reply and parses the integer in its
 * UploadCouponAllotmentResult field. onPostExecute dismisses the progress dialog and passes that
 * integer to the handler as the message's what. Any exception along the way yields 0.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.GetCouponcodebean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Claims the scratch coupons entered on VoterPayment for the user (serial, code, assigned to, reference
 * number, device), on the coupon service that CheckCouponvalidation and ReValidateCouponcode call. The
 * handler gets the service's code: 105 claimed, 101 already used, 102 expired, anything else not valid.
 */
public class UploadCouponcodeWS extends AsyncTask<String, Void, Integer> {
    private final Activity activity;
    private final ArrayList<GetCouponcodebean> coupons;
    private final Handler handler;
    private ProgressDialog progressDialog;

    public UploadCouponcodeWS(Activity activity, ArrayList<GetCouponcodebean> coupons, Handler handler) {
        this.activity = activity;
        this.coupons = coupons;
        this.handler = handler;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("please wait...");
        // Not cancelable, so the dialog stays until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Integer doInBackground(String... params) {
        try {
            JSONArray array = new JSONArray();
            for (GetCouponcodebean c : coupons) {
                // One object per coupon, in list order. An empty list posts "[]". Android's
                // JSONObject.put drops a key whose value is null, so a missing getter value leaves
                // that field out of the object.
                array.put(new JSONObject().put("UniqueSrNo", c.getUniqueSrno()).put("ScratchCode", c.getScratchcode())
                        .put("AssignTo", c.getAssignTo()).put("ReferenceMobNo", c.getReferenceMobNo()).put("IMEI", c.getImei()));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    "http://api.example:8100/Web_Services/OtherWebServices.svc/UploadCouponAllotment/Couponstring").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-type", "application/json");
            Writer out = new OutputStreamWriter(connection.getOutputStream());
            out.write(array.toString());
            // Closing the writer flushes the JSON into the request body before the reply is read.
            out.close();
            // getInputStream throws when the response code reports an error, which lands in the
            // catch and returns 0.
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder answer = new StringBuilder();
            // The lines are joined without separators, which is harmless for a single JSON object.
            for (String line; (line = in.readLine()) != null; ) {
                answer.append(line);
            }
            in.close();
            // The result is a string inside the JSON, so it is trimmed and parsed.
            // {"UploadCouponAllotmentResult":"105"} gives 105, and a non-numeric value throws and
            // returns 0.
            return Integer.parseInt(new JSONObject(answer.toString()).getString("UploadCouponAllotmentResult").trim());
        } catch (Exception e) {
            e.printStackTrace();
            // 0 matches none of 105, 101 or 102, so the handler takes the not-valid branch.
            return 0;
        }
    }

    @Override
    protected void onPostExecute(Integer code) {
        progressDialog.dismiss();
        // The service code becomes the message's what unchanged.
        handler.obtainMessage(code).sendToTarget();
    }
}
