package com.alnovia.alnovia.addrepresentative.beans;

/**
 * One team role (local table of ROLE_DEFINE columns): its server id, the role it is added under
 * (parentId), the base role (0 campaign manager, 1 group head, 2 part head, 3 member ...), the
 * name the candidate gave it and the branch path that places it in the role tree.
 */
public class DefineRole {
    private int id;
    private String serverId;
    private String parentId;
    private String role;
    private String roleName;
    private String status;
    private String createdBy;
    private String createdDate;
    private String branch;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }
}
