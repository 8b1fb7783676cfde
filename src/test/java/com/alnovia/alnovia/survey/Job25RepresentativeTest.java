package com.alnovia.alnovia.survey;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.representative.ActivityRepresentativeList;
import com.alnovia.alnovia.representative.RepresentativeData;
import com.alnovia.alnovia.representative.RepresentativeDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 25: a field representative added on ActivityRepresentativeList is stored on the server; a
 * voter attached to that representative carries the representative on the survey row.
 */
@RunWith(RobolectricTestRunner.class)
public class Job25RepresentativeTest {

    @Test
    public void representativeIsAddedAndAttached() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser();
        DBAdapter db = SurveySupport.voters();
        ActivityRepresentativeList screen = Robolectric.buildActivity(ActivityRepresentativeList.class).setup().get();

        screen.findViewById(R.id.fabAddMember).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_rep_name)).setText("Sunil More");
        ((EditText) dialog.findViewById(R.id.et_rep_number)).setText("9822011111");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        RepresentativeDataSource reps = new RepresentativeDataSource(screen);
        SurveySupport.waitFor(() -> !reps.getAllRepresentatives().isEmpty() && reps.getAllRepresentatives().get(0).getStatus() == 1);
        List<RepresentativeData> stored = reps.getAllRepresentatives();
        assertEquals("9822011111", stored.get(0).getNumber());
        String rows = SurveySupport.call("GET", "Auth/get-voter-representative", null, token).toString();
        assertTrue(rows, rows.contains("9822011111"));

        // What AddVoterDetailsFragment stores when the representative is picked for a voter.
        Countrybean b = new Countrybean();
        b.setACNOtext("210");
        b.setPART_NO("4");
        b.setSRNO("4");
        b.setIDCARD_ID("MHV0000014");
        b.setReprentative(stored.get(0).getNumber());
        b.setRepresentativeId(stored.get(0).getServerid());
        ArrayList<Countrybean> list = new ArrayList<>();
        list.add(b);
        db.insertrepresentative(list);
        assertEquals(stored.get(0).getServerid(), db.getdataforsearch2("210", "4", "4").getRepresentativeId());
    }
}
