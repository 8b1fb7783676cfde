package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.VoterListReportDashboardActivity;
import com.alnovia.alnovia.support.OnItemClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 52: the legacy voter-list report dashboard (VoterListReportDashboardActivity, from the legacy officer
 * home's control chart tile) counts a part's voters as its download brings them: sections assigned or not,
 * and present, absent, shifted or deleted as the team marked them.
 */
@RunWith(RobolectricTestRunner.class)
public class Job52PartCountDashboardTest {

    @Test
    public void countsThePartsVotersByMark() {
        TeamSupport.startServer();
        String[][] voters = {{"1", "P", "2"}, {"2", "A", ""}, {"3", "S", "3"}, {"4", "P", ""}, {"5", "D", ""}};
        for (String[] v : voters) {   // part 4 of Sinnar on the server, with the team's marks
            LegacyLogin.onRoll("MHV52000" + v[0], "120", "4", "1", "Sample School", "SRNO", v[0], "STATUS_TYPE", v[1], "NEW_SECTION_NO", v[2]);
        }
        LegacyLogin.registered("9876505210", "Vijay", "Kulkarni", "userType", "2", "roleId", "5", "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "3");
        Activity home = LegacyLogin.officer("9876505210");
        LegacyLogin.partsDownloaded(home, "1 Nashik", "120 Sinnar");

        ((OnItemClickListener) home).onItemClick(10);   // the officer home's control chart tile
        Activity charts = LegacyLogin.next(home);
        charts.findViewById(R.id.card_voterReport).performClick();
        VoterListReportDashboardActivity screen = (VoterListReportDashboardActivity) LegacyLogin.next(charts);
        screen.findViewById(R.id.btn_download).performClick();
        LegacyLogin.waitFor(() -> text(screen, R.id.txt_totalVoters).equals("Total voters-5"));
        LegacyLogin.downloadsEnded(screen);

        assertEquals("Total assigned section-2", text(screen, R.id.txt_totalAssignedSec));
        assertEquals("Not assigned sections-3", text(screen, R.id.txt_totalNotAssignedSec));
        assertEquals("Present-2", text(screen, R.id.txt_totalPre));
        assertEquals("Absent-1", text(screen, R.id.txt_totalabs));
        assertEquals("Shifted-1", text(screen, R.id.txt_voterShifted));
        assertEquals("Deleted-1", text(screen, R.id.txt_voterDel));
    }

    private static String text(VoterListReportDashboardActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
