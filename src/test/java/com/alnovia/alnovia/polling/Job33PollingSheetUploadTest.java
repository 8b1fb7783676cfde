package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.voterupdate.ActivityBulkMarkAsVoted;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Job 33: on the polling-day screen the member picks the photo of a booth's polling sheet from the
 * menu; it is uploaded with its ward, booth, the member's number and the page, and the server keeps
 * it for analysis. The stand-in reads no marks off photos, so its answer comes back to the screen
 * as a failure with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class Job33PollingSheetUploadTest {

    @Test
    public void uploadsTheSheetOfTheBoothAndPage() throws Exception {
        PollingSupport.startServer();
        PollingSupport.candidateSignedIn();
        PollingSupport.voter("MHP1000001", "Asha", "Kale", "F", 34, 1, 11, "3");
        File sheet = new File(PollingSupport.app().getCacheDir(), "photo.jpg");
        Files.write(sheet.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});

        ActivityBulkMarkAsVoted screen = Robolectric.buildActivity(ActivityBulkMarkAsVoted.class).setup().get();
        ((Spinner) screen.findViewById(R.id.spinner_booth)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).clickMenuItem(R.id.action_upload_polling_sheet);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sheet)));
        PollingSupport.waitFor(() -> ShadowToast.getLatestToast() != null);

        List<JsonObject> sheets = stubs.server.StubServer.get().store().records("pollingSheet");
        assertEquals(1, sheets.size());
        JsonObject stored = sheets.get(0);
        assertEquals("1", stored.get("wardid").getAsString());
        assertEquals("3", stored.get("boothid").getAsString());
        assertEquals(PollingSupport.MOBILE, stored.get("userid").getAsString());
        assertEquals("1", stored.get("page_no").getAsString());
        assertEquals("Sheet received; automatic reading of the marks is not available", ShadowToast.getTextOfLatestToast());
    }
}
