/*
 * Sends election programs to the server and fetches them back, reporting each outcome through the
 * listener given at construction. Each public method reads a bearer token from shared preferences,
 * builds a Retrofit call through APIClientNew and enqueues it. The method therefore returns before
 * the server answers, and the result arrives later in the callback. Upload and update post an
 * ElectionDetails. Download receives a list of ElectionRecord, copies each record's server id into
 * serverId and stores the list through the DBAdapter singleton. Outcomes reach the listener as a
 * message and a status code, with 500 used for failures detected on the device.
 */
package com.alnovia.alnovia.electionprogram;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ElectionProgramAPI {
    Context context;
    /**
     * The listener is stored as a raw type, without a type argument, which is what lets the
     * callbacks below pass mixed argument types.
     */
    OnResponseResult onResponseResult;
    DBAdapter dbAdapter;


    /**
     * Both arguments share type T, but the calls below pass a String message and an Integer status
     * code together through the raw listener. A listener should check or cast each argument rather
     * than rely on T.
     */
    public interface OnResponseResult<T>{
        void OnResponse(T response, T response1);
    }

    public ElectionProgramAPI(Context context, OnResponseResult onResponseResult) {
        this.context = context;
        this.onResponseResult = onResponseResult;
        // DBAdapter.getInstance is called once here, and every request made through this object
        // reuses the same adapter.
        dbAdapter = DBAdapter.getInstance(context);
    }

    private String getAccessToken() {
        // Reads the token from the private AuthPrefs file and returns null when no access_token is
        // stored.
        SharedPreferences prefs = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
        return prefs.getString("access_token", null);
    }

    public void uploadElectionProgram(ElectionDetails electionDetails){

        APIInterface apii = APIClient.getClient7().create(APIInterface.class);
        dbAdapter.getAppRegiData();
        // String concatenation turns a missing token into the header text "Bearer null", so the
        // request is still sent.
        String accessToken = "Bearer " + getAccessToken();
        // enqueue makes the request asynchronous. This method returns at once, and the outcome
        // reaches the listener only from the callback.
        Call<ElectionResponse> electionProgramResponse = APIClientNew.getClient(context).addElectionProgram(accessToken,electionDetails);
        electionProgramResponse.enqueue(new Callback<ElectionResponse>() {
            @Override
            public void onResponse(Call<ElectionResponse> call, Response<ElectionResponse> response) {
                ElectionResponse electionResponse = response.body();    //parse the values by model class after success and check the status
                if (response.isSuccessful() && electionResponse != null){
                    if (electionResponse.getStatusCode()==200){
                        electionResponse.getData();
                    }
                }
                // Reporting here does not depend on the status check above: any parsed body is
                // passed on with its own message and status code, even a non-200 one. Only a
                // missing body becomes "Failed" with 500. Example: a body with status 409 reaches
                // the listener as its message and 409.
                if (electionResponse != null) {
                    onResponseResult.OnResponse(electionResponse.getMessage(),electionResponse.getStatusCode());
                } else {
                    onResponseResult.OnResponse("Failed",500);
                }

            }

            @Override
            public void onFailure(Call<ElectionResponse> call, Throwable t) {
                // Transport errors and response conversion errors land here and get the same
                // "Failed" and 500 as a missing body, so the listener cannot tell them apart by
                // code.
                t.printStackTrace();
                onResponseResult.OnResponse("Failed",500);

            }
        });

    }

    public void updateElectionProgram(ElectionDetails electionDetails){

        APIInterface apii = APIClient.getClient7().create(APIInterface.class);
        dbAdapter.getAppRegiData();
        String accessToken = "Bearer " + getAccessToken();
        // Uses the same token and request body as upload, but a different endpoint.
        Call<ElectionResponse> electionProgramResponse = APIClientNew.getClient(context).updateElectionProgram(accessToken,electionDetails);
        electionProgramResponse.enqueue(new Callback<ElectionResponse>() {
            @Override
            public void onResponse(Call<ElectionResponse> call, Response<ElectionResponse> response) {
                ElectionResponse electionResponse = response.body();    //parse the values by model class after success and check the status
                // This is stricter than upload. The server's message is passed on only when HTTP
                // succeeded, a body was parsed and its statusCode is 200. Every other outcome,
                // including a parsed body with another status, becomes "Failed" with 500.
                if (response.isSuccessful() && electionResponse != null){
                    if (electionResponse.getStatusCode()==200){
                        electionResponse.getData();
                        onResponseResult.OnResponse(response.body().getMessage(),response.body().getStatusCode());

                    } else {
                        
                        onResponseResult.OnResponse("Failed",500);
                    }
                } else {
                    onResponseResult.OnResponse("Failed",500);
                }
            }

            @Override
            public void onFailure(Call<ElectionResponse> call, Throwable t) {
                t.printStackTrace();
                onResponseResult.OnResponse("Failed",500);
            }
        });

    }

    public void downloadElectionProgram(){
        String accessToken = "Bearer " + getAccessToken();
        Call<ElectionProgramResponse> electionProgramResponse = APIClientNew.getClient(context).downloadElectionProgram(accessToken);
        electionProgramResponse.enqueue(new Callback<ElectionProgramResponse>() {
            @Override
            public void onResponse(Call<ElectionProgramResponse> call, Response<ElectionProgramResponse> response) {
                // Only HTTP 200 is examined further; any other HTTP code goes straight to "No
                // Data" with 500.
                if (response.code()==200) {
                    // Records are stored only when the body's own statusCode is also 200. With
                    // another body status nothing is written, but the message is still reported
                    // below.
                    if (response.isSuccessful() && response.body().getStatusCode() == 200) {

                        List<ElectionRecord> electionRecords = response.body().getData();
                        List<ElectionRecord> newRecords = new ArrayList<>();

                        // the server's id is kept locally as serverId
                        for (int i = 0; i < electionRecords.size(); i++) {
                            ElectionRecord electionRecord = electionRecords.get(i);
                            // Example: a record arriving with id 17 is saved with serverId 17.
                            // newRecords keeps the same objects in the server's order.
                            electionRecord.setServerId(electionRecords.get(i).getId());
                            newRecords.add(electionRecord);
                        }

                        // The whole list goes to the database in one call, and an empty data list
                        // still reaches this call with no records.
                        dbAdapter.insertDefineElectionProgramNew(newRecords);

                    }

                    // A NullPointerException thrown while reading the body here is reported as its
                    // own message, which may itself be null, together with 500.
                    try {
                        onResponseResult.OnResponse(response.body().getMessage(), response.body().getStatusCode());
                    } catch (NullPointerException e) {
                        onResponseResult.OnResponse(e.getMessage(), 500);
                    }
                } else {
                    onResponseResult.OnResponse("No Data", 500);

                }
            }

            @Override
            public void onFailure(Call<ElectionProgramResponse> call, Throwable t) {
                t.printStackTrace();
                onResponseResult.OnResponse("Failed",500);

            }
        });
    }




}
