/*
 * Ion callback that turns a grouped voter-count response into VoterListCountEpid_Distid_groupby
 * beans and reports the outcome through OnDownloadCountt. The caller supplies a type code and a
 * listener. onCompleted parses the body and then chooses the listener method from the type code. A
 * non-200 status goes to OnDownloadNodata. A null result, or any exception raised during parsing
 * or inside a success method, goes to OnDownloadFailed.
 */
package com.alnovia.alnovia.activities;

import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListCountEpid_Distid_groupby;
import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadCOuntEpidDistIdRequest implements FutureCallback<JsonObject> {

    /**
     * For a 200 response, any value other than 1, 2 or 3 calls no listener method at all.
     */
    int type;
    OnDownloadCountt onDownloadCountt;



    public DownloadCOuntEpidDistIdRequest(int type,OnDownloadCountt onDownloadCountt) {
        this.type = type;
        this.onDownloadCountt = onDownloadCountt;
    }

    //1 wardwise
    //2 distId local
    //3 distId wise
    @Override
    public void onCompleted(Exception e, JsonObject result) {

        // Every entry of the response array becomes a bean; types 1 and 2 receive only the last
        // bean built, while type 3 also receives the full list.
        List<VoterListCountEpid_Distid_groupby> voterListCountEpid_distid_groupbies = new ArrayList<>();

        // A null result is reported to the listener as a failure.
        if (result != null){

            System.out.println(result);
            try {
                // The Gson object is reparsed through its string form so that the org.json API can
                // read it.
                JSONObject jsonObject = new JSONObject(String.valueOf(result));

                // StatusCode is compared as a number; if it is missing or not numeric, the
                // exception is reported through OnDownloadFailed.
                if (jsonObject.getInt("StatusCode")==200){

                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                    // Declared outside the loop so the last bean built is still available after
                    // it; with an empty array it stays null, and that null is what types 1 and 2
                    // pass on.
                    VoterListCountEpid_Distid_groupby voterListCountEpid_distid_groupby = null;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jobj = jsonArray.getJSONObject(i);

                    voterListCountEpid_distid_groupby = new VoterListCountEpid_Distid_groupby();
                        voterListCountEpid_distid_groupby.setLocalBodyId(jobj.getInt("localBodyId"));
                        voterListCountEpid_distid_groupby.setLocalBodyType(jobj.getInt("localBodyType"));
                        voterListCountEpid_distid_groupby.setDistId(jobj.getInt("distId"));
                        voterListCountEpid_distid_groupby.setEpId(jobj.getInt("epId"));
                        // The _1 and _2 count keys are mapped to the correct and wrong totals, and
                        // to the approved and rejected totals.
                        voterListCountEpid_distid_groupby.setCorrectCount(jobj.getInt("isCorrectCount_1"));
                        voterListCountEpid_distid_groupby.setWrongCount(jobj.getInt("isCorrectCount_2"));
                        voterListCountEpid_distid_groupby.setApproveCount(jobj.getInt("isApprovedCount_1"));
                        voterListCountEpid_distid_groupby.setRejectCount(jobj.getInt("isApprovedCount_2"));

                        voterListCountEpid_distid_groupbies.add(voterListCountEpid_distid_groupby);
                    }

                    if (type == 1){
                        //wardWise
                        onDownloadCountt.OnDownloadWardWiseGroupbySuccess(voterListCountEpid_distid_groupby);

                    }else if (type ==2){
                        //district localbody wise
                        onDownloadCountt.OnDownloadDistrictLocalBOdyWiseGroupbySuccesss(voterListCountEpid_distid_groupby);
                    }else if (type ==3){
                        //district wise
                        onDownloadCountt.OnDownloadDistrictWiseGroupbySuccesss(voterListCountEpid_distid_groupby,voterListCountEpid_distid_groupbies);
                    }


                }else {
                    onDownloadCountt.OnDownloadNodata();
                }

            } catch (Exception ex) {
                // Exceptions thrown by the listener's success methods are also caught here, so a
                // failing handler is followed by an OnDownloadFailed call.
                ex.printStackTrace();
                onDownloadCountt.OnDownloadFailed();
            }

        } else {
            if (e != null) {
                e.printStackTrace();
            }
            onDownloadCountt.OnDownloadFailed();
        }
    }

    public  interface  OnDownloadCountt{

        void OnDownloadWardWiseGroupbySuccess(VoterListCountEpid_Distid_groupby voterListCountEpid_distid_groupby);
        void OnDownloadDistrictLocalBOdyWiseGroupbySuccesss(VoterListCountEpid_Distid_groupby voterListCountEpid_distid_groupby);
        void OnDownloadDistrictWiseGroupbySuccesss(VoterListCountEpid_Distid_groupby voterListCountEpid_distid_groupby,List<VoterListCountEpid_Distid_groupby> voterListCountEpid_distid_groupbies);
        void OnDownloadFailed();
        void OnDownloadNodata();
    }
}
