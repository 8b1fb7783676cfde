package com.alnovia.alnovia.activities;

/**
 * The voter analysis screen under the name the legacy screens (voter list, payment) open it by:
 * the report list of VoterAnalysisReportActivity, with its paid check.
 */
public class VoterAnalysisActivity extends VoterAnalysisReportActivity {
}
