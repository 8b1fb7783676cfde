package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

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
 * Shared work of the nomination and expense status downloads (JsonNominationReport*, JSonBackDateEntry*,
 * JSonDailyExpenseFilled*, JSonDailyExpenseNotFilled*): GETs one report of the nomination server for a district, local body and
 * form status (and a ward for the name lists), stores its rows in the report's table in place of the
 * ones held for the same keys, and tells the handler what = 1 when rows came, 0 when none or on failure.
 * The answer is {"StatusCode": "200", "response": [rows]}; wardwise rows carry Ward_No and Total_Count,
 * name rows the BaseColumn.*WardwiseName columns.
 */
abstract class NominationReportDownload extends AsyncTask<Void, Void, Integer> {
    static final String BASE_URL = "https://api.nomination-service.example/Nomination/";

    private final Context context;
    private final String districtId, localBodyId, formStatus, wardNo;
    private final Handler handler;
    private final String report, table;

    NominationReportDownload(Context context, String report, String table, String districtId, String localBodyId,
                             String formStatus, String wardNo, Handler handler) {
        this.context = context;
        this.report = report;
        this.table = table;
        this.districtId = districtId;
        this.localBodyId = localBodyId;
        this.formStatus = formStatus;
        this.wardNo = wardNo;
        this.handler = handler;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        try {
            String url = BASE_URL + report + "?distId=" + enc(districtId) + "&localBodyId=" + enc(localBodyId)
                    + "&formStatus=" + enc(formStatus) + (wardNo == null ? "" : "&wardNo=" + enc(wardNo));
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(30000);
            con.setReadTimeout(30000);
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) return 0;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = con.getInputStream()) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            JSONArray rows = "200".equals(json.optString("StatusCode")) ? json.optJSONArray("response") : null;
            DBAdapter db = DBAdapter.getInstance(context);
            db.replaceStatusReportRows(table, districtId, localBodyId, formStatus, wardNo, rows == null ? new JSONArray() : rows);
            return rows == null || rows.length() == 0 ? 0 : 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    protected void onPostExecute(Integer found) {
        if (handler != null) handler.sendEmptyMessage(found);
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }
}
