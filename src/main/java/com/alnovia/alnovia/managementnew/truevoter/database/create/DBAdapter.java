package com.alnovia.alnovia.managementnew.truevoter.database.create;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.alnovia.alnovia.CreateTables;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Government_Login;
import com.alnovia.alnovia.managementnew.truevoter.beens.JuniorRoleBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.LastUsedDetails;
import com.alnovia.alnovia.managementnew.truevoter.beens.LeaderLoginBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.LoginBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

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
            BaseColumn.Search.IS_DELETED, BaseColumn.Search.SERIALNO_INBOOTH, BaseColumn.Search.SRV_DOB, BaseColumn.Search.SRV_RELIGION};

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
        db.execSQL(CreateTables.TABLE_CREATE_LAST_USED_DETAILS);
        db.execSQL(CreateTables.TABLE_CREATE_RECHARGE_WALLET);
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
        SQLiteDatabase database = db();
        database.delete(TABLE_NAME_APP_REGISTRATION, null, null);
        return database.insert(TABLE_NAME_APP_REGISTRATION, null, values);
    }

    /** Replaces the candidate details (role, local body, ward) of the user. */
    public long insertCandidateDetails(AppRegistrationBeens beens) {
        SQLiteDatabase database = db();
        database.delete(TABLE_NAME_CANDIDATE_DETAILS, null, null);
        return database.insert(TABLE_NAME_CANDIDATE_DETAILS, null, candidateValues(beens));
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

    /** Voters whose surveyed mobile number (UpdateVoterLIst FIELD5) is the number. */
    public ArrayList<Countrybean> getvotersdata(String mobileNumber) {
        ArrayList<Countrybean> list = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT VL.* FROM " + TABLE_NAME_VOTER_LIST + " VL JOIN " + TABLE_NAME_UpdateVoterLIst
                + " UVL ON VL.ACNO = UVL.ACNO AND VL.PART_NO = UVL.PART_NO AND VL." + BaseColumn.Search.SERIALNO_IN_PART
                + " = UVL.SRNO WHERE UVL." + BaseColumn.UpdateVoterList.FIELD5 + "=?", new String[]{mobileNumber});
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

    /** The survey of one voter (colour, residing status, voting time, reward), or null when not surveyed. */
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
                        + BaseColumn.Recharge_Wallet_Cols.RECHARGE_AMOUNT + " AS REAL) >= CAST(? AS REAL)",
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
}
