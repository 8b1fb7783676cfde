/*
 * One immovable-property entry of the affidavit, held as String fields with setters and getters.
 * NominationAdapter keeps it as Gson JSON in section "5" and reads it back with id set to the
 * local row id; Serializable lets it go into an Intent or Bundle.
 */
package sec.maharashtra.Nomination.pojo;

import java.io.Serializable;

public class BeanImmovableProperty implements Serializable {
    /**
     * Several id fields sit side by side; the class ties none of them to another, and each is set
     * only through its own setter.
     */
    private String immovablePropertyId;
    /**
     * Gson uses field names as JSON keys, so this field is written as "uId" even though its
     * accessors are getuId and setuId.
     */
    private String uId;
    private String affId;
    private String propId;
    /**
     * Written to JSON as "cId", after the field name and not the accessors getcId and setcId.
     */
    private String cId;
    private String candidateId;
    private String village;
    private String surveyNumber;
    private String area;
    /**
     * Amounts and dates are held as text with no number or date parsing here, so "12,50,000" and
     * "1250000" are both kept exactly as given.
     */
    private String currentMarketValue;
    private String immovablePropertyType;
    private String propertyType;
    private String costDate;
    private String cost;
    private String selfAcquiredProperty;
    private String localBodyID;
    private String electionProgram;
    /**
     * Settable only; Gson still includes it in the stored JSON.
     */
    private String status;
    /**
     * Has both a getter and a setter; any value set before insertImmovableProperty is stored with
     * the record.
     */
    private String token;
    /**
     * No setter: Gson fills it from NominationAdapter.pending with the local row id, the value
     * that updateImmovableDetails takes.
     */
    private String id;

    public void setImmovablePropertyId(String immovablePropertyId) {
        this.immovablePropertyId = immovablePropertyId;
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

    public void setCandidateId(String candidateId) {
        this.candidateId = candidateId;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setSurveyNumber(String surveyNumber) {
        this.surveyNumber = surveyNumber;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCurrentMarketValue(String currentMarketValue) {
        this.currentMarketValue = currentMarketValue;
    }

    public void setImmovablePropertyType(String immovablePropertyType) {
        this.immovablePropertyType = immovablePropertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setCostDate(String costDate) {
        this.costDate = costDate;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setSelfAcquiredProperty(String selfAcquiredProperty) {
        this.selfAcquiredProperty = selfAcquiredProperty;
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

    public String getImmovablePropertyId() {
        return immovablePropertyId;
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

    public String getCandidateId() {
        return candidateId;
    }

    public String getVillage() {
        return village;
    }

    public String getSurveyNumber() {
        return surveyNumber;
    }

    public String getArea() {
        return area;
    }

    public String getCurrentMarketValue() {
        return currentMarketValue;
    }

    public String getImmovablePropertyType() {
        return immovablePropertyType;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getCostDate() {
        return costDate;
    }

    public String getCost() {
        return cost;
    }

    public String getSelfAcquiredProperty() {
        return selfAcquiredProperty;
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

    /**
     * Null until the bean is read back from the store; after that, the row id as a string, for
     * example "3".
     */
    public String getId() {
        return id;
    }
}
