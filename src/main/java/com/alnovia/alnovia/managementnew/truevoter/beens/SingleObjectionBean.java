/*
 * Holds the fields of a single objection as plain Strings. All 17 fields have setters, but only
 * five can be read back: objID, objectionDetails, userMobileNo, userName and wardNo. The rest are
 * stored and not exposed through this class. No field is checked or converted, so each holds
 * exactly what its setter was given, or null if never set.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/** One objection raised on an uploaded expense (DeviationExpanseDetailsActivity's list), as downloadVoterObjection answers it. */
public class SingleObjectionBean {

    /**
     * candiMobileNo, candidateRole, designation, districtID, imei, insertedBy, insertedDate,
     * localBodyNm, objectionType, serverID, userRole and yourFigure have setters only. Nothing in
     * this class reads them back.
     */
    private String candiMobileNo;
    private String candidateRole;
    private String designation;
    private String districtID;
    private String imei;
    private String insertedBy;
    private String insertedDate;
    private String localBodyNm;
    private String objID;
    private String objectionDetails;
    private String objectionType;
    private String serverID;
    private String userMobileNo;
    private String userName;
    private String userRole;
    private String wardNo;
    private String yourFigure;

    public void setCandiMobileNo(String candiMobileNo) {
        this.candiMobileNo = candiMobileNo;
    }

    public void setCandidateRole(String candidateRole) {
        this.candidateRole = candidateRole;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setInsertedBy(String insertedBy) {
        this.insertedBy = insertedBy;
    }

    public void setInsertedDate(String insertedDate) {
        this.insertedDate = insertedDate;
    }

    public void setLocalBodyNm(String localBodyNm) {
        this.localBodyNm = localBodyNm;
    }

    /**
     * Returns the stored text unchanged. It is null if setObjID was never called.
     */
    public String getObjID() {
        return objID;
    }

    public void setObjID(String objID) {
        this.objID = objID;
    }

    public String getObjectionDetails() {
        return objectionDetails;
    }

    public void setObjectionDetails(String objectionDetails) {
        this.objectionDetails = objectionDetails;
    }

    public void setObjectionType(String objectionType) {
        this.objectionType = objectionType;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    /**
     * userMobileNo is kept apart from candiMobileNo, and each has its own setter, so setting one
     * does not fill the other.
     */
    public String getUserMobileNo() {
        return userMobileNo;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public void setYourFigure(String yourFigure) {
        this.yourFigure = yourFigure;
    }
}
