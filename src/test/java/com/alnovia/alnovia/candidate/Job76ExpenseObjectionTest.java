/*
 * Tests raising an objection against a downloaded daily expense. The test files a candidate's
 * nomination, fetches a rated expense head and posts one expense under it. As an officer it then
 * walks from the ward's candidate list through expense heads, sub heads and entries to the entry's
 * details. There it fills the objection form, checks that the objection is kept locally, and
 * accepts the upload prompt. Finally it finds the server's copy of the objection by the expense id
 * the server gave the upload.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.Store;

/**
 * Job 76, an objection on a candidate's expense: in the ward's downloaded candidates (CandidateReport, from the
 * officer home's election expense tile) a tap downloads the candidate's daily expenses (ExpensesList by head, then
 * sub head); in the entries of a sub head (DetailsofExpenseType) a long press shows the entry (ExpenseDetailsView),
 * whose button opens GeneralObjectionForm; the objection is saved on the phone and uploaded, and the server keeps
 * it among the local body's general objections.
 */
@RunWith(RobolectricTestRunner.class)
public class Job76ExpenseObjectionTest {

    @Test
    public void objectionOnADownloadedExpenseIsSavedAndUploaded() {
        Store store = CandidateSupport.startServer();
        // Seeding programme 76 lets the officer's pick "76-Objection Checks 76" below find its
        // entry.
        store.addRecord("legacyElectionProgram",
                JsonParser.parseString("{\"election_id\":\"76\",\"election_name\":\"Objection Checks 76\"}").getAsJsonObject());
        // The candidate is registered in ward 76 of programme 76, the same ward and programme the
        // nomination and expense use.
        LegacyLogin.registered("9876507761", "Kavita", "Joshi", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", CandidateSupport.LOCAL_BODY, "wardNo", "76", "electionProgId", "76");
        String nomination = CandidateSupport.filed(store, "9876507761", "Kavita", "76");
        // The rated head's two ids are used as the expense's head (index 0) and sub head (index
        // 1), so the expense appears under the first head and sub head listed later.
        String[] head = CandidateSupport.ratedHead(store, "76");
        // Quantity 10 at rate 300 gives the total of 3000, which the details screen later shows as
        // 3000.0.
        CandidateSupport.post("https://api.expense-tracker.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"\","
                + "\"nominationId\":\"" + nomination + "\",\"epId\":\"76\",\"distId\":\"5\",\"localBodyType\":\"2\",\"localBodyId\":\""
                + CandidateSupport.LOCAL_BODY + "\",\"wardNo\":\"76\",\"date\":\"2026-01-07\",\"expenseId\":\"" + head[0]
                + "\",\"subExpenseId\":\"" + head[1] + "\",\"qty_Size_Area\":\"10\",\"rate\":\"300\",\"totalExpense\":\"3000\"}]");
        // Another phone opens the ward's candidate list as the officer who will object.
        Activity report = CandidateSupport.wardCandidates("9876507762", "76-Objection Checks 76", "76");
        ListView candidates = report.findViewById(R.id.candidate_ListView);
        // The candidate's row is found by mobile number, and its position is used for both the
        // position and the id of the click.
        int kavita = CandidateSupport.rowOf(candidates, "9876507761");
        candidates.performItemClick(null, kavita, kavita);
        Activity heads = LegacyLogin.next(report);
        // The heads screen gives its list no id; it is the first child of the content view.
        ListView headRows = (ListView) ((android.view.ViewGroup) heads.findViewById(android.R.id.content)).getChildAt(0);
        // The heads are downloaded after the screen opens, so the click waits until at least one
        // row exists.
        CandidateSupport.waitFor(() -> headRows.getCount() > 0);
        headRows.performItemClick(null, 0, 0);
        Activity subs = LegacyLogin.next(heads);
        ((ListView) subs.findViewById(R.id.list_subexpense_type)).performItemClick(null, 0, 0);
        Activity entries = LegacyLogin.next(subs);

        RecyclerView rows = entries.findViewById(R.id.recycler_view);
        // The entries list is measured and laid out at 1000 by 2000 so that a touch at (10, 10)
        // lands on its first row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        long now = SystemClock.uptimeMillis();
        // Only a press with no release is sent; idling the main looper for two seconds lets the
        // long-press delay pass, so the entry's details open.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity details = LegacyLogin.next(entries);
        // The amount is shown as a double, so 3000 reads "3000.0".
        assertEquals("3000.0", ((TextView) details.findViewById(R.id.setamount)).getText().toString());
        // The details screen's button opens the objection form.
        details.findViewById(R.id.raiseobjetion).performClick();

        Activity form = LegacyLogin.next(details);
        ((CheckBox) form.findViewById(R.id.chkratedeviation)).setChecked(true);
        ((EditText) form.findViewById(R.id.objectiondetails_EditText)).setText("Rate above the market");
        ((EditText) form.findViewById(R.id.yourammount_EditText)).setText("2500");
        // Submitting stores the objection on the phone first, so the local table holds one record
        // before any upload.
        form.findViewById(R.id.submitButton).performClick();
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        assertEquals(1, db.getGenearalObjectionRecordCount());
        // Saving offers the upload at once (the app's own prompt).
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The form closes once the upload has finished, so the checks below run after the server
        // has the objection.
        CandidateSupport.waitFor(form::isFinishing);

        assertEquals("Uploaded success", ShadowToast.getTextOfLatestToast());
        // A successful upload empties the local objection table.
        assertEquals(0, db.getGenearalObjectionRecordCount());
        String expense = null;
        // Takes the server id given to this nomination's expense, since the objection refers to
        // the expense by that id.
        for (JsonObject e : store.records(stubs.server.CandidateExpenseApi.DAILY_EXPENSE)) {
            if (nomination.equals(e.get("nominationId").getAsString())) expense = e.get("id").getAsString();
        }
        JsonObject kept = null;
        // Picks the general objection whose expenseId matches that server id.
        for (JsonObject o : store.records("generalObjection")) {
            if (o.has("expenseId") && o.get("expenseId").getAsString().equals(expense)) kept = o;
        }
        assertEquals("Rate above the market", kept.get("objectionDetails").getAsString());
        assertEquals("2500", kept.get("yourFigure").getAsString());
        assertEquals(CandidateSupport.LOCAL_BODY, kept.get("localBodyId").getAsString());
        // The ticked rate-deviation box is stored on the server as 1.
        assertTrue(kept.get("rateDeviation").getAsInt() == 1);
    }
}
