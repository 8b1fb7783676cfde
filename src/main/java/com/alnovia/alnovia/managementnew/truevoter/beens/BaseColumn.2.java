package com.alnovia.alnovia.managementnew.truevoter.beens;

// Nested classes that declare constant column names for a range of database tables and forms.
public class BaseColumn {

    /**
     * These fields are not final, so every use reads the current value, and an assignment anywhere
     * changes the name for all later readers. The final fields in this file are compile-time
     * constants and are copied into the classes that use them, so changing one means those classes
     * must be recompiled.
     */
    public static class NotificationCols {
        public static String ID = "id";
        public static String USER_NAME = "user_name";
        public static String MOB = "mob";
        public static String TITLE = "title";
        public static String BODY = "body";
        public static String IMAGE = "image";
    }
    /**
     * Each field here also appears in VoterTurnerDetails with the same string. Nothing ties the
     * two classes together, so a shared name that must change has to be edited in both.
     */
    public static class CandidateSearchResultHistory {

        /**
         * ID is upper case here and in VoterTurnerDetails, whereas most other classes use id or
         * Id.
         */
        public static String ID = "ID";



        public  static String DISTID="DISTID"	;
        public static String DIST_NAME="DistName"	;
        public  static String TALUKAID="TALUKAID"	;
        public static String TALUKA_NAME="TalukaName"	;

        public  static String LOCALBODYID	="LOCALBODYID"	;
        public static String LOCAL_BODY_NAME="LocalBodyName"	;

        public  static String WARDNO="WARDNO"	;

        public  static String DEVICEID="DEVICEID"	;
        public  static String PERCENTAGE="PERCENTAGE"	;
        public  static String STATUS="STATUS"	;
        public  static String TIME="TIME"	;
        /**
         * CREATEDBY, CREATEDDATE and TYPE hold mixed-case strings, while the rest of this class is
         * upper case. Each string must be matched character for character.
         */
        public  static String CREATEDBY="CreatedBy"	;
        public  static String CREATEDDATE="CreatedDate"	;

        public  static String TYPE="Type"	;
        public  static String SERVERID="SERVERID"	;

        public  static String TOTALVOTERS="TOTALVOTERS"	;


        public  static String LOCALBODY="LOCALBODY"	;


    }
    public static class Ask_Question {

        public static final String ID = "id";
        public static final String TOMOBILENO = "tomobileno";
        /**
         * The field is USERMOBILENO, but its string is just mobileno, and TOMOBILENO holds
         * tomobileno. Mixing the two field names swaps the sender and target columns.
         */
        public static final String USERMOBILENO = "mobileno";
        public static final String NAME = "name";
        public static final String MSG = "msg";
        public static final String TIME = "time";
        public static final String SERVER_ID = "server_id";
        public static final String DATE = "date";
        public static final String QUESTIONID = "questionid";
        public static final String STATUS = "status";
        public static final String VIDEO_ID = "video_id";


    }
    public static class Live_Video_Stream {
        public static final String ID = "id";
        public static final String Exam_Id = "exam_id";
        public static final String Exam_Group_Id = "exam_group_id";
        public static final String videoTitle = "videotitle";
        public static final String description = "description";
        /**
         * The field is named CREATEDBY, but the string it holds is teacher_mobile_number. Code
         * that uses this constant reads and writes that column, whatever the field name suggests.
         */
        public static final String CREATEDBY = "teacher_mobile_number";
        public static final String Heading = "Heading";
        public static final String Realease_Date = "realease_date";
        public static final String Realease_Time = "realease_time";

        /**
         * Video_Url and Video_Time map to the short names url and time, not to names that repeat
         * the field.
         */
        public static final String Video_Url = "url";
        public static final String Video_Time = "time";
        public static final String STATE = "state";
        public static final String UDSCICODE = "udscicode";
        public static final String DITSRICT = "district";


        public static final String TALUKA = "taluka";
        public static final String Standard = "standard";
        public static final String Class = "class";
        public static final String Language = "language";
        public static final String Author_Name = "author_name";

        /**
         * From this line on the strings switch from lower case to upper or mixed case: CATEGORY,
         * ChanelName, Craeteddate and ServerId. Each must be used exactly as spelled, because a
         * lower-case form is a different string.
         */
        public static final String CATEGORY = "CATEGORY";
        public static final String ChanelName = "ChanelName";
        public static final String Craeteddate = "Craeteddate";

        public static final String ServerId = "ServerId";

        public static final String ROLEID = "roleid";


    }
    /**
     * The unnumbered expenseid sits beside expenseid1 to expenseid3, which makes four separate
     * names rather than a range that starts at 1.
     */
    public static class EXP_ID {
        public static final String ID = "id";
        public static final String EXPENSEID = "expenseid";
        public static final String EXPENSEID1 = "expenseid1";
        public static final String EXPENSEID2 = "expenseid2";
        public static final String EXPENSEID3 = "expenseid3";

    }
    public static class HelpCols {
        public static final String ID = "id";
        public static final String KEYWORD = "keyword";
        public static final String TITLE = "title";
        public static final String HELP_KEY = "help_key";
        public static final String VIDEO_URL = "video_url";
        public static final String IS_ACTIVE = "is_active";
        public static final String SERVER_ID = "server_id";
        /**
         * The field PAGEID holds page_id, with an underscore that the field name lacks.
         */
        public static final String PAGEID = "page_id";
    }

    public static class HelpDescCols {
        public static final String ID = "id";
        public static final String DESCRIPTION = "description";
        public static final String IMAGE = "image";
        public static final String VIDEO = "video";
        /**
         * This is the only name in the class that refers to a server id under another prefix. Its
         * string is help_id_server, not server_id.
         */
        public static final String HELP_ID_SERVER = "help_id_server";
    }

    public static class RoLocalBodyCols {
        /**
         * RoLocalBodyCols spells the body id as local_body_id. ExpenseDataCols,
         * DefineLocalBodyCols and the mapper classes use localbody_id, and VoterCountCols uses
         * lb_id, so a column name taken from one class will not match a table built from another.
         */
        public static final String EPID = "epid";
        public static final String ID = "id";
        public static final String DIST_ID = "dist_id";
        public static final String LOCAL_BODY_ID = "local_body_id";
        public static final String STATE_ID = "state_id";
        public static final String LOCAL_BODY_NAME = "local_body_name";
        public static final String LOCAL_BODY_TYPE = "local_body_type";
        public static final String SERVER_ID = "server_id";
    }
    public static class ExpenseDataCols {
        public static final String ID = "id";
        public static final String EPID = "epid";
        public static final String SERVER_ID = "server_id";
        public static final String STATE_ID = "state_id";
        public static final String DIST_ID = "dist_id";
        public static final String TALUKA_ID = "taluka_id";
        public static final String LOCALBODY_ID = "localbody_id";
        public static final String LOCALBODY_NAME = "localbody_name";
        public static final String EMC_COUNT = "emc_count";
        public static final String OBJECTION = "objection";
        public static final String DEVIATION = "deviation";
        public static final String EXPENSE_PRINT = "expense_print";

    }


    public static class DefineLocalBodyCols {
        public static String STATE_ID = "state_id";
        public static String ELECTION_DATE = "election_date";
        public static String FIRST_MEETING_DATE = "first_meeting_date";
        public static String GP_TYPE = "gp_type";
        public static String LOCALBODY_TYPE = "localbody_type";
        public static String ASSEMBLY_ID = "assembly_id";
        public static String SCHEDULE_AREA = "schedule_area";
        public static String TALUKA_ID = "taluka_id";
        public static String POPULATION = "population";
        public static String SC_POPULATION = "sc_population";
        public static String ST_POPULATION = "st_population";
        public static String DIST_ID = "dist_id";
        public static String EXPIRY_DATE = "expiry_date";
        public static String TOTAL_SEATS = "total_seats";
        public static String NO_OF_WARDS = "no_of_wards";
        public static String NO_OF_GEN_SEATS = "no_of_gen_seats";
        public static String NO_OF_ST_SEATS = "no_of_st_seats";
        /**
         * The strings for the women seat counts use woman, not women, in all four entries. Only
         * the string matters, and the field names do not change it.
         */
        public static String NO_OF_ST_WOMEN_SEATS = "no_of_st_woman_seats";
        public static String NO_OF_SC_WOMEN_SEATS = "no_of_sc_woman_seats";
        public static String NO_OF_GEN_WOMEN_SEATS = "no_of_gen_woman_seats";
        public static String NO_OF_SC_SEATS = "no_of_sc_seats";
        public static String NO_OF_BCC_SEATS = "no_of_bcc_seats";
        public static String NO_OF_BCC_WOMEN_SEATS = "no_of_bcc_woman_seats";
        public static String CREATED_DATE = "created_date";
        public static String CREATED_BY = "create_by";
        public static String MODIFIED_DATE = "modified_date";
        public static String MODIFIED_BY = "modified_by";
        public static String ID = "id";
        public static String SERVER_ID = "server_id";
        public static String UPLOAD_STATUS = "upload_status";
        public static String LOCALBODY_NAME = "localbody_name";
        public static String LOCALBODY_NAME_MARATHI = "localbody_name_marathi";
        public static String LOCALBODY_ID = "localbody_id";
        public static String VILLAGE_ID = "village_id";
    }

    public static class AddMemberCols {
        public static String ID = "id";
        public static String MEMBER_NAME = "member_name";
        public static String MEMBER_NAME_MAR = "member_name_mar";
        public static String MEMBER_MOB = "member_mob";
        public static String GENDER = "gender";
        public static String ROLE = "role";
        public static String EDUCATION = "education";
        public static String DOB = "dob";
        public static String AGE = "age";
        public static String MEMBER_TYPE = "member_type";
        public static String RESERVATION_TYPE = "reservation_type";
        public static String STATUS = "status";
        public static String RESIGN_REASON = "resign_reason";
        public static String RESIGN_DATE = "resign_date";
        public static String RES_FILL_VACANCY = "res_fill_vacancy";
        public static String BYELECTION_DATE = "byelection_date";
        public static String BYELECTION_TAKEN = "byelection_taken";
        public static String EXPIRY_DATE = "expiry_date";
        public static String DISQUALIFICATION_DATE = "disqualification_date";
        public static String DISQUALIFICATION_REASON = "disqualification_reason";
        public static String DISQUALIFICATION_AUTHORITY = "disqualification_authority";
        public static String DESCRIPTION = "description";
        public static String APPEAL_CASE_NO = "appeal_case_no";
        public static String COURT_ORDER = "court_order";
        public static String APPEAL_FILL = "appeal_fill";
        public static String DEATH_DATE = "death_date";
        public static String CREATED_DATE = "created_date";
        public static String CREATED_BY = "create_by";
        public static String MODIFIED_DATE = "modified_date";
        public static String MODIFIED_BY = "modified_by";
        public static String SERVER_ID = "server_id";
        public static String UPLOAD_STATUS = "upload_status";
        public static String WARD_NO = "ward_no";
        public static String SEAT_NO = "seat_no";
        /**
         * This is the only camelCase string in the class, while every other name is lower case
         * with underscores. Keep the exact case when this name is built or compared by hand.
         */
        public static String ELECTION_DATE_ID = "electionDateId";
    }

    public static class AssemblyMapperCols {
        public static String ID = "id";
        public static String LOCALBODY_ID = "localbody_id";
        public static String ASSEMBLY_ID = "assembly_id";
    }

    /**
     * TalukaMapperCols and VillageMapperCols have the same shape: id, localbody_id, a linked id
     * and a linked name. AssemblyMapperCols has no name column.
     */
    public static class TalukaMapperCols {
        public static String ID = "id";
        public static String LOCALBODY_ID = "localbody_id";
        public static String TALUKA_ID = "taluka_id";
        public static String TALUKA_NAME = "taluka_name";
    }

    public static class VillageMapperCols {
        public static String ID = "id";
        public static String LOCALBODY_ID = "localbody_id";
        public static String VILLAGE_ID = "village_id";
        public static String VILLAGE_NAME = "village_name";
    }

    /**
     * Apart from the extra booth, gender and record-type names, this class repeats
     * CandidateSearchResultHistory, including its mixed-case CreatedBy, CreatedDate and Type
     * strings.
     */
    public static  class VoterTurnerDetails {

        public static String ID = "ID";



        public  static String DISTID="DISTID"	;
        public static String DIST_NAME="DistName"	;
        public  static String TALUKAID="TALUKAID"	;
        public static String TALUKA_NAME="TalukaName"	;

        public  static String LOCALBODYID	="LOCALBODYID"	;
        public static String LOCAL_BODY_NAME="LocalBodyName"	;

        public  static String WARDNO="WARDNO"	;
        public  static String BOOTHNO="BOOTHNO"	;
        public  static String MALE="MALE"	;
        public  static String FEMALE="FEMALE"	;
        public  static String OTHER="OTHER"	;
        public  static String DEVICEID="DEVICEID"	;
        public  static String PERCENTAGE="PERCENTAGE"	;
        public  static String STATUS="STATUS"	;
        public  static String TIME="TIME"	;
        public  static String CREATEDBY="CreatedBy"	;
        public  static String CREATEDDATE="CreatedDate"	;

        public  static String TYPE="Type"	;
        /**
         * RECORDTYPE, BOOTHNO, MALE, FEMALE and OTHER exist only in this class. Every other field
         * matches CandidateSearchResultHistory value for value, but the two classes are unrelated,
         * so changing a string in one leaves the other unchanged.
         */
        public  static String RECORDTYPE="RECORDTYPE"	;
        public  static String SERVERID="SERVERID"	;

        public  static String TOTALVOTERS="TOTALVOTERS"	;


        public  static String LOCALBODY="LOCALBODY"	;





    }
    public static  class DownloadNewsNotification {
        /**
         * Every string here is PascalCase except localBodyId, which starts in lower case.
         */
        public static String Id = "Id";
        public static String Header = "Header";
        public static String Description = "Description";
        public static String Colored = "Colored";
        public static String CreatedBy = "CreatedBy";
        public static String CreatedDate = "CreatedDate";
        public static String ModifiedBy = "ModifiedBy";
        public static String ModifiedDate = "ModifiedDate";
        public static String NewsScope = "NewsScope";
        public static String DistrictId = "DistrictId";
        public static String localBodyId = "localBodyId";




    }
    /**
     * The strings mix cases: id and localBodyId begin in lower case, and the rest begin in upper
     * case. The field votersCounts holds VotersCount, without the final s.
     */
    public static class VotersCountBaseclass {
        public static String id = "id";
        public static String officersName = "OfficersName";
        public static String localBodyName = "localBodyName";
        public static String wardNo = "WardNo";
        public static String partNo = "PartNo";
        public static String officerMobNo = "OfficerMobNo";
        public static String present = "Present";
        public static String acNo = "AcNo";
        public static String votersCounts = "VotersCount";
        public static String localBodyId = "localBodyId";



    }
    public static class electionprogram {
        public static String status = "status";
        public static String serverid = "serverid";

        public static String electionPrgmId = "electionPrgmId";
        public static String electionPrgmName = "electionPrgmName";
        public static String electionTypeNew = "electionTypeNew";

        /**
         * Each stage has a pair of names, one ending in st and one ending in et. Adding a stage
         * means adding both names.
         */
        public static String nominationformfillingst = "nominationformfillingst";
        public static String nominationformfillinget = "nominationformfillinget";
        public static String nominationsymbolallotementst = "nominationsymbolallotementst";
        public static String nominationsymbolallotementet = "nominationsymbolallotementet";
        public static String nominationsubmissionst = "nominationsubmissionst";
        public static String nominationsubmissionet = "nominationsubmissionet";
        public static String nominationscrutinyst = "nominationscrutinyst";
        public static String nominationscrutinyet = "nominationscrutinyet";
        public static String nominationwithdrawalst = "nominationwithdrawalst";
        public static String nominationwithdrawalet = "nominationwithdrawalet";
        public static String materialdistributionst = "materialdistributionst";
        public static String materialdistributionet = "materialdistributionet";
        public static String affidavitfillingst = "affidavitfillingst";
        public static String affidavitfillinget = "affidavitfillinget";
        public static String pollingdayst = "pollingdayst";
        public static String pollingdayet = "pollingdayet";
        public static String countingdayst = "countingdayst";
        public static String countingdayet = "countingdayet";
        public static String declarationofresultst = "declarationofresultst";
        public static String declarationofresultet = "declarationofresultet";
        public static String totalexpenditurest = "totalexpenditurest";
        public static String totalexpenditureet = "totalexpenditureet";
        public static String disqualificationst = "disqualificationst";
        public static String disqualificationet = "disqualificationet";
        public static String LocalBodyId = "LocalBodyId";
        public static String LocalBodyType = "LocalBodyType";

        /**
         * These ro names give affidavit filling and nomination form filling a second st/et pair,
         * next to the pairs declared above.
         */
        public static String affidavitfillingrost = "affidavitfillingrost";
        public static String affidavitfillingroet = "affidavitfillingroet";
        public static String nominationformfillingrost = "nominationformfillingrost";
        public static String nominationformfillingroet = "nominationformfillingroet";


    }
    public static  class SectionAddress {

        public static String Id = "Id";
        public static String MasterId = "MasterId";
        public static String PartNo = "PartNo";
        public static String SectionNo = "SectionNo";
        public static String SectionID = "SectionID";
        public static String SectionAddress = "SectionAddress";
        public static String Pincode = "Pincode";
        public static String Position = "Position";
        public static String Status = "Status";
        public static String MergeSection = "MergeSection";
        public static String NewSectionNo = "NewSectionNo";
        public static String NewSectionAddress = "NewSectionAddress";
        public static String Latitude = "Latitude";
        public static String Longitude = "Longitude";
        public static String UploadStatus = "UploadStatus";
        public static String MobileNo = "MobileNo";
        public static String RefMobno = "RefMobno";
        public static String CreatedBy = "CreatedBy";
        public static String ModifiedBy = "ModifiedBy";
        /**
         * The string is ECIServetID, exactly as spelled here, and the same value appears in
         * SectionAddressControl.
         */
        public static String ECIServetID = "ECIServetID";
        public static String Locality = "Locality";
        public static String StreetName = "StreetName";
        public static String Landmark = "Landmark";
        public static String BuildingName = "BuildingName";
        public static String SocietyName = "SocietyName";
        public static String VoterCount = "VoterCount";
        public static String LocationByApp = "LocationByApp";
        public static String ServerId = "ServerId";
        public static String AcNo = "AcNo";

        /**
         * Only SectionAddress declares this name, and SectionAddressControl has no counterpart for
         * it.
         */
        public static String isUpdateAddress = "isUpdateAddress";



    }

    /**
     * This class has the same names and strings as SectionAddress, except that it has no
     * isUpdateAddress. Keep the two aligned by hand, because neither one is derived from the
     * other.
     */
    public static  class SectionAddressControl {

        public static String Id = "Id";
        public static String MasterId = "MasterId";
        public static String PartNo = "PartNo";
        public static String SectionNo = "SectionNo";
        public static String SectionID = "SectionID";
        public static String SectionAddress = "SectionAddress";
        public static String Pincode = "Pincode";
        public static String Position = "Position";
        public static String Status = "Status";
        public static String MergeSection = "MergeSection";
        public static String NewSectionNo = "NewSectionNo";
        public static String NewSectionAddress = "NewSectionAddress";
        public static String Latitude = "Latitude";
        public static String Longitude = "Longitude";
        public static String UploadStatus = "UploadStatus";
        public static String MobileNo = "MobileNo";
        public static String RefMobno = "RefMobno";
        public static String CreatedBy = "CreatedBy";
        public static String ModifiedBy = "ModifiedBy";
        public static String ECIServetID = "ECIServetID";
        public static String Locality = "Locality";
        public static String StreetName = "StreetName";
        public static String Landmark = "Landmark";
        public static String BuildingName = "BuildingName";
        public static String SocietyName = "SocietyName";
        public static String VoterCount = "VoterCount";
        public static String LocationByApp = "LocationByApp";
        public static String ServerId = "ServerId";
        public static String AcNo = "AcNo";



    }
    public static  class nominationIds {

        public static String UID = "uId";
        public static String WORDID = "wordid";
        /**
         * The field NominationIds holds the singular nominationId, and WORDID holds wordid.
         */
        public static String NominationIds = "nominationId";
        public static String NominationRegNo = "nominationRegNo";
        public static String ELECTIONPROGRAM = "electionProgram";
        public static String SYMBOL_ALLOTED = "symbol_alloted";
        public static String Id = "Id";
        public static String WITHDRAWAL_STATUS = "withdrawal_status";
    }


    public static class localEpicTable {
        /**
         * The class uses EpId, while RoLocalBodyCols, ExpenseDataCols and VoterCountCols use epid.
         * The same idea is stored under two spellings.
         */
        public static String EpicNo = "EpicNo";
        public static String CreatedBy = "CreatedBy";
        public static String ModifiedBy = "ModifiedBy";
        public static String DistrictId = "DistrictId";
        public static String AssemblyId = "AssemblyId";
        public static String LocalBodyID = "LocalBodyID";
        public static String LocalBodyType = "LocalBodyType";
        public static String DistrictName = "DistrictName";
        public static String UserType = "UserType";
        public static String ACNO = "ACNO";
        public static String EpicCount = "EpicCount";
        public static String AdharNo = "AdharNo";
        public static String Name = "Name";
        public static String MobileNo = "MobileNo";
        public static String EmailId = "EmailId";
        public static String Col_1 = "Col_1";
        public static String EpId = "EpId";


    }

    public static  class groupExpenseTable {


        public static String count = "count";
        public static String id = "id";


        /**
         * Members, shares, uids and statuses each run from 1 to 5, and the same number across
         * these groups describes the same slot. There is no sixth slot, so a sixth entry needs a
         * new name in every group.
         */
        public static String member1 = "member1";
        public static String member2 = "member2";
        public static String member3 = "member3";
        public static String member4 = "member4";
        public static String member5 = "member5";


        public static String total = "total";
        public static String share1 = "share1";
        public static String share2 = "share2";
        public static String share3 = "share3";
        public static String share4 = "share4";
        public static String share5 = "share5";


        public static String date = "date";
        public static String uid1 = "uid1";
        public static String uid2 = "uid2";
        public static String uid3 = "uid3";
        public static String uid4 = "uid4";
        public static String uid5 = "uid5";


        public static String status1 = "status1";
        public static String status2 = "status2";
        public static String status3 = "status3";
        public static String status4 = "status4";
        public static String status5 = "status5";


        public static String flag = "flag";
        public static String flagstatus = "flagstatus";


        public static String entrycount = "entrycount";
        public static String programname = "programname";

        public static String serverid = "serverid";

    }


    public static class MaterialAvailCols {
        public static String ID = "id";
        public static String DIST_ID = "dist_id";
        public static String IMEI = "imei";
        public static String ORDER_NO = "order_no";
        public static String DATE = "date";
        public static String BILL_NO = "bill_no";
        public static String MATERIAL_TYPE = "material_type";
        public static String BATTERY = "battery";
        public static String CONTROL_UNIT = "control_unit";
        public static String BALLET_UNIT = "ballet_unit";
        public static String MEMORY_UNIT = "memory_unit";
        public static String PATTI_SEAL = "patti_seal";
        public static String BRASS_SEAL = "brass_seal";
        public static String MARKER_PEN = "marker_pen";
        public static String PAPER_SEAL = "paper_seal";
        public static String SPECIAL_TAG = "special_tag";
        public static String REMARK = "remark";
        /**
         * CREATED_BY holds create_by, not created_by, while CREATED_DATE keeps the full
         * created_date. DefineLocalBodyCols, AddMemberCols and VoterCountCols follow the same
         * pattern, so a name typed by hand in the longer form would not match.
         */
        public static String CREATED_BY = "create_by";
        public static String CREATED_DATE = "created_date";
        public static String MODIFIED_BY = "modified_by";
        public static String MODIFIED_DATE = "modified_date";
        /**
         * Each item counted above has a matching name ending in _remark, and these strings are
         * spelled exactly as the item names. Adding an item means adding both its count and its
         * remark name.
         */
        public static String BATTERY_REMARK = "battery_remark";
        public static String BALLET_UNIT_REMARK = "ballet_unit_remark";
        public static String CONTROL_UNIT_REMARK = "control_unit_remark";
        public static String MEMORY_UNIT_REMARK = "memory_unit_remark";
        public static String PATTI_SEAL_REMARK = "patti_seal_remark";
        public static String BRASS_SEAL_REMARK = "brass_seal_remark";
        public static String MARKER_PEN_REMARK = "marker_pen_remark";
        public static String PAPER_SEAL_REMARK = "paper_seal_remark";
        public static String SPECIAL_TAG_REMARK = "special_tag_remark";
        public static String UPLOAD_STATUS = "upload_status";
        public static String SERVER_ID = "server_id";
        public static String BALANCE = "balance";

    }

    public static class VoterCountCols {
        public static String ID = "id";
        public static String IMEI = "imei";
        public static String DIST_ID = "dist_id";
        public static String WARD_NO = "ward_no";
        public static String BOOTH_NO = "booth_no";
        public static String BOOTH_NAME = "booth_name";
        public static String LB_ID = "lb_id";
        public static String LB_NAME = "lb_name";
        public static String LB_TYPE = "lb_type";
        public static String PARTY_ID = "party_id";
        public static String EPID = "epid";
        public static String CREATED_DATE = "created_date";
        public static String CREATED_BY = "create_by";
        public static String MODIFIED_DATE = "modified_date";
        public static String MODIFIED_BY = "modified_by";
        public static String UPLOAD_STATUS = "upload_status";
        public static String SERVER_ID = "server_id";
        public static String BU_NO = "bu_no";
        public static String CU_NO = "cu_no";
        public static String MEMORY_NO = "memory_no";
        public static String CANDIDATE_ID = "candidate_id";
        public static String SEAT_NO = "seat_no";
        public static String CANDIDATE_NOM_ID = "candidate_nom_id";
        public static String CANDIDATE_NAME = "candidate_name";
        public static String TOTAL_VOTES = "total_votes";
    }

}
