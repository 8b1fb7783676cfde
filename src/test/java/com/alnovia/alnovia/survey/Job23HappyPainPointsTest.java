package com.alnovia.alnovia.survey;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 23: on a voter's screen opened from the home's voter list, a happy point entered on the
 * "happy points" dialog replaces the stored point of its number, is uploaded by ApiCallImplementation and marked with the server's id; a pain
 * point given to the voter (its chip tapped) is recorded on his row and uploaded with his survey.
 */
@RunWith(RobolectricTestRunner.class)
public class Job23HappyPainPointsTest {

    @Test
    public void addedPointIsUploadedAndPainPointGivenToVoter() {
        ActivityAddVoterDetails screen = HomeRoute.voterDetail(HomeRoute.candidateHome("9876501823"), HomeRoute.VOTER_LIST, "SMP1000002");
        DBAdapter db = DBAdapter.getInstance(app()).open();
        screen.findViewById(R.id.txtv_happy_points).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinner_point_no)).setSelection(0);
        waitFor(() -> !((EditText) dialog.findViewById(R.id.edit_desc)).getText().toString().isEmpty());
        ((EditText) dialog.findViewById(R.id.edit_desc)).setText("New water tank");
        dialog.findViewById(R.id.btn_add).performClick();
        waitFor(() -> !dialog.isShowing());

        assertEquals("New water tank", db.getPointBy("2", "1"));
        assertTrue(db.getUnSyncPointDetails().isEmpty());
        String rows = call("GET", "Auth/download-happy-pain-point", null, SurveySupport.token()).toString();
        assertTrue(rows, rows.contains("New water tank"));

        RecyclerView pains = screen.findViewById(R.id.recycler_pain_points);
        pains.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", db.getdataforsearch2("12", "1", "2").getPainPoint());
        SurveySupport.upload(screen);
        String surveys = call("GET", "Survey/voter-v2/sync?AC=12&Part=1", null, SurveySupport.token()).toString();
        assertTrue(surveys, surveys.contains("\"painPoints\":\"2\""));
    }
}
