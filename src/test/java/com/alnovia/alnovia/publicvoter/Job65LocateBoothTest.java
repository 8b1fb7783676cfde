package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.LocateBoothMenu;
import com.alnovia.alnovia.activities.MapsActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voter.VoterMapTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Store;

/**
 * Job 65: locate the polling booth (HomePage's boothLocation_ImageView tile opens LocateBoothMenu).
 * An officer has uploaded the booths of ward 7; the voter picks the council and ward, and the
 * booth's address, downloaded from the server, is listed and kept on the phone; with its row ticked, "Show map"
 * opens the booths' map, which marks it. The map itself is Google's: here the test hands the screen the map (as
 * Play services would) and reads the markers it places.
 */
@RunWith(RobolectricTestRunner.class)
public class Job65LocateBoothTest {

    private static void select(LocateBoothMenu screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theWardsBoothIsFoundAndListed() {
        Store store = PublicVoterSupport.startServer();
        HomePage home = PublicVoterSupport.signedIn();
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());
        String ans = PublicVoterSupport.soap("http://www.votingservice.example:8099/WebServices/OtherWebService.asmx", "InsertBoothAddressNEWNEW",
                "boothAddData", "1*5*101-Sample Nagar Parishad*7*3*Zilla School Room 2*18.52*73.85#2*5*101-Sample Nagar Parishad*8*4*Town Hall*18.5*73.8");
        assertTrue(ans, ans.contains("1*"));

        PublicVoterSupport.tap(home.findViewById(R.id.boothLocation_ImageView));
        LocateBoothMenu screen = (LocateBoothMenu) LegacyLogin.next(home);
        screen.findViewById(R.id.changelocalbodyButton).performClick();
        Spinner districts = screen.findViewById(R.id.district_Spinner);
        int pune = 0;
        while (!"Pune".equals(districts.getAdapter().getItem(pune))) pune++;
        select(screen, R.id.district_Spinner, pune);
        select(screen, R.id.spBLocalbody, 2);
        Spinner names = screen.findViewById(R.id.spBLlocalBodyName_Spinner);
        // the names come from the phone first and again when their download ends: pick body 101 until the pick holds
        int[] held = {0};
        PublicVoterSupport.waitFor(() -> {
            if (names.getAdapter() == null) return false;
            for (int i = 0; i < names.getAdapter().getCount(); i++) {
                if (String.valueOf(names.getAdapter().getItem(i)).startsWith("101")) {
                    if (names.getSelectedItemPosition() != i) {
                        select(screen, R.id.spBLlocalBodyName_Spinner, i);
                        held[0] = 0;
                    }
                    return ++held[0] >= 3;
                }
            }
            return false;
        });
        ((EditText) screen.findViewById(R.id.wardNo_EditText)).setText("7");
        int logs = store.records("searchLog").size();
        screen.findViewById(R.id.searchButton).performClick();

        PublicVoterSupport.waitFor(() -> db.getBoothLocationReport("7", "101").size() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = PublicVoterSupport.texts(screen.findViewById(R.id.boothLocationReportTable));
        assertTrue(shown.toString(), shown.contains("Zilla School Room 2"));
        assertTrue(shown.toString(), !shown.contains("Town Hall"));
        PublicVoterSupport.waitFor(() -> store.records("searchLog").size() > logs);
        JsonObject log = store.records("searchLog").get(logs);
        assertEquals("101", log.get("localBodyId").getAsString());
        assertEquals("7", log.get("wardNo").getAsString());

        // the booth's row ticked (its first box), "Show map" opens the booths' map, marking it
        ViewGroup table = screen.findViewById(R.id.boothLocationReportTable);
        View tick = null;
        for (int i = 1; i < table.getChildCount(); i++) {
            if (PublicVoterSupport.texts(table.getChildAt(i)).contains("Zilla School Room 2")) tick = ((ViewGroup) table.getChildAt(i)).getChildAt(0);
        }
        HomeRoute.tap(tick);
        HomeRoute.tap(screen.findViewById(R.id.showMapBtn));
        MapsActivity map = (MapsActivity) LegacyLogin.next(screen);
        List<String> markers = new ArrayList<>();
        map.onMapReady(VoterMapTest.recordingMap(markers));
        assertEquals(List.of("Zilla School Room 2"), markers);

        // Back later, the council kept (its pickers hidden): ward 8 searched lists ward 8's booth.
        PublicVoterSupport.tap(home.findViewById(R.id.boothLocation_ImageView));
        LocateBoothMenu again = (LocateBoothMenu) LegacyLogin.next(home);
        ((EditText) again.findViewById(R.id.wardNo_EditText)).setText("8");
        again.findViewById(R.id.searchButton).performClick();
        PublicVoterSupport.waitFor(() -> db.getBoothLocationReport("8", "101").size() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        shown = PublicVoterSupport.texts(again.findViewById(R.id.boothLocationReportTable));
        assertTrue(shown.toString(), shown.contains("Town Hall") && !shown.contains("Zilla School Room 2"));
    }
}
