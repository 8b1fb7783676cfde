package com.alnovia.alnovia.start;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Registration.ActivityRegistrationUser;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.activities.OTPVerification;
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

/**
 * Job 3: opening a candidate's invitation link stores the candidate as the senior to join; sign-up
 * then offers the candidate's council alone and registers the new user under him.
 */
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
        Intent homePage = nextStarted(main);

        SharedPreferences profile = app().getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        assertTrue(profile.getBoolean(ProfileConstants.LINK_REGISTRATION, false));
        assertEquals("9876500001", profile.getString(ProfileConstants.SENIOUR_NO, ""));
        assertEquals("10", profile.getString(ProfileConstants.LINK_ROLE, ""));
        assertEquals("101", new PreferenceHelper(app()).getLocalBody());

        assertEquals(HomePage.class.getName(), className(homePage));
        HomePage home = Robolectric.buildActivity(HomePage.class, homePage).setup().get();
        ActivityRegistrationUser registration = Robolectric.buildActivity(ActivityRegistrationUser.class, nextStarted(home)).setup().get();
        // Sign-up's first page holds the link's council alone, its type already chosen.
        RecyclerView bodies = registration.findViewById(R.id.local_body_recyclerview);
        waitFor(() -> bodies.getAdapter().getItemCount() == 1);
        assertEquals(2, ((Spinner) registration.findViewById(R.id.spinner_localbody_type)).getSelectedItemPosition());
        tapRow(bodies, 0, 0);
        registration.findViewById(R.id.next_button).performClick();
        waitFor(() -> registration.findViewById(R.id.editTextMobileNumber) != null);
        ((EditText) registration.findViewById(R.id.editTextMobileNumber)).setText("9876500002");
        registration.findViewById(R.id.buttonNext).performClick();
        waitFor(() -> registration.findViewById(R.id.etseniourNumber) != null);
        assertEquals(View.VISIBLE, registration.findViewById(R.id.etseniourNumber).getVisibility());

        Intent otpIntent = register(registration, "Ravi", "Kale");
        assertEquals(OTPVerification.class.getName(), className(otpIntent));
        verifyOtp(otpIntent, "9876500002");
        stubs.server.Store.User senior = StubServer.get().store().userByMobile("9876500001");
        stubs.server.Store.User me = StubServer.get().store().userByMobile("9876500002");
        assertEquals(senior.userId, me.parentId);
        assertEquals(senior.referenceUserId, me.referenceUserId);
        assertEquals(101, me.localBodyMasterId);
    }
}
