package com.alnovia.alnovia.survey;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.society.ActivitySocietyList;
import com.alnovia.alnovia.society.SocietyData;
import com.alnovia.alnovia.society.SocietyDataSource;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 26: on a voter's detail screen the society picker's "+" opens ActivitySocietyList, where a
 * housing society is added (the server stores it, the phone keeps its id); back on the voter screen
 * the society is picked, which tags the voter, and the upload gives the server the voter's society.
 */
@RunWith(RobolectricTestRunner.class)
public class Job26SocietyTest {

    @Test
    public void voterIsTaggedWithAddedSociety() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser("9876501826");
        DBAdapter db = SurveySupport.voters();
        ActivityAddVoterDetails detail = SurveySupport.voterDetail("MHV0000014", "4", "2");
        detail.findViewById(R.id.img_add_society).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(detail).getNextStartedActivityForResult();
        ActivitySocietyList screen = Robolectric.buildActivity(ActivitySocietyList.class, picker.intent).setup().get();

        screen.findViewById(R.id.fabAddSociety).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_society_name)).setText("Sai Residency");
        ((EditText) dialog.findViewById(R.id.et_address)).setText("Plot 4, Station Road");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SocietyDataSource societies = new SocietyDataSource(screen);
        SurveySupport.waitFor(screen::isFinishing);
        List<SocietyData> stored = societies.getAllSocieties();
        assertEquals(1, stored.size());
        assertEquals(1, stored.get(0).getStatus());
        String societyId = stored.get(0).getServerId();
        String server = SurveySupport.call("GET", "Auth/get-sociaty-details", null, token).toString();
        assertTrue(server, server.contains("Sai Residency") && server.contains("\"id\":" + societyId));

        shadowOf(detail).receiveResult(picker.intent, shadowOf(screen).getResultCode(), null);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Spinner society = detail.findViewById(R.id.societytxt);
        society.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sai Residency", society.getSelectedItem().toString());
        assertEquals(societyId, db.getdataforsearch2("210", "4", "4").getSocietyId());
        SurveySupport.upload(detail);
        String rows = SurveySupport.call("GET", "Survey/voter-v2/sync?AC=210&Part=4", null, token).toString();
        assertTrue(rows, rows.contains("\"societyId\":\"" + societyId + "\""));
    }
}
