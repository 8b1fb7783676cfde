/*
 * Carries one survey both ways with no logic: each field has one getter and one setter. The four
 * int fields read 0 and every String field reads null until set. Because of that, a 0 cannot be
 * told apart from a value that was never given.
 */
package com.alnovia.alnovia.voterupdate.bean;

/**
 * One voter's survey as uploaded to Survey/voter-v2 and synced back from Survey/voter-v2/sync: the values of the voter's UpdateVoterLIst row (DBAdapter.generateVoterSurveyListnew and InsertfromserverUpdatevoterlistForPartWise111 map them), keyed by EPIC id, AC, part and serial number. localId is the row's ID, serverId the id the server gave it.
 */
public class VoterSurvey {
    /**
     * This is kept as text. VoterSubmissionResult.localId carries the same value back, and that is
     * the link between this row and its upload result.
     */
    private String localId;
    /**
     * This is a String here, but VoterSubmissionResult.serverId is a Long, so copying an id
     * between the two needs a conversion. It is null until a server id has been set.
     */
    private String serverId;
    /**
     * With acNumber, partNumber and serialNumber it identifies the voter. No format check happens
     * here.
     */
    private String epicId;
    /**
     * This is an int, so an unset value reads 0, the same as a real 0.
     */
    private int stateId;
    /**
     * This is 0 when unset.
     */
    private int acNumber;
    /**
     * This is 0 when unset.
     */
    private int partNumber;
    /**
     * This is 0 when unset. Of the identifying values, only it and the three before it are
     * numeric.
     */
    private int serialNumber;
    /**
     * Ids such as this and wardNo, boothNo and colorId are plain text, and nothing here checks
     * that they exist.
     */
    private String localBodyMasterId;
    private String wardNo;
    private String boothNo;
    /**
     * This is stored as text, not as a number.
     */
    private String colorId;
    /**
     * This is free text, with no length or digit check in this class.
     */
    private String mobileNo;
    private String caste;
    private String casteCategory;
    /**
     * This is text, like the other id fields.
     */
    private String religionId;
    private String occupation;
    private String qualification;
    /**
     * Both dates are free text. Their format is whatever the producer wrote, so parse them with
     * that format before comparing.
     */
    private String dateOfBirth;
    private String dateOfMarriage;
    /**
     * address and residentialAddress are separate fields, and neither is filled from the other.
     */
    private String address;
    private String residentialAddress;
    /**
     * Coordinates are Strings. They can be null or empty, and need parsing before any distance
     * math.
     */
    private String latitude;
    private String longitude;
    /**
     * This is stored as given and not validated.
     */
    private String email;
    private String description;
    /**
     * Status and flag fields such as available, houseLock, family and vip are all Strings. Their
     * allowed values are not enforced here.
     */
    private String voterStatus;
    private String available;
    private String houseLock;
    private String societyId;
    private String newEpicId;
    /**
     * This is one text value with no check against a list of allowed slots.
     */
    private String expectedVotingTime;
    /**
     * These are single Strings, not lists of HappyPainPoint. Several points must be encoded into
     * one text by whoever fills it.
     */
    private String happyPoints;
    private String painPoints;
    /**
     * These are text ids with no check that they exist.
     */
    private String representativeId;
    private String rewardId;
    private String family;
    private String vip;
    private String village;
    /**
     * This is separate from the voter fields, so the person who answered can differ from the
     * voter.
     */
    private String respondedName;
    /**
     * This is kept apart from mobileNo, so one record can carry two phone numbers.
     */
    private String userMobileNo;
    private String userFullName;
    /**
     * This is text. Comparing two values as strings only orders them correctly if both use the
     * same fixed-width format.
     */
    private String updatedAt;

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getServerId() {
        return serverId;
    }

    /**
     * The value is set without conversion or a null check.
     */
    public void setServerId(String serverId) {
        this.serverId = serverId;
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

    public String getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCaste() {
        return caste;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public String getCasteCategory() {
        return casteCategory;
    }

    public void setCasteCategory(String casteCategory) {
        this.casteCategory = casteCategory;
    }

    public String getReligionId() {
        return religionId;
    }

    public void setReligionId(String religionId) {
        this.religionId = religionId;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfMarriage() {
        return dateOfMarriage;
    }

    public void setDateOfMarriage(String dateOfMarriage) {
        this.dateOfMarriage = dateOfMarriage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public void setResidentialAddress(String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVoterStatus() {
        return voterStatus;
    }

    public void setVoterStatus(String voterStatus) {
        this.voterStatus = voterStatus;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getHouseLock() {
        return houseLock;
    }

    public void setHouseLock(String houseLock) {
        this.houseLock = houseLock;
    }

    public String getSocietyId() {
        return societyId;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public String getNewEpicId() {
        return newEpicId;
    }

    public void setNewEpicId(String newEpicId) {
        this.newEpicId = newEpicId;
    }

    public String getExpectedVotingTime() {
        return expectedVotingTime;
    }

    public void setExpectedVotingTime(String expectedVotingTime) {
        this.expectedVotingTime = expectedVotingTime;
    }

    public String getHappyPoints() {
        return happyPoints;
    }

    public void setHappyPoints(String happyPoints) {
        this.happyPoints = happyPoints;
    }

    public String getPainPoints() {
        return painPoints;
    }

    public void setPainPoints(String painPoints) {
        this.painPoints = painPoints;
    }

    public String getRepresentativeId() {
        return representativeId;
    }

    public void setRepresentativeId(String representativeId) {
        this.representativeId = representativeId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getRespondedName() {
        return respondedName;
    }

    public void setRespondedName(String respondedName) {
        this.respondedName = respondedName;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
