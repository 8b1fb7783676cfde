/*
 * Drives the society flow. A voter detail screen is opened, SurveySupport.addOnList runs the add
 * dialog on ActivitySocietyList, and that screen closes itself with RESULT_OK once the save is
 * done. The stored society's server id is then matched against the server's list, the voter's
 * survey row and the uploaded survey.
 */
package com.alnovia.alnovia.survey;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.society.ActivitySocietyList;
import com.alnovia.alnovia.society.SocietyData;
import com.alnovia.alnovia.society.SocietyDataSource;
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
 * Job 26: on a voter's detail screen (from the home's voter list) the society picker's "+" opens
 * ActivitySocietyList, where a housing society is added (the server stores it, the phone keeps its id); back on the voter screen
 * the society is picked, which tags the voter, and the upload gives the server the voter's society.
 */
@RunWith(RobolectricTestRunner.class)
public class Job26SocietyTest {

    @Test
    public void voterIsTaggedWithAddedSociety() {
        ActivityAddVoterDetails detail = HomeRoute.voterDetail(HomeRoute.candidateHome("9876501826"), HomeRoute.VOTER_LIST, "SMP1000004");
        SurveySupport.<ActivitySocietyList>addOnList(detail, R.id.img_add_society, screen -> {
            screen.findViewById(R.id.fabAddSociety).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_society_name)).setText("Sai Residency");
            ((EditText) dialog.findViewById(R.id.et_address)).setText("Plot 4, Station Road");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The society screen finishes on its own after saving, so this waits for that instead
            // of for a list row.
            waitFor(screen::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        });
        // Read through the application context, because the society screen has already finished.
        List<SocietyData> stored = new SocietyDataSource(app()).getAllSocieties();
        assertEquals(1, stored.size());
        // Status 1 on the single stored society is checked together with its server id.
        assertEquals(1, stored.get(0).getStatus());
        String societyId = stored.get(0).getServerId();
        String server = call("GET", "Auth/get-sociaty-details", null, SurveySupport.token()).toString();
        // The society list gives the id as a bare JSON number, so it is matched without quotes.
        assertTrue(server, server.contains("Sai Residency") && server.contains("\"id\":" + societyId));

        Spinner society = detail.findViewById(R.id.societytxt);
        // Position 1 is taken as the only stored society, past the spinner's first entry; the next
        // assert confirms it by name.
        society.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sai Residency", society.getSelectedItem().toString());
        // Selecting the society writes its server id onto the survey row at AC 12, part 1, serial
        // 4.
        assertEquals(societyId, DBAdapter.getInstance(app()).open().getdataforsearch2("12", "1", "4").getSocietyId());
        SurveySupport.upload(detail);
        String rows = call("GET", "Survey/voter-v2/sync?AC=12&Part=1", null, SurveySupport.token()).toString();
        // In the survey sync, the society id appears as a quoted string.
        assertTrue(rows, rows.contains("\"societyId\":\"" + societyId + "\""));
    }
}
