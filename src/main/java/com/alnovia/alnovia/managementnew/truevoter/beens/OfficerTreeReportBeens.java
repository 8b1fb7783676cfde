/*
 * Holds one parent-and-child officer record as text: the child's name and mobile, the parent's
 * name and mobile, role id and name, post, district and local body ids and names, and status,
 * record-type, server-id, active and looking-after values. Every field has a setter. Getters exist
 * only for the child name, the active value, the parent mobile and name, the post and the role
 * name. Setters store their argument unchanged, and nothing relates the parent fields to the child
 * fields.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class OfficerTreeReportBeens {
    /**
     * The chield spelling is part of the field and accessor names, so any name-based mapping or
     * call must use it as written.
     */
    private String chieldmobilenumber;
    private String districtid;
    private String districtname;
    /**
     * isactive and status are separate text fields; neither is set from the other, and both read
     * as null until set.
     */
    private String isactive;
    private String localbodyid;
    private String localbodyname;
    private String lookingafterid;
    private String parentmobilenumber;
    private String parentname;
    private String post;
    private String recordtype;
    private String refMobNo;
    private String roleid;
    private String rolename;
    private String serverId;
    private String status;
    private String chieldname;

    public String getChieldname() {
        return chieldname;
    }

    public void setChieldname(String chieldname) {
        this.chieldname = chieldname;
    }

    public String getIsactive() {
        return isactive;
    }

    public String getParentmobilenumber() {
        return parentmobilenumber;
    }

    public String getParentname() {
        return parentname;
    }

    public String getPost() {
        return post;
    }

    public String getRolename() {
        return rolename;
    }

    public void setChieldmobilenumber(String chieldmobilenumber) {
        this.chieldmobilenumber = chieldmobilenumber;
    }

    public void setDistrictid(String districtid) {
        this.districtid = districtid;
    }

    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    public void setLocalbodyid(String localbodyid) {
        this.localbodyid = localbodyid;
    }

    public void setLocalbodyname(String localbodyname) {
        this.localbodyname = localbodyname;
    }

    public void setLookingafterid(String lookingafterid) {
        this.lookingafterid = lookingafterid;
    }

    public void setParentmobilenumber(String parentmobilenumber) {
        this.parentmobilenumber = parentmobilenumber;
    }

    public void setParentname(String parentname) {
        this.parentname = parentname;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setRecordtype(String recordtype) {
        this.recordtype = recordtype;
    }

    public void setRefMobNo(String refMobNo) {
        this.refMobNo = refMobNo;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
