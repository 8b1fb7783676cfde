/*
 * Checks that the disqualification list from the candidate home shows only nominations scrutinized
 * with status "A" for the chosen programme and body. The test seeds one such filing and one
 * rejected filing, picks the programme and council on DisqualificationHome, and waits for the list
 * to download. Clicking the single row must then start DisqualifyCandidateDetails with the row's
 * uid and the programme id.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.DisqualificationHome;
import com.alnovia.alnovia.activities.DisqualifiedCandList;
import com.alnovia.alnovia.activities.DisqualifyCandidateDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 80: disqualification. DisqualificationHome opens DisqualifiedCandList for a programme, local
 * body and district; it lists the candidates whose nomination got a symbol there (only they can be
 * served a notice), not the rejected ones; a candidate opens his dashboard (DisqualifyCandidateDetails).
 */
@RunWith(RobolectricTestRunner.class)
public class Job80DisqualificationListTest {

    @Test
    public void listsTheCandidatesWithASymbol() {
        Store store = CandidateSupport.startServer();
        String ep = "80", lb = CandidateSupport.LOCAL_BODY;
        com.google.gson.JsonObject program = new com.google.gson.JsonObject();
        program.addProperty("election_id", ep);
        program.addProperty("election_name", "Disqualification Polls 80");
        store.addRecord("legacyElectionProgram", program);
        // Status "A" must be listed; the "R" filing on the next line must not be.
        CandidateExpenseApi.scrutinize(store, CandidateSupport.filed(store, "9876500801", "Meena", "4"), "A", ep, "5", lb);
        CandidateExpenseApi.scrutinize(store, CandidateSupport.filed(store, "9876500802", "Sunil", "4"), "R", ep, "5", lb);
        // The candidate signs in under EP, but the list uses programme "80", which is picked on
        // the choice screen.
        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        LegacyLogin.districtsDownloaded(home);
        // Position 3 of the home grid; the districts were downloaded first, so the choice screen
        // can list them.
        home.onItemClick(3);   // the disqualification tile: program and body chosen first
        DisqualificationHome choice = (DisqualificationHome) LegacyLogin.next(home);
        CandidateSupport.pickCouncil(choice, "Disqualification Polls 80", R.id.spinnerelectionProgram, R.id.selectDistrict_Spinner,
                R.id.localbodyWorkForSp, R.id.selectLocalBody_Name_Spinner);
        choice.findViewById(R.id.submitButton).performClick();
        DisqualifiedCandList screen = (DisqualifiedCandList) LegacyLogin.next(choice);
        ListView list = screen.findViewById(R.id.listCandidate);
        // The adapter is set only after the download, so its absence means the list is not ready
        // yet.
        CandidateSupport.waitFor(() -> list.getAdapter() != null);

        assertEquals(1, list.getAdapter().getCount());
        // Each row is a HashMap keyed by "name", "mobile" and "uid".
        HashMap<?, ?> row = (HashMap<?, ?>) list.getAdapter().getItem(0);
        // The name is expected as a first name followed by a surname not given in this test.
        assertEquals("Meena Jadhav", row.get("name"));
        assertEquals("9876500801", row.get("mobile"));

        // getView builds the row view itself, so its click handler can be triggered without laying
        // out the list.
        View first = list.getAdapter().getView(0, null, list);
        first.performClick();
        Intent dashboard = shadowOf(screen).getNextStartedActivity();
        assertEquals(DisqualifyCandidateDetails.class.getName(), dashboard.getComponent().getClassName());
        // The dashboard gets the row's uid and the chosen programme, not the candidate's own EP.
        assertEquals(row.get("uid"), dashboard.getStringExtra("uid"));
        assertEquals(ep, dashboard.getStringExtra("epid"));
    }
}
