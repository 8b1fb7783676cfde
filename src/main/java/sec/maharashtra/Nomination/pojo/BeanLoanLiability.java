/*
 * Holds one loan entry as Strings: a bank name, a loan amount and a property type, plus lbID, uId,
 * affId, localBodyID, electionProgram, status, token and id. Every setter stores its argument as
 * given and every getter returns the stored reference, so no value is parsed, trimmed or checked
 * here, and a field reads null until something assigns it.
 */
package sec.maharashtra.Nomination.pojo;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class's fields and methods, so
 * adding, renaming or retyping a member makes copies serialized before the change fail to read
 * back.
 */
public class BeanLoanLiability implements Serializable {
    private String lbID;
    private String uId;
    private String affId;
    private String bankName;
    /**
     * The amount is text, so "100000" and "1,00,000" are stored alike; any sum or comparison must
     * parse it first.
     */
    private String loanAmount;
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

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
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

    public String getBankName() {
        return bankName;
    }

    public String getLoanAmount() {
        return loanAmount;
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
