/*
 * Checks caller ID across its switch: the candidate surveys one voter with a mobile number, then
 * turns the feature on in settings and starts the phone-state service. Ringing broadcasts are then
 * sent and the latest dialog is compared. An unknown number must leave the latest dialog
 * unchanged, and the surveyed number must bring up a card with the voter's name and number. After
 * the switch is turned off, the same number must show nothing.
 */
package com.alnovia.alnovia.setup;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.AppSetting;
import com.alnovia.alnovia.services.PhoneStateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * Job 61: caller ID. Switched on in AppSetting (the home drawer's Settings; PhoneStateService
 * started, "draw over apps" allowed), the phone-state broadcast of an incoming call from a number a
 * voter was surveyed with on the home's voter list (CallBroadcastReceiver) shows that voter's card;
 * no card for another number, nor once switched off.
 */
@RunWith(RobolectricTestRunner.class)
public class Job61CallerIdTest {

    /**
     * The broadcast mimics the system's ringing notice, with the caller's number as the
     * incoming-number extra.
     */
    private static void ring(String number) {
        app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // Receivers run on the main looper, so idling it lets any card appear before the caller
        // inspects dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheCallingVotersCardWhileSwitchedOn() {
        ActivityNewHome home = candidateHome("9876561000");
        HomeSteps.surveyed(home, "Asha", "9822000011", "0101");
        drawerItem(home, R.id.action_setting);
        AppSetting settings = open(nextStarted(home));
        // Overlay permission is granted before the switch is tapped, since the card is drawn over
        // other apps.
        ShadowSettings.setCanDrawOverlays(true);
        settings.findViewById(R.id.checkoncallstatus).performClick();
        tapInDialog("Activate");
        // The switch asks to start the service; the test builds it from that very intent and only
        // creates it.
        Robolectric.buildService(PhoneStateService.class, shadowOf((Application) app()).getNextStartedService()).create();

        // Keeping the current latest dialog lets an identity check prove that no new card was
        // shown.
        Dialog before = ShadowDialog.getLatestDialog();
        ring("9000000001");
        assertSame(before, ShadowDialog.getLatestDialog());
        // The number arrives with a country code and spaces, yet the card shows the stored ten
        // digits, so the lookup must normalise it.
        ring("+91 98220 00011");
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) card.findViewById(R.id.txt_username)).getText().toString().startsWith("Asha"));
        assertEquals("Incoming Call", ((TextView) card.findViewById(R.id.txt_call_type)).getText().toString());
        assertEquals("9822000011", ((TextView) card.findViewById(R.id.txt_mobile)).getText().toString());
        // The card is dismissed and the looper idled so the switched-off check starts from a
        // closed dialog.
        card.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // The same checkbox toggles the feature; this second tap is confirmed with "Deactivate".
        settings.findViewById(R.id.checkoncallstatus).performClick();
        tapInDialog("Deactivate");
        before = ShadowDialog.getLatestDialog();
        ring("9822000011");
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
