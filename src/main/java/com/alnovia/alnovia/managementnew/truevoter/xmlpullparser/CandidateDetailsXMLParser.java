package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.app.Activity;

import com.alnovia.alnovia.managementnew.truevoter.beens.AddNominationBeen;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the details of a nomination's candidate from a DownloadCandidateDetails reply: each "Table"
 * row, its elements named as the bean's fields (candidateEmail ...), into candidateDetails.
 */
public class CandidateDetailsXMLParser {

    public static List<AddNominationBeen> candidateDetails = new ArrayList<>();

    public void parser(String response, Activity activity) {
        candidateDetails = CandidateDataParser.rows(response, AddNominationBeen.class);
    }
}
