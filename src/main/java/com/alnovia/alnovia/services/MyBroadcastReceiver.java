/*
 * Relays SMS Retriever consent broadcasts to a listener. On a success status it passes on the
 * consent intent taken from the extras, and on a timeout it signals failure. The public listener
 * field must be assigned before a broadcast arrives, because onReceive calls it directly.
 */
package com.alnovia.alnovia.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class MyBroadcastReceiver extends BroadcastReceiver {

    public interface SmsBroadcastReceiverListener {
        void onSuccess(Intent intent);
        void onFailure();
    }

    public SmsBroadcastReceiverListener smsBroadcastReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // Any status other than SUCCESS or TIMEOUT matches neither case and is dropped without
            // telling the listener.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get the consent intent
                    Intent messageIntent = (Intent) extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                    smsBroadcastReceiverListener.onSuccess(messageIntent);
                    break;
                case CommonStatusCodes.TIMEOUT:
                    // Waiting for SMS timed out
                    smsBroadcastReceiverListener.onFailure();
                    break;
            }
        }
    }
}
