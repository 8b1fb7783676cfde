/*
 * Sends locally stored voter-status changes to remote services and records the server's answer
 * back in the local database. The constructor opens the shared DBAdapter and loads the
 * registration record once. The three upload methods then read pending rows, send them as one
 * batch with metadata and a bearer token through Retrofit's asynchronous enqueue, and stamp each
 * accepted row with the server id and the registered user's mobile number and name. The two clear
 * methods post a caller-supplied JSON array through a different client and reset one status for a
 * whole acNo. Every answered or failed request ends in one OnUploadData callback, and an upload
 * with no pending rows sends nothing and calls nothing.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonArray;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadClearIsVotedResult;
import com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadClearMoveToVoteResult;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.bean.movetovoted.Metadata;
import com.alnovia.alnovia.voterupdate.bean.movetovoted.MoveToVote;
import com.alnovia.alnovia.voterupdate.bean.movetovoted.MoveToVoteRequest;
import com.alnovia.alnovia.voterupdate.bean.movetovoted.MoveToVoteResponse;
import com.alnovia.alnovia.voterupdate.bean.movetovoted.MoveToVoteResult;
import com.alnovia.alnovia.voterupdate.bean.verifiedtovote.VerifiedToVote;
import com.alnovia.alnovia.voterupdate.bean.verifiedtovote.VerifiedToVotedRequest;
import com.alnovia.alnovia.voterupdate.bean.votedtovote.VotedToVoteRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class UploadVoterAnalysis {

    /**
     * Read once in the constructor; its mobile number and first and last name, joined by one
     * space, are written onto every row the server accepts.
     */
    private AppRegistrationBeens appRegistrationBeens;
    DBAdapter dbAdapter;
    Context context;
    OnUploadData onUploadData;
    /**
     * Opens the adapter and reads registration data right away, so the name and number used for
     * marking rows are fixed for the life of this object.
     */
    public UploadVoterAnalysis(Context context, OnUploadData onUploadData) {
        this.context = context;
        this.onUploadData = onUploadData;
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
        appRegistrationBeens = dbAdapter.getAppRegiData();
    }

    /**
     * Sends every row from getUnUploadedIsVoted in one request to uploadIsVerified; a result
     * counts as accepted only when its status is SUCCESS.
     */
    public void uploadVotedData(){
        ArrayList<VerifiedToVote> unUploadedIsVoted = dbAdapter.getUnUploadedIsVoted();
        if (unUploadedIsVoted.size() > 0){
            VerifiedToVotedRequest verifiedToVotedRequest = new VerifiedToVotedRequest();
            verifiedToVotedRequest.setVerifiedToVotes(unUploadedIsVoted);
            // Metadata time is in whole seconds: 1,700,000,000,123 ms divided by 1000 gives
            // 1,700,000,000.
            long currentUnixTime = System.currentTimeMillis() / 1000L;
            verifiedToVotedRequest.setMetadata(new Metadata(currentUnixTime, "b-1",Utilities.getDeviceId(context)));

            verifiedToVotedRequest.setSignature("null");

            String tokenString = "Bearer " + getAccessToken();
            Call<MoveToVoteResponse> call2 = APIClientNew.getClient(context).uploadIsVerified(tokenString, verifiedToVotedRequest);
            call2.enqueue(new Callback<MoveToVoteResponse>() {
                @Override
                public void onResponse(Call<MoveToVoteResponse> call, Response<MoveToVoteResponse> response) {
                    // A non-2xx code or an empty body ends in failure without touching any local
                    // row.
                    if (response.isSuccessful() && response.body() != null) {
                        MoveToVoteResponse responseData = response.body();

                        if (responseData.isSuccess() && responseData.getData() != null) {
                            List<MoveToVoteResult> results = responseData.getData().getResults();
                            // Only results whose status equals SUCCESS, ignoring case, update a
                            // row; each one passes both the server id and the local id to
                            // updatefield8.
                            if (results != null && !results.isEmpty()) {
                                int count = 0;
                                for (MoveToVoteResult result : results) {
                                    if ("SUCCESS".equalsIgnoreCase(result.getStatus())) {
                                        dbAdapter.updatefield8(result.getServerId(), result.getLocalId(), appRegistrationBeens.getMobileNumber(), appRegistrationBeens.getFirstName() + " " + appRegistrationBeens.getLastName());
                                        count++;
                                    }
                                }
                                // Success needs at least one accepted row and an accepted count
                                // equal to the server's successCount. For example, 3 results with
                                // 2 SUCCESS and successCount 2 succeed, while the same results
                                // with successCount 3 fail.
                                if (count > 0 && count == responseData.getData().getSuccessCount()) {
                                    onUploadData.OnUploadVerfiedSuccessfully();
                                } else {
                                    onUploadData.OnUploadDataFailed();
                                }

                            } else {
                                // When the server returns no per-row results, a totalSubmitted of
                                // 0 counts as success because nothing needed marking; any other
                                // total is a failure.
                                if(responseData.getData().getTotalSubmitted() == 0){
                                    onUploadData.OnUploadVerfiedSuccessfully();
                                }else{
                                    onUploadData.OnUploadDataFailed();
                                }
                            }
                        } else {
                            onUploadData.OnUploadDataFailed();
                        }
                    } else {
                        onUploadData.OnUploadDataFailed();
                    }
                }

                // Network or conversion errors reach this callback; no row is marked, so their
                // local state is left as it was.
                @Override
                public void onFailure(Call<MoveToVoteResponse> call, Throwable t) {
                    onUploadData.OnUploadDataFailed();
                }
            });
        }
    }



    /**
     * Follows the same flow as uploadVotedData, but reads getUnUploadedVoted, calls uploadVoted
     * and treats a null list as empty. It reports success through the same
     * OnUploadVerfiedSuccessfully callback.
     */
    public void uploadDataIsVoted(){
        List unUploadedVoted = dbAdapter.getUnUploadedVoted();

        if (unUploadedVoted != null && !unUploadedVoted.isEmpty()) {
            VotedToVoteRequest votedToVotedRequest = new VotedToVoteRequest();
            votedToVotedRequest.setVotetoVoted(unUploadedVoted);
            long currentUnixTime = System.currentTimeMillis() / 1000L;
            votedToVotedRequest.setMetadata(new Metadata(currentUnixTime, "b-1",Utilities.getDeviceId(context)));

            votedToVotedRequest.setSignature("null");

            String tokenString = "Bearer " + getAccessToken();
            Call<MoveToVoteResponse> call2 = APIClientNew.getClient(context).uploadVoted(tokenString, votedToVotedRequest);
            call2.enqueue(new Callback<MoveToVoteResponse>() {
                @Override
                public void onResponse(Call<MoveToVoteResponse> call, Response<MoveToVoteResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        MoveToVoteResponse responseData = response.body();

                        if (responseData.isSuccess() && responseData.getData() != null) {
                            List<MoveToVoteResult> results = responseData.getData().getResults();
                            if (results != null && !results.isEmpty()) {
                                int count = 0;
                                for (MoveToVoteResult result : results) {
                                    // This endpoint reports accepted rows with the status word
                                    // Voted, not SUCCESS.
                                    if ("Voted".equalsIgnoreCase(result.getStatus())) {
                                        dbAdapter.updatefield8(result.getServerId(), result.getLocalId(), appRegistrationBeens.getMobileNumber(), appRegistrationBeens.getFirstName() + " " + appRegistrationBeens.getLastName());
                                        count++;
                                    }
                                }
                                if (count > 0 && count == responseData.getData().getSuccessCount()) {
                                    onUploadData.OnUploadVerfiedSuccessfully();
                                } else {
                                    onUploadData.OnUploadDataFailed();
                                }
                            } else {
                                if(responseData.getData().getTotalSubmitted() == 0){
                                    onUploadData.OnUploadVerfiedSuccessfully();
                                }else{
                                    onUploadData.OnUploadDataFailed();
                                }
                            }
                        } else {
                            onUploadData.OnUploadDataFailed();
                        }
                    } else {
                        onUploadData.OnUploadDataFailed();
                    }
                }
                @Override
                public void onFailure(Call<MoveToVoteResponse> call, Throwable t) {
                    onUploadData.OnUploadDataFailed();
                }
            });
        }
    }

    /**
     * Reads access_token from the private AuthPrefs store and returns null when the key is absent.
     */
    private String getAccessToken() {
        SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        return prefs.getString("access_token", null);
    }

    /**
     * Follows the same flow for rows from getUnUploadedMoved, sent to uploadMoveToVoted. Accepted
     * rows carry the status MoveToVote, and success is reported through
     * OnUploadMoveToVoteSuccessfully.
     */
    public void uploadDataMoved(){

        ArrayList<MoveToVote> unUploadedVoted = dbAdapter.getUnUploadedMoved();
        if(unUploadedVoted.size() > 0){
            MoveToVoteRequest moveToVoteRequest = new MoveToVoteRequest();
            moveToVoteRequest.setMoveToVotes(unUploadedVoted);
            long currentUnixTime = System.currentTimeMillis() / 1000L;
            moveToVoteRequest.setMetadata(new Metadata(currentUnixTime, "b-1",Utilities.getDeviceId(context)));

            moveToVoteRequest.setSignature("null");

            String tokenString = "Bearer " + getAccessToken();
            Call<MoveToVoteResponse> call2 = APIClientNew.getClient(context).uploadMoveToVoted(tokenString, moveToVoteRequest);
            call2.enqueue(new Callback<MoveToVoteResponse>() {
                @Override
                public void onResponse(Call<MoveToVoteResponse> call, Response<MoveToVoteResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        MoveToVoteResponse responseData = response.body();

                        if (responseData.isSuccess() && responseData.getData() != null) {
                            List<MoveToVoteResult> results = responseData.getData().getResults();
                            if (results != null && !results.isEmpty()) {
                                int count = 0;
                                for (MoveToVoteResult result : results) {
                                    if ("MoveToVote".equalsIgnoreCase(result.getStatus())) {
                                        dbAdapter.updatefield8(result.getServerId(), result.getLocalId(), appRegistrationBeens.getMobileNumber(), appRegistrationBeens.getFirstName() + " " + appRegistrationBeens.getLastName());
                                        count++;
                                    }
                                }
                                // Same acceptance rule as the other uploads. For example, 4
                                // MoveToVote results with successCount 4 succeed, and 0 accepted
                                // results always fail.
                                if (count > 0 && count == responseData.getData().getSuccessCount()) {
                                    onUploadData.OnUploadMoveToVoteSuccessfully();
                                } else {
                                    onUploadData.OnUploadDataFailed();
                                }
                            } else {
                                if(responseData.getData().getTotalSubmitted() == 0){
                                    onUploadData.OnUploadMoveToVoteSuccessfully();
                                }else{
                                    onUploadData.OnUploadDataFailed();
                                }
                            }
                        } else {
                            onUploadData.OnUploadDataFailed();
                        }
                    } else {
                        onUploadData.OnUploadDataFailed();
                    }
                }
                @Override
                public void onFailure(Call<MoveToVoteResponse> call, Throwable t) {
                    onUploadData.OnUploadDataFailed();
                }
            });
        }
    }

    /**
     * Posts jsArray as given through getClient7 with no bearer header; acNo is used only to reset
     * the local move-to-vote status to 0 after success.
     */
    public void uploadRemoveDataMoved(JsonArray jsArray, String acNo) {

        APIInterface api = APIClient.getClient7().create(APIInterface.class);
        Call<UploadClearMoveToVoteResult> call = api.UploadRemoveMoveToVote(jsArray);
        call.enqueue(new Callback<UploadClearMoveToVoteResult>() {
            @Override
            public void onResponse(Call<UploadClearMoveToVoteResult> call, Response<UploadClearMoveToVoteResult> response) {
                int responseCode = response.code();
                if (response.isSuccessful() && response.body() != null) {
                    UploadClearMoveToVoteResult res = response.body();
                    // A 2xx HTTP answer is not enough: the body's own statusCode must also be 200
                    // before the local status is reset.
                    if (res.getStatusCode() == 200) {
                        dbAdapter.updateMoveToVoteStatus(acNo,"0");
                        onUploadData.OnUploadDataSuccessfully();
                    } else {
                        onUploadData.OnUploadDataFailed();
                    }
                } else {
                    System.out.println("Response not successful or body is null");
                    onUploadData.OnUploadDataFailed();
                }
            }

            @Override
            public void onFailure(Call<UploadClearMoveToVoteResult> call, Throwable t) {
                System.out.println("API call failed: " + t.getMessage());
                onUploadData.OnUploadDataFailed();
            }
        });

    }

    /**
     * Works like uploadRemoveDataMoved but calls UploadRemoveIsVoted, and on success sets the
     * voted status for acNo to 2 through updateIsVoteStatusNew.
     */
    public void uploadRemoveDataVoted(JsonArray jsArray, String acNo) {
        APIInterface api = APIClient.getClient7().create(APIInterface.class);
        Call<UploadClearIsVotedResult> call = api.UploadRemoveIsVoted(jsArray);
        call.enqueue(new Callback<UploadClearIsVotedResult>() {
            @Override
            public void onResponse(Call<UploadClearIsVotedResult> call, Response<UploadClearIsVotedResult> response) {
                int responseCode = response.code();
                if (response.isSuccessful() && response.body() != null) {
                    UploadClearIsVotedResult res = response.body();
                    if (res.getStatusCode() == 200) {
                        dbAdapter.updateIsVoteStatusNew(acNo,"2");
                        onUploadData.OnUploadDataSuccessfully();
                    } else {
                        onUploadData.OnUploadDataFailed();
                    }
                } else {
                    System.out.println("Response not successful or body is null");
                    onUploadData.OnUploadDataFailed();
                }
            }
            @Override
            public void onFailure(Call<UploadClearIsVotedResult> call, Throwable t) {
                System.out.println("API call failed: " + t.getMessage());
                onUploadData.OnUploadDataFailed();
            }
        });
    }

    /**
     * OnUploadDataSuccessfully is called only by the two clear methods,
     * OnUploadMoveToVoteSuccessfully only by uploadDataMoved, OnUploadVerfiedSuccessfully by
     * uploadVotedData and uploadDataIsVoted, and OnUploadDataFailed by all of them.
     */
    public interface OnUploadData {
        void OnUploadDataSuccessfully();
        void OnUploadMoveToVoteSuccessfully();
        void OnUploadVerfiedSuccessfully();
        void OnUploadDataFailed();

    }
}
