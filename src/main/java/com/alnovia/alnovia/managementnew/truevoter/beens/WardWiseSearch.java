/*
 * Bundles eight String values for one lookup. They are set together through the constructor and
 * can then be read and replaced individually through getters and setters.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class WardWiseSearch {
    String distId,localBodyType,localBodyId,wardNo,divId,eCollId,assemblyId,maxServerId;

    /**
     * This is the only constructor, so there is no no-argument form: every instance needs all
     * eight values in this order. All parameters are Strings, so swapping two arguments still
     * compiles. The mistake only shows when the wrong field is read.
     */
    public WardWiseSearch(String distId, String localBodyType, String localBodyId, String wardNo, String divId, String eCollId, String assemblyId, String maxServerId) {
        this.distId = distId;
        this.localBodyType = localBodyType;
        this.localBodyId = localBodyId;
        this.wardNo = wardNo;
        this.divId = divId;
        this.eCollId = eCollId;
        this.assemblyId = assemblyId;
        this.maxServerId = maxServerId;
    }

    public String getDistId() {
        return distId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public String getLocalBodyId() {
        return localBodyId;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public String getDivId() {
        return divId;
    }

    public void setDivId(String divId) {
        this.divId = divId;
    }

    /**
     * The accessor names keep the field's lowercase e, so JavaBeans introspection reports the
     * property as eCollId. Renaming these methods changes that property name.
     */
    public String geteCollId() {
        return eCollId;
    }

    public void seteCollId(String eCollId) {
        this.eCollId = eCollId;
    }

    public String getAssemblyId() {
        return assemblyId;
    }

    public void setAssemblyId(String assemblyId) {
        this.assemblyId = assemblyId;
    }

    /**
     * This value is stored as text. Compared as strings, "9" sorts after "10", so a numeric
     * comparison needs both values parsed first.
     */
    public String getMaxServerId() {
        return maxServerId;
    }

    public void setMaxServerId(String maxServerId) {
        this.maxServerId = maxServerId;
    }


}
