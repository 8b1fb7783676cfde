/*
 * Holds seven String fields of a local body, all null until set, and stores and returns them
 * unchanged. The getters and setters sit in separate groups but pair one to one: each field has
 * exactly one of each.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * A local body of a returning officer's district (id, name, type).
 */
public class RoLocalBodyBeans {
    private String Local_body_id;
    private String Local_body_name;
    /**
     * Local_body_type is text, so a numeric type code arrives as a string and comparisons have to
     * be made on string values.
     */
    private String Local_body_type;
    /**
     * Server_id is a separate field from Local_body_id; setting one does not change the other.
     */
    private String Server_id;
    private String Dist_id;
    private String State_id;
    private String epid;

    public String getLocal_body_id() {
        return Local_body_id;
    }

    public void setLocal_body_id(String Local_body_id) {
        this.Local_body_id = Local_body_id;
    }

    public String getLocal_body_name() {
        return Local_body_name;
    }

    public void setLocal_body_name(String Local_body_name) {
        this.Local_body_name = Local_body_name;
    }

    public void setLocal_body_type(String Local_body_type) {
        this.Local_body_type = Local_body_type;
    }

    public void setServer_id(String Server_id) {
        this.Server_id = Server_id;
    }

    public void setDist_id(String Dist_id) {
        this.Dist_id = Dist_id;
    }

    public void setState_id(String State_id) {
        this.State_id = State_id;
    }

    public void setEpid(String epid) {
        this.epid = epid;
    }

    public String getLocal_body_type() {
        return Local_body_type;
    }

    public String getServer_id() {
        return Server_id;
    }

    public String getDist_id() {
        return Dist_id;
    }

    public String getState_id() {
        return State_id;
    }

    public String getEpid() {
        return epid;
    }
}
