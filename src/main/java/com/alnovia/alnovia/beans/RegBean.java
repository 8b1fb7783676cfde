/*
 * Carries one user's registration and profile details as a mutable bean: each property is a field
 * paired with a getter that returns it and a setter that stores the argument unchanged, with no
 * validation or conversion. Every property is a String except otp_verified, an int, so
 * coordinates, amounts, dates and times stay as text and any parsing falls to the caller. Fields
 * sit in scattered blocks, several declared after the accessors that use them, which Java allows.
 * toString reports only the first block of fields.
 */
package com.alnovia.alnovia.beans;

public class RegBean {

    /**
     * RefMobileNo through mobileNo form the block that toString prints, in this same order. A
     * field added, removed or renamed here needs the matching edit in toString to keep its output
     * aligned. All of them start null.
     */
    private String RefMobileNo;
    private String Qualification;

    private String firmName;

    private String RoleID;

    private String Village;

    private String UdiseCode;

    private String strDevId;

    private String strSimSerialNo;

    /**
     * Held as text, like latitude further down, so a caller wanting a number must parse it: for
     * example Double.parseDouble("73.85") gives 73.85. The caller must also handle null or
     * malformed text, which Double.parseDouble rejects with an exception.
     */
    private String longitude;

    private String firstName;

    private String Favorite;

    private String ServerId;

    private String lastName;

    private String typeOfUse_Id;

    private String keyword;

    private String usertype;

    private String Taluka;

    private String LadlineNo;

    private String Spatialization;

    /**
     * Kept as a String, so leading zeros and non-digit text survive unchanged; nothing checks
     * length or format.
     */
    private String pincode;

    private String State;

    private String District;

    private String address;

    private String passcode;

    private String Id;

    private String eMailId;

    private String latitude;

    private String mobileNo;
    /**
     * From business_name through gstin_no, none of these fields appears in toString; they start
     * null like the earlier block.
     */
    private String business_name;
    private String alter_mobile;
    private String line_1;
    private String line_2;
    private String landmark;
    private String area;
    /**
     * from_time/to_time and from_time_second/to_time_second are two independent pairs of strings.
     * No setter checks their format or that a from value comes before its to value.
     */
    private String from_time;
    private String to_time;
    private String from_time_second;
    private String to_time_second;
    /**
     * usertype, RoleID and user_role are three separate fields; setting one leaves the other two
     * unchanged.
     */
    private String user_role;
    private String shop_type;
    /**
     * Amounts are text, so "50" and "50.00" are stored as different strings, and comparing or
     * adding them requires the caller to parse first.
     */
    private String min_oreder_amt;
    private String delivery_charge;
    private String gender;
    private String middle_name;
    private String dob;
    private String gstin_no;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * platform and the five utm fields are public, unlike the rest, so code can read or assign
     * them directly as well as through their accessors. Both routes reach the same field, and
     * neither adds checks.
     */
    public String platform;

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public String utmCampaign;

    public String getUtmAdSet() {
        return utmAdSet;
    }

    public void setUtmAdSet(String utmAdSet) {
        this.utmAdSet = utmAdSet;
    }

    public String utmAdSet;

    public String getUtmAdName() {
        return utmAdName;
    }

    public void setUtmAdName(String utmAdName) {
        this.utmAdName = utmAdName;
    }

    public String utmAdName;

    public String getUtmTerm() {
        return utmTerm;
    }

    public void setUtmTerm(String utmTerm) {
        this.utmTerm = utmTerm;
    }

    public String utmTerm;

    public String getUtmContent() {
        return utmContent;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public String utmContent;

    /**
     * Returned as a String rather than a boolean; it is null until set, and any text passes
     * through setIsAssociation untouched.
     */
    public String getIsAssociation() {
        return isAssociation;
    }

    public void setIsAssociation(String isAssociation) {
        this.isAssociation = isAssociation;
    }

    private String isAssociation;

    public String getAssociationNames() {
        return associationNames;
    }

    public void setAssociationNames(String associationNames) {
        this.associationNames = associationNames;
    }

    private String associationNames;


    public String getTo_time_second() {
        return to_time_second;
    }

    public void setTo_time_second(String to_time_second) {
        this.to_time_second = to_time_second;
    }

    public String getFrom_time_second() {
        return from_time_second;
    }

    public void setFrom_time_second(String from_time_second) {
        this.from_time_second = from_time_second;
    }

    public String getPan_no() {
        return pan_no;
    }

    public void setPan_no(String pan_no) {
        this.pan_no = pan_no;
    }

    public String getAadhar_no() {
        return aadhar_no;
    }

    public void setAadhar_no(String aadhar_no) {
        this.aadhar_no = aadhar_no;
    }

    public String getServices_provided() {
        return services_provided;
    }

    public void setServices_provided(String services_provided) {
        this.services_provided = services_provided;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    /**
     * pan_no, aadhar_no, services_provided and about are declared after the accessors above. Java
     * resolves field names across the whole class body, so their position here has no effect on
     * behaviour.
     */
    private String pan_no;
    private String aadhar_no;
    private String services_provided;
    private String about;
    /**
     * The only non-String property. It starts at 0 instead of null, so a fresh bean reads 0 from
     * getOtp_verified until a setter call replaces it, and any int, including negatives, is
     * accepted.
     */
    private int otp_verified = 0;

    public int getOtp_verified() {
        return otp_verified;
    }

    public void setOtp_verified(int otp_verified) {
        this.otp_verified = otp_verified;
    }

    public String getInterested() {
        return interested;
    }

    public void setInterested(String interested) {
        this.interested = interested;
    }

    public String getJoinunder() {
        return joinunder;
    }

    public void setJoinunder(String joinunder) {
        this.joinunder = joinunder;
    }

    public String getIsmarried() {
        return ismarried;
    }

    public void setIsmarried(String ismarried) {
        this.ismarried = ismarried;
    }

    public String getDom() {
        return dom;
    }

    public void setDom(String dom) {
        this.dom = dom;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidht() {
        return widht;
    }

    public void setWidht(String widht) {
        this.widht = widht;
    }

    public String getCheast() {
        return cheast;
    }

    public void setCheast(String cheast) {
        this.cheast = cheast;
    }

    /**
     * Like the other late blocks, these seven strings start null, and none of them is printed by
     * toString.
     */
    private String interested;
    private String joinunder;
    private String ismarried;
    private String dom;
    private String height;
    private String widht;
    private String cheast;

    /**
     * geteMailId/seteMailId here and getEMailId/setEMailId further down are two accessor pairs
     * over the one eMailId field. A value written through either pair is returned by both getters.
     */
    public String geteMailId() {
        return eMailId;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void seteMailId(String eMailId) {
        this.eMailId = eMailId;
    }

    /**
     * spreadsheet_token, telegram_token and wifi_router are stored and returned as plain strings
     * with no transformation; none of them is included in toString.
     */
    private String spreadsheet_token;

    public String getSpreadsheet_token() {
        return spreadsheet_token;
    }

    public void setSpreadsheet_token(String spreadsheet_token) {
        this.spreadsheet_token = spreadsheet_token;
    }

    public String getTelegram_token() {
        return telegram_token;
    }

    public void setTelegram_token(String telegram_token) {
        this.telegram_token = telegram_token;
    }

    private String telegram_token;

    public String getWifi_router() {
        return wifi_router;
    }

    public void setWifi_router(String wifi_router) {
        this.wifi_router = wifi_router;
    }

    private String wifi_router;
    /**
     * Declared here, below getCreated_date and setCreated_date, which already read and write it.
     */
    private String created_date;

    public String getRefMobileNo() {
        return RefMobileNo;
    }

    /**
     * The parameter shares the field's name, so this. is what directs the assignment to the field.
     * Without it the parameter would be assigned to itself and the field would stay unchanged. The
     * same pattern holds for each setter in this class.
     */
    public void setRefMobileNo(String RefMobileNo) {
        this.RefMobileNo = RefMobileNo;
    }

    public String getQualification() {
        return Qualification;
    }

    public void setQualification(String Qualification) {
        this.Qualification = Qualification;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getRoleID() {
        return RoleID;
    }

    public void setRoleID(String RoleID) {
        this.RoleID = RoleID;
    }

    public String getVillage() {
        return Village;
    }

    public void setVillage(String Village) {
        this.Village = Village;
    }

    public String getUdiseCode() {
        return UdiseCode;
    }

    public void setUdiseCode(String UdiseCode) {
        this.UdiseCode = UdiseCode;
    }

    public String getStrDevId() {
        return strDevId;
    }

    public void setStrDevId(String strDevId) {
        this.strDevId = strDevId;
    }

    public String getStrSimSerialNo() {
        return strSimSerialNo;
    }

    public void setStrSimSerialNo(String strSimSerialNo) {
        this.strSimSerialNo = strSimSerialNo;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFavorite() {
        return Favorite;
    }

    public void setFavorite(String Favorite) {
        this.Favorite = Favorite;
    }

    public String getServerId() {
        return ServerId;
    }

    public void setServerId(String ServerId) {
        this.ServerId = ServerId;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTypeOfUse_Id() {
        return typeOfUse_Id;
    }

    public void setTypeOfUse_Id(String typeOfUse_Id) {
        this.typeOfUse_Id = typeOfUse_Id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getTaluka() {
        return Taluka;
    }

    public void setTaluka(String Taluka) {
        this.Taluka = Taluka;
    }

    public String getLadlineNo() {
        return LadlineNo;
    }

    public void setLadlineNo(String LadlineNo) {
        this.LadlineNo = LadlineNo;
    }

    public String getSpatialization() {
        return Spatialization;
    }

    public void setSpatialization(String Spatialization) {
        this.Spatialization = Spatialization;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String District) {
        this.District = District;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getEMailId() {
        return eMailId;
    }

    public void setEMailId(String eMailId) {
        this.eMailId = eMailId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Returns the stored reference as is. mobileNo, RefMobileNo, LadlineNo and alter_mobile are
     * all strings, so formatting such as a leading + or spaces is kept.
     */
    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getAlter_mobile() {
        return alter_mobile;
    }

    public void setAlter_mobile(String alter_mobile) {
        this.alter_mobile = alter_mobile;
    }

    public String getLine_1() {
        return line_1;
    }

    public void setLine_1(String line_1) {
        this.line_1 = line_1;
    }

    public String getLine_2() {
        return line_2;
    }

    public void setLine_2(String line_2) {
        this.line_2 = line_2;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFrom_time() {
        return from_time;
    }

    public void setFrom_time(String from_time) {
        this.from_time = from_time;
    }

    public String getTo_time() {
        return to_time;
    }

    public void setTo_time(String to_time) {
        this.to_time = to_time;
    }

    /**
     * Builds one line headed ClassPojo that lists the 28 fields from RefMobileNo to mobileNo as
     * name = value pairs in declaration order; string concatenation turns a null field into the
     * text null. Nothing declared after mobileNo appears, so platform, the utm fields,
     * otp_verified, the tokens and the later profile fields are absent. For example, a bean whose
     * firstName alone is set to X prints firstName = X, with every other pair reading null.
     */
    @Override
    public String toString() {
        return "ClassPojo [RefMobileNo = " + RefMobileNo + ", Qualification = " + Qualification + ", firmName = " + firmName + ", RoleID = " + RoleID + ", Village = " + Village + ", UdiseCode = " + UdiseCode + ", strDevId = " + strDevId + ", strSimSerialNo = " + strSimSerialNo + ", longitude = " + longitude + ", firstName = " + firstName + ", Favorite = " + Favorite + ", ServerId = " + ServerId + ", lastName = " + lastName + ", typeOfUse_Id = " + typeOfUse_Id + ", keyword = " + keyword + ", usertype = " + usertype + ", Taluka = " + Taluka + ", LadlineNo = " + LadlineNo + ", Spatialization = " + Spatialization + ", pincode = " + pincode + ", State = " + State + ", District = " + District + ", address = " + address + ", passcode = " + passcode + ", Id = " + Id + ", eMailId = " + eMailId + ", latitude = " + latitude + ", mobileNo = " + mobileNo + "]";
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getMin_oreder_amt() {
        return min_oreder_amt;
    }

    public void setMin_oreder_amt(String min_oreder_amt) {
        this.min_oreder_amt = min_oreder_amt;
    }

    public String getDelivery_charge() {
        return delivery_charge;
    }

    public void setDelivery_charge(String delivery_charge) {
        this.delivery_charge = delivery_charge;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMiddle_name() {
        return middle_name;
    }

    public void setMiddle_name(String middle_name) {
        this.middle_name = middle_name;
    }

    /**
     * dob, like created_date, is plain text; no date parsing happens, so whatever format the
     * caller sets is returned.
     */
    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGstin_no() {
        return gstin_no;
    }

    public void setGstin_no(String gstin_no) {
        this.gstin_no = gstin_no;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public void setProfile_pic_url(String profile_pic_url) {
        this.profile_pic_url = profile_pic_url;
    }

    /**
     * profile_pic_url and short_url accept any string, with no URL parsing or validation here, and
     * both are declared after their accessors.
     */
    private String profile_pic_url;

    public String getShort_url() {
        return short_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    private String short_url;

}
