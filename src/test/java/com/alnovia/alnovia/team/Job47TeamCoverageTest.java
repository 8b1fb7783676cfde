package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.NotRegisterActivity;
import com.alnovia.alnovia.activities.TeamMembersActivity;
import com.alnovia.alnovia.activities.TeamReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 47: the dashboard's team-coverage cards open NotRegisterActivity for a role and part: the
 * surveyors the candidate added to part 4 who never signed in to the app, or those who did.
 * Members of other parts stay out. The team report's count of a role opens that role's members who
 * registered in the local body.
 */
@RunWith(RobolectricTestRunner.class)
public class Job47TeamCoverageTest {

    private static NotRegisterActivity open(int type) {
        Intent intent = new Intent(TeamSupport.app(), NotRegisterActivity.class)
                .putExtra("role", 3).putExtra("type", type).putExtra("ac_no", "210").putExtra("part_no", "4");
        return Robolectric.buildActivity(NotRegisterActivity.class, intent).setup().get();
    }

    @Test
    public void listsSurveyorsOfThePartByRegistration() {
        TeamSupport.startServer();
        String token = TeamSupport.signedInCandidate("9876547000");
        TeamSupport.addMember(token, "9876547001", "Ravi", "Kale", 3, "4");
        TeamSupport.addMember(token, "9876547002", "Mina", "Shinde", 3, "4");
        TeamSupport.addMember(token, "9876547003", "Sunil", "More", 3, "5");
        TeamSupport.signIn("9876547002");

        NotRegisterActivity missing = open(6);
        TextView count = missing.findViewById(R.id.tv_not_registered_count);
        TeamSupport.waitFor(() -> !"40".contentEquals(count.getText()));
        assertEquals("1", count.getText().toString());
        RecyclerView list = missing.findViewById(R.id.rv_not_registered_users);
        assertEquals(1, list.getAdapter().getItemCount());

        NotRegisterActivity registered = open(5);
        TextView count2 = registered.findViewById(R.id.tv_not_registered_count);
        TeamSupport.waitFor(() -> !"40".contentEquals(count2.getText()));
        assertEquals("1", count2.getText().toString());
        RecyclerView list2 = registered.findViewById(R.id.rv_not_registered_users);
        list2.measure(0, 0);
        list2.layout(0, 0, 1080, 2000);
        assertEquals("Mina Shinde", ((TextView) list2.getChildAt(0).findViewById(R.id.txtv_name)).getText().toString());

        // the team report's surveyor count opens the surveyors registered in the local body
        TeamReportActivity report = Robolectric.buildActivity(TeamReportActivity.class).setup().get();
        report.findViewById(R.id.txt_surveyor).performClick();
        Intent members = shadowOf(report).getNextStartedActivity();
        assertEquals(3, members.getIntExtra("ROLE_ID", 0));
        RecyclerView list3 = Robolectric.buildActivity(TeamMembersActivity.class, members).setup().get()
                .findViewById(R.id.membersRecyclerView);
        TeamSupport.waitFor(() -> list3.getAdapter() != null && list3.getAdapter().getItemCount() > 0);
        assertEquals(1, list3.getAdapter().getItemCount());
    }
}
