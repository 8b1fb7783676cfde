/*
 * Holds one news or testimonial item as twelve text fields filled through setters after the
 * implicit no-argument constructor. Every field starts null.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * A news or testimonial item of NewsAndTestDownload, stored under its field names (DBAdapter's
 * NEWS_TESTIMONIAL) and listed by NewsAndTestimonialAdapter; images is Base64 text.
 */
public class NewsBean {
    private String createdBy;
    private String createdDate;
    private String details;
    private String districtId;
    private String heading;
    /**
     * The whole image is held as one String, so a large picture makes this object large in memory;
     * decoding it into an image happens outside this class.
     */
    private String images;
    private String priority;
    /**
     * serverId is the item's identifier as text, kept exactly as set.
     */
    private String serverId;
    private String stateId;
    private String type;
    /**
     * The video link is stored under the field name vodeoURL; its setter is setVodeoURL, so
     * anything that writes it by name must use that spelling.
     */
    private String vodeoURL;
    /**
     * The view count is text, so adding to it requires Integer.parseInt, which throws
     * NumberFormatException on null or "".
     */
    private String viewcount;

    /**
     * Setters store their argument without trimming or checks, null included, and each new call
     * replaces the earlier value.
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVodeoURL(String vodeoURL) {
        this.vodeoURL = vodeoURL;
    }

    public void setViewcount(String viewcount) {
        this.viewcount = viewcount;
    }
}
