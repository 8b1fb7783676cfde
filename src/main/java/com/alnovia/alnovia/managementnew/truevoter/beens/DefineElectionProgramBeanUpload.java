/*
 * Carries an election program record for upload together with the server's reply fields: dates,
 * program name, two type codes, booth count and voter totals by gender, plus id, local id, server
 * id, error and no-data strings. The numeric fields are Integer objects, but their accessors take
 * and return int, so each setter boxes its argument and each getter unboxes. Gson's
 * @SerializedName renames one field in JSON; the others use their Java names as keys.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.SerializedName;

public class DefineElectionProgramBeanUpload {

    /**
     * serverId and the other Integer fields start as null. Their int getters unbox, so
     * getServerId, getStatus, getE_Type, getElection_Type, getTotal_no_booths or any total getter
     * throws NullPointerException if called before its setter runs or before JSON supplies the
     * value.
     */
    Integer serverId;


    /**
     * All four are Strings, so id and localId are not numeric here; error and noData each have
     * their own accessors and affect no other field.
     */
    String id, error, noData, localId;
    String election_date,  result_date;


    String Createdby;


    Integer status;

    /**
     * The JSON key is election_program while the Java field keeps its own spelling. Renaming the
     * field does not change what Gson reads and writes, but changing the annotation string changes
     * the key.
     */
    @SerializedName("election_program")
    String elction_program;

    /**
     * e_Type and election_Type are two separate fields with separate accessors; setting one leaves
     * the other unchanged.
     */
    Integer e_Type;

    Integer total_no_booths;

    Integer total_no_of_male;
    Integer total_no_of_female;
    Integer total_no_of_other;
    /**
     * total_no_of_total is stored, not computed. After setting male 10, female 12 and other 1, it
     * stays null until setTotal_no_of_total is called, and it then returns whatever was passed,
     * even if that is not 23.
     */
    Integer total_no_of_total;


    /**
     * Dates are kept as plain strings, with no parsing, format check or ordering check against
     * each other.
     */
    public String getElection_date() {
        return election_date;
    }

    public void setElection_date(String election_date) {
        this.election_date = election_date;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    /**
     * Declared between accessors; where a field sits among the members has no effect in Java.
     */
    Integer election_Type;

    String from_date;

    String to_date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unboxes serverId, so this throws NullPointerException while the field is still null.
     */
    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getElction_program() {
        return elction_program;
    }

    public void setElction_program(String elction_program) {
        this.elction_program = elction_program;
    }

    public int getElection_Type() {
        return election_Type;
    }

    public void setElection_Type(int election_Type) {
        this.election_Type = election_Type;
    }

    public int getE_Type() {
        return e_Type;
    }

    public void setE_Type(int e_Type) {
        this.e_Type = e_Type;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public int getTotal_no_booths() {
        return total_no_booths;
    }

    public void setTotal_no_booths(int total_no_booths) {
        this.total_no_booths = total_no_booths;
    }

    public int getTotal_no_of_male() {
        return total_no_of_male;
    }

    public void setTotal_no_of_male(int total_no_of_male) {
        this.total_no_of_male = total_no_of_male;
    }

    public int getTotal_no_of_female() {
        return total_no_of_female;
    }

    public void setTotal_no_of_female(int total_no_of_female) {
        this.total_no_of_female = total_no_of_female;
    }

    public int getTotal_no_of_other() {
        return total_no_of_other;
    }

    public void setTotal_no_of_other(int total_no_of_other) {
        this.total_no_of_other = total_no_of_other;
    }

    public int getTotal_no_of_total() {
        return total_no_of_total;
    }

    public void setTotal_no_of_total(int total_no_of_total) {
        this.total_no_of_total = total_no_of_total;
    }

    public String getCreatedby() {
        return Createdby;
    }

    public void setCreatedby(String createdby) {
        Createdby = createdby;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

}
