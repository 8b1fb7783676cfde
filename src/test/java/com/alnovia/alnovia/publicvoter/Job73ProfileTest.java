package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.UserProfile;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    private static DBAdapter profileOnPhone() {
        DBAdapter db = PublicVoterSupport.registered();
        UserProfileBeens p = new UserProfileBeens();
        p.setRegId("73");
        p.setFNAME("Ravi");
        p.setLNAME("Kale");
        p.setGender(1);
        db.insertUserProfile(p, 1);
        return db;
    }

    @Test
    public void aCorrectedProfileIsSavedAndSent() {
        Store store = PublicVoterSupport.startServer();
        DBAdapter db = profileOnPhone();
        HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
        PublicVoterSupport.tap(home.findViewById(R.id.registrationImg));
        Intent next = shadowOf(home).getNextStartedActivity();
        UserProfile screen = Robolectric.buildActivity(UserProfile.class, next).setup().get();

        ((EditText) screen.findViewById(R.id.nameTxt)).setText("Ravindra");
        ((EditText) screen.findViewById(R.id.lastNameTxt)).setText("Kale");
        ((EditText) screen.findViewById(R.id.uidNumberTxt)).setText("123412341234");
        ((RadioButton) screen.findViewById(R.id.maleRb)).setChecked(true);
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals("Ravindra", db.getProfile().getFNAME());

        PublicVoterSupport.waitFor(() -> "Record Updated Successfully...".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> stored = store.records("voterProfile");
        JsonObject p = stored.stream().filter(r -> "73".equals(r.get("regId").getAsString())).findFirst().orElse(null);
        assertNotNull(p);
        assertEquals("Ravindra", p.get("fName").getAsString());
        assertEquals("123412341234", p.get("uId").getAsString());
    }

    @Test
    public void aShortAadharNumberIsRefused() {
        DBAdapter db = profileOnPhone();
        UserProfile screen = Robolectric.buildActivity(UserProfile.class).setup().get();
        ((EditText) screen.findViewById(R.id.nameTxt)).setText("Ravindra");
        ((EditText) screen.findViewById(R.id.uidNumberTxt)).setText("12341234");
        ((RadioButton) screen.findViewById(R.id.maleRb)).setChecked(true);
        screen.findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter Valid Aadhar Number", ((EditText) screen.findViewById(R.id.uidNumberTxt)).getError().toString());
        assertEquals("Ravi", db.getProfile().getFNAME());
    }
}
