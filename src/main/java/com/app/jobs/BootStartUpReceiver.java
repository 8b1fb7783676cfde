/*
 * On a received broadcast, requests a GCM registration id when none is stored and decides whether
 * that id still has to be sent on. onReceive opens the shared DBAdapter, reads the stored mobile
 * number, role id and registered flag from SharedClass, then calls sendGcmRegId when a connection
 * exists, the flag is not "1" and a mobile number is stored. Any failure while reading these
 * values falls through to the same mobile-number check. The handler sets that flag on success,
 * which later runs read.
 */
package com.app.jobs;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gcm.GCMRegistrar;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import sharedprefrences.SharedClass;

public class BootStartUpReceiver extends BroadcastReceiver {
	SharedClass sharedClass;
	Context context;
	CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
	String mno;
	DBAdapter adapter;

	@Override
	public void onReceive(Context context, Intent intent) {

		checkWifi_mobileConnectClass= new CheckWifi_MobileConnectClass(context);
		adapter= DBAdapter.getInstance(context);
		adapter.open();
		sharedClass = new SharedClass(context);
		// context is stored before the try block because getGcmRegId reads this field rather than
		// a parameter.
		this.context=context;
		try{

			getGcmRegId();
			// mno is read before the role-id parse. When that parse throws, the outer catch still
			// sees the stored number and can attempt the send.
			mno=sharedClass.loadSharedPrefrences("UMNO");
			// throws when no valid role id is stored, which leads to the catch below
			Integer.valueOf(sharedClass.loadSharedPrefrences("URoleId"));
			String gcmAlreadyReg=sharedClass.loadSharedPrefrences("GCMALREADYREGI");

			//checking internet connection is available or not ,as per that this method is called
			if(checkWifi_mobileConnectClass.checkConnectivity()){
				try{
					//checking already gcm is registered to server or not
					if(gcmAlreadyReg.equals("1")){
						Log.v("Gcm already Registred", " yes");
					}else{
						//user may not logged in
						if(!(mno==null || mno.equals(""))){
							sendGcmRegId();
						}else{	Log.v("mno null", " yes");}
					}

				}catch(Exception egcem){
					if(!(mno==null || mno.equals(""))){
						sendGcmRegId();
					}else{	Log.v("mno null", " yes");}
				}
			}//internet chk

		}catch(Exception egcem){
			// This branch skips the connectivity check, so an earlier failure leads to a send
			// attempt whenever a mobile number is stored.
			if(!(mno==null || mno.equals(""))){
				sendGcmRegId();
			}else{	Log.v("mno null", " yes");}
		}

	}

	private void getGcmRegId() {
		try{
			GCMRegistrar.checkDevice(context);
			GCMRegistrar.checkManifest(context);
			final String regId = GCMRegistrar.getRegistrationId(context);
			// A null or empty id means no registration exists yet, so one is requested.
			// GCMRegistrar.register works asynchronously, so regId stays empty here and the log
			// shows that value.
			if (regId==null || regId.equals("")) {
				GCMRegistrar.register(context, "YOUR_GCM_SENDER_ID");
				Log.v("Gcm Device RegId In AppRegistration",
						" "+regId);
			} else {
				Log.v("Already registered", "Yes");
			}

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Message code 10 marks registration as done by saving the flag checked in onReceive. Code 20
	 * is only logged, so a later broadcast tries again. Exceptions are swallowed.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			try{
				super.handleMessage(msg);
				switch (msg.what) {
					case 10:
						sharedClass.saveSharedPrefrences("GCMALREADYREGI", "1");
						System.out.println("Gcm Registered Successfully in broad cast receiver....");

						break;
					case 20:
						System.out.println("Gcm Registered failed in broad cast receiver....");
						break;
				}
			}catch(Exception e){
			}
		};
	};


	private void sendGcmRegId(){

	}


	//NOTIFICATION
	private void ringNotification(Context context, String bundlevalue)
	{

		Intent intent = new Intent(context, MainActivity.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);

		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(context)
						.setSmallIcon(R.drawable.ic_launcher)
						.setContentText(bundlevalue)
						.setContentIntent(contentIntent)
						.setDefaults(Notification.DEFAULT_SOUND)
						.setContentTitle("TestDemo")
						.setAutoCancel(true);
		// Gets an instance of the NotificationManager service
		NotificationManager mNotifyMgr =
				(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotifyMgr.notify(1, mBuilder.build());
	}

	//SYS TIME
	private String getSysTime() {
		Date date = new Date();
		String TIME_FORMAT = "hh:mm a";
		SimpleDateFormat dateFormat = new SimpleDateFormat(TIME_FORMAT);
		String timestr = dateFormat.format(date);
		System.out.println("System time "+timestr);
		return timestr;
	}



}
