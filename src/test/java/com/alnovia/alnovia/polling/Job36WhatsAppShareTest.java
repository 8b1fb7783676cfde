package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 36: the WhatsApp button of a voter row offers the slip as text; choosing it opens a WhatsApp
 * chat with the voter's number (country code 91) and the slip text filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class Job36WhatsAppShareTest {

    @Test
    public void sharesTheSlipTextToTheVotersChat() {
        PollingSupport.startServer();
        PollingSupport.candidateSignedIn();
        FragmentVoterList list = PollingSupport.voterList();

        list.onRecyclerButtonClicked(R.id.btn_whatsapp, PollingSupport.row("MHP1000001", "Asha", "Kale", 1, "9822012345"), 0);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.btnWhatsAppText).performClick();

        Intent chat = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=+919822012345&text="));
        assertTrue(chat.getData().getQueryParameter("text"), chat.getData().getQueryParameter("text").contains("MHP1000001"));
    }
}
