/*
 * Holds one set of String values as a mutable data holder with private fields, each exposed
 * through a getter and setter that store and return values without checks. Every field starts null
 * except appkeyword, whose initialiser gives it a value on a freshly constructed object;
 * setAppkeyword replaces it for that instance only. No method reads one field to derive another,
 * so callers must fill in every value they need themselves.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class AddRepresentativeBeens {
    /**
     * This line declares twenty String fields. keyword and appkeyword are separate fields with
     * separate accessors, as are addunderrole and the add_under and add_under_name pair, so
     * setting one does not change the other.
     */
    private String id,add_under,add_under_name,designation,boothRole,localBodyType,distId,localBodyId,localTableId,assignAc,boothNo,epId,candidateMobileNo,representativeName, representativeMobileNo,keyword,addunderrole,appHiddenMenus,juniorRoleID,branch;

    private String roleId;
    private String roleName;

    /**
     * voterRange is a single String, and any bounds inside it are not split or checked here.
     */
    private String voterRange;


    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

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

    public String getVoterRange() {
        return voterRange;
    }

    public void setVoterRange(String voterRange) {
        this.voterRange = voterRange;
    }

    public String getAddunderrole() {
        return addunderrole;
    }

    public void setAddunderrole(String addunderrole) {
        this.addunderrole = addunderrole;
    }

    public String getJuniorRoleID() {
        return juniorRoleID;
    }

    public void setJuniorRoleID(String juniorRoleID) {
        this.juniorRoleID = juniorRoleID;
    }

    public String getLocalTableId() {
        return localTableId;
    }

    public void setLocalTableId(String localTableId) {
        this.localTableId = localTableId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public String getDistId() {
        return distId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public String getLocalBodyId() {
        return localBodyId;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }

    /**
     * partNo is declared apart from the other fields but behaves the same way: it is null until
     * setPartNo is called.
     */
    private String partNo;

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getAssignAc() {
        return assignAc;
    }

    public void setAssignAc(String assignAc) {
        this.assignAc = assignAc;
    }

    public String getRepresentativeMobileNo() {
        return representativeMobileNo;
    }

    public void setRepresentativeMobileNo(String representativeMobileNo) {
        this.representativeMobileNo = representativeMobileNo;
    }

    public String getEpId() {
        return epId;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public String getCandidateMobileNo() {
        return candidateMobileNo;
    }

    public void setCandidateMobileNo(String candidateMobileNo) {
        this.candidateMobileNo = candidateMobileNo;
    }

    public String getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public String getRepresentativeName() {
        return representativeName;
    }

    public void setRepresentativeName(String representativeName) {
        this.representativeName = representativeName;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getBoothRole() {
        return boothRole;
    }

    public void setBoothRole(String boothRole) {
        this.boothRole = boothRole;
    }

    /**
     * appHiddenMenus is kept as one String, and this class never splits it into separate entries.
     */
    public String getAppHiddenMenus() {
        return appHiddenMenus;
    }

    public void setAppHiddenMenus(String appHiddenMenus) {
        this.appHiddenMenus = appHiddenMenus;
    }

    public String getAppkeyword() {
        return appkeyword;
    }

    public void setAppkeyword(String appkeyword) {
        this.appkeyword = appkeyword;
    }

    /**
     * The initialiser runs on every construction before any setter, so a new instance reports this
     * preset value from getAppkeyword until it is overwritten. A later setAppkeyword(null) makes
     * it null, with no fallback to the preset.
     */
    private String appkeyword="NEM";

}
