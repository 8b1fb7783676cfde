package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 37: the SMS button of a voter row (the home's voter list, for a voter given a mobile number
 * on the details screen) asks to confirm, then opens the phone's messaging app with the slip text
 * addressed to the voter's number.
 */
@RunWith(RobolectricTestRunner.class)
public class Job37VoterSmsTest {

    @Test
    public void smsButtonOpensTheMessagingAppWithTheSlipText() {
        ActivityNewHome home = HomeRoute.candidateHome("9876537001");
        HomeSteps.surveyed(home, "Asha", "9822012345", "0101").findViewById(R.id.btn_sms).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Send Text Message to 9822012345", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent sms = StartSupport.nextStarted(home);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:9822012345", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("SMP1000001"));
    }
}
