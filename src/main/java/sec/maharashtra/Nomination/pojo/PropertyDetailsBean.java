/*
 * Holds one property-summary entry as Strings: propertyType and propertyName, a surname, firstName
 * and fandHName, cashInHand and otherProperty, with propId, uId, affId, statusCode, localBodyID,
 * electionProgram, status, token and id. Each setter assigns its field as passed and each getter
 * returns it, so names keep their case and spacing and amounts stay unparsed text.
 */
package sec.maharashtra.Nomination.pojo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java's derived one changes with the fields and older
 * serialized copies stop deserializing.
 */
public class PropertyDetailsBean implements Serializable {
    private String propId;
    private String uId;
    private String affId;
    private String propertyType;
    private String propertyName;
    /**
     * Name parts are kept apart in surname, firstName and fandHName; joining them into one display
     * name is left to the caller.
     */
    private String surname;
    private String firstName;
    private String fandHName;
    /**
     * Cash is text, so "0", "" and null are three distinct stored values; a caller wanting zero
     * must treat all three itself.
     */
    private String cashInHand;
    /**
     * otherProperty is free text with no length or content limit imposed here.
     */
    private String otherProperty;
    private String statusCode;
    private String localBodyID;
    private String electionProgram;
    private String status;
    private String token;
    private String id;

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setAffId(String affId) {
        this.affId = affId;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFandHName(String fandHName) {
        this.fandHName = fandHName;
    }

    public void setCashInHand(String cashInHand) {
        this.cashInHand = cashInHand;
    }

    public void setOtherProperty(String otherProperty) {
        this.otherProperty = otherProperty;
    }

    /**
     * statusCode and status are independent fields; changing one never touches the other.
     */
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

    public String getPropertyType() {
        return propertyType;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getSurname() {
        return surname;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFandHName() {
        return fandHName;
    }

    public String getCashInHand() {
        return cashInHand;
    }

    public String getOtherProperty() {
        return otherProperty;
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
