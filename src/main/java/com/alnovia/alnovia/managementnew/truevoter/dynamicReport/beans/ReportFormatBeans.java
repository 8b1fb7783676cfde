/*
 * Takes all ten values in the constructor and never changes them. The getters cover the id, the
 * name and the two dates, which MyRecyclerViewAdapter shows as "start - last".
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans;

/** One report format (ReportFormat row); uploaded and downloaded under these field names. */
public class ReportFormatBeans {
    private int ReportFormat_id;
    private String Report_Name;
    private int Report_Type;
    private int Role;
    private String MobileNo;
    private String BlockId;
    private String DistId;
    /**
     * Both dates are kept as text with no parsing or order check, so a LastDate before StartDate
     * is accepted.
     */
    private String StartDate;
    private String LastDate;
    /**
     * Held as text with no getter in this class.
     */
    private String SERVERID;

    public ReportFormatBeans(int id, String reportName, int reportType, int role, String mobileNo, String blockId,
                             String distId, String startDate, String lastDate, String serverId) {
        ReportFormat_id = id;
        Report_Name = reportName;
        Report_Type = reportType;
        Role = role;
        MobileNo = mobileNo;
        BlockId = blockId;
        DistId = distId;
        StartDate = startDate;
        LastDate = lastDate;
        SERVERID = serverId;
    }

    public int getReportFormat_id() {
        return ReportFormat_id;
    }

    public String getReport_Name() {
        return Report_Name;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getLastDate() {
        return LastDate;
    }
}
