package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DailyPrintedExpenseDetails;
import com.alnovia.alnovia.activities.ExpenseDashboard;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 76: on the expense dashboard of a local body (opened by NewDashBoard with its programme,
 * district and local body), today's printed count opens DailyPrintedExpenseDetails, whose per-ward
 * chart counts the daily expenses uploaded for that body: printed bills of today, earlier-dated
 * bills uploaded today (pre-dated), and today's unprinted bills.
 */
@RunWith(RobolectricTestRunner.class)
public class NoRouteDailyPrintedTest {

    @Test
    public void printedCountOpensTheWardChartOfToday() {
        OfficerSupport.startServer();
        String today = LocalDate.now().toString(), earlier = LocalDate.now().minusDays(3).toString();
        String[][] bills = {{"2", today, "1"}, {"2", today, "1"}, {"2", today, "0"}, {"3", earlier, "1"}, {"3", today, "0"}};
        for (String[] b : bills) {
            OfficerSupport.post("https://api.expense-tracker.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"\","
                    + "\"nominationId\":\"NOM-2301\",\"wardNo\":\"" + b[0] + "\",\"distId\":\"5\",\"localBodyId\":\"101\","
                    + "\"epId\":\"2301\",\"date\":\"" + b[1] + "\",\"isPrinted\":\"" + b[2] + "\",\"totalExpense\":\"100\"}]");
        }
        OfficerSupport.officerSignedIn("7");

        Intent fromNewDashBoard = new Intent(OfficerSupport.app(), ExpenseDashboard.class)
                .putExtra("epid", "2301").putExtra("localbodyid", "101").putExtra("distid", "5");
        ExpenseDashboard dashboard = Robolectric.buildActivity(ExpenseDashboard.class, fromNewDashBoard).setup().get();
        dashboard.findViewById(R.id.PrintedExpenses).performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DailyPrintedExpenseDetails.class.getName(), open.getComponent().getClassName());
        assertEquals(today, open.getStringExtra("date"));

        DailyPrintedExpenseDetails details = Robolectric.buildActivity(DailyPrintedExpenseDetails.class, open).setup().get();
        BarChart printed = details.findViewById(R.id.chart), notPrinted = details.findViewById(R.id.chart1);
        OfficerSupport.waitFor(() -> printed.getData() != null);
        assertEquals(View.GONE, details.findViewById(R.id.linearNonPrinted).getVisibility());
        BarData data = (BarData) printed.getData();
        assertEquals(List.of("2", "3"), data.getXVals());
        assertEquals(List.of(2f, 0f), values(data, 0));
        assertEquals(List.of(0f, 1f), values(data, 1));
        assertEquals(List.of(1f, 1f), values((BarData) notPrinted.getData(), 0));
    }

    private static List<Float> values(BarData data, int set) {
        List<Float> out = new ArrayList<>();
        for (int i = 0; i < data.getDataSetByIndex(set).getEntryCount(); i++) {
            out.add(data.getDataSetByIndex(set).getEntryForXIndex(i).getVal());
        }
        return out;
    }
}
