/*
 * Holds one candidate row as eight text fields: two ids, three name parts, party, seat and ward.
 * Setters store values unchecked, and unset fields read null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class CandidateVoterBeen {
    /**
     * candidate_id and candidate_nom_id are distinct fields, so setting one leaves the other
     * unchanged.
     */
    private String candidate_id;
    private String candidate_nom_id;
    /**
     * The name parts are stored separately in the order fname, lname, mname, and nothing here
     * joins them into one name.
     */
    private String fname;
    private String lname;
    private String mname;
    /**
     * Only the party's id is stored, not a party name.
     */
    private String party_id;
    private String seat_no;
    private String ward_no;

    public String getCandidate_id() {
        return candidate_id;
    }

    public String getCandidate_nom_id() {
        return candidate_nom_id;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getMname() {
        return mname;
    }

    public String getParty_id() {
        return party_id;
    }

    public String getSeat_no() {
        return seat_no;
    }

    public void setCandidate_id(String candidate_id) {
        this.candidate_id = candidate_id;
    }

    public void setCandidate_nom_id(String candidate_nom_id) {
        this.candidate_nom_id = candidate_nom_id;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public void setParty_id(String party_id) {
        this.party_id = party_id;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    public void setWard_no(String ward_no) {
        this.ward_no = ward_no;
    }
}
