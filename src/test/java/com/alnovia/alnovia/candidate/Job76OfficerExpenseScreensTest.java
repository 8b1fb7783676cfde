/*
 * Tests the officer hub's remaining expense screens, each reached from the expense tile of a
 * freshly registered officer. The first test lists the expense limit stored for the officer's
 * local-body type. The second posts two expenses for one nomination, then checks the dashboard's
 * bar chart download and the ward report's candidate row. The third has a candidate upload a daily
 * expense and an officer download, accept and upload it, then checks the server's acceptance
 * fields. The last test attaches two objections to one expense and checks the objection-wise
 * list's count and total.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.Horizonatalbarchartcandidatewise;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Jobs 74 and 76, the officer hub's other expense screens, from the officer home's expense tile
 * (ShowElectionExpense): "Expense limit" lists the limits set for the officer's local-body type; the dashboard's
 * candidate-wise bar chart downloads the wards' totals of the uploaded daily expenses and opens its chart; the
 * dashboard's Ward tile (WardWiseCandidateExpenseReport) lists the ward's candidates with their expense counts.
 * Also: an officer's accepted daily expense is submitted to the server; the candidate expense tile's date-wise,
 * objection-wise screen (ObjectionwiseShowExpenses) lists the uploaded expenses objected to, with their objection counts.
 */
@RunWith(RobolectricTestRunner.class)
public class Job76OfficerExpenseScreensTest {

    @Test
    public void expenseLimitListsTheLimitOfTheOfficersBodyType() {
        // Each test starts its own server store and seeds only what its screens need.
        Store store = CandidateSupport.startServer();
        Activity expenses = expenseTile("9876507631", "5", "27");
        // The limit record uses whatever local-body type the officer's login saved, so it matches
        // the officer however that value is filled.
        String type = DBAdapter.getInstance(CandidateSupport.app()).getOfficerCLOCALBODYTYPE();
        // Added after login but before the tap, so the limits the screen loads include this one.
        store.addRecord("expenseLimit", JsonParser.parseString("{\"localBodyType\":\"" + type + "\",\"electionType\":\"Municipal Council\","
                + "\"cityType\":\"A class\",\"maxExpenseLimit\":\"500000\"}").getAsJsonObject());
        HomeRoute.tap(expenses.findViewById(R.id.expenseLimit_ImageView));
        Activity limits = LegacyLogin.next(expenses);
        // The limits screen's list has no id; it is the first child of the content view.
        ListView list = (ListView) ((ViewGroup) limits.findViewById(android.R.id.content)).getChildAt(0);
        // The list gets its adapter asynchronously, so the count check waits for it.
        CandidateSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        // Items are compared by their string form; the message shows the whole item if the limit
        // text is missing.
        assertTrue(String.valueOf(list.getAdapter().getItem(0)), String.valueOf(list.getAdapter().getItem(0)).contains("maxExpenseLimit : 500000"));
    }

    @Test
    public void dashboardChartsWardTotalsAndListsTheWardsCandidates() {
        Store store = CandidateSupport.startServer();
        store.addRecord("legacyElectionProgram", JsonParser.parseString(
                "{\"election_id\":\"2376\",\"election_name\":\"Ward Expense 2376\"}").getAsJsonObject());
        // Ward 6 of programme 2376 in council 101, the same filters the ward report uses below.
        String nomination = CandidateSupport.filed(store, "9876507633", "Kiran", "6");
        // Marked submitted ("P") for the same programme, district and council the report filters
        // on.
        CandidateExpenseApi.scrutinize(store, nomination, "P", "2376", "5", "101");
        // Two uploads of 300 (deviation 50) and 200 (deviation 0) should give a count of 2 and an
        // amount of 500. The expected "Deviation : 1" matches the one upload with a non-zero
        // deviation.
        for (String[] e : new String[][]{{"300", "50"}, {"200", "0"}}) {
            CandidateSupport.post("https://api.expense-tracker.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"\","
                    + "\"nominationId\":\"NOM-" + nomination + "\",\"wardNo\":\"6\",\"distId\":\"5\",\"localBodyId\":\"101\",\"epId\":\"2376\","
                    + "\"date\":\"2026-01-09\",\"totalExpense\":\"" + e[0] + "\",\"deviation\":\"" + e[1] + "\"}]");
        }
        // An officer of designation 7 for programme 2376 opens the expense tile.
        Activity expenses = expenseTile("9876507632", "7", "2376");
        HomeRoute.tap(expenses.findViewById(R.id.dashboard_layout));
        // The dashboard tile opens one screen, and that screen opens the dashboard, so two next
        // steps are taken.
        Activity board = LegacyLogin.next(expenses);
        Activity dashboard = LegacyLogin.next(board);

        HomeRoute.tap(dashboard.findViewById(R.id.callhorizontalbarchart));
        // A one-element array lets the lambda keep the intent it polled for.
        Intent[] chart = new Intent[1];
        CandidateSupport.waitFor(() -> (chart[0] = shadowOf(dashboard).getNextStartedActivity()) != null);
        assertEquals(Horizonatalbarchartcandidatewise.class.getName(), chart[0].getComponent().getClassName());
        // One bar row is stored locally, for the single ward that has expenses.
        assertEquals(1, DBAdapter.getInstance(CandidateSupport.app()).gettoatalexpensecountbar().size());

        // The Ward tile is on the intermediate screen, not on the dashboard.
        HomeRoute.tap(board.findViewById(R.id.linearWard));
        Activity report = LegacyLogin.next(board);
        // Downloads are waited out before the first pick and again after the body type, since the
        // local-body names arrive only after the earlier choices.
        LegacyLogin.downloadsEnded(report);
        LegacyLogin.pick(report.findViewById(R.id.spinnerelectionProgram), "2376-Ward Expense 2376");
        LegacyLogin.pick(report.findViewById(R.id.selectdistrict_Spinner), "Pune");
        LegacyLogin.pick(report.findViewById(R.id.localbodyWorkForSp), "Municipal Council");
        LegacyLogin.downloadsEnded(report);
        LegacyLogin.pick(report.findViewById(R.id.selectLocalBody_Name_Spinner), "101-Sample Nagar Parishad");
        ((EditText) report.findViewById(R.id.enter_ward_number)).setText("6");
        // The show button filters by all the picks and the typed ward 6.
        HomeRoute.tap(report.findViewById(R.id.btn_show_data));
        RecyclerView candidates = report.findViewById(R.id.recyclerview_ww_candi_exp_report);
        CandidateSupport.waitFor(() -> candidates.getAdapter() != null);
        assertEquals(1, candidates.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = candidates.getAdapter().createViewHolder(candidates, 0);
        candidates.getAdapter().bindViewHolder(row, 0);
        String text = ((TextView) row.itemView).getText().toString();
        // Only the start is checked, so any text after the deviation line does not matter.
        assertTrue(text, text.startsWith("1. Kiran Jadhav\nNomination ID : " + nomination + "\nTotal Expenses : 2   Amount : 500\nDeviation : 1"));
    }

    @Test
    public void acceptedDailyExpenseIsSubmittedToTheServer() {
        Store store = CandidateSupport.startServer();
        // The candidate registers in ward 69 of programme 27, files a nomination and uploads
        // today's expense before the officer looks.
        String sunita = "9876506811";
        LegacyLogin.registered(sunita, "Sunita", "Shinde", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", CandidateSupport.LOCAL_BODY, "wardNo", "69", "electionProgId", "27");
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate(sunita);
        String regNo = CandidateSupport.nominationFiled(home, sunita, "Sunita", "69").get("nominationRegNo").getAsString();
        CandidateSupport.todaysExpenseUploaded(home, regNo);
        // The intent this click starts is taken off the queue and not used.
        home.findViewById(R.id.login).performClick();
        shadowOf(home).getNextStartedActivity();

        // Officer 9876506812 (designation 11) opens ward 69's candidates; the same number is
        // expected as officerMoNo at the end.
        Activity report = CandidateSupport.wardCandidates("9876506812", "11", "27-Council General Election 2026", "69");
        ListView candidates = report.findViewById(R.id.candidate_ListView);
        int at = CandidateSupport.rowOf(candidates, sunita);
        // The long-click listener is called directly with the candidate's position, which opens
        // the download screen.
        candidates.getOnItemLongClickListener().onItemLongClick(candidates, null, at, at);
        Activity download = LegacyLogin.next(report);
        // Submit downloads the ward's expenses; the positive button on the success dialog
        // continues.
        download.findViewById(R.id.submitButton).performClick();
        CandidateSupport.waitFor(() -> "Successfully Downloaded".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        shadowOf(download).getNextStartedActivity();   // the expenses list it opens is left behind
        // The menu item opens the approval screen, where the candidate is picked by name.
        shadowOf(download).clickMenuItem(R.id.approved_daily_expenses);
        Activity approve = LegacyLogin.next(download);
        LegacyLogin.pick(approve.findViewById(R.id.candidateMNoSpinner), "Sunita");
        ListView rows = approve.findViewById(R.id.expenses_ListView);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {   // Sunita's expenses (a rerun's too); the store's check below is of this run's
            // Each row's view is built from the adapter and its accept button clicked.
            rows.getAdapter().getView(i, null, rows).findViewById(R.id.acceptBtn).performClick();
        }
        // The upload sends the accepted expenses; the wait ends on the app's uploaded-success
        // message.
        HomeRoute.tap(approve.findViewById(R.id.uploadBtn));
        CandidateSupport.waitFor(() -> approve.getString(R.string.uploaded_success).equals(CandidateSupport.dialogMessage()));
        // The first stored expense of this registration number that carries an acceptance status.
        JsonObject stored = store.records(CandidateExpenseApi.DAILY_EXPENSE).stream()
                .filter(e -> e.has("offAcceptStatus") && regNo.equals(e.get("nominationId").getAsString())).findFirst().get();
        // Status 1 with the officer's mobile shows this officer accepted the expense.
        assertEquals("1 9876506812", stored.get("offAcceptStatus").getAsString() + " " + stored.get("officerMoNo").getAsString());
    }

    @Test
    public void objectionWiseExpensesListTheObjectedExpensesCounts() {
        Store store = CandidateSupport.startServer();
        store.addRecord("legacyElectionProgram", JsonParser.parseString(
                "{\"election_id\":\"2476\",\"election_name\":\"Objection Counts 2476\"}").getAsJsonObject());
        // Example: with 3 daily expenses already stored, the ward is 7603.
        String ward = String.valueOf(7600 + store.records(CandidateExpenseApi.DAILY_EXPENSE).size());   // a rerun's own ward
        String nomination = CandidateSupport.filed(store, "9876507634", "Meena", ward);
        // The post returns the server's answer; the expense's server id is read from its first
        // response element, and the objections below refer to it.
        String expense = JsonParser.parseString(CandidateSupport.post("https://api.expense-tracker.example/ExpenseService/addExpByNom",
                "[{\"localTableId\":1,\"id\":\"\",\"nominationId\":\"" + nomination + "\",\"wardNo\":\"" + ward + "\",\"distId\":\"5\","
                + "\"localBodyId\":\"101\",\"epId\":\"2476\",\"date\":\"2026-01-09\",\"totalExpense\":\"900\"}]"))
                .getAsJsonObject().getAsJsonArray("response").get(0).getAsJsonObject().get("id").getAsString();
        // Two objections from different users on the same expense give the count of 2 checked
        // below.
        for (String uId : new String[]{"9876507635", "9876507636"}) {
            CandidateSupport.post("https://api.election-app.example/ElectionApp/addUpdateGeneralnEmcObj", "[{\"localTableId\":1,\"expenseId\":\"" + expense
                    + "\",\"description\":\"Rate too high\",\"amount\":\"600\",\"districtId\":\"5\",\"localBodyId\":\"101\",\"wardNo\":\"" + ward + "\","
                    + "\"epId\":\"2476\",\"uId\":\"" + uId + "\"}]");
        }
        // An officer of designation 5 for programme 2476 starts from the expense tile.
        Activity expenses = expenseTile("9876507637", "5", "2476");
        HomeRoute.tap(expenses.findViewById(R.id.candidateExpense_ImageView));
        Activity kinds = LegacyLogin.next(expenses);
        HomeRoute.tap(kinds.findViewById(R.id.btn_datewise));
        Activity dateWise = LegacyLogin.next(kinds);
        HomeRoute.tap(dateWise.findViewById(R.id.btn_objectionwise));
        Activity form = LegacyLogin.next(dateWise);
        // Downloads are waited out before picking, and again after the district, since the lists
        // that follow depend on it.
        LegacyLogin.downloadsEnded(form);
        LegacyLogin.pick(form.findViewById(R.id.spinnerelectionProgram), "2476-Objection Counts 2476");
        LegacyLogin.pick(form.findViewById(R.id.selectdistrict_Spinner), "Pune");
        LegacyLogin.downloadsEnded(form);
        LegacyLogin.pick(form.findViewById(R.id.selectlocalBody_Spinner), "Municipal Council");
        LegacyLogin.pick(form.findViewById(R.id.selectLocalBody_Name_Spinner), "101-Sample Nagar Parishad");
        // "Member List" is the report type under which the objection-wise rows are checked.
        LegacyLogin.pick(form.findViewById(R.id.reporttype_Spinner), "Member List");
        ((EditText) form.findViewById(R.id.wardnumber_EditText)).setText(ward);
        HomeRoute.tap(form.findViewById(R.id.submitButton));
        // The result screen's RecyclerView has no id; it is the first child of the content view.
        RecyclerView rows = (RecyclerView) ((ViewGroup) LegacyLogin.next(form).findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, rows.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 0);
        // Name, objection count 2 and the expense's total of 900 are checked in one string.
        assertEquals("Meena Jadhav 2 900", ((TextView) row.itemView.findViewById(R.id.txt_candidate_name)).getText() + " "
                + ((TextView) row.itemView.findViewById(R.id.txt_count_no)).getText() + " "
                + ((TextView) row.itemView.findViewById(R.id.txt_total_expenses)).getText());
    }

    /** The officer home's expense tile (ShowElectionExpense), the districts downloaded first, of an officer of that designation and programme (Pune's council 101). */
    private static Activity expenseTile(String mobile, String designation, String ep) {
        // Registers an officer (userType 2) whose roleId is the designation, in district 5 and
        // council 101, for the given programme.
        LegacyLogin.registered(mobile, "Vijay", "Kulkarni", "userType", "2", "roleId", designation, "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", ep);
        Activity hub = LegacyLogin.officer(mobile);
        // The districts are downloaded before the tile is opened, as the screens behind it need
        // them.
        LegacyLogin.districtsDownloaded(hub);
        // The tile's click opens the expense screen, which is returned.
        HomeRoute.tap(hub.findViewById(R.id.candidate_expense));
        return LegacyLogin.next(hub);
    }
}
