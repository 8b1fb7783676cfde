package com.alnovia.alnovia.managementnew.truevoter.xmlpullparser;

import android.app.Activity;

import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;

import java.util.List;
import java.util.Map;

/**
 * Reads one photo of a complaint from a DownloadComplaintObjPhotos reply (DownloadComplaintPhoto):
 * each "Table" row is the complaint, its "Photo" element (Base64, "NA" when none) goes to photo 1
 * or photo 2 as asked.
 */
public class DownloadComplaintPhotoXmlParser {

    public List<ComplaintBeens> complaintBeensArrayList;

    public void parser(String response, Activity activity, int whichPhoto) {
        CandidateDataParser rows = new CandidateDataParser();
        rows.parser(response, activity);
        complaintBeensArrayList = CandidateDataParser.rows(response, ComplaintBeens.class);
        for (int i = 0; i < complaintBeensArrayList.size(); i++) {
            Map<String, String> row = rows.listCandidate.get(i);
            if (whichPhoto == 1) {
                complaintBeensArrayList.get(i).setPhoto1(row.get("Photo"));
            } else {
                complaintBeensArrayList.get(i).setPhoto2(row.get("Photo"));
            }
        }
    }
}
