/*
 * Checks two flows of PartyExpenseHome. In the first, an expense seeded for party "9" is
 * downloaded and opened, rejected without an amount, then saved with a new amount and uploaded.
 * Afterwards the server's id must sit on the local downloaded row. In the second, the screen is
 * recreated while its masters download is running. The test then checks that any dialog still
 * showing does not belong to the destroyed instance.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.PartyExpenseHome;
import com.alnovia.alnovia.activities.DownloadPartyExpList;
import com.alnovia.alnovia.activities.ExponPartyActivity;
import com.alnovia.alnovia.activities.PartyExpenseHome;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 75, party expenses: the candidate home's party expense tile (PartyExpenseHome), its masters downloaded; its menu opens DownloadPartyExpList, which downloads what
 * the candidate's party spent there; a row opens ExponPartyActivity to correct it, and the
 * corrected expense is uploaded for the party.
 */
@RunWith(RobolectricTestRunner.class)
public class Job75PartyExpenseTest {

    @Test
    public void partyExpenseIsDownloadedCorrectedAndUploaded() {
        Store store = CandidateSupport.startServer();
        String[] head = CandidateSupport.ratedHead(store, CandidateSupport.EP);
        // The seeded expense carries partyNameId "9", the party of the candidate logged in below,
        // with amount "3000".
        CandidateSupport.post("https://api.election.example/Election_App/addPartyExpense", "[{\"id\":\"0\",\"localTableId\":\"1\",\"distId\":\""
                + CandidateSupport.DISTRICT + "\",\"localBodyType\":\"2\",\"localBodyId\":\"" + CandidateSupport.LOCAL_BODY
                + "\",\"expenseDate\":\"2026-01-04\",\"expenseId\":\"" + head[0] + "\",\"subExpenseId\":\"" + head[1] + "\",\"description\":\"Ward rally\","
                + "\"amount\":\"3000\",\"epId\":\"" + CandidateSupport.EP + "\",\"partyTypeId\":\"1\",\"partyNameId\":\"9\",\"uId\":\"77\"}]");
        CandidateUserActivity home = CandidateSupport.partyCandidateHome("9876575009", "9");   // the party's candidate
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());

        PartyExpenseHome party = CandidateSupport.partyExpenses(home);   // the party expense tile
        shadowOf(party).clickMenuItem(R.id.action_DownloadPartyExpData);
        DownloadPartyExpList list = (DownloadPartyExpList) LegacyLogin.next(party);
        shadowOf(list).clickMenuItem(R.id.action_DownloadRepresentativeData);
        CandidateSupport.waitFor(() -> "download Successfully ".equals(ShadowToast.getTextOfLatestToast()));
        // The download stores the row locally before anything is edited.
        assertEquals("3000", db.getAllExpenseOnPartyDownload().get(0).getAmount());

        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Measure and layout let the RecyclerView bind position 0 so it can be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ExponPartyActivity screen = (ExponPartyActivity) LegacyLogin.next(list);
        assertEquals("Ward rally", ((EditText) screen.findViewById(R.id.Description_EditText)).getText().toString());
        ((EditText) screen.findViewById(R.id.Amount_EditText)).setText("");   // the amount left out
        // The amount field was cleared, so submit must be refused with "Enter Amount".
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals("Enter Amount", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.Amount_EditText)).setText("3500");
        screen.findViewById(R.id.submitButton).performClick();
        // After the refusal the valid submit saves exactly one pending row.
        assertEquals(1, db.getNotuploadExpcout());
        screen.findViewById(R.id.UploadDailyExpensesButton).performClick();
        CandidateSupport.waitFor(() -> db.getNotuploadExpcout() == 0);

        JsonObject uploaded = null;
        for (JsonObject p : store.records(CandidateExpenseApi.PARTY_EXPENSE)) {
            if ("3500".equals(p.get("amount").getAsString())) uploaded = p;
        }
        assertEquals("Ward rally", uploaded.get("description").getAsString());
        assertEquals("9", uploaded.get("partyNameId").getAsString());
        // The downloaded row now holds the id the server assigned to the uploaded expense.
        assertEquals(uploaded.get("id").getAsString(), db.getAllExpenseOnPartyDownload().get(0).getServerId());
        assertEquals(PartyExpenseHome.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The phone turns while the menu's expense masters download: the answer shows nothing on the screen that was closed. */
    @Test
    public void turnDuringTheDownloadLeavesTheClosedScreen() {
        CandidateSupport.startServer();
        CandidateUserActivity home = CandidateSupport.partyCandidateHome("9876575010", "9");
        home.findViewById(R.id.linearParty).performClick();   // the party expense tile
        // The screen is built through a controller from the intent the tile started, so it can be
        // recreated as a turn would do.
        ActivityController<PartyExpenseHome> party = Robolectric.buildActivity(PartyExpenseHome.class, shadowOf(home).getNextStartedActivity()).setup();
        PartyExpenseHome closed = party.get();
        // Starts the masters download, which shows a progress dialog.
        shadowOf(closed).clickMenuItem(R.id.action_download_expense);
        Dialog downloading = ShadowDialog.getLatestDialog();
        // Recreation destroys the first instance while the download is still in flight.
        party.recreate();
        // The download has finished once its progress dialog is no longer showing.
        CandidateSupport.waitFor(() -> !downloading.isShowing());
        // Runs any callbacks still posted to the main thread, so dialogs shown in answer to the
        // download appear before the check.
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog's context wraps its activity; the check fails only if a showing dialog was
            // made on the destroyed instance.
            assertFalse(d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == closed);
        }
    }
}
