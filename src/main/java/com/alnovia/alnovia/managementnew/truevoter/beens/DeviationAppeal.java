/*
 * Models an appeal record that Gson reads from and writes to JSON, and that can also go through
 * Java serialization. Annotated fields map to fixed JSON keys that differ from the Java names in
 * several cases, such as serverid to aid, file to filePath and nomination_id to candNomId.
 * Accessors store and return values unchanged, with no checks.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets instances be written with Java object serialization; every field is a String
 * or an int, so all of them can be written.
 */
public class DeviationAppeal implements Serializable {
    int id, status;
    @Expose
    @SerializedName("aid")
    String serverid;
    @Expose
    @SerializedName("epId")
    String epid;
    String candidate_id;
    @Expose
    @SerializedName("notice_id")
    String notice_id;
    @Expose
    @SerializedName("doo")
    String doo;
    @Expose
    @SerializedName("filePath")
    String file;
    /**
     * apeal_status and period_of_disqualification are primitive ints, so JSON that omits them
     * leaves 0, which cannot be told apart from a 0 that was sent.
     */
    @Expose
    @SerializedName("apeal_status")
    int apeal_status;
    @Expose
    @SerializedName("period_of_disqualification")
    int period_of_disqualification;

    /**
     * uId1 is public, unlike the other fields, so callers can also assign it directly without this
     * setter.
     */
    public String getuId1() {
        return uId1;
    }

    public void setuId1(String uId1) {
        this.uId1 = uId1;
    }

    /**
     * uId1 maps to the key uId, while candidate_uid maps to candidateUid; the two keys hold
     * separate values.
     */
    @Expose
    @SerializedName("uId")
    public String uId1;


    @Expose
    @SerializedName("candidateUid")
    String candidate_uid;

    @Expose
    @SerializedName("candNomId")
    String nomination_id;

    /**
     * The Java field mobileno maps to the key officer_mobileno, so changing the annotation string
     * changes which key is read and written.
     */
    @Expose
    @SerializedName("officer_mobileno")
    String mobileno;

    @Expose
    @SerializedName("reason_remark")
    String reason_remark;

    String candidate_name;

    /**
     * candidate_number maps to the key candidateNo.
     */
    @Expose
    @SerializedName("candidateNo")
    String candidate_number;

    public String getAuthority_name() {
        return authority_name;
    }

    public void setAuthority_name(String authority_name) {
        this.authority_name = authority_name;
    }

    @Expose
    @SerializedName("authority_name")
    String authority_name;

    @Expose
    @SerializedName("designation")
    String designation;

    public String getCandidate_number() {
        return candidate_number;
    }

    public void setCandidate_number(String candidate_number) {
        this.candidate_number = candidate_number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCandidate_uid() {
        return candidate_uid;
    }

    public void setCandidate_uid(String candidate_uid) {
        this.candidate_uid = candidate_uid;
    }

    public String getNomination_id() {
        return nomination_id;
    }

    public void setNomination_id(String nomination_id) {
        this.nomination_id = nomination_id;
    }

    public String getCandidate_name() {
        return candidate_name;
    }

    public void setCandidate_name(String candidate_name) {
        this.candidate_name = candidate_name;
    }

    public String getEpid() {
        return epid;
    }

    public void setEpid(String epid) {
        this.epid = epid;
    }

    /**
     * Returns the local int id, which is separate from the server id string that getServerid
     * returns under the key aid.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getCandidate_id() {
        return candidate_id;
    }

    public void setCandidate_id(String candidate_id) {
        this.candidate_id = candidate_id;
    }


    public String getDoo() {
        return doo;
    }

    public void setDoo(String doo) {
        this.doo = doo;
    }

    public int getApeal_status() {
        return apeal_status;
    }

    public void setApeal_status(int apeal_status) {
        this.apeal_status = apeal_status;
    }

    public String getReason_remark() {
        return reason_remark;
    }

    public void setReason_remark(String reason_remark) {
        this.reason_remark = reason_remark;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }


    public int getPeriod_of_disqualification() {
        return period_of_disqualification;
    }

    public void setPeriod_of_disqualification(int period_of_disqualification) {
        this.period_of_disqualification = period_of_disqualification;
    }
}
