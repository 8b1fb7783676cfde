/*
 * Downloads representative records through a Retrofit call, stores them with the shared DBAdapter
 * and reports the outcome to an OnDownloadData listener declared in DownloadVoterAnalysis.
 * downloadrepresentativebyId shows a progress dialog, decides which id to send and enqueues the
 * call. In the callback, each outcome dismisses the dialog and calls exactly one listener method.
 * Only a 200 status with a non-null list writes to the database.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.representative.RepresentativeBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.representative.RepresentativeResponse;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadRepresentativeMaxId {
    DownloadVoterAnalysis.OnDownloadData onDownloadData;
    private ProgressDialog progressDialog;
    DBAdapter dbAdapter;
    Context context;

    public DownloadRepresentativeMaxId(Context context, DownloadVoterAnalysis.OnDownloadData onDownloadData) {
        this.context = context;
        this.onDownloadData = onDownloadData;
        dbAdapter = DBAdapter.getInstance(context);
    }

    public void downloadrepresentativebyId(String mno, String token,String branch,int first_time) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait...");
        // The user can't cancel the dialog, so it stays up until a callback branch dismisses it,
        // and each branch below does so.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The id sent defaults to 0. Only when first_time is 1 is it replaced by the value
        // getminidRepresentative reads from the local database.
        int max_id=0;
        if (first_time==1){
            max_id=dbAdapter.getminidRepresentative();
        }

        APIInterface apiService = APIClient.getClient6().create(APIInterface.class);
        Call<RepresentativeResponse> userreponse = apiService.downloadrepresentativebyIdNew( mno,token,branch,max_id,"Lakshwedh");
        userreponse.enqueue(new Callback<RepresentativeResponse>() {
            @Override
            public void onResponse(Call<RepresentativeResponse> call, Response<RepresentativeResponse> response) {
                if (response.isSuccessful()) {
                    RepresentativeResponse responses = response.body();
                    if (responses == null) {
                        onDownloadData.OnDownloadDataFailed();
                        progressDialog.dismiss();
                    } else if ((responses.getStatusCode() == null)) {
                        onDownloadData.OnDownloadDataFailed();
                        progressDialog.dismiss();
                    } else if (responses.getStatusCode() == 204) {
                        progressDialog.dismiss();
                        onDownloadData.OnDownloadDataNoData();
                    } else if (responses.getStatusCode() == 200) {
                        List<RepresentativeBean> responses1 = responses.getResponse();
                        // A 200 response with a null list still reports success, with nothing
                        // inserted.
                        if(responses1!=null){
                            dbAdapter.insertAddDownloadedData1(responses1);
                        }
                        progressDialog.dismiss();
                        onDownloadData.OnDownloadDataSuccessfully();
                    } else {
                        progressDialog.dismiss();
                        onDownloadData.OnDownloadDataFailed();
                    }
                } else {
                    // Reached when the HTTP status is outside the 2xx range.
                    progressDialog.dismiss();
                    onDownloadData.OnDownloadDataFailed();
                }
            }

            @Override
            public void onFailure(Call<RepresentativeResponse> call, Throwable t) {
                // Retrofit calls this when no response arrived or the response could not be
                // handled, so this path also reports failure.
                progressDialog.dismiss();
                onDownloadData.OnDownloadDataFailed();
            }
        });
    }
}
