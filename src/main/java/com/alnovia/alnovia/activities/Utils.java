package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.SharedPreferences;

/** Small helpers of the team and recharge screens. */
public class Utils {

    /** The device id the splash screen stored in IMEI_PREFS (ANDROID_ID on newer phones); "0" when none. */
    public static String getImei(Context context) {
        SharedPreferences pref = context.getSharedPreferences("IMEI_PREFS", Context.MODE_PRIVATE);
        return pref.getString("imei_number", "0");
    }
}
