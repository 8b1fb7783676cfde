/*
 * Drives a member's sign-up from a candidate's invitation link, end to end under Robolectric
 * against the stub server. The candidate is prepared first through direct API calls: he is signed
 * in, given local body 101 and ward 1, and issued a link token. The link is then handed to
 * MainActivity as a view intent. Each later screen is built from the intent its predecessor
 * started, so control passes through the splash, legacy home, registration, OTP and download
 * screens in that order. The run ends by checking both sides: the profile preferences, the stub
 * store's parent and reference ids, and the voter rows in the encrypted local database.
 */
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
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.ActivityCopyDb;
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
 * Job 3: a member opens a candidate's invitation link, registers under the candidate and
 * downloads the voter list of the candidate's ward, the ward the server gives the member.
 */
@RunWith(RobolectricTestRunner.class)
public class Job03InviteLinkTest {

    @Test
    public void invitedMemberRegistersUnderTheSeniorAndGetsHisWard() {
        startServer();
        JsonObject candidate = registerAndSignIn("9876500001", "Vikas", "Deshmukh", "9876500001");
        // The candidate's access token authorises both the ward update and the link request below.
        String token = candidate.get("accessToken").getAsString();
        JsonObject ward = new JsonObject();
        ward.addProperty("localBodyMasterId", 101);
        ward.addProperty("wardNo", 1);
        // The ward set here is what the link carries to the member, so the phone must later report
        // local body "101" and ward "1".
        call("POST", "Auth/update-user-localbody-wardno", ward, token);
        JsonObject request = new JsonObject();
        request.addProperty("expiryAt", "2099-12-31");
        JsonObject link = call("POST", "Auth/add-dpl-links", request, token).getAsJsonObject("data");
        // The link data may name its token either "token" or "dplToken". Gson's get returns null
        // for a missing key, so if neither key exists the test fails with an exception here.
        String linkToken = link.has("token") ? link.get("token").getAsString() : link.get("dplToken").getAsString();

        languageChosen();
        // The token travels as the "token" query parameter of a view intent, the way a tapped link
        // would start the app.
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/join?token=" + linkToken));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        Intent home = nextStarted(main);
        SharedPreferences profile = app().getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);
        // Opening the link must flag the profile as a link registration and store the candidate's
        // mobile as the senior number.
        assertTrue(profile.getBoolean(ProfileConstants.LINK_REGISTRATION, false));
        assertEquals("9876500001", profile.getString(ProfileConstants.SENIOUR_NO, ""));
        assertEquals("101", new PreferenceHelper(app()).getLocalBody());

        HomePage page = Robolectric.buildActivity(HomePage.class, home).setup().get();
        ActivityRegistrationUser registration = Robolectric.buildActivity(ActivityRegistrationUser.class, nextStarted(page))
                .setup().get();
        // Sign-up's first page holds the link's council alone, its type already chosen.
        RecyclerView bodies = registration.findViewById(R.id.local_body_recyclerview);
        // The list fills asynchronously, so the test polls until exactly one local body, the
        // link's, is listed.
        waitFor(() -> bodies.getAdapter() != null && bodies.getAdapter().getItemCount() == 1);
        // The local-body type spinner must already stand at position 2, set from the link rather
        // than by the user.
        assertEquals(2, ((Spinner) registration.findViewById(R.id.spinner_localbody_type)).getSelectedItemPosition());
        tapRow(bodies, 0, 0);
        registration.findViewById(R.id.next_button).performClick();
        waitFor(() -> registration.findViewById(R.id.editTextMobileNumber) != null);
        ((EditText) registration.findViewById(R.id.editTextMobileNumber)).setText("9876500002");
        registration.findViewById(R.id.buttonNext).performClick();
        waitFor(() -> registration.findViewById(R.id.btnRegister) != null);
        // The senior-number field must be visible on this link registration's form.
        assertEquals(View.VISIBLE, registration.findViewById(R.id.etseniourNumber).getVisibility());

        Intent otpIntent = register(registration, "Kiran", "Jadhav");
        assertEquals(OTPVerification.class.getName(), className(otpIntent));
        // A member registered through a link goes straight on to the ward download.
        Intent download = verifyOtp(otpIntent, "9876500002");
        assertEquals(ActivityCopyDb.class.getName(), className(download));
        ActivityCopyDb copy = Robolectric.buildActivity(ActivityCopyDb.class, download).setup().get();
        // The test waits for continue to become enabled before it checks the stored ward number.
        waitFor(() -> copy.findViewById(R.id.btn_continue).isEnabled());
        assertEquals("1", new PreferenceHelper(app()).getWardNo());
        copy.findViewById(R.id.btn_continue).performClick();
        assertEquals(MainActivity.class.getName(), className(nextStarted(copy)));
        stubs.server.Store.User senior = StubServer.get().store().userByMobile("9876500001");
        stubs.server.Store.User me = StubServer.get().store().userByMobile("9876500002");
        // On the server the member's parent is the candidate, and both share one reference id.
        assertEquals(senior.userId, me.parentId);
        assertEquals(senior.referenceUserId, me.referenceUserId);
        net.sqlcipher.Cursor c = new DBAdapter.DBHelper(app()).getWritableDatabase(DBAdapter.DB_PASSWORD)
                .rawQuery("SELECT COUNT(*) FROM " + DBAdapter.TABLE_NAME_VOTER_LIST + " WHERE ALLOCATED_WARD = '1'", null);
        c.moveToFirst();
        // Voters lacking either key are skipped before getAsInt, which would throw on them. For
        // example, three stub voters of body 101 ward 1 and two of ward 2 give an expected count
        // of 3, which the local table's rows for ward '1' must match.
        assertEquals(StubServer.get().store().voters().stream().filter(v -> v.has("LOCAL_BODY_ID_ONE") && v.has("ALLOCATED_WARD")
                && v.get("LOCAL_BODY_ID_ONE").getAsInt() == 101 && v.get("ALLOCATED_WARD").getAsInt() == 1).count(), c.getLong(0));
        c.close();
    }
}
