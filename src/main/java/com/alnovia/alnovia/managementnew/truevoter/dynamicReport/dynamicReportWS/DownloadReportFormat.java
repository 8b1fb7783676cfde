/*
 * Fetches one JSON document from the report service and, on the background thread, copies new
 * formats with their fields and spinner values into ReportAdapter's tables. The constructor builds
 * the whole request URL and result key once, so a subclass chooses only the route, the name of the
 * role parameter and the two result codes. Each saved row is stamped with the server's id right
 * after insert, which keeps it out of the upload lists and lets hasServerId skip the format on the
 * next download. onPostExecute then passes only the result code to the handler.
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.dynamicReportWS;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database.BaseColoumn;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database.ReportAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Downloads the report formats of the user's district from ReportService.svc/DownloadReportFormat,
 * each with its fields and spinner values, and saves those not held yet (by server id). The handler
 * gets what = 3 when formats came back, 1 when none did.
 */
public class DownloadReportFormat extends AsyncTask<String, Void, Integer> {
    static final String BASE = "https://json.reports.example/ReportService.svc/";

    private final Context context;
    private final Handler handler;
    private final String url;
    private final String resultKey;
    private final int done, none;

    public DownloadReportFormat(Context context, Handler handler, int role, String mobileNo, String blockId, String distId) {
        this(context, handler, "DownloadReportFormat", "Role", String.valueOf(role), mobileNo, blockId, distId, 3, 1);
    }

    /**
     * Package-private so ActiveDownloadReportFormat can swap the route and role parameter; the
     * JSON array is read from the key route + "Result", for example DownloadReportFormatResult.
     */
    DownloadReportFormat(Context context, Handler handler, String route, String roleKey, String role, String mobileNo,
                         String blockId, String distId, int done, int none) {
        this.context = context;
        this.handler = handler;
        // Each value is escaped with Uri.encode so spaces or '&' in it cannot break the query
        // string; role 4 gives ...?Role=4&MobileNo=....
        this.url = BASE + route + "?" + roleKey + "=" + Uri.encode(role) + "&MobileNo=" + Uri.encode(mobileNo)
                + "&BlockId=" + Uri.encode(blockId) + "&DistId=" + Uri.encode(distId);
        this.resultKey = route + "Result";
        this.done = done;
        this.none = none;
    }

    @Override
    protected Integer doInBackground(String... params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            StringBuilder sb = new StringBuilder();
            // readLine drops the line breaks, which is harmless because they are only whitespace
            // in JSON.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    sb.append(line);
                }
            }
            JSONArray formats = new JSONObject(sb.toString()).getJSONArray(resultKey);
            ReportAdapter adapter = new ReportAdapter(context);
            for (int i = 0; i < formats.length(); i++) {
                JSONObject f = formats.getJSONObject(i);
                String serverId = f.getString("SERVERID");
                // Only the format's server id is checked; when the format is already held, its
                // Fields and Items are skipped along with it.
                if (adapter.hasServerId(ReportAdapter.TABLE_NAME_ReportFormat, serverId)) continue;
                long id = adapter.insertReportFormat(f.getString("Report_Name"), f.optInt("Report_Type"), f.optInt("Role"),
                        f.optString("MobileNo"), f.optString("BlockId"), f.optString("DistId"), f.optString("StartDate"),
                        f.optString("LastDate"));
                adapter.setServerId(ReportAdapter.TABLE_NAME_ReportFormat, BaseColoumn.ReportFormat.ReportFormat_id, (int) id, serverId);
                JSONArray fields = f.optJSONArray("Fields");
                for (int j = 0; fields != null && j < fields.length(); j++) {
                    JSONObject d = fields.getJSONObject(j);
                    long fid = adapter.insertReportFields(d.getString("Report_Name"), d.getString("Field_Name"), d.optInt("Field_Type"),
                            d.optString("Hint"), d.optInt("Role"), d.optString("MobileNo"), d.optString("BlockId"),
                            d.optString("DistId"), d.optString("FGroup", "one"), d.optString("Location", "0"), d.optString("Image", "0"));
                    adapter.setServerId(ReportAdapter.TABLE_NAME_ReportFields, BaseColoumn.ReportFields.ReportField_Id, (int) fid, d.getString("SERVERID"));
                }
                JSONArray items = f.optJSONArray("Items");
                for (int j = 0; items != null && j < items.length(); j++) {
                    JSONObject d = items.getJSONObject(j);
                    long iid = adapter.insertItemmaster(d.getString("IMValue"), d.getString("IMReport"), d.getString("IMField"),
                            d.optString("MobileNo"), d.optString("BlockId"), d.optString("DistId"), d.optInt("Role"));
                    adapter.setServerId(ReportAdapter.TABLE_NAME_ItemMaster, BaseColoumn.ItemMaster.IMID, (int) iid, d.getString("SERVERID"));
                }
            }
            // Counts formats returned, not saved: two formats that are both already held still
            // give done.
            return formats.length() > 0 ? done : none;
        } catch (Exception e) {
            Log.e("DownloadReportFormat", url + " failed", e);
            return none;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Integer what) {
        // Runs on the main thread, so the handler can update views; the result code is all the
        // message carries.
        handler.sendEmptyMessage(what);
    }
}
