/*
 * Seeds the store with one election program and three voter-list objections in district 5: two in
 * local body 101 and one in 201. It then opens the hub's district-wise objection report. After the
 * program and district are picked and the form is submitted, the test waits for two rows, one per
 * body. It lays the list out so the rows exist and reads the counts of the first row. Clicking
 * that row opens the next activity, whose extras must carry program, district and body.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.EpidDistrictObjectionReport;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Job 83: the officer hub's "objection report district wise" tile counts the voter-list objections
 * of the chosen program and district per local body; a row lists that body's objections.
 */
@RunWith(RobolectricTestRunner.class)
public class Job83DistrictObjectionReportTest {

    @Test
    public void districtObjectionsAreCountedPerLocalBody() {
        Store store = OfficerSupport.startServer();
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.districtsDownloaded(hub);
        JsonObject program = new JsonObject();
        program.addProperty("election_id", "2721");
        program.addProperty("election_name", "District Objections 2721");
        store.addRecord("legacyElectionProgram", program);
        // Body 101 gets two objections whose last arguments differ (1 and 2). The first row is
        // expected to show one in each of its two isCorrect columns.
        OfficerModulesApi.fileObjection(store, "5", "2721", "101", "14", "Asha Kale", "84", "7", "20", "Dead voter", "1");
        OfficerModulesApi.fileObjection(store, "5", "2721", "101", "15", "Nitin Rao", "84", "7", "21", "Wrong ward", "2");
        OfficerModulesApi.fileObjection(store, "5", "2721", "201", "3", "Lata Shete", "85", "2", "22", "Shifted", "0");

        hub.onItemClick(22);
        EpidDistrictObjectionReport report = (EpidDistrictObjectionReport) LegacyLogin.next(hub);
        // The first wait lets the program and district pickers fill before anything is picked.
        LegacyLogin.downloadsEnded(report);
        LegacyLogin.pick(report.findViewById(R.id.selectelectionprogram_Spinner), "District Objections 2721");
        LegacyLogin.pick(report.findViewById(R.id.selectDistrict_Spinner), "5-Pune");
        // Picking the district starts more downloads, which must end before the submit reads the
        // pickers.
        LegacyLogin.downloadsEnded(report);
        report.findViewById(R.id.btn_submit).performClick();

        RecyclerView rows = report.findViewById(R.id.rec_objection_report);
        // Two rows are expected, one for body 101 and one for 201.
        OfficerSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The RecyclerView is measured and laid out at a fixed size so it binds and attaches its
        // children; without this, getChildAt(0) would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        View first = rows.getChildAt(0);
        // "101 2 1 1" is body 101 with two objections, one counted in each isCorrect column.
        assertEquals("101 2 1 1", String.join(" ", text(first, R.id.txt_localbody_id), text(first, R.id.txt_objcount),
                text(first, R.id.txt_isCorrectCount_1), text(first, R.id.txt_isCorrectCount_2)));

        first.performClick();
        Activity list = LegacyLogin.next(report);
        // The row passes the chosen program, district and body on, each as a string extra.
        assertEquals("2721 5 101", String.join(" ", list.getIntent().getStringExtra("epid"), list.getIntent().getStringExtra("district"),
                list.getIntent().getStringExtra("localbodyid")));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
