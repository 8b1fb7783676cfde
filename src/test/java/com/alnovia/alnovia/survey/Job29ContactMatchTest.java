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
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.contactMatch.BulkApprovalActivity;
import com.alnovia.alnovia.contactMatch.MatchDashboardActivity;
import com.alnovia.alnovia.contactMatch.MatchingEngine;
import com.alnovia.alnovia.contactMatch.Apis.UploadSmartchMatch;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 29: the match dashboard's scan runs ContactMatchWorker over the phone's contacts: a contact
 * with a voter's number is an exact match, one whose name shares a voter's names gets name
 * proposals. The user links a proposal (as SmartMatchActivity does) and UploadSmartchMatch sends
 * the link to Survey/pending-contact-matches.
 */
@RunWith(RobolectricTestRunner.class)
public class Job29ContactMatchTest {

    /** The phone's contacts (a stand-in for the system contacts provider): its phone-number rows. */
    public static class Contacts extends ContentProvider {
        private final List<Object[]> rows = new ArrayList<>();

        public boolean onCreate() { return true; }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER});
            for (Object[] row : rows) c.addRow(row);
            return c;
        }

        public Uri insert(Uri uri, ContentValues v) {
            rows.add(new Object[]{v.getAsString(Phone.CONTACT_ID), v.getAsString(Phone.DISPLAY_NAME), v.getAsString(Phone.NUMBER)});
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        public String getType(Uri uri) { return null; }

        public int delete(Uri uri, String s, String[] a) { return 0; }

        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void contact(String id, String name, String number) {
        ContentValues v = new ContentValues();
        v.put(Phone.CONTACT_ID, id);
        v.put(Phone.DISPLAY_NAME, name);
        v.put(Phone.NUMBER, number);
        SurveySupport.app().getContentResolver().insert(Phone.CONTENT_URI, v);
    }

    @Test
    public void scannedContactsAreMatchedLinkedAndUploaded() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser();
        DBAdapter db = SurveySupport.voters();
        Application app = (Application) SurveySupport.app();
        // What the app's start does (androidx.startup's WorkManagerInitializer), work running in this process.
        app.getApplicationInfo().processName = app.getPackageName();
        Configuration config = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, config,
                new WorkManagerTaskExecutor(config.getTaskExecutor())));
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        contact("c1", "Ravi Kale", "+91 98220 00099");
        contact("c2", "Asha Office", "98220 00011");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);

        MatchDashboardActivity screen = Robolectric.buildActivity(MatchDashboardActivity.class).setup().get();
        TextView phonebook = screen.findViewById(R.id.tvPhonebookCount);
        View scan = screen.findViewById(R.id.btnScanSync);
        SurveySupport.waitFor(() -> "2".equals(phonebook.getText().toString()) && scan.isEnabled());
        scan.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextView pending = screen.findViewById(R.id.tvPendingDesc);
        SurveySupport.waitFor(() -> pending.getText().toString().startsWith("2 matches"));

        db.open();
        MatchingEngine.MatchResult found = db.loadPendingMatches();
        assertEquals(1, found.getExactMatches().size());
        assertEquals("MHV0000011", found.getExactMatches().get(0).getVoter().getIDCARD_ID());
        List<String> proposed = new ArrayList<>();
        for (MatchingEngine.Match m : db.getPendingMatchesForContact("c1")) proposed.add(m.getVoter().getIDCARD_ID());
        assertTrue(proposed.toString(), proposed.contains("MHV0000012") && proposed.contains("MHV0000011"));
        screen.findViewById(R.id.btnViewResults).performClick();
        SurveySupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(BulkApprovalActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        db.updatePendingSmartMatchesIncremental("MHV0000012", "c1", "मित्र", "1");
        assertEquals(1, db.getPendingMatchCount());
        boolean[] done = new boolean[1];
        new UploadSmartchMatch(app, new UploadSmartchMatch.OnSmartMatch() {
            @Override
            public void OnSmartMatchSuccessfully() {
                done[0] = true;
            }

            @Override
            public void OnSmartMatchFailed() {
                throw new AssertionError("upload failed");
            }
        }).syncPendingMatches();
        SurveySupport.waitFor(() -> done[0]);
        assertTrue(db.getUploadPendingMatches().isEmpty());
        String rows = SurveySupport.call("GET", "Survey/pending-contact-matches/sync?AC=210", null, token).toString();
        assertTrue(rows, rows.contains("MHV0000012") && rows.contains("9822000099"));
    }
}
