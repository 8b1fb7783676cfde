/*
 * Holds one banner's id, name, description, file path and int type, plus client and audit strings.
 */
package com.alnovia.alnovia.beans;

public class BannerData {
    private int bannerId;
    private String bannerName;
    private String bannerDescription;
    private String filePath;
    private int type;


    /**
     * No constructor or setter writes these fields, or the ones above apart from bannerId, so they
     * stay null or 0 unless set by reflection. These fields also have no getters.
     */
    private int clientId;
    private String createdAt;
    private String createdBy;
    private String updatedby;
    private String updatedAt;
    private String referenceUserId;

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerDescription() {
        return bannerDescription;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getType() {
        return type;
    }
}
