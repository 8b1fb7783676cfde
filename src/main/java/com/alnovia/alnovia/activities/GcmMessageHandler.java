/*
 * IntentService that, when created, checks through GCMRegistrar that the device and manifest
 * support GCM, then makes a Handler for posting work. showToast posts a task that stores the text
 * held in mes, stamped with the current date and time, as a GcmNotificationClass row through
 * DBAdapter. The same task then shows a notification that opens ShowGcmNotificationActivity. The
 * private date and time helpers use the same formats as the static ones in GCMIntentService.
 */
package com.alnovia.alnovia.activities;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gcm.GCMRegistrar;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.GcmNotificationClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GcmMessageHandler extends IntentService {

	Handler handler;
	/**
	 * The posted task reads this text when it runs, not when it is posted.
	 */
	String mes;
	
	public GcmMessageHandler() {
		super("GcmMessageHandler");

	}

	@Override
	public void onCreate() {
		super.onCreate();

		//      check device for Compatibility
		GCMRegistrar.checkDevice(this);
		//      check Manifest for permissions
		GCMRegistrar.checkManifest(this);
		// Created in onCreate, so it is bound to the thread running onCreate, which is the main
		// thread; showToast relies on onCreate having run first.
		handler = new Handler();
	}

	public void showToast(){
	try
	{
		handler.post(new Runnable() {
			@Override
			public void run() {
				try
				{
					// The adapter is opened just before the insert and closed right after it, so
					// the database stays open only for this write.
					DBAdapter dbAdapter = DBAdapter.getInstance(getApplicationContext());
					dbAdapter.open();

					GcmNotificationClass mcn = new GcmNotificationClass();
					mcn.setDate(getSysDate());
					mcn.setTime(getSystemTime());
					mcn.setMessage(mes);

					dbAdapter.insertGcmNotification(mcn);

					dbAdapter.close();

					NotificationManager mNotificationManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
					Intent notificationIntent = new Intent(getApplicationContext(),ShowGcmNotificationActivity.class);
					// Tapping the notification opens ShowGcmNotificationActivity; the intent
					// carries no extras, so that screen gets no message from it.
					PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_MUTABLE);
					Notification n  = new NotificationCompat.Builder(GcmMessageHandler.this)
							.setSmallIcon(R.drawable.launcher_icon)
							.setContentTitle("TrueVoter!")
							.setContentText(mes)
							.setAutoCancel(true)
							.setContentIntent(contentIntent)
							.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
							.build();
					// The fixed ID 1 makes each new notification replace the previous one instead
					// of stacking.
					mNotificationManager.notify(1, n);
				}
				catch (Exception e) {
					// A failure in storing or notifying is logged here and ends only this posted
					// task.
					Log.e("GcmMessageHandler", "Could not store or show message", e);
				}

			}
		});
	}catch (Exception e) {
	}
	}
	@Override
	protected void onHandleIntent(Intent i) {
	}

	private String getSystemTime() {
		Calendar c = Calendar.getInstance();

		String apm="";

		// Uses the same 12-hour mapping as GCMIntentService.getSystemTime: hour 0 shows as 12, so
		// 00:45 gives "12:45 AM".
		int hour= c.get(Calendar.HOUR);
		int minute = c.get(Calendar.MINUTE);
		int amPm = c.get(Calendar.AM_PM);

		if(hour==0) {
			hour=12;
		}

		StringBuffer sb = new StringBuffer();
		String minutes = "";
		String hours = String.valueOf(hour);
		if(minute < 10)
			minutes = "0" + String.valueOf(minute);
		else
			minutes = String.valueOf(minute);

		if(amPm == Calendar.AM)
			apm = "AM";
		else if(amPm == Calendar.PM)
			apm = "PM";
		else
			apm = " ";

		String systemTime = sb.append(hours).append(":").append(minutes).append(" ").append(apm).toString();
		Log.i("Sysstem Time", " "+ systemTime);

		return systemTime;
	}

	private String getSysDate() {
		Date date = new Date();
		// Day-month-year joined by hyphens, matching GCMIntentService.getSysDate.
		SimpleDateFormat dateFormat =new SimpleDateFormat("dd-MM-yyyy");

		Log.i("System Date", " "+ dateFormat.format(date));

		return dateFormat.format(date);
	}


}
