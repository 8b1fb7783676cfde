package com.alnovia.alnovia.survey;

import android.widget.EditText;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.rewards.ActivityRewardList;
import com.alnovia.alnovia.rewards.RewardData;
import com.alnovia.alnovia.rewards.RewardDataSource;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 24: the candidate adds a reward on ActivityRewardList; the server stores it and the phone keeps its id. */
@RunWith(RobolectricTestRunner.class)
public class Job24RewardTest {

    @Test
    public void addedRewardIsStoredOnServerAndKeepsItsId() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser();
        ActivityRewardList screen = Robolectric.buildActivity(ActivityRewardList.class).setup().get();

        screen.findViewById(R.id.btnAddReward).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_reward_name)).setText("Saree");
        ((EditText) dialog.findViewById(R.id.et_description)).setText("Festival gift");
        dialog.findViewById(R.id.btn_save).performClick();

        RewardDataSource rewards = new RewardDataSource(screen);
        SurveySupport.waitFor(() -> !"0".equals(rewards.getAllRewards().get(0).getServerid()));
        List<RewardData> stored = rewards.getAllRewards();
        assertEquals(1, stored.size());
        assertEquals("Saree", stored.get(0).getRewardName());

        JsonObject server = SurveySupport.call("GET", "Auth/get-all-reward", null, token);
        assertTrue(server.toString(), server.toString().contains("Saree"));
        assertTrue(server.toString().contains("\"id\":" + stored.get(0).getServerid()));
    }
}
