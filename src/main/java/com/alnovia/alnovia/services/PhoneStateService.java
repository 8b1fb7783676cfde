/*
 * Keeps a CallBroadcastReceiver registered for the screen-off broadcast for as long as the service
 * lives. onCreate registers it and onDestroy unregisters it and drops any foreground state.
 * onStartCommand asks the system to restart the service after it is killed.
 */
package com.alnovia.alnovia.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

public class PhoneStateService extends Service {
    CallBroadcastReceiver callBroadcastReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d(PhoneStateService.class.getName(),"onCreate");

        try {
            callBroadcastReceiver = new CallBroadcastReceiver();
            // Screen-off broadcasts reach only receivers registered in code, not receivers
            // declared in the manifest.
            IntentFilter callFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
            registerReceiver(callBroadcastReceiver, callFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        unregisterReceiver(callBroadcastReceiver);

        // stops the foreground service
        stopForeground(true);

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // ask the system to restart this service if it gets killed
        return Service.START_STICKY;
    }
}
