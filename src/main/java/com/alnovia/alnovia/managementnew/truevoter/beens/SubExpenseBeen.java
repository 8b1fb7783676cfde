/*
 * Holds a sub-expense: its name, its parent expense id, server id, its own id, a district id and
 * two String flags for no data and errors. It is Serializable with only String fields, so it can
 * be passed whole between screens. distId can be set but has no getter here.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

public class SubExpenseBeen implements Serializable {
    private String expenseid;
    private String serverId;
    private String subexpensename;
    private String distId;
    /**
     * noData and error are plain Strings returned as given. A caller must compare their text to
     * decide what they mean.
     */
    private String noData;
    private String error;
    private String id;

    public String getSubexpensename() {
        return subexpensename;
    }

    public String getExpenseid() {
        return expenseid;
    }

    public String getServerId() {
        return serverId;
    }

    public String getId() {
        return id;
    }

    public void setExpenseid(String expenseid) {
        this.expenseid = expenseid;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setSubexpensename(String subexpensename) {
        this.subexpensename = subexpensename;
    }

    /**
     * Only a setter exists for distId, so the value is stored but cannot be read through this
     * class.
     */
    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public String getNoData() {
        return noData;
    }

    public void setId(String id) {
        this.id = id;
    }
}
