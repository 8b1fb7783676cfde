/*
 * Holds one voter record carrying a voted value, matching MoveToVote and VerifiedToVote except for
 * that field. Gson maps the four annotated fields to their given keys and the rest to their field
 * names. The accessors copy fields without checks.
 */
package com.alnovia.alnovia.voterupdate.bean.votedtovote;

import com.google.gson.annotations.SerializedName;

public class VotedToVote {

    @SerializedName("localId")
    private String localId;

    @SerializedName("epicId")
    private String epicId;

    @SerializedName("acNumber")
    private int acNumber;

    /**
     * An int sent as a JSON number; the class keeps any value it is given.
     */
    @SerializedName("voted")
    private int voted;

    /**
     * With no annotations, these keys come from the field names, so renaming a field here alters
     * the wire format.
     */
    private int partNumber;
    private int serialNumber;
    /**
     * These are Strings, so they serialize quoted, while boothNo and the other numeric fields go
     * out as numbers.
     */
    private String localBodyMasterId;
    private String wardNo;
    private int boothNo;
    private int eCollegeId;
    private int eDivisionId;


    /**
     * The eCollageId parameter lands in eCollegeId, giving the JSON key "eCollegeId"; the int
     * parameters are positional, so swapping two of them compiles silently.
     */
    public VotedToVote(String localId, String epicId, int acNumber, int voted, int partNumber, int serialNumber, String localBodyMasterId, String wardNo, int boothNo, int eCollageId,int eDivisionId) {
        this.localId = localId;
        this.epicId = epicId;
        this.acNumber = acNumber;
        this.voted = voted;
        this.partNumber = partNumber;
        this.serialNumber = serialNumber;
        this.localBodyMasterId = localBodyMasterId;
        this.wardNo = wardNo;
        this.boothNo = boothNo;
        this.eCollegeId = eCollageId;
        this.eDivisionId = eDivisionId;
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

    public int getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(int boothNo) {
        this.boothNo = boothNo;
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

    /**
     * Returns the stored int unchanged; what each value means is left to callers.
     */
    public int getVoted() {
        return voted;
    }

    public void setVoted(int voted) {
        this.voted = voted;
    }
}
