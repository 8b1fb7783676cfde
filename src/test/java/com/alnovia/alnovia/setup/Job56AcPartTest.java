package com.alnovia.alnovia.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityAcPartList;
import com.alnovia.alnovia.activities.ActivityAddBoothDetails;
import com.alnovia.alnovia.electionprogram.ActivityElectionProgramList;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.activities.OtherConstants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Store;

/**
 * Job 56: the candidate's parts. The election-program list's booth action opens
 * ActivityAddBoothDetails with the program's "server_id"; the parts typed there (a range "3-5")
 * are saved on the phone, uploaded, and listed by ActivityAcPartList for that program.
 */
@RunWith(RobolectricTestRunner.class)
public class Job56AcPartTest {

    /** A program of the signed-in team on the server, downloaded by the program list; answers its id. */
    private static int program(String token) {
        JsonObject p = new JsonObject();
        p.addProperty("electionProgram", "NP 2025");
        p.addProperty("electionType", 3);
        int id = SetupSupport.call("POST", "Auth/add-election-program", p, token).getAsJsonObject("data").get("id").getAsInt();
        DBAdapter db = DBAdapter.getInstance(SetupSupport.app());
        Robolectric.buildActivity(ActivityElectionProgramList.class).setup();
        SetupSupport.waitFor(() -> db.getDefineElectionProgramsByServerId(id) != null);
        return id;
    }

    private static ActivityAddBoothDetails submit(int programId, String parts) {
        ActivityAddBoothDetails a = Robolectric.buildActivity(ActivityAddBoothDetails.class,
                new Intent(SetupSupport.app(), ActivityAddBoothDetails.class).putExtra("server_id", programId)).setup().get();
        ((RadioButton) a.findViewById(R.id.rdb_multi_select)).setChecked(true);
        ((EditText) a.findViewById(R.id.partno_edittext)).setText(parts);
        a.findViewById(R.id.btnsubmit).performClick();
        return a;
    }

    @Test
    public void addsARangeOfPartsToAProgram() {
        Store store = SetupSupport.startServer();
        int id = program(SetupSupport.signedIn());
        OtherConstants.ACNO_new = 210;
        ActivityAddBoothDetails add = submit(id, "3-5");
        SetupSupport.waitFor(add::isFinishing);
        assertEquals("Upload Success", ShadowToast.getTextOfLatestToast());

        List<String> serverParts = new ArrayList<>();
        for (JsonObject r : store.records("candidateAcPart")) {
            if (String.valueOf(id).equals(r.get("electionProgram").getAsString())) {
                assertEquals("210", r.get("acNo").getAsString());
                assertEquals(SetupSupport.MOBILE, r.get("candidateMobile").getAsString());
                serverParts.add(r.get("partNo").getAsString());
            }
        }
        assertEquals(List.of("3", "4", "5"), serverParts);
        ArrayList<CandidateAcPartBean> rows = DBAdapter.getInstance(SetupSupport.app()).getCandidateAcParts(id);
        assertEquals(3, rows.size());
        for (CandidateAcPartBean row : rows) {
            assertEquals("1", row.getIs_update());
        }

        ActivityAcPartList list = Robolectric.buildActivity(ActivityAcPartList.class,
                new Intent(SetupSupport.app(), ActivityAcPartList.class).putExtra("server_id", id)).setup().get();
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** A part list may not start or end with a comma: nothing is saved or sent. */
    @Test
    public void aPartListEndingInACommaIsRefused() {
        SetupSupport.startServer();
        int id = program(SetupSupport.signedIn());
        ActivityAddBoothDetails add = submit(id, "3,4,");
        EditText parts = add.findViewById(R.id.partno_edittext);
        assertNotNull(parts.getError());
        assertTrue(DBAdapter.getInstance(SetupSupport.app()).getCandidateAcParts(id).isEmpty());
    }
}
