/*
 * Models one election program as the download endpoint returns it. Gson fills it from the
 * response's data list, then ElectionProgramAPI copies id into serverId before handing the records
 * to DBAdapter for storage. Most fields take their JSON key from the field name, while
 * election_for, Ward and Local_body_name are read from electionfor, ward and localbodyname. It
 * mirrors ElectionDetails but adds createdAt, updatedAt, referenceUserId and createdBy strings. It
 * defines no equals or hashCode, so two records compare by identity.
 */
package com.alnovia.alnovia.electionprogram;

import com.google.gson.annotations.SerializedName;

public class ElectionRecord {

    /**
     * serverId has no annotation, so Gson fills it only when the JSON carries a serverId key.
     * downloadElectionProgram overwrites it with id either way.
     */
    private int serverId;
    private String electionProgram;
    private String electionDate;
    private String resultDate;
    private int electionType;
    private int eType;
    private String fromDate;
    private String toDate;

    /**
     * election_for is a primitive, so a missing electionfor key leaves it at 0. Ward and
     * Local_body_name stay null when their keys are absent.
     */
    @SerializedName("electionfor") int election_for;
    @SerializedName("ward") String Ward;
    @SerializedName("localbodyname")String Local_body_name;

    /**
     * The totals default to 0 when absent from the JSON. totalNoOfTotal is stored as received and
     * is not summed here.
     */
    private int totalNoBooths;
    private int totalNoOfMale;
    private int totalNoOfFemale;
    private int totalNoOfOther;
    private int totalNoOfTotal;
    private int clientId;
    /**
     * id holds the server's identifier as received, so after a download it and serverId carry the
     * same value.
     */
    private int id;


    public int getElection_for() {
        return election_for;
    }

    public void setElection_for(int election_for) {
        this.election_for = election_for;
    }

    public String getWard() {
        return Ward;
    }

    public void setWard(String ward) {
        Ward = ward;
    }

    public String getLocal_body_name() {
        return Local_body_name;
    }

    public void setLocal_body_name(String local_body_name) {
        Local_body_name = local_body_name;
    }

    public int getTotalNoBooths() {
        return totalNoBooths;
    }

    public void setTotalNoBooths(int totalNoBooths) {
        this.totalNoBooths = totalNoBooths;
    }

    public int getTotalNoOfMale() {
        return totalNoOfMale;
    }

    public void setTotalNoOfMale(int totalNoOfMale) {
        this.totalNoOfMale = totalNoOfMale;
    }

    public int getTotalNoOfFemale() {
        return totalNoOfFemale;
    }

    public void setTotalNoOfFemale(int totalNoOfFemale) {
        this.totalNoOfFemale = totalNoOfFemale;
    }

    public int getTotalNoOfOther() {
        return totalNoOfOther;
    }

    public void setTotalNoOfOther(int totalNoOfOther) {
        this.totalNoOfOther = totalNoOfOther;
    }

    public int getTotalNoOfTotal() {
        return totalNoOfTotal;
    }

    public void setTotalNoOfTotal(int totalNoOfTotal) {
        this.totalNoOfTotal = totalNoOfTotal;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public String getElectionProgram() {
        return electionProgram;
    }

    public void setElectionProgram(String electionProgram) {
        this.electionProgram = electionProgram;
    }

    public String getElectionDate() {
        return electionDate;
    }

    public void setElectionDate(String electionDate) {
        this.electionDate = electionDate;
    }

    public String getResultDate() {
        return resultDate;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public int getElectionType() {
        return electionType;
    }

    public void setElectionType(int electionType) {
        this.electionType = electionType;
    }

    public int geteType() {
        return eType;
    }

    public void seteType(int eType) {
        this.eType = eType;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * These fields sit after their accessors but are ordinary private fields, which Gson fills
     * from the keys createdAt and updatedAt.
     */
    private String createdAt;
    private String updatedAt;

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getReferenceUserId() {
        return referenceUserId;
    }

    public void setReferenceUserId(String referenceUserId) {
        this.referenceUserId = referenceUserId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * referenceUserId and createdBy are plain strings read under their own names, and nothing in
     * this class checks them.
     */
    private String referenceUserId;
    private String createdBy;
}
