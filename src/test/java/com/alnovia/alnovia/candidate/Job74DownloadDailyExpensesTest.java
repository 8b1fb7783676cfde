package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateReport;
import com.alnovia.alnovia.activities.DownloadDailyExpenses;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Job 74, an officer's dated download of a candidate's daily expenses: in the ward's downloaded candidates
 * (CandidateReport) a long press on a candidate opens DownloadDailyExpenses for that candidate, set to today.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74DownloadDailyExpensesTest {

    @Test
    public void longPressOnACandidateOpensTheDatedDownload() {
        DBAdapter db = CandidateSupport.observerSignedIn();
        ArrayList<DownloadCandidateBeens> downloaded = new ArrayList<>();
        for (String[] c : new String[][]{{"Meera", "9876500726"}, {"Nitin", "9876500727"}}) {
            DownloadCandidateBeens b = new DownloadCandidateBeens();
            b.setName(c[0]);
            b.setLastName("Shinde");
            b.setUserMobileNo(c[1]);
            b.setDistId(CandidateSupport.DISTRICT);
            b.setLocalBodyType("2");
            b.setLocalBodyId(CandidateSupport.LOCAL_BODY);
            b.setWardNo("7");
            downloaded.add(b);
        }
        db.insertDownloadCandidate(downloaded);

        CandidateReport report = Robolectric.buildActivity(CandidateReport.class, new Intent(CandidateSupport.app(), CandidateReport.class)
                .putExtra("district", CandidateSupport.DISTRICT).putExtra("localbodytype", "2")
                .putExtra("localbodyid", CandidateSupport.LOCAL_BODY).putExtra("wardno", "7")).setup().get();
        ListView candidates = report.findViewById(R.id.candidate_ListView);
        candidates.getOnItemLongClickListener().onItemLongClick(candidates, null, 1, 1);
        Intent open = shadowOf(report).getNextStartedActivity();
        assertEquals(DownloadDailyExpenses.class.getName(), open.getComponent().getClassName());

        DownloadDailyExpenses screen = Robolectric.buildActivity(DownloadDailyExpenses.class, open).setup().get();
        assertEquals("Name : Nitin\nMobile  : 9876500727", ((TextView) screen.findViewById(R.id.name_TextView)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((EditText) screen.findViewById(R.id.date_EditText)).getText().toString());
    }
}
