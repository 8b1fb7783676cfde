/*
 * Drives the section-address flow through real screens against a stub server and checks both the
 * server's stored records and the local database afterwards. The open helper walks from the
 * officer home through the section dashboard to the first section's detail and clicks the Merge or
 * Update button. The merge test first tries a refused merge and then a good one, checking statuses
 * and the summed voter count. The update test types a full new address, submits, and checks the
 * server row, the local copy and that no upload is left pending.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.MergeSectionAddressActivity;
import com.alnovia.alnovia.activities.SectionDetailActivity;
import com.alnovia.alnovia.activities.UpdateSectionAddressActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Job 84: the section-address dashboard (from the control chart) lists the part's sections it
 * downloaded; a tapped section opens its detail, whose Merge and Update buttons open the merge and
 * update screens, and what they send is kept on the server and on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class Job84MergeUpdateSectionTest {

    /** The control chart's section dashboard, the part's row tapped and its detail's button; the screen that opens. */
    private static Activity open(String ac, String part, int button) {
        // Row 0 of the dashboard for the given ac and part is the section whose detail opens, so
        // each test seeds the section it acts on so that it is listed first.
        SectionDetailActivity detail = OfficerSupport.sectionDetail(
                OfficerSupport.sectionDashboard(OfficerSupport.officerHome("5"), ac, part), 0);
        detail.findViewById(button).performClick();
        // The button starts a new activity, and LegacyLogin.next returns that started screen, cast
        // by the caller to the merge or update screen it expects.
        return LegacyLogin.next(detail);
    }

    @Test
    public void mergeMovesTheSectionIntoAnotherOfThePart() {
        Store store = OfficerSupport.startServer();
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());
        OfficerModulesApi.addSection(store, "284", "21", "1", "Market Road", "100").addProperty("status", "1");
        JsonObject into = OfficerModulesApi.addSection(store, "284", "21", "2", "Station Road", "80");
        into.addProperty("status", "1");
        into.addProperty("buildingName", "Sai Heights");

        // Section 1 (100 voters) is the one opened, and section 2 (80 voters, named building) is
        // the merge target.
        MergeSectionAddressActivity merge = (MergeSectionAddressActivity) open("284", "21", R.id.btn_Merge);
        EditText to = merge.findViewById(R.id.edt_mergeNo);
        to.setText("1");
        merge.findViewById(R.id.btn_Merge).performClick();
        // Typing the opened section's own number, 1, is refused with this toast, and the same
        // field is then reused for the valid target.
        assertEquals("Cannot Merge the data", ShadowToast.getTextOfLatestToast());

        to.setText("2");
        merge.findViewById(R.id.btn_Merge).performClick();
        // The merge completes asynchronously, so the test polls for the success toast before
        // reading any state.
        OfficerSupport.waitFor(() -> "Section Merge Successfully".equals(ShadowToast.getTextOfLatestToast()));
        ListView shown = merge.findViewById(R.id.listView);
        // After the merge the list shows the target section's address, led by its building name.
        assertTrue(shown.getAdapter().getItem(0).toString().startsWith("Building Name : Sai Heights"));
        // Locally the target takes status "3" and the merged-away section takes "5".
        assertEquals("3", db.getSectionAddressStatus("284", "21", "2"));
        assertEquals("5", db.getSectionAddressStatus("284", "21", "1"));
        StringBuilder server = new StringBuilder();
        // Each server row of ac 284, part 21 is written as section/status/mergeSection/voterCount,
        // in the store's order.
        for (JsonObject r : store.records("newSection")) {
            if ("284".equals(r.get("acNo").getAsString()) && "21".equals(r.get("partNo").getAsString())) {
                server.append(r.get("sectionNo").getAsString()).append('/').append(r.get("status").getAsString()).append('/')
                        .append(r.get("mergeSection").getAsString()).append('/').append(r.get("voterCount").getAsString()).append(' ');
            }
        }
        // Section 1 is "5", merged into 2, and keeps its 100 voters. Section 2 is "3" with no
        // merge target and 100 + 80 = 180 voters.
        assertEquals("1/5/2/100 2/3//180 ", server.toString());
    }

    @Test
    public void updateSendsTheNewAddressOfTheSection() {
        Store store = OfficerSupport.startServer();
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());
        OfficerModulesApi.addSection(store, "284", "22", "5", "Ganesh Colony", "120");
        // The shadow location manager reports GPS as enabled before the update screen is created.
        shadowOf((LocationManager) OfficerSupport.app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        UpdateSectionAddressActivity update = (UpdateSectionAddressActivity) open("284", "22", R.id.btn_Update);
        // Each field id pairs by index with the text in typed, so both arrays must keep the same
        // length and order.
        int[] fields = {R.id.edt_buildName, R.id.edt_societyName, R.id.edt_locality, R.id.edt_streetName, R.id.edt_landmark, R.id.edt_pincode};
        String[] typed = {"Shanti Apts", "Ganesh Society", "Kothrud", "Paud Road", "Near Temple", "411038"};
        for (int i = 0; i < fields.length; i++) ((TextView) update.findViewById(fields[i])).setText(typed[i]);
        update.findViewById(R.id.btn_Submit).performClick();
        // The screen finishing is taken as the sign that the submit has completed.
        OfficerSupport.waitFor(update::isFinishing);

        JsonObject row = null;
        // The last matching row wins. If none matches, row stays null and the assertion below
        // fails with an exception.
        for (JsonObject r : store.records("newSection")) if ("284".equals(r.get("acNo").getAsString()) && "22".equals(r.get("partNo").getAsString())) row = r;
        // The section was seeded without a status and now carries "1" alongside the typed building
        // name, locality and pincode.
        assertEquals("1/Shanti Apts/Kothrud/411038", row.get("status").getAsString() + "/" + row.get("buildingName").getAsString()
                + "/" + row.get("locality").getAsString() + "/" + row.get("pinCode").getAsString());
        // A count of zero means the update left nothing waiting to upload for 284/22.
        assertEquals(0, db.getNotuploadedEvents1("284", "22"));
        // The local address is looked up by the server row's id, so the phone's copy must be keyed
        // the same way.
        assertEquals("Shanti Apts", db.getAddressDetails(row.get("id").getAsString()).getBuildingName());
    }
}
