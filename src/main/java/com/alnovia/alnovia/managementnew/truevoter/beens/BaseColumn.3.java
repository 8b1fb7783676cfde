package com.alnovia.alnovia.managementnew.truevoter.beens;

/**
 * Holds the key strings for each record type, one static nested class per type, so no BaseColumn
 * instance is needed to use them. The string value is the key, not the Java field name. Renaming a
 * field only affects the code that refers to it. Changing a value changes the key every user reads
 * and writes.
 */
public class BaseColumn {
    /**
     * Values in this class are upper case, camel case and lower case. Each must be used exactly as
     * written, because Java string comparison is case-sensitive.
     */
    public static class GMpanchyatBody {
        /**
         * None of these fields is final, so none is a compile-time constant. Each use reads the
         * current value, and an assignment anywhere changes it for every reader. They also cannot
         * serve as switch case labels.
         */
        public static String ID = "ID";
        public static String STATUS = "STATUS";
        public static String SUBDISTID = "SUBDISTID";
        public static String GPNAMEID = "GPNAMEID";
        public static String GPNAME = "GPNAME";
        public static String SUBDISTName = "SUBDISTName";
        public static String DistrictId = "DistrictId";
        public static String DistrictName = "DistrictName";
        public static String GPTYPE = "GPTYPE";
        /**
         * The value is lower case although the field name is upper case. Code must go through the
         * field, not retype its name.
         */
        public static String TOTAL_SEATS = "total_seats";
        public static String BLOCKID = "BLOCKID";
        /**
         * The value is "uId" with a capital I, distinct from every other value in this class.
         */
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
        /**
         * This value differs from gramPanchayatName only by its suffix, so the two are separate
         * keys.
         */
        public static String gramPanchayatNameinMarathi = "gramPanchayatNameinMarathi";
        public static String divisionName = "divisionName";
        public static String description = "description";
        public static String memberType1 = "memberType1";
        public static String stayOrder = "stayOrder";
        public static String retirementofDate = "retirementofDate";
        public static String estabilishmentofDate = "estabilishmentofDate";
        /**
         * Lower-case value, like TOTAL_SEATS and EMPTY_SEATS, unlike most neighbours.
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
        /**
         * The value "type" is distinct from "GPTYPE", "localBodyType" and "MEMBERTYPE". Each names
         * its own key.
         */
        public static String type = "type";
        public static String wardNo = "wardNo";
        public static String reason = "reason";
    }

    /**
     * This class and the other five *WardwiseName classes hold the same fourteen values. They are
     * separate classes, so a change to one leaves the others unchanged.
     */
    public static class nominationReportNotInstalledWardwiseName {
        public static String ID = "ID";
        public static String NominationID = "NominationID";
        /**
         * "Ward_No" here is written with an upper-case N throughout the report classes.
         */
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
     * The value "Ward_no" has a lower-case n. It is not equal to "Ward_No" used by the report
     * classes, so keys from the two sets cannot be mixed.
     */
    public static class HorizontalBarChart {
        public static String ID = "ID";
        public static String Totalexpense = "Totalexpense";
        public static String Ward_no = "Ward_no";
    }

    /**
     * All values here except ID are lower case, although the field names are upper case.
     */
    public static class Ac_Part_Number {
        public static String ID = "ID";
        public static String ACNO = "acno";
        public static String PARTNO = "partno";
        /**
         * The value "serverid" is all lower case. In other classes the server id key is
         * "SERVERID", "ServerID", "serverId" or "SERVER_ID". These are all different strings.
         */
        public static String SERVERID = "serverid";
    }

    public static class Dashboard_Count {
        public static String ID = "ID";
        public static String Registrations = "Registrations";
        public static String AvgTotalExpense = "AvgTotalExpense";
        public static String AVGDeviation = "AVGDeviation";
        public static String NonRegistrations = "NonRegistrations";
        public static String SUMTotalExpense = "SUMTotalExpense";
    }

    public static class PRINT_EXPENSE {
        public static String ID = "ID";
        public static String PRINTCOUNT = "PRINTCOUNT";
        public static String NONPRINTCOUNT = "NONPRINTCOUNT";
        public static String DATE = "DATE";
        public static String STATUS = "STATUS";
    }

    /**
     * Values here mix leading capitals and lower case, and must be used as spelled.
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
        /**
         * The field name starts with a lower-case s, but the value "ServerID" starts with a
         * capital.
         */
        public static String serverID = "ServerID";
        /**
         * "name" and "status" are lower case, unlike the capitalised keys around them.
         */
        public static String name = "name";
        public static String status = "status";
        public static String Record_status = "Record_status";
    }

    /**
     * This class and the other five *Wardwise classes share the same seven values, including
     * Ward_No. Each class is an independent copy.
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

    public static class nominationReportInstalledWardwise {
        public static String ID = "ID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    public static class backDateEntryWardwise {
        public static String ID = "ID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    public static class dailyExpenseNotFilledWardwise {
        public static String ID = "ID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    public static class dailyExpenseFilledWardwise {
        public static String ID = "ID";
        public static String Ward_No = "Ward_No";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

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
     * This group of four classes has the same values as the *Wardwise classes but without Ward_No.
     */
    public static class dailyExpenseFilled {
        public static String ID = "ID";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    public static class dailyExpenseNotFilled {
        public static String ID = "ID";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    public static class nominationReportNotInstalled1 {
        public static String ID = "ID";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    public static class nominationReportInstalled1 {
        public static String ID = "ID";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    public static class backDateEntry {
        public static String ID = "ID";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    public static class nominationReport {
        public static String ID = "ID";
        public static String Local_Body_Id = "Local_Body_Id";
        public static String District_Id = "District_Id";
        public static String Total_Count = "Total_Count";
        public static String Todays_Date = "Todays_Date";
        public static String Form_Status = "Form_Status";
    }

    /**
     * Every value here is lower case. Declaring field1 to field5 out of numeric order has no
     * effect on their values.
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
     * The field order here does not change any value. Each field maps only to its own string.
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
     * Field names and values match exactly here, including mixed case such as "Scratchcode" and
     * "UniqueSrno".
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

    public static class SmsUserPassword {
        public static String username = "username";
        public static String field1 = "field1";
        public static String field3 = "field3";
        public static String field2 = "field2";
        public static String password = "password";
    }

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
     * The field name and the value differ for Status, filed and boothnocount. Status maps to
     * "status", filed maps to "field", and boothnocount maps to "boothNoCount". The value is what
     * counts.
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
        /**
         * The value is "field", not the field name "filed".
         */
        public static String filed = "field";
        /**
         * The value has capitals: "boothNoCount".
         */
        public static String boothnocount = "boothNoCount";
        public static String maleTotal = "maleTotal";
        public static String otherTotal = "otherTotal";
        /**
         * "femaletotal" is all lower case, unlike "maleTotal" and "otherTotal". The three keys
         * must be used as written.
         */
        public static String femaletotal = "femaletotal";
    }

    /**
     * This class has the same values as DownloadPollingDataState but is a separate copy. Edits to
     * one do not reach the other.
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
     * Same keys as Downloadlocabodycount minus wardNocount and boothnocount.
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
     * SmsMesaageCount holds the same eight values. The two classes do not share fields.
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

    public static class NominationCandidate {
        /**
         * The value is lower-case "id", unlike the "ID" used by most other classes here.
         */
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
        /**
         * CollId and DivId keep camel case here. WorkToJuniorTable uses "COLLID" and "DIVID" for
         * its own keys.
         */
        public static String CollId = "CollId";
        public static String DivId = "DivId";
        public static String Field6 = "Field6";
        public static String Field7 = "Field7";
        public static String symbolName = "symbolName";
        public static String address = "address";
        public static String symbolID = "symbolID";
        /**
         * This value is used exactly as spelled. Any change to the string changes the key.
         */
        public static String candidayemobno = "candidayemobno";
        public static String nameOfParty = "nameOfParty";
        public static String LocalBodyId = "LocalBodyId";
    }

    /**
     * Several values here differ from their field names in case or spelling. Examples are
     * "serverId", "mobilNo", "distId" and "userMobNo". Always use the field, never its name as
     * text.
     */
    public static class WorkToJuniorTable {
        public static String ID = "id";
        public static String SERVERID = "serverId";
        public static String FullName = "fullName";
        public static String IMEI = "imei";
        /**
         * The value is "mobilNo", not the field name's spelling.
         */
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
        /**
         * ROlE maps to "role" and ROLENAME maps to "roleName". They are two distinct keys.
         */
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
     * Field names and values match exactly, all upper case. FIELD1 to FIELD11 are declared out of
     * numeric order, which has no effect.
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

    public static class NewVoterVoiceTable {
        public static String ID = "ID";
        /**
         * The value is "SERVER_ID" with an underscore. It is not equal to "SERVERID" in
         * PaymentDetails and VideoTable.
         */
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
     * Every value here is identical to its field name.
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


}
