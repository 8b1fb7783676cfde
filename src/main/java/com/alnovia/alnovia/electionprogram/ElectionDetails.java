/*
 * Carries an election program as a mutable object with camelCase fields, plus three fields that
 * Gson writes and reads under the keys electionfor, ward and localbodyname. ElectionProgramAPI
 * passes an instance to its add and update calls, so these fields make up the request body.
 * equals, hashCode and toString use only serverId, the program name, the four date strings and the
 * two type codes. All three ignore the local ids, ward, local body, election_for and the booth and
 * voter totals.
 */
package com.alnovia.alnovia.electionprogram;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ElectionDetails {

    /**
     * programId, clientId and Id are local identifiers kept apart from serverId, and none of them
     * takes part in equals or hashCode.
     */
    private int programId;
    @SerializedName("electionfor") int election_for;
    /**
     * Ward starts as the string "0", so an instance built by either constructor sends ward "0"
     * unless setWard changes it. setWard(null) replaces that default with null, and Gson by
     * default leaves null fields out of the JSON.
     */
    @SerializedName("ward") String Ward="0";
    @SerializedName("localbodyname") String Local_body_name;

    private int clientId;
    private int Id;
    private int serverId;
    private String electionProgram;
    private String electionDate;
    private String resultDate;
    private int electionType;
    private int eType;
    private String fromDate;
    private String toDate;

    private int totalNoBooths;
    private int totalNoOfMale;
    private int totalNoOfFemale;
    private int totalNoOfOther;
    private int totalNoOfTotal;

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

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
     * Leaves every field at its default: ints are 0 and strings are null, except Ward.
     */
    public ElectionDetails(){

    }

    /**
     * Fills exactly the fields that equals and hashCode compare, so two instances built from the
     * same arguments are equal. The totals, programId, clientId and Id stay 0 until they are set.
     */
    public ElectionDetails(int serverId, String electionProgram, String electionDate, String resultDate, int electionType, int eType, String fromDate, String toDate){
        this.serverId = serverId;
        this.electionProgram = electionProgram;
        this.electionDate = electionDate;
        this.resultDate = resultDate;
        this.electionType= electionType;
        this.eType = eType;
        this.fromDate= fromDate;
        this.toDate = toDate;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ElectionDetails that = (ElectionDetails) o;
        // Example: two instances with serverId 5 and the same names, dates and type codes are
        // equal even if one has totalNoBooths 10 and the other 0, because the totals are not
        // compared. Objects.equals treats two null strings as equal, so unset dates also match.
        return serverId==that.serverId && electionType == that.electionType && eType == that.eType && Objects.equals(electionProgram, that.electionProgram) && Objects.equals(electionDate, that.electionDate) && Objects.equals(resultDate, that.resultDate) && Objects.equals(fromDate, that.fromDate) && Objects.equals(toDate, that.toDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, which keeps equal objects on equal
        // hash codes. A field added to equals must also be added here, or HashSet and HashMap
        // lookups stop finding equal instances.
        return Objects.hash(serverId,electionProgram, electionDate, resultDate, electionType, eType, fromDate, toDate);
    }

    @Override
    public String toString() {
        // Only electionProgram is quoted. The dates print bare, and a null field prints as null.
        return "ElectionDetails{" +
                "serverId=" + serverId +
                ", electionProgram='" + electionProgram + '\'' +
                ", electionDate=" + electionDate +
                ", resultDate=" + resultDate +
                ", electionType=" + electionType +
                ", eType=" + eType +
                ", fromDate=" + fromDate +
                ", toDate=" + toDate +
                '}';
    }
}
