/*
 * Tests the contact-matching flow from end to end. An in-memory contacts provider is registered
 * under the contacts authority and given one contact, and READ_CONTACTS is granted. The test then
 * scans from the match dashboard, confirms the dialog and waits for the pending count. It checks
 * that both sample voters were proposed in the local database. Finally it links one voter on the
 * review screen and confirms that nothing is left pending locally and that the server returns the
 * link.
 */
package com.alnovia.alnovia.survey;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.contactMatch.MatchDashboardActivity;
import com.alnovia.alnovia.contactMatch.MatchingEngine;
import com.alnovia.alnovia.contactMatch.SmartMatchActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 29: the home drawer's match dashboard scans the phone's contacts (ContactMatchWorker): a
 * contact whose name shares the downloaded voters' names gets name proposals. On the review screen
 * the user picks the voter, "Link & Save" keeps the link and UploadSmartchMatch sends it to
 * Survey/pending-contact-matches.
 */
@RunWith(RobolectricTestRunner.class)
public class Job29ContactMatchTest {

    /** The phone's contacts (a stand-in for the system contacts provider): its phone-number rows. */
    public static class Contacts extends ContentProvider {
        /**
         * Rows live only in this provider instance: insert appends to them, and query returns all
         * of them.
         */
        private final List<Object[]> rows = new ArrayList<>();

        public boolean onCreate() { return true; }

        /**
         * The query ignores the URI, projection, selection and sort, and always answers the three
         * columns in this order.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER});
            for (Object[] row : rows) c.addRow(row);
            return c;
        }

        public Uri insert(Uri uri, ContentValues v) {
            rows.add(new Object[]{v.getAsString(Phone.CONTACT_ID), v.getAsString(Phone.DISPLAY_NAME), v.getAsString(Phone.NUMBER)});
            // The returned URI ends in the new row count, so the first contact inserted gets a URI
            // ending in /1.
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        /**
         * Only query and insert do anything. Type lookups answer null, and delete and update
         * change no rows.
         */
        public String getType(Uri uri) { return null; }

        public int delete(Uri uri, String s, String[] a) { return 0; }

        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void contact(String id, String name, String number) {
        ContentValues v = new ContentValues();
        v.put(Phone.CONTACT_ID, id);
        v.put(Phone.DISPLAY_NAME, name);
        v.put(Phone.NUMBER, number);
        // The insert goes through the app's resolver, so it reaches Contacts only after
        // setupContentProvider has registered it.
        app().getContentResolver().insert(Phone.CONTENT_URI, v);
    }

    @Test
    public void scannedContactsAreMatchedLinkedAndUploaded() {
        ActivityNewHome home = HomeRoute.candidateHome("9876501829");
        // The provider must be registered before contact() is called, or the insert has no
        // provider to reach.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        contact("c1", "Ramesh Patil", "+91 98220 00099");
        // The permission is granted before the dashboard opens, because the dashboard counts the
        // phonebook as it starts.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.READ_CONTACTS);

        HomeRoute.drawerItem(home, R.id.item_link_contact);
        MatchDashboardActivity screen = HomeRoute.open(nextStarted(home));
        TextView phonebook = screen.findViewById(R.id.tvPhonebookCount);
        View scan = screen.findViewById(R.id.btnScanSync);
        // Waits until the phonebook count shows the single contact and Scan is enabled.
        waitFor(() -> "1".equals(phonebook.getText().toString()) && scan.isEnabled());
        scan.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView pending = screen.findViewById(R.id.tvPendingDesc);
        // The pending text begins with the match count once the scan has stored its proposals.
        waitFor(() -> pending.getText().toString().startsWith("1 matches"));
        DBAdapter db = DBAdapter.getInstance(app()).open();
        List<String> proposed = new ArrayList<>();
        for (MatchingEngine.Match m : db.getPendingMatchesForContact("c1")) proposed.add(m.getVoter().getIDCARD_ID());
        // The contact's name matches both sample voters, so both are expected among the proposals.
        assertTrue(proposed.toString(), proposed.contains("SMP1000002") && proposed.contains("SMP1000001"));

        screen.findViewById(R.id.btnViewResults).performClick();
        SmartMatchActivity review = HomeRoute.open(nextStarted(screen));
        SurveySupport.tapInList(review.findViewById(R.id.recyclerMatchedVoters), R.id.cardContainer, "SMP1000002");
        review.findViewById(R.id.btnYes).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The review screen finishes after Link & Save, and the upload has run once its dialog has
        // closed.
        waitFor(() -> review.isFinishing() && !ShadowAlertDialog.getLatestDialog().isShowing());
        assertTrue(db.getUploadPendingMatches().isEmpty());
        String rows = call("GET", "Survey/pending-contact-matches/sync?AC=12", null, SurveySupport.token()).toString();
        // The number stored on the server has no country code or spaces, so the contact's +91
        // 98220 00099 is checked as 9822000099.
        assertTrue(rows, rows.contains("SMP1000002") && rows.contains("9822000099"));
    }
}
