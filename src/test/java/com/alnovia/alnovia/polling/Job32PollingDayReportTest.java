package com.alnovia.alnovia.polling;

import static com.alnovia.alnovia.start.StartSupport.call;
import static com.alnovia.alnovia.start.StartSupport.registerAndSignIn;
import static com.alnovia.alnovia.start.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.MoveToVotedListActivity;
import com.alnovia.alnovia.activities.PollingDayReportActivity;
import com.alnovia.alnovia.activities.WarRoomNew;
import com.alnovia.alnovia.beans.PollingReportItem;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.start.StartSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sharedprefrences.SharedClass;

/**
 * Job 32: after a booth head's phone marks two of the ward's four voters as voted, the candidate
 * opens the polling-day report from his Dashboard page; it shows the ward's turnout from the
 * server's marks against the ward's voters on the phone; its Not voted tile lists the ward's
 * voters with their relatives.
 */
@RunWith(RobolectricTestRunner.class)
public class Job32PollingDayReportTest {

    @Test
    public void reportsTheWardsTurnout() {
        ActivityNewHome home = HomeRoute.candidateHome("9876500321");
        // The booth head is registered with the candidate's number as referrer, and his access
        // token is used for the vote upload.
        String boothHead = registerAndSignIn("9876500322", "Sunil", "Pawar", "9876500321").get("accessToken").getAsString();
        // Marks serials 1 and 3 of AC 12, part 1 as voted from the booth head's account, before
        // the report is opened.
        call("POST", "Survey/voted-v2", JsonParser.parseString("{votedVoters: ["
                + "{epicId: 'SMP1000001', acNumber: 12, partNumber: 1, serialNumber: 1, voted: 1, localBodyMasterId: 101, wardNo: 1, boothNo: 1},"
                + "{epicId: 'SMP1000003', acNumber: 12, partNumber: 1, serialNumber: 3, voted: 1, localBodyMasterId: 101, wardNo: 1, boothNo: 2}]}")
                .getAsJsonObject(), boothHead);

        PollingDayReportActivity report = HomeRoute.dashboardCard(home, R.id.menu_polling_activity);
        SharedClass saved = new SharedClass(report);
        // The report saves the server's turnout in SharedClass under AC "12" and part "1" once the
        // answer arrives, so the test waits for that entry.
        waitFor(() -> saved.getMoveToVoted("12", "1") != null);
        PollingReportItem.MoveToVoted turnout = saved.getMoveToVoted("12", "1");
        // Traced: 4 voters on the phone, 2 voted, 4 - 2 = 2 not voted, and 2 / 4 = 50 percent.
        assertEquals(4, turnout.getTotalVoters());
        assertEquals(2, turnout.getVoted());
        assertEquals(2, turnout.getNotVoted());
        assertEquals(50, turnout.getVotingPercentage());

        // its gender-wise card shows the two women who voted
        waitFor(() -> saved.getGenderWiseVoting("12", "1") != null);
        RecyclerView tiles = report.findViewById(R.id.pollingRecyclerView);
        // Tile 3 is scrolled to and laid out so its view exists before it is looked up by
        // position.
        tiles.scrollToPosition(3);
        HomeRoute.sized(tiles);
        View card = HomeRoute.sized(tiles.getLayoutManager().findViewByPosition(3));
        assertEquals("2", ((TextView) card.findViewById(R.id.tv_female_count)).getText().toString());
        // Scrolling back to the top lets the Not voted view be laid out and found below.
        tiles.scrollToPosition(0);
        HomeRoute.sized(tiles);

        // the report's Not voted tile lists the ward's voters, each row with the voter's relative
        waitFor(() -> tiles.findViewById(R.id.tv_not_voted_view) != null);
        HomeRoute.tap(tiles.findViewById(R.id.tv_not_voted_view));
        MoveToVotedListActivity list = HomeRoute.open(StartSupport.nextStarted(report));
        RecyclerView rows = list.findViewById(R.id.recycler_voters);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        HomeRoute.sized(rows);
        // The first row must name the voter's relative.
        assertEquals("Relatives: Ramesh Patil", ((TextView) rows.getChildAt(0).findViewById(R.id.textView_relative)).getText().toString());
    }

    /** The list's sync fetches the team's changed surveys 100 at a time: all 101 reach the phone. */
    @Test
    public void listSyncKeepsEveryPage() {
        ActivityNewHome home = HomeRoute.candidateHome("9876500327");
        StringBuilder surveys = new StringBuilder();
        // Builds 101 surveys; serial 101's mobile is "98765" followed by 10000 + 101 = 10101, so
        // 9876510101.
        for (int serial = 1; serial <= 101; serial++) {
            surveys.append(serial == 1 ? "" : ",").append("{acNumber: 1, partNumber: 1, serialNumber: ").append(serial)
                    .append(", mobileNo: '98765").append(10000 + serial).append("'}");
        }
        // The surveys are uploaded under the candidate's own token, as changes the list's sync
        // must fetch.
        call("POST", "Survey/voter-v2", JsonParser.parseString("{surveys: [" + surveys + "]}").getAsJsonObject(),
                StartSupport.signIn("9876500327").get("accessToken").getAsString());

        PollingDayReportActivity report = HomeRoute.dashboardCard(home, R.id.menu_polling_activity);
        RecyclerView tiles = report.findViewById(R.id.pollingRecyclerView);
        waitFor(() -> tiles.findViewById(R.id.tv_not_voted_view) != null);
        HomeRoute.tap(tiles.findViewById(R.id.tv_not_voted_view));
        MoveToVotedListActivity list = HomeRoute.open(StartSupport.nextStarted(report));
        RecyclerView rows = list.findViewById(R.id.recycler_voters);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);   // the sync ended, the list loaded
        // Serial 101 falls beyond the first hundred surveys, so it is on the phone only if the
        // sync fetched the later page too.
        try (Cursor c = PollingSupport.sql().rawQuery("SELECT VOTERMOBNO FROM " + DBAdapter.TABLE_NAME_UpdateVoterLIst
                + " WHERE ACNO='1' AND PART_NO='1' AND SRNO='101'", null)) {
            // If no row matches, moveToFirst is false, null is compared and the test fails.
            assertEquals("9876510101", c.moveToFirst() ? c.getString(0) : null);
        }
    }

    /** The war room a booth head opens from his Dashboard page shows its voting-over-time chart. */
    @Test
    public void warRoomShowsTheVotingOverTime() {
        ActivityNewHome home = HomeRoute.memberHome("9876500325", "9876500326", 4);
        WarRoomNew warRoom = HomeRoute.dashboardCard(home, R.id.war_room);
        SharedClass saved = new SharedClass(warRoom);
        // The war room caches the voting-over-time data for AC "12", part "1"; the tiles are
        // checked only after it arrives.
        waitFor(() -> saved.getVotingOverTime("12", "1") != null);
        RecyclerView tiles = warRoom.findViewById(R.id.pollingRecyclerView);
        tiles.scrollToPosition(3);
        HomeRoute.sized(tiles);
        // Nothing further is asserted; a missing tile 3 or chart view makes this chained lookup
        // throw and fail the test.
        HomeRoute.sized(tiles.getLayoutManager().findViewByPosition(3).findViewById(R.id.barChartVotingTime));
    }
}
