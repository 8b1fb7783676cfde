/*
 * Holds one election program as a flat, mutable bean whose fields follow snake_case names. Gson
 * reads the JSON key election_program into the field elction_program, and by its default naming
 * every other field is read under its own name. Nothing here validates or derives a value: callers
 * fill the bean through setters or Gson and read it back through getters. Most numeric fields are
 * boxed Integers, but their getters and setters use int, so reading a field that was never set
 * throws a NullPointerException instead of returning zero.
 */
package com.alnovia.alnovia.electionprogram;

import com.google.gson.annotations.SerializedName;

public class DefineElectionProgramBean {

    /**
     * The annotation is what ties the JSON key election_program to this field. Without it, Gson
     * would look for a key spelled elction_program.
     */
    @SerializedName("election_program")
    String elction_program;

    String election_date;
    String result_date;
    String Createdby;

    Integer election_Type;
    Integer e_Type;
    String from_date;
    String to_date;
    /**
     * election_for is a primitive int, so unlike the Integer fields it reads as 0 when it was
     * never set, instead of failing on unboxing.
     */
    int election_for;
    String Ward;


    Integer total_no_booths;
    Integer total_no_of_male;
    Integer total_no_of_female;
    Integer total_no_of_other;
    Integer total_no_of_total;
    String localId;
    /**
     * id, serverId and status start as null, and getId, getServerId and getStatus unbox them. Call
     * the matching setter, or let Gson fill the field, before reading it.
     */
    Integer id,serverId,status;
    String error;
    String Local_body_name;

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

    /**
     * noData sits among the accessors but is an ordinary field like the rest, and Gson maps it
     * from a key named noData.
     */
    String noData;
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

    /**
     * The five total getters unbox their Integer fields in the same way. total_no_of_total is
     * stored as given and is never computed here from the male, female and other counts.
     */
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
