/*
 * Holds one row of voter-update counts for an AC and part number, with the representative's and
 * candidate's mobiles, creator and modifier, dates, an update flag and a server id. Every field is
 * a String that stays null until set, and each accessor pair only stores and returns it, so the
 * class computes nothing from its counts.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * The representative's voter-update counts of one AC part, kept until uploaded (ActivityRepresentativeStat).
 */
public class VoterCountBean {
    /**
     * Counts are text, so adding them needs parsing: with Green_count "4" and Red_count "3",
     * Integer.parseInt on each gives 7, while joining the strings gives "43"; a null count makes
     * parseInt throw.
     */
    private String Mob_count;
    private String Dob_count;
    private String Dom_count;
    /**
     * Green, orange, red and white counts are four independent strings; no method here checks that
     * they add up to anything.
     */
    private String Green_count;
    private String Orange_count;
    private String Red_count;
    private String White_count;
    private String Occupation_count;
    private String Qualification_count;
    private String Address_count;
    private String Location_count;
    /**
     * Voted and not-voted counts are likewise set separately and never compared with each other or
     * with the total.
     */
    private String Voted_count;
    private String Not_voted_count;
    /**
     * Ac_no and Part_no are text, so "05" and "5" differ under equals and a string sort puts "10"
     * before "9".
     */
    private String Ac_no;
    private String Part_no;
    /**
     * Total_count is stored as given; nothing here derives it from the other counts, so it holds
     * whatever the caller set.
     */
    private String Total_count;
    private String Rep_mobile;
    private String Candidate_mobile;
    private String Created_by;
    private String Modified_by;
    /**
     * The one lower-case field; its accessors are getId and setId, while the others keep their
     * capital, e.g. getMob_count.
     */
    private String id;
    /**
     * Dates are free text with no format checked here.
     */
    private String Created_date;
    private String Modified_date;
    /**
     * Is_update is text; the class gives its values no meaning, so the code that uploads and marks
     * rows decides what counts as done.
     */
    private String Is_update;
    /**
     * Server_id is separate from id, so setting one leaves the other unchanged.
     */
    private String Server_id;

    public String getMob_count() {
        return Mob_count;
    }

    public void setMob_count(String Mob_count) {
        this.Mob_count = Mob_count;
    }

    public String getDob_count() {
        return Dob_count;
    }

    public void setDob_count(String Dob_count) {
        this.Dob_count = Dob_count;
    }

    public String getDom_count() {
        return Dom_count;
    }

    public void setDom_count(String Dom_count) {
        this.Dom_count = Dom_count;
    }

    public String getGreen_count() {
        return Green_count;
    }

    public void setGreen_count(String Green_count) {
        this.Green_count = Green_count;
    }

    public String getOrange_count() {
        return Orange_count;
    }

    public void setOrange_count(String Orange_count) {
        this.Orange_count = Orange_count;
    }

    public String getRed_count() {
        return Red_count;
    }

    public void setRed_count(String Red_count) {
        this.Red_count = Red_count;
    }

    public String getWhite_count() {
        return White_count;
    }

    public void setWhite_count(String White_count) {
        this.White_count = White_count;
    }

    public String getOccupation_count() {
        return Occupation_count;
    }

    public void setOccupation_count(String Occupation_count) {
        this.Occupation_count = Occupation_count;
    }

    public String getQualification_count() {
        return Qualification_count;
    }

    public void setQualification_count(String Qualification_count) {
        this.Qualification_count = Qualification_count;
    }

    public String getAddress_count() {
        return Address_count;
    }

    public void setAddress_count(String Address_count) {
        this.Address_count = Address_count;
    }

    public String getLocation_count() {
        return Location_count;
    }

    public void setLocation_count(String Location_count) {
        this.Location_count = Location_count;
    }

    public String getVoted_count() {
        return Voted_count;
    }

    public void setVoted_count(String Voted_count) {
        this.Voted_count = Voted_count;
    }

    public String getNot_voted_count() {
        return Not_voted_count;
    }

    public void setNot_voted_count(String Not_voted_count) {
        this.Not_voted_count = Not_voted_count;
    }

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

    public String getTotal_count() {
        return Total_count;
    }

    public void setTotal_count(String Total_count) {
        this.Total_count = Total_count;
    }

    public String getRep_mobile() {
        return Rep_mobile;
    }

    public void setRep_mobile(String Rep_mobile) {
        this.Rep_mobile = Rep_mobile;
    }

    public String getCandidate_mobile() {
        return Candidate_mobile;
    }

    public void setCandidate_mobile(String Candidate_mobile) {
        this.Candidate_mobile = Candidate_mobile;
    }

    public String getCreated_by() {
        return Created_by;
    }

    public void setCreated_by(String Created_by) {
        this.Created_by = Created_by;
    }

    public String getModified_by() {
        return Modified_by;
    }

    public void setModified_by(String Modified_by) {
        this.Modified_by = Modified_by;
    }

    public String getId() {
        return id;
    }

    /**
     * Both date setters take any string, null included, and overwrite the field without checks.
     */
    public void setCreated_date(String Created_date) {
        this.Created_date = Created_date;
    }

    public void setModified_date(String Modified_date) {
        this.Modified_date = Modified_date;
    }

    public void setId(String id) {
        this.id = id;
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
}
