/*
 * Holds one voter record carrying a verified value, shaped like MoveToVote but with "verified" in
 * place of "moveToVoted". Gson writes the four annotated fields under their given keys and the
 * rest under their field names. Every getter and setter is a plain field copy.
 */
package com.alnovia.alnovia.voterupdate.bean.verifiedtovote;

import com.google.gson.annotations.SerializedName;

public class VerifiedToVote {

    @SerializedName("localId")
    private String localId;

    @SerializedName("epicId")
    private String epicId;

    @SerializedName("acNumber")
    private int acNumber;

    /**
     * Stored as an int and serialized as a JSON number; the class enforces no range on it.
     */
    @SerializedName("verified")
    private int verified;

    /**
     * Renaming any of these unannotated fields changes its JSON key.
     */
    private int partNumber;
    private int serialNumber;
    /**
     * These are Strings, so a value such as "7" goes out quoted, unlike the int fields around
     * them.
     */
    private String localBodyMasterId;
    private String wardNo;
    private int boothNo;
    private int eCollegeId;
    private int eDivisionId;


    /**
     * All arguments are positional, and partNumber, serialNumber, boothNo, eCollegeId and
     * eDivisionId are all int, so swapping two of them compiles but stores the wrong values.
     */
    public VerifiedToVote(String localId, String epicId, int acNumber, int verified, int partNumber, int serialNumber, String localBodyMasterId, String wardNo, int boothNo, int eCollegeId, int eDivisionId) {
        this.localId = localId;
        this.epicId = epicId;
        this.acNumber = acNumber;
        this.verified = verified;
        this.partNumber = partNumber;
        this.serialNumber = serialNumber;
        this.localBodyMasterId = localBodyMasterId;
        this.wardNo = wardNo;
        this.boothNo = boothNo;
        this.eCollegeId = eCollegeId;
        this.eDivisionId = eDivisionId;
    }

    /**
     * Unlike the accessor in MoveToVote, this one is named after the field it reads.
     */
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

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }
}
