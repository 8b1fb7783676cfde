/*
 * Two tests over the legacy screens. In the first, a referral record is put in the server store
 * under the candidate's number; the candidate hub's reference screen then downloads it, lists it,
 * and sends a message that must reach the store as a referenceMessage. In the second, a volunteer
 * signed in on the voter home page adds and uploads a referral. He then opens his volunteer list
 * from the menu and taps a row's status to deactivate it, after which a second download finds
 * nobody. dialogSaying waits for the newest dialog to show a given text, and texts gathers that
 * text by walking the dialog's view tree.
 */
package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.DisplayAddNumData;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.RefferenceActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import sharedprefrences.SharedClass;
import stubs.server.Store;

/**
 * Jobs 42 and 48, the legacy references: the candidate hub's "Add referral" tile (RefferenceActivity)
 * downloads the people referred from the candidate's number and messages them.
 * A volunteer's home page (voter login) downloads his referrals as volunteers and deactivates one.
 */
@RunWith(RobolectricTestRunner.class)
public class Job42ReferencesAndVolunteersTest {

    private static AlertDialog dialogSaying(String message) {
        // ProgressDialog extends AlertDialog, so the instanceof test alone would also accept a
        // progress dialog still on screen; the text must appear anywhere in the dialog's views.
        LegacyLogin.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing() && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String texts(android.view.View v) {
        // Each TextView, buttons included, adds its text and a newline; any other view starts from
        // an empty string.
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        // The instanceof test sits in the loop condition, so a view that is not a ViewGroup adds
        // no children and the recursion ends there.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void theCandidateDownloadsHisReferencesAndMessagesThem() {
        Store store = LegacyLogin.server();
        JsonObject referral = new JsonObject();   // made on the new home's Referral screen
        referral.addProperty("Customer_Name", "Sunil More");
        referral.addProperty("Customer_Mobile", "9822042001");
        // Shop_Mobile equals the number the candidate signs in with below, which is how the
        // download ties this referral to him.
        referral.addProperty("Shop_Mobile", "9876504201");
        store.addRecord("referral", referral);
        LegacyLogin.registered("9876504201", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5",
                "localBodyType", "2", "localBodyId", "101", "wardNo", "7", "electionProgId", "31");
        Activity hub = LegacyLogin.candidate("9876504201");
        HomeRoute.tap(hub.findViewById(R.id.addReferral));
        RefferenceActivity screen = (RefferenceActivity) LegacyLogin.next(hub);

        shadowOf(screen).clickMenuItem(R.id.action_download);
        HomeRoute.tap(dialogSaying("Successfully Downloaded").getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();   // the dialog's OK runs posted
        ListView list = screen.findViewById(R.id.voterList);
        assertEquals(1, list.getAdapter().getCount());
        // Only the start of the row, name then number joined by " - ", is compared; whatever
        // follows is left unchecked.
        assertTrue(String.valueOf(list.getAdapter().getItem(0)).startsWith("Sunil More - 9822042001 - "));

        shadowOf(screen).clickMenuItem(R.id.action_message);
        // The newest dialog is taken without waiting, so the message menu must show its dialog
        // during clickMenuItem itself.
        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) message.findViewById(R.id.dialogEditText)).setText("Meeting at 6 pm");
        HomeRoute.tap(message.getButton(DialogInterface.BUTTON_POSITIVE));
        dialogSaying("Successfully Submit");
        List<JsonObject> sent = store.records("referenceMessage");
        assertEquals(1, sent.size());
        assertEquals("Meeting at 6 pm", sent.get(0).get("message").getAsString());
        // mobileNos is a JSON array, and comparing its text checks that it holds exactly the one
        // referred number.
        assertEquals("[\"9822042001\"]", sent.get(0).get("mobileNos").toString());
    }

    /** The status button of the list's first row (row 0 is the header). */
    private static Button firstStatus(DisplayAddNumData list) {
        // Child 1 of the table is the first data row; in each row, child 3 is the status button
        // and child 2 is the number, as the test reads it below.
        return (Button) ((TableRow) ((TableLayout) list.findViewById(R.id.table_1)).getChildAt(1)).getChildAt(3);
    }

    @Test
    public void aVolunteerDownloadsHisReferralsAndDeactivatesOne() {
        Store store = LegacyLogin.server();
        new SharedClass(RuntimeEnvironment.getApplication()).saveSharedPrefrences("VoterUserrole", "Volunteer");   // as his registration kept it
        LegacyLogin.registered("9876504801", "Ravi", "Kale", "distId", "5", "localBodyType", "2", "localBodyId", "101", "wardNo", "7");
        HomePage home = (HomePage) LegacyLogin.voter("9876504801");
        LegacyLogin.downloadAsked(DBAdapter.TABLE_NAME_DISTRICT, DBAdapter.TABLE_NAME_IDS);
        LegacyLogin.downloadsEnded(home);
        // An ACTION_UP at point (1,1) serves as the tap; the view is sized first so that point
        // falls inside its bounds.
        HomeRoute.reached(HomeRoute.sized(home.findViewById(R.id.addReferenceImageView)))
                .dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        Activity refer = LegacyLogin.next(home);
        ((EditText) refer.findViewById(R.id.refnoEditText)).setText("9822048001");
        HomeRoute.tap(refer.findViewById(R.id.addrefButton));
        HomeRoute.tap(refer.findViewById(R.id.uploadrefButton));
        // has() skips referral records without representativeMobileNo, such as ones keyed by
        // Shop_Mobile, on which get would return null.
        LegacyLogin.waitFor(() -> store.records("referral").stream().anyMatch(r -> r.has("representativeMobileNo")
                && "9822048001".equals(r.get("representativeMobileNo").getAsString())));

        home = Robolectric.buildActivity(HomePage.class).setup().get();   // back on the home page
        shadowOf(home).clickMenuItem(R.id.action_addvoluteer);
        DisplayAddNumData list = (DisplayAddNumData) LegacyLogin.next(home);
        // The number cell is trimmed before the comparison, so padding around it does not matter.
        assertEquals("9822048001", ((TextView) ((TableRow) ((TableLayout) list.findViewById(R.id.table_1)).getChildAt(1)).getChildAt(2)).getText().toString().trim());
        assertEquals("Active", firstStatus(list).getText().toString());

        // Tapping a status that reads Active deactivates that volunteer, and the server record's
        // status becomes "Deactive" as checked below.
        HomeRoute.tap(firstStatus(list));
        LegacyLogin.waitFor(() -> "Update Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(store.records("referral").stream().anyMatch(r -> "9822048001".equals(r.get("representativeMobileNo").getAsString())
                && "Deactive".equals(r.get("status").getAsString())));

        shadowOf(home).clickMenuItem(R.id.action_addvoluteer);   // downloaded again: the deactivated volunteer is left out
        // The expected toast ends in a space, and equals needs that exact text.
        LegacyLogin.waitFor(() -> "Data not available ".equals(ShadowToast.getTextOfLatestToast()));
        // When no data is available, no list screen is started.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
