/*
 * Checks that a voter's colour mark goes up to the server and comes back. A registered leader logs
 * in and reaches the officer hub by going back from the assign screen. The hub downloads districts
 * and a two-voter ward roll. In the not-defined list the first voter is given green, and the
 * defined list uploads it; the mark is then found among the server's voterColour records. After
 * the mark is removed on the phone, the ward's marks are downloaded and the database counts it
 * again. The helper next follows each screen change, and dialog waits for the alert that ends each
 * background call.
 */
package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DefineVotersActivity;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.NotDefineVoterActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.Store;

/**
 * The officer hub's colour-mark tile (NotDefineVoterActivity), reached after the candidate's login
 * (whose leader login the marks are kept under) and the ward roll's download from the hub's voter-list
 * tile: a voter given a colour moves to the defined voters
 * (DefineVotersActivity), whose upload (UserStatus) leaves the mark on the server; once removed from
 * the defined voters on the phone, the ward's marks download (GetUserStatus) bring it back.
 */
@RunWith(RobolectricTestRunner.class)
public class VoterColourMarkTest {

    /**
     * LEADER is both the login mobile and the user the uploaded record is matched by. WARD is both
     * the registered ward and the record's ward.
     */
    private static final String LEADER = "9876507232", WARD = "7232";

    @Test
    public void markIsUploadedAndDownloaded() {
        // The store handle is kept so the uploaded voterColour records can be read later.
        Store store = LegacyLogin.server();
        LegacyLogin.registered(LEADER, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "7232", "wardNo", WARD, "electionProgId", "48");
        Activity home = LegacyLogin.candidate(LEADER);
        ((OnItemClickListener) home).onItemClick(19);   // "Assign responsibility", whose back goes to the officer hub
        Activity assign = LegacyLogin.next(home);
        assign.onBackPressed();
        GovernmentUserActivity hub = (GovernmentUserActivity) LegacyLogin.next(assign);
        LegacyLogin.districtsDownloaded(hub);
        // The roll must be in place before the colour tile opens. Its two names give the
        // not-defined count of 2 checked below.
        LegacyLogin.wardRollDownloaded(hub, 7232, WARD, "Sunita Jadhav", "Kiran Jadhav");
        DBAdapter db = DBAdapter.getInstance(RuntimeEnvironment.getApplication());

        ((OnItemClickListener) hub).onItemClick(31);
        Activity notDefined = next(hub, NotDefineVoterActivity.class);
        assertEquals("Not Define Voters(2)", text(notDefined, R.id.notDefineVoters_TextView));
        ((ListView) notDefined.findViewById(R.id.defineVoters_ListView)).performItemClick(null, 0, 0);
        // The colour dialog is told apart from other shown alerts by having a green radio.
        AlertDialog pick = dialog(d -> d.findViewById(R.id.green_Radio) != null);
        ((RadioButton) pick.findViewById(R.id.green_Radio)).setChecked(true);
        pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the list and its counter refresh, so the count drops from 2 to 1 before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Not Define Voters(1)", text(notDefined, R.id.notDefineVoters_TextView));

        notDefined.findViewById(R.id.defineVotersButton).performClick();
        // The voter given a colour now appears in the defined list, which counts 1.
        Activity defined = next(notDefined, DefineVotersActivity.class);
        assertEquals("Define Voters(1)", text(defined, R.id.defineVoters_TextView));
        // The upload is triggered from the menu, and its end is marked by a dialog titled
        // "Success..".
        defined.onOptionsItemSelected(new RoboMenuItem(R.id.action_upload));
        dialog(d -> "Success..".contentEquals(shadowOf(d).getTitle()));
        JsonObject kept = null;
        // The loop keeps the last record that matches both this leader and this ward, so if there
        // are several, the newest one added is checked.
        for (JsonObject m : store.records("voterColour")) {
            if (LEADER.equals(m.get("user").getAsString()) && WARD.equals(m.get("wardNo").getAsString())) kept = m;
        }
        assertNotNull("mark not on the server", kept);
        // The first row's voter carries serial number 1, and the green radio is stored as colour
        // 2.
        assertEquals("1", kept.get("serialNo").getAsString());
        assertEquals("2", kept.get("colour").getAsString());

        ((ListView) defined.findViewById(R.id.defineVoters_ListView)).performItemClick(null, 0, 0);
        // The remove action asks for confirmation, and its positive button deletes the mark on the
        // phone only.
        dialog(d -> "Are you sure remove from define voters".contentEquals(shadowOf(d).getMessage()))
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Define Voters(0)", text(defined, R.id.defineVoters_TextView));
        defined.findViewById(R.id.notDefineVotersButton).performClick();
        Activity again = next(defined, NotDefineVoterActivity.class);
        // The download is started from the not-defined screen's menu, and its end is marked by the
        // "Data download successfully." message.
        again.onOptionsItemSelected(new RoboMenuItem(R.id.action_download));
        dialog(d -> "Data download successfully.".contentEquals(shadowOf(d).getMessage()));
        db.open();
        // A count of 1 here shows that the server's mark was written back into the database.
        assertEquals(1, db.getDefineAndNotDefineCount("1", 1));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the intent the previous screen started and fails, naming that screen, if there is
     * none. It then checks the target class and builds that activity with the same intent, so the
     * intent's extras reach it.
     */
    private static Activity next(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The showing dialog that matches, waiting up to 60 s for background answers. */
    private static AlertDialog dialog(java.util.function.Predicate<AlertDialog> which) {
        AlertDialog[] found = new AlertDialog[1];
        // The last matching dialog that is showing is kept in found[0]. A one-element array is
        // used because the lambda can only capture effectively final locals.
        BooleanSupplier shown = () -> {
            for (android.app.Dialog d : ShadowAlertDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing() && which.test((AlertDialog) d)) found[0] = (AlertDialog) d;
            }
            return found[0] != null;
        };
        // Each pass moves the main looper's clock on by 500 ms and sleeps 50 ms of real time, so
        // results posted from background threads get run. The test fails after 60 s of wall time.
        long end = System.currentTimeMillis() + 60000;
        while (!shown.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return found[0];
    }
}
