/*
 * On programme 32, with a rated head and a nomination, fills the entry fields of DailyExpenses and
 * submits twice. The first submit has no nomination selected and only shows a toast. The second
 * uses the first listed nomination and saves local row 1. The server's last date for the programme
 * is then moved into the past before Upload, so the refusal dialog appears, no server row of
 * programme 32 exists and the entry is still pending.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DailyExpenses;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * The rules daily expenses rest on (the candidate home's daily expenses tile): an entry needs a nomination (else nothing is saved); a rate
 * above the standard rate is a negative deviation; after the programme's last date of expense
 * filling the server refuses the upload and the entry stays pending on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74ExpenseRulesTest {

    @Test
    public void entryNeedsANominationAndUploadEndsWithTheLastDate() {
        Store store = CandidateSupport.startServer();
        CandidateSupport.ratedHead(store, "32");
        CandidateSupport.nominated(store, "32");
        DailyExpenses screen = CandidateSupport.dailyExpenses(CandidateSupport.candidateHome("32"), "32");
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        CandidateSupport.waitFor(() -> "200".contentEquals(((TextView) screen.findViewById(R.id.satanderate_textView)).getText()));
        // 2 items at 250 make 500, all paid. 250 is 50 above the standard rate 200, which matches
        // the expected -25.0.
        String[][] fields = {{"area", "2"}, {"rate", "250"}, {"total", "500"}, {"amount", "500"}, {"balance", "0"},
                {"vendor", "City Prints"}, {"bill", "B-18"}};
        int[] ids = {R.id.area_EditText, R.id.yourRate_EditText, R.id.total_EditText, R.id.Amount_EditText,
                R.id.balancePaymeny_editText, R.id.vender_serviceprovider_EditText, R.id.billNo_EditText};
        // fields and ids are parallel arrays. Only the second element of each pair is typed in;
        // the first just names the field.
        for (int i = 0; i < ids.length; i++) ((EditText) screen.findViewById(ids[i])).setText(fields[i][1]);

        HomeRoute.tap(screen.findViewById(R.id.submitButton));
        // Without a nomination the entry is refused and nothing is saved.
        assertEquals("All Fields are Mandatory", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getAllNotuploadedDailyExpenseMasterBeenCount());

        ((Spinner) screen.findViewById(R.id.spinnerNominationid)).setSelection(1);
        HomeRoute.tap(screen.findViewById(R.id.submitButton));
        assertEquals("-25.0", db.getDailyExpenseMasterBeen("1").getDevation());

        // 2000-01-01 lies before today, so the upload comes after the last date.
        CandidateExpenseApi.setLastDate(store, "32", "2000-01-01");
        HomeRoute.tap(screen.findViewById(R.id.UploadDailyExpensesButton));
        CandidateSupport.waitFor(() -> String.valueOf(CandidateSupport.dialogMessage()).contains("last date of expense filling is expired"));
        assertTrue(store.records(CandidateExpenseApi.DAILY_EXPENSE).stream().noneMatch(r -> "32".equals(r.get("epId").getAsString())));
        // The refused entry remains as the one pending record.
        assertEquals(1, db.getAllNotuploadedDailyExpenseMasterBeenCount());
    }
}
