/*
 * Fetches one ward's voting result with a GET that has 30-second timeouts and stores it from the
 * background thread, so onPostExecute only closes the dialog and forwards 0 or 1. Every failure
 * path in doInBackground returns 0, so the handler always gets a defined what.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Downloads the voting result of one ward (every seat's candidates with their votes) for
 * VotingResult and stores it in DBAdapter.TABLE_NAME_VOTER_RESULT in place of what was held for that
 * local body and ward. The handler gets what = 1 when rows came, 0 when none or on failure.
 * Rows: seatNo, candidateName, partyName, allocateSymbol, isActive, count, elected.
 */
public class JsonVotingResult extends AsyncTask<String, Void, Integer> {
    private static final String URL_RESULT = "https://api.voterapp.example/Voter_Service/getVotingResult";

    private final Context context;
    /**
     * lbName is sent to the server as talukaId.
     */
    private final String districtId, lbName, localBodyId, wardNo, localBodyType, divId, eCollId, electionId;
    private final Handler handler;
    private final ProgressDialog dialog;

    public JsonVotingResult(Context context, String districtId, String lbName, String localBodyId, String wardNo,
                            String localBodyType, String divId, String eCollId, String electionId, Handler handler) {
        this.context = context;
        this.districtId = districtId;
        this.lbName = lbName;
        this.localBodyId = localBodyId;
        this.wardNo = wardNo;
        this.localBodyType = localBodyType;
        this.divId = divId;
        this.eCollId = eCollId;
        this.electionId = electionId;
        this.handler = handler;
        // The dialog is built here with the given context, so that context must be able to host a
        // dialog.
        dialog = new ProgressDialog(context);
    }

    @Override
    protected void onPreExecute() {
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait");
        dialog.show();
    }

    @Override
    protected Integer doInBackground(String... strings) {
        try {
            // enc turns null values into empty parameters, so a missing id is sent as "name="
            // rather than "null".
            String url = URL_RESULT + "?districtId=" + enc(districtId) + "&talukaId=" + enc(lbName) + "&localBodyId=" + enc(localBodyId)
                    + "&wardNo=" + enc(wardNo) + "&localBodyType=" + enc(localBodyType) + "&divId=" + enc(divId)
                    + "&eCollId=" + enc(eCollId) + "&electionId=" + enc(electionId);
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(30000);
            con.setReadTimeout(30000);
            // A non-200 HTTP status returns 0 before the body is read, leaving the stored rows as
            // they were.
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) return 0;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = con.getInputStream()) {
                byte[] buf = new byte[8192];
                // Copies the stream in 8 KB chunks into memory; the body is decoded only after the
                // stream ends.
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            // optInt accepts StatusCode as a number or a numeric string; any other code, or a
            // missing response array, gives null.
            JSONArray rows = json.optInt("StatusCode") == 200 ? json.optJSONArray("response") : null;
            // An empty or missing array returns 0 without calling insertVoterResult, so the rows
            // already held for the ward are kept.
            if (rows == null || rows.length() == 0) return 0;
            DBAdapter.getInstance(context).insertVoterResult(districtId, localBodyType, localBodyId, wardNo, rows);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    protected void onPostExecute(Integer found) {
        dialog.dismiss();
        handler.sendEmptyMessage(found);
    }

    /**
     * Null-safe URL encoding in which null becomes an empty string.
     */
    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }
}
