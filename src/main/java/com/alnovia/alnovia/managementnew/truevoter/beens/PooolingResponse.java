package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * Reply of True_Voter/downloadpoolingCountReport (APIInterface.downloadPollingResult). Nothing calls it; the polling screens use PollingResultReportBean,
 * so no field of it is read and it declares none.
 */
public class PooolingResponse {
}
