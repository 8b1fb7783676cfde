/*
 * Seeds a candidate's nomination and one printed daily expense on the stub server, then looks up
 * that expense's server id in the store. An officer of designation 7 opens the modify tile,
 * searches by expense id and candidate number, checks the single row found, and gives a reason in
 * the row's dialog. The store is then read again to see that the expense was set back to unprinted
 * with that reason. The lookup of the id has to happen after the post, and the row can only be
 * read after the list has been laid out.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.ModifyPrintedExpenseActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 76: the officer hub's "modify printed expense" tile finds a candidate's printed daily
 * expense by its id and the candidate's number; the officer's reason lets the candidate modify it
 * (the server takes it back to unprinted).
 */
@RunWith(RobolectricTestRunner.class)
public class Job76ModifyPrintedExpenseTest {

    /**
     * The candidate's mobile is both the nomination's owner and the number typed into the search.
     */
    static final String CANDIDATE = "9876503141";

    @Test
    public void printedExpenseIsFoundAndReleased() {
        Store store = OfficerSupport.startServer();
        // insertNomination returns the nomination id, which links the posted expense to this
        // candidate.
        String nomination = CandidateExpenseApi.insertNomination(store, CANDIDATE, "{\"mobileNo\":\"" + CANDIDATE + "\"}");
        // The expense is posted already printed (isPrinted 1), with receipt R-3141 and total 640,
        // so it is one the officer can release.
        OfficerSupport.post("https://api.expense-tracker.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"\","
                + "\"nominationId\":\"" + nomination + "\",\"date\":\"2026-01-10\",\"invoiceNo\":\"R-3141\",\"totalExpense\":\"640\","
                + "\"isPrinted\":\"1\",\"epId\":\"3141\"}]");
        // The expense id stays empty if no record matches; if several records match, the last one
        // wins.
        String expense = "";
        for (JsonObject e : store.records(CandidateExpenseApi.DAILY_EXPENSE)) {
            if (e.get("nominationId").getAsString().equals(nomination)) expense = e.get("id").getAsString();
        }
        // The officer's home is opened for designation 7.
        GovernmentUserActivity hub = OfficerSupport.officerHome("7");

        // Item 33 of the hub is the modify printed expense tile.
        hub.onItemClick(33);
        ModifyPrintedExpenseActivity screen = (ModifyPrintedExpenseActivity) LegacyLogin.next(hub);
        ((EditText) screen.findViewById(R.id.edt_exp_id)).setText(expense);
        ((EditText) screen.findViewById(R.id.edt_candidate_mob)).setText(CANDIDATE);
        screen.findViewById(R.id.btn_show_data).performClick();
        RecyclerView rows = screen.findViewById(R.id.recycler_modify_expense);
        // The results adapter is set asynchronously after the search, so the test waits for it.
        OfficerSupport.waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        // An exact 1080 by 4000 measure followed by a layout makes the RecyclerView create and
        // bind its rows; before a layout pass getChildAt(0) has no row to return.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        View row = rows.getChildAt(0);
        // Receipt number and total are read from the first row and joined by a space.
        assertEquals("R-3141 640", text(row, R.id.txtv_receipt) + " " + text(row, R.id.txtv_total));

        row.findViewById(R.id.txtv_action).performClick();
        // The row's action opens an AlertDialog whose EditText takes the officer's reason.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.dialogEditText)).setText("Wrong rate printed");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success toast marks the end of the server call, so the store is read only after it
        // appears.
        OfficerSupport.waitFor(() -> "Modification allowed".equals(ShadowToast.getTextOfLatestToast()));
        for (JsonObject e : store.records(CandidateExpenseApi.DAILY_EXPENSE)) {
            if (e.get("id").getAsString().equals(expense)) {
                // The released expense must have isPrinted 0 and store the typed reason under
                // modificationApprovereason.
                assertEquals("0 Wrong rate printed", e.get("isPrinted").getAsString() + " "
                        + e.get("modificationApprovereason").getAsString());
            }
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
