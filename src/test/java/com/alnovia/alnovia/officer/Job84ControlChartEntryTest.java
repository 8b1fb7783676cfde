/*
 * Exercises the control-chart tile (hub item 10) against the stub server. The first test seeds a
 * section and one existing range for AC 186, part 9, and sets a GPS fix. It enters that part,
 * refreshes sections, downloads ranges, then adds and saves 21–35 for ward 4. It checks the server
 * then holds exactly the old and new ranges and that the part's report table lists both. The
 * second test downloads AC 120, part 13, assigns its single voter to the section's new address and
 * uploads. It then checks the two records the server keeps for that assignment.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Act_chart_orignal;
import com.alnovia.alnovia.activities.AssignVoterListActivity;
import com.alnovia.alnovia.activities.DisplayControlCharData;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Job 84: the control chart's entry (Act_chart_orignal) takes the part's sections (Refresh) and the
 * ranges already on the server (Download), and its Save stores the new range, which the part's report
 * (AcNoAndPartNoDnld) downloads; the voter list's Assign voter offers the part's downloaded section
 * addresses and its Upload stores the voter's new section.
 */
@RunWith(RobolectricTestRunner.class)
public class Job84ControlChartEntryTest {

    /**
     * Reads a text view's current text; used inside waitFor lambdas that poll a label.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void savedRangeIsDownloadedByThePartsReport() {
        // Section 1 "Ganesh Colony" of AC 186, part 9 is what Refresh later offers as "1-Ganesh
        // Colony".
        Store store = OfficerSupport.startServer();
        OfficerModulesApi.addSection(store, "186", "9", "1", "Ganesh Colony", "40");
        // another officer's range of the part, already on the server
        OfficerSupport.post("https://api.chartservice.example/service/addControlChartData", "[{\"localTableId\":7,\"acNo\":186,"
                + "\"partNo\":9,\"srNoFrom\":1,\"srNoTo\":20,\"WardNo\":\"4\",\"status\":\"1\",\"latitude\":18,\"longitude\":73}]");
        // A last known GPS fix and the location permission are in place before the chart screen
        // opens.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.52);
        here.setLongitude(73.85);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) OfficerSupport.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf((Application) OfficerSupport.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // This officer has designation "18", unlike the objection tests' 22.
        GovernmentUserActivity hub = OfficerSupport.officerHome("18");
        hub.onItemClick(10);   // the control chart tile
        Activity home = LegacyLogin.next(hub);
        // The entry card leads to a screen asking for AC and part; its submit opens the chart for
        // 186/9.
        HomeRoute.tap(home.findViewById(R.id.card_control_chart_entry));
        Activity login = LegacyLogin.next(home);
        ((EditText) login.findViewById(R.id.ed_acno_id)).setText("186");
        ((EditText) login.findViewById(R.id.ed_part_no_id)).setText("9");
        HomeRoute.tap(login.findViewById(R.id.submit_chart_acno));
        Act_chart_orignal chart = (Act_chart_orignal) LegacyLogin.next(login);

        // The toast texts differ in case, "Download Successfully" for Refresh and "download
        // Successfully" for Download, and each is matched exactly.
        shadowOf(chart).clickMenuItem(R.id.action_act_orignal_refresh);
        OfficerSupport.waitFor(() -> "Download Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1-Ganesh Colony", ((android.widget.Spinner) chart.findViewById(R.id.sectionaddress)).getSelectedItem().toString());
        shadowOf(chart).clickMenuItem(R.id.action_download);
        OfficerSupport.waitFor(() -> "download Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The single range already on the server shows as one child row.
        assertEquals(1, ((android.view.ViewGroup) chart.findViewById(R.id.lin_parentlayout_id)).getChildCount());

        ((EditText) chart.findViewById(R.id.ed_srfromid)).setText("21");
        ((EditText) chart.findViewById(R.id.ed_srTo_id)).setText("35");
        ((EditText) chart.findViewById(R.id.ed_wardnumber_id)).setText("4");
        // Add puts the typed range in, Save asks for confirmation and the positive button uploads
        // it.
        HomeRoute.tap(chart.findViewById(R.id.btn_chart_addc_id));
        HomeRoute.tap(chart.findViewById(R.id.btn_chartsaveId));
        HomeRoute.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        OfficerSupport.waitFor(() -> "Record uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        // AC 186 ranges are collected as "from-to" in store order. Equality with ["1-20", "21-35"]
        // means Save uploaded only the new range and did not send the downloaded 1-20 again.
        List<String> stored = new ArrayList<>();
        for (JsonObject r : store.records("controlChart")) {
            if ("186".equals(r.get("acNo").getAsString())) stored.add(r.get("srNoFrom").getAsString() + "-" + r.get("srNoTo").getAsString());
        }
        assertEquals(List.of("1-20", "21-35"), stored);   // the range saved, and no other

        // the part's report downloads the saved ranges
        HomeRoute.tap(home.findViewById(R.id.card_view_data_on_map));
        Activity report = LegacyLogin.next(home);
        ((EditText) report.findViewById(R.id.acNoEditText)).setText("186");
        ((EditText) report.findViewById(R.id.partNoEditText)).setText("9");
        HomeRoute.tap(report.findViewById(R.id.downloadAcnoDatabtn));
        DisplayControlCharData shown = (DisplayControlCharData) LegacyLogin.next(report);
        TableLayout table = shown.findViewById(R.id.acAndpartNoTable);
        List<String> rows = new ArrayList<>();
        for (int i = 1; i < table.getChildCount(); i++) {   // row 0 is the header
            TableRow row = (TableRow) table.getChildAt(i);
            // Columns 2, 3 and 4 are from, to and ward, joined as in "21-35/4".
            rows.add(((TextView) row.getChildAt(2)).getText().toString().trim() + "-" + ((TextView) row.getChildAt(3)).getText().toString().trim()
                    + "/" + ((TextView) row.getChildAt(4)).getText().toString().trim());
        }
        // Only presence is checked, not row order.
        assertTrue(rows.toString(), rows.contains("1-20/4") && rows.contains("21-35/4"));
    }

    @Test
    public void voterAssignedToADownloadedSectionIsUploaded() {
        Store store = OfficerSupport.startServer();
        // A voter at serial 1 of AC 120, part 13, section 1.
        LegacyLogin.onRoll("CCA1201301", "120", "13", "1", "Shivaji Nagar", "SRNO", "1", "SECTION_NO", "1");
        // The new number 1 and address become the spinner entry "1  Ganesh Colony Lane 2", with
        // two spaces, picked later.
        JsonObject section = OfficerModulesApi.addSection(store, "120", "13", "1", "Ganesh Colony", "1");
        section.addProperty("newSectionNo", "1");
        section.addProperty("newSectionAddress", "Ganesh Colony Lane 2");
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.partsDownloaded(hub, "1 Nashik", "120 Sinnar");
        OfficerSupport.sectionDashboard(hub, "120", "13");   // the part's section addresses downloaded

        hub.onItemClick(10);
        Activity home = LegacyLogin.next(hub);
        // The voter report's dashboard downloads the chosen part; the wait ends when the total
        // shows the one voter.
        HomeRoute.tap(home.findViewById(R.id.card_voterReport));
        Activity dashboard = LegacyLogin.next(home);
        LegacyLogin.pick(dashboard.findViewById(R.id.spinneracNo), "120");
        LegacyLogin.pick(dashboard.findViewById(R.id.spinnerpartNo), "13");
        HomeRoute.tap(dashboard.findViewById(R.id.btn_download));
        OfficerSupport.waitFor(() -> text(dashboard, R.id.txt_totalVoters).equals("Total voters-1"));
        LegacyLogin.downloadsEnded(dashboard);
        HomeRoute.tap(dashboard.findViewById(R.id.btn_voterList));
        AssignVoterListActivity assign = (AssignVoterListActivity) LegacyLogin.next(dashboard);

        ListView voters = assign.findViewById(R.id.listView);
        // Ticking the first row's check box selects that voter for assignment.
        HomeRoute.tap(voters.getChildAt(0).findViewById(R.id.checkBox1));
        LegacyLogin.pick(assign.findViewById(R.id.spinnersectionNo), "1  Ganesh Colony Lane 2");
        HomeRoute.tap(assign.findViewById(R.id.btn_assign_voter));
        assertEquals("Section Address assigned Successfully", ShadowToast.getTextOfLatestToast());
        // The upload toast can come before the server record, so the test also waits for the
        // online list's AC 120 row.
        HomeRoute.tap(assign.findViewById(R.id.btn_upload));
        OfficerSupport.waitFor(() -> "Uploaded Successfully".equals(ShadowToast.getTextOfLatestToast()));
        OfficerSupport.waitFor(() -> store.records("splittedVoterList").stream().anyMatch(r -> "120".equals(r.get("acNo").getAsString())));

        JsonObject up = null;
        // The loop keeps the last AC 120 record. "13/1/1" is part 13, the voter's serial 1 and new
        // section 1.
        for (JsonObject r : store.records("voterSectionAssign")) if ("120".equals(r.get("AC_NO").getAsString())) up = r;
        assertEquals("13/1/1", up.get("PART_NO").getAsString() + "/" + up.get("SLNOINPART").getAsString() + "/" + up.get("NEW_SECTION_NO").getAsString());
        JsonObject online = null;
        for (JsonObject r : store.records("splittedVoterList")) if ("120".equals(r.get("acNo").getAsString())) online = r;
        // The online list holds serial 1 with new section 1.
        assertEquals("1/1", online.get("srNo").getAsString() + "/" + online.get("newSectionNo").getAsString());
    }
}
