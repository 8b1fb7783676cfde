/*
 * Reacts to phone call state changes by calling Utility.showDialog with a numeric code chosen from
 * the current state and the previous one. lastState, isIncoming and callStartTime are static, so
 * all instances share one call history and transitions are judged across them. When a call ends
 * after going off hook, a Handler waits five seconds and then asks isAnswered, which reads the
 * newest call log entry, to choose between two codes.
 */
package com.alnovia.alnovia.services;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.CallLog;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alnovia.alnovia.activities.Utility;

import java.text.SimpleDateFormat;
import java.util.Date;

public class phoneStateListener extends PhoneStateListener {

    Context context;
    SharedPreferences sharedPref;
    private WindowManager windowManager;
    private LinearLayout linearLayoutMain;
    private WindowManager.LayoutParams params1;
    AlertDialog dialog;
    Intent i1;
    private AudioManager amanager;
    private static int lastState = TelephonyManager.CALL_STATE_IDLE;
    private static boolean isIncoming = false;
    private static Date callStartTime;

    /**
     * linearLayoutMain starts detached; every later removal is guarded by its window token.
     */
    public phoneStateListener(Context context) {
        this.context = context;
        sharedPref = context.getSharedPreferences("ActiveCallerID", Context.MODE_PRIVATE);

        windowManager = (WindowManager) this.context
                .getSystemService(Context.WINDOW_SERVICE);

        linearLayoutMain = new LinearLayout(context);

    }

    /**
     * Its three-argument signature differs from the inherited onCallStateChanged(int, String), so
     * this is an overload that has to be called directly with a context and number. The passed
     * context replaces the constructor's WindowManager on each call.
     */
    public void onCallStateChanged(final Context context, int state, final String phoneNumber) {
        windowManager=(WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        System.out.println("Number inside onCallStateChange : " + phoneNumber);


        switch (state) {
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // Phone call established between two parties

                if(lastState != TelephonyManager.CALL_STATE_RINGING){
                    // Off hook without a preceding ring is handled as an outgoing call; off hook
                    // straight after ringing shows nothing and only updates lastState.
                    isIncoming = false;
                    callStartTime = new Date();

                    // Read from the ActiveCallerID preferences, defaulting to 0 when the key is
                    // absent.
                    int callerIDflag = sharedPref.getInt("CallerIDFlag", 0);
                    Log.d("phonestatelistener","Caller Id Flag "+callerIDflag);

                    Utility.showDialog(2,context,phoneNumber,"");

                }

                break;

            case TelephonyManager.CALL_STATE_RINGING:
                // Incoming call
                isIncoming = true;
                // Ringing marks the call as incoming and restarts callStartTime, which the
                // outgoing path also sets.
                callStartTime = new Date();

                Utility.showDialog(1,context,phoneNumber,"");

                break;

            // Idle straight after ringing shows a dialog at once; any other idle waits and
            // consults the call log, using whatever isIncoming was left from the previous call.
            case TelephonyManager.CALL_STATE_IDLE:
                // Phone in idle state

                if(lastState == TelephonyManager.CALL_STATE_RINGING){
                    // Missed call
                    if(isIncoming){
                        Utility.showDialog(4,context,phoneNumber,"");
                    }
                    else{
                        Utility.showDialog(3,context,phoneNumber,"");
                    }
                    // WindowManager.removeView throws for a view that is not attached, so removal
                    // runs only when the layout has a window token.
                    if (!(linearLayoutMain.getWindowToken() == null)) {
                        windowManager.removeView(linearLayoutMain);
                    }

                }else{
                    if(isIncoming){
                        // new Handler() binds to the calling thread's Looper, so this method needs
                        // a thread that has one; 5000 ms later code 3 is shown if the newest log
                        // entry has no duration, otherwise code 1.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if(!isAnswered(phoneNumber,context)){
                                    Utility.showDialog(3,context,phoneNumber,"");
                                }
                                else{
                                    Utility.showDialog(1,context,phoneNumber,"");
                                }

                            }
                        }, 5000);

                        if (!(linearLayoutMain.getWindowToken() == null)) {
                            // Unlike the ringing-to-idle path, this removal is synchronous.
                            windowManager.removeViewImmediate(linearLayoutMain);
                        }
                    }
                    else{
                        // Outgoing calls follow the same delayed check, with code 5 when
                        // unanswered and code 2 when answered.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if(!isAnswered(phoneNumber,context)){
                                    Utility.showDialog(5,context,phoneNumber,"");
                                }
                                else{
                                    Utility.showDialog(2,context,phoneNumber,"");
                                }
                            }
                        }, 5000);

                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    }

                }

                break;
        }

        // Recorded last so the next state is judged against this one; RINGING followed by OFFHOOK
        // skips the outgoing branch because lastState is still RINGING when OFFHOOK arrives.
        lastState = state;
    }

    /**
     * Reports whether the newest call log entry, ordered by DATE descending, has a duration above
     * zero. It returns false without READ_CALL_LOG permission, with a null cursor, or when the log
     * is empty.
     */
    private boolean isAnswered(String phoneNumber,Context context) {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG)
                == PackageManager.PERMISSION_GRANTED) {

            boolean isAnswered = false;

            String[] strFields = {CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE};
            Cursor cursor = this.context.getContentResolver().query(CallLog.Calls.CONTENT_URI, strFields, null, null, CallLog.Calls.DATE + " DESC");
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    Log.d("record", "found");

                    // getColumnIndex returns -1 for a column that is not in the projection;
                    // DURATION and DATE are both requested in strFields above.
                    int duration = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION));

                    long d = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));

                    Date date = new Date(d);

                    Log.d("Call Date",date + "  " + duration);

                    // A stored duration of 0 seconds counts as not answered, so a row with
                    // DURATION 0 gives false and one with 12 gives true.
                    if(duration > 0){
                        isAnswered = true;
                    }
                    else{
                        isAnswered = false;
                    }
                }

                cursor.close();
            }

            return isAnswered;
        }
        else{

            return false;

        }

    }
}
