/*
 * Gathers in one flat class a candidate's identity and seat, a notice, hearing fields with
 * tv_-prefixed remarks, a nomination status and one expense line. All fields are Strings,
 * including ids, dates and amounts, so no type, format or range is enforced. Each setter stores
 * its argument unchanged and each getter returns it, null if never set.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * With no serialVersionUID field, the serial version is computed from the class shape, so adding,
 * removing or retyping a field breaks reading of instances serialized earlier.
 */
public class DisqualificationBean implements Serializable {
    /**
     * fname and lname are separate parts; candidate_name is a third name field set on its own, so
     * nothing ties it to the first two.
     */
    private String fname;
    private String lname;
    private String seat_no;
    private String role;
    private String mobile;
    private String party;
    private String ward;
    private String local_body_name;
    /**
     * notice_id and notice_date are text, so any date ordering or id lookup is the caller's work.
     */
    private String notice_id;
    private String notice_date;
    /**
     * epid and electionProgId are two independent String fields; setting one leaves the other
     * unchanged, so code reading one must know which was filled.
     */
    private String epid;
    private String tv_remarks_by;
    /**
     * id and uId are separate Strings, and candidateUid is a third id set independently of both.
     */
    private String id;
    private String uId;
    /**
     * Hearing fields; tv_remarks_by and tv_remarks_date go with tv_remarks only by name, as each
     * is set on its own.
     */
    private String dateHearing;
    private String tv_attendence;
    private String tv_arguments;
    private String tv_remarks;
    private String candidateUid;
    private String tv_remarks_date;
    /**
     * date is one of four date Strings alongside notice_date, dateHearing and tv_remarks_date;
     * none is derived from another or checked for format.
     */
    private String date;
    /**
     * action, nomination and status are free text with no fixed set of values here, so any
     * comparison depends on the exact strings supplied.
     */
    private String action;
    private String candidate_name;
    private String nomination;
    private String status;
    private String electionProgId;
    private String nominationId;
    /**
     * Expense line: quantity, rate, total_exp and cash are Strings, and total_exp is not derived
     * here, so quantity "2" and rate "50" do not produce "100" unless the caller sets it.
     */
    private String expense_id;
    private String expense_type;
    private String sub_expense_name;
    private String quantity;
    private String rate;
    private String receipt;
    private String total_exp;
    private String cash;
    private String election_head;

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getRole() {
        return role;
    }

    public String getSeat_no() {
        return seat_no;
    }

    public String getMobile() {
        return mobile;
    }

    public String getParty() {
        return party;
    }

    public String getLocal_body_name() {
        return local_body_name;
    }

    public String getNotice_date() {
        return notice_date;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public String getEpid() {
        return epid;
    }

    public String getElection_head() {
        return election_head;
    }

    public String getWard() {
        return ward;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public void setLocal_body_name(String local_body_name) {
        this.local_body_name = local_body_name;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public void setNotice_date(String notice_date) {
        this.notice_date = notice_date;
    }

    public void setEpid(String epid) {
        this.epid = epid;
    }

    public void setTv_remarks_by(String tv_remarks_by) {
        this.tv_remarks_by = tv_remarks_by;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The u stays lower-case in setuId and getuId, so code finding these accessors by name must
     * use that spelling.
     */
    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getId() {
        return id;
    }

    public String getuId() {
        return uId;
    }

    public void setDateHearing(String dateHearing) {
        this.dateHearing = dateHearing;
    }

    public void setTv_attendence(String tv_attendence) {
        this.tv_attendence = tv_attendence;
    }

    public void setTv_arguments(String tv_arguments) {
        this.tv_arguments = tv_arguments;
    }

    public void setTv_remarks(String tv_remarks) {
        this.tv_remarks = tv_remarks;
    }

    public String getDateHearing() {
        return dateHearing;
    }

    public String getTv_attendence() {
        return tv_attendence;
    }

    public String getTv_arguments() {
        return tv_arguments;
    }

    public String getTv_remarks() {
        return tv_remarks;
    }

    public String getTv_remarks_by() {
        return tv_remarks_by;
    }

    public String getTv_remarks_date() {
        return tv_remarks_date;
    }

    public void setCandidateUid(String candidateUid) {
        this.candidateUid = candidateUid;
    }

    public void setTv_remarks_date(String tv_remarks_date) {
        this.tv_remarks_date = tv_remarks_date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCandidate_name(String candidate_name) {
        this.candidate_name = candidate_name;
    }

    public void setNomination(String nomination) {
        this.nomination = nomination;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getNomination() {
        return nomination;
    }

    public void setElectionProgId(String electionProgId) {
        this.electionProgId = electionProgId;
    }

    /**
     * nominationId and nomination are separate fields; setting one does not touch the other.
     */
    public void setNominationId(String nominationId) {
        this.nominationId = nominationId;
    }

    public void setExpense_id(String expense_id) {
        this.expense_id = expense_id;
    }

    public void setExpense_type(String expense_type) {
        this.expense_type = expense_type;
    }

    public void setSub_expense_name(String sub_expense_name) {
        this.sub_expense_name = sub_expense_name;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setTotal_exp(String total_exp) {
        this.total_exp = total_exp;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getNominationId() {
        return nominationId;
    }

    public String getElectionProgId() {
        return electionProgId;
    }

    public String getExpense_id() {
        return expense_id;
    }

    public String getDate() {
        return date;
    }

    public String getExpense_type() {
        return expense_type;
    }

    public String getSub_expense_name() {
        return sub_expense_name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRate() {
        return rate;
    }

    public String getCash() {
        return cash;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getTotal_exp() {
        return total_exp;
    }
}
