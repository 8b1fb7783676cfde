/*
 * Drives the election-day material stock flow end to end under Robolectric. A designation-5
 * officer opens the election-day screen, touches the material card, adds a form from the list and
 * submits it. The first test checks that submitting without a district shows a toast and keeps
 * nothing. It then checks that choosing a district saves, uploads and closes the form, and that
 * the server's latest material record carries the typed values while its id is written back onto
 * the phone's row. The second test checks that a designation-11 officer is stopped at the card
 * with an access-denied toast.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.activities.ElectionDayActivity;
import com.alnovia.alnovia.activities.MaterialAvailActivity;
import com.alnovia.alnovia.activities.MaterialAvailListActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.MaterialAvailBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.server.Store;

/**
 * Job 81 (election-day materials): the election-day screen lets a collector's officer
 * (designation 5 or 6) keep the district's stock of polling material. A form is saved on the
 * phone, sent with every row still pending, and the row takes the server's id.
 */
@RunWith(RobolectricTestRunner.class)
public class Job81MaterialStockTest {

    /**
     * Delivers a single ACTION_DOWN at point (1,1), with equal down and event times, to the view
     * with the given id; no ACTION_UP follows, so the tests rely on the card acting on touch-down
     * alone.
     */
    private static void press(android.app.Activity activity, int card) {
        long now = SystemClock.uptimeMillis();
        activity.findViewById(card).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    @Test
    public void stockFormIsKeptAndUploadedForTheChosenDistrict() {
        Store store = OfficerSupport.startServer();
        GovernmentUserActivity home = OfficerSupport.officerHome("5");
        // District data is loaded before the form opens so that its district spinner has entries
        // for the later pick of "Pune".
        LegacyLogin.districtsDownloaded(home);
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());
        home.findViewById(R.id.electionpolling_ImageView).performClick();
        ElectionDayActivity day = (ElectionDayActivity) LegacyLogin.next(home);
        press(day, R.id.card_avail_material);
        MaterialAvailListActivity list = (MaterialAvailListActivity) LegacyLogin.next(day);
        HomeRoute.withText(list.findViewById(android.R.id.content), "Add").performClick();
        MaterialAvailActivity form = (MaterialAvailActivity) LegacyLogin.next(list);
        ((EditText) form.findViewById(R.id.edit_control_unit)).setText("12");
        ((EditText) form.findViewById(R.id.edit_remark)).setText("Received from store");
        ((RadioButton) form.findViewById(R.id.rdb_new_recv)).setChecked(true);

        // no district chosen: refused, nothing kept
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(form.getString(R.string.select_district), ShadowToast.getTextOfLatestToast());
        // An empty pending list shows the refusal came before anything was stored on the phone.
        assertTrue(db.getNotUploadedMaterialDetails().isEmpty());

        LegacyLogin.pick(form.findViewById(R.id.spinner_dist), "Pune");
        form.findViewById(R.id.btn_submit).performClick();
        // Saving and uploading finish asynchronously, so the test polls for the success toast
        // before it looks at the server or the form's state.
        OfficerSupport.waitFor(() -> "Material details saved".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());

        List<JsonObject> rows = store.records("material");
        // Takes the most recently stored material record as the one this form sent.
        JsonObject row = rows.get(rows.size() - 1);
        // Choosing "Pune" is expected to send dist_id 5, and the new-received radio button is
        // expected to send material_type 2.
        assertEquals("5", row.get("dist_id").getAsString());
        assertEquals("2", row.get("material_type").getAsString());
        assertEquals("12", row.get("control_unit").getAsString());
        assertEquals("Received from store", row.get("remark").getAsString());
        // The localTableId sent with the row finds the phone's copy, which must now hold the
        // server's id; the empty pending list then confirms nothing is left to resend.
        MaterialAvailBeens kept = db.getMaterialDetailsById(row.get("localTableId").getAsString());
        assertEquals(row.get("id").getAsString(), kept.getServer_id());
        assertTrue(db.getNotUploadedMaterialDetails().isEmpty());
    }

    @Test
    public void otherOfficersAreRefusedTheMaterialCards() {
        // No server is started, because the refusal must happen at the card before any network
        // call.
        GovernmentUserActivity home = OfficerSupport.officerHome("11");
        home.findViewById(R.id.electionpolling_ImageView).performClick();
        ElectionDayActivity day = (ElectionDayActivity) LegacyLogin.next(home);
        press(day, R.id.card_avail_material);
        assertEquals("Access Denied, This module will available only in collector and collector staff login",
                ShadowToast.getTextOfLatestToast());
    }
}
