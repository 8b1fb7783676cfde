package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ShowVolunteerReport;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 48 from the legacy candidate home's "Volunteer" tile: ShowVolunteerReport downloads the whole volunteer tree
 * under the login's number and lists the volunteers directly under it with the voters each has
 * surveyed; a number with no volunteers is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class Job48VolunteerReportTest {

    private static final String LEADER = "9876503301", ONE = "9876503302", TWO = "9876503303", ALONE = "9876503304";

    @Test
    public void volunteerTreeIsListedWithEpicCounts() {
        TeamSupport.startServer();
        TeamSupport.register(LEADER, "Asha", "Patil", LEADER);
        TeamSupport.register(ONE, "Ravi", "More", LEADER);
        TeamSupport.register(TWO, "Meena", "Shinde", ONE);
        String token = TeamSupport.signIn(ONE).get("accessToken").getAsString();
        JsonArray surveys = new JsonArray();
        for (String epic : new String[]{"MHV3300001", "MHV3300002"}) {
            JsonObject survey = new JsonObject();
            survey.addProperty("epicNo", epic);
            survey.addProperty("voterStatus", "1");
            surveys.add(survey);
        }
        JsonObject body = new JsonObject();
        body.add("surveys", surveys);
        TeamSupport.call("POST", "Survey/voter-v2", body, token);

        ListView list = openReport(LEADER).findViewById(R.id.listview);
        TeamSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getCount());
        assertEquals("VolunteerMobno : " + ONE + "\nEpiccount : 2", list.getItemAtPosition(0));
        // the tree below came down too
        assertEquals(TWO, DBAdapter.getInstance(TeamSupport.app()).getvolunteerlist(ONE).get(0).getChildmobno());
        assertEquals("0", DBAdapter.getInstance(TeamSupport.app()).getvolunteerlist(ONE).get(0).getCount());
        // a volunteer's row lists the volunteers under them
        list.performItemClick(null, 0, 0);
        TeamSupport.waitFor(() -> ("VolunteerMobno : " + TWO + "\nEpiccount : 0").equals(list.getItemAtPosition(0)));
        assertEquals(1, list.getCount());
    }

    @Test
    public void numberWithoutVolunteersHasNoData() {
        TeamSupport.startServer();
        ShowVolunteerReport report = openReport(ALONE);
        TeamSupport.waitFor(() -> "No data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ((ListView) report.findViewById(R.id.listview)).getAdapter());
    }

    /** The number's legacy login and its home's "Volunteer" tile. */
    private static ShowVolunteerReport openReport(String mobile) {
        LegacyLogin.registered(mobile, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "33");
        OnItemClickListener home = (OnItemClickListener) LegacyLogin.candidate(mobile);
        home.onItemClick(49);   // the "Volunteer" tile
        return (ShowVolunteerReport) LegacyLogin.next((android.app.Activity) home);
    }
}
