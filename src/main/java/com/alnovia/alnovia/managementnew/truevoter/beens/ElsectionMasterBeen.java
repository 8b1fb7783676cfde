package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * The request (and result marker) of the election-master download (RequestElectionMaster).
 */
public class ElsectionMasterBeen {
}
