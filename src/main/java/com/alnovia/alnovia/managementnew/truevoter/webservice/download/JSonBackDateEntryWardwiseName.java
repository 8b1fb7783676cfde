/*
 * Supplies report name and target table to NominationReportDownload; unlike the per-ward count
 * reports, it also forwards a ward number.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/** Downloads the nominations of one ward of report "backDateEntryWardwiseName" into DBAdapter.TABLE_NAME_BACK_DATE_ENTRY_WARDWISE_NAME (see NominationReportDownload). */
public class JSonBackDateEntryWardwiseName extends NominationReportDownload {
    /**
     * All arguments are forwarded unchanged; wardNo names the ward whose nominations are fetched.
     */
    public JSonBackDateEntryWardwiseName(Context context, String districtId, String localBodyId, String formStatus, String wardNo, Handler handler) {
        super(context, "backDateEntryWardwiseName", DBAdapter.TABLE_NAME_BACK_DATE_ENTRY_WARDWISE_NAME, districtId, localBodyId, formStatus, wardNo, handler);
    }
}
