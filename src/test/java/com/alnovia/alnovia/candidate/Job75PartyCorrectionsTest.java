/*
 * Covers two correction flows for a party's records, started from the party expense tile of a
 * party candidate's home. In each, a record is first posted to the stub server for party 724 and
 * then downloaded through a list screen's menu. A list row is opened, one field is changed, and
 * the record is submitted locally and then uploaded. The stub store is then searched for the
 * corrected amount. The test checks that unchanged fields went up intact and that the app returns
 * to PartyExpenseHome.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.DownloadPartyFundList;
import com.alnovia.alnovia.activities.DownloadpartyExpenseList;
import com.alnovia.alnovia.activities.ExpOnFundActivity;
import com.alnovia.alnovia.activities.ExpOncandActivity;
import com.alnovia.alnovia.activities.PartyExpenseHome;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 75, the party's funds and its expenses on candidates: the candidate home's party expense tile (PartyExpenseHome), whose menu opens their download lists
 * (DownloadPartyFundList, DownloadpartyExpenseList); a downloaded row opens its edit screen (ExpOnFundActivity,
 * ExpOncandActivity), and the corrected record is uploaded for the party.
 */
@RunWith(RobolectricTestRunner.class)
public class Job75PartyCorrectionsTest {

    /**
     * Party id shared by the candidate's login, the seeded records and the search for uploaded
     * records.
     */
    private static final String PARTY = "724";

    /** The candidate home of the party's candidate. */
    private static CandidateUserActivity partyCandidateHome() {
        return CandidateSupport.partyCandidateHome("9876575724", PARTY);
    }

    /**
     * Returns the last record of the given kind whose party is PARTY and whose amount string
     * equals amount, or null if none match. Amounts are compared as strings, so "5500" does not
     * match "5500.0".
     */
    private static JsonObject uploaded(Store store, String kind, String amount) {
        JsonObject found = null;
        for (JsonObject r : store.records(kind)) {
            if (PARTY.equals(r.get("partyNameId").getAsString()) && amount.equals(r.get("amount").getAsString())) found = r;
        }
        return found;
    }

    @Test
    public void partyFundIsCorrectedAndUploaded() {
        Store store = CandidateSupport.startServer();
        // Seeds a Donation fund (fundType "1", paidBy "2", amount "5000"), the record the list
        // below downloads.
        CandidateSupport.post("https://api.election-portal.example/Election_Portal/addorUpdatePartyFundDetails", "[{\"fundId\":\"\","
                + "\"localTableId\":\"1\",\"date\":\"2026-01-05\",\"fundType\":\"1\",\"paidBy\":\"2\",\"amount\":\"5000\",\"chequeNo\":\"C-11\","
                + "\"providerBankName\":\"Co-op Bank\",\"providerName\":\"Ward Donors\",\"providerMobileNo\":\"9876500724\",\"address\":\"Main Road\","
                + "\"stateId\":\"27\",\"districtId\":\"" + CandidateSupport.DISTRICT + "\",\"epId\":\"" + CandidateSupport.EP
                + "\",\"partyNameId\":\"" + PARTY + "\"}]");
        CandidateUserActivity home = partyCandidateHome();
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        home.findViewById(R.id.linearParty).performClick();   // the party expense tile
        PartyExpenseHome party = (PartyExpenseHome) LegacyLogin.next(home);
        // The party home's menu opens the fund list, and that list's own menu runs the download.
        shadowOf(party).clickMenuItem(R.id.action_DownloadpartyFundData);
        DownloadPartyFundList list = (DownloadPartyFundList) LegacyLogin.next(party);
        shadowOf(list).clickMenuItem(R.id.action_DownloadRepresentativeData);
        // The expected toast text ends in a space, and must match exactly.
        CandidateSupport.waitFor(() -> "download Successfully ".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // A RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls, position 0 has no holder to click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ExpOnFundActivity screen = (ExpOnFundActivity) LegacyLogin.next(list);
        // The edit screen opens filled from the downloaded row.
        assertEquals("Ward Donors", ((EditText) screen.findViewById(R.id.ProviderName_EditText)).getText().toString());
        ((EditText) screen.findViewById(R.id.ammount_EditText)).setText("5500");
        screen.findViewById(R.id.submitButton).performClick();
        // Submit queues the corrected fund locally; it does not upload it.
        assertEquals(1, db.getNotuploadFundcout());
        screen.findViewById(R.id.uploadButton).performClick();
        CandidateSupport.waitFor(() -> db.getNotuploadFundcout() == 0);

        JsonObject fund = uploaded(store, CandidateExpenseApi.PARTY_FUND, "5500");
        assertEquals("Ward Donors", fund.get("providerName").getAsString());
        assertEquals("2", fund.get("paidBy").getAsString());
        assertEquals("1", fund.get("fundType").getAsString());   // still a Donation, as downloaded
        // The screen's "id" extra names the local record it edited; after upload that record holds
        // the server's fundId.
        assertEquals(fund.get("fundId").getAsString(), db.getAllFundOnPartyUpdate(screen.getIntent().getStringExtra("id")).get(0).getServerId());
        // After the upload the screen starts PartyExpenseHome.
        assertEquals(PartyExpenseHome.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void partyExpenseOnCandidateIsCorrectedAndUploaded() {
        Store store = CandidateSupport.startServer();
        // ratedHead returns the head id at [0] and the sub head id at [1].
        String[] head = CandidateSupport.ratedHead(store, CandidateSupport.EP);
        // filed returns the nomination id of a candidate with mobile "9876500725" in ward "7".
        String nomination = CandidateSupport.filed(store, "9876500725", "Kiran", "7");
        // Seeds a "Posters" expense of 1200 on that nomination for the party.
        CandidateSupport.post("https://api.electhub.example/Elect_Hub/addUpdatePartyExpenseOnCandidateData", "[{\"id\":\"0\","
                + "\"localTableId\":\"1\",\"districtId\":\"" + CandidateSupport.DISTRICT + "\",\"localBodyType\":\"2\",\"localBodyId\":\""
                + CandidateSupport.LOCAL_BODY + "\",\"localBodyName\":\"Town\",\"wardNo\":\"7\",\"seatNo\":\"1\",\"userMobileNo\":\"9876500725\","
                + "\"nominationId\":\"" + nomination + "\",\"expenseDate\":\"2026-01-06\",\"expenseId\":\"" + head[0] + "\",\"subExpenseId\":\"" + head[1] + "\","
                + "\"description\":\"Posters\",\"amount\":\"1200\",\"epId\":\"" + CandidateSupport.EP + "\",\"partyNameId\":\"" + PARTY + "\"}]");
        PartyExpenseHome party = CandidateSupport.partyExpenses(partyCandidateHome());   // the party expense tile
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        shadowOf(party).clickMenuItem(R.id.action_DownloadRepresentativeData);
        DownloadpartyExpenseList list = (DownloadpartyExpenseList) LegacyLogin.next(party);
        shadowOf(list).clickMenuItem(R.id.action_DownloadRepresentativeData);
        CandidateSupport.waitFor(() -> "download Successfully ".equals(ShadowToast.getTextOfLatestToast()));
        // The list screen's ListView is the first child of the content view, so it is reached
        // without an id.
        ListView rows = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(rows).performItemClick(0);
        ExpOncandActivity screen = (ExpOncandActivity) LegacyLogin.next(list);
        assertEquals("Posters", ((EditText) screen.findViewById(R.id.Description_EditText)).getText().toString());
        ((EditText) screen.findViewById(R.id.Amount_EditText)).setText("1500");
        screen.findViewById(R.id.submitButton).performClick();
        // One corrected expense is pending upload.
        assertEquals(1, db.getNotuploadCandidatecout());
        screen.findViewById(R.id.UploadDailyExpensesButton).performClick();
        CandidateSupport.waitFor(() -> db.getNotuploadCandidatecout() == 0);

        JsonObject expense = uploaded(store, CandidateExpenseApi.PARTY_EXPENSE_ON_CANDIDATE, "1500");
        assertEquals(nomination, expense.get("nominationId").getAsString());
        assertEquals("Posters", expense.get("description").getAsString());
        // The sub head goes up unchanged from the seeded record.
        assertEquals(head[1], expense.get("subExpenseId").getAsString());
        assertEquals(PartyExpenseHome.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
