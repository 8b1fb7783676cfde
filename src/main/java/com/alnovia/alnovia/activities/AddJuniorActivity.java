/*
 * Holds one AsyncTask that fetches a district's local bodies over HTTP and replaces the stored
 * local body table with them. The caller builds it with a district id, the database adapter and a
 * handler, then executes it. A progress dialog covers the screen from onPreExecute until
 * onPostExecute ends, and the outcome reaches the caller only as a handler message.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder of the shared local body download used by LocateBoothMenu, ElectionProgram and
 * AddJuniorNewActivity.
 */
public class AddJuniorActivity {

    /**
     * Downloads the local bodies of one district (with their type, so the callers can filter by
     * it) and stores them. It reports back through handler: message 21 after a successful store,
     * 20 when the server has none for the district, 10 when the request failed.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {

        /**
         * Appended to the request's query string as given.
         */
        String dist;
        DBAdapter dbAdapter;
        ProgressDialog dialog;
        Handler handler;

        public downloadLocalBodyTask(Context context, String dist, DBAdapter adapter, Handler handler) {
            this.dist = dist;
            this.dbAdapter = adapter;
            this.handler = handler;
            // Built here with the caller's context and shown in onPreExecute.
            dialog = new ProgressDialog(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String url = "https://api.boothfinder.example/service/getlocalbodyforEP?districtId=" + dist;
            StringBuilder builder = new StringBuilder();
            HttpURLConnection conn = null;
            BufferedReader reader = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setRequestProperty("Content-type", "application/json");
                conn.setRequestProperty("Accept", "application/json");
                conn.connect();
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "error";
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return builder.toString();
        }

        @Override
        protected void onPostExecute(String result) {
            // 200 stores the list and sends 21, 204 sends 20, and anything else (the "error"
            // sentinel, another status or malformed JSON) sends 10.
            try {
                if (!result.equals("error")) {
                    JSONObject jsonObj = new JSONObject(result);
                    int statuscode = jsonObj.getInt("StatusCode");
                    if (statuscode == 200) {
                        JSONArray ja = jsonObj.getJSONArray("response");
                        List<LocalBodyBeens> list = new ArrayList<>();
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject o = ja.getJSONObject(i);
                            LocalBodyBeens b = new LocalBodyBeens();
                            b.setName_E(o.getString("localBodyName"));
                            // name_M falls back to localBodyName when lbname_LL is absent, and the
                            // type defaults to an empty string when it is missing.
                            b.setName_M(o.optString("lbname_LL", o.getString("localBodyName")));
                            // A missing localBodyId or districtId throws JSONException, which
                            // abandons the whole list and sends 10 before anything is deleted.
                            b.setLocalBody_Id(o.getInt("localBodyId"));
                            b.setDist_id(o.getInt("districtId"));
                            b.setLocal_body_type(o.optString("localBodyType", ""));
                            list.add(b);
                        }
                        // Old rows are deleted only after the whole response has parsed, so a bad
                        // response leaves the stored list as it was; a 200 reply with an empty
                        // array empties the table.
                        dbAdapter.deleteLocalBodyId();
                        dbAdapter.open();
                        dbAdapter.insertLocalBody(list);
                        handler.obtainMessage(21).sendToTarget();
                    } else if (statuscode == 204) {
                        handler.obtainMessage(20).sendToTarget();
                    } else {
                        handler.obtainMessage(10).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(10).sendToTarget();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                handler.obtainMessage(10).sendToTarget();
            }
            dialog.dismiss();
        }
    }
}
