package com.alnovia.alnovia.setup;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityAcPartList;
import com.alnovia.alnovia.activities.ActivityAddBoothDetails;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.electionprogram.ActivityElectionProgramList;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * Job 56: the candidate's parts. The team menu's election programs list the candidate's program
 * (saved on the server on an earlier day); its booth action opens ActivityAddBoothDetails, where
 * the parts typed (a range "3-5") are saved on the phone and uploaded, and its part action lists
 * them (ActivityAcPartList).
 */
@RunWith(RobolectricTestRunner.class)
public class Job56AcPartTest {

    private ActivityElectionProgramList programs;
    private int id;

    /** The candidate's home, a program of his on the server, and the team menu's program list showing it. */
    private void programList(String mobile) {
        ActivityNewHome home = candidateHome(mobile);
        JsonObject p = new JsonObject();
        p.addProperty("electionProgram", "NP 2025");
        p.addProperty("electionType", 3);
        String token = app().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).getString("access_token", "");
        id = call("POST", "Auth/add-election-program", p, token).getAsJsonObject("data").get("id").getAsInt();
        programs = teamModule(teamMenu(home), R.string.str_define_election_program);
        waitFor(() -> ((RecyclerView) programs.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
    }

    /** Taps the button of the program's row; answers the screen it opens. */
    private <T extends Activity> T tap(int button) {
        RecyclerView rows = programs.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(button).performClick();
        return open(nextStarted(programs));
    }

    private ActivityAddBoothDetails submit(String parts) {
        ActivityAddBoothDetails a = tap(R.id.btn_assigned_ac_part);
        ((RadioButton) a.findViewById(R.id.rdb_multi_select)).setChecked(true);
        ((EditText) a.findViewById(R.id.partno_edittext)).setText(parts);
        a.findViewById(R.id.btnsubmit).performClick();
        return a;
    }

    @Test
    public void addsARangeOfPartsToAProgram() {
        programList("9876556000");
        ActivityAddBoothDetails add = submit("3-5");
        waitFor(add::isFinishing);
        assertEquals("Upload Success", ShadowToast.getTextOfLatestToast());

        List<String> serverParts = new ArrayList<>();
        for (JsonObject r : StubServer.get().store().records("candidateAcPart")) {
            if (String.valueOf(id).equals(r.get("electionProgram").getAsString())) {
                assertEquals("12", r.get("acNo").getAsString());
                assertEquals("9876556000", r.get("candidateMobile").getAsString());
                serverParts.add(r.get("partNo").getAsString());
            }
        }
        assertEquals(List.of("3", "4", "5"), serverParts);
        ArrayList<CandidateAcPartBean> rows = DBAdapter.getInstance(app()).getCandidateAcParts(id);
        assertEquals(3, rows.size());
        for (CandidateAcPartBean row : rows) {
            assertEquals("1", row.getIs_update());
        }

        ActivityAcPartList list = tap(R.id.btn_view_ac_part);
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** As the screen opens neither single nor multi is ticked: the range typed is taken as a list. */
    @Test
    public void aRangeTypedWithNoModeTickedIsUploaded() {
        programList("9876556002");
        ActivityAddBoothDetails add = tap(R.id.btn_assigned_ac_part);
        ((EditText) add.findViewById(R.id.partno_edittext)).setText("3-5");
        add.findViewById(R.id.btnsubmit).performClick();
        waitFor(add::isFinishing);
        assertEquals("Upload Success", ShadowToast.getTextOfLatestToast());
        assertEquals(3, DBAdapter.getInstance(app()).getCandidateAcParts(id).size());
    }

    /** An assembly picked: the parts typed are saved under it. */
    @Test
    public void partsAreSavedUnderTheAssemblyPicked() {
        programList("9876556003");
        ActivityAddBoothDetails add = tap(R.id.btn_assigned_ac_part);
        com.alnovia.alnovia.LegacyLogin.pick(add.findViewById(R.id.selectdistrict_Spinner), "5 Pune");
        com.alnovia.alnovia.LegacyLogin.pick(add.findViewById(R.id.asseply_Spinner), "201 Baramati");
        com.alnovia.alnovia.LegacyLogin.downloadsEnded(add);
        ((EditText) add.findViewById(R.id.partno_edittext)).setText("7");
        add.findViewById(R.id.btnsubmit).performClick();
        waitFor(add::isFinishing);
        assertEquals("201", DBAdapter.getInstance(app()).getCandidateAcParts(id).get(0).getAc_no());
    }

    /** A part list may not start or end with a comma: nothing is saved or sent. */
    @Test
    public void aPartListEndingInACommaIsRefused() {
        programList("9876556001");
        ActivityAddBoothDetails add = submit("3,4,");
        assertNotNull(((EditText) add.findViewById(R.id.partno_edittext)).getError());
        assertTrue(DBAdapter.getInstance(app()).getCandidateAcParts(id).isEmpty());
    }
}
