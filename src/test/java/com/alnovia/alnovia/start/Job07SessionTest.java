package com.alnovia.alnovia.start;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.AuthTokenManager;
import com.alnovia.alnovia.registration.OnUserInfoFetchedListener;
import com.alnovia.alnovia.registration.UserManager;
import com.alnovia.alnovia.registration.apis.UserInfoData;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sharedprefrences.SharedClass;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 7: the home screen keeps the session valid - it refreshes the token pair, notices a role
 * the senior changed, and a banned member is told so and logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class Job07SessionTest {

    /** Each test's own member (the server keeps its state across the tests of a run). */
    private static int members;
    private String memberMobile;
    private JsonObject candidate;
    private DBAdapter db;

    /** A member under a candidate, approved as a representative and signed in on this phone. */
    @Before
    public void memberSignedIn() {
        startServer();
        candidate = registerAndSignIn("9876500071", "Anil", "Shinde", "9876500071");
        memberMobile = "98765000" + (72 + members++);
        registerAndSignIn(memberMobile, "Sunil", "Pawar", "9876500071");
        decide("approve-user-v2-ref", 3);
        JsonObject member = signIn(memberMobile);
        languageChosen();
        wardChosen();
        db = registeredOnPhone(memberMobile, "9876500071", member, 1);
    }

    private void decide(String path, int roleId) {
        JsonObject body = new JsonObject();
        body.addProperty("userId", stubs.server.StubServer.get().store().userByMobile(memberMobile).userId);
        body.addProperty("roleId", roleId);
        call("POST", "Auth/" + path, body, candidate.get("accessToken").getAsString());
    }

    private static SharedPreferences auth() {
        return app().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);
    }

    @Test
    public void refreshesTokenPair() {
        String oldAccess = auth().getString("access_token", null);
        String oldRefresh = auth().getString("refresh_token", null);
        String[] outcome = new String[1];
        new AuthTokenManager().refreshAuthTokens(app(), new AuthTokenManager.TokenRefreshListener() {
            @Override
            public void onTokenRefreshed(String newAccessToken, String newRefreshToken) {
                outcome[0] = "refreshed";
            }

            @Override
            public void onTokenRefreshFailed(String errorMessage) {
                outcome[0] = "failed " + errorMessage;
            }

            @Override
            public void onUnathorized() {
                outcome[0] = "unauthorized";
            }
        });
        waitFor(() -> outcome[0] != null);
        assertEquals("refreshed", outcome[0]);
        assertNotEquals(oldAccess, auth().getString("access_token", null));
        assertNotEquals(oldRefresh, auth().getString("refresh_token", null));
        JsonObject info = call("GET", "Auth/user-info-ref", null, auth().getString("access_token", null));
        assertTrue(info.get("success").getAsBoolean());
    }

    @Test
    public void noticesRoleChangedBySenior() {
        Recorder first = fetch(app());
        assertEquals("fetched 1", first.outcome);
        assertEquals("3", new SharedClass(app()).getRepRole());

        decide("approve-user-v2-ref", 4);
        Recorder second = fetch(app());
        assertEquals("role changed 1", second.outcome);
        assertEquals("4", new SharedClass(app()).getRepRole());
    }

    @Test
    public void bannedMemberIsLoggedOut() {
        decide("banned-user-v2-ref", 3);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Recorder banned = fetch(home);
        assertEquals("banned", banned.outcome);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), className(nextStarted(home)));
        assertFalse(db.open().isLeaderLogin());
        assertFalse(db.isAppRegistered());
    }

    private Recorder fetch(Context context) {
        Recorder recorder = new Recorder();
        new UserManager(context, recorder).fetchUserInfo();
        waitFor(() -> recorder.outcome != null);
        return recorder;
    }

    private static class Recorder implements OnUserInfoFetchedListener {
        String outcome;

        @Override
        public void onUserInfoFetched(UserInfoData userInfo, int isForDeletion) {
            outcome = "fetched " + isForDeletion;
        }

        @Override
        public void onUserRoleChangeInfoFetched(UserInfoData userInfo, int newRoleId) {
            outcome = "role changed " + newRoleId;
        }

        @Override
        public void onUserInfoFetchFailed(String errorMessage) {
            outcome = "failed " + errorMessage;
        }

        @Override
        public void onUserInfoUnauthorized() {
            outcome = "unauthorized";
        }

        @Override
        public void onUserBanned() {
            outcome = "banned";
        }
    }
}
