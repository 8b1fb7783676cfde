/*
 * Maps one help topic from a JSON reply through Gson, whose SerializedName annotations rename
 * server keys onto the fields; it can also be built directly through its seven-argument
 * constructor. Error and NoData sit beside the topic fields with their own accessors, and only
 * setters or parsing give them values.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.SerializedName;

public class HelpBean {

    @SerializedName("title")
    private String helpTitle;

    @SerializedName("help_key")
    private String helpKey;

    @SerializedName("ID")
    private String desc_server_id;

    /**
     * With no annotation, Gson matches the field name itself, so a key spelled parent_id lands
     * here while Parent_Id, which differs only in case, lands in pageId because JSON keys are
     * case-sensitive.
     */
    private String parent_id;

    private String is_active;

    @SerializedName("Parent_Id")
    private String pageId;

    String Error;
    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getNoData() {
        return NoData;
    }

    public void setNoData(String noData) {
        NoData = noData;
    }

    String NoData;


    @SerializedName("Video_url")
    private String video_url;

    private String keyword;


    /**
     * All seven parameters are String and their order differs from the order the fields are
     * declared in, so swapped arguments still compile; parent_id, Error and NoData are left null.
     */
    public HelpBean(String helpTitle, String helpKey, String desc_server_id,String pageId,String video_url,String is_active,String keyword) {
        this.helpTitle = helpTitle;
        this.helpKey = helpKey;
        this.desc_server_id = desc_server_id;
        this.pageId = pageId;
        this.video_url = video_url;
        this.is_active = is_active;
        this.keyword = keyword;
    }

    public String getHelpTitle() {
        return helpTitle;
    }

    public void setHelpTitle(String helpTitle) {
        this.helpTitle = helpTitle;
    }

    public String getHelpKey() {
        return helpKey;
    }

    public void setHelpKey(String helpKey) {
        this.helpKey = helpKey;
    }
    public String getDesc_server_id() {
        return desc_server_id;
    }

    public void setDesc_server_id(String desc_server_id) {
        this.desc_server_id = desc_server_id;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
