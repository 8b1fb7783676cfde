/*
 * Sets up a rated expense head and a nomination for one programme, registers a representative and
 * has his phone upload one expense straight to the stub server, keeping its server id. The
 * candidate's daily expenses screen then downloads representative data, and its single row is
 * opened and approved. Across Upload, the phone's count of not-uploaded representative records
 * goes from 1 to 0, and the Upload button's label follows that count. Finally the server record
 * with the kept id must carry approved = 1. The id returned by representativeUploads is what ties
 * the phone-side approval to that server row.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ApproveDailyExpenses;
import com.alnovia.alnovia.activities.DailyExpenses;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 74: a representative's daily expense approved by the candidate. The candidate's representative
 * uploads, from his own phone, an expense on the candidate's nomination with the candidate's number as reference;
 * on the candidate's daily expenses, the menu's "Download representative data" opens DownloadRepresentativeData,
 * whose download lists it; its row opens ApproveDailyExpenses, whose Submit approves it: saved on the phone and
 * counted as not uploaded ("Upload (1)"), and Upload sends the approval, which the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74ApproveRepresentativeExpenseTest {

    /**
     * Programme id used for the head, the nomination, the candidate's number and the uploaded
     * row's epId.
     */
    private static final String EP = "38";

    @Test
    public void representativesExpenseIsApprovedAndUploaded() {
        Store store = CandidateSupport.startServer();
        // head holds the expense head id at 0 and the sub head id at 1, both sent in
        // representativeUploads.
        String[] head = CandidateSupport.ratedHead(store, EP);
        String regNo = CandidateSupport.nominated(store, EP);
        String candidate = CandidateSupport.mobile(EP);
        String representative = "9876503801";
        LegacyLogin.registered(representative, "Sunil", "Jagtap", "userType", "3", "roleId", "5", "distId", CandidateSupport.DISTRICT,
                "localBodyType", "2", "localBodyId", CandidateSupport.LOCAL_BODY, "wardNo", "7", "electionProgId", EP);
        String expenseId = representativeUploads(store, representative, candidate, regNo, head);

        DailyExpenses expenses = CandidateSupport.dailyExpenses(CandidateSupport.candidateHome(EP), EP);
        shadowOf(expenses).clickMenuItem(R.id.action_DownloadRepresentativeData);
        Activity download = LegacyLogin.next(expenses);
        shadowOf(download).clickMenuItem(R.id.action_download);
        // The download ends in a dialog, and its positive button is pressed before the list is
        // read.
        CandidateSupport.waitFor(() -> "Download Successfully".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        ListView rows = download.findViewById(R.id.representativedata_Listview);
        assertEquals(1, rows.getCount());
        // The row's text joins name, head, sub head and amount. The head's label carries the
        // programme id, and 1000 is the uploaded total.
        assertEquals("Name : Sunil Jagtap\nExpense Type : Publicity " + EP + "\nSub Expense Type : Banners\nAmount : 1000",
                String.valueOf(rows.getItemAtPosition(0)));

        // Clicking position 0 without a view opens the approval screen for that row.
        rows.performItemClick(null, 0, 0);
        ApproveDailyExpenses approve = (ApproveDailyExpenses) LegacyLogin.next(download);
        TextView upload = approve.findViewById(R.id.UploadDailyExpensesButton);
        // Before approval nothing is pending, so the label shows no count.
        assertEquals("Upload", upload.getText().toString().trim());
        HomeRoute.tap(approve.findViewById(R.id.submitButton));
        assertEquals("Successfully Approved...", CandidateSupport.dialogMessage());
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        // The approval is first saved on the phone: one record is pending, and the button label
        // shows that count.
        assertEquals(1, db.getAllNotuploadedRepresentativeRecords());
        assertEquals("Upload (1)", upload.getText().toString());

        HomeRoute.tap(upload);
        CandidateSupport.waitFor(() -> "Successfully Uploaded...".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, db.getAllNotuploadedRepresentativeRecords());
        // After the upload no record is pending, and the count is gone from the label.
        assertEquals("Upload", upload.getText().toString().trim());
        JsonObject kept = null;
        // The server's daily expense records are searched for the id returned at upload. If none
        // matches, kept stays null and the next line throws a NullPointerException.
        for (JsonObject e : store.records(CandidateExpenseApi.DAILY_EXPENSE)) {
            if (e.get("id").getAsString().equals(expenseId)) kept = e;
        }
        assertEquals("1", kept.get("approved").getAsString());
    }

    /**
     * The representative's phone uploads today's expense on the candidate's nomination (5 banners at the standard
     * rate 200), his number's user as uploader and the candidate's number as reference; answers its server id.
     */
    private static String representativeUploads(Store store, String representative, String candidate, String regNo, String[] head) {
        // Today's date in yyyy-MM-dd form, used as the expense date.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // A one-element JSON array: 5 items at rate 200 give a total of 1000, paid 1000 with
        // balance 0. Deviation is 0.0 because the rate equals standardRate 200. uId is the
        // representative's server user and reffrenceMobile is the candidate's number.
        String reply = CandidateSupport.post("https://api.portal.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"0\","
                + "\"nominationId\":\"" + regNo + "\",\"date\":\"" + today + "\",\"expenseId\":\"" + head[0] + "\",\"subExpenseId\":\""
                + head[1] + "\",\"qty_Size_Area\":\"5\",\"rate\":\"200\",\"totalExpense\":\"1000\",\"epId\":\"" + EP + "\","
                + "\"paymentMode\":\"1\",\"chequeNo\":\"\",\"paidAmount\":\"1000\",\"invoiceNo\":\"R-38\",\"firmName\":\"Ward Prints\","
                + "\"firmOwnerMobNo\":\"9876503802\",\"unit\":\"2\",\"paymentType\":\"1\",\"standardRate\":\"200\",\"balancePayment\":\"0\","
                + "\"sourceOfExpense\":\"Self\",\"partyName\":\"\",\"partyNo\":\"\",\"distId\":\"" + CandidateSupport.DISTRICT + "\","
                + "\"localBodyType\":\"2\",\"localBodyId\":\"" + CandidateSupport.LOCAL_BODY + "\",\"wardNo\":\"7\",\"candidateRole\":\"5\","
                + "\"reffrenceMobile\":\"" + candidate + "\",\"deviation\":\"0.0\",\"uId\":\"" + store.userByMobile(representative).userId
                + "\",\"isPrinted\":0}]");
        // The reply's response array carries the saved row, and its first element's id is the
        // server id.
        return com.google.gson.JsonParser.parseString(reply).getAsJsonObject().getAsJsonArray("response").get(0)
                .getAsJsonObject().get("id").getAsString();
    }
}
