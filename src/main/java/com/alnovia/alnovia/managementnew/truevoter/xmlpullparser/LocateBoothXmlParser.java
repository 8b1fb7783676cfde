package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import com.alnovia.alnovia.managementnew.truevoter.beens.BoothLocationReportBeens;

import java.util.List;

/**
 * Reads the booth addresses of a downloadBoothAddressNew reply (DownloadBoothLocationReport): each
 * "Table" row, its elements named as the bean's fields (WARDNO, BOOTHNO, BOOTHDETAILADDRESS, LAT,
 * LONG ...). success is "1" when the reply held any, else "0".
 */
public class LocateBoothXmlParser {

    public List<BoothLocationReportBeens> boothLocationReportBeensArrayList;
    public String success = "0";

    public void parser(String response) {
        boothLocationReportBeensArrayList = CandidateDataParser.rows(response, BoothLocationReportBeens.class);
        success = boothLocationReportBeensArrayList.isEmpty() ? "0" : "1";
    }
}
