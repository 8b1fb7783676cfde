/*
 * Holds one record of material figures together with vote and booth totals for the lb named by
 * lb_name, lb_id and lb_type. All fields are mutable Strings behind plain getters and setters.
 * Nothing is computed inside the class, so related figures can disagree unless callers keep them
 * consistent. Unlike MaterialAvailBeens it has no per-item remark fields, and it spells
 * brass_seals in the plural.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * Only the implicit no-argument constructor exists, so every field starts null. Equality is by
 * identity because equals is not overridden.
 */
public class MaterialRequiredBeens {
    /**
     * total_votes is not summed from the other vote fields. With male_votes "120", female_votes
     * "110" and other_votes "2", total_votes stays whatever was set, for example null, since no
     * setter updates it. Keeping "232" there is up to the caller.
     */
    private String id,epid,dist_id,taluka_id,lb_name,lb_id,lb_type,male_votes,female_votes,other_votes,total_votes,total_booths;
    /**
     * Each item field holds a single value with no matching _remark. brass_seals here lines up by
     * name with brass_seal in MaterialAvailBeens, so code copying values between the two must map
     * that name by hand.
     */
    private String control_unit,brass_seals,memory_unit,ballet_unit,battery,paper_seal,patti_seal,marker_pen,special_tag;
    /**
     * These trailing fields repeat the remark, imei, server_id, created and modified, and
     * upload_status set used by MaterialAvailBeens, with the same String type.
     */
    private String remark,imei,server_id,create_by,created_date,modified_by,modified_date,upload_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEpid() {
        return epid;
    }

    public void setEpid(String epid) {
        this.epid = epid;
    }

    public String getDist_id() {
        return dist_id;
    }

    public void setDist_id(String dist_id) {
        this.dist_id = dist_id;
    }

    public String getTaluka_id() {
        return taluka_id;
    }

    public void setTaluka_id(String taluka_id) {
        this.taluka_id = taluka_id;
    }

    public String getLb_name() {
        return lb_name;
    }

    public void setLb_name(String lb_name) {
        this.lb_name = lb_name;
    }

    public String getLb_id() {
        return lb_id;
    }

    public void setLb_id(String lb_id) {
        this.lb_id = lb_id;
    }

    public String getLb_type() {
        return lb_type;
    }

    public void setLb_type(String lb_type) {
        this.lb_type = lb_type;
    }

    public String getMale_votes() {
        return male_votes;
    }

    public void setMale_votes(String male_votes) {
        this.male_votes = male_votes;
    }

    public String getFemale_votes() {
        return female_votes;
    }

    public void setFemale_votes(String female_votes) {
        this.female_votes = female_votes;
    }

    public String getOther_votes() {
        return other_votes;
    }

    public void setOther_votes(String other_votes) {
        this.other_votes = other_votes;
    }

    public String getTotal_votes() {
        return total_votes;
    }

    public void setTotal_votes(String total_votes) {
        this.total_votes = total_votes;
    }

    /**
     * total_booths is text like the vote fields, so a caller needing a number must parse it and
     * handle null or non-numeric input.
     */
    public String getTotal_booths() {
        return total_booths;
    }

    public void setTotal_booths(String total_booths) {
        this.total_booths = total_booths;
    }

    public String getBrass_seals() {
        return brass_seals;
    }

    public void setBrass_seals(String brass_seals) {
        this.brass_seals = brass_seals;
    }

    public String getControl_unit() {
        return control_unit;
    }

    public void setControl_unit(String control_unit) {
        this.control_unit = control_unit;
    }

    public String getBallet_unit() {
        return ballet_unit;
    }

    public void setBallet_unit(String ballet_unit) {
        this.ballet_unit = ballet_unit;
    }

    public String getMemory_unit() {
        return memory_unit;
    }

    public void setMemory_unit(String memory_unit) {
        this.memory_unit = memory_unit;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getPaper_seal() {
        return paper_seal;
    }

    public void setPaper_seal(String paper_seal) {
        this.paper_seal = paper_seal;
    }

    public String getPatti_seal() {
        return patti_seal;
    }

    public void setPatti_seal(String patti_seal) {
        this.patti_seal = patti_seal;
    }

    public String getSpecial_tag() {
        return special_tag;
    }

    public void setSpecial_tag(String special_tag) {
        this.special_tag = special_tag;
    }

    public String getMarker_pen() {
        return marker_pen;
    }

    public void setMarker_pen(String marker_pen) {
        this.marker_pen = marker_pen;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
     * setUpload_status stores any text; nothing here restricts it to particular values.
     */
    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }
}
