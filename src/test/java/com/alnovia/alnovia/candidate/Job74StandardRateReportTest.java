package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;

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
 * Issue 65: the candidate hub's expense report tile (DownloadDailyExpenseReport). The officer uploaded a standard
 * rate of programme 651 for Pune's council 101 (ExpenseMaster's upload); the candidate picks the programme, Pune and
 * the municipal councils, downloads, and the report lists that rate.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74StandardRateReportTest {

    @Test
    public void downloadListsTheUploadedStandardRates() {
        stubs.server.Store store = CandidateSupport.startServer();
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"651\",\"election_name\":\"Rate Card Election 2026\"}").getAsJsonObject());
        String sub = stubs.server.CandidateExpenseApi.addHead(store, "27", "Publicity 651", "Hoardings")[0];
        String head = null;
        for (com.google.gson.JsonObject row : store.records("subExpenseHead")) {
            if (row.get("id").getAsString().equals(sub)) head = row.get("expenseId").getAsString();
        }
        CandidateSupport.post("https://api.portal.example/app/addorUpdateStandardRateUpload", "[{\"localTableId\":1,\"standardRateId\":0,"
                + "\"electionProgramId\":651,\"districtId\":5,\"localBodyId\":101,\"localBodyType\":2,\"expenseId\":" + head
                + ",\"subExpenseId\":" + sub + ",\"measuringUnit\":\"3\",\"standardRate\":\"350\",\"description\":\"Per hoarding\"}]");

        CandidateUserActivity home = CandidateSupport.candidateHome(CandidateSupport.EP);
        LegacyLogin.districtsDownloaded(home);
        home.onItemClick(5);   // the expense report tile
        Activity screen = LegacyLogin.next(home);
        LegacyLogin.pick(screen.findViewById(R.id.selectelectionprogram_Spinner), "651-Rate Card Election 2026");
        LegacyLogin.pick(screen.findViewById(R.id.selectdistrict_Spinner), "Pune");
        LegacyLogin.pick(screen.findViewById(R.id.selectlocalBody_Spinner), "Municipal Council");
        HomeRoute.tap(screen.findViewById(R.id.submitButton));

        Activity report = LegacyLogin.next(screen);
        assertEquals("Count : 1", ((TextView) report.findViewById(R.id.txtv_count)).getText().toString());
        ListView rates = report.findViewById(R.id.showData_ListView);
        View row = rates.getAdapter().getView(0, null, rates);
        assertEquals("Hoardings", ((TextView) row.findViewById(R.id.txt_subExpense)).getText().toString());
        assertEquals("Per Day", ((TextView) row.findViewById(R.id.txt_unit)).getText().toString());
        assertEquals("350", ((TextView) row.findViewById(R.id.txt_rate)).getText().toString());
        assertEquals("Per hoarding", ((TextView) row.findViewById(R.id.txt_des)).getText().toString());
    }
}
