/*
 * Holds per-part figures keyed by ac_no and part_no as private Strings. Each field is reached only
 * through its getter and setter, which store and return values unchanged.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class AcWisePartBean {
    private String id;
    private String ac_no;
    private String part_no;
    /**
     * The counts are kept as text, so any sum or comparison across parts must parse them first. A
     * null or non-numeric value would make Integer.parseInt throw NumberFormatException.
     */
    private String voter_count;
    private String survey_count;
    /**
     * blo_name and blo_mobile_no are free text, and setting them applies no format or length
     * check.
     */
    private String blo_name;
    private String blo_mobile_no;
    private String voter_count_with_mobile;

    public String getVoter_count_with_mobile() {
        return voter_count_with_mobile;
    }

    public void setVoter_count_with_mobile(String voter_count_with_mobile) {
        this.voter_count_with_mobile = voter_count_with_mobile;
    }

    public String getBlo_mobile_no() {
        return blo_mobile_no;
    }

    public void setBlo_mobile_no(String blo_mobile_no) {
        this.blo_mobile_no = blo_mobile_no;
    }

    public String getBlo_name() {
        return blo_name;
    }

    public void setBlo_name(String blo_name) {
        this.blo_name = blo_name;
    }

    public String getSurvey_count() {
        return survey_count;
    }

    public void setSurvey_count(String survey_count) {
        this.survey_count = survey_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAc_no() {
        return ac_no;
    }

    public void setAc_no(String ac_no) {
        this.ac_no = ac_no;
    }

    public String getPart_no() {
        return part_no;
    }

    public void setPart_no(String part_no) {
        this.part_no = part_no;
    }

    public String getVoter_count() {
        return voter_count;
    }

    public void setVoter_count(String voter_count) {
        this.voter_count = voter_count;
    }

}
