/*
 * Mutable holder for one matched contact row, filled through setters and read through getters,
 * with no JSON annotations. Unlike PendingMatchServer, it keeps contactId and the three location
 * values as strings and matchScore as an int. Converting one type into the other therefore means
 * changing types field by field.
 */
package com.alnovia.alnovia.contactMatch.beans;

public class VoterItem {
    private int id;
    private String contactId;
    private String contactName;
    private String contactNumber;
    private String voterId;
    private String acno;
    private String partno;
    private String srno;
    private String relationType;
    private int matchScore;
    private String createdName;
    private String createdNumber;
    /**
     * Defaults to 0 until setCreatedAt is called; it stores whatever long the caller passes, with
     * no unit enforced here.
     */
    private long createdAt;

    // Getters
    public int getId() { return id; }
    public String getContactId() { return contactId; }
    public String getContactName() { return contactName; }
    public String getContactNumber() { return contactNumber; }
    public String getVoterId() { return voterId; }
    public String getAcno() { return acno; }
    public String getPartno() { return partno; }
    public String getSrno() { return srno; }
    public String getRelationType() { return relationType; }
    public int getMatchScore() { return matchScore; }
    public String getCreatedName() { return createdName; }
    public String getCreatedNumber() { return createdNumber; }
    public long getCreatedAt() { return createdAt; }

    // Setters
    public void setId(int id) { this.id = id; }
    public void setContactId(String id) { this.contactId = id; }
    public void setContactName(String name) { this.contactName = name; }
    public void setContactNumber(String number) { this.contactNumber = number; }
    public void setVoterId(String id) { this.voterId = id; }
    public void setAcno(String acno) { this.acno = acno; }
    public void setPartno(String partno) { this.partno = partno; }
    public void setSrno(String srno) { this.srno = srno; }
    public void setRelationType(String relationType) { this.relationType = relationType; }
    public void setMatchScore(int score) { this.matchScore = score; }
    public void setCreatedName(String name) { this.createdName = name; }
    public void setCreatedNumber(String number) { this.createdNumber = number; }
    public void setCreatedAt(long time) { this.createdAt = time; }

    /**
     * Builds a one-line label from the three location strings with no null check, so a missing
     * part prints as "null". For example, acno "12", partno null and srno "5" give "AC: 12 | Part:
     * null | Sr: 5".
     */
    public String getVoterLocation() {
        return "AC: " + acno + " | Part: " + partno + " | Sr: " + srno;
    }
}
