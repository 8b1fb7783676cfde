/*
 * Holds one tax entry as Strings: taxType, incomeTaxAssessmentYear, taxAmount and propertyType,
 * with incomeTaxId, uId, affId, localBodyID, electionProgram, status, token and id. Each setter
 * stores the value it is given and each getter returns it, so the formats of the year and amount
 * are whatever the caller supplied.
 */
package sec.maharashtra.Nomination.pojo;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, the derived id changes with the field list, so previously
 * serialized copies fail to load after such edits.
 */
public class IncomeTaxBean implements Serializable {
    private String incomeTaxId;
    private String uId;
    private String affId;
    private String taxType;
    /**
     * Any year notation is stored unchanged because the field is a String; sorting or comparing
     * years needs parsing.
     */
    private String incomeTaxAssessmentYear;
    private String taxAmount;
    private String propertyType;
    private String localBodyID;
    private String electionProgram;
    private String status;
    private String token;
    private String id;

    public void setIncomeTaxId(String incomeTaxId) {
        this.incomeTaxId = incomeTaxId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setAffId(String affId) {
        this.affId = affId;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setIncomeTaxAssessmentYear(String incomeTaxAssessmentYear) {
        this.incomeTaxAssessmentYear = incomeTaxAssessmentYear;
    }

    /**
     * The tax amount is text; a total over several entries must convert each one and handle null
     * or empty values.
     */
    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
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

    public String getIncomeTaxId() {
        return incomeTaxId;
    }

    public String getuId() {
        return uId;
    }

    public String getAffId() {
        return affId;
    }

    public String getTaxType() {
        return taxType;
    }

    public String getIncomeTaxAssessmentYear() {
        return incomeTaxAssessmentYear;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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
