/*
 * Builds one usage record from six values given to the constructor. The id and the update flag
 * start with defaults and are the only values changed afterwards.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One day's app-usage record of a registered number (table last_used_details): saved by the
 * splash screen and uploaded by UploadLastUsedDetails.
 */
public class LastUsedDetails {

    /**
     * id starts as "" rather than null, and only setId changes it, for example after the row has
     * been stored and given a key.
     */
    private String id = "";
    private String app_keyword;
    private String app_version_name;
    private String app_version_code;
    private String registered_mobile;
    private String last_used_date;
    private String imei;
    /**
     * is_updated starts as "0" for every new record; only setIs_updated changes it.
     */
    private String is_updated = "0";

    /**
     * The six values are set here and nowhere else, since they have getters but no setters. id and
     * is_updated are not parameters, so they keep their defaults.
     */
    public LastUsedDetails(String app_keyword, String app_version_name, String app_version_code,
                           String registered_mobile, String last_used_date, String imei) {
        this.app_keyword = app_keyword;
        this.app_version_name = app_version_name;
        this.app_version_code = app_version_code;
        this.registered_mobile = registered_mobile;
        this.last_used_date = last_used_date;
        this.imei = imei;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApp_keyword() {
        return app_keyword;
    }

    public String getApp_version_name() {
        return app_version_name;
    }

    public String getApp_version_code() {
        return app_version_code;
    }

    public String getRegistered_mobile() {
        return registered_mobile;
    }

    public String getLast_used_date() {
        return last_used_date;
    }

    public String getImei() {
        return imei;
    }

    public String getIs_updated() {
        return is_updated;
    }

    /**
     * Stores the flag as text without checking, so any string, including null, is accepted.
     */
    public void setIs_updated(String is_updated) {
        this.is_updated = is_updated;
    }
}
