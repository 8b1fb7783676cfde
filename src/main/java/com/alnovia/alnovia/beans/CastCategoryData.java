/*
 * Holds one caste category record: an id, short and full category names, a caste name, a cbcNo
 * string, an amendment date, an active value, a reference user id and a download flag. Each field
 * has a plain getter and setter that store and return values without checks.
 */
package com.alnovia.alnovia.beans;

public class CastCategoryData {
    private int id;
    private String categoryName;
    private String fullCategoryName;
    private String casteName;
    private String cbcNo;
    /**
     * ammendmentDate is plain text and is never parsed or checked as a date.
     */
    private String ammendmentDate;
    /**
     * active is a String, not a boolean, so its accepted values are whatever the writer stores.
     */
    private String active;
    private String referenceUserId;
    private boolean isDownload;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getFullCategoryName() {
        return fullCategoryName;
    }

    public void setFullCategoryName(String fullCategoryName) {
        this.fullCategoryName = fullCategoryName;
    }

    public String getCasteName() {
        return casteName;
    }

    public void setCasteName(String casteName) {
        this.casteName = casteName;
    }

    public String getCbcNo() {
        return cbcNo;
    }

    public void setCbcNo(String cbcNo) {
        this.cbcNo = cbcNo;
    }

    public String getAmmendmentDate() {
        return ammendmentDate;
    }

    public void setAmmendmentDate(String ammendmentDate) {
        this.ammendmentDate = ammendmentDate;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getReferenceUserId() {
        return referenceUserId;
    }

    public void setReferenceUserId(String referenceUserId) {
        this.referenceUserId = referenceUserId;
    }

    /**
     * The accessors for isDownload are named isDownload and setDownload, so bean-style tools see a
     * property called download.
     */
    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

}
