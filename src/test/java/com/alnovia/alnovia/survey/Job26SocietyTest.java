package com.alnovia.alnovia.survey;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.society.ActivitySocietyList;
import com.alnovia.alnovia.society.SocietyData;
import com.alnovia.alnovia.society.SocietyDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 26: a housing society added on ActivitySocietyList is stored on the server and the phone keeps its id. */
@RunWith(RobolectricTestRunner.class)
public class Job26SocietyTest {

    @Test
    public void addedSocietyIsUploaded() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser();
        ActivitySocietyList screen = Robolectric.buildActivity(ActivitySocietyList.class).setup().get();

        screen.findViewById(R.id.fabAddSociety).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_society_name)).setText("Sai Residency");
        ((EditText) dialog.findViewById(R.id.et_address)).setText("Plot 4, Station Road");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SocietyDataSource societies = new SocietyDataSource(screen);
        SurveySupport.waitFor(screen::isFinishing);
        List<SocietyData> stored = societies.getAllSocieties();
        assertEquals(1, stored.size());
        assertEquals("Sai Residency", stored.get(0).getName());
        assertEquals(1, stored.get(0).getStatus());
        String rows = SurveySupport.call("GET", "Auth/get-sociaty-details", null, token).toString();
        assertTrue(rows, rows.contains("Sai Residency") && rows.contains("\"id\":" + stored.get(0).getServerId()));
    }
}
