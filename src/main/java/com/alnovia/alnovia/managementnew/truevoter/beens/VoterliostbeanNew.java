/*
 * Holds one record's worth of values in package-private fields, and every field has a public
 * getter and setter that only return or replace it, with no conversion or checks. Most values are
 * Strings, even where the names suggest numbers, dates or coordinates, so any parsing is left to
 * callers. A few fields start with non-default values (available, isVip, religion, isCorrect), so
 * a freshly built object is not all null and zero. No constructor is declared, so the implicit
 * no-argument one is the only way to create an instance.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

public class VoterliostbeanNew {
    /**
     * Because these are declared as one comma-separated list, each name here is a package-private
     * String that starts as null. Code in the same package can read or write them directly without
     * the accessors. Values such as AGE, BOOTH_NO, PART_NO and SRNO are kept as text, so "007"
     * keeps its leading zeros; parsing it to an int would give 7.
     */
    String Id,IDCARD_ID,adharno,dateofbirth
            ,SRNO,Address,Occupation
            ,AGE,BOOTH_NO,COLOR
            ,ExpectedTimeVotting,IsColorChangeTimestamp
            ,MOB_NUM,RepresentativeMoNo,RepresentativeId
            ,SEX,FNAME_M,LNAME_M
            ,FNAME_E,LNAME_E
            ,PART_NO,SECTION_ID,HappyPoint
            ,CASTE,Qualification,refMno
            ,ACNO,PainPoint
            ,CREATEDDATE,
    latitude,
    SelectedVoterLanguage;

    /**
     * As a primitive long this starts at 0, so an unset value cannot be told apart from an
     * explicit 0 the way a null String can.
     */
    long imagecolumn;
    /**
     * These start as null, and nothing in the class gives the extra slots a fixed meaning, so
     * their content depends entirely on what callers store.
     */
    String extra1,extra2,extra3,extra4,Area;

    public String getSocietyId() {
        return societyId;
    }
    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    String societyId;
    /**
     * This starts at 1 rather than 0, so getAvailable() returns 1 on a new object until a caller
     * sets another value.
     */
    int available=1;

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    /**
     * This starts at 0 and is an int rather than a boolean, so any integer can be stored; no range
     * is enforced.
     */
    int isVip=0;
    String serverid;
    String ALLOCATED_WARD;


    String RESPONDED_NAME,Image,Representativename,desc;
    /**
     * Primitive ints start at 0, so an object whose setters were never called returns 0, not null.
     * If 0 is also a meaningful code for any of these, unset and set cannot be told apart.
     */
    int house_lock,consent_given,caste_category,caste_new,caste_certificate;


    String emailid;
    /**
     * This defaults to the string "0" instead of null, so getReligion() is non-null on a new
     * object. A null check used to detect "not set" will not fire here.
     */
    String religion="0";


    String PartyId,IsVoted,VoterMobileNo;

    /**
     * state, like district, taluka and village below, is a primitive int that starts at 0 and has
     * no range check.
     */
    int state;

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public int getTaluka() {
        return taluka;
    }

    public void setTaluka(int taluka) {
        this.taluka = taluka;
    }

    public int getVillage() {
        return village;
    }

    public void setVillage(int village) {
        this.village = village;
    }

    int district;
    int taluka,village;

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    /**
     * longitude is a String like latitude in the first field list. Coordinates are stored exactly
     * as given, and no numeric range is checked.
     */
    String longitude,dom,house;

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public String getExtra4() {
        return extra4;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public long getImagecolumn() {
        return imagecolumn;
    }

    public void setImagecolumn(long imagecolumn) {
        this.imagecolumn = imagecolumn;
    }

    public String getServerid() {
        return serverid;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    /**
     * Like available, this starts at 1, so a new object reports 1 until it is set otherwise.
     */
    int isCorrect=1;

    public int getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }


    public int getHouse_lock() {
        return house_lock;
    }

    public void setHouse_lock(int house_lock) {
        this.house_lock = house_lock;
    }

    public int getConsent_given() {
        return consent_given;
    }

    public void setConsent_given(int consent_given) {
        this.consent_given = consent_given;
    }

    public int getCaste_category() {
        return caste_category;
    }

    public void setCaste_category(int caste_category) {
        this.caste_category = caste_category;
    }

    public int getCaste_new() {
        return caste_new;
    }

    public void setCaste_new(int caste_new) {
        this.caste_new = caste_new;
    }

    public int getCaste_certificate() {
        return caste_certificate;
    }

    public void setCaste_certificate(int caste_certificate) {
        this.caste_certificate = caste_certificate;
    }

    /**
     * This starts at 0 and any int is accepted.
     */
    int voter_status;

    public String getRESPONDED_NAME() {
        return RESPONDED_NAME;
    }
    public String getImage() {
        return Image;
    }

    /**
     * The field is assigned without "this." because the parameter image differs in case from the
     * field Image. The same holds for the other setters here that omit "this.". Renaming such a
     * parameter to match its field exactly would make the line assign the parameter to itself and
     * leave the field unchanged.
     */
    public void setImage(String image) {
        Image = image;
    }

    public void setRESPONDED_NAME(String RESPONDED_NAME) {
        this.RESPONDED_NAME = RESPONDED_NAME;
    }

    public String getRepresentativename() {
        return Representativename;
    }

    public void setRepresentativename(String representativename) {
        Representativename = representativename;
    }
    public String getExpectedTimeVotting() {
        return ExpectedTimeVotting;
    }
    public void setExpectedTimeVotting(String expectedTimeVotting) {
        ExpectedTimeVotting = expectedTimeVotting;
    }

    public String getPainPoint() {
        return PainPoint;
    }

    public void setPainPoint(String painPoint) {
        PainPoint = painPoint;
    }

    public String getHappyPoint() {
        return HappyPoint;
    }

    public void setHappyPoint(String happyPoint) {
        HappyPoint = happyPoint;
    }

    public int getVoter_status() {
        return voter_status;
    }

    public void setVoter_status(int voter_status) {
        this.voter_status = voter_status;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getReligion() {
        return religion;
    }



    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * A null argument replaces the "0" default with null.
     */
    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public String getAdharno() {
        return adharno;
    }

    public void setAdharno(String adharno) {
        this.adharno = adharno;
    }

    public String getACNO() {
        return ACNO;
    }

    public void setACNO(String ACNO) {
        this.ACNO = ACNO;
    }

    public String getAGE() {
        return AGE;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public String getALLOCATED_WARD() {
        return ALLOCATED_WARD;
    }

    public void setALLOCATED_WARD(String ALLOCATED_WARD) {
        this.ALLOCATED_WARD = ALLOCATED_WARD;
    }

    public String getBOOTH_NO() {
        return BOOTH_NO;
    }

    public void setBOOTH_NO(String BOOTH_NO) {
        this.BOOTH_NO = BOOTH_NO;
    }

    public String getCASTE() {
        return CASTE;
    }

    public void setCASTE(String CASTE) {
        this.CASTE = CASTE;
    }

    public String getCREATEDDATE() {
        return CREATEDDATE;
    }

    public void setCREATEDDATE(String CREATEDDATE) {
        this.CREATEDDATE = CREATEDDATE;
    }


    public String getFNAME_E() {
        return FNAME_E;
    }

    public void setFNAME_E(String FNAME_E) {
        this.FNAME_E = FNAME_E;
    }

    public String getFNAME_M() {
        return FNAME_M;
    }

    public void setFNAME_M(String FNAME_M) {
        this.FNAME_M = FNAME_M;
    }


    public String getIDCARD_ID() {
        return IDCARD_ID;
    }

    public void setIDCARD_ID(String IDCARD_ID) {
        this.IDCARD_ID = IDCARD_ID;
    }

    /**
     * Under JavaBeans naming, getId/setId expose a property called id. Accessors whose name part
     * starts with two capitals, such as getRESPONDED_NAME or getACNO, keep that name unchanged as
     * the property name. Renaming an accessor therefore changes the property name seen by
     * reflection-based tools.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getIsColorChangeTimestamp() {
        return IsColorChangeTimestamp;
    }

    public void setIsColorChangeTimestamp(String isColorChangeTimestamp) {
        IsColorChangeTimestamp = isColorChangeTimestamp;
    }

    public String getLNAME_E() {
        return LNAME_E;
    }

    public void setLNAME_E(String LNAME_E) {
        this.LNAME_E = LNAME_E;
    }

    public String getLNAME_M() {
        return LNAME_M;
    }

    public void setLNAME_M(String LNAME_M) {
        this.LNAME_M = LNAME_M;
    }

    public String getCOLOR() {
        return COLOR;
    }

    public void setCOLOR(String COLOR) {
        this.COLOR = COLOR;
    }


    public String getOccupation() {
        return Occupation;
    }

    public void setOccupation(String occupation) {
        Occupation = occupation;
    }

    public String getPART_NO() {
        return PART_NO;
    }

    public void setPART_NO(String PART_NO) {
        this.PART_NO = PART_NO;
    }

    public String getPartyId() {
        return PartyId;
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    public String getQualification() {
        return Qualification;
    }

    public void setQualification(String qualification) {
        Qualification = qualification;
    }

    public String getRefMno() {
        return refMno;
    }

    public void setRefMno(String refMno) {
        this.refMno = refMno;
    }

    public String getRepresentativeMoNo() {
        return RepresentativeMoNo;
    }

    public void setRepresentativeMoNo(String representativeMoNo) {
        RepresentativeMoNo = representativeMoNo;
    }

    public String getSECTION_ID() {
        return SECTION_ID;
    }

    public void setSECTION_ID(String SECTION_ID) {
        this.SECTION_ID = SECTION_ID;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getSRNO() {
        return SRNO;
    }

    public void setSRNO(String SRNO) {
        this.SRNO = SRNO;
    }


    public String getMOB_NUM() {
        return MOB_NUM;
    }

    public void setMOB_NUM(String MOB_NUM) {
        this.MOB_NUM = MOB_NUM;
    }

    public String getIsVoted() {
        return IsVoted;
    }

    /**
     * IsVoted is text rather than a boolean, so any string, including null, can be stored and read
     * back.
     */
    public void setIsVoted(String isVoted) {
        IsVoted = isVoted;
    }

    public String getVoterMobileNo() {
        return VoterMobileNo;
    }

    public void setVoterMobileNo(String voterMobileNo) {
        VoterMobileNo = voterMobileNo;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDom() {
        return dom;
    }

    public void setDom(String dom) {
        this.dom = dom;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSelectedVoterLanguage() {
        return SelectedVoterLanguage;
    }
    public void setSelectedVoterLanguage(String selectedVoterLanguage) {
        SelectedVoterLanguage = selectedVoterLanguage;
    }

    String newEpic;

    public String getNewEpic() {
        return newEpic;
    }

    public void setNewEpic(String newEpic) {
        this.newEpic = newEpic;
    }

    /**
     * The field rewardId is declared below its accessors. Java allows fields anywhere in the class
     * body, so the order has no effect.
     */
    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    String rewardId;

    public String getRepresentativeId() {
        return RepresentativeId;
    }

    public void setRepresentativeId(String representativeId) {
        RepresentativeId = representativeId;
    }

}
