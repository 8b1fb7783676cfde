/*
 * Holds one finance entry as Strings: fiName, fiLoanAmount and propertyType, with fiId, uId,
 * affId, localBodyID, electionProgram, status, token and id. Each accessor only assigns or returns
 * its field, so values pass through unchanged and unset fields read null.
 */
package sec.maharashtra.Nomination.pojo;

import java.io.Serializable;

/**
 * Serializable relies on the derived serialVersionUID, which shifts with any change to the fields,
 * so older serialized copies stop matching.
 */
public class FinanceBean implements Serializable {
    private String fiId;
    private String uId;
    private String affId;
    private String fiName;
    /**
     * The amount is text and is not checked for digits; callers parse it, and an empty string or
     * null passes through as is.
     */
    private String fiLoanAmount;
    private String propertyType;
    private String localBodyID;
    private String electionProgram;
    private String status;
    private String token;
    private String id;

    public void setFiId(String fiId) {
        this.fiId = fiId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setAffId(String affId) {
        this.affId = affId;
    }

    public void setFiName(String fiName) {
        this.fiName = fiName;
    }

    public void setFiLoanAmount(String fiLoanAmount) {
        this.fiLoanAmount = fiLoanAmount;
    }

    /**
     * propertyType also appears in BeanLoanLiability and GovtLoanBean, each holding its own value.
     */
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

    public String getFiId() {
        return fiId;
    }

    public String getuId() {
        return uId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAffId() {
        return affId;
    }

    public String getFiName() {
        return fiName;
    }

    public String getFiLoanAmount() {
        return fiLoanAmount;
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

    public String getId() {
        return id;
    }
}
