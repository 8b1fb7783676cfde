package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.app.Activity;

import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;

import java.util.List;

/**
 * Reads the complaints of a SOAP reply (DownloadComplaintReport): each "Table" row, its elements
 * named as the bean's fields. success is "1" when the reply held any.
 */
public class DownloadComplaintXmlParser {

    public List<ComplaintBeens> complaintBeensArrayList;
    public String success = "0";

    public void parser(String response, Activity activity) {
        complaintBeensArrayList = CandidateDataParser.rows(response, ComplaintBeens.class);
        success = complaintBeensArrayList.isEmpty() ? "0" : "1";
    }
}
