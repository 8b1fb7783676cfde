/*
 * Acts as an Ion FutureCallback for a JSON response that lists junior roles. onCompleted parses
 * the rows into JuniorRoleBeans, savedata inserts each one through DBAdapter, and the
 * OnDownloadRoleWise listener hears success, no data or failure. The Exception argument is never
 * read, so failures are detected only through parsing.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;

import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.beens.JuniorRoleBeans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadRoleWiseData implements FutureCallback<JsonObject> {
    OnDownloadRoleWise onDownloadRoleWise;
    DBAdapter db;
    public DownloadRoleWiseData(OnDownloadRoleWise onDownloadRoleWise,Context context){
        this.onDownloadRoleWise=onDownloadRoleWise;
        db=DBAdapter.getInstance(context);

    }

    public interface OnDownloadRoleWise {
        void OnDownloadFailed();
        void OnDownloadNodata();
        void OnDownloadRoleWiseSuccess();

    }

    @Override
    public void onCompleted(Exception e, JsonObject result) {
        try {
            JSONObject jsonObject;
            int statuscode;
            List<JuniorRoleBeans> juniorRoleBeans = new ArrayList<>();
            // The Gson object is turned back into text and reparsed with org.json. A null result
            // becomes the text "null", which does not parse as an object and ends in
            // OnDownloadFailed.
            jsonObject = new JSONObject(String.valueOf(result));
            statuscode = jsonObject.getInt("StatusCode");
            // Any StatusCode other than 200 is reported as no data, not as a failure. A missing or
            // non-numeric StatusCode throws and counts as a failure.
            if (statuscode == 200) {
                JSONArray jsonarray = jsonObject.getJSONArray("response");


                for (int i = 0; i < jsonarray.length(); i++) {

                    JSONObject responseobject = jsonarray.getJSONObject(i);

                    JuniorRoleBeans beans = new JuniorRoleBeans();
                    beans.setROLEID(responseobject.getString("roleid"));
                    beans.setROLE(responseobject.getString("role"));
                    beans.setADDEDBY(responseobject.getString("addedby"));
                    beans.setFIELD_LIST(responseobject.getString("fieldlist"));
                    beans.setServerid(responseobject.getInt("id"));
                    juniorRoleBeans.add(beans);
                }

                // All rows are parsed before any insert, so one malformed row, such as a
                // non-numeric id, means nothing is inserted.
                savedata(juniorRoleBeans);

            } else {
                onDownloadRoleWise.OnDownloadNodata();
            }


        } catch (Exception e1) {
            e1.printStackTrace();
            onDownloadRoleWise.OnDownloadFailed();
        }
    }

    /**
     * Insert results are not checked and success follows the loop, so an empty array still reports
     * success. An exception from insertJuniorRole reaches the catch in onCompleted after the
     * earlier rows have been inserted.
     */
    private void savedata(List<JuniorRoleBeans> juniorRoleBeans) {

        for (int i = 0; i < juniorRoleBeans.size(); i++) {

            db.insertJuniorRole(juniorRoleBeans.get(i));

        }
        onDownloadRoleWise.OnDownloadRoleWiseSuccess();

    }
}
