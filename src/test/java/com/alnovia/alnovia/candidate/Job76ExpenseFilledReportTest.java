package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.DailyExpenseFilled;
import com.alnovia.alnovia.activities.DailyExpenseFilled2;
import com.alnovia.alnovia.activities.DailyExpenseFilled3;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import stubs.server.CandidateExpenseApi;
import stubs.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 76: which candidates filled their daily expenses. A candidate of the seed's programme files his nomination
 * in ward 96 (a ward no other test files in) and uploads an expense from his phone; the observer's reports of the programme and Pune's council
 * 101 (SelectReport) open DailyExpenseFilled through DailyExpenseFilledOrNot, whose "filled" downloads first, per ward,
 * how many nominations of each status (submitted, rejected, symbol allotted) uploaded expenses: the screen opens with
 * those counts under their labels; a count's tap downloads its wards again, and OK opens the ward list. A ward's
 * tap there downloads its names of that status, and OK lists them (the rejected ones after the submitted ones: those alone).
 */
@RunWith(RobolectricTestRunner.class)
public class Job76ExpenseFilledReportTest {

    @Test
    public void filledCountsArePerWardAndCandidate() {
        Store store = CandidateSupport.startServer();
        String mobile = "9876507601";
        LegacyLogin.registered(mobile, "Kavita", "Shinde", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", CandidateSupport.LOCAL_BODY, "wardNo", "96", "electionProgId", "27");
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate(mobile);
        com.google.gson.JsonObject own = CandidateSupport.nominationFiled(home, mobile, "Kavita", "96");
        CandidateSupport.todaysExpenseUploaded(home, own.get("nominationRegNo").getAsString());
        // scrutiny: his nomination stays submitted; a rejected and an allotted one of the ward uploaded an expense, another allotted one none
        CandidateExpenseApi.scrutinize(store, own.get("id").getAsString(), "P", "27", "5", CandidateSupport.LOCAL_BODY);
        String[][] others = {{"9876507602", "R", "1"}, {"9876507603", "A", "1"}, {"9876507604", "A", "0"}};
        for (String[] o : others) {
            String id = CandidateSupport.filed(store, o[0], "Ravi", "96");
            CandidateExpenseApi.scrutinize(store, id, o[1], "27", "5", CandidateSupport.LOCAL_BODY);
            if (o[2].equals("1")) CandidateSupport.post("https://api.expense-tracker.example/ExpenseService/addExpByNom", "[{\"localTableId\":1,"
                    + "\"id\":\"\",\"nominationId\":\"NOM-" + id + "\",\"date\":\"" + java.time.LocalDate.now() + "\",\"epId\":\"27\","
                    + "\"distId\":\"5\",\"localBodyId\":\"101\",\"wardNo\":\"96\",\"totalExpense\":\"400\"}]");
        }

        DailyExpenseFilled screen = (DailyExpenseFilled) CandidateSupport.dailyExpenseReport("Council General Election 2026", "Pune",
                "101-Sample Nagar Parishad", 0);
        DBAdapter db = DBAdapter.getInstance(CandidateSupport.app());
        String[] statuses = {"P", "", "R", "A"}, labels = {"Submitted", "Withdrawn", "Rejected", "Symbol allotted"};
        int[] rows = {R.id.s, R.id.w, R.id.r, R.id.a};
        for (int i = 0; i < rows.length; i++) {
            List<String> wards = db.getListOfAllWardsFilled("5", CandidateSupport.LOCAL_BODY, statuses[i]);
            List<String> counts = db.getCountOfListOfAllWardsFilled("5", CandidateSupport.LOCAL_BODY, statuses[i]);
            android.view.ViewGroup row = screen.findViewById(rows[i]);
            assertEquals(labels[i], ((TextView) row.getChildAt(0)).getText().toString());
            if (statuses[i].isEmpty()) continue;   // withdrawals are not counted here
            assertEquals(statuses[i] + wards, "1", counts.get(wards.indexOf("96")));
            assertEquals(String.valueOf(counts.stream().mapToInt(Integer::parseInt).sum()), ((TextView) row.getChildAt(1)).getText().toString());
        }

        screen.findViewById(R.id.s).performClick();
        CandidateSupport.waitFor(() -> "Data Found Successfully...".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_NEUTRAL);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DailyExpenseFilled2.class.getName(), next.getComponent().getClassName());
        assertEquals("P", next.getStringExtra("FormStatus"));
        names(HomeRoute.open(next));
        screen.findViewById(R.id.r).performClick();
        CandidateSupport.waitFor(() -> "Data Found Successfully...".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_NEUTRAL);
        TableLayout rejected = names((DailyExpenseFilled2) LegacyLogin.next(screen)).findViewById(R.id.tableLayout);
        assertEquals(List.of("Ravi Jadhav"), java.util.stream.IntStream.range(1, rejected.getChildCount())
                .mapToObj(i -> ((TextView) ((TableRow) rejected.getChildAt(i)).getChildAt(1)).getText().toString().trim()).toList());
    }

    /** Ward 96's row of the ward list tapped and its names' download answered with OK: the names screen. */
    private static DailyExpenseFilled3 names(DailyExpenseFilled2 wards) {
        wards.findViewById(R.id.tableLayout1).findViewById(DBAdapter.getInstance(CandidateSupport.app())
                .getListOfAllWardsFilled("5", CandidateSupport.LOCAL_BODY, wards.getIntent().getStringExtra("FormStatus")).indexOf("96")).performClick();
        CandidateSupport.waitFor(() -> "Data Found Successfully...".equals(CandidateSupport.dialogMessage()));
        CandidateSupport.pressDialogButton(DialogInterface.BUTTON_NEUTRAL);
        return (DailyExpenseFilled3) LegacyLogin.next(wards);
    }
}
