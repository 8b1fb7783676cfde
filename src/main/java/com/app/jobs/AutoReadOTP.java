/*
 * Watches incoming SMS broadcasts and hands the text of matching messages to an AddComplaint
 * object. Each PDU in the broadcast is decoded into an SmsMessage, and only messages whose
 * displayed sender contains the fixed tag checked below are passed on. Another action, missing
 * extras or a missing PDU array end the call without effect, and exceptions are only printed.
 */
package com.app.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.alnovia.alnovia.activities.AddComplaint;

public class AutoReadOTP extends BroadcastReceiver {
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
                                // The format extra names the PDU format (3GPP or 3GPP2) and is
                                // applied to every PDU. Each part is decoded and checked on its
                                // own, so a message split over several PDUs reaches receivedSms
                                // once per part.
                                SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) objArray[i], format);
                                address = currentMessage.getDisplayOriginatingAddress();
                                // This is a substring test, so any sender address that merely
                                // includes the tag qualifies.
                                if (address.contains("MAHSEC")) {
                                    message = currentMessage.getDisplayMessageBody();
                                    AddComplaint uce = new AddComplaint();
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
