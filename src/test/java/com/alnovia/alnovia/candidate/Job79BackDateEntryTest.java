package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.BackDateEntryWardwise;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.BackDateEntry;
import com.alnovia.alnovia.activities.SelectReport;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 79: the officer's reports of a program and body (SelectReport): the back-date entry downloads
 * the per-ward counts of the local body and opens BackDateEntry, whose first chart shares the
 * programme's nominations out by status (allotted, submitted, rejected), whose counts show the
 * rejected and allotted ones and open the wards of that status (the rejected one filed on the candidate's
 * nomination form, in the ward picked there).
 */
@RunWith(RobolectricTestRunner.class)
public class Job79BackDateEntryTest {

    @Test
    public void statusSharesAndCountsOfTheProgramme() {
        Store store = CandidateSupport.startServer();
        String ep = "79", lb = CandidateSupport.LOCAL_BODY;
        com.google.gson.JsonObject program = new com.google.gson.JsonObject();
        program.addProperty("election_id", ep);
        program.addProperty("election_name", "Back Date Polls 79");
        store.addRecord("legacyElectionProgram", program);
        String[][] nominations = {{"9876500795", "2", "A"}, {"9876500796", "2", "P"}, {"9876500798", "6", "A"}};
        for (String[] n : nominations) {
            CandidateExpenseApi.scrutinize(store, CandidateSupport.filed(store, n[0], "Sagar", n[1]), n[2], ep, "5", lb);
        }
        // the rejected one filed from the candidate's phone in ward 79
        LegacyLogin.registered("9876500797", "Sagar", "Shinde", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", lb, "wardNo", "79", "electionProgId", ep);
        CandidateUserActivity candidate = (CandidateUserActivity) LegacyLogin.candidate("9876500797");
        String rejected = CandidateSupport.nominationFiled(candidate, "9876500797", "Sagar", "79").get("id").getAsString();
        CandidateExpenseApi.scrutinize(store, rejected, "R", ep, "5", lb);
        GovernmentUserActivity hub = CandidateSupport.observerHome();
        LegacyLogin.districtsDownloaded(hub);
        SelectReport select = (SelectReport) LegacyLogin.reportsOf(hub, "Back Date Polls 79");   // the program and body chosen first
        select.findViewById(R.id.back_date_entry).performClick();
        CandidateSupport.waitFor(() -> "Successfull...".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_NEUTRAL);

        BackDateEntry screen = (BackDateEntry) LegacyLogin.next(select);
        PieChart shares = screen.findViewById(R.id.PieChart), allotment = screen.findViewById(R.id.PieChart2);
        // the counts are the programme's once the symbol allotment answer came (the phone's rows are the whole body's)
        CandidateSupport.waitFor(() -> shares.getData() != null && allotment.getData() != null);
        PieDataSet set = shares.getData().getDataSet();
        assertEquals(50f, set.getEntryForXIndex(0).getVal(), 0.01f);
        assertEquals(25f, set.getEntryForXIndex(1).getVal(), 0.01f);
        assertEquals(25f, set.getEntryForXIndex(2).getVal(), 0.01f);

        assertEquals("1", ((TextView) screen.findViewById(R.id.rejectedCount)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.finalSymbolAllottedCount)).getText().toString());

        // a count opens the wards of its status
        screen.findViewById(R.id.rejectedCount).performClick();
        CandidateSupport.waitFor(() -> "Data Found Successfully...".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_NEUTRAL);
        BackDateEntryWardwise wards = (BackDateEntryWardwise) LegacyLogin.next(screen);
        assertEquals("R", wards.getIntent().getStringExtra("FormStatus"));
        assertTrue(DBAdapter.getInstance(wards).getListOfAllWardsofBackDateEntry("5", lb, "R").contains("79"));
    }
}
