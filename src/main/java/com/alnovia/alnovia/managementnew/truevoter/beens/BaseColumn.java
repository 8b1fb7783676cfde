package com.alnovia.alnovia.managementnew.truevoter.beens;

// String constants naming the database columns for many tables, grouped into nested classes.
public class BaseColumn {
    /**
     * Only some fields in this file are final. The final String fields set from literals are
     * compile-time constants, so classes that use them keep their own copy of the value until they
     * are recompiled. The plain static fields, here and in several nested classes, are read at run
     * time, so any assignment changes the name for every caller. They also cannot be used as
     * switch case labels.
     */
    public static String STAT_USREG = "STAT_USREG";
    public static String STATUS = "STATUS";
    public static String TABLE_ID = "TABLE_ID";
    public static String ISUPLOAD = "ISUPLOAD";
    public static String STATUS_APP_USER = "STATUS_APP_USER";
    public static String DEVICE_ID = "DEVICE_ID";


    public static class MaterialRequiredCols {
        public static String ID = "id";
        public static String EPID = "epid";
        public static String DIST_ID = "dist_id";
        public static String LB_ID = "lb_id";
        public static String LB_NAME = "lb_name";
        public static String LB_TYPE = "lb_type";
        public static String TALUKA_ID = "taluka_id";
        public static String TOTAL_BOOTHS = "total_booths";
        public static String PATTI_SEAL = "patti_seal";
        public static String PAPER_SEAL = "paper_seal";
        public static String BRASS_SEALS = "brass_seals";
        public static String BATTERY = "battery";
        public static String SPECIAL_TAG = "special_tag";
        public static String TOTAL_VOTES = "total_votes";
        public static String MALE_VOTES = "male_votes";
        public static String FEMALE_VOTES = "female_votes";
        public static String OTHER_VOTES = "other_votes";
        public static String BALLET_UNIT = "ballet_unit";
        public static String CONTROL_UNIT = "control_unit";
        public static String MARKER_PEN = "marker_pen";
        public static String IMEI = "imei";
        public static String REMARK = "remark";
        /**
         * The value is "create_by", while several other tables here use "created_by". Take the
         * column name from the string, not from the constant name.
         */
        public static String CREATED_BY = "create_by";
        public static String MODIFIED_BY = "modified_by";
        public static String CREATED_DATE = "created_date";
        public static String MODIFIED_DATE = "modified_date";
        public static String UPLOAD_STATUS = "upload_status";
        public static String MEMORY_UNIT = "memory_unit";
        public static String SERVER_ID = "server_id";

    }

    public static class MasterCols {
        public static String ID = "id";
        public static String ITEM_NAME = "item_name";
        public static String ITEM_TYPE = "item_type";
        public static String SUB_ITEM_NAME = "sub_item_name";
        public static String IMEI = "imei";
        /**
         * This uses the same "create_by" spelling as MaterialRequiredCols.
         */
        public static String CREATED_BY = "create_by";
        public static String MODIFIED_BY = "modified_by";
        public static String CREATED_DATE = "created_date";
        public static String MODIFIED_DATE = "modified_date";
        public static String UPLOAD_STATUS = "upload_status";
        public static String SERVER_ID = "server_id";

    }


    public static class BirthdayWishCols {
        public static String ID = "id";
        public static String AC_NO = "ac_no";
        public static String PART_NO = "part_no";
        public static String SR_NO = "sr_no";
        public static String NAME = "name";
        public static String NUMBER = "number";
        public static String DATE = "date";
        public static String TYPE = "type";
        public static String IMEI = "imei";
        public static String MODIFIED_DATE = "modified_date";
        public static String MODIFIED_BY = "modified_by";
        public static String CREATED_DATE = "created_date";
        /**
         * This uses the same "create_by" spelling as MaterialRequiredCols.
         */
        public static String CREATED_BY = "create_by";
        public static String UPLOAD_STATUS = "upload_status";
        public static String SERVER_ID = "server_id";

    }

    public static class ResultReportDistCols {
        public static String ID = "id";
        public static String EPID = "epid";
        public static String DIST_ID = "dist_id";
        /**
         * These values have no underscores ("lbid", "lbtype", "lbname"), unlike "lb_id" in
         * MaterialRequiredCols. Each table needs the names from its own class.
         */
        public static String LBID = "lbid";
        public static String LBTYPE = "lbtype";
        public static String LBNAME = "lbname";
    }

    public static class SectionAddressCols {
        public static String ID = "id";
        /**
         * From here on, most field names equal their values exactly, including case. Changing a
         * value still renames the column that every query reads.
         */
        public static String userId = "userId";
        public static String SEC_ID = "sec_id";
        public static String SEC_NAME_M = "sec_name_m";
        public static String SEC_NAME_EN = "sec_name_en";
        public static String AC_NO = "ac_no";
        public static String PART_NO = "part_no";

        public static String SEC_NO = "sec_no";
        public static String Status = "Status";
        public static String userFullName = "userFullName";
        public static String userMobileNo = "userMobileNo";
        public static String ServerId = "ServerId";
        public static String LocationByApp = "LocationByApp";
        public static String NewSectionAddress = "NewSectionAddress";
        public static String Latitude = "Latitude";
        public static String Longitude = "Longitude";
        public static String CreatedBy = "CreatedBy";
        public static String ModifiedBy = "ModifiedBy";
        public static String MobileNo = "MobileNo";
        public static String RefMobno = "RefMobno";
        public static String UploadStatus = "UploadStatus";
    }

    public static class News_And_Testmonial {
        /**
         * From here, most classes declare final fields. Their values are copied into callers when
         * those callers are compiled.
         */
        public static final String ID = "id";
        public static final String DETAILS = "details";
        public static final String TYPE = "type";
        public static final String HEADING = "heading";
        public static final String IMAGE = "image";
        public static final String VIDEOURL = "videourl";
        public static final String VIEWCOUNT = "viewcount";
        public static final String PRIORITY = "priority";
        public static final String STATEID = "stateid";
        public static final String DISTID = "distid";
        public static final String CREATEDBY = "createdby";
        public static final String CREATEDDATE = "createddate";
        public static final String NEWSEXTRACOL = "newsextracol";
        public static final String SERVER_ID = "server_id";

    }

    public static class HappyPainPointsCols {
        public static final String ID = "id";
        public static final String TYPE = "type";
        public static final String POINT_NO = "point_no";
        public static final String DESCRIPTION = "description";
        public static final String CREATEDBY = "createdby";
        public static final String CREATEDDATE = "createddate";
        public static final String UPDATESTATUS = "updatestatus";
        public static final String SERVERID = "serverid";

    }

    public static class WARDWisePartCountCols {
        public static final String ID = "id";
        /**
         * LOCALBODY maps to "localbodyid", so it holds the body's id.
         */
        public static final String LOCALBODY = "localbodyid";
        public static final String AC_NO = "ac_no";
        public static final String LOCALBODY_TYPE = "localbodytype";
        public static final String WARDNO = "wardno";
        public static final String PART_NO = "part_no";
        /**
         * BOOTHNNO maps to "boothno", with a single n.
         */
        public static final String BOOTHNNO = "boothno";
        public static final String VOTER_COUNT = "voter_count";
        public static final String CREATEDBY = "createdby";
        public static final String CREATEDDATE = "createddate";


    }


    public static class AcWisePartCountCols {
        public static final String ID = "id";
        public static final String AC_NO = "ac_no";
        public static final String PART_NO = "part_no";
        public static final String VOTER_COUNT_WITH_MOBILE = "voter_count_with_mobile";
        public static final String VOTER_COUNT = "voter_count";
        public static final String CREATEDBY = "createdby";
        public static final String CREATEDDATE = "createddate";

    }

    public static class JuniorRoleCols {
        public static final String ID = "id";
        /**
         * ROLE, ROLEID, FIELD_LIST and ADDEDBY are upper case, while ID and SERVERID are lower
         * case. Use the constants rather than retyping names so the mixed spelling stays
         * consistent.
         */
        public static final String ROLE = "ROLE";
        public static final String ROLEID = "ROLEID";
        public static final String FIELD_LIST = "FIELD_LIST";
        public static final String ADDEDBY = "ADDEDBY";
        public static final String SERVERID = "serverid";


    }


    public static class EXPENSE_COUNT {
        public static final String ID = "id";
        public static final String DIST = "dist";
        public static final String LOCALBODYTYPE = "localbodytype";
        public static final String LOCALBODYID = "localbodyid";
        public static final String APP_REG_COUNT = "app_reg_count";
        public static final String APP_NOT_REG_COUNT = "app_not_reg_count";
        public static final String DEVIATION = "deviation";
        public static final String TOTAL_CANDIDATE = "total_candidate";
        public static final String TOTAL_EXPE_FILLED_COUNT = "total_expe_filled_count";
        public static final String TOTAL_EXPE_NOT_FILLED_COUNT = "total_expe_not_filled_count";
        public static final String OBJECTION = "objection";
        public static final String EMC_REMARK = "emc_remark";


    }

    public static class ROLE_DEFINE {
        public static final String COLUMN_ID = "id";
        public static final String COLUMN_ROLE = "role";
        public static final String COLUMN_BRANCH = "branch";
        public static final String COLUMN_ROLE_NAME = "rolename";
        public static final String COLUMN_STATUS = "status";
        public static final String COLUMN_CREATED_BY = "createdby";
        public static final String COLUMN_PARENT_ID = "parentid";
        public static final String COLUMN_SERVER_ID = "serverid";
    }

    public static class DEFINEELECTIONPROGRAM {
        public static final String ID = "id";
        public static final String ELECTION_FOR = "election_for";
        /**
         * "election_Type" and "e_Type" are two distinct columns. The capital T is part of each
         * stored name.
         */
        public static final String ELECTION_TYPE = "election_Type";
        public static final String ELECTION_DATE = "election_date";
        public static final String TOTAL_NO_OF_MALE = "total_no_of_male";
        public static final String TOTAL_NO_OF_FEMALE = "total_no_of_female";
        public static final String TOTAL_NO_OF_OTHER = "total_no_of_other";
        public static final String TOTAL_NO_OF_TOTAL = "total_no_of_total";
        public static final String FROM_DATE = "from_date";
        public static final String TO_DATE = "to_date";
        public static final String RESULT_DATE = "result_date";
        public static final String ELCTION_PROGRAM = "elction_program";
        /**
         * These values begin with a capital letter, unlike the lower-case names around them.
         */
        public static final String LOCAL_BODY_NAME = "Local_body_name";
        public static final String WARD = "Ward";
        /**
         * The value is camel case "serverId". Other classes use "server_id", "serverid" or
         * "ServerID".
         */
        public static final String SERVERID = "serverId";
        public static final String STATUS = "status";
        public static final String TOTAL_NO_BOOTHS = "total_no_booths";
        public static final String E_TYPE = "e_Type";


    }

    /**
     * The field PART_NAME sits inside the class of the same name, so from outside it is reached as
     * BaseColumn.PART_NAME.PART_NAME.
     */
    public static class PART_NAME {
        //part  column
        public static final String ID = "id";
        public static final String STATE_CD = "stateCd";
        public static final String DISTRICT_CD = "districtCd";
        public static final String AC_NUMBER = "acNumber";
        public static final String PART_ID = "partId";
        public static final String PART_NAME = "partName";
        /**
         * This is a separate column next to "partName", not another name for it.
         */
        public static final String PART_NAME_V1 = "partName_v1";
        public static final String PART_NUMBER = "partNumber";
    }

    public static class BOOTH_MASTER {
        // BOOTH_MASTER
        public static final String ID = "Id";
        public static final String BOOTHADDRESSE = "BoothAddressE";
        public static final String BOOTHADDRESSM = "BoothAddressM";
        public static final String BOOTHID = "BoothId";
        public static final String ACNO = "ACNO";
        public static final String LBID = "LBID";
        public static final String WARD_NO = "WARD_NO";
        public static final String PARTNO = "PARTNO";
    }

    public static class Recharge_Wallet_Cols {

        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String RECHARGE_AMOUNT = "recharge_amount";
        /**
         * Names and values are spelled differently in this class. BILING_AMOUNT maps to
         * "billing_amount", WATERMARK_STATUS to "water_mark_status", BUSSINESSNAME to "bussiness"
         * and REFERNCE_USER_ID to "referenceUserId". A text search by one spelling will miss the
         * other.
         */
        public static final String BILING_AMOUNT = "billing_amount";
        public static final String GST_AMOUNT = "gst_amount";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String DISCOUNT = "discount";
        public static final String WATERMARK_STATUS = "water_mark_status";
        /**
         * Both coupon columns keep the "coupen" spelling in their values.
         */
        public static final String COUPEN_CODE = "coupen_code";
        public static final String COUPEN_CODE_IMG = "coupen_code_img";
        public static final String TRANSACTION_DATE = "transaction_date";
        public static final String STATUS = "status";
        public static final String REF_CODE = "ref_code";
        public static final String USER_MOBILE = "user_mobile";
        public static final String OTHER_MOBILE_NUMBER = "other_mobile_number";
        /**
         * The value keeps the "paiment" spelling of its constant name.
         */
        public static final String PAIMENT_STATUS = "paiment_status";
        public static final String USED_AMOUNT = "used_amount";
        public static final String BUSSINESSNAME = "bussiness";
        public static final String GST_NO = "gst_no";
        public static final String PAYMENTMODE = "paymentMode";
        public static final String TXTIME = "txTime";
        public static final String TXMSG = "txMsg";
        public static final String SIGNATURE = "signature";
        public static final String PERIOD = "period";
        public static final String USE_FOR = "use_for";
        public static final String PARENTS = "parents";
        public static final String APP_PURPOSE = "appPurpose";
        public static final String PAYMENT_FOR = "paymentFor";
        public static final String PURCHASE_TYPE = "purchase_type";
        public static final String LOCAL_BODY = "localBody";
        public static final String WARD_NO = "wardNo";
        public static final String NOOFGROUPS = "noofgroups";
        public static final String NOOFFREECODES = "nooffreecodes";
        public static final String DEVICE = "device";
        public static final String CCEXPIREDATE = "ccexpiredate";
        public static final String ORDERID = "orderid";
        public static final String LOCAL_BODY_ID = "localBodyId";
        public static final String REFERNCE_USER_ID = "referenceUserId";


    }

    public static class Last_Used_Dtls_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        /**
         * REGISTERED_MOBILE_NO maps to "registered_mobile", without a "_no" suffix.
         */
        public static final String REGISTERED_MOBILE_NO = "registered_mobile";
        public static final String LAST_USED_DATE = "last_used_date";
        public static final String IMEI = "imei";
        public static final String IS_UPDATED = "is_updated";
        public static final String APP_VERSION_CODE = "app_version_code";
        public static final String APP_VERSION_NAME = "app_version_name";
        public static final String APP_KEYWORD = "app_keyword";
    }

    public static class QRCode_details {
        public static final String ID = "id";
        /**
         * Most values in this class are Pascal case. CREATED_BY is snake case and ExhiOwnerNumber
         * maps to "exhiOwnerNumber", so the constant name's casing is no guide.
         */
        public static final String SERVERID = "ServerID";
        public static final String ISUPDATED = "IsUpdated";
        public static final String ShortLink = "ShortLink";
        public static final String PollName = "PollName";
        public static final String WhatsappMsg = "WhatsappMsg";
        public static final String WhatsappMsgToRedirect = "WhatsappMsgToRedirect";
        public static final String PollMainHeading = "PollMainHeading";
        public static final String PollSubHeading = "PollSubHeading";
        public static final String ShortCode = "ShortCode";
        public static final String Status = "Status";
        public static final String CsvIntegrated = "CsvIntegrated";
        public static final String ExhiOwnerNumber = "exhiOwnerNumber";
        public static final String CREATED_BY = "created_by";
        public static final String HeadingId = "HeadingId";
        public static final String AssignCategory = "AssignCategory";

    }

    public static class PollLink_details {
        public static final String ID = "id";
        public static final String SERVERID = "ServerID";
        public static final String ISUPDATED = "IsUpdated";
        /**
         * This class shares ServerID, IsUpdated, CsvIntegrated, HeadingId and AssignCategory with
         * QRCode_details. Its creator column, however, is "CreatedBy" rather than "created_by".
         */
        public static final String CREATEDBY = "CreatedBy";
        public static final String CsvIntegrated = "CsvIntegrated";
        public static final String ShortLinkId = "ShortLinkId";
        public static final String HeadingId = "HeadingId";
        public static final String AssignCategory = "AssignCategory";
    }

    public static class CallLogForm_Cols {
        public static final String ID = "id";
        /**
         * DEPARTMENT maps to the id column "department_id", not a name column.
         */
        public static final String DEPARTMENT = "department_id";
        public static final String QUESTION = "question";
        public static final String TYPE = "type";
        public static final String DROPDOWN_FIELDS = "dropdown_fields";
        public static final String REG_ID = "reg_id";
        public static final String REPORT_TYPE = "report_type";
        public static final String QUESTION_TYPE = "question_type";
        public static final String SHOP_TYPE = "shop_type";
        public static final String GROUPID = "groupid";
        public static final String QUE_SET = "que_set";
        public static final String IMEI = "imei";
        public static final String MODIFIED_BY = "modified_by";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFY_DATE = "modify_date";
        public static final String DROPDOWN_FIELDS_ID = "dropdown_fields_id";
        public static final String FORM_ID = "form_id";
        public static final String MANDATORY = "mandatory";
        public static final String SERVER_ID = "server_id";
        public static final String IS_UPDATED = "is_updated";
        public static final String SET_TYPE = "set_type";
        public static final String QUE_TYPE = "que_type";


    }

    public static class CallLogFormAns_Cols {
        public static final String ID = "id";
        public static final String FORMID = "form_id";
        /**
         * PROJECT_ID maps to "project_d". Any query built from this constant uses that exact
         * column name.
         */
        public static final String PROJECT_ID = "project_d";
        public static final String GROUPID = "groupid";
        public static final String TAGS = "tags";
        public static final String DEPARTMENT_ID = "departmentid";
        public static final String DESCRIPTION = "description";
        public static final String TIME = "time";
        public static final String IMEI = "imei";
        public static final String IDCard = "IDCard";
        /**
         * TRANSFER_FRAM maps to "transfer_from", matching TRANSFER_TO.
         */
        public static final String TRANSFER_FRAM = "transfer_from";
        public static final String TRANSFER_TO = "transfer_to";
        public static final String ACNO = "ACNO";
        public static final String PARTNO = "PARTNO";
        /**
         * The twenty answer columns are "answer1" to "answer20". The constant names change style
         * after fifteen, but the values follow one pattern. For example, "answer" + 16 gives the
         * same string as ANSWER16, for any n from 1 to 20.
         */
        public static final String ANSWER_ONE = "answer1";
        public static final String ANSWER_TWO = "answer2";
        public static final String ANSWER_THREE = "answer3";
        public static final String ANSWER_FOUR = "answer4";
        public static final String ANSWER_FIVE = "answer5";
        public static final String ANSWER_SIX = "answer6";
        public static final String ANSWER_SEVEN = "answer7";
        public static final String ANSWER_EIGHT = "answer8";
        public static final String ANSWER_NINE = "answer9";
        public static final String ANSWER_TEN = "answer10";
        public static final String ANSWER_ELEVEN = "answer11";
        public static final String ANSWER_TWELVE = "answer12";
        public static final String ANSWER_THERTEEN = "answer13";
        public static final String ANSWER_FORTEEN = "answer14";
        public static final String ANSWER_FIFTEEN = "answer15";
        public static final String ANSWER16 = "answer16";
        public static final String ANSWER17 = "answer17";
        public static final String ANSWER18 = "answer18";
        public static final String ANSWER19 = "answer19";
        public static final String ANSWER20 = "answer20";
        public static final String TOWER_ID = "tower_id";
        public static final String PHASE_ID = "phase_id";
        public static final String WARD_ID = "ward_id";
        public static final String LAT = "lat";
        public static final String LONG = "long";
        public static final String MODIFIED_BY = "modified_by";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFY_DATE = "modify_date";
        public static final String SERVER_ID = "server_id";
        public static final String IS_UPDATED = "is_updated";
        public static final String PARENTS_ID = "parent_id";
        public static final String QUE_SET = "que_set";
        /**
         * SET_TYPE is "settype" here but "set_type" in CallLogForm_Cols. The two constants are not
         * interchangeable across tables.
         */
        public static final String SET_TYPE = "settype";
        public static final String QUESTION_TYPE = "question_type";
        public static final String FILE_ID = "file_id";
        public static final String FILE_PATH = "file_path";
        public static final String CUSTOMER_NAME = "customer_name";
        public static final String CUSTOMER_NUMBER = "customer_number";
        public static final String MARKS = "marks";
        /**
         * Both IS_UPDATE ("is_update") and IS_UPDATED ("is_updated") are defined here as separate
         * names. A query must use the one the table was actually created with.
         */
        public static final String IS_UPDATE = "is_update";
        public static final String DATE = "date";
        public static final String CALL_DATE = "call_date";
        public static final String CALL_TIME = "call_time";
        public static final String SRNO = "SRNO";
        public static final String REFNO = "REFNO";
    }

    public static class VoterUpdate {
        public static final String ID = "id";
        public static final String UPDATE_DATE = "update_date";
        public static final String VERSION = "version";

    }

    public static class VoterUpdateCountCols {
        /**
         * This class and the next two go back to non-final fields, so the compile-time rule for
         * final fields does not apply to them.
         */
        public static String ID = "id";
        public static String PART_NO = "part_no";
        public static String TOTAL_COUNT = "total_count";
        public static String VOTED_COUNT = "voted_count";
        public static String NOT_VOTED_COUNT = "not_voted_count";
        public static String GREEN_COUNT = "green_count";
        public static String ORANGE_COUNT = "orange_count";
        public static String RED_COUNT = "red_count";
        public static String WHITE_COUNT = "white_count";
        public static String MOB_COUNT = "mob_count";
        public static String OCCUPATION_COUNT = "occupation_count";
        public static String QUALIFICATION_COUNT = "qualification_count";
        public static String DOB_COUNT = "dob_count";
        public static String DOM_COUNT = "dom_count";
        public static String ADDRESS_COUNT = "address_count";
        public static String LOCATION_COUNT = "location_count";
        public static String REP_MOBILE = "rep_mobile";
        public static String AC_NO = "ac_no";
        public static String IS_UPDATE = "is_update";
        public static String CANDIDATE_MOBILE = "candidate_mobile";
        public static String CREATED_BY = "created_by";
        public static String MODIFIED_BY = "modified_by";
        public static String CREATED_DATE = "created_date";
        public static String MODIFIED_DATE = "modified_date";
        public static String SERVER_ID = "server_id";
    }

    public static class CandidateAcPartCols {
        public static String ID = "id";
        public static String PART_NO = "part_no";
        public static String IS_UPDATE = "is_update";
        public static String AC_NO = "ac_no";
        public static String CANDIDATE_MOBILE = "candidate_mobile";
        public static String CREATED_BY = "created_by";
        public static String MODIFIED_BY = "modified_by";
        public static String CREATED_DATE = "created_date";
        public static String MODIFIED_DATE = "modified_date";
        public static String SERVER_ID = "server_id";
        public static String ELECTION_PROGRAM_ID = "election_program_id";
        public static String ELECTION_TYPE = "election_type";
        public static String STATE = "state";
        public static String DISTRICT = "district";
        public static String TALUKA = "taluka";
    }

    public static class SuggestionDetailsCols {
        public static String ID = "id";
        public static String NAME = "name";
    }

    public static class KeywordDescription_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String KEYWORD_ID = "keyword_id";
        public static final String KEYWORD_NAME = "keyword_name";
        public static final String HEADING = "heading";
        public static final String DESCRIPTION = "description";
        public static final String STATUS = "status";
        public static final String IMEI = "imei";
        public static final String IS_UPDATED = "is_updated";
        public static final String CREATED_BY = "created_by";
        public static final String MODIFIED_BY = "modified_by";
        public static final String CREATED_DATE = "created_date";
        /**
         * MODIFY_DATE maps to "modified_date" here, while CallLogForm_Cols and CallLogFormAns_Cols
         * map the same constant name to "modify_date".
         */
        public static final String MODIFY_DATE = "modified_date";
    }
}
