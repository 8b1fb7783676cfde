/*
 * Carries one pending entry as flat string fields: who posted it, the election program, district
 * and local body it belongs to, its type, subject and details, two links, a feedback type, the
 * local row id and five picture slots. Each field starts null and moves only through its own
 * getter and setter, which copy the reference with no checks or conversion, so the caller that
 * builds the upload decides what every slot holds.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * A not yet uploaded manifesto or past-work entry (keys 3 and 4) in the form its upload sends, pictures included.
 */
public class UploadManiFastoAndPastWork {
    /**
     * id and localTableId are separate fields; setting one leaves the other as it was, so a caller
     * tracking the local row must fill localTableId itself.
     */
    private String id;
    private String firstName;
    private String lastName;
    private String epId;
    private String distId;
    private String localBodyType;
    private String localBodyId;
    private String uId;
    /**
     * The type key is text, so key 3 is stored as "3"; nothing here checks that it is one of the
     * keys the class comment names.
     */
    private String visionTypeId;
    private String imeiNumber;
    private String visionSubject;
    private String visionDetails;
    private String candidateRole;
    /**
     * Two fixed link slots; a third link has nowhere to go in this form.
     */
    private String urlOne;
    private String urlTwo;
    private String feedBackType;
    private String localTableId;
    /**
     * Five fixed picture slots instead of a list: an entry with two pictures fills image1 and
     * image2 and leaves image3 to image5 null, and no method here enforces filling them in order.
     */
    private String image1;
    private String image2;
    private String image3;
    private String image4;
    private String image5;

    /**
     * Getters return exactly the stored reference, so an unset field reads back as null.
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

    public String getLocalTableId() {
        return localTableId;
    }

    public void setLocalTableId(String localTableId) {
        this.localTableId = localTableId;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    public String getImage5() {
        return image5;
    }

    public void setImage5(String image5) {
        this.image5 = image5;
    }
}
