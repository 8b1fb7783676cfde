/*
 * Checks that the war room counts the voters downloaded to the phone and changes once it downloads
 * the team's polling-day marks. The stub server gets four voters of AC 52, part 5, booth 5,
 * alternating male and female, and a candidate is registered and signs in. The part's voters are
 * downloaded to the phone, and serials 1 and 2 are then posted as voted with the signed-in token.
 * The war room, opened from the dashboard hub, shows 0 voted and 4 not voted. After its own
 * download for the AC and booth it shows 2 and 2. Its voted card's chart gives the booth one male,
 * one female and no others.
 */
package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SplitBarChart;
import com.alnovia.alnovia.activities.WarRoom;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/**
 * Job 52: the war room (WarRoom, from the candidate home's "Dashboard" tile through
 * ActivityDashboardANDReport) counts the voters the voter-list screen downloaded, voted and not
 * voted, overall and for the picked AC part; its download (DownloadWarrromData) brings the team's
 * polling-day marks of an AC booth; the voted card opens the booth-wise male/female chart (SplitBarChart).
 */
@RunWith(RobolectricTestRunner.class)
public class Job52WarRoomTest {

    /**
     * AC, PART and BOOTH are shared by the roll rows, the posted marks and the download dialog;
     * BOOTH is also the only x label the chart must show.
     */
    private static final String MOBILE = "9876505201", AC = "52", PART = "5", BOOTH = "5";

    @Test
    public void votedCountsOfTheVotersAndTheTeamsMarks() {
        TeamSupport.startServer();
        // Serials 1 to 4 get M, F, M, F, so marking serials 1 and 2 gives one male and one female
        // voted, the 1/1/0 the chart checks.
        String[] sexes = {"M", "F", "M", "F"};
        for (int i = 0; i < sexes.length; i++) {   // the assembly's roll on the server
            LegacyLogin.onRoll("WRM05205" + (i + 1), AC, PART, "2", "Ward Office", "SRNO", String.valueOf(i + 1), "BOOTH_NO", BOOTH, "SEX", sexes[i]);
        }
        LegacyLogin.registered(MOBILE, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "31");
        // The token must come from this sign-in, because the marks POST at the end of the setup is
        // sent with it.
        String token = TeamSupport.signIn(MOBILE).get("accessToken").getAsString();   // the team's phones mark voters with it
        Activity home = LegacyLogin.candidate(MOBILE);
        Activity list = LegacyLogin.partsDownloaded(home, "2 Nagpur", "52 Nagpur South West");
        list.findViewById(R.id.search_Button).performClick();   // the part's voters downloaded onto the phone
        DBAdapter db = DBAdapter.getInstance(TeamSupport.app());
        // The download runs in the background, so the test polls the phone database until the
        // count for "0" covers all four roll voters.
        TeamSupport.waitFor(() -> db.votedCounts("0") == 4);
        LegacyLogin.downloadsEnded(list);
        JsonArray marks = new JsonArray();
        // Builds one mark per serial 1 and 2, with voted set to 1; the AC and part go as numbers
        // and the booth as a string.
        for (int serial = 1; serial <= 2; serial++) {   // voters 1 and 2 marked voted by the team
            JsonObject mark = new JsonObject();
            mark.addProperty("acNumber", Integer.parseInt(AC));
            mark.addProperty("partNumber", Integer.parseInt(PART));
            mark.addProperty("serialNumber", serial);
            mark.addProperty("boothNo", BOOTH);
            mark.addProperty("voted", 1);
            marks.add(mark);
        }
        JsonObject body = new JsonObject();
        body.add("votedVoters", marks);
        // The marks must be on the server before the war room's download, which is the only step
        // that brings them to the phone.
        TeamSupport.call("POST", "Survey/voted-v2", body, token);

        ((OnItemClickListener) home).onItemClick(22);   // the "Dashboard" tile
        Activity hub = LegacyLogin.next(home);
        hub.findViewById(R.id.ll_report).performClick();
        WarRoom warRoom = (WarRoom) LegacyLogin.next(hub);
        // Before the war room's download none of the team's marks is on the phone, so both the
        // count views and the buttons show 0 voted and all 4 not voted.
        assertEquals("0", text(warRoom, R.id.votedcount));
        assertEquals("4", text(warRoom, R.id.nonvotedcount));
        assertEquals("0", text(warRoom, R.id.btn_voted));
        assertEquals("4", text(warRoom, R.id.btn_not_voted));

        // The download menu item shows a dialog that asks for the AC and booth; its positive
        // button starts the download of that booth's marks.
        warRoom.onOptionsItemSelected(new RoboMenuItem(R.id.action_download));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.acno)).setText(AC);
        ((EditText) dialog.findViewById(R.id.boothno)).setText(BOOTH);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the two marked voters count under "1" in the phone database; the first wait
        // showed all four under "0".
        TeamSupport.waitFor(() -> db.votedCounts("1") == 2);
        LegacyLogin.downloadsEnded(warRoom);

        // The war room is opened again from the hub so its counts are read after the download: 4
        // voters minus the 2 marked leaves 2 voted and 2 not voted.
        hub.findViewById(R.id.ll_report).performClick();   // the war room again, as the download left it
        warRoom = (WarRoom) LegacyLogin.next(hub);
        assertEquals("2", text(warRoom, R.id.votedcount));
        assertEquals("2", text(warRoom, R.id.btn_not_voted));
        warRoom.findViewById(R.id.voted).performClick();
        // The voted card starts SplitBarChart, whose bar data has a single x entry, the booth.
        SplitBarChart chart = (SplitBarChart) LegacyLogin.next(warRoom);
        BarData data = ((BarChart) chart.findViewById(R.id.chart)).getBarData();
        assertEquals(List.of(BOOTH), data.getXVals());
        // Dataset 0 is the male count, dataset 1 the female count and dataset 2 the others count.
        // Each is read at x index 0 and compared exactly, with a delta of 0.
        assertEquals(1f, data.getDataSetByIndex(0).getEntryForXIndex(0).getVal(), 0f);   // male
        assertEquals(1f, data.getDataSetByIndex(1).getEntryForXIndex(0).getVal(), 0f);   // female
        assertEquals(0f, data.getDataSetByIndex(2).getEntryForXIndex(0).getVal(), 0f);   // others
    }

    /**
     * Reads the shown text of a view on a screen; it needs the id to be a TextView on that screen.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
