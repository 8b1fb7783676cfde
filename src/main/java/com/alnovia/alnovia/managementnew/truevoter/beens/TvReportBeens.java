package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One entry of a report menu (TV_Report, VoterListObjectionReportNew): the report's title.
 */
public class TvReportBeens {
    private final String reportName;

    public TvReportBeens(String reportName) {
        this.reportName = reportName;
    }

    public String getReportName() {
        return reportName;
    }
}
