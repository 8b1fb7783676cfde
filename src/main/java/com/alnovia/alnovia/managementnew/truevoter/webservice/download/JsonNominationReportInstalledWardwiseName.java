/*
 * Thin subclass that only fixes the report name and the target table; NominationReportDownload
 * builds the request, replaces the stored rows and sends 1 or 0 to the handler once the task is
 * executed.
 */
package com.alnovia.alnovia.managementnew.truevoter.webservice.download;

import android.content.Context;
import android.os.Handler;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/** Downloads the nominations of one ward of report "nominationReportInstalledWardwiseName" into DBAdapter.TABLE_NAME_NOMINATION_INSTALLED_WARDWISE_NAME (see NominationReportDownload). */
public class JsonNominationReportInstalledWardwiseName extends NominationReportDownload {
    /**
     * wardNo is passed on, so the base class appends it to the URL and hands it to the row
     * replacement as well.
     */
    public JsonNominationReportInstalledWardwiseName(Context context, String districtId, String localBodyId, String formStatus, String wardNo, Handler handler) {
        super(context, "nominationReportInstalledWardwiseName", DBAdapter.TABLE_NAME_NOMINATION_INSTALLED_WARDWISE_NAME, districtId, localBodyId, formStatus, wardNo, handler);
    }
}
