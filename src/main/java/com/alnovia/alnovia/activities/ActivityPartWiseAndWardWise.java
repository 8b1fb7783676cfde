package com.alnovia.alnovia.activities;

/**
 * The ward-wise and booth-wise voter list download under the name VoterList_Activity opens it by:
 * ActivityDownloadWardWiseVoterList, which reads the same extras (localbodyid, localbodytype, acno,
 * wardnumber, boothno, download).
 */
public class ActivityPartWiseAndWardWise extends ActivityDownloadWardWiseVoterList {
}
