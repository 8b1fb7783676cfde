package com.alnovia.alnovia.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.electionprogram.ActivityDefineElectionProgram;
import com.alnovia.alnovia.electionprogram.ActivityElectionProgramList;
import com.alnovia.alnovia.electionprogram.DefineElectionProgramBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.Store;

/**
 * Job 55: an election program. The team menu opens ActivityElectionProgramList, whose add button
 * opens ActivityDefineElectionProgram with no extras; a saved program goes to the server and the
 * list downloads it into the phone's table.
 */
@RunWith(RobolectricTestRunner.class)
public class Job55ElectionProgramTest {

    private static ActivityDefineElectionProgram fill(Intent intent, String name) {
        ActivityDefineElectionProgram a = Robolectric.buildActivity(ActivityDefineElectionProgram.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.elction_program_edittext)).setText(name);
        ((RadioButton) a.findViewById(R.id.radioButtonNP)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.radioButtonMember)).setChecked(true);
        ((EditText) a.findViewById(R.id.ward_edittext)).setText("7");
        ((EditText) a.findViewById(R.id.local_body_name_edittext)).setText("Sample Nagar Parishad");
        pick(a, R.id.txtv_from_date, 1);
        pick(a, R.id.txtv_to_date, 10);
        pick(a, R.id.txtv_election_date, 20);
        pick(a, R.id.txtv_result_date, 21);
        a.findViewById(R.id.btn_submit).performClick();
        return a;
    }

    /** Picks day `day` of December 2025 in the date field's picker. */
    private static void pick(ActivityDefineElectionProgram a, int field, int day) {
        a.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, 11, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void definesAProgramAndListsItFromTheServer() {
        Store store = SetupSupport.startServer();
        SetupSupport.signedIn();
        ActivityDefineElectionProgram define = fill(new Intent(SetupSupport.app(), ActivityDefineElectionProgram.class), "NP 2025");
        SetupSupport.waitFor(define::isFinishing);
        assertEquals("Election program added", ShadowToast.getTextOfLatestToast());

        List<JsonObject> stored = store.records("electionProgram");
        JsonObject p = stored.get(stored.size() - 1);
        assertEquals("NP 2025", p.get("electionProgram").getAsString());
        assertEquals(3, p.get("electionType").getAsInt());
        assertEquals(2, p.get("electionfor").getAsInt());
        assertEquals("7", p.get("ward").getAsString());
        assertEquals("2025-12-20T00:00:00", p.get("electionDate").getAsString());

        DBAdapter db = DBAdapter.getInstance(SetupSupport.app());
        Robolectric.buildActivity(ActivityElectionProgramList.class).setup();
        SetupSupport.waitFor(() -> db.getDefineElectionProgramsByServerId(p.get("id").getAsInt()) != null);
        DefineElectionProgramBean row = db.getDefineElectionProgramsByServerId(p.get("id").getAsInt());
        assertEquals("NP 2025", row.getElction_program());
        assertEquals(3, row.getElection_Type());
    }

    /** Editing sends the change under the program's server id; a blank name sends nothing. */
    @Test
    public void editUpdatesTheServersProgramAndABlankNameIsRefused() {
        Store store = SetupSupport.startServer();
        SetupSupport.signedIn();
        ActivityDefineElectionProgram add = fill(new Intent(SetupSupport.app(), ActivityDefineElectionProgram.class), "ZP 2025");
        SetupSupport.waitFor(add::isFinishing);
        List<JsonObject> stored = store.records("electionProgram");
        int id = stored.get(stored.size() - 1).get("id").getAsInt();
        DBAdapter db = DBAdapter.getInstance(SetupSupport.app());
        Robolectric.buildActivity(ActivityElectionProgramList.class).setup();
        SetupSupport.waitFor(() -> db.getDefineElectionProgramsByServerId(id) != null);

        ActivityDefineElectionProgram edit = fill(new Intent(SetupSupport.app(), ActivityDefineElectionProgram.class)
                .putExtra("server_id", id), "ZP 2026");
        SetupSupport.waitFor(edit::isFinishing);
        JsonObject changed = null;
        for (JsonObject r : store.records("electionProgram")) {
            if (r.get("id").getAsInt() == id) changed = r;
        }
        assertNotNull(changed);
        assertEquals("ZP 2026", changed.get("electionProgram").getAsString());
        assertEquals(stored.size(), store.records("electionProgram").size());

        int before = store.requests().size();
        ActivityDefineElectionProgram blank = fill(new Intent(SetupSupport.app(), ActivityDefineElectionProgram.class), "");
        assertFalse(blank.isFinishing());
        assertNotNull(((EditText) blank.findViewById(R.id.elction_program_edittext)).getError());
        assertTrue(blank.findViewById(R.id.btn_submit).isEnabled());
        assertEquals(before, store.requests().size());
    }
}
