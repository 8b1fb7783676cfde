/*
 * Holds one pending contact match as it arrives in JSON. Gson fills the private fields by their
 * @SerializedName keys, because the class has no setters and no constructor arguments. Callers
 * only read it back through getters, and two of them describe who created the match.
 */
package com.alnovia.alnovia.contactMatch.beans;

import com.google.gson.annotations.SerializedName;

public class PendingMatchServer {
    /**
     * The JSON key here is "id", not "serverId". Keys mix snake case ("contact_id") and camel
     * case, so each one has to match the payload exactly.
     */
    @SerializedName("id")
    private int serverId;

    @SerializedName("contact_id")
    private int contactId;

    @SerializedName("contactName")
    private String contactName;

    @SerializedName("contactNumber")
    private String contactNumber;

    @SerializedName("epicId")
    private String epicId;

    /**
     * Numeric fields stay 0 when their key is missing from the JSON, so a real 0 cannot be told
     * apart from an absent value.
     */
    @SerializedName("acNumber")
    private int acNumber;

    @SerializedName("wardNo")
    private int wardNo;

    @SerializedName("boothNo")
    private int boothNo;

    @SerializedName("partNumber")
    private int partNumber;

    @SerializedName("serialNumber")
    private int serialNumber;

    @SerializedName("matchScore")
    private double matchScore;

    @SerializedName("matchType")
    private String matchType;

    @SerializedName("relationType")
    private String relationType;

    @SerializedName("matchReason")
    private String matchReason;

    @SerializedName("contactAddress")
    private String contactAddress;

    @SerializedName("csvName")
    private String csvName;

    /**
     * The key is "isVip" but the field is isVIP. It stays an int, so getIsVIP hands back the raw
     * number rather than a boolean.
     */
    @SerializedName("isVip")
    private int isVIP;              // 0/1

    @SerializedName("color")
    private String color;

    // Created by info
    @SerializedName("userFirstName")
    private String userFirstName;

    @SerializedName("userLastName")
    private String userLastName;

    @SerializedName("userMobileNumber")
    private String userMobileNumber;

    // --- Getters ---
    public int getServerId() { return serverId; }
    public int getContactId() { return contactId; }
    public String getContactName() { return contactName; }
    public String getContactNumber() { return contactNumber; }
    public String getEpicId() { return epicId; }
    public int getAcNumber() { return acNumber; }
    public int getWardNo() { return wardNo; }
    public int getBoothNo() { return boothNo; }
    public int getPartNumber() { return partNumber; }
    public int getSerialNumber() { return serialNumber; }
    public double getMatchScore() { return matchScore; }
    public String getMatchType() { return matchType; }
    public String getRelationType() { return relationType; }
    public String getMatchReason() { return matchReason; }
    public String getContactAddress() { return contactAddress; }
    public String getCsvName() { return csvName; }
    public int getIsVIP() { return isVIP; }
    public String getColor() { return color; }

    /**
     * Joins first and last name with one space and turns a null half into an empty string, so the
     * result is never null. For example, first name "A" with a null last name gives "A ", and both
     * null give a single space.
     */
    public String getCreatedByName() {
        return (userFirstName != null ? userFirstName : "") +
                " " + (userLastName != null ? userLastName : "");
    }

    /**
     * Returns the creator's mobile number unchanged, so it is null when the key was absent.
     */
    public String getCreatedNumber() { return userMobileNumber; }
}
