package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DailyExpenseFilled;
import com.alnovia.alnovia.activities.DailyExpenseFilled2;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Job 76: which candidates filled their daily expenses. SelectReport opens DailyExpenseFilled for
 * a district and local body; "filled" downloads, per ward, how many candidates uploaded expenses
 * (counted from the uploads the server holds), and OK opens the ward list.
 */
@RunWith(RobolectricTestRunner.class)
public class Job76ExpenseFilledReportTest {

    @Test
    public void filledCountsArePerWardAndCandidate() {
        CandidateSupport.startServer();
        String lb = "176";
        String upload = "https://api.expense-tracker.example/ExpenseService/addExpByNom";
        for (String[] e : new String[][]{{"NOM-1", "7"}, {"NOM-1", "7"}, {"NOM-2", "7"}, {"NOM-3", "3"}}) {
            CandidateSupport.post(upload, "[{\"localTableId\":1,\"id\":\"\",\"nominationId\":\"" + e[0] + "\",\"wardNo\":\"" + e[1]
                    + "\",\"distId\":\"" + CandidateSupport.DISTRICT + "\",\"localBodyId\":\"" + lb + "\",\"epId\":\"76\",\"date\":\"2026-01-05\"}]");
        }
        DBAdapter db = CandidateSupport.observerSignedIn();
        Intent intent = new Intent(CandidateSupport.app(), DailyExpenseFilled.class)
                .putExtra("DistrictID", CandidateSupport.DISTRICT).putExtra("LocalBodyID", lb).putExtra("epid", "76");
        DailyExpenseFilled screen = Robolectric.buildActivity(DailyExpenseFilled.class, intent).setup().get();
        screen.findViewById(R.id.s).performClick();
        CandidateSupport.waitFor(() -> "Data Found Successfully...".equals(CandidateSupport.dialogMessage()));

        assertEquals(Arrays.asList("3", "7"), db.getListOfAllWardsFilled(CandidateSupport.DISTRICT, lb, "P"));
        assertEquals(Arrays.asList("1", "2"), db.getCountOfListOfAllWardsFilled(CandidateSupport.DISTRICT, lb, "P"));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_NEUTRAL);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DailyExpenseFilled2.class.getName(), next.getComponent().getClassName());
        assertEquals("P", next.getStringExtra("FormStatus"));
    }
}
