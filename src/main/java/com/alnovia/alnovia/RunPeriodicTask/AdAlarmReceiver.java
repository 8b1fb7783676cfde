package com.alnovia.alnovia.RunPeriodicTask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.alnovia.alnovia.beans.Banner;
import com.alnovia.alnovia.services.OverlayService;

import sharedprefrences.SharedClass;

/**
 * Daily alarm (MainActivity.scheduleAlarm): shows the saved splash banner's title and description
 * in the overlay window, when the app may draw over other apps and a banner was downloaded.
 */
public class AdAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Banner banner = new SharedClass(context).getBanner();
        if (banner.getTitle().isEmpty() || !Settings.canDrawOverlays(context)) {
            return;
        }
        Intent overlay = new Intent(context, OverlayService.class);
        overlay.putExtra("title", banner.getTitle());
        overlay.putExtra("message", banner.getDescription());
        ContextCompat.startForegroundService(context, overlay);
    }
}
