package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.voterupdate.ActivityBulkMarkAsVoted;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 31: on polling day a member ticks the voters of a booth who have voted by their serial
 * numbers in the ward; the marks are stored on the phone and uploaded (Survey/voted-v2), and each
 * marked row keeps the id the server gave it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job31BulkMarkVotedTest {

    @Test
    public void marksTheVotersOfTheSerialNumbersAsVoted() {
        PollingSupport.startServer();
        int before = stubs.server.StubServer.get().store().records("vote").size();
        PollingSupport.candidateSignedIn();
        PollingSupport.voter("MHP1000001", "Asha", "Kale", "F", 34, 1, 11, "3");
        PollingSupport.voter("MHP1000002", "Ravi", "Kale", "M", 38, 2, 12, "3");
        PollingSupport.voter("MHP1000003", "Mina", "Shinde", "F", 52, 3, 13, "3");

        ActivityBulkMarkAsVoted screen = Robolectric.buildActivity(ActivityBulkMarkAsVoted.class).setup().get();
        ((EditText) screen.findViewById(R.id.etVoterNumber)).setText("11,13");
        screen.findViewById(R.id.btnMarkAsVoted).performClick();
        screen.findViewById(R.id.btnBottomMarkAsVoted).performClick();

        assertEquals("1", PollingSupport.mark(1, "ISVOTED"));
        assertNull(PollingSupport.mark(2, "ISVOTED"));
        assertEquals("1", PollingSupport.mark(3, "ISVOTED"));

        PollingSupport.waitFor(() -> PollingSupport.mark(1, "FIELD8") != null && PollingSupport.mark(3, "FIELD8") != null);
        List<JsonObject> all = stubs.server.StubServer.get().store().records("vote");
        List<JsonObject> votes = all.subList(before, all.size());
        assertEquals(2, votes.size());
        for (JsonObject vote : votes) {
            assertEquals(1, vote.get("voted").getAsInt());
        }
    }
}
