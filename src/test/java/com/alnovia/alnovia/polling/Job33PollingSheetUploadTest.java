package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;

import com.alnovia.alnovia.voterupdate.UploadPollingSheet;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Job 33: the photo of a booth's polling sheet is uploaded with its ward, booth, the member's
 * number and the page; the server keeps it for analysis. The stand-in reads no marks off photos,
 * so its answer comes back to the caller as a failure with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class Job33PollingSheetUploadTest {

    @Test
    public void uploadsTheSheetOfTheBoothAndPage() throws Exception {
        PollingSupport.startServer();
        PollingSupport.candidateSignedIn();
        File sheet = new File(PollingSupport.app().getCacheDir(), "sheet_booth3_p2.jpg");
        Files.write(sheet.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        final String[] failed = new String[1];

        new UploadPollingSheet(new UploadPollingSheet.OnPollingSheetUpload() {
            public void OnSuccess(List<Integer> data) { failed[0] = "success " + data; }
            public void OnFailed(String data) { failed[0] = String.valueOf(data); }
        }, PollingSupport.app()).uploadPollingSheet(sheet, "1", "3", PollingSupport.MOBILE, 2);
        PollingSupport.waitFor(() -> failed[0] != null);

        List<JsonObject> sheets = stubs.server.StubServer.get().store().records("pollingSheet");
        assertEquals(1, sheets.size());
        JsonObject stored = sheets.get(0);
        assertEquals("3", stored.get("boothid").getAsString());
        assertEquals("2", stored.get("page_no").getAsString());
        assertEquals("Sheet received; automatic reading of the marks is not available", failed[0]);
    }
}
