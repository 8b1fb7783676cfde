/*
 * Tests the gram panchayat tab of the officer set-up tabs. `form` opens the tab for user "5",
 * picks the body type, Pune and the named body, and enters 11 seats. `submitted` picks the first
 * meeting date, submits, waits for the form to finish, and returns the newest
 * localBodyElectionDate record. A Group Gram Panchayat is checked for its district, block,
 * village, type and ward count. A Zilla Parishad is checked for its division, and for the toast it
 * shows when empty seats are left blank.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.Store;

/**
 * Job 82 (officer set-up): the set-up tabs' gram panchayat tab defines a body's election details
 * from the picked district, block and village (a Zilla Parishad's from its division), uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Job82GramPanchayatBodyTest {

    /** The gram panchayat tab with the type, Pune and the body (the entry ending in name) picked. */
    private static Activity form(String type, String name) {
        // Marking the districts downloaded lets the set-up tabs open with the district list in
        // place.
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.districtsDownloaded(hub);
        Activity form = OfficerSupport.setUpTab(hub, R.string.officer_tab_gram_panchayat);
        LegacyLogin.pick(form.findViewById(R.id.selectLocalBody_Name_Spinner), type);
        LegacyLogin.pick(form.findViewById(R.id.selectDistrict_Spinner), "Pune");
        // The body-name spinner fills only after the downloads started by the type and district
        // picks have ended.
        LegacyLogin.downloadsEnded(form);
        Spinner names = form.findViewById(R.id.electionNameSpinner);
        for (int i = 0; i < names.getCount(); i++) {
            // Entries carry a prefix before "-name", so they are matched by suffix. If several
            // entries match, each is picked in turn and the last one stays.
            if (names.getItemAtPosition(i).toString().endsWith("-" + name)) LegacyLogin.pick(names, names.getItemAtPosition(i).toString());
        }
        ((EditText) form.findViewById(R.id.edittext_total_seats)).setText("11");
        return form;
    }

    /** The first meeting date picked by a finger (the last date of body follows it), then Submit; the upload's record. */
    private static JsonObject submitted(Store store, Activity form) {
        // The date field opens its picker on a touch-up event, so an ACTION_UP at (1,1) is
        // dispatched instead of a click.
        HomeRoute.reached(HomeRoute.sized(form.findViewById(R.id.dateedittext)))
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        HomeRoute.tap(form.findViewById(R.id.submit_Button));
        // The form finishes once the upload is done. Reading the last record only then makes sure
        // it is this upload's.
        OfficerSupport.waitFor(form::isFinishing);
        List<JsonObject> rows = store.records("localBodyElectionDate");
        return rows.get(rows.size() - 1);
    }

    @Test
    public void groupGramPanchayatDefinedFromItsBlockAndVillage() {
        Store store = OfficerSupport.startServer();
        // A Wagholi body of type 6 in district 5 is added first, so that it appears among Pune's
        // body names.
        OfficerSupport.post("https://api.localbody.example/service/addlocalbodydataNew", "[{\"id\":\"\",\"stateId\":\"27\","
                + "\"districtId\":\"5\",\"localBodyName\":\"Wagholi Gram Panchayat\",\"localBodyType\":\"6\",\"localTabId\":1}]");
        Activity form = form("Gram Panchayat", "Wagholi Gram Panchayat");
        LegacyLogin.pick(form.findViewById(R.id.selectAssembly_Spinner), "Haveli");
        LegacyLogin.pick(form.findViewById(R.id.gpname_Spinner), "Wagholi");
        LegacyLogin.pick(form.findViewById(R.id.gptype_Spinner), "Group Gram Panchayat");
        ((EditText) HomeRoute.sized(form.findViewById(R.id.edittext_total_ward))).setText("3");
        JsonObject row = submitted(store, form);
        assertEquals("5", row.get("districtId").getAsString());
        // Block 7 and village 702 come from the Haveli and Wagholi picks, and ward count 3 from
        // the total ward field.
        assertEquals("7", row.get("block").getAsString());
        assertEquals("702", row.get("villageId").getAsString());
        assertEquals("6", row.get("localBodyType").getAsString());
        assertEquals("3", row.get("wardNo").getAsString());
    }

    /** Not all seats filled ("No") with no count of empty seats: the form asks for it and stays. */
    @Test
    public void emptySeatsAskedWhenNotAllFilled() {
        // No record is read here, so the store is not kept.
        OfficerSupport.startServer();
        Activity form = form("Zilla Parishad", "Sample Zilla Parishad");
        LegacyLogin.pick(form.findViewById(R.id.divnameSpinner), "2#Division 2");
        HomeRoute.tap(form.findViewById(R.id.rdb_no));
        HomeRoute.tap(form.findViewById(R.id.submit_Button));
        assertTrue(ShadowToast.showedToast("Enter Empty Seats"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void zillaParishadDefinedFromItsDivision() {
        Store store = OfficerSupport.startServer();
        Activity form = form("Zilla Parishad", "Sample Zilla Parishad");
        LegacyLogin.pick(form.findViewById(R.id.divnameSpinner), "2#Division 2");
        JsonObject row = submitted(store, form);
        // A Zilla Parishad record carries the body id, type 4, the division entry exactly as
        // picked, and the district.
        assertEquals("201", row.get("localBodyId").getAsString());
        assertEquals("4", row.get("localBodyType").getAsString());
        assertEquals("2#Division 2", row.get("divisionName").getAsString());
        assertEquals("5", row.get("districtId").getAsString());
    }
}
