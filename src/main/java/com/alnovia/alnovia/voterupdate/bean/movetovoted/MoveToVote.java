/*
 * Holds one voter record that marks a move to voted, shaped for Gson. Four fields carry explicit
 * JSON keys and the rest go out under their field names. Every field has a plain getter and setter
 * with no validation.
 */
package com.alnovia.alnovia.voterupdate.bean.movetovoted;

import com.google.gson.annotations.SerializedName;

public class MoveToVote {

    @SerializedName("localId")
    private String localId;

    @SerializedName("epicId")
    private String epicId;

    @SerializedName("acNumber")
    private int acNumber;

    /**
     * An int rather than a boolean, so it is written as a JSON number; the constructor stores
     * whatever value it receives.
     */
    @SerializedName("moveToVoted")
    private int moveToVoted;

    /**
     * These fields have no annotation, so their JSON keys follow the field names, and renaming one
     * here changes the JSON the receiver sees.
     */
    private int partNumber;
    private int serialNumber;
    /**
     * Unlike FamilyVote, these two are Strings, so they serialize quoted, e.g. "12" rather than
     * 12.
     */
    private String localBodyMasterId;
    private String wardNo;
    private int boothNo;
    private int eCollegeId;
    private int eDivisionId;


    /**
     * The eCollageId parameter fills the eCollegeId field, so the JSON key is "eCollegeId"
     * whatever the parameter is called; the int arguments are positional, and swapping two of them
     * still compiles.
     */
    public MoveToVote(String localId, String epicId, int acNumber, int moveToVoted, int partNumber, int serialNumber, String localBodyMasterId, String wardNo, int boothNo, int eCollageId,int eDivisionId) {
        this.localId = localId;
        this.epicId = epicId;
        this.acNumber = acNumber;
        this.moveToVoted = moveToVoted;
        this.partNumber = partNumber;
        this.serialNumber = serialNumber;
        this.localBodyMasterId = localBodyMasterId;
        this.wardNo = wardNo;
        this.boothNo = boothNo;
        this.eCollegeId = eCollageId;
        this.eDivisionId = eDivisionId;
    }

    /**
     * The accessor name differs from the field name, but Gson reads fields rather than accessors,
     * so it does not affect the JSON key.
     */
    public int geteCollageId() {
        return eCollegeId;
    }

    public void seteCollageId(int eCollageId) {
        this.eCollegeId = eCollageId;
    }

    public int geteDivisionId() {
        return eDivisionId;
    }

    public void seteDivisionId(int eDivisionId) {
        this.eDivisionId = eDivisionId;
    }

    public int getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(int boothNo) {
        this.boothNo = boothNo;
    }

    public String getLocalBodyMasterId() {
        return localBodyMasterId;
    }

    public void setLocalBodyMasterId(String localBodyMasterId) {
        this.localBodyMasterId = localBodyMasterId;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }


    public int getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getEpicId() {
        return epicId;
    }

    public void setEpicId(String epicId) {
        this.epicId = epicId;
    }

    public int getAcNumber() {
        return acNumber;
    }

    public void setAcNumber(int acNumber) {
        this.acNumber = acNumber;
    }

    public int getMoveToVoted() {
        return moveToVoted;
    }

    public void setMoveToVoted(int moveToVoted) {
        this.moveToVoted = moveToVoted;
    }
}
