/*
 * Ion callback that turns an objection-count JSON reply into VoterObjectionCount objects and hands
 * them to OnDownloadCount, picking the method by the type fixed at construction.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterObjectionCount;
import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadCOuntRequest implements FutureCallback<JsonObject> {

    /**
     * Selects the success callback; a value other than 1, 2 or 3 makes a successful reply produce
     * no callback at all.
     */
    int type;
    OnDownloadCount onDownloadCount;

    public DownloadCOuntRequest(int type, OnDownloadCount onDownloadCount) {
        this.type = type;
        this.onDownloadCount = onDownloadCount;
    }

    @Override
    public void onCompleted(Exception e, JsonObject result) {
        List<VoterObjectionCount> objectionCounts = new ArrayList<>();
        VoterObjectionCount objectionCount = null;
        // A null result reports failure; the exception argument itself is not inspected.
        if (result != null) {
            System.out.println(result);

            try {
                // The Gson object is reparsed through its string form so org.json accessors can be
                // used.
                JSONObject object = new JSONObject(String.valueOf(result));
                int sCode = object.getInt("StatusCode");
                // Any StatusCode other than 200 is reported as no data.
                if (sCode == 200) {
                    JSONArray data = object.getJSONArray("response");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject countObject = data.getJSONObject(i);
                        // objectionCount is overwritten per row, so after the loop it holds the
                        // last row: with three rows, types 1 and 2 receive only the third, and an
                        // empty array passes null.
                        objectionCount = new VoterObjectionCount();
                        objectionCount.setLocalBodyId(countObject.getInt("localBodyId"));
                        objectionCount.setLocalBodyType(countObject.getInt("localBodyType"));
                        objectionCount.setDistId(countObject.getInt("distId"));
                        objectionCount.setEpId(countObject.getInt("epId"));
                        objectionCount.setTotalCount(countObject.getInt("objCount"));
                        // The _1 and _2 suffixed counters feed correct/wrong and approved/rejected
                        // respectively.
                        objectionCount.setCorrectCount(countObject.getInt("isCorrectCount_1"));
                        objectionCount.setWrongCount(countObject.getInt("isCorrectCount_2"));
                        objectionCount.setApproveCount(countObject.getInt("isApprovedCount_1"));
                        objectionCount.setRejectCount(countObject.getInt("isApprovedCount_2"));
                        objectionCounts.add(objectionCount);
                    }

                    // 1: ward wise, 2: district local body wise, 3: district wise
                    if (type == 1) {
                        onDownloadCount.OnDownloadWardWiseSuccess(objectionCount);
                    } else if (type == 2) {
                        onDownloadCount.OnDownloadDistrictLocalBOdyWiseSuccess(objectionCount);
                    } else if (type == 3) {
                        onDownloadCount.OnDownloadDistrictWiseSuccess(objectionCount, objectionCounts);
                    }


                } else {
                    onDownloadCount.OnDownloadNodata();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                onDownloadCount.OnDownloadFailed();
            }


        } else {
            onDownloadCount.OnDownloadFailed();
        }
    }


    public interface OnDownloadCount {
        void OnDownloadWardWiseSuccess(VoterObjectionCount objectionCount);

        void OnDownloadDistrictLocalBOdyWiseSuccess(VoterObjectionCount objectionCount);

        void OnDownloadDistrictWiseSuccess(VoterObjectionCount objectionCount, List<VoterObjectionCount> counts);

        void OnDownloadNodata();

        void OnDownloadFailed();
    }
}
