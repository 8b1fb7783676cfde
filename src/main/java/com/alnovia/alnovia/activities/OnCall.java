/*
 * Reacts to phone-state broadcasts by showing a floating card of local voter records whose number
 * matches the incoming caller. It acts only for a candidate login, with the on-call preference set
 * to "1" and Global.is_running true. On ringing, the caller's number is cut to its last ten
 * characters and looked up through DBAdapter. If any voter row matches, a list of their details is
 * added to the window manager. An idle broadcast removes a card that is still showing. The card
 * and window manager are static, so a later broadcast can take down the card an earlier one added.
 */
package com.alnovia.alnovia.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import sec.maharashtra.appregistration.SharedValues;

import sharedprefrences.SharedClass;

public class OnCall extends BroadcastReceiver {

    /**
     * Static so the removal step can reach the card shown while handling an earlier broadcast;
     * null means no card is up.
     */
    private static LinearLayout ly1;
    private WindowManager.LayoutParams params1;
    private static WindowManager wm;
    /**
     * Set once the on-call preference has been read as "1", after which this instance's later
     * checks are skipped.
     */
    boolean status = false;
    public Context context;
    SharedClass sharedClass;
    String check;
    float dX, dY;
    public static String mobileNumber;
    private DBAdapter dbAdapter;
    int handled = 0;
    @Override
    public void onReceive(final Context context, final Intent intent) {
        this.context = context;
        try {
            dbAdapter = DBAdapter.getInstance(context);
            sharedClass = new SharedClass(context);
            // The card shown on ringing is taken down when the call ends, and the next call may
            // show one again.
            if (ly1 != null && TelephonyManager.EXTRA_STATE_IDLE.equals(intent.getStringExtra("state"))) {
                wm.removeView(ly1);
                ly1 = null;
                Global.is_running = true;
            }
            // Every step below needs the saved login status to be exactly "candidatelogin".
            if (sharedClass.loadSharedPrefrences("LOGINSTATUS").equals("candidatelogin")) {
                if (Global.is_running && status == false) {
                    SharedValues sharedValues = new SharedValues(context);
                    check = sharedValues.loadSharedPreference_OnCallStatus();
                    // The on-call feature is on only when the stored preference equals "1".
                    if (check.equals("1")) {
                        status = true;
                        // Only the ringing state shows a card. Off-hook broadcasts do nothing
                        // here; idle ones only take a shown card down (above).
                        if (intent.getStringExtra("state").equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                            // A missing number extra makes the length check throw; the outer catch
                            // prints it and no card is shown.
                            String number = intent.getExtras().getString("incoming_number");
                            String text = number;
                            // Strip the country/trunk prefix to get the 10-digit number
                            if (number.length() == 11) {
                                text = number.substring(1, 11);
                            } else if (number.length() == 13) {
                                text = number.substring(3, 13);
                            } else if (number.length() == 12) {
                                text = number.substring(2, 12);
                            }
                            // The trimmed number is the lookup key; a card appears only when at
                            // least one voter row matches.
                            ArrayList<Countrybean> list = dbAdapter.getvotersdata(text);
                            if (list.size() > 0) {
                                if (handled == 0) {
                                    wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                                    // The priority-phone window type with the lock-screen flags
                                    // lets the card show over the incoming-call screen and the
                                    // keyguard.
                                    params1 = new WindowManager.LayoutParams(
                                            WindowManager.LayoutParams.MATCH_PARENT,
                                            WindowManager.LayoutParams.MATCH_PARENT,
                                            WindowManager.LayoutParams.TYPE_PRIORITY_PHONE,
                                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                                            PixelFormat.TRANSPARENT);
                                    DisplayMetrics displaymetrics = new DisplayMetrics();
                                    wm.getDefaultDisplay().getMetrics(displaymetrics);
                                    // Height is taken from heightPixels and width from
                                    // widthPixels. For example, 1080x2160 metrics give height 1944
                                    // and width 648.
                                    float height = displaymetrics.heightPixels;
                                    float width = displaymetrics.widthPixels;
                                    params1.height = (int) (height * 0.9);
                                    params1.width = (int) (width * 0.6);
                                    params1.gravity = Gravity.TOP | Gravity.CLIP_HORIZONTAL;
                                    // This replaces the TRANSPARENT format passed to the
                                    // constructor.
                                    params1.format = PixelFormat.TRANSLUCENT;
                                    if (list.size() > 0) {
                                        ArrayList<String> dataList = new ArrayList<String>();
                                        // One block of text per matching voter. First and last
                                        // names are joined with no space between them.
                                        for (Countrybean wm : list) {
                                            dataList.add("Name :" + wm.getFNAME_E() + wm.getLNAME_E() + "\nGender :" + wm.getSEX() + "\t\tAge " + wm.getAGE() +
                                                    "\nAcno: " + wm.getACNOtext() + " PartNo: " + wm.getPART_NO() +
                                                    "\nSrNo" + wm.getSRNO() + "\nWardNo: " + wm.getALLOCATED_WARD() + "\ndateofbirth :" + wm.getDob() +
                                                    "\noccupation :" + wm.getOccupation() + "\nQualification :" + wm.getQualification() +
                                                    "\nAddress :" + wm.getAddress());
                                        }
                                        ly1 = new LinearLayout(context);
                                        ly1.setOrientation(LinearLayout.VERTICAL);
                                        LayoutInflater inflater = LayoutInflater.from(context);
                                        // Call toast.xml file for toast layout
                                        View toastRoot = inflater.inflate(R.layout.toast, null);


                                        ListView tv = toastRoot.findViewById(R.id.listview11);
                                        LinearLayout linearLayout = toastRoot.findViewById(R.id.toast_layout_root);
                                        Button button = toastRoot.findViewById(R.id.btnClose);
                                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.textview, dataList);
                                        tv.setAdapter(adapter);
                                        ly1.addView(toastRoot);
                                        // The card stays in the window until the idle branch
                                        // removes it and clears ly1.
                                        wm.addView(ly1, params1);
                                        Global.returnvalue();

                                        // Down, up and move events are all consumed. A move
                                        // re-applies the unchanged params1, so the card's position
                                        // does not change.
                                        ly1.setOnTouchListener(new View.OnTouchListener() {

                                            private int initialX;
                                            private int initialY;
                                            private float initialTouchX;
                                            private float initialTouchY;

                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                switch (event.getAction()) {
                                                    case MotionEvent.ACTION_DOWN:
                                                    case MotionEvent.ACTION_UP:

                                                        return true;
                                                    case MotionEvent.ACTION_MOVE:
                                                        wm.updateViewLayout(ly1, params1);
                                                        return true;
                                                }
                                                return false;
                                            }
                                        });
                                        button.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                try {
                                                    // Ends the whole app process, which takes the card's
                                                    // window and the static fields with it.
                                                    System.exit(0);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });

                                    }
                                }
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
