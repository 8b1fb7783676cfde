/*
 * Walks an officer from the hub through the officer tree to the "Seniors" screen and checks how
 * the junior's senior is downloaded. The server is started holding the senior, and the junior is
 * registered on the phone with refMobileNo set to the senior's number. Each screen is reached with
 * LegacyLogin.next from the one before: hub, officer home, tree, uplink. The download helper taps
 * the menu item, waits for the named dialog and confirms it; the test then reads the list and the
 * local database. A tap on the senior's row and a second download then show that the top of the
 * tree has no senior.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.OfficerHomeActivity;
import com.alnovia.alnovia.activities.OfficerTreeReport;
import com.alnovia.alnovia.activities.OfficerTreeReportUplink;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 82: from an officer of the officer tree, "Seniors" climbs the tree: the officer's senior is
 * downloaded from the server, kept on the phone and shown; the top of the tree has none.
 */
@RunWith(RobolectricTestRunner.class)
public class Job82SeniorsUplinkTest {

    /**
     * The junior's refMobileNo is SENIOR. That link is what the downloaded row and the stored
     * parent mobile number are checked against.
     */
    private static final String JUNIOR = "9876500841", SENIOR = "9876500842";

    /**
     * Taps the download menu item and blocks until the latest alert dialog shows exactly the given
     * message. It then presses the positive button and idles the main looper, so the work that
     * follows dismissal is done before the caller reads the screen.
     */
    private static void download(OfficerTreeReportUplink uplink, String message) {
        // Clearing the recorded dialogs keeps the wait below from matching a dialog left over from
        // an earlier download.
        ShadowAlertDialog.reset();
        uplink.onOptionsItemSelected(new RoboMenuItem(R.id.action_DownloadSeniors));
        OfficerSupport.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && message.equals(shadowOf(d).getMessage().toString());
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void seniorIsDownloadedAndTheTopHasNone() {
        OfficerSupport.startServer();
        OfficerSupport.registeredOnServer(SENIOR, "Anil", "Deshmukh", SENIOR);
        LegacyLogin.registered(JUNIOR, "Vijay", "Kulkarni", "userType", "2", "roleId", "5", "distId", "5", "localBodyType", "1",
                "localBodyId", "101", "wardNo", "4", "electionProgId", "3", "refMobileNo", SENIOR);
        GovernmentUserActivity hub = (GovernmentUserActivity) LegacyLogin.officer(JUNIOR);
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());
        hub.onItemClick(2);   // the officer home tile
        OfficerHomeActivity officerHome = (OfficerHomeActivity) LegacyLogin.next(hub);
        officerHome.findViewById(R.id.linear_officer_dashboard).performClick();
        OfficerTreeReport tree = (OfficerTreeReport) LegacyLogin.next(officerHome);
        RoboMenu menu = new RoboMenu(tree);
        tree.onCreateOptionsMenu(menu);
        tree.startActivity(menu.getItem(0).getIntent());   // "Seniors": the menu starts its item's intent
        OfficerTreeReportUplink uplink = (OfficerTreeReportUplink) LegacyLogin.next(tree);
        // Before any download the list has no adapter at all, rather than an empty one, so the
        // check compares against null.
        assertEquals(null, ((ListView) uplink.findViewById(R.id.listview)).getAdapter());

        download(uplink, "Senior Downloaded Successfully...");
        ListView list = uplink.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        String row = list.getAdapter().getItem(0).toString();
        // Only the row's start and end are matched, so the lines between the senior's mobile
        // number and the status line go unchecked.
        assertTrue(row, row.startsWith("Superior Name : Anil Deshmukh\nSuperior MobNo : " + SENIOR + "\n"));
        assertTrue(row, row.endsWith("\nStatus : Approved\n\nHis/Her Junior: Vijay"));
        // The download also stores the junior's record locally, with the senior as parent.
        assertEquals(SENIOR, db.getOfficerDataReportNew(JUNIOR).get(0).getParentmobilenumber());

        // the senior is the top of the tree: nothing is stored for him and the server has none
        shadowOf(list).performItemClick(0);
        // Tapping the senior's row looks up his own senior on the phone; none is stored, so only
        // this toast appears.
        assertEquals("No Senior Found", ShadowToast.getTextOfLatestToast());
        download(uplink, "Senior Not Found");
        // The failed download stored nothing for the senior.
        assertEquals(0, db.getOfficerDataReportNew(SENIOR).size());
    }
}
