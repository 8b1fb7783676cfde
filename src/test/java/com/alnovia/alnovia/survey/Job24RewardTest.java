/*
 * Walks the reward flow through Robolectric screens and the stub server: a voter detail screen is
 * opened from a candidate's home, SurveySupport.addOnList runs the given steps on the
 * ActivityRewardList reached from the reward picker, and the results are read back from
 * RewardDataSource, from the server's reward list and from the uploaded survey rows. The first
 * test creates a reward on the phone, picks it for the voter and follows the dashboard down to the
 * rewarded voters' count. The second test seeds rewards on the server first, so the phone must
 * download them and keep each name with its own server id across two openings of the list.
 */
package com.alnovia.alnovia.survey;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.rewards.ActivityRewardList;
import com.alnovia.alnovia.rewards.RewardData;
import com.alnovia.alnovia.rewards.RewardDataSource;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 24: on a voter's screen (from the home's voter list) the reward picker's "+" opens
 * ActivityRewardList, where the candidate adds a reward (the server stores it, the phone keeps its
 * id, the list shows it); back on the voter screen the reward is picked and uploaded with the
 * survey, and the dashboard's polling report leads to the rewarded voters' list, which holds him.
 */
@RunWith(RobolectricTestRunner.class)
public class Job24RewardTest {

    @Test
    public void rewardGivenToVoterIsUploadedAndListed() {
        ActivityNewHome home = HomeRoute.candidateHome("9876501824");
        ActivityAddVoterDetails detail = HomeRoute.voterDetail(home, HomeRoute.VOTER_LIST, "SMP1000003");
        // A one-element array, because the lambda can only capture effectively final locals and
        // still has to hand the server id back out.
        String[] rewardId = new String[1];
        SurveySupport.<ActivityRewardList>addOnList(detail, R.id.img_add_reward, screen -> {
            screen.findViewById(R.id.btnAddReward).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_reward_name)).setText("Saree");
            ((EditText) dialog.findViewById(R.id.et_description)).setText("Festival gift");
            dialog.findViewById(R.id.btn_save).performClick();
            RewardDataSource rewards = new RewardDataSource(screen);
            // The stored reward's server id reads "0" until the server's answer is written back,
            // so this waits for a real id rather than just for the local row.
            waitFor(() -> !rewards.getAllRewards().isEmpty() && !"0".equals(rewards.getAllRewards().get(0).getServerid()));
            List<RewardData> stored = rewards.getAllRewards();
            assertEquals(1, stored.size());
            rewardId[0] = stored.get(0).getServerid();
            RecyclerView list = screen.findViewById(R.id.recyclerViewRewards);
            // Lets the RecyclerView lay out its rows; otherwise
            // findViewHolderForAdapterPosition(0) can return null.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Saree", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtRewardName)).getText().toString());
        });
        String server = call("GET", "Auth/get-all-reward", null, SurveySupport.token()).toString();
        // The reward list gives the id as a bare JSON number, so it is matched without quotes.
        assertTrue(server, server.contains("Saree") && server.contains("\"id\":" + rewardId[0]));

        ((Spinner) detail.findViewById(R.id.rewartxt)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        SurveySupport.upload(detail);
        // After the upload, the survey row at AC 12, part 1, serial 3 must hold the same server id
        // that the reward list stored.
        assertEquals(rewardId[0], DBAdapter.getInstance(app()).open().getdataforsearch2("12", "1", "3").getRewardId());
        String rows = call("GET", "Survey/voter-v2/sync?AC=12&Part=1", null, SurveySupport.token()).toString();
        // The survey sync gives the reward id as a quoted string, unlike the reward list.
        assertTrue(rows, rows.contains("\"rewardId\":\"" + rewardId[0] + "\""));

        RecyclerView cards = HomeRoute.pickTab(home, HomeRoute.DASHBOARD).requireView().findViewById(R.id.dashboardSurveySummary);
        SurveySupport.tapInList(cards, R.id.menu_polling_activity, null);
        Activity polling = HomeRoute.open(nextStarted(home));
        SurveySupport.tapInList(polling.findViewById(R.id.pollingRecyclerView), R.id.tv_rewarded_title, null);
        Activity analysis = HomeRoute.open(nextStarted(polling));
        analysis.findViewById(R.id.tvShowAll).performClick();
        Activity rewarded = HomeRoute.open(nextStarted(analysis));
        // The rewarded list counts only the voter rewarded above.
        assertEquals("Voter Count : 1", ((TextView) rewarded.findViewById(R.id.tvVoterCount)).getText().toString());
    }

    @Test
    public void reopenedRewardListKeepsEachRewardWithItsServerId() {
        StubServer.stopRunning(); // a fresh store: its ids start just past the seed's, within reach of the phone's row ids
        ActivityAddVoterDetails detail = HomeRoute.voterDetail(HomeRoute.candidateHome("9876502424"), HomeRoute.VOTER_LIST, "SMP1000003");
        // The candidate's rewards already on the server (from another phone): as many as the first one's id, so
        // some phone row's id (1, 2, ...) is another reward's server id.
        JsonObject reward = new JsonObject();
        int first = 0, count = 0;
        // Posts rewards until their count reaches the first id the server returned. For example,
        // if the first id is 3, then Gift 1 to Gift 3 are posted with ids 3, 4 and 5, and a phone
        // row id of 3 collides with Gift 1's server id. If the first id is 1, only one reward is
        // posted.
        do {
            reward.addProperty("rewardName", "Gift " + ++count);
            int id = call("POST", "Auth/add-reward", reward, SurveySupport.token()).getAsJsonObject("data").get("id").getAsInt();
            first = first == 0 ? id : first;
        } while (count < first);
        // An effectively final copy of the count, so the lambda below can use it.
        int posted = count;
        SurveySupport.<ActivityRewardList>addOnList(detail, R.id.img_add_reward, screen -> {
            RewardDataSource rewards = new RewardDataSource(screen);
            // The first opening must download every reward posted above.
            waitFor(() -> rewards.getAllRewards().size() == posted);
        });
        reward.addProperty("rewardName", "Kurta");
        // Kurta is added only after the phone's list is filled, so only a reopened list can show
        // it.
        String kurta = call("POST", "Auth/add-reward", reward, SurveySupport.token()).getAsJsonObject("data").get("id").getAsString();

        SurveySupport.<ActivityRewardList>addOnList(detail, R.id.img_add_reward, screen -> {
            RewardDataSource rewards = new RewardDataSource(screen);
            waitFor(() -> rewards.getAllRewards().stream().anyMatch(r -> kurta.equals(r.getServerid())));
            // Each side is reduced to "id name" strings, so the lists only match if they have the
            // same order and every name sits with its own server id.
            List<String> expected = new ArrayList<>(), stored = new ArrayList<>();
            for (JsonElement r : call("GET", "Auth/get-all-reward", null, SurveySupport.token()).getAsJsonArray("data")) {
                expected.add(r.getAsJsonObject().get("id").getAsString() + " " + r.getAsJsonObject().get("rewardName").getAsString());
            }
            for (RewardData r : rewards.getAllRewards()) {
                stored.add(r.getServerid() + " " + r.getRewardName());
            }
            assertEquals(expected, stored);
        });
    }
}
