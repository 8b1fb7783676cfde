/*
 * Holds one text-and-picture entry as plain String fields with getters and setters and no checks,
 * so each value reads back exactly as last set and reads null until then.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One vision, mission, manifesto or past-work entry of AppVisionActivity as kept in the local table:
 * its text, up to five pictures (Base64), and the server id once the text is uploaded.
 */
public class AppVisionBeen {
    /**
     * Local row id, held as text; it and serverId are independent fields, and nothing in this
     * class fills one from the other.
     */
    private String id;
    private String usermobile;
    private String imei;
    /**
     * feedbacktype, feedbacktitle and feedbackcontent carry the entry's kind, title and body; the
     * class stores them as given and enforces no length or allowed value of its own.
     */
    private String feedbacktype;
    private String feedbacktitle;
    private String feedbackcontent;
    private String youtube;
    /**
     * The five picture slots are separate fields, img1 to img5, not an array, so a sixth picture
     * needs a new field with its own getter and setter, and an unused slot reads null.
     */
    private String img1;
    private String img2;
    private String img3;
    private String img4;
    private String img5;
    private String serverId;
    /**
     * uid and contextID are stored and returned unchanged, with no link to id or serverId inside
     * this class.
     */
    private String uid;
    private String contextID;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getFeedbacktype() {
        return feedbacktype;
    }

    public void setFeedbacktype(String feedbacktype) {
        this.feedbacktype = feedbacktype;
    }

    public String getFeedbacktitle() {
        return feedbacktitle;
    }

    public void setFeedbacktitle(String feedbacktitle) {
        this.feedbacktitle = feedbacktitle;
    }

    public String getFeedbackcontent() {
        return feedbackcontent;
    }

    public void setFeedbackcontent(String feedbackcontent) {
        this.feedbackcontent = feedbackcontent;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public String getImg4() {
        return img4;
    }

    public void setImg4(String img4) {
        this.img4 = img4;
    }

    public String getImg5() {
        return img5;
    }

    public void setImg5(String img5) {
        this.img5 = img5;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContextID() {
        return contextID;
    }

    public void setContextID(String contextID) {
        this.contextID = contextID;
    }
}
