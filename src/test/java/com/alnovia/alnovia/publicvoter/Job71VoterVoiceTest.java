package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.VoterVoice;
import com.alnovia.alnovia.activities.VoterVoiceDownloadActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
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
     * The voter's home page, the district's municipal councils (type code 4) downloaded where its results
     * tile's screen offers them, and its menu's voter-voice item.
     */
    private static VoterVoice open(Store store) {
        PublicVoterSupport.councilProgram(store);
        HomePage home = PublicVoterSupport.signedIn();
        PublicVoterSupport.councilsOnResults(home, "31-Council General 2026");
        shadowOf(home).clickMenuItem(R.id.action_voterVoice);
        return (VoterVoice) LegacyLogin.next(home);
    }

    /** A demand to the ward member of Pune's council 101, written on the form and submitted. */
    private static void demand(VoterVoice screen, String ward, String text) {
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "Pune");
        select(screen, R.id.selectLocalBody_Spinner, 2);   // municipal council
        assertEquals("101-Sample Nagar Parishad", ((Spinner) screen.findViewById(R.id.selectLocalBody_Name_Spinner)).getSelectedItem());
        select(screen, R.id.DemandFor_Spinner, 2);
        ((EditText) screen.findViewById(R.id.wardNo_EditText)).setText(ward);
        ((EditText) screen.findViewById(R.id.yourThouts_EditText)).setText(text);
        screen.findViewById(R.id.submitButton).performClick();
    }

    @Test
    public void aDemandIsSavedThenUploadedForItsWard() {
        Store store = PublicVoterSupport.startServer();
        VoterVoice screen = open(store);
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());
        demand(screen, "7", "Street lights on Station Road");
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
        // a type with no bodies downloaded has no name to send the demand to
        ShadowToast.reset();
        select(screen, R.id.selectLocalBody_Spinner, 1);
        ((EditText) screen.findViewById(R.id.wardNo_EditText)).setText("7");
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals("Please Enter Correct Data", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getAllVoterVoiceCount());
    }

    /**
     * Two demands of the voter for ward 71 (the first sent without its ward, which the form refuses) are uploaded;
     * the candidate of council 101, after his legacy login, downloads the ward's demands on the candidate home's
     * voters-voice screen: each card names the voter by his number, under his council's name.
     */
    @Test
    public void theCandidateDownloadsHisWardsDemands() {
        VoterVoice screen = open(PublicVoterSupport.startServer());
        DBAdapter db = DBAdapter.getInstance(PublicVoterSupport.app());
        demand(screen, "", "Water tanker for Market Lane");
        assertEquals("Please Enter Correct Data", ShadowToast.getTextOfLatestToast());
        demand(screen, "71", "Water tanker for Market Lane");
        demand(screen, "71", "Speed breaker near the school");
        screen.findViewById(R.id.UploadButton).performClick();
        PublicVoterSupport.waitFor(() -> db.getAllVoterVoiceCount() == 0);

        LegacyLogin.registered("9876507171", "Mohan", "Gaikwad", "userType", "3", "roleId", "2", "distId", "5",
                "localBodyType", "2", "localBodyId", "101", "wardNo", "71", "electionProgId", "31");
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate("9876507171");
        home.findViewById(R.id.votersVoiceImageView).performClick();
        VoterVoiceDownloadActivity voices = (VoterVoiceDownloadActivity) LegacyLogin.next(home);
        assertEquals("101-Sample Nagar Parishad", ((TextView) voices.findViewById(R.id.localBodyNameTextView)).getText().toString());
        ((EditText) voices.findViewById(R.id.wordno_edit_text_View)).setText("71");
        voices.findViewById(R.id.downloadButton).performClick();
        PublicVoterSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Data download successfully.".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> cards = PublicVoterSupport.texts(voices.findViewById(R.id.my_recycler_view));
        assertTrue(cards.toString(), cards.containsAll(Arrays.asList("Water tanker for Market Lane", "Speed breaker near the school",
                PublicVoterSupport.MOBILE + ", ward 71")));
    }
}
