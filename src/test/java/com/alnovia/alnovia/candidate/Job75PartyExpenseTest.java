package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 75, party expenses: PartyExpenseHome's menu opens DownloadPartyExpList, which downloads what
 * the candidate's party spent there; a row opens ExponPartyActivity to correct it, and the
 * corrected expense is uploaded for the party.
 */
@RunWith(RobolectricTestRunner.class)
public class Job75PartyExpenseTest {

    @Test
    public void partyExpenseIsDownloadedCorrectedAndUploaded() {
        Store store = CandidateSupport.startServer();
        CandidateSupport.post("https://api.election.example/Election_App/addPartyExpense", "[{\"id\":\"0\",\"localTableId\":\"1\",\"distId\":\""
                + CandidateSupport.DISTRICT + "\",\"localBodyType\":\"2\",\"localBodyId\":\"" + CandidateSupport.LOCAL_BODY
                + "\",\"expenseDate\":\"2026-01-04\",\"expenseId\":\"1\",\"subExpenseId\":\"501\",\"description\":\"Ward rally\","
                + "\"amount\":\"3000\",\"epId\":\"" + CandidateSupport.EP + "\",\"partyTypeId\":\"1\",\"partyNameId\":\"9\",\"uId\":\"77\"}]");
        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        CandidateSupport.expenseMastersOnPhone(db);
        CandidateSupport.app().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("partyType", "1").putString("partyName", "9").commit();

        home.findViewById(R.id.linearParty).performClick();   // the party expense tile
        PartyExpenseHome party = (PartyExpenseHome) LegacyLogin.next(home);
        shadowOf(party).clickMenuItem(R.id.action_DownloadPartyExpData);
        DownloadPartyExpList list = Robolectric.buildActivity(DownloadPartyExpList.class,
                shadowOf(party).getNextStartedActivity()).setup().visible().get();
        shadowOf(list).clickMenuItem(R.id.action_DownloadRepresentativeData);
        CandidateSupport.waitFor(() -> "download Successfully ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3000", db.getAllExpenseOnPartyDownload().get(0).getAmount());

        RecyclerView rows = list.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(ExponPartyActivity.class.getName(), edit.getComponent().getClassName());

        ExponPartyActivity screen = Robolectric.buildActivity(ExponPartyActivity.class, edit).setup().get();
        assertEquals("Ward rally", ((EditText) screen.findViewById(R.id.Description_EditText)).getText().toString());
        ((EditText) screen.findViewById(R.id.Amount_EditText)).setText("3500");
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals(1, db.getNotuploadExpcout());
        screen.findViewById(R.id.UploadDailyExpensesButton).performClick();
        CandidateSupport.waitFor(() -> db.getNotuploadExpcout() == 0);

        JsonObject uploaded = null;
        for (JsonObject p : store.records(CandidateExpenseApi.PARTY_EXPENSE)) {
            if ("3500".equals(p.get("amount").getAsString())) uploaded = p;
        }
        assertEquals("Ward rally", uploaded.get("description").getAsString());
        assertEquals("9", uploaded.get("partyNameId").getAsString());
        assertEquals(uploaded.get("id").getAsString(), db.getAllExpenseOnPartyDownload().get(0).getServerId());
        assertEquals(PartyExpenseHome.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
