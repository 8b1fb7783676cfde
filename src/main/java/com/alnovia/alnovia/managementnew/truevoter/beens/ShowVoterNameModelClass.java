package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * A voter of the legacy name-search result list. The screens that declare it (ShowVoterNameActivity,
 * ShowVoterListVoterNameActivity) keep their rows as SearchClass and use none of its members.
 */
public class ShowVoterNameModelClass {
}
