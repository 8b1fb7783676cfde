/*
 * Holds one policy entry as Strings: lPoliciesTypes, lSumAsured and propertyType, linked by lId,
 * uId, affId, propId and cId, with statusCode, localBodyID, electionProgram, status, token and id.
 * Setters store arguments untouched and getters return them, so no field is parsed or validated
 * and each reads null until assigned.
 */
package sec.maharashtra.Nomination.pojo;

import java.io.Serializable;

/**
 * The derived serialVersionUID follows the class shape, so adding, removing or retyping a field
 * breaks deserializing earlier copies.
 */
public class LicBean implements Serializable {
    private String lId;
    private String uId;
    private String affId;
    private String propId;
    private String cId;
    private String propertyType;
    /**
     * lPoliciesTypes is one String, so several types would have to share it in whatever text form
     * the caller chooses.
     */
    private String lPoliciesTypes;
    /**
     * The sum is text; arithmetic or comparison on it needs parsing, and "10,00,000" would fail a
     * plain Long.parseLong.
     */
    private String lSumAsured;
    private String statusCode;
    private String localBodyID;
    private String electionProgram;
    private String status;
    private String token;
    private String id;

    /**
     * setlId and getlId keep the lowercase l, so JavaBeans introspection sees the property as lId.
     */
    public void setlId(String lId) {
        this.lId = lId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setAffId(String affId) {
        this.affId = affId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setlPoliciesTypes(String lPoliciesTypes) {
        this.lPoliciesTypes = lPoliciesTypes;
    }

    public void setlSumAsured(String lSumAsured) {
        this.lSumAsured = lSumAsured;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setLocalBodyID(String localBodyID) {
        this.localBodyID = localBodyID;
    }

    public void setElectionProgram(String electionProgram) {
        this.electionProgram = electionProgram;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getlId() {
        return lId;
    }

    public String getuId() {
        return uId;
    }

    public String getAffId() {
        return affId;
    }

    public String getPropId() {
        return propId;
    }

    public String getcId() {
        return cId;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getlPoliciesTypes() {
        return lPoliciesTypes;
    }

    public String getlSumAsured() {
        return lSumAsured;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getLocalBodyID() {
        return localBodyID;
    }

    public String getElectionProgram() {
        return electionProgram;
    }

    public String getId() {
        return id;
    }
}
