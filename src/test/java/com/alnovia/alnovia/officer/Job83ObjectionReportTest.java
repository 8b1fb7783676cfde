/*
 * Seeds program 8 with four objections in body 101: three in a ward new to this run, one of them
 * approved, and one in the next ward. It opens the hub's ward-wise report, picks program,
 * district, body type and body, and checks that submitting without a ward number only shows a
 * toast. With the ward entered it waits through replied for one row and checks that row's six
 * counts. It then taps across the drawn bar chart until a bar starts a report with value 1 and
 * type 0, opens it and checks the single objection it lists.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.ObjectionReportActivity;
import com.alnovia.alnovia.activities.ObjectionReportWardWiseNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.alnovia.alnovia.HomeRoute;
import com.github.mikephil.charting.charts.BarChart;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Job 83: the ward-wise objection report (officer hub tile) counts the voter-list objections of
 * the program, district, body and ward chosen; a bar of it lists the objections it counts.
 */
@RunWith(RobolectricTestRunner.class)
public class Job83ObjectionReportTest {

    /**
     * Reads a row's TextView by id as a plain string.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void wardObjectionsAreCountedAndListed() {
        Store store = OfficerSupport.startServer();
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.districtsDownloaded(hub);
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());
        JsonObject program = new JsonObject();
        program.addProperty("election_id", "8");
        program.addProperty("election_name", "Ward Objections 2026");
        // The program is added only if the store does not list it already, since the store keeps
        // earlier runs' records.
        if (!store.records("legacyElectionProgram").toString().contains("Ward Objections 2026")) store.addRecord("legacyElectionProgram", program);
        // each run (a rerun too) files under wards of its own, as the store keeps an earlier run's objections
        int w = 1400 + store.records("voterListObjection").size();
        // Example: with 10 objections already stored, w is 1410 and the extra objection goes to
        // 1411. The checked ward then holds exactly this run's three objections.
        String ward = String.valueOf(w);
        // Only this objection gets isApproved 1, which the row's first approve count of 1 is
        // checked against.
        OfficerModulesApi.fileObjection(store, "5", "8", "101", ward, "Asha Kale", "84", "7", "20", "Dead voter", "1")
                .addProperty("isApproved", "1");
        OfficerModulesApi.fileObjection(store, "5", "8", "101", ward, "Nitin Rao", "84", "7", "21", "Wrong ward", "2");
        OfficerModulesApi.fileObjection(store, "5", "8", "101", ward, "Lata Shete", "84", "7", "22", "Shifted", "0");
        // This objection's ward is w + 1, so the counted ward leaves it out.
        OfficerModulesApi.fileObjection(store, "5", "8", "101", String.valueOf(w + 1), "Other Ward", "84", "7", "23", "Shifted", "1");

        hub.onItemClick(17);
        ObjectionReportWardWiseNew report = (ObjectionReportWardWiseNew) LegacyLogin.next(hub);
        LegacyLogin.pick(report.findViewById(R.id.selectelectionprogram_Spinner), "Ward Objections 2026");
        LegacyLogin.pick(report.findViewById(R.id.selectDistrict_Spinner), "5-Pune");
        LegacyLogin.pick(report.findViewById(R.id.selectLocalBody_Spinner), "Municipal Council");
        Spinner body = report.findViewById(R.id.selectLocalBody_Name_Spinner);
        LegacyLogin.pick(body, "101-Sample Nagar Parishad");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The body is picked again after two seconds of looper time, so the selection stands after
        // the work set off by the earlier picks has run.
        LegacyLogin.pick(body, "101-Sample Nagar Parishad");

        report.findViewById(R.id.btn_submit).performClick();
        // With the ward field empty, the submit shows only this toast and starts no request.
        assertEquals("Enter Ward No", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.wardno_EditText)).setText(ward);
        report.findViewById(R.id.btn_submit).performClick();
        RecyclerView rows = report.findViewById(R.id.rec_objection_report);
        // replied is used rather than waitFor, for the clock reason given on replied.
        replied(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        View row = rows.getChildAt(0);
        // "3 1 1 1 1 0": three objections; one each for last arguments 1 and 2; one pending (last
        // argument 0); one approved; none in the second approve count.
        assertEquals("3 1 1 1 1 0", String.join(" ", text(row, R.id.txt_objcount), text(row, R.id.txt_isCorrectCount_1),
                text(row, R.id.txt_isCorrectCount_2), text(row, R.id.txt_verify_pending), text(row, R.id.txt_isApproveCount_1),
                text(row, R.id.txt_isApproveCount_2)));

        // the "correct" bar of the ward chart (its second): the objections found correct
        LegacyLogin.pick(body, "101-Sample Nagar Parishad");   // the bar reads the pickers as they stand
        // Set index 1 is the chart's second data set; HomeRoute.open starts the intent the bar's
        // tap produced.
        ObjectionReportActivity list = HomeRoute.open(bar(report.findViewById(R.id.chart1), 1));
        replied(() -> listView(list) != null && listView(list).getAdapter() != null);
        assertEquals(1, listView(list).getAdapter().getCount());
        // The listed row joins the voter's name, the AC, part and serial numbers, and the
        // objection's reason.
        assertEquals("Asha Kale\nAC 84 / Part 7 / Sr 20\nDead voter", listView(list).getAdapter().getItem(0).toString());
    }

    /**
     * Runs the main looper's due work until the condition holds or 60 s pass, its clock kept: Ion times its
     * requests on that clock (AsyncServer, SystemClock.elapsedRealtime), so waitFor's 500 ms steps would end
     * its 30 s wait for the stand-in after some 3 s.
     */
    private static void replied(java.util.function.BooleanSupplier condition) {
        // 1200 rounds of a 50 ms sleep make the 60 s. The condition is checked before each round,
        // so a condition that already holds returns at once.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // If the condition still fails after the last round, the test fails here.
        org.junit.Assert.assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Taps across the drawn chart until the bar of that data set opens its report. */
    private static Intent bar(BarChart chart, int set) {
        // The chart gets its data only after the report reply, so the test polls before laying it
        // out.
        OfficerSupport.waitFor(() -> chart.getData() != null);
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 600);
        // Drawing at a fixed size computes where the bars sit. The chart's touch hit test depends
        // on that, so taps would find no bar without it.
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1000, 600, android.graphics.Bitmap.Config.ARGB_8888)));
        // Sweeps the chart every 4 px along its middle height, y = 300. Each tap that hits a bar
        // starts an activity, and getNextStartedActivity takes that intent off the queue.
        for (int x = 0; x < 1000; x += 4) {
            chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 300, 0));
            Intent i = shadowOf((Activity) chart.getContext()).getNextStartedActivity();
            // A bar is accepted only when its value extra equals the set index and its type extra
            // is "0"; any other intent started is dropped.
            if (i != null && String.valueOf(set).equals(i.getStringExtra("value")) && "0".equals(i.getStringExtra("type"))) return i;
        }
        throw new AssertionError("no bar " + set);
    }

    /**
     * Returns null until the activity's content holds a ListView as its first child, so callers
     * can poll on it.
     */
    private static ListView listView(ObjectionReportActivity a) {
        android.view.ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildCount() > 0 && content.getChildAt(0) instanceof ListView ? (ListView) content.getChildAt(0) : null;
    }
}
