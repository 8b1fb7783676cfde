/*
 * Fourteen String fields, each with a getter and setter pair and no other logic. A field that is
 * never set reads as null, and numeric values such as ac_no, part_no and sr_no are kept as text
 * exactly as supplied.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * A birthday wish sent to a voter (BirthdayMessageDialog, PlaceholderFragment): whom, which day
 * (MM-dd), by whom, and whether it has been uploaded (upload_status "0" pending, server_id "0"
 * until the server gives one). DBAdapter.insertBirthdayWishDetails stores it.
 */
public class BirthdayWishBean {
    private String name;
    /**
     * number is kept as text, so a leading zero or a "+" prefix survives; a value like "09876"
     * stays five characters long.
     */
    private String number;
    /**
     * date is stored unparsed, so nothing here enforces its format; "1-5" and "01-05" are both
     * accepted and are not equal as strings.
     */
    private String date;
    /**
     * ac_no, part_no and sr_no are strings, so matching is textual: "7" and "07" count as
     * different values.
     */
    private String ac_no;
    private String part_no;
    private String sr_no;
    private String type;
    private String create_by;
    private String created_date;
    private String modified_by;
    private String modified_date;
    /**
     * imei is stored as given, and the bean neither reads nor checks a device id itself.
     */
    private String imei;
    /**
     * server_id is text, so a test for "not yet uploaded" must compare it with the string "0", not
     * the number 0; a bean whose setter was never called reads null instead.
     */
    private String server_id;
    private String upload_status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAc_no() {
        return ac_no;
    }

    public void setAc_no(String ac_no) {
        this.ac_no = ac_no;
    }

    public String getPart_no() {
        return part_no;
    }

    public void setPart_no(String part_no) {
        this.part_no = part_no;
    }

    public String getSr_no() {
        return sr_no;
    }

    public void setSr_no(String sr_no) {
        this.sr_no = sr_no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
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

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getUpload_status() {
        return upload_status;
    }

    /**
     * setUpload_status stores any string, so the bean does not restrict the flag to "0" or to any
     * other set of values.
     */
    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }
}
