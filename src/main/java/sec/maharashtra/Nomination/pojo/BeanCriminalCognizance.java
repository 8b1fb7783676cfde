/*
 * One criminal-case entry of the affidavit, held as plain String fields with getters and setters.
 * NominationAdapter stores it as JSON in section "4" and reads it back with Gson; Serializable
 * lets it travel in an Intent or Bundle.
 */
package sec.maharashtra.Nomination.pojo;

import java.io.Serializable;

public class BeanCriminalCognizance implements Serializable {
    private String courtCaseNumber;
    private String courtName;
    private String actName;
    /**
     * Six fixed slots for sections of the act, each set and read on its own; there is no list
     * form.
     */
    private String actSection1;
    private String actSection2;
    private String actSection3;
    private String actSection4;
    private String actSection5;
    private String actSection6;
    /**
     * Kept as text; this class neither parses nor checks its format.
     */
    private String dateOfConviction;
    private String noCriminal;
    private String localBodyID;
    private String electionProgram;
    private String affId;
    /**
     * Has a setter but no getter; Gson still writes it into the stored JSON.
     */
    private String status;
    /**
     * No setter: NominationAdapter.pending fills it through Gson with the local row id, which
     * updateCriminalCognizance later needs to mark the row uploaded.
     */
    private String id;
    /**
     * Set on its own; whatever value it holds when insertCriminalcognizance runs is stored in the
     * JSON with the rest.
     */
    private String token;

    /**
     * The local row id as a string once the bean is read back from the store; null on a bean built
     * in code and not yet read back.
     */
    public String getId() {
        return id;
    }

    public String getCourtCaseNumber() {
        return courtCaseNumber;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getActName() {
        return actName;
    }

    public String getActSection1() {
        return actSection1;
    }

    public String getActSection2() {
        return actSection2;
    }

    public String getActSection3() {
        return actSection3;
    }

    public String getActSection4() {
        return actSection4;
    }

    public String getActSection5() {
        return actSection5;
    }

    public String getActSection6() {
        return actSection6;
    }

    public String getDateOfConviction() {
        return dateOfConviction;
    }

    public String getAffId() {
        return affId;
    }

    public String getNoCriminal() {
        return noCriminal;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getElectionProgram() {
        return electionProgram;
    }

    public String getLocalBodyID() {
        return localBodyID;
    }

    public void setCourtCaseNumber(String courtCaseNumber) {
        this.courtCaseNumber = courtCaseNumber;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setActSection1(String actSection1) {
        this.actSection1 = actSection1;
    }

    public void setActSection2(String actSection2) {
        this.actSection2 = actSection2;
    }

    public void setActSection3(String actSection3) {
        this.actSection3 = actSection3;
    }

    public void setActSection4(String actSection4) {
        this.actSection4 = actSection4;
    }

    public void setActSection5(String actSection5) {
        this.actSection5 = actSection5;
    }

    public void setActSection6(String actSection6) {
        this.actSection6 = actSection6;
    }

    public void setDateOfConviction(String dateOfConviction) {
        this.dateOfConviction = dateOfConviction;
    }

    public void setNoCriminal(String noCriminal) {
        this.noCriminal = noCriminal;
    }

    public void setLocalBodyID(String localBodyID) {
        this.localBodyID = localBodyID;
    }

    public void setElectionProgram(String electionProgram) {
        this.electionProgram = electionProgram;
    }

    public void setAffId(String affId) {
        this.affId = affId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
