/*
 * Plain holder for one joined group, carrying the group's details as downloaded plus the server id
 * assigned when joining. The constructor takes the seven lookup fields; Id, joined_id_server and
 * current_joined start as null and are filled only through their setters. JoinGroup builds one
 * after a successful join, adds the server id, and copies its fields into database columns.
 */
package com.alnovia.alnovia.activities;

public class JoinedGroups {
    /**
     * Not set by the constructor; stays null unless setId is called.
     */
    private String Id;
    private String grp_name;
    private String grp_code;
    private String grp_server_id;
    private String fname;
    private String mobile_no;
    private String used_for;
    private String created_by;
    /**
     * Set after construction; JoinGroup stores the server's join id here as a string, e.g. 42
     * becomes "42".
     */
    private String joined_id_server;
    /**
     * Stays null unless setCurrent_joined is called.
     */
    private String current_joined;

    /**
     * All values are stored as given, including nulls; no field is checked or trimmed.
     */
    public JoinedGroups(String grp_name, String grp_code, String grp_server_id, String fname, String mobile_no, String used_for, String created_by) {
        this.grp_name = grp_name;
        this.grp_code = grp_code;
        this.grp_server_id = grp_server_id;
        this.fname = fname;
        this.mobile_no = mobile_no;
        this.used_for = used_for;
        this.created_by = created_by;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getGrp_name() {
        return grp_name;
    }

    public void setGrp_name(String grp_name) {
        this.grp_name = grp_name;
    }

    public String getGrp_code() {
        return grp_code;
    }

    public void setGrp_code(String grp_code) {
        this.grp_code = grp_code;
    }

    public String getGrp_server_id() {
        return grp_server_id;
    }

    public void setGrp_server_id(String grp_server_id) {
        this.grp_server_id = grp_server_id;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getUsed_for() {
        return used_for;
    }

    public void setUsed_for(String used_for) {
        this.used_for = used_for;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getJoined_id_server() {
        return joined_id_server;
    }

    public void setJoined_id_server(String joined_id_server) {
        this.joined_id_server = joined_id_server;
    }

    public String getCurrent_joined() {
        return current_joined;
    }

    public void setCurrent_joined(String current_joined) {
        this.current_joined = current_joined;
    }
}
