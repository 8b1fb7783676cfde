package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

/**
 * Downloads the back-date entry counts per ward for the form statuses BackDateEntry shows (P submitted,
 * R rejected, A allotted) through JSonBackDateEntryWardwise; tells the handler what = 1 when any came, 0 otherwise.
 */
public class JSonBackDateEntry extends AsyncTask<Void, Void, Integer> {
    private final Context context;
    private final String districtId, localBodyId;
    private final Handler handler;

    public JSonBackDateEntry(Context context, String districtId, String localBodyId, Handler handler) {
        this.context = context;
        this.districtId = districtId;
        this.localBodyId = localBodyId;
        this.handler = handler;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        int found = 0;
        for (String status : new String[]{"P", "R", "A"}) {
            found = Math.max(found, new JSonBackDateEntryWardwise(context, districtId, localBodyId, status, null).doInBackground());
        }
        return found;
    }

    @Override
    protected void onPostExecute(Integer found) {
        if (handler != null) handler.sendEmptyMessage(found);
    }
}
