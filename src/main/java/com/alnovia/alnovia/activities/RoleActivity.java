/*
 * Holds static state shared by the registration screens, plus an AsyncTask that fetches local
 * bodies with a GET request and rewrites the local table from the JSON reply. The task shows a
 * non-cancelable progress dialog, reads the reply on a background thread, then parses, stores and
 * shows messages on the UI thread before dismissing the dialog.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Role selection of the legacy registration. What the other screens share through it: the local
 * bodies ticked in MultipleLocalBodySelect (selected_body, read by AppCandidateRegistration and
 * DemoMultiSelectSpinnerSearchActivity) and the task that downloads the local bodies added to an
 * election program of a district (ElectionActivityReport).
 */
public class RoleActivity {

    /** Ids of the local bodies ticked in MultipleLocalBodySelect. */
    public static ArrayList<String> selected_body = new ArrayList<>();

    /**
     * Downloads the local bodies of an election program in a district (state 27) and replaces the
     * stored ones with them on status 200; 204 shows the server's message.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        /**
         * The context is used for the dialog and the toasts. The dialog is built in the
         * constructor, so an activity context is needed for it to show.
         */
        Context context;
        String dist_id, electionProgramId;
        DBAdapter adapter;
        ProgressDialog dialog;

        public downloadLocalBodyTask(Context context, String dist_id, String electionProgramId, DBAdapter adapter) {
            this.context = context;
            this.dist_id = dist_id;
            this.electionProgramId = electionProgramId;
            this.adapter = adapter;
            dialog = new ProgressDialog(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable, which keeps the dialog up until onPostExecute dismisses it.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // The election program and district ids are appended as given, and localBodyType is
            // left empty.
            String url = "https://api.election-portal.example/Election_Portal/downloadlocalbodyaddedtoEPNew?stateId=27&epId="
                    + electionProgramId + "&districtId=" + dist_id + "&localBodyType=";
            StringBuilder result = new StringBuilder();
            HttpURLConnection conn = null;
            BufferedReader br = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setRequestProperty("Content-type", "application/json");
                conn.setRequestProperty("Accept", "application/json");
                conn.connect();
                // getInputStream throws for HTTP error statuses, which lands in the catch and
                // becomes "error".
                br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                // readLine drops line breaks and the pieces are joined directly, which does not
                // change the JSON.
                while ((line = br.readLine()) != null) {
                    result.append(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, from the network or elsewhere, reaches onPostExecute as the
                // sentinel "error".
                return "error";
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return result.toString();
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                if (!s.equals("error")) {
                    JSONObject res = new JSONObject(s);
                    // Android's getInt also accepts a numeric string. A missing StatusCode throws
                    // JSONException, so nothing is stored and only the dialog is closed.
                    int statusCode = res.getInt("StatusCode");
                    if (statusCode == 200) {
                        JSONArray array = res.getJSONArray("response");
                        List<LocalBodyBeens> bodies = new ArrayList<>();
                        // Every entry is parsed before anything is deleted, so a malformed entry
                        // throws here and leaves the stored local bodies as they were.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jo = array.getJSONObject(i);
                            LocalBodyBeens body = new LocalBodyBeens();
                            body.setName_E(jo.getString("localBodyName"));
                            body.setName_M(jo.getString("lbname_LL"));
                            body.setLocalBody_Id(jo.getInt("localBodyId"));
                            body.setDist_id(jo.getInt("districtId"));
                            bodies.add(body);
                        }
                        // Old rows are deleted only after the new list is ready; then the adapter
                        // is opened and the new list inserted. An empty response array leaves the
                        // table empty.
                        adapter.deleteLocalBodyId();
                        adapter.open();
                        adapter.insertLocalBody(bodies);
                    } else if (statusCode == 204) {
                        Toast.makeText(context, res.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Also reached after a JSONException, since that is caught above.
            dialog.dismiss();
        }
    }
}
