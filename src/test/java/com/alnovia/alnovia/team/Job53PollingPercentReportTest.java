package com.alnovia.alnovia.team;

import static com.alnovia.alnovia.HomeRoute.candidateHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityPollingPercentReport;
import com.alnovia.alnovia.managementnew.truevoter.beens.Places;
import com.alnovia.alnovia.managementnew.truevoter.beens.Responsedata;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.db.TrueVoterDb;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.server.Store;

/**
 * Job 53: the polling-percentage report (the legacy candidate home's election day, polling reports,
 * percentage card) lists the districts of the state chosen with the AC on the profile and the
 * election programs it downloads on opening, and downloads the turnout of a ward's booth of a local
 * body as the officers reported it, kept in Room under the chosen filters; for a ward no officer reported
 * on, the server's message is shown and nothing is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class Job53PollingPercentReportTest {

    private static final String MOBILE = "9876553000";

    @Test
    public void downloadsTheBoothTurnoutOfTheLocalBody() {
        // The candidate signed up in the app on an earlier day.
        candidateHome(MOBILE);
        while (org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the new home's screens started is left behind
        }
        // On the server: four voters of booth 2 in ward 3 of the nagar panchayat, three of whom the booth officer reported voted.
        Store store = stubs.server.StubServer.get().store();
        String[][] voters = {{"1", "M"}, {"2", "F"}, {"3", "F"}, {"4", "M"}};
        for (String[] v : voters) {
            store.addVoter(Map.of("LOCAL_BODY_ID_ONE", "301", "LOCAL_BODY_NAME_ONE", "Sample Nagar Panchayat",
                    "ALLOCATED_WARD", "3", "BOOTH_NO", "2", "SERIALNO_INWARD", v[0], "SEX", v[1]));
        }
        for (String serial : new String[]{"1", "2", "3"}) {
            JsonObject vote = new JsonObject();
            vote.addProperty("user", "9876553001");
            vote.addProperty("wardNo", "3");
            vote.addProperty("boothNo", "2");
            vote.addProperty("serialNo", serial);
            vote.addProperty("localBodyId", "301");
            vote.addProperty("date", "2026-12-16 11:30");
            store.addRecord("boothVote", vote);
        }
        ActivityPollingPercentReport report = openReport();
        Places programPicked = (Places) ((Spinner) report.findViewById(R.id.sp_election_program)).getSelectedItem();
        String epId = programPicked.getPlace_id();

        ((EditText) report.findViewById(R.id.edit_ward_no)).setText("9");
        report.findViewById(R.id.txtv_download).performClick();
        TeamSupport.waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) report.findViewById(R.id.recycler_result)).getAdapter());
        assertTrue(TrueVoterDb.getInstance(report).getPollingPercentageDao().selectData("5", "301", 3, epId).isEmpty());

        pick(report.findViewById(R.id.spSBD_localBodyNameID), 1);   // the district's pick, seen again on the screen's layout, refilled the bodies
        ((EditText) report.findViewById(R.id.edit_ward_no)).setText("3");   // each under its own name
        ((EditText) report.findViewById(R.id.edit_booth_no)).setText("2");
        report.findViewById(R.id.txtv_download).performClick();
        RecyclerView rows = report.findViewById(R.id.recycler_result);
        TeamSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        TextView detail = rows.getChildAt(0).findViewById(android.R.id.text2);
        assertTrue(detail.getText().toString(), detail.getText().toString()
                .contains("Male : 1  Female : 2  Other : 0  Total : 4  Percentage : 75.00"));
        List<Responsedata> kept = TrueVoterDb.getInstance(report).getPollingPercentageDao().selectData("5", "301", 3, epId);
        assertEquals(1, kept.size());
        assertEquals(2, kept.get(0).getBoothNo());
    }

    /**
     * The same number's legacy login: the AC chosen on the home's profile tile (Pune's Hadapsar), back
     * home, then election day, its polling-report dashboard and the percentage card, with the program,
     * type 3, Pune and its nagar panchayat picked.
     */
    private static ActivityPollingPercentReport openReport() {
        LegacyLogin.registered(MOBILE, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "3",
                "localBodyId", "301", "wardNo", "3", "electionProgId", "53");
        Activity home = LegacyLogin.candidate(MOBILE);
        ((OnItemClickListener) home).onItemClick(21);   // the "User profile" tile
        Activity profile = LegacyLogin.next(home);
        assertEquals("S13 Maharashtra", ((Spinner) profile.findViewById(R.id.spinner_state)).getSelectedItem());
        LegacyLogin.pick(profile.findViewById(R.id.spinner_district), "5 Pune");
        LegacyLogin.pick(profile.findViewById(R.id.spinner_assemply), "210 Hadapsar");
        ((EditText) profile.findViewById(R.id.epic_id_edit)).setText("MHV5300001");
        HomeRoute.tap(profile.findViewById(R.id.txtv_validate));
        HomeRoute.tapInDialog("Ok");   // the EPIC's answer
        home = LegacyLogin.next(profile);

        home.findViewById(R.id.electionpolling_ImageView).performClick();
        Activity day = LegacyLogin.next(home);
        long now = android.os.SystemClock.uptimeMillis();
        day.findViewById(R.id.card_electionActivityReport).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now,
                android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        Activity dashboard = LegacyLogin.next(day);
        dashboard.findViewById(R.id.card_polling_percentage_report).performClick();
        ActivityPollingPercentReport report = (ActivityPollingPercentReport) LegacyLogin.next(dashboard);
        Spinner district = report.findViewById(R.id.spSBD_districtID);
        Spinner programs = report.findViewById(R.id.sp_election_program);
        Spinner localBody = report.findViewById(R.id.spSBD_localBodyNameID);
        pick(report.findViewById(R.id.spSBDLocalbody_type), 3);
        LegacyLogin.pick(programs, "Council General Election 2026");   // the seed's programme, downloaded on opening
        for (int i = 0; i < district.getCount(); i++) {
            if ("Pune".equals(((Places) district.getItemAtPosition(i)).getPlace_name())) pick(district, i);
        }
        assertEquals("5", ((Places) district.getSelectedItem()).getPlace_id());
        // the district's local bodies downloaded (each pick's download refills the picker)
        TeamSupport.waitFor(() -> localBody.getCount() == 2 && org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.getOwnerActivity() == report && d.isShowing()));
        assertEquals("301-Sample Nagar Panchayat", localBody.getItemAtPosition(1));
        pick(localBody, 1);
        return report;
    }

    /** Picks a spinner entry, again until the pick holds (a refill after a download resets it). */
    private static void pick(Spinner spinner, int position) {
        TeamSupport.waitFor(() -> {
            spinner.setSelection(position);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            return spinner.getSelectedItemPosition() == position;
        });
    }
}
