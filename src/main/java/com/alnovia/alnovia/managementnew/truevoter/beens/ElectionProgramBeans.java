/*
 * Read-only election id and name; no method here assigns the fields, so they start null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class ElectionProgramBeans {
    private String election_id;
    private String election_name;

    public String getElection_id() {
        return election_id;
    }

    public String getElection_name() {
        return election_name;
    }
}
