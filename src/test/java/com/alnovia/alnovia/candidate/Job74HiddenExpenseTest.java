/*
 * Seeds a rated head and a registered candidate for the shared programme. It then acts as the
 * expense observer, going from the election expense tile to the hidden expenses and their add
 * button. The ward screen is read by child position: its first child takes ward 7, and its second
 * opens the ward's candidate report, where the seeded candidate's row opens the form. After the
 * form is submitted, the test waits for the phone's downloaded hidden expenses. It then checks
 * amount, description and ward, and checks the sub head's name through the server's sub head
 * records.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeanHiddenExpenses;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubs.server.Store;

/**
 * Job 74, hidden expenses: the expense observer, from his home's election expense tile, opens the hidden
 * expenses, adds one (the ward's candidates downloaded, one picked) on a candidate who did not declare it
 * (AddHiddenExpensesForm, the heads downloaded); the server keeps it, and the list downloads it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74HiddenExpenseTest {

    @Test
    public void observerRecordsAHiddenExpenseAndTheListDownloadsIt() {
        Store store = CandidateSupport.startServer();
        CandidateSupport.ratedHead(store, CandidateSupport.EP);
        CandidateSupport.candidateRegistered(CandidateSupport.EP);
        Activity home = CandidateSupport.observerHome();
        home.findViewById(R.id.candidate_expense).performClick();
        Activity expenses = LegacyLogin.next(home);
        expenses.findViewById(R.id.Hiddenexp_ImageView).performClick();
        Activity hidden = LegacyLogin.next(expenses);
        HomeRoute.tap(hidden.findViewById(R.id.addhiddenfab));
        // The first child of the content root is a group: child 0 is the ward field and child 1
        // the control that opens the candidates.
        ViewGroup ward = (ViewGroup) ((ViewGroup) LegacyLogin.next(hidden).findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) ward.getChildAt(0)).setText("7");
        ward.getChildAt(1).performClick();
        // The report is taken as started from the activity that owns the ward view.
        Activity report = LegacyLogin.next((Activity) ward.getContext());
        ListView candidates = report.findViewById(R.id.candidate_ListView);
        int asha = CandidateSupport.rowOf(candidates, CandidateSupport.MOBILE);
        candidates.performItemClick(null, asha, asha);

        Activity form = LegacyLogin.next(report);
        // The head's label carries the programme id.
        LegacyLogin.pick(form.findViewById(R.id.hiddenExpenseHeadSpinner), "Publicity " + CandidateSupport.EP);
        LegacyLogin.pick(form.findViewById(R.id.hiddenSubExpenseHeadSpinner), "Banners");
        ((EditText) form.findViewById(R.id.hiddenAmountEditText)).setText("12000");
        ((EditText) form.findViewById(R.id.hiddenDescriptionEditText)).setText("Unreported rally stage");
        form.findViewById(R.id.hiddenSubmitButton).performClick();
        // Submitting opens another screen; the download is then awaited in the phone's database.
        LegacyLogin.next(form);
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        // Waits until at least one downloaded hidden expense is stored; only the first row is
        // checked.
        CandidateSupport.waitFor(() -> !db.getdownloadhiddendetails().isEmpty());
        ArrayList<BeanHiddenExpenses> rows = db.getdownloadhiddendetails();
        assertEquals("12000", rows.get(0).getAmount());
        assertEquals("Unreported rally stage", rows.get(0).getDescription());
        String sub = null;
        // The row keeps only the sub head's id, so its name is looked up among the server's sub
        // head records. If nothing matches, sub stays null and the assertion fails.
        for (JsonObject s : store.records("subExpenseHead")) {
            if (s.get("id").getAsString().equals(rows.get(0).getSubExpenseHead())) sub = s.get("subExpenseType").getAsString();
        }
        assertEquals("Banners", sub);
        assertEquals("7", rows.get(0).getWardNo());
    }
}
