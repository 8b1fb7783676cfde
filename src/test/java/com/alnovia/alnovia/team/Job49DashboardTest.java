package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.dashboard.bean.DashboardItem;
import com.alnovia.alnovia.fragment.FragmentDashBoard;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sharedprefrences.SharedClass;
import stubs.server.Store;

/**
 * Job 49: the home tab's dashboard (FragmentDashBoard, candidate type 0). Its voter card counts the
 * ward's voters by sex on the phone and takes the number the team has surveyed from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class Job49DashboardTest {

    @Test
    public void voterCardCountsTheWardAndTheTeamsSurveys() {
        Store store = TeamSupport.startServer();
        String token = TeamSupport.signedInCandidate("9876549000");
        String[][] voters = {{"MHV4900001", "Asha", "F"}, {"MHV4900002", "Ravi", "M"}, {"MHV4900003", "Mina", "F"}};
        List<ContentValues> rows = new ArrayList<>();
        for (int i = 0; i < voters.length; i++) {
            Map<String, Object> v = new HashMap<>();
            v.put("IDCARD_ID", voters[i][0]);
            v.put("FNAME_E", voters[i][1]);
            v.put("SEX", voters[i][2]);
            v.put("ACNO", "210");
            v.put("PART_NO", "4");
            v.put("SRNO", String.valueOf(i + 1));
            v.put("ALLOCATED_WARD", "7");
            v.put("LOCAL_BODY_ID_ONE", "101");
            store.addVoter(v);
            ContentValues row = new ContentValues();
            v.forEach((k, val) -> row.put(k, (String) val));
            rows.add(row);
        }
        DBAdapter.getInstance(TeamSupport.app()).open().insertWardVoterList(rows);
        JsonObject survey = new JsonObject();
        survey.addProperty("epicNo", "MHV4900002");
        survey.addProperty("voterStatus", "1");
        JsonArray surveys = new JsonArray();
        surveys.add(survey);
        JsonObject body = new JsonObject();
        body.add("surveys", surveys);
        TeamSupport.call("POST", "Survey/voter-v2", body, token);

        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentDashBoard()).commitNow();
        SharedClass shared = new SharedClass(home);
        TeamSupport.waitFor(() -> shared.getVoterGenderStats("0", "0") != null);

        DashboardItem.VoterGenderStats card = shared.getVoterGenderStats("0", "0");
        assertEquals(3, card.getTotalVoters());
        assertEquals(1, card.getMaleCount());
        assertEquals(2, card.getFemaleCount());
        assertEquals(1, card.getSurveyProgress());
    }
}
