package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Spinner;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.KeyAddressActivity;
import com.alnovia.alnovia.activities.MapsKeyAddressActivity;
import com.alnovia.alnovia.activities.VoterList_Activity;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterAddressKeyBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import sec.maharashtra.appregistration.ElecionMasterAdepter;
import stubs.server.StubServer;

/**
 * The voter list's "Key address" menu item opens KeyAddressActivity: a district's parts come from the
 * booth service, and a part's key addresses (the booth locations stored for it) are stored for the map.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyAddressMapTest {

    @Test
    public void menuOpensKeyAddressesAndThePartsAddressesReachTheMap() {
        StubServer.start().store().addRecord("boothLocation", JsonParser.parseString("{\"districtId\":\"5\",\"boothNo\":\"2\","
                + "\"address\":\"KAM Hall, Station Road\",\"lat\":\"18.52\",\"long\":\"73.85\"}").getAsJsonObject());
        DBAdapter db = VoterTestData.seed(RuntimeEnvironment.getApplication());
        db.insertDistrict(List.of(Map.of("id", "5", "name_E", "Pune", "name_M", "Pune")));
        new ElecionMasterAdepter(RuntimeEnvironment.getApplication()).open().close();
        SQLiteDatabase master = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("ELECTIONMASTER_DTLS").getPath(), null, 0);
        master.execSQL("INSERT INTO StateMaster (stateId, stateCd, stateName) VALUES ('27', 'S13', 'Maharashtra')");
        master.close();
        RuntimeEnvironment.getApplication().getSharedPreferences("voter_ac_no", 0).edit().putString("state", "S13").commit();

        VoterList_Activity list = Robolectric.buildActivity(VoterList_Activity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.action_KeyAddress);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(KeyAddressActivity.class.getName(), open.getComponent().getClassName());

        KeyAddressActivity screen = Robolectric.buildActivity(KeyAddressActivity.class, open).setup().get();
        ((Spinner) screen.findViewById(R.id.selectdistrict_Spinner)).setSelection(1);
        Spinner parts = screen.findViewById(R.id.partNoSpinner);
        waitFor(() -> parts.getAdapter() != null && parts.getCount() >= 2);
        assertEquals("1", String.valueOf(parts.getItemAtPosition(0)));
        parts.setSelection(1);
        assertEquals("2", String.valueOf(parts.getSelectedItem()));
        assertEquals(parts.getCount(), db.getPart(5).size());

        screen.findViewById(R.id.showMap).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MapsKeyAddressActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        boolean stored = false;
        for (VoterAddressKeyBeen a : db.getKeyAddressData()) {
            assertEquals("2", a.getPartNo());
            stored |= a.getAddress().equals("KAM Hall, Station Road") && a.getGeometryLocationLat().equals("18.52");
        }
        assertTrue(stored);
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
