/*
 * Holds one row of the rounded-values result. Without @SerializedName, Gson's default naming
 * matches each JSON key to the exact field spelling, so "RoundedValues" and "RsPerVoter" are
 * capitalized while "message" is lowercase.
 */
package com.alnovia.alnovia.payment.bean;

public class GetRoundedValuesResponseItem {

    private String RoundedValues;
    private String CreatedBy;
    private String CreatedDate;
    private String Error;
    private String Id;
    private String NoOfRepresentative;
    private String PurchaseFor;
    /**
     * The only int field. When its key is missing it stays 0, whereas the String fields stay null,
     * so a 0 here cannot be told apart from an absent value.
     */
    private int RsPerVoter;
    private String VoterRange;
    private String message;

    public String getRoundedValues() {
        return RoundedValues;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getNoOfRepresentative() {
        return NoOfRepresentative;
    }

    public void setNoOfRepresentative(String noOfRepresentative) {
        NoOfRepresentative = noOfRepresentative;
    }

    public String getPurchaseFor() {
        return PurchaseFor;
    }

    public void setPurchaseFor(String purchaseFor) {
        PurchaseFor = purchaseFor;
    }

    /**
     * The RoundedValues setter sits apart from its getter. The parameter's lowercase spelling
     * keeps the assignment pointed at the field.
     */
    public void setRoundedValues(String roundedValues) {
        RoundedValues = roundedValues;
    }

    public int getRsPerVoter() {
        return RsPerVoter;
    }

    public void setRsPerVoter(int rsPerVoter) {
        RsPerVoter = rsPerVoter;
    }

    public String getVoterRange() {
        return VoterRange;
    }

    public void setVoterRange(String voterRange) {
        VoterRange = voterRange;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
