/*
 * Carries one member's details as plain String properties. These cover identity and contact,
 * personal data, type and reservation, and status with the dates and reasons behind a resignation,
 * by-election, disqualification, appeal or death. They also hold audit stamps and links to the
 * server, ward and seat. Every accessor just stores or returns a reference, so a field never set
 * reads as null, and nothing is validated, derived or cleared on its own. No method depends on
 * another being called first, and without its own equals or hashCode, equality is by identity.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * A member of a local body (ward and seat, member and reservation type, status and its dates),
 * one row of the members table (BaseColumn.AddMemberCols); upload_status "0" until the server takes it.
 */
public class AddMemberBean {
    private String id;
    /**
     * The two name fields are separate; setting one never fills the other, so a bean can carry a
     * name in one and null in the other.
     */
    private String member_name;
    private String member_name_mar;
    private String member_mob;
    private String gender;
    private String role;
    private String education;
    /**
     * dob and age are both stored exactly as given, and nothing derives one from the other, so
     * they can disagree; a caller that changes dob must update age itself.
     */
    private String dob;
    private String age;
    private String member_type;
    private String reservation_type;
    /**
     * Changing status does not touch the resign, by-election, disqualification or death fields, so
     * values left from an earlier status survive until each is set again.
     */
    private String status;
    private String resign_reason;
    /**
     * All dates in this class are Strings with no enforced format, so sorting them as text orders
     * them correctly only when every value shares one zero-padded, largest-unit-first layout.
     */
    private String resign_date;
    private String res_fill_vacancy;
    private String byelection_date;
    private String byelection_taken;
    private String expiry_date;
    private String disqualification_date;
    private String disqualification_reason;
    private String disqualification_authority;
    private String description;
    private String appeal_case_no;
    private String court_order;
    private String appeal_fill;
    private String death_date;
    private String created_date;
    private String create_by;
    private String modified_date;
    private String modified_by;
    /**
     * server_id and upload_status are independent; the class does not change upload_status when a
     * server_id is set, so callers must update both.
     */
    private String server_id;
    private String upload_status;
    /**
     * Ward and seat numbers are kept as text: "12".compareTo("2") is negative, so text order puts
     * ward 12 before ward 2.
     */
    private String ward_no;
    private String seat_no;
    /**
     * Held like the other ids, as text, with no check that it matches any known election date
     * record.
     */
    private String electionDateId;

    public String getId() {
        return id;
    }

    /**
     * Stores the local id as given; a null or repeated value is accepted, since no method here
     * checks for uniqueness.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_name_mar() {
        return member_name_mar;
    }

    public void setMember_name_mar(String member_name_mar) {
        this.member_name_mar = member_name_mar;
    }

    public String getMember_mob() {
        return member_mob;
    }

    public void setMember_mob(String member_mob) {
        this.member_mob = member_mob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getReservation_type() {
        return reservation_type;
    }

    public void setReservation_type(String reservation_type) {
        this.reservation_type = reservation_type;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Plain assignment with no transition rules, so any status text may follow any other.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getResign_reason() {
        return resign_reason;
    }

    public void setResign_reason(String resign_reason) {
        this.resign_reason = resign_reason;
    }

    public String getResign_date() {
        return resign_date;
    }

    public void setResign_date(String resign_date) {
        this.resign_date = resign_date;
    }

    public String getRes_fill_vacancy() {
        return res_fill_vacancy;
    }

    public void setRes_fill_vacancy(String res_fill_vacancy) {
        this.res_fill_vacancy = res_fill_vacancy;
    }

    public String getByelection_date() {
        return byelection_date;
    }

    public void setByelection_date(String byelection_date) {
        this.byelection_date = byelection_date;
    }

    public String getByelection_taken() {
        return byelection_taken;
    }

    public void setByelection_taken(String byelection_taken) {
        this.byelection_taken = byelection_taken;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getDisqualification_date() {
        return disqualification_date;
    }

    public void setDisqualification_date(String disqualification_date) {
        this.disqualification_date = disqualification_date;
    }

    public String getDisqualification_reason() {
        return disqualification_reason;
    }

    public void setDisqualification_reason(String disqualification_reason) {
        this.disqualification_reason = disqualification_reason;
    }

    public String getDisqualification_authority() {
        return disqualification_authority;
    }

    public void setDisqualification_authority(String disqualification_authority) {
        this.disqualification_authority = disqualification_authority;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppeal_case_no() {
        return appeal_case_no;
    }

    public void setAppeal_case_no(String appeal_case_no) {
        this.appeal_case_no = appeal_case_no;
    }

    public String getCourt_order() {
        return court_order;
    }

    public void setCourt_order(String court_order) {
        this.court_order = court_order;
    }

    public String getAppeal_fill() {
        return appeal_fill;
    }

    public void setAppeal_fill(String appeal_fill) {
        this.appeal_fill = appeal_fill;
    }

    public String getDeath_date() {
        return death_date;
    }

    public void setDeath_date(String death_date) {
        this.death_date = death_date;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public String getModified_date() {
        return modified_date;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getUpload_status() {
        return upload_status;
    }

    /**
     * Accepts any text; what each value means is decided by the code that reads it, not here.
     */
    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public String getWard_no() {
        return ward_no;
    }

    public void setWard_no(String ward_no) {
        this.ward_no = ward_no;
    }

    public String getSeat_no() {
        return seat_no;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    public String getElectionDateId() {
        return electionDateId;
    }

    public void setElectionDateId(String electionDateId) {
        // None of the setters is synchronized, so sharing one instance across threads needs
        // outside locking.
        this.electionDateId = electionDateId;
    }
}
