package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.ExpensesList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;


/**
 * Job 74, an officer's dated download of a candidate's daily expenses, in the seed's programme of council 101:
 * the candidate files his nomination in ward 74, uploads today's expense from his phone and logs out; in the ward's
 * downloaded candidates (CandidateReport, from the officer home's election expense tile) a long press on him
 * opens DownloadDailyExpenses, set to today, whose Submit downloads that day's expenses and opens ExpensesList.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74DownloadDailyExpensesTest {

    @Test
    public void longPressOnACandidateDownloadsHisExpensesOfTheDay() {
        CandidateSupport.startServer();
        String nitin = "9876500727";
        for (String[] c : new String[][]{{"Meera", "9876500726"}, {"Nitin", nitin}}) {
            LegacyLogin.registered(c[1], c[0], "Shinde", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                    "localBodyId", CandidateSupport.LOCAL_BODY, "wardNo", "74", "electionProgId", "27");
        }
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate(nitin);
        CandidateSupport.todaysExpenseUploaded(home, CandidateSupport.nominationFiled(home, nitin, "Nitin", "74").get("nominationRegNo").getAsString());
        home.findViewById(R.id.login).performClick();   // he logs out (the home page it opens is left behind)
        shadowOf(home).getNextStartedActivity();

        Activity report = CandidateSupport.wardCandidates("9876500741", "27-Council General Election 2026", "74");
        ListView candidates = report.findViewById(R.id.candidate_ListView);
        int row = CandidateSupport.rowOf(candidates, nitin);
        candidates.getOnItemLongClickListener().onItemLongClick(candidates, null, row, row);
        Activity screen = LegacyLogin.next(report);
        assertEquals("Name : Nitin\nMobile  : " + nitin, ((TextView) screen.findViewById(R.id.name_TextView)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((EditText) screen.findViewById(R.id.date_EditText)).getText().toString());

        screen.findViewById(R.id.submitButton).performClick();
        CandidateSupport.waitFor(() -> "Successfully Downloaded".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        ExpensesList list = (ExpensesList) LegacyLogin.next(screen);
        ListView heads = (ListView) ((android.view.ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, heads.getCount());
        assertEquals("Publicity", heads.getItemAtPosition(0));
        TextView amount = heads.getAdapter().getView(0, null, heads).findViewById(R.id.txt_expense_value);
        assertEquals("रु. 1500.0", amount.getText().toString());
    }
}
