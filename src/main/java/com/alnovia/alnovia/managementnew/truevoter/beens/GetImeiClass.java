package com.alnovia.alnovia.managementnew.truevoter.beens;

import android.content.Context;

import com.alnovia.alnovia.activities.Utility;

/**
 * The device id the app reports to its services: the id saved by the splash screen
 * (Utility.getImei, ANDROID_ID on current phones).
 */
public class GetImeiClass {

    public String deviceId;

    public GetImeiClass(Context context) {
        deviceId = Utility.getImei(context);
    }

    public String getIMEINumber() {
        return deviceId;
    }
}
