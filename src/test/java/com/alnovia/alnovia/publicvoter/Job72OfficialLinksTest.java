/*
 * Robolectric tests for the official-links screens. The first test goes from the candidate home to
 * Ceo_Links_Activity, fills the popup of the first link, and checks two results: the CEOActivity
 * intent that is started and the new voterUser record in the stub server's store. It then builds
 * CEOActivity from that same intent to check the page its web view loads. The other tests check
 * that a number that cannot be a mobile starts nothing, and that a portal button fires an external
 * view intent.
 */
package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CEOActivity;
import com.alnovia.alnovia.activities.VotersPortalActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import sec.maharashtra.appregistration.Ceo_Links_Activity;
import stubs.server.Store;

/**
 * Job 72: official links (Search_Activity and the candidate home open Ceo_Links_Activity). The
 * first link asks for the voter's name and number, sends them to the server and opens the page;
 * the CEO page loads the state site, the portal's buttons open the national forms.
 */
@RunWith(RobolectricTestRunner.class)
public class Job72OfficialLinksTest {

    @Test
    public void firstLinkTakesTheNumberThenOpensTheCeoSite() {
        Store store = PublicVoterSupport.startServer();
        // The count is taken before the popup, so the later wait sees exactly one new record
        // whatever earlier logins left in the store.
        int before = store.records("voterUser").size();
        com.alnovia.alnovia.activities.CandidateUserActivity home = PublicVoterSupport.candidateHome();
        home.findViewById(R.id.eci_ceo_LinearLayout).performClick();
        Ceo_Links_Activity links = (Ceo_Links_Activity) com.alnovia.alnovia.LegacyLogin.next(home);
        links.findViewById(R.id.ceoImageBtn).performClick();
        // The popup is the androidx AlertDialog the CEO button has just shown, read as the latest
        // dialog.
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.refnameEditText)).setText("Ravi Kale");
        ((EditText) popup.findViewById(R.id.refnoEditText)).setText("9876500072");
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the button posted, so the started activity is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(links).getNextStartedActivity();
        assertEquals(CEOActivity.class.getName(), next.getComponent().getClassName());
        // The record reaches the store off the main thread, so the test polls instead of reading
        // the store at once.
        PublicVoterSupport.waitFor(() -> store.records("voterUser").size() > before);
        List<JsonObject> users = store.records("voterUser");
        JsonObject user = users.get(users.size() - 1);
        assertEquals("9876500072", user.get("UserMobile").getAsString());
        assertEquals("Ravi Kale", user.get("UserName").getAsString());

        // the number is kept: the next link opens at once
        links.findViewById(R.id.img_btn_deletion_electrolrole).performClick();
        assertEquals("com.alnovia.alnovia.activities.DeletionOrObjectionInElectoralRoll",
                shadowOf(links).getNextStartedActivity().getComponent().getClassName());

        // CEOActivity is built from the captured intent so it gets the same extras the link
        // passed.
        CEOActivity ceo = Robolectric.buildActivity(CEOActivity.class, next).setup().get();
        WebView page = ceo.findViewById(R.id.webView);
        // The expected address comes from the legacy.server.ip system property, so the check
        // follows the host the run configures.
        assertEquals("http://" + System.getProperty("legacy.server.ip") + "/marathi/", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aNumberThatCannotBeAMobileIsRefused() {
        PublicVoterSupport.startServer();
        Ceo_Links_Activity links = Robolectric.buildActivity(Ceo_Links_Activity.class).setup().get();
        links.findViewById(R.id.ceoImageBtn).performClick();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.refnameEditText)).setText("Ravi Kale");
        ((EditText) popup.findViewById(R.id.refnoEditText)).setText("5876500072");
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null next activity means the positive button opened neither CEOActivity nor any other
        // screen.
        assertNull(shadowOf(links).getNextStartedActivity());
    }

    @Test
    public void portalButtonsOpenTheNationalForms() {
        // No server is started: the form button only hands an address to an external viewer.
        VotersPortalActivity portal = Robolectric.buildActivity(VotersPortalActivity.class).setup().get();
        portal.findViewById(R.id.txt_form6).performClick();
        Intent view = shadowOf(portal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://voters.eci.gov.in/form6", view.getDataString());
    }
}
