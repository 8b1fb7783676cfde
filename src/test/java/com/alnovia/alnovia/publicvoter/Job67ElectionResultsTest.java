/*
 * Tests the election results search: the server is given the declared results of wards 67, 68 and
 * 69 of council 101, and the voter then searches one ward on VotingResult. The test catches the
 * activity that screen starts and builds VotingDownloadShow from that intent. It then opens the
 * chart menu item and reads the names on FinalResult's horizontal bar chart. A static flag makes
 * the two tests share one set of records, so each test calls declare before it opens any screen.
 */
package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.FinalResult;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.VotingDownloadShow;
import com.alnovia.alnovia.activities.VotingResult;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Store;

/**
 * Job 67: election results (HomePage's candidateresult tile opens VotingResult). The declared
 * results of ward 67 are on the server; the voter picks the programme, council and ward, and the
 * downloaded results open in VotingDownloadShow, whose menu charts the seat's votes (FinalResult).
 */
@RunWith(RobolectricTestRunner.class)
public class Job67ElectionResultsTest {

    /**
     * Pairs alternate keys and values, so o("a", "1", "b", "2") gives {"a":"1","b":"2"} with every
     * value stored as a string; an odd count throws at kv[i + 1].
     */
    private static JsonObject o(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /**
     * Static, so once set it stays true for later tests in the same class loading, and declare
     * then adds no duplicate rows.
     */
    private static boolean declared;

    /** The declared results, once in the run: surefire may run the tests again on the same server. */
    private static void declare(Store store) {
        // On a second call nothing is added, and the test reads the records placed by the first
        // call.
        if (!declared) {
            declared = true;
            PublicVoterSupport.councilProgram(store);
            // Ward 67 holds two candidates for seat A, with counts of 1520 and 980.
            store.addRecord("votingResult", o("localBodyId", "101", "wardNo", "67", "seatNo", "A", "candidateName", "Meena Joshi",
                    "partyName", "Lamp Party", "allocateSymbol", "Lamp", "isActive", "1", "count", "1520", "elected", "1"));
            store.addRecord("votingResult", o("localBodyId", "101", "wardNo", "67", "seatNo", "A", "candidateName", "Suresh Pawar",
                    "partyName", "Independent", "allocateSymbol", "Kite", "isActive", "1", "count", "980", "elected", "0"));
            // Ward 68 is seeded only so the search can prove it filters by ward: this row must not
            // appear for ward 67.
            store.addRecord("votingResult", o("localBodyId", "101", "wardNo", "68", "seatNo", "A", "candidateName", "Other Ward",
                    "partyName", "Independent", "allocateSymbol", "Cup", "isActive", "1", "count", "10", "elected", "1"));
            // ward 69: one candidate's count is not given
            for (String[] c : new String[][]{{"Asha Kale", "700"}, {"Vinod Rao", ""}, {"Kiran Shah", "0"}}) {
                // Ward 69's counts are "700", "" and "0", and the second test expects bars for the
                // first and third only, so a count of zero still gets a bar.
                store.addRecord("votingResult", o("localBodyId", "101", "wardNo", "69", "seatNo", "A", "candidateName", c[0],
                        "partyName", "Independent", "allocateSymbol", "Kite", "isActive", "1", "count", c[1], "elected", "0"));
            }
        }
    }

    @Test
    public void theWardsDeclaredResultsAreDownloadedAndShown() {
        declare(PublicVoterSupport.startServer());
        HomePage home = PublicVoterSupport.signedIn();

        VotingResult screen = PublicVoterSupport.councilsOnResults(home, "31-Council General 2026");
        Spinner councils = screen.findViewById(R.id.selectLocalBody_Name_Spinner);
        LegacyLogin.pick(councils, String.valueOf(councils.getItemAtPosition(1)));   // council 101, as the district's list names it
        ((EditText) screen.findViewById(R.id.wardnumber_EditText)).setText("67");
        screen.findViewById(R.id.searchButton).performClick();

        // A one-slot array lets the lambda store the intent; getNextStartedActivity hands each
        // intent out once, so it must be kept when first seen.
        Intent[] started = new Intent[1];
        PublicVoterSupport.waitFor(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(VotingDownloadShow.class.getName(), started[0].getComponent().getClassName());
        // The extra keys are spelled exactly as the results screen reads them, including "WordNo".
        assertEquals("101", started[0].getStringExtra("LocalID"));
        assertEquals("67", started[0].getStringExtra("WordNo"));
        // Robolectric records started activities but does not launch them, so the results screen
        // is built from the captured intent.
        VotingDownloadShow results = Robolectric.buildActivity(VotingDownloadShow.class, started[0]).setup().get();
        // Runs the main-looper work the results screen posted while it was being set up, so its
        // rows exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = PublicVoterSupport.texts(results.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Meena Joshi")));
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.contains("Other Ward")));

        // The result's "Result chart" menu item charts the seat's votes, most first (FinalResult).
        shadowOf(results).clickMenuItem(R.id.activity_graph);
        FinalResult chart = (FinalResult) LegacyLogin.next(results);
        // The expected order follows the counts, 1520 before 980.
        assertEquals(List.of("Meena Joshi", "Suresh Pawar"),
                ((HorizontalBarChart) chart.findViewById(R.id.horizontalbarchart)).getData().getXVals());
    }

    /** A candidate whose count is empty gets no bar, and the bars after his stay under their own names. */
    @Test
    public void aCandidateWithoutACountLeavesTheOtherBarsUnderTheirNames() {
        declare(PublicVoterSupport.startServer());
        VotingResult screen = PublicVoterSupport.councilsOnResults(PublicVoterSupport.signedIn(), "31-Council General 2026");
        Spinner councils = screen.findViewById(R.id.selectLocalBody_Name_Spinner);
        LegacyLogin.pick(councils, String.valueOf(councils.getItemAtPosition(1)));
        ((EditText) screen.findViewById(R.id.wardnumber_EditText)).setText("69");
        screen.findViewById(R.id.searchButton).performClick();
        Intent[] started = new Intent[1];
        PublicVoterSupport.waitFor(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        VotingDownloadShow results = Robolectric.buildActivity(VotingDownloadShow.class, started[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(results).clickMenuItem(R.id.activity_graph);
        // Each entry's x index points into the chart's x values; mapping it back shows which name
        // sits under each bar.
        BarData bars = ((HorizontalBarChart) LegacyLogin.next(results).findViewById(R.id.horizontalbarchart)).getData();
        List<String> under = new ArrayList<>();
        for (Entry e : bars.getDataSetByIndex(0).getYVals()) under.add(bars.getXVals().get(e.getXIndex()));
        // If Vinod Rao's empty count still took an x slot without a bar, Kiran Shah's bar would
        // fall under his name and this list would differ.
        assertEquals(List.of("Asha Kale", "Kiran Shah"), under);
    }
}
