/*
 * Holds one filled custom form as a mutable bean. Answers sit in a map keyed by column number, and
 * every other value is a plain field with a getter and setter. setColumnValue and getAnswer work
 * on any column. The twenty named answer getters are fixed reads of columns 0 to 19, so a value in
 * column 20 or above is reachable only through getAnswer. No setter checks its input: the int and
 * long fields start at 0 and the object fields start null.
 */
package com.alnovia.alnovia.heading.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * One filled custom form (FormFragment, the Holders, DynamicReportViewModel): the answers by column
 * (column = the field's ud_type - 1; the first 20 are uploaded as Answer1..Answer20) and the row's
 * report, voter, place and upload details.
 */
public class CallLogFormAnsBean {
    /**
     * Sparse map: a column never set reads as null. Setting a column twice keeps only the last
     * value, and null values or negative keys are stored as given.
     */
    private final Map<Integer, String> answers = new HashMap<>();
    private boolean isUpdate;
    private String id;
    private String reportid;
    private String is_updated;
    private String created_by;
    private String modified_by;
    private String customer_number;
    private String customer_name;
    private String lat;
    private String longitude;
    private String transfer_to;
    private String transfer_from;
    private String created_date;
    private String server_id;
    private int parent_id;
    private String departmentid;
    private int settype;
    private String IDCard;
    private long call_time;
    private String call_date;
    private String fileid;
    private int project_id;
    private int tower_id;
    private int phase_id;
    private int ward_id;
    private String imei;
    private String description;
    private String date;
    private String time;
    private String que_set;
    private String tags;
    private String ACNO;
    private String PARTNO;
    private String SRNO;
    private String REFNO;

    /** The answer in column index, or null when none was given. */
    public String getAnswer(int index) {
        // The int is boxed to an Integer key, so getAnswer(3) finds the value stored by
        // setColumnValue(3, ...).
        return answers.get(index);
    }

    public void setColumnValue(int index, String value) {
        // For example, setColumnValue(3, "a") then setColumnValue(3, "b") leaves getAnswer_four
        // returning "b".
        answers.put(index, value);
    }

    /**
     * The named getters start at column 0, so each word number is one above its column.
     */
    public String getAnswer_one() {
        return answers.get(0);
    }

    public String getAnswer_two() {
        return answers.get(1);
    }

    public String getAnswer_three() {
        return answers.get(2);
    }

    public String getAnswer_four() {
        return answers.get(3);
    }

    public String getAnswer_five() {
        return answers.get(4);
    }

    public String getAnswer_six() {
        return answers.get(5);
    }

    public String getAnswer_seven() {
        return answers.get(6);
    }

    public String getAnswer_eight() {
        return answers.get(7);
    }

    public String getAnswer_nine() {
        return answers.get(8);
    }

    public String getAnswer_ten() {
        return answers.get(9);
    }

    public String getAnswer_eleven() {
        return answers.get(10);
    }

    public String getAnswer_twelve() {
        return answers.get(11);
    }

    /**
     * Reads column 12, the thirteenth answer.
     */
    public String getAnswer_therteen() {
        return answers.get(12);
    }

    public String getAnswer_forteen() {
        return answers.get(13);
    }

    public String getAnswer_fifteen() {
        return answers.get(14);
    }

    /**
     * From here the names use digits, but the offset stays: getAnswer16 reads column 15.
     */
    public String getAnswer16() {
        return answers.get(15);
    }

    public String getAnswer17() {
        return answers.get(16);
    }

    public String getAnswer18() {
        return answers.get(17);
    }

    public String getAnswer19() {
        return answers.get(18);
    }

    /**
     * The last named getter, reading column 19.
     */
    public String getAnswer20() {
        return answers.get(19);
    }

    /**
     * Independent of is_updated: this boolean and that string are separate fields, and setting one
     * leaves the other unchanged.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportid() {
        return reportid;
    }

    public void setReportid(String reportid) {
        this.reportid = reportid;
    }

    public String getIs_updated() {
        return is_updated;
    }

    public void setIs_updated(String is_updated) {
        this.is_updated = is_updated;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getCustomer_number() {
        return customer_number;
    }

    public void setCustomer_number(String customer_number) {
        this.customer_number = customer_number;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTransfer_to() {
        return transfer_to;
    }

    public void setTransfer_to(String transfer_to) {
        this.transfer_to = transfer_to;
    }

    public String getTransfer_from() {
        return transfer_from;
    }

    public void setTransfer_from(String transfer_from) {
        this.transfer_from = transfer_from;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    /**
     * An int that starts at 0, so an unset parent reads the same as a parent id of 0.
     */
    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public void setDepartmentid(String departmentid) {
        this.departmentid = departmentid;
    }

    public int getSettype() {
        return settype;
    }

    public void setSettype(int settype) {
        this.settype = settype;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    /**
     * A long holding whatever value was set; nothing here converts it to or from call_date.
     */
    public long getCall_time() {
        return call_time;
    }

    public void setCall_time(long call_time) {
        this.call_time = call_time;
    }

    public String getCall_date() {
        return call_date;
    }

    public void setCall_date(String call_date) {
        this.call_date = call_date;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    /**
     * The project, tower, phase and ward ids are ints that start at 0, so 0 cannot be told apart
     * from not set.
     */
    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getTower_id() {
        return tower_id;
    }

    public void setTower_id(int tower_id) {
        this.tower_id = tower_id;
    }

    public int getPhase_id() {
        return phase_id;
    }

    public void setPhase_id(int phase_id) {
        this.phase_id = phase_id;
    }

    public int getWard_id() {
        return ward_id;
    }

    public void setWard_id(int ward_id) {
        this.ward_id = ward_id;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getQue_set() {
        return que_set;
    }

    public void setQue_set(String que_set) {
        this.que_set = que_set;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * The ACNO, PARTNO, SRNO and REFNO strings are stored as given, with no format check.
     */
    public String getACNO() {
        return ACNO;
    }

    public void setACNO(String ACNO) {
        this.ACNO = ACNO;
    }

    public String getPARTNO() {
        return PARTNO;
    }

    public void setPARTNO(String PARTNO) {
        this.PARTNO = PARTNO;
    }

    public String getSRNO() {
        return SRNO;
    }

    public void setSRNO(String SRNO) {
        this.SRNO = SRNO;
    }

    public String getREFNO() {
        return REFNO;
    }

    /**
     * Plain setter like the others; the answers map is changed only through setColumnValue.
     */
    public void setREFNO(String REFNO) {
        this.REFNO = REFNO;
    }
}
