/*
 * Signs in an officer of designation 5 and checks the hub's name line. It then taps hub tiles by
 * position and asserts which activity each one starts, consuming each started intent so the next
 * check reads its own. The videos tile is also checked for its "from" extra. Pressing the hub's
 * login view must clear the officer login flag and open HomePage.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityLiveVideoStreaming;
import com.alnovia.alnovia.activities.ControlChartHomeActivity;
import com.alnovia.alnovia.activities.ElectionDayActivity;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.NominationReport;
import com.alnovia.alnovia.activities.OfficerDownloadVoterListObjection;
import com.alnovia.alnovia.activities.SelectActivity;
import com.alnovia.alnovia.activities.WebLoginActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The officer modules' route: the legacy login sends an officer to the officer hub, whose tiles
 * open the jobs' screens; logging out ends the officer login.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficerHubTest {

    /**
     * Positions in the hub's tile list passed to onItemClick; the assertions pin which screen each
     * position opens.
     */
    private static final int ELECTION_DAY = 1, APP_INSTALLS = 7, OBJECTIONS = 9, CONTROL_CHART = 10, VIDEOS = 12,
            WEB_LOGIN = 13, PAID_SERVICES = 14;

    /**
     * Taking the started intent removes it, so each call sees only the activity its own tap
     * started.
     */
    private static String opened(GovernmentUserActivity hub, int tile) {
        hub.onItemClick(tile);
        return shadowOf(hub).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loginLeadsAnOfficerToTheHubAndItsTiles() {
        OfficerSupport.startServer();
        // Designation 5 uses OfficerSupport's fixed number and the name Vijay Kulkarni, which the
        // hub must show.
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());
        assertEquals("Vijay Kulkarni", ((TextView) hub.findViewById(R.id.txt_name)).getText().toString());
        assertEquals(ElectionDayActivity.class.getName(), opened(hub, ELECTION_DAY));
        assertEquals(NominationReport.class.getName(), opened(hub, APP_INSTALLS));
        assertEquals(OfficerDownloadVoterListObjection.class.getName(), opened(hub, OBJECTIONS));
        assertEquals(ControlChartHomeActivity.class.getName(), opened(hub, CONTROL_CHART));
        assertEquals(WebLoginActivity.class.getName(), opened(hub, WEB_LOGIN));
        assertEquals(SelectActivity.class.getName(), opened(hub, PAID_SERVICES));
        // The videos tile is checked apart from the others because its intent must also carry
        // "livevideo" in "from".
        hub.onItemClick(VIDEOS);
        Intent videos = shadowOf(hub).getNextStartedActivity();
        assertEquals(ActivityLiveVideoStreaming.class.getName(), videos.getComponent().getClassName());
        assertEquals("livevideo", videos.getStringExtra("from"));

        // This view logs out: afterwards the officer-login flag is false and HomePage is started.
        hub.findViewById(R.id.login).performClick();
        assertFalse(db.isGovrenmentUserLogin());
        assertEquals(HomePage.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
