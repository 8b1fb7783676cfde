package com.alnovia.alnovia.beans;

/** One role of the team report (TeamReportAdapter): its id, name and how many members hold it, as the rewards report's role rows. */
public class TeamReportItem extends RewardedVoterResponse.RewardedByRole {
}
