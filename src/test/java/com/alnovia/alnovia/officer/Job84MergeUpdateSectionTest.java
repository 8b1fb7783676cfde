package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ControChartActivity;
import com.alnovia.alnovia.activities.MergeSectionAddressActivity;
import com.alnovia.alnovia.activities.SectionAddressDashboardActivity;
import com.alnovia.alnovia.activities.SectionDetailActivity;
import com.alnovia.alnovia.activities.UpdateSectionAddressActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** The dashboard as the control chart opens it, after downloading the part's sections. */
    private static SectionAddressDashboardActivity dashboard(String ac, String part) {
        ControChartActivity chart = Robolectric.buildActivity(ControChartActivity.class).setup().get();
        chart.findViewById(R.id.btn_show_dashboard).performClick();
        SectionAddressDashboardActivity d = Robolectric.buildActivity(SectionAddressDashboardActivity.class,
                shadowOf(chart).getNextStartedActivity()).setup().get();
        ((EditText) d.findViewById(R.id.edit_acno)).setText(ac);
        ((EditText) d.findViewById(R.id.edit_partno)).setText(part);
        d.findViewById(R.id.btn_download).performClick();
        OfficerSupport.waitFor(() -> "Data Downloaded Successfully".equals(ShadowToast.getTextOfLatestToast()));
        return d;
    }

    /** Taps the list's row and the detail's button; returns the screen that opens. */
    private static <T extends Activity> T open(SectionAddressDashboardActivity d, int row, int button, Class<T> screen) {
        RecyclerView list = d.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(row).performClick();
        SectionDetailActivity detail = Robolectric.buildActivity(SectionDetailActivity.class,
                shadowOf(d).getNextStartedActivity()).setup().get();
        detail.findViewById(button).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void mergeMovesTheSectionIntoAnotherOfThePart() {
        Store store = OfficerSupport.startServer();
        DBAdapter db = OfficerSupport.officerSignedIn();
        OfficerModulesApi.addSection(store, "284", "21", "1", "Market Road", "100").addProperty("status", "1");
        JsonObject into = OfficerModulesApi.addSection(store, "284", "21", "2", "Station Road", "80");
        into.addProperty("status", "1");
        into.addProperty("buildingName", "Sai Heights");

        MergeSectionAddressActivity merge = open(dashboard("284", "21"), 0, R.id.btn_Merge, MergeSectionAddressActivity.class);
        EditText to = merge.findViewById(R.id.edt_mergeNo);
        to.setText("1");
        merge.findViewById(R.id.btn_Merge).performClick();
        assertEquals("Cannot Merge the data", ShadowToast.getTextOfLatestToast());

        to.setText("2");
        merge.findViewById(R.id.btn_Merge).performClick();
        OfficerSupport.waitFor(() -> "Section Merge Successfully".equals(ShadowToast.getTextOfLatestToast()));
        ListView shown = merge.findViewById(R.id.listView);
        assertTrue(shown.getAdapter().getItem(0).toString().startsWith("Building Name : Sai Heights"));
        assertEquals("3", db.getSectionAddressStatus("284", "21", "2"));
        assertEquals("5", db.getSectionAddressStatus("284", "21", "1"));
        StringBuilder server = new StringBuilder();
        for (JsonObject r : store.records("newSection")) {
            if ("284".equals(r.get("acNo").getAsString()) && "21".equals(r.get("partNo").getAsString())) {
                server.append(r.get("sectionNo").getAsString()).append('/').append(r.get("status").getAsString()).append('/')
                        .append(r.get("mergeSection").getAsString()).append('/').append(r.get("voterCount").getAsString()).append(' ');
            }
        }
        assertEquals("1/5/2/100 2/3//180 ", server.toString());
    }

    @Test
    public void updateSendsTheNewAddressOfTheSection() {
        Store store = OfficerSupport.startServer();
        DBAdapter db = OfficerSupport.officerSignedIn();
        OfficerModulesApi.addSection(store, "284", "22", "5", "Ganesh Colony", "120");
        shadowOf((LocationManager) OfficerSupport.app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        UpdateSectionAddressActivity update = open(dashboard("284", "22"), 0, R.id.btn_Update, UpdateSectionAddressActivity.class);
        int[] fields = {R.id.edt_buildName, R.id.edt_societyName, R.id.edt_locality, R.id.edt_streetName, R.id.edt_landmark, R.id.edt_pincode};
        String[] typed = {"Shanti Apts", "Ganesh Society", "Kothrud", "Paud Road", "Near Temple", "411038"};
        for (int i = 0; i < fields.length; i++) ((TextView) update.findViewById(fields[i])).setText(typed[i]);
        update.findViewById(R.id.btn_Submit).performClick();
        OfficerSupport.waitFor(update::isFinishing);

        JsonObject row = null;
        for (JsonObject r : store.records("newSection")) if ("284".equals(r.get("acNo").getAsString()) && "22".equals(r.get("partNo").getAsString())) row = r;
        assertEquals("1/Shanti Apts/Kothrud/411038", row.get("status").getAsString() + "/" + row.get("buildingName").getAsString()
                + "/" + row.get("locality").getAsString() + "/" + row.get("pinCode").getAsString());
        assertEquals(0, db.getNotuploadedEvents1("284", "22"));
        assertEquals("Shanti Apts", db.getAddressDetails(row.get("id").getAsString()).getBuildingName());
    }
}
