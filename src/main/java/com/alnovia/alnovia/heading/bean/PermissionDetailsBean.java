/*
 * A plain data holder for one record's settings, read and written only through its getters and
 * setters, with no validation or derived values. Every field is a String except is_telecaller and
 * add_task, which are ints. So an unset text field reads back as null, while an unset int flag
 * reads back as 0. Callers that need numbers or dates from fields such as basic_pay, joining_date
 * or shift_hours have to parse the text themselves.
 */
package com.alnovia.alnovia.heading.bean;

public class PermissionDetailsBean {

    /**
     * Stored as given, so any id format the source uses passes through unchanged.
     */
    private String id;
    private String emp_server_id;
    private String basic_pay;
    private String joining_date;
    private String shift_hours;
    private String weekly_off;
    private String server_id;
    private String created_by;
    private String created_date;
    private String modified_by;
    private String imei;
    /**
     * Held as text rather than a boolean, so whatever marker the source sends is kept as is and
     * comparisons must use string equality.
     */
    private String is_updated;
    private String modified_date;
    /**
     * epf, esic and ta are plain strings with no format check, so amounts arrive and leave exactly
     * as supplied.
     */
    private String epf;
    private String esic;
    private String ta;
    /**
     * latitute and logitute are kept as strings; nothing here parses them, so an empty or
     * malformed value is stored without complaint.
     */
    private String latitute;
    private String logitute;
    private String wifiaddress;
    /**
     * Like the other amount fields, this is text and any arithmetic on it needs parsing by the
     * caller.
     */
    private String petrol_allowance;
    private String compaign;

    public String getCompaign() {
        return compaign;
    }

    public void setCompaign(String compaign) {
        this.compaign = compaign;
    }

    /**
     * Returns 0 when the setter was never called, because an int field defaults to zero.
     */
    public int getIs_telecaller() {
        return is_telecaller;
    }

    public void setIs_telecaller(int is_telecaller) {
        this.is_telecaller = is_telecaller;
    }

    /**
     * Declared after its accessors, but a field's position in the class does not affect
     * initialisation; it still starts at 0.
     */
    private int is_telecaller;

    public int getAdd_task() {
        return add_task;
    }

    public void setAdd_task(int add_task) {
        this.add_task = add_task;
    }

    /**
     * Same as is_telecaller: an int that defaults to 0 until set, not a nullable value.
     */
    private int add_task;

    public String getLatitute() {
        return latitute;
    }

    public void setLatitute(String latitute) {
        this.latitute = latitute;
    }

    public String getLogitute() {
        return logitute;
    }

    public void setLogitute(String logitute) {
        this.logitute = logitute;
    }

    public String getWifiaddress() {
        return wifiaddress;
    }

    public void setWifiaddress(String wifiaddress) {
        this.wifiaddress = wifiaddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmp_server_id() {
        return emp_server_id;
    }

    public void setEmp_server_id(String emp_server_id) {
        this.emp_server_id = emp_server_id;
    }

    public String getBasic_pay() {
        return basic_pay;
    }

    public void setBasic_pay(String basic_pay) {
        this.basic_pay = basic_pay;
    }

    public String getJoining_date() {
        return joining_date;
    }

    public void setJoining_date(String joining_date) {
        this.joining_date = joining_date;
    }

    public String getShift_hours() {
        return shift_hours;
    }

    public void setShift_hours(String shift_hours) {
        this.shift_hours = shift_hours;
    }

    public String getWeekly_off() {
        return weekly_off;
    }

    public void setWeekly_off(String weekly_off) {
        this.weekly_off = weekly_off;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getModified_date() {
        return modified_date;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getIs_updated() {
        return is_updated;
    }

    public void setIs_updated(String is_updated) {
        this.is_updated = is_updated;
    }

    public String getTa() {
        return ta;
    }

    public void setTa(String ta) {
        this.ta = ta;
    }

    public String getPetrol_allowance() {
        return petrol_allowance;
    }

    public void setPetrol_allowance(String petrol_allowance) {
        this.petrol_allowance = petrol_allowance;
    }

    public String getEpf() {
        return epf;
    }

    public void setEpf(String epf) {
        this.epf = epf;
    }

    public String getEsic() {
        return esic;
    }

    public void setEsic(String esic) {
        this.esic = esic;
    }

    /**
     * Returns null if setPermissions was never called, so callers must handle a missing value.
     */
    public String getPermissions() {
        return permissions;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    /**
     * Whatever text the setter receives is kept verbatim; nothing here splits or interprets it.
     */
    private String permissions;


}
