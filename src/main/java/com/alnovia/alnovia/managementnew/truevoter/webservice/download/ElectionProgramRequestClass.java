/*
 * Handles the reply to an asynchronous JSON request for election programs. Each entry of the
 * "response" array becomes an ELECTIONPROGRAMIDS with a numeric server id and a name. The batch is
 * stored through the given DBAdapter, and then the DownloadAcWisePart.OnDownloadComplete listener
 * is signalled. A null reply, or a body without a well-formed response array, ends in
 * downloadDataFailed instead.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ElectionProgramRequestClass implements FutureCallback<JsonObject> {
Context context;
    DownloadAcWisePart.OnDownloadComplete onDownloadComplete;
    DBAdapter dbAdapter;
    /**
     * Public so callers can read the parsed programs; it is never cleared, so repeated completions
     * on one instance append to it and each insert gets all entries so far.
     */
    public ArrayList<ELECTIONPROGRAMIDS>arrayList=new ArrayList<>();

    public  ElectionProgramRequestClass(Context context, DBAdapter dbAdapter, DownloadAcWisePart.OnDownloadComplete onDownloadComplete)
    {
        this.context=context;
        this.dbAdapter=dbAdapter;
        this.onDownloadComplete=onDownloadComplete;
    }
    @Override
    public void onCompleted(Exception e, JsonObject r) {
        // Only a null result counts as failure here; the exception argument is not consulted.
        if (r != null) {
            try {
                JSONObject jsonObject=null;
                // The Gson object is written out as text and parsed again with org.json so the
                // rest of the method can use JSONArray access.
                jsonObject=new JSONObject(String.valueOf(r));
                JSONArray jsonarray=jsonObject.getJSONArray("response");
                ArrayList<Integer>serverIds=new ArrayList<>();
                ArrayList<String>names=new ArrayList<>();
                serverIds.add(0);
                names.add("Select Election Program");
                for (int i=0;i<jsonarray.length();i++)
                {
                    JSONObject ac=jsonarray.getJSONObject(i);
                    ELECTIONPROGRAMIDS electionpid=new ELECTIONPROGRAMIDS();
                    electionpid.setServerid(Integer.valueOf(ac.getString("id")));
                    electionpid.setElectionProgramName(ac.getString("electionProgramName"));
                    arrayList.add(electionpid);
                    serverIds.add(Integer.valueOf(ac.getString("id")));
                    names.add(ac.getString("electionProgramName"));
                }
                dbAdapter.InsertfromserverElectionprogramidslist(arrayList);
                // Completion is signalled only after the insert call has returned.
                onDownloadComplete.downloadDataComplete();
            } catch (JSONException e1) {
                onDownloadComplete.downloadDataFailed();
                e1.printStackTrace();
            }

        } else {
            onDownloadComplete.downloadDataFailed();
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

}
