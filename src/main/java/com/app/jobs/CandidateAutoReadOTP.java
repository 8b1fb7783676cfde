/*
 * Listens for SMS broadcasts and forwards the body of each message whose displayed sender contains
 * the fixed tag below to a newly built ContestingCandidates through receivedSms. Broadcasts with
 * another action, no extras or no PDU array are ignored, and any exception is printed rather than
 * rethrown.
 */
package com.app.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.alnovia.alnovia.activities.ContestingCandidates;

public class CandidateAutoReadOTP extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String message;
            String address;
            intent.getExtras();
            try {
                if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        Object[] objArray = (Object[]) bundle.get("pdus");
                        if (objArray != null) {
                            for (int i = 0; i < objArray.length; i++) {
                                String format = bundle.getString("format");
                                // Each PDU is decoded separately with the broadcast's format
                                // extra, so a message split over several PDUs is forwarded in
                                // several calls.
                                SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) objArray[i], format);
                                address = currentMessage.getDisplayOriginatingAddress();
                                // Matching is by substring, so the tag may appear anywhere in the
                                // sender address.
                                if (address.contains("MAHSEC")) {
                                    message = currentMessage.getDisplayMessageBody();
                                    ContestingCandidates uce = new ContestingCandidates();
                                    uce.receivedSms(message);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
