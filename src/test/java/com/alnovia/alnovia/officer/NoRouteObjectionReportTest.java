package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.VoterObjectionReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * Job 83: the officer hub's "objection report local body wise" tile opens VoterObjectionReport under
 * that title; its pickers offer the server's election programmes and, for a programme, district and
 * body type, the local bodies the server has added there.
 */
@RunWith(RobolectricTestRunner.class)
public class NoRouteObjectionReportTest {

    @Test
    public void hubTileOpensTheReportWithItsPickers() {
        OfficerSupport.startServer().addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"2302\",\"election_name\":\"Objection Review 2026\"}").getAsJsonObject());
        OfficerSupport.officerSignedIn().insertDistrict(List.of(Map.of("id", "5", "name_E", "Pune", "name_M", "Pune")));

        GovernmentUserActivity hub = Robolectric.buildActivity(GovernmentUserActivity.class).setup().get();
        hub.onItemClick(19);
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(VoterObjectionReport.class.getName(), open.getComponent().getClassName());
        VoterObjectionReport report = Robolectric.buildActivity(VoterObjectionReport.class, open).setup().get();
        assertEquals("Objection report local body wise", ((TextView) report.findViewById(R.id.title_name)).getText().toString());

        Spinner program = report.findViewById(R.id.spinnerelectionProgram);
        OfficerSupport.waitFor(() -> program.getAdapter() != null && position(program, "2302-") > 0);
        program.setSelection(position(program, "2302-"));
        ((Spinner) report.findViewById(R.id.selectdistrict_Spinner)).setSelection(1);
        ((Spinner) report.findViewById(R.id.localbodyWorkForSp)).setSelection(2);
        Spinner localBody = report.findViewById(R.id.selectLocalBody_Name_Spinner);
        OfficerSupport.waitFor(() -> localBody.getAdapter() != null && position(localBody, "101-") > 0);
        assertEquals("101-Sample Nagar Parishad", String.valueOf(localBody.getItemAtPosition(position(localBody, "101-"))));
    }

    static int position(Spinner spinner, String prefix) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).startsWith(prefix)) return i;
        }
        return -1;
    }
}
