package com.alnovia.alnovia.polling;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.activities.PollingDayReportActivity;
import com.alnovia.alnovia.beans.PollingReportItem;
import com.alnovia.alnovia.voterupdate.ActivityBulkMarkAsVoted;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sharedprefrences.SharedClass;

/**
 * Job 32: after two of the ward's four voters are ticked as voted, the polling-day report shows
 * the ward's turnout from the server's marks against the ward's voters on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class Job32PollingDayReportTest {

    @Test
    public void reportsTheWardsTurnout() {
        PollingSupport.startServer();
        PollingSupport.candidateSignedIn();
        OtherConstants.ACNO_new = 12;
        // the ward's voters as the server's roll has them
        PollingSupport.voter("SMP1000001", "Asha", "Patil", "F", 34, 1, 1, "1");
        PollingSupport.voter("SMP1000002", "Ramesh", "Patil", "M", 38, 2, 2, "1");
        PollingSupport.voter("SMP1000003", "Sunita", "Pawar", "F", 45, 3, 3, "2");
        PollingSupport.voter("SMP1000004", "Vijay", "Pawar", "M", 50, 4, 4, "2");
        ActivityBulkMarkAsVoted marking = Robolectric.buildActivity(ActivityBulkMarkAsVoted.class).setup().get();
        ((EditText) marking.findViewById(R.id.etVoterNumber)).setText("1,3");
        marking.findViewById(R.id.btnMarkAsVoted).performClick();
        marking.findViewById(R.id.btnBottomMarkAsVoted).performClick();
        PollingSupport.waitFor(() -> PollingSupport.mark(1, "FIELD8") != null && PollingSupport.mark(3, "FIELD8") != null);

        PollingDayReportActivity report = Robolectric.buildActivity(PollingDayReportActivity.class).setup().get();
        SharedClass saved = new SharedClass(report);
        PollingSupport.waitFor(() -> saved.getMoveToVoted("12", "1") != null);
        PollingReportItem.MoveToVoted turnout = saved.getMoveToVoted("12", "1");
        assertEquals(4, turnout.getTotalVoters());
        assertEquals(2, turnout.getVoted());
        assertEquals(2, turnout.getNotVoted());
        assertEquals(50, turnout.getVotingPercentage());
    }
}
