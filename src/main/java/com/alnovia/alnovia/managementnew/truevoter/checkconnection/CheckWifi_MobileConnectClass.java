/*
 * Checks whether the device has an active network that is connected or connecting. It also shows
 * fixed toast messages for "no connection" and for "nothing to upload". Every method uses the
 * Context passed to the constructor.
 */
package com.alnovia.alnovia.managementnew.truevoter.checkconnection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class CheckWifi_MobileConnectClass {
    Context context;

    public  CheckWifi_MobileConnectClass(Context context){
        this.context = context;

    }

    public void getInstance() {
        new CheckWifi_MobileConnectClass(context);
    }

    /**
     * Returns false when there is no active network, when that network is not connected or
     * connecting, or when asking the connectivity service throws.
     */
    public boolean checkConnectivity() {
        boolean netWorkStatus = false;
        try {

            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {

                netWorkStatus = true;

            }

        }catch (Exception ex) {
            ex.printStackTrace();
        }
        return netWorkStatus;
    }

    public void noNetwork() {
        Toast.makeText(context, "Make sure you have active internet", Toast.LENGTH_LONG).show();
    }


    public void dataNotAvailable() {
        Toast.makeText(context, "Data not available to upload", Toast.LENGTH_SHORT).show();
    }

}
