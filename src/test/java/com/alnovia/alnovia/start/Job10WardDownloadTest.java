/*
 * Two Robolectric tests of the download screen against the stub server. Both prepare a candidate
 * over the API with local body 101 and ward 1, mark language and ward as chosen, and store him on
 * the phone. They then start MainActivity, which must route to ActivityCopyDb. The first test
 * continues from the download screen and compares the local voter table with the stub store's
 * voters of that ward. It also reads the stored database number and version, then follows the
 * restart to the new home to check its five tabs and that the bottom bar brings each one up. The
 * second test opens the change-local-body question and recreates the screen, checking that the
 * dialog does not survive.
 */
package com.alnovia.alnovia.start;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.MainActivity;
import com.alnovia.alnovia.bottom_navigation_fragments.ManageTeamFragment;
import com.alnovia.alnovia.bottom_navigation_fragments.VoterAnalysisReportFragment;
import com.alnovia.alnovia.fragment.FragmentDashBoard;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.ActivityCopyDb;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 10: a candidate whose phone has no voter list yet is sent to the download screen, which
 * fetches the ward's database from the server and loads its voters; the app starts again and opens
 * the home with its five tabs, which its bottom bar brings on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job10WardDownloadTest {

    @Test
    public void downloadsTheWardVoterList() {
        startServer();
        JsonObject user = registerAndSignIn("9876500031", "Vikas", "Deshmukh", "9876500031");
        JsonObject ward = new JsonObject();
        ward.addProperty("localBodyMasterId", 101);
        ward.addProperty("wardNo", 1);
        // The ward is set on the server first, so the download fetches body 101, ward 1.
        call("POST", "Auth/update-user-localbody-wardno", ward, user.get("accessToken").getAsString());
        languageChosen();
        wardChosen();
        // The returned adapter is kept to read the downloaded database's stored number and version
        // afterwards.
        DBAdapter db = registeredOnPhone("9876500031", "9876500031", user, 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = nextStarted(main);
        assertEquals(ActivityCopyDb.class.getName(), className(next));

        ActivityCopyDb copy = Robolectric.buildActivity(ActivityCopyDb.class, next).setup().get();
        // Continue starts MainActivity again; its intent is followed to the home below.
        copy.findViewById(R.id.btn_continue).performClick();
        Intent restart = nextStarted(copy);
        assertEquals(MainActivity.class.getName(), className(restart));

        // Voters missing either key are skipped before getAsInt. For example, four stored voters
        // of body 101 ward 1 give 4, and the local table, counted without a ward filter, must hold
        // exactly that many rows.
        long wardVoters = StubServer.get().store().voters().stream()
                .filter(v -> v.has("LOCAL_BODY_ID_ONE") && v.has("ALLOCATED_WARD")   // other tests' voters may lack them
                        && v.get("LOCAL_BODY_ID_ONE").getAsInt() == 101 && v.get("ALLOCATED_WARD").getAsInt() == 1).count();
        net.sqlcipher.Cursor c = new DBAdapter.DBHelper(app()).getWritableDatabase(DBAdapter.DB_PASSWORD)
                .rawQuery("SELECT COUNT(*) FROM " + DBAdapter.TABLE_NAME_VOTER_LIST, null);
        c.moveToFirst();
        assertEquals(wardVoters, c.getLong(0));
        c.close();
        assertEquals(12, db.getACNo());
        // The stored database version must equal the dbVersion held in the stub server's app
        // record.
        assertEquals(StubServer.get().store().app.dbVersion, db.getDatabaseVersion());

        ActivityNewHome home = HomeRoute.follow(restart);
        ViewPager2 pager = home.findViewById(R.id.viewpager);
        // The pager holds five pages and opens on the dashboard.
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(HomeRoute.DASHBOARD, pager.getCurrentItem());
        assertTrue(HomeRoute.tab(home, HomeRoute.REPORT) instanceof VoterAnalysisReportFragment);
        assertTrue(HomeRoute.tab(home, HomeRoute.DASHBOARD) instanceof FragmentDashBoard);
        // The survey and voter-list tabs are told apart by their "isSurvey" argument.
        assertTrue(HomeRoute.<Fragment>tab(home, HomeRoute.SURVEY).requireArguments().getBoolean("isSurvey"));
        assertFalse(HomeRoute.<Fragment>tab(home, HomeRoute.VOTER_LIST).requireArguments().getBoolean("isSurvey"));
        assertTrue(HomeRoute.tab(home, HomeRoute.VOTER_LIST) instanceof FragmentVoterList);
        assertTrue(HomeRoute.tab(home, HomeRoute.TEAM) instanceof ManageTeamFragment);
        // In the free trial the bottom bar opens each tab.
        for (int page = HomeRoute.REPORT; page <= HomeRoute.TEAM; page++) {
            assertEquals(HomeRoute.tab(home, page), HomeRoute.pickTab(home, page));
        }
    }

    /**
     * On the download screen "Change local body" asks first; when the phone turns while it asks, the
     * question is not left on screen with an OK that no longer reaches the screen.
     */
    @Test
    public void changeLocalBodyQuestionDoesNotOutliveATurn() {
        startServer();
        JsonObject user = registerAndSignIn("9876500032", "Amol", "Pawar", "9876500032");
        JsonObject ward = new JsonObject();
        ward.addProperty("localBodyMasterId", 101);
        ward.addProperty("wardNo", 1);
        call("POST", "Auth/update-user-localbody-wardno", ward, user.get("accessToken").getAsString());
        languageChosen();
        wardChosen();
        registeredOnPhone("9876500032", "9876500032", user, 1);
        // Here MainActivity's first started intent is the download screen.
        Intent next = nextStarted(Robolectric.buildActivity(MainActivity.class).setup().get());
        ActivityController<ActivityCopyDb> copy = Robolectric.buildActivity(ActivityCopyDb.class, next).setup();
        copy.get().findViewById(R.id.btn_change_local_body).performClick();
        // Idling the main looper lets the dialog fragment's transaction commit before the lookup
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(copy.get().getSupportFragmentManager().findFragmentByTag("DialogUpdateAddressAlert"));

        // Recreating the controller acts like turning the phone; after idling, the new instance's
        // fragment manager must hold no dialog with that tag.
        copy.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(copy.get().getSupportFragmentManager().findFragmentByTag("DialogUpdateAddressAlert"));
    }
}
