package com.alnovia.alnovia.polling;

import static com.alnovia.alnovia.start.StartSupport.app;
import static com.alnovia.alnovia.start.StartSupport.call;
import static com.alnovia.alnovia.start.StartSupport.nextStarted;
import static com.alnovia.alnovia.start.StartSupport.signIn;
import static com.alnovia.alnovia.start.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.WarRoomNew;
import com.alnovia.alnovia.voterupdate.ActivityBulkMarkAsVoted;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubs.server.StubServer;

/**
 * Job 33: a booth head whom the candidate gave booth 2 opens the war room's bulk marking grid from
 * his Dashboard page, picks his booth and, from the menu, the photo of its polling sheet; it is
 * uploaded with its ward, booth, the member's number and the page, and the server keeps it for
 * analysis. The stand-in reads no marks off photos, so its answer comes back to the screen as a
 * failure with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class Job33PollingSheetUploadTest {

    @Test
    public void uploadsTheSheetOfTheBoothAndPage() throws Exception {
        HomeRoute.memberHome("9876500331", "9876500332", 4);
        JsonObject booth = new JsonObject();
        booth.addProperty("userId", StubServer.get().store().userByMobile("9876500331").userId);
        booth.addProperty("boothNo", 2);
        call("POST", "Auth/approve-user-v2-ref", booth, signIn("9876500332").get("accessToken").getAsString());
        ActivityNewHome home = HomeRoute.startApp();
        File sheet = new File(app().getCacheDir(), "photo.jpg");
        Files.write(sheet.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});

        WarRoomNew warRoom = HomeRoute.dashboardCard(home, R.id.war_room);
        warRoom.findViewById(R.id.btn_bulk_mark_as_vote).performClick();
        ActivityBulkMarkAsVoted screen = HomeRoute.open(nextStarted(warRoom));
        ((Spinner) screen.findViewById(R.id.spinner_booth)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).clickMenuItem(R.id.action_upload_polling_sheet);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sheet)));
        waitFor(() -> "Sheet received; automatic reading of the marks is not available".equals(ShadowToast.getTextOfLatestToast()));

        List<JsonObject> sheets = StubServer.get().store().records("pollingSheet");
        JsonObject stored = sheets.get(sheets.size() - 1);
        assertEquals("1", stored.get("wardid").getAsString());
        assertEquals("2", stored.get("boothid").getAsString());
        assertEquals("9876500331", stored.get("userid").getAsString());
        assertEquals("1", stored.get("page_no").getAsString());
    }
}
