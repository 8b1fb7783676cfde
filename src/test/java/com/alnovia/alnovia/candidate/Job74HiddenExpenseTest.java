package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityDownloadHiddenExpenses;
import com.alnovia.alnovia.activities.AddHiddenExpensesForm;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeanHiddenExpenses;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Job 74, hidden expenses: the expense observer notes an expense a candidate did not declare
 * (AddHiddenExpensesForm, opened from candidatehiddenreport's candidate list); the server keeps
 * it, and the hidden expense list downloads it for the observer's local body.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74HiddenExpenseTest {

    @Test
    public void observerRecordsAHiddenExpenseAndTheListDownloadsIt() {
        CandidateSupport.startServer();
        DBAdapter db = CandidateSupport.observerSignedIn();
        CandidateSupport.expenseMastersOnPhone(db);
        Intent intent = new Intent(CandidateSupport.app(), AddHiddenExpensesForm.class)
                .putExtra("name", "Asha Patil").putExtra("candidatemb", CandidateSupport.MOBILE)
                .putExtra("CandidateDistrict", CandidateSupport.DISTRICT).putExtra("candidatelocalbodytype", "2")
                .putExtra("localbodyid", CandidateSupport.LOCAL_BODY).putExtra("wardno", "7");
        AddHiddenExpensesForm form = Robolectric.buildActivity(AddHiddenExpensesForm.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.hiddenAmountEditText)).setText("12000");
        ((EditText) form.findViewById(R.id.hiddenDescriptionEditText)).setText("Unreported rally stage");
        form.findViewById(R.id.hiddenSubmitButton).performClick();
        Intent[] next = new Intent[1];
        CandidateSupport.waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(ActivityDownloadHiddenExpenses.class.getName(), next[0].getComponent().getClassName());

        Robolectric.buildActivity(ActivityDownloadHiddenExpenses.class, next[0]).setup();
        CandidateSupport.waitFor(() -> !db.getdownloadhiddendetails().isEmpty());
        ArrayList<BeanHiddenExpenses> rows = db.getdownloadhiddendetails();
        assertEquals("12000", rows.get(0).getAmount());
        assertEquals("Unreported rally stage", rows.get(0).getDescription());
        assertEquals("501", rows.get(0).getSubExpenseHead());
        assertEquals("7", rows.get(0).getWardNo());
    }
}
