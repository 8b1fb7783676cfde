package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.VoterVoice;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.Store;

/**
 * Job 71: voter voice (HomePage's menu item action_voterVoice opens VoterVoice). A voter writes a demand to the ward member of a nagar panchayat; it waits on the
 * phone (counted on the upload button), is uploaded, and the server keeps it for that ward.
 */
@RunWith(RobolectricTestRunner.class)
public class Job71VoterVoiceTest {

    private static void select(VoterVoice screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The voter's home page, the district's nagar panchayats (type code 2) downloaded where its results
     * tile's screen offers them, and its menu's voter-voice item.
     */
    private static VoterVoice open(Store store) {
        PublicVoterSupport.councilProgram(store);
        HomePage home = PublicVoterSupport.signedIn();
        PublicVoterSupport.councilsOnResults(home, "31-Council General 2026");
        shadowOf(home).clickMenuItem(R.id.action_voterVoice);
        return (VoterVoice) LegacyLogin.next(home);
    }

    @Test
    public void aDemandIsSavedThenUploadedForItsWard() {
        Store store = PublicVoterSupport.startServer();
        VoterVoice screen = open(store);
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "Pune");
        select(screen, R.id.selectLocalBody_Spinner, 3);   // nagar panchayat
        assertEquals("101-Sample Nagar Parishad", ((Spinner) screen.findViewById(R.id.selectLocalBody_Name_Spinner)).getSelectedItem());
        select(screen, R.id.DemandFor_Spinner, 2);
        ((EditText) screen.findViewById(R.id.wardNo_EditText)).setText("7");
        ((EditText) screen.findViewById(R.id.yourThouts_EditText)).setText("Street lights on Station Road");
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals(1, db.getAllVoterVoiceCount());
        assertEquals(screen.getString(R.string.upload) + "(1)", ((Button) screen.findViewById(R.id.UploadButton)).getText().toString());

        int before = store.records("voterVoice").size();
        screen.findViewById(R.id.UploadButton).performClick();
        PublicVoterSupport.waitFor(() -> db.getAllVoterVoiceCount() == 0);
        List<JsonObject> stored = store.records("voterVoice");
        assertEquals(before + 1, stored.size());
        JsonObject v = stored.get(stored.size() - 1);
        assertEquals("Street lights on Station Road", v.get("demand").getAsString());
        assertEquals("101", v.get("localBodyId").getAsString());
        assertEquals("7", v.get("wardNo").getAsString());
        assertEquals("2", v.get("demandFor").getAsString());
    }

    @Test
    public void aWardMemberDemandNeedsTheWard() {
        VoterVoice screen = open(PublicVoterSupport.startServer());
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "Pune");
        select(screen, R.id.selectLocalBody_Spinner, 2);
        select(screen, R.id.DemandFor_Spinner, 2);
        ((EditText) screen.findViewById(R.id.yourThouts_EditText)).setText("Street lights");
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals("Please Enter Correct Data", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getAllVoterVoiceCount());
    }
}
