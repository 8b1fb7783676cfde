/*
 * Handles an incoming broadcast by reading its "message" extra and logging whether a non-empty
 * message arrived; it starts no service and shows nothing.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class GcmBroadCastReceiver extends WakefulBroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle data = intent.getExtras();
		String s = data.getString("message");
		// A null message and an empty one are both logged as not received.
		if (s != null && !s.equals("")) {
			Log.i("GcmIdReceived", "Yes");
		} else {
			Log.i("GcmId Not Received", "No");
		}
	}
}
