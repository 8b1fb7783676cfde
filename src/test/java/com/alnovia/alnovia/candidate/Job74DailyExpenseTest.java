/*
 * Two scenarios of daily expenses measured against a standard rate of 200. The first selects the
 * seeded nomination on DailyExpenses, enters 10 items at 150, saves and uploads. It then checks
 * that the deviation, the server's copy and the server id written back to the phone's row agree.
 * The second has a freshly nominated candidate enter one expense at 200 and one at 150 and upload
 * both. A local body officer then follows the expense dashboard to the deviating candidates and to
 * the ward's deviation report, which should hold only the 150 entry. shown() reads a RecyclerView
 * row by binding a fresh holder, and text() fills one EditText.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.DailyExpenses;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 74: the candidate's daily expenses. The candidate tile opens DailyExpenses; with nothing on
 * the phone it downloads the candidate's nominations, the state's expense heads and the local
 * body's standard rates, then restarts. An entry is checked against the standard rate (deviation),
 * saved for upload and uploaded; the server keeps it and its id comes back to the phone's row. An
 * entry at the standard rate is no deviation: the local body's deviation report and deviating
 * candidates leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74DailyExpenseTest {

    @Test
    public void entryIsMeasuredAgainstTheStandardRateAndUploaded() {
        Store store = CandidateSupport.startServer();
        CandidateSupport.ratedHead(store, CandidateSupport.EP);
        String regNo = CandidateSupport.nominated(store, CandidateSupport.EP);
        DailyExpenses screen = CandidateSupport.dailyExpenses(CandidateSupport.candidateHome(CandidateSupport.EP), CandidateSupport.EP);
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        Spinner nominations = screen.findViewById(R.id.spinnerNominationid);
        // Position 0 is skipped, and the entry equal to regNo is selected. If none matches,
        // nothing is selected.
        for (int i = 1; i < nominations.getCount(); i++) {
            if (regNo.equals(nominations.getItemAtPosition(i))) nominations.setSelection(i);
        }
        // The standard rate appears only after the nomination is chosen, so entry waits until it
        // reads 200.
        CandidateSupport.waitFor(() -> "200".contentEquals(((TextView) screen.findViewById(R.id.satanderate_textView)).getText()));
        assertEquals("Per Item", ((TextView) screen.findViewById(R.id.unit_Textview)).getText().toString());
        // 10 items at 150 give the total of 1500, and paid 1000 plus balance 500 add up to that
        // total.
        text(screen, R.id.area_EditText, "10");
        text(screen, R.id.yourRate_EditText, "150");
        text(screen, R.id.total_EditText, "1500");
        text(screen, R.id.Amount_EditText, "1000");
        text(screen, R.id.balancePaymeny_editText, "500");
        text(screen, R.id.vender_serviceprovider_EditText, "City Prints");
        text(screen, R.id.billNo_EditText, "B-17");
        HomeRoute.tap(screen.findViewById(R.id.submitButton));

        // The first saved row has local id 1. The test expects deviation 25.0, matching (200 −
        // 150) / 200 × 100.
        DailyExpenseMasterBeans saved = db.getDailyExpenseMasterBeen("1");
        assertEquals("25.0", saved.getDevation());
        assertEquals(regNo, saved.getNominationId());
        // The entry is saved but not uploaded, so the button's count is 1.
        assertEquals("Upload (1)", ((TextView) screen.findViewById(R.id.UploadDailyExpensesButton)).getText().toString());

        HomeRoute.tap(screen.findViewById(R.id.UploadDailyExpensesButton));
        CandidateSupport.waitFor(() -> "Records uploaded successfully".equals(CandidateSupport.dialogMessage()));
        JsonObject row = null;
        // The last server row with this nomination is kept. If there is none, row stays null and
        // the next assertion throws.
        for (JsonObject r : store.records(CandidateExpenseApi.DAILY_EXPENSE)) {
            if (regNo.equals(r.get("nominationId").getAsString())) row = r;
        }
        assertEquals("1500", row.get("totalExpense").getAsString());
        assertEquals("25.0", row.get("deviation").getAsString());
        // The server's id is written back to local row 1, and no entry is left pending.
        assertEquals(row.get("id").getAsString(), db.getDailyExpenseMasterBeen("1").getServerid());
        assertEquals(0, db.getAllNotuploadedDailyExpenseMasterBeenCount());
    }

    /**
     * A candidate of the seed's programme (ward 92 of Pune's council 101) enters two expenses on his phone: one at
     * the standard rate (its deviation 0.0), one below it, and uploads them. The local body's officer sees, from his
     * expense tile's dashboard, that candidate with one deviation, and in the deviation report (ward 92) that one
     * expense alone.
     */
    @Test
    public void onlyTheEntryAwayFromTheStandardRateIsADeviation() {
        CandidateSupport.startServer();
        String mobile = "9876507492";
        LegacyLogin.registered(mobile, "Rekha", "Shinde", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", CandidateSupport.LOCAL_BODY, "wardNo", "92", "electionProgId", "27");
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate(mobile);
        String regNo = CandidateSupport.nominationFiled(home, mobile, "Rekha", "92").get("nominationRegNo").getAsString();
        DailyExpenses entry = CandidateSupport.dailyExpensesOfHead(home, "Publicity");
        // The first pass is at the standard rate 200, so its deviation is 0.0; the second, at 150,
        // is the only deviation.
        for (String rate : new String[]{"200", "150"}) {
            // Head and nomination are picked again on each pass before the standard rate is
            // awaited.
            LegacyLogin.pick(entry.findViewById(R.id.expensetypeSpinner), "Publicity");
            LegacyLogin.pick(entry.findViewById(R.id.spinnerNominationid), regNo);
            CandidateSupport.waitFor(() -> "200".contentEquals(((TextView) entry.findViewById(R.id.satanderate_textView)).getText()));
            // Total and amount are 10 × rate, so 2000 and then 1500, with nothing left to pay.
            // Each bill number carries its rate, so the two differ.
            String total = String.valueOf(10 * Integer.parseInt(rate));
            String[] values = {"10", rate, total, total, "0", "City Prints", "B-" + rate};
            int[] fields = {R.id.area_EditText, R.id.yourRate_EditText, R.id.total_EditText, R.id.Amount_EditText,
                    R.id.balancePaymeny_editText, R.id.vender_serviceprovider_EditText, R.id.billNo_EditText};
            for (int i = 0; i < fields.length; i++) text(entry, fields[i], values[i]);
            HomeRoute.tap(entry.findViewById(R.id.submitButton));
        }
        // One upload sends both saved entries.
        HomeRoute.tap(entry.findViewById(R.id.UploadDailyExpensesButton));
        CandidateSupport.waitFor(() -> "Records uploaded successfully".equals(CandidateSupport.dialogMessage()));

        // The officer is registered on the same district, local body and programme 27 as the
        // candidate.
        LegacyLogin.registered("9876507493", "Vijay", "Kulkarni", "userType", "2", "roleId", "7", "distId", "5",
                "localBodyType", "2", "localBodyId", CandidateSupport.LOCAL_BODY, "wardNo", "0", "electionProgId", "27");
        Activity hub = LegacyLogin.officer("9876507493");
        // Districts are downloaded on the hub before the expense tile is used.
        LegacyLogin.districtsDownloaded(hub);
        HomeRoute.tap(hub.findViewById(R.id.candidate_expense));
        Activity expenses = LegacyLogin.next(hub);
        HomeRoute.tap(expenses.findViewById(R.id.dashboard_layout));
        // The dashboard tile opens one screen, which in turn opens the dashboard. board is kept
        // because the deviation report is reached from it later.
        Activity board = LegacyLogin.next(expenses);
        Activity dashboard = LegacyLogin.next(board);
        HomeRoute.tap(dashboard.findViewById(R.id.avgdeviation));
        Activity deviating = LegacyLogin.next(dashboard);
        RecyclerView candidates = deviating.findViewById(R.id.recyclerDeviation);
        CandidateSupport.waitFor(() -> candidates.getAdapter() != null);
        String rekha = null;
        // The row showing the candidate's mobile is kept. If no row shows it, rekha stays null and
        // the assertion throws.
        for (int i = 0; i < candidates.getAdapter().getItemCount(); i++) {
            String shown = shown(candidates, i);
            if (shown.contains(mobile)) rekha = shown;
        }
        // One deviation: the entry at 200 is not counted.
        assertTrue(rekha, rekha.contains("Deviation : 1"));

        HomeRoute.tap(board.findViewById(R.id.deviations));
        Activity report = LegacyLogin.next(board);
        // Programme 27 and the council are chosen through the report's spinners, then ward 92 is
        // typed in.
        CandidateSupport.pickCouncil(report, "27-Council General Election 2026", R.id.spinnerelectionProgram, R.id.selectdistrict_Spinner,
                R.id.localbodyWorkForSp, R.id.selectLocalBody_Name_Spinner);
        ((EditText) report.findViewById(R.id.enter_ward_number)).setText("92");
        HomeRoute.tap(report.findViewById(R.id.btn_show_data));
        RecyclerView rows = report.findViewById(R.id.deviation_report_recyclerview);
        CandidateSupport.waitFor(() -> rows.getAdapter() != null);
        // Exactly one row, the entry at rate 150.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(shown(rows, 0), shown(rows, 0).contains("Rate : 150"));
    }

    /** The text the list's row at that position shows. */
    private static String shown(RecyclerView list, int position) {
        // A new holder is created for the row's view type and bound directly, so the row is read
        // without the list being laid out.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        // The row's item view must be a TextView, or the cast throws.
        return ((TextView) row.itemView).getText().toString();
    }

    /**
     * Sets one field of the entry screen by id; that view must be an EditText.
     */
    private static void text(DailyExpenses screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }
}
