package com.alnovia.alnovia.managementnew.truevoter.database.create;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.alnovia.alnovia.CreateTables;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeenAppRegisteration;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Government_Login;
import com.alnovia.alnovia.managementnew.truevoter.beens.JuniorRoleBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.JuniorClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListModelClass;
import com.alnovia.alnovia.activities.AssignedResponsibilityActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.LastUsedDetails;
import com.alnovia.alnovia.managementnew.truevoter.beens.LeaderLoginBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.LoginBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;

import android.os.Bundle;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.activities.JoinedGroups;
import com.alnovia.alnovia.beans.HeadingUiConfig;
import com.alnovia.alnovia.contactMatch.ContactManager;
import com.alnovia.alnovia.contactMatch.MatchingEngine;
import com.alnovia.alnovia.contactMatch.beans.PendingMatchServer;
import com.alnovia.alnovia.electionprogram.DefineElectionProgramBean;
import com.alnovia.alnovia.electionprogram.ElectionRecord;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.heading.bean.IntegrationLinkBean;
import com.alnovia.alnovia.heading.bean.QRCodeBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.AppFeedbackBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadManiFastoAndPastWork;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadVisionMisionBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.AppVisionBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.beens.BirthdayWishBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Castbean;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadNewsNotificationBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.HappyPainPointsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.HelpBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.HelpDescription;
import com.alnovia.alnovia.managementnew.truevoter.beens.Live_Video_Streaming;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.MasterBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.NewVoterVoiceBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.NotificationBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.ObjectionBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.OfficerTreeReportBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.PartName;
import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;
import com.alnovia.alnovia.managementnew.truevoter.beens.PublicVigilanceBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.RechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.Smsmessagebean;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadvoterlistfinalBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.IsvotedDataBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterVoiceBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.fcmmessagebean;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.representative.RepresentativeDataSource;
import com.alnovia.alnovia.rewards.RewardDataSource;
import com.alnovia.alnovia.sectionAddress.Survey;
import com.alnovia.alnovia.society.SocietyDataSource;
import com.alnovia.alnovia.voterupdate.bean.HappyPainPoint;
import com.alnovia.alnovia.voterupdate.bean.VoterSurvey;
import com.alnovia.alnovia.voterupdate.bean.movetovoted.MoveToVote;
import com.alnovia.alnovia.voterupdate.bean.verifiedtovote.VerifiedToVote;
import com.alnovia.alnovia.voterupdate.bean.votedtovote.VotedToVote;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.WrokAssignedBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.AssemblyMapper;
import com.alnovia.alnovia.managementnew.truevoter.beens.DefineLocalBodyBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.GMpnchayatbean;
import com.alnovia.alnovia.managementnew.truevoter.beens.GeneralObjectionTypeBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetCouponcodebean;
import com.alnovia.alnovia.managementnew.truevoter.beens.RoLocalBodyBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.TalukaMapper;
import com.alnovia.alnovia.managementnew.truevoter.beens.VillageMapper;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalEpicTableBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcAndPartNoBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcWisePartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeanDashboardcounthidden;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeanHiddenExpenses;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadPartyExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.SubExpenseBeen;
import com.alnovia.alnovia.activities.EmergencyContact;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beanhorizontalbarchart;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeenChart;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintPhotoBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeanEmergencycontactlist;
import com.alnovia.alnovia.managementnew.truevoter.beens.EmergencyContacts;
import com.alnovia.alnovia.managementnew.truevoter.beens.EmergencyServicesModel;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeensControl;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionTable;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddMemberBean;
import com.alnovia.alnovia.addrepresentative.beans.DefineRole;
import com.alnovia.alnovia.managementnew.truevoter.beens.MaterialAvailBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.MaterialRequiredBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateHelper;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadVisionBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionActivityModel;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionCountingBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionStatus;
import com.alnovia.alnovia.managementnew.truevoter.beens.NominationFormBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.VotingDetailsBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadPartyFundBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.FundCollectionBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.NominationIds;

/**
 * The app's main database, the SQLCipher file truevoter.db. One shared instance per process
 * (getInstance); open() opens the file with the passphrase and DBHelper creates the tables on
 * first use. close() closes the file; every method reopens it when a screen closed it before
 * another screen's call, since all screens share the instance.
 *
 * Layout: table names, column names, DDL, helper, open/close, then the methods grouped by the
 * screens that call them. The ward database that ActivityCopyDb downloads fills VOTER_LIST,
 * SECTION_ADDRESS_VOTER, BoothMaster and PartName (see copyDownloadedTables); the other tables
 * hold what the app records itself.
 */
public class DBAdapter {

    private static final String TAG = "DBAdapter";

    public static final String DATABASE_NAME = "truevoter.db";
    /** The passphrase the screens pass to DBHelper.getWritableDatabase. */
    public static final String DB_PASSWORD = "YOUR_DB_PASSWORD";
    private static final int DATABASE_VERSION = 1;

    // ===================================================================================
    // Table names
    // ===================================================================================
    public static final String TABLE_NAME_VOTER_LIST = DBVoterAdapter.TABLE_NAME_VOTER_LIST;
    public static final String TABLE_NAME_UpdateVoterLIst = "UpdateVoterLIst";
    public static final String TABLE_NAME_SECTION_ADDRESS_VOTER = "SECTION_ADDRESS_VOTER";
    public static final String TABLE_NAME_BOOTH_MASTER = "BoothMaster";
    public static final String TABLE_NAME_PART_NAME = "PartName";
    public static final String TABLE_NAME_VOTER_MOBILE = "voter_mobile";
    public static final String TABLE_NAME_APP_REGISTRATION = "APP_REGISTRATION";
    public static final String TABLE_NAME_CANDIDATE_DETAILS = "CANDIDATE_DETAILS";
    public static final String TABLE_NAME_OTP = "OTP";
    public static final String TABLE_NAME_LEADER_LOGIN = "LEADER_LOGIN";
    public static final String TABLE_NAME_GOVERNMENT_LOGIN = "GOVERNMENT_LOGIN";
    public static final String TABLE_NAME_LOGIN = "LOGIN";
    public static final String TABLE_NAME_USER_REGISTRATION = "USER_REGISTRATION";
    public static final String TABLE_NAME_DB_VERSION = "DB_VERSION";
    public static final String TABLE_NAME_CASTE = "CASTE";
    public static final String TABLE_NAME_OCCUPATION = "OCCUPATION";
    public static final String TABLE_NAME_QUALIFICATION = "QUALIFICATION";
    public static final String TABLE_NAME_LAST_USED_DETAILS = CreateTables.TABLE_LAST_USED_DETAILS;
    public static final String TABLE_NAME_RECHARGE_WALLET = CreateTables.TABLE_RECHARGE_WALLET;
    public static final String TABLE_NAME_DISTRICT = "DISTRICT";
    public static final String TABLE_NAME_LOCAL_BODY = "LOCAL_BODY";
    /** The local bodies of a returning officer's district (legacy officer login). */
    public static final String TABLE_NAME_RO_LOCAL_BODY = "RO_LOCAL_BODY";
    public static final String TABLE_NAME_PROFILE = "PROFILE";
    public static final String TABLE_NAME_VOTING = "VOTING";
    public static final String TABLE_NAME_JUNIOR_ROLE = "JUNIOR_ROLE";
    public static final String TABLE_NAME_CANDIDATE_AC_PART = "CANDIDATE_AC_PART";
    // Names that other screens use; their tables are created by the parts that use them.
    public static final String TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER = "DOWNLOAD_DAILYEXPENSEMASTER";
    public static final String TABLE_NAME_ASSEMBLY_SEARCH = "ASSEMBLY_SEARCH";
    public static final String TABLE_NAME_DOWNLOAD_CANDIDATE = "DOWNLOAD_CANDIDATE";
    public static final String TABLE_NAME_SEARCH = "SEARCH";
    public static final String TABLE_NAME_NOMINATION_CANDIDATES = "NOMINATION_CANDIDATES";
    public static final String TABLE_NAME_IDS = "IDS";
    public static final String TABLE_NAME_HIDDEN_EXPENSE_PRINTEDANDNONPRINT = "HIDDEN_EXPENSE_PRINTEDANDNONPRINT";
    public static final String TABLE_NAME_HIDDEN_EXPENSE_Horizontalbarchart = "HIDDEN_EXPENSE_Horizontalbarchart";
    public static final String TABLE_NAME_BOOTH_LOCATION_REPORT = "BOOTH_LOCATION_REPORT";
    public static final String TABLE_NAME_BOOTH_LOCATION = "BOOTH_LOCATION";
    public static final String TABLE_NAME_VIDEO_TABLE = "VIDEO_TABLE";
    public static final String TABLE_NAME_SUB_EXPENSE_TYPE = "SUB_EXPENSE_TYPE";
    public static final String TABLE_NAME_SHOW_OBJECTION_OFFICER = "SHOW_OBJECTION_OFFICER";
    public static final String TABLE_NAME_QUESTION = "QUESTION";
    public static final String TABLE_NAME_EXPENSEMASTERFORALL = "EXPENSEMASTERFORALL";
    public static final String TABLE_NAME_EMERGENCY_CONTACT = "EMERGENCY_CONTACT";
    public static final String TABLE_NAME_DOWNLOADCOMPLAINT = "DOWNLOADCOMPLAINT";
    public static final String TABLE_NAME_DownloadPollingDataState = "DownloadPollingDataState";
    public static final String TABLE_NAME_DownloadPollingDataLocalBodyWise = "DownloadPollingDataLocalBodyWise";
    public static final String TABLE_NAME_DownloadPollingDataDistResult = "DownloadPollingDataDistResult";

    // ===================================================================================
    // Columns of APP_REGISTRATION (the user's own registration)
    // ===================================================================================
    public static final String ID = "ID";
    public static final String FIRST_NAME = "FIRST_NAME";
    public static final String LAST_NAME = "LAST_NAME";
    public static final String MOBILE_NUMBER = "MOBILE_NUMBER";
    public static final String REFRENCE_NUMBER = "REFRENCE_NUMBER";
    public static final String USER_ROLE = "USER_ROLE";
    public static final String USER_ROLE_ID = "USER_ROLE_ID";
    public static final String EMAIL_ID = "EMAIL_ID";
    public static final String ADDRESS = "ADDRESS";
    public static final String STATE = "STATE";
    public static final String DISTRICT = "DISTRICT";
    public static final String TALUKA = "TALUKA";
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String PARTY_CODE = "PARTY_CODE";
    public static final String DESIGNATION = "DESIGNATION";
    public static final String LOOKING_AFTER = "LOOKING_AFTER";
    public static final String OFFICER_DISTRICT_ID = "OFFICER_DISTRICT_ID";
    public static final String SLBWF = "SLBWF";
    public static final String POST = "POST";
    public static final String PERSONAL_STATE = "PERSONAL_STATE";
    public static final String PERSONAL_DIST = "PERSONAL_DIST";
    public static final String PERSONAL_TAL = "PERSONAL_TAL";
    public static final String PERSONAL_POST = "PERSONAL_POST";
    public static final String ELECTION_PROGRAM_ID = "ELECTION_PROGRAM_ID";
    public static final String USER_ID = "USER_ID";
    public static final String REFERENCE_USER_ID = "REFERENCE_USER_ID";
    public static final String UID = "UID";
    public static final String TOKEN = "TOKEN";
    /** Approval by the senior: 0 pending, 1 approved, 2 rejected, 3 banned. */
    public static final String FORAPPROVAL = "FORAPPROVAL";
    public static final String PART_CODE = "PART_CODE";

    // ===================================================================================
    // Columns of CANDIDATE_DETAILS (role and the local body the user works in)
    // ===================================================================================
    public static final String CROLE = "CROLE";
    public static final String CROLENAME = "CROLENAME";
    public static final String CSTATE = "CSTATE";
    public static final String CDISTRICT = "CDISTRICT";
    public static final String CLOCALBODYTYPE = "CLOCALBODYTYPE";
    public static final String CLOCALBODYID = "CLOCALBODYID";
    public static final String CLOCALBODYNAME = "CLOCALBODYNAME";
    public static final String WARDNO = "WARDNO";
    public static final String ASSEMBLYID = "ASSEMBLYID";
    public static final String BLOCK_ID = "BLOCK_ID";
    public static final String BLOCK_NAME = "BLOCK_NAME";
    public static final String ELECTION_TYPE = "ELECTION_TYPE";
    public static final String DIVISION_ID = "DIVISION_ID";
    public static final String DIVISION_NAME = "DIVISION_NAME";
    public static final String ELECTORAL_COL_ID = "ELECTORAL_COL_ID";
    public static final String ELECTORAL_COL_NAME = "ELECTORAL_COL_NAME";
    public static final String LOCAL_ELECTION_PROGRAM = "LOCAL_ELECTION_PROGRAM";

    /** Column of DB_VERSION: the version of the ward database last downloaded. */
    public static final String VERSION = "VERSION";
    /** Column of the caste, occupation and qualification lists. */
    public static final String NAME = "NAME";
    /** Column of UpdateVoterLIst: the id the server gave the uploaded survey; empty while pending. */
    public static final String SERVER_ID = "ServerId";

    // ===================================================================================
    // DDL
    // ===================================================================================
    private static final String TABLE_CREATE_APP_REGISTRATION = "create table if not exists " + TABLE_NAME_APP_REGISTRATION + "("
            + ID + " integer primary key autoincrement, " + FIRST_NAME + " text, " + LAST_NAME + " text, "
            + MOBILE_NUMBER + " text, " + REFRENCE_NUMBER + " text, " + USER_ROLE + " integer, " + USER_ROLE_ID + " integer, "
            + EMAIL_ID + " text, " + ADDRESS + " text, " + STATE + " integer, " + DISTRICT + " text, " + TALUKA + " integer, "
            + LATITUDE + " text, " + LONGITUDE + " text, " + PARTY_CODE + " text, " + DESIGNATION + " text, "
            + LOOKING_AFTER + " text, " + OFFICER_DISTRICT_ID + " text, " + SLBWF + " text, " + POST + " text, "
            + PERSONAL_STATE + " text, " + PERSONAL_DIST + " text, " + PERSONAL_TAL + " text, " + PERSONAL_POST + " text, "
            + ELECTION_PROGRAM_ID + " text, " + USER_ID + " text, " + REFERENCE_USER_ID + " text, " + UID + " text, "
            + TOKEN + " text, " + FORAPPROVAL + " integer default 0, " + PART_CODE + " text);";

    private static final String TABLE_CREATE_CANDIDATE_DETAILS = "create table if not exists " + TABLE_NAME_CANDIDATE_DETAILS + "("
            + ID + " integer primary key autoincrement, " + CROLE + " text, " + CROLENAME + " text, " + CSTATE + " text, "
            + CDISTRICT + " text, " + CLOCALBODYTYPE + " text, " + CLOCALBODYID + " text, " + CLOCALBODYNAME + " text, "
            + WARDNO + " text, " + ASSEMBLYID + " text, " + BLOCK_ID + " text, " + BLOCK_NAME + " text, "
            + ELECTION_TYPE + " text, " + DIVISION_ID + " text, " + DIVISION_NAME + " text, " + ELECTORAL_COL_ID + " text, "
            + ELECTORAL_COL_NAME + " text, " + LOCAL_ELECTION_PROGRAM + " integer, " + REFRENCE_NUMBER + " text, "
            + USER_ROLE + " integer);";

    private static final String TABLE_CREATE_OTP = "create table if not exists " + TABLE_NAME_OTP + "("
            + BaseColumn.OTP.ID + " integer primary key autoincrement, " + BaseColumn.OTP.REG_ID + " text, "
            + BaseColumn.OTP.MOBILE_NUMBER + " text, " + BaseColumn.OTP.OTP + " text);";

    private static final String TABLE_CREATE_LEADER_LOGIN = "create table if not exists " + TABLE_NAME_LEADER_LOGIN + "("
            + BaseColumn.LeaderLogin.USER_ID + " integer primary key autoincrement, " + BaseColumn.LeaderLogin.USER_NAME + " text, "
            + BaseColumn.LeaderLogin.PASSWORD + " text, " + BaseColumn.LeaderLogin.STATUS + " text);";

    private static final String TABLE_CREATE_GOVERNMENT_LOGIN = "create table if not exists " + TABLE_NAME_GOVERNMENT_LOGIN + "("
            + BaseColumn.GovernmentLogin.USER_ID + " integer primary key autoincrement, " + BaseColumn.GovernmentLogin.USER_NAME + " text, "
            + BaseColumn.GovernmentLogin.PASSWORD + " text, " + BaseColumn.GovernmentLogin.STATUS + " text);";

    private static final String TABLE_CREATE_LOGIN = "create table if not exists " + TABLE_NAME_LOGIN + "("
            + BaseColumn.Login.REG_ID + " integer primary key autoincrement, " + BaseColumn.Login.USER_NAME + " text, "
            + BaseColumn.Login.PASSWORD + " text, " + BaseColumn.Login.STATUS + " text);";

    private static final String TABLE_CREATE_USER_REGISTRATION = "create table if not exists " + TABLE_NAME_USER_REGISTRATION + "("
            + ID + " integer primary key autoincrement, " + BaseColumn.UserRegistartion.USER_NAME + " text, "
            + BaseColumn.UserRegistartion.PASSWORD + " text, " + BaseColumn.UserRegistartion.CONFIRM_PASSWORD + " text, "
            + BaseColumn.UserRegistartion.FIRST_NAME + " text, " + BaseColumn.UserRegistartion.MIDDLE_NAME + " text, "
            + BaseColumn.UserRegistartion.LAST_NAME + " text, " + BaseColumn.UserRegistartion.MOBILE_NUMBER + " text, "
            + BaseColumn.UserRegistartion.STATUS + " text);";

    private static final String TABLE_CREATE_DB_VERSION = "create table if not exists " + TABLE_NAME_DB_VERSION + "("
            + VERSION + " integer);";

    private static final String TABLE_CREATE_CASTE = "create table if not exists " + TABLE_NAME_CASTE + "("
            + ID + " integer primary key, " + NAME + " text, " + BaseColumn.Search.CategoryId.trim() + " text);";
    private static final String TABLE_CREATE_OCCUPATION = "create table if not exists " + TABLE_NAME_OCCUPATION + "("
            + ID + " integer primary key, " + NAME + " text);";
    private static final String TABLE_CREATE_QUALIFICATION = "create table if not exists " + TABLE_NAME_QUALIFICATION + "("
            + ID + " integer primary key, " + NAME + " text);";

    /** The survey rows of the voters (one per voter updated on this phone). */
    private static String tableCreateUpdateVoterList() {
        StringBuilder sb = new StringBuilder("create table if not exists " + TABLE_NAME_UpdateVoterLIst + "(");
        sb.append(BaseColumn.UpdateVoterList.ID).append(" integer primary key autoincrement");
        for (String column : new String[]{
                BaseColumn.UpdateVoterList.ACNO, BaseColumn.UpdateVoterList.PART_NO, BaseColumn.UpdateVoterList.SRNO,
                BaseColumn.UpdateVoterList.IDCARD_ID, BaseColumn.UpdateVoterList.USER_ID, BaseColumn.UpdateVoterList.CASTE_CERTIFICATE_ISSUED,
                BaseColumn.UpdateVoterList.RESIDENTIAL_ADDRESS, BaseColumn.UpdateVoterList.HOUSE_LOCK, BaseColumn.UpdateVoterList.SOCIETY_ID,
                BaseColumn.UpdateVoterList.LOCAL_BODY_ID, BaseColumn.UpdateVoterList.WARD_NO, BaseColumn.UpdateVoterList.NEW_EPIC_ID,
                BaseColumn.UpdateVoterList.CASTECATEGORY, BaseColumn.UpdateVoterList.CASTE_NEW, BaseColumn.UpdateVoterList.VOTER_STATUS,
                BaseColumn.UpdateVoterList.VOTED, BaseColumn.UpdateVoterList.AVAILABLE, BaseColumn.UpdateVoterList.IS_INFORMATION_CORRECT,
                BaseColumn.UpdateVoterList.COLORCHANGE, BaseColumn.UpdateVoterList.COLORCHANGETMSTAMP, BaseColumn.UpdateVoterList.COLORCHANGEMOBNO,
                BaseColumn.UpdateVoterList.MOVETOVOTE, BaseColumn.UpdateVoterList.MOVETOVOTETIMESTAMP, BaseColumn.UpdateVoterList.MOVETOVOTECHANGEMONO,
                BaseColumn.UpdateVoterList.VIP, BaseColumn.UpdateVoterList.ISVOTED, BaseColumn.UpdateVoterList.ISVOTEDTMSTMP,
                BaseColumn.UpdateVoterList.ISVOTEDCHANGEMOBNO, BaseColumn.UpdateVoterList.REPRESENTATIVEID, BaseColumn.UpdateVoterList.REPRESENTATIVEMOBNO,
                BaseColumn.UpdateVoterList.REPRESENTATIVEMOBNOCHNGETMSTMP, BaseColumn.UpdateVoterList.REPRESENTATIVEMOBNOCHNGEMOBNO,
                BaseColumn.UpdateVoterList.REFMOBNO, BaseColumn.UpdateVoterList.VOTERMOBNO, BaseColumn.UpdateVoterList.VOTERMOBNOCHNGETMSTMP,
                BaseColumn.UpdateVoterList.VOTERMOBNOCHNGEMOBNO, BaseColumn.UpdateVoterList.ISVERIFIED, BaseColumn.UpdateVoterList.ISVERIFIEDTMSTMP,
                BaseColumn.UpdateVoterList.ISVERIFIEDCHANGEMOBNO, BaseColumn.UpdateVoterList.AREA, BaseColumn.UpdateVoterList.USERMOBNO,
                BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIME, BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIMECHNGETMSTMP,
                BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIMECHNGEMOBNO, BaseColumn.UpdateVoterList.FIELD1, BaseColumn.UpdateVoterList.FIELD2,
                BaseColumn.UpdateVoterList.FIELD3, BaseColumn.UpdateVoterList.FIELD4, BaseColumn.UpdateVoterList.FIELD5, BaseColumn.UpdateVoterList.FIELD6,
                BaseColumn.UpdateVoterList.FIELD7, BaseColumn.UpdateVoterList.FIELD8, BaseColumn.UpdateVoterList.FIELD9, BaseColumn.UpdateVoterList.FIELD10,
                BaseColumn.UpdateVoterList.FIELD11, BaseColumn.UpdateVoterList.FIELD12, BaseColumn.UpdateVoterList.FIELD13, BaseColumn.UpdateVoterList.FIELD14,
                BaseColumn.UpdateVoterList.FIELD15, BaseColumn.UpdateVoterList.DESCRIPTION, BaseColumn.UpdateVoterList.DESCRIPTIONCHNGETMSTMP,
                BaseColumn.UpdateVoterList.DESCRIPTIONCHNGEMOBNO, BaseColumn.UpdateVoterList.ADDRESS, BaseColumn.UpdateVoterList.ADDREESCHNGETMSP,
                BaseColumn.UpdateVoterList.ADDRESSCNGEMOBNO, BaseColumn.UpdateVoterList.OCCUPATION, BaseColumn.UpdateVoterList.OCCUPATIONCHANGETIMESTAMP,
                BaseColumn.UpdateVoterList.OCCUPATIONCHANGEMOBNO, BaseColumn.UpdateVoterList.HAPPYPOINTVALUE, BaseColumn.UpdateVoterList.HAPPYPOINTVALUECHNGETMSTMP,
                BaseColumn.UpdateVoterList.HAPPYPOINTVALUECHNGEMOBNO, BaseColumn.UpdateVoterList.PAINPOINTVALUE, BaseColumn.UpdateVoterList.PAINPOINTVALUECHNGETMSTMP,
                BaseColumn.UpdateVoterList.PAINPOINTVALUECHNGEMOBNO, BaseColumn.UpdateVoterList.REWARDID, BaseColumn.UpdateVoterList.PARTYCHNGETMSTMP,
                BaseColumn.UpdateVoterList.PARTYCHNGEMOBNO, BaseColumn.UpdateVoterList.DATEOFBIRTH, BaseColumn.UpdateVoterList.DATEOFBIRTHCHNGETMSTMP,
                BaseColumn.UpdateVoterList.DATEOFBIRTHCHNGEMOBNO, BaseColumn.UpdateVoterList.DATEOFMARRIAGE, BaseColumn.UpdateVoterList.DATEOFMARRIAGECHNGETMSTMP,
                BaseColumn.UpdateVoterList.DATEOFMARRIAGECHNGEMOBNO, BaseColumn.UpdateVoterList.CASTECHANGETIMESTMP, BaseColumn.UpdateVoterList.CASTECHANGEMOBNO,
                BaseColumn.UpdateVoterList.ADHARNOCHANGETMSTMP, BaseColumn.UpdateVoterList.ADHARNOCHANGEMOBNO, BaseColumn.UpdateVoterList.QUALIFICATION,
                BaseColumn.UpdateVoterList.QUALIFICATIONCHANGETMSTAMP, BaseColumn.UpdateVoterList.QUALIFICATIONCHANGEMOBNO, BaseColumn.UpdateVoterList.EMAIL,
                BaseColumn.UpdateVoterList.FAMILY, BaseColumn.UpdateVoterList.RELIGIONID, BaseColumn.UpdateVoterList.CASTE, BaseColumn.UpdateVoterList.ADHARNO,
                BaseColumn.UpdateVoterList.IMAGE, BaseColumn.UpdateVoterList.IMAGEINCOLUMN, BaseColumn.UpdateVoterList.CONSENT_GIVEN,
                BaseColumn.UpdateVoterList.VILLAGE, BaseColumn.UpdateVoterList.PDISTRICT, BaseColumn.UpdateVoterList.PTALUKA, BaseColumn.UpdateVoterList.PSTATE,
                BaseColumn.UpdateVoterList.RLATITUDE, BaseColumn.UpdateVoterList.RLONGITUDE, BaseColumn.UpdateVoterList.RESPONDED_NAME,
                BaseColumn.UpdateVoterList.userMobileNo, BaseColumn.UpdateVoterList.userFullName, BaseColumn.UpdateVoterList.EXTRAFIELD1,
                BaseColumn.UpdateVoterList.EXTRAFIELD2, BaseColumn.UpdateVoterList.EXTRAFIELD3, BaseColumn.UpdateVoterList.EXTRAFIELD4, SERVER_ID}) {
            sb.append(", ").append(column).append(" text");
        }
        return sb.append(");").toString();
    }

    /** The house blocks (sections) of the downloaded parts. */
    private static final String TABLE_CREATE_SECTION_ADDRESS_VOTER = "create table if not exists " + TABLE_NAME_SECTION_ADDRESS_VOTER + "("
            + BaseColumn.SectionAddressCols.ID + " integer primary key autoincrement, " + BaseColumn.SectionAddressCols.userId + " text, "
            + BaseColumn.SectionAddressCols.SEC_ID + " text, " + BaseColumn.SectionAddressCols.SEC_NAME_M + " text, "
            + BaseColumn.SectionAddressCols.SEC_NAME_EN + " text, " + BaseColumn.SectionAddressCols.AC_NO + " integer, "
            + BaseColumn.SectionAddressCols.PART_NO + " integer, " + BaseColumn.SectionAddressCols.SEC_NO + " text, "
            + BaseColumn.SectionAddressCols.Status + " text, " + BaseColumn.SectionAddressCols.userFullName + " text, "
            + BaseColumn.SectionAddressCols.userMobileNo + " text, " + BaseColumn.SectionAddressCols.ServerId + " text, "
            + BaseColumn.SectionAddressCols.LocationByApp + " text, " + BaseColumn.SectionAddressCols.NewSectionAddress + " text, "
            + BaseColumn.SectionAddressCols.Latitude + " text, " + BaseColumn.SectionAddressCols.Longitude + " text, "
            + BaseColumn.SectionAddressCols.CreatedBy + " text, " + BaseColumn.SectionAddressCols.ModifiedBy + " text, "
            + BaseColumn.SectionAddressCols.MobileNo + " text, " + BaseColumn.SectionAddressCols.RefMobno + " text, "
            + BaseColumn.SectionAddressCols.UploadStatus + " text);";

    private static final String TABLE_CREATE_BOOTH_MASTER = "create table if not exists " + TABLE_NAME_BOOTH_MASTER + "("
            + BaseColumn.BOOTH_MASTER.ID + " integer primary key autoincrement, " + BaseColumn.BOOTH_MASTER.BOOTHADDRESSE + " text, "
            + BaseColumn.BOOTH_MASTER.BOOTHADDRESSM + " text, " + BaseColumn.BOOTH_MASTER.BOOTHID + " text, "
            + BaseColumn.BOOTH_MASTER.ACNO + " text, " + BaseColumn.BOOTH_MASTER.LBID + " text, "
            + BaseColumn.BOOTH_MASTER.WARD_NO + " text, " + BaseColumn.BOOTH_MASTER.PARTNO + " text);";

    private static final String TABLE_CREATE_PART_NAME = "create table if not exists " + TABLE_NAME_PART_NAME + "("
            + BaseColumn.PART_NAME.ID + " integer primary key autoincrement, " + BaseColumn.PART_NAME.STATE_CD + " text, "
            + BaseColumn.PART_NAME.DISTRICT_CD + " text, " + BaseColumn.PART_NAME.AC_NUMBER + " integer, "
            + BaseColumn.PART_NAME.PART_ID + " text, " + BaseColumn.PART_NAME.PART_NAME + " text, "
            + BaseColumn.PART_NAME.PART_NAME_V1 + " text, " + BaseColumn.PART_NAME.PART_NUMBER + " integer);";

    private static final String TABLE_CREATE_VOTER_MOBILE = "create table if not exists " + TABLE_NAME_VOTER_MOBILE + "("
            + BaseColumn.VOTER_MOBILE.COL_MOBILE_ID + " integer primary key autoincrement, " + BaseColumn.VOTER_MOBILE.COL_MOBILE_AC_NO + " integer, "
            + BaseColumn.VOTER_MOBILE.COL_MOBILE_EPIC_NO + " text, " + BaseColumn.VOTER_MOBILE.COL_MOBILE_HASH + " text, "
            + BaseColumn.VOTER_MOBILE.COL_MOBILE_ENCRYPTED + " text);";

    /**
     * Columns the full-text tables index that DBVoterAdapter's VOTER_LIST statement lacks. They are
     * added after the CREATE, so voter_fts can read them from VOTER_LIST by name.
     */
    private static final String[] VOTER_LIST_EXTRA_COLUMNS = {
            BaseColumn.Search.ELECTORAL_COLLEGE, BaseColumn.Search.FAMILY_ID, BaseColumn.Search.PRIMARY_FAMILY_MEMBER,
            BaseColumn.Search.IS_DELETED, BaseColumn.Search.SERIALNO_INBOOTH, BaseColumn.Search.SRV_DOB, BaseColumn.Search.SRV_RELIGION,
            BaseColumn.VoterListDownload.status};

    private static final String TABLE_CREATE_DISTRICT = "create table if not exists " + TABLE_NAME_DISTRICT + "("
            + BaseColumn.District.DIST_ID + " integer primary key, " + BaseColumn.District.NAME_ENGLISH + " text, "
            + BaseColumn.District.NAME_MARATHI + " text);";

    private static final String TABLE_CREATE_RO_LOCAL_BODY = "create table if not exists " + TABLE_NAME_RO_LOCAL_BODY + "("
            + BaseColumn.RoLocalBodyCols.ID + " integer primary key autoincrement, " + BaseColumn.RoLocalBodyCols.LOCAL_BODY_ID + " text, "
            + BaseColumn.RoLocalBodyCols.LOCAL_BODY_NAME + " text, " + BaseColumn.RoLocalBodyCols.LOCAL_BODY_TYPE + " text, "
            + BaseColumn.RoLocalBodyCols.SERVER_ID + " text, " + BaseColumn.RoLocalBodyCols.DIST_ID + " text, "
            + BaseColumn.RoLocalBodyCols.STATE_ID + " text, " + BaseColumn.RoLocalBodyCols.EPID + " text);";

    private static final String TABLE_CREATE_LOCAL_BODY = "create table if not exists " + TABLE_NAME_LOCAL_BODY + "("
            + BaseColumn.LocalBoday.LOCALBODY_ID + " integer, " + BaseColumn.LocalBoday.NAME_ENGLISH + " text, "
            + BaseColumn.LocalBoday.NAME_MARATHI + " text, " + BaseColumn.LocalBoday.TALUKA_ID + " integer, "
            + BaseColumn.LocalBoday.DIST_ID + " integer, " + BaseColumn.LocalBoday.MAIN_ID + " integer, "
            + BaseColumn.LocalBoday.LOCAL_BODY_TYPE + " text, " + BaseColumn.LocalBoday.AC_NO + " text);";

    private static final String TABLE_CREATE_JUNIOR_ROLE = "create table if not exists " + TABLE_NAME_JUNIOR_ROLE + "("
            + BaseColumn.JuniorRoleCols.ID + " integer primary key autoincrement, " + BaseColumn.JuniorRoleCols.ROLE + " text, "
            + BaseColumn.JuniorRoleCols.ROLEID + " text, " + BaseColumn.JuniorRoleCols.FIELD_LIST + " text, "
            + BaseColumn.JuniorRoleCols.ADDEDBY + " text, " + BaseColumn.JuniorRoleCols.SERVERID + " integer);";

    private static final String TABLE_CREATE_VOTING = "create table if not exists " + TABLE_NAME_VOTING + "("
            + ID + " integer primary key autoincrement, " + BaseColumn.Voting.CREATEDBY + " text, "
            + BaseColumn.Voting.CREATEDDATE + " text, " + BaseColumn.Voting.BOOTHNO + " text, " + BaseColumn.Voting.WARDNO + " text, "
            + BaseColumn.Voting.STATUS + " text, " + BaseColumn.Voting.IMEI + " text, " + BaseColumn.Voting.MODIFIEDBY + " text, "
            + BaseColumn.Voting.MODIFIEDDATE + " text, " + BaseColumn.Voting.DIST_ID + " text, " + BaseColumn.Voting.TALUKA_ID + " text, "
            + BaseColumn.Voting.LOCALBODY_ID + " text, " + BaseColumn.Voting.VOTERS + " text, " + BaseColumn.Voting.TOTALVOTERS + " text);";

    // ===================================================================================
    // Helper, instance, open and close
    // ===================================================================================
    private static DBAdapter instance;
    private final Context context;
    private final DBHelper dbHelper;
    private SQLiteDatabase db;

    public DBAdapter(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dbHelper = new DBHelper(this.context);
    }

    /** The shared instance of the application (a new one when the application changed). */
    public static synchronized DBAdapter getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new DBAdapter(app);
        }
        return instance;
    }

    public static class DBHelper extends SQLiteOpenHelper {

        public DBHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            SQLiteDatabase.loadLibs(context);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            createTables(db);
        }
    }

    /**
     * Creates every table that is missing. The VOTER_LIST full-text tables and triggers are made
     * once, with VOTER_LIST itself.
     */
    static void createTables(SQLiteDatabase db) {
        boolean newVoterList = !tableExists(db, TABLE_NAME_VOTER_LIST);
        db.execSQL(DBVoterAdapter.TABLE_CREATE_VOTER_LIST);
        if (newVoterList) {
            for (String column : VOTER_LIST_EXTRA_COLUMNS) {
                db.execSQL("ALTER TABLE " + TABLE_NAME_VOTER_LIST + " ADD COLUMN " + column + " text");
            }
            db.execSQL(TABLE_CREATE_VOTER_MOBILE);
            db.execSQL(FTSTables.INSTANCE.getTABLE_CREATE_VOTER_FTS());
            db.execSQL(FTSTables.INSTANCE.getTRIGGER_VOTER_FTS_INSERT());
            db.execSQL(FTSTables.INSTANCE.getTRIGGER_VOTER_FTS_DELETE());
            db.execSQL(FTSTables.INSTANCE.getTRIGGER_VOTER_FTS_UPDATE());
            db.execSQL(FTSTables.INSTANCE.getTABLE_CREATE_MOBILE_FTS());
            db.execSQL(FTSTables.INSTANCE.getTRIGGER_MOBILE_FTS_INSERT());
            db.execSQL(FTSContactMatchingTables.INSTANCE.getTABLE_CREATE_VOTER_FTS());
            db.execSQL(FTSContactMatchingTables.INSTANCE.getTRIGGER_VOTER_FTS_INSERT());
            db.execSQL(FTSContactMatchingTables.INSTANCE.getTRIGGER_VOTER_FTS_DELETE());
            db.execSQL(FTSContactMatchingTables.INSTANCE.getTRIGGER_VOTER_FTS_UPDATE());
        }
        db.execSQL(TABLE_CREATE_VOTER_MOBILE);
        db.execSQL(tableCreateUpdateVoterList());
        db.execSQL(TABLE_CREATE_SECTION_ADDRESS_VOTER);
        db.execSQL(TABLE_CREATE_BOOTH_MASTER);
        db.execSQL(TABLE_CREATE_PART_NAME);
        db.execSQL(TABLE_CREATE_APP_REGISTRATION);
        db.execSQL(TABLE_CREATE_CANDIDATE_DETAILS);
        db.execSQL(TABLE_CREATE_OTP);
        db.execSQL(TABLE_CREATE_LEADER_LOGIN);
        db.execSQL(TABLE_CREATE_GOVERNMENT_LOGIN);
        db.execSQL(TABLE_CREATE_LOGIN);
        db.execSQL(TABLE_CREATE_USER_REGISTRATION);
        db.execSQL(TABLE_CREATE_DB_VERSION);
        db.execSQL(TABLE_CREATE_CASTE);
        db.execSQL(TABLE_CREATE_OCCUPATION);
        db.execSQL(TABLE_CREATE_QUALIFICATION);
        db.execSQL(TABLE_CREATE_DISTRICT);
        db.execSQL(TABLE_CREATE_LOCAL_BODY);
        db.execSQL(TABLE_CREATE_RO_LOCAL_BODY);
        db.execSQL(TABLE_CREATE_VOTING);
        db.execSQL(TABLE_CREATE_JUNIOR_ROLE);
        // Survey and voter updates
        db.execSQL(RewardDataSource.CREATE_TABLE_REWARD_DATA);
        db.execSQL(SocietyDataSource.CREATE_TABLE_SOCIETY_DATA);
        db.execSQL(RepresentativeDataSource.CREATE_TABLE_REPRESENTATIVE_DATA);
        // Team, dashboards and reports
        db.execSQL(tableCreateAddNumber());
        db.execSQL(TABLE_CREATE_ROLE_DEFINE);
        // Voter data and search
        db.execSQL(TABLE_CREATE_ITEM_MASTER);
        db.execSQL(TABLE_CREATE_HAPPY_PAIN_POINTS);
        db.execSQL(TABLE_CREATE_ASSEMBLY_SEARCH);
        db.execSQL(TABLE_CREATE_SEARCH);
        db.execSQL(TABLE_CREATE_JUNIOR);
        // Set-up, settings, notifications, help and payment
        db.execSQL(TABLE_CREATE_DEFINE_ELECTION_PROGRAM);
        db.execSQL(TABLE_CREATE_CANDIDATE_AC_PART);
        db.execSQL(TABLE_CREATE_NOTIFICATION);
        db.execSQL(TABLE_CREATE_APP_FEEDBACK);
        db.execSQL(TABLE_CREATE_HELP);
        db.execSQL(TABLE_CREATE_HELP_DESCRIPTION);
        db.execSQL(TABLE_CREATE_INCOMMING_MESSAGE);
        // Legacy public-voter services
        db.execSQL(TABLE_CREATE_PUBLIC_VIGILANCE);
        db.execSQL(TABLE_CREATE_VOTER_VOICE);
        db.execSQL(TABLE_CREATE_NEW_VOTER_VOICE);
        db.execSQL(TABLE_CREATE_OBJECTION);
        // Legacy candidate and officer modules
        createStatusReportTables(db);
        createOfficerTables(db);
        // Polling day, slip printing and birthdays
        db.execSQL(TABLE_CREATE_BIRTHDAY_WISH);
        db.execSQL(TABLE_CREATE_SMS_LOGIN);
        db.execSQL(TABLE_CREATE_SMS_MESSAGE);
        db.execSQL(TABLE_CREATE_SMS_DR);
        // Start closure of MainActivity
        db.execSQL(TABLE_CREATE_COMPLAINT_OTP);
        db.execSQL(TABLE_CREATE_ELECTION_PROGRAM_IDS);
        db.execSQL(TABLE_CREATE_SEARCH_LOG);
        db.execSQL(TABLE_CREATE_DOWNLOAD_CANDIDATE);
        db.execSQL(TABLE_CREATE_BOOTH_LOCATION_REPORT);
        db.execSQL(TABLE_CREATE_PROFILE);
        db.execSQL(TABLE_CREATE_VOTER_RESULT);
        db.execSQL(TABLE_CREATE_PAYMENT_DETAILS);
        db.execSQL(TABLE_CREATE_USER_LOG);
        db.execSQL(TABLE_CREATE_BOOTH_LOCATION);
        db.execSQL(TABLE_CREATE_APP_VISION);
        db.execSQL(TABLE_CREATE_TRUEVOTER_VOTED);
        db.execSQL(TABLE_CREATE_NOMINATION_CANDIDATES);
        db.execSQL(TABLE_CREATE_VOTERS_COUNT3);
        db.execSQL(TABLE_CREATE_VOTERS_COUNT_OFFICER);
        db.execSQL(TABLE_CREATE_GCM_NOTIFICATION);
        db.execSQL(CreateTables.TABLE_CREATE_LAST_USED_DETAILS);
        db.execSQL(CreateTables.TABLE_CREATE_RECHARGE_WALLET);
        // Start chain, registration, local bodies, gram panchayats, payment (g1core)
        db.execSQL(TABLE_CREATE_DEFINE_LOCAL_BODY);
        db.execSQL(TABLE_CREATE_ASSEMBLY_MAPPER);
        db.execSQL(TABLE_CREATE_TALUKA_MAPPER);
        db.execSQL(TABLE_CREATE_VILLAGE_MAPPER);
        db.execSQL(TABLE_CREATE_GM_PANCHAYAT);
        db.execSQL(TABLE_CREATE_REG_LOCAL_BODY);
        db.execSQL(TABLE_CREATE_REFFERENCE);
        db.execSQL(TABLE_CREATE_REFFERENCE_MESSAGE);
        db.execSQL(TABLE_CREATE_GET_CODE);
        db.execSQL(TABLE_CREATE_G1_QUESTION);
        if (!columnExists(db, TABLE_NAME_PAYMENT_DETAILS, BaseColumn.PaymentDetails.PAYMENT_KEYWORD)) {
            db.execSQL("ALTER TABLE " + TABLE_NAME_PAYMENT_DETAILS + " ADD COLUMN " + BaseColumn.PaymentDetails.PAYMENT_KEYWORD + " text");
            db.execSQL("ALTER TABLE " + TABLE_NAME_PAYMENT_DETAILS + " ADD COLUMN " + BaseColumn.PaymentDetails.IMEI + " text");
        }
        db.execSQL(TABLE_CREATE_G2_LOCAL_EPIC);
        db.execSQL(TABLE_CREATE_G2_AC_PART_NO);
        db.execSQL(TABLE_CREATE_G2_VOTER_COUNT_WARD);
        db.execSQL(TABLE_CREATE_EXPENSE_TYPE);
        db.execSQL(TABLE_CREATE_SUB_EXPENSE_TYPE);
        db.execSQL(expenseMasterDdl(TABLE_NAME_EXPENSE_MASTER));
        db.execSQL(expenseMasterDdl(TABLE_NAME_EXPENSEMASTERFORALL));
        db.execSQL(TABLE_CREATE_HIDDEN_EXPENSES);
        db.execSQL(TABLE_CREATE_HIDDEN_EXPENSE_PRINTEDANDNONPRINT);
        db.execSQL(TABLE_CREATE_HIDDEN_EXPENSE_DASHBOARD_COUNT);
        db.execSQL(TABLE_CREATE_HIDDEN_EXPENSE_Horizontalbarchart);
        db.execSQL(TABLE_CREATE_DOWNLOAD_EXPENSE_LIST);
        db.execSQL(TABLE_CREATE_G4_COMPLAINT);
        db.execSQL(TABLE_CREATE_G4_COMPLAINT_PHOTO);
        db.execSQL(TABLE_CREATE_G4_DOWNLOADCOMPLAINT);
        db.execSQL(TABLE_CREATE_G4_WARDCHART);
        db.execSQL(TABLE_CREATE_G4_SECTION_TABLE);
        db.execSQL(g4SectionAddressDdl(TABLE_NAME_G4_SECTION_ADDRESS));
        db.execSQL(g4SectionAddressDdl(TABLE_NAME_G4_SECTION_ADDRESS_CONTROL));
        db.execSQL(TABLE_CREATE_G4_EMERGENCY_CONTACT);
        db.execSQL(TABLE_CREATE_EMERGENCY_CONTACT_DETAILS);
        db.execSQL(TABLE_CREATE_G4_IDS);
        db.execSQL(TABLE_CREATE_G4_EMERGENCY_SERVICES);
        db.execSQL(TABLE_CREATE_SHOW_OBJECTION_OFFICER);
        db.execSQL(TABLE_CREATE_OFFICER_TREE_REPORT);
        addJuniorColumns(db);
        db.execSQL(CreateTables.TABLE_CREATE_SUGGESTION);
        db.execSQL(TABLE_CREATE_G5_MEMBER);
        db.execSQL(TABLE_CREATE_MATERIAL_AVAIL);
        db.execSQL(TABLE_CREATE_MATERIAL_REQUIRED);
        db.execSQL(TABLE_CREATE_VOTING_DETAILS);
        db.execSQL("create table if not exists " + TABLE_NAME_DownloadPollingDataDistResult + POLLING_TOTAL_COLUMNS + ")");
        db.execSQL("create table if not exists " + TABLE_NAME_DownloadPollingDataState + POLLING_TOTAL_COLUMNS + ", wardNocount text, boothNoCount text)");
        db.execSQL("create table if not exists " + TABLE_NAME_DownloadPollingDataLocalBodyWise + POLLING_TOTAL_COLUMNS + ", wardNocount text, boothNoCount text)");
        db.execSQL(TABLE_CREATE_RESULT_REPORT_DIST);
        db.execSQL(TABLE_CREATE_NEWS_TESTIMONIAL);
        db.execSQL(TABLE_CREATE_ELECTION_STATUS);
        db.execSQL(TABLE_CREATE_ELECTION_ACTIVITY_REPORT);
        db.execSQL(TABLE_CREATE_ELECTION_COUNTING);
        db.execSQL(TABLE_CREATE_VOTER_COUNT);
        db.execSQL(TABLE_CREATE_NOMINATION_FORM);
        db.execSQL(TABLE_CREATE_KNOW_YOUR_CANDIDATE);
        db.execSQL(TABLE_CREATE_DOWNLOAD_VISION);
        db.execSQL(TABLE_CREATE_ELECTION_PROGRAM_SCHEDULE);
        db.execSQL(dailyExpenseDdl(TABLE_NAME_DAILY_EXPENSE_MASTER));
        db.execSQL(dailyExpenseDdl(TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER));
        db.execSQL(dailyExpenseDdl(TABLE_NAME_REPRESENTATIVE_DAILYEXPENSEMASTER));
        db.execSQL(TABLE_CREATE_NOMINATION_IDS);
        db.execSQL(TABLE_CREATE_FUND_COLLECTION);
        db.execSQL(TABLE_CREATE_DOWNLOAD_FUND_LIST);
        db.execSQL(TABLE_CREATE_EXPENSE_ON_CANDIDATE);
        db.execSQL(downloadExpenseOnCandidateDdl());
        db.execSQL(raiseObjectionDdl());
        db.execSQL(TABLE_CREATE_OBJECTION_TAKEN);
        db.execSQL(TABLE_CREATE_DEVIATION_STEPS);
        db.execSQL(TABLE_CREATE_INAPP_MESSAGE);
        db.execSQL(TABLE_CREATE_JOINED_GROUPS);
        if (!columnExists(db, TABLE_NAME_RECHARGE_WALLET, BaseColumn.Recharge_Wallet_Cols.REFERNCE_USER_ID)) {
            db.execSQL("ALTER TABLE " + TABLE_NAME_RECHARGE_WALLET + " ADD COLUMN " + BaseColumn.Recharge_Wallet_Cols.REFERNCE_USER_ID + " text");
            db.execSQL("ALTER TABLE " + TABLE_NAME_RECHARGE_WALLET + " ADD COLUMN " + BaseColumn.Recharge_Wallet_Cols.LOCAL_BODY_ID + " text");
        }
    }

    private static boolean tableExists(SQLiteDatabase db, String table) {
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table});
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    private static boolean columnExists(SQLiteDatabase db, String table, String column) {
        Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (c.moveToNext()) {
                if (column.equalsIgnoreCase(c.getString(c.getColumnIndexOrThrow("name")))) {
                    return true;
                }
            }
            return false;
        } finally {
            c.close();
        }
    }

    public synchronized DBAdapter open() {
        if (db == null || !db.isOpen()) {
            db = dbHelper.getWritableDatabase(DB_PASSWORD);
        }
        return this;
    }

    public synchronized void close() {
        dbHelper.close();
        db = null;
    }

    /** The open database; reopened when a screen closed the shared instance. */
    private SQLiteDatabase db() {
        open();
        return db;
    }

    /** Runs a one-value query and returns its first column, or def when there is no row. */
    private String queryString(String sql, String[] args, String def) {
        Cursor c = db().rawQuery(sql, args);
        try {
            if (c.moveToFirst() && !c.isNull(0)) {
                return c.getString(0);
            }
            return def;
        } finally {
            c.close();
        }
    }

    private int queryInt(String sql, String[] args, int def) {
        Cursor c = db().rawQuery(sql, args);
        try {
            if (c.moveToFirst() && !c.isNull(0)) {
                return c.getInt(0);
            }
            return def;
        } finally {
            c.close();
        }
    }

    private long count(String table) {
        return queryInt("SELECT COUNT(*) FROM " + table, null, 0);
    }

    // ===================================================================================
    // Generic table access
    // ===================================================================================

    /** All rows of a table. */
    public Cursor getTablesData(String tableName) {
        return db().rawQuery("SELECT * FROM " + tableName, null);
    }

    public boolean isDataAvailable(String tableName) {
        return count(tableName) > 0;
    }

    public void deleteTable(String tableName) {
        db().delete(tableName, null, null);
    }

    /**
     * Drops the tables that the app fills itself and creates them again empty; the downloaded
     * ward data (VOTER_LIST and its companions) is kept.
     */
    public void recreateTables() {
        SQLiteDatabase database = db();
        for (String table : new String[]{TABLE_NAME_APP_REGISTRATION, TABLE_NAME_CANDIDATE_DETAILS, TABLE_NAME_OTP,
                TABLE_NAME_LEADER_LOGIN, TABLE_NAME_GOVERNMENT_LOGIN, TABLE_NAME_LOGIN, TABLE_NAME_DB_VERSION,
                TABLE_NAME_UpdateVoterLIst, TABLE_NAME_VOTING, TABLE_NAME_LAST_USED_DETAILS}) {
            database.execSQL("DROP TABLE IF EXISTS " + table);
        }
        createTables(database);
    }

    // ===================================================================================
    // Start screen (MainActivity) and routing
    // ===================================================================================

    public boolean isAppRegistered() {
        return count(TABLE_NAME_APP_REGISTRATION) > 0;
    }

    /** True until the OTP table holds an "APPUSER" row, which OTPVerification writes on success. */
    public boolean isOTPNotVerified() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_OTP + " WHERE " + BaseColumn.OTP.OTP + "=?",
                new String[]{"APPUSER"}, 0) == 0;
    }

    /** Records an OTP state of this install: "APP_START" when the OTP screen first opens, "APPUSER" once verified. */
    public long insertOTPStatus(String status) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.OTP.MOBILE_NUMBER, getUserMobileNumber());
        values.put(BaseColumn.OTP.OTP, status);
        return db().insert(TABLE_NAME_OTP, null, values);
    }

    /** USER_ROLE of the registration as text, "" when not registered. */
    public String getuserrole() {
        return queryString("SELECT " + USER_ROLE + " FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, "");
    }

    public boolean isGovrenmentUserLogin() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_GOVERNMENT_LOGIN + " WHERE " + BaseColumn.GovernmentLogin.STATUS + "='1'", null, 0) > 0;
    }

    public boolean isLeaderLogin() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_LEADER_LOGIN + " WHERE " + BaseColumn.LeaderLogin.STATUS + "='1'", null, 0) > 0;
    }

    public boolean isLogin() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_LOGIN + " WHERE " + BaseColumn.Login.STATUS + "='1'", null, 0) > 0;
    }

    /** Approval state of the registration: 0 pending, 1 approved, 2 rejected, 3 banned. */
    public int getUserApprovalStatus() {
        return queryInt("SELECT " + FORAPPROVAL + " FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, 0);
    }

    public String getUserMobileNumber() {
        return queryString("SELECT " + MOBILE_NUMBER + " FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, "");
    }

    /** The senior's (referrer's) mobile number; equal to the user's own for a self-registered candidate. */
    public String getReferanceNumber() {
        return queryString("SELECT " + REFRENCE_NUMBER + " FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, "");
    }

    /** The version of the ward database last downloaded, 0 before the first download. */
    public int getDatabaseVersion() {
        return queryInt("SELECT " + VERSION + " FROM " + TABLE_NAME_DB_VERSION + " LIMIT 1", null, 0);
    }

    public void updateDatabaseVersion(int version) {
        SQLiteDatabase database = db();
        database.delete(TABLE_NAME_DB_VERSION, null, null);
        ContentValues values = new ContentValues();
        values.put(VERSION, version);
        database.insert(TABLE_NAME_DB_VERSION, null, values);
    }

    /** Voter surveys saved on this phone that the server has not yet given an id. */
    public long getPendingSurveyCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE " + SERVER_ID + " IS NULL OR " + SERVER_ID + "=''", null, 0);
    }

    /**
     * Fills the caste list from the bundled CAST_MASTER database when the list is empty. The
     * occupation and qualification lists below work the same way.
     */
    public void addCaste() {
        copyMasterList(TABLE_NAME_CASTE, "SELECT CastId, CastName, CategoryId FROM Cast ORDER BY CastId",
                new String[]{ID, NAME, BaseColumn.Search.CategoryId.trim()});
    }

    public void addOccupation() {
        copyMasterList(TABLE_NAME_OCCUPATION, "SELECT Oid, Oname FROM Occupation ORDER BY CAST(Oid AS INTEGER)",
                new String[]{ID, NAME});
    }

    public void addQualification() {
        copyMasterList(TABLE_NAME_QUALIFICATION, "SELECT Qid, Qnmae FROM Qualification ORDER BY CAST(Qid AS INTEGER)",
                new String[]{ID, NAME});
    }

    private void copyMasterList(String table, String masterQuery, String[] columns) {
        if (count(table) > 0) {
            return;
        }
        File master = context.getDatabasePath("CAST_MASTER");
        if (!master.exists()) {
            return;
        }
        android.database.sqlite.SQLiteDatabase masterDb = android.database.sqlite.SQLiteDatabase.openDatabase(
                master.getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            Cursor c = masterDb.rawQuery(masterQuery, null);
            try {
                while (c.moveToNext()) {
                    ContentValues values = new ContentValues();
                    for (int i = 0; i < columns.length; i++) {
                        values.put(columns[i], c.getString(i));
                    }
                    database.insert(table, null, values);
                }
            } finally {
                c.close();
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(TAG, "copying " + table + " from CAST_MASTER failed", e);
        } finally {
            database.endTransaction();
            masterDb.close();
        }
    }

    /**
     * Saves today's usage row for the user, replacing an earlier row of the same day that was
     * not yet uploaded. Returns the row id.
     */
    public long insertOrUpdateLastUsedDetails(LastUsedDetails details, String mobileNumber) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.Last_Used_Dtls_Cols.APP_KEYWORD, details.getApp_keyword());
        values.put(BaseColumn.Last_Used_Dtls_Cols.APP_VERSION_NAME, details.getApp_version_name());
        values.put(BaseColumn.Last_Used_Dtls_Cols.APP_VERSION_CODE, details.getApp_version_code());
        values.put(BaseColumn.Last_Used_Dtls_Cols.REGISTERED_MOBILE_NO, mobileNumber);
        values.put(BaseColumn.Last_Used_Dtls_Cols.LAST_USED_DATE, details.getLast_used_date());
        values.put(BaseColumn.Last_Used_Dtls_Cols.IMEI, details.getImei());
        values.put(BaseColumn.Last_Used_Dtls_Cols.IS_UPDATED, details.getIs_updated());
        SQLiteDatabase database = db();
        String where = BaseColumn.Last_Used_Dtls_Cols.REGISTERED_MOBILE_NO + "=? AND "
                + BaseColumn.Last_Used_Dtls_Cols.LAST_USED_DATE + "=? AND " + BaseColumn.Last_Used_Dtls_Cols.IS_UPDATED + "='0'";
        String[] args = {mobileNumber, details.getLast_used_date()};
        String existing = queryString("SELECT " + BaseColumn.Last_Used_Dtls_Cols.ID + " FROM " + TABLE_NAME_LAST_USED_DETAILS
                + " WHERE " + where, args, null);
        if (existing != null) {
            database.update(TABLE_NAME_LAST_USED_DETAILS, values, BaseColumn.Last_Used_Dtls_Cols.ID + "=?", new String[]{existing});
            return Long.parseLong(existing);
        }
        return database.insert(TABLE_NAME_LAST_USED_DETAILS, null, values);
    }

    /** The newest usage row of the number that is not yet uploaded, or null. */
    public LastUsedDetails getLastUsedDetailsFor(String mobileNumber) {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_LAST_USED_DETAILS + " WHERE "
                + BaseColumn.Last_Used_Dtls_Cols.REGISTERED_MOBILE_NO + "=? AND " + BaseColumn.Last_Used_Dtls_Cols.IS_UPDATED
                + "='0' ORDER BY " + BaseColumn.Last_Used_Dtls_Cols.ID + " DESC LIMIT 1", new String[]{mobileNumber});
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            LastUsedDetails details = new LastUsedDetails(text(c, BaseColumn.Last_Used_Dtls_Cols.APP_KEYWORD),
                    text(c, BaseColumn.Last_Used_Dtls_Cols.APP_VERSION_NAME), text(c, BaseColumn.Last_Used_Dtls_Cols.APP_VERSION_CODE),
                    text(c, BaseColumn.Last_Used_Dtls_Cols.REGISTERED_MOBILE_NO), text(c, BaseColumn.Last_Used_Dtls_Cols.LAST_USED_DATE),
                    text(c, BaseColumn.Last_Used_Dtls_Cols.IMEI));
            details.setId(text(c, BaseColumn.Last_Used_Dtls_Cols.ID));
            details.setIs_updated(text(c, BaseColumn.Last_Used_Dtls_Cols.IS_UPDATED));
            return details;
        } finally {
            c.close();
        }
    }

    /** Marks the usage row uploaded under the server's id. Returns the rows changed. */
    public int updateLastUsedDetailsServerId(String localId, String serverId) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.Last_Used_Dtls_Cols.SERVER_ID, serverId);
        values.put(BaseColumn.Last_Used_Dtls_Cols.IS_UPDATED, "1");
        return db().update(TABLE_NAME_LAST_USED_DETAILS, values, BaseColumn.Last_Used_Dtls_Cols.ID + "=?", new String[]{localId});
    }

    // ===================================================================================
    // Registration, OTP and approval (registration package, OTPVerification)
    // ===================================================================================

    /** Replaces the registration row with the user's details (one row per install). */
    public long insertAppRegister(AppRegistrationBeens beens) {
        ContentValues values = new ContentValues();
        values.put(FIRST_NAME, beens.getFirstName());
        values.put(LAST_NAME, beens.getLastName());
        values.put(MOBILE_NUMBER, beens.getMobileNumber());
        values.put(REFRENCE_NUMBER, beens.getRefMobileNumber());
        values.put(USER_ROLE, beens.getUserRole());
        values.put(USER_ROLE_ID, beens.getUserRoleId());
        values.put(EMAIL_ID, beens.getEmailId());
        values.put(ADDRESS, beens.getAddress());
        values.put(STATE, beens.getState());
        values.put(DISTRICT, beens.getDistrict());
        values.put(TALUKA, beens.getTaluka());
        values.put(LATITUDE, beens.getLatitude());
        values.put(LONGITUDE, beens.getLogitude());
        values.put(PARTY_CODE, beens.getParty_code());
        values.put(DESIGNATION, beens.getDESIGNATION());
        values.put(LOOKING_AFTER, beens.getLOOKINGAFTER());
        values.put(OFFICER_DISTRICT_ID, beens.getOFFICERDISTRICTID());
        values.put(SLBWF, beens.getSLBWF());
        values.put(POST, beens.getPost());
        values.put(PERSONAL_STATE, beens.getPersonal_state());
        values.put(PERSONAL_DIST, beens.getPersonal_dist());
        values.put(PERSONAL_TAL, beens.getPersonal_tal());
        values.put(PERSONAL_POST, beens.getPersonal_post());
        values.put(ELECTION_PROGRAM_ID, beens.getElectionProgramid());
        values.put(FORAPPROVAL, beens.getIsApproved());
        ensureColumn(TABLE_NAME_APP_REGISTRATION, ONLINE_MODE);
        values.put(ONLINE_MODE, beens.getOnlineMode());
        SQLiteDatabase database = db();
        database.delete(TABLE_NAME_APP_REGISTRATION, null, null);
        long id = database.insert(TABLE_NAME_APP_REGISTRATION, null, values);
        // The profile screen (ActivityUserProfile) sets the state and district here and re-reads them.
        if (beens.getCSTATE() != null && beens.getCDISTRICT() != null) {
            ContentValues place = new ContentValues();
            place.put(CSTATE, beens.getCSTATE());
            place.put(CDISTRICT, beens.getCDISTRICT());
            database.update(TABLE_NAME_CANDIDATE_DETAILS, place, null, null);
        }
        return id;
    }

    /** The plan chosen on the profile screen (0 offline, 1 online, 2 free); added on first use. */
    private static final String ONLINE_MODE = "online_mode";

    /** AddEmergencyNumber: the user's five emergency numbers, kept on the registration (getAppRegiData reads them). */
    public int insertEmergencyContacts(AppRegistrationBeens b) {
        String[] numbers = {b.getEMERGENCYNUMBER1(), b.getEMERGENCYNUMBER2(), b.getEMERGENCYNUMBER3(), b.getEMERGENCYNUMBER4(), b.getEMERGENCYNUMBER5()};
        ContentValues v = new ContentValues();
        for (int i = 0; i < numbers.length; i++) {
            ensureColumn(TABLE_NAME_APP_REGISTRATION, "EMERGENCYNUMBER" + (i + 1));
            v.put("EMERGENCYNUMBER" + (i + 1), numbers[i]);
        }
        return db().update(TABLE_NAME_APP_REGISTRATION, v, null, null);
    }

    /** DownloadReflevelWS: the level of the user's most senior person, kept on the registration. */
    public void updatereflevel(String level) {
        ensureColumn(TABLE_NAME_APP_REGISTRATION, "ref_level");
        ContentValues v = new ContentValues();
        v.put("ref_level", level);
        db().update(TABLE_NAME_APP_REGISTRATION, v, null, null);
    }

    /** Replaces the candidate details (role, local body, ward) of the user. */
    public long insertCandidateDetails(AppRegistrationBeens beens) {
        SQLiteDatabase database = db();
        database.delete(TABLE_NAME_CANDIDATE_DETAILS, null, null);
        return database.insert(TABLE_NAME_CANDIDATE_DETAILS, null, candidateValues(beens));
    }

    /**
     * The role details of a registering officer (RegistrationNewActivity): the candidate details row,
     * and the personal state, district, taluka and designation on the registration of that mobile.
     */
    public long insertRoleDetails(AppRegistrationBeens beens, String mobile) {
        ContentValues personal = new ContentValues();
        personal.put(PERSONAL_STATE, beens.getPersonal_state());
        personal.put(PERSONAL_DIST, beens.getPersonal_dist());
        personal.put(PERSONAL_TAL, beens.getPersonal_tal());
        personal.put(PERSONAL_POST, beens.getPersonal_post());
        db().update(TABLE_NAME_APP_REGISTRATION, personal, MOBILE_NUMBER + "=?", new String[]{mobile});
        return insertCandidateDetails(beens);
    }

    /** Stores a new role and senior for the user (joining under another senior). */
    public int updateCandidateDetails(AppRegistrationBeens beens) {
        ContentValues values = new ContentValues();
        values.put(CROLE, beens.getCROLE());
        values.put(CROLENAME, beens.getCROLENAME());
        values.put(REFRENCE_NUMBER, beens.getRefMobileNumber());
        values.put(USER_ROLE, beens.getUserRole());
        SQLiteDatabase database = db();
        ContentValues registration = new ContentValues();
        registration.put(REFRENCE_NUMBER, beens.getRefMobileNumber());
        registration.put(USER_ROLE, beens.getUserRole());
        database.update(TABLE_NAME_APP_REGISTRATION, registration, null, null);
        return database.update(TABLE_NAME_CANDIDATE_DETAILS, values, null, null);
    }

    private static ContentValues candidateValues(AppRegistrationBeens beens) {
        ContentValues values = new ContentValues();
        values.put(CROLE, beens.getCROLE());
        values.put(CROLENAME, beens.getCROLENAME());
        values.put(CSTATE, beens.getCSTATE());
        values.put(CDISTRICT, beens.getCDISTRICT());
        values.put(CLOCALBODYTYPE, beens.getCLOCALBODYTYPE());
        values.put(CLOCALBODYID, beens.getCLOCALBODYID());
        values.put(CLOCALBODYNAME, beens.getCLOCALBODYNAME());
        values.put(WARDNO, beens.getWARDNO());
        values.put(ASSEMBLYID, beens.getASSEMBLYID());
        values.put(BLOCK_ID, beens.getBlockid());
        values.put(BLOCK_NAME, beens.getBlockname());
        values.put(ELECTION_TYPE, beens.getElectiontype());
        values.put(DIVISION_ID, beens.getDivisionId());
        values.put(DIVISION_NAME, beens.getDivisionName());
        values.put(ELECTORAL_COL_ID, beens.getElectoralColId());
        values.put(ELECTORAL_COL_NAME, beens.getElectoralColName());
        values.put(LOCAL_ELECTION_PROGRAM, beens.getLocalelectionprogram());
        values.put(REFRENCE_NUMBER, beens.getRefMobileNumber());
        values.put(USER_ROLE, beens.getUserRole());
        return values;
    }

    /**
     * The registration with the candidate details, or null when the user has not registered on
     * this phone.
     */
    public AppRegistrationBeens getAppRegiData() {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null);
        AppRegistrationBeens beens = null;
        try {
            if (c.moveToFirst()) {
                beens = new AppRegistrationBeens();
                beens.setFirstName(text(c, FIRST_NAME));
                beens.setLastName(text(c, LAST_NAME));
                beens.setMobileNumber(text(c, MOBILE_NUMBER));
                beens.setRefMobileNumber(text(c, REFRENCE_NUMBER));
                beens.setRefMob(text(c, REFRENCE_NUMBER));
                beens.setUserRole(c.getInt(c.getColumnIndexOrThrow(USER_ROLE)));
                beens.setUserRoleId(c.getInt(c.getColumnIndexOrThrow(USER_ROLE_ID)));
                beens.setEmailId(text(c, EMAIL_ID));
                beens.setAddress(text(c, ADDRESS));
                beens.setState(c.getInt(c.getColumnIndexOrThrow(STATE)));
                beens.setDistrict(c.getInt(c.getColumnIndexOrThrow(DISTRICT)));
                beens.setTaluka(c.getInt(c.getColumnIndexOrThrow(TALUKA)));
                beens.setLatitude(text(c, LATITUDE));
                beens.setLogitude(text(c, LONGITUDE));
                beens.setParty_code(text(c, PARTY_CODE));
                beens.setDESIGNATION(text(c, DESIGNATION));
                beens.setLOOKINGAFTER(text(c, LOOKING_AFTER));
                beens.setOFFICERDISTRICTID(text(c, OFFICER_DISTRICT_ID));
                beens.setSLBWF(text(c, SLBWF));
                beens.setPost(text(c, POST));
                beens.setPersonal_state(text(c, PERSONAL_STATE));
                beens.setPersonal_dist(text(c, PERSONAL_DIST));
                beens.setPersonal_tal(text(c, PERSONAL_TAL));
                beens.setPersonal_post(text(c, PERSONAL_POST));
                beens.setElectionProgramid(text(c, ELECTION_PROGRAM_ID));
                beens.setUid(text(c, USER_ID));
                beens.setReferenceUserId(text(c, REFERENCE_USER_ID));
                beens.setRefMno(text(c, REFERENCE_USER_ID));
                beens.setToken(text(c, TOKEN));
                beens.setIsApproved(c.getInt(c.getColumnIndexOrThrow(FORAPPROVAL)));
                if (c.getColumnIndex(ONLINE_MODE) >= 0) beens.setOnlineMode(c.getInt(c.getColumnIndex(ONLINE_MODE)));
                if (c.getColumnIndex("EMERGENCYNUMBER1") >= 0) {
                    beens.setEMERGENCYNUMBER1(text(c, "EMERGENCYNUMBER1"));
                    beens.setEMERGENCYNUMBER2(text(c, "EMERGENCYNUMBER2"));
                    beens.setEMERGENCYNUMBER3(text(c, "EMERGENCYNUMBER3"));
                    beens.setEMERGENCYNUMBER4(text(c, "EMERGENCYNUMBER4"));
                    beens.setEMERGENCYNUMBER5(text(c, "EMERGENCYNUMBER5"));
                }
            }
        } finally {
            c.close();
        }
        if (beens != null) {
            Cursor d = db().rawQuery("SELECT * FROM " + TABLE_NAME_CANDIDATE_DETAILS + " ORDER BY " + ID + " LIMIT 1", null);
            try {
                if (d.moveToFirst()) {
                    beens.setCROLE(text(d, CROLE));
                    beens.setCROLENAME(text(d, CROLENAME));
                    beens.setCSTATE(text(d, CSTATE));
                    beens.setCDISTRICT(text(d, CDISTRICT));
                    beens.setCLOCALBODYTYPE(text(d, CLOCALBODYTYPE));
                    beens.setCLOCALBODYID(text(d, CLOCALBODYID));
                    beens.setLocalBodyId(text(d, CLOCALBODYID));
                    beens.setCLOCALBODYNAME(text(d, CLOCALBODYNAME));
                    beens.setLOCALBODYNAME(text(d, CLOCALBODYNAME));
                    beens.setWARDNO(text(d, WARDNO));
                    beens.setASSEMBLYID(text(d, ASSEMBLYID));
                    beens.setBlockid(text(d, BLOCK_ID));
                    beens.setBlockname(text(d, BLOCK_NAME));
                    beens.setElectiontype(text(d, ELECTION_TYPE));
                    beens.setDivisionId(text(d, DIVISION_ID));
                    beens.setDivisionName(text(d, DIVISION_NAME));
                    beens.setElectoralColId(text(d, ELECTORAL_COL_ID));
                    beens.setElectoralColName(text(d, ELECTORAL_COL_NAME));
                    beens.setLocalelectionprogram(d.getInt(d.getColumnIndexOrThrow(LOCAL_ELECTION_PROGRAM)));
                }
            } finally {
                d.close();
            }
        }
        return beens;
    }

    private static String text(Cursor c, String column) {
        String value = c.getString(c.getColumnIndexOrThrow(column));
        return value == null ? "" : value;
    }

    /** The role the user works in (CROLE: "2" candidate, "3" representative, "4" party officer), or null. */
    public String getCandidateRole() {
        return queryString("SELECT " + CROLE + " FROM " + TABLE_NAME_CANDIDATE_DETAILS + " ORDER BY " + ID + " LIMIT 1", null, null);
    }

    /** A self-registered user is the candidate: role "2". */
    public void updateRole() {
        ContentValues values = new ContentValues();
        values.put(CROLE, "2");
        values.put(CROLENAME, "Candidate");
        db().update(TABLE_NAME_CANDIDATE_DETAILS, values, null, null);
    }

    /** A user under a senior loses the candidate role and is a representative ("3") again. */
    public void updateResetRole() {
        ContentValues values = new ContentValues();
        values.put(CROLE, "3");
        values.put(CROLENAME, "Representative");
        db().update(TABLE_NAME_CANDIDATE_DETAILS, values, CROLE + "=?", new String[]{"2"});
    }

    /** Stores the approval state the server reported for the user. */
    public void updateUserDetails(int approvalStatus) {
        ContentValues values = new ContentValues();
        values.put(FORAPPROVAL, approvalStatus);
        db().update(TABLE_NAME_APP_REGISTRATION, values, null, null);
    }

    /** Stores the approval state and the ids the server gave the new registration. */
    public void updateUserDetails(int approvalStatus, String userId, String referenceUserId) {
        ContentValues values = new ContentValues();
        values.put(FORAPPROVAL, approvalStatus);
        values.put(USER_ID, userId);
        values.put(REFERENCE_USER_ID, referenceUserId);
        db().update(TABLE_NAME_APP_REGISTRATION, values, null, null);
    }

    /** The senior approved the user. */
    public void updateUserApprovalStatus() {
        updateUserDetails(1);
    }

    /** The user's id on the server ("" until the registration reached the server). */
    public String getUserId() {
        return queryString("SELECT " + USER_ID + " FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, "");
    }

    public String getUserNumber() {
        return getUserMobileNumber();
    }

    public String getUserMobileNo() {
        return getUserMobileNumber();
    }

    // Groups joined on JoinGroup (the dynamic report module); current_joined "1" marks the active one.
    static final String TABLE_NAME_JOINED_GROUPS = "JOINED_GROUPS";
    private static final String TABLE_CREATE_JOINED_GROUPS = "create table if not exists " + TABLE_NAME_JOINED_GROUPS
            + "(Id integer primary key autoincrement, grp_name text, grp_code text, grp_server_id text, fname text,"
            + " mobile_no text, used_for text, created_by text, joined_id_server text, current_joined text default '0')";

    public long addJoinedGroup(ContentValues values) {
        return db().insert(TABLE_NAME_JOINED_GROUPS, null, values);
    }

    public ArrayList<JoinedGroups> getAllGroups() {
        return joinedGroups(null, null);
    }

    /** The joined group with this code, or null. */
    public JoinedGroups getSavedGroupByCode(String grpCode) {
        ArrayList<JoinedGroups> list = joinedGroups("grp_code=?", new String[]{grpCode});
        return list.isEmpty() ? null : list.get(0);
    }

    /** The active joined group, or null. */
    public JoinedGroups getCurrentJoinedGroup() {
        ArrayList<JoinedGroups> list = joinedGroups("current_joined='1'", null);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Makes the group with this code the active one. */
    public void setCurrentJoinedGroup(String grpCode) {
        SQLiteDatabase database = db();
        database.execSQL("UPDATE " + TABLE_NAME_JOINED_GROUPS + " SET current_joined=(CASE WHEN grp_code=? THEN '1' ELSE '0' END)",
                new Object[]{grpCode});
    }

    private ArrayList<JoinedGroups> joinedGroups(String where, String[] args) {
        ArrayList<JoinedGroups> list = new ArrayList<>();
        Cursor c = db().query(TABLE_NAME_JOINED_GROUPS, null, where, args, null, null, "Id");
        try {
            while (c.moveToNext()) {
                JoinedGroups g = new JoinedGroups(text(c, "grp_name"), text(c, "grp_code"), text(c, "grp_server_id"),
                        text(c, "fname"), text(c, "mobile_no"), text(c, "used_for"), text(c, "created_by"));
                g.setId(text(c, "Id"));
                g.setJoined_id_server(text(c, "joined_id_server"));
                g.setCurrent_joined(text(c, "current_joined"));
                list.add(g);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The assembly constituency of the downloaded voter list, 0 before a download. */
    public int getACNo() {
        return queryInt("SELECT " + BaseColumn.Search.ACNO + " FROM " + TABLE_NAME_VOTER_LIST + " LIMIT 1", null, 0);
    }

    /** The senior the user registered under (joining from the registration screen). */
    public void updateRefferal(String seniorMobileNumber) {
        ContentValues values = new ContentValues();
        values.put(REFRENCE_NUMBER, seniorMobileNumber);
        SQLiteDatabase database = db();
        database.update(TABLE_NAME_APP_REGISTRATION, values, null, null);
        database.update(TABLE_NAME_CANDIDATE_DETAILS, values, null, null);
    }

    /** Login row of a registered leader (candidate or team member); replaces an earlier one. */
    public long insertLeaderLogin(LeaderLoginBeens beens) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.LeaderLogin.USER_NAME, beens.getUserName());
        values.put(BaseColumn.LeaderLogin.PASSWORD, beens.getPassword());
        values.put(BaseColumn.LeaderLogin.STATUS, "1");
        SQLiteDatabase database = db();
        database.delete(TABLE_NAME_LEADER_LOGIN, null, null);
        return database.insert(TABLE_NAME_LEADER_LOGIN, null, values);
    }

    public void leaderUserLogout() {
        db().delete(TABLE_NAME_LEADER_LOGIN, null, null);
    }

    public void GovrenmentUserLogout() {
        db().delete(TABLE_NAME_GOVERNMENT_LOGIN, null, null);
    }

    /** The server's token of the user (legacy profile screens). */
    public String getJWTToken() {
        return queryString("SELECT " + TOKEN + " FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, "");
    }

    public void insertToken(String token) {
        ContentValues values = new ContentValues();
        values.put(TOKEN, token);
        db().update(TABLE_NAME_APP_REGISTRATION, values, null, null);
    }

    /** The user's server id. */
    public String getUID() {
        return getUserId();
    }

    // ===================================================================================
    // Home screens (HomePage, ActivityNewHome) and legacy login (UserLogin)
    // ===================================================================================

    /** The registration row (columns USER_ROLE, REFRENCE_NUMBER ...). */
    public Cursor getAppRegisteratuin() {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID, null);
    }

    /** A user registered with the legacy password registration (USER_REGISTRATION). */
    public boolean isUserRegistered() {
        return count(TABLE_NAME_USER_REGISTRATION) > 0;
    }

    public boolean getloginstatus() {
        return isLogin();
    }

    /** Ends the legacy password login. */
    public void logout() {
        db().delete(TABLE_NAME_LOGIN, null, null);
    }

    /** True when a row of the table still has status column = 1 (recorded, not yet uploaded). */
    public boolean statusIsOneForUser(String tableName, String statusColumn) {
        return queryInt("SELECT COUNT(*) FROM " + tableName + " WHERE " + statusColumn + "='1'", null, 0) > 0;
    }

    /** Number of voter survey rows on this phone, as text. */
    public String getcountofupdatelistvoter() {
        return String.valueOf(count(TABLE_NAME_UpdateVoterLIst));
    }

    /** Deletes the voter survey rows recorded under the senior's (candidate's) number. */
    public int deletevoteranalysisData(String refMobileNumber) {
        return db().delete(TABLE_NAME_UpdateVoterLIst, BaseColumn.UpdateVoterList.REFMOBNO + "=?", new String[]{refMobileNumber});
    }

    // ===================================================================================
    // Shared helpers of Utility (voter cards, caller id, roles, polling-day clean-up)
    // ===================================================================================

    /** The team roles defined under the user (JUNIOR_ROLE). */
    public ArrayList<JuniorRoleBeans> getJuniorRole() {
        ArrayList<JuniorRoleBeans> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_JUNIOR_ROLE + " ORDER BY " + BaseColumn.JuniorRoleCols.ID, null);
        try {
            while (c.moveToNext()) {
                JuniorRoleBeans bean = new JuniorRoleBeans();
                bean.setId(text(c, BaseColumn.JuniorRoleCols.ID));
                bean.setROLE(text(c, BaseColumn.JuniorRoleCols.ROLE));
                bean.setROLEID(text(c, BaseColumn.JuniorRoleCols.ROLEID));
                bean.setFIELD_LIST(text(c, BaseColumn.JuniorRoleCols.FIELD_LIST));
                bean.setADDEDBY(text(c, BaseColumn.JuniorRoleCols.ADDEDBY));
                bean.setServerid(c.getInt(c.getColumnIndexOrThrow(BaseColumn.JuniorRoleCols.SERVERID)));
                list.add(bean);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Address of a polling booth of the downloaded ward (BoothMaster), Marathi first; "" when unknown. */
    public String getBoothAddress(String acNo, String wardNo, String boothNo) {
        Cursor c = db().rawQuery("SELECT " + BaseColumn.BOOTH_MASTER.BOOTHADDRESSM + ", " + BaseColumn.BOOTH_MASTER.BOOTHADDRESSE
                        + " FROM " + TABLE_NAME_BOOTH_MASTER + " WHERE " + BaseColumn.BOOTH_MASTER.ACNO + "=? AND "
                        + BaseColumn.BOOTH_MASTER.WARD_NO + "=? AND " + BaseColumn.BOOTH_MASTER.BOOTHID + "=?",
                new String[]{String.valueOf(acNo), String.valueOf(wardNo), String.valueOf(boothNo)});
        try {
            if (c.moveToFirst()) {
                String marathi = c.getString(0);
                return marathi != null && !marathi.isEmpty() ? marathi : (c.getString(1) == null ? "" : c.getString(1));
            }
            return "";
        } finally {
            c.close();
        }
    }

    /** The voter row with its relative's names, by TABLE_ID. */
    public Countrybean getRelativeName(String tableId) {
        Countrybean bean = new Countrybean();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.TABLE_ID + "=?",
                new String[]{String.valueOf(tableId)});
        try {
            if (c.moveToFirst()) {
                fillVoter(bean, c);
            }
        } finally {
            c.close();
        }
        return bean;
    }

    private static void fillVoter(Countrybean bean, Cursor c) {
        bean.setTableid(text(c, BaseColumn.TABLE_ID));
        bean.setACNOtext(text(c, BaseColumn.Search.ACNO));
        bean.setPART_NO(text(c, BaseColumn.Search.PART_NO));
        bean.setSERIALNO_INWARD(text(c, BaseColumn.Search.SERIALNO_INWARD));
        bean.setALLOCATED_WARD(text(c, BaseColumn.Search.ALLOCATED_WARD));
        bean.setBoothNo(text(c, BaseColumn.Search.BOOTH_NO));
        bean.setIDCARD_ID(text(c, BaseColumn.Search.IDCARD_ID));
        bean.setName(text(c, BaseColumn.Search.FNAME_E));
        bean.setSirname(text(c, BaseColumn.Search.LNAME_E));
        bean.setFNAME_M(text(c, BaseColumn.Search.FNAME_M));
        bean.setLNAME_M(text(c, BaseColumn.Search.LNAME_M));
        bean.setRELATION_FNAME_M(text(c, BaseColumn.Search.RELATION_FNAME_M));
    }

    /** Voters whose surveyed mobile number (UpdateVoterLIst VOTERMOBNO, or FIELD5) is the number. */
    public ArrayList<Countrybean> getvotersdata(String mobileNumber) {
        ArrayList<Countrybean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT VL.* FROM " + TABLE_NAME_VOTER_LIST + " VL JOIN " + TABLE_NAME_UpdateVoterLIst
                + " UVL ON VL.ACNO = UVL.ACNO AND VL.PART_NO = UVL.PART_NO AND VL." + BaseColumn.Search.SERIALNO_IN_PART
                + " = UVL.SRNO WHERE ? IN (UVL." + BaseColumn.UpdateVoterList.VOTERMOBNO + ", UVL." + BaseColumn.UpdateVoterList.FIELD5 + ")",
                new String[]{mobileNumber});
        try {
            while (c.moveToNext()) {
                Countrybean bean = new Countrybean();
                fillVoter(bean, c);
                list.add(bean);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** EPIC number of the voter with that surveyed mobile number, "" when none. */
    public String getVoterIDByNumber(String mobileNumber) {
        ArrayList<Countrybean> voters = getvotersdata(mobileNumber);
        return voters.isEmpty() ? "" : voters.get(0).getIDCARD_ID();
    }

    /** Full name of the voter with that EPIC number, "" when none. */
    public String getVoterNameById(String epicNo) {
        return queryString("SELECT TRIM(IFNULL(" + BaseColumn.Search.FNAME_E + ",'') || ' ' || IFNULL(" + BaseColumn.Search.LNAME_E
                + ",'')) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.Search.IDCARD_ID + "=?", new String[]{epicNo}, "");
    }

    /** The survey of one voter (colour, residing status, voting time, reward, mobile number), or null when not surveyed. */
    public VoterliostbeanNew getdataforsearch1(String acNo, String partNo, String serialNo) {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE " + BaseColumn.UpdateVoterList.ACNO
                        + "=? AND " + BaseColumn.UpdateVoterList.PART_NO + "=? AND " + BaseColumn.UpdateVoterList.SRNO + "=?",
                new String[]{String.valueOf(acNo), String.valueOf(partNo), String.valueOf(serialNo)});
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            VoterliostbeanNew bean = new VoterliostbeanNew();
            bean.setCOLOR(text(c, BaseColumn.UpdateVoterList.COLORCHANGE));
            bean.setVoter_status(c.getInt(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.VOTER_STATUS)));
            bean.setExpectedTimeVotting(text(c, BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIME));
            bean.setRewardId(text(c, BaseColumn.UpdateVoterList.REWARDID));
            bean.setVoterMobileNo(text(c, BaseColumn.UpdateVoterList.FIELD5));
            return bean;
        } finally {
            c.close();
        }
    }

    /** Clears the "move to vote" marks of the AC made before today (timestamps yyyy-MM-dd...). */
    public int clearOldMovedData(String acNo) {
        ContentValues values = new ContentValues();
        values.putNull(BaseColumn.UpdateVoterList.MOVETOVOTE);
        values.putNull(BaseColumn.UpdateVoterList.MOVETOVOTETIMESTAMP);
        return db().update(TABLE_NAME_UpdateVoterLIst, values, BaseColumn.UpdateVoterList.ACNO + "=? AND substr("
                + BaseColumn.UpdateVoterList.MOVETOVOTETIMESTAMP + ",1,10) < date('now','localtime')", new String[]{String.valueOf(acNo)});
    }

    /** Clears the voted marks of the AC made before today (timestamps yyyy-MM-dd...). */
    public int clearOldVotedData(String acNo) {
        ContentValues values = new ContentValues();
        values.putNull(BaseColumn.UpdateVoterList.ISVOTED);
        values.putNull(BaseColumn.UpdateVoterList.ISVOTEDTMSTMP);
        return db().update(TABLE_NAME_UpdateVoterLIst, values, BaseColumn.UpdateVoterList.ACNO + "=? AND substr("
                + BaseColumn.UpdateVoterList.ISVOTEDTMSTMP + ",1,10) < date('now','localtime')", new String[]{String.valueOf(acNo)});
    }

    // ===================================================================================
    // Ward database download (ActivityCopyDb, DownloadAndProcessDB)
    // ===================================================================================

    /** Tables that the downloaded ward database brings, in the order they are copied. */
    public static final String[] DOWNLOADED_TABLES = {TABLE_NAME_VOTER_LIST, TABLE_NAME_SECTION_ADDRESS_VOTER,
            TABLE_NAME_BOOTH_MASTER, TABLE_NAME_PART_NAME, TABLE_NAME_VOTER_MOBILE};

    /** Reports the table being copied, for the progress bar. */
    public interface OnTableCopied {
        void onTableCopied(int done, int total);
    }

    /**
     * Replaces the rows of the downloaded tables with those of the database file at path (opened
     * with the same passphrase). Only the columns both tables have are copied; a table the file
     * lacks is left as it is. Runs in one transaction.
     */
    public void copyDownloadedTables(String path, OnTableCopied listener) {
        SQLiteDatabase database = db();
        database.execSQL("ATTACH DATABASE '" + path.replace("'", "''") + "' AS ward KEY '" + DB_PASSWORD + "'");
        try {
            database.beginTransaction();
            try {
                int done = 0;
                for (String table : DOWNLOADED_TABLES) {
                    String columns = commonColumns(database, table);
                    if (columns != null) {
                        database.delete(table, null, null);
                        database.execSQL("INSERT INTO main." + table + " (" + columns + ") SELECT " + columns + " FROM ward." + table);
                    }
                    done++;
                    if (listener != null) {
                        listener.onTableCopied(done, DOWNLOADED_TABLES.length);
                    }
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            database.execSQL("DETACH DATABASE ward");
        }
    }

    private static String commonColumns(SQLiteDatabase database, String table) {
        java.util.Set<String> mainColumns = new java.util.HashSet<>();
        Cursor c = database.rawQuery("PRAGMA main.table_info(" + table + ")", null);
        try {
            while (c.moveToNext()) {
                mainColumns.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(java.util.Locale.ROOT));
            }
        } finally {
            c.close();
        }
        StringBuilder sb = new StringBuilder();
        Cursor w = database.rawQuery("PRAGMA ward.table_info(" + table + ")", null);
        try {
            while (w.moveToNext()) {
                String name = w.getString(w.getColumnIndexOrThrow("name"));
                if (mainColumns.contains(name.toLowerCase(java.util.Locale.ROOT))) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append('"').append(name).append('"');
                }
            }
        } finally {
            w.close();
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    /** Loads the voter tables of the AC_VoterData.db copied from the assets (CopyDatabaseTask). */
    public void copyVoterListTable() {
        copyDownloadedTables(context.getDatabasePath("AC_VoterData.db").getPath(), null);
    }

    // ===================================================================================
    // Paid state (Utility.isPaid)
    // ===================================================================================

    /**
     * True when the wallet history holds a recharge of at least minAmount by the user for this
     * local body and purpose (limitCode). The history comes from the server (saveTransactionHistory).
     */
    public boolean getIsFirstAmountAvailable(String minAmount, String referenceUserId, String limitCode, String localBodyId) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_RECHARGE_WALLET + " WHERE "
                        + BaseColumn.Recharge_Wallet_Cols.REFERNCE_USER_ID + "=? AND "
                        + BaseColumn.Recharge_Wallet_Cols.LOCAL_BODY_ID + "=? AND "
                        + BaseColumn.Recharge_Wallet_Cols.PURCHASE_TYPE + "=? AND CAST("
                        + BaseColumn.Recharge_Wallet_Cols.RECHARGE_AMOUNT + " AS REAL) >= CAST(? AS REAL) AND upper("
                        + BaseColumn.Recharge_Wallet_Cols.PAIMENT_STATUS + ") IN ('SUCCESS','PAID')",
                new String[]{String.valueOf(referenceUserId), String.valueOf(localBodyId), String.valueOf(limitCode), minAmount}, 0) > 0;
    }

    // ===================================================================================
    // Legacy login and registration (AppCandidateRegistration, UserLogin, CheckOfficerLogin)
    // ===================================================================================

    /** Login row of an ordinary user; replaces an earlier one. */
    public long insertLogin(LoginBeens beens) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.Login.USER_NAME, beens.getUserName());
        values.put(BaseColumn.Login.PASSWORD, beens.getPassword());
        values.put(BaseColumn.Login.STATUS, "1");
        SQLiteDatabase database = db();
        database.delete(TABLE_NAME_LOGIN, null, null);
        return database.insert(TABLE_NAME_LOGIN, null, values);
    }

    /** Login row of an election officer; replaces an earlier one. */
    public long insertGovernmentLogin(Government_Login beens) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.GovernmentLogin.USER_NAME, beens.getUserName());
        values.put(BaseColumn.GovernmentLogin.PASSWORD, beens.getPassword());
        values.put(BaseColumn.GovernmentLogin.STATUS, "1");
        SQLiteDatabase database = db();
        database.delete(TABLE_NAME_GOVERNMENT_LOGIN, null, null);
        return database.insert(TABLE_NAME_GOVERNMENT_LOGIN, null, values);
    }

    /** Forgets the returning officer's local bodies (before the login stores them again). */
    public void deleteLocalBody() {
        db().delete(TABLE_NAME_RO_LOCAL_BODY, null, null);
    }

    /** The type of one of the returning officer's local bodies, "" when it is not stored. */
    public String getLocalBodyType(String localBodyId) {
        return queryString("SELECT " + BaseColumn.RoLocalBodyCols.LOCAL_BODY_TYPE + " FROM " + TABLE_NAME_RO_LOCAL_BODY
                + " WHERE " + BaseColumn.RoLocalBodyCols.LOCAL_BODY_ID + "=?", new String[]{localBodyId}, "");
    }

    /** The name of one of the returning officer's local bodies, "" when it is not stored. */
    public String getLocalBodyName(String localBodyId) {
        return queryString("SELECT " + BaseColumn.RoLocalBodyCols.LOCAL_BODY_NAME + " FROM " + TABLE_NAME_RO_LOCAL_BODY
                + " WHERE " + BaseColumn.RoLocalBodyCols.LOCAL_BODY_ID + "=?", new String[]{localBodyId}, "");
    }

    // ===================================================================================
    // Methods of the other parts follow below, grouped by the screens that call them.
    // ===================================================================================


    // ===================================================================================
    // Part: Survey and voter updates (survey screens, sections, contact matching, custom forms)
    // NOTES FOR THE LEAD (issue 8) - merging this file into DBAdapter
    //   lines of each section (plus java.util.function.Function is written in full).
    // * Same signatures as issue 7's file (/tmp/voter/DBAdapter-methods.java): insertUpdatevoterlist,
    //   insertvotermobnoforsearch1, insertoccupationforsearch1, insertQualificatinforsearch1,
    //   insertrepresentative, insertlatlongforsearch1, insertaddressforsearch1, insertcast,
    //   insertadateofmarriage, insertadateofbirth, inserthappypoint, insertpainpoint,
    //   insertexpectedtimevotting, getPointBy; and as issue 10's file (/tmp/p10): getdataforsearch2,
    //   getPointBy. Keep ONE copy: this file's versions are a superset (they also write ward, local
    //   body, and clear ServerId so that a re-surveyed voter is uploaded again by Survey/voter-v2;
    //   getdataforsearch2 fills every field the survey screens read). The survey tests were run with
    //   this file's copies.
    // * Issue 7's file declares "private interface SurveyFields" inside DBAdapter; it hides
    //   class's name in full. Renaming issue 7's interface would avoid the trap.
    // * Issue 10's acParts() reads column 2 (AC) of getPartNamesByLocation(), but the copy of
    //   getPartNamesByLocation() that is kept (issue 7's) selects only two columns.
    // * Uses from issue 7's file: voterQuery, voterText, TABLE_NAME_HAPPY_PAIN_POINTS, insertHappyPoints,
    //   getPartNamesByLocation(String); from the core: text, queryInt, queryString, db(), getACNo,
    //   getAppRegiData.
    // ===================================================================================

    // ===================================================================================
    // Issue 8 (survey and voter updates): DBAdapter members for the team content kept on the phone -
    // rewards (rewards.RewardDataSource), societies (society.SocietyDataSource) and field
    //
    // All three tables have the columns id (local row), serverid (the server's id, "0" until the
    // upload answers) and status (0 = not uploaded, 1 = on the server). Values are bound as
    // parameters; the table names are the data sources' constants.
    // ===================================================================================

    // ---- rewards (RewardDataSource, ActivityRewardList, AdapterReward, UpdateReward) ----

    /** All rewards, in the order they were stored. */
    public Cursor getrewardNew(String table) {
        return db().rawQuery("SELECT * FROM " + table + " ORDER BY id", null);
    }

    /** The rewards not uploaded yet (status 0), oldest first; the caller uploads the first. */
    public Cursor getunrewardNew(String table) {
        return db().rawQuery("SELECT * FROM " + table + " WHERE status = 0 ORDER BY id", null);
    }

    public Cursor isRewardExists(String table, String serverId) {
        return db().rawQuery("SELECT id FROM " + table + " WHERE serverid = ?", new String[]{String.valueOf(serverId)});
    }

    public long insertrewardNew(String table, ContentValues values) {
        return db().insert(table, null, values);
    }

    /** Updates the reward with this server id. */
    public long updaterewardNew(String table, ContentValues values, String serverId) {
        return db().update(table, values, "serverid = ?", new String[]{String.valueOf(serverId)});
    }

    /** Updates the reward row with this local id. */
    public long updaterewardNew(String table, ContentValues values, int id) {
        return db().update(table, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Drops a reward the server has deactivated (change-reward-active-status). */
    public void removeReward(String table, String serverId) {
        db().delete(table, "serverid = ?", new String[]{String.valueOf(serverId)});
    }

    // ---- representatives and societies (RepresentativeDataSource, SocietyDataSource) ----

    /** All rows of representative_data or society_data, in the order they were stored. */
    public Cursor getrepresentativeNew(String table) {
        return db().rawQuery("SELECT * FROM " + table + " ORDER BY id", null);
    }

    /** The rows not uploaded yet (status 0), oldest first. */
    public Cursor getunrepresentativeNew(String table) {
        return db().rawQuery("SELECT * FROM " + table + " WHERE status = 0 ORDER BY id", null);
    }

    public Cursor isRepresentativeExists(String table, String serverId) {
        return db().rawQuery("SELECT id FROM " + table + " WHERE serverid = ?", new String[]{String.valueOf(serverId)});
    }

    public Cursor isRepresentativeMobileExists(String table, String number) {
        return db().rawQuery("SELECT id FROM " + table + " WHERE number = ?", new String[]{String.valueOf(number)});
    }

    public long insertrepresentativeNew(String table, ContentValues values) {
        return db().insert(table, null, values);
    }

    /** Updates the row with this server id. */
    public long updaterepresentativeNew(String table, ContentValues values, String serverId) {
        return db().update(table, values, "serverid = ?", new String[]{String.valueOf(serverId)});
    }

    /** Updates the row with this local id (after the upload answered with the server's id). */
    public long updaterepresentativeNew(String table, ContentValues values, int id) {
        return db().update(table, values, "id = ?", new String[]{String.valueOf(id)});
    }

    public long updaterepresentativeNewByNumber(String table, ContentValues values, String number) {
        return db().update(table, values, "number = ?", new String[]{String.valueOf(number)});
    }

    /** A society of this name in this ward (SocietyDataSource.isSocietyNameExisting). */
    public Cursor isSocietyNameExists(String table, String name, int wardNo) {
        return db().rawQuery("SELECT id FROM " + table + " WHERE name = ? AND ward_no = ?", new String[]{name, String.valueOf(wardNo)});
    }

    /** Updates the society the server knows by this id. */
    public long updateSocietyByServer(String table, ContentValues values, int serverId) {
        return db().update(table, values, "serverid = ?", new String[]{String.valueOf(serverId)});
    }

    /** Updates the society typed on the phone before it had a server id, found by name and ward. */
    public long updateSocietyByName(String table, ContentValues values, String name, int wardNo) {
        return db().update(table, values, "name = ? AND ward_no = ?", new String[]{name, String.valueOf(wardNo)});
    }

    // ===================================================================================
    // Issue 8, job 18-24: the voter's survey row in UpdateVoterLIst. One row per voter (matched by
    // EPIC number, else by AC/part/serial); every change writes its columns into that row and clears
    // ServerId, so the row is pending until the survey upload stores the server's id
    // (generateVoterSurveyListnew / Upadetserveridvoteranalys1).
    // Needs an extra column in UpdateVoterLIst: mother_tongue (added on first use by ensureColumn).
    // ===================================================================================

    public static final String COLUMN_MOTHER_TONGUE = "mother_tongue";

    /** Adds column to table when it lacks it. */
    private void ensureColumn(String table, String column) {
        Cursor c = db().rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (c.moveToNext()) {
                if (column.equalsIgnoreCase(c.getString(c.getColumnIndexOrThrow("name")))) {
                    return;
                }
            }
        } finally {
            c.close();
        }
        db().execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " text");
    }

    /** The local id of the voter's survey row, or -1. */
    private long surveyRowId(String epic, String acNo, String partNo, String srNo) {
        if (epic != null && !epic.trim().isEmpty()) {
            long id = queryInt("SELECT " + BaseColumn.UpdateVoterList.ID + " FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE "
                    + BaseColumn.UpdateVoterList.IDCARD_ID + " = ? ORDER BY " + BaseColumn.UpdateVoterList.ID + " DESC LIMIT 1",
                    new String[]{epic.trim()}, -1);
            if (id != -1) {
                return id;
            }
        }
        return queryInt("SELECT " + BaseColumn.UpdateVoterList.ID + " FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE "
                + BaseColumn.UpdateVoterList.ACNO + " = ? AND " + BaseColumn.UpdateVoterList.PART_NO + " = ? AND "
                + BaseColumn.UpdateVoterList.SRNO + " = ? ORDER BY " + BaseColumn.UpdateVoterList.ID + " DESC LIMIT 1",
                new String[]{String.valueOf(acNo), String.valueOf(partNo), String.valueOf(srNo)}, -1);
    }

    /**
     * Writes values into the voter's survey row (made when missing) and marks it pending upload.
     * Returns the row's local id, or -1 when nothing could be written.
     */
    private long upsertSurveyRow(String epic, String acNo, String partNo, String srNo, String localBody, String wardNo,
                                 String userMobile, String refMobile, ContentValues values) {
        if (localBody != null) values.put(BaseColumn.UpdateVoterList.LOCAL_BODY_ID, localBody);
        if (wardNo != null && !wardNo.isEmpty()) values.put(BaseColumn.UpdateVoterList.WARD_NO, wardNo);
        if (userMobile != null) values.put(BaseColumn.UpdateVoterList.USERMOBNO, userMobile);
        if (refMobile != null) values.put(BaseColumn.UpdateVoterList.REFMOBNO, refMobile);
        values.putNull(SERVER_ID);
        long id = surveyRowId(epic, acNo, partNo, srNo);
        if (id != -1) {
            db().update(TABLE_NAME_UpdateVoterLIst, values, BaseColumn.UpdateVoterList.ID + " = ?", new String[]{String.valueOf(id)});
            return id;
        }
        values.put(BaseColumn.UpdateVoterList.ACNO, acNo);
        values.put(BaseColumn.UpdateVoterList.PART_NO, partNo);
        values.put(BaseColumn.UpdateVoterList.SRNO, srNo);
        values.put(BaseColumn.UpdateVoterList.IDCARD_ID, epic);
        return db().insert(TABLE_NAME_UpdateVoterLIst, null, values);
    }

    private long upsertSurveyRow(Countrybean b, ContentValues values) {
        return upsertSurveyRow(b.getIDCARD_ID(), b.getACNOtext(), b.getPART_NO(), b.getSRNO(), b.getLocalBodyMasterId(),
                b.getWardNo(), b.getUesrmobno(), b.getRefrencemobno(), values);
    }

    /** Writes each bean's row; returns the last row id, or -1 when a write failed. */
    private long upsertSurveyRows(List<Countrybean> beans, java.util.function.Function<Countrybean, ContentValues> columns) {
        long result = -1;
        db().beginTransaction();
        try {
            for (Countrybean b : beans) {
                result = upsertSurveyRow(b, columns.apply(b));
                if (result == -1) {
                    return -1;
                }
            }
            db().setTransactionSuccessful();
        } finally {
            db().endTransaction();
        }
        return result;
    }

    private static ContentValues cv(String... keyValues) {
        ContentValues v = new ContentValues();
        for (int i = 0; i < keyValues.length; i += 2) {
            v.put(keyValues[i], keyValues[i + 1]);
        }
        return v;
    }

    /** Callers: AddVoterDetailsFragment, SmartMatchActivity (support colour). */
    public long insertUpdatevoterlist(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.COLORCHANGE, b.getColor(),
                BaseColumn.UpdateVoterList.COLORCHANGETMSTAMP, b.getTime(), BaseColumn.UpdateVoterList.COLORCHANGEMOBNO, b.getColorchangemobno()));
    }

    /** Caller: AddVoterDetailsFragment (mother tongue). */
    public long insertUpdatevoterlist1(ArrayList<Countrybean> list) {
        ensureColumn(TABLE_NAME_UpdateVoterLIst, COLUMN_MOTHER_TONGUE);
        return upsertSurveyRows(list, b -> cv(COLUMN_MOTHER_TONGUE, b.getSelectedVoterLanguage()));
    }

    /** Callers: AddVoterDetailsFragment, UpdateMobileNo (the voter's mobile number). */
    public long insertvotermobnoforsearch1(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.VOTERMOBNO, b.getVotermobno(),
                BaseColumn.UpdateVoterList.VOTERMOBNOCHNGETMSTMP, b.getVoterchangtmstmp(), BaseColumn.UpdateVoterList.VOTERMOBNOCHNGEMOBNO, b.getVoterchangmobno()));
    }

    /**
     * Callers: UpdateMobileNumberDialog, SmartMatchActivity, BulkApprovalActivity (numbers matched from
     * contacts). Like insertvotermobnoforsearch1, and the date of birth when the bean carries one.
     */
    public long insertvotermobnoforsearch2(List<Countrybean> list) {
        return upsertSurveyRows(list, b -> {
            ContentValues v = cv(BaseColumn.UpdateVoterList.VOTERMOBNO, b.getVotermobno(),
                    BaseColumn.UpdateVoterList.VOTERMOBNOCHNGETMSTMP, b.getVoterchangtmstmp(), BaseColumn.UpdateVoterList.VOTERMOBNOCHNGEMOBNO, b.getVoterchangmobno());
            if (b.getDob() != null && !b.getDob().isEmpty()) v.put(BaseColumn.UpdateVoterList.DATEOFBIRTH, b.getDob());
            return v;
        });
    }

    /** Caller: AddVoterDetailsFragment. */
    public long insertoccupationforsearch1(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.OCCUPATION, b.getOccupation(),
                BaseColumn.UpdateVoterList.OCCUPATIONCHANGETIMESTAMP, b.getOccpationchangetmstmp(), BaseColumn.UpdateVoterList.OCCUPATIONCHANGEMOBNO, b.getOccpationchangemobno()));
    }

    /** Caller: AddVoterDetailsFragment. */
    public long insertQualificatinforsearch1(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.QUALIFICATION, b.getQualification(),
                BaseColumn.UpdateVoterList.QUALIFICATIONCHANGETMSTAMP, b.getQualificationchngetmstmp(), BaseColumn.UpdateVoterList.QUALIFICATIONCHANGEMOBNO, b.getQualificationchngemobno()));
    }

    /** Caller: AddVoterDetailsFragment (field representative picked for the voter). */
    public long insertrepresentative(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.REPRESENTATIVEID, b.getRepresentativeId(),
                BaseColumn.UpdateVoterList.REPRESENTATIVEMOBNO, b.getReprentative(), BaseColumn.UpdateVoterList.REPRESENTATIVEMOBNOCHNGETMSTMP, b.getTime(),
                BaseColumn.UpdateVoterList.REPRESENTATIVEMOBNOCHNGEMOBNO, b.getUesrmobno()));
    }

    /** Caller: AddVoterDetailsFragment (housing society). */
    public long insertSociety(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.SOCIETY_ID, b.getSocietyId()));
    }

    /** Caller: AddVoterDetailsFragment (house GPS). */
    public long insertlatlongforsearch1(Countrybean b) {
        return upsertSurveyRow(b, cv(BaseColumn.UpdateVoterList.RLATITUDE, b.getLatitude(), BaseColumn.UpdateVoterList.RLONGITUDE, b.getLongitede()));
    }

    /** Caller: UpdateLocation (one house GPS for the selected voters); the last row id, or -1. */
    public long insertlatlongforsearch1Bulk(List<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.RLATITUDE, b.getLatitude(), BaseColumn.UpdateVoterList.RLONGITUDE, b.getLongitede()));
    }

    /** Callers: AddVoterDetailsFragment (with the reward picked on its screen, if any), VoterSurveyPart1Fragment. */
    public long insertaddressforsearch1(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> {
            ContentValues v = cv(BaseColumn.UpdateVoterList.ADDRESS, b.getAddress(),
                    BaseColumn.UpdateVoterList.ADDREESCHNGETMSP, b.getAddresschngetmstmp(), BaseColumn.UpdateVoterList.ADDRESSCNGEMOBNO, b.getAddresschngemobno());
            if (b.getRewardId() != null && !b.getRewardId().isEmpty() && !"0".equals(b.getRewardId())) {
                v.put(BaseColumn.UpdateVoterList.REWARDID, b.getRewardId());
            }
            return v;
        });
    }

    /** Caller: activities.ActivityAddVoterDetails (the voter's area, colony or ward name). */
    public long insertAreaforsearch1(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.AREA, b.getArea()));
    }

    /** The area names given to surveyed voters so far, each once, for the area suggestions. */
    public List<String> getAllUsedAreas() {
        return firstColumn("SELECT DISTINCT " + BaseColumn.UpdateVoterList.AREA + " FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE IFNULL("
                + BaseColumn.UpdateVoterList.AREA + ",'') != '' ORDER BY " + BaseColumn.UpdateVoterList.AREA);
    }

    /** Callers: AddVoterDetailsFragment, UpdateCast (category, sub-caste and religion). */
    public long insertcast(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> {
            ContentValues v = cv(BaseColumn.UpdateVoterList.CASTECATEGORY, b.getCastid(), BaseColumn.UpdateVoterList.CASTE, b.getCastvalue(),
                    BaseColumn.UpdateVoterList.CASTECHANGETIMESTMP, b.getTime(), BaseColumn.UpdateVoterList.CASTECHANGEMOBNO, b.getUesrmobno(),
                    BaseColumn.UpdateVoterList.RELIGIONID, b.getReligion());
            v.put(BaseColumn.UpdateVoterList.CASTE_NEW, String.valueOf(b.getCaste_new()));
            return v;
        });
    }

    /** Caller: AddVoterDetailsFragment. */
    public long insertadateofmarriage(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.DATEOFMARRIAGE, b.getDom(),
                BaseColumn.UpdateVoterList.DATEOFMARRIAGECHNGETMSTMP, b.getDomChangeTime(), BaseColumn.UpdateVoterList.DATEOFMARRIAGECHNGEMOBNO, b.getDomChangeMobile()));
    }

    /** Caller: AddVoterDetailsFragment. */
    public long insertadateofbirth(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.DATEOFBIRTH, b.getDob(),
                BaseColumn.UpdateVoterList.DATEOFBIRTHCHNGETMSTMP, b.getDobchangetmstmp(), BaseColumn.UpdateVoterList.DATEOFBIRTHCHNGEMOBNO, b.getDobchangemobno()));
    }

    /** Caller: AddVoterDetailsFragment (the voter's happy points, as one comma list). */
    public long inserthappypoint(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.HAPPYPOINTVALUE, b.getHappypoint(),
                BaseColumn.UpdateVoterList.HAPPYPOINTVALUECHNGETMSTMP, b.getHappypointchastmp(), BaseColumn.UpdateVoterList.HAPPYPOINTVALUECHNGEMOBNO, b.getHappypointchamobno()));
    }

    /** Caller: AddVoterDetailsFragment (the voter's pain points, as one comma list). */
    public long insertpainpoint(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.PAINPOINTVALUE, b.getPainpoint(),
                BaseColumn.UpdateVoterList.PAINPOINTVALUECHNGETMSTMP, b.getPainpointstmp(), BaseColumn.UpdateVoterList.PAINPOINTVALUECHNGEMOBNO, b.getPainpointchamobno()));
    }

    /** Caller: AddVoterDetailsFragment. */
    public long insertexpectedtimevotting(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIME, b.getExptimevotting(),
                BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIMECHNGETMSTMP, b.getExpectedtimevottingstmp(),
                BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIMECHNGEMOBNO, b.getExpectedtimevottinchamobno()));
    }

    /** Caller: UpdateReward (the reward given to each voter). */
    public long insertisRewardUpdatevoterlist(ArrayList<Countrybean> list) {
        return upsertSurveyRows(list, b -> cv(BaseColumn.UpdateVoterList.REWARDID, b.getRewardId()));
    }

    /** Caller: ActivityAddVoterDetails (information correct or not, and the corrected EPIC number). */
    public long insertChangeEdpic(Countrybean b) {
        ContentValues v = cv(BaseColumn.UpdateVoterList.NEW_EPIC_ID, b.getNewEpic());
        v.put(BaseColumn.UpdateVoterList.IS_INFORMATION_CORRECT, String.valueOf(b.getIsImformationCorrect()));
        return upsertSurveyRow(b, v);
    }

    /** Caller: ActivityAddVoterDetails (marks the voter VIP). */
    public long markStartVoter(Countrybean b) {
        return upsertSurveyRow(b, cv(BaseColumn.UpdateVoterList.VIP, String.valueOf(b.getIsVIP())));
    }

    /**
     * Callers: AddVoterDetailsFragment, VoterSurveyPart1Fragment, ActivityAddVoterDetails. The survey's
     * place (state, district, taluka, village), house GPS and voter status; "0" means not given and
     * leaves a stored value; an empty address or ward leaves the stored one.
     */
    public long insertUpdateSDT(String state, String district, String taluka, String village, String latitude, String longitude,
                                String acNo, String partNo, String srNo, String idCard, Integer voterStatus, String residentialAddress,
                                String wardNo) {
        ContentValues v = new ContentValues();
        String[][] place = {{BaseColumn.UpdateVoterList.PSTATE, state}, {BaseColumn.UpdateVoterList.PDISTRICT, district},
                {BaseColumn.UpdateVoterList.PTALUKA, taluka}, {BaseColumn.UpdateVoterList.VILLAGE, village},
                {BaseColumn.UpdateVoterList.RLATITUDE, latitude}, {BaseColumn.UpdateVoterList.RLONGITUDE, longitude}};
        for (String[] p : place) {
            if (p[1] != null && !p[1].isEmpty() && !"0".equals(p[1]) && !"null".equals(p[1])) v.put(p[0], p[1]);
        }
        if (voterStatus != null) v.put(BaseColumn.UpdateVoterList.VOTER_STATUS, String.valueOf(voterStatus));
        if (residentialAddress != null && !residentialAddress.isEmpty()) v.put(BaseColumn.UpdateVoterList.RESIDENTIAL_ADDRESS, residentialAddress);
        return upsertSurveyRow(idCard, acNo, partNo, srNo, null, wardNo, null, null, v);
    }

    private static int intOf(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Callers: AddVoterDetailsFragment (reloads after each edit), VoterSurveyPart1Fragment. The voter's
     * survey row as the survey screens read it; null when the voter has none.
     */
    public VoterliostbeanNew getdataforsearch2(String acNo, String partNo, String srNo) {
        ensureColumn(TABLE_NAME_UpdateVoterLIst, COLUMN_MOTHER_TONGUE);
        long id = surveyRowId(null, acNo, partNo, srNo);
        if (id == -1) {
            return null;
        }
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE " + BaseColumn.UpdateVoterList.ID + " = ?",
                new String[]{String.valueOf(id)});
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            VoterliostbeanNew b = new VoterliostbeanNew();
            b.setId(text(c, BaseColumn.UpdateVoterList.ID));
            b.setACNO(text(c, BaseColumn.UpdateVoterList.ACNO));
            b.setPART_NO(text(c, BaseColumn.UpdateVoterList.PART_NO));
            b.setSRNO(text(c, BaseColumn.UpdateVoterList.SRNO));
            b.setIDCARD_ID(text(c, BaseColumn.UpdateVoterList.IDCARD_ID));
            b.setCOLOR(text(c, BaseColumn.UpdateVoterList.COLORCHANGE));
            b.setVoter_status(intOf(text(c, BaseColumn.UpdateVoterList.VOTER_STATUS)));
            b.setExpectedTimeVotting(text(c, BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIME));
            b.setRewardId(text(c, BaseColumn.UpdateVoterList.REWARDID));
            b.setRepresentativeId(text(c, BaseColumn.UpdateVoterList.REPRESENTATIVEID));
            b.setRepresentativeMoNo(text(c, BaseColumn.UpdateVoterList.REPRESENTATIVEMOBNO));
            b.setSocietyId(text(c, BaseColumn.UpdateVoterList.SOCIETY_ID));
            b.setSelectedVoterLanguage(text(c, COLUMN_MOTHER_TONGUE));
            b.setVoterMobileNo(text(c, BaseColumn.UpdateVoterList.VOTERMOBNO));
            b.setOccupation(text(c, BaseColumn.UpdateVoterList.OCCUPATION));
            b.setQualification(text(c, BaseColumn.UpdateVoterList.QUALIFICATION));
            b.setAddress(text(c, BaseColumn.UpdateVoterList.ADDRESS));
            b.setReligion(text(c, BaseColumn.UpdateVoterList.RELIGIONID));
            b.setCASTE(text(c, BaseColumn.UpdateVoterList.CASTE));
            b.setCaste_category(intOf(text(c, BaseColumn.UpdateVoterList.CASTECATEGORY)));
            b.setCaste_new(intOf(text(c, BaseColumn.UpdateVoterList.CASTE_NEW)));
            b.setDateofbirth(text(c, BaseColumn.UpdateVoterList.DATEOFBIRTH));
            b.setDom(text(c, BaseColumn.UpdateVoterList.DATEOFMARRIAGE));
            b.setHappyPoint(text(c, BaseColumn.UpdateVoterList.HAPPYPOINTVALUE));
            b.setPainPoint(text(c, BaseColumn.UpdateVoterList.PAINPOINTVALUE));
            b.setState(intOf(text(c, BaseColumn.UpdateVoterList.PSTATE)));
            b.setDistrict(intOf(text(c, BaseColumn.UpdateVoterList.PDISTRICT)));
            b.setTaluka(intOf(text(c, BaseColumn.UpdateVoterList.PTALUKA)));
            b.setVillage(intOf(text(c, BaseColumn.UpdateVoterList.VILLAGE)));
            b.setLatitude(text(c, BaseColumn.UpdateVoterList.RLATITUDE));
            b.setLongitude(text(c, BaseColumn.UpdateVoterList.RLONGITUDE));
            b.setNewEpic(text(c, BaseColumn.UpdateVoterList.NEW_EPIC_ID));
            b.setIsVip(intOf(text(c, BaseColumn.UpdateVoterList.VIP)));
            b.setIsCorrect(text(c, BaseColumn.UpdateVoterList.IS_INFORMATION_CORRECT) == null ? 1
                    : intOf(text(c, BaseColumn.UpdateVoterList.IS_INFORMATION_CORRECT)));
            b.setEmailid(text(c, BaseColumn.UpdateVoterList.EMAIL));
            b.setServerid(text(c, SERVER_ID));
            return b;
        } finally {
            c.close();
        }
    }

    /** Caller: VoterSurveySubmissionManager. The survey rows not uploaded yet (no server id). */
    public List<VoterSurvey> generateVoterSurveyListnew() {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE ifnull(" + SERVER_ID + ", '') = '' ORDER BY "
                + BaseColumn.UpdateVoterList.ID, null);
        List<VoterSurvey> surveys = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                VoterSurvey s = new VoterSurvey();
                s.setLocalId(text(c, BaseColumn.UpdateVoterList.ID));
                s.setEpicId(text(c, BaseColumn.UpdateVoterList.IDCARD_ID));
                s.setStateId(intOf(text(c, BaseColumn.UpdateVoterList.PSTATE)));
                s.setAcNumber(intOf(text(c, BaseColumn.UpdateVoterList.ACNO)));
                s.setPartNumber(intOf(text(c, BaseColumn.UpdateVoterList.PART_NO)));
                s.setSerialNumber(intOf(text(c, BaseColumn.UpdateVoterList.SRNO)));
                s.setLocalBodyMasterId(text(c, BaseColumn.UpdateVoterList.LOCAL_BODY_ID));
                s.setWardNo(text(c, BaseColumn.UpdateVoterList.WARD_NO));
                s.setColorId(text(c, BaseColumn.UpdateVoterList.COLORCHANGE));
                s.setMobileNo(text(c, BaseColumn.UpdateVoterList.VOTERMOBNO));
                s.setCaste(text(c, BaseColumn.UpdateVoterList.CASTE_NEW));
                s.setCasteCategory(text(c, BaseColumn.UpdateVoterList.CASTECATEGORY));
                s.setReligionId(text(c, BaseColumn.UpdateVoterList.RELIGIONID));
                s.setOccupation(text(c, BaseColumn.UpdateVoterList.OCCUPATION));
                s.setQualification(text(c, BaseColumn.UpdateVoterList.QUALIFICATION));
                s.setDateOfBirth(text(c, BaseColumn.UpdateVoterList.DATEOFBIRTH));
                s.setDateOfMarriage(text(c, BaseColumn.UpdateVoterList.DATEOFMARRIAGE));
                s.setAddress(text(c, BaseColumn.UpdateVoterList.ADDRESS));
                s.setResidentialAddress(text(c, BaseColumn.UpdateVoterList.RESIDENTIAL_ADDRESS));
                s.setLatitude(text(c, BaseColumn.UpdateVoterList.RLATITUDE));
                s.setLongitude(text(c, BaseColumn.UpdateVoterList.RLONGITUDE));
                s.setEmail(text(c, BaseColumn.UpdateVoterList.EMAIL));
                s.setDescription(text(c, BaseColumn.UpdateVoterList.DESCRIPTION));
                s.setVoterStatus(text(c, BaseColumn.UpdateVoterList.VOTER_STATUS));
                s.setAvailable(text(c, BaseColumn.UpdateVoterList.AVAILABLE));
                s.setHouseLock(text(c, BaseColumn.UpdateVoterList.HOUSE_LOCK));
                s.setSocietyId(text(c, BaseColumn.UpdateVoterList.SOCIETY_ID));
                s.setNewEpicId(text(c, BaseColumn.UpdateVoterList.NEW_EPIC_ID));
                s.setExpectedVotingTime(text(c, BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIME));
                s.setHappyPoints(text(c, BaseColumn.UpdateVoterList.HAPPYPOINTVALUE));
                s.setPainPoints(text(c, BaseColumn.UpdateVoterList.PAINPOINTVALUE));
                s.setRepresentativeId(text(c, BaseColumn.UpdateVoterList.REPRESENTATIVEID));
                s.setRewardId(text(c, BaseColumn.UpdateVoterList.REWARDID));
                s.setFamily(text(c, BaseColumn.UpdateVoterList.FAMILY));
                s.setVip(text(c, BaseColumn.UpdateVoterList.VIP));
                s.setVillage(text(c, BaseColumn.UpdateVoterList.VILLAGE));
                s.setRespondedName(text(c, BaseColumn.UpdateVoterList.RESPONDED_NAME));
                s.setUserMobileNo(text(c, BaseColumn.UpdateVoterList.USERMOBNO));
                s.setUserFullName(text(c, BaseColumn.UpdateVoterList.userFullName));
                surveys.add(s);
            }
        } finally {
            c.close();
        }
        return surveys;
    }

    /** Caller: VoterSurveySubmissionManager. Stores the server's id for an uploaded survey row and who uploaded it. */
    public int Upadetserveridvoteranalys1(String localId, String serverId, String userMobileNo, String userFullName) {
        ContentValues v = cv(SERVER_ID, serverId, BaseColumn.UpdateVoterList.userMobileNo, userMobileNo,
                BaseColumn.UpdateVoterList.userFullName, userFullName);
        return db().update(TABLE_NAME_UpdateVoterLIst, v, BaseColumn.UpdateVoterList.ID + " = ?", new String[]{String.valueOf(localId)});
    }

    // ---- happy and pain points (ApiCallImplementation, AddVoterDetailsFragment); table HAPPY_PAIN_POINTS of issue 7's file ----

    /** Caller: AddVoterDetailsFragment. The description stored for a point of this type and number, or "". */
    public String getPointBy(String type, String pointNo) {
        return queryString("SELECT description FROM " + TABLE_NAME_HAPPY_PAIN_POINTS + " WHERE type = ? AND point_no = ?",
                new String[]{String.valueOf(type), String.valueOf(pointNo)}, "");
    }

    /** Caller: ApiCallImplementation. The points not on the server yet (updateStatus 0). */
    public ArrayList<HappyPainPoint> getUnSyncPointDetails() {
        Cursor c = db().rawQuery("SELECT id, point_no, type, description, createdby FROM " + TABLE_NAME_HAPPY_PAIN_POINTS
                + " WHERE ifnull(updateStatus, 0) = 0 ORDER BY id", null);
        ArrayList<HappyPainPoint> points = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                HappyPainPoint p = new HappyPainPoint();
                p.setLocalId(c.getInt(0));
                p.setPointNo(intOf(c.getString(1)));
                p.setType(intOf(c.getString(2)));
                p.setDescription(c.getString(3));
                p.setCreatedBy(c.getString(4));
                points.add(p);
            }
        } finally {
            c.close();
        }
        return points;
    }

    /** Caller: ApiCallImplementation. Marks the point the server echoed as uploaded and keeps its server id. */
    public int updateHappyPoints(HappyPainPoint p) {
        if (p == null) {
            return 0;
        }
        ContentValues v = new ContentValues();
        v.put("serverid", String.valueOf(p.getId()));
        v.put("updateStatus", 1);
        if (p.getLocalId() > 0) {
            return db().update(TABLE_NAME_HAPPY_PAIN_POINTS, v, "id = ?", new String[]{String.valueOf(p.getLocalId())});
        }
        return db().update(TABLE_NAME_HAPPY_PAIN_POINTS, v, "type = ? AND point_no = ?",
                new String[]{String.valueOf(p.getType()), String.valueOf(p.getPointNo())});
    }

    // ===================================================================================
    // Issue 8, job 21: the legacy caste list (Castmaster). Table CAST_MASTER, made on first use:
    //     create table if not exists CAST_MASTER(castid text primary key, categoryid text, categoryname text, serverstatus text)
    // serverstatus "1" = active, "0" = deactivated.
    // ===================================================================================
    public static final String TABLE_NAME_CAST_MASTER = "CAST_MASTER";

    private SQLiteDatabase castDb() {
        db().execSQL("create table if not exists " + TABLE_NAME_CAST_MASTER
                + "(castid text primary key, categoryid text, categoryname text, serverstatus text)");
        return db();
    }

    private ArrayList<Castbean> castList(String where, String[] args) {
        Cursor c = castDb().rawQuery("SELECT castid, categoryid, categoryname, serverstatus FROM " + TABLE_NAME_CAST_MASTER
                + (where == null ? "" : " WHERE " + where) + " ORDER BY CAST(castid AS INTEGER)", args);
        ArrayList<Castbean> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                Castbean b = new Castbean();
                b.setCastid(c.getString(0));
                b.setCategoryid(c.getString(1));
                b.setCategoryname(c.getString(2));
                b.setServerstatus(c.getString(3) == null ? "1" : c.getString(3));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Caller: Castmaster. Every caste of the list. */
    public ArrayList<Castbean> getcastlistview11() {
        return castList(null, null);
    }

    /** Caller: Castmaster. The castes of one category (1 = OBC ... 10 = VJNT). */
    public ArrayList<Castbean> getallcast(String categoryId) {
        return castList("categoryid = ?", new String[]{String.valueOf(categoryId)});
    }

    /** Caller: Castmaster. Adds a caste; the row id, or -1 when the id is taken. */
    public long insertvaluescast(Castbean b) {
        ContentValues v = cv("castid", b.getCastid(), "categoryid", b.getCategoryid(), "categoryname", b.getCategoryname(),
                "serverstatus", b.getServerstatus() == null ? "1" : b.getServerstatus());
        return castDb().insert(TABLE_NAME_CAST_MASTER, null, v);
    }

    /** Caller: Castmaster. Deactivates the caste. */
    public long updatecaststatusactdeactivate(Castbean b) {
        return castDb().update(TABLE_NAME_CAST_MASTER, cv("serverstatus", "0"), "castid = ?", new String[]{String.valueOf(b.getCastid())});
    }

    /** Caller: Castmaster. Activates the caste again. */
    public long updatecaststatusactdeactivate1(Castbean b) {
        return castDb().update(TABLE_NAME_CAST_MASTER, cv("serverstatus", "1"), "castid = ?", new String[]{String.valueOf(b.getCastid())});
    }

    // ===================================================================================
    // Issue 8, job 28: house blocks (sections) in SECTION_ADDRESS_VOTER. UploadStatus "0" = changed
    // on the phone, not uploaded; "1" = as on the server.
    // ===================================================================================

    private static SectionAddressBeens toSectionBean(Cursor c) {
        SectionAddressBeens b = new SectionAddressBeens();
        b.setTableid(text(c, BaseColumn.SectionAddressCols.ID));
        b.setServerId(text(c, BaseColumn.SectionAddressCols.ServerId));
        b.setSectionId(text(c, BaseColumn.SectionAddressCols.SEC_ID));
        b.setAcNo(text(c, BaseColumn.SectionAddressCols.AC_NO));
        b.setPartNo(text(c, BaseColumn.SectionAddressCols.PART_NO));
        b.setSectionNo(text(c, BaseColumn.SectionAddressCols.SEC_NO));
        b.setSec_name_e(text(c, BaseColumn.SectionAddressCols.SEC_NAME_EN));
        b.setSec_name_m(text(c, BaseColumn.SectionAddressCols.SEC_NAME_M));
        String en = text(c, BaseColumn.SectionAddressCols.SEC_NAME_EN);
        b.setSectionAddress(en == null || en.isEmpty() ? text(c, BaseColumn.SectionAddressCols.SEC_NAME_M) : en);
        b.setNewSectionAddress(text(c, BaseColumn.SectionAddressCols.NewSectionAddress));
        b.setStatus(text(c, BaseColumn.SectionAddressCols.Status));
        b.setLatitude(text(c, BaseColumn.SectionAddressCols.Latitude));
        b.setLongitude(text(c, BaseColumn.SectionAddressCols.Longitude));
        b.setLocationByApp(text(c, BaseColumn.SectionAddressCols.LocationByApp));
        b.setCreatedBy(text(c, BaseColumn.SectionAddressCols.CreatedBy));
        b.setModifiedBy(text(c, BaseColumn.SectionAddressCols.ModifiedBy));
        b.setMobileNo(text(c, BaseColumn.SectionAddressCols.MobileNo));
        b.setRefMobno(text(c, BaseColumn.SectionAddressCols.RefMobno));
        b.setUploadStatus(text(c, BaseColumn.SectionAddressCols.UploadStatus));
        b.setUserName(text(c, BaseColumn.SectionAddressCols.userFullName));
        b.setUserNumber(text(c, BaseColumn.SectionAddressCols.userMobileNo));
        return b;
    }

    private ArrayList<SectionAddressBeens> sectionQuery(String where, String[] args) {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_SECTION_ADDRESS_VOTER + (where == null ? "" : " WHERE " + where)
                + " ORDER BY CAST(" + BaseColumn.SectionAddressCols.PART_NO + " AS INTEGER), CAST(" + BaseColumn.SectionAddressCols.SEC_NO
                + " AS INTEGER)", args);
        ArrayList<SectionAddressBeens> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                list.add(toSectionBean(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Callers: VoterDetailsDialog, ActivityAddVoterDetails, VoterContactMatchAdapter. The address of a voter's section, or null. */
    public String getSectionAddress(String sectionNo, String partNo, String acNo) {
        return getSectionAddress(sectionNo, partNo, acNo, 0);
    }

    /** Caller: SmartMatchActivity. As above; language 1 gives the Marathi name. The surveyed address wins. */
    public String getSectionAddress(String sectionNo, String partNo, String acNo, int language) {
        Cursor c = db().rawQuery("SELECT " + BaseColumn.SectionAddressCols.NewSectionAddress + ", " + BaseColumn.SectionAddressCols.SEC_NAME_EN
                + ", " + BaseColumn.SectionAddressCols.SEC_NAME_M + " FROM " + TABLE_NAME_SECTION_ADDRESS_VOTER + " WHERE "
                + BaseColumn.SectionAddressCols.SEC_NO + " = ? AND " + BaseColumn.SectionAddressCols.PART_NO + " = ? AND "
                + BaseColumn.SectionAddressCols.AC_NO + " = ?", new String[]{String.valueOf(sectionNo), String.valueOf(partNo), String.valueOf(acNo)});
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            if (c.getString(0) != null && !c.getString(0).isEmpty()) {
                return c.getString(0);
            }
            String name = language == 1 ? c.getString(2) : c.getString(1);
            return name == null || name.isEmpty() ? (language == 1 ? c.getString(1) : c.getString(2)) : name;
        } finally {
            c.close();
        }
    }

    /** Caller: ActivitySectionAddressOnMap. The sections of one part. */
    public ArrayList<SectionAddressBeens> getSectionAddressByPartNo(String partNo) {
        return sectionQuery(BaseColumn.SectionAddressCols.PART_NO + " = ?", new String[]{String.valueOf(partNo)});
    }

    /** Caller: ActivityUpdateSectionAddress. The sections of a part, filtered by number or name when search is given. */
    public ArrayList<SectionAddressBeens> getSectionAddressListNew(String acNo, String partNo, String search) {
        String where = BaseColumn.SectionAddressCols.AC_NO + " = ? AND " + BaseColumn.SectionAddressCols.PART_NO + " = ?";
        if (search == null || search.trim().isEmpty()) {
            return sectionQuery(where, new String[]{String.valueOf(acNo), String.valueOf(partNo)});
        }
        String like = "%" + search.trim() + "%";
        return sectionQuery(where + " AND (" + BaseColumn.SectionAddressCols.SEC_NO + " LIKE ? OR " + BaseColumn.SectionAddressCols.SEC_NAME_EN
                        + " LIKE ? OR " + BaseColumn.SectionAddressCols.SEC_NAME_M + " LIKE ? OR " + BaseColumn.SectionAddressCols.NewSectionAddress + " LIKE ?)",
                new String[]{String.valueOf(acNo), String.valueOf(partNo), like, like, like, like});
    }

    /** Caller: ActivityUpdateSectionAddress. Sections changed on the phone and not uploaded. */
    public long getPendingUploadCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_SECTION_ADDRESS_VOTER + " WHERE " + BaseColumn.SectionAddressCols.UploadStatus
                + " = '0'", null, 0);
    }

    /** Caller: ActivityUpdateSectionAddress. Sections of the part that have a status. */
    public int getSectionAddressUpdateCount(String acNo, String partNo) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_SECTION_ADDRESS_VOTER + " WHERE " + BaseColumn.SectionAddressCols.AC_NO + " = ? AND "
                + BaseColumn.SectionAddressCols.PART_NO + " = ? AND ifnull(" + BaseColumn.SectionAddressCols.Status + ", '') NOT IN ('', '0')",
                new String[]{String.valueOf(acNo), String.valueOf(partNo)}, 0);
    }

    /** Caller: AddressUploader. The sections not uploaded yet. */
    public List<SectionAddressBeens> getUnSyncSectionAddressListNew() {
        return sectionQuery(BaseColumn.SectionAddressCols.UploadStatus + " = '0'", null);
    }

    /** Callers: ActivityUpdateSectionAddress, SectionAddressAdapterNew. The sections not uploaded yet, as the upload sends them. */
    public ArrayList<Survey> getUnSyncSectionAddressListNew1() {
        ArrayList<Survey> surveys = new ArrayList<>();
        for (SectionAddressBeens b : getUnSyncSectionAddressListNew()) {
            Survey s = new Survey();
            s.setLocalId(b.getTableid());
            s.setServerId(b.getServerId());
            s.setAcNumber(intOf(b.getAcNo()));
            s.setPartNumber(intOf(b.getPartNo()));
            s.setSectionNo(b.getSectionNo());
            s.setSectionName(b.getSectionAddress());
            s.setNewSectionAddress(b.getNewSectionAddress());
            s.setStatus(b.getStatus());
            s.setLatitude(b.getLatitude());
            s.setLongitude(b.getLongitude());
            s.setLocationByApp(b.getLocationByApp());
            s.setCreatedBy(b.getCreatedBy());
            s.setModifiedBy(b.getModifiedBy());
            s.setRefMobNo(b.getRefMobno());
            s.setUserFullName(b.getUserName());
            s.setUserMobileNo(b.getMobileNo());
            s.setUploadStatus(0);
            surveys.add(s);
        }
        return surveys;
    }

    private int markSectionUploaded(String localId, String serverId) {
        return db().update(TABLE_NAME_SECTION_ADDRESS_VOTER, cv(BaseColumn.SectionAddressCols.UploadStatus, "1",
                BaseColumn.SectionAddressCols.ServerId, serverId), BaseColumn.SectionAddressCols.ID + " = ?", new String[]{String.valueOf(localId)});
    }

    /** Callers: ActivityUpdateSectionAddress, SectionAddressAdapterNew (Survey/section-v2 answer). */
    public int changeUploadStatus4(String localId, int serverId) {
        return markSectionUploaded(localId, String.valueOf(serverId));
    }

    /** Caller: AddressUploader. */
    public int changeUploadStatus3(String localId, String serverId) {
        return markSectionUploaded(localId, serverId);
    }

    /** Caller: ActivityUpdateSectionAddress. The AC of the downloaded sections, else the registered AC. */
    public int getAcNew() {
        int ac = queryInt("SELECT " + BaseColumn.SectionAddressCols.AC_NO + " FROM " + TABLE_NAME_SECTION_ADDRESS_VOTER
                + " WHERE ifnull(" + BaseColumn.SectionAddressCols.AC_NO + ", 0) != 0 LIMIT 1", null, 0);
        return ac != 0 ? ac : getACNo();
    }

    /** Writes a section's survey by AC, part and section number (made when missing). */
    private long saveSection(String acNo, String partNo, String sectionNo, ContentValues v) {
        int n = db().update(TABLE_NAME_SECTION_ADDRESS_VOTER, v, BaseColumn.SectionAddressCols.AC_NO + " = ? AND "
                + BaseColumn.SectionAddressCols.PART_NO + " = ? AND " + BaseColumn.SectionAddressCols.SEC_NO + " = ?",
                new String[]{String.valueOf(acNo), String.valueOf(partNo), String.valueOf(sectionNo)});
        if (n > 0) {
            return n;
        }
        v.put(BaseColumn.SectionAddressCols.AC_NO, acNo);
        v.put(BaseColumn.SectionAddressCols.PART_NO, partNo);
        v.put(BaseColumn.SectionAddressCols.SEC_NO, sectionNo);
        return db().insert(TABLE_NAME_SECTION_ADDRESS_VOTER, null, v);
    }

    private static void putIfSet(ContentValues v, String column, String value) {
        if (value != null) v.put(column, value);
    }

    /** Callers: SectionAddressAdapterNew (status picked, upload "0"), DownloadSectionAddressService (server rows, "1"). */
    public long updateSectionStatusNew(SectionAddressBeens b) {
        ContentValues v = new ContentValues();
        putIfSet(v, BaseColumn.SectionAddressCols.Status, b.getStatus());
        putIfSet(v, BaseColumn.SectionAddressCols.NewSectionAddress, b.getNewSectionAddress());
        putIfSet(v, BaseColumn.SectionAddressCols.Latitude, b.getLatitude());
        putIfSet(v, BaseColumn.SectionAddressCols.Longitude, b.getLongitude());
        putIfSet(v, BaseColumn.SectionAddressCols.LocationByApp, b.getLocationByApp());
        putIfSet(v, BaseColumn.SectionAddressCols.CreatedBy, b.getCreatedBy());
        putIfSet(v, BaseColumn.SectionAddressCols.ModifiedBy, b.getModifiedBy());
        putIfSet(v, BaseColumn.SectionAddressCols.MobileNo, b.getMobileNo());
        putIfSet(v, BaseColumn.SectionAddressCols.RefMobno, b.getRefMobno());
        putIfSet(v, BaseColumn.SectionAddressCols.UploadStatus, b.getUploadStatus());
        putIfSet(v, BaseColumn.SectionAddressCols.SEC_ID, b.getSectionId());
        if (b.getServerId() != null && !b.getServerId().isEmpty()) v.put(BaseColumn.SectionAddressCols.ServerId, b.getServerId());
        if (b.getSec_name_e() != null) v.put(BaseColumn.SectionAddressCols.SEC_NAME_EN, b.getSec_name_e());
        if (b.getSec_name_m() != null) v.put(BaseColumn.SectionAddressCols.SEC_NAME_M, b.getSec_name_m());
        return saveSection(b.getAcNo(), b.getPartNo(), b.getSectionNo(), v);
    }

    /** Caller: ActivityUpdateSectionAddress (rows of Survey/section-v2/sync). */
    public long updateSectionStatusNew(Survey s) {
        ContentValues v = new ContentValues();
        putIfSet(v, BaseColumn.SectionAddressCols.Status, s.getStatus());
        putIfSet(v, BaseColumn.SectionAddressCols.NewSectionAddress, s.getNewSectionAddress());
        putIfSet(v, BaseColumn.SectionAddressCols.Latitude, s.getLatitude());
        putIfSet(v, BaseColumn.SectionAddressCols.Longitude, s.getLongitude());
        putIfSet(v, BaseColumn.SectionAddressCols.LocationByApp, s.getLocationByApp());
        putIfSet(v, BaseColumn.SectionAddressCols.CreatedBy, s.getCreatedBy());
        putIfSet(v, BaseColumn.SectionAddressCols.ModifiedBy, s.getModifiedBy());
        putIfSet(v, BaseColumn.SectionAddressCols.RefMobno, s.getRefMobNo());
        putIfSet(v, BaseColumn.SectionAddressCols.userFullName, s.getUserFullName());
        putIfSet(v, BaseColumn.SectionAddressCols.userMobileNo, s.getUserMobileNo());
        putIfSet(v, BaseColumn.SectionAddressCols.ServerId, s.getServerId());
        v.put(BaseColumn.SectionAddressCols.UploadStatus, String.valueOf(s.getUploadStatus()));
        return saveSection(String.valueOf(s.getAcNumber()), String.valueOf(s.getPartNumber()), s.getSectionNo(), v);
    }

    /** Caller: ActivitySectionAddressOnMap. The parts of one AC (p10's getAcPartNumber gives all). */
    public ArrayList<AcPartBeen> getPartNo(String acNo) {
        ArrayList<AcPartBeen> parts = new ArrayList<>();
        Cursor c = getPartNamesByLocation(acNo);
        try {
            while (c.moveToNext()) {
                AcPartBeen b = new AcPartBeen();
                b.setPartNo(c.getString(0));
                b.setPartName(c.getString(1));
                b.setAcNo(acNo);
                parts.add(b);
            }
        } finally {
            c.close();
        }
        return parts;
    }

    // ===================================================================================
    // Issue 8, job 29: contact matching. Table pending_matches (made by createPendingMatchesTable,
    // also on first use): one row per contact-voter pair the matcher proposed or a teammate mapped.
    //   reviewPanding 0 = waiting for review, 1 = linked by the user;
    //   uploadPending 1 = linked here, not on the server yet (UploadSmartchMatch sends these);
    //   recordType 1 = from the phone book, 2 = from a CSV file, 0 = downloaded from the server.
    // Uses voterQuery/toCountrybean/voterText of issue 7's file (voter list joined with the survey rows).
    // ===================================================================================
    public static final String TABLE_NAME_PENDING_MATCHES = "pending_matches";

    /** Caller: MatchDashboardActivity. */
    public void createPendingMatchesTable() {
        db().execSQL("create table if not exists " + TABLE_NAME_PENDING_MATCHES + " (_id integer primary key autoincrement, serverId text,"
                + " contact_id text, voter_id text, ACNO text, PARTNO text, SRNO text, wardno text, boothno text, contact_name text,"
                + " contact_number text, contact_address text, match_score integer, match_type text, relation_type text, match_reason text,"
                + " csvname text, col_color text, isVIP integer default 0, createdname text, creatednumber text,"
                + " uploadPending integer default 0, reviewPanding integer default 0, recordType integer default 0)");
    }

    private SQLiteDatabase matchDb() {
        createPendingMatchesTable();
        return db();
    }

    /** Caller: ContactMatchWorker. Drops the proposals still waiting for review (links made stay). */
    public int clearPendingMatches() {
        return matchDb().delete(TABLE_NAME_PENDING_MATCHES, "reviewPanding = 0 AND recordType != 0", null);
    }

    /** Callers: ContactMatchWorker, CSVContactMatchWorker. Stores a batch of proposals (exact: score 100). */
    public void savePendingMatchesIncremental(List<MatchingEngine.Match> exact, List<MatchingEngine.Match> smart) {
        SQLiteDatabase d = matchDb();
        d.beginTransaction();
        try {
            for (List<MatchingEngine.Match> list : java.util.Arrays.asList(exact, smart)) {
                if (list == null) continue;
                for (MatchingEngine.Match m : list) {
                    ContactManager.Contact c = m.getContact();
                    Countrybean v = m.getVoter();
                    ContentValues cv = new ContentValues();
                    cv.put("contact_id", c.getId());
                    cv.put("contact_name", c.getName());
                    cv.put("contact_number", c.getPhoneNumber());
                    cv.put("contact_address", c.getAddress());
                    cv.put("voter_id", v.getIDCARD_ID());
                    cv.put("ACNO", v.getACNOtext());
                    cv.put("PARTNO", v.getPART_NO());
                    cv.put("SRNO", v.getSRNO());
                    cv.put("wardno", v.getALLOCATED_WARD());
                    cv.put("boothno", v.getBOOTH_NO());
                    cv.put("match_score", m.getScore());
                    cv.put("match_type", list == exact ? "EXACT" : "SMART");
                    cv.put("match_reason", m.getReason());
                    cv.put("csvname", m.getCsvname());
                    cv.put("col_color", m.getColor());
                    cv.put("createdname", m.getCreatedname());
                    cv.put("creatednumber", m.getCreatednumber());
                    cv.put("recordType", m.getRecordType());
                    d.delete(TABLE_NAME_PENDING_MATCHES, "contact_id = ? AND voter_id = ? AND reviewPanding = 0",
                            new String[]{String.valueOf(c.getId()), String.valueOf(v.getIDCARD_ID())});
                    d.insert(TABLE_NAME_PENDING_MATCHES, null, cv);
                }
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    /** Callers: ContactMatchWorker, MatchDashboardActivity. Contacts with proposals waiting for review. */
    public int getPendingMatchCount() {
        return queryInt("SELECT COUNT(DISTINCT contact_id) FROM " + TABLE_NAME_PENDING_MATCHES + " WHERE reviewPanding = 0 AND recordType != 0",
                null, 0);
    }

    /** The voter of a pending row, from the voter list (with the surveyed colour), else from the row itself. */
    private Countrybean pendingVoter(Cursor c) {
        String epic = c.getString(c.getColumnIndexOrThrow("voter_id"));
        ArrayList<Countrybean> found = voterQuery("v." + BaseColumn.Search.IDCARD_ID + " = ?", new String[]{String.valueOf(epic)});
        if (!found.isEmpty()) {
            return found.get(0);
        }
        Countrybean b = new Countrybean();
        b.setIDCARD_ID(epic);
        b.setACNOtext(text(c, "ACNO"));
        b.setPART_NO(text(c, "PARTNO"));
        b.setSRNO(text(c, "SRNO"));
        b.setALLOCATED_WARD(text(c, "wardno"));
        b.setBOOTH_NO(text(c, "boothno"));
        return b;
    }

    private MatchingEngine.Match pendingMatch(Cursor c) {
        ContactManager.Contact contact = new ContactManager.Contact(text(c, "contact_id"), text(c, "contact_name"), text(c, "contact_number"),
                text(c, "contact_address"), text(c, "voter_id"));
        return new MatchingEngine.Match(contact, pendingVoter(c), c.getInt(c.getColumnIndexOrThrow("match_score")), text(c, "match_reason"),
                c.getInt(c.getColumnIndexOrThrow("_id")), c.getInt(c.getColumnIndexOrThrow("recordType")), text(c, "csvname"),
                text(c, "createdname"), text(c, "creatednumber"), text(c, "col_color"));
    }

    private List<MatchingEngine.Match> pendingMatches(String where, String[] args) {
        Cursor c = matchDb().rawQuery("SELECT * FROM " + TABLE_NAME_PENDING_MATCHES + " WHERE " + where + " ORDER BY match_score DESC, _id", args);
        List<MatchingEngine.Match> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                list.add(pendingMatch(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Callers: MatchDashboardActivity, MatchResultsActivity, BulkApprovalActivity. The proposals waiting for review. */
    public MatchingEngine.MatchResult loadPendingMatches() {
        List<MatchingEngine.Match> exact = pendingMatches("reviewPanding = 0 AND recordType != 0 AND match_type = 'EXACT'", null);
        List<MatchingEngine.Match> smart = pendingMatches("reviewPanding = 0 AND recordType != 0 AND match_type != 'EXACT'", null);
        return new MatchingEngine.MatchResult(exact, smart, new ArrayList<>());
    }

    /** Caller: SmartMatchActivity. The contacts with proposals waiting for review, in the order found. */
    public List<String> getDistinctPendingContactIds() {
        Cursor c = matchDb().rawQuery("SELECT contact_id FROM " + TABLE_NAME_PENDING_MATCHES
                + " WHERE reviewPanding = 0 AND recordType != 0 GROUP BY contact_id ORDER BY MIN(_id)", null);
        List<String> ids = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                ids.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return ids;
    }

    /** Caller: SmartMatchActivity. The proposals for one contact, best first. */
    public List<MatchingEngine.Match> getPendingMatchesForContact(String contactId) {
        return pendingMatches("reviewPanding = 0 AND recordType != 0 AND contact_id = ?", new String[]{String.valueOf(contactId)});
    }

    /**
     * Callers: SmartMatchActivity, BulkApprovalActivity. Links the contact to the voter: that row is
     * reviewed and queued for upload with the relation and colour; the contact's other proposals go.
     */
    public int updatePendingSmartMatchesIncremental(String voterId, String contactId, String relation, String color) {
        SQLiteDatabase d = matchDb();
        ContentValues v = new ContentValues();
        v.put("reviewPanding", 1);
        v.put("uploadPending", 1);
        v.put("relation_type", relation);
        v.put("col_color", color);
        int n = d.update(TABLE_NAME_PENDING_MATCHES, v, "voter_id = ? AND contact_id = ?", new String[]{String.valueOf(voterId), String.valueOf(contactId)});
        d.delete(TABLE_NAME_PENDING_MATCHES, "contact_id = ? AND reviewPanding = 0", new String[]{String.valueOf(contactId)});
        return n;
    }

    /** Caller: UploadSmartchMatch. The links made here and not uploaded yet. */
    public List<ContentValues> getUploadPendingMatches() {
        Cursor c = matchDb().rawQuery("SELECT * FROM " + TABLE_NAME_PENDING_MATCHES + " WHERE uploadPending = 1 ORDER BY _id", null);
        List<ContentValues> rows = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                ContentValues v = new ContentValues();
                android.database.DatabaseUtils.cursorRowToContentValues(c, v);
                rows.add(v);
            }
        } finally {
            c.close();
        }
        return rows;
    }

    /** Caller: UploadSmartchMatch. A link the server stored: keeps its id, no longer pending upload. */
    public int markMatchUploaded(String localId, String serverId) {
        return matchDb().update(TABLE_NAME_PENDING_MATCHES, cv("uploadPending", "0", "serverId", serverId), "_id = ?",
                new String[]{String.valueOf(localId)});
    }

    /** Caller: MappedContactReportActivity. Stores a teammate's link from the server (replacing an earlier copy). */
    public long saveDownloadMappedContacts(PendingMatchServer item, ContentValues values) {
        SQLiteDatabase d = matchDb();
        d.delete(TABLE_NAME_PENDING_MATCHES, "serverId = ?", new String[]{String.valueOf(item.getServerId())});
        return d.insert(TABLE_NAME_PENDING_MATCHES, null, values);
    }

    /** The voter's details as the match screens read them (by EPIC number); null when unknown. */
    private VoterListClass voterListClass(String epic) {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.Search.IDCARD_ID + " = ? LIMIT 1",
                new String[]{String.valueOf(epic)});
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            // VoterListClass has setters for a few fields only; Gson fills the others by field name.
            com.google.gson.JsonObject o = new com.google.gson.JsonObject();
            String[][] fields = {{"SRNO", BaseColumn.Search.SRNO}, {"FNAME_E", BaseColumn.Search.FNAME_E}, {"LNAME_E", BaseColumn.Search.LNAME_E},
                    {"IDCARD_ID", BaseColumn.Search.IDCARD_ID}, {"SERIALNO_INBOOTH", BaseColumn.Search.SERIALNO_INBOOTH},
                    {"SERIALNO_InPart", BaseColumn.Search.SERIALNO_IN_PART}, {"BOOTH_NO", BaseColumn.Search.BOOTH_NO},
                    {"RELATION_FNAME_M", BaseColumn.Search.RELATION_FNAME_M}, {"RELATION_LNAME_M", BaseColumn.Search.RELATION_LNAME_M},
                    {"RELATION_FNAME_E", BaseColumn.Search.RELATION_FNAME_E}, {"FNAME_M", BaseColumn.Search.FNAME_M},
                    {"LNAME_M", BaseColumn.Search.LNAME_M}, {"AGE", BaseColumn.Search.AGE}, {"SEX", BaseColumn.Search.SEX},
                    {"TABLEID", BaseColumn.TABLE_ID}, {"SERIALNO_INWARD", BaseColumn.Search.SERIALNO_INWARD},
                    {"ALLOCATED_WARD", BaseColumn.Search.ALLOCATED_WARD}, {"SECTION_NO", BaseColumn.Search.SECTION_NO},
                    {"HOUSE_NO", BaseColumn.Search.HOUSE_NO}, {"family", BaseColumn.Search.FAMILY_ID}};
            for (String[] f : fields) {
                String value = voterText(c, f[1]);
                if (value != null) o.addProperty(f[0], value);
            }
            o.addProperty("ACNO", intOf(voterText(c, BaseColumn.Search.ACNO)));
            o.addProperty("PART_NO", intOf(voterText(c, BaseColumn.Search.PART_NO)));
            return new com.google.gson.Gson().fromJson(o, VoterListClass.class);
        } finally {
            c.close();
        }
    }

    /** Callers: SmartMatchActivity, BulkApprovalActivity. */
    public VoterListClass getVoterListVoterDetails(String epic) {
        return voterListClass(epic);
    }

    /** Caller: SmartMatchActivity (with section and house for the card). */
    public VoterListClass getVoterListVoterDetailsnew(String epic) {
        return voterListClass(epic);
    }

    /** Voters for matching, each with the number to match on: the surveyed number, else the roll's. */
    private List<Countrybean> matchVoters(String where, String[] args) {
        ArrayList<Countrybean> voters = voterQuery(where, args);
        Map<String, String> surveyed = new HashMap<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.UpdateVoterList.IDCARD_ID + ", " + BaseColumn.UpdateVoterList.VOTERMOBNO + " FROM "
                + TABLE_NAME_UpdateVoterLIst + " WHERE ifnull(" + BaseColumn.UpdateVoterList.VOTERMOBNO + ", '') != ''", null);
        try {
            while (c.moveToNext()) {
                surveyed.put(c.getString(0), c.getString(1));
            }
        } finally {
            c.close();
        }
        for (Countrybean b : voters) {
            String mobile = surveyed.get(b.getIDCARD_ID());
            b.setUserMobileNo(mobile != null ? mobile : b.getVotermobno());
        }
        return voters;
    }

    private static boolean allOf(String value) {
        return value == null || value.trim().isEmpty() || value.trim().equals("0") || value.trim().startsWith("All");
    }

    /** ward, AC and part filters of the matching screens; "0", empty or "All ..." means any. */
    private static String matchFilter(String ward, String acNo, String partNo, List<String> args) {
        List<String> where = new ArrayList<>();
        if (!allOf(ward)) { where.add("v." + BaseColumn.Search.ALLOCATED_WARD + " = ?"); args.add(ward.trim()); }
        if (!allOf(acNo)) { where.add("v." + BaseColumn.Search.ACNO + " = ?"); args.add(acNo.trim()); }
        if (!allOf(partNo)) { where.add("v." + BaseColumn.Search.PART_NO + " = ?"); args.add(partNo.trim()); }
        return String.join(" AND ", where);
    }

    /** Callers: ContactMatchWorker, CSVContactMatchWorker, MatchDashboardActivity. */
    public List<Countrybean> getnotesviewFieldsByWard(String ward, String acNo, String partNo) {
        List<String> args = new ArrayList<>();
        String where = matchFilter(ward, acNo, partNo, args);
        return matchVoters(where, args.toArray(new String[0]));
    }

    /** Caller: CSVContactMatchWorker. Every voter. */
    public List<Countrybean> getnotesviewFieldsAll() {
        return matchVoters("", null);
    }

    /** Caller: CSVContactMatchWorker. Voters whose number ends with the same 10 digits. */
    public List<Countrybean> searchVotersByPhone(String phone) {
        List<Countrybean> found = new ArrayList<>();
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (digits.length() < 10) {
            return found;
        }
        String last10 = digits.substring(digits.length() - 10);
        for (Countrybean b : getnotesviewFieldsAll()) {
            String m = b.getUserMobileNo() == null ? "" : b.getUserMobileNo().replaceAll("[^0-9]", "");
            if (m.endsWith(last10)) found.add(b);
        }
        return found;
    }

    /** Callers: ContactMatchWorker, CSVContactMatchWorker. Voters whose names match the full-text query (e.g. "ramesh* OR patil*"). */
    public List<Countrybean> searchVotersByNameFTSContact(String ftsQuery, String ward, String acNo, String partNo) {
        List<String> args = new ArrayList<>();
        args.add(ftsQuery);
        String filter = matchFilter(ward, acNo, partNo, args);
        String where = "v." + BaseColumn.TABLE_ID + " IN (SELECT rowid FROM voter_contact_fts WHERE voter_contact_fts MATCH ? LIMIT 200)"
                + (filter.isEmpty() ? "" : " AND " + filter);
        return matchVoters(where, args.toArray(new String[0]));
    }

    /** Caller: MatchDashboardActivity. Fills the full-text index again from the voter list. */
    public void rebuildFTSIndex(android.content.Context context) {
        db().execSQL("INSERT INTO voter_contact_fts(voter_contact_fts) VALUES('rebuild')");
    }

    /** Caller: MappedContactReportActivity. The registered user's mobile number. */
    public String getRegisteredMobileNumber() {
        AppRegistrationBeens r = getAppRegiData();
        return r == null ? "" : r.getMobileNumber();
    }

    /** Caller: MappedContactReportActivity. The registered user's name. */
    public String getRegisteredUserName() {
        AppRegistrationBeens r = getAppRegiData();
        return r == null ? "" : (r.getFirstName() + " " + r.getLastName()).trim();
    }

    /** Linked rows of a ward ("0", empty or All = every ward). Alias p. */
    private static String linkedWhere(String ward, List<String> args) {
        String where = "p.reviewPanding = 1 OR p.recordType = 0";
        where = "(" + where + ")";
        if (!allOf(ward)) {
            where += " AND p.wardno = ?";
            args.add(ward.trim());
        }
        return where;
    }

    /** Caller: MappedContactReportActivity. Voters linked to a contact (one cursor column: the count). */
    public Cursor getTotalMappedCount(String ward) {
        List<String> args = new ArrayList<>();
        return matchDb().rawQuery("SELECT COUNT(DISTINCT p.voter_id) FROM " + TABLE_NAME_PENDING_MATCHES + " p WHERE " + linkedWhere(ward, args),
                args.toArray(new String[0]));
    }

    /** Caller: MappedContactReportActivity. Who linked how many voters: name, number, count. */
    public Cursor getCreatedByList(String ward) {
        List<String> args = new ArrayList<>();
        return matchDb().rawQuery("SELECT MAX(p.createdname), p.creatednumber, COUNT(DISTINCT p.voter_id) FROM " + TABLE_NAME_PENDING_MATCHES
                + " p WHERE " + linkedWhere(ward, args) + " GROUP BY p.creatednumber ORDER BY 3 DESC", args.toArray(new String[0]));
    }

    /** Caller: MappedContactReportActivity. Voters linked with this relation (one column: the count). */
    public Cursor getRelationshipCounts(String relation, String ward) {
        List<String> args = new ArrayList<>();
        String where = linkedWhere(ward, args);
        args.add(0, relation);
        return matchDb().rawQuery("SELECT COUNT(DISTINCT p.voter_id) FROM " + TABLE_NAME_PENDING_MATCHES + " p WHERE p.relation_type = ? AND "
                + where, args.toArray(new String[0]));
    }

    /**
     * VIP voters: linked voters marked VIP or linked by more than one teammate. The candidate (role "2")
     * sees all; anyone else those they linked themselves.
     */
    private String vipSelect(String ward, String role, String mobile, List<String> args) {
        String where = linkedWhere(ward, args);
        String having = "(MAX(ifnull(p.isVIP, 0)) = 1 OR COUNT(DISTINCT p.creatednumber) > 1)";
        if (!"2".equals(role)) {
            having += " AND SUM(CASE WHEN p.creatednumber = ? THEN 1 ELSE 0 END) > 0";
            args.add(String.valueOf(mobile));
        }
        return "SELECT MAX(p.contact_id), MAX(p.contact_name), MAX(p.contact_number), group_concat(DISTINCT p.createdname),"
                + " group_concat(DISTINCT p.creatednumber), COUNT(DISTINCT p.creatednumber), p.voter_id FROM " + TABLE_NAME_PENDING_MATCHES
                + " p WHERE " + where + " GROUP BY p.voter_id HAVING " + having;
    }

    /** Caller: MappedContactReportActivity. One column: the number of VIP voters. */
    public Cursor getVipCount(String ward, String role, String mobile) {
        List<String> args = new ArrayList<>();
        String select = vipSelect(ward, role, mobile, args);
        return matchDb().rawQuery("SELECT COUNT(*) FROM (" + select + ")", args.toArray(new String[0]));
    }

    /** Caller: MappedContactReportActivity. contact id, name, number, creators' names, creators' numbers, creator count, voter id. */
    public Cursor getVipVoterList(String ward, String role, String mobile) {
        List<String> args = new ArrayList<>();
        return matchDb().rawQuery(vipSelect(ward, role, mobile, args), args.toArray(new String[0]));
    }

    // ---- job 20 and 24: voter lookups (UpdateMobileNumberDialog, VoterDetailsDialog, ActivityRewardVoterList) ----

    /** A voter of the joined list with the surveyed values the quick-edit dialogs show. */
    private Countrybean withSurvey(Countrybean b) {
        b.setSection(b.getSection_no());
        b.setName(b.getFNAME_E());
        b.setSirname(b.getLNAME_E());
        VoterliostbeanNew s = getdataforsearch2(b.getACNOtext(), b.getPART_NO(), b.getSRNO());
        if (s != null) {
            if (s.getVoterMobileNo() != null && !s.getVoterMobileNo().isEmpty()) b.setVotermobno(s.getVoterMobileNo());
            if (s.getDateofbirth() != null && !s.getDateofbirth().isEmpty()) b.setDob(s.getDateofbirth());
            b.setDom(s.getDom());
            b.setRewardId(s.getRewardId());
        }
        return b;
    }

    /** Caller: VoterDetailsDialog. The voter with this EPIC number (an empty bean when unknown). */
    public Countrybean getVoterDetailsAsBean(String epic) {
        ArrayList<Countrybean> found = voterQuery("v." + BaseColumn.Search.IDCARD_ID + " = ?", new String[]{String.valueOf(epic)});
        if (found.isEmpty()) {
            return new Countrybean();
        }
        Countrybean b = withSurvey(found.get(0));
        Cursor c = db().rawQuery("SELECT " + BaseColumn.Search.SERIALNO_INBOOTH + " FROM " + TABLE_NAME_VOTER_LIST + " WHERE "
                + BaseColumn.Search.IDCARD_ID + " = ? LIMIT 1", new String[]{String.valueOf(epic)});
        try {
            if (c.moveToFirst()) b.setSrnoinbooth(c.getString(0));
        } finally {
            c.close();
        }
        return b;
    }

    /**
     * Caller: UpdateMobileNumberDialog. Voters whose date of birth (surveyed, else the roll's;
     * dd-MM-yyyy) falls on this day, dayMonth as dd-MM.
     */
    public ArrayList<Countrybean> getTodaysBirthdayNew(String dayMonth) {
        ArrayList<Countrybean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.UpdateVoterList.IDCARD_ID + " FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE substr("
                + BaseColumn.UpdateVoterList.DATEOFBIRTH + ", 1, 5) = ?", new String[]{String.valueOf(dayMonth)});
        Set<String> surveyed = new HashSet<>();
        try {
            while (c.moveToNext()) {
                surveyed.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        List<String> args = new ArrayList<>();
        StringBuilder in = new StringBuilder();
        for (String epic : surveyed) {
            in.append(in.length() == 0 ? "?" : ",?");
            args.add(epic);
        }
        args.add(dayMonth);
        String where = (in.length() == 0 ? "" : "v." + BaseColumn.Search.IDCARD_ID + " IN (" + in + ") OR ")
                + "substr(v." + BaseColumn.Search.DOB + ", 1, 5) = ?";
        for (Countrybean b : voterQuery("(" + where + ")", args.toArray(new String[0]))) {
            withSurvey(b);
            if (b.getDob() != null && b.getDob().startsWith(dayMonth)) list.add(b);
        }
        return list;
    }

    /** Filter of applyACAndColorFilters: the voters given a reward. */
    public static final int FILTER_REWARDED = 5;

    /**
     * Caller: ActivityRewardVoterList (filter 5). The voters of the AC ("0" = all) that pass the filter;
     * filter 5 keeps those given a reward, each with its reward id.
     */
    public ArrayList<Countrybean> applyACAndColorFilters(String acNo, int filter) {
        List<String> args = new ArrayList<>();
        String where = allOf(acNo) ? "" : "v." + BaseColumn.Search.ACNO + " = ?";
        if (!where.isEmpty()) args.add(acNo.trim());
        ArrayList<Countrybean> out = new ArrayList<>();
        for (Countrybean b : voterQuery(where, args.toArray(new String[0]))) {
            withSurvey(b);
            if (filter != FILTER_REWARDED || (b.getRewardId() != null && !b.getRewardId().isEmpty() && !"0".equals(b.getRewardId()))) {
                out.add(b);
            }
        }
        return out;
    }

    /**
     * Caller: contactMatch.VoterListActivity. The linked rows of one report entry: type "creator"
     * (value = creator's number), "relationship" (value = relation) or "vip" (value = voter's EPIC),
     * in the ward ("0" = all).
     */
    public Cursor getMappedVoters(String type, String value, String ward) {
        List<String> args = new ArrayList<>();
        String where = linkedWhere(ward, args);
        String column = "creator".equals(type) ? "creatednumber" : "relationship".equals(type) ? "relation_type" : "voter_id";
        args.add(String.valueOf(value));
        return matchDb().rawQuery("SELECT * FROM " + TABLE_NAME_PENDING_MATCHES + " p WHERE " + where + " AND p." + column + " = ? ORDER BY p._id",
                args.toArray(new String[0]));
    }

    // ===================================================================================
    // Issue 8, job 27: custom forms (headings, their questions = survey fields, the options = survey
    // items, filled forms = answers, QR short links and CSV-integrated links). Each table keeps the
    // columns the lookups filter on and the whole bean as JSON (Gson), made on first use:
    //   form_heading(local_id pk, server_id, type, created_by, client_ids, is_updated, json)
    //   form_field(local_id pk, server_id, report_id, ud_type, display_sequence, is_updated, json)
    //   form_item(local_id pk, server_id, field_id, report_id, field_type, parent_item_id, is_updated, json)
    //   form_answer(local_id pk, report_id, created_by, call_date, id_card, server_id, is_updated, json)
    //   form_qr(local_id pk, server_id, created_by, is_updated, json), form_link(same)
    // is_updated "0" = made on this phone, not uploaded; "1" = on the server.
    // (com.alnovia.alnovia.activities.SurveyFields is written in full: issue 7's file has a private interface SurveyFields.)
    // ===================================================================================
    private static final com.google.gson.Gson FORM_GSON = new com.google.gson.Gson();

    private SQLiteDatabase formDb() {
        SQLiteDatabase d = db();
        d.execSQL("create table if not exists form_heading(local_id integer primary key autoincrement, server_id text, type text, created_by text,"
                + " client_ids text, is_updated text, json text)");
        d.execSQL("create table if not exists form_field(local_id integer primary key autoincrement, server_id text, report_id text, ud_type text,"
                + " display_sequence text, is_updated text, json text)");
        d.execSQL("create table if not exists form_item(local_id integer primary key autoincrement, server_id text, field_id text, report_id text,"
                + " field_type text, parent_item_id text, is_updated text, json text)");
        d.execSQL("create table if not exists form_answer(local_id integer primary key autoincrement, report_id text, created_by text, call_date text,"
                + " id_card text, server_id text, is_updated text, json text)");
        d.execSQL("create table if not exists form_qr(local_id integer primary key autoincrement, server_id text, created_by text, is_updated text, json text)");
        d.execSQL("create table if not exists form_link(local_id integer primary key autoincrement, server_id text, created_by text, is_updated text, json text)");
        return d;
    }

    /** Rows of table matching where, each JSON column read back as type, with its local id set by setLocal. */
    private <T> ArrayList<T> formRows(String table, String where, String[] args, String order, Class<T> type,
                                      java.util.function.BiConsumer<T, String> setLocal) {
        Cursor c = formDb().rawQuery("SELECT local_id, json FROM " + table + (where == null ? "" : " WHERE " + where)
                + " ORDER BY " + (order == null ? "local_id" : order), args);
        ArrayList<T> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                T bean = FORM_GSON.fromJson(c.getString(1), type);
                if (setLocal != null) setLocal.accept(bean, c.getString(0));
                list.add(bean);
            }
        } finally {
            c.close();
        }
        return list;
    }

    private static String s(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    // ---- headings ----

    private ArrayList<Heading> headingRows(String where, String... args) {
        return formRows("form_heading", where, args.length == 0 ? null : args, null, Heading.class, (h, id) -> h.setLocalId(id));
    }

    private ContentValues headingValues(Heading h) {
        ContentValues v = cv("server_id", s(h.getServerID()), "type", s(h.getType()), "created_by", h.getCreated_by(),
                "client_ids", h.getClientids(), "is_updated", s(h.getIsUpdated()));
        v.put("json", FORM_GSON.toJson(h));
        return v;
    }

    /** Caller: DynamicReportViewModel (a heading made here, or one downloaded: same server id replaced). */
    public long insertHeadings(Heading h) {
        SQLiteDatabase d = formDb();
        if (h.getServerID() != null && h.getServerID() != 0) {
            d.delete("form_heading", "server_id = ?", new String[]{s(h.getServerID())});
        }
        return d.insert("form_heading", null, headingValues(h));
    }

    /** Caller: UploadHeadingData, DynamicReportViewModel. Marks a heading uploaded with the server's id. */
    public int updateHeading(String localId, String isUpdated, String serverId) {
        ContentValues v = cv("is_updated", isUpdated, "server_id", serverId);
        for (Heading h : headingRows("local_id = ?", String.valueOf(localId))) {
            h.setServerID(intOf(serverId));
            h.setIsUpdated(intOf(isUpdated));
            v.put("json", FORM_GSON.toJson(h));
        }
        return formDb().update("form_heading", v, "local_id = ?", new String[]{String.valueOf(localId)});
    }

    /** Caller: DynamicReportViewModel. Stores the client ids given to the headings, to be uploaded again. */
    public void updateHeadingClient(ArrayList<Heading> headings) {
        for (Heading h : headings) {
            h.setIsUpdated(0);
            formDb().update("form_heading", headingValues(h), "local_id = ?", new String[]{String.valueOf(h.getLocalId())});
        }
    }

    /** Caller: DynamicReportViewModel. Headings not uploaded yet. */
    public ArrayList<Heading> getUnHeadings() {
        return headingRows("is_updated = '0'");
    }

    /** Caller: DynamicReportViewModel. All headings. */
    public ArrayList<Heading> getHeadings() {
        return headingRows(null);
    }

    /** Caller: DynamicReportViewModel. Headings that have a form type. */
    public ArrayList<Heading> getHeadingsByTypes() {
        return headingRows("ifnull(type, '') NOT IN ('', '0', 'null')");
    }

    /** Caller: DynamicReportViewModel. Headings of one form type and task. */
    public ArrayList<Heading> getHeadingsByType(int type, int taskId) {
        ArrayList<Heading> out = new ArrayList<>();
        for (Heading h : getHeadingsByType(type)) {
            if (h.getTask_id() != null && h.getTask_id() == taskId) out.add(h);
        }
        return out;
    }

    /** Caller: DynamicReportViewModel. The number of headings. */
    public int getHeadingCount() {
        formDb();
        return queryInt("SELECT COUNT(*) FROM form_heading", null, 0);
    }

    /** Caller: DynamicReportViewModel. Whether any QR short link is stored (else they are downloaded). */
    public boolean isQRExists() {
        formDb();
        return queryInt("SELECT COUNT(*) FROM form_qr", null, 0) > 0;
    }

    /** Caller: DynamicReportViewModel. Headings of one form type. */
    public ArrayList<Heading> getHeadingsByType(int type) {
        return headingRows("type = ?", String.valueOf(type));
    }

    /** Callers: FormFragment, HeadingSelectionDialogFragment, ActivityItems, DynamicReportViewModel. The heading with this server id, or null. */
    public Heading headings(int serverId) {
        ArrayList<Heading> list = headingRows("server_id = ?", String.valueOf(serverId));
        return list.isEmpty() ? null : list.get(0);
    }

    /** Caller: DynamicReportViewModel. Headings given to this client. */
    public ArrayList<Heading> headingsForClient(String clientId) {
        ArrayList<Heading> out = new ArrayList<>();
        for (Heading h : headingRows("client_ids IS NOT NULL")) {
            if (java.util.Arrays.asList(h.getClientids().split("\\s*,\\s*")).contains(clientId)) out.add(h);
        }
        return out;
    }

    /** Caller: DynamicReportViewModel. Headings with these server ids (comma list). */
    public ArrayList<Heading> headingsByHead(String serverIds) {
        List<String> ids = java.util.Arrays.asList(serverIds.split("\\s*,\\s*"));
        ArrayList<Heading> out = new ArrayList<>();
        for (Heading h : headingRows(null)) {
            if (ids.contains(s(h.getServerID()))) out.add(h);
        }
        return out;
    }

    /** Callers: AddVoterDetailsFragment, DynamicReportViewModel. Headings made by this mobile number. */
    public List<Heading> getAllHeadingsByCreatedBy(String mobile) {
        return headingRows("created_by = ?", String.valueOf(mobile));
    }

    /** Caller: AddVoterDetailsFragment. The latest heading made by this mobile number, or null. */
    public Heading getHeadingByCreatedBy(String mobile) {
        List<Heading> list = getAllHeadingsByCreatedBy(mobile);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Caller: AddVoterDetailsFragment. Which survey sections the heading shows (1 = show), or null. */
    public HeadingUiConfig getHeadingUiConfig(int serverId) {
        Heading h = headings(serverId);
        if (h == null) {
            return null;
        }
        HeadingUiConfig c = new HeadingUiConfig();
        c.category = n(h.getCategory());
        c.dob = n(h.getDob());
        c.dom = n(h.getDom());
        c.religion = n(h.getReligion());
        c.caste = n(h.getCaste());
        c.language = n(h.getLanguage());
        c.occupation = n(h.getOccupation());
        c.qualification = n(h.getQualification());
        c.residentialInfo = n(h.getResidential_information());
        c.location = n(h.getLocation());
        c.voterInsights = n(h.getVoter_insights());
        c.mobileNo = n(h.getMobileno());
        c.addFamily = n(h.getAdd_family());
        c.rewards = n(h.getRewards());
        c.representative = n(h.getRepresentative());
        return c;
    }

    private static int n(Integer i) {
        return i == null ? 0 : i;
    }

    /** Caller: DynamicReportViewModel. Whether a heading of this type exists. */
    public boolean isHeadingTypeAva(int type) {
        return !getHeadingsByType(type).isEmpty();
    }

    /** Caller: DynamicReportViewModel. Whether the heading (form) has questions. */
    public boolean isSurveyReportIdAva(int reportId) {
        return queryInt("SELECT COUNT(*) FROM form_field WHERE report_id = ?", new String[]{String.valueOf(reportId)}, 0) > 0;
    }

    /** Caller: DynamicReportViewModel. Whether the form has a question of this type. */
    public boolean isSurveyReportIdTypeAva(int reportId, int type) {
        for (com.alnovia.alnovia.activities.SurveyFields f : fieldRows("report_id = ?", String.valueOf(reportId))) {
            if (String.valueOf(type).equals(f.getType())) return true;
        }
        return false;
    }

    // ---- questions (survey fields) ----

    private ArrayList<com.alnovia.alnovia.activities.SurveyFields> fieldRows(String where, String... args) {
        formDb();
        return formRows("form_field", where, args.length == 0 ? null : args, "CAST(display_sequence AS INTEGER), local_id", com.alnovia.alnovia.activities.SurveyFields.class,
                com.alnovia.alnovia.activities.SurveyFields::setLocalId);
    }

    private ContentValues fieldValues(com.alnovia.alnovia.activities.SurveyFields f) {
        ContentValues v = cv("server_id", f.getField_server_id(), "report_id", f.getReport_id(), "ud_type", f.getUd_type(),
                "display_sequence", f.getDisplay_sequence(), "is_updated", f.getIsUpdate());
        v.put("json", FORM_GSON.toJson(f));
        return v;
    }

    /** Callers: DynamicReportViewModel (new question, is_updated "0"; downloaded ones, "1"). Same server id replaced. */
    public void saveSurveyFields(List<com.alnovia.alnovia.activities.SurveyFields> fields) {
        SQLiteDatabase d = formDb();
        for (com.alnovia.alnovia.activities.SurveyFields f : fields) {
            if (f.getField_server_id() != null && !f.getField_server_id().isEmpty() && !"0".equals(f.getField_server_id())) {
                d.delete("form_field", "server_id = ?", new String[]{f.getField_server_id()});
            }
            d.insert("form_field", null, fieldValues(f));
        }
    }

    /** Caller: DynamicReportViewModel (edited question: replaces the stored one). */
    public void saveSurveyFieldsNEW(List<com.alnovia.alnovia.activities.SurveyFields> fields) {
        saveSurveyFields(fields);
    }

    /** Caller: UploadFields. Marks a question uploaded with the server's id and image. */
    public int updateSurveyFields(String localId, String isUpdated, String serverId, String image) {
        for (com.alnovia.alnovia.activities.SurveyFields f : fieldRows("local_id = ?", String.valueOf(localId))) {
            f.setIsUpdate(isUpdated);
            f.setField_server_id(serverId);
            f.setPannel_image(image);
            return formDb().update("form_field", fieldValues(f), "local_id = ?", new String[]{String.valueOf(localId)});
        }
        return 0;
    }

    /** Caller: DynamicReportViewModelDeleteSurveyFieldOnResponse. The question deleted on the server is no longer asked. */
    public int deactiveQuestion(String serverId) {
        return formDb().delete("form_field", "server_id = ?", new String[]{String.valueOf(serverId)});
    }

    /** Caller: DynamicReportViewModel. Questions not uploaded yet. */
    public ArrayList<com.alnovia.alnovia.activities.SurveyFields> getUnSyncSurveyFieldsBySurveyId() {
        return fieldRows("is_updated = '0'");
    }

    /** Caller: DynamicReportViewModel (allQuestions). Whether any question is stored. */
    public boolean getSurveyFields() {
        formDb();
        return queryInt("SELECT COUNT(*) FROM form_field", null, 0) > 0;
    }

    /** Callers: AdapterHeadings, DynamicReportViewModel. The questions of a form (other arguments unused by the callers: null, 0). */
    public ArrayList<com.alnovia.alnovia.activities.SurveyFields> getSurveyFieldsBySurveyId(String reportId, String type, int page) {
        return fieldRows("report_id = ?", String.valueOf(reportId));
    }

    /** Caller: DynamicReportViewModel. The questions of a form. */
    public ArrayList<com.alnovia.alnovia.activities.SurveyFields> getSurveyFieldsByReportId(String reportId) {
        return fieldRows("report_id = ?", String.valueOf(reportId));
    }

    /** Caller: DynamicReportViewModel. The questions of a form from this display position on. */
    public ArrayList<com.alnovia.alnovia.activities.SurveyFields> getSurveyDisplayFieldsBySurveyId(String reportId, String displaySequence) {
        ArrayList<com.alnovia.alnovia.activities.SurveyFields> out = new ArrayList<>();
        for (com.alnovia.alnovia.activities.SurveyFields f : getSurveyFieldsBySurveyId(reportId, null, 0)) {
            if (intOf(f.getDisplay_sequence()) >= intOf(displaySequence)) out.add(f);
        }
        return out;
    }

    /** Callers: DynamicReportViewModel, HolderMultichoiceSingleSelect. The question with this server id, or null. */
    public com.alnovia.alnovia.activities.SurveyFields getSurveyFieldsByFieldId(String serverId) {
        ArrayList<com.alnovia.alnovia.activities.SurveyFields> list = fieldRows("server_id = ?", String.valueOf(serverId));
        return list.isEmpty() ? null : list.get(0);
    }

    public com.alnovia.alnovia.activities.SurveyFields getSurveyFieldsForFieldId(String serverId) {
        return getSurveyFieldsByFieldId(serverId);
    }

    /** Caller: DynamicReportViewModel. The answer column for a new question of the form: one past the largest used. */
    public int getLargestNumber(String reportId) {
        return queryInt("SELECT ifnull(MAX(CAST(ud_type AS INTEGER)), 0) + 1 FROM form_field WHERE report_id = ?",
                new String[]{String.valueOf(reportId)}, 1);
    }

    /** Caller: DynamicReportViewModel. The answer column of an existing question. */
    public int getUDType(int serverId, String reportId) {
        formDb();
        return queryInt("SELECT CAST(ud_type AS INTEGER) FROM form_field WHERE server_id = ? AND report_id = ?",
                new String[]{String.valueOf(serverId), String.valueOf(reportId)}, 0);
    }

    // ---- options (survey items) ----

    private ArrayList<SurveyItem> itemRows(String where, String... args) {
        formDb();
        return formRows("form_item", where, args.length == 0 ? null : args, "local_id",
                SurveyItem.class, SurveyItem::setLocalId);
    }

    private ContentValues itemValues(SurveyItem i) {
        ContentValues v = cv("server_id", i.getItem_id_server(), "field_id", i.getField_id_server(), "report_id", i.getReport_id(),
                "field_type", i.getField_type(), "parent_item_id", i.getParent_item_id(), "is_updated", String.valueOf(i.getIsUpdated()));
        v.put("json", FORM_GSON.toJson(i));
        return v;
    }

    /** Callers: DynamicReportViewModel (new options, downloaded ones). Same server id replaced. */
    public void saveSurveyItems(List<SurveyItem> items) {
        SQLiteDatabase d = formDb();
        for (SurveyItem i : items) {
            if (i.getItem_id_server() != null && !i.getItem_id_server().isEmpty() && !"0".equals(i.getItem_id_server())) {
                d.delete("form_item", "server_id = ?", new String[]{i.getItem_id_server()});
            }
            d.insert("form_item", null, itemValues(i));
        }
    }

    /** Caller: UploadDataItems. Marks an option uploaded with the server's id and image. */
    public int updateSurveyItems(String localId, String isUpdated, String serverId, String image) {
        for (SurveyItem i : itemRows("local_id = ?", String.valueOf(localId))) {
            i.setIsUpdated(intOf(isUpdated));
            i.setItem_id_server(serverId);
            i.setTopic_image(image);
            return formDb().update("form_item", itemValues(i), "local_id = ?", new String[]{String.valueOf(localId)});
        }
        return 0;
    }

    /** Caller: UploadDataItems. The option is the question's answer now (quiz): kept in the question's default value. */
    public int updateAnswerField(String fieldServerId, String itemServerId) {
        for (com.alnovia.alnovia.activities.SurveyFields f : fieldRows("server_id = ?", String.valueOf(fieldServerId))) {
            f.setDefault_value(itemServerId);
            return formDb().update("form_field", fieldValues(f), "server_id = ?", new String[]{String.valueOf(fieldServerId)});
        }
        return 0;
    }

    /** Caller: DynamicReportViewModelDeleteItemOnResponse. Drops the option deleted on the server. */
    public int deleteSurveyItem(String serverId) {
        return formDb().delete("form_item", "server_id = ?", new String[]{String.valueOf(serverId)});
    }

    /** Caller: DynamicReportViewModel. Options not uploaded yet. */
    public ArrayList<SurveyItem> getUnSyncSurveyItems() {
        return itemRows("is_updated = '0'");
    }

    /** Callers: DynamicReportViewModel, AdapterBarGraphs. The options of a question of a form. */
    public ArrayList<SurveyItem> getSurveyItemsForField(String fieldServerId, String reportId) {
        return itemRows("field_id = ? AND report_id = ?", String.valueOf(fieldServerId), String.valueOf(reportId));
    }

    /** Caller: HolderMultichoiceMultiSelectTwoEditText. The options of a question. */
    public ArrayList<SurveyItem> getSurveyItemsForFieldId(String fieldServerId) {
        return itemRows("field_id = ?", String.valueOf(fieldServerId));
    }

    /** Callers: HolderDropDown, HolderMultichoiceMultiSelect... The options of a question of a form (flag unused by the callers). */
    public ArrayList<SurveyItem> getSurveyItemsForFieldId(String fieldServerId, String reportId, boolean all) {
        return getSurveyItemsForField(fieldServerId, reportId);
    }

    /** Callers: HolderDropDown, HolderGender. The options of a question that depend on this option of a parent question. */
    public ArrayList<SurveyItem> getSurveyItemsForFieldIdFor(String fieldServerId, String reportId, String parentItemId) {
        return itemRows("field_id = ? AND report_id = ? AND parent_item_id = ?", String.valueOf(fieldServerId), String.valueOf(reportId),
                String.valueOf(parentItemId));
    }

    /** Caller: FieldUtilities. The options of the form's questions of this field type. */
    public ArrayList<SurveyItem> getSurveyItemsForFieldType(String fieldType, String reportId) {
        return itemRows("field_type = ? AND report_id = ?", String.valueOf(fieldType), String.valueOf(reportId));
    }

    /** Caller: HolderGenderTwoVeriable. The options of the form's questions of this type (male/female). */
    public ArrayList<SurveyItem> getSurveyItemsForFieldTypeOnlyMaleFemale(String fieldType, String reportId) {
        return itemRows("field_type = ? AND report_id = ?", String.valueOf(fieldType), String.valueOf(reportId));
    }

    // ---- filled forms (answers) ----

    private ArrayList<CallLogFormAnsBean> answerRows(String where, String... args) {
        formDb();
        return formRows("form_answer", where, args.length == 0 ? null : args, null, CallLogFormAnsBean.class, CallLogFormAnsBean::setId);
    }

    /** Caller: DynamicReportViewModel (saveResult). Stores a filled form, pending upload. */
    public long insertCallFormAnsData(CallLogFormAnsBean a) {
        ContentValues v = cv("report_id", a.getReportid(), "created_by", a.getCreated_by(), "call_date", a.getCall_date(),
                "id_card", a.getIDCard(), "server_id", a.getServer_id(), "is_updated", "0");
        v.put("json", FORM_GSON.toJson(a));
        return formDb().insert("form_answer", null, v);
    }

    /** Caller: DynamicReportViewModel. Filled forms not uploaded yet. */
    public ArrayList<CallLogFormAnsBean> getNotUploadFeedbackForm() {
        return answerRows("is_updated = '0'");
    }

    /** Caller: DynamicReportViewModel. Marks a filled form uploaded with the server's id. */
    public int updateFeedbackDetails(String serverId, String localId) {
        for (CallLogFormAnsBean a : answerRows("local_id = ?", String.valueOf(localId))) {
            a.setServer_id(serverId);
            a.setIs_updated("1");
            ContentValues v = cv("server_id", serverId, "is_updated", "1");
            v.put("json", FORM_GSON.toJson(a));
            return formDb().update("form_answer", v, "local_id = ?", new String[]{String.valueOf(localId)});
        }
        return 0;
    }

    /** Caller: DynamicReportViewModel. The forms of a heading filled on a day by a number. */
    public ArrayList<CallLogFormAnsBean> getAllCallFeedbackFormCreatedDate(int reportId, String date, String mobile) {
        return answerRows("report_id = ? AND call_date = ? AND created_by = ?", String.valueOf(reportId), date, mobile);
    }

    /** Caller: DynamicReportViewModel. The forms of a heading filled on a day. */
    public ArrayList<CallLogFormAnsBean> getAllCallFeedbackFormDateAndReportIdWise(int reportId, String date) {
        return answerRows("report_id = ? AND call_date = ?", String.valueOf(reportId), date);
    }

    /** Caller: DynamicReportViewModel. The forms of a heading. */
    public ArrayList<CallLogFormAnsBean> getAllCallFeedbackFormCreated(int reportId) {
        return answerRows("report_id = ?", String.valueOf(reportId));
    }

    /** Caller: DynamicReportViewModel. The forms of a heading whose answer in column (1-based) is value. */
    public ArrayList<CallLogFormAnsBean> getAllCallFeedbackFormCreated(int reportId, String column, String value) {
        ArrayList<CallLogFormAnsBean> out = new ArrayList<>();
        for (CallLogFormAnsBean a : getAllCallFeedbackFormCreated(reportId)) {
            if (String.valueOf(value).equals(a.getAnswer(intOf(column) - 1))) out.add(a);
        }
        return out;
    }

    /** Caller: DynamicReportViewModel. The forms filled on a day. */
    public ArrayList<CallLogFormAnsBean> getAllCallFeedbackFormCreated(String date) {
        return answerRows("call_date = ?", date);
    }

    /** Caller: DynamicReportViewModel. The forms a number filled on a day. */
    public ArrayList<CallLogFormAnsBean> getAllCallFeedbackFormByDateAndStaff(String date, String mobile) {
        return answerRows("call_date = ? AND created_by = ?", date, mobile);
    }

    /**
     * Callers: HolderPannelPage, HolderRange, HolderDescriptivePage, HolderImage. The latest answer to a
     * question of a form filled for a voter (id card), or null.
     */
    public String getValueForField(String reportId, String fieldServerId, String filledFor) {
        com.alnovia.alnovia.activities.SurveyFields f = getSurveyFieldsByFieldId(fieldServerId);
        if (f == null || f.getUd_type() == null || f.getUd_type().isEmpty()) {
            return null;
        }
        ArrayList<CallLogFormAnsBean> list = answerRows("report_id = ? AND id_card = ?", String.valueOf(reportId), String.valueOf(filledFor));
        return list.isEmpty() ? null : list.get(list.size() - 1).getAnswer(intOf(f.getUd_type()) - 1);
    }

    /** Caller: FieldUtilities. The latest answer to a question of a form in any filled form, or "". */
    public String getValueForField(String reportId, String fieldServerId) {
        com.alnovia.alnovia.activities.SurveyFields f = getSurveyFieldsByFieldId(fieldServerId);
        if (f == null || f.getUd_type() == null || f.getUd_type().isEmpty()) {
            return "";
        }
        ArrayList<CallLogFormAnsBean> list = answerRows("report_id = ?", String.valueOf(reportId));
        String value = list.isEmpty() ? null : list.get(list.size() - 1).getAnswer(intOf(f.getUd_type()) - 1);
        return value == null ? "" : value;
    }

    /** Caller: AdapterBarGraphs. How many filled forms picked this option as the answer in column udType. */
    public int getCountOfAnswer(int udType, String reportId, String itemServerId) {
        int count = 0;
        for (CallLogFormAnsBean a : answerRows("report_id = ?", String.valueOf(reportId))) {
            String answer = a.getAnswer(udType - 1);
            if (answer != null && java.util.Arrays.asList(answer.split("\\s*,\\s*")).contains(itemServerId)) count++;
        }
        return count;
    }

    // ---- QR short links and CSV-integrated links ----

    /** Caller: DynamicReportViewModel. A QR short link made here, or one downloaded (same server id replaced). */
    public long insertQRCode(QRCodeBean q) {
        SQLiteDatabase d = formDb();
        if (q.getServerID() != null && q.getServerID() != 0) d.delete("form_qr", "server_id = ?", new String[]{s(q.getServerID())});
        ContentValues v = cv("server_id", s(q.getServerID()), "created_by", q.getCreatedBy(), "is_updated", s(q.getIsUpdated()));
        v.put("json", FORM_GSON.toJson(q));
        return d.insert("form_qr", null, v);
    }

    /** Caller: UploadQRCodeData. */
    public int updateQRCode(String localId, String isUpdated, String serverId) {
        for (QRCodeBean q : formRows("form_qr", "local_id = ?", new String[]{String.valueOf(localId)}, null, QRCodeBean.class, null)) {
            q.setServerID(intOf(serverId));
            q.setIsUpdated(intOf(isUpdated));
            ContentValues v = cv("server_id", serverId, "is_updated", isUpdated);
            v.put("json", FORM_GSON.toJson(q));
            return formDb().update("form_qr", v, "local_id = ?", new String[]{String.valueOf(localId)});
        }
        return 0;
    }

    /** Caller: DynamicReportViewModel. QR links not uploaded yet. */
    public ArrayList<QRCodeBean> getUnQRCode() {
        return formRows("form_qr", "is_updated = '0'", null, null, QRCodeBean.class, (q, id) -> q.setLocalId(id));
    }

    /** Caller: DynamicReportViewModel. QR links made by this number. */
    public ArrayList<QRCodeBean> getShortLinksByCreatedBy(String mobile) {
        return formRows("form_qr", "created_by = ?", new String[]{String.valueOf(mobile)}, null, QRCodeBean.class, (q, id) -> q.setLocalId(id));
    }

    /** Caller: DynamicReportViewModel. The QR link with this server id, or null. */
    public QRCodeBean getShortLinksByServerId(int serverId) {
        ArrayList<QRCodeBean> list = formRows("form_qr", "server_id = ?", new String[]{String.valueOf(serverId)}, null, QRCodeBean.class,
                (q, id) -> q.setLocalId(id));
        return list.isEmpty() ? null : list.get(0);
    }

    /** Caller: DynamicReportViewModel. A link of a QR form to a CSV list, pending upload. */
    public long insertIntegratedLink(IntegrationLinkBean l) {
        ContentValues v = cv("server_id", s(l.getServerID()), "created_by", l.getCreatedBy(), "is_updated", s(l.getIsUpdated()));
        v.put("json", FORM_GSON.toJson(l));
        return formDb().insert("form_link", null, v);
    }

    /** Caller: UploadIntegratedLink. */
    public int updateIntegratedLink(String localId, String isUpdated, String serverId) {
        for (IntegrationLinkBean l : formRows("form_link", "local_id = ?", new String[]{String.valueOf(localId)}, null, IntegrationLinkBean.class, null)) {
            l.setServerID(intOf(serverId));
            l.setIsUpdated(intOf(isUpdated));
            ContentValues v = cv("server_id", serverId, "is_updated", isUpdated);
            v.put("json", FORM_GSON.toJson(l));
            return formDb().update("form_link", v, "local_id = ?", new String[]{String.valueOf(localId)});
        }
        return 0;
    }

    /** Caller: DynamicReportViewModel. Links not uploaded yet. */
    public ArrayList<IntegrationLinkBean> getUnIntegratedLink() {
        return formRows("form_link", "is_updated = '0'", null, null, IntegrationLinkBean.class, (l, id) -> l.setLocalId(id));
    }


    // ===================================================================================
    // Part: Team, dashboards and reports
    // Tables: ADD_NUMBER (the team members, columns of BaseColumn.ADDNUMBERTABLE) and ROLE_DEFINE
    // ===================================================================================
    public static final String TABLE_NAME_ADD_NUMBER = "ADD_NUMBER";
    public static final String TABLE_NAME_ROLE_DEFINE = "ROLE_DEFINE";
    /** ROLE_DEFINE.createddate: when the role was defined here (yyyy-MM-dd HH:mm:ss). */
    public static final String ROLE_CREATED_DATE = "createddate";

    private static String tableCreateAddNumber() {
        StringBuilder sb = new StringBuilder("create table if not exists " + TABLE_NAME_ADD_NUMBER + "("
                + BaseColumn.ADDNUMBERTABLE._ID + " integer primary key autoincrement");
        for (String column : new String[]{BaseColumn.ADDNUMBERTABLE.MOBILENO, BaseColumn.ADDNUMBERTABLE.TYPE,
                BaseColumn.ADDNUMBERTABLE.USERMOBILE, BaseColumn.ADDNUMBERTABLE.IMEI, BaseColumn.ADDNUMBERTABLE.REFNAME,
                BaseColumn.ADDNUMBERTABLE.BOOTHNO, BaseColumn.ADDNUMBERTABLE.ACTIVE, BaseColumn.ADDNUMBERTABLE.PARTNO,
                BaseColumn.ADDNUMBERTABLE.DESIGNATION, BaseColumn.ADDNUMBERTABLE.ADD_UNDER, BaseColumn.ADDNUMBERTABLE.ADD_UNDER_NAME,
                BaseColumn.ADDNUMBERTABLE.ROLE, BaseColumn.ADDNUMBERTABLE.APP_HIDDEN_MENU, BaseColumn.ADDNUMBERTABLE.ADD_UNDER_ROLE,
                BaseColumn.ADDNUMBERTABLE.VOTER_RANGE, BaseColumn.ADDNUMBERTABLE.ROLEID, BaseColumn.ADDNUMBERTABLE.ROLENAME,
                BaseColumn.ADDNUMBERTABLE.WARD_NO, BaseColumn.ADDNUMBERTABLE.RECORDTYPE, BaseColumn.ADDNUMBERTABLE.SERVERID,
                BaseColumn.ADDNUMBERTABLE.STATUS, BaseColumn.ADDNUMBERTABLE.ACNO, BaseColumn.ADDNUMBERTABLE.JOIN_LINK,
                BaseColumn.ADDNUMBERTABLE.FLAGLINKTHROUGH, BaseColumn.ADDNUMBERTABLE.APP_INSTALL_STATUS,
                BaseColumn.ADDNUMBERTABLE.CREATED_DATE}) {
            sb.append(", ").append(column).append(" text");
        }
        return sb.append(");").toString();
    }

    private static final String TABLE_CREATE_ROLE_DEFINE = "create table if not exists " + TABLE_NAME_ROLE_DEFINE + "("
            + BaseColumn.ROLE_DEFINE.COLUMN_ID + " integer primary key autoincrement, "
            + BaseColumn.ROLE_DEFINE.COLUMN_SERVER_ID + " text, " + BaseColumn.ROLE_DEFINE.COLUMN_PARENT_ID + " text, "
            + BaseColumn.ROLE_DEFINE.COLUMN_STATUS + " text, " + BaseColumn.ROLE_DEFINE.COLUMN_ROLE + " text, "
            + BaseColumn.ROLE_DEFINE.COLUMN_ROLE_NAME + " text, " + BaseColumn.ROLE_DEFINE.COLUMN_CREATED_BY + " text, "
            + BaseColumn.ROLE_DEFINE.COLUMN_BRANCH + " text, " + ROLE_CREATED_DATE + " text);";

    private boolean teamTablesMade;

    private SQLiteDatabase teamDb() {
        SQLiteDatabase d = db();
        if (!teamTablesMade) {
            d.execSQL(tableCreateAddNumber());
            d.execSQL(TABLE_CREATE_ROLE_DEFINE);
            teamTablesMade = true;
        }
        return d;
    }

    private static String col(Cursor c, String name) {
        int i = c.getColumnIndex(name);
        return i < 0 || c.isNull(i) ? null : c.getString(i);
    }

    // ---- team members (AddTeamMemberActivity, ManageTeamFragment/Activity, DownloadPendingUsersManager,
    //      AddRepresentativeNewActivity) ----

    /**
     * Saves a member row (AddTeamMemberActivity, AddRepresentativeNewActivity). edit=true rewrites
     * the row localId. New rows have no server id and status "" until the upload answers; that
     * makes them the "unsynced" rows. Returns the row id (or rows changed when editing).
     */
    public long insertNumber1(String mobileNo, String type, String userMobile, String imei, String refName,
                              String boothNo, String active, String partNo, boolean edit, String localId,
                              String designation, String addUnder, String addUnderName, String role,
                              String appHiddenMenu, String branch, String voterRange, String roleId,
                              String roleName, String wardNo) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ADDNUMBERTABLE.MOBILENO, mobileNo);
        v.put(BaseColumn.ADDNUMBERTABLE.TYPE, type);
        v.put(BaseColumn.ADDNUMBERTABLE.USERMOBILE, userMobile);
        v.put(BaseColumn.ADDNUMBERTABLE.IMEI, imei);
        v.put(BaseColumn.ADDNUMBERTABLE.REFNAME, refName);
        v.put(BaseColumn.ADDNUMBERTABLE.BOOTHNO, boothNo);
        v.put(BaseColumn.ADDNUMBERTABLE.ACTIVE, active);
        v.put(BaseColumn.ADDNUMBERTABLE.PARTNO, partNo);
        v.put(BaseColumn.ADDNUMBERTABLE.DESIGNATION, designation);
        v.put(BaseColumn.ADDNUMBERTABLE.ADD_UNDER, addUnder);
        v.put(BaseColumn.ADDNUMBERTABLE.ADD_UNDER_NAME, addUnderName);
        v.put(BaseColumn.ADDNUMBERTABLE.ROLE, role);
        v.put(BaseColumn.ADDNUMBERTABLE.APP_HIDDEN_MENU, appHiddenMenu);
        v.put(BaseColumn.ADDNUMBERTABLE.ADD_UNDER_ROLE, branch);
        v.put(BaseColumn.ADDNUMBERTABLE.VOTER_RANGE, voterRange);
        v.put(BaseColumn.ADDNUMBERTABLE.ROLEID, roleId);
        v.put(BaseColumn.ADDNUMBERTABLE.ROLENAME, roleName);
        v.put(BaseColumn.ADDNUMBERTABLE.WARD_NO, wardNo);
        if (edit) {
            return teamDb().update(TABLE_NAME_ADD_NUMBER, v, BaseColumn.ADDNUMBERTABLE._ID + "=?", new String[]{localId});
        }
        v.put(BaseColumn.ADDNUMBERTABLE.RECORDTYPE, "0");
        v.put(BaseColumn.ADDNUMBERTABLE.SERVERID, "");
        v.put(BaseColumn.ADDNUMBERTABLE.STATUS, "");
        v.put(BaseColumn.ADDNUMBERTABLE.CREATED_DATE, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
        return teamDb().insert(TABLE_NAME_ADD_NUMBER, null, v);
    }

    /** After the server added the unsynced member: stores its record type, approval status and user id. */
    public int updateAddNumberRecordsNEW(String recordType, String approvalStatus, String userId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ADDNUMBERTABLE.RECORDTYPE, recordType);
        v.put(BaseColumn.ADDNUMBERTABLE.STATUS, approvalStatus);
        v.put(BaseColumn.ADDNUMBERTABLE.SERVERID, userId);
        return teamDb().update(TABLE_NAME_ADD_NUMBER, v, "ifnull(" + BaseColumn.ADDNUMBERTABLE.SERVERID + ",'')=''", null);
    }

    /** Drops the member rows the server never took (no server id). */
    public int DeleteUnSyncData() {
        return teamDb().delete(TABLE_NAME_ADD_NUMBER, "ifnull(" + BaseColumn.ADDNUMBERTABLE.SERVERID + ",'')=''", null);
    }

    /** Members saved on this phone, unsynced ones included. */
    public int getCountOfRepresentative() {
        teamDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER, null, 0);
    }

    /**
     * Members of one base role ("-1" higher authority, "0" campaign manager, "1" ward incharge,
     * "2" part head, "3" surveyor ...); "" counts every member.
     */
    public int getCountOfRepresentativeNEW(String role) {
        teamDb();
        if (role == null || role.isEmpty()) {
            return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER, null, 0);
        }
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + BaseColumn.ADDNUMBERTABLE.ROLE + "=?",
                new String[]{role}, 0);
    }

    /** Members the user's plans allow: the groups bought under purchase type limitCode ("30"). */
    public int getNoOfRepresentative(String limitCode, String referenceUserId) {
        return queryInt("SELECT SUM(CAST(" + BaseColumn.Recharge_Wallet_Cols.NOOFGROUPS + " AS INTEGER)) FROM "
                        + TABLE_NAME_RECHARGE_WALLET + " WHERE " + BaseColumn.Recharge_Wallet_Cols.PURCHASE_TYPE + "=? AND "
                        + BaseColumn.Recharge_Wallet_Cols.REFERNCE_USER_ID + "=?",
                new String[]{String.valueOf(limitCode), String.valueOf(referenceUserId)}, 0);
    }

    /**
     * Saves (or refreshes by user id) a member downloaded from Auth/all-status-v3-ref
     * (DownloadPendingUsersManager). Returns the row id, or the rows updated.
     */
    public long saveTeamMember(com.alnovia.alnovia.apis.beans.UserDataResponse.User u) {
        ContentValues v = new ContentValues();
        String name = u.getFullName() != null ? u.getFullName()
                : ((u.getFirstName() == null ? "" : u.getFirstName()) + " " + (u.getLastName() == null ? "" : u.getLastName())).trim();
        v.put(BaseColumn.ADDNUMBERTABLE.MOBILENO, u.getMobileNumber());
        v.put(BaseColumn.ADDNUMBERTABLE.REFNAME, name);
        v.put(BaseColumn.ADDNUMBERTABLE.ROLE, String.valueOf(u.getRoleId()));
        v.put(BaseColumn.ADDNUMBERTABLE.ROLEID, String.valueOf(u.getMappingRoleId()));
        v.put(BaseColumn.ADDNUMBERTABLE.ROLENAME, u.getMappingRoleName());
        v.put(BaseColumn.ADDNUMBERTABLE.PARTNO, u.getPartNo());
        v.put(BaseColumn.ADDNUMBERTABLE.BOOTHNO, u.getBoothNo() == 0 ? "" : String.valueOf(u.getBoothNo()));
        v.put(BaseColumn.ADDNUMBERTABLE.WARD_NO, u.getWardNo());
        v.put(BaseColumn.ADDNUMBERTABLE.STATUS, u.isBanned() ? "Blocked" : u.getStatus());
        v.put(BaseColumn.ADDNUMBERTABLE.SERVERID, u.getUserId());
        v.put(BaseColumn.ADDNUMBERTABLE.ADD_UNDER_NAME, u.getReferenceName());
        v.put(BaseColumn.ADDNUMBERTABLE.ADD_UNDER_ROLE, u.getBranch());
        v.put(BaseColumn.ADDNUMBERTABLE.RECORDTYPE, "1");
        v.put(BaseColumn.ADDNUMBERTABLE.CREATED_DATE, u.getCreatedAt());
        int n = teamDb().update(TABLE_NAME_ADD_NUMBER, v, BaseColumn.ADDNUMBERTABLE.SERVERID + "=?", new String[]{u.getUserId()});
        return n > 0 ? n : teamDb().insert(TABLE_NAME_ADD_NUMBER, null, v);
    }

    /**
     * The team list of the team tab: members whose name or mobile contains search, of one base
     * role; roleId "-2" (or empty) is every role. Newest first.
     */
    public java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens> getAllAddNumberBeensNEW(String search, String roleId) {
        StringBuilder where = new StringBuilder(" WHERE 1=1");
        java.util.List<String> args = new java.util.ArrayList<>();
        if (search != null && !search.trim().isEmpty()) {
            where.append(" AND (" + BaseColumn.ADDNUMBERTABLE.REFNAME + " LIKE ? OR " + BaseColumn.ADDNUMBERTABLE.MOBILENO + " LIKE ?)");
            args.add("%" + search.trim() + "%");
            args.add("%" + search.trim() + "%");
        }
        if (roleId != null && !roleId.isEmpty() && !roleId.equals("-2")) {
            where.append(" AND " + BaseColumn.ADDNUMBERTABLE.ROLE + "=?");
            args.add(roleId);
        }
        java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens> list = new java.util.ArrayList<>();
        Cursor c = teamDb().rawQuery("SELECT * FROM " + TABLE_NAME_ADD_NUMBER + where + " ORDER BY "
                + BaseColumn.ADDNUMBERTABLE._ID + " DESC", args.toArray(new String[0]));
        try {
            while (c.moveToNext()) {
                list.add(addNumberBeen(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    private static com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens addNumberBeen(Cursor c) {
        com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens b = new com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens();
        b.setId(col(c, BaseColumn.ADDNUMBERTABLE._ID));
        b.setMOBILENO(col(c, BaseColumn.ADDNUMBERTABLE.MOBILENO) == null ? "" : col(c, BaseColumn.ADDNUMBERTABLE.MOBILENO));
        b.setREFNAME(col(c, BaseColumn.ADDNUMBERTABLE.REFNAME));
        b.setFullName(col(c, BaseColumn.ADDNUMBERTABLE.REFNAME));
        b.setTYPE(col(c, BaseColumn.ADDNUMBERTABLE.TYPE));
        b.setIMEI(col(c, BaseColumn.ADDNUMBERTABLE.IMEI));
        b.setUSERMOBILE(col(c, BaseColumn.ADDNUMBERTABLE.USERMOBILE));
        b.setSTATUS(col(c, BaseColumn.ADDNUMBERTABLE.STATUS));
        b.setRECORDTYPE(col(c, BaseColumn.ADDNUMBERTABLE.RECORDTYPE));
        b.setSERVERID(col(c, BaseColumn.ADDNUMBERTABLE.SERVERID));
        b.setACTIVE(col(c, BaseColumn.ADDNUMBERTABLE.ACTIVE));
        b.setDesignation(col(c, BaseColumn.ADDNUMBERTABLE.DESIGNATION));
        b.setAdd_under(col(c, BaseColumn.ADDNUMBERTABLE.ADD_UNDER));
        b.setAdd_under_name(col(c, BaseColumn.ADDNUMBERTABLE.ADD_UNDER_NAME));
        b.setAdd_under_role(col(c, BaseColumn.ADDNUMBERTABLE.ADD_UNDER_ROLE));
        b.setRole(col(c, BaseColumn.ADDNUMBERTABLE.ROLE));
        b.setRoleId(col(c, BaseColumn.ADDNUMBERTABLE.ROLEID));
        b.setRoleName(col(c, BaseColumn.ADDNUMBERTABLE.ROLENAME));
        b.setAppHidden(col(c, BaseColumn.ADDNUMBERTABLE.APP_HIDDEN_MENU));
        b.setPARTNO(col(c, BaseColumn.ADDNUMBERTABLE.PARTNO));
        b.setBoothno(col(c, BaseColumn.ADDNUMBERTABLE.BOOTHNO));
        b.setWardno(col(c, BaseColumn.ADDNUMBERTABLE.WARD_NO));
        b.setACNO(col(c, BaseColumn.ADDNUMBERTABLE.ACNO));
        b.setTokenlink(col(c, BaseColumn.ADDNUMBERTABLE.JOIN_LINK));
        b.setFlagLinkThrough(col(c, BaseColumn.ADDNUMBERTABLE.FLAGLINKTHROUGH));
        b.setAppInstallStatus(col(c, BaseColumn.ADDNUMBERTABLE.APP_INSTALL_STATUS));
        b.setCreatedDate(col(c, BaseColumn.ADDNUMBERTABLE.CREATED_DATE));
        return b;
    }

    /** After approving or rejecting a member (ManageTeamFragment/Activity): drops its local row. */
    public int deleteAddNumberStatus(String serverId) {
        return teamDb().delete(TABLE_NAME_ADD_NUMBER, BaseColumn.ADDNUMBERTABLE.SERVERID + "=?", new String[]{serverId});
    }

    /** After the server deactivated the member (UpdateRepresentative). */
    public int deleteReprentative(String serverId, String mobileNo) {
        return teamDb().delete(TABLE_NAME_ADD_NUMBER, BaseColumn.ADDNUMBERTABLE.SERVERID + "=? AND " + BaseColumn.ADDNUMBERTABLE.MOBILENO
                + "=?", new String[]{serverId, mobileNo});
    }

    /** CheckAppInstallUsingMobNo: whether each member installed the app ("1") or not ("0"), by mobile number. */
    public void updateAppStatus(List<com.alnovia.alnovia.managementnew.truevoter.beens.BeanIsAppInstallAlnovia> list) {
        for (com.alnovia.alnovia.managementnew.truevoter.beens.BeanIsAppInstallAlnovia b : list) {
            teamDb().update(TABLE_NAME_ADD_NUMBER, cv(BaseColumn.ADDNUMBERTABLE.APP_INSTALL_STATUS, b.getIsInstalled()),
                    BaseColumn.ADDNUMBERTABLE.MOBILENO + "=?", new String[]{String.valueOf(b.getUserMobileNo())});
        }
    }

    // ---- roles (ActivityDefineRoleNew, RoleUploadDownload, AdapterRoles, TeamAdapter, AddTeamMemberActivity) ----

    /**
     * Saves a role. A role with a server id already present is refreshed, not duplicated.
     * status "0" = defined here and not uploaded yet, "1" = known to the server.
     */
    public long insertRole(String serverId, String parentId, String status, String role, String roleName,
                           String createdBy, String branch) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ROLE_DEFINE.COLUMN_SERVER_ID, serverId);
        v.put(BaseColumn.ROLE_DEFINE.COLUMN_PARENT_ID, parentId);
        v.put(BaseColumn.ROLE_DEFINE.COLUMN_STATUS, status);
        v.put(BaseColumn.ROLE_DEFINE.COLUMN_ROLE, role);
        v.put(BaseColumn.ROLE_DEFINE.COLUMN_ROLE_NAME, roleName);
        v.put(BaseColumn.ROLE_DEFINE.COLUMN_CREATED_BY, createdBy);
        v.put(BaseColumn.ROLE_DEFINE.COLUMN_BRANCH, branch);
        if (serverId != null && !serverId.isEmpty() && !serverId.equals("0")) {
            int n = teamDb().update(TABLE_NAME_ROLE_DEFINE, v, BaseColumn.ROLE_DEFINE.COLUMN_SERVER_ID + "=?", new String[]{serverId});
            if (n > 0) return n;
        }
        v.put(ROLE_CREATED_DATE, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
        return teamDb().insert(TABLE_NAME_ROLE_DEFINE, null, v);
    }

    private java.util.ArrayList<com.alnovia.alnovia.addrepresentative.beans.DefineRole> roles(String where, String[] args) {
        java.util.ArrayList<com.alnovia.alnovia.addrepresentative.beans.DefineRole> list = new java.util.ArrayList<>();
        Cursor c = teamDb().rawQuery("SELECT * FROM " + TABLE_NAME_ROLE_DEFINE + (where == null ? "" : " WHERE " + where)
                + " ORDER BY " + BaseColumn.ROLE_DEFINE.COLUMN_ID, args);
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.addrepresentative.beans.DefineRole r = new com.alnovia.alnovia.addrepresentative.beans.DefineRole();
                r.setId(c.getInt(c.getColumnIndexOrThrow(BaseColumn.ROLE_DEFINE.COLUMN_ID)));
                r.setServerId(col(c, BaseColumn.ROLE_DEFINE.COLUMN_SERVER_ID));
                r.setParentId(col(c, BaseColumn.ROLE_DEFINE.COLUMN_PARENT_ID));
                r.setStatus(col(c, BaseColumn.ROLE_DEFINE.COLUMN_STATUS));
                r.setRole(col(c, BaseColumn.ROLE_DEFINE.COLUMN_ROLE));
                r.setRoleName(col(c, BaseColumn.ROLE_DEFINE.COLUMN_ROLE_NAME));
                r.setCreatedBy(col(c, BaseColumn.ROLE_DEFINE.COLUMN_CREATED_BY));
                r.setBranch(col(c, BaseColumn.ROLE_DEFINE.COLUMN_BRANCH));
                r.setCreatedDate(col(c, ROLE_CREATED_DATE));
                list.add(r);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Every role defined (ActivityDefineRoleNew: the "add under" choices). */
    public java.util.ArrayList<com.alnovia.alnovia.addrepresentative.beans.DefineRole> getAllRoles(String role) {
        return roles(null, null);
    }

    /** The roles defined for one base role (ActivityDefineRoleNew's list). */
    public java.util.ArrayList<com.alnovia.alnovia.addrepresentative.beans.DefineRole> getAllRolesWise(String role) {
        return roles(BaseColumn.ROLE_DEFINE.COLUMN_ROLE + "=?", new String[]{String.valueOf(role)});
    }

    /** The roles of one base role that the server knows (they have a server id), for choosing a member's role. */
    public java.util.ArrayList<com.alnovia.alnovia.addrepresentative.beans.DefineRole> getAllRolesWise1(String role) {
        return roles(BaseColumn.ROLE_DEFINE.COLUMN_ROLE + "=? AND ifnull(" + BaseColumn.ROLE_DEFINE.COLUMN_SERVER_ID
                + ",'') NOT IN ('','0')", new String[]{String.valueOf(role)});
    }

    public boolean isRoleNameExists(String roleName) {
        teamDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ROLE_DEFINE + " WHERE lower(" + BaseColumn.ROLE_DEFINE.COLUMN_ROLE_NAME
                + ")=lower(?)", new String[]{String.valueOf(roleName).trim()}, 0) > 0;
    }

    /** The role a member's role id (the role mapping's server id) names, or null. */
    public com.alnovia.alnovia.addrepresentative.beans.DefineRole getRoleDetails(String serverId) {
        java.util.ArrayList<com.alnovia.alnovia.addrepresentative.beans.DefineRole> l =
                roles(BaseColumn.ROLE_DEFINE.COLUMN_SERVER_ID + "=?", new String[]{String.valueOf(serverId)});
        return l.isEmpty() ? null : l.get(0);
    }

    /** The role a role was added under, by the parent's server id, or null. */
    public com.alnovia.alnovia.addrepresentative.beans.DefineRole getParentRoleDetails(String parentId) {
        return getRoleDetails(parentId);
    }

    /** Roles defined here and not uploaded yet, in the form Auth/upload-new-role takes. */
    public java.util.List<com.alnovia.alnovia.addrepresentative.beans.RoleData> getUnSyncAllRoles() {
        java.util.List<com.alnovia.alnovia.addrepresentative.beans.RoleData> list = new java.util.ArrayList<>();
        for (com.alnovia.alnovia.addrepresentative.beans.DefineRole r : roles(BaseColumn.ROLE_DEFINE.COLUMN_STATUS + "='0'", null)) {
            com.alnovia.alnovia.addrepresentative.beans.RoleData d = new com.alnovia.alnovia.addrepresentative.beans.RoleData();
            d.setLocalId(r.getId());
            d.setServerId(0);
            d.setParentRoleId(toInt(r.getParentId()));
            d.setRoleId(toInt(r.getRole()));
            d.setRoleName(r.getRoleName());
            d.setBranch(r.getBranch());
            list.add(d);
        }
        return list;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** After the upload: the server's id for the local role localId; the role counts as synced. */
    public int updateRoleSerialId(int serverId, int localId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ROLE_DEFINE.COLUMN_SERVER_ID, String.valueOf(serverId));
        v.put(BaseColumn.ROLE_DEFINE.COLUMN_STATUS, "1");
        return teamDb().update(TABLE_NAME_ROLE_DEFINE, v, BaseColumn.ROLE_DEFINE.COLUMN_ID + "=?", new String[]{String.valueOf(localId)});
    }

    // ---- parts, wards and booths of the downloaded ward database (team and dashboard screens) ----

    /** Parts of the ward database: partNumber, partName, acNumber (ManageTeam*, FragmentDashBoard, NotAssignActivity). */
    public Cursor getPartNamesByLocation() {
        return db().rawQuery("SELECT DISTINCT " + BaseColumn.PART_NAME.PART_NUMBER + " AS partNumber, "
                + BaseColumn.PART_NAME.PART_NAME + " AS partName, " + BaseColumn.PART_NAME.AC_NUMBER + " AS acNumber FROM "
                + TABLE_NAME_PART_NAME + " ORDER BY " + BaseColumn.PART_NAME.PART_NUMBER, null);
    }

    /** The name of a part of the ward database, "" when unknown. */
    public String getPartName(String partNo) {
        return queryString("SELECT " + BaseColumn.PART_NAME.PART_NAME + " FROM " + TABLE_NAME_PART_NAME + " WHERE "
                + BaseColumn.PART_NAME.PART_NUMBER + "=?", new String[]{String.valueOf(partNo).trim()}, "");
    }

    /** Part number to part name. */
    public java.util.HashMap<String, String> getAllPartIdNameMap() {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        Cursor c = getPartNamesByLocation();
        try {
            while (c.moveToNext()) {
                map.put(c.getString(0), c.getString(1));
            }
        } finally {
            c.close();
        }
        return map;
    }

    private java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen> acParts() {
        java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen> list = new java.util.ArrayList<>();
        Cursor c = getPartNamesByLocation();
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen b = new com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen();
                b.setPartNo(c.getString(0));
                b.setPartName(c.getString(1));
                b.setAcNo(c.getString(2));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Parts with their AC, for the part pickers (AddTeamMemberActivity). */
    public java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen> getGroupByPartNo() {
        return acParts();
    }

    /** Parts with their AC (ManageTeamActivity). */
    public java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen> getPartNo() {
        return acParts();
    }

    /** The AC and parts of the ward database; the first row gives the AC (ManageTeam*, NotAssignActivity). */
    public java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen> getAcPartNumber() {
        return acParts();
    }

    /** Wards the voters of the ward database are allocated to. */
    public java.util.ArrayList<String> getDistinctAllocatedWards() {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        Cursor c = db().rawQuery("SELECT DISTINCT " + BaseColumn.Search.ALLOCATED_WARD + " FROM " + TABLE_NAME_VOTER_LIST
                + " WHERE ifnull(" + BaseColumn.Search.ALLOCATED_WARD + ",'')<>'' ORDER BY CAST(" + BaseColumn.Search.ALLOCATED_WARD
                + " AS INTEGER)", null);
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- home dashboard counts from the ward database (FragmentDashBoard) ----

    /** All voters of the ward database, as text. */
    public String getTotalVoters() {
        return String.valueOf(queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST, null, 0));
    }

    /** Voters of one gender ("M", "F", "O": anything not M or F), as text. */
    public String getSexCount(String sex) {
        if ("O".equalsIgnoreCase(sex)) {
            return String.valueOf(queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE upper(substr(ifnull("
                    + BaseColumn.Search.SEX + ",''),1,1)) NOT IN ('M','F')", null, 0));
        }
        return String.valueOf(queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE upper(substr(ifnull("
                + BaseColumn.Search.SEX + ",''),1,1))=upper(?)", new String[]{String.valueOf(sex)}, 0));
    }

    /** Voters of an AC part ("0" or "" = every part), as text. */
    public String getTotalVoters(String acNo, String partNo) {
        if (partNo == null || partNo.isEmpty() || partNo.equals("0")) {
            return getTotalVoters();
        }
        return String.valueOf(queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.Search.PART_NO + "=?",
                new String[]{partNo}, 0));
    }

    private static final String SURVEY_PART_WHERE = " WHERE (?='0' OR ?='' OR " + BaseColumn.UpdateVoterList.PART_NO + "=?)";

    /** Surveyed voters (rows of UpdateVoterLIst) of a part ("0" = every part), as text; type is the dashboard type and does not narrow. */
    public String getUpdatedTotalVoters(String acNo, String partNo, int type) {
        String p = partNo == null ? "0" : partNo;
        return String.valueOf(queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_UpdateVoterLIst + SURVEY_PART_WHERE,
                new String[]{p, p, p}, 0));
    }

    /** Surveyed voters of a part with a voter status (1 dead, 2 shifted, 3 deleted, 4 bogus, 5 residing), as text. */
    public String getVoterStatusCount(int status, String partNo, int type) {
        String p = partNo == null ? "0" : partNo;
        return String.valueOf(queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_UpdateVoterLIst + SURVEY_PART_WHERE + " AND "
                + BaseColumn.UpdateVoterList.VOTER_STATUS + "=?", new String[]{p, p, p, String.valueOf(status)}, 0));
    }

    /** Surveyed voters of a part with a support colour ("1" to "4"), as text. */
    public String getColorCount(String color, String partNo, int type) {
        String p = partNo == null ? "0" : partNo;
        return String.valueOf(queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_UpdateVoterLIst + SURVEY_PART_WHERE + " AND "
                + BaseColumn.UpdateVoterList.COLORCHANGE + "=?", new String[]{p, p, p, String.valueOf(color)}, 0));
    }

    /** The AC parts of the ward database, as the dashboard part spinner takes them. */
    public java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean> getPartNoByAc() {
        java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean> list = new java.util.ArrayList<>();
        for (com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen p : acParts()) {
            com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean b = new com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean();
            b.setAc_no(p.getAcNo());
            b.setPart_no(p.getPartNo());
            list.add(b);
        }
        return list;
    }

    // ---- surveyed-part report (SurveyedSectionAddressActivity) ----

    /** Voters of one part of the ward database. */
    public int getVoterCOunt(String acNo, String partNo) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.Search.PART_NO + "=?",
                new String[]{String.valueOf(partNo)}, 0);
    }

    /** Section addresses (house blocks) of one AC part. */
    public int getSectionAddressTotalCountByAcAndPart(String acNo, String partNo) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_SECTION_ADDRESS_VOTER + " WHERE "
                + BaseColumn.SectionAddressCols.AC_NO + "=? AND " + BaseColumn.SectionAddressCols.PART_NO + "=?",
                new String[]{String.valueOf(acNo), String.valueOf(partNo)}, 0);
    }

    // ---- section-address reports (job 50: ActivitySectionAddressReport, ActivitySectionAddress) ----

    private java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean> sectionAddresses(String where, String[] args) {
        String s = TABLE_NAME_SECTION_ADDRESS_VOTER;
        Cursor c = db().rawQuery("SELECT " + BaseColumn.SectionAddressCols.AC_NO + ", " + BaseColumn.SectionAddressCols.PART_NO + ", "
                + BaseColumn.SectionAddressCols.SEC_NO + ", " + BaseColumn.SectionAddressCols.SEC_NAME_EN + ", "
                + BaseColumn.SectionAddressCols.SEC_NAME_M + " FROM " + s + where + " ORDER BY CAST(" + BaseColumn.SectionAddressCols.AC_NO
                + " AS INTEGER), CAST(" + BaseColumn.SectionAddressCols.PART_NO + " AS INTEGER), CAST("
                + BaseColumn.SectionAddressCols.SEC_NO + " AS INTEGER)", args);
        java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean> list = new java.util.ArrayList<>();
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean b = new com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean();
                b.setACNOtext(c.getString(0));
                b.setPART_NO(c.getString(1));
                b.setSection_no(c.getString(2));
                b.setSection(c.isNull(3) || c.getString(3).isEmpty() ? c.getString(4) : c.getString(3));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Caller: ActivitySectionAddressReport. Every section address of the ward database (AC, part, section, address). */
    public java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean> getSectionAddress() {
        return sectionAddresses("", null);
    }

    /** Caller: ActivitySectionAddress. The section addresses of one AC part. */
    public java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean> getSectionWiseAddressBy(String acNo, String partNo) {
        return sectionAddresses(" WHERE " + BaseColumn.SectionAddressCols.AC_NO + "=? AND " + BaseColumn.SectionAddressCols.PART_NO + "=?",
                new String[]{String.valueOf(acNo), String.valueOf(partNo)});
    }

    /** Caller: ActivitySectionAddressReport (report "Count" column). The section addresses of that AC part. */
    public int getSectionAddressCount(String acNo, String partNo) {
        return getSectionAddressTotalCountByAcAndPart(acNo, partNo);
    }

    // ---- voter-list exports (job 51: ExportPdfActivity, VoterCsvGenerator) ----

    /**
     * Caller: ExportPdfActivity. One page of the voters of a booth of a ward (wards compared as
     * numbers: the screen passes "5" for a stored "05"); orderBy 1 = by name, 2 = by booth and
     * serial number, else by serial number.
     */
    public java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass> getVotersByBooth(String boothNo, String wardNo,
                                                                                                          int limit, int offset, int orderBy) {
        String order = orderBy == 1 ? BaseColumn.Search.FNAME_E + ", " + BaseColumn.Search.LNAME_E
                : orderBy == 2 ? "CAST(" + BaseColumn.Search.BOOTH_NO + " AS INTEGER), CAST(" + BaseColumn.Search.SRNO + " AS INTEGER)"
                : "CAST(" + BaseColumn.Search.SRNO + " AS INTEGER)";
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.Search.BOOTH_NO + "=? AND CAST("
                        + BaseColumn.Search.ALLOCATED_WARD + " AS INTEGER)=CAST(? AS INTEGER) ORDER BY " + order + " LIMIT ? OFFSET ?",
                new String[]{String.valueOf(boothNo), String.valueOf(wardNo), String.valueOf(limit), String.valueOf(offset)});
        java.util.ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass> list = new java.util.ArrayList<>();
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass v = new com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass();
                v.setACNO(toInt(col(c, BaseColumn.Search.ACNO)));
                v.setPART_NO(toInt(col(c, BaseColumn.Search.PART_NO)));
                v.setSRNO(col(c, BaseColumn.Search.SRNO));
                v.setIDCARD_ID(col(c, BaseColumn.Search.IDCARD_ID));
                v.setFNAME_E(col(c, BaseColumn.Search.FNAME_E));
                v.setLNAME_E(col(c, BaseColumn.Search.LNAME_E));
                v.setFNAME_M(col(c, BaseColumn.Search.FNAME_M));
                v.setLNAME_M(col(c, BaseColumn.Search.LNAME_M));
                v.setRELATION_FNAME_M(col(c, BaseColumn.Search.RELATION_FNAME_M));
                v.setAGE(col(c, BaseColumn.Search.AGE));
                v.setSEX(col(c, BaseColumn.Search.SEX));
                v.setBOOTH_NO(col(c, BaseColumn.Search.BOOTH_NO));
                v.setALLOCATED_WARD(col(c, BaseColumn.Search.ALLOCATED_WARD));
                v.setSERIALNO_InPart(col(c, BaseColumn.Search.SERIALNO_IN_PART));
                v.setSERIALNO_INBOOTH(col(c, BaseColumn.Search.SERIALNO_INBOOTH));
                list.add(v);
            }
        } finally {
            c.close();
        }
        return list;
    }


    // ===================================================================================
    // Part: Voter data and search
    // ===================================================================================

    /**
     * Caller: VoterListXmlParser (job 12, ward roll from downloadfromWard). Writes the voters read
     * from the reply into VOTER_LIST, each row keeping only the columns VOTER_LIST has; returns the
     * number of rows written.
     */
    public int insertWardVoterList(List<ContentValues> rows) {
        Set<String> columns = new HashSet<>();
        Cursor c = db().rawQuery("PRAGMA table_info(" + TABLE_NAME_VOTER_LIST + ")", null);
        try {
            while (c.moveToNext()) {
                columns.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
        } finally {
            c.close();
        }
        int written = 0;
        db().beginTransaction();
        try {
            for (ContentValues row : rows) {
                ContentValues values = new ContentValues();
                for (String key : row.keySet()) {
                    if (columns.contains(key)) {
                        values.put(key, row.getAsString(key));
                    }
                }
                if (values.size() > 0 && db().insert(TABLE_NAME_VOTER_LIST, null, values) != -1) {
                    written++;
                }
            }
            db().setTransactionSuccessful();
        } finally {
            db().endTransaction();
        }
        return written;
    }

    /**
     * Caller: newactivity (the grouped voter list, job 16; opened by SurnameList, the dashboards,
     * the war room and the voter detail screens). The extra INTENTS names the grouping and VALUE,
     * VALUE1, VALUENEW, ACNO, PARTNO, GENDER, HOUSE_NO narrow it. Returns the voters of that group
     * in serial order.
     */
    public ArrayList<Countrybean> getGroupedVoterList(String intents, Bundle extras) {
        String value = extras.getString("VALUE");
        List<String> where = new ArrayList<>();
        List<String> args = new ArrayList<>();
        where.add("ifnull(" + BaseColumn.Search.IS_DELETED + ",'0') != '1'");
        String col = "ifnull(" + BaseColumn.Search.PARTY_COLORID.trim() + ",'')";
        switch (intents) {
            case "MALE":
            case "PART_MALE":
                where.add(BaseColumn.Search.SEX + " IN ('M','Male','पु')");
                break;
            case "FEMALE":
            case "PART_FEMALE":
                where.add(BaseColumn.Search.SEX + " IN ('F','Female','स्त्री')");
                break;
            case "COLOR":
            case "COLORWISE":
                where.add(col + " = ?");
                args.add(value);
                break;
            case "COLOR_NEW":
                where.add(col + " = ?");
                args.add(extras.getString("VALUENEW"));
                break;
            case "SURNAME":
            case "FAMILY":
                where.add(BaseColumn.Search.LNAME_E + " = ?");
                args.add(value);
                break;
            case "ALPHABET_NAME":
                where.add(BaseColumn.Search.FNAME_E + " LIKE ?");
                args.add(value + "%");
                break;
            case "ALPHABET_SURNAME":
                where.add(BaseColumn.Search.LNAME_E + " LIKE ?");
                args.add(value + "%");
                break;
            case "AGE":
                where.add(BaseColumn.Search.AGE + " = ?");
                args.add(value);
                break;
            case "CASTE":
            case "CASTEWISE":
                where.add("ifnull(" + BaseColumn.Search.CASTE.trim() + ",'') = ?");
                args.add(value);
                break;
            case "SECTION":
                where.add(BaseColumn.Search.SECTION_NO + " = ?");
                args.add(value);
                break;
            case "PART":
                where.add(BaseColumn.Search.PART_NO + " = ?");
                args.add(value);
                break;
            default:
                break;
        }
        // The part-wise dashboard and war-room lists send the part in VALUE and the AC in VALUE1.
        if (intents.startsWith("PART_") || intents.equals("COLOR_NEW") || intents.equals("ISVOTEDNEW")
                || intents.equals("ISNOTVOTED") || intents.equals("SURVEYED") || intents.equals("NOTSURVEYED")) {
            if (value != null && !value.isEmpty()) {
                where.add(BaseColumn.Search.PART_NO + " = ?");
                args.add(value);
            }
            if (extras.getString("VALUE1") != null && !extras.getString("VALUE1").isEmpty()) {
                where.add(BaseColumn.Search.ACNO + " = ?");
                args.add(extras.getString("VALUE1"));
            }
        }
        String[][] narrow = {{"ACNO", BaseColumn.Search.ACNO}, {"PARTNO", BaseColumn.Search.PART_NO},
                {"GENDER", BaseColumn.Search.SEX}, {"HOUSE_NO", BaseColumn.Search.HOUSE_NO}};
        for (String[] n : narrow) {
            String v = extras.getString(n[0]);
            if (v != null && !v.isEmpty()) {
                where.add(n[1] + " = ?");
                args.add(v);
            }
        }
        // Voted, not voted, surveyed and not surveyed come from the voters' survey rows.
        String survey = "SELECT " + BaseColumn.UpdateVoterList.IDCARD_ID + " FROM " + TABLE_NAME_UpdateVoterLIst;
        if (intents.equals("ISVOTED") || intents.equals("ISVOTEDNEW")) {
            where.add(BaseColumn.Search.IDCARD_ID + " IN (" + survey + " WHERE " + BaseColumn.UpdateVoterList.ISVOTED + " = '1')");
        } else if (intents.equals("ISNOTVOTED")) {
            where.add(BaseColumn.Search.IDCARD_ID + " NOT IN (" + survey + " WHERE " + BaseColumn.UpdateVoterList.ISVOTED + " = '1')");
        } else if (intents.equals("MOVE_TO_VOTE")) {
            where.add(BaseColumn.Search.IDCARD_ID + " IN (" + survey + " WHERE " + BaseColumn.UpdateVoterList.MOVETOVOTE + " = '1')");
        } else if (intents.equals("SURVEYED")) {
            where.add(BaseColumn.Search.IDCARD_ID + " IN (" + survey + ")");
        } else if (intents.equals("NOTSURVEYED")) {
            where.add(BaseColumn.Search.IDCARD_ID + " NOT IN (" + survey + ")");
        }
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + String.join(" AND ", where)
                + " ORDER BY " + BaseColumn.Search.PART_NO + ", CAST(" + BaseColumn.Search.SRNO + " AS INTEGER)", args.toArray(new String[0]));
        ArrayList<Countrybean> voters = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                Countrybean b = new Countrybean();
                b.setTableid(voterText(c, BaseColumn.TABLE_ID));
                b.setACNOtext(voterText(c, BaseColumn.Search.ACNO));
                b.setPART_NO(voterText(c, BaseColumn.Search.PART_NO));
                b.setSRNO(voterText(c, BaseColumn.Search.SRNO));
                b.setFNAME_E(voterText(c, BaseColumn.Search.FNAME_E));
                b.setLNAME_E(voterText(c, BaseColumn.Search.LNAME_E));
                b.setFNAME_M(voterText(c, BaseColumn.Search.FNAME_M));
                b.setLNAME_M(voterText(c, BaseColumn.Search.LNAME_M));
                b.setIDCARD_ID(voterText(c, BaseColumn.Search.IDCARD_ID));
                b.setSEX(voterText(c, BaseColumn.Search.SEX));
                b.setAGE(voterText(c, BaseColumn.Search.AGE));
                b.setHouse(voterText(c, BaseColumn.Search.HOUSE_NO));
                b.setSection_no(voterText(c, BaseColumn.Search.SECTION_NO));
                b.setALLOCATED_WARD(voterText(c, BaseColumn.Search.ALLOCATED_WARD));
                b.setSERIALNO_INWARD(voterText(c, BaseColumn.Search.SERIALNO_INWARD));
                b.setBOOTH_NO(voterText(c, BaseColumn.Search.BOOTH_NO));
                b.setVotermobno(voterText(c, BaseColumn.Search.VOTERMOBILENO));
                b.setColor(voterText(c, BaseColumn.Search.PARTY_COLORID.trim()));
                voters.add(b);
            }
        } finally {
            c.close();
        }
        return voters;
    }

    /** A column's text, or null when the cursor lacks the column. */
    private static String voterText(Cursor c, String column) {
        int i = c.getColumnIndex(column.trim());
        return i < 0 ? null : c.getString(i);
    }

    /**
     * Callers: FragmentVoterDetailWithFamily, VoterDetailsFragment, ActivityAddVoterDetails,
     * AddVoterDetailsFragment. One voter of VOTER_LIST by TABLE_ID, or by EPIC number when the
     * value is no row id; an empty bean when there is none.
     */
    public Beans getVoterDetailsBeans(String id) {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.TABLE_ID + " = ? OR "
                + BaseColumn.Search.IDCARD_ID + " = ? LIMIT 1", new String[]{id, id});
        try {
            return c.moveToFirst() ? toBeans(c) : new Beans();
        } finally {
            c.close();
        }
    }

    private static Beans toBeans(Cursor c) {
        Beans b = new Beans();
        b.setId(voterText(c, BaseColumn.TABLE_ID));
        b.setAcno(voterText(c, BaseColumn.Search.ACNO));
        b.setPartno(voterText(c, BaseColumn.Search.PART_NO));
        b.setSrno(voterText(c, BaseColumn.Search.SRNO));
        b.setIdcardno(voterText(c, BaseColumn.Search.IDCARD_ID));
        b.setFname_e(voterText(c, BaseColumn.Search.FNAME_E));
        b.setLname_e(voterText(c, BaseColumn.Search.LNAME_E));
        b.setFname_m(voterText(c, BaseColumn.Search.FNAME_M));
        b.setLname_m(voterText(c, BaseColumn.Search.LNAME_M));
        b.setSex(voterText(c, BaseColumn.Search.SEX));
        b.setAge(voterText(c, BaseColumn.Search.AGE));
        b.setHouse(voterText(c, BaseColumn.Search.HOUSE_NO));
        b.setSection(voterText(c, BaseColumn.Search.SECTION_NO));
        b.setAllocatedward(voterText(c, BaseColumn.Search.ALLOCATED_WARD));
        b.setBooth(voterText(c, BaseColumn.Search.BOOTH_NO));
        b.setSerialnoinward(voterText(c, BaseColumn.Search.SERIALNO_INWARD));
        b.setFamily(voterText(c, BaseColumn.Search.FAMILY_ID));
        b.setMobileNo(voterText(c, BaseColumn.Search.VOTERMOBILENO));
        return b;
    }

    /**
     * Caller: FamilyDetailsFragment (job 15). The voters of the same family as the voter with this
     * TABLE_ID: the same family id when the voter has one, else the same AC, part, house number and
     * surname. The voter is listed too.
     */
    public ArrayList<Beans> getFamilyMembers(String id) {
        Beans voter = getVoterDetailsBeans(id);
        ArrayList<Beans> members = new ArrayList<>();
        if (voter.getId() == null) {
            return members;
        }
        Cursor c;
        if (voter.getFamily() != null && !voter.getFamily().isEmpty()) {
            c = db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.Search.FAMILY_ID + " = ?",
                    new String[]{voter.getFamily()});
        } else {
            c = db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.Search.ACNO + " = ? AND "
                    + BaseColumn.Search.PART_NO + " = ? AND ifnull(" + BaseColumn.Search.HOUSE_NO + ",'') = ? AND "
                    + BaseColumn.Search.LNAME_E + " = ?", new String[]{voter.getAcno(), voter.getPartno(),
                    voter.getHouse() == null ? "" : voter.getHouse(), voter.getLname_e()});
        }
        try {
            while (c.moveToNext()) {
                members.add(toBeans(c));
            }
        } finally {
            c.close();
        }
        return members;
    }

    /**
     * Caller: newactivity (job 22, the family sync). Keeps the server's family id of the voter with
     * this EPIC number and whether he heads the family; answers the rows changed.
     */
    public int updateVoterFamily(String epicId, String familyId, boolean head) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.Search.FAMILY_ID, familyId);
        values.put(BaseColumn.Search.PRIMARY_FAMILY_MEMBER, head ? "1" : "0");
        return db().update(TABLE_NAME_VOTER_LIST, values, BaseColumn.Search.IDCARD_ID + " = ?", new String[]{epicId});
    }

    /**
     * Caller: SurveyDetailsFragment (job 15). The survey row of the voter with this TABLE_ID (by
     * the voter's EPIC number); an empty cursor when the voter was not surveyed.
     */
    public Cursor getVoterSurveyRow(String id) {
        Beans voter = getVoterDetailsBeans(id);
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE " + BaseColumn.UpdateVoterList.IDCARD_ID + " = ?",
                new String[]{voter.getIdcardno() == null ? "" : voter.getIdcardno()});
    }

    /** Caller: VoterAnalysisReportFragment (job 16). The number of voters given a support colour. */
    public String getTotalColouredVoters() {
        return queryString("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE ifnull("
                + BaseColumn.Search.PARTY_COLORID.trim() + ",'') NOT IN ('','0')", null, "0");
    }

    /** Caller: VoterAnalysisReportFragment (job 16). The number of voters of one support colour. */
    public String getColorCount(String colorId) {
        return queryString("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE "
                + BaseColumn.Search.PARTY_COLORID.trim() + " = ?", new String[]{colorId}, "0");
    }

    /** Caller: Mybarchart. Surveyed voters marked alive ("1") or dead ("0"). */
    public String getAvailableCount(String available) {
        return queryString("SELECT COUNT(*) FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE " + BaseColumn.UpdateVoterList.AVAILABLE + " = ?",
                new String[]{available}, "0");
    }

    /** Caller: Mybarchart. Surveyed voters with a value in that column of the survey (an extra field). */
    public String getCount(String column) {
        return queryString("SELECT COUNT(*) FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE ifnull(" + column + ",'') != ''", null, "0");
    }

    /** Caller: Partywisecount. Surveyed voters marked as supporting the party (its item-master server id, kept in FIELD4). */
    public int getPartyWiseCount(String partyId) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE " + BaseColumn.UpdateVoterList.FIELD4 + " = ?",
                new String[]{partyId}, 0);
    }

    /** Caller: PollingReportActivity. Voters who voted, of one support colour ("1" to "4") and sex ("M", "F"). */
    public String getPollingData(String colorId, String sex) {
        return String.valueOf(queryInt("SELECT COUNT(*) FROM " + votersView() + " WHERE u.u_voted = '1' AND " + colourColumn()
                + " = ? AND upper(substr(ifnull(v." + BaseColumn.Search.SEX + ",''),1,1)) = ?", new String[]{colorId, sex}, 0));
    }

    /** Caller: ListofVotedNonvoted. Names of the booth's voters who voted ("1"), of one sex (0 male, 1 female, else others). */
    public ArrayList<String> getListofVotedfname(String voted, String boothNo, int sex) {
        return boothVoterNames("u.u_voted = ?", voted, boothNo, sex);
    }

    /** Caller: ListofVotedNonvoted. Names of the booth's voters who did not vote, of one sex. */
    public ArrayList<String> getListofNonVotedfname(String boothNo, int sex) {
        return boothVoterNames("ifnull(u.u_voted,'') != ?", "1", boothNo, sex);
    }

    private ArrayList<String> boothVoterNames(String votedWhere, String voted, String boothNo, int sex) {
        String sexWhere = sex == 0 ? " = 'M'" : sex == 1 ? " = 'F'" : " NOT IN ('M','F')";
        return firstColumn("SELECT ifnull(v." + BaseColumn.Search.FNAME_E + ",'') || ' ' || ifnull(v." + BaseColumn.Search.LNAME_E + ",'') FROM "
                + votersView() + " WHERE " + votedWhere + " AND v." + BaseColumn.Search.BOOTH_NO + " = ? AND upper(substr(ifnull(v."
                + BaseColumn.Search.SEX + ",''),1,1))" + sexWhere + " ORDER BY CAST(v." + BaseColumn.Search.SRNO + " AS INTEGER)", voted, boothNo);
    }

    /** Caller: Mybarchart (which parts hold how much of a colour). Per part: part number, voters, voters of the colour. */
    public ArrayList<String[]> getColourCountsByPart(String colorId) {
        ArrayList<String[]> rows = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.Search.PART_NO + ", COUNT(*), SUM(CASE WHEN " + BaseColumn.Search.PARTY_COLORID.trim()
                + " = ? THEN 1 ELSE 0 END) FROM " + TABLE_NAME_VOTER_LIST + " GROUP BY " + BaseColumn.Search.PART_NO + " ORDER BY CAST("
                + BaseColumn.Search.PART_NO + " AS INTEGER)", new String[]{colorId});
        try {
            while (c.moveToNext()) {
                rows.add(new String[]{c.getString(0), c.getString(1), c.getString(2)});
            }
        } finally {
            c.close();
        }
        return rows;
    }

    /** Caller: DBVoterList (CastList). The castes of the voter list, each once. */
    public ArrayList<String> getCastList() {
        return firstColumn("SELECT DISTINCT " + BaseColumn.Search.CASTE.trim() + " FROM " + TABLE_NAME_VOTER_LIST + " WHERE ifnull("
                + BaseColumn.Search.CASTE.trim() + ",'') != '' ORDER BY 1");
    }

    /** Caller: DBVoterList (MailList). A page of 50 voters whose column equals value, with their colour. */
    public ArrayList<Beans> getVoterPage(String column, String value, int offset) {
        return beansPage("SELECT * FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + column + " = ? ORDER BY " + BaseColumn.TABLE_ID,
                new String[]{value}, offset);
    }

    /** A page of 50 rows of the query (which names TABLE_ID, FNAME_E and a colour as COLOR or PARTY_COLORID). */
    public ArrayList<Beans> beansPage(String query, String[] args, int offset) {
        String[] all = java.util.Arrays.copyOf(args, args.length + 1);
        all[args.length] = String.valueOf(offset);
        ArrayList<Beans> page = new ArrayList<>();
        Cursor c = db().rawQuery(query + " LIMIT 50 OFFSET ?", all);
        try {
            while (c.moveToNext()) {
                Beans b = new Beans();
                b.setId(voterText(c, BaseColumn.TABLE_ID));
                b.setFname_e(voterText(c, BaseColumn.Search.FNAME_E));
                String colour = voterText(c, "COLOR");
                b.setColorId(colour != null ? colour : voterText(c, BaseColumn.Search.PARTY_COLORID.trim()));
                page.add(b);
            }
        } finally {
            c.close();
        }
        return page;
    }

    // ----- job 16: the voter analysis lists (SurnameList, newactivity, VoterAnalysisReportFragment) -----

    /**
     * VOTER_LIST with each voter's latest survey values (support colour, representative, voted,
     * moved to vote) from UpdateVoterLIst, matched by EPIC number. Alias v is the voter, u the survey.
     */
    private static String votersView() {
        String u = TABLE_NAME_UpdateVoterLIst;
        return TABLE_NAME_VOTER_LIST + " v LEFT JOIN (SELECT " + BaseColumn.UpdateVoterList.IDCARD_ID + " AS u_epic, "
                + BaseColumn.UpdateVoterList.COLORCHANGE + " AS u_colour, " + BaseColumn.UpdateVoterList.REPRESENTATIVEMOBNO + " AS u_rep, "
                + BaseColumn.UpdateVoterList.ISVOTED + " AS u_voted, " + BaseColumn.UpdateVoterList.MOVETOVOTE + " AS u_move FROM " + u
                + " WHERE " + BaseColumn.UpdateVoterList.ID + " IN (SELECT MAX(" + BaseColumn.UpdateVoterList.ID + ") FROM " + u
                + " GROUP BY " + BaseColumn.UpdateVoterList.IDCARD_ID + ")) u ON u.u_epic = v." + BaseColumn.Search.IDCARD_ID;
    }

    /** The voter's support colour: the surveyed one, else the one the ward database carries. */
    private static String colourColumn() {
        return "ifnull(u.u_colour, ifnull(v." + BaseColumn.Search.PARTY_COLORID.trim() + ",''))";
    }

    /** Voters of the joined view matching where (with args), in part and serial order. */
    private ArrayList<Countrybean> voterQuery(String where, String[] args) {
        Cursor c = db().rawQuery("SELECT v.*, " + colourColumn() + " AS u_colour_all, u.u_rep, u.u_voted FROM " + votersView()
                + " WHERE ifnull(v." + BaseColumn.Search.IS_DELETED + ",'0') != '1'" + (where.isEmpty() ? "" : " AND " + where)
                + " ORDER BY CAST(v." + BaseColumn.Search.PART_NO + " AS INTEGER), CAST(v." + BaseColumn.Search.SRNO + " AS INTEGER)", args);
        ArrayList<Countrybean> voters = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                Countrybean b = toCountrybean(c);
                b.setColor(voterText(c, "u_colour_all"));
                b.setRepresentativemobno(voterText(c, "u_rep"));
                b.setIsvoted(voterText(c, "u_voted"));
                voters.add(b);
            }
        } finally {
            c.close();
        }
        return voters;
    }

    private static Countrybean toCountrybean(Cursor c) {
        Countrybean b = new Countrybean();
        b.setTableid(voterText(c, BaseColumn.TABLE_ID));
        b.setACNOtext(voterText(c, BaseColumn.Search.ACNO));
        b.setPART_NO(voterText(c, BaseColumn.Search.PART_NO));
        b.setSRNO(voterText(c, BaseColumn.Search.SRNO));
        b.setFNAME_E(voterText(c, BaseColumn.Search.FNAME_E));
        b.setLNAME_E(voterText(c, BaseColumn.Search.LNAME_E));
        b.setFNAME_M(voterText(c, BaseColumn.Search.FNAME_M));
        b.setLNAME_M(voterText(c, BaseColumn.Search.LNAME_M));
        b.setRELATION_FNAME_E(voterText(c, BaseColumn.Search.RELATION_FNAME_E));
        b.setRELATION_LNAME_E(voterText(c, BaseColumn.Search.RELATION_LNAME_E));
        b.setIDCARD_ID(voterText(c, BaseColumn.Search.IDCARD_ID));
        b.setSEX(voterText(c, BaseColumn.Search.SEX));
        b.setAGE(voterText(c, BaseColumn.Search.AGE));
        b.setHouse(voterText(c, BaseColumn.Search.HOUSE_NO));
        b.setSection_no(voterText(c, BaseColumn.Search.SECTION_NO));
        b.setALLOCATED_WARD(voterText(c, BaseColumn.Search.ALLOCATED_WARD));
        b.setSERIALNO_INWARD(voterText(c, BaseColumn.Search.SERIALNO_INWARD));
        b.setBOOTH_NO(voterText(c, BaseColumn.Search.BOOTH_NO));
        b.setBoothNo(voterText(c, BaseColumn.Search.BOOTH_NO));
        b.setVotermobno(voterText(c, BaseColumn.Search.VOTERMOBILENO));
        b.setDob(voterText(c, BaseColumn.Search.DOB));
        return b;
    }

    /** One row per value of keyColumn (a column of the joined view) with its voter count. */
    private Cursor groupCounts(String keyColumn, String where, String[] args) {
        return db().rawQuery("SELECT " + keyColumn + " AS grp, COUNT(*) AS cnt FROM " + votersView()
                + " WHERE ifnull(v." + BaseColumn.Search.IS_DELETED + ",'0') != '1'" + (where.isEmpty() ? "" : " AND " + where)
                + " GROUP BY grp ORDER BY grp", args);
    }

    /**
     * Caller: VotedSearchFragment (ListFragment's groups). The voters counted by group, an expression
     * over VOTER_LIST and its survey row UpdateVoterLIst ("VOTER_LIST.BOOTH_NO", "UpdateVoterLIst.FIELD5" ...);
     * each row carries the short column name.
     */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Data> getCount2(String group, String column) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Data> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + group + ", COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " LEFT JOIN " + TABLE_NAME_UpdateVoterLIst
                + " ON " + TABLE_NAME_UpdateVoterLIst + "." + BaseColumn.UpdateVoterList.IDCARD_ID + " = " + TABLE_NAME_VOTER_LIST + "."
                + BaseColumn.Search.IDCARD_ID + " WHERE ifnull(" + TABLE_NAME_VOTER_LIST + "." + BaseColumn.Search.IS_DELETED + ",'0') != '1' GROUP BY "
                + group + " ORDER BY 1", null);
        try {
            while (c.moveToNext()) {
                list.add(new com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Data(column, c.getString(0), c.getString(1)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Caller: SurnameList (SURNAME). Surnames with their voter counts, those starting with search when given. */
    public List<Countrybean> getSurnameGroupList(String search) {
        boolean all = search == null || search.trim().isEmpty();
        Cursor c = db().rawQuery("SELECT v." + BaseColumn.Search.LNAME_E + " AS grp, MAX(v." + BaseColumn.Search.LNAME_M + ") AS grp_m, COUNT(*) AS cnt FROM "
                + TABLE_NAME_VOTER_LIST + " v WHERE ifnull(v." + BaseColumn.Search.IS_DELETED + ",'0') != '1'"
                + (all ? "" : " AND (v." + BaseColumn.Search.LNAME_E + " LIKE ? OR v." + BaseColumn.Search.LNAME_M + " LIKE ?)")
                + " GROUP BY grp ORDER BY grp", all ? null : new String[]{search.trim() + "%", search.trim() + "%"});
        List<Countrybean> groups = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                Countrybean b = new Countrybean();
                b.setLNAME_E(c.getString(0));
                b.setLNAME_M(c.getString(1));
                b.setCount(c.getString(2));
                groups.add(b);
            }
        } finally {
            c.close();
        }
        return groups;
    }

    /** Caller: SurnameList (AGE). Ages of one AC and part ("All" parts when so chosen) with counts by sex. */
    public List<Countrybean> getAgeGroupList(String partNo, String acNo) {
        List<String> args = new ArrayList<>();
        String where = "v." + BaseColumn.Search.ACNO + " = ?";
        args.add(acNo);
        if (!partNo.equalsIgnoreCase("All")) {
            where += " AND v." + BaseColumn.Search.PART_NO + " = ?";
            args.add(partNo);
        }
        return ageGroups(where, args.toArray(new String[0]));
    }

    /** Caller: SurnameList (ONLY_AGE). All ages with their counts. */
    public List<Countrybean> getAgeGroupList() {
        return ageGroups("", null);
    }

    private List<Countrybean> ageGroups(String where, String[] args) {
        String sex = "v." + BaseColumn.Search.SEX;
        Cursor c = db().rawQuery("SELECT v." + BaseColumn.Search.AGE + " AS grp, SUM(" + sex + " IN ('M','Male')), SUM(" + sex
                + " IN ('F','Female')), SUM(" + sex + " NOT IN ('M','Male','F','Female')), COUNT(*) FROM " + TABLE_NAME_VOTER_LIST
                + " v WHERE ifnull(v." + BaseColumn.Search.IS_DELETED + ",'0') != '1'" + (where.isEmpty() ? "" : " AND " + where)
                + " GROUP BY grp ORDER BY CAST(grp AS INTEGER)", args);
        List<Countrybean> groups = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                Countrybean b = new Countrybean();
                b.setAGE(c.getString(0));
                b.setMaleC(c.getInt(1));
                b.setFemaleC(c.getInt(2));
                b.setOtherC(c.getInt(3));
                b.setCount(c.getString(4));
                groups.add(b);
            }
        } finally {
            c.close();
        }
        return groups;
    }

    /** Rows of groupCounts as beans, the group value set by setter. */
    private List<Countrybean> groups(Cursor c, java.util.function.BiConsumer<Countrybean, String> setter) {
        List<Countrybean> groups = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                Countrybean b = new Countrybean();
                setter.accept(b, c.getString(0));
                b.setCount(c.getString(1));
                groups.add(b);
            }
        } finally {
            c.close();
        }
        return groups;
    }

    /** Caller: SurnameList (REPRESENTATIVE). Representatives' mobile numbers with the number of voters given to each. */
    public List<Countrybean> getRepresentativeGroupList() {
        return groups(groupCounts("u.u_rep", "ifnull(u.u_rep,'') != ''", null), Countrybean::setReprentative);
    }

    /** Caller: SurnameList (AC). Assemblies with their voter counts. */
    public List<Countrybean> getACGroupList() {
        return groups(groupCounts("v." + BaseColumn.Search.ACNO, "", null), Countrybean::setACNOtext);
    }

    /** Caller: SurnameList (PART). Parts of one AC (all ACs when acNo is empty) with their voter counts. */
    public List<Countrybean> getPartGroupList(String acNo) {
        boolean all = acNo == null || acNo.isEmpty();
        return groups(groupCounts("v." + BaseColumn.Search.PART_NO, all ? "" : "v." + BaseColumn.Search.ACNO + " = ?",
                all ? null : new String[]{acNo}), Countrybean::setPART_NO);
    }

    /**
     * Callers: SurnameList (BOOTH, SURNAMEBOOTHWISE), AddTeamMemberActivity, ManageTeamActivity, ManageTeamFragment.
     * Booths of one ward (all wards when empty) with their voter counts.
     */
    public ArrayList<Countrybean> getBoothGroupList(String wardNo) {
        boolean all = wardNo == null || wardNo.isEmpty();
        return new ArrayList<>(groups(groupCounts("v." + BaseColumn.Search.BOOTH_NO, all ? "" : "v." + BaseColumn.Search.ALLOCATED_WARD + " = ?",
                all ? null : new String[]{wardNo}), (b, booth) -> {
            b.setBoothNo(booth);
            b.setALLOCATED_WARD(wardNo);
        }));
    }

    /** Caller: SurnameList (SECTION). Sections (house blocks) with their AC, part and voter count. */
    public List<Countrybean> getSectionGroupList() {
        Cursor c = db().rawQuery("SELECT v." + BaseColumn.Search.SECTION_NO + ", MAX(v." + BaseColumn.Search.section_name_en + "), v."
                + BaseColumn.Search.ACNO + ", v." + BaseColumn.Search.PART_NO + ", COUNT(*) FROM " + TABLE_NAME_VOTER_LIST
                + " v WHERE ifnull(v." + BaseColumn.Search.IS_DELETED + ",'0') != '1' GROUP BY v." + BaseColumn.Search.ACNO + ", v."
                + BaseColumn.Search.PART_NO + ", v." + BaseColumn.Search.SECTION_NO + " ORDER BY 3, 4, CAST(1 AS INTEGER)", null);
        List<Countrybean> groups = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                Countrybean b = new Countrybean();
                b.setSection_no(c.getString(0));
                b.setSection(c.getString(1));
                b.setACNOtext(c.getString(2));
                b.setPART_NO(c.getString(3));
                b.setCount(c.getString(4));
                groups.add(b);
            }
        } finally {
            c.close();
        }
        return groups;
    }

    /** Caller: SurnameList (ALPHABET_NAME). The number of voters whose first name starts with letter. */
    public String getAlphabetCount(String letter, Context context) {
        return queryString("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.Search.FNAME_E + " LIKE ? OR "
                + BaseColumn.Search.FNAME_M + " LIKE ?", new String[]{letter + "%", letter + "%"}, "0");
    }

    /** Caller: SurnameList (ALPHABET_SURNAME). The number of voters whose surname starts with letter. */
    public String getSurnameAlphabetCount(String letter, Context context) {
        return queryString("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.Search.LNAME_E + " LIKE ? OR "
                + BaseColumn.Search.LNAME_M + " LIKE ?", new String[]{letter + "%", letter + "%"}, "0");
    }

    /** Caller: SurnameList (CASTE). The voters of one caste (the caste master's server id). */
    public ArrayList<Countrybean> getCasteDataCount(String casteId) {
        return voterQuery("trim(ifnull(v." + BaseColumn.Search.CASTE.trim() + ",'')) = ?", new String[]{casteId});
    }

    /** Caller: SurnameList (CASTE list). The voters of one caste; search narrows by name when given. */
    public ArrayList<Countrybean> getCastWiseVoterList(String casteId, String search, int offset, String order) {
        return getCasteDataCount(casteId);
    }

    /** Caller: SurnameList (CASTEWISE). The voters of one caste. */
    public ArrayList<Countrybean> getCasteiseList(String casteId, String from, String search, int offset, boolean all) {
        return getCasteDataCount(casteId);
    }

    /** Caller: SurnameList (COLORWISE). The voters of one support colour. */
    public ArrayList<Countrybean> getColourWiseList(String colour, String search, int offset, boolean all) {
        return voterQuery(colourColumn() + " = ?", new String[]{colour});
    }

    /** Caller: SurnameList (ALPHABET_NAME). The voters whose first name starts with letter. */
    public ArrayList<Countrybean> getAlphabeticallyList1(String letter, String from, String search, int offset, String order, boolean all) {
        return voterQuery("(v." + BaseColumn.Search.FNAME_E + " LIKE ? OR v." + BaseColumn.Search.FNAME_M + " LIKE ?)", new String[]{letter + "%", letter + "%"});
    }

    /** Caller: SurnameList (ALPHABET_SURNAME). The voters whose surname starts with letter. */
    public ArrayList<Countrybean> getSurnameAlphabeticallyList1(String letter, String from, String search, int offset, boolean all) {
        return voterQuery("(v." + BaseColumn.Search.LNAME_E + " LIKE ? OR v." + BaseColumn.Search.LNAME_M + " LIKE ?)", new String[]{letter + "%", letter + "%"});
    }

    /** Caller: SurnameList (SURNAME). The voters of one surname. */
    public ArrayList<Countrybean> getSurNameList(String surname, String search, int offset, String order, boolean all) {
        return voterQuery("v." + BaseColumn.Search.LNAME_E + " = ?", new String[]{surname});
    }

    /** Caller: SurnameList (SECTION by number). The voters of one section of an AC and part. */
    public ArrayList<Countrybean> getSectionNameList1(int sectionNo, String acNo, String partNo, int offset, String order, boolean all) {
        return voterQuery("v." + BaseColumn.Search.SECTION_NO + " = ? AND v." + BaseColumn.Search.ACNO + " = ? AND v." + BaseColumn.Search.PART_NO + " = ?",
                new String[]{String.valueOf(sectionNo), acNo, partNo});
    }

    /** Caller: SurnameList (SECTION by name). The voters of the section with this name. */
    public ArrayList<Countrybean> getSectionNameList(String sectionName, String search, int offset, boolean all) {
        return voterQuery("v." + BaseColumn.Search.section_name_en + " = ?", new String[]{sectionName});
    }

    /** Caller: SurnameList (AGE without sex). The voters of one age in one AC. */
    public ArrayList<Countrybean> getAgeWiseList(String age, String from, String search, String acNo, int offset, String order, boolean all) {
        return voterQuery("v." + BaseColumn.Search.AGE + " = ? AND v." + BaseColumn.Search.ACNO + " = ?", new String[]{age, acNo});
    }

    /** Caller: SurnameList (AGE by sex). The voters of one age and sex in one AC and part. */
    public ArrayList<Countrybean> getAgeWiseList(String age, String from, String search, String sex, String acNo, String partNo, int offset, String order, boolean all) {
        return voterQuery("v." + BaseColumn.Search.AGE + " = ? AND v." + BaseColumn.Search.SEX + " = ? AND v." + BaseColumn.Search.ACNO
                + " = ? AND v." + BaseColumn.Search.PART_NO + " = ?", new String[]{age, sex, acNo, partNo});
    }

    /** Caller: SurnameList (BOOTH). The voters of one booth of a ward. */
    public ArrayList<Countrybean> getBoothWiseList(String booth, String from, String search, String wardNo, int offset, String order, boolean all) {
        return voterQuery("v." + BaseColumn.Search.BOOTH_NO + " = ? AND v." + BaseColumn.Search.ALLOCATED_WARD + " = ?", new String[]{booth, wardNo});
    }

    /** Caller: SurnameList (SURNAMEBOOTHWISE). The voters of one booth of a ward, by surname. */
    public ArrayList<Countrybean> getSurnameBoothWiseList(String booth, String from, String search, String wardNo, int offset, String order, boolean all) {
        ArrayList<Countrybean> voters = getBoothWiseList(booth, from, search, wardNo, offset, order, all);
        voters.sort((a, b) -> String.valueOf(a.getLNAME_E()).compareTo(String.valueOf(b.getLNAME_E())));
        return voters;
    }

    /** Caller: SurnameList (PART). The voters of one part of an AC. */
    public ArrayList<Countrybean> getACPARTWiseList(String acNo, String partNo, String from, String search, int offset, String order, boolean all) {
        return voterQuery("v." + BaseColumn.Search.ACNO + " = ? AND v." + BaseColumn.Search.PART_NO + " = ?", new String[]{acNo, partNo});
    }

    /** Callers: SurnameList, dashboards. The ACs of the downloaded voters. */
    public ArrayList<String> getDistinctAssemply() {
        Cursor c = db().rawQuery("SELECT DISTINCT " + BaseColumn.Search.ACNO + " FROM " + TABLE_NAME_VOTER_LIST + " ORDER BY CAST("
                + BaseColumn.Search.ACNO + " AS INTEGER)", null);
        ArrayList<String> acs = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                acs.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return acs;
    }

    /** Callers: SurnameList, dashboards. The parts of one AC among the downloaded voters. */
    public ArrayList<CandidateAcPartBean> getPartNoByAc(String acNo) {
        Cursor c = db().rawQuery("SELECT DISTINCT " + BaseColumn.Search.PART_NO + " FROM " + TABLE_NAME_VOTER_LIST + " WHERE "
                + BaseColumn.Search.ACNO + " = ? ORDER BY CAST(" + BaseColumn.Search.PART_NO + " AS INTEGER)", new String[]{acNo});
        ArrayList<CandidateAcPartBean> parts = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                CandidateAcPartBean b = new CandidateAcPartBean();
                b.setAc_no(acNo);
                b.setPart_no(c.getString(0));
                parts.add(b);
            }
        } finally {
            c.close();
        }
        return parts;
    }

    // ----- job 13: the local voter list and its search (FragmentVoterList through PlaceholderContent) -----

    /** Page size of the voter list: FragmentVoterList asks for the next page at offset n. */
    private static final int VOTER_PAGE = 100;

    /** A filter value that means "no filter": null, empty, "0", "All" or "All ..." from the spinners. */
    private static boolean noFilter(String value) {
        return value == null || value.trim().isEmpty() || value.trim().equals("0") || value.trim().startsWith("All")
                || value.trim().equalsIgnoreCase("null");
    }

    /**
     * The WHERE clause (over the joined voters view) of the voter list's filters; values that mean
     * "no filter" add nothing. colour is the support colour code (1 fix, 2 opposite, 3 doubtful,
     * 4 unknown), ageRange "min-max", gan the electoral college.
     */
    private static String voterFilter(List<String> args, String fname, String lname, String partNo, String sectionNo, String houseNo,
                                      String epic, String colour, String mobile, String wardNo, String ageRange, String sex,
                                      String boothNo, String acNo, String gan) {
        List<String> where = new ArrayList<>();
        if (!noFilter(fname)) {
            where.add("(v." + BaseColumn.Search.FNAME_E + " LIKE ? OR v." + BaseColumn.Search.FNAME_M + " LIKE ?)");
            args.add(fname.trim() + "%");
            args.add(fname.trim() + "%");
        }
        if (!noFilter(lname)) {
            where.add("(v." + BaseColumn.Search.LNAME_E + " LIKE ? OR v." + BaseColumn.Search.LNAME_M + " LIKE ?)");
            args.add(lname.trim() + "%");
            args.add(lname.trim() + "%");
        }
        String[][] equal = {{partNo, BaseColumn.Search.PART_NO}, {sectionNo, BaseColumn.Search.SECTION_NO}, {houseNo, BaseColumn.Search.HOUSE_NO},
                {wardNo, BaseColumn.Search.ALLOCATED_WARD}, {sex, BaseColumn.Search.SEX}, {boothNo, BaseColumn.Search.BOOTH_NO},
                {acNo, BaseColumn.Search.ACNO}, {gan, BaseColumn.Search.ELECTORAL_COLLEGE}};
        for (String[] e : equal) {
            if (!noFilter(e[0])) {
                where.add("v." + e[1] + " = ?");
                args.add(e[0].trim());
            }
        }
        if (!noFilter(epic)) {
            where.add("v." + BaseColumn.Search.IDCARD_ID + " LIKE ?");
            args.add(epic.trim() + "%");
        }
        if (!noFilter(colour)) {
            where.add(colourColumn() + " = ?");
            args.add(colour.trim());
        }
        if (!noFilter(mobile)) {
            where.add("v." + BaseColumn.Search.VOTERMOBILENO + " LIKE ?");
            args.add("%" + mobile.trim() + "%");
        }
        if (!noFilter(ageRange) && ageRange.contains("-")) {
            where.add("CAST(v." + BaseColumn.Search.AGE + " AS INTEGER) BETWEEN ? AND ?");
            args.add(ageRange.split("-")[0].trim());
            args.add(ageRange.split("-")[1].trim());
        }
        return String.join(" AND ", where);
    }

    /** Voters of the joined view matching where, one page from offset. */
    private ArrayList<Countrybean> voterPage(String where, List<String> args, int offset) {
        args.add(String.valueOf(VOTER_PAGE));
        args.add(String.valueOf(Math.max(offset, 0)));
        Cursor c = db().rawQuery("SELECT v.*, " + colourColumn() + " AS u_colour_all, u.u_rep, u.u_voted FROM " + votersView()
                + " WHERE ifnull(v." + BaseColumn.Search.IS_DELETED + ",'0') != '1'" + (where.isEmpty() ? "" : " AND " + where)
                + " ORDER BY CAST(v." + BaseColumn.Search.ACNO + " AS INTEGER), CAST(v." + BaseColumn.Search.PART_NO + " AS INTEGER), CAST(v."
                + BaseColumn.Search.SRNO + " AS INTEGER) LIMIT ? OFFSET ?", args.toArray(new String[0]));
        ArrayList<Countrybean> voters = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                Countrybean b = toCountrybean(c);
                b.setColor(voterText(c, "u_colour_all"));
                b.setRepresentativemobno(voterText(c, "u_rep"));
                b.setIsvoted(voterText(c, "u_voted"));
                voters.add(b);
            }
        } finally {
            c.close();
        }
        return voters;
    }

    private int voterCount(String where, List<String> args) {
        return queryInt("SELECT COUNT(*) FROM " + votersView() + " WHERE ifnull(v." + BaseColumn.Search.IS_DELETED + ",'0') != '1'"
                + (where.isEmpty() ? "" : " AND " + where), args.toArray(new String[0]), 0);
    }

    /** Caller: PlaceholderContent.getData (the filtered voter list). One page of the voters the filters select. */
    public ArrayList<Countrybean> getnotesviewFields(String refMno, String fname, String lname, String partNo, String sectionNo, String houseNo,
                                                     String epic, String order, String colour, String mobile, String address, String occupation,
                                                     String isvoted, String wardNo, String ageRange, String sex, String boothNo, String extra1,
                                                     String extra2, String extra3, String extra4, String available, String acNo, String gan, int n) {
        List<String> args = new ArrayList<>();
        String where = voterFilter(args, fname, lname, partNo, sectionNo, houseNo, epic, colour, mobile, wardNo, ageRange, sex, boothNo, acNo, gan);
        return voterPage(where, args, n);
    }

    /** Caller: PlaceholderContent.getDataCount. The number of voters the filters select. */
    public int getnotesviewFieldsCount(String refMno, String fname, String lname, String partNo, String sectionNo, String houseNo,
                                       String epic, String order, String colour, String mobile, String address, String occupation,
                                       String isvoted, String wardNo, String ageRange, String sex, String boothNo, String extra1,
                                       String extra2, String extra3, String extra4, String available, String acNo, String gan) {
        List<String> args = new ArrayList<>();
        String where = voterFilter(args, fname, lname, partNo, sectionNo, houseNo, epic, colour, mobile, wardNo, ageRange, sex, boothNo, acNo, gan);
        return voterCount(where, args);
    }

    /**
     * Caller: PlaceholderContent.getAllColorCounts. The number of voters of each support colour
     * ("1" to "4") among those the other filters select; the colour argument is not applied.
     */
    public Map<String, Integer> getAllColorCounts(String refMno, String fname, String lname, String partNo, String sectionNo, String houseNo,
                                                  String epic, String order, String colour, String mobile, String address, String occupation,
                                                  String isvoted, String wardNo, String ageRange, String sex, String boothNo, String extra1,
                                                  String extra2, String extra3, String extra4, String available, String acNo, String gan) {
        List<String> args = new ArrayList<>();
        String where = voterFilter(args, fname, lname, partNo, sectionNo, houseNo, epic, "", mobile, wardNo, ageRange, sex, boothNo, acNo, gan);
        Map<String, Integer> counts = new HashMap<>();
        Cursor c = groupCounts(colourColumn(), where, args.toArray(new String[0]));
        try {
            while (c.moveToNext()) {
                counts.put(c.getString(0), c.getInt(1));
            }
        } finally {
            c.close();
        }
        return counts;
    }

    /**
     * The WHERE clause of a search by one text: flag 1 first name, 2 surname, 3 EPIC number, 4 house
     * number; any other flag the full name (first and surname as given, else the text anywhere in
     * the English or Marathi name).
     */
    private static String textFilter(List<String> args, String text, int flag, String fname, String lname) {
        String t = text == null ? "" : text.trim();
        switch (flag) {
            case 1:
                args.add(t + "%");
                args.add(t + "%");
                return "(v." + BaseColumn.Search.FNAME_E + " LIKE ? OR v." + BaseColumn.Search.FNAME_M + " LIKE ?)";
            case 2:
                args.add(t + "%");
                args.add(t + "%");
                return "(v." + BaseColumn.Search.LNAME_E + " LIKE ? OR v." + BaseColumn.Search.LNAME_M + " LIKE ?)";
            case 3:
                args.add(t + "%");
                return "v." + BaseColumn.Search.IDCARD_ID + " LIKE ?";
            case 4:
                args.add(t);
                return "v." + BaseColumn.Search.HOUSE_NO + " = ?";
            default:
                if (!noFilter(fname) || !noFilter(lname)) {
                    return voterFilter(args, fname, lname, "", "", "", "", "", "", "", "", "", "", "", "");
                }
                args.add("%" + t + "%");
                args.add("%" + t + "%");
                return "(ifnull(v." + BaseColumn.Search.FNAME_E + ",'') || ' ' || ifnull(v." + BaseColumn.Search.LNAME_E + ",'') LIKE ? OR ifnull(v."
                        + BaseColumn.Search.FNAME_M + ",'') || ' ' || ifnull(v." + BaseColumn.Search.LNAME_M + ",'') LIKE ?)";
        }
    }

    /** Callers: PlaceholderContent, VoterPdfConfigActivity, VoterExcelConfigActivity. One page of a search by one text (see textFilter). */
    public ArrayList<Countrybean> getnotesviewFields(String refMno, String text, int n, int flag, String fname, String lname) {
        List<String> args = new ArrayList<>();
        return voterPage(textFilter(args, text, flag, fname, lname), args, n);
    }

    /** Caller: PlaceholderContent. The number of voters a search by one text finds. */
    public int getnotesviewFieldsCount(String refMno, String text, int n, int flag, String fname, String lname) {
        List<String> args = new ArrayList<>();
        return voterCount(textFilter(args, text, flag, fname, lname), args);
    }

    /** Caller: PlaceholderContent. One page of the voters whose name holds the text. */
    public ArrayList<Countrybean> getnotesviewFields(String refMno, String name, int n) {
        List<String> args = new ArrayList<>();
        return voterPage(textFilter(args, name, 0, null, null), args, n);
    }

    /** Caller: PlaceholderContent. One page of the voters whose first name starts with the text. */
    public ArrayList<Countrybean> getnotesviewFieldsByFirstName(String refMno, String name, int n, int flag) {
        List<String> args = new ArrayList<>();
        return voterPage(textFilter(args, name, 1, null, null), args, n);
    }

    /** Caller: PlaceholderContent. One page of the voters whose surname starts with the text. */
    public ArrayList<Countrybean> getnotesviewFieldsByLastName(String refMno, String name, int n, int flag) {
        List<String> args = new ArrayList<>();
        return voterPage(textFilter(args, name, 2, null, null), args, n);
    }

    /** Caller: PlaceholderContent. One page of the voters of this first name and surname. */
    public ArrayList<Countrybean> getnotesviewFieldsByFullName(String refMno, String fname, String lname, int n, int flag) {
        List<String> args = new ArrayList<>();
        return voterPage(voterFilter(args, fname, lname, "", "", "", "", "", "", "", "", "", "", "", ""), args, n);
    }

    /** Caller: PlaceholderContent (QR / EPIC). One page of the voters whose EPIC number starts with the text. */
    public ArrayList<Countrybean> getnotesviewFieldsByIDCard(String refMno, String epic, int n) {
        List<String> args = new ArrayList<>();
        return voterPage(textFilter(args, epic, 3, null, null), args, n);
    }

    /** Caller: PlaceholderContent. One page of the whole voter list. */
    public ArrayList<Countrybean> getnotesviewFields(String refMno, int n) {
        return voterPage("", new ArrayList<>(), n);
    }

    /**
     * The WHERE clause of the free-text search: the text anywhere in the voter's names, EPIC number,
     * house number, serial numbers or mobile number, found through the full-text table voter_fts
     * (trigram, so at least three characters; shorter texts are matched with LIKE).
     */
    private static String anyFilter(List<String> args, String text) {
        String t = text == null ? "" : text.trim();
        if (t.length() >= 3) {
            args.add("\"" + t.replace("\"", "\"\"") + "\"");
            return "v." + BaseColumn.TABLE_ID + " IN (SELECT rowid FROM voter_fts WHERE voter_fts MATCH ?)";
        }
        List<String> like = new ArrayList<>();
        for (String column : new String[]{BaseColumn.Search.FNAME_E, BaseColumn.Search.LNAME_E, BaseColumn.Search.FNAME_M,
                BaseColumn.Search.LNAME_M, BaseColumn.Search.IDCARD_ID, BaseColumn.Search.HOUSE_NO, BaseColumn.Search.SRNO}) {
            like.add("v." + column + " LIKE ?");
            args.add("%" + t + "%");
        }
        return "(" + String.join(" OR ", like) + ")";
    }

    /** Caller: PlaceholderContent.getDataByAny (the search box of the voter list). One page of the voters the text finds. */
    public ArrayList<Countrybean> getnotesviewFieldsByANY(String refMno, String text, int offset) {
        List<String> args = new ArrayList<>();
        return voterPage(anyFilter(args, text), args, offset);
    }

    /** Caller: FragmentVoterList. The number of voters the search box text finds. */
    public long getNotesViewCountByANY(String text) {
        List<String> args = new ArrayList<>();
        return voterCount(anyFilter(args, text), args);
    }

    /** Caller: FragmentVoterList. The number of voters in the list. */
    public int getCount() {
        return voterCount("", new ArrayList<>());
    }

    /** Caller: FragmentVoterList (a row changed by the details screen). The voter with this TABLE_ID, or null. */
    public Countrybean getnotesviewFields(String tableId) {
        ArrayList<Countrybean> voters = voterQuery("v." + BaseColumn.TABLE_ID + " = ?", new String[]{tableId});
        return voters.isEmpty() ? null : voters.get(0);
    }

    /** Caller: PlaceholderContent.getData(section). The voters of one section, by house number. */
    public ArrayList<Countrybean> getHouseList1(String sectionNo, String refMno) {
        ArrayList<Countrybean> voters = voterQuery("v." + BaseColumn.Search.SECTION_NO + " = ?", new String[]{sectionNo});
        voters.sort((a, b) -> String.valueOf(a.getHouse()).compareTo(String.valueOf(b.getHouse())));
        return voters;
    }

    // ----- jobs 13, 16, 17: spinners, ward/booth/section lists, the map -----

    /** Callers: FragmentVoterList, VoterMapActivity. The parts of one AC as columns partNumber, partName. */
    public Cursor getPartNamesByLocation(String acNo) {
        return db().rawQuery("SELECT " + BaseColumn.PART_NAME.PART_NUMBER + " AS partNumber, " + BaseColumn.PART_NAME.PART_NAME
                + " AS partName FROM " + TABLE_NAME_PART_NAME + " WHERE " + BaseColumn.PART_NAME.AC_NUMBER + " = ? ORDER BY "
                + BaseColumn.PART_NAME.PART_NUMBER, new String[]{acNo});
    }

    /** Callers: FragmentVoterList, VoterMapActivity. The name of the part with this number, or "" when unknown. */
    public String getPartNameIdExists(String partNo) {
        return queryString("SELECT " + BaseColumn.PART_NAME.PART_NAME + " FROM " + TABLE_NAME_PART_NAME + " WHERE "
                + BaseColumn.PART_NAME.PART_NUMBER + " = ?", new String[]{partNo}, "");
    }

    /** Caller: FragmentVoterList. The booths of a ward ("All Wards" for every ward), of one electoral college when given. */
    public ArrayList<Countrybean> getBoothsByWard(String wardNo, String gan) {
        List<String> args = new ArrayList<>();
        String where = voterFilter(args, "", "", "", "", "", "", "", "", wardNo, "", "", "", "", gan);
        return new ArrayList<>(groups(groupCounts("v." + BaseColumn.Search.BOOTH_NO, where, args.toArray(new String[0])), (b, booth) -> {
            b.setBoothNo(booth);
            b.setALLOCATED_WARD(wardNo);
        }));
    }

    /** Caller: ExportPdfActivity. The booths of one ward. */
    public ArrayList<Countrybean> getBoothsByWard(String wardNo) {
        return getBoothsByWard(wardNo, "");
    }

    /** Caller: FragmentVoterList. The sections of one AC and part ("0" for all) with their names. */
    public ArrayList<Countrybean> getSectionAddressBy(String acNo, String partNo) {
        List<String> args = new ArrayList<>();
        String where = voterFilter(args, "", "", partNo, "", "", "", "", "", "", "", "", "", acNo, "");
        Cursor c = db().rawQuery("SELECT v." + BaseColumn.Search.SECTION_NO + ", MAX(v." + BaseColumn.Search.section_name_en + ") FROM "
                + TABLE_NAME_VOTER_LIST + " v" + (where.isEmpty() ? "" : " WHERE " + where) + " GROUP BY v." + BaseColumn.Search.SECTION_NO
                + " ORDER BY CAST(v." + BaseColumn.Search.SECTION_NO + " AS INTEGER)", args.toArray(new String[0]));
        ArrayList<Countrybean> sections = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                Countrybean b = new Countrybean();
                b.setSection_no(c.getString(0));
                b.setSection(c.getString(1));
                sections.add(b);
            }
        } finally {
            c.close();
        }
        return sections;
    }

    /** Callers: ActivityWardWiseBoothList, ExportPdfActivity. The wards with their voter counts. */
    public ArrayList<Countrybean> getWardGroupList() {
        return new ArrayList<>(groups(groupCounts("v." + BaseColumn.Search.ALLOCATED_WARD, "", null), Countrybean::setALLOCATED_WARD));
    }

    /**
     * Callers: the dashboards and reports (ActivityDashboard, RepresentativeDashboard, WarRoom ...), ActivityAcPart.
     * The ACs of the candidate's AC/parts (CANDIDATE_AC_PART), once each, in number order.
     */
    public ArrayList<CandidateAcPartBean> getUniqueAcNo() {
        ArrayList<CandidateAcPartBean> acs = new ArrayList<>();
        ArrayList<String> acNos = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT DISTINCT ac_no FROM " + TABLE_NAME_CANDIDATE_AC_PART + " WHERE IFNULL(ac_no,'') <> ''"
                + " ORDER BY CAST(ac_no AS INTEGER)", null);
        try {
            while (c.moveToNext()) {
                acNos.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        for (String acNo : acNos) {
            CandidateAcPartBean b = new CandidateAcPartBean();
            b.setAc_no(acNo);
            acs.add(b);
        }
        return acs;
    }

    /**
     * Caller: VoterMapActivity. The voters of a part of an AC ("0" for all) whose house was located
     * in the survey, with the location, colour, name and mobile number.
     */
    public ArrayList<Countrybean> getnotesviewformap(String refMno, String partNo, String acNo) {
        List<String> args = new ArrayList<>();
        String where = voterFilter(args, "", "", partNo, "", "", "", "", "", "", "", "", "", acNo, "");
        String u = TABLE_NAME_UpdateVoterLIst;
        Cursor c = db().rawQuery("SELECT v.*, " + colourColumn() + " AS u_colour_all, s." + BaseColumn.UpdateVoterList.RLATITUDE + " AS lat, s."
                + BaseColumn.UpdateVoterList.RLONGITUDE + " AS lng, s." + BaseColumn.UpdateVoterList.RESIDENTIAL_ADDRESS + " AS addr FROM "
                + votersView() + " JOIN " + u + " s ON s." + BaseColumn.UpdateVoterList.IDCARD_ID + " = v." + BaseColumn.Search.IDCARD_ID
                + " WHERE ifnull(s." + BaseColumn.UpdateVoterList.RLATITUDE + ",'') NOT IN ('','0','0.0')" + (where.isEmpty() ? "" : " AND " + where),
                args.toArray(new String[0]));
        ArrayList<Countrybean> voters = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                Countrybean b = toCountrybean(c);
                b.setColor(voterText(c, "u_colour_all"));
                b.setLatitude(voterText(c, "lat"));
                b.setLongitede(voterText(c, "lng"));
                b.setAddress(voterText(c, "addr"));
                b.setName(voterText(c, BaseColumn.Search.FNAME_E));
                b.setSirname(voterText(c, BaseColumn.Search.LNAME_E));
                b.setUserMobileNo(voterText(c, BaseColumn.Search.VOTERMOBILENO));
                voters.add(b);
            }
        } finally {
            c.close();
        }
        return voters;
    }

    /** Caller: VoterMapActivity (first load and part change). As getnotesviewformap(refMno, partNo, acNo). */
    public ArrayList<Countrybean> getnotesviewformap(String refMno, String partNo, String acNo, boolean firstLoad) {
        return getnotesviewformap(refMno, partNo, acNo);
    }

    /** Caller: ActivityVoterDetails. The occupation names of the master list. */
    public ArrayList<String> getoccupation() {
        return names(TABLE_NAME_OCCUPATION);
    }

    /** Caller: ActivityVoterDetails. The qualification names of the master list. */
    public ArrayList<String> getqualification() {
        return names(TABLE_NAME_QUALIFICATION);
    }

    private ArrayList<String> names(String table) {
        Cursor c = db().rawQuery("SELECT " + NAME + " FROM " + table + " ORDER BY " + ID, null);
        ArrayList<String> names = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return names;
    }

    /** Callers: SurnameRecyclerAdapter, SurnameCustomAdapter (SECTION). The number of voters of one section of an AC and part. */
    public int getSectionVoterCount(String sectionNo, String acNo, String partNo) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.Search.SECTION_NO + " = ? AND "
                + BaseColumn.Search.ACNO + " = ? AND " + BaseColumn.Search.PART_NO + " = ?", new String[]{sectionNo, acNo, partNo}, 0);
    }

    /** Callers: PlaceholderContent.updateHouse. Sets the house number of one voter (AC, part, serial number). */
    public int insertOrUpdateVoterData2(String acNo, String partNo, String srNo, String houseNo) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.Search.HOUSE_NO, houseNo);
        return db().update(TABLE_NAME_VOTER_LIST, values, BaseColumn.Search.ACNO + " = ? AND " + BaseColumn.Search.PART_NO + " = ? AND "
                + BaseColumn.Search.SRNO + " = ?", new String[]{acNo, partNo, srNo});
    }

    /** Callers: PlaceholderContent.updateHouse. Sets the searched house number (HOUSE_NO_S) of one voter. */
    public int insertOrUpdateVoterData3(String acNo, String partNo, String srNo, String houseNo) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.Search.HOUSE_NO_S, houseNo);
        return db().update(TABLE_NAME_VOTER_LIST, values, BaseColumn.Search.ACNO + " = ? AND " + BaseColumn.Search.PART_NO + " = ? AND "
                + BaseColumn.Search.SRNO + " = ?", new String[]{acNo, partNo, srNo});
    }

    /**
     * Caller: FamilyDetailSecSearchActivity (job 15). The voters of one family: the same surname,
     * part, AC and house number (and section when given).
     */
    public ArrayList<PojoHelper> getAssemblySearchAll(String lastName, String partNo, String acNo, String houseNo, String sectionNo) {
        List<String> args = new ArrayList<>();
        String where = voterFilter(args, "", "", partNo, sectionNo, houseNo, "", "", "", "", "", "", "", acNo, "");
        args.add(lastName == null ? "" : lastName.trim());
        ArrayList<PojoHelper> members = new ArrayList<>();
        for (Countrybean v : voterQuery((where.isEmpty() ? "" : where + " AND ") + "v." + BaseColumn.Search.LNAME_E + " = ?", args.toArray(new String[0]))) {
            PojoHelper p = new PojoHelper();
            p.setFM_NAMEEN(v.getFNAME_E());
            p.setLASTNAMEEN(v.getLNAME_E());
            p.setFm_name_v1(v.getFNAME_M());
            p.setLastname_v1(v.getLNAME_M());
            p.setRLN_FM_NMEN(v.getRELATION_FNAME_E());
            p.setIDCARD_NO(v.getIDCARD_ID());
            p.setSEX(v.getSEX());
            p.setAGE(v.getAGE());
            p.setAC_NO(v.getACNOtext());
            p.setPART_NO(v.getPART_NO());
            p.setSLNOINPART(v.getSRNO());
            p.setHouse_no(v.getHouse());
            p.setSection_No(v.getSection_no());
            members.add(p);
        }
        return members;
    }

    // ----- the item master (sub items by type: "3" castes ...) that DownloadItemMaster fills -----
    public static final String TABLE_NAME_ITEM_MASTER = "ITEM_MASTER";
    private static final String TABLE_CREATE_ITEM_MASTER = "create table if not exists " + TABLE_NAME_ITEM_MASTER
            + " (id integer primary key autoincrement, item_type text, item_name text, sub_item_name text, created_by text,"
            + " created_date text, modified_by text, modified_date text, imei text, server_id text, upload_status text);";

    /** Caller: DownloadItemMaster. Empties the item master before a download is stored. */
    public void deleteItemDetails() {
        db().delete(TABLE_NAME_ITEM_MASTER, null, null);
    }

    /** Caller: DownloadItemMaster. Stores one downloaded item. */
    public long insertItemMasterDetails(MasterBean bean, int flag) {
        ContentValues values = new ContentValues();
        values.put("item_type", bean.getItem_type());
        values.put("item_name", bean.getItem_name());
        values.put("sub_item_name", bean.getSub_item_name());
        values.put("created_by", bean.getCreated_by());
        values.put("created_date", bean.getCreated_date());
        values.put("modified_by", bean.getModified_by());
        values.put("modified_date", bean.getModified_date());
        values.put("imei", bean.getImei());
        values.put("server_id", bean.getServer_id());
        values.put("upload_status", bean.getUpload_status());
        return db().insert(TABLE_NAME_ITEM_MASTER, null, values);
    }

    /** Callers: SurnameList (CASTE), ShowSearch_Result1. The items of one type, in the order stored. */
    public ArrayList<MasterBean> getAllItemMasterDetails(String itemType) {
        Cursor c = db().rawQuery("SELECT id, item_name, sub_item_name, server_id FROM " + TABLE_NAME_ITEM_MASTER + " WHERE item_type = ? ORDER BY id",
                new String[]{itemType});
        ArrayList<MasterBean> items = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                MasterBean b = new MasterBean();
                b.setId(c.getString(0));
                b.setItem_name(c.getString(1));
                b.setSub_item_name(c.getString(2));
                b.setServer_id(c.getString(3));
                items.add(b);
            }
        } finally {
            c.close();
        }
        return items;
    }

    // ----- happy and pain points (type "1" pain, "2" happy) that a voter can be given -----
    // Note for the lead: the survey part's files call getPointDetails too; keep one copy.
    public static final String TABLE_NAME_HAPPY_PAIN_POINTS = "HAPPY_PAIN_POINTS";
    private static final String TABLE_CREATE_HAPPY_PAIN_POINTS = "create table if not exists " + TABLE_NAME_HAPPY_PAIN_POINTS
            + " (id integer primary key autoincrement, point_no text, type text, description text, createdby text, serverid text,"
            + " updateStatus integer default 0);";

    /** Caller: ShowSearch_Result1. Stores a point; a point of the same type and number is replaced. */
    public long insertHappyPoints(HappyPainPointsBean bean) {
        db().delete(TABLE_NAME_HAPPY_PAIN_POINTS, "type = ? AND point_no = ?", new String[]{bean.getType(), bean.getPoint_no()});
        ContentValues values = new ContentValues();
        values.put("point_no", bean.getPoint_no());
        values.put("type", bean.getType());
        values.put("description", bean.getDescription());
        values.put("createdby", bean.getCreatedby());
        values.put("serverid", bean.getServerid());
        values.put("updateStatus", bean.getUpdateStatus());
        return db().insert(TABLE_NAME_HAPPY_PAIN_POINTS, null, values);
    }

    /** Callers: ActivityVoterDetails, AddVoterDetailsFragment, ActivityAddVoterDetails. The points of one type, by number. */
    public ArrayList<HappyPainPointsBean> getPointDetails(String type) {
        Cursor c = db().rawQuery("SELECT id, point_no, type, description, createdby FROM " + TABLE_NAME_HAPPY_PAIN_POINTS
                + " WHERE type = ? ORDER BY CAST(point_no AS INTEGER)", new String[]{type});
        ArrayList<HappyPainPointsBean> points = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                HappyPainPointsBean b = new HappyPainPointsBean();
                b.setId(c.getString(0));
                b.setPoint_no(c.getString(1));
                b.setType(c.getString(2));
                b.setDescription(c.getString(3));
                b.setCreatedby(c.getString(4));
                points.add(b);
            }
        } finally {
            c.close();
        }
        return points;
    }

    // ----- districts and local bodies (DISTRICT, LOCAL_BODY) -----
    // Callers: GeneralData (legacy district / local-body spinners: BoothVoterList, SelectBooth, ...),
    // Search_Activity, BoothVoterList, ShowBoothVoterListActivity, SelectDashBoard,
    // ExpenseNotFieldReport, AppInstallAndNotInstallRepport, VoterlistObjectionReportActivity.

    private ArrayList<String> firstColumn(String sql, String... args) {
        ArrayList<String> list = new ArrayList<>();
        Cursor c = db().rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** English names of the districts, by id. */
    public ArrayList<String> getDistrictList() {
        return firstColumn("SELECT " + BaseColumn.District.NAME_ENGLISH + " FROM " + TABLE_NAME_DISTRICT
                + " ORDER BY " + BaseColumn.District.DIST_ID);
    }

    /** Ids of the districts, in the order of getDistrictList. */
    public ArrayList<String> getDistrictIdList() {
        return firstColumn("SELECT " + BaseColumn.District.DIST_ID + " FROM " + TABLE_NAME_DISTRICT
                + " ORDER BY " + BaseColumn.District.DIST_ID);
    }

    /** Id of the district with that English (or Marathi) name, "0" when unknown. */
    public String getDistrictCode(String districtName) throws java.sql.SQLException {
        ArrayList<String> ids = firstColumn("SELECT " + BaseColumn.District.DIST_ID + " FROM " + TABLE_NAME_DISTRICT
                + " WHERE " + BaseColumn.District.NAME_ENGLISH + "=? OR " + BaseColumn.District.NAME_MARATHI + "=?",
                districtName, districtName);
        return ids.isEmpty() ? "0" : ids.get(0);
    }

    /** The local bodies of a district (given by id or by name), as "LOCALBODY_ID-NAME_ENGLISH". */
    public ArrayList<String> getLocalBodyList(String district) {
        return firstColumn("SELECT " + BaseColumn.LocalBoday.LOCALBODY_ID + " || '-' || " + BaseColumn.LocalBoday.NAME_ENGLISH
                + " FROM " + TABLE_NAME_LOCAL_BODY + " WHERE " + BaseColumn.LocalBoday.DIST_ID + "=? OR "
                + BaseColumn.LocalBoday.DIST_ID + " IN (SELECT " + BaseColumn.District.DIST_ID + " FROM " + TABLE_NAME_DISTRICT
                + " WHERE " + BaseColumn.District.NAME_ENGLISH + "=?) ORDER BY " + BaseColumn.LocalBoday.LOCALBODY_ID,
                district, district);
    }

    /** The ids of getLocalBodyList(district), in its order. */
    public ArrayList<String> getLocalBodyIdList(String district) {
        return firstColumn("SELECT " + BaseColumn.LocalBoday.LOCALBODY_ID
                + " FROM " + TABLE_NAME_LOCAL_BODY + " WHERE " + BaseColumn.LocalBoday.DIST_ID + "=? OR "
                + BaseColumn.LocalBoday.DIST_ID + " IN (SELECT " + BaseColumn.District.DIST_ID + " FROM " + TABLE_NAME_DISTRICT
                + " WHERE " + BaseColumn.District.NAME_ENGLISH + "=?) ORDER BY " + BaseColumn.LocalBoday.LOCALBODY_ID,
                district, district);
    }

    /** The local bodies of a district and type ("3" and the like), as "LOCALBODY_ID-NAME_ENGLISH". */
    public List<String> getLocalBodyNames(int districtId, int localBodyType) {
        return firstColumn("SELECT " + BaseColumn.LocalBoday.LOCALBODY_ID + " || '-' || " + BaseColumn.LocalBoday.NAME_ENGLISH
                + " FROM " + TABLE_NAME_LOCAL_BODY + " WHERE " + BaseColumn.LocalBoday.DIST_ID + "=? AND ("
                + BaseColumn.LocalBoday.LOCAL_BODY_TYPE + "=? OR IFNULL(" + BaseColumn.LocalBoday.LOCAL_BODY_TYPE + ", '') = '')"
                + " ORDER BY " + BaseColumn.LocalBoday.LOCALBODY_ID, String.valueOf(districtId), String.valueOf(localBodyType));
    }

    /** Id of the local body with that name (or shown as "id-name"), 0 when unknown. */
    public int getLocalbodyId(String name) {
        ArrayList<String> ids = firstColumn("SELECT " + BaseColumn.LocalBoday.LOCALBODY_ID + " FROM " + TABLE_NAME_LOCAL_BODY
                + " WHERE " + BaseColumn.LocalBoday.NAME_ENGLISH + "=? OR " + BaseColumn.LocalBoday.LOCALBODY_ID
                + " || '-' || " + BaseColumn.LocalBoday.NAME_ENGLISH + "=?", name, name);
        try {
            return ids.isEmpty() ? 0 : Integer.parseInt(ids.get(0));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** English name of the local body with that id, "" when unknown. */
    public String getLocalbodyName(Integer localBodyId) {
        ArrayList<String> names = firstColumn("SELECT " + BaseColumn.LocalBoday.NAME_ENGLISH + " FROM " + TABLE_NAME_LOCAL_BODY
                + " WHERE " + BaseColumn.LocalBoday.LOCALBODY_ID + "=?", String.valueOf(localBodyId));
        return names.isEmpty() ? "" : names.get(0);
    }

    /** Empties LOCAL_BODY before a fresh download. */
    public void deleteLocalBodyId() {
        db().delete(TABLE_NAME_LOCAL_BODY, null, null);
    }

    /** Stores downloaded local bodies; returns the number of rows written. */
    public long insertLocalBody(List<LocalBodyBeens> localBodies) {
        long written = 0;
        db().beginTransaction();
        try {
            for (LocalBodyBeens body : localBodies) {
                ContentValues values = new ContentValues();
                values.put(BaseColumn.LocalBoday.LOCALBODY_ID, body.getLocalBody_Id());
                values.put(BaseColumn.LocalBoday.NAME_ENGLISH, body.getName_E());
                values.put(BaseColumn.LocalBoday.NAME_MARATHI, body.getName_M());
                values.put(BaseColumn.LocalBoday.TALUKA_ID, body.getTaluka_Id());
                values.put(BaseColumn.LocalBoday.DIST_ID, body.getDist_id());
                values.put(BaseColumn.LocalBoday.LOCAL_BODY_TYPE, body.getLocal_body_type());
                if (db().insert(TABLE_NAME_LOCAL_BODY, null, values) != -1) {
                    written++;
                }
            }
            db().setTransactionSuccessful();
        } finally {
            db().endTransaction();
        }
        return written;
    }

    // ----- online search results (ASSEMBLY_SEARCH), job 14 -----
    // Callers: DownloadNameWiseResult, DownloadEpicIdWiseData (store), ShowVoterNameActivity and

    private static final String[] ASSEMBLY_SEARCH_COLUMNS = {
            BaseColumn.Search.ACNO, BaseColumn.Search.PART_NO, BaseColumn.Search.SRNO, BaseColumn.Search.FNAME_E,
            BaseColumn.Search.LNAME_E, BaseColumn.Search.FNAME_M, BaseColumn.Search.LNAME_M, BaseColumn.Search.FULLNAME_E,
            BaseColumn.Search.RELATION_TYPE, BaseColumn.Search.RELATION_FNAME_E, BaseColumn.Search.RELATION_LNAME_E,
            BaseColumn.Search.RELATION_FNAME_M, BaseColumn.Search.IDCARD_ID,
            BaseColumn.Search.STATUS_TYPE, BaseColumn.Search.SEX, BaseColumn.Search.AGE, BaseColumn.Search.EB_NO,
            BaseColumn.Search.ALLOCATED_WARD, BaseColumn.Search.SERIALNO_INWARD, BaseColumn.Search.BOOTH_NO,
            BaseColumn.Search.SERIALNO_FORFINALLIST, BaseColumn.Search.OLD_SERIALIN_WARD, BaseColumn.Search.HOUSE_NO,
            BaseColumn.Search.ElectionID, BaseColumn.Search.AC_Name_En, BaseColumn.Search.Part_Name_En,
            BaseColumn.Search.NameOrIdCardWise};

    private static String tableCreateAssemblySearch() {
        StringBuilder sb = new StringBuilder("create table if not exists " + TABLE_NAME_ASSEMBLY_SEARCH + "("
                + BaseColumn.TABLE_ID + " integer primary key autoincrement");
        for (String column : ASSEMBLY_SEARCH_COLUMNS) {
            sb.append(", ").append(column).append(" text");
        }
        return sb.append(");").toString();
    }

    private static final String TABLE_CREATE_ASSEMBLY_SEARCH = tableCreateAssemblySearch();
    /** The pages of SearchByNameWebService and SearchByIdCardWebService, the same columns. */
    private static final String TABLE_CREATE_SEARCH = TABLE_CREATE_ASSEMBLY_SEARCH.replace(TABLE_NAME_ASSEMBLY_SEARCH + "(", TABLE_NAME_SEARCH + "(");

    /**
     * Replaces the stored search results with these voters; searchType "1" is by name, "2" by
     * EPIC. Returns the number of rows written.
     */
    public int insertAssemblySearch(List<SearchClass> voters, String searchType) {
        db().beginTransaction();
        try {
            db().delete(TABLE_NAME_ASSEMBLY_SEARCH, null, null);
            int written = insertSearchRows(TABLE_NAME_ASSEMBLY_SEARCH, voters, searchType);
            db().setTransactionSuccessful();
            return written;
        } finally {
            db().endTransaction();
        }
    }

    /** Adds a page of searched voters to the SEARCH table. */
    public int insertSearch(List<SearchClass> voters) {
        return insertSearchRows(TABLE_NAME_SEARCH, voters, null);
    }

    /** Drops the searched rows of that AC number ("0": the rows the reply gave no AC). */
    public int deletzerobaserow(String acNo) {
        return db().delete(TABLE_NAME_SEARCH, BaseColumn.Search.ACNO + "=?", new String[]{acNo});
    }

    private int insertSearchRows(String table, List<SearchClass> voters, String searchType) {
        int written = 0;
        for (SearchClass v : voters) {
            ContentValues values = new ContentValues();
            values.put(BaseColumn.Search.ACNO, v.getACNO());
            values.put(BaseColumn.Search.PART_NO, v.getPART_NO());
            values.put(BaseColumn.Search.SRNO, v.getSRNO());
            values.put(BaseColumn.Search.FNAME_E, v.getFNAME_E());
            values.put(BaseColumn.Search.LNAME_E, v.getLNAME_E());
            values.put(BaseColumn.Search.FNAME_M, v.getFNAME_M());
            values.put(BaseColumn.Search.LNAME_M, v.getLNAME_M());
            values.put(BaseColumn.Search.FULLNAME_E, v.getFULLNAME_E());
            values.put(BaseColumn.Search.RELATION_TYPE, v.getRELATION_TYPE());
            values.put(BaseColumn.Search.RELATION_FNAME_E, v.getRELATION_FNAME_E());
            values.put(BaseColumn.Search.RELATION_LNAME_E, v.getRELATION_LNAME_E());
            values.put(BaseColumn.Search.RELATION_FNAME_M, v.getRELATION_FNAME_M());
            values.put(BaseColumn.Search.IDCARD_ID, v.getIDCARD_ID());
            values.put(BaseColumn.Search.STATUS_TYPE, v.getSTATUS_TYPE());
            values.put(BaseColumn.Search.SEX, v.getSEX());
            values.put(BaseColumn.Search.AGE, v.getAGE());
            values.put(BaseColumn.Search.EB_NO, v.getEB_NO());
            values.put(BaseColumn.Search.ALLOCATED_WARD, v.getALLOCATED_WARD());
            values.put(BaseColumn.Search.SERIALNO_INWARD, v.getSERIALNO_INWARD());
            values.put(BaseColumn.Search.BOOTH_NO, v.getBOOTH_NO());
            values.put(BaseColumn.Search.SERIALNO_FORFINALLIST, v.getSERIALNO_FORFINALLIST());
            values.put(BaseColumn.Search.OLD_SERIALIN_WARD, v.getOLD_SERIALIN_WARD());
            values.put(BaseColumn.Search.HOUSE_NO, v.getHOUSE_NO());
            values.put(BaseColumn.Search.ElectionID, v.getElectionID());
            values.put(BaseColumn.Search.AC_Name_En, v.getAC_Name_En());
            values.put(BaseColumn.Search.Part_Name_En, v.getPart_Name_En());
            values.put(BaseColumn.Search.NameOrIdCardWise, searchType);
            if (db().insert(table, null, values) != -1) {
                written++;
            }
        }
        return written;
    }

    private ArrayList<SearchClass> searchRows(String where, String... args) {
        ArrayList<SearchClass> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_ASSEMBLY_SEARCH + " WHERE " + where, args);
        try {
            while (c.moveToNext()) {
                SearchClass s = new SearchClass();
                s.setTABLEID(c.getInt(c.getColumnIndexOrThrow(BaseColumn.TABLE_ID)));
                s.setACNO(searchInt(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.ACNO))));
                s.setPART_NO(searchInt(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.PART_NO))));
                s.setSRNO(searchInt(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.SRNO))));
                s.setSr_Number(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.SRNO)));
                s.setFNAME_E(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.FNAME_E)));
                s.setLNAME_E(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.LNAME_E)));
                s.setFNAME_M(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.FNAME_M)));
                s.setLNAME_M(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.LNAME_M)));
                s.setFULLNAME_E(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.FULLNAME_E)));
                s.setRELATION_FNAME_E(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.RELATION_FNAME_E)));
                s.setRELATION_LNAME_E(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.RELATION_LNAME_E)));
                s.setIDCARD_ID(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.IDCARD_ID)));
                s.setSEX(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.SEX)));
                s.setAGE(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.AGE)));
                s.setHOUSE_NO(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.HOUSE_NO)));
                s.setBOOTH_NO(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.BOOTH_NO)));
                s.setElectionID(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.ElectionID)));
                s.setAC_Name_En(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.AC_Name_En)));
                s.setPart_Name_En(c.getString(c.getColumnIndexOrThrow(BaseColumn.Search.Part_Name_En)));
                list.add(s);
            }
        } finally {
            c.close();
        }
        return list;
    }

    private static int searchInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Stored search results whose English or Marathi name or EPIC number contains the text. */
    public ArrayList<SearchClass> getAssemblySearch(String text) {
        String like = "%" + (text == null ? "" : text.trim()) + "%";
        return searchRows("ifnull(" + BaseColumn.Search.FNAME_E + ",'') || ' ' || ifnull(" + BaseColumn.Search.LNAME_E
                + ",'') LIKE ? OR ifnull(" + BaseColumn.Search.FNAME_M + ",'') || ' ' || ifnull(" + BaseColumn.Search.LNAME_M
                + ",'') LIKE ? OR " + BaseColumn.Search.IDCARD_ID + " LIKE ? ORDER BY " + BaseColumn.TABLE_ID, like, like, like);
    }

    /** The page of 100 stored search results after the row with that TABLE_ID. */
    public ArrayList<SearchClass> getvoterlist(int afterTableId) {
        return searchRows(BaseColumn.TABLE_ID + " > ? ORDER BY " + BaseColumn.TABLE_ID + " LIMIT 100",
                String.valueOf(afterTableId));
    }

    /** Number of rows in a table of this database. */
    public int getTotalCount(String tableName) {
        return Integer.parseInt(firstValue("SELECT COUNT(*) FROM " + tableName));
    }

    /**
     * Highest serial number stored by the search of that kind ("1" name-wise, "2" EPIC-wise), 0
     * when there is none.
     */
    public int getMaxSrNo(String searchType) {
        Cursor c = db().rawQuery("SELECT MAX(CAST(" + BaseColumn.Search.SRNO + " AS INTEGER)) FROM " + TABLE_NAME_ASSEMBLY_SEARCH
                + " WHERE " + BaseColumn.Search.NameOrIdCardWise + "=?", new String[]{searchType});
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    /**
     * The first 100 rows of a voter table (ASSEMBLY_SEARCH or VOTER_LIST) in table order; the
     * caller reads the name and number columns. kind (1 the ward roll, 4 the search results)
     * selects nothing more: both tables keep their rows by TABLE_ID.
     */
    public Cursor getVoterNames(String tableName, int kind) {
        return db().rawQuery("SELECT * FROM " + tableName + " ORDER BY " + BaseColumn.TABLE_ID + " LIMIT 100", null);
    }

    /** The stored search result with that TABLE_ID, null when there is none (ShowSearch_Result). */
    public SearchClass getAssemblySearchRow(int tableId) {
        ArrayList<SearchClass> rows = searchRows(BaseColumn.TABLE_ID + "=?", String.valueOf(tableId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    // ----- the ward roll of the state site (job 12) -----
    // Callers: BoothVoterList, ShowBoothVoterListActivity (NotAssignResponsibilityActivity too).

    /** Number of stored roll rows of that ward (the count sent with the next download). */
    public int getVoterListCount(String wardNo) {
        return Integer.parseInt(firstValue("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE "
                + BaseColumn.Search.ALLOCATED_WARD + "=?", wardNo));
    }

    /** The roll row with that TABLE_ID. */
    public Cursor getVotersData(int tableId) {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.TABLE_ID + "=?",
                new String[]{String.valueOf(tableId)});
    }

    /** Roll rows whose column (a VOTER_LIST column name) contains the text, by TABLE_ID. */
    public Cursor searchVotersName(String column, String text) {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + column + " LIKE ? ORDER BY "
                + BaseColumn.TABLE_ID, new String[]{"%" + (text == null ? "" : text.trim()) + "%"});
    }

    /** The TABLE_IDs of a voter table, in order. */
    public List<Integer> getVotersId(String tableName) {
        List<Integer> ids = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.TABLE_ID + " FROM " + tableName + " ORDER BY " + BaseColumn.TABLE_ID, null);
        try {
            while (c.moveToNext()) {
                ids.add(c.getInt(0));
            }
        } finally {
            c.close();
        }
        return ids;
    }

    // ----- legacy junior assignment (job 12): DownloadMember, ShowDownloadedVoterListCustomeAdapter,
    // NotAssignResponsibilityActivity, AssignedResponsibilityActivity, DownloadAssignResponsibility.
    // Members live in JUNIOR; a VOTER_LIST row keeps its assignment in FIELD_1 ("1" assigned,
    // anything else not), FIELD_2 (the member's mobile), FIELD_3 (the member's name) and status
    // ("1" until uploaded).

    public static final String TABLE_NAME_JUNIOR = "JUNIOR";

    private static final String TABLE_CREATE_JUNIOR = "create table if not exists " + TABLE_NAME_JUNIOR + "("
            + BaseColumn.Junior.ID + " integer primary key autoincrement, " + BaseColumn.Junior.NAME + " text, "
            + BaseColumn.Junior.MOBILE_NO + " text, " + BaseColumn.Junior.FIELD_1 + " text, " + BaseColumn.Junior.FIELD_2 + " text, "
            + BaseColumn.Junior.FIELD_3 + " text, " + BaseColumn.Junior.FIELD_4 + " text, " + BaseColumn.Junior.FIELD_5 + " text);";

    private static final String ASSIGNED = "ifnull(" + BaseColumn.VoterListDownload.FIELD_1 + ",'')='1'";

    /** Stores a member, or renames the one with that mobile number. */
    public long insertJunior(JuniorClass junior) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.Junior.NAME, junior.getName());
        v.put(BaseColumn.Junior.MOBILE_NO, junior.getMobileNo());
        int n = db().update(TABLE_NAME_JUNIOR, v, BaseColumn.Junior.MOBILE_NO + "=?", new String[]{junior.getMobileNo()});
        return n > 0 ? n : db().insert(TABLE_NAME_JUNIOR, null, v);
    }

    /** Whether any member is stored. */
    public boolean isJuniorAvailable() {
        return count(TABLE_NAME_JUNIOR) > 0;
    }

    /** Member names for the picker, after its "Select Member" entry. */
    public List<String> getJuniorName() {
        ArrayList<String> names = firstColumn("SELECT " + BaseColumn.Junior.NAME + " FROM " + TABLE_NAME_JUNIOR + " ORDER BY " + BaseColumn.Junior.ID);
        names.add(0, "Select Member");
        return names;
    }

    /** Member mobile numbers, parallel to getJuniorName. */
    public List<String> getJuniorId() {
        ArrayList<String> ids = firstColumn("SELECT " + BaseColumn.Junior.MOBILE_NO + " FROM " + TABLE_NAME_JUNIOR + " ORDER BY " + BaseColumn.Junior.ID);
        ids.add(0, "");
        return ids;
    }

    /** Sets the assignment of a voter row (assign 1 assigned, 2 not) and its upload status. */
    public int updateAssignNotAssign(int tableId, String memberName, int assign, int status, String mobileNo) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.VoterListDownload.FIELD_1, String.valueOf(assign));
        v.put(BaseColumn.VoterListDownload.FIELD_2, mobileNo);
        v.put(BaseColumn.VoterListDownload.FIELD_3, memberName);
        v.put(BaseColumn.VoterListDownload.status, String.valueOf(status));
        return db().update(TABLE_NAME_VOTER_LIST, v, BaseColumn.TABLE_ID + "=?", new String[]{String.valueOf(tableId)});
    }

    /** The name of the member the voter row is assigned to, "" when none. */
    public String GetAssignedVoter(int tableId) {
        String name = firstValue("SELECT " + BaseColumn.VoterListDownload.FIELD_3 + " FROM " + TABLE_NAME_VOTER_LIST + " WHERE "
                + BaseColumn.TABLE_ID + "=?", String.valueOf(tableId));
        return name == null ? "" : name;
    }

    /** which 2: all voter rows; otherwise the rows assigned (assign 1) or not (any other). */
    public int getAssignedAndNotAssignedCount(int assign, int which) {
        if (which == 2) {
            return (int) count(TABLE_NAME_VOTER_LIST);
        }
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + (assign == 1 ? "" : "NOT ") + ASSIGNED, null, 0);
    }

    /** Assigned (assign 1) or not assigned voter rows whose English name contains the text. */
    public Cursor searchAssignedNotAssignedVoters(String name, int assign) {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + (assign == 1 ? "" : "NOT ") + ASSIGNED + " AND ifnull("
                + BaseColumn.VoterListDownload.FULLNAME_E + ",'') LIKE ? ORDER BY " + BaseColumn.TABLE_ID,
                new String[]{"%" + (name == null ? "" : name.trim()) + "%"});
    }

    /** Assigned (assign 1) or not assigned voter rows. */
    public Cursor getAssignedNotAssignedVoterList(int assign) {
        return searchAssignedNotAssignedVoters("", assign);
    }

    /**
     * The assignments waiting for upload, "ward*serialInWard*memberMobile*memberName" records joined
     * by "#"; their TABLE_IDs go, in the same order, to AssignedResponsibilityActivity.id_2, which the
     * upload's per-record answer is matched against.
     */
    public String getVoterListDataForUploadServer() {
        StringBuilder sb = new StringBuilder();
        AssignedResponsibilityActivity.id_2.clear();
        Cursor c = isDataUpload(TABLE_NAME_VOTER_LIST, BaseColumn.VoterListDownload.status, "1");
        try {
            while (c.moveToNext()) {
                AssignedResponsibilityActivity.id_2.add(c.getInt(c.getColumnIndexOrThrow(BaseColumn.TABLE_ID)));
                sb.append(sb.length() == 0 ? "" : "#").append(text(c, BaseColumn.VoterListDownload.ALLOCATED_WARD)).append('*')
                        .append(text(c, BaseColumn.VoterListDownload.SERIALNO_INWARD)).append('*')
                        .append(text(c, BaseColumn.VoterListDownload.FIELD_2)).append('*')
                        .append(text(c, BaseColumn.VoterListDownload.FIELD_3));
            }
        } finally {
            c.close();
        }
        return sb.toString();
    }

    // Voters' colour marks (NotDefineVoterActivity, DefineVotersActivity): FIELD_6 "1" marks a voter defined,
    // FIELD_7 holds its colour code, FIELD_8 "1" waits for upload.
    private static final String DEFINED = "ifnull(" + BaseColumn.VoterListDownload.FIELD_6 + ",'')='1'";

    /** which 2: all voter rows; otherwise the rows defined (define "1") or not (any other). */
    public int getDefineAndNotDefineCount(String define, int which) {
        if (which == 2) {
            return (int) count(TABLE_NAME_VOTER_LIST);
        }
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + ("1".equals(define) ? "" : "NOT ") + DEFINED, null, 0);
    }

    /** Defined (define "1") or not defined voter rows whose English name contains the text. */
    public Cursor getSearchedDefineNotDefineVoter(String name, String define) {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + ("1".equals(define) ? "" : "NOT ") + DEFINED + " AND ifnull("
                + BaseColumn.VoterListDownload.FULLNAME_E + ",'') LIKE ? ORDER BY " + BaseColumn.TABLE_ID,
                new String[]{"%" + (name == null ? "" : name.trim()) + "%"});
    }

    /** Defined (define "1") or not defined voter rows. */
    public Cursor getDefineAndNotDefineVoters(String define) {
        return getSearchedDefineNotDefineVoter("", define);
    }

    /** Marks the voter row (by TABLE_ID) defined or not, with its colour code and upload flag. */
    public int updateVotersColor(int tableId, int define, int color, int upload) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.VoterListDownload.FIELD_6, String.valueOf(define));
        v.put(BaseColumn.VoterListDownload.FIELD_7, String.valueOf(color));
        v.put(BaseColumn.VoterListDownload.FIELD_8, String.valueOf(upload));
        return db().update(TABLE_NAME_VOTER_LIST, v, BaseColumn.TABLE_ID + "=?", new String[]{String.valueOf(tableId)});
    }

    /**
     * The colour marks waiting for upload, "userName*ward*serialInWard*colour" records joined by "#";
     * their TABLE_IDs go, in the same order, to DefineVotersActivity.id_2.
     */
    public String getDefineNotDefinetDataForUploadServer(String userName) {
        StringBuilder sb = new StringBuilder();
        com.alnovia.alnovia.activities.DefineVotersActivity.id_2.clear();
        Cursor c = isDataUpload(TABLE_NAME_VOTER_LIST, BaseColumn.VoterListDownload.FIELD_8, "1");
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.activities.DefineVotersActivity.id_2.add(c.getInt(c.getColumnIndexOrThrow(BaseColumn.TABLE_ID)));
                sb.append(sb.length() == 0 ? "" : "#").append(userName).append('*')
                        .append(text(c, BaseColumn.VoterListDownload.ALLOCATED_WARD)).append('*')
                        .append(text(c, BaseColumn.VoterListDownload.SERIALNO_INWARD)).append('*')
                        .append(text(c, BaseColumn.VoterListDownload.FIELD_7));
            }
        } finally {
            c.close();
        }
        return sb.toString();
    }

    /** A colour mark downloaded from the server for the voter with that ward serial ("0": none). */
    public int updateDefineVotersFromServer(String serialInWard, String color) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.VoterListDownload.FIELD_6, "0".equals(color) ? "0" : "1");
        v.put(BaseColumn.VoterListDownload.FIELD_7, color);
        v.put(BaseColumn.VoterListDownload.FIELD_8, "0");
        return db().update(TABLE_NAME_VOTER_LIST, v, BaseColumn.VoterListDownload.SERIALNO_INWARD + "=?", new String[]{serialInWard});
    }

    /** An assignment downloaded from the server: the voter with that ward serial goes to the member. */
    public int updateSerialNo(String serialInWard, String memberName, String mobileNo) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.VoterListDownload.FIELD_1, "1");
        v.put(BaseColumn.VoterListDownload.FIELD_2, mobileNo);
        v.put(BaseColumn.VoterListDownload.FIELD_3, memberName);
        v.put(BaseColumn.VoterListDownload.status, "0");
        return db().update(TABLE_NAME_VOTER_LIST, v, BaseColumn.VoterListDownload.SERIALNO_INWARD + "=?", new String[]{serialInWard});
    }

    // ----- work assigned to juniors and the junior tree (job 48) -----
    // WorkAssignedToJunior lists the juniors, ADD_NUMBER rows of TYPE keyword ("JUNIOR") with their role in
    // role_id / role_name, and keeps each junior's work in WORK_TO_JUNIOR (columns of
    // BaseColumn.WorkToJuniorTable): status "0" until the server took the row, serverId its id there.
    // JuniourTreeStracture: the juniors downloaded under a number (DownloadAddNumbersWS) are ADD_NUMBER rows
    // whose add_under is that number.

    public static final String TABLE_NAME_WORK_TO_JUNIOR = "WORK_TO_JUNIOR";

    private boolean workTableMade;

    private SQLiteDatabase workDb() {
        SQLiteDatabase d = juniorDb();
        if (!workTableMade) {
            StringBuilder sb = new StringBuilder("create table if not exists " + TABLE_NAME_WORK_TO_JUNIOR + "("
                    + BaseColumn.WorkToJuniorTable.ID + " integer primary key autoincrement");
            for (String column : new String[]{BaseColumn.WorkToJuniorTable.SERVERID, BaseColumn.WorkToJuniorTable.IMEI,
                    BaseColumn.WorkToJuniorTable.MOBILENO, BaseColumn.WorkToJuniorTable.AcNO, BaseColumn.WorkToJuniorTable.Partno,
                    BaseColumn.WorkToJuniorTable.COLLID, BaseColumn.WorkToJuniorTable.DISTID, BaseColumn.WorkToJuniorTable.DIVID,
                    BaseColumn.WorkToJuniorTable.ROLENAME, BaseColumn.WorkToJuniorTable.JuniorWork, BaseColumn.WorkToJuniorTable.KEYWORD,
                    BaseColumn.WorkToJuniorTable.JUNIORNAME, BaseColumn.WorkToJuniorTable.LOCALBODYID,
                    BaseColumn.WorkToJuniorTable.LOCALBODYNAME, BaseColumn.WorkToJuniorTable.LOCALBODYTYPE,
                    BaseColumn.WorkToJuniorTable.RECORDTYPE, BaseColumn.WorkToJuniorTable.ROlE, BaseColumn.WorkToJuniorTable.DISTNAME,
                    BaseColumn.WorkToJuniorTable.ISACTIVE, BaseColumn.WorkToJuniorTable.STATUS, BaseColumn.WorkToJuniorTable.USERMOBILE,
                    BaseColumn.WorkToJuniorTable.WARDNO}) {
                sb.append(", ").append(column).append(" text");
            }
            d.execSQL(sb.append(");").toString());
            workTableMade = true;
        }
        return d;
    }

    /** The juniors of the keyword, with their district, local body and role. */
    public ArrayList<AddNumberBeens> getAddNumberBeens(String keyword) {
        ArrayList<AddNumberBeens> list = new ArrayList<>();
        Cursor c = juniorDb().rawQuery("SELECT * FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + BaseColumn.ADDNUMBERTABLE.TYPE
                + "=? ORDER BY " + BaseColumn.ADDNUMBERTABLE._ID, new String[]{keyword});
        try {
            while (c.moveToNext()) {
                AddNumberBeens b = addNumberBeen(c);
                b.setDistid(col(c, BaseColumn.ADDNUMBERTABLE.DISTID));
                b.setLbid(col(c, BaseColumn.ADDNUMBERTABLE.LBID));
                b.setLocalbodyType(col(c, BaseColumn.ADDNUMBERTABLE.LOCALBODYTYPE));
                b.setRoleid(col(c, BaseColumn.ADDNUMBERTABLE.ROLE_ID));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The role id of the junior row (0 when it has none). */
    public int getJuniorsRole(String juniorId) {
        juniorDb();
        String role = firstValue("SELECT " + BaseColumn.ADDNUMBERTABLE.ROLE_ID + " FROM " + TABLE_NAME_ADD_NUMBER + " WHERE "
                + BaseColumn.ADDNUMBERTABLE._ID + "=?", juniorId);
        try {
            return role == null ? 0 : Integer.parseInt(role.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The role name of the junior row, as a one-entry list (empty when there is no such row). */
    public ArrayList<String> getUserRoleName(String juniorId) {
        juniorDb();
        ArrayList<String> names = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.ADDNUMBERTABLE.ROLE_NAME + " FROM " + TABLE_NAME_ADD_NUMBER + " WHERE "
                + BaseColumn.ADDNUMBERTABLE._ID + "=?", new String[]{juniorId});
        try {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return names;
    }

    private static ContentValues workValues(WrokAssignedBeans b) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.WorkToJuniorTable.JUNIORNAME, b.getJUNIORNAME());
        v.put(BaseColumn.WorkToJuniorTable.MOBILENO, b.getMOBILENO());
        v.put(BaseColumn.WorkToJuniorTable.ROlE, b.getROLE());
        v.put(BaseColumn.WorkToJuniorTable.ROLENAME, b.getROLENAME());
        v.put(BaseColumn.WorkToJuniorTable.DISTID, b.getDISTID());
        v.put(BaseColumn.WorkToJuniorTable.DISTNAME, b.getDISTNAME());
        v.put(BaseColumn.WorkToJuniorTable.LOCALBODYID, b.getLOCALBODYID());
        v.put(BaseColumn.WorkToJuniorTable.LOCALBODYNAME, b.getLOCALBODYNAME());
        v.put(BaseColumn.WorkToJuniorTable.LOCALBODYTYPE, b.getLocalBodyType());
        v.put(BaseColumn.WorkToJuniorTable.WARDNO, b.getWARDNO());
        v.put(BaseColumn.WorkToJuniorTable.AcNO, b.getAcNO());
        v.put(BaseColumn.WorkToJuniorTable.Partno, b.getPartNo());
        v.put(BaseColumn.WorkToJuniorTable.JuniorWork, b.getWORKDETAILS());
        v.put(BaseColumn.WorkToJuniorTable.KEYWORD, b.getKEYWORD());
        v.put(BaseColumn.WorkToJuniorTable.USERMOBILE, b.getUSERMOBILE());
        v.put(BaseColumn.WorkToJuniorTable.IMEI, b.getIMEI());
        v.put(BaseColumn.WorkToJuniorTable.COLLID, b.getCollId());
        v.put(BaseColumn.WorkToJuniorTable.DIVID, b.getDivId());
        v.put(BaseColumn.WorkToJuniorTable.STATUS, "0");
        return v;
    }

    private ArrayList<WrokAssignedBeans> works(String where, String... args) {
        ArrayList<WrokAssignedBeans> list = new ArrayList<>();
        Cursor c = workDb().rawQuery("SELECT * FROM " + TABLE_NAME_WORK_TO_JUNIOR + " WHERE " + where + " ORDER BY "
                + BaseColumn.WorkToJuniorTable.ID, args);
        try {
            while (c.moveToNext()) {
                WrokAssignedBeans b = new WrokAssignedBeans();
                b.setId(col(c, BaseColumn.WorkToJuniorTable.ID));
                b.setSERVERID(col(c, BaseColumn.WorkToJuniorTable.SERVERID));
                b.setSTATUS(col(c, BaseColumn.WorkToJuniorTable.STATUS));
                b.setJUNIORNAME(col(c, BaseColumn.WorkToJuniorTable.JUNIORNAME));
                b.setMOBILENO(col(c, BaseColumn.WorkToJuniorTable.MOBILENO));
                b.setROLE(col(c, BaseColumn.WorkToJuniorTable.ROlE));
                b.setROLENAME(col(c, BaseColumn.WorkToJuniorTable.ROLENAME));
                b.setDISTID(col(c, BaseColumn.WorkToJuniorTable.DISTID));
                b.setDISTNAME(col(c, BaseColumn.WorkToJuniorTable.DISTNAME));
                b.setLOCALBODYID(col(c, BaseColumn.WorkToJuniorTable.LOCALBODYID));
                b.setLOCALBODYNAME(col(c, BaseColumn.WorkToJuniorTable.LOCALBODYNAME));
                b.setLocalBodyType(col(c, BaseColumn.WorkToJuniorTable.LOCALBODYTYPE));
                b.setWARDNO(col(c, BaseColumn.WorkToJuniorTable.WARDNO));
                b.setAcNO(col(c, BaseColumn.WorkToJuniorTable.AcNO));
                b.setPartNo(col(c, BaseColumn.WorkToJuniorTable.Partno));
                b.setWORKDETAILS(col(c, BaseColumn.WorkToJuniorTable.JuniorWork));
                b.setKEYWORD(col(c, BaseColumn.WorkToJuniorTable.KEYWORD));
                b.setUSERMOBILE(col(c, BaseColumn.WorkToJuniorTable.USERMOBILE));
                b.setIMEI(col(c, BaseColumn.WorkToJuniorTable.IMEI));
                b.setCollId(col(c, BaseColumn.WorkToJuniorTable.COLLID));
                b.setDivId(col(c, BaseColumn.WorkToJuniorTable.DIVID));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * The columns a saved work row is matched on: mode 1 the junior's mobile alone; 3 also district, local
     * body type and id and the division; 4 also the college; 5 district, local body and the ward.
     */
    private static String workMatch(int mode) {
        String w = BaseColumn.WorkToJuniorTable.MOBILENO + "=?";
        if (mode == 1) return w;
        w += " AND " + BaseColumn.WorkToJuniorTable.DISTID + "=? AND " + BaseColumn.WorkToJuniorTable.LOCALBODYTYPE + "=? AND "
                + BaseColumn.WorkToJuniorTable.LOCALBODYID + "=? AND ";
        if (mode == 5) return w + BaseColumn.WorkToJuniorTable.WARDNO + "=?";
        w += BaseColumn.WorkToJuniorTable.DIVID + "=?";
        return mode == 4 ? w + " AND " + BaseColumn.WorkToJuniorTable.COLLID + "=?" : w;
    }

    private static String[] workMatchArgs(int mode, String mobileNo, String distId, String localBodyType, String localBodyId,
                                          String divOrWard, String collId) {
        if (mode == 1) return new String[]{String.valueOf(mobileNo)};
        if (mode == 4) return new String[]{String.valueOf(mobileNo), String.valueOf(distId), String.valueOf(localBodyType),
                String.valueOf(localBodyId), String.valueOf(divOrWard), String.valueOf(collId)};
        return new String[]{String.valueOf(mobileNo), String.valueOf(distId), String.valueOf(localBodyType),
                String.valueOf(localBodyId), String.valueOf(divOrWard)};
    }

    /** Whether work is saved for the junior (see workMatch for the modes). */
    public boolean isJuniorNumAvailable(String distId, String localBodyType, String localBodyId, String mobileNo,
                                        String divOrWard, String collId, int mode) {
        workDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_WORK_TO_JUNIOR + " WHERE " + workMatch(mode),
                workMatchArgs(mode, mobileNo, distId, localBodyType, localBodyId, divOrWard, collId), 0) > 0;
    }

    /** Rewrites the junior's saved work (matched as isJuniorNumAvailable); it waits for upload again. */
    public int updateWorkAssinged(WrokAssignedBeans b, int mode) {
        return workDb().update(TABLE_NAME_WORK_TO_JUNIOR, workValues(b), workMatch(mode), workMatchArgs(mode, b.getMOBILENO(),
                b.getDISTID(), b.getLocalBodyType(), b.getLOCALBODYID(), mode == 5 ? b.getWARDNO() : b.getDivId(), b.getCollId()));
    }

    public long insertWorkAssignedToJunior(WrokAssignedBeans b) {
        ContentValues v = workValues(b);
        v.put(BaseColumn.WorkToJuniorTable.SERVERID, "0");
        return workDb().insert(TABLE_NAME_WORK_TO_JUNIOR, null, v);
    }

    public ArrayList<WrokAssignedBeans> getAllWorkJuniorBeens(String keyword) {
        return works(BaseColumn.WorkToJuniorTable.KEYWORD + "=?", String.valueOf(keyword));
    }

    public ArrayList<WrokAssignedBeans> getAllNotuploadedAssignWorkJuniorBeens(String keyword) {
        return works(BaseColumn.WorkToJuniorTable.KEYWORD + "=? AND " + BaseColumn.WorkToJuniorTable.STATUS + "='0'",
                String.valueOf(keyword));
    }

    public int getAllNotuploadeAssignedJuniorWorkBeenRecordCount() {
        workDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_WORK_TO_JUNIOR + " WHERE " + BaseColumn.WorkToJuniorTable.STATUS
                + "='0'", null, 0);
    }

    /** The server took the local work row localTableId as serverId. */
    public int updateWorkAssignedJuniorRecords(String localTableId, String serverId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.WorkToJuniorTable.SERVERID, serverId);
        v.put(BaseColumn.WorkToJuniorTable.STATUS, "1");
        return workDb().update(TABLE_NAME_WORK_TO_JUNIOR, v, BaseColumn.WorkToJuniorTable.ID + "=?",
                new String[]{String.valueOf(localTableId)});
    }

    /** The tree's first level: the user's juniors. */
    public ArrayList<AddNumberBeens> getList() {
        return getAddNumberBeens("JUNIOR");
    }

    /** The tree below a number: the members downloaded under it. */
    public ArrayList<AddNumberBeens> getJuniourList(String mobileNo) {
        juniorDb();
        return addNumbers(BaseColumn.ADDNUMBERTABLE.ADD_UNDER + "=?", new String[]{String.valueOf(mobileNo)});
    }

    /** Members downloaded under a number (DownloadAddNumbersWS): a member already kept under it is rewritten. */
    public void insertAddDownloadedData(List<AddNumberBeens> members) {
        for (AddNumberBeens b : members) {
            ContentValues v = new ContentValues();
            v.put(BaseColumn.ADDNUMBERTABLE.MOBILENO, b.getMOBILENO());
            v.put(BaseColumn.ADDNUMBERTABLE.REFNAME, b.getREFNAME());
            v.put(BaseColumn.ADDNUMBERTABLE.SERVERID, b.getSERVERID());
            v.put(BaseColumn.ADDNUMBERTABLE.ACNO, b.getACNO());
            v.put(BaseColumn.ADDNUMBERTABLE.PARTNO, b.getPARTNO());
            v.put(BaseColumn.ADDNUMBERTABLE.ACTIVE, b.getACTIVE());
            v.put(BaseColumn.ADDNUMBERTABLE.TYPE, b.getTYPE());
            v.put(BaseColumn.ADDNUMBERTABLE.BOOTHNO, b.getBoothno());
            v.put(BaseColumn.ADDNUMBERTABLE.ADD_UNDER, b.getAdd_under());
            v.put(BaseColumn.ADDNUMBERTABLE.ADD_UNDER_NAME, b.getAdd_under_name());
            v.put(BaseColumn.ADDNUMBERTABLE.ROLE, b.getRole());
            v.put(BaseColumn.ADDNUMBERTABLE.DESIGNATION, b.getDesignation());
            v.put(BaseColumn.ADDNUMBERTABLE.ADD_UNDER_ROLE, b.getAdd_under_role());
            v.put(BaseColumn.ADDNUMBERTABLE.RECORDTYPE, "1");
            String[] key = {String.valueOf(b.getMOBILENO()), String.valueOf(b.getTYPE()), String.valueOf(b.getAdd_under())};
            if (teamDb().update(TABLE_NAME_ADD_NUMBER, v, BaseColumn.ADDNUMBERTABLE.MOBILENO + "=? AND " + BaseColumn.ADDNUMBERTABLE.TYPE
                    + "=? AND " + BaseColumn.ADDNUMBERTABLE.ADD_UNDER + "=?", key) == 0) {
                teamDb().insert(TABLE_NAME_ADD_NUMBER, null, v);
            }
        }
    }

    /** Representatives downloaded page by page (DownloadRepresentativeMaxId), kept as downloaded members by server id. */
    public void insertAddDownloadedData1(List<com.alnovia.alnovia.managementnew.truevoter.beens.representative.RepresentativeBean> list) {
        for (com.alnovia.alnovia.managementnew.truevoter.beens.representative.RepresentativeBean b : list) {
            ContentValues v = cv(BaseColumn.ADDNUMBERTABLE.MOBILENO, b.getRepresentativeMobileNo(), BaseColumn.ADDNUMBERTABLE.REFNAME,
                    b.getRepresentativeName(), BaseColumn.ADDNUMBERTABLE.SERVERID, b.getId(), BaseColumn.ADDNUMBERTABLE.PARTNO, b.getPartNo(),
                    BaseColumn.ADDNUMBERTABLE.ACTIVE, b.isActive(), BaseColumn.ADDNUMBERTABLE.TYPE, b.getKeyword(),
                    BaseColumn.ADDNUMBERTABLE.BOOTHNO, b.getBoothNo(), BaseColumn.ADDNUMBERTABLE.ADD_UNDER, b.getAdd_under(),
                    BaseColumn.ADDNUMBERTABLE.ADD_UNDER_NAME, b.getAdd_under_name(), BaseColumn.ADDNUMBERTABLE.ROLE, b.getBoothRole(),
                    BaseColumn.ADDNUMBERTABLE.DESIGNATION, b.getDesignation(), BaseColumn.ADDNUMBERTABLE.ADD_UNDER_ROLE, b.getAddunderrole(),
                    BaseColumn.ADDNUMBERTABLE.VOTER_RANGE, b.getVoterRange(), BaseColumn.ADDNUMBERTABLE.RECORDTYPE, "1");
            if (teamDb().update(TABLE_NAME_ADD_NUMBER, v, BaseColumn.ADDNUMBERTABLE.SERVERID + "=?", new String[]{String.valueOf(b.getId())}) == 0) {
                teamDb().insert(TABLE_NAME_ADD_NUMBER, null, v);
            }
        }
    }

    /** The lowest server id of the downloaded members, 0 when none is kept. */
    public int getminidRepresentative() {
        teamDb();
        return queryInt("SELECT MIN(CAST(" + BaseColumn.ADDNUMBERTABLE.SERVERID + " AS INTEGER)) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE "
                + BaseColumn.ADDNUMBERTABLE.RECORDTYPE + "='1' AND IFNULL(" + BaseColumn.ADDNUMBERTABLE.SERVERID + ",'')!=''", null, 0);
    }

    /** Voter counts of a ward's parts and booths (DownloadWardWiseSearchCount); a part and booth downloaded again is replaced. */
    public long insertWardWisePart(VoterListClass b) {
        db().execSQL("create table if not exists WARD_WISE_PART(LOCALBODYID text, LOCALBODYTYPE text, ACNO text, PARTNO text,"
                + " WARDNO text, BOOTHNO text, VOTERCOUNT text)");
        String[] key = {s(b.getvLocalBodyId()), String.valueOf(b.getACNO()), String.valueOf(b.getPART_NO()), s(b.getALLOCATED_WARD()), s(b.getBOOTH_NO())};
        db().delete("WARD_WISE_PART", "LOCALBODYID=? AND ACNO=? AND PARTNO=? AND WARDNO=? AND BOOTHNO=?", key);
        return db().insert("WARD_WISE_PART", null, cv("LOCALBODYID", key[0], "LOCALBODYTYPE", b.getvLocalBodyType(), "ACNO", key[1],
                "PARTNO", key[2], "WARDNO", key[3], "BOOTHNO", key[4], "VOTERCOUNT", b.getFIELD_1()));
    }

    /** The roll row with that TABLE_ID (empty texts where a value is missing; an empty bean when none). */
    public VoterListModelClass getVoterLidtDetails(int tableId) {
        VoterListModelClass v = new VoterListModelClass();
        Cursor c = getVotersData(tableId);
        try {
            if (c.moveToFirst()) {
                v.setACNO(text(c, BaseColumn.VoterListDownload.ACNO));
                v.setAGE(text(c, BaseColumn.VoterListDownload.AGE));
                v.setSex(text(c, BaseColumn.VoterListDownload.SEX));
                v.setIdCardNo(text(c, BaseColumn.VoterListDownload.IDCARD_ID));
                v.setPART_NO(text(c, BaseColumn.VoterListDownload.PART_NO));
                v.setSRNO(text(c, BaseColumn.VoterListDownload.SRNO));
                v.setFULLNAME_E(text(c, BaseColumn.VoterListDownload.FULLNAME_E));
                v.setFIELD_9(text(c, BaseColumn.VoterListDownload.FIELD_9));
                v.setFIELD_3(text(c, BaseColumn.VoterListDownload.FIELD_3));
                v.setVUI_CODE(text(c, BaseColumn.VoterListDownload.VUI_CODE));
                v.setEB_NO(text(c, BaseColumn.VoterListDownload.EB_NO));
                v.setALLOCATED_WARD(text(c, BaseColumn.VoterListDownload.ALLOCATED_WARD));
                v.setSERIALNO_INWARD(text(c, BaseColumn.VoterListDownload.SERIALNO_INWARD));
                v.setSection_name_en(text(c, BaseColumn.VoterListDownload.section_name_en));
                v.setDistrict_Name_En(text(c, BaseColumn.VoterListDownload.District_Name_En));
                v.setDistrict_Name_V1(text(c, BaseColumn.VoterListDownload.District_Name_V1));
                v.setPincode(text(c, BaseColumn.VoterListDownload.PINCODE));
                v.setElectionID(text(c, BaseColumn.VoterListDownload.ElectionID));
            }
        } finally {
            c.close();
        }
        return v;
    }

    /** The first value of that column of the login table (the leader's user name is his mobile number). */
    public String getUserMobileNo(String column, String table) {
        return firstValue("SELECT " + column + " FROM " + table + " LIMIT 1");
    }

    // ----- legacy part-wise download screen (job 11): VoterList_Activity -----

    private String firstValue(String sql, String... args) {
        ArrayList<String> values = firstColumn(sql, args);
        return values.isEmpty() ? null : values.get(0);
    }

    /** The ward of the registered candidate (prefills the ward field), null when none. */
    public String getuserward() {
        return firstValue("SELECT " + WARDNO + " FROM " + TABLE_NAME_CANDIDATE_DETAILS + " ORDER BY " + ID + " DESC LIMIT 1");
    }

    /** Deletes the whole downloaded voter list. */
    public int deleteVoterList() {
        return db().delete(TABLE_NAME_VOTER_LIST, null, null);
    }

    /** Deletes the downloaded voters of one part of an assembly (assembly given with or without leading zeros). */
    public int deleteAssemblyWiseVoterList(String assemblyNo, String partNo) {
        return db().delete(TABLE_NAME_VOTER_LIST, "CAST(" + BaseColumn.Search.ACNO + " AS INTEGER)=CAST(? AS INTEGER) AND CAST("
                + BaseColumn.Search.PART_NO + " AS INTEGER)=CAST(? AS INTEGER)", new String[]{assemblyNo, partNo});
    }

    /** Highest server id downloaded for the assembly, "0" when none (a download resumes after it). */
    public String lastid(String assemblyNo) {
        String max = firstValue("SELECT MAX(CAST(" + BaseColumn.Search.ServerId + " AS INTEGER)) FROM " + TABLE_NAME_VOTER_LIST
                + " WHERE CAST(" + BaseColumn.Search.ACNO + " AS INTEGER)=CAST(? AS INTEGER)", assemblyNo);
        return max == null ? "0" : max;
    }

    /** Highest server id downloaded for the ward of the assembly, "0" when none. */
    public String lastmaxid(String assemblyNo, String wardNo) {
        String max = firstValue("SELECT MAX(CAST(" + BaseColumn.Search.ServerId + " AS INTEGER)) FROM " + TABLE_NAME_VOTER_LIST
                + " WHERE CAST(" + BaseColumn.Search.ACNO + " AS INTEGER)=CAST(? AS INTEGER) AND "
                + BaseColumn.Search.ALLOCATED_WARD + "=?", assemblyNo, wardNo);
        return max == null ? "0" : max;
    }

    /** The parts of an assembly of the district as columns partNumber, partName (state and district as stored). */
    public Cursor getPartNamesByLocation(String stateCode, String districtCode, String acNo) {
        return db().rawQuery("SELECT " + BaseColumn.PART_NAME.PART_NUMBER + " AS partNumber, " + BaseColumn.PART_NAME.PART_NAME
                + " AS partName FROM " + TABLE_NAME_PART_NAME + " WHERE " + BaseColumn.PART_NAME.STATE_CD + "=? AND "
                + BaseColumn.PART_NAME.DISTRICT_CD + "=? AND " + BaseColumn.PART_NAME.AC_NUMBER + "=? ORDER BY "
                + BaseColumn.PART_NAME.PART_NUMBER, new String[]{stateCode, districtCode, acNo});
    }

    /** Every downloaded part, by number. */
    public ArrayList<PartName> getAllPartNames() {
        ArrayList<PartName> parts = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.PART_NAME.PART_NUMBER + ", " + BaseColumn.PART_NAME.PART_NAME
                + " FROM " + TABLE_NAME_PART_NAME + " ORDER BY " + BaseColumn.PART_NAME.PART_NUMBER, null);
        try {
            while (c.moveToNext()) {
                PartName part = new PartName();
                part.setPartNumber(c.getString(0));
                part.setPartName(c.getString(1));
                parts.add(part);
            }
        } finally {
            c.close();
        }
        return parts;
    }

    // ----- downloaded voter rows into VOTER_LIST (job 11 and the other roll downloads) -----
    // Callers: DownloadPartWiseDetails, UnzipAndReadFileOfVoter, DownloadWardWiseSearchDetails,
    // DownloadBoothWiseSearch(New), DownloadPartAndWardWIse, SearchByEpicidvotername.
    // PojoHelper has no getters for DOB, USERMONO, REFMOBNO, House_no_m, Section_name_v1/_en,
    // Localbodyid and Image yet; those columns stay empty until it has.

    private static ContentValues voterValues(PojoHelper p) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.Search.ServerId, p.getServerId());
        v.put(BaseColumn.Search.SERIALNO_INWARD, p.getSr());
        v.put(BaseColumn.Search.ALLOCATED_WARD, p.getWardNo());
        v.put(BaseColumn.Search.IDCARD_ID, p.getIDCARD_NO());
        v.put(BaseColumn.Search.FNAME_M, p.getFm_name_v1());
        v.put(BaseColumn.Search.LNAME_M, p.getLastname_v1());
        v.put(BaseColumn.Search.RELATION_FNAME_M, p.getRLN_FM_NM_v1());
        v.put(BaseColumn.Search.RELATION_LNAME_M, p.getRLN_L_NM_v1());
        v.put(BaseColumn.Search.FNAME_E, p.getFM_NAMEEN());
        v.put(BaseColumn.Search.LNAME_E, p.getLASTNAMEEN());
        v.put(BaseColumn.Search.FULLNAME_E, ((p.getFM_NAMEEN() == null ? "" : p.getFM_NAMEEN()) + " "
                + (p.getLASTNAMEEN() == null ? "" : p.getLASTNAMEEN())).trim());
        v.put(BaseColumn.Search.RELATION_FNAME_E, p.getRLN_FM_NMEN());
        v.put(BaseColumn.Search.SEX, p.getSEX());
        v.put(BaseColumn.Search.AGE, p.getAGE());
        v.put(BaseColumn.Search.ACNO, p.getAC_NO());
        v.put(BaseColumn.Search.PART_NO, p.getPART_NO());
        v.put(BaseColumn.Search.SRNO, p.getSLNOINPART());
        v.put(BaseColumn.Search.SERIALNO_IN_PART, p.getSLNOINPART());
        v.put(BaseColumn.Search.BOOTH_NO, p.getBoothNumber());
        v.put(BaseColumn.Search.BOOTHNAME, p.getBoothname());
        v.put(BaseColumn.Search.BOOTHADDRESS, p.getBoothAddress());
        v.put(BaseColumn.Search.NEW_SECTION_ADDRESS, p.getSectionaddress());
        v.put(BaseColumn.Search.SERIALNO_INBOOTH, p.getSerialNoInBooth());
        v.put(BaseColumn.Search.SECTION_NO, p.getSection_No());
        v.put(BaseColumn.Search.HOUSE_NO, p.getHouse_no());
        v.put(BaseColumn.Search.NEW_SECTION_NO, p.getNewsectionno());
        v.put(BaseColumn.Search.STATUS_TYPE, p.getStatus());
        v.put(BaseColumn.Search.STATUSASSIGN, p.getStatusassign());
        v.put(BaseColumn.Search.CREATE_BY, p.getCreatedBy());
        v.put(BaseColumn.Search.LOCAL_BODY_ID_ONE, p.getLOCAL_BODY_ID_ONE());
        v.put(BaseColumn.Search.LOCAL_BODY_ID_TWO, p.getLOCAL_BODY_ID_TWO());
        v.put(BaseColumn.Search.LOCAL_BODY_ID_THREE, p.getLOCAL_BODY_ID_THREE());
        v.put(BaseColumn.Search.LOCAL_BODY_NAME_ONE, p.getLOCAL_BODY_NAME_ONE());
        v.put(BaseColumn.Search.LOCAL_BODY_NAME_TWO, p.getLOCAL_BODY_NAME_TWO());
        v.put(BaseColumn.Search.LOCAL_BODY_NAME_THREE, p.getLOCAL_BODY_NAME_THREE());
        v.put(BaseColumn.Search.WARD_NAME_ONE, p.getWARD_NAME_ONE());
        v.put(BaseColumn.Search.WARD_NAME_TWO, p.getWARD_NAME_TWO());
        v.put(BaseColumn.Search.WARD_NAME_THREE, p.getWARD_NAME_THREE());
        return v;
    }

    /** Keeps only the values whose column VOTER_LIST has. */
    private ContentValues voterListColumns(ContentValues values) {
        Set<String> columns = new HashSet<>();
        Cursor c = db().rawQuery("PRAGMA table_info(" + TABLE_NAME_VOTER_LIST + ")", null);
        try {
            while (c.moveToNext()) {
                columns.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
        } finally {
            c.close();
        }
        ContentValues kept = new ContentValues();
        for (String key : values.keySet()) {
            if (columns.contains(key)) {
                kept.put(key, values.getAsString(key));
            }
        }
        return kept;
    }

    /** Adds downloaded voters to VOTER_LIST; returns the number of rows written. */
    public long insertVoterList(List<PojoHelper> voters) {
        long written = 0;
        db().beginTransaction();
        try {
            for (PojoHelper p : voters) {
                if (db().insert(TABLE_NAME_VOTER_LIST, null, voterListColumns(voterValues(p))) != -1) {
                    written++;
                }
            }
            db().setTransactionSuccessful();
        } finally {
            db().endTransaction();
        }
        return written;
    }

    /** Adds one downloaded voter to VOTER_LIST; returns its row id, -1 on failure. */
    public long insertVoterList(PojoHelper voter) {
        return db().insert(TABLE_NAME_VOTER_LIST, null, voterListColumns(voterValues(voter)));
    }

    /** Caller: DownloadFamilyDetails (job 15). The downloaded family's voters, stored as bulkInsertOrUpdate does. */
    public int inserfamilyvoterlist(ArrayList<PojoHelper> family) {
        return bulkInsertOrUpdate(family);
    }

    /**
     * Stores downloaded voters, updating the row of a voter already there (same EPIC number in the
     * same AC) and adding the others; returns the number of rows written.
     */
    public int bulkInsertOrUpdate(List<PojoHelper> voters) {
        int written = 0;
        db().beginTransaction();
        try {
            for (PojoHelper p : voters) {
                ContentValues values = voterListColumns(voterValues(p));
                int updated = db().update(TABLE_NAME_VOTER_LIST, values, BaseColumn.Search.IDCARD_ID + "=? AND CAST("
                        + BaseColumn.Search.ACNO + " AS INTEGER)=CAST(? AS INTEGER)",
                        new String[]{String.valueOf(p.getIDCARD_NO()), String.valueOf(p.getAC_NO())});
                if (updated > 0 || db().insert(TABLE_NAME_VOTER_LIST, null, values) != -1) {
                    written++;
                }
            }
            db().setTransactionSuccessful();
        } finally {
            db().endTransaction();
        }
        return written;
    }

    /** Whether voters of that part of the AC are stored already (ActivityPartsWise imports the part file otherwise). */
    public boolean getNewVoterlistCount1(String acNo, String partNo, String state, String district) {
        return Integer.parseInt(firstValue("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE CAST("
                + BaseColumn.Search.ACNO + " AS INTEGER)=CAST(? AS INTEGER) AND CAST(" + BaseColumn.Search.PART_NO
                + " AS INTEGER)=CAST(? AS INTEGER)", acNo, partNo)) > 0;
    }

    // ----- one voter's survey edits (UpdateVoterLIst), job 14: ShowSearch_Result1 -----
    // Each method stores the edited fields of the voters given (AC, part and serial number name the
    // voter), with who changed them and when, updating the voter's survey row or adding it; each
    // returns the number of rows written.

    /** The fields one edit writes, from the bean the screen filled. */
    private interface SurveyFields {
        void put(Countrybean bean, ContentValues values);
    }

    private long upsertSurvey(List<Countrybean> beans, SurveyFields fields) {
        long written = 0;
        db().beginTransaction();
        try {
            for (Countrybean b : beans) {
                ContentValues values = new ContentValues();
                fields.put(b, values);
                if (b.getIDCARD_ID() != null) {
                    values.put(BaseColumn.UpdateVoterList.IDCARD_ID, b.getIDCARD_ID());
                }
                if (b.getUesrmobno() != null) {
                    values.put(BaseColumn.UpdateVoterList.USERMOBNO, b.getUesrmobno());
                }
                if (b.getRefrencemobno() != null) {
                    values.put(BaseColumn.UpdateVoterList.REFMOBNO, b.getRefrencemobno());
                }
                String[] key = {String.valueOf(b.getACNOtext()), String.valueOf(b.getPART_NO()), String.valueOf(b.getSRNO())};
                int updated = db().update(TABLE_NAME_UpdateVoterLIst, values, BaseColumn.UpdateVoterList.ACNO + "=? AND "
                        + BaseColumn.UpdateVoterList.PART_NO + "=? AND " + BaseColumn.UpdateVoterList.SRNO + "=?", key);
                if (updated == 0) {
                    values.put(BaseColumn.UpdateVoterList.ACNO, key[0]);
                    values.put(BaseColumn.UpdateVoterList.PART_NO, key[1]);
                    values.put(BaseColumn.UpdateVoterList.SRNO, key[2]);
                    if (db().insert(TABLE_NAME_UpdateVoterLIst, null, values) == -1) {
                        continue;
                    }
                }
                written++;
            }
            db().setTransactionSuccessful();
        } finally {
            db().endTransaction();
        }
        return written;
    }

    public long insertDescription(ArrayList<Countrybean> beans) {
        return upsertSurvey(beans, (b, v) -> {
            v.put(BaseColumn.UpdateVoterList.DESCRIPTION, b.getDesc());
            v.put(BaseColumn.UpdateVoterList.DESCRIPTIONCHNGETMSTMP, b.getDescChangeTime());
            v.put(BaseColumn.UpdateVoterList.DESCRIPTIONCHNGEMOBNO, b.getDescChangeMobile());
        });
    }

    /** The party (election) the voter supports, with its colour: the name goes to EXTRAFIELD1. */
    public long insertElectionNamevoterlist(ArrayList<Countrybean> beans) {
        return upsertSurvey(beans, (b, v) -> {
            v.put(BaseColumn.UpdateVoterList.EXTRAFIELD1, b.getElectionname());
            v.put(BaseColumn.UpdateVoterList.COLORCHANGE, b.getColor());
            v.put(BaseColumn.UpdateVoterList.PARTYCHNGETMSTMP, b.getTime());
            v.put(BaseColumn.UpdateVoterList.PARTYCHNGEMOBNO, b.getColorchangemobno());
        });
    }

    public long insertadharno(ArrayList<Countrybean> beans) {
        return upsertSurvey(beans, (b, v) -> {
            v.put(BaseColumn.UpdateVoterList.ADHARNO, b.getAdharcardvalue());
            v.put(BaseColumn.UpdateVoterList.ADHARNOCHANGETMSTMP, b.getAdharnochangetmstmp());
            v.put(BaseColumn.UpdateVoterList.ADHARNOCHANGEMOBNO, b.getAdharnochangemobno());
        });
    }

    /** The voter's photo (as the screen encoded it). */
    public long insertUpdatevoterImagelist(ArrayList<Countrybean> beans) {
        return upsertSurvey(beans, (b, v) -> v.put(BaseColumn.UpdateVoterList.IMAGE, b.getImage()));
    }

    /** The survey of the legacy government form: caste category and certificate, consent, availability, house lock, photo, location. */
    public long insertUpdatevoterGovernlist(ArrayList<Countrybean> beans) {
        return upsertSurvey(beans, (b, v) -> {
            v.put(BaseColumn.UpdateVoterList.CASTECATEGORY, b.getCaste_category());
            v.put(BaseColumn.UpdateVoterList.CASTE_CERTIFICATE_ISSUED, b.getCaste_certificate());
            v.put(BaseColumn.UpdateVoterList.CASTE_NEW, b.getCaste_new());
            v.put(BaseColumn.UpdateVoterList.CONSENT_GIVEN, b.getConsent_given());
            v.put(BaseColumn.UpdateVoterList.AVAILABLE, b.getIsavailable());
            v.put(BaseColumn.UpdateVoterList.HOUSE_LOCK, b.getHouse_lock());
            v.put(BaseColumn.UpdateVoterList.IMAGE, b.getImage());
            v.put(BaseColumn.UpdateVoterList.FIELD5, b.getField5());
            v.put(BaseColumn.UpdateVoterList.FIELD14, b.getField14());
            v.put(BaseColumn.UpdateVoterList.RLATITUDE, b.getLatitude());
            v.put(BaseColumn.UpdateVoterList.RLONGITUDE, b.getLongitede());
            v.put(BaseColumn.UpdateVoterList.RESPONDED_NAME, b.getRESPONDED_NAME());
        });
    }

    /**
     * Caller: ShowSearch_Result1 (upload button). The survey rows not yet uploaded (no ServerId) that
     * carry the change named: "Changecolor" the rows with a support colour, anything else every
     * pending row; in the form UploadVoterAnalysisData sends.
     */
    public ArrayList<UploadvoterlistfinalBeen> generatequery(String change) {
        String where = "(" + SERVER_ID + " IS NULL OR " + SERVER_ID + "='')";
        if ("Changecolor".equals(change)) {
            where += " AND ifnull(" + BaseColumn.UpdateVoterList.COLORCHANGE + ",'') != ''";
        }
        ArrayList<UploadvoterlistfinalBeen> rows = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE " + where, null);
        try {
            while (c.moveToNext()) {
                UploadvoterlistfinalBeen b = new UploadvoterlistfinalBeen();
                b.setVAId(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.ID)));
                b.setAcNo(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.ACNO)));
                b.setPartNo(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.PART_NO)));
                b.setSerialNo(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.SRNO)));
                b.setIdCard(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.IDCARD_ID)));
                b.setUserMobileNo(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.USERMOBNO)));
                b.setRefMobileNo(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.REFMOBNO)));
                b.setColorChangeValue(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.COLORCHANGE)));
                b.setColorChangeTimeStamp(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.COLORCHANGETMSTAMP)));
                b.setColorChangeMobileNo(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.COLORCHANGEMOBNO)));
                b.setCaste(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.CASTE)));
                b.setReligion(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.RELIGIONID)));
                b.setOccupation(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.OCCUPATION)));
                b.setQualificationValue(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.QUALIFICATION)));
                b.setVoterMobileNo(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.VOTERMOBNO)));
                b.setAddress(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.ADDRESS)));
                b.setDescription(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.DESCRIPTION)));
                b.setHappyPoints(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.HAPPYPOINTVALUE)));
                b.setPainPoints(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.PAINPOINTVALUE)));
                b.setExpectedTimeToVote(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIME)));
                b.setRepresentativeMobileNo(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.REPRESENTATIVEMOBNO)));
                b.setAdharCardNo(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.ADHARNO)));
                b.setDOB(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.DATEOFBIRTH)));
                b.setDOM(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.DATEOFMARRIAGE)));
                b.setLattitude(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.RLATITUDE)));
                b.setLongitude(c.getString(c.getColumnIndexOrThrow(BaseColumn.UpdateVoterList.RLONGITUDE)));
                rows.add(b);
            }
        } finally {
            c.close();
        }
        return rows;
    }

    /** Caller: ActivityVoterRangeWiseRepresentative (job 16). The stored voters of one part of an AC, by serial number. */
    public ArrayList<VoterListClass> getNewVoterlistAcPart(String acNo, String partNo) {
        ArrayList<VoterListClass> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.Search.ACNO + ", " + BaseColumn.Search.PART_NO + ", " + BaseColumn.Search.SRNO
                + ", " + BaseColumn.Search.FNAME_E + ", " + BaseColumn.Search.LNAME_E + ", " + BaseColumn.Search.IDCARD_ID + " FROM "
                + TABLE_NAME_VOTER_LIST + " WHERE CAST(" + BaseColumn.Search.ACNO + " AS INTEGER)=CAST(? AS INTEGER) AND CAST("
                + BaseColumn.Search.PART_NO + " AS INTEGER)=CAST(? AS INTEGER) ORDER BY CAST(" + BaseColumn.Search.SRNO
                + " AS INTEGER)", new String[]{acNo, partNo});
        try {
            while (c.moveToNext()) {
                VoterListClass v = new VoterListClass();
                v.setACNO(c.getInt(0));
                v.setPART_NO(c.getInt(1));
                v.setSRNO(c.getString(2));
                v.setFNAME_E(c.getString(3));
                v.setLNAME_E(c.getString(4));
                v.setIDCARD_ID(c.getString(5));
                list.add(v);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Caller: GetAuthToken. Forgets the stored server token before the new one is stored. */
    public void deleteJWTToken() {
        ContentValues values = new ContentValues();
        values.putNull(TOKEN);
        db().update(TABLE_NAME_APP_REGISTRATION, values, null, null);
    }


    // ===================================================================================
    // Part: Set-up, settings, notifications, help and payment
    // ===================================================================================
    public static final String TABLE_NAME_DEFINE_ELECTION_PROGRAM = "DEFINE_ELECTION_PROGRAM";
    public static final String TABLE_NAME_NOTIFICATION = "NOTIFICATION";
    public static final String TABLE_NAME_APP_FEEDBACK = "APP_FEEDBACK";
    public static final String TABLE_NAME_HELP = "HELP";
    public static final String TABLE_NAME_HELP_DESCRIPTION = "HELP_DESCRIPTION";
    public static final String TABLE_NAME_INCOMMING_MESSAGE = "INCOMMING_MESSAGE";

    private static final String TABLE_CREATE_DEFINE_ELECTION_PROGRAM = "create table if not exists " + TABLE_NAME_DEFINE_ELECTION_PROGRAM
            + "(id integer primary key autoincrement, server_id integer unique, election_program text, election_for integer,"
            + " ward text, local_body_name text, election_date text, result_date text, election_type integer, e_type integer,"
            + " from_date text, to_date text, total_no_booths integer, total_no_of_male integer, total_no_of_female integer,"
            + " total_no_of_other integer, total_no_of_total integer, created_by text, status integer default 1);";
    private static final String TABLE_CREATE_CANDIDATE_AC_PART = "create table if not exists " + TABLE_NAME_CANDIDATE_AC_PART
            + "(id integer primary key autoincrement, ac_no text, part_no text, candidate_mobile text, district text, state text,"
            + " taluka text, election_type text, election_program integer, is_update text default '0', server_id text);";
    private static final String TABLE_CREATE_NOTIFICATION = "create table if not exists " + TABLE_NAME_NOTIFICATION
            + "(id integer primary key autoincrement, title text, body text, mob text, user_name text, image_url text,"
            + " created_at text default (datetime('now','localtime')));";
    private static final String TABLE_CREATE_APP_FEEDBACK = "create table if not exists " + TABLE_NAME_APP_FEEDBACK
            + "(id integer primary key autoincrement, candidate_role text, user_mobile text, imei text, feedback_type text,"
            + " feedback_title text, feedback_content text, status text default '0', server_id text);";
    private static final String TABLE_CREATE_HELP = "create table if not exists " + TABLE_NAME_HELP
            + "(id integer primary key autoincrement, page_id text, help_server_id text, title text, help_key text, video_url text, keyword text);";
    private static final String TABLE_CREATE_HELP_DESCRIPTION = "create table if not exists " + TABLE_NAME_HELP_DESCRIPTION
            + "(id integer primary key autoincrement, help_server_id text, description text, images text, video_link text);";
    private static final String TABLE_CREATE_INCOMMING_MESSAGE = "create table if not exists " + TABLE_NAME_INCOMMING_MESSAGE
            + "(id integer primary key autoincrement, main_id text, status text, epic_id text, sender text,"
            + " received_at text default (datetime('now','localtime')));";

    // ---- election programs (ActivityElectionProgramList, ActivityDefineElectionProgram,
    //      ActivityAddBoothDetails, AdapterAcPart, ElectionProgramAPI) ----

    public int getCountDefineElectionPrograms() {
        return (int) count(TABLE_NAME_DEFINE_ELECTION_PROGRAM);
    }

    /** Replaces the stored programs with the server's list (keyed by the server's id). */
    public void insertDefineElectionProgramNew(List<ElectionRecord> records) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            d.delete(TABLE_NAME_DEFINE_ELECTION_PROGRAM, null, null);
            for (ElectionRecord r : records) {
                ContentValues v = new ContentValues();
                v.put("server_id", r.getServerId());
                v.put("election_program", r.getElectionProgram());
                v.put("election_for", r.getElection_for());
                v.put("ward", r.getWard());
                v.put("local_body_name", r.getLocal_body_name());
                v.put("election_date", r.getElectionDate());
                v.put("result_date", r.getResultDate());
                v.put("election_type", r.getElectionType());
                v.put("e_type", r.geteType());
                v.put("from_date", r.getFromDate());
                v.put("to_date", r.getToDate());
                v.put("total_no_booths", r.getTotalNoBooths());
                v.put("total_no_of_male", r.getTotalNoOfMale());
                v.put("total_no_of_female", r.getTotalNoOfFemale());
                v.put("total_no_of_other", r.getTotalNoOfOther());
                v.put("total_no_of_total", r.getTotalNoOfTotal());
                v.put("created_by", r.getCreatedBy());
                d.insert(TABLE_NAME_DEFINE_ELECTION_PROGRAM, null, v);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    private DefineElectionProgramBean electionProgram(Cursor c) {
        DefineElectionProgramBean b = new DefineElectionProgramBean();
        b.setId(c.getInt(c.getColumnIndexOrThrow("id")));
        b.setServerId(c.getInt(c.getColumnIndexOrThrow("server_id")));
        b.setElction_program(c.getString(c.getColumnIndexOrThrow("election_program")));
        b.setElection_for(c.getInt(c.getColumnIndexOrThrow("election_for")));
        b.setWard(c.getString(c.getColumnIndexOrThrow("ward")));
        b.setLocal_body_name(c.getString(c.getColumnIndexOrThrow("local_body_name")));
        b.setElection_date(c.getString(c.getColumnIndexOrThrow("election_date")));
        b.setResult_date(c.getString(c.getColumnIndexOrThrow("result_date")));
        b.setElection_Type(c.getInt(c.getColumnIndexOrThrow("election_type")));
        b.setE_Type(c.getInt(c.getColumnIndexOrThrow("e_type")));
        b.setFrom_date(c.getString(c.getColumnIndexOrThrow("from_date")));
        b.setTo_date(c.getString(c.getColumnIndexOrThrow("to_date")));
        b.setTotal_no_booths(c.getInt(c.getColumnIndexOrThrow("total_no_booths")));
        b.setTotal_no_of_male(c.getInt(c.getColumnIndexOrThrow("total_no_of_male")));
        b.setTotal_no_of_female(c.getInt(c.getColumnIndexOrThrow("total_no_of_female")));
        b.setTotal_no_of_other(c.getInt(c.getColumnIndexOrThrow("total_no_of_other")));
        b.setTotal_no_of_total(c.getInt(c.getColumnIndexOrThrow("total_no_of_total")));
        b.setCreatedby(c.getString(c.getColumnIndexOrThrow("created_by")));
        b.setStatus(c.getInt(c.getColumnIndexOrThrow("status")));
        return b;
    }

    public List<DefineElectionProgramBean> getDefineElectionPrograms() {
        ArrayList<DefineElectionProgramBean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_DEFINE_ELECTION_PROGRAM + " ORDER BY id", null);
        try {
            while (c.moveToNext()) {
                list.add(electionProgram(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The program with that server id, or null. */
    public DefineElectionProgramBean getDefineElectionProgramsByServerId(int serverId) {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_DEFINE_ELECTION_PROGRAM + " WHERE server_id=?",
                new String[]{String.valueOf(serverId)});
        try {
            return c.moveToFirst() ? electionProgram(c) : null;
        } finally {
            c.close();
        }
    }

    // ---- the candidate's AC/parts (ActivityAddBoothDetails, ActivityAcPart, ActivityAcPartList,
    //      DownloadCandidateAcPart, UploadCandidateAcPart) ----

    /** A downloaded part (is_update "1", with its server id) replaces the row of the same server id. */
    public long insertAcPartNos(CandidateAcPartBean b) {
        ContentValues v = new ContentValues();
        v.put("ac_no", b.getAc_no());
        v.put("part_no", b.getPart_no());
        v.put("candidate_mobile", b.getCandidate_mobile());
        v.put("district", b.getDistrict());
        v.put("state", b.getState());
        v.put("election_type", b.getElection_type());
        v.put("election_program", b.getElection_program());
        v.put("is_update", b.getIs_update() == null ? "0" : b.getIs_update());
        v.put("server_id", b.getServer_id());
        if ("1".equals(b.getIs_update()) && b.getServer_id() != null && !b.getServer_id().isEmpty()) {
            db().delete(TABLE_NAME_CANDIDATE_AC_PART, "server_id=?", new String[]{b.getServer_id()});
        }
        return db().insert(TABLE_NAME_CANDIDATE_AC_PART, null, v);
    }

    private CandidateAcPartBean acPart(Cursor c) {
        CandidateAcPartBean b = new CandidateAcPartBean();
        b.setId(c.getString(c.getColumnIndexOrThrow("id")));
        b.setAc_no(c.getString(c.getColumnIndexOrThrow("ac_no")));
        b.setPart_no(c.getString(c.getColumnIndexOrThrow("part_no")));
        b.setCandidate_mobile(c.getString(c.getColumnIndexOrThrow("candidate_mobile")));
        b.setDistrict(c.getString(c.getColumnIndexOrThrow("district")));
        b.setState(c.getString(c.getColumnIndexOrThrow("state")));
        b.setElection_type(c.getString(c.getColumnIndexOrThrow("election_type")));
        b.setElection_program(c.getInt(c.getColumnIndexOrThrow("election_program")));
        b.setIs_update(c.getString(c.getColumnIndexOrThrow("is_update")));
        b.setServer_id(c.getString(c.getColumnIndexOrThrow("server_id")));
        return b;
    }

    private ArrayList<CandidateAcPartBean> acParts(String where, String[] args) {
        ArrayList<CandidateAcPartBean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_CANDIDATE_AC_PART + (where == null ? "" : " WHERE " + where)
                + " ORDER BY CAST(ac_no AS INTEGER), CAST(part_no AS INTEGER)", args);
        try {
            while (c.moveToNext()) {
                list.add(acPart(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The parts of one election program; all parts for 0. */
    public ArrayList<CandidateAcPartBean> getCandidateAcParts(int electionProgram) {
        return electionProgram == 0 ? acParts(null, null)
                : acParts("election_program=?", new String[]{String.valueOf(electionProgram)});
    }

    public ArrayList<CandidateAcPartBean> getNotUploadAcPartNo() {
        return acParts("is_update='0'", null);
    }

    /** Removes the parts that were never uploaded (after a failed upload). */
    public int deleteAcPart() {
        return db().delete(TABLE_NAME_CANDIDATE_AC_PART, "is_update='0'", null);
    }

    public void updateCandidatePartBy(String localId, String serverId) {
        ContentValues v = new ContentValues();
        v.put("server_id", serverId);
        v.put("is_update", "1");
        db().update(TABLE_NAME_CANDIDATE_AC_PART, v, "id=?", new String[]{localId});
    }

    // ---- push notifications (MyFirebaseMessagingService, NotificationActivity) ----

    public long insertNotificationData(NotificationBean b) {
        ContentValues v = new ContentValues();
        v.put("title", b.getTitle());
        v.put("body", b.getBody());
        v.put("mob", b.getMob());
        v.put("user_name", b.getUser_name());
        v.put("image_url", b.getImageUrl());
        return db().insert(TABLE_NAME_NOTIFICATION, null, v);
    }

    /** Newest first. */
    public ArrayList<NotificationBean> getAllNotifications() {
        ArrayList<NotificationBean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT id, title, body, mob, user_name, image_url, created_at FROM " + TABLE_NAME_NOTIFICATION
                + " ORDER BY id DESC", null);
        try {
            while (c.moveToNext()) {
                NotificationBean b = new NotificationBean();
                b.setId(c.getInt(0));
                b.setTitle(c.getString(1));
                b.setBody(c.getString(2));
                b.setMob(c.getString(3));
                b.setUser_name(c.getString(4));
                b.setImageUrl(c.getString(5));
                b.setDate(c.getString(6));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- app feedback (AppFeedbackActivity) ----

    public long insertAppFeedback(AppFeedbackBeen b) {
        ContentValues v = new ContentValues();
        v.put("candidate_role", b.getCandidateRole());
        v.put("user_mobile", b.getUsermobile());
        v.put("imei", b.getImei());
        v.put("feedback_type", b.getFeedbacktype());
        v.put("feedback_title", b.getFeedbacktitle());
        v.put("feedback_content", b.getFeedbackcontent());
        v.put("status", "0");
        return db().insert(TABLE_NAME_APP_FEEDBACK, null, v);
    }

    public ArrayList<AppFeedbackBeen> getAllNotuploadedFeedback(String candidateRole) {
        ArrayList<AppFeedbackBeen> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT id, candidate_role, user_mobile, imei, feedback_type, feedback_title, feedback_content, status FROM "
                + TABLE_NAME_APP_FEEDBACK + " WHERE status='0' AND IFNULL(candidate_role,'')=IFNULL(?,'')", new String[]{candidateRole});
        try {
            while (c.moveToNext()) {
                AppFeedbackBeen b = new AppFeedbackBeen();
                b.setId(c.getString(0));
                b.setCandidateRole(c.getString(1));
                b.setUsermobile(c.getString(2));
                b.setImei(c.getString(3));
                b.setFeedbacktype(c.getString(4));
                b.setFeedbacktitle(c.getString(5));
                b.setFeedbackcontent(c.getString(6));
                b.setStatus(c.getString(7));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public int getNotuploadededfeedbackCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_APP_FEEDBACK + " WHERE status='0'", null, 0);
    }

    public void updateMyFeedbackRecords(String localId, String serverId) {
        ContentValues v = new ContentValues();
        v.put("status", "1");
        v.put("server_id", serverId);
        db().update(TABLE_NAME_APP_FEEDBACK, v, "id=?", new String[]{localId});
    }

    // ---- help (HelpPage, helpServices.DownloadHelp, DownloadHelpDescription) ----

    public void insertHelpDetails(ArrayList<HelpBean> list, String pageId) {
        db().delete(TABLE_NAME_HELP, "page_id=?", new String[]{pageId});
        for (HelpBean h : list) {
            ContentValues v = new ContentValues();
            v.put("page_id", pageId);
            v.put("help_server_id", h.getDesc_server_id());
            v.put("title", h.getHelpTitle());
            v.put("help_key", h.getHelpKey());
            v.put("video_url", h.getVideo_url());
            v.put("keyword", h.getKeyword());
            db().insert(TABLE_NAME_HELP, null, v);
        }
    }

    public ArrayList<HelpBean> getHelpDetails(String pageId) {
        ArrayList<HelpBean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT title, help_key, help_server_id, page_id, video_url, keyword FROM " + TABLE_NAME_HELP
                + " WHERE page_id=? ORDER BY id", new String[]{pageId});
        try {
            while (c.moveToNext()) {
                list.add(new HelpBean(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), "1", c.getString(5)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public void insertHelpDescription(String helpId, ArrayList<HelpDescription> list) {
        db().delete(TABLE_NAME_HELP_DESCRIPTION, "help_server_id=?", new String[]{helpId});
        for (HelpDescription d : list) {
            ContentValues v = new ContentValues();
            v.put("help_server_id", helpId);
            v.put("description", d.getDescription());
            v.put("images", d.getImages());
            v.put("video_link", d.getVideo_link());
            db().insert(TABLE_NAME_HELP_DESCRIPTION, null, v);
        }
    }

    public ArrayList<HelpDescription> getHelpDescrption(String helpId) {
        ArrayList<HelpDescription> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT help_server_id, description, images, video_link FROM " + TABLE_NAME_HELP_DESCRIPTION
                + " WHERE help_server_id=? ORDER BY id", new String[]{helpId});
        try {
            while (c.moveToNext()) {
                list.add(new HelpDescription(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** webservice.download.DownloadHelp: all help topics and their descriptions go before a new download. */
    public void deleteHelpDetails() {
        db().delete(TABLE_NAME_HELP, null, null);
    }

    public void deleteHelpDescriptionDetails() {
        db().delete(TABLE_NAME_HELP_DESCRIPTION, null, null);
    }

    // ---- auto-reply (autoreply.SaveIncommingMessage) ----

    public long insertIncommingMessage(String mainId, String status, String epicId, String from) {
        ContentValues v = new ContentValues();
        v.put("main_id", mainId);
        v.put("status", status);
        v.put("epic_id", epicId);
        v.put("sender", from);
        return db().insert(TABLE_NAME_INCOMMING_MESSAGE, null, v);
    }

    // ---- recharge wallet (ActivityRechargeWallet, UploadRechargeWallet, FreeSubscribe,
    //      ActivityPaymentRecharge); table recharge_wallet of CreateTables ----

    public long insertRechargeWallet(RechargeWallet w) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.Recharge_Wallet_Cols.STATUS, "0");
        v.put(BaseColumn.Recharge_Wallet_Cols.USER_MOBILE, w.getUsermobilenuber());
        v.put(BaseColumn.Recharge_Wallet_Cols.REFERNCE_USER_ID, w.getReferenceUserId());
        v.put(BaseColumn.Recharge_Wallet_Cols.LOCAL_BODY_ID, w.getLocalBodyId());
        v.put(BaseColumn.Recharge_Wallet_Cols.PURCHASE_TYPE, w.getPurchaseType());
        v.put(BaseColumn.Recharge_Wallet_Cols.PERIOD, w.getPeriod());
        v.put(BaseColumn.Recharge_Wallet_Cols.RECHARGE_AMOUNT, w.getRecharge_amount());
        v.put(BaseColumn.Recharge_Wallet_Cols.TOTAL_AMOUNT, w.getTotal_amount());
        v.put(BaseColumn.Recharge_Wallet_Cols.TRANSACTION_DATE, w.getTransaction_date());
        v.put(BaseColumn.Recharge_Wallet_Cols.PAIMENT_STATUS, w.getPaidmentstatus());
        return db().insert(TABLE_NAME_RECHARGE_WALLET, null, v);
    }

    private ArrayList<RechargeWallet> rechargeWallets(String where, String[] args) {
        ArrayList<RechargeWallet> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_RECHARGE_WALLET + (where == null ? "" : " WHERE " + where)
                + " ORDER BY " + BaseColumn.Recharge_Wallet_Cols.ID + " DESC", args);
        try {
            while (c.moveToNext()) {
                RechargeWallet w = new RechargeWallet();
                w.setLocalId(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.ID)));
                w.setStatus(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.STATUS)));
                w.setServer_id(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.SERVER_ID)));
                w.setUsermobilenuber(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.USER_MOBILE)));
                w.setCreatedBy(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.USER_MOBILE)));
                w.setReferenceUserId(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.REFERNCE_USER_ID)));
                w.setLocalBodyId(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.LOCAL_BODY_ID)));
                w.setPurchaseType(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.PURCHASE_TYPE)));
                w.setPeriod(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.PERIOD)));
                w.setRecharge_amount(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.RECHARGE_AMOUNT)));
                w.setTotal_amount(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.TOTAL_AMOUNT)));
                w.setUsed_amount(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.USED_AMOUNT)));
                w.setTransaction_date(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.TRANSACTION_DATE)));
                w.setPaidmentstatus(c.getString(c.getColumnIndexOrThrow(BaseColumn.Recharge_Wallet_Cols.PAIMENT_STATUS)));
                list.add(w);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public ArrayList<RechargeWallet> getRechargeWallet() {
        return rechargeWallets(null, null);
    }

    public ArrayList<RechargeWallet> getUnSyncRechargeWallet(String mobileNo) {
        return rechargeWallets(BaseColumn.Recharge_Wallet_Cols.STATUS + "='0' AND " + BaseColumn.Recharge_Wallet_Cols.USER_MOBILE + "=?",
                new String[]{mobileNo});
    }

    public void updateRechargeWallet(String localId, String serverId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.Recharge_Wallet_Cols.STATUS, "1");
        v.put(BaseColumn.Recharge_Wallet_Cols.SERVER_ID, serverId);
        db().update(TABLE_NAME_RECHARGE_WALLET, v, BaseColumn.Recharge_Wallet_Cols.ID + "=?", new String[]{localId});
    }

    /**
     * The recharge history the server answered (DownloadRechargeWallet: Downloadnewrecharge); each
     * row replaces an earlier copy of the same server row. Callers: DownloadRechargeWallet
     * (ActivityPaymentRecharge, ActivityNewHome, AddTeamMemberActivity, AddRepresentativeNewActivity,
     * ActivityReprepresentativeMenus).
     */
    public void saveTransactionHistory(ArrayList<RechargeWallet> list) {
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            for (RechargeWallet w : list) {
                database.delete(TABLE_NAME_RECHARGE_WALLET, BaseColumn.Recharge_Wallet_Cols.SERVER_ID + "=?",
                        new String[]{String.valueOf(w.getServer_id())});
                ContentValues v = new ContentValues();
                v.put(BaseColumn.Recharge_Wallet_Cols.SERVER_ID, w.getServer_id());
                v.put(BaseColumn.Recharge_Wallet_Cols.STATUS, w.getStatus());
                v.put(BaseColumn.Recharge_Wallet_Cols.USER_MOBILE, w.getUsermobilenuber());
                v.put(BaseColumn.Recharge_Wallet_Cols.REFERNCE_USER_ID, w.getReferenceUserId());
                v.put(BaseColumn.Recharge_Wallet_Cols.LOCAL_BODY_ID, w.getLocalBodyId());
                v.put(BaseColumn.Recharge_Wallet_Cols.PURCHASE_TYPE, w.getPurchaseType());
                v.put(BaseColumn.Recharge_Wallet_Cols.PERIOD, w.getPeriod());
                v.put(BaseColumn.Recharge_Wallet_Cols.RECHARGE_AMOUNT, w.getRecharge_amount());
                v.put(BaseColumn.Recharge_Wallet_Cols.TOTAL_AMOUNT, w.getTotal_amount());
                v.put(BaseColumn.Recharge_Wallet_Cols.USED_AMOUNT, w.getUsed_amount());
                v.put(BaseColumn.Recharge_Wallet_Cols.TRANSACTION_DATE, w.getTransaction_date());
                v.put(BaseColumn.Recharge_Wallet_Cols.PAIMENT_STATUS, w.getPaidmentstatus());
                database.insert(TABLE_NAME_RECHARGE_WALLET, null, v);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    // ===================================================================================
    // Part: Legacy public-voter services
    // ===================================================================================
    public static final String TABLE_NAME_PUBLIC_VIGILANCE = "PUBLIC_VIGILANCE";
    public static final String TABLE_NAME_VOTER_VOICE = "VOTER_VOICE";
    public static final String TABLE_NAME_NEW_VOTER_VOICE = "NEW_VOTER_VOICE";

    /** RECORDTYPE LOCAL: made on this phone; SERVER: downloaded. SERVERID "0" until uploaded. */
    private static final String TABLE_CREATE_PUBLIC_VIGILANCE = "create table if not exists " + TABLE_NAME_PUBLIC_VIGILANCE + "("
            + "ID integer primary key autoincrement, SERVERID text default '0', EPICNO text, LOCALBODYTYPE text, LOCALBODYNAME text, "
            + "ACNO text, PARTNO text, SRNOINPART text, OBJECTIONTYPE text, OBJECTIONNAME text, REMARK text, MOBNO text, NAME text, "
            + "LATITUDE real, LONGITUDE real, IMEI text, INSERTEDBY text, USERNAME text, USERMNO text, USERROLE text, DATE text, "
            + "PHOTO blob, IMAGE text, RECORDTYPE text);";
    private static final String TABLE_CREATE_VOTER_VOICE = "create table if not exists " + TABLE_NAME_VOTER_VOICE + "("
            + "ID integer primary key autoincrement, SERVERID text, USERMOBILE text, DEMAND text, DEMANDFOR text, DATE text, "
            + "LOCALBODYID text, WARDNO text, IMEI text, STATUS text, RECORDTYPE text);";
    private static final String TABLE_CREATE_NEW_VOTER_VOICE = "create table if not exists " + TABLE_NAME_NEW_VOTER_VOICE + "("
            + "SERVERID integer primary key, SUBJECT text, MESSAGE text, TYPE text, DISTID text, NAME text, LOCALBODYID text, WARDNO text);";

    // ---- Public vigilance (PublicVigilance, ShowPublicViliganceData, ShowDownloadedPublicVigilance,
    //      UploadPublicVigilance, DownloadPublicVigilance, DownloadPhoto)

    /** A report made on this phone; its id, or -1. */
    public long insertPublicVigilanceDetails(PublicVigilanceBeens b) {
        ContentValues v = vigilanceValues(b);
        v.put("RECORDTYPE", "LOCAL");
        v.put("SERVERID", "0");
        v.put("PHOTO", b.getPhoto());
        return db().insert(TABLE_NAME_PUBLIC_VIGILANCE, null, v);
    }

    /** A report downloaded from the server (DownloadObjections); replaces an earlier copy of it. */
    public long insertPublicVigilanceFromServer(PublicVigilanceBeens b) {
        db().delete(TABLE_NAME_PUBLIC_VIGILANCE, "RECORDTYPE='SERVER' AND SERVERID=?", new String[]{b.getServerId()});
        ContentValues v = vigilanceValues(b);
        v.put("RECORDTYPE", "SERVER");
        v.put("SERVERID", b.getServerId());
        return db().insert(TABLE_NAME_PUBLIC_VIGILANCE, null, v);
    }

    private static ContentValues vigilanceValues(PublicVigilanceBeens b) {
        ContentValues v = new ContentValues();
        v.put("EPICNO", b.getEpicno());
        v.put("LOCALBODYTYPE", b.getLocalbodyType());
        v.put("LOCALBODYNAME", b.getLocalbodyname());
        v.put("ACNO", b.getAcNo());
        v.put("PARTNO", b.getPartNo());
        v.put("SRNOINPART", b.getSrNoInPart());
        v.put("OBJECTIONTYPE", b.getObjectionType());
        v.put("OBJECTIONNAME", b.getObjectionName());
        v.put("REMARK", b.getRemark());
        v.put("MOBNO", b.getMobno());
        v.put("NAME", b.getName());
        v.put("LATITUDE", b.getLatitude());
        v.put("LONGITUDE", b.getLongitude());
        v.put("IMEI", b.getImei());
        v.put("INSERTEDBY", b.getInsertedBy());
        v.put("USERNAME", b.getUserName());
        v.put("USERMNO", b.getUserMNo());
        v.put("USERROLE", b.getUserRole());
        v.put("DATE", b.getDate());
        return v;
    }

    private ArrayList<PublicVigilanceBeens> vigilance(String where, String[] args) {
        ArrayList<PublicVigilanceBeens> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_PUBLIC_VIGILANCE + " WHERE " + where + " ORDER BY ID", args);
        try {
            while (c.moveToNext()) {
                PublicVigilanceBeens b = new PublicVigilanceBeens();
                b.setId(c.getString(c.getColumnIndexOrThrow("ID")));
                b.setServerId(c.getString(c.getColumnIndexOrThrow("SERVERID")));
                b.setEpicno(c.getString(c.getColumnIndexOrThrow("EPICNO")));
                b.setLocalbodyType(c.getString(c.getColumnIndexOrThrow("LOCALBODYTYPE")));
                b.setLocalbodyname(c.getString(c.getColumnIndexOrThrow("LOCALBODYNAME")));
                b.setAcNo(c.getString(c.getColumnIndexOrThrow("ACNO")));
                b.setPartNo(c.getString(c.getColumnIndexOrThrow("PARTNO")));
                b.setSrNoInPart(c.getString(c.getColumnIndexOrThrow("SRNOINPART")));
                b.setObjectionType(c.getString(c.getColumnIndexOrThrow("OBJECTIONTYPE")));
                b.setObjectionName(c.getString(c.getColumnIndexOrThrow("OBJECTIONNAME")));
                b.setRemark(c.getString(c.getColumnIndexOrThrow("REMARK")));
                b.setMobno(c.getString(c.getColumnIndexOrThrow("MOBNO")));
                b.setName(c.getString(c.getColumnIndexOrThrow("NAME")));
                b.setLatitude(c.getDouble(c.getColumnIndexOrThrow("LATITUDE")));
                b.setLongitude(c.getDouble(c.getColumnIndexOrThrow("LONGITUDE")));
                b.setImei(c.getString(c.getColumnIndexOrThrow("IMEI")));
                b.setInsertedBy(c.getString(c.getColumnIndexOrThrow("INSERTEDBY")));
                b.setUserName(c.getString(c.getColumnIndexOrThrow("USERNAME")));
                b.setUserMNo(c.getString(c.getColumnIndexOrThrow("USERMNO")));
                b.setUserRole(c.getString(c.getColumnIndexOrThrow("USERROLE")));
                b.setDate(c.getString(c.getColumnIndexOrThrow("DATE")));
                b.setPhoto(c.getBlob(c.getColumnIndexOrThrow("PHOTO")));
                b.setIamge(c.getString(c.getColumnIndexOrThrow("IMAGE")));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The reports made on this phone that are not uploaded yet. */
    public ArrayList<PublicVigilanceBeens> getAllPublicVigilanceBeen() {
        return vigilance("RECORDTYPE='LOCAL' AND (SERVERID IS NULL OR SERVERID='0')", null);
    }

    /** The reports downloaded from the server. */
    public ArrayList<PublicVigilanceBeens> getDownloadedPublicVigilance() {
        return vigilance("RECORDTYPE='SERVER'", null);
    }

    /** True while the report lacks the local body, the sender's mobile number or name (it must be edited first). */
    public boolean checkRecordForUpdate(String id) {
        Cursor c = db().rawQuery("SELECT LOCALBODYNAME, MOBNO, NAME FROM " + TABLE_NAME_PUBLIC_VIGILANCE + " WHERE ID=?", new String[]{id});
        try {
            if (!c.moveToFirst()) return true;
            for (int i = 0; i < 3; i++) {
                if (c.isNull(i) || c.getString(i).trim().isEmpty()) return true;
            }
            return false;
        } finally {
            c.close();
        }
    }

    /** The sender's details that ShowPublicViliganceData's update dialog asks for. */
    public void updateObjectionRecords(String id, String localBodyName, String localBodyType, String mobileNo, String name) {
        ContentValues v = new ContentValues();
        v.put("LOCALBODYNAME", localBodyName);
        v.put("LOCALBODYTYPE", localBodyType);
        v.put("MOBNO", mobileNo);
        v.put("NAME", name);
        db().update(TABLE_NAME_PUBLIC_VIGILANCE, v, "ID=?", new String[]{id});
    }

    /** The server's id of an uploaded report (UploadPublicVigilance's answer "id*serverId#..."). */
    public void updateObjectionRecords(String id, String serverId) {
        ContentValues v = new ContentValues();
        v.put("SERVERID", serverId);
        db().update(TABLE_NAME_PUBLIC_VIGILANCE, v, "ID=?", new String[]{id});
    }

    /**
     * One report for InsertObjection: its fields separated by '*' in the order id, local body type,
     * local body name, objection type, objection name, remark, mobile, name, latitude, longitude,
     * IMEI, user name, user mobile, user role, date, photo (Base64), ended by '#'.
     */
    public String getDataToUpload(String id) {
        Cursor c = db().rawQuery("SELECT ID, LOCALBODYTYPE, LOCALBODYNAME, OBJECTIONTYPE, OBJECTIONNAME, REMARK, MOBNO, NAME, "
                + "LATITUDE, LONGITUDE, IMEI, USERNAME, USERMNO, USERROLE, DATE, PHOTO FROM " + TABLE_NAME_PUBLIC_VIGILANCE
                + " WHERE ID=?", new String[]{id});
        try {
            if (!c.moveToFirst()) return "";
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 15; i++) {
                sb.append(c.isNull(i) ? "" : c.getString(i).replace("*", " ").replace("#", " ")).append('*');
            }
            byte[] photo = c.getBlob(15);
            sb.append(photo == null ? "" : android.util.Base64.encodeToString(photo, android.util.Base64.NO_WRAP)).append('#');
            return sb.toString();
        } finally {
            c.close();
        }
    }

    /** The photo DownloadPhoto fetched for a downloaded report, as Base64 text. */
    public void updateObjectionPhoto(String id, String photo) {
        ContentValues v = new ContentValues();
        v.put("IMAGE", photo);
        db().update(TABLE_NAME_PUBLIC_VIGILANCE, v, "ID=?", new String[]{id});
    }

    // ---- Voter voice (VoterVoice, ShowVoterVoice, VoterVoiceReport, VoterVoiceDownloadActivity,
    //      UploadVoterVoiceWS, DownloadVoterVoiceWS, DownloadNewVoterVoiceWS)

    /** The registered user's mobile number, "0" when the app is not registered. */
    public String getVoterUserNumber() {
        Cursor c = db().rawQuery("SELECT " + MOBILE_NUMBER + " FROM " + TABLE_NAME_APP_REGISTRATION + " LIMIT 1", null);
        try {
            return c.moveToFirst() && !c.isNull(0) ? c.getString(0) : "0";
        } finally {
            c.close();
        }
    }

    public long insertVoterVoice(VoterVoiceBeen b) {
        return db().insert(TABLE_NAME_VOTER_VOICE, null, voiceValues(b));
    }

    /** A demand downloaded from the server; replaces an earlier copy of it. */
    public long insertDownloadVoterVoice(VoterVoiceBeen b) {
        db().delete(TABLE_NAME_VOTER_VOICE, "RECORDTYPE='SERVER' AND SERVERID=?", new String[]{b.getSERVERID()});
        return db().insert(TABLE_NAME_VOTER_VOICE, null, voiceValues(b));
    }

    private static ContentValues voiceValues(VoterVoiceBeen b) {
        ContentValues v = new ContentValues();
        v.put("SERVERID", b.getSERVERID());
        v.put("USERMOBILE", b.getUSERMOBILE());
        v.put("DEMAND", b.getDEMAND());
        v.put("DEMANDFOR", b.getDEMANDFOR());
        v.put("DATE", b.getDATE());
        v.put("LOCALBODYID", b.getLOCALBODYID());
        v.put("WARDNO", b.getWARDNO());
        v.put("IMEI", b.getIMEI());
        v.put("STATUS", b.getSTATUS());
        v.put("RECORDTYPE", b.getRECORDTYPE());
        return v;
    }

    private ArrayList<VoterVoiceBeen> voices(String where, String[] args) {
        ArrayList<VoterVoiceBeen> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT ID, SERVERID, USERMOBILE, DEMAND, DEMANDFOR, DATE, LOCALBODYID, WARDNO, IMEI, STATUS, RECORDTYPE FROM "
                + TABLE_NAME_VOTER_VOICE + " WHERE " + where + " ORDER BY ID", args);
        try {
            while (c.moveToNext()) {
                VoterVoiceBeen b = new VoterVoiceBeen();
                b.setID(c.getString(0));
                b.setSERVERID(c.getString(1));
                b.setUSERMOBILE(c.getString(2));
                b.setDEMAND(c.getString(3));
                b.setDEMANDFOR(c.getString(4));
                b.setDATE(c.getString(5));
                b.setLOCALBODYID(c.getString(6));
                b.setWARDNO(c.getString(7) == null ? "" : c.getString(7));
                b.setIMEI(c.getString(8));
                b.setSTATUS(c.getString(9));
                b.setRECORDTYPE(c.getString(10));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The demands recorded here and not uploaded yet (STATUS 0). */
    public ArrayList<VoterVoiceBeen> getAllVoterVoice() {
        return voices("RECORDTYPE='LOCAL' AND STATUS='0'", null);
    }

    public int getAllVoterVoiceCount() {
        return getAllVoterVoice().size();
    }

    /** Every demand, recorded here or downloaded (VoterVoiceReport). */
    public ArrayList<VoterVoiceBeen> getAllVoterVoiceBeen() {
        return voices("1=1", null);
    }

    /** The downloaded demands of a local body, demand type and ward (ShowVoterVoiceReport). */
    public ArrayList<VoterVoiceBeen> getAllDownloadedVoterVoice(String localBodyId, String demandFor, String wardNo) {
        return voices("RECORDTYPE='SERVER' AND LOCALBODYID=? AND DEMANDFOR=? AND WARDNO=?",
                new String[]{String.valueOf(localBodyId), String.valueOf(demandFor), String.valueOf(wardNo)});
    }

    /** UploadVoterVoiceWS's answer "id*serverId#...": the row is uploaded. */
    public void updateVoterVoiceRecords(String id, String serverId) {
        ContentValues v = new ContentValues();
        v.put("SERVERID", serverId);
        v.put("STATUS", "1");
        db().update(TABLE_NAME_VOTER_VOICE, v, "ID=?", new String[]{id});
    }

    public void insertNewVoterVoice(List<NewVoterVoiceBean> list) {
        for (NewVoterVoiceBean b : list) {
            ContentValues v = new ContentValues();
            v.put("SERVERID", b.getServerId());
            v.put("SUBJECT", b.getSubject());
            v.put("MESSAGE", b.getMessage());
            v.put("TYPE", b.getType());
            v.put("DISTID", b.getDistID());
            v.put("NAME", b.getName());
            v.put("LOCALBODYID", b.getLocalBodyID());
            v.put("WARDNO", b.getVoterWardNo());
            db().insertWithOnConflict(TABLE_NAME_NEW_VOTER_VOICE, null, v, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /** The highest server id downloaded for the local body: the next download asks only for newer messages. */
    public String getNewVoterVoiceDataSId(String distId, String localBodyType, String localBodyId) {
        return String.valueOf(queryInt("SELECT IFNULL(MAX(SERVERID), 0) FROM " + TABLE_NAME_NEW_VOTER_VOICE
                + " WHERE DISTID=? AND LOCALBODYID=?", new String[]{String.valueOf(distId), String.valueOf(localBodyId)}, 0));
    }

    public ArrayList<NewVoterVoiceBean> getNewVoterVoiceData(String distId, String localBodyType, String localBodyId) {
        ArrayList<NewVoterVoiceBean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT SERVERID, SUBJECT, MESSAGE, TYPE, DISTID, NAME, LOCALBODYID, WARDNO FROM " + TABLE_NAME_NEW_VOTER_VOICE
                + " WHERE DISTID=? AND LOCALBODYID=? ORDER BY SERVERID DESC", new String[]{String.valueOf(distId), String.valueOf(localBodyId)});
        try {
            while (c.moveToNext()) {
                NewVoterVoiceBean b = new NewVoterVoiceBean();
                b.setServerId(c.getString(0));
                b.setSubject(c.getString(1));
                b.setMessage(c.getString(2));
                b.setType(c.getString(3));
                b.setDistID(c.getString(4));
                b.setName(c.getString(5));
                b.setLocalBodyID(c.getString(6));
                b.setVoterWardNo(c.getString(7));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- The candidate's own local body (VoterVoiceDownloadActivity, SelectActivity), from the registration row

    /** The candidate's district id (APP_REGISTRATION CDISTRICT), "" when not registered. */
    public String getCandidateDistrict() {
        AppRegistrationBeens b = getAppRegiData();
        return b == null || b.getCDISTRICT() == null ? "" : b.getCDISTRICT();
    }

    /** The candidate's local-body type (index into arrayselectlocalbody), "" when not registered. */
    public String getCLOCALBODYTYPE() {
        AppRegistrationBeens b = getAppRegiData();
        return b == null || b.getCLOCALBODYTYPE() == null ? "" : b.getCLOCALBODYTYPE();
    }

    /** The candidate's local body as "id-name", "" when not registered. */
    public String getLocalBodyName() {
        AppRegistrationBeens b = getAppRegiData();
        if (b == null || b.getCLOCALBODYID() == null) return "";
        return b.getCLOCALBODYID() + "-" + (b.getCLOCALBODYNAME() == null ? "" : b.getCLOCALBODYNAME());
    }

    /** Same as getDistrictName (AddNominationActivity). */
    public String getDistName(String districtId) {
        return getDistrictName(districtId);
    }

    /** English name of the DISTRICT row with that id, "" when unknown. */
    public String getDistrictName(String districtId) {
        Cursor c = db().rawQuery("SELECT " + BaseColumn.District.NAME_ENGLISH + " FROM " + TABLE_NAME_DISTRICT + " WHERE "
                + BaseColumn.District.DIST_ID + "=?", new String[]{String.valueOf(districtId)});
        try {
            return c.moveToFirst() && !c.isNull(0) ? c.getString(0) : "";
        } finally {
            c.close();
        }
    }

    // ---- Objection on a voter-list entry (ObjectionForm). Add to createTables: db.execSQL(TABLE_CREATE_OBJECTION);
    public static final String TABLE_NAME_OBJECTION = "OBJECTION";
    private static final String TABLE_CREATE_OBJECTION = "create table if not exists " + TABLE_NAME_OBJECTION + "("
            + "ID integer primary key autoincrement, EPICNO text, TYPE text, SUBJECT text, DETAILS text, MOBNO text, "
            + "LOCALBODYNAME text, DATE text, NAME text, IMEI text, SERVERID text default '0');";

    public long insertObjectionDetails(ObjectionBeen b) {
        ContentValues v = new ContentValues();
        v.put("EPICNO", b.getEpicno());
        v.put("TYPE", b.getType());
        v.put("SUBJECT", b.getSubject());
        v.put("DETAILS", b.getDetails());
        v.put("MOBNO", b.getMobno());
        v.put("LOCALBODYNAME", b.getLocalbodyname());
        v.put("DATE", b.getDate());
        v.put("NAME", b.getName());
        v.put("IMEI", b.getImei());
        return db().insert(TABLE_NAME_OBJECTION, null, v);
    }


    // ===================================================================================
    // Part: Legacy candidate modules (status reports)
    // Legacy candidate modules (issue 13), status reports of jobs 76 and 79.
    // Callers: webservice/download/NominationReportDownload (and its ten Json*/JSon* subclasses),
    // AbstractReport, AbstractReportWardwise, NominationInstalled1-3, NominationNotInstalled1-3,
    // BackDateEntry, BackDateEntryWardwise(Name), DailyExpenseFilled, DailyExpenseFilled2-3, DailyExpenseNotFilled2-3.
    // Columns: BaseColumn.nominationReportWardwise (Ward_No, Local_Body_Id, District_Id, Total_Count,
    // Todays_Date, Form_Status) for the wardwise tables, BaseColumn.nominationReportWardwiseName
    // (NominationID, Ward_No, ..., Name, ..., FormStatus) for the name tables.
    // ===================================================================================
    public static final String TABLE_NAME_NOMINATION_REPORT_WARDWISE = "NOMINATION_REPORT_WARDWISE";
    public static final String TABLE_NAME_NOMINATION_REPORT_WARDWISE_NAME = "NOMINATION_REPORT_WARDWISE_NAME";
    public static final String TABLE_NAME_NOMINATION_INSTALLED_WARDWISE = "NOMINATION_INSTALLED_WARDWISE";
    public static final String TABLE_NAME_NOMINATION_INSTALLED_WARDWISE_NAME = "NOMINATION_INSTALLED_WARDWISE_NAME";
    public static final String TABLE_NAME_NOMINATION_NOT_INSTALLED_WARDWISE = "NOMINATION_NOT_INSTALLED_WARDWISE";
    public static final String TABLE_NAME_NOMINATION_NOT_INSTALLED_WARDWISE_NAME = "NOMINATION_NOT_INSTALLED_WARDWISE_NAME";
    public static final String TABLE_NAME_BACK_DATE_ENTRY_WARDWISE = "BACK_DATE_ENTRY_WARDWISE";
    public static final String TABLE_NAME_BACK_DATE_ENTRY_WARDWISE_NAME = "BACK_DATE_ENTRY_WARDWISE_NAME";
    public static final String TABLE_NAME_DAILY_EXPENSE_FILLED_WARDWISE = "DAILY_EXPENSE_FILLED_WARDWISE";
    public static final String TABLE_NAME_DAILY_EXPENSE_FILLED_WARDWISE_NAME = "DAILY_EXPENSE_FILLED_WARDWISE_NAME";
    public static final String TABLE_NAME_DAILY_EXPENSE_NOT_FILLED_WARDWISE = "DAILY_EXPENSE_NOT_FILLED_WARDWISE";
    public static final String TABLE_NAME_DAILY_EXPENSE_NOT_FILLED_WARDWISE_NAME = "DAILY_EXPENSE_NOT_FILLED_WARDWISE_NAME";

    /** DDL, run from DBHelper.onCreate: one wardwise table and one name table per report. */
    static void createStatusReportTables(SQLiteDatabase db) {
        for (String t : new String[]{TABLE_NAME_NOMINATION_REPORT_WARDWISE, TABLE_NAME_NOMINATION_INSTALLED_WARDWISE,
                TABLE_NAME_NOMINATION_NOT_INSTALLED_WARDWISE, TABLE_NAME_BACK_DATE_ENTRY_WARDWISE,
                TABLE_NAME_DAILY_EXPENSE_FILLED_WARDWISE, TABLE_NAME_DAILY_EXPENSE_NOT_FILLED_WARDWISE}) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + t + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, Ward_No TEXT, "
                    + "Local_Body_Id TEXT, District_Id TEXT, Total_Count INTEGER, Todays_Date TEXT, Form_Status TEXT)");
        }
        for (String t : new String[]{TABLE_NAME_NOMINATION_REPORT_WARDWISE_NAME, TABLE_NAME_NOMINATION_INSTALLED_WARDWISE_NAME,
                TABLE_NAME_NOMINATION_NOT_INSTALLED_WARDWISE_NAME, TABLE_NAME_BACK_DATE_ENTRY_WARDWISE_NAME,
                TABLE_NAME_DAILY_EXPENSE_FILLED_WARDWISE_NAME, TABLE_NAME_DAILY_EXPENSE_NOT_FILLED_WARDWISE_NAME}) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + t + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, NominationID TEXT, "
                    + "Ward_No TEXT, Local_Body_Id TEXT, District_Id TEXT, LocalBodyName TEXT, DistrictName TEXT, Name TEXT, "
                    + "PartyId TEXT, PartyName TEXT, SymbolId TEXT, SymbolName TEXT, RegMobileNo TEXT, FormStatus TEXT)");
        }
    }

    /**
     * Replaces the rows held for the keys (district, local body, status and, for a name table, ward) with
     * the downloaded ones. A row's keys come from the request, its other columns from the row's JSON keys.
     */
    public void replaceStatusReportRows(String table, String districtId, String localBodyId, String formStatus,
                                        String wardNo, JSONArray rows) {
        SQLiteDatabase db = db();
        boolean names = table.endsWith("_NAME");
        String status = names ? "FormStatus" : "Form_Status";
        db.beginTransaction();
        try {
            if (names) {
                db.delete(table, "District_Id = ? AND Local_Body_Id = ? AND FormStatus = ? AND Ward_No = ?",
                        new String[]{districtId, localBodyId, formStatus, wardNo});
            } else {
                db.delete(table, "District_Id = ? AND Local_Body_Id = ? AND Form_Status = ?",
                        new String[]{districtId, localBodyId, formStatus});
            }
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
            for (int i = 0; i < rows.length(); i++) {
                JSONObject r = rows.optJSONObject(i);
                if (r == null) continue;
                ContentValues cv = new ContentValues();
                java.util.Iterator<String> keys = r.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    if (!k.equalsIgnoreCase("ID")) cv.put(k, r.optString(k));
                }
                cv.put("District_Id", districtId);
                cv.put("Local_Body_Id", localBodyId);
                cv.put(status, formStatus);
                if (names) cv.put("Ward_No", wardNo);
                else cv.put("Todays_Date", today);
                db.insert(table, null, cv);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private ArrayList<String> statusColumn(String sql, String... args) {
        ArrayList<String> list = new ArrayList<>();
        try (Cursor c = db().rawQuery(sql, args)) {
            while (c.moveToNext()) list.add(c.getString(0));
        }
        return list;
    }

    private String statusTotal(String table, String formStatus) {
        ArrayList<String> v = statusColumn("SELECT IFNULL(SUM(Total_Count), 0) FROM " + table + " WHERE Form_Status = ?", formStatus);
        return v.isEmpty() ? "0" : v.get(0);
    }

    private ArrayList<String> statusWards(String table, String d, String l, String s) {
        return statusColumn("SELECT Ward_No FROM " + table + " WHERE District_Id = ? AND Local_Body_Id = ? AND Form_Status = ? ORDER BY ID", d, l, s);
    }

    private ArrayList<String> statusWardCounts(String table, String d, String l, String s) {
        return statusColumn("SELECT Total_Count FROM " + table + " WHERE District_Id = ? AND Local_Body_Id = ? AND Form_Status = ? ORDER BY ID", d, l, s);
    }

    private ArrayList<String> statusNames(String table, String wardNo) {
        return statusColumn("SELECT Name FROM " + table + " WHERE Ward_No = ? ORDER BY ID", wardNo);
    }

    public String getCountofStatus(String s) { return statusTotal(TABLE_NAME_NOMINATION_REPORT_WARDWISE, s); }
    public ArrayList<String> getListOfAllWards(String d, String l, String s) { return statusWards(TABLE_NAME_NOMINATION_REPORT_WARDWISE, d, l, s); }
    public ArrayList<String> getCountOfListOfAllWards(String d, String l, String s) { return statusWardCounts(TABLE_NAME_NOMINATION_REPORT_WARDWISE, d, l, s); }

    public String getCountofFormStatus(String s) { return statusTotal(TABLE_NAME_NOMINATION_INSTALLED_WARDWISE, s); }
    public ArrayList<String> getListOfAllWardsInstalled(String d, String l, String s) { return statusWards(TABLE_NAME_NOMINATION_INSTALLED_WARDWISE, d, l, s); }
    public ArrayList<String> getCountOfListOfAllWardsInstalled(String d, String l, String s) { return statusWardCounts(TABLE_NAME_NOMINATION_INSTALLED_WARDWISE, d, l, s); }
    public ArrayList<String> getInstalledNominationDetails(String wardNo) { return statusNames(TABLE_NAME_NOMINATION_INSTALLED_WARDWISE_NAME, wardNo); }

    public String getCountofNotInstalledFormStatus(String s) { return statusTotal(TABLE_NAME_NOMINATION_NOT_INSTALLED_WARDWISE, s); }
    public ArrayList<String> getListOfAllWardsNotInstalled(String d, String l, String s) { return statusWards(TABLE_NAME_NOMINATION_NOT_INSTALLED_WARDWISE, d, l, s); }
    public ArrayList<String> getCountOfNotInstalledListOfAllWards(String d, String l, String s) { return statusWardCounts(TABLE_NAME_NOMINATION_NOT_INSTALLED_WARDWISE, d, l, s); }
    public ArrayList<String> getNotInstalledNominationDetails(String wardNo) { return statusNames(TABLE_NAME_NOMINATION_NOT_INSTALLED_WARDWISE_NAME, wardNo); }

    public String getCountofFormStatusofBackDataEntry(String s) { return statusTotal(TABLE_NAME_BACK_DATE_ENTRY_WARDWISE, s); }
    public ArrayList<String> getListOfAllWardsofBackDateEntry(String d, String l, String s) { return statusWards(TABLE_NAME_BACK_DATE_ENTRY_WARDWISE, d, l, s); }
    public ArrayList<String> getCountOfListOfAllWardsBackDateEntry(String d, String l, String s) { return statusWardCounts(TABLE_NAME_BACK_DATE_ENTRY_WARDWISE, d, l, s); }
    public ArrayList<String> getBackDateEntryNominationDetails(String wardNo) { return statusNames(TABLE_NAME_BACK_DATE_ENTRY_WARDWISE_NAME, wardNo); }

    public String getCountDailyExpenseFilled(String s) { return statusTotal(TABLE_NAME_DAILY_EXPENSE_FILLED_WARDWISE, s); }
    public ArrayList<String> getListOfAllWardsFilled(String d, String l, String s) { return statusWards(TABLE_NAME_DAILY_EXPENSE_FILLED_WARDWISE, d, l, s); }
    public ArrayList<String> getCountOfListOfAllWardsFilled(String d, String l, String s) { return statusWardCounts(TABLE_NAME_DAILY_EXPENSE_FILLED_WARDWISE, d, l, s); }
    public ArrayList<String> getNameOfDailyExpenseFilledNomination(String wardNo) { return statusNames(TABLE_NAME_DAILY_EXPENSE_FILLED_WARDWISE_NAME, wardNo); }
    public ArrayList<String> getListOfAllWardsNotFilled(String d, String l, String s) { return statusWards(TABLE_NAME_DAILY_EXPENSE_NOT_FILLED_WARDWISE, d, l, s); }
    public ArrayList<String> getCountOfListOfAllWardsNotFilled(String d, String l, String s) { return statusWardCounts(TABLE_NAME_DAILY_EXPENSE_NOT_FILLED_WARDWISE, d, l, s); }
    public ArrayList<String> getNameOfDailyExpenseNotFilledNomination(String wardNo) { return statusNames(TABLE_NAME_DAILY_EXPENSE_NOT_FILLED_WARDWISE_NAME, wardNo); }


    // ===================================================================================
    // Part: Legacy officer modules
    // ===================================================================================

    public static final String TABLE_NAME_NEWS_NOTIFICATION = "NEWS_NOTIFICATION";
    public static final String TABLE_NAME_FCM_LOG = "FCM_LOG";
    public static final String TABLE_NAME_FCM_VISSION_MISSION = "FCM_VISSION_MISSION";

    private static final String TABLE_CREATE_VIDEO_TABLE = "create table if not exists " + TABLE_NAME_VIDEO_TABLE + "("
            + "ID integer primary key autoincrement, SERVER_ID text unique, VIDEO_TITLE text, DESCRIPTION text, VIDEO_URL text, "
            + "AUTHOR_NAME text, CHANEL_NAME text, LANGUAGE text, RELEASE_DATE text, RELEASE_TIME text, CREATED_BY text, "
            + "CLASS text, EXAM_ID text, EXAM_GROUP_ID text, STATE text, DISTRICT text, TALUKA text, UID text, ACTIVE text)";
    private static final String TABLE_CREATE_NEWS_NOTIFICATION = "create table if not exists " + TABLE_NAME_NEWS_NOTIFICATION + "("
            + "ID integer primary key autoincrement, HEADER text, DESCRIPTION text, STATUS text default '0')";
    private static final String TABLE_CREATE_FCM_LOG = "create table if not exists " + TABLE_NAME_FCM_LOG + "("
            + "FCMMSG_ID integer primary key, MOBILE_NO text, NAME text, MESSAGE text, LOCAL_BODY_TYPE text, "
            + "LOCAL_BODY_ID text, WARD_NO text, INSERT_DATE text)";
    private static final String TABLE_CREATE_FCM_VISSION_MISSION = "create table if not exists " + TABLE_NAME_FCM_VISSION_MISSION + "("
            + "ID integer primary key, VOTER_MOBILE text, CANDIDATE_MOBILE text, USER_NAME text, TYPE text, CREATED_DATE text, STATUS text)";

    static void createOfficerTables(SQLiteDatabase db) {
        db.execSQL(TABLE_CREATE_VIDEO_TABLE);
        db.execSQL(TABLE_CREATE_NEWS_NOTIFICATION);
        db.execSQL(TABLE_CREATE_FCM_LOG);
        db.execSQL(TABLE_CREATE_FCM_VISSION_MISSION);
    }

    // --- the officer's registration (ElectionDayActivity, OfficerHomeActivity, ActivityLiveVideoStreaming,
    //     Act_chart_login, ObjectionwiseShowExpenses, CandidateListActivity, SelectDashBoard, WebLoginActivity ...)

    /** The officer's designation code (APP_REGISTRATION.DESIGNATION), null when nobody is registered. */
    public String getdesignatiion() {
        return queryString("SELECT " + DESIGNATION + " FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, null);
    }

    /** Same designation code; the callers compare it with the codes of the officer posts. */
    public String getUserDesignation() {
        return getdesignatiion();
    }

    /** The registration with the officer's role fields (designation, officer district). */
    public AppRegistrationBeens getAppRegiRoleData() {
        AppRegistrationBeens beens = getAppRegiData();
        return beens == null ? new AppRegistrationBeens() : beens;
    }

    /** The server token of the registration (Nomination screens, WebLoginActivity). */
    public String getToken() {
        return getJWTToken();
    }

    public String getusermobno() {
        return getUserMobileNumber();
    }

    /** Ends a plain (voter) login: WebLoginActivity's "login again". */
    public void logoutuser() {
        db().delete(TABLE_NAME_LOGIN, null, null);
    }

    /** Anyone logged in: voter, officer or leader (ActivityLiveVideoStreaming, FragmentAskQuestion). */
    public boolean isLogin1() {
        return isLogin() || isGovrenmentUserLogin() || isLeaderLogin();
    }

    // --- videos (ActivityLiveVideoStreaming)

    public boolean getCheckRecordOfVideoLiveAvailable() {
        return count(TABLE_NAME_VIDEO_TABLE) > 0;
    }

    /** Stores the downloaded videos; a video already stored (same server id) is replaced. */
    public void insertLiveStreammingVideo(ArrayList<Live_Video_Streaming> videos) {
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            for (Live_Video_Streaming v : videos) {
                ContentValues values = new ContentValues();
                values.put("SERVER_ID", v.getServerId());
                values.put("VIDEO_TITLE", v.getVideoTitle());
                values.put("DESCRIPTION", v.getDescription());
                values.put("VIDEO_URL", v.getVideo_Url());
                values.put("AUTHOR_NAME", v.getAuthor_Name());
                values.put("CHANEL_NAME", v.getChanelName());
                values.put("LANGUAGE", v.getLanguage());
                values.put("RELEASE_DATE", v.getRealease_Date());
                values.put("RELEASE_TIME", v.getRealease_Time());
                values.put("CREATED_BY", v.getTeacher_mobile_number());
                values.put("CLASS", v.getVClass());
                values.put("EXAM_ID", v.getExam_Id());
                values.put("EXAM_GROUP_ID", v.getExam_Group_Id());
                values.put("STATE", v.getSTATE());
                values.put("DISTRICT", v.getDITSRICT());
                values.put("TALUKA", v.getTALUKA());
                values.put("UID", v.getuId());
                values.put("ACTIVE", v.getActive());
                database.insertWithOnConflict(TABLE_NAME_VIDEO_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteAllLiveVedios() {
        db().delete(TABLE_NAME_VIDEO_TABLE, null, null);
    }

    /**
     * Stored videos of one kind, newest first: "livevideo" those released today, "oldvideo" those
     * released before today, "classvideo" those given for a class.
     */
    public ArrayList<Live_Video_Streaming> getAllDownloadedYoutubeLinks(String type) {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        String where;
        String[] args;
        if ("livevideo".equals(type)) {
            where = "RELEASE_DATE=?";
            args = new String[]{today};
        } else if ("oldvideo".equals(type)) {
            where = "RELEASE_DATE<?";
            args = new String[]{today};
        } else {
            where = "CLASS IS NOT NULL AND CLASS<>''";
            args = null;
        }
        ArrayList<Live_Video_Streaming> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_VIDEO_TABLE + " WHERE " + where
                + " ORDER BY RELEASE_DATE DESC, RELEASE_TIME DESC", args);
        try {
            while (c.moveToNext()) {
                Live_Video_Streaming v = new Live_Video_Streaming();
                v.setID(text(c, "ID"));
                v.setServerId(text(c, "SERVER_ID"));
                v.setVideoTitle(text(c, "VIDEO_TITLE"));
                v.setDescription(text(c, "DESCRIPTION"));
                v.setVideo_Url(text(c, "VIDEO_URL"));
                v.setAuthor_Name(text(c, "AUTHOR_NAME"));
                v.setChanelName(text(c, "CHANEL_NAME"));
                v.setLanguage(text(c, "LANGUAGE"));
                v.setRealease_Date(text(c, "RELEASE_DATE"));
                v.setRealease_Time(text(c, "RELEASE_TIME"));
                v.setTeacher_mobile_number(text(c, "CREATED_BY"));
                v.setClass(text(c, "CLASS"));
                v.setActive(text(c, "ACTIVE"));
                list.add(v);
            }
        } finally {
            c.close();
        }
        return list;
    }

    // --- news and testimonials (NewsAndTestDownload, the tabs of NewsAdapter); columns named as NewsBean's fields
    private static final String TABLE_CREATE_NEWS_TESTIMONIAL = "create table if not exists NEWS_TESTIMONIAL(id integer primary key autoincrement,"
            + " createdBy text, createdDate text, details text, districtId text, heading text, images text, priority text, serverId text,"
            + " stateId text, type text, vodeoURL text, viewcount text)";

    /** The downloaded items; one already stored (same server id) is replaced. */
    public int insertNewsTestmonial(ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.NewsBean> list) {
        for (com.alnovia.alnovia.managementnew.truevoter.beens.NewsBean b : list) {
            db().delete("NEWS_TESTIMONIAL", "serverId=?", new String[]{s(b.getServerId())});
        }
        return insertJsonRows("NEWS_TESTIMONIAL", list);
    }

    /** The highest server id stored, the next download's start; "" when none is. */
    public String newsTestMaxId() {
        return queryString("SELECT MAX(CAST(serverId AS INTEGER)) FROM NEWS_TESTIMONIAL", null, "");
    }

    /** The stored items with a value in field (all when null), newest first. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.NewsBean> getNewsTestimonial(String field) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.NewsBean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM NEWS_TESTIMONIAL" + (field == null ? "" : " WHERE ifnull(" + field + ",'') NOT IN ('','NA','null')")
                + " ORDER BY CAST(serverId AS INTEGER) DESC", null);
        try {
            while (c.moveToNext()) {
                com.google.gson.JsonObject j = new com.google.gson.JsonObject();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    j.addProperty(c.getColumnName(i), c.getString(i));
                }
                list.add(FORM_GSON.fromJson(j, com.alnovia.alnovia.managementnew.truevoter.beens.NewsBean.class));
            }
        } finally {
            c.close();
        }
        return list;
    }

    // --- news (CreateNewsNotificationActivity)

    /** Stores one news item as unread (the notification service and tests). */
    public long insertNewsNotification(String header, String description) {
        ContentValues values = new ContentValues();
        values.put("HEADER", header);
        values.put("DESCRIPTION", description);
        values.put("STATUS", "0");
        return db().insert(TABLE_NAME_NEWS_NOTIFICATION, null, values);
    }

    /** All stored news, newest first. */
    public ArrayList<DownloadNewsNotificationBeen> getNewsDescription() {
        ArrayList<DownloadNewsNotificationBeen> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT ID, HEADER, DESCRIPTION FROM " + TABLE_NAME_NEWS_NOTIFICATION + " ORDER BY ID DESC", null);
        try {
            while (c.moveToNext()) {
                DownloadNewsNotificationBeen bean = new DownloadNewsNotificationBeen();
                bean.setId(c.getString(0));
                bean.setHeader(c.getString(1));
                bean.setDescription(c.getString(2));
                list.add(bean);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Marks a news item read. */
    public void updateNewsDownload(String id) {
        ContentValues values = new ContentValues();
        values.put("STATUS", "1");
        db().update(TABLE_NAME_NEWS_NOTIFICATION, values, "ID=?", new String[]{id});
    }

    // --- FCM message logs (FcmNotifier + DownloadFcmLog, FcmCandidateCount + DownloadFcmVissionMission, FcmCardview)

    public void insertFcmDownloadLog(List<fcmmessagebean> messages) {
        for (fcmmessagebean m : messages) {
            ContentValues values = new ContentValues();
            values.put("FCMMSG_ID", m.getField1());
            values.put("MOBILE_NO", m.getMobileno());
            values.put("NAME", m.getCandidatename());
            values.put("MESSAGE", m.getMessage());
            values.put("LOCAL_BODY_TYPE", m.getLocalbodytype());
            values.put("LOCAL_BODY_ID", m.getLocalbodyid());
            values.put("WARD_NO", m.getWardno());
            values.put("INSERT_DATE", m.getDate());
            db().insertWithOnConflict(TABLE_NAME_FCM_LOG, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /** The highest stored message id, 0 when none is stored. */
    public Integer getFcmDownloadMaxid() {
        return queryInt("SELECT IFNULL(MAX(FCMMSG_ID),0) FROM " + TABLE_NAME_FCM_LOG, null, 0);
    }

    /** The stored messages, newest first; an id given selects that message only ("what": all). */
    public ArrayList<fcmmessagebean> getfcmlog(String id) {
        boolean one = id != null && id.matches("\\d+");
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_FCM_LOG + (one ? " WHERE FCMMSG_ID=?" : "")
                + " ORDER BY FCMMSG_ID DESC", one ? new String[]{id} : null);
        ArrayList<fcmmessagebean> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                fcmmessagebean m = new fcmmessagebean();
                m.setField1(text(c, "FCMMSG_ID"));
                m.setMobileno(text(c, "MOBILE_NO"));
                m.setCandidatename(text(c, "NAME"));
                m.setMessage(text(c, "MESSAGE"));
                m.setLocalbodytype(text(c, "LOCAL_BODY_TYPE"));
                m.setLocalbodyid(text(c, "LOCAL_BODY_ID"));
                m.setWardno(text(c, "WARD_NO"));
                m.setDate(text(c, "INSERT_DATE"));
                list.add(m);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public void insertFcmVissionMissionLog(List<fcmmessagebean> messages) {
        for (fcmmessagebean m : messages) {
            ContentValues values = new ContentValues();
            values.put("ID", m.getField1());
            values.put("VOTER_MOBILE", m.getMobileno());
            values.put("CANDIDATE_MOBILE", m.getCandidatename());
            values.put("USER_NAME", m.getMessage());
            values.put("TYPE", m.getLocalbodytype());
            values.put("CREATED_DATE", m.getDate());
            values.put("STATUS", m.getNodata());
            db().insertWithOnConflict(TABLE_NAME_FCM_VISSION_MISSION, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /** The highest stored vision/mission message id as text, "0" when none is stored. */
    public String getFcmVissionMissionMaxId() {
        return String.valueOf(queryInt("SELECT IFNULL(MAX(ID),0) FROM " + TABLE_NAME_FCM_VISSION_MISSION, null, 0));
    }

    public ArrayList<fcmmessagebean> getfcmlogvissionmission() {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_FCM_VISSION_MISSION + " ORDER BY ID DESC", null);
        ArrayList<fcmmessagebean> list = new ArrayList<>();
        try {
            while (c.moveToNext()) {
                fcmmessagebean m = new fcmmessagebean();
                m.setField1(text(c, "ID"));
                m.setMobileno(text(c, "VOTER_MOBILE"));
                m.setCandidatename(text(c, "CANDIDATE_MOBILE"));
                m.setMessage(text(c, "USER_NAME"));
                m.setLocalbodytype(text(c, "TYPE"));
                m.setDate(text(c, "CREATED_DATE"));
                m.setNodata(text(c, "STATUS"));
                list.add(m);
            }
        } finally {
            c.close();
        }
        return list;
    }


    // ===================================================================================
    // Part: Polling day, slip printing and birthdays
    //
    // The polling-day marks live on the voter's UpdateVoterLIst row (one per ACNO, PART_NO,
    // SRNO): status "1" verified (ISVERIFIED), "2" moved to vote (move_to_vote), "3" voted
    // (ISVOTED), each with its time stamp and the number of the member who marked it. FIELD8 holds
    // the server id of the last uploaded mark; a change clears it, so the row is pending until
    // UploadVoterAnalysis stores the new server id (updatefield8).
    // ===================================================================================

    public static final String TABLE_NAME_BIRTHDAY_WISH = "BIRTHDAY_WISH";

    /** Birthday wishes sent (BirthdayMessageDialog, PlaceholderFragment). */
    private static final String TABLE_CREATE_BIRTHDAY_WISH = "create table if not exists " + TABLE_NAME_BIRTHDAY_WISH + "("
            + ID + " integer primary key autoincrement, name text, number text, date text, ac_no text, part_no text, "
            + "sr_no text, type text, create_by text, created_date text, modified_by text, modified_date text, imei text, "
            + "server_id text, upload_status text);";

    /** Voter columns and the voter's marks, joined on AC, part and serial number. */
    private static final String POLLING_VOTER_SELECT = "SELECT VL.*, UVL." + BaseColumn.UpdateVoterList.ISVOTED + " AS uvl_voted, UVL."
            + BaseColumn.UpdateVoterList.MOVETOVOTE + " AS uvl_moved, UVL." + BaseColumn.UpdateVoterList.ISVERIFIED + " AS uvl_verified, UVL."
            + BaseColumn.UpdateVoterList.COLORCHANGE + " AS uvl_color, UVL." + BaseColumn.UpdateVoterList.FIELD5 + " AS uvl_mobile, UVL."
            + BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIME + " AS uvl_time, UVL." + BaseColumn.UpdateVoterList.DATEOFBIRTH + " AS uvl_dob, UVL."
            + BaseColumn.UpdateVoterList.DATEOFMARRIAGE + " AS uvl_dom FROM " + TABLE_NAME_VOTER_LIST + " VL LEFT JOIN "
            + TABLE_NAME_UpdateVoterLIst + " UVL ON UVL." + BaseColumn.UpdateVoterList.ACNO + " = VL." + BaseColumn.Search.ACNO
            + " AND UVL." + BaseColumn.UpdateVoterList.PART_NO + " = VL." + BaseColumn.Search.PART_NO
            + " AND UVL." + BaseColumn.UpdateVoterList.SRNO + " = VL." + BaseColumn.Search.SRNO;

    /** Runs a POLLING_VOTER_SELECT query (where: " WHERE ..." or "") and maps each row. */
    private ArrayList<Countrybean> pollingVoters(String where, List<String> args, int offset, int limit) {
        String sql = POLLING_VOTER_SELECT + where + " ORDER BY VL." + BaseColumn.Search.PART_NO + ", VL." + BaseColumn.Search.SRNO;
        if (limit > 0) {
            sql += " LIMIT " + limit + " OFFSET " + Math.max(0, offset);
        }
        ArrayList<Countrybean> list = new ArrayList<>();
        Cursor c = db().rawQuery(sql, args.toArray(new String[0]));
        try {
            while (c.moveToNext()) {
                Countrybean bean = new Countrybean();
                fillVoter(bean, c);
                bean.setSRNO(text(c, BaseColumn.Search.SRNO));
                bean.setBOOTH_NO(text(c, BaseColumn.Search.BOOTH_NO));
                bean.setSrnoinbooth(text(c, BaseColumn.Search.SERIALNO_INBOOTH));
                bean.setFNAME_E(text(c, BaseColumn.Search.FNAME_E));
                bean.setLNAME_E(text(c, BaseColumn.Search.LNAME_E));
                bean.setSEX(text(c, BaseColumn.Search.SEX));
                bean.setAGE(text(c, BaseColumn.Search.AGE));
                bean.setIsvoted(text(c, "uvl_voted"));
                bean.setMoved(text(c, "uvl_moved"));
                bean.setVerified(text(c, "uvl_verified"));
                bean.setColor(text(c, "uvl_color"));
                bean.setVotermobno(text(c, "uvl_mobile"));
                bean.setExptimevotting(text(c, "uvl_time"));
                bean.setDob(text(c, "uvl_dob"));
                bean.setDom(text(c, "uvl_dom"));
                list.add(bean);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** " AND (name or EPIC like search)" for a non-empty search. */
    private static String searchClause(String search, List<String> args) {
        if (search == null || search.trim().isEmpty()) {
            return "";
        }
        String like = "%" + search.trim() + "%";
        args.add(like);
        args.add(like);
        args.add(like);
        return " AND (VL." + BaseColumn.Search.FNAME_E + " LIKE ? OR VL." + BaseColumn.Search.LNAME_E + " LIKE ? OR VL."
                + BaseColumn.Search.IDCARD_ID + " LIKE ?)";
    }

    /** Voters of a ward and booth; "0" (or empty) for either means all (PollingDayReportActivity). */
    public String getTotalVotersWardWise(String wardNo, String boothNo) {
        List<String> args = new ArrayList<>();
        return String.valueOf(queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " VL WHERE 1=1"
                + wardBoothClause(wardNo, boothNo, args), args.toArray(new String[0]), 0));
    }

    /** Voters of one sex ("M", "F", "O") in a ward and booth ("0" for all). */
    public String getSexCountWardWise(String sex, String wardNo, String boothNo) {
        List<String> args = new ArrayList<>();
        args.add(sex + "%");
        return String.valueOf(queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " VL WHERE UPPER(VL." + BaseColumn.Search.SEX
                + ") LIKE ?" + wardBoothClause(wardNo, boothNo, args), args.toArray(new String[0]), 0));
    }

    private static String wardBoothClause(String wardNo, String boothNo, List<String> args) {
        String clause = "";
        if (wardNo != null && !wardNo.isEmpty() && !wardNo.equals("0")) {
            clause += " AND VL." + BaseColumn.Search.ALLOCATED_WARD + " = ?";
            args.add(wardNo);
        }
        if (boothNo != null && !boothNo.isEmpty() && !boothNo.equals("0")) {
            clause += " AND VL." + BaseColumn.Search.BOOTH_NO + " = ?";
            args.add(boothNo);
        }
        return clause;
    }

    /** The booth numbers of the downloaded voters, once each, in number order (ActivityBulkMarkAsVoted). */
    public ArrayList<Countrybean> getBoothGroupList() {
        ArrayList<Countrybean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.Search.BOOTH_NO + " FROM " + TABLE_NAME_VOTER_LIST + " WHERE IFNULL("
                + BaseColumn.Search.BOOTH_NO + ",'') <> '' GROUP BY " + BaseColumn.Search.BOOTH_NO + " ORDER BY CAST("
                + BaseColumn.Search.BOOTH_NO + " AS INTEGER)", null);
        try {
            while (c.moveToNext()) {
                Countrybean bean = new Countrybean();
                bean.setBoothNo(c.getString(0));
                list.add(bean);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * Voters by AC, part, section, house, age from, sex ("All" for both), serial numbers in the
     * ward (comma-separated, e.g. "12,15"), age to, name, booth, ward and page (ActivityBulkMarkAsVoted,
     * AutoReplyDetails). "0", "" and 0 leave a condition out.
     */
    public ArrayList<Countrybean> getVoterListByACPartNo(String acNo, String partNo, String sectionNo, String houseNo, int ageFrom,
                                                         String sex, String serialNos, int ageTo, String name, int boothNo,
                                                         String wardNo, int offset, int limit) {
        List<String> args = new ArrayList<>();
        StringBuilder where = new StringBuilder(" WHERE 1=1");
        if (acNo != null && !acNo.isEmpty() && !acNo.equals("0")) {
            where.append(" AND VL.").append(BaseColumn.Search.ACNO).append(" = ?");
            args.add(acNo);
        }
        if (partNo != null && !partNo.isEmpty() && !partNo.equals("0")) {
            where.append(" AND VL.").append(BaseColumn.Search.PART_NO).append(" = ?");
            args.add(partNo);
        }
        if (sectionNo != null && !sectionNo.isEmpty() && !sectionNo.equals("0")) {
            where.append(" AND VL.").append(BaseColumn.Search.SECTION_NO).append(" = ?");
            args.add(sectionNo);
        }
        if (houseNo != null && !houseNo.isEmpty()) {
            where.append(" AND VL.").append(BaseColumn.Search.HOUSE_NO).append(" = ?");
            args.add(houseNo);
        }
        if (ageFrom > 0) {
            where.append(" AND VL.").append(BaseColumn.Search.AGE).append(" >= ?");
            args.add(String.valueOf(ageFrom));
        }
        if (ageTo > 0) {
            where.append(" AND VL.").append(BaseColumn.Search.AGE).append(" <= ?");
            args.add(String.valueOf(ageTo));
        }
        if (sex != null && !sex.isEmpty() && !sex.equalsIgnoreCase("All")) {
            where.append(" AND UPPER(VL.").append(BaseColumn.Search.SEX).append(") LIKE ?");
            args.add(sex.substring(0, 1).toUpperCase() + "%");
        }
        if (serialNos != null && !serialNos.trim().isEmpty()) {
            StringBuilder in = new StringBuilder();
            for (String serial : serialNos.split(",")) {
                if (serial.trim().isEmpty()) {
                    continue;
                }
                in.append(in.length() == 0 ? "?" : ",?");
                args.add(String.valueOf(Integer.parseInt(serial.trim())));
            }
            if (in.length() > 0) {
                where.append(" AND CAST(VL.").append(BaseColumn.Search.SERIALNO_INWARD).append(" AS INTEGER) IN (").append(in).append(")");
            }
        }
        if (name != null && !name.trim().isEmpty()) {
            where.append(searchClause(name, args));
        }
        if (boothNo > 0) {
            where.append(" AND VL.").append(BaseColumn.Search.BOOTH_NO).append(" = ?");
            args.add(String.valueOf(boothNo));
        }
        if (wardNo != null && !wardNo.isEmpty() && !wardNo.equals("0")) {
            where.append(" AND VL.").append(BaseColumn.Search.ALLOCATED_WARD).append(" = ?");
            args.add(wardNo);
        }
        return pollingVoters(where.toString(), args, offset, limit);
    }

    /**
     * Records a polling-day mark on each voter's UpdateVoterLIst row (made when missing):
     * status "1" verified, "2" moved to vote, "3" voted. Returns the rows written.
     * Callers: MarkAsVoterAction, ActivityBulkMarkAsVoted.
     */
    public long insertisvotedUpdatevoterlist(ArrayList<Countrybean> voters, String status) {
        return writeMarks(voters, status, "1");
    }

    /** Takes the mark of that status back ("0") on each voter's row (ActivityBulkMarkAsVoted). */
    public long insertClearisvotedUpdatevoterlist(ArrayList<Countrybean> voters, String status) {
        return writeMarks(voters, status, "0");
    }

    private long writeMarks(ArrayList<Countrybean> voters, String status, String value) {
        String flag, stamp, by;
        switch (status) {
            case "1":
                flag = BaseColumn.UpdateVoterList.ISVERIFIED;
                stamp = BaseColumn.UpdateVoterList.ISVERIFIEDTMSTMP;
                by = BaseColumn.UpdateVoterList.ISVERIFIEDCHANGEMOBNO;
                break;
            case "2":
                flag = BaseColumn.UpdateVoterList.MOVETOVOTE;
                stamp = BaseColumn.UpdateVoterList.MOVETOVOTETIMESTAMP;
                by = BaseColumn.UpdateVoterList.MOVETOVOTECHANGEMONO;
                break;
            default:
                flag = BaseColumn.UpdateVoterList.ISVOTED;
                stamp = BaseColumn.UpdateVoterList.ISVOTEDTMSTMP;
                by = BaseColumn.UpdateVoterList.ISVOTEDCHANGEMOBNO;
                break;
        }
        long written = 0;
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            for (Countrybean voter : voters) {
                ContentValues values = new ContentValues();
                values.put(flag, value);
                values.put(stamp, voter.getIsvotedcgetmstmp());
                values.put(by, voter.getIsvotedcgemobno());
                values.put(BaseColumn.UpdateVoterList.USERMOBNO, voter.getUesrmobno());
                values.put(BaseColumn.UpdateVoterList.REFMOBNO, voter.getRefrencemobno());
                values.put(BaseColumn.UpdateVoterList.LOCAL_BODY_ID, voter.getLocalBodyMasterId());
                values.put(BaseColumn.UpdateVoterList.WARD_NO, voter.getWardNo());
                values.put(BaseColumn.UpdateVoterList.IDCARD_ID, voter.getIDCARD_ID());
                values.putNull(BaseColumn.UpdateVoterList.FIELD8);
                String[] key = {voter.getACNOtext(), voter.getPART_NO(), voter.getSRNO()};
                int updated = database.update(TABLE_NAME_UpdateVoterLIst, values, BaseColumn.UpdateVoterList.ACNO + "=? AND "
                        + BaseColumn.UpdateVoterList.PART_NO + "=? AND " + BaseColumn.UpdateVoterList.SRNO + "=?", key);
                if (updated == 0) {
                    values.put(BaseColumn.UpdateVoterList.ACNO, voter.getACNOtext());
                    values.put(BaseColumn.UpdateVoterList.PART_NO, voter.getPART_NO());
                    values.put(BaseColumn.UpdateVoterList.SRNO, voter.getSRNO());
                    if (database.insert(TABLE_NAME_UpdateVoterLIst, null, values) != -1) {
                        written++;
                    }
                } else {
                    written += updated;
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return written;
    }

    /** Rows whose mark of this column is pending upload, with the voter's booth. */
    private Cursor pendingMarks(String flag, String stamp) {
        return db().rawQuery("SELECT UVL." + BaseColumn.UpdateVoterList.ID + ", UVL." + BaseColumn.UpdateVoterList.IDCARD_ID + ", UVL."
                + BaseColumn.UpdateVoterList.ACNO + ", UVL." + flag + ", UVL." + BaseColumn.UpdateVoterList.PART_NO + ", UVL."
                + BaseColumn.UpdateVoterList.SRNO + ", UVL." + BaseColumn.UpdateVoterList.LOCAL_BODY_ID + ", UVL."
                + BaseColumn.UpdateVoterList.WARD_NO + ", VL." + BaseColumn.Search.BOOTH_NO + ", VL." + BaseColumn.Search.IDCARD_ID
                + " FROM " + TABLE_NAME_UpdateVoterLIst + " UVL LEFT JOIN " + TABLE_NAME_VOTER_LIST + " VL ON VL." + BaseColumn.Search.ACNO
                + " = UVL." + BaseColumn.UpdateVoterList.ACNO + " AND VL." + BaseColumn.Search.PART_NO + " = UVL."
                + BaseColumn.UpdateVoterList.PART_NO + " AND VL." + BaseColumn.Search.SRNO + " = UVL." + BaseColumn.UpdateVoterList.SRNO
                + " WHERE IFNULL(UVL." + stamp + ",'') <> '' AND IFNULL(UVL." + BaseColumn.UpdateVoterList.FIELD8 + ",'') = ''", null);
    }

    private static int intOf(Cursor c, int column) {
        try {
            return c.isNull(column) ? 0 : Integer.parseInt(c.getString(column).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String epicOf(Cursor c) {
        return c.isNull(1) || c.getString(1).isEmpty() ? (c.isNull(9) ? "" : c.getString(9)) : c.getString(1);
    }

    /** Verified marks not yet uploaded (UploadVoterAnalysis -> Survey/isverified-v2). */
    public ArrayList<VerifiedToVote> getUnUploadedIsVoted() {
        PreferenceHelper prefs = new PreferenceHelper(context);
        ArrayList<VerifiedToVote> list = new ArrayList<>();
        Cursor c = pendingMarks(BaseColumn.UpdateVoterList.ISVERIFIED, BaseColumn.UpdateVoterList.ISVERIFIEDTMSTMP);
        try {
            while (c.moveToNext()) {
                list.add(new VerifiedToVote(c.getString(0), epicOf(c), intOf(c, 2), intOf(c, 3), intOf(c, 4), intOf(c, 5),
                        c.getString(6), c.getString(7), intOf(c, 8), prefs.getECOLLEGEID(), prefs.getDivision()));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Voted marks not yet uploaded (UploadVoterAnalysis -> Survey/voted-v2). */
    public ArrayList<VotedToVote> getUnUploadedVoted() {
        PreferenceHelper prefs = new PreferenceHelper(context);
        ArrayList<VotedToVote> list = new ArrayList<>();
        Cursor c = pendingMarks(BaseColumn.UpdateVoterList.ISVOTED, BaseColumn.UpdateVoterList.ISVOTEDTMSTMP);
        try {
            while (c.moveToNext()) {
                list.add(new VotedToVote(c.getString(0), epicOf(c), intOf(c, 2), intOf(c, 3), intOf(c, 4), intOf(c, 5),
                        c.getString(6), c.getString(7), intOf(c, 8), prefs.getECOLLEGEID(), prefs.getDivision()));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Move-to-vote marks not yet uploaded (UploadVoterAnalysis -> Survey/move-to-vote-v2). */
    public ArrayList<MoveToVote> getUnUploadedMoved() {
        PreferenceHelper prefs = new PreferenceHelper(context);
        ArrayList<MoveToVote> list = new ArrayList<>();
        Cursor c = pendingMarks(BaseColumn.UpdateVoterList.MOVETOVOTE, BaseColumn.UpdateVoterList.MOVETOVOTETIMESTAMP);
        try {
            while (c.moveToNext()) {
                list.add(new MoveToVote(c.getString(0), epicOf(c), intOf(c, 2), intOf(c, 3), intOf(c, 4), intOf(c, 5),
                        c.getString(6), c.getString(7), intOf(c, 8), prefs.getECOLLEGEID(), prefs.getDivision()));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Stores the server id of an uploaded mark on its row (localId = the row's ID) and who uploaded it. */
    public int updatefield8(String serverId, String localId, String userMobileNo, String userFullName) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.UpdateVoterList.FIELD8, serverId);
        values.put(BaseColumn.UpdateVoterList.userMobileNo, userMobileNo);
        values.put(BaseColumn.UpdateVoterList.userFullName, userFullName);
        return db().update(TABLE_NAME_UpdateVoterLIst, values, BaseColumn.UpdateVoterList.ID + "=?", new String[]{localId});
    }

    /** Sets the move-to-vote mark of every row of the AC (after the server cleared them: "0"). */
    public int updateMoveToVoteStatus(String acNo, String status) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.UpdateVoterList.MOVETOVOTE, status);
        return db().update(TABLE_NAME_UpdateVoterLIst, values, BaseColumn.UpdateVoterList.ACNO + "=?", new String[]{acNo});
    }

    /** Sets the voted mark of every row of the AC (after the server cleared them). */
    public int updateIsVoteStatusNew(String acNo, String status) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.UpdateVoterList.ISVOTED, status);
        return db().update(TABLE_NAME_UpdateVoterLIst, values, BaseColumn.UpdateVoterList.ACNO + "=?", new String[]{acNo});
    }

    /**
     * Voters by polling status (MoveToVotedListActivity): 5 moved to vote, 6 voted, 8 not voted,
     * 15 rewarded, 16 rewarded and moved, 17 rewarded and voted, 18 rewarded and not voted, else all.
     */
    public ArrayList<Countrybean> getVoterListByStatus(int status, String search, int offset, int limit) {
        String voted = "IFNULL(UVL." + BaseColumn.UpdateVoterList.ISVOTED + ",'') = '1'";
        String moved = "IFNULL(UVL." + BaseColumn.UpdateVoterList.MOVETOVOTE + ",'') = '1'";
        String rewarded = "IFNULL(UVL." + BaseColumn.UpdateVoterList.REWARDID + ",'') NOT IN ('', '0')";
        String condition;
        switch (status) {
            case 5: condition = moved; break;
            case 6: condition = voted; break;
            case 8: condition = "NOT " + voted; break;
            case 15: condition = rewarded; break;
            case 16: condition = rewarded + " AND " + moved; break;
            case 17: condition = rewarded + " AND " + voted; break;
            case 18: condition = rewarded + " AND NOT " + voted; break;
            default: condition = "1=1"; break;
        }
        List<String> args = new ArrayList<>();
        return pollingVoters(" WHERE " + condition + searchClause(search, args), args, offset, limit);
    }

    /** Voters by support colour: 9 green ("1"), 10 yellow ("3"), 11 red ("2"), 12 neutral ("4"), 13 not marked. */
    public ArrayList<Countrybean> getVoterListByColor(int type, String search, int offset, int limit) {
        List<String> args = new ArrayList<>();
        String color = "IFNULL(UVL." + BaseColumn.UpdateVoterList.COLORCHANGE + ",'')";
        String condition;
        switch (type) {
            case 9: condition = color + " = '1'"; break;
            case 10: condition = color + " = '3'"; break;
            case 11: condition = color + " = '2'"; break;
            case 12: condition = color + " = '4'"; break;
            default: condition = color + " NOT IN ('1','2','3','4')"; break;
        }
        return pollingVoters(" WHERE " + condition + searchClause(search, args), args, offset, limit);
    }

    /** Voters of one sex ("M", "F", "O"; "All" for everyone). */
    public ArrayList<Countrybean> getVoterListByGender(String gender, String search, int offset, int limit) {
        List<String> args = new ArrayList<>();
        String condition = "1=1";
        if (gender != null && !gender.isEmpty() && !gender.equalsIgnoreCase("All")) {
            condition = "UPPER(VL." + BaseColumn.Search.SEX + ") LIKE ?";
            args.add(gender.substring(0, 1).toUpperCase() + "%");
        }
        return pollingVoters(" WHERE " + condition + searchClause(search, args), args, offset, limit);
    }

    /** Survey overview lists: 20 surveyed, 21 VIP, 22 rewarded, 23 with a mobile number. */
    public ArrayList<Countrybean> getVoterListByOverview(int type, String search, int offset, int limit) {
        String condition;
        switch (type) {
            case 21: condition = "IFNULL(UVL." + BaseColumn.UpdateVoterList.VIP + ",'') IN ('1','true')"; break;
            case 22: condition = "IFNULL(UVL." + BaseColumn.UpdateVoterList.REWARDID + ",'') NOT IN ('', '0')"; break;
            case 23: condition = "IFNULL(UVL." + BaseColumn.UpdateVoterList.FIELD5 + ",'') <> ''"; break;
            default: condition = "UVL." + BaseColumn.UpdateVoterList.ID + " IS NOT NULL"; break;
        }
        List<String> args = new ArrayList<>();
        return pollingVoters(" WHERE " + condition + searchClause(search, args), args, offset, limit);
    }

    /** Voters of an expected voting time slot ("ALL" for any) within AC, part, ward and booth ("0": any). */
    public ArrayList<Countrybean> getVotersWithTimeSlotAndStatus(String acNo, String partNo, String wardNo, int boothNo, String search,
                                                                 String timeSlot, int offset, int limit) {
        List<String> args = new ArrayList<>();
        StringBuilder where = new StringBuilder(" WHERE IFNULL(UVL." + BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIME + ",'') <> ''");
        if (timeSlot != null && !timeSlot.isEmpty() && !timeSlot.equalsIgnoreCase("ALL")) {
            where.append(" AND UVL.").append(BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIME).append(" = ?");
            args.add(timeSlot);
        }
        if (acNo != null && !acNo.equals("0")) {
            where.append(" AND VL.").append(BaseColumn.Search.ACNO).append(" = ?");
            args.add(acNo);
        }
        if (partNo != null && !partNo.equals("0")) {
            where.append(" AND VL.").append(BaseColumn.Search.PART_NO).append(" = ?");
            args.add(partNo);
        }
        where.append(wardBoothClause(wardNo, String.valueOf(boothNo), args));
        where.append(searchClause(search, args));
        return pollingVoters(where.toString(), args, offset, limit);
    }

    /** The voters of the list as the ward database holds them now, in the list's order (PrintVoterSlipDialog, VoterSlip). */
    public ArrayList<Countrybean> getdataforprint(ArrayList<Countrybean> voters) {
        ArrayList<Countrybean> list = new ArrayList<>();
        for (Countrybean voter : voters) {
            List<String> args = new ArrayList<>();
            args.add(String.valueOf(voter.getTableid()));
            list.addAll(pollingVoters(" WHERE VL." + BaseColumn.TABLE_ID + " = ?", args, 0, 0));
        }
        return list;
    }

    /** English address of a polling booth (BoothMaster); "" when unknown. */
    public String getBoothAddressE(String acNo, String wardNo, String boothNo) {
        return queryString("SELECT " + BaseColumn.BOOTH_MASTER.BOOTHADDRESSE + " FROM " + TABLE_NAME_BOOTH_MASTER + " WHERE "
                + BaseColumn.BOOTH_MASTER.ACNO + "=? AND " + BaseColumn.BOOTH_MASTER.WARD_NO + "=? AND " + BaseColumn.BOOTH_MASTER.BOOTHID
                + "=?", new String[]{String.valueOf(acNo), String.valueOf(wardNo), String.valueOf(boothNo)}, "");
    }

    /**
     * Voters whose surveyed date of birth (UpdateVoterLIst DATEOFBIRTH, yyyy-MM-dd or dd-MM-yyyy)
     * falls on the day: monthDay "MM-dd", dayMonth "dd-MM" (ActivityBirthdayManagement,
     * BirthdayMessageDialog, PlaceholderFragment, BirthdayReminderWorker).
     */
    public ArrayList<Countrybean> getTodaysBirthday(String monthDay, String dayMonth) {
        return votersOnDay(BaseColumn.UpdateVoterList.DATEOFBIRTH, monthDay, dayMonth);
    }

    /** Voters whose surveyed date of marriage falls on the day (same forms as getTodaysBirthday). */
    public ArrayList<Countrybean> getTodaysMerrage(String monthDay, String dayMonth) {
        return votersOnDay(BaseColumn.UpdateVoterList.DATEOFMARRIAGE, monthDay, dayMonth);
    }

    private ArrayList<Countrybean> votersOnDay(String column, String monthDay, String dayMonth) {
        List<String> args = new ArrayList<>();
        args.add(monthDay);
        args.add(dayMonth);
        return pollingVoters(" WHERE substr(UVL." + column + ",6,5) = ? OR substr(UVL." + column + ",1,5) = ?", args, 0, 0);
    }

    /** Records the wishes sent; returns how many rows were stored. */
    public long insertBirthdayWishDetails(ArrayList<BirthdayWishBean> wishes) {
        long stored = 0;
        for (BirthdayWishBean wish : wishes) {
            ContentValues values = new ContentValues();
            values.put("name", wish.getName());
            values.put("number", wish.getNumber());
            values.put("date", wish.getDate());
            values.put("ac_no", wish.getAc_no());
            values.put("part_no", wish.getPart_no());
            values.put("sr_no", wish.getSr_no());
            values.put("type", wish.getType());
            values.put("create_by", wish.getCreate_by());
            values.put("created_date", wish.getCreated_date());
            values.put("modified_by", wish.getModified_by());
            values.put("modified_date", wish.getModified_date());
            values.put("imei", wish.getImei());
            values.put("server_id", wish.getServer_id());
            values.put("upload_status", wish.getUpload_status());
            if (db().insert(TABLE_NAME_BIRTHDAY_WISH, null, values) != -1) {
                stored++;
            }
        }
        return stored;
    }

    /** The survey of one voter as getdataforsearch1(acNo, partNo, serialNo), with the surveyed mobile number and EPIC. */
    public VoterliostbeanNew getdataforsearch1(String acNo, String partNo, String serialNo, String epicNo) {
        VoterliostbeanNew bean = getdataforsearch1(acNo, partNo, serialNo);
        if (bean == null) {
            return null;
        }
        bean.setIDCARD_ID(epicNo);
        bean.setVoterMobileNo(queryString("SELECT " + BaseColumn.UpdateVoterList.FIELD5 + " FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE "
                + BaseColumn.UpdateVoterList.ACNO + "=? AND " + BaseColumn.UpdateVoterList.PART_NO + "=? AND "
                + BaseColumn.UpdateVoterList.SRNO + "=?", new String[]{String.valueOf(acNo), String.valueOf(partNo), String.valueOf(serialNo)}, ""));
        return bean;
    }

    // ===================================================================================
    // Start chain: methods the screens call that no part handed over
    // ===================================================================================

    /**
     * Callers: AppCandidateRegistration (registration found on the server), CheckOfficerLogin_Webservice.
     * Replaces the registration and candidate rows with the server's. The bean has getters for a
     * few of its fields only, so its fields are read by name through Gson. Returns the rows stored.
     */
    public long insertFromAppRegister(ArrayList<BeenAppRegisteration> registrations) {
        long stored = 0;
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            for (BeenAppRegisteration b : registrations) {
                com.google.gson.JsonObject o = new com.google.gson.Gson().toJsonTree(b).getAsJsonObject();
                ContentValues values = new ContentValues();
                values.put(FIRST_NAME, field(o, "FIRST_NAME"));
                values.put(LAST_NAME, field(o, "LAST_NAME"));
                values.put(MOBILE_NUMBER, field(o, "MOBILE_NUMBER"));
                values.put(REFRENCE_NUMBER, field(o, "REFRENCE_NUMBER"));
                values.put(USER_ROLE, b.getUSER_ROLE() != null ? b.getUSER_ROLE() : b.getCROLE());
                values.put(EMAIL_ID, field(o, "EMAIL_ID"));
                values.put(ADDRESS, field(o, "ADDRESS"));
                values.put(STATE, field(o, "STATE"));
                values.put(DISTRICT, b.getDISTRICT() != null ? b.getDISTRICT() : field(o, "CDISTRICT"));
                values.put(TALUKA, field(o, "TALUKA"));
                values.put(LATITUDE, field(o, "LATITUDE"));
                values.put(LONGITUDE, field(o, "LONGITUDE"));
                values.put(DESIGNATION, field(o, "DESIGNATION"));
                values.put(LOOKING_AFTER, field(o, "LOOKINGAFTER"));
                values.put(OFFICER_DISTRICT_ID, b.getOFFICERDISTRICTID());
                values.put(SLBWF, field(o, "SLBWF"));
                values.put(POST, field(o, "post"));
                values.put(ELECTION_PROGRAM_ID, b.getElectionProgramId());
                values.put(USER_ID, field(o, "ID"));
                values.put(UID, field(o, "UID"));
                values.put(TOKEN, b.getToken());
                if (field(o, "isApproved") != null) {
                    values.put(FORAPPROVAL, field(o, "isApproved"));
                }
                ContentValues candidate = new ContentValues();
                candidate.put(CROLE, b.getCROLE());
                candidate.put(CROLENAME, field(o, "CROLENAME"));
                candidate.put(CSTATE, field(o, "STATE"));
                candidate.put(CDISTRICT, field(o, "CDISTRICT"));
                candidate.put(CLOCALBODYTYPE, b.getCLOCALBODYTYPE());
                candidate.put(CLOCALBODYID, b.getCLOCALBODYID());
                candidate.put(CLOCALBODYNAME, b.getCLOCALBODYNAME());
                candidate.put(WARDNO, b.getWARDNO());
                candidate.put(DIVISION_ID, field(o, "divisionId"));
                candidate.put(DIVISION_NAME, field(o, "divisionName"));
                candidate.put(ELECTORAL_COL_ID, field(o, "electoralColId"));
                candidate.put(ELECTORAL_COL_NAME, field(o, "electoralColName"));
                candidate.put(REFRENCE_NUMBER, field(o, "REFRENCE_NUMBER"));
                candidate.put(USER_ROLE, values.getAsString(USER_ROLE));
                database.delete(TABLE_NAME_APP_REGISTRATION, null, null);
                database.delete(TABLE_NAME_CANDIDATE_DETAILS, null, null);
                if (database.insert(TABLE_NAME_APP_REGISTRATION, null, values) != -1) {
                    database.insert(TABLE_NAME_CANDIDATE_DETAILS, null, candidate);
                    stored++;
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return stored;
    }

    private static String field(com.google.gson.JsonObject o, String name) {
        com.google.gson.JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ===================================================================================
    // Start closure of MainActivity: the methods the closure's screens call (team dashboards,
    // part names, vision uploads, candidates, booth reports, dashboards, downloads).
    // ===================================================================================

    // ---- team members by role (AdapterAcPart, RepresentativeDashboard, AdapterRepresentativeDashboard,
    //      FragmentMultipleSelection, SurnameList/SurnameCustomAdapter/SurnameRecyclerAdapter, VoterListAdapter) ----

    /** Where-clause of the member rows of a type, record type and status. */
    private static final String ADD_NUMBER_TYPE_WHERE = BaseColumn.ADDNUMBERTABLE.TYPE + "=? AND "
            + BaseColumn.ADDNUMBERTABLE.RECORDTYPE + "=? AND " + BaseColumn.ADDNUMBERTABLE.STATUS + "=?";
    private static final String ADD_NUMBER_ROLE_WHERE = ADD_NUMBER_TYPE_WHERE + " AND " + BaseColumn.ADDNUMBERTABLE.PARTNO
            + "=? AND " + BaseColumn.ADDNUMBERTABLE.ACNO + "=? AND " + BaseColumn.ADDNUMBERTABLE.ROLE + "=?";

    private ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens> addNumberBeens(String where, String[] args) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens> list = new ArrayList<>();
        Cursor c = teamDb().rawQuery("SELECT * FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + where + " ORDER BY "
                + BaseColumn.ADDNUMBERTABLE.REFNAME, args);
        try {
            while (c.moveToNext()) {
                list.add(addNumberBeen(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The members of that type, record type and status assigned to the part of the AC in the role code. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens> getRoleWiseAddNumberBeens1(String type, String recordType,
            String status, String partNo, String acNo, String role) {
        return addNumberBeens(ADD_NUMBER_ROLE_WHERE, new String[]{type, recordType, status, partNo, acNo, role});
    }

    public int getRoleWiseAddNumberBeensCount(String type, String recordType, String status, String partNo, String acNo, String role) {
        teamDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + ADD_NUMBER_ROLE_WHERE,
                new String[]{type, recordType, status, partNo, acNo, role}, 0);
    }

    /** Every member of that type, record type and status, by name. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens> getAllAddNumber(String type, String recordType, String status) {
        return addNumberBeens(ADD_NUMBER_TYPE_WHERE, new String[]{type, recordType, status});
    }

    /** Name of the member with that mobile number (of the type, record type and status), "" when none. */
    public String getRepName(String type, String recordType, String status, String mobileNo) {
        teamDb();
        return queryString("SELECT " + BaseColumn.ADDNUMBERTABLE.REFNAME + " FROM " + TABLE_NAME_ADD_NUMBER + " WHERE "
                + ADD_NUMBER_TYPE_WHERE + " AND " + BaseColumn.ADDNUMBERTABLE.MOBILENO + "=?",
                new String[]{type, recordType, status, mobileNo}, "");
    }

    /** Stores a volunteer the server lists under the user (DownloadVolunteerWS); replaces the row of the same number. */
    public long insertNumberforvolunteer(com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens b) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ADDNUMBERTABLE.USERMOBILE, b.getUSERMOBILE());
        v.put(BaseColumn.ADDNUMBERTABLE.MOBILENO, b.getMOBILENO());
        v.put(BaseColumn.ADDNUMBERTABLE.IMEI, b.getIMEI());
        v.put(BaseColumn.ADDNUMBERTABLE.REFNAME, b.getREFNAME());
        v.put(BaseColumn.ADDNUMBERTABLE.TYPE, b.getTYPE());
        v.put(BaseColumn.ADDNUMBERTABLE.SERVERID, b.getId());
        v.put(BaseColumn.ADDNUMBERTABLE.RECORDTYPE, "1");
        SQLiteDatabase d = teamDb();
        d.delete(TABLE_NAME_ADD_NUMBER, BaseColumn.ADDNUMBERTABLE.MOBILENO + "=? AND " + BaseColumn.ADDNUMBERTABLE.TYPE + "=?",
                new String[]{String.valueOf(b.getMOBILENO()), String.valueOf(b.getTYPE())});
        return d.insert(TABLE_NAME_ADD_NUMBER, null, v);
    }

    // ---- volunteer tree (DownloadCompleteVolunteerTreeWS, ShowVolunteerReport) ----

    public static final String TABLE_NAME_VOLUNTEER_TREE = "VOLUNTEER_TREE";

    private SQLiteDatabase volunteerTreeDb() {
        SQLiteDatabase d = db();
        d.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME_VOLUNTEER_TREE
                + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, PARENTMOBNO TEXT, CHILDMOBNO TEXT, COUNT TEXT)");
        return d;
    }

    /** Stores a downloaded volunteer of the tree; replaces the row held for the same volunteer. */
    public long insertvolunteertree(com.alnovia.alnovia.managementnew.truevoter.beens.Volunteerbeanreport b) {
        SQLiteDatabase d = volunteerTreeDb();
        d.delete(TABLE_NAME_VOLUNTEER_TREE, "CHILDMOBNO=?", new String[]{String.valueOf(b.getChildmobno())});
        ContentValues v = new ContentValues();
        v.put("PARENTMOBNO", b.getParentmobno());
        v.put("CHILDMOBNO", b.getChildmobno());
        v.put("COUNT", b.getCount());
        return d.insert(TABLE_NAME_VOLUNTEER_TREE, null, v);
    }

    /** The volunteers directly under a number, with their epic counts. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.Volunteerbeanreport> getvolunteerlist(String parentmobno) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.Volunteerbeanreport> list = new ArrayList<>();
        Cursor c = volunteerTreeDb().rawQuery("SELECT PARENTMOBNO, CHILDMOBNO, COUNT FROM " + TABLE_NAME_VOLUNTEER_TREE
                + " WHERE PARENTMOBNO=? ORDER BY ID", new String[]{String.valueOf(parentmobno)});
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.Volunteerbeanreport b = new com.alnovia.alnovia.managementnew.truevoter.beens.Volunteerbeanreport();
                b.setParentmobno(c.getString(0));
                b.setChildmobno(c.getString(1));
                b.setCount(c.getString(2));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- part names (ActivityAddBoothDetails, DownloadPartName) ----

    /** The parts of an assembly of the state and district, by part number. */
    public List<PartName> getPartNamesBySDA(String stateCd, String districtCd, String acNo) {
        List<PartName> parts = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_PART_NAME + " WHERE " + BaseColumn.PART_NAME.STATE_CD + "=? AND "
                + BaseColumn.PART_NAME.DISTRICT_CD + "=? AND " + BaseColumn.PART_NAME.AC_NUMBER + "=? ORDER BY "
                + BaseColumn.PART_NAME.PART_NUMBER, new String[]{stateCd, districtCd, acNo});
        try {
            while (c.moveToNext()) {
                PartName p = new PartName();
                p.setPartId(text(c, BaseColumn.PART_NAME.PART_ID));
                p.setStateCd(text(c, BaseColumn.PART_NAME.STATE_CD));
                p.setDistrictCd(text(c, BaseColumn.PART_NAME.DISTRICT_CD));
                p.setAcNumber(text(c, BaseColumn.PART_NAME.AC_NUMBER));
                p.setPartName(text(c, BaseColumn.PART_NAME.PART_NAME));
                p.setPartNumber(text(c, BaseColumn.PART_NAME.PART_NUMBER));
                parts.add(p);
            }
        } finally {
            c.close();
        }
        return parts;
    }

    /** Stores a downloaded part, replacing the stored row of the same state, district, AC and part. */
    public long insertPartNames(PartName p) {
        String[] key = {String.valueOf(p.getStateCd()), String.valueOf(p.getDistrictCd()), String.valueOf(p.getAcNumber()),
                String.valueOf(p.getPartNumber())};
        db().delete(TABLE_NAME_PART_NAME, BaseColumn.PART_NAME.STATE_CD + "=? AND " + BaseColumn.PART_NAME.DISTRICT_CD + "=? AND "
                + BaseColumn.PART_NAME.AC_NUMBER + "=? AND " + BaseColumn.PART_NAME.PART_NUMBER + "=?", key);
        ContentValues v = new ContentValues();
        v.put(BaseColumn.PART_NAME.STATE_CD, p.getStateCd());
        v.put(BaseColumn.PART_NAME.DISTRICT_CD, p.getDistrictCd());
        v.put(BaseColumn.PART_NAME.AC_NUMBER, p.getAcNumber());
        v.put(BaseColumn.PART_NAME.PART_ID, p.getPartId());
        v.put(BaseColumn.PART_NAME.PART_NAME, p.getPartName());
        v.put(BaseColumn.PART_NAME.PART_NUMBER, p.getPartNumber());
        return db().insert(TABLE_NAME_PART_NAME, null, v);
    }

    // ---- RO local bodies (AppCandidateRegistration) ----

    public long insertLocalBody(com.alnovia.alnovia.managementnew.truevoter.beens.RoLocalBodyBeans b) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.RoLocalBodyCols.LOCAL_BODY_ID, b.getLocal_body_id());
        v.put(BaseColumn.RoLocalBodyCols.LOCAL_BODY_NAME, b.getLocal_body_name());
        v.put(BaseColumn.RoLocalBodyCols.LOCAL_BODY_TYPE, b.getLocal_body_type());
        v.put(BaseColumn.RoLocalBodyCols.SERVER_ID, b.getServer_id());
        v.put(BaseColumn.RoLocalBodyCols.DIST_ID, b.getDist_id());
        v.put(BaseColumn.RoLocalBodyCols.STATE_ID, b.getState_id());
        v.put(BaseColumn.RoLocalBodyCols.EPID, b.getEpid());
        return db().insert(TABLE_NAME_RO_LOCAL_BODY, null, v);
    }

    // ---- candidate search (DownloadCandidate, ContestingCandidates, LocateBoothMenu) ----

    public static final String TABLE_NAME_COMPLAINT_OTP = "COMPLAINT_OTP";
    public static final String TABLE_NAME_ELECTION_PROGRAM_IDS = "ELECTION_PROGRAM_IDS";
    public static final String TABLE_NAME_SEARCH_LOG = "SEARCH_LOG";
    private static final String TABLE_CREATE_COMPLAINT_OTP = "create table if not exists " + TABLE_NAME_COMPLAINT_OTP + "("
            + BaseColumn.ComplaintOTPTable.ID + " integer primary key autoincrement, " + BaseColumn.ComplaintOTPTable.SERVERID + " text, "
            + BaseColumn.ComplaintOTPTable.UID + " text, " + BaseColumn.ComplaintOTPTable.IMEI + " text, "
            + BaseColumn.ComplaintOTPTable.USERMOBILE + " text, " + BaseColumn.ComplaintOTPTable.NAME + " text, "
            + BaseColumn.ComplaintOTPTable.EMAIL + " text, " + BaseColumn.ComplaintOTPTable.OTPSTATUS + " text);";
    private static final String TABLE_CREATE_ELECTION_PROGRAM_IDS = "create table if not exists " + TABLE_NAME_ELECTION_PROGRAM_IDS
            + "(serverid integer primary key, electionProgramName text);";
    private static final String TABLE_CREATE_SEARCH_LOG = "create table if not exists " + TABLE_NAME_SEARCH_LOG + "("
            + BaseColumn.SearchLog.Id + " integer primary key autoincrement, " + BaseColumn.SearchLog.mobile + " text, "
            + BaseColumn.SearchLog.uid + " text, " + BaseColumn.SearchLog.distid + " text, " + BaseColumn.SearchLog.localbodyid + " text, "
            + BaseColumn.SearchLog.wardNo + " text, " + BaseColumn.SearchLog.searchedpage + " text);";
    private static final String TABLE_CREATE_DOWNLOAD_CANDIDATE = "create table if not exists " + TABLE_NAME_DOWNLOAD_CANDIDATE + "("
            + BaseColumn.DownloadCandidateTable.ID + " integer primary key autoincrement, " + BaseColumn.DownloadCandidateTable.NAME + " text, "
            + BaseColumn.DownloadCandidateTable.lastName + " text, " + BaseColumn.DownloadCandidateTable.MobileNo + " text, "
            + BaseColumn.DownloadCandidateTable.uId + " text, " + BaseColumn.DownloadCandidateTable.epId + " text, "
            + BaseColumn.DownloadCandidateTable.District + " text, " + BaseColumn.DownloadCandidateTable.LocalBodyType + " text, "
            + BaseColumn.DownloadCandidateTable.LocalBodyId + " text, " + BaseColumn.DownloadCandidateTable.WardNo + " text);";
    private static final String TABLE_CREATE_BOOTH_LOCATION_REPORT = "create table if not exists " + TABLE_NAME_BOOTH_LOCATION_REPORT + "("
            + BaseColumn.BoothLocationReport.LOCALTABLEID + " integer primary key autoincrement, "
            + BaseColumn.BoothLocationReport.LOCALBODY + " text, " + BaseColumn.BoothLocationReport.WARDNO + " text, "
            + BaseColumn.BoothLocationReport.BOOTHNO + " text, " + BaseColumn.BoothLocationReport.BOOTHDETAILADDRESS + " text, "
            + BaseColumn.BoothLocationReport.LAT + " text, " + BaseColumn.BoothLocationReport.LONG + " text, "
            + BaseColumn.BoothLocationReport.FIELD_1 + " text, " + BaseColumn.BoothLocationReport.FIELD_2 + " text, "
            + BaseColumn.BoothLocationReport.FIELD_5 + " text);";

    /** Stores the voter's verified OTP login (name, mobile, e-mail, uid); otpStatus "1" once verified. */
    public long insertComplaintOTP2(com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen b, String otpStatus) {
        com.google.gson.JsonObject o = new com.google.gson.Gson().toJsonTree(b).getAsJsonObject();
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ComplaintOTPTable.USERMOBILE, b.getUSERMOBILE());
        v.put(BaseColumn.ComplaintOTPTable.NAME, b.getNAME());
        v.put(BaseColumn.ComplaintOTPTable.EMAIL, b.getEMAIL());
        v.put(BaseColumn.ComplaintOTPTable.UID, b.getUID());
        v.put(BaseColumn.ComplaintOTPTable.IMEI, field(o, "IMEI"));
        v.put(BaseColumn.ComplaintOTPTable.SERVERID, field(o, "SERVERID"));
        v.put(BaseColumn.ComplaintOTPTable.OTPSTATUS, otpStatus);
        db().delete(TABLE_NAME_COMPLAINT_OTP, null, null);
        return db().insert(TABLE_NAME_COMPLAINT_OTP, null, v);
    }

    /** The voter's verified OTP login, or null when the voter has not verified. */
    public com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen getComplaintOTPBeen2() {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_COMPLAINT_OTP + " WHERE " + BaseColumn.ComplaintOTPTable.OTPSTATUS
                + "='1' ORDER BY " + BaseColumn.ComplaintOTPTable.ID + " DESC LIMIT 1", null);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen b = new com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintOTPBeen();
            b.setUSERMOBILE(text(c, BaseColumn.ComplaintOTPTable.USERMOBILE));
            b.setNAME(text(c, BaseColumn.ComplaintOTPTable.NAME));
            b.setEMAIL(text(c, BaseColumn.ComplaintOTPTable.EMAIL));
            b.setUID(text(c, BaseColumn.ComplaintOTPTable.UID));
            b.setIMEI(text(c, BaseColumn.ComplaintOTPTable.IMEI));
            b.setSERVERID(text(c, BaseColumn.ComplaintOTPTable.SERVERID));
            return b;
        } finally {
            c.close();
        }
    }

    /** The registration of the logged-in leader or officer (election program, uid, token). */
    public AppRegistrationBeens getCandidateData() {
        return getAppRegiRoleData();
    }

    public boolean isElectionProgramrecordavailable() {
        return count(TABLE_NAME_ELECTION_PROGRAM_IDS) > 0;
    }

    /** Replaces the stored election programs with the server's list. */
    public void InsertfromserverElectionprogramidslist(ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS> programs) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            d.delete(TABLE_NAME_ELECTION_PROGRAM_IDS, null, null);
            for (com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS p : programs) {
                ContentValues v = new ContentValues();
                v.put("serverid", p.getServerid());
                v.put("electionProgramName", p.getElectionProgramName());
                d.insertWithOnConflict(TABLE_NAME_ELECTION_PROGRAM_IDS, null, v, SQLiteDatabase.CONFLICT_REPLACE);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS> getElectionProgramIds() {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT serverid, electionProgramName FROM " + TABLE_NAME_ELECTION_PROGRAM_IDS + " ORDER BY serverid", null);
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS p = new com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS();
                p.setServerid(c.getInt(0));
                p.setElectionProgramName(c.getString(1));
                list.add(p);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Whether the user already logged a search of the local body on that page. */
    public boolean getAllSearchLog(String uid, String localBodyId, String page) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_SEARCH_LOG + " WHERE " + BaseColumn.SearchLog.uid + "=? AND "
                + BaseColumn.SearchLog.localbodyid + "=? AND " + BaseColumn.SearchLog.searchedpage + "=?",
                new String[]{uid, localBodyId, page}, 0) > 0;
    }

    public long insertSearchLog(String uid, String localBodyId, String mobile, String page, String distId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.SearchLog.uid, uid);
        v.put(BaseColumn.SearchLog.localbodyid, localBodyId);
        v.put(BaseColumn.SearchLog.mobile, mobile);
        v.put(BaseColumn.SearchLog.searchedpage, page);
        v.put(BaseColumn.SearchLog.distid, distId);
        return db().insert(TABLE_NAME_SEARCH_LOG, null, v);
    }

    private static final String DOWNLOAD_CANDIDATE_WHERE = BaseColumn.DownloadCandidateTable.District + "=? AND "
            + BaseColumn.DownloadCandidateTable.LocalBodyType + "=? AND " + BaseColumn.DownloadCandidateTable.LocalBodyId + "=? AND "
            + BaseColumn.DownloadCandidateTable.WardNo + "=?";

    /** Stores the downloaded candidates; each local body and ward's earlier rows are replaced. */
    public void insertDownloadCandidate(List<com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens> candidates) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            Set<String> cleared = new HashSet<>();
            for (com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens b : candidates) {
                String[] key = {String.valueOf(b.getDistId()), String.valueOf(b.getLocalBodyType()), String.valueOf(b.getLocalBodyId()),
                        String.valueOf(b.getWardNo())};
                if (cleared.add(String.join("\u0001", key))) {
                    d.delete(TABLE_NAME_DOWNLOAD_CANDIDATE, DOWNLOAD_CANDIDATE_WHERE, key);
                }
                ContentValues v = new ContentValues();
                v.put(BaseColumn.DownloadCandidateTable.NAME, b.getName());
                v.put(BaseColumn.DownloadCandidateTable.lastName, b.getLastName());
                v.put(BaseColumn.DownloadCandidateTable.MobileNo, b.getUserMobileNo());
                v.put(BaseColumn.DownloadCandidateTable.uId, b.getuId());
                v.put(BaseColumn.DownloadCandidateTable.epId, b.getEpId());
                v.put(BaseColumn.DownloadCandidateTable.District, b.getDistId());
                v.put(BaseColumn.DownloadCandidateTable.LocalBodyType, b.getLocalBodyType());
                v.put(BaseColumn.DownloadCandidateTable.LocalBodyId, b.getLocalBodyId());
                v.put(BaseColumn.DownloadCandidateTable.WardNo, b.getWardNo());
                d.insert(TABLE_NAME_DOWNLOAD_CANDIDATE, null, v);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    /** The downloaded candidates of a local body's ward. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens> getAllDownloadCandidate(String distId,
            String localBodyType, String localBodyId, String wardNo) {
        return downloadCandidates(" WHERE " + DOWNLOAD_CANDIDATE_WHERE, new String[]{distId, localBodyType, localBodyId, wardNo});
    }

    /** Every downloaded candidate (candidatehiddenreport, ShowDailyExpenseReport2). */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens> getAllDownloadCandidate() {
        return downloadCandidates("", null);
    }

    /** The downloaded candidate stored under that local id (DownloadDailyExpenses), or null. */
    public com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens getDownloadedCandidate(String id) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens> l = downloadCandidates(" WHERE "
                + BaseColumn.DownloadCandidateTable.ID + "=?", new String[]{id});
        return l.isEmpty() ? null : l.get(0);
    }

    private ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens> downloadCandidates(String where, String[] args) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_DOWNLOAD_CANDIDATE + where + " ORDER BY "
                + BaseColumn.DownloadCandidateTable.NAME, args);
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens b = new com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens();
                b.setId(text(c, BaseColumn.DownloadCandidateTable.ID));
                b.setName(text(c, BaseColumn.DownloadCandidateTable.NAME));
                b.setLastName(text(c, BaseColumn.DownloadCandidateTable.lastName));
                b.setUserMobileNo(text(c, BaseColumn.DownloadCandidateTable.MobileNo));
                b.setuId(text(c, BaseColumn.DownloadCandidateTable.uId));
                b.setEpId(c.getInt(c.getColumnIndexOrThrow(BaseColumn.DownloadCandidateTable.epId)));
                b.setDistId(text(c, BaseColumn.DownloadCandidateTable.District));
                b.setLocalBodyType(text(c, BaseColumn.DownloadCandidateTable.LocalBodyType));
                b.setLocalBodyId(text(c, BaseColumn.DownloadCandidateTable.LocalBodyId));
                b.setWardNo(text(c, BaseColumn.DownloadCandidateTable.WardNo));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The candidate's district (CANDIDATE_DETAILS.CDISTRICT), or null. */
    public String getCDISTRICT() {
        return queryString("SELECT " + CDISTRICT + " FROM " + TABLE_NAME_CANDIDATE_DETAILS + " ORDER BY " + ID + " DESC LIMIT 1", null, null);
    }

    /** The officer's district id of the registration, "" when none. */
    public String getOFFICERDISTRICTID() {
        return queryString("SELECT " + OFFICER_DISTRICT_ID + " FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, "");
    }

    /** The candidate's local body id, "" when none. */
    public String getLocalBodyID() {
        return queryString("SELECT " + CLOCALBODYID + " FROM " + TABLE_NAME_CANDIDATE_DETAILS + " ORDER BY " + ID + " DESC LIMIT 1", null, "");
    }

    // ---- booth locations (LocateBoothMenu) ----

    /** The booths of a ward of the local body (FIELD_1 holds the local body id). */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.BoothLocationReportBeens> getBoothLocationReport(String wardNo, String localBodyId) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.BoothLocationReportBeens> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_BOOTH_LOCATION_REPORT + " WHERE " + BaseColumn.BoothLocationReport.WARDNO
                + "=? AND " + BaseColumn.BoothLocationReport.FIELD_1 + "=? ORDER BY CAST(" + BaseColumn.BoothLocationReport.BOOTHNO
                + " AS INTEGER)", new String[]{wardNo, localBodyId});
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.BoothLocationReportBeens b = new com.alnovia.alnovia.managementnew.truevoter.beens.BoothLocationReportBeens();
                b.setLOCALBODY(text(c, BaseColumn.BoothLocationReport.LOCALBODY));
                b.setWARDNO(text(c, BaseColumn.BoothLocationReport.WARDNO));
                b.setBOOTHNO(text(c, BaseColumn.BoothLocationReport.BOOTHNO));
                b.setBOOTHDETAILADDRESS(text(c, BaseColumn.BoothLocationReport.BOOTHDETAILADDRESS));
                b.setLAT(text(c, BaseColumn.BoothLocationReport.LAT));
                b.setLONG(text(c, BaseColumn.BoothLocationReport.LONG));
                b.setFIELD_1(text(c, BaseColumn.BoothLocationReport.FIELD_1));
                b.setFIELD_2(text(c, BaseColumn.BoothLocationReport.FIELD_2));
                b.setFIELD_5(text(c, BaseColumn.BoothLocationReport.FIELD_5));
                b.setTableId(text(c, BaseColumn.BoothLocationReport.LOCALTABLEID));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public boolean isBoothDataReportAvailableforUpdate(String localBodyId, String wardNo) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_BOOTH_LOCATION_REPORT + " WHERE " + BaseColumn.BoothLocationReport.FIELD_1
                + "=? AND " + BaseColumn.BoothLocationReport.WARDNO + "=?", new String[]{localBodyId, wardNo}, 0) > 0;
    }

    /** Stores the booths the server answered; a booth already stored (local body, ward, booth) is replaced. */
    public void insertBoothLocationReport(List<com.alnovia.alnovia.managementnew.truevoter.beens.BoothLocationReportBeens> booths) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            for (com.alnovia.alnovia.managementnew.truevoter.beens.BoothLocationReportBeens b : booths) {
                d.delete(TABLE_NAME_BOOTH_LOCATION_REPORT, BaseColumn.BoothLocationReport.FIELD_1 + "=? AND "
                        + BaseColumn.BoothLocationReport.WARDNO + "=? AND " + BaseColumn.BoothLocationReport.BOOTHNO + "=?",
                        new String[]{String.valueOf(b.getFIELD_1()), String.valueOf(b.getWARDNO()), String.valueOf(b.getBOOTHNO())});
                ContentValues v = new ContentValues();
                v.put(BaseColumn.BoothLocationReport.LOCALBODY, b.getLOCALBODY());
                v.put(BaseColumn.BoothLocationReport.WARDNO, b.getWARDNO());
                v.put(BaseColumn.BoothLocationReport.BOOTHNO, b.getBOOTHNO());
                v.put(BaseColumn.BoothLocationReport.BOOTHDETAILADDRESS, b.getBOOTHDETAILADDRESS());
                v.put(BaseColumn.BoothLocationReport.LAT, b.getLAT());
                v.put(BaseColumn.BoothLocationReport.LONG, b.getLONG());
                v.put(BaseColumn.BoothLocationReport.FIELD_1, b.getFIELD_1());
                v.put(BaseColumn.BoothLocationReport.FIELD_2, b.getFIELD_2());
                v.put(BaseColumn.BoothLocationReport.FIELD_5, b.getFIELD_5());
                d.insert(TABLE_NAME_BOOTH_LOCATION_REPORT, null, v);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    /** Local bodies of a district (and taluka, "" = any) of a type, as "id-name". */
    public List<String> getJuniorLocalBodyNames(int districtId, String talukaId, String localBodyType) {
        return firstColumn("SELECT " + BaseColumn.LocalBoday.LOCALBODY_ID + " || '-' || " + BaseColumn.LocalBoday.NAME_ENGLISH
                + " FROM " + TABLE_NAME_LOCAL_BODY + " WHERE " + BaseColumn.LocalBoday.DIST_ID + "=? AND (?='' OR "
                + BaseColumn.LocalBoday.TALUKA_ID + "=?) AND " + BaseColumn.LocalBoday.LOCAL_BODY_TYPE + "=? ORDER BY "
                + BaseColumn.LocalBoday.LOCALBODY_ID, String.valueOf(districtId), talukaId, talukaId, localBodyType);
    }

    // ---- user profile of the legacy password login (UserLoginWebService, DownloadCandidate, UserProfile) ----

    private static final String TABLE_CREATE_PROFILE = "create table if not exists " + TABLE_NAME_PROFILE + "("
            + BaseColumn.Profile.REG_ID + " text, " + BaseColumn.Profile.USER_NAME + " text, " + BaseColumn.Profile.MOBILE_NUMBER + " text, "
            + BaseColumn.Profile.FNAME + " text, " + BaseColumn.Profile.MNAME + " text, " + BaseColumn.Profile.LNAME + " text, "
            + BaseColumn.Profile.DISTRICT + " text, " + BaseColumn.Profile.LOCALBODY_TYPE + " text, " + BaseColumn.Profile.LOCALBODYID + " text, "
            + BaseColumn.Profile.ALLOCATED_WARD + " text, " + BaseColumn.Profile.EMAILID + " text, " + BaseColumn.Profile.DOB + " text, "
            + BaseColumn.Profile.EPIC_ID + " text, " + BaseColumn.Profile.UID_NO + " text, " + BaseColumn.Profile.IMEI_NUMBER + " text, "
            + BaseColumn.Profile.FIELD_1 + " text, " + BaseColumn.Profile.FIELD_2 + " text, " + BaseColumn.Profile.FIELD_3 + " text, "
            + BaseColumn.Profile.STATUS + " text);";

    /** Replaces the user's profile; status 1 = as the server gave it. */
    public long insertUserProfile(com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens b, int status) {
        com.google.gson.JsonObject o = new com.google.gson.Gson().toJsonTree(b).getAsJsonObject();
        ContentValues v = new ContentValues();
        v.put(BaseColumn.Profile.REG_ID, b.getRegId());
        v.put(BaseColumn.Profile.USER_NAME, field(o, "userName"));
        v.put(BaseColumn.Profile.MOBILE_NUMBER, field(o, "mobileNo"));
        v.put(BaseColumn.Profile.FNAME, b.getFNAME());
        v.put(BaseColumn.Profile.MNAME, b.getMNAME());
        v.put(BaseColumn.Profile.LNAME, b.getLNAME());
        v.put(BaseColumn.Profile.DISTRICT, b.getDistrict());
        v.put(BaseColumn.Profile.LOCALBODY_TYPE, b.getLocalBodyType());
        v.put(BaseColumn.Profile.LOCALBODYID, b.getLocalBodyId());
        v.put(BaseColumn.Profile.ALLOCATED_WARD, b.getALLOCATED_WARD());
        v.put(BaseColumn.Profile.EMAILID, b.getEmailId());
        v.put(BaseColumn.Profile.DOB, b.getDateOfBirth());
        v.put(BaseColumn.Profile.EPIC_ID, b.getEpicId());
        v.put(BaseColumn.Profile.UID_NO, b.getUidNumber());
        v.put(BaseColumn.Profile.IMEI_NUMBER, b.getImeiNumber());
        v.put(BaseColumn.Profile.FIELD_1, b.getFIELD_1() != null ? b.getFIELD_1() : b.getALLOCATED_WARD());
        v.put(BaseColumn.Profile.FIELD_2, b.getFIELD_2());
        v.put(BaseColumn.Profile.FIELD_3, b.getFIELD_3());
        v.put(BaseColumn.Profile.STATUS, String.valueOf(status));
        db().delete(TABLE_NAME_PROFILE, null, null);
        return db().insert(TABLE_NAME_PROFILE, null, v);
    }

    /** The user's profile (an empty one before the login stored it). */
    public com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens getProfile() {
        com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens b = new com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_PROFILE + " LIMIT 1", null);
        try {
            if (c.moveToFirst()) {
                b.setRegId(text(c, BaseColumn.Profile.REG_ID));
                b.setUserName(text(c, BaseColumn.Profile.USER_NAME));
                b.setMobileNo(text(c, BaseColumn.Profile.MOBILE_NUMBER));
                b.setFNAME(text(c, BaseColumn.Profile.FNAME));
                b.setMNAME(text(c, BaseColumn.Profile.MNAME));
                b.setLNAME(text(c, BaseColumn.Profile.LNAME));
                b.setDistrict(text(c, BaseColumn.Profile.DISTRICT));
                b.setLocalBodyType(text(c, BaseColumn.Profile.LOCALBODY_TYPE));
                b.setLocalBodyId(text(c, BaseColumn.Profile.LOCALBODYID));
                b.setALLOCATED_WARD(text(c, BaseColumn.Profile.ALLOCATED_WARD));
                b.setEmailId(text(c, BaseColumn.Profile.EMAILID));
                b.setDateOfBirth(text(c, BaseColumn.Profile.DOB));
                b.setEpicId(text(c, BaseColumn.Profile.EPIC_ID));
                b.setUidNumber(text(c, BaseColumn.Profile.UID_NO));
                b.setImeiNumber(text(c, BaseColumn.Profile.IMEI_NUMBER));
                b.setFIELD_1(text(c, BaseColumn.Profile.FIELD_1));
                b.setFIELD_2(text(c, BaseColumn.Profile.FIELD_2));
                b.setFIELD_3(text(c, BaseColumn.Profile.FIELD_3));
            }
        } finally {
            c.close();
        }
        return b;
    }

    // ---- AC parts of the representative dashboard (RepresentativeDashboard) ----

    /** The candidate's AC parts (CANDIDATE_AC_PART) of an election program; 0 = every program. */
    public ArrayList<CandidateAcPartBean> getAllAcPartNo(int electionProgram) {
        return getCandidateAcParts(electionProgram);
    }

    /** The AC parts among the representative's parts (entries "part" or "ac-part"). */
    public ArrayList<CandidateAcPartBean> getAllAcPartNoForRepresentative(String[] parts, int electionProgram) {
        Set<String> wanted = new HashSet<>();
        for (String p : parts) {
            if (p != null && !p.trim().isEmpty()) {
                wanted.add(p.trim());
            }
        }
        ArrayList<CandidateAcPartBean> list = new ArrayList<>();
        for (CandidateAcPartBean b : getAllAcPartNo(electionProgram)) {
            if (wanted.contains(String.valueOf(b.getPart_no())) || wanted.contains(b.getAc_no() + "-" + b.getPart_no())) {
                list.add(b);
            }
        }
        return list;
    }

    public ArrayList<CandidateAcPartBean> getPartNoByAcPart(String acNo, String partNo) {
        return acParts("ac_no=? AND part_no=?", new String[]{acNo, partNo});
    }

    // ---- house-block names of a part (DownloadSectionAddress) ----

    /** Stores a section of a part, replacing the stored one of the same number. */
    public long insertSectionNames(String sectionNo, String sectionId, String nameV1, String nameEn, String acNo, String partNo) {
        String where = BaseColumn.SectionAddressCols.SEC_NO + "=? AND " + BaseColumn.SectionAddressCols.AC_NO + "=? AND "
                + BaseColumn.SectionAddressCols.PART_NO + "=?";
        ContentValues v = new ContentValues();
        v.put(BaseColumn.SectionAddressCols.SEC_ID, sectionId);
        v.put(BaseColumn.SectionAddressCols.SEC_NAME_M, nameV1);
        v.put(BaseColumn.SectionAddressCols.SEC_NAME_EN, nameEn);
        int n = db().update(TABLE_NAME_SECTION_ADDRESS_VOTER, v, where, new String[]{sectionNo, acNo, partNo});
        if (n > 0) {
            return n;
        }
        v.put(BaseColumn.SectionAddressCols.SEC_NO, sectionNo);
        v.put(BaseColumn.SectionAddressCols.AC_NO, acNo);
        v.put(BaseColumn.SectionAddressCols.PART_NO, partNo);
        return db().insert(TABLE_NAME_SECTION_ADDRESS_VOTER, null, v);
    }

    // ---- searched voting results (VotingResult) ----

    public static final String TABLE_NAME_VOTER_RESULT = "VOTER_RESULT";
    private static final String TABLE_CREATE_VOTER_RESULT = "create table if not exists " + TABLE_NAME_VOTER_RESULT + "("
            + BaseColumn.VoterResult.ID + " integer primary key autoincrement, " + BaseColumn.VoterResult.DISTRICTID + " text, "
            + BaseColumn.VoterResult.LOCALBODYTYPEID + " text, " + BaseColumn.VoterResult.LOCALBODYID + " text, "
            + BaseColumn.VoterResult.WORDNO + " text, " + BaseColumn.VoterResult.SEATNO + " text, "
            + BaseColumn.VoterResult.CANDIATENAME + " text, " + BaseColumn.VoterResult.PARTYNAME + " text, "
            + BaseColumn.VoterResult.ALLOCATESYMBOL + " text, " + BaseColumn.VoterResult.ISACTIVE + " text, "
            + BaseColumn.VoterResult.COUNT + " text, " + BaseColumn.VoterResult.ELECTED + " text);";

    /** The searches whose results are stored: one entry per local body, type and ward. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens> getVoterResults() {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens> list = new ArrayList<>();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Cursor c = db().rawQuery("SELECT DISTINCT " + BaseColumn.VoterResult.LOCALBODYID + ", " + BaseColumn.VoterResult.LOCALBODYTYPEID
                + ", " + BaseColumn.VoterResult.WORDNO + " FROM " + TABLE_NAME_VOTER_RESULT, null);
        try {
            while (c.moveToNext()) {
                com.google.gson.JsonObject o = new com.google.gson.JsonObject();
                o.addProperty("localbodyid", c.getString(0));
                o.addProperty("localbodytypeid", c.getString(1));
                o.addProperty("wordno", c.getString(2));
                list.add(gson.fromJson(o, com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens.class));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public boolean isVoterResultDataAvailable33(String localBodyId, String wardNo) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_RESULT + " WHERE " + BaseColumn.VoterResult.LOCALBODYID + "=? AND "
                + BaseColumn.VoterResult.WORDNO + "=?", new String[]{localBodyId, wardNo}, 0) > 0;
    }

    public void deleteAllSearchedResultHistory() {
        db().delete(TABLE_NAME_VOTER_RESULT, null, null);
    }

    private static final String VOTER_RESULT_WARD_WHERE = BaseColumn.VoterResult.LOCALBODYID + "=? AND " + BaseColumn.VoterResult.WORDNO + "=?";

    /**
     * Stores a ward's downloaded voting result (JsonVotingResult) in place of what was held for that
     * local body and ward. Rows: seatNo, candidateName, partyName, allocateSymbol, isActive, count, elected.
     */
    public void insertVoterResult(String districtId, String localBodyType, String localBodyId, String wardNo, JSONArray rows) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            d.delete(TABLE_NAME_VOTER_RESULT, VOTER_RESULT_WARD_WHERE, new String[]{String.valueOf(localBodyId), String.valueOf(wardNo)});
            for (int i = 0; i < rows.length(); i++) {
                JSONObject r = rows.optJSONObject(i);
                if (r == null) {
                    continue;
                }
                ContentValues v = new ContentValues();
                v.put(BaseColumn.VoterResult.DISTRICTID, districtId);
                v.put(BaseColumn.VoterResult.LOCALBODYTYPEID, localBodyType);
                v.put(BaseColumn.VoterResult.LOCALBODYID, localBodyId);
                v.put(BaseColumn.VoterResult.WORDNO, wardNo);
                v.put(BaseColumn.VoterResult.SEATNO, r.optString("seatNo"));
                v.put(BaseColumn.VoterResult.CANDIATENAME, r.optString("candidateName"));
                v.put(BaseColumn.VoterResult.PARTYNAME, r.optString("partyName"));
                v.put(BaseColumn.VoterResult.ALLOCATESYMBOL, r.optString("allocateSymbol"));
                v.put(BaseColumn.VoterResult.ISACTIVE, r.optString("isActive"));
                v.put(BaseColumn.VoterResult.COUNT, r.optString("count"));
                v.put(BaseColumn.VoterResult.ELECTED, r.optString("elected"));
                d.insert(TABLE_NAME_VOTER_RESULT, null, v);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    /** The seats of the stored result of a local body's ward, by number (VotingDownloadShow). */
    public ArrayList<String> getVoterResultSeats(String localBodyId, String wardNo) {
        return firstColumn("SELECT DISTINCT " + BaseColumn.VoterResult.SEATNO + " FROM " + TABLE_NAME_VOTER_RESULT + " WHERE "
                + VOTER_RESULT_WARD_WHERE + " ORDER BY CAST(" + BaseColumn.VoterResult.SEATNO + " AS INTEGER), "
                + BaseColumn.VoterResult.SEATNO, localBodyId, wardNo);
    }

    /** A seat's candidates, most votes first: name, party, symbol, votes, elected (VotingDownloadShow). */
    public Cursor getVoterResultData(String localBodyId, String wardNo, String seatNo) {
        return db().rawQuery("SELECT " + BaseColumn.VoterResult.CANDIATENAME + ", " + BaseColumn.VoterResult.PARTYNAME + ", "
                + BaseColumn.VoterResult.ALLOCATESYMBOL + ", " + BaseColumn.VoterResult.COUNT + ", " + BaseColumn.VoterResult.ELECTED
                + " FROM " + TABLE_NAME_VOTER_RESULT + " WHERE " + VOTER_RESULT_WARD_WHERE + " AND " + BaseColumn.VoterResult.SEATNO
                + "=? ORDER BY CAST(" + BaseColumn.VoterResult.COUNT + " AS INTEGER) DESC", new String[]{localBodyId, wardNo, seatNo});
    }

    // ---- voting result charts (FinalResult): candidates and their votes, most votes first ----

    private ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens> voterResultVotes(String where, String... args) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.VoterResult.CANDIATENAME + ", " + BaseColumn.VoterResult.COUNT + " FROM "
                + TABLE_NAME_VOTER_RESULT + " WHERE " + where + " ORDER BY CAST(" + BaseColumn.VoterResult.COUNT + " AS INTEGER) DESC", args);
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens b = new com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens();
                b.setCandidatename(c.getString(0));
                b.setCount(c.getString(1));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Every seat's candidates of the ward. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens> getCandidateNameOfWardforgraph(String localBodyId, String wardNo) {
        return voterResultVotes(VOTER_RESULT_WARD_WHERE, localBodyId, wardNo);
    }

    /** One seat's candidates of the ward. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens> getCandidateNameOfSeatOfWardforgraph(String localBodyId, String wardNo,
                                                                                                                          String seatNo) {
        return voterResultVotes(VOTER_RESULT_WARD_WHERE + " AND " + BaseColumn.VoterResult.SEATNO + "=?", localBodyId, wardNo, seatNo);
    }

    /** The candidates of a zilla parishad (all its stored divisions). */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens> getCandidateNameOfZPforgraphnew(String localBodyId) {
        return voterResultVotes(BaseColumn.VoterResult.LOCALBODYID + "=?", localBodyId);
    }

    /** The candidates of a panchayat samiti or other body (all its stored electoral colleges). */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens> getCandidateNameOfPSforgraphnew(String localBodyId) {
        return voterResultVotes(BaseColumn.VoterResult.LOCALBODYID + "=?", localBodyId);
    }

    // ---- push messages, profile and referrals (cl2-hp: ShowGcmNotificationActivity, GcmMessageHandler, UserProfile, Feedback,
    //      AddReferalActivity, AddRefferanceWS) ----

    public static final String TABLE_NAME_GCM_NOTIFICATION = "GCM_NOTIFICATION";
    private static final String TABLE_CREATE_GCM_NOTIFICATION = "create table if not exists " + TABLE_NAME_GCM_NOTIFICATION
            + "(_id integer primary key autoincrement, " + BaseColumn.GcmNotification.MESSAGE + " text, " + BaseColumn.GcmNotification.DATE + " text, "
            + BaseColumn.GcmNotification.TIME + " text, " + BaseColumn.GcmNotification.STATUS + " text, "
            + BaseColumn.GcmNotification.FIELD_1 + " text, " + BaseColumn.GcmNotification.FIELD_2 + " text, "
            + BaseColumn.GcmNotification.FIELD_3 + " text, " + BaseColumn.GcmNotification.FIELD_4 + " text);";

    /** Stores one incoming push message (GcmMessageHandler). */
    public long insertGcmNotification(com.alnovia.alnovia.managementnew.truevoter.beens.GcmNotificationClass n) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.GcmNotification.MESSAGE, n.getMessage());
        v.put(BaseColumn.GcmNotification.DATE, n.getDate());
        v.put(BaseColumn.GcmNotification.TIME, n.getTime());
        v.put(BaseColumn.GcmNotification.STATUS, "0");
        return db().insert(TABLE_NAME_GCM_NOTIFICATION, null, v);
    }

    /** All stored messages, newest first (ShowGcmNotificationActivity). Never null. */
    public Cursor getGcmNotificationData() {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_GCM_NOTIFICATION + " ORDER BY _id DESC", null);
    }

    /** Deletes the message(s) with this time, date and text; returns rows deleted. */
    public int deleteGcmNotification(String time, String date, String message) {
        return db().delete(TABLE_NAME_GCM_NOTIFICATION, BaseColumn.GcmNotification.TIME + "=? AND "
                + BaseColumn.GcmNotification.DATE + "=? AND " + BaseColumn.GcmNotification.MESSAGE + "=?",
                new String[]{time, date, message});
    }

    // ---- Profile (TABLE_NAME_PROFILE, BaseColumn.Profile) ----
    // Callers: UserProfile (getRegId x5, getLatLong, updateLatLong, updateProfileRegId, updateUserProfileTable),
    //          Feedback (getRegId), AddReferalActivity (getRegIdFromProfile, getMobileNoFromProfile, getVotesrFirstAndLastName).
    // UserProfile.setLatLng reads latitude from Profile.FIELD_2 and longitude from Profile.FIELD_3.

    /** The profile's registration id, "" when no profile is stored. */
    public String getRegId() {
        Cursor c = db().rawQuery("SELECT " + BaseColumn.Profile.REG_ID + " FROM " + TABLE_NAME_PROFILE + " LIMIT 1", null);
        try {
            return c.moveToFirst() && !c.isNull(0) ? c.getString(0) : "";
        } finally {
            c.close();
        }
    }

    /** Same as getRegId but "0" when no profile was downloaded (AddReferalActivity tests for "0"). */
    public String getRegIdFromProfile() {
        String regId = getRegId();
        return regId.isEmpty() ? "0" : regId;
    }

    /** The profile's mobile number ("" without a profile). */
    public String getMobileNoFromProfile() {
        Cursor c = db().rawQuery("SELECT " + BaseColumn.Profile.MOBILE_NUMBER + " FROM " + TABLE_NAME_PROFILE + " LIMIT 1", null);
        try {
            return c.moveToFirst() && !c.isNull(0) ? c.getString(0) : "";
        } finally {
            c.close();
        }
    }

    /** "First Last" of the profile (the referrer's name AddReferalActivity stores with each number). */
    public String getVotesrFirstAndLastName() {
        Cursor c = db().rawQuery("SELECT " + BaseColumn.Profile.FNAME + ", " + BaseColumn.Profile.LNAME + " FROM " + TABLE_NAME_PROFILE + " LIMIT 1", null);
        try {
            if (!c.moveToFirst()) return "";
            return ((c.isNull(0) ? "" : c.getString(0)) + " " + (c.isNull(1) ? "" : c.getString(1))).trim();
        } finally {
            c.close();
        }
    }

    /** The stored location (latitude in FIELD_2, longitude in FIELD_3) of the profile row(s) that have one. */
    public Cursor getLatLong() {
        return db().rawQuery("SELECT " + BaseColumn.Profile.FIELD_2 + ", " + BaseColumn.Profile.FIELD_3 + " FROM " + TABLE_NAME_PROFILE
                + " WHERE ifnull(" + BaseColumn.Profile.FIELD_2 + ",'')<>''", null);
    }

    /** Stores the GPS location on the profile of regId. */
    public int updateLatLong(String regId, double latitude, double longitude) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.Profile.FIELD_2, String.valueOf(latitude));
        v.put(BaseColumn.Profile.FIELD_3, String.valueOf(longitude));
        return db().update(TABLE_NAME_PROFILE, v, BaseColumn.Profile.REG_ID + "=?", new String[]{regId});
    }

    /** Gives a profile with no registration id the user's server id of the app registration, so UserProfile
     *  can send it; returns rows changed. */
    public int updateProfileRegId() {
        String regId = getUserId();
        if (regId.isEmpty()) return 0;
        ContentValues v = new ContentValues();
        v.put(BaseColumn.Profile.REG_ID, regId);
        return db().update(TABLE_NAME_PROFILE, v, "ifnull(" + BaseColumn.Profile.REG_ID + ",'')=''", null);
    }

    /** Saves the form values of UserProfile on the profile row (regId of the bean), status 0 = changed here. */
    public int updateUserProfileTable(com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens b) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.Profile.FNAME, b.getFNAME());
        v.put(BaseColumn.Profile.MNAME, b.getMNAME());
        v.put(BaseColumn.Profile.LNAME, b.getLNAME());
        v.put(BaseColumn.Profile.EMAILID, b.getEmailId());
        v.put(BaseColumn.Profile.DOB, b.getDateOfBirth());
        v.put(BaseColumn.Profile.EPIC_ID, b.getEpicId());
        v.put(BaseColumn.Profile.UID_NO, b.getUidNumber());
        v.put(BaseColumn.Profile.IMEI_NUMBER, b.getImeiNumber());
        v.put(BaseColumn.Profile.DISTRICT, b.getDistrict());
        v.put(BaseColumn.Profile.LOCALBODY_TYPE, b.getLocalBodyType());
        v.put(BaseColumn.Profile.LOCALBODYID, b.getLocalBodyId());
        v.put(BaseColumn.Profile.STATUS, "0");
        int n = db().update(TABLE_NAME_PROFILE, v, BaseColumn.Profile.REG_ID + "=?", new String[]{b.getRegId()});
        return n > 0 ? n : (int) insertUserProfile(b, 0);
    }

    // ---- Referrals in ADD_NUMBER (BaseColumn.ADDNUMBERTABLE) ----
    // Callers: AddReferalActivity (insertNumber, updateNumber, getAllNotuploadedAddNumberBeens2,
    //          getAllNotuploadedAddNumberBeenRecordCount), AddRefferanceWS (updateAddNumberRecords, updateActiveRecords).
    // A referral row: MOBILENO, TYPE = the screen's keyword, USERMOBILE, IMEI, REFNAME; "not uploaded" = no SERVERID
    // (as insertNumber1 / updateAddNumberRecordsNEW already treat it).

    /** Adds the number; 0 when it is already stored under this keyword (the caller then calls updateNumber). */
    public long insertNumber(String mobileNo, String keyword, String userMobile, String imei, String refName) {
        Cursor c = teamDb().rawQuery("SELECT 1 FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + BaseColumn.ADDNUMBERTABLE.MOBILENO
                + "=? AND " + BaseColumn.ADDNUMBERTABLE.TYPE + "=?", new String[]{mobileNo, keyword});
        try {
            if (c.moveToFirst()) return 0;
        } finally {
            c.close();
        }
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ADDNUMBERTABLE.MOBILENO, mobileNo);
        v.put(BaseColumn.ADDNUMBERTABLE.TYPE, keyword);
        v.put(BaseColumn.ADDNUMBERTABLE.USERMOBILE, userMobile);
        v.put(BaseColumn.ADDNUMBERTABLE.IMEI, imei);
        v.put(BaseColumn.ADDNUMBERTABLE.REFNAME, refName);
        v.put(BaseColumn.ADDNUMBERTABLE.ACTIVE, "0");
        v.put(BaseColumn.ADDNUMBERTABLE.SERVERID, "");
        v.put(BaseColumn.ADDNUMBERTABLE.CREATED_DATE, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
        return teamDb().insert(TABLE_NAME_ADD_NUMBER, null, v);
    }

    /** Rewrites the stored number under this keyword and makes it pending for upload again. */
    public int updateNumber(String mobileNo, String keyword, String userMobile, String imei, String refName) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ADDNUMBERTABLE.USERMOBILE, userMobile);
        v.put(BaseColumn.ADDNUMBERTABLE.IMEI, imei);
        v.put(BaseColumn.ADDNUMBERTABLE.REFNAME, refName);
        v.put(BaseColumn.ADDNUMBERTABLE.SERVERID, "");
        return teamDb().update(TABLE_NAME_ADD_NUMBER, v, BaseColumn.ADDNUMBERTABLE.MOBILENO + "=? AND "
                + BaseColumn.ADDNUMBERTABLE.TYPE + "=?", new String[]{mobileNo, keyword});
    }

    /** The not-uploaded rows of this keyword, as AddRefferanceWS sends them (Gson of the beans). */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.AddRepresentativeBeens> getAllNotuploadedAddNumberBeens2(String keyword) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.AddRepresentativeBeens> list = new ArrayList<>();
        Cursor c = teamDb().rawQuery("SELECT * FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + BaseColumn.ADDNUMBERTABLE.TYPE
                + "=? AND ifnull(" + BaseColumn.ADDNUMBERTABLE.SERVERID + ",'')=''", new String[]{keyword});
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.AddRepresentativeBeens b = new com.alnovia.alnovia.managementnew.truevoter.beens.AddRepresentativeBeens();
                b.setLocalTableId(col(c, BaseColumn.ADDNUMBERTABLE._ID));
                b.setRepresentativeMobileNo(col(c, BaseColumn.ADDNUMBERTABLE.MOBILENO));
                b.setCandidateMobileNo(col(c, BaseColumn.ADDNUMBERTABLE.USERMOBILE));
                b.setRepresentativeName(col(c, BaseColumn.ADDNUMBERTABLE.REFNAME));
                b.setKeyword(col(c, BaseColumn.ADDNUMBERTABLE.TYPE));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** How many rows wait for upload (any keyword). */
    public int getAllNotuploadedAddNumberBeenRecordCount() {
        Cursor c = teamDb().rawQuery("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE ifnull("
                + BaseColumn.ADDNUMBERTABLE.SERVERID + ",'')=''", null);
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    /** The server took local row localTableId as id. */
    public int updateAddNumberRecords(String localTableId, String id) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ADDNUMBERTABLE.SERVERID, id);
        return teamDb().update(TABLE_NAME_ADD_NUMBER, v, BaseColumn.ADDNUMBERTABLE._ID + "=?", new String[]{localTableId});
    }

    /** After an upload answer: rows the server has taken (a server id) become active. */
    public int updateActiveRecords() {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ADDNUMBERTABLE.ACTIVE, "1");
        return teamDb().update(TABLE_NAME_ADD_NUMBER, v, "ifnull(" + BaseColumn.ADDNUMBERTABLE.SERVERID + ",'')<>''", null);
    }

    // ---- contesting candidates of a ward (DownloadCandidateInfo, ShowNominationCandidates) ----

    private static final String TABLE_CREATE_NOMINATION_CANDIDATES = "create table if not exists " + TABLE_NAME_NOMINATION_CANDIDATES + "("
            + BaseColumn.NominationCandidate.ID + " integer primary key autoincrement, " + BaseColumn.NominationCandidate.DistId + " text, "
            + BaseColumn.NominationCandidate.LocalBodyType + " text, " + BaseColumn.NominationCandidate.LocalBodyId + " text, "
            + BaseColumn.NominationCandidate.WardNo + " text, " + BaseColumn.NominationCandidate.DivId + " text, "
            + BaseColumn.NominationCandidate.CollId + " text, " + BaseColumn.NominationCandidate.nominationid + " text, "
            + BaseColumn.NominationCandidate.firstName + " text, " + BaseColumn.NominationCandidate.middleName + " text, "
            + BaseColumn.NominationCandidate.lastName + " text, " + BaseColumn.NominationCandidate.nameOfParty + " text, "
            + BaseColumn.NominationCandidate.symbolID + " text, " + BaseColumn.NominationCandidate.symbolName + " text, "
            + BaseColumn.NominationCandidate.candidayemobno + " text, " + BaseColumn.NominationCandidate.address + " text);";

    private static final String NOMINATION_WARD_WHERE = BaseColumn.NominationCandidate.DistId + "=? AND "
            + BaseColumn.NominationCandidate.LocalBodyId + "=? AND " + BaseColumn.NominationCandidate.WardNo + "=?";

    /**
     * Stores a ward's contesting candidates in place of those held for the ward. Rows: nominationId,
     * firstName, middleName, lastName, wardNo (default: the ward asked for), partyName, symbolId,
     * symbolName, mobileNo, address.
     */
    public void insertNominationCandidates(String districtId, String localBodyType, String localBodyId, String wardNo, String divId,
                                           String collId, JSONArray rows) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            d.delete(TABLE_NAME_NOMINATION_CANDIDATES, NOMINATION_WARD_WHERE,
                    new String[]{String.valueOf(districtId), String.valueOf(localBodyId), String.valueOf(wardNo)});
            for (int i = 0; i < rows.length(); i++) {
                JSONObject r = rows.optJSONObject(i);
                if (r == null) {
                    continue;
                }
                ContentValues v = new ContentValues();
                v.put(BaseColumn.NominationCandidate.DistId, districtId);
                v.put(BaseColumn.NominationCandidate.LocalBodyType, localBodyType);
                v.put(BaseColumn.NominationCandidate.LocalBodyId, localBodyId);
                v.put(BaseColumn.NominationCandidate.WardNo, wardNo);
                v.put(BaseColumn.NominationCandidate.DivId, divId);
                v.put(BaseColumn.NominationCandidate.CollId, collId);
                v.put(BaseColumn.NominationCandidate.nominationid, r.optString("nominationId"));
                v.put(BaseColumn.NominationCandidate.firstName, r.optString("firstName"));
                v.put(BaseColumn.NominationCandidate.middleName, r.optString("middleName"));
                v.put(BaseColumn.NominationCandidate.lastName, r.optString("lastName"));
                v.put(BaseColumn.NominationCandidate.Field1, r.optString("wardNo", wardNo));
                v.put(BaseColumn.NominationCandidate.nameOfParty, r.optString("partyName"));
                v.put(BaseColumn.NominationCandidate.symbolID, r.optString("symbolId"));
                v.put(BaseColumn.NominationCandidate.symbolName, r.optString("symbolName"));
                v.put(BaseColumn.NominationCandidate.candidayemobno, r.optString("mobileNo"));
                v.put(BaseColumn.NominationCandidate.address, r.optString("address"));
                d.insert(TABLE_NAME_NOMINATION_CANDIDATES, null, v);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    /** A ward's contesting candidates by name: first, middle, last name, ward, party, symbol, mobile, address. */
    public Cursor getNominationCandidates(String districtId, String localBodyId, String wardNo) {
        return db().rawQuery("SELECT " + BaseColumn.NominationCandidate.firstName + ", " + BaseColumn.NominationCandidate.middleName + ", "
                + BaseColumn.NominationCandidate.lastName + ", " + BaseColumn.NominationCandidate.Field1 + ", "
                + BaseColumn.NominationCandidate.nameOfParty + ", " + BaseColumn.NominationCandidate.symbolName + ", "
                + BaseColumn.NominationCandidate.candidayemobno + ", " + BaseColumn.NominationCandidate.address + " FROM "
                + TABLE_NAME_NOMINATION_CANDIDATES + " WHERE " + NOMINATION_WARD_WHERE + " ORDER BY "
                + BaseColumn.NominationCandidate.firstName + ", " + BaseColumn.NominationCandidate.lastName,
                new String[]{String.valueOf(districtId), String.valueOf(localBodyId), String.valueOf(wardNo)});
    }

    // ---- voters per part of an AC (VoterlistObjectionReportActivity) ----

    public static final String TABLE_NAME_VOTERS_COUNT3 = "VOTERSCOUNT3";
    private static final String TABLE_CREATE_VOTERS_COUNT3 = "create table if not exists " + TABLE_NAME_VOTERS_COUNT3
            + "(ACNO text, PARTNO text, VOTERSCOUNT text);";

    /** The highest part of the AC whose count is stored, "" when none. */
    public String getlastpartNAcno(String acNo) {
        return queryString("SELECT MAX(CAST(PARTNO AS INTEGER)) FROM " + TABLE_NAME_VOTERS_COUNT3 + " WHERE ACNO=?", new String[]{acNo}, "");
    }

    /** Stores the voter count of a part (one row per part; a part stored again is replaced). */
    public long insertVotersCount3(com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans b) {
        db().delete(TABLE_NAME_VOTERS_COUNT3, "ACNO=? AND PARTNO=?", new String[]{String.valueOf(b.getAcNo()), String.valueOf(b.getPartNo())});
        ContentValues v = new ContentValues();
        v.put("ACNO", b.getAcNo());
        v.put("PARTNO", b.getPartNo());
        v.put("VOTERSCOUNT", b.getVotersCounts());
        return db().insert(TABLE_NAME_VOTERS_COUNT3, null, v);
    }

    /** The stored voter counts of the AC's parts, by part. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans> getVoterCountDetailsObjection(String acNo) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT ACNO, PARTNO, VOTERSCOUNT FROM " + TABLE_NAME_VOTERS_COUNT3 + " WHERE ACNO=? ORDER BY CAST(PARTNO AS INTEGER)",
                new String[]{acNo});
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans b = new com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans();
                b.setAcNo(c.getString(0));
                b.setPartNo(c.getString(1));
                b.setVotersCounts(c.getString(2));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- voters of an AC part or ward with its officer (DownloadVotercounAcPartwise/AcWardwise, ShowvoterCountAcPartwise) ----

    private static final String TABLE_CREATE_VOTERS_COUNT_OFFICER = "create table if not exists VOTERS_COUNT_OFFICER"
            + "(ACNO text, PARTNO text, WARDNO text, OFFMONO text, OFFICENM text, VOTERSCOUNT text);";

    public long insertVotersCount1(VoterCountBeans b) {
        return insertOfficerCount(b, "PARTNO", b.getPartNo());
    }

    public long insertVotersWardWise(VoterCountBeans b) {
        return insertOfficerCount(b, "WARDNO", b.getWardNo());
    }

    private long insertOfficerCount(VoterCountBeans b, String column, String value) {
        db().delete("VOTERS_COUNT_OFFICER", "ACNO=? AND " + column + "=?", new String[]{String.valueOf(b.getAcNo()), String.valueOf(value)});
        return db().insert("VOTERS_COUNT_OFFICER", null, cv("ACNO", b.getAcNo(), column, value, "OFFMONO", b.getOfficerMobNo(),
                "OFFICENM", b.getOfficersName(), "VOTERSCOUNT", b.getVotersCounts()));
    }

    public List<VoterCountBeans> getdata(String acNo, String partNo) {
        return officerCounts("PARTNO", acNo, partNo);
    }

    public List<VoterCountBeans> getdataward(String acNo, String wardNo) {
        return officerCounts("WARDNO", acNo, wardNo);
    }

    private List<VoterCountBeans> officerCounts(String column, String acNo, String value) {
        List<VoterCountBeans> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT ACNO, PARTNO, WARDNO, OFFMONO, OFFICENM, VOTERSCOUNT FROM VOTERS_COUNT_OFFICER WHERE ACNO=? AND "
                + column + "=?", new String[]{String.valueOf(acNo), String.valueOf(value)});
        try {
            while (c.moveToNext()) {
                VoterCountBeans b = new VoterCountBeans();
                b.setAcNo(c.getString(0));
                b.setPartNo(c.getString(1));
                b.setWardNo(c.getString(2));
                b.setOfficerMobNo(c.getString(3));
                b.setOfficersName(c.getString(4));
                b.setVotersCounts(c.getString(5));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- voter dashboard of an AC part (ActivityDashboard) ----
    // The voters come from VOTER_LIST (sex, AC, part); their marks from the survey row
    // UpdateVoterLIst (colour 1 green, 2 red, 3 orange, 4 neutral; ISVOTED, move_to_vote ...).

    private static final String DASHBOARD_FROM = " FROM " + TABLE_NAME_VOTER_LIST + " VL LEFT JOIN " + TABLE_NAME_UpdateVoterLIst
            + " UVL ON UVL." + BaseColumn.UpdateVoterList.ACNO + "=VL." + BaseColumn.Search.ACNO + " AND UVL."
            + BaseColumn.UpdateVoterList.PART_NO + "=VL." + BaseColumn.Search.PART_NO + " AND UVL." + BaseColumn.UpdateVoterList.SRNO
            + "=VL." + BaseColumn.Search.SRNO + " WHERE VL." + BaseColumn.Search.ACNO + "=? AND VL." + BaseColumn.Search.PART_NO + "=?";
    private static final String DASHBOARD_SEX = "upper(substr(ifnull(VL." + BaseColumn.Search.SEX + ",''),1,1))";

    /** Members assigned to the AC part. */
    public int getCountOfRepresentative(String acNo, String partNo) {
        teamDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + BaseColumn.ADDNUMBERTABLE.ACNO + "=? AND "
                + BaseColumn.ADDNUMBERTABLE.PARTNO + "=?", new String[]{acNo, partNo}, 0);
    }

    /** Voters of the part with the polling-day mark of status ("1" verified, "2" moved to vote, else voted). */
    public int votedCounts(String status, String acNo, String partNo) {
        String flag = "1".equals(status) ? BaseColumn.UpdateVoterList.ISVERIFIED
                : "2".equals(status) ? BaseColumn.UpdateVoterList.MOVETOVOTE : BaseColumn.UpdateVoterList.ISVOTED;
        return queryInt("SELECT COUNT(*)" + DASHBOARD_FROM + " AND UVL." + flag + "='1'", new String[]{acNo, partNo}, 0);
    }

    /** Voters of the part of a sex ("M", "F") marked in a support colour, as text. */
    public String getSexColorCount(String color, String sex, String acNo, String partNo) {
        return String.valueOf(queryInt("SELECT COUNT(*)" + DASHBOARD_FROM + " AND " + DASHBOARD_SEX + "=upper(?) AND UVL."
                + BaseColumn.UpdateVoterList.COLORCHANGE + "=?", new String[]{acNo, partNo, sex, color}, 0));
    }

    /** Voters of the part of a sex, as text. */
    public String TotalVoters(String sex, String acNo, String partNo) {
        return String.valueOf(queryInt("SELECT COUNT(*)" + DASHBOARD_FROM + " AND " + DASHBOARD_SEX + "=upper(?)",
                new String[]{acNo, partNo, sex}, 0));
    }

    /** The part's counts: totalVoters, maleCount, femaleCount, green/red/orange/neutralCount, votedCount. */
    public Map<String, Integer> getCounts(String acNo, String partNo) {
        String color = "UVL." + BaseColumn.UpdateVoterList.COLORCHANGE;
        Map<String, Integer> counts = new HashMap<>();
        Cursor c = db().rawQuery("SELECT COUNT(*), SUM(" + DASHBOARD_SEX + "='M'), SUM(" + DASHBOARD_SEX + "='F'), SUM(" + color
                + "='1'), SUM(" + color + "='2'), SUM(" + color + "='3'), SUM(" + color + "='4'), SUM(UVL."
                + BaseColumn.UpdateVoterList.ISVOTED + "='1')" + DASHBOARD_FROM, new String[]{acNo, partNo});
        try {
            String[] keys = {"totalVoters", "maleCount", "femaleCount", "greenCount", "redCount", "orangeCount", "neutralCount", "votedCount"};
            boolean row = c.moveToFirst();
            for (int i = 0; i < keys.length; i++) {
                counts.put(keys[i], row && !c.isNull(i) ? c.getInt(i) : 0);
            }
        } finally {
            c.close();
        }
        return counts;
    }

    /** Surveyed voters of the part (voters with a survey row). */
    public int getVoterSurvey(String acNo, String partNo) {
        return queryInt("SELECT COUNT(UVL." + BaseColumn.UpdateVoterList.ID + ")" + DASHBOARD_FROM, new String[]{acNo, partNo}, 0);
    }

    /** Voters of the part whose voted mark is isVoted ("0": not voted, no mark counts as "0"). */
    public int getCountACPARTWiseListNOTVOTEDD(String acNo, String partNo, String isVoted) {
        return queryInt("SELECT COUNT(*)" + DASHBOARD_FROM + " AND ifnull(nullif(UVL." + BaseColumn.UpdateVoterList.ISVOTED
                + ",''),'0')=?", new String[]{acNo, partNo, isVoted}, 0);
    }

    /** Voters of the part surveyed under refMno with expected voting time slot code ("0".."9", "10" not specified). */
    public int getVoterExpectTimeCount(String code, String refMno, String acNo, String partNo) {
        return queryInt("SELECT COUNT(*)" + DASHBOARD_FROM + " AND UVL." + BaseColumn.UpdateVoterList.REFMOBNO + "=? AND UVL."
                + BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIME + "=?", new String[]{acNo, partNo, refMno, code}, 0);
    }

    /** Voters of the part surveyed under refMno with happy point ("HAPPYPOINTVALUE") or pain point ("PAINPOINTVALUE") code. */
    public int getVoterPainHappyPointsCountCount(String column, String code, String refMno, String acNo, String partNo) {
        String col = BaseColumn.UpdateVoterList.PAINPOINTVALUE.equalsIgnoreCase(column) ? BaseColumn.UpdateVoterList.PAINPOINTVALUE
                : BaseColumn.UpdateVoterList.HAPPYPOINTVALUE;
        return queryInt("SELECT COUNT(*)" + DASHBOARD_FROM + " AND UVL." + BaseColumn.UpdateVoterList.REFMOBNO + "=? AND UVL." + col
                + "=?", new String[]{acNo, partNo, refMno, code}, 0);
    }

    // ---- war room (WarRoom, SplitBarChart, DownloadWarrromData): voted / not voted over all stored
    // voters and per booth (VOTER_LIST.BOOTH_NO); no voted mark counts as not voted ("0"). ----

    private static final String WARROOM_FROM = " FROM " + TABLE_NAME_VOTER_LIST + " VL LEFT JOIN " + TABLE_NAME_UpdateVoterLIst
            + " UVL ON UVL." + BaseColumn.UpdateVoterList.ACNO + "=VL." + BaseColumn.Search.ACNO + " AND UVL."
            + BaseColumn.UpdateVoterList.PART_NO + "=VL." + BaseColumn.Search.PART_NO + " AND UVL." + BaseColumn.UpdateVoterList.SRNO
            + "=VL." + BaseColumn.Search.SRNO + " WHERE 1=1";
    private static final String WARROOM_VOTED = " AND ifnull(nullif(UVL." + BaseColumn.UpdateVoterList.ISVOTED + ",''),'0')=?";

    /** Stored voters whose voted mark is status ("1" voted, "0" not voted). */
    public int votedCounts(String status) {
        return queryInt("SELECT COUNT(*)" + WARROOM_FROM + WARROOM_VOTED, new String[]{status}, 0);
    }

    /** votedCount and nonVotedCount of all stored voters. */
    public Map<String, Integer> getCountofVotedAndNonVoted() {
        Map<String, Integer> counts = new HashMap<>();
        counts.put("votedCount", votedCounts("1"));
        counts.put("nonVotedCount", votedCounts("0"));
        return counts;
    }

    /** Not-voted voters of a booth. */
    public int nonVotedCountByBoothNo(String boothNo) {
        return queryInt("SELECT COUNT(*)" + WARROOM_FROM + " AND VL." + BaseColumn.Search.BOOTH_NO + "=?" + WARROOM_VOTED,
                new String[]{boothNo, "0"}, 0);
    }

    /** Team members given a booth, in booth order. */
    public ArrayList<AddNumberBeens> getBoothList() {
        ArrayList<AddNumberBeens> list = new ArrayList<>();
        Cursor c = teamDb().rawQuery("SELECT * FROM " + TABLE_NAME_ADD_NUMBER + " WHERE ifnull(" + BaseColumn.ADDNUMBERTABLE.BOOTHNO
                + ",'')<>'' ORDER BY CAST(" + BaseColumn.ADDNUMBERTABLE.BOOTHNO + " AS INTEGER)", null);
        try {
            while (c.moveToNext()) {
                AddNumberBeens b = addNumberBeen(c);
                b.setBoothno(col(c, BaseColumn.ADDNUMBERTABLE.BOOTHNO));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The highest server id of the voted marks on the phone ("0" for none): polling entries are downloaded after it. */
    public String serveridgromvotertable() {
        return String.valueOf(queryInt("SELECT IFNULL(MAX(CAST(" + BaseColumn.UpdateVoterList.FIELD8 + " AS INTEGER)),0) FROM "
                + TABLE_NAME_UpdateVoterLIst + " WHERE " + BaseColumn.UpdateVoterList.ISVOTED + "='1'", null, 0));
    }

    /** Stores downloaded polling entries as the voters' voted marks, with the entry's server id (FIELD8: nothing to upload). */
    public int Updaenonvotedata(ArrayList<PojoHelper> entries) {
        int written = 0;
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            for (PojoHelper e : entries) {
                ContentValues values = new ContentValues();
                values.put(BaseColumn.UpdateVoterList.ISVOTED, e.getIsvoted());
                values.put(BaseColumn.UpdateVoterList.ISVOTEDTMSTMP, e.getIsvotedtimestmo());
                values.put(BaseColumn.UpdateVoterList.ISVOTEDCHANGEMOBNO, e.getIsvotedmobno());
                values.put(BaseColumn.UpdateVoterList.USERMOBNO, e.getUSERMONO());
                values.put(BaseColumn.UpdateVoterList.REFMOBNO, e.getREFMOBNO());
                values.put(BaseColumn.UpdateVoterList.FIELD8, e.getServerId());
                String[] key = {e.getAC_NO(), e.getPART_NO(), e.getSr()};
                int updated = database.update(TABLE_NAME_UpdateVoterLIst, values, BaseColumn.UpdateVoterList.ACNO + "=? AND "
                        + BaseColumn.UpdateVoterList.PART_NO + "=? AND " + BaseColumn.UpdateVoterList.SRNO + "=?", key);
                if (updated == 0) {
                    values.put(BaseColumn.UpdateVoterList.ACNO, e.getAC_NO());
                    values.put(BaseColumn.UpdateVoterList.PART_NO, e.getPART_NO());
                    values.put(BaseColumn.UpdateVoterList.SRNO, e.getSr());
                    updated = database.insert(TABLE_NAME_UpdateVoterLIst, null, values) == -1 ? 0 : 1;
                }
                written += updated;
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return written;
    }

    /** The booth numbers of the stored voters, in order. */
    public ArrayList<String> getTotalNumberofBooth() {
        ArrayList<String> booths = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT DISTINCT " + BaseColumn.Search.BOOTH_NO + " FROM " + TABLE_NAME_VOTER_LIST + " WHERE ifnull("
                + BaseColumn.Search.BOOTH_NO + ",'')<>'' ORDER BY CAST(" + BaseColumn.Search.BOOTH_NO + " AS INTEGER)", null);
        try {
            while (c.moveToNext()) {
                booths.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return booths;
    }

    /** Per booth of booths, the voters of a sex ("M", "F", else others) whose voted mark is status. */
    private ArrayList<String> boothSexCounts(String sex, String status, ArrayList<String> booths) {
        String sexCondition = "M".equals(sex) || "F".equals(sex) ? DASHBOARD_SEX + "='" + sex + "'" : DASHBOARD_SEX + " NOT IN ('M','F')";
        ArrayList<String> counts = new ArrayList<>();
        for (String booth : booths) {
            counts.add(String.valueOf(queryInt("SELECT COUNT(*)" + WARROOM_FROM + " AND VL." + BaseColumn.Search.BOOTH_NO + "=? AND "
                    + sexCondition + WARROOM_VOTED, new String[]{booth, status}, 0)));
        }
        return counts;
    }

    public ArrayList<String> getTotalvotersMale(String status, ArrayList<String> booths) {
        return boothSexCounts("M", status, booths);
    }

    public ArrayList<String> getTotalvotersFemale(String status, ArrayList<String> booths) {
        return boothSexCounts("F", status, booths);
    }

    public ArrayList<String> getTotalvotersOthers(String status, ArrayList<String> booths) {
        return boothSexCounts("O", status, booths);
    }

    public ArrayList<String> getTotalNonvotedMale(ArrayList<String> booths) {
        return boothSexCounts("M", "0", booths);
    }

    public ArrayList<String> getTotalNonvotedFemale(ArrayList<String> booths) {
        return boothSexCounts("F", "0", booths);
    }

    public ArrayList<String> getTotalNonvotedOthers(ArrayList<String> booths) {
        return boothSexCounts("O", "0", booths);
    }

    // ---- help texts (DownloadHelpDescription) ----

    public void deleteHelpDescriptionDetailsFor(String helpServerId) {
        db().delete(TABLE_NAME_HELP_DESCRIPTION, "help_server_id=?", new String[]{helpServerId});
    }

    public long saveHelpDescriptionDetails(HelpDescription d) {
        ContentValues v = new ContentValues();
        v.put("help_server_id", d.getHelp_server_id());
        v.put("description", d.getDescription());
        v.put("images", d.getImages());
        v.put("video_link", d.getVideo_link());
        return db().insert(TABLE_NAME_HELP_DESCRIPTION, null, v);
    }

    // ---- payments of the representative (CheckRepresentativePaymentWebService) ----

    public static final String TABLE_NAME_PAYMENT_DETAILS = "PAYMENT_DETAILS";
    private static final String TABLE_CREATE_PAYMENT_DETAILS = "create table if not exists " + TABLE_NAME_PAYMENT_DETAILS + "("
            + BaseColumn.PaymentDetails.ID + " integer primary key autoincrement, " + BaseColumn.PaymentDetails.SERVERID + " text, "
            + BaseColumn.PaymentDetails.MOBILENO + " text, " + BaseColumn.PaymentDetails.PAYUID + " text, "
            + BaseColumn.PaymentDetails.PAYMENT_STATUS + " text, " + BaseColumn.PaymentDetails.TXNID + " text, "
            + BaseColumn.PaymentDetails.AMT + " text, " + BaseColumn.PaymentDetails.BANKTXNID + " text, "
            + BaseColumn.PaymentDetails.PAYUTXNID + " text, " + BaseColumn.PaymentDetails.STATUS + " text);";

    /** Stores the payments the server reports (a payment already stored under its server id is replaced); status marks their source. */
    public void insertPaymentDetails(List<com.alnovia.alnovia.managementnew.truevoter.beens.PaymentDetails> payments, int status) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            for (com.alnovia.alnovia.managementnew.truevoter.beens.PaymentDetails p : payments) {
                d.delete(TABLE_NAME_PAYMENT_DETAILS, BaseColumn.PaymentDetails.SERVERID + "=?", new String[]{String.valueOf(p.getSERVERID())});
                ContentValues v = new ContentValues();
                v.put(BaseColumn.PaymentDetails.SERVERID, p.getSERVERID());
                v.put(BaseColumn.PaymentDetails.MOBILENO, p.getMOBILENO());
                v.put(BaseColumn.PaymentDetails.PAYUID, p.getPAYUID());
                v.put(BaseColumn.PaymentDetails.PAYMENT_STATUS, p.getPAYMENT_STATUS());
                v.put(BaseColumn.PaymentDetails.TXNID, p.getTXNID());
                v.put(BaseColumn.PaymentDetails.AMT, p.getAMT());
                v.put(BaseColumn.PaymentDetails.BANKTXNID, p.getBANKTXNID());
                v.put(BaseColumn.PaymentDetails.PAYUTXNID, p.getPAYUTXNID());
                v.put(BaseColumn.PaymentDetails.PAYMENT_KEYWORD, p.getPAYMENT_KEYWORD());
                v.put(BaseColumn.PaymentDetails.IMEI, p.getIMEI());
                v.put(BaseColumn.PaymentDetails.STATUS, String.valueOf(status));
                d.insert(TABLE_NAME_PAYMENT_DETAILS, null, v);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    // ---- districts (DownloadDistrict, DownloadDistricts) ----

    /**
     * Stores the parsed districts; a district already stored (same id) is replaced. The parsers'
     * district beans are read by their field names (id, name_E, name_M), so either parser's list can be given.
     */
    public void insertDistrict(List districts) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            for (Object district : districts) {
                com.google.gson.JsonObject o = gson.toJsonTree(district).getAsJsonObject();
                ContentValues v = new ContentValues();
                v.put(BaseColumn.District.DIST_ID, field(o, "id"));
                v.put(BaseColumn.District.NAME_ENGLISH, field(o, "name_E"));
                v.put(BaseColumn.District.NAME_MARATHI, field(o, "name_M"));
                d.insertWithOnConflict(TABLE_NAME_DISTRICT, null, v, SQLiteDatabase.CONFLICT_REPLACE);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    // ---- polling-day marks and surveys from the server (DownloadVoterAnalysis, FragmentVoterList, MoveToVotedListActivity) ----

    /**
     * Writes a server row into the voter's survey row (AC, part, serial); FIELD8 takes the
     * server's id, so the row is not pending upload. Returns the rows written.
     */
    private int saveServerSurvey(SQLiteDatabase d, String acNo, String partNo, String srNo, ContentValues values) {
        String where = BaseColumn.UpdateVoterList.ACNO + "=? AND " + BaseColumn.UpdateVoterList.PART_NO + "=? AND "
                + BaseColumn.UpdateVoterList.SRNO + "=?";
        String[] key = {String.valueOf(acNo), String.valueOf(partNo), String.valueOf(srNo)};
        int n = d.update(TABLE_NAME_UpdateVoterLIst, values, where, key);
        if (n > 0) {
            return n;
        }
        values.put(BaseColumn.UpdateVoterList.ACNO, acNo);
        values.put(BaseColumn.UpdateVoterList.PART_NO, partNo);
        values.put(BaseColumn.UpdateVoterList.SRNO, srNo);
        return d.insert(TABLE_NAME_UpdateVoterLIst, null, values) != -1 ? 1 : 0;
    }

    private interface ServerMark<T> {
        ContentValues values(T row);
        String[] key(T row);
    }

    private <T> long saveServerMarks(List<T> rows, ServerMark<T> mark) {
        long written = 0;
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            for (T row : rows) {
                String[] key = mark.key(row);
                written += saveServerSurvey(d, key[0], key[1], key[2], mark.values(row));
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
        return written;
    }

    private static ContentValues markValues(String flag, String value, String stamp, String stampValue, String by, String byValue,
                                            String refMobileNo, String epic, String serverId) {
        ContentValues v = new ContentValues();
        v.put(flag, value);
        v.put(stamp, stampValue);
        v.put(by, byValue);
        v.put(BaseColumn.UpdateVoterList.REFMOBNO, refMobileNo);
        if (epic != null) {
            v.put(BaseColumn.UpdateVoterList.IDCARD_ID, epic);
        }
        v.put(BaseColumn.UpdateVoterList.FIELD8, serverId);
        return v;
    }

    public long InsertIsVotedResult(List<com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadIsVotedResult> list) {
        return saveServerMarks(list, new ServerMark<com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadIsVotedResult>() {
            public ContentValues values(com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadIsVotedResult r) {
                return markValues(BaseColumn.UpdateVoterList.ISVERIFIED, r.getIsVoted(), BaseColumn.UpdateVoterList.ISVERIFIEDTMSTMP,
                        r.getIsVotedTimeStamp(), BaseColumn.UpdateVoterList.ISVERIFIEDCHANGEMOBNO, r.getIsVotedChangeMobileNo(),
                        r.getRefMobileNo(), r.getIdcard(), r.getServerId());
            }

            public String[] key(com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadIsVotedResult r) {
                return new String[]{r.getAcNo(), r.getPartNo(), r.getSerialNo()};
            }
        });
    }

    public long InsertVotedResult(List<com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadVotedResult> list) {
        return saveServerMarks(list, new ServerMark<com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadVotedResult>() {
            public ContentValues values(com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadVotedResult r) {
                return markValues(BaseColumn.UpdateVoterList.ISVOTED, r.getVoted(), BaseColumn.UpdateVoterList.ISVOTEDTMSTMP,
                        r.getVotedChangeTimestamp(), BaseColumn.UpdateVoterList.ISVOTEDCHANGEMOBNO, r.getVotedChangeMobileNo(),
                        r.getRefMobileNo(), r.getIdcard(), r.getServerId());
            }

            public String[] key(com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadVotedResult r) {
                return new String[]{r.getAcNo(), r.getPartNo(), r.getSerialNo()};
            }
        });
    }

    public long InsertMovedToVoteResult(List<com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadMoveToVoteResult> list) {
        return saveServerMarks(list, new ServerMark<com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadMoveToVoteResult>() {
            public ContentValues values(com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadMoveToVoteResult r) {
                return markValues(BaseColumn.UpdateVoterList.MOVETOVOTE, r.getMoveToVote(), BaseColumn.UpdateVoterList.MOVETOVOTETIMESTAMP,
                        r.getMoveToVoteTimeStamp(), BaseColumn.UpdateVoterList.MOVETOVOTECHANGEMONO, r.getMoveToVoteChangeMobileNo(),
                        r.getRefMobileNo(), r.getIdcard(), r.getServerId());
            }

            public String[] key(com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.UploadMoveToVoteResult r) {
                return new String[]{r.getAcNo(), r.getPartNo(), r.getSerialNo()};
            }
        });
    }

    /** Stores the full survey rows of a part that the server sent (all changes of every voter). */
    public long InsertfromserverUpdatevoterlistForPartWise(List<com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.DownloadVoterAnalysisDetailsResult> list) {
        return saveServerMarks(list, new ServerMark<com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.DownloadVoterAnalysisDetailsResult>() {
            public ContentValues values(com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.DownloadVoterAnalysisDetailsResult r) {
                ContentValues v = new ContentValues();
                v.put(BaseColumn.UpdateVoterList.IDCARD_ID, r.getIdCard());
                v.put(BaseColumn.UpdateVoterList.ADDRESS, r.getAddress());
                v.put(BaseColumn.UpdateVoterList.ADHARNO, r.getAdharCardNo());
                v.put(BaseColumn.UpdateVoterList.ADHARNOCHANGEMOBNO, r.getAdharCardChangeMobileNo());
                v.put(BaseColumn.UpdateVoterList.ADHARNOCHANGETMSTMP, r.getAdharCardChangeTimeStamp());
                v.put(BaseColumn.UpdateVoterList.CASTE_NEW, r.getCaste());
                v.put(BaseColumn.UpdateVoterList.CASTECHANGEMOBNO, r.getCasteChangeMobileNo());
                v.put(BaseColumn.UpdateVoterList.CASTECHANGETIMESTMP, r.getCasteChangeTimeStamp());
                v.put(BaseColumn.UpdateVoterList.COLORCHANGE, r.getColorChangeValue());
                v.put(BaseColumn.UpdateVoterList.COLORCHANGEMOBNO, r.getColorChangeMobileNo());
                v.put(BaseColumn.UpdateVoterList.COLORCHANGETMSTAMP, r.getColorChangeTimeStamp());
                v.put(BaseColumn.UpdateVoterList.DESCRIPTION, r.getDescription());
                v.put(BaseColumn.UpdateVoterList.DATEOFBIRTH, r.getDob());
                v.put(BaseColumn.UpdateVoterList.DATEOFBIRTHCHNGEMOBNO, r.getDobChangeMobileNo());
                v.put(BaseColumn.UpdateVoterList.DATEOFBIRTHCHNGETMSTMP, r.getDobChangeTimeStamp());
                v.put(BaseColumn.UpdateVoterList.DATEOFMARRIAGE, r.getDom());
                v.put(BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIME, r.getExpectedTimeToVote());
                v.put(BaseColumn.UpdateVoterList.HAPPYPOINTVALUE, r.getHappyPoints());
                v.put(BaseColumn.UpdateVoterList.PAINPOINTVALUE, r.getPainPoints());
                v.put(BaseColumn.UpdateVoterList.ISVERIFIED, r.isVoted());
                v.put(BaseColumn.UpdateVoterList.ISVERIFIEDCHANGEMOBNO, r.isVotedChangeMobileNo());
                v.put(BaseColumn.UpdateVoterList.ISVERIFIEDTMSTMP, r.isVotedTimeStamp());
                v.put(BaseColumn.UpdateVoterList.MOVETOVOTE, r.getMoveToVote());
                v.put(BaseColumn.UpdateVoterList.MOVETOVOTECHANGEMONO, r.getMoveToVoteChangeMobileNo());
                v.put(BaseColumn.UpdateVoterList.MOVETOVOTETIMESTAMP, r.getMoveToVoteTimeStamp());
                v.put(BaseColumn.UpdateVoterList.ISVOTED, r.getVoted());
                v.put(BaseColumn.UpdateVoterList.OCCUPATION, r.getOccupation());
                v.put(BaseColumn.UpdateVoterList.OCCUPATIONCHANGEMOBNO, r.getOccupationChangeMobileNo());
                v.put(BaseColumn.UpdateVoterList.OCCUPATIONCHANGETIMESTAMP, r.getOccupationChangeTimeStamp());
                v.put(BaseColumn.UpdateVoterList.PARTYCHNGEMOBNO, r.getPartyChangeMobileNo());
                v.put(BaseColumn.UpdateVoterList.PARTYCHNGETMSTMP, r.getPartyChangeTimeStamp());
                v.put(BaseColumn.UpdateVoterList.QUALIFICATION, r.getQualificationValue());
                v.put(BaseColumn.UpdateVoterList.QUALIFICATIONCHANGEMOBNO, r.getQualificationChangeMobileNo());
                v.put(BaseColumn.UpdateVoterList.QUALIFICATIONCHANGETMSTAMP, r.getQualificationChangeTimeStamp());
                v.put(BaseColumn.UpdateVoterList.REFMOBNO, r.getRefMobileNo());
                v.put(BaseColumn.UpdateVoterList.RELIGIONID, r.getReligion());
                v.put(BaseColumn.UpdateVoterList.REPRESENTATIVEMOBNO, r.getRepresentativeMobileNo());
                v.put(BaseColumn.UpdateVoterList.RESIDENTIAL_ADDRESS, r.getResidential());
                v.put(BaseColumn.UpdateVoterList.USERMOBNO, r.getUserMobileNo());
                v.put(BaseColumn.UpdateVoterList.VOTERMOBNO, r.getVoterMobileNo());
                v.put(BaseColumn.UpdateVoterList.VOTERMOBNOCHNGEMOBNO, r.getVoterChangeMobileNo());
                v.put(BaseColumn.UpdateVoterList.VOTERMOBNOCHNGETMSTMP, r.getVoterChangeTimeStamp());
                v.put(BaseColumn.UpdateVoterList.RLATITUDE, r.getRlatitude());
                v.put(BaseColumn.UpdateVoterList.RLONGITUDE, r.getRlongitude());
                v.put(BaseColumn.UpdateVoterList.AREA, r.getArea());
                v.put(BaseColumn.UpdateVoterList.VOTER_STATUS, r.getVoterstatus());
                v.put(BaseColumn.UpdateVoterList.VILLAGE, r.getVillage());
                v.put(SERVER_ID, r.getId());
                v.put(BaseColumn.UpdateVoterList.FIELD8, r.getId());
                return v;
            }

            public String[] key(com.alnovia.alnovia.managementnew.truevoter.beens.voterAnalysis.DownloadVoterAnalysisDetailsResult r) {
                return new String[]{r.getAcNo(), r.getPartNo(), r.getSerialNo()};
            }
        });
    }

    /** The same survey rows as read by DownloadvoterlistforCandidate's own JSON parser. */
    public long InsertfromserverUpdatevoterlist(ArrayList<UploadvoterlistfinalBeen> list) {
        return saveServerMarks(list, new ServerMark<UploadvoterlistfinalBeen>() {
            public ContentValues values(UploadvoterlistfinalBeen r) {
                ContentValues v = cv(BaseColumn.UpdateVoterList.IDCARD_ID, r.getIdCard(), BaseColumn.UpdateVoterList.ADDRESS, r.getAddress(),
                        BaseColumn.UpdateVoterList.ADHARNO, r.getAdharCardNo(), BaseColumn.UpdateVoterList.CASTE_NEW, r.getCaste(),
                        BaseColumn.UpdateVoterList.COLORCHANGE, r.getColorChangeValue(), BaseColumn.UpdateVoterList.COLORCHANGEMOBNO,
                        r.getColorChangeMobileNo(), BaseColumn.UpdateVoterList.COLORCHANGETMSTAMP, r.getColorChangeTimeStamp(),
                        BaseColumn.UpdateVoterList.DESCRIPTION, r.getDescription(), BaseColumn.UpdateVoterList.DATEOFBIRTH, r.getDOB(),
                        BaseColumn.UpdateVoterList.DATEOFMARRIAGE, r.getDOM(), BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIME, r.getExpectedTimeToVote(),
                        BaseColumn.UpdateVoterList.HAPPYPOINTVALUE, r.getHappyPoints(), BaseColumn.UpdateVoterList.PAINPOINTVALUE, r.getPainPoints(),
                        BaseColumn.UpdateVoterList.ISVERIFIED, r.getIsVoted(), BaseColumn.UpdateVoterList.MOVETOVOTE, r.getMoveToVote(),
                        BaseColumn.UpdateVoterList.MOVETOVOTETIMESTAMP, r.getMoveToVoteTimeStamp(), BaseColumn.UpdateVoterList.ISVOTED, r.getVoted(),
                        BaseColumn.UpdateVoterList.OCCUPATION, r.getOccupation(), BaseColumn.UpdateVoterList.QUALIFICATION, r.getQualificationValue(),
                        BaseColumn.UpdateVoterList.REFMOBNO, r.getRefMobileNo(), BaseColumn.UpdateVoterList.RELIGIONID, r.getReligion(),
                        BaseColumn.UpdateVoterList.REPRESENTATIVEMOBNO, r.getRepresentativeMobileNo(), BaseColumn.UpdateVoterList.USERMOBNO,
                        r.getUserMobileNo(), BaseColumn.UpdateVoterList.VOTERMOBNO, r.getVoterMobileNo(), BaseColumn.UpdateVoterList.RLATITUDE,
                        r.getLattitude(), BaseColumn.UpdateVoterList.RLONGITUDE, r.getLongitude(), BaseColumn.UpdateVoterList.AREA, r.getArea(),
                        SERVER_ID, r.getServerId(), BaseColumn.UpdateVoterList.FIELD8, r.getServerId());
                return v;
            }

            public String[] key(UploadvoterlistfinalBeen r) {
                return new String[]{r.getAcNo(), r.getPartNo(), r.getSerialNo()};
            }
        });
    }

    /** Stores the surveys of a part that the sync fetched (FragmentVoterList, MoveToVotedListActivity); they are not pending. */
    public long InsertfromserverUpdatevoterlistForPartWise111(List<VoterSurvey> surveys) {
        return saveServerMarks(surveys, new ServerMark<VoterSurvey>() {
            public ContentValues values(VoterSurvey s) {
                ContentValues v = new ContentValues();
                v.put(SERVER_ID, s.getServerId());
                v.put(BaseColumn.UpdateVoterList.IDCARD_ID, s.getEpicId());
                v.put(BaseColumn.UpdateVoterList.LOCAL_BODY_ID, s.getLocalBodyMasterId());
                v.put(BaseColumn.UpdateVoterList.WARD_NO, s.getWardNo());
                v.put(BaseColumn.UpdateVoterList.COLORCHANGE, s.getColorId());
                v.put(BaseColumn.UpdateVoterList.VOTERMOBNO, s.getMobileNo());
                v.put(BaseColumn.UpdateVoterList.CASTE_NEW, s.getCaste());
                v.put(BaseColumn.UpdateVoterList.CASTECATEGORY, s.getCasteCategory());
                v.put(BaseColumn.UpdateVoterList.RELIGIONID, s.getReligionId());
                v.put(BaseColumn.UpdateVoterList.OCCUPATION, s.getOccupation());
                v.put(BaseColumn.UpdateVoterList.QUALIFICATION, s.getQualification());
                v.put(BaseColumn.UpdateVoterList.DATEOFBIRTH, s.getDateOfBirth());
                v.put(BaseColumn.UpdateVoterList.DATEOFMARRIAGE, s.getDateOfMarriage());
                v.put(BaseColumn.UpdateVoterList.ADDRESS, s.getAddress());
                v.put(BaseColumn.UpdateVoterList.RESIDENTIAL_ADDRESS, s.getResidentialAddress());
                v.put(BaseColumn.UpdateVoterList.RLATITUDE, s.getLatitude());
                v.put(BaseColumn.UpdateVoterList.RLONGITUDE, s.getLongitude());
                v.put(BaseColumn.UpdateVoterList.EMAIL, s.getEmail());
                v.put(BaseColumn.UpdateVoterList.DESCRIPTION, s.getDescription());
                v.put(BaseColumn.UpdateVoterList.VOTER_STATUS, s.getVoterStatus());
                v.put(BaseColumn.UpdateVoterList.AVAILABLE, s.getAvailable());
                v.put(BaseColumn.UpdateVoterList.HOUSE_LOCK, s.getHouseLock());
                v.put(BaseColumn.UpdateVoterList.SOCIETY_ID, s.getSocietyId());
                v.put(BaseColumn.UpdateVoterList.NEW_EPIC_ID, s.getNewEpicId());
                v.put(BaseColumn.UpdateVoterList.EXPECTEDVOTINGTIME, s.getExpectedVotingTime());
                v.put(BaseColumn.UpdateVoterList.HAPPYPOINTVALUE, s.getHappyPoints());
                v.put(BaseColumn.UpdateVoterList.PAINPOINTVALUE, s.getPainPoints());
                v.put(BaseColumn.UpdateVoterList.REPRESENTATIVEID, s.getRepresentativeId());
                v.put(BaseColumn.UpdateVoterList.REWARDID, s.getRewardId());
                v.put(BaseColumn.UpdateVoterList.FAMILY, s.getFamily());
                v.put(BaseColumn.UpdateVoterList.VIP, s.getVip());
                v.put(BaseColumn.UpdateVoterList.VILLAGE, s.getVillage());
                v.put(BaseColumn.UpdateVoterList.RESPONDED_NAME, s.getRespondedName());
                v.put(BaseColumn.UpdateVoterList.USERMOBNO, s.getUserMobileNo());
                v.put(BaseColumn.UpdateVoterList.userFullName, s.getUserFullName());
                return v;
            }

            public String[] key(VoterSurvey s) {
                return new String[]{String.valueOf(s.getAcNumber()), String.valueOf(s.getPartNumber()), String.valueOf(s.getSerialNumber())};
            }
        });
    }

    /**
     * Stores the polling-day marks of a part that the move-to-vote sync fetched (FragmentVoterList):
     * voted and moved to vote, who marked them and when, on the voter's row (AC, part, serial).
     * FIELD8 takes the server id, so the marks are not pending upload.
     */
    public long InsertfromserverUpdatevoterlistForPartWise1111(List<com.alnovia.alnovia.voterupdate.bean.Survey> marks) {
        return saveServerMarks(marks, new ServerMark<com.alnovia.alnovia.voterupdate.bean.Survey>() {
            public ContentValues values(com.alnovia.alnovia.voterupdate.bean.Survey s) {
                ContentValues v = new ContentValues();
                v.put(BaseColumn.UpdateVoterList.ISVOTED, String.valueOf(s.getVoted()));
                v.put(BaseColumn.UpdateVoterList.ISVOTEDTMSTMP, s.getVotedAt());
                v.put(BaseColumn.UpdateVoterList.ISVOTEDCHANGEMOBNO, s.getVotedBy());
                v.put(BaseColumn.UpdateVoterList.MOVETOVOTE, String.valueOf(s.getMovedTovote()));
                v.put(BaseColumn.UpdateVoterList.MOVETOVOTETIMESTAMP, s.getMovedToVoteAt());
                v.put(BaseColumn.UpdateVoterList.MOVETOVOTECHANGEMONO, s.getMovedToVoteBy());
                putIfSet(v, BaseColumn.UpdateVoterList.IDCARD_ID, s.getEpicId());
                v.put(BaseColumn.UpdateVoterList.LOCAL_BODY_ID, String.valueOf(s.getLocalBodyMasterId()));
                v.put(BaseColumn.UpdateVoterList.WARD_NO, String.valueOf(s.getWardNo()));
                putIfSet(v, BaseColumn.UpdateVoterList.userMobileNo, s.getUserMobileNo());
                putIfSet(v, BaseColumn.UpdateVoterList.userFullName, s.getUserFullName());
                v.put(BaseColumn.UpdateVoterList.FIELD8, String.valueOf(s.getId()));
                return v;
            }

            public String[] key(com.alnovia.alnovia.voterupdate.bean.Survey s) {
                return new String[]{String.valueOf(s.getAcNumber()), String.valueOf(s.getPartNumber()), String.valueOf(s.getSerialNumber())};
            }
        });
    }

    // ---- reminders (sec.schedular.Notification) ----

    public static final String TABLE_NAME_USER_LOG = "USER_LOG";
    private static final String TABLE_CREATE_USER_LOG = "create table if not exists " + TABLE_NAME_USER_LOG + "("
            + BaseColumn.userLog.log_id + " integer primary key autoincrement, " + BaseColumn.userLog.log_item + " text, "
            + BaseColumn.userLog.log_value + " text, " + BaseColumn.userLog.date + " text, " + BaseColumn.userLog.time + " text, "
            + BaseColumn.userLog.notified + " text, " + BaseColumn.userLog.status + " text);";

    /** The reminder time equal to time ("hh:mm AM"), "" when no reminder is set for it. */
    /** The reminder due at time ("h:mm AM"), an empty UserLog when none is. */
    public com.alnovia.alnovia.managementnew.truevoter.beens.UserLog getUserLogData(String time) {
        com.alnovia.alnovia.managementnew.truevoter.beens.UserLog u = new com.alnovia.alnovia.managementnew.truevoter.beens.UserLog();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.userLog.log_id + ", " + BaseColumn.userLog.log_item + ", " + BaseColumn.userLog.log_value
                + ", " + BaseColumn.userLog.date + ", " + BaseColumn.userLog.time + " FROM " + TABLE_NAME_USER_LOG + " WHERE "
                + BaseColumn.userLog.time + "=? LIMIT 1", new String[]{time});
        try {
            if (c.moveToFirst()) {
                u.setLog_id(c.getInt(0));
                u.setLog(c.getString(1));
                u.setLogValue(c.getString(2));
                u.setDate(c.getString(3));
                u.setTime(c.getString(4));
            }
        } finally {
            c.close();
        }
        return u;
    }

    public String getTime(String time) {
        return queryString("SELECT " + BaseColumn.userLog.time + " FROM " + TABLE_NAME_USER_LOG + " WHERE " + BaseColumn.userLog.time
                + "=? LIMIT 1", new String[]{time}, "");
    }

    /** com.app.jobs.DataProcesser: the reminders due on date (dd/MM/yyyy) that were not notified yet. */
    public List<com.alnovia.alnovia.managementnew.truevoter.beens.UserLog> getUserLog(String date) {
        return userLogs(BaseColumn.userLog.date + "=? AND IFNULL(" + BaseColumn.userLog.notified + ",'0')!='1'", new String[]{date});
    }

    public void updateUserLog(String log, String date) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.userLog.notified, "1");
        db().update(TABLE_NAME_USER_LOG, v, BaseColumn.userLog.log_item + "=? AND " + BaseColumn.userLog.date + "=?", new String[]{log, date});
    }

    /** The notified reminders; each comes again on the next day it is moved to. */
    public List<com.alnovia.alnovia.managementnew.truevoter.beens.UserLog> getUserLogForRepeat() {
        return userLogs(BaseColumn.userLog.notified + "='1'", null);
    }

    public void updateUserLogForRepeat(String log, String date, String nextDate, int logId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.userLog.date, nextDate);
        db().update(TABLE_NAME_USER_LOG, v, BaseColumn.userLog.log_id + "=? AND " + BaseColumn.userLog.log_item + "=? AND "
                + BaseColumn.userLog.date + "=?", new String[]{String.valueOf(logId), log, date});
    }

    private List<com.alnovia.alnovia.managementnew.truevoter.beens.UserLog> userLogs(String where, String[] args) {
        List<com.alnovia.alnovia.managementnew.truevoter.beens.UserLog> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.userLog.log_id + ", " + BaseColumn.userLog.log_item + ", " + BaseColumn.userLog.log_value
                + ", " + BaseColumn.userLog.date + ", " + BaseColumn.userLog.time + " FROM " + TABLE_NAME_USER_LOG + " WHERE " + where, args);
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.UserLog u = new com.alnovia.alnovia.managementnew.truevoter.beens.UserLog();
                u.setLog_id(c.getInt(0));
                u.setLog(c.getString(1));
                u.setLogValue(c.getString(2));
                u.setDate(c.getString(3));
                u.setTime(c.getString(4));
                list.add(u);
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- vision, mission, manifesto and past work of the candidate (AppVisionActivity) ----
    // key (VISION_TYPE): "1" vision, "2" mission, "3" manifesto, "4" past work. Rows of keys 1 and 2
    // upload their pictures after the text row has its server id; keys 3 and 4 send them with the row.

    public static final String TABLE_NAME_APP_VISION = "APP_VISION";
    private static final String TABLE_CREATE_APP_VISION = "create table if not exists " + TABLE_NAME_APP_VISION
            + "(ID integer primary key autoincrement, USER_MOBILE text, IMEI text, VISION_TYPE text, SUBJECT text,"
            + " DETAILS text, YOUTUBE text, IMG1 text, IMG2 text, IMG3 text, IMG4 text, IMG5 text, CONTEXT_ID text,"
            + " SERVER_ID text default '', IS_UPLOADED text default '0', IS_IMG_UPLOADED text default '0')";

    public long insertAppVision(AppVisionBeen b) {
        ContentValues v = new ContentValues();
        v.put("USER_MOBILE", b.getUsermobile());
        v.put("IMEI", b.getImei());
        v.put("VISION_TYPE", b.getFeedbacktype());
        v.put("SUBJECT", b.getFeedbacktitle());
        v.put("DETAILS", b.getFeedbackcontent());
        v.put("YOUTUBE", b.getYoutube());
        v.put("IMG1", b.getImg1());
        v.put("IMG2", b.getImg2());
        v.put("IMG3", b.getImg3());
        v.put("IMG4", b.getImg4());
        v.put("IMG5", b.getImg5());
        v.put("CONTEXT_ID", b.getContextID());
        return db().insert(TABLE_NAME_APP_VISION, null, v);
    }

    private ArrayList<AppVisionBeen> appVisionRows(String where, String key) {
        ArrayList<AppVisionBeen> list = new ArrayList<>();
        String uid = getUserId();
        Cursor c = db().rawQuery("SELECT ID, USER_MOBILE, IMEI, VISION_TYPE, SUBJECT, DETAILS, YOUTUBE, IMG1, IMG2, IMG3, IMG4, IMG5,"
                + " SERVER_ID, CONTEXT_ID FROM " + TABLE_NAME_APP_VISION + " WHERE VISION_TYPE=?" + where + " ORDER BY ID", new String[]{key});
        try {
            while (c.moveToNext()) {
                AppVisionBeen b = new AppVisionBeen();
                b.setId(c.getString(0));
                b.setUsermobile(c.getString(1));
                b.setImei(c.getString(2));
                b.setFeedbacktype(c.getString(3));
                b.setFeedbacktitle(c.getString(4));
                b.setFeedbackcontent(c.getString(5));
                b.setYoutube(c.getString(6));
                b.setImg1(c.getString(7));
                b.setImg2(c.getString(8));
                b.setImg3(c.getString(9));
                b.setImg4(c.getString(10));
                b.setImg5(c.getString(11));
                b.setServerId(c.getString(12));
                b.setContextID(c.getString(13));
                b.setUid(uid);
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public ArrayList<AppVisionBeen> getRecords(String key) {
        return appVisionRows("", key);
    }

    public ArrayList<AppVisionBeen> getAllNotuploadedVisionImages(String key) {
        return appVisionRows(" AND IS_UPLOADED='1' AND IS_IMG_UPLOADED='0'", key);
    }

    public int getNotuploadededVisionCount(String key) {
        return appVisionRows(" AND IS_UPLOADED='0'", key).size();
    }

    public int getNotuploadededVisionImagesCount(String key) {
        return getAllNotuploadedVisionImages(key).size();
    }

    /** The registration's name, program, district and local body, with the entry; shared by both upload forms. */
    private void fillVisionUpload(Object target, AppVisionBeen b) {
        String first = queryString("SELECT " + FIRST_NAME + " FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, "");
        String last = queryString("SELECT " + LAST_NAME + " FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, "");
        String ep = queryString("SELECT " + ELECTION_PROGRAM_ID + " FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, "");
        String lbType = queryString("SELECT " + CLOCALBODYTYPE + " FROM " + TABLE_NAME_CANDIDATE_DETAILS + " ORDER BY " + ID + " DESC LIMIT 1", null, "");
        if (target instanceof UploadVisionMisionBeen) {
            UploadVisionMisionBeen u = (UploadVisionMisionBeen) target;
            u.setId("0"); u.setFirstName(first); u.setLastName(last); u.setEpId(ep); u.setDistId(getOFFICERDISTRICTID());
            u.setLocalBodyType(lbType); u.setLocalBodyId(getLocalBodyID()); u.setUId(b.getUid()); u.setVisionTypeId(b.getFeedbacktype());
            u.setImeiNumber(b.getImei()); u.setVisionSubject(b.getFeedbacktitle()); u.setVisionDetails(b.getFeedbackcontent());
            u.setCandidateRole(getCandidateRole()); u.setUrlOne(b.getYoutube()); u.setUrlTwo(""); u.setFeedBackType(b.getFeedbacktype());
            u.setToken(getJWTToken()); u.setLocalTableId(b.getId());
        } else {
            UploadManiFastoAndPastWork u = (UploadManiFastoAndPastWork) target;
            u.setId("0"); u.setFirstName(first); u.setLastName(last); u.setEpId(ep); u.setDistId(getOFFICERDISTRICTID());
            u.setLocalBodyType(lbType); u.setLocalBodyId(getLocalBodyID()); u.setUId(b.getUid()); u.setVisionTypeId(b.getFeedbacktype());
            u.setImeiNumber(b.getImei()); u.setVisionSubject(b.getFeedbacktitle()); u.setVisionDetails(b.getFeedbackcontent());
            u.setCandidateRole(getCandidateRole()); u.setUrlOne(b.getYoutube()); u.setUrlTwo(""); u.setFeedBackType(b.getFeedbacktype());
            u.setLocalTableId(b.getId());
            u.setImage1(b.getImg1()); u.setImage2(b.getImg2()); u.setImage3(b.getImg3()); u.setImage4(b.getImg4()); u.setImage5(b.getImg5());
        }
    }

    public ArrayList<UploadVisionMisionBeen> getAllNotuploadedVisionNew(String key) {
        ArrayList<UploadVisionMisionBeen> list = new ArrayList<>();
        for (AppVisionBeen b : appVisionRows(" AND IS_UPLOADED='0'", key)) {
            UploadVisionMisionBeen u = new UploadVisionMisionBeen();
            fillVisionUpload(u, b);
            list.add(u);
        }
        return list;
    }

    public ArrayList<UploadManiFastoAndPastWork> getAllNotuploadedManifastoPasswork(String key) {
        ArrayList<UploadManiFastoAndPastWork> list = new ArrayList<>();
        for (AppVisionBeen b : appVisionRows(" AND IS_UPLOADED='0'", key)) {
            UploadManiFastoAndPastWork u = new UploadManiFastoAndPastWork();
            fillVisionUpload(u, b);
            list.add(u);
        }
        return list;
    }

    /** The text row reached the server under serverId. */
    public int updateMyVisionRecords(String localTableId, String serverId) {
        ContentValues v = new ContentValues();
        v.put("SERVER_ID", serverId);
        v.put("IS_UPLOADED", "1");
        return db().update(TABLE_NAME_APP_VISION, v, "ID=?", new String[]{localTableId});
    }

    /** The row's pictures reached the server. */
    public int updateMyVisionRecordsImg(String localTableId, String serverId) {
        ContentValues v = new ContentValues();
        v.put("IS_IMG_UPLOADED", "1");
        return db().update(TABLE_NAME_APP_VISION, v, "ID=?", new String[]{localTableId});
    }

    // ---- voted marks reported to the senior (SendIsVotedData) ----

    public static final String TABLE_NAME_TRUEVOTER_VOTED = "TRUEVOTER_VOTED_DATA";
    private static final String TABLE_CREATE_TRUEVOTER_VOTED = "create table if not exists " + TABLE_NAME_TRUEVOTER_VOTED
            + "(GEN_NO text, REF_MNO text, USER_MNO text, IS_VOTED_MOBILE text, unique(GEN_NO, REF_MNO));";

    /** The voted/moved mark of a voter (GEN_NO) reported to ref by userMno; a later mark replaces the earlier one. */
    public long insertOrUpdateVoterData(String genNo, String ref, String userMno, String isVotedMobile) {
        ContentValues v = new ContentValues();
        v.put("GEN_NO", genNo);
        v.put("REF_MNO", ref);
        v.put("USER_MNO", userMno);
        v.put("IS_VOTED_MOBILE", isVotedMobile);
        return db().insertWithOnConflict(TABLE_NAME_TRUEVOTER_VOTED, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    // ===================================================================================
    // Legacy SMS campaigns (job 41), added later: callers SmsMessageSend, DRShow, JsonSmsLoginDetails,
    // JsonSmsSend, JsonSmsDRReport, JsonUploadSmsLog. Tables made in createTables.
    // SmsMessage columns by position (DRShow/CandidateRechargeAccountStatus read them so): 0 ID,
    // 1 MOBILE_NO, 2 MOBILE_COUNT, 3 MESSAGE_BODY, 4 MESSAGE_COUNT, 5 DATE, 6 JOB_ID, 7 STATUS
    // ("0" not uploaded, "1" uploaded), 8 SERVER_ID. SmsDR: 0 ID, 1 MOBILE_NO, 2 JOB_ID,
    // 3 DELIVERY_TIME, 4 SENDER_ID, 5 STATUS.
    // ===================================================================================
    private static final String TABLE_NAME_SMS_LOGIN = "SmsLogin";
    private static final String TABLE_NAME_SMS_MESSAGE = "SmsMessage";
    private static final String TABLE_NAME_SMS_DR = "SmsDR";
    private static final String TABLE_CREATE_SMS_LOGIN = "create table if not exists " + TABLE_NAME_SMS_LOGIN
            + "(USER_NAME text, PASSWORD text);";
    private static final String TABLE_CREATE_SMS_MESSAGE = "create table if not exists " + TABLE_NAME_SMS_MESSAGE
            + "(ID integer primary key autoincrement, MOBILE_NO text, MOBILE_COUNT text, MESSAGE_BODY text,"
            + " MESSAGE_COUNT text, DATE text, JOB_ID text, STATUS text, SERVER_ID text);";
    private static final String TABLE_CREATE_SMS_DR = "create table if not exists " + TABLE_NAME_SMS_DR
            + "(ID integer primary key autoincrement, MOBILE_NO text, JOB_ID text, DELIVERY_TIME text,"
            + " SENDER_ID text, STATUS text);";

    /** Whether an SMS gateway login is stored. */
    public boolean avilablesmslogin() {
        return count(TABLE_NAME_SMS_LOGIN) > 0;
    }

    /** Stores the gateway login, replacing any stored one. */
    public void insertSmsLogin(String userName, String password) {
        db().delete(TABLE_NAME_SMS_LOGIN, null, null);
        ContentValues values = new ContentValues();
        values.put("USER_NAME", userName);
        values.put("PASSWORD", password);
        db().insert(TABLE_NAME_SMS_LOGIN, null, values);
    }

    public String getSmsUserName() {
        return queryString("SELECT USER_NAME FROM " + TABLE_NAME_SMS_LOGIN, null, "");
    }

    public String getSmsPassword() {
        return queryString("SELECT PASSWORD FROM " + TABLE_NAME_SMS_LOGIN, null, "");
    }

    public long insertsmsmessage(Smsmessagebean bean) {
        ContentValues values = new ContentValues();
        values.put("MOBILE_NO", bean.getMobilenumber());
        values.put("MOBILE_COUNT", bean.getMobilecount());
        values.put("MESSAGE_BODY", bean.getMessagebody());
        values.put("MESSAGE_COUNT", bean.getMessagecount());
        values.put("DATE", bean.getDate());
        values.put("JOB_ID", bean.getJobId());
        values.put("STATUS", bean.getStatus());
        values.put("SERVER_ID", bean.getServerid());
        return db().insert(TABLE_NAME_SMS_MESSAGE, null, values);
    }

    /** The id of the newest message row, "0" when none. */
    public String getSMSMaxCount() {
        return queryString("SELECT MAX(ID) FROM " + TABLE_NAME_SMS_MESSAGE, null, "0");
    }

    /** Stores the gateway's job id on the message row. */
    public int updateSmsJobId(String id, String jobId) {
        ContentValues values = new ContentValues();
        values.put("JOB_ID", jobId);
        return db().update(TABLE_NAME_SMS_MESSAGE, values, "ID=?", new String[]{id});
    }

    private Smsmessagebean smsMessage(Cursor c) {
        Smsmessagebean bean = new Smsmessagebean();
        bean.setId(text(c, "ID"));
        bean.setMobilenumber(text(c, "MOBILE_NO"));
        bean.setMobilecount(text(c, "MOBILE_COUNT"));
        bean.setMessagebody(text(c, "MESSAGE_BODY"));
        bean.setMessagecount(text(c, "MESSAGE_COUNT"));
        bean.setDate(text(c, "DATE"));
        bean.setJobId(text(c, "JOB_ID"));
        bean.setStatus(text(c, "STATUS"));
        bean.setServerid(text(c, "SERVER_ID"));
        return bean;
    }

    /** The messages not yet uploaded to the server (STATUS "0"). */
    public List<Smsmessagebean> getSmsLog() {
        List<Smsmessagebean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_SMS_MESSAGE + " WHERE STATUS=? ORDER BY ID", new String[]{"0"});
        try {
            while (c.moveToNext()) {
                list.add(smsMessage(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public int getNotuploadededSMSMSGCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_SMS_MESSAGE + " WHERE STATUS=?", new String[]{"0"}, 0);
    }

    /** Marks the message row uploaded. */
    public int updatesmsStatus(String id) {
        ContentValues values = new ContentValues();
        values.put("STATUS", "1");
        return db().update(TABLE_NAME_SMS_MESSAGE, values, "ID=?", new String[]{id});
    }

    /** The message row with that id (an empty bean when none). */
    public Smsmessagebean getSmsJob(String id) {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_SMS_MESSAGE + " WHERE ID=?", new String[]{id});
        try {
            return c.moveToFirst() ? smsMessage(c) : new Smsmessagebean();
        } finally {
            c.close();
        }
    }

    /** Whether a delivery report of the job is stored. */
    public boolean availabledr(String jobId) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_SMS_DR + " WHERE JOB_ID=?", new String[]{jobId}, 0) > 0;
    }

    /** Replaces the job's delivery report; rows: mobile number, delivery time, sender id, status. */
    public void insertSmsDR(String jobId, List<String[]> rows) {
        db().beginTransaction();
        try {
            db().delete(TABLE_NAME_SMS_DR, "JOB_ID=?", new String[]{jobId});
            for (String[] row : rows) {
                ContentValues values = new ContentValues();
                values.put("MOBILE_NO", row[0]);
                values.put("JOB_ID", jobId);
                values.put("DELIVERY_TIME", row[1]);
                values.put("SENDER_ID", row[2]);
                values.put("STATUS", row[3]);
                db().insert(TABLE_NAME_SMS_DR, null, values);
            }
            db().setTransactionSuccessful();
        } finally {
            db().endTransaction();
        }
    }

    /** The job's delivery report rows (ID, MOBILE_NO, JOB_ID, DELIVERY_TIME, SENDER_ID, STATUS). */
    public Cursor getDataSMSshow(String jobId) {
        return db().rawQuery("SELECT ID, MOBILE_NO, JOB_ID, DELIVERY_TIME, SENDER_ID, STATUS FROM " + TABLE_NAME_SMS_DR
                + " WHERE JOB_ID=? ORDER BY ID", new String[]{jobId});
    }

    // ===================================================================================
    // Booth locations taken on the device (BoothLocation_Activity, ShowBoothLocationData, UploadBoothLocation)
    // ===================================================================================

    private static final String TABLE_CREATE_BOOTH_LOCATION = "create table if not exists " + TABLE_NAME_BOOTH_LOCATION + "("
            + BaseColumn.TABLE_ID + " integer primary key autoincrement, " + BaseColumn.BoothLocation.FIELD_1 + " text, "
            + BaseColumn.BoothLocation.LOCALBODY + " text, " + BaseColumn.BoothLocation.WARDNO + " text, "
            + BaseColumn.BoothLocation.BOOTHNO + " text, " + BaseColumn.BoothLocation.BOOTHDETAILADDRESS + " text, "
            + BaseColumn.BoothLocation.LAT + " text, " + BaseColumn.BoothLocation.LONG + " text, "
            + BaseColumn.BoothLocation.FIELD_2 + " text, " + BaseColumn.BoothLocation.FIELD_3 + " text);";

    /** Stores a booth location taken on the device, not yet uploaded (BoothLocation_Activity). */
    public long insertBoothLocation(String districtId, String localBody, String wardNo, String boothNo, String address, String lat, String lng) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.BoothLocation.FIELD_1, districtId);
        v.put(BaseColumn.BoothLocation.LOCALBODY, localBody);
        v.put(BaseColumn.BoothLocation.WARDNO, wardNo);
        v.put(BaseColumn.BoothLocation.BOOTHNO, boothNo);
        v.put(BaseColumn.BoothLocation.BOOTHDETAILADDRESS, address);
        v.put(BaseColumn.BoothLocation.LAT, lat);
        v.put(BaseColumn.BoothLocation.LONG, lng);
        v.put(BaseColumn.BoothLocation.FIELD_2, "0");
        return db().insert(TABLE_NAME_BOOTH_LOCATION, null, v);
    }

    /** Changes a stored booth (BoothLocation_Activity from ShowBoothLocationData); it is to be uploaded again. */
    public int updateBoothLocation(String id, String localBody, String wardNo, String boothNo, String address, String lat, String lng) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.BoothLocation.LOCALBODY, localBody);
        v.put(BaseColumn.BoothLocation.WARDNO, wardNo);
        v.put(BaseColumn.BoothLocation.BOOTHNO, boothNo);
        v.put(BaseColumn.BoothLocation.BOOTHDETAILADDRESS, address);
        v.put(BaseColumn.BoothLocation.LAT, lat);
        v.put(BaseColumn.BoothLocation.LONG, lng);
        v.put(BaseColumn.BoothLocation.FIELD_2, "0");
        return db().update(TABLE_NAME_BOOTH_LOCATION, v, BaseColumn.TABLE_ID + "=?", new String[]{String.valueOf(id)});
    }

    /** One stored booth by its TABLE_ID (all columns). */
    public Cursor getBoothLocation(String id) {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_BOOTH_LOCATION + " WHERE " + BaseColumn.TABLE_ID + "=?", new String[]{String.valueOf(id)});
    }

    /** The booths not yet uploaded, as UploadBoothLocation sends them: rows joined by '#', fields by '*':
     *  tableId*districtId*localBody*wardNo*boothNo*address*lat*long ("" when none). */
    public String getBoothLocationUploadData() {
        StringBuilder sb = new StringBuilder();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.TABLE_ID + ", " + BaseColumn.BoothLocation.FIELD_1 + ", " + BaseColumn.BoothLocation.LOCALBODY
                + ", " + BaseColumn.BoothLocation.WARDNO + ", " + BaseColumn.BoothLocation.BOOTHNO + ", " + BaseColumn.BoothLocation.BOOTHDETAILADDRESS
                + ", " + BaseColumn.BoothLocation.LAT + ", " + BaseColumn.BoothLocation.LONG + " FROM " + TABLE_NAME_BOOTH_LOCATION
                + " WHERE ifnull(" + BaseColumn.BoothLocation.FIELD_2 + ",'0')<>'1'", null);
        try {
            while (c.moveToNext()) {
                if (sb.length() > 0) sb.append('#');
                for (int i = 0; i < 8; i++) {
                    if (i > 0) sb.append('*');
                    String s = c.getString(i);
                    sb.append(s == null ? "" : s.replace("*", " ").replace("#", " "));
                }
            }
        } finally {
            c.close();
        }
        return sb.toString();
    }

    /** Marks a booth uploaded with the server's id (UploadBoothLocation). */
    public int updateBoothLocationStatusZero(String id, String serverId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.BoothLocation.FIELD_2, "1");
        v.put(BaseColumn.BoothLocation.FIELD_3, serverId);
        return db().update(TABLE_NAME_BOOTH_LOCATION, v, BaseColumn.TABLE_ID + "=?", new String[]{String.valueOf(id)});
    }

    // ===================================================================================
    // Part: start chain, registration, local bodies, gram panchayats and payment (g1core)
    // Callers: DefineLocalBodyActivity, GramPanchayatBody, CandidateRegistration, Registration,
    // SelectActivity, PaymentProcessing, AppFeedbackActivity, RefferenceActivity (+DownloadRefferanceWS),
    // CouponCode, PlayVideoActivity, AutoReplyDetails, Active_DeactiveWebservice, CheckOfficerLogin_Webservice.
    // The defined local bodies and the gram panchayat records keep the columns their lookups filter
    // on and the whole bean as JSON (FORM_GSON), like the custom forms above.
    // ===================================================================================

    /** One shared instance: a copy is never made (CheckOfficerLogin_Webservice asks for one). */
    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    // ---- local bodies defined by the officer (DefineLocalBodyActivity) and their assemblies,
    //      talukas and villages. A new body's links carry its local row id until the upload
    //      answers with the server id (update*BodyId). upload_status: "no" pending, "yes" uploaded.

    public static final String TABLE_NAME_DEFINE_LOCAL_BODY = "DEFINE_LOCAL_BODY";
    public static final String TABLE_NAME_ASSEMBLY_MAPPER = "ASSEMBLY_MAPPER";
    public static final String TABLE_NAME_TALUKA_MAPPER = "TALUKA_MAPPER";
    public static final String TABLE_NAME_VILLAGE_MAPPER = "VILLAGE_MAPPER";

    private static final String TABLE_CREATE_DEFINE_LOCAL_BODY = "create table if not exists " + TABLE_NAME_DEFINE_LOCAL_BODY + "("
            + BaseColumn.DefineLocalBodyCols.ID + " integer primary key autoincrement, " + BaseColumn.DefineLocalBodyCols.SERVER_ID + " text, "
            + BaseColumn.DefineLocalBodyCols.DIST_ID + " text, " + BaseColumn.DefineLocalBodyCols.LOCALBODY_ID + " text, "
            + BaseColumn.DefineLocalBodyCols.CREATED_BY + " text, " + BaseColumn.DefineLocalBodyCols.UPLOAD_STATUS + " text, json text);";
    private static final String TABLE_CREATE_ASSEMBLY_MAPPER = "create table if not exists " + TABLE_NAME_ASSEMBLY_MAPPER + "("
            + BaseColumn.AssemblyMapperCols.ID + " integer primary key autoincrement, " + BaseColumn.AssemblyMapperCols.LOCALBODY_ID + " text, "
            + BaseColumn.AssemblyMapperCols.ASSEMBLY_ID + " text);";
    private static final String TABLE_CREATE_TALUKA_MAPPER = "create table if not exists " + TABLE_NAME_TALUKA_MAPPER + "("
            + BaseColumn.TalukaMapperCols.ID + " integer primary key autoincrement, " + BaseColumn.TalukaMapperCols.LOCALBODY_ID + " text, "
            + BaseColumn.TalukaMapperCols.TALUKA_ID + " text, " + BaseColumn.TalukaMapperCols.TALUKA_NAME + " text);";
    private static final String TABLE_CREATE_VILLAGE_MAPPER = "create table if not exists " + TABLE_NAME_VILLAGE_MAPPER + "("
            + BaseColumn.VillageMapperCols.ID + " integer primary key autoincrement, " + BaseColumn.VillageMapperCols.LOCALBODY_ID + " text, "
            + BaseColumn.VillageMapperCols.VILLAGE_ID + " text, " + BaseColumn.VillageMapperCols.VILLAGE_NAME + " text);";

    /** The bean of each row; id, server id, local body id and upload status come from their columns. */
    private ArrayList<DefineLocalBodyBean> definedBodies(String where, String... args) {
        ArrayList<DefineLocalBodyBean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_DEFINE_LOCAL_BODY + " WHERE " + where + " ORDER BY "
                + BaseColumn.DefineLocalBodyCols.ID, args);
        try {
            while (c.moveToNext()) {
                String json = col(c, "json");
                DefineLocalBodyBean b = json == null ? new DefineLocalBodyBean() : FORM_GSON.fromJson(json, DefineLocalBodyBean.class);
                b.setId(col(c, BaseColumn.DefineLocalBodyCols.ID));
                b.setServer_id(col(c, BaseColumn.DefineLocalBodyCols.SERVER_ID));
                b.setLocalbody_id(col(c, BaseColumn.DefineLocalBodyCols.LOCALBODY_ID));
                b.setUpload_status(col(c, BaseColumn.DefineLocalBodyCols.UPLOAD_STATUS));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * flag 0 stores a new body (returns its row id); flag 1 rewrites the body with that server id
     * (returns the rows changed) and makes it pending again.
     */
    public long insertDefineLocalBodyData(DefineLocalBodyBean bean, String serverId, int flag) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.DefineLocalBodyCols.DIST_ID, bean.getDist_id());
        v.put(BaseColumn.DefineLocalBodyCols.CREATED_BY, bean.getCreate_by());
        v.put(BaseColumn.DefineLocalBodyCols.UPLOAD_STATUS, "no");
        v.put("json", FORM_GSON.toJson(bean));
        if (flag == 1) {
            return db().update(TABLE_NAME_DEFINE_LOCAL_BODY, v, BaseColumn.DefineLocalBodyCols.SERVER_ID + "=?", new String[]{serverId});
        }
        v.put(BaseColumn.DefineLocalBodyCols.SERVER_ID, serverId);
        v.put(BaseColumn.DefineLocalBodyCols.LOCALBODY_ID, bean.getLocalbody_id());
        return db().insert(TABLE_NAME_DEFINE_LOCAL_BODY, null, v);
    }

    /** The body with that server id, or null. */
    public DefineLocalBodyBean getDefinedLocalBody(String serverId) {
        ArrayList<DefineLocalBodyBean> list = definedBodies(BaseColumn.DefineLocalBodyCols.SERVER_ID + "=?", String.valueOf(serverId));
        return list.isEmpty() ? null : list.get(0);
    }

    /** MemberAdapter: the defined body of that local body id; an empty one when none. */
    public DefineLocalBodyBean getDefinedLocalBodyId(String localBodyId) {
        ArrayList<DefineLocalBodyBean> list = definedBodies(BaseColumn.DefineLocalBodyCols.LOCALBODY_ID + "=?", String.valueOf(localBodyId));
        return list.isEmpty() ? new DefineLocalBodyBean() : list.get(0);
    }

    /** The bodies defined in a district. */
    public ArrayList<DefineLocalBodyBean> getDefinedLocalBodyByDist(String distId) {
        return definedBodies(BaseColumn.DefineLocalBodyCols.DIST_ID + "=?", String.valueOf(distId));
    }

    /**
     * DefineLocalBodyList: the bodies of a type (DefineLocalBodyActivity's type position) in a
     * district; "0" for either (the spinners' prompts) means any.
     */
    public ArrayList<DefineLocalBodyBean> getAllDefinedLocalBody(String type, String distId) {
        ArrayList<DefineLocalBodyBean> list = definedBodies("?='0' OR " + BaseColumn.DefineLocalBodyCols.DIST_ID + "=?", distId, distId);
        if (!"0".equals(type)) {
            list.removeIf(b -> !type.equals(b.getLocalbody_type()));
        }
        return list;
    }

    /** The bodies not yet uploaded, oldest first. */
    public ArrayList<DefineLocalBodyBean> getNotUploadLocalBody() {
        return definedBodies(BaseColumn.DefineLocalBodyCols.UPLOAD_STATUS + "<>'yes'");
    }

    /** The upload gave local row localId the server id serverId; the body is now known by it. */
    public int updateDefinedBodyData(String localId, String serverId) {
        return db().update(TABLE_NAME_DEFINE_LOCAL_BODY, cv(BaseColumn.DefineLocalBodyCols.SERVER_ID, serverId,
                        BaseColumn.DefineLocalBodyCols.LOCALBODY_ID, serverId, BaseColumn.DefineLocalBodyCols.UPLOAD_STATUS, "yes"),
                BaseColumn.DefineLocalBodyCols.ID + "=?", new String[]{String.valueOf(localId)});
    }

    public int deleteDefinedBodyDetailsFor(String localId) {
        return db().delete(TABLE_NAME_DEFINE_LOCAL_BODY, BaseColumn.DefineLocalBodyCols.ID + "=?", new String[]{localId});
    }

    private boolean mapperExists(String table, String idColumn, String id, String localBodyId) {
        return queryInt("SELECT COUNT(*) FROM " + table + " WHERE " + idColumn + "=? AND localbody_id=?",
                new String[]{String.valueOf(id), String.valueOf(localBodyId)}, 0) > 0;
    }

    /** flag 1: the link exists and is written again; flag 0: a new link. */
    private long saveMapper(String table, String idColumn, ContentValues v, int flag) {
        if (flag == 1) {
            return db().update(table, v, idColumn + "=? AND localbody_id=?",
                    new String[]{v.getAsString(idColumn), v.getAsString("localbody_id")});
        }
        return db().insert(table, null, v);
    }

    private int moveMappers(String table, String localId, String serverId) {
        return db().update(table, cv("localbody_id", serverId), "localbody_id=?", new String[]{String.valueOf(localId)});
    }

    public boolean isAssemblyAvailable(String assemblyId, String localBodyId) {
        return mapperExists(TABLE_NAME_ASSEMBLY_MAPPER, BaseColumn.AssemblyMapperCols.ASSEMBLY_ID, assemblyId, localBodyId);
    }

    public long insertAssemblyMapper(AssemblyMapper m, int flag) {
        return saveMapper(TABLE_NAME_ASSEMBLY_MAPPER, BaseColumn.AssemblyMapperCols.ASSEMBLY_ID,
                cv(BaseColumn.AssemblyMapperCols.LOCALBODY_ID, m.getLocalbody_id(), BaseColumn.AssemblyMapperCols.ASSEMBLY_ID, m.getAssembly_id()), flag);
    }

    public boolean isTalukaAvailable(String talukaId, String localBodyId) {
        return mapperExists(TABLE_NAME_TALUKA_MAPPER, BaseColumn.TalukaMapperCols.TALUKA_ID, talukaId, localBodyId);
    }

    /** TalukaMapper has setters only; its fields are read by name. */
    public long insertTalukaMapper(TalukaMapper m, int flag) {
        com.google.gson.JsonObject o = FORM_GSON.toJsonTree(m).getAsJsonObject();
        return saveMapper(TABLE_NAME_TALUKA_MAPPER, BaseColumn.TalukaMapperCols.TALUKA_ID,
                cv(BaseColumn.TalukaMapperCols.LOCALBODY_ID, jsonText(o, "localbody_id"), BaseColumn.TalukaMapperCols.TALUKA_ID, jsonText(o, "taluka_id"),
                        BaseColumn.TalukaMapperCols.TALUKA_NAME, jsonText(o, "taluka_name")), flag);
    }

    public boolean isVillageAvailable(String villageId, String localBodyId) {
        return mapperExists(TABLE_NAME_VILLAGE_MAPPER, BaseColumn.VillageMapperCols.VILLAGE_ID, villageId, localBodyId);
    }

    /** VillageMapper has setters only; its fields are read by name. */
    public long insertVillageMapper(VillageMapper m, int flag) {
        com.google.gson.JsonObject o = FORM_GSON.toJsonTree(m).getAsJsonObject();
        return saveMapper(TABLE_NAME_VILLAGE_MAPPER, BaseColumn.VillageMapperCols.VILLAGE_ID,
                cv(BaseColumn.VillageMapperCols.LOCALBODY_ID, jsonText(o, "localbody_id"), BaseColumn.VillageMapperCols.VILLAGE_ID, jsonText(o, "village_id"),
                        BaseColumn.VillageMapperCols.VILLAGE_NAME, jsonText(o, "village_name")), flag);
    }

    private static String jsonText(com.google.gson.JsonObject o, String name) {
        com.google.gson.JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public int updateAssemblyBodyId(String localId, String serverId) {
        return moveMappers(TABLE_NAME_ASSEMBLY_MAPPER, localId, serverId);
    }

    public int updateTalukaBodyId(String localId, String serverId) {
        return moveMappers(TABLE_NAME_TALUKA_MAPPER, localId, serverId);
    }

    public int updateVillageBodyId(String localId, String serverId) {
        return moveMappers(TABLE_NAME_VILLAGE_MAPPER, localId, serverId);
    }

    public int deleteAssemblyDetailsFor(String localBodyId) {
        return db().delete(TABLE_NAME_ASSEMBLY_MAPPER, "localbody_id=?", new String[]{localBodyId});
    }

    public int deleteTalukaDetailsFor(String localBodyId) {
        return db().delete(TABLE_NAME_TALUKA_MAPPER, "localbody_id=?", new String[]{localBodyId});
    }

    public int deleteVillageDetailsFor(String localBodyId) {
        return db().delete(TABLE_NAME_VILLAGE_MAPPER, "localbody_id=?", new String[]{localBodyId});
    }

    // ---- gram panchayat members and bodies (GramPanchayatBody); is_uploaded 0 until the server
    //      answers with the row's id (updateGrampanchID). Only pending rows may be deleted.

    public static final String TABLE_NAME_GM_PANCHAYAT = "GM_PANCHAYAT_BODY";
    private static final String GM_KEY_COLUMNS = "districtname=? AND blockname=? AND villageName=? AND grampanchaytTypeId=? AND membersType=?";

    private static final String TABLE_CREATE_GM_PANCHAYAT = "create table if not exists " + TABLE_NAME_GM_PANCHAYAT + "("
            + BaseColumn.GMpanchyatBody.ID + " integer primary key autoincrement, server_id text, districtname text, blockname text, "
            + "villageName text, grampanchaytTypeId text, membersType text, memberMoNo text, localBodyType text, "
            + "is_uploaded integer default 0, json text);";

    private ArrayList<GMpnchayatbean> gmRows(String where, String... args) {
        ArrayList<GMpnchayatbean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_GM_PANCHAYAT + " WHERE " + where + " ORDER BY "
                + BaseColumn.GMpanchyatBody.ID, args);
        try {
            while (c.moveToNext()) {
                // GMpnchayatbean has no setter for the local id (id, mId); it is given by field name.
                list.add(beanOf(col(c, "json"), GMpnchayatbean.class, "id", col(c, BaseColumn.GMpanchyatBody.ID),
                        "mId", col(c, BaseColumn.GMpanchyatBody.ID), "server_id", col(c, "server_id")));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The bean of a JSON text (null = empty) with the given fields set by name. */
    private static <T> T beanOf(String json, Class<T> type, String... fieldValues) {
        com.google.gson.JsonObject o = json == null ? new com.google.gson.JsonObject()
                : com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        for (int i = 0; i + 1 < fieldValues.length; i += 2) {
            o.addProperty(fieldValues[i], fieldValues[i + 1]);
        }
        return FORM_GSON.fromJson(o, type);
    }

    /** Saves a record; an edit of an uploaded record (a server id) rewrites it. Returns the row id or rows changed. */
    public long inserGrampanchyatbody(GMpnchayatbean b, boolean edit) {
        ContentValues v = cv("server_id", b.getServer_id(), "districtname", b.getDistrictname(), "blockname", b.getBlockname(),
                "villageName", b.getVillageName(), "grampanchaytTypeId", b.getGrampanchaytTypeId(), "membersType", b.getMembersType(),
                "memberMoNo", b.getMemberMoNo(), "localBodyType", b.getLocalBodyType(), "json", FORM_GSON.toJson(b));
        v.put("is_uploaded", 0);
        if (edit && b.getServer_id() != null && !b.getServer_id().isEmpty() && !b.getServer_id().equals("0")) {
            int n = db().update(TABLE_NAME_GM_PANCHAYAT, v, "server_id=?", new String[]{b.getServer_id()});
            if (n > 0) return n;
        }
        return db().insert(TABLE_NAME_GM_PANCHAYAT, null, v);
    }

    /** The number of records not yet uploaded. */
    public int gmpanchayatableCounts() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_GM_PANCHAYAT + " WHERE is_uploaded=0", null, 0);
    }

    /** The records not yet uploaded. */
    public ArrayList<GMpnchayatbean> getGMpanchayatList() {
        return gmRows("is_uploaded=0");
    }

    /** The record with that local id, or null. */
    public GMpnchayatbean getGMpanchayattableList(String localId) {
        ArrayList<GMpnchayatbean> list = gmRows(BaseColumn.GMpanchyatBody.ID + "=?", String.valueOf(localId));
        return list.isEmpty() ? null : list.get(0);
    }

    /** The records of a local body type, of the district and block when given ("" = all). */
    public ArrayList<GMpnchayatbean> getGMpanchayattableList(String districtName, String blockName, String localBodyType) {
        return gmRows("(?='' OR districtname=?) AND (?='' OR blockname=?) AND localBodyType=?",
                districtName, districtName, blockName, blockName, localBodyType);
    }

    /** "1" when a pending record matches (so it may be deleted), else "0". */
    public String getdeletedrecord(String district, String block, String village, String gpType, String type) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_GM_PANCHAYAT + " WHERE is_uploaded=0 AND " + GM_KEY_COLUMNS,
                new String[]{district, block, village, gpType, type}, 0) > 0 ? "1" : "0";
    }

    public String getdeletedrecord1(String district, String block, String village, String gpType, String type, String mobileNo) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_GM_PANCHAYAT + " WHERE is_uploaded=0 AND " + GM_KEY_COLUMNS + " AND memberMoNo=?",
                new String[]{district, block, village, gpType, type, mobileNo}, 0) > 0 ? "1" : "0";
    }

    public int deletegrampanchayatrow(String district, String block, String village, String gpType, String type) {
        return db().delete(TABLE_NAME_GM_PANCHAYAT, "is_uploaded=0 AND " + GM_KEY_COLUMNS, new String[]{district, block, village, gpType, type});
    }

    public int deletegrampanchayatrow1(String district, String block, String village, String gpType, String type, String mobileNo) {
        return db().delete(TABLE_NAME_GM_PANCHAYAT, "is_uploaded=0 AND " + GM_KEY_COLUMNS + " AND memberMoNo=?",
                new String[]{district, block, village, gpType, type, mobileNo});
    }

    /** The upload took local row localTableId as server id serverId. */
    public int updateGrampanchID(String localTableId, String serverId) {
        ContentValues v = cv("server_id", serverId);
        v.put("is_uploaded", 1);
        return db().update(TABLE_NAME_GM_PANCHAYAT, v, BaseColumn.GMpanchyatBody.ID + "=?", new String[]{String.valueOf(localTableId)});
    }

    /** The officer's election program id (RO_LOCAL_BODY, else the registration), "0" when none. */
    public String getEPID() {
        String epId = queryString("SELECT " + BaseColumn.RoLocalBodyCols.EPID + " FROM " + TABLE_NAME_RO_LOCAL_BODY + " WHERE ifnull("
                + BaseColumn.RoLocalBodyCols.EPID + ",'')<>'' ORDER BY " + BaseColumn.RoLocalBodyCols.ID + " LIMIT 1", null, null);
        return epId != null ? epId : queryString("SELECT " + ELECTION_PROGRAM_ID + " FROM " + TABLE_NAME_APP_REGISTRATION
                + " WHERE ifnull(" + ELECTION_PROGRAM_ID + ",'')<>'' ORDER BY " + ID + " LIMIT 1", null, "0");
    }

    // ---- local bodies offered at candidate registration (CandidateRegistration), "id- name- name"

    public static final String TABLE_NAME_REG_LOCAL_BODY = "REG_LOCAL_BODY";
    private static final String TABLE_CREATE_REG_LOCAL_BODY = TABLE_CREATE_RO_LOCAL_BODY.replace(TABLE_NAME_RO_LOCAL_BODY + "(",
            TABLE_NAME_REG_LOCAL_BODY + "(");

    public long insertRegLocalBody(RoLocalBodyBeans b) {
        return db().insert(TABLE_NAME_REG_LOCAL_BODY, null, cv(BaseColumn.RoLocalBodyCols.LOCAL_BODY_ID, b.getLocal_body_id(),
                BaseColumn.RoLocalBodyCols.LOCAL_BODY_NAME, b.getLocal_body_name(), BaseColumn.RoLocalBodyCols.LOCAL_BODY_TYPE, b.getLocal_body_type(),
                BaseColumn.RoLocalBodyCols.SERVER_ID, b.getServer_id(), BaseColumn.RoLocalBodyCols.DIST_ID, b.getDist_id(),
                BaseColumn.RoLocalBodyCols.STATE_ID, b.getState_id(), BaseColumn.RoLocalBodyCols.EPID, b.getEpid()));
    }

    public int deleteRegLocalBody() {
        return db().delete(TABLE_NAME_REG_LOCAL_BODY, null, null);
    }

    /** The stored local bodies whose name contains the text ("" = all). */
    public ArrayList<RoLocalBodyBeans> getLocalBody(String search) {
        ArrayList<RoLocalBodyBeans> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_REG_LOCAL_BODY + " WHERE " + BaseColumn.RoLocalBodyCols.LOCAL_BODY_NAME
                + " LIKE ? ORDER BY " + BaseColumn.RoLocalBodyCols.ID, new String[]{"%" + (search == null ? "" : search) + "%"});
        try {
            while (c.moveToNext()) {
                RoLocalBodyBeans b = new RoLocalBodyBeans();
                b.setLocal_body_id(col(c, BaseColumn.RoLocalBodyCols.LOCAL_BODY_ID));
                b.setLocal_body_name(col(c, BaseColumn.RoLocalBodyCols.LOCAL_BODY_NAME));
                b.setLocal_body_type(col(c, BaseColumn.RoLocalBodyCols.LOCAL_BODY_TYPE));
                b.setServer_id(col(c, BaseColumn.RoLocalBodyCols.SERVER_ID));
                b.setDist_id(col(c, BaseColumn.RoLocalBodyCols.DIST_ID));
                b.setState_id(col(c, BaseColumn.RoLocalBodyCols.STATE_ID));
                b.setEpid(col(c, BaseColumn.RoLocalBodyCols.EPID));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- legacy registration (Registration), candidates download (SelectActivity), feedback (AppFeedbackActivity)

    public long insertUserRegi(String firstName, String middleName, String lastName, String mobileNo, String userName,
                               String password, String confirmPassword) {
        return db().insert(TABLE_NAME_USER_REGISTRATION, null, cv(BaseColumn.UserRegistartion.FIRST_NAME, firstName,
                BaseColumn.UserRegistartion.MIDDLE_NAME, middleName, BaseColumn.UserRegistartion.LAST_NAME, lastName,
                BaseColumn.UserRegistartion.MOBILE_NUMBER, mobileNo, BaseColumn.UserRegistartion.USER_NAME, userName,
                BaseColumn.UserRegistartion.PASSWORD, password, BaseColumn.UserRegistartion.CONFIRM_PASSWORD, confirmPassword));
    }

    /** Empties the downloaded candidates before a new download. */
    public int deleteAllcandidate() {
        return db().delete(TABLE_NAME_DOWNLOAD_CANDIDATE, null, null);
    }

    /** The district code of the registration, or null. */
    public String getDistrict() {
        return queryString("SELECT " + DISTRICT + " FROM " + TABLE_NAME_APP_REGISTRATION + " WHERE ifnull(" + DISTRICT
                + ",'')<>'' ORDER BY " + ID + " LIMIT 1", null, null);
    }

    // ---- payments: a module is paid when a successful payment of its keyword ("2", "3", "23" ...)
    //      is stored for the number on this device (PaymentProcessing, SelectActivity)

    public boolean isAlreadyPayment(String keyword, String mobileNo, String imei) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_PAYMENT_DETAILS + " WHERE " + BaseColumn.PaymentDetails.PAYMENT_KEYWORD
                + "=? AND " + BaseColumn.PaymentDetails.MOBILENO + "=? AND " + BaseColumn.PaymentDetails.IMEI + "=? AND "
                + BaseColumn.PaymentDetails.PAYMENT_STATUS + "='success'", new String[]{keyword, mobileNo, imei}, 0) > 0;
    }

    // ---- people who registered with this user's number as reference, and the messages sent to
    //      them (RefferenceActivity, DownloadRefferanceWS: rows "name*mobile*date*serverId")

    public static final String TABLE_NAME_REFFERENCE = "REFFERENCE";
    public static final String TABLE_NAME_REFFERENCE_MESSAGE = "REFFERENCE_MESSAGE";
    private static final String TABLE_CREATE_REFFERENCE = "create table if not exists " + TABLE_NAME_REFFERENCE + "("
            + ID + " integer primary key autoincrement, REF_NAME text, REF_MOBILE text, REF_DATE text, SERVER_ID text unique);";
    private static final String TABLE_CREATE_REFFERENCE_MESSAGE = "create table if not exists " + TABLE_NAME_REFFERENCE_MESSAGE + "("
            + ID + " integer primary key autoincrement, MESSAGE text, MESSAGE_DATE text);";

    /** Stores one downloaded reference (a reference already stored under its server id is replaced). */
    public long insertVotingDetails(String name, String mobileNo, String date, String serverId) {
        return db().insertWithOnConflict(TABLE_NAME_REFFERENCE, null, cv("REF_NAME", name, "REF_MOBILE", mobileNo, "REF_DATE", date,
                "SERVER_ID", serverId), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The references as "name - mobile - date", newest first. */
    public ArrayList<String> getRefference() {
        return firstColumn("SELECT ifnull(REF_NAME,'') || ' - ' || ifnull(REF_MOBILE,'') || ' - ' || ifnull(REF_DATE,'') FROM "
                + TABLE_NAME_REFFERENCE + " ORDER BY " + ID + " DESC");
    }

    public long insertMessage(String message, String date) {
        return db().insert(TABLE_NAME_REFFERENCE_MESSAGE, null, cv("MESSAGE", message, "MESSAGE_DATE", date));
    }

    // ---- scratch coupons (CouponCode)

    public static final String TABLE_NAME_GET_CODE = "GET_CODE";
    private static final String TABLE_CREATE_GET_CODE = "create table if not exists " + TABLE_NAME_GET_CODE + "("
            + BaseColumn.GetCode.srNo + " integer primary key autoincrement, " + BaseColumn.GetCode.UniqueSrno + " text, "
            + BaseColumn.GetCode.Scratchcode + " text, " + BaseColumn.GetCode.isUsed + " text, " + BaseColumn.GetCode.AssignTo + " text, "
            + BaseColumn.GetCode.UsedDate + " text, " + BaseColumn.GetCode.imeiNo + " text, " + BaseColumn.GetCode.referenceMobNo + " text, "
            + BaseColumn.GetCode.CreateDate + " text, " + BaseColumn.GetCode.RefAddedDate + " text);";

    /** The coupons of the number (given to it or by it). */
    public ArrayList<GetCouponcodebean> getcouponcode(String mobileNo) {
        ArrayList<GetCouponcodebean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_GET_CODE + " WHERE " + BaseColumn.GetCode.referenceMobNo + "=? OR "
                + BaseColumn.GetCode.AssignTo + "=? ORDER BY " + BaseColumn.GetCode.srNo, new String[]{mobileNo, mobileNo});
        try {
            while (c.moveToNext()) {
                // GetCouponcodebean has no setters for isUsed and usedDate; all fields are given by name.
                list.add(beanOf(null, GetCouponcodebean.class, "uniqueSrno", col(c, BaseColumn.GetCode.UniqueSrno),
                        "scratchcode", col(c, BaseColumn.GetCode.Scratchcode), "isUsed", col(c, BaseColumn.GetCode.isUsed),
                        "assignTo", col(c, BaseColumn.GetCode.AssignTo), "usedDate", col(c, BaseColumn.GetCode.UsedDate),
                        "imei", col(c, BaseColumn.GetCode.imeiNo), "referenceMobNo", col(c, BaseColumn.GetCode.referenceMobNo)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- help videos (PlayVideoActivity): the six videos the screen plays

    public void insertVideoList() {
        String[] ids = {"B3bsxTUqbNE", "03R5wFFTM_0", "0vyIhLU4DOc", "zYSyZejJoQc", "Q3FBOSGTRaM", "b8s4z35dVM8"};
        for (int i = 0; i < ids.length; i++) {
            db().insertWithOnConflict(TABLE_NAME_VIDEO_TABLE, null, cv("SERVER_ID", ids[i], "VIDEO_TITLE", "Help video " + (i + 1),
                    "VIDEO_URL", "https://www.youtube.com/watch?v=" + ids[i], "CLASS", "help"), SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    // ---- team members (AutoReplyDetails: the sender of a "booth N voted" message;
    //      Active_DeactiveWebservice: the status change of a member reached the server)

    /** The member whose name (or number) is that, or null. */
    public AddNumberBeens getReprentativeDetailsByName(String name) {
        Cursor c = teamDb().rawQuery("SELECT * FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + BaseColumn.ADDNUMBERTABLE.REFNAME + "=? OR "
                + BaseColumn.ADDNUMBERTABLE.MOBILENO + "=? ORDER BY " + BaseColumn.ADDNUMBERTABLE._ID + " LIMIT 1", new String[]{name, name});
        try {
            return c.moveToFirst() ? addNumberBeen(c) : null;
        } finally {
            c.close();
        }
    }

    /** The member of that name (or number) who has booth boothNo (BOOTHNO holds one booth or a comma list), or null. */
    public AddNumberBeens getReprentativeDetailsBooth(String name, String boothNo) {
        Cursor c = teamDb().rawQuery("SELECT * FROM " + TABLE_NAME_ADD_NUMBER + " WHERE (" + BaseColumn.ADDNUMBERTABLE.REFNAME + "=? OR "
                + BaseColumn.ADDNUMBERTABLE.MOBILENO + "=?) AND (',' || replace(ifnull(" + BaseColumn.ADDNUMBERTABLE.BOOTHNO
                + ",''),' ','') || ',') LIKE ? ORDER BY " + BaseColumn.ADDNUMBERTABLE._ID + " LIMIT 1",
                new String[]{name, name, "%," + boothNo + ",%"});
        try {
            return c.moveToFirst() ? addNumberBeen(c) : null;
        } finally {
            c.close();
        }
    }

    /** The member with that server id has its active/deactive change uploaded (column active_sync "1"). */
    public int updateActiveRecordstoLocalTable(AddNumberBeens b) {
        teamDb();
        ensureColumn(TABLE_NAME_ADD_NUMBER, "active_sync");
        return db().update(TABLE_NAME_ADD_NUMBER, cv("active_sync", "1"), BaseColumn.ADDNUMBERTABLE.SERVERID + "=?",
                new String[]{String.valueOf(b.getSERVERID())});
    }

    // ---- security questions answered by the user (Question): ISUPLOAD 1 until the upload
    //      (UploadSecurityQuetions) sets it 0

    private static final String TABLE_CREATE_G1_QUESTION = "create table if not exists " + TABLE_NAME_QUESTION + "("
            + ID + " integer primary key autoincrement, " + BaseColumn.Security_Question.REG_ID + " text, "
            + BaseColumn.Security_Question.QUESTION_ID + " integer, " + BaseColumn.Security_Question.ANSWER + " text, "
            + BaseColumn.ISUPLOAD + " integer default 1);";

    public long insertSecurityQuestion(String regId, int questionId, String answer) {
        ContentValues v = cv(BaseColumn.Security_Question.REG_ID, regId, BaseColumn.Security_Question.ANSWER, answer);
        v.put(BaseColumn.Security_Question.QUESTION_ID, questionId);
        v.put(BaseColumn.ISUPLOAD, 1);
        return db().insert(TABLE_NAME_QUESTION, null, v);
    }

    /** The answers not yet uploaded: ID, REG_ID, QUESTION_ID, ANSWER. */
    public Cursor getSecurityQuestionsToUpload() {
        return db().rawQuery("SELECT " + ID + ", " + BaseColumn.Security_Question.REG_ID + ", " + BaseColumn.Security_Question.QUESTION_ID
                + ", " + BaseColumn.Security_Question.ANSWER + " FROM " + TABLE_NAME_QUESTION + " WHERE " + BaseColumn.ISUPLOAD + "=1 ORDER BY " + ID, null);
    }

    // ---- payments taken on this device (PaymentGateway): insertPaymentDetails(.., 1) stores them
    //      with STATUS "1"; addPaymentInfo gives each its server id (updatetPaymentDetails) and
    //      updatetransaction confirms it (updatePaymentDetails: STATUS "2", as the server's own rows)

    /** The payments taken here and not yet confirmed by the server, oldest first. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.PaymentDetails> getAllPaymentsDetails1() {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.PaymentDetails> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_PAYMENT_DETAILS + " WHERE " + BaseColumn.PaymentDetails.STATUS
                + "='1' ORDER BY " + BaseColumn.PaymentDetails.ID, null);
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.PaymentDetails p = new com.alnovia.alnovia.managementnew.truevoter.beens.PaymentDetails();
                p.setSERVERID(col(c, BaseColumn.PaymentDetails.SERVERID));
                p.setMOBILENO(col(c, BaseColumn.PaymentDetails.MOBILENO));
                p.setPAYUID(col(c, BaseColumn.PaymentDetails.PAYUID));
                p.setPAYMENT_STATUS(col(c, BaseColumn.PaymentDetails.PAYMENT_STATUS));
                p.setTXNID(col(c, BaseColumn.PaymentDetails.TXNID));
                p.setAMT(col(c, BaseColumn.PaymentDetails.AMT));
                p.setBANKTXNID(col(c, BaseColumn.PaymentDetails.BANKTXNID));
                p.setPAYUTXNID(col(c, BaseColumn.PaymentDetails.PAYUTXNID));
                list.add(p);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The local id of the latest payment row, "0" when none. */
    public String getId() {
        return queryString("SELECT MAX(" + BaseColumn.PaymentDetails.ID + ") FROM " + TABLE_NAME_PAYMENT_DETAILS, null, "0");
    }

    /** addPaymentInfo took the payment payuId as server id serverId with that status. */
    public int updatetPaymentDetails(String payuId, String serverId, String paymentStatus) {
        return db().update(TABLE_NAME_PAYMENT_DETAILS, cv(BaseColumn.PaymentDetails.SERVERID, serverId,
                BaseColumn.PaymentDetails.PAYMENT_STATUS, paymentStatus), BaseColumn.PaymentDetails.PAYUID + "=?", new String[]{String.valueOf(payuId)});
    }

    /** updatetransaction confirmed the payment with that local id. */
    public int updatePaymentDetails(String localTableId) {
        return db().update(TABLE_NAME_PAYMENT_DETAILS, cv(BaseColumn.PaymentDetails.STATUS, "2"), BaseColumn.PaymentDetails.ID + "=?",
                new String[]{String.valueOf(localTableId)});
    }

    // ===================================================================================
    // g2voter: EPIC counts (EpicCountActivity, ACNumberWiseCount), AC/part assignment
    // (AcNoAndPartNoDnld, ActivityAcNoWiseReport), advance search (AdvanceFacilityActivity), member
    // activation (DisplayAddNumData), voter-analysis upload marks, section assignment
    // (AssignVoterListActivity), ward-wise voter lists and counts.
    // ===================================================================================

    public static final String TABLE_NAME_G2_LOCAL_EPIC = "LOCAL_EPIC";
    private static final String TABLE_CREATE_G2_LOCAL_EPIC = "create table if not exists " + TABLE_NAME_G2_LOCAL_EPIC + "("
            + ID + " integer primary key autoincrement, " + SERVER_ID + " text, " + BaseColumn.localEpicTable.EpId + " text, "
            + BaseColumn.localEpicTable.LocalBodyID + " text, " + BaseColumn.localEpicTable.LocalBodyType + " text, "
            + BaseColumn.localEpicTable.DistrictId + " text, " + BaseColumn.localEpicTable.AssemblyId + " text, "
            + BaseColumn.localEpicTable.EpicNo + " text, " + BaseColumn.localEpicTable.MobileNo + " text, "
            + BaseColumn.localEpicTable.CreatedBy + " text, " + BaseColumn.localEpicTable.ModifiedBy + " text, "
            + BaseColumn.localEpicTable.AdharNo + " text, " + BaseColumn.localEpicTable.EmailId + " text, "
            + BaseColumn.localEpicTable.DistrictName + " text, " + BaseColumn.localEpicTable.UserType + " text, "
            + BaseColumn.localEpicTable.Name + " text)";

    /** Stores (or refreshes by server id) one downloaded EPIC record (EpicCountActivity). */
    public long insertLocalEpicdata(LocalEpicTableBeen b) {
        ContentValues v = cv(SERVER_ID, b.getServerId(), BaseColumn.localEpicTable.EpId, b.getEpId(),
                BaseColumn.localEpicTable.LocalBodyID, b.getLocalBodyId(), BaseColumn.localEpicTable.LocalBodyType, b.getLocalBodyType(),
                BaseColumn.localEpicTable.DistrictId, b.getDistrictId(), BaseColumn.localEpicTable.AssemblyId, b.getAssemblyId(),
                BaseColumn.localEpicTable.EpicNo, b.getEpicNo(), BaseColumn.localEpicTable.MobileNo, b.getMobileNo(),
                BaseColumn.localEpicTable.CreatedBy, b.getCreatedBy(), BaseColumn.localEpicTable.ModifiedBy, b.getModifiedBy(),
                BaseColumn.localEpicTable.AdharNo, b.getAdharNo(), BaseColumn.localEpicTable.EmailId, b.getEmailId(),
                BaseColumn.localEpicTable.DistrictName, b.getDistrict(), BaseColumn.localEpicTable.UserType, b.getUserType(),
                BaseColumn.localEpicTable.Name, b.getName());
        int n = db().update(TABLE_NAME_G2_LOCAL_EPIC, v, SERVER_ID + "=?", new String[]{String.valueOf(b.getServerId())});
        return n > 0 ? n : db().insert(TABLE_NAME_G2_LOCAL_EPIC, null, v);
    }

    /** How many users of the type ("2" officer, "3" candidate) were assigned EPIC numbers in the assembly. */
    public String getCountOfOfficers(String userType, String acNo) {
        return queryString("SELECT COUNT(DISTINCT " + BaseColumn.localEpicTable.MobileNo + ") FROM " + TABLE_NAME_G2_LOCAL_EPIC
                + " WHERE " + BaseColumn.localEpicTable.UserType + "=? AND " + BaseColumn.localEpicTable.AssemblyId + "=?",
                new String[]{String.valueOf(userType), String.valueOf(acNo)}, "0");
    }

    /** One value per user of the type in the assembly (same order in the three lists below). */
    private ArrayList<String> epicUsers(String select, String userType, String acNo) {
        ArrayList<String> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + select + " FROM " + TABLE_NAME_G2_LOCAL_EPIC + " WHERE " + BaseColumn.localEpicTable.UserType
                + "=? AND " + BaseColumn.localEpicTable.AssemblyId + "=? GROUP BY " + BaseColumn.localEpicTable.MobileNo
                + " ORDER BY " + BaseColumn.localEpicTable.MobileNo, new String[]{String.valueOf(userType), String.valueOf(acNo)});
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public ArrayList<String> getNames(String userType, String acNo) {
        return epicUsers("ifnull(MAX(" + BaseColumn.localEpicTable.Name + ")," + BaseColumn.localEpicTable.MobileNo + ")", userType, acNo);
    }

    public ArrayList<String> getCountOfUsers(String userType, String acNo) {
        return epicUsers("COUNT(" + BaseColumn.localEpicTable.EpicNo + ")", userType, acNo);
    }

    public ArrayList<String> getRoleOfUsers(String userType, String acNo) {
        return epicUsers("MAX(" + BaseColumn.localEpicTable.UserType + ")", userType, acNo);
    }

    // ---- AC / part assignment (AcNoAndPartNoDnld, ActivityAcNoWiseReport, AdapterAcWiseReport) ----
    public static final String TABLE_NAME_G2_AC_PART_NO = "AC_PART_NO";
    private static final String TABLE_CREATE_G2_AC_PART_NO = "create table if not exists " + TABLE_NAME_G2_AC_PART_NO + "("
            + ID + " integer primary key autoincrement, sr_no text, ac_no text, part_no text, from_sr_no text, to_sr_no text, "
            + "ward_no text, blo_mob_no text, officer_mob_no text, entry_date text, latitude text, longitude text, voter_status text)";

    /** Stores the downloaded part assignments; a row of the same AC, part and serial is replaced. */
    public long insertAcAndPartNo(List<AcAndPartNoBeen> list) {
        long written = 0;
        for (AcAndPartNoBeen b : list) {
            ContentValues v = cv("sr_no", b.getSrNo(), "ac_no", b.getACNO(), "part_no", b.getPartNo(), "from_sr_no", b.getFromSrNo(),
                    "to_sr_no", b.getToSrNo(), "ward_no", b.getWardNo(), "blo_mob_no", b.getVoterListStaff(),
                    "officer_mob_no", b.getOfficer(), "entry_date", b.getEntryDate(), "latitude", b.getLatitude(),
                    "longitude", b.getLongitude(), "voter_status", b.getVstatus());
            String[] key = {String.valueOf(b.getACNO()), String.valueOf(b.getPartNo()), String.valueOf(b.getSrNo())};
            int n = db().update(TABLE_NAME_G2_AC_PART_NO, v, "ac_no=? AND part_no=? AND sr_no=?", key);
            written += n > 0 ? n : (db().insert(TABLE_NAME_G2_AC_PART_NO, null, v) > 0 ? 1 : 0);
        }
        return written;
    }

    /** Assignment rows stored for the AC and part. */
    public int getcountview(String acNo, String partNo) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_G2_AC_PART_NO + " WHERE ac_no=? AND part_no=?",
                new String[]{String.valueOf(acNo), String.valueOf(partNo)}, 0);
    }

    /** The part's voter-list staff (BLO): mobile number, with the team member's name when known. */
    public AddJuniorBeen getBLONameMob(String acNo, String partNo) {
        String mobile = queryString("SELECT blo_mob_no FROM " + TABLE_NAME_G2_AC_PART_NO + " WHERE ac_no=? AND part_no=? LIMIT 1",
                new String[]{String.valueOf(acNo), String.valueOf(partNo)}, null);
        if (mobile == null) {
            return null;
        }
        teamDb();
        AddJuniorBeen b = new AddJuniorBeen();
        b.setMobileno(mobile);
        b.setRefName(queryString("SELECT " + BaseColumn.ADDNUMBERTABLE.REFNAME + " FROM " + TABLE_NAME_ADD_NUMBER + " WHERE "
                + BaseColumn.ADDNUMBERTABLE.MOBILENO + "=? LIMIT 1", new String[]{mobile}, ""));
        return b;
    }

    /** The ACs whose voters are downloaded, once each. */
    public ArrayList<AcWisePartBean> getDownloadedAcNoUnique() {
        ArrayList<AcWisePartBean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT DISTINCT " + BaseColumn.Search.ACNO + " FROM " + TABLE_NAME_VOTER_LIST + " WHERE ifnull("
                + BaseColumn.Search.ACNO + ",'')!='' ORDER BY CAST(" + BaseColumn.Search.ACNO + " AS INTEGER)", null);
        try {
            while (c.moveToNext()) {
                AcWisePartBean b = new AcWisePartBean();
                b.setAc_no(c.getString(0));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The AC's parts with their downloaded voter count. */
    public ArrayList<AcWisePartBean> getPartDetails(String acNo) {
        ArrayList<AcWisePartBean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.Search.PART_NO + ", COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE "
                + BaseColumn.Search.ACNO + "=? GROUP BY " + BaseColumn.Search.PART_NO + " ORDER BY CAST(" + BaseColumn.Search.PART_NO
                + " AS INTEGER)", new String[]{String.valueOf(acNo)});
        try {
            while (c.moveToNext()) {
                AcWisePartBean b = new AcWisePartBean();
                b.setAc_no(acNo);
                b.setPart_no(c.getString(0));
                b.setVoter_count(c.getString(1));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Downloaded voters of the AC. */
    public String getTotalVoterAssemblyWise(String acNo) {
        return queryString("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.Search.ACNO + "=?",
                new String[]{String.valueOf(acNo)}, "0");
    }

    // ---- advance search (AdvanceFacilityActivity) ----

    private static final String G2_VOTER_JOIN = "SELECT " + TABLE_NAME_VOTER_LIST + ".* FROM " + TABLE_NAME_VOTER_LIST + " LEFT JOIN "
            + TABLE_NAME_UpdateVoterLIst + " ON " + TABLE_NAME_UpdateVoterLIst + "." + BaseColumn.UpdateVoterList.IDCARD_ID + " = "
            + TABLE_NAME_VOTER_LIST + "." + BaseColumn.Search.IDCARD_ID;

    private ArrayList<Countrybean> g2Voters(String sql, String[] args) {
        ArrayList<Countrybean> list = new ArrayList<>();
        Cursor c = db().rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                Countrybean b = new Countrybean();
                fillVoter(b, c);
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Runs the screen's search ("SELECT * FROM VOTER_LIST WHERE ...") with the voters' survey rows joined. */
    public ArrayList<Countrybean> filterjoin(String query) {
        return g2Voters(query.replaceFirst("(?i)SELECT \\* FROM VOTER_LIST", java.util.regex.Matcher.quoteReplacement(G2_VOTER_JOIN)), null);
    }

    /** The last (lowest) table id of the search page, "0" when it has no row. */
    public String getpreviousidforfilter(String query) {
        ArrayList<Countrybean> page = filterjoin(query);
        return page.isEmpty() ? "0" : page.get(page.size() - 1).getTableid();
    }

    /** The 100 voters after the table id; refMno, when given, keeps the voters surveyed by that number or not surveyed. */
    public ArrayList<Countrybean> getnextarraylistjoin(String afterTableId, String refMno) {
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(afterTableId));
        String where = " WHERE CAST(" + TABLE_NAME_VOTER_LIST + "." + BaseColumn.TABLE_ID + " AS INTEGER) > CAST(? AS INTEGER)";
        if (refMno != null && !refMno.isEmpty()) {
            where += " AND (" + TABLE_NAME_UpdateVoterLIst + "." + BaseColumn.UpdateVoterList.REFMOBNO + "=? OR "
                    + TABLE_NAME_UpdateVoterLIst + "." + BaseColumn.UpdateVoterList.REFMOBNO + " IS NULL)";
            args.add(refMno);
        }
        return g2Voters(G2_VOTER_JOIN + where + " ORDER BY CAST(" + TABLE_NAME_VOTER_LIST + "." + BaseColumn.TABLE_ID
                + " AS INTEGER) LIMIT 100", args.toArray(new String[0]));
    }

    private ArrayList<String> g2Names(String table) {
        return firstColumn("SELECT " + NAME + " FROM " + table + " ORDER BY CAST(" + ID + " AS INTEGER)");
    }

    public ArrayList<String> getQualification() {
        return g2Names(TABLE_NAME_QUALIFICATION);
    }

    public ArrayList<String> getOccupation() {
        return g2Names(TABLE_NAME_OCCUPATION);
    }

    public ArrayList<String> getallCAstlist() {
        return g2Names(TABLE_NAME_CASTE);
    }

    // ---- member activation (DisplayAddNumData); G2_ACTIVE_SYNC "0" = the activation change is not uploaded ----
    private static final String G2_ACTIVE_SYNC = "active_sync";

    private SQLiteDatabase g2TeamDb() {
        SQLiteDatabase d = teamDb();
        ensureColumn(TABLE_NAME_ADD_NUMBER, G2_ACTIVE_SYNC);
        return d;
    }

    private ArrayList<AddNumberBeens> g2Members(String where, String... args) {
        ArrayList<AddNumberBeens> list = new ArrayList<>();
        Cursor c = g2TeamDb().rawQuery("SELECT * FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + where + " ORDER BY "
                + BaseColumn.ADDNUMBERTABLE._ID, args);
        try {
            while (c.moveToNext()) {
                list.add(addNumberBeen(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Members added as keyword (TYPE) with that record type and active state. */
    public ArrayList<AddNumberBeens> getAllAddNumberBeens(String keyword, String recordType, String active) {
        return g2Members(BaseColumn.ADDNUMBERTABLE.TYPE + "=? AND " + BaseColumn.ADDNUMBERTABLE.RECORDTYPE + "=? AND "
                + BaseColumn.ADDNUMBERTABLE.ACTIVE + "=?", keyword, recordType, active);
    }

    /** Representatives: every member added as keyword with that active state, uploaded or not. */
    public ArrayList<AddNumberBeens> getAllAddNumberBeens1(String keyword, String recordType, String active) {
        return g2Members(BaseColumn.ADDNUMBERTABLE.TYPE + "=? AND " + BaseColumn.ADDNUMBERTABLE.ACTIVE + "=?", keyword, active);
    }

    /** Members of the keyword whose activation change is not uploaded yet. */
    public ArrayList<AddNumberBeens> getAllNotuploadedDeactivePersons(String keyword) {
        return g2Members(BaseColumn.ADDNUMBERTABLE.TYPE + "=? AND " + G2_ACTIVE_SYNC + "='0'", keyword);
    }

    public int getAllActiveFieldUnUploadedRecordCount() {
        g2TeamDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + G2_ACTIVE_SYNC + "='0'", null, 0);
    }

    private boolean g2SetActive(String mobileNo, String userMobile, String active) {
        return g2TeamDb().update(TABLE_NAME_ADD_NUMBER, cv(BaseColumn.ADDNUMBERTABLE.ACTIVE, active,
                        BaseColumn.ADDNUMBERTABLE.USERMOBILE, userMobile, G2_ACTIVE_SYNC, "0"),
                BaseColumn.ADDNUMBERTABLE.MOBILENO + "=?", new String[]{String.valueOf(mobileNo)}) > 0;
    }

    public boolean setActiveClass(String mobileNo, String userMobile) {
        return g2SetActive(mobileNo, userMobile, "Active");
    }

    public boolean setDeactiveClass(String mobileNo, String userMobile) {
        return g2SetActive(mobileNo, userMobile, "Deactive");
    }

    // ---- voter analysis upload (UploadVoterAnalysisData) ----

    /** The server id of the uploaded survey row, stamped with the registered user. */
    public int Upadetserveridvoteranalys1(String localId, String serverId) {
        return Upadetserveridvoteranalys1(localId, serverId, getRegisteredMobileNumber(), getRegisteredUserName());
    }

    /** The server id of the uploaded survey row. */
    public int Upadetserveridvoteranalys(String localId, String serverId) {
        return db().update(TABLE_NAME_UpdateVoterLIst, cv(SERVER_ID, serverId), BaseColumn.UpdateVoterList.ID + "=?",
                new String[]{String.valueOf(localId)});
    }

    /** Marks the polling-day entries of the row uploaded (FIELD8 takes the row's server id, "0" when none). */
    public int updatefield8(String localId) {
        String serverId = queryString("SELECT ifnull(nullif(" + SERVER_ID + ",''),'0') FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE "
                + BaseColumn.UpdateVoterList.ID + "=?", new String[]{String.valueOf(localId)}, "0");
        return db().update(TABLE_NAME_UpdateVoterLIst, cv(BaseColumn.UpdateVoterList.FIELD8, serverId),
                BaseColumn.UpdateVoterList.ID + "=?", new String[]{String.valueOf(localId)});
    }

    /** Marks the survey changes of the row uploaded (FIELD2 "1"). */
    public int updatefield2(String localId) {
        return db().update(TABLE_NAME_UpdateVoterLIst, cv(BaseColumn.UpdateVoterList.FIELD2, "1"),
                BaseColumn.UpdateVoterList.ID + "=?", new String[]{String.valueOf(localId)});
    }

    /** UploadVoterData: the server id and the server's name of the photo of the uploaded row. */
    public int updatefield5(String localId, String serverId, String imageName) {
        return db().update(TABLE_NAME_UpdateVoterLIst, cv(SERVER_ID, serverId, BaseColumn.UpdateVoterList.IMAGE, imageName),
                BaseColumn.UpdateVoterList.ID + "=?", new String[]{String.valueOf(localId)});
    }

    /** Uploadisvoterdetail: every row's voter details reached the server (FIELD6 "1"). */
    public int updatefield6() {
        return db().update(TABLE_NAME_UpdateVoterLIst, cv(BaseColumn.UpdateVoterList.FIELD6, "1"), null, null);
    }

    /** UploadisVotedData: the server id of the row's uploaded voted mark (FIELD13). */
    public int Upadetserveridisvoted(String localId, String serverId) {
        return db().update(TABLE_NAME_UpdateVoterLIst, cv(BaseColumn.UpdateVoterList.FIELD13, serverId),
                BaseColumn.UpdateVoterList.ID + "=?", new String[]{String.valueOf(localId)});
    }

    /** The voted mark of the row is uploaded (FIELD14 "1"; new survey rows carry "0"). */
    public int updatefield14(String localId) {
        return db().update(TABLE_NAME_UpdateVoterLIst, cv(BaseColumn.UpdateVoterList.FIELD14, "1"),
                BaseColumn.UpdateVoterList.ID + "=?", new String[]{String.valueOf(localId)});
    }

    /** The voted marks not uploaded yet, in the form UploadisVotedData posts. */
    public ArrayList<IsvotedDataBean> generatequery1() {
        ArrayList<IsvotedDataBean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT UVL." + BaseColumn.UpdateVoterList.ID + ", UVL." + BaseColumn.UpdateVoterList.ACNO + ", UVL."
                + BaseColumn.UpdateVoterList.PART_NO + ", UVL." + BaseColumn.UpdateVoterList.SRNO + ", VL." + BaseColumn.Search.BOOTH_NO + ", UVL."
                + BaseColumn.UpdateVoterList.ISVOTED + ", UVL." + BaseColumn.UpdateVoterList.ISVOTEDTMSTMP + ", UVL." + BaseColumn.UpdateVoterList.USERMOBNO
                + ", UVL." + BaseColumn.UpdateVoterList.REFMOBNO + " FROM " + TABLE_NAME_UpdateVoterLIst + " UVL LEFT JOIN " + TABLE_NAME_VOTER_LIST
                + " VL ON VL." + BaseColumn.Search.IDCARD_ID + " = UVL." + BaseColumn.UpdateVoterList.IDCARD_ID + " WHERE IFNULL(UVL."
                + BaseColumn.UpdateVoterList.ISVOTED + ",'') <> '' AND IFNULL(UVL." + BaseColumn.UpdateVoterList.FIELD14 + ",'') <> '1'", null);
        try {
            while (c.moveToNext()) {
                IsvotedDataBean b = new IsvotedDataBean();
                b.setLId(c.getString(0));
                b.setAcNo(c.getString(1));
                b.setPartNo(c.getString(2));
                b.setSerialNo(c.getString(3));
                b.setBoothNo(c.getString(4));
                b.setIsVoted(c.getString(5));
                b.setDateTime(c.getString(6));
                b.setUserMobileNo(c.getString(7));
                b.setRefMobileNo(c.getString(8));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- ward-wise voter counts (WardlistReportActivity) ----
    public static final String TABLE_NAME_G2_VOTER_COUNT_WARD = "VOTER_COUNT_WARD";
    private static final String TABLE_CREATE_G2_VOTER_COUNT_WARD = "create table if not exists " + TABLE_NAME_G2_VOTER_COUNT_WARD + "("
            + ID + " integer primary key autoincrement, ac_no text, part_no text, ward_no text, voters_count text)";

    public long insertVotersCountWardWise2(VoterCountBeans b) {
        ContentValues v = cv("ac_no", b.getAcNo(), "part_no", b.getPartNo(), "ward_no", b.getWardNo(), "voters_count", b.getVotersCounts());
        String[] key = {String.valueOf(b.getAcNo()), String.valueOf(b.getPartNo()), String.valueOf(b.getWardNo())};
        int n = db().update(TABLE_NAME_G2_VOTER_COUNT_WARD, v, "ac_no=? AND part_no=? AND ward_no=?", key);
        return n > 0 ? n : db().insert(TABLE_NAME_G2_VOTER_COUNT_WARD, null, v);
    }

    public ArrayList<VoterCountBeans> getVoterCountDetailswardWise1(String wardNo) {
        ArrayList<VoterCountBeans> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT ac_no, part_no, ward_no, voters_count FROM " + TABLE_NAME_G2_VOTER_COUNT_WARD
                + " WHERE ward_no=? ORDER BY CAST(ac_no AS INTEGER), CAST(part_no AS INTEGER)", new String[]{String.valueOf(wardNo)});
        try {
            while (c.moveToNext()) {
                VoterCountBeans b = new VoterCountBeans();
                b.setAcNo(c.getString(0));
                b.setPartNo(c.getString(1));
                b.setWardNo(c.getString(2));
                b.setVotersCounts(c.getString(3));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The name in nameColumn of the row of table whose idColumn is id ("" when none). */
    public String getQuestionAndRelativeNames(String table, String idColumn, String nameColumn, Integer id) {
        return queryString("SELECT " + nameColumn + " FROM " + table + " WHERE " + idColumn + "=?", new String[]{String.valueOf(id)}, "");
    }

    // ---- section / status assignment of the voters (AssignVoterListActivity, VoterListReportDashboardActivity) ----
    // VOTER_LIST rows: STATUSASSIGN "1" = new section assigned here, not uploaded; VOTER_STATUS_CHANGED "1" = status
    // (P/A/S/D) changed here, not uploaded; VOTER_PROPOSED_WORD_CHANGES "1" = proposed ward changed here, not uploaded.
    private boolean g2AssignColumnsMade;

    private SQLiteDatabase g2VoterDb() {
        if (!g2AssignColumnsMade) {
            for (String column : new String[]{BaseColumn.Search.STATUS_TYPE, BaseColumn.Search.STATUSASSIGN, BaseColumn.Search.NEW_SECTION_NO,
                    BaseColumn.Search.NEW_SECTION_ADDRESS, BaseColumn.Search.PROPOSED_WORD_NO, BaseColumn.Search.VOTER_STATUS_CHANGED,
                    BaseColumn.Search.VOTER_PROPOSED_WORD_CHANGES}) {
                ensureColumn(TABLE_NAME_VOTER_LIST, column);
            }
            g2AssignColumnsMade = true;
        }
        return db();
    }

    /** Voters of VOTER_LIST as the assignment list reads them (PojoHelper has no setter for id; Gson fills it by field name). */
    private ArrayList<PojoHelper> g2AssignRows(String where, String[] args) {
        ArrayList<PojoHelper> list = new ArrayList<>();
        Cursor c = g2VoterDb().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + where + " ORDER BY CAST("
                + BaseColumn.Search.PART_NO + " AS INTEGER), CAST(" + BaseColumn.Search.SRNO + " AS INTEGER)", args);
        String[][] fields = {{"id", BaseColumn.TABLE_ID}, {"IDCARD_NO", BaseColumn.Search.IDCARD_ID}, {"FM_NAMEEN", BaseColumn.Search.FNAME_E},
                {"LASTNAMEEN", BaseColumn.Search.LNAME_E}, {"Fm_name_v1", BaseColumn.Search.FNAME_M}, {"Lastname_v1", BaseColumn.Search.LNAME_M},
                {"SEX", BaseColumn.Search.SEX}, {"AGE", BaseColumn.Search.AGE}, {"AC_NO", BaseColumn.Search.ACNO},
                {"PART_NO", BaseColumn.Search.PART_NO}, {"SLNOINPART", BaseColumn.Search.SRNO}, {"Section_No", BaseColumn.Search.SECTION_NO},
                {"House_no", BaseColumn.Search.HOUSE_NO}, {"newsectionno", BaseColumn.Search.NEW_SECTION_NO},
                {"sectionaddress", BaseColumn.Search.NEW_SECTION_ADDRESS}, {"status", BaseColumn.Search.STATUS_TYPE},
                {"statusassign", BaseColumn.Search.STATUSASSIGN}, {"Proposed_word_no", BaseColumn.Search.PROPOSED_WORD_NO},
                {"wardNo", BaseColumn.Search.ALLOCATED_WARD}};
        com.google.gson.Gson gson = new com.google.gson.Gson();
        try {
            while (c.moveToNext()) {
                com.google.gson.JsonObject o = new com.google.gson.JsonObject();
                for (String[] f : fields) {
                    String value = voterText(c, f[1]);
                    if (value != null) o.addProperty(f[0], value);
                }
                list.add(gson.fromJson(o, PojoHelper.class));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The part's voters after table id fromId; section "0" is the whole part. */
    public ArrayList<PojoHelper> getNewVoterlistAssignVoter(String acNo, String partNo, String sectionNo, int fromId) {
        List<String> args = new ArrayList<>();
        String where = BaseColumn.Search.ACNO + "=? AND " + BaseColumn.Search.PART_NO + "=? AND CAST(" + BaseColumn.TABLE_ID + " AS INTEGER)>?";
        args.add(String.valueOf(acNo));
        args.add(String.valueOf(partNo));
        args.add(String.valueOf(fromId));
        if (!noFilter(sectionNo)) {
            where += " AND " + BaseColumn.Search.SECTION_NO + "=?";
            args.add(sectionNo);
        }
        return g2AssignRows(where, args.toArray(new String[0]));
    }

    private static String g2Pending(String key) {
        String section = "ifnull(" + BaseColumn.Search.STATUSASSIGN + ",'')='1'";
        String status = "ifnull(" + BaseColumn.Search.VOTER_STATUS_CHANGED + ",'')='1'";
        String ward = "ifnull(" + BaseColumn.Search.VOTER_PROPOSED_WORD_CHANGES + ",'')='1'";
        if ("1".equals(key)) return section;
        if ("2".equals(key)) return status;
        if ("3".equals(key)) return "(" + status + " OR " + ward + ")";
        return "(" + section + " OR " + status + " OR " + ward + ")";
    }

    /** Voters with changes not uploaded: "1" section, "2" status, "3" status or proposed ward, "" any. */
    public ArrayList<PojoHelper> getuploadVoterlistAssignVoter(String key) {
        return g2AssignRows(g2Pending(key), null);
    }

    /** Whether voters with a new section and voters with a new status are both waiting for upload. */
    public boolean isbothAvailable() {
        g2VoterDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + g2Pending("1"), null, 0) > 0
                && queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + g2Pending("3"), null, 0) > 0;
    }

    /** Assigns section, status and (mode 2) proposed ward to the voter here; the flags mark what waits for upload. */
    public int setStatusVoterList(String tableId, String newSectionNo, String status, int mode, String proposedWard,
                                  int voterStatus, int assignStatus) {
        ContentValues v = cv(BaseColumn.Search.NEW_SECTION_NO, newSectionNo, BaseColumn.Search.STATUS_TYPE, status,
                BaseColumn.Search.NEW_SECTION_ADDRESS, getNewSectionAddress(newSectionNo));
        if (assignStatus == 1 || mode == 1) v.put(BaseColumn.Search.STATUSASSIGN, "1");
        if (voterStatus == 1) v.put(BaseColumn.Search.VOTER_STATUS_CHANGED, "1");
        if (mode == 2) {
            v.put(BaseColumn.Search.PROPOSED_WORD_NO, proposedWard);
            v.put(BaseColumn.Search.VOTER_PROPOSED_WORD_CHANGES, "1");
        }
        return g2VoterDb().update(TABLE_NAME_VOTER_LIST, v, BaseColumn.TABLE_ID + "=?", new String[]{String.valueOf(tableId)});
    }

    /** After the server took the voter's change (mode 1 section, 2 status and ward, 0 as flagged): clears those marks. */
    public int setstatusVoterList(String tableId, String newSectionNo, String status, int mode, String proposedWard,
                                  int assignStatus, int voterStatus) {
        ContentValues v = cv(BaseColumn.Search.NEW_SECTION_NO, newSectionNo, BaseColumn.Search.STATUS_TYPE, status);
        if (mode == 1 || (mode == 0 && assignStatus == 1)) v.put(BaseColumn.Search.STATUSASSIGN, "0");
        if (mode == 2 || (mode == 0 && voterStatus == 1)) {
            v.put(BaseColumn.Search.VOTER_STATUS_CHANGED, "0");
            v.put(BaseColumn.Search.VOTER_PROPOSED_WORD_CHANGES, "0");
        }
        if (mode == 0 && assignStatus != 1 && voterStatus != 1) v.put(BaseColumn.Search.VOTER_STATUS_CHANGED, "0");
        return g2VoterDb().update(TABLE_NAME_VOTER_LIST, v, BaseColumn.TABLE_ID + "=?", new String[]{String.valueOf(tableId)});
    }

    /** After the server took both kinds of change of the voter: clears every mark. */
    public int setSecStatusVoterList(String tableId, String newSectionNo, String status) {
        return g2VoterDb().update(TABLE_NAME_VOTER_LIST, cv(BaseColumn.Search.NEW_SECTION_NO, newSectionNo, BaseColumn.Search.STATUS_TYPE, status,
                        BaseColumn.Search.STATUSASSIGN, "0", BaseColumn.Search.VOTER_STATUS_CHANGED, "0",
                        BaseColumn.Search.VOTER_PROPOSED_WORD_CHANGES, "0"),
                BaseColumn.TABLE_ID + "=?", new String[]{String.valueOf(tableId)});
    }

    /** Before a section is downloaded again (nothing pending): drops its voters so the download replaces them. */
    public void lastmaxid1(String acNo, String partNo, String sectionNo) {
        g2VoterDb().delete(TABLE_NAME_VOTER_LIST, BaseColumn.Search.ACNO + "=? AND " + BaseColumn.Search.PART_NO + "=? AND "
                + BaseColumn.Search.SECTION_NO + "=? AND NOT " + g2Pending(""), new String[]{String.valueOf(acNo), String.valueOf(partNo),
                String.valueOf(sectionNo)});
    }

    /** The house blocks of the AC and part (all of the part; sectionNo is the list the screen came from). */
    public ArrayList<SectionAddressBeens> getNewSectionNumber(String acNo, String partNo, String sectionNo) {
        return sectionQuery(BaseColumn.SectionAddressCols.AC_NO + "=? AND " + BaseColumn.SectionAddressCols.PART_NO + "=?",
                new String[]{String.valueOf(acNo), String.valueOf(partNo)});
    }

    /** The new address of house block newSectionNo ("" when unknown). */
    public String getNewSectionAddress(String newSectionNo) {
        return queryString("SELECT ifnull(" + BaseColumn.SectionAddressCols.NewSectionAddress + ",'') FROM " + TABLE_NAME_SECTION_ADDRESS_VOTER
                + " WHERE " + BaseColumn.SectionAddressCols.SEC_NO + "=? LIMIT 1", new String[]{String.valueOf(newSectionNo)}, "");
    }

    /** The roll's address (English, else Marathi) of house block newSectionNo ("" when unknown). */
    public String getOldSectionAddress(String newSectionNo) {
        return queryString("SELECT ifnull(nullif(" + BaseColumn.SectionAddressCols.SEC_NAME_EN + ",''),ifnull(" + BaseColumn.SectionAddressCols.SEC_NAME_M
                + ",'')) FROM " + TABLE_NAME_SECTION_ADDRESS_VOTER + " WHERE " + BaseColumn.SectionAddressCols.SEC_NO + "=? LIMIT 1",
                new String[]{String.valueOf(newSectionNo)}, "");
    }

    // ---- section-wise counts (AdpterVoterCount) ----

    /** Voters of the new house block with the status: "0" all, "-1" none set, else P/A/S/D. */
    public int getVoterCount(String acNo, String partNo, String newSectionNo, String status, int type) {
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(acNo));
        args.add(String.valueOf(partNo));
        args.add(String.valueOf(newSectionNo));
        String where = BaseColumn.Search.ACNO + "=? AND " + BaseColumn.Search.PART_NO + "=? AND " + BaseColumn.Search.NEW_SECTION_NO + "=?";
        if ("-1".equals(status)) {
            where += " AND ifnull(" + BaseColumn.Search.STATUS_TYPE + ",'') IN ('','0')";
        } else if (!"0".equals(status)) {
            where += " AND " + BaseColumn.Search.STATUS_TYPE + "=?";
            args.add(status);
        }
        g2VoterDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + where, args.toArray(new String[0]), 0);
    }

    /** The proposed wards of the new house block's voters, once each. */
    public ArrayList<String> getDistictsWord(String acNo, String partNo, String newSectionNo) {
        g2VoterDb();
        return firstColumn("SELECT DISTINCT " + BaseColumn.Search.PROPOSED_WORD_NO + " FROM " + TABLE_NAME_VOTER_LIST + " WHERE "
                + BaseColumn.Search.ACNO + "=? AND " + BaseColumn.Search.PART_NO + "=? AND " + BaseColumn.Search.NEW_SECTION_NO
                + "=? AND ifnull(" + BaseColumn.Search.PROPOSED_WORD_NO + ",'')!='' ORDER BY " + BaseColumn.Search.PROPOSED_WORD_NO,
                String.valueOf(acNo), String.valueOf(partNo), String.valueOf(newSectionNo));
    }

    // ---- ward-wise voter list (ActivityDownloadWardWiseVoterList) ----

    private String g2WardWhere(List<String> args, String wardNo, String localBodyId, String acNo, String partNo, String boothNo) {
        StringBuilder where = new StringBuilder("1=1");
        String[][] filters = {{BaseColumn.Search.ALLOCATED_WARD, wardNo}, {BaseColumn.Search.ACNO, acNo},
                {BaseColumn.Search.PART_NO, partNo}, {BaseColumn.Search.BOOTH_NO, boothNo}};
        for (String[] f : filters) {
            if (!noFilter(f[1])) {
                where.append(" AND ").append(f[0]).append("=?");
                args.add(f[1]);
            }
        }
        if (!noFilter(localBodyId)) {
            where.append(" AND ? IN (" + BaseColumn.Search.LOCAL_BODY_ID_ONE + "," + BaseColumn.Search.LOCAL_BODY_ID_TWO + ","
                    + BaseColumn.Search.LOCAL_BODY_ID_THREE + ")");
            args.add(localBodyId);
        }
        return where.toString();
    }

    private ArrayList<VoterListClass> g2VoterListRows(String where, List<String> args) {
        ArrayList<VoterListClass> list = new ArrayList<>();
        for (String epic : firstColumn("SELECT " + BaseColumn.Search.IDCARD_ID + " FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + where
                + " ORDER BY CAST(" + BaseColumn.Search.PART_NO + " AS INTEGER), CAST(" + BaseColumn.Search.SRNO + " AS INTEGER)",
                args.toArray(new String[0]))) {
            VoterListClass v = voterListClass(epic);
            if (v != null) list.add(v);
        }
        return list;
    }

    public int getNewVoterlistCount(String acNo, String localBodyId, String partNo, String wardNo, String boothNo) {
        List<String> args = new ArrayList<>();
        String where = g2WardWhere(args, wardNo, localBodyId, acNo, partNo, boothNo);
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + where, args.toArray(new String[0]), 0);
    }

    public ArrayList<VoterListClass> getNewVoterlistWardWise(String wardNo, String localBodyId, String acNo, String partNo, String boothNo) {
        List<String> args = new ArrayList<>();
        return g2VoterListRows(g2WardWhere(args, wardNo, localBodyId, acNo, partNo, boothNo), args);
    }

    /** Voters whose first name (English or Marathi) starts with the text. */
    public ArrayList<VoterListClass> getNewVoterlist3(String firstName) {
        List<String> args = new ArrayList<>();
        args.add(firstName.trim() + "%");
        args.add(firstName.trim() + "%");
        return g2VoterListRows(BaseColumn.Search.FNAME_E + " LIKE ? OR " + BaseColumn.Search.FNAME_M + " LIKE ?", args);
    }

    /** Voters whose first name and surname start with the texts. */
    public ArrayList<VoterListClass> getNewVoterlist4(String firstName, String lastName) {
        List<String> args = new ArrayList<>();
        args.add(firstName.trim() + "%");
        args.add(lastName.trim() + "%");
        return g2VoterListRows(BaseColumn.Search.FNAME_E + " LIKE ? AND " + BaseColumn.Search.LNAME_E + " LIKE ?", args);
    }

    /** How many voters the section of that part of the AC holds (ShowVoterListVoterNameActivity). */
    public int getNewVoterlistCount1(String acNo, String sectionNo, String partNo) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE " + BaseColumn.Search.ACNO + "=? AND "
                + BaseColumn.Search.PART_NO + "=? AND " + BaseColumn.Search.SECTION_NO + "=?", new String[]{acNo, partNo, sectionNo}, 0);
    }

    /**
     * ShowVoterListVoterNameActivity's list, one page from offset: the voters of the section when one
     * is given, else of the part (with ward, local body and booth where given), else all; query types
     * 1, 2 and 4 take the first name typed (firstName), 2 to 4 the surname (lastName), 5 to 7 both
     * boxes as they are.
     */
    public ArrayList<Countrybean> getVoterListByQueryType(int queryType, String firstName, String lastName, String sectionNo,
                                                          String partNo, String acNo, String localBodyId, String wardNo,
                                                          String boothNo, int offset) {
        List<String> args = new ArrayList<>();
        List<String> where = new ArrayList<>();
        String[][] filters = sectionNo != null
                ? new String[][]{{BaseColumn.Search.ACNO, acNo}, {BaseColumn.Search.PART_NO, partNo}, {BaseColumn.Search.SECTION_NO, sectionNo}}
                : partNo != null ? new String[][]{{BaseColumn.Search.ALLOCATED_WARD, wardNo}, {BaseColumn.Search.ACNO, acNo},
                {BaseColumn.Search.PART_NO, partNo}, {BaseColumn.Search.BOOTH_NO, boothNo}} : new String[0][];
        for (String[] f : filters) {
            if (!noFilter(f[1])) {
                where.add("v." + f[0] + "=?");
                args.add(f[1]);
            }
        }
        if (partNo != null && sectionNo == null && !noFilter(localBodyId)) {
            where.add("? IN (v." + BaseColumn.Search.LOCAL_BODY_ID_ONE + ",v." + BaseColumn.Search.LOCAL_BODY_ID_TWO + ",v."
                    + BaseColumn.Search.LOCAL_BODY_ID_THREE + ")");
            args.add(localBodyId);
        }
        if (queryType != 3 && firstName != null && !firstName.trim().isEmpty()) {
            where.add("v." + BaseColumn.Search.FNAME_E + " LIKE ?");
            args.add(firstName.trim() + "%");
        }
        if (queryType != 1 && lastName != null && !lastName.trim().isEmpty()) {
            where.add("v." + BaseColumn.Search.LNAME_E + " LIKE ?");
            args.add(lastName.trim() + "%");
        }
        return voterPage(String.join(" AND ", where), args, offset);
    }

    // ---- local bodies (SelectBooth), downloaded counts (DownloadVoterCount) ----

    /** The district's local bodies of the type (the spinner position is the type code). */
    public ArrayList<RoLocalBodyBeans> getLocalBodies1(String distId, int localBodyType) {
        ArrayList<RoLocalBodyBeans> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.LocalBoday.LOCALBODY_ID + ", " + BaseColumn.LocalBoday.NAME_ENGLISH + " FROM "
                + TABLE_NAME_LOCAL_BODY + " WHERE " + BaseColumn.LocalBoday.DIST_ID + "=? AND " + BaseColumn.LocalBoday.LOCAL_BODY_TYPE
                + "=? ORDER BY CAST(" + BaseColumn.LocalBoday.LOCALBODY_ID + " AS INTEGER)", new String[]{String.valueOf(distId), String.valueOf(localBodyType)});
        try {
            while (c.moveToNext()) {
                RoLocalBodyBeans b = new RoLocalBodyBeans();
                b.setLocal_body_id(c.getString(0));
                b.setLocal_body_name(c.getString(1));
                b.setDist_id(distId);
                b.setLocal_body_type(String.valueOf(localBodyType));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Whether the downloaded count row with this server id is stored (TABLE_NAME_VOTER_COUNT, g6election's). */
    public boolean isVoterCountAvailable(String serverId) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_COUNT + " WHERE " + BaseColumn.VoterCountCols.SERVER_ID + "=?",
                new String[]{String.valueOf(serverId)}, 0) > 0;
    }

    // ===================================================================================
    // Expense heads, sub expense heads and standard rates (g3expense)
    // ===================================================================================
    /** Expense heads: id is the server's expense id (eId). */
    public static final String TABLE_NAME_EXPENSE_TYPE = "EXPENSE_TYPE";
    /** Standard rates entered by officers or downloaded (ExpenseMaster, LocalExpenseMasterReport). */
    public static final String TABLE_NAME_EXPENSE_MASTER = "EXPENSE_MASTER";
    /** Hidden expenses downloaded for the officer's local body (ActivityDownloadHiddenExpenses). */
    public static final String TABLE_NAME_HIDDEN_EXPENSES = "HIDDEN_EXPENSES";
    /** The hidden expense dashboard totals (ExpenseDashboard, Downloadcountofhiddendashborad). */
    public static final String TABLE_NAME_HIDDEN_EXPENSE_DASHBOARD_COUNT = "HIDDEN_EXPENSE_DASHBOARD_COUNT";
    /** Party expenses downloaded for the district (DownloadPartyExpList). */
    public static final String TABLE_NAME_DOWNLOAD_EXPENSE_LIST = "DOWNLOAD_EXPENSE_LIST";

    private static final String TABLE_CREATE_EXPENSE_TYPE = "create table if not exists " + TABLE_NAME_EXPENSE_TYPE + "("
            + BaseColumn.Expense_Type_Table.ID + " integer primary key, " + BaseColumn.Expense_Type_Table.NAME + " text, "
            + BaseColumn.Expense_Type_Table.ServerId + " text);";

    /** Status "0": created on this device and not uploaded yet; "1": from or on the server. */
    private static final String TABLE_CREATE_SUB_EXPENSE_TYPE = "create table if not exists " + TABLE_NAME_SUB_EXPENSE_TYPE + "("
            + BaseColumn.Sub_Expense_Type_Table.SUBEXPENSEID + " integer primary key autoincrement, "
            + BaseColumn.Sub_Expense_Type_Table.SUBEXPENSENAME + " text, " + BaseColumn.Sub_Expense_Type_Table.EXPENSEID + " text, "
            + BaseColumn.Sub_Expense_Type_Table.EXPENCENAME + " text, " + BaseColumn.Sub_Expense_Type_Table.UNIT + " text, "
            + BaseColumn.Sub_Expense_Type_Table.EPID + " text, " + BaseColumn.Sub_Expense_Type_Table.Distid + " text, "
            + BaseColumn.Sub_Expense_Type_Table.LocalBodyId + " text, " + BaseColumn.Sub_Expense_Type_Table.ServerId + " text, "
            + BaseColumn.Sub_Expense_Type_Table.Status + " text);";

    /** status "0" not uploaded, "1" uploaded or downloaded; recordtype "0" entered here, "1" from the server. */
    private static String expenseMasterDdl(String table) {
        return "create table if not exists " + table + "("
                + BaseColumn.ExpenseMasterTable.ID + " integer primary key autoincrement, " + BaseColumn.ExpenseMasterTable.DATE + " text, "
                + BaseColumn.ExpenseMasterTable.GROUP + " text, " + BaseColumn.ExpenseMasterTable.EXPENSETYPE + " text, "
                + BaseColumn.ExpenseMasterTable.SUBEXPENSETYPE + " text, " + BaseColumn.ExpenseMasterTable.MEASURINGUNIT + " text, "
                + BaseColumn.ExpenseMasterTable.APPLICABLEFOR + " text, " + BaseColumn.ExpenseMasterTable.STANDARDRATE + " text, "
                + BaseColumn.ExpenseMasterTable.MAXEXPENSELIMIT + " text, " + BaseColumn.ExpenseMasterTable.ELECTIONTYPE + " text, "
                + BaseColumn.ExpenseMasterTable.DESCRIPTION + " text, " + BaseColumn.ExpenseMasterTable.STATUS + " text, "
                + BaseColumn.ExpenseMasterTable.SERVERID + " text, " + BaseColumn.ExpenseMasterTable.RECORDTYPE + " text, "
                + BaseColumn.ExpenseMasterTable.IMEI + " text, " + BaseColumn.ExpenseMasterTable.INSERTEDBY + " text, "
                + BaseColumn.ExpenseMasterTable.EPID + " text, " + BaseColumn.ExpenseMasterTable.LOCALBODYID + " text, "
                + BaseColumn.ExpenseMasterTable.LOCALBODYNAME + " text);";
    }

    private static final String TABLE_CREATE_HIDDEN_EXPENSES = "create table if not exists " + TABLE_NAME_HIDDEN_EXPENSES + "("
            + BaseColumn.HiddenExpenseBasecolumn.ID + " integer primary key autoincrement, "
            + BaseColumn.HiddenExpenseBasecolumn.serverID + " text unique on conflict replace, "
            + BaseColumn.HiddenExpenseBasecolumn.LocalbodyType + " text, " + BaseColumn.HiddenExpenseBasecolumn.LocalbodyId + " text, "
            + BaseColumn.HiddenExpenseBasecolumn.DistrictId + " text, " + BaseColumn.HiddenExpenseBasecolumn.WardNo + " text, "
            + BaseColumn.HiddenExpenseBasecolumn.ExpenseHead + " text, " + BaseColumn.HiddenExpenseBasecolumn.SubExpenseHead + " text, "
            + BaseColumn.HiddenExpenseBasecolumn.Amount + " text, " + BaseColumn.HiddenExpenseBasecolumn.Date + " text, "
            + BaseColumn.HiddenExpenseBasecolumn.Description + " text, " + BaseColumn.HiddenExpenseBasecolumn.CreadedBy + " text, "
            + BaseColumn.HiddenExpenseBasecolumn.Evidance + " text, " + BaseColumn.HiddenExpenseBasecolumn.name + " text, "
            + BaseColumn.HiddenExpenseBasecolumn.status + " text);";

    private static final String TABLE_CREATE_HIDDEN_EXPENSE_PRINTEDANDNONPRINT = "create table if not exists "
            + TABLE_NAME_HIDDEN_EXPENSE_PRINTEDANDNONPRINT + "(" + BaseColumn.PRINT_EXPENSE.ID + " integer primary key autoincrement, "
            + BaseColumn.PRINT_EXPENSE.PRINTCOUNT + " text, " + BaseColumn.PRINT_EXPENSE.NONPRINTCOUNT + " text, "
            + BaseColumn.PRINT_EXPENSE.DATE + " text, " + BaseColumn.PRINT_EXPENSE.STATUS + " text);";

    private static final String TABLE_CREATE_HIDDEN_EXPENSE_DASHBOARD_COUNT = "create table if not exists "
            + TABLE_NAME_HIDDEN_EXPENSE_DASHBOARD_COUNT + "(" + BaseColumn.Dashboard_Count.ID + " integer primary key autoincrement, "
            + BaseColumn.Dashboard_Count.Registrations + " text, " + BaseColumn.Dashboard_Count.NonRegistrations + " text, "
            + BaseColumn.Dashboard_Count.AvgTotalExpense + " text, " + BaseColumn.Dashboard_Count.SUMTotalExpense + " text, "
            + BaseColumn.Dashboard_Count.AVGDeviation + " text);";

    private static final String TABLE_CREATE_HIDDEN_EXPENSE_Horizontalbarchart = "create table if not exists "
            + TABLE_NAME_HIDDEN_EXPENSE_Horizontalbarchart + "(" + BaseColumn.HorizontalBarChart.ID + " integer primary key autoincrement, "
            + BaseColumn.HorizontalBarChart.Totalexpense + " text, " + BaseColumn.HorizontalBarChart.Ward_no + " text);";

    private static final String TABLE_CREATE_DOWNLOAD_EXPENSE_LIST = "create table if not exists " + TABLE_NAME_DOWNLOAD_EXPENSE_LIST + "("
            + BaseColumn.DownloadExpenseList.ID + " integer primary key autoincrement, "
            + BaseColumn.DownloadExpenseList.SERVERID + " text unique on conflict replace, "
            + BaseColumn.DownloadExpenseList.distId + " text, " + BaseColumn.DownloadExpenseList.districtName + " text, "
            + BaseColumn.DownloadExpenseList.localBodyType + " text, " + BaseColumn.DownloadExpenseList.localBodyId + " text, "
            + BaseColumn.DownloadExpenseList.localBodyName + " text, " + BaseColumn.DownloadExpenseList.expenseId + " text, "
            + BaseColumn.DownloadExpenseList.expenseType + " text, " + BaseColumn.DownloadExpenseList.subExpenseId + " text, "
            + BaseColumn.DownloadExpenseList.subExpenseType + " text, " + BaseColumn.DownloadExpenseList.description + " text, "
            + BaseColumn.DownloadExpenseList.electionTypeId + " text, " + BaseColumn.DownloadExpenseList.amount + " text, "
            + BaseColumn.DownloadExpenseList.partyName + " text, " + BaseColumn.DownloadExpenseList.partyTypeId + " text, "
            + BaseColumn.DownloadExpenseList.partyNameId + " text, " + BaseColumn.DownloadExpenseList.partyCategory + " text, "
            + BaseColumn.DownloadExpenseList.isActive + " text, " + BaseColumn.DownloadExpenseList.expenseDate + " text, "
            + BaseColumn.DownloadExpenseList.status + " text, " + BaseColumn.DownloadExpenseList.uid + " text, "
            + BaseColumn.DownloadExpenseList.imei + " text);";

    // ---- expense heads ----

    /** Stores the downloaded expense heads; a head already stored under the same id is replaced. */
    public void insertExpenseType(List<ExpenseBeen> heads) {
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            for (ExpenseBeen b : heads) {
                ContentValues v = new ContentValues();
                v.put(BaseColumn.Expense_Type_Table.ID, b.getId());
                v.put(BaseColumn.Expense_Type_Table.NAME, b.getName());
                v.put(BaseColumn.Expense_Type_Table.ServerId, b.getId());
                database.insertWithOnConflict(TABLE_NAME_EXPENSE_TYPE, null, v, SQLiteDatabase.CONFLICT_REPLACE);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** All expense heads in id order (the screens take spinner position + 1 as the head id). */
    public ArrayList<ExpenseBeen> getAllExpenseTypes() {
        ArrayList<ExpenseBeen> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_EXPENSE_TYPE + " ORDER BY " + BaseColumn.Expense_Type_Table.ID, null);
        try {
            while (c.moveToNext()) {
                ExpenseBeen b = new ExpenseBeen();
                b.setId(col(c, BaseColumn.Expense_Type_Table.ID));
                b.setName(col(c, BaseColumn.Expense_Type_Table.NAME));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public boolean isExpenseTypeAvailable() {
        return count(TABLE_NAME_EXPENSE_TYPE) > 0;
    }

    /** Name of the expense head with that id, "" when unknown. */
    public String getExpenseType(String expenseId) {
        return queryString("SELECT " + BaseColumn.Expense_Type_Table.NAME + " FROM " + TABLE_NAME_EXPENSE_TYPE + " WHERE "
                + BaseColumn.Expense_Type_Table.ID + "=?", new String[]{String.valueOf(expenseId)}, "");
    }

    // ---- sub expense heads ----

    public void deleteSubExpenseTableData() {
        db().delete(TABLE_NAME_SUB_EXPENSE_TYPE, null, null);
    }

    /** Stores one downloaded sub expense head; the same server id under the same head is replaced. */
    public void insertSubExpenseType(String expenseId, String subExpenseName, String distId, String serverId) {
        SQLiteDatabase database = db();
        database.delete(TABLE_NAME_SUB_EXPENSE_TYPE, BaseColumn.Sub_Expense_Type_Table.EXPENSEID + "=? AND "
                + BaseColumn.Sub_Expense_Type_Table.ServerId + "=?", new String[]{String.valueOf(expenseId), String.valueOf(serverId)});
        ContentValues v = new ContentValues();
        v.put(BaseColumn.Sub_Expense_Type_Table.EXPENSEID, expenseId);
        v.put(BaseColumn.Sub_Expense_Type_Table.SUBEXPENSENAME, subExpenseName);
        v.put(BaseColumn.Sub_Expense_Type_Table.Distid, distId);
        v.put(BaseColumn.Sub_Expense_Type_Table.ServerId, serverId);
        v.put(BaseColumn.Sub_Expense_Type_Table.Status, "1");
        database.insert(TABLE_NAME_SUB_EXPENSE_TYPE, null, v);
    }

    public void insertSubExpenseType2(List<SubExpenseBeen> subExpenses) {
        for (SubExpenseBeen b : subExpenses) {
            insertSubExpenseType(b.getExpenseid(), b.getSubexpensename(), null, b.getServerId());
        }
    }

    /** A sub expense head created on this device (AddSubExpenseHead), waiting for upload; returns its local id. */
    public long insertNewSubExpenseType(String expenseId, String expenseName, String subExpenseName, String epid,
                                        String distId, String localBodyId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.Sub_Expense_Type_Table.EXPENSEID, expenseId);
        v.put(BaseColumn.Sub_Expense_Type_Table.EXPENCENAME, expenseName);
        v.put(BaseColumn.Sub_Expense_Type_Table.SUBEXPENSENAME, subExpenseName);
        v.put(BaseColumn.Sub_Expense_Type_Table.EPID, epid);
        v.put(BaseColumn.Sub_Expense_Type_Table.Distid, distId);
        v.put(BaseColumn.Sub_Expense_Type_Table.LocalBodyId, localBodyId);
        v.put(BaseColumn.Sub_Expense_Type_Table.ServerId, "0");
        v.put(BaseColumn.Sub_Expense_Type_Table.Status, "0");
        return db().insert(TABLE_NAME_SUB_EXPENSE_TYPE, null, v);
    }

    /** Sub expense heads created on this device and not uploaded yet; getExpenseid() is their expense head's id. */
    public ArrayList<SubExpenseBeen> getAllNotUploadedSubExpenseTypes() {
        ArrayList<SubExpenseBeen> list = subExpenses(BaseColumn.Sub_Expense_Type_Table.Status + "='0'", null);
        for (SubExpenseBeen b : list) {
            b.setExpenseid(queryString("SELECT " + BaseColumn.Sub_Expense_Type_Table.EXPENSEID + " FROM " + TABLE_NAME_SUB_EXPENSE_TYPE
                    + " WHERE " + BaseColumn.Sub_Expense_Type_Table.SUBEXPENSEID + "=?", new String[]{b.getId()}, ""));
        }
        return list;
    }

    /** Marks the local sub expense head as uploaded under the server's id (UploadSubExpenseTypeWS). */
    public void updateSubExpenseTypeRecords(String localId, String serverId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.Sub_Expense_Type_Table.ServerId, serverId);
        v.put(BaseColumn.Sub_Expense_Type_Table.Status, "1");
        db().update(TABLE_NAME_SUB_EXPENSE_TYPE, v, BaseColumn.Sub_Expense_Type_Table.SUBEXPENSEID + "=?", new String[]{String.valueOf(localId)});
    }

    /**
     * The sub expense heads of one expense head. The screens match a sub head by getExpenseid() or getServerId()
     * against the expense master's subexpensetype, so both carry the sub head's server id; getId() is the local id.
     */
    public ArrayList<SubExpenseBeen> getAllSubExpenseTypes(int expenseId) {
        return subExpenses(BaseColumn.Sub_Expense_Type_Table.EXPENSEID + "=?", new String[]{String.valueOf(expenseId)});
    }

    private ArrayList<SubExpenseBeen> subExpenses(String where, String[] args) {
        ArrayList<SubExpenseBeen> list = new ArrayList<>();
        Cursor c = db().query(TABLE_NAME_SUB_EXPENSE_TYPE, null, where, args, null, null, BaseColumn.Sub_Expense_Type_Table.SUBEXPENSEID);
        try {
            while (c.moveToNext()) {
                SubExpenseBeen b = new SubExpenseBeen();
                b.setId(col(c, BaseColumn.Sub_Expense_Type_Table.SUBEXPENSEID));
                b.setExpenseid(col(c, BaseColumn.Sub_Expense_Type_Table.ServerId));
                b.setServerId(col(c, BaseColumn.Sub_Expense_Type_Table.ServerId));
                b.setSubexpensename(col(c, BaseColumn.Sub_Expense_Type_Table.SUBEXPENSENAME));
                b.setDistId(col(c, BaseColumn.Sub_Expense_Type_Table.Distid));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public boolean isSubExpenseTypeAvailable() {
        return count(TABLE_NAME_SUB_EXPENSE_TYPE) > 0;
    }

    /** Name of the sub expense head with that server id, "" when unknown. */
    public String getSubExpenseType(String subExpenseId) {
        return queryString("SELECT " + BaseColumn.Sub_Expense_Type_Table.SUBEXPENSENAME + " FROM " + TABLE_NAME_SUB_EXPENSE_TYPE
                + " WHERE " + BaseColumn.Sub_Expense_Type_Table.ServerId + "=?", new String[]{String.valueOf(subExpenseId)}, "");
    }

    public int getAllNotUploadedSubExpenseRecordCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_SUB_EXPENSE_TYPE + " WHERE "
                + BaseColumn.Sub_Expense_Type_Table.Status + "='0'", null, 0);
    }

    /** True when the sub expense head (local id) of that expense head is still waiting for upload. */
    public boolean getAllNotUploadedRecordCount(int expenseId, String subExpenseLocalId) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_SUB_EXPENSE_TYPE + " WHERE " + BaseColumn.Sub_Expense_Type_Table.EXPENSEID
                + "=? AND " + BaseColumn.Sub_Expense_Type_Table.SUBEXPENSEID + "=? AND " + BaseColumn.Sub_Expense_Type_Table.Status
                + "='0'", new String[]{String.valueOf(expenseId), String.valueOf(subExpenseLocalId)}, 0) > 0;
    }

    // ---- standard rates (expense master) ----

    private ContentValues expenseMasterValues(ExpenseMasterBeen b) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ExpenseMasterTable.DATE, b.getDate());
        v.put(BaseColumn.ExpenseMasterTable.GROUP, b.getGroup());
        // The standard-rate download fills expenseID / subExpenseID / measuringUnit instead of the lower-case fields.
        v.put(BaseColumn.ExpenseMasterTable.EXPENSETYPE, b.getExpensetype() != null ? b.getExpensetype() : b.getExpenseID());
        v.put(BaseColumn.ExpenseMasterTable.SUBEXPENSETYPE, b.getSubexpensetype() != null ? b.getSubexpensetype() : b.getSubExpenseID());
        v.put(BaseColumn.ExpenseMasterTable.MEASURINGUNIT, b.getMeasuringunit() != null ? b.getMeasuringunit() : b.getMeasuringUnit());
        v.put(BaseColumn.ExpenseMasterTable.APPLICABLEFOR, b.getApplicablefor());
        v.put(BaseColumn.ExpenseMasterTable.STANDARDRATE, b.getStandardrate());
        v.put(BaseColumn.ExpenseMasterTable.MAXEXPENSELIMIT, b.getMaxexpenselimit());
        v.put(BaseColumn.ExpenseMasterTable.ELECTIONTYPE, b.getElectiontype());
        v.put(BaseColumn.ExpenseMasterTable.DESCRIPTION, b.getDescription());
        v.put(BaseColumn.ExpenseMasterTable.STATUS, b.getStatus());
        v.put(BaseColumn.ExpenseMasterTable.SERVERID, b.getServerid());
        v.put(BaseColumn.ExpenseMasterTable.RECORDTYPE, b.getRecordtype());
        v.put(BaseColumn.ExpenseMasterTable.IMEI, b.getImei());
        v.put(BaseColumn.ExpenseMasterTable.INSERTEDBY, b.getInsertedby());
        v.put(BaseColumn.ExpenseMasterTable.EPID, b.getEPID());
        v.put(BaseColumn.ExpenseMasterTable.LOCALBODYID, b.getLocalbodyId());
        v.put(BaseColumn.ExpenseMasterTable.LOCALBODYNAME, b.getLocalbodyName());
        return v;
    }

    private ExpenseMasterBeen expenseMaster(Cursor c) {
        ExpenseMasterBeen b = new ExpenseMasterBeen();
        b.setId(col(c, BaseColumn.ExpenseMasterTable.ID));
        b.setDate(col(c, BaseColumn.ExpenseMasterTable.DATE));
        b.setGroup(col(c, BaseColumn.ExpenseMasterTable.GROUP));
        b.setExpensetype(col(c, BaseColumn.ExpenseMasterTable.EXPENSETYPE));
        b.setSubexpensetype(col(c, BaseColumn.ExpenseMasterTable.SUBEXPENSETYPE));
        b.setMeasuringunit(col(c, BaseColumn.ExpenseMasterTable.MEASURINGUNIT));
        b.setMeasuringUnit(col(c, BaseColumn.ExpenseMasterTable.MEASURINGUNIT));
        b.setApplicablefor(col(c, BaseColumn.ExpenseMasterTable.APPLICABLEFOR));
        b.setStandardrate(col(c, BaseColumn.ExpenseMasterTable.STANDARDRATE));
        b.setMaxexpenselimit(col(c, BaseColumn.ExpenseMasterTable.MAXEXPENSELIMIT));
        b.setElectiontype(col(c, BaseColumn.ExpenseMasterTable.ELECTIONTYPE));
        b.setDescription(col(c, BaseColumn.ExpenseMasterTable.DESCRIPTION));
        b.setStatus(col(c, BaseColumn.ExpenseMasterTable.STATUS));
        b.setServerid(col(c, BaseColumn.ExpenseMasterTable.SERVERID));
        b.setRecordtype(col(c, BaseColumn.ExpenseMasterTable.RECORDTYPE));
        b.setImei(col(c, BaseColumn.ExpenseMasterTable.IMEI));
        b.setInsertedby(col(c, BaseColumn.ExpenseMasterTable.INSERTEDBY));
        b.setEPID(col(c, BaseColumn.ExpenseMasterTable.EPID));
        b.setLocalbodyId(col(c, BaseColumn.ExpenseMasterTable.LOCALBODYID));
        b.setLocalbodyName(col(c, BaseColumn.ExpenseMasterTable.LOCALBODYNAME));
        return b;
    }

    private ArrayList<ExpenseMasterBeen> expenseMasters(String table, String where, String[] args, String limit) {
        ArrayList<ExpenseMasterBeen> list = new ArrayList<>();
        int total = queryInt("SELECT COUNT(*) FROM " + table + (where == null ? "" : " WHERE " + where), args, 0);
        Cursor c = db().query(table, null, where, args, null, null, BaseColumn.ExpenseMasterTable.ID, limit);
        try {
            while (c.moveToNext()) {
                ExpenseMasterBeen b = expenseMaster(c);
                b.setCount(total);
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Saves the edited record under its own ID (edit mode of ExpenseMaster); it waits for upload again. */
    public void insertExpenseMaster(ExpenseMasterBeen b) {
        ContentValues v = expenseMasterValues(b);
        v.put(BaseColumn.ExpenseMasterTable.ID, b.getId());
        db().insertWithOnConflict(TABLE_NAME_EXPENSE_MASTER, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Saves a new record and returns its local id. */
    public long insertExpenseMaster_2(ExpenseMasterBeen b) {
        return db().insert(TABLE_NAME_EXPENSE_MASTER, null, expenseMasterValues(b));
    }

    public void updateExpenseMaster(ExpenseMasterBeen b, String id) {
        db().update(TABLE_NAME_EXPENSE_MASTER, expenseMasterValues(b), BaseColumn.ExpenseMasterTable.ID + "=?", new String[]{String.valueOf(id)});
    }

    /** Writes back the server id of an uploaded record and marks it uploaded. */
    public void updateExpenseMasterRecords(String id, String serverId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ExpenseMasterTable.SERVERID, serverId);
        v.put(BaseColumn.ExpenseMasterTable.STATUS, "1");
        db().update(TABLE_NAME_EXPENSE_MASTER, v, BaseColumn.ExpenseMasterTable.ID + "=?", new String[]{String.valueOf(id)});
    }

    public void deleteExpenseMaster(String id) {
        db().delete(TABLE_NAME_EXPENSE_MASTER, BaseColumn.ExpenseMasterTable.ID + "=?", new String[]{String.valueOf(id)});
    }

    /** Removes the downloaded standard rates before a new download; records entered here stay. */
    public void deleteStandaredRateTableData() {
        db().delete(TABLE_NAME_EXPENSE_MASTER, BaseColumn.ExpenseMasterTable.RECORDTYPE + "='1'", null);
    }

    /** Stores downloaded standard rates as uploaded server records; one already stored for the same head pair is replaced. */
    public void insertFromServerExpenseMaster(List<ExpenseMasterBeen> records) {
        insertServerExpenseMasters(TABLE_NAME_EXPENSE_MASTER, records);
    }

    public void insertFromServerExpenseMaster2(List<ExpenseMasterBeen> records) {
        insertServerExpenseMasters(TABLE_NAME_EXPENSE_MASTER, records);
    }

    /** Standard rates of the whole district (DownloadDailyExpenseReport, Downloaddistictwiseexpensemaster). */
    public void insertFromServerExpenseMasterFORALL(List<ExpenseMasterBeen> records) {
        insertServerExpenseMasters(TABLE_NAME_EXPENSEMASTERFORALL, records);
    }

    private void insertServerExpenseMasters(String table, List<ExpenseMasterBeen> records) {
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            for (ExpenseMasterBeen b : records) {
                ContentValues v = expenseMasterValues(b);
                v.put(BaseColumn.ExpenseMasterTable.STATUS, "1");
                v.put(BaseColumn.ExpenseMasterTable.RECORDTYPE, "1");
                String head = v.getAsString(BaseColumn.ExpenseMasterTable.EXPENSETYPE);
                String sub = v.getAsString(BaseColumn.ExpenseMasterTable.SUBEXPENSETYPE);
                String lb = v.getAsString(BaseColumn.ExpenseMasterTable.LOCALBODYID);
                database.delete(table, BaseColumn.ExpenseMasterTable.RECORDTYPE + "='1' AND " + BaseColumn.ExpenseMasterTable.EXPENSETYPE
                        + " IS ? AND " + BaseColumn.ExpenseMasterTable.SUBEXPENSETYPE + " IS ? AND " + BaseColumn.ExpenseMasterTable.LOCALBODYID
                        + " IS ?", new String[]{head, sub, lb});
                database.insert(table, null, v);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public ExpenseMasterBeen getExpenseMasterBeen(String id) {
        ArrayList<ExpenseMasterBeen> list = expenseMasters(TABLE_NAME_EXPENSE_MASTER, BaseColumn.ExpenseMasterTable.ID + "=?",
                new String[]{String.valueOf(id)}, null);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The standard rate of a head / sub head pair (newest first), or null. */
    public ExpenseMasterBeen getExpenseMasterBeenServerRecord(String expenseType, String subExpenseType) {
        Cursor c = db().query(TABLE_NAME_EXPENSE_MASTER, null, BaseColumn.ExpenseMasterTable.EXPENSETYPE + "=? AND "
                        + BaseColumn.ExpenseMasterTable.SUBEXPENSETYPE + "=?", new String[]{String.valueOf(expenseType), String.valueOf(subExpenseType)},
                null, null, BaseColumn.ExpenseMasterTable.ID + " DESC", "1");
        try {
            return c.moveToFirst() ? expenseMaster(c) : null;
        } finally {
            c.close();
        }
    }

    /** Local id of the record already saved for this head / sub head pair, 0 when none. */
    public int isExpenseMasterRecordAvailable(String expenseType, String subExpenseType) {
        return queryInt("SELECT " + BaseColumn.ExpenseMasterTable.ID + " FROM " + TABLE_NAME_EXPENSE_MASTER + " WHERE "
                + BaseColumn.ExpenseMasterTable.EXPENSETYPE + "=? AND " + BaseColumn.ExpenseMasterTable.SUBEXPENSETYPE + "=? ORDER BY "
                + BaseColumn.ExpenseMasterTable.ID + " DESC LIMIT 1", new String[]{String.valueOf(expenseType), String.valueOf(subExpenseType)}, 0);
    }

    public boolean isExpenseMasterAvailable() {
        return count(TABLE_NAME_EXPENSE_MASTER) > 0;
    }

    /** One page (limit rows from offset) of all standard rates. */
    public ArrayList<ExpenseMasterBeen> getAllExpenseMasterBeen(int limit, int offset) {
        return expenseMasters(TABLE_NAME_EXPENSE_MASTER, null, null, offset + "," + limit);
    }

    public int getAllExpenseMasterBeenRecordCount() {
        return (int) count(TABLE_NAME_EXPENSE_MASTER);
    }

    /** One page of the records this user entered for the district, and of the downloaded ones. */
    public ArrayList<ExpenseMasterBeen> getAllLocalExpenseMasterBeen(int limit, int offset, String distId, String userNumber) {
        return expenseMasters(TABLE_NAME_EXPENSE_MASTER, "(" + BaseColumn.ExpenseMasterTable.APPLICABLEFOR + "=? AND "
                        + BaseColumn.ExpenseMasterTable.INSERTEDBY + "=?) OR " + BaseColumn.ExpenseMasterTable.RECORDTYPE + "='1'",
                new String[]{String.valueOf(distId), String.valueOf(userNumber)}, offset + "," + limit);
    }

    /** Records entered here and not uploaded yet. */
    public ArrayList<ExpenseMasterBeen> getAllNotuploadedExpenseMasterBeen() {
        return expenseMasters(TABLE_NAME_EXPENSE_MASTER, NOT_UPLOADED_EXPENSE_MASTER, null, null);
    }

    public ArrayList<ExpenseMasterBeen> getAllNotuploadedExpenseMasterBeen(int limit) {
        return expenseMasters(TABLE_NAME_EXPENSE_MASTER, NOT_UPLOADED_EXPENSE_MASTER, null, String.valueOf(limit));
    }

    private static final String NOT_UPLOADED_EXPENSE_MASTER = BaseColumn.ExpenseMasterTable.STATUS + "='0' AND "
            + BaseColumn.ExpenseMasterTable.RECORDTYPE + "='0'";

    /** Number of records with that status ("0" pending, "1" uploaded) and record type ("0" entered here, "1" downloaded). */
    public int getAllNotuploadedExpenseMasterBeenRecordCount(int status, int recordType) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_EXPENSE_MASTER + " WHERE " + BaseColumn.ExpenseMasterTable.STATUS + "=? AND "
                + BaseColumn.ExpenseMasterTable.RECORDTYPE + "=?", new String[]{String.valueOf(status), String.valueOf(recordType)}, 0);
    }

    // ---- the officer's / candidate's local body (CANDIDATE_DETAILS) ----

    public String getCLOCALBODYId() {
        return queryString("SELECT " + CLOCALBODYID + " FROM " + TABLE_NAME_CANDIDATE_DETAILS + " ORDER BY " + ID + " DESC LIMIT 1", null, "");
    }

    public String getCLOCALBODYNAME() {
        return queryString("SELECT " + CLOCALBODYNAME + " FROM " + TABLE_NAME_CANDIDATE_DETAILS + " ORDER BY " + ID + " DESC LIMIT 1", null, "");
    }

    public String getOfficerCLOCALBODYTYPE() {
        return queryString("SELECT " + CLOCALBODYTYPE + " FROM " + TABLE_NAME_CANDIDATE_DETAILS + " ORDER BY " + ID + " DESC LIMIT 1", null, "");
    }

    // ---- a candidate's downloaded daily expenses, by head and sub head (ExpensesList and its detail screens) ----

    private static final String DL_HEAD = "COALESCE(t." + BaseColumn.Expense_Type_Table.NAME + ", d." + BaseColumn.DailyExpensesMasterTable.EXPENSETYPE + ")";
    private static final String DL_SUB = "COALESCE(s." + BaseColumn.Sub_Expense_Type_Table.SUBEXPENSENAME + ", d." + BaseColumn.DailyExpensesMasterTable.SUBEXPENSETYPE + ")";
    private static final String DL_FROM = " FROM " + TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER + " d LEFT JOIN " + TABLE_NAME_EXPENSE_TYPE
            + " t ON t." + BaseColumn.Expense_Type_Table.ID + "=d." + BaseColumn.DailyExpensesMasterTable.EXPENSETYPE
            + " LEFT JOIN (SELECT " + BaseColumn.Sub_Expense_Type_Table.ServerId + ", MAX(" + BaseColumn.Sub_Expense_Type_Table.SUBEXPENSENAME + ") AS "
            + BaseColumn.Sub_Expense_Type_Table.SUBEXPENSENAME + " FROM " + TABLE_NAME_SUB_EXPENSE_TYPE + " GROUP BY " + BaseColumn.Sub_Expense_Type_Table.ServerId
            + ") s ON s." + BaseColumn.Sub_Expense_Type_Table.ServerId + "=d." + BaseColumn.DailyExpensesMasterTable.SUBEXPENSETYPE;

    /** "H": the expense heads; "S": the sub heads of the head named head. */
    private ArrayList<String[]> expenseTotals(String level, String head) {
        ArrayList<String[]> rows = new ArrayList<>();
        String key = "S".equals(level) ? DL_SUB : DL_HEAD;
        String sql = "SELECT " + key + ", SUM(CAST(d." + BaseColumn.DailyExpensesMasterTable.TOTAL_EXPENSES + " AS REAL))" + DL_FROM
                + ("S".equals(level) ? " WHERE " + DL_HEAD + "=?" : "") + " GROUP BY " + key + " ORDER BY MIN(d." + BaseColumn.DailyExpensesMasterTable.ID + ")";
        Cursor c = db().rawQuery(sql, "S".equals(level) ? new String[]{String.valueOf(head)} : null);
        try {
            while (c.moveToNext()) {
                rows.add(new String[]{c.isNull(0) ? "" : c.getString(0), String.valueOf(c.getDouble(1))});
            }
        } finally {
            c.close();
        }
        return rows;
    }

    public ArrayList<String> getListOfAllExpenseTypes(String level, String head) {
        ArrayList<String> list = new ArrayList<>();
        for (String[] r : expenseTotals(level, head)) list.add(r[0]);
        return list;
    }

    /** The amounts spent, in the order of getListOfAllExpenseTypes. */
    public ArrayList<String> getListOfAllExpenseTypesValues(String level, String head) {
        ArrayList<String> list = new ArrayList<>();
        for (String[] r : expenseTotals(level, head)) list.add(r[1]);
        return list;
    }

    private ArrayList<ExpenseMasterBeen> expenseDetails(String where, String[] args) {
        ArrayList<ExpenseMasterBeen> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT d.*, " + DL_HEAD + " AS headname, " + DL_SUB + " AS subname" + DL_FROM + " WHERE " + where
                + " ORDER BY d." + BaseColumn.DailyExpensesMasterTable.ID, args);
        try {
            while (c.moveToNext()) {
                ExpenseMasterBeen b = new ExpenseMasterBeen();
                b.setId(col(c, BaseColumn.DailyExpensesMasterTable.ID));
                b.setExpenseType(col(c, "headname"));
                b.setSubexpenseName(col(c, "subname"));
                b.setMeasuringunit(col(c, BaseColumn.DailyExpensesMasterTable.UNIT));
                b.setRate(col(c, BaseColumn.DailyExpensesMasterTable.YOURRATE));
                b.setStandardrate(col(c, BaseColumn.DailyExpensesMasterTable.STANDARDRATE));
                b.setTotalExpenses(col(c, BaseColumn.DailyExpensesMasterTable.TOTAL_EXPENSES));
                b.setPaymentType(String.valueOf(col(c, BaseColumn.DailyExpensesMasterTable.PAYMENT_TYPE)));
                b.setPaymentMode(String.valueOf(col(c, BaseColumn.DailyExpensesMasterTable.PAYMENT_MODE)));
                b.setSourceOfExpenses(col(c, BaseColumn.DailyExpensesMasterTable.SOURCESOFEXPENSE));
                b.setDate(col(c, BaseColumn.DailyExpensesMasterTable.DATE));
                b.setFirm(col(c, BaseColumn.DailyExpensesMasterTable.FIRM));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Every expense entered under the head named head. */
    public ArrayList<ExpenseMasterBeen> getDetailsOfAllSubexpense(String head) {
        return expenseDetails(DL_HEAD + "=?", new String[]{String.valueOf(head)});
    }

    /** The expenses entered under the sub head named sub of the head named head. */
    public ArrayList<ExpenseMasterBeen> getDetailsOfSubexpense(String sub, String head) {
        return expenseDetails(DL_SUB + "=? AND " + DL_HEAD + "=?", new String[]{String.valueOf(sub), String.valueOf(head)});
    }

    /** ExpensesDetailsInCard: flag "H" the sub head's expenses under the head, "D" the expenses of the day given as head. */
    public ArrayList<ExpenseMasterBeen> getDetailsOfAllSubexpenseINProfile(String head, String sub, String flag) {
        return "D".equals(flag) ? expenseDetails("d." + BaseColumn.DailyExpensesMasterTable.DATE + "=?", new String[]{String.valueOf(head)})
                : getDetailsOfSubexpense(sub, head);
    }

    /** ExpenseDetailsOfHead: the head's sub heads with the amount spent on each. */
    public ArrayList<DailyExpenseMasterBeans> getListOfAllExpenseTypesOfCandidate(String head) {
        ArrayList<DailyExpenseMasterBeans> list = new ArrayList<>();
        for (String[] r : expenseTotals("S", head)) {
            com.google.gson.JsonObject j = new com.google.gson.JsonObject();
            j.addProperty("subexpensename", r[0]);
            j.addProperty("totalexpenses", r[1]);
            list.add(FORM_GSON.fromJson(j, DailyExpenseMasterBeans.class));
        }
        return list;
    }

    // ---- hidden expenses ----

    public void insertdownloadhiddenexpenses(List<BeanHiddenExpenses> expenses) {
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            for (BeanHiddenExpenses b : expenses) {
                ContentValues v = new ContentValues();
                v.put(BaseColumn.HiddenExpenseBasecolumn.serverID, b.getServerid());
                v.put(BaseColumn.HiddenExpenseBasecolumn.Amount, b.getAmount());
                v.put(BaseColumn.HiddenExpenseBasecolumn.Description, b.getDescription());
                v.put(BaseColumn.HiddenExpenseBasecolumn.LocalbodyType, b.getLocalbodyType());
                v.put(BaseColumn.HiddenExpenseBasecolumn.LocalbodyId, b.getLocalbodyId());
                v.put(BaseColumn.HiddenExpenseBasecolumn.Evidance, b.getEvidance());
                v.put(BaseColumn.HiddenExpenseBasecolumn.WardNo, b.getWardNo());
                v.put(BaseColumn.HiddenExpenseBasecolumn.ExpenseHead, b.getExpenseHead());
                v.put(BaseColumn.HiddenExpenseBasecolumn.SubExpenseHead, b.getSubExpenseHead());
                v.put(BaseColumn.HiddenExpenseBasecolumn.CreadedBy, b.getCreadedBy());
                v.put(BaseColumn.HiddenExpenseBasecolumn.DistrictId, b.getDistrictId());
                v.put(BaseColumn.HiddenExpenseBasecolumn.Date, b.getDate());
                v.put(BaseColumn.HiddenExpenseBasecolumn.name, b.getName() != null ? b.getName() : b.getExpenseHead());
                database.insert(TABLE_NAME_HIDDEN_EXPENSES, null, v);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Stored hidden expenses, newest server id first. */
    public ArrayList<BeanHiddenExpenses> getdownloadhiddendetails() {
        ArrayList<BeanHiddenExpenses> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_HIDDEN_EXPENSES + " ORDER BY CAST(" + BaseColumn.HiddenExpenseBasecolumn.serverID
                + " AS INTEGER) DESC", null);
        try {
            while (c.moveToNext()) {
                BeanHiddenExpenses b = new BeanHiddenExpenses();
                b.setServerid(col(c, BaseColumn.HiddenExpenseBasecolumn.serverID));
                b.setAmount(col(c, BaseColumn.HiddenExpenseBasecolumn.Amount));
                b.setDescription(col(c, BaseColumn.HiddenExpenseBasecolumn.Description));
                b.setLocalbodyType(col(c, BaseColumn.HiddenExpenseBasecolumn.LocalbodyType));
                b.setLocalbodyId(col(c, BaseColumn.HiddenExpenseBasecolumn.LocalbodyId));
                b.setEvidance(col(c, BaseColumn.HiddenExpenseBasecolumn.Evidance));
                b.setWardNo(col(c, BaseColumn.HiddenExpenseBasecolumn.WardNo));
                b.setExpenseHead(col(c, BaseColumn.HiddenExpenseBasecolumn.ExpenseHead));
                b.setSubExpenseHead(col(c, BaseColumn.HiddenExpenseBasecolumn.SubExpenseHead));
                b.setCreadedBy(col(c, BaseColumn.HiddenExpenseBasecolumn.CreadedBy));
                b.setDistrictId(col(c, BaseColumn.HiddenExpenseBasecolumn.DistrictId));
                b.setDate(col(c, BaseColumn.HiddenExpenseBasecolumn.Date));
                b.setName(col(c, BaseColumn.HiddenExpenseBasecolumn.name));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The highest stored server id, "0" when none is stored. */
    public String gethiddenlastid() {
        return queryString("SELECT MAX(CAST(" + BaseColumn.HiddenExpenseBasecolumn.serverID + " AS INTEGER)) FROM " + TABLE_NAME_HIDDEN_EXPENSES, null, "0");
    }

    /**
     * Stores hidden expense counts: a row with a date is one day's printed / not printed count
     * (HIDDEN_EXPENSE_PRINTEDANDNONPRINT); a row with totals is the dashboard summary (HIDDEN_EXPENSE_DASHBOARD_COUNT).
     */
    public void inserthiddenexpensescont(List<BeanDashboardcounthidden> counts) {
        SQLiteDatabase database = db();
        for (BeanDashboardcounthidden b : counts) {
            if (b.getDateValue() != null) {
                ContentValues v = new ContentValues();
                v.put(BaseColumn.PRINT_EXPENSE.PRINTCOUNT, b.getPrinted());
                v.put(BaseColumn.PRINT_EXPENSE.NONPRINTCOUNT, b.getNotPrinted());
                v.put(BaseColumn.PRINT_EXPENSE.DATE, b.getDateValue());
                v.put(BaseColumn.PRINT_EXPENSE.STATUS, b.getNotfound());
                database.insert(TABLE_NAME_HIDDEN_EXPENSE_PRINTEDANDNONPRINT, null, v);
            } else {
                ContentValues v = new ContentValues();
                v.put(BaseColumn.Dashboard_Count.Registrations, b.getRegistrations());
                v.put(BaseColumn.Dashboard_Count.NonRegistrations, b.getNonRegistrations());
                v.put(BaseColumn.Dashboard_Count.AvgTotalExpense, b.getAvgTotalExpense());
                v.put(BaseColumn.Dashboard_Count.SUMTotalExpense, b.getSUMTotalExpense());
                v.put(BaseColumn.Dashboard_Count.AVGDeviation, b.getAVGDeviation());
                database.insert(TABLE_NAME_HIDDEN_EXPENSE_DASHBOARD_COUNT, null, v);
            }
        }
    }

    private ArrayList<String> printColumn(String column) {
        ArrayList<String> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + column + " FROM " + TABLE_NAME_HIDDEN_EXPENSE_PRINTEDANDNONPRINT + " ORDER BY "
                + BaseColumn.PRINT_EXPENSE.ID, null);
        try {
            while (c.moveToNext()) {
                list.add(c.isNull(0) ? "0" : c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The days of the stored printed / not printed counts, in download order. */
    public ArrayList<String> getdateofhiddenexpenses() {
        return printColumn(BaseColumn.PRINT_EXPENSE.DATE);
    }

    public ArrayList<String> getnonprintofhiddenexpenses() {
        return printColumn(BaseColumn.PRINT_EXPENSE.NONPRINTCOUNT);
    }

    public ArrayList<String> getprintofhiddenexpenses() {
        return printColumn(BaseColumn.PRINT_EXPENSE.PRINTCOUNT);
    }

    /** The printed ("1") or not printed ("2") count of that day, "0" when none is stored. */
    public String getcurentdatewiseprintcount(String day, String type) {
        String column = "1".equals(type) ? BaseColumn.PRINT_EXPENSE.PRINTCOUNT : BaseColumn.PRINT_EXPENSE.NONPRINTCOUNT;
        return queryString("SELECT " + column + " FROM " + TABLE_NAME_HIDDEN_EXPENSE_PRINTEDANDNONPRINT + " WHERE "
                + BaseColumn.PRINT_EXPENSE.DATE + "=? ORDER BY " + BaseColumn.PRINT_EXPENSE.ID + " DESC LIMIT 1", new String[]{String.valueOf(day)}, "0");
    }

    /** The dashboard summary: average expense, non registered, registered, total expense, average deviation; empty when none. */
    public ArrayList<String> getalltotalvalues() {
        ArrayList<String> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.Dashboard_Count.AvgTotalExpense + ", " + BaseColumn.Dashboard_Count.NonRegistrations + ", "
                + BaseColumn.Dashboard_Count.Registrations + ", " + BaseColumn.Dashboard_Count.SUMTotalExpense + ", " + BaseColumn.Dashboard_Count.AVGDeviation
                + " FROM " + TABLE_NAME_HIDDEN_EXPENSE_DASHBOARD_COUNT + " ORDER BY " + BaseColumn.Dashboard_Count.ID + " DESC LIMIT 1", null);
        try {
            if (c.moveToFirst()) {
                for (int i = 0; i < 5; i++) list.add(c.isNull(i) ? "0" : c.getString(i));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The ward totals of the hidden expense bar chart, in ward order of storage. */
    public ArrayList<String> gettoatalexpensecountbar() {
        ArrayList<String> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.HorizontalBarChart.Totalexpense + " FROM " + TABLE_NAME_HIDDEN_EXPENSE_Horizontalbarchart
                + " ORDER BY " + BaseColumn.HorizontalBarChart.ID, null);
        try {
            while (c.moveToNext()) {
                list.add(c.isNull(0) ? "0" : c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- party expenses downloaded for the district ----

    public void insertDownloadExpenseList(List<DownloadPartyExpenseBeen> expenses) {
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            for (DownloadPartyExpenseBeen b : expenses) {
                ContentValues v = new ContentValues();
                v.put(BaseColumn.DownloadExpenseList.SERVERID, b.getServerId());
                v.put(BaseColumn.DownloadExpenseList.distId, b.getDistId());
                v.put(BaseColumn.DownloadExpenseList.districtName, b.getDistrictName());
                v.put(BaseColumn.DownloadExpenseList.localBodyType, b.getLocalBodyType());
                v.put(BaseColumn.DownloadExpenseList.localBodyId, b.getLocalBodyId());
                v.put(BaseColumn.DownloadExpenseList.localBodyName, b.getLocalBodyName());
                v.put(BaseColumn.DownloadExpenseList.expenseId, b.getExpenseId());
                v.put(BaseColumn.DownloadExpenseList.expenseType, b.getExpenseType());
                v.put(BaseColumn.DownloadExpenseList.subExpenseId, b.getSubExpenseId());
                v.put(BaseColumn.DownloadExpenseList.subExpenseType, b.getSubExpenseType());
                v.put(BaseColumn.DownloadExpenseList.description, b.getDescription());
                v.put(BaseColumn.DownloadExpenseList.amount, b.getAmount());
                v.put(BaseColumn.DownloadExpenseList.partyTypeId, b.getPartyTypeId());
                v.put(BaseColumn.DownloadExpenseList.partyNameId, b.getPartyNameId());
                v.put(BaseColumn.DownloadExpenseList.isActive, b.getIsActive());
                v.put(BaseColumn.DownloadExpenseList.expenseDate, b.getExpenseDate());
                v.put(BaseColumn.DownloadExpenseList.status, b.getStatus());
                v.put(BaseColumn.DownloadExpenseList.uid, b.getUid());
                database.insert(TABLE_NAME_DOWNLOAD_EXPENSE_LIST, null, v);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // ===================================================================================
    // Part: voter-list objections (complaints) and their photos, the officers' downloaded
    // objections, the control chart (WARDCHART), sections, emergency contacts and reports.
    // Callers: AddComplaint, ComplaintActivity, ComplaintPhoto, ValidateComplaint,
    // OfficerDownloadVoterListObjection, ShowDownloadedVoterListComplaintActivity (+ its three
    // fragments), CustomVoterCountList, Act_chart_orignal, ReuploadControlChartActivity,
    // DisplayControlCharData, ControChartActivity, SectionAddressDashboardActivity, EmergencyContact,
    // EmegencyReport, EmegencyReportShow, EmergencyServices, Horizonatalbarchartcandidatewise and the
    // web-service classes beside them.
    // ===================================================================================
    public static final String TABLE_NAME_COMPLAINT = "COMPLAINT";
    public static final String TABLE_NAME_COMPLAINT_PHOTO = "COMPLAINT_PHOTO";
    public static final String TABLE_NAME_WARDCHART = BaseColumn.WardChart.WARDCHART;
    public static final String TABLE_NAME_G4_SECTION_TABLE = "SECTION_TABLE";
    public static final String TABLE_NAME_G4_SECTION_ADDRESS = "SECTION_ADDRESS";
    public static final String TABLE_NAME_G4_SECTION_ADDRESS_CONTROL = "SECTION_ADDRESS_CONTROL";
    public static final String TABLE_NAME_G4_EMERGENCY_SERVICES = "EMERGENCY_SERVICES";
    /** Server id of a downloaded objection (DownloadComplaint has no such name). */
    private static final String G4_DOWNLOAD_SERVERID = BaseColumn.Complaint.SERVERID;

    /** COMPLAINT and DOWNLOADCOMPLAINT columns and the ComplaintBeens field each holds. */
    private static final String[][] G4_COMPLAINT_MAP = {
            {BaseColumn.Complaint.ID, "ID"}, {BaseColumn.Complaint.SERVERID, "SERVERID"}, {BaseColumn.Complaint.STATUS, "STATUS"},
            {BaseColumn.Complaint.IMEI, "IMEI"}, {BaseColumn.Complaint.SRNO, "SRNO"}, {BaseColumn.Complaint.PARTNO, "PARTNO"},
            {BaseColumn.Complaint.LOCALBODYID, "LOCALBODYID"}, {BaseColumn.Complaint.DISTRICTID, "DISTRICTID"},
            {BaseColumn.Complaint.ACNO, "ACNO"}, {BaseColumn.Complaint.LOCALBODY, "LOCALBODY"},
            {BaseColumn.Complaint.CURRENTWARDNO, "currentWardNo"}, {BaseColumn.Complaint.EXPECTEDWARDNO, "expectedWardNo"},
            {BaseColumn.Complaint.COMPLAINTTYPE, "COMPLAINTTYPE"}, {BaseColumn.Complaint.OBJECTIONTYPE, "OBJECTIONTYPE"},
            {BaseColumn.Complaint.NAME, "NAME"}, {BaseColumn.Complaint.MOBILENO, "MOBILENO"}, {BaseColumn.Complaint.EMAILID, "EMAILID"},
            {BaseColumn.Complaint.VOTERNAME, "VOTERNAME"}, {BaseColumn.Complaint.VOTERMOBNO, "VOTERMOBNO"},
            {BaseColumn.Complaint.LATTITUDE, "LATTITUDE"}, {BaseColumn.Complaint.LONGITUDE, "LONGITUDE"},
            {BaseColumn.Complaint.DATE, "DATE"}, {BaseColumn.Complaint.REMARK, "REMARK"},
            {BaseColumn.Complaint.DOCUMENTPROOFFORADDRESS, "documentProofForAddress"},
            {BaseColumn.Complaint.FIELD1, "electionProgramId"}, {BaseColumn.Complaint.FIELD2, "field2"},
            {BaseColumn.Complaint.TXNID, "txnId"}, {BaseColumn.Complaint.BANKTXNID, "bankTxnId"},
            {BaseColumn.Complaint.PAYUTXNID, "payUTxnId"}, {BaseColumn.Complaint.PAYMENT_STATUS, "paymentStatus"},
            {BaseColumn.Complaint.PAYUID, "payUId"}};
    private static final String[][] G4_DOWNLOAD_COMPLAINT_MAP = {
            {BaseColumn.DownloadComplaint.ID, "ID"}, {G4_DOWNLOAD_SERVERID, "SERVERID"},
            {BaseColumn.DownloadComplaint.IMEI, "IMEI"}, {BaseColumn.DownloadComplaint.SRNO, "SRNO"},
            {BaseColumn.DownloadComplaint.PARTNO, "PARTNO"}, {BaseColumn.DownloadComplaint.LOCALBODYID, "LOCALBODYID"},
            {BaseColumn.DownloadComplaint.DISTRICTID, "DISTRICTID"}, {BaseColumn.DownloadComplaint.ACNO, "ACNO"},
            {BaseColumn.DownloadComplaint.LOCALBODY, "LOCALBODY"}, {BaseColumn.DownloadComplaint.CURRENTWARD, "currentWardNo"},
            {BaseColumn.DownloadComplaint.EXPECTED_WARD, "expectedWardNo"}, {BaseColumn.DownloadComplaint.COMPLAINTTYPE, "COMPLAINTTYPE"},
            {BaseColumn.DownloadComplaint.ELECTIONPROGRAMID, "electionProgramId"}, {BaseColumn.DownloadComplaint.OBJECTIONTYPE, "OBJECTIONTYPE"},
            {BaseColumn.DownloadComplaint.NAME, "NAME"}, {BaseColumn.DownloadComplaint.ADDRESS, "address"},
            {BaseColumn.DownloadComplaint.MOBILENO, "MOBILENO"}, {BaseColumn.DownloadComplaint.EMAILID, "EMAILID"},
            {BaseColumn.DownloadComplaint.VOTERNAME, "VOTERNAME"}, {BaseColumn.DownloadComplaint.VOTERMOBNO, "VOTERMOBNO"},
            {BaseColumn.DownloadComplaint.LATTITUDE, "LATTITUDE"}, {BaseColumn.DownloadComplaint.LONGITUDE, "LONGITUDE"},
            {BaseColumn.DownloadComplaint.DATE, "DATE"}, {BaseColumn.DownloadComplaint.TXNID, "txnId"},
            {BaseColumn.DownloadComplaint.FIELD1, "REMARK"}, {BaseColumn.DownloadComplaint.FIELD2, "count"},
            {BaseColumn.DownloadComplaint.FIELD3, "field3"}, {BaseColumn.DownloadComplaint.FIELD4, "field4"},
            {BaseColumn.DownloadComplaint.FIELD6, "OFFICE6"},
            {BaseColumn.DownloadComplaint.DOCUMENTPROOFFORADDRESS, "documentProofForAddress"},
            {BaseColumn.DownloadComplaint.OFFICERNAME, "OFFICERNAME"}, {BaseColumn.DownloadComplaint.OFFICERMOBILE_NO, "OFFICERMOBILE_NO"},
            {BaseColumn.DownloadComplaint.OFFICERRAMRK, "OFFICERREMARK"}, {BaseColumn.DownloadComplaint.OFFICERLAT, "OFFICERLAT"},
            {BaseColumn.DownloadComplaint.OFFICERLONG, "OFFICERLONG"},
            {BaseColumn.DownloadComplaint.APPROVALOFFICERNAME, "APPROVALOFFICERNAME"},
            {BaseColumn.DownloadComplaint.APPROVALOFFICERMOBILE_NO, "APPROVALOFFICERMOBILE_NO"},
            {BaseColumn.DownloadComplaint.APPROVALOFFICERRAMRK, "APPROVALOFFICERRAMRK"},
            {BaseColumn.DownloadComplaint.APPROVALOFFICERLAT, "APPROVALOFFICERLAT"},
            {BaseColumn.DownloadComplaint.APPROVALOFFICERLONG, "APPROVALOFFICERLONG"},
            {BaseColumn.DownloadComplaint.CONTROLLEROFFICERNAME, "CONTROLLEROFFICERNAME"},
            {BaseColumn.DownloadComplaint.CONTROLLEROFFICERMOBILE_NO, "CONTROLLEROFFICERMOBILE_NO"},
            {BaseColumn.DownloadComplaint.CONTROLLEROFFICERRAMRK, "CONTROLLEROFFICERRAMRK"},
            {BaseColumn.DownloadComplaint.CONTROLLEROFFICERLAT, "CONTROLLEROFFICERLAT"},
            {BaseColumn.DownloadComplaint.CONTROLLEROFFICERLONG, "CONTROLLEROFFICERLONG"}};
    private static final String[][] G4_PHOTO_MAP = {
            {BaseColumn.ComplaintPhoto.ID, "ID"}, {BaseColumn.ComplaintPhoto.COMPLAINT_ID, "complaintId"},
            {BaseColumn.ComplaintPhoto.COMPLAINT_SERVERID, "complaintServerId"}, {BaseColumn.ComplaintPhoto.HOMEPHOTO, "HOMEPHOTO"},
            {BaseColumn.ComplaintPhoto.DOCUMENTPROOFPHOTO, "DOCUMENTPROOFPHOTO"}, {BaseColumn.ComplaintPhoto.SERVERID, "SERVERID"},
            {BaseColumn.ComplaintPhoto.MOBILENO, "MOBILENO"}, {BaseColumn.ComplaintPhoto.IMEI, "IMEI"},
            {BaseColumn.ComplaintPhoto.LATTITUDE, "LATTITUDE"}, {BaseColumn.ComplaintPhoto.LONGITUDE, "LONGITUDE"},
            {BaseColumn.ComplaintPhoto.DATE, "DATE"}};
    /** SECTION_ADDRESS and SECTION_ADDRESS_CONTROL columns and the bean field each holds (same names in both beans). */
    private static final String[][] G4_SECTION_MAP = {
            {BaseColumn.SectionAddress.Id, "tableid"}, {BaseColumn.SectionAddress.ServerId, "serverId"},
            {BaseColumn.SectionAddress.ECIServetID, "eciServerID"}, {BaseColumn.SectionAddress.MasterId, "sectionMasterId"},
            {BaseColumn.SectionAddress.AcNo, "acNo"}, {BaseColumn.SectionAddress.PartNo, "partNo"},
            {BaseColumn.SectionAddress.SectionNo, "sectionNo"}, {BaseColumn.SectionAddress.SectionID, "sectionId"},
            {BaseColumn.SectionAddress.SectionAddress, "sectionAddress"}, {BaseColumn.SectionAddress.NewSectionNo, "newSectionNo"},
            {BaseColumn.SectionAddress.NewSectionAddress, "newSectionAddress"}, {BaseColumn.SectionAddress.MergeSection, "mergeSection"},
            {BaseColumn.SectionAddress.Status, "status"}, {BaseColumn.SectionAddress.Latitude, "latitude"},
            {BaseColumn.SectionAddress.Longitude, "longitude"}, {BaseColumn.SectionAddress.CreatedBy, "createdBy"},
            {BaseColumn.SectionAddress.BuildingName, "buildingName"}, {BaseColumn.SectionAddress.StreetName, "streetName"},
            {BaseColumn.SectionAddress.SocietyName, "societyName"}, {BaseColumn.SectionAddress.Landmark, "landmark"},
            {BaseColumn.SectionAddress.Pincode, "pincode"}, {BaseColumn.SectionAddress.Locality, "locality"},
            {BaseColumn.SectionAddress.VoterCount, "voterCount"}};

    private static final String TABLE_CREATE_G4_COMPLAINT = "create table if not exists " + TABLE_NAME_COMPLAINT + "("
            + BaseColumn.Complaint.ID + " integer primary key autoincrement, " + g4Columns(G4_COMPLAINT_MAP, 1)
            + ", " + BaseColumn.Complaint.RECORDTYPE + " text)";
    private static final String TABLE_CREATE_G4_COMPLAINT_PHOTO = "create table if not exists " + TABLE_NAME_COMPLAINT_PHOTO + "("
            + BaseColumn.ComplaintPhoto.ID + " integer primary key autoincrement, " + g4Columns(G4_PHOTO_MAP, 1)
            + ", " + BaseColumn.ComplaintPhoto.RECORDTYPE + " text, " + BaseColumn.ComplaintPhoto.STATUS + " text default '0')";
    /** RECORDTYPE "0": the officer changed the row and it waits for upload; "1": as on the server. */
    private static final String TABLE_CREATE_G4_DOWNLOADCOMPLAINT = "create table if not exists " + TABLE_NAME_DOWNLOADCOMPLAINT + "("
            + g4Columns(G4_DOWNLOAD_COMPLAINT_MAP, 0) + ", " + BaseColumn.DownloadComplaint.STATUS + " text, "
            + BaseColumn.DownloadComplaint.RECORDTYPE + " text default '1', " + BaseColumn.DownloadComplaint.FIELD5 + " text)";
    /** SERVER_STATUS "0" new, "1" marked for re-upload, "2" uploaded; CREATEDATE holds the server id once uploaded. */
    private static final String TABLE_CREATE_G4_WARDCHART = "create table if not exists " + TABLE_NAME_WARDCHART + "("
            + BaseColumn.WardChart.ID + " integer primary key autoincrement, " + BaseColumn.WardChart.ACNO + " integer, "
            + BaseColumn.WardChart.PARTNO + " integer, " + BaseColumn.WardChart.SECTIONNO + " text, "
            + BaseColumn.WardChart.SECTIONADRESS + " text, " + BaseColumn.WardChart.SRNOFROM + " integer, "
            + BaseColumn.WardChart.SRNOTO + " integer, " + BaseColumn.WardChart.WARDNO + " text, "
            + BaseColumn.WardChart.VOTER_STATUS + " text, " + BaseColumn.WardChart.SERVER_STATUS + " text default '0', "
            + BaseColumn.WardChart.TOUSER + " text, " + BaseColumn.WardChart.FROMUSER + " text, "
            + BaseColumn.WardChart.ROLETYPE + " text, " + BaseColumn.WardChart.LAT + " integer, "
            + BaseColumn.WardChart.LOG + " integer, " + BaseColumn.WardChart.MOBILENO + " text, "
            + BaseColumn.WardChart.NEWSECTIONNO + " text, " + BaseColumn.WardChart.CREATEDBY + " text, "
            + BaseColumn.WardChart.CREATEDATE + " text, " + BaseColumn.WardChart.MODIFIEDBY + " text, "
            + BaseColumn.WardChart.MODIFIEDDATE + " text)";
    private static final String TABLE_CREATE_G4_SECTION_TABLE = "create table if not exists " + TABLE_NAME_G4_SECTION_TABLE + "("
            + BaseColumn.SectionAddress.Id + " integer primary key autoincrement, " + BaseColumn.SectionAddress.ServerId + " text, "
            + BaseColumn.SectionAddress.AcNo + " integer, " + BaseColumn.SectionAddress.PartNo + " integer, "
            + BaseColumn.SectionAddress.SectionNo + " integer, " + BaseColumn.SectionAddress.NewSectionNo + " text, "
            + BaseColumn.SectionAddress.SectionAddress + " text, " + BaseColumn.SectionAddress.CreatedBy + " text, "
            + BaseColumn.SectionAddress.Latitude + " integer, " + BaseColumn.SectionAddress.Longitude + " integer)";
    /** ISUPLOAD "1": not sent to the server yet. */
    private static final String TABLE_CREATE_G4_EMERGENCY_CONTACT = "create table if not exists " + TABLE_NAME_EMERGENCY_CONTACT + "("
            + ID + " integer primary key autoincrement, " + BaseColumn.Emergency_Contact.REG_ID + " text, "
            + BaseColumn.Emergency_Contact.PERSION_NAME + " text, " + BaseColumn.Emergency_Contact.MOBILE_NUMBER + " text, "
            + BaseColumn.Emergency_Contact.RELATION + " integer, " + BaseColumn.ISUPLOAD + " integer default 1)";
    /** The emergency contacts officers add or download (BeanEmergencycontactlist); ISUPLOAD 1: not sent yet. */
    private static final String TABLE_CREATE_EMERGENCY_CONTACT_DETAILS = "create table if not exists EMERGENCY_CONTACT_DETAILS("
            + ID + " integer primary key autoincrement, SERVER_ID text, NAME text, MOBILE_NO text, ROLE_ID text, WARD_NO text, DIST_ID text, "
            + "LOCALBODY_ID text, LOCALBODY_TYPE text, DIVISION_ID text, ELECTORAL_COLLEGE_ID text, CREATED_BY text, CREATED_DATE text, "
            + "DESIGNATION text, LAT text, LONGT text, STATUS text, RECORD_TYPE text, " + BaseColumn.ISUPLOAD + " integer default 1)";
    private static final String TABLE_CREATE_G4_IDS = "create table if not exists " + TABLE_NAME_IDS + "("
            + BaseColumn.Ids.ID + " integer primary key, " + BaseColumn.Ids.NAME_ENGLISH + " text, " + BaseColumn.Ids.NAME_MARATHI + " text, "
            + BaseColumn.Ids.SUBID + " text, " + BaseColumn.Ids.IMAGE1 + " text, " + BaseColumn.Ids.IMAGE2 + " text, "
            + BaseColumn.Ids.IMAGE3 + " text, " + BaseColumn.Ids.IMAGE4 + " text, " + BaseColumn.Ids.IMAGE5 + " text)";
    /** The general objections of a local body the officer downloaded (OfficerDownloadObjection). */
    private static final String TABLE_CREATE_SHOW_OBJECTION_OFFICER = "create table if not exists " + TABLE_NAME_SHOW_OBJECTION_OFFICER + "("
            + BaseColumn.GeneralObjectionTypeTable.ID + " integer primary key autoincrement, " + BaseColumn.GeneralObjectionTypeTable.UserName + " text, "
            + BaseColumn.GeneralObjectionTypeTable.ObjectionDetails + " text, " + BaseColumn.GeneralObjectionTypeTable.YourFigure + " text)";
    public static final String TABLE_NAME_OFFICER_TREE_REPORT = "OFFICER_TREE_REPORT";
    private static final String[][] OFFICER_TREE_MAP = {
            {BaseColumn.OfficerTreeReportTable.ID, "id"}, {BaseColumn.OfficerTreeReportTable.SERVERID, "serverId"},
            {BaseColumn.OfficerTreeReportTable.CHIELDMOBILENUMBER, "chieldmobilenumber"}, {BaseColumn.OfficerTreeReportTable.CHIELDNAME, "chieldname"},
            {BaseColumn.OfficerTreeReportTable.PARENTMOBILENUMBER, "parentmobilenumber"}, {BaseColumn.OfficerTreeReportTable.PARENTNAME, "parentname"},
            {BaseColumn.OfficerTreeReportTable.POST, "post"}, {BaseColumn.OfficerTreeReportTable.ROLEID, "roleid"},
            {BaseColumn.OfficerTreeReportTable.ROLENAME, "rolename"}, {BaseColumn.OfficerTreeReportTable.LOCALBODYID, "localbodyid"},
            {BaseColumn.OfficerTreeReportTable.LOCALBODYNAME, "localbodyname"}, {BaseColumn.OfficerTreeReportTable.DISTRICTID, "districtid"},
            {BaseColumn.OfficerTreeReportTable.DISTRICTNAME, "districtname"}, {BaseColumn.OfficerTreeReportTable.RECORDTYPE, "recordtype"},
            {BaseColumn.OfficerTreeReportTable.STATUS, "status"}, {BaseColumn.OfficerTreeReportTable.ISACTIVE, "isactive"},
            {BaseColumn.OfficerTreeReportTable.LOOKINGAFTERID, "lookingafterid"}, {BaseColumn.OfficerTreeReportTable.REFERENCEMOBNO, "refMobNo"}};
    /** One row per officer (child) and senior (parent), downloaded up the tree (OfficerTreeReportUplink). */
    private static final String TABLE_CREATE_OFFICER_TREE_REPORT = "create table if not exists " + TABLE_NAME_OFFICER_TREE_REPORT + "("
            + BaseColumn.OfficerTreeReportTable.ID + " integer primary key autoincrement, " + g4Columns(OFFICER_TREE_MAP, 1) + ")";
    /** INSERTED "0": entered on this phone; "1": downloaded report. */
    private static final String TABLE_CREATE_G4_EMERGENCY_SERVICES = "create table if not exists " + TABLE_NAME_G4_EMERGENCY_SERVICES + "("
            + BaseColumn.emergencyservices.ID + " integer primary key autoincrement, " + BaseColumn.emergencyservices.ServerId + " text, "
            + BaseColumn.emergencyservices.EMERGENCYSERVICESID + " integer, " + BaseColumn.emergencyservices.EmergencyServiceName + " text, "
            + BaseColumn.emergencyservices.BoothNo + " text, " + BaseColumn.emergencyservices.WardNo + " text, "
            + BaseColumn.emergencyservices.Latitude + " text, " + BaseColumn.emergencyservices.Longitude + " text, "
            + BaseColumn.emergencyservices.REMARK + " text, " + BaseColumn.emergencyservices.STATUS + " text, "
            + BaseColumn.emergencyservices.INSERTED + " text, " + BaseColumn.emergencyservices.CreatedDate + " text, "
            + BaseColumn.emergencyservices.ClosedDate + " text, " + BaseColumn.emergencyservices.ClosedBy + " text, "
            + BaseColumn.emergencyservices.DistId + " text, " + BaseColumn.emergencyservices.LOCALBODYID + " text, "
            + BaseColumn.emergencyservices.UserNo + " text, " + BaseColumn.emergencyservices.Role + " text)";

    private static String g4SectionAddressDdl(String table) {
        return "create table if not exists " + table + "(" + BaseColumn.SectionAddress.Id + " integer primary key autoincrement, "
                + g4Columns(G4_SECTION_MAP, 1) + ", " + BaseColumn.SectionAddress.UploadStatus + " text)";
    }

    /** "COL text, COL text..." for the columns of map from index from on. */
    private static String g4Columns(String[][] map, int from) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < map.length; i++) {
            sb.append(i > from ? ", " : "").append(map[i][0]).append(" text");
        }
        return sb.toString();
    }

    /** The bean's fields, read through Gson, as column values; the map's first row (the local id) is skipped when skipId. */
    private static ContentValues g4Values(Object bean, String[][] map, boolean skipId) {
        com.google.gson.JsonObject o = new com.google.gson.Gson().toJsonTree(bean).getAsJsonObject();
        ContentValues v = new ContentValues();
        for (int i = skipId ? 1 : 0; i < map.length; i++) {
            v.put(map[i][0], field(o, map[i][1]));
        }
        return v;
    }

    /** The current row as a JSON object of bean fields (null columns left out). */
    private static com.google.gson.JsonObject g4Json(Cursor c, String[][] map) {
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        for (String[] m : map) {
            int i = c.getColumnIndex(m[0]);
            if (i >= 0 && !c.isNull(i)) {
                o.addProperty(m[1], c.getString(i));
            }
        }
        return o;
    }

    private <T> ArrayList<T> g4Beans(String sql, String[] args, String[][] map, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Cursor c = db().rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                list.add(gson.fromJson(g4Json(c, map), type));
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- the voter's login for objections (COMPLAINT_OTP) ----

    public long insertComplaintOTP(ComplaintOTPBeen b, String otpStatus) {
        return insertComplaintOTP2(b, otpStatus);
    }

    public ComplaintOTPBeen getComplaintOTPBeen() {
        return getComplaintOTPBeen2();
    }

    /** The verified login stored for this mobile number, or null. */
    public ComplaintOTPBeen getComplaintOTPBeen(String mobileNo) {
        ComplaintOTPBeen b = getComplaintOTPBeen2();
        return b != null && String.valueOf(mobileNo).equals(b.getUSERMOBILE()) ? b : null;
    }

    /** Marks the stored login of the mobile number verified. */
    public int updateComplaintOTPRecord(String mobileNo) {
        return db().update(TABLE_NAME_COMPLAINT_OTP, cv(BaseColumn.ComplaintOTPTable.OTPSTATUS, "1"),
                BaseColumn.ComplaintOTPTable.USERMOBILE + "=?", new String[]{String.valueOf(mobileNo)});
    }

    // ---- objections entered on this phone (COMPLAINT, STATUS "0" until uploaded) and their photos ----

    public long insertComplaint(ComplaintBeens b) {
        ContentValues v = g4Values(b, G4_COMPLAINT_MAP, true);
        v.put(BaseColumn.Complaint.STATUS, "0");
        if (v.get(BaseColumn.Complaint.SERVERID) == null) {
            v.put(BaseColumn.Complaint.SERVERID, "0");
        }
        if (v.get(BaseColumn.Complaint.PAYMENT_STATUS) == null) {
            v.put(BaseColumn.Complaint.PAYMENT_STATUS, "0");
        }
        return db().insert(TABLE_NAME_COMPLAINT, null, v);
    }

    /** The local id of the objection inserted last. */
    public String getComplaintId() {
        return queryString("SELECT MAX(" + BaseColumn.Complaint.ID + ") FROM " + TABLE_NAME_COMPLAINT, null, "0");
    }

    public long insertComplaintPhoto(ComplaintPhotoBeens b) {
        ContentValues v = g4Values(b, G4_PHOTO_MAP, true);
        v.put(BaseColumn.ComplaintPhoto.STATUS, "0");
        return db().insert(TABLE_NAME_COMPLAINT_PHOTO, null, v);
    }

    /** The objections not uploaded yet, oldest first. */
    public ArrayList<ComplaintBeens> getAllComplaints() {
        return g4Beans("SELECT * FROM " + TABLE_NAME_COMPLAINT + " WHERE " + BaseColumn.Complaint.STATUS + "='0' ORDER BY "
                + BaseColumn.Complaint.ID, null, G4_COMPLAINT_MAP, ComplaintBeens.class);
    }

    /** One page (20 rows from offset) of all objections, for the validation list. */
    public ArrayList<ComplaintBeens> getAllComplaintsforValidate(int offset) {
        return g4Beans("SELECT * FROM " + TABLE_NAME_COMPLAINT + " ORDER BY " + BaseColumn.Complaint.ID + " LIMIT 20 OFFSET ?",
                new String[]{String.valueOf(offset)}, G4_COMPLAINT_MAP, ComplaintBeens.class);
    }

    /** The photos not uploaded yet, in the order of their objections. */
    public ArrayList<ComplaintPhotoBeens> getAllComplaintsPhotos() {
        return g4Beans("SELECT * FROM " + TABLE_NAME_COMPLAINT_PHOTO + " WHERE " + BaseColumn.ComplaintPhoto.STATUS + "='0' ORDER BY "
                + "CAST(" + BaseColumn.ComplaintPhoto.COMPLAINT_ID + " AS INTEGER)", null, G4_PHOTO_MAP, ComplaintPhotoBeens.class);
    }

    public int getComplaintCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_COMPLAINT, null, 0);
    }

    public int getNotUploadedComplaintCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_COMPLAINT + " WHERE " + BaseColumn.Complaint.STATUS + "='0'", null, 0);
    }

    public int getNotUploadedComplaintPhotoCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_COMPLAINT_PHOTO + " WHERE " + BaseColumn.ComplaintPhoto.STATUS + "='0'", null, 0);
    }

    /** True when an objection was already taken from this mobile number. */
    public boolean isRecordExists(String mobileNo) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_COMPLAINT + " WHERE " + BaseColumn.Complaint.MOBILENO + "=?",
                new String[]{String.valueOf(mobileNo)}, 0) > 0;
    }

    /** True while some objection has no server id, so its photos cannot be sent yet. */
    public boolean isComplaintServerIdZero() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_COMPLAINT + " WHERE ifnull(" + BaseColumn.Complaint.SERVERID
                + ", '0') IN ('', '0')", null, 0) > 0;
    }

    /** The objection was accepted by the server: no longer pending. */
    public int updateComplaint(String localId, String serverId) {
        return db().update(TABLE_NAME_COMPLAINT, cv(BaseColumn.Complaint.STATUS, "1"), BaseColumn.Complaint.ID + "=?",
                new String[]{String.valueOf(localId)});
    }

    public int updateComplaintServerId(String localId, String serverId) {
        return db().update(TABLE_NAME_COMPLAINT, cv(BaseColumn.Complaint.SERVERID, serverId), BaseColumn.Complaint.ID + "=?",
                new String[]{String.valueOf(localId)});
    }

    /** The objection's photos get the objection's server id. */
    public int updateComplaintPhoto(String localId, String serverId) {
        return db().update(TABLE_NAME_COMPLAINT_PHOTO, cv(BaseColumn.ComplaintPhoto.COMPLAINT_SERVERID, serverId),
                BaseColumn.ComplaintPhoto.COMPLAINT_ID + "=?", new String[]{String.valueOf(localId)});
    }

    /** The photo row was accepted by the server (UploadComplaintsPhotoWS). */
    public int updateComplaintPhotoServerId(String localPhotoId, String serverId) {
        return db().update(TABLE_NAME_COMPLAINT_PHOTO, cv(BaseColumn.ComplaintPhoto.SERVERID, serverId, BaseColumn.ComplaintPhoto.STATUS, "1"),
                BaseColumn.ComplaintPhoto.ID + "=?", new String[]{String.valueOf(localPhotoId)});
    }

    /** Drops the objections not uploaded (the server refused them as already taken) and their photos. */
    public void deletePendingObjections() {
        db().delete(TABLE_NAME_COMPLAINT_PHOTO, BaseColumn.ComplaintPhoto.COMPLAINT_ID + " IN (SELECT " + BaseColumn.Complaint.ID + " FROM "
                + TABLE_NAME_COMPLAINT + " WHERE " + BaseColumn.Complaint.STATUS + "='0')", null);
        db().delete(TABLE_NAME_COMPLAINT, BaseColumn.Complaint.STATUS + "='0'", null);
    }

    // ---- objections downloaded by officers (DOWNLOADCOMPLAINT) ----
    // FIELD3 isCorrect (verifying officer, role 22), FIELD4 isApproved (approving officer, role 21),
    // FIELD6 the controller's status (role 38): 0 pending, 1 correct/accepted, 2 wrong/rejected.

    /** Replaces the downloaded objections with the new list. */
    public long insertDownloadComplaintReport(List<ComplaintBeens> list) {
        long n = 0;
        db().beginTransaction();
        try {
            db().delete(TABLE_NAME_DOWNLOADCOMPLAINT, null, null);
            for (ComplaintBeens b : list) {
                ContentValues v = g4Values(b, G4_DOWNLOAD_COMPLAINT_MAP, false);
                v.put(BaseColumn.DownloadComplaint.RECORDTYPE, "1");
                n += db().insert(TABLE_NAME_DOWNLOADCOMPLAINT, null, v) > 0 ? 1 : 0;
            }
            db().setTransactionSuccessful();
        } finally {
            db().endTransaction();
        }
        return n;
    }

    public ArrayList<ComplaintBeens> getAllDownloadComplaintBeans() {
        return g4Beans("SELECT * FROM " + TABLE_NAME_DOWNLOADCOMPLAINT, null, G4_DOWNLOAD_COMPLAINT_MAP, ComplaintBeens.class);
    }

    private static String g4StatusWhere(String column, String expectedWard, ArrayList<String> args) {
        String where = "ifnull(" + column + ", '0') = ?";
        if (expectedWard != null && !expectedWard.equals("0") && !expectedWard.isEmpty()) {
            where += " AND " + BaseColumn.DownloadComplaint.EXPECTED_WARD + " = ?";
            args.add(expectedWard);
        }
        return where;
    }

    /** Downloaded objections whose status column holds status (optionally of one expected ward; "0" = all wards). */
    public int getDwnldComplaintCount(String column, int status, String expectedWard) {
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(status));
        String where = g4StatusWhere(column, expectedWard, args);
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_DOWNLOADCOMPLAINT + " WHERE " + where, args.toArray(new String[0]), 0);
    }

    /** The downloaded objections counted by getDwnldComplaintCount. */
    public ArrayList<ComplaintBeens> getDownloadComplaintBeans(String column, int status, String expectedWard) {
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(status));
        String where = g4StatusWhere(column, expectedWard, args);
        return g4Beans("SELECT * FROM " + TABLE_NAME_DOWNLOADCOMPLAINT + " WHERE " + where, args.toArray(new String[0]),
                G4_DOWNLOAD_COMPLAINT_MAP, ComplaintBeens.class);
    }

    /** An officer's decision on a downloaded objection: sets the status column and queues it for upload. */
    public int setDownloadComplaintStatus(String serverId, String column, int status) {
        return db().update(TABLE_NAME_DOWNLOADCOMPLAINT, cv(column, String.valueOf(status), BaseColumn.DownloadComplaint.RECORDTYPE, "0"),
                G4_DOWNLOAD_SERVERID + "=?", new String[]{String.valueOf(serverId)});
    }

    /** Downloaded objections of the local body (and ward, when given). */
    public int getDownloadComplaintCount(String localBodyId, String role, String wardNo) {
        if (wardNo == null || wardNo.trim().isEmpty()) {
            return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_DOWNLOADCOMPLAINT + " WHERE " + BaseColumn.DownloadComplaint.LOCALBODYID
                    + "=?", new String[]{String.valueOf(localBodyId)}, 0);
        }
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_DOWNLOADCOMPLAINT + " WHERE " + BaseColumn.DownloadComplaint.LOCALBODYID
                + "=? AND " + BaseColumn.DownloadComplaint.CURRENTWARD + "=?", new String[]{String.valueOf(localBodyId), wardNo.trim()}, 0);
    }

    public int getNotUploadedDownloadComplaintCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_DOWNLOADCOMPLAINT + " WHERE " + BaseColumn.DownloadComplaint.RECORDTYPE
                + "='0'", null, 0);
    }

    private static String g4RoleColumn(int role) {
        return role == 22 ? BaseColumn.DownloadComplaint.FIELD3 : role == 21 ? BaseColumn.DownloadComplaint.FIELD4
                : BaseColumn.DownloadComplaint.FIELD6;
    }

    /** Up to count objections the officer decided and not uploaded; STATUS carries the role's decision. */
    public ArrayList<ComplaintBeens> newuploadCorrectWrong(int role, int count) {
        ArrayList<ComplaintBeens> list = new ArrayList<>();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_DOWNLOADCOMPLAINT + " WHERE " + BaseColumn.DownloadComplaint.RECORDTYPE
                + "='0' LIMIT ?", new String[]{String.valueOf(count)});
        try {
            int statusColumn = c.getColumnIndexOrThrow(g4RoleColumn(role));
            while (c.moveToNext()) {
                com.google.gson.JsonObject o = g4Json(c, G4_DOWNLOAD_COMPLAINT_MAP);
                o.addProperty("STATUS", c.isNull(statusColumn) ? "0" : c.getString(statusColumn));
                list.add(gson.fromJson(o, ComplaintBeens.class));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public ArrayList<ComplaintBeens> uploadCorrectWrong(int role, int count) {
        return newuploadCorrectWrong(role, count);
    }

    /** The server took the officer's decision on this objection. */
    public int updateDownloadComplaintStatus(String serverId) {
        return db().update(TABLE_NAME_DOWNLOADCOMPLAINT, cv(BaseColumn.DownloadComplaint.RECORDTYPE, "1"),
                G4_DOWNLOAD_SERVERID + "=?", new String[]{String.valueOf(serverId)});
    }

    // ---- control chart: serial-number ranges of a part and their ward (WARDCHART) ----

    public long insertintoWardChart(ArrayList<BeenChart> list) {
        long id = -1;
        for (BeenChart b : list) {
            com.google.gson.JsonObject o = new com.google.gson.Gson().toJsonTree(b).getAsJsonObject();
            ContentValues v = new ContentValues();
            v.put(BaseColumn.WardChart.ACNO, b.getAcNo());
            v.put(BaseColumn.WardChart.PARTNO, b.getPartNo());
            v.put(BaseColumn.WardChart.SECTIONNO, b.getSectionNo());
            v.put(BaseColumn.WardChart.SRNOFROM, b.getSrNoFrom());
            v.put(BaseColumn.WardChart.SRNOTO, b.getSrNoTo());
            v.put(BaseColumn.WardChart.WARDNO, b.getWardNo());
            v.put(BaseColumn.WardChart.VOTER_STATUS, b.getStatus());
            v.put(BaseColumn.WardChart.SERVER_STATUS, "0");
            v.put(BaseColumn.WardChart.FROMUSER, field(o, "fromUser"));
            v.put(BaseColumn.WardChart.TOUSER, field(o, "toUser"));
            v.put(BaseColumn.WardChart.ROLETYPE, String.valueOf(b.getRoletype()));
            v.put(BaseColumn.WardChart.LAT, b.getLat());
            v.put(BaseColumn.WardChart.LOG, b.getLog());
            v.put(BaseColumn.WardChart.MOBILENO, String.valueOf(b.getMobileNo()));
            v.put(BaseColumn.WardChart.CREATEDATE, b.getCreateDate());
            id = db().insert(TABLE_NAME_WARDCHART, null, v);
        }
        return id;
    }

    /**
     * Voters of the AC part by control-chart status (each entry's serial range), in SimpleBarChart's
     * bar order: present (1), absent (2), shifted (3), deleted (5), dead (4), dubar (6).
     */
    public ArrayList<String> getCountOfPresent(String acNo, String partNo) {
        return statusCounts(BaseColumn.WardChart.PARTNO, acNo, partNo);
    }

    /** The same counts for the AC's entries of one ward (ShowvoterCountAcPartwise). */
    public ArrayList<String> getCountOfPresentWardWise(String acNo, String wardNo) {
        return statusCounts(BaseColumn.WardChart.WARDNO, acNo, wardNo);
    }

    private ArrayList<String> statusCounts(String column, String acNo, String value) {
        ArrayList<String> counts = new ArrayList<>();
        for (String status : new String[]{"1", "2", "3", "5", "4", "6"}) {
            counts.add(String.valueOf(queryInt("SELECT IFNULL(SUM(CAST(" + BaseColumn.WardChart.SRNOTO + " AS INTEGER) - CAST("
                    + BaseColumn.WardChart.SRNOFROM + " AS INTEGER) + 1), 0) FROM " + TABLE_NAME_WARDCHART + " WHERE "
                    + BaseColumn.WardChart.ACNO + "=? AND " + column + "=? AND " + BaseColumn.WardChart.VOTER_STATUS
                    + "=?", new String[]{String.valueOf(acNo), String.valueOf(value), status}, 0)));
        }
        return counts;
    }

    public Cursor getChartOfWards(String acNo, String partNo) {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_WARDCHART + " WHERE " + BaseColumn.WardChart.ACNO + "=? AND "
                + BaseColumn.WardChart.PARTNO + "=? ORDER BY " + BaseColumn.WardChart.SRNOFROM, new String[]{String.valueOf(acNo), String.valueOf(partNo)});
    }

    /** The serial ranges and wards stored for the AC and part. */
    public Cursor getDetailsofnumber(int acNo, int partNo) {
        return db().rawQuery("SELECT " + BaseColumn.WardChart.SRNOFROM + ", " + BaseColumn.WardChart.SRNOTO + ", " + BaseColumn.WardChart.WARDNO
                + " FROM " + TABLE_NAME_WARDCHART + " WHERE " + BaseColumn.WardChart.ACNO + "=? AND " + BaseColumn.WardChart.PARTNO + "=?",
                new String[]{String.valueOf(acNo), String.valueOf(partNo)});
    }

    public boolean isChartDataNotUploaded(int id) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_WARDCHART + " WHERE " + BaseColumn.WardChart.ID + "=? AND "
                + BaseColumn.WardChart.SERVER_STATUS + "!='2'", new String[]{String.valueOf(id)}, 0) > 0;
    }

    private static BeenChart g4Chart(Cursor c) {
        BeenChart b = new BeenChart();
        b.setId(c.getInt(c.getColumnIndexOrThrow(BaseColumn.WardChart.ID)));
        b.setAcNo(c.getInt(c.getColumnIndexOrThrow(BaseColumn.WardChart.ACNO)));
        b.setPartNo(c.getInt(c.getColumnIndexOrThrow(BaseColumn.WardChart.PARTNO)));
        b.setSectionNo(c.getString(c.getColumnIndexOrThrow(BaseColumn.WardChart.SECTIONNO)));
        b.setSrNoFrom(c.getInt(c.getColumnIndexOrThrow(BaseColumn.WardChart.SRNOFROM)));
        b.setSrNoTo(c.getInt(c.getColumnIndexOrThrow(BaseColumn.WardChart.SRNOTO)));
        b.setWardNo(c.getString(c.getColumnIndexOrThrow(BaseColumn.WardChart.WARDNO)));
        b.setStatus(c.getString(c.getColumnIndexOrThrow(BaseColumn.WardChart.VOTER_STATUS)));
        b.setLat(c.getLong(c.getColumnIndexOrThrow(BaseColumn.WardChart.LAT)));
        b.setLog(c.getLong(c.getColumnIndexOrThrow(BaseColumn.WardChart.LOG)));
        b.setCreateDate(c.getString(c.getColumnIndexOrThrow(BaseColumn.WardChart.CREATEDATE)));
        b.setFromUser(c.getString(c.getColumnIndexOrThrow(BaseColumn.WardChart.FROMUSER)));
        b.setToUser(c.getString(c.getColumnIndexOrThrow(BaseColumn.WardChart.TOUSER)));
        b.setSelected("1".equals(c.getString(c.getColumnIndexOrThrow(BaseColumn.WardChart.SERVER_STATUS))));
        try {
            b.setRoletype(Integer.parseInt(c.getString(c.getColumnIndexOrThrow(BaseColumn.WardChart.ROLETYPE))));
            b.setMobileNo(Integer.parseInt(c.getString(c.getColumnIndexOrThrow(BaseColumn.WardChart.MOBILENO))));
        } catch (NumberFormatException e) {
            // a value too long for int stays 0
        }
        return b;
    }

    private ArrayList<BeenChart> g4Charts(String where, String[] args, String tail) {
        ArrayList<BeenChart> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_WARDCHART + (where == null ? "" : " WHERE " + where)
                + " ORDER BY " + BaseColumn.WardChart.ID + (tail == null ? "" : tail), args);
        try {
            while (c.moveToNext()) {
                list.add(g4Chart(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public BeenChart getControlChartData(int id) {
        ArrayList<BeenChart> list = g4Charts(BaseColumn.WardChart.ID + "=?", new String[]{String.valueOf(id)}, null);
        return list.isEmpty() ? new BeenChart() : list.get(0);
    }

    public int deleteChartRecord(int id) {
        return db().delete(TABLE_NAME_WARDCHART, BaseColumn.WardChart.ID + "=?", new String[]{String.valueOf(id)});
    }

    /** The ranges still to send (new or marked for re-upload). */
    public ArrayList<BeenChart> getAllChartRecordForBackup() {
        return g4Charts(BaseColumn.WardChart.SERVER_STATUS + "!='2'", null, null);
    }

    public int getAllNotUploadedChartRecord() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_WARDCHART + " WHERE " + BaseColumn.WardChart.SERVER_STATUS + "!='2'", null, 0);
    }

    /** Up to limit ranges still to send. */
    public Cursor getChartOfWardsZeroStatus(int limit) {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_WARDCHART + " WHERE " + BaseColumn.WardChart.SERVER_STATUS + "!='2' ORDER BY "
                + BaseColumn.WardChart.ID + " LIMIT ?", new String[]{String.valueOf(limit)});
    }

    /** The server stored the range: keeps its id and marks it uploaded. */
    public int updateWardChart_2(String localId, String serverId) {
        return db().update(TABLE_NAME_WARDCHART, cv(BaseColumn.WardChart.CREATEDATE, serverId, BaseColumn.WardChart.SERVER_STATUS, "2"),
                BaseColumn.WardChart.ID + "=?", new String[]{String.valueOf(localId)});
    }

    /** One page of the part's ranges; selected = marked for re-upload. */
    public ArrayList<BeenChart> getAcPartNoOfWards(String acNo, String partNo, int limit, Integer offset) {
        return g4Charts(BaseColumn.WardChart.ACNO + "=? AND " + BaseColumn.WardChart.PARTNO + "=?",
                new String[]{String.valueOf(acNo), String.valueOf(partNo), String.valueOf(limit), String.valueOf(offset == null ? 0 : offset)},
                " LIMIT ? OFFSET ?");
    }

    /** 1 = send again, 2 = uploaded. */
    public int updateWardStatus(int id, int status) {
        return db().update(TABLE_NAME_WARDCHART, cv(BaseColumn.WardChart.SERVER_STATUS, String.valueOf(status)),
                BaseColumn.WardChart.ID + "=?", new String[]{String.valueOf(id)});
    }

    /** Stores ranges downloaded from the server as uploaded ones, replacing a stored range with the same server id. */
    public int insertDownloadedWardChart(ArrayList<BeenChart> list) {
        int n = 0;
        for (BeenChart b : list) {
            db().delete(TABLE_NAME_WARDCHART, BaseColumn.WardChart.CREATEDATE + "=?", new String[]{String.valueOf(b.getCreateDate())});
            ArrayList<BeenChart> one = new ArrayList<>();
            one.add(b);
            long id = insertintoWardChart(one);
            if (id > 0) {
                updateWardChart_2(String.valueOf(id), b.getCreateDate());
                n++;
            }
        }
        return n;
    }

    /** The part assignments downloaded for the AC and part (g2voter's AC_PART_NO). */
    public ArrayList<AcAndPartNoBeen> getAcAndPartNodate(String acNo, String partNo) {
        ArrayList<AcAndPartNoBeen> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_G2_AC_PART_NO + " WHERE ac_no=? AND part_no=? ORDER BY CAST(from_sr_no AS INTEGER)",
                new String[]{String.valueOf(acNo), String.valueOf(partNo)});
        try {
            while (c.moveToNext()) {
                AcAndPartNoBeen b = new AcAndPartNoBeen();
                b.setSrNo(text(c, "sr_no"));
                b.setACNO(text(c, "ac_no"));
                b.setPartNo(text(c, "part_no"));
                b.setFromSrNo(text(c, "from_sr_no"));
                b.setToSrNo(text(c, "to_sr_no"));
                b.setWardNo(text(c, "ward_no"));
                b.setVoterListStaff(text(c, "blo_mob_no"));
                b.setOfficer(text(c, "officer_mob_no"));
                b.setEntryDate(text(c, "entry_date"));
                b.setLatitude(text(c, "latitude"));
                b.setLongitude(text(c, "longitude"));
                b.setVstatus(text(c, "voter_status"));
                b.setChecked("false");
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- sections of a part for the control chart (SECTION_TABLE) ----

    public long insertSectiontable(SectionTable b) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.SectionAddress.ServerId, b.getId());
        v.put(BaseColumn.SectionAddress.AcNo, b.getAcNo());
        v.put(BaseColumn.SectionAddress.PartNo, b.getPartNo());
        v.put(BaseColumn.SectionAddress.SectionNo, b.getSectionNo());
        v.put(BaseColumn.SectionAddress.NewSectionNo, b.getNewSectionNo());
        v.put(BaseColumn.SectionAddress.SectionAddress, b.getSectionAddress());
        v.put(BaseColumn.SectionAddress.CreatedBy, b.getCreatedBy());
        v.put(BaseColumn.SectionAddress.Latitude, b.getLatitude());
        v.put(BaseColumn.SectionAddress.Longitude, b.getLongitude());
        return db().insert(TABLE_NAME_G4_SECTION_TABLE, null, v);
    }

    /** Stores downloaded sections, replacing the stored ones of the same AC, part and section. */
    public int insertSectiontable(ArrayList<SectionTable> list) {
        int n = 0;
        for (SectionTable b : list) {
            db().delete(TABLE_NAME_G4_SECTION_TABLE, BaseColumn.SectionAddress.AcNo + "=? AND " + BaseColumn.SectionAddress.PartNo + "=? AND "
                    + BaseColumn.SectionAddress.SectionNo + "=?", new String[]{String.valueOf(b.getAcNo()), String.valueOf(b.getPartNo()),
                    String.valueOf(b.getSectionNo())});
            n += insertSectiontable(b) > 0 ? 1 : 0;
        }
        return n;
    }

    /** Uploadsectiontable: the server id the upload gave the section of that row. */
    public int updatesectionid(String id, String serverId) {
        return db().update(TABLE_NAME_G4_SECTION_TABLE, cv(BaseColumn.SectionAddress.ServerId, serverId), BaseColumn.SectionAddress.Id + "=?",
                new String[]{id});
    }

    public ArrayList<SectionTable> getsectiontablelist() {
        ArrayList<SectionTable> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_G4_SECTION_TABLE + " ORDER BY " + BaseColumn.SectionAddress.AcNo + ", "
                + BaseColumn.SectionAddress.PartNo + ", " + BaseColumn.SectionAddress.SectionNo, null);
        try {
            while (c.moveToNext()) {
                SectionTable b = new SectionTable();
                b.setId(text(c, BaseColumn.SectionAddress.ServerId));
                b.setAcNo(c.getInt(c.getColumnIndexOrThrow(BaseColumn.SectionAddress.AcNo)));
                b.setPartNo(c.getInt(c.getColumnIndexOrThrow(BaseColumn.SectionAddress.PartNo)));
                b.setSectionNo(c.getInt(c.getColumnIndexOrThrow(BaseColumn.SectionAddress.SectionNo)));
                b.setNewSectionNo(text(c, BaseColumn.SectionAddress.NewSectionNo));
                b.setSectionAddress(text(c, BaseColumn.SectionAddress.SectionAddress));
                b.setCreatedBy(text(c, BaseColumn.SectionAddress.CreatedBy));
                b.setLatitude(c.getLong(c.getColumnIndexOrThrow(BaseColumn.SectionAddress.Latitude)));
                b.setLongitude(c.getLong(c.getColumnIndexOrThrow(BaseColumn.SectionAddress.Longitude)));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** "sectionNo-address" of the part's sections, for the section spinner. */
    public ArrayList<String> getsectionaddress(String acNo, String partNo) {
        ArrayList<String> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.SectionAddress.SectionNo + ", " + BaseColumn.SectionAddress.SectionAddress + " FROM "
                + TABLE_NAME_G4_SECTION_TABLE + " WHERE " + BaseColumn.SectionAddress.AcNo + "=? AND " + BaseColumn.SectionAddress.PartNo
                + "=? ORDER BY " + BaseColumn.SectionAddress.SectionNo, new String[]{String.valueOf(acNo), String.valueOf(partNo)});
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0) + "-" + c.getString(1));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public ArrayList<String> getSectionAddress(String acNo, String partNo) {
        return getsectionaddress(acNo, partNo);
    }

    // ---- new sections of a part (SECTION_ADDRESS for the dashboard, SECTION_ADDRESS_CONTROL for the control chart) ----

    /** status 2 marks a split section; otherwise the server's status is kept. */
    public long insertSectionAddress(SectionAddressBeens b, int status) {
        ContentValues v = g4Values(b, G4_SECTION_MAP, true);
        if (status != 0) {
            v.put(BaseColumn.SectionAddress.Status, String.valueOf(status));
        }
        // a row without an upload status (downloaded, or kept after the server's answer) waits for no upload
        v.put(BaseColumn.SectionAddress.UploadStatus, b.getUploadStatus() == null ? "1" : b.getUploadStatus());
        return db().insert(TABLE_NAME_G4_SECTION_ADDRESS, null, v);
    }

    public int deleteSectionAddress(String acNo, String partNo) {
        return db().delete(TABLE_NAME_G4_SECTION_ADDRESS, BaseColumn.SectionAddress.AcNo + "=? AND " + BaseColumn.SectionAddress.PartNo + "=?",
                new String[]{String.valueOf(acNo), String.valueOf(partNo)});
    }

    public ArrayList<SectionAddressBeens> getSectionAddressList(String acNo, String partNo) {
        return g4Beans("SELECT * FROM " + TABLE_NAME_G4_SECTION_ADDRESS + " WHERE " + BaseColumn.SectionAddress.AcNo + "=? AND "
                + BaseColumn.SectionAddress.PartNo + "=? ORDER BY CAST(" + BaseColumn.SectionAddress.SectionNo + " AS INTEGER)",
                new String[]{String.valueOf(acNo), String.valueOf(partNo)}, G4_SECTION_READ_MAP, SectionAddressBeens.class);
    }

    /** Sections stored for the AC and part. */
    public int getCount(String acNo, String partNo) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_G4_SECTION_ADDRESS + " WHERE " + BaseColumn.SectionAddress.AcNo + "=? AND "
                + BaseColumn.SectionAddress.PartNo + "=?", new String[]{String.valueOf(acNo), String.valueOf(partNo)}, 0);
    }

    /** Sections of the AC and part that have a new address. */
    public int getTotalUpdateCount(String acNo, String partNo) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_G4_SECTION_ADDRESS + " WHERE " + BaseColumn.SectionAddress.AcNo + "=? AND "
                + BaseColumn.SectionAddress.PartNo + "=? AND ifnull(" + BaseColumn.SectionAddress.NewSectionAddress + ", '') NOT IN ('', 'null')",
                new String[]{String.valueOf(acNo), String.valueOf(partNo)}, 0);
    }

    public long insertSectionAddressControl(SectionAddressBeensControl b) {
        return db().insert(TABLE_NAME_G4_SECTION_ADDRESS_CONTROL, null, g4Values(b, G4_SECTION_MAP, true));
    }

    public int deleteSectionAddressControl(String acNo, String partNo) {
        return db().delete(TABLE_NAME_G4_SECTION_ADDRESS_CONTROL, BaseColumn.SectionAddressControl.AcNo + "=? AND "
                + BaseColumn.SectionAddressControl.PartNo + "=?", new String[]{String.valueOf(acNo), String.valueOf(partNo)});
    }

    public ArrayList<SectionAddressBeensControl> getSectionAddressListControl(String acNo, String partNo) {
        return g4Beans("SELECT * FROM " + TABLE_NAME_G4_SECTION_ADDRESS_CONTROL + " WHERE " + BaseColumn.SectionAddressControl.AcNo + "=? AND "
                + BaseColumn.SectionAddressControl.PartNo + "=? ORDER BY CAST(" + BaseColumn.SectionAddressControl.SectionNo + " AS INTEGER)",
                new String[]{String.valueOf(acNo), String.valueOf(partNo)}, G4_SECTION_MAP, SectionAddressBeensControl.class);
    }

    // ---- split, merge and update of one section (SECTION_ADDRESS): SplitSectionAddressActivity,
    // MergeSectionAddressActivity, UpdateSectionAddressActivity, SectionAddressadapternew ----

    /** G4_SECTION_MAP plus the upload status, for reading rows back. */
    private static final String[][] G4_SECTION_READ_MAP = java.util.Arrays.copyOf(G4_SECTION_MAP, G4_SECTION_MAP.length + 1);
    static {
        G4_SECTION_READ_MAP[G4_SECTION_MAP.length] = new String[]{BaseColumn.SectionAddress.UploadStatus, "uploadStatus"};
    }

    private ArrayList<SectionAddressBeens> g4Sections(String where, String... args) {
        return g4Beans("SELECT * FROM " + TABLE_NAME_G4_SECTION_ADDRESS + " WHERE " + where + " ORDER BY " + BaseColumn.SectionAddress.Id,
                args, G4_SECTION_READ_MAP, SectionAddressBeens.class);
    }

    private static final String G4_ACPS = BaseColumn.SectionAddress.AcNo + "=? AND " + BaseColumn.SectionAddress.PartNo + "=? AND "
            + BaseColumn.SectionAddress.SectionNo + "=?";

    /** The stored section of the AC, part and number (an empty bean when there is none). */
    public SectionAddressBeens getSectionAddressFromACPS1(String acNo, String partNo, String sectionNo) {
        ArrayList<SectionAddressBeens> l = g4Sections(G4_ACPS, acNo, partNo, sectionNo);
        return l.isEmpty() ? new SectionAddressBeens() : l.get(0);
    }

    public ArrayList<SectionAddressBeens> getSectionAddressList1(String acNo, String partNo) {
        return g4Sections(BaseColumn.SectionAddress.AcNo + "=? AND " + BaseColumn.SectionAddress.PartNo + "=?", acNo, partNo);
    }

    /** Sections changed on the phone and not uploaded yet. */
    public int getNotuploadedEvents() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_G4_SECTION_ADDRESS + " WHERE " + BaseColumn.SectionAddress.UploadStatus + "='0'", null, 0);
    }

    public int getNotuploadedEvents1(String acNo, String partNo) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_G4_SECTION_ADDRESS + " WHERE " + BaseColumn.SectionAddress.AcNo + "=? AND "
                + BaseColumn.SectionAddress.PartNo + "=? AND " + BaseColumn.SectionAddress.UploadStatus + "='0'", new String[]{acNo, partNo}, 0);
    }

    public int getListCount(String acNo, String partNo) {
        return getCount(acNo, partNo);
    }

    /** The section's status, null when it is not stored. */
    public String getSectionAddressStatus(String acNo, String partNo, String sectionNo) {
        return queryString("SELECT " + BaseColumn.SectionAddress.Status + " FROM " + TABLE_NAME_G4_SECTION_ADDRESS + " WHERE " + G4_ACPS
                + " ORDER BY " + BaseColumn.SectionAddress.Id + " LIMIT 1", new String[]{acNo, partNo, sectionNo}, null);
    }

    /** Marks the section that was split (status 2). */
    public int changeUploadStatus3(String acNo, String partNo, String sectionNo) {
        return db().update(TABLE_NAME_G4_SECTION_ADDRESS, cv(BaseColumn.SectionAddress.Status, "2"), G4_ACPS, new String[]{acNo, partNo, sectionNo});
    }

    /** A sub-section the server made by a split: stored as uploaded. */
    public long insertSubSectionNo(SectionAddressBeens b) {
        ContentValues v = g4Values(b, G4_SECTION_MAP, true);
        v.put(BaseColumn.SectionAddress.UploadStatus, "1");
        return db().insert(TABLE_NAME_G4_SECTION_ADDRESS, null, v);
    }

    /** The row the server knows by serverId, else (not on the server yet) the local row localId. */
    private static final String G4_SERVER_OR_LOCAL = BaseColumn.SectionAddress.ServerId + "=? OR (ifnull("
            + BaseColumn.SectionAddress.ServerId + ",'') IN ('','0','null') AND " + BaseColumn.SectionAddress.Id + "=?)";

    public int changeUploadStatus2(String serverId, String localId, int status) {
        return changeUploadStatus1(localId, serverId, String.valueOf(status));
    }

    public int changeUploadStatus1(String localId, String serverId, String status) {
        return db().update(TABLE_NAME_G4_SECTION_ADDRESS, cv(BaseColumn.SectionAddress.Status, status), G4_SERVER_OR_LOCAL,
                new String[]{String.valueOf(serverId), String.valueOf(localId)});
    }

    /** The local row was uploaded and has the server id. */
    public int changeUploadStatus(String localId, String serverId) {
        return db().update(TABLE_NAME_G4_SECTION_ADDRESS, cv(BaseColumn.SectionAddress.UploadStatus, "1", BaseColumn.SectionAddress.ServerId,
                serverId), BaseColumn.SectionAddress.Id + "=?", new String[]{String.valueOf(localId)});
    }

    /** Rows of the AC and part with the upload status, as the upload sends them. */
    public ArrayList<SectionAddressBeens> getSectionAddressListToUpload(String acNo, String partNo, String uploadStatus) {
        return g4Sections(BaseColumn.SectionAddress.AcNo + "=? AND " + BaseColumn.SectionAddress.PartNo + "=? AND "
                + BaseColumn.SectionAddress.UploadStatus + "=?", acNo, partNo, uploadStatus);
    }

    /** The latest row of the section (null when none). */
    public SectionAddressBeens getAddressDetails(String serverId) {
        ArrayList<SectionAddressBeens> l = g4Sections(BaseColumn.SectionAddress.ServerId + "=?", String.valueOf(serverId));
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    public SectionAddressBeens getAddressDetails(String acNo, String partNo, String sectionNo, String sectionAddress) {
        ArrayList<SectionAddressBeens> l = g4Sections(G4_ACPS, acNo, partNo, sectionNo);
        for (SectionAddressBeens b : l) {
            if (String.valueOf(sectionAddress).equals(b.getSectionAddress())) return b;
        }
        return l.isEmpty() ? new SectionAddressBeens() : l.get(0);
    }

    public String getPincode(String acNo, String partNo, String sectionNo) {
        return getSectionAddressFromACPS1(acNo, partNo, sectionNo).getPincode();
    }

    /** "latitude,longitude" of the section in the control chart ("" when unknown). */
    public String getLatLongFromCOntrolChart(String acNo, String partNo, String sectionNo) {
        return queryString("SELECT " + BaseColumn.SectionAddress.Latitude + "||','||" + BaseColumn.SectionAddress.Longitude + " FROM "
                + TABLE_NAME_G4_SECTION_ADDRESS_CONTROL + " WHERE " + G4_ACPS + " AND " + BaseColumn.SectionAddress.Latitude + " IS NOT NULL AND "
                + BaseColumn.SectionAddress.Longitude + " IS NOT NULL LIMIT 1", new String[]{acNo, partNo, sectionNo}, "");
    }

    /** Sub-sections of the part with the new number. */
    public ArrayList<SectionAddressBeens> getSectionAddressListData(String acNo, String partNo, String newSectionNo) {
        return g4Sections(BaseColumn.SectionAddress.AcNo + "=? AND " + BaseColumn.SectionAddress.PartNo + "=? AND "
                + BaseColumn.SectionAddress.NewSectionNo + "=?", acNo, partNo, newSectionNo);
    }

    public ArrayList<SectionAddressBeens> getSectionAddressess(String acNo, String partNo, String sectionNo, String newSectionNo) {
        return g4Sections(G4_ACPS + " AND " + BaseColumn.SectionAddress.NewSectionNo + "=?", acNo, partNo, sectionNo, newSectionNo);
    }

    /** Local id of the first row of the section (0 when none). */
    public int getPrimaryId(String acNo, String partNo, String sectionNo) {
        return queryInt("SELECT " + BaseColumn.SectionAddress.Id + " FROM " + TABLE_NAME_G4_SECTION_ADDRESS + " WHERE " + G4_ACPS
                + " ORDER BY " + BaseColumn.SectionAddress.Id + " LIMIT 1", new String[]{acNo, partNo, sectionNo}, 0);
    }

    public int changeNewSectionNoSplitted(String acNo, String partNo, String sectionNo, int primaryId, String status, String newSectionNo) {
        return db().update(TABLE_NAME_G4_SECTION_ADDRESS, cv(BaseColumn.SectionAddress.Status, status, BaseColumn.SectionAddress.NewSectionNo,
                newSectionNo), BaseColumn.SectionAddress.Id + "=? AND " + G4_ACPS, new String[]{String.valueOf(primaryId), acNo, partNo, sectionNo});
    }

    /** The body's general objections as downloaded, in place of the ones downloaded before. */
    public int insertShowbjectionOfficer(List<GeneralObjectionTypeBeens> list) {
        db().delete(TABLE_NAME_SHOW_OBJECTION_OFFICER, null, null);
        int n = 0;
        for (GeneralObjectionTypeBeens b : list) {
            n += db().insert(TABLE_NAME_SHOW_OBJECTION_OFFICER, null, cv(BaseColumn.GeneralObjectionTypeTable.UserName, b.getName(),
                    BaseColumn.GeneralObjectionTypeTable.ObjectionDetails, b.getObjectionDetails(),
                    BaseColumn.GeneralObjectionTypeTable.YourFigure, b.getYourFigure())) > 0 ? 1 : 0;
        }
        return n;
    }

    /** The downloaded seniors, each in place of a stored row of the same officer and senior. */
    public int insertOfficerTreeReport(List<OfficerTreeReportBeens> list) {
        int n = 0;
        for (OfficerTreeReportBeens b : list) {
            ContentValues v = g4Values(b, OFFICER_TREE_MAP, true);
            db().delete(TABLE_NAME_OFFICER_TREE_REPORT, BaseColumn.OfficerTreeReportTable.CHIELDMOBILENUMBER + "=? AND "
                    + BaseColumn.OfficerTreeReportTable.PARENTMOBILENUMBER + "=?", new String[]{String.valueOf(v.getAsString(
                    BaseColumn.OfficerTreeReportTable.CHIELDMOBILENUMBER)), String.valueOf(b.getParentmobilenumber())});
            n += db().insert(TABLE_NAME_OFFICER_TREE_REPORT, null, v) > 0 ? 1 : 0;
        }
        return n;
    }

    /** The stored seniors of the officer with the mobile number. */
    public ArrayList<OfficerTreeReportBeens> getOfficerDataReportNew(String mobile) {
        return g4Beans("SELECT * FROM " + TABLE_NAME_OFFICER_TREE_REPORT + " WHERE " + BaseColumn.OfficerTreeReportTable.CHIELDMOBILENUMBER
                + "=? ORDER BY " + BaseColumn.OfficerTreeReportTable.ID, new String[]{String.valueOf(mobile)}, OFFICER_TREE_MAP, OfficerTreeReportBeens.class);
    }

    /** The signed-in officer's own senior row (null before it is downloaded). */
    public OfficerTreeReportBeens getSECOfficerDataReportNew(String mobile) {
        ArrayList<OfficerTreeReportBeens> l = getOfficerDataReportNew(mobile);
        return l.isEmpty() ? null : l.get(0);
    }

    public String getUserFirstName() {
        AppRegistrationBeens b = getAppRegiData();
        return b == null || b.getFirstName() == null ? "" : b.getFirstName();
    }

    // ---- emergency contacts of the user (EMERGENCY_CONTACT) and the relation names (IDS) ----

    public long insertEmergencyContact(EmergencyContacts b) {
        ContentValues v = cv(BaseColumn.Emergency_Contact.REG_ID, b.getRegId(), BaseColumn.Emergency_Contact.PERSION_NAME, b.getPersonName(),
                BaseColumn.Emergency_Contact.MOBILE_NUMBER, b.getMobileNo());
        v.put(BaseColumn.Emergency_Contact.RELATION, b.getRealtiveId());
        v.put(BaseColumn.ISUPLOAD, 1);
        return db().insert(TABLE_NAME_EMERGENCY_CONTACT, null, v);
    }

    /** English names of the IDS entries under the sub id, after a "Select" entry. */
    public ArrayList<String> getQuestionAndRelationNames(String subId) {
        ArrayList<String> list = new ArrayList<>();
        list.add("Select");
        Cursor c = db().rawQuery("SELECT " + BaseColumn.Ids.NAME_ENGLISH + " FROM " + TABLE_NAME_IDS + " WHERE " + BaseColumn.Ids.SUBID
                + "=? ORDER BY " + BaseColumn.Ids.ID, new String[]{String.valueOf(subId)});
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The idColumn value of the row of table whose nameColumn is name (0 when none). */
    public int getQuestionAndRelativeIds(String table, String nameColumn, String name, String idColumn) {
        return queryInt("SELECT " + idColumn + " FROM " + table + " WHERE " + nameColumn + "=?", new String[]{String.valueOf(name)}, 0);
    }

    /** Rows of table whose column holds value. */
    public Cursor chkIsUploadOne(String table, String column, int value) {
        return db().rawQuery("SELECT * FROM " + table + " WHERE " + column + "=?", new String[]{String.valueOf(value)});
    }

    /**
     * The contacts not uploaded, as "regId*name*mobile*relationId" rows joined by '#'. Their ids go,
     * in the same order, to EmergencyContact.id_2, which the upload answer is matched against.
     */
    public String getEmergencyContactDataForUploadServer() {
        EmergencyContact.id_2.clear();
        StringBuilder sb = new StringBuilder();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_EMERGENCY_CONTACT + " WHERE " + BaseColumn.ISUPLOAD + "=1 ORDER BY " + ID, null);
        try {
            while (c.moveToNext()) {
                EmergencyContact.id_2.add(c.getInt(c.getColumnIndexOrThrow(ID)));
                sb.append(sb.length() > 0 ? "#" : "").append(text(c, BaseColumn.Emergency_Contact.REG_ID)).append('*')
                        .append(text(c, BaseColumn.Emergency_Contact.PERSION_NAME)).append('*')
                        .append(text(c, BaseColumn.Emergency_Contact.MOBILE_NUMBER)).append('*')
                        .append(text(c, BaseColumn.Emergency_Contact.RELATION));
            }
        } finally {
            c.close();
        }
        return sb.toString();
    }

    /** The row (QUESTION or EMERGENCY_CONTACT) was uploaded. */
    public int updateQUESTIONAndEmergencyTableSetIsUploadZero(Integer id, String table) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ISUPLOAD, 0);
        return db().update(table, v, ID + "=?", new String[]{String.valueOf(id)});
    }

    // ---- emergency contacts for local bodies (EMERGENCY_CONTACT_DETAILS) ----

    private static ContentValues emergencyContactValues(BeanEmergencycontactlist b, int isUpload) {
        ContentValues v = cv("SERVER_ID", b.getServerID(), "NAME", b.getName(), "MOBILE_NO", b.getMobileno(), "ROLE_ID", b.getRoleId(),
                "WARD_NO", b.getWordno(), "DIST_ID", b.getDistrictId(), "LOCALBODY_ID", b.getLocalbodyID(),
                "LOCALBODY_TYPE", b.getLocalbodytype(), "DIVISION_ID", b.getDivisionId(), "ELECTORAL_COLLEGE_ID", b.getElectoralcollegeId(),
                "CREATED_BY", b.getCreatedBy(), "CREATED_DATE", b.getCreatedDate(), "DESIGNATION", b.getDesignation(), "LAT", b.getLat(),
                "LONGT", b.getLongt(), "STATUS", b.getStatus(), "RECORD_TYPE", b.getRecordType());
        v.put(BaseColumn.ISUPLOAD, isUpload);
        return v;
    }

    /** A contact entered here, to be uploaded; returns its local id. */
    public long addinsertEmergencycontactdetails(BeanEmergencycontactlist b) {
        return db().insert("EMERGENCY_CONTACT_DETAILS", null, emergencyContactValues(b, 1));
    }

    /** A downloaded contact, replacing the stored row with the same server id. */
    public long insertEmergencycontactdetails(BeanEmergencycontactlist b) {
        db().delete("EMERGENCY_CONTACT_DETAILS", "SERVER_ID=?", new String[]{String.valueOf(b.getServerID())});
        return db().insert("EMERGENCY_CONTACT_DETAILS", null, emergencyContactValues(b, 0));
    }

    /** "1": the contacts not uploaded yet; "2" (any other): every stored contact. localId is the row's id. */
    public ArrayList<BeanEmergencycontactlist> getemeergencydetailscontactlist(String which) {
        ArrayList<BeanEmergencycontactlist> list = new ArrayList<>();
        Cursor c = "1".equals(which)
                ? db().rawQuery("SELECT * FROM EMERGENCY_CONTACT_DETAILS WHERE " + BaseColumn.ISUPLOAD + "=? ORDER BY " + ID, new String[]{"1"})
                : db().rawQuery("SELECT * FROM EMERGENCY_CONTACT_DETAILS ORDER BY " + ID, null);
        try {
            while (c.moveToNext()) {
                BeanEmergencycontactlist b = new BeanEmergencycontactlist();
                b.setLocalId(text(c, ID));
                b.setServerID(text(c, "SERVER_ID"));
                b.setName(text(c, "NAME"));
                b.setMobileno(text(c, "MOBILE_NO"));
                b.setRoleId(text(c, "ROLE_ID"));
                b.setWordno(text(c, "WARD_NO"));
                b.setDistrictId(text(c, "DIST_ID"));
                b.setLocalbodyID(text(c, "LOCALBODY_ID"));
                b.setLocalbodytype(text(c, "LOCALBODY_TYPE"));
                b.setDivisionId(text(c, "DIVISION_ID"));
                b.setElectoralcollegeId(text(c, "ELECTORAL_COLLEGE_ID"));
                b.setCreatedBy(text(c, "CREATED_BY"));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The contact of that local id was uploaded and got that server id. */
    public int updateemegencyaddcontact(String localId, String serverId) {
        ContentValues v = cv("SERVER_ID", serverId);
        v.put(BaseColumn.ISUPLOAD, 0);
        return db().update("EMERGENCY_CONTACT_DETAILS", v, ID + "=?", new String[]{String.valueOf(localId)});
    }

    // ---- emergency reports (EMERGENCY_SERVICES) ----

    /** Stores a downloaded report, replacing the stored one with the same server id. */
    public long insertEmergencyDataReport1(EmergencyServicesModel m) {
        com.google.gson.JsonObject o = new com.google.gson.Gson().toJsonTree(m).getAsJsonObject();
        ContentValues v = cv(BaseColumn.emergencyservices.ServerId, field(o, "serverId"),
                BaseColumn.emergencyservices.EMERGENCYSERVICESID, field(o, "emergencyservicesid"),
                BaseColumn.emergencyservices.EmergencyServiceName, field(o, "emergencyservicesname"),
                BaseColumn.emergencyservices.BoothNo, field(o, "boothNo"), BaseColumn.emergencyservices.WardNo, field(o, "wardNo"),
                BaseColumn.emergencyservices.Latitude, field(o, "latitude"), BaseColumn.emergencyservices.Longitude, field(o, "longitude"),
                BaseColumn.emergencyservices.REMARK, field(o, "remark"), BaseColumn.emergencyservices.CreatedDate, field(o, "date"),
                BaseColumn.emergencyservices.DistId, field(o, "distId"), BaseColumn.emergencyservices.LOCALBODYID, field(o, "localbody"),
                BaseColumn.emergencyservices.UserNo, field(o, "userno"), BaseColumn.emergencyservices.Role, field(o, "createdBy"));
        String inserted = v.getAsString(BaseColumn.emergencyservices.ServerId) == null ? "0" : "1";
        v.put(BaseColumn.emergencyservices.INSERTED, inserted);
        if (inserted.equals("1")) {
            db().delete(TABLE_NAME_G4_EMERGENCY_SERVICES, BaseColumn.emergencyservices.ServerId + "=?",
                    new String[]{v.getAsString(BaseColumn.emergencyservices.ServerId)});
        }
        return db().insert(TABLE_NAME_G4_EMERGENCY_SERVICES, null, v);
    }

    private ArrayList<String> g4EmergencyLines(String where, String[] args) {
        ArrayList<String> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_G4_EMERGENCY_SERVICES + (where == null ? "" : " WHERE " + where)
                + " ORDER BY " + BaseColumn.emergencyservices.ID + " DESC", args);
        try {
            while (c.moveToNext()) {
                list.add(text(c, BaseColumn.emergencyservices.EmergencyServiceName) + " - Ward " + text(c, BaseColumn.emergencyservices.WardNo)
                        + ", Booth " + text(c, BaseColumn.emergencyservices.BoothNo) + "\n" + text(c, BaseColumn.emergencyservices.REMARK)
                        + "\n" + text(c, BaseColumn.emergencyservices.CreatedDate) + " " + text(c, BaseColumn.emergencyservices.UserNo));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Every stored emergency report, newest first, one line each. */
    public ArrayList<String> getElectionService() {
        return g4EmergencyLines(null, null);
    }

    /** The stored reports of one service in one local body. */
    public ArrayList<String> getEmergencyReports(String localBodyId, String serviceId) {
        return g4EmergencyLines(BaseColumn.emergencyservices.LOCALBODYID + "=? AND " + BaseColumn.emergencyservices.EMERGENCYSERVICESID + "=?",
                new String[]{String.valueOf(localBodyId), String.valueOf(serviceId)});
    }

    // ---- closing an emergency report (EmergencyServicesReport) ----

    /** The stored report with local id id (an empty model when there is none). */
    public EmergencyServicesModel getEmergencyServicesData(int id) {
        EmergencyServicesModel m = new EmergencyServicesModel();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_G4_EMERGENCY_SERVICES + " WHERE " + BaseColumn.emergencyservices.ID + "=?",
                new String[]{String.valueOf(id)});
        try {
            if (c.moveToFirst()) {
                m.setID(c.getInt(c.getColumnIndexOrThrow(BaseColumn.emergencyservices.ID)));
                m.setServerId(text(c, BaseColumn.emergencyservices.ServerId));
                m.setEmergencyservicesid(c.getInt(c.getColumnIndexOrThrow(BaseColumn.emergencyservices.EMERGENCYSERVICESID)));
                m.setEmergencyservicesname(text(c, BaseColumn.emergencyservices.EmergencyServiceName));
                m.setBoothNo(text(c, BaseColumn.emergencyservices.BoothNo));
                m.setWardNo(text(c, BaseColumn.emergencyservices.WardNo));
                m.setLatitude(text(c, BaseColumn.emergencyservices.Latitude));
                m.setLongitude(text(c, BaseColumn.emergencyservices.Longitude));
                m.setRemark(text(c, BaseColumn.emergencyservices.REMARK));
                m.setDate(text(c, BaseColumn.emergencyservices.CreatedDate));
                m.setDistId(text(c, BaseColumn.emergencyservices.DistId));
                m.setLocalbody(text(c, BaseColumn.emergencyservices.LOCALBODYID));
                m.setUserno(text(c, BaseColumn.emergencyservices.UserNo));
                m.setCreatedBy(text(c, BaseColumn.emergencyservices.Role));
                m.setRoleId(text(c, BaseColumn.emergencyservices.Role));
                m.setClosedBy(text(c, BaseColumn.emergencyservices.ClosedBy));
                m.setClosedDate(text(c, BaseColumn.emergencyservices.ClosedDate));
            }
        } finally {
            c.close();
        }
        return m;
    }

    /** Records the report's closure on the phone (closed by, when); status "closed". */
    public int insertElectionServices(EmergencyServicesModel m) {
        return db().update(TABLE_NAME_G4_EMERGENCY_SERVICES, cv(BaseColumn.emergencyservices.ClosedBy, m.getClosedBy(),
                BaseColumn.emergencyservices.ClosedDate, m.getClosedDate(), BaseColumn.emergencyservices.STATUS, "closed"),
                BaseColumn.emergencyservices.ID + "=?", new String[]{String.valueOf(m.getID())});
    }

    /** The server took the closure of local report tableId under server id id. */
    public int UpdateEmergencyServices(String id, String tableId) {
        return db().update(TABLE_NAME_G4_EMERGENCY_SERVICES, cv(BaseColumn.emergencyservices.ServerId, id,
                BaseColumn.emergencyservices.INSERTED, "1"), BaseColumn.emergencyservices.ID + "=?", new String[]{tableId});
    }

    /** The number of the user who made the newest stored report, "" when none. */
    public String getElectionServiceUserMobileNo() {
        return queryString("SELECT " + BaseColumn.emergencyservices.UserNo + " FROM " + TABLE_NAME_G4_EMERGENCY_SERVICES + " ORDER BY "
                + BaseColumn.emergencyservices.ID + " DESC LIMIT 1", null, "");
    }

    // ---- ward-wise expense bar chart (g3expense's HIDDEN_EXPENSE_Horizontalbarchart) ----

    public int inserthiddenbarchart(ArrayList<Beanhorizontalbarchart> list) {
        int n = 0;
        for (Beanhorizontalbarchart b : list) {
            n += db().insert(TABLE_NAME_HIDDEN_EXPENSE_Horizontalbarchart, null, cv(BaseColumn.HorizontalBarChart.Totalexpense, b.getTotalExpense(),
                    BaseColumn.HorizontalBarChart.Ward_no, b.getWardNo())) > 0 ? 1 : 0;
        }
        return n;
    }

    /** The wards of the chart, in the order gettoatalexpensecountbar gives their totals. */
    public ArrayList<String> getwarnumberofhiddenexpbarchart() {
        ArrayList<String> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.HorizontalBarChart.Ward_no + " FROM " + TABLE_NAME_HIDDEN_EXPENSE_Horizontalbarchart
                + " ORDER BY " + BaseColumn.HorizontalBarChart.ID, null);
        try {
            while (c.moveToNext()) {
                list.add(c.isNull(0) ? "" : c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ===================================================================================
    // Team of juniors and officers, representatives' lists, local body members (g5team)
    // ===================================================================================
    // Juniors and officers (AddJuniorNewActivity, JrReportDashboardActivity, DownloadAcPartNoData,
    // DownloadOfficerReport) are rows of ADD_NUMBER, TYPE = the screen's keyword ("JUNIOR", "SELF"),
    // with the program / role / local body columns of BaseColumn.ADDNUMBERTABLE added to the table.
    // "Not uploaded" = no server id yet ("" or "0"), as for the other ADD_NUMBER rows.

    private static final String[] JUNIOR_COLUMNS = {BaseColumn.ADDNUMBERTABLE.EPID, BaseColumn.ADDNUMBERTABLE.EPNAME,
            BaseColumn.ADDNUMBERTABLE.ROLE_ID, BaseColumn.ADDNUMBERTABLE.ROLE_NAME, BaseColumn.ADDNUMBERTABLE.SENIOR_NAME,
            BaseColumn.ADDNUMBERTABLE.SENIOR_ROLE_ID, BaseColumn.ADDNUMBERTABLE.LOCALBODYTYPE, BaseColumn.ADDNUMBERTABLE.LBID,
            BaseColumn.ADDNUMBERTABLE.LBID2, BaseColumn.ADDNUMBERTABLE.LBID3, BaseColumn.ADDNUMBERTABLE.LBID4,
            BaseColumn.ADDNUMBERTABLE.LBID5, BaseColumn.ADDNUMBERTABLE.WARD_NO2, BaseColumn.ADDNUMBERTABLE.WARD_NO3,
            BaseColumn.ADDNUMBERTABLE.WARD_NO4, BaseColumn.ADDNUMBERTABLE.WARD_NO5, BaseColumn.ADDNUMBERTABLE.DISTID,
            BaseColumn.ADDNUMBERTABLE.VOLUNTEERSTATUS, BaseColumn.ADDNUMBERTABLE.ASSEMBLY_ID, BaseColumn.ADDNUMBERTABLE.TALUKA_ID,
            BaseColumn.ADDNUMBERTABLE.LOCALBODY_NAME, BaseColumn.ADDNUMBERTABLE.DIVISION_ID, BaseColumn.ADDNUMBERTABLE.COLLEGE_ID,
            BaseColumn.ADDNUMBERTABLE.FROM_DATE, BaseColumn.ADDNUMBERTABLE.TO_DATE, BaseColumn.ADDNUMBERTABLE.APPROVAL_STATUS,
            BaseColumn.ADDNUMBERTABLE.APPROVED_DATE, BaseColumn.ADDNUMBERTABLE.APPROVED_BY, BaseColumn.ADDNUMBERTABLE.CREATED_BY,
            BaseColumn.ADDNUMBERTABLE.MODIFIED_BY, BaseColumn.ADDNUMBERTABLE.MODIFIED_DATE, BaseColumn.ADDNUMBERTABLE.STATE_ID};

    private static void addJuniorColumns(SQLiteDatabase db) {
        db.execSQL(tableCreateAddNumber());
        for (String column : JUNIOR_COLUMNS) {
            if (!columnExists(db, TABLE_NAME_ADD_NUMBER, column)) {
                db.execSQL("ALTER TABLE " + TABLE_NAME_ADD_NUMBER + " ADD COLUMN " + column + " text");
            }
        }
    }

    private boolean juniorColumnsMade;

    /** ADD_NUMBER with the junior columns (a database made before them gets them here). */
    private SQLiteDatabase juniorDb() {
        SQLiteDatabase d = teamDb();
        if (!juniorColumnsMade) {
            addJuniorColumns(d);
            juniorColumnsMade = true;
        }
        return d;
    }

    private static ContentValues juniorValues(AddJuniorBeen b) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ADDNUMBERTABLE.REFNAME, b.getRefName());
        v.put(BaseColumn.ADDNUMBERTABLE.MOBILENO, b.getMobileno());
        v.put(BaseColumn.ADDNUMBERTABLE.TYPE, b.getType());
        v.put(BaseColumn.ADDNUMBERTABLE.USERMOBILE, b.getUsermobile());
        v.put(BaseColumn.ADDNUMBERTABLE.RECORDTYPE, b.getRecordtype());
        v.put(BaseColumn.ADDNUMBERTABLE.SERVERID, b.getServerid());
        v.put(BaseColumn.ADDNUMBERTABLE.BOOTHNO, b.getBooth_no());
        v.put(BaseColumn.ADDNUMBERTABLE.ACNO, b.getAc_no());
        v.put(BaseColumn.ADDNUMBERTABLE.PARTNO, b.getPart_no());
        v.put(BaseColumn.ADDNUMBERTABLE.ACTIVE, b.getActive());
        v.put(BaseColumn.ADDNUMBERTABLE.ROLE_ID, b.getRole_id());
        v.put(BaseColumn.ADDNUMBERTABLE.ROLE_NAME, b.getRole_name());
        v.put(BaseColumn.ADDNUMBERTABLE.LOCALBODYTYPE, b.getLocal_body_type());
        v.put(BaseColumn.ADDNUMBERTABLE.LBID, b.getLoclabody_id());
        v.put(BaseColumn.ADDNUMBERTABLE.LBID2, b.getLoclabody_id2());
        v.put(BaseColumn.ADDNUMBERTABLE.LBID3, b.getLoclabody_id3());
        v.put(BaseColumn.ADDNUMBERTABLE.LBID4, b.getLoclabody_id4());
        v.put(BaseColumn.ADDNUMBERTABLE.LBID5, b.getLoclabody_id5());
        v.put(BaseColumn.ADDNUMBERTABLE.DISTID, b.getDist_id());
        v.put(BaseColumn.ADDNUMBERTABLE.VOLUNTEERSTATUS, b.getVolunteer_status());
        v.put(BaseColumn.ADDNUMBERTABLE.EPID, b.getEpid());
        v.put(BaseColumn.ADDNUMBERTABLE.EPNAME, b.getEpname());
        v.put(BaseColumn.ADDNUMBERTABLE.ASSEMBLY_ID, b.getAssembly_id());
        v.put(BaseColumn.ADDNUMBERTABLE.TALUKA_ID, b.getTaluka_id());
        v.put(BaseColumn.ADDNUMBERTABLE.LOCALBODY_NAME, b.getLocalbody_name());
        v.put(BaseColumn.ADDNUMBERTABLE.DIVISION_ID, b.getDivision_id());
        v.put(BaseColumn.ADDNUMBERTABLE.COLLEGE_ID, b.getCollege_id());
        v.put(BaseColumn.ADDNUMBERTABLE.WARD_NO, b.getWard_no());
        v.put(BaseColumn.ADDNUMBERTABLE.WARD_NO2, b.getWard_no2());
        v.put(BaseColumn.ADDNUMBERTABLE.WARD_NO3, b.getWard_no3());
        v.put(BaseColumn.ADDNUMBERTABLE.WARD_NO4, b.getWard_no4());
        v.put(BaseColumn.ADDNUMBERTABLE.WARD_NO5, b.getWard_no5());
        v.put(BaseColumn.ADDNUMBERTABLE.FROM_DATE, b.getFrom_date());
        v.put(BaseColumn.ADDNUMBERTABLE.TO_DATE, b.getTo_date());
        v.put(BaseColumn.ADDNUMBERTABLE.APPROVAL_STATUS, b.getApproval_status());
        v.put(BaseColumn.ADDNUMBERTABLE.APPROVED_DATE, b.getApproved_date());
        v.put(BaseColumn.ADDNUMBERTABLE.APPROVED_BY, b.getApproved_by());
        v.put(BaseColumn.ADDNUMBERTABLE.CREATED_BY, b.getCreated_by());
        v.put(BaseColumn.ADDNUMBERTABLE.MODIFIED_BY, b.getModified_by());
        v.put(BaseColumn.ADDNUMBERTABLE.MODIFIED_DATE, b.getModified_date());
        v.put(BaseColumn.ADDNUMBERTABLE.SENIOR_NAME, b.getSenior_name());
        v.put(BaseColumn.ADDNUMBERTABLE.STATE_ID, b.getState_id());
        v.put(BaseColumn.ADDNUMBERTABLE.SENIOR_ROLE_ID, b.getSenior_role_id());
        v.put(BaseColumn.ADDNUMBERTABLE.APP_INSTALL_STATUS, b.getIs_app_installed());
        String created = b.getCreated_date();
        v.put(BaseColumn.ADDNUMBERTABLE.CREATED_DATE, created == null || created.isEmpty()
                ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()) : created);
        return v;
    }

    private static AddJuniorBeen juniorBeen(Cursor c) {
        AddJuniorBeen b = new AddJuniorBeen();
        b.setId(col(c, BaseColumn.ADDNUMBERTABLE._ID));
        b.setRefName(col(c, BaseColumn.ADDNUMBERTABLE.REFNAME));
        b.setMobileno(col(c, BaseColumn.ADDNUMBERTABLE.MOBILENO) == null ? "" : col(c, BaseColumn.ADDNUMBERTABLE.MOBILENO));
        b.setType(col(c, BaseColumn.ADDNUMBERTABLE.TYPE));
        b.setImei(col(c, BaseColumn.ADDNUMBERTABLE.IMEI));
        b.setUsermobile(col(c, BaseColumn.ADDNUMBERTABLE.USERMOBILE));
        b.setStatus(col(c, BaseColumn.ADDNUMBERTABLE.STATUS));
        b.setRecordtype(col(c, BaseColumn.ADDNUMBERTABLE.RECORDTYPE));
        b.setServerid(col(c, BaseColumn.ADDNUMBERTABLE.SERVERID));
        b.setBooth_no(col(c, BaseColumn.ADDNUMBERTABLE.BOOTHNO));
        b.setAc_no(col(c, BaseColumn.ADDNUMBERTABLE.ACNO));
        b.setPart_no(col(c, BaseColumn.ADDNUMBERTABLE.PARTNO));
        b.setActive(col(c, BaseColumn.ADDNUMBERTABLE.ACTIVE) == null ? "" : col(c, BaseColumn.ADDNUMBERTABLE.ACTIVE));
        b.setRole_id(col(c, BaseColumn.ADDNUMBERTABLE.ROLE_ID));
        b.setRole_name(col(c, BaseColumn.ADDNUMBERTABLE.ROLE_NAME));
        b.setLocal_body_type(col(c, BaseColumn.ADDNUMBERTABLE.LOCALBODYTYPE));
        b.setLoclabody_id(col(c, BaseColumn.ADDNUMBERTABLE.LBID) == null ? "" : col(c, BaseColumn.ADDNUMBERTABLE.LBID));
        b.setLoclabody_id2(col(c, BaseColumn.ADDNUMBERTABLE.LBID2));
        b.setLoclabody_id3(col(c, BaseColumn.ADDNUMBERTABLE.LBID3));
        b.setLoclabody_id4(col(c, BaseColumn.ADDNUMBERTABLE.LBID4));
        b.setLoclabody_id5(col(c, BaseColumn.ADDNUMBERTABLE.LBID5));
        b.setDist_id(col(c, BaseColumn.ADDNUMBERTABLE.DISTID));
        b.setVolunteer_status(col(c, BaseColumn.ADDNUMBERTABLE.VOLUNTEERSTATUS));
        b.setEpid(col(c, BaseColumn.ADDNUMBERTABLE.EPID));
        b.setEpname(col(c, BaseColumn.ADDNUMBERTABLE.EPNAME));
        b.setAssembly_id(col(c, BaseColumn.ADDNUMBERTABLE.ASSEMBLY_ID));
        b.setTaluka_id(col(c, BaseColumn.ADDNUMBERTABLE.TALUKA_ID));
        b.setLocalbody_name(col(c, BaseColumn.ADDNUMBERTABLE.LOCALBODY_NAME));
        b.setDivision_id(col(c, BaseColumn.ADDNUMBERTABLE.DIVISION_ID));
        b.setCollege_id(col(c, BaseColumn.ADDNUMBERTABLE.COLLEGE_ID));
        b.setWard_no(col(c, BaseColumn.ADDNUMBERTABLE.WARD_NO));
        b.setWard_no2(col(c, BaseColumn.ADDNUMBERTABLE.WARD_NO2));
        b.setWard_no3(col(c, BaseColumn.ADDNUMBERTABLE.WARD_NO3));
        b.setWard_no4(col(c, BaseColumn.ADDNUMBERTABLE.WARD_NO4));
        b.setWard_no5(col(c, BaseColumn.ADDNUMBERTABLE.WARD_NO5));
        b.setFrom_date(col(c, BaseColumn.ADDNUMBERTABLE.FROM_DATE));
        b.setTo_date(col(c, BaseColumn.ADDNUMBERTABLE.TO_DATE));
        b.setApproval_status(col(c, BaseColumn.ADDNUMBERTABLE.APPROVAL_STATUS));
        b.setApproved_date(col(c, BaseColumn.ADDNUMBERTABLE.APPROVED_DATE));
        b.setApproved_by(col(c, BaseColumn.ADDNUMBERTABLE.APPROVED_BY));
        b.setCreated_by(col(c, BaseColumn.ADDNUMBERTABLE.CREATED_BY));
        b.setCreated_date(col(c, BaseColumn.ADDNUMBERTABLE.CREATED_DATE));
        b.setModified_by(col(c, BaseColumn.ADDNUMBERTABLE.MODIFIED_BY));
        b.setModified_date(col(c, BaseColumn.ADDNUMBERTABLE.MODIFIED_DATE));
        b.setSenior_name(col(c, BaseColumn.ADDNUMBERTABLE.SENIOR_NAME));
        b.setState_id(col(c, BaseColumn.ADDNUMBERTABLE.STATE_ID));
        b.setSenior_role_id(col(c, BaseColumn.ADDNUMBERTABLE.SENIOR_ROLE_ID));
        b.setIs_app_installed(col(c, BaseColumn.ADDNUMBERTABLE.APP_INSTALL_STATUS));
        return b;
    }

    private ArrayList<AddJuniorBeen> juniors(String where, String[] args) {
        ArrayList<AddJuniorBeen> list = new ArrayList<>();
        Cursor c = juniorDb().rawQuery("SELECT * FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + where + " ORDER BY "
                + BaseColumn.ADDNUMBERTABLE._ID, args);
        try {
            while (c.moveToNext()) {
                list.add(juniorBeen(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    private static final String JUNIOR_MATCH = BaseColumn.ADDNUMBERTABLE.EPID + "=? AND " + BaseColumn.ADDNUMBERTABLE.MOBILENO
            + "=? AND " + BaseColumn.ADDNUMBERTABLE.USERMOBILE + "=? AND " + BaseColumn.ADDNUMBERTABLE.ROLE_ID + "=?";

    /** flag 1 rewrites row localId, flag 0 adds the junior; the row id (or rows changed), 0 on failure. */
    public long insertJuniorData(AddJuniorBeen b, String localId, int flag) {
        ContentValues v = juniorValues(b);
        if (flag == 1) {
            return juniorDb().update(TABLE_NAME_ADD_NUMBER, v, BaseColumn.ADDNUMBERTABLE._ID + "=?", new String[]{String.valueOf(localId)});
        }
        return juniorDb().insert(TABLE_NAME_ADD_NUMBER, null, v);
    }

    /** A downloaded junior: flag 1 refreshes the row of its server id, flag 0 adds it. */
    public long insertUpdateJuniorData(AddJuniorBeen b, String localId, int flag) {
        ContentValues v = juniorValues(b);
        if (flag == 1) {
            return juniorDb().update(TABLE_NAME_ADD_NUMBER, v, BaseColumn.ADDNUMBERTABLE.SERVERID + "=?", new String[]{String.valueOf(b.getServerid())});
        }
        return juniorDb().insert(TABLE_NAME_ADD_NUMBER, null, v);
    }

    /** Whether a row with this server id is stored. */
    public boolean isJuniorAvailable(String serverId) {
        juniorDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + BaseColumn.ADDNUMBERTABLE.SERVERID + "=?",
                new String[]{String.valueOf(serverId)}, 0) > 0;
    }

    /** Whether the junior is stored for this program, senior and role. */
    public boolean isJuniorAvailable(String epid, String mobileNo, String seniorMobileNo, String roleId) {
        juniorDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + JUNIOR_MATCH,
                new String[]{String.valueOf(epid), String.valueOf(mobileNo), String.valueOf(seniorMobileNo), String.valueOf(roleId)}, 0) > 0;
    }

    /** The local id of that junior, "0" when not stored. */
    public String getJuniorId(String epid, String mobileNo, String seniorMobileNo, String roleId) {
        juniorDb();
        return queryString("SELECT " + BaseColumn.ADDNUMBERTABLE._ID + " FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + JUNIOR_MATCH,
                new String[]{String.valueOf(epid), String.valueOf(mobileNo), String.valueOf(seniorMobileNo), String.valueOf(roleId)}, "0");
    }

    /** The junior of local id localId; an empty bean when there is none. */
    public AddJuniorBeen getJuniorById(String localId) {
        ArrayList<AddJuniorBeen> l = juniors(BaseColumn.ADDNUMBERTABLE._ID + "=?", new String[]{String.valueOf(localId)});
        return l.isEmpty() ? new AddJuniorBeen() : l.get(0);
    }

    /** The user's own rows (his mobile number as the junior's number). */
    public ArrayList<AddJuniorBeen> getAllSelfJunior(String mobileNo) {
        return juniors(BaseColumn.ADDNUMBERTABLE.MOBILENO + "=?", new String[]{String.valueOf(mobileNo)});
    }

    /** Sets the active flag ("1"/"0") of one row. */
    public int updateActiveStatus(String active, String localId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ADDNUMBERTABLE.ACTIVE, active);
        return juniorDb().update(TABLE_NAME_ADD_NUMBER, v, BaseColumn.ADDNUMBERTABLE._ID + "=?", new String[]{String.valueOf(localId)});
    }

    /** Rows of this keyword the server has no id for yet. */
    public ArrayList<AddJuniorBeen> getAllNotuploadedJunior(String keyword) {
        return juniors(BaseColumn.ADDNUMBERTABLE.TYPE + "=? AND ifnull(" + BaseColumn.ADDNUMBERTABLE.SERVERID + ",'') IN ('','0')",
                new String[]{String.valueOf(keyword)});
    }

    /** Officers and juniors of a keyword ("" every keyword) added by the user or under him. */
    public ArrayList<AddJuniorBeen> getAllOfficerData(String keyword, String mobileNo) {
        return juniors("(?='' OR " + BaseColumn.ADDNUMBERTABLE.TYPE + "=?) AND ifnull(" + BaseColumn.ADDNUMBERTABLE.ROLE_ID
                + ",'')<>'' AND (" + BaseColumn.ADDNUMBERTABLE.CREATED_BY + "=? OR " + BaseColumn.ADDNUMBERTABLE.USERMOBILE + "=?)",
                new String[]{String.valueOf(keyword), String.valueOf(keyword), String.valueOf(mobileNo), String.valueOf(mobileNo)});
    }

    /** The user's own uploaded row: his designation becomes its role, looking-after its local body, district its district. */
    public int updateRoleDetails(AddJuniorBeen b) {
        ContentValues v = new ContentValues();
        v.put(DESIGNATION, b.getRole_id());
        v.put(LOOKING_AFTER, b.getLoclabody_id());
        v.put(OFFICER_DISTRICT_ID, b.getDist_id());
        return db().update(TABLE_NAME_APP_REGISTRATION, v, MOBILE_NUMBER + "=?", new String[]{String.valueOf(b.getMobileno())});
    }

    /** "designation/looking-after" of the registration ("null/null" when unset). */
    public String getUserDesignation1() {
        return queryString("SELECT ifnull(" + DESIGNATION + ",'null') || '/' || ifnull(" + LOOKING_AFTER + ",'null') FROM "
                + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, "null/null");
    }

    /** The role of ROLEID roleId; an empty bean when it is not stored. */
    public JuniorRoleBeans getJuniorRole(int roleId) {
        for (JuniorRoleBeans bean : getJuniorRole()) {
            if (String.valueOf(roleId).equals(bean.getROLEID())) {
                return bean;
            }
        }
        return new JuniorRoleBeans();
    }

    /** Stores a downloaded role; a role already stored under its ROLEID is refreshed. */
    public long insertJuniorRole(JuniorRoleBeans b) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.JuniorRoleCols.ROLE, b.getROLE());
        v.put(BaseColumn.JuniorRoleCols.ROLEID, b.getROLEID());
        v.put(BaseColumn.JuniorRoleCols.FIELD_LIST, b.getFIELD_LIST());
        v.put(BaseColumn.JuniorRoleCols.ADDEDBY, b.getADDEDBY());
        v.put(BaseColumn.JuniorRoleCols.SERVERID, b.getServerid());
        int n = db().update(TABLE_NAME_JUNIOR_ROLE, v, BaseColumn.JuniorRoleCols.ROLEID + "=?", new String[]{String.valueOf(b.getROLEID())});
        return n > 0 ? n : db().insert(TABLE_NAME_JUNIOR_ROLE, null, v);
    }

    /** The returning officer's local bodies whose name or id contains search ("" all). */
    public ArrayList<RoLocalBodyBeans> getLocalBodies(String search) {
        ArrayList<RoLocalBodyBeans> list = new ArrayList<>();
        String like = "%" + (search == null ? "" : search) + "%";
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_RO_LOCAL_BODY + " WHERE " + BaseColumn.RoLocalBodyCols.LOCAL_BODY_NAME
                + " LIKE ? OR " + BaseColumn.RoLocalBodyCols.LOCAL_BODY_ID + " LIKE ? ORDER BY " + BaseColumn.RoLocalBodyCols.LOCAL_BODY_NAME,
                new String[]{like, like});
        try {
            while (c.moveToNext()) {
                RoLocalBodyBeans b = new RoLocalBodyBeans();
                b.setLocal_body_id(text(c, BaseColumn.RoLocalBodyCols.LOCAL_BODY_ID));
                b.setLocal_body_name(text(c, BaseColumn.RoLocalBodyCols.LOCAL_BODY_NAME));
                b.setLocal_body_type(text(c, BaseColumn.RoLocalBodyCols.LOCAL_BODY_TYPE));
                b.setServer_id(text(c, BaseColumn.RoLocalBodyCols.SERVER_ID));
                b.setDist_id(text(c, BaseColumn.RoLocalBodyCols.DIST_ID));
                b.setState_id(text(c, BaseColumn.RoLocalBodyCols.STATE_ID));
                b.setEpid(text(c, BaseColumn.RoLocalBodyCols.EPID));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- representatives in ADD_NUMBER (AddRepresentativeNewActivity, ActivityRepresentativeReport) ----
    // A representative row: TYPE = "REPRESENTATIVE", ACTIVE "1" once the server took it, STATUS "Active".

    private static final String REPRESENTATIVE_WHERE = BaseColumn.ADDNUMBERTABLE.TYPE + "=? AND "
            + BaseColumn.ADDNUMBERTABLE.ACTIVE + "=? AND " + BaseColumn.ADDNUMBERTABLE.STATUS + "=?";

    private ArrayList<AddNumberBeens> addNumbers(String where, String[] args) {
        ArrayList<AddNumberBeens> list = new ArrayList<>();
        Cursor c = teamDb().rawQuery("SELECT * FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + where + " ORDER BY "
                + BaseColumn.ADDNUMBERTABLE._ID, args);
        try {
            while (c.moveToNext()) {
                list.add(addNumberBeen(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Representatives of the keyword, active flag and status whose base role is one of roleIds ("1,0,-1"). */
    public ArrayList<AddNumberBeens> getAllAddNumberBeens1(String type, String active, String status, String roleIds) {
        List<String> args = new ArrayList<>(java.util.Arrays.asList(type, active, status));
        StringBuilder in = new StringBuilder();
        for (String r : String.valueOf(roleIds).split(",")) {
            in.append(in.length() == 0 ? "?" : ",?");
            args.add(r.trim());
        }
        return addNumbers(REPRESENTATIVE_WHERE + " AND " + BaseColumn.ADDNUMBERTABLE.ROLE + " IN (" + in + ")", args.toArray(new String[0]));
    }

    /** Those representatives assigned to an AC part. */
    public ArrayList<AddNumberBeens> getAllAddNumberBeens1NEW(String type, String active, String status, String acNo, String partNo) {
        return addNumbers(REPRESENTATIVE_WHERE + " AND trim(" + BaseColumn.ADDNUMBERTABLE.ACNO + ")=trim(?) AND trim("
                + BaseColumn.ADDNUMBERTABLE.PARTNO + ")=trim(?)", new String[]{type, active, status, String.valueOf(acNo), String.valueOf(partNo)});
    }

    /** How many representatives of the keyword, active flag and status are stored. */
    public int getCountRoleWise(String type, String active, String status) {
        teamDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + REPRESENTATIVE_WHERE, new String[]{type, active, status}, 0);
    }

    // ---- the representative reports by AC, part, role and designation (Representative_Ac_no_Report,
    //      RepresentativePartNoReport, RepresentativeDesignationReport) ----

    private static final String REPRESENTATIVE_ROLE_WHERE = REPRESENTATIVE_WHERE + " AND " + BaseColumn.ADDNUMBERTABLE.ROLE + "=?";
    private static final String REPRESENTATIVE_PART_ROLE_WHERE = REPRESENTATIVE_ROLE_WHERE + " AND trim("
            + BaseColumn.ADDNUMBERTABLE.PARTNO + ")=trim(?)";

    private List<String> distinctAddNumber(String column) {
        List<String> list = new ArrayList<>();
        Cursor c = teamDb().rawQuery("SELECT DISTINCT trim(" + column + ") FROM " + TABLE_NAME_ADD_NUMBER + " WHERE ifnull(trim("
                + column + "),'')<>'' ORDER BY CAST(trim(" + column + ") AS INTEGER)", null);
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The AC numbers the stored members are assigned to. */
    public List<String> getAcNoList() throws java.sql.SQLException {
        return distinctAddNumber(BaseColumn.ADDNUMBERTABLE.ACNO);
    }

    /** The part numbers the stored members are assigned to. */
    public List<String> getPartNoList() throws java.sql.SQLException {
        return distinctAddNumber(BaseColumn.ADDNUMBERTABLE.PARTNO);
    }

    /** The members assigned to that AC. */
    public ArrayList<AddNumberBeens> getAllAddUnderAcNumber(String acNo) {
        return addNumbers("trim(" + BaseColumn.ADDNUMBERTABLE.ACNO + ")=trim(?)", new String[]{String.valueOf(acNo)});
    }

    /** The members assigned to that part. */
    public ArrayList<AddNumberBeens> getAllAddUnderpartNumber(String partNo) {
        return addNumbers("trim(" + BaseColumn.ADDNUMBERTABLE.PARTNO + ")=trim(?)", new String[]{String.valueOf(partNo)});
    }

    /** How many representatives of the keyword, active flag and status have that role code. */
    public int getCountRoleWise(String type, String active, String status, String role) {
        teamDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + REPRESENTATIVE_ROLE_WHERE,
                new String[]{type, active, status, role}, 0);
    }

    /** Those representatives. */
    public ArrayList<AddNumberBeens> getRoleWiseAddNumberBeens1(String type, String active, String status, String role) {
        return addNumbers(REPRESENTATIVE_ROLE_WHERE, new String[]{type, active, status, role});
    }

    /** How many of them are assigned to that part. */
    public int getCountPartNoRoleWise(String type, String active, String status, String partNo, String role) {
        teamDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + REPRESENTATIVE_PART_ROLE_WHERE,
                new String[]{type, active, status, role, String.valueOf(partNo)}, 0);
    }

    /** Those representatives of the part. */
    public ArrayList<AddNumberBeens> getPartNoAndRoleWiseAddNumberBeens1(String type, String active, String status, String partNo, String role) {
        return addNumbers(REPRESENTATIVE_PART_ROLE_WHERE, new String[]{type, active, status, role, String.valueOf(partNo)});
    }

    /** The representatives of the keyword, active flag and status added under that mobile number. */
    public ArrayList<AddNumberBeens> getAllAddUnderNumber(String type, String active, String status, String addUnder) {
        return addNumbers(REPRESENTATIVE_WHERE + " AND " + BaseColumn.ADDNUMBERTABLE.ADD_UNDER + "=?",
                new String[]{type, active, status, String.valueOf(addUnder)});
    }

    /** The member row of that local id, as a list (RepresentativeTreeReport opened for one member). */
    public ArrayList<AddNumberBeens> getAddUnderNumberById(String localId) {
        return addNumbers(BaseColumn.ADDNUMBERTABLE._ID + "=?", new String[]{String.valueOf(localId)});
    }

    /** How many members of the keyword and role code are added under that mobile number. */
    public int getRepCountBy1(String type, String role, String addUnder) {
        teamDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + BaseColumn.ADDNUMBERTABLE.TYPE + "=? AND "
                + BaseColumn.ADDNUMBERTABLE.ROLE + "=? AND " + BaseColumn.ADDNUMBERTABLE.ADD_UNDER + "=?",
                new String[]{type, role, String.valueOf(addUnder)}, 0);
    }

    // ---- voters updated per representative (DownloadStatDetails; RepresentativeTreeReport, ActivityRepresentativeStats) ----
    // One row per representative, AC and part as the server counted them (VoterUpdateCountCols).

    public static final String TABLE_NAME_VOTER_UPDATE_COUNT = "VOTER_UPDATE_COUNT";
    private static final String[] VOTER_UPDATE_COUNT_COLUMNS = {BaseColumn.VoterUpdateCountCols.AC_NO,
            BaseColumn.VoterUpdateCountCols.PART_NO, BaseColumn.VoterUpdateCountCols.REP_MOBILE,
            BaseColumn.VoterUpdateCountCols.CANDIDATE_MOBILE, BaseColumn.VoterUpdateCountCols.TOTAL_COUNT,
            BaseColumn.VoterUpdateCountCols.MOB_COUNT, BaseColumn.VoterUpdateCountCols.DOB_COUNT, BaseColumn.VoterUpdateCountCols.DOM_COUNT,
            BaseColumn.VoterUpdateCountCols.GREEN_COUNT, BaseColumn.VoterUpdateCountCols.ORANGE_COUNT, BaseColumn.VoterUpdateCountCols.RED_COUNT,
            BaseColumn.VoterUpdateCountCols.WHITE_COUNT, BaseColumn.VoterUpdateCountCols.OCCUPATION_COUNT,
            BaseColumn.VoterUpdateCountCols.QUALIFICATION_COUNT, BaseColumn.VoterUpdateCountCols.ADDRESS_COUNT,
            BaseColumn.VoterUpdateCountCols.LOCATION_COUNT, BaseColumn.VoterUpdateCountCols.VOTED_COUNT,
            BaseColumn.VoterUpdateCountCols.NOT_VOTED_COUNT, BaseColumn.VoterUpdateCountCols.CREATED_BY,
            BaseColumn.VoterUpdateCountCols.MODIFIED_BY};

    private SQLiteDatabase voterUpdateCountDb() {
        SQLiteDatabase d = db();
        d.execSQL("create table if not exists " + TABLE_NAME_VOTER_UPDATE_COUNT + "(" + BaseColumn.VoterUpdateCountCols.ID
                + " integer primary key autoincrement, " + String.join(" text, ", VOTER_UPDATE_COUNT_COLUMNS) + " text, "
                + BaseColumn.VoterUpdateCountCols.IS_UPDATE + " text, " + BaseColumn.VoterUpdateCountCols.SERVER_ID + " text)");
        return d;
    }

    /** Stores a representative's counts from the server, replacing the row of the same representative, AC and part. */
    public long insertVoterCount(com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBean b) {
        String[] values = {b.getAc_no(), b.getPart_no(), b.getRep_mobile(), b.getCandidate_mobile(), b.getTotal_count(), b.getMob_count(),
                b.getDob_count(), b.getDom_count(), b.getGreen_count(), b.getOrange_count(), b.getRed_count(), b.getWhite_count(),
                b.getOccupation_count(), b.getQualification_count(), b.getAddress_count(), b.getLocation_count(), b.getVoted_count(),
                b.getNot_voted_count(), b.getCreated_by(), b.getModified_by()};
        ContentValues v = new ContentValues();
        for (int i = 0; i < values.length; i++) {
            v.put(VOTER_UPDATE_COUNT_COLUMNS[i], values[i]);
        }
        v.put(BaseColumn.VoterUpdateCountCols.IS_UPDATE, b.getIs_update());
        v.put(BaseColumn.VoterUpdateCountCols.SERVER_ID, b.getServer_id());
        SQLiteDatabase d = voterUpdateCountDb();
        d.delete(TABLE_NAME_VOTER_UPDATE_COUNT, BaseColumn.VoterUpdateCountCols.REP_MOBILE + "=? AND " + BaseColumn.VoterUpdateCountCols.AC_NO
                + "=? AND " + BaseColumn.VoterUpdateCountCols.PART_NO + "=?", new String[]{s(b.getRep_mobile()), s(b.getAc_no()), s(b.getPart_no())});
        return d.insert(TABLE_NAME_VOTER_UPDATE_COUNT, null, v);
    }

    /** One count (a VoterUpdateCountCols column) of a representative, summed over the parts; 0 when none. */
    public int getVoterUpdateCount(String repMobile, String column) {
        if (!java.util.Arrays.asList(VOTER_UPDATE_COUNT_COLUMNS).contains(column)) {
            return 0;
        }
        voterUpdateCountDb();
        return queryInt("SELECT ifnull(SUM(CAST(" + column + " AS INTEGER)),0) FROM " + TABLE_NAME_VOTER_UPDATE_COUNT + " WHERE "
                + BaseColumn.VoterUpdateCountCols.REP_MOBILE + "=?", new String[]{String.valueOf(repMobile)}, 0);
    }

    /** A representative's counts, each summed over the parts. */
    public com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBean getRepUpdateCount(String repMobile) {
        com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBean b = new com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBean();
        b.setRep_mobile(repMobile);
        b.setTotal_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.TOTAL_COUNT)));
        b.setMob_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.MOB_COUNT)));
        b.setDob_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.DOB_COUNT)));
        b.setDom_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.DOM_COUNT)));
        b.setGreen_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.GREEN_COUNT)));
        b.setOrange_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.ORANGE_COUNT)));
        b.setRed_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.RED_COUNT)));
        b.setWhite_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.WHITE_COUNT)));
        b.setOccupation_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.OCCUPATION_COUNT)));
        b.setQualification_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.QUALIFICATION_COUNT)));
        b.setAddress_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.ADDRESS_COUNT)));
        b.setLocation_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.LOCATION_COUNT)));
        b.setVoted_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.VOTED_COUNT)));
        b.setNot_voted_count(String.valueOf(getVoterUpdateCount(repMobile, BaseColumn.VoterUpdateCountCols.NOT_VOTED_COUNT)));
        return b;
    }

    // ---- the user's own counts (ActivityRepresentativeStat): rows with is_update "0" wait for UploadRepresentativeStats ----

    /** The ACs of the downloaded voters. */
    public ArrayList<CandidateAcPartBean> getAcNoUniqueFromVoter() {
        ArrayList<CandidateAcPartBean> acs = new ArrayList<>();
        for (String acNo : getDistinctAssemply()) {
            CandidateAcPartBean b = new CandidateAcPartBean();
            b.setAc_no(acNo);
            acs.add(b);
        }
        return acs;
    }

    /** The parts of one AC among the downloaded voters. */
    public ArrayList<CandidateAcPartBean> getPartNoUniqueFromVoter(String acNo) {
        return getPartNoByAc(acNo);
    }

    private static final String REP_UPDATE_FROM = " FROM " + TABLE_NAME_UpdateVoterLIst + " WHERE " + BaseColumn.UpdateVoterList.REFMOBNO
            + "=? AND " + BaseColumn.UpdateVoterList.ACNO + "=? AND " + BaseColumn.UpdateVoterList.PART_NO + "=?";

    /** The candidate's team's survey rows of the AC part with the column (an UpdateVoterList column) filled in. */
    public int getRepUpdateCount(String column, String refMobile, String acNo, String partNo) {
        return queryInt("SELECT COUNT(*)" + REP_UPDATE_FROM + " AND ifnull(" + column + ",'') NOT IN ('','null')",
                new String[]{String.valueOf(refMobile), String.valueOf(acNo), String.valueOf(partNo)}, 0);
    }

    /** The candidate's team's survey rows of the AC part whose column holds the value (a colour code). */
    public int getColorUpdateCountByAcNo(String column, String refMobile, String value, String acNo, String partNo) {
        return queryInt("SELECT COUNT(*)" + REP_UPDATE_FROM + " AND " + column + "=?",
                new String[]{String.valueOf(refMobile), String.valueOf(acNo), String.valueOf(partNo), String.valueOf(value)}, 0);
    }

    /** Voters of the AC part marked voted ("1"), or not marked voted (any other status). */
    public int votedCountsByAc(String status, String acNo, String partNo) {
        return queryInt("SELECT COUNT(*)" + DASHBOARD_FROM + " AND " + ("1".equals(status) ? "" : "NOT ") + "ifnull(UVL."
                + BaseColumn.UpdateVoterList.ISVOTED + ",'')='1'", new String[]{String.valueOf(acNo), String.valueOf(partNo)}, 0);
    }

    /** The count rows not yet uploaded. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBean> getNotUploadVoterCount() {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBean> list = new ArrayList<>();
        Cursor c = voterUpdateCountDb().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_UPDATE_COUNT + " WHERE "
                + BaseColumn.VoterUpdateCountCols.IS_UPDATE + "=?", new String[]{"0"});
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBean b = new com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBean();
                b.setId(text(c, BaseColumn.VoterUpdateCountCols.ID));
                b.setAc_no(text(c, BaseColumn.VoterUpdateCountCols.AC_NO));
                b.setPart_no(text(c, BaseColumn.VoterUpdateCountCols.PART_NO));
                b.setRep_mobile(text(c, BaseColumn.VoterUpdateCountCols.REP_MOBILE));
                b.setCandidate_mobile(text(c, BaseColumn.VoterUpdateCountCols.CANDIDATE_MOBILE));
                b.setTotal_count(text(c, BaseColumn.VoterUpdateCountCols.TOTAL_COUNT));
                b.setMob_count(text(c, BaseColumn.VoterUpdateCountCols.MOB_COUNT));
                b.setDob_count(text(c, BaseColumn.VoterUpdateCountCols.DOB_COUNT));
                b.setDom_count(text(c, BaseColumn.VoterUpdateCountCols.DOM_COUNT));
                b.setGreen_count(text(c, BaseColumn.VoterUpdateCountCols.GREEN_COUNT));
                b.setOrange_count(text(c, BaseColumn.VoterUpdateCountCols.ORANGE_COUNT));
                b.setRed_count(text(c, BaseColumn.VoterUpdateCountCols.RED_COUNT));
                b.setWhite_count(text(c, BaseColumn.VoterUpdateCountCols.WHITE_COUNT));
                b.setOccupation_count(text(c, BaseColumn.VoterUpdateCountCols.OCCUPATION_COUNT));
                b.setQualification_count(text(c, BaseColumn.VoterUpdateCountCols.QUALIFICATION_COUNT));
                b.setAddress_count(text(c, BaseColumn.VoterUpdateCountCols.ADDRESS_COUNT));
                b.setLocation_count(text(c, BaseColumn.VoterUpdateCountCols.LOCATION_COUNT));
                b.setVoted_count(text(c, BaseColumn.VoterUpdateCountCols.VOTED_COUNT));
                b.setNot_voted_count(text(c, BaseColumn.VoterUpdateCountCols.NOT_VOTED_COUNT));
                b.setCreated_by(text(c, BaseColumn.VoterUpdateCountCols.CREATED_BY));
                b.setModified_by(text(c, BaseColumn.VoterUpdateCountCols.MODIFIED_BY));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Marks the count row uploaded with the server's id. */
    public int updateCountDetailsBy(String localId, String serverId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.VoterUpdateCountCols.IS_UPDATE, "1");
        v.put(BaseColumn.VoterUpdateCountCols.SERVER_ID, serverId);
        return voterUpdateCountDb().update(TABLE_NAME_VOTER_UPDATE_COUNT, v, BaseColumn.VoterUpdateCountCols.ID + "=?",
                new String[]{String.valueOf(localId)});
    }

    // ---- key addresses of a part (KeyAddressActivity downloads them, MapsKeyAddressActivity shows them) ----

    public static final String TABLE_NAME_KEY_ADDRESS = "KEY_ADDRESS";

    private SQLiteDatabase keyAddressDb() {
        SQLiteDatabase d = db();
        d.execSQL("create table if not exists " + TABLE_NAME_KEY_ADDRESS + "(id integer primary key autoincrement, address_id text, "
                + "address text, district_id text, part_no text, lat text, lng text)");
        return d;
    }

    public void deleteKeyAddressesTableData() {
        keyAddressDb().delete(TABLE_NAME_KEY_ADDRESS, null, null);
    }

    public void insertKeyAddressData(ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterAddressKeyBeen> list) {
        SQLiteDatabase d = keyAddressDb();
        for (com.alnovia.alnovia.managementnew.truevoter.beens.VoterAddressKeyBeen b : list) {
            ContentValues v = new ContentValues();
            v.put("address_id", b.getAddressId());
            v.put("address", b.getAddress());
            v.put("district_id", b.getDistrictId());
            v.put("part_no", b.getPartNo());
            v.put("lat", b.getGeometryLocationLat());
            v.put("lng", b.getGeometryLocationLng());
            d.insert(TABLE_NAME_KEY_ADDRESS, null, v);
        }
    }

    /** The stored key addresses, in the order downloaded. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterAddressKeyBeen> getKeyAddressData() {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.VoterAddressKeyBeen> list = new ArrayList<>();
        Cursor c = keyAddressDb().rawQuery("SELECT address_id, address, district_id, part_no, lat, lng FROM " + TABLE_NAME_KEY_ADDRESS
                + " ORDER BY id", null);
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.VoterAddressKeyBeen b = new com.alnovia.alnovia.managementnew.truevoter.beens.VoterAddressKeyBeen();
                b.setAddressId(c.getString(0));
                b.setAddress(c.getString(1));
                b.setDistrictId(c.getString(2));
                b.setPartNo(c.getString(3));
                b.setGeometryLocationLat(c.getString(4));
                b.setGeometryLocationLng(c.getString(5));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public static final String TABLE_NAME_KEY_ADDRESS_PART = "KEY_ADDRESS_PART";

    private SQLiteDatabase keyAddressPartDb() {
        SQLiteDatabase d = db();
        d.execSQL("create table if not exists " + TABLE_NAME_KEY_ADDRESS_PART + "(district_id text, part_no integer)");
        return d;
    }

    /** Forgets the downloaded part list (KeyAddressActivity replaces it with the next district's). */
    public void deleteAc() {
        keyAddressPartDb().delete(TABLE_NAME_KEY_ADDRESS_PART, null, null);
    }

    public void insertKeyData(ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.KeyAddressBean> list) {
        SQLiteDatabase d = keyAddressPartDb();
        for (com.alnovia.alnovia.managementnew.truevoter.beens.KeyAddressBean b : list) {
            ContentValues v = new ContentValues();
            v.put("district_id", b.getDistrict());
            v.put("part_no", b.getPart());
            d.insert(TABLE_NAME_KEY_ADDRESS_PART, null, v);
        }
    }

    /** The downloaded parts of the district, by part number. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.KeyAddressBean> getPart(int districtId) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.KeyAddressBean> list = new ArrayList<>();
        Cursor c = keyAddressPartDb().rawQuery("SELECT district_id, part_no FROM " + TABLE_NAME_KEY_ADDRESS_PART
                + " WHERE district_id=? ORDER BY part_no", new String[]{String.valueOf(districtId)});
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.KeyAddressBean b = new com.alnovia.alnovia.managementnew.truevoter.beens.KeyAddressBean();
                b.setDistrict(c.getString(0));
                b.setPart(c.getInt(1));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The members that have a designation, grouped by it (the report's only caller passes "designation"). */
    public ArrayList<AddNumberBeens> getAllAddUnderDesignationReport(String designation) {
        ArrayList<AddNumberBeens> list = new ArrayList<>();
        Cursor c = teamDb().rawQuery("SELECT * FROM " + TABLE_NAME_ADD_NUMBER + " WHERE ifnull(trim(" + BaseColumn.ADDNUMBERTABLE.DESIGNATION
                + "),'')<>'' ORDER BY " + BaseColumn.ADDNUMBERTABLE.DESIGNATION + ", " + BaseColumn.ADDNUMBERTABLE.REFNAME, null);
        try {
            while (c.moveToNext()) {
                list.add(addNumberBeen(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The member row of local id localId; an empty bean when there is none. */
    public AddNumberBeens getReprentativeDetails(String localId) {
        ArrayList<AddNumberBeens> l = addNumbers(BaseColumn.ADDNUMBERTABLE._ID + "=?", new String[]{String.valueOf(localId)});
        return l.isEmpty() ? new AddNumberBeens() : l.get(0);
    }

    /**
     * Caller: AdapterVoterWiseRepresentative (job 16). The member given that voter: the same AC and
     * part, and serial number srNo in VOTER_RANGE (a comma list); an empty bean when there is none.
     */
    public AddNumberBeens getReprentativeDetails(int acNo, int partNo, String srNo) {
        ArrayList<AddNumberBeens> l = addNumbers("trim(" + BaseColumn.ADDNUMBERTABLE.ACNO + ")=trim(?) AND trim("
                + BaseColumn.ADDNUMBERTABLE.PARTNO + ")=trim(?) AND (',' || replace(ifnull(" + BaseColumn.ADDNUMBERTABLE.VOTER_RANGE
                + ",''),' ','') || ',') LIKE ?", new String[]{String.valueOf(acNo), String.valueOf(partNo), "%," + String.valueOf(srNo).trim() + ",%"});
        return l.isEmpty() ? new AddNumberBeens() : l.get(0);
    }

    /** Whether the mobile number is stored as a member. */
    public boolean isMobileNoAvailable(String mobileNo) {
        teamDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + BaseColumn.ADDNUMBERTABLE.MOBILENO + "=?",
                new String[]{String.valueOf(mobileNo)}, 0) > 0;
    }

    /** Whether the mobile number is stored as a member with a booth. */
    public boolean isMobileNoAvailableforbooth(String mobileNo) {
        teamDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_ADD_NUMBER + " WHERE " + BaseColumn.ADDNUMBERTABLE.MOBILENO
                + "=? AND ifnull(" + BaseColumn.ADDNUMBERTABLE.BOOTHNO + ",'')<>''", new String[]{String.valueOf(mobileNo)}, 0) > 0;
    }

    /** Rewrites the member stored under mobileNo (columns as insertNumber1) and makes it pending for upload again. */
    public int updateNumber1(String mobileNo, String type, String userMobile, String imei, String refName, String boothNo,
                             String active, String partNo, String designation, String addUnder, String addUnderName,
                             String role, String appHiddenMenu) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ADDNUMBERTABLE.TYPE, type);
        v.put(BaseColumn.ADDNUMBERTABLE.USERMOBILE, userMobile);
        v.put(BaseColumn.ADDNUMBERTABLE.IMEI, imei);
        v.put(BaseColumn.ADDNUMBERTABLE.REFNAME, refName);
        v.put(BaseColumn.ADDNUMBERTABLE.BOOTHNO, boothNo);
        v.put(BaseColumn.ADDNUMBERTABLE.ACTIVE, active);
        v.put(BaseColumn.ADDNUMBERTABLE.PARTNO, partNo);
        v.put(BaseColumn.ADDNUMBERTABLE.DESIGNATION, designation);
        v.put(BaseColumn.ADDNUMBERTABLE.ADD_UNDER, addUnder);
        v.put(BaseColumn.ADDNUMBERTABLE.ADD_UNDER_NAME, addUnderName);
        v.put(BaseColumn.ADDNUMBERTABLE.ROLE, role);
        v.put(BaseColumn.ADDNUMBERTABLE.APP_HIDDEN_MENU, appHiddenMenu);
        v.put(BaseColumn.ADDNUMBERTABLE.SERVERID, "");
        return teamDb().update(TABLE_NAME_ADD_NUMBER, v, BaseColumn.ADDNUMBERTABLE.MOBILENO + "=?", new String[]{String.valueOf(mobileNo)});
    }

    /** The roles of a branch and base role that the server knows (they have a server id). */
    public ArrayList<DefineRole> getRoleDetailsByBranch(String branch, String role) {
        return roles(BaseColumn.ROLE_DEFINE.COLUMN_BRANCH + "=? AND " + BaseColumn.ROLE_DEFINE.COLUMN_ROLE + "=? AND ifnull("
                + BaseColumn.ROLE_DEFINE.COLUMN_SERVER_ID + ",'') NOT IN ('','0')", new String[]{String.valueOf(branch), String.valueOf(role)});
    }

    /** Voters of the part with the polling-day mark of status (as votedCounts) linked to the representative's mobile. */
    public int votedCountsNew(String status, String acNo, String partNo, String mobileNo) {
        String flag = "1".equals(status) ? BaseColumn.UpdateVoterList.ISVERIFIED
                : "2".equals(status) ? BaseColumn.UpdateVoterList.MOVETOVOTE : BaseColumn.UpdateVoterList.ISVOTED;
        return queryInt("SELECT COUNT(*)" + DASHBOARD_FROM + " AND UVL." + flag + "='1' AND UVL." + BaseColumn.UpdateVoterList.REPRESENTATIVEMOBNO
                + "=?", new String[]{String.valueOf(acNo).trim(), String.valueOf(partNo).trim(), String.valueOf(mobileNo)}, 0);
    }

    // ---- designations typed before (suggestion, CreateTables.TABLE_CREATE_SUGGESTION) ----

    /** Keeps a designation for the suggestions, once. */
    public long insertSuggestions(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        db().execSQL(CreateTables.TABLE_CREATE_SUGGESTION);
        if (queryInt("SELECT COUNT(*) FROM " + CreateTables.TABLE_SUGGESTION + " WHERE lower(suggestion)=lower(?)", new String[]{text.trim()}, 0) > 0) {
            return 0;
        }
        ContentValues v = new ContentValues();
        v.put("suggestion", text.trim());
        return db().insert(CreateTables.TABLE_SUGGESTION, null, v);
    }

    /** Designations kept before that start with the text typed. */
    public ArrayList<String> getSuggestionList(String text) {
        db().execSQL(CreateTables.TABLE_CREATE_SUGGESTION);
        ArrayList<String> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT suggestion FROM " + CreateTables.TABLE_SUGGESTION + " WHERE suggestion LIKE ? ORDER BY suggestion",
                new String[]{String.valueOf(text).trim() + "%"});
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- members of a local body (AddMemberActivity, DownloadMemberDetails), BaseColumn.AddMemberCols ----

    public static final String TABLE_NAME_G5_MEMBER = "LOCAL_BODY_MEMBER";
    private static final String[] G5_MEMBER_COLUMNS = {BaseColumn.AddMemberCols.MEMBER_NAME, BaseColumn.AddMemberCols.MEMBER_NAME_MAR,
            BaseColumn.AddMemberCols.MEMBER_MOB, BaseColumn.AddMemberCols.GENDER, BaseColumn.AddMemberCols.ROLE,
            BaseColumn.AddMemberCols.EDUCATION, BaseColumn.AddMemberCols.DOB, BaseColumn.AddMemberCols.AGE,
            BaseColumn.AddMemberCols.MEMBER_TYPE, BaseColumn.AddMemberCols.RESERVATION_TYPE, BaseColumn.AddMemberCols.STATUS,
            BaseColumn.AddMemberCols.RESIGN_REASON, BaseColumn.AddMemberCols.RESIGN_DATE, BaseColumn.AddMemberCols.RES_FILL_VACANCY,
            BaseColumn.AddMemberCols.BYELECTION_DATE, BaseColumn.AddMemberCols.BYELECTION_TAKEN, BaseColumn.AddMemberCols.EXPIRY_DATE,
            BaseColumn.AddMemberCols.DISQUALIFICATION_DATE, BaseColumn.AddMemberCols.DISQUALIFICATION_REASON,
            BaseColumn.AddMemberCols.DISQUALIFICATION_AUTHORITY, BaseColumn.AddMemberCols.DESCRIPTION,
            BaseColumn.AddMemberCols.APPEAL_CASE_NO, BaseColumn.AddMemberCols.COURT_ORDER, BaseColumn.AddMemberCols.APPEAL_FILL,
            BaseColumn.AddMemberCols.DEATH_DATE, BaseColumn.AddMemberCols.CREATED_DATE, BaseColumn.AddMemberCols.CREATED_BY,
            BaseColumn.AddMemberCols.MODIFIED_DATE, BaseColumn.AddMemberCols.MODIFIED_BY, BaseColumn.AddMemberCols.SERVER_ID,
            BaseColumn.AddMemberCols.UPLOAD_STATUS, BaseColumn.AddMemberCols.WARD_NO, BaseColumn.AddMemberCols.SEAT_NO,
            BaseColumn.AddMemberCols.ELECTION_DATE_ID};
    private static final String TABLE_CREATE_G5_MEMBER = "create table if not exists " + TABLE_NAME_G5_MEMBER + "("
            + BaseColumn.AddMemberCols.ID + " integer primary key autoincrement, " + String.join(" text, ", G5_MEMBER_COLUMNS) + " text);";

    private SQLiteDatabase memberDb() {
        SQLiteDatabase d = db();
        d.execSQL(TABLE_CREATE_G5_MEMBER);
        return d;
    }

    private static String[] memberValues(AddMemberBean b) {
        return new String[]{b.getMember_name(), b.getMember_name_mar(), b.getMember_mob(), b.getGender(), b.getRole(), b.getEducation(),
                b.getDob(), b.getAge(), b.getMember_type(), b.getReservation_type(), b.getStatus(), b.getResign_reason(), b.getResign_date(),
                b.getRes_fill_vacancy(), b.getByelection_date(), b.getByelection_taken(), b.getExpiry_date(), b.getDisqualification_date(),
                b.getDisqualification_reason(), b.getDisqualification_authority(), b.getDescription(), b.getAppeal_case_no(),
                b.getCourt_order(), b.getAppeal_fill(), b.getDeath_date(), b.getCreated_date(), b.getCreate_by(), b.getModified_date(),
                b.getModified_by(), b.getServer_id(), b.getUpload_status(), b.getWard_no(), b.getSeat_no(), b.getElectionDateId()};
    }

    private static AddMemberBean memberBean(Cursor c) {
        AddMemberBean b = new AddMemberBean();
        b.setId(col(c, BaseColumn.AddMemberCols.ID));
        b.setMember_name(text(c, BaseColumn.AddMemberCols.MEMBER_NAME));
        b.setMember_name_mar(text(c, BaseColumn.AddMemberCols.MEMBER_NAME_MAR));
        b.setMember_mob(text(c, BaseColumn.AddMemberCols.MEMBER_MOB));
        b.setGender(text(c, BaseColumn.AddMemberCols.GENDER));
        b.setRole(text(c, BaseColumn.AddMemberCols.ROLE));
        b.setEducation(text(c, BaseColumn.AddMemberCols.EDUCATION));
        b.setDob(text(c, BaseColumn.AddMemberCols.DOB));
        b.setAge(text(c, BaseColumn.AddMemberCols.AGE));
        b.setMember_type(text(c, BaseColumn.AddMemberCols.MEMBER_TYPE));
        b.setReservation_type(text(c, BaseColumn.AddMemberCols.RESERVATION_TYPE));
        b.setStatus(text(c, BaseColumn.AddMemberCols.STATUS));
        b.setResign_reason(text(c, BaseColumn.AddMemberCols.RESIGN_REASON));
        b.setResign_date(text(c, BaseColumn.AddMemberCols.RESIGN_DATE));
        b.setRes_fill_vacancy(text(c, BaseColumn.AddMemberCols.RES_FILL_VACANCY));
        b.setByelection_date(text(c, BaseColumn.AddMemberCols.BYELECTION_DATE));
        b.setByelection_taken(text(c, BaseColumn.AddMemberCols.BYELECTION_TAKEN));
        b.setExpiry_date(text(c, BaseColumn.AddMemberCols.EXPIRY_DATE));
        b.setDisqualification_date(text(c, BaseColumn.AddMemberCols.DISQUALIFICATION_DATE));
        b.setDisqualification_reason(text(c, BaseColumn.AddMemberCols.DISQUALIFICATION_REASON));
        b.setDisqualification_authority(text(c, BaseColumn.AddMemberCols.DISQUALIFICATION_AUTHORITY));
        b.setDescription(text(c, BaseColumn.AddMemberCols.DESCRIPTION));
        b.setAppeal_case_no(text(c, BaseColumn.AddMemberCols.APPEAL_CASE_NO));
        b.setCourt_order(text(c, BaseColumn.AddMemberCols.COURT_ORDER));
        b.setAppeal_fill(text(c, BaseColumn.AddMemberCols.APPEAL_FILL));
        b.setDeath_date(text(c, BaseColumn.AddMemberCols.DEATH_DATE));
        b.setCreated_date(text(c, BaseColumn.AddMemberCols.CREATED_DATE));
        b.setCreate_by(text(c, BaseColumn.AddMemberCols.CREATED_BY));
        b.setModified_date(text(c, BaseColumn.AddMemberCols.MODIFIED_DATE));
        b.setModified_by(text(c, BaseColumn.AddMemberCols.MODIFIED_BY));
        b.setServer_id(text(c, BaseColumn.AddMemberCols.SERVER_ID));
        b.setUpload_status(text(c, BaseColumn.AddMemberCols.UPLOAD_STATUS));
        b.setWard_no(text(c, BaseColumn.AddMemberCols.WARD_NO));
        b.setSeat_no(text(c, BaseColumn.AddMemberCols.SEAT_NO));
        b.setElectionDateId(text(c, BaseColumn.AddMemberCols.ELECTION_DATE_ID));
        return b;
    }

    private ArrayList<AddMemberBean> members(String where, String[] args) {
        ArrayList<AddMemberBean> list = new ArrayList<>();
        Cursor c = memberDb().rawQuery("SELECT * FROM " + TABLE_NAME_G5_MEMBER + " WHERE " + where + " ORDER BY "
                + BaseColumn.AddMemberCols.ID, args);
        try {
            while (c.moveToNext()) {
                list.add(memberBean(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Saves a member; edit=true rewrites the row of its server id (or adds it when none is stored). */
    public long insertMemberData(AddMemberBean b, boolean edit) {
        ContentValues v = new ContentValues();
        String[] values = memberValues(b);
        for (int i = 0; i < G5_MEMBER_COLUMNS.length; i++) {
            v.put(G5_MEMBER_COLUMNS[i], values[i]);
        }
        if (edit) {
            int n = memberDb().update(TABLE_NAME_G5_MEMBER, v, BaseColumn.AddMemberCols.SERVER_ID + "=?", new String[]{String.valueOf(b.getServer_id())});
            if (n > 0) {
                return n;
            }
        }
        return memberDb().insert(TABLE_NAME_G5_MEMBER, null, v);
    }

    /** Whether a member with this server id is stored. */
    public boolean isMemberAvailable(String serverId) {
        memberDb();
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_G5_MEMBER + " WHERE " + BaseColumn.AddMemberCols.SERVER_ID + "=?",
                new String[]{String.valueOf(serverId)}, 0) > 0;
    }

    /** The member of server id serverId; an empty bean when there is none. */
    public AddMemberBean getMemberById(String serverId) {
        ArrayList<AddMemberBean> l = members(BaseColumn.AddMemberCols.SERVER_ID + "=?", new String[]{String.valueOf(serverId)});
        return l.isEmpty() ? new AddMemberBean() : l.get(0);
    }

    /** The member of a ward and seat of the election (electionDateId); an empty bean (null status) when there is none. */
    public AddMemberBean getMemberById(String wardNo, String seatNo, String electionDateId) {
        ArrayList<AddMemberBean> l = members(BaseColumn.AddMemberCols.WARD_NO + "=? AND " + BaseColumn.AddMemberCols.SEAT_NO + "=? AND "
                + BaseColumn.AddMemberCols.ELECTION_DATE_ID + "=?", new String[]{String.valueOf(wardNo), String.valueOf(seatNo), String.valueOf(electionDateId)});
        return l.isEmpty() ? new AddMemberBean() : l.get(l.size() - 1);
    }

    /** Members saved here and not uploaded yet. */
    public ArrayList<AddMemberBean> getAllNotUploadMember() {
        return members(BaseColumn.AddMemberCols.UPLOAD_STATUS + "='0'", null);
    }

    /** The server took local member localId as serverId. */
    public int updateMemberData(String localId, String serverId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.AddMemberCols.SERVER_ID, serverId);
        v.put(BaseColumn.AddMemberCols.UPLOAD_STATUS, "1");
        return memberDb().update(TABLE_NAME_G5_MEMBER, v, BaseColumn.AddMemberCols.ID + "=?", new String[]{String.valueOf(localId)});
    }

    /** Uploaded rows (with a server id) of this keyword: the user's own ("SELF") or those he added ("JUNIOR"). */
    public ArrayList<AddJuniorBeen> getAlluploadedJunior(String keyword, String mobileNo) {
        return juniors(BaseColumn.ADDNUMBERTABLE.TYPE + "=? AND ifnull(" + BaseColumn.ADDNUMBERTABLE.SERVERID + ",'') NOT IN ('','0') AND ("
                + BaseColumn.ADDNUMBERTABLE.MOBILENO + "=? OR " + BaseColumn.ADDNUMBERTABLE.USERMOBILE + "=?)",
                new String[]{String.valueOf(keyword), String.valueOf(mobileNo), String.valueOf(mobileNo)});
    }

    /** The senior approved ("1") or rejected a junior (local row localId). */
    public int updateApproveStatus(String localId, String isApprove, String approvedBy) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.ADDNUMBERTABLE.APPROVAL_STATUS, isApprove);
        v.put(BaseColumn.ADDNUMBERTABLE.APPROVED_BY, approvedBy);
        v.put(BaseColumn.ADDNUMBERTABLE.APPROVED_DATE, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
        return juniorDb().update(TABLE_NAME_ADD_NUMBER, v, BaseColumn.ADDNUMBERTABLE._ID + "=?", new String[]{String.valueOf(localId)});
    }

    // ===================================================================================
    // Election material: district stock (MaterialAvailActivity, MaterialAvailListActivity,
    // DownloadMaterialDetails) and local body requirement (MaterialRequirementActivity, MaterialRequiredList)
    // ===================================================================================
    public static final String TABLE_NAME_MATERIAL_AVAIL = "MATERIAL_AVAIL";
    public static final String TABLE_NAME_MATERIAL_REQUIRED = "MATERIAL_REQUIRED";

    private static final String TABLE_CREATE_MATERIAL_AVAIL = "create table if not exists " + TABLE_NAME_MATERIAL_AVAIL + "("
            + BaseColumn.MaterialAvailCols.ID + " integer primary key autoincrement, " + BaseColumn.MaterialAvailCols.MATERIAL_TYPE + " text, "
            + BaseColumn.MaterialAvailCols.DIST_ID + " text, " + BaseColumn.MaterialAvailCols.BRASS_SEAL + " text, "
            + BaseColumn.MaterialAvailCols.BRASS_SEAL_REMARK + " text, " + BaseColumn.MaterialAvailCols.CONTROL_UNIT + " text, "
            + BaseColumn.MaterialAvailCols.CONTROL_UNIT_REMARK + " text, " + BaseColumn.MaterialAvailCols.BALLET_UNIT + " text, "
            + BaseColumn.MaterialAvailCols.BALLET_UNIT_REMARK + " text, " + BaseColumn.MaterialAvailCols.MEMORY_UNIT + " text, "
            + BaseColumn.MaterialAvailCols.MEMORY_UNIT_REMARK + " text, " + BaseColumn.MaterialAvailCols.BATTERY + " text, "
            + BaseColumn.MaterialAvailCols.BATTERY_REMARK + " text, " + BaseColumn.MaterialAvailCols.PAPER_SEAL + " text, "
            + BaseColumn.MaterialAvailCols.PAPER_SEAL_REMARK + " text, " + BaseColumn.MaterialAvailCols.PATTI_SEAL + " text, "
            + BaseColumn.MaterialAvailCols.PATTI_SEAL_REMARK + " text, " + BaseColumn.MaterialAvailCols.SPECIAL_TAG + " text, "
            + BaseColumn.MaterialAvailCols.SPECIAL_TAG_REMARK + " text, " + BaseColumn.MaterialAvailCols.MARKER_PEN + " text, "
            + BaseColumn.MaterialAvailCols.MARKER_PEN_REMARK + " text, " + BaseColumn.MaterialAvailCols.REMARK + " text, "
            + BaseColumn.MaterialAvailCols.IMEI + " text, " + BaseColumn.MaterialAvailCols.SERVER_ID + " text, "
            + BaseColumn.MaterialAvailCols.CREATED_BY + " text, " + BaseColumn.MaterialAvailCols.CREATED_DATE + " text, "
            + BaseColumn.MaterialAvailCols.MODIFIED_BY + " text, " + BaseColumn.MaterialAvailCols.MODIFIED_DATE + " text, "
            + BaseColumn.MaterialAvailCols.UPLOAD_STATUS + " text, " + BaseColumn.MaterialAvailCols.BALANCE + " text, "
            + BaseColumn.MaterialAvailCols.ORDER_NO + " text, " + BaseColumn.MaterialAvailCols.BILL_NO + " text, "
            + BaseColumn.MaterialAvailCols.DATE + " text);";
    private static final String TABLE_CREATE_MATERIAL_REQUIRED = "create table if not exists " + TABLE_NAME_MATERIAL_REQUIRED + "("
            + BaseColumn.MaterialRequiredCols.ID + " integer primary key autoincrement, " + BaseColumn.MaterialRequiredCols.EPID + " text, "
            + BaseColumn.MaterialRequiredCols.DIST_ID + " text, " + BaseColumn.MaterialRequiredCols.TALUKA_ID + " text, "
            + BaseColumn.MaterialRequiredCols.LB_NAME + " text, " + BaseColumn.MaterialRequiredCols.LB_ID + " text, "
            + BaseColumn.MaterialRequiredCols.LB_TYPE + " text, " + BaseColumn.MaterialRequiredCols.MALE_VOTES + " text, "
            + BaseColumn.MaterialRequiredCols.FEMALE_VOTES + " text, " + BaseColumn.MaterialRequiredCols.OTHER_VOTES + " text, "
            + BaseColumn.MaterialRequiredCols.TOTAL_VOTES + " text, " + BaseColumn.MaterialRequiredCols.TOTAL_BOOTHS + " text, "
            + BaseColumn.MaterialRequiredCols.CONTROL_UNIT + " text, " + BaseColumn.MaterialRequiredCols.BRASS_SEALS + " text, "
            + BaseColumn.MaterialRequiredCols.MEMORY_UNIT + " text, " + BaseColumn.MaterialRequiredCols.BALLET_UNIT + " text, "
            + BaseColumn.MaterialRequiredCols.BATTERY + " text, " + BaseColumn.MaterialRequiredCols.PAPER_SEAL + " text, "
            + BaseColumn.MaterialRequiredCols.PATTI_SEAL + " text, " + BaseColumn.MaterialRequiredCols.MARKER_PEN + " text, "
            + BaseColumn.MaterialRequiredCols.SPECIAL_TAG + " text, " + BaseColumn.MaterialRequiredCols.REMARK + " text, "
            + BaseColumn.MaterialRequiredCols.IMEI + " text, " + BaseColumn.MaterialRequiredCols.SERVER_ID + " text, "
            + BaseColumn.MaterialRequiredCols.CREATED_BY + " text, " + BaseColumn.MaterialRequiredCols.CREATED_DATE + " text, "
            + BaseColumn.MaterialRequiredCols.MODIFIED_BY + " text, " + BaseColumn.MaterialRequiredCols.MODIFIED_DATE + " text, "
            + BaseColumn.MaterialRequiredCols.UPLOAD_STATUS + " text);";

    private static String g6bCol(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? "" : c.getString(i);
    }

    // ---- material stock of a district ----
    private MaterialAvailBeens g6bMaterialAvail(Cursor c) {
        MaterialAvailBeens b = new MaterialAvailBeens();
        b.setId(g6bCol(c, BaseColumn.MaterialAvailCols.ID));
        b.setMaterial_type(g6bCol(c, BaseColumn.MaterialAvailCols.MATERIAL_TYPE));
        b.setDist_id(g6bCol(c, BaseColumn.MaterialAvailCols.DIST_ID));
        b.setBrass_seal(g6bCol(c, BaseColumn.MaterialAvailCols.BRASS_SEAL));
        b.setBrass_seal_remark(g6bCol(c, BaseColumn.MaterialAvailCols.BRASS_SEAL_REMARK));
        b.setControl_unit(g6bCol(c, BaseColumn.MaterialAvailCols.CONTROL_UNIT));
        b.setControl_unit_remark(g6bCol(c, BaseColumn.MaterialAvailCols.CONTROL_UNIT_REMARK));
        b.setBallet_unit(g6bCol(c, BaseColumn.MaterialAvailCols.BALLET_UNIT));
        b.setBallet_unit_remark(g6bCol(c, BaseColumn.MaterialAvailCols.BALLET_UNIT_REMARK));
        b.setMemory_unit(g6bCol(c, BaseColumn.MaterialAvailCols.MEMORY_UNIT));
        b.setMemory_unit_remark(g6bCol(c, BaseColumn.MaterialAvailCols.MEMORY_UNIT_REMARK));
        b.setBattery(g6bCol(c, BaseColumn.MaterialAvailCols.BATTERY));
        b.setBattery_remark(g6bCol(c, BaseColumn.MaterialAvailCols.BATTERY_REMARK));
        b.setPaper_seal(g6bCol(c, BaseColumn.MaterialAvailCols.PAPER_SEAL));
        b.setPaper_seal_remark(g6bCol(c, BaseColumn.MaterialAvailCols.PAPER_SEAL_REMARK));
        b.setPatti_seal(g6bCol(c, BaseColumn.MaterialAvailCols.PATTI_SEAL));
        b.setPatti_seal_remark(g6bCol(c, BaseColumn.MaterialAvailCols.PATTI_SEAL_REMARK));
        b.setSpecial_tag(g6bCol(c, BaseColumn.MaterialAvailCols.SPECIAL_TAG));
        b.setSpecial_tag_remark(g6bCol(c, BaseColumn.MaterialAvailCols.SPECIAL_TAG_REMARK));
        b.setMarker_pen(g6bCol(c, BaseColumn.MaterialAvailCols.MARKER_PEN));
        b.setMarker_pen_remark(g6bCol(c, BaseColumn.MaterialAvailCols.MARKER_PEN_REMARK));
        b.setRemark(g6bCol(c, BaseColumn.MaterialAvailCols.REMARK));
        b.setImei(g6bCol(c, BaseColumn.MaterialAvailCols.IMEI));
        b.setServer_id(g6bCol(c, BaseColumn.MaterialAvailCols.SERVER_ID));
        b.setCreate_by(g6bCol(c, BaseColumn.MaterialAvailCols.CREATED_BY));
        b.setCreated_date(g6bCol(c, BaseColumn.MaterialAvailCols.CREATED_DATE));
        b.setModified_by(g6bCol(c, BaseColumn.MaterialAvailCols.MODIFIED_BY));
        b.setModified_date(g6bCol(c, BaseColumn.MaterialAvailCols.MODIFIED_DATE));
        b.setUpload_status(g6bCol(c, BaseColumn.MaterialAvailCols.UPLOAD_STATUS));
        b.setBalance(g6bCol(c, BaseColumn.MaterialAvailCols.BALANCE));
        b.setOrder_no(g6bCol(c, BaseColumn.MaterialAvailCols.ORDER_NO));
        b.setBill_no(g6bCol(c, BaseColumn.MaterialAvailCols.BILL_NO));
        b.setDate(g6bCol(c, BaseColumn.MaterialAvailCols.DATE));
        return b;
    }

    /** The stored record with this local id; null when none. */
    public MaterialAvailBeens getMaterialDetailsById(String localId) {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_MATERIAL_AVAIL + " WHERE " + BaseColumn.MaterialAvailCols.ID + "=?",
                new String[]{s(localId)});
        try { return c.moveToFirst() ? g6bMaterialAvail(c) : null; } finally { c.close(); }
    }

    /** Whether a record with this server id is stored already (DownloadMaterialDetails). */
    public boolean isMaterialAvailable(String serverId) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_MATERIAL_AVAIL + " WHERE " + BaseColumn.MaterialAvailCols.SERVER_ID + "=?",
                new String[]{s(serverId)}, 0) > 0;
    }

    /**
     * Inserts (update == 0) or updates (update != 0) the record with the bean's server id; a record
     * without a server id yet ("0") is never updated. Returns the new row id or the updated row count.
     */
    public long insertMaterialDetails(MaterialAvailBeens b, int update) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.MaterialAvailCols.MATERIAL_TYPE, b.getMaterial_type());
        v.put(BaseColumn.MaterialAvailCols.DIST_ID, b.getDist_id());
        v.put(BaseColumn.MaterialAvailCols.BRASS_SEAL, b.getBrass_seal());
        v.put(BaseColumn.MaterialAvailCols.BRASS_SEAL_REMARK, b.getBrass_seal_remark());
        v.put(BaseColumn.MaterialAvailCols.CONTROL_UNIT, b.getControl_unit());
        v.put(BaseColumn.MaterialAvailCols.CONTROL_UNIT_REMARK, b.getControl_unit_remark());
        v.put(BaseColumn.MaterialAvailCols.BALLET_UNIT, b.getBallet_unit());
        v.put(BaseColumn.MaterialAvailCols.BALLET_UNIT_REMARK, b.getBallet_unit_remark());
        v.put(BaseColumn.MaterialAvailCols.MEMORY_UNIT, b.getMemory_unit());
        v.put(BaseColumn.MaterialAvailCols.MEMORY_UNIT_REMARK, b.getMemory_unit_remark());
        v.put(BaseColumn.MaterialAvailCols.BATTERY, b.getBattery());
        v.put(BaseColumn.MaterialAvailCols.BATTERY_REMARK, b.getBattery_remark());
        v.put(BaseColumn.MaterialAvailCols.PAPER_SEAL, b.getPaper_seal());
        v.put(BaseColumn.MaterialAvailCols.PAPER_SEAL_REMARK, b.getPaper_seal_remark());
        v.put(BaseColumn.MaterialAvailCols.PATTI_SEAL, b.getPatti_seal());
        v.put(BaseColumn.MaterialAvailCols.PATTI_SEAL_REMARK, b.getPatti_seal_remark());
        v.put(BaseColumn.MaterialAvailCols.SPECIAL_TAG, b.getSpecial_tag());
        v.put(BaseColumn.MaterialAvailCols.SPECIAL_TAG_REMARK, b.getSpecial_tag_remark());
        v.put(BaseColumn.MaterialAvailCols.MARKER_PEN, b.getMarker_pen());
        v.put(BaseColumn.MaterialAvailCols.MARKER_PEN_REMARK, b.getMarker_pen_remark());
        v.put(BaseColumn.MaterialAvailCols.REMARK, b.getRemark());
        v.put(BaseColumn.MaterialAvailCols.IMEI, b.getImei());
        v.put(BaseColumn.MaterialAvailCols.SERVER_ID, b.getServer_id());
        v.put(BaseColumn.MaterialAvailCols.CREATED_BY, b.getCreate_by());
        v.put(BaseColumn.MaterialAvailCols.CREATED_DATE, b.getCreated_date());
        v.put(BaseColumn.MaterialAvailCols.MODIFIED_BY, b.getModified_by());
        v.put(BaseColumn.MaterialAvailCols.MODIFIED_DATE, b.getModified_date());
        v.put(BaseColumn.MaterialAvailCols.UPLOAD_STATUS, b.getUpload_status());
        v.put(BaseColumn.MaterialAvailCols.BALANCE, b.getBalance());
        v.put(BaseColumn.MaterialAvailCols.ORDER_NO, b.getOrder_no());
        v.put(BaseColumn.MaterialAvailCols.BILL_NO, b.getBill_no());
        v.put(BaseColumn.MaterialAvailCols.DATE, b.getDate());
        if (update == 0) {
            return db().insert(TABLE_NAME_MATERIAL_AVAIL, null, v);
        }
        return db().update(TABLE_NAME_MATERIAL_AVAIL, v, BaseColumn.MaterialAvailCols.SERVER_ID + "=? AND "
                + BaseColumn.MaterialAvailCols.SERVER_ID + "<>'0'", new String[]{s(b.getServer_id())});
    }

    /** Records saved on this device and not yet acknowledged by the server (upload status "no"). */
    public ArrayList<MaterialAvailBeens> getNotUploadedMaterialDetails() {
        ArrayList<MaterialAvailBeens> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_MATERIAL_AVAIL + " WHERE " + BaseColumn.MaterialAvailCols.UPLOAD_STATUS + "=?",
                new String[]{"no"});
        while (c.moveToNext()) list.add(g6bMaterialAvail(c));
        c.close();
        return list;
    }

    /** Stores the server id the server gave a local record and marks it uploaded. */
    public void updateMaterialDetails(String localId, String serverId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.MaterialAvailCols.SERVER_ID, serverId);
        v.put(BaseColumn.MaterialAvailCols.UPLOAD_STATUS, "1");
        db().update(TABLE_NAME_MATERIAL_AVAIL, v, BaseColumn.MaterialAvailCols.ID + "=?", new String[]{s(localId)});
    }

    /** All stored records, newest first (MaterialAvailListActivity). */
    public ArrayList<MaterialAvailBeens> getAllMaterialDetails() {
        ArrayList<MaterialAvailBeens> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_MATERIAL_AVAIL + " ORDER BY " + BaseColumn.MaterialAvailCols.ID + " DESC", null);
        while (c.moveToNext()) list.add(g6bMaterialAvail(c));
        c.close();
        return list;
    }

    // ---- material requirement of a local body ----
    private MaterialRequiredBeens g6bMaterialRequired(Cursor c) {
        MaterialRequiredBeens b = new MaterialRequiredBeens();
        b.setId(g6bCol(c, BaseColumn.MaterialRequiredCols.ID));
        b.setEpid(g6bCol(c, BaseColumn.MaterialRequiredCols.EPID));
        b.setDist_id(g6bCol(c, BaseColumn.MaterialRequiredCols.DIST_ID));
        b.setTaluka_id(g6bCol(c, BaseColumn.MaterialRequiredCols.TALUKA_ID));
        b.setLb_name(g6bCol(c, BaseColumn.MaterialRequiredCols.LB_NAME));
        b.setLb_id(g6bCol(c, BaseColumn.MaterialRequiredCols.LB_ID));
        b.setLb_type(g6bCol(c, BaseColumn.MaterialRequiredCols.LB_TYPE));
        b.setMale_votes(g6bCol(c, BaseColumn.MaterialRequiredCols.MALE_VOTES));
        b.setFemale_votes(g6bCol(c, BaseColumn.MaterialRequiredCols.FEMALE_VOTES));
        b.setOther_votes(g6bCol(c, BaseColumn.MaterialRequiredCols.OTHER_VOTES));
        b.setTotal_votes(g6bCol(c, BaseColumn.MaterialRequiredCols.TOTAL_VOTES));
        b.setTotal_booths(g6bCol(c, BaseColumn.MaterialRequiredCols.TOTAL_BOOTHS));
        b.setControl_unit(g6bCol(c, BaseColumn.MaterialRequiredCols.CONTROL_UNIT));
        b.setBrass_seals(g6bCol(c, BaseColumn.MaterialRequiredCols.BRASS_SEALS));
        b.setMemory_unit(g6bCol(c, BaseColumn.MaterialRequiredCols.MEMORY_UNIT));
        b.setBallet_unit(g6bCol(c, BaseColumn.MaterialRequiredCols.BALLET_UNIT));
        b.setBattery(g6bCol(c, BaseColumn.MaterialRequiredCols.BATTERY));
        b.setPaper_seal(g6bCol(c, BaseColumn.MaterialRequiredCols.PAPER_SEAL));
        b.setPatti_seal(g6bCol(c, BaseColumn.MaterialRequiredCols.PATTI_SEAL));
        b.setMarker_pen(g6bCol(c, BaseColumn.MaterialRequiredCols.MARKER_PEN));
        b.setSpecial_tag(g6bCol(c, BaseColumn.MaterialRequiredCols.SPECIAL_TAG));
        b.setRemark(g6bCol(c, BaseColumn.MaterialRequiredCols.REMARK));
        b.setImei(g6bCol(c, BaseColumn.MaterialRequiredCols.IMEI));
        b.setServer_id(g6bCol(c, BaseColumn.MaterialRequiredCols.SERVER_ID));
        b.setCreate_by(g6bCol(c, BaseColumn.MaterialRequiredCols.CREATED_BY));
        b.setCreated_date(g6bCol(c, BaseColumn.MaterialRequiredCols.CREATED_DATE));
        b.setModified_by(g6bCol(c, BaseColumn.MaterialRequiredCols.MODIFIED_BY));
        b.setModified_date(g6bCol(c, BaseColumn.MaterialRequiredCols.MODIFIED_DATE));
        b.setUpload_status(g6bCol(c, BaseColumn.MaterialRequiredCols.UPLOAD_STATUS));
        return b;
    }

    /** The stored requirement of a local body in an election program and district; null when none. */
    public MaterialRequiredBeens getMaterialRequired(String epid, String distId, String lbName) {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_MATERIAL_REQUIRED + " WHERE " + BaseColumn.MaterialRequiredCols.EPID + "=? AND "
                + BaseColumn.MaterialRequiredCols.DIST_ID + "=? AND " + BaseColumn.MaterialRequiredCols.LB_NAME + "=?",
                new String[]{s(epid), s(distId), s(lbName)});
        try { return c.moveToFirst() ? g6bMaterialRequired(c) : null; } finally { c.close(); }
    }

    /** All stored requirements, newest first (MaterialRequiredList). */
    public ArrayList<MaterialRequiredBeens> getAllMaterialRequired() {
        ArrayList<MaterialRequiredBeens> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_MATERIAL_REQUIRED + " ORDER BY " + BaseColumn.MaterialRequiredCols.ID + " DESC", null);
        while (c.moveToNext()) list.add(g6bMaterialRequired(c));
        c.close();
        return list;
    }

    /** Inserts a requirement, or updates the stored one when the bean carries its local id. */
    public long insertMaterialRequired(MaterialRequiredBeens b) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.MaterialRequiredCols.EPID, b.getEpid());
        v.put(BaseColumn.MaterialRequiredCols.DIST_ID, b.getDist_id());
        v.put(BaseColumn.MaterialRequiredCols.TALUKA_ID, b.getTaluka_id());
        v.put(BaseColumn.MaterialRequiredCols.LB_NAME, b.getLb_name());
        v.put(BaseColumn.MaterialRequiredCols.LB_ID, b.getLb_id());
        v.put(BaseColumn.MaterialRequiredCols.LB_TYPE, b.getLb_type());
        v.put(BaseColumn.MaterialRequiredCols.MALE_VOTES, b.getMale_votes());
        v.put(BaseColumn.MaterialRequiredCols.FEMALE_VOTES, b.getFemale_votes());
        v.put(BaseColumn.MaterialRequiredCols.OTHER_VOTES, b.getOther_votes());
        v.put(BaseColumn.MaterialRequiredCols.TOTAL_VOTES, b.getTotal_votes());
        v.put(BaseColumn.MaterialRequiredCols.TOTAL_BOOTHS, b.getTotal_booths());
        v.put(BaseColumn.MaterialRequiredCols.CONTROL_UNIT, b.getControl_unit());
        v.put(BaseColumn.MaterialRequiredCols.BRASS_SEALS, b.getBrass_seals());
        v.put(BaseColumn.MaterialRequiredCols.MEMORY_UNIT, b.getMemory_unit());
        v.put(BaseColumn.MaterialRequiredCols.BALLET_UNIT, b.getBallet_unit());
        v.put(BaseColumn.MaterialRequiredCols.BATTERY, b.getBattery());
        v.put(BaseColumn.MaterialRequiredCols.PAPER_SEAL, b.getPaper_seal());
        v.put(BaseColumn.MaterialRequiredCols.PATTI_SEAL, b.getPatti_seal());
        v.put(BaseColumn.MaterialRequiredCols.MARKER_PEN, b.getMarker_pen());
        v.put(BaseColumn.MaterialRequiredCols.SPECIAL_TAG, b.getSpecial_tag());
        v.put(BaseColumn.MaterialRequiredCols.REMARK, b.getRemark());
        v.put(BaseColumn.MaterialRequiredCols.IMEI, b.getImei());
        v.put(BaseColumn.MaterialRequiredCols.SERVER_ID, b.getServer_id());
        v.put(BaseColumn.MaterialRequiredCols.CREATED_BY, b.getCreate_by());
        v.put(BaseColumn.MaterialRequiredCols.CREATED_DATE, b.getCreated_date());
        v.put(BaseColumn.MaterialRequiredCols.MODIFIED_BY, b.getModified_by());
        v.put(BaseColumn.MaterialRequiredCols.MODIFIED_DATE, b.getModified_date());
        v.put(BaseColumn.MaterialRequiredCols.UPLOAD_STATUS, b.getUpload_status());
        if (b.getId() == null || b.getId().isEmpty()) {
            return db().insert(TABLE_NAME_MATERIAL_REQUIRED, null, v);
        }
        return db().update(TABLE_NAME_MATERIAL_REQUIRED, v, BaseColumn.MaterialRequiredCols.ID + "=?", new String[]{b.getId()});
    }

    // ===================================================================================
    // Election day: polling figures, status reports, counting, candidate results, nominations,
    // know-your-candidate and visions (legacy election screens)
    // ===================================================================================
    public static final String TABLE_NAME_VOTING_DETAILS = "VOTING_DETAILS";
    public static final String TABLE_NAME_ELECTION_STATUS = "ELECTION_STATUS";
    public static final String TABLE_NAME_ELECTION_ACTIVITY_REPORT = "ELECTION_ACTIVITY_REPORT";
    public static final String TABLE_NAME_ELECTION_COUNTING = "ELECTION_COUNTING";
    public static final String TABLE_NAME_VOTER_COUNT = "VOTER_COUNT";
    public static final String TABLE_NAME_NOMINATION_FORM = "NOMINATION_FORM";
    public static final String TABLE_NAME_KNOW_YOUR_CANDIDATE = "KNOW_YOUR_CANDIDATE";
    public static final String TABLE_NAME_DOWNLOAD_VISION = "DOWNLOAD_VISION";
    public static final String TABLE_NAME_ELECTION_PROGRAM_SCHEDULE = "ELECTION_PROGRAM_SCHEDULE";

    private static final String TABLE_CREATE_VOTING_DETAILS = "create table if not exists " + TABLE_NAME_VOTING_DETAILS + "("
            + BaseColumn.VotingDetails.ID + " integer primary key autoincrement, " + BaseColumn.VotingDetails.SERVERID + " text, "
            + BaseColumn.VotingDetails.RECORDTYPE + " text, " + BaseColumn.VotingDetails.CREATEDBY + " text, "
            + BaseColumn.VotingDetails.CREATEDDATE + " text, " + BaseColumn.VotingDetails.DISTID + " text, "
            + BaseColumn.VotingDetails.TALUKAID + " text, " + BaseColumn.VotingDetails.LOCALBODY + " text, "
            + BaseColumn.VotingDetails.LOCALBODYID + " text, " + BaseColumn.VotingDetails.WARDNO + " text, "
            + BaseColumn.VotingDetails.BOOTHNO + " text, " + BaseColumn.VotingDetails.MALE + " text, "
            + BaseColumn.VotingDetails.FEMALE + " text, " + BaseColumn.VotingDetails.OTHER + " text, "
            + BaseColumn.VotingDetails.PERCENTAGE + " text, " + BaseColumn.VotingDetails.TOTALVOTERS + " text, "
            + BaseColumn.VotingDetails.STATUS + " text, " + BaseColumn.VotingDetails.DEVICEID + " text, "
            + BaseColumn.VotingDetails.TIME + " text);";
    private static final String TABLE_CREATE_ELECTION_STATUS = "create table if not exists " + TABLE_NAME_ELECTION_STATUS
            + "(ID integer primary key autoincrement, electionStatusid integer, electionstatusname text, distId text, localbody text,"
            + " wardNo text, boothNo text, divname text, collegename text, edit_bu_deposited text, edit_cu_deposited text,"
            + " edit_voter_count text, challanged_voter_count text, mock_cleared integer, remark text, latitude text, longitude text,"
            + " userno text, roleId text, dateTimeWhenSaved text, inserted text);";
    private static final String TABLE_CREATE_ELECTION_ACTIVITY_REPORT = "create table if not exists " + TABLE_NAME_ELECTION_ACTIVITY_REPORT
            + "(ID integer primary key autoincrement, ESID text, electionStatusId text, electionStatusName text, districtID text,"
            + " localBodyID text, wardNo text, boothNo text, edit_bu_deposited text, edit_cu_deposited text, edit_voter_count text,"
            + " challanged_voter_count text, mock_cleared integer, remarks text, createdBy text, createdDate text);";
    private static final String TABLE_CREATE_ELECTION_COUNTING = "create table if not exists " + TABLE_NAME_ELECTION_COUNTING + "("
            + BaseColumn.ElectionCounting.ID + " integer primary key autoincrement, " + BaseColumn.ElectionCounting.LOCALBODYTYPE + " text, "
            + BaseColumn.ElectionCounting.LOCALBODYID + " text, " + BaseColumn.ElectionCounting.DISTID + " text, "
            + BaseColumn.ElectionCounting.WARDNO + " text, " + BaseColumn.ElectionCounting.BOOTHNO + " text, "
            + BaseColumn.ElectionCounting.MALE + " text, " + BaseColumn.ElectionCounting.FEMALE + " text, "
            + BaseColumn.ElectionCounting.OTHER + " text, " + BaseColumn.ElectionCounting.TIME + " text, "
            + BaseColumn.ElectionCounting.TotalVoters + " text, " + BaseColumn.ElectionCounting.Percentage + " text, "
            + BaseColumn.ElectionCounting.CREATEDBY + " text, " + BaseColumn.ElectionCounting.CREATEDDATE + " text, "
            + BaseColumn.ElectionCounting.DEVICEID + " text, " + BaseColumn.ElectionCounting.SERVERID + " text, "
            + BaseColumn.ElectionCounting.RECORDTYPE + " text);";
    private static final String TABLE_CREATE_VOTER_COUNT = "create table if not exists " + TABLE_NAME_VOTER_COUNT + "("
            + BaseColumn.VoterCountCols.ID + " integer primary key autoincrement, " + BaseColumn.VoterCountCols.IMEI + " text, "
            + BaseColumn.VoterCountCols.DIST_ID + " text, " + BaseColumn.VoterCountCols.WARD_NO + " text, "
            + BaseColumn.VoterCountCols.BOOTH_NO + " text, " + BaseColumn.VoterCountCols.BOOTH_NAME + " text, "
            + BaseColumn.VoterCountCols.LB_ID + " text, " + BaseColumn.VoterCountCols.LB_NAME + " text, "
            + BaseColumn.VoterCountCols.LB_TYPE + " text, " + BaseColumn.VoterCountCols.PARTY_ID + " text, "
            + BaseColumn.VoterCountCols.EPID + " text, " + BaseColumn.VoterCountCols.CREATED_DATE + " text, "
            + BaseColumn.VoterCountCols.CREATED_BY + " text, " + BaseColumn.VoterCountCols.MODIFIED_DATE + " text, "
            + BaseColumn.VoterCountCols.MODIFIED_BY + " text, " + BaseColumn.VoterCountCols.UPLOAD_STATUS + " text, "
            + BaseColumn.VoterCountCols.SERVER_ID + " text, " + BaseColumn.VoterCountCols.BU_NO + " text, "
            + BaseColumn.VoterCountCols.CU_NO + " text, " + BaseColumn.VoterCountCols.MEMORY_NO + " text, "
            + BaseColumn.VoterCountCols.CANDIDATE_ID + " text, " + BaseColumn.VoterCountCols.SEAT_NO + " text, "
            + BaseColumn.VoterCountCols.CANDIDATE_NOM_ID + " text, " + BaseColumn.VoterCountCols.CANDIDATE_NAME + " text, "
            + BaseColumn.VoterCountCols.TOTAL_VOTES + " text);";
    private static final String TABLE_CREATE_NOMINATION_FORM = "create table if not exists " + TABLE_NAME_NOMINATION_FORM
            + "(ID integer primary key autoincrement, firstName text, lastName text, middleName text, electionForSp text, mobileNo text,"
            + " emailid text, yearOfElection text, startDate text, endDate text, electionType text, electionProgram text,"
            + " electionlocalBody text, divisionName text, districtName text, wardNumber text, wardName text, reservationCategory text,"
            + " startDate1 text, endDate1 text, userName text, password text, taluka text, seatNo text, electoralDivisionNo text,"
            + " electoralDivisionName text, collegeNo text, collegeName text);";
    /** Candidates (nominations) downloaded for know-your-candidate; columns 0, 2, 6 and 7 are what KycDetails lists. */
    private static final String TABLE_CREATE_KNOW_YOUR_CANDIDATE = "create table if not exists " + TABLE_NAME_KNOW_YOUR_CANDIDATE
            + "(ID integer primary key autoincrement, nominationid text, candidateName text, firstName text, middleName text,"
            + " lastName text, nameOfParty text, seatName text, address text, mobileNo text, symbolID text, symbolName text,"
            + " symbolImage text, distId text, localBodyType text, localBodyId text, divId text, collId text, wardNo text);";
    private static final String TABLE_CREATE_DOWNLOAD_VISION = "create table if not exists " + TABLE_NAME_DOWNLOAD_VISION
            + "(ID integer primary key autoincrement, serverid text, usermobile text, type text, visionsubject text, visiondetails text, image text);";
    private static final String TABLE_CREATE_ELECTION_PROGRAM_SCHEDULE = "create table if not exists " + TABLE_NAME_ELECTION_PROGRAM_SCHEDULE
            + "(ID integer primary key autoincrement, electionId text, event text, fromDate text, toDate text);";

    private static String g6Col(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? "" : c.getString(i);
    }

    // ---- polling figures (ElectionData) ----
    public long insertVotingDetails(VotingDetailsBeens b) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.VotingDetails.SERVERID, b.getServerId());
        v.put(BaseColumn.VotingDetails.RECORDTYPE, b.getRecordType());
        v.put(BaseColumn.VotingDetails.CREATEDBY, getUserMobileNumber());
        v.put(BaseColumn.VotingDetails.CREATEDDATE, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
        v.put(BaseColumn.VotingDetails.DISTID, b.getDistID());
        v.put(BaseColumn.VotingDetails.TALUKAID, b.getTalukaId());
        v.put(BaseColumn.VotingDetails.LOCALBODY, b.getLocalboby());
        v.put(BaseColumn.VotingDetails.LOCALBODYID, b.getLocalbodyId());
        v.put(BaseColumn.VotingDetails.WARDNO, b.getWardNo());
        v.put(BaseColumn.VotingDetails.BOOTHNO, b.getBoothNo());
        v.put(BaseColumn.VotingDetails.MALE, b.getMale());
        v.put(BaseColumn.VotingDetails.FEMALE, b.getFemale());
        v.put(BaseColumn.VotingDetails.OTHER, b.getOther());
        v.put(BaseColumn.VotingDetails.PERCENTAGE, b.getPersentage());
        v.put(BaseColumn.VotingDetails.TOTALVOTERS, b.getTotalVoters());
        v.put(BaseColumn.VotingDetails.STATUS, "0");
        v.put(BaseColumn.VotingDetails.DEVICEID, b.getDeviceId());
        v.put(BaseColumn.VotingDetails.TIME, b.getTime());
        String where = BaseColumn.VotingDetails.DISTID + "=? AND " + BaseColumn.VotingDetails.LOCALBODY + "=? AND "
                + BaseColumn.VotingDetails.LOCALBODYID + "=? AND " + BaseColumn.VotingDetails.WARDNO + "=? AND "
                + BaseColumn.VotingDetails.BOOTHNO + "=? AND " + BaseColumn.VotingDetails.RECORDTYPE + "=? AND " + BaseColumn.VotingDetails.TIME + "=?";
        String[] args = {s(b.getDistID()), s(b.getLocalboby()), s(b.getLocalbodyId()), s(b.getWardNo()), s(b.getBoothNo()), s(b.getRecordType()), s(b.getTime())};
        db().delete(TABLE_NAME_VOTING_DETAILS, where, args);
        return db().insert(TABLE_NAME_VOTING_DETAILS, null, v);
    }

    private static String s(String value) {
        return value == null ? "" : value;
    }

    private static final String G6_VOTING_PLACE = BaseColumn.VotingDetails.WARDNO + "=? AND " + BaseColumn.VotingDetails.BOOTHNO + "=? AND "
            + BaseColumn.VotingDetails.DISTID + "=? AND " + BaseColumn.VotingDetails.LOCALBODY + "=? AND " + BaseColumn.VotingDetails.LOCALBODYID + "=?";

    /** The TOTAL row (the booth's voter totals) of one booth. */
    public Cursor isTotalVotingDetailsAvailable(String wardNo, String boothNo, String distId, String localBody, String localBodyId) {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTING_DETAILS + " WHERE " + G6_VOTING_PLACE + " AND "
                + BaseColumn.VotingDetails.RECORDTYPE + "='TOTAL'", new String[]{s(wardNo), s(boothNo), s(distId), s(localBody), s(localBodyId)});
    }

    public boolean isTotalVotingDetails(String wardNo, String boothNo, String distId, String localBody, String localBodyId) {
        Cursor c = isTotalVotingDetailsAvailable(wardNo, boothNo, distId, localBody, localBodyId);
        try { return c.getCount() > 0; } finally { c.close(); }
    }

    public void deleteTotalVotingDetails(String wardNo, String boothNo, String distId, String localBody, String localBodyId) {
        db().delete(TABLE_NAME_VOTING_DETAILS, G6_VOTING_PLACE + " AND " + BaseColumn.VotingDetails.RECORDTYPE + "='TOTAL'",
                new String[]{s(wardNo), s(boothNo), s(distId), s(localBody), s(localBodyId)});
    }

    /** Whether a row of the given record type and time slot is stored for the booth. */
    public boolean isTotalVotingAvailable(String wardNo, String boothNo, String distId, String localBody, String localBodyId,
                                          String recordType, String time, String status) {
        Cursor c = db().rawQuery("SELECT 1 FROM " + TABLE_NAME_VOTING_DETAILS + " WHERE " + G6_VOTING_PLACE + " AND "
                + BaseColumn.VotingDetails.RECORDTYPE + "=? AND " + BaseColumn.VotingDetails.TIME + "=? AND " + BaseColumn.VotingDetails.STATUS + "=?",
                new String[]{s(wardNo), s(boothNo), s(distId), s(localBody), s(localBodyId), s(recordType), s(time), s(status)});
        try { return c.getCount() > 0; } finally { c.close(); }
    }

    public Cursor getVotersDetails(String distId, String localBody, String localBodyId, String wardNo, String boothNo,
                                   String recordType, String time) {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTING_DETAILS + " WHERE " + G6_VOTING_PLACE + " AND "
                + BaseColumn.VotingDetails.RECORDTYPE + "=? AND " + BaseColumn.VotingDetails.TIME + "=?",
                new String[]{s(wardNo), s(boothNo), s(distId), s(localBody), s(localBodyId), s(recordType), s(time)});
    }

    public List<VotingDetailsBeens> getAllNotUpdatedVotingDetail() {
        return votingDetails(BaseColumn.VotingDetails.STATUS + "=?", new String[]{"0"});
    }

    /** ElectionDataReportShow: the stored figures of a local body's ward and booth, by time. */
    public ArrayList<VotingDetailsBeens> getElectionDataReport(String localBodyId, String wardNo, String boothNo) {
        return votingDetails(BaseColumn.VotingDetails.LOCALBODYID + "=? AND " + BaseColumn.VotingDetails.WARDNO + "=? AND "
                + BaseColumn.VotingDetails.BOOTHNO + "=? ORDER BY " + BaseColumn.VotingDetails.TIME, new String[]{s(localBodyId), s(wardNo), s(boothNo)});
    }

    private ArrayList<VotingDetailsBeens> votingDetails(String where, String[] args) {
        ArrayList<VotingDetailsBeens> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTING_DETAILS + " WHERE " + where, args);
        while (c.moveToNext()) {
            VotingDetailsBeens b = new VotingDetailsBeens();
            b.setId(g6Col(c, BaseColumn.VotingDetails.ID));
            b.setServerId(g6Col(c, BaseColumn.VotingDetails.SERVERID));
            b.setRecordType(g6Col(c, BaseColumn.VotingDetails.RECORDTYPE));
            b.setDistID(g6Col(c, BaseColumn.VotingDetails.DISTID));
            b.setTalukaId(g6Col(c, BaseColumn.VotingDetails.TALUKAID));
            b.setLocalboby(g6Col(c, BaseColumn.VotingDetails.LOCALBODY));
            b.setLocalbodyId(g6Col(c, BaseColumn.VotingDetails.LOCALBODYID));
            b.setWardNo(g6Col(c, BaseColumn.VotingDetails.WARDNO));
            b.setBoothNo(g6Col(c, BaseColumn.VotingDetails.BOOTHNO));
            b.setMale(g6Col(c, BaseColumn.VotingDetails.MALE));
            b.setFemale(g6Col(c, BaseColumn.VotingDetails.FEMALE));
            b.setOther(g6Col(c, BaseColumn.VotingDetails.OTHER));
            b.setPersentage(g6Col(c, BaseColumn.VotingDetails.PERCENTAGE));
            b.setTotalVoters(g6Col(c, BaseColumn.VotingDetails.TOTALVOTERS));
            b.setStatus(g6Col(c, BaseColumn.VotingDetails.STATUS));
            b.setDeviceId(g6Col(c, BaseColumn.VotingDetails.DEVICEID));
            b.setTime(g6Col(c, BaseColumn.VotingDetails.TIME));
            list.add(b);
        }
        c.close();
        return list;
    }

    // ---- polling totals of the state, its districts and local bodies (DownloadPollingDataState, DistResult, LocalBodyWise) ----
    private static final String POLLING_TOTAL_COLUMNS = "(ID integer primary key autoincrement, status text, distID text, localBodyID text,"
            + " localBody text, boothNo text, wardNo text, time text, recordType text, field text, maleTotal text, otherTotal text, femaletotal text";

    public void insertPollingDistCount(List<com.alnovia.alnovia.managementnew.truevoter.beens.BeenDownloadPollingDataDistResult> rows) {
        insertJsonRows(TABLE_NAME_DownloadPollingDataDistResult, rows);
    }

    public void insertPollingDistCount1(List<com.alnovia.alnovia.managementnew.truevoter.beens.BeenDownloadPollingDataLocalBodyWise> rows) {
        insertJsonRows(TABLE_NAME_DownloadPollingDataLocalBodyWise, rows);
    }

    public void insertPollingstateCount(List<com.alnovia.alnovia.managementnew.truevoter.beens.Beendashstatewisecount> rows) {
        insertJsonRows(TABLE_NAME_DownloadPollingDataState, rows);
    }

    /** Each bean's fields (through Gson) as the columns of the same names; the rows written. */
    private int insertJsonRows(String table, List<?> rows) {
        int written = 0;
        for (Object row : rows) {
            ContentValues v = new ContentValues();
            for (Map.Entry<String, com.google.gson.JsonElement> e : FORM_GSON.toJsonTree(row).getAsJsonObject().entrySet()) {
                v.put(e.getKey(), e.getValue().getAsString());
            }
            written += db().insert(table, null, v) > 0 ? 1 : 0;
        }
        return written;
    }

    // ---- local bodies of an election's results by district (DownloadResultRportDist, ResultReportActivity, AdapterResultReport) ----
    private static final String TABLE_CREATE_RESULT_REPORT_DIST = "create table if not exists RESULT_REPORT_DIST(id integer primary key"
            + " autoincrement, dist_id text, lbid text, lbname text, lbtype text, epid text)";

    /** Replaces the election's stored local bodies with the downloaded ones. */
    public long insertResultReportDists(ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.ResultReportDistBean> list) {
        for (com.alnovia.alnovia.managementnew.truevoter.beens.ResultReportDistBean b : list) {
            db().delete("RESULT_REPORT_DIST", "epid=? AND lbid=?", new String[]{s(b.getEpid()), s(b.getLbid())});
        }
        return insertJsonRows("RESULT_REPORT_DIST", list);
    }

    /** One row per district of the election's stored local bodies. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.ResultReportDistBean> getDistinctDist(String epid) {
        return resultReportDists("SELECT MIN(id), dist_id, '', '', '', epid FROM RESULT_REPORT_DIST WHERE epid=? GROUP BY dist_id ORDER BY dist_id",
                epid);
    }

    /** The election's stored local bodies of one district. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.ResultReportDistBean> getElectionNames(String epid, String distId) {
        return resultReportDists("SELECT id, dist_id, lbid, lbname, lbtype, epid FROM RESULT_REPORT_DIST WHERE epid=? AND dist_id=? ORDER BY id",
                epid, distId);
    }

    private ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.ResultReportDistBean> resultReportDists(String sql, String... args) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.ResultReportDistBean> list = new ArrayList<>();
        Cursor c = db().rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                com.alnovia.alnovia.managementnew.truevoter.beens.ResultReportDistBean b = new com.alnovia.alnovia.managementnew.truevoter.beens.ResultReportDistBean();
                b.setId(c.getString(0));
                b.setDist_id(c.getString(1));
                b.setLbid(c.getString(2));
                b.setLbname(c.getString(3));
                b.setLbtype(c.getString(4));
                b.setEpid(c.getString(5));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public int getAllNotuploadedElectionRecordCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTING_DETAILS + " WHERE " + BaseColumn.VotingDetails.STATUS + "=?", new String[]{"0"}, 0);
    }

    /** Marks one uploaded row with the server's id. */
    public void updateVotingDetails(String localTableId, String serverId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.VotingDetails.SERVERID, serverId);
        v.put(BaseColumn.VotingDetails.STATUS, "1");
        db().update(TABLE_NAME_VOTING_DETAILS, v, BaseColumn.VotingDetails.ID + "=?", new String[]{localTableId});
    }

    /** Marks every pending row uploaded (the server answered that it already has them). */
    public void updateVotingDetails1() {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.VotingDetails.STATUS, "1");
        db().update(TABLE_NAME_VOTING_DETAILS, v, BaseColumn.VotingDetails.STATUS + "=?", new String[]{"0"});
    }

    // ---- election day status (ElectionActivity) ----
    public long insertElectionStatus(ElectionStatus e) {
        ContentValues v = new ContentValues();
        v.put("electionStatusid", e.getElectionStatusid());
        v.put("electionstatusname", e.getElectionstatusname());
        v.put("distId", e.getDistId());
        v.put("localbody", e.getLocalbody());
        v.put("wardNo", e.getWardNo());
        v.put("boothNo", e.getBoothNo());
        v.put("divname", e.getDivname());
        v.put("collegename", e.getCollegename());
        v.put("edit_bu_deposited", e.getEdit_bu_deposited());
        v.put("edit_cu_deposited", e.getEdit_cu_deposited());
        v.put("edit_voter_count", e.getEdit_voter_count());
        v.put("challanged_voter_count", e.getChallanged_voter_count());
        v.put("mock_cleared", e.getMock_cleared());
        v.put("remark", e.getRemark());
        v.put("latitude", e.getLatitude());
        v.put("longitude", e.getLongitude());
        v.put("roleId", e.getRoleId());
        v.put("dateTimeWhenSaved", e.getDateTimeWhenSaved());
        v.put("userno", getUserMobileNumber());
        return db().insert(TABLE_NAME_ELECTION_STATUS, null, v);
    }

    public boolean getElectionDataAvailable(int electionStatusId) {
        Cursor c = db().rawQuery("SELECT 1 FROM " + TABLE_NAME_ELECTION_STATUS + " WHERE electionStatusid=?", new String[]{String.valueOf(electionStatusId)});
        try { return c.getCount() > 0; } finally { c.close(); }
    }

    private ElectionStatus g6ElectionStatus(String order) {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_ELECTION_STATUS + " ORDER BY ID " + order + " LIMIT 1", null);
        try {
            if (!c.moveToFirst()) return null;
            ElectionStatus e = new ElectionStatus();
            e.setElectionStatusid(c.getInt(c.getColumnIndex("electionStatusid")));
            e.setElectionstatusname(g6Col(c, "electionstatusname"));
            e.setDistId(g6Col(c, "distId"));
            e.setLocalbody(g6Col(c, "localbody"));
            e.setWardNo(g6Col(c, "wardNo"));
            e.setBoothNo(g6Col(c, "boothNo"));
            e.setDivname(g6Col(c, "divname"));
            e.setCollegename(g6Col(c, "collegename"));
            e.setEdit_bu_deposited(g6Col(c, "edit_bu_deposited"));
            e.setEdit_cu_deposited(g6Col(c, "edit_cu_deposited"));
            e.setEdit_voter_count(g6Col(c, "edit_voter_count"));
            e.setChallanged_voter_count(g6Col(c, "challanged_voter_count"));
            e.setMock_cleared(c.getInt(c.getColumnIndex("mock_cleared")));
            e.setRemark(g6Col(c, "remark"));
            e.setLatitude(g6Col(c, "latitude"));
            e.setLongitude(g6Col(c, "longitude"));
            e.setRoleId(g6Col(c, "roleId"));
            e.setDateTimeWhenSaved(g6Col(c, "dateTimeWhenSaved"));
            return e;
        } finally {
            c.close();
        }
    }

    /** The first status saved (the booth's details are taken from it). */
    public ElectionStatus getElectionData() {
        return g6ElectionStatus("ASC");
    }

    public ElectionStatus getElectionDataLast() {
        return g6ElectionStatus("DESC");
    }

    // ---- election activity report (ElectionActivityReport, ElectionActivityRportShow) ----
    public void insertEmergencyActivityReport(List<ElectionActivityModel> list) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            for (ElectionActivityModel m : list) {
                ContentValues v = new ContentValues();
                v.put("ESID", m.getESID());
                v.put("electionStatusId", m.getElectionStatusId());
                v.put("electionStatusName", m.getElectionStatusName());
                v.put("districtID", m.getDistrictID());
                v.put("localBodyID", m.getLocalBodyID());
                v.put("wardNo", m.getWardNo());
                v.put("boothNo", m.getBoothNo());
                v.put("edit_bu_deposited", m.getEdit_bu_deposited());
                v.put("edit_cu_deposited", m.getEdit_cu_deposited());
                v.put("edit_voter_count", m.getEdit_voter_count());
                v.put("challanged_voter_count", m.getChallanged_voter_count());
                v.put("mock_cleared", m.getMock_cleared());
                v.put("remarks", m.getRemarks());
                v.put("createdBy", m.getCreatedBy());
                v.put("createdDate", m.getCreatedDate());
                d.delete(TABLE_NAME_ELECTION_ACTIVITY_REPORT, "ESID=?", new String[]{s(m.getESID())});
                d.insert(TABLE_NAME_ELECTION_ACTIVITY_REPORT, null, v);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    public ArrayList<ElectionActivityModel> getElectionActivityReport1(String localBodyId, String electionStatusId) {
        ArrayList<ElectionActivityModel> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_ELECTION_ACTIVITY_REPORT + " WHERE localBodyID=? AND electionStatusId=? ORDER BY CAST(wardNo AS INTEGER), CAST(boothNo AS INTEGER)",
                new String[]{s(localBodyId), s(electionStatusId)});
        while (c.moveToNext()) {
            ElectionActivityModel m = new ElectionActivityModel();
            m.setESID(g6Col(c, "ESID"));
            m.setElectionStatusId(g6Col(c, "electionStatusId"));
            m.setElectionStatusName(g6Col(c, "electionStatusName"));
            m.setDistrictID(g6Col(c, "districtID"));
            m.setLocalBodyID(g6Col(c, "localBodyID"));
            m.setWardNo(g6Col(c, "wardNo"));
            m.setBoothNo(g6Col(c, "boothNo"));
            m.setEdit_bu_deposited(g6Col(c, "edit_bu_deposited"));
            m.setEdit_cu_deposited(g6Col(c, "edit_cu_deposited"));
            m.setEdit_voter_count(g6Col(c, "edit_voter_count"));
            m.setChallanged_voter_count(g6Col(c, "challanged_voter_count"));
            m.setMock_cleared(c.getInt(c.getColumnIndex("mock_cleared")));
            m.setRemarks(g6Col(c, "remarks"));
            m.setCreatedBy(g6Col(c, "createdBy"));
            m.setCreatedDate(g6Col(c, "createdDate"));
            list.add(m);
        }
        c.close();
        return list;
    }

    // ---- polling figures downloaded for a ward (ElectionCountingReport) ----
    public void insertElectionCountingReport(List<ElectionCountingBeens> list) {
        SQLiteDatabase d = db();
        for (ElectionCountingBeens b : list) {
            ContentValues v = new ContentValues();
            v.put(BaseColumn.ElectionCounting.LOCALBODYTYPE, b.getLocalbobyType());
            v.put(BaseColumn.ElectionCounting.LOCALBODYID, b.getLocalbodyId());
            v.put(BaseColumn.ElectionCounting.DISTID, b.getDistID());
            v.put(BaseColumn.ElectionCounting.WARDNO, b.getWardNo());
            v.put(BaseColumn.ElectionCounting.BOOTHNO, b.getBoothNo());
            v.put(BaseColumn.ElectionCounting.MALE, b.getMale());
            v.put(BaseColumn.ElectionCounting.FEMALE, b.getFemale());
            v.put(BaseColumn.ElectionCounting.OTHER, b.getOther());
            v.put(BaseColumn.ElectionCounting.TIME, b.getTime());
            v.put(BaseColumn.ElectionCounting.TotalVoters, b.getTotalVoters());
            v.put(BaseColumn.ElectionCounting.Percentage, b.getPercentage());
            v.put(BaseColumn.ElectionCounting.CREATEDBY, b.getCreatedby());
            v.put(BaseColumn.ElectionCounting.CREATEDDATE, b.getCreateddate());
            v.put(BaseColumn.ElectionCounting.DEVICEID, b.getDeviceId());
            v.put(BaseColumn.ElectionCounting.SERVERID, b.getServerId());
            v.put(BaseColumn.ElectionCounting.RECORDTYPE, b.getRecordType());
            d.delete(TABLE_NAME_ELECTION_COUNTING, BaseColumn.ElectionCounting.SERVERID + "=?", new String[]{s(b.getServerId())});
            d.insert(TABLE_NAME_ELECTION_COUNTING, null, v);
        }
    }

    public ArrayList<ElectionCountingBeens> getElectionCountingReport(String wardNo, String localBodyId) {
        ArrayList<ElectionCountingBeens> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_ELECTION_COUNTING + " WHERE " + BaseColumn.ElectionCounting.WARDNO + "=? AND "
                + BaseColumn.ElectionCounting.LOCALBODYID + "=? ORDER BY " + BaseColumn.ElectionCounting.TIME, new String[]{s(wardNo), s(localBodyId)});
        while (c.moveToNext()) {
            ElectionCountingBeens b = new ElectionCountingBeens();
            b.setLocalbobyType(g6Col(c, BaseColumn.ElectionCounting.LOCALBODYTYPE));
            b.setLocalbodyId(g6Col(c, BaseColumn.ElectionCounting.LOCALBODYID));
            b.setDistID(g6Col(c, BaseColumn.ElectionCounting.DISTID));
            b.setWardNo(g6Col(c, BaseColumn.ElectionCounting.WARDNO));
            b.setBoothNo(g6Col(c, BaseColumn.ElectionCounting.BOOTHNO));
            b.setMale(g6Col(c, BaseColumn.ElectionCounting.MALE));
            b.setFemale(g6Col(c, BaseColumn.ElectionCounting.FEMALE));
            b.setOther(g6Col(c, BaseColumn.ElectionCounting.OTHER));
            b.setTime(g6Col(c, BaseColumn.ElectionCounting.TIME));
            b.setTotalVoters(g6Col(c, BaseColumn.ElectionCounting.TotalVoters));
            b.setPercentage(g6Col(c, BaseColumn.ElectionCounting.Percentage));
            b.setCreatedby(g6Col(c, BaseColumn.ElectionCounting.CREATEDBY));
            b.setCreateddate(g6Col(c, BaseColumn.ElectionCounting.CREATEDDATE));
            b.setDeviceId(g6Col(c, BaseColumn.ElectionCounting.DEVICEID));
            b.setServerId(g6Col(c, BaseColumn.ElectionCounting.SERVERID));
            b.setRecordType(g6Col(c, BaseColumn.ElectionCounting.RECORDTYPE));
            list.add(b);
        }
        c.close();
        return list;
    }

    /** Clears the stored figures of a ward before they are downloaded again. */
    public void getElectionCount(String localBodyId, String wardNo) {
        db().delete(TABLE_NAME_ELECTION_COUNTING, BaseColumn.ElectionCounting.LOCALBODYID + "=? AND " + BaseColumn.ElectionCounting.WARDNO + "=?",
                new String[]{s(localBodyId), s(wardNo)});
    }

    // ---- candidate results per booth (AddCandidateResultActivity, CandidateResultReport) ----
    private static final String G6_VOTER_COUNT_KEY = BaseColumn.VoterCountCols.LB_ID + "=? AND " + BaseColumn.VoterCountCols.WARD_NO + "=? AND "
            + BaseColumn.VoterCountCols.BOOTH_NO + "=? AND " + BaseColumn.VoterCountCols.CANDIDATE_ID + "=? AND " + BaseColumn.VoterCountCols.SEAT_NO + "=?";

    private VoterCountBeens g6VoterCount(Cursor c) {
        VoterCountBeens b = new VoterCountBeens();
        b.setId(g6Col(c, BaseColumn.VoterCountCols.ID));
        b.setImei(g6Col(c, BaseColumn.VoterCountCols.IMEI));
        b.setDist_id(g6Col(c, BaseColumn.VoterCountCols.DIST_ID));
        b.setWard_no(g6Col(c, BaseColumn.VoterCountCols.WARD_NO));
        b.setBooth_no(g6Col(c, BaseColumn.VoterCountCols.BOOTH_NO));
        b.setBooth_name(g6Col(c, BaseColumn.VoterCountCols.BOOTH_NAME));
        b.setLb_id(g6Col(c, BaseColumn.VoterCountCols.LB_ID));
        b.setLb_name(g6Col(c, BaseColumn.VoterCountCols.LB_NAME));
        b.setLb_type(g6Col(c, BaseColumn.VoterCountCols.LB_TYPE));
        b.setParty_id(g6Col(c, BaseColumn.VoterCountCols.PARTY_ID));
        b.setEpid(g6Col(c, BaseColumn.VoterCountCols.EPID));
        b.setCreated_date(g6Col(c, BaseColumn.VoterCountCols.CREATED_DATE));
        b.setCreate_by(g6Col(c, BaseColumn.VoterCountCols.CREATED_BY));
        b.setModified_date(g6Col(c, BaseColumn.VoterCountCols.MODIFIED_DATE));
        b.setModified_by(g6Col(c, BaseColumn.VoterCountCols.MODIFIED_BY));
        b.setUpload_status(g6Col(c, BaseColumn.VoterCountCols.UPLOAD_STATUS));
        b.setServer_id(g6Col(c, BaseColumn.VoterCountCols.SERVER_ID));
        b.setBu_no(g6Col(c, BaseColumn.VoterCountCols.BU_NO));
        b.setCu_no(g6Col(c, BaseColumn.VoterCountCols.CU_NO));
        b.setMemory_no(g6Col(c, BaseColumn.VoterCountCols.MEMORY_NO));
        b.setCandidate_id(g6Col(c, BaseColumn.VoterCountCols.CANDIDATE_ID));
        b.setSeat_no(g6Col(c, BaseColumn.VoterCountCols.SEAT_NO));
        b.setCandidate_nom_id(g6Col(c, BaseColumn.VoterCountCols.CANDIDATE_NOM_ID));
        b.setCandidate_name(g6Col(c, BaseColumn.VoterCountCols.CANDIDATE_NAME));
        b.setTotal_votes(g6Col(c, BaseColumn.VoterCountCols.TOTAL_VOTES));
        return b;
    }

    /** The stored count of one candidate (or, with empty candidate and seat, the booth's machine row); null when none. */
    public VoterCountBeens getVoterCountBy(String lbId, String wardNo, String boothNo, String candidateId, String seatNo) {
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_COUNT + " WHERE " + G6_VOTER_COUNT_KEY,
                new String[]{s(lbId), s(wardNo), s(boothNo), s(candidateId), s(seatNo)});
        try { return c.moveToFirst() ? g6VoterCount(c) : null; } finally { c.close(); }
    }

    /** Inserts (update == 0) or updates (update != 0) a candidate's count; the row is pending upload again. */
    public long insertVoterCount(VoterCountBeens b, int update) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.VoterCountCols.IMEI, b.getImei());
        v.put(BaseColumn.VoterCountCols.DIST_ID, b.getDist_id());
        v.put(BaseColumn.VoterCountCols.WARD_NO, b.getWard_no());
        v.put(BaseColumn.VoterCountCols.BOOTH_NO, b.getBooth_no());
        v.put(BaseColumn.VoterCountCols.BOOTH_NAME, b.getBooth_name());
        v.put(BaseColumn.VoterCountCols.LB_ID, b.getLb_id());
        v.put(BaseColumn.VoterCountCols.LB_NAME, b.getLb_name());
        v.put(BaseColumn.VoterCountCols.LB_TYPE, b.getLb_type());
        v.put(BaseColumn.VoterCountCols.PARTY_ID, b.getParty_id());
        v.put(BaseColumn.VoterCountCols.EPID, b.getEpid());
        v.put(BaseColumn.VoterCountCols.CREATED_DATE, b.getCreated_date());
        v.put(BaseColumn.VoterCountCols.CREATED_BY, b.getCreate_by());
        v.put(BaseColumn.VoterCountCols.MODIFIED_DATE, b.getModified_date());
        v.put(BaseColumn.VoterCountCols.MODIFIED_BY, b.getModified_by());
        v.put(BaseColumn.VoterCountCols.UPLOAD_STATUS, "0");
        v.put(BaseColumn.VoterCountCols.BU_NO, b.getBu_no());
        v.put(BaseColumn.VoterCountCols.CU_NO, b.getCu_no());
        v.put(BaseColumn.VoterCountCols.MEMORY_NO, b.getMemory_no());
        v.put(BaseColumn.VoterCountCols.CANDIDATE_ID, b.getCandidate_id());
        v.put(BaseColumn.VoterCountCols.SEAT_NO, b.getSeat_no());
        v.put(BaseColumn.VoterCountCols.CANDIDATE_NOM_ID, b.getCandidate_nom_id());
        v.put(BaseColumn.VoterCountCols.CANDIDATE_NAME, b.getCandidate_name());
        v.put(BaseColumn.VoterCountCols.TOTAL_VOTES, b.getTotal_votes());
        if (update == 0) {
            return db().insert(TABLE_NAME_VOTER_COUNT, null, v);
        }
        return db().update(TABLE_NAME_VOTER_COUNT, v, G6_VOTER_COUNT_KEY,
                new String[]{s(b.getLb_id()), s(b.getWard_no()), s(b.getBooth_no()), s(b.getCandidate_id()), s(b.getSeat_no())});
    }

    public ArrayList<VoterCountBeens> getNotUploadedVoterCount() {
        ArrayList<VoterCountBeens> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_COUNT + " WHERE " + BaseColumn.VoterCountCols.UPLOAD_STATUS + "=?", new String[]{"0"});
        while (c.moveToNext()) list.add(g6VoterCount(c));
        c.close();
        return list;
    }

    public void updateVoterCount(String localId, String serverId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.VoterCountCols.SERVER_ID, serverId);
        v.put(BaseColumn.VoterCountCols.UPLOAD_STATUS, "1");
        db().update(TABLE_NAME_VOTER_COUNT, v, BaseColumn.VoterCountCols.ID + "=?", new String[]{localId});
    }

    /** The candidates' counts of a booth (the machine row with no candidate left out). */
    public ArrayList<VoterCountBeens> getVoterCountByLbid(String lbId, String wardNo, String boothNo) {
        ArrayList<VoterCountBeens> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_VOTER_COUNT + " WHERE " + BaseColumn.VoterCountCols.LB_ID + "=? AND "
                + BaseColumn.VoterCountCols.WARD_NO + "=? AND " + BaseColumn.VoterCountCols.BOOTH_NO + "=? AND "
                + BaseColumn.VoterCountCols.CANDIDATE_ID + "<>''", new String[]{s(lbId), s(wardNo), s(boothNo)});
        while (c.moveToNext()) list.add(g6VoterCount(c));
        c.close();
        return list;
    }

    // ---- nomination form (NominationForm, NominationFormtwo) ----
    /** The first part of a nomination starts a new row. */
    public long insertNominationDetails(NominationFormBeens b) {
        ContentValues v = new ContentValues();
        v.put("firstName", b.getFirstName());
        v.put("lastName", b.getLastName());
        v.put("middleName", b.getMiddleName());
        v.put("electionForSp", b.getElectionForSp());
        v.put("mobileNo", b.getMobileNo());
        v.put("emailid", b.getEmailid());
        v.put("yearOfElection", b.getYearOfElection());
        v.put("startDate", b.getStartDate());
        v.put("endDate", b.getEndDate());
        v.put("electionType", b.getElectionType());
        v.put("electionProgram", b.getElectionProgram());
        v.put("electionlocalBody", b.getElectionlocalBody());
        return db().insert(TABLE_NAME_NOMINATION_FORM, null, v);
    }

    /** The second part completes the latest row. */
    public long updateNominationDetails(NominationFormBeens b) {
        ContentValues v = new ContentValues();
        v.put("divisionName", b.getDivisionName());
        v.put("districtName", b.getDistrictName());
        v.put("wardNumber", b.getWardNumber());
        v.put("wardName", b.getWardName());
        v.put("reservationCategory", b.getReservationCategory());
        v.put("startDate1", b.getStartDate1());
        v.put("endDate1", b.getEndDate1());
        v.put("userName", b.getUserName());
        v.put("password", b.getPassword());
        v.put("taluka", b.getTaluka());
        v.put("seatNo", b.getSeatNo());
        v.put("electoralDivisionNo", b.getElectoralDivisionNo());
        v.put("electoralDivisionName", b.getElectoralDivisionName());
        v.put("collegeNo", b.getCollegeNo());
        v.put("collegeName", b.getCollegeName());
        return db().update(TABLE_NAME_NOMINATION_FORM, v, "ID=(SELECT MAX(ID) FROM " + TABLE_NAME_NOMINATION_FORM + ")", null);
    }

    public NominationFormBeens getNominationFormBeens() {
        NominationFormBeens b = new NominationFormBeens();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_NOMINATION_FORM + " ORDER BY ID DESC LIMIT 1", null);
        if (c.moveToFirst()) {
            b.setFirstName(g6Col(c, "firstName"));
            b.setLastName(g6Col(c, "lastName"));
            b.setMiddleName(g6Col(c, "middleName"));
            b.setElectionForSp(g6Col(c, "electionForSp"));
            b.setMobileNo(g6Col(c, "mobileNo"));
            b.setEmailid(g6Col(c, "emailid"));
            b.setYearOfElection(g6Col(c, "yearOfElection"));
            b.setStartDate(g6Col(c, "startDate"));
            b.setEndDate(g6Col(c, "endDate"));
            b.setElectionType(g6Col(c, "electionType"));
            b.setElectionProgram(g6Col(c, "electionProgram"));
            b.setElectionlocalBody(g6Col(c, "electionlocalBody"));
            b.setDivisionName(g6Col(c, "divisionName"));
            b.setDistrictName(g6Col(c, "districtName"));
            b.setWardNumber(g6Col(c, "wardNumber"));
            b.setWardName(g6Col(c, "wardName"));
            b.setReservationCategory(g6Col(c, "reservationCategory"));
            b.setStartDate1(g6Col(c, "startDate1"));
            b.setEndDate1(g6Col(c, "endDate1"));
            b.setUserName(g6Col(c, "userName"));
            b.setPassword(g6Col(c, "password"));
            b.setTaluka(g6Col(c, "taluka"));
            b.setSeatNo(g6Col(c, "seatNo"));
            b.setElectoralDivisionNo(g6Col(c, "electoralDivisionNo"));
            b.setElectoralDivisionName(g6Col(c, "electoralDivisionName"));
            b.setCollegeNo(g6Col(c, "collegeNo"));
            b.setCollegeName(g6Col(c, "collegeName"));
        }
        c.close();
        return b;
    }

    // ---- know your candidate (KnowYourCandidate, KycDetails, NewKycDetails2, NominationDataInDetail) ----
    /** Stores the downloaded candidates of one area, replacing the earlier list. */
    public void insertKnowYourCandidates(ArrayList<CandidateHelper> list, String distId, String localBodyType, String localBodyId,
                                         String divId, String collId, String wardNo) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            d.delete(TABLE_NAME_KNOW_YOUR_CANDIDATE, null, null);
            for (CandidateHelper h : list) {
                ContentValues v = new ContentValues();
                v.put("nominationid", h.getNominationid());
                v.put("candidateName", (s(h.getFirstName()) + " " + s(h.getMiddleName()) + " " + s(h.getLastName())).trim().replaceAll(" +", " "));
                v.put("firstName", h.getFirstName());
                v.put("middleName", h.getMiddleName());
                v.put("lastName", h.getLastName());
                v.put("nameOfParty", h.getNameOfParty());
                v.put("seatName", h.getSeatName());
                v.put("address", h.getAddress());
                v.put("mobileNo", h.getCandidayemobno());
                v.put("symbolID", h.getSymbolID());
                v.put("symbolName", h.getSymbolName());
                v.put("symbolImage", h.getSymbolImage());
                v.put("distId", distId);
                v.put("localBodyType", h.getLocalBodyType() != null ? h.getLocalBodyType() : localBodyType);
                v.put("localBodyId", localBodyId);
                v.put("divId", divId);
                v.put("collId", collId);
                v.put("wardNo", wardNo);
                d.insert(TABLE_NAME_KNOW_YOUR_CANDIDATE, null, v);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    /** All stored candidates: column 0 the id, 2 the name, 6 the party, 7 the seat. */
    public Cursor getData() {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_KNOW_YOUR_CANDIDATE + " ORDER BY ID", null);
    }

    /**
     * The stored candidates of an area. key 1: a division/college of a district, 2: a ward of a division,
     * 3 and 4: a ward of a local body.
     */
    public ArrayList<CandidateHelper> getNominationDetails(String key, String distId, String localBodyType, String localBodyId,
                                                           String divId, String collId, String wardNo) {
        String where;
        String[] args;
        if ("1".equals(key)) {
            where = "distId=? AND localBodyType=? AND localBodyId=? AND divId=? AND collId=?";
            args = new String[]{s(distId), s(localBodyType), s(localBodyId), s(divId), s(collId)};
        } else if ("2".equals(key)) {
            where = "distId=? AND localBodyType=? AND localBodyId=? AND divId=? AND wardNo=?";
            args = new String[]{s(distId), s(localBodyType), s(localBodyId), s(divId), s(wardNo)};
        } else {
            where = "distId=? AND localBodyType=? AND localBodyId=? AND wardNo=?";
            args = new String[]{s(distId), s(localBodyType), s(localBodyId), s(wardNo)};
        }
        ArrayList<CandidateHelper> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_KNOW_YOUR_CANDIDATE + " WHERE " + where + " ORDER BY ID", args);
        while (c.moveToNext()) {
            CandidateHelper h = new CandidateHelper();
            h.setNominationid(g6Col(c, "nominationid"));
            h.setFirstName(g6Col(c, "firstName"));
            h.setMiddleName(g6Col(c, "middleName"));
            h.setLastName(g6Col(c, "lastName"));
            h.setNameOfParty(g6Col(c, "nameOfParty"));
            h.setSeatName(g6Col(c, "seatName"));
            h.setAddress(g6Col(c, "address"));
            h.setCandidayemobno(g6Col(c, "mobileNo"));
            h.setSymbolID(g6Col(c, "symbolID"));
            h.setSymbolName(g6Col(c, "symbolName"));
            h.setSymbolImage(g6Col(c, "symbolImage"));
            h.setLocalBodyType(g6Col(c, "localBodyType"));
            list.add(h);
        }
        c.close();
        return list;
    }

    public ArrayList<String> getNominationDetailsName(String wardNo) {
        return firstColumn("SELECT candidateName FROM " + TABLE_NAME_KNOW_YOUR_CANDIDATE + " WHERE wardNo=? ORDER BY ID", s(wardNo));
    }

    public ArrayList<String> getNominationIdDetails(String wardNo) {
        return firstColumn("SELECT nominationid FROM " + TABLE_NAME_KNOW_YOUR_CANDIDATE + " WHERE wardNo=? ORDER BY ID", s(wardNo));
    }

    /** The party of each nomination id, in the order given. */
    public ArrayList<String> getNominationPartyName(ArrayList<String> nominationIds) {
        ArrayList<String> parties = new ArrayList<>();
        for (String id : nominationIds) {
            parties.add(queryString("SELECT nameOfParty FROM " + TABLE_NAME_KNOW_YOUR_CANDIDATE + " WHERE nominationid=? LIMIT 1", new String[]{s(id)}, ""));
        }
        return parties;
    }

    /** The user of the app registration (any login); "" before registration. */
    public String getUserMobileNumberUniversal() {
        return getUserMobileNumber();
    }

    public String getUserNameUniversal() {
        return queryString("SELECT " + NAME + " FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, "");
    }

    public String getUserMobileNoFromProfile() {
        return queryString("SELECT " + BaseColumn.Profile.MOBILE_NUMBER + " FROM " + TABLE_NAME_PROFILE + " LIMIT 1", null, "");
    }

    public String getUserNameFromProfile() {
        return queryString("SELECT TRIM(IFNULL(" + BaseColumn.Profile.FNAME + ",'') || ' ' || IFNULL(" + BaseColumn.Profile.LNAME + ",'')) FROM "
                + TABLE_NAME_PROFILE + " LIMIT 1", null, "");
    }

    // ---- visions (VisionData, PastworkImageShow) ----
    public void insertDownloadVision(ArrayList<DownloadVisionBeen> list, String userMobile) {
        SQLiteDatabase d = db();
        d.delete(TABLE_NAME_DOWNLOAD_VISION, "usermobile=?", new String[]{s(userMobile)});
        for (DownloadVisionBeen b : list) {
            ContentValues v = new ContentValues();
            v.put("serverid", b.getServerid());
            v.put("usermobile", userMobile);
            v.put("type", b.getType());
            v.put("visionsubject", b.getVisionsubject());
            v.put("visiondetails", b.getVisiondetails());
            d.insert(TABLE_NAME_DOWNLOAD_VISION, null, v);
        }
    }

    public ArrayList<DownloadVisionBeen> getAllDownloadVision(String userMobile, String type) {
        ArrayList<DownloadVisionBeen> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_DOWNLOAD_VISION + " WHERE usermobile=? AND type=? ORDER BY ID",
                new String[]{s(userMobile), s(type)});
        while (c.moveToNext()) {
            DownloadVisionBeen b = new DownloadVisionBeen();
            b.setServerid(g6Col(c, "serverid"));
            b.setType(g6Col(c, "type"));
            b.setVisionsubject(g6Col(c, "visionsubject"));
            b.setVisiondetails(g6Col(c, "visiondetails"));
            list.add(b);
        }
        c.close();
        return list;
    }

    // ---- election program schedule (ElectionProgram, ElectionProgramResult) ----
    public boolean isrecordavailableInElectionProgram(String electionId) {
        Cursor c = db().rawQuery("SELECT 1 FROM " + TABLE_NAME_ELECTION_PROGRAM_SCHEDULE + " WHERE electionId=?", new String[]{s(electionId)});
        try { return c.getCount() > 0; } finally { c.close(); }
    }

    public void insertElectionProgramSchedule(String electionId, ArrayList<String[]> events) {
        SQLiteDatabase d = db();
        d.delete(TABLE_NAME_ELECTION_PROGRAM_SCHEDULE, "electionId=?", new String[]{s(electionId)});
        for (String[] e : events) {
            ContentValues v = new ContentValues();
            v.put("electionId", electionId);
            v.put("event", e[0]);
            v.put("fromDate", e[1]);
            v.put("toDate", e[2]);
            d.insert(TABLE_NAME_ELECTION_PROGRAM_SCHEDULE, null, v);
        }
    }

    /** Rows: event, from date, to date. */
    public ArrayList<String[]> getElectionProgramSchedule(String electionId) {
        ArrayList<String[]> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT event, fromDate, toDate FROM " + TABLE_NAME_ELECTION_PROGRAM_SCHEDULE + " WHERE electionId=? ORDER BY ID",
                new String[]{s(electionId)});
        while (c.moveToNext()) list.add(new String[]{c.getString(0), c.getString(1), c.getString(2)});
        c.close();
        return list;
    }

    public int isDisrtricTableDataAvilable() {
        return (int) count(TABLE_NAME_DISTRICT);
    }

    /** Stores the downloaded image (Base64 text) of a vision entry. */
    public void updateVisionImage(String serverId, String type, String image) {
        ContentValues v = new ContentValues();
        v.put("image", image);
        db().update(TABLE_NAME_DOWNLOAD_VISION, v, "serverid=? AND type=?", new String[]{s(serverId), s(type)});
    }

    /** DownloadImageZoom: the downloaded photo (photosId "1" or "2") of a vision entry. */
    public void insertUpdatePhotos(String serverId, String image, String photosId) {
        updateVisionImage(serverId, photosId, image);
    }

    /** The stored image (Base64 text) of a vision entry; "" when not downloaded yet. */
    public String getByte(String serverId, String type) {
        return queryString("SELECT image FROM " + TABLE_NAME_DOWNLOAD_VISION + " WHERE serverid=? AND type=? AND image IS NOT NULL",
                new String[]{s(serverId), s(type)}, "");
    }

    /** The election-day statuses saved on this device, newest first, one line each. */
    public ArrayList<String> getAllElectionStatusLines() {
        return firstColumn("SELECT IFNULL(dateTimeWhenSaved,'') || '  ' || IFNULL(electionstatusname,'') || '  Ward ' || IFNULL(wardNo,'')"
                + " || ' Booth ' || IFNULL(boothNo,'') || CASE WHEN IFNULL(remark,'')='' THEN '' ELSE '\n' || remark END FROM "
                + TABLE_NAME_ELECTION_STATUS + " ORDER BY ID DESC");
    }

    /** Saved polling figures of every booth, one line each (slot, ward, booth, male/female/other, total). */
    public ArrayList<String> getVotingDetailsLines() {
        return firstColumn("SELECT IFNULL(" + BaseColumn.VotingDetails.TIME + ",'') || '  Ward ' || IFNULL(" + BaseColumn.VotingDetails.WARDNO
                + ",'') || ' Booth ' || IFNULL(" + BaseColumn.VotingDetails.BOOTHNO + ",'') || '\nM ' || IFNULL(" + BaseColumn.VotingDetails.MALE
                + ",'') || '  F ' || IFNULL(" + BaseColumn.VotingDetails.FEMALE + ",'') || '  O ' || IFNULL(" + BaseColumn.VotingDetails.OTHER
                + ",'') || '  Total ' || IFNULL(" + BaseColumn.VotingDetails.TOTALVOTERS + ",'') FROM " + TABLE_NAME_VOTING_DETAILS
                + " WHERE " + BaseColumn.VotingDetails.RECORDTYPE + "=? ORDER BY " + BaseColumn.VotingDetails.WARDNO + ", "
                + BaseColumn.VotingDetails.BOOTHNO + ", " + BaseColumn.VotingDetails.TIME, "RECORD");
    }

    /** Booths per election-day status (status name and count). */
    public ArrayList<String> getElectionStatusCounts() {
        return firstColumn("SELECT IFNULL(electionstatusname,'') || ' : ' || COUNT(DISTINCT IFNULL(wardNo,'') || '/' || IFNULL(boothNo,'')) FROM "
                + TABLE_NAME_ELECTION_STATUS + " GROUP BY electionStatusid ORDER BY electionStatusid");
    }

    // ===================================================================================
    // Daily expenses, nominations, fund collection, party funds (g7daily)
    // ===================================================================================
    /** The user's own daily expense entries (DailyExpenses). */
    public static final String TABLE_NAME_DAILY_EXPENSE_MASTER = "DAILYEXPENSEMASTER";
    /** Representatives' daily expenses downloaded for the candidate's approval (DownloadRepresentativeData). */
    public static final String TABLE_NAME_REPRESENTATIVE_DAILYEXPENSEMASTER = "REPRESENTATIVE_DAILYEXPENSEMASTER";
    /** The candidate's nominations (registration number and ward) the expenses and funds are booked on. */
    public static final String TABLE_NAME_NOMINATION_IDS = "NOMINATION_IDS";
    public static final String TABLE_NAME_FUND_COLLECTION = "FUND_COLLECTION";
    /** Party funds downloaded for the party (DownloadPartyFundList). */
    public static final String TABLE_NAME_DOWNLOAD_FUND_LIST = "DOWNLOAD_FUND_LIST";

    /** Bean field of DailyExpenseMasterBeans -> column; the bean is filled through Gson (it lacks some setters). */
    private static final String[][] DAILY_EXPENSE_FIELDS = {
            {"serverid", BaseColumn.DailyExpensesMasterTable.SERVERID}, {"status", BaseColumn.DailyExpensesMasterTable.STATUS},
            {"recordtype", BaseColumn.DailyExpensesMasterTable.RECORDTYPE}, {"imei", BaseColumn.DailyExpensesMasterTable.IMEI},
            {"date", BaseColumn.DailyExpensesMasterTable.DATE}, {"inserted_BY", BaseColumn.DailyExpensesMasterTable.INSERTED_BY},
            {"expensestype", BaseColumn.DailyExpensesMasterTable.EXPENSETYPE},
            {"subexpensestype", BaseColumn.DailyExpensesMasterTable.SUBEXPENSETYPE},
            {"candidateDistrict", BaseColumn.DailyExpensesMasterTable.CANDIDATEDISTRICT},
            {"localBodyType", BaseColumn.DailyExpensesMasterTable.CANDIDATELOCALBODYTYPE},
            {"localBodyNameID", BaseColumn.DailyExpensesMasterTable.CANDIDATELOCALBODYNAME},
            {"wordid", BaseColumn.DailyExpensesMasterTable.WORDID}, {"name", BaseColumn.DailyExpensesMasterTable.NAME},
            {"PARTYNO", BaseColumn.DailyExpensesMasterTable.PARTYNO}, {"PAERTNAME", BaseColumn.DailyExpensesMasterTable.PAERTNAME},
            {"nominationId", BaseColumn.DailyExpensesMasterTable.NominationId},
            {"candidateRole", BaseColumn.DailyExpensesMasterTable.CANDIDATEROLE},
            {"candidateRoleName", BaseColumn.DailyExpensesMasterTable.CANDIDATEROLENAME},
            {"unit", BaseColumn.DailyExpensesMasterTable.UNIT}, {"totalexpenses", BaseColumn.DailyExpensesMasterTable.TOTAL_EXPENSES},
            {"area", BaseColumn.DailyExpensesMasterTable.AREA}, {"AMOUNT", BaseColumn.DailyExpensesMasterTable.AMOUNT},
            {"STANDARDRATE", BaseColumn.DailyExpensesMasterTable.STANDARDRATE}, {"YOURRATE", BaseColumn.DailyExpensesMasterTable.YOURRATE},
            {"BALANCEPAYMENT", BaseColumn.DailyExpensesMasterTable.BALANCEPAYMENT}, {"firm", BaseColumn.DailyExpensesMasterTable.FIRM},
            {"INVOICE_NO", BaseColumn.DailyExpensesMasterTable.INVOICE_NO},
            {"SOURCESOFEXPENSE", BaseColumn.DailyExpensesMasterTable.SOURCESOFEXPENSE},
            {"payment_mode", BaseColumn.DailyExpensesMasterTable.PAYMENT_MODE},
            {"payment_type", BaseColumn.DailyExpensesMasterTable.PAYMENT_TYPE}, {"cheque", BaseColumn.DailyExpensesMasterTable.CHEQUE},
            {"wardNo", BaseColumn.DailyExpensesMasterTable.WARDNO},
            {"firm_owner_mob_no", BaseColumn.DailyExpensesMasterTable.FIRM__OWNER_MOB_NO},
            {"entryFrom", BaseColumn.DailyExpensesMasterTable.entryFrom},
            {"refExpenseOldId", BaseColumn.DailyExpensesMasterTable.refExpenseOldId},
            {"stateId", BaseColumn.DailyExpensesMasterTable.stateId}, {"epId", BaseColumn.DailyExpensesMasterTable.epId},
            {"expenseId", BaseColumn.DailyExpensesMasterTable.expenseId},
            {"subExpenseId", BaseColumn.DailyExpensesMasterTable.subExpenseId},
            {"groupId", BaseColumn.DailyExpensesMasterTable.groupExpId},
            {"deviationMsg", BaseColumn.DailyExpensesMasterTable.deviationMsg},
            {"addExpOfficerRole", BaseColumn.DailyExpensesMasterTable.addExpOfficerRole},
            {"createdBy", BaseColumn.DailyExpensesMasterTable.createdBy}, {"distId", BaseColumn.DailyExpensesMasterTable.distId},
            {"modifiedBy", BaseColumn.DailyExpensesMasterTable.modifiedBy}, {"isActive", BaseColumn.DailyExpensesMasterTable.isActive},
            {"isApproved", BaseColumn.DailyExpensesMasterTable.isApproved}, {"isPrinted", BaseColumn.DailyExpensesMasterTable.isPrinted},
            {"statusUpdateDate", BaseColumn.DailyExpensesMasterTable.statusUpdateDate},
            {"devation", BaseColumn.DailyExpensesMasterTable.Deviation},
            {"deviationOnVisitedDate", BaseColumn.DailyExpensesMasterTable.deviationOnVisitedDate},
            {"acceptedEntry", BaseColumn.DailyExpensesMasterTable.acceptedEntry},
            {"officerMoNo", BaseColumn.DailyExpensesMasterTable.officerMoNo},
            {"offAcceptStatus", BaseColumn.DailyExpensesMasterTable.offAcceptStatus},
            {"diffAmount", BaseColumn.DailyExpensesMasterTable.diffAmount},
            {"acceptOrRejected", BaseColumn.DailyExpensesMasterTable.AcceptOrRejected},
            {"refference", BaseColumn.DailyExpensesMasterTable.Reference},
            {"decisionRemark", BaseColumn.DailyExpensesMasterTable.decisionRemark},
            {"field1", BaseColumn.DailyExpensesMasterTable.Field1}};

    private static String dailyExpenseDdl(String table) {
        StringBuilder s = new StringBuilder("create table if not exists " + table + "("
                + BaseColumn.DailyExpensesMasterTable.ID + " integer primary key autoincrement");
        for (String[] f : DAILY_EXPENSE_FIELDS) s.append(", ").append(f[1]).append(" text");
        return s.append(");").toString();
    }

    /** The bean's fields (through Gson, as some beans lack getters) as the columns of the field table. */
    private static ContentValues beanValues(Object bean, String[][] fields) {
        com.google.gson.JsonObject j = FORM_GSON.toJsonTree(bean).getAsJsonObject();
        ContentValues v = new ContentValues();
        for (String[] f : fields) {
            if (j.has(f[0]) && !j.get(f[0]).isJsonNull()) v.put(f[1], j.get(f[0]).getAsString());
        }
        return v;
    }

    /** The row as the bean's JSON (field names), for Gson; callers may add derived fields before reading it. */
    private static com.google.gson.JsonObject rowJson(Cursor c, String[][] fields) {
        com.google.gson.JsonObject j = new com.google.gson.JsonObject();
        for (String[] f : fields) {
            int i = c.getColumnIndex(f[1]);
            if (i >= 0 && !c.isNull(i)) j.addProperty(f[0], c.getString(i));
        }
        return j;
    }

    private static ContentValues dailyExpenseValues(DailyExpenseMasterBeans b) {
        return beanValues(b, DAILY_EXPENSE_FIELDS);
    }

    private static com.google.gson.JsonObject dailyExpenseJson(Cursor c) {
        com.google.gson.JsonObject j = rowJson(c, DAILY_EXPENSE_FIELDS);
        j.addProperty("id", c.getString(c.getColumnIndexOrThrow(BaseColumn.DailyExpensesMasterTable.ID)));
        return j;
    }

    private ArrayList<DailyExpenseMasterBeans> dailyExpenses(String table, String where, String[] args, String limit) {
        ArrayList<DailyExpenseMasterBeans> list = new ArrayList<>();
        Cursor c = db().query(table, null, where, args, null, null, BaseColumn.DailyExpensesMasterTable.ID, limit);
        try {
            while (c.moveToNext()) list.add(FORM_GSON.fromJson(dailyExpenseJson(c), DailyExpenseMasterBeans.class));
        } finally {
            c.close();
        }
        return list;
    }

    private DailyExpenseMasterBeans dailyExpenseById(String table, String id) {
        ArrayList<DailyExpenseMasterBeans> l = dailyExpenses(table, BaseColumn.DailyExpensesMasterTable.ID + "=?", new String[]{String.valueOf(id)}, "1");
        return l.isEmpty() ? null : l.get(0);
    }

    private void insertDailyExpenses(String table, List<DailyExpenseMasterBeans> list, String recordType) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            for (DailyExpenseMasterBeans b : list) {
                ContentValues v = dailyExpenseValues(b);
                v.put(BaseColumn.DailyExpensesMasterTable.STATUS, "1");
                if (recordType != null) v.put(BaseColumn.DailyExpensesMasterTable.RECORDTYPE, recordType);
                if (b.getServerid() != null) {
                    d.delete(table, BaseColumn.DailyExpensesMasterTable.SERVERID + "=?", new String[]{b.getServerid()});
                }
                d.insert(table, null, v);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    // ---- own entries (DailyExpenses, JavaDailyExpenceWebServices) ----

    /** Saves an entry: a bean with an id rewrites that row, otherwise a new row; either waits for upload. */
    public long insertDailyExpenseMaster(DailyExpenseMasterBeans b) {
        ContentValues v = dailyExpenseValues(b);
        v.put(BaseColumn.DailyExpensesMasterTable.STATUS, "0");
        if (b.getId() != null && !b.getId().isEmpty()) {
            return db().update(TABLE_NAME_DAILY_EXPENSE_MASTER, v, BaseColumn.DailyExpensesMasterTable.ID + "=?", new String[]{b.getId()});
        }
        return db().insert(TABLE_NAME_DAILY_EXPENSE_MASTER, null, v);
    }

    public DailyExpenseMasterBeans getDailyExpenseMasterBeen(String id) {
        return dailyExpenseById(TABLE_NAME_DAILY_EXPENSE_MASTER, id);
    }

    public int getAllNotuploadedDailyExpenseMasterBeenCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_DAILY_EXPENSE_MASTER + " WHERE "
                + BaseColumn.DailyExpensesMasterTable.STATUS + "='0'", null, 0);
    }

    /**
     * Up to count entries waiting for upload, with the user's role, district, local body and ward, the
     * registration number as reference mobile, and the upload's field names filled from the stored values.
     */
    public ArrayList<DailyExpenseMasterBeans> getAllNotuploadedDailyExpenseMasterBeen(int count, String role, String roleName,
            String district, String localBodyType, String localBodyId, String wardNo, String regNo) {
        ArrayList<DailyExpenseMasterBeans> list = new ArrayList<>();
        Cursor c = db().query(TABLE_NAME_DAILY_EXPENSE_MASTER, null, BaseColumn.DailyExpensesMasterTable.STATUS + "='0'", null,
                null, null, BaseColumn.DailyExpensesMasterTable.ID, String.valueOf(count));
        try {
            while (c.moveToNext()) {
                com.google.gson.JsonObject j = dailyExpenseJson(c);
                j.addProperty("candidateRole", role);
                j.addProperty("candidateRoleName", roleName);
                j.addProperty("candidateDistrict", district);
                j.addProperty("localBodyType", localBodyType);
                j.addProperty("localBodyNameID", localBodyId);
                j.addProperty("wardNo", wardNo);
                j.addProperty("reffrenceMobile", regNo);
                String[][] same = {{"qty_Size_Area", "area"}, {"rate", "YOURRATE"}, {"totalExpense", "totalexpenses"},
                        {"paidAmount", "AMOUNT"}, {"invoiceNo", "INVOICE_NO"}, {"firmOwnerMobNo", "firm_owner_mob_no"},
                        {"IMEINumber", "imei"}, {"insertBy", "inserted_BY"}};
                for (String[] s : same) {
                    j.addProperty(s[0], j.has(s[1]) ? j.get(s[1]).getAsString() : "");
                }
                list.add(FORM_GSON.fromJson(j, DailyExpenseMasterBeans.class));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The server took the entry localId under serverId. */
    public void updateDailyExpenseRecords(String localId, String serverId) {
        db().update(TABLE_NAME_DAILY_EXPENSE_MASTER, cv(BaseColumn.DailyExpensesMasterTable.SERVERID, serverId,
                BaseColumn.DailyExpensesMasterTable.STATUS, "1"), BaseColumn.DailyExpensesMasterTable.ID + "=?", new String[]{localId});
    }

    // ---- the candidate's downloaded team expenses (CandidateReport, ShowDailyExpenseReport2, UploadDailyExpensesStatus) ----

    public void deleteDownloadDailyExpenseMasterTable() {
        db().delete(TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER, null, null);
    }

    public void insertDownloadDailyExpenseMaster(ArrayList<DailyExpenseMasterBeans> list, String recordType) {
        insertDailyExpenses(TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER, list, recordType);
    }

    /** The local body's expenses that the officer downloaded (DownloadOfficerDailyExpenseReport). */
    public void insertDownloadedDailyExpenseMasterForOfficer(List<DailyExpenseMasterBeans> list) {
        insertDailyExpenses(TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER, list, null);
    }

    /**
     * Downloaded expenses of the member mno (inserted by or referring to it; all when null) on date (all when
     * null). filter 3: with a deviation from the standard rate, 4: as per the standard rate, else all.
     */
    public ArrayList<DailyExpenseMasterBeans> getAllDownloadedDailyExpenseMasterBeen(int filter, String mno, String date) {
        StringBuilder where = new StringBuilder("1=1");
        ArrayList<String> args = new ArrayList<>();
        if (mno != null) {
            where.append(" AND (").append(BaseColumn.DailyExpensesMasterTable.INSERTED_BY).append("=? OR ")
                    .append(BaseColumn.DailyExpensesMasterTable.Reference).append("=?)");
            args.add(mno);
            args.add(mno);
        }
        if (date != null) {
            where.append(" AND ").append(BaseColumn.DailyExpensesMasterTable.DATE).append("=?");
            args.add(date);
        }
        String deviated = "CAST(IFNULL(" + BaseColumn.DailyExpensesMasterTable.Deviation + ",0) AS REAL)<>0";
        if (filter == 3) where.append(" AND ").append(deviated);
        else if (filter == 4) where.append(" AND NOT ").append(deviated);
        return dailyExpenses(TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER, where.toString(), args.toArray(new String[0]), null);
    }

    /** Accepts ("1") or rejects ("2") a downloaded expense on behalf of userNumber; the decision waits for upload. */
    public int updateDailyExpense(String acceptOrRejected, String userNumber, String serverId) {
        return db().update(TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER, cv(BaseColumn.DailyExpensesMasterTable.AcceptOrRejected, acceptOrRejected,
                BaseColumn.DailyExpensesMasterTable.modifiedBy, userNumber, BaseColumn.DailyExpensesMasterTable.Field1, "0"),
                BaseColumn.DailyExpensesMasterTable.SERVERID + "=?", new String[]{serverId});
    }

    private static final String DECIDED_NOT_UPLOADED = BaseColumn.DailyExpensesMasterTable.AcceptOrRejected + " IN ('1','2') AND IFNULL("
            + BaseColumn.DailyExpensesMasterTable.Field1 + ",'0')='0'";

    /** How many accept / reject decisions wait for upload. */
    public int getAllNotUploadedRecord() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER + " WHERE " + DECIDED_NOT_UPLOADED, null, 0);
    }

    /** The decisions waiting for upload as "serverId*acceptOrRejected*decidedBy" joined by "#". */
    public String getAllNotuploadedDaily() {
        StringBuilder s = new StringBuilder();
        for (DailyExpenseMasterBeans b : dailyExpenses(TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER, DECIDED_NOT_UPLOADED, null, null)) {
            if (s.length() > 0) s.append('#');
            s.append(b.getServerid()).append('*').append(b.getAcceptOrRejected()).append('*')
                    .append(queryString("SELECT " + BaseColumn.DailyExpensesMasterTable.modifiedBy + " FROM " + TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER
                            + " WHERE " + BaseColumn.DailyExpensesMasterTable.ID + "=?", new String[]{b.getId()}, ""));
        }
        return s.toString();
    }

    /** The server stored the decision on serverId. */
    public void updateDownloadDailyExpenseStatus(String serverId) {
        db().update(TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER, cv(BaseColumn.DailyExpensesMasterTable.Field1, "1"),
                BaseColumn.DailyExpensesMasterTable.SERVERID + "=?", new String[]{serverId});
    }

    // ---- representatives' expenses for approval (DownloadRepresentativeData, ApproveDailyExpenses) ----
    // ApprovedBy: "1" once the candidate approved the row; Field1: "1" once the approval was uploaded.

    public void insertDownloadedDailyExpenseMaster(List<DailyExpenseMasterBeans> list) {
        insertDailyExpenses(TABLE_NAME_REPRESENTATIVE_DAILYEXPENSEMASTER, list, "1");
    }

    /** mode 1: all rows; otherwise the page of 30 rows from offset. */
    public ArrayList<DailyExpenseMasterBeans> getAllRepresentativeDailyExpenseMasterBeen(int offset, int mode) {
        return dailyExpenses(TABLE_NAME_REPRESENTATIVE_DAILYEXPENSEMASTER, null, null, mode == 1 ? null : offset + ",30");
    }

    public DailyExpenseMasterBeans getRepresentativeDailyExpenseMasterBeen(String id) {
        return dailyExpenseById(TABLE_NAME_REPRESENTATIVE_DAILYEXPENSEMASTER, id);
    }

    // ---- objections raised on a downloaded daily expense (GeneralObjectionForm) ----

    public DailyExpenseMasterBeans getDownloadedDailyExpenseMasterBeen(String id) {
        return dailyExpenseById(TABLE_NAME_DOWNLOAD_DAILYEXPENSEMASTER, id);
    }

    public static final String TABLE_NAME_RAISE_GENERAL_OBJECTION = "RAISE_GENERAL_OBJECTION";
    /** The expenses (their list positions or ids) an objection was taken on; "OBJECTION" itself is ObjectionForm's table. */
    public static final String TABLE_NAME_OBJECTION_TAKEN = "OBJECTION_TAKEN";

    private static final String[][] RAISE_OBJECTION_FIELDS = {{"localTableId", "id"}, {"expenseId", "expenseId"},
            {"actualQuantity", "actualQuantity"}, {"localBodyType", "localBodyType"}, {"localBodyId", "localBodyId"},
            {"districtId", "districtId"}, {"wardNo", "wardNo"}, {"wrongQuantity", "wrongQuantity"}, {"rateDeviation", "rateDeviation"},
            {"UId", "uId"}, {"description", "description"}, {"amount", "amount"}, {"epId", "epId"}, {"status", "status"},
            {"recordType", "recordType"}, {"URole", "userRole"}};

    private static String raiseObjectionDdl() {
        StringBuilder s = new StringBuilder("create table if not exists " + TABLE_NAME_RAISE_GENERAL_OBJECTION
                + "(id integer primary key autoincrement, serverId text");
        for (int i = 1; i < RAISE_OBJECTION_FIELDS.length; i++) s.append(", ").append(RAISE_OBJECTION_FIELDS[i][1]).append(" text");
        return s.append(");").toString();
    }

    private static final String TABLE_CREATE_OBJECTION_TAKEN = "create table if not exists " + TABLE_NAME_OBJECTION_TAKEN + "("
            + BaseColumn.Objection.ID + " integer primary key autoincrement, " + BaseColumn.Objection.POSITION + " text);";

    /** The login kind an objection is raised under, as the form's upload asks for it: leader "3", government "2", other "1". */
    private String objectionRole() {
        return isLeaderLogin() ? "3" : isGovrenmentUserLogin() ? "2" : "1";
    }

    /** Saves an objection for upload, under the phone's login kind. */
    public long insertRaiseGeneralObjectionType(com.alnovia.alnovia.managementnew.truevoter.beens.RaiseobjectionGeneralBeen b) {
        ContentValues v = beanValues(b, RAISE_OBJECTION_FIELDS);
        v.remove("id");
        v.put("userRole", objectionRole());
        return db().insert(TABLE_NAME_RAISE_GENERAL_OBJECTION, null, v);
    }

    public long insertObjection(String position) {
        return db().insert(TABLE_NAME_OBJECTION_TAKEN, null, cv(BaseColumn.Objection.POSITION, position));
    }

    /** The objections of that login kind waiting for upload; localTableId is the row's id. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.RaiseobjectionGeneralBeen> getAllNotUploadedRaiseGeneralObjectionBeen(String roleType) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.RaiseobjectionGeneralBeen> list = new ArrayList<>();
        Cursor c = db().query(TABLE_NAME_RAISE_GENERAL_OBJECTION, null, "status=? AND userRole=?", new String[]{"0", roleType},
                null, null, "id");
        try {
            while (c.moveToNext()) list.add(FORM_GSON.fromJson(rowJson(c, RAISE_OBJECTION_FIELDS), com.alnovia.alnovia.managementnew.truevoter.beens.RaiseobjectionGeneralBeen.class));
        } finally {
            c.close();
        }
        return list;
    }

    public int getGenearalObjectionRecordCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_RAISE_GENERAL_OBJECTION + " WHERE status=?", new String[]{"0"}, 0);
    }

    /** The server took the objection: its id is kept and the row leaves the upload queue; answers the rows changed. */
    public long updateGeneralObjectionRecords(com.alnovia.alnovia.managementnew.truevoter.beens.NewobjectionGeneralBeen b) {
        return db().update(TABLE_NAME_RAISE_GENERAL_OBJECTION, cv("serverId", b.getServerID(), "status", "1"), "id=?",
                new String[]{String.valueOf(b.getLocalId())});
    }

    /** Approves the row id; the approval waits for upload. */
    public long updateDownloadedRepresentativeRecords(String id) {
        return db().update(TABLE_NAME_REPRESENTATIVE_DAILYEXPENSEMASTER, cv(BaseColumn.DailyExpensesMasterTable.ApprovedBy, "1",
                BaseColumn.DailyExpensesMasterTable.Field1, "0"), BaseColumn.DailyExpensesMasterTable.ID + "=?", new String[]{id});
    }

    private static final String APPROVED_NOT_UPLOADED = BaseColumn.DailyExpensesMasterTable.ApprovedBy + "='1' AND IFNULL("
            + BaseColumn.DailyExpensesMasterTable.Field1 + ",'0')='0'";

    public ArrayList<DailyExpenseMasterBeans> getAllNotUploadedRepresentativeDailyExpenseMasterBeen() {
        return dailyExpenses(TABLE_NAME_REPRESENTATIVE_DAILYEXPENSEMASTER, APPROVED_NOT_UPLOADED, null, null);
    }

    public int getAllNotuploadedRepresentativeRecords() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_REPRESENTATIVE_DAILYEXPENSEMASTER + " WHERE " + APPROVED_NOT_UPLOADED, null, 0);
    }

    // ---- standard rates of a district (Showdistricwisedailyrepotrt; rows of g3expense's EXPENSEMASTERFORALL) ----

    private String[] standardRateFilter(String distId, String epId, String localBodyId, ArrayList<String> args) {
        StringBuilder where = new StringBuilder("1=1");
        String[][] f = {{BaseColumn.ExpenseMasterTable.APPLICABLEFOR, distId}, {BaseColumn.ExpenseMasterTable.ELECTIONTYPE, epId},
                {BaseColumn.ExpenseMasterTable.LOCALBODYID, localBodyId}};
        for (String[] p : f) {
            if (p[1] != null) {
                where.append(" AND ").append(p[0]).append("=?");
                args.add(p[1]);
            }
        }
        return new String[]{where.toString()};
    }

    /** All standard rates of the district, program and local body (null: any). */
    public ArrayList<ExpenseMasterBeen> getDailyExpenseCount(String distId, String epId, String localBodyId) {
        ArrayList<String> args = new ArrayList<>();
        String where = standardRateFilter(distId, epId, localBodyId, args)[0];
        return expenseMasters(TABLE_NAME_EXPENSEMASTERFORALL, where, args.toArray(new String[0]), null);
    }

    /** The page of 30 of those from offset. */
    public ArrayList<ExpenseMasterBeen> getAllDailyExpenseMasterBeen(int offset, String distId, String epId, String localBodyId) {
        ArrayList<String> args = new ArrayList<>();
        String where = standardRateFilter(distId, epId, localBodyId, args)[0];
        return expenseMasters(TABLE_NAME_EXPENSEMASTERFORALL, where, args.toArray(new String[0]), offset + ",30");
    }

    /** The election program of the registration, "" when none. */
    public String getEpid() {
        return queryString("SELECT " + ELECTION_PROGRAM_ID + " FROM " + TABLE_NAME_APP_REGISTRATION + " ORDER BY " + ID + " LIMIT 1", null, "");
    }

    /** The user's local body id, "" when none. */
    public String getlocalbodyId() {
        return getLocalBodyID();
    }

    // ---- nominations (DailyExpenses, FundCollection, JavaDailyExpenceWebServices.downloadNominationTask) ----

    private static final String TABLE_CREATE_NOMINATION_IDS = "create table if not exists " + TABLE_NAME_NOMINATION_IDS + "("
            + BaseColumn.nominationIds.Id + " integer primary key autoincrement, "
            + BaseColumn.nominationIds.NominationIds + " text unique on conflict replace, " + BaseColumn.nominationIds.NominationRegNo + " text, "
            + BaseColumn.nominationIds.ELECTIONPROGRAM + " text, " + BaseColumn.nominationIds.WORDID + " integer, "
            + BaseColumn.nominationIds.SYMBOL_ALLOTED + " integer, " + BaseColumn.nominationIds.WITHDRAWAL_STATUS + " text);";

    /** Replaces the stored nominations with the downloaded ones. */
    public void insertnominationIds(List<NominationIds> list) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            d.delete(TABLE_NAME_NOMINATION_IDS, null, null);
            com.google.gson.JsonObject j;
            for (NominationIds n : list) {
                j = FORM_GSON.toJsonTree(n).getAsJsonObject();
                ContentValues v = new ContentValues();
                v.put(BaseColumn.nominationIds.NominationIds, n.getNominationId());
                v.put(BaseColumn.nominationIds.NominationRegNo, n.getNominationRegNo());
                v.put(BaseColumn.nominationIds.ELECTIONPROGRAM, j.has("electionProgram") ? j.get("electionProgram").getAsString() : null);
                v.put(BaseColumn.nominationIds.WORDID, n.getWordid());
                v.put(BaseColumn.nominationIds.SYMBOL_ALLOTED, j.get("isSymbolAllotted").getAsInt());
                v.put(BaseColumn.nominationIds.WITHDRAWAL_STATUS, j.has("withdrawal_status") ? j.get("withdrawal_status").getAsString() : null);
                d.insert(TABLE_NAME_NOMINATION_IDS, null, v);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    public boolean isNominationidAvailable() {
        return isDataAvailable(TABLE_NAME_NOMINATION_IDS);
    }

    public ArrayList<NominationIds> getNominationIds() {
        ArrayList<NominationIds> list = new ArrayList<>();
        Cursor c = db().query(TABLE_NAME_NOMINATION_IDS, null, null, null, null, null, BaseColumn.nominationIds.Id);
        try {
            while (c.moveToNext()) {
                NominationIds n = new NominationIds();
                n.setNominationId(text(c, BaseColumn.nominationIds.NominationIds));
                n.setNominationRegNo(text(c, BaseColumn.nominationIds.NominationRegNo));
                n.setElectionProgram(text(c, BaseColumn.nominationIds.ELECTIONPROGRAM));
                n.setWordid(c.getInt(c.getColumnIndexOrThrow(BaseColumn.nominationIds.WORDID)));
                n.setIsSymbolAllotted(c.getInt(c.getColumnIndexOrThrow(BaseColumn.nominationIds.SYMBOL_ALLOTED)));
                n.setWithdrawal_status(text(c, BaseColumn.nominationIds.WITHDRAWAL_STATUS));
                list.add(n);
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ---- fund collection (FundCollection, FundCollectionDetails, UploadFundCollectionWS) ----
    // STATUS 0: waiting for upload, 1: uploaded.

    private static final String TABLE_CREATE_FUND_COLLECTION = "create table if not exists " + TABLE_NAME_FUND_COLLECTION + "("
            + BaseColumn.FundCollection.ID + " integer primary key autoincrement, " + BaseColumn.FundCollection.LOCALBODYID + " text, "
            + BaseColumn.FundCollection.WARDNO + " text, " + BaseColumn.FundCollection.NOMINATIONID + " text, "
            + BaseColumn.FundCollection.UID + " text, " + BaseColumn.FundCollection.TOKEN + " text, "
            + BaseColumn.FundCollection.AMMOUNT + " real, " + BaseColumn.FundCollection.SERVERID + " text, "
            + BaseColumn.FundCollection.MOBNO + " text, " + BaseColumn.FundCollection.ADDRESS + " text, "
            + BaseColumn.FundCollection.IMEI + " text, " + BaseColumn.FundCollection.DATE + " text, "
            + BaseColumn.FundCollection.FROMWHOM + " text, " + BaseColumn.FundCollection.PAIDBY + " integer, "
            + BaseColumn.FundCollection.CREATEDBY + " text, " + BaseColumn.FundCollection.CREATEDDATE + " text, "
            + BaseColumn.FundCollection.MODIFIEDBY + " text, " + BaseColumn.FundCollection.MODIFIEDDATE + " text, "
            + BaseColumn.FundCollection.RECORDTYPE + " text, " + BaseColumn.FundCollection.STATUS + " integer, "
            + BaseColumn.FundCollection.CHEQUENO + " text, " + BaseColumn.FundCollection.PROVIDERNAME + " text, "
            + BaseColumn.FundCollection.PROVIDERBANKNAME + " text, " + BaseColumn.FundCollection.FUNDTYPE + " text);";

    /** Saves a fund: a bean with an ID above 0 rewrites that row (edit), otherwise a new row. */
    public long insertFundCollection(FundCollectionBeens b) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.FundCollection.DATE, b.getDATE());
        v.put(BaseColumn.FundCollection.FROMWHOM, b.getFROM());
        v.put(BaseColumn.FundCollection.FUNDTYPE, b.getFUNDTYPE());
        v.put(BaseColumn.FundCollection.AMMOUNT, b.getAMMOUNT());
        v.put(BaseColumn.FundCollection.PAIDBY, b.getPAIDBY());
        v.put(BaseColumn.FundCollection.CHEQUENO, b.getCHEQUENO());
        v.put(BaseColumn.FundCollection.PROVIDERBANKNAME, b.getPROVIDERBANKNAME());
        v.put(BaseColumn.FundCollection.PROVIDERNAME, b.getPROVIDERNAME());
        v.put(BaseColumn.FundCollection.MOBNO, b.getMOBNO());
        v.put(BaseColumn.FundCollection.ADDRESS, b.getADDRESS());
        v.put(BaseColumn.FundCollection.IMEI, b.getIMEI());
        v.put(BaseColumn.FundCollection.STATUS, b.getSTATUS());
        v.put(BaseColumn.FundCollection.SERVERID, b.getSERVERID());
        v.put(BaseColumn.FundCollection.NOMINATIONID, b.getNOMINATIONID());
        com.google.gson.JsonObject j = FORM_GSON.toJsonTree(b).getAsJsonObject();
        for (String k : new String[]{"WARDNO", "RECORDTYPE", "TOKEN"}) {
            if (j.has(k)) v.put(k, j.get(k).getAsString());
        }
        if (b.getID() > 0) {
            if (b.getMODIFIEDBY() != null) v.put(BaseColumn.FundCollection.MODIFIEDBY, b.getMODIFIEDBY());
            if (b.getMODIFIEDDATE() != null) v.put(BaseColumn.FundCollection.MODIFIEDDATE, b.getMODIFIEDDATE());
            return db().update(TABLE_NAME_FUND_COLLECTION, v, BaseColumn.FundCollection.ID + "=?", new String[]{String.valueOf(b.getID())});
        }
        v.put(BaseColumn.FundCollection.CREATEDBY, b.getCREATEDBY());
        v.put(BaseColumn.FundCollection.CREATEDDATE, b.getCREATEDDATE());
        return db().insert(TABLE_NAME_FUND_COLLECTION, null, v);
    }

    private ArrayList<FundCollectionBeens> fundCollections(String where, String[] args) {
        ArrayList<FundCollectionBeens> list = new ArrayList<>();
        Cursor c = db().query(TABLE_NAME_FUND_COLLECTION, null, where, args, null, null, BaseColumn.FundCollection.ID);
        try {
            while (c.moveToNext()) {
                FundCollectionBeens b = new FundCollectionBeens();
                b.setID(c.getInt(c.getColumnIndexOrThrow(BaseColumn.FundCollection.ID)));
                b.setDATE(text(c, BaseColumn.FundCollection.DATE));
                b.setFROM(text(c, BaseColumn.FundCollection.FROMWHOM));
                b.setFUNDTYPE(text(c, BaseColumn.FundCollection.FUNDTYPE));
                b.setAMMOUNT(c.getDouble(c.getColumnIndexOrThrow(BaseColumn.FundCollection.AMMOUNT)));
                b.setPAIDBY(c.getInt(c.getColumnIndexOrThrow(BaseColumn.FundCollection.PAIDBY)));
                b.setCHEQUENO(text(c, BaseColumn.FundCollection.CHEQUENO));
                b.setPROVIDERBANKNAME(text(c, BaseColumn.FundCollection.PROVIDERBANKNAME));
                b.setPROVIDERNAME(text(c, BaseColumn.FundCollection.PROVIDERNAME));
                b.setMOBNO(text(c, BaseColumn.FundCollection.MOBNO));
                b.setADDRESS(text(c, BaseColumn.FundCollection.ADDRESS));
                b.setIMEI(text(c, BaseColumn.FundCollection.IMEI));
                b.setSTATUS(c.getInt(c.getColumnIndexOrThrow(BaseColumn.FundCollection.STATUS)));
                b.setRECORDTYPE(text(c, BaseColumn.FundCollection.RECORDTYPE));
                b.setMODIFIEDBY(text(c, BaseColumn.FundCollection.MODIFIEDBY));
                b.setMODIFIEDDATE(text(c, BaseColumn.FundCollection.MODIFIEDDATE));
                b.setSERVERID(text(c, BaseColumn.FundCollection.SERVERID));
                b.setNOMINATIONID(text(c, BaseColumn.FundCollection.NOMINATIONID));
                b.setWARDNO(text(c, BaseColumn.FundCollection.WARDNO));
                b.setCREATEDBY(text(c, BaseColumn.FundCollection.CREATEDBY));
                b.setCREATEDDATE(text(c, BaseColumn.FundCollection.CREATEDDATE));
                b.setTOKEN(text(c, BaseColumn.FundCollection.TOKEN));
                list.add(b);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public FundCollectionBeens getFundCollection(String id) {
        ArrayList<FundCollectionBeens> l = fundCollections(BaseColumn.FundCollection.ID + "=?", new String[]{id});
        return l.isEmpty() ? null : l.get(0);
    }

    /** The funds booked on the nomination (its registration number, as the screens store it). */
    public ArrayList<FundCollectionBeens> getAllFundCollection(String nominationId) {
        return fundCollections(BaseColumn.FundCollection.NOMINATIONID + "=?", new String[]{nominationId});
    }

    public ArrayList<FundCollectionBeens> getAllNotUploadedFundCollection() {
        return fundCollections(BaseColumn.FundCollection.STATUS + "=0", null);
    }

    public int getNotUploadedFundCollectionCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_FUND_COLLECTION + " WHERE " + BaseColumn.FundCollection.STATUS + "=0", null, 0);
    }

    /** The server took the fund localId under serverId. */
    public void updateFundCollection(String localId, String serverId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.FundCollection.SERVERID, serverId);
        v.put(BaseColumn.FundCollection.STATUS, 1);
        db().update(TABLE_NAME_FUND_COLLECTION, v, BaseColumn.FundCollection.ID + "=?", new String[]{localId});
    }

    public int deleteFundCollection(String id) {
        return db().delete(TABLE_NAME_FUND_COLLECTION, BaseColumn.FundCollection.ID + "=?", new String[]{id});
    }

    // ---- downloaded party expenses and funds (DownloadPartyExpList, DownloadPartyFundList) ----

    private static final String[][] PARTY_EXPENSE_FIELDS = {
            {"id", BaseColumn.DownloadExpenseList.ID}, {"serverId", BaseColumn.DownloadExpenseList.SERVERID},
            {"distId", BaseColumn.DownloadExpenseList.distId}, {"districtName", BaseColumn.DownloadExpenseList.districtName},
            {"localBodyType", BaseColumn.DownloadExpenseList.localBodyType}, {"localBodyId", BaseColumn.DownloadExpenseList.localBodyId},
            {"localBodyName", BaseColumn.DownloadExpenseList.localBodyName}, {"expenseId", BaseColumn.DownloadExpenseList.expenseId},
            {"expenseType", BaseColumn.DownloadExpenseList.expenseType}, {"subExpenseId", BaseColumn.DownloadExpenseList.subExpenseId},
            {"subExpenseType", BaseColumn.DownloadExpenseList.subExpenseType}, {"description", BaseColumn.DownloadExpenseList.description},
            {"electionTypeId", BaseColumn.DownloadExpenseList.electionTypeId}, {"amount", BaseColumn.DownloadExpenseList.amount},
            {"partyName", BaseColumn.DownloadExpenseList.partyName}, {"partyTypeId", BaseColumn.DownloadExpenseList.partyTypeId},
            {"partyNameId", BaseColumn.DownloadExpenseList.partyNameId}, {"partyCategory", BaseColumn.DownloadExpenseList.partyCategory},
            {"isActive", BaseColumn.DownloadExpenseList.isActive}, {"expenseDate", BaseColumn.DownloadExpenseList.expenseDate},
            {"status", BaseColumn.DownloadExpenseList.status}, {"uid", BaseColumn.DownloadExpenseList.uid}};

    /** The party expenses stored by insertDownloadExpenseList (g3expense's TABLE_NAME_DOWNLOAD_EXPENSE_LIST). */
    public ArrayList<DownloadPartyExpenseBeen> getAllExpenseOnPartyDownload() {
        ArrayList<DownloadPartyExpenseBeen> list = new ArrayList<>();
        Cursor c = db().query(TABLE_NAME_DOWNLOAD_EXPENSE_LIST, null, null, null, null, null, BaseColumn.DownloadExpenseList.ID);
        try {
            while (c.moveToNext()) list.add(FORM_GSON.fromJson(rowJson(c, PARTY_EXPENSE_FIELDS), DownloadPartyExpenseBeen.class));
        } finally {
            c.close();
        }
        return list;
    }

    /** The party expense stored under that local id (ExponPartyActivity edits it). */
    public ArrayList<DownloadPartyExpenseBeen> getAllExpenseOnPartyUpdate(String id) {
        return partyExpenses(BaseColumn.DownloadExpenseList.ID + "=?", new String[]{String.valueOf(id)});
    }

    /** Writes the edited party expense over the row id (a new row when id is null); it waits for upload (status "0"). */
    public void insertUpdateExpenseListLocal(List<DownloadPartyExpenseBeen> expenses, String id) {
        for (DownloadPartyExpenseBeen b : expenses) {
            ContentValues v = new ContentValues();
            v.put(BaseColumn.DownloadExpenseList.expenseDate, b.getExpenseDate());
            v.put(BaseColumn.DownloadExpenseList.expenseId, b.getExpenseId());
            v.put(BaseColumn.DownloadExpenseList.expenseType, b.getExpenseType());
            v.put(BaseColumn.DownloadExpenseList.subExpenseId, b.getSubExpenseId());
            v.put(BaseColumn.DownloadExpenseList.subExpenseType, b.getSubExpenseType());
            v.put(BaseColumn.DownloadExpenseList.description, b.getDescription());
            v.put(BaseColumn.DownloadExpenseList.amount, b.getAmount());
            v.put(BaseColumn.DownloadExpenseList.status, "0");
            if (id == null || db().update(TABLE_NAME_DOWNLOAD_EXPENSE_LIST, v, BaseColumn.DownloadExpenseList.ID + "=?", new String[]{id}) == 0) {
                db().insert(TABLE_NAME_DOWNLOAD_EXPENSE_LIST, null, v);
            }
        }
    }

    public int getNotuploadExpcout() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_DOWNLOAD_EXPENSE_LIST + " WHERE " + BaseColumn.DownloadExpenseList.status + "='0'", null, 0);
    }

    public ArrayList<DownloadPartyExpenseBeen> getNotUploadAllExpenseOnPartyDownload() {
        return partyExpenses(BaseColumn.DownloadExpenseList.status + "='0'", null);
    }

    /** The server took the party expense localId under serverId. */
    public void updateRecords(String localId, String serverId) {
        db().update(TABLE_NAME_DOWNLOAD_EXPENSE_LIST, cv(BaseColumn.DownloadExpenseList.SERVERID, serverId,
                BaseColumn.DownloadExpenseList.status, "1"), BaseColumn.DownloadExpenseList.ID + "=?", new String[]{localId});
    }

    private ArrayList<DownloadPartyExpenseBeen> partyExpenses(String where, String[] args) {
        ArrayList<DownloadPartyExpenseBeen> list = new ArrayList<>();
        Cursor c = db().query(TABLE_NAME_DOWNLOAD_EXPENSE_LIST, null, where, args, null, null, BaseColumn.DownloadExpenseList.ID);
        try {
            while (c.moveToNext()) list.add(FORM_GSON.fromJson(rowJson(c, PARTY_EXPENSE_FIELDS), DownloadPartyExpenseBeen.class));
        } finally {
            c.close();
        }
        return list;
    }

    private static final String TABLE_CREATE_DOWNLOAD_FUND_LIST = "create table if not exists " + TABLE_NAME_DOWNLOAD_FUND_LIST + "("
            + BaseColumn.DownloadFundOnCandidateList.ID + " integer primary key autoincrement, "
            + BaseColumn.DownloadFundOnCandidateList.SERVERID + " text unique on conflict replace, "
            + BaseColumn.DownloadFundOnCandidateList.NominationId + " text, " + BaseColumn.DownloadFundOnCandidateList.FirstName + " text, "
            + BaseColumn.DownloadFundOnCandidateList.MiddleName + " text, " + BaseColumn.DownloadFundOnCandidateList.LastName + " text, "
            + BaseColumn.DownloadFundOnCandidateList.userMobileNo + " text, " + BaseColumn.DownloadFundOnCandidateList.partyName + " text, "
            + BaseColumn.DownloadFundOnCandidateList.seatNo + " text, " + BaseColumn.DownloadFundOnCandidateList.wardNo + " text, "
            + BaseColumn.DownloadFundOnCandidateList.stateName + " text, " + BaseColumn.DownloadFundOnCandidateList.districtId + " text, "
            + BaseColumn.DownloadFundOnCandidateList.districtName + " text, " + BaseColumn.DownloadFundOnCandidateList.localBodyName + " text, "
            + BaseColumn.DownloadFundOnCandidateList.electionProgramName + " text, " + BaseColumn.DownloadFundOnCandidateList.typeid + " text, "
            + BaseColumn.DownloadFundOnCandidateList.typename + " text, " + BaseColumn.DownloadFundOnCandidateList.expenseId + " integer, "
            + BaseColumn.DownloadFundOnCandidateList.expenseType + " text, " + BaseColumn.DownloadFundOnCandidateList.subExpenseId + " integer, "
            + BaseColumn.DownloadFundOnCandidateList.subExpenseType + " text, " + BaseColumn.DownloadFundOnCandidateList.expenseDate + " text, "
            + BaseColumn.DownloadFundOnCandidateList.amount + " text, " + BaseColumn.DownloadFundOnCandidateList.description + " text, "
            + BaseColumn.DownloadFundOnCandidateList.isActive + " text);";

    private static final String[][] PARTY_FUND_FIELDS = {
            {"id", BaseColumn.DownloadFundOnCandidateList.ID}, {"serverId", BaseColumn.DownloadFundOnCandidateList.SERVERID},
            {"nominationId", BaseColumn.DownloadFundOnCandidateList.NominationId},
            {"firstName", BaseColumn.DownloadFundOnCandidateList.FirstName}, {"middleName", BaseColumn.DownloadFundOnCandidateList.MiddleName},
            {"lastName", BaseColumn.DownloadFundOnCandidateList.LastName}, {"userMobileNo", BaseColumn.DownloadFundOnCandidateList.userMobileNo},
            {"partyName", BaseColumn.DownloadFundOnCandidateList.partyName}, {"seatNo", BaseColumn.DownloadFundOnCandidateList.seatNo},
            {"wardNo", BaseColumn.DownloadFundOnCandidateList.wardNo}, {"stateName", BaseColumn.DownloadFundOnCandidateList.stateName},
            {"districtId", BaseColumn.DownloadFundOnCandidateList.districtId},
            {"districtName", BaseColumn.DownloadFundOnCandidateList.districtName},
            {"localBodyName", BaseColumn.DownloadFundOnCandidateList.localBodyName},
            {"electionProgramName", BaseColumn.DownloadFundOnCandidateList.electionProgramName},
            {"typeid", BaseColumn.DownloadFundOnCandidateList.typeid}, {"typename", BaseColumn.DownloadFundOnCandidateList.typename},
            {"expenseId", BaseColumn.DownloadFundOnCandidateList.expenseId},
            {"expenseType", BaseColumn.DownloadFundOnCandidateList.expenseType},
            {"subExpenseId", BaseColumn.DownloadFundOnCandidateList.subExpenseId},
            {"subExpenseType", BaseColumn.DownloadFundOnCandidateList.subExpenseType},
            {"expenseDate", BaseColumn.DownloadFundOnCandidateList.expenseDate}, {"amount", BaseColumn.DownloadFundOnCandidateList.amount},
            {"description", BaseColumn.DownloadFundOnCandidateList.description}, {"isActive", BaseColumn.DownloadFundOnCandidateList.isActive}};

    /** Stores the downloaded party funds; a fund already stored under the same server id is replaced. */
    public void insertDownloadFundList(List<DownloadPartyFundBeen> funds) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            for (DownloadPartyFundBeen b : funds) {
                ContentValues v = beanValues(b, PARTY_FUND_FIELDS);
                v.remove(BaseColumn.DownloadFundOnCandidateList.ID);
                d.insert(TABLE_NAME_DOWNLOAD_FUND_LIST, null, v);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    public ArrayList<DownloadPartyFundBeen> getAllFundOnPartyDownload() {
        ArrayList<DownloadPartyFundBeen> list = new ArrayList<>();
        Cursor c = db().query(TABLE_NAME_DOWNLOAD_FUND_LIST, null, null, null, null, null, BaseColumn.DownloadFundOnCandidateList.ID);
        try {
            while (c.moveToNext()) list.add(FORM_GSON.fromJson(rowJson(c, PARTY_FUND_FIELDS), DownloadPartyFundBeen.class));
        } finally {
            c.close();
        }
        return list;
    }

    // A party fund corrected on the phone (ExpOnFundActivity) waits for upload: DownloadPartyFundList keeps the
    // upload status in the firstname column ("1" uploaded), so an edit sets it to "0".

    /** The party fund stored under that local id. */
    public ArrayList<DownloadPartyFundBeen> getAllFundOnPartyUpdate(String id) {
        return partyFunds(BaseColumn.DownloadFundOnCandidateList.ID + "=?", new String[]{String.valueOf(id)});
    }

    /** Writes the corrected fund over the row id; it waits for upload. */
    public void insertDownloadFundListUpdate(List<DownloadPartyFundBeen> funds, String id) {
        for (DownloadPartyFundBeen b : funds) {
            ContentValues v = cv(BaseColumn.DownloadFundOnCandidateList.expenseDate, b.getExpenseDate(),
                    BaseColumn.DownloadFundOnCandidateList.amount, b.getAmount(),
                    BaseColumn.DownloadFundOnCandidateList.localBodyName, b.getLocalBodyName(),
                    BaseColumn.DownloadFundOnCandidateList.districtName, b.getDistrictName(),
                    BaseColumn.DownloadFundOnCandidateList.expenseType, b.getExpenseType(),
                    BaseColumn.DownloadFundOnCandidateList.subExpenseType, b.getSubExpenseType(),
                    BaseColumn.DownloadFundOnCandidateList.FirstName, "0");
            v.put(BaseColumn.DownloadFundOnCandidateList.expenseId, b.getExpenseId());
            v.put(BaseColumn.DownloadFundOnCandidateList.subExpenseId, b.getSubExpenseId());
            db().update(TABLE_NAME_DOWNLOAD_FUND_LIST, v, BaseColumn.DownloadFundOnCandidateList.ID + "=?", new String[]{String.valueOf(id)});
        }
    }

    public int getNotuploadFundcout() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_DOWNLOAD_FUND_LIST + " WHERE "
                + BaseColumn.DownloadFundOnCandidateList.FirstName + "=?", new String[]{"0"}, 0);
    }

    public ArrayList<DownloadPartyFundBeen> getAllFundOnPartyToUpload() {
        return partyFunds(BaseColumn.DownloadFundOnCandidateList.FirstName + "=?", new String[]{"0"});
    }

    /** The server took the party fund localId under fundId. */
    public void updateRecords1(String localId, String fundId) {
        db().update(TABLE_NAME_DOWNLOAD_FUND_LIST, cv(BaseColumn.DownloadFundOnCandidateList.SERVERID, fundId,
                BaseColumn.DownloadFundOnCandidateList.FirstName, "1"), BaseColumn.DownloadFundOnCandidateList.ID + "=?", new String[]{localId});
    }

    private ArrayList<DownloadPartyFundBeen> partyFunds(String where, String[] args) {
        ArrayList<DownloadPartyFundBeen> list = new ArrayList<>();
        Cursor c = db().query(TABLE_NAME_DOWNLOAD_FUND_LIST, null, where, args, null, null, BaseColumn.DownloadFundOnCandidateList.ID);
        try {
            while (c.moveToNext()) list.add(FORM_GSON.fromJson(rowJson(c, PARTY_FUND_FIELDS), DownloadPartyFundBeen.class));
        } finally {
            c.close();
        }
        return list;
    }

    // ---- the party's expenses on its candidates (DownloadpartyExpenseList, ExpOncandActivity) ----

    public static final String TABLE_NAME_EXPENSE_ON_CANDIDATE = "EXPENSE_ON_CANDIDATE";
    public static final String TABLE_NAME_DOWNLOAD_EXPENSE_ON_CANDIDATE = "DOWNLOAD_EXPENSE_ON_CANDIDATE";

    private static final String TABLE_CREATE_EXPENSE_ON_CANDIDATE = "create table if not exists " + TABLE_NAME_EXPENSE_ON_CANDIDATE + "("
            + BaseColumn.ExpenseOnCandidate.ID + " integer primary key autoincrement, "
            + BaseColumn.ExpenseOnCandidate.NominationId + " text unique on conflict replace, "
            + BaseColumn.ExpenseOnCandidate.FirstName + " text, " + BaseColumn.ExpenseOnCandidate.MiddleName + " text, "
            + BaseColumn.ExpenseOnCandidate.LastName + " text, " + BaseColumn.ExpenseOnCandidate.wardNo + " text, "
            + BaseColumn.ExpenseOnCandidate.seatNo + " text, " + BaseColumn.ExpenseOnCandidate.mobileNo + " text, "
            + BaseColumn.ExpenseOnCandidate.typeid + " text, " + BaseColumn.ExpenseOnCandidate.typename + " text);";

    private static final String[][] EXPENSE_ON_CANDIDATE_FIELDS = {
            {"id", BaseColumn.DownloadExpenseOnCandidateList.ID}, {"nominationId", BaseColumn.DownloadExpenseOnCandidateList.NominationId},
            {"firstName", BaseColumn.DownloadExpenseOnCandidateList.FirstName}, {"lastName", BaseColumn.DownloadExpenseOnCandidateList.LastName},
            {"wardNo", BaseColumn.DownloadExpenseOnCandidateList.wardNo}, {"seatNo", BaseColumn.DownloadExpenseOnCandidateList.seatNo},
            {"userMobileNo", BaseColumn.DownloadExpenseOnCandidateList.userMobileNo},
            {"districtId", BaseColumn.DownloadExpenseOnCandidateList.districtId},
            {"localBodyName", BaseColumn.DownloadExpenseOnCandidateList.localBodyName},
            {"expenseId", BaseColumn.DownloadExpenseOnCandidateList.expenseId},
            {"expenseType", BaseColumn.DownloadExpenseOnCandidateList.expenseType},
            {"subExpenseId", BaseColumn.DownloadExpenseOnCandidateList.subExpenseId},
            {"subExpenseType", BaseColumn.DownloadExpenseOnCandidateList.subExpenseType},
            {"description", BaseColumn.DownloadExpenseOnCandidateList.description},
            {"amount", BaseColumn.DownloadExpenseOnCandidateList.amount},
            {"expenseDate", BaseColumn.DownloadExpenseOnCandidateList.expenseDate}};

    private static String downloadExpenseOnCandidateDdl() {
        StringBuilder s = new StringBuilder("create table if not exists " + TABLE_NAME_DOWNLOAD_EXPENSE_ON_CANDIDATE + "("
                + BaseColumn.DownloadExpenseOnCandidateList.ID + " integer primary key autoincrement, "
                + BaseColumn.DownloadExpenseOnCandidateList.SERVERID + " text, " + BaseColumn.DownloadExpenseOnCandidateList.status + " text, "
                + BaseColumn.DownloadExpenseOnCandidateList.MiddleName + " text, " + BaseColumn.DownloadExpenseOnCandidateList.partyName + " text, "
                + BaseColumn.DownloadExpenseOnCandidateList.isActive + " text");
        for (int i = 1; i < EXPENSE_ON_CANDIDATE_FIELDS.length; i++) s.append(", ").append(EXPENSE_ON_CANDIDATE_FIELDS[i][1]).append(" text");
        return s.append(");").toString();
    }

    private static final String[][] PARTY_CANDIDATE_FIELDS = {
            {"nominationId", BaseColumn.ExpenseOnCandidate.NominationId}, {"firstName", BaseColumn.ExpenseOnCandidate.FirstName},
            {"middleName", BaseColumn.ExpenseOnCandidate.MiddleName}, {"lastName", BaseColumn.ExpenseOnCandidate.LastName},
            {"wardNo", BaseColumn.ExpenseOnCandidate.wardNo}, {"seatNo", BaseColumn.ExpenseOnCandidate.seatNo},
            {"mobileNo", BaseColumn.ExpenseOnCandidate.mobileNo}, {"typeid", BaseColumn.ExpenseOnCandidate.typeid},
            {"typename", BaseColumn.ExpenseOnCandidate.typename}};

    /** Stores the candidates downloaded for the party (one row a nomination). */
    public void insertExpenseOnCandidate(List<com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseOnCandBeen> candidates) {
        for (com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseOnCandBeen b : candidates) {
            db().insert(TABLE_NAME_EXPENSE_ON_CANDIDATE, null, beanValues(b, PARTY_CANDIDATE_FIELDS));
        }
    }

    /** The party's stored candidates of that seat and ward. */
    public List<com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseOnCandBeen> getAllExpenseOnCandidate(String seat, String ward,
                                                                                                          String partyType, String partyName) {
        return partyCandidates(BaseColumn.ExpenseOnCandidate.seatNo + "=? AND " + BaseColumn.ExpenseOnCandidate.wardNo + "=? AND "
                + BaseColumn.ExpenseOnCandidate.typeid + "=? AND " + BaseColumn.ExpenseOnCandidate.typename + "=?",
                new String[]{String.valueOf(seat), String.valueOf(ward), String.valueOf(partyType), String.valueOf(partyName)});
    }

    /** The nominations of the stored candidate with that mobile number and first name in that ward. */
    public List<com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseOnCandBeen> getNominationID(String mob, String name, String ward) {
        return partyCandidates(BaseColumn.ExpenseOnCandidate.mobileNo + "=? AND " + BaseColumn.ExpenseOnCandidate.FirstName + "=? AND "
                + BaseColumn.ExpenseOnCandidate.wardNo + "=?", new String[]{String.valueOf(mob), String.valueOf(name), String.valueOf(ward)});
    }

    private List<com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseOnCandBeen> partyCandidates(String where, String[] args) {
        List<com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseOnCandBeen> list = new ArrayList<>();
        Cursor c = db().query(TABLE_NAME_EXPENSE_ON_CANDIDATE, null, where, args, null, null, BaseColumn.ExpenseOnCandidate.ID);
        try {
            while (c.moveToNext()) {
                list.add(FORM_GSON.fromJson(rowJson(c, PARTY_CANDIDATE_FIELDS), com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseOnCandBeen.class));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * Stores the party's downloaded expenses on candidates (status "1", on the server); the beans' ids are the
     * server's, and a row already stored under the same server id is replaced.
     */
    public void insertDownloadExpenseOnCandidate(List<com.alnovia.alnovia.managementnew.truevoter.beens.DownloadExpenseonCandBeen> expenses) {
        SQLiteDatabase d = db();
        d.beginTransaction();
        try {
            for (com.alnovia.alnovia.managementnew.truevoter.beens.DownloadExpenseonCandBeen b : expenses) {
                ContentValues v = beanValues(b, EXPENSE_ON_CANDIDATE_FIELDS);
                v.remove(BaseColumn.DownloadExpenseOnCandidateList.ID);
                v.put(BaseColumn.DownloadExpenseOnCandidateList.SERVERID, b.getId());
                v.put(BaseColumn.DownloadExpenseOnCandidateList.status, "1");
                d.delete(TABLE_NAME_DOWNLOAD_EXPENSE_ON_CANDIDATE, BaseColumn.DownloadExpenseOnCandidateList.SERVERID + "=?", new String[]{b.getId()});
                d.insert(TABLE_NAME_DOWNLOAD_EXPENSE_ON_CANDIDATE, null, v);
            }
            d.setTransactionSuccessful();
        } finally {
            d.endTransaction();
        }
    }

    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.DownloadExpenseonCandBeen> getAllExpenseOnCandidateDownload() {
        return expensesOnCandidate(null, null);
    }

    /** The expense on a candidate stored under that local id. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.DownloadExpenseonCandBeen> getAllExpenseOnCandidateUpdate(String id) {
        return expensesOnCandidate(BaseColumn.DownloadExpenseOnCandidateList.ID + "=?", new String[]{String.valueOf(id)});
    }

    /** Writes the corrected expense over the row id; it waits for upload (status "0"). */
    public void insertDownloadExpenseOnCandidateUpdate(List<com.alnovia.alnovia.managementnew.truevoter.beens.DownloadExpenseonCandBeen> expenses,
                                                       String id) {
        for (com.alnovia.alnovia.managementnew.truevoter.beens.DownloadExpenseonCandBeen b : expenses) {
            ContentValues v = beanValues(b, EXPENSE_ON_CANDIDATE_FIELDS);
            v.remove(BaseColumn.DownloadExpenseOnCandidateList.ID);
            v.put(BaseColumn.DownloadExpenseOnCandidateList.status, "0");
            db().update(TABLE_NAME_DOWNLOAD_EXPENSE_ON_CANDIDATE, v, BaseColumn.DownloadExpenseOnCandidateList.ID + "=?", new String[]{String.valueOf(id)});
        }
    }

    public int getNotuploadCandidatecout() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_DOWNLOAD_EXPENSE_ON_CANDIDATE + " WHERE "
                + BaseColumn.DownloadExpenseOnCandidateList.status + "=?", new String[]{"0"}, 0);
    }

    /** The corrected expenses waiting for upload. */
    public ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.DownloadExpenseonCandBeen> getAllExpenseOnCandidateDownloadLocal() {
        return expensesOnCandidate(BaseColumn.DownloadExpenseOnCandidateList.status + "=?", new String[]{"0"});
    }

    /** The server took the expense localId under serverId. */
    public void updateRecords2(String localId, String serverId) {
        db().update(TABLE_NAME_DOWNLOAD_EXPENSE_ON_CANDIDATE, cv(BaseColumn.DownloadExpenseOnCandidateList.SERVERID, serverId,
                BaseColumn.DownloadExpenseOnCandidateList.status, "1"), BaseColumn.DownloadExpenseOnCandidateList.ID + "=?", new String[]{localId});
    }

    private ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.DownloadExpenseonCandBeen> expensesOnCandidate(String where, String[] args) {
        ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.DownloadExpenseonCandBeen> list = new ArrayList<>();
        Cursor c = db().query(TABLE_NAME_DOWNLOAD_EXPENSE_ON_CANDIDATE, null, where, args, null, null, BaseColumn.DownloadExpenseOnCandidateList.ID);
        try {
            while (c.moveToNext()) {
                list.add(FORM_GSON.fromJson(rowJson(c, EXPENSE_ON_CANDIDATE_FIELDS),
                        com.alnovia.alnovia.managementnew.truevoter.beens.DownloadExpenseonCandBeen.class));
            }
        } finally {
            c.close();
        }
        return list;
    }

    // ===================================================================================
    // In-app messages and SMS job log (g8msg)
    // InAppMessage columns by position (FcmMessageLog reads them so): 0 ID, 1 MOBILENUMBER, 2 MOBILECOUNT,
    // 3 MESSAGE, 4 MESSAGECOUNT, 5 DATE, 6 SERVERID (shown as the job number), 7 STATUS.
    // ===================================================================================
    public static final String TABLE_NAME_INAPP_MESSAGE = "InAppMessage";
    private static final String TABLE_CREATE_INAPP_MESSAGE = "create table if not exists " + TABLE_NAME_INAPP_MESSAGE + "("
            + BaseColumn.InAppMessageCount.ID + " integer primary key autoincrement, "
            + BaseColumn.InAppMessageCount.MOBILENUMBER + " text, " + BaseColumn.InAppMessageCount.MOBILECOUNT + " text, "
            + BaseColumn.InAppMessageCount.MESSAGE + " text, " + BaseColumn.InAppMessageCount.MESSAGECOUNT + " text, "
            + BaseColumn.InAppMessageCount.DATE + " text, " + BaseColumn.InAppMessageCount.SERVERID + " text, "
            + BaseColumn.InAppMessageCount.STATUS + " text);";
    /** In-app messages a user may send a day ("Your True Voter Daily Message Is Over"). */
    private static final int INAPP_MSG_DAILY_LIMIT = 1;

    /** Stores a message written in Inappmessage, waiting for upload. */
    public long insertAppMessage(Smsmessagebean bean) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.InAppMessageCount.MOBILENUMBER, bean.getMobilenumber());
        values.put(BaseColumn.InAppMessageCount.MOBILECOUNT, bean.getMobilecount());
        values.put(BaseColumn.InAppMessageCount.MESSAGE, bean.getMessagebody());
        values.put(BaseColumn.InAppMessageCount.MESSAGECOUNT, bean.getMessagecount());
        values.put(BaseColumn.InAppMessageCount.DATE, bean.getDate());
        values.put(BaseColumn.InAppMessageCount.SERVERID, bean.getServerid());
        values.put(BaseColumn.InAppMessageCount.STATUS, bean.getStatus());
        return db().insert(TABLE_NAME_INAPP_MESSAGE, null, values);
    }

    /** Whether the day's in-app messages (date "yyyy-MM-dd") reached the daily limit. */
    public boolean checkMSGCount(String date) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_INAPP_MESSAGE + " WHERE " + BaseColumn.InAppMessageCount.DATE
                + " LIKE ?", new String[]{date + "%"}, 0) >= INAPP_MSG_DAILY_LIMIT;
    }

    public int getNotuploadededINAPPMSGCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_INAPP_MESSAGE + " WHERE " + BaseColumn.InAppMessageCount.STATUS
                + "=?", new String[]{"0"}, 0);
    }

    private Smsmessagebean inAppMessage(Cursor c) {
        Smsmessagebean bean = new Smsmessagebean();
        bean.setId(text(c, BaseColumn.InAppMessageCount.ID));
        bean.setMobilenumber(text(c, BaseColumn.InAppMessageCount.MOBILENUMBER));
        bean.setMobilecount(text(c, BaseColumn.InAppMessageCount.MOBILECOUNT));
        bean.setMessagebody(text(c, BaseColumn.InAppMessageCount.MESSAGE));
        bean.setMessagecount(text(c, BaseColumn.InAppMessageCount.MESSAGECOUNT));
        bean.setDate(text(c, BaseColumn.InAppMessageCount.DATE));
        bean.setServerid(text(c, BaseColumn.InAppMessageCount.SERVERID));
        // the server's message number is the message's job number
        bean.setJobId(text(c, BaseColumn.InAppMessageCount.SERVERID));
        bean.setStatus(text(c, BaseColumn.InAppMessageCount.STATUS));
        return bean;
    }

    private ArrayList<Smsmessagebean> inAppMessages(String where, String[] args) {
        ArrayList<Smsmessagebean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_INAPP_MESSAGE + where
                + " ORDER BY " + BaseColumn.InAppMessageCount.ID, args);
        try {
            while (c.moveToNext()) {
                list.add(inAppMessage(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The in-app messages waiting for upload (STATUS "0"). */
    public ArrayList<Smsmessagebean> getuploadedINAPPMSG() {
        return inAppMessages(" WHERE " + BaseColumn.InAppMessageCount.STATUS + "=?", new String[]{"0"});
    }

    /** Marks the in-app message uploaded with the server's number for it (CandidateFcmDataUpload). */
    public int updateCandidateFcmMsg(String id, String serverId) {
        ContentValues values = new ContentValues();
        values.put(BaseColumn.InAppMessageCount.SERVERID, serverId);
        values.put(BaseColumn.InAppMessageCount.STATUS, "1");
        return db().update(TABLE_NAME_INAPP_MESSAGE, values, BaseColumn.InAppMessageCount.ID + "=?", new String[]{id});
    }

    /** Stores the downloaded in-app message log; a message already stored (same SERVERID) is updated. */
    public void insertFCMMESSAGE(List<Smsmessagebean> list) {
        db().beginTransaction();
        try {
            for (Smsmessagebean bean : list) {
                ContentValues values = new ContentValues();
                values.put(BaseColumn.InAppMessageCount.MESSAGE, bean.getMessageBody());
                values.put(BaseColumn.InAppMessageCount.DATE, bean.getDate());
                values.put(BaseColumn.InAppMessageCount.SERVERID, bean.getServerid());
                values.put(BaseColumn.InAppMessageCount.STATUS, bean.getStatus());
                if (db().update(TABLE_NAME_INAPP_MESSAGE, values, BaseColumn.InAppMessageCount.SERVERID + "=?",
                        new String[]{bean.getServerid()}) == 0) {
                    db().insert(TABLE_NAME_INAPP_MESSAGE, null, values);
                }
            }
            db().setTransactionSuccessful();
        } finally {
            db().endTransaction();
        }
    }

    /** All in-app messages, in the order of getFCM. */
    public Cursor getDataFCM() {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_INAPP_MESSAGE + " ORDER BY " + BaseColumn.InAppMessageCount.ID, null);
    }

    public ArrayList<Smsmessagebean> getFCM() {
        return inAppMessages("", null);
    }

    /** All SMS jobs (SmsMessage columns by position), in the order of getsmsss. */
    public Cursor getDataSMS() {
        return db().rawQuery("SELECT * FROM " + TABLE_NAME_SMS_MESSAGE + " ORDER BY ID", null);
    }

    public ArrayList<Smsmessagebean> getsmsss() {
        ArrayList<Smsmessagebean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_SMS_MESSAGE + " ORDER BY ID", null);
        try {
            while (c.moveToNext()) {
                list.add(smsMessage(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Stores the downloaded SMS job log (DownloadJsonSMSMessage); a job already stored (same JOB_ID) is updated. */
    public void insertSMSMESSAGE(List<Smsmessagebean> list) {
        db().beginTransaction();
        try {
            for (Smsmessagebean bean : list) {
                ContentValues values = new ContentValues();
                values.put("MOBILE_NO", bean.getMobilenumber());
                values.put("MOBILE_COUNT", bean.getMobilecount());
                values.put("MESSAGE_BODY", bean.getMessagebody());
                values.put("MESSAGE_COUNT", bean.getMessagecount());
                values.put("DATE", bean.getDate());
                values.put("JOB_ID", bean.getJobId());
                values.put("STATUS", bean.getStatus());
                values.put("SERVER_ID", bean.getServerid());
                if (db().update(TABLE_NAME_SMS_MESSAGE, values, "JOB_ID=?", new String[]{bean.getJobId()}) == 0) {
                    db().insert(TABLE_NAME_SMS_MESSAGE, null, values);
                }
            }
            db().setTransactionSuccessful();
        } finally {
            db().endTransaction();
        }
    }

    /** Distinct days on which the user filled daily expenses (the one caller passes "H"; no column holds that value). */
    public ArrayList<String> getListOfExpenseFilledDays(String type) {
        ArrayList<String> days = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT DISTINCT " + BaseColumn.DailyExpensesMasterTable.DATE + " FROM " + TABLE_NAME_DAILY_EXPENSE_MASTER
                + " WHERE " + BaseColumn.DailyExpensesMasterTable.DATE + " IS NOT NULL ORDER BY " + BaseColumn.DailyExpensesMasterTable.DATE, null);
        while (c.moveToNext()) {
            days.add(c.getString(0));
        }
        c.close();
        return days;
    }

    /** Marks a representative's expense approval uploaded (Field1 = "1"). */
    public void updateUploadedRepresentativeRecords(String serverId) {
        ContentValues v = new ContentValues();
        v.put(BaseColumn.DailyExpensesMasterTable.Field1, "1");
        db().update(TABLE_NAME_REPRESENTATIVE_DAILYEXPENSEMASTER, v, BaseColumn.DailyExpensesMasterTable.SERVERID + "=?", new String[]{serverId});
    }

    /** The gram-panchayat body record with that local id (AddMemberActivity's heading), or null. */
    public com.alnovia.alnovia.managementnew.truevoter.beens.GMpnchayatbean getGMpanchayatData(String localId) {
        return getGMpanchayattableList(localId);
    }

    // ===================================================================================
    // Booth polling (ElectionPolling): voter serials marked as voted per booth, STATUS "1" until
    // uploaded. Party workers' voted marks on the voter list (PoliticalParty_ElectionDataActivity,
    // ShowVotedList_PoliticalPartyActivity): FIELD_5 "Y"/"N", FIELD_4 "1" until uploaded.
    // ===================================================================================
    private static final String VOTED_MARK = BaseColumn.VoterListDownload.FIELD_5;
    private static final String VOTED_UPLOAD = BaseColumn.VoterListDownload.FIELD_4;

    /** Stores each serial not yet recorded for its booth; answers "already,serials#new,serials". */
    public String insertVoting(List<com.alnovia.alnovia.managementnew.truevoter.beens.Voting> votings) {
        StringBuilder already = new StringBuilder();
        StringBuilder added = new StringBuilder();
        for (com.alnovia.alnovia.managementnew.truevoter.beens.Voting v : votings) {
            String localBodyId = String.valueOf(v.getLocalbody_Id());
            boolean known = queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTING + " WHERE " + BaseColumn.Voting.VOTERS + "=? AND "
                    + BaseColumn.Voting.LOCALBODY_ID + "=? AND " + BaseColumn.Voting.WARDNO + "=? AND " + BaseColumn.Voting.BOOTHNO + "=?",
                    new String[]{v.getVoters(), localBodyId, v.getWardNo(), v.getBoothNo()}, 0) > 0;
            if (known) {
                already.append(already.length() == 0 ? "" : ",").append(v.getVoters());
                continue;
            }
            ContentValues values = new ContentValues();
            values.put(BaseColumn.Voting.VOTERS, v.getVoters());
            values.put(BaseColumn.Voting.LOCALBODY_ID, localBodyId);
            values.put(BaseColumn.Voting.WARDNO, v.getWardNo());
            values.put(BaseColumn.Voting.BOOTHNO, v.getBoothNo());
            values.put(BaseColumn.Voting.IMEI, v.getDeviceId());
            values.put(BaseColumn.Voting.CREATEDBY, v.getCreatedBy());
            values.put(BaseColumn.Voting.CREATEDDATE, v.getCreatedDate());
            values.put(BaseColumn.Voting.TOTALVOTERS, v.getTotalvoters());
            values.put(BaseColumn.Voting.STATUS, "1");
            if (db().insert(TABLE_NAME_VOTING, null, values) != -1) {
                added.append(added.length() == 0 ? "" : ",").append(v.getVoters());
            }
        }
        return already + "#" + added;
    }

    /** The serials marked as voted, in the order they were entered. */
    public ArrayList<String> getVotingData() {
        ArrayList<String> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT " + BaseColumn.Voting.VOTERS + " FROM " + TABLE_NAME_VOTING + " ORDER BY " + ID, null);
        try {
            while (c.moveToNext()) list.add(c.getString(0));
        } finally {
            c.close();
        }
        return list;
    }

    /** Rows of table whose status column is "1" (waiting for upload). */
    public Cursor chkIsUploadOneForVoting(String table, String statusColumn) {
        return db().rawQuery("SELECT * FROM " + table + " WHERE " + statusColumn + "=?", new String[]{"1"});
    }

    public int UploadOneForVotingCount() {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTING + " WHERE " + BaseColumn.Voting.STATUS + "=?", new String[]{"1"}, 0);
    }

    /** The serials waiting for upload, comma-separated (one field of the polling payload). */
    public String getVotingDataForUploadServer() {
        StringBuilder sb = new StringBuilder();
        Cursor c = chkIsUploadOneForVoting(TABLE_NAME_VOTING, BaseColumn.Voting.STATUS);
        try {
            while (c.moveToNext()) {
                sb.append(sb.length() == 0 ? "" : ",").append(c.getString(c.getColumnIndexOrThrow(BaseColumn.Voting.VOTERS)));
            }
        } finally {
            c.close();
        }
        return sb.toString();
    }

    /** Marks every waiting row of table as uploaded; answers the rows changed. */
    public int updateStatusZero(String table, String statusColumn) {
        ContentValues values = new ContentValues();
        values.put(statusColumn, "0");
        return db().update(table, values, statusColumn + "=?", new String[]{"1"});
    }

    /** Marks one voter-list row (by TABLE_ID) as uploaded. */
    public int updateStatusZero(int tableId, String table, String statusColumn) {
        ContentValues values = new ContentValues();
        values.put(statusColumn, "0");
        return db().update(table, values, BaseColumn.TABLE_ID + "=?", new String[]{String.valueOf(tableId)});
    }

    /** The signed-in leader's login row (an empty bean when none). */
    public LeaderLoginBeens getLeaderUserData() {
        LeaderLoginBeens beens = new LeaderLoginBeens();
        Cursor c = db().rawQuery("SELECT * FROM " + TABLE_NAME_LEADER_LOGIN + " ORDER BY " + BaseColumn.LeaderLogin.USER_ID + " LIMIT 1", null);
        try {
            if (c.moveToFirst()) {
                beens.setUser_Id(text(c, BaseColumn.LeaderLogin.USER_ID));
                beens.setUserName(text(c, BaseColumn.LeaderLogin.USER_NAME));
            }
        } finally {
            c.close();
        }
        return beens;
    }

    /** Rows of table whose column holds value. */
    public Cursor isDataUpload(String table, String column, String value) {
        return db().rawQuery("SELECT * FROM " + table + " WHERE " + column + "=?", new String[]{value});
    }

    private Cursor votersByMark(boolean voted, String name) {
        return db().rawQuery("SELECT " + BaseColumn.TABLE_ID + ", " + BaseColumn.VoterListDownload.FULLNAME_E + " FROM " + TABLE_NAME_VOTER_LIST
                + " WHERE IFNULL(" + VOTED_MARK + ",'N')" + (voted ? "=" : "<>") + "'Y' AND IFNULL(" + BaseColumn.VoterListDownload.FULLNAME_E
                + ",'') LIKE ? ORDER BY " + BaseColumn.TABLE_ID, new String[]{"%" + name + "%"});
    }

    public Cursor getNotVotedVoterList() {
        return votersByMark(false, "");
    }

    public Cursor getYesVotedVoterList() {
        return votersByMark(true, "");
    }

    public Cursor getSearchedVoters(String name) {
        return votersByMark(false, name);
    }

    public Cursor getSearchedYesVoters(String name) {
        return votersByMark(true, name);
    }

    private void markVoter(int tableId, String mark) {
        ContentValues values = new ContentValues();
        values.put(VOTED_MARK, mark);
        values.put(VOTED_UPLOAD, "1");
        db().update(TABLE_NAME_VOTER_LIST, values, BaseColumn.TABLE_ID + "=?", new String[]{String.valueOf(tableId)});
    }

    public void updateVotersStatus(int tableId) {
        markVoter(tableId, "Y");
    }

    public void updateNVotersStatus(int tableId) {
        markVoter(tableId, "N");
    }

    /** which 1: voters whose mark is mark ("Y" voted, "N" not); which 2: all voters. */
    public int getVotedAndNotVotedCount(String mark, int which) {
        if (which == 2) {
            return (int) count(TABLE_NAME_VOTER_LIST);
        }
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_VOTER_LIST + " WHERE IFNULL(" + VOTED_MARK + ",'N')=?", new String[]{mark}, 0);
    }

    /** The marks waiting for upload: "tableId*srNo*mark*userName*userId*deviceId" records joined by "#". */
    public String getVotedDataForUploadServer(String userName, String deviceId, String userId) {
        StringBuilder sb = new StringBuilder();
        Cursor c = isDataUpload(TABLE_NAME_VOTER_LIST, VOTED_UPLOAD, "1");
        try {
            while (c.moveToNext()) {
                sb.append(text(c, BaseColumn.TABLE_ID)).append('*').append(text(c, BaseColumn.VoterListDownload.SRNO)).append('*')
                        .append(text(c, VOTED_MARK)).append('*').append(userName).append('*').append(userId).append('*')
                        .append(deviceId).append('#');
            }
        } finally {
            c.close();
        }
        return sb.toString();
    }

    // ---- Steps an officer took on a deviating expense (DeviationExpanseDetailsActivity): notice sent "N", action taken "A" ----
    public static final String TABLE_NAME_DEVIATION_STEPS = "DEVIATION_STEPS";
    private static final String TABLE_CREATE_DEVIATION_STEPS = "create table if not exists " + TABLE_NAME_DEVIATION_STEPS
            + "(ID integer primary key autoincrement, EXPENSE_ID text, STEP text);";

    public void insertDeviationid(String expenseId) {
        db().insert(TABLE_NAME_DEVIATION_STEPS, null, cv("EXPENSE_ID", expenseId, "STEP", "N"));
    }

    public void insertActionid(String expenseId) {
        db().insert(TABLE_NAME_DEVIATION_STEPS, null, cv("EXPENSE_ID", expenseId, "STEP", "A"));
    }

    /** True when the deviation notice of that uploaded expense was sent from this phone. */
    public boolean getAllDeviationid(String expenseId) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_DEVIATION_STEPS + " WHERE EXPENSE_ID=? AND STEP='N'",
                new String[]{String.valueOf(expenseId)}, 0) > 0;
    }

    /** True when action on that uploaded expense's deviation was taken from this phone. */
    public boolean getAllActionid(String expenseId) {
        return queryInt("SELECT COUNT(*) FROM " + TABLE_NAME_DEVIATION_STEPS + " WHERE EXPENSE_ID=? AND STEP='A'",
                new String[]{String.valueOf(expenseId)}, 0) > 0;
    }

    /** Same as getDistrictName (DeviationExpanseDetailsActivity). */
    public String getDistrictNameFromID(String districtId) {
        return getDistrictName(districtId);
    }

    /** Same as getExpenseType (DeviationExpanseDetailsActivity). */
    public String getExpenseTypeValue(String expenseId) {
        return getExpenseType(expenseId);
    }

    /** Same as getSubExpenseType (DeviationExpanseDetailsActivity). */
    public String getSubExpenseTypeValue(String subExpenseId) {
        return getSubExpenseType(subExpenseId);
    }
}
