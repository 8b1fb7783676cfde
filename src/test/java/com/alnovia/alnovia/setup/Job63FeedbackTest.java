package com.alnovia.alnovia.setup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AppFeedbackActivity;
import com.alnovia.alnovia.activities.HelpPage;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.Store;

/**
 * Job 63: feedback (drawer item_feedback opens AppFeedbackActivity, no extras). The feedback is
 * saved on the phone, then uploaded; the server keeps it and the phone's row is marked uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Job63FeedbackTest {

    @Test
    public void savesAndUploadsFeedback() {
        Store store = SetupSupport.startServer();
        DBAdapter db = SetupSupport.registered();
        AppFeedbackActivity activity = Robolectric.buildActivity(AppFeedbackActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.feedbackspinner)).setSelection(2);
        ((EditText) activity.findViewById(R.id.subjectEditText)).setText("Booth list");
        ((EditText) activity.findViewById(R.id.feedbackEditText)).setText("Part 4 list is missing");
        activity.findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, db.getNotuploadededfeedbackCount());

        int before = store.records("feedback").size();
        activity.findViewById(R.id.UploadButton).performClick();
        SetupSupport.waitFor(() -> db.getNotuploadededfeedbackCount() == 0);

        List<JsonObject> stored = store.records("feedback");
        assertEquals(before + 1, stored.size());
        JsonObject f = stored.get(stored.size() - 1);
        assertEquals("Booth list", f.get("subject").getAsString());
        assertEquals("Part 4 list is missing", f.get("feedbackContent").getAsString());
        assertEquals("3", f.get("feedbackType").getAsString());
    }

    /** The drawer's Help (HelpPage, pageId "-1") downloads the help topics and lists them. */
    @Test
    public void helpPageListsTheHelpTopics() {
        SetupSupport.startServer();
        DBAdapter db = SetupSupport.registered();
        HelpPage help = Robolectric.buildActivity(HelpPage.class, new Intent(SetupSupport.app(), HelpPage.class)
                .putExtra("pageId", "-1").putExtra("title", "Help")).setup().get();
        RecyclerView list = help.findViewById(R.id.recv_helpList);
        SetupSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(db.getHelpDetails("-1").size(), list.getAdapter().getItemCount());
        assertEquals("Voter search", db.getHelpDetails("-1").get(0).getHelpTitle());
    }
}
