package com.alnovia.alnovia.activities;

/**
 * The member counts of one AC ("10") and part ("11") per role, opened from a role tile of
 * ACNoWiseReportActivityNEW with the role code in "15": the counts screen of ActivityRepresentativeRecords.
 */
public class ActivityViewMemberCount extends ActivityRepresentativeRecords {
}
