/*
 * Supplies report name and target table to NominationReportDownload; unlike the per-ward count
 * reports, it also forwards a ward number.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/** Downloads the nominations of one ward of report "dailyExpenseNotFilledWardwiseName" into DBAdapter.TABLE_NAME_DAILY_EXPENSE_NOT_FILLED_WARDWISE_NAME (see NominationReportDownload). */
public class JsonDailyExpenseNotFilledWardwiseName extends NominationReportDownload {
    /**
     * All arguments are forwarded unchanged; wardNo names the ward whose nominations are fetched,
     * together with the form status.
     */
    public JsonDailyExpenseNotFilledWardwiseName(Context context, String districtId, String localBodyId, String formStatus, String wardNo, Handler handler) {
        super(context, "dailyExpenseNotFilledWardwiseName", DBAdapter.TABLE_NAME_DAILY_EXPENSE_NOT_FILLED_WARDWISE_NAME, districtId, localBodyId, formStatus, wardNo, handler);
    }
}
