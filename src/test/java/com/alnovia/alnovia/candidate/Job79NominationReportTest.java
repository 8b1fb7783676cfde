/*
 * Seeds the stub store with scrutinized nominations and checks the officer's nomination status
 * report. In the first test, the report screen is built with district, local body and programme
 * extras; tapping the submitted count downloads per-ward counts into the officer's local database,
 * and OK starts the ward-wise list for status "P". The second test reaches the report through
 * SelectReport after the downloads, and checks the total shown.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AbstractReport;
import com.alnovia.alnovia.activities.AbstractReportWardwise;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.SelectReport;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

/**
 * Job 79: nomination status report. SelectReport opens AbstractReport for a district and local
 * body; "submitted" downloads how many nominations of each ward are in that status (after the
 * returning officer's scrutiny), and OK opens the ward-wise list.
 */
@RunWith(RobolectricTestRunner.class)
public class Job79NominationReportTest {

    @Test
    public void submittedNominationsAreCountedPerWard() {
        Store store = CandidateSupport.startServer();
        // A local body separate from CandidateSupport.LOCAL_BODY, so only the four rows seeded
        // here can count.
        String lb = "179";
        // Each row is mobile, ward and status: ward 7 has two P filings, ward 3 has one P and one
        // R.
        String[][] nominations = {{"9876500791", "7", "P"}, {"9876500792", "7", "P"}, {"9876500793", "3", "P"},
                {"9876500794", "3", "R"}};
        for (String[] n : nominations) {
            CandidateExpenseApi.scrutinize(store, CandidateSupport.filed(store, n[0], "Vinod", n[1]), n[2],
                    CandidateSupport.EP, CandidateSupport.DISTRICT, lb);
        }
        DBAdapter db = CandidateSupport.observerSignedIn();
        AbstractReport screen = Robolectric.buildActivity(AbstractReport.class, new Intent(CandidateSupport.app(), AbstractReport.class)
                .putExtra("DistrictID", CandidateSupport.DISTRICT).putExtra("LocalBodyID", lb).putExtra("epid", CandidateSupport.EP))
                .setup().get();
        // The submitted count asks for the P rows only.
        screen.findViewById(R.id.submittedCount2).performClick();
        // The success dialog signals that the download finished and the local tables are filled.
        CandidateSupport.waitFor(() -> "Data Found Successfully...".equals(CandidateSupport.dialogMessage()));

        // The ward list and the count list are parallel, ordered ward 3 then ward 7.
        assertEquals(Arrays.asList("3", "7"), db.getListOfAllWards(CandidateSupport.DISTRICT, lb, "P"));
        // Ward 3 counts 1 because its R filing is left out, and ward 7 counts 2.
        assertEquals(Arrays.asList("1", "2"), db.getCountOfListOfAllWards(CandidateSupport.DISTRICT, lb, "P"));
        // The neutral button is OK; pressing it starts the ward-wise list.
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_NEUTRAL);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AbstractReportWardwise.class.getName(), next.getComponent().getClassName());
        // The status travels to the list as the string extra FormStatus.
        assertEquals("P", next.getStringExtra("FormStatus"));
    }

    /** The officer's reports of a program and body (SelectReport): the nomination report downloads the counts, then opens them. */
    @Test
    public void nominationReportButtonOpensTheDownloadedCounts() {
        Store store = CandidateSupport.startServer();
        // councilOf returns a value whose part before the first "-" is the local body id that the
        // scrutinized filings use.
        String council = CandidateSupport.councilOf(store, "178", "Nomination Polls 178");
        for (String mobile : new String[]{"9876501781", "9876501782"}) {
            CandidateExpenseApi.scrutinize(store, CandidateSupport.filed(store, mobile, "Vinod", "4"), "P", "178", "6", council.split("-")[0]);
        }
        GovernmentUserActivity hub = CandidateSupport.observerHome();
        LegacyLogin.districtsDownloaded(hub);
        // The report is chosen by programme name, district and council, so it must match the
        // seeded programme "178".
        SelectReport select = (SelectReport) LegacyLogin.reportsOf(hub, "Nomination Polls 178", "Satara", council);
        select.findViewById(R.id.nomination_report).performClick();
        CandidateSupport.waitFor(() -> "Successfull...".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_NEUTRAL);
        AbstractReport report = (AbstractReport) LegacyLogin.next(select);
        // Two P filings were seeded, so the count reads "2".
        assertEquals("2", ((TextView) report.findViewById(R.id.s)).getText().toString());
    }
}
