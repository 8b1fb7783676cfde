package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One row of a district's local-body polling totals (DownloadPollingDataLocalBodyWise), the state row's keys. */
public class BeenDownloadPollingDataLocalBodyWise extends Beendashstatewisecount {
}
