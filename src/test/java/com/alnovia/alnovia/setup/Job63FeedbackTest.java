/*
 * Holds two drawer tests on a signed-in candidate's home. The first fills the feedback form and
 * submits it, and checks one row is waiting on the phone. It then uploads and waits until nothing
 * is waiting, and compares the newest server record with the entered fields. The second opens Help
 * and waits for the downloaded topics, then checks that the list matches the topics the phone's
 * database holds.
 */
package com.alnovia.alnovia.setup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.AppFeedbackActivity;
import com.alnovia.alnovia.activities.HelpPage;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.start.StartSupport;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.Store;
import stubs.server.StubServer;

/**
 * Job 63: feedback from the home's drawer (item_feedback opens AppFeedbackActivity). The feedback is
 * saved on the phone, then uploaded; the server keeps it and the phone's row is marked uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Job63FeedbackTest {

    @Test
    public void savesAndUploadsFeedback() {
        // Each test registers its own number so its server records can be told apart.
        ActivityNewHome home = HomeRoute.candidateHome("9876563001");
        Store store = StubServer.get().store();
        // The adapter is opened before it is queried for counts.
        DBAdapter db = DBAdapter.getInstance(StartSupport.app()).open();
        HomeRoute.drawerItem(home, R.id.item_feedback);
        AppFeedbackActivity activity = HomeRoute.open(shadowOf(home).getNextStartedActivity());
        ((Spinner) activity.findViewById(R.id.feedbackspinner)).setSelection(2);
        ((EditText) activity.findViewById(R.id.subjectEditText)).setText("Booth list");
        ((EditText) activity.findViewById(R.id.feedbackEditText)).setText("Part 4 list is missing");
        // Submit only saves on the phone; idling finishes that work, so exactly one row is then
        // marked not uploaded.
        activity.findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, db.getNotuploadededfeedbackCount());

        // The server's feedback list may already hold records, so the check counts growth from
        // this size.
        int before = store.records("feedback").size();
        activity.findViewById(R.id.UploadButton).performClick();
        // The upload runs in the background; the phone's row is marked uploaded once the server
        // answers, so the count is polled down to zero.
        StartSupport.waitFor(() -> db.getNotuploadededfeedbackCount() == 0);

        List<JsonObject> stored = store.records("feedback");
        assertEquals(before + 1, stored.size());
        // The newest record is this test's upload.
        JsonObject f = stored.get(stored.size() - 1);
        assertEquals("Booth list", f.get("subject").getAsString());
        assertEquals("Part 4 list is missing", f.get("feedbackContent").getAsString());
        // The spinner was set to position 2, and the type sent is "3", so the value sent is the
        // position plus one.
        assertEquals("3", f.get("feedbackType").getAsString());
        // The feedback carries the signed-in candidate's mobile, not one typed into the form.
        assertEquals("9876563001", f.get("userMobile").getAsString());
    }

    /** The drawer's Help (HelpPage) downloads the help topics and lists them. */
    @Test
    public void helpPageListsTheHelpTopics() {
        ActivityNewHome home = HomeRoute.candidateHome("9876563002");
        DBAdapter db = DBAdapter.getInstance(StartSupport.app()).open();
        HomeRoute.drawerItem(home, R.id.action_Help);
        HelpPage help = HomeRoute.open(shadowOf(home).getNextStartedActivity());
        RecyclerView list = help.findViewById(R.id.recv_helpList);
        // The topics are downloaded in the background, so the test waits for an adapter with at
        // least one row.
        StartSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The list shows as many rows as the phone's database returns for the argument "-1".
        assertEquals(db.getHelpDetails("-1").size(), list.getAdapter().getItemCount());
        assertEquals("Voter search", db.getHelpDetails("-1").get(0).getHelpTitle());
    }
}
