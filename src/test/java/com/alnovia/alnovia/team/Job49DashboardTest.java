package com.alnovia.alnovia.team;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 49: the home's Dashboard tab (FragmentDashBoard, candidate type 0). Its voter card counts the
 * downloaded ward's voters by sex on the phone and shows the share of them the team has surveyed,
 * as the server counts it; the dashboard's download button fetches the counts again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job49DashboardTest {

    private static String text(Fragment dashboard, int id) {
        View view = dashboardView(dashboard.getView(), id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    @Test
    public void voterCardCountsTheWardAndTheTeamsSurveys() {
        ActivityNewHome home = candidateHome("9876549000");
        Fragment dashboard = currentTab(home);
        waitFor(() -> "4".equals(text(dashboard, R.id.tv_total_voters)));
        assertEquals("0.0%", text(dashboard, R.id.tv_survey_progress));

        // a team phone surveys one voter of the ward; the dashboard's download button refreshes the card
        JsonObject survey = new JsonObject();
        survey.addProperty("epicNo", "SMP1000002");
        survey.addProperty("voterStatus", "1");
        JsonArray surveys = new JsonArray();
        surveys.add(survey);
        JsonObject body = new JsonObject();
        body.add("surveys", surveys);
        call("POST", "Survey/voter-v2", body, signIn("9876549000").get("accessToken").getAsString());
        tap(dashboard.getView().findViewById(R.id.download));

        waitFor(() -> "25.0%".equals(text(dashboard, R.id.tv_survey_progress)));
        assertEquals("4", text(dashboard, R.id.tv_total_voters));
        assertEquals("2", text(dashboard, R.id.tv_male_count));
        assertEquals("2", text(dashboard, R.id.tv_female_count));

        // a filter of the voter analytics card redraws that card; the other cards stay
        tap(dashboardView(dashboard.getView(), R.id.rdb_mobile));
        assertEquals("4", text(dashboard, R.id.tv_total_voters));
    }
}
