package com.alnovia.alnovia.voterupdate;

// Hilt injector for ActivityAddVoterDetails.
public interface ActivityAddVoterDetails_GeneratedInjector {
	
	// Method that injects dependencies into an activity.
	void injectActivityAddVoterDetails(ActivityAddVoterDetails activity);
}
