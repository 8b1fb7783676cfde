package com.alnovia.alnovia.survey;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.ChangeLanguageActivity;
import com.alnovia.alnovia.fragment.BulkSurveyDialogFragment;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static com.alnovia.alnovia.start.StartSupport.app;
import static com.alnovia.alnovia.start.StartSupport.nextStarted;
import static com.alnovia.alnovia.start.StartSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 19: two voters of the downloaded ward ticked on the home's Voter list page get one support
 * colour through the quick-action sheet's Bulk Survey; Apply uploads the pending surveys, the
 * server stores the colour for both and nothing stays pending. Apply with no field changed is
 * refused. A caste category given the same way after choosing Marathi on the drawer's language
 * screen is stored with its timestamp in ASCII digits.
 */
@RunWith(RobolectricTestRunner.class)
public class Job19BulkSurveyTest {

    private final Locale locale = Locale.getDefault();

    @After
    public void keepTheLocale() {
        Locale.setDefault(locale);
    }

    /** Ticks two voters of the home's list and opens the bulk survey on them. */
    private static BulkSurveyDialogFragment bulkSurvey(ActivityNewHome home) {
        FragmentVoterList list = HomeRoute.selectVoters(home, "SMP1000002", "SMP1000003");
        HomeRoute.tap(list.requireView().findViewById(R.id.action_bulk_survey));
        BulkSurveyDialogFragment[] bulk = new BulkSurveyDialogFragment[1];
        waitFor(() -> (bulk[0] = (BulkSurveyDialogFragment) list.getChildFragmentManager()
                .findFragmentByTag("BulkSurveyDialog")) != null && bulk[0].getView() != null);
        return bulk[0];
    }

    @Test
    public void colourGivenToTickedVotersIsUploaded() {
        ActivityNewHome home = HomeRoute.candidateHome("9876500191");
        BulkSurveyDialogFragment bulk = bulkSurvey(home);
        View root = bulk.requireView();

        root.findViewById(R.id.btn_apply_survey).performClick();
        assertEquals("Please update at least one field", ShadowToast.getTextOfLatestToast());
        assertTrue(bulk.isAdded());

        root.findViewById(R.id.btn_edit_color).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        colours.findViewById(R.id.opposite2).performClick();
        colours.findViewById(R.id.ok).performClick();
        // The colour is written in the background; its callback paints the dialog's colour mark red.
        int red = app().getColor(R.color.survey_card_red);
        View mark = root.findViewById(R.id.view_color_code);
        waitFor(() -> mark.getBackground() instanceof ColorDrawable && ((ColorDrawable) mark.getBackground()).getColor() == red);
        DBAdapter db = DBAdapter.getInstance(app()).open();
        assertEquals(2, db.generateVoterSurveyListnew().size());
        waitFor(() -> !colours.isShowing());

        root.findViewById(R.id.btn_apply_survey).performClick();
        Map<String, String> colourByEpic = new HashMap<>();
        String me = stubs.server.StubServer.get().store().userByMobile("9876500191").userId;
        waitFor(() -> {
            for (JsonObject row : stubs.server.StubServer.get().store().records("voterSurvey")) {
                JsonObject survey = row.getAsJsonObject("data");
                if (me.equals(row.get("surveyedBy").getAsString())) {
                    colourByEpic.put(survey.get("epicId").getAsString(), survey.get("colorId").getAsString());
                }
            }
            return colourByEpic.size() == 2;
        });
        assertEquals("2", colourByEpic.get("SMP1000002"));
        assertEquals("2", colourByEpic.get("SMP1000003"));
        waitFor(() -> db.generateVoterSurveyListnew().isEmpty());
        assertEquals("2", db.getdataforsearch2("12", "1", "2").getCOLOR());
    }

    /** A location alone, picked through its edit button and confirmed, is a field updated: Apply takes it. */
    @Test
    public void locationAloneIsApplied() {
        ActivityNewHome home = HomeRoute.candidateHome("9876501921");
        BulkSurveyDialogFragment bulk = bulkSurvey(home);
        bulk.requireView().findViewById(R.id.btn_edit_location).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        Activity picker = HomeRoute.open(pick.intent);
        // The picker's "Select" button, under its latitude and longitude fields.
        ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.showedToast("Location updated successfully for 2 voters"));

        bulk.requireView().findViewById(R.id.btn_apply_survey).performClick();
        waitFor(() -> ShadowToast.showedToast("Bulk survey applied successfully") && !bulk.isAdded());
    }

    /** The phone turned while the bulk survey is open: the copy made again, without its voters, is closed. */
    @Test
    public void bulkSurveyDoesNotOutliveATurn() {
        ActivityNewHome home = HomeRoute.candidateHome("9876501923");
        bulkSurvey(home);
        org.robolectric.android.controller.ActivityController<ActivityNewHome> turned =
                org.robolectric.util.ReflectionHelpers.getField(shadowOf(home), "controller");
        // the recharge offer an unpaid candidate gets is closed first
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment) ((androidx.fragment.app.DialogFragment) f).dismissNow();
        }
        turned.recreate();
        waitFor(() -> HomeRoute.tabsBuilt(turned.get()));
        FragmentVoterList list = HomeRoute.tab(turned.get(), HomeRoute.VOTER_LIST);
        assertNull(list.getChildFragmentManager().findFragmentByTag("BulkSurveyDialog"));
    }

    @Test
    public void casteGivenInMarathiKeepsAsciiTimestamp() {
        ActivityNewHome first = HomeRoute.candidateHome("9876501919");
        HomeRoute.drawerItem(first, R.id.item_changeLanguage);
        ChangeLanguageActivity language = HomeRoute.open(nextStarted(first));
        language.findViewById(R.id.chk_agree).performClick();
        language.findViewById(R.id.linear_mar).performClick();
        language.findViewById(R.id.btn_changeLang).performClick();
        ActivityNewHome home = HomeRoute.follow(nextStarted(language));
        assertEquals("mr", Locale.getDefault().getLanguage());

        View root = bulkSurvey(home).requireView();
        root.findViewById(R.id.btn_edit_caste).performClick();
        AlertDialog caste = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) caste.findViewById(R.id.spinner1)).setSelection(2);
        caste.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView shown = root.findViewById(R.id.textView_caste);
        waitFor(() -> "OBC".contentEquals(shown.getText()));

        net.sqlcipher.Cursor c = new DBAdapter.DBHelper(app()).getWritableDatabase(DBAdapter.DB_PASSWORD)
                .rawQuery("SELECT CASTECHANGETIMESTMP FROM " + DBAdapter.TABLE_NAME_UpdateVoterLIst + " WHERE IDCARD_ID = 'SMP1000002'", null);
        assertTrue(c.moveToFirst());
        String stamp = c.getString(0);
        c.close();
        // Stored in digits any reader parses, not in the chosen language's digits.
        assertTrue(stamp, stamp.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}
