/*
 * Carries the settings of one form question as a mutable object whose fields are only stored and
 * returned through get/set pairs, with no checks, conversion or links between fields. Five fields
 * are primitive int and read 0 until set, so an unset value cannot be told apart from a stored 0.
 * The rest are Strings and read null until set.
 */
package com.alnovia.alnovia.heading.bean;

public class CallLogFormBean {
    private String id;
    private String formid;
    private int department;
    private String groupid;
    private int set_type;
    private String question;
    private String type;
    private String question_type;
    /**
     * mandatory is a String rather than a boolean, so the class imposes no fixed values; any
     * comparison against expected text is left to callers.
     */
    private String mandatory;
    private String reg_id;
    private String shop_type;
    /**
     * dropdown_fields and dropdown_fields_id are kept as two separate strings. Updating one leaves
     * the other unchanged, so a caller that keeps them in step must set both.
     */
    private String dropdown_fields;
    private String dropdown_fields_id;
    /**
     * created_by, created_date, modified_by and modify_date are plain strings. No setter fills a
     * date or user automatically, so callers supply them.
     */
    private String created_by;
    private String created_date;
    private String modified_by;
    private String modify_date;
    /**
     * The field and accessors here are lowercase (getImei, getServer_id), unlike getIMEI and
     * getServerId in ActiveClientBean, so code copying between the two beans must map each name
     * explicitly.
     */
    private String imei;
    private String server_id;
    /**
     * is_updated is a String, not a flag type, so it can be null, empty or any text; the class
     * does not narrow it.
     */
    private String is_updated;
    private int  report_type;
    private int que_type;
    private int que_set;

    public String getFormid() {
        return formid;
    }

    /**
     * Each setter assigns through this. because every parameter shares its field's name. Without
     * it the parameter would be assigned to itself and the field left unchanged.
     */
    public void setFormid(String formid) {
        this.formid = formid;
    }

    public int getDepartment() {
        return department;
    }

    public void setDepartment(int department) {
        this.department = department;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public int getSet_type() {
        return set_type;
    }

    public void setSet_type(int set_type) {
        this.set_type = set_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getMandatory() {
        return mandatory;
    }

    public void setMandatory(String mandatory) {
        this.mandatory = mandatory;
    }

    public String getReg_id() {
        return reg_id;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getDropdown_fields() {
        return dropdown_fields;
    }

    public void setDropdown_fields(String dropdown_fields) {
        this.dropdown_fields = dropdown_fields;
    }

    public String getDropdown_fields_id() {
        return dropdown_fields_id;
    }

    public void setDropdown_fields_id(String dropdown_fields_id) {
        this.dropdown_fields_id = dropdown_fields_id;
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

    public String getModify_date() {
        return modify_date;
    }

    public void setModify_date(String modify_date) {
        this.modify_date = modify_date;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getIs_updated() {
        return is_updated;
    }

    public void setIs_updated(String is_updated) {
        this.is_updated = is_updated;
    }

    public int getReport_type() {
        return report_type;
    }

    public void setReport_type(int report_type) {
        this.report_type = report_type;
    }

    public int getQue_type() {
        return que_type;
    }

    public void setQue_type(int que_type) {
        this.que_type = que_type;
    }

    public int getQue_set() {
        return que_set;
    }

    public void setQue_set(int que_set) {
        this.que_set = que_set;
    }
}
