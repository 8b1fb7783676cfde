/*
 * Seeds program 3030 and one nomination for a candidate's mobile, then uses the hub's Report
 * screen twice. First it searches by programme and mobile, which must list exactly that nomination
 * with ward 7. Then it looks up the nomination's "NOM-" number, which must fill in the candidate's
 * mobile. The screen's two action buttons have no ids used here, so both are reached by their
 * position in the form.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityReport;
import com.alnovia.alnovia.activities.GovernmentUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.CandidateExpenseApi;

/**
 * Job 82: the officer hub's "Report" tile opens ActivityReport: a candidate's number and programme list
 * the nominations the server holds for that number; a nomination's registration number gives the
 * candidate's number to call.
 */
@RunWith(RobolectricTestRunner.class)
public class Job82NominationContactTest {

    /**
     * This one mobile is used as the nomination's owner, the search input, and the number expected
     * back.
     */
    static final String CANDIDATE = "9876503001";

    @Test
    public void hubTileFindsNominationsAndTheCandidatesNumber() {
        stubs.server.Store store = OfficerSupport.startServer();
        store.addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"3030\",\"election_name\":\"Contact Poll 2026\"}").getAsJsonObject());
        // The returned id is shown in the app with a "NOM-" prefix.
        String id = CandidateExpenseApi.insertNomination(store, CANDIDATE, "{\"mobileNo\":\"" + CANDIDATE + "\",\"wardNumber\":\"7\"}");
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");

        // Tile position 30 opens ActivityReport.
        hub.onItemClick(30);
        ActivityReport report = (ActivityReport) LegacyLogin.next(hub);

        Spinner program = report.findViewById(R.id.spinnerelectionProgram);
        // The programme spinner is filled only after the screen's downloads end, so they are ended
        // before the pick.
        LegacyLogin.downloadsEnded(report);
        LegacyLogin.pick(program, "3030-Contact Poll 2026");
        ((EditText) report.findViewById(R.id.edittext_mobile)).setText(CANDIDATE);
        // The buttons are children of the programme spinner's parent: child 2 runs the search and
        // child 4 the lookup. Reordering that layout changes which view is tapped.
        ViewGroup form = (ViewGroup) program.getParent();
        HomeRoute.tap(form.getChildAt(2));
        LinearLayout rows = report.findViewById(R.id.linearlayout);
        OfficerSupport.waitFor(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("NOM-" + id, ((TextView) row.findViewById(R.id.text_nomination_id)).getText().toString());
        assertEquals("7", ((TextView) row.findViewById(R.id.text_ward_no)).getText().toString());

        ((EditText) report.findViewById(R.id.edit_nomination_id)).setText("NOM-" + id);
        HomeRoute.tap(form.getChildAt(4));
        TextView mobile = report.findViewById(R.id.textMobile);
        // The mobile field is filled asynchronously, so the test polls until it shows the
        // candidate's number.
        OfficerSupport.waitFor(() -> CANDIDATE.equals(mobile.getText().toString()));
    }
}
