/*
 * Checks what a local body's expense dashboard opens, against data posted to the stub server
 * beforehand. That data is a head with one sub head, a standard rate for it, and three uploaded
 * bills from one candidate. Each screen is built with Robolectric from the intent its caller
 * started, found with next, which drops other started intents on the way. The rates and sub heads
 * screens are read through rows, which binds each list position into a fresh view holder instead
 * of laying the list out. The deviation list is read the same way.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DeviationDetailsActivity;
import com.alnovia.alnovia.activities.ExpenseAndStandardRateDetails;
import com.alnovia.alnovia.activities.ExpenseDashboard;
import com.alnovia.alnovia.activities.NewDashBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The expense dashboard of a local body (NewDashBoard) opens the state's sub expense heads and the
 * programme's standard rates in its district (ExpenseAndStandardRateDetails), as the officers set them;
 * its average deviation (ExpenseDashboard) opens the candidates there whose uploaded expenses deviate
 * (DeviationDetailsActivity), with their count, total and difference from the standard rate.
 */
@RunWith(RobolectricTestRunner.class)
public class NoRouteLocalBodyDashboardTest {

    @Test
    public void dashboardListsSubHeadsRatesAndDeviatingCandidates() {
        stubs.server.Store store = CandidateSupport.startServer();
        // addHead does not return the head's own id, so it is looked up by name among the stored
        // expense heads; subs[0] is the sub head's id.
        String[] subs = stubs.server.CandidateExpenseApi.addHead(store, "27", "Hoardings 28", "Hoarding 10x20");
        String head = "";
        for (com.google.gson.JsonObject h : store.records("expenseHead")) {
            if ("Hoardings 28".equals(h.get("expenseType").getAsString())) head = h.get("eId").getAsString();
        }
        // The rate uses the same programme, district and local body ids that the dashboard is
        // opened with, so the rates screen should list this one row.
        CandidateSupport.post("https://api.portal.example/app/addorUpdateStandardRateUpload", "[{\"localTableId\":1,"
                + "\"standardRateId\":0,\"electionProgramId\":2801,\"districtId\":528,\"localBodyId\":2810,\"expenseId\":" + head
                + ",\"subExpenseId\":" + subs[0] + ",\"measuringUnit\":\"Nos\",\"standardRate\":\"750\"}]");
        String nomination = CandidateSupport.filed(store, "9876502801", "Sunita", "6");
        // Each bill is deviation flag, standard rate, quantity, total. Only the two bills flagged
        // 1 deviate: their totals give 300 + 80 = 380. Total minus rate × quantity gives 300 − 200
        // + 80 − 50 = 130, which matches the row checked at the end.
        String[][] bills = {{"1", "100", "2", "300"}, {"1", "50", "1", "80"}, {"0", "100", "1", "100"}};
        for (String[] b : bills) {
            CandidateSupport.post("https://api.expense-tracker.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"\","
                    + "\"nominationId\":\"" + nomination + "\",\"wardNo\":\"6\",\"distId\":\"528\",\"localBodyId\":\"2810\","
                    + "\"epId\":\"2801\",\"date\":\"2026-01-05\",\"deviation\":\"" + b[0] + "\",\"standardRate\":\"" + b[1]
                    + "\",\"qty_Size_Area\":\"" + b[2] + "\",\"totalExpense\":\"" + b[3] + "\"}]");
        }
        CandidateSupport.candidateSignedIn();

        // The same extras open ExpenseDashboard below, so both screens read one programme and
        // local body.
        Intent caller = new Intent(CandidateSupport.app(), NewDashBoard.class).putExtra("epid", "2801")
                .putExtra("localbodyid", "2810").putExtra("distid", "528").putExtra("localbodyname", "Ward Body")
                .putExtra("localbodytype", "1");
        NewDashBoard dashboard = Robolectric.buildActivity(NewDashBoard.class, caller).setup().get();

        dashboard.findViewById(R.id.linearstandardRate).performClick();
        ExpenseAndStandardRateDetails rates = open(dashboard);
        assertEquals("Standard Rate", ((TextView) rates.findViewById(R.id.textHeader)).getText().toString());
        // Four columns: serial number, head, sub head and rate.
        assertEquals(List.of("1|Hoardings 28|Hoarding 10x20|750"), rows(rates, 4));

        dashboard.findViewById(R.id.linearexpSubHead).performClick();
        ExpenseAndStandardRateDetails heads = open(dashboard);
        assertEquals("Sub Expense Head", ((TextView) heads.findViewById(R.id.textHeader)).getText().toString());
        // Other sub heads may be listed too, so only one row ending in this head and sub head is
        // required; the serial number is ignored.
        List<String> shown = rows(heads, 3);
        assertTrue(shown.toString(), shown.stream().anyMatch(r -> r.endsWith("|Hoardings 28|Hoarding 10x20")));

        ExpenseDashboard expenses = Robolectric.buildActivity(ExpenseDashboard.class,
                new Intent(CandidateSupport.app(), ExpenseDashboard.class).putExtras(caller)).setup().get();
        expenses.findViewById(R.id.avgdeviation).performClick();
        // The dashboard may start other screens while loading, so the intent is picked by class.
        DeviationDetailsActivity deviating = Robolectric.buildActivity(DeviationDetailsActivity.class,
                next(expenses, DeviationDetailsActivity.class)).setup().get();
        // The header shows the local body name passed as an extra.
        assertEquals("Ward Body", ((TextView) deviating.findViewById(R.id.textHeader)).getText().toString());
        RecyclerView list = deviating.findViewById(R.id.recyclerDeviation);
        CandidateSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // Binding directly avoids a layout pass. The row's item view is a single TextView.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        String shownRow = ((TextView) row.itemView).getText().toString();
        assertTrue(shownRow, shownRow.contains("Sunita") && shownRow.contains("Total Expense : 380")
                && shownRow.contains("Deviation : 2") && shownRow.contains("Difference : 130"));
    }

    /** The next screen the activity started of that class (the dashboard's own download may start others). */
    private static Intent next(android.app.Activity from, Class<?> screen) {
        // Takes started intents in order. Each intent that does not match is consumed, so a later
        // call will not see it.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        // Fails when the activity started no screen of that class.
        throw new AssertionError(screen.getSimpleName() + " not opened");
    }

    private static ExpenseAndStandardRateDetails open(NewDashBoard dashboard) {
        Intent open = next(dashboard, ExpenseAndStandardRateDetails.class);
        // The district id must be passed on to the details screen.
        assertEquals("528", open.getStringExtra("distId"));
        return Robolectric.buildActivity(ExpenseAndStandardRateDetails.class, open).setup().get();
    }

    /** The rows shown: serial number, head, sub head (and rate), joined by "|". */
    private static List<String> rows(ExpenseAndStandardRateDetails screen, int columns) {
        RecyclerView list = screen.findViewById(R.id.recyclerExpense);
        CandidateSupport.waitFor(() -> list.getAdapter() != null);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A new holder is made for each position, all of view type 0, so no bound row is
            // overwritten before it is read.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            String line = text(row, R.id.textSrno) + "|" + text(row, R.id.textExpenseType) + "|" + text(row, R.id.textSubExpenseType);
            // Only a column count of four adds the rate; any other count gives three fields.
            out.add(columns == 4 ? line + "|" + text(row, R.id.textStandardRate) : line);
        }
        return out;
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
