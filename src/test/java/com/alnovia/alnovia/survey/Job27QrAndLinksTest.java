/*
 * Drives the question-form list screen through Robolectric against the shared test server,
 * checking its buttons, its QR short links and its handling of headings that are downloaded more
 * than once. The helper formsWithHeading adds a heading through the add screen and waits until the
 * heading carries a server id. The helper heading reads that heading back from the local
 * DBAdapter, and stored and asked poll the server's record store and request log. Each test uses
 * its own mobile number because the server's store lasts for the whole run. A test may add several
 * headings through one home screen.
 */
package com.alnovia.alnovia.survey;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.QuestionTypeSelectionActivity;
import com.alnovia.alnovia.heading.activities.ActivityAddNewHeading;
import com.alnovia.alnovia.heading.activities.ActivityQuestionFormList;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.heading.bean.PlacesBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.start.StartSupport;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 27, the form list's own buttons: "add question" on the heading whose questions are listed and
 * "show headings" back to the list; a QR short link whose short code is checked (a taken one refused)
 * and saved; an integrated link joining a short link to a heading; the headings downloaded again
 * and again held once each, with the server's id.
 */
@RunWith(RobolectricTestRunner.class)
public class Job27QrAndLinksTest {

    /** The drawer's "Question forms" with a form heading of the name added on its "add heading" screen. */
    private static ActivityQuestionFormList formsWithHeading(String mobile, String name) {
        // Starts a new candidate home for the mobile, so the heading is that user's first.
        return formsWithHeading(HomeRoute.candidateHome(mobile), mobile, name);
    }

    /**
     * Reusing one home lets a test add more than one heading for the same user, with each call
     * opening a fresh form list from the drawer.
     */
    private static ActivityQuestionFormList formsWithHeading(ActivityNewHome home, String mobile, String name) {
        HomeRoute.drawerItem(home, R.id.item_heading);
        // nextStarted takes the intent the home has just started, and open brings that activity
        // up.
        ActivityQuestionFormList forms = HomeRoute.open(StartSupport.nextStarted(home));
        forms.findViewById(R.id.addNewHeadings).performClick();
        ActivityAddNewHeading add = HomeRoute.open(StartSupport.nextStarted(forms));
        ((Spinner) add.findViewById(R.id.spinner_department)).setSelection(1);
        ((EditText) add.findViewById(R.id.edit_heading)).setText(name);
        // Saving both finishes the add screen and uploads the heading, so the method waits for
        // each outcome in turn.
        add.findViewById(R.id.btn_add_Heading).performClick();
        SurveySupport.waitFor(add::isFinishing);
        // A positive server id on the local row shows that the server's answer has been written
        // back to the database.
        SurveySupport.waitFor(() -> heading(mobile, name).getServerID() != null && heading(mobile, name).getServerID() > 0);
        // The add screen has finished, but the list is not resumed on its own here, so onResume is
        // called directly to let it reload its rows.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(forms);
        return forms;
    }

    /**
     * Takes the first heading with this exact name created by the mobile. Optional.get throws
     * NoSuchElementException when no such heading exists.
     */
    private static Heading heading(String mobile, String name) {
        return DBAdapter.getInstance(SurveySupport.app()).open().getAllHeadingsByCreatedBy(mobile).stream()
                .filter(h -> name.equals(h.getHeading())).findFirst().get();
    }

    /** "Create QR code": the poll's name and the short code typed, then its availability checked. */
    private static Dialog checkShortCode(ActivityQuestionFormList forms, Dialog open, String code) {
        // When a dialog is passed in, only its short code is replaced, so the name typed on the
        // first open is kept.
        Dialog qr = open;
        if (qr == null) {
            forms.findViewById(R.id.createQrCode).performClick();
            // Idling the main looper lets the click's dialog be shown before getLatestDialog reads
            // it.
            shadowOf(Looper.getMainLooper()).idle();
            qr = ShadowDialog.getLatestDialog();
            ((EditText) qr.findViewById(R.id.exhibitionName)).setText("Ward poll");
        }
        ((EditText) qr.findViewById(R.id.shortCode)).setText(code);
        // The availability answer comes back later, so callers wait on the Save button or on the
        // toast.
        qr.findViewById(R.id.btnCheckAvailability).performClick();
        return qr;
    }

    /** The stand-in's record of the kind whose field holds the value. */
    private static JsonObject stored(String kind, String field, String value) {
        // A one-element array lets the lambda hand out the record it finds, because a lambda can
        // only capture effectively final locals.
        JsonObject[] found = new JsonObject[1];
        // Keeps polling the server's records of this kind until one has a data field whose string
        // equals the value.
        SurveySupport.waitFor(() -> (found[0] = stubs.server.StubServer.get().store().records(kind).stream()
                .filter(r -> value.equals(r.getAsJsonObject("data").get(field).getAsString())).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** How often the app has asked for the heading's questions (once in each download of the headings). */
    private static long asked(int headingId) {
        // endsWith keeps the match exact. For id 5, a request ending in report_id=15 is not
        // counted, because its last characters are eport_id=15 and not eport_id=5.
        return stubs.server.StubServer.get().store().requests().stream()
                .filter(r -> r.endsWith("/DownloadsurveyfieldsonReportId?report_id=" + headingId)).count();
    }

    /**
     * The form list opened three times and two type radios tapped, each a download of the headings:
     * the list, the integrated link's heading list and the voter's form picker (the voter screen's
     * submit in the forms mode of Preferences) hold each heading once, with its server id.
     */
    @Test
    public void headingsDownloadedAgainAreHeldOnceWithTheirServerIds() {
        String mobile = "9876527203";
        ActivityNewHome home = HomeRoute.candidateHome(mobile);
        formsWithHeading(home, mobile, "Water supply");
        formsWithHeading(home, mobile, "Drainage");
        HomeRoute.drawerItem(home, R.id.item_heading);
        ActivityQuestionFormList forms = HomeRoute.open(StartSupport.nextStarted(home));
        forms.findViewById(R.id.rdb_feedback).performClick();
        forms.findViewById(R.id.rdbPanelDetails).performClick();
        // Both ids can be read here because formsWithHeading waited for each heading's server id.
        int water = heading(mobile, "Water supply").getServerID(), drainage = heading(mobile, "Drainage").getServerID();
        // Each download of the headings asks once for every heading's questions, so three requests
        // for Drainage means at least three downloads have finished.
        SurveySupport.waitFor(() -> asked(drainage) >= 3);
        // Comparing whole lists checks order and server ids, and it fails if any download added a
        // duplicate row.
        List<String> both = List.of(water + " - Water supply", drainage + " - Drainage");
        DBAdapter db = DBAdapter.getInstance(SurveySupport.app()).open();
        assertEquals(both, db.getAllHeadingsByCreatedBy(mobile).stream().map(h -> h.getServerID() + " - " + h.getHeading()).collect(Collectors.toList()));
        // The list is resumed again so that its rows are reloaded from the database after the
        // downloads.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(forms);
        assertEquals(2, ((RecyclerView) forms.findViewById(R.id.recycler_headings)).getAdapter().getItemCount());

        forms.findViewById(R.id.integratedLink).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Spinner linked = ShadowDialog.getLatestDialog().findViewById(R.id.spinnerHeading);
        List<String> offered = new ArrayList<>();
        // The loop starts at 1, so position 0 of the spinner is left out of the comparison. In
        // this spinner, place_id carries the heading's server id.
        for (int i = 1; i < linked.getCount(); i++) {
            offered.add(((PlacesBean) linked.getItemAtPosition(i)).getPlace_id() + " - " + ((PlacesBean) linked.getItemAtPosition(i)).getPlace_name());
        }
        assertEquals(both, offered);

        HomeRoute.drawerItem(home, R.id.item_preferences);
        View preferences = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("PreferencesDialog")).requireView();
        // Choosing this radio and Apply puts Preferences into the mode in which the voter screen's
        // submit leads on to the form picker.
        preferences.findViewById(R.id.rbConstituencyManagement).performClick();
        preferences.findViewById(R.id.btnApply).performClick();
        ActivityAddVoterDetails detail = HomeRoute.voterDetail(home, HomeRoute.VOTER_LIST, "SMP1000002");
        SurveySupport.upload(detail);
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("success_dialog")).requireDialog()
                .findViewById(R.id.dialog_ok_button).performClick();
        // Pressing the success dialog's OK and idling lets the heading picker dialog appear.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView picker = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("HeadingSelectionDialog"))
                .requireView().findViewById(R.id.recyclerView);
        assertEquals(2, picker.getAdapter().getItemCount());
        SurveySupport.tapInList(picker, R.id.cardView, "Drainage");
        // The picked row's heading is passed on as the server id, not as the local row id.
        assertEquals(drainage, StartSupport.nextStarted(detail).getIntExtra("HEADING_ID", 0));
    }

    /**
     * The add-question button follows the heading chosen in the list, and the show-headings button
     * clears that choice.
     */
    @Test
    public void addQuestionGoesToTheListedHeadingAndShowHeadingsLeavesIt() {
        ActivityQuestionFormList forms = formsWithHeading("9876527201", "Street lights");
        Heading mine = heading("9876527201", "Street lights");
        RecyclerView rows = forms.findViewById(R.id.recycler_headings);
        // Rows show the server id, a dash and the name, so the tap looks for that exact text.
        SurveySupport.tapInList(rows, R.id.txtViewQuestions, mine.getServerID() + " - Street lights");
        forms.findViewById(R.id.btn_add_question).performClick();
        QuestionTypeSelectionActivity fields = HomeRoute.open(StartSupport.nextStarted(forms));
        assertEquals((int) mine.getServerID(), fields.getIntent().getIntExtra("serverId", 0));

        // Show headings clears the selected heading's label, which is checked right after.
        forms.findViewById(R.id.showHeadings).performClick();
        assertEquals("", ((TextView) forms.findViewById(R.id.selectedHeading)).getText().toString());
        // Draining the queue of started activities makes sure the assertNull below sees only what
        // the second tap starts.
        while (shadowOf(forms).getNextStartedActivity() != null) {
            // passes over what the screen started before (its permission requests)
        }
        forms.findViewById(R.id.btn_add_question).performClick();
        // With no heading selected, add question starts nothing.
        assertNull(shadowOf(forms).getNextStartedActivity());
    }

    @Test
    public void shortLinkWithATakenCodeIsRefusedThenSavedAndJoinedToAHeading() {
        String mobile = "9876527202";
        ActivityQuestionFormList forms = formsWithHeading(mobile, "Market poll");
        // Passing null opens a fresh QR dialog, which also gets the poll's name.
        Dialog qr = checkShortCode(forms, null, "j27market");
        SurveySupport.waitFor(qr.findViewById(R.id.btnSave)::isEnabled);
        qr.findViewById(R.id.btnSave).performClick();
        // Waits until the server has stored the first code, so the next check of that code must
        // find it taken.
        stored("formQr", "shortCode", "j27market");

        // The same code again is taken: no link, no Save; another code is free and saved.
        qr = checkShortCode(forms, null, "j27market");
        SurveySupport.waitFor(() -> "This short code is taken".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) qr.findViewById(R.id.shortLink)).getText().toString());
        assertFalse(qr.findViewById(R.id.btnSave).isEnabled());
        // The same dialog is reused, so only the short code changes before the check runs again.
        checkShortCode(forms, qr, "j27market2");
        SurveySupport.waitFor(qr.findViewById(R.id.btnSave)::isEnabled);
        assertEquals("https://alnovia.app/j27market2", ((TextView) qr.findViewById(R.id.shortLink)).getText().toString());
        qr.findViewById(R.id.btnSave).performClick();
        JsonObject link = stored("formQr", "shortCode", "j27market2");
        assertEquals(mobile, link.getAsJsonObject("data").get("CreatedBy").getAsString());
        DBAdapter db = DBAdapter.getInstance(SurveySupport.app()).open();
        // The saved link is also kept on the phone, and the wait uses the id the server gave it.
        SurveySupport.waitFor(() -> db.getShortLinksByServerId(link.get("id").getAsInt()) != null);

        // "Integrated link": that short link joined to the heading, CSV integrated, with a category.
        forms.findViewById(R.id.integratedLink).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog join = ShadowDialog.getLatestDialog();
        Spinner links = join.findViewById(R.id.spinnerShortLink);
        // Selects the entry whose name is the saved short link. If several match, the last one
        // stays selected.
        for (int i = 0; i < links.getCount(); i++) {
            if ("https://alnovia.app/j27market2".equals(((PlacesBean) links.getItemAtPosition(i)).getPlace_name())) links.setSelection(i);
        }
        ((Spinner) join.findViewById(R.id.spinnerHeading)).setSelection(1);
        // The yes radio is what the server later stores as csvIntegrated "1".
        join.findViewById(R.id.rdbYes).performClick();
        ((Spinner) join.findViewById(R.id.spinnerCategory)).setSelection(2);
        join.findViewById(R.id.btnSave).performClick();
        // The join is found by the short link's server id, which the server stores as a string in
        // shortLinkId.
        JsonObject joined = stored("formLink", "shortLinkId", link.get("id").getAsString()).getAsJsonObject("data");
        assertEquals(String.valueOf(heading(mobile, "Market poll").getServerID()), joined.get("headingId").getAsString());
        assertEquals("1", joined.get("csvIntegrated").getAsString());
        assertEquals("OBC", joined.get("assignCategory").getAsString());
    }
}
