/*
 * Holds one election-status record: location fields (district, local body, ward, booth,
 * coordinates), the status id and name, counts such as challanged_voter_count and
 * edit_voter_count, a remark and the save time. Values go in and out through plain accessors with
 * no parsing or checks; numbers other than the two int fields are kept as text.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class ElectionStatus {
    private String boothNo;
    /**
     * The count fields are text, not numbers, so summing them needs parsing by the caller, and a
     * null or non-numeric value fails at that point rather than here.
     */
    private String challanged_voter_count;
    private String collegename;
    private String dateTimeWhenSaved;
    private String distId;
    private String divname;
    private String edit_bu_deposited;
    private String edit_cu_deposited;
    private String edit_voter_count;
    /**
     * electionStatusid is an int, so an object whose setter never ran reports 0 rather than null;
     * an unset id and an id of 0 read the same.
     */
    private int electionStatusid;
    private String electionstatusname;
    /**
     * inserted and userno have setters but no getters here, so their values can be stored on the
     * object but not read back through this class.
     */
    private String inserted;
    /**
     * Coordinates are kept as strings, unparsed; converting them to double is left to the reader,
     * and a malformed value surfaces only there.
     */
    private String latitude;
    private String localbody;
    private String longitude;
    /**
     * mock_cleared is an int like electionStatusid, so it reads 0 when never set.
     */
    private int mock_cleared;
    private String remark;
    private String userno;
    private String wardNo;
    /**
     * ID is a separate field from electionStatusid and boothNo; its accessors are getID and setID,
     * in capitals.
     */
    private String ID;
    private String roleId;

    public String getBoothNo() {
        return boothNo;
    }

    public String getChallanged_voter_count() {
        return challanged_voter_count;
    }

    public String getCollegename() {
        return collegename;
    }

    public String getDateTimeWhenSaved() {
        return dateTimeWhenSaved;
    }

    public String getDistId() {
        return distId;
    }

    public String getDivname() {
        return divname;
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

    public int getElectionStatusid() {
        return electionStatusid;
    }

    public String getElectionstatusname() {
        return electionstatusname;
    }

    public String getID() {
        return ID;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocalbody() {
        return localbody;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getMock_cleared() {
        return mock_cleared;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoleId() {
        return roleId;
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

    public void setCollegename(String collegename) {
        this.collegename = collegename;
    }

    public void setDateTimeWhenSaved(String dateTimeWhenSaved) {
        this.dateTimeWhenSaved = dateTimeWhenSaved;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setDivname(String divname) {
        this.divname = divname;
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

    public void setElectionStatusid(int electionStatusid) {
        this.electionStatusid = electionStatusid;
    }

    public void setElectionstatusname(String electionstatusname) {
        this.electionstatusname = electionstatusname;
    }

    public void setInserted(String inserted) {
        this.inserted = inserted;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocalbody(String localbody) {
        this.localbody = localbody;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMock_cleared(int mock_cleared) {
        this.mock_cleared = mock_cleared;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserno(String userno) {
        this.userno = userno;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
