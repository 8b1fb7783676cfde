/*
 * Thin subclass that fixes the report name and the table for the ward-wise totals; all downloading
 * and storing happens in NominationReportDownload.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/** Downloads the count per ward of report "nominationReportWardwise" into DBAdapter.TABLE_NAME_NOMINATION_REPORT_WARDWISE (see NominationReportDownload). */
public class JsonNominationReportWardwise extends NominationReportDownload {
    /**
     * Passes null as wardNo, so no wardNo is sent and the replacement is called with a null ward.
     */
    public JsonNominationReportWardwise(Context context, String districtId, String localBodyId, String formStatus, Handler handler) {
        super(context, "nominationReportWardwise", DBAdapter.TABLE_NAME_NOMINATION_REPORT_WARDWISE, districtId, localBodyId, formStatus, null, handler);
    }
}
