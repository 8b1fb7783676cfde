/*
 * Holds one loan entry as Strings: giName, giLoanAmount and propertyType, keyed by both lbID and
 * giId as well as uId and affId, plus localBodyID, electionProgram, status, token and id.
 * Accessors pass references in and out without parsing, so each field keeps exactly what its
 * setter received, or null.
 */
package sec.maharashtra.Nomination.pojo;

import java.io.Serializable;

/**
 * The serialized form depends on a derived serialVersionUID, so adding or changing a field
 * invalidates copies written before.
 */
public class GovtLoanBean implements Serializable {
    private String lbID;
    private String uId;
    private String affId;
    /**
     * giId is kept beside lbID rather than replacing it; both are set and read independently.
     */
    private String giId;
    private String giName;
    private String giLoanAmount;
    private String propertyType;
    private String localBodyID;
    private String electionProgram;
    private String status;
    private String token;
    private String id;

    public void setLbID(String lbID) {
        this.lbID = lbID;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setAffId(String affId) {
        this.affId = affId;
    }

    public void setGiId(String giId) {
        this.giId = giId;
    }

    public void setGiName(String giName) {
        this.giName = giName;
    }

    /**
     * Text amount with no validation; an empty string and null are both stored and returned
     * unchanged.
     */
    public void setGiLoanAmount(String giLoanAmount) {
        this.giLoanAmount = giLoanAmount;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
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

    public String getLbID() {
        return lbID;
    }

    public String getuId() {
        return uId;
    }

    public String getAffId() {
        return affId;
    }

    public String getGiId() {
        return giId;
    }

    public String getGiName() {
        return giName;
    }

    public String getGiLoanAmount() {
        return giLoanAmount;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getLocalBodyID() {
        return localBodyID;
    }

    public String getElectionProgram() {
        return electionProgram;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }
}
