/*
 * Gathers every field of one election nomination as Strings. These cover the election and
 * local-body context, the candidate's identity, two independent sets of name parts, and contact,
 * personal and category data. They also hold a party and three symbol choices, the candidate's
 * voter-list entry, five proposers with six fields each, rdb_ answers, registration and status
 * data, and a token. Setters store and getters return the given reference with no validation,
 * trimming or cross-field checks, so unset fields read as null. Implementing Serializable lets
 * Java object serialization write an instance whole, which works while every field is itself
 * serializable, as these Strings are.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's shape. Adding,
 * removing or retyping members changes that value, and instances serialized before the change then
 * fail to deserialize with InvalidClassException.
 */
public class AddNominationBeen implements Serializable {

    /**
     * The election context fields are independent text values; the class does not check that the
     * chosen ward and seat belong to the given local body or district.
     */
    private String electionYear;
    private String electionID;
    private String localBodyID;
    private String religion;
    private String distId;
    private String wardId;
    /**
     * wardName is stored beside wardId and never derived from it, so the two can disagree if a
     * caller updates only one.
     */
    private String wardName;
    private String seatId;
    private String reservation;
    /**
     * Held as plain text with no length or digit check, so leading zeros survive, but so does any
     * malformed value.
     */
    private String aadharNo;
    /**
     * The name parts are kept separately and never joined here; a caller building a full name must
     * choose the order and handle a null middle name itself.
     */
    private String firstName;
    private String lastName;
    private String middleName;
    /**
     * A second set of the same three name parts, independent of the first; filling one set leaves
     * the other null.
     */
    private String firstName_LL;
    private String middleName_LL;
    private String lastName_LL;
    private String candidateMobile;
    private String candidateEmail;
    /**
     * Gender and occupation each come as a pair of fields, the second with a Name suffix. Each
     * setter updates only its own field, so keeping a pair consistent is up to the caller.
     */
    private String gender;
    private String genderName;
    /**
     * dob and age are separate strings, and age is never computed from dob.
     */
    private String dob;
    private String age;
    private String occupation;
    private String occupationName;
    private String address;
    private String pin;
    private String category;
    private String caste;
    /**
     * womenReservedSeat, reservation and reservedCategory are each free text set on its own; the
     * class relates none of them to category or caste.
     */
    private String womenReservedSeat;
    private String candidature;
    /**
     * Party and party category ids are stored separately, with no link between them checked here.
     */
    private String nameOfPartyId;
    private String partyCategoryId;
    /**
     * Three numbered symbol slots; nothing prevents the same value appearing in more than one, or
     * a later choice being set while an earlier one is null.
     */
    private String symbolChoice1;
    private String symbolChoice2;
    private String symbolChoice3;
    /**
     * The candidate's own ward, serial and part numbers are stored as text; sorted as strings,
     * serial "100" comes before "99".
     */
    private String candidateWardNo;
    private String candidateSerialNo;
    private String candidatePartNo;
    /**
     * Five proposer slots each carry the same six fields, suffixed 1 to 5. They are separate
     * fields, not an array, so handling every proposer means calling each numbered accessor in
     * turn. Nothing requires the slots to be filled in order or the proposers to differ between
     * slots.
     */
    private String proposerLastName1;
    private String proposerFirstName1;
    private String proposerForHName1;
    private String proposerWardNo1;
    private String proposerVoterListPartNo1;
    private String proposerSerialNo1;
    private String proposerLastName2;
    private String proposerFirstName2;
    private String proposerForHName2;
    private String proposerWardNo2;
    private String proposerVoterListPartNo2;
    private String proposerSerialNo2;
    private String proposerLastName3;
    private String proposerFirstName3;
    private String proposerForHName3;
    private String proposerWardNo3;
    private String proposerVoterListPartNo3;
    private String proposerSerialNo3;
    private String proposerLastName4;
    private String proposerFirstName4;
    private String proposerForHName4;
    private String proposerWardNo4;
    private String proposerVoterListPartNo4;
    private String proposerSerialNo4;
    private String proposerLastName5;
    private String proposerFirstName5;
    private String proposerForHName5;
    private String proposerWardNo5;
    private String proposerVoterListPartNo5;
    private String proposerSerialNo5;
    /**
     * willingness and the rdb_ fields hold answers as text; the class attaches no meaning to any
     * value.
     */
    private String willingness;
    private String rdb_AgeValidation;
    private String rdb_EligibleElection;
    private String rdb_OutStanding;
    private String reservedCategory;
    /**
     * Registration number, uId, status and id are each written independently and none is generated
     * here, so a new bean has all four null.
     */
    private String nominationRegNo;
    private String uId;
    private String status;
    private String id;
    private String electionProgram;
    private String rdb_WhetherContractor;
    /**
     * An ordinary, non-transient field, so it is included whenever the bean is serialized.
     */
    private String token;

    /**
     * Like every setter in this class, assigns the argument directly, accepting null or empty text
     * and replacing any earlier value.
     */
    public void setElectionYear(String electionYear) {
        this.electionYear = electionYear;
    }

    public void setElectionID(String electionID) {
        this.electionID = electionID;
    }

    public void setLocalBodyID(String localBodyID) {
        this.localBodyID = localBodyID;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public void setReservation(String reservation) {
        this.reservation = reservation;
    }

    /**
     * No normalization is done, so any spaces or separators passed in are stored as part of the
     * value.
     */
    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setFirstName_LL(String firstName_LL) {
        this.firstName_LL = firstName_LL;
    }

    public void setMiddleName_LL(String middleName_LL) {
        this.middleName_LL = middleName_LL;
    }

    public void setLastName_LL(String lastName_LL) {
        this.lastName_LL = lastName_LL;
    }

    public void setCandidateMobile(String candidateMobile) {
        this.candidateMobile = candidateMobile;
    }

    public void setCandidateEmail(String candidateEmail) {
        this.candidateEmail = candidateEmail;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public void setWomenReservedSeat(String womenReservedSeat) {
        this.womenReservedSeat = womenReservedSeat;
    }

    public void setCandidature(String candidature) {
        this.candidature = candidature;
    }

    public void setNameOfPartyId(String nameOfPartyId) {
        this.nameOfPartyId = nameOfPartyId;
    }

    public void setPartyCategoryId(String partyCategoryId) {
        this.partyCategoryId = partyCategoryId;
    }

    public void setSymbolChoice1(String symbolChoice1) {
        this.symbolChoice1 = symbolChoice1;
    }

    public void setSymbolChoice2(String symbolChoice2) {
        this.symbolChoice2 = symbolChoice2;
    }

    public void setSymbolChoice3(String symbolChoice3) {
        this.symbolChoice3 = symbolChoice3;
    }

    public void setCandidateWardNo(String candidateWardNo) {
        this.candidateWardNo = candidateWardNo;
    }

    public void setCandidateSerialNo(String candidateSerialNo) {
        this.candidateSerialNo = candidateSerialNo;
    }

    public void setCandidatePartNo(String candidatePartNo) {
        this.candidatePartNo = candidatePartNo;
    }

    /**
     * Sets a single field of proposer slot 1; the other five fields of that slot, and all other
     * slots, stay as they were.
     */
    public void setProposerLastName1(String proposerLastName1) {
        this.proposerLastName1 = proposerLastName1;
    }

    public void setProposerFirstName1(String proposerFirstName1) {
        this.proposerFirstName1 = proposerFirstName1;
    }

    public void setProposerForHName1(String proposerForHName1) {
        this.proposerForHName1 = proposerForHName1;
    }

    public void setProposerWardNo1(String proposerWardNo1) {
        this.proposerWardNo1 = proposerWardNo1;
    }

    public void setProposerVoterListPartNo1(String proposerVoterListPartNo1) {
        this.proposerVoterListPartNo1 = proposerVoterListPartNo1;
    }

    public void setProposerSerialNo1(String proposerSerialNo1) {
        this.proposerSerialNo1 = proposerSerialNo1;
    }

    public void setProposerLastName2(String proposerLastName2) {
        this.proposerLastName2 = proposerLastName2;
    }

    public void setProposerFirstName2(String proposerFirstName2) {
        this.proposerFirstName2 = proposerFirstName2;
    }

    public void setProposerForHName2(String proposerForHName2) {
        this.proposerForHName2 = proposerForHName2;
    }

    public void setProposerWardNo2(String proposerWardNo2) {
        this.proposerWardNo2 = proposerWardNo2;
    }

    public void setProposerVoterListPartNo2(String proposerVoterListPartNo2) {
        this.proposerVoterListPartNo2 = proposerVoterListPartNo2;
    }

    public void setProposerSerialNo2(String proposerSerialNo2) {
        this.proposerSerialNo2 = proposerSerialNo2;
    }

    public void setProposerLastName3(String proposerLastName3) {
        this.proposerLastName3 = proposerLastName3;
    }

    public void setProposerFirstName3(String proposerFirstName3) {
        this.proposerFirstName3 = proposerFirstName3;
    }

    public void setProposerForHName3(String proposerForHName3) {
        this.proposerForHName3 = proposerForHName3;
    }

    public void setProposerWardNo3(String proposerWardNo3) {
        this.proposerWardNo3 = proposerWardNo3;
    }

    public void setProposerVoterListPartNo3(String proposerVoterListPartNo3) {
        this.proposerVoterListPartNo3 = proposerVoterListPartNo3;
    }

    public void setProposerSerialNo3(String proposerSerialNo3) {
        this.proposerSerialNo3 = proposerSerialNo3;
    }

    public void setProposerLastName4(String proposerLastName4) {
        this.proposerLastName4 = proposerLastName4;
    }

    public void setProposerFirstName4(String proposerFirstName4) {
        this.proposerFirstName4 = proposerFirstName4;
    }

    public void setProposerForHName4(String proposerForHName4) {
        this.proposerForHName4 = proposerForHName4;
    }

    public void setProposerWardNo4(String proposerWardNo4) {
        this.proposerWardNo4 = proposerWardNo4;
    }

    public void setProposerVoterListPartNo4(String proposerVoterListPartNo4) {
        this.proposerVoterListPartNo4 = proposerVoterListPartNo4;
    }

    public void setProposerSerialNo4(String proposerSerialNo4) {
        this.proposerSerialNo4 = proposerSerialNo4;
    }

    /**
     * Slot 5 is the highest; a sixth proposer would need new fields and accessors.
     */
    public void setProposerLastName5(String proposerLastName5) {
        this.proposerLastName5 = proposerLastName5;
    }

    public void setProposerFirstName5(String proposerFirstName5) {
        this.proposerFirstName5 = proposerFirstName5;
    }

    public void setProposerForHName5(String proposerForHName5) {
        this.proposerForHName5 = proposerForHName5;
    }

    public void setProposerWardNo5(String proposerWardNo5) {
        this.proposerWardNo5 = proposerWardNo5;
    }

    public void setProposerVoterListPartNo5(String proposerVoterListPartNo5) {
        this.proposerVoterListPartNo5 = proposerVoterListPartNo5;
    }

    public void setProposerSerialNo5(String proposerSerialNo5) {
        this.proposerSerialNo5 = proposerSerialNo5;
    }

    public void setWillingness(String willingness) {
        this.willingness = willingness;
    }

    public void setRdb_AgeValidation(String rdb_AgeValidation) {
        this.rdb_AgeValidation = rdb_AgeValidation;
    }

    public void setRdb_EligibleElection(String rdb_EligibleElection) {
        this.rdb_EligibleElection = rdb_EligibleElection;
    }

    public void setRdb_OutStanding(String rdb_OutStanding) {
        this.rdb_OutStanding = rdb_OutStanding;
    }

    public void setReservedCategory(String reservedCategory) {
        this.reservedCategory = reservedCategory;
    }

    public void setNominationRegNo(String nominationRegNo) {
        this.nominationRegNo = nominationRegNo;
    }

    /**
     * The accessor names keep the lowercase u, setuId and getuId, to match the field uId; callers
     * must use that exact spelling.
     */
    public void setuId(String uId) {
        this.uId = uId;
    }

    /**
     * No transition rules apply, so any status text may replace any other.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns null until setId is called; that setter sits at the end of the class.
     */
    public String getId() {
        return id;
    }

    public String getElectionProgram() {
        return electionProgram;
    }

    /**
     * electionProgram is separate from electionID and electionYear, and setting it updates
     * neither.
     */
    public void setElectionProgram(String electionProgram) {
        this.electionProgram = electionProgram;
    }

    public String getElectionYear() {
        return electionYear;
    }

    public String getElectionID() {
        return electionID;
    }

    public String getLocalBodyID() {
        return localBodyID;
    }

    public String getReligion() {
        return religion;
    }

    public String getDistId() {
        return distId;
    }

    public String getWardId() {
        return wardId;
    }

    public String getWardName() {
        return wardName;
    }

    public String getSeatId() {
        return seatId;
    }

    public String getReservation() {
        return reservation;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    /**
     * Returns only the first name; the class has no full-name accessor, so display code must
     * combine the parts itself.
     */
    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName_LL() {
        return firstName_LL;
    }

    public String getMiddleName_LL() {
        return middleName_LL;
    }

    public String getLastName_LL() {
        return lastName_LL;
    }

    public String getCandidateMobile() {
        return candidateMobile;
    }

    public String getCandidateEmail() {
        return candidateEmail;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderName() {
        return genderName;
    }

    public String getDob() {
        return dob;
    }

    /**
     * Returns age exactly as set; it is never recomputed, so it can fall out of step with dob.
     */
    public String getAge() {
        return age;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public String getAddress() {
        return address;
    }

    public String getPin() {
        return pin;
    }

    public String getCategory() {
        return category;
    }

    public String getCaste() {
        return caste;
    }

    public String getWomenReservedSeat() {
        return womenReservedSeat;
    }

    public String getCandidature() {
        return candidature;
    }

    public String getPartyCategoryId() {
        return partyCategoryId;
    }

    public String getNameOfPartyId() {
        return nameOfPartyId;
    }

    public String getSymbolChoice1() {
        return symbolChoice1;
    }

    public String getSymbolChoice2() {
        return symbolChoice2;
    }

    public String getSymbolChoice3() {
        return symbolChoice3;
    }

    public String getCandidateWardNo() {
        return candidateWardNo;
    }

    public String getCandidateSerialNo() {
        return candidateSerialNo;
    }

    public String getCandidatePartNo() {
        return candidatePartNo;
    }

    /**
     * For each slot the getters list the first name before the last name, the reverse of the
     * setters; the order of methods has no effect on behavior.
     */
    public String getProposerFirstName1() {
        return proposerFirstName1;
    }

    public String getProposerLastName1() {
        return proposerLastName1;
    }

    public String getProposerForHName1() {
        return proposerForHName1;
    }

    public String getProposerWardNo1() {
        return proposerWardNo1;
    }

    public String getProposerVoterListPartNo1() {
        return proposerVoterListPartNo1;
    }

    public String getProposerSerialNo1() {
        return proposerSerialNo1;
    }

    public String getProposerFirstName2() {
        return proposerFirstName2;
    }

    public String getProposerLastName2() {
        return proposerLastName2;
    }

    public String getProposerForHName2() {
        return proposerForHName2;
    }

    public String getProposerWardNo2() {
        return proposerWardNo2;
    }

    public String getProposerSerialNo2() {
        return proposerSerialNo2;
    }

    public String getProposerVoterListPartNo2() {
        return proposerVoterListPartNo2;
    }

    public String getProposerFirstName3() {
        return proposerFirstName3;
    }

    public String getProposerLastName3() {
        return proposerLastName3;
    }

    public String getProposerForHName3() {
        return proposerForHName3;
    }

    public String getProposerWardNo3() {
        return proposerWardNo3;
    }

    public String getProposerSerialNo3() {
        return proposerSerialNo3;
    }

    public String getProposerVoterListPartNo3() {
        return proposerVoterListPartNo3;
    }

    public String getProposerFirstName4() {
        return proposerFirstName4;
    }

    public String getProposerLastName4() {
        return proposerLastName4;
    }

    public String getProposerForHName4() {
        return proposerForHName4;
    }

    public String getProposerWardNo4() {
        return proposerWardNo4;
    }

    public String getProposerSerialNo4() {
        return proposerSerialNo4;
    }

    public String getProposerVoterListPartNo4() {
        return proposerVoterListPartNo4;
    }

    public String getProposerFirstName5() {
        return proposerFirstName5;
    }

    public String getProposerLastName5() {
        return proposerLastName5;
    }

    public String getProposerForHName5() {
        return proposerForHName5;
    }

    public String getProposerWardNo5() {
        return proposerWardNo5;
    }

    public String getProposerSerialNo5() {
        return proposerSerialNo5;
    }

    public String getProposerVoterListPartNo5() {
        return proposerVoterListPartNo5;
    }

    /**
     * Returns the stored text unchanged; an unanswered field reads as null rather than an empty
     * string or a default.
     */
    public String getWillingness() {
        return willingness;
    }

    public String getRdb_AgeValidation() {
        return rdb_AgeValidation;
    }

    public String getRdb_EligibleElection() {
        return rdb_EligibleElection;
    }

    public String getRdb_WhetherContractor() {
        return rdb_WhetherContractor;
    }

    public String getRdb_OutStanding() {
        return rdb_OutStanding;
    }

    public String getReservedCategory() {
        return reservedCategory;
    }

    public String getNominationRegNo() {
        return nominationRegNo;
    }

    public String getuId() {
        return uId;
    }

    /**
     * Returns the reference as stored; Strings are immutable, so the caller cannot alter the
     * bean's value through it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * None of the setters is synchronized, so one instance shared between threads needs outside
     * locking. Without an equals or hashCode override, two beans with identical fields are still
     * different keys in a map.
     */
    public void setId(String id) {
        this.id = id;
    }
}
