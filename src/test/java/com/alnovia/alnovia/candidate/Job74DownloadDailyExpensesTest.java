package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Job 74, an officer's dated download of a candidate's daily expenses: in the ward's downloaded candidates
 * (CandidateReport, from the officer home's election expense tile) a long press on a candidate opens
 * DownloadDailyExpenses for that candidate, set to today.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74DownloadDailyExpensesTest {

    @Test
    public void longPressOnACandidateOpensTheDatedDownload() {
        CandidateSupport.startServer().addRecord("legacyElectionProgram",
                JsonParser.parseString("{\"election_id\":\"74\",\"election_name\":\"Daily Downloads 74\"}").getAsJsonObject());
        for (String[] c : new String[][]{{"Meera", "9876500726"}, {"Nitin", "9876500727"}}) {
            LegacyLogin.registered(c[1], c[0], "Shinde", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                    "localBodyId", CandidateSupport.LOCAL_BODY, "wardNo", "74", "electionProgId", "74");
        }
        Activity report = CandidateSupport.wardCandidates("9876500741", "74-Daily Downloads 74", "74");
        ListView candidates = report.findViewById(R.id.candidate_ListView);
        int nitin = CandidateSupport.rowOf(candidates, "9876500727");
        candidates.getOnItemLongClickListener().onItemLongClick(candidates, null, nitin, nitin);

        Activity screen = LegacyLogin.next(report);
        assertEquals("Name : Nitin\nMobile  : 9876500727", ((TextView) screen.findViewById(R.id.name_TextView)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((EditText) screen.findViewById(R.id.date_EditText)).getText().toString());
    }
}
