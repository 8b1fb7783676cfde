package sec.maharashtra.appregistration;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store in the "SharedValues" preference file. Screens save strings and flags
 * under their own keys with saveSharedPreference and read them back through the named loaders,
 * each of which reads one fixed key ("" or false when it was never saved).
 */
public class SharedValues {

    private static final String PREF_NAME = "SharedValues";
    private final SharedPreferences preferences;

    public SharedValues(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveSharedPreference(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void saveSharedPreference(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean loadBooleanValue(String key) {
        return preferences.getBoolean(key, false);
    }

    /** Any string saved under the caller's key, e.g. "SectionNo" or "acNumber". */
    public String loadSharedPreference_No(String key) {
        return preferences.getString(key, "");
    }

    /** The dynamic link saved by the splash screen. */
    public String loadSharedPreference_ShortLink() {
        return preferences.getString("ShortLink", "");
    }

    /** "1" when the caller-ID overlay is switched on in the app settings, "0" when off. */
    public String loadSharedPreference_OnCallStatus() {
        return preferences.getString("oncallstatus", "");
    }

    public String loadSharedPreference_FundDate() {
        return preferences.getString("FundDate", "");
    }

    public String loadSharedPreference_ExpenseDate() {
        return preferences.getString("ExpenseDate", "");
    }

    public String loadSharedPreferences_DesigName() {
        return preferences.getString("desigId", "");
    }

    /** The designation ShowReport saved under "desigId" (as loadSharedPreferences_DesigName reads it). */
    public String loadSharedPreferences_DesigId() {
        return preferences.getString("desigId", "");
    }

    public String loadSharedPreference_mobNo() {
        return preferences.getString("mobNo", "");
    }

    public String loadSharedPreferences_LocalBodyTypeId() {
        return preferences.getString("LocalBodyTypeId", "");
    }

    public String loadSharedPreference_DistrictId() {
        return preferences.getString("DistId", "");
    }
}
