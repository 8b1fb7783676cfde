/*
 * Holds one user profile as a flat set of String fields. These cover identifiers, district,
 * assembly, ward and booth numbers, names in _v1 and EN forms, relation names, age, sex,
 * coordinates, a photo value and an imeiNo. Each field has a plain getter and setter, and the
 * class derives none of them from the others. All fields are package-private, so code in the same
 * package can bypass the accessors.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * Only the implicit no-argument constructor exists, so every field begins null and equals falls
 * back to identity.
 */
public class NewUserProfileBean {
    /**
     * latitude and langitute are text, so any numeric use needs a parse that fails on null or
     * non-numeric input. photo likewise stores whatever String a caller gives, with no length
     * limit in this class.
     */
    String uregid,email,dob,houseNo,acno,partNo,slnoinpart,distritId,assemblyId,voterWardNo,sectionno,localBody,latitude,langitute,photo;
    /**
     * Some field names start with a capital or are all capitals. Setters such as setLastname_v1
     * assign without this because the parameter differs in case, while setters such as setRLN_TYPE
     * reuse the exact name and need this.
     */
    String uid,fm_name_v1,Lastname_v1,RLN_TYPE,RLN_FM_NM_v1,AGE,
    RLN_L_NM_v1,IDCARD_NO,STATUSTYPE,EB_No,BoothNo,Allocated_Ward,SerialNo_InWard;
    /**
     * Setting FM_NAMEEN to "A" and LASTNAMEEN to "B" leaves FULL_NAMEEN null until setFULL_NAMEEN
     * is called, so the three can disagree. SerialNo_ForFinalList and old_serialIn_ward are
     * likewise independent of SerialNo_InWard.
     */
    String SEX,FM_NAMEEN,LASTNAMEEN,RLN_FM_NMEN,RLN_L_NMEN,FULL_NAMEEN,SerialNo_ForFinalList,old_serialIn_ward;
    String imeiNo;

    /**
     * getPhoto returns the stored reference; no decoding or loading happens here.
     */
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUregid() {
        return uregid;
    }

    public void setUregid(String uregid) {
        this.uregid = uregid;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImeiNo() {
        return imeiNo;
    }

    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public String getAcno() {
        return acno;
    }

    public void setAcno(String acno) {
        this.acno = acno;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getSlnoinpart() {
        return slnoinpart;
    }

    public void setSlnoinpart(String slnoinpart) {
        this.slnoinpart = slnoinpart;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getSectionno() {
        return sectionno;
    }

    public void setSectionno(String sectionno) {
        this.sectionno = sectionno;
    }

    public String getFm_name_v1() {
        return fm_name_v1;
    }

    public void setFm_name_v1(String fm_name_v1) {
        this.fm_name_v1 = fm_name_v1;
    }

    public String getLastname_v1() {
        return Lastname_v1;
    }

    public void setLastname_v1(String lastname_v1) {
        Lastname_v1 = lastname_v1;
    }

    public String getRLN_TYPE() {
        return RLN_TYPE;
    }

    public void setRLN_TYPE(String RLN_TYPE) {
        this.RLN_TYPE = RLN_TYPE;
    }

    public String getRLN_FM_NM_v1() {
        return RLN_FM_NM_v1;
    }

    public void setRLN_FM_NM_v1(String RLN_FM_NM_v1) {
        this.RLN_FM_NM_v1 = RLN_FM_NM_v1;
    }

    public String getRLN_L_NM_v1() {
        return RLN_L_NM_v1;
    }

    public void setRLN_L_NM_v1(String RLN_L_NM_v1) {
        this.RLN_L_NM_v1 = RLN_L_NM_v1;
    }

    public String getIDCARD_NO() {
        return IDCARD_NO;
    }

    public void setIDCARD_NO(String IDCARD_NO) {
        this.IDCARD_NO = IDCARD_NO;
    }

    public String getSTATUSTYPE() {
        return STATUSTYPE;
    }

    public void setSTATUSTYPE(String STATUSTYPE) {
        this.STATUSTYPE = STATUSTYPE;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    /**
     * AGE is a String and is not derived from dob, so the two can disagree, and numeric use needs
     * a parse.
     */
    public String getAGE() {
        return AGE;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public String getFM_NAMEEN() {
        return FM_NAMEEN;
    }

    public void setFM_NAMEEN(String FM_NAMEEN) {
        this.FM_NAMEEN = FM_NAMEEN;
    }

    public String getLASTNAMEEN() {
        return LASTNAMEEN;
    }

    public void setLASTNAMEEN(String LASTNAMEEN) {
        this.LASTNAMEEN = LASTNAMEEN;
    }

    public String getRLN_FM_NMEN() {
        return RLN_FM_NMEN;
    }

    public void setRLN_FM_NMEN(String RLN_FM_NMEN) {
        this.RLN_FM_NMEN = RLN_FM_NMEN;
    }

    public String getRLN_L_NMEN() {
        return RLN_L_NMEN;
    }

    public void setRLN_L_NMEN(String RLN_L_NMEN) {
        this.RLN_L_NMEN = RLN_L_NMEN;
    }

    public String getFULL_NAMEEN() {
        return FULL_NAMEEN;
    }

    public void setFULL_NAMEEN(String FULL_NAMEEN) {
        this.FULL_NAMEEN = FULL_NAMEEN;
    }

    public String getEB_No() {
        return EB_No;
    }

    public void setEB_No(String EB_No) {
        this.EB_No = EB_No;
    }

    public String getAllocated_Ward() {
        return Allocated_Ward;
    }

    public void setAllocated_Ward(String allocated_Ward) {
        Allocated_Ward = allocated_Ward;
    }

    public String getSerialNo_InWard() {
        return SerialNo_InWard;
    }

    public void setSerialNo_InWard(String serialNo_InWard) {
        SerialNo_InWard = serialNo_InWard;
    }

    public String getBoothNo() {
        return BoothNo;
    }

    public void setBoothNo(String boothNo) {
        BoothNo = boothNo;
    }

    public String getSerialNo_ForFinalList() {
        return SerialNo_ForFinalList;
    }

    public void setSerialNo_ForFinalList(String serialNo_ForFinalList) {
        SerialNo_ForFinalList = serialNo_ForFinalList;
    }

    public String getOld_serialIn_ward() {
        return old_serialIn_ward;
    }

    public void setOld_serialIn_ward(String old_serialIn_ward) {
        this.old_serialIn_ward = old_serialIn_ward;
    }

    public String getLocalBody() {
        return localBody;
    }

    public void setLocalBody(String localBody) {
        this.localBody = localBody;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * The getter and setter keep the field's langitute spelling, so callers must use getLangitute
     * and setLangitute.
     */
    public String getLangitute() {
        return langitute;
    }

    public void setLangitute(String langitute) {
        this.langitute = langitute;
    }

    /**
     * The accessors keep the distritId spelling too, as getDistritId and setDistritId.
     */
    public String getDistritId() {
        return distritId;
    }

    public void setDistritId(String distritId) {
        this.distritId = distritId;
    }

    public String getAssemblyId() {
        return assemblyId;
    }

    public void setAssemblyId(String assemblyId) {
        this.assemblyId = assemblyId;
    }

    public String getVoterWardNo() {
        return voterWardNo;
    }

    public void setVoterWardNo(String voterWardNo) {
        this.voterWardNo = voterWardNo;
    }
}
