/*
 * Holds one election-day activity record for a booth in a ward of a local body and district. It
 * covers the status id and name, counts and deposit entries, a mock-cleared marker, remarks, and
 * who created the record and when. Every value is a String except mock_cleared, which is an int,
 * and each accessor stores or returns its field unchanged. Unlike the Download beans in the same
 * package, this class is not Serializable.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class ElectionActivityModel {
    private String boothNo;
    /**
     * Counts such as challanged_voter_count and edit_voter_count are text, so arithmetic on them
     * needs Integer.parseInt, which throws NumberFormatException on empty or non-numeric input.
     */
    private String challanged_voter_count;
    private String createdBy;
    private String createdDate;
    private String districtID;
    private String ESID;
    private String edit_bu_deposited;
    private String edit_cu_deposited;
    private String edit_voter_count;
    /**
     * electionStatusId and electionStatusName are separate fields and nothing ties a name to its
     * id, so setting one leaves the other as it was.
     */
    private String electionStatusId;
    private String electionStatusName;
    private String localBodyID;
    /**
     * mock_cleared is an int and starts at 0, so an unset record reads the same as one set to 0.
     */
    private int mock_cleared;
    private String remarks;
    private String wardNo;
    /**
     * date and createdDate are two distinct Strings, each returned as stored with no format check.
     */
    private String date;

    public String getBoothNo() {
        return boothNo;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDate() {
        return date;
    }

    public String getElectionStatusName() {
        return electionStatusName;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public void setChallanged_voter_count(String challanged_voter_count) {
        this.challanged_voter_count = challanged_voter_count;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    public void setESID(String ESID) {
        this.ESID = ESID;
    }

    public void setEdit_bu_deposited(String edit_bu_deposited) {
        this.edit_bu_deposited = edit_bu_deposited;
    }

    public void setEdit_cu_deposited(String edit_cu_deposited) {
        this.edit_cu_deposited = edit_cu_deposited;
    }

    public void setEdit_voter_count(String edit_voter_count) {
        this.edit_voter_count = edit_voter_count;
    }

    public void setElectionStatusId(String electionStatusId) {
        this.electionStatusId = electionStatusId;
    }

    public void setElectionStatusName(String electionStatusName) {
        this.electionStatusName = electionStatusName;
    }

    public void setLocalBodyID(String localBodyID) {
        this.localBodyID = localBodyID;
    }

    public void setMock_cleared(int mock_cleared) {
        this.mock_cleared = mock_cleared;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public String getESID() {
        return ESID;
    }

    public String getElectionStatusId() {
        return electionStatusId;
    }

    public String getDistrictID() {
        return districtID;
    }

    public String getLocalBodyID() {
        return localBodyID;
    }

    public String getEdit_bu_deposited() {
        return edit_bu_deposited;
    }

    public String getEdit_cu_deposited() {
        return edit_cu_deposited;
    }

    public String getEdit_voter_count() {
        return edit_voter_count;
    }

    public String getChallanged_voter_count() {
        return challanged_voter_count;
    }

    public int getMock_cleared() {
        return mock_cleared;
    }

    public String getCreatedBy() {
        return createdBy;
    }
}
