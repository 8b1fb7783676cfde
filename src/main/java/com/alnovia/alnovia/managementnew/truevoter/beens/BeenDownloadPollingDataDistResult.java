package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One row of a district's polling totals (DownloadPollingDataDistResult), read by Gson from the
 * reply's keys and stored under the same names (BaseColumn.Downloaddistcount).
 */
public class BeenDownloadPollingDataDistResult {
    String status;
    String distID;
    String localBodyID;
    String localBody;
    String boothNo;
    String wardNo;
    String time;
    String recordType;
    String field;
    String maleTotal;
    String otherTotal;
    String femaletotal;
}
