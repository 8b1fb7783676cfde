/*
 * Uploads the unsynced recharge wallet rows for one mobile number to the payment status endpoint,
 * writes the returned server ids back to the local database and reports through
 * OnUploadRechargeWallet, which FreeSubscribe also uses. doInBackground only queries the database
 * and enqueues the Retrofit call. As a result, onPostExecute dismisses the progress dialog once
 * the request is queued, and the listener is called later from the Retrofit callback. A non-2xx
 * reply and a network failure are both reported as no data. A 2xx reply whose body status code is
 * not 200 is reported as failed.
 */
package com.alnovia.alnovia.payment.services;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.beens.RechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.payment.PaymentInterface;
import com.alnovia.alnovia.payment.bean.RechargeStatusRes;
import com.alnovia.alnovia.payment.bean.RechargeStatusResponse;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadRechargeWallet extends AsyncTask<Void, Void, Void> {

    Context mContext;
    OnUploadRechargeWallet onMsgUpload;
    ProgressDialog progressDialog;
    String mob;

    public UploadRechargeWallet(Context mContext, OnUploadRechargeWallet onMsgUpload, String mob) {
        this.mContext = mContext;
        this.onMsgUpload = onMsgUpload;
        this.mob = mob;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Uploading Msg");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        DBAdapter cph = DBAdapter.getInstance(mContext);
        cph.open();
        ArrayList<RechargeWallet> list = cph.getUnSyncRechargeWallet(mob);
        // An empty list skips the network and calls uploadRechargeWalletNoData directly from
        // doInBackground, off the main thread.
        if (list.size() > 0) {

            PaymentInterface client = APIClient.getClientdetails().create(PaymentInterface.class);
            JsonArray gsonObject = new Gson().toJsonTree(list).getAsJsonArray();
            Call<RechargeStatusResponse> call=client.PaymentStatusForNeedlySandbox(gsonObject);
            call.enqueue(new Callback<RechargeStatusResponse>() {
                @Override
                public void onResponse(Call<RechargeStatusResponse> call, Response<RechargeStatusResponse> response) {
                    // The HTTP status and the body's own status code are checked separately. The
                    // body is read without a null check, so a 2xx reply must carry one.
                    if (response.isSuccessful()) {
                        if (response.body().getStatusCode() == 200) {
                            // Both variables end up holding the last row's values; with an empty
                            // response list they keep their initial values.
                            String serverId = "0";
                            String PaymentStatus = "";
                            List<RechargeStatusRes> unSyncRechargeWallet = response.body().getResponse();
                            for (int i = 0; i < unSyncRechargeWallet.size(); i++) {
                                RechargeStatusRes rechargeWallet = unSyncRechargeWallet.get(i);
                                String localId = rechargeWallet.getLocalId();
                                String Payment_due_date = rechargeWallet.getServerId();
                                String PaymentCompletionTime = rechargeWallet.getPaymentCompletionTime();
                                String Paymentmethodtype = rechargeWallet.getPaymentMethodType();
                                PaymentStatus = rechargeWallet.getPaymentStatus();
                                String payment_dt = rechargeWallet.getPaymentStatus();
                                String PaymentTime = rechargeWallet.getPaymentTime();
                                String ServerId = rechargeWallet.getServerId();

                                // PaymentCompletionTime is parsed as an ISO zoned date-time and
                                // reformatted to yyyy-MM-dd HH:mm:ss. Each java.time use sits
                                // behind an API 26 check, and below that level the text is left as
                                // received.
                                ZonedDateTime date = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    date = ZonedDateTime.parse(PaymentCompletionTime);
                                }
                                DateTimeFormatter customPattern = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    customPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                    PaymentCompletionTime = date.format(customPattern);
                                }

                                // Each row's server id is written against its local id through
                                // updateRechargeWallet, the same call FreeSubscribe uses.
                                serverId = rechargeWallet.getServerId();
                                cph.updateRechargeWallet(localId, serverId);
                            }
                            // Reports the last row's server id and payment status; the values of
                            // earlier rows are only written to the database.
                            onMsgUpload.uploadRechargeWalletCompleted(serverId, PaymentStatus);

                        } else {
                            onMsgUpload.uploadRechargeWalletFailed();
                        }
                    } else {
                        onMsgUpload.uploadRechargeWalletNoData();
                    }
                }

                @Override
                public void onFailure(Call<RechargeStatusResponse> call, Throwable throwable) {
                    onMsgUpload.uploadRechargeWalletNoData();
                }
            });
        } else {
            onMsgUpload.uploadRechargeWalletNoData();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        progressDialog.dismiss();
    }

    /**
     * In this class, Completed gets a server id and a payment status, NoData covers no local rows,
     * a non-2xx reply or a network failure, and Failed covers a non-200 status code in the body.
     */
    public interface OnUploadRechargeWallet {
        void uploadRechargeWalletCompleted(String subscriptionId, String PaymentStatus);
        void uploadRechargeWalletNoData();
        void uploadRechargeWalletFailed();
    }
}
