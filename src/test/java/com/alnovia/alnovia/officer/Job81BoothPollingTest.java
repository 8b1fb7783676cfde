/*
 * An officer of designation 14 picks a booth of a panchayat samiti, enters the serials of voters
 * who have voted, and sees the rest listed as not voted. The serials are kept in the phone's
 * database through DBAdapter, and the upload button sends them to the stub server. The server's
 * boothVote rows for this booth are then compared with the entered serials. The district and local
 * body downloads have to be done before the booth pickers are used, and the upload is checked only
 * after the database reports nothing left to upload.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.activities.BoothSelection;
import com.alnovia.alnovia.activities.ElectionDayActivity;
import com.alnovia.alnovia.activities.ElectionPolling;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Store;

/**
 * Job 81 (booth polling): from the election-day screen an officer picks a booth and enters the
 * serials of voters who have voted; they are kept on the phone, uploaded, and the server keeps
 * each serial once for that booth.
 */
@RunWith(RobolectricTestRunner.class)
public class Job81BoothPollingTest {

    @Test
    public void votedSerialsAreKeptUploadedAndStoredOncePerBooth() {
        Store store = OfficerSupport.startServer();
        // The officer's home is opened for designation 14.
        GovernmentUserActivity home = OfficerSupport.officerHome("14");
        DBAdapter db = DBAdapter.getInstance(OfficerSupport.app());
        LegacyLogin.districtsDownloaded(home);
        // District 5's panchayat samiti 8101 has to be downloaded so that the booth screen's body
        // picker can offer it.
        LegacyLogin.localBodiesDownloaded(home, 5, "8101", "Daund Panchayat Samiti");   // Pune's panchayat samitis, from the search tile
        home.findViewById(R.id.electionpolling_ImageView).performClick();
        ElectionDayActivity day = (ElectionDayActivity) LegacyLogin.next(home);
        long now = SystemClock.uptimeMillis();
        // The polling report card reacts to a raw ACTION_DOWN touch, not to performClick.
        day.findViewById(R.id.card_polling_report).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        BoothSelection booth = (BoothSelection) LegacyLogin.next(day);
        LegacyLogin.pick(booth.findViewById(R.id.spSBD_districtID), "Pune");
        LegacyLogin.pick(booth.findViewById(R.id.spSBD_LocalbodyId), "Panchayat Samiti");
        LegacyLogin.pick(booth.findViewById(R.id.spSBD_localBodyNameID), "8101-Daund Panchayat Samiti");
        ((EditText) booth.findViewById(R.id.wardNumberTxt)).setText("4");
        ((EditText) booth.findViewById(R.id.pollingBoothNumberTxt)).setText("7");
        ((EditText) booth.findViewById(R.id.totalVoterTxt)).setText("5");
        booth.findViewById(R.id.insertButton).performClick();
        ElectionPolling polling = (ElectionPolling) LegacyLogin.next(booth);
        ((EditText) polling.findViewById(R.id.txt1)).setText("2");
        ((EditText) polling.findViewById(R.id.txt2)).setText("5");
        polling.findViewById(R.id.submitButton).performClick();
        ((EditText) polling.findViewById(R.id.txt1)).setText("5"); // already entered: not kept again
        polling.findViewById(R.id.submitButton).performClick();
        // The database holds serials 2 and 5 once each, in the order they were entered.
        assertEquals(List.of("2", "5"), db.getVotingData());
        polling.setVotedAndNotVotedSrNo();
        // The not-voted list is serials 1 to 5 minus 2 and 5, each followed by a comma: 1,3,4,.
        assertEquals("1,3,4,", ((TextView) polling.findViewById(R.id.nonVotedSrNumber)).getText().toString());

        // The count before uploading marks where this upload's rows begin, so older boothVote rows
        // are not checked.
        int before = store.records("boothVote").size();
        polling.findViewById(R.id.uploadButton).performClick();
        // The test waits until UploadOneForVotingCount() returns 0 before reading the store.
        OfficerSupport.waitFor(() -> db.UploadOneForVotingCount() == 0);
        List<String> serials = new ArrayList<>();
        for (JsonObject row : store.records("boothVote").subList(before, store.records("boothVote").size())) {
            // Each row has to name body 8101, ward 4 and booth 7.
            assertEquals("8101/4/7", row.get("localBodyId").getAsString() + "/" + row.get("wardNo").getAsString() + "/" + row.get("boothNo").getAsString());
            serials.add(row.get("serialNo").getAsString());
        }
        assertEquals(List.of("2", "5"), serials);
        polling.setUploadButtonCount();
        // After the upload and setUploadButtonCount, the button is expected to read the plain
        // upload string.
        assertEquals(polling.getString(R.string.upload), ((Button) polling.findViewById(R.id.uploadButton)).getText().toString());
    }
}
