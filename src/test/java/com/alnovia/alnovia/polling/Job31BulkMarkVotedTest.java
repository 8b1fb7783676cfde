package com.alnovia.alnovia.polling;

import static com.alnovia.alnovia.start.StartSupport.nextStarted;
import static com.alnovia.alnovia.start.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.WarRoomNew;
import com.alnovia.alnovia.fragment.FragmentDashBoard;
import com.alnovia.alnovia.voterupdate.ActivityBulkMarkAsVoted;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 31: on polling day a booth head opens the war room from his Dashboard page, then the bulk
 * marking grid, and ticks the voters who have voted by their serial numbers in the ward; the
 * marks are stored on the phone and uploaded (Survey/voted-v2), and each marked row keeps the id
 * the server gave it. The home drawer's "Voted" then lists those voters, its "Move to vote" none.
 */
@RunWith(RobolectricTestRunner.class)
public class Job31BulkMarkVotedTest {

    @Test
    public void marksTheVotersOfTheSerialNumbersAsVoted() {
        ActivityNewHome home = HomeRoute.memberHome("9876500311", "9876500312", 4);
        int before = stubs.server.StubServer.get().store().records("vote").size();
        WarRoomNew warRoom = HomeRoute.dashboardCard(home, R.id.war_room);
        warRoom.findViewById(R.id.btn_bulk_mark_as_vote).performClick();
        ActivityBulkMarkAsVoted screen = HomeRoute.open(nextStarted(warRoom));

        ((EditText) screen.findViewById(R.id.etVoterNumber)).setText("1,3");
        screen.findViewById(R.id.btnMarkAsVoted).performClick();
        HomeSteps.assertPlainTexts(screen.getWindow().getDecorView());
        screen.findViewById(R.id.btnBottomMarkAsVoted).performClick();

        assertEquals("1", PollingSupport.mark(1, "ISVOTED"));
        assertNull(PollingSupport.mark(2, "ISVOTED"));
        assertEquals("1", PollingSupport.mark(3, "ISVOTED"));
        waitFor(() -> PollingSupport.mark(1, "FIELD8") != null && PollingSupport.mark(3, "FIELD8") != null);
        List<JsonObject> all = stubs.server.StubServer.get().store().records("vote");
        List<JsonObject> votes = all.subList(before, all.size());
        assertEquals(2, votes.size());
        for (JsonObject vote : votes) {
            assertEquals(1, vote.get("voted").getAsInt());
        }
        assertEquals(List.of("SMP1000001", "SMP1000003"), PollingSupport.drawerList(home, R.id.action_voted));
        assertEquals(List.of(), PollingSupport.drawerList(home, R.id.action_move_to_vote));
    }

    /** The booth head's Dashboard page stays his own when the phone turns (the home is made again). */
    @Test
    public void theBoothHeadsDashboardOutlivesATurn() throws Exception {
        ActivityNewHome home = HomeRoute.memberHome("9876500313", "9876500314", 4);
        org.robolectric.android.controller.ActivityController<ActivityNewHome> turned =
                org.robolectric.Robolectric.buildActivity(ActivityNewHome.class, home.getIntent()).setup();
        waitFor(() -> HomeRoute.tabsBuilt(turned.get()));
        // the recharge offer an unpaid member gets is closed first
        for (androidx.fragment.app.Fragment f : turned.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) ((androidx.fragment.app.DialogFragment) f).dismissNow();
        }
        turned.recreate();
        waitFor(() -> HomeRoute.tabsBuilt(turned.get()));
        java.lang.reflect.Field type = FragmentDashBoard.class.getDeclaredField("dashboardType");
        type.setAccessible(true);
        assertEquals(1, type.getInt(HomeRoute.tab(turned.get(), HomeRoute.DASHBOARD)));
    }
}
