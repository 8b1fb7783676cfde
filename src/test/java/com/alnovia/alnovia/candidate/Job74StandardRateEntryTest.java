/*
 * Two scenarios on ExpenseMaster, reached through standardRates(), which registers the officer,
 * opens the tile and waits for its downloads. The first seeds programme 742 and a head with one
 * sub head, and enters rates for two local bodies via rateEntered. It then expects the candidate
 * hub's expense report to list both rates. The second seeds programme 743 and adds a sub head of
 * Publicity. It uploads once with the stub server stopped and once after restarting it, then
 * expects exactly one extra toast and the sub head kept under its head and district.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 74, standard rates entered through ExpenseMaster: a collector's officer (designation 5) opens the expense
 * tile's "Standard rates", picks the programme, then a local body of his district, downloads the expense heads, and enters
 * a Stage hire rate of 4500 for a municipal council and one of 5200 for a nagar panchayat, uploading each. The candidate
 * hub's district report of the programme lists both, each under its expense head.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74StandardRateEntryTest {

    @Test
    public void ratesOfOneHeadInTwoLocalBodiesAreBothListed() {
        stubs.server.Store store = CandidateSupport.startServer();
        // Programme 742 is added to the server's legacy programmes so the spinners can offer
        // "742-Stage Rates 742".
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"742\",\"election_name\":\"Stage Rates 742\"}").getAsJsonObject());
        stubs.server.CandidateExpenseApi.addHead(store, "27", "Stage 742", "Stage hire");
        Activity master = standardRates("9876507420");
        // Only the first call downloads the heads; the second call picks the same head for another
        // local body.
        rateEntered(master, "Municipal Council", "101- Sample Nagar Parishad", "4500", true);
        rateEntered(master, "Nagar Panchayat", "301- Sample Nagar Panchayat", "5200", false);

        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        LegacyLogin.districtsDownloaded(home);
        home.onItemClick(5);   // the expense report tile
        Activity screen = LegacyLogin.next(home);
        // The report is asked for programme 742 in Pune under Municipal Council, and both local
        // bodies' rates are expected in it.
        LegacyLogin.pick(screen.findViewById(R.id.selectelectionprogram_Spinner), "742-Stage Rates 742");
        LegacyLogin.pick(screen.findViewById(R.id.selectdistrict_Spinner), "Pune");
        LegacyLogin.pick(screen.findViewById(R.id.selectlocalBody_Spinner), "Municipal Council");
        HomeRoute.tap(screen.findViewById(R.id.submitButton));

        Activity report = LegacyLogin.next(screen);
        // Count 2: one row for each local body's rate.
        assertEquals("Count : 2", ((TextView) report.findViewById(R.id.txtv_count)).getText().toString());
        ListView rates = report.findViewById(R.id.showData_ListView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rates.getAdapter().getCount(); i++) {
            // Each row's view is built from the adapter, and its head, sub head and rate are
            // joined with " / ".
            View row = rates.getAdapter().getView(i, null, rates);
            rows.add(text(row, R.id.txt_expense) + " / " + text(row, R.id.txt_subExpense) + " / " + text(row, R.id.txt_rate));
        }
        // List equality also fixes the order: the 4500 row comes before the 5200 row.
        assertEquals(List.of("Stage 742 / Stage hire / 4500", "Stage 742 / Stage hire / 5200"), rows);
    }

    /**
     * ExpenseMaster's menu "Add sub expense head": a new sub head of Publicity, uploaded, is kept on the server under its head;
     * a first Upload while the server cannot be reached says it failed.
     */
    @Test
    public void newSubHeadIsUploadedForItsHead() {
        stubs.server.Store store = CandidateSupport.startServer();
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"743\",\"election_name\":\"Sub Heads 743\"}").getAsJsonObject());
        Activity master = standardRates("9876507430");
        // Programme, type and council are chosen before the heads are downloaded, in the same
        // order as rateEntered.
        LegacyLogin.pick(master.findViewById(R.id.electionProgramSpinner), "743-Sub Heads 743");
        LegacyLogin.pick(master.findViewById(R.id.electiontypeSpinner), "Municipal Council");
        LegacyLogin.pick(master.findViewById(R.id.electionNameSpinner), "101- Sample Nagar Parishad");
        shadowOf(master).clickMenuItem(R.id.action_DownloadExpense);
        LegacyLogin.pick(master.findViewById(R.id.expensetypeSpinner), "Publicity");
        shadowOf(master).clickMenuItem(R.id.action_AddSubExpenseHead);
        Activity add = LegacyLogin.next(master);
        LegacyLogin.pick(add.findViewById(R.id.expensetypeSpinner), "Publicity");
        ((EditText) add.findViewById(R.id.addNewSubExpenseEditText)).setText("Drone show 743");
        HomeRoute.tap(add.findViewById(R.id.submitButton));
        // The stub server is stopped after the sub head is saved and before the first upload, so
        // that upload cannot reach it.
        stubs.server.StubServer.stopRunning();
        HomeRoute.tap(add.findViewById(R.id.uploadButton));
        // Waits for the latest dialog to close, then idles the main looper so the failure toast is
        // shown.
        CandidateSupport.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Upload Failed", ShadowToast.getTextOfLatestToast());
        // The restarted server's store replaces the old reference, and the later search reads the
        // new one.
        store = CandidateSupport.startServer();
        // Toasts shown so far are counted, so the second upload can be shown to add exactly one.
        int toasts = ShadowToast.shownToastCount();
        HomeRoute.tap(add.findViewById(R.id.uploadButton));
        // Waits until the label reads "Upload" again, then idles so the outcome's toast is shown.
        CandidateSupport.waitFor(() -> "Upload".contentEquals(((TextView) add.findViewById(R.id.uploadButton)).getText()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("one outcome, shown once", toasts + 1, ShadowToast.shownToastCount());
        com.google.gson.JsonObject kept = null;
        for (com.google.gson.JsonObject s : store.records("subExpenseHead")) {
            if (s.get("subExpenseType").getAsString().equals("Drone show 743")) kept = s;
        }
        // The sub head is expected under head id 1 and district 5, the officer's registered
        // district.
        assertEquals("1", kept.get("expenseId").getAsString());
        assertEquals("5", kept.get("districtId").getAsString());
    }

    /** The officer's (designation 5) expense tile's "Standard rates" (ExpenseMaster), its downloads ended. */
    private static Activity standardRates(String mobile) {
        // The officer is registered on district 5, local body 101 and programme 742. Both tests
        // use this profile under different numbers.
        LegacyLogin.registered(mobile, "Vijay", "Kulkarni", "userType", "2", "roleId", "5", "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "742");
        Activity hub = LegacyLogin.officer(mobile);
        HomeRoute.tap(hub.findViewById(R.id.candidate_expense));
        Activity expenses = LegacyLogin.next(hub);
        HomeRoute.tap(expenses.findViewById(R.id.reportimage));
        Activity master = LegacyLogin.next(expenses);
        // Waits for ExpenseMaster's own downloads to end before any spinner is used.
        LegacyLogin.downloadsEnded(master);
        return master;
    }

    /** On ExpenseMaster: the programme, that local body, (first time) the heads downloaded, the rate entered and uploaded. */
    private static void rateEntered(Activity master, String type, String body, String rate, boolean downloadHeads) {
        // Each call picks programme 742, then the local body type, then the body, in that order.
        LegacyLogin.pick(master.findViewById(R.id.electionProgramSpinner), "742-Stage Rates 742");
        LegacyLogin.pick(master.findViewById(R.id.electiontypeSpinner), type);
        LegacyLogin.pick(master.findViewById(R.id.electionNameSpinner), body);
        // Heads are downloaded only when the caller asks for it.
        if (downloadHeads) shadowOf(master).clickMenuItem(R.id.action_DownloadExpense);
        LegacyLogin.pick(master.findViewById(R.id.expensetypeSpinner), "Stage 742");
        LegacyLogin.pick(master.findViewById(R.id.subexpensetypeSpinner), "Stage hire");
        LegacyLogin.pick(master.findViewById(R.id.measuringunitSpinner), "Per Day");
        ((EditText) master.findViewById(R.id.standardrate_EditText)).setText(rate);
        ((EditText) master.findViewById(R.id.discription_EditText)).setText("Stage with lights");
        HomeRoute.tap(master.findViewById(R.id.submitButton));
        // Submit saves the rate and Upload sends it. The success dialog is dismissed, so the next
        // call starts again on the same screen.
        HomeRoute.tap(master.findViewById(R.id.UploadButton));
        CandidateSupport.waitFor(() -> "Successfully Uploaded".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    private static String text(View row, int id) {
        // Text of a row's child view found by id; that view must be a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
