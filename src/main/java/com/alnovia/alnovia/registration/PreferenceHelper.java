/*
 * Reads and writes the user's local body and ward selection and related app settings in the
 * private SharedPreferences file AppSelectionPrefs, and every write goes through an editor
 * committed with apply. The saveSelections overloads and the saveSelectionsnew variants write
 * overlapping key sets, and only some of them also set the flag that isLocalBodySelected reports.
 * Getters return fixed defaults when a key was never written. getWardNo is the one read that also
 * consults DBAdapter: it picks between the stored ward, the division and an assigned ward by
 * candidate role and local body type.
 */
package com.alnovia.alnovia.registration;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class PreferenceHelper {
    /**
     * These key strings are what gets persisted; changing any of them makes values saved under the
     * old string unreadable.
     */
    private static final String PREF_NAME = "AppSelectionPrefs";
    /**
     * Holds the local body id as passed by callers such as LocalBodySettingFragment. It differs
     * from KEY_LOCAL_BODY_NAME only in letter case, and SharedPreferences keys are case-sensitive,
     * so the two are separate entries.
     */
    private static final String KEY_LOCAL_BODY = "localBodyName";
    private static final String KEY_LOCAL_BODY_NAME = "localbodyname";
    private static final String KEY_WARD_TYPE = "wardType";
    private static final String KEY_WARD_NO = "wardNo";
    private static final String KEY_DIVISION = "division";
    private static final String KEY_ECOLLEGEID = "eCollegeId";
    private static final String KEY_AC_NO = "acNo";
    private static final String KEY_LOCAL_BODY_SELECTED = "localbodyselected";
    private static final String KEY_LOCAL_BODY_TYPE = "local_body_type";
    private static final String KEY_ALLOW_MOBILE_ENCRYPTION = "allowMobileDecryption";

    private static final String KEY_ASSIGNED_WARD_NO = "assigned_wardNo";
    private static final String KEY_CURRENT_DB = "current_db";
    private static final String KEY_CURRENT_DATE = "current_date";
    private static final String KEY_SERVER_PAID = "serverPaid";
    private static final String KEY_FORCE_PAID = "forcePaid";
    private static final String KEY_NO_OF_DAY_FREE_TRIAL = "no_of_day_free_trial";
    private static final String KEY_DBTYPE = "dbtype";
    private static final String KEY_LINKED_CONTACT = "linked_contact";
    private static final String KEY_STATE_ID = "state_id";
    private static final String KEY_DIVISION_NAME = "division_name";
    private static final String KEY_COLLEGE_NAME = "college_name";
    private SharedPreferences sharedPreferences;
    /**
     * cRoleId and dbAdapter are set only inside getWardNo.
     */
    private String cRoleId;
    private Context mContext;
    private DBAdapter dbAdapter;

    /**
     * Every helper built with the same file name reads the same preferences, so a value saved
     * through one instance is seen by a new one, as LocalBodySettingFragment relies on.
     */
    public PreferenceHelper(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.mContext = context;
    }

    /**
     * Writes no division or eCollegeId, so earlier values for those keys stay; it sets the
     * selected flag to true.
     */
    public void saveSelections(String localBody, String wardType, String wardNo, String acNo, String localbodyName, int localbodytype) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_LOCAL_BODY, localBody);
        editor.putString(KEY_WARD_TYPE, wardType);
        editor.putString(KEY_WARD_NO, wardNo);
        editor.putString(KEY_AC_NO, acNo);
        editor.putString(KEY_LOCAL_BODY_NAME, localbodyName);
        editor.putInt(KEY_LOCAL_BODY_TYPE, localbodytype);
        editor.putBoolean(KEY_LOCAL_BODY_SELECTED, true);
        editor.apply();
    }

    /**
     * LocalBodySettingFragment calls this overload with division and eCollegeId both 0; it also
     * sets the selected flag.
     */
    public void saveSelections(String localBody, String wardType, String wardNo, int division, String acNo, String localbodyName, int localbodytype, int eCollegeId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_LOCAL_BODY, localBody);
        editor.putString(KEY_WARD_TYPE, wardType);
        editor.putString(KEY_WARD_NO, wardNo);
        editor.putInt(KEY_DIVISION, division);
        editor.putInt(KEY_ECOLLEGEID, eCollegeId);
        editor.putString(KEY_AC_NO, acNo);
        editor.putString(KEY_LOCAL_BODY_NAME, localbodyName);
        editor.putInt(KEY_LOCAL_BODY_TYPE, localbodytype);
        editor.putBoolean(KEY_LOCAL_BODY_SELECTED, true);
        editor.apply();
    }

    /**
     * Same as the eight-argument overload, plus the division and college names.
     */
    public void saveSelections(String localBody, String wardType, String wardNo, int division, String acNo, String localbodyName, int localbodytype, int eCollegeId,String divisionname,String ecolleagename) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_LOCAL_BODY, localBody);
        editor.putString(KEY_WARD_TYPE, wardType);
        editor.putString(KEY_WARD_NO, wardNo);
        editor.putInt(KEY_DIVISION, division);
        editor.putInt(KEY_ECOLLEGEID, eCollegeId);
        editor.putString(KEY_AC_NO, acNo);
        editor.putString(KEY_LOCAL_BODY_NAME, localbodyName);
        editor.putString(KEY_DIVISION_NAME, divisionname);
        editor.putString(KEY_COLLEGE_NAME, ecolleagename);
        editor.putInt(KEY_LOCAL_BODY_TYPE, localbodytype);
        editor.putBoolean(KEY_LOCAL_BODY_SELECTED, true);
        editor.apply();
    }

    /**
     * Updates only the id and the ward; the selected flag and all other keys keep their old
     * values.
     */
    public void saveSelections(String localBody, String wardNo) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_LOCAL_BODY, localBody);
        editor.putString(KEY_WARD_NO, wardNo);
        editor.apply();
    }
    /**
     * Sets the selected flag but leaves ward type, division and local body type as they were.
     */
    public void saveSelectionsnew(String localBody,String local_body_name, String acNo,String wardno) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_LOCAL_BODY, localBody);
        editor.putString(KEY_LOCAL_BODY_NAME,local_body_name );
        editor.putString(KEY_AC_NO, acNo);
        editor.putString(KEY_WARD_NO, wardno);
        editor.putBoolean(KEY_LOCAL_BODY_SELECTED, true);
        editor.apply();
    }
    /**
     * Marks a selection as made without writing any selection values.
     */
    public void saveLBSelected( ) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
       editor.putBoolean(KEY_LOCAL_BODY_SELECTED, true);
        editor.apply();
    }
    /**
     * Writes the assigned ward that getWardNo may prefer over the stored ward; unlike the
     * saveSelections overloads, it does not set the selected flag.
     */
    public void saveSelectionsnew1(String localBody, String local_body_name, String acNo, String wardno,String assignedwardno,int division,int ecolleageId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_LOCAL_BODY, localBody);
        editor.putString(KEY_LOCAL_BODY_NAME, local_body_name);
        editor.putString(KEY_AC_NO, acNo);
        editor.putString(KEY_WARD_NO, wardno);
        editor.putInt(KEY_DIVISION,division);
        editor.putInt(KEY_ECOLLEGEID,ecolleageId);
        editor.putString(KEY_ASSIGNED_WARD_NO, assignedwardno);
        editor.apply();
    }


    /**
     * Same as the seven-argument variant, plus division and college names; it also leaves the
     * selected flag untouched.
     */
    public void saveSelectionsnew1(String localBody, String local_body_name, String acNo, String wardno,String assignedwardno,int division,int ecolleageId,String divisionname,String ecolleage) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_LOCAL_BODY, localBody);
        editor.putString(KEY_LOCAL_BODY_NAME, local_body_name);
        editor.putString(KEY_AC_NO, acNo);
        editor.putString(KEY_WARD_NO, wardno);
        editor.putInt(KEY_DIVISION,division);
        editor.putInt(KEY_ECOLLEGEID,ecolleageId);
        editor.putString(KEY_DIVISION_NAME,divisionname);
        editor.putString(KEY_COLLEGE_NAME,ecolleage);
        editor.putString(KEY_ASSIGNED_WARD_NO, assignedwardno);
        editor.apply();
    }

    public void saveACNO(String acNo) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_AC_NO, acNo);
        editor.apply();
    }

    public void saveLocalBodyType(int LocalBodyType) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_LOCAL_BODY_TYPE, LocalBodyType);
        editor.apply();
    }

    public void saveLocalBody(String localbody) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_LOCAL_BODY, localbody);
        editor.apply();
    }

    public void saveDBType(String DBType) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_DBTYPE, DBType);
        editor.apply();
    }
    public String getDBType() {
        return sharedPreferences.getString(KEY_DBTYPE, "");
    }
    public int getECOLLEGEID() {
        return sharedPreferences.getInt(KEY_ECOLLEGEID, 0);
    }
    public void saveLinkedContact(int linkedContact) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_LINKED_CONTACT, linkedContact);
        editor.apply();
    }

    public int getLinkedContact() {
        return sharedPreferences.getInt(KEY_LINKED_CONTACT, 0);
    }

    public String getLocalBody() {
        return sharedPreferences.getString(KEY_LOCAL_BODY, "");
    }
    public int getLocalBodyType() {
        return sharedPreferences.getInt(KEY_LOCAL_BODY_TYPE, 0);
    }
    public String getLocalBodyName() {
        return sharedPreferences.getString(KEY_LOCAL_BODY_NAME, "");
    }
    public String getDivisionName() {
        return sharedPreferences.getString(KEY_DIVISION_NAME, "");
    }
    public String getCollegeName() {
        return sharedPreferences.getString(KEY_COLLEGE_NAME, "");
    }
    public String getAssignedWard() {
        return sharedPreferences.getString(KEY_ASSIGNED_WARD_NO, "");
    }

    public void saveCurrentVersion(int CurrentVersion) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_CURRENT_DB,CurrentVersion);
        editor.apply();
    }
    /**
     * Defaults to 1, so a device that never saved a version matches a database at version 1 in
     * LocalBodySettingFragment.moveTonextpage.
     */
    public int getCurrentVersion() {
        return sharedPreferences.getInt(KEY_CURRENT_DB, 1);
    }

    public void saveCurrentDate(String currentDate) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_CURRENT_DATE,currentDate);
        editor.apply();
    }
    public String getCurrentDate() {
        return sharedPreferences.getString(KEY_CURRENT_DATE, "");
    }

    public void saveServerPaid(Boolean serverPaid) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_SERVER_PAID, serverPaid);
        editor.apply();
    }
    /**
     * Defaults to true when never saved, as getForcePaid does.
     */
    public Boolean getServerPaid() {
        return sharedPreferences.getBoolean(KEY_SERVER_PAID, true);
    }
    public void saveForcePaid(Boolean serverPaid) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_FORCE_PAID, serverPaid);
        editor.apply();
    }
    public Boolean getForcePaid() {
        return sharedPreferences.getBoolean(KEY_FORCE_PAID, true);
    }
    public void saveNoOfDays(int nodays) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_NO_OF_DAY_FREE_TRIAL, nodays);
        editor.apply();
    }
    /**
     * Defaults to 2 when never saved.
     */
    public int getNoOfDays() {
        return sharedPreferences.getInt(KEY_NO_OF_DAY_FREE_TRIAL, 2);
    }
    /**
     * Defaults to "Full Ward", the same label LocalBodySettingFragment writes for the full-ward
     * choice.
     */
    public String getWardType() {
        return sharedPreferences.getString(KEY_WARD_TYPE, "Full Ward");
    }

    /**
     * Role "2" always gets the stored ward. Otherwise local body type 4 or 5 gets the division as
     * text (division 3 gives "3", unset gives "0"). Otherwise an assigned ward that is neither
     * empty nor "0" wins, e.g. assigned "7" over stored "5". Failing all of that, it returns the
     * stored ward, or "" if none is set.
     */
    public String getWardNo() {

        dbAdapter = DBAdapter.getInstance(mContext);
        // Opens the database on every call, and nothing here closes it.
        dbAdapter.open();

        cRoleId = dbAdapter.getCandidateRole();
        // A null role skips the role check and falls through to the type rules.
        if (cRoleId!=null) {
            if (cRoleId.equals("2")) {
                return sharedPreferences.getString(KEY_WARD_NO, "");
            }
        }
        if (getLocalBodyType()==4||getLocalBodyType()==5) {
            return String.valueOf(getDivision());
        } else if (!getAssignedWard().equals("")&&!getAssignedWard().equals("0") ) {
            return getAssignedWard();
        }
        else {
            return sharedPreferences.getString(KEY_WARD_NO, "");
        }
    }
    public int getDivision() {
        return sharedPreferences.getInt(KEY_DIVISION, 0);
    }

    /**
     * Defaults to "0", the same fallback LocalBodySettingFragment uses when a local body has no AC
     * list.
     */
    public String getAcNo() {
        return sharedPreferences.getString(KEY_AC_NO, "0");
    }

    /**
     * True after any save that writes the flag; false when no such save has happened.
     */
    public boolean isLocalBodySelected() {
        return sharedPreferences.getBoolean(KEY_LOCAL_BODY_SELECTED, false);
    }

    /**
     * Stored under the string allowMobileDecryption; defaults to false.
     */
    public boolean isMobileEncryptionAllowed() {
        return sharedPreferences.getBoolean(KEY_ALLOW_MOBILE_ENCRYPTION, false);
    }

    public void setMobileEncryptionAllowed(boolean allowMobileDecryption) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_ALLOW_MOBILE_ENCRYPTION, allowMobileDecryption);
        editor.apply();
    }
    public void saveStateId(int stateid) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_STATE_ID, stateid);
        editor.apply();
    }

    public int getStateId() {
        return sharedPreferences.getInt(KEY_STATE_ID, 0);
    }
}
