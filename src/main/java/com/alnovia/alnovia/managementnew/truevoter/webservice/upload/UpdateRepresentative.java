/*
 * Deactivates one representative on a remote web API and, when the server accepts, removes the
 * matching local row. Update shows the shared progress dialog and posts a one-element JSON array
 * through CommonAsync. processFinish then parses the reply, dismisses the dialog and reports the
 * outcome to the caller's OnUpdateRepresentative listener.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.upload;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.activities.CommonAsync;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateRepresentative {
    Context context;
    DBAdapter dbAdapter;
    OnUpdateRepresentative onUpdateRepresentative;
    ProgressDialog progressDialog;

    public UpdateRepresentative(Context context, OnUpdateRepresentative onUpdateRepresentative) {
        this.context = context;
        dbAdapter = DBAdapter.getInstance(context);
        this.onUpdateRepresentative = onUpdateRepresentative;
        // One dialog is built here and reused by every Update call; each branch of processFinish
        // dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Deleting Record...");
    }

    public void Update(final String id, final String mobileno) {
        progressDialog.show();
        // The request body is a JSON array holding one object, e.g. id "12" gives
        // [{"id":"12","isActive":0}]; mobileno is not sent and is used only for the local delete.
        JsonArray dataAsJson = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("isActive", 0);
        dataAsJson.add(jsonObject);
        new CommonAsync("https://webapi.pollingservice.example/api/AddReprentative/deactiveReprChainById", dataAsJson, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    JSONObject jsonObject=new JSONObject(output);
                    String msg=jsonObject.getString("message");
                    // Only StatusCode 201 counts as success; any other code shows the server
                    // message and reports failure while the local row is kept.
                    if (jsonObject.getInt("StatusCode")==201){
                        dbAdapter.deleteReprentative(id,mobileno);
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                        onUpdateRepresentative.SuccessUpdate();
                    }
                    else {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                        onUpdateRepresentative.FailedUpdate();
                    }
                } catch (JSONException | NullPointerException e) {
                     e.printStackTrace();
                    progressDialog.dismiss();
                    onUpdateRepresentative.FailedUpdate();
                }
            }
        }).execute();
    }
    /**
     * Callers get SuccessUpdate only after the local delete has run; the other outcomes handled
     * above call FailedUpdate.
     */
    public interface OnUpdateRepresentative {
        void SuccessUpdate();

        void FailedUpdate();
    }
}
