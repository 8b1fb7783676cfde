/*
 * Drives the officer's voter-list objection download end to end under Robolectric against the stub
 * server Store. Objections are seeded either directly with OfficerModulesApi.fileObjection or by a
 * voter going through AddComplaint, ComplaintActivity and ComplaintPhoto in filed(). Hub tile 9
 * then opens OfficerDownloadVoterListObjection, whose submit button stores the matching objections
 * in DBAdapter. Each test waits for the "Successfully Downloaded" alert and confirms it, which
 * opens ShowDownloadedVoterListComplaintActivity. The tests then check that screen's tab titles or
 * rows. Ward numbers are derived from how many objection records the store already holds, so a
 * rerun files into a ward of its own.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddComplaint;
import com.alnovia.alnovia.activities.ComplaintActivity;
import com.alnovia.alnovia.activities.ComplaintPhoto;
import com.alnovia.alnovia.activities.CorrectOrApproveFragment;
import com.alnovia.alnovia.activities.DefaultFragment;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.activities.OfficerDownloadVoterListObjection;
import com.alnovia.alnovia.activities.ShowDownloadedVoterListComplaintActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.OfficerModulesApi;
import stubs.server.Store;

/**
 * Job 83: a ward officer (designation 22) downloads the voter-list objections filed for the
 * ward of his body and election program, keeps them on the phone and sees them by status.
 */
@RunWith(RobolectricTestRunner.class)
public class Job83VoterListObjectionsTest {

    /**
     * Four objections go in but the officer should get only two, and the tab titles should count
     * them by status.
     */
    @Test
    public void wardObjectionsAreDownloadedAndCountedByStatus() {
        Store store = OfficerSupport.startServer();
        GovernmentUserActivity hub = OfficerSupport.officerHome("22");
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());
        // Only the first two share body 101 and ward 4; the third is in ward 9 and the fourth in
        // body 202, so the download must keep exactly 2. The last argument is the status: "0"
        // lands on the pending tab and "1" on the Correct tab, which gives the counts 1, 1 and 0
        // asserted at the end.
        OfficerModulesApi.fileObjection(store, "5", "3", "101", "4", "Sunita Pawar", "84", "7", "112", "Deleted voter", "0");
        OfficerModulesApi.fileObjection(store, "5", "3", "101", "4", "Ramesh Gore", "84", "7", "140", "Wrong ward", "1");
        OfficerModulesApi.fileObjection(store, "5", "3", "101", "9", "Other Ward", "84", "8", "3", "Wrong ward", "0");
        OfficerModulesApi.fileObjection(store, "5", "3", "202", "4", "Other Body", "84", "8", "4", "Wrong ward", "0");

        hub.onItemClick(9);   // the voter-list objections tile
        // The cast fails the test at once if the tile opened some other screen.
        OfficerDownloadVoterListObjection screen = (OfficerDownloadVoterListObjection) LegacyLogin.next(hub);
        // The body label is checked before the download so a wrong body shows up here rather than
        // later as a wrong row count.
        assertEquals("101-Sample Nagar Parishad", ((TextView) screen.findViewById(R.id.localbodynameTV)).getText().toString());
        // Captured before the click so the finally block can restore it even if performClick
        // throws.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            screen.findViewById(R.id.submitButton).performClick();
        } finally {
            // the screen sets a crash handler that ends the process; keep the test JVM's own
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // The download finishes asynchronously, so the test polls for the success alert instead of
        // asserting straight after the click.
        OfficerSupport.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && "Successfully Downloaded".equals(shadowOf(d).getMessage().toString());
        });
        // Two rows, matching the two objections of body 101, ward 4.
        assertEquals(2, db.getAllDownloadComplaintBeans().size());

        // Pressing OK on the success alert starts the list screen; idling the main looper lets
        // that start happen before next() reads it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShowDownloadedVoterListComplaintActivity list = (ShowDownloadedVoterListComplaintActivity) LegacyLogin.next(screen);
        ViewPager pager = list.findViewById(R.id.viewpager);
        // The pending title is compared with its three spaces exactly as the screen builds it; the
        // number in brackets is the row count for that status.
        assertEquals("Objection pending   (1)", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("Objection Correct (1)", pager.getAdapter().getPageTitle(1).toString());
        assertEquals("Objection Wrong (0)", pager.getAdapter().getPageTitle(2).toString());
    }

    /**
     * An objection a voter files through AddComplaint (OTP verified, form, photos and GPS fix saved and uploaded, as
     * in job 68) reaches the verifying officer (designation 22) of that program and body: his download of the ward
     * stores it and lists it as pending.
     */
    @Test
    public void anObjectionFiledByAVoterReachesTheVerifyingOfficer() {
        Store store = OfficerSupport.startServer();
        // With, say, 5 objection records already stored, ward is "835". filed() then uses it as
        // srNo and expectedWardNo, and the objector's number becomes "98765" + 83835 =
        // "9876583835".
        String ward = String.valueOf(830 + store.records("voterListObjection").size());
        // Program 831 is what filed() picks from the spinner by its name and what the officer's
        // profile names as electionProgId.
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"831\",\"election_name\":\"Roll Objections 831\"}").getAsJsonObject());
        LegacyLogin.registered("9876508310", "Ravi", "Kale", "distId", "5", "localBodyType", "2", "localBodyId", "101", "wardNo", "7");
        HomePage home = (HomePage) LegacyLogin.voter("9876508310");
        LegacyLogin.downloadAsked(DBAdapter.TABLE_NAME_DISTRICT, DBAdapter.TABLE_NAME_IDS);
        LegacyLogin.downloadsEnded(home);
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());
        filed(store, home, "98765" + (83000 + Integer.parseInt(ward)), ward);   // an objector's number of this run
        // The officer must not download before the voter's objection has reached the server, so
        // the test waits until nothing is left un-uploaded.
        OfficerSupport.waitFor(() -> db.getNotUploadedComplaintCount() == 0);

        // The officer's body 101 and program 831 match the voter's filing, but the profile's ward
        // 4 does not.
        LegacyLogin.registered("9876508322", "Vijay", "Kulkarni", "userType", "2", "roleId", "22", "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "831");
        GovernmentUserActivity hub = (GovernmentUserActivity) LegacyLogin.officer("9876508322");
        hub.onItemClick(9);   // the voter-list objections tile
        // The allocated ward is then overwritten with this run's ward, so the download asks for
        // the objection just filed rather than ward 4.
        OfficerDownloadVoterListObjection screen = (OfficerDownloadVoterListObjection) LegacyLogin.next(hub);
        ((EditText) screen.findViewById(R.id.allocatedward)).setText(ward);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            HomeRoute.tap(screen.findViewById(R.id.submitButton));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        OfficerSupport.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && "Successfully Downloaded".equals(shadowOf(d).getMessage().toString());
        });
        // The stored name is the one typed in filed(), so the row came from the voter's upload and
        // not from seeded data.
        assertEquals("Sunita Kale 831", db.getAllDownloadComplaintBeans().get(0).getVOTERNAME());
        HomeRoute.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        ShowDownloadedVoterListComplaintActivity list = (ShowDownloadedVoterListComplaintActivity) LegacyLogin.next(screen);
        // Nobody has ruled on the objection yet, so it counts as pending.
        assertEquals("Objection pending   (1)", ((ViewPager) list.findViewById(R.id.viewpager)).getAdapter().getPageTitle(0).toString());
    }

    /**
     * On the downloaded objections' list a finger opens each status tab, and a row names the objection
     * type as the objection form (ComplaintActivity) offers it. One marked correct then shows on the Correct tab.
     */
    @Test
    public void objectionTabsOpenByFingerAndListTheRowsAsTheyStand() {
        Store store = OfficerSupport.startServer();
        // Same ward scheme as above, with base 870.
        String ward = String.valueOf(870 + store.records("voterListObjection").size());
        // Type "2" and status "0": the row is checked below for the form's label "Allocated to
        // wrong ward" rather than the raw code, and it starts on the pending tab.
        OfficerModulesApi.fileObjection(store, "5", "3", "101", ward, "Kavita Jadhav", "84", "7", "150", "2", "0");
        GovernmentUserActivity hub = OfficerSupport.officerHome("22");
        hub.onItemClick(9);   // the voter-list objections tile
        OfficerDownloadVoterListObjection screen = (OfficerDownloadVoterListObjection) LegacyLogin.next(hub);
        ((EditText) screen.findViewById(R.id.allocatedward)).setText(ward);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            HomeRoute.tap(screen.findViewById(R.id.submitButton));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        OfficerSupport.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && "Successfully Downloaded".equals(shadowOf(d).getMessage().toString());
        });
        HomeRoute.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        ShowDownloadedVoterListComplaintActivity list = (ShowDownloadedVoterListComplaintActivity) LegacyLogin.next(screen);
        ViewPager pager = list.findViewById(R.id.viewpager);
        TabLayout tabs = list.findViewById(R.id.tabs);
        // Tapping tab 2 must move the pager to page 2, which shows the tabs answer touch as well
        // as swipes.
        HomeRoute.tap(tabs.getTabAt(2).view);
        assertEquals(2, pager.getCurrentItem());
        HomeRoute.tap(tabs.getTabAt(0).view);
        // Idling lets the pending fragment build its view before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // The pending tab's fragment is found by its class, DefaultFragment, among those the
        // manager holds; its root view is the list.
        ListView rows = (ListView) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DefaultFragment).findFirst().get().getView();
        String row = rows.getAdapter().getItem(0).toString();
        assertTrue(row, row.startsWith("Kavita Jadhav") && row.contains("Allocated to wrong ward"));
        // getChildAt returns only rows that have been laid out, so the list is given a size first.
        HomeRoute.sized(rows);
        rows.performItemClick(HomeRoute.reached(rows.getChildAt(0)), 0, 0);
        // Clicking a row opens an appcompat dialog whose list holds the actions; it is sized the
        // same way before its first item is clicked.
        ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        HomeRoute.sized(items);
        items.performItemClick(HomeRoute.reached(items.getChildAt(0)), 0, 0);   // Correct / Accept
        // Tab 1 is opened and the looper idled so CorrectOrApproveFragment is built; its first row
        // must now be the objection just marked correct.
        HomeRoute.tap(tabs.getTabAt(1).view);
        shadowOf(Looper.getMainLooper()).idle();
        ListView correct = (ListView) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CorrectOrApproveFragment).findFirst().get().getView();
        assertTrue(correct.getAdapter().getItem(0).toString().startsWith("Kavita Jadhav"));
    }

    /** Job 68's steps on the voter's phone: AddComplaint for council 101 (OTP asked and verified), the form, photos and GPS fix saved, OK. */
    private static void filed(Store store, HomePage home, String mobile, String ward) {
        // The voter's menu item opens the objection entry screen.
        shadowOf(home).clickMenuItem(R.id.action_voterListObjection);
        AddComplaint screen = (AddComplaint) LegacyLogin.next(home);
        LegacyLogin.pick(screen.findViewById(R.id.selectelectionprogram_Spinner), "Roll Objections 831");
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "5-Pune");
        ((Spinner) screen.findViewById(R.id.selectLocalBody_Spinner)).setSelection(2);
        // The body-name spinner fills only after the body type above is chosen, so the test idles
        // the looper until it has more than one entry.
        Spinner bodies = screen.findViewById(R.id.selectLocalBody_Name_Spinner);
        OfficerSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return bodies.getAdapter() != null && bodies.getAdapter().getCount() > 1;
        });
        LegacyLogin.downloadsEnded(screen);   // a later download refills the list: the pick comes after
        LegacyLogin.pick(bodies, "101-Sample Nagar Parishad");
        ((EditText) screen.findViewById(R.id.mobile_EditText)).setText(mobile);
        ((EditText) screen.findViewById(R.id.name_EditText)).setText("Ravi Kale");
        // Requesting the OTP shows an alert that must be confirmed before the code can be entered;
        // the code comes from store.otp for this number.
        screen.findViewById(R.id.otpButton).performClick();
        ok("OTP sent successfully...");
        ((EditText) screen.findViewById(R.id.verify_EditText)).setText(store.otp(mobile));
        screen.findViewById(R.id.verifyOTP).performClick();
        ok("OTP Verified");
        // A verified OTP leads to the objection form.
        ComplaintActivity details = (ComplaintActivity) LegacyLogin.next(screen);
        // Each pair is value then field name; srNo and expectedWardNo both take this run's ward,
        // which is how the officer's download later finds the row.
        String[][] fields = {{"7", "currentWardNo"}, {"210", "acNo"}, {"12", "partNo"}, {ward, "srNo"}, {"Sunita Kale 831", "voterName"},
                {"9876500168", "voterMobNo"}, {"Flat 4, Sample Nagar", "remark"}, {ward, "expectedWardNo"}, {"101", "lbid"}};
        // Each field's id is resolved at runtime from its name plus "_EditText".
        for (String[] f : fields) {
            ((EditText) details.findViewById(details.getResources().getIdentifier(f[1] + "_EditText", "id", details.getPackageName()))).setText(f[0]);
        }
        ((Spinner) details.findViewById(R.id.objectionType_Spinner)).setSelection(2);
        ((Spinner) details.findViewById(R.id.documentProofForAddress_Spinner)).setSelection(9);
        details.findViewById(R.id.nextbutton).performClick();
        // Next may show an alert; an empty message makes ok() accept whichever alert is showing.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) ok("");
        // Camera and location permission, an enabled GPS provider and a fix are set up before the
        // photo screen is taken from next().
        shadowOf((Application) OfficerSupport.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) OfficerSupport.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        ComplaintPhoto photos = (ComplaintPhoto) LegacyLogin.next(details);
        // The home photo is answered with an 8×8 bitmap under the "data" extra, as a camera
        // thumbnail result.
        photos.findViewById(R.id.home_ImageView).performClick();
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The document photo first asks for a source in a dialog; item 0 is chosen, then a 6×6
        // bitmap is returned.
        photos.findViewById(R.id.documentProof_Image).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888)));
        // Submitting waits for the records-submitted alert, whose text comes from the app's string
        // resource.
        photos.findViewById(R.id.submitButton).performClick();
        ok(photos.getString(R.string.records_submitted_successfully));
    }

    /** Waits for the alert dialog saying that message to show, presses its positive button. */
    private static void ok(String message) {
        // ProgressDialog is a subclass of AlertDialog, so it is excluded, or a progress dialog
        // shown during upload could be taken for the awaited alert.
        OfficerSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing() && String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()).contains(message));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the button posted, such as starting the next screen, before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
