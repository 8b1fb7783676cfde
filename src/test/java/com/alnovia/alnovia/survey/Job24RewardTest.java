package com.alnovia.alnovia.survey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.rewards.ActivityRewardList;
import com.alnovia.alnovia.rewards.ActivityRewardVoterList;
import com.alnovia.alnovia.rewards.RewardData;
import com.alnovia.alnovia.rewards.RewardDataSource;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 24: on a voter's detail screen the reward picker's "+" opens ActivityRewardList, where the
 * candidate adds a reward (the server stores it, the phone keeps its id, the list shows it); back on
 * the voter screen the reward is picked and uploaded with the survey, and ActivityRewardVoterList of
 * that reward lists the voter.
 */
@RunWith(RobolectricTestRunner.class)
public class Job24RewardTest {

    @Test
    public void rewardGivenToVoterIsUploadedAndListed() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser("9876501824");
        DBAdapter db = SurveySupport.voters();
        ActivityAddVoterDetails detail = SurveySupport.voterDetail("MHV0000013", "3", "2");
        detail.findViewById(R.id.img_add_reward).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(detail).getNextStartedActivityForResult();
        ActivityRewardList screen = Robolectric.buildActivity(ActivityRewardList.class, picker.intent).setup().get();

        screen.findViewById(R.id.btnAddReward).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_reward_name)).setText("Saree");
        ((EditText) dialog.findViewById(R.id.et_description)).setText("Festival gift");
        dialog.findViewById(R.id.btn_save).performClick();

        RewardDataSource rewards = new RewardDataSource(screen);
        SurveySupport.waitFor(() -> !"0".equals(rewards.getAllRewards().get(0).getServerid()));
        List<RewardData> stored = rewards.getAllRewards();
        assertEquals(1, stored.size());
        String rewardId = stored.get(0).getServerid();
        RecyclerView list = screen.findViewById(R.id.recyclerViewRewards);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saree", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtRewardName)).getText().toString());
        String server = SurveySupport.call("GET", "Auth/get-all-reward", null, token).toString();
        assertTrue(server, server.contains("Saree") && server.contains("\"id\":" + rewardId));

        shadowOf(detail).receiveResult(picker.intent, Activity.RESULT_OK, null);
        ((Spinner) detail.findViewById(R.id.rewartxt)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        SurveySupport.upload(detail);
        assertEquals(rewardId, db.getdataforsearch2("210", "4", "3").getRewardId());
        String rows = SurveySupport.call("GET", "Survey/voter-v2/sync?AC=210&Part=4", null, token).toString();
        assertTrue(rows, rows.contains("\"rewardId\":\"" + rewardId + "\""));

        // The list is of the signed-in user's AC; the server gives this user AC 12, the fixture's voters are of AC 210.
        OtherConstants.ACNO_new = 210;
        Intent rewarded = new Intent(SurveySupport.app(), ActivityRewardVoterList.class)
                .putExtra("wardNo", "7").putExtra("rewardId", rewardId).putExtra("rewardName", "Saree");
        ActivityRewardVoterList voters = Robolectric.buildActivity(ActivityRewardVoterList.class, rewarded).setup().get();
        assertEquals("Voter Count : 1", ((TextView) voters.findViewById(R.id.tvVoterCount)).getText().toString());
    }
}
