/*
 * Records children counts for one entry as Strings: totalNoofChildren, totalNoofChildrenAfter and
 * a birthDate, alongside affChildId, uId, affId, localBodyID, electionProgram, status, token and
 * id. Setters assign as given and getters return what was stored, so nothing here enforces that
 * the counts are numbers or that the date has a format.
 */
package sec.maharashtra.Nomination.pojo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field list alters the derived one and breaks
 * reading older serialized copies.
 */
public class BeansChildren implements Serializable {
    private String affChildId;
    private String uId;
    private String affId;
    private String totalNoofChildren;
    /**
     * Kept as a separate field from totalNoofChildren; comparing the two needs both parsed as
     * integers, since string comparison ranks "10" below "9".
     */
    private String totalNoofChildrenAfter;
    private String birthDate;
    private String localBodyID;
    private String electionProgram;
    private String status;
    private String token;
    private String id;

    public void setAffChildId(String affChildId) {
        this.affChildId = affChildId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setAffId(String affId) {
        this.affId = affId;
    }

    public void setTotalNoofChildren(String totalNoofChildren) {
        this.totalNoofChildren = totalNoofChildren;
    }

    public void setTotalNoofChildrenAfter(String totalNoofChildrenAfter) {
        this.totalNoofChildrenAfter = totalNoofChildrenAfter;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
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

    public String getAffChildId() {
        return affChildId;
    }

    public String getuId() {
        return uId;
    }

    public String getAffId() {
        return affId;
    }

    public String getTotalNoofChildren() {
        return totalNoofChildren;
    }

    public String getTotalNoofChildrenAfter() {
        return totalNoofChildrenAfter;
    }

    public String getBirthDate() {
        return birthDate;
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
