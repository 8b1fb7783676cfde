/*
 * Adds three team members to the candidate on the stub server and signs only one of them in. It
 * then walks from the Dashboard tab's team report to its surveyors' list, checking the counts and
 * the listed number. Everything the report and the list show comes from that server state.
 */
package com.alnovia.alnovia.team;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.TeamMembersActivity;
import com.alnovia.alnovia.activities.TeamReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 47: team coverage from the home's Dashboard tab. Its quick menu's team report
 * (TeamReportActivity) counts the candidate's team by role in the ward; the surveyors' count opens
 * the surveyors who registered in the app (signed in), not those only added.
 */
@RunWith(RobolectricTestRunner.class)
public class Job47TeamCoverageTest {

    @Test
    public void teamReportCountsSurveyorsAndListsThem() {
        ActivityNewHome home = candidateHome("9876547000");
        String token = signIn("9876547000").get("accessToken").getAsString();
        TeamSupport.addMember(token, "9876547001", "Ravi", "Kale", 3, "1");
        TeamSupport.addMember(token, "9876547002", "Mina", "Shinde", 3, "1");
        TeamSupport.addMember(token, "9876547003", "Sunil", "More", 1, "1");
        // Only Mina signs in, so the list opened from the surveyors' count should hold her alone,
        // while Ravi stays added-only.
        signIn("9876547002");

        currentTab(home).getView().findViewById(R.id.menu_team_report).performClick();
        TeamReportActivity report = open(nextStarted(home));
        TextView surveyors = report.findViewById(R.id.txt_surveyor);
        // The count fills in after the report loads, so the other tiles are read once it shows 2,
        // counting both role-3 additions.
        waitFor(() -> "2".contentEquals(surveyors.getText()));
        // Three members in all; the one added with role 1 gives the single ward-in-charge.
        assertEquals("3", ((TextView) report.findViewById(R.id.txt_total_count)).getText().toString());
        assertEquals("1", ((TextView) report.findViewById(R.id.txt_ward_incharge)).getText().toString());

        tap(surveyors);
        TeamMembersActivity members = open(nextStarted(report));
        RecyclerView list = members.findViewById(R.id.membersRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("Total: 1", ((TextView) members.findViewById(R.id.txt_count)).getText().toString());
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) needs these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("9876547002", ((TextView) list.getChildAt(0).findViewById(R.id.txt_mobile)).getText().toString());
    }
}
