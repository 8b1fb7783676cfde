package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.DailyExpenseFilled;
import com.alnovia.alnovia.activities.DailyExpenseFilled2;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 76: which candidates filled their daily expenses. A candidate of the seed's programme files his nomination
 * in ward 96 (a ward no other test files in) and uploads an expense from his phone; the observer's reports of the programme and Pune's council
 * 101 (SelectReport) open DailyExpenseFilled through DailyExpenseFilledOrNot, whose "filled" downloads first, per ward,
 * how many candidates uploaded expenses (counted from the uploads the server holds): the screen opens with those
 * counts; a count's tap downloads its wards again, and OK opens the ward list.
 */
@RunWith(RobolectricTestRunner.class)
public class Job76ExpenseFilledReportTest {

    @Test
    public void filledCountsArePerWardAndCandidate() {
        CandidateSupport.startServer();
        String mobile = "9876507601";
        LegacyLogin.registered(mobile, "Kavita", "Shinde", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", CandidateSupport.LOCAL_BODY, "wardNo", "96", "electionProgId", "27");
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate(mobile);
        CandidateSupport.todaysExpenseUploaded(home, CandidateSupport.nominationFiled(home, mobile, "Kavita", "96").get("nominationRegNo").getAsString());

        DailyExpenseFilled screen = (DailyExpenseFilled) CandidateSupport.dailyExpenseReport("Council General Election 2026", "Pune",
                "101-Sample Nagar Parishad", 0);
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        List<String> wards = db.getListOfAllWardsFilled("5", CandidateSupport.LOCAL_BODY, "P");
        List<String> counts = db.getCountOfListOfAllWardsFilled("5", CandidateSupport.LOCAL_BODY, "P");
        assertTrue(wards.toString(), wards.contains("96"));
        assertEquals("1", counts.get(wards.indexOf("96")));
        assertEquals(String.valueOf(counts.stream().mapToInt(Integer::parseInt).sum()),
                ((TextView) screen.findViewById(R.id.submittedCount1)).getText().toString());

        screen.findViewById(R.id.s).performClick();
        CandidateSupport.waitFor(() -> "Data Found Successfully...".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_NEUTRAL);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DailyExpenseFilled2.class.getName(), next.getComponent().getClassName());
        assertEquals("P", next.getStringExtra("FormStatus"));
    }
}
