/*
 * Stores and reads the app's settings and cached report data through Android SharedPreferences.
 * Nearly every method opens its named file through the Context given to the constructor, reads or
 * writes one or a few keys, and returns a fixed default when a key is absent. A setter and its
 * getter work as a pair only when they agree on file name, key and value type. Many keys are built
 * by joining caller values, such as assembly and part numbers, with underscores, so each pair gets
 * its own entry. Report objects go through Gson as JSON text on save and come back as new objects
 * on read, or as null when nothing is stored.
 */
package sharedprefrences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.alnovia.alnovia.beans.Banner;
import com.alnovia.alnovia.beans.DownloadBanner;
import com.alnovia.alnovia.beans.PollingReportItem;
import com.alnovia.alnovia.dashboard.bean.DashboardItem;

import java.io.File;

/**
 * Wraps the app's key-value settings, which are spread over several preference files:
 * "truevotershared", "SIMDETAILS", "rep_role", VOTER_ANALYSIS, "PollingData" and others, all
 * opened with Context.MODE_PRIVATE. Setters that use commit()
 * write to disk before returning, on the caller's thread. Setters that use apply() update memory
 * at once and write in the background, so a getter called next in the same process already sees
 * the new value. Passing null to a string setter removes the key, so the getter then returns its
 * default. Reading a key with a different type than it was written with throws ClassCastException.
 */
public class SharedClass {

    /**
     * Name of the file that holds the category and caste choices, the voting timestamps and the
     * per-part MoveToMote and AllUpdateTimeStamp entries; resetAllVoterAnalysis empties this one
     * file and leaves the others untouched.
     */
    private static final String VOTER_ANALYSIS = "voter_analysis";

    /**
     * Every method reaches its preference file through this context; until the constructor sets
     * it, it is null and any call would throw NullPointerException.
     */
    Context mContext = null;

    /**
     * Only keeps the context; no file is opened or read until a getter or setter runs, and each
     * call then opens its file again by name.
     */
    public SharedClass(Context mContext) {

        this.mContext = mContext;
    }


    /**
     * Despite the "is" prefix this is a setter: the flag goes under key + "_contact" in
     * truevotershared, so key "A1" becomes "A1_contact", and only getNumbeeeersaved reads that
     * suffixed key back.
     */
    public void isNumbeeeersaved(String key, boolean val) {

        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        sp.edit().putBoolean(key+"_contact", val).apply();
    }

    /**
     * Writes to the SIMDETAILS file rather than truevotershared, so clearing truevotershared alone
     * does not reset this value; getSurveyServerId reads it back with an empty-string default.
     */
    public void setSurveyFormResult(String res) {

        SharedPreferences settings = mContext.getSharedPreferences("SIMDETAILS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("surveyServerId", res);
        editor.apply();

    }


    /**
     * Appends the same "_contact" suffix as isNumbeeeersaved, so both must get the same key; a key
     * never saved yields false.
     */
    public boolean getNumbeeeersaved(String key) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getBoolean(key+"_contact", false);
    }

    /**
     * Generic string writer for truevotershared; many fixed-key getters below, such as the
     * getSelected... ones, can only get a value through this method when it is given exactly their
     * literal key.
     */
    public void saveSharedPrefrences(String key, String val) {
        // The key goes into the log tag and the value into the message, so each call shows up in
        // logcat.
        Log.i("key "+key, " value "+val);

        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        sp.edit().putString(key, val).commit();
    }

    /**
     * Boolean variant of the generic writer; getBooleanSharedPreference reads it back, and writing
     * a string under the same key later changes the stored type for that key.
     */
    public void saveSharedPrefrences(String key, boolean val) {
        Log.i("key "+key, " value "+val);

        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        sp.edit().putBoolean(key, val).commit();

    }

    /**
     * Returns false both for a key never written and for one explicitly saved as false, so the two
     * cases cannot be told apart here.
     */
    public boolean getBooleanSharedPreference(String key) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }


    /**
     * Reads a long from SIMDETAILS; no method in this class writes "callStartTime", and 0 comes
     * back until something else stores it.
     */
    public long getCallStartTime()
    {
        SharedPreferences sp = mContext.getSharedPreferences("SIMDETAILS", Context.MODE_PRIVATE);
        return sp.getLong("callStartTime",0);
    }

    /**
     * Stores an int in truevotershared under the caller's key; loadSpinnerSharedPrefrences reads
     * it back with a default of 1, not 0.
     */
    public void saveSpinnerIntValue(String key, int val) {
        Log.i("key "+key, " value "+val);


        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        sp.edit().putInt(key, val).commit();
    }

    /**
     * Returns "" until setSurveyFormResult has run in this install.
     */
    public String getSurveyServerId()
    {
        SharedPreferences sp = mContext.getSharedPreferences("SIMDETAILS", Context.MODE_PRIVATE);
        return sp.getString("surveyServerId","");
    }

    /**
     * Uses the fixed key "last_voter_sync_timestamp", which is a separate entry from every
     * per-assembly, per-part key the three-argument overload builds.
     */
    public void setLastVoterSyncTimestamp(String timestamp) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        sp.edit().putString("last_voter_sync_timestamp", timestamp).apply();
    }

    /**
     * Default "0" rather than "", so a caller that parses the result as a number gets 0 before the
     * first sync instead of a parse error on an empty string.
     */
    public String getLastVoterSyncTimestamp() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("last_voter_sync_timestamp", "0");
    }

    /**
     * Builds one key per assembly and part: acNo "12" and partNo "5" give
     * "last_voter_sync_timestamp_12_5". The underscore keeps "1"/"23" and "12"/"3" apart as
     * "_1_23" and "_12_3".
     */
    public void setLastVoterSyncTimestamp(String acNo, String partNo, String time) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        sp.edit().putString("last_voter_sync_timestamp_" + acNo + "_" + partNo, time).apply();
    }

    /**
     * Must be given the same acNo and partNo strings as the setter, since "05" and "5" build
     * different keys; returns "0" when that pair was never synced.
     */
    public String getLastVoterSyncTimestamp(String acNo, String partNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("last_voter_sync_timestamp_" + acNo + "_" + partNo, "0");
    }

    /**
     * Wipes truevotershared through the API first, then removes every file in the app's
     * shared_prefs folder, so the other files (SIMDETAILS, rep_role, VOTER_ANALYSIS, PollingData
     * and so on) are gone from disk as well.
     */
    public void clearAllSharedValues() {
        // clear() takes effect only when the editor is applied; apply() empties the in-memory copy
        // at once and writes in the background.
        final SharedPreferences.Editor sharedPrefEditor =
                mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE).edit().clear();
        sharedPrefEditor.apply();

        // Delete every preference file of the app
        final File root = new File("/data/data/" + mContext.getPackageName() + "/shared_prefs/");
        // listFiles returns null when the folder does not exist or cannot be read, for example
        // before any preference was ever written.
        final File[] sharedPrefFileNames = root.listFiles();
        // Without this check a missing folder would throw NullPointerException in the loop.
        if (sharedPrefFileNames != null) {
            for (File sharedPrefFile : sharedPrefFileNames) {
                // File.delete returns false on failure and this result is not checked, so a file
                // that cannot be removed stays in place without any error reaching the caller.
                sharedPrefFile.delete();
            }
        }

    }

    /**
     * Committed synchronously, so the value is on disk when the method returns;
     * getRegIdSharedPreference returns "" until it is set.
     */
    public void setRegIdSharedPreference(String regID) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        sp.edit().putString("regId", regID).commit();
    }

    public String getRegIdSharedPreference() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("regId", "");
    }

    /**
     * The parameter is named regID but the value goes under the "time" key, which
     * getTimeSharedPreference reads back.
     */
    public void setTimeSharedPreference(String regID) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        sp.edit().putString("time", regID).commit();
    }

    public String getTimeSharedPreference() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("time", "");
    }


    /**
     * Kept under its own "GcmRegId" key, separate from "regId", so the two identifiers can hold
     * different values.
     */
    public void setGcmRegIdSharedPreference(String regID) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        sp.edit().putString("GcmRegId", regID).commit();
    }

    public String getGcmRegIdSharedPreference() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("GcmRegId", "");
    }


    /**
     * Reads any string key from truevotershared, returning "" when the key is absent.
     */
    public String loadSharedPrefrences(String key) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * Same lookup as loadSharedPrefrences; the only difference is the default, "0" here, for
     * callers that expect a numeric string.
     */
    public String loadSharedPrefrences1(String key) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString(key, "0");
    }

    /**
     * Default of 1 when nothing was saved through saveSpinnerIntValue for this key.
     */
    public int loadSpinnerSharedPrefrences(String key) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getInt(key, 1);
    }

    /**
     * These fixed-key getters have no dedicated setter in this class; the trailing underscores in
     * keys such as "vDistId_" are part of the literal key and must match exactly on write.
     */
    public String getSelectedLocalbodySharedPreference() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("localbody", "");
    }

    public String getSelectedDistrictSharedPreference() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("vDistId_", "");
    }

    public String getSelectedLocalBodyTypeSharedPreference() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("vLocalBodyType_", "");
    }

    public String getSelectedWordTypeSharedPreference() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("vwardNumber_", "");
    }

    public String getSelectedEPIDTypeSharedPreference() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("vEPID_", "");
    }

    /**
     * Same pattern with the fixed key "VID", empty string when unset.
     */
    public String getSelectedVoterID() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("VID", "");
    }

    /**
     * Like the two methods that follow, this does exactly what loadSharedPrefrences does: any
     * caller key from truevotershared, "" by default.
     */
    public String getDCLocalbodySharedPreference(String key) {

        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public String getCDistrictSharedPreference(String key) {

        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public String getCLocalbodyTypeSharedPreference(String key) {

        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * Uses the separate "truevoterlogin" file with a caller-chosen key; getElectionYear must be
     * given that same key.
     */
    public void saveElectionYear(String key, String value) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevoterlogin", Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();

    }

    public String getElectionYear(String key) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevoterlogin", Context.MODE_PRIVATE);
        return sp.getString(key, "");

    }


    /**
     * The key comes from the caller, and saveCheckUpdate writes to this same VoterMobile file, so
     * one key passed to both methods names one shared entry.
     */
    public void saveVoterMobile(String key, String value) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "VoterMobile", Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }

    public String getVoterMobile(String key) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "VoterMobile", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * Shares the VoterMobile file and key space with saveVoterMobile; getCheckUpdate returns ""
     * for a key never saved.
     */
    public void saveCheckUpdate(String key, String value) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "VoterMobile", Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }

    public String getCheckUpdate(String key) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "VoterMobile", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * Caller-keyed string in its own "UserType" file, read back by getUserType with an empty
     * default.
     */
    public void saveUserType(String key, String value) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "UserType", Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }

    public String getUserType(String key) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "UserType", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * The election name, date, time, location and description setters all commit to fixed keys in
     * truevotershared, so clearAllSharedValues removes them along with the other main settings.
     */
    public void saveElectionName(String ed_text) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        sp.edit().putString("ElectionName", ed_text).commit();

    }

    public String getElectionName() {

        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("ElectionName", "");
    }

    public void saveElectionDate(String ed_text) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        sp.edit().putString("ElectionDate", ed_text).commit();

    }

    public String getElectionDate() {

        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("ElectionDate", "");
    }

    public void saveElectionTime(String ed_text) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        sp.edit().putString("ElectionTime", ed_text).commit();

    }

    /**
     * Unlike the other election getters, this one has a non-empty default, so a display built from
     * it shows that text until saveElectionTime stores something.
     */
    public String getElectionTime() {

        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("ElectionTime", "7.30 am to 5.30 pm");
    }

    public void saveElectionLocation(String ed_text) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        sp.edit().putString("ElectionLocation", ed_text).commit();

    }

    public String getElectionLocation() {

        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("ElectionLocation", "");
    }

    public void saveElectionDescription(String ed_text) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        sp.edit().putString("ElectionDescription", ed_text).commit();

    }

    public String getElectionDescription() {

        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("ElectionDescription", "");
    }

    /**
     * Stored as an int in its own "location_distance" file; getDisplaySetting gives 100 until this
     * is called.
     */
    public void saveDisplaySetting(int val) {
        SharedPreferences sp = mContext.getSharedPreferences("location_distance", Context.MODE_PRIVATE);
        sp.edit().putInt("DisplayDistance", val).commit();
    }

    /**
     * Reading this key with getInt means it must always be written through saveDisplaySetting as
     * an int.
     */
    public int getDisplaySetting() {
        SharedPreferences sp = mContext.getSharedPreferences("location_distance", Context.MODE_PRIVATE);
        return sp.getInt("DisplayDistance", 100);


    }

    /**
     * Its own "birthday" file with one fixed key; getBirthDate returns "" when unset.
     */
    public void saveBirthDate(String BirthDate) {
        SharedPreferences sp = mContext.getSharedPreferences("birthday", Context.MODE_PRIVATE);
        sp.edit().putString("BirthdayDate", BirthDate).commit();

    }

    public String getBirthDate() {
        SharedPreferences sp = mContext.getSharedPreferences("birthday", Context.MODE_PRIVATE);
        return sp.getString("BirthdayDate", "");
    }


    /**
     * Boolean flag in the "address_update" file; getIsAddressUpdate returns false until set.
     */
    public void saveIsAddressUpdate(boolean updateSection) {
        SharedPreferences sp = mContext.getSharedPreferences("address_update", Context.MODE_PRIVATE);
        sp.edit().putBoolean("SectionAddressUpdate", updateSection).commit();

    }

    public boolean getIsAddressUpdate() {
        SharedPreferences sp = mContext.getSharedPreferences("address_update", Context.MODE_PRIVATE);
        return sp.getBoolean("SectionAddressUpdate", false);
    }

    /**
     * The "ac_no" file is distinct from "voter_ac_no" used by saveAcNoVal, so these two assembly
     * values are stored and read independently.
     */
    public void saveAcNoValue(String ac_Val) {
        SharedPreferences sp = mContext.getSharedPreferences("ac_no", Context.MODE_PRIVATE);
        sp.edit().putString("AcNoAddress", ac_Val).commit();

    }

    public String getAcNoValue() {
        SharedPreferences sp = mContext.getSharedPreferences("ac_no", Context.MODE_PRIVATE);
        return sp.getString("AcNoAddress", "");
    }

    /**
     * Likewise the "part_no" file is separate from "voter_part_no", and the two part values never
     * overwrite each other.
     */
    public void savePartNoValue(String part_Val) {
        SharedPreferences sp = mContext.getSharedPreferences("part_no", Context.MODE_PRIVATE);
        sp.edit().putString("PartNoAddress", part_Val).commit();

    }

    public String getPartNoValue() {
        SharedPreferences sp = mContext.getSharedPreferences("part_no", Context.MODE_PRIVATE);
        return sp.getString("PartNoAddress", "");
    }

    /**
     * Fixed key in the "count_date" file; "" until saved.
     */
    public void saveCountUploadDate(String uploadDate) {
        SharedPreferences sp = mContext.getSharedPreferences("count_date", Context.MODE_PRIVATE);
        sp.edit().putString("CountUploadDate", uploadDate).commit();

    }

    public String getCountUploadDate() {
        SharedPreferences sp = mContext.getSharedPreferences("count_date", Context.MODE_PRIVATE);
        return sp.getString("CountUploadDate", "");
    }

    /**
     * Fixed key in the "rep_date" file, read by getRepDate with an empty default.
     */
    public void saveRepDate(String registeredDate) {
        SharedPreferences sp = mContext.getSharedPreferences("rep_date", Context.MODE_PRIVATE);
        sp.edit().putString("RepActiveDate", registeredDate).commit();

    }

    public String getRepDate() {
        SharedPreferences sp = mContext.getSharedPreferences("rep_date", Context.MODE_PRIVATE);
        return sp.getString("RepActiveDate", "");
    }

    /**
     * The "rep_role" file holds several related entries: this role string, the int mapping role,
     * the role id, the role name, the mapping role name and the branch.
     */
    public void saveRepRole(String role) {
        SharedPreferences sp = mContext.getSharedPreferences("rep_role", Context.MODE_PRIVATE);
        sp.edit().putString("RepActiveRole", role).commit();

    }

    public String getRepRole() {
        SharedPreferences sp = mContext.getSharedPreferences("rep_role", Context.MODE_PRIVATE);
        return sp.getString("RepActiveRole", "");
    }

    /**
     * Stored as an int, unlike the other rep_role entries; getMappingRepRole returns 0 when unset.
     */
    public void saveMappingRepRole(int role) {
        SharedPreferences sp = mContext.getSharedPreferences("rep_role", Context.MODE_PRIVATE);
        sp.edit().putInt("RepActiveMappingRole", role).commit();

    }

    public int getMappingRepRole() {
        SharedPreferences sp = mContext.getSharedPreferences("rep_role", Context.MODE_PRIVATE);
        return sp.getInt("RepActiveMappingRole", 0);
    }

    public void saveRepRoleID(String role) {
        SharedPreferences sp = mContext.getSharedPreferences("rep_role", Context.MODE_PRIVATE);
        sp.edit().putString("rep_role_id", role).commit();

    }

    /**
     * Defaults to "-1" rather than "", as do the role name, mapping role name and branch getters,
     * while getRepRole defaults to "".
     */
    public String getRepRoleID() {
        SharedPreferences sp = mContext.getSharedPreferences("rep_role", Context.MODE_PRIVATE);
        return sp.getString("rep_role_id", "-1");
    }

    /**
     * The "UserID" file and key carry the same name; getUserID returns "" until saved.
     */
    public void saveUserID(String UserID) {
        SharedPreferences sp = mContext.getSharedPreferences("UserID", Context.MODE_PRIVATE);
        sp.edit().putString("UserID", UserID).commit();

    }

    public String getUserID() {
        SharedPreferences sp = mContext.getSharedPreferences("UserID", Context.MODE_PRIVATE);
        return sp.getString("UserID", "");
    }

    /**
     * Written to "rep_role_name" and read by getRepRoleName, which falls back to "-1".
     */
    public void saveRepRoleName(String role) {
        SharedPreferences sp = mContext.getSharedPreferences("rep_role", Context.MODE_PRIVATE);
        sp.edit().putString("rep_role_name", role).commit();

    }

    /**
     * A separate key from rep_role_name, so the mapping name and the plain role name can differ;
     * getMappingRepRoleName defaults to "-1".
     */
    public void saveMappingRepRoleName(String role) {
        SharedPreferences sp = mContext.getSharedPreferences("rep_role", Context.MODE_PRIVATE);
        sp.edit().putString("mapping_rep_role_name", role).commit();

    }

    public String getMappingRepRoleName() {
        SharedPreferences sp = mContext.getSharedPreferences("rep_role", Context.MODE_PRIVATE);
        return sp.getString("mapping_rep_role_name", "-1");
    }

    /**
     * Returns "-1" when saveBranch has not been called.
     */
    public String getBranch() {
        SharedPreferences sp = mContext.getSharedPreferences("rep_role", Context.MODE_PRIVATE);
        return sp.getString("Branch", "-1");
    }

    public void saveBranch(String branch) {
        SharedPreferences sp = mContext.getSharedPreferences("rep_role", Context.MODE_PRIVATE);
        sp.edit().putString("Branch", branch).commit();
    }

    public String getRepRoleName() {
        SharedPreferences sp = mContext.getSharedPreferences("rep_role", Context.MODE_PRIVATE);
        return sp.getString("rep_role_name", "-1");
    }

    /**
     * Its own "rep_ac" file; getRepAc returns "" when unset.
     */
    public void saveRepAc(String acNo) {
        SharedPreferences sp = mContext.getSharedPreferences("rep_ac", Context.MODE_PRIVATE);
        sp.edit().putString("RepActiveAc", acNo).commit();

    }

    public String getRepAc() {
        SharedPreferences sp = mContext.getSharedPreferences("rep_ac", Context.MODE_PRIVATE);
        return sp.getString("RepActiveAc", "");
    }

    /**
     * The "rep_part" file holds both the part (RepActivePart) and the booth (RepActiveBooth) under
     * different keys.
     */
    public void saveRepPart(String role) {
        SharedPreferences sp = mContext.getSharedPreferences("rep_part", Context.MODE_PRIVATE);
        sp.edit().putString("RepActivePart", role).commit();

    }

    public String getRepPart() {
        SharedPreferences sp = mContext.getSharedPreferences("rep_part", Context.MODE_PRIVATE);
        return sp.getString("RepActivePart", "");
    }

    /**
     * Same file as saveRepPart but its own key, so saving a booth leaves the stored part
     * unchanged.
     */
    public void saveRepBooth(String role) {
        SharedPreferences sp = mContext.getSharedPreferences("rep_part", Context.MODE_PRIVATE);
        sp.edit().putString("RepActiveBooth", role).commit();

    }

    public String getRepBooth() {
        SharedPreferences sp = mContext.getSharedPreferences("rep_part", Context.MODE_PRIVATE);
        return sp.getString("RepActiveBooth", "");
    }

    /**
     * The "rep_app_menu" file also holds the VoterRange entry; getRepAppmenu returns "" until this
     * is called.
     */
    public void saveRepAppMenu(String role) {
        SharedPreferences sp = mContext.getSharedPreferences("rep_app_menu", Context.MODE_PRIVATE);
        sp.edit().putString("RepAppMenu", role).commit();

    }

    public String getRepAppmenu() {
        SharedPreferences sp = mContext.getSharedPreferences("rep_app_menu", Context.MODE_PRIVATE);
        return sp.getString("RepAppMenu", "");
    }

    /**
     * Shares the rep_app_menu file with the menu string but uses its own key; getVoterRange
     * returns "" when unset.
     */
    public void saveVoterRange(String value)
    {
        SharedPreferences sp = mContext.getSharedPreferences("rep_app_menu", Context.MODE_PRIVATE);
        sp.edit().putString("VoterRange", value).commit();
    }

    public String getVoterRange() {
        SharedPreferences sp = mContext.getSharedPreferences("rep_app_menu", Context.MODE_PRIVATE);
        return sp.getString("VoterRange", "");
    }

    /**
     * The "popup" file holds two flags with opposite defaults: popup_show starts true and
     * popupRole_show starts false.
     */
    public void savePopUpStatus(boolean val) {
        SharedPreferences sp = mContext.getSharedPreferences("popup", Context.MODE_PRIVATE);
        sp.edit().putBoolean("popup_show", val).commit();

    }

    /**
     * Defaults to true, so before any save the caller sees the popup as due to show.
     */
    public boolean getPopUpStatus() {
        SharedPreferences sp = mContext.getSharedPreferences("popup", Context.MODE_PRIVATE);
        return sp.getBoolean("popup_show", true);
    }

    /**
     * Each ward-wise value has its own file (partdist, partassembly, partpart, partlbtype) holding
     * a single key.
     */
    public void saveWardWiseDist(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("partdist", Context.MODE_PRIVATE);
        sp.edit().putString("part_dist_val", val).commit();

    }

    /**
     * The district and local body type getters default to "0", while the assembly and part getters
     * default to "".
     */
    public String getWardWiseDist() {
        SharedPreferences sp = mContext.getSharedPreferences("partdist", Context.MODE_PRIVATE);
        return sp.getString("part_dist_val", "0");
    }

    public void saveWardWiseAssembly(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("partassembly", Context.MODE_PRIVATE);
        sp.edit().putString("part_assembly_val", val).commit();

    }

    public String getWardWiseAssembly() {
        SharedPreferences sp = mContext.getSharedPreferences("partassembly", Context.MODE_PRIVATE);
        return sp.getString("part_assembly_val", "");
    }

    public void saveWardWisePart(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("partpart", Context.MODE_PRIVATE);
        sp.edit().putString("part_part_val", val).commit();

    }

    public String getWardWisePart() {
        SharedPreferences sp = mContext.getSharedPreferences("partpart", Context.MODE_PRIVATE);
        return sp.getString("part_part_val", "");
    }

    public void saveWardWiseLbType(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("partlbtype", Context.MODE_PRIVATE);
        sp.edit().putString("part_lbtype_val", val).commit();

    }

    public String getWardWiseLbType() {
        SharedPreferences sp = mContext.getSharedPreferences("partlbtype", Context.MODE_PRIVATE);
        return sp.getString("part_lbtype_val", "0");
    }

    /**
     * getVoterTypeSelected returns "0" until a type is saved here.
     */
    public void saveVoterTypeSelected(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("voter_type_selected", Context.MODE_PRIVATE);
        sp.edit().putString("voter_slip_type", val).commit();

    }

    public String getVoterTypeSelected() {
        SharedPreferences sp = mContext.getSharedPreferences("voter_type_selected", Context.MODE_PRIVATE);
        return sp.getString("voter_slip_type", "0");
    }

    /**
     * The value goes under the key "pain_points" in the "happy_points" file; getHappyPoints reads
     * that key with default "0".
     */
    public void saveHappyPoints(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("happy_points", Context.MODE_PRIVATE);
        sp.edit().putString("pain_points", val).commit();
    }

    public String getHappyPoints() {
        SharedPreferences sp = mContext.getSharedPreferences("happy_points", Context.MODE_PRIVATE);
        return sp.getString("pain_points", "0");
    }

    /**
     * Same "happy_points" file with its own "Caste_points" key, also defaulting to "0".
     */
    public void saveCastePoints(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("happy_points", Context.MODE_PRIVATE);
        sp.edit().putString("Caste_points", val).commit();

    }

    public String getCastePoints() {
        SharedPreferences sp = mContext.getSharedPreferences("happy_points", Context.MODE_PRIVATE);
        return sp.getString("Caste_points", "0");
    }

    /**
     * Int stored in the VOTER_ANALYSIS file, so resetAllVoterAnalysis sets getCategory back to 0.
     */
    public void saveCategory(int val) {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        sp.edit().putInt("Category", val).commit();

    }

    public int getCategory() {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        return sp.getInt("Category", 0);
    }

    /**
     * Also in VOTER_ANALYSIS and also reset to 0 by resetAllVoterAnalysis.
     */
    public void saveCaste(int val) {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        sp.edit().putInt("Caste", val).commit();

    }

    public int getCaste() {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        return sp.getInt("Caste", 0);
    }

    /**
     * This one-argument overload writes "voter_ac", which only getAcNoVal reads; the four-argument
     * overload writes "ac" instead, read by getAcVal.
     */
    public void saveAcNoVal(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("voter_ac_no", Context.MODE_PRIVATE);
        sp.edit().putString("voter_ac", val).commit();

    }

    /**
     * Stores four values in the voter_ac_no file under the fixed keys ac, district, state and
     * etype, read back by getAcVal, getdistrictVal, getstateVal and getEtype.
     */
    public void saveAcNoVal(String key, String val, String state, String etype) {
        SharedPreferences sp = mContext.getSharedPreferences("voter_ac_no", Context.MODE_PRIVATE);

        // Each key is committed on its own, so this method makes four synchronous disk writes in
        // the order ac, district, state, etype.
        sp.edit().putString("ac", key).commit();
        sp.edit().putString("district", val).commit();
        sp.edit().putString("state", state).commit();
        sp.edit().putString("etype", etype).commit();

    }

    /**
     * Reads the "ac" key set by the four-argument saveAcNoVal, not the "voter_ac" key set by the
     * one-argument form; "0" when unset.
     */
    public String getAcVal() {
        SharedPreferences sp = mContext.getSharedPreferences("voter_ac_no", Context.MODE_PRIVATE);
        return sp.getString("ac", "0");
    }

    public String getdistrictVal() {
        SharedPreferences sp = mContext.getSharedPreferences("voter_ac_no", Context.MODE_PRIVATE);
        return sp.getString("district", "0");
    }

    public String getstateVal() {
        SharedPreferences sp = mContext.getSharedPreferences("voter_ac_no", Context.MODE_PRIVATE);
        return sp.getString("state", "0");
    }

    /**
     * Pairs with the one-argument saveAcNoVal through the "voter_ac" key, default "0".
     */
    public String getAcNoVal() {
        SharedPreferences sp = mContext.getSharedPreferences("voter_ac_no", Context.MODE_PRIVATE);
        return sp.getString("voter_ac", "0");
    }

    /**
     * Written only by the four-argument saveAcNoVal; "0" until then.
     */
    public String getEtype() {
        SharedPreferences sp = mContext.getSharedPreferences("voter_ac_no", Context.MODE_PRIVATE);
        return sp.getString("etype", "0");
    }

    /**
     * The "voter_part_no" file is read by getPartNoval with default "0".
     */
    public void savePartNoVal(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("voter_part_no", Context.MODE_PRIVATE);
        sp.edit().putString("voter_part", val).commit();

    }

    public String getPartNoval() {
        SharedPreferences sp = mContext.getSharedPreferences("voter_part_no", Context.MODE_PRIVATE);
        return sp.getString("voter_part", "0");
    }

    public void saveSectionNoVal(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("voter_section_no", Context.MODE_PRIVATE);
        sp.edit().putString("voter_section", val).commit();

    }

    /**
     * Defaults to "-1", unlike the "0" used by the part and assembly getters around it.
     */
    public String getSectionNoval() {
        SharedPreferences sp = mContext.getSharedPreferences("voter_section_no", Context.MODE_PRIVATE);
        return sp.getString("voter_section", "-1");
    }


    /**
     * getEpidReportVal returns "0" when nothing was saved.
     */
    public void saveEpidReportVal(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("epid_val_no", Context.MODE_PRIVATE);
        sp.edit().putString("epid_no", val).commit();

    }

    public String getEpidReportVal() {
        SharedPreferences sp = mContext.getSharedPreferences("epid_val_no", Context.MODE_PRIVATE);
        return sp.getString("epid_no", "0");
    }

/**
 * District, local body type and local body name each get their own file with one key, all
 * defaulting to "0" on read.
 */
public void saveDistNoVal(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("Dist_no", Context.MODE_PRIVATE);
        sp.edit().putString("district_val", val).commit();

        }

        public String getDistNoval() {
        SharedPreferences sp = mContext.getSharedPreferences("Dist_no", Context.MODE_PRIVATE);
        return sp.getString("district_val", "0");
        }


/**
 * getLbTypeVal returns "0" until this runs.
 */
public void saveLbTypeVal(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("LbType_no", Context.MODE_PRIVATE);
        sp.edit().putString("LbType_val", val).commit();

        }

        public String getLbTypeVal() {
        SharedPreferences sp = mContext.getSharedPreferences("LbType_no", Context.MODE_PRIVATE);
        return sp.getString("LbType_val", "0");
        }

/**
 * getLbNameval returns "0" until this runs.
 */
public void saveLbNameVal(String val) {
        SharedPreferences sp = mContext.getSharedPreferences("LbName_no", Context.MODE_PRIVATE);
        sp.edit().putString("LbName_val", val).commit();
        }

        public String getLbNameval() {
        SharedPreferences sp = mContext.getSharedPreferences("LbName_no", Context.MODE_PRIVATE);
        return sp.getString("LbName_val", "0");
        }


    /**
     * Committed to VOTER_ANALYSIS under "datetime", so resetAllVoterAnalysis also sets
     * getVoterTimeSharedPreference back to "0".
     */
    public void setVoterTimeSharedPreference(String endtime) {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        sp.edit().putString("datetime", endtime).commit();
    }

    public String getVoterTimeSharedPreference() {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        return sp.getString("datetime", "0");
    }

    /**
     * Uses apply(), so the write reaches disk in the background, though getIsVotedTimeStamp in the
     * same process sees it at once.
     */
    public void saveIsVotedTimeStamp(String sysCurrentDateYYYYmmddHH) {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        sp.edit().putString("IsVotedTimeStamp", sysCurrentDateYYYYmmddHH).apply();
    }

    public String getIsVotedTimeStamp() {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        return sp.getString("IsVotedTimeStamp", "0");
    }

    /**
     * Separate key from IsVotedTimeStamp in the same file; both default to "0".
     */
    public void saveVotedTimeStamp(String sysCurrentDateYYYYmmddHH) {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        sp.edit().putString("VotedTimeStamp", sysCurrentDateYYYYmmddHH).apply();
    }

    public String getVotedTimeStamp() {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        return sp.getString("VotedTimeStamp", "0");
    }

    /**
     * One key per part: partno "7" gives "7_MoveToMote", and getMoveToMoteTimeStamp returns "0"
     * for a part never saved.
     */
    public void saveMoveToMoteTimeStamp(String sysCurrentDateYYYYmmddHH, String partno) {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        sp.edit().putString(partno+"_MoveToMote", sysCurrentDateYYYYmmddHH).apply();
    }

    public String getMoveToMoteTimeStamp(String partno) {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        return sp.getString(partno+"_MoveToMote", "0");
    }

    /**
     * Keyed by part as partno + "_AllUpdateTimeStamp"; the getter defaults to "", not "0".
     */
    public void saveAllUpdateTimeStamp(String sysCurrentDateYYYYmmddHH, String partno) {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        sp.edit().putString(partno+"_AllUpdateTimeStamp", sysCurrentDateYYYYmmddHH).apply();
    }

    public String getAllUpdateTimeStamp(String partno) {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        return sp.getString(partno+"_AllUpdateTimeStamp", "");
    }

    public void saveSectionAllUpdateTimeStamp(String sysCurrentDateYYYYmmddHH, String partno) {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        sp.edit().putString(partno+"_AllUpdateTimeStamp", sysCurrentDateYYYYmmddHH).apply();
    }

    public String getSectionAllUpdateTimeStamp(String partno) {
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        return sp.getString(partno+"_AllUpdateTimeStamp", "");
    }

    /**
     * clear() then apply() removes every key in VOTER_ANALYSIS, including all per-part timestamps,
     * in memory at once and on disk in the background.
     */
    public void resetAllVoterAnalysis(){
        SharedPreferences sp = mContext.getSharedPreferences(VOTER_ANALYSIS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Same "popup" file as savePopUpStatus; getPopUpRole returns false when unset.
     */
    public void savePopUpRole(boolean val) {
        SharedPreferences sp = mContext.getSharedPreferences("popup", Context.MODE_PRIVATE);
        sp.edit().putBoolean("popupRole_show", val).commit();
    }

    public boolean getPopUpRole() {
        SharedPreferences sp = mContext.getSharedPreferences("popup", Context.MODE_PRIVATE);
        return sp.getBoolean("popupRole_show", false);
    }

    /**
     * The caller supplies the key, so one boolean entry exists per key string in
     * "pref_last_used_dtls"; any key never saved reads as false.
     */
    public void saveLastUpdatePreferenceDate(String key_date, boolean val) {
        SharedPreferences sp = mContext.getSharedPreferences("pref_last_used_dtls", Context.MODE_PRIVATE);
        sp.edit().putBoolean(key_date, val).apply();

    }

    public boolean getLastUpdatePreferenceDate(String key_date) {
        SharedPreferences sp = mContext.getSharedPreferences("pref_last_used_dtls", Context.MODE_PRIVATE);
        return sp.getBoolean(key_date, false);
    }

    /**
     * Banners occupy three slots in truevotershared: plain keys, keys with a "V" suffix and keys
     * with a "P" suffix. The Banner and DownloadBanner overloads for a slot write the same keys,
     * so the slot holds whichever was saved last.
     */
    public void saveSpinnerBanner(Banner val) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("title", val.getTitle());
        editor.putString("description", val.getDescription());
        editor.putString("file", val.getFile());
        // "type" is stored as an int; writing that key with saveSharedPrefrences(String, String)
        // would make getBanner's getInt throw ClassCastException.
        editor.putInt("type", val.getType());
        editor.apply();
    }

    /**
     * Same four fields as saveSpinnerBanner but under the "V" keys, which getBannerV reads.
     */
    public void saveSpinnerBannerV(Banner val) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("titleV", val.getTitle());
        editor.putString("descriptionV", val.getDescription());
        editor.putString("fileV", val.getFile());
        editor.putInt("typeV", val.getType());
        editor.apply();
    }

    /**
     * The "P" slot stores title, description and type but no file, and getBannerP does not read
     * one.
     */
    public void saveSpinnerBannerP(Banner val) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("titleP", val.getTitle());
        editor.putString("descriptionP", val.getDescription());
        editor.putInt("typeP", val.getType());
        editor.apply();
    }

    /**
     * Maps banner_name to "title" and banner_description to "description", so getBanner returns a
     * Banner whether this overload or the Banner one stored it.
     */
    public void saveSpinnerBanner(DownloadBanner val) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("title", val.getBanner_name());
        editor.putString("description", val.getBanner_description());
        editor.putString("file", val.getFile());
        editor.putInt("type", val.getType());
        editor.apply();
    }

    /**
     * DownloadBanner counterpart of saveSpinnerBannerV, writing the same "V" keys.
     */
    public void saveSpinnerBannerV(DownloadBanner val) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("titleV", val.getBanner_name());
        editor.putString("descriptionV", val.getBanner_description());
        editor.putString("fileV", val.getFile());
        editor.putInt("typeV", val.getType());
        editor.apply();
    }

    /**
     * DownloadBanner counterpart of saveSpinnerBannerP; no file key is written here either.
     */
    public void saveSpinnerBannerP(DownloadBanner val) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("titleP", val.getBanner_name());
        editor.putString("descriptionP", val.getBanner_description());
        editor.putInt("typeP", val.getType());
        editor.apply();
    }

    /**
     * Replaces only the "file" key and leaves title, description and type as stored.
     */
    public void saveSpinnerBanner(String file) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("file", file);
        editor.apply();
    }

    /**
     * The three banner-id setters write BannerId, BannerIdV and BannerIdP in truevotershared with
     * apply(); the getters return "" when unset.
     */
    public void saveBannerId(String BannerId) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("BannerId", BannerId);
        editor.apply();
    }

    public void saveBannerIdV(String BannerId) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("BannerIdV", BannerId);
        editor.apply();
    }

    public void saveBannerIdP(String BannerId) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("BannerIdP", BannerId);
        editor.apply();
    }

    public String getBannerId() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("BannerId", "");
    }

    public String getBannerIdV() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("BannerIdV", "");
    }

    public String getBannerIdP() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getString("BannerIdP", "");
    }

    /**
     * Replaces only "fileV", leaving the other V-slot fields unchanged.
     */
    public void saveSpinnerBannerV(String file) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("fileV", file);
        editor.apply();
    }

    /**
     * Always returns a new Banner, never null: with nothing stored it carries empty strings and
     * type 0, so callers check fields rather than the reference.
     */
    public Banner getBanner() {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        Banner val = new Banner();
        val.setTitle(sp.getString("title", ""));
        val.setDescription(sp.getString("description", ""));
        val.setFile(sp.getString("file", ""));
        val.setType(sp.getInt("type", 0));
        return val;
    }

    /**
     * Same construction as getBanner from the "V" keys.
     */
    public Banner getBannerV() {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        Banner val = new Banner();
        val.setTitle(sp.getString("titleV", ""));
        val.setDescription(sp.getString("descriptionV", ""));
        val.setFile(sp.getString("fileV", ""));
        val.setType(sp.getInt("typeV", 0));
        return val;
    }

    /**
     * setFile is not called here, so the returned object's file is whatever a new Banner starts
     * with.
     */
    public Banner getBannerP() {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        Banner val = new Banner();
        val.setTitle(sp.getString("titleP", ""));
        val.setDescription(sp.getString("descriptionP", ""));
        val.setType(sp.getInt("typeP", 0));
        return val;
    }

    /**
     * Stored as an int under UseYourOwnServer; getUseYourOwnServer gives 0 until set.
     */
    public void setUseYourOwnServer(int enableTrueVoterAPI) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("UseYourOwnServer", enableTrueVoterAPI);
        editor.apply();


    }

    public int getUseYourOwnServer() {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        return sp.getInt("UseYourOwnServer", 0);
    }

    /**
     * Builds one flag per section: "3" gives "UpdateSection_3", which getUpdateSection(String)
     * reads back with default false.
     */
    public void setUpdateSection(String AD_PB_secno_new, boolean b) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("UpdateSection_"+AD_PB_secno_new, b);
        editor.apply();
    }

    /**
     * The plain "UpdateSection" key is separate from all per-section keys, so setting it leaves
     * them untouched.
     */
    public void setUpdateSection(boolean b) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("UpdateSection", b);
        editor.apply();
    }
    public boolean getUpdateSection() {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        return sp.getBoolean("UpdateSection", false);
    }

    public boolean getUpdateSection(String AD_PB_secno_new) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        return sp.getBoolean("UpdateSection_"+AD_PB_secno_new, false);
    }
    /**
     * Stored under "refName" and read by getRefName, which returns "" until set.
     */
    public void saverefName(String addUnderName) {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("refName", addUnderName);
        editor.apply();
    }

    public String getRefName() {
        SharedPreferences sp = mContext.getSharedPreferences(
                "truevotershared", Context.MODE_PRIVATE);
        return sp.getString("refName", "");
    }

    /**
     * Gson turns the object into JSON text stored as one string per assembly and part. The key is
     * "TeamAnalyticsDashboard_" + acNo + "_" + partNo, so "12" and "5" give
     * "TeamAnalyticsDashboard_12_5".
     */
    public void saveTeamAnalyticsDashboard(String acNo,String partNo,DashboardItem.TeamAnalyticsDashboard teamAnalytics) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        // Gson maps fields by name (or their SerializedName), so renaming a field in the bean
        // leaves it unset when reading JSON stored earlier.
        String teamAnalysis = gson.toJson(teamAnalytics);
        editor.putString("TeamAnalyticsDashboard_"+acNo+"_"+partNo, teamAnalysis);
        editor.apply();
    }

    /**
     * Returns a new object decoded from the stored JSON each call; changing it does not change
     * what is stored until it is saved again.
     */
    public DashboardItem.TeamAnalyticsDashboard getTeamAnalyticsDashboard(String acNo,String partNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson  gson = new Gson();
        // A null default lets an absent key be told apart from stored text; a null object saved
        // earlier is stored as the JSON "null", which also decodes to null.
        String jsonText = sp.getString("TeamAnalyticsDashboard_"+acNo+"_"+partNo, null);
        if (jsonText != null) {
            // Fields missing from the stored JSON keep their default values, and malformed text
            // makes Gson throw JsonSyntaxException.
            DashboardItem.TeamAnalyticsDashboard teamAnalytics = gson.fromJson(jsonText, DashboardItem.TeamAnalyticsDashboard.class);
            return teamAnalytics;
        } else {
            return null;
        }
    }

    /**
     * Unlike the other analytics caches, this one has a single fixed key, so each save replaces
     * the previous value for every assembly and part.
     */
    public void saveTeamAnalytics(DashboardItem.TeamAnalytics teamAnalytics) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String teamAnalytic = gson.toJson(teamAnalytics);
        editor.putString("teamAnalytics", teamAnalytic);
        editor.apply();
    }

    public DashboardItem.TeamAnalytics getTeamAnalytics() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson  gson = new Gson();
        String jsonText = sp.getString("teamAnalytics", null);
        if (jsonText != null) {
            DashboardItem.TeamAnalytics teamAnalytic = gson.fromJson(jsonText, DashboardItem.TeamAnalytics.class);
            return teamAnalytic;
        } else {
            return null;
        }
    }


    /**
     * Cached per assembly and part under "sectionAnalytics_" + acNo + "_" + partNo, with the same
     * Gson round trip as the other reports.
     */
    public void saveSectionAnalytics(String acNo, String partNo, DashboardItem.SectionAddressAnalytics sectionAnalytics) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String sectionAddressItem = gson.toJson(sectionAnalytics);
        editor.putString("sectionAnalytics_"+acNo+"_"+partNo, sectionAddressItem);
        editor.apply();
    }

    public DashboardItem.SectionAddressAnalytics getSectionAnalytics(String acNo, String partNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson  gson = new Gson();
        String jsonText = sp.getString("sectionAnalytics_"+acNo+"_"+partNo, null);
        if (jsonText != null) {
            DashboardItem.SectionAddressAnalytics sectionAddressItem = gson.fromJson(jsonText, DashboardItem.SectionAddressAnalytics.class);
            return sectionAddressItem;
        } else {
            return null;
        }
    }

    /**
     * The summary goes under "voterAnalytics_", which stays distinct from the "voterAnalytics2_"
     * prefix used by saveVoterAnalytics2.
     */
    public void saveVoterAnalytics(String acNo,String partNo,DashboardItem.VoterAnalyticsSummary voterAnalytics) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String voterAnalytic = gson.toJson(voterAnalytics);
        editor.putString("voterAnalytics_"+acNo+"_"+partNo, voterAnalytic);
        editor.apply();
    }

    /**
     * Same pattern under the "voterAnalytics2_" prefix, read by getVoterAnalytics2.
     */
    public void saveVoterAnalytics2(String acNo,String partNo,DashboardItem.VoterAnalytics2 voterAnalytics) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String voterAnalytic = gson.toJson(voterAnalytics);
        editor.putString("voterAnalytics2_"+acNo+"_"+partNo, voterAnalytic);
        editor.apply();
    }

    public DashboardItem.VoterAnalytics2 getVoterAnalytics2(String acNo,String partNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson  gson = new Gson();
        String jsonText = sp.getString("voterAnalytics2_"+acNo+"_"+partNo, null);
        // Returns null early when nothing is stored; the result is the same as the if/else form
        // the other getters use.
        if(jsonText==null){
            return null;
        }
        return gson.fromJson(jsonText, DashboardItem.VoterAnalytics2.class);
    }

    public DashboardItem.VoterAnalyticsSummary getVoterAnalytics(String acNo,String partNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson  gson = new Gson();
        String jsonText = sp.getString("voterAnalytics_"+acNo+"_"+partNo, null);
        if (jsonText != null) {
            DashboardItem.VoterAnalyticsSummary voterAnalytic = gson.fromJson(jsonText, DashboardItem.VoterAnalyticsSummary.class);
            return voterAnalytic;
        } else {
            return null;
        }
    }

    /**
     * Gender stats per assembly and part under "voterGenderStats_" + acNo + "_" + partNo.
     */
    public void saveVoterGenderStats(String acNo, String partNo,DashboardItem.VoterGenderStats voterGenderStats) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String voterAnalytic = gson.toJson(voterGenderStats);
        editor.putString("voterGenderStats_"+acNo+"_"+partNo, voterAnalytic);
        editor.apply();
    }

    public DashboardItem.VoterGenderStats getVoterGenderStats(String acNo, String partNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson  gson = new Gson();
        String jsonText = sp.getString("voterGenderStats_"+acNo+"_"+partNo, null);
        if (jsonText != null) {
            DashboardItem.VoterGenderStats voterGenderStats = gson.fromJson(jsonText, DashboardItem.VoterGenderStats.class);
            return voterGenderStats;
        } else {
            return null;
        }
    }

    /**
     * Decodes the stored JSON into the PollingReportItem type; Gson fills only the fields whose
     * names match the JSON, so others keep their defaults.
     */
    public PollingReportItem.VoterGenderStats getVoterGenderStatss(String acNo, String partNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson  gson = new Gson();
        String jsonText = sp.getString("voterGenderStats_"+acNo+"_"+partNo, null);
        if (jsonText != null) {
            PollingReportItem.VoterGenderStats voterGenderStats = gson.fromJson(jsonText, PollingReportItem.VoterGenderStats.class);
            return voterGenderStats;
        } else {
            return null;
        }
    }
    /**
     * Uses the same key format as the DashboardItem overload, so both getters read the entry saved
     * last, whichever type wrote it.
     */
    public void saveVoterGenderStats(String acNo, String partNo,PollingReportItem.VoterGenderStats voterGenderStats) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String voterAnalytic = gson.toJson(voterGenderStats);
        editor.putString("voterGenderStats_"+acNo+"_"+partNo, voterAnalytic);
        editor.apply();
    }

    /**
     * Cached per assembly and ward under "moveToVoted_" + acNo + "_" + wardNo and read by
     * getMoveToVoted.
     */
    public void saveMoveToVoted(String acNo, String wardNo,PollingReportItem.MoveToVoted moveToVoted) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(moveToVoted);
        editor.putString("moveToVoted_"+acNo+"_"+wardNo, json);
        editor.apply();
    }

    public PollingReportItem.MoveToVoted getMoveToVoted(String acNo, String wardNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("moveToVoted_"+acNo+"_"+wardNo, null);
        if (json != null) {
            PollingReportItem.MoveToVoted moveToVoted = gson.fromJson(json, PollingReportItem.MoveToVoted.class);
            return moveToVoted;
        } else {
            return null;
        }
    }

    /**
     * The "moveToVoted_dashboard_" prefix keeps the dashboard statistics apart from the
     * PollingReportItem MoveToVoted entries.
     */
    public void saveMoveToVotedDashboard(String acNo, String wardNo,DashboardItem.VotingStatistics votingStatistics) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(votingStatistics);
        editor.putString("moveToVoted_dashboard_"+acNo+"_"+wardNo, json);
        editor.apply();
    }

    public DashboardItem.VotingStatistics getMoveToVotedDashboard(String acNo, String wardNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("moveToVoted_dashboard_"+acNo+"_"+wardNo, null);
        if (json != null) {
            DashboardItem.VotingStatistics votingStatistics = gson.fromJson(json, DashboardItem.VotingStatistics.class);
            return votingStatistics;
        } else {
            return null;
        }
    }

    public DashboardItem.MoveToVote getMoveToVoteStatus(String acNo, String wardNo) {
        return null;
    }

    public void saveMoveToVoteStatus(String acNo, String wardNo, DashboardItem.MoveToVote moveToVote) {
    }

    /**
     * Gender-wise voting per assembly and ward, with the usual Gson round trip and null when
     * absent.
     */
    public void saveGenderWiseVoting(String acNo, String wardNo,PollingReportItem.GenderWiseVoting genderWiseVoting) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(genderWiseVoting);
        editor.putString("genderWiseVoting_"+acNo+"_"+wardNo, json);
        editor.apply();
    }

    public PollingReportItem.GenderWiseVoting getGenderWiseVoting(String acNo, String wardNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("genderWiseVoting_"+acNo+"_"+wardNo, null);
        if (json != null) {
            PollingReportItem.GenderWiseVoting genderWiseVoting = gson.fromJson(json, PollingReportItem.GenderWiseVoting.class);
            return genderWiseVoting;
        } else {
            return null;
        }
    }

    /**
     * Voting-over-time data per assembly and ward under "votingOverTime_".
     */
    public void saveVotingOverTime(String acNo, String wardNo,PollingReportItem.VotingOverTime votingOverTime) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(votingOverTime);
        editor.putString("votingOverTime_"+acNo+"_"+wardNo, json);
        editor.apply();
    }

    public PollingReportItem.VotingOverTime getVotingOverTime(String acNo, String wardNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("votingOverTime_"+acNo+"_"+wardNo, null);
        if (json != null) {
            PollingReportItem.VotingOverTime votingOverTime = gson.fromJson(json, PollingReportItem.VotingOverTime.class);
            return votingOverTime;
        } else {
            return null;
        }
    }

    /**
     * Age-wise voting per assembly and ward under "ageWiseVoting_".
     */
    public void saveAgeWiseVoting(String acNo, String wardNo,PollingReportItem.AgeWiseVoting ageWiseVoting) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(ageWiseVoting);
        editor.putString("ageWiseVoting_"+acNo+"_"+wardNo, json);
        editor.apply();
    }

    public PollingReportItem.AgeWiseVoting getAgeWiseVoting(String acNo, String wardNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("ageWiseVoting_"+acNo+"_"+wardNo, null);
        if (json != null) {
            PollingReportItem.AgeWiseVoting ageWiseVoting = gson.fromJson(json, PollingReportItem.AgeWiseVoting.class);
            return ageWiseVoting;
        } else {
            return null;
        }
    }

    /**
     * Rewarded records per assembly and ward under "rewardedRecords_".
     */
    public void saveRewardedRecords(String acNo, String wardNo,PollingReportItem.RewardedRecords rewardedRecords) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(rewardedRecords);
        editor.putString("rewardedRecords_"+acNo+"_"+wardNo, json);
        editor.apply();
    }

    public PollingReportItem.RewardedRecords getRewardedRecords(String acNo, String wardNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("rewardedRecords_"+acNo+"_"+wardNo, null);
        if (json != null) {
            PollingReportItem.RewardedRecords rewardedRecords = gson.fromJson(json, PollingReportItem.RewardedRecords.class);
            return rewardedRecords;
        } else {
            return null;
        }
    }


    /**
     * Progress-over-time data per assembly and ward under "progressOverTime_".
     */
    public void saveProgressOverTime(String acNo, String wardNo,DashboardItem.ProgressOverTime progressOverTime) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(progressOverTime);
        editor.putString("progressOverTime_"+acNo+"_"+wardNo, json);
        editor.apply();
    }

    public DashboardItem.ProgressOverTime getProgressOverTime(String acNo, String wardNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("progressOverTime_"+acNo+"_"+wardNo, null);
        if (json != null) {
            DashboardItem.ProgressOverTime progressOverTime = gson.fromJson(json, DashboardItem.ProgressOverTime.class);
            return progressOverTime;
        } else {
            return null;
        }
    }

    /**
     * Flag kept in SIMDETAILS next to the survey id; isRejectCall returns false when unset.
     */
    public void setRejectCall(boolean val) {
        SharedPreferences sp = mContext.getSharedPreferences("SIMDETAILS", Context.MODE_PRIVATE);
        sp.edit().putBoolean("RejectCall", val).apply();
    }

    public boolean isRejectCall() {
        SharedPreferences sp = mContext.getSharedPreferences("SIMDETAILS", Context.MODE_PRIVATE);
        return sp.getBoolean("RejectCall", false);
    }

    /**
     * Flag in "pref_launcher_menu"; isDismissDialog returns false until it is set.
     */
    public void setDismissDialog(boolean val) {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        sp.edit().putBoolean("DismissDialog", val).apply();
    }

    public boolean isDismissDialog() {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        return sp.getBoolean("DismissDialog", false);
    }

    /**
     * Int in pref_launcher_menu; getOnCallDialogravity returns 1 when nothing was saved.
     */
    public void setOnCallDialogravity(int val) {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        sp.edit().putInt("OnCallDialogravity", val).apply();
    }

    public int getOnCallDialogravity() {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        return sp.getInt("OnCallDialogravity", 1);
    }

    /**
     * One flag per part, "Refresh_" + partno, defaulting to true, so a part never saved reads as
     * needing a refresh.
     */
    public boolean getRefresh(String partno) {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        return sp.getBoolean("Refresh_" + partno,true);
    }
    /**
     * Saving false for a part stops getRefresh returning true for it until true is saved again or
     * the file is deleted.
     */
    public void saveRefresh(String partno,boolean val) {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        sp.edit().putBoolean("Refresh_" + partno,val).apply();
    }

    /**
     * Defaults to true, so auto reply reads as on until saveAutoReply(false) is called.
     */
    public boolean isAutoReplyEnabled() {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        return sp.getBoolean("AutoReply", true);
    }
public void saveAutoReply(boolean val) {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        sp.edit().putBoolean("AutoReply", val).apply();
    }

    /**
     * Stored under the "registration_date" key despite the method name; getFirstUseDate reads that
     * key with an empty default.
     */
    public void saveFirstUseDate(String firstuseDate) {

        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        sp.edit().putString("registration_date", firstuseDate).apply();
    }

    public String getFirstUseDate() {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        return sp.getString("registration_date", "");
    }

    /**
     * The colour classification and representative-wise caches go to the separate "PollingData"
     * file, so clearing truevotershared through the API does not remove them.
     */
    public void saveColorClassification(String acno, String wardNo,PollingReportItem.ColorClassification colorClassification) {
        SharedPreferences sp = mContext.getSharedPreferences("PollingData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(colorClassification);
        editor.putString("colorClassification_"+acno+"_"+wardNo, json);
        editor.apply();
    }

    /**
     * Returns null when nothing is cached for this assembly and ward, otherwise a new object
     * decoded from the JSON.
     */
    public PollingReportItem.ColorClassification getColorClassification(String acno, String wardNo) {
        SharedPreferences sp = mContext.getSharedPreferences("PollingData", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("colorClassification_"+acno+"_"+wardNo, null);
        if (json != null) {
            PollingReportItem.ColorClassification colorClassification = gson.fromJson(json, PollingReportItem.ColorClassification.class);
            return colorClassification;
        } else {
            return null;
        }
    }

    public void saveColorWiseStatus(String acno, String wardNo,DashboardItem.ColorWiseMoveToVoteStatus colorStatus) {
        SharedPreferences sp = mContext.getSharedPreferences("PollingData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(colorStatus);
        editor.putString("colorClassification_"+acno+"_"+wardNo, json);
        editor.apply();
    }

    public DashboardItem.ColorWiseMoveToVoteStatus getColorWiseStatus(String acno, String wardNo) {
        SharedPreferences sp = mContext.getSharedPreferences("PollingData", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("colorClassification_"+acno+"_"+wardNo, null);
        if (json != null) {
            DashboardItem.ColorWiseMoveToVoteStatus colorStatus = gson.fromJson(json, DashboardItem.ColorWiseMoveToVoteStatus.class);
            return colorStatus;
        } else {
            return null;
        }
    }

    /**
     * Cached per assembly and ward in PollingData under "representativeWiseVoting_".
     */
    public void saveRepresentativeWiseVoting(String acno, String wardNo,PollingReportItem.RepresentativeWiseVoting representativeWiseVoting1) {
        SharedPreferences sp = mContext.getSharedPreferences("PollingData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(representativeWiseVoting1);
        editor.putString("representativeWiseVoting_"+acno+"_"+wardNo, json);
        editor.apply();
    }

    public PollingReportItem.RepresentativeWiseVoting getRepresentativeWiseVoting(String acno, String wardNo) {
        SharedPreferences sp = mContext.getSharedPreferences("PollingData", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("representativeWiseVoting_"+acno+"_"+wardNo, null);
        if (json != null) {
            PollingReportItem.RepresentativeWiseVoting representativeWiseVoting1 = gson.fromJson(json, PollingReportItem.RepresentativeWiseVoting.class);
            return representativeWiseVoting1;
        } else {
            return null;
        }
    }

    /**
     * Stored under the literal "CUSTOME_MESSAGE" in pref_launcher_menu; "" until saveCustomMessage
     * runs.
     */
    public String getCustomMessage() {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        return sp.getString("CUSTOME_MESSAGE","");
    }
    public void saveCustomMessage(String msg) {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        sp.edit().putString("CUSTOME_MESSAGE",msg).apply();
    }
    /**
     * Flag in truevotershared with default false; saveRechargeDownloaded writes it with apply().
     */
    public boolean isRechargeDownloaded() {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        return sp.getBoolean("RechargeDownloaded", false);
    }
    public void saveRechargeDownloaded(boolean val) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        sp.edit().putBoolean("RechargeDownloaded", val).apply();
    }

    /**
     * Unlike the other colour caches, this one is kept in truevotershared, not PollingData, under
     * "colorWiseMoveToVoted_" + acNo + "_" + partNo.
     */
    public void saveColorWiseMoveToVoted(String acNo,String partNo,PollingReportItem.ColorWiseMoveToVotedItem colorWiseMoveToVoted) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(colorWiseMoveToVoted);
        editor.putString("colorWiseMoveToVoted_"+acNo+"_"+partNo, json);
        editor.apply();
    }

    public PollingReportItem.ColorWiseMoveToVotedItem getColorWiseMoveToVoted(String acNo,String partNo) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("colorWiseMoveToVoted_"+acNo+"_"+partNo, null);
        if (json != null) {
            PollingReportItem.ColorWiseMoveToVotedItem colorWiseMoveToVoted = gson.fromJson(json, PollingReportItem.ColorWiseMoveToVotedItem.class);
            return colorWiseMoveToVoted;
        } else {
            return null;
        }
    }

    /**
     * Template ids and template messages share the pref_launcher_menu file and both take caller
     * keys, so one key passed to both names a single entry.
     */
    public void saveTemplateId(String key,String id) {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        sp.edit().putString(key,id).apply();
    }

    /**
     * Defaults to "0" when the key was never saved.
     */
    public String getTemplateId(String key) {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        return sp.getString(key, "0");

    }

    /**
     * Defaults to "" when no message was saved under the key.
     */
    public String getTemplateMsg(String key_text)
    {
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        return sp.getString(key_text,"");

    }
    public void saveTemplateMessage(String key_text,String template){
        SharedPreferences sp = mContext.getSharedPreferences("pref_launcher_menu", Context.MODE_PRIVATE);
        sp.edit().putString(key_text,template).apply();
    }

    /**
     * Survey overview per assembly and part under "surveyOverview_", read by getSurveyOverview,
     * which returns null when it is absent.
     */
    public void saveSurveyOverview(String acNo,String Part,DashboardItem.SurveyOverview surveyOverview) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(surveyOverview);
        editor.putString("surveyOverview_"+acNo+"_"+Part, json);
        editor.apply();
    }

    public DashboardItem.SurveyOverview getSurveyOverview(String acNo, String Part) {
        SharedPreferences sp = mContext.getSharedPreferences("truevotershared", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("surveyOverview_"+acNo+"_"+Part, null);
        if (json != null) {
            DashboardItem.SurveyOverview surveyOverview = gson.fromJson(json, DashboardItem.SurveyOverview.class);
            return surveyOverview;
        } else {
            return null;
        }
    }

}
