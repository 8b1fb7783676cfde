/*
 * Plain holder for one role record, with public fields and matching accessors.
 * RoleUploadDownload.UploadRoles gets a list of these from DBAdapter.getUnSyncAllRoles and sends
 * it as the upload body. There is no @SerializedName here, so Gson writes the field names as
 * written, such as "ServerId", as the JSON keys.
 */
package com.alnovia.alnovia.addrepresentative.beans;

public class RoleData {

    public String getRoleName() {
        return RoleName;
    }

    public int getServerId() {
        return ServerId;
    }

    public void setServerId(int serverId) {
        ServerId = serverId;
    }

    public int getLocalId() {
        return LocalId;
    }

    public void setLocalId(int localId) {
        LocalId = localId;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public int getParentRoleId() {
        return ParentRoleId;
    }

    public void setParentRoleId(int parentRoleId) {
        ParentRoleId = parentRoleId;
    }

    public int getRoleId() {
        return RoleId;
    }

    public void setRoleId(int roleId) {
        RoleId = roleId;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public int ServerId;
    public int LocalId;
    public int ParentRoleId;
    public String RoleName;
    public int RoleId;
    public String Branch;

}
