/*
 * Carries one voter record as text fields plus an image byte array, an id, a selection flag and
 * voting-mark fields, each set and read one at a time. The fields fall into groups: identity and
 * names in v1 and EN forms, age and sex, numbering within a part, one booth and section placement,
 * and three parallel ONE/TWO/THREE slots. Each slot holds a local body, booth, ward, election
 * program, booth address and coordinates. Status, assignment and creator values close the record.
 * No accessor validates, converts or derives anything, so each value comes back as stored, and an
 * unset field reads as null except selected, which starts false.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * One voter of a downloaded part or ward list, with the section and assignment the legacy screens edit.
 */
public class PojoHelper {
    /**
     * serverId, sr and id are separate identifiers, and none is derived from another; wardNo is
     * likewise separate from the WARD_ID slots.
     */
    private String serverId;
    private String sr;
    private String wardNo;
    /**
     * IDCARD_NO is kept as text, and nothing here trims or changes its case, so equality checks
     * must use the same form as the stored value.
     */
    private String IDCARD_NO;
    /**
     * The _v1 and EN name fields are stored side by side, and setting one form never fills the
     * other. A screen that prefers one form must fall back to the other itself when it is null.
     * RLN_L_NM_v1 has no EN field, while RLN_FM_NM_v1 has RLN_FM_NMEN.
     */
    private String Fm_name_v1;
    private String Lastname_v1;
    private String RLN_FM_NM_v1;
    private String RLN_L_NM_v1;
    private String FM_NAMEEN;
    private String LASTNAMEEN;
    private String RLN_FM_NMEN;
    /**
     * SEX and AGE are text. AGE must be parsed before any range check, and Integer.parseInt throws
     * NumberFormatException on null, empty or non-digit input.
     */
    private String SEX;
    private String AGE;
    /**
     * AC_NO, PART_NO and SLNOINPART are numbers kept as text, so "012" and "12" differ. Sorting
     * voters by SLNOINPART as strings puts "10" before "9", so numeric order needs parsing.
     */
    private String AC_NO;
    private String PART_NO;
    private String SLNOINPART;
    /**
     * boothNumber, boothname, boothAddress and serialNoInBooth form one booth placement, separate
     * from the BOOTH_*_ONE/TWO/THREE slots below; setting either side leaves the other unchanged.
     */
    private String boothNumber;
    private String boothname;
    private String boothAddress;
    private String sectionaddress;
    private String serialNoInBooth;
    /**
     * Section_No and newsectionno are separate fields; nothing here copies one into the other, so
     * after a section change both values remain readable.
     */
    private String Section_No;
    /**
     * House_no and House_no_m are two separate house-number fields, and only House_no has a getter
     * here.
     */
    private String House_no;
    /**
     * The ONE, TWO and THREE slots form three parallel sets of local body, booth, ward, election
     * program, booth address, latitude and longitude. The class does not tie a slot's fields
     * together, so the code that fills them must keep, for example, WARD_ID_TWO matched with
     * BOOTH_ID_TWO.
     */
    private String LOCAL_BODY_ID_ONE;
    private String LOCAL_BODY_ID_TWO;
    private String LOCAL_BODY_ID_THREE;
    private String LOCAL_BODY_NAME_ONE;
    private String LOCAL_BODY_NAME_TWO;
    private String LOCAL_BODY_NAME_THREE;
    private String BOOTH_ID_ONE;
    private String BOOTH_ID_TWO;
    private String BOOTH_ID_THREE;
    private String BOOTH_NAME_ONE;
    private String BOOTH_NAME_TWO;
    private String BOOTH_NAME_THREE;
    private String WARD_ID_ONE;
    private String WARD_ID_TWO;
    private String WARD_ID_THREE;
    private String WARD_NAME_ONE;
    private String WARD_NAME_TWO;
    private String WARD_NAME_THREE;
    private String ELECTION_PROGRAM_ID_ONE;
    private String ELECTION_PROGRAM_ID_TWO;
    private String ELECTION_PROGRAM_ID_THREE;
    private String ELECTION_PROGRAM_NAME_ONE;
    private String ELECTION_PROGRAM_NAME_TWO;
    private String ELECTION_PROGRAM_NAME_THREE;
    private String BOOTH_ADDRESS_ONE;
    private String BOOTH_ADDRESS_TWO;
    private String BOOTH_ADDRESS_THREE;
    /**
     * Coordinates are text too. Double.parseDouble("18.52") gives 18.52, but it throws
     * NumberFormatException on "" or other non-numeric text and NullPointerException on null, so
     * check a slot before parsing.
     */
    private String BOOTH_LATITUDE_ONE;
    private String BOOTH_LATITUDE_TWO;
    private String BOOTH_LATITUDE_THREE;
    private String BOOTH_LONGITUDE_ONE;
    private String BOOTH_LONGITUDE_TWO;
    private String BOOTH_LONGITUDE_THREE;
    private String Section_name_v1;
    private String House_no_m;
    private String localbodyid;
    private String Section_name_en;
    /**
     * DOB is text, with no date format enforced here.
     */
    private String DOB;
    /**
     * USERMONO and REFMOBNO are two mobile-number fields, set separately; neither is checked for
     * digits or length.
     */
    private String USERMONO;
    private String REFMOBNO;
    private String newsectionno;
    /**
     * status, statusassign and Proposed_word_no are independent text values. Setting statusassign
     * does not change status, and nothing checks Proposed_word_no against wardNo or the WARD_ID
     * slots.
     */
    private String status;
    private String statusassign;
    private String Proposed_word_no;
    private String createdBy;
    /**
     * image is stored by reference: setImage keeps the caller's array itself, not a copy, so later
     * changes to that array show through this object.
     */
    private byte[] image;
    private String id;
    /**
     * selected is the only primitive field, false until setSelected(true), so a new object always
     * starts unselected.
     */
    private boolean selected;
    /**
     * isvoted, isvotedtimestmo and isvotedmobno are three independent strings. Setting isvoted
     * does not stamp a time or a mobile, so a caller marking a vote must set all three itself.
     */
    private String isvoted;
    private String isvotedtimestmo;
    private String isvotedmobno;

    /**
     * Each accessor only returns or assigns its field, with no side effects, so calls may happen
     * in any order.
     */
    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getSr() {
        return sr;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    public String getIDCARD_NO() {
        return IDCARD_NO;
    }

    public void setIDCARD_NO(String IDCARD_NO) {
        this.IDCARD_NO = IDCARD_NO;
    }

    public String getFm_name_v1() {
        return Fm_name_v1;
    }

    public void setFm_name_v1(String Fm_name_v1) {
        this.Fm_name_v1 = Fm_name_v1;
    }

    public String getLastname_v1() {
        return Lastname_v1;
    }

    public void setLastname_v1(String Lastname_v1) {
        this.Lastname_v1 = Lastname_v1;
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

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getAGE() {
        return AGE;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public String getAC_NO() {
        return AC_NO;
    }

    public void setAC_NO(String AC_NO) {
        this.AC_NO = AC_NO;
    }

    public String getPART_NO() {
        return PART_NO;
    }

    public void setPART_NO(String PART_NO) {
        this.PART_NO = PART_NO;
    }

    public String getSLNOINPART() {
        return SLNOINPART;
    }

    public void setSLNOINPART(String SLNOINPART) {
        this.SLNOINPART = SLNOINPART;
    }

    public String getBoothNumber() {
        return boothNumber;
    }

    public void setBoothNumber(String boothNumber) {
        this.boothNumber = boothNumber;
    }

    public String getBoothname() {
        return boothname;
    }

    public void setBoothname(String boothname) {
        this.boothname = boothname;
    }

    public String getBoothAddress() {
        return boothAddress;
    }

    public void setBoothAddress(String boothAddress) {
        this.boothAddress = boothAddress;
    }

    public String getSectionaddress() {
        return sectionaddress;
    }

    public void setSectionaddress(String sectionaddress) {
        this.sectionaddress = sectionaddress;
    }

    public String getSerialNoInBooth() {
        return serialNoInBooth;
    }

    public void setSerialNoInBooth(String serialNoInBooth) {
        this.serialNoInBooth = serialNoInBooth;
    }

    public String getSection_No() {
        return Section_No;
    }

    public void setSection_No(String Section_No) {
        this.Section_No = Section_No;
    }

    public String getHouse_no() {
        return House_no;
    }

    public void setHouse_no(String House_no) {
        this.House_no = House_no;
    }

    /**
     * Slot accessors follow the field names exactly, for example getLOCAL_BODY_ID_ONE and
     * setLOCAL_BODY_ID_ONE. There is no indexed accessor, so code working across slots must call
     * each one by name.
     */
    public String getLOCAL_BODY_ID_ONE() {
        return LOCAL_BODY_ID_ONE;
    }

    public void setLOCAL_BODY_ID_ONE(String LOCAL_BODY_ID_ONE) {
        this.LOCAL_BODY_ID_ONE = LOCAL_BODY_ID_ONE;
    }

    public String getLOCAL_BODY_ID_TWO() {
        return LOCAL_BODY_ID_TWO;
    }

    public void setLOCAL_BODY_ID_TWO(String LOCAL_BODY_ID_TWO) {
        this.LOCAL_BODY_ID_TWO = LOCAL_BODY_ID_TWO;
    }

    public String getLOCAL_BODY_ID_THREE() {
        return LOCAL_BODY_ID_THREE;
    }

    public void setLOCAL_BODY_ID_THREE(String LOCAL_BODY_ID_THREE) {
        this.LOCAL_BODY_ID_THREE = LOCAL_BODY_ID_THREE;
    }

    public String getLOCAL_BODY_NAME_ONE() {
        return LOCAL_BODY_NAME_ONE;
    }

    public void setLOCAL_BODY_NAME_ONE(String LOCAL_BODY_NAME_ONE) {
        this.LOCAL_BODY_NAME_ONE = LOCAL_BODY_NAME_ONE;
    }

    public String getLOCAL_BODY_NAME_TWO() {
        return LOCAL_BODY_NAME_TWO;
    }

    public void setLOCAL_BODY_NAME_TWO(String LOCAL_BODY_NAME_TWO) {
        this.LOCAL_BODY_NAME_TWO = LOCAL_BODY_NAME_TWO;
    }

    public String getLOCAL_BODY_NAME_THREE() {
        return LOCAL_BODY_NAME_THREE;
    }

    public void setLOCAL_BODY_NAME_THREE(String LOCAL_BODY_NAME_THREE) {
        this.LOCAL_BODY_NAME_THREE = LOCAL_BODY_NAME_THREE;
    }

    public String getBOOTH_ID_ONE() {
        return BOOTH_ID_ONE;
    }

    public void setBOOTH_ID_ONE(String BOOTH_ID_ONE) {
        this.BOOTH_ID_ONE = BOOTH_ID_ONE;
    }

    public String getBOOTH_ID_TWO() {
        return BOOTH_ID_TWO;
    }

    public void setBOOTH_ID_TWO(String BOOTH_ID_TWO) {
        this.BOOTH_ID_TWO = BOOTH_ID_TWO;
    }

    public String getBOOTH_ID_THREE() {
        return BOOTH_ID_THREE;
    }

    public void setBOOTH_ID_THREE(String BOOTH_ID_THREE) {
        this.BOOTH_ID_THREE = BOOTH_ID_THREE;
    }

    public String getBOOTH_NAME_ONE() {
        return BOOTH_NAME_ONE;
    }

    public void setBOOTH_NAME_ONE(String BOOTH_NAME_ONE) {
        this.BOOTH_NAME_ONE = BOOTH_NAME_ONE;
    }

    public String getBOOTH_NAME_TWO() {
        return BOOTH_NAME_TWO;
    }

    public void setBOOTH_NAME_TWO(String BOOTH_NAME_TWO) {
        this.BOOTH_NAME_TWO = BOOTH_NAME_TWO;
    }

    public String getBOOTH_NAME_THREE() {
        return BOOTH_NAME_THREE;
    }

    public void setBOOTH_NAME_THREE(String BOOTH_NAME_THREE) {
        this.BOOTH_NAME_THREE = BOOTH_NAME_THREE;
    }

    public String getWARD_ID_ONE() {
        return WARD_ID_ONE;
    }

    public void setWARD_ID_ONE(String WARD_ID_ONE) {
        this.WARD_ID_ONE = WARD_ID_ONE;
    }

    public String getWARD_ID_TWO() {
        return WARD_ID_TWO;
    }

    public void setWARD_ID_TWO(String WARD_ID_TWO) {
        this.WARD_ID_TWO = WARD_ID_TWO;
    }

    public String getWARD_ID_THREE() {
        return WARD_ID_THREE;
    }

    public void setWARD_ID_THREE(String WARD_ID_THREE) {
        this.WARD_ID_THREE = WARD_ID_THREE;
    }

    public String getWARD_NAME_ONE() {
        return WARD_NAME_ONE;
    }

    public void setWARD_NAME_ONE(String WARD_NAME_ONE) {
        this.WARD_NAME_ONE = WARD_NAME_ONE;
    }

    public String getWARD_NAME_TWO() {
        return WARD_NAME_TWO;
    }

    public void setWARD_NAME_TWO(String WARD_NAME_TWO) {
        this.WARD_NAME_TWO = WARD_NAME_TWO;
    }

    public String getWARD_NAME_THREE() {
        return WARD_NAME_THREE;
    }

    public void setWARD_NAME_THREE(String WARD_NAME_THREE) {
        this.WARD_NAME_THREE = WARD_NAME_THREE;
    }

    public String getELECTION_PROGRAM_ID_ONE() {
        return ELECTION_PROGRAM_ID_ONE;
    }

    public void setELECTION_PROGRAM_ID_ONE(String ELECTION_PROGRAM_ID_ONE) {
        this.ELECTION_PROGRAM_ID_ONE = ELECTION_PROGRAM_ID_ONE;
    }

    public String getELECTION_PROGRAM_ID_TWO() {
        return ELECTION_PROGRAM_ID_TWO;
    }

    public void setELECTION_PROGRAM_ID_TWO(String ELECTION_PROGRAM_ID_TWO) {
        this.ELECTION_PROGRAM_ID_TWO = ELECTION_PROGRAM_ID_TWO;
    }

    public String getELECTION_PROGRAM_ID_THREE() {
        return ELECTION_PROGRAM_ID_THREE;
    }

    public void setELECTION_PROGRAM_ID_THREE(String ELECTION_PROGRAM_ID_THREE) {
        this.ELECTION_PROGRAM_ID_THREE = ELECTION_PROGRAM_ID_THREE;
    }

    public String getELECTION_PROGRAM_NAME_ONE() {
        return ELECTION_PROGRAM_NAME_ONE;
    }

    public void setELECTION_PROGRAM_NAME_ONE(String ELECTION_PROGRAM_NAME_ONE) {
        this.ELECTION_PROGRAM_NAME_ONE = ELECTION_PROGRAM_NAME_ONE;
    }

    public String getELECTION_PROGRAM_NAME_TWO() {
        return ELECTION_PROGRAM_NAME_TWO;
    }

    public void setELECTION_PROGRAM_NAME_TWO(String ELECTION_PROGRAM_NAME_TWO) {
        this.ELECTION_PROGRAM_NAME_TWO = ELECTION_PROGRAM_NAME_TWO;
    }

    public String getELECTION_PROGRAM_NAME_THREE() {
        return ELECTION_PROGRAM_NAME_THREE;
    }

    public void setELECTION_PROGRAM_NAME_THREE(String ELECTION_PROGRAM_NAME_THREE) {
        this.ELECTION_PROGRAM_NAME_THREE = ELECTION_PROGRAM_NAME_THREE;
    }

    public String getBOOTH_ADDRESS_ONE() {
        return BOOTH_ADDRESS_ONE;
    }

    public void setBOOTH_ADDRESS_ONE(String BOOTH_ADDRESS_ONE) {
        this.BOOTH_ADDRESS_ONE = BOOTH_ADDRESS_ONE;
    }

    public String getBOOTH_ADDRESS_TWO() {
        return BOOTH_ADDRESS_TWO;
    }

    public void setBOOTH_ADDRESS_TWO(String BOOTH_ADDRESS_TWO) {
        this.BOOTH_ADDRESS_TWO = BOOTH_ADDRESS_TWO;
    }

    public String getBOOTH_ADDRESS_THREE() {
        return BOOTH_ADDRESS_THREE;
    }

    public void setBOOTH_ADDRESS_THREE(String BOOTH_ADDRESS_THREE) {
        this.BOOTH_ADDRESS_THREE = BOOTH_ADDRESS_THREE;
    }

    /**
     * A slot's latitude and longitude are set by separate calls, so a slot can hold one without
     * the other; check both before using them as a point.
     */
    public String getBOOTH_LATITUDE_ONE() {
        return BOOTH_LATITUDE_ONE;
    }

    public void setBOOTH_LATITUDE_ONE(String BOOTH_LATITUDE_ONE) {
        this.BOOTH_LATITUDE_ONE = BOOTH_LATITUDE_ONE;
    }

    public String getBOOTH_LATITUDE_TWO() {
        return BOOTH_LATITUDE_TWO;
    }

    public void setBOOTH_LATITUDE_TWO(String BOOTH_LATITUDE_TWO) {
        this.BOOTH_LATITUDE_TWO = BOOTH_LATITUDE_TWO;
    }

    public String getBOOTH_LATITUDE_THREE() {
        return BOOTH_LATITUDE_THREE;
    }

    public void setBOOTH_LATITUDE_THREE(String BOOTH_LATITUDE_THREE) {
        this.BOOTH_LATITUDE_THREE = BOOTH_LATITUDE_THREE;
    }

    public String getBOOTH_LONGITUDE_ONE() {
        return BOOTH_LONGITUDE_ONE;
    }

    public void setBOOTH_LONGITUDE_ONE(String BOOTH_LONGITUDE_ONE) {
        this.BOOTH_LONGITUDE_ONE = BOOTH_LONGITUDE_ONE;
    }

    public String getBOOTH_LONGITUDE_TWO() {
        return BOOTH_LONGITUDE_TWO;
    }

    public void setBOOTH_LONGITUDE_TWO(String BOOTH_LONGITUDE_TWO) {
        this.BOOTH_LONGITUDE_TWO = BOOTH_LONGITUDE_TWO;
    }

    public String getBOOTH_LONGITUDE_THREE() {
        return BOOTH_LONGITUDE_THREE;
    }

    public void setBOOTH_LONGITUDE_THREE(String BOOTH_LONGITUDE_THREE) {
        this.BOOTH_LONGITUDE_THREE = BOOTH_LONGITUDE_THREE;
    }

    public void setSection_name_v1(String Section_name_v1) {
        this.Section_name_v1 = Section_name_v1;
    }

    public void setHouse_no_m(String House_no_m) {
        this.House_no_m = House_no_m;
    }

    public void setLocalbodyid(String localbodyid) {
        this.localbodyid = localbodyid;
    }

    public void setSection_name_en(String Section_name_en) {
        this.Section_name_en = Section_name_en;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setUSERMONO(String USERMONO) {
        this.USERMONO = USERMONO;
    }

    public void setREFMOBNO(String REFMOBNO) {
        this.REFMOBNO = REFMOBNO;
    }

    /**
     * getNewsectionno returns null until setNewsectionno runs, so null here can mean no new
     * section has been set yet.
     */
    public String getNewsectionno() {
        return newsectionno;
    }

    public void setNewsectionno(String newsectionno) {
        this.newsectionno = newsectionno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusassign() {
        return statusassign;
    }

    public void setStatusassign(String statusassign) {
        this.statusassign = statusassign;
    }

    public String getProposed_word_no() {
        return Proposed_word_no;
    }

    public void setProposed_word_no(String Proposed_word_no) {
        this.Proposed_word_no = Proposed_word_no;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    /**
     * No method in this class assigns id, so it stays null unless filled by reflection.
     */
    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setIsvoted(String isvoted) {
        this.isvoted = isvoted;
    }

    public void setIsvotedtimestmo(String isvotedtimestmo) {
        this.isvotedtimestmo = isvotedtimestmo;
    }

    public void setIsvotedmobno(String isvotedmobno) {
        this.isvotedmobno = isvotedmobno;
    }

    /**
     * The voting-mark getters return the strings as stored; an unset mark reads as null, not as an
     * empty or false value.
     */
    public String getIsvoted() {
        return isvoted;
    }

    public String getIsvotedtimestmo() {
        return isvotedtimestmo;
    }

    public String getIsvotedmobno() {
        return isvotedmobno;
    }

    /**
     * USERMONO and REFMOBNO are returned unchanged. A caller comparing them with another mobile
     * value must normalise both sides, since no prefix or space is stripped here.
     */
    public String getUSERMONO() {
        return USERMONO;
    }

    public String getREFMOBNO() {
        return REFMOBNO;
    }
}
