package com.alnovia.alnovia.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.services.PhoneStateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;

import sec.maharashtra.appregistration.SharedValues;

/**
 * Job 61: caller ID. With it switched on in AppSetting (PhoneStateService running, "draw over
 * apps" allowed), the phone-state broadcast of an incoming call from a surveyed voter's number
 * (CallBroadcastReceiver) shows that voter's card.
 */
@RunWith(RobolectricTestRunner.class)
public class Job61CallerIdTest {

    /** Voter MHV0000011 (Asha Kale, AC 210 part 4 serial 1) was surveyed with mobile 9822000011. */
    private static void surveyedVoter() {
        DBAdapter db = SetupSupport.voters();
        Countrybean survey = new Countrybean();
        survey.setIDCARD_ID("MHV0000011");
        survey.setACNOtext("210");
        survey.setPART_NO("4");
        survey.setSRNO("1");
        survey.setVotermobno("9822000011");
        ArrayList<Countrybean> rows = new ArrayList<>();
        rows.add(survey);
        db.insertvotermobnoforsearch1(rows);
    }

    private static void ring(String number) {
        SetupSupport.app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheCallingVotersCard() {
        SetupSupport.registered();
        surveyedVoter();
        new SharedValues(SetupSupport.app()).saveSharedPreference("oncallstatus", "1");
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildService(PhoneStateService.class).create();

        ring("+91 98220 00011");
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("Asha Kale", ((TextView) card.findViewById(R.id.txt_username)).getText().toString());
        assertEquals("Incoming Call", ((TextView) card.findViewById(R.id.txt_call_type)).getText().toString());
        assertEquals("9822000011", ((TextView) card.findViewById(R.id.txt_mobile)).getText().toString());
        card.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** No card for a number no voter was surveyed with, nor while caller ID is switched off. */
    @Test
    public void noCardForAnUnknownNumberOrWhenSwitchedOff() {
        SetupSupport.registered();
        surveyedVoter();
        ShadowSettings.setCanDrawOverlays(true);
        Application app = (Application) SetupSupport.app();
        new SharedValues(app).saveSharedPreference("oncallstatus", "1");
        ring("9000000001");
        assertNull(ShadowDialog.getLatestDialog());

        new SharedValues(app).saveSharedPreference("oncallstatus", "0");
        ring("9822000011");
        assertNull(ShadowDialog.getLatestDialog());
    }
}
