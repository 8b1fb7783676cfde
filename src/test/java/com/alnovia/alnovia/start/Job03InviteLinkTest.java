package com.alnovia.alnovia.start;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: opening a candidate's invitation link stores the candidate as the senior to join. */
@RunWith(RobolectricTestRunner.class)
public class Job03InviteLinkTest {

    @Test
    public void joinLinkStoresTheSenior() {
        startServer();
        JsonObject candidate = registerAndSignIn("9876500001", "Vikas", "Deshmukh", "9876500001");
        JsonObject request = new JsonObject();
        request.addProperty("expiryAt", "2099-12-31");
        JsonObject link = call("POST", "Auth/add-dpl-links", request, candidate.get("accessToken").getAsString())
                .getAsJsonObject("data");
        String token = link.has("token") ? link.get("token").getAsString() : link.get("dplToken").getAsString();

        languageChosen();
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/join?token=" + token));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        nextStarted(main);

        SharedPreferences profile = app().getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        assertTrue(profile.getBoolean(ProfileConstants.LINK_REGISTRATION, false));
        assertEquals("9876500001", profile.getString(ProfileConstants.SENIOUR_NO, ""));
        assertEquals("10", profile.getString(ProfileConstants.LINK_ROLE, ""));
        assertEquals("101", new PreferenceHelper(app()).getLocalBody());
    }
}
