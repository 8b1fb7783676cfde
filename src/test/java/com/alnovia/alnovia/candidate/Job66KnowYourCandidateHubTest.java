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
        LegacyLogin.next(home);   // opens with no districts to offer
        LegacyLogin.districtsDownloaded(home);
        HomeRoute.tap(home.findViewById(R.id.governmnt_UserKYC_ImageView));
        NewKycDeatils1 screen = (NewKycDeatils1) LegacyLogin.next(home);
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "Pune");
        LegacyLogin.pick(screen.findViewById(R.id.selectLocalBody_Spinner), "Municipal Council");
        LegacyLogin.downloadsEnded(screen);
        Spinner names = screen.findViewById(R.id.selectLocalBody_Name_Spinner);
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
        AddNominationActivity form = Robolectric.buildActivity(AddNominationActivity.class).setup().get();
        CandidateSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        LegacyLogin.pick(form.findViewById(R.id.spinnerSeatno), "2");
        LegacyLogin.pick(form.findViewById(R.id.spinnerSeatresrve), "General (Women)");
        LegacyLogin.pick(form.findViewById(R.id.spinnergender), "F");
        LegacyLogin.pick(form.findViewById(R.id.spinnerReligion), "Hindu");
        LegacyLogin.pick(form.findViewById(R.id.spinnerMaincategory), "Open");
        LegacyLogin.pick(form.findViewById(R.id.spinnerSubcaste), "Maratha");
        LegacyLogin.pick(form.findViewById(R.id.spinnerOccupation), "Business");
        ((EditText) form.findViewById(R.id.editFirstname)).setText("Leela");
        ((EditText) form.findViewById(R.id.editLastname)).setText("Gore");
        HomeRoute.tap(form.findViewById(R.id.buttonNext1));
        RadioGroup candidature = form.findViewById(R.id.radiogrpCandidature);
        for (int i = 0; i < candidature.getChildCount(); i++) {
            if ("Independent".equals(((RadioButton) candidature.getChildAt(i)).getText().toString())) HomeRoute.tap(candidature.getChildAt(i));
        }
        LegacyLogin.pick(form.findViewById(R.id.spinnerChoiceindependent1), "Kite");
        LegacyLogin.pick(form.findViewById(R.id.spinnerChoiceindependent2), "Cup");
        LegacyLogin.pick(form.findViewById(R.id.spinnerChoiceindependent3), "Lamp");
        ((EditText) form.findViewById(R.id.editCandwardIndepend)).setText("16");
        ((EditText) form.findViewById(R.id.editPartnoindepend)).setText("12");
        ((EditText) form.findViewById(R.id.editSerialnoindepend)).setText("366");
        HomeRoute.tap(form.findViewById(R.id.buttonSubmit));
        HomeRoute.tap(form.findViewById(R.id.buttonUpload));
        CandidateSupport.waitFor(() -> form.getString(R.string.upload).equals(((android.widget.Button) form.findViewById(R.id.buttonUpload)).getText().toString()));

        LegacyLogin.districtsDownloaded(home);
        HomeRoute.tap(home.findViewById(R.id.governmnt_UserKYC_ImageView));
        NewKycDeatils1 screen = (NewKycDeatils1) LegacyLogin.next(home);
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "Pune");
        LegacyLogin.pick(screen.findViewById(R.id.selectLocalBody_Spinner), "Nagar Panchayat");
        LegacyLogin.pick(screen.findViewById(R.id.selectLocalBody_Name_Spinner), "301-Sample Nagar Panchayat");
        ((EditText) screen.findViewById(R.id.wardnumber_EditText)).setText("16");
        HomeRoute.tap(screen.findViewById(R.id.searchButton));
        CandidateSupport.waitFor(() -> "Downloaded successfully".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(android.content.DialogInterface.BUTTON_NEUTRAL);
        NewKycDetails2 list = (NewKycDetails2) LegacyLogin.next(screen);
        ListView rows = list.findViewById(R.id.showData_ListView);
        assertEquals(1, rows.getCount());
        HomeRoute.sized(rows);
        assertTrue(texts(rows.getChildAt(0)), texts(rows.getChildAt(0)).contains("Leela Gore"));

        assertFalse(DBAdapter.getInstance(CandidateSupport.app()).isExpenseTypeAvailable());
        rows.performItemClick(HomeRoute.reached(rows.getChildAt(0)), 0, 0);
        CandidateSupport.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(CardView.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** The texts a row shows. */
    private static String texts(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((android.view.ViewGroup) v).getChildAt(i))).append(' ');
        }
        return sb.toString();
    }
}
