package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One row of the state's polling totals (DownloadPollingDataState): the district row's keys with
 * the ward and booth counts (BaseColumn.DownloadPollingDataState).
 */
public class Beendashstatewisecount extends BeenDownloadPollingDataDistResult {
    String wardNocount;
    String boothNoCount;
}
