package com.alnovia.alnovia.publicvoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import android.app.AlertDialog;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.ContestingCandidates;
import com.alnovia.alnovia.activities.HomePage;
import com.alnovia.alnovia.activities.KnowYourCandidate;
import com.alnovia.alnovia.activities.KycDetails;
import com.alnovia.alnovia.activities.NewKycDeatils1;
import com.alnovia.alnovia.activities.NewKycDetails2;
import com.alnovia.alnovia.activities.NewMainActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 66: know your candidate (HomePage's knowYourCandidateImg tile opens NewKycDeatils1). The
 * candidates nominated in ward 7 are on the server; the voter picks the council and ward, they
 * are downloaded and listed in NewKycDetails2. From the candidate home's tile (KnowYourCandidate), the candidates of
 * the district picked are downloaded and listed in KycDetails.
 */
@RunWith(RobolectricTestRunner.class)
public class Job66KnowYourCandidateTest {

    private static JsonObject candidate(String ward, String nomination, String first, String last, String party) {
        JsonObject o = new JsonObject();
        String[] kv = {"districtId", "5", "localBodyId", "101", "wardNo", ward, "nominationId", nomination, "firstName", first,
                "middleName", "", "lastName", last, "partyName", party, "symbolId", "7", "symbolName", "Lamp",
                "mobileNo", "98765001" + nomination, "address", "Station Road"};
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static void select(NewKycDeatils1 screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theWardsCandidatesAreDownloadedAndListed() {
        Store store = PublicVoterSupport.startServer();
        for (JsonObject c : new JsonObject[]{candidate("7", "61", "Meena", "Joshi", "Lamp Party"),
                candidate("7", "62", "Suresh", "Pawar", "Independent"), candidate("8", "63", "Other", "Ward", "Independent")}) {
            c.addProperty("localBodyId", "301");   // Pune's nagar panchayat
            store.addRecord("contestingCandidate", c);
        }
        HomePage home = PublicVoterSupport.signedIn();
        PublicVoterSupport.tap(home.findViewById(R.id.knowYourCandidateImg));
        NewKycDeatils1 screen = (NewKycDeatils1) LegacyLogin.next(home);
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "Pune");
        select(screen, R.id.selectLocalBody_Spinner, 3);   // Nagar Panchayat, type code 2
        LegacyLogin.downloadsEnded(screen);   // the names' download
        LegacyLogin.pick(screen.findViewById(R.id.selectLocalBody_Name_Spinner), "301-Sample Nagar Panchayat");
        ((EditText) screen.findViewById(R.id.wardnumber_EditText)).setText("7");
        screen.findViewById(R.id.searchButton).performClick();

        PublicVoterSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog) && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NewKycDetails2 list = (NewKycDetails2) LegacyLogin.next(screen);
        ListView rows = list.findViewById(R.id.showData_ListView);
        assertEquals(2, rows.getAdapter().getCount());
        List<String> texts = PublicVoterSupport.texts(rows.getAdapter().getView(0, null, rows));
        assertTrue(texts.toString(), String.join(" ", texts).contains("Joshi") || String.join(" ", PublicVoterSupport.texts(rows.getAdapter().getView(1, null, rows))).contains("Joshi"));
    }

    /** A gram panchayat searched after another type was picked: its candidates are kept under its own type, code 1. */
    @Test
    public void aGramPanchayatPickedAfterAnotherTypeIsSearchedAsOne() {
        Store store = PublicVoterSupport.startServer();
        store.addVoter(java.util.Map.of("District_ID", "5", "LocalBodyType", "1", "LOCAL_BODY_ID_ONE", "661", "LOCAL_BODY_NAME_ONE", "Sample Gram Panchayat"));
        JsonObject c = candidate("3", "67", "Kiran", "Bhosale", "Lamp Party");
        c.addProperty("localBodyId", "661");
        store.addRecord("contestingCandidate", c);
        HomePage home = PublicVoterSupport.signedIn();
        PublicVoterSupport.tap(home.findViewById(R.id.knowYourCandidateImg));
        NewKycDeatils1 screen = (NewKycDeatils1) LegacyLogin.next(home);
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "Pune");
        select(screen, R.id.selectLocalBody_Spinner, 3);   // Nagar Panchayat first
        LegacyLogin.downloadsEnded(screen);
        select(screen, R.id.selectLocalBody_Spinner, 6);   // then Gram Panchayat
        LegacyLogin.downloadsEnded(screen);
        LegacyLogin.pick(screen.findViewById(R.id.selectLocalBody_Name_Spinner), "661-Sample Gram Panchayat");
        ((EditText) screen.findViewById(R.id.wardnumber_EditText)).setText("3");
        screen.findViewById(R.id.searchButton).performClick();
        PublicVoterSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog) && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, DBAdapter.getInstance(screen).getNominationDetails("3", "5", "1", "661", "0", "0", "0").size());
    }

    /** Once the district and the type are picked, the body picker offers the district's councils of that type. */
    @Test
    public void theDistrictsCouncilsOfTheTypeArePickable() {
        PublicVoterSupport.startServer();
        HomePage home = PublicVoterSupport.signedIn();
        PublicVoterSupport.tap(home.findViewById(R.id.knowYourCandidateImg));
        NewKycDeatils1 screen = (NewKycDeatils1) LegacyLogin.next(home);
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "Pune");
        select(screen, R.id.selectLocalBody_Spinner, 2);   // Municipal Council, type code 4
        LegacyLogin.downloadsEnded(screen);   // the names' download
        Spinner names = screen.findViewById(R.id.selectLocalBody_Name_Spinner);
        assertEquals(1, names.getCount());
        assertEquals("101-Sample Nagar Parishad", String.valueOf(names.getItemAtPosition(0)));
    }

    /**
     * The public home's contesting candidates tile (ContestingCandidates). The screen downloads the election
     * programmes once, on opening, before a district is picked (district "0" and its preselected type, Gram Panchayat,
     * code 1): the server holds one such programme. The pickers and Search show once the visitor's mobile
     * number is verified with the OTP the server sends. The visitor picks the programme, Municipal Council (type code 4), Pune and
     * council 101, enters ward 17 and searches: the ward's candidates are downloaded and listed
     * (ShowNominationCandidates), each with the ward.
     */
    @Test
    public void contestingCandidatesSearchListsTheWardsCandidates() {
        Store store = PublicVoterSupport.startServer();
        store.addRecord("contestingCandidate", candidate("17", "64", "Anita", "Kulkarni", "Lamp Party"));
        store.addRecord("contestingCandidate", candidate("17", "65", "Bhushan", "Gaikwad", "Independent"));
        store.addRecord("contestingCandidate", candidate("18", "66", "Other", "Ward", "Independent"));
        JsonObject program = new JsonObject();
        for (String[] kv : new String[][]{{"election_id", "36"}, {"election_name", "General Election 2026"}, {"districtId", "0"},
                {"localBodyType", "1"}}) {
            program.addProperty(kv[0], kv[1]);
        }
        store.addRecord("legacyElectionProgram", program);
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        HomeRoute.tap(home.findViewById(R.id.contestingCandidatesImageBtn));
        ContestingCandidates screen = (ContestingCandidates) LegacyLogin.next(home);
        // The pickers and Search wait for the OTP: the visitor gives name and mobile, requests the OTP, types it, verifies.
        assertFalse(screen.findViewById(R.id.searchButton).isShown() || screen.findViewById(R.id.selectDistrict_Spinner).isShown());
        ((EditText) screen.findViewById(R.id.name_EditText)).setText("Asha Patil");
        ((EditText) screen.findViewById(R.id.mobile_EditText)).setText("9876566066");
        HomeRoute.tap(screen.findViewById(R.id.otpButton));
        PublicVoterSupport.waitFor(() -> store.otp("9876566066") != null);
        LegacyLogin.downloadsEnded(screen);
        ((EditText) screen.findViewById(R.id.verify_EditText)).setText(store.otp("9876566066"));
        HomeRoute.tap(screen.findViewById(R.id.verifyOTP));
        HomeRoute.tapInDialog("OK");
        assertFalse(screen.findViewById(R.id.otpButton).isShown());
        Spinner programs = screen.findViewById(R.id.selectElectionProgram_Spinner);
        PublicVoterSupport.waitFor(() -> programs.getAdapter() != null && programs.getAdapter().getCount() > 1);
        ((Spinner) screen.findViewById(R.id.selectLocalBody_Spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        LegacyLogin.pick(programs, "36-General Election 2026");
        LegacyLogin.pick(screen.findViewById(R.id.selectDistrict_Spinner), "Pune");
        // The names' downloads (for the district, then for its first taluka) end first: a later answer fills the list again.
        LegacyLogin.downloadsEnded(screen);
        LegacyLogin.pick(screen.findViewById(R.id.selectLocalBody_Name_Spinner), "101-Sample Nagar Parishad");
        ((EditText) screen.findViewById(R.id.wardnumber_EditText)).setText("17");
        HomeRoute.tap(screen.findViewById(R.id.searchButton));

        ListView rows = (ListView) ((android.view.ViewGroup) LegacyLogin.next(screen).findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, rows.getCount());
        assertEquals("Anita Kulkarni\nWard: 17\nParty: Lamp Party\nSymbol: Lamp\nMobile: 9876500164\nAddress: Station Road",
                String.valueOf(rows.getItemAtPosition(0)));
        assertTrue(String.valueOf(rows.getItemAtPosition(1)), String.valueOf(rows.getItemAtPosition(1)).startsWith("Bhushan Gaikwad\nWard: 17\n"));
    }

    /** The latest alert dialog's message while it shows, or null. */
    private static String shown() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null || !d.isShowing() ? null : String.valueOf(shadowOf(d).getMessage());
    }

    @Test
    public void theCandidateHomeListsTheDistrictsCandidates() {
        Store store = PublicVoterSupport.startServer();
        // On the server: nominations the returning officer placed in programme 1016 (accepted, pending, rejected), the
        // first three in Pune's nagar panchayat 301 (type 3), the last in its council 101.
        String[][] filed = {{"9876566001", "Kavita", "A", "301"}, {"9876566002", "Nitin", "P", "301"},
                {"9876566003", "Rohan", "R", "301"}, {"9876566004", "Sunita", "A", "101"}};
        for (String[] n : filed) {
            String id = CandidateExpenseApi.insertNomination(store, n[0], "{\"firstName\":\"" + n[1] + "\",\"lastName\":\"More\","
                    + "\"mobileNo\":\"" + n[0] + "\",\"wardNumber\":\"4\"}");
            CandidateExpenseApi.scrutinize(store, id, n[2], "1016", "5", n[3]);
        }
        CandidateUserActivity home = PublicVoterSupport.candidateHome();
        home.onItemClick(8);   // the know your candidate tile
        KnowYourCandidate screen = (KnowYourCandidate) LegacyLogin.next(home);
        screen.findViewById(R.id.getCandidateButton).performClick();   // no district picked yet
        assertEquals("Please select district", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        LegacyLogin.pick(screen.findViewById(R.id.spKYCDistrict_Spinner), "Pune");
        screen.findViewById(R.id.getCandidateButton).performClick();
        PublicVoterSupport.waitFor(() -> "Candidate List Download Successfully".equals(shown()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListView rows = ((KycDetails) LegacyLogin.next(screen)).findViewById(R.id.list1);
        assertEquals(2, rows.getCount());
        assertTrue(String.valueOf(rows.getItemAtPosition(0)), String.valueOf(rows.getItemAtPosition(0)).contains("Kavita More"));
        assertTrue(String.valueOf(rows.getItemAtPosition(1)), String.valueOf(rows.getItemAtPosition(1)).contains("Nitin More"));
    }
}
