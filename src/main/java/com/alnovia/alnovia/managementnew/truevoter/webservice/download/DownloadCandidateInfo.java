/*
 * Builds a GET query from seven ward identifiers and reads the JSON reply on a background thread.
 * The reply is reduced to one result code, which onPostExecute sends to the handler after closing
 * the dialog. Only a StatusCode of 200 with a non-empty "response" array writes to the database.
 * The raw rows are stored first as nomination candidates, then the same rows are mapped to
 * CandidateHelper and stored as know-your-candidate entries. Both writes use the same district,
 * body, ward, division and collection ids. The ProgressDialog is created in the constructor, so it
 * is bound to the context passed in.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateHelper;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Downloads the contesting (nominated) candidates of one ward for ContestingCandidates and stores
 * them in DBAdapter.TABLE_NAME_NOMINATION_CANDIDATES in place of those held for the same ward, and
 * as the know-your-candidate list (TABLE_NAME_KNOW_YOUR_CANDIDATE) that NewKycDetails2 shows. The
 * handler gets 100 when candidates were stored, 200 when the final list is not published yet
 * (server StatusCode 204) and 500 on any failure.
 */
public class DownloadCandidateInfo extends AsyncTask<String, Void, Integer> {
    private static final String URL_CANDIDATES = "https://api.voterapp.example/Voter_Service/getContestingCandidates";

    private final Context context;
    private final Handler handler;
    private final String collId, wardNo, divId, localBodyId, localBodyType, districtId, electionId;
    private final ProgressDialog dialog;

    public DownloadCandidateInfo(Context context, Handler handler, String collId, String wardNo, String divId, String localBodyId,
                                 String localBodyType, String districtId, String electionId) {
        this.context = context;
        this.handler = handler;
        this.collId = collId;
        this.wardNo = wardNo;
        this.divId = divId;
        this.localBodyId = localBodyId;
        this.localBodyType = localBodyType;
        this.districtId = districtId;
        this.electionId = electionId;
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
            // Each value goes through enc, so a null id is sent as an empty parameter, and spaces
            // or '&' are percent-encoded (wardNo "12 A" is sent as "12+A").
            String url = URL_CANDIDATES + "?districtId=" + enc(districtId) + "&localBodyType=" + enc(localBodyType)
                    + "&localBodyId=" + enc(localBodyId) + "&wardNo=" + enc(wardNo) + "&divId=" + enc(divId)
                    + "&collId=" + enc(collId) + "&electionId=" + enc(electionId);
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(30000);
            con.setReadTimeout(30000);
            // Any HTTP status other than 200 is a failure (500), and the body is not read.
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                con.disconnect();
                return 500;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = con.getInputStream()) {
                byte[] buf = new byte[8192];
                // The bytes are collected first and decoded once as UTF-8, so a multi-byte
                // character split across two 8192-byte reads stays intact.
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } finally {
                con.disconnect();
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            // optInt gives 0 when StatusCode is missing or not numeric, and 0 falls through to the
            // 500 below.
            int status = json.optInt("StatusCode");
            JSONArray rows = json.optJSONArray("response");
            // For example, {"StatusCode":204} and {"StatusCode":200,"response":[]} both give 200
            // ("not published"), while {"StatusCode":500} gives 500.
            if (status == 204 || (status == 200 && (rows == null || rows.length() == 0))) return 200;
            if (status != 200) return 500;
            DBAdapter db = DBAdapter.getInstance(context);
            // The two inserts are separate calls. If the second one throws, the nomination rows
            // are already stored and the task still reports 500.
            db.insertNominationCandidates(districtId, localBodyType, localBodyId, wardNo, divId, collId, rows);
            db.insertKnowYourCandidates(knowYourCandidates(rows), districtId, localBodyType, localBodyId, divId, collId, wardNo);
            return 100;
        } catch (Exception e) {
            e.printStackTrace();
            return 500;
        }
    }

    @Override
    protected void onPostExecute(Integer code) {
        dialog.dismiss();
        // The code becomes msg.what directly: 100, 200 or 500.
        handler.sendEmptyMessage(code);
    }

    /** The rows as NewKycDetails2 lists them (getNominationDetails). */
    private static ArrayList<CandidateHelper> knowYourCandidates(JSONArray rows) {
        ArrayList<CandidateHelper> list = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.optJSONObject(i);
            // Array entries that are not objects are skipped, so this list can be shorter than the
            // rows stored as nominations. Missing keys become "" through optString.
            if (r == null) continue;
            CandidateHelper h = new CandidateHelper();
            h.setNominationid(r.optString("nominationId"));
            h.setFirstName(r.optString("firstName"));
            h.setMiddleName(r.optString("middleName"));
            h.setLastName(r.optString("lastName"));
            h.setNameOfParty(r.optString("partyName"));
            h.setSymbolID(r.optString("symbolId"));
            h.setSymbolName(r.optString("symbolName"));
            h.setCandidayemobno(r.optString("mobileNo"));
            h.setAddress(r.optString("address"));
            list.add(h);
        }
        return list;
    }

    private static String enc(String s) throws Exception {
        // The checked exception comes only from the declared signature of URLEncoder.encode; UTF-8
        // is always available.
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }
}
