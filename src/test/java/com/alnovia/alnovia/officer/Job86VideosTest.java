/*
 * Publishes videos to the stub server over HTTP, then opens the officer hub's video tile twice.
 * The first time, only a video for body "202" exists, and the screen shows a "not available"
 * dialog and closes on OK. The second time, videos for "101" and "0" are added, and the list and
 * local store must hold exactly two. The dialog reset in open and the looper idle after OK keep
 * each opening's checks separate.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.ActivityLiveVideoStreaming;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Job 86: videos. The officer hub's video tile opens the list of live videos of the officer's
 * local body (or of every body) released today; they come from the server, are kept on the
 * phone and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Job86VideosTest {

    /** A video published on the web side. */
    private static void publish(String title, String localBodyId) {
        // The JSON is built by concatenation, so a title must contain no character that needs
        // escaping. The release date is today's date in ISO form, which the listing must treat as
        // released today.
        String body = "{\"videoTitle\":\"" + title + "\",\"videoDescription\":\"Counting update\",\"videoURL\":"
                + "\"https://youtu.be/abc\",\"releaseDate\":\"" + java.time.LocalDate.now() + "\",\"releaseTime\":\"10:30\",\"localBodyId\":\""
                + localBodyId + "\",\"roleId\":\"5\",\"authorname\":\"Office\",\"active\":\"1\"}";
        Request request = new Request.Builder().url("https://api.election.example/Voter_App/addVideoStreaming")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        // Try-with-resources closes the response, and the body is read fully so the call completes
        // before the test continues.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            response.body().string();
        } catch (java.io.IOException e) {
            // Any IO failure is rethrown as an AssertionError so the test fails instead of
            // carrying on without the video.
            throw new AssertionError(e);
        }
    }

    /** The officer home's video tile. */
    private static ActivityLiveVideoStreaming open(GovernmentUserActivity hub) {
        // Clearing recorded dialogs makes the latest dialog belong to this opening and not to an
        // earlier one.
        ShadowAlertDialog.reset();
        hub.onItemClick(12);
        return (ActivityLiveVideoStreaming) LegacyLogin.next(hub);
    }

    @Test
    public void videosOfTheOfficersBodyAreFetchedKeptAndListed() {
        OfficerSupport.startServer();
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());

        // nothing published for this body yet: the screen says so and closes on OK
        publish("Other town briefing", "202");
        ActivityLiveVideoStreaming empty = open(hub);
        // The fetch is asynchronous, so the dialog is polled for rather than read right away.
        OfficerSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Videos not available", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the OK handler's queued work, after which the screen is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(empty.isFinishing());

        publish("Polling day briefing", "101");
        publish("State-wide notice", "0");
        ActivityLiveVideoStreaming activity = open(hub);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        OfficerSupport.waitFor(() -> list.getAdapter() != null);
        // Three videos now exist but only two are listed, so the "202" one stays excluded. The
        // local store holds the same two under "livevideo".
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, db.getAllDownloadedYoutubeLinks("livevideo").size());
        // Measuring and laying out the list creates its child views; without this, getChildAt(0)
        // has no row to read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView first = list.getChildAt(0).findViewById(R.id.txt_video_title);
        // The first row is the first of the two videos published, in publishing order.
        assertEquals("Polling day briefing", first.getText().toString());
    }
}
