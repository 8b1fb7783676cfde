/*
 * Gson model for one role mapping as the server sends it. Each @SerializedName ties a camelCase
 * JSON key to a capitalized public field, so a field can be renamed as long as its annotation
 * value stays. RoleUploadDownload reads lists of these from both upload and download replies. A
 * key missing from the JSON leaves an int field at 0 and a String field at null.
 */
package com.alnovia.alnovia.addrepresentative.beans;

import com.google.gson.annotations.SerializedName;

public class roles_mapping {
    /**
     * UploadRoles passes this value together with LocalId to dbAdapter.updateRoleSerialId. The
     * download methods turn it into a string and pass it as the first insertRole argument.
     */
    @SerializedName("id")
    public int Id;

    @SerializedName("clientId")
    public int ClientId;

    @SerializedName("parentRoleId")
    public int ParentRoleId;

    @SerializedName("roleId")
    public int RoleId;

    @SerializedName("referenceUserId")
    public String ReferenceUserId;

    @SerializedName("branch")
    public String Branch;

    @SerializedName("roleName")
    public String RoleName;

    /**
     * The timestamps stay as raw strings; nothing here parses them.
     */
    @SerializedName("createdAt")
    public String CreatedAt;

    @SerializedName("updatedAt")
    public String UpdatedAt;

    @SerializedName("serverId")
    public int ServerId;

    @SerializedName("localId")
    public int LocalId;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getClientId() {
        return ClientId;
    }

    public void setClientId(int clientId) {
        ClientId = clientId;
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

    public String getReferenceUserId() {
        return ReferenceUserId;
    }

    public void setReferenceUserId(String referenceUserId) {
        ReferenceUserId = referenceUserId;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public String getUpdatedAt() {
        return UpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        UpdatedAt = updatedAt;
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
}
