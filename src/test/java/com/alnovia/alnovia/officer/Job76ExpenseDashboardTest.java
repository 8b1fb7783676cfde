/*
 * Uploads a set of daily bills to a freshly started stub server, logs in an officer of the same
 * local body and follows the expense tile to ExpenseDashboard. Both tests share the dashboard
 * helper, which restarts the server so that only the given bills exist. The first test checks the
 * dashboard's averages, then opens today's printed details from the intent the dashboard started
 * and reads its two bar charts ward by ward. The second test checks the expense average when no
 * bill is printed.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DailyPrintedExpenseDetails;
import com.alnovia.alnovia.activities.ExpenseDashboard;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * Job 76: the officer's expense tile (ShowElectionExpense) opens the dashboard of his local body (NewDashBoard),
 * which downloads its wards' deviation, print and expense counts and shows their averages on ExpenseDashboard;
 * there today's printed count opens DailyPrintedExpenseDetails, whose per-ward
 * chart counts the daily expenses uploaded for that body: printed bills of today, earlier-dated
 * bills uploaded today (pre-dated), and today's unprinted bills.
 */
@RunWith(RobolectricTestRunner.class)
public class Job76ExpenseDashboardTest {

    @Test
    public void printedCountOpensTheWardChartOfToday() {
        // LocalDate.toString gives yyyy-MM-dd, and earlier is three days before today.
        String today = LocalDate.now().toString(), earlier = LocalDate.now().minusDays(3).toString();
        // Each bill is ward, date, isPrinted, deviation, totalExpense.
        String[][] bills = {{"2", today, "1", "0", "100"}, {"2", today, "1", "50", "200"}, {"2", today, "0", "20", "100"},
                {"3", earlier, "1", "0", "100"}, {"3", today, "0", "10", "100"}};
        ExpenseDashboard dashboard = dashboard(bills);
        // 3 deviations over wards 2 and 3; 600 spent over 3 printed bills
        assertEquals("1.5 200.0", text(dashboard, R.id.avgdeviation) + " " + text(dashboard, R.id.avgexpensestxt));
        HomeRoute.tap(dashboard.findViewById(R.id.PrintedExpenses));
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DailyPrintedExpenseDetails.class.getName(), open.getComponent().getClassName());
        // The details screen learns which day to chart only from the date extra, here today's
        // date.
        assertEquals(today, open.getStringExtra("date"));

        // The details screen is built from the very intent the dashboard started, so it receives
        // that date.
        DailyPrintedExpenseDetails details = Robolectric.buildActivity(DailyPrintedExpenseDetails.class, open).setup().get();
        BarChart printed = details.findViewById(R.id.chart), notPrinted = details.findViewById(R.id.chart1);
        // The chart's data is filled in asynchronously, so the test waits until it is set.
        OfficerSupport.waitFor(() -> printed.getData() != null);
        // The unprinted section is expected to be hidden even though its chart, chart1, still gets
        // data.
        assertEquals(View.GONE, details.findViewById(R.id.linearNonPrinted).getVisibility());
        BarData data = printed.getData();
        // One x value per ward that has bills, wards 2 and 3.
        assertEquals(List.of("2", "3"), data.getXVals());
        // Data set 0 holds the bills printed today: ward 2 has two printed bills dated today, and
        // ward 3 has none.
        assertEquals(List.of(2f, 0f), values(data, 0));
        // Data set 1 holds the pre-dated bills: ward 3's printed bill, dated three days back,
        // counts 1.
        assertEquals(List.of(0f, 1f), values(data, 1));
        // Each ward has exactly one bill with isPrinted 0 dated today, so the unprinted chart
        // reads 1 and 1.
        assertEquals(List.of(1f, 1f), values(notPrinted.getData(), 0));
    }

    @Test
    public void onlyUnprintedBillsAverageNoExpense() {
        // The only bill is unprinted, so there is no printed bill to divide the expense by, and
        // the average is expected to read 0.0.
        String[][] bills = {{"2", LocalDate.now().toString(), "0", "20", "100"}};
        assertEquals("0.0", text(dashboard(bills), R.id.avgexpensestxt));
    }

    /** The officer's route to the dashboard of his body, after the given bills were uploaded to a fresh server. */
    private static ExpenseDashboard dashboard(String[][] bills) {
        // Stopping and restarting the server leaves only this call's bills in the store, so the
        // averages are not skewed by another test's uploads.
        StubServer.stopRunning();
        OfficerSupport.startServer();
        for (String[] b : bills) {
            // Each bill is posted as a one-element JSON array with the same nomination, district
            // 5, body 101 and programme 2301; only ward, date, print flag, deviation and total
            // vary.
            OfficerSupport.post("https://api.expense-tracker.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"\","
                    + "\"nominationId\":\"NOM-2301\",\"wardNo\":\"" + b[0] + "\",\"distId\":\"5\",\"localBodyId\":\"101\",\"epId\":\"2301\","
                    + "\"date\":\"" + b[1] + "\",\"isPrinted\":\"" + b[2] + "\",\"deviation\":\"" + b[3] + "\",\"totalExpense\":\"" + b[4] + "\"}]");
        }
        // The officer (roleId 7) is registered in the same district, body and programme as the
        // bills, so his dashboard covers them.
        LegacyLogin.registered("9876502301", "Vijay", "Kulkarni", "userType", "2", "roleId", "7", "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "2301");
        GovernmentUserActivity hub = (GovernmentUserActivity) LegacyLogin.officer("9876502301");
        hub.findViewById(R.id.candidate_expense).performClick();
        Activity expenses = LegacyLogin.next(hub);
        expenses.findViewById(R.id.dashboard_layout).performClick();
        Activity board = LegacyLogin.next(expenses);
        // The intermediate board's header pairs the body id with its name, which confirms that
        // body 101 is the one loaded.
        assertEquals("101-Sample Nagar Parishad", text(board, R.id.textLbname));
        return (ExpenseDashboard) LegacyLogin.next(board);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads a data set's values by x index 0 up to its entry count, which assumes one entry per
     * ward position starting at 0.
     */
    private static List<Float> values(BarData data, int set) {
        List<Float> out = new ArrayList<>();
        for (int i = 0; i < data.getDataSetByIndex(set).getEntryCount(); i++) {
            out.add(data.getDataSetByIndex(set).getEntryForXIndex(i).getVal());
        }
        return out;
    }
}
