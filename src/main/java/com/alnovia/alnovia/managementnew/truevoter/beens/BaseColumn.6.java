package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * Column-name holder classes for expense, survey, heading, item, category, nomination, voting,
 * voter and emergency-service tables.
 */
public class BaseColumn {

    /**
     * The fields in this class and the next five are static final String literals, so they are
     * compile-time constants. The compiler copies their values into each class that reads them.
     * After changing a value, recompile every caller, or the old string stays in its bytecode.
     */
    public static class SurveyResult_cols {
        /**
         * ID is "Id" here and in Item_cols, Fields_cols and the list classes below. Other classes
         * use "id" or "ID". Copy the exact string of the table being addressed rather than
         * assuming one spelling.
         */
        public static final String ID = "Id";
        public static final String CYCLE_TYPE = "cycle_type";
        public static final String REPORT_ID = "report_id";
        /**
         * FILLED_FOR_DATE and FILLED_FOR below are separate columns. One string is a prefix of the
         * other, so match whole names only.
         */
        public static final String FILLED_FOR_DATE = "filled_for_date";
        public static final String FILLED_FOR = "filled_for";
        public static final String RELATED_TO = "related_to";
        public static final String RELATED_ID = "related_id";
        public static final String RELATED_NAME = "related_name";
        public static final String FIELD_TYPE = "field_type";
        public static final String FIELD_ID_SERVER = "field_id_server";
        public static final String FIELD_VALUE = "field_value";
        public static final String CREATED_BY = "created_by";
        /**
         * The string has a letter the constant name lacks. Code refers to the name, but the column
         * is the string. Renaming the constant changes nothing stored, while editing the string
         * points every caller at a different column.
         */
        public static final String SERVER_UPDATE = "servers_update";
        public static final String IMEI = "imei";
        /**
         * The value here is "sever_id", but SurveyList_Cols.SERVER_ID is "server_id". These are
         * two different strings, so a query built from one will not match a column created from
         * the other.
         */
        public static final String SERVER_ID = "sever_id";
    }

    public static class Heading_Details {

        public static final String ID = "id";
        /**
         * The value is the plural "clientids", not a copy of the constant name.
         */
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
         * SERVERID and ISUPDATED use mixed case ("ServerID", "IsUpdated"), while Item_cols and
         * Fields_cols use lower-case "is_updated". Keep each string exactly as its own table has
         * it.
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
        /**
         * The constant name and its string are spelled differently. Only the string has to match
         * the column.
         */
        public static final String IS_CERTIFICATE_REQURIED = "is_certificate_required";
        public static final String IS_OTP_REQUIRED = "is_otp_required";
        public static final String REWARDS = "rewards";
        public static final String MARK = "mark";
        public static final String NEGATIVE_MARKS = "negative_marks";
        public static final String Q_SET = "q_set";
        public static final String MAX_CHOICE_OPTION = "max_choice_option";
        public static final String QUALIFIED_MIN_MARKS = "qualified_min_marks";
        public static final String IS_NEGATIVE_MARK = "is_negative_mark";
        /**
         * Each class spells the mobile column in its own way. It is "mobileno" here and in
         * nominationTableColumn, "mobile_no" in Joined_Groups_Cols, "mobno" in ObjectionTable, and
         * "mobile" in ExpenseOnCandidate.
         */
        public static final String MOBILE_NO = "mobileno";
    }

    public static class Item_cols {
        public static final String ID = "Id";
        public static final String REPORT_ID = "report_id";
        public static final String ITEM_NAME = "item_name";
        public static final String SEQUENCE_NO = "sequence_no";
        public static final String DEFAULT_FIELD = "default_field";
        /**
         * PARENT_ITEM_ID and PARENT_FIELD_ID point at different things, and ITEM_ID_SERVER and
         * FIELD_ID_SERVER likewise. Keep each pair apart when building queries.
         */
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
        /**
         * The string matches the constant name letter for letter. Both must be used as spelled to
         * reach this column.
         */
        public static final String DEPEDENCY_ITEM = "depedency_item";
    }

    public static class Fields_cols {
        public static final String ID = "Id";
        public static final String REPORT_ID = "report_id";
        public static final String TYPE = "type";
        public static final String TITLE = "title";
        public static final String IS_MANDATORY = "is_mandatory";
        public static final String HINT = "hint";
        public static final String MAX_LENGTH = "max_length";
        public static final String FIELD_COLOR = "field_color";
        /**
         * IS_UPDATED ("is_updated") and IS_UPDATE ("is_update") below are separate constants.
         * Their strings differ by one letter, so choose by string, not by the similar names.
         */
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
        /**
         * Not the same column as IS_UPDATED above.
         */
        public static final String IS_UPDATE = "is_update";
        public static final String ACTIVE_STATUS = "active_status";
        /**
         * These four strings are capitalised, unlike the rest of the class. AGEWEIGHTRELATION's
         * string has a lower-case "w", while AGEHEIGHTRELATION's has "H".
         */
        public static final String SAMINDICATOR = "SAMIndicator";
        public static final String CLEARDATAYESNO = "ClearDataYesNo";
        public static final String AGEHEIGHTRELATION = "AgeHeightRelation";
        public static final String AGEWEIGHTRELATION = "AgeweightRelation";
    }
    //Survey List Columns
    public static class SurveyList_Cols {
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
        /**
         * The value is "active_stat" here, not the "active_status" used by Heading_Details and
         * Fields_cols.
         */
        public static final String ACTIVE_STATUS = "active_stat";
        public static final String PURPOSE = "purpose";
        public static final String GRP_CODE = "grp_code";
    }

    //Joined Group Columns
    public static class Joined_Groups_Cols {
        public static final String ID = "Id";
        public static final String GRP_CODE = "grp_code";
        public static final String GRP_NAME = "grp_name";
        public static final String CREATED_BY = "created_by";
        public static final String USED_FOR = "used_for";
        /**
         * The word order differs between these two strings ("joined_id_server" versus
         * "grp_server_id"). Neither follows the constant name exactly.
         */
        public static final String JOIN_ID_SERVER = "joined_id_server";
        public static final String GRP_ID_SERVER = "grp_server_id";
        public static final String IS_CURRENT_JOINED = "is_current_joined";
        public static final String MOBILE_NO = "mobile_no";
        public static final String FNAME = "fname";

    }

    /**
     * From here to the end of the file the fields are public static but not final. They are not
     * compile-time constants, so they cannot be used as switch case labels or annotation values.
     * Any run-time assignment to one changes the name for every reader in the process.
     */
    public static class ExpenseOnCandidate {

        public static String ID = "id";
        /**
         * NominationId is "nomination" here and in DownloadExpenseOnCandidateList, but
         * "nominationId" in DownloadExpenseListOnDate.
         */
        public static String NominationId = "nomination";
        public static String FirstName = "firstname";
        public static String MiddleName = "middlename";
        public static String LastName = "lastname";
        public static String wardNo = "wardno";
        public static String seatNo = "seatno";
        /**
         * The value "mobile" is also held by DownloadExpenseOnCandidateList.userMobileNo. These
         * are separate fields, so assigning one at run time leaves the other unchanged.
         */
        public static String mobileNo = "mobile";
        public static String typeid = "typeid";
        public static String typename="typename";
    }
    public static class Expense_Type_Table {
        public static String ID = "id";
        /**
         * The field is named ServerId and its string is "ServerId". Other classes use "serverid"
         * or "SERVERID", so match the case to this table.
         */
        public static String NAME = "name";
        public static String ServerId = "ServerId";
    }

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

    public static class Message {
        public static String ID="id";
        public static String MESSAGE="message";
        /**
         * The fields in this class mix one and two spaces after "static". That spacing has no
         * effect on the values.
         */
        public static  String DATE="date";
    }

    public static class VoterListDetails{
        public static String ID="id";
        public static  String SERVERID="serverid";
        public static  String FNAME="fname";
        public static  String LNAME="lname";
        public static  String PHONENO="phoneno";
    }

    public static class VotingDetails {
        /**
         * The strings here are upper case except CREATEDBY and CREATEDDATE, which hold "CreatedBy"
         * and "CreatedDate".
         */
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


    public static class Categories {
        /**
         * ID ("ID") and CID ("CID") are two distinct columns, and both exist in VoterDetails as
         * well.
         */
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

    public static class CategoryItems {
        public static String ID="ID";
        public static  String CATEGORYID="categoryid";
        public static  String SERVERID="serverid";
        /**
         * ITEMID is upper case while its neighbours are lower case. The same "ITEMID" string
         * appears in VoterDetails.
         */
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
        /**
         * MARATHINAME and ENGLISHNAME are separate columns in the same row.
         */
        public static  String MARATHINAME="MARATHINAME";
        public static  String ENGLISHNAME="ENGLISHNAME";
        public static  String ACNO="ACNO";
        public static  String IMEI="IMEI";
        /**
         * The spelling "REFFERANCE" is the stored string. Use it as shown.
         */
        public static  String REFFERANCE="REFFERANCE";
        public static  String VALUE="VALUE";
        public static  String CREATEDBY="CREATEDBY";
        public static  String CREATEDDATE="CREATEDDATE";
        public static  String MODIFIEDBY="MODIFIEDBY";
        public static  String MODIFIEDDATE="MODIFIEDDATE";
    }

    public static class nominationTableColumn {
        public static String ID="ID";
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
        /**
         * WARDNUMBER ("wardnumber") and WARDNAME ("wardname") are different columns.
         */
        public  static String WARDNUMBER="wardnumber";
        public static  String ELECTORALDIVISIONNO="electoraldivisionno";
        public static  String ELECTORALDIVISIONNAME="electoraldivisionname";
        public static String STARTDATE="startdate";
        public static String ENDDATE="enddate";
        /**
         * STARTDATE1 and ENDDATE1 are columns separate from STARTDATE and ENDDATE above. The
         * trailing digit is part of the string.
         */
        public static String STARTDATE1="startdate1";
        public static String ENDDATE1="enddate1";
    }

    /**
     * Many strings here repeat emergencyservices below ("ServerId", "emergencyservicesid",
     * "BoothNo", "remark", "status"). The two classes are independent, so change both if a shared
     * name changes.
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
        /**
         * The value is "Electrocollege", while DownloadExpenseListOnDate uses "electrolCollegeId".
         * Use each string as shown.
         */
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
        /**
         * The same "localTableId" string is defined again in DownloadExpenseListOnDate.
         */
        public static String localTableId ="localTableId";
}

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
     * Many strings here repeat ExpenseOnCandidate ("nomination", "firstname", "wardno", "typeid",
     * "typename"). Each class has its own fields, so an edit to one does not carry over to the
     * other.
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
     * The strings in this class are camelCase. Some differ from same-purpose strings elsewhere
     * only by case, for example "firstName" here and "firstname" in ExpenseOnCandidate. Keep the
     * exact case, because whether the reader treats them as equal is not decided here.
     */
    public static class DownloadExpenseListOnDate {
        public static String ID ="id" ;
        public static String SERVERID ="serverid" ;
        public static String candidateId="candidateId";
        public static String noOfRecords="noOfRecords";
        /**
         * "expenseList" and "noOfRecords" sit among scalar names here. Nothing in this class says
         * what kind of value each holds, so treat them like any other key string.
         */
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
        /**
         * This string mixes underscores with capitals. A lookup must use it exactly.
         */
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
        /**
         * The spelling "reffrence" is part of the string, and modifiedRefferenceId uses a
         * different spelling again. Copy each one exactly.
         */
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
        /**
         * This class also defines partyCategory, as DownloadExpenseList does. Both hold
         * "partyCategory", but they are separate fields.
         */
        public static String localTableId="localTableId";
        public static String partyCategory="partyCategory";
    }

}
