/*
 * Holds one item-master row as eleven text fields, each with a getter and a setter. It keeps both
 * a local id and a server id, plus the item type and name, the sub-item name, creation and
 * modification data, the device id and an upload status. The class does no conversion; callers
 * read and write the strings as they are.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One row of the item master (sub items of an item type, e.g. election names), kept with its server id. */
public class MasterBean {
    /**
     * id and server_id are separate values: one identifies the local row and the other the
     * server's copy, and neither is derived from the other.
     */
    private String id;
    private String item_name;
    private String server_id;
    private String sub_item_name;
    private String created_by;
    /**
     * The created and modified dates are text in whatever format the caller gives; comparing them
     * means parsing them first.
     */
    private String created_date;
    private String imei;
    private String item_type;
    private String modified_by;
    private String modified_date;
    /**
     * upload_status is a String, so test it with equals on a string constant written first, which
     * gives false for null instead of throwing.
     */
    private String upload_status;

    public String getId() {
        return id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getSub_item_name() {
        return sub_item_name;
    }

    public void setSub_item_name(String sub_item_name) {
        this.sub_item_name = sub_item_name;
    }

    /**
     * The setters for the audit fields, the device id and the upload status come before their
     * getters; each getter is further down and returns the value unchanged.
     */
    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    /**
     * Sets the local id, which is kept apart from server_id.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getItem_type() {
        return item_type;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getModified_by() {
        return modified_by;
    }

    public String getModified_date() {
        return modified_date;
    }

    public String getImei() {
        return imei;
    }

    public String getUpload_status() {
        return upload_status;
    }
}
