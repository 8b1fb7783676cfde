package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityRepresentativeStat;
import com.alnovia.alnovia.addrepresentative.ActivityReprepresentativeMenus;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Store;

/**
 * Job 52: the team menu's representative report (ActivityRepresentativeStat) counts the team's
 * voter updates of an AC part from the phone's survey rows, saves each count it shows, and sends
 * the saved counts to the server on the next visit.
 */
@RunWith(RobolectricTestRunner.class)
public class Job52RepresentativeStatTest {

    @Test
    public void countsTheTeamsUpdatesAndUploadsThem() {
        Store store = TeamSupport.startServer();
        String me = "9876505232";
        TeamSupport.signedInCandidate(me);
        DBAdapter db = DBAdapter.getInstance(TeamSupport.app()).open();
        List<ContentValues> voters = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ContentValues row = new ContentValues();
            row.put("IDCARD_ID", "MHV523200" + i);
            row.put("ACNO", "232");
            row.put("PART_NO", "5");
            row.put("SRNO", String.valueOf(i));
            voters.add(row);
        }
        db.insertWardVoterList(voters);
        ArrayList<Countrybean> colours = new ArrayList<>();
        colours.add(surveyed(me, "1", "1"));
        colours.add(surveyed(me, "2", "3"));
        db.insertUpdatevoterlist(colours);
        ArrayList<Countrybean> births = new ArrayList<>();
        births.add(surveyed(me, "1", null));
        births.get(0).setDob("1980-01-01");
        db.insertadateofbirth(births);

        ActivityReprepresentativeMenus menu = Robolectric.buildActivity(ActivityReprepresentativeMenus.class).setup().get();
        menu.onItemClick(7);
        Intent open = shadowOf(menu).getNextStartedActivity();
        ActivityRepresentativeStat screen = Robolectric.buildActivity(ActivityRepresentativeStat.class, open).setup().get();
        TeamSupport.waitFor(() -> db.getNotUploadVoterCount().size() == 1);
        assertEquals("1", text(screen, R.id.txtv_color_count));
        assertEquals("1", text(screen, R.id.txtv_red_count));
        assertEquals("0", text(screen, R.id.txtv_orange_count));
        assertEquals("1", text(screen, R.id.txtv_dob_count));
        assertEquals("0", text(screen, R.id.txtv_mob_count));
        assertEquals("3", text(screen, R.id.txtv_notvoted_count));

        Robolectric.buildActivity(ActivityRepresentativeStat.class, open).setup();
        TeamSupport.waitFor(() -> stored(store, me) != null);
        JsonObject sent = stored(store, me);
        assertEquals("232", sent.get("acNo").getAsString());
        assertEquals("1", sent.get("greenColorCount").getAsString());
        assertEquals("1", sent.get("redColorCount").getAsString());
        assertEquals("3", sent.get("colorCount").getAsString());
        assertNotNull(sent.get("Id"));
    }

    private static Countrybean surveyed(String me, String srNo, String colour) {
        Countrybean b = new Countrybean();
        b.setIDCARD_ID("MHV523200" + srNo);
        b.setACNOtext("232");
        b.setPART_NO("5");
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
