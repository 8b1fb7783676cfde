package com.alnovia.alnovia.managementnew.truevoter.beens;

/*
 * Nested classes that group the column name string constants for each table or data set.
 */
public class BaseColumn {

        /**
         * Each nested class groups the name strings for one data set. The fields are public static
         * but not final, so they are not compile-time constants: callers read the current value at
         * run time, and an assignment anywhere changes the name for every later reader.
         */
        public static class Voting {
        public static String CREATEDBY = "CREATEDBY";
        public static String CREATEDDATE = "CREATEDDATE";
        public static String BOOTHNO = "BOOTHNO";
        public static String WARDNO = "WARDNO";
        public static String STATUS = "STATUS";
        public static String IMEI = "IMEI";
        public static String MODIFIEDBY = "MODIFIEDBY";
        public static String MODIFIEDDATE = "MODIFIEDDATE";
        public static String DIST_ID = "DIST_ID";
        public static String TALUKA_ID = "TALUKA_ID";
        public static String LOCALBODY_ID = "LOCALBODY_ID";
        public static String VOTERS = "VOTERS";
        public static String TOTALVOTERS = "TOTALVOTERS";

    }

    public static class Employee {
        public static String ID = "ID";
        public static String REG_ID = "REG_ID";
        /**
         * The value "EMP_TYPE" differs from the field name. Stored data is keyed by the string
         * value, so renaming the field only affects Java callers, while editing the string changes
         * which column is addressed.
         */
        public static String EMPLOYEE_TYPE = "EMP_TYPE";
        public static String APPOINTMENT = "APPOINTMENT";
    }

    public static class GcmNotification {
        public static String MESSAGE = "MESSAGE";
        public static String DATE = "DATE";
        public static String TIME = "TIME";
        public static String STATUS = "STATUS";
        public static String FIELD_1 = "FIELD_1";
        public static String FIELD_2 = "FIELD_2";
        public static String FIELD_3 = "FIELD_3";
        public static String FIELD_4 = "FIELD_4";
        public static String FIELD_5 = "FIELD_5";
    }
    /**
     * Holds the same four values as GovernmentLogin, so a key built from either class compares
     * equal.
     */
    public static class LeaderLogin {
        public static String USER_ID = "USER_ID";
        public static String USER_NAME = "USER_NAME";
        public static String PASSWORD = "PASSWORD";
        public static String STATUS = "STATUS";
    }
    public static class GovernmentLogin {
        public static String USER_ID = "USER_ID";
        public static String USER_NAME = "USER_NAME";
        public static String PASSWORD = "PASSWORD";
        public static String STATUS = "STATUS";
    }

    /**
     * Matches LeaderLogin except that REG_ID takes the place of USER_ID.
     */
    public static class Login {
        public static String REG_ID = "REG_ID";
        public static String USER_NAME = "USER_NAME";
        public static String PASSWORD = "PASSWORD";
        public static String STATUS = "STATUS";
    }

    public static class Feedback {
        public static String REG_ID = "REG_ID";
        public static String SUBJECT = "SUBJECT";
        public static String MESSAGE = "MESSAGE";
        public static String TYPE = "TYPE";
        public static String INSERT_DATE = "INSERT_DATE";
    }
    /**
     * These values are mixed case, unlike most other classes here, and several differ from their
     * field names. FIRST_NAME is "F_NAME" and CCODE is "C_CODE", so look up the value, not the
     * field name, when matching stored columns.
     */
    public static class Control_Chart_Voter_List {
        public static String STATUS_TYPE = "Status_Type";
        public static String SERVER_ID = "Server_ID";
        public static String PART_NO = "Part_No";
        public static String PART_NO_OLD = "Part_No_Old";
        public static String SERIAL_NO_IN_PART = "Serial_No_In_Part";
        public static String SERIAL_NO_IN_PART_OLD = "Serial_No_In_Part_Old";
        public static String SECTION_NO = "Section_No";
        public static String SECTION_NO_OLD = "Section_No_Old";
        public static String HOUSE_NO = "House_No";
        public static String FIRST_NAME = "F_NAME";
        public static String LAST_NAME = "L_NAME";
        public static String NEW_SECTION_NO = "NEW_SECTION_NO";
        public static String NEW_SECTION_ID = "NEW_SECTION_ID";
        public static String ST_CODE = "ST_Code";
        public static String AC_NO = "Ac_No";
        public static String IDCARD_NO = "IdCard_NO";
        public static String CCODE = "C_CODE";
        public static String States = "States";
    }

    public static class UserRegistartion{
        public static String USER_NAME = "USER_NAME";
        public static String PASSWORD = "PASSWORD";
        /**
         * The stored key is "CNF_PASSWORD". The name fields below likewise use the short forms
         * "F_NAME", "M_NAME" and "L_NAME".
         */
        public static String CONFIRM_PASSWORD = "CNF_PASSWORD";
        public static String FIRST_NAME="F_NAME";
        public static String MIDDLE_NAME="M_NAME";
        public static String LAST_NAME="L_NAME";
        public static String MOBILE_NUMBER="MOBILE_NUMBER";
        public static String STATUS="STATUS";
    }

    public static class Registartion{
        public static String REG_ID = "REG_ID";
        public static String FULL_NAME = "FULL_NAME";
        public static String MOBILE_NUMBER = "MOBILE_NUMBER";
    }

    public static class OTP {
        public static String ID = "ID";
        public static String REG_ID = "REG_ID";
        public static String MOBILE_NUMBER = "MOBILE_NUMBER";
        public static String OTP = "OTP";
    }

    public static class Emergency_Contact {
        public static String REG_ID = "REG_ID";
        public static String PERSION_NAME = "PERSION_NAME";
        public static String MOBILE_NUMBER = "MOBILE_NUMBER";
        public static String RELATION = "RELATION";
    }
    public static class Security_Question {
        public static String REG_ID = "REG_ID";
        public static String QUESTION_ID = "QUESTION_ID";
        public static String ANSWER = "ANSWER";
    }


    public static class Profile {
        public static String REG_ID = "REG_ID";
        public static String USER_NAME = "USER_NAME";
        public static String FNAME = "FNAME";
        public static String MNAME = "MNAME";
        public static String LNAME = "LNAME";
        public static String ADDRESS = "ADDRESS";
        public static String DOB = "DOB";
        public static String AGE = "AGE";
        public static String PINCODE = "PINCODE";
        public static String MOBILE_NUMBER = "MOBILE_NUMBER";
        /**
         * The field is EMAILID but the value carries an underscore: "EMAIL_ID".
         */
        public static String EMAILID = "EMAIL_ID";
        public static String TALUKA = "TALUKA";
        public static String VILLAGE = "VILLAGE";
        public static String DISTRICT = "DISTRICT";
        public static String WARD = "WARD";
        public static String BOOTH_NO = "BOOTH_NO";
        public static String STATUS = "STATUS";
        public static String FIELD_1 = "FIELD_1";
        public static String FIELD_2 = "FIELD_2";
        public static String FIELD_3 = "FIELD_3";
        public static String FIELD_4 = "FIELD_4";
        public static String FIELD_5 = "FIELD_5";
        public static String POOLINGBOOTH_ADDRESS = "POOLINGBOOTH_ADDRESS";
        public static String IMEI_NUMBER = "IMEI_NUMBER";
        public static String VOTERLIST_SRNO = "VOTERLIST_SRNO";
        public static String VOTERLIST_PARTNO = "VOTERLIST_PARTNO";
        public static String EB_NO = "EB_NO";
        public static String RELATION_TYPE = "RELATION_TYPE";
        public static String RELATION_FNAME_E = "RELATION_FNAME_E";
        public static String RELATION_LNAME_E = "RELATION_LNAME_E";
        public static String RELATION_FNAME_M = "RELATION_FNAME_M";
        public static String RELATION_LNAME_M = "RELATION_LNAME_M";
        public static String PART_NO = "PART_NO";
        public static String UID_NO = "UID_NO";
        public static String SRNO = "SRNO";
        public static String ALTERNATE_MOBILE_NUMBER = "ALTERNATE_MOBILE_NUMBER";
        public static String STATUS_TYPE = "STATUS_TYPE";
        public static String RURALOrURBAN = "RURALOrURBAN";
        public static String LOCALBODY_TYPE = "LOCALBODY_TYPE";
        /**
         * "LOCALBODY_ID" is the same string as Voting.LOCALBODY_ID and LocalBoday.LOCALBODY_ID, so
         * keys from these classes are interchangeable.
         */
        public static String LOCALBODYID = "LOCALBODY_ID";
        public static String PHOTO = "PHOTO";
        public static String ACNO = "ACNO";
        public static String STREET_NAME = "STREET_NAME";
        public static String HOUSE_NO = "HOUSE_NO";
        /**
         * The value spells "OR" in capitals, unlike the mixed-case field name.
         */
        public static String BUILDING_OrSOCIETY_NAME = "BUILDING_OR_SOCIETY_NAME";
        public static String LAND_MARK = "LAND_MARK";
        public static String FULLNAME_E = "FULLNAME_E";
        /**
         * The value adds underscores the field name lacks: "SERIALNO_FOR_FINAL_LIST".
         * Search.SERIALNO_FORFINALLIST holds the same string.
         */
        public static String SERIALNO_FORFINALLIST = "SERIALNO_FOR_FINAL_LIST";
        public static String FNAME_M = "FNAME_M";
        public static String LNAME_M = "LNAME_M";
        /**
         * OLD_SERIALIN_WARD and SERIALNO_INWARD hold the same strings as the Search fields of the
         * same names.
         */
        public static String OLD_SERIALIN_WARD = "OLD_SERIALIN_WARD";
        public static String SERIALNO_INWARD = "SERIALNO_INWARD";
        public static String GENDER = "GENDER";
        public static String EPIC_ID = "EPIC_ID";
        public static String ALLOCATED_WARD = "ALLOCATED_WARD";
        public static String SECTION_NO = "SECTION_NO";
        public static String UPDATE_DATE = "UPDATE_DATE";
    }

    public static class Sub_Ids {
        public static String ID = "ID";
        public static String NAME_ENGLISH = "NAME_ENGLISH";
        public static String NAME_MARATHI = "NAME_MARATHI";
        public static String DESCRIPTION = "DESCRIPTION";

    }

    public static class Ids {
        public static String ID = "ID";
        public static String NAME_ENGLISH = "NAME_ENGLISH";
        public static String NAME_MARATHI = "NAME_MARATHI";
        public static String SUBID="SUB_ID";
        public static String IMAGE1="IMAGE1";
        public static String IMAGE2="IMAGE2";
        public static String IMAGE3="IMAGE3";
        public static String IMAGE4="IMAGE4";
        public static String IMAGE5="IMAGE5";

    }
    public static class LocalBoday {

        public static String LOCALBODY_ID = "LOCALBODY_ID";
        public static String NAME_ENGLISH = "NAME_ENGLISH";
        public static String NAME_MARATHI = "NAME_MARATHI";
        public static String TALUKA_ID = "TALUKA_ID";
        public static String DIST_ID = "DIST_ID";
        public static String MAIN_ID = "MAIN_ID";
        public static String LOCAL_BODY_TYPE = "LOCALBODY_TYPE";
        /**
         * This value is lower case ("ac_no"), unlike the rest of this class and unlike
         * Profile.ACNO ("ACNO").
         */
        public static String AC_NO = "ac_no";

    }
    public static class Taluka {
        public static String TALUKA_ID = "TALUKA_ID";
        public static String NAME_ENGLISH = "NAME_ENGLISH";
        public static String NAME_MARATHI = "NAME_MARATHI";
        public static String DIST_ID = "DIST_ID";

    }
    public static class District {
        public static String DIST_ID = "DIST_ID";
        public static String NAME_ENGLISH = "NAME_ENGLISH";
        public static String NAME_MARATHI = "NAME_MARATHI";
    }

    public static class FamilyDetailCOlumn
    {
        /**
         * Lower case "id", while Employee.ID, OTP.ID, Sub_Ids.ID and Ids.ID all use "ID". String
         * comparison in Java is case-sensitive, so these are distinct keys.
         */
        public static String Id="id";
        public static String ACNo="AcNo";
        public static String PartNo="PartNo";
        public static String LastName="LastName";
        public static String SectionNo="SectionNo";
        public static String HouseNo="HouseNo";
        public static String ServerId="ServerId";
        public static String Status="Status";

    }

    public static class MemberTableForVoterSlip
    {
        /**
         * The values here are lower case and equal to their field names.
         */
        public static String candidate1="candidate1";
        public static String candidate2="candidate2";
        public static String candidate3="candidate3";
        public static String candidate4="candidate4";
        public static String date="date";


    }


    public static class Search
    {
        public static String DistId="DistId";
        public static String LocalBodyId="LocalBodyId";
        public static String LocalBodyType="LocalBodyType";
        /**
         * The value is "Election_ID", with an underscore the field name lacks.
         */
        public static String ElectionID="Election_ID";
        public static String WardNo="WardNo";
        public static String NameOrIdCardWise="NameOrIdCardWise";
        public static String ELECTORAL_COLLEGE="ELECTORAL_COLLEGE";
        /**
         * The value is lower case "isdeleted", so it differs from the field name in both case and
         * underscore.
         */
        public static String IS_DELETED="isdeleted";
        /**
         * The value is "CreatedBy". Voting.CREATEDBY is the different string "CREATEDBY".
         */
        public static String CREATE_BY="CreatedBy";

        public static String ST_CODE="ST_CODE";
        /**
         * Lower case "state_id", while ST_CODE above stays upper case.
         */
        public static String STATE_ID="state_id";
        public static String PINCODE="PINCODE";
          public static String ELECTION_PROGRAM_ID_ONE="ELECTION_PROGRAM_ID_ONE";
        public static String ELECTION_PROGRAM_NAME_ONE="ELECTION_PROGRAM_NAME_ONE";
        public static String ELECTION_PROGRAM_ID_TWO="ELECTION_PROGRAM_ID_TWO";
        public static String ELECTION_PROGRAM_NAME_TWO="ELECTION_PROGRAM_NAME_TWO";
        public static String ELECTION_PROGRAM_ID_THREE="ELECTION_PROGRAM_ID_THREE";
        public static String ELECTION_PROGRAM_NAME_THREE="ELECTION_PROGRAM_NAME_THREE";
        public static String LOCAL_BODY_ID_ONE="LOCAL_BODY_ID_ONE";
        public static String LOCAL_BODY_NAME_ONE="LOCAL_BODY_NAME_ONE";
        public static String LOCAL_BODY_ID_TWO="LOCAL_BODY_ID_TWO";
        public static String LOCAL_BODY_NAME_TWO="LOCAL_BODY_NAME_TWO";
        public static String LOCAL_BODY_ID_THREE="LOCAL_BODY_ID_THREE";
        public static String LOCAL_BODY_NAME_THREE="LOCAL_BODY_NAME_THREE";
        public static String WARD_ID_ONE="WARD_ID_ONE";
        public static String WARD_NAME_ONE="WARD_NAME_ONE";
        public static String WARD_ID_TWO="WARD_ID_TWO";
        public static String WARD_NAME_TWO="WARD_NAME_TWO";
        public static String WARD_ID_THREE="WARD_ID_THREE";
        public static String WARD_NAME_THREE="WARD_NAME_THREE";
        public static String IDCARD_ID="IDCARD_ID";
        public static String ServerId="ServerId";
        public static String CASTNAME=" CASTNAME";
        public static String CASTE=" CASTE";
        public static String CATEGORY=" CATEGORY ";
        public static String OCCUPATION=" OCCUPATION";
        public static String FULLNAME_E="FULLNAME_E";
        public static String VUI_CODE="VUI_CODE";
        public static String AC_Name_En="AC_Name_En";
        public static String AC_Name_V1="AC_Name_V1";

        public static String ACNO="ACNO";
        public static String FVTM_TYPE="FVTM_TYPE";
        public static String FVTM_NO="FVTM_NO";
        public static String EB_NO="EB_NO";
        public static String AGE="AGE";
        public static String DOB="DOB";


        public static String SEX="SEX";
        public static String PHOTO="PHOTO";
        public static String HOUSE_NO="HOUSE_NO";
        public static String HADBAST_NO="HADBAST_NO";
        public static String PART_NO="PART_NO";
        public static String VOTER_STATUS="VOTER_STATUS";
        public static String QUALIFICATION="QUALIFICATION";
        public static String MOB_NUMBER=" MOB_NUMBER";
        public static String SRNO="SRNO";
        public static String FNAME_E="FNAME_E";
        public static String FIELD_1="FIELD_1";
        public static String FIELD_2="FIELD_2";
        public static String FIELD_3="FIELD_3";
        public static String FIELD_4="FIELD_4";
        public static String FIELD_5="FIELD_5";
        public static String FIELD_6="FIELD_6";
        public static String FIELD_7="FIELD_7";
        public static String FIELD_8="FIELD_8";
        public static String FIELD_9="FIELD_9";
         public static String FIELD_10="FIELD_10";
         public static String FIELD_11=" FIELD_11";
        /**
         * "SERIALNO_INPART" differs from the field name. It also differs from
         * Control_Chart_Voter_List.SERIAL_NO_IN_PART ("Serial_No_In_Part"), so the two address
         * different keys.
         */
        public static String SERIALNO_IN_PART="SERIALNO_INPART";
        /**
         * The value "SERIAL_NO_IN_BOOTH" has more underscores than the field name.
         */
        public static String SERIALNO_INBOOTH="SERIAL_NO_IN_BOOTH";
        public static String SERIALNO_INWARD="SERIALNO_INWARD";
        public static String SERIALNO_FORFINALLIST="SERIALNO_FOR_FINAL_LIST";
        public static String OLD_SERIALIN_WARD="OLD_SERIALIN_WARD";
         public static String CastId=" CastId";
        public static String CastName=" CastName";
        public static String CategoryId=" CategoryId";
        public static String REF_MOBNO=" REF_MOBNO";
        public static String USER_MOBNO=" USER_MOBNO";
        /**
         * The value is camel case "familyId".
         */
        public static String FAMILY_ID="familyId";
        /**
         * The value is lower case with underscores: "primary_family_member".
         */
        public static String PRIMARY_FAMILY_MEMBER="primary_family_member";
        public static String ALLOCATED_WARD="ALLOCATED_WARD";
        public static String SECN_CATY="SECN_CATY";
        public static String STATUS_TYPE="STATUS_TYPE";
        /**
         * BOOTHNAME and BOOTHADDRESS map to "BOOTH_NAME" and "BOOTH_ADDRESS". BOOTH_NO further
         * down maps to "BOOTH_NO", the same string as Profile.BOOTH_NO.
         */
        public static String BOOTHNAME="BOOTH_NAME";
        public static String BOOTHADDRESS="BOOTH_ADDRESS";
        public static String STARTSL_NO="STARTSL_NO";
        public static String SEGMENT_NO="SEGMENT_NO";
        public static String SECTION_NO="SECTION_NO";
        public static String NEW_SECTION_NO="NEW_SECTION_NO";
        public static String NEW_SECTION_ADDRESS="NEW_SECTION_ADDRESS";
        public static String PROPOSED_WORD_NO="PROPOSED_WORD_NO";
        public static String RELATIVE_NAME="RELATIVE_NAME";
        public static String Part_Name_V1="Part_Name_V1";
        public static String Part_Name_En="Part_Name_En";

        /**
         * These three values are lower case, unlike the surrounding upper-case constants.
         */
        public static String section_id="section_id";
        public static String section_name_v1="section_name_v1";
        public static String section_name_en="section_name_en";

        public static String VOTER_STATUS_CHANGED="VOTER_STATUS_CHANGED";
        public static String VOTER_PROPOSED_WORD_CHANGES="VOTER_PROPOSED_WORD_CHANGES";

        public static String RELATION_TYPE="RELATION_TYPE";
        public static String RELATION_FNAME_E="RELATION_FNAME_E";
        public static String RELATION_LNAME_E="RELATION_LNAME_E";
        public static String RELATION_FNAME_M="RELATION_FNAME_M";
        public static String RELATION_LNAME_M="RELATION_LNAME_M";
        public static String FNAME_M="FNAME_M";
         public static String LNAME_E="LNAME_E";
         public static String LNAME_M="LNAME_M";
        public static String VOTERMOBILENO="VOTERMOBILENO";
        public static String UPDATE_STATUS=" UPDATE_STATUS";

        public static String PARTY_ID=" PARTY_ID";
        public static String Status=" Status";
        public static String PARTY_COLORID=" PARTY_COLORID";
        public static String STATUSASSIGN="STATUSASSIGN";
        /**
         * "Dist_no" is a separate key from District_ID below and from the "DIST_ID" used by
         * Voting, LocalBoday, Taluka and District.
         */
        public static String Dist_no="Dist_no";

         public static String District_Name_V1="District_Name_V1";
        public static String District_Name_En="District_Name_En";
        public static String District_ID="District_ID";

        /**
         * Lower case "srv_dob" and "srv_religion". They are distinct from DOB ("DOB") above.
         */
        public static String SRV_DOB="srv_dob";
        public static String SRV_RELIGION="srv_religion";

        public static String HOUSE_NO_S="HOUSE_NO_S";

        /**
         * The BOOTH_*_ONE, _TWO and _THREE groups follow the same pattern as the ELECTION_PROGRAM,
         * LOCAL_BODY and WARD triples: one name, id and detail set per slot. Adding a fourth slot
         * means adding every member of the group.
         */
        public static String BOOTH_ADDRESS_ONE="BOOTH_ADDRESS_ONE";
        public static String BOOTH_NAME_ONE="BOOTH_NAME_ONE";
        public static String BOOTH_ID_ONE="BOOTH_ID_ONE";

        public static String BOOTH_LATITUDE_ONE="BOOTH_LATITUDE_ONE";
         public static String BOOTH_LONGITUDE_ONE="BOOTH_LONGITUDE_ONE";
        public static String BOOTH_ADDRESS_TWO="BOOTH_ADDRESS_TWO";
        public static String BOOTH_NAME_TWO="BOOTH_NAME_TWO";
        public static String BOOTH_ID_TWO="BOOTH_ID_TWO";
        public static String BOOTH_LATITUDE_TWO="BOOTH_LATITUDE_TWO";
        public static String BOOTH_LONGITUDE_TWO="BOOTH_LONGITUDE_TWO";
        public static String BOOTH_ADDRESS_THREE="BOOTH_ADDRESS_THREE";
         public static String BOOTH_NAME_THREE="BOOTH_NAME_THREE";
        public static String BOOTH_ID_THREE="BOOTH_ID_THREE";
         public static String BOOTH_LATITUDE_THREE="BOOTH_LATITUDE_THREE";
        public static String BOOTH_LONGITUDE_THREE="BOOTH_LONGITUDE_THREE";
         public static String BOOTH_NO="BOOTH_NO";


    }
}
