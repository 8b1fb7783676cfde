/*
 * Carries one vote-count record per candidate and booth: its place (district, local body, ward,
 * booth, seat), the candidate and party, a vote total, and fields for who created or changed it
 * and when. Every field is a String that starts null. The getters and setters move references in
 * and out with no parsing or checks, so any conversion to numbers or dates falls to the caller.
 * Two identifiers, id and server_id, sit side by side with upload_status, and each is set on its
 * own.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class VoterCountBeens {
    private String booth_name;
    private String booth_no;
    private String bu_no;
    private String candidate_id;
    private String candidate_name;
    private String candidate_nom_id;
    private String create_by;
    /**
     * created_date and modified_date are plain strings; no date format is enforced or parsed here.
     */
    private String created_date;
    private String cu_no;
    private String dist_id;
    private String epid;
    private String imei;
    private String lb_id;
    private String lb_name;
    private String lb_type;
    private String memory_no;
    private String modified_by;
    private String modified_date;
    private String party_id;
    private String seat_no;
    /**
     * server_id and id are independent, so setting one never changes the other.
     */
    private String server_id;
    /**
     * total_votes is text, so adding two rows needs Integer.parseInt on each. For example, "40"
     * and "2" give 42, while joining them as strings gives "402".
     */
    private String total_votes;
    /**
     * upload_status is stored as given; this class neither recognises nor checks any value set
     * here.
     */
    private String upload_status;
    private String ward_no;
    private String id;

    /**
     * Getters return the stored reference directly, so each returns null for a field whose setter
     * was never called.
     */
    public String getBooth_name() {
        return booth_name;
    }

    public String getBooth_no() {
        return booth_no;
    }

    public String getBu_no() {
        return bu_no;
    }

    public String getCandidate_id() {
        return candidate_id;
    }

    public String getCandidate_name() {
        return candidate_name;
    }

    public String getCandidate_nom_id() {
        return candidate_nom_id;
    }

    public String getCreate_by() {
        return create_by;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getCu_no() {
        return cu_no;
    }

    public String getDist_id() {
        return dist_id;
    }

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getLb_id() {
        return lb_id;
    }

    public String getLb_name() {
        return lb_name;
    }

    public String getLb_type() {
        return lb_type;
    }

    public String getMemory_no() {
        return memory_no;
    }

    public String getModified_by() {
        return modified_by;
    }

    public String getModified_date() {
        return modified_date;
    }

    public String getParty_id() {
        return party_id;
    }

    public String getSeat_no() {
        return seat_no;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getTotal_votes() {
        return total_votes;
    }

    public String getWard_no() {
        return ward_no;
    }

    /**
     * Setters accept any string, including null or empty, and overwrite the previous value without
     * comparing it.
     */
    public void setBooth_name(String booth_name) {
        this.booth_name = booth_name;
    }

    public void setBooth_no(String booth_no) {
        this.booth_no = booth_no;
    }

    public void setBu_no(String bu_no) {
        this.bu_no = bu_no;
    }

    public void setCandidate_id(String candidate_id) {
        this.candidate_id = candidate_id;
    }

    public void setCandidate_name(String candidate_name) {
        this.candidate_name = candidate_name;
    }

    public void setCandidate_nom_id(String candidate_nom_id) {
        this.candidate_nom_id = candidate_nom_id;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setCu_no(String cu_no) {
        this.cu_no = cu_no;
    }

    public void setDist_id(String dist_id) {
        this.dist_id = dist_id;
    }

    public void setEpid(String epid) {
        this.epid = epid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLb_id(String lb_id) {
        this.lb_id = lb_id;
    }

    public void setLb_name(String lb_name) {
        this.lb_name = lb_name;
    }

    public void setLb_type(String lb_type) {
        this.lb_type = lb_type;
    }

    public void setMemory_no(String memory_no) {
        this.memory_no = memory_no;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public void setParty_id(String party_id) {
        this.party_id = party_id;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setTotal_votes(String total_votes) {
        this.total_votes = total_votes;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public void setWard_no(String ward_no) {
        this.ward_no = ward_no;
    }

    /**
     * getEpid and getUpload_status sit after the setters but behave like the other getters,
     * returning the field unchanged.
     */
    public String getEpid() {
        return epid;
    }

    public String getUpload_status() {
        return upload_status;
    }

    /**
     * setId is the only way to give id a value, since the class has only the default constructor.
     */
    public void setId(String id) {
        this.id = id;
    }
}
