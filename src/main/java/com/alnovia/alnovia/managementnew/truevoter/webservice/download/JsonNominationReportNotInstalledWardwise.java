/*
 * Thin subclass that only fixes the report name and the target table; NominationReportDownload
 * does the request, the row replacement and the handler message.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/** Downloads the count per ward of report "nominationReportNotInstalledWardwise" into DBAdapter.TABLE_NAME_NOMINATION_NOT_INSTALLED_WARDWISE (see NominationReportDownload). */
public class JsonNominationReportNotInstalledWardwise extends NominationReportDownload {
    /**
     * There is no ward parameter here: the base class receives null, leaves wardNo out of the URL
     * and passes null to replaceStatusReportRows.
     */
    public JsonNominationReportNotInstalledWardwise(Context context, String districtId, String localBodyId, String formStatus, Handler handler) {
        super(context, "nominationReportNotInstalledWardwise", DBAdapter.TABLE_NAME_NOMINATION_NOT_INSTALLED_WARDWISE, districtId, localBodyId, formStatus, null, handler);
    }
}
