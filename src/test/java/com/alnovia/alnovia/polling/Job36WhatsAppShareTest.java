package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 36: on the home's voter list, a voter given a mobile number on the details screen shows the
 * WhatsApp button; it offers the slip as text, and choosing it opens a WhatsApp chat with the
 * voter's number (country code 91) and the slip text filled in. With voters ticked, the
 * quick-action panel's WhatsApp sends each one's poll chit in turn: the next chat opens when the
 * user comes back from WhatsApp, and the run ends past the last voter.
 */
@RunWith(RobolectricTestRunner.class)
public class Job36WhatsAppShareTest {

    /** The user comes back from WhatsApp: the home, paused and stopped behind the chat, shows again. */
    private static void backFromWhatsApp(ActivityNewHome home) {
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(home), "controller");
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the home started, the permission requests of its resume aside; null if none. */
    private static Intent nextScreen(ActivityNewHome home) {
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    private static String chatAddress(Intent chat) {
        assertEquals("com.whatsapp", chat.getPackage());
        return chat.getDataString().split("&")[0];
    }

    @Test
    public void sharesTheSlipTextToTheVotersChat() {
        ActivityNewHome home = HomeRoute.candidateHome("9876536001");
        HomeSteps.surveyed(home, "Ramesh", "9822012346", "0202");
        HomeSteps.surveyed(home, "Asha", "9822012345", "0101").findViewById(R.id.btn_whatsapp).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.btnWhatsAppText).performClick();

        Intent chat = StartSupport.nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=+919822012345&text="));
        assertTrue(chat.getData().getQueryParameter("text"), chat.getData().getQueryParameter("text").contains("SMP1000001"));
        backFromWhatsApp(home);
        assertNull(nextScreen(home));

        FragmentVoterList list = HomeRoute.selectVoters(home, "SMP1000001", "SMP1000002");
        HomeRoute.tap(list.requireView().findViewById(R.id.action_whatsapp));
        shadowOf(Looper.getMainLooper()).idle();
        View share = ((DialogFragment) list.getChildFragmentManager().findFragmentByTag("ShareOptionsDialog")).requireView();
        share.findViewById(R.id.radioPollChit).performClick();
        share.findViewById(R.id.buttonProceed).performClick();

        assertEquals("https://api.whatsapp.com/send?phone=+919822012345", chatAddress(StartSupport.nextStarted(home)));
        backFromWhatsApp(home);
        assertEquals("https://api.whatsapp.com/send?phone=+919822012346", chatAddress(StartSupport.nextStarted(home)));
        backFromWhatsApp(home);
        assertNull(nextScreen(home));
    }
}
