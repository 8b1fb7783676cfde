package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.HelpVideoPlayActivity;
import com.alnovia.alnovia.activities.RegisterHelp;
import com.alnovia.alnovia.activities.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sec.maharashtra.appregistration.AppRegistration;

/**
 * Job 63: the candidate hub's customer-care link opens the support page (about text, WhatsApp to
 * support); the legacy registration's YouTube button opens the registration help videos.
 */
@RunWith(RobolectricTestRunner.class)
public class Job63SupportAndRegisterHelpTest {

    @Test
    public void customerCareShowsSupportAndRegistrationOpensItsVideos() {
        CandidateUserActivity hub = Robolectric.buildActivity(CandidateUserActivity.class).setup().get();
        hub.findViewById(R.id.txtv_custCare).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), next.getComponent().getClassName());

        SupportActivity support = Robolectric.buildActivity(SupportActivity.class, next).setup().get();
        assertEquals(support.getString(R.string.about_us_text) + " " + support.getString(R.string.about_us_text_one) + " "
                        + support.getString(R.string.about_us_text_two) + " " + support.getString(R.string.about_us_text_three),
                ((TextView) support.findViewById(R.id.txtv_aboutUs)).getText().toString());
        support.findViewById(R.id.txtv_13).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+910123456789&text=",
                shadowOf(support).getNextStartedActivity().getDataString());

        AppRegistration registration = Robolectric.buildActivity(AppRegistration.class,
                new Intent().putExtra("userRole", "3")).setup().get();
        registration.findViewById(R.id.buttonYoutube).performClick();
        next = shadowOf(registration).getNextStartedActivity();
        assertEquals(RegisterHelp.class.getName(), next.getComponent().getClassName());

        RegisterHelp help = Robolectric.buildActivity(RegisterHelp.class, next).setup().get();
        help.findViewById(R.id.btn_office_reg).performClick();
        Intent play = shadowOf(help).getNextStartedActivity();
        assertEquals(HelpVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("oGXeueUm5Qg", play.getStringExtra("videoId"));
        help.findViewById(R.id.btn_cand_reg).performClick();
        assertEquals("sIk-ZRPIvHI", shadowOf(help).getNextStartedActivity().getStringExtra("videoId"));
    }
}
