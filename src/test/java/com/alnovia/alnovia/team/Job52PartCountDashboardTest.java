package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Looper;
import android.widget.TextView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.VoterListReportDashboardActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.PartName;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 52: the legacy voter-list report dashboard (VoterListReportDashboardActivity, from the legacy officer
 * home's control chart tile) counts a part's voters: sections assigned or not, and present, absent, shifted or
 * deleted as marked on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class Job52PartCountDashboardTest {

    @Test
    public void countsThePartsVotersByMark() {
        TeamSupport.startServer();
        LegacyLogin.registered("9876505210", "Vijay", "Kulkarni", "userType", "2", "roleId", "5", "distId", "5",
                "localBodyType", "1", "localBodyId", "101", "wardNo", "4", "electionProgId", "3");
        OnItemClickListener home = (OnItemClickListener) LegacyLogin.officer("9876505210");
        DBAdapter db = DBAdapter.getInstance(TeamSupport.app()).open();
        PartName part = new PartName();
        part.setStateCd("27");
        part.setDistrictCd("1");
        part.setAcNumber("210");
        part.setPartNumber("4");
        part.setPartName("Sample School");
        db.insertPartNames(part);
        db.getNewVoterlistAssignVoter("210", "4", "0", 0); // the assignment columns are made on first use
        String[][] voters = {{"1", "P", "2"}, {"2", "A", ""}, {"3", "S", "3"}, {"4", "P", ""}, {"5", "D", ""}};
        List<ContentValues> rows = new ArrayList<>();
        for (String[] v : voters) {
            ContentValues row = new ContentValues();
            row.put("IDCARD_ID", "MHV52000" + v[0]);
            row.put("ACNO", "210");
            row.put("PART_NO", "4");
            row.put("SRNO", v[0]);
            row.put(BaseColumn.Search.STATUS_TYPE, v[1]);
            row.put(BaseColumn.Search.NEW_SECTION_NO, v[2]);
            rows.add(row);
        }
        db.insertWardVoterList(rows);

        home.onItemClick(10);   // the officer home's control chart tile
        Activity charts = LegacyLogin.next((Activity) home);
        charts.findViewById(R.id.card_voterReport).performClick();
        VoterListReportDashboardActivity screen = (VoterListReportDashboardActivity) LegacyLogin.next(charts);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_show).performClick();

        assertEquals("Total voters-5", text(screen, R.id.txt_totalVoters));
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
