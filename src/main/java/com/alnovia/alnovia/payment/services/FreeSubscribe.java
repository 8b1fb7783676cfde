/*
 * Uploads the unsynced recharge wallet rows for one mobile number and reports through
 * UploadRechargeWallet's OnUploadRechargeWallet listener. A non-cancellable progress dialog is
 * shown before the task runs and dismissed in onPostExecute. doInBackground only reads the
 * database and enqueues the Retrofit call, so the dialog closes once the request is queued, not
 * when the answer arrives. On success, each returned row's server id is written back against its
 * local id. The listener then gets the last server id and the payment status of the first local
 * row.
 */
package com.alnovia.alnovia.payment.services;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.beens.RechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadDownloadRechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.payment.PaymentInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeSubscribe extends AsyncTask<Void, Void, Void> {

    Context mContext;
    UploadRechargeWallet.OnUploadRechargeWallet onMsgUpload;
    ProgressDialog progressDialog;
    String mobileNo;

    public FreeSubscribe(Context mContext, UploadRechargeWallet.OnUploadRechargeWallet onMsgUpload, String mobileNo) {
        this.mContext = mContext;
        this.onMsgUpload = onMsgUpload;
        this.mobileNo = mobileNo;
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
        // Kept final so the response callback can write server ids back through the same adapter.
        final DBAdapter cph = DBAdapter.getInstance(mContext);
        cph.open();
        ArrayList<RechargeWallet> list = cph.getUnSyncRechargeWallet(mobileNo);
        if (list.size() > 0) {
            // Taken from the first unsynced row before the upload and later passed to the listener
            // as its second argument, whatever the server returns.
            String Paidmentstatus = list.get(0).getPaidmentstatus();
            PaymentInterface client = APIClient.getClientdetails().create(PaymentInterface.class);

            // Gson turns the whole list into a JSON array, one object per RechargeWallet, and that
            // array is the request body.
            JsonArray jsonObject = new Gson().toJsonTree(list).getAsJsonArray();
            System.out.println(jsonObject);

            Call<UploadDownloadRechargeWallet> observable=client.postRechargeWallet(jsonObject);

            observable.enqueue(new Callback<UploadDownloadRechargeWallet>() {
                @Override
                public void onResponse(Call<UploadDownloadRechargeWallet> call, Response<UploadDownloadRechargeWallet> response) {
                    // Overwritten in the loop, which runs at least once because an empty or
                    // missing list returns early. The listener therefore gets the last row's
                    // server id; for example, rows with server ids 7 and 9 report 9.
                    String serverId="0";
                    if (response.body() == null) {
                        onMsgUpload.uploadRechargeWalletFailed();
                        return;
                    }
                    List<RechargeWallet> unSyncRechargeWallet = response.body().getUpload_recharge_wallet();
                    if (unSyncRechargeWallet == null || unSyncRechargeWallet.isEmpty()) {
                        onMsgUpload.uploadRechargeWalletFailed();
                        return;
                    }
                    // The first returned row's error field alone decides the outcome for the whole
                    // batch.
                    if (unSyncRechargeWallet.get(0).getError() == null) {
                        for (int i = 0; i < unSyncRechargeWallet.size(); i++) {
                            RechargeWallet rechargeWallet = unSyncRechargeWallet.get(i);
                            String localId = rechargeWallet.getLocalId();
                            String serverId1 = rechargeWallet.getServer_id();
                            serverId=rechargeWallet.getServer_id();
                            cph.updateRechargeWallet(localId, serverId1);
                        }
                        onMsgUpload.uploadRechargeWalletCompleted(serverId,Paidmentstatus);
                    } else if (unSyncRechargeWallet.get(0).getError() != null) {
                        // The "105" code and any other error both end in
                        // uploadRechargeWalletFailed.
                        if (unSyncRechargeWallet.get(0).getError().equals("105")) {
                            onMsgUpload.uploadRechargeWalletFailed();
                        } else {
                            onMsgUpload.uploadRechargeWalletFailed();
                        }
                    }
                }

                @Override
                public void onFailure(Call<UploadDownloadRechargeWallet> call, Throwable t) {
                    // A transport failure is reported as no data, the same callback used when
                    // there are no local rows.
                    onMsgUpload.uploadRechargeWalletNoData();
                }
            });
        } else {
            // Called directly from doInBackground, so in this case the listener runs off the main
            // thread.
            onMsgUpload.uploadRechargeWalletNoData();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        progressDialog.dismiss();
    }
}
