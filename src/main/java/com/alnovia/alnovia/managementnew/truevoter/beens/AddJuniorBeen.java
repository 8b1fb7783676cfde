/*
 * Holds one record of text values plus a single boolean flag in private fields, read and written
 * only through the paired accessors below. Nothing is computed, validated or converted. Each
 * setter stores the reference it is given, and each getter hands back the last one stored, or null
 * for any String never set. The class keeps no shared state and needs no call order. It overrides
 * neither equals nor hashCode, so two instances with identical fields stay distinct in sets and
 * maps.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One junior (team member) of the legacy representative tree, as stored and uploaded.
 */
public class AddJuniorBeen {
    /**
     * The only non-String field; as a primitive it starts false rather than null, so a freshly
     * created bean reads as unchecked.
     */
    private boolean Is_checked;
    private String refName;
    private String mobileno;
    private String type;
    private String imei;
    private String usermobile;
    private String status;
    private String recordtype;
    /**
     * Kept as text like every identifier here; an unset value reads as null, so a test for "no
     * server id yet" has to check for null rather than a number.
     */
    private String serverid;
    /**
     * Booth, Ac and part numbers are stored as strings, so any ordering done on them as text is
     * lexical: "10".compareTo("9") is negative, which puts 10 before 9.
     */
    private String Booth_no;
    private String Ac_no;
    private String Part_no;
    /**
     * Stored verbatim; the class attaches no meaning to any particular value and never reads it
     * itself.
     */
    private String active;
    private String Role_id;
    private String Role_name;
    private String Local_body_type;
    private String Loclabody_id;
    private String Dist_id;
    private String Volunteer_status;
    private String epid;
    private String epname;
    private String Assembly_id;
    private String Taluka_id;
    private String Localbody_name;
    private String Division_id;
    private String College_id;
    private String Ward_no;
    /**
     * The two dates are independent strings with no enforced format and no check that From_date
     * comes before To_date.
     */
    private String From_date;
    private String To_date;
    private String Approval_status;
    private String Approved_date;
    private String Created_by;
    private String Created_date;
    private String Modified_by;
    private String Modified_date;
    /**
     * Senior_name and Senior_role_id sit in separate fields, and nothing here keeps them
     * consistent with each other.
     */
    private String Senior_name;
    private String Approved_by;
    private String State_id;
    private String Senior_role_id;
    private String Is_app_installed;
    /**
     * The extra local-body and ward slots, numbered 2 to 5, are plain independent fields declared
     * out of numeric order. Nothing in this class pairs Loclabody_idN with Ward_noN or requires
     * the lower slots to be filled first.
     */
    private String Loclabody_id3;
    private String Loclabody_id2;
    private String Loclabody_id4;
    private String Loclabody_id5;
    private String Ward_no2;
    private String Ward_no3;
    private String Ward_no4;
    private String Ward_no5;
    /**
     * Separate from serverid; both are free text and the class never copies one into the other.
     */
    private String id;

    /**
     * Uses a get prefix for a boolean instead of the usual is prefix; renaming it would break
     * every caller that relies on this exact spelling.
     */
    public boolean getIs_checked() {
        return Is_checked;
    }

    /**
     * Overwrites the flag unconditionally; there is no toggle, so flipping it takes a read and
     * then a write: setIs_checked(!getIs_checked()).
     */
    public void setIs_checked(boolean Is_checked) {
        this.Is_checked = Is_checked;
    }

    public String getRefName() {
        return refName;
    }

    /**
     * Like every setter here, stores the given reference as is and accepts null or empty text.
     * Strings are immutable, so the caller cannot later change the stored text through its own
     * reference.
     */
    public void setRefName(String refName) {
        this.refName = refName;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRecordtype() {
        return recordtype;
    }

    public void setRecordtype(String recordtype) {
        this.recordtype = recordtype;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getBooth_no() {
        return Booth_no;
    }

    public void setBooth_no(String Booth_no) {
        this.Booth_no = Booth_no;
    }

    public String getAc_no() {
        return Ac_no;
    }

    public void setAc_no(String Ac_no) {
        this.Ac_no = Ac_no;
    }

    public String getPart_no() {
        return Part_no;
    }

    public void setPart_no(String Part_no) {
        this.Part_no = Part_no;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getRole_id() {
        return Role_id;
    }

    public void setRole_id(String Role_id) {
        this.Role_id = Role_id;
    }

    public String getRole_name() {
        return Role_name;
    }

    public void setRole_name(String Role_name) {
        this.Role_name = Role_name;
    }

    public String getLocal_body_type() {
        return Local_body_type;
    }

    public void setLocal_body_type(String Local_body_type) {
        this.Local_body_type = Local_body_type;
    }

    public String getLoclabody_id() {
        return Loclabody_id;
    }

    /**
     * Writes only the first local-body slot; Loclabody_id2 to Loclabody_id5 have their own setters
     * and are left untouched.
     */
    public void setLoclabody_id(String Loclabody_id) {
        this.Loclabody_id = Loclabody_id;
    }

    public String getDist_id() {
        return Dist_id;
    }

    public void setDist_id(String Dist_id) {
        this.Dist_id = Dist_id;
    }

    public String getVolunteer_status() {
        return Volunteer_status;
    }

    public void setVolunteer_status(String Volunteer_status) {
        this.Volunteer_status = Volunteer_status;
    }

    public String getEpid() {
        return epid;
    }

    public void setEpid(String epid) {
        this.epid = epid;
    }

    public String getEpname() {
        return epname;
    }

    public void setEpname(String epname) {
        this.epname = epname;
    }

    public String getAssembly_id() {
        return Assembly_id;
    }

    public void setAssembly_id(String Assembly_id) {
        this.Assembly_id = Assembly_id;
    }

    public String getTaluka_id() {
        return Taluka_id;
    }

    public void setTaluka_id(String Taluka_id) {
        this.Taluka_id = Taluka_id;
    }

    public String getLocalbody_name() {
        return Localbody_name;
    }

    public void setLocalbody_name(String Localbody_name) {
        this.Localbody_name = Localbody_name;
    }

    public String getDivision_id() {
        return Division_id;
    }

    public void setDivision_id(String Division_id) {
        this.Division_id = Division_id;
    }

    public String getCollege_id() {
        return College_id;
    }

    public void setCollege_id(String College_id) {
        this.College_id = College_id;
    }

    public String getWard_no() {
        return Ward_no;
    }

    /**
     * Sets only Ward_no; the numbered ward slots keep whatever they held, so reusing one bean for
     * a new record means clearing each of them explicitly.
     */
    public void setWard_no(String Ward_no) {
        this.Ward_no = Ward_no;
    }

    public String getFrom_date() {
        return From_date;
    }

    /**
     * Accepts any text; the value is not compared against To_date, so an end earlier than the
     * start is stored unchanged.
     */
    public void setFrom_date(String From_date) {
        this.From_date = From_date;
    }

    public String getTo_date() {
        return To_date;
    }

    public void setTo_date(String To_date) {
        this.To_date = To_date;
    }

    public String getApproval_status() {
        return Approval_status;
    }

    public void setApproval_status(String Approval_status) {
        this.Approval_status = Approval_status;
    }

    public String getApproved_date() {
        return Approved_date;
    }

    public void setApproved_date(String Approved_date) {
        this.Approved_date = Approved_date;
    }

    public String getCreated_by() {
        return Created_by;
    }

    public void setCreated_by(String Created_by) {
        this.Created_by = Created_by;
    }

    public String getCreated_date() {
        return Created_date;
    }

    public void setCreated_date(String Created_date) {
        this.Created_date = Created_date;
    }

    public String getModified_by() {
        return Modified_by;
    }

    public void setModified_by(String Modified_by) {
        this.Modified_by = Modified_by;
    }

    public String getModified_date() {
        return Modified_date;
    }

    public void setModified_date(String Modified_date) {
        this.Modified_date = Modified_date;
    }

    public String getSenior_name() {
        return Senior_name;
    }

    public void setSenior_name(String Senior_name) {
        this.Senior_name = Senior_name;
    }

    public String getApproved_by() {
        return Approved_by;
    }

    public void setApproved_by(String Approved_by) {
        this.Approved_by = Approved_by;
    }

    public String getState_id() {
        return State_id;
    }

    public void setState_id(String State_id) {
        this.State_id = State_id;
    }

    public String getSenior_role_id() {
        return Senior_role_id;
    }

    public void setSenior_role_id(String Senior_role_id) {
        this.Senior_role_id = Senior_role_id;
    }

    public String getIs_app_installed() {
        return Is_app_installed;
    }

    /**
     * Unlike Is_checked this flag is a String, so it can also be null, and tests on it must
     * compare text rather than use it as a boolean.
     */
    public void setIs_app_installed(String Is_app_installed) {
        this.Is_app_installed = Is_app_installed;
    }

    public String getLoclabody_id3() {
        return Loclabody_id3;
    }

    public void setLoclabody_id3(String Loclabody_id3) {
        this.Loclabody_id3 = Loclabody_id3;
    }

    public String getLoclabody_id2() {
        return Loclabody_id2;
    }

    public void setLoclabody_id2(String Loclabody_id2) {
        this.Loclabody_id2 = Loclabody_id2;
    }

    public String getLoclabody_id4() {
        return Loclabody_id4;
    }

    public void setLoclabody_id4(String Loclabody_id4) {
        this.Loclabody_id4 = Loclabody_id4;
    }

    public String getLoclabody_id5() {
        return Loclabody_id5;
    }

    public void setLoclabody_id5(String Loclabody_id5) {
        this.Loclabody_id5 = Loclabody_id5;
    }

    public String getWard_no2() {
        return Ward_no2;
    }

    public void setWard_no2(String Ward_no2) {
        this.Ward_no2 = Ward_no2;
    }

    public String getWard_no3() {
        return Ward_no3;
    }

    public void setWard_no3(String Ward_no3) {
        this.Ward_no3 = Ward_no3;
    }

    public String getWard_no4() {
        return Ward_no4;
    }

    public void setWard_no4(String Ward_no4) {
        this.Ward_no4 = Ward_no4;
    }

    public String getWard_no5() {
        return Ward_no5;
    }

    public void setWard_no5(String Ward_no5) {
        this.Ward_no5 = Ward_no5;
    }

    public String getId() {
        return id;
    }

    /**
     * No method in the class is synchronized, so one instance written from several threads needs
     * outside locking for readers to see the writes.
     */
    public void setId(String id) {
        this.id = id;
    }
}
