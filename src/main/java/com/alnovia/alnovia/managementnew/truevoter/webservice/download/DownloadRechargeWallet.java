/*
 * Downloads the recharge wallet rows for one group through a Retrofit call, stores them in the
 * local database and reports the outcome through the OnDownloadRechargeWallet listener. The caller
 * builds the object with a context, listener and ids, then calls doInBackground. That method shows
 * a progress dialog and enqueues the request. The answer arrives later in onResponse or onFailure,
 * which pick a listener method and dismiss the dialog. The first element of the returned list
 * decides the branch: an error marker, a no-data marker, or neither, in which case every element
 * is saved as a wallet row.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.RechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadDownloadRechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadRechargeWallet {

    Context mContext;
    OnDownloadRechargeWallet dataDownload;
    ProgressDialog progressDialog;
    String groupid,serverid;

    /**
     * Outcomes a request can end with; every call to these methods comes from the Retrofit
     * callback, not from doInBackground itself.
     */
    public interface OnDownloadRechargeWallet {
        void downloadRechargeWalletCompleted();

        void downloadRechargeWalletFailed();

        void downloadRechargeWalletNoData();
    }

    public DownloadRechargeWallet(Context context, OnDownloadRechargeWallet dataDownload, String groupid, String serverid) {
        this.mContext = context;
        this.dataDownload = dataDownload;
        this.groupid = groupid;
        this.serverid = serverid;

    }

    /**
     * Despite the name, this method only starts the work: it shows the dialog, opens the database
     * and enqueues the call, then returns before any answer exists.
     */
    public void doInBackground() {

        progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Downloading E-Wallet Recharge");
        progressDialog.show();

        // Declared final so the anonymous callback below can capture it and save the rows when the
        // answer arrives.
        final DBAdapter dbAdapter = DBAdapter.getInstance(mContext);

        APIInterface apii = APIClient.getClientdetails().create(APIInterface.class);
        dbAdapter.open();

        // Only groupid is sent with the request.
        final Call<UploadDownloadRechargeWallet> callDownloadWallet = apii.downloadRechargeWallet(groupid);
        callDownloadWallet.request().url().toString();


        // Retrofit on Android delivers these callbacks on the main thread, which is why the dialog
        // and listener can be touched directly inside them.
        callDownloadWallet.enqueue(new Callback<UploadDownloadRechargeWallet>() {
            @Override
            public void onResponse(Call<UploadDownloadRechargeWallet> callDownloadWallet, Response<UploadDownloadRechargeWallet> response) {
                    if (response != null) {
                        if(response.body()!= null) {
                            UploadDownloadRechargeWallet walletResponse = response.body();
                            List<RechargeWallet> walletList = walletResponse.getDownload_recharge_wallet();

                            // Only element 0 is checked for markers, so a marker answer is a
                            // single marker row; for example, three rows whose element 0 has null
                            // error and null noData are all saved.
                            if (walletList.get(0).getError() == null && walletList.get(0).getNoData() == null) {
                                ArrayList<RechargeWallet> walletArray = new ArrayList<>();
                                for (int i = 0; i < walletList.size(); i++) {
                                    RechargeWallet dataWallet = walletList.get(i);
                                    // Each row keeps the server's id in server_id and gets status
                                    // "1" before it is written.
                                    dataWallet.setServer_id(dataWallet.getId());
                                    dataWallet.setStatus("1");
                                    walletArray.add(dataWallet);
                                }
                                dbAdapter.open();
                                // Rows are written before the listener is told, so
                                // downloadRechargeWalletCompleted can already read them from the
                                // database.
                                dbAdapter.saveTransactionHistory(walletArray);
                                dataDownload.downloadRechargeWalletCompleted();
                                progressDialog.dismiss();
                            } else {
                                // The error field is tested first, so a row carrying both markers
                                // takes the error branch.
                                if (walletList.get(0).getError() != null) {
                                    // Only the exact string "105" leads to
                                    // downloadRechargeWalletFailed.
                                    if (walletList.get(0).getError().equals("105")) {
                                        dataDownload.downloadRechargeWalletFailed();
                                        progressDialog.dismiss();
                                    }
                                } else if (walletList.get(0).getNoData() != null) {
                                    // Only the exact string "107" leads to
                                    // downloadRechargeWalletNoData.
                                    if (walletList.get(0).getNoData().equals("107")) {
                                        dataDownload.downloadRechargeWalletNoData();

                                        progressDialog.dismiss();
                                    }
                                }
                            }
                        } else {
                            // A response with no body is reported as no data rather than as a
                            // failure.
                            dataDownload.downloadRechargeWalletNoData();
                            progressDialog.dismiss();
                        }

                    } else {
                        dataDownload.downloadRechargeWalletNoData();
                        progressDialog.dismiss();
                    }

            }

            @Override
            public void onFailure(Call<UploadDownloadRechargeWallet> call, Throwable t) {
                // Transport or parsing failures are also reported as no data, so the listener sees
                // the same call as for an empty answer.
                t.printStackTrace();

                dataDownload.downloadRechargeWalletNoData();
                progressDialog.dismiss();
            }
        });
    }
}
