/*
 * Holds one flat, mutable record made mostly of String fields, plus some int, long, boolean and
 * byte array fields. Each field is read and written through a plain getter and setter pair with no
 * checks, conversion or side effects. No accessor touches any field but its own, so the caller
 * must set related values one at a time. The class implements Serializable, so instances can go
 * through Java serialization. Two instances count as the same record when IDCARD_ID, ACNOtext,
 * ALLOCATED_WARD and SERIALNO_INWARD all match, because equals and hashCode compare only those
 * four fields and ignore the rest.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;
import java.util.Objects;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every field then starts
 * at its default: null for String and byte array fields, 0 for int and long fields, and false for
 * boolean fields. A getter called before its setter returns that default, so code using these
 * values has to handle null Strings and cannot tell an unset int from a real 0.
 */
public class Countrybean implements Serializable {
    /**
     * Like most fields in the class, these have no access modifier, so code in the same package
     * can read and assign them directly without the setters. The accessors add no logic, so both
     * routes give the same result.
     */
    String eDivisionId, eCollegeId, localBodyMasterId, LocalBodyType, LocalBodyId, pstate, pdistrict, ptaluka, village, residential_address,
            wardNo, DistId, societyId,Area;
    /**
     * Java names are case-sensitive, so this house field and the House field declared further down
     * are separate fields. getHouse and setHouse read and write only House.
     */
    String house;
    /**
     * Eleven Strings are declared together here, all package-private and defaulting to null, with
     * their accessors spread through the class. IDCARD_ID is one of the four fields that equals
     * and hashCode compare.
     */
    String Representativename, user_id, IDCARD_ID, extra4, qualification, votermobno, occupation,
            FNAME_E, LNAME_E, RELATION_FNAME_E, RELATION_LNAME_E;

    public String getSocietyId() {
        return societyId;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public String getRELATION_LNAME_E() {
        return RELATION_LNAME_E;
    }

    public void setRELATION_LNAME_E(String RELATION_LNAME_E) {
        this.RELATION_LNAME_E = RELATION_LNAME_E;
    }

    public String getAlphabet1() {
        return alphabet1;
    }

    public void setAlphabet1(String alphabet1) {
        this.alphabet1 = alphabet1;
    }

    /**
     * An instance field may be declared after the methods that use it, as here, because Java
     * resolves the name across the whole class body. Moving a declaration without an initialiser
     * does not change behaviour.
     */
    String alphabet1;

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getRepresentativeId() {
        return RepresentativeId;
    }

    public void setRepresentativeId(String representativeId) {
        // This assignment reaches the field without this. only because the parameter
        // representativeId differs in case from the field RepresentativeId. If the parameter were
        // renamed to match the field exactly, the line would assign the parameter to itself and
        // leave the field unchanged.
        RepresentativeId = representativeId;
    }

    /**
     * rewardId and RepresentativeId are created by one declaration and both default to null.
     */
    String rewardId, RepresentativeId;

    public String getLocalBodyMasterId() {
        return localBodyMasterId;
    }

    public void setLocalBodyMasterId(String localBodyMasterId) {
        this.localBodyMasterId = localBodyMasterId;
    }

    String familyId;

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getWardNo() {
        return wardNo;
    }

    public void setWardNo(String wardNo) {
        this.wardNo = wardNo;
    }

    /**
     * geteCollegeId and seteCollegeId keep the field's lower-case e right after get and set, so
     * their names differ from the usual capitalised form. Callers must use these exact spellings.
     */
    public String geteCollegeId() {
        return eCollegeId;
    }

    public void seteCollegeId(String eCollegeId) {
        this.eCollegeId = eCollegeId;
    }

    public String geteDivisionId() {
        return eDivisionId;
    }

    public void seteDivisionId(String eDivisionId) {
        this.eDivisionId = eDivisionId;
    }

    /**
     * This value is an int rather than a boolean, and the setter accepts any int without limiting
     * it to 0 and 1. Before any set call it is 0.
     */
    int isVIP;

    public int getIsVIP() {
        return isVIP;
    }

    public void setIsVIP(int isVIP) {
        this.isVIP = isVIP;
    }

    String updateEpic;

    public String getUpdateEpic() {
        return updateEpic;
    }

    public void setUpdateEpic(String updateEpic) {
        this.updateEpic = updateEpic;
    }

    /**
     * Nothing limits the values stored here. Because 0 is both the default and a value a caller
     * may set, the field alone cannot tell them apart.
     */
    int isImformationCorrect;

    public int getIsImformationCorrect() {
        return isImformationCorrect;
    }

    public void setIsImformationCorrect(int isImformationCorrect) {
        this.isImformationCorrect = isImformationCorrect;
    }

    String newEpic;

    public String getNewEpic() {
        return newEpic;
    }

    public void setNewEpic(String newEpic) {
        this.newEpic = newEpic;
    }

    int isDeleted;

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * voter_status is an int declared next to the String desc. desc's accessors appear much later,
     * beside descChangeTime and descChangeMobile, and each of those is set independently.
     */
    int voter_status;
    String desc;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * user_id, userMobileNo and userName are three independent Strings, and setting one leaves the
     * others untouched.
     */
    String userMobileNo, userName;

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getVoter_status() {
        return voter_status;
    }

    public void setVoter_status(int voter_status) {
        this.voter_status = voter_status;
    }

    /**
     * consent_given is declared here, but its accessors appear later beside house_lock and
     * caste_category. Like the other int fields it defaults to 0.
     */
    int consent_given;

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getAreachngetmstmp() {
        return Areachngetmstmp;
    }

    public void setAreachngetmstmp(String areachngetmstmp) {
        Areachngetmstmp = areachngetmstmp;
    }

    public String getAreachngemobno() {
        return Areachngemobno;
    }

    public void setAreachngemobno(String areachngemobno) {
        Areachngemobno = areachngemobno;
    }

    /**
     * The Area value and the two Strings declared here are stored separately. setArea does not
     * fill Areachngetmstmp or Areachngemobno, so a caller recording all three must call all three
     * setters.
     */
    String Areachngetmstmp;
    String Areachngemobno;
    /**
     * adharcardvalue is a plain String with no format check, and its accessors sit near the end of
     * the class.
     */
    String adharcardvalue;

    String email;

    public String getMovetovote() {
        return movetovote;
    }

    public void setMovetovote(String movetovote) {
        this.movetovote = movetovote;
    }

    public String getVoted() {
        return voted;
    }

    public void setVoted(String voted) {
        this.voted = voted;
    }

    public String getMovetovotetimestamp() {
        return movetovotetimestamp;
    }

    public void setMovetovotetimestamp(String movetovotetimestamp) {
        this.movetovotetimestamp = movetovotetimestamp;
    }

    public String getMovetovotechangemono() {
        return movetovotechangemono;
    }

    public void setMovetovotechangemono(String movetovotechangemono) {
        this.movetovotechangemono = movetovotechangemono;
    }

    /**
     * These four Strings are independent. Setting voted changes neither movetovote nor the two
     * companion values, and nothing in this class keeps them consistent.
     */
    String movetovote, voted, movetovotetimestamp, movetovotechangemono;

    /**
     * rlatitude and rlongitude are Strings, not numbers, so this class never parses or
     * range-checks them. A caller needing arithmetic must parse them and handle null or
     * non-numeric text. They are also separate from the latitude and longitede fields declared
     * further down.
     */
    String rlatitude, rlongitude;

    public String getPstate() {
        return pstate;
    }

    public void setPstate(String pstate) {
        this.pstate = pstate;
    }

    public String getPdistrict() {
        return pdistrict;
    }

    public void setPdistrict(String pdistrict) {
        this.pdistrict = pdistrict;
    }

    public String getPtaluka() {
        return ptaluka;
    }

    public void setPtaluka(String ptaluka) {
        this.ptaluka = ptaluka;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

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

    public String getResidential_address() {
        return residential_address;
    }

    public void setResidential_address(String residential_address) {
        this.residential_address = residential_address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * These three counters are ints. The setters accept any int, including negatives, and no
     * method here sums or derives them.
     */
    int maleC, femaleC, otherC;

    public int getMaleC() {
        return maleC;
    }

    public void setMaleC(int maleC) {
        this.maleC = maleC;
    }

    public int getFemaleC() {
        return femaleC;
    }

    public void setFemaleC(int femaleC) {
        this.femaleC = femaleC;
    }

    public int getOtherC() {
        return otherC;
    }

    public void setOtherC(int otherC) {
        this.otherC = otherC;
    }

    String moved;

    public String getMoved() {
        return moved;
    }

    public void setMoved(String moved) {
        this.moved = moved;
    }

    /**
     * This follows the JavaBeans pattern for a boolean property: the getter is named isChecked and
     * the setter setChecked, and both are backed by the isChecked field.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    boolean isChecked;

    /**
     * The setter stores the caller's array reference without copying it, and the getter returns
     * that same reference. Writes into the array through any reference are therefore seen by every
     * holder of this bean. null is allowed and is the default. The array contents are written out
     * with the rest of the bean when it is serialised.
     */
    byte[] voterimage;

    public byte[] getVoterimage() {
        return voterimage;
    }

    public void setVoterimage(byte[] voterimage) {
        this.voterimage = voterimage;
    }

    /**
     * imagecolumn and imagelocation are long values that default to 0. Nothing in this class ties
     * them to voterimage or to the image String.
     */
    long imagecolumn;

    public long getImagecolumn() {
        return imagecolumn;
    }

    public void setImagecolumn(long imagecolumn) {
        this.imagecolumn = imagecolumn;
    }

    /**
     * extra1 to extra3 are declared here, while extra4 is declared in the second field declaration
     * near the top. All four are independent Strings with their own accessors.
     */
    String extra1, extra2, extra3;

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

    long imagelocation;

    public long getImagelocation() {
        return imagelocation;
    }

    public void setImagelocation(long imagelocation) {
        this.imagelocation = imagelocation;
    }

    public int getIsavailable() {
        return isavailable;
    }

    public void setIsavailable(int isavailable) {
        this.isavailable = isavailable;
    }

    /**
     * Three int fields share this line. isavailable's accessors are just above, and the other two
     * fields' accessors are just below.
     */
    int isavailable, caste_new, caste_certificate;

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

    public String getRESPONDED_NAME() {
        return RESPONDED_NAME;
    }

    public void setRESPONDED_NAME(String RESPONDED_NAME) {
        this.RESPONDED_NAME = RESPONDED_NAME;
    }


    /**
     * Blank lines and declaration order have no effect here. RESPONDED_NAME defaults to null like
     * every other String field.
     */
    String RESPONDED_NAME;

    /**
     * house_lock and caste_category are ints that default to 0. Nothing maps them to or from any
     * String field such as castid or castvalue.
     */
    int house_lock, caste_category;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSelectedVoterLanguage() {
        return selectedVoterLanguage;
    }

    public void setSelectedVoterLanguage(String selectedVoterLanguage) {
        this.selectedVoterLanguage = selectedVoterLanguage;
    }

    public String getPainpoint() {
        return painpoint;
    }

    public void setPainpoint(String painpoint) {
        this.painpoint = painpoint;
    }

    public String getHappypoint() {
        return happypoint;
    }

    public void setHappypoint(String happypoint) {
        this.happypoint = happypoint;
    }

    public String getPainpointchamobno() {
        return painpointchamobno;
    }

    public void setPainpointchamobno(String painpointchamobno) {
        this.painpointchamobno = painpointchamobno;
    }

    public String getSharedmobileno() {
        return sharedmobileno;
    }

    public void setSharedmobileno(String sharedmobileno) {
        this.sharedmobileno = sharedmobileno;
    }

    public String getHappypointchamobno() {
        return happypointchamobno;
    }

    public void setHappypointchamobno(String happypointchamobno) {
        this.happypointchamobno = happypointchamobno;
    }

    public String getPainpointstmp() {
        return painpointstmp;
    }

    public void setPainpointstmp(String painpointstmp) {
        this.painpointstmp = painpointstmp;
    }

    public String getHappypointchastmp() {
        return happypointchastmp;
    }

    public void setHappypointchastmp(String happypointchastmp) {
        this.happypointchastmp = happypointchastmp;
    }

    public String getExptimevotting() {
        return exptimevotting;
    }

    public void setExptimevotting(String exptimevotting) {
        this.exptimevotting = exptimevotting;
    }

    public String getExpectedtimevottinchamobno() {
        return expectedtimevottinchamobno;
    }

    public void setExpectedtimevottinchamobno(String expectedtimevottinchamobno) {
        this.expectedtimevottinchamobno = expectedtimevottinchamobno;
    }

    public String getExpectedtimevottingstmp() {
        return expectedtimevottingstmp;
    }

    public void setExpectedtimevottingstmp(String expectedtimevottingstmp) {
        this.expectedtimevottingstmp = expectedtimevottingstmp;
    }

    /**
     * This single line declares eleven String fields. electionname is among them, but its
     * accessors come after the declarations of religion, selectedVoterLanguage and image.
     */
    String painpoint, happypoint, painpointchamobno, sharedmobileno, happypointchamobno, painpointstmp, happypointchastmp, exptimevotting, expectedtimevottinchamobno, expectedtimevottingstmp, electionname;
    String religion;
    String selectedVoterLanguage;
    String image;

    public String getElectionname() {
        return electionname;
    }

    public void setElectionname(String electionname) {
        this.electionname = electionname;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    /**
     * getLatitude and getLongitede read latitude and longitede, which are separate from rlatitude
     * and rlongitude. Setting one pair never changes the other.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitede() {
        return longitede;
    }

    public void setLongitede(String longitede) {
        this.longitede = longitede;
    }

    String latitude, longitede;
    /**
     * count is a String, so any text can be stored and no arithmetic is done on it here. A caller
     * treating it as a number must parse it and handle null.
     */
    String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        // As in setRepresentativeId, the parameter address differs from the field Address only in
        // case, which is why the assignment reaches the field without this.
        Address = address;
    }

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

    public String getField14() {
        return field14;
    }

    public void setField14(String field14) {
        this.field14 = field14;
    }

    /**
     * BoothNo and BOOTH_NO, declared further down, are two separate fields with separate
     * accessors. Setting one does not update the other.
     */
    public String getBoothNo() {
        return BoothNo;
    }

    public void setBoothNo(String boothNo) {
        BoothNo = boothNo;
    }

    /**
     * A value set through this accessor is not visible through the lower-case house field, so
     * package code reading that field directly still sees its own value, null by default.
     */
    public String getHouse() {
        return House;
    }

    public void setHouse(String house) {
        House = house;
    }

    public String getHouse_n() {
        return House_n;
    }

    public void setHouse_n(String house_n) {
        House_n = house_n;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String section) {
        Section = section;
    }

    public String getSection_no() {
        return section_no;
    }

    public void setSection_no(String section_no) {
        this.section_no = section_no;
    }

    public String getSrnoinbooth() {
        return srnoinbooth;
    }

    public void setSrnoinbooth(String srnoinbooth) {
        this.srnoinbooth = srnoinbooth;
    }


    public String getField5() {
        return field5;
    }

    public void setField5(String field5) {
        this.field5 = field5;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getBoothaddress() {
        return boothaddress;
    }

    public void setBoothaddress(String boothaddress) {
        this.boothaddress = boothaddress;
    }

    public String getBoothname() {
        return boothname;
    }

    public void setBoothname(String boothname) {
        this.boothname = boothname;
    }

    public String getReprentative() {
        return Reprentative;
    }

    public void setReprentative(String reprentative) {
        Reprentative = reprentative;
    }

    public String getCastid() {
        return castid;
    }

    public void setCastid(String castid) {
        this.castid = castid;
    }

    public String getCastvalue() {
        return castvalue;
    }

    public void setCastvalue(String castvalue) {
        this.castvalue = castvalue;
    }

    public String getPartyid() {
        return partyid;
    }

    public void setPartyid(String partyid) {
        this.partyid = partyid;
    }


    /**
     * Eighteen Strings are declared together here. Section and section_no are separate fields, as
     * are House and House_n. dob is stored as text that this class never parses as a date.
     */
    String Address, Addresschngetmstmp, Addresschngemobno, field14, BoothNo, House, House_n, Section, section_no, srnoinbooth,
            field5, dob, boothaddress, boothname, Reprentative, castid, castvalue, partyid;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSirname() {
        return sirname;
    }

    public void setSirname(String sirname) {
        this.sirname = sirname;
    }

    public String getTableid() {
        return tableid;
    }

    public void setTableid(String tableid) {
        this.tableid = tableid;
    }

    /**
     * name and sirname are independent of FNAME_E, LNAME_E, FNAME_M and LNAME_M, and nothing here
     * copies values between them.
     */
    String name, color, sirname, tableid;

    public String getACNOtext() {
        return ACNOtext;
    }

    public void setACNOtext(String ACNOtext) {
        this.ACNOtext = ACNOtext;
    }

    public String getPART_NO() {
        return PART_NO;
    }

    public void setPART_NO(String PART_NO) {
        this.PART_NO = PART_NO;
    }

    public String getSRNO() {
        return SRNO;
    }

    public void setSRNO(String SRNO) {
        this.SRNO = SRNO;
    }

    public String getFNAME_M() {
        return FNAME_M;
    }

    public void setFNAME_M(String FNAME_M) {
        this.FNAME_M = FNAME_M;
    }

    public String getLNAME_M() {
        return LNAME_M;
    }

    public void setLNAME_M(String LNAME_M) {
        this.LNAME_M = LNAME_M;
    }

    public String getRELATION_FNAME_M() {
        return RELATION_FNAME_M;
    }

    public void setRELATION_FNAME_M(String RELATION_FNAME_M) {
        this.RELATION_FNAME_M = RELATION_FNAME_M;
    }

    public String getRELATION_LNAME_M() {
        return RELATION_LNAME_M;
    }

    public void setRELATION_LNAME_M(String RELATION_LNAME_M) {
        this.RELATION_LNAME_M = RELATION_LNAME_M;
    }

    public String getIDCARD_ID() {
        return IDCARD_ID;
    }

    public void setIDCARD_ID(String IDCARD_ID) {
        this.IDCARD_ID = IDCARD_ID;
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

    public String getFNAME_E() {
        return FNAME_E;
    }

    public void setFNAME_E(String FNAME_E) {
        this.FNAME_E = FNAME_E;
    }

    public String getLNAME_E() {
        return LNAME_E;
    }

    public void setLNAME_E(String LNAME_E) {
        this.LNAME_E = LNAME_E;
    }

    public String getRELATION_FNAME_E() {
        return RELATION_FNAME_E;
    }

    public void setRELATION_FNAME_E(String RELATION_FNAME_E) {
        this.RELATION_FNAME_E = RELATION_FNAME_E;
    }

    public String getALLOCATED_WARD() {
        return ALLOCATED_WARD;
    }

    public void setALLOCATED_WARD(String ALLOCATED_WARD) {
        this.ALLOCATED_WARD = ALLOCATED_WARD;
    }

    public String getSERIALNO_INWARD() {
        return SERIALNO_INWARD;
    }

    public void setSERIALNO_INWARD(String SERIALNO_INWARD) {
        this.SERIALNO_INWARD = SERIALNO_INWARD;
    }


    /**
     * ACNOtext and ALLOCATED_WARD, together with IDCARD_ID and SERIALNO_INWARD, are the only
     * fields that equals and hashCode read. Changing any of these four changes the bean's
     * identity.
     */
    String ACNOtext, ALLOCATED_WARD, PART_NO, SRNO, FNAME_M, LNAME_M, RELATION_FNAME_M, RELATION_LNAME_M;
    /**
     * AGE is stored as text, so sorting or range checks need the caller to parse it first and
     * handle null.
     */
    String SEX, AGE;
    String SERIALNO_INWARD, BOOTH_NO;

    public String getBOOTH_NO() {
        return BOOTH_NO;
    }

    public void setBOOTH_NO(String BOOTH_NO) {
        this.BOOTH_NO = BOOTH_NO;
    }

    public String getDistId() {
        return DistId;
    }

    public void setDistId(String distId) {
        DistId = distId;
    }

    public String getLocalBodyType() {
        return LocalBodyType;
    }

    public void setLocalBodyType(String localBodyType) {
        LocalBodyType = localBodyType;
    }

    public String getLocalBodyId() {
        return LocalBodyId;
    }

    public void setLocalBodyId(String localBodyId) {
        LocalBodyId = localBodyId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isBox() {
        return box;
    }

    public void setBox(boolean box) {
        this.box = box;
    }

    /**
     * box is public, so any code can change it directly as well as through setBox. isBox and
     * setBox simply pass the value through.
     */
    public boolean box;

    /**
     * isvoted and the earlier voted field are both Strings but separate fields, and no method
     * keeps them in step.
     */
    String isvoted;

    public String getIsvoted() {
        return isvoted;
    }

    public void setIsvoted(String isvoted) {
        this.isvoted = isvoted;
    }

    /**
     * time's accessors sit just above the box field, and time defaults to null.
     */
    String time;

    public String getAdharcardvalue() {
        return adharcardvalue;
    }

    public void setAdharcardvalue(String adharcardvalue) {
        this.adharcardvalue = adharcardvalue;
    }

    /**
     * alphabet and alphabet1 are two separate String fields with their own accessors, and neither
     * setter affects the other.
     */
    public String getAlphabet() {
        return alphabet;
    }

    public void setAlphabet(String alphabet) {
        this.alphabet = alphabet;
    }

    String alphabet;

    public String getDom() {
        return dom;
    }

    public void setDom(String dom) {
        this.dom = dom;
    }

    public String getDomChangeTime() {
        return domChangeTime;
    }

    public void setDomChangeTime(String domChangeTime) {
        this.domChangeTime = domChangeTime;
    }

    public String getDomChangeMobile() {
        return domChangeMobile;
    }

    public void setDomChangeMobile(String domChangeMobile) {
        this.domChangeMobile = domChangeMobile;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDescChangeTime() {
        return descChangeTime;
    }

    public void setDescChangeTime(String descChangeTime) {
        this.descChangeTime = descChangeTime;
    }

    public String getDescChangeMobile() {
        return descChangeMobile;
    }

    public void setDescChangeMobile(String descChangeMobile) {
        this.descChangeMobile = descChangeMobile;
    }

    /**
     * The dom, domChange and descChange Strings are all set independently. setDesc does not fill
     * descChangeTime or descChangeMobile, so the caller must set each one.
     */
    String dom;
    String domChangeTime;
    String domChangeMobile;
    String descChangeTime;
    String descChangeMobile;
    String representativemobno;

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public String getVerifiedChangeTime() {
        return verifiedChangeTime;
    }

    public void setVerifiedChangeTime(String verifiedChangeTime) {
        this.verifiedChangeTime = verifiedChangeTime;
    }

    public String getVerifiedChangeMobile() {
        return verifiedChangeMobile;
    }

    public void setVerifiedChangeMobile(String verifiedChangeMobile) {
        this.verifiedChangeMobile = verifiedChangeMobile;
    }

    /**
     * verified and its two companion Strings follow the same pattern: three separate setters with
     * no automatic link between them.
     */
    String verified;
    String verifiedChangeTime;
    String verifiedChangeMobile;
    public String getRepresentativename() {
        return Representativename;
    }

    public void setRepresentativename(String representativename) {
        Representativename = representativename;
    }

    public String getUesrmobno() {
        return uesrmobno;
    }

    public void setUesrmobno(String uesrmobno) {
        this.uesrmobno = uesrmobno;
    }

    public String getRefrencemobno() {
        return refrencemobno;
    }

    public void setRefrencemobno(String refrencemobno) {
        this.refrencemobno = refrencemobno;
    }

    public String getPartyname() {
        return partyname;
    }

    public void setPartyname(String partyname) {
        this.partyname = partyname;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getVotermobno() {
        return votermobno;
    }

    public void setVotermobno(String votermobno) {
        this.votermobno = votermobno;
    }

    /**
     * representativemobno is declared among the dom and desc fields further up. It is set
     * separately from Representativename and RepresentativeId.
     */
    public String getRepresentativemobno() {
        return representativemobno;
    }

    public void setRepresentativemobno(String representativemobno) {
        this.representativemobno = representativemobno;
    }


    public String getColorchangemobno() {
        return colorchangemobno;
    }

    public void setColorchangemobno(String colorchangemobno) {
        this.colorchangemobno = colorchangemobno;
    }

    public String getOccpationchangemobno() {
        return occpationchangemobno;
    }

    public void setOccpationchangemobno(String occpationchangemobno) {
        this.occpationchangemobno = occpationchangemobno;
    }

    public String getQualificationchngemobno() {
        return qualificationchngemobno;
    }

    public void setQualificationchngemobno(String qualificationchngemobno) {
        this.qualificationchngemobno = qualificationchngemobno;
    }

    public String getVoterchangmobno() {
        return voterchangmobno;
    }

    public void setVoterchangmobno(String voterchangmobno) {
        this.voterchangmobno = voterchangmobno;
    }

    public String getPartychangemobno() {
        return partychangemobno;
    }

    public void setPartychangemobno(String partychangemobno) {
        this.partychangemobno = partychangemobno;
    }

    public String getAdharnochangemobno() {
        return adharnochangemobno;
    }

    public void setAdharnochangemobno(String adharnochangemobno) {
        this.adharnochangemobno = adharnochangemobno;
    }

    /**
     * This is the same pass-through getter as the rest, written on one line.
     */
    public String getDobchangemobno() { return dobchangemobno; }

    public void setDobchangemobno(String dobchangemobno) {
        this.dobchangemobno = dobchangemobno;
    }

    public String getIsvotedcgemobno() {
        return isvotedcgemobno;
    }

    public void setIsvotedcgemobno(String isvotedcgemobno) {
        this.isvotedcgemobno = isvotedcgemobno;
    }




    public String getOccpationchangetmstmp() {
        return occpationchangetmstmp;
    }

    public void setOccpationchangetmstmp(String occpationchangetmstmp) {
        this.occpationchangetmstmp = occpationchangetmstmp;
    }

    public String getQualificationchngetmstmp() {
        return qualificationchngetmstmp;
    }

    public void setQualificationchngetmstmp(String qualificationchngetmstmp) {
        this.qualificationchngetmstmp = qualificationchngetmstmp;
    }

    public String getVoterchangtmstmp() {
        return voterchangtmstmp;
    }

    public void setVoterchangtmstmp(String voterchangtmstmp) {
        this.voterchangtmstmp = voterchangtmstmp;
    }

    public String getPartychangetmstmp() {
        return partychangetmstmp;
    }

    public void setPartychangetmstmp(String partychangetmstmp) {
        this.partychangetmstmp = partychangetmstmp;
    }

    public String getAdharnochangetmstmp() {
        return adharnochangetmstmp;
    }

    public void setAdharnochangetmstmp(String adharnochangetmstmp) {
        this.adharnochangetmstmp = adharnochangetmstmp;
    }

    /**
     * The setter for isvotedcgetmstmp appears here, while its getter and field appear further
     * down. Java does not require fields and accessors to be adjacent.
     */
    public void setIsvotedcgetmstmp(String isvotedcgetmstmp) {
        this.isvotedcgetmstmp = isvotedcgetmstmp;
    }

    /**
     * These are plain int accessors, and any value, including a negative one, is accepted.
     */
    public int getAnniversaryYears() {
        return anniversaryYears;
    }

    public void setAnniversaryYears(int anniversaryYears) {
        this.anniversaryYears = anniversaryYears;
    }

    String partyname;
    /**
     * Ten Strings are declared together here, each with its own getter and setter. None of them is
     * written as a side effect of another setter.
     */
    String uesrmobno, refrencemobno, colorchangemobno, occpationchangemobno, qualificationchngemobno, voterchangmobno,
            partychangemobno, adharnochangemobno, dobchangemobno, isvotedcgemobno;
    /**
     * dobchangetmstmp, the last name in this list, has its accessors below, split around the
     * anniversaryYears declaration.
     */
    String occpationchangetmstmp, qualificationchngetmstmp, voterchangtmstmp, partychangetmstmp, adharnochangetmstmp, dobchangetmstmp;

    public String getDobchangetmstmp() {
        return dobchangetmstmp;
    }

    /**
     * This is the only private field in the class. Unlike the package-private fields, other
     * classes in the package can reach it only through getAnniversaryYears and
     * setAnniversaryYears.
     */
    private int anniversaryYears;


    public void setDobchangetmstmp(String dobchangetmstmp) {
        this.dobchangetmstmp = dobchangetmstmp;
    }

    public String getIsvotedcgetmstmp() {
        return isvotedcgetmstmp;
    }

    String isvotedcgetmstmp;


    /**
     * equals returns true for the same reference and false for null or a different runtime class.
     * Otherwise it compares only IDCARD_ID, ACNOtext, ALLOCATED_WARD and SERIALNO_INWARD, using
     * Objects.equals, which treats two nulls as equal. For example, two beans with the same
     * IDCARD_ID, ACNOtext and ALLOCATED_WARD text and a null SERIALNO_INWARD in both are equal,
     * even if every name, mobile and flag field differs. Because it compares getClass instead of
     * using instanceof, a subclass instance is never equal to a plain Countrybean.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This check runs before the cast on the next line, so the cast cannot throw
        // ClassCastException.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Countrybean that = (Countrybean) obj;
        // The && chain stops at the first mismatch. String comparison is case-sensitive, so "a1"
        // and "A1" in any key field make the beans unequal.
        return
                Objects.equals(IDCARD_ID, that.IDCARD_ID) &&
                        Objects.equals(ACNOtext, that.ACNOtext) &&
                        Objects.equals(ALLOCATED_WARD, that.ALLOCATED_WARD) &&
                        Objects.equals(SERIALNO_INWARD, that.SERIALNO_INWARD);
    }

    /**
     * hashCode hashes the same four fields that equals compares, so equal beans always produce
     * equal hash codes, as HashMap and HashSet require. All four fields are mutable, so changing
     * one after the bean is placed in a hash-based collection leaves it filed under its old hash,
     * and later contains or remove calls can miss it. Adding two beans with matching keys to a
     * HashSet keeps only the first, because add returns false for the second.
     */
    @Override
    public int hashCode() {
        // Objects.hash places the four values into an array and hashes them in this order. Null
        // entries are allowed, so a bean with all four keys unset still hashes without error.
        return Objects.hash(
                IDCARD_ID, ACNOtext, ALLOCATED_WARD, SERIALNO_INWARD);
    }

    public boolean isPrimaryUser() {
        return primaryUser;
    }

    public void setPrimaryUser(boolean primaryUser) {
        this.primaryUser = primaryUser;
    }

    /**
     * primaryUser is public like box and is not part of equals or hashCode. Two beans that differ
     * only in this flag are therefore equal and have the same hash code.
     */
    public boolean primaryUser;
}
