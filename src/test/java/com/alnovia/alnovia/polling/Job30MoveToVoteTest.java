package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.newadvancefacility.adapter.VoterRecyclerViewAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 30: in the voter list a member ticks a voter and chooses "move to vote"; after the
 * confirmation the mark is stored on the phone (MOVETOVOTE) and uploaded (Survey/move-to-vote-v2).
 */
@RunWith(RobolectricTestRunner.class)
public class Job30MoveToVoteTest {

    @Test
    public void movesTheTickedVoterToVote() {
        PollingSupport.startServer();
        PollingSupport.candidateSignedIn();
        PollingSupport.voter("MHP1000001", "Asha", "Kale", "F", 34, 1, 11, "3");
        PollingSupport.voter("MHP1000002", "Ravi", "Kale", "M", 38, 2, 12, "3");
        FragmentVoterList list = PollingSupport.voterList();

        RecyclerView rows = list.requireView().findViewById(R.id.list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        PollingSupport.waitFor(() -> !((VoterRecyclerViewAdapter) rows.getAdapter()).getAllData().contains(null));
        ((CompoundButton) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox_voter)).setChecked(true);
        list.onActionSelected(R.id.action_move_vote);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to mark as moved to vote ?", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        confirm.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PollingSupport.waitFor(() -> PollingSupport.mark(1, "move_to_vote") != null);
        assertEquals("1", PollingSupport.mark(1, "move_to_vote"));
        assertNull(PollingSupport.mark(2, "move_to_vote"));
        PollingSupport.waitFor(() -> PollingSupport.mark(1, "FIELD8") != null);
        int moved = 0;
        for (JsonObject vote : stubs.server.StubServer.get().store().records("vote")) {
            if (vote.has("movedTovote") && vote.get("movedTovote").getAsInt() == 1) {
                assertEquals("MHP1000001", vote.get("epicId").getAsString());
                moved++;
            }
        }
        assertEquals(1, moved);
    }

    @Test
    public void nothingIsMarkedWithoutATickedVoter() {
        PollingSupport.startServer();
        PollingSupport.candidateSignedIn();
        PollingSupport.voter("MHP1000001", "Asha", "Kale", "F", 34, 1, 11, "3");
        FragmentVoterList list = PollingSupport.voterList();

        list.onActionSelected(R.id.action_move_vote);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("please select voters", ShadowToast.getTextOfLatestToast());
        assertNull(PollingSupport.mark(1, "move_to_vote"));
    }
}
