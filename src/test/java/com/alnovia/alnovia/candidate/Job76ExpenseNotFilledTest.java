package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DailyExpenseFilledOrNot;
import com.alnovia.alnovia.activities.DailyExpenseNotFilled2;
import com.alnovia.alnovia.activities.DailyExpenseNotFilled3;
import com.alnovia.alnovia.activities.SelectReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 76: who did not fill daily expenses. SelectReport's daily expense report (DailyExpenseFilledOrNot)
 * downloads, per ward, the submitted nominations without an uploaded expense (DailyExpenseNotFilled2); a
 * ward lists their candidates (DailyExpenseNotFilled3).
 */
@RunWith(RobolectricTestRunner.class)
public class Job76ExpenseNotFilledTest {

    private static String text(TableLayout table, int row, int cell) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(cell)).getText().toString().trim();
    }

    @Test
    public void wardsAndNamesOfTheCandidatesWithoutExpenses() {
        Store store = CandidateSupport.startServer();
        String ep = "76", lb = "276";
        String[][] candidates = {{"9876500761", "Kiran", "3"}, {"9876500762", "Lata", "3"}, {"9876500763", "Omkar", "5"}};
        String[] ids = new String[candidates.length];
        for (int i = 0; i < candidates.length; i++) {
            ids[i] = CandidateSupport.filed(store, candidates[i][0], candidates[i][1], candidates[i][2]);
            CandidateExpenseApi.scrutinize(store, ids[i], "P", ep, CandidateSupport.DISTRICT, lb);
        }
        CandidateSupport.post("https://api.expense-tracker.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"\","
                + "\"nominationId\":\"" + ids[1] + "\",\"date\":\"2026-01-08\",\"epId\":\"" + ep + "\",\"distId\":\""
                + CandidateSupport.DISTRICT + "\",\"localBodyId\":\"" + lb + "\",\"wardNo\":\"3\",\"totalExpense\":\"100\"}]");
        CandidateSupport.observerSignedIn();

        SelectReport select = Robolectric.buildActivity(SelectReport.class, new Intent(CandidateSupport.app(), SelectReport.class)
                .putExtra("DistrictID", CandidateSupport.DISTRICT).putExtra("LocalBodyID", lb).putExtra("epid", ep)).setup().get();
        select.findViewById(R.id.daily_expense_report).performClick();
        DailyExpenseFilledOrNot choose = Robolectric.buildActivity(DailyExpenseFilledOrNot.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        ((ViewGroup) ((ViewGroup) choose.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        CandidateSupport.waitFor(() -> shadowOf(choose).peekNextStartedActivity() != null);

        DailyExpenseNotFilled2 wards = Robolectric.buildActivity(DailyExpenseNotFilled2.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        TableLayout table = wards.findViewById(R.id.tableLayout1);
        assertEquals(2, table.getChildCount());
        assertEquals("Ward 3", text(table, 0, 0));
        assertEquals("1", text(table, 0, 1));
        assertEquals("Ward 5", text(table, 1, 0));
        ((TableRow) table.getChildAt(0)).getChildAt(0).performClick();
        CandidateSupport.waitFor(() -> "Data Found Successfully...".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_NEUTRAL);

        DailyExpenseNotFilled3 names = Robolectric.buildActivity(DailyExpenseNotFilled3.class,
                shadowOf(wards).getNextStartedActivity()).setup().get();
        TableLayout list = names.findViewById(R.id.tableLayout);
        assertEquals(2, list.getChildCount());
        assertEquals("Kiran Jadhav", text(list, 1, 1));
    }
}
