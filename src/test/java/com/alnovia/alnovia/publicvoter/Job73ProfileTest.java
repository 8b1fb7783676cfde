/*
 * Tests for correcting the profile, reached from a signed-in HomePage through the registrationImg
 * tile. The first test edits the name, Aadhar number and sex and submits. It checks the phone's
 * DBAdapter profile right away, waits for the success toast, and then finds the server's
 * voterProfile record by the registration id read before editing. The second test submits an
 * eight-digit Aadhar number and checks that the field shows an error and the stored profile keeps
 * the first name from the login.
 */
package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.UserProfile;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.Store;

/**
 * Job 73: my profile (HomePage's registrationImg tile opens UserProfile). The voter corrects the
 * profile; it is saved on the phone and sent to the server, which keeps it for the registration.
 */
@RunWith(RobolectricTestRunner.class)
public class Job73ProfileTest {

    @Test
    public void aCorrectedProfileIsSavedAndSent() {
        Store store = PublicVoterSupport.startServer();
        HomePage home = PublicVoterSupport.signedIn();   // the login keeps the voter's profile (district 5, council 101)
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());
        // The registration id is read before editing so that the server record can be matched to
        // this registration.
        String regId = db.getProfile().getRegId();
        PublicVoterSupport.tap(home.findViewById(R.id.registrationImg));
        UserProfile screen = (UserProfile) LegacyLogin.next(home);

        ((EditText) screen.findViewById(R.id.nameTxt)).setText("Ravindra");
        ((EditText) screen.findViewById(R.id.lastNameTxt)).setText("Kale");
        ((EditText) screen.findViewById(R.id.uidNumberTxt)).setText("123412341234");
        ((RadioButton) screen.findViewById(R.id.femaleRb)).setChecked(true);
        // The profile is read back with no wait, so the submit must write it to the phone
        // synchronously.
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals("Ravindra", db.getProfile().getFNAME());
        // District and local body are not edited on this screen, so they must come through
        // unchanged from the login's profile.
        assertEquals("5", db.getProfile().getDistrict());
        assertEquals("101", db.getProfile().getLocalBodyId());

        // The toast is taken as the sign that the upload finished, so the store is read only after
        // it appears.
        PublicVoterSupport.waitFor(() -> "Record Updated Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> stored = store.records("voterProfile");
        // reduce keeps the last record with this regId, so an older record for the registration is
        // passed over, and orElse gives null when none matches.
        JsonObject p = stored.stream().filter(r -> regId.equals(r.get("regId").getAsString())).reduce((a, b) -> b).orElse(null);
        assertNotNull(p);
        assertEquals("Ravindra", p.get("fName").getAsString());
        assertEquals("123412341234", p.get("uId").getAsString());
        // The checked female radio button is sent as sex code "2".
        assertEquals("2", p.get("sex").getAsString());
        assertEquals("5", p.get("districtId").getAsString());
        assertEquals("101", p.get("localBodyId").getAsString());
    }

    @Test
    public void aShortAadharNumberIsRefused() {
        PublicVoterSupport.startServer();
        HomePage home = PublicVoterSupport.signedIn();
        PublicVoterSupport.tap(home.findViewById(R.id.registrationImg));
        UserProfile screen = (UserProfile) LegacyLogin.next(home);
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());
        ((EditText) screen.findViewById(R.id.nameTxt)).setText("Ravindra");
        ((EditText) screen.findViewById(R.id.uidNumberTxt)).setText("12341234");
        ((RadioButton) screen.findViewById(R.id.maleRb)).setChecked(true);
        screen.findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal appears as the EditText's error rather than as a toast.
        assertEquals("Enter Valid Aadhar Number", ((EditText) screen.findViewById(R.id.uidNumberTxt)).getError().toString());
        // "Ravi" is the first name the login stored, so the unchanged value shows the refused
        // submit saved nothing.
        assertEquals("Ravi", db.getProfile().getFNAME());
    }
}
