package com.alnovia.alnovia.start;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sharedprefrences.SharedClass;
import stubs.server.StubServer;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 7: the home screen keeps the session valid - each start refreshes the token pair, notices a
 * role the senior changed, and a banned member is told so and logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class Job07SessionTest {

    /** Each test's own member (the server keeps its state across the tests of a run). */
    private static int members;
    private String memberMobile;

    /** A member under a candidate, approved as a representative, whose home has opened. */
    @Before
    public void memberAtHome() {
        memberMobile = "98765070" + (72 + members++);   // numbers no other class uses (9876500074 is the candidate tests' candidate)
        memberHome(memberMobile, "9876500071", 3);
    }

    private String memberId() {
        return StubServer.get().store().userByMobile(memberMobile).userId;
    }

    private void decide(String path, int roleId) {
        JsonObject body = new JsonObject();
        body.addProperty("userId", memberId());
        body.addProperty("roleId", roleId);
        call("POST", "Auth/" + path, body, signIn("9876500071").get("accessToken").getAsString());
    }

    private static SharedPreferences auth() {
        return app().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
    }

    @Test
    public void refreshesTokenPair() {
        String oldAccess = auth().getString("access_token", null);
        String oldRefresh = auth().getString("refresh_token", null);
        StubServer.get().store().expireAccessTokens(memberId());

        startApp();
        assertNotEquals(oldAccess, auth().getString("access_token", null));
        assertNotEquals(oldRefresh, auth().getString("refresh_token", null));
        JsonObject info = call("GET", "Auth/user-info-ref", null, auth().getString("access_token", null));
        assertTrue(info.get("success").getAsBoolean());
    }

    @Test
    public void noticesRoleChangedBySenior() {
        waitFor(() -> "3".equals(new SharedClass(app()).getRepRole()));

        decide("approve-user-v2-ref", 4);
        ActivityNewHome home = startApp();
        waitFor(() -> "4".equals(new SharedClass(app()).getRepRole()));
        assertFalse(home.isFinishing());
    }

    @Test
    public void bannedMemberIsLoggedOut() {
        decide("banned-user-v2-ref", 3);
        ActivityNewHome home = startApp();

        tapInDialog("Okay");
        assertEquals(MainActivity.class.getName(), className(nextStarted(home)));
        DBAdapter db = DBAdapter.getInstance(app()).open();
        assertFalse(db.isLeaderLogin());
        assertFalse(db.isAppRegistered());
    }
}
