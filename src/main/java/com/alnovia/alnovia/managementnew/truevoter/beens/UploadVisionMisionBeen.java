/*
 * Carries one pending entry as flat string fields: the poster, the election program, district and
 * local body, the type key, subject and details, two links, a feedback type, a token and the local
 * row id. Each field starts null and passes through its own getter and setter unchanged, so
 * whoever builds the upload must fill every slot it needs.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * A not yet uploaded vision or mission entry (keys 1 and 2) in the form the vision upload sends; its pictures
 * go up later through the image upload.
 */
public class UploadVisionMisionBeen {
    private String id;
    private String firstName;
    private String lastName;
    private String epId;
    private String distId;
    private String localBodyType;
    private String localBodyId;
    private String uId;
    /**
     * The type key is text, so key 1 is stored as "1"; nothing here limits it to the keys the
     * class comment names.
     */
    private String visionTypeId;
    private String imeiNumber;
    private String visionSubject;
    private String visionDetails;
    private String candidateRole;
    /**
     * Two fixed link slots, the same pair the manifesto form carries.
     */
    private String urlOne;
    private String urlTwo;
    /**
     * Feedback type is free text here; the class does not tie it to the type key.
     */
    private String feedBackType;
    /**
     * Unlike UploadManiFastoAndPastWork, this form carries a token string and has no picture
     * fields.
     */
    private String token;
    /**
     * Kept apart from id, so setting one leaves the other untouched.
     */
    private String localTableId;

    /**
     * Each getter returns the stored reference as set, and reads null for a field that was never
     * set.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEpId() {
        return epId;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public String getDistId() {
        return distId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public String getLocalBodyId() {
        return localBodyId;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getVisionTypeId() {
        return visionTypeId;
    }

    public void setVisionTypeId(String visionTypeId) {
        this.visionTypeId = visionTypeId;
    }

    public String getImeiNumber() {
        return imeiNumber;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    public String getVisionSubject() {
        return visionSubject;
    }

    public void setVisionSubject(String visionSubject) {
        this.visionSubject = visionSubject;
    }

    public String getVisionDetails() {
        return visionDetails;
    }

    public void setVisionDetails(String visionDetails) {
        this.visionDetails = visionDetails;
    }

    public String getCandidateRole() {
        return candidateRole;
    }

    public void setCandidateRole(String candidateRole) {
        this.candidateRole = candidateRole;
    }

    public String getUrlOne() {
        return urlOne;
    }

    public void setUrlOne(String urlOne) {
        this.urlOne = urlOne;
    }

    public String getUrlTwo() {
        return urlTwo;
    }

    public void setUrlTwo(String urlTwo) {
        this.urlTwo = urlTwo;
    }

    public String getFeedBackType() {
        return feedBackType;
    }

    public void setFeedBackType(String feedBackType) {
        this.feedBackType = feedBackType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLocalTableId() {
        return localTableId;
    }

    public void setLocalTableId(String localTableId) {
        this.localTableId = localTableId;
    }
}
