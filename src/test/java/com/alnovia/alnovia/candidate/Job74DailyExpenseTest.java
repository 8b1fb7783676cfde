package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DailyExpenses;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 74: the candidate's daily expenses. The candidate tile opens DailyExpenses; with nothing on
 * the phone it downloads the candidate's nominations, the state's expense heads and the local
 * body's standard rates, then restarts. An entry is checked against the standard rate (deviation),
 * saved for upload and uploaded; the server keeps it and its id comes back to the phone's row.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74DailyExpenseTest {

    @Test
    public void entryIsMeasuredAgainstTheStandardRateAndUploaded() {
        Store store = CandidateSupport.startServer();
        CandidateSupport.ratedHead(store, CandidateSupport.EP);
        String regNo = CandidateSupport.nominated(store, CandidateSupport.EP);
        DailyExpenses screen = CandidateSupport.dailyExpenses(CandidateSupport.candidateHome(CandidateSupport.EP), CandidateSupport.EP);
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        Spinner nominations = screen.findViewById(R.id.spinnerNominationid);
        for (int i = 1; i < nominations.getCount(); i++) {
            if (regNo.equals(nominations.getItemAtPosition(i))) nominations.setSelection(i);
        }
        CandidateSupport.waitFor(() -> "200".contentEquals(((TextView) screen.findViewById(R.id.satanderate_textView)).getText()));
        assertEquals("Per Item", ((TextView) screen.findViewById(R.id.unit_Textview)).getText().toString());
        text(screen, R.id.area_EditText, "10");
        text(screen, R.id.yourRate_EditText, "150");
        text(screen, R.id.total_EditText, "1500");
        text(screen, R.id.Amount_EditText, "1000");
        text(screen, R.id.balancePaymeny_editText, "500");
        text(screen, R.id.vender_serviceprovider_EditText, "City Prints");
        text(screen, R.id.billNo_EditText, "B-17");
        screen.findViewById(R.id.submitButton).performClick();

        DailyExpenseMasterBeans saved = db.getDailyExpenseMasterBeen("1");
        assertEquals("25.0", saved.getDevation());
        assertEquals(regNo, saved.getNominationId());
        assertEquals("Upload (1)", ((TextView) screen.findViewById(R.id.UploadDailyExpensesButton)).getText().toString());

        screen.findViewById(R.id.UploadDailyExpensesButton).performClick();
        CandidateSupport.waitFor(() -> "Records uploaded successfully".equals(CandidateSupport.dialogMessage()));
        JsonObject row = null;
        for (JsonObject r : store.records(CandidateExpenseApi.DAILY_EXPENSE)) {
            if (regNo.equals(r.get("nominationId").getAsString())) row = r;
        }
        assertEquals("1500", row.get("totalExpense").getAsString());
        assertEquals("25.0", row.get("deviation").getAsString());
        assertEquals(row.get("id").getAsString(), db.getDailyExpenseMasterBeen("1").getServerid());
        assertEquals(0, db.getAllNotuploadedDailyExpenseMasterBeenCount());
    }

    private static void text(DailyExpenses screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }
}
