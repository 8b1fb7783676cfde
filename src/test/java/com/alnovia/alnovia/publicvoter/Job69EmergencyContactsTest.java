/*
 * Checks the emergency contact screen reached from the signed-in home page's patriot tile and the
 * information screen it opens. A valid contact is inserted into the phone's table, listed with its
 * relation's name, and then uploaded. Invalid input saves nothing. open() gives each test a fresh
 * screen.
 */
package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.EmergencyContact;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.Store;

/**
 * Job 69: emergency contacts (HomePage's indianPatriotImg tile opens IndianPetroitInfomation,
 * whose emergency button opens EmergencyContact). A contact is kept on the phone, listed with its
 * relation's name, uploaded, and marked uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Job69EmergencyContactsTest {

    /** The voter's home page, its patriot tile, then the information screen's emergency button. */
    private static EmergencyContact open() {
        // The information screen is used only for its emergency button, so it is not cast to its
        // own type.
        HomePage home = PublicVoterSupport.signedIn();
        PublicVoterSupport.tap(home.findViewById(R.id.indianPatriotImg));
        Activity info = LegacyLogin.next(home);
        info.findViewById(R.id.emergencyButton).performClick();
        return (EmergencyContact) LegacyLogin.next(info);
    }

    @Test
    public void savesListsAndUploadsAContact() {
        Store store = PublicVoterSupport.startServer();
        EmergencyContact screen = open();
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());

        ((EditText) screen.findViewById(R.id.personName_EditText)).setText("Sunil Kale");
        ((EditText) screen.findViewById(R.id.mobileNumber_EditText)).setText("9876500069");
        // the relations the home page downloaded (Get, sub id 4)
        LegacyLogin.pick(screen.findViewById(R.id.relative_Spinner), "Brother");
        // Insert keeps the contact on the phone, and the list then has exactly one row.
        screen.findViewById(R.id.insert_Button).performClick();
        ListView list = screen.findViewById(R.id.showData_ListView);
        assertEquals(1, list.getAdapter().getCount());

        // The server count before upload lets the test take the last emergencyContact record as
        // the new one.
        int before = store.records("emergencyContact").size();
        screen.findViewById(R.id.upload_Button).performClick();
        // The upload is done when DBAdapter's chkIsUploadOne query on ISUPLOAD with 1 returns no
        // rows.
        PublicVoterSupport.waitFor(() -> db.chkIsUploadOne(DBAdapter.TABLE_NAME_EMERGENCY_CONTACT, "ISUPLOAD", 1).getCount() == 0);
        List<JsonObject> stored = store.records("emergencyContact");
        assertEquals(before + 1, stored.size());
        JsonObject c = stored.get(stored.size() - 1);
        assertEquals("Sunil Kale", c.get("personName").getAsString());
        assertEquals("9876500069", c.get("mobileNo").getAsString());
        // The relation "Brother" is sent as relation id "7".
        assertEquals("7", c.get("relationId").getAsString());
        // The row view built by the adapter shows the relation's name, not its id.
        assertEquals(true, PublicVoterSupport.texts(list.getAdapter().getView(0, null, list)).contains("Brother"));
    }

    @Test
    public void aShortNumberOrNoRelationIsNotSaved() {
        PublicVoterSupport.startServer();
        EmergencyContact screen = open();
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());
        ((EditText) screen.findViewById(R.id.personName_EditText)).setText("Sunil Kale");
        ((EditText) screen.findViewById(R.id.mobileNumber_EditText)).setText("98765");
        ((Spinner) screen.findViewById(R.id.relative_Spinner)).setSelection(1);
        // The first insert has a five-digit number.
        screen.findViewById(R.id.insert_Button).performClick();
        ((EditText) screen.findViewById(R.id.mobileNumber_EditText)).setText("9876500069");
        ((Spinner) screen.findViewById(R.id.relative_Spinner)).setSelection(0);
        // The second insert has a full number but relation position 0.
        screen.findViewById(R.id.insert_Button).performClick();
        // Only the latest toast is checked, but the empty table shows that neither insert saved a
        // row.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getTablesData(DBAdapter.TABLE_NAME_EMERGENCY_CONTACT).getCount());
    }
}
