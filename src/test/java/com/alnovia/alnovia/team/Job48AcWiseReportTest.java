package com.alnovia.alnovia.team;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ACNoWiseReportActivityNEW;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.ActivityRepresentativeRecords;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 48: the new home's AC-wise report (drawer Dashboard, then "AC wise report":
 * ACNoWiseReportActivityNEW) counts the AC's roll and the team's representatives; the
 * representatives tile lists them per part, and a part's row opens its counts of each role
 * (ActivityRepresentativeRecords), whose role count lists the representatives of that role.
 */
@RunWith(RobolectricTestRunner.class)
public class Job48AcWiseReportTest {

    private static final String MOBILE = "9876548690";

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void countsOfTheRollAndTheTeamDownToAPartsRepresentatives() {
        ActivityNewHome home = candidateHome(MOBILE);
        String token = signIn(MOBILE).get("accessToken").getAsString();
        TeamSupport.addMember(token, "9876548691", "Ravi", "More", 2, "1");   // the part head of part 1
        TeamSupport.addMember(token, "9876548692", "Sima", "Kale", 4, "1");   // a polling agent of part 1
        TeamSupport.addMember(token, "9876548693", "Amol", "Rane", 1, "2");   // a group head of part 2
        JsonObject survey = new JsonObject();   // a team phone's survey gives a voter of part 1 a mobile number
        survey.addProperty("epicNo", "SMP1000002");
        survey.addProperty("mobileNo", "9876548699");
        JsonArray surveys = new JsonArray();
        surveys.add(survey);
        JsonObject body = new JsonObject();
        body.add("surveys", surveys);
        call("POST", "Survey/voter-v2", body, token);

        drawerItem(home, R.id.item_dashboard);
        Activity dashboard = open(nextStarted(home));
        tap(dashboard.findViewById(R.id.txt_ac_wise_report));
        ACNoWiseReportActivityNEW report = open(nextStarted(dashboard));
        waitFor(() -> "3".equals(text(report, R.id.txtv_represenative_count)));
        assertEquals("2", text(report, R.id.txtv_part));
        assertEquals("1", text(report, R.id.txtv_with_no));
        assertEquals("5", text(report, R.id.txtv_without_no));
        assertEquals("1", text(report, R.id.txtv_PH_count));

        tap(report.findViewById(R.id.ll_total_representative));
        RecyclerView parts = report.findViewById(R.id.recycler_representative_count);
        waitFor(() -> parts.getAdapter() != null && parts.getAdapter().getItemCount() == 2);
        View part1 = laidOut(parts, 0);
        assertEquals("2", ((TextView) part1.findViewById(R.id.txt_count)).getText().toString());
        tap(part1.findViewById(R.id.txt_view));
        ActivityRepresentativeRecords records = open(nextStarted(report));
        waitFor(() -> "1".equals(text(records, R.id.txtv_PH_count)));
        assertEquals("1", text(records, R.id.txtv_polling_count));
        assertEquals("0", text(records, R.id.txtv_GH_count));
        tap(records.findViewById(R.id.txtv_PH_count));
        RecyclerView names = records.findViewById(R.id.recycler_representative);
        waitFor(() -> names.getAdapter() != null && names.getAdapter().getItemCount() == 1);
        assertEquals("Ravi More", ((TextView) laidOut(names, 0).findViewById(R.id.txt_name)).getText().toString());
    }

    /** The "With DOB" tile's part-wise counts and a part's voters carry the team's survey, as the AC's counts do. */
    @Test
    public void thePartsFiguresCarryTheTeamsSurvey() {
        ActivityNewHome home = candidateHome("9876548740");
        String token = signIn("9876548740").get("accessToken").getAsString();
        JsonArray surveys = new JsonArray();   // the team's survey gives both voters of part 2 a mobile number and a date of birth
        for (String[] v : new String[][]{{"SMP1000005", "9876548745"}, {"SMP1000006", "9876548746"}}) {
            JsonObject survey = new JsonObject();
            survey.addProperty("epicNo", v[0]);
            survey.addProperty("mobileNo", v[1]);
            survey.addProperty("dateOfBirth", "1980-05-12");
            surveys.add(survey);
        }
        JsonObject body = new JsonObject();
        body.add("surveys", surveys);
        call("POST", "Survey/voter-v2", body, token);

        drawerItem(home, R.id.item_dashboard);
        Activity dashboard = open(nextStarted(home));
        tap(dashboard.findViewById(R.id.txt_ac_wise_report));
        ACNoWiseReportActivityNEW report = open(nextStarted(dashboard));
        waitFor(() -> "2".equals(text(report, R.id.txtv_with_dob)));
        tap(report.findViewById(R.id.ll_with_dob));
        RecyclerView parts = report.findViewById(R.id.recycler_representative_count);
        waitFor(() -> parts.getAdapter() != null && parts.getAdapter().getItemCount() == 2);
        View part2 = laidOut(parts, 1);
        assertEquals("2", ((TextView) part2.findViewById(R.id.txt_part)).getText().toString());
        assertEquals("2", ((TextView) part2.findViewById(R.id.txt_count)).getText().toString());
        tap(part2.findViewById(R.id.txt_view));
        ActivityRepresentativeRecords voters = open(nextStarted(report));
        RecyclerView rows = voters.findViewById(R.id.recycler_representative);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("9876548745", ((TextView) laidOut(rows, 0).findViewById(R.id.txt_number)).getText().toString());
    }
}
