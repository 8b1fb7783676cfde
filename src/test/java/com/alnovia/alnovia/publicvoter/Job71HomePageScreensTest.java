package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.HelpPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;



/**
 * Issue 69, the home page's screens: a help topic with sub-topics (the drawer's Help) shows its
 * description, downloaded for it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job71HomePageScreensTest {
    @Test
    public void aHelpTopicShowsItsDescription() {
        ActivityNewHome home = HomeRoute.candidateHome("9876507102");
        HomeRoute.drawerItem(home, R.id.action_Help);
        HelpPage help = HomeRoute.open(shadowOf(home).getNextStartedActivity());
        RecyclerView topics = help.findViewById(R.id.recv_helpList);
        PublicVoterSupport.waitFor(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 0);
        HomeRoute.tap(HomeRoute.laidOut(topics, 0).findViewById(R.id.txtv_title));   // "Voter search", with a sub-topic

        HelpPage topic = HomeRoute.open(shadowOf(help).getNextStartedActivity());
        RecyclerView rows = topic.findViewById(R.id.recv_helpList);
        PublicVoterSupport.waitFor(() -> {
            android.view.View last = rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0 ? null
                    : HomeRoute.laidOut(rows, rows.getAdapter().getItemCount() - 1);
            return last != null && ((TextView) last.findViewById(R.id.txtv_desc)).getText().toString().startsWith("Open Voter List");
        });
        assertTrue(HomeRoute.laidOut(rows, 0).findViewById(R.id.txtv_title).isShown());
    }
}
