/*
 * Walks a candidate through the hub's drawer to the support page and checks its about text and the
 * link its WhatsApp entry starts. It then goes through the help hub and the FAQ page to the video
 * screen and checks that its links run down the screen below the player. After the candidate logs
 * out, it goes through the home page's registration to the registration help screen, whose two
 * buttons each start the video player with their own video id. Each step relies on the screen the
 * preceding action opened, so the order of taps matters.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.HelpActivity;
import com.alnovia.alnovia.activities.HelpMain;
import com.alnovia.alnovia.activities.HelpVideoPlayActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.PlayVideoActivity;
import com.alnovia.alnovia.activities.RegisterHelp;
import com.alnovia.alnovia.activities.SupportActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistration;

/**
 * Job 63: the candidate hub's drawer's customer-care entry opens the support page (about text, WhatsApp to
 * support); the drawer's Help, its FAQ page's menu "Watch video" shows the help videos' player over their links;
 * logged out, the home page's registration's YouTube button opens the registration help videos.
 */
@RunWith(RobolectricTestRunner.class)
public class Job63SupportAndRegisterHelpTest {

    /**
     * The candidate's mobile number is used both to register and to log in.
     */
    private static final String MOBILE = "9876500263";

    @Test
    public void customerCareShowsSupportAndRegistrationOpensItsVideos() {
        OfficerSupport.startServer();
        LegacyLogin.registered(MOBILE, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "31");
        // The candidate is registered with userType 3 and roleId 2, and the hub is cast to
        // CandidateUserActivity.
        CandidateUserActivity hub = (CandidateUserActivity) LegacyLogin.candidate(MOBILE);
        // the toolbar's menu button opens the drawer: his name over the hub's Share, Help, Customer care and Logout
        HomeRoute.tap(hub.findViewById(R.id.toolbarOption));
        NavigationView drawer = hub.findViewById(R.id.menu_navigation);
        // The header's first view is a TextView whose text starts with the first and last name
        // joined by a space.
        assertTrue(((TextView) drawer.getHeaderView(0)).getText().toString().startsWith("Asha Patil"));
        assertEquals("Customer care", drawer.getMenu().findItem(R.id.txtv_custCare).getTitle().toString());
        // performIdentifierAction runs the menu's item handling as a tap on the entry would, with
        // no drawer animation to wait for.
        drawer.getMenu().performIdentifierAction(R.id.txtv_custCare, 0);
        SupportActivity support = (SupportActivity) LegacyLogin.next(hub);
        // The about text has to be the four string resources in order, joined by single spaces, so
        // any change to their order or separators fails here.
        assertEquals(support.getString(R.string.about_us_text) + " " + support.getString(R.string.about_us_text_one) + " "
                        + support.getString(R.string.about_us_text_two) + " " + support.getString(R.string.about_us_text_three),
                ((TextView) support.findViewById(R.id.txtv_aboutUs)).getText().toString());
        // Only the data string of the started activity is compared, not its action or component.
        support.findViewById(R.id.txtv_13).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+910123456789&text=",
                shadowOf(support).getNextStartedActivity().getDataString());

        // the drawer's Help: the help hub's FAQ page, whose menu's "Watch video" shows the player over the videos' links
        drawer.getMenu().performIdentifierAction(R.id.help_LinearLayout, 0);
        HelpMain helpHub = (HelpMain) LegacyLogin.next(hub);
        HomeRoute.tap(helpHub.findViewById(R.id.FAQ));
        HelpActivity faq = (HelpActivity) LegacyLogin.next(helpHub);
        shadowOf(faq).clickMenuItem(R.id.action_WatchVideo);
        PlayVideoActivity videos = (PlayVideoActivity) LegacyLogin.next(faq);
        YouTubePlayerSupportFragment player = (YouTubePlayerSupportFragment) videos.getSupportFragmentManager().findFragmentById(R.id.youtube_view);
        // A single array holds each window location in turn, and `above` starts at the player's
        // top y.
        int[] at = new int[2];
        HomeRoute.sized(player.getView()).getLocationInWindow(at);
        int above = at[1];
        List<String> links = new ArrayList<>();
        // The links are listed in the order they must appear from top to bottom, ending with the
        // entry that plays from the server.
        for (int id : new int[]{R.id.firstVideoTextView, R.id.secondVideoTextView, R.id.thirdVideoTextView, R.id.forthVideoTextView,
                R.id.fifthVideoTextView, R.id.sixVideoTextView, R.id.playFromServerTextView}) {
            View link = HomeRoute.reached(HomeRoute.sized(videos.findViewById(id)));
            link.getLocationInWindow(at);
            // Each link must lie strictly lower than the one before it, the first one lower than
            // the player; for example, a player at y 300 followed by links at 900 and 1000 passes,
            // while two links at the same y fail, and the message shows the links collected so
            // far.
            assertTrue(links + " then one above them", at[1] > above);
            above = at[1];
            links.add(((TextView) link).getText().toString());
        }
        assertEquals(List.of("Help video 1", "Help video 2", "Help video 3", "Help video 4", "Help video 5", "Help video 6",
                "Play on YouTube"), links);

        // logged out, the home page's menu offers the registration
        hub.findViewById(R.id.login).performClick();
        HomePage page = (HomePage) LegacyLogin.next(hub);
        // The home page's Registration menu item opens AppRegistration, whose YouTube button opens
        // RegisterHelp.
        shadowOf(page).clickMenuItem(R.id.action_Registration);
        AppRegistration registration = (AppRegistration) LegacyLogin.next(page);
        registration.findViewById(R.id.buttonYoutube).performClick();
        RegisterHelp help = (RegisterHelp) LegacyLogin.next(registration);
        help.findViewById(R.id.btn_office_reg).performClick();
        // The office registration button starts HelpVideoPlayActivity, and the video to play
        // travels in the videoId extra.
        Intent play = shadowOf(help).getNextStartedActivity();
        assertEquals(HelpVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("oGXeueUm5Qg", play.getStringExtra("videoId"));
        // The candidate registration button starts the player too, with a videoId that differs
        // from the office one.
        help.findViewById(R.id.btn_cand_reg).performClick();
        assertEquals("sIk-ZRPIvHI", shadowOf(help).getNextStartedActivity().getStringExtra("videoId"));
    }
}
