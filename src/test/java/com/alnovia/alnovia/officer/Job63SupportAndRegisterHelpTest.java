package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.HelpVideoPlayActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.RegisterHelp;
import com.alnovia.alnovia.activities.SupportActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sec.maharashtra.appregistration.AppRegistration;

/**
 * Job 63: the candidate hub's drawer's customer-care entry opens the support page (about text, WhatsApp to
 * support); logged out, the home page's registration's YouTube button opens the registration help videos.
 */
@RunWith(RobolectricTestRunner.class)
public class Job63SupportAndRegisterHelpTest {

    private static final String MOBILE = "9876500263";

    @Test
    public void customerCareShowsSupportAndRegistrationOpensItsVideos() {
        OfficerSupport.startServer();
        LegacyLogin.registered(MOBILE, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "31");
        CandidateUserActivity hub = (CandidateUserActivity) LegacyLogin.candidate(MOBILE);
        // the toolbar's menu button opens the drawer: his name over the hub's Share, Help, Customer care and Logout
        HomeRoute.tap(hub.findViewById(R.id.toolbarOption));
        NavigationView drawer = hub.findViewById(R.id.menu_navigation);
        assertTrue(((TextView) drawer.getHeaderView(0)).getText().toString().startsWith("Asha Patil"));
        assertEquals("Customer care", drawer.getMenu().findItem(R.id.txtv_custCare).getTitle().toString());
        drawer.getMenu().performIdentifierAction(R.id.txtv_custCare, 0);
        SupportActivity support = (SupportActivity) LegacyLogin.next(hub);
        assertEquals(support.getString(R.string.about_us_text) + " " + support.getString(R.string.about_us_text_one) + " "
                        + support.getString(R.string.about_us_text_two) + " " + support.getString(R.string.about_us_text_three),
                ((TextView) support.findViewById(R.id.txtv_aboutUs)).getText().toString());
        support.findViewById(R.id.txtv_13).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+910123456789&text=",
                shadowOf(support).getNextStartedActivity().getDataString());

        // logged out, the home page's menu offers the registration
        hub.findViewById(R.id.login).performClick();
        HomePage page = (HomePage) LegacyLogin.next(hub);
        shadowOf(page).clickMenuItem(R.id.action_Registration);
        AppRegistration registration = (AppRegistration) LegacyLogin.next(page);
        registration.findViewById(R.id.buttonYoutube).performClick();
        RegisterHelp help = (RegisterHelp) LegacyLogin.next(registration);
        help.findViewById(R.id.btn_office_reg).performClick();
        Intent play = shadowOf(help).getNextStartedActivity();
        assertEquals(HelpVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("oGXeueUm5Qg", play.getStringExtra("videoId"));
        help.findViewById(R.id.btn_cand_reg).performClick();
        assertEquals("sIk-ZRPIvHI", shadowOf(help).getNextStartedActivity().getStringExtra("videoId"));
    }
}
