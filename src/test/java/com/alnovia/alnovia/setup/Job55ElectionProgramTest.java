/*
 * Drives the define-election-program flow from a candidate's home: the team menu opens the program
 * list, its add button opens the define screen, and the test fills the text fields, the two radio
 * buttons and four date pickers, then submits. It checks the record the server stub received, then
 * hands RESULT_OK back to the list so it downloads the program into the phone's table. The order
 * matters because the server record's id is the key used to find the local row.
 */
package com.alnovia.alnovia.setup;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.electionprogram.ActivityDefineElectionProgram;
import com.alnovia.alnovia.electionprogram.ActivityElectionProgramList;
import com.alnovia.alnovia.electionprogram.DefineElectionProgramBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.StubServer;

/**
 * Job 55: an election program. The team menu (the Dashboard tab's add-member card) opens
 * ActivityElectionProgramList, whose add button opens ActivityDefineElectionProgram; the saved
 * program goes to the server, and back on the list the app downloads it into the phone's table.
 */
@RunWith(RobolectricTestRunner.class)
public class Job55ElectionProgramTest {

    /** Picks day `day` of December 2025 in the date field's picker. */
    private static void pick(Activity a, int field, int day) {
        // Clicking the field opens a DatePickerDialog. The latest dialog is taken to be that
        // picker, so each pick must finish before the next field is clicked.
        a.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 11 is December. Day 20 on the election-date field
        // later appears as "2025-12-20T00:00:00".
        picker.updateDate(2025, 11, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the positive button's listener write the date into the field
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void definesAProgramAndListsItFromTheServer() {
        ActivityElectionProgramList list = teamModule(teamMenu(candidateHome("9876555000")), R.string.str_define_election_program);
        list.findViewById(R.id.btn_add).performClick();
        // The intent is kept because receiveResult must be given this same intent to deliver a
        // result to the list.
        Intent defineIntent = nextStarted(list);
        ActivityDefineElectionProgram define = open(defineIntent);
        ((EditText) define.findViewById(R.id.elction_program_edittext)).setText("NP 2025");
        ((RadioButton) define.findViewById(R.id.radioButtonNP)).setChecked(true);
        ((RadioButton) define.findViewById(R.id.radioButtonMember)).setChecked(true);
        ((EditText) define.findViewById(R.id.ward_edittext)).setText("1");
        ((EditText) define.findViewById(R.id.local_body_name_edittext)).setText("Sample Nagar Parishad");
        pick(define, R.id.txtv_from_date, 1);
        pick(define, R.id.txtv_to_date, 10);
        pick(define, R.id.txtv_election_date, 20);
        pick(define, R.id.txtv_result_date, 21);
        define.findViewById(R.id.btn_submit).performClick();
        // The save ends by finishing the screen. Waiting for that makes sure the toast and the
        // server record exist before they are asserted.
        waitFor(define::isFinishing);
        assertEquals("Election program added", ShadowToast.getTextOfLatestToast());

        List<JsonObject> stored = StubServer.get().store().records("electionProgram");
        // The store may already hold other programs, so the last record is the one just submitted.
        JsonObject p = stored.get(stored.size() - 1);
        assertEquals("NP 2025", p.get("electionProgram").getAsString());
        // With the NP radio checked the stored type is expected to be 3, and with Member checked
        // electionfor is expected to be 2.
        assertEquals(3, p.get("electionType").getAsInt());
        assertEquals(2, p.get("electionfor").getAsInt());
        assertEquals("1", p.get("ward").getAsString());
        assertEquals("2025-12-20T00:00:00", p.get("electionDate").getAsString());

        // This acts as the define screen returning RESULT_OK to the list, which leads the list to
        // download programs onto the phone.
        shadowOf(list).receiveResult(defineIntent, Activity.RESULT_OK, null);
        DBAdapter db = DBAdapter.getInstance(app());
        // The row is polled by the server id while waitFor drives the looper, since the download
        // only ends after some looper turns.
        waitFor(() -> db.getDefineElectionProgramsByServerId(p.get("id").getAsInt()) != null);
        DefineElectionProgramBean row = db.getDefineElectionProgramsByServerId(p.get("id").getAsInt());
        assertEquals("NP 2025", row.getElction_program());
        assertEquals(3, row.getElection_Type());
        // Exactly one row is expected in the list, the program just added.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
    }
}
