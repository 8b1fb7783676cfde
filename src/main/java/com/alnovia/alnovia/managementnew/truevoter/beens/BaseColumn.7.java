package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * Holds nested groups of string constants, one group per record kind. Callers receive only the
 * string value, never the field name, so a field can be renamed in Java without touching stored
 * data, but editing a value changes the name every caller uses.
 */
public class BaseColumn {

    /**
     * Except for VOTER_MOBILE, no field in these groups is final. An assignment at runtime changes
     * the string for every later reader in the process.
     */
    public static class VoterListDownload {

        public static String ACNO = "ACNO";
        public static String AGE = "AGE";
        public static String District_Name_V1 = "District_Name_V1";
        public static String RELATION_FNAME_E = "RELATION_FNAME_E";
        public static String RELATION_FNAME_M = "RELATION_FNAME_M";
        public static String IDCARD_ID = "IDCARD_ID";
        public static String EB_NO = "EB_NO";
        public static String RELATION_LNAME_M = "RELATION_LNAME_M";
        public static String FNAME_E = "FNAME_E";
        public static String FVTM_NO = "FVTM_NO";
        public static String FVTM_TYPE = "FVTM_TYPE";
        public static String ST_CODE = "ST_CODE";

        public static String BOOTH_NO = "BOOTH_NO";
        public static String PART_NO = "PART_NO";
        public static String FNAME_M = "FNAME_M";
        public static String SRNO = "SRNO";
        public static String FULLNAME_E = "FULLNAME_E";
        public static String LNAME_M = "LNAME_M";
        public static String LNAME_E = "LNAME_E";
        public static String VUI_CODE = "VUI_CODE";
        public static String RELATION_LNAME_E = "RELATION_LNAME_E";

        public static String PINCODE = "PINCODE";
        public static String HADBAST_NO = "HADBAST_NO";
        public static String SECTION_NO = "SECTION_NO";
        public static String RELATION_TYPE = "RELATION_TYPE";
        public static String HOUSE_NO = "HOUSE_NO";
        public static String SECN_CATY = "SECN_CATY";
        /**
         * The field name and the value differ here ("Election_ID"). Code that builds names from
         * the field name would not match.
         */
        public static String ElectionID = "Election_ID";
        public static String ALLOCATED_WARD = "ALLOCATED_WARD";
        public static String SERIALNO_INWARD = "SERIALNO_INWARD";
        /**
         * The value carries underscores the field name lacks ("SERIALNO_FOR_FINAL_LIST").
         */
        public static String SERIALNO_FORFINALLIST = "SERIALNO_FOR_FINAL_LIST";
        public static String OLD_SERIALIN_WARD = "OLD_SERIALIN_WARD";
        public static String PHOTO = "PHOTO";
        public static String SEX = "SEX";
        public static String STARTSL_NO = "STARTSL_NO";
        public static String Allocated_Booth_No = "Allocated_Booth_No";
        public static String STATUS_TYPE = "STATUS_TYPE";
        public static String AC_Name_En = "AC_Name_En";
        public static String AC_Name_V1 = "AC_Name_V1";

        public static String District_Name_En = "District_Name_En";
        /**
         * Lower-case, unlike most neighbours. The same "status" string also appears in userLog,
         * knowYourCandidate and, upper-cased, in electionState, so a shared lookup cannot tell
         * these groups apart by this key alone.
         */
        public static String status = "status";
        public static String District_ID = "District_ID";
        public static String Part_Name_V1 = "Part_Name_V1";
        public static String Part_Name_En = "Part_Name_En";
        public static String Dist_no = "Dist_no";
        public static String SEGMENT_NO = "SEGMENT_NO";

        public static String section_id = "section_id";
        public static String section_name_v1 = "section_name_v1";
        public static String section_name_en = "section_name_en";

        /**
         * FIELD_1 to FIELD_15 use an underscore. EpicTable and UpdateVoterList use FIELD1 without
         * one, so the two spellings are not interchangeable.
         */
        public static String FIELD_1 = "FIELD_1";
        public static String FIELD_2 = "FIELD_2";
        public static String FIELD_3 = "FIELD_3";
        public static String FIELD_4 = "FIELD_4";
        public static String FIELD_5 = "FIELD_5";
        public static String FIELD_6 = "FIELD_6";
        public static String FIELD_7 = "FIELD_7";
        public static String FIELD_8 = "FIELD_8";
        public static String FIELD_9 = "FIELD_9";
        public static String FIELD_10 = "FIELD_10";
        public static String FIELD_11 = "FIELD_11";
        public static String FIELD_12 = "FIELD_12";
        public static String FIELD_13 = "FIELD_13";
        public static String FIELD_14 = "FIELD_14";
        public static String FIELD_15 = "FIELD_15";
    }

    /**
     * Log entries keep date and time as two separate keys rather than one combined value.
     */
    public static class userLog {

        public static String log_id = "log_id";
        public static String log_item = "log_item";
        public static String log_value = "log_value";
        public static String date = "date";
        public static String time = "time";
        public static String notified = "notified";
        public static String status = "status";

        public static String FIELD_1 = "FIELD_1";
        public static String FIELD_2 = "FIELD_2";
        public static String FIELD_3 = "FIELD_3";
        public static String FIELD_4 = "FIELD_4";
        public static String FIELD_5 = "FIELD_5";
    }

    /**
     * LOCALBODY and WARDNO map to underscored values ("LOCAL_BODY", "WARD_NO"). electionState maps
     * its own LOCALBODY to "localbody", so same-named fields in different groups can resolve to
     * different strings.
     */
    public static class BoothLocation {

        public static String ID = "ID";
        public static String Epid = "Epid";
        public static String LOCALBODY = "LOCAL_BODY";
        public static String WARDNO = "WARD_NO";
        /**
         * Same value as VoterListDownload.BOOTH_NO, though the field name drops the underscore.
         */
        public static String BOOTHNO = "BOOTH_NO";
        public static String BOOTHDETAILADDRESS = "BOOTH_DETAIL_ADDRESS";
        public static String LAT = "LAT";
        public static String LONG = "LONG";
        public static String FIELD_1 = "FIELD_1";
        public static String FIELD_2 = "FIELD_2";
        public static String FIELD_3 = "FIELD_3";
        public static String FIELD_4 = "FIELD_4";
        public static String FIELD_5 = "FIELD_5";
    }

    public static class Junior {

        public static String ID = "ID";
        public static String NAME = "NAME";
        public static String MOBILE_NO = "MOBILE_NO";
        public static String FIELD_1 = "FIELD_1";
        public static String FIELD_2 = "FIELD_2";
        public static String FIELD_3 = "FIELD_3";
        public static String FIELD_4 = "FIELD_4";
        public static String FIELD_5 = "FIELD_5";
    }

    /**
     * OBJECTION's value is the group's own name, not a per-row key like the others.
     */
    public static class Objection {

        public static String OBJECTION = "OBJECTION";
        /**
         * Lower-case "id", unlike the "ID" used by most other groups.
         */
        public static String ID = "id";
        public static String POSITION = "position";
    }

    public static class WardChart {

        /**
         * As in Objection, the first constant repeats the group name rather than naming a per-row
         * key.
         */
        public static String WARDCHART = "WARDCHART";
        public static String ID = "ID";

        public static String PARTNO = "PARTNO";
        public static String SERVER_STATUS = "SERVER_STATUS";
        public static String TOUSER = "TOUSER";
        /**
         * Spelled with one D ("SECTIONADRESS"). ControlChart1.SECTIONADDRESS has two, so the two
         * groups' address keys do not match.
         */
        public static String SECTIONADRESS = "SECTIONADRESS";
        public static String LOG = "LOG";
        public static String MOBILENO = "MOBILENO";
        public static String CREATEDBY = "CREATEDBY";
        public static String SRNOFROM = "SRNOFROM";
        public static String SRNOTO = "SRNOTO";
        public static String NEWSECTIONNO = "NEWSECTIONNO";
        public static String CREATEDATE = "CREATEDATE";
        public static String WARDNO = "WARDNO";
        public static String ROLETYPE = "ROLETYPE";
        public static String MODIFIEDDATE = "MODIFIEDDATE";
        public static String FROMUSER = "FROMUSER";
        public static String VOTER_STATUS = "VOTER_STATUS";
        public static String SECTIONNO = "SECTIONNO";
        public static String ACNO = "ACNO";
        public static String LAT = "LAT";
        public static String MODIFIEDBY = "MODIFIEDBY";
    }


    /**
     * Keys mix camelCase ("DistId", "EpicNo") with upper-case FIELD1 to FIELD5, and each value is
     * exactly as written.
     */
    public static class EpicTable {

        public static String ID = "ID";
        public static String DistId = "DistId";
        public static String AcmblyId = "AcmblyId";
        public static String EpicNo = "EpicNo";
        public static String UserMobNo = "UserMobNo";
        public static String RefMobNo = "RefMobNo";
        /**
         * No underscore before the digit, unlike FIELD_1 in VoterListDownload.
         */
        public static String FIELD1 = "FIELD1";
        public static String FIELD2 = "FIELD2";
        public static String FIELD3 = "FIELD3";
        public static String FIELD4 = "FIELD4";
        public static String FIELD5 = "FIELD5";
        public static String Mobno = "Mobno";
        public static String Assembly = "Assembly";
        public static String District = "District";
    }

    /**
     * PARTNO is lower-case "partno" here and in VoterKeyAddress, but "PARTNO" in WardChart and
     * ControlChart1.
     */
    public static class DistrictPartTable {
        public static String ID = "ID";
        public static String DISTRICTPART = "DISTRICTPART";
        public static String PARTNO = "partno";
        public static String DistrictID = "DistrictID";
    }

    public static class VoterKeyAddress {
        public static String ID = "ID";
        public static String VOTERKEYADDRESS = "VoterKeyAddress";
        public static String PARTNO = "partno";
        public static String ADDRESSID = "addressId";
        public static String Address = "Address";
        public static String Latitude = "Latitude";
        public static String Longitude = "Longitude";
        public static String DistrictID = "DistrictID";
    }

    /**
     * Shares most of its keys with WardChart but uses two-D SECTIONADDRESS.
     */
    public static class ControlChart1 {
        public static String ID = "ID";
        public static String PARTNO = "PARTNO";
        public static String SERVER_STATUS = "SERVER_STATUS";
        public static String SECTIONNO = "SECTIONNO";
        public static String VOTER_STATUS = "VOTER_STATUS";
        public static String ACNO = "ACNO";
        public static String LAT = "LAT";
        public static String LOG = "LOG";
        public static String SECTIONADDRESS = "SECTIONADDRESS";
        public static String CREATEDBY = "CREATEDBY";
        public static String CREATEDATE = "CREATEDATE";
        public static String MODIFIEDBY = "MODIFIEDBY";
        public static String MODIFIEDDATE = "MODIFIEDDATE";
    }


    /**
     * The only group whose constants are final, so these values cannot be reassigned at runtime.
     * Its values are lower-case and snake_case.
     */
    public static class VOTER_MOBILE {
        public static final String COL_MOBILE_ID = "id";
        public static final String COL_MOBILE_EPIC_NO = "epic_no";
        public static final String COL_MOBILE_AC_NO = "ac_no";
        public static final String COL_MOBILE_ENCRYPTED = "mobile_encrypted";
        public static final String COL_MOBILE_HASH = "mobile_hash";
    }

    public static class electionState {

        public static String ID = "ID";
        public static String BoothNo = "BoothNo";
        /**
         * "localbody" here, but "LOCAL_BODY" for BoothLocation.LOCALBODY.
         */
        public static String LOCALBODY = "localbody";
        public static String WardNo = "WardNo";
        public static String DistId = "DistId";
        public static String Electrol_College_Name = "Electrol_College_Name";
        public static String Division_Name = "Division_Name";
        public static String ELECTIONSTATUSID = "electionstatusid";
        public static String ELECTIONSTATUS_NAME = "electionStatusName";
        public static String Latitude = "Latitude";
        public static String Longitude = "Longitude";
        public static String DateTimeWhenSaved = "DateTimeWhenSaved";
        public static String INSERTED = "inserted";
        public static String STATUS = "status";
        public static String Role = "Role";

        public static String MOCK_CLEARED = "mock_cleared";
        /**
         * The value is spelled "challanged" and must be kept exactly as written to match the
         * stored name.
         */
        public static String CHALLANGED_VOTER_COUNT = "challanged_voter_count";
        public static String EDIT_CU_DEPOSITED = "edit_cu_deposited";
        public static String EDIT_BU_DEPOSITED = "edit_bu_deposited";
        public static String EDIT_VOTER_COUNT = "edit_voter_count";

        public static String REMARK = "remark";

    }

    public static class knowYourCandidate {
        public static String NameOfLB = "Name_Of_LB";
        public static String WardNo = "Ward_No";
        public static String NameOfCandidates = "Name_Of_Candidates";
        public static String Party = "Party";
        public static String Address = "Address";
        public static String Age = "Age";
        public static String Occupation = "Occupation";
        public static String Category = "Category";
        public static String Caste = "Caste";
        public static String c_ID = "c_Id";
        public static String status = "status";
        public static String FIELD_1 = "FIELD_1";
        public static String FIELD_2 = "FIELD_2";
        public static String FIELD_3 = "FIELD_3";
        public static String FIELD_4 = "FIELD_4";
        public static String FIELD_5 = "FIELD_5";
    }


    /**
     * Many editable values come with a companion pair named ...CHNGETMSTMP / ...CHNGEMOBNO (or
     * similar), and each key is spelled exactly as its value. Copy a value from this list rather
     * than composing it from the pattern, since the suffixes vary (CHNGETMSTMP, CHANGETIMESTAMP,
     * CHANGETMSTAMP, TMSP).
     */
    public static class UpdateVoterList {
        public static String ID = "ID";

        /**
         * The field name adds "_ISSUED", but the value is just "caste_certificate".
         */
        public static String CASTE_CERTIFICATE_ISSUED = "caste_certificate";
        public static String RESIDENTIAL_ADDRESS = "residential_address";
        public static String HOUSE_LOCK = "house_lock";
        public static String SOCIETY_ID = "society_id";
        public static String LOCAL_BODY_ID = "local_body_id";
        public static String WARD_NO = "ward_no";
        public static String NEW_EPIC_ID = "new_epic_id";
        public static String USER_ID = "USER_ID";
        public static String CASTECATEGORY = "caste_category";
        public static String CASTE_NEW = "caste_new";
        /**
         * Maps to "voter_status_new", unlike WardChart.VOTER_STATUS, whose value is
         * "VOTER_STATUS".
         */
        public static String VOTER_STATUS = "voter_status_new";
        public static String VOTED = "voted";
        /**
         * AVAILABLE and IS_INFORMATION_CORRECT hold lower-case values, while most of the fields
         * below are upper-case.
         */
        public static String AVAILABLE = "available";
        public static String IS_INFORMATION_CORRECT = "is_information_correct";

        /**
         * SRNO, ACNO, IDCARD_ID and PART_NO hold the same strings as the VoterListDownload fields
         * of the same names.
         */
        public static String SRNO = "SRNO";
        public static String COLORCHANGE = "COLORCHANGE";
        public static String COLORCHANGETMSTAMP = "COLORCHANGETMSTAMP";
        public static String COLORCHANGEMOBNO = "COLORCHANGEMOBNO";
        public static String ACNO = "ACNO";
        public static String MOVETOVOTE = "move_to_vote";
        public static String MOVETOVOTETIMESTAMP = "move_to_vote_time_stamp";
        public static String MOVETOVOTECHANGEMONO = "move_to_vote_change_mo_no";
        public static String VIP = "vip";
        /**
         * ISVOTED is a separate key from VOTED ("voted") above, so the two do not resolve to one
         * name.
         */
        public static String ISVOTED = "ISVOTED";
        public static String ISVOTEDTMSTMP = "ISVOTEDTMSTMP";
        public static String ISVOTEDCHANGEMOBNO = "ISVOTEDCHANGEMOBNO";
        public static String REPRESENTATIVEID = "REPRESENTATIVEID";
        public static String REPRESENTATIVEMOBNO = "REPRESENTATIVEMOBNO";
        public static String REPRESENTATIVEMOBNOCHNGETMSTMP = "REPRESENTATIVEMOBNOCHNGETMSTMP";
        public static String REPRESENTATIVEMOBNOCHNGEMOBNO = "REPRESENTATIVEMOBNOCHNGEMOBNO";
        public static String REFMOBNO = "REFMOBNO";
        public static String VOTERMOBNO = "VOTERMOBNO";
        public static String VOTERMOBNOCHNGETMSTMP = "VOTERMOBNOCHNGETMSTMP";
        public static String VOTERMOBNOCHNGEMOBNO = "VOTERMOBNOCHNGEMOBNO";
        public static String IDCARD_ID = "IDCARD_ID";
        public static String ISVERIFIED = "ISVERIFIED";
        public static String ISVERIFIEDTMSTMP = "ISVERIFIEDTMSTMP";
        public static String ISVERIFIEDCHANGEMOBNO = "ISVERIFIEDCHANGEMOBNO";
        public static String AREA = "AREA";
        public static String USERMOBNO = "USERMOBNO";
        public static String EXPECTEDVOTINGTIME = "EXPECTEDVOTINGTIME";
        public static String EXPECTEDVOTINGTIMECHNGETMSTMP = "EXPECTEDVOTINGTIMECHNGETMSTMP";
        public static String EXPECTEDVOTINGTIMECHNGEMOBNO = "EXPECTEDVOTINGTIMECHNGEMOBNO";
        public static String FIELD1 = "FIELD1";
        public static String FIELD2 = "FIELD2";
        public static String FIELD3 = "FIELD3";
        public static String FIELD4 = "FIELD4";
        public static String FIELD5 = "FIELD5";
        public static String FIELD6 = "FIELD6";
        public static String FIELD7 = "FIELD7";
        public static String FIELD8 = "FIELD8";
        public static String FIELD9 = "FIELD9";
        public static String FIELD10 = "FIELD10";
        public static String FIELD11 = "FIELD11";
        public static String FIELD12 = "FIELD12";
        public static String FIELD13 = "FIELD13";
        public static String FIELD14 = "FIELD14";
        public static String FIELD15 = "FIELD15";
        public static String DESCRIPTION = "DESCRIPTION";
        public static String DESCRIPTIONCHNGETMSTMP = "DESCRIPTIONCHNGETMSTMP";
        public static String DESCRIPTIONCHNGEMOBNO = "DESCRIPTIONCHNGEMOBNO";
        public static String ADDRESS = "ADDRESS";
        /**
         * Value and field name share this spelling ("ADDREESCHNGETMSP"), and the mobile-number key
         * beside it uses "CNGE". Both must stay as written.
         */
        public static String ADDREESCHNGETMSP = "ADDREESCHNGETMSP";
        public static String ADDRESSCNGEMOBNO = "ADDRESSCNGEMOBNO";
        public static String OCCUPATION = "OCCUPATION";
        public static String OCCUPATIONCHANGETIMESTAMP = "OCCUPATIONCHANGETIMESTAMP";
        public static String OCCUPATIONCHANGEMOBNO = "OCCUPATIONCHANGEMOBNO";
        public static String HAPPYPOINTVALUE = "HAPPYPOINTVALUE";
        public static String HAPPYPOINTVALUECHNGETMSTMP = "HAPPYPOINTVALUECHNGETMSTMP";
        public static String HAPPYPOINTVALUECHNGEMOBNO = "HAPPYPOINTVALUECHNGEMOBNO";
        public static String PAINPOINTVALUE = "PAINPOINTVALUE";
        public static String PAINPOINTVALUECHNGETMSTMP = "PAINPOINTVALUECHNGETMSTMP";
        public static String PAINPOINTVALUECHNGEMOBNO = "PAINPOINTVALUECHNGEMOBNO";
        public static String REWARDID = "REWARDID";
        public static String PARTYCHNGETMSTMP = "PARTYCHNGETMSTMP";
        public static String PARTYCHNGEMOBNO = "PARTYCHNGEMOBNO";
        public static String DATEOFBIRTH = "DATEOFBIRTH";
        public static String DATEOFBIRTHCHNGETMSTMP = "DATEOFBIRTHCHNGETMSTMP";
        public static String DATEOFBIRTHCHNGEMOBNO = "DATEOFBIRTHCHNGEMOBNO";
        public static String DATEOFMARRIAGE = "DATEOFMARRIAGE";
        public static String DATEOFMARRIAGECHNGETMSTMP = "DATEOFMARRIAGECHNGETMSTMP";
        public static String DATEOFMARRIAGECHNGEMOBNO = "DATEOFMARRIAGECHNGEMOBNO";
        /**
         * CASTE's change keys use CHANGE, while its value key CASTE and CASTE_NEW appear elsewhere
         * in this group.
         */
        public static String CASTECHANGETIMESTMP = "CASTECHANGETIMESTMP";
        public static String CASTECHANGEMOBNO = "CASTECHANGEMOBNO";
        public static String ADHARNOCHANGETMSTMP = "ADHARNOCHANGETMSTMP";
        public static String ADHARNOCHANGEMOBNO = "ADHARNOCHANGEMOBNO";
        public static String QUALIFICATION = "QUALIFICATION";
        public static String QUALIFICATIONCHANGETMSTAMP = "QUALIFICATIONCHANGETMSTAMP";
        public static String QUALIFICATIONCHANGEMOBNO = "QUALIFICATIONCHANGEMOBNO";
        /**
         * Lower-case values ("email", "family") sit among upper-case ones, and each must match
         * exactly as written.
         */
        public static String EMAIL = "email";
        public static String FAMILY = "family";
        public static String RELIGIONID = "RELIGIONID";
        public static String CASTE = "CASTE";
        public static String ADHARNO = "ADHARNO";
        public static String IMAGE = "IMAGE";
        /**
         * IMAGEINCOLUMN is a distinct key from IMAGE above.
         */
        public static String IMAGEINCOLUMN = "imageincolumn";
        public static String CONSENT_GIVEN = "consent_given";


        public static String VILLAGE = "village";
        public static String PDISTRICT = "pdistrict";
        public static String PTALUKA = "ptaluka";
        public static String PSTATE = "pstate";
        public static String RLATITUDE = "rlatitude";
        public static String RLONGITUDE = "rlongitude";

        public static String RESPONDED_NAME = "RESPONDED_NAME";
        public static String userMobileNo = "userMobileNo";
        public static String userFullName = "userFullName";

        /**
         * The lower-case "extrafieldN" keys are separate from FIELD1 to FIELD15.
         */
        public static String EXTRAFIELD1 = "extrafield1";
        public static String EXTRAFIELD2 = "extrafield2";
        public static String EXTRAFIELD3 = "extrafield3";
        public static String EXTRAFIELD4 = "extrafield4";

        public static String PART_NO = "PART_NO";

    }

}
