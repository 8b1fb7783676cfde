/*
 * Seeds program 3141 with three objections in body 101: two in ward 31 and one in ward 32. It then
 * opens the hub's objection count screen, waits for the total, lays out its report menu and opens
 * the third entry, the "Specific Ward Report". There it picks program, district and body through
 * councilPicked, enters ward 31, requests the data and confirms the dialog. Only ward 31's two
 * objections may be listed.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.TotalCorrectObjectionReport;
import com.alnovia.alnovia.activities.VoterListObjectionReportNew;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Job 83: the officer hub's "voters objection count" tile shows the total of the voter-list
 * objections and the objection report menu; its "Specific Ward Report" lists the objections of
 * the chosen program, district, local body and ward.
 */
@RunWith(RobolectricTestRunner.class)
public class Job83ObjectionCountReportsTest {

    @Test
    public void totalCountAndSpecificWardObjections() {
        Store store = OfficerSupport.startServer();
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.districtsDownloaded(hub);
        JsonObject program = new JsonObject();
        program.addProperty("election_id", "3141");
        program.addProperty("election_name", "Ward Objections 3141");
        store.addRecord("legacyElectionProgram", program);
        OfficerModulesApi.fileObjection(store, "5", "3141", "101", "31", "Asha Kale", "84", "7", "20", "Dead voter", "1");
        OfficerModulesApi.fileObjection(store, "5", "3141", "101", "31", "Nitin Rao", "84", "7", "21", "Wrong ward", "2");
        OfficerModulesApi.fileObjection(store, "5", "3141", "101", "32", "Other Ward", "84", "7", "22", "Shifted", "0");
        // The total counts every record in the store, not just the three filed here, because the
        // screen shows the server's whole count.
        String all = String.valueOf(store.records("voterListObjection").size());

        hub.onItemClick(32);
        VoterListObjectionReportNew menu = (VoterListObjectionReportNew) LegacyLogin.next(hub);
        TextView total = menu.findViewById(R.id.txt_totalcount);
        // The count loads in the background, so the test polls until the text equals the store's
        // size.
        OfficerSupport.waitFor(() -> all.equals(total.getText().toString()));
        RecyclerView entries = menu.findViewById(R.id.tv_report_recyclerview);
        layout(entries);
        // Entry index 2 is the menu's third row, which the extra check below names.
        entries.getChildAt(2).performClick();
        TotalCorrectObjectionReport report = (TotalCorrectObjectionReport) LegacyLogin.next(menu);
        assertEquals("Specific Ward Report", report.getIntent().getStringExtra("TXT_TV_REPORT"));

        OfficerSupport.councilPicked(report, "3141-Ward Objections 3141");
        ((EditText) report.findViewById(R.id.enter_ward_number)).setText("31");
        report.findViewById(R.id.btn_show_data).performClick();
        // After the request ends, a dialog is shown; the rows appear only once its positive button
        // is pressed and the looper has run.
        LegacyLogin.downloadsEnded(report);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = report.findViewById(R.id.recyclerview_correct_obj_report);
        // Two rows: the ward 32 objection is left out.
        assertEquals(2, rows.getAdapter().getItemCount());
        layout(rows);
        // The row text joins the voter's name, the AC, part and serial numbers given to
        // fileObjection, and the body's name with the ward.
        assertEquals("Asha Kale  AC 84 / Part 7 / Sr 20  Sample Nagar Parishad Ward 31",
                ((TextView) rows.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }

    /**
     * The list is laid out at a fixed size so its rows are attached and getChildAt finds them.
     */
    private static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
