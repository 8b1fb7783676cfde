package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.ElectionDayActivity;
import com.alnovia.alnovia.activities.ActivityPollingPercentReport;
import com.alnovia.alnovia.activities.ActivityPollingReportDashboard;
import com.alnovia.alnovia.electionprogram.ElectionRecord;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElsectionMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.Places;
import com.alnovia.alnovia.managementnew.truevoter.beens.Responsedata;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.db.TrueVoterDb;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sec.maharashtra.appregistration.ElecionMasterAdepter;
import sharedprefrences.SharedClass;
import stubs.server.Store;

/**
 * Job 53: the polling-percentage report (election day, polling reports, percentage card) lists the
 * state's districts and the defined programs, and downloads a local body's booth turnout as the
 * officers reported it, kept in Room under the chosen filters; for a body no officer reported on, the
 * server's message is shown and nothing is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class Job53PollingPercentReportTest {

    @Test
    public void downloadsTheBoothTurnoutOfTheLocalBody() {
        Store store = TeamSupport.startServer();
        // On the server: four voters of booth 2 in ward 3, three of whom the booth officer reported voted.
        String[][] voters = {{"1", "M"}, {"2", "F"}, {"3", "F"}, {"4", "M"}};
        for (String[] v : voters) {
            store.addVoter(Map.of("LOCAL_BODY_ID_ONE", "5301", "LOCAL_BODY_NAME_ONE", "Test Nagar Panchayat",
                    "ALLOCATED_WARD", "3", "BOOTH_NO", "2", "SERIALNO_INWARD", v[0], "SEX", v[1]));
        }
        for (String serial : new String[]{"1", "2", "3"}) {
            com.google.gson.JsonObject vote = new com.google.gson.JsonObject();
            vote.addProperty("user", "9876553001");
            vote.addProperty("wardNo", "3");
            vote.addProperty("boothNo", "2");
            vote.addProperty("serialNo", serial);
            vote.addProperty("localBodyId", "5301");
            vote.addProperty("date", "2026-12-16 11:30");
            store.addRecord("boothVote", vote);
        }
        ActivityPollingPercentReport report = openReport("9876553000", 5301);

        report.findViewById(R.id.txtv_download).performClick();
        RecyclerView rows = report.findViewById(R.id.recycler_result);
        TeamSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        TextView detail = rows.getChildAt(0).findViewById(android.R.id.text2);
        assertTrue(detail.getText().toString(), detail.getText().toString()
                .contains("Male : 1  Female : 2  Other : 0  Total : 4  Percentage : 75.00"));
        List<Responsedata> kept = TrueVoterDb.getInstance(report).getPollingPercentageDao().selectData("5", "5301", 3, "53");
        assertEquals(1, kept.size());
        assertEquals(2, kept.get(0).getBoothNo());
    }

    @Test
    public void aLocalBodyWithoutReportsShowsTheServersMessageAndKeepsNothing() {
        TeamSupport.startServer();
        ActivityPollingPercentReport report = openReport("9876553002", 5302);
        report.findViewById(R.id.txtv_download).performClick();
        TeamSupport.waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) report.findViewById(R.id.recycler_result)).getAdapter());
        assertTrue(TrueVoterDb.getInstance(report).getPollingPercentageDao().selectData("5", "5302", 3, "53").isEmpty());
    }

    /**
     * A candidate after his legacy login, whose phone is as the AC choice, the election master, the
     * program download and the local body download leave it (state 27, district 5, program 53, the body
     * of type 3), on the percentage report opened through the home's election day screen
     * and its polling-report dashboard, with the district, program and body picked.
     */
    private static ActivityPollingPercentReport openReport(String mobile, int localBodyId) {
        LegacyLogin.registered(mobile, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "3",
                "localBodyId", String.valueOf(localBodyId), "wardNo", "3", "electionProgId", "53");
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate(mobile);
        new SharedClass(TeamSupport.app()).saveAcNoVal("210", "5", "27", "1");
        ArrayList<ElsectionMasterBeen> master = new ArrayList<>();
        master.add(new Gson().fromJson("{districtNo:'5',districtCd:'5',districtValue:'Sample District',stateCd:'27'}", ElsectionMasterBeen.class));
        new ElecionMasterAdepter(TeamSupport.app()).insertIntoElectionMaster(master);
        DBAdapter db = DBAdapter.getInstance(TeamSupport.app()).open();
        ElectionRecord program = new ElectionRecord();
        program.setServerId(53);
        program.setElectionProgram("Council 2026");
        db.insertDefineElectionProgramNew(List.of(program));
        LocalBodyBeens body = new LocalBodyBeens();
        body.setLocalBody_Id(localBodyId);
        body.setDist_id(5);
        body.setName_E("Test Nagar Panchayat");
        body.setName_M("Test Nagar Panchayat");
        body.setLocal_body_type("3");
        db.insertLocalBody(List.of(body));

        home.findViewById(R.id.electionpolling_ImageView).performClick();
        ElectionDayActivity day = (ElectionDayActivity) LegacyLogin.next(home);
        long now = android.os.SystemClock.uptimeMillis();
        day.findViewById(R.id.card_electionActivityReport).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now,
                android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        ActivityPollingReportDashboard dashboard = (ActivityPollingReportDashboard) LegacyLogin.next(day);
        dashboard.findViewById(R.id.card_polling_percentage_report).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        ActivityPollingPercentReport report = Robolectric.buildActivity(ActivityPollingPercentReport.class, next).setup().get();
        Spinner type = report.findViewById(R.id.spSBDLocalbody_type);
        Spinner district = report.findViewById(R.id.spSBD_districtID);
        Spinner programs = report.findViewById(R.id.sp_election_program);
        Spinner localBody = report.findViewById(R.id.spSBD_localBodyNameID);
        assertEquals("Sample District", ((Places) district.getItemAtPosition(1)).getPlace_name());
        assertEquals("53", ((Places) programs.getItemAtPosition(1)).getPlace_id());
        pick(type, 3);
        pick(programs, 1);
        pick(district, 1);
        TeamSupport.waitFor(() -> localBody.getCount() == 2);
        assertEquals(localBodyId + "-Test Nagar Panchayat", localBody.getItemAtPosition(1));
        pick(localBody, 1);
        return report;
    }

    /** Picks a spinner entry, again until the pick holds (a refill after a download resets it). */
    private static void pick(Spinner spinner, int position) {
        TeamSupport.waitFor(() -> {
            spinner.setSelection(position);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return spinner.getSelectedItemPosition() == position;
        });
    }
}
