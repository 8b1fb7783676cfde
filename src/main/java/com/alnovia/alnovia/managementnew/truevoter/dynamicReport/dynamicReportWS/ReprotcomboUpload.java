package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.dynamicReportWS;

import android.content.Context;
import android.os.Handler;

import com.alnovia.alnovia.activities.CommonAsync;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ItemMasterBean;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database.BaseColoumn;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database.ReportAdapter;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Uploads the spinner values not uploaded yet to ReportService.svc/UploadReportItem as a JSON array; the server answers one
 * {"ServerId"} per row, in order, which is saved on the row. The handler gets what = 2 when every row
 * got a server id, 1 otherwise (nothing to upload, no answer, or a row refused).
 */
public class ReprotcomboUpload extends CommonAsync {
    static final String URL = "https://json.reports.example/ReportService.svc/UploadReportItem/UploadReportItemData";

    public ReprotcomboUpload(final Context context, final ArrayList<ItemMasterBean> list, final Handler handler) {
        super(URL, new Gson().toJsonTree(list).getAsJsonArray(), output -> {
            int saved = 0;
            try {
                JSONArray result = new JSONObject(output).getJSONArray("UploadReportItemResult");
                ReportAdapter adapter = new ReportAdapter(context);
                for (int i = 0; i < result.length() && i < list.size(); i++) {
                    String serverId = result.getJSONObject(i).optString("ServerId", "0");
                    if (!serverId.equals("0") && !serverId.isEmpty()) {
                        adapter.setServerId(ReportAdapter.TABLE_NAME_ItemMaster, BaseColoumn.ItemMaster.IMID, list.get(i).getIMID(), serverId);
                        saved++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.sendEmptyMessage(saved > 0 && saved == list.size() ? 2 : 1);
        });
    }
}
