package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.ActivityRepresentativeStat;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;

/**
 * Job 52: the team menu's representative report (ActivityRepresentativeStat, the home Dashboard's add-member card) counts the team's
 * voter updates of an AC part as the voter details screen saved them, saves each count it shows, and sends
 * the saved counts to the server on the next visit.
 */
@RunWith(RobolectricTestRunner.class)
public class Job52RepresentativeStatTest {

    @Test
    public void countsTheTeamsUpdatesAndUploadsThem() {
        String me = "9876505232";
        ActivityNewHome home = HomeRoute.candidateHome(me);   // ward 1 of the council downloaded: AC 12, part 1
        ActivityAddVoterDetails first = surveyed(home, "SMP1000001", 0);   // green
        EditText dob = first.findViewById(R.id.dobShort);
        for (char digit : "0101".toCharArray()) dob.append(String.valueOf(digit));
        HomeSteps.back(home, first);
        HomeSteps.back(home, surveyed(home, "SMP1000002", 2));   // the third colour
        Activity menu = HomeRoute.teamMenu(home);
        Store store = stubs.server.StubServer.get().store();
        DBAdapter db = DBAdapter.getInstance(TeamSupport.app());

        ActivityRepresentativeStat screen = HomeRoute.teamModule(menu, R.string.representative_report);
        TeamSupport.waitFor(() -> db.getNotUploadVoterCount().size() == 1);
        assertEquals("1", text(screen, R.id.txtv_color_count));
        assertEquals("1", text(screen, R.id.txtv_red_count));
        assertEquals("0", text(screen, R.id.txtv_orange_count));
        assertEquals("1", text(screen, R.id.txtv_dob_count));
        assertEquals("0", text(screen, R.id.txtv_mob_count));
        assertEquals("4", text(screen, R.id.txtv_notvoted_count));

        HomeRoute.teamModule(menu, R.string.representative_report);   // the next visit
        TeamSupport.waitFor(() -> stored(store, me) != null);
        JsonObject sent = stored(store, me);
        assertEquals("12", sent.get("acNo").getAsString());
        assertEquals("1", sent.get("greenColorCount").getAsString());
        assertEquals("1", sent.get("redColorCount").getAsString());
        assertEquals("4", sent.get("colorCount").getAsString());
        assertNotNull(sent.get("Id"));
    }

    /** The voter's details from the Survey page, given the colour at that place of the selector's grid. */
    private static ActivityAddVoterDetails surveyed(ActivityNewHome home, String epic, int colour) {
        ActivityAddVoterDetails details = HomeRoute.voterDetail(home, HomeRoute.SURVEY, epic);
        TeamSupport.waitFor(() -> details.findViewById(R.id.colorSelector) != null);
        HomeRoute.tap(details.findViewById(R.id.colorSelector));
        PopupWindow colours = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((GridLayout) colours.getContentView().findViewById(R.id.colorGrid)).getChildAt(colour).performClick();
        return details;
    }

    private static JsonObject stored(Store store, String me) {
        for (JsonObject r : store.records("voterUpdateCount")) {
            if (me.equals(r.get("repMobile").getAsString())) return r;
        }
        return null;
    }

    private static String text(ActivityRepresentativeStat screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
