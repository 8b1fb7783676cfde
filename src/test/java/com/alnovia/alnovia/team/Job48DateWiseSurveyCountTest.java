package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Job 48: the representative report's date-wise survey count (ActivityDateWiseMemberReport, from the
 * legacy candidate home's "Representative report" tile) counts the team's surveys of the AC part
 * from today; its custom range is picked on the From date and To date cards, and Get count counts
 * that range only.
 */
@RunWith(RobolectricTestRunner.class)
public class Job48DateWiseSurveyCountTest {

    private static final String LEADER = "9876504801", MEMBER = "9876504802";

    @Test
    public void customRangePickedOnTheCardsIsCounted() {
        TeamSupport.startServer();
        LegacyLogin.onRoll("DWS0570301", "57", "3", "2", "Town Hall");
        TeamSupport.register(LEADER, "Asha", "Patil", LEADER);
        TeamSupport.register(MEMBER, "Ravi", "More", LEADER);
        JsonObject survey = new JsonObject();   // the member's survey of today, from his phone
        survey.addProperty("epicNo", "DWS0570301");
        survey.addProperty("acNo", "57");
        survey.addProperty("partNo", "3");
        JsonObject body = new JsonObject();
        body.add("surveys", new JsonArray());
        body.getAsJsonArray("surveys").add(survey);
        TeamSupport.call("POST", "Survey/voter-v2", body, TeamSupport.signIn(MEMBER).get("accessToken").getAsString());
        LegacyLogin.registered(LEADER, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "2", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "48");
        Activity home = LegacyLogin.candidate(LEADER);
        Activity download = LegacyLogin.partsDownloaded(home, "2 Nagpur", "57 Kamthi");   // the part's voters on the phone
        LegacyLogin.pick(download.findViewById(R.id.part_Spinner), "3 - Town Hall");
        HomeRoute.tap(download.findViewById(R.id.search_Button));
        LegacyLogin.next(download);
        LegacyLogin.downloadsEnded(download);

        HomeRoute.tap(HomeRoute.laidOut(home.findViewById(R.id.recycler_menu), 17).findViewById(R.id.main));   // "Representative report"
        Activity reports = LegacyLogin.next(home);
        HomeRoute.tap(reports.findViewById(R.id.linear_date_wise_survey));
        Activity report = LegacyLogin.next(reports);
        RecyclerView counts = report.findViewById(R.id.recyclerview);
        LegacyLogin.waitFor(() -> counts.getAdapter() != null && counts.getAdapter().getItemCount() == 1);   // today's survey

        LegacyLogin.pick(report.findViewById(R.id.spinner_daySpan), "Custom range");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -10);
        String from = pickDate(report.findViewById(R.id.cardv_fromDate), day);
        day.add(Calendar.DATE, 9);   // yesterday
        String to = pickDate(report.findViewById(R.id.cardv_toDate), day);
        HomeRoute.tap(report.findViewById(R.id.btn_getCount));
        LegacyLogin.waitFor(() -> counts.getVisibility() == View.GONE);   // no survey in that range

        assertEquals(from, ((TextView) report.findViewById(R.id.txtv_fromDt)).getText().toString());
        assertEquals(to, ((TextView) report.findViewById(R.id.txtv_toDt)).getText().toString());
    }

    /** A finger on the date card, the day picked in its picker; answers the day as yyyy-MM-dd. */
    private static String pickDate(View card, Calendar day) {
        HomeRoute.tap(card);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return String.format("%tF", day);
    }
}
