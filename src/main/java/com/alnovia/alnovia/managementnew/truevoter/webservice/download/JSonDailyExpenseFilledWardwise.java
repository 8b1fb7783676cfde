/*
 * Supplies the report name and target table to NominationReportDownload, with no ward number since
 * this report counts per ward.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/** Downloads the count per ward of report "dailyExpenseFilledWardwise" into DBAdapter.TABLE_NAME_DAILY_EXPENSE_FILLED_WARDWISE (see NominationReportDownload). */
public class JSonDailyExpenseFilledWardwise extends NominationReportDownload {
    /**
     * districtId, localBodyId, formStatus and handler are forwarded unchanged; the ward slot is
     * null.
     */
    public JSonDailyExpenseFilledWardwise(Context context, String districtId, String localBodyId, String formStatus, Handler handler) {
        super(context, "dailyExpenseFilledWardwise", DBAdapter.TABLE_NAME_DAILY_EXPENSE_FILLED_WARDWISE, districtId, localBodyId, formStatus, null, handler);
    }
}
