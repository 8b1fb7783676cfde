package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 36: on the home's voter list, a voter given a mobile number on the details screen shows the
 * WhatsApp button; it offers the slip as text, and choosing it opens a WhatsApp chat with the
 * voter's number (country code 91) and the slip text filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class Job36WhatsAppShareTest {

    @Test
    public void sharesTheSlipTextToTheVotersChat() {
        ActivityNewHome home = HomeRoute.candidateHome("9876536001");
        HomeSteps.surveyed(home, "Asha", "9822012345", "0101").findViewById(R.id.btn_whatsapp).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.btnWhatsAppText).performClick();

        Intent chat = StartSupport.nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=+919822012345&text="));
        assertTrue(chat.getData().getQueryParameter("text"), chat.getData().getQueryParameter("text").contains("SMP1000001"));
    }
}
