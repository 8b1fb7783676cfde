/*
 * Receives GCM registration callbacks from GCMBaseIntentService and keeps the device's
 * registration ID in SharedClass preferences. onRegistered saves the new ID, and onUnregistered
 * overwrites it with an empty string; each then logs the value read back. onMessage does nothing,
 * and onError only logs the error ID. The two static helpers format the current clock time and
 * date as strings.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import sharedprefrences.SharedClass;

public class GCMIntentService extends GCMBaseIntentService {

	/**
	 * Handed to the superclass constructor, which registers under this sender.
	 */
	public static final String SENDER_ID = "273504352189";

	public GCMIntentService() {
		super(SENDER_ID);
	}

	/**
	 * Method called on device registered
	 **/
	@Override
	protected void onRegistered(Context context, String registrationId) {
		Log.i("Gcm RegId in onRegistered"," "+registrationId);
		
		SharedClass sc=new SharedClass(context);
		
		if(registrationId.equals("") && registrationId.equals(null))
		{
			Log.i("Gcm Device RegId NotReceived in onRegistered","Yes");
			
		}
		else
		{
			// Persisting the ID lets other code read it back via getGcmRegIdSharedPreference
			// without registering again. The next log line shows the stored value.
			sc.setGcmRegIdSharedPreference(registrationId);
			
			Log.i("Gcm Device RegId From SharedPreference in onRegistered"," "+sc.getGcmRegIdSharedPreference());
			
		}
		
		
	}

	/**
	 * Method called on device un registred
	 * */
	@Override
	protected void onUnregistered(Context context, String registrationId) {
		
		Log.i("Gcm RegId in onUnregistered"," "+registrationId);
		SharedClass sc=new SharedClass(context);
		
		if(registrationId.equals("") && registrationId.equals(null))
		{
			Log.i("Gcm Device RegId NotReceived in onUnRegistered","Yes");
			
		}
		else
		{
			// An empty string, not null, marks the device as unregistered in preferences.
			sc.setGcmRegIdSharedPreference("");
			Log.i("Gcm Device RegId From SharedPreference In onUnregistered"," "+sc.getGcmRegIdSharedPreference());
			
		}
		
	}

	/**
	 * Method called on Receiving a new message
	 * */
	@Override
	protected void onMessage(Context context, Intent intent) {

	}

	/**
	 * Method called on Error
	 * */
	@Override
	protected void onError(Context context, String errorId) {
		Log.e("GCMBaseIntentService", "onError: errorId=" + errorId);
		
	}

	public static String getSystemTime()
	{
		Calendar c = Calendar.getInstance();
		
		String apm="";
		
		// Calendar.HOUR is the 12-hour field, running from 0 to 11, so midnight and noon both read
		// 0.
		int hour= c.get(Calendar.HOUR);
		int minute = c.get(Calendar.MINUTE);
		int amPm = c.get(Calendar.AM_PM);
		
		// Maps 0 to 12, so 00:05 becomes "12:05 AM" and 12:30 becomes "12:30 PM".
		if(hour==0)
		{
			hour=12;
		}
		
		StringBuffer sb = new StringBuffer();
		String minutes = "";
		String hours = String.valueOf(hour);
		// Only minutes are zero-padded and hours are not, so 13:07 gives "1:07 PM".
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

	public static String getSysDate() {
		Date date = new Date();
		// The pattern gives a two-digit day, a two-digit month and a four-digit year, joined by
		// hyphens, in the default time zone.
		SimpleDateFormat dateFormat =new SimpleDateFormat("dd-MM-yyyy");

		Log.i("System Date", " "+ dateFormat.format(date));

		return dateFormat.format(date);
	}

}
