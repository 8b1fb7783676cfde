/*
 * A request item built in one call from nine values: voter range, purchase target, recharge
 * period, representative count, local body type, ward type, purchase purpose, voter count and an
 * int GatGan type. Setters allow later changes to each field. The fields carry no @SerializedName,
 * so under Gson's default naming the field spellings, capitals and underscores included, are the
 * JSON keys.
 */
package com.alnovia.alnovia.payment.bean;

public class GetRoundedValuesRequestItem {

    private String VoterRange;
    private String PurchaseFor;
    private String RechargePeriod;
    private String NoOfRepresentative;
    private String localBodyType;
    private String WardType;
    private String App_Purchase_Purpose;
    private String NoOfVoters;
    /**
     * The only non-String field. Gson writes it as a JSON number, and it is 0 only if the caller
     * passes 0.
     */
    private int GatGanType;

    /**
     * Arguments map by position, not by name: the eighth, totalVoters1, is stored in NoOfVoters
     * and the ninth, gatgan, in GatGanType. Swapping two String arguments still compiles but
     * stores the values in the wrong fields.
     */
    public GetRoundedValuesRequestItem(String voterRange, String purchaseFor, String rechargePeriod, String noOfRepresentative, String localBodyType, String wardType, String app_Purchase_Purpose, String totalVoters1, int gatgan) {
        VoterRange = voterRange;
        PurchaseFor = purchaseFor;
        RechargePeriod = rechargePeriod;
        NoOfRepresentative = noOfRepresentative;
        // this. is needed only here, because localBodyType is the one field spelled exactly like
        // its parameter.
        this.localBodyType = localBodyType;
        WardType = wardType;
        App_Purchase_Purpose = app_Purchase_Purpose;
        NoOfVoters = totalVoters1;
        GatGanType = gatgan;
    }

    public int getGatGanType() {
        return GatGanType;
    }

    public void setGatGanType(int gatGanType) {
        GatGanType = gatGanType;
    }

    public String getNoOfVoters() {
        return NoOfVoters;
    }

    public void setNoOfVoters(String noOfVoters) {
        NoOfVoters = noOfVoters;
    }

    public String getApp_Purchase_Purpose() {
        return App_Purchase_Purpose;
    }

    public void setApp_Purchase_Purpose(String app_Purchase_Purpose) {
        App_Purchase_Purpose = app_Purchase_Purpose;
    }

    public String getLocalBodyType() {
        return localBodyType;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public String getWardType() {
        return WardType;
    }

    public void setWardType(String wardType) {
        WardType = wardType;
    }

    public String getVoterRange() {
        return VoterRange;
    }

    public void setVoterRange(String voterRange) {
        VoterRange = voterRange;
    }

    public String getPurchaseFor() {
        return PurchaseFor;
    }

    public void setPurchaseFor(String purchaseFor) {
        PurchaseFor = purchaseFor;
    }

    public String getRechargePeriod() {
        return RechargePeriod;
    }

    public void setRechargePeriod(String rechargePeriod) {
        RechargePeriod = rechargePeriod;
    }

    public String getNoOfRepresentative() {
        return NoOfRepresentative;
    }

    public void setNoOfRepresentative(String noOfRepresentative) {
        NoOfRepresentative = noOfRepresentative;
    }
}
