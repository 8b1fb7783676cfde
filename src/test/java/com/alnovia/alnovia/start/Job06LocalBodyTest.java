package com.alnovia.alnovia.start;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.electionprogram.LocalEB.ElectionBodyAdapter;
import com.alnovia.alnovia.registration.ActivityCopyDb;
import com.alnovia.alnovia.registration.ActivityLocalBodySetting;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 6: a candidate without a local body picks his council and ward; the choice reaches the
 * server and the phone, and the ward's voter list is offered next. A Zilla Parishad candidate picks a
 * gat for the Zilla Parishad, or a gat and its gan for the Panchayat Samiti.
 */
@RunWith(RobolectricTestRunner.class)
public class Job06LocalBodyTest {

    @Test
    public void picksLocalBodyAndWard() {
        startServer();
        JsonObject user = registerAndSignIn("9876500051", "Vikas", "Deshmukh", "9876500051");
        languageChosen();
        registeredOnPhone("9876500051", "9876500051", user, 1);
        PreferenceHelper prefs = new PreferenceHelper(app());
        prefs.saveStateId(27);
        prefs.saveLocalBodyType(2);

        MainActivity main = HomeRoute.open(new Intent(app(), MainActivity.class));
        Intent next = nextStarted(main);
        assertEquals(ActivityLocalBodySetting.class.getName(), className(next));

        ActivityLocalBodySetting setting = HomeRoute.open(next);
        HomeRoute.pickWard(setting, "Sample Nagar Parishad", "2");

        assertEquals(ActivityCopyDb.class.getName(), className(nextStarted(setting)));
        assertTrue(prefs.isLocalBodySelected());
        assertEquals("101", prefs.getLocalBody());
        assertEquals("2", prefs.getWardNo());
        assertEquals(101, StubServer.get().store().userByMobile("9876500051").localBodyMasterId);
        assertEquals(2, StubServer.get().store().userByMobile("9876500051").wardNo);
    }

    /** The screen left by Back before the server takes the ward: the late answer opens nothing from it. */
    @Test
    public void leftBeforeTheWardIsTaken() throws InterruptedException {
        startServer();
        JsonObject user = registerAndSignIn("9876500055", "Vikas", "Deshmukh", "9876500055");
        languageChosen();
        registeredOnPhone("9876500055", "9876500055", user, 1);
        PreferenceHelper prefs = new PreferenceHelper(app());
        prefs.saveStateId(27);
        prefs.saveLocalBodyType(2);
        ActivityController<ActivityLocalBodySetting> setting = Robolectric.buildActivity(ActivityLocalBodySetting.class,
                nextStarted(HomeRoute.open(new Intent(app(), MainActivity.class)))).setup();
        HomeRoute.pickWard(setting.get(), "Sample Nagar Parishad", "3");
        setting.get().onBackPressed();
        setting.pause().stop().destroy();

        waitFor(() -> StubServer.get().store().userByMobile("9876500055").wardNo == 3);
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(shadowOf(setting.get()).getNextStartedActivity());
    }

    @Test
    public void picksZillaParishadGat() {
        PreferenceHelper prefs = zillaParishad("9876500053", R.id.rb_zilla_parishad, "2 \u0917\u091f 2", null, 2, 0);
        assertEquals("Division 2", prefs.getDivisionName());
    }

    @Test
    public void picksPanchayatSamitiGan() {
        PreferenceHelper prefs = zillaParishad("9876500054", R.id.rb_panchayat_samiti, "1 \u0917\u091f 1", "2 \u0917\u0923 2", 1, 2);
        assertEquals("\u0917\u0923 2", prefs.getCollegeName());
    }

    /**
     * A new candidate of "Sample Zilla Parishad" (type 4) picks it on the local-body screen, then on
     * its page the body (radio), the gat and, where given, the gan, and Next: the download screen
     * opens, and the phone (preferences, ward table) and the server hold gat and gan (0 for none).
     */
    private static PreferenceHelper zillaParishad(String mobile, int body, String gat, String gan, int gatNo, int ganNo) {
        startServer();
        JsonObject user = registerAndSignIn(mobile, "Rohit", "Jadhav", mobile);
        languageChosen();
        registeredOnPhone(mobile, mobile, user, 1);
        PreferenceHelper prefs = new PreferenceHelper(app());
        prefs.saveStateId(27);
        prefs.saveLocalBodyType(4);
        ActivityLocalBodySetting setting = HomeRoute.open(nextStarted(HomeRoute.open(new Intent(app(), MainActivity.class))));
        View page = HomeRoute.pickLocalBody(setting, "Sample Zilla Parishad");
        page.findViewById(body).performClick();
        LegacyLogin.pick(page.findViewById(R.id.spinner_gat), gat);
        if (gan != null) LegacyLogin.pick(page.findViewById(R.id.spinner_gan), gan);
        page.findViewById(R.id.btn_next).performClick();

        assertEquals(ActivityCopyDb.class.getName(), className(nextStarted(setting)));
        assertTrue(prefs.isLocalBodySelected());
        assertEquals("201", prefs.getLocalBody());
        assertEquals(String.valueOf(gatNo), prefs.getWardNo());
        assertEquals(gatNo, prefs.getDivision());
        assertEquals(ganNo, prefs.getECOLLEGEID());
        waitFor(() -> ("Division " + gatNo).equals(new ElectionBodyAdapter(app()).getNamesByNumbers(201, gatNo, ganNo).getDivision_name_en()));
        assertEquals(201, StubServer.get().store().userByMobile(mobile).localBodyMasterId);
        assertEquals(gatNo, StubServer.get().store().userByMobile(mobile).wardNo);
        assertEquals(ganNo, StubServer.get().store().userByMobile(mobile).eCollegeId);
        return prefs;
    }
}
