/*
 * Holds a single record of many String fields plus a selected flag, used as a mutable value
 * object. Each getter returns its field as stored and each setter overwrites it, with no
 * validation and no logic shared between members. The empty constructor leaves every String null
 * and selected false, while the two-argument one fills only Id and Type. Field declarations are
 * scattered between the accessors, and several pairs of names differ only in case, each pair being
 * separate storage.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class AddNumberBeens {
    private String MOBILENO;
    private String REFNAME;
    private String TYPE;
    private String IMEI;
    private String USERMOBILE;
    private String STATUS;
    private String RECORDTYPE;
    /**
     * id is the field behind getId and setId, and it is distinct from Id on the next line, which
     * within this class only the two-argument constructor writes. noData and error are plain
     * strings with no link to each other or to any other field.
     */
    private String id,SERVERID,FullName,ACTIVE,noData,error,createdDate,wardno,tokenlink,flagLinkThrough;
    /**
     * These four fields have package access, so other classes in the same package can read or
     * change them without the accessors. Type backs getType and setType and is separate from the
     * private TYPE behind getTYPE and setTYPE.
     */
    String Id,designation,Type,role;
    /**
     * roleId is a separate field from roleid, which is declared further down. getRoleId and
     * getRoleid each return only their own value, so setting one leaves the other unchanged.
     */
    private String roleId;
    private String roleName;
    String add_under,add_under_name,appInstallStatus,boothno;

    public String getTokenlink() {
        return tokenlink;
    }

    public void setTokenlink(String tokenlink) {
        this.tokenlink = tokenlink;
    }

    public String getFlagLinkThrough() {
        return flagLinkThrough;
    }

    public void setFlagLinkThrough(String flagLinkThrough) {
        this.flagLinkThrough = flagLinkThrough;
    }

    public String getWardno() {
        return wardno;
    }

    public void setWardno(String wardno) {
        this.wardno = wardno;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getAppInstallStatus() {
        return appInstallStatus;
    }

    public void setAppInstallStatus(String appInstallStatus) {
        this.appInstallStatus = appInstallStatus;
    }

    /**
     * selected is a primitive boolean, so it defaults to false rather than null and needs no null
     * check when read.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private boolean selected;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    String add_under_role;

    public String getAdd_under_role() {
        return add_under_role;
    }

    public void setAdd_under_role(String add_under_role) {
        this.add_under_role = add_under_role;
    }

    String localbodyType,lbid,distid,roleid;


    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getLocalbodyType() {
        return localbodyType;
    }

    public void setLocalbodyType(String localbodyType) {
        this.localbodyType = localbodyType;
    }

    public String getLbid() {
        return lbid;
    }

    public void setLbid(String lbid) {
        this.lbid = lbid;
    }

    public String getDistid() {
        return distid;
    }

    public void setDistid(String distid) {
        this.distid = distid;
    }

    public AddNumberBeens() {
    }

    /**
     * Stores the arguments in Id and Type only, so every other field, including id and TYPE, stays
     * null.
     */
    public AddNumberBeens(String id, String type) {
        Id = id;
        Type = type;
    }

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

    /**
     * ACNO and PARTNO are declared after their accessors. Declaration order has no effect here
     * because neither field has an initialiser.
     */
    private String ACNO,PARTNO;

    public String getBoothno() {
        return boothno;
    }

    public void setBoothno(String boothno) {
        this.boothno = boothno;
    }

    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getREFNAME() {
        return REFNAME;
    }

    public void setREFNAME(String REFNAME) {
        this.REFNAME = REFNAME;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getUSERMOBILE() {
        return USERMOBILE;
    }

    public void setUSERMOBILE(String USERMOBILE) {
        this.USERMOBILE = USERMOBILE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getRECORDTYPE() {
        return RECORDTYPE;
    }

    public void setRECORDTYPE(String RECORDTYPE) {
        this.RECORDTYPE = RECORDTYPE;
    }

    public String getSERVERID() {
        return SERVERID;
    }

    public String getACTIVE() {
        return ACTIVE;
    }

    public void setACTIVE(String ACTIVE) {
        this.ACTIVE = ACTIVE;
    }

    public void setSERVERID(String SERVERID) {
        this.SERVERID = SERVERID;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getAdd_under() {
        return add_under;
    }

    public void setAdd_under(String add_under) {
        this.add_under = add_under;
    }

    public String getAdd_under_name() {
        return add_under_name;
    }

    public void setAdd_under_name(String add_under_name) {
        this.add_under_name = add_under_name;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAppHidden() {
        return appHidden;
    }

    public void setAppHidden(String appHidden) {
        this.appHidden = appHidden;
    }

    /**
     * appHidden has package access and no initialiser, so it reads back as null until setAppHidden
     * is called or a same-package class assigns it.
     */
    String appHidden;
}
