/*
 * Holds one material record as mutable text fields, each with a getter that returns it and a
 * setter that replaces it. Every field is a String, so quantities, dates and status values all
 * travel as text, and the class never parses, checks or derives anything. Items such as
 * brass_seal, control_unit and marker_pen each sit beside a matching _remark field. A record also
 * carries id and server_id, imei, who created or modified it and when, an upload_status, and
 * balance, order and bill numbers with a date.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs. equals and hashCode are not overridden, so two records holding identical text still
 * count as different keys in a map or set.
 */
public class MaterialAvailBeens {
    /**
     * Item fields come in pairs, a value and its _remark, which are set independently; setting one
     * never clears or fills the other.
     */
    private String id,material_type,dist_id,brass_seal,brass_seal_remark,control_unit,control_unit_remark,ballet_unit;
    private String  ballet_unit_remark,memory_unit,memory_unit_remark,battery,battery_remark,paper_seal,paper_seal_remark;
    private String patti_seal,patti_seal_remark,special_tag,special_tag_remark,marker_pen,marker_pen_remark;
    /**
     * server_id is kept apart from id and neither is assigned by this class. imei, upload_status
     * and the by and date fields likewise hold only whatever text a caller stored.
     */
    private String remark,imei,server_id,create_by,created_date,modified_by,modified_date,upload_status;
    /**
     * balance is text, so numeric use needs the caller to parse it and to handle null or
     * non-numeric values. date has no link to created_date or modified_date.
     */
    private String balance,order_no,bill_no,date;

    public String getId() {
        return id;
    }

    /**
     * Setters store the given reference as is, including null or an empty string. There is no
     * trimming or validation anywhere in the class.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    public String getDist_id() {
        return dist_id;
    }

    public void setDist_id(String dist_id) {
        this.dist_id = dist_id;
    }

    public String getBrass_seal() {
        return brass_seal;
    }

    public void setBrass_seal(String brass_seal) {
        this.brass_seal = brass_seal;
    }

    public String getBrass_seal_remark() {
        return brass_seal_remark;
    }

    public void setBrass_seal_remark(String brass_seal_remark) {
        this.brass_seal_remark = brass_seal_remark;
    }

    public String getControl_unit() {
        return control_unit;
    }

    public void setControl_unit(String control_unit) {
        this.control_unit = control_unit;
    }

    public String getControl_unit_remark() {
        return control_unit_remark;
    }

    public void setControl_unit_remark(String control_unit_remark) {
        this.control_unit_remark = control_unit_remark;
    }

    /**
     * ballet_unit keeps that spelling in the field and both accessors, so callers must use
     * getBallet_unit and setBallet_unit exactly.
     */
    public String getBallet_unit() {
        return ballet_unit;
    }

    public void setBallet_unit(String ballet_unit) {
        this.ballet_unit = ballet_unit;
    }

    public String getBallet_unit_remark() {
        return ballet_unit_remark;
    }

    public void setBallet_unit_remark(String ballet_unit_remark) {
        this.ballet_unit_remark = ballet_unit_remark;
    }

    public String getMemory_unit() {
        return memory_unit;
    }

    public void setMemory_unit(String memory_unit) {
        this.memory_unit = memory_unit;
    }

    public String getMemory_unit_remark() {
        return memory_unit_remark;
    }

    public void setMemory_unit_remark(String memory_unit_remark) {
        this.memory_unit_remark = memory_unit_remark;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getBattery_remark() {
        return battery_remark;
    }

    public void setBattery_remark(String battery_remark) {
        this.battery_remark = battery_remark;
    }

    public String getPaper_seal() {
        return paper_seal;
    }

    public void setPaper_seal(String paper_seal) {
        this.paper_seal = paper_seal;
    }

    public String getPaper_seal_remark() {
        return paper_seal_remark;
    }

    public void setPaper_seal_remark(String paper_seal_remark) {
        this.paper_seal_remark = paper_seal_remark;
    }

    public String getPatti_seal() {
        return patti_seal;
    }

    public void setPatti_seal(String patti_seal) {
        this.patti_seal = patti_seal;
    }

    public String getPatti_seal_remark() {
        return patti_seal_remark;
    }

    public void setPatti_seal_remark(String patti_seal_remark) {
        this.patti_seal_remark = patti_seal_remark;
    }

    public String getSpecial_tag() {
        return special_tag;
    }

    public void setSpecial_tag(String special_tag) {
        this.special_tag = special_tag;
    }

    public String getSpecial_tag_remark() {
        return special_tag_remark;
    }

    public void setSpecial_tag_remark(String special_tag_remark) {
        this.special_tag_remark = special_tag_remark;
    }

    public String getMarker_pen() {
        return marker_pen;
    }

    public void setMarker_pen(String marker_pen) {
        this.marker_pen = marker_pen;
    }

    public String getMarker_pen_remark() {
        return marker_pen_remark;
    }

    public void setMarker_pen_remark(String marker_pen_remark) {
        this.marker_pen_remark = marker_pen_remark;
    }

    /**
     * remark is its own field, separate from every per-item _remark field above.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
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

    public String getUpload_status() {
        return upload_status;
    }

    /**
     * setUpload_status accepts any text; no value is checked against a fixed set.
     */
    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getBill_no() {
        return bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    /**
     * getDate returns only the date field; it is not derived from created_date or modified_date.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
