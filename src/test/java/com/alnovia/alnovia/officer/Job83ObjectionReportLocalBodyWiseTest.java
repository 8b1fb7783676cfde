package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.GovernmentUserActivity;
import com.alnovia.alnovia.activities.VoterObjectionReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 83: the officer hub's "objection report local body wise" tile opens VoterObjectionReport under
 * that title; its pickers offer the server's election programmes and, for a programme, district and
 * body type, the local bodies the server has added there.
 */
@RunWith(RobolectricTestRunner.class)
public class Job83ObjectionReportLocalBodyWiseTest {

    @Test
    public void hubTileOpensTheReportWithItsPickers() {
        OfficerSupport.startServer().addRecord("legacyElectionProgram", com.google.gson.JsonParser.parseString(
                "{\"election_id\":\"2302\",\"election_name\":\"Objection Review 2026\"}").getAsJsonObject());
        GovernmentUserActivity hub = OfficerSupport.officerHome("5");
        LegacyLogin.districtsDownloaded(hub);

        hub.onItemClick(19);
        VoterObjectionReport report = (VoterObjectionReport) LegacyLogin.next(hub);
        assertEquals("Objection report local body wise", ((TextView) report.findViewById(R.id.title_name)).getText().toString());

        OfficerSupport.councilPicked(report, "2302-Objection Review 2026");
    }
}
