/*
 * Holds the column and key names used by the rest of the program as String fields, grouped into
 * static nested classes so callers write BaseColumn.Complaint.STATUS without an instance. There
 * are no methods and no logic. Each field is set once from a literal when its class is
 * initialized. Some groups declare their fields static final, making them compile-time constants;
 * the rest are plain static fields read at run time that any code can reassign. Several groups
 * repeat an identical set of names under different class names, and editing a value in one group
 * leaves its twins unchanged.
 */
package com.alnovia.alnovia.managementnew.truevoter.beens;


// String constants naming the database columns for many tables, grouped into nested classes.
public class BaseColumn {
    /**
     * These six names sit directly on BaseColumn rather than in a nested group, so they are read
     * as BaseColumn.STATUS and so on. They are separate fields from same-named members such as
     * Complaint.STATUS, even where the strings match. Like most groups here they are not final, so
     * each read goes through the class at run time.
     */
    public static String STAT_USREG = "STAT_USREG";
    public static String STATUS = "STATUS";
    public static String TABLE_ID = "TABLE_ID";
    public static String ISUPLOAD = "ISUPLOAD";
    public static String STATUS_APP_USER = "STATUS_APP_USER";
    public static String DEVICE_ID = "DEVICE_ID";


    /**
     * Names 29 non-final columns for a material-requirement record: location keys (epid, dist_id,
     * lb_id, taluka_id), counts of seals, units, batteries and tags, vote counts, and audit and
     * upload columns. Each value is the field name in lower case, with CREATED_BY as the one
     * exception.
     */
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
        /**
         * Plural here ("brass_seals"), while MaterialAvailCols.BRASS_SEAL holds the singular
         * "brass_seal", so the two groups cannot stand in for each other for this column.
         */
        public static String BRASS_SEALS = "brass_seals";
        public static String BATTERY = "battery";
        public static String SPECIAL_TAG = "special_tag";
        /**
         * Four vote-count columns sit side by side, but nothing in this class holds total_votes
         * equal to the sum of the male, female and other counts.
         */
        public static String TOTAL_VOTES = "total_votes";
        public static String MALE_VOTES = "male_votes";
        public static String FEMALE_VOTES = "female_votes";
        public static String OTHER_VOTES = "other_votes";
        /**
         * BALLET_UNIT, CONTROL_UNIT and MEMORY_UNIT below carry the same strings as the matching
         * MaterialAvailCols fields, so a value read through one group names the same column as the
         * other.
         */
        public static String BALLET_UNIT = "ballet_unit";
        public static String CONTROL_UNIT = "control_unit";
        public static String MARKER_PEN = "marker_pen";
        public static String IMEI = "imei";
        public static String REMARK = "remark";
        /**
         * Holds "create_by", which is not the field name in lower case. The same "create_by" value
         * is used for CREATED_BY in MasterCols, BirthdayWishCols, MaterialAvailCols,
         * VoterCountCols, DefineLocalBodyCols and AddMemberCols, while groups such as
         * CallLogForm_Cols and VoterUpdateCountCols use "created_by". SQL written by hand must
         * follow the group it targets.
         */
        public static String CREATED_BY = "create_by";
        public static String MODIFIED_BY = "modified_by";
        public static String CREATED_DATE = "created_date";
        public static String MODIFIED_DATE = "modified_date";
        /**
         * UPLOAD_STATUS and SERVER_ID form a pair that recurs with these exact strings in
         * MasterCols, BirthdayWishCols, DefineLocalBodyCols, AddMemberCols, MaterialAvailCols and
         * VoterCountCols.
         */
        public static String UPLOAD_STATUS = "upload_status";
        public static String MEMORY_UNIT = "memory_unit";
        public static String SERVER_ID = "server_id";

    }

    /**
     * Eleven non-final columns for an item master: item_name, item_type and sub_item_name, plus
     * the imei, audit and upload columns shared word for word with MaterialRequiredCols, including
     * the "create_by" spelling.
     */
    public static class MasterCols {
        public static String ID = "id";
        public static String ITEM_NAME = "item_name";
        public static String ITEM_TYPE = "item_type";
        public static String SUB_ITEM_NAME = "sub_item_name";
        public static String IMEI = "imei";
        public static String CREATED_BY = "create_by";
        public static String MODIFIED_BY = "modified_by";
        public static String CREATED_DATE = "created_date";
        public static String MODIFIED_DATE = "modified_date";
        public static String UPLOAD_STATUS = "upload_status";
        public static String SERVER_ID = "server_id";

    }


    /**
     * Fifteen non-final columns: ac_no, part_no and sr_no, then name, number, date and type,
     * followed by imei, audit and upload. The audit fields are declared in a different order from
     * MasterCols, which has no effect on their values.
     */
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
        public static String CREATED_BY = "create_by";
        public static String UPLOAD_STATUS = "upload_status";
        public static String SERVER_ID = "server_id";

    }

    /**
     * Six non-final columns. The local-body keys here have no underscore ("lbid", "lbtype",
     * "lbname"), while MaterialRequiredCols and VoterCountCols use "lb_id", "lb_type" and
     * "lb_name". A query built with one group's constants will not find these columns through the
     * other's.
     */
    public static class ResultReportDistCols {
        public static String ID = "id";
        public static String EPID = "epid";
        public static String DIST_ID = "dist_id";
        public static String LBID = "lbid";
        public static String LBTYPE = "lbtype";
        public static String LBNAME = "lbname";
    }

    /**
     * Twenty-one non-final fields whose values repeat the field name exactly. They mix snake_case
     * (sec_id, ac_no) with camelCase and PascalCase (userFullName, NewSectionAddress). Eleven of
     * them (Status, ServerId, LocationByApp, NewSectionAddress, Latitude, Longitude, CreatedBy,
     * ModifiedBy, MobileNo, RefMobno, UploadStatus) also occur in SectionAddress with identical
     * strings.
     */
    public static class SectionAddressCols {
        public static String ID = "id";
        public static String userId = "userId";
        public static String SEC_ID = "sec_id";
        /**
         * SEC_NAME_M and SEC_NAME_EN are two separate name columns that differ only in their "_m"
         * and "_en" suffixes.
         */
        public static String SEC_NAME_M = "sec_name_m";
        public static String SEC_NAME_EN = "sec_name_en";
        public static String AC_NO = "ac_no";
        public static String PART_NO = "part_no";

        /**
         * SEC_NO ("sec_no") and SEC_ID ("sec_id") are distinct columns.
         */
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

    /**
     * Every field in this group is static final with a literal initializer, so each is a constant
     * expression. The Java compiler copies values such as "heading" into each class that reads
     * them, and a changed value reaches those classes only once they are recompiled. Constants
     * like these may also serve as case labels in a switch on a String, which the non-final groups
     * cannot.
     */
    public static class News_And_Testmonial {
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
        /**
         * Spelled "server_id", with an underscore, whereas HappyPainPointsCols below names its
         * server column "serverid".
         */
        public static final String SERVER_ID = "server_id";

    }

    /**
     * Eight final columns: type, point_no and description for each point, then createdby,
     * createddate, updatestatus and serverid, all written without underscores.
     */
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

    /**
     * Ten final columns keyed by local body, ac_no, local-body type, ward, part and booth, each
     * row carrying a voter_count plus creator and creation date.
     */
    public static class WARDWisePartCountCols {
        public static final String ID = "id";
        /**
         * The field is named LOCALBODY but its stored string is "localbodyid", so matches against
         * real column names must use the value.
         */
        public static final String LOCALBODY = "localbodyid";
        public static final String AC_NO = "ac_no";
        public static final String LOCALBODY_TYPE = "localbodytype";
        public static final String WARDNO = "wardno";
        public static final String PART_NO = "part_no";
        public static final String BOOTHNNO = "boothno";
        public static final String VOTER_COUNT = "voter_count";
        public static final String CREATEDBY = "createdby";
        public static final String CREATEDDATE = "createddate";


    }


    /**
     * Seven final columns per ac_no and part_no with two counts, voter_count and
     * voter_count_with_mobile. The ac_no, part_no, voter_count, createdby and createddate strings
     * are the same as in WARDWisePartCountCols.
     */
    public static class AcWisePartCountCols {
        public static final String ID = "id";
        public static final String AC_NO = "ac_no";
        public static final String PART_NO = "part_no";
        public static final String VOTER_COUNT_WITH_MOBILE = "voter_count_with_mobile";
        public static final String VOTER_COUNT = "voter_count";
        public static final String CREATEDBY = "createdby";
        public static final String CREATEDDATE = "createddate";

    }

    /**
     * Six final columns with mixed case. ROLE, ROLEID, FIELD_LIST and ADDEDBY are upper case,
     * while ID and SERVERID hold "id" and "serverid". Any comparison of these names that is
     * case-sensitive needs the exact stored spelling.
     */
    public static class JuniorRoleCols {
        public static final String ID = "id";
        public static final String ROLE = "ROLE";
        public static final String ROLEID = "ROLEID";
        public static final String FIELD_LIST = "FIELD_LIST";
        public static final String ADDEDBY = "ADDEDBY";
        public static final String SERVERID = "serverid";


    }


    /**
     * Twelve final columns of per-local-body counts: app_reg_count, app_not_reg_count, deviation,
     * total_candidate, the filled and not-filled expense counts, objection and emc_remark. The
     * group has no server id, status or audit column.
     */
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

    /**
     * Eight final columns. Each field name carries a COLUMN_ prefix that the stored string drops,
     * so COLUMN_ROLE_NAME yields "rolename" and COLUMN_PARENT_ID yields "parentid".
     */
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

    /**
     * Eighteen final columns for an election program. The values mix cases ("election_Type",
     * "Local_body_name", "Ward", "serverId", "e_Type") and must be used exactly as written.
     * ELECTION_TYPE and E_TYPE are two distinct columns with different strings.
     */
    public static class DEFINEELECTIONPROGRAM {
        public static final String ID = "id";
        public static final String ELECTION_FOR = "election_for";
        public static final String ELECTION_TYPE = "election_Type";
        public static final String ELECTION_DATE = "election_date";
        /**
         * Four voter-total columns sit side by side, but this class does not hold
         * total_no_of_total equal to the sum of the male, female and other columns.
         */
        public static final String TOTAL_NO_OF_MALE = "total_no_of_male";
        public static final String TOTAL_NO_OF_FEMALE = "total_no_of_female";
        public static final String TOTAL_NO_OF_OTHER = "total_no_of_other";
        public static final String TOTAL_NO_OF_TOTAL = "total_no_of_total";
        /**
         * FROM_DATE, TO_DATE and RESULT_DATE are separate from ELECTION_DATE. No ordering among
         * these dates is checked here.
         */
        public static final String FROM_DATE = "from_date";
        public static final String TO_DATE = "to_date";
        public static final String RESULT_DATE = "result_date";
        public static final String ELCTION_PROGRAM = "elction_program";
        public static final String LOCAL_BODY_NAME = "Local_body_name";
        public static final String WARD = "Ward";
        public static final String SERVERID = "serverId";
        public static final String STATUS = "status";
        public static final String TOTAL_NO_BOOTHS = "total_no_booths";
        public static final String E_TYPE = "e_Type";


    }

    /**
     * Eight final camelCase columns. PART_NAME and PART_NAME_V1 are two name columns that differ
     * only by "_v1". The class and one of its fields share the name PART_NAME, so that field is
     * written BaseColumn.PART_NAME.PART_NAME.
     */
    public static class PART_NAME {
        //part  column
        public static final String ID = "id";
        public static final String STATE_CD = "stateCd";
        public static final String DISTRICT_CD = "districtCd";
        public static final String AC_NUMBER = "acNumber";
        public static final String PART_ID = "partId";
        public static final String PART_NAME = "partName";
        public static final String PART_NAME_V1 = "partName_v1";
        public static final String PART_NUMBER = "partNumber";
    }

    /**
     * Eight final columns. BoothAddressE and BoothAddressM are two address columns that differ in
     * their last letter. ID holds "Id" with a capital I, while ACNO, LBID, WARD_NO and PARTNO are
     * fully upper case.
     */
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

    /**
     * Thirty-nine final columns for a recharge or payment record: amounts, coupon and reference
     * codes, transaction fields (transaction_id, txTime, txMsg, signature, orderid), purchase
     * scope, groups, free codes and device. Most values are lower snake_case. paymentMode, txTime,
     * txMsg, appPurpose, paymentFor, localBody, wardNo, localBodyId and referenceUserId are
     * camelCase.
     */
    public static class Recharge_Wallet_Cols {

        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String TRANSACTION_ID = "transaction_id";
        /**
         * Six amount columns: recharge_amount, billing_amount, gst_amount, total_amount, discount
         * and used_amount. This class neither computes nor checks any relation among them.
         */
        public static final String RECHARGE_AMOUNT = "recharge_amount";
        /**
         * A few field names differ from their strings. BILING_AMOUNT holds "billing_amount",
         * WATERMARK_STATUS holds "water_mark_status" and BUSSINESSNAME holds "bussiness". Search
         * by value, not by field name, when mapping a stored column back to its constant.
         */
        public static final String BILING_AMOUNT = "billing_amount";
        public static final String GST_AMOUNT = "gst_amount";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String DISCOUNT = "discount";
        public static final String WATERMARK_STATUS = "water_mark_status";
        public static final String COUPEN_CODE = "coupen_code";
        public static final String COUPEN_CODE_IMG = "coupen_code_img";
        public static final String TRANSACTION_DATE = "transaction_date";
        public static final String STATUS = "status";
        public static final String REF_CODE = "ref_code";
        public static final String USER_MOBILE = "user_mobile";
        public static final String OTHER_MOBILE_NUMBER = "other_mobile_number";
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

    /**
     * Nine final columns: server_id, the registered_mobile column (field REGISTERED_MOBILE_NO),
     * last_used_date, imei, is_updated, and app version code, version name and keyword.
     */
    public static class Last_Used_Dtls_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String REGISTERED_MOBILE_NO = "registered_mobile";
        public static final String LAST_USED_DATE = "last_used_date";
        public static final String IMEI = "imei";
        public static final String IS_UPDATED = "is_updated";
        public static final String APP_VERSION_CODE = "app_version_code";
        public static final String APP_VERSION_NAME = "app_version_name";
        public static final String APP_KEYWORD = "app_keyword";
    }

    /**
     * Sixteen final columns, mostly PascalCase copies of their field names. The exceptions are
     * ExhiOwnerNumber, which holds "exhiOwnerNumber", and CREATED_BY, which holds "created_by".
     * ServerID, IsUpdated, CsvIntegrated, HeadingId and AssignCategory carry the same strings as
     * in PollLink_details.
     */
    public static class QRCode_details {
        public static final String ID = "id";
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

    /**
     * Eight final columns. The creator column here is "CreatedBy", against "created_by" in
     * QRCode_details, so the two groups differ on that column while sharing five others.
     */
    public static class PollLink_details {
        public static final String ID = "id";
        public static final String SERVERID = "ServerID";
        public static final String ISUPDATED = "IsUpdated";
        public static final String CREATEDBY = "CreatedBy";
        public static final String CsvIntegrated = "CsvIntegrated";
        public static final String ShortLinkId = "ShortLinkId";
        public static final String HeadingId = "HeadingId";
        public static final String AssignCategory = "AssignCategory";
    }

    /**
     * Twenty-three final columns for a configurable question: question text and type, dropdown
     * fields and their ids, grouping by department, form, group, set and que_set, a mandatory
     * flag, then imei, audit and sync columns.
     */
    public static class CallLogForm_Cols {
        public static final String ID = "id";
        /**
         * Holds "department_id". CallLogFormAns_Cols names its own department column
         * "departmentid", so the two groups cannot share this constant.
         */
        public static final String DEPARTMENT = "department_id";
        public static final String QUESTION = "question";
        public static final String TYPE = "type";
        public static final String DROPDOWN_FIELDS = "dropdown_fields";
        public static final String REG_ID = "reg_id";
        public static final String REPORT_TYPE = "report_type";
        /**
         * QUESTION_TYPE ("question_type") and QUE_TYPE ("que_type") are separate columns. SET_TYPE
         * is "set_type" here but "settype" in CallLogFormAns_Cols.
         */
        public static final String QUESTION_TYPE = "question_type";
        public static final String SHOP_TYPE = "shop_type";
        public static final String GROUPID = "groupid";
        public static final String QUE_SET = "que_set";
        public static final String IMEI = "imei";
        public static final String MODIFIED_BY = "modified_by";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        /**
         * Spelled "modify_date", unlike the "modified_date" used by MaterialRequiredCols and
         * KeywordDescription_Cols, while MODIFIED_BY here keeps "modified_by".
         */
        public static final String MODIFY_DATE = "modify_date";
        public static final String DROPDOWN_FIELDS_ID = "dropdown_fields_id";
        public static final String FORM_ID = "form_id";
        public static final String MANDATORY = "mandatory";
        public static final String SERVER_ID = "server_id";
        public static final String IS_UPDATED = "is_updated";
        public static final String SET_TYPE = "set_type";
        public static final String QUE_TYPE = "que_type";


    }

    /**
     * Sixty final columns for an answer row: links to form, project, group and department, twenty
     * fixed answer slots, tower, phase and ward ids, coordinates, transfer, file, customer and
     * call fields, marks, and audit and sync columns.
     */
    public static class CallLogFormAns_Cols {
        public static final String ID = "id";
        public static final String FORMID = "form_id";
        public static final String PROJECT_ID = "project_d";
        public static final String GROUPID = "groupid";
        public static final String TAGS = "tags";
        public static final String DEPARTMENT_ID = "departmentid";
        public static final String DESCRIPTION = "description";
        public static final String TIME = "time";
        public static final String IMEI = "imei";
        public static final String IDCard = "IDCard";
        /**
         * TRANSFER_FRAM holds "transfer_from" and pairs with TRANSFER_TO ("transfer_to").
         */
        public static final String TRANSFER_FRAM = "transfer_from";
        public static final String TRANSFER_TO = "transfer_to";
        public static final String ACNO = "ACNO";
        public static final String PARTNO = "PARTNO";
        /**
         * All twenty slots are "answer" followed by the number. The field names spell the number
         * out up to ANSWER_FIFTEEN and switch to digits at ANSWER16. Code that picks slot n by
         * string can build "answer" + n: for n = 13 that gives "answer13", the value of
         * ANSWER_THERTEEN.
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
        /**
         * LAT and LONG hold "lat" and "long". A field named LONG is legal because Java keywords
         * are lower case and the type keyword is long.
         */
        public static final String LAT = "lat";
        public static final String LONG = "long";
        public static final String MODIFIED_BY = "modified_by";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFY_DATE = "modify_date";
        public static final String SERVER_ID = "server_id";
        /**
         * IS_UPDATED ("is_updated") and IS_UPDATE, further down ("is_update"), are two separate
         * columns in this group. Picking the wrong one reads a different column.
         */
        public static final String IS_UPDATED = "is_updated";
        /**
         * PARENTS_ID holds the singular "parent_id".
         */
        public static final String PARENTS_ID = "parent_id";
        public static final String QUE_SET = "que_set";
        /**
         * SET_TYPE here is "settype", not the "set_type" of CallLogForm_Cols, although both groups
         * also share "que_set" and "question_type".
         */
        public static final String SET_TYPE = "settype";
        public static final String QUESTION_TYPE = "question_type";
        public static final String FILE_ID = "file_id";
        public static final String FILE_PATH = "file_path";
        public static final String CUSTOMER_NAME = "customer_name";
        public static final String CUSTOMER_NUMBER = "customer_number";
        public static final String MARKS = "marks";
        public static final String IS_UPDATE = "is_update";
        public static final String DATE = "date";
        public static final String CALL_DATE = "call_date";
        public static final String CALL_TIME = "call_time";
        public static final String SRNO = "SRNO";
        public static final String REFNO = "REFNO";
    }

    /**
     * Three final columns: id, update_date and version.
     */
    public static class VoterUpdate {
        public static final String ID = "id";
        public static final String UPDATE_DATE = "update_date";
        public static final String VERSION = "version";

    }

    /**
     * Twenty-five non-final columns per part and ac_no. They cover total, voted and not-voted
     * counts, four colour counts, counts named after profile fields (mob, occupation,
     * qualification, dob, dom, address, location), rep_mobile, candidate_mobile, and audit and
     * sync columns. Nothing here holds voted_count plus not_voted_count equal to total_count.
     */
    public static class VoterUpdateCountCols {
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

    /**
     * Fifteen non-final columns. part_no, is_update, ac_no, candidate_mobile, created_by,
     * modified_by, created_date, modified_date and server_id match VoterUpdateCountCols string for
     * string, and this group adds election_program_id, election_type, state, district and taluka.
     */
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

    /**
     * Two non-final columns, "id" and "name".
     */
    public static class SuggestionDetailsCols {
        public static String ID = "id";
        public static String NAME = "name";
    }

    /**
     * Thirteen final columns for a keyword description: keyword id and name, heading, description,
     * status, imei, is_updated, and creator and modifier columns.
     */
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
         * The field is MODIFY_DATE but the string is "modified_date", the reverse of
         * CallLogForm_Cols, where MODIFY_DATE holds "modify_date". Rely on the value, not the
         * field name.
         */
        public static final String MODIFY_DATE = "modified_date";
    }

    // Nested classes that declare constant column names for a range of database tables and forms.


    public static class NotificationCols {
        /**
         * Six non-final columns for a notification entry: id, user_name, mob, title, body and
         * image. The group has no server id, status or date column.
         */
        public static String ID = "id";
        public static String USER_NAME = "user_name";
        public static String MOB = "mob";
        public static String TITLE = "title";
        public static String BODY = "body";
        public static String IMAGE = "image";
    }
    /**
     * Eighteen non-final columns, mostly upper case, but DistName, TalukaName, LocalBodyName,
     * CreatedBy, CreatedDate and Type are PascalCase. VoterTurnerDetails declares the same
     * eighteen names with identical strings and adds BOOTHNO, MALE, FEMALE, OTHER and RECORDTYPE.
     */
    public static class CandidateSearchResultHistory {

        public static String ID = "ID";



        public  static String DISTID="DISTID"	;
        public static String DIST_NAME="DistName"	;
        public  static String TALUKAID="TALUKAID"	;
        public static String TALUKA_NAME="TalukaName"	;

        /**
         * LOCALBODYID and the LOCALBODY column further down are two different columns, alongside
         * the separate LocalBodyName column.
         */
        public  static String LOCALBODYID	="LOCALBODYID"	;
        public static String LOCAL_BODY_NAME="LocalBodyName"	;

        public  static String WARDNO="WARDNO"	;

        public  static String DEVICEID="DEVICEID"	;
        /**
         * PERCENTAGE and TOTALVOTERS are stored columns. This group holds no counts that either
         * could be derived from.
         */
        public  static String PERCENTAGE="PERCENTAGE"	;
        public  static String STATUS="STATUS"	;
        public  static String TIME="TIME"	;
        public  static String CREATEDBY="CreatedBy"	;
        public  static String CREATEDDATE="CreatedDate"	;

        public  static String TYPE="Type"	;
        public  static String SERVERID="SERVERID"	;

        public  static String TOTALVOTERS="TOTALVOTERS"	;


        public  static String LOCALBODY="LOCALBODY"	;


    }
    /**
     * Eleven final columns. It has two mobile columns, "tomobileno" (TOMOBILENO) and "mobileno"
     * (USERMOBILENO), plus name, msg, time, date, questionid, status, video_id and server_id.
     */
    public static class Ask_Question {

        public static final String ID = "id";
        public static final String TOMOBILENO = "tomobileno";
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
    /**
     * Twenty-four final columns whose names and values often differ. Video_Url holds "url",
     * Video_Time holds "time" and Craeteddate holds "Craeteddate". Values mix lower case, upper
     * case (CATEGORY) and PascalCase (Heading, ChanelName, ServerId), so exact strings matter.
     */
    public static class Live_Video_Stream {
        public static final String ID = "id";
        public static final String Exam_Id = "exam_id";
        public static final String Exam_Group_Id = "exam_group_id";
        public static final String videoTitle = "videotitle";
        public static final String description = "description";
        /**
         * The creator column is stored as "teacher_mobile_number", not under any name containing
         * "created".
         */
        public static final String CREATEDBY = "teacher_mobile_number";
        public static final String Heading = "Heading";
        public static final String Realease_Date = "realease_date";
        public static final String Realease_Time = "realease_time";

        public static final String Video_Url = "url";
        public static final String Video_Time = "time";
        public static final String STATE = "state";
        public static final String UDSCICODE = "udscicode";
        public static final String DITSRICT = "district";


        public static final String TALUKA = "taluka";
        public static final String Standard = "standard";
        /**
         * A field named Class is legal because the keyword is lower-case class. Inside
         * Live_Video_Stream, though, an expression that starts with the simple name Class resolves
         * to this String rather than java.lang.Class, so code added here must write
         * java.lang.Class in full.
         */
        public static final String Class = "class";
        public static final String Language = "language";
        public static final String Author_Name = "author_name";

        public static final String CATEGORY = "CATEGORY";
        public static final String ChanelName = "ChanelName";
        public static final String Craeteddate = "Craeteddate";

        public static final String ServerId = "ServerId";

        public static final String ROLEID = "roleid";


    }
    /**
     * Five final columns: id, expenseid, and the numbered expenseid1, expenseid2 and expenseid3.
     * The unnumbered column has no digit.
     */
    public static class EXP_ID {
        public static final String ID = "id";
        public static final String EXPENSEID = "expenseid";
        public static final String EXPENSEID1 = "expenseid1";
        public static final String EXPENSEID2 = "expenseid2";
        public static final String EXPENSEID3 = "expenseid3";

    }
    /**
     * Eight final columns for a help entry: keyword, title, help_key, video_url, is_active,
     * server_id and page_id (field PAGEID).
     */
    public static class HelpCols {
        public static final String ID = "id";
        public static final String KEYWORD = "keyword";
        public static final String TITLE = "title";
        public static final String HELP_KEY = "help_key";
        public static final String VIDEO_URL = "video_url";
        public static final String IS_ACTIVE = "is_active";
        public static final String SERVER_ID = "server_id";
        public static final String PAGEID = "page_id";
    }

    /**
     * Five final columns for a help description row: description, image, video and help_id_server.
     */
    public static class HelpDescCols {
        public static final String ID = "id";
        public static final String DESCRIPTION = "description";
        public static final String IMAGE = "image";
        public static final String VIDEO = "video";
        public static final String HELP_ID_SERVER = "help_id_server";
    }

    /**
     * Eight final columns. EPID is declared before ID, which has no effect because each field has
     * its own literal.
     */
    public static class RoLocalBodyCols {
        public static final String EPID = "epid";
        public static final String ID = "id";
        public static final String DIST_ID = "dist_id";
        public static final String LOCAL_BODY_ID = "local_body_id";
        public static final String STATE_ID = "state_id";
        public static final String LOCAL_BODY_NAME = "local_body_name";
        public static final String LOCAL_BODY_TYPE = "local_body_type";
        public static final String SERVER_ID = "server_id";
    }
    /**
     * Twelve final columns. Deviation and objection use the same strings as EXPENSE_COUNT, but the
     * local-body key here is "localbody_id" against "localbodyid" there.
     */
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


    /**
     * Thirty-four non-final columns describing a local body: election, first-meeting and expiry
     * dates, type, population with SC and ST population, total seats and wards, seat counts split
     * by category, name columns, and audit and upload columns.
     */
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
         * These WOMEN fields store "woman" in their strings; for example NO_OF_ST_WOMEN_SEATS
         * holds "no_of_st_woman_seats". A column name typed by hand from the field name will not
         * match.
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

    /**
     * Thirty-five non-final columns for a member: names and mobile, gender, role, education, date
     * of birth and age, member and reservation type, status, dated entries for resignation,
     * by-election, expiry, disqualification, appeal and death, ward_no, seat_no, and audit and
     * upload columns.
     */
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
         * ELECTION_DATE_ID is the only camelCase value here ("electionDateId"); every other value
         * in AddMemberCols is lower snake_case.
         */
        public static String ELECTION_DATE_ID = "electionDateId";
    }

    /**
     * Three non-final columns pairing localbody_id with assembly_id. TalukaMapperCols and
     * VillageMapperCols below use the same "id" and "localbody_id" strings with their own mapped
     * column.
     */
    public static class AssemblyMapperCols {
        public static String ID = "id";
        public static String LOCALBODY_ID = "localbody_id";
        public static String ASSEMBLY_ID = "assembly_id";
    }

    /**
     * Four non-final columns. Unlike AssemblyMapperCols, it stores a name (taluka_name) beside the
     * mapped id.
     */
    public static class TalukaMapperCols {
        public static String ID = "id";
        public static String LOCALBODY_ID = "localbody_id";
        public static String TALUKA_ID = "taluka_id";
        public static String TALUKA_NAME = "taluka_name";
    }

    /**
     * Four non-final columns, mapping a local body to a village_id and village_name in the same
     * layout as TalukaMapperCols.
     */
    public static class VillageMapperCols {
        public static String ID = "id";
        public static String LOCALBODY_ID = "localbody_id";
        public static String VILLAGE_ID = "village_id";
        public static String VILLAGE_NAME = "village_name";
    }

    /**
     * Holds the same eighteen strings as CandidateSearchResultHistory and adds BOOTHNO, MALE,
     * FEMALE, OTHER and RECORDTYPE. PERCENTAGE and TOTALVOTERS are stored columns; no code here
     * computes them from the three counts.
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
        public  static String RECORDTYPE="RECORDTYPE"	;
        public  static String SERVERID="SERVERID"	;

        public  static String TOTALVOTERS="TOTALVOTERS"	;


        public  static String LOCALBODY="LOCALBODY"	;





    }
    /**
     * Eleven non-final PascalCase columns for a downloaded news entry: Header, Description,
     * Colored, audit columns, NewsScope and DistrictId. localBodyId alone starts with a lower-case
     * letter.
     */
    public static  class DownloadNewsNotification {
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
     * Ten non-final columns. Field names are lower camelCase while most strings are PascalCase
     * (OfficersName, WardNo, PartNo, Present); votersCounts holds "VotersCount", and only id and
     * localBodyId keep a lower-case first letter.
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
    /**
     * Thirty-five non-final columns. Twelve name stems each get two columns that differ only in a
     * trailing "st" or "et", for example pollingdayst and pollingdayet. Two more stems get "rost"
     * and "roet" pairs at the end. Any code pairing the two ends of a stem must use both
     * constants.
     */
    public static class electionprogram {
        public static String status = "status";
        public static String serverid = "serverid";

        public static String electionPrgmId = "electionPrgmId";
        public static String electionPrgmName = "electionPrgmName";
        public static String electionTypeNew = "electionTypeNew";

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
        /**
         * LocalBodyId and LocalBodyType start with an upper-case letter, unlike every other string
         * in this group.
         */
        public static String LocalBodyId = "LocalBodyId";
        public static String LocalBodyType = "LocalBodyType";

        public static String affidavitfillingrost = "affidavitfillingrost";
        public static String affidavitfillingroet = "affidavitfillingroet";
        public static String nominationformfillingrost = "nominationformfillingrost";
        public static String nominationformfillingroet = "nominationformfillingroet";


    }
    /**
     * Thirty non-final PascalCase columns for a section address: master and section keys, address
     * parts (Locality, StreetName, Landmark, BuildingName, SocietyName, Pincode), merge and
     * renumber fields, coordinates, contact and sync columns. One field shares the class name, so
     * it is reached as BaseColumn.SectionAddress.SectionAddress.
     */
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
         * ECIServetID is a separate column from ServerId below; both are kept.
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
         * isUpdateAddress is the only column here that SectionAddressControl lacks; the other
         * twenty-nine names match it exactly.
         */
        public static String isUpdateAddress = "isUpdateAddress";



    }

    /**
     * The same twenty-nine strings as SectionAddress, without isUpdateAddress. Editing a value in
     * either group does not carry over to the other.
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
    /**
     * Eight non-final columns. NominationIds holds the singular "nominationId", and WORDID holds
     * "wordid". The group also has uId, nominationRegNo, electionProgram, a symbol allotment
     * column and withdrawal_status.
     */
    public static  class nominationIds {

        public static String UID = "uId";
        public static String WORDID = "wordid";
        public static String NominationIds = "nominationId";
        public static String NominationRegNo = "nominationRegNo";
        public static String ELECTIONPROGRAM = "electionProgram";
        public static String SYMBOL_ALLOTED = "symbol_alloted";
        public static String Id = "Id";
        public static String WITHDRAWAL_STATUS = "withdrawal_status";
    }


    /**
     * Seventeen non-final columns keyed by EpicNo, with district, assembly, local-body, user type,
     * contact and count columns. ACNO is fully upper case, and Col_1 and EpId complete the set.
     */
    public static class localEpicTable {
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

    /**
     * Twenty-nine non-final columns for a group expense with up to five members. Slot N has its
     * own memberN, shareN, uidN and statusN columns; for example N = 4 gives "member4", "share4",
     * "uid4" and "status4".
     */
    public static  class groupExpenseTable {


        public static String count = "count";
        public static String id = "id";


        public static String member1 = "member1";
        public static String member2 = "member2";
        public static String member3 = "member3";
        public static String member4 = "member4";
        public static String member5 = "member5";


        /**
         * total sits beside share1 to share5, but no rule here makes the shares add up to it.
         */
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


        /**
         * flag and flagstatus, then entrycount, programname and serverid, complete the group
         * outside the five numbered slots.
         */
        public static String flag = "flag";
        public static String flagstatus = "flagstatus";


        public static String entrycount = "entrycount";
        public static String programname = "programname";

        public static String serverid = "serverid";

    }


    /**
     * Thirty-three non-final columns for material stock. Each of nine item columns has a remark
     * column formed by appending "_remark"; for example "memory_unit" pairs with
     * "memory_unit_remark". Balance follows the upload and server pair.
     */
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
        /**
         * Singular "brass_seal", while MaterialRequiredCols uses "brass_seals"; its remark column
         * is "brass_seal_remark".
         */
        public static String BRASS_SEAL = "brass_seal";
        public static String MARKER_PEN = "marker_pen";
        public static String PAPER_SEAL = "paper_seal";
        public static String SPECIAL_TAG = "special_tag";
        public static String REMARK = "remark";
        public static String CREATED_BY = "create_by";
        public static String CREATED_DATE = "created_date";
        public static String MODIFIED_BY = "modified_by";
        public static String MODIFIED_DATE = "modified_date";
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

    /**
     * Twenty-five non-final columns: ward, booth and local-body keys, party, the bu_no, cu_no and
     * memory_no columns, candidate id, seat, nomination id and name, total_votes, the "create_by"
     * audit columns, and the upload pair.
     */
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



    /**
     * Forty-nine non-final columns. Values mix upper case (SUBDISTID, GPNAME), PascalCase
     * (DistrictId), camelCase (membersInGp) and snake_case (total_seats, all_seats_filled,
     * empty_seats). FIELD1 to FIELD6 are scattered through the declarations, which does not change
     * their values.
     */
    public static class GMpanchyatBody {
        public static String ID = "ID";
        public static String STATUS = "STATUS";
        public static String SUBDISTID = "SUBDISTID";
        public static String GPNAMEID = "GPNAMEID";
        public static String GPNAME = "GPNAME";
        public static String SUBDISTName = "SUBDISTName";
        public static String DistrictId = "DistrictId";
        public static String DistrictName = "DistrictName";
        public static String GPTYPE = "GPTYPE";
        public static String TOTAL_SEATS = "total_seats";
        public static String BLOCKID = "BLOCKID";
        public static String uId = "uId";
        public static String FIELD1 = "FIELD1";
        public static String GENDER = "GENDER";
        public static String FIELD2 = "FIELD2";
        public static String MEMBERTYPE = "MEMBERTYPE";
        public static String DATE = "DATE";
        public static String MEMBERNAME = "MEMBERNAME";
        public static String FIELD3 = "FIELD3";
        public static String MEMBERMOBNO = "MEMBERMOBNO";
        public static String FIELD4 = "FIELD4";
        public static String CREATEDBY = "CREATEDBY";
        public static String BLOCKNAME = "BLOCKNAME";
        public static String membersInGp = "membersInGp";
        public static String villageCount = "villageCount";
        public static String villageList = "villageList";
        public static String localBodyId = "localBodyId";
        public static String localBodyType = "localBodyType";
        public static String nagarPanchayatName = "nagarPanchayatName";
        public static String gramPanchayatName = "gramPanchayatName";
        public static String gramPanchayatNameinMarathi = "gramPanchayatNameinMarathi";
        public static String divisionName = "divisionName";
        public static String description = "description";
        public static String memberType1 = "memberType1";
        public static String stayOrder = "stayOrder";
        public static String retirementofDate = "retirementofDate";
        public static String estabilishmentofDate = "estabilishmentofDate";
        /**
         * ALL_SEATS_FILLED and EMPTY_SEATS are stored beside TOTAL_SEATS; no field here is derived
         * from another.
         */
        public static String ALL_SEATS_FILLED = "all_seats_filled";
        public static String pesa = "pesa";
        public static String EMPTY_SEATS = "empty_seats";
        public static String gramSevakMobNo = "gramSevakMobNo";
        public static String FIELD5 = "FIELD5";
        public static String electralCollegeName = "electralCollegeName";
        public static String FIELD6 = "FIELD6";
        public static String villageId = "villageId";
        public static String orderDetails = "orderDetails";
        public static String type = "type";
        public static String wardNo = "wardNo";
        public static String reason = "reason";
    }

    /**
     * Fourteen non-final columns that name a nominated person by ward, local body and district,
     * with party, symbol, registered mobile and form status. The five groups that follow, down to
     * nominationReportWardwiseName, declare the same fourteen names and strings.
     */
    public static class nominationReportNotInstalledWardwiseName {
        public static String ID = "ID";
        public static String NominationID = "NominationID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String LocalBodyName = "LocalBodyName";
        public static String DistrictName = "DistrictName";
        public static String Name = "Name";
        public static String PartyId = "PartyId";
        public static String PartyName = "PartyName";
        public static String SymbolId = "SymbolId";
        public static String SymbolName = "SymbolName";
        public static String RegMobileNo = "RegMobileNo";
        public static String FormStatus = "FormStatus";
    }

    /**
     * The same fourteen strings as nominationReportNotInstalledWardwiseName, kept as a separate
     * class, so a change here does not reach its twins.
     */
    public static class nominationReportInstalledWardwiseName {
        public static String ID = "ID";
        public static String NominationID = "NominationID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String LocalBodyName = "LocalBodyName";
        public static String DistrictName = "DistrictName";
        public static String Name = "Name";
        public static String PartyId = "PartyId";
        public static String PartyName = "PartyName";
        public static String SymbolId = "SymbolId";
        public static String SymbolName = "SymbolName";
        public static String RegMobileNo = "RegMobileNo";
        public static String FormStatus = "FormStatus";
    }

    /**
     * Another copy of the fourteen ward-wise name columns. Ward_No, Local_Body_Id and District_Id
     * keep their mixed-case underscored forms.
     */
    public static class dailyExpenseNotFilledWardwiseName {
        public static String ID = "ID";
        public static String NominationID = "NominationID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String LocalBodyName = "LocalBodyName";
        public static String DistrictName = "DistrictName";
        public static String Name = "Name";
        public static String PartyId = "PartyId";
        public static String PartyName = "PartyName";
        public static String SymbolId = "SymbolId";
        public static String SymbolName = "SymbolName";
        public static String RegMobileNo = "RegMobileNo";
        public static String FormStatus = "FormStatus";
    }

    /**
     * An identical fourteen-column set. Keeping these copies in step is left to whoever edits
     * them, since nothing links one class to another.
     */
    public static class dailyExpenseFilledWardwiseName {
        public static String ID = "ID";
        public static String NominationID = "NominationID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String LocalBodyName = "LocalBodyName";
        public static String DistrictName = "DistrictName";
        public static String Name = "Name";
        public static String PartyId = "PartyId";
        public static String PartyName = "PartyName";
        public static String SymbolId = "SymbolId";
        public static String SymbolName = "SymbolName";
        public static String RegMobileNo = "RegMobileNo";
        public static String FormStatus = "FormStatus";
    }

    /**
     * The same fourteen names and values again, including FormStatus in PascalCase beside Ward_No
     * with underscores.
     */
    public static class backDateEntryWardwiseName {
        public static String ID = "ID";
        public static String NominationID = "NominationID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String LocalBodyName = "LocalBodyName";
        public static String DistrictName = "DistrictName";
        public static String Name = "Name";
        public static String PartyId = "PartyId";
        public static String PartyName = "PartyName";
        public static String SymbolId = "SymbolId";
        public static String SymbolName = "SymbolName";
        public static String RegMobileNo = "RegMobileNo";
        public static String FormStatus = "FormStatus";
    }

    /**
     * The last of the six fourteen-column copies, matching the other five exactly.
     */
    public static class nominationReportWardwiseName {
        public static String ID = "ID";
        public static String NominationID = "NominationID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String LocalBodyName = "LocalBodyName";
        public static String DistrictName = "DistrictName";
        public static String Name = "Name";
        public static String PartyId = "PartyId";
        public static String PartyName = "PartyName";
        public static String SymbolId = "SymbolId";
        public static String SymbolName = "SymbolName";
        public static String RegMobileNo = "RegMobileNo";
        public static String FormStatus = "FormStatus";
    }

    /**
     * Three non-final columns: ID, Totalexpense and Ward_no. Ward_no has a lower-case n, unlike
     * the Ward_No used by the ward-wise report groups.
     */
    public static class HorizontalBarChart {
        public static String ID = "ID";
        public static String Totalexpense = "Totalexpense";
        public static String Ward_no = "Ward_no";
    }

    /**
     * Four non-final columns. ID is upper case, while acno, partno and serverid are lower case.
     */
    public static class Ac_Part_Number {
        public static String ID = "ID";
        public static String ACNO = "acno";
        public static String PARTNO = "partno";
        public static String SERVERID = "serverid";
    }

    /**
     * Six non-final total columns: Registrations, NonRegistrations, AvgTotalExpense, AVGDeviation
     * and SUMTotalExpense. None of them is computed here.
     */
    public static class Dashboard_Count {
        public static String ID = "ID";
        public static String Registrations = "Registrations";
        public static String AvgTotalExpense = "AvgTotalExpense";
        public static String AVGDeviation = "AVGDeviation";
        public static String NonRegistrations = "NonRegistrations";
        public static String SUMTotalExpense = "SUMTotalExpense";
    }

    /**
     * Five non-final upper-case columns: PRINTCOUNT and NONPRINTCOUNT beside DATE and STATUS.
     */
    public static class PRINT_EXPENSE {
        public static String ID = "ID";
        public static String PRINTCOUNT = "PRINTCOUNT";
        public static String NONPRINTCOUNT = "NONPRINTCOUNT";
        public static String DATE = "DATE";
        public static String STATUS = "STATUS";
    }

    /**
     * Eighteen non-final columns for an expense entry: local-body type and id, district, ward,
     * expense head and sub-head, amount, date, description, candidate name and mobile, evidence
     * and creator. serverID holds "ServerID", and Record_status and status are distinct columns.
     */
    public static class HiddenExpenseBasecolumn {

        public static String ID = "ID";
        public static String LocalbodyType = "LocalbodyType";
        public static String LocalbodyId = "LocalbodyId";
        public static String DistrictId = "DistrictId";
        public static String WardNo = "WardNo";
        public static String ExpenseHead = "ExpenseHead";
        public static String SubExpenseHead = "SubExpenseHead";
        public static String Amount = "Amount";
        public static String Date = "Date";
        public static String Description = "Description";
        public static String CandidateName = "CandidateName";
        public static String CreadedBy = "CreadedBy";
        public static String CandidateMobileNumber = "CandidateMobileNumber";
        public static String Evidance = "Evidance";
        public static String serverID = "ServerID";
        public static String name = "name";
        public static String status = "status";
        public static String Record_status = "Record_status";
    }

    /**
     * Seven non-final columns holding a ward-level Total_Count per local body and district, with
     * Todays_Date and Form_Status. The five groups after it, down to nominationReportWardwise,
     * declare the same seven strings.
     */
    public static class nominationReportNotInstalledWardwise {
        public static String ID = "ID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    /**
     * The same seven ward-wise strings as nominationReportNotInstalledWardwise.
     */
    public static class nominationReportInstalledWardwise {
        public static String ID = "ID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    /**
     * Another copy of the seven ward-wise count columns, with identical values.
     */
    public static class backDateEntryWardwise {
        public static String ID = "ID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    /**
     * Identical seven-column layout. Each copy is independent, so any rename must be repeated in
     * all six.
     */
    public static class dailyExpenseNotFilledWardwise {
        public static String ID = "ID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    /**
     * The same seven strings again, Total_Count and Todays_Date included.
     */
    public static class dailyExpenseFilledWardwise {
        public static String ID = "ID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    /**
     * The last of the six seven-column copies.
     */
    public static class nominationReportWardwise {
        public static String ID = "ID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    /**
     * Six non-final columns: the ward-wise count set without Ward_No. The five groups down to
     * nominationReport repeat these six strings.
     */
    public static class dailyExpenseFilled {
        public static String ID = "ID";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    /**
     * The same six strings as dailyExpenseFilled.
     */
    public static class dailyExpenseNotFilled {
        public static String ID = "ID";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    /**
     * Another copy of the six local-body-level count columns.
     */
    public static class nominationReportNotInstalled1 {
        public static String ID = "ID";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    /**
     * Identical to nominationReportNotInstalled1 and the other four six-column groups.
     */
    public static class nominationReportInstalled1 {
        public static String ID = "ID";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    /**
     * The same six names and values again.
     */
    public static class backDateEntry {
        public static String ID = "ID";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    /**
     * The last of the six copies of the local-body-level count columns.
     */
    public static class nominationReport {
        public static String ID = "ID";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    /**
     * Twelve non-final lower-case columns for a message log entry: district, local body, ward,
     * candidate mobile and name, fcmdate and fcmmessage, and field1 to field5 declared out of
     * order.
     */
    public static class fcmlog {
        public static String distid = "distid";
        public static String field1 = "field1";
        public static String candidatemobile = "candidatemobile";
        public static String wardno = "wardno";
        public static String field3 = "field3";
        public static String fcmdate = "fcmdate";
        public static String field5 = "field5";
        public static String candidatename = "candidatename";
        public static String field2 = "field2";
        public static String fcmmessage = "fcmmessage";
        public static String field4 = "field4";
        public static String localbodyid = "localbodyid";
    }

    /**
     * Ten non-final columns: srNo, localbody, offer, valid_from_date and valid_to_date, and field1
     * to field5. No check ties the from date to the to date.
     */
    public static class OfferTable {
        public static String srNo = "srNo";
        public static String localbody = "localbody";
        public static String field1 = "field1";
        public static String valid_from_date = "valid_from_date";
        public static String field3 = "field3";
        public static String valid_to_date = "valid_to_date";
        public static String field5 = "field5";
        public static String offer = "offer";
        public static String field2 = "field2";
        public static String field4 = "field4";
    }

    /**
     * Fifteen non-final columns for a code entry: Scratchcode, isUsed and UsedDate, imeiNo,
     * referenceMobNo and RefAddedDate, CreateDate, AssignTo and UniqueSrno, plus field1 to field5.
     */
    public static class GetCode {
        public static String srNo = "srNo";
        public static String Scratchcode = "Scratchcode";
        public static String field3 = "field3";
        public static String imeiNo = "imeiNo";
        public static String field5 = "field5";
        public static String UsedDate = "UsedDate";
        public static String referenceMobNo = "referenceMobNo";
        public static String field2 = "field2";
        public static String isUsed = "isUsed";
        public static String field4 = "field4";
        public static String CreateDate = "CreateDate";
        public static String field1 = "field1";
        public static String RefAddedDate = "RefAddedDate";
        public static String AssignTo = "AssignTo";
        public static String UniqueSrno = "UniqueSrno";
    }

    /**
     * Five non-final columns: username, password and field1 to field3.
     */
    public static class SmsUserPassword {
        public static String username = "username";
        public static String field1 = "field1";
        public static String field3 = "field3";
        public static String field2 = "field2";
        public static String password = "password";
    }

    /**
     * Nine non-final columns: time, jobcode, count, message, drreport and field1 to field4.
     */
    public static class Messagelog {
        public static String time = "time";
        public static String field1 = "field1";
        public static String jobcode = "jobcode";
        public static String field4 = "field4";
        public static String count = "count";
        public static String message = "message";
        public static String field2 = "field2";
        public static String drreport = "drreport";
        public static String field3 = "field3";
    }

    /**
     * Fourteen non-final columns. Status holds lower-case "status", filed holds "field" and
     * boothnocount holds "boothNoCount". Downloadlocabodycount repeats these strings exactly, and
     * Downloaddistcount drops wardNocount and boothnocount.
     */
    public static class DownloadPollingDataState {
        public static String Status = "status";
        public static String distID = "distID";
        public static String localBodyID = "localBodyID";
        public static String localBody = "localBody";
        public static String boothNo = "boothNo";
        public static String wardNo = "wardNo";
        public static String time = "time";
        public static String wardNocount = "wardNocount";
        public static String recordType = "recordType";
        public static String filed = "field";
        public static String boothnocount = "boothNoCount";
        public static String maleTotal = "maleTotal";
        public static String otherTotal = "otherTotal";
        public static String femaletotal = "femaletotal";
    }

    /**
     * The same fourteen strings as DownloadPollingDataState, kept as its own class.
     */
    public static class Downloadlocabodycount {
        public static String Status = "status";
        public static String distID = "distID";
        public static String localBodyID = "localBodyID";
        public static String localBody = "localBody";
        public static String boothNo = "boothNo";
        public static String wardNo = "wardNo";
        public static String time = "time";
        public static String wardNocount = "wardNocount";
        public static String recordType = "recordType";
        public static String filed = "field";
        public static String boothnocount = "boothNoCount";
        public static String maleTotal = "maleTotal";
        public static String otherTotal = "otherTotal";
        public static String femaletotal = "femaletotal";
    }

    /**
     * Twelve non-final columns: the DownloadPollingDataState set without wardNocount and
     * boothnocount, with values otherwise identical.
     */
    public static class Downloaddistcount {
        public static String Status = "status";
        public static String distID = "distID";
        public static String localBodyID = "localBodyID";
        public static String localBody = "localBody";
        public static String boothNo = "boothNo";
        public static String wardNo = "wardNo";
        public static String time = "time";
        public static String recordType = "recordType";
        public static String filed = "field";
        public static String maleTotal = "maleTotal";
        public static String otherTotal = "otherTotal";
        public static String femaletotal = "femaletotal";
    }

    /**
     * Eight non-final upper-case columns for message counts per mobile number. SmsMesaageCount
     * declares the identical strings.
     */
    public static class InAppMessageCount {
        public static String ID = "ID";
        public static String SERVERID = "SERVERID";
        public static String MOBILENUMBER = "MOBILENUMBER";
        public static String MESSAGE = "MESSAGE";
        public static String DATE = "DATE";
        public static String MESSAGECOUNT = "MESSAGECOUNT";
        public static String MOBILECOUNT = "MOBILECOUNT";
        public static String STATUS = "STATUS";
    }

    /**
     * The same eight strings as InAppMessageCount.
     */
    public static class SmsMesaageCount {
        public static String ID = "ID";
        public static String SERVERID = "SERVERID";
        public static String MOBILENUMBER = "MOBILENUMBER";
        public static String MESSAGE = "MESSAGE";
        public static String DATE = "DATE";
        public static String MESSAGECOUNT = "MESSAGECOUNT";
        public static String MOBILECOUNT = "MOBILECOUNT";
        public static String STATUS = "STATUS";
    }

    /**
     * Twenty-three non-final columns for a nomination candidate: district, local-body type and id,
     * ward, three name parts, address, mobile, party, symbol name and id, CollId and DivId, and
     * Field1 to Field7 declared out of order. ID is lower-case "id".
     */
    public static class NominationCandidate {
        public static String ID = "id";
        public static String DistId = "DistId";
        public static String LocalBodyType = "LocalBodyType";
        public static String nominationid = "nominationid";
        public static String WardNo = "WardNo";
        public static String firstName = "firstName";
        public static String middleName = "middleName";
        public static String lastName = "lastName";
        public static String Field4 = "Field4";
        public static String Field5 = "Field5";
        public static String Field2 = "Field2";
        public static String Field1 = "Field1";
        public static String Field3 = "Field3";
        public static String CollId = "CollId";
        public static String DivId = "DivId";
        public static String Field6 = "Field6";
        public static String Field7 = "Field7";
        public static String symbolName = "symbolName";
        public static String address = "address";
        public static String symbolID = "symbolID";
        public static String candidayemobno = "candidayemobno";
        public static String nameOfParty = "nameOfParty";
        public static String LocalBodyId = "LocalBodyId";
    }

    /**
     * Thirty-one non-final columns for work assigned to a junior. Several strings differ from
     * their fields: MOBILENO holds "mobilNo", USERMOBILE holds "userMobNo", ROlE holds "role" and
     * KEYWORD holds "keyWord". Field1 to Field7 close the set.
     */
    public static class WorkToJuniorTable {
        public static String ID = "id";
        public static String SERVERID = "serverId";
        public static String FullName = "fullName";
        public static String IMEI = "imei";
        public static String MOBILENO = "mobilNo";
        public static String AcNO = "AcNO";
        public static String Partno = "Partno";
        public static String COLLID = "COLLID";
        public static String DISTID = "distId";
        public static String DIVID = "DIVID";
        public static String ROLENAME = "roleName";
        public static String JuniorWork = "JuniorWork";
        public static String KEYWORD = "keyWord";
        public static String JUNIORNAME = "JuniorName";
        public static String LOCALBODYID = "localBodyId";
        public static String LOCALBODYNAME = "localBodyName";
        public static String LOCALBODYTYPE = "localBodyType";
        public static String RECORDTYPE = "recordType";
        public static String ROlE = "role";
        public static String DISTNAME = "distName";
        public static String ISACTIVE = "isActive";
        public static String STATUS = "status";
        public static String USERMOBILE = "userMobNo";
        public static String WARDNO = "wardNo";
        public static String Field1 = "Field1";
        public static String Field2 = "Field2";
        public static String Field3 = "Field3";
        public static String Field4 = "Field4";
        public static String Field5 = "Field5";
        public static String Field6 = "Field6";
        public static String Field7 = "Field7";
    }

    /**
     * Twenty-six non-final upper-case columns for a payment: device, mobile, purpose, status,
     * keyword, TXNID, amount, BANKTXNID, PAYUID, the PAYUTXNID and PAYUTXNID2 columns, and FIELD1
     * to FIELD11 declared out of order.
     */
    public static class PaymentDetails {
        public static String ID = "ID";
        public static String SERVERID = "SERVERID";
        public static String IMEI = "IMEI";
        public static String MOBILENO = "MOBILENO";
        public static String PAYUID = "PAYUID";
        public static String PAYMENT_FOR = "PAYMENT_FOR";
        public static String PAYMENT_STATUS = "PAYMENT_STATUS";
        public static String PAYMENT_KEYWORD = "PAYMENT_KEYWORD";
        public static String KEYWORD_NAME = "KEYWORD_NAME";
        public static String TXNID = "TXNID";
        public static String AMT = "AMT";
        public static String BANKTXNID = "BANKTXNID";
        public static String PAYUTXNID2 = "PAYUTXNID2";
        public static String PAYUTXNID = "PAYUTXNID";
        public static String STATUS = "STATUS";
        public static String FIELD1 = "FIELD1";
        public static String FIELD3 = "FIELD3";
        public static String FIELD2 = "FIELD2";
        public static String FIELD5 = "FIELD5";
        public static String FIELD4 = "FIELD4";
        public static String FIELD7 = "FIELD7";
        public static String FIELD6 = "FIELD6";
        public static String FIELD9 = "FIELD9";
        public static String FIELD8 = "FIELD8";
        public static String FIELD11 = "FIELD11";
        public static String FIELD10 = "FIELD10";
    }

    /**
     * Eighteen non-final columns. SERVERID holds "SERVER_ID" with an underscore, unlike the
     * "SERVERID" string of VideoTable and most upper-case groups, so the two do not name the same
     * column.
     */
    public static class NewVoterVoiceTable {
        public static String ID = "ID";
        public static String SERVERID = "SERVER_ID";
        public static String Name = "Name";
        public static String Reg_Id = "Reg_Id";
        public static String DistID = "DistID";
        public static String LocalBodyID = "LocalBodyID";
        public static String LocalBodyType = "LocalBodyType";
        public static String VoterWardNo = "VoterWardNo";
        public static String Type = "Type";
        public static String MobileNo = "MobileNo";
        public static String InsertionDate = "InsertionDate";
        public static String Subject = "Subject";
        public static String Message = "Message";
        public static String FIELD1 = "FIELD1";
        public static String FIELD2 = "FIELD2";
        public static String FIELD3 = "FIELD3";
        public static String FIELD4 = "FIELD4";
        public static String FIELD5 = "FIELD5";
    }

    /**
     * Ten non-final upper-case columns: VID, VNAME, VLINK and FIELD1 to FIELD5 after ID and
     * SERVERID.
     */
    public static class VideoTable {
        public static String ID = "ID";
        public static String SERVERID = "SERVERID";
        public static String VID = "VID";
        public static String VNAME = "VNAME";
        public static String VLINK = "VLINK";
        public static String FIELD1 = "FIELD1";
        public static String FIELD2 = "FIELD2";
        public static String FIELD3 = "FIELD3";
        public static String FIELD4 = "FIELD4";
        public static String FIELD5 = "FIELD5";
    }



    // Nested classes that group string constants naming the columns of various tables.


	public static class DownloadVoterVoiceTable {

		/**
		 * Twelve non-final upper-case columns for a demand entry: local body, ward, booth,
		 * DEMANDFOR, DEMAND, user mobile, date, record type, device, server id and status.
		 * VoterVoiceTable declares the same twelve strings.
		 */
		public static String ID = "ID";
		public static String LOCALBODYID = "LOCALBODYID";
		public static String DEMANDFOR = "DEMANDFOR";
		public static String BOOTHNO = "BOOTHNO";
		public static String DEMAND = "DEMAND";
		public static String USERMOBILE = "USERMOBILE";
		public static String DATE = "DATE";
		public static String RECORDTYPE = "RECORDTYPE";
		public static String IMEI = "IMEI";
		public static String SERVERID = "SERVERID";
		public static String STATUS = "STATUS";
		public static String WARDNO = "WARDNO";
	}

	/**
	 * Twelve non-final columns. LOCALBODY, WARDNO, BOOTHNO and BOOTHDETAILADDRESS store
	 * underscored forms ("LOCAL_BODY", "WARD_NO", "BOOTH_NO", "BOOTH_DETAIL_ADDRESS").
	 * BoothLocation uses the same strings but has ID and Epid where this group has LOCALTABLEID.
	 */
	public static class BoothLocationReport {

		public static String LOCALTABLEID = "LOCALTABLEID";
		public static String LOCALBODY = "LOCAL_BODY";
		public static String WARDNO = "WARD_NO";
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

	/**
	 * The same twelve strings as DownloadVoterVoiceTable; the two classes differ only in name.
	 */
	public static class VoterVoiceTable {
		public static String ID = "ID";
		public static String LOCALBODYID = "LOCALBODYID";
		public static String DEMANDFOR = "DEMANDFOR";
		public static String BOOTHNO = "BOOTHNO";
		public static String DEMAND = "DEMAND";
		public static String USERMOBILE = "USERMOBILE";
		public static String DATE = "DATE";
		public static String RECORDTYPE = "RECORDTYPE";
		public static String IMEI = "IMEI";
		public static String SERVERID = "SERVERID";
		public static String STATUS = "STATUS";
		public static String WARDNO = "WARDNO";
	}

	/**
	 * Thirteen non-final upper-case columns for complaint photos. HOMEPHOTO holds "HOMEPHOTO"
	 * here, while DownloadComplaint.HOMEPHOTO holds "HOME_PHOTO", so the two groups name different
	 * columns.
	 */
	public static class ComplaintPhoto {
		public static String ID = "ID";
		public static String COMPLAINT_ID = "COMPLAINT_ID";
		public static String COMPLAINT_SERVERID = "COMPLAINT_SERVERID";
		public static String HOMEPHOTO = "HOMEPHOTO";
		public static String DOCUMENTPROOFPHOTO = "DOCUMENTPROOFPHOTO";
		public static String SERVERID = "SERVERID";
		public static String MOBILENO = "MOBILENO";
		public static String IMEI = "IMEI";
		public static String LATTITUDE = "LATTITUDE";
		public static String LONGITUDE = "LONGITUDE";
		public static String DATE = "DATE";
		public static String RECORDTYPE = "RECORDTYPE";
		public static String STATUS = "STATUS";

	}

	/**
	 * Non-final columns for a downloaded complaint: location keys, complaint and objection type,
	 * complainant and voter contact, coordinates, payment ids, photo columns, FIELD1 to FIELD6,
	 * and three officer blocks. Unlike Complaint it has no SERVERID, and it adds ADDRESS,
	 * ELECTIONPROGRAMID and PHOTOID.
	 */
	public static class DownloadComplaint {
		public static String ID = "ID";
		public static String STATUS = "STATUS";
		public static String RECORDTYPE = "RECORDTYPE";
		public static String IMEI = "IMEI";
		public static String SRNO = "SRNO";
		public static String PARTNO = "PARTNO";
		public static String LOCALBODYID = "LOCALBODYID";
		public static String DISTRICTID = "DISTRICTID";
		public static String ACNO = "ACNO";
		public static String LOCALBODY = "LOCALBODY";
		/**
		 * Holds "CURRENTWARD" here, and EXPECTED_WARD holds "EXPECTED_WARD", whereas Complaint
		 * uses "CURRENT_WARD_NO" and "EXPECTED_WARD_NO". The two groups cannot be mixed when
		 * reading ward columns.
		 */
		public static String CURRENTWARD = "CURRENTWARD";
		public static String EXPECTED_WARD = "EXPECTED_WARD";
		public static String COMPLAINTTYPE = "COMPLAINTTYPE";
		public static String ELECTIONPROGRAMID = "ELECTIONPROGRAMID";
		public static String OBJECTIONTYPE = "OBJECTIONTYPE";
		public static String NAME = "NAME";
		public static String ADDRESS = "ADDRESS";
		public static String MOBILENO = "MOBILENO";
		public static String EMAILID = "EMAILID";
		public static String VOTERNAME = "VOTERNAME";
		public static String VOTERMOBNO = "VOTERMOBNO";
		public static String LATTITUDE = "LATTITUDE";
		public static String LONGITUDE = "LONGITUDE";
		public static String DATE = "DATE";
		public static String BANKTXNID = "BANKTXNID";
		public static String PAYUTXNID = "PAYUTXNID";
		public static String PHOTOID = "PHOTOID";
		public static String FIELD1 = "FIELD1";
		public static String FIELD2 = "FIELD2";
		public static String FIELD3 = "FIELD3";
		public static String FIELD4 = "FIELD4";
		public static String FIELD5 = "FIELD5";
		public static String FIELD6 = "FIELD6";
		public static String TXNID = "TXNID";
		public static String PAYMENT_STATUS = "PAYMENT_STATUS";
		/**
		 * HOMEPHOTO and DOCPHOTO store underscored strings ("HOME_PHOTO", "DOC_PHOTO"), and
		 * DOCUMENTPROOFFORADDRESS stores "DOCUMENT_PROOFFOR_ADDRESS", the same value Complaint
		 * uses.
		 */
		public static String HOMEPHOTO = "HOME_PHOTO";
		public static String DOCPHOTO = "DOC_PHOTO";
		public static String DOCUMENTPROOFFORADDRESS = "DOCUMENT_PROOFFOR_ADDRESS";
		/**
		 * Location and identity columns repeat for three roles, OFFICER, APPROVALOFFICER and
		 * CONTROLLEROFFICER. Each role has a LAT, LONG, MOBILE_NO, NAME and remark column, fifteen
		 * columns in all.
		 */
		public static String OFFICERLAT= "OFFICERLAT";
		public static String OFFICERLONG= "OFFICERLONG";
		public static String APPROVALOFFICERLAT= "APPROVALOFFICERLAT";
		public static String APPROVALOFFICERLONG= "APPROVALOFFICERLONG";
		public static String CONTROLLEROFFICERLAT= "CONTROLLEROFFICERLAT";
		public static String CONTROLLEROFFICERLONG= "CONTROLLEROFFICERLONG";

		public static String OFFICERMOBILE_NO= "OFFICERMOBILE_NO";
		public static String OFFICERNAME= "OFFICERNAME";
		public static String OFFICERRAMRK= "OFFICERRAMRK";
		public static String APPROVALOFFICERMOBILE_NO= "APPROVALOFFICERMOBILE_NO";
		public static String APPROVALOFFICERNAME= "APPROVALOFFICERNAME";
		public static String APPROVALOFFICERRAMRK= "APPROVALOFFICERRAMRK";
		public static String CONTROLLEROFFICERMOBILE_NO= "CONTROLLEROFFICERMOBILE_NO";
		public static String CONTROLLEROFFICERNAME= "CONTROLLEROFFICERNAME";
		public static String CONTROLLEROFFICERRAMRK= "CONTROLLEROFFICERRAMRK";
		public static String PAYUID = "PAYUID";

	}

	/**
	 * Twelve non-final upper-case columns for an OTP request: ids, UID, device, user mobile,
	 * local-body type and id, ward, email, name, keyword and OTPSTATUS.
	 */
	public static class ComplaintOTPTable {

		public static String ID = "ID";
		public static String SERVERID = "SERVERID";
		public static String UID = "UID";
		public static String IMEI = "IMEI";
		public static String USERMOBILE = "USERMOBILE";
		public static String LOCALBODYTYPE = "LOCALBODYTYPE";
		public static String LOCALBODYID = "LOCALBODYID";
		public static String WARDNO = "WARDNO";
		public static String EMAIL = "EMAIL";
		public static String NAME = "NAME";
		public static String KEYWORD = "KEYWORD";
		public static String OTPSTATUS = "OTPSTATUS";
		
		

	}

	/**
	 * Non-final upper-case columns for a complaint. Most strings are shared with
	 * DownloadComplaint, but wards are named "CURRENT_WARD_NO" and "EXPECTED_WARD_NO", and
	 * SERVERID, REMARK, OTPSTATUS and OTP are added. ADDRESS, ELECTIONPROGRAMID, PHOTOID, FIELD6,
	 * the photo columns and the officer blocks are left out.
	 */
	public static class Complaint {
		public static String ID = "ID";
		public static String STATUS = "STATUS";
		public static String RECORDTYPE = "RECORDTYPE";
		public static String IMEI = "IMEI";
		public static String SERVERID = "SERVERID";
		public static String SRNO = "SRNO";
		public static String PARTNO = "PARTNO";
		public static String LOCALBODYID = "LOCALBODYID";
		public static String DISTRICTID = "DISTRICTID";
		public static String ACNO = "ACNO";
		public static String LOCALBODY = "LOCALBODY";
		public static String CURRENTWARDNO = "CURRENT_WARD_NO";
		public static String EXPECTEDWARDNO = "EXPECTED_WARD_NO";
		public static String COMPLAINTTYPE = "COMPLAINTTYPE";
		public static String OBJECTIONTYPE = "OBJECTIONTYPE";
		public static String NAME = "NAME";
		public static String MOBILENO = "MOBILENO";
		public static String EMAILID = "EMAILID";
		public static String VOTERNAME = "VOTERNAME";
		public static String VOTERMOBNO = "VOTERMOBNO";
		public static String LATTITUDE = "LATTITUDE";
		public static String LONGITUDE = "LONGITUDE";
		public static String DATE = "DATE";
		public static String BANKTXNID = "BANKTXNID";
		public static String PAYUTXNID = "PAYUTXNID";
		public static String FIELD1 = "FIELD1";
		public static String FIELD2 = "FIELD2";
		public static String FIELD3 = "FIELD3";
		public static String FIELD4 = "FIELD4";
		public static String FIELD5 = "FIELD5";
		public static String REMARK = "REMARK";
		/**
		 * OTPSTATUS uses the same string as ComplaintOTPTable.OTPSTATUS, and OTP holds the OTP
		 * value column beside it.
		 */
		public static String OTPSTATUS = "OTPSTATUS";
		public static String OTP = "OTP";
		public static String TXNID = "TXNID";
		public static String PAYMENT_STATUS = "PAYMENT_STATUS";
		
		public static String DOCUMENTPROOFFORADDRESS = "DOCUMENT_PROOFFOR_ADDRESS";
		public static String PAYUID = "PAYUID";

	}

	/**
	 * Non-final columns for an election program schedule. Most stage stems carry the suffixes SD,
	 * ST, ET and ED, but not every stem has all four: nomSubmission and countingDay have no ED
	 * column.
	 */
	public static class ElectionProgramTable {

		public static String ID = "ID";
		public static String month = "month";
		public static String year = "year";
		/**
		 * date holds "date1" while DATE further down holds "date"; the two fields differ only in
		 * case but name different columns.
		 */
		public static String date = "date1";
		public static String districtName = "districtName";
		public static String districtId = "districtId";
		public static String localBodyName = "localBodyName";
		public static String localBodyId = "localBodyId";
		public static String NAME = "NAME";
		public static String DATE = "date";
		public static String SERVERID = "SERVERID";
		public static String localBodyType = "localBodyType";
		public static String stateId = "stateId";
		public static String nomSubmissionST = "nomSubmissionST";
		public static String nomSubmissionET = "nomSubmissionET";
		public static String nomSubmissionSD = "nomSubmissionSD";

		public static String nomScrutinySD = "nomScrutinySD";
		public static String nomScrutinyST = "nomScrutinyST";
		public static String nomScrutinyET = "nomScrutinyET";
		public static String nomScrutinyED = "nomScrutinyED";

		public static String nomFormFillingSD = "nomFormFillingSD";
		public static String nomFormFillingST = "nomFormFillingST";
		public static String nomFormFillingET = "nomFormFillingET";
		public static String nomFormFillingED = "nomFormFillingED";

		public static String nomFormFillingROSD = "nomFormFillingROSD";
		public static String nomFormFillingROST = "nomFormFillingROST";
		public static String nomFormFillingnomFormFillingROET = "nomFormFillingnomFormFillingROET";
		public static String nomFormFillingnomFormFillingROED = "nomFormFillingnomFormFillingROED";

		/**
		 * matDistSD stands apart from matDistST, matDistET and matDistED below. Declaration order
		 * does not matter; all four exist.
		 */
		public static String matDistSD = "matDistSD";

		public static String nomWithdrawalST = "nomWithdrawalST";
		public static String nomWithdrawalET = "nomWithdrawalET";
		public static String nomWithdrawalSD = "nomWithdrawalSD";
		public static String nomWithdrawalED = "nomWithdrawalED";

		public static String nomSymbolAllotST = "nomSymbolAllotST";
		public static String nomSymbolAllotET = "nomSymbolAllotET";

		public static String nomSymbolAllotSD = "nomSymbolAllotSD";
		public static String nomSymbolAllotED = "nomSymbolAllotED";

		public static String matDistST = "matDistST";
		public static String matDistET = "matDistET";

		public static String matDistED = "matDistED";

		public static String pollingDaySD = "pollingDaySD";
		public static String pollingDayST = "pollingDayST";
		public static String pollingDayET = "pollingDayET";
		public static String pollingDayED = "pollingDayED";

		public static String disqualificationSD = "disqualificationSD";
		public static String disqualificationST = "disqualificationST";
		public static String disqualificationET = "disqualificationET";
		public static String disqualificationED = "disqualificationED";

		public static String countingDaySD = "countingDaySD";
		public static String countingDayST = "countingDayST";
		public static String countingDayET = "countingDayET";

		public static String decResultSD = "decResultSD";
		public static String decResultST = "decResultST";
		public static String decResultET = "decResultET";
		public static String decResultED = "decResultED";

		public static String totExpSD = "totExpSD";
		public static String totExpST = "totExpST";
		public static String totExpET = "totExpET";
		public static String totExpED = "totExpED";
	}

	/**
	 * Thirteen non-final columns. checkbox holds "checked", FromSrNo and ToSrNo bound a serial
	 * range, and vstatus is the only all-lower-case name. No check here ties FromSrNo to ToSrNo.
	 */
	public static class ControlChartReport {

		public static String ACNO = "ACNO";
		public static String PartNo = "PartNo";
		public static String WardNo = "WardNo";
		public static String SrNo = "SrNo";
		public static String EntryDate = "EntryDate";
		public static String vstatus = "vstatus";
		public static String checkbox = "checked";
		public static String VoterListStaff = "VoterListStaff";
		public static String Officer = "Officer";
		public static String FromSrNo = "FromSrNo";
		public static String ToSrNo = "ToSrNo";
		public static String Latitude = "Latitude";
		public static String Longitude = "Longitude";
	}

	/**
	 * Twenty-four non-final upper-case columns for a fund entry: local body, ward, nomination,
	 * UID, TOKEN, amount, contributor mobile and address, FROMWHOM and PAIDBY, cheque and provider
	 * bank fields, FUNDTYPE, and audit and sync columns.
	 */
	public static class FundCollection {

		public static String ID = "ID";
		public static String LOCALBODYID = "LOCALBODYID";
		public static String WARDNO = "WARDNO";
		public static String NOMINATIONID = "NOMINATIONID";
		public static String UID = "UID";
		public static String TOKEN = "TOKEN";
		public static String AMMOUNT = "AMMOUNT";
		public static String SERVERID = "SERVERID";
		public static String MOBNO = "MOBNO";
		public static String ADDRESS = "ADDRESS";
		public static String IMEI = "IMEI";
		public static String DATE = "DATE";
		public static String FROMWHOM = "FROMWHOM";
		public static String PAIDBY = "PAIDBY";
		public static String CREATEDBY = "CREATEDBY";
		public static String CREATEDDATE = "CREATEDDATE";
		public static String MODIFIEDBY = "MODIFIEDBY";
		public static String MODIFIEDDATE = "MODIFIEDDATE";
		public static String RECORDTYPE = "RECORDTYPE";
		public static String STATUS = "STATUS";
		public static String CHEQUENO = "CHEQUENO";
		public static String PROVIDERNAME = "PROVIDERNAME";
		public static String PROVIDERBANKNAME = "PROVIDERBANKNAME";
		public static String FUNDTYPE = "FUNDTYPE";

	}

	/**
	 * Non-final columns for a result record. Values are mostly PascalCase, but localBodyTypeId,
	 * USERNO, BOOTH_NO, COLLEGE_ID, DIVISION_ID and LATITUDE differ in case. WORDNO holds
	 * "WardNo", so the field name and its column do not match.
	 */
	public static class VoterResult {

		public static String ID = "ID";
		public static String BOOTH_NO = "BOOTH_NO";
		public static String COLLEGE_ID = "COLLEGE_ID";
		public static String LOCALBODYTYPEID = "localBodyTypeId";
		public static String LOCALBODYTYPENAME = "LocalBodyTypeName";
		public static String LOCALBODYID = "LocalBodyId";
		public static String LOCALBODYNAME = "LocalBodyName";
		public static String PARTYNAME = "PartyName";
		public static String USERROLE = "UserRole";
		public static String CANDIDATETYPE = "CandidateType";
		public static String PROVIDER = "Provider";
		public static String REGISTRATIONID = "RegistrationId";
		public static String COUNT = "Count";
		public static String DATE = "Date";
		public static String ELECTED = "Elected";
		public static String EMERGENCYSERVICEID = "EmergincyServiceId";
		public static String EMERGENCYSERVICENAME = "EmergincyServiceName";
		public static String SERVERID = "ServerID";
		public static String CREATEDBY = "Createdby";
		public static String CREATEDDATE = "CreatedDate";
		public static String MODIFYBY = "Modifyby";
		public static String MODIFYDATE = "ModifyDate";
		public static String STATUS = "Status";
		public static String USERNO = "USERNO";
		public static String REMARK = "Remark";
		public static String RECORDTYPE = "RecordType";
		public static String ALLOCATESYMBOL = "AllocatedSymbol";
		public static String WORDNO = "WardNo";
		public static String ISACTIVE = "IsActive";
		public static String DISTRICTID = "DistrictId";
		public static String DISTRICTNAME = "DistrictName";
		public static String TALUKAID = "TalukaId";
		public static String TALUKANAME = "TalukaName";
		public static String DIVISION_ID = "DIVISION_ID";
		public static String LATITUDE = "LATITUDE";
		public static String LONGITUDE = "LONHITUDE";
		public static String SEATNO = "SeatNo";
		public static String CANDIATENAME = "CandidateName";

	}

	/**
	 * Twenty-one non-final columns for booth-level counts. ELECTION_PROGRAM holds "epid" and
	 * LOCALBODYTYPE holds "LOCALBODY_TYPE". TotalVoters and Percentage are PascalCase beside the
	 * upper-case MALE, FEMALE and OTHER, and INSERTEDBY and CreatedBy are separate columns.
	 */
	public static class ElectionCounting {
		public static String ID = "ID";
		public static String LOCALBODYNAME = "LOCALBODYNAME";
		public static String LOCALBODYTYPE = "LOCALBODY_TYPE";
		public static String LOCALBODYID = "LOCALBODYID";
		public static String DISTID = "DISTID";
		public static String WARDNO = "WARDNO";
		public static String BOOTHNO = "BOOTHNO";
		public static String MALE = "MALE";
		public static String FEMALE = "FEMALE";
		public static String OTHER = "OTHER";
		public static String TIME = "TIME";
		public static String TotalVoters = "TotalVoters";
		public static String Percentage = "Percentage";
		public static String ELECTION_PROGRAM = "epid";
		public static String INSERTEDBY = "INSERTEDBY";
		public static String CREATEDBY = "CreatedBy";
		public static String CREATEDDATE = "CreatedDate";
		public static String STATUS = "STATUS";
		public static String DEVICEID = "DEVICEID";
		public static String SERVERID = "SERVERID";
		public static String RECORDTYPE = "RECORDTYPE";
	}

	/**
	 * Nineteen non-final lower-case columns pairing a chield mobile number and name with a parent
	 * mobile number and name, plus role, post, local body, district, looking-after id and name,
	 * status and sync. REFERENCEMOBNO alone is upper case.
	 */
	public static class OfficerTreeReportTable {

		public static String ID = "id";
		public static String ROLENAME = "rolename";
		public static String ROLEID = "roleid";
		public static String POST = "post";
		public static String CHIELDMOBILENUMBER = "chieldmobilenumber";
		public static String CHIELDNAME = "chieldname";
		public static String PARENTMOBILENUMBER = "parentmobilenumber";
		public static String PARENTNAME = "parentname";
		public static String LOCALBODYID = "localbodyid";
		public static String LOCALBODYNAME = "localbodyname";
		public static String DISTRICTID = "districtid";
		public static String DISTRICTNAME = "districtname";
		public static String RECORDTYPE = "recordtype";
		public static String STATUS = "status";
		public static String ISACTIVE = "isactive";
		public static String LOOKINGAFTERID = "lookingafterid";
		public static String LOOKINGAFTERNAME = "lookingaftername";
		public static String SERVERID = "serverid";
		public static String REFERENCEMOBNO = "REFERENCEMOBNO";
		
	}

	/**
	 * Nine non-final columns. Most start with a capital and continue in lower case
	 * ("Nominationid", "Firstname", "Symbolid"), while ID is "id".
	 */
	public static class kycDetails {
		public static String ID = "id";
		public static String NominationId = "Nominationid";
		public static String FirstName = "Firstname";
		public static String MiddleName = "Middlename";
		public static String LastName = "Lastname";
		public static String Symbolid = "Symbolid";
		public static String Symbolname = "Symbolname";
		public static String Nameofparty = "Nameofparty";
		public static String STATUS = "Status";
	}

	/**
	 * Thirty-one non-final columns: contact, income, case counts, qualification and occupation,
	 * then twenty property columns. Each property column is a prefix (S, C, CC, CCC or CCCC)
	 * joined to movableproperty, liabilities, totalassets or Immoveable; for example prefix CC
	 * with liabilities gives "CCliabilities".
	 */
	public static class CandidateDetails {
		public static String ID = "id";
		public static String NID = "NID";
		public static String CandidateMob = "Candidatemobile";
		public static String CandidateEmail = "Candidateemail";
		public static String TotalIncome = "TotalIncome";
		public static String Candidatecognizances = "Candidatecognizances";
		public static String TotalCases = "TotalCases";
		public static String CasesConvicted = "CasesConvicted";
		public static String Qualification = "Qualification";
		public static String OccupationName = "OccupationName";
		public static String Smovableproperty = "Smovableproperty";
		public static String Sliabilities = "Sliabilities";
		public static String Stotalassets = "Stotalassets";
		public static String SImmoveable = "SImmoveable";
		public static String Cmovableproperty = "Cmovableproperty";
		public static String Cliabilities = "Cliabilities";
		public static String Ctotalassets = "Ctotalassets";
		public static String CImmoveable = "CImmoveable";
		public static String CCmovableproperty = "CCmovableproperty";
		public static String CCliabilities = "CCliabilities";
		public static String CCtotalassets = "CCtotalassets";
		public static String CCImmoveable = "CCImmoveable";
		public static String CCCmovableproperty = "CCCmovableproperty";
		public static String CCCliabilities = "CCCliabilities";
		public static String CCCtotalassets = "CCCtotalassets";
		public static String CCCImmoveable = "CCCImmoveable";
		public static String CCCCmovableproperty = "CCCCmovableproperty";
		public static String CCCCliabilities = "CCCCliabilities";
		public static String CCCCtotalassets = "CCCCtotalassets";
		public static String CCCCImmoveable = "CCCCImmoveable";
		public static String STATUS = "Status";

	}

	/**
	 * Twelve non-final columns. PROFILETYPEID, PROFILESUBJECT and PROFILEDETAILS hold
	 * "visiontypeid", "visionsubject" and "visiondetails", the same strings DOWNLOADVISIONTABLE
	 * uses. RECOEDTYPE holds "recordtype".
	 */
	public static class DOWNLOADPROFILETABLE {
		public static String ID = "id";
		public static String FIRSTNAME = "firstname";
		public static String LASTNAME = "lastname";
		public static String PROFILETYPEID = "visiontypeid";
		public static String PROFILESUBJECT = "visionsubject";
		public static String PROFILEDETAILS = "visiondetails";
		public static String IMEI = "imei";
		public static String RECOEDTYPE = "recordtype";
		public static String SERVERID = "serverid";
		public static String USERMOBILE = "usermobile";
		public static String STATUS = "status";
		public static String CANDIDATEROLE = "candidaterole";
	}
	
	/**
	 * The base columns of DOWNLOADPROFILETABLE plus youtube, Img1 to Img5 and ContextID.
	 * VISIONTABLE writes its image columns in upper case ("IMG1"), so the two groups name images
	 * differently.
	 */
	public static class DOWNLOADVISIONTABLE {
		public static String ID = "id";
		public static String FIRSTNAME = "firstname";
		public static String LASTNAME = "lastname";
		public static String VISIONTYPEID = "visiontypeid";
		public static String VISIONSUBJECT = "visionsubject";
		public static String VISIONDETAILS = "visiondetails";
		public static String YOUTUBE = "youtube";
		public static String Img1 = "Img1";
		public static String Img2 = "Img2";
		public static String Img3 = "Img3";
		public static String Img4 = "Img4";
		public static String Img5 = "Img5";
		public static String IMEI = "imei";
		public static String RECOEDTYPE = "recordtype";
		public static String SERVERID = "serverid";
		public static String USERMOBILE = "usermobile";
		public static String STATUS = "status";
		public static String CANDIDATEROLE = "candidaterole";
		public static String ContextID = "ContextID";
	}





    /**
     * Eight non-final lower-case columns: type, candidate name and mobile, user name and mobile,
     * date and imei.
     */
    public static class ADDKYCUSERDATA {

        public static String ID = "id";
        public static String TYPE = "type";
        public static String CANDIDATENAME = "candidatename";
        public static String USERMOBILE = "usermobile";
        public static String CANDIDATEMOBILE = "candidatemobile";
        public static String USERNAME = "username";
        public static String DATE = "date";
        public static String IMEI = "imei";

    }

    /**
     * Non-final columns for a contact or user entry: ward and local-body slots, election program,
     * role and senior role, taluka, dates, join link, mobile numbers, activity and approval
     * columns, app status, assembly, division, phone-book name and the add-under fields.
     */
    public static class ADDNUMBERTABLE {

        /**
         * _ID ("_id") and ID ("id") are two separate columns; the leading underscore is part of
         * the string.
         */
        public static String _ID = "_id";

        public static String ID = "id";

        public static String TYPE = "type";

        /**
         * The first ward slot has no digit: slot 1 is plain "ward_no", while slot n above 1 is
         * "ward_no" + n, so n = 3 gives "ward_no3". LBID and LBID2 to LBID5 follow the same rule.
         */
        public static String WARD_NO = "ward_no";

        public static String WARD_NO2 = "ward_no2";
        public static String WARD_NO3 = "ward_no3";
        public static String WARD_NO4 = "ward_no4";
        public static String WARD_NO5 = "ward_no5";

        public static String LOCALBODY_NAME = "localbody_name";

        public static String MODIFIED_BY = "modified_by";

        public static String MODIFIED_DATE = "modified_date";

        public static String STATE_ID = "state_id";

        public static String DISTID = "DISTID";

        public static String LBID = "LBID";
        public static String LBID2 = "LBID2";
        public static String LBID3 = "LBID3";
        public static String LBID4 = "LBID4";
        public static String LBID5 = "LBID5";


        public static String EPID = "epid";
        public static String EPNAME = "epname";

        /**
         * ROLE_ID ("role_id") and ROLEID ("ROLEID") are different strings, as are ROLE_NAME
         * ("role_name") and ROLENAME ("ROLENAME"). Pick the one the target column uses.
         */
        public static String ROLE_ID = "role_id";

        public static String ROLE_NAME = "role_name";

        public static String SENIOR_NAME = "senior_name";

        public static String SENIOR_ROLE_ID = "senior_role_id";

        public static String TALUKA_ID = "taluka_id";

        public static String FROM_DATE = "from_date";

        public static String TO_DATE = "to_date";

        public static String JOIN_LINK = "join_link";
        public static String MOBILENO = "mobileno";
        public static String USERMOBILE = "usermobile";

        public static String ACTIVE = "active";
        public static String ROLE = "role";
        public static String ROLEID = "ROLEID";
        public static String ROLENAME = "ROLENAME";

        public static String REFNAME = "refName";

        public static String RECORDTYPE = "recordtype";

        public static String SERVERID = "serverid";

        public static String STATUS = "status";
        public static String DESIGNATION = "designation";
        public static String VOTER_RANGE = "voter_range";
        public static String BOOTHNO = "BOOTHNO";
        public static String PARTNO = "PARTNO";
        public static String VOLUNTEERSTATUS = "VOLUNTEERSTATUS";
        public static String ACNO = "ACNO";

        public static String APP_INSTALL_STATUS = "app_install_status";

        public static String LOCALBODYTYPE = "LOCALBODYTYPE";

        public static String APP_HIDDEN_MENU = "app_hidden_menu";

        public static String APPROVAL_STATUS = "approval_status";

        public static String APPROVED_BY = "approved_by";

        public static String APPROVED_DATE = "approved_date";

        public static String ASSEMBLY_ID = "assembly_id";

        public static String CREATED_BY = "created_by";

        public static String CREATED_DATE = "created_date";

        public static String DIVISION_ID = "division_id";

        public static String PAGE = "page";

        public static String IMEI = "imei";


        public static String PHONE_BOOK_NAME = "phone_book_name";
        public static String ADD_UNDER = "add_under";
        public static String ADD_UNDER_NAME = "add_under_name";
        public static String ADD_UNDER_ROLE = "add_under_role";
        /**
         * FLAGLINKTHROUGH holds "flag_link_through"; the underscores appear only in the string.
         */
        public static String FLAGLINKTHROUGH = "flag_link_through";
        public static String COLLEGE_ID = "college_id";


    }


    /**
     * Three non-final columns: id, nominationid and maxid.
     */
    public static class ADDMAX {

        public static String ID = "id";


        public static String NOMINATIONID = "nominationid";


        public static String MAXID = "maxid";
    }


    /**
     * Nineteen non-final columns for an expense master entry: date, group, expense and sub-expense
     * type, unit, applicability, rate, max limit, election type and description, then status and
     * sync columns, inserter, epid and local body. GROUP holds "undergroup".
     */
    public static class ExpenseMasterTable {

        public static String ID = "id";
        public static String DATE = "date";
        public static String GROUP = "undergroup";
        public static String EXPENSETYPE = "expensetype";
        public static String SUBEXPENSETYPE = "subexpensetype";
        public static String MEASURINGUNIT = "measuringunit";
        public static String APPLICABLEFOR = "applicablefor";
        public static String STANDARDRATE = "standarddate";
        public static String MAXEXPENSELIMIT = "maxexpenselimit";
        public static String ELECTIONTYPE = "electiontypet";
        public static String DESCRIPTION = "description";


        public static String STATUS = "status";
        public static String SERVERID = "serverId";
        public static String RECORDTYPE = "recordtype";
        public static String IMEI = "imei";

        public static String INSERTEDBY = "insertedby";

        public static String EPID = "epid";
        public static String LOCALBODYID = "localbodyid";
        public static String LOCALBODYNAME = "localbodyname";


    }

    /**
     * Nine non-final lower-case columns: feedback title, content and type, plus imei, status,
     * serverid, recordtype and usermobile. PROFILETABLE declares the same nine strings in a
     * different order.
     */
    public static class FEEDBACKTABLE {

        public static String ID = "id";

        public static String FEEDBACKTITLE = "feedbacktitle";
        public static String FEEDBACKCONTENT = "feedbackcontent";
        public static String TYPEOFFEEDBACK = "typeoffeedback";


        public static String IMEI = "imei";

        public static String STATUS = "status";

        public static String SERVERID = "serverid";

        public static String RECORDTYPE = "recordtype";

        public static String USERMOBILE = "usermobile";

    }



    /**
     * The same nine strings as FEEDBACKTABLE, including the feedbacktitle, feedbackcontent and
     * typeoffeedback columns.
     */
    public static class PROFILETABLE {

        public static String ID = "id";


        public static String IMEI = "imei";

        public static String STATUS = "status";

        public static String SERVERID = "serverid";

        public static String RECORDTYPE = "recordtype";

        public static String USERMOBILE = "usermobile";

        public static String FEEDBACKTITLE = "feedbacktitle";

        public static String FEEDBACKCONTENT = "feedbackcontent";

        public static String TYPEOFFEEDBACK = "typeoffeedback";

    }

    /**
     * Seven non-final columns for a search entry: mobile, uid, district, local body, ward and
     * searchedpage.
     */
    public static class SearchLog {

        public static String Id = "id";
        public static String mobile = "mobile";
        public static String uid = "uid";
        public static String distid = "distid";
        public static String localbodyid = "localbodyid";
        public static String wardNo = "wardNo";
        public static String searchedpage = "searchedpage";

    }

    /**
     * Four non-final columns. deviationid holds "expenseid", the same string as EXP_ID.EXPENSEID
     * and Sub_Expense_Type_Table.EXPENSEID.
     */
    public static class Deviation_Id {

        public static String Id = "id";
        public static String deviationid = "expenseid";
        public static String objectionid = "objectionid";
        public static String actionid = "actionid";

    }

    /**
     * Ten non-final columns. SUBEXPENSEID holds "id", so the sub-expense id is read from the id
     * column. The group also has the parent expense id and name, unit, epid, Distid, localBodyId,
     * ServerId and Status.
     */
    public static class Sub_Expense_Type_Table {

        public static String SUBEXPENSEID = "id";
        public static String SUBEXPENSENAME = "subexpensename";
        public static String EXPENSEID = "expenseid";
        public static String EXPENCENAME = "expencename";
        public static String UNIT = "unit";
        public static String EPID = "epid";
        public static String Distid = "Distid";
        public static String LocalBodyId = "localBodyId";
        public static String ServerId = "ServerId";
        public static String Status = "Status";

    }

    /**
     * Starts with FEEDBACKTABLE's nine strings and adds IMG1 to IMG5, FIELD1 to FIELD5, youtube,
     * photoserverid, imageupload (field IMAGEUPLOADFLAG) and ContextID.
     */
    public static class VISIONTABLE {
        public static String ID = "id";
        public static String FEEDBACKTITLE = "feedbacktitle";
        public static String FEEDBACKCONTENT = "feedbackcontent";
        public static String TYPEOFFEEDBACK = "typeoffeedback";
        public static String IMEI = "imei";
        public static String STATUS = "status";
        public static String SERVERID = "serverid";
        public static String RECORDTYPE = "recordtype";
        public static String USERMOBILE = "usermobile";

        public static String IMG1 = "IMG1";
        public static String IMG2 = "IMG2";
        public static String IMG3 = "IMG3";
        public static String IMG4 = "IMG4";
        public static String IMG5 = "IMG5";
        public static String FIELD1 = "FIELD1";
        public static String FIELD2 = "FIELD2";
        public static String FIELD3 = "FIELD3";
        public static String FIELD4 = "FIELD4";
        public static String FIELD5 = "FIELD5";
        public static String YOUTUBE = "youtube";
        public static String PHOTOSERVERID = "photoserverid";
        public static String IMAGEUPLOADFLAG = "imageupload";
        public static String ContextID = "ContextID";

    }

    /**
     * Twenty-seven non-final columns for an objection entry: name, mobile, part, ac, local body,
     * epic id, objection name and id, remark, coordinates and photo, then inserter, sync, user and
     * serial columns. userMNO holds "UserMno", ObjectionID holds "ObjectionId" and Local_SERVER
     * holds "Local_Server".
     */
    public static class PublicVigilanceTable {
        public static String ID = "id";
        public static String Name = "Name";
        public static String MobileNumber = "MobileNumber";
        public static String PartNo = "PartNo";
        public static String AcNo = "AcNo";
        public static String LocalBodyType = "LocalBodyType";
        public static String LocalBodyName = "LocalBodyName";
        public static String EpicId = "EpicId";
        public static String ObjectionName = "ObjectionName";
        public static String ObjectionID = "ObjectionId";
        public static String Remark = "Remark";
        public static String Latitude = "Latitude";
        public static String Longitude = "Longitude";
        public static String Photo = "Photo";

        public static String INSERTED_BY = "inserted_BY";
        public static String SERVERID = "serverid";
        public static String IMEI = "imei";
        public static String STATUS = "status";
        public static String DATE = "date";

        public static String userName = "userName";
        public static String userMNO = "UserMno";
        public static String userType = "UserType";
        public static String userDist = "userDist";
        public static String userTaluka = "userTaluka";
        public static String userState = "userState";
        public static String SrNoInPart = "SrNoInPart";
        public static String Local_SERVER = "Local_Server";


    }

    /**
     * Non-final columns for an objection record: type, status, user and candidate details, local
     * body, ward, date, device, details, expense id, epids, district, record type, roles, and the
     * figure and quantity columns. Yourquantity holds "quantity" and WRONGquantity holds
     * "wrongquantity".
     */
    public static class GeneralObjectionTypeTable {
        public static String ID = "id";
        public static String ServerId = "ServerId";
        public static String LocalBodyType = "LocalBodyType";
        public static String ObjectionType = "ObjectionType";
        public static String Status = "Status";
        public static String Local_Server = "Local_Server";
        public static String Designation = "Degignation";
        public static String UserMobileNo = "UserMobileNo";
        public static String UserName = "UserName";
        public static String LocalBodyId = "LocalBodyId";
        public static String WardNo = "WardNo";
        public static String CandidateMobileNo = "CandidateMobileNo";
        public static String Date = "Date";
        public static String Imei = "Imei";
        public static String ObjectionDetails = "ObjectionDetails";
        public static String ExpensesId = "ExpensesId";
        public static String EPIDS = "epids";
        public static String DistrictId = "DistrictId";
        public static String LocalBodyName = "LocalBodyName";
        public static String RecordType = "RecordType";
        public static String InsertedBy = "InsertedBy";
        public static String CandidateRole = "CandidateRole";
        public static String UserRole = "UserRole";
        public static String YourFigure = "YourFigure";
        public static String Yourquantity = "quantity";
        public static String WRONGquantity = "wrongquantity";
        public static String RATEDEVIATION = "rateDevition";
    }

    /**
     * Non-final columns for a candidate's expense summary: identity, local body, payment totals,
     * counts, expense and sub-expense ids and heads, and approval and print flags. MobileNo holds
     * "Mobileno" and DATE holds "Date".
     */
    public static class DownloadCandidateTable {
        public static String ID = "id";
        public static String ServerId = "ServerId";
        public static String Status = "Status";
        public static String MobileNo = "Mobileno";
        public static String NAME = "name";
        public static String LocalBodyType = "LocalBodyType";
        public static String LocalBodyName = "LocalBodyName";
        public static String LocalBodyId = "LocalBodyId";
        public static String lastName = "lastName";
        public static String candidateRole = "candidateRole";
        public static String isActive = "isActive";
        public static String paidAmount = "paidAmount";
        public static String balancePayment = "balancePayment";
        public static String totalExpense = "totalExpense";
        public static String diffAmount = "diffAmount";
        public static String davcnt = "davcnt";
        public static String delaycnt = "delaycnt";
        public static String acceptedEntry = "acceptedEntry";
        public static String totcnt = "totcnt";
        public static String totsum = "totsum";
        public static String groupExpId = "groupExpId";
        public static String refExpenseOldId = "refExpenseOldId";
        public static String stateId = "stateId";
        public static String epId = "epId";
        public static String seatId = "seatId";
        public static String nominationId = "nominationId";
        public static String WardNo = "WardNo";
        public static String Evidence = "Evidence";
        public static String uId = "uId";
        public static String rate = "rate";
        public static String candidateRoleName = "candidateRoleName";
        public static String subExpenseId = "subExpenseId";
        public static String expenseId = "expenseId";
        public static String expenseHead = "expenseHead";
        public static String subExpenseHead = "subExpenseHead";
        public static String Description = "Description";
        public static String DATE = "Date";
        public static String AssemblyID = "AssemblyID";
        public static String District = "District";
        public static String isApproved = "isApproved";
        public static String isPrinted = "isPrinted";
        public static String ExpensesType = "ExpensesType";

    }

    /**
     * Fourteen non-final lower-case columns for expense limits by election type, city type,
     * applicability and district, with maxexpenselimit. INSERTED_BY holds "inserted_BY", as in
     * PublicVigilanceTable and DailyExpensesMasterTable.
     */
    public static class ExpensesLimitTable {
        public static String ID = "id";
        public static String ELECTIONTYPE = "electiontype";
        public static String ELECTIONTYPENAME = "electiontypename";
        public static String CITYTYPE = "citytype";
        public static String CITYTYPENAME = "citytypename";
        public static String APPLICABLEFOR = "applicablefor";
        public static String DISTRICT = "district";
        public static String MAXEXPENSELIMIT = "maxexpenselimit";
        public static String STATUS = "status";
        public static String SERVERID = "serverid";
        public static String RECORDTYPE = "recordtype";
        public static String IMEI = "imei";
        public static String DATE = "date";
        public static String INSERTED_BY = "inserted_BY";
    }

    /**
     * Non-final columns for a daily expense entry. Several strings differ from their fields:
     * EXPENSETYPE holds "expensestype", SUBEXPENSETYPE holds "subexpensestype", GrpExpId holds
     * "grpexpid", PAERTNAME holds "partyName" and memberCount holds "membercount".
     */
    public static class DailyExpensesMasterTable {
        public static String ID = "id";

        public static String STATUS = "status";
        public static String SERVERID = "serverid";
        public static String RECORDTYPE = "recordtype";
        public static String IMEI = "imei";
        public static String DATE = "date";
        public static String INSERTED_BY = "inserted_BY";
        public static String ENTRY_NO = "entry_no";
        public static String GrpExpId = "grpexpid";
        public static String EXPENSETYPE = "expensestype";
        public static String SUBEXPENSETYPE = "subexpensestype";
        public static String CANDIDATEDISTRICT = "candidatedistrict";
        public static String CANDIDATELOCALBODYTYPE = "candidatelocalbodytype";
        public static String CANDIDATELOCALBODYNAME = "candidatelocalbodyname";
        /**
         * WORDID holds "wordid", the same string nominationIds.WORDID uses, while WARDNO further
         * down is a separate "wardno" column.
         */
        public static String WORDID = "wordid";
        public static String NAME = "name";
        public static String PARTYNO = "partyNo";
        public static String PAERTNAME = "partyName";
        public static String NominationId = "nominationid";
        public static String CANDIDATEROLE = "candidaterole";
        public static String CANDIDATEROLENAME = "candidaterolename";
        public static String UNIT = "unit";
        public static String TOTAL_EXPENSES = "totalexpenses";
        public static String AREA = "area";
        public static String AMOUNT = "amount";
        public static String STANDARDRATE = "standardRate";
        public static String YOURRATE = "yourRate";
        public static String BALANCEPAYMENT = "balancepayment";
        public static String FIRM = "firm";
        public static String INVOICE_NO = "INVOICE_NO";
        public static String SOURCESOFEXPENSE = "sourcesOfExpense";
        public static String PAYMENT_MODE = "payment_mode";
        public static String PAYMENT_TYPE = "payment_type";
        public static String CHEQUE = "cheque";
        public static String WARDNO = "wardno";
        public static String FIRM__OWNER_MOB_NO = "firm_owner_mob_no";
        public static String GroupServerId = "GroupServerId";
        public static String PublishId = "PublishId";
        public static String PublishStatus = "PublishStatus";
        public static String memberCount = "membercount";
        public static String entryFrom = "entryFrom";
        public static String refExpenseOldId = "refExpenseOldId";
        public static String stateId = "stateId";
        public static String epId = "epId";
        public static String expenseId = "expenseId";
        public static String subExpenseId = "subExpenseId";
        public static String groupExpId = "groupExpId";
        public static String deviationMsg = "deviationMsg";
        public static String addExpOfficerRole = "addExpOfficerRole";
        public static String createdBy = "createdBy";
        public static String description = "description";
        public static String distId = "distId";
        public static String OfficerRole = "OfficerRole";
        public static String modifiedBy = "modifiedBy";
        public static String isActive = "isActive";
        public static String isApproved = "isApproved";
        public static String isPrinted = "isPrinted";
        public static String statusUpdateDate = "statusUpdateDate";
        public static String Deviation = "Deviation";
        public static String deviationOnVisitedDate = "deviationOnVisitedDate";
        public static String acceptedEntry = "acceptedEntry";
        public static String officerMoNo = "officerMoNo";
        public static String offAcceptStatus = "offAcceptStatus";
        public static String diffAmount = "diffAmount";
        public static String AcceptOrRejected = "AcceptOrRejected";
        public static String ApprovedBy = "ApprovedBy";
        public static String Reference = "Reference";
        public static String decisionRemark = "decisionRemark";
        public static String Field1 = "Field1";
        public static String Field2 = "Field2";
        public static String Field3 = "Field3";
        public static String Field4 = "Field4";
        public static String Field5 = "Field5";
        public static String Field6 = "Field6";
        /**
         * SHARE1 to SHARE5 and STATUS1 to STATUS5 hold "share1" to "share5" and "status1" to
         * "status5", the same strings as groupExpenseTable's shareN and statusN.
         */
        public static String SHARE1 = "share1";
        public static String SHARE2 = "share2";
        public static String SHARE3 = "share3";
        public static String SHARE4 = "share4";
        public static String SHARE5 = "share5";
        public static String STATUS1 = "status1";
        public static String STATUS2 = "status2";
        public static String STATUS3 = "status3";
        public static String STATUS4 = "status4";
        public static String STATUS5 = "status5";



    }

    /**
     * Twenty-five non-final columns. NominationId holds "nomination" and userMobileNo holds
     * "mobile", the same strings used by ExpenseOnCandidate and DownloadExpenseOnCandidateList.
     */
    public static class DownloadFundOnCandidateList {
        public static String ID = "id";
        public static String SERVERID = "serverid";
        public static String NominationId = "nomination";
        public static String FirstName = "firstname";
        public static String MiddleName = "middlename";
        public static String LastName = "lastname";
        public static String userMobileNo = "mobile";
        public static String partyName = "partyName";
        public static String seatNo = "seatno";
        public static String wardNo = "wardno";
        public static String stateName = "stateName";
        public static String districtId = "districtId";
        public static String districtName = "districtName";
        public static String localBodyName = "localBodyName";
        public static String electionProgramName = "electionProgramName";
        public static String typeid = "typeid";
        public static String typename = "typename";
        public static String expenseId = "expenseId";
        public static String expenseType = "expenseType";
        public static String subExpenseId = "subExpenseId";
        public static String subExpenseType = "subExpenseType";
        public static String expenseDate = "expenseDate";
        public static String amount = "amount";
        public static String description = "description";
        public static String isActive = "isActive";
    }

    /**
     * Non-final columns for one expense entry with its candidate, party, payment, deviation,
     * approval and print fields. Apart from ID and SERVERID, each string repeats its field name
     * exactly. Most of these strings also appear in DownloadExpenseListOnDate.
     */
    public static class DownloadProforma2 {
        public static String ID = "id";
        public static String SERVERID = "serverid";
        public static String imeiNumber = "imeiNumber";
        public static String groupExpId = "groupExpId";
        public static String date = "date";
        public static String subExpenseId = "subExpenseId";
        public static String epId = "epId";

        public static String expenseId = "expenseId";
        public static String refExpenseOldId = "refExpenseOldId";
        public static String localBodyType = "localBodyType";
        public static String localBodyId = "localBodyId";
        public static String localBodyName = "localBodyName";
        public static String seatId = "seatId";
        public static String nominationId = "nominationId";
        public static String wardNo = "wardNo";
        public static String expenseType = "expenseType";
        public static String subExpenseType = "subExpenseType";
        public static String rate = "rate";
        public static String standardRate = "standardRate";
        public static String unit = "unit";
        public static String qty_Size_Area = "qty_Size_Area";
        public static String totalExpense = "totalExpense";
        public static String paidAmount = "paidAmount";
        public static String balancePayment = "balancePayment";
        public static String diffAmount = "diffAmount";
        public static String voterObjCount = "voterObjCount";
        public static String objCount = "objCount";
        public static String forCandidate = "forCandidate";
        public static String sourceOfExpense = "sourceOfExpense";
        public static String paymentMode = "paymentMode";
        public static String paymentType = "paymentType";
        public static String chequeNo = "chequeNo";
        public static String firmName = "firmName";
        public static String invoiceNo = "invoiceNo";
        public static String firmOwnerMobNo = "firmOwnerMobNo";
        public static String isActive = "isActive";
        public static String isApproved = "isApproved";
        public static String isPrinted = "isPrinted";
        public static String expForCand = "expForCand";
        public static String entryFrom = "entryFrom";
        public static String candidateId = "candidateId";
        public static String candidateRole = "candidateRole";
        public static String modificationApprovereason = "modificationApprovereason";
        public static String modificationApproveBy = "modificationApproveBy";
        public static String partyCategory = "partyCategory";
        public static String partyName = "partyName";
        public static String partyNo = "partyNo";
        public static String deviation = "deviation";
        public static String deviationCount = "deviationCount";
        public static String deviationOnVisitedDate = "deviationOnVisitedDate";
        public static String remarkByRo = "remarkByRo";
        public static String noticeDate = "noticeDate";
        public static String partyNameText = "partyNameText";
        public static String expenseList = "expenseList";
        public static String electrolCollegeId = "electrolCollegeId";
        public static String roleId = "roleId";
        public static String divisionId = "divisionId";
        public static String noOfRecords = "noOfRecords";
        public static String recordsPrinted = "recordsPrinted";
        public static String printedDate = "printedDate";
        public static String printFor = "printFor";
        public static String o_status = "o_status";
        public static String deviationMsg = "deviationMsg";
        public static String totExpSum = "totExpSum";
        public static String totExpCount = "totExpCount";
        public static String totcnt = "totcnt";
        public static String totsum = "totsum";
        public static String delaycnt = "delaycnt";
        public static String acceptedEntry = "acceptedEntry";
        public static String decisionRemark = "decisionRemark";
        /**
         * maxid uses the same "maxid" string as ADDMAX.MAXID.
         */
        public static String maxid = "maxid";
        public static String distId = "distId";
        public static String districtName = "districtName";
        public static String stateId = "stateId";
        public static String fromDate = "fromDate";
        public static String toDate = "toDate";
        public static String firstName= "firstName";
        public static String middleName = "middleName";
        public static String lastName= "lastName";
        public static String userMobileNo= "userMobileNo";
        public static String reffrenceMobile = "reffrenceMobile";
        public static String officerMoNo = "officerMoNo";
        public static String offAcceptStatus = "offAcceptStatus";
        public static String candidateName  = "candidateName";
        public static String token  = "token";

        public static String createdBy  = "createdBy";
        public static String createdDate  = "createdDate";
        public static String modifiedBy  = "modifiedBy";
        public static String status  = "status";
        public static String statusUpdateDate  = "statusUpdateDate";
        public static String addExpOfficerRole  = "addExpOfficerRole";
        public static String emcCount  = "emcCount";
        public static String modifiedRefferenceId  = "modifiedRefferenceId";
        public static String localTableId  = "localTableId";

    }

    /**
     * Column-name holder classes for expense, survey, heading, item, category, nomination, voting,
     * voter and emergency-service tables.
     */


    public static class SurveyResult_cols {
        /**
         * Fifteen final columns for one filled survey value: cycle type, report id, fill date and
         * target, related id and name, field type, server field id, value, creator and imei. ID is
         * "Id", SERVER_UPDATE holds "servers_update" and SERVER_ID holds "sever_id".
         */
        public static final String ID = "Id";
        public static final String CYCLE_TYPE = "cycle_type";
        public static final String REPORT_ID = "report_id";
        public static final String FILLED_FOR_DATE = "filled_for_date";
        public static final String FILLED_FOR = "filled_for";
        public static final String RELATED_TO = "related_to";
        public static final String RELATED_ID = "related_id";
        public static final String RELATED_NAME = "related_name";
        public static final String FIELD_TYPE = "field_type";
        public static final String FIELD_ID_SERVER = "field_id_server";
        public static final String FIELD_VALUE = "field_value";
        public static final String CREATED_BY = "created_by";
        public static final String SERVER_UPDATE = "servers_update";
        public static final String IMEI = "imei";
        public static final String SERVER_ID = "sever_id";
    }

    /**
     * Final columns for a heading definition: client, phase, task and project ids, type and
     * sub-type, profile toggles (religion, occupation, caste, dob, dom and others), sync,
     * category, complaint, department, location, certificate and OTP flags, and scoring columns.
     * CLIENT_ID holds "clientids", and MOBILE_NO holds "mobileno".
     */
    public static class Heading_Details {

        public static final String ID = "id";
        public static final String CLIENT_ID = "clientids";
        public static final String PHASE_ID = "phase_id";
        public static final String TASK_ID = "task_id";
        public static final String PROJECT_ID = "project_id";

        public static final String HEADING = "heading";
        public static final String TYPE = "type";
        public static final String SUB_TYPE = "sub_type";
        public static final String REPRESENTATIVE = "representative";
        public static final String RESIDENTIAL_INFORMATION = "residential_information";
        public static final String LANGUAGE = "language";
        public static final String RELIGION = "religion";
        public static final String OCCUPATION = "occupation";
        public static final String QUALIFICATION = "qualification";
        public static final String CASTE = "caste";

        public static final String DOB = "dob";
        public static final String DOM = "dom";
        public static final String VOTER_INSIGHTS = "voter_insights";
        public static final String ADD_FAMILY = "add_family";
        public static final String COUNTER = "counter";
        /**
         * SERVERID ("ServerID") and ISUPDATED ("IsUpdated") are PascalCase, the same strings
         * QRCode_details uses, unlike the snake_case names around them.
         */
        public static final String SERVERID = "ServerID";
        public static final String ISUPDATED = "IsUpdated";
        public static final String BATCH_NO = "batch_no";
        public static final String CATEGORY = "category";
        public static final String COMPLAINT_CLARIFICATION = "complaint_clarification";
        public static final String TOWER_ID = "tower_id";
        public static final String COMPLAINT_TYPE = "complaint_type";
        public static final String DEPARTMENT = "department";
        public static final String LOCATION = "location";
        public static final String ACTIVE_STATUS = "active_status";
        public static final String CREATED_BY = "created_by";
        public static final String IS_CERTIFICATE_REQURIED = "is_certificate_required";
        public static final String IS_OTP_REQUIRED = "is_otp_required";
        public static final String REWARDS = "rewards";
        public static final String MARK = "mark";
        public static final String NEGATIVE_MARKS = "negative_marks";
        public static final String Q_SET = "q_set";
        public static final String MAX_CHOICE_OPTION = "max_choice_option";
        public static final String QUALIFIED_MIN_MARKS = "qualified_min_marks";
        public static final String IS_NEGATIVE_MARK = "is_negative_mark";
        public static final String MOBILE_NO = "mobileno";
    }

    /**
     * Twenty-five final columns for an item in a report: sequence, default field, parent item and
     * parent field ids, server ids, field type, update flag, image, member fields, validation
     * operator, value and max, formula, a correct-answer flag, range_a to range_c and a dependency
     * column.
     */
    public static class Item_cols {
        public static final String ID = "Id";
        public static final String REPORT_ID = "report_id";
        public static final String ITEM_NAME = "item_name";
        public static final String SEQUENCE_NO = "sequence_no";
        public static final String DEFAULT_FIELD = "default_field";
        public static final String PARENT_ITEM_ID = "parent_item_id";
        public static final String ITEM_ID_SERVER = "item_id_server";
        public static final String PARENT_FIELD_ID = "parent_field_id";
        public static final String FIELD_ID_SERVER = "field_id_server";
        public static final String FIELD_TYPE = "field_type";
        public static final String IS_UPDATED = "is_updated";
        public static final String TOPIC_IMAGE = "topic_image";
        public static final String MEMBER_NUMBER = "member_number";
        public static final String MEMBER_DESIGNATION = "member_designation";
        public static final String MEMBER_DISPLAY_SEQUENCE = "member_display_sequence";
        public static final String MAX_OPERATOR = "max_operator";
        public static final String VALIDATION_OPERATOR = "validation_operator";
        public static final String VALIDATION_VALUE = "validation_value";
        public static final String MAX_VALUE = "max_value";
        public static final String FORMULA = "formula";
        public static final String IS_CORRECT_ANSWER = "is_correct_answer";
        public static final String RANGE_A = "range_a";
        public static final String RANGE_B = "range_b";
        public static final String RANGE_C = "range_c";
        public static final String DEPEDENCY_ITEM = "depedency_item";
    }

    /**
     * Final columns for a form field. Most are snake_case, but the last four are PascalCase
     * (SAMIndicator, ClearDataYesNo, AgeHeightRelation, AgeweightRelation). IS_UPDATED
     * ("is_updated") and IS_UPDATE ("is_update") are two separate columns.
     */
    public static class Fields_cols {
        public static final String ID = "Id";
        public static final String REPORT_ID = "report_id";
        public static final String TYPE = "type";
        public static final String TITLE = "title";
        public static final String IS_MANDATORY = "is_mandatory";
        public static final String HINT = "hint";
        public static final String MAX_LENGTH = "max_length";
        public static final String FIELD_COLOR = "field_color";
        public static final String IS_UPDATED = "is_updated";
        public static final String MODIFY_FLAG = "modify_flag";
        public static final String IMAGE_LATLONG = "image_latlong";
        public static final String HAS_REMINDER = "has_reminder";
        public static final String UD_COLUMN = "ud_column";
        public static final String DEFAULT_VALUE = "default_value";
        public static final String DEFAULT_REMINDER_NOTE = "default_reminder_note";
        public static final String PAGE_NO = "page_no";
        public static final String TITLE_STYLE = "title_style";

        public static final String FIELD_ID_SERVER = "field_id_server";
        public static final String DISPLAY_SEQUENCE = "display_sequence";
        public static final String ACCEPT_GALLERY_IMAGE = "accept_gallery_img";
        public static final String CORRECT_ANSWER = "correct_answer";
        public static final String OFFICE_CATEGORY = "office_category";
        public static final String OFFICE_TYPE = "office_type";
        public static final String IS_APPLY_CATEGORY = "is_apply_category";
        public static final String COMPLAINT_TYPE = "complaint_type";
        public static final String MAPPED_TO = "mapped_to";

        public static final String WHO_CAN_MODIFY = "who_can_modify";
        public static final String TOPIC_IMAGE = "topic_image";
        public static final String IS_UPDATE = "is_update";
        public static final String ACTIVE_STATUS = "active_status";
        public static final String SAMINDICATOR = "SAMIndicator";
        public static final String CLEARDATAYESNO = "ClearDataYesNo";
        public static final String AGEHEIGHTRELATION = "AgeHeightRelation";
        public static final String AGEWEIGHTRELATION = "AgeweightRelation";
    }
    //Survey List Columns
    public static class SurveyList_Cols {
        /**
         * Thirteen final columns for a survey list. ACTIVE_STATUS holds "active_stat", while
         * Heading_Details and Fields_cols use "active_status", so this constant cannot be swapped
         * with theirs.
         */
        public static final String ID = "Id";
        public static final String CREATED_BY = "created_by";
        public static final String FROM_DATE = "from_date";
        public static final String HEADING = "heading";
        public static final String CYCLE_TYPE = "cycle_type";
        public static final String CYCLE_START_DATE = "cycle_start_date";
        public static final String SERVER_ID = "server_id";
        public static final String TO_DATE = "to_date";
        public static final String CREATED_DATE = "created_date";
        public static final String RELATED_TO = "related_to";
        public static final String ACTIVE_STATUS = "active_stat";
        public static final String PURPOSE = "purpose";
        public static final String GRP_CODE = "grp_code";
    }

    //Joined Group Columns
    public static class Joined_Groups_Cols {
        /**
         * Ten final columns for a joined group. JOIN_ID_SERVER holds "joined_id_server" and
         * GRP_ID_SERVER holds "grp_server_id"; GRP_CODE ("grp_code") matches
         * SurveyList_Cols.GRP_CODE.
         */
        public static final String ID = "Id";
        public static final String GRP_CODE = "grp_code";
        public static final String GRP_NAME = "grp_name";
        public static final String CREATED_BY = "created_by";
        public static final String USED_FOR = "used_for";
        public static final String JOIN_ID_SERVER = "joined_id_server";
        public static final String GRP_ID_SERVER = "grp_server_id";
        public static final String IS_CURRENT_JOINED = "is_current_joined";
        public static final String MOBILE_NO = "mobile_no";
        public static final String FNAME = "fname";

    }

    /**
     * Ten non-final columns using the same nomination, name, ward, seat, mobile and type strings
     * as DownloadFundOnCandidateList.
     */
    public static class ExpenseOnCandidate {

        public static String ID = "id";
        public static String NominationId = "nomination";
        public static String FirstName = "firstname";
        public static String MiddleName = "middlename";
        public static String LastName = "lastname";
        public static String wardNo = "wardno";
        public static String seatNo = "seatno";
        public static String mobileNo = "mobile";
        public static String typeid = "typeid";
        public static String typename="typename";
    }
    /**
     * Three non-final columns: id, name and ServerId.
     */
    public static class Expense_Type_Table {
        public static String ID = "id";
        public static String NAME = "name";
        public static String ServerId = "ServerId";
    }

    /**
     * Eleven non-final lower-case columns for an objection: name, type, mobno, localbodyname,
     * subject, epicno, details, date, imei and status.
     */
    public static class ObjectionTable {
        public static String ID="id";
        public static  String NAME="name";
        public static  String TYPE="type";
        public static  String MOBNO="mobno";
        public static  String LOCALBODYNAME="localbodyname";
        public static  String SUBJECT="subject";
        public static  String EPICNO="epicno";
        public static  String DETAILS="details";
        public static  String DATE="date";
        public static  String IMEI="imei";
        public static  String STATUS="status";
    }

    /**
     * Three non-final columns: id, message and date.
     */
    public static class Message {
        public static String ID="id";
        public static String MESSAGE="message";
        public static  String DATE="date";
    }

    /**
     * Five non-final lower-case columns: id, serverid, fname, lname and phoneno.
     */
    public static class VoterListDetails{
        public static String ID="id";
        public static  String SERVERID="serverid";
        public static  String FNAME="fname";
        public static  String LNAME="lname";
        public static  String PHONENO="phoneno";
    }

    /**
     * Nineteen non-final columns for booth counts. Each of its strings also appears in
     * VoterTurnerDetails, which adds DistName, TalukaName, LocalBodyName and Type.
     */
    public static class VotingDetails {
        public static String ID="ID";
        public static  String SERVERID="SERVERID";
        public static  String RECORDTYPE="RECORDTYPE";
        public static  String CREATEDBY="CreatedBy";
        public static  String CREATEDDATE="CreatedDate";
        public static  String DISTID="DISTID";
        public static  String TALUKAID="TALUKAID";
        public static  String LOCALBODYID="LOCALBODYID";
        public static  String WARDNO="WARDNO";
        public static  String BOOTHNO="BOOTHNO";
        public static  String MALE="MALE";
        public static  String FEMALE="FEMALE";
        public static  String OTHER="OTHER";
        public static  String PERCENTAGE="PERCENTAGE";
        public static  String TOTALVOTERS="TOTALVOTERS";
        public static  String STATUS="STATUS";
        public static  String DEVICEID="DEVICEID";
        public static  String TIME="TIME";
        public static  String LOCALBODY="LOCALBODY";
    }


    /**
     * Ten non-final columns for a category. ID and CID are separate upper-case columns, IMEI is
     * upper case, and the rest are lower case.
     */
    public static class Categories {
        public static String ID="ID";
        public static  String CID="CID";
        public static  String SERVERID="serverid";
        public static  String CATEGORYNAME="categoryname";
        public static  String SELTYP="seltyp";
        public static  String DEFAULTORDEFINE="defaultordefine";
        public static  String CREATEDDATE="createddate";
        public static  String IMEI="IMEI";
        public static  String USERMOBNO="usermobno";
        public static  String VALIDATION="validation";
    }

    /**
     * Fourteen non-final columns for a category item: categoryid, serverid, ITEMID, itemname,
     * representative mobile, ward, part, area, defaultordefine, creation date, IMEI, user mobile
     * and validation.
     */
    public static class CategoryItems {
        public static String ID="ID";
        public static  String CATEGORYID="categoryid";
        public static  String SERVERID="serverid";
        public static  String ITEMID="ITEMID";
        public static  String ITEMNAME="itemname";
        public static  String REPREMOBILE="repremobile";
        public static  String WARD="ward";
        public static  String PART="part";
        public static  String AREA="area";
        public static  String DEFAULTORDEFINE="defaultordefine";
        public static  String CREATEDDATE="createddate";
        public static  String IMEI="IMEI";
        public static  String USERMOBNO="usermobno";
        public static  String VALIDATION="validation";
    }

    /**
     * Twenty non-final upper-case columns for a voter entry: ids, record type, CID, serial,
     * status, item id, part, ward, booth, names in two forms, ac, device, reference, value, and
     * audit columns.
     */
    public static class VoterDetails {
        public static String ID="ID";
        public static  String SERVERID="SERVERID";
        public static  String RECORDTYPE="RECORDTYPE";
        public static  String CID="CID";
        public static  String SRNO="SRNO";
        public static  String STATUS="STATUS";
        public static  String ITEMID="ITEMID";
        public static  String PARTNO="PARTNO";
        public static  String WARDNO="WARDNO";
        public static  String BOOTHNO="BOOTHNO";
        public static  String MARATHINAME="MARATHINAME";
        public static  String ENGLISHNAME="ENGLISHNAME";
        public static  String ACNO="ACNO";
        public static  String IMEI="IMEI";
        public static  String REFFERANCE="REFFERANCE";
        public static  String VALUE="VALUE";
        public static  String CREATEDBY="CREATEDBY";
        public static  String CREATEDDATE="CREATEDDATE";
        public static  String MODIFIEDBY="MODIFIEDBY";
        public static  String MODIFIEDDATE="MODIFIEDDATE";
    }

    /**
     * Thirty non-final lower-case columns for a nomination: election body, program, type and year,
     * ward name and number, candidate names and contact, seat, reservation, college and division,
     * login, district, taluka, insert and update status, and two date pairs, startdate/enddate and
     * startdate1/enddate1.
     */
    public static class nominationTableColumn {
        public static String ID="ID";
        /**
         * ELECTIONLOCALBODY holds "electionbody", shorter than the field name suggests.
         */
        public static  String ELECTIONLOCALBODY="electionbody";
        public static  String ELECTIONPROGRAM="electionprogram";
        public static  String ELECTIONTYPE="electiontype";
        public static  String ELECTIONFORSP="electionforsp";
        public static  String ELECTIONYEAR="electionyear";
        public static  String WARDNAME="wardname";
        public static  String FIRSTNAME="firstname";
        public static  String MIDDLENAME="middlename";
        public static  String LASTNAME="lastname";
        public static  String MOBILENO="mobileno";
        public static  String EMAILID="emailid";
        public static  String SEATNO="seatno";
        public static  String RESERVATIONCATEGORY="reservationcategory";
        public static  String ELECTORALCOLLEGENO="electoralcollegeno";
        public static  String ELECTORALCOLLEGENAME="electoralcollegename";
        public static  String USERNAME="username";
        public static  String PASSWORD="password";
        public static  String DIVISIONNAME="divisionname";
        public static  String DISTRICTNAME="districtname";
        public static  String TALUKA="taluka";
        public  static  String INSERTSTATUS="insertstatus";
        public  static  String UPDATESTATUS="updatestatus";
        public  static String WARDNUMBER="wardnumber";
        public static  String ELECTORALDIVISIONNO="electoraldivisionno";
        public static  String ELECTORALDIVISIONNAME="electoraldivisionname";
        public static String STARTDATE="startdate";
        public static String ENDDATE="enddate";
        public static String STARTDATE1="startdate1";
        public static String ENDDATE1="enddate1";
    }

    /**
     * Twenty-four non-final columns for an emergency-service contact. EMERGENCYSERVICESID holds
     * "emergencyservicesid", the same string emergencyservices uses. CREATEDDATE here holds
     * "CREATEDDATE", while emergencyservices uses "CreatedDate".
     */
    public static class emergencyservicescontactdeatils {
        public static String ID = "ID";
        public static String ServerId = "ServerId";
        public static String EMERGENCYSERVICESID = "emergencyservicesid";
        public static String BoothNo = "BoothNo";
        public static String WardNo = "WardNo";
        public static String FullName = "FullName";
        public static String MobileNo = "MobileNo";
        public static String Role = "Role";
        public static String LOCALBODYID = "localbodyid";
        public static String Electrocollege = "Electrocollege";
        public static String REMARK = "remark";
        public static String CREATEDDATE = "CREATEDDATE";
        public static String DESIGNATION = "DESIGNATION";
        public static String RECORDTYPE = "RECORDTYPE";
        public static String CreatedBY = "CreatedBY";
        public static String STATUS = "status";
        public static String DistId = "DistId";
        public static String LocalBodyName = "LocalBodyName";
        public static String LocalBodytype = "LocalBodytype";
        public static String DivisionID = "DivisionID";
        public static String Latitude = "Latitude";
        public static String Longitude = "Longitude";
        public static String ClosedBy = "ClosedBy";
        public static String ClosedDate = "ClosedDate";
    }

    /**
     * Nineteen non-final columns for an emergency-service entry. It shares ServerId,
     * emergencyservicesid, BoothNo, WardNo, coordinates, remark, status, DistId, localbodyid,
     * Role, ClosedBy and ClosedDate strings with the contact group, and adds inserted and
     * localTableId.
     */
    public static class emergencyservices {
        public static String ID = "ID";
        public static String ServerId = "ServerId";
        public static String EMERGENCYSERVICESID = "emergencyservicesid";
        public static String EmergencyServiceName = "EmergencyServiceName";
        public static String BoothNo = "BoothNo";
        public static String Latitude = "Latitude";
        public static String Longitude = "Longitude";
        public static String REMARK = "remark";
        public static String STATUS = "status";
        public static String INSERTED = "inserted";
        public static String CreatedDate = "CreatedDate";
        public static String ClosedDate = "ClosedDate";
        public static String DistId = "DistId";
        public static String LOCALBODYID = "localbodyid";
        public static String WardNo = "WardNo";
        public static String UserNo = "UserNo";
        public static String Role = "Role";
        public static String ClosedBy = "ClosedBy";
        public static String localTableId ="localTableId";
}

    /**
     * Twenty-three non-final camelCase columns for an expense list entry: district, local body,
     * expense and sub-expense, description, election type, amount, party fields, isActive, date,
     * status, uid and imei.
     */
    public static class DownloadExpenseList {
        public static String ID ="id" ;
        public static String SERVERID ="serverid" ;
        public static String distId="distId";
        public static String districtName="districtName";
        public static String localBodyType="localBodyType";
        public static String localBodyId="localBodyId";
        public static String localBodyName="localBodyName";
        public static String expenseId="expenseId";
        public static String expenseType="expenseType";
        public static String subExpenseId="subExpenseId";
        public static String subExpenseType="subExpenseType";
        public static String description="description";
        public static String electionTypeId="electionTypeId";
        public static String amount="amount";
        public static String partyName="partyName";
        public static String partyTypeId="partyTypeId";
        public static String partyNameId="partyNameId";
        public static String partyCategory="partyCategory";
        public static String isActive="isActive";
        public static String expenseDate="expenseDate";
        public static String status="status";
        public static String uid="uid";
        public static String imei="imei";
    }
    /**
     * Twenty-six non-final columns. The nomination, name, ward, seat and mobile strings match
     * DownloadFundOnCandidateList, and district, expense, amount, party and election-program
     * columns are added.
     */
    public static class DownloadExpenseOnCandidateList {
        public static String ID ="id" ;
        public static String SERVERID ="serverid" ;
        public static String NominationId = "nomination";
        public static String FirstName = "firstname";
        public static String MiddleName = "middlename";
        public static String LastName = "lastname";
        public static String wardNo = "wardno";
        public static String seatNo = "seatno";
        public static String userMobileNo = "mobile";
        public static String districtName="districtName";
        public static String localBodyName="localBodyName";
        public static String expenseId="expenseId";
        public static String expenseType="expenseType";
        public static String subExpenseId="subExpenseId";
        public static String subExpenseType="subExpenseType";
        public static String description="description";
        public static String amount="amount";
        public static String partyName="partyName";
        public static String isActive="isActive";
        public static String expenseDate="expenseDate";
        public static String status="status";
        public static String districtId="districtId";
        public static String stateName="stateName";
        public static String electionProgramName="electionProgramName";
        public static String typeid = "typeid";
        public static String typename="typename";
    }
    /**
     * Non-final columns whose strings match the field names, apart from ID and SERVERID. Most of
     * them also appear in DownloadProforma2, so a column renamed in one group keeps its old
     * spelling in the other.
     */
    public static class DownloadExpenseListOnDate {
        public static String ID ="id" ;
        public static String SERVERID ="serverid" ;
        public static String candidateId="candidateId";
        public static String noOfRecords="noOfRecords";
        public static String expenseList="expenseList";
        public static String candidateName="candidateName";
        public static String firstName="firstName";
        public static String middleName="middleName";
        public static String lastName="lastName";
        public static String userMobileNo="userMobileNo";
        public static String entryFrom="entryFrom";
        public static String distId="distId";
        public static String districtName="districtName";
        public static String localBodyType="localBodyType";
        public static String localBodyId="localBodyId";
        public static String localBodyName="localBodyName";
        public static String nominationId="nominationId";
        public static String voterObjCount="voterObjCount";
        public static String emcCount="emcCount";
        public static String expenseId="expenseId";
        public static String expenseType="expenseType";
        public static String subExpenseId="subExpenseId";
        public static String subExpenseType="subExpenseType";
        public static String qty_Size_Area="qty_Size_Area";
        public static String partyName="partyName";
        public static String forCandidate="forCandidate";
        public static String isActive="isActive";
        public static String status="status";
        public static String stateId="stateId";
        public static String wardNo="wardNo";
        public static String fromDate="fromDate";
        public static String toDate="toDate";
        public static String date="date";
        public static String totalExpense="totalExpense";
        public static String electrolCollegeId="electrolCollegeId";
        public static String imeiNumber="imeiNumber";
        public static String printedDate="printedDate";
        public static String printFor="printFor";

        public static String token="token";
        public static String offAcceptStatus="offAcceptStatus";
        public static String reffrenceMobile="reffrenceMobile";
        public static String createdDate="createdDate";
        public static String createdBy="createdBy";

        public static String officerMoNo="officerMoNo";
        public static String chequeNo="chequeNo";
        public static String addExpOfficerRole="addExpOfficerRole";
        public static String divisionId="divisionId";
        public static String sourceOfExpense="sourceOfExpense";
        public static String acceptedEntry="acceptedEntry";
        public static String objCount="objCount";
        public static String roleId="roleId";
        public static String firmName="firmName";
        public static String rate="rate";
        public static String unit="unit";
        public static String o_status="o_status";
        public static String standardRate="standardRate";
        public static String totExpCount="totExpCount";
        public static String totExpSum="totExpSum";
        public static String deviationMsg="deviationMsg";
        public static String delaycnt="delaycnt";
        public static String totcnt="totcnt";
        public static String totsum="totsum";
        public static String diffAmount="diffAmount";
        public static String firmOwnerMobNo="firmOwnerMobNo";
        public static String maxid="maxid";
        public static String decisionRemark="decisionRemark";
        public static String candidateRole="candidateRole";
        public static String statusUpdateDate="statusUpdateDate";
        public static String deviation="deviation";
        public static String deviationCount="deviationCount";
        public static String isPrinted="isPrinted";
        public static String recordsPrinted="recordsPrinted";
        public static String groupExpId="groupExpId";
        public static String modifiedRefferenceId="modifiedRefferenceId";
        public static String modifiedBy="modifiedBy";
        public static String deviationOnVisitedDate="deviationOnVisitedDate";
        public static String isApproved="isApproved";
        public static String balancePayment="balancePayment";
        public static String remarkByRo="remarkByRo";
        public static String paidAmount="paidAmount";
        public static String modificationApproveBy="modificationApproveBy";
        public static String modificationApprovereason="modificationApprovereason";
        public static String refExpenseOldId="refExpenseOldId";
        public static String paymentType="paymentType";
        public static String paymentMode="paymentMode";
        public static String invoiceNo="invoiceNo";
        public static String seatId="seatId";
        public static String noticeDate="noticeDate";
        public static String expForCand="expForCand";
        public static String partyNameText="partyNameText";
        public static String partyNo="partyNo";
        public static String epId="epId";
        public static String localTableId="localTableId";
        public static String partyCategory="partyCategory";
    }




    /**
     * Non-final columns for a downloaded voter list entry: name and relation names in _E and _M
     * forms, part, booth, serial and section numbers, ward allocations, district, ac and part
     * names, and FIELD_1 to FIELD_15. ElectionID holds "Election_ID" and SERIALNO_FORFINALLIST
     * holds "SERIALNO_FOR_FINAL_LIST".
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
        public static String ElectionID = "Election_ID";
        public static String ALLOCATED_WARD = "ALLOCATED_WARD";
        public static String SERIALNO_INWARD = "SERIALNO_INWARD";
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
        public static String status = "status";
        public static String District_ID = "District_ID";
        public static String Part_Name_V1 = "Part_Name_V1";
        public static String Part_Name_En = "Part_Name_En";
        public static String Dist_no = "Dist_no";
        public static String SEGMENT_NO = "SEGMENT_NO";

        public static String section_id = "section_id";
        public static String section_name_v1 = "section_name_v1";
        public static String section_name_en = "section_name_en";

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
     * Twelve non-final columns: log_id, log_item, log_value, date, time, notified, status and
     * FIELD_1 to FIELD_5.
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
     * Thirteen non-final columns: the BoothLocationReport address strings ("LOCAL_BODY",
     * "WARD_NO", "BOOTH_NO", "BOOTH_DETAIL_ADDRESS") with ID and Epid in place of LOCALTABLEID.
     */
    public static class BoothLocation {

        public static String ID = "ID";
        public static String Epid = "Epid";
        public static String LOCALBODY = "LOCAL_BODY";
        public static String WARDNO = "WARD_NO";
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

    /**
     * Eight non-final columns: ID, NAME, MOBILE_NO and FIELD_1 to FIELD_5.
     */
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
     * Three non-final columns. OBJECTION holds "OBJECTION", while ID and POSITION hold lower-case
     * "id" and "position".
     */
    public static class Objection {

        public static String OBJECTION = "OBJECTION";
        public static String ID = "id";
        public static String POSITION = "position";
    }

    /**
     * Twenty-two non-final upper-case columns including WARDCHART, with part, section, ward,
     * serial range, users, role type, voter status, coordinates and audit columns. The address
     * column here is "SECTIONADRESS", whereas ControlChart1 uses "SECTIONADDRESS", so the two
     * groups name different columns.
     */
    public static class WardChart {

        public static String WARDCHART = "WARDCHART";
        public static String ID = "ID";

        public static String PARTNO = "PARTNO";
        public static String SERVER_STATUS = "SERVER_STATUS";
        public static String TOUSER = "TOUSER";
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
     * Fourteen non-final columns for an epic entry: district, assembly, epic number, user and
     * reference mobiles, FIELD1 to FIELD5, Mobno, Assembly and District.
     */
    public static class EpicTable {

        public static String ID = "ID";
        public static String DistId = "DistId";
        public static String AcmblyId = "AcmblyId";
        public static String EpicNo = "EpicNo";
        public static String UserMobNo = "UserMobNo";
        public static String RefMobNo = "RefMobNo";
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
     * Four non-final columns. DISTRICTPART is upper case, PARTNO holds lower-case "partno" and
     * DistrictID is PascalCase.
     */
    public static class DistrictPartTable {
        public static String ID = "ID";
        public static String DISTRICTPART = "DISTRICTPART";
        public static String PARTNO = "partno";
        public static String DistrictID = "DistrictID";
    }

    /**
     * Eight non-final columns. VOTERKEYADDRESS holds "VoterKeyAddress", PARTNO holds "partno" and
     * ADDRESSID holds "addressId", next to Address, Latitude, Longitude and DistrictID.
     */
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
     * Thirteen non-final columns, a subset of WardChart's names except that the address column is
     * "SECTIONADDRESS" here.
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
     * Five final lower-case columns keyed by epic_no and ac_no, with two mobile columns named
     * mobile_encrypted and mobile_hash. Nothing in this class encrypts or hashes a value; it only
     * names the columns.
     */
    public static class VOTER_MOBILE {
        public static final String COL_MOBILE_ID = "id";
        public static final String COL_MOBILE_EPIC_NO = "epic_no";
        public static final String COL_MOBILE_AC_NO = "ac_no";
        public static final String COL_MOBILE_ENCRYPTED = "mobile_encrypted";
        public static final String COL_MOBILE_HASH = "mobile_hash";
    }

    /**
     * Twenty-one non-final columns for an election state entry at a booth: local body, ward,
     * district, college and division names, status id and name, coordinates, a save timestamp,
     * flags, role, and the mock, challenged-count and edit columns, then remark.
     */
    public static class electionState {

        public static String ID = "ID";
        public static String BoothNo = "BoothNo";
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
        public static String CHALLANGED_VOTER_COUNT = "challanged_voter_count";
        public static String EDIT_CU_DEPOSITED = "edit_cu_deposited";
        public static String EDIT_BU_DEPOSITED = "edit_bu_deposited";
        public static String EDIT_VOTER_COUNT = "edit_voter_count";

        public static String REMARK = "remark";

    }

    /**
     * Sixteen non-final columns. The first three store underscored strings ("Name_Of_LB",
     * "Ward_No", "Name_Of_Candidates"), then Party, Address, Age, Occupation, Category, Caste,
     * c_Id, status and FIELD_1 to FIELD_5.
     */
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
     * Non-final columns for voter updates. Many values come as a triple: the value, a change
     * timestamp and the changing mobile number, for example VOTERMOBNO with VOTERMOBNOCHNGETMSTMP
     * and VOTERMOBNOCHNGEMOBNO.
     */
    public static class UpdateVoterList {
        public static String ID = "ID";

        /**
         * CASTE_CERTIFICATE_ISSUED holds "caste_certificate", and VOTER_STATUS holds
         * "voter_status_new" rather than a plain voter status name.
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
        public static String VOTER_STATUS = "voter_status_new";
        public static String VOTED = "voted";
        public static String AVAILABLE = "available";
        public static String IS_INFORMATION_CORRECT = "is_information_correct";

        public static String SRNO = "SRNO";
        public static String COLORCHANGE = "COLORCHANGE";
        public static String COLORCHANGETMSTAMP = "COLORCHANGETMSTAMP";
        public static String COLORCHANGEMOBNO = "COLORCHANGEMOBNO";
        public static String ACNO = "ACNO";
        public static String MOVETOVOTE = "move_to_vote";
        public static String MOVETOVOTETIMESTAMP = "move_to_vote_time_stamp";
        public static String MOVETOVOTECHANGEMONO = "move_to_vote_change_mo_no";
        public static String VIP = "vip";
        public static String ISVOTED = "ISVOTED";
        public static String ISVOTEDTMSTMP = "ISVOTEDTMSTMP";
        public static String ISVOTEDCHANGEMOBNO = "ISVOTEDCHANGEMOBNO";
        public static String REPRESENTATIVEID = "REPRESENTATIVEID";
        public static String REPRESENTATIVEMOBNO = "REPRESENTATIVEMOBNO";
        /**
         * REPRESENTATIVEMOBNO and its change columns form one triple; the unrelated
         * REPRESENTATIVEID above has no change columns.
         */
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
         * The suffix spelling varies between triples (ADDREESCHNGETMSP, ADDRESSCNGEMOBNO,
         * OCCUPATIONCHANGETIMESTAMP, QUALIFICATIONCHANGETMSTAMP). A change column cannot be built
         * by appending one fixed suffix; use the declared constant.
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
         * CASTECHANGETIMESTMP and CASTECHANGEMOBNO, and the ADHARNO change pair, go with the CASTE
         * and ADHARNO columns declared further down.
         */
        public static String CASTECHANGETIMESTMP = "CASTECHANGETIMESTMP";
        public static String CASTECHANGEMOBNO = "CASTECHANGEMOBNO";
        public static String ADHARNOCHANGETMSTMP = "ADHARNOCHANGETMSTMP";
        public static String ADHARNOCHANGEMOBNO = "ADHARNOCHANGEMOBNO";
        public static String QUALIFICATION = "QUALIFICATION";
        public static String QUALIFICATIONCHANGETMSTAMP = "QUALIFICATIONCHANGETMSTAMP";
        public static String QUALIFICATIONCHANGEMOBNO = "QUALIFICATIONCHANGEMOBNO";
        public static String EMAIL = "email";
        public static String FAMILY = "family";
        public static String RELIGIONID = "RELIGIONID";
        public static String CASTE = "CASTE";
        public static String ADHARNO = "ADHARNO";
        public static String IMAGE = "IMAGE";
        public static String IMAGEINCOLUMN = "imageincolumn";
        public static String CONSENT_GIVEN = "consent_given";


        /**
         * VILLAGE, PDISTRICT, PTALUKA, PSTATE, RLATITUDE and RLONGITUDE are lower-case columns,
         * unlike the upper-case triples above.
         */
        public static String VILLAGE = "village";
        public static String PDISTRICT = "pdistrict";
        public static String PTALUKA = "ptaluka";
        public static String PSTATE = "pstate";
        public static String RLATITUDE = "rlatitude";
        public static String RLONGITUDE = "rlongitude";

        public static String RESPONDED_NAME = "RESPONDED_NAME";
        public static String userMobileNo = "userMobileNo";
        public static String userFullName = "userFullName";

        public static String EXTRAFIELD1 = "extrafield1";
        public static String EXTRAFIELD2 = "extrafield2";
        public static String EXTRAFIELD3 = "extrafield3";
        public static String EXTRAFIELD4 = "extrafield4";

        public static String PART_NO = "PART_NO";

    }


    /*
     * Nested classes that group the column name string constants for each table or data set.
     */


        public static class Voting {
        /**
         * Thirteen non-final upper-case columns for a voting entry: booth, ward, status, device,
         * audit, district, taluka and local-body ids, VOTERS and TOTALVOTERS.
         */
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

    /**
     * Four non-final columns. EMPLOYEE_TYPE holds "EMP_TYPE".
     */
    public static class Employee {
        public static String ID = "ID";
        public static String REG_ID = "REG_ID";
        public static String EMPLOYEE_TYPE = "EMP_TYPE";
        public static String APPOINTMENT = "APPOINTMENT";
    }

    /**
     * Nine non-final upper-case columns: MESSAGE, DATE, TIME, STATUS and FIELD_1 to FIELD_5.
     */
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
     * Four non-final columns: USER_ID, USER_NAME, PASSWORD and STATUS. GovernmentLogin declares
     * the same strings.
     */
    public static class LeaderLogin {
        public static String USER_ID = "USER_ID";
        public static String USER_NAME = "USER_NAME";
        public static String PASSWORD = "PASSWORD";
        public static String STATUS = "STATUS";
    }
    /**
     * The same four strings as LeaderLogin.
     */
    public static class GovernmentLogin {
        public static String USER_ID = "USER_ID";
        public static String USER_NAME = "USER_NAME";
        public static String PASSWORD = "PASSWORD";
        public static String STATUS = "STATUS";
    }

    /**
     * Like LeaderLogin but keyed by REG_ID instead of USER_ID.
     */
    public static class Login {
        public static String REG_ID = "REG_ID";
        public static String USER_NAME = "USER_NAME";
        public static String PASSWORD = "PASSWORD";
        public static String STATUS = "STATUS";
    }

    /**
     * Five non-final columns: REG_ID, SUBJECT, MESSAGE, TYPE and INSERT_DATE.
     */
    public static class Feedback {
        public static String REG_ID = "REG_ID";
        public static String SUBJECT = "SUBJECT";
        public static String MESSAGE = "MESSAGE";
        public static String TYPE = "TYPE";
        public static String INSERT_DATE = "INSERT_DATE";
    }
    /**
     * Eighteen non-final columns. Part, serial and section numbers each have an _Old twin
     * (PART_NO_OLD holds "Part_No_Old"). FIRST_NAME and LAST_NAME hold "F_NAME" and "L_NAME", and
     * NEW_SECTION_NO and NEW_SECTION_ID are added.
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

    /**
     * Eight non-final columns. CONFIRM_PASSWORD holds "CNF_PASSWORD", and the three name fields
     * hold "F_NAME", "M_NAME" and "L_NAME".
     */
    public static class UserRegistartion{
        public static String USER_NAME = "USER_NAME";
        public static String PASSWORD = "PASSWORD";
        public static String CONFIRM_PASSWORD = "CNF_PASSWORD";
        public static String FIRST_NAME="F_NAME";
        public static String MIDDLE_NAME="M_NAME";
        public static String LAST_NAME="L_NAME";
        public static String MOBILE_NUMBER="MOBILE_NUMBER";
        public static String STATUS="STATUS";
    }

    /**
     * Three non-final columns: REG_ID, FULL_NAME and MOBILE_NUMBER.
     */
    public static class Registartion{
        public static String REG_ID = "REG_ID";
        public static String FULL_NAME = "FULL_NAME";
        public static String MOBILE_NUMBER = "MOBILE_NUMBER";
    }

    /**
     * Four non-final columns. The class and one field share the name OTP, so that field is written
     * BaseColumn.OTP.OTP.
     */
    public static class OTP {
        public static String ID = "ID";
        public static String REG_ID = "REG_ID";
        public static String MOBILE_NUMBER = "MOBILE_NUMBER";
        public static String OTP = "OTP";
    }

    /**
     * Four non-final columns keyed by REG_ID: PERSION_NAME, MOBILE_NUMBER and RELATION.
     */
    public static class Emergency_Contact {
        public static String REG_ID = "REG_ID";
        public static String PERSION_NAME = "PERSION_NAME";
        public static String MOBILE_NUMBER = "MOBILE_NUMBER";
        public static String RELATION = "RELATION";
    }
    /**
     * Three non-final columns: REG_ID, QUESTION_ID and ANSWER.
     */
    public static class Security_Question {
        public static String REG_ID = "REG_ID";
        public static String QUESTION_ID = "QUESTION_ID";
        public static String ANSWER = "ANSWER";
    }


    /**
     * Non-final upper-case columns for a voter profile: names, address parts, dates, contact,
     * location hierarchy, voter-list serial and part numbers, relation names, local-body type and
     * id, photo and update date. EMAILID holds "EMAIL_ID", LOCALBODYID holds "LOCALBODY_ID" and
     * BUILDING_OrSOCIETY_NAME holds "BUILDING_OR_SOCIETY_NAME".
     */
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
        public static String LOCALBODYID = "LOCALBODY_ID";
        public static String PHOTO = "PHOTO";
        public static String ACNO = "ACNO";
        public static String STREET_NAME = "STREET_NAME";
        public static String HOUSE_NO = "HOUSE_NO";
        public static String BUILDING_OrSOCIETY_NAME = "BUILDING_OR_SOCIETY_NAME";
        public static String LAND_MARK = "LAND_MARK";
        public static String FULLNAME_E = "FULLNAME_E";
        public static String SERIALNO_FORFINALLIST = "SERIALNO_FOR_FINAL_LIST";
        public static String FNAME_M = "FNAME_M";
        public static String LNAME_M = "LNAME_M";
        public static String OLD_SERIALIN_WARD = "OLD_SERIALIN_WARD";
        public static String SERIALNO_INWARD = "SERIALNO_INWARD";
        public static String GENDER = "GENDER";
        public static String EPIC_ID = "EPIC_ID";
        public static String ALLOCATED_WARD = "ALLOCATED_WARD";
        public static String SECTION_NO = "SECTION_NO";
        public static String UPDATE_DATE = "UPDATE_DATE";
    }

    /**
     * Four non-final columns: ID, NAME_ENGLISH, NAME_MARATHI and DESCRIPTION.
     */
    public static class Sub_Ids {
        public static String ID = "ID";
        public static String NAME_ENGLISH = "NAME_ENGLISH";
        public static String NAME_MARATHI = "NAME_MARATHI";
        public static String DESCRIPTION = "DESCRIPTION";

    }

    /**
     * Nine non-final columns: ID, the two name columns, SUBID (holding "SUB_ID") and IMAGE1 to
     * IMAGE5.
     */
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
    /**
     * Eight non-final columns. LOCAL_BODY_TYPE holds "LOCALBODY_TYPE" and AC_NO holds lower-case
     * "ac_no". TALUKA_ID and DIST_ID use the same strings as Taluka and District below.
     */
    public static class LocalBoday {

        public static String LOCALBODY_ID = "LOCALBODY_ID";
        public static String NAME_ENGLISH = "NAME_ENGLISH";
        public static String NAME_MARATHI = "NAME_MARATHI";
        public static String TALUKA_ID = "TALUKA_ID";
        public static String DIST_ID = "DIST_ID";
        public static String MAIN_ID = "MAIN_ID";
        public static String LOCAL_BODY_TYPE = "LOCALBODY_TYPE";
        public static String AC_NO = "ac_no";

    }
    /**
     * Four non-final columns whose DIST_ID string matches District.DIST_ID and LocalBoday.DIST_ID.
     */
    public static class Taluka {
        public static String TALUKA_ID = "TALUKA_ID";
        public static String NAME_ENGLISH = "NAME_ENGLISH";
        public static String NAME_MARATHI = "NAME_MARATHI";
        public static String DIST_ID = "DIST_ID";

    }
    /**
     * Three non-final columns: DIST_ID and the English and Marathi names.
     */
    public static class District {
        public static String DIST_ID = "DIST_ID";
        public static String NAME_ENGLISH = "NAME_ENGLISH";
        public static String NAME_MARATHI = "NAME_MARATHI";
    }

    /**
     * Eight non-final columns. ACNo holds "AcNo", and the rest repeat their field names (id,
     * PartNo, LastName, SectionNo, HouseNo, ServerId, Status).
     */
    public static class FamilyDetailCOlumn
    {
        public static String Id="id";
        public static String ACNo="AcNo";
        public static String PartNo="PartNo";
        public static String LastName="LastName";
        public static String SectionNo="SectionNo";
        public static String HouseNo="HouseNo";
        public static String ServerId="ServerId";
        public static String Status="Status";

    }

    /**
     * Five non-final columns: candidate1 to candidate4 and date.
     */
    public static class MemberTableForVoterSlip
    {
        public static String candidate1="candidate1";
        public static String candidate2="candidate2";
        public static String candidate3="candidate3";
        public static String candidate4="candidate4";
        public static String date="date";


    }


    /**
     * Non-final columns for voter search: location keys, three election program, local body, ward
     * and booth slots, voter identity and relation names, serial and section numbers, party and
     * status columns, and FIELD_1 to FIELD_11. IS_DELETED holds "isdeleted" and CREATE_BY holds
     * "CreatedBy".
     */
    public static class Search
    {
        public static String DistId="DistId";
        public static String LocalBodyId="LocalBodyId";
        public static String LocalBodyType="LocalBodyType";
        public static String ElectionID="Election_ID";
        public static String WardNo="WardNo";
        public static String NameOrIdCardWise="NameOrIdCardWise";
        public static String ELECTORAL_COLLEGE="ELECTORAL_COLLEGE";
        public static String IS_DELETED="isdeleted";
        public static String CREATE_BY="CreatedBy";

        public static String ST_CODE="ST_CODE";
        public static String STATE_ID="state_id";
        public static String PINCODE="PINCODE";
          /**
           * Slots are suffixed with words, not digits: _ONE, _TWO and _THREE. The second program's
           * id is ELECTION_PROGRAM_ID_TWO, and LOCAL_BODY and WARD follow the same pattern.
           */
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
         * Underscores differ between these serial columns: SERIALNO_IN_PART holds
         * "SERIALNO_INPART", while SERIALNO_INBOOTH holds "SERIAL_NO_IN_BOOTH".
         */
        public static String SERIALNO_IN_PART="SERIALNO_INPART";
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
         * FAMILY_ID holds camelCase "familyId" and PRIMARY_FAMILY_MEMBER holds snake_case
         * "primary_family_member", amid upper-case neighbours.
         */
        public static String FAMILY_ID="familyId";
        public static String PRIMARY_FAMILY_MEMBER="primary_family_member";
        public static String ALLOCATED_WARD="ALLOCATED_WARD";
        public static String SECN_CATY="SECN_CATY";
        public static String STATUS_TYPE="STATUS_TYPE";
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
        public static String Dist_no="Dist_no";

         public static String District_Name_V1="District_Name_V1";
        public static String District_Name_En="District_Name_En";
        public static String District_ID="District_ID";

        /**
         * SRV_DOB and SRV_RELIGION hold lower-case "srv_dob" and "srv_religion".
         */
        public static String SRV_DOB="srv_dob";
        public static String SRV_RELIGION="srv_religion";

        public static String HOUSE_NO_S="HOUSE_NO_S";

        /**
         * Booth slots follow the same _ONE, _TWO, _THREE scheme, each with address, name, id,
         * latitude and longitude, fifteen columns in all.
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
