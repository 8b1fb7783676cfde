package com.alnovia.alnovia.managementnew.truevoter.beens;

// Nested classes that group string constants naming the columns of various tables.
public class BaseColumn {

	/**
	 * This class holds the same members and strings as VoterVoiceTable, but they are separate
	 * fields. Reassigning or editing one leaves the other unchanged.
	 */
	public static class DownloadVoterVoiceTable {

		/**
		 * Every member in these classes is public, static and not final. Any code can reassign
		 * one, and every later query built from it then uses the new name. They are also not
		 * compile-time constants, so they cannot serve as switch case labels or annotation values.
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

	public static class BoothLocationReport {

		public static String LOCALTABLEID = "LOCALTABLEID";
		/**
		 * This value has an underscore ("LOCAL_BODY"), while DownloadComplaint.LOCALBODY and
		 * Complaint.LOCALBODY are "LOCALBODY". The member name alone does not tell which spelling
		 * a table uses.
		 */
		public static String LOCALBODY = "LOCAL_BODY";
		public static String WARDNO = "WARD_NO";
		public static String BOOTHNO = "BOOTH_NO";
		public static String BOOTHDETAILADDRESS = "BOOTH_DETAIL_ADDRESS";
		public static String LAT = "LAT";
		public static String LONG = "LONG";
		/**
		 * These five carry the underscore in both name and value ("FIELD_1"). The complaint
		 * classes use FIELD1 to FIELD6 with no underscore.
		 */
		public static String FIELD_1 = "FIELD_1";
		public static String FIELD_2 = "FIELD_2";
		public static String FIELD_3 = "FIELD_3";
		public static String FIELD_4 = "FIELD_4";
		public static String FIELD_5 = "FIELD_5";

	}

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
		 * HOMEPHOTO here is "HOME_PHOTO", while ComplaintPhoto.HOMEPHOTO is "HOMEPHOTO". The same
		 * member name maps to different column strings in different tables.
		 */
		public static String HOMEPHOTO = "HOME_PHOTO";
		public static String DOCPHOTO = "DOC_PHOTO";
		public static String DOCUMENTPROOFFORADDRESS = "DOCUMENT_PROOFFOR_ADDRESS";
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
		/**
		 * Here the ward columns carry underscores and a NO suffix. DownloadComplaint instead uses
		 * "CURRENTWARD" and "EXPECTED_WARD", so the two complaint classes cannot share ward column
		 * strings.
		 */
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
		public static String OTPSTATUS = "OTPSTATUS";
		public static String OTP = "OTP";
		public static String TXNID = "TXNID";
		public static String PAYMENT_STATUS = "PAYMENT_STATUS";
		
		/**
		 * DOCUMENTPROOFFORADDRESS holds the same string in Complaint and DownloadComplaint, so
		 * both tables name this column identically.
		 */
		public static String DOCUMENTPROOFFORADDRESS = "DOCUMENT_PROOFFOR_ADDRESS";
		public static String PAYUID = "PAYUID";

	}

	public static class ElectionProgramTable {

		public static String ID = "ID";
		/**
		 * Values in this class keep the mixed case exactly as written, unlike the uppercase
		 * strings of most other tables here.
		 */
		public static String month = "month";
		public static String year = "year";
		/**
		 * date holds "date1" while DATE below holds "date". The two members differ only in case
		 * but name different columns, so using one for the other reads or writes the wrong column.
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
		/**
		 * Each phase below takes its columns from the suffixes SD, ST, ET and ED. Not every phase
		 * has all four. nomSubmission has no ED member, countingDay has no ED member, and
		 * matDist's four members are split between two places in this class.
		 */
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
		/**
		 * Unlike nomFormFillingROSD and nomFormFillingROST, these two repeat the nomFormFilling
		 * prefix in both the member name and the column string. The four RO columns therefore do
		 * not share one spelling pattern, and each must be used exactly as written.
		 */
		public static String nomFormFillingnomFormFillingROET = "nomFormFillingnomFormFillingROET";
		public static String nomFormFillingnomFormFillingROED = "nomFormFillingnomFormFillingROED";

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

	public static class ControlChartReport {

		public static String ACNO = "ACNO";
		public static String PartNo = "PartNo";
		public static String WardNo = "WardNo";
		public static String SrNo = "SrNo";
		public static String EntryDate = "EntryDate";
		public static String vstatus = "vstatus";
		/**
		 * checkbox maps to the column "checked", not to a string matching its own name.
		 */
		public static String checkbox = "checked";
		public static String VoterListStaff = "VoterListStaff";
		public static String Officer = "Officer";
		public static String FromSrNo = "FromSrNo";
		public static String ToSrNo = "ToSrNo";
		public static String Latitude = "Latitude";
		public static String Longitude = "Longitude";
	}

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

	public static class VoterResult {

		public static String ID = "ID";
		public static String BOOTH_NO = "BOOTH_NO";
		public static String COLLEGE_ID = "COLLEGE_ID";
		/**
		 * VoterResult values mix cases. This one starts lowercase ("localBodyTypeId") while its
		 * neighbours start uppercase, and some are fully uppercase ("BOOTH_NO", "USERNO").
		 * Wherever column names compare case-sensitively, only these exact strings match.
		 */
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
		/**
		 * WORDNO holds "WardNo".
		 */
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

	public static class ElectionCounting {
		public static String ID = "ID";
		public static String LOCALBODYNAME = "LOCALBODYNAME";
		/**
		 * LOCALBODYTYPE carries an underscore ("LOCALBODY_TYPE"), while LOCALBODYNAME and
		 * LOCALBODYID do not.
		 */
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
		/**
		 * ELECTION_PROGRAM is stored under the short column "epid".
		 */
		public static String ELECTION_PROGRAM = "epid";
		public static String INSERTEDBY = "INSERTEDBY";
		/**
		 * CREATEDBY and CREATEDDATE are mixed case, unlike the uppercase values around them in
		 * this class.
		 */
		public static String CREATEDBY = "CreatedBy";
		public static String CREATEDDATE = "CreatedDate";
		public static String STATUS = "STATUS";
		public static String DEVICEID = "DEVICEID";
		public static String SERVERID = "SERVERID";
		public static String RECORDTYPE = "RECORDTYPE";
	}

	public static class OfficerTreeReportTable {

		/**
		 * Every value here is lowercase except REFERENCEMOBNO, which stays uppercase.
		 */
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
	 * Values here are capitalised only on the first letter ("Nominationid", "Firstname"), so they
	 * do not match the camel-case member names.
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
	 * The asset columns come in groups of four: movableproperty, liabilities, totalassets and
	 * Immoveable. Each group starts with the prefix S, C, CC, CCC or CCCC. A new prefix group
	 * needs all four members to match the existing ones.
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

	public static class DOWNLOADPROFILETABLE {
		public static String ID = "id";
		public static String FIRSTNAME = "firstname";
		public static String LASTNAME = "lastname";
		/**
		 * The PROFILE members hold "visiontypeid", "visionsubject" and "visiondetails", the same
		 * strings as the VISION members of DOWNLOADVISIONTABLE. Changing one class's strings does
		 * not change the other's.
		 */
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
	 * Img1 to Img5 and ContextID keep their capitals, while the other values in this class are
	 * lowercase.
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

}
