/*
 * Carries one record's data as a flat, mutable set of values with no behaviour of its own. Each
 * field is public and has a plain getter and setter that read or overwrite it directly, so field
 * access and accessors reach the same storage. Nothing here validates, converts or derives a
 * value; whatever a caller stores is what a later caller reads. The five numeric fields (one long,
 * four int) start at zero, and every String or byte array stays null until something assigns it.
 * Related values, such as the One, Two and Three groups, are separate fields with no link kept
 * between them.
 */
package com.alnovia.alnovia.RunPeriodicTask;

/**
 * No constructor is declared, so only the implicit no-argument one exists and a new instance
 * starts with all defaults; equals and hashCode are not overridden, so two instances holding
 * identical values still compare by identity.
 */
public class Voter {

    /**
     * The array is stored and returned by reference, never copied, so changing its bytes after
     * setPhoto, or after reading it with getPhoto, changes what every holder of this instance
     * sees; null means no photo has been set.
     */
    public byte[] photo;
    /**
     * Defaults to 0L; nothing in this class assigns or generates it, so a caller that needs a real
     * key must call setId or write the field before using it.
     */
    public long id;
    /**
     * These three ints default to 0, so a record whose value was never set cannot be told apart
     * from one set to zero; callers that care must track that themselves.
     */
    public int srno;
    public int partNo;
    public int acno;
    public String ebNo;
    /**
     * Kept apart from lnameE and fnameE: setting either part never rebuilds this value, and
     * setting this value never splits it, so the three can disagree unless the caller sets all of
     * them.
     */
    public String fullnameE;
    public String lnameE;
    public String fnameE;
    public String relationFnameE;

    /**
     * The accessors may appear above the field they use because Java resolves instance fields
     * across the whole class body; declaration order here has no effect on behaviour.
     */
    public String getRelationLnameE() {
        return relationLnameE;
    }

    public void setRelationLnameE(String relationLnameE) {
        this.relationLnameE = relationLnameE;
    }

    public String relationLnameE;

    /**
     * field1 through field11 are generic string slots with no meaning fixed in this class; each
     * accessor pair touches only its own slot, so the numbering is purely positional.
     */
    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public String getField3() {
        return field3;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }


    public String getField4() {
        return field4;
    }

    public void setField4(String field4) {
        this.field4 = field4;
    }

    public String getField5() {
        return field5;
    }

    public void setField5(String field5) {
        this.field5 = field5;
    }

    public String getField6() {
        return field6;
    }

    public void setField6(String field6) {
        this.field6 = field6;
    }

    public String getField7() {
        return field7;
    }

    public void setField7(String field7) {
        this.field7 = field7;
    }

    /**
     * These five fields have their accessors further down the class; age is an int and so reads 0
     * until set, while the four Strings read null.
     */
    public String sex;
    public int age;
    public String statusType;
    public String houseNo;
    public String idcardId;

    /**
     * The M-suffixed relation names are stored apart from the E-suffixed ones; no code here copies
     * or matches one form into the other.
     */
    public String getRelationLnameM() {
        return relationLnameM;
    }

    public void setRelationLnameM(String relationLnameM) {
        this.relationLnameM = relationLnameM;
    }

    public String getRelationFnameM() {
        return relationFnameM;
    }

    public void setRelationFnameM(String relationFnameM) {
        this.relationFnameM = relationFnameM;
    }

    public String relationLnameM;
    public String relationFnameM;

    public String getField8() {
        return field8;
    }

    public void setField8(String field8) {
        this.field8 = field8;
    }

    public String getField9() {
        return field9;
    }

    public void setField9(String field9) {
        this.field9 = field9;
    }

    public String getField10() {
        return field10;
    }

    public void setField10(String field10) {
        this.field10 = field10;
    }

    public String getField11() {
        return field11;
    }

    public void setField11(String field11) {
        this.field11 = field11;
    }

    /**
     * None of these fields has an initializer, so each reads null until assigned; an empty string
     * and null remain distinct values that callers must handle separately.
     */
    public String lnameM;
    public String fnameM;
    public String relationType;
    public String field1;
    public String field2;
    public String field3;
    public String field4;
    public String field5;
    public String field6;
    public String field7;
    public String field8;
    public String field9;
    public String field10;
    public String field11;

    /**
     * boothNo is a String while partNo and acno are ints, so comparing or joining them requires
     * the caller to convert one side; leading zeros and non-digits in boothNo are kept as given.
     */
    public String getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public String boothNo;


    /**
     * Held as text, not a number, so sorting these values orders them lexically: "10" sorts before
     * "9" unless the caller parses them.
     */
    public String getSerialnoInward() {
        return serialnoInward;
    }

    public void setSerialnoInward(String serialnoInward) {
        this.serialnoInward = serialnoInward;
    }

    public String serialnoInward;

    public String getAllocatedWard() {
        return allocatedWard;
    }

    public void setAllocatedWard(String allocatedWard) {
        this.allocatedWard = allocatedWard;
    }

    public String allocatedWard;


    /**
     * The setter only assigns and has no side effect, so writing the public field directly gives
     * the same result as calling it.
     */
    public String getEbNo() {
        return ebNo;
    }

    public void setEbNo(String ebNo) {
        this.ebNo = ebNo;
    }

    /**
     * Returns whatever was last stored, possibly null; it does not assemble a name from lnameE and
     * fnameE.
     */
    public String getFullnameE() {
        return fullnameE;
    }

    public void setFullnameE(String fullnameE) {
        this.fullnameE = fullnameE;
    }

    public String getRelationFnameE() {
        return relationFnameE;
    }

    public void setRelationFnameE(String relationFnameE) {
        this.relationFnameE = relationFnameE;
    }

    public String getLnameE() {
        return lnameE;
    }

    public void setLnameE(String lnameE) {
        this.lnameE = lnameE;
    }

    public String getFnameE() {
        return fnameE;
    }

    public void setFnameE(String fnameE) {
        this.fnameE = fnameE;
    }

    /**
     * Returns 0 for a record whose age was never set; nothing here derives age from dob, so the
     * two can disagree.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    /**
     * idcardId is independent of id and electionId; setting one of these identifiers never changes
     * the others.
     */
    public String getIdcardId() {
        return idcardId;
    }

    public void setIdcardId(String idcardId) {
        this.idcardId = idcardId;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getLnameM() {
        return lnameM;
    }

    public void setLnameM(String lnameM) {
        this.lnameM = lnameM;
    }

    public String getFnameM() {
        return fnameM;
    }

    public void setFnameM(String fnameM) {
        this.fnameM = fnameM;
    }

    /**
     * sectionNo, sectionId and newSectionNo are three separate fields; updating one leaves the
     * others unchanged, so a caller moving a record to a new section must decide which ones to
     * write.
     */
    public String getSectionNo() {
        return sectionNo;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
    }

    /**
     * houseNo and houseNoS are stored independently; neither accessor falls back to the other when
     * its own value is null.
     */
    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String sectionNo;

    public String getHouseNoS() {
        return houseNoS;
    }

    public void setHouseNoS(String houseNoS) {
        this.houseNoS = houseNoS;
    }

    public String houseNoS;
    /**
     * srno is an int while serialnoInPart, serialnoInward, serialnoForFinalList and
     * oldSerialInWard are Strings; none is derived from another inside this class.
     */
    public int getSrno() {
        return srno;
    }

    public void setSrno(int srno) {
        this.srno = srno;
    }

    public int getPartNo() {
        return partNo;
    }

    public void setPartNo(int partNo) {
        this.partNo = partNo;
    }

    public int getAcno() {
        return acno;
    }

    public void setAcno(int acno) {
        this.acno = acno;
    }

    /**
     * setId accepts any long, including zero or negative values, with no check.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * districtId, distId and distNo are three separate String fields; a caller that fills one and
     * reads another gets null.
     */
    public String districtNameV1;
    public String districtNameEn;
    public String distId;

    /**
     * The En and V1 variants of part, district, assembly and section names are stored side by side
     * with no conversion between them.
     */
    public String getPartNameEn() {
        return partNameEn;
    }

    public void setPartNameEn(String partNameEn) {
        this.partNameEn = partNameEn;
    }

    public String partNameEn;

    public String getPartNameV1() {
        return partNameV1;
    }

    public void setPartNameV1(String partNameV1) {
        this.partNameV1 = partNameV1;
    }

    public String partNameV1;

    public String acNameEn;
    public String acNameV1;
    public String sectionId;
    public String districtId;



    public String getDistrictNameV1() {
        return districtNameV1;
    }

    public void setDistrictNameV1(String districtNameV1) {
        this.districtNameV1 = districtNameV1;
    }

    public String getDistrictNameEn() {
        return districtNameEn;
    }

    public void setDistrictNameEn(String districtNameEn) {
        this.districtNameEn = districtNameEn;
    }

    public String getDistId() {
        return distId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    /**
     * Stored as free text with no fixed set of allowed values checked here.
     */
    public String getLocalBodyType() {
        return localBodyType;
    }

    public void setLocalBodyType(String localBodyType) {
        this.localBodyType = localBodyType;
    }

    public String localBodyType;


    /**
     * A String, unlike the int srno, so a value such as "007" keeps its leading zeros.
     */
    public String getSerialnoInPart() {
        return serialnoInPart;
    }

    public void setSerialnoInPart(String serialnoInPart) {
        this.serialnoInPart = serialnoInPart;
    }

    public String serialnoInPart;

    public String getBoothname() {
        return boothname;
    }

    public void setBoothname(String boothname) {
        this.boothname = boothname;
    }

    public String boothname;

    /**
     * boothAddress is distinct from boothAddressOne, Two and Three; setting this single address
     * does not fill any of the numbered ones.
     */
    public String getBoothAddress() {
        return boothAddress;
    }

    public void setBoothAddress(String boothAddress) {
        this.boothAddress = boothAddress;
    }

    public String boothAddress;

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getAcNameEn() {
        return acNameEn;
    }

    public void setAcNameEn(String acNameEn) {
        this.acNameEn = acNameEn;
    }

    public String getAcNameV1() {
        return acNameV1;
    }

    public void setAcNameV1(String acNameV1) {
        this.acNameV1 = acNameV1;
    }


    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionNameEn() {
        return sectionNameEn;
    }

    public void setSectionNameEn(String sectionNameEn) {
        this.sectionNameEn = sectionNameEn;
    }

    public String getSectionNameV1() {
        return sectionNameV1;
    }

    public void setSectionNameV1(String sectionNameV1) {
        this.sectionNameV1 = sectionNameV1;
    }

    public String sectionNameEn;
    public String sectionNameV1;

    /**
     * Kept as Strings, so a pincode or distNo with leading zeros keeps them, and a non-numeric
     * value is accepted without error.
     */
    public String getDistNo() {
        return distNo;
    }

    public void setDistNo(String distNo) {
        this.distNo = distNo;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String distNo;
    public String pincode;

    public String getHadbastNo() {
        return hadbastNo;
    }

    public void setHadbastNo(String hadbastNo) {
        this.hadbastNo = hadbastNo;
    }

    /**
     * Three String fields with no initializer; the spaces before the semicolons are ignored by the
     * compiler.
     */
    public String hadbastNo ;
    public String newSectionNo ;
    public String newSectionAddress ;

    public String getStartslNo() {
        return startslNo;
    }

    public void setStartslNo(String startslNo) {
        this.startslNo = startslNo;
    }

    public String getSecnCaty() {
        return secnCaty;
    }

    public void setSecnCaty(String secnCaty) {
        this.secnCaty = secnCaty;
    }

    public String getFvtmNo() {
        return fvtmNo;
    }

    public void setFvtmNo(String fvtmNo) {
        this.fvtmNo = fvtmNo;
    }

    /**
     * Plain text holders; any numeric meaning in startslNo has to be parsed by the caller.
     */
    public String startslNo;
    public String secnCaty;
    public String fvtmNo;

    public String getSegmentNo() {
        return segmentNo;
    }

    public void setSegmentNo(String segmentNo) {
        this.segmentNo = segmentNo;
    }

    public String getFvtmType() {
        return fvtmType;
    }

    public void setFvtmType(String fvtmType) {
        this.fvtmType = fvtmType;
    }

    public String getStCode() {
        return stCode;
    }

    public void setStCode(String stCode) {
        this.stCode = stCode;
    }

    public String segmentNo;
    public String fvtmType;
    public String stCode;

    /**
     * electionId is stored apart from electionProgramIdOne, Two and Three; nothing here chooses
     * among them.
     */
    public String getElectionId() {
        return electionId;
    }

    public void setElectionId(String electionId) {
        this.electionId = electionId;
    }

    public String electionId;

    public String getVuiCode() {
        return vuiCode;
    }

    public void setVuiCode(String vuiCode) {
        this.vuiCode = vuiCode;
    }

    public String vuiCode;

    /**
     * Gives back the very array held in the field, so a caller that changes the returned bytes
     * alters this record too; copy the array first if that is unwanted.
     */
    public byte[] getPhoto() {
        return photo;
    }

    public void setPhoto(byte[] photo) {
        this.photo = photo;
    }

    /**
     * Declared here, but its accessors come after serialnoForFinalList; the position of a field
     * has no effect on how the accessors behave.
     */
    public String oldSerialInWard;

    public String getSerialnoForFinalList() {
        return serialnoForFinalList;
    }

    public void setSerialnoForFinalList(String serialnoForFinalList) {
        this.serialnoForFinalList = serialnoForFinalList;
    }

    public String serialnoForFinalList;

    public String getOldSerialInWard() {
        return oldSerialInWard;
    }

    public void setOldSerialInWard(String oldSerialInWard) {
        this.oldSerialInWard = oldSerialInWard;
    }

    /**
     * statusAssign is separate from statusType and voterStatus, and no accessor reads one of them
     * to fill another.
     */
    public String getStatusAssign() {
        return statusAssign;
    }

    public void setStatusAssign(String statusAssign) {
        this.statusAssign = statusAssign;
    }

    public String statusAssign;

    public String getNewSectionAddress() {
        return newSectionAddress;
    }

    public void setNewSectionAddress(String newSectionAddress) {
        this.newSectionAddress = newSectionAddress;
    }

    public String getNewSectionNo() {
        return newSectionNo;
    }

    public void setNewSectionNo(String newSectionNo) {
        this.newSectionNo = newSectionNo;
    }

    /**
     * createdBy and serverId are plain Strings that this class never fills in itself; the caller
     * must set them.
     */
    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String createdBy;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String serverId;



    /**
     * voterMobileNo and mobNumber are independent fields; setting one leaves the other null, so
     * readers must know which one their source wrote.
     */
    public String getVoterMobileNo() {
        return voterMobileNo;
    }

    public void setVoterMobileNo(String voterMobileNo) {
        this.voterMobileNo = voterMobileNo;
    }

    public String voterMobileNo;

    /**
     * Stored as raw text with no date parsing or format check, so any string, including an empty
     * one, is accepted.
     */
    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String dob;

    /**
     * caste and castName are kept apart; castName is not looked up from caste here.
     */
    public String getCaste() {
        return caste;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public String caste;

    public String getCastName() {
        return castName;
    }

    public void setCastName(String castName) {
        this.castName = castName;
    }

    public String castName;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String category;

    public String getReligionId() {
        return religionId;
    }

    public void setReligionId(String religionId) {
        this.religionId = religionId;
    }

    public String religionId;

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String occupation;

    public String getMobNumber() {
        return mobNumber;
    }

    public void setMobNumber(String mobNumber) {
        this.mobNumber = mobNumber;
    }

    public String mobNumber;

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String qualification;

    /**
     * partyId and partyColorId are independent; setting a party does not set its colour.
     */
    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String partyId;

    public String getPartyColorId() {
        return partyColorId;
    }

    public void setPartyColorId(String partyColorId) {
        this.partyColorId = partyColorId;
    }

    public String partyColorId;

    /**
     * The One, Two and Three local-body ids sit next to matching name fields below, but nothing
     * keeps an id and its name in step; a caller updating one should update the other.
     */
    public String getLocalBodyIdOne() {
        return localBodyIdOne;
    }

    public void setLocalBodyIdOne(String localBodyIdOne) {
        this.localBodyIdOne = localBodyIdOne;
    }

    public String localBodyIdOne;

    public String getLocalBodyIdTwo() {
        return localBodyIdTwo;
    }

    public void setLocalBodyIdTwo(String localBodyIdTwo) {
        this.localBodyIdTwo = localBodyIdTwo;
    }

    public String localBodyIdTwo;

    public String getLocalBodyIdThree() {
        return localBodyIdThree;
    }

    public void setLocalBodyIdThree(String localBodyIdThree) {
        this.localBodyIdThree = localBodyIdThree;
    }

    public String localBodyIdThree;

    public String getLocalBodyNameOne() {
        return localBodyNameOne;
    }

    public void setLocalBodyNameOne(String localBodyNameOne) {
        this.localBodyNameOne = localBodyNameOne;
    }

    public String localBodyNameOne;

    public String getLocalBodyNameTwo() {
        return localBodyNameTwo;
    }

    public void setLocalBodyNameTwo(String localBodyNameTwo) {
        this.localBodyNameTwo = localBodyNameTwo;
    }

    public String localBodyNameTwo;


    public String getLocalBodyNameThree() {
        return localBodyNameThree;
    }

    public void setLocalBodyNameThree(String localBodyNameThree) {
        this.localBodyNameThree = localBodyNameThree;
    }

    public String localBodyNameThree;

    /**
     * Booth ids, names, addresses and coordinates repeat in One, Two and Three groups; a group is
     * only as complete as the setters the caller actually called.
     */
    public String getBoothIdOne() {
        return boothIdOne;
    }

    public void setBoothIdOne(String boothIdOne) {
        this.boothIdOne = boothIdOne;
    }

    public String boothIdOne;

    public String getBoothIdTwo() {
        return boothIdTwo;
    }

    public void setBoothIdTwo(String boothIdTwo) {
        this.boothIdTwo = boothIdTwo;
    }

    public String boothIdTwo;

    public String getBoothIdThree() {
        return boothIdThree;
    }

    public void setBoothIdThree(String boothIdThree) {
        this.boothIdThree = boothIdThree;
    }

    public String boothIdThree;

    public String getBoothNameOne() {
        return boothNameOne;
    }

    public void setBoothNameOne(String boothNameOne) {
        this.boothNameOne = boothNameOne;
    }

    public String boothNameOne;

    public String getBoothNameTwo() {
        return boothNameTwo;
    }

    public void setBoothNameTwo(String boothNameTwo) {
        this.boothNameTwo = boothNameTwo;
    }

    public String boothNameTwo;

    public String getBoothNameThree() {
        return boothNameThree;
    }

    public void setBoothNameThree(String boothNameThree) {
        this.boothNameThree = boothNameThree;
    }

    public String boothNameThree;

    /**
     * Ward ids are declared One to Three while ward names below run Three to One; this order has
     * no effect, since each accessor names its field directly.
     */
    public String getWardIdOne() {
        return wardIdOne;
    }

    public void setWardIdOne(String wardIdOne) {
        this.wardIdOne = wardIdOne;
    }

    public String wardIdOne;

    public String getWardIdTwo() {
        return wardIdTwo;
    }

    public void setWardIdTwo(String wardIdTwo) {
        this.wardIdTwo = wardIdTwo;
    }

    public String wardIdTwo;

    public String getWardIdThree() {
        return wardIdThree;
    }

    public void setWardIdThree(String wardIdThree) {
        this.wardIdThree = wardIdThree;
    }

    public String wardIdThree;

    public String getWardNameThree() {
        return wardNameThree;
    }

    public void setWardNameThree(String wardNameThree) {
        this.wardNameThree = wardNameThree;
    }

    public String wardNameThree;

    public String getWardNameTwo() {
        return wardNameTwo;
    }

    public void setWardNameTwo(String wardNameTwo) {
        this.wardNameTwo = wardNameTwo;
    }

    public String wardNameTwo;

    public String getWardNameOne() {
        return wardNameOne;
    }

    public void setWardNameOne(String wardNameOne) {
        this.wardNameOne = wardNameOne;
    }

    public String wardNameOne;


    /**
     * Election program names and ids also come in three numbered slots with no check that slot
     * One's name matches slot One's id.
     */
    public String getElectionProgramNameThree() {
        return electionProgramNameThree;
    }

    public void setElectionProgramNameThree(String electionProgramNameThree) {
        this.electionProgramNameThree = electionProgramNameThree;
    }

    public String electionProgramNameThree;

    public String getElectionProgramNameTwo() {
        return electionProgramNameTwo;
    }

    public void setElectionProgramNameTwo(String electionProgramNameTwo) {
        this.electionProgramNameTwo = electionProgramNameTwo;
    }

    public String electionProgramNameTwo;

    public String getElectionProgramNameOne() {
        return electionProgramNameOne;
    }

    public void setElectionProgramNameOne(String electionProgramNameOne) {
        this.electionProgramNameOne = electionProgramNameOne;
    }

    public String electionProgramNameOne;

    public String getElectionProgramIdThree() {
        return electionProgramIdThree;
    }

    public void setElectionProgramIdThree(String electionProgramIdThree) {
        this.electionProgramIdThree = electionProgramIdThree;
    }

    public String electionProgramIdThree;

    public String getElectionProgramIdTwo() {
        return electionProgramIdTwo;
    }

    public void setElectionProgramIdTwo(String electionProgramIdTwo) {
        this.electionProgramIdTwo = electionProgramIdTwo;
    }

    public String electionProgramIdTwo;

    public String getElectionProgramIdOne() {
        return electionProgramIdOne;
    }

    public void setElectionProgramIdOne(String electionProgramIdOne) {
        this.electionProgramIdOne = electionProgramIdOne;
    }

    public String electionProgramIdOne;

    public String getBoothAddressOne() {
        return boothAddressOne;
    }

    public void setBoothAddressOne(String boothAddressOne) {
        this.boothAddressOne = boothAddressOne;
    }

    public String boothAddressOne;

    public String getBoothAddressTwo() {
        return boothAddressTwo;
    }

    public void setBoothAddressTwo(String boothAddressTwo) {
        this.boothAddressTwo = boothAddressTwo;
    }

    public String boothAddressTwo;

    public String getBoothAddressThree() {
        return boothAddressThree;
    }

    public void setBoothAddressThree(String boothAddressThree) {
        this.boothAddressThree = boothAddressThree;
    }

    public String boothAddressThree;

    /**
     * Latitude and longitude are Strings, so no range or number check happens here; a caller
     * needing coordinates must parse them and handle null or malformed text.
     */
    public String getBoothLatitudeOne() {
        return boothLatitudeOne;
    }

    public void setBoothLatitudeOne(String boothLatitudeOne) {
        this.boothLatitudeOne = boothLatitudeOne;
    }

    public String boothLatitudeOne;

    public String getBoothLatitudeTwo() {
        return boothLatitudeTwo;
    }

    public void setBoothLatitudeTwo(String boothLatitudeTwo) {
        this.boothLatitudeTwo = boothLatitudeTwo;
    }

    public String boothLatitudeTwo;

    public String getBoothLatitudeThree() {
        return boothLatitudeThree;
    }

    public void setBoothLatitudeThree(String boothLatitudeThree) {
        this.boothLatitudeThree = boothLatitudeThree;
    }

    public String boothLatitudeThree;

    public String getBoothLongitudeOne() {
        return boothLongitudeOne;
    }

    public void setBoothLongitudeOne(String boothLongitudeOne) {
        this.boothLongitudeOne = boothLongitudeOne;
    }

    public String boothLongitudeOne;

    public String getBoothLongitudeTwo() {
        return boothLongitudeTwo;
    }

    public void setBoothLongitudeTwo(String boothLongitudeTwo) {
        this.boothLongitudeTwo = boothLongitudeTwo;
    }

    public String boothLongitudeTwo;

    public String getBoothLongitudeThree() {
        return boothLongitudeThree;
    }

    public void setBoothLongitudeThree(String boothLongitudeThree) {
        this.boothLongitudeThree = boothLongitudeThree;
    }

    public String boothLongitudeThree;

    /**
     * voterStatus and voterStatusChanged are separate values; setting voterStatus does not record
     * a change in voterStatusChanged.
     */
    public String getVoterStatus() {
        return voterStatus;
    }

    public void setVoterStatus(String voterStatus) {
        this.voterStatus = voterStatus;
    }

    public String voterStatus;

    public String getVoterStatusChanged() {
        return voterStatusChanged;
    }

    public void setVoterStatusChanged(String voterStatusChanged) {
        this.voterStatusChanged = voterStatusChanged;
    }

    public String voterStatusChanged;

    /**
     * proposedWordNo is separate from allocatedWard and from the ward id fields; storing a
     * proposed value leaves the current ones as they were.
     */
    public String getProposedWordNo() {
        return proposedWordNo;
    }

    public void setProposedWordNo(String proposedWordNo) {
        this.proposedWordNo = proposedWordNo;
    }

    public String proposedWordNo;

    /**
     * Plain String slot, separate from proposedWordNo; setting either leaves the other unchanged,
     * and nothing here records when a change happened.
     */
    public String getVoterProposedWordChanges() {
        return voterProposedWordChanges;
    }

    public void setVoterProposedWordChanges(String voterProposedWordChanges) {
        this.voterProposedWordChanges = voterProposedWordChanges;
    }

    public String voterProposedWordChanges;

}
