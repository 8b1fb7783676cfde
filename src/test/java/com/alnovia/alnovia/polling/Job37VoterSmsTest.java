package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 37: the SMS button of a voter row asks to send a text message to the voter's number and
 * then opens the phone's messaging app (smsto:) with the voter's slip text filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class Job37VoterSmsTest {

    @Test
    public void smsButtonOpensTheMessagingAppWithTheSlipText() {
        PollingSupport.startServer();
        PollingSupport.candidateSignedIn();
        PollingSupport.voter("MHP1000001", "Asha", "Kale", "F", 34, 1, 11, "3");
        FragmentVoterList list = PollingSupport.voterList();
        Countrybean voter = PollingSupport.row("MHP1000001", "Asha", "Kale", 1, "9822012345");

        list.onRecyclerButtonClicked(R.id.btn_sms, voter, 0);
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Send Text Message to 9822012345", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent sms = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:9822012345", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("MHP1000001"));
    }
}
