/*
 * Checks that an officer's action on a deviating expense reaches both the server's expense record
 * and the phone's database. One deviating expense and one objection on it are posted to the stub
 * server. The deviation report is then fetched directly with OkHttp and saved under the preference
 * the list screen shows. Only after that are the list and details screens built with Robolectric.
 * The details screen is built from the intent that the list's row click starts.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DeviationExpanseDetailsActivity;
import com.alnovia.alnovia.activities.ShowDeviationWiseExpanseList;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sharedprefrences.SharedClass;

/**
 * A deviating expense of the officer's deviation-wise list (the reply DeviationWiseShowExpensesActivity keeps)
 * opens DeviationExpanseDetailsActivity: the expense with the objections raised on it; the officer's action
 * (not accepted, with the difference) is stored on the server's expense and recorded on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class NoRouteDeviationActionTest {

    @Test
    public void officerTakesActionOnADeviatingExpense() throws Exception {
        stubs.server.Store store = CandidateSupport.startServer();
        String nomination = CandidateSupport.filed(store, "9876502802", "Ramesh", "6");
        // The seeded expense carries a deviation flag of 1 and epId 2802. Both the lookup below
        // and the report request filter on that epId.
        CandidateSupport.post("https://api.expense-tracker.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"\","
                + "\"nominationId\":\"" + nomination + "\",\"wardNo\":\"6\",\"distId\":\"528\",\"localBodyId\":\"2820\",\"epId\":\"2802\","
                + "\"date\":\"2026-01-06\",\"deviation\":\"1\",\"standardRate\":\"100\",\"qty_Size_Area\":\"3\",\"totalExpense\":\"600\"}]");
        // Stays empty if no daily expense has epId 2802; if several do, the last one read wins.
        String expenseId = "";
        for (JsonObject e : store.records(stubs.server.CandidateExpenseApi.DAILY_EXPENSE)) {
            if ("2802".equals(e.get("epId").getAsString())) expenseId = e.get("id").getAsString();
        }
        // A single objection on that expense, so the details screen should list exactly one.
        CandidateSupport.post("https://api.expense-tracker.example/ExpenseService/addUpdateGeneralnEmcObj", "[{\"expenseId\":\""
                + expenseId + "\",\"description\":\"Three banners more than billed\",\"amount\":\"900\",\"uId\":\"5029\","
                + "\"wardNo\":\"6\",\"districtId\":\"528\",\"localBodyId\":\"2820\",\"userType\":\"1\",\"localTableId\":1}]");
        okhttp3.Request ask = new okhttp3.Request.Builder().url("https://api.election-app.example/ElectionApi/deviationreport")
                .post(okhttp3.RequestBody.create("{\"distId\":\"528\",\"localBodyId\":\"2820\",\"date\":\"\",\"wardNo\":\"\","
                        + "\"epId\":\"2802\",\"reportType\":1,\"type\":100}", okhttp3.MediaType.get("application/json"))).build();
        // try-with-resources closes the response. The body is read once, as a string, and saved
        // whole.
        try (okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(ask).execute()) {
            new SharedClass(CandidateSupport.app()).saveSharedPrefrences("DeviationWiseExpensesResponse", reply.body().string());
        }
        DBAdapter db = CandidateSupport.candidateSignedIn();

        ShowDeviationWiseExpanseList list = Robolectric.buildActivity(ShowDeviationWiseExpanseList.class).setup().get();
        // The list screen's first content child is taken as its ListView.
        ListView rows = (ListView) ((android.view.ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking position 0 with no view runs the item listener for the only row.
        rows.performItemClick(null, 0, 0);
        // Robolectric only records the started intent and does not launch it, so the details
        // screen is built from it by hand.
        Intent open = shadowOf(list).getNextStartedActivity();
        DeviationExpanseDetailsActivity details = Robolectric.buildActivity(DeviationExpanseDetailsActivity.class, open).setup().get();
        // The name shown is the one filed for the nomination.
        assertEquals("Ramesh", ((TextView) details.findViewById(R.id.txt_candidate_name)).getText().toString());
        RecyclerView objections = details.findViewById(R.id.recycler_of_objections_list);
        CandidateSupport.waitFor(() -> objections.getAdapter() != null);
        assertEquals(1, objections.getAdapter().getItemCount());

        details.findViewById(R.id.btn_TakeAction).performClick();
        ((RadioButton) details.findViewById(R.id.radio_No)).setChecked(true);
        assertEquals(View.VISIBLE, details.findViewById(R.id.radioNo_LinearLayout).getVisibility());
        ((EditText) details.findViewById(R.id.edt_RemarkNo)).setText("Bill short by three banners");
        ((EditText) details.findViewById(R.id.edt_DiffAmount)).setText("300");
        details.findViewById(R.id.btn_AddExpense).performClick();
        // expenseId is reassigned in the loop, so the lambda needs this effectively final copy.
        String id = expenseId;
        // Polls the phone's database until the action for this expense is recorded there.
        CandidateSupport.waitFor(() -> db.getAllActionid(id));
        // If no server record has that id, stored stays null and the checks below throw a
        // NullPointerException rather than an assertion failure.
        JsonObject stored = null;
        for (JsonObject e : store.records(stubs.server.CandidateExpenseApi.DAILY_EXPENSE)) {
            if (id.equals(e.get("id").getAsString())) stored = e;
        }
        assertEquals("1", stored.get("status").getAsString());
        // The difference typed into the No form is the value the server keeps.
        assertEquals("300", stored.get("diffAmountByRo").getAsString());
        assertTrue(details.isFinishing());
    }
}
