/*
 * Holds one registration as plain fields, with getters and setters and nothing else.
 * AppRegistrationWS and AppRegistrationcandidateDetailsNew serialise the whole object with Gson,
 * which reads fields, not getters. Each field name, spelling and case included, is therefore a
 * JSON key the server receives, and renaming a field changes the request. Gson leaves null fields
 * out by default, so the "" defaults make every string go out as an empty value unless a setter
 * stores null. A few fields have a setter but no getter, so this class offers no way to read them
 * back.
 */
package sec.maharashtra.appregistration;

/**
 * The app user's registration as stored in the APP_REGISTRATION table, together with the
 * candidate details of CANDIDATE_DETAILS (the fields prefixed C, the ward, division and
 * electoral college). DBAdapter.getAppRegiData fills one from both tables; the registration
 * screens fill one and hand it to DBAdapter.insertAppRegister and insertCandidateDetails.
 * Strings start as "" and ints at 0. The district is kept as text and set from its numeric id.
 */
public class AppRegistrationBeens {

    /**
     * Both name fields hold the trimmed text AppRegistration.register takes from the form.
     */
    private String firstName = "";
    private String lastName = "";
    private String mobileNumber = "";
    private String refMobileNumber = "";
    private String emailId = "";
    /**
     * For a form registration this holds the address and PIN joined by one space, not the address
     * alone.
     */
    private String address = "";
    /**
     * An int here but sent as a JSON number; AppRegistration always sets 27, and the default is 0.
     */
    private int state;
    /**
     * Stored as text although the setter takes an int, so the JSON carries a string such as "12".
     * It stays "" when setDistrict is never called.
     */
    private String district = "";
    private int taluka;
    /**
     * userRole is 3 or 0 depending on the chosen role, while userRoleId is always 3 when
     * AppRegistration fills the object. The two are separate keys.
     */
    private int userRole;
    private int userRoleId;
    /**
     * An int whose default of 0 is sent unless something sets it.
     */
    private int isApproved;
    private String latitude = "";
    /**
     * The spelling "logitude" is also the JSON key and the accessor name, so it must be used as it
     * stands.
     */
    private String logitude = "";
    /**
     * The underscore is kept in the key "party_code", and likewise in the personal_ fields below.
     */
    private String party_code = "";
    /**
     * Upper-case names such as DESIGNATION also go out upper-case, so the key differs from the
     * camel-case getter name.
     */
    private String DESIGNATION = "";
    /**
     * This field and LOOKINGAFTERNAME have setters but no getters. They are still serialised.
     */
    private String DESIGNATIONNAME = "";
    private String LOOKINGAFTER = "";
    private String LOOKINGAFTERNAME = "";
    private String OFFICERDISTRICTID = "";
    private String SLBWF = "";
    private String post = "";
    private String personal_state = "";
    private String personal_dist = "";
    private String personal_tal = "";
    private String personal_post = "";
    /**
     * A string, unlike the int localelectionprogram at the end of the class. They are two separate
     * keys.
     */
    private String electionProgramid = "";
    private int onlineMode;
    /**
     * Set only through its setter, with no getter. It is sent as an int, defaulting to 0.
     */
    private int useYourOwnServer;
    /**
     * refMob, refMno and referenceUserId are kept apart from refMobileNumber. AppRegistration
     * clears only refMobileNumber, so the others keep their defaults or whatever the database row
     * held.
     */
    private String refMob = "";
    private String refMno = "";
    private String referenceUserId = "";
    private String uid = "";
    private String token = "";
    /**
     * Five separate local body ids, each an independent string key; nothing here ties them
     * together or orders them.
     */
    private String localBodyId = "";
    private String localBodyId2 = "";
    private String localBodyId3 = "";
    private String localBodyId4 = "";
    private String localBodyId5 = "";
    private String LOCALBODYNAME = "";
    /**
     * Five emergency numbers, each its own string key, all "" until set.
     */
    private String EMERGENCYNUMBER1 = "";
    private String EMERGENCYNUMBER2 = "";
    private String EMERGENCYNUMBER3 = "";
    private String EMERGENCYNUMBER4 = "";
    private String EMERGENCYNUMBER5 = "";
    /**
     * Holds the stored role code as text: "2", "3" or "4" from AppRegistration, with CROLENAME
     * carrying the matching label.
     */
    private String CROLE = "";
    private String CROLENAME = "";
    private String CSTATE = "";
    /**
     * Distinct from district above. The form path sets it to "0" along with CLOCALBODYTYPE and
     * CLOCALBODYID.
     */
    private String CDISTRICT = "";
    private String CLOCALBODYTYPE = "";
    private String CLOCALBODYID = "";
    private String CLOCALBODYNAME = "";
    /**
     * Empty on the form path. Candidate screens that set a ward write it here as text.
     */
    private String WARDNO = "";
    private String ASSEMBLYID = "";
    private String blockid = "";
    private String blockname = "";
    private String electiontype = "";
    private String divisionId = "";
    private String divisionName = "";
    private String electoralColId = "";
    private String electoralColName = "";
    /**
     * Read back from the database and then overwritten with 0 by AppRegistration.register before
     * the object is sent.
     */
    private int localelectionprogram;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getRefMobileNumber() {
        return refMobileNumber;
    }

    public void setRefMobileNumber(String refMobileNumber) {
        this.refMobileNumber = refMobileNumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Converts with String.valueOf, so setDistrict(7) stores "7", and negatives keep their sign,
     * as in "-1".
     */
    public void setDistrict(int district) {
        this.district = String.valueOf(district);
    }

    public int getTaluka() {
        return taluka;
    }

    public void setTaluka(int taluka) {
        this.taluka = taluka;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getUserRoleId() {
        return userRoleId;
    }

    public void setUserRoleId(int userRoleId) {
        this.userRoleId = userRoleId;
    }

    public int getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(int isApproved) {
        this.isApproved = isApproved;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLogitude() {
        return logitude;
    }

    public void setLogitude(String logitude) {
        this.logitude = logitude;
    }

    public String getParty_code() {
        return party_code;
    }

    public void setParty_code(String party_code) {
        this.party_code = party_code;
    }

    public String getDESIGNATION() {
        return DESIGNATION;
    }

    public void setDESIGNATION(String DESIGNATION) {
        this.DESIGNATION = DESIGNATION;
    }

    public void setDESIGNATIONNAME(String DESIGNATIONNAME) {
        this.DESIGNATIONNAME = DESIGNATIONNAME;
    }

    public String getLOOKINGAFTER() {
        return LOOKINGAFTER;
    }

    public void setLOOKINGAFTER(String LOOKINGAFTER) {
        this.LOOKINGAFTER = LOOKINGAFTER;
    }

    public void setLOOKINGAFTERNAME(String LOOKINGAFTERNAME) {
        this.LOOKINGAFTERNAME = LOOKINGAFTERNAME;
    }

    public String getOFFICERDISTRICTID() {
        return OFFICERDISTRICTID;
    }

    public void setOFFICERDISTRICTID(String OFFICERDISTRICTID) {
        this.OFFICERDISTRICTID = OFFICERDISTRICTID;
    }

    public String getSLBWF() {
        return SLBWF;
    }

    public void setSLBWF(String SLBWF) {
        this.SLBWF = SLBWF;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPersonal_state() {
        return personal_state;
    }

    public void setPersonal_state(String personal_state) {
        this.personal_state = personal_state;
    }

    public String getPersonal_dist() {
        return personal_dist;
    }

    public void setPersonal_dist(String personal_dist) {
        this.personal_dist = personal_dist;
    }

    public String getPersonal_tal() {
        return personal_tal;
    }

    public void setPersonal_tal(String personal_tal) {
        this.personal_tal = personal_tal;
    }

    public String getPersonal_post() {
        return personal_post;
    }

    public void setPersonal_post(String personal_post) {
        this.personal_post = personal_post;
    }

    public String getElectionProgramid() {
        return electionProgramid;
    }

    public void setElectionProgramid(String electionProgramid) {
        this.electionProgramid = electionProgramid;
    }

    public int getOnlineMode() {
        return onlineMode;
    }

    public void setOnlineMode(int onlineMode) {
        this.onlineMode = onlineMode;
    }

    public void setUseYourOwnServer(int useYourOwnServer) {
        this.useYourOwnServer = useYourOwnServer;
    }

    public String getRefMob() {
        return refMob;
    }

    public void setRefMob(String refMob) {
        this.refMob = refMob;
    }

    public String getRefMno() {
        return refMno;
    }

    public void setRefMno(String refMno) {
        this.refMno = refMno;
    }

    public String getReferenceUserId() {
        return referenceUserId;
    }

    public void setReferenceUserId(String referenceUserId) {
        this.referenceUserId = referenceUserId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLocalBodyId() {
        return localBodyId;
    }

    public void setLocalBodyId(String localBodyId) {
        this.localBodyId = localBodyId;
    }

    public String getLocalBodyId2() {
        return localBodyId2;
    }

    public void setLocalBodyId2(String localBodyId2) {
        this.localBodyId2 = localBodyId2;
    }

    public String getLocalBodyId3() {
        return localBodyId3;
    }

    public void setLocalBodyId3(String localBodyId3) {
        this.localBodyId3 = localBodyId3;
    }

    public String getLocalBodyId4() {
        return localBodyId4;
    }

    public void setLocalBodyId4(String localBodyId4) {
        this.localBodyId4 = localBodyId4;
    }

    public String getLocalBodyId5() {
        return localBodyId5;
    }

    public void setLocalBodyId5(String localBodyId5) {
        this.localBodyId5 = localBodyId5;
    }

    public String getLOCALBODYNAME() {
        return LOCALBODYNAME;
    }

    public void setLOCALBODYNAME(String LOCALBODYNAME) {
        this.LOCALBODYNAME = LOCALBODYNAME;
    }

    public String getEMERGENCYNUMBER1() {
        return EMERGENCYNUMBER1;
    }

    public void setEMERGENCYNUMBER1(String EMERGENCYNUMBER1) {
        this.EMERGENCYNUMBER1 = EMERGENCYNUMBER1;
    }

    public String getEMERGENCYNUMBER2() {
        return EMERGENCYNUMBER2;
    }

    public void setEMERGENCYNUMBER2(String EMERGENCYNUMBER2) {
        this.EMERGENCYNUMBER2 = EMERGENCYNUMBER2;
    }

    public String getEMERGENCYNUMBER3() {
        return EMERGENCYNUMBER3;
    }

    public void setEMERGENCYNUMBER3(String EMERGENCYNUMBER3) {
        this.EMERGENCYNUMBER3 = EMERGENCYNUMBER3;
    }

    public String getEMERGENCYNUMBER4() {
        return EMERGENCYNUMBER4;
    }

    public void setEMERGENCYNUMBER4(String EMERGENCYNUMBER4) {
        this.EMERGENCYNUMBER4 = EMERGENCYNUMBER4;
    }

    public String getEMERGENCYNUMBER5() {
        return EMERGENCYNUMBER5;
    }

    public void setEMERGENCYNUMBER5(String EMERGENCYNUMBER5) {
        this.EMERGENCYNUMBER5 = EMERGENCYNUMBER5;
    }

    public String getCROLE() {
        return CROLE;
    }

    public void setCROLE(String CROLE) {
        this.CROLE = CROLE;
    }

    public String getCROLENAME() {
        return CROLENAME;
    }

    public void setCROLENAME(String CROLENAME) {
        this.CROLENAME = CROLENAME;
    }

    public String getCSTATE() {
        return CSTATE;
    }

    public void setCSTATE(String CSTATE) {
        this.CSTATE = CSTATE;
    }

    public String getCDISTRICT() {
        return CDISTRICT;
    }

    public void setCDISTRICT(String CDISTRICT) {
        this.CDISTRICT = CDISTRICT;
    }

    public String getCLOCALBODYTYPE() {
        return CLOCALBODYTYPE;
    }

    public void setCLOCALBODYTYPE(String CLOCALBODYTYPE) {
        this.CLOCALBODYTYPE = CLOCALBODYTYPE;
    }

    public String getCLOCALBODYID() {
        return CLOCALBODYID;
    }

    public void setCLOCALBODYID(String CLOCALBODYID) {
        this.CLOCALBODYID = CLOCALBODYID;
    }

    public String getCLOCALBODYNAME() {
        return CLOCALBODYNAME;
    }

    public void setCLOCALBODYNAME(String CLOCALBODYNAME) {
        this.CLOCALBODYNAME = CLOCALBODYNAME;
    }

    public String getWARDNO() {
        return WARDNO;
    }

    public void setWARDNO(String WARDNO) {
        this.WARDNO = WARDNO;
    }

    public String getASSEMBLYID() {
        return ASSEMBLYID;
    }

    public void setASSEMBLYID(String ASSEMBLYID) {
        this.ASSEMBLYID = ASSEMBLYID;
    }

    public String getBlockid() {
        return blockid;
    }

    public void setBlockid(String blockid) {
        this.blockid = blockid;
    }

    public String getBlockname() {
        return blockname;
    }

    public void setBlockname(String blockname) {
        this.blockname = blockname;
    }

    public String getElectiontype() {
        return electiontype;
    }

    public void setElectiontype(String electiontype) {
        this.electiontype = electiontype;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getElectoralColId() {
        return electoralColId;
    }

    public void setElectoralColId(String electoralColId) {
        this.electoralColId = electoralColId;
    }

    public String getElectoralColName() {
        return electoralColName;
    }

    public void setElectoralColName(String electoralColName) {
        this.electoralColName = electoralColName;
    }

    public int getLocalelectionprogram() {
        return localelectionprogram;
    }

    public void setLocalelectionprogram(int localelectionprogram) {
        this.localelectionprogram = localelectionprogram;
    }

}
