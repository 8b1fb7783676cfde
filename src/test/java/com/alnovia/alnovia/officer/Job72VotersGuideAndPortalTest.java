package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.NewMainActivity;
import com.alnovia.alnovia.activities.Search_Activity;
import com.alnovia.alnovia.activities.VotersGuideActivity;
import com.alnovia.alnovia.activities.VotersPortalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/**
 * Job 72: the public home's search tile shows the voters' guide first, whose button goes on to the
 * public search; the search screen's menu opens the government links portal.
 */
@RunWith(RobolectricTestRunner.class)
public class Job72VotersGuideAndPortalTest {

    @Test
    public void searchGoesThroughTheGuideAndTheMenuOpensThePortal() {
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        home.findViewById(R.id.searchImageBtn).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VotersGuideActivity.class.getName(), next.getComponent().getClassName());

        VotersGuideActivity guide = Robolectric.buildActivity(VotersGuideActivity.class, next).setup().get();
        guide.findViewById(R.id.button).performClick();
        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(Search_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("dIdofDownloadedVoterList"));
        assertTrue(guide.isFinishing());

        Search_Activity search = Robolectric.buildActivity(Search_Activity.class, next).setup().get();
        RoboMenu menu = new RoboMenu(search);
        search.onCreateOptionsMenu(menu);
        MenuItem links = menu.findItem(1);
        assertEquals(search.getString(R.string.government_link), links.getTitle().toString());
        search.onOptionsItemSelected(links);
        next = shadowOf(search).getNextStartedActivity();
        assertEquals(VotersPortalActivity.class.getName(), next.getComponent().getClassName());

        VotersPortalActivity portal = Robolectric.buildActivity(VotersPortalActivity.class, next).setup().get();
        assertEquals(portal.getString(R.string.government_link), portal.getSupportActionBar().getTitle().toString());
        portal.findViewById(R.id.txt_search_electoral).performClick();
        assertEquals("https://electoralsearch.eci.gov.in/", shadowOf(portal).getNextStartedActivity().getDataString());
    }
}
