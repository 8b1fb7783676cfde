/*
 * Carries one AC/part row as text fields, plus an int Election_program and a boolean selected.
 * Setters store values unchanged and getters return them, with no conversion or checking. Unset
 * strings read null, Election_program reads 0 and selected reads false.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One AC/part the candidate works in (table CANDIDATE_AC_PART), as added on the booth details screen or downloaded.
 */
public class CandidateAcPartBean {
    /**
     * Ac_no and Part_no are strings, so a leading zero is kept and any comparison is textual: "12"
     * and "012" do not match.
     */
    private String Ac_no;
    private String Part_no;
    private String Candidate_mobile;
    private String Created_by;
    private String Created_date;
    private String Modified_by;
    private String Modified_date;
    /**
     * Is_update is a text flag stored as given; the bean does not limit it to any set of values.
     */
    private String Is_update;
    private String Server_id;
    private String district;
    private String state;
    private String Election_type;
    /**
     * id and Server_id are separate fields, so setting one never changes the other.
     */
    private String id;
    /**
     * Election_program is an int that defaults to 0, so an unset value reads the same as an
     * explicit 0.
     */
    private int Election_program;
    /**
     * selected is exposed through isSelected and lets a list mark this row; no other member of the
     * class reads it.
     */
    private boolean selected;

    public String getAc_no() {
        return Ac_no;
    }

    public void setAc_no(String Ac_no) {
        this.Ac_no = Ac_no;
    }

    public String getPart_no() {
        return Part_no;
    }

    public void setPart_no(String Part_no) {
        this.Part_no = Part_no;
    }

    public String getCandidate_mobile() {
        return Candidate_mobile;
    }

    public void setCandidate_mobile(String Candidate_mobile) {
        this.Candidate_mobile = Candidate_mobile;
    }

    public void setCreated_by(String Created_by) {
        this.Created_by = Created_by;
    }

    public void setCreated_date(String Created_date) {
        this.Created_date = Created_date;
    }

    public void setModified_by(String Modified_by) {
        this.Modified_by = Modified_by;
    }

    public void setModified_date(String Modified_date) {
        this.Modified_date = Modified_date;
    }

    public String getIs_update() {
        return Is_update;
    }

    public void setIs_update(String Is_update) {
        this.Is_update = Is_update;
    }

    public String getServer_id() {
        return Server_id;
    }

    public void setServer_id(String Server_id) {
        this.Server_id = Server_id;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getElection_type() {
        return Election_type;
    }

    public void setElection_type(String Election_type) {
        this.Election_type = Election_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getElection_program() {
        return Election_program;
    }

    public void setElection_program(int Election_program) {
        this.Election_program = Election_program;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
