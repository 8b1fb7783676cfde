/*
 * Holds one vehicle entry as Strings: vType, vRegNo, vManfac, vPurchase and propertyType, linked
 * by vId, uId, affId and propId, with statusCode, localBodyID, electionProgram, status, token and
 * id. Setters assign directly and getters return the stored reference, so registration text and
 * purchase value keep whatever form the caller gave.
 */
package sec.maharashtra.Nomination.pojo;

import java.io.Serializable;

/**
 * The serialVersionUID is derived from the class shape, so changing fields breaks loading
 * previously serialized copies.
 */
public class VehicledetailsBean implements Serializable {
    private String vId;
    private String uId;
    private String affId;
    /**
     * Carries propId but, unlike FixedDepositeBean, JwelleryDetailsBean, LicBean and ShareBean, no
     * cId.
     */
    private String propId;
    private String propertyType;
    private String vType;
    /**
     * The registration number is not normalized: spaces, case and separators are kept, so two
     * spellings of one number compare unequal.
     */
    private String vRegNo;
    private String vManfac;
    /**
     * Purchase value is text; it must be parsed before totals, and null or empty input is stored
     * as is.
     */
    private String vPurchase;
    private String statusCode;
    private String localBodyID;
    private String electionProgram;
    private String status;
    private String token;
    private String id;

    /**
     * setvId, getvRegNo and the other v-names keep the lowercase v, so JavaBeans introspection
     * reports properties such as vId and vRegNo.
     */
    public void setvId(String vId) {
        this.vId = vId;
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

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setvType(String vType) {
        this.vType = vType;
    }

    public void setvRegNo(String vRegNo) {
        this.vRegNo = vRegNo;
    }

    public void setvManfac(String vManfac) {
        this.vManfac = vManfac;
    }

    public void setvPurchase(String vPurchase) {
        this.vPurchase = vPurchase;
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

    public String getvId() {
        return vId;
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

    public String getPropertyType() {
        return propertyType;
    }

    public String getvType() {
        return vType;
    }

    public String getvRegNo() {
        return vRegNo;
    }

    public String getvManfac() {
        return vManfac;
    }

    public String getvPurchase() {
        return vPurchase;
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
