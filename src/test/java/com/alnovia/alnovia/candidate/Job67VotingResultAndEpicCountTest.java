package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

/**
 * Issue 74, the candidate hub's results and EPIC count (job 67): the ward's result the voting result tile downloads
 * shows on its result screen, and the EPIC count counts the assembly's downloaded links by their users' type. The web
 * side declares results and links EPIC numbers (no app screen uploads them): the tests put them in the stand-in's store.
 */
@RunWith(RobolectricTestRunner.class)
public class Job67VotingResultAndEpicCountTest {

    private static final int EPIC_COUNT = 9, VOTING_RESULT = 10;

    private static JsonObject o(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** The voting result tile: the member list of a ward downloaded, its seat's candidates show, most votes first. */
    @Test
    public void votingResultShowsTheDownloadedWard() {
        Store store = CandidateSupport.startServer();
        String ward = String.valueOf(6700 + store.records("votingResult").size());
        store.addRecord("votingResult", o("localBodyId", "101", "wardNo", ward, "seatNo", "A", "candidateName", "Ravi More",
                "partyName", "Wheel Party", "allocateSymbol", "Wheel", "isActive", "1", "count", "980", "elected", "0"));
        store.addRecord("votingResult", o("localBodyId", "101", "wardNo", ward, "seatNo", "A", "candidateName", "Meena Joshi",
                "partyName", "Lamp Party", "allocateSymbol", "Lamp", "isActive", "1", "count", "1520", "elected", "1"));
        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        LegacyLogin.districtsDownloaded(home);
        LegacyLogin.localBodiesDownloaded(home, 2, "101", "Sample Nagar Parishad");
        home.onItemClick(VOTING_RESULT);
        Activity result = LegacyLogin.next(home);
        LegacyLogin.pick(result.findViewById(R.id.selectdistrict_Spinner), "Pune");
        LegacyLogin.pick(result.findViewById(R.id.selectlocalBody_Spinner), "Municipal Council");
        LegacyLogin.pick(result.findViewById(R.id.selectLocalBody_Name_Spinner), "101-Sample Nagar Parishad");
        LegacyLogin.pick(result.findViewById(R.id.reporttype_Spinner), "Member List");
        ((EditText) result.findViewById(R.id.wardnumber_EditText)).setText(ward);
        HomeRoute.tap(result.findViewById(R.id.download));

        Activity shown = LegacyLogin.next(result);
        assertEquals("Successful ", ShadowToast.getTextOfLatestToast());
        assertEquals("A", ((Spinner) shown.findViewById(R.id.seatnumber_Spinner)).getSelectedItem());
        TableLayout table = shown.findViewById(R.id.acAndpartNoTable1);
        CandidateSupport.waitFor(() -> table.getChildCount() == 3);
        assertEquals("Meena Joshi", ((TextView) ((TableRow) table.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals("1520", ((TextView) ((TableRow) table.getChildAt(1)).getChildAt(3)).getText().toString());
        assertEquals("Ravi More", ((TextView) ((TableRow) table.getChildAt(2)).getChildAt(0)).getText().toString());
    }

    /** The EPIC count tile: the assembly's links downloaded, officers and candidates counted apart. */
    @Test
    public void epicCountCountsOfficersAndCandidates() {
        Store store = CandidateSupport.startServer();
        String ac = String.valueOf(6700 + store.records("epicLink").size());
        String[][] links = {{"9876567001", "2", "Ravi Kale"}, {"9876567002", "2", "Vijay Rao"}, {"9876567003", "3", "Asha Patil"}};
        for (String[] l : links) {
            store.addRecord("epicLink", o("assemblyId", ac, "epId", CandidateSupport.EP, "epicNo", "SMP" + l[0], "mobileNo", l[0],
                    "userType", l[1], "name", l[2], "districtId", "5", "districtName", "Pune"));
        }
        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        home.onItemClick(EPIC_COUNT);
        Activity epic = LegacyLogin.next(home);
        ((EditText) epic.findViewById(R.id.acNo_EditText)).setText(ac);
        HomeRoute.tap(epic.findViewById(R.id.submit_Button));
        CandidateSupport.waitFor(() -> "Download Success..".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", ((TextView) epic.findViewById(R.id.officerCount)).getText().toString());
        assertEquals("1", ((TextView) epic.findViewById(R.id.CandidateCount)).getText().toString());
    }
}
