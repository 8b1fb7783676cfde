/*
 * Holds one local body record: location ids from state down to village and assembly, a name in two
 * forms, a type, population figures, ward and seat counts per category with separate women's
 * seats, election, first meeting and expiry dates, creator and modifier fields, and a server id
 * with an upload status. All 34 fields are private Strings with one plain getter and setter each,
 * so numbers and dates are carried as text and nothing is parsed, checked or derived.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class DefineLocalBodyBean {
    /**
     * Every field reads null until its setter runs, because no constructor fills defaults; a
     * caller must not assume an empty string.
     */
    private String id,state_id,dist_id,taluka_id,localbody_id,localbody_name,localbody_type,
            population,no_of_wards,no_of_sc_seats,no_of_sc_woman_seats,no_of_st_seats,no_of_st_woman_seats,
            no_of_bcc_seats,no_of_bcc_woman_seats,no_of_gen_seats,no_of_gen_woman_seats,total_seats,
            election_date,first_meeting_date,expiry_date,create_by,created_date,modified_by,
            modified_date,server_id,upload_status,assembly_id,village_id,
            sc_population,st_population,scheduled_area,gp_type,localbody_name_marathi;

    /**
     * id, localbody_id and server_id are three separate fields with separate accessors; setting
     * one leaves the other two unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getDist_id() {
        return dist_id;
    }

    public void setDist_id(String dist_id) {
        this.dist_id = dist_id;
    }

    public String getTaluka_id() {
        return taluka_id;
    }

    public void setTaluka_id(String taluka_id) {
        this.taluka_id = taluka_id;
    }

    /**
     * localbody_id and localbody_name are stored independently, so keeping a name in step with its
     * id is left to the caller.
     */
    public String getLocalbody_id() {
        return localbody_id;
    }

    public void setLocalbody_id(String localbody_id) {
        this.localbody_id = localbody_id;
    }

    public String getLocalbody_name() {
        return localbody_name;
    }

    public void setLocalbody_name(String localbody_name) {
        this.localbody_name = localbody_name;
    }

    public String getLocalbody_type() {
        return localbody_type;
    }

    public void setLocalbody_type(String localbody_type) {
        this.localbody_type = localbody_type;
    }

    /**
     * Population is text; a caller comparing two values must parse them first, since "900"
     * compares greater than "1200" as strings.
     */
    public String getPopulation() {
        return population;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    /**
     * The ward count is a string and is not checked against any seat count.
     */
    public String getNo_of_wards() {
        return no_of_wards;
    }

    public void setNo_of_wards(String no_of_wards) {
        this.no_of_wards = no_of_wards;
    }

    /**
     * Each seat count is an independent string; each women's count sits beside its category count,
     * and nothing here checks that it is not larger.
     */
    public String getNo_of_sc_seats() {
        return no_of_sc_seats;
    }

    public void setNo_of_sc_seats(String no_of_sc_seats) {
        this.no_of_sc_seats = no_of_sc_seats;
    }

    public String getNo_of_sc_woman_seats() {
        return no_of_sc_woman_seats;
    }

    public void setNo_of_sc_woman_seats(String no_of_sc_woman_seats) {
        this.no_of_sc_woman_seats = no_of_sc_woman_seats;
    }

    public String getNo_of_st_seats() {
        return no_of_st_seats;
    }

    public void setNo_of_st_seats(String no_of_st_seats) {
        this.no_of_st_seats = no_of_st_seats;
    }

    public String getNo_of_st_woman_seats() {
        return no_of_st_woman_seats;
    }

    public void setNo_of_st_woman_seats(String no_of_st_woman_seats) {
        this.no_of_st_woman_seats = no_of_st_woman_seats;
    }

    public String getNo_of_bcc_seats() {
        return no_of_bcc_seats;
    }

    public void setNo_of_bcc_seats(String no_of_bcc_seats) {
        this.no_of_bcc_seats = no_of_bcc_seats;
    }

    public String getNo_of_bcc_woman_seats() {
        return no_of_bcc_woman_seats;
    }

    public void setNo_of_bcc_woman_seats(String no_of_bcc_woman_seats) {
        this.no_of_bcc_woman_seats = no_of_bcc_woman_seats;
    }

    public String getNo_of_gen_seats() {
        return no_of_gen_seats;
    }

    public void setNo_of_gen_seats(String no_of_gen_seats) {
        this.no_of_gen_seats = no_of_gen_seats;
    }

    public String getNo_of_gen_woman_seats() {
        return no_of_gen_woman_seats;
    }

    public void setNo_of_gen_woman_seats(String no_of_gen_woman_seats) {
        this.no_of_gen_woman_seats = no_of_gen_woman_seats;
    }

    /**
     * total_seats is stored, not summed. With sc "5", st "2", bcc "8" and gen "15", it still
     * returns whatever was last set, or null, rather than "30".
     */
    public String getTotal_seats() {
        return total_seats;
    }

    public void setTotal_seats(String total_seats) {
        this.total_seats = total_seats;
    }

    /**
     * Election, first meeting and expiry dates keep whatever format the caller supplies, and their
     * order is not checked.
     */
    public String getElection_date() {
        return election_date;
    }

    public void setElection_date(String election_date) {
        this.election_date = election_date;
    }

    public String getFirst_meeting_date() {
        return first_meeting_date;
    }

    public void setFirst_meeting_date(String first_meeting_date) {
        this.first_meeting_date = first_meeting_date;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    /**
     * Creator, created date, modifier and modified date are filled only by callers; this class
     * never sets a user or time itself.
     */
    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getModified_date() {
        return modified_date;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    /**
     * server_id and upload_status are text like every other field, and this class gives them no
     * fixed values.
     */
    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public String getAssembly_id() {
        return assembly_id;
    }

    public void setAssembly_id(String assembly_id) {
        this.assembly_id = assembly_id;
    }

    public String getVillage_id() {
        return village_id;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    /**
     * These population figures are not checked against the overall population.
     */
    public String getSc_population() {
        return sc_population;
    }

    public void setSc_population(String sc_population) {
        this.sc_population = sc_population;
    }

    public String getSt_population() {
        return st_population;
    }

    public void setSt_population(String st_population) {
        this.st_population = st_population;
    }

    public String getScheduled_area() {
        return scheduled_area;
    }

    public void setScheduled_area(String scheduled_area) {
        this.scheduled_area = scheduled_area;
    }

    public String getGp_type() {
        return gp_type;
    }

    public void setGp_type(String gp_type) {
        this.gp_type = gp_type;
    }

    /**
     * Stored separately from localbody_name; setting one does not change the other.
     */
    public String getLocalbody_name_marathi() {
        return localbody_name_marathi;
    }

    public void setLocalbody_name_marathi(String localbody_name_marathi) {
        this.localbody_name_marathi = localbody_name_marathi;
    }
}
