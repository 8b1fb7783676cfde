/*
 * Tests the report of submitted nominations that uploaded no daily expense. Three nominations are
 * filed and marked submitted across wards 3 and 5 of a council, and an expense is uploaded for
 * only one of the two in ward 3. The report should then list both wards with their counts. Tapping
 * ward 3 downloads its names, and pressing OK opens a screen listing the single candidate who has
 * no expense.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DailyExpenseFilledOrNot;
import com.alnovia.alnovia.activities.DailyExpenseNotFilled2;
import com.alnovia.alnovia.activities.DailyExpenseNotFilled3;
import com.alnovia.alnovia.activities.SelectReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 76: who did not fill daily expenses. The observer's reports of a programme and council (SelectReport): the daily expense report (DailyExpenseFilledOrNot)
 * downloads, per ward, the submitted nominations without an uploaded expense (DailyExpenseNotFilled2); a
 * ward lists their candidates (DailyExpenseNotFilled3).
 */
@RunWith(RobolectricTestRunner.class)
public class Job76ExpenseNotFilledTest {

    /**
     * Reads the trimmed text of one cell, taking the row from the table and the cell from that
     * row.
     */
    private static String text(TableLayout table, int row, int cell) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(cell)).getText().toString().trim();
    }

    @Test
    public void wardsAndNamesOfTheCandidatesWithoutExpenses() {
        Store store = CandidateSupport.startServer();
        // The council label has the form id-name, and the local-body id is the part before the
        // first dash.
        String ep = "276", council = CandidateSupport.councilOf(store, ep, "Expense Not Filled 276"), lb = council.split("-")[0];
        String[][] candidates = {{"9876500761", "Kiran", "3"}, {"9876500762", "Lata", "3"}, {"9876500763", "Omkar", "5"}};
        String[] ids = new String[candidates.length];
        for (int i = 0; i < candidates.length; i++) {
            ids[i] = CandidateSupport.filed(store, candidates[i][0], candidates[i][1], candidates[i][2]);
            // Every nomination is marked "P" (submitted), the status this report counts.
            CandidateExpenseApi.scrutinize(store, ids[i], "P", ep, "6", lb);
        }
        // Only the second nomination, in ward 3, gets an expense, so ward 3 has one candidate
        // without one and ward 5 has one.
        CandidateSupport.post("https://api.expense-tracker.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"\","
                + "\"nominationId\":\"" + ids[1] + "\",\"date\":\"2026-01-08\",\"epId\":\"" + ep + "\",\"distId\":\"6\","
                + "\"localBodyId\":\"" + lb + "\",\"wardNo\":\"3\",\"totalExpense\":\"100\"}]");
        // The last argument 1 takes the report's not-filled branch, which opens the ward list
        // directly.
        DailyExpenseNotFilled2 wards = (DailyExpenseNotFilled2) CandidateSupport.dailyExpenseReport("Expense Not Filled 276", council, 1);
        TableLayout table = wards.findViewById(R.id.tableLayout1);
        // Two rows, one per ward that still has a submitted nomination without an expense.
        assertEquals(2, table.getChildCount());
        assertEquals("Ward 3", text(table, 0, 0));
        // Ward 3 filed two nominations but one uploaded, leaving a count of 1.
        assertEquals("1", text(table, 0, 1));
        assertEquals("Ward 5", text(table, 1, 0));
        ((TableRow) table.getChildAt(0)).getChildAt(0).performClick();
        CandidateSupport.waitFor(() -> "Data Found Successfully...".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_NEUTRAL);

        DailyExpenseNotFilled3 names = (DailyExpenseNotFilled3) LegacyLogin.next(wards);
        TableLayout list = names.findViewById(R.id.tableLayout);
        // Row 0 is the heading, so two children mean exactly one candidate, whose name is in cell
        // 1 of row 1.
        assertEquals(2, list.getChildCount());
        assertEquals("Kiran Jadhav", text(list, 1, 1));
    }
}
