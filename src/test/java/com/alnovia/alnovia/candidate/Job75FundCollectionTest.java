/*
 * Exercises the candidate's fund collection form, from its validation through local saving to
 * upload. The form is opened from the daily expenses menu and filled through its spinners and
 * fields. Each submit is checked by its toast or dialog text and by DBAdapter's count of funds not
 * yet uploaded. After upload, the server's copy is found in the stub store by address, and its id
 * must be written back to local row "1".
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DailyExpenses;
import com.alnovia.alnovia.activities.FundCollection;
import com.alnovia.alnovia.managementnew.truevoter.beens.FundCollectionBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 75: the funds a candidate collects (the candidate home's daily expenses, its "fund collection" menu). A fund needs a
 * nomination and an address; it is saved for upload, then uploaded with its source and type in
 * words, and the server's id comes back to the phone's row.
 */
@RunWith(RobolectricTestRunner.class)
public class Job75FundCollectionTest {

    @Test
    public void fundIsSavedAndUploadedUnderTheNomination() {
        Store store = CandidateSupport.startServer();
        // A rated head and a nomination for user "75" must exist before the form has a nomination
        // to offer; nominated returns that nomination's number.
        CandidateSupport.ratedHead(store, "75");
        String regNo = CandidateSupport.nominated(store, "75");
        DailyExpenses daily = CandidateSupport.dailyExpenses(CandidateSupport.candidateHome("75"), "75");
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        // The fund form is reached only through the daily expenses menu.
        shadowOf(daily).clickMenuItem(R.id.action_FundDetails);
        FundCollection screen = (FundCollection) LegacyLogin.next(daily);
        ((Spinner) screen.findViewById(R.id.from_Spinner)).setSelection(2);
        ((Spinner) screen.findViewById(R.id.fundtype_Spinner)).setSelection(1);
        ((EditText) screen.findViewById(R.id.ammount_EditText)).setText("5000");
        ((EditText) screen.findViewById(R.id.Address_EditText)).setText("Ward 7 office");
        // The form is filled with "from" at position 2, fund type at 1, amount and address, but no
        // nomination is picked yet. Submit must refuse it.
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals("Please Select Nomination ID", ShadowToast.getTextOfLatestToast());
        // A refused submit saves nothing.
        assertEquals(0, db.getNotUploadedFundCollectionCount());

        ((Spinner) screen.findViewById(R.id.nominationID_Spinner)).setSelection(1);
        // Position 1 of the nomination spinner is picked, and the same form now saves.
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals("Record Successfully Submitted...", CandidateSupport.dialogMessage());
        // One row waits for upload.
        assertEquals(1, db.getNotUploadedFundCollectionCount());

        screen.findViewById(R.id.uploadButton).performClick();
        // The upload is asynchronous; the pending count returning to zero marks it done.
        CandidateSupport.waitFor(() -> db.getNotUploadedFundCollectionCount() == 0);
        JsonObject fund = null;
        // The uploaded fund is found by the address typed above; if several match, the last one
        // wins.
        for (JsonObject f : store.records(CandidateExpenseApi.FUND)) {
            if ("Ward 7 office".equals(f.get("address").getAsString())) fund = f;
        }
        assertEquals(regNo, fund.get("nominationId").getAsString());
        // The spinner positions go up as words: "from" position 2 as "Party", type position 1 as
        // "Donation".
        assertEquals("Party", fund.get("fromWhomText").getAsString());
        assertEquals("Donation", fund.get("fundTypeText").getAsString());
        assertEquals(5000.0, fund.get("amount").getAsDouble(), 0.001);
        // Local row "1" is the fund saved above. After upload it carries the id the server gave
        // the record.
        assertEquals(fund.get("id").getAsString(), db.getFundCollection("1").getSERVERID());
    }

    /** A fund from Self (2500, Cash): its address, which the form always requires, is on screen and the fund is saved. */
    @Test
    public void selfFundIsSavedWithItsAddress() {
        Store store = CandidateSupport.startServer();
        CandidateSupport.ratedHead(store, "78");
        String regNo = CandidateSupport.nominated(store, "78");
        DailyExpenses daily = CandidateSupport.dailyExpenses(CandidateSupport.candidateHome("78"), "78");
        shadowOf(daily).clickMenuItem(R.id.action_FundDetails);
        FundCollection screen = (FundCollection) LegacyLogin.next(daily);
        // The form opens with Cash chosen, so the cheque number field is hidden before any pick.
        assertEquals(View.GONE, screen.findViewById(R.id.ChequeNo_EditText).getVisibility());   // opens with Cash: no cheque no
        LegacyLogin.pick(screen.findViewById(R.id.nominationID_Spinner), regNo);
        LegacyLogin.pick(screen.findViewById(R.id.fundtype_Spinner), "Donation");
        // Picking by label rather than index checks that "Self" exists in the spinner.
        LegacyLogin.pick(screen.findViewById(R.id.from_Spinner), "Self");
        HomeRoute.tap(screen.findViewById(R.id.ammount_EditText));
        ((EditText) screen.findViewById(R.id.ammount_EditText)).setText("2500");
        HomeRoute.tap(screen.findViewById(R.id.cash_RadioButton));
        HomeRoute.tap(screen.findViewById(R.id.Address_EditText));
        ((EditText) screen.findViewById(R.id.Address_EditText)).setText("Ward 7 office");
        HomeRoute.tap(screen.findViewById(R.id.submitButton));
        assertEquals("Record Successfully Submitted...", CandidateSupport.dialogMessage());
        FundCollectionBeens fund = DBAdapter.getInstance(CandidateSupport.app()).getFundCollection("1");
        // Locally the source is stored as a code: "Self" is saved as "1".
        assertEquals("1", fund.getFROM());
        assertEquals(2500.0, fund.getAMMOUNT(), 0.001);
        assertEquals("Ward 7 office", fund.getADDRESS());
    }
}
