/*
 * Keeps a turnout row as twenty-two String fields, each with a getter and a setter. Values go in
 * and come out unchanged, so the per-sex counts, the total and the percentage are never computed
 * or cross-checked here.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One row of a polling turnout report (VoterTurnerActivity and its downloads): the turnout of a
 * district, taluka, local body, ward or booth, by sex. type is the report level the row was downloaded for.
 */
public class VoterTurner {
    /**
     * Every field starts null. male, female, other and total_voters are independent text values:
     * setting male "40", female "55" and other "5" does not make total_voters "100".
     */
    private String record_type, male, female, other, ward_no, booth_no, dist_id, dist_name, taluka_id, taluka_name, localbody, local_body_id, local_body_name, device_id, time, total_voters, percentage, server_id, status, created_by, created_date, type;

    public String getRecord_type() {
        return record_type;
    }

    public void setRecord_type(String record_type) {
        this.record_type = record_type;
    }

    /**
     * Counts come back as text, so summing them needs Integer.parseInt. For example, "40" plus
     * "55" as strings gives "4055", not 95.
     */
    public String getMale() {
        return male;
    }

    public void setMale(String male) {
        this.male = male;
    }

    public String getFemale() {
        return female;
    }

    public void setFemale(String female) {
        this.female = female;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getWard_no() {
        return ward_no;
    }

    public void setWard_no(String ward_no) {
        this.ward_no = ward_no;
    }

    public String getBooth_no() {
        return booth_no;
    }

    public void setBooth_no(String booth_no) {
        this.booth_no = booth_no;
    }

    public String getDist_id() {
        return dist_id;
    }

    public void setDist_id(String dist_id) {
        this.dist_id = dist_id;
    }

    public String getDist_name() {
        return dist_name;
    }

    public void setDist_name(String dist_name) {
        this.dist_name = dist_name;
    }

    public String getTaluka_id() {
        return taluka_id;
    }

    public void setTaluka_id(String taluka_id) {
        this.taluka_id = taluka_id;
    }

    public String getTaluka_name() {
        return taluka_name;
    }

    public void setTaluka_name(String taluka_name) {
        this.taluka_name = taluka_name;
    }

    /**
     * localbody, local_body_id and local_body_name are three separate fields, and none is filled
     * from another.
     */
    public String getLocalbody() {
        return localbody;
    }

    public void setLocalbody(String localbody) {
        this.localbody = localbody;
    }

    public String getLocal_body_id() {
        return local_body_id;
    }

    public void setLocal_body_id(String local_body_id) {
        this.local_body_id = local_body_id;
    }

    public String getLocal_body_name() {
        return local_body_name;
    }

    public void setLocal_body_name(String local_body_name) {
        this.local_body_name = local_body_name;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    /**
     * time holds whatever text the caller sets; no clock is read here.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTotal_voters() {
        return total_voters;
    }

    public void setTotal_voters(String total_voters) {
        this.total_voters = total_voters;
    }

    /**
     * A percentage such as "62.5" stays text. Double.parseDouble turns it into 62.5, while an
     * empty string makes that call throw NumberFormatException.
     */
    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    /**
     * type is separate from record_type; each has its own setter, and neither copies the other.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
