package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddEmergencyContactDetails;
import com.alnovia.alnovia.activities.EmegencyReport;
import com.alnovia.alnovia.activities.Showemergencycontactlist;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The emergency report's menu (election day): "Add emergency contact" stores and uploads a contact
 * for a local body picked from the district's downloaded list; "Emergency contacts" lists it, and
 * its refresh adds the contacts others put on the server for the officer's local body.
 */
@RunWith(RobolectricTestRunner.class)
public class NoRouteEmergencyContactsTest {

    @Test
    public void officerAddsAContactAndSeesItListed() {
        // The server store is shared by the test's uploads and read back later, so its handle is
        // kept.
        stubs.server.Store store = OfficerSupport.startServer();
        // Records are counted before the submit so the wait below can tell when this test's upload
        // has arrived.
        int before = store.records("emergencyContact").size();
        // Signs in an officer of designation 14, which OfficerSupport maps to its own mobile
        // number, and returns the opened database.
        DBAdapter db = OfficerSupport.officerSignedIn("14");
        // Without a stored district the district spinner would have nothing to pick; Pune gets id
        // 5, which the upload must carry.
        db.insertDistrict(List.of(Map.of("id", "5", "name_E", "Pune", "name_M", "Pune")));

        EmegencyReport host = Robolectric.buildActivity(EmegencyReport.class).setup().get();
        // The menu item only starts the add screen, so the test takes the started intent and
        // builds that activity itself.
        shadowOf(host).clickMenuItem(R.id.AddEmergencycontactdetails);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(AddEmergencyContactDetails.class.getName(), open.getComponent().getClassName());
        AddEmergencyContactDetails add = Robolectric.buildActivity(AddEmergencyContactDetails.class, open).setup().get();
        Spinner names = add.findViewById(R.id.selectLocalBody_Name_Spinner);
        LegacyLogin.pick(add.findViewById(R.id.selectDistrict_Spinner), "Pune");
        // Picking the district loads its local bodies asynchronously, so the looper is run until
        // the names spinner holds more than one entry before a name is picked from it.
        OfficerSupport.waitFor(() -> names.getCount() > 1);
        LegacyLogin.pick(add.findViewById(R.id.selectLocalBody_Spinner), "Municipal Council");
        LegacyLogin.pick(names, "101-Sample Nagar Parishad");
        LegacyLogin.pick(add.findViewById(R.id.emergencyservicesSP), "PSI");
        ((EditText) add.findViewById(R.id.wardNo_EditText)).setText("4");
        ((EditText) add.findViewById(R.id.mobilenumber)).setText("9876500341");
        ((EditText) add.findViewById(R.id.FullnameText)).setText("NREC Sunil Pawar");
        add.findViewById(R.id.submitButton).performClick();

        // Both must hold: the upload reached the store and the screen finished itself after the
        // server answered.
        OfficerSupport.waitFor(() -> store.records("emergencyContact").size() > before && add.isFinishing());
        // The newest record is the one this submit produced.
        JsonObject sent = store.records("emergencyContact").get(store.records("emergencyContact").size() - 1);
        assertEquals("NREC Sunil Pawar", sent.get("name").getAsString());
        // The PSI choice is expected to go out as roleId "2" and Municipal Council as
        // localBodyType "2".
        assertEquals("2", sent.get("roleId").getAsString());
        assertEquals("5", sent.get("distId").getAsString());
        assertEquals("101", sent.get("localBodyId").getAsString());
        assertEquals("2", sent.get("localBodyType").getAsString());
        // The phone keeps the contact under "2" and nothing under "1", and the stored row carries
        // the id the server gave the upload.
        assertEquals(0, db.getemeergencydetailscontactlist("1").size());
        assertEquals(sent.get("id").getAsString(), db.getemeergencydetailscontactlist("2").get(0).getServerID());
        // After saving, the add screen returns to the emergency report.
        assertEquals(EmegencyReport.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        // Posts another user's contact for the same district and local body 101, as the app would
        // upload it, so only a refresh can bring it to this phone.
        OfficerSupport.post("https://api.election-service.example/ElectionApi/addUpdateEmergencyContactDetails",
                "[{\"name\":\"NREC Asha Jadhav\",\"mobileNo\":\"9876500342\",\"roleId\":\"1\",\"wardNo\":\"2\",\"distId\":\"5\","
                        + "\"localBodyId\":\"101\",\"localBodyType\":\"2\",\"uId\":\"77\",\"localTableId\":\"9\"}]");
        shadowOf(host).clickMenuItem(R.id.Emergencycontact);
        Showemergencycontactlist list = Robolectric.buildActivity(Showemergencycontactlist.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Before the refresh, only the locally stored contact is listed, shown as its name and
        // mobile line.
        assertEquals(List.of("Name: NREC Sunil Pawar\n Mobile Number: 9876500341"), rows(list));
        shadowOf(list).clickMenuItem(R.id.refresh_emergency_contact);
        // Refresh finishes the list screen and starts a new one, which is built below from the
        // started intent.
        OfficerSupport.waitFor(list::isFinishing);
        Showemergencycontactlist again = Robolectric.buildActivity(Showemergencycontactlist.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        List<String> shown = rows(again);
        assertTrue(shown.contains("Name: NREC Asha Jadhav\n Mobile Number: 9876500342"));
        // The server also holds the officer's own contact, so a refresh that stored it again would
        // list its number twice; exactly one row is required.
        assertEquals(1, shown.stream().filter(r -> r.contains("9876500341")).count());
    }

    /**
     * Returns the list screen's rows as the adapter items' strings, or an empty list if no adapter
     * was set.
     */
    private static List<String> rows(Showemergencycontactlist screen) {
        ListView view = screen.findViewById(R.id.showData_ListView);
        List<String> rows = new ArrayList<>();
        // The adapter null check sits in the loop condition, so a screen without an adapter simply
        // yields no rows.
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
            rows.add(view.getAdapter().getItem(i).toString());
        }
        return rows;
    }
}
