/*
 * Supplies report name and target table to NominationReportDownload; unlike the per-ward count
 * reports, it also forwards a ward number.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/** Downloads the nominations of one ward of report "dailyExpenseFilledWardwiseName" into DBAdapter.TABLE_NAME_DAILY_EXPENSE_FILLED_WARDWISE_NAME (see NominationReportDownload). */
public class JsonDailyExpenseFilledWardwiseName extends NominationReportDownload {
    /**
     * All arguments are forwarded unchanged; wardNo names the ward whose nominations are fetched.
     */
    public JsonDailyExpenseFilledWardwiseName(Context context, String districtId, String localBodyId, String formStatus, String wardNo, Handler handler) {
        super(context, "dailyExpenseFilledWardwiseName", DBAdapter.TABLE_NAME_DAILY_EXPENSE_FILLED_WARDWISE_NAME, districtId, localBodyId, formStatus, wardNo, handler);
    }
}
