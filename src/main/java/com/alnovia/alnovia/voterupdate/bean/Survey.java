/*
 * Gson model for one voter survey record; it maps each field to a JSON key through @SerializedName
 * and exposes plain getters and setters with no validation. Because the annotation fixes the key,
 * renaming a field or an accessor leaves the JSON format unchanged, while editing an annotation
 * value changes it. Fields absent from the JSON keep Java defaults when Gson fills this class: 0
 * for the int fields and null for the String fields.
 */
package com.alnovia.alnovia.voterupdate.bean;

import com.google.gson.annotations.SerializedName;

public class Survey {

    /**
     * The key starts with a lowercase e, matching the field; the accessors below are named
     * geteDivisionId and seteDivisionId to match.
     */
    @SerializedName("eDivisionId")
    private int eDivisionId;

    @SerializedName("eCollegeId")
    private int eCollegeId;

    @SerializedName("id")
    private int id;

    @SerializedName("epicId")
    private String epicId;

    @SerializedName("localBodyMasterId")
    private int localBodyMasterId;

    /**
     * wardNo is numeric here while boothNo below is text, so a JSON ward value that is not a
     * number fails to parse into this field.
     */
    @SerializedName("wardNo")
    private int wardNo;

    @SerializedName("partNumber")
    private int partNumber;

    @SerializedName("stateId")
    private int stateId;

    @SerializedName("acNumber")
    private int acNumber;

    @SerializedName("serialNumber")
    private int serialNumber;

    /**
     * Stored as an int and kept as is; no range is enforced, so any integer the server sends is
     * accepted.
     */
    @SerializedName("voted")
    private int voted;

    @SerializedName("createdBy")
    private String createdBy;

    /**
     * The time fields here, such as createdAt, are kept as raw strings with no parsing or format
     * check.
     */
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("updatedBy")
    private String updatedBy;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("boothNo")
    private String boothNo;

    @SerializedName("votedBy")
    private String votedBy;

    @SerializedName("votedAt")
    private String votedAt;

    @SerializedName("userId")
    private String userId;

    @SerializedName("userMobileNo")
    private String userMobileNo;

    /**
     * userFullName, userId and userMobileNo are independent strings set by whoever fills this
     * object; nothing here derives one from another.
     */
    @SerializedName("userFullName")
    private String userFullName;

    /**
     * The key is spelled movedTovote with a lowercase v, unlike movedToVoteBy and movedToVoteAt;
     * the JSON must use this exact spelling for the value to bind.
     */
    @SerializedName("movedTovote")
    private int movedTovote;

    @SerializedName("movedToVoteBy")
    private String movedToVoteBy;

    @SerializedName("movedToVoteAt")
    private String movedToVoteAt;

    /**
     * One getter and one setter follow for each field, each a direct read or write.
     */
    public String getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEpicId() {
        return epicId;
    }

    public void setEpicId(String epicId) {
        this.epicId = epicId;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public int getAcNumber() {
        return acNumber;
    }

    public void setAcNumber(int acNumber) {
        this.acNumber = acNumber;
    }

    public int getLocalBodyMasterId() {
        return localBodyMasterId;
    }

    public void setLocalBodyMasterId(int localBodyMasterId) {
        this.localBodyMasterId = localBodyMasterId;
    }

    public int getWardNo() {
        return wardNo;
    }

    public void setWardNo(int wardNo) {
        this.wardNo = wardNo;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    public int geteCollegeId() {
        return eCollegeId;
    }

    public void seteCollegeId(int eCollegeId) {
        this.eCollegeId = eCollegeId;
    }

    public int geteDivisionId() {
        return eDivisionId;
    }

    public void seteDivisionId(int eDivisionId) {
        this.eDivisionId = eDivisionId;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getVoted() {
        return voted;
    }

    public void setVoted(int voted) {
        this.voted = voted;
    }

    public String getVotedBy() {
        return votedBy;
    }

    public void setVotedBy(String votedBy) {
        this.votedBy = votedBy;
    }

    public String getVotedAt() {
        return votedAt;
    }

    public void setVotedAt(String votedAt) {
        this.votedAt = votedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public int getMovedTovote() {
        return movedTovote;
    }

    public void setMovedTovote(int movedTovote) {
        this.movedTovote = movedTovote;
    }

    public String getMovedToVoteBy() {
        return movedToVoteBy;
    }

    public void setMovedToVoteBy(String movedToVoteBy) {
        this.movedToVoteBy = movedToVoteBy;
    }

    public String getMovedToVoteAt() {
        return movedToVoteAt;
    }

    public void setMovedToVoteAt(String movedToVoteAt) {
        this.movedToVoteAt = movedToVoteAt;
    }

}
