/*
 * Supplies the report name and target table to NominationReportDownload, passing no ward number
 * because this report counts per ward.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/** Downloads the count per ward of report "backDateEntryWardwise" into DBAdapter.TABLE_NAME_BACK_DATE_ENTRY_WARDWISE (see NominationReportDownload). */
public class JSonBackDateEntryWardwise extends NominationReportDownload {
    /**
     * formStatus is forwarded as given, e.g. P, R or A as JSonBackDateEntry sends.
     */
    public JSonBackDateEntryWardwise(Context context, String districtId, String localBodyId, String formStatus, Handler handler) {
        super(context, "backDateEntryWardwise", DBAdapter.TABLE_NAME_BACK_DATE_ENTRY_WARDWISE, districtId, localBodyId, formStatus, null, handler);
    }
}
