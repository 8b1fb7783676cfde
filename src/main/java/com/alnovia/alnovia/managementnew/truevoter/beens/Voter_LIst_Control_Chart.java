package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * A voter-list row of the legacy control chart. AssignVoterListActivity only declares fields of
 * this type and reads no member of it.
 */
public class Voter_LIst_Control_Chart {
}
