/*
 * Drives the candidate's nomination screens in Robolectric against a stub server store and checks
 * what is stored. The first test walks the two-screen flow from the candidate home. It shows that
 * submitting without an election only shows a toast, then finds the server record by its ward
 * name. The other two tests build the two-page form directly through firstPageFilled, which waits
 * for the form's dialogs to close before filling the first page. One test checks the locally saved
 * gender; the other uploads and finds the server row by the candidate's number.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddNominationActivity;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.NominationForm;
import com.alnovia.alnovia.activities.NominationFormtwo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sec.maharashtra.Nomination.adapter.NominationAdapter;
import stubs.server.Store;

/**
 * Job 77: filing a nomination. The candidate's "Nomination" module opens NominationForm; an
 * election must be chosen (and its programme), then NominationFormtwo takes the seat details (the ward picked) and sends the stored
 * nomination with the user's number to the server (InsertNomination), which keeps it under a
 * registration number the expense screens later download.
 */
@RunWith(RobolectricTestRunner.class)
public class Job77NominationTest {

    @Test
    public void nominationIsFiledUnderTheCandidatesNumber() {
        // The returned store holds the server's records and is searched after submitting to find
        // what was filed.
        Store store = CandidateSupport.startServer();
        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        // Position 1 of the home grid; LegacyLogin.next returns the activity the home screen
        // started, cast here to the first form.
        home.onItemClick(1);   // the nomination tile
        NominationForm one = (NominationForm) LegacyLogin.next(home);
        ((EditText) one.findViewById(R.id.firstnameText)).setText("Asha");
        ((EditText) one.findViewById(R.id.lastnameText)).setText("Patil");
        ((EditText) one.findViewById(R.id.mobileText)).setText(CandidateSupport.MOBILE);
        // Names and number are filled but no election is chosen, so submit must stop at the
        // validation toast.
        one.findViewById(R.id.submitButton).performClick();
        assertEquals("Please Select Correct Election Option", ShadowToast.getTextOfLatestToast());
        // No activity may be started after the failed validation; a started NominationFormtwo here
        // would mean the check was skipped.
        assertEquals(null, shadowOf(one).getNextStartedActivity());

        ((Spinner) one.findViewById(R.id.electionforSP)).setSelection(4);
        LegacyLogin.pick(one.findViewById(R.id.electionprogramSP), "General Election");
        one.findViewById(R.id.submitButton).performClick();
        // The same submit now passes validation and starts the second screen.
        NominationFormtwo two = (NominationFormtwo) LegacyLogin.next(one);
        // Spinner position 4 must reach the second screen as the int extra "electionid"; 0 would
        // show the extra was absent.
        assertEquals(4, two.getIntent().getIntExtra("electionid", 0));
        // For this election the second screen shows the electoral college field.
        assertEquals(android.view.View.VISIBLE, two.findViewById(R.id.electoralcollegenameText).getVisibility());
        ((EditText) two.findViewById(R.id.districtnameText)).setText("Pune");
        ((EditText) two.findViewById(R.id.wardnameText)).setText("Shivaji Nagar");
        LegacyLogin.pick(two.findViewById(R.id.wardnumberSP), "7");
        two.findViewById(R.id.submitButton).performClick();
        // waitFor polls until the success toast appears; reading the store earlier could find no
        // record.
        CandidateSupport.waitFor(() -> "Nomination Inserted Successfully...".equals(ShadowToast.getTextOfLatestToast()));

        // Stays null if no record matches, so the assertions below would then fail with a
        // NullPointerException.
        JsonObject filed = null;
        for (JsonObject n : store.records("nomination")) {
            // Records without a wardName are skipped by the has() check; if several match, the
            // last one wins.
            if (n.has("wardName") && "Shivaji Nagar".equals(n.get("wardName").getAsString())) filed = n;
        }
        // The stored user number must equal the candidate's mobile, which was also typed into the
        // form.
        assertEquals(CandidateSupport.MOBILE, filed.get("userNumber").getAsString());
        assertEquals("Asha", filed.get("firstName").getAsString());
        assertEquals("4", filed.get("electionForSp").getAsString());
        assertEquals("1", filed.get("electionProgram").getAsString());
        assertEquals("7", filed.get("wardNumber").getAsString());
        // The registration number is built from the stored id, so an id of "12" must give
        // "NOM-12".
        assertEquals("NOM-" + filed.get("id").getAsString(), filed.get("nominationRegNo").getAsString());
    }

    /**
     * The two-page nomination form (AddNominationActivity), which no screen opens, started as an activity of the
     * signed-in candidate: the gender picked on the first page is stored with the nomination ("F" at position 2).
     */
    @Test
    public void nominationIsSavedWithItsGender() {
        // The store is not kept because this test reads only the phone's local data.
        CandidateSupport.startServer();
        CandidateSupport.candidateSignedIn();
        AddNominationActivity form = firstPageFilled();

        // The candidature radio group is searched by button text, so the test does not depend on
        // the order of the buttons.
        RadioGroup candidature = form.findViewById(R.id.radiogrpCandidature);
        for (int i = 0; i < candidature.getChildCount(); i++) {
            RadioButton b = (RadioButton) candidature.getChildAt(i);
            if ("Independent".equals(b.getText().toString())) HomeRoute.tap(b);
        }
        // The three symbol choices belong to the independent section that became usable after the
        // radio tap.
        LegacyLogin.pick(form.findViewById(R.id.spinnerChoiceindependent1), "Kite");
        LegacyLogin.pick(form.findViewById(R.id.spinnerChoiceindependent2), "Cup");
        LegacyLogin.pick(form.findViewById(R.id.spinnerChoiceindependent3), "Lamp");
        ((EditText) form.findViewById(R.id.editCandwardIndepend)).setText("7");
        ((EditText) form.findViewById(R.id.editPartnoindepend)).setText("12");
        ((EditText) form.findViewById(R.id.editSerialnoindepend)).setText("345");
        // Submit saves the nomination on the phone only; nothing is uploaded in this test.
        HomeRoute.tap(form.findViewById(R.id.buttonSubmit));

        // The upload label counts pending rows, so "Upload (1)" means exactly one saved nomination
        // waits.
        assertEquals("Upload (1)", ((android.widget.Button) form.findViewById(R.id.buttonUpload)).getText().toString());
        assertEquals("F", new NominationAdapter(form).getNominationData().get(0).getGender());
    }

    /**
     * The same form, a party candidature (the parties of the category and the party's symbol come from the server),
     * uploaded: the form holds nothing pending and the server keeps it under the candidate's number.
     */
    @Test
    public void partyNominationIsUploaded() {
        Store store = CandidateSupport.startServer();
        CandidateSupport.candidateSignedIn("77");
        AddNominationActivity form = firstPageFilled();
        // The category is chosen first because the party and symbol lists come from the server for
        // that category.
        LegacyLogin.pick(form.findViewById(R.id.spinnerPartycategory), "National party");
        LegacyLogin.pick(form.findViewById(R.id.spinnerNameofpartyid), "Sample National Party");
        LegacyLogin.pick(form.findViewById(R.id.spinnerChoiceparty1), "Wheel");
        ((EditText) form.findViewById(R.id.editCandwardParty)).setText("7");
        ((EditText) form.findViewById(R.id.editPartnoparty)).setText("12");
        ((EditText) form.findViewById(R.id.editSerialnoparty)).setText("346");
        HomeRoute.tap(form.findViewById(R.id.buttonSubmit));
        android.widget.Button upload = form.findViewById(R.id.buttonUpload);
        assertEquals("Upload (1)", upload.getText().toString());
        HomeRoute.tap(upload);
        // The label drops back to the plain upload string without a count once no row is pending.
        CandidateSupport.waitFor(() -> form.getString(R.string.upload).equals(upload.getText().toString()));   // none pending

        JsonObject filed = null;
        for (JsonObject n : store.records("nomination")) {
            // Rows are matched on userNumber, and the last match is kept.
            if (CandidateSupport.mobile("77").equals(n.get("userNumber").getAsString())) filed = n;
        }
        // A party filing is stored with candidature "P", and its first symbol choice with the code
        // "101" rather than the label picked.
        assertEquals("P", filed.get("candidature").getAsString());
        assertEquals("101", filed.get("symbolChoice1").getAsString());
    }

    /** The form of the signed-in candidate, once its downloads are in, with its first page filled and Next tapped. */
    private static AddNominationActivity firstPageFilled() {
        // setup() takes the activity through create, start and resume, so its downloads begin
        // here.
        AddNominationActivity form = Robolectric.buildActivity(AddNominationActivity.class).setup().get();
        // Waits until every dialog shown so far is closed; picking earlier could fail to find the
        // labels in spinners that are not yet filled.
        CandidateSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        LegacyLogin.pick(form.findViewById(R.id.spinnerSeatno), "2");
        LegacyLogin.pick(form.findViewById(R.id.spinnerSeatresrve), "General (Women)");
        LegacyLogin.pick(form.findViewById(R.id.spinnergender), "F");
        LegacyLogin.pick(form.findViewById(R.id.spinnerReligion), "Hindu");
        LegacyLogin.pick(form.findViewById(R.id.spinnerMaincategory), "Open");
        LegacyLogin.pick(form.findViewById(R.id.spinnerSubcaste), "Maratha");
        LegacyLogin.pick(form.findViewById(R.id.spinnerOccupation), "Business");
        // Next moves to the second page, where both callers fill the candidature.
        HomeRoute.tap(form.findViewById(R.id.buttonNext1));
        return form;
    }
}
