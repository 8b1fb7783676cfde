/*
 * Downloads voter-analysis records with Retrofit, stores them in the local database, and reports
 * each outcome to the OnDownloadData listener given to the constructor. Each download method
 * builds an API client, enqueues an asynchronous call, and decides the outcome in the callback by
 * inspecting only the first entry of the returned list. An error field means failure, and an entry
 * with neither error nor no-data leads to an insert. Most methods then save a timestamp in shared
 * preferences before signalling success. All methods share the listener, the SharedClass instance
 * and the DBAdapter instance.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.DownloadVoterAnalysisDetailsResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.DownloadVoterAnalysisDetailsResult;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadIsVotedResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadIsVotedResult;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadMoveToVoteResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadMoveToVoteResult;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadVotedResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadVotedResult;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.DateUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sharedprefrences.SharedClass;

public class DownloadVoterAnalysis {

    /**
     * Kept so downloadAllDetails can build its progress dialog; the dialog needs a UI context for
     * show() to work.
     */
    Context context;
    /**
     * Receives exactly one success or failure call per completed request in most paths; it is held
     * for the object's lifetime.
     */
    OnDownloadData onDownloadData;
    SharedClass sharedClass;
    DBAdapter dbAdapter;

    /**
     * The preferences wrapper and database adapter are created once here, so every later callback
     * writes through the same instances.
     */
    public DownloadVoterAnalysis(Context context, OnDownloadData onDownloadData) {
        this.context = context;
        this.onDownloadData = onDownloadData;
        sharedClass=new SharedClass(context);
        dbAdapter=DBAdapter.getInstance(context);
    }

    public interface OnDownloadData{
        void OnDownloadDataSuccessfully();
        void OnDownloadDataFailed();
        void OnDownloadDataNoData();
    }


    /**
     * Sends the three arguments to the IsVoted endpoint on client 5; timeStamp is sent to the
     * server but is not the value saved afterwards.
     */
    public void downloadIsVoted(String acno,String partno,String timeStamp){
        APIInterface apiInterface= APIClient.getClient5().create(APIInterface.class);
        Call<UploadIsVotedResponse> call=apiInterface.DownloadIsVoted(acno,partno,timeStamp);
        call.enqueue(new Callback<UploadIsVotedResponse>() {
            @Override
            public void onResponse(Call<UploadIsVotedResponse> call, Response<UploadIsVotedResponse> response) {
                // When the HTTP status is not successful, this callback returns without calling
                // any listener method.
                if (response.isSuccessful()){
                    List<UploadIsVotedResult>list=response.body().getDownloadIsVotedResult();

                    // Only the first entry's error and no-data fields are checked. An error reports
                    // failure without saving the stamp. With no data, nothing is inserted, yet the
                    // stamp is still saved and success is still reported. An empty list makes
                    // get(0) throw.
                    if (list.get(0).getError()!=null){
                        onDownloadData.OnDownloadDataFailed();
                        return;
                    }
                    if (list.get(0).getError()==null && list.get(0).getNoData()==null){
                        dbAdapter.InsertIsVotedResult(list);
                    }

                    // The stamp saved is the device's current time formatted by DateUtils, not the
                    // timeStamp argument that was sent.
                    sharedClass.saveIsVotedTimeStamp(DateUtils.getSysCurrentDateYYYYmmddHH());
                    onDownloadData.OnDownloadDataSuccessfully();
                }
            }

            @Override
            public void onFailure(Call<UploadIsVotedResponse> call, Throwable t) {
                onDownloadData.OnDownloadDataFailed();
            }
        });
    }


    /**
     * Same flow as downloadIsVoted, but against the Voted endpoint, and it stores rows through
     * InsertVotedResult.
     */
    public void downloadVoted(String acno,String partno,String timeStamp){
        APIInterface apiInterface=APIClient.getClient5().create(APIInterface.class);
        Call<UploadVotedResponse> call=apiInterface.DownloadVoted(acno,partno,timeStamp);
        call.enqueue(new Callback<UploadVotedResponse>() {
            @Override
            public void onResponse(Call<UploadVotedResponse> call, Response<UploadVotedResponse> response) {
                if (response.isSuccessful()){
                    List<UploadVotedResult> list=response.body().getDownloadVotedResult();

                    if (list.get(0).getError()!=null){
                        onDownloadData.OnDownloadDataFailed();
                        return;
                    }
                    if (list.get(0).getError()==null && list.get(0).getNoData()==null){
                        dbAdapter.InsertVotedResult(list);
                    }
                    // Unlike the other stamp saves, this stores the timeStamp argument unchanged
                    // rather than the current device time.
                    sharedClass.saveVotedTimeStamp(timeStamp);
                    onDownloadData.OnDownloadDataSuccessfully();
                }
            }

            @Override
            public void onFailure(Call<UploadVotedResponse> call, Throwable t) {
                onDownloadData.OnDownloadDataFailed();
            }
        });
    }




    /**
     * Same flow as downloadIsVoted for the MoveToVote endpoint; rows go through
     * InsertMovedToVoteResult.
     */
    public void downloadMoveToVote(String acno, String partno, String timeStamp){
        APIInterface apiInterface=APIClient.getClient5().create(APIInterface.class);
        Call<UploadMoveToVoteResponse>call=apiInterface.DownloadMoveToVote(acno,partno,timeStamp);
        call.enqueue(new Callback<UploadMoveToVoteResponse>() {
            @Override
            public void onResponse(Call<UploadMoveToVoteResponse> call, Response<UploadMoveToVoteResponse> response) {
                if (response.isSuccessful()){
                    List<UploadMoveToVoteResult>list=response.body().getDownloadMoveToVoteResult();

                    if (list.get(0).getError()!=null){
                        onDownloadData.OnDownloadDataFailed();
                        return;
                    }

                    if (list.get(0).getError()==null && list.get(0).getNoData()==null){
                        dbAdapter.InsertMovedToVoteResult(list);
                    }
                    // Saves the current device time with an empty string as the second argument,
                    // whereas downloadAllDetails passes the part number there.
                    sharedClass.saveMoveToMoteTimeStamp(DateUtils.getSysCurrentDateYYYYmmddHH(),"");
                    onDownloadData.OnDownloadDataSuccessfully();
                }
            }

            @Override
            public void onFailure(Call<UploadMoveToVoteResponse> call, Throwable t) {
                onDownloadData.OnDownloadDataFailed();
            }
        });
    }


    /**
     * Unlike the other methods, this one also reports failure for a no-data entry. The part-keyed
     * stamp is saved only after rows are inserted.
     */
    public void downloadAllDetails(String acno, String partno, String timeStamp, String referanceNumber){
        // The dialog is not cancelable and blocks the screen until the response or failure
        // callback dismisses it; both callbacks dismiss it.
        final ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("Downloading details...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // This method and the overload below use client 7, while the three earlier methods use
        // client 5.
        APIInterface apiInterface=APIClient.getClient7().create(APIInterface.class);
        Call<DownloadVoterAnalysisDetailsResponse>call=apiInterface.DownloadVoterAnalysisDetails(acno,partno,timeStamp,referanceNumber);
        call.enqueue(new Callback<DownloadVoterAnalysisDetailsResponse>() {
            @Override
            public void onResponse(Call<DownloadVoterAnalysisDetailsResponse> call, Response<DownloadVoterAnalysisDetailsResponse> response) {
                if (response.isSuccessful()){
                    List<DownloadVoterAnalysisDetailsResult>list=response.body().getDownloadVoterAnalysisDetailsResult();
                    // An error entry and a no-data entry both fall to the else branch, so neither
                    // saves a stamp nor inserts rows.
                    if (list.get(0).getError()==null && list.get(0).getNoData()==null){
                        dbAdapter.InsertfromserverUpdatevoterlistForPartWise(list);
                        sharedClass.saveAllUpdateTimeStamp(DateUtils.getSysCurrentDateYYYYmmddHH(),partno);
                        onDownloadData.OnDownloadDataSuccessfully();
                    }else {
                        onDownloadData.OnDownloadDataFailed();
                    }
                }else {
                    onDownloadData.OnDownloadDataFailed();
                }
                // Dismissal happens after the listener call, so a listener that opens its own
                // dialog does so while this one is still showing.
                progressDialog.dismiss();

            }

            @Override
            public void onFailure(Call<DownloadVoterAnalysisDetailsResponse> call, Throwable t) {
                progressDialog.dismiss();
                onDownloadData.OnDownloadDataFailed();
            }
        });
    }



    /**
     * This overload reads the table-data result list and saves no timestamp. It reports success
     * even when the first entry carries an error or no-data, and an unsuccessful HTTP status reports
     * failure.
     */
    public void downloadAllDetails(String user, String ref){
        // No progress dialog is shown here, so the caller gets no blocking UI while the request
        // runs.
        APIInterface apiInterface=APIClient.getClient7().create(APIInterface.class);
        Call<DownloadVoterAnalysisDetailsResponse>call=apiInterface.DownloadVoterAnalysisTableData(user,ref);
        call.enqueue(new Callback<DownloadVoterAnalysisDetailsResponse>() {
            @Override
            public void onResponse(Call<DownloadVoterAnalysisDetailsResponse> call, Response<DownloadVoterAnalysisDetailsResponse> response) {
                if (response.isSuccessful()){
                    // Parsed into the same result type as the part-wise download and inserted
                    // through the same DBAdapter method.
                    List<DownloadVoterAnalysisDetailsResult>list=response.body().getDownloadVoterAnalysisTableDataResult();
                    if (list.get(0).getError()==null && list.get(0).getNoData()==null){
                        dbAdapter.InsertfromserverUpdatevoterlistForPartWise(list);
                    }
                    onDownloadData.OnDownloadDataSuccessfully();
                }else {
                    onDownloadData.OnDownloadDataFailed();
                }
            }

            @Override
            public void onFailure(Call<DownloadVoterAnalysisDetailsResponse> call, Throwable t) {
                onDownloadData.OnDownloadDataFailed();
            }
        });
    }

}
