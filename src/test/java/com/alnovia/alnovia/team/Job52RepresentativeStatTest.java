package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityRepresentativeStat;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubs.server.Store;

/**
 * Job 52: the team menu's representative report (ActivityRepresentativeStat, the home Dashboard's add-member card) counts the team's
 * voter updates of an AC part from the phone's survey rows, saves each count it shows, and sends
 * the saved counts to the server on the next visit.
 */
@RunWith(RobolectricTestRunner.class)
public class Job52RepresentativeStatTest {

    @Test
    public void countsTheTeamsUpdatesAndUploadsThem() {
        String me = "9876505232";
        Activity menu = HomeRoute.teamMenu(HomeRoute.candidateHome(me));   // ward 1 of the council downloaded: AC 12, part 1
        Store store = stubs.server.StubServer.get().store();
        DBAdapter db = DBAdapter.getInstance(TeamSupport.app());
        // the team's updates of part 1's voters, as the voter screens leave them on the phone
        ArrayList<Countrybean> colours = new ArrayList<>();
        colours.add(surveyed(me, "1", "1"));
        colours.add(surveyed(me, "2", "3"));
        db.insertUpdatevoterlist(colours);
        ArrayList<Countrybean> births = new ArrayList<>();
        births.add(surveyed(me, "1", null));
        births.get(0).setDob("1980-01-01");
        db.insertadateofbirth(births);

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

    private static Countrybean surveyed(String me, String srNo, String colour) {
        Countrybean b = new Countrybean();
        b.setIDCARD_ID("SMP100000" + srNo);
        b.setACNOtext("12");
        b.setPART_NO("1");
        b.setSRNO(srNo);
        b.setUesrmobno(me);
        b.setRefrencemobno(me);
        b.setColor(colour);
        return b;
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
