/*
 * Three tests drive the "Know your candidate" tile of a logged-in candidate hub against a stub
 * server started by CandidateSupport. Districts are put on the phone through districtsDownloaded
 * before the tile is tapped for real. The nomination tests fill AddNominationActivity through
 * form(), fill its second page themselves and send it with uploaded(). searched() then runs the
 * search on NewKycDeatils1 and returns the NewKycDetails2 list. texts() flattens a row's views
 * into one string so the list can be matched by content.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddNominationActivity;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.CardView;
import com.alnovia.alnovia.activities.NewKycDeatils1;
import com.alnovia.alnovia.activities.NewKycDetails2;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 66 from the candidate hub: its "Know your candidate" tile opens NewKycDeatils1 right after a login (no districts
 * on the phone yet); once they are downloaded, the district's bodies of the type picked are offered, and Search lists
 * the ward's nominations filed on AddNominationActivity, a candidate's card opening on the first tap.
 */
@RunWith(RobolectricTestRunner.class)
public class Job66KnowYourCandidateHubTest {

    @Test
    public void theTileOpensAfterALoginAndOffersTheBodiesOfTheTypePicked() {
        CandidateSupport.startServer();
        CandidateUserActivity home = CandidateSupport.candidateHome("66");
        HomeRoute.tap(home.findViewById(R.id.governmnt_UserKYC_ImageView));
        // The activity returned by this first opening is discarded; the tile is tapped again once
        // the districts have been downloaded.
        LegacyLogin.next(home);   // opens with no districts to offer
        LegacyLogin.districtsDownloaded(home);
        HomeRoute.tap(home.findViewById(R.id.governmnt_UserKYC_ImageView));
        NewKycDeatils1 screen = (NewKycDeatils1) LegacyLogin.next(home);
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "Pune");
        LegacyLogin.pick(screen.findViewById(R.id.selectLocalBody_Spinner), "Municipal Council");
        // The body names arrive only after the type is picked, so the test waits for the screen's
        // downloads to end before counting them.
        LegacyLogin.downloadsEnded(screen);
        Spinner names = screen.findViewById(R.id.selectLocalBody_Name_Spinner);
        // Pune is expected to hold exactly one Municipal Council, labelled as its id, a dash and
        // its name.
        assertEquals(1, names.getCount());
        assertEquals("101-Sample Nagar Parishad", String.valueOf(names.getItemAtPosition(0)));
    }

    @Test
    public void searchListsTheWardsNominationsAndACandidatesCardOpens() {
        CandidateSupport.startServer();
        String mobile = "9876500166";
        LegacyLogin.registered(mobile, "Leela", "Gore", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "3",
                "localBodyId", "301", "wardNo", "16", "electionProgId", "66");
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate(mobile);
        AddNominationActivity form = form("Leela", "Gore");
        RadioGroup candidature = form.findViewById(R.id.radiogrpCandidature);
        // The candidature is chosen by the radio button's label, not its position; if no button
        // reads "Independent", nothing is tapped.
        for (int i = 0; i < candidature.getChildCount(); i++) {
            if ("Independent".equals(((RadioButton) candidature.getChildAt(i)).getText().toString())) HomeRoute.tap(candidature.getChildAt(i));
        }
        LegacyLogin.pick(form.findViewById(R.id.spinnerChoiceindependent1), "Kite");
        LegacyLogin.pick(form.findViewById(R.id.spinnerChoiceindependent2), "Cup");
        LegacyLogin.pick(form.findViewById(R.id.spinnerChoiceindependent3), "Lamp");
        ((EditText) form.findViewById(R.id.editCandwardIndepend)).setText("16");
        ((EditText) form.findViewById(R.id.editPartnoindepend)).setText("12");
        ((EditText) form.findViewById(R.id.editSerialnoindepend)).setText("366");
        // Filing the nomination by upload is what lets the search below find it.
        uploaded(form);

        // Body 301 and ward 16 match the local body the candidate registered with and the ward
        // typed into the form.
        NewKycDetails2 list = searched(home, "Nagar Panchayat", "301-Sample Nagar Panchayat", "16");
        ListView rows = list.findViewById(R.id.showData_ListView);
        assertEquals(1, rows.getCount());
        // The list is laid out first, because getChildAt returns no row for a ListView that has
        // not been measured.
        HomeRoute.sized(rows);
        assertTrue(texts(rows.getChildAt(0)), texts(rows.getChildAt(0)).contains("Leela Gore"));

        // Confirms that no expense types are stored yet, so the card must open on the first tap
        // without them.
        assertFalse(DBAdapter.getInstance(CandidateSupport.app()).isExpenseTypeAvailable());
        rows.performItemClick(HomeRoute.reached(rows.getChildAt(0)), 0, 0);
        // The card is started asynchronously, so the test waits for a started activity before
        // checking its class.
        CandidateSupport.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(CardView.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A party nomination (Sample State Party, its symbol Boat) filed for a ward of council 101; Know your
     * candidate asks for a Municipal Council as a whole (ward 0), and lists it with the party and symbol picked.
     */
    @Test
    public void aCouncilsSearchListsTheNominationsOfItsWardsWithTheirParty() {
        CandidateSupport.startServer();
        String mobile = "9876500167";
        LegacyLogin.registered(mobile, "Mohan", "Shinde", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "21", "electionProgId", "66");
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate(mobile);
        AddNominationActivity form = form("Mohan", "Shinde");
        LegacyLogin.pick(form.findViewById(R.id.spinnerPartycategory), "State party");
        LegacyLogin.pick(form.findViewById(R.id.spinnerNameofpartyid), "Sample State Party");
        LegacyLogin.pick(form.findViewById(R.id.spinnerChoiceparty1), "Boat");
        ((EditText) form.findViewById(R.id.editCandwardParty)).setText("21");
        ((EditText) form.findViewById(R.id.editPartnoparty)).setText("12");
        ((EditText) form.findViewById(R.id.editSerialnoparty)).setText("367");
        uploaded(form);

        // The search uses ward "1" while the nomination was filed for ward 21, yet the nomination
        // must still be listed.
        ListView rows = searched(home, "Municipal Council", "101-Sample Nagar Parishad", "1").findViewById(R.id.showData_ListView);
        String shown = "";
        // Every row is built through the adapter's getView, so rows off screen are checked too;
        // each row's texts end with a newline.
        for (int i = 0; i < rows.getCount(); i++) shown += texts(rows.getAdapter().getView(i, null, rows)) + "\n";
        assertTrue(shown, shown.contains("Mohan Shinde") && shown.contains("Sample State Party") && shown.contains("Boat"));
    }

    /** AddNominationActivity of the signed-in candidate, once its downloads are in, its first page filled and Next tapped. */
    private static AddNominationActivity form(String first, String last) {
        // setup() creates, starts and resumes the form, and the wait then holds until each shown
        // dialog has closed, so the spinners are filled before any pick.
        AddNominationActivity form = Robolectric.buildActivity(AddNominationActivity.class).setup().get();
        CandidateSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        LegacyLogin.pick(form.findViewById(R.id.spinnerSeatno), "2");
        LegacyLogin.pick(form.findViewById(R.id.spinnerSeatresrve), "General (Women)");
        LegacyLogin.pick(form.findViewById(R.id.spinnergender), "F");
        LegacyLogin.pick(form.findViewById(R.id.spinnerReligion), "Hindu");
        LegacyLogin.pick(form.findViewById(R.id.spinnerMaincategory), "Open");
        LegacyLogin.pick(form.findViewById(R.id.spinnerSubcaste), "Maratha");
        LegacyLogin.pick(form.findViewById(R.id.spinnerOccupation), "Business");
        ((EditText) form.findViewById(R.id.editFirstname)).setText(first);
        ((EditText) form.findViewById(R.id.editLastname)).setText(last);
        // Next leads to the second page, where each caller fills its candidature fields before
        // calling uploaded().
        HomeRoute.tap(form.findViewById(R.id.buttonNext1));
        return form;
    }

    /** Know your candidate from the hub, once the districts are downloaded: Pune, the type, the body and the ward searched. */
    private static NewKycDetails2 searched(CandidateUserActivity home, String type, String body, String ward) {
        // Districts must be on the phone before the tile is tapped; otherwise the screen opens
        // with no districts to pick.
        LegacyLogin.districtsDownloaded(home);
        HomeRoute.tap(home.findViewById(R.id.governmnt_UserKYC_ImageView));
        NewKycDeatils1 screen = (NewKycDeatils1) LegacyLogin.next(home);
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "Pune");
        LegacyLogin.pick(screen.findViewById(R.id.selectLocalBody_Spinner), type);
        LegacyLogin.pick(screen.findViewById(R.id.selectLocalBody_Name_Spinner), body);
        ((EditText) screen.findViewById(R.id.wardnumber_EditText)).setText(ward);
        HomeRoute.tap(screen.findViewById(R.id.searchButton));
        // Search downloads the nominations; its success dialog is waited for and dismissed with
        // the neutral button before the list started from the screen is taken.
        CandidateSupport.waitFor(() -> "Downloaded successfully".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(android.content.DialogInterface.BUTTON_NEUTRAL);
        return (NewKycDetails2) LegacyLogin.next(screen);
    }

    /** Saves the form's second page and uploads it, waiting until none is pending. */
    private static void uploaded(AddNominationActivity form) {
        // Submit saves the second page, and Upload then sends what was saved.
        HomeRoute.tap(form.findViewById(R.id.buttonSubmit));
        HomeRoute.tap(form.findViewById(R.id.buttonUpload));
        // The upload is taken as finished once the button's label reads R.string.upload again.
        CandidateSupport.waitFor(() -> form.getString(R.string.upload).equals(((android.widget.Button) form.findViewById(R.id.buttonUpload)).getText().toString()));
    }

    /** The texts a row shows. */
    private static String texts(android.view.View v) {
        // A TextView gives its own text; a group joins its children's texts, each followed by a
        // space; any other view gives "". For example, TextViews "Leela Gore" and "Kite" give
        // "Leela Gore Kite ".
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        // The instanceof test sits in the loop condition, so a view that is not a group runs the
        // loop zero times.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((android.view.ViewGroup) v).getChildAt(i))).append(' ');
        }
        return sb.toString();
    }
}
