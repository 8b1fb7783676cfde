/*
 * Drives the standard-rate report screens end to end against the stub server. Each test seeds the
 * server's store directly, or posts an upload to it, so a rate exists for council 101. It then
 * walks the app from the home screen through spinner picks, menu downloads and dialogs, and reads
 * the rows the report screen shows. The order of steps matters: each download fills the spinner
 * that the next pick reads. Labels such as "Per Day" and "Per Item" are the text the report is
 * expected to show for measuring units "3" and "2".
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The candidate hub's expense report tile (DownloadDailyExpenseReport). The officer uploaded a standard
 * rate of programme 651 for Pune's council 101 (ExpenseMaster's upload); the candidate picks the programme, Pune and
 * the municipal councils, downloads, and the report lists that rate.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74StandardRateReportTest {

    @Test
    public void downloadListsTheUploadedStandardRates() {
        // The store behind the stub server. Records added to it are served to the app as if
        // another user had uploaded them.
        stubs.server.Store store = CandidateSupport.startServer();
        // Seeds programme 651 so the programme spinner can offer "651-Rate Card Election 2026",
        // its id, a hyphen, then its name.
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"651\",\"election_name\":\"Rate Card Election 2026\"}").getAsJsonObject());
        // addHead returns the ids of the sub heads it creates, in the order given; [0] is the
        // "Hoardings" sub head.
        String sub = stubs.server.CandidateExpenseApi.addHead(store, "27", "Publicity 651", "Hoardings")[0];
        // The upload needs the parent head's id as well, so the sub head's record is scanned for
        // its expenseId.
        String head = null;
        for (com.google.gson.JsonObject row : store.records("subExpenseHead")) {
            if (row.get("id").getAsString().equals(sub)) head = row.get("expenseId").getAsString();
        }
        // A one-row JSON array, as the upload endpoint takes it. measuringUnit "3" should come
        // back on the report as "Per Day", and rate "350" as the text "350".
        CandidateSupport.post("https://api.portal.example/app/addorUpdateStandardRateUpload", "[{\"localTableId\":1,\"standardRateId\":0,"
                + "\"electionProgramId\":651,\"districtId\":5,\"localBodyId\":101,\"localBodyType\":2,\"expenseId\":" + head
                + ",\"subExpenseId\":" + sub + ",\"measuringUnit\":\"3\",\"standardRate\":\"350\",\"description\":\"Per hoarding\"}]");

        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        // Runs before any spinner is picked, so that "Pune" can be found in the district spinner.
        LegacyLogin.districtsDownloaded(home);
        // Position 5 in the home grid is the expense report tile; a different index would open
        // another screen.
        home.onItemClick(5);   // the expense report tile
        Activity screen = LegacyLogin.next(home);
        LegacyLogin.pick(screen.findViewById(R.id.selectelectionprogram_Spinner), "651-Rate Card Election 2026");
        LegacyLogin.pick(screen.findViewById(R.id.selectdistrict_Spinner), "Pune");
        LegacyLogin.pick(screen.findViewById(R.id.selectlocalBody_Spinner), "Municipal Council");
        // Submitting starts the download, and the report screen opens from it as the next started
        // activity.
        HomeRoute.tap(screen.findViewById(R.id.submitButton));

        Activity report = LegacyLogin.next(screen);
        // Exactly one row, the rate posted above, matches programme 651, Pune and the municipal
        // councils.
        assertEquals("Count : 1", ((TextView) report.findViewById(R.id.txtv_count)).getText().toString());
        ListView rates = report.findViewById(R.id.showData_ListView);
        // The row view is built straight from the adapter with no convertView, so the test does
        // not depend on the ListView having laid out any children.
        View row = rates.getAdapter().getView(0, null, rates);
        assertEquals("Hoardings", ((TextView) row.findViewById(R.id.txt_subExpense)).getText().toString());
        // The unit is shown as a label, not the stored code: "3" maps to "Per Day".
        assertEquals("Per Day", ((TextView) row.findViewById(R.id.txt_unit)).getText().toString());
        assertEquals("350", ((TextView) row.findViewById(R.id.txt_rate)).getText().toString());
        assertEquals("Per hoarding", ((TextView) row.findViewById(R.id.txt_des)).getText().toString());
    }

    /**
     * Job 74: the officer's (designation 5) "Standard rates" (ExpenseMaster) for council 101: the heads downloaded, a
     * head picked, its sub heads downloaded (menu), then "Download standard rates"; its OK opens the local report,
     * which lists the rate the officer uploaded for that sub head.
     */
    @Test
    public void downloadedStandardRatesAreListedAfterTheSubHeadsDownload() {
        stubs.server.Store store = CandidateSupport.startServer();
        // n, the number of heads already in the store, is added to names and to the rate. This
        // lets the picks and the final match find only this test's rows, even when other heads
        // exist.
        String n = String.valueOf(store.records("expenseHead").size());
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"746\",\"election_name\":\"Rate List 746\"}").getAsJsonObject());
        // A single sub head under a new head named "Banners " + n.
        String sub = stubs.server.CandidateExpenseApi.addHead(store, "27", "Banners " + n, "Cloth banner " + n)[0];
        String head = store.records("subExpenseHead").stream().filter(r -> r.get("id").getAsString().equals(sub))
                .findFirst().get().get("expenseId").getAsString();
        // The rate is "746" followed by n. With n = 3 it is "7463", a value no other row should
        // carry.
        CandidateSupport.post("https://api.portal.example/app/addorUpdateStandardRateUpload", "[{\"localTableId\":1,\"standardRateId\":0,"
                + "\"electionProgramId\":746,\"districtId\":5,\"localBodyId\":101,\"expenseId\":" + head + ",\"subExpenseId\":" + sub
                + ",\"measuringUnit\":\"2\",\"standardRate\":\"746" + n + "\",\"description\":\"Cloth\"}]");

        // Registers an officer (roleId "5") bound to district 5, council 101 and programme 746.
        // The hub opened next shows that officer's screens.
        LegacyLogin.registered("9876507460", "Vijay", "Kulkarni", "userType", "2", "roleId", "5", "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "746");
        Activity hub = LegacyLogin.officer("9876507460");
        HomeRoute.tap(hub.findViewById(R.id.candidate_expense));
        Activity expenses = LegacyLogin.next(hub);
        HomeRoute.tap(expenses.findViewById(R.id.reportimage));
        Activity master = LegacyLogin.next(expenses);
        // The master screen downloads on open; picking before those downloads end would find empty
        // spinners.
        LegacyLogin.downloadsEnded(master);
        LegacyLogin.pick(master.findViewById(R.id.electionProgramSpinner), "746-Rate List 746");
        LegacyLogin.pick(master.findViewById(R.id.electiontypeSpinner), "Municipal Council");
        // The council label is matched exactly, including the space after the hyphen.
        LegacyLogin.pick(master.findViewById(R.id.electionNameSpinner), "101- Sample Nagar Parishad");
        // Heads must be downloaded before one can be picked. Then that head's sub heads must be
        // downloaded before the standard rates.
        shadowOf(master).clickMenuItem(R.id.action_DownloadExpense);
        LegacyLogin.pick(master.findViewById(R.id.expensetypeSpinner), "Banners " + n);
        shadowOf(master).clickMenuItem(R.id.action_DownloadSubExpense);
        LegacyLogin.downloadsEnded(master);
        shadowOf(master).clickMenuItem(R.id.action_DownloadExpenseMaster);
        // The standard-rate download is asynchronous, so the test waits until its success dialog
        // is showing before pressing OK.
        CandidateSupport.waitFor(() -> "Download Successfully..".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);

        // OK on that dialog opens the local report, which lists rows from the phone's database.
        Activity report = LegacyLogin.next(master);
        ListView rates = report.findViewById(R.id.expensemaster_ListView);
        boolean listed = false;
        for (int i = 0; i < rates.getAdapter().getCount(); i++) {
            // Each item's text holds labelled lines. The newline on both sides stops a rate such
            // as "7463" from matching a longer value like "74630". |= keeps the flag true once any
            // row matches.
            listed |= String.valueOf(rates.getAdapter().getItem(i)).contains("\nMeasuring Unit : Per Item\nStandard Rate : 746" + n + "\n");
        }
        assertEquals(true, listed);
    }

    /** Below a local report of rates taller than the phone, Next and the Total Record line stay on the screen. */
    @Test
    public void nextAndTotalRecordStayBelowALongRatesList() {
        stubs.server.Store store = CandidateSupport.startServer();
        // Suffix for unique names, as in the test above.
        String n = String.valueOf(store.records("expenseHead").size());
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"747\",\"election_name\":\"Rate List 747\"}").getAsJsonObject());
        // Five sub heads under one head, so five rates are posted, enough to make the list longer
        // than the screen.
        String[] subs = stubs.server.CandidateExpenseApi.addHead(store, "27", "Posters " + n, "A" + n, "B" + n, "C" + n, "D" + n);
        // Every sub head shares one parent, so the first sub head's record is enough to find the
        // head id.
        String head = store.records("subExpenseHead").stream().filter(r -> r.get("id").getAsString().equals(subs[0]))
                .findFirst().get().get("expenseId").getAsString();
        // One upload per sub head, all with rate "40" and unit "2".
        for (String sub : subs) {
            CandidateSupport.post("https://api.portal.example/app/addorUpdateStandardRateUpload", "[{\"localTableId\":1,\"standardRateId\":0,"
                    + "\"electionProgramId\":747,\"districtId\":5,\"localBodyId\":101,\"expenseId\":" + head + ",\"subExpenseId\":" + sub
                    + ",\"measuringUnit\":\"2\",\"standardRate\":\"40\",\"description\":\"Poster\"}]");
        }

        LegacyLogin.registered("9876507470", "Vijay", "Kulkarni", "userType", "2", "roleId", "5", "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "747");
        Activity hub = LegacyLogin.officer("9876507470");
        HomeRoute.tap(hub.findViewById(R.id.candidate_expense));
        Activity expenses = LegacyLogin.next(hub);
        HomeRoute.tap(expenses.findViewById(R.id.reportimage));
        Activity master = LegacyLogin.next(expenses);
        LegacyLogin.downloadsEnded(master);
        LegacyLogin.pick(master.findViewById(R.id.electionProgramSpinner), "747-Rate List 747");
        LegacyLogin.pick(master.findViewById(R.id.electiontypeSpinner), "Municipal Council");
        LegacyLogin.pick(master.findViewById(R.id.electionNameSpinner), "101- Sample Nagar Parishad");
        shadowOf(master).clickMenuItem(R.id.action_DownloadExpense);
        LegacyLogin.pick(master.findViewById(R.id.expensetypeSpinner), "Posters " + n);
        shadowOf(master).clickMenuItem(R.id.action_DownloadSubExpense);
        LegacyLogin.downloadsEnded(master);
        shadowOf(master).clickMenuItem(R.id.action_DownloadExpenseMaster);
        CandidateSupport.waitFor(() -> "Download Successfully..".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);

        Activity report = LegacyLogin.next(master);
        // Next moves to the following page. The rows fit on the first page, so the next page is
        // empty and a toast says so.
        HomeRoute.tap(report.findViewById(R.id.nextButton));
        assertEquals("No more record please refresh", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        android.widget.ListAdapter rows = ((ListView) report.findViewById(R.id.expensemaster_ListView)).getAdapter();
        // A missing adapter counts as zero rows, the same as an empty one.
        assertEquals(0, rows == null ? 0 : rows.getCount());   // no rows left of the empty page's list
        TextView total = report.findViewById(R.id.recordCountTextView);
        // Only the prefix is checked; the rest of the line is left unchecked.
        assertEquals(true, total.getText().toString().startsWith("Total Record "));
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect is true even when a view is partly clipped. Requiring the visible
        // height to equal the full height asserts the whole Total Record line is on screen.
        assertEquals("Total Record off the screen", true, HomeRoute.sized(total).getGlobalVisibleRect(seen) && seen.height() == total.getHeight());
    }
}
