package com.alnovia.alnovia.start;

import android.content.Intent;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.registration.ActivityCopyDb;
import com.alnovia.alnovia.registration.ActivityLocalBodySetting;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: a candidate without a local body picks his council and ward; the choice reaches the
 * server and the phone, and the ward's voter list is offered next.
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
}
