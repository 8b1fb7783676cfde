package com.alnovia.alnovia.polling;

import static com.alnovia.alnovia.start.StartSupport.nextStarted;
import static com.alnovia.alnovia.start.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.activities.ActivityNewAdvanceFacility;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.newadvancefacility.adapter.VoterRecyclerViewAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 30: on the home's Voter list page a candidate ticks a voter of the downloaded ward and
 * chooses "Move to Vote" on the quick-action sheet; after the confirmation the mark is stored on
 * the phone (MOVETOVOTE) and uploaded (Survey/move-to-vote-v2). The drawer's "Move to vote" then
 * lists that voter alone, its "Voted" list none.
 */
@RunWith(RobolectricTestRunner.class)
public class Job30MoveToVoteTest {

    @Test
    public void movesTheTickedVoterToVote() {
        ActivityNewHome home = HomeRoute.candidateHome("9876500301");
        int before = stubs.server.StubServer.get().store().records("vote").size();
        FragmentVoterList list = HomeRoute.selectVoters(home, "SMP1000002");

        list.requireView().findViewById(R.id.action_move_vote).performClick();
        HomeRoute.tapInDialog("Moved");

        waitFor(() -> PollingSupport.mark(2, "FIELD8") != null);
        assertEquals("1", PollingSupport.mark(2, "move_to_vote"));
        assertNull(PollingSupport.mark(1, "move_to_vote"));
        List<JsonObject> all = stubs.server.StubServer.get().store().records("vote");
        List<JsonObject> votes = all.subList(before, all.size());
        assertEquals(1, votes.size());
        assertEquals("SMP1000002", votes.get(0).get("epicId").getAsString());
        assertEquals(1, votes.get(0).get("movedTovote").getAsInt());

        assertEquals(List.of("SMP1000002"), drawerList(home, R.id.action_move_to_vote));
        assertEquals(List.of(), drawerList(home, R.id.action_voted));
    }

    /** The EPIC numbers the voter list that the drawer's item opens holds once loaded. */
    private static List<String> drawerList(ActivityNewHome home, int item) {
        HomeRoute.drawerItem(home, item);
        ActivityNewAdvanceFacility screen = HomeRoute.open(nextStarted(home));
        FragmentVoterList list = (FragmentVoterList) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        VoterRecyclerViewAdapter rows = (VoterRecyclerViewAdapter) ((RecyclerView) list.requireView().findViewById(R.id.list)).getAdapter();
        List<String> epics = new ArrayList<>();
        waitFor(() -> {
            epics.clear();
            for (int i = 0; i < rows.getItemCount(); i++) {
                epics.add(rows.getItem(i) == null ? null : rows.getItem(i).getIDCARD_ID());
            }
            return !epics.contains(null);
        });
        return epics;
    }
}
