/*
 * Fetches a ward's candidates from a GetWardCandidates JSON endpoint on a new plain thread and
 * maps each element of the reply's "data" array to a CandidateVoterBeen. The outcome goes to the
 * listener through a Handler bound to the main looper. Each call ends in exactly one callback:
 * complete with a non-empty list, no-data when the array is missing or empty, or failed on any
 * exception. A non-200 status also counts as failed. No dialog or database is involved. Each call
 * starts its own thread, so callbacks from overlapping calls arrive in whatever order the calls
 * finish.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateVoterBeen;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/** Downloads the contesting candidates of a ward (grouped by seat) and reports them to the listener on the main thread. */
public class DownloadCandidateVoterList {

    /**
     * All three methods are invoked on the main thread.
     */
    public interface onCandidateDownloadComplete {
        void downloadCandidateComplete(ArrayList<CandidateVoterBeen> al_candidate);

        void downloadCandidateNoData();

        void downloadCandidateFailed();
    }

    private final Context context;
    private final onCandidateDownloadComplete listener;

    public DownloadCandidateVoterList(Context context, onCandidateDownloadComplete listener) {
        this.context = context;
        this.listener = listener;
    }

    public void downloadCandidateDetails(final String distId, final String lbId, final String wardNo) {
        // The Handler is bound to the main looper rather than the calling thread's looper, so this
        // method works from any thread and listeners may touch views.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null argument makes URLEncoder.encode throw, which lands in the catch and
                    // reports failure.
                    URL url = new URL("http://www.backend-host.example:8100/Web_Services/DashBoardWebServices.svc/GetWardCandidates?distId="
                            + URLEncoder.encode(distId, "UTF-8") + "&lbId=" + URLEncoder.encode(lbId, "UTF-8")
                            + "&wardNo=" + URLEncoder.encode(wardNo, "UTF-8"));
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // The status appears only in the printed stack trace; the listener just gets
                    // downloadCandidateFailed.
                    if (conn.getResponseCode() != 200) throw new Exception("HTTP " + conn.getResponseCode());
                    StringBuilder sb = new StringBuilder();
                    // No charset is given, so the platform default is used, which on Android is
                    // UTF-8.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    try {
                        for (String line; (line = reader.readLine()) != null; ) sb.append(line);
                    } finally {
                        reader.close();
                        conn.disconnect();
                    }
                    JSONArray data = new JSONObject(sb.toString()).optJSONArray("data");
                    final ArrayList<CandidateVoterBeen> list = new ArrayList<>();
                    // Because of the null check, a reply without "data" gives an empty list and is
                    // reported as no data, not as a failure. getJSONObject throws on a non-object
                    // element, which fails the whole download.
                    for (int i = 0; data != null && i < data.length(); i++) {
                        JSONObject o = data.getJSONObject(i);
                        CandidateVoterBeen b = new CandidateVoterBeen();
                        b.setCandidate_id(o.optString("candidateId"));
                        b.setCandidate_nom_id(o.optString("nominationId"));
                        b.setFname(o.optString("firstName"));
                        b.setMname(o.optString("middleName"));
                        b.setLname(o.optString("lastName"));
                        b.setParty_id(o.optString("partyId"));
                        b.setSeat_no(o.optString("seatNo"));
                        // The ward number is taken from the request, not from the reply.
                        b.setWard_no(wardNo);
                        list.add(b);
                    }
                    // The list is complete before it is posted, and it is not touched again on
                    // this thread.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (list.isEmpty()) listener.downloadCandidateNoData();
                            else listener.downloadCandidateComplete(list);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.downloadCandidateFailed();
                        }
                    });
                }
            }
        }).start();
    }
}
