/*
 * Builds one daily expense on the server for a new nomination in program 2821, adds two
 * objections, a deviation notice and a decision, and then opens the hub's EMC report for that
 * program. The expense, its remarks, its notice and its decision are all posted to the expense
 * service's endpoints. The test then expects a single row, showing the candidate's name and a
 * summary line with the remark count, the total and the decision.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.EMCReport;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * Job 82: the officer hub's EMC report lists the daily expenses the server holds for the chosen
 * programme and council, each with its candidate, the notice on it, the officers' remarks counted,
 * its total and the decision taken.
 */
@RunWith(RobolectricTestRunner.class)
public class Job82EmcReportTest {

    @Test
    public void emcReportListsTheCouncilsExpensesWithTheirRemarks() {
        stubs.server.Store store = OfficerSupport.startServer();
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"2821\",\"election_name\":\"EMC Review 2821\"}").getAsJsonObject());
        // The nomination id returned here ties the posted expense to this candidate.
        String nomination = stubs.server.CandidateExpenseApi.insertNomination(store, "9876502821",
                "{\"firstName\":\"Ramesh\",\"lastName\":\"Jadhav\",\"mobileNo\":\"9876502821\",\"wardNumber\":\"6\"}");
        // The expense goes up with an empty id, and the server assigns one. Its total of 600 is
        // the amount the report should show.
        OfficerSupport.post("https://api.expense-tracker.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,\"id\":\"\","
                + "\"nominationId\":\"" + nomination + "\",\"wardNo\":\"6\",\"distId\":\"5\",\"localBodyId\":\"101\",\"epId\":\"2821\","
                + "\"date\":\"2026-01-06\",\"deviation\":\"1\",\"standardRate\":\"100\",\"qty_Size_Area\":\"3\",\"totalExpense\":\"600\"}]");
        // The server's id for the expense is found by scanning the daily-expense records for epId
        // 2821; if several match, the last one wins.
        String expenseId = "";
        for (JsonObject e : store.records(stubs.server.CandidateExpenseApi.DAILY_EXPENSE)) {
            if ("2821".equals(e.get("epId").getAsString())) expenseId = e.get("id").getAsString();
        }
        // an officer's remark (user type 2) and a voter's objection (1) on it; the notice and the decision kept on it
        OfficerSupport.post("https://api.expense-tracker.example/ExpenseService/addUpdateGeneralnEmcObj", "[{\"expenseId\":\""
                + expenseId + "\",\"description\":\"Banners not billed\",\"uId\":\"5031\",\"userType\":\"2\",\"localTableId\":1},"
                + "{\"expenseId\":\"" + expenseId + "\",\"description\":\"Too many banners\",\"uId\":\"5032\",\"userType\":\"1\",\"localTableId\":2}]");
        // A deviation notice with a visit date is attached to the same expense.
        OfficerSupport.post("https://api.expense-tracker.example/ExpenseService/deviationNotice",
                "{\"expenseId\":\"" + expenseId + "\",\"visitDate\":\"2026-01-07\"}");
        // The decision is stored on the expense as status "1", a difference of 300 and a remark;
        // the report's last field shows that status.
        OfficerSupport.post("https://api.expense-tracker.example/ExpenseService/updateDeviation",
                "[{\"id\":\"" + expenseId + "\",\"status\":\"1\",\"diffAmount\":\"300\",\"remark\":\"Bill short\"}]");
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.districtsDownloaded(hub);

        hub.onItemClick(8);   // the EMC report tile
        EMCReport report = (EMCReport) LegacyLogin.next(hub);
        // The program entry is picked by its "id-name" text.
        OfficerSupport.councilPicked(report, "2821-EMC Review 2821");
        HomeRoute.tap(report.findViewById(R.id.btn_show_data));
        RecyclerView list = report.findViewById(R.id.emc_report_recyclerview);
        OfficerSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("Ramesh Jadhav", ((TextView) row.itemView.findViewById(android.R.id.text1)).getText().toString());
        // The line reads today's date (not the expense's date), "EMC:" with a count of 1 (only the
        // officer's remark of the two), the total 600, and the decision status 1.
        assertEquals(LocalDate.now() + "  EMC: 1  Expense: 600  1",
                ((TextView) row.itemView.findViewById(android.R.id.text2)).getText().toString());
    }
}
