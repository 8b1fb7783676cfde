/*
 * Sends a Gson JSON array of count records to a stats web service through CommonAsync, then writes
 * the ids the server assigns back into the local database. uploadCountDetails builds the request,
 * gives it a callback and starts it. The callback parses the "UploadVoterUpdateCountsResult" array
 * and passes each entry's LocalId and ServerId to DBAdapter.updateCountDetailsBy.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.alnovia.alnovia.activities.CommonAsync;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadRepresentativeStats{

    Activity activity;
    DBAdapter dbAdapter;

    public UploadRepresentativeStats(Activity activity) {
        this.activity= activity;
        // The adapter is fetched once here so that the callback can reuse it for every entry in
        // the reply.
        dbAdapter= DBAdapter.getInstance(activity);
    }

    public  void uploadCountDetails(JsonArray jsonArray){

        CommonAsync commonAsync= new CommonAsync("https://stats-server.example/web_Services/NeedlyService.svc/UploadVoterUpdateCounts/VoterUpdateCounts", jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                // A null output skips all database updates. A parse error aborts the loop at the
                // first bad entry, and the entries before it stay updated.
                if (output!=null){
                    try{
                        JSONObject jsonObject= new JSONObject(output);
                        JSONArray jsonArray= jsonObject.getJSONArray("UploadVoterUpdateCountsResult");
                        for (int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject1= jsonArray.getJSONObject(i);
                            String error= jsonObject1.getString("Error");
                            // error code 105 means the record was not stored on the server
                            if (!error.equals("105")){
                                String localid= jsonObject1.getString("LocalId");
                                String serverid= jsonObject1.getString("ServerId");
                                dbAdapter.updateCountDetailsBy(localid,serverid);
                            }
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }
        });
        commonAsync.execute();
    }

}
