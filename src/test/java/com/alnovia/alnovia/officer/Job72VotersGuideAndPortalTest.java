/*
 * Logs in a voter, opens the search screen from the home page's search image, builds its options
 * menu and follows the government links entry to the portal, whose electoral search entry starts a
 * web address. A separately built public home then shows that its search button goes through the
 * voters' guide, whose button starts the search screen and closes the guide. The voter part needs
 * the district and ids downloads to be asked before the search image is touched.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.NewMainActivity;
import com.alnovia.alnovia.activities.Search_Activity;
import com.alnovia.alnovia.activities.VotersGuideActivity;
import com.alnovia.alnovia.activities.VotersPortalActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/**
 * Job 72: the public home's search tile shows the voters' guide first, whose button goes on to the
 * public search; the search screen's menu (from a voter's home page) opens the government links portal.
 */
@RunWith(RobolectricTestRunner.class)
public class Job72VotersGuideAndPortalTest {

    /**
     * The voter's mobile number, used to register and to log in.
     */
    private static final String MOBILE = "9876500272";

    @Test
    public void searchGoesThroughTheGuideAndTheMenuOpensThePortal() {
        // a voter's home page (legacy login, districts downloaded): its search tile, then the search menu
        OfficerSupport.startServer();
        // Unlike the officers in the other tests, the voter is registered without a userType or a
        // roleId.
        LegacyLogin.registered(MOBILE, "Ravi", "Kale", "distId", "5", "localBodyType", "2", "localBodyId", "101", "wardNo", "7");
        HomePage page = (HomePage) LegacyLogin.voter(MOBILE);
        // The district and ids tables are downloaded before the search screen is opened.
        LegacyLogin.downloadAsked(DBAdapter.TABLE_NAME_DISTRICT, DBAdapter.TABLE_NAME_IDS);
        // The search image reacts to a raw ACTION_UP touch at (1,1), not to performClick.
        page.findViewById(R.id.serchImg).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Search_Activity search = (Search_Activity) LegacyLogin.next(page);
        // A RoboMenu is filled by calling onCreateOptionsMenu directly, so the menu is checked
        // without an action bar being drawn.
        RoboMenu menu = new RoboMenu(search);
        search.onCreateOptionsMenu(menu);
        // The government links entry carries item id 1 in that menu.
        MenuItem links = menu.findItem(1);
        assertEquals(search.getString(R.string.government_link), links.getTitle().toString());
        search.onOptionsItemSelected(links);
        VotersPortalActivity portal = (VotersPortalActivity) LegacyLogin.next(search);
        assertEquals(portal.getString(R.string.government_link), portal.getSupportActionBar().getTitle().toString());
        portal.findViewById(R.id.txt_search_electoral).performClick();
        // The portal's electoral search entry starts a view of a fixed public web address, and
        // only its data string is checked.
        assertEquals("https://electoralsearch.eci.gov.in/", shadowOf(portal).getNextStartedActivity().getDataString());

        // the public home's search tile
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        home.findViewById(R.id.searchImageBtn).performClick();
        VotersGuideActivity guide = (VotersGuideActivity) LegacyLogin.next(home);
        guide.findViewById(R.id.button).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(Search_Activity.class.getName(), next.getComponent().getClassName());
        // The guide starts the search with an empty downloaded voter list id, and it finishes
        // itself so that going back skips it.
        assertEquals("", next.getStringExtra("dIdofDownloadedVoterList"));
        assertTrue(guide.isFinishing());
    }
}
