package com.alnovia.alnovia.polling;

import static com.alnovia.alnovia.start.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

        HomeRoute.tap(list.requireView().findViewById(R.id.action_move_vote));
        HomeRoute.tapInDialog("Moved");

        waitFor(() -> PollingSupport.mark(2, "FIELD8") != null);
        assertEquals("1", PollingSupport.mark(2, "move_to_vote"));
        assertNull(PollingSupport.mark(1, "move_to_vote"));
        List<JsonObject> all = stubs.server.StubServer.get().store().records("vote");
        List<JsonObject> votes = all.subList(before, all.size());
        assertEquals(1, votes.size());
        assertEquals("SMP1000002", votes.get(0).get("epicId").getAsString());
        assertEquals(1, votes.get(0).get("movedTovote").getAsInt());

        assertEquals(List.of("SMP1000002"), PollingSupport.drawerList(home, R.id.action_move_to_vote));
        assertEquals(List.of(), PollingSupport.drawerList(home, R.id.action_voted));
    }
}
