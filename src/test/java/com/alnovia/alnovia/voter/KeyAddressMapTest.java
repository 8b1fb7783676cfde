/*
 * Seeds one booth location (district 5, booth 2) on the test server and signs in a district-5
 * candidate. It then opens KeyAddressActivity from the voter-list screen's options menu. After
 * Pune is picked, the part spinner must hold exactly the parts stored in the phone database for
 * district 5. Picking part 2 and tapping showMap must start MapsKeyAddressActivity, and every
 * stored key address must belong to part 2, one of them the seeded hall. waitFor idles the main
 * looper while polling.
 */
package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.KeyAddressActivity;
import com.alnovia.alnovia.activities.MapsKeyAddressActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterAddressKeyBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * The "Key address" menu item of the voter list (the candidate home's voter-list tile) opens
 * KeyAddressActivity: a district's parts come from the booth service, and a part's key addresses
 * (the booth locations stored for it) are stored for the map.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyAddressMapTest {

    @Test
    public void menuOpensKeyAddressesAndThePartsAddressesReachTheMap() {
        // Booth 2 becomes part 2, the part selected below; its address and latitude are what the
        // stored key address must match.
        StubServer.start().store().addRecord("boothLocation", JsonParser.parseString("{\"districtId\":\"5\",\"boothNo\":\"2\","
                + "\"address\":\"KAM Hall, Station Road\",\"lat\":\"18.52\",\"long\":\"73.85\"}").getAsJsonObject());
        LegacyLogin.registered("9876500716", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5",
                "localBodyType", "2", "localBodyId", "101", "wardNo", "7", "electionProgId", "31");
        Activity home = LegacyLogin.candidate("9876500716");
        home.findViewById(R.id.governmnt_UserDownloadVoterList_ImageView).performClick();
        Activity list = LegacyLogin.next(home);
        // The district table must be requested before the menu item is clicked.
        LegacyLogin.downloadAsked(DBAdapter.TABLE_NAME_DISTRICT);
        DBAdapter db = DBAdapter.getInstance(list);
        shadowOf(list).clickMenuItem(R.id.action_KeyAddress);
        KeyAddressActivity screen = (KeyAddressActivity) LegacyLogin.next(list);
        LegacyLogin.pick(screen.findViewById(R.id.selectdistrict_Spinner), "Pune");
        Spinner parts = screen.findViewById(R.id.partNoSpinner);
        // At least two parts are needed, because position 1 is selected next and position 0 must
        // read "1".
        waitFor(() -> parts.getAdapter() != null && parts.getCount() >= 2);
        assertEquals("1", String.valueOf(parts.getItemAtPosition(0)));
        parts.setSelection(1);
        assertEquals("2", String.valueOf(parts.getSelectedItem()));
        // The spinner's entry count must equal the number of parts stored for district 5.
        assertEquals(parts.getCount(), db.getPart(5).size());

        screen.findViewById(R.id.showMap).performClick();
        // Waits until some activity start is queued; only then is its class checked.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MapsKeyAddressActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        boolean stored = false;
        // Every stored key address must be for part 2, and stored becomes true once any row has
        // the seeded address and latitude 18.52.
        for (VoterAddressKeyBeen a : db.getKeyAddressData()) {
            assertEquals("2", a.getPartNo());
            stored |= a.getAddress().equals("KAM Hall, Station Road") && a.getGeometryLocationLat().equals("18.52");
        }
        assertTrue(stored);
    }

    /**
     * Polls up to 400 times, idling the main looper without advancing its clock and sleeping 50 ms
     * each round; the final assertTrue fails with the timeout message if the condition never held.
     */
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
