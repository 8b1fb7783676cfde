/*
 * Opens the members tab of the set-up tabs for officer "5" and fills in a filled General seat of
 * ward 4 held by a woman. It then submits and waits for the form to close. The newest
 * localBodyMember record must carry the typed name, mobile and ward, the coded status, reservation
 * and gender, and the officer's mobile as creator.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.RadioButton;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddMemberActivity;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.Store;

/**
 * Job 82 (officer set-up): from the officer home's local bodies tile, the set-up tabs; the members
 * tab adds a member of a body's ward, which goes to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class Job82LocalBodySetupTest {

    @Test
    public void officerAddsAMemberOfAWard() {
        Store store = OfficerSupport.startServer();
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        // Unlike the other set-up tests, no districts are marked downloaded before the tab opens.
        AddMemberActivity form = (AddMemberActivity) OfficerSupport.setUpTab(hub, R.string.officer_tab_members);
        ((EditText) form.findViewById(R.id.edittext_ward)).setText("4");
        LegacyLogin.pick(form.findViewById(R.id.reservation_Spinner), "General");
        LegacyLogin.pick(form.findViewById(R.id.status_Spinner), "Filled");
        ((EditText) form.findViewById(R.id.edittext_name_eng)).setText("Sunita Pawar");
        ((EditText) form.findViewById(R.id.edittext_name_marathi)).setText("सुनीता पवार");
        ((EditText) form.findViewById(R.id.edittext_mobile)).setText("9876500825");
        ((EditText) form.findViewById(R.id.edittext_education)).setText("B.A.");
        ((EditText) form.findViewById(R.id.edittext_age)).setText("42");
        ((RadioButton) form.findViewById(R.id.rdb_female)).setChecked(true);
        form.findViewById(R.id.submit_Button).performClick();

        // The form closes once the member is uploaded, so the last localBodyMember record read
        // after the wait is this one.
        OfficerSupport.waitFor(form::isFinishing);
        List<JsonObject> members = store.records("localBodyMember");
        JsonObject member = members.get(members.size() - 1);
        assertEquals("Sunita Pawar", member.get("memberNameEnglish").getAsString());
        assertEquals("9876500825", member.get("mobileNo").getAsString());
        assertEquals("4", member.get("wardNo").getAsString());
        // The picks are stored as codes: "Filled" as status 1, "General" as reservation 1, and
        // female as gender 2.
        assertEquals("1", member.get("memberStatus").getAsString());
        assertEquals("1", member.get("reservationType").getAsString());
        assertEquals("2", member.get("gender").getAsString());
        // createdBy holds OfficerSupport.MOBILE, the logged-in officer's mobile, not the member's.
        assertEquals(OfficerSupport.MOBILE, member.get("createdBy").getAsString());
    }
}
