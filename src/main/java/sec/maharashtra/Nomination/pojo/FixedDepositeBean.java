/*
 * Holds one deposit entry as Strings: fdBankName and fdAmount with propertyType, linked by fdId,
 * uId, affId, propId and cId, and carrying statusCode, localBodyID, electionProgram, status, token
 * and id. Setters store their argument untouched and getters return the stored reference, so any
 * checks belong to the caller.
 */
package sec.maharashtra.Nomination.pojo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared; Java computes one from the class shape, so field changes break
 * deserializing earlier copies.
 */
public class FixedDepositeBean implements Serializable {
    private String fdId;
    private String uId;
    private String affId;
    /**
     * propId and cId are also fields of JwelleryDetailsBean, LicBean and ShareBean, and propId of
     * VehicledetailsBean.
     */
    private String propId;
    private String cId;
    private String propertyType;
    private String fdBankName;
    private String fdAmount;
    /**
     * statusCode and status are separate fields with their own setters; setting one leaves the
     * other unchanged.
     */
    private String statusCode;
    private String localBodyID;
    private String electionProgram;
    private String status;
    private String token;
    private String id;

    public void setFdId(String fdId) {
        this.fdId = fdId;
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

    public void setFdBankName(String fdBankName) {
        this.fdBankName = fdBankName;
    }

    /**
     * The amount is stored as text, so a value like "50,000.00" is kept verbatim and must be
     * parsed before arithmetic.
     */
    public void setFdAmount(String fdAmount) {
        this.fdAmount = fdAmount;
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

    public String getFdBankName() {
        return fdBankName;
    }

    public String getFdAmount() {
        return fdAmount;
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
