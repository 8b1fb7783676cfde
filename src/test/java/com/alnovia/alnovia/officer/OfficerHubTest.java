package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityLiveVideoStreaming;
import com.alnovia.alnovia.activities.ControlChartHomeActivity;
import com.alnovia.alnovia.activities.ElectionDayActivity;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.activities.NominationReport;
import com.alnovia.alnovia.activities.OfficerDownloadVoterListObjection;
import com.alnovia.alnovia.activities.SelectActivity;
import com.alnovia.alnovia.activities.WebLoginActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The officer modules' route: the splash screen sends a signed-in officer to the officer hub,
 * whose tiles open the jobs' screens; logging out ends the officer login.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficerHubTest {

    private static final int ELECTION_DAY = 1, APP_INSTALLS = 7, OBJECTIONS = 9, CONTROL_CHART = 10, VIDEOS = 12,
            WEB_LOGIN = 13, PAID_SERVICES = 14;

    private static String opened(GovernmentUserActivity hub, int tile) {
        hub.onItemClick(tile);
        return shadowOf(hub).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashLeadsAnOfficerToTheHubAndItsTiles() {
        OfficerSupport.startServer();
        DBAdapter db = OfficerSupport.officerSignedIn();
        OfficerSupport.app().getSharedPreferences("SetLanguage", Context.MODE_PRIVATE).edit()
                .putInt("setLangFlag", 1).putString("Lang", "en").commit();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] next = new Intent[1];
        OfficerSupport.waitFor(() -> {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()) {
                android.widget.Button later = ((androidx.appcompat.app.AlertDialog) dialog)
                        .getButton(android.content.DialogInterface.BUTTON_NEGATIVE);
                if (later != null && "Later".contentEquals(later.getText())) later.performClick();
            }
            return (next[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        assertEquals(GovernmentUserActivity.class.getName(), next[0].getComponent().getClassName());

        GovernmentUserActivity hub = Robolectric.buildActivity(GovernmentUserActivity.class, next[0]).setup().get();
        assertEquals("Vijay Kulkarni", ((TextView) hub.findViewById(R.id.txt_name)).getText().toString());
        assertEquals(ElectionDayActivity.class.getName(), opened(hub, ELECTION_DAY));
        assertEquals(NominationReport.class.getName(), opened(hub, APP_INSTALLS));
        assertEquals(OfficerDownloadVoterListObjection.class.getName(), opened(hub, OBJECTIONS));
        assertEquals(ControlChartHomeActivity.class.getName(), opened(hub, CONTROL_CHART));
        assertEquals(WebLoginActivity.class.getName(), opened(hub, WEB_LOGIN));
        assertEquals(SelectActivity.class.getName(), opened(hub, PAID_SERVICES));
        hub.onItemClick(VIDEOS);
        Intent videos = shadowOf(hub).getNextStartedActivity();
        assertEquals(ActivityLiveVideoStreaming.class.getName(), videos.getComponent().getClassName());
        assertEquals("livevideo", videos.getStringExtra("from"));

        hub.findViewById(R.id.login).performClick();
        assertFalse(db.isGovrenmentUserLogin());
        assertEquals(HomePage.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
