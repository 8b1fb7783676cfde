package com.alnovia.alnovia.survey;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job 20: the mobile number typed on the details screen a voter-list row opens is stored on the
 * voter's survey row (pending upload) once it has ten digits, and the row shows it; a shorter
 * number is not stored.
 */
@RunWith(RobolectricTestRunner.class)
public class Job20QuickEditTest {

    @Test
    public void mobileNumberIsStoredAndShownOnTheRow() {
        ActivityNewHome home = HomeRoute.candidateHome("9876520001");
        DBAdapter db = DBAdapter.getInstance(SurveySupport.app()).open();
        ActivityAddVoterDetails details = HomeSteps.details(home, "Sunita");
        EditText number = details.findViewById(R.id.mob);
        number.setText("98220");
        assertNull(mobile(db));
        number.setText("9822000013");
        assertEquals("9822000013", mobile(db));
        assertEquals(1, db.generateVoterSurveyListnew().size());

        HomeSteps.back(home, details);
        RecyclerView list = HomeSteps.list(home, "Sunita");
        SurveySupport.waitFor(() -> HomeSteps.row(list, "Sunita").findViewById(R.id.btn_call).getVisibility() == View.VISIBLE);
    }

    /** The mobile number on Sunita's (AC 12, part 1, serial 3) survey row, null without one. */
    private static String mobile(DBAdapter db) {
        VoterliostbeanNew row = db.getdataforsearch2("12", "1", "3");
        return row == null || row.getVoterMobileNo() == null || row.getVoterMobileNo().isEmpty() ? null : row.getVoterMobileNo();
    }
}
