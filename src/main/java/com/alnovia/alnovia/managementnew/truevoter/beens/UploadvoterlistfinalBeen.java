/*
 * Carries one voter record as a flat set of String fields with plain getters and setters, so code
 * can fill it field by field and pass it on whole through Java serialization or Gson. Nothing here
 * parses, checks or links values: timestamps, dates, mobile numbers, coordinates and flags all
 * stay exactly as the text they were set with. Every field but Religion is package-private, so
 * same-package code and reflection-based mappers can reach the fields without the accessors. Seven
 * fields carry Gson key overrides, and under a default Gson setup the rest map to JSON keys
 * spelled exactly like their field names.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadvoterlistfinalBeen implements Serializable {

    /**
     * All fields in this block start as null, unlike Lattitude, Longitude and the address text
     * fields further down. A fresh bean therefore returns null from these getters until a setter
     * or a deserializer fills them.
     */
    String IsVotedTimeStamp, IsVotedChangeMobileNo;
    String VotedChangeTimestamp,VotedChangeMobileNo;
    String PartNo, VAId, AcNo, SerialNo, IdCard, BoothNo, ColorChangeTimeStamp, ColorChangeMobileNo;
    /**
     * Fields are grouped by name into a value followed by its change timestamp and change mobile
     * number, e.g. Caste with CasteChangeTimeStamp and CasteChangeMobileNo. The class never links
     * them, so code that changes a value must set its companions separately or they keep their old
     * text.
     */
    String IsVoted, ColorChangeValue, Caste, CasteChangeTimeStamp, CasteChangeMobileNo, Occupation, OccupationChangeTimeStamp
            , OccupationChangeMobileNo;
    String QualificationValue, QualificationChangeTimeStamp, QualificationChangeMobileNo, RepresentativeMobileNo
            , PartyId, PartyChangeTimeStamp, PartyChangeMobileNo, VoterMobileNo, VoterChangeMobileNo, VoterChangeTimeStamp;
    String AdharCardNo, AdharCardChangeMobileNo, AdharCardChangeTimeStamp, DOB, DOBChangeTimeStamp,DOBChangeMobileNo, Address,Addresschngetmstmp, Addresschngemobno;
    /**
     * Lattitude and Longitude start as the text na rather than null, so a bean that is never set,
     * or is deserialized without these keys, reports na. Callers testing for a missing coordinate
     * must treat na as no value, and a setter call with null replaces the default.
     */
    String Lattitude = "na", Longitude = "na", RefMobileNo, ServerId, CreatedDate;
    /**
     * Religion is the only private field, so same-package code must go through getReligion and
     * setReligion; every other field can also be read or written directly within the package.
     */
    private String Religion;
    String Createdby,Description,DOM,RecentUpdatedTimeStamp,Voted,MoveToVote,MoveToVoteTimeStamp,MoveToVoteChangeMobileNo;
    String ExpectedTimeToVote;
    String UserMobileNo;
    String voterstatus;

    /**
     * SerializedName makes Gson read and write these fields under the quoted keys, so the JSON key
     * Taluka fills PTaluka, District fills PDistrict and State fills PState. Renaming the Java
     * fields leaves the JSON unchanged, but editing a quoted key changes which JSON entry fills
     * the field.
     */
    @SerializedName("Taluka")
    String PTaluka;

    @SerializedName("Village")
    String Village = "";

    @SerializedName("District")
    String PDistrict;

    @SerializedName("State")
    String PState;

    @SerializedName("localaddress")
    String localaddress = "";

    @SerializedName("Residential")
    String Residential = "";

    /**
     * The exchanged JSON key is the lowercase area, while the field and its accessors use Area.
     */
    @SerializedName("area")
    String Area;

    /**
     * PainPoints and HappyPoints follow the same value, timestamp and mobile-number grouping as
     * the other tracked fields. Their companion names vary in case (Painpoints vs PainPoints,
     * Mobileno vs MobileNo), and Gson uses those exact spellings as keys.
     */
    String PainpointsChangeTimestamp;
    String PainPointsChangeMobileno;
    String PainPoints;

    String HappypointsChangeTimestamp;
    String HappyPointsChangeMobileno;
    String HappyPoints;

    /**
     * Returns rlatitude, which starts as an empty string, not the na used by getLattitude. Code
     * that checks for an unset coordinate must handle both forms, depending on which pair it
     * reads.
     */
    public String getRlatitude() {
        return rlatitude;
    }

    public void setRlatitude(String rlatitude) {
        this.rlatitude = rlatitude;
    }

    public String getRlongitude() {
        return rlongitude;
    }

    public void setRlongitude(String rlongitude) {
        this.rlongitude = rlongitude;
    }

    /**
     * rlatitude and rlongitude are declared after their accessors, which Java allows. Their
     * empty-string defaults are still applied during construction.
     */
    String rlatitude="";
    String rlongitude="";

    public String getPState() {
        return PState;
    }

    public void setPState(String PState) {
        this.PState = PState;
    }

    public String getPDistrict() {
        return PDistrict;
    }

    public void setPDistrict(String PDistrict) {
        this.PDistrict = PDistrict;
    }

    public String getPTaluka() {
        return PTaluka;
    }

    public void setPTaluka(String PTaluka) {
        this.PTaluka = PTaluka;
    }

    public String getHappypointsChangeTimestamp() {
        return HappypointsChangeTimestamp;
    }

    public void setHappypointsChangeTimestamp(String happypointsChangeTimestamp) {
        HappypointsChangeTimestamp = happypointsChangeTimestamp;
    }

    public String getHappyPointsChangeMobileno() {
        return HappyPointsChangeMobileno;
    }

    public void setHappyPointsChangeMobileno(String happyPointsChangeMobileno) {
        HappyPointsChangeMobileno = happyPointsChangeMobileno;
    }

    public String getPainpointsChangeTimestamp() {
        return PainpointsChangeTimestamp;
    }

    public void setPainpointsChangeTimestamp(String painpointsChangeTimestamp) {
        PainpointsChangeTimestamp = painpointsChangeTimestamp;
    }

    public String getPainPointsChangeMobileno() {
        return PainPointsChangeMobileno;
    }

    public void setPainPointsChangeMobileno(String painPointsChangeMobileno) {
        PainPointsChangeMobileno = painPointsChangeMobileno;
    }

    public String getHappyPoints() {
        return HappyPoints;
    }

    public void setHappyPoints(String happyPoints) {
        HappyPoints = happyPoints;
    }

    public String getPainPoints() {
        return PainPoints;
    }

    public void setPainPoints(String painPoints) {
        PainPoints = painPoints;
    }

    public String getExpectedTimeToVote() {
        return ExpectedTimeToVote;
    }

    public void setExpectedTimeToVote(String expectedTimeToVote) {
        ExpectedTimeToVote = expectedTimeToVote;
    }

    public String getVoted() {
        return Voted;
    }

    public void setVoted(String voted) {
        Voted = voted;
    }

    public String getMoveToVote() {
        return MoveToVote;
    }

    public void setMoveToVote(String moveToVote) {
        MoveToVote = moveToVote;
    }

    public String getMoveToVoteTimeStamp() {
        return MoveToVoteTimeStamp;
    }

    public void setMoveToVoteTimeStamp(String moveToVoteTimeStamp) {
        MoveToVoteTimeStamp = moveToVoteTimeStamp;
    }

    public String getMoveToVoteChangeMobileNo() {
        return MoveToVoteChangeMobileNo;
    }

    public void setMoveToVoteChangeMobileNo(String moveToVoteChangeMobileNo) {
        MoveToVoteChangeMobileNo = moveToVoteChangeMobileNo;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getVotedChangeTimestamp() {
        return VotedChangeTimestamp;
    }

    public void setVotedChangeTimestamp(String votedChangeTimestamp) {
        VotedChangeTimestamp = votedChangeTimestamp;
    }

    public String getVotedChangeMobileNo() {
        return VotedChangeMobileNo;
    }

    public void setVotedChangeMobileNo(String votedChangeMobileNo) {
        VotedChangeMobileNo = votedChangeMobileNo;
    }

    /**
     * No setter here refreshes this value when other fields change, and the per-field change
     * timestamps are independent of it. A caller that wants it current must set it after its own
     * edits.
     */
    public String getRecentUpdatedTimeStamp() {
        return RecentUpdatedTimeStamp;
    }

    public void setRecentUpdatedTimeStamp(String recentUpdatedTimeStamp) {
        RecentUpdatedTimeStamp = recentUpdatedTimeStamp;
    }

    public String getDOM() {
        return DOM;
    }

    public void setDOM(String DOM) {
        this.DOM = DOM;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * Reads the field voterstatus. Gson keys on field names, not accessor names, so JSON carries
     * this value as voterstatus rather than Voter_Status.
     */
    public String getVoter_Status() {
        return voterstatus;
    }

    public void setVoter_Status(String voter_Status) {
        this.voterstatus = voter_Status;
    }

    /**
     * Passing null replaces the na default, and getLongitude then returns null.
     */
    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLattitude() {
        return Lattitude;
    }

    public void setLattitude(String lattitude) {
        Lattitude = lattitude;
    }

    public String getLongitude() {

        return Longitude;
    }

    public String getReligion() {
        return Religion;
    }

    public void setReligion(String religion) {
        Religion = religion;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * The address change timestamp and mobile fields use the abbreviated names Addresschngetmstmp
     * and Addresschngemobno, which are also their Gson keys.
     */
    public String getAddresschngetmstmp() {
        return Addresschngetmstmp;
    }

    public void setAddresschngetmstmp(String addresschngetmstmp) {
        Addresschngetmstmp = addresschngetmstmp;
    }

    public String getAddresschngemobno() {
        return Addresschngemobno;
    }

    public void setAddresschngemobno(String addresschngemobno) {
        Addresschngemobno = addresschngemobno;
    }

    public String getBoothNo() {
        return BoothNo;
    }

    public void setBoothNo(String boothNo) {
        BoothNo = boothNo;
    }

    public String getServerId() {
        return ServerId;
    }

    public void setServerId(String serverId) {
        ServerId = serverId;
    }

    public String getVAId() {
        return VAId;
    }

    public void setVAId(String VAId) {
        this.VAId = VAId;
    }

    public String getAcNo() {
        return AcNo;
    }

    public void setAcNo(String acNo) {
        AcNo = acNo;
    }

    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        PartNo = partNo;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String serialNo) {
        SerialNo = serialNo;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }

    public String getUserMobileNo() {
        return UserMobileNo;
    }

    public void setUserMobileNo(String userMobileNo) {
        UserMobileNo = userMobileNo;
    }

    public String getRefMobileNo() {
        return RefMobileNo;
    }

    public void setRefMobileNo(String refMobileNo) {
        RefMobileNo = refMobileNo;
    }

    /**
     * Returns the stored text as set. setColorChangeValue enforces no list of allowed values, so
     * any string, including an empty one or null, is kept.
     */
    public String getColorChangeValue() {
        return ColorChangeValue;
    }

    public void setColorChangeValue(String colorChangeValue) {
        ColorChangeValue = colorChangeValue;
    }

    public String getColorChangeTimeStamp() {
        return ColorChangeTimeStamp;
    }

    public void setColorChangeTimeStamp(String colorChangeTimeStamp) {
        ColorChangeTimeStamp = colorChangeTimeStamp;
    }

    public String getColorChangeMobileNo() {
        return ColorChangeMobileNo;
    }

    public void setColorChangeMobileNo(String colorChangeMobileNo) {
        ColorChangeMobileNo = colorChangeMobileNo;
    }

    /**
     * IsVoted and Voted are separate fields with separate setters, so setting one leaves the other
     * unchanged. Each has its own companions: IsVotedTimeStamp with IsVotedChangeMobileNo, and
     * VotedChangeTimestamp with VotedChangeMobileNo.
     */
    public String getIsVoted() {
        return IsVoted;
    }

    public void setIsVoted(String isVoted) {
        IsVoted = isVoted;
    }

    public String getIsVotedTimeStamp() {
        return IsVotedTimeStamp;
    }

    public void setIsVotedTimeStamp(String isVotedTimeStamp) {
        IsVotedTimeStamp = isVotedTimeStamp;
    }

    public String getIsVotedChangeMobileNo() {
        return IsVotedChangeMobileNo;
    }

    public void setIsVotedChangeMobileNo(String isVotedChangeMobileNo) {
        IsVotedChangeMobileNo = isVotedChangeMobileNo;
    }

    public String getCaste() {
        return Caste;
    }

    public void setCaste(String caste) {
        Caste = caste;
    }

    public String getCasteChangeTimeStamp() {
        return CasteChangeTimeStamp;
    }

    public void setCasteChangeTimeStamp(String casteChangeTimeStamp) {
        CasteChangeTimeStamp = casteChangeTimeStamp;
    }

    public String getCasteChangeMobileNo() {
        return CasteChangeMobileNo;
    }

    public void setCasteChangeMobileNo(String casteChangeMobileNo) {
        CasteChangeMobileNo = casteChangeMobileNo;
    }

    public String getOccupation() {
        return Occupation;
    }

    public void setOccupation(String occupation) {
        Occupation = occupation;
    }

    public String getOccupationChangeTimeStamp() {
        return OccupationChangeTimeStamp;
    }

    public void setOccupationChangeTimeStamp(String occupationChangeTimeStamp) {
        OccupationChangeTimeStamp = occupationChangeTimeStamp;
    }

    public String getOccupationChangeMobileNo() {
        return OccupationChangeMobileNo;
    }

    public void setOccupationChangeMobileNo(String occupationChangeMobileNo) {
        OccupationChangeMobileNo = occupationChangeMobileNo;
    }

    public String getQualificationValue() {
        return QualificationValue;
    }

    public void setQualificationValue(String qualificationValue) {
        QualificationValue = qualificationValue;
    }

    public String getQualificationChangeTimeStamp() {
        return QualificationChangeTimeStamp;
    }

    public void setQualificationChangeTimeStamp(String qualificationChangeTimeStamp) {
        QualificationChangeTimeStamp = qualificationChangeTimeStamp;
    }

    public String getQualificationChangeMobileNo() {
        return QualificationChangeMobileNo;
    }

    public void setQualificationChangeMobileNo(String qualificationChangeMobileNo) {
        QualificationChangeMobileNo = qualificationChangeMobileNo;
    }

    public String getRepresentativeMobileNo() {
        return RepresentativeMobileNo;
    }

    public void setRepresentativeMobileNo(String representativeMobileNo) {
        RepresentativeMobileNo = representativeMobileNo;
    }

    public String getPartyId() {
        return PartyId;
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    public String getPartyChangeTimeStamp() {
        return PartyChangeTimeStamp;
    }

    public void setPartyChangeTimeStamp(String partyChangeTimeStamp) {
        PartyChangeTimeStamp = partyChangeTimeStamp;
    }

    public String getPartyChangeMobileNo() {
        return PartyChangeMobileNo;
    }

    public void setPartyChangeMobileNo(String partyChangeMobileNo) {
        PartyChangeMobileNo = partyChangeMobileNo;
    }

    public String getVoterMobileNo() {
        return VoterMobileNo;
    }

    public void setVoterMobileNo(String voterMobileNo) {
        VoterMobileNo = voterMobileNo;
    }

    public String getVoterChangeMobileNo() {
        return VoterChangeMobileNo;
    }

    public void setVoterChangeMobileNo(String voterChangeMobileNo) {
        VoterChangeMobileNo = voterChangeMobileNo;
    }

    public String getVoterChangeTimeStamp() {
        return VoterChangeTimeStamp;
    }

    public void setVoterChangeTimeStamp(String voterChangeTimeStamp) {
        VoterChangeTimeStamp = voterChangeTimeStamp;
    }

    public String getAdharCardNo() {
        return AdharCardNo;
    }

    public void setAdharCardNo(String adharCardNo) {
        AdharCardNo = adharCardNo;
    }

    public String getAdharCardChangeMobileNo() {
        return AdharCardChangeMobileNo;
    }

    public void setAdharCardChangeMobileNo(String adharCardChangeMobileNo) {
        AdharCardChangeMobileNo = adharCardChangeMobileNo;
    }

    public String getAdharCardChangeTimeStamp() {
        return AdharCardChangeTimeStamp;
    }

    public void setAdharCardChangeTimeStamp(String adharCardChangeTimeStamp) {
        AdharCardChangeTimeStamp = adharCardChangeTimeStamp;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getDOBChangeTimeStamp() {
        return DOBChangeTimeStamp;
    }

    public void setDOBChangeTimeStamp(String DOBChangeTimeStamp) {
        this.DOBChangeTimeStamp = DOBChangeTimeStamp;
    }

    public String getDOBChangeMobileNo() {
        return DOBChangeMobileNo;
    }

    public void setDOBChangeMobileNo(String DOBChangeMobileNo) {
        this.DOBChangeMobileNo = DOBChangeMobileNo;
    }

    public String getCreatedby() {
        return Createdby;
    }

    public void setCreatedby(String createdby) {
        Createdby = createdby;
    }

    /**
     * CreatedDate is kept as text, so the caller must parse it to compare dates. Sorting the raw
     * strings matches date order only if every value uses one fixed, year-first format.
     */
    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    /**
     * Returns the empty-string default until a setter stores something else, null included.
     */
    public String getVillage() {
        return Village;
    }

    public void setVillage(String village) {
        Village = village;
    }

    public String getLocaladdress() {
        return localaddress;
    }

    public void setLocaladdress(String localaddress) {
        this.localaddress = localaddress;
    }

    public String getResidential() {
        return Residential;
    }

    public void setResidential(String residential) {
        Residential = residential;
    }

}
