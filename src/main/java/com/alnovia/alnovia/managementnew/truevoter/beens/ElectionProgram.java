package com.alnovia.alnovia.managementnew.truevoter.beens;

/** An election program of a state, as CandidateRegistration keeps its list of them. */
public class ElectionProgram {
}
