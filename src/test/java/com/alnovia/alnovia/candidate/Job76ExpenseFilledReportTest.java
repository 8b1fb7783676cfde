package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DailyExpenseFilled;
import com.alnovia.alnovia.activities.DailyExpenseFilled2;
import com.alnovia.alnovia.activities.DailyExpenseFilledOrNot;
import com.alnovia.alnovia.activities.SelectReport;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubs.server.Store;

/**
 * Job 76: which candidates filled their daily expenses. The observer's reports of a programme and
 * local body (SelectReport) open DailyExpenseFilled through DailyExpenseFilledOrNot; "filled" downloads, per ward, how many candidates uploaded expenses
 * (counted from the uploads the server holds), and OK opens the ward list.
 */
@RunWith(RobolectricTestRunner.class)
public class Job76ExpenseFilledReportTest {

    @Test
    public void filledCountsArePerWardAndCandidate() {
        Store store = CandidateSupport.startServer();
        String council = CandidateSupport.councilOf(store, "176", "Expense Filled 176"), lb = council.split("-")[0];
        String upload = "https://api.expense-tracker.example/ExpenseService/addExpByNom";
        for (String[] e : new String[][]{{"NOM-1", "7"}, {"NOM-1", "7"}, {"NOM-2", "7"}, {"NOM-3", "3"}}) {
            CandidateSupport.post(upload, "[{\"localTableId\":1,\"id\":\"\",\"nominationId\":\"" + e[0] + "\",\"wardNo\":\"" + e[1]
                    + "\",\"distId\":\"6\",\"localBodyId\":\"" + lb + "\",\"epId\":\"176\",\"date\":\"2026-01-05\"}]");
        }
        DailyExpenseFilled screen = (DailyExpenseFilled) CandidateSupport.dailyExpenseReport("Expense Filled 176", council, 0);
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        screen.findViewById(R.id.s).performClick();
        CandidateSupport.waitFor(() -> "Data Found Successfully...".equals(CandidateSupport.dialogMessage()));

        assertEquals(Arrays.asList("3", "7"), db.getListOfAllWardsFilled("6", lb, "P"));
        assertEquals(Arrays.asList("1", "2"), db.getCountOfListOfAllWardsFilled("6", lb, "P"));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_NEUTRAL);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DailyExpenseFilled2.class.getName(), next.getComponent().getClassName());
        assertEquals("P", next.getStringExtra("FormStatus"));
    }
}
