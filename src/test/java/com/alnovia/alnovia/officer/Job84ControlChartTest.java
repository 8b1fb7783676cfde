/*
 * Covers the control chart's section-address report and its part report. The first test downloads
 * sections of AC 118, part 7: Get before any download only warns, the download keeps part 7's two
 * sections and not part 8's, and a second download does not double them. The other two tests post
 * ranges for AC 187 to the server and open the report table. One checks the Status header fits on
 * screen with native text and that a row's tick works. The other posts 14 ranges and checks the
 * buttons below the table still work and keep their height.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.activities.ControChartActivity;
import com.alnovia.alnovia.activities.ControlChartHomeActivity;
import com.alnovia.alnovia.activities.DisplayControlCharData;
import com.alnovia.alnovia.activities.ShowMapActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Job 84: the control chart. From the control-chart home the section-address report lists the
 * section addresses of one AC part of the ward database: "Get" reads what the phone holds,
 * "Download" replaces it with the server's sections of that part; the parts offered are those the
 * voter-list screen downloaded for the assembly picked there.
 */
@RunWith(RobolectricTestRunner.class)
public class Job84ControlChartTest {

    @Test
    public void downloadKeepsAndListsTheSectionsOfThePartChosen() {
        Store store = OfficerSupport.startServer();
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.onRoll("CCH1180701", "118", "7", "1", "Shivaji Nagar");   // a voter of Niphad's part 7
        LegacyLogin.partsDownloaded(hub, "1 Nashik", "118 Niphad");
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());
        // Two sections in part 7 and one in part 8, so the part-7 download should store 2 and part
        // 8 none.
        OfficerModulesApi.addSection(store, "118", "7", "1", "Ganesh Colony", "312");
        OfficerModulesApi.addSection(store, "118", "7", "2", "Market Road", "205");
        OfficerModulesApi.addSection(store, "118", "8", "1", "Station Area", "150");

        hub.onItemClick(10);   // the control chart tile
        ControlChartHomeActivity home = (ControlChartHomeActivity) LegacyLogin.next(hub);
        home.findViewById(R.id.card_section_address_report).performClick();
        ControChartActivity chart = (ControChartActivity) LegacyLogin.next(home);
        TextView count = chart.findViewById(R.id.txtv_count);

        // Nothing is stored yet, so Get only shows a toast asking for a download.
        chart.findViewById(R.id.btnGet).performClick();
        assertEquals("Please  download data first", ShadowToast.getTextOfLatestToast());

        chart.findViewById(R.id.btn_download_address).performClick();
        OfficerSupport.waitFor(() -> "Data Downloaded Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The count label reflects the two part-7 sections.
        assertEquals("Total count : 2", count.getText().toString());
        assertEquals(2, db.getSectionAddressListControl("118", "7").size());
        assertEquals(0, db.getSectionAddressListControl("118", "8").size());

        // a second download replaces the part's rows instead of adding to them
        ShadowToast.reset();
        // The toasts were reset just before, so this wait sees the second download's toast and not
        // the first's.
        chart.findViewById(R.id.btn_download_address).performClick();
        OfficerSupport.waitFor(() -> "Data Downloaded Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, db.getSectionAddressListControl("118", "7").size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text as wide as the phone draws it
    public void partsRangesReadWholeAndTickOnAPhone() {
        Store store = OfficerSupport.startServer();
        String part = String.valueOf(50 + store.records("controlChart").size());   // a part of its own on a rerun too
        // One range, 1–20 in ward 4, gives the table one data row under the header.
        OfficerSupport.post("https://api.chartservice.example/service/addControlChartData", "[{\"localTableId\":8,\"acNo\":187,"
                + "\"partNo\":" + part + ",\"srNoFrom\":1,\"srNoTo\":20,\"WardNo\":\"4\",\"status\":\"1\",\"latitude\":18,\"longitude\":73}]");
        GovernmentUserActivity hub = OfficerSupport.officerHome("18");
        hub.onItemClick(10);   // the control chart tile
        Activity home = LegacyLogin.next(hub);
        HomeRoute.tap(home.findViewById(R.id.card_view_data_on_map));
        Activity report = LegacyLogin.next(home);
        ((EditText) report.findViewById(R.id.acNoEditText)).setText("187");
        ((EditText) report.findViewById(R.id.partNoEditText)).setText(part);
        HomeRoute.tap(report.findViewById(R.id.downloadAcnoDatabtn));
        TableLayout table = ((DisplayControlCharData) LegacyLogin.next(report)).findViewById(R.id.acAndpartNoTable);
        TableRow header = (TableRow) table.getChildAt(0);
        // The header text carries a leading space; the Status column is child 6.
        assertEquals(" Status", ((TextView) header.getChildAt(6)).getText().toString());
        assertTrue("Status cut at the right edge", Job81ElectionDayTest.wholeOnScreen(header.getChildAt(6)));
        // Child 7 of the first data row is the row's check box.
        CheckBox tick = (CheckBox) ((TableRow) table.getChildAt(1)).getChildAt(7);
        HomeRoute.tap(tick);
        assertTrue(tick.isChecked());
    }

    @Test
    public void remainingAndShowMapAreReachedBelowFourteenRows() {
        Store store = OfficerSupport.startServer();
        String part = String.valueOf(500 + store.records("controlChart").size());   // a part of its own on a rerun too
        StringBuilder ranges = new StringBuilder("[");
        // Range i runs from i*10+1 to i*10+10: i=0 gives 1–10 and i=13 gives 131–140. Every entry
        // but the first is preceded by a comma.
        for (int i = 0; i < 14; i++) {
            ranges.append(i == 0 ? "" : ",").append("{\"localTableId\":").append(i + 1).append(",\"acNo\":187,\"partNo\":").append(part)
                    .append(",\"srNoFrom\":").append(i * 10 + 1).append(",\"srNoTo\":").append(i * 10 + 10)
                    .append(",\"WardNo\":\"4\",\"status\":\"1\",\"latitude\":18,\"longitude\":73}");
        }
        OfficerSupport.post("https://api.chartservice.example/service/addControlChartData", ranges.append("]").toString());
        GovernmentUserActivity hub = OfficerSupport.officerHome("18");
        hub.onItemClick(10);   // the control chart tile
        Activity home = LegacyLogin.next(hub);
        HomeRoute.tap(home.findViewById(R.id.card_view_data_on_map));
        Activity report = LegacyLogin.next(home);
        ((EditText) report.findViewById(R.id.acNoEditText)).setText("187");
        ((EditText) report.findViewById(R.id.partNoEditText)).setText(part);
        HomeRoute.tap(report.findViewById(R.id.downloadAcnoDatabtn));
        DisplayControlCharData data = (DisplayControlCharData) LegacyLogin.next(report);
        TableLayout table = data.findViewById(R.id.acAndpartNoTable);
        // 14 ranges plus the header row give 15 children.
        assertEquals(15, table.getChildCount());

        Button remaining = data.findViewById(R.id.remainingBtn);
        HomeRoute.tap(remaining);
        // All 14 ranges are already shown, so Remaining reports none left.
        assertEquals("No Remain Record", ShadowToast.getTextOfLatestToast());
        // A height below the minimum would mean 14 rows squeezed the button.
        assertTrue("Remaining squeezed", remaining.getHeight() >= remaining.getMinHeight());
        // The last row's check box, child 7 of row 14, is ticked before Show map is tapped.
        HomeRoute.tap(((TableRow) table.getChildAt(14)).getChildAt(7));
        Button showMap = data.findViewById(R.id.showMapBtn);
        HomeRoute.tap(showMap);
        assertTrue("Show map squeezed", showMap.getHeight() >= showMap.getMinHeight());
        // Show map must start ShowMapActivity.
        assertEquals(ShowMapActivity.class.getName(), shadowOf(data).getNextStartedActivity().getComponent().getClassName());
    }
}
