package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.beens.VotingDetailsBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/**
 * Stores the polling figures of a downloadElectionDataReports reply (DownloadElectionData): each
 * "Table" row, its elements named as the bean's fields (wardNo, boothNo, male, female, other,
 * recordType, time ...), is kept as a downloaded row, not waiting for upload, for
 * ElectionDataReportShow.
 */
public class ElectionDataParser {

    public void parser(String response, Context context) {
        DBAdapter db = DBAdapter.getInstance(context);
        for (VotingDetailsBeens b : CandidateDataParser.rows(response, VotingDetailsBeens.class)) {
            db.updateVotingDetails(String.valueOf(db.insertVotingDetails(b)), b.getServerId());
        }
    }
}
