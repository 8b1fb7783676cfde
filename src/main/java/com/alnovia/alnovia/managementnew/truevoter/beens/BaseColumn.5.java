package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * Groups of column or key name strings, one nested class per group. The fields are public static
 * but not final, so they are not compile-time constants. They cannot serve as switch case labels,
 * and any assignment changes the key for every later reader. Strings such as "id", "imei" and
 * "status" repeat across groups, so refer to them through the nested class to keep clear which
 * group is meant.
 */
public class BaseColumn {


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

    public static class ADDNUMBERTABLE {

        /**
         * "_id" and "id" are two distinct keys in this group. ROLE_ID/ROLEID and
         * ROLE_NAME/ROLENAME below also differ, both in underscore and in case ("role_id" vs
         * "ROLEID").
         */
        public static String _ID = "_id";

        public static String ID = "id";

        public static String TYPE = "type";

        public static String WARD_NO = "ward_no";

        /**
         * The numbered wards run 2 to 5, and LBID2 to LBID5 follow the same numbering. The first
         * of each, WARD_NO and LBID, carries no suffix.
         */
        public static String WARD_NO2 = "ward_no2";
        public static String WARD_NO3 = "ward_no3";
        public static String WARD_NO4 = "ward_no4";
        public static String WARD_NO5 = "ward_no5";

        public static String LOCALBODY_NAME = "localbody_name";

        public static String MODIFIED_BY = "modified_by";

        public static String MODIFIED_DATE = "modified_date";

        public static String STATE_ID = "state_id";

        /**
         * DISTID and LBID hold upper-case strings while most keys in this group are lower-case.
         * Lookups must use the exact case.
         */
        public static String DISTID = "DISTID";

        public static String LBID = "LBID";
        public static String LBID2 = "LBID2";
        public static String LBID3 = "LBID3";
        public static String LBID4 = "LBID4";
        public static String LBID5 = "LBID5";


        public static String EPID = "epid";
        public static String EPNAME = "epname";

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
        public static String FLAGLINKTHROUGH = "flag_link_through";
        public static String COLLEGE_ID = "college_id";


    }


    /**
     * ADDMAX holds three keys: the row id, the nomination id and the max id.
     */
    public static class ADDMAX {

        public static String ID = "id";


        public static String NOMINATIONID = "nominationid";


        public static String MAXID = "maxid";
    }


    public static class ExpenseMasterTable {

        public static String ID = "id";
        public static String DATE = "date";
        /**
         * GROUP holds "undergroup", so the key is not the field name.
         */
        public static String GROUP = "undergroup";
        public static String EXPENSETYPE = "expensetype";
        public static String SUBEXPENSETYPE = "subexpensetype";
        public static String MEASURINGUNIT = "measuringunit";
        public static String APPLICABLEFOR = "applicablefor";
        /**
         * STANDARDRATE holds "standarddate", so reads and writes through it use that key.
         * DailyExpensesMasterTable.STANDARDRATE holds "standardRate". The two are different
         * strings and cannot stand in for each other.
         */
        public static String STANDARDRATE = "standarddate";
        public static String MAXEXPENSELIMIT = "maxexpenselimit";
        /**
         * ELECTIONTYPE holds "electiontypet", while ExpensesLimitTable.ELECTIONTYPE holds
         * "electiontype". A value stored under one key is not found under the other.
         */
        public static String ELECTIONTYPE = "electiontypet";
        public static String DESCRIPTION = "description";


        public static String STATUS = "status";
        /**
         * SERVERID here is "serverId". Other groups use "serverid" or "ServerId", and
         * case-sensitive comparisons treat these as three different keys.
         */
        public static String SERVERID = "serverId";
        public static String RECORDTYPE = "recordtype";
        public static String IMEI = "imei";

        public static String INSERTEDBY = "insertedby";

        public static String EPID = "epid";
        public static String LOCALBODYID = "localbodyid";
        public static String LOCALBODYNAME = "localbodyname";


    }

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
     * PROFILETABLE holds the same strings as FEEDBACKTABLE, including the feedback title, content
     * and type keys. The two groups differ only in field order.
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

    public static class SearchLog {

        public static String Id = "id";
        public static String mobile = "mobile";
        public static String uid = "uid";
        public static String distid = "distid";
        public static String localbodyid = "localbodyid";
        public static String wardNo = "wardNo";
        public static String searchedpage = "searchedpage";

    }

    public static class Deviation_Id {

        public static String Id = "id";
        /**
         * The field is named deviationid but holds "expenseid", the same string as
         * Sub_Expense_Type_Table.EXPENSEID. Anything keyed through either constant uses the
         * identical name.
         */
        public static String deviationid = "expenseid";
        public static String objectionid = "objectionid";
        public static String actionid = "actionid";

    }

    public static class Sub_Expense_Type_Table {

        /**
         * SUBEXPENSEID is the "id" key itself. It addresses the same column as any generic "id"
         * lookup in this group.
         */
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
     * VISIONTABLE repeats the FEEDBACKTABLE keys and adds image, free-field, video and upload keys
     * after them.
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

        /**
         * IMG1 to IMG5 and FIELD1 to FIELD5 are five numbered slots with upper-case keys, unlike
         * the lower-case keys above them.
         */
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
        /**
         * userMNO and userType hold capitalized "UserMno" and "UserType", unlike the neighbouring
         * userName, userDist, userTaluka and userState keys, which start lower-case.
         */
        public static String userMNO = "UserMno";
        public static String userType = "UserType";
        public static String userDist = "userDist";
        public static String userTaluka = "userTaluka";
        public static String userState = "userState";
        public static String SrNoInPart = "SrNoInPart";
        public static String Local_SERVER = "Local_Server";


    }

    public static class GeneralObjectionTypeTable {
        public static String ID = "id";
        public static String ServerId = "ServerId";
        public static String LocalBodyType = "LocalBodyType";
        public static String ObjectionType = "ObjectionType";
        public static String Status = "Status";
        public static String Local_Server = "Local_Server";
        /**
         * Designation holds "Degignation". A stored key must match this exact spelling and case to
         * be found through the constant.
         */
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
        /**
         * Yourquantity maps to plain "quantity", and WRONGquantity below maps to "wrongquantity".
         * Neither key repeats the field name's prefix or case.
         */
        public static String Yourquantity = "quantity";
        public static String WRONGquantity = "wrongquantity";
        /**
         * RATEDEVIATION holds "rateDevition". The spelling of the field name does not carry over
         * to the key.
         */
        public static String RATEDEVIATION = "rateDevition";
    }

    public static class DownloadCandidateTable {
        public static String ID = "id";
        public static String ServerId = "ServerId";
        public static String Status = "Status";
        /**
         * MobileNo holds "Mobileno" and DATE below holds "Date". Both differ in case from
         * same-named keys in other groups.
         */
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
        /**
         * INSERTED_BY holds the mixed-case "inserted_BY", the same string as
         * PublicVigilanceTable.INSERTED_BY. A lower-case "inserted_by" would not match.
         */
        public static String INSERTED_BY = "inserted_BY";
    }

    public static class DailyExpensesMasterTable {
        public static String ID = "id";

        public static String STATUS = "status";
        public static String SERVERID = "serverid";
        public static String RECORDTYPE = "recordtype";
        public static String IMEI = "imei";
        public static String DATE = "date";
        public static String INSERTED_BY = "inserted_BY";
        public static String ENTRY_NO = "entry_no";
        /**
         * GrpExpId ("grpexpid") and groupExpId ("groupExpId") in this same class are two separate
         * keys. String.equals and map lookups are case-sensitive, so one never matches the other.
         */
        public static String GrpExpId = "grpexpid";
        /**
         * EXPENSETYPE and SUBEXPENSETYPE here hold "expensestype" and "subexpensestype".
         * ExpenseMasterTable uses "expensetype" and DownloadProforma2 uses "expenseType", so rows
         * cannot be copied between these groups by reusing the constant name.
         */
        public static String EXPENSETYPE = "expensestype";
        public static String SUBEXPENSETYPE = "subexpensestype";
        public static String CANDIDATEDISTRICT = "candidatedistrict";
        public static String CANDIDATELOCALBODYTYPE = "candidatelocalbodytype";
        public static String CANDIDATELOCALBODYNAME = "candidatelocalbodyname";
        public static String WORDID = "wordid";
        public static String NAME = "name";
        public static String PARTYNO = "partyNo";
        /**
         * PAERTNAME holds "partyName", the same key as DownloadProforma2.partyName.
         */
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
        /**
         * Field1 to Field6, SHARE1 to SHARE5 and STATUS1 to STATUS5 are fixed numbered slots.
         * Field has six, while SHARE and STATUS have five each.
         */
        public static String Field1 = "Field1";
        public static String Field2 = "Field2";
        public static String Field3 = "Field3";
        public static String Field4 = "Field4";
        public static String Field5 = "Field5";
        public static String Field6 = "Field6";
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

    public static class DownloadFundOnCandidateList {
        public static String ID = "id";
        public static String SERVERID = "serverid";
        /**
         * NominationId holds "nomination" and userMobileNo holds "mobile" in this group. Other
         * groups use "nominationid" or "nominationId".
         */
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
        /**
         * voterObjCount and objCount are separate keys, as are totExpSum/totExpCount and
         * totsum/totcnt further down.
         */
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
         * maxid here has the same string as ADDMAX.MAXID.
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
}
