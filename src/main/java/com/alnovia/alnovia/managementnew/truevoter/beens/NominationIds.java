/*
 * Carries one nomination's id and registration number, its election program, the integer wordid,
 * an integer symbol-allotment flag and a withdrawal status, each set through its own setter. Only
 * three values can be read back here: the id, the registration number and wordid.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

public class NominationIds implements Serializable {
    private String nominationId;
    private String nominationRegNo;
    private String electionProgram;
    /**
     * Both int fields start at 0 when never set, so a stored 0 cannot be told apart from a missing
     * value.
     */
    private int wordid;
    private int isSymbolAllotted;
    private String withdrawal_status;

    public String getNominationRegNo() {
        return nominationRegNo;
    }

    public int getWordid() {
        return wordid;
    }

    public String getNominationId() {
        return nominationId;
    }

    public void setNominationId(String nominationId) {
        this.nominationId = nominationId;
    }

    public void setNominationRegNo(String nominationRegNo) {
        this.nominationRegNo = nominationRegNo;
    }

    public void setElectionProgram(String electionProgram) {
        this.electionProgram = electionProgram;
    }

    public void setWordid(int wordid) {
        this.wordid = wordid;
    }

    public void setIsSymbolAllotted(int isSymbolAllotted) {
        this.isSymbolAllotted = isSymbolAllotted;
    }

    public void setWithdrawal_status(String withdrawal_status) {
        this.withdrawal_status = withdrawal_status;
    }
}
