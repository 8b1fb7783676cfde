/*
 * Holds one user-management request as a mutable bean: who it concerns, the action and its reason,
 * and the role, part, AC, booth and ward details that go with it.
 */
package com.alnovia.alnovia.beans;

public class UserActionRequest {
    private String userId;
    private String action;
    private String reason;
    private String roleId;
    private String partNo;
    private String acNo;
    private String boothNo;
    private String assignWard;
    private int RoleMappingId;

    /**
     * The int RoleMappingId comes seventh, between acNo and boothNo. Swapping the two trailing
     * String arguments still compiles but puts the booth into assignWard and the ward into
     * boothNo.
     */
    public UserActionRequest(String userId, String action,String reason,String roleId,String partNo,String acNo,int RoleMappingId,String boothNo,String assignWard) {
        this.userId = userId;
        this.action = action;
        this.reason = reason;
        this.roleId = roleId;
        this.partNo = partNo;
        this.acNo = acNo;
        this.boothNo = boothNo;
        this.assignWard = assignWard;
        this.RoleMappingId = RoleMappingId;
    }

    public String getAssignWard() {
        return assignWard;
    }

    public void setAssignWard(String assignWard) {
        this.assignWard = assignWard;
    }

    public String getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    /**
     * A second name for boothNo. getBooth/getBoothNo and setBooth/setBoothNo all read or write the
     * same field, so a value written through either setter is returned by both getters.
     */
    public String getBooth() {
        return boothNo;
    }

    public void setBooth(String booth) {
        this.boothNo = booth;
    }

    public int getRoleMappingId() {
        return RoleMappingId;
    }

    /**
     * The parameter differs from the capitalised field RoleMappingId only in case, so the plain
     * assignment reaches the field without needing this.
     */
    public void setRoleMappingId(int roleMappingId) {
        RoleMappingId = roleMappingId;
    }

    public String getAcNo() {
        return acNo;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
