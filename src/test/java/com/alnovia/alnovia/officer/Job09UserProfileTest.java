/*
 * Opens the profile from a registered candidate's hub, picks a district and assembly, switches to
 * online mode and submits. It then checks that the server got exactly one new onlineStatus record
 * with those choices, and that the profile started the hub again.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.ActivityUserProfile;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.Store;

/**
 * Job 9: the candidate hub's "User profile" tile opens the legacy profile, which gets the device's
 * voter-list token and offers the state (Maharashtra first), district and assembly of the election
 * master bundled with the app; it sends the chosen plan to the server and returns to the hub.
 */
@RunWith(RobolectricTestRunner.class)
public class Job09UserProfileTest {

    private static final String MOBILE = "9876500222";

    @Test
    public void profileSendsThePlanAndConstituencyThenReturnsToTheHub() {
        Store store = OfficerSupport.startServer();
        LegacyLogin.registered(MOBILE, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "31");
        CandidateUserActivity hub = (CandidateUserActivity) LegacyLogin.candidate(MOBILE);
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());

        hub.onItemClick(21);   // the "User profile" tile (CandidateUserActivity.USER_PROFILE)
        ActivityUserProfile profile = (ActivityUserProfile) LegacyLogin.next(hub);
        // The token is in place once it has three dot-separated parts: header, payload and
        // signature, as a JSON Web Token has.
        OfficerSupport.waitFor(() -> db.getJWTToken().split("\\.").length == 3);
        assertEquals("S13 Maharashtra", ((Spinner) profile.findViewById(R.id.spinner_state)).getSelectedItem());
        LegacyLogin.pick(profile.findViewById(R.id.spinner_district), "5 Pune");
        LegacyLogin.pick(profile.findViewById(R.id.spinner_assemply), "210 Hadapsar");
        // Counted first so that exactly one new record from this submit can be checked.
        int before = store.records("onlineStatus").size();
        profile.findViewById(R.id.btn_online_mode).performClick();
        profile.findViewById(R.id.btn_submit).performClick();
        // A one-element array lets the polling lambda keep the intent it took, since
        // getNextStartedActivity hands out each intent only once.
        Intent[] back = new Intent[1];
        OfficerSupport.waitFor(() -> (back[0] = shadowOf(profile).getNextStartedActivity()) != null);
        assertEquals(CandidateUserActivity.class.getName(), back[0].getComponent().getClassName());

        List<JsonObject> rows = store.records("onlineStatus");
        assertEquals(before + 1, rows.size());
        // The last record is the one this submit sent.
        JsonObject sent = rows.get(rows.size() - 1);
        assertEquals(MOBILE, sent.get("candidateMobileNo").getAsString());
        // The online mode button makes the sent status 1.
        assertEquals("1", sent.get("onlineStatus").getAsString());
        // The state is sent as a value that differs from the spinner label checked above.
        assertEquals("27", sent.get("state").getAsString());
        assertEquals("5", sent.get("district").getAsString());
        assertEquals("210", sent.get("assembly").getAsString());
    }
}
