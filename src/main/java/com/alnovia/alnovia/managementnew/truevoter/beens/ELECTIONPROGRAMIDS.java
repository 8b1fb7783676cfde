package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * An election programme (id and name) as the legacy services answer it.
 */
public class ELECTIONPROGRAMIDS {
    private int serverid;
    private String electionProgramName;

    public int getServerid() {
        return serverid;
    }

    public void setServerid(int serverid) {
        this.serverid = serverid;
    }

    public String getElectionProgramName() {
        return electionProgramName;
    }

    public void setElectionProgramName(String electionProgramName) {
        this.electionProgramName = electionProgramName;
    }
}
