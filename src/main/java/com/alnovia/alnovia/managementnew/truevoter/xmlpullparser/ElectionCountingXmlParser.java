package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.app.Activity;

import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionCountingBeens;

import java.util.List;

/**
 * Reads the polling figures of a ward from a SOAP reply (DownloadElectionCountingReport): each
 * "Table" row, its elements named as the bean's fields. success is "1" when the reply held any.
 */
public class ElectionCountingXmlParser {

    public List<ElectionCountingBeens> electionCountingBeensArrayList;
    public String success = "0";

    public void parser(String response, Activity activity) {
        electionCountingBeensArrayList = CandidateDataParser.rows(response, ElectionCountingBeens.class);
        success = electionCountingBeensArrayList.isEmpty() ? "0" : "1";
    }
}
