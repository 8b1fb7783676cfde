/*
 * Exercises affidavit sections opened from the options menu of AffidavitActivity; each item only
 * starts an intent, and the test builds the section screen from that intent. On a section, submit
 * saves a row on the phone and upload sends pending rows. The tests poll the stub store until rows
 * land, then compare their fields, including the codes stored for the picked labels. The last test
 * does not start the stub server; it only follows the candidate-details chain, submitting each
 * screen and checking which activity it starts next.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateDetails;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import sec.maharashtra.Nomination.activity.ActivityMovableProperty;
import sec.maharashtra.Nomination.activity.AffidavitActivity;
import sec.maharashtra.Nomination.activity.ChildrenDetails;
import sec.maharashtra.Nomination.activity.CrimeRecords;
import sec.maharashtra.Nomination.activity.EducationDetails;
import sec.maharashtra.Nomination.activity.ImmovableProperty;
import sec.maharashtra.Nomination.activity.IncomeRecords;
import sec.maharashtra.Nomination.activity.ObligationRecords;
import stubs.server.Store;

/**
 * Job 78: the nomination affidavit. The home menu's "Nomination" opens AffidavitActivity, whose
 * menu opens the sections; a candidate saves his own fixed deposit (movable property) and the children
 * count on the phone, uploads each, and the server keeps the rows; the phone then has none pending.
 */
@RunWith(RobolectricTestRunner.class)
public class Job78AffidavitTest {

    @Test
    public void movablePropertyAndChildrenAreUploadedAndKept() {
        Store store = CandidateSupport.startServer();
        CandidateSupport.candidateSignedIn();
        AffidavitActivity affidavit = Robolectric.buildActivity(AffidavitActivity.class).setup().get();
        // The menu item id Menu.FIRST stands for the first item, which starts the movable-property
        // section.
        affidavit.onOptionsItemSelected(new RoboMenuItem(android.view.Menu.FIRST));
        Intent movableIntent = shadowOf(affidavit).getNextStartedActivity();
        assertEquals(ActivityMovableProperty.class.getName(), movableIntent.getComponent().getClassName());

        // The section is built from the started intent, so it sees the same extras the affidavit
        // passed.
        ActivityMovableProperty movable = Robolectric.buildActivity(ActivityMovableProperty.class, movableIntent).setup().get();
        LegacyLogin.pick(movable.findViewById(R.id.spinnerfixed_details), "Candidate");
        ((EditText) movable.findViewById(R.id.editFixedBankName)).setText("Janata Sahakari Bank");
        ((EditText) movable.findViewById(R.id.editFixedAmount)).setText("150000");
        movable.findViewById(R.id.submitButton2).performClick();
        // Upload follows submit directly, so it finds the one saved row.
        movable.findViewById(R.id.uploadButton2).performClick();
        // The first wait is for the row to reach the server; the second is for the upload label to
        // lose its count.
        CandidateSupport.waitFor(() -> !store.records("affidavitFixedDeposit").isEmpty());
        CandidateSupport.waitFor(() -> movable.getString(R.string.upload).equals(
                ((Button) movable.findViewById(R.id.uploadButton2)).getText().toString()));
        List<JsonObject> deposits = store.records("affidavitFixedDeposit");
        // Exactly one row is expected, so a repeated upload would fail here.
        assertEquals(1, deposits.size());
        assertEquals("Janata Sahakari Bank", deposits.get(0).get("fdBankName").getAsString());
        assertEquals("150000", deposits.get(0).get("fdAmount").getAsString());
        assertEquals("25", deposits.get(0).get("propertyType").getAsString());
        // localBodyID comes from the signed-in candidate rather than from anything typed.
        assertEquals(CandidateSupport.LOCAL_BODY, deposits.get(0).get("localBodyID").getAsString());

        // Menu.FIRST + 5 opens the children section.
        affidavit.onOptionsItemSelected(new RoboMenuItem(android.view.Menu.FIRST + 5));
        ChildrenDetails children = Robolectric.buildActivity(ChildrenDetails.class,
                shadowOf(affidavit).getNextStartedActivity()).setup().get();
        ((EditText) children.findViewById(R.id.edittotalchild)).setText("2");
        ((EditText) children.findViewById(R.id.edittotalchildafter)).setText("1");
        // Submit saves the counts; the upload label then reads "upload (1)" in lower case, and the
        // text is compared exactly.
        children.findViewById(R.id.submitButton).performClick();
        Button upload = children.findViewById(R.id.uploadButton);
        assertEquals("upload (1)", upload.getText().toString());
        upload.performClick();
        // The label returns to the plain upload string once nothing is pending.
        CandidateSupport.waitFor(() -> children.getString(R.string.upload).equals(upload.getText().toString()));
        List<JsonObject> kept = store.records("affidavitChildren");
        assertEquals(1, kept.size());
        assertEquals("2", kept.get(0).get("totalNoofChildren").getAsString());
        assertEquals("1", kept.get(0).get("totalNoofChildrenAfter").getAsString());
        // electionProgram is filled from the candidate's programme EP, not typed on this screen.
        assertEquals(CandidateSupport.EP, kept.get(0).get("electionProgram").getAsString());
    }

    /** An immovable property picked with whose it is, its type and self-acquired "Yes" keeps its purchase date and cost. */
    @Test
    public void immovablePropertyIsSavedSelfAcquiredWithItsDateAndCost() {
        Store store = CandidateSupport.startServer();
        CandidateSupport.candidateSignedIn();
        AffidavitActivity affidavit = Robolectric.buildActivity(AffidavitActivity.class).setup().get();
        // Menu.FIRST + 1 opens immovable property; HomeRoute.open builds the started activity.
        affidavit.onOptionsItemSelected(new RoboMenuItem(android.view.Menu.FIRST + 1));
        ImmovableProperty property = HomeRoute.open(shadowOf(affidavit).getNextStartedActivity());
        LegacyLogin.pick(property.findViewById(R.id.spinnerproperty_details), "Dependent 2");
        LegacyLogin.pick(property.findViewById(R.id.spinnerproperty_type), "Square feet");
        // Self acquired is kept as the text "Yes" rather than a code.
        LegacyLogin.pick(property.findViewById(R.id.spinnerproperty_selfacquired), "Yes");
        // Tapping the date field shows a DatePickerDialog, which ShadowDialog returns as the
        // latest dialog.
        HomeRoute.tap(property.findViewById(R.id.editpurchasedate));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2019, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the queued work, so the chosen date is in the field before
        // submit.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) property.findViewById(R.id.editPropertyCost)).setText("2500000");
        ((EditText) property.findViewById(R.id.editPropertyPlace)).setText("Baramati");
        ((EditText) property.findViewById(R.id.editPropertySurveyNumber)).setText("112/3");
        ((EditText) property.findViewById(R.id.editPropertyArea)).setText("1200");
        ((EditText) property.findViewById(R.id.editPropertyCurrentval)).setText("4000000");
        HomeRoute.tap(property.findViewById(R.id.submitButton));
        HomeRoute.tap(property.findViewById(R.id.uploadButton));
        // Only the row's arrival is awaited; the pending count is not checked in this test.
        CandidateSupport.waitFor(() -> !store.records("affidavitImmovableProperty").isEmpty());
        JsonObject row = store.records("affidavitImmovableProperty").get(0);
        assertEquals("28", row.get("propertyType").getAsString());
        assertEquals("15", row.get("immovablePropertyType").getAsString());
        assertEquals("Yes", row.get("selfAcquiredProperty").getAsString());
        assertEquals("2019/05/17", row.get("costDate").getAsString());
        assertEquals("2500000", row.get("cost").getAsString());
    }

    /** The menu's "Candidate details" runs its steps (education, crime, income, obligations) and ends on the affidavit. */
    @Test
    public void candidateDetailsStepsEndOnTheAffidavit() {
        // No server is started, because the chain is checked only through the intents each screen
        // starts.
        CandidateSupport.candidateSignedIn();
        AffidavitActivity affidavit = Robolectric.buildActivity(AffidavitActivity.class).setup().get();
        // Menu.FIRST + 6 starts CandidateDetails, the first step of the chain.
        affidavit.onOptionsItemSelected(new RoboMenuItem(android.view.Menu.FIRST + 6));
        Activity screen = affidavit;
        for (Class<? extends Activity> step : List.of(CandidateDetails.class, EducationDetails.class, CrimeRecords.class,
                IncomeRecords.class, ObligationRecords.class)) {
            // Each step must start exactly the next expected class; the next screen is built from
            // that intent.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(step.getName(), next.getComponent().getClassName());
            screen = Robolectric.buildActivity(step, next).setup().get();
            // Submit on a step starts the following step.
            screen.findViewById(R.id.submitButton).performClick();
        }
        // The last step, ObligationRecords, starts AffidavitActivity again and finishes itself.
        assertEquals(AffidavitActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
