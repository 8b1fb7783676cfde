/*
 * Holds one counting or turnout record for a booth in a ward. It covers male, female, other and
 * total voter figures, a percentage and time, the district, local body and its type, device and
 * server ids, a record type, the creator and creation date, and noData and error markers. Every
 * field is a String passed through unchanged by its accessors, so nothing here computes or checks
 * any figure.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class ElectionCountingBeens {
    private String boothNo;
    private String createdby;
    private String createddate;
    private String deviceId;
    private String distID;
    /**
     * The figures are text and no code relates them: totalVoters is not derived from male, female
     * and other. For example, values of 120, 100 and 5 stay as given even if totalVoters reads
     * 230.
     */
    private String female;
    private String localbobyType;
    private String localbodyId;
    private String male;
    private String other;
    /**
     * percentage is stored as given rather than computed, so parsing it depends on the format the
     * setter received; "45.5" parses with Double.parseDouble to 45.5.
     */
    private String percentage;
    private String recordType;
    private String serverId;
    private String time;
    private String totalVoters;
    private String wardNo;
    /**
     * noData and error stay null until set, so a null check shows whether the record carried
     * either marker.
     */
    private String noData;
    private String error;
    /**
     * officerName and userMobileNo have getters but no setters in this class, so their getters
     * return null unless the fields are assigned by other means such as reflection.
     */
    private String officerName;
    private String userMobileNo;

    public String getBoothNo() {
        return boothNo;
    }

    public String getCreatedby() {
        return createdby;
    }

    public String getFemale() {
        return female;
    }

    public String getMale() {
        return male;
    }

    public String getOther() {
        return other;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getTime() {
        return time;
    }

    public String getTotalVoters() {
        return totalVoters;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDistID(String distID) {
        this.distID = distID;
    }

    public void setFemale(String female) {
        this.female = female;
    }

    public void setLocalbobyType(String localbobyType) {
        this.localbobyType = localbobyType;
    }

    public void setLocalbodyId(String localbodyId) {
        this.localbodyId = localbodyId;
    }

    public void setMale(String male) {
        this.male = male;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalVoters(String totalVoters) {
        this.totalVoters = totalVoters;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public String getLocalbobyType() {
        return localbobyType;
    }

    public String getLocalbodyId() {
        return localbodyId;
    }

    public String getDistID() {
        return distID;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getCreateddate() {
        return createddate;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getOfficerName() {
        return officerName;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }
}
