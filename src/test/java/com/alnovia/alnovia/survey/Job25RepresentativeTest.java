/*
 * Drives the representative flow. A voter detail screen comes from a candidate's home,
 * SurveySupport.addOnList runs the add steps on ActivityRepresentativeList, and the stored
 * representative's server id is then checked against the server, the voter's survey row and the
 * uploaded survey.
 */
package com.alnovia.alnovia.survey;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.representative.ActivityRepresentativeList;
import com.alnovia.alnovia.representative.RepresentativeData;
import com.alnovia.alnovia.representative.RepresentativeDataSource;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 25: on a voter's screen (from the home's voter list) the representative picker's "+" opens
 * ActivityRepresentativeList, where a field representative is added and stored on the server; back
 * on the voter screen he is picked for the voter, whose uploaded survey carries him.
 */
@RunWith(RobolectricTestRunner.class)
public class Job25RepresentativeTest {

    @Test
    public void representativeIsAddedAndAttached() {
        ActivityAddVoterDetails detail = HomeRoute.voterDetail(HomeRoute.candidateHome("9876501825"), HomeRoute.VOTER_LIST, "SMP1000004");
        // A one-element array, so the lambda can pass the server id out to the checks that follow
        // it.
        String[] repId = new String[1];
        SurveySupport.<ActivityRepresentativeList>addOnList(detail, R.id.img_add_Representative, screen -> {
            screen.findViewById(R.id.fabAddMember).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_rep_name)).setText("Sunil More");
            ((EditText) dialog.findViewById(R.id.et_rep_number)).setText("9822011111");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            RepresentativeDataSource reps = new RepresentativeDataSource(screen);
            // Waits until the first stored representative has status 1, the state this test takes
            // to mean the server has answered and its id is stored.
            waitFor(() -> !reps.getAllRepresentatives().isEmpty() && reps.getAllRepresentatives().get(0).getStatus() == 1);
            List<RepresentativeData> stored = reps.getAllRepresentatives();
            assertEquals("9822011111", stored.get(0).getNumber());
            repId[0] = stored.get(0).getServerid();
        });
        String reps = call("GET", "Auth/get-voter-representative", null, SurveySupport.token()).toString();
        assertTrue(reps, reps.contains("9822011111"));

        ((Spinner) detail.findViewById(R.id.representativetxt)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the representative writes his id onto the survey row at AC 12, part 1, serial 4
        // before any upload.
        assertEquals(repId[0], DBAdapter.getInstance(app()).open().getdataforsearch2("12", "1", "4").getRepresentativeId());
        SurveySupport.upload(detail);
        String rows = call("GET", "Survey/voter-v2/sync?AC=12&Part=1", null, SurveySupport.token()).toString();
        // The survey sync gives the representative id as a quoted string.
        assertTrue(rows, rows.contains("\"representativeId\":\"" + repId[0] + "\""));
    }
}
