/*
 * Holds the fixed endpoint addresses the app calls, as string fields with no methods and no other
 * state. Most fields are public static final and give a full request URL; a few give only a base
 * address, and a few are public static but not final, so any code can reassign them at run time. A
 * caller builds a request by reading a field and, where it ends in '?' or in 'name=', appending
 * query values to it. The class does no encoding, checking or joining, so each caller decides how
 * a URL is completed.
 */
package com.alnovia.alnovia.support;

/**
 * Every field is static, so no instance is ever needed. Each final field set from a string literal
 * is a compile-time constant, and Java copies its value into every class that reads it, so those
 * classes must be rebuilt before they see an edit. Fields that are not final are instead read when
 * the code runs.
 */
public class JavaWebServiceUrlUtils<downloadexpenseForRo> {
    /**
     * Private, so only code inside this class can read it. It is the newer-path base: appending
     * "/downloadlocalbodynew?uId=" gives exactly the text of DOWNLOAD_DEFINE_LOCAL_BODY.
     */
    private static final String CENTRAL_URL_NEW = "https://api.electhub.example/Elect_HubNEW";
    /**
     * Private base for the FireBaseService path: appending "/UploadFireBaseData" gives exactly the
     * text of UploadFireBaseData further down.
     */
    private static final String CENTRAL_URL_FCM = "https://webapi.electhub.example/api/FireBaseService";

	
	/**
	 * Ends without a slash, so a path must be joined with a leading '/'. For example, this value
	 * plus "/downloadBasicDetails?uId=" gives the same text as BASIC_DETAILS.
	 */
	public static final String CENTRAL_URL = "https://api.electhub.example/Elect_Hub";
	/**
	 * Ends with a slash, so a path is joined without one. For example, this value plus "Elect_Hub"
	 * gives exactly the text of CENTRAL_URL; adding "/Elect_Hub" instead would produce a double
	 * slash.
	 */
	public static final String CENTRAL_URL1 = "https://api.electhub.example/";
	/**
	 * Ends with a slash, like CENTRAL_URL1, so paths such as "Value/..." are appended directly
	 * after it.
	 */
	public static final String CENTRAL_URL_VOTERLIST = "https://voterlist.electhub.example/";
	/**
	 * Base for a second voter-list host that ends with a slash. This value plus
	 * "Value/GetPartWiseDetails?AssemblyId=" gives exactly the text of URL_DOWNLOAD_PARTWISE.
	 */
	public static final String CENTRAL_URL_VOTERLIST_NEW = "https://va.electhub.example/";


	/**
	 * Ends in ".svc/", so an operation name is appended directly after the trailing slash.
	 */
	public static final String CENTRAL_URL2 = "https://voters.state.example/WCFVoterSearchWS.svc/";
	/**
	 * Equals CENTRAL_URL_NOMINATION plus "/Nomination", which is the prefix of every add...Details
	 * field near the end of the class.
	 */
	public static final String CENTRAL_URL4 = "https://api.electhub.example/Nomination";
	/**
	 * Bare host with no path and no trailing slash, so anything appended to it must start with
	 * '/'.
	 */
	public static final String CENTRAL_URL_NOMINATION = "https://api.electhub.example";
	/**
	 * Equals CENTRAL_URL6 plus "/Registration"; OFFICER_RESEND_OTP, app_registration_condidate and
	 * verify_otp_condidate all start with this prefix.
	 */
	public static final String CENTRAL_URL5 = "https://webapi.electhub.example/api/Registration";
	/**
	 * Shared prefix of the web-API fields below (AddReprentative, NewSection, AssignTask,
	 * LocalBody, FireBaseService). It has no trailing slash, so segments are joined with '/'.
	 */
	public static final String CENTRAL_URL6 = "https://webapi.electhub.example/api";
	/**
	 * Registration base on the host of CENTRAL_URL8; addfirebase starts with this text.
	 */
	public static final String CENTRAL_URL7 = "https://boothdesk.example/api/Registration";
	/**
	 * Prefix of every field that calls the BoothDeskAPI path, such as URL_DOWNLOAD_SECTION_ADDRESS
	 * and the voter-count fields near the end of the class.
	 */
	public static final String CENTRAL_URL8 = "https://boothdesk.example/api/BoothDeskAPI";
	/**
	 * Holds the same text as CENTRAL_URL but is a separate field, so editing one leaves the other
	 * unchanged.
	 */
	public static final String CENTRAL_URL_VOTER_POOLING = "https://api.electhub.example/Elect_Hub";


	/**
	 * Ends at 'mobileNo=', so the caller appends the number. The value goes into the query as
	 * written, so characters such as space, '&' or '+' must be URL-encoded before they are
	 * appended.
	 */
	public static final String BasicDetails = "https://api.electhub.example/Elect_Hub/downloadBasicDetailsByMobNo?mobileNo=";
	/**
	 * The same text is also held by BASIC_DETAILS and URL_DOWNLOAD_BASIC_DETAILS; changing the
	 * endpoint means editing all three fields.
	 */
	public static final String BasicDetails_UID = "https://api.electhub.example/Elect_Hub/downloadBasicDetails?uId=";
	/**
	 * The stateId value is fixed inside the string, so the caller appends only the epId value.
	 * Appending "5", for example, gives a query of "stateId=27&epId=5".
	 */
	public static final String ExpHeadSubHead = "https://api.electhub.example/Elect_Hub/downloadCountsrrateandsubexphead?stateId=27&epId=";
	public static final String AddEmergencyServicesDetails = "https://api.electhub.example/Elect_Hub/addEmergencyService";
	public static final String ADD_COMPLAINT_OBJECTION = "https://api.electhub.example/Elect_Hub/addVoterListObjection";
	/**
	 * CHECK_STATUS and DOWNLOAD_TRANSACTION_DETAILS hold identical text. Neither has a query
	 * string, so adding a parameter needs a '?' first.
	 */
	public static final String CHECK_STATUS ="https://api.electhub.example/Elect_Hub/downloadtransctiontetails";
	public static final String DOWNLOAD_TRANSACTION_DETAILS ="https://api.electhub.example/Elect_Hub/downloadtransctiontetails";
	public static final String ADD_PAYMENT_DETAILS = "https://api.electhub.example/Elect_Hub/addPaymentInfo";
	/**
	 * Targets the web-API host under AddReprentative, not the Elect_Hub path used by its
	 * neighbours.
	 */
	public static final String UPDATE_REPRESENTATIVENEW = "https://webapi.electhub.example/api/AddReprentative/deactiveReprChainById";
	public static final String ADD_VOTER_VOICE = "https://api.electhub.example/Elect_Hub/addUpdateVoterVoice";
	public static final String DOWNLAOD_VOTERVOICE = "https://api.electhub.example/Elect_Hub/downloadVoterVoice?distId=";
	/**
	 * Takes the candidate number as the first query value; any further parameter must follow with
	 * '&name=value'.
	 */
	public static final String CHECK_REP_STATUS = "https://webapi.electhub.example/api/AddReprentative/downloadrepresentativestatusByMobNoofBoothDesk?candidateMobileNo=";
	public static final String Add_REPRESENTATIVE = "https://webapi.electhub.example/api/AddReprentative/addrepresentativeofBoothDesk";
	public static final String ADDUSERDATA = "https://api.electhub.example/Elect_Hub/addorupdatevisionmissionviewlog";
	/**
	 * The caller appends the app's current version string after 'currentAppVersion='.
	 */
	public static final String Update_App = "https://api.electhub.example/Elect_Hub/updateappversion?currentAppVersion=";
	/**
	 * SearchExpenseIdWise and downloadDailyExpByExpenseId hold the same text, so either field
	 * reaches the same endpoint.
	 */
	public static final String SearchExpenseIdWise = "https://api.electhub.example/Elect_Hub/downloadDailyExpByExpenseId?id=";
	public static final String downloadDailyExpByExpenseId = "https://api.electhub.example/Elect_Hub/downloadDailyExpByExpenseId?id=";

	/**
	 * Has no query string, unlike the resend endpoint below, so nothing is appended to it
	 * directly.
	 */
	public static final String GET_OTP_KYC = "https://api.electhub.example/Elect_Hub/insertkyc";
	/**
	 * GET_OTP_COMPLAINT and VERIFY_OTP_COMPLAINT name two different endpoints (addvoterObjDetails
	 * and otpVerifyVoterObj). Both end without '?', so a parameter needs '?' before it.
	 */
	public static final String GET_OTP_COMPLAINT = "https://api.electhub.example/Elect_Hub/addvoterObjDetails";
	public static final String	VERIFY_OTP_COMPLAINT = "https://api.electhub.example/Elect_Hub/otpVerifyVoterObj";
	/**
	 * The resend endpoint takes 'userName=' as its first query key; the verify endpoint on the
	 * next line has no query string.
	 */
	public static final String VOTER_RESEND_OTP = "https://api.electhub.example/Elect_Hub/resendVoterOTP?userName=";
	/**
	 * Its path name also appears in verify_otp_condidate, but that field is on the web-API
	 * Registration path, so the two URLs differ.
	 */
	public static final String VOTER_OTP_VERIFY = "https://api.electhub.example/Elect_Hub/otpverifyNEM";

	public static final String updatePassword = "https://api.electhub.example/Elect_Hub/SetResetPassword";

	/**
	 * Both officer-detail fields start with 'electionProgId='; any more filters are appended as
	 * '&key=value' after the caller's id.
	 */
	public static final String URL_DOWNLOAD_OFFICER_DETAILSNEWEPNDIST = "https://api.electhub.example/Elect_Hub/downloadofficersDetailsNewEPnDist?electionProgId=";
	public static final String URL_DOWNLOAD_OFFICER_DETAILSBYALL = "https://api.electhub.example/Elect_Hub/downloadofficersDetailsByAll?electionProgId=";

	public static final  String FORGET_PASSWORD ="https://api.electhub.example/Elect_Hub/ForgotPassward?userMobileNo=";

	/**
	 * Only epId is in the string; every other parameter the endpoint takes must be added by the
	 * caller with '&'.
	 */
	public static final  String URL_DOWNLOAD_CANDIDATE_BY_WARD_NO = "https://api.electhub.example/Elect_Hub/downloadCandidateBasicDetailBasedOnWardFiveComb?epId=";

	public static final  String URL_DOWNLOAD_CANDIDATE_BY_NOMINATION_ID = "https://api.electhub.example/Elect_Hub/downloadCandidateDetailBasedOnNomination?nomId=";

	public static final  String URL_UPDATE_REGISTER_DETAILS = "https://api.electhub.example/Elect_Hub/registerNew1";

	/**
	 * Ends at 'stateId=', so here the caller supplies the state, unlike ExpHeadSubHead where the
	 * value is fixed in the string.
	 */
	public static final  String GET_LOCAL_STATE_PROGRAM = "https://api.electhub.example/Elect_Hub/getelectionprogram?stateId=";
	/**
	 * GET_TOTAL_EXPENSE and GET_TOTALEXPENSE call the same totalExpense path but start the query
	 * with different keys: localBodyId here, epId there.
	 */
	public static final  String GET_TOTAL_EXPENSE = "https://api.electhub.example/Elect_Hub/totalExpense?localBodyId=";

	public static final  String GET_TOTAL_EXPENSE_COUNT = "https://api.electhub.example/Elect_Hub/totalExpenseDistrict?epId=";

	/**
	 * Uses the Nomination path on the main host, as GET_REGISTERED_COUNT does, while most of its
	 * neighbours use Elect_Hub.
	 */
	public static final  String GET_EXPENSE_COUNT = "https://api.electhub.example/Nomination/notInExpenseCntDistrict?epId=";

	public static final  String GET_EMC_COUNT = "https://api.electhub.example/Elect_Hub/downloadEmcOfficerCountDistrict?epId=";

	public static final  String GET_OFFICER_COUNT = "https://api.electhub.example/Elect_Hub/downloadofficerregisteredandroarocountDistrict?epId=";

	/**
	 * The ...District endpoint; GET_DEVIATION calls RoDashboardCnt instead, and DashBoardCnt holds
	 * that same text.
	 */
	public static final  String GET_OFFICER_DEVIATION = "https://api.electhub.example/Elect_Hub/downloadRoDashBoardDistrict?epId=";

	/**
	 * District form of downloadPrintednNotLB. The form without the District suffix is held by
	 * GET_DOWNLOAD_LINE_CHART, DOWNLOAD_DAILY_EXPENSE_FILLED_OR_NOT and DailyPrinted.
	 */
	public static final  String GET_OFFICER_DAILYPRINTED = "https://api.electhub.example/Elect_Hub/downloadPrintednNotLBDistrict?epId=";

	public static final  String GET_TOTALEXPENSE = "https://api.electhub.example/Elect_Hub/totalExpense?epId=";

	/**
	 * Calls the District endpoint keyed by epId; GET_REGISTERED calls registerednNotCnt keyed by
	 * distId.
	 */
	public static final  String GET_REGISTERED_COUNT = "https://api.electhub.example/Nomination/registerednNotCntDistrict?epId=";

	public static final  String GET_LOCALBODY_ID_REVIEW = "https://api.electhub.example/Elect_Hub/localbodyIdreviewDistrict?epId=";

	/**
	 * Holds the same text as DOWNLOAD_DAILY_EXPENSE_FILLED_OR_NOT and DailyPrinted, so all three
	 * fields reach one endpoint.
	 */
	public static final  String GET_DOWNLOAD_LINE_CHART = "https://api.electhub.example/Elect_Hub/downloadPrintednNotLB?epId=";

	/**
	 * Same text as DashBoardCnt, so the two fields call one endpoint.
	 */
	public static final  String GET_DEVIATION = "https://api.electhub.example/Elect_Hub/RoDashboardCnt?epId=";

	/**
	 * The three representative downloads differ in key: uId here, add_under in
	 * DOWNLOAD_REPRESENTATIVE2, candidateMobileNo in DOWNLOAD_REPRESENTATIVE3.
	 */
	public static final  String DOWNLOAD_REPRESENTATIVE = "https://api.electhub.example/Elect_Hub/downloadrepresentative?uId=";

	public static final  String DOWNLOAD_REPRESENTATIVE2 = "https://api.electhub.example/Elect_Hub/downloadAddUnderRepByRepreMobNo?add_under=";

	public static final  String DOWNLOAD_REPRESENTATIVE3 = "https://api.electhub.example/Elect_Hub/downloadRepresentativeByCandMobNo?candidateMobileNo=";

	/**
	 * Same text as URL_UPLOAD_AVAIL_MATERIAL_DETAILS; no query string, so a parameter needs '?'
	 * before it.
	 */
	public static final  String URL_UPLOAD_REQUIRED_MATERIAL_DETAILS = "https://api.electhub.example/Elect_Hub/addorupdatematerialAvailableDetails";

	public static final  String ChangePassword = "https://api.electhub.example/Elect_Hub/updateOfficerCandidatePassword";

	public static final  String DAILY_EXPENSE_VERIFY = "https://api.electhub.example/Elect_Hub/approveDailyExpense";

	public static final  String DOWNLOAD_LOCALBODY_DISTRICT_WISE = "https://api.electhub.example/Elect_Hub/getlocalbodyforEP?districtId=";

	public static final  String DEVIATIONREPORTFORCAND = "https://api.electhub.example/Elect_Hub/deviationRepoForCand?uId=";

	public static final  String OBJREPOFORCANDDASH = "https://api.electhub.example/Elect_Hub/objRepoForCandDash?uId=";

	public static final  String PRINTREPOFORCANDDASH = "https://api.electhub.example/Elect_Hub/printRepoForCandDash?uId=";

	/**
	 * Deviation_Report, downLoadDeviation and URL_DEVIATIONREPORT all hold this text, which ends
	 * without a query.
	 */
	public static final  String Deviation_Report = "https://api.electhub.example/Elect_Hub/deviationreport";

	public static final  String DATEWISECANDEXPREPO = "https://api.electhub.example/Elect_Hub/dateWiseCandExpRepo?uId=";

	public static final  String TotalCount = "https://api.electhub.example/Elect_Hub/wardWiseTotalDevRepo?epId=";

	public static final  String UPDATE_USER_PROFILE = "https://api.electhub.example/Elect_Hub/updatevoterprofile";

	/**
	 * Same text as BasicDetails_UID and URL_DOWNLOAD_BASIC_DETAILS.
	 */
	public static final  String BASIC_DETAILS = "https://api.electhub.example/Elect_Hub/downloadBasicDetails?uId=";

	public static final  String UPLOAD_EPIC_LINK = "https://api.electhub.example/Elect_Hub/addlinkepic";

	public static final  String ApproveDisapproveGroupexp = "https://api.electhub.example/Elect_Hub/approveanddisapprovegroupexpense";

	/**
	 * Same text as URL_DOWNLOAD_DISQUALIFICATION_REPORT, so both fields call
	 * symbolAllotedCandidateList.
	 */
	public static final  String DownloadCandidate = "https://api.electhub.example/Elect_Hub/symbolAllotedCandidateList?epId=";

	public static final  String DownloadGrpExpense = "https://api.electhub.example/Elect_Hub/downloadgroupexpenserecord?grpId=";

	public static final  String CheckGroupAvail = "https://api.electhub.example/Elect_Hub/checkCandidateExist?userMobileNo=";

	/**
	 * URL_DOWNLOAD_AVAIL_MATERIAL_DETAILS and URL_DOWNLOAD_REQUIRED_MATERIAL_DETAILS hold the same
	 * text and take an 'id=' value.
	 */
	public static final  String URL_DOWNLOAD_AVAIL_MATERIAL_DETAILS= "https://api.electhub.example/Elect_Hub/downloadMaterialAvailableDetails?id=";
	/**
	 * Calls downloadexpenseForRo; the caller appends the expense id after 'expenseId='.
	 */
	public static final  String URL_DOWNLOAD_MODIFY_PRINTED_REPORT= "https://api.electhub.example/Elect_Hub/downloadexpenseForRo?expenseId=";

	public static final  String DownloadGroupName ="https://api.electhub.example/Elect_Hub/downloadGroupList?lbId=";

	public static final  String UploadGroupexp ="https://api.electhub.example/Elect_Hub/addGroupExpense";

	public static final  String URL_DOWNLOAD_REQUIRED_MATERIAL_DETAILS = "https://api.electhub.example/Elect_Hub/downloadMaterialAvailableDetails?id=";

/**
 * The caller supplies the number after 'juniorMobNo='; DOWNLOAD_TREE_REPORT calls treeReportData
 * and is keyed by referanceMobNo instead.
 */
public static final String DOWNLOAD_SENIOR_TREE_REPORT = "https://api.electhub.example/Elect_Hub/treeReporSeniortData?juniorMobNo=";

	//Download from Voter List
	public static final  String URL_GET_AUTH_TOKEN = "https://voterlist.electhub.example/api/login";
	/**
	 * Starts the query with 'District='; any further parameters follow with '&'.
	 */
	public static final  String URL_LOCAL_BODY_IDS = "https://voterlist.electhub.example/Value/DownloadSearchLocalBodyNameDetailsNew?District=";
	/**
	 * The ...WithPhoto field on the next line calls a separate endpoint and takes the same first
	 * key, AssemblyId.
	 */
	public static final  String URL_DOWNLOAD_BOOTHWISE = "https://voterlist.electhub.example/Value/GetVoterlistBoothWiseWord?AssemblyId=";
	public static final  String URL_DOWNLOAD_BOOTHWISE_NEW = "https://voterlist.electhub.example/Value/GetVoterlistBoothWiseWordWithPhoto?AssemblyId=";
	public static final  String URL_DOWNLOAD_BOOTH_WISE_COUNT = "https://voterlist.electhub.example/Value/GetVoterCountForBoothWise?AssemblyId=";
	public static final  String URL_DOWNLOAD_FAMILY_DETAILS = "https://voterlist.electhub.example/Value/DownloadFamilyWiseDetails?RlnLName=";
	public static final  String URL_DOWNLOAD_NAMEWISE = "https://voterlist.electhub.example/Value/GetNameWiseSearch?FirstName=";
	public static final  String URL_DOWNLOAD_LOCAL_BODYWISE = "https://voterlist.electhub.example/Value/GetLocalBodyWiseNameSearch?FirstName=";
	public static final  String URL_DOWNLOAD_ID_WISE = "https://voterlist.electhub.example/Value/DownloadEpicIdWiseDetails?AssemblyId=";
	public static final  String URL_DOWNLOAD_PARTNO_BY_AC = "https://voterlist.electhub.example/Value/GetPartCountnew?AssemblyId=";
	/**
	 * Uses the host of CENTRAL_URL_VOTERLIST_NEW, while URL_DOWNLOAD_PARTWISENEW and the other
	 * voter-list fields use the host of CENTRAL_URL_VOTERLIST.
	 */
	public static final  String URL_DOWNLOAD_PARTWISE = "https://va.electhub.example/Value/GetPartWiseDetails?AssemblyId=";
	public static final  String URL_DOWNLOAD_PARTWISENEW = "https://voterlist.electhub.example/Value/GetPartWiseDetailsWithPhoto?AssemblyId=";
	public static final  String URL_DOWNLOAD_WARD_WISE_COUNT = "https://voterlist.electhub.example/Value/GetVoterCountwithACNO?AssemblyId=";
	/**
	 * Its first key is 'AC_NO=', not the 'AssemblyId=' that its neighbours start with.
	 */
	public static final  String URL_DOWNLOAD_VOTER_REPORT = "https://voterlist.electhub.example/Value/GetLocalBodyWiseVoterCount?AC_NO=";
    public static final  String URL_DOWNLOAD_WARD_PARTWISE = "https://voterlist.electhub.example/Value/GetWardWiseDetailsWithPartNo?AssemblyId=";
	public static final  String URL_DOWNLOAD_WARD_PARTWISE_NEW = "https://voterlist.electhub.example/Value/GetWardWiseDetailsWithPartNoWithPhoto?AssemblyId=";
	public static final String URL_DOWNLOAD_WARD_BOOTHWISE = "https://voterlist.electhub.example/Value/GetBoothWiseDetailsWithPartNo?AssemblyId=";
	public static final String URL_DOWNLOAD_WARD_BOOTHWISE_NEW = "https://voterlist.electhub.example/Value/GetBoothWiseDetailsWithPartNoWithPhoto?AssemblyId=";
	/**
	 * Calls GetWardWiseDetails, the same family as URL_DOWNLOAD_WARD_PARTWISE, though its name
	 * says booth.
	 */
	public static final String URL_DOWNLOAD_BOOTH_PARTWISE = "https://voterlist.electhub.example/Value/GetWardWiseDetails?AssemblyId=";

	public static final String URL_DOWNLOAD_SURVEY_BY_AC_PART_FOR_MOBILE = "https://voterlist.electhub.example/Value/GetMobileCountWithAC?AssemblyId=";
	/**
	 * Calls GetVoterCountNew; the field above calls GetMobileCountWithAC. Both start with
	 * 'AssemblyId='.
	 */
	public static final String URL_DOWNLOAD_SURVEY_BY_AC_PART = "https://voterlist.electhub.example/Value/GetVoterCountNew?AssemblyId=";


	/**
	 * The caller appends the creator's id after 'createdBy='.
	 */
	public static final  String URL_DOWNLOAD_ELECTION_DATA = "https://api.electhub.example/Elect_Hub/downlodElectionDatecreatdBy?createdBy=";
	public static final String ADD_UPLOAD_ELECTION_DATA = "https://api.electhub.example/Elect_Hub/addorupdateelectiondata";

	public static final String addupdateElectiondata ="https://api.electhub.example/Elect_Hub/addUpdatereportElectionDate";
	/**
	 * The first key is 'localBodyType='; the remaining filters are appended with '&'.
	 */
	public static final  String URL_DOWNLOAD_VOTER_COUNT = "https://api.electhub.example/Elect_Hub/downloadvoterDetailsWithIdTypeWardNo?localBodyType=";
	/**
	 * Same text as DOWNLOAD_SECTION_ADDRESSBY_ACNOPARTNO; the caller appends acNo, then the part
	 * number as a further '&' parameter.
	 */
	public static final String Download_Section_Address = "https://webapi.electhub.example/api/NewSection/downloadNewSectionByacNopartNo?acNo=";
	/**
	 * UPLOAD_SECTION_ADDRESS and Update_Section_Address hold identical text, so both call
	 * addorUpdateNewSection.
	 */
	public static final  String UPLOAD_SECTION_ADDRESS = "https://webapi.electhub.example/api/NewSection/addorUpdateNewSection";
	public static final  String MERGE_SECTION_ADDRESS = "https://webapi.electhub.example/api/NewSection/MergeNewSection";
	public static final String Update_Section_Address = "https://webapi.electhub.example/api/NewSection/addorUpdateNewSection";

	public static final String URL_DOWNLOAD_SECTION_ADDRESS = "https://boothdesk.example/api/BoothDeskAPI/GetSectionAddressDetails?AssemblyId=";
    /**
     * Not final, so it is not a compile-time constant: any code can assign a new URL, and every
     * later read sees that value. It starts with 'State='.
     */
    public static String URL_DOWNLOAD_PART_NAME_BY_SDA = "https://boothdesk.example/api/BoothDeskAPI/GetPartDetails?State=";
	public static final  String UPLOAD_SPLIT_DATA = "https://webapi.electhub.example/api/NewSection/splitNewSectionBycount";
	public static final  String URL_UPLOAD_VOTER_COUNT = "https://api.electhub.example/Elect_Hub/addVotorCountDetails";
	public static final String UPLOAD_CANDIDATE_FUND_NOM = "https://api.electhub.example/Elect_Hub/addUpdateCandidateFundNom";

	public static final String URL_DOWNLOAD_CANDIDATE_ACNO = "https://webapi.electhub.example/api/AddReprentative/downloadupdateAcPartNoByMobNo?candidateMobile=";
	public static final String URL_UPLOAD_CANDIDATE_ACNO = "https://webapi.electhub.example/api/AddReprentative/AddupdateAcPartNoDetails";

	public static final String URL_DOWNLOAD_EXPENSE_FILL_COUNT ="https://api.electhub.example/Elect_Hub/downloadExpFillCountOnEpId?epId=";
	/**
	 * Not final, so it can be reassigned at run time. It is the only field here on the news-feed
	 * host, and the caller appends a value after 'Type='.
	 */
	public static String URL_NEWS_DWNLD = "http://json.newsfeed.example/NewsFeedService.svc/DownloadNewsDetailsNew?Type=";
	public static final String URL_DOWNLOAD_DAILYEXPCOUNTNSUM = "https://api.electhub.example/Elect_Hub/downloadDailyExpCountnSum?epId=";
	public static final String URL_DOWNLOAD_HELP = "https://api.electhub.example/Elect_Hub/downloadhelpmenu?pageid=";
	public static final String URL_DOWNLOAD_HELP_DESCRIPTION = "https://api.electhub.example/Elect_Hub/downloadhelpimage?id=";
	/**
	 * Same text as DownloadCandidate, so both fields call symbolAllotedCandidateList.
	 */
	public static final String URL_DOWNLOAD_DISQUALIFICATION_REPORT = "https://api.electhub.example/Elect_Hub/symbolAllotedCandidateList?epId=";
	public static final String URL_DOWNLOAD_DISQUALIFICATION_NOTICES = "https://api.electhub.example/Elect_Hub/disqualificationNoticeReport?epId=";
	public static final String URL_UPLOAD_REMARK="https://api.electhub.example/Elect_Hub/adddisqualificationremark";
	public static final String URL_DOWNLOAD_REMARK_TABLE="https://api.electhub.example/Elect_Hub/downloadremarksdisqualification?noticeId=";
	public static final  String URL_UPLOAD_CLOSE_CASE = "https://api.electhub.example/Elect_Hub/updateDiqulCloseCase";
	/**
	 * The ...DistOnly endpoint takes epId first; the ..._ALL field calls the form keyed by
	 * local-body type and local-body id.
	 */
	public static final  String URL_DOWNLOAD_APP_STATUS_FOR_SUPPORT = "https://api.electhub.example/Elect_Hub/downloadAppStatusforSupportByEpIdNDistOnly?epId=";
	public static final  String URL_DOWNLOAD_APP_STATUS_FOR_SUPPORT_ALL = "https://api.electhub.example/Elect_Hub/downloadAppStatusforSupportByEpIdNLbtypeNlbId?epId=";
	public static final String URL_VERIFY_USER = "https://api.electhub.example/Elect_Hub/verifyuser";
	public static final String URL_DOWNLOAD_LOCAL_BODY = "https://api.electhub.example/Elect_Hub/downloadlbname?localBodyType=";
	public static final String URL_DOWNLOAD_NOMINATION_REGNO = "https://api.electhub.example/Elect_Hub/downloadNominationRegNo?candidateMobile=";
	/**
	 * Also held by getDailyExpensesOnGivenDate and URL_DOWNLOAD_PERFORMA_1; the caller appends the
	 * date after 'date='.
	 */
	public static final String URL_DOWNLOADDAILYEXPENSESONGIVENDATE = "https://api.electhub.example/Elect_Hub/downloadDailyExpensesOnGivenDate?date=";
	public static final String URL_DOWNLOAD_REPRESENTATIVE_STATUS = "https://webapi.electhub.example/api/AddReprentative/downloadReprActDeactStatusByMob?representativeMobileNo=";
	/**
	 * Same text as downloadEMCRemarkMulti near the end of the class.
	 */
	public static final String URL_DOWNLOAD_EMC_REMARKMULTI = "https://api.electhub.example/Elect_Hub/downloadEMCRemarkMulti?districtId=";
	public static final String URL_DOWNLOAD_ELECTIONPROGRAMSCHEDULEDATE = "https://api.electhub.example/Elect_Hub/getelectionprogramscheduledate?id=";
	public static final String DOWNLOAD_APPROVE_VOTERLIST1 = "https://api.electhub.example/Elect_Hub/downloadvoterListObj";
	public static final String DOWNLOAD_APPROVE_VOTERLIST2 = "https://api.electhub.example/Elect_Hub/downloadvoterListObjforCorrect";
	public static final String RAISE_VOTER_OBJECTION = "https://api.electhub.example/Elect_Hub/addUpdateGeneralnEmcObj";
	public static final String DOWNLOAD_VOTERLIST = "https://api.electhub.example/Elect_Hub/voterListobjapproved";
	/**
	 * Uses the newer Elect_HubNEW path; it is the only field that equals CENTRAL_URL_NEW plus a
	 * fixed suffix.
	 */
	public static final String DOWNLOAD_DEFINE_LOCAL_BODY ="https://api.electhub.example/Elect_HubNEW/downloadlocalbodynew?uId=";
	/**
	 * Ends with '&' after an empty uId value, so the caller continues with the next 'key=value'
	 * pair, for example 'districtId=3', with no leading '&'.
	 */
	public static final String DOWNLOAD_DEFINE_LOCAL_BODY_DISTRICT = "https://api.electhub.example/Elect_Hub/downloadlocalbody?uId=&";
	public static final String ADD_UPDATE_EMERGECY_CONTACTDETAIL = "https://api.electhub.example/Elect_Hub/addUpdateEmergencyContactDetails";
    public static final  String DOWNLOAD_CONTROL_CHART_REPORT = "https://api.electhub.example/Elect_Hub/downloadControlChartAcPrtRepo?acNo=";
    public static final String UPLOAD_CONTROL_CHART_DATA = "https://api.electhub.example/Elect_Hub/addControlChartData";
    public static final String DOWNLOAD_EMERGENCY_CONTACT_DATAILS = "https://api.electhub.example/Elect_Hub/downloademergencecycontactdetails?localBodyId=";
	/**
	 * Points to a page path on a separate host and has no query string; a parameter would need '?'
	 * first.
	 */
	public static final  String NCP_LINK = "https://demand.servicepoint.example/UserMaster/Index/PARTYMEM";
	public static final  String URL_DOWNLOAD_CONDIDATE = "https://api.electhub.example/Elect_Hub/downloadTotCandCountOnEpId?epId=";
	/**
	 * Takes 'recordType=' first; other filters follow with '&'.
	 */
	public static final String URL_DOWNLOAD_JUNIOR = "https://api.electhub.example/Elect_Hub/downloadJuniorDataByRecordType?recordType=";

	public static final  String DOWNLOAD_DAILY_EXPENSE_FILLED_OR_NOT = "https://api.electhub.example/Elect_Hub/downloadPrintednNotLB?epId=";
	/**
	 * Same text as DownloadCandidateDetails, so both call expenseCountsForCandDash.
	 */
	public static final  String EXPENSECOUNTSFORCANDDASH = "https://api.electhub.example/Elect_Hub/expenseCountsForCandDash?uId=";
	public static final  String DOWNLOAD_SECTION_ADDRESSBY_ACNOPARTNO = "https://webapi.electhub.example/api/NewSection/downloadNewSectionByacNopartNo?acNo=";

	public static final  String DownloadAssignTaskt = "https://api.electhub.example/Elect_Hub/downloadAssignTask?referance_uId=";

	/**
	 * Calls the AssignTask path on the web-API host and is keyed by 'jrMobNo='.
	 */
	public static final  String DownloadAcPartNo = "https://webapi.electhub.example/api/AssignTask/downloadAssignAcPart?jrMobNo=";
	public static final  String DownloadCandidateDetails = "https://api.electhub.example/Elect_Hub/expenseCountsForCandDash?uId=";
	/**
	 * Calls expenseFundDesDiscrepancySum, a different endpoint from DownloadCandidateDetails on
	 * the line above.
	 */
	public static final  String DownloadCandidateDetails1 = "https://api.electhub.example/Elect_Hub/expenseFundDesDiscrepancySum?uId=";
	public static final  String downLoadDeviation = "https://api.electhub.example/Elect_Hub/deviationreport";
	public static final  String downLoadGenobjExpenseWise1 = "https://api.electhub.example/Elect_Hub/downloadVoterObjection?expenseId=";
	/**
	 * Equals CENTRAL_URL_FCM plus "/UploadFireBaseData", so the two must change together if that
	 * path moves.
	 */
	public static final  String UploadFireBaseData = "https://webapi.electhub.example/api/FireBaseService/UploadFireBaseData";
	public static final  String SendDeviationNotice = "https://api.electhub.example/Elect_Hub/deviationNotice";
	public static final  String TakeActionOnCand = "https://api.electhub.example/Elect_Hub/updateDeviation";
	public static final  String SendObjectionNotice = "https://api.electhub.example/Elect_Hub/objectionNotice";

	/**
	 * ExpenseNotfilled and expenseNotfilled differ only in letter case. Java treats them as two
	 * separate fields, and both hold the same text.
	 */
	public static final  String ExpenseNotfilled = "https://api.electhub.example/Nomination/notInExpenseCnt?distId=";

	public static final  String DailyPrinted = "https://api.electhub.example/Elect_Hub/downloadPrintednNotLB?epId=";
	public static final  String OfficerCount = "https://api.electhub.example/Elect_Hub/downloadofficerregisteredandroarocount?epId=";
	/**
	 * Keyed by distId; GET_REGISTERED_COUNT calls the District endpoint keyed by epId.
	 */
	public static final  String GET_REGISTERED = "https://api.electhub.example/Nomination/registerednNotCnt?distId=";

	/**
	 * The three getPiechart fields call different endpoints (voter-objection count, ward expense
	 * review, EMC remark count), all starting with 'epId='.
	 */
	public static final  String getPiechart3 = "https://api.electhub.example/Elect_Hub/downloadVoterObjCount?epId=";
	public static final  String getPiechart1 = "https://api.electhub.example/Elect_Hub/wardExpReview?epId=";
	public static final  String getPiechart2 = "https://api.electhub.example/Elect_Hub/downloadEMCRemarkCount?epId=";
	/**
	 * Keyed by 'localBodyId='; GET_EMC_COUNT calls the District endpoint keyed by epId.
	 */
	public static final  String emcCount = "https://api.electhub.example/Elect_Hub/downloadEmcOfficerCount?localBodyId=";
	public static final  String getTotalNomination = "https://api.electhub.example/Nomination/nominationFilledCnt?distId=";
	public static final  String getPrintedNotPrinted = "https://api.electhub.example/Elect_Hub/downloadPrintednNotGrp?epId=";
	public static final  String getDailyExpensesOnProforma2 = "https://api.electhub.example/Elect_Hub/downloadProforma2ByNom?uId=";
	public static final  String getDailyExpensesOnProforma4 = "https://api.electhub.example/Elect_Hub/downloadCandFundDetailesByNom?uId=";
	public static final  String getDailyExpensesOnProforma5 = "https://api.electhub.example/Elect_Hub/downloadProf5Party?epId=";
	/**
	 * Same text as downloadexpense below, so both call downloadPartyExpenseData.
	 */
	public static final  String getDailyExpensesOnProforma6 = "https://api.electhub.example/Elect_Hub/downloadPartyExpenseData?epId=";
	public static final  String getDailyExpensesOnProforma9 = "https://api.electhub.example/Elect_Hub/downloadPartyFundDetails?epId=";
	/**
	 * Same text as downloadExpenseonCandidate, both keyed by 'localBodyId='.
	 */
	public static final  String getDailyExpensesOnProforma7 = "https://api.electhub.example/Elect_Hub/downloadPartyExpOnCandUIdEpIdData?localBodyId=";
	public static final  String downloadsymbolDetails= "https://api.electhub.example/Nomination/downloadsymbolDetails?partyId=";
	public static final  String getDailyExpensesOnGivenDate = "https://api.electhub.example/Elect_Hub/downloadDailyExpensesOnGivenDate?date=";
	public static final  String fetchSubStatus = "https://api.electhub.example/Nomination/fetchSuStatus?electionProgram=";
	public static final  String nomSubStatus = "https://api.electhub.example/Nomination/nominationSubmissionStatus?epId=";
	public static final  String symbolAlloted = "https://api.electhub.example/Nomination/symbolallotmentStatus?epId=";
	/**
	 * The three getDatewaisedata fields call three endpoints that each start with 'date='.
	 */
	public static final  String getDatewaisedata = "https://api.electhub.example/Nomination/dateWiseNomination?date=";
	public static final  String getDatewaisedata1 = "https://api.electhub.example/Nomination/DateWiseSubmissionCount?date=";
	public static final  String getDatewaisedata2 = "https://api.electhub.example/Nomination/DateWiseScrutinyCount?date=";
	public static final  String insertVoterListData = "https://api.electhub.example/Elect_Hub/addVoterListForSplitted";
	/**
	 * Calls mostDaviatedList, despite the field name; the caller appends the epId value.
	 */
	public static final  String getUserdata = "https://api.electhub.example/Elect_Hub/mostDaviatedList?epId=";
	public static final  String localbodyIdreview = "https://api.electhub.example/Elect_Hub/localbodyIdreview?epId=";
	public static final  String expenseNotfilled = "https://api.electhub.example/Nomination/notInExpenseCnt?distId=";
	public static final  String downloadOfficer = "https://api.electhub.example/Elect_Hub/downloadRoAroList?epId=";
	/**
	 * Like ExpHeadSubHead, its stateId is fixed in the string, but it calls a different path,
	 * downloadSrrateAndSubexphead, so only epId is appended.
	 */
	public static final  String downloadExpenseStandardRate = "https://api.electhub.example/Elect_Hub/downloadSrrateAndSubexphead?stateId=27&epId=";
	/**
	 * Targets the web-API LocalBody path and takes 'talukaId='.
	 */
	public static final  String downloadVillage = "https://webapi.electhub.example/api/LocalBody/downloadVillagesByTaluka?talukaId=";
	public static final  String downloadByUIdCandidateDetails = "https://api.electhub.example/Nomination/downloadByUIdCandidateDetails?uId=";
	public static final  String downloadpartydetails= "https://api.electhub.example/Nomination/downloadpartydetails?partyCatId=";
	/**
	 * No query string: the endpoint is reached as written.
	 */
	public static final  String downloadfreesymbols= "https://api.electhub.example/Nomination/downloadfreesymbols";
	public static final  String addPartyFund= "https://api.electhub.example/Elect_Hub/addorUpdatePartyFundDetails";
	public static final  String downloadfund= "https://api.electhub.example/Elect_Hub/downloadPartyFudDetailsByEpPName?epId=";
	public static final  String downloadexpense= "https://api.electhub.example/Elect_Hub/downloadPartyExpenseData?epId=";
	public static final  String addPartyExpense= "https://api.electhub.example/Elect_Hub/addPartyExpense";
	public static final  String downloadExpenseonCandidate= "https://api.electhub.example/Elect_Hub/downloadPartyExpOnCandUIdEpIdData?localBodyId=";
	public static final  String addExpenseonCandidate= "https://api.electhub.example/Elect_Hub/addUpdatePartyExpenseOnCandidateData";
	public static final  String downloadVideoStreamingByDate= "https://api.electhub.example/Elect_Hub/downloadVideoStreamingByDate?date=";
	public static final  String downloadWardnumber = "https://api.electhub.example/Elect_Hub/downloadAssignedWordForRO?mobNo=";
	public static final  String downloadCandidate = "https://api.electhub.example/Elect_Hub/downloadCandidateNameNomMob?wardNo=";
	public static final  String downloadObjectionImage = "https://api.electhub.example/Elect_Hub/downloadvoterlistobjImage?id=";
	public static final  String downloadEMCObjection = "https://api.electhub.example/Elect_Hub/downloadEMCObjection?expenseId=";

	public static final  String downloadMsgData = "https://api.electhub.example/Elect_Hub/downloadVideoDataByMobNo?usermobile=";

	 /**
	  * Despite the name, its path is the download query downloadAddjouniorByrefMobileNo, keyed by
	  * 'referanceMobNo='.
	  */
	 public static final  String ADDJUNIOR = "https://api.electhub.example/Elect_Hub/downloadAddjouniorByrefMobileNo?referanceMobNo=";
	 /**
	  * Calls newAddjunior; UPLOADJUNIOR further down calls a different endpoint, addjunior.
	  */
	 public static final  String UPLOADJUNIORNEW = "https://api.electhub.example/Elect_Hub/newAddjunior";

	public static final  String VOTER_USERLOGIN = "https://api.electhub.example/Elect_Hub/loginUser";
	public static final  String UPLOADMANIFESTO = "https://api.electhub.example/Elect_Hub/addpastworkmanifesto";

	public static final  String DOWNLOAD_MANIFESTOANDPASSWORK = "https://api.electhub.example/Elect_Hub/downloadWorkManifesto?epId=";
	public static final  String DOWNLOAD_MANIFESTOANDPASSWORKIMAGES = "https://api.electhub.example/Elect_Hub/downloadpartWorkandManifestoimages?serverid=";
	public static final  String DOWNLOAD_VERIFY_VOTERLIST = "https://api.electhub.example/Elect_Hub/VerifyVoterObjection";
	public static final  String DOWNLOAD_REWORKVOTERLIST = "https://api.electhub.example/Elect_Hub/VerifyVtrObjByControllerOfficer";
	/**
	 * Two standard-rate downloads: this one starts with 'electionType=', DOWNLOAD_STANDARD_RATE
	 * with 'electionProgramId='.
	 */
	public static final  String DOWNLOAD_STANDARD_RATEBYMOBNO = "https://api.electhub.example/Elect_Hub/downloadstandardratebyMono?electionType=";
	public static final String DOWNLOAD_STANDARD_RATE = "https://api.electhub.example/Elect_Hub/downloadstandradrate?electionProgramId=";
	public static final String UPLOAD_VISION_DATA = "https://api.electhub.example/Elect_Hub/addvisionDetails";
	public static final String UPLOAD_VISION_IMAGES = "https://api.electhub.example/Elect_Hub/addvisionDetailsPhotos";
	public static final String DOWNLOAD_VISSON = "https://api.electhub.example/Elect_Hub/downloadvisionsdetailsforvoter?localBodyType=";
	public static final String DOWNLOAD_VISSIONANDMISSIONIMAGES = "https://api.electhub.example/Elect_Hub/downloadvisionimagesbyphotosId?serverid=";
	public static final String UPLOADJUNIOR = "https://api.electhub.example/Elect_Hub/addjunior";
	public static final String ASSIGN_WORK_TO_JUNIOR = "https://api.electhub.example/Elect_Hub/addAssignTask";
	/**
	 * Same text as UPDATEACTIVESTATUS, so both call updateJuniorIsActive.
	 */
	public static final String URL_UPLOAD_JR_STATUS = "https://api.electhub.example/Elect_Hub/updateJuniorIsActive";
	public static final String URL_DOWNLOAD_OFFICER_DETAILS = "https://api.electhub.example/Elect_Hub/downloadOfficerDetails?electionProgId=";

	public static final String URL_DOWNLOAD_JUNIOR_BY_ACNO = "https://api.electhub.example/Elect_Hub/downloadJuniorByAcNo?acNo=";
	public static final String URL_DOWNLOAD_BASIC_DETAILS = "https://api.electhub.example/Elect_Hub/downloadBasicDetails?uId=";

	public static final String addSearchedLog = "https://api.electhub.example/Elect_Hub/addUserSearchLog";
	public static final String UPDATEAPPROVESTATUS="https://api.electhub.example/Elect_Hub/updateApprovedStatus";
	public static final String UPDATEACTIVESTATUS="https://api.electhub.example/Elect_Hub/updateJuniorIsActive";
	public static final String CLOSED_EMERGENCY_SERVICE = "https://api.electhub.example/Elect_Hub/closeEmergencyService";
	public static final String DOWNLOAD_EMERGENCY_SERVICE_REPORT = "https://api.electhub.example/Elect_Hub/downloadEmergencyServiceData?emergServiceId=";

	public static final String DashBoardCnt = "https://api.electhub.example/Elect_Hub/RoDashboardCnt?epId=";

	public static final String DOWNLOAD_OBJECTION_WISE_EXPENSE = "https://api.electhub.example/Elect_Hub/downloadObjectionWise?epId=";
	/**
	 * Same text as votingobjectioncount at the end of the class.
	 */
	public static final String DOWNLOAD_OBJECTION_WISE_EXPENSE1 = "https://api.electhub.example/Elect_Hub/votingobjectioncount?distId=";

	/**
	 * These four objection-count endpoints have no query string, so a parameter needs '?' first.
	 */
	public static final String DOWNLOAD_OBJECTION_COUNT = "https://api.electhub.example/Elect_Hub/downloadVtrObjCountByEpIdDistId";
	public static final String DOWNLOAD_OBJECTION_LocalBody_COUNT = "https://api.electhub.example/Elect_Hub/downloadVtrObjCountByEpIdDistIdnLbId";
    public static final String DOWNLOAD_OBJECTION_COUNT_BY_EPID_DISTID_GROUPBY = "https://api.electhub.example/Elect_Hub/downloadVtrObjCountByEpIdDistIdGroupBy";
	public static final String DOWNLOAD_OBJECTION_WARD_WISE_COUNT = "https://api.electhub.example/Elect_Hub/sp_downloadVtrObjAllCount";



	/**
	 * Ends at 'stateId=', so the caller supplies the state id.
	 */
	public static final  String DOWNLOAD_EXPENCE_TYPE = "https://api.electhub.example/Elect_Hub/downloadExpenseTypeByStateId?stateId=";
	public static final  String DOWNLOAD_EXPENSEDETAILS = "https://api.electhub.example/Elect_Hub/downloadDailyExpense";
	public static final  String SAVE_DAILY_EXPENCE = "https://api.electhub.example/Elect_Hub/addExpByNom";

	public static final  String URL_DOWNLOAD_PERFORMA_1 = "https://api.electhub.example/Elect_Hub/downloadDailyExpensesOnGivenDate?date=";

	public static final  String DOWNLOAD_PROFORMA_3 = "https://api.electhub.example/Elect_Hub/downloadExpenseDetailsForRepNom?uId=";

	public static final  String DOWNLOAD_CANDIDATES_FOR_EXPENCES = "https://api.electhub.example/Elect_Hub/downloadWardWiseCandList";
	public static final String DOWNLOAD_POLLING_REPORT_DATA = "https://api.electhub.example/Elect_Hub/downloadpoolingReport?wardNo=";

	public static final String DOWNLOAD_TOTVTROGJCOUNT = "https://api.electhub.example/Elect_Hub/downloadTotVtrObjCount";
	public static final String URL_DOWNLODVTROBJALLCOUNTGRIDVIEWISAPPROVED = "https://api.electhub.example/Elect_Hub/downloadVtrObjAllCountGridViewIsApproved?epId=";
	public static final String UPLOAD_POLLING_DATA = "https://api.electhub.example/Elect_Hub/addorupdatePoolingData";
	public static final String UPLOAD_TRANSACTION = "https://api.electhub.example/Elect_Hub/updatetransaction";
	/**
	 * DOWNLOAD_TALUKA_WISE_EXPENSES and DOWNLOAD_SUB_EXPENSES hold the same text and both call
	 * downloadSubExpenseType.
	 */
	public static final String DOWNLOAD_TALUKA_WISE_EXPENSES = "https://api.electhub.example/Elect_Hub/downloadSubExpenseType?electionProgramId=";
	public static final String DOWNLOAD_SUB_EXPENSES = "https://api.electhub.example/Elect_Hub/downloadSubExpenseType?electionProgramId=";
	public static final String DOWNLOAD_HIDDEN_EXPENSES_REPORT ="https://api.electhub.example/Elect_Hub/downloadHiddenExpRepType?localBodyType=";
    public static final String UPLOAD_HIDDEN_EXPENSES = "https://api.electhub.example/Elect_Hub/addHiddenExpenses";
	public static final String UPLOAD_FEEDBACK = "https://api.electhub.example/Elect_Hub/addFeedback";
	/**
	 * Fixes stateId in the string as ExpHeadSubHead does, so the caller appends only the epId
	 * value.
	 */
	public static final String DOWNLOAD_DOWNLOAD_LOCAL_BODY = "https://api.electhub.example/Elect_Hub/downloadlocalbodyaddedtoEPNew?stateId=27&epId=";
	public static final String UPLOAD_EXPENSE_LIMIT = "https://api.electhub.example/Elect_Hub/uploadExpenseLimit";
	public static final String DOWNLOAD_EXPENSE_LIMIT = "https://api.electhub.example/Elect_Hub/DownloadExpenseLimit?localBodyType=";
	public static final String URL_DOWNLOAD_CANDIDATE_BY_MOBILE = "https://api.electhub.example/Elect_Hub/downloadCandidateDetailBasedOnMobNo?mobNo=";
	public static final String DOWNLOAD_JUNIOR_ROLE = "https://api.electhub.example/Elect_Hub/DownloadJuniorRole";
	public static final String DOWNLOAD_BOOTH_DETAILS = "https://api.electhub.example/Elect_Hub/downloadLocateBoothDetails?localBodyId=";
	public static final String UPLOAD_BOOTH_LOCATION = "https://api.electhub.example/Elect_Hub/addorupdatelocatebooth";
	/**
	 * Has a '/' before '?', which the other fields lack; the caller's value follows
	 * 'localBodyType='.
	 */
	public static final String DOWNLOAD_LOCALBODYNAME_EPID_LBTYPE_WISE = "https://api.electhub.example/Elect_Hub/downloadlbnamebyepid/?localBodyType=";
	public static final String URL_UPLOAD_AVAIL_MATERIAL_DETAILS = "https://api.electhub.example/Elect_Hub/addorupdatematerialAvailableDetails";
	public static final String DOWNLOAD_BOOTH_WISE_VOTER = "https://api.electhub.example/Elect_Hub/downloadpoolingReportByBoothNo?localBodyId=";
	public static final String DOWNLOAD_TALUKA_WISE_VOTER = "https://api.electhub.example/Elect_Hub/downloadpoolingReportByTalukaId?talukaid=";
	public static final String DOWNLOAD_LOCALBODY_WISE_VOTER = "https://api.electhub.example/Elect_Hub/downloadpoolingReportByLocalBodyId?localBodyId=";
	public static final String DOWNLOAD_DIST_WISE_VOTER = "https://api.electhub.example/Elect_Hub/downloadpoolingReportByDistrictId?distId=";
	/**
	 * DOWNLOAD_STATE_WISE_VOTER and DOWNLOAD_WARD_WISE_VOTER hold identical text, so both call the
	 * state-keyed endpoint.
	 */
	public static final String DOWNLOAD_STATE_WISE_VOTER = "https://api.electhub.example/Elect_Hub/downloadpoolingReportByStateId?state=";
	public static final String DOWNLOAD_WARD_WISE_VOTER = "https://api.electhub.example/Elect_Hub/downloadpoolingReportByStateId?state=";

	public static final String DOWNLOAD_LOCATE_BOOTH_SEARCH = "https://api.electhub.example/Elect_Hub/locateboothsearch?localBodyType=";
	/**
	 * Same endpoint name as URL_DOWNLOAD_NOMINATION_REGNO, but on the Nomination path instead of
	 * Elect_Hub, so the two URLs differ.
	 */
	public static final String DOWNLOAD_NOMINATION_TASK = "https://api.electhub.example/Nomination/downloadNominationRegNo?candidateMobile=";

	public static final String DOWNLOAD_EPIC_COUNT = "https://api.electhub.example/Elect_Hub/downloadLinkEpicByAC?assemblyId=";
	public static final String DEFINE_LOCAL_BODY  = "https://api.electhub.example/Elect_HubNEW/addlocalbodydataNew";


	/**
	 * Not final, so it can be reassigned at run time. The caller appends the phone number after
	 * 'phone='.
	 */
	public static String WHATS_APP_API = "https://api.whatsapp.com/send?phone=";
	public static final String CandidateList = "https://api.electhub.example/Nomination/downloadRegnNot?distId=";
    /**
     * Not final and has no query string.
     */
    public static  String URL_CHECK_APP_INSTALL = "https://boothdesk.example/api/BoothDeskAPI/GetInstallDetails";

    public static final String URL_UPLOAD_ITEM_MASTER = "https://api.electhub.example/Elect_Hub/addItemMasterDetails";
    public static final String URL_DOWNLOAD_ITEM_MASTER = "https://api.electhub.example/Elect_Hub/downloadItembyCreatedBy?createdBy=";

	public static final String URL_DOWNLOAD_JUNIOR_ON_MOBILE = "https://api.electhub.example/Elect_Hub/dwnlAddJuniorOffByEpIdnlbtPnMob?epId=";
	/**
	 * Same text as URL_DOWNLOAD_CANDIDATE_DETAILBASEONLBID, so both call
	 * downloadCandidateDetailBasedOnLbId.
	 */
	public static final  String URL_DOWNLOAD_CANDIDATE_DETALILBASEDONLBID = "https://api.electhub.example/Elect_Hub/downloadCandidateDetailBasedOnLbId?epId=";

	public static final String URL_DOWNLOAD_MEMBER = "https://api.electhub.example/Elect_Hub/downloadByElectionDateId?electionDateId=";
	public static final String URL_UPLOAD_MEMBER = "https://api.electhub.example/Elect_Hub/addMember";
	public static final String URL_DOWNLOAD_CANDIDATE_DETAILBASEONLBID = "https://api.electhub.example/Elect_Hub/downloadCandidateDetailBasedOnLbId?epId=";


	/**
	 * The next field holds the same text, so both call downloadCandidateDetailBasedOnEpId.
	 */
	public static final  String URL_DOWNLOAD_CANDIDATE_DETAILBASEONEPID = "https://api.electhub.example/Elect_Hub/downloadCandidateDetailBasedOnEpId?epId=";
	public static final  String URL_DOWNLOAD_CANDIDATE_DETAILBASEDONEPID = "https://api.electhub.example/Elect_Hub/downloadCandidateDetailBasedOnEpId?epId=";
	public static final  String URL_DOWNLOAD_POOLINGDATABYEPID = "https://api.electhub.example/Elect_Hub/downloadPoolingDataByepIdanddistId?epId=";
    public static final  String URL_DOWNLOAD_POOLINGDATABYEPIDANDDISTRICT = "https://api.electhub.example/Elect_Hub/downloadUploadPoolingDataByepIdanddistId?epId=";
	public static final  String URL_DOWNLOAD_UPLOADPOOLINGDATABYWARDNO = "https://api.electhub.example/Elect_Hub/downloadUploadPoolingDataByepIdanddistIdwardNo?epId=";
	/**
	 * Not final; the caller appends the nomination id after 'nominationId='.
	 */
	public static String URL_DOWNLOAD_MOBILE_BY_NOMINATION = "https://api.electhub.example/Nomination/searchMobNoByNomId?nominationId=";

	public static final String URL_DAILYEXPENSECOUNTCANDIDATELIST = "https://api.electhub.example/Elect_Hub/dailyExpensecountcandidateList";

	public static final  String DOWNLOAD_TREE_REPORT = "https://api.electhub.example/Elect_Hub/treeReportData?referanceMobNo=";

	public static final String URL_DOWNLOAD_KYC_DATA = "https://api.electhub.example/Elect_Hub/downloadNominationDetails?distId=";

	public static final String URL_DEVIATIONREPORT = "https://api.electhub.example/Elect_Hub/deviationreport";
	public static final String Voter_REPORT_OBJECTION_COUNT_URL = "https://api.electhub.example/Elect_Hub/downloadvoterobjbyacwisepartwise";

	/**
	 * These four fields are not final and hold the same text, ending in '?'. The caller appends
	 * the whole query, such as 'key=value&key2=value2'. Because each is a separate field,
	 * reassigning one does not change the others.
	 */
	public static  String URL_DOWNLOAD_TOTAL_VOTERS = "https://boothdesk.example/api/BoothDeskAPI/GetPartVoterDetails?";
	public static String URL_DOWNLOAD_TOTAL_VOTERS_NUMBER = "https://boothdesk.example/api/BoothDeskAPI/GetPartVoterDetails?";
	public static  String URL_DOWNLOAD_TOTAL_VOTERS_WITHOUT_NUBER = "https://boothdesk.example/api/BoothDeskAPI/GetPartVoterDetails?";
	public static String URL_DOWNLOAD_TOTAL_VOTERS_WITHOUT_DOB = "https://boothdesk.example/api/BoothDeskAPI/GetPartVoterDetails?";
	/**
	 * Not final and ends in '?', so the caller supplies the whole query string.
	 */
	public static String URL_DOWNLOAD_TOTAL_VOTERS_DOB = "https://boothdesk.example/api/BoothDeskAPI/GetDOBCountPartWise?";
    /**
     * Not final; the query starts with 'MobileNo=', and any further parameters follow with '&'.
     */
    public static String URL_DOWNLOAD_MEMEBER_SURVEY_COUNT = "https://boothdesk.example/api/BoothDeskAPI/GetSurveyVoterCountByACPartNo?MobileNo=";
	public static String URL_DOWNLOAD_DATEWISE_MEMEBER_SURVEY_COUNT = "https://boothdesk.example/api/BoothDeskAPI/GetBoothCommiteeVoterCountByACPartNo?MobileNo=";
	public static String URL_DOWNLOAD_DATEWISE_MEMEBER_SURVEY_COUNT_NEW = "https://boothdesk.example/api/BoothDeskAPI/GetBoothCommiteeVoterCountV1ByACPartNo?MobileNo=";
	public static String URL_DOWNLOAD_TOTAL_MEMBER_SURVEY_COUNT = "https://boothdesk.example/api/BoothDeskAPI/GetBoothCommiteeTotalVoterCountByACPARTNo?MobileNo=";
	/**
	 * The remaining BoothDeskAPI fields up to URL_DOWNLOAD_AC_WISE_Voter_COUNT are not final and
	 * end in '?', so the caller supplies every parameter.
	 */
	public static String URL_DOWNLOAD_REPRESENTATIVE_NAME = "https://boothdesk.example/api/BoothDeskAPI/GetBoothRoleWiseReprentativeDetails?";
	public static String URL_DOWNLOAD_AC_WISE_ROLE_WISE_REPRESENTATIVE_COUNT = "https://boothdesk.example/api/BoothDeskAPI/GetBoothRoleWiseReprentativeCount?";
	public static String URL_DOWNLOAD_AC_WISE_MEMBER_COUNT = "https://boothdesk.example/api/BoothDeskAPI/GetTotalReprentativeBoothRoleWiseCount?";
	public static String URL_DOWNLOAD_AC_WISE_REPRESENTATIVE_COUNT = "https://boothdesk.example/api/BoothDeskAPI/GetTotalReprentativeCount?";
	public static String URL_DOWNLOAD_AC_WISE_COUNT = "https://boothdesk.example/api/BoothDeskAPI/GetVoterUpdationCount?";
	public static String URL_DOWNLOAD_AC_WISE_Voter_COUNT = "https://boothdesk.example/api/BoothDeskAPI/GetPartVoterCount?";
	/**
	 * Final and has no query string, unlike the non-final BoothDeskAPI fields above it.
	 */
	public static final  String URL_UPLOAD_LAST_USED_DETAILS = "https://boothdesk.example/api/BoothDeskAPI/UploadLastUsedDetails";

	/**
	 * On a separate service host used by no base field here; the caller appends the number after
	 * 'candidateMobile='.
	 */
	public static final String DOWNLOAD_VOTER_COUNT = "https://servicepoint.example/web_services/PointService.svc/DownloadVoterUpdateCounts?candidateMobile=";

    public static final String UPLOAD_VOTER_COUNT = "https://servicepoint.example/web_Services/PointService.svc/UploadVoterUpdateCounts/VoterUpdateCounts";

    public static final String UPLOAD_SECTION_ADDRESS_NEW = "https://boothdesk.example/api/BoothDeskAPI/UploadSectionAddressDetails";

	/**
	 * Ends with a fixed '/AppVersion' path segment and has no query string.
	 */
	public static final String URL_CHECK_APP_UPDATE = "https://servicepoint.example/web_services/PointService.svc/UploadAppUpdateDetails/AppVersion";
	public static final String URL_DOWNLOAD_CANDIDATE_EXP_NOTFILLED = "https://api.electhub.example/Elect_Hub/dwndCandDetailsExpenNOTFilled?epId=";
	public static final String URL_DOWNLOAD_SYMBOL_ALLOTED_COUNT = "https://api.electhub.example/Elect_Hub/downloadTotSymbAllotCountOnEpId?epId=";
	public static final String URL_DOWNLOAD_TOT_WITHDRAWCOUNT = "https://api.electhub.example/Elect_Hub/downloadTotWithdrawCountEpId?epId=";
	public static final String URL_DOWNLOAD_INSTALLED_COUNT = "https://api.electhub.example/Elect_Hub/downloadTotAppInstalledCountEpId?epId=";

	public static final String DOWNLOAD_CANDIDATES_WARDWISE = "https://api.electhub.example/Elect_Hub/downloadReport?localBodyId=";
	public static final String DOWNLOAD_ELECTION_DATA = "https://api.electhub.example/Elect_Hub/downloadElectionActivityReport?localBodyId=";
	public static final String DOWNLOAD_HIDDEN_EXPENSES = "https://api.electhub.example/Elect_Hub/downloadsumandcountofhiddenexpenses?epId=";
	public static final String DOWNLOAD_HIDDEN_EXPENSES_RESULT = "https://api.electhub.example/Elect_Hub/downloadhiddenExpenseResult?localBodyId=";
	public static final String DOWNLOAD_MULTIPLE_EXPENSES = "https://api.electhub.example/Elect_Hub/downloadMultipleExpense?localBodyId=";
	/**
	 * Uses the CENTRAL_URL5 prefix; the caller appends the device id after 'imeiNo='.
	 */
	public static final String OFFICER_RESEND_OTP = "https://webapi.electhub.example/api/Registration/getotpNEM?imeiNo=";
	public static final String URL_DOWNLOAD_BOOTH_ROLE = "https://webapi.electhub.example/api/AddReprentative/downloadBranch?candidateMobileNo=";
	public static final String URL_DOWNLOAD_NOTICED_ID = "https://api.electhub.example/Elect_Hub/downloadDisqualificationNotice?nominationId=";
	/**
	 * Its key is spelled 'epid=' in lower case, unlike the 'epId=' in other fields; keep it as
	 * written, since query keys can be matched with case.
	 */
	public static final String URL_DOWNLOAD_OFFICER = "https://api.electhub.example/Elect_Hub/downloadJun?epid=";
	public static final String URL_UPLOAD_MODIFY_PRINTED_EXPENSE = "https://api.electhub.example/Elect_Hub/modifyPrintedExpence";
	public static final String VOTER_OBJECTION_COUNT_BY_WARD_NO = "https://api.electhub.example/Elect_Hub/downloadvoterObjBywardWise";
	public static final String VOTER_OBJECTION_REPORT_BY_WARD_NO = "https://api.electhub.example/Elect_Hub/downloadvoterobjByexpectedwardno";
	public static final String Voter_Registration = "https://api.electhub.example/Elect_Hub/voterregistration";

	/**
	 * The add... fields down to addSharesDetails all use the CENTRAL_URL4 prefix and have no query
	 * string.
	 */
	public static final String addAffCongnizanceDetails = "https://api.electhub.example/Nomination/addAffCongnizanceDetails";
	public static final String addAffCriminalConvictedDetails = "https://api.electhub.example/Nomination/addAffCriminalConvictedDetails";
	public static final String addCandidateDetails = "https://api.electhub.example/Nomination/addCandidateDetails";
	public static final String addChildrenDetails = "https://api.electhub.example/Nomination/addChildrenDetails";
	public static final String addEducationDetails = "https://api.electhub.example/Nomination/addEducationDetails";
	public static final String addFixedDepositDetails = "https://api.electhub.example/Nomination/addFixedDepositDetails";
	public static final String addImmovablePropertyDetails = "https://api.electhub.example/Nomination/addImmovablePropertyDetails";
	public static final String addIncomeDetails = "https://api.electhub.example/Nomination/addIncomeDetails";
	public static final String addIncomeTaxDetails = "https://api.electhub.example/Nomination/addIncomeTaxDetails";
	public static final String addJewelleryDetails = "https://api.electhub.example/Nomination/addJewelleryDetails";
	public static final String addLicDetails = "https://api.electhub.example/Nomination/addLicDetails";
	public static final String addLoanBankDetails = "https://api.electhub.example/Nomination/addLoanBankDetails";
	public static final String addLoanFIDetails = "https://api.electhub.example/Nomination/addLoanFIDetails";
	public static final String addLoanGIDetails = "https://api.electhub.example/Nomination/addLoanGIDetails";
	public static final String addMotorVehiclesDetails = "https://api.electhub.example/Nomination/addMotorVehiclesDetails";
	public static final String addNominationData = "https://api.electhub.example/Nomination/addNominationData";
	public static final String addPreviousContestedDetails = "https://api.electhub.example/Nomination/addPreviousContestedDetails";
	public static final String addPropertyDetails = "https://api.electhub.example/Nomination/addPropertyDetails";
	public static final String addSharesDetails = "https://api.electhub.example/Nomination/addSharesDetails";

	public static final String addGramPanchyat = "https://api.electhub.example/Elect_Hub/addOrUpdateGramPanchayatDetails";
	public static final String addGroupExpense = "https://api.electhub.example/Elect_Hub/addGroupMaster";
	public static final String addStandardRate = "https://api.electhub.example/Elect_Hub/addorUpdateStandardRateUpload";
	public static final String addSubExpense = "https://api.electhub.example/Elect_Hub/addSubExpenseType";
	public static final String addVideoData = "https://api.electhub.example/Elect_Hub/addVideoData";
	public static final String addVideoViews = "https://api.electhub.example/Elect_Hub/addVideoViews";
	/**
	 * Uses the CENTRAL_URL7 prefix, not the Elect_Hub or web-API paths.
	 */
	public static final String addfirebase = "https://boothdesk.example/api/Registration/addFireBaseV1";
	/**
	 * The two registration fields point to different hosts and paths: registerNEM on the web-API
	 * Registration path, and registerNew on Elect_Hub.
	 */
	public static final String app_registration_condidate = "https://webapi.electhub.example/api/Registration/registerNEM";
	public static final String app_registration_new_condidate = "https://api.electhub.example/Elect_Hub/registerNew";
	/**
	 * Despite the field name, it calls the isPublished endpoint.
	 */
	public static final String approveDailyExpence = "https://api.electhub.example/Elect_Hub/isPublished";
	public static final String createPassword = "https://api.electhub.example/Elect_Hub/generateNewPassWordByuser";
	public static final String downloadEMCRemarkMulti = "https://api.electhub.example/Elect_Hub/downloadEMCRemarkMulti?districtId=";
	public static final String dwnldCandDetails = "https://api.electhub.example/Nomination/downloadNomination?uId=";
	public static final String dwnldReligion = "https://api.electhub.example/Nomination/downloadReligionMaster";
	/**
	 * The caller appends the caste id after 'casteId='.
	 */
	public static final String dwnldSubcast = "https://api.electhub.example/Nomination/downloadSubCaste?casteId=";
	public static final String login_condidate = "https://api.electhub.example/Elect_Hub/loginnew";
	/**
	 * Shares its endpoint name with VOTER_OTP_VERIFY but is on the web-API Registration path, so
	 * the two URLs differ.
	 */
	public static final String verify_otp_condidate = "https://webapi.electhub.example/api/Registration/otpverifyNEM";
	/**
	 * Same text as DOWNLOAD_OBJECTION_WISE_EXPENSE1.
	 */
	public static final String votingobjectioncount = "https://api.electhub.example/Elect_Hub/votingobjectioncount?distId=";
}
