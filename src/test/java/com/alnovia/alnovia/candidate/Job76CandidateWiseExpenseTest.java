/*
 * Tests the candidate-wise expense report end to end against the stub server. Each test seeds an
 * election programme in the store and opens the report through the candidate hub, with the
 * districts downloaded first. The first test files a nomination and posts two daily expenses. It
 * then picks each filter in screen order, waiting where a list arrives asynchronously. It checks
 * the ward row's count and sum, then follows the row to the ward's candidates and on to one
 * candidate's expenses. The second test checks that the filters are demanded one at a time before
 * anything is downloaded.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.CanWiseExpReportShowActivity;
import com.alnovia.alnovia.activities.CandidateWiseExpenseReport;
import com.alnovia.alnovia.activities.ElectionExpenseHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 76: the candidate-wise expense report. From the candidate hub's election-expense tile the
 * "candidate wise" card opens CandidateWiseExpenseReport; for a programme, district and local body it
 * shows per ward how many daily expenses were uploaded and their sum (computed from the uploads the
 * server holds), and a ward's row opens that ward's candidates.
 */
@RunWith(RobolectricTestRunner.class)
public class Job76CandidateWiseExpenseTest {

    /**
     * Two uploads of 300 and 200 for ward 4 should give one ward row reading a count of 2 and an
     * amount of 500.
     */
    @Test
    public void wardRowsSumTheUploadedExpenses() {
        // The store is what the stub server answers from, so records added here are what the
        // screens download later.
        stubs.server.Store store = CandidateSupport.startServer();
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"761\",\"election_name\":\"Expense Scrutiny 2026\"}").getAsJsonObject());
        // The filed id is turned into the registration number by the "NOM-" prefix, and the
        // uploads below use it as their nominationId.
        String regNo = "NOM-" + CandidateSupport.filed(store, "9876500761", "Meena", "4");
        // Both uploads carry the same ward, district, local body and programme, so both land in
        // the single ward 4 row: 300 + 200 = 500.
        for (String amount : new String[]{"300", "200"}) {
            CandidateSupport.post("https://api.expense-tracker.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"\","
                    + "\"nominationId\":\"" + regNo + "\",\"wardNo\":\"4\",\"distId\":\"5\",\"localBodyId\":\"101\",\"epId\":\"761\","
                    + "\"date\":\"2026-01-05\",\"totalExpense\":\"" + amount + "\"}]");
        }
        CandidateWiseExpenseReport report = candidateWiseReport(CandidateSupport.candidateHome(CandidateSupport.EP));
        Spinner program = report.findViewById(R.id.spinnerelectionProgram);
        // The programme list fills asynchronously, so this waits until the adapter exists and an
        // entry starting "761-" sits past position 0; the selection check below treats position 0
        // as nothing chosen.
        CandidateSupport.waitFor(() -> program.getAdapter() != null && position(program, "761-") > 0);
        program.setSelection(position(program, "761-"));
        LegacyLogin.pick(report.findViewById(R.id.selectdistrict_Spinner), "Pune");
        LegacyLogin.pick(report.findViewById(R.id.localbodyWorkForSp), "Municipal Council");
        Spinner localBody = report.findViewById(R.id.selectLocalBody_Name_Spinner);
        // The local-body list only arrives after the earlier picks, so the selection is retried
        // inside the wait until a non-zero position is actually selected.
        CandidateSupport.waitFor(() -> {
            if (localBody.getAdapter() != null && position(localBody, "101-") > 0) localBody.setSelection(position(localBody, "101-"));
            return localBody.getSelectedItemPosition() > 0;
        });

        // The adapter is set only once the ward data has come back, which is what the next wait
        // polls for.
        HomeRoute.tap(report.findViewById(R.id.btn_show_data));
        RecyclerView wards = report.findViewById(R.id.candidate_wise_report_recyclerview);
        CandidateSupport.waitFor(() -> wards.getAdapter() != null);
        RecyclerView.Adapter adapter = wards.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // Row 0 is created and bound by hand, so the text check does not rely on the RecyclerView
        // having laid out its children.
        RecyclerView.ViewHolder row = adapter.createViewHolder(wards, 0);
        adapter.bindViewHolder(row, 0);
        // The count is 2 uploads and the amount is their sum, 300 + 200 = 500.
        assertEquals("Ward 4\nTotal Expenses : 2   Amount : 500", ((TextView) row.itemView).getText().toString());

        // The row's click starts the next screen; the recorded intent's class and its WARDNO and
        // EPID extras show which ward and programme it carries.
        row.itemView.performClick();
        Intent next = shadowOf(report).getNextStartedActivity();
        assertEquals(CanWiseExpReportShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("WARDNO"));
        assertEquals("761", next.getStringExtra("EPID"));

        // a candidate's row of that ward opens the candidate's expenses, headed with the candidate's name
        CanWiseExpReportShowActivity ward = Robolectric.buildActivity(CanWiseExpReportShowActivity.class, next).setup().get();
        // The ward screen is built from that same intent, so it receives the ward and programme
        // the row passed on.
        RecyclerView candidates = ward.findViewById(R.id.can_wiseshowreport_recy);
        CandidateSupport.waitFor(() -> candidates.getAdapter() != null);
        RecyclerView.ViewHolder candidate = candidates.getAdapter().createViewHolder(candidates, 0);
        candidates.getAdapter().bindViewHolder(candidate, 0);
        // The image inside a candidate's row, rather than the row itself, opens that candidate's
        // expenses.
        candidate.itemView.findViewById(R.id.imgv_showss).performClick();
        assertEquals("Name : Meena Jadhav", ((TextView) LegacyLogin.next(ward).findViewById(R.id.txt_name)).getText().toString());
    }

    /** The report asks for each filter in screen order before it downloads anything. */
    @Test
    public void showAsksForTheMissingFilterFirst() {
        // Seeding programme 762 gives the programme spinner more than one entry, so there is
        // something to select at position 1.
        CandidateSupport.startServer().addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"762\",\"election_name\":\"Expense Scrutiny 2026\"}").getAsJsonObject());
        CandidateWiseExpenseReport report = candidateWiseReport(CandidateSupport.candidateHome(CandidateSupport.EP));
        Spinner program = report.findViewById(R.id.spinnerelectionProgram);
        CandidateSupport.waitFor(() -> program.getAdapter() != null && program.getCount() > 1);
        // Tapping with nothing selected yields the programme toast and no download.
        HomeRoute.tap(report.findViewById(R.id.btn_show_data));
        assertEquals("Select Election Program", ShadowToast.getTextOfLatestToast());
        // Once a programme is chosen but the district is left at position 0, the next tap asks for
        // the district instead.
        program.setSelection(1);
        ((Spinner) report.findViewById(R.id.selectdistrict_Spinner)).setSelection(0);
        HomeRoute.tap(report.findViewById(R.id.btn_show_data));
        assertEquals("Select District", ShadowToast.getTextOfLatestToast());
        RecyclerView wards = report.findViewById(R.id.candidate_wise_report_recyclerview);
        // A null adapter shows that neither refused tap downloaded any ward rows.
        assertEquals(null, wards.getAdapter());
    }

    /** The election expense tile's candidate-wise report, the districts downloaded first. */
    private static CandidateWiseExpenseReport candidateWiseReport(CandidateUserActivity candidateHome) {
        // The districts are downloaded first so the report's district spinner has entries to pick
        // from.
        LegacyLogin.districtsDownloaded(candidateHome);
        // Tile index 4 is the election expense tile on the candidate hub.
        candidateHome.onItemClick(4);   // the election expense tile
        ElectionExpenseHomeActivity home = (ElectionExpenseHomeActivity) LegacyLogin.next(candidateHome);
        home.findViewById(R.id.expense_candidatewise).performClick();
        return (CandidateWiseExpenseReport) LegacyLogin.next(home);
    }

    /**
     * Scans the spinner from the top and returns the first index whose item text starts with the
     * prefix. The trailing dash in prefixes such as "761-" keeps them from matching an entry
     * beginning "7610".
     */
    private static int position(Spinner spinner, String prefix) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).startsWith(prefix)) return i;
        }
        // Returns -1 when nothing matches, so callers testing for a position above 0 keep waiting.
        return -1;
    }
}
