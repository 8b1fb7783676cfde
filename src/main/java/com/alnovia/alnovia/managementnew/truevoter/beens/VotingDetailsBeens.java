/*
 * A plain holder for one voting-details record: the booth, ward, local body, district and taluka
 * ids, the male, female and other counts, the total, a percentage and a time. It also carries the
 * device, server and record ids, a record type and a status. All seventeen fields are Strings,
 * each with a getter and a setter that store and return the value untouched. Nothing converts or
 * checks a value, so an unset field reads null and a malformed number passes straight through.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class VotingDetailsBeens {
    private String boothNo;
    private String deviceId;
    private String distID;
    /**
     * female, male and other are separate texts; the class neither sums them nor compares them
     * with totalVoters.
     */
    private String female;
    /**
     * localboby and localbodyId are set independently; nothing keeps them consistent.
     */
    private String localboby;
    private String localbodyId;
    private String male;
    private String other;
    /**
     * Stored as given, not derived from the counts, so it can disagree with them.
     */
    private String persentage;
    /**
     * recordType and status accept any text; no value is checked or defaulted.
     */
    private String recordType;
    /**
     * serverId and id are two separate fields, each with its own setter.
     */
    private String serverId;
    private String status;
    private String talukaId;
    private String time;
    private String totalVoters;
    private String wardNo;
    private String id;

    public String getBoothNo() {
        return boothNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDistID() {
        return distID;
    }

    public String getFemale() {
        return female;
    }

    public String getId() {
        return id;
    }

    public String getLocalboby() {
        return localboby;
    }

    public String getLocalbodyId() {
        return localbodyId;
    }

    public String getMale() {
        return male;
    }

    public String getOther() {
        return other;
    }

    public String getPersentage() {
        return persentage;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getServerId() {
        return serverId;
    }

    public String getTalukaId() {
        return talukaId;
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDistID(String distID) {
        this.distID = distID;
    }

    public void setFemale(String female) {
        this.female = female;
    }

    public void setLocalboby(String localboby) {
        this.localboby = localboby;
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

    public void setPersentage(String persentage) {
        this.persentage = persentage;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTalukaId(String talukaId) {
        this.talukaId = talukaId;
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

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }
}
