package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.dynamicReportWS;

import android.content.Context;
import android.os.Handler;

/**
 * Downloads the report formats of the user's district that are open today (start date to last date)
 * from ReportService.svc/DownloadActiveReportFormat, as DownloadReportFormat does; the handler gets
 * what = 1 when formats came back, 2 when none did.
 */
public class ActiveDownloadReportFormat extends DownloadReportFormat {

    public ActiveDownloadReportFormat(Context context, Handler handler, String desigId, String mobileNo, String blockId, String distId) {
        super(context, handler, "DownloadActiveReportFormat", "DesigId", desigId, mobileNo, blockId, distId, 1, 2);
    }
}
