/*
 * One income entry of the affidavit, held in String fields. NominationAdapter stores it as JSON in
 * section "3" and hands it back with id set to the local row id; Serializable lets it pass in an
 * Intent or Bundle.
 */
package sec.maharashtra.Nomination.pojo;

import java.io.Serializable;

public class BeanIncomeDetails implements Serializable {
    private String incomeId;
    /**
     * Gson keys this field as "uId", its field name, not after getuId or setuId.
     */
    private String uId;
    private String affId;
    private String candidateType;
    /**
     * A String flag, not a boolean; the class neither checks it nor ties it to panNumber.
     */
    private String isHasPancard;
    private String panNumber;
    private String incomeTaxPaidYear;
    /**
     * Text, not a number; no parsing or range check happens here.
     */
    private String incomeAmount;
    private String spouseOccupationId;
    private String localBodyID;
    private String electionProgram;
    /**
     * Setter only, yet Gson writes it into the stored JSON.
     */
    private String status;
    /**
     * Stored with the record if it is set before insertIncomeDetails runs.
     */
    private String token;
    /**
     * No setter: NominationAdapter.pending fills it through Gson with the row id, for example "8",
     * which updateIncomeDetails then takes to mark that row uploaded.
     */
    private String id;

    public String getIncomeId() {
        return incomeId;
    }

    public String getuId() {
        return uId;
    }

    public String getAffId() {
        return affId;
    }

    public String getCandidateType() {
        return candidateType;
    }

    public String getIsHasPancard() {
        return isHasPancard;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public String getIncomeTaxPaidYear() {
        return incomeTaxPaidYear;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public String getSpouseOccupationId() {
        return spouseOccupationId;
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

    public void setIncomeId(String incomeId) {
        this.incomeId = incomeId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setAffId(String affId) {
        this.affId = affId;
    }

    public void setCandidateType(String candidateType) {
        this.candidateType = candidateType;
    }

    public void setIsHasPancard(String isHasPancard) {
        this.isHasPancard = isHasPancard;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public void setIncomeTaxPaidYear(String incomeTaxPaidYear) {
        this.incomeTaxPaidYear = incomeTaxPaidYear;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public void setSpouseOccupationId(String spouseOccupationId) {
        this.spouseOccupationId = spouseOccupationId;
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
}
