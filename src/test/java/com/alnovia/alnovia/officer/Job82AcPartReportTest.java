/*
 * Checks the AC/part report reached from the officer home tile. The test seeds the stub server
 * with two juniors in different ACs, opens the report through the hub and the officer home, and
 * queries two AC numbers. For the AC that holds one junior, the list shows exactly one row with
 * AC, part, name, adder and app status. For an AC with no juniors, a no-data toast appears and the
 * list's adapter ends up empty.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AcPartWiseReportActivity;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.OfficerHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 82: the officer home's AC/part report (AcPartWiseReportActivity) lists the juniors the server
 * holds for the AC typed (as their seniors uploaded them), and says so when the AC has none.
 */
@RunWith(RobolectricTestRunner.class)
public class Job82AcPartReportTest {

    @Test
    public void acPartReportListsTheJuniorsOfTheAc() {
        OfficerSupport.startServer();
        // Seeds the server through the junior upload endpoint: only the first entry is in AC 208
        // and the second is in 209, so a query for 208 must filter by AC rather than return
        // everything.
        OfficerSupport.post("https://api.election.example/ElectionApi/newAddjunior", "[{\"id\":\"0\",\"juniorName\":\"Sunita Pawar\","
                + "\"juniorRole\":\"3\",\"juniorMobile_no\":\"9876502831\",\"referanceMobNo\":\"9876502830\",\"acNo\":\"208\","
                + "\"partNo\":\"14\",\"senior_name\":\"Anil Deshmukh\",\"recordType\":\"1\",\"isActive\":\"1\",\"localTableId\":\"1\"},"
                + "{\"id\":\"0\",\"juniorName\":\"Mohan Shinde\",\"juniorRole\":\"3\",\"juniorMobile_no\":\"9876502832\","
                + "\"referanceMobNo\":\"9876502830\",\"acNo\":\"209\",\"partNo\":\"3\",\"localTableId\":\"2\"}]");
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        // Position 2 in the hub's item list is the officer home tile.
        hub.onItemClick(2);   // the officer home tile
        OfficerHomeActivity officerHome = (OfficerHomeActivity) LegacyLogin.next(hub);
        HomeRoute.tap(officerHome.findViewById(R.id.linear_blo_report));
        AcPartWiseReportActivity report = (AcPartWiseReportActivity) LegacyLogin.next(officerHome);

        ((EditText) report.findViewById(R.id.edit_ac_no)).setText("208");
        HomeRoute.tap(report.findViewById(R.id.btn_show));
        RecyclerView list = report.findViewById(R.id.recycler_report);
        // The report loads asynchronously, so the test waits until the adapter exists and holds
        // rows; the next assertion then proves the AC 209 junior was left out.
        OfficerSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // Row 0 is laid out and bound so its text views can be read.
        View row = HomeRoute.laidOut(list, 0);
        assertEquals(report.getString(R.string.ac_no_) + " : 208", text(row, R.id.txtv_ac_no));
        assertEquals(report.getString(R.string.part_no) + " : 14", text(row, R.id.txtv_part_no));
        assertEquals(report.getString(R.string.blo_name) + " : Sunita Pawar", text(row, R.id.txtv_blo_name));
        assertEquals(report.getString(R.string.added_by) + " : Anil Deshmukh", text(row, R.id.txtv_added_by));
        // No installation status was seeded, so the status line is expected to show the
        // app-not-installed string.
        assertEquals(report.getString(R.string.app_installed_no), text(row, R.id.txtv_app_status));

        ((EditText) report.findViewById(R.id.edit_ac_no)).setText("210");
        HomeRoute.tap(report.findViewById(R.id.btn_show));
        // AC 210 has no juniors; after the toast, the same adapter must have been emptied rather
        // than left holding the AC 208 row.
        OfficerSupport.waitFor(() -> report.getString(R.string.no_data_found).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Reads a row's child view by id as plain text, assuming it is a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
