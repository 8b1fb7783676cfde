package com.alnovia.alnovia.survey;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;
import com.alnovia.alnovia.voterupdate.VoterSurveySubmissionManager;
import com.alnovia.alnovia.voterupdate.bean.VoterSurveyUploadResponseData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 18: a voter opened on ActivityAddVoterDetails (the extras ActivityVoterDetails gives) is
 * surveyed (support colour, mobile number, then address and status on the screen) and its Upload sends it to Survey/voter-v2;
 * the server stores it and the phone's survey row keeps the server's id, so nothing stays pending.
 */
@RunWith(RobolectricTestRunner.class)
public class Job18VoterSurveyUploadTest {

    @Test
    public void surveyedVoterIsUploadedAndMarked() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser();
        DBAdapter db = SurveySupport.voters();
        Intent open = new Intent(SurveySupport.app(), ActivityAddVoterDetails.class)
                .putExtra("TABLEID", "MHV0000012").putExtra("ACNO", "210").putExtra("PARTNO", "4").putExtra("SRNO", "2")
                .putExtra("IDCARD", "MHV0000012").putExtra("BOOTHNO", "4").putExtra("SECTION", "1").putExtra("POSITION", 0);
        ActivityAddVoterDetails screen = Robolectric.buildActivity(ActivityAddVoterDetails.class, open).setup().get();

        // What AddVoterDetailsFragment's colour pick and mobile number store (UpdateColor/UpdateMobileNo, job 20).
        Countrybean b = new Countrybean();
        b.setACNOtext("210");
        b.setPART_NO("4");
        b.setSRNO("2");
        b.setIDCARD_ID("MHV0000012");
        b.setWardNo("7");
        b.setLocalBodyMasterId("101");
        b.setUesrmobno(SurveySupport.MOBILE);
        b.setRefrencemobno(SurveySupport.MOBILE);
        b.setColor("1");
        b.setColorchangemobno(SurveySupport.MOBILE);
        b.setVotermobno("9822000012");
        ArrayList<Countrybean> list = new ArrayList<>();
        list.add(b);
        db.insertUpdatevoterlist(list);
        db.insertvotermobnoforsearch1(list);
        assertEquals(1, db.generateVoterSurveyListnew().size());

        // On the screen: the address and the status "1" (third entry), then Upload.
        ((EditText) screen.findViewById(R.id.edit_local_address)).setText("Near Ram Mandir");
        ((Spinner) screen.findViewById(R.id.status_spinner)).setSelection(2);
        screen.findViewById(R.id.txtv_upload).performClick();
        SurveySupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("success_dialog") != null);

        assertTrue(db.generateVoterSurveyListnew().isEmpty());
        VoterliostbeanNew row = db.getdataforsearch2("210", "4", "2");
        assertNotNull(row);
        assertEquals("1", row.getCOLOR());
        assertEquals("9822000012", row.getVoterMobileNo());
        assertEquals(1, row.getVoter_status());
        assertTrue(row.getServerid() != null && !row.getServerid().isEmpty());

        JsonObject server = SurveySupport.call("GET", "Survey/voter-v2/sync?AC=210&Part=4", null, token);
        String rows = server.toString();
        assertTrue(rows, rows.contains("MHV0000012") && rows.contains("9822000012") && rows.contains("Near Ram Mandir"));
    }

    /** Nothing pending is refused before any call; an expired session is refused by the server and the survey stays pending. */
    @Test
    public void uploadIsRefusedWithNothingPendingOrAnExpiredSession() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser();
        DBAdapter db = SurveySupport.voters();
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals("No voter surveys found to submit.", refusal(screen));

        db.insertUpdateSDT("0", "0", "0", "0", "0", "0", "210", "4", "1", "MHV0000011", 2, "", "7");
        SurveySupport.app().getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE).edit().putString("access_token", "expired").commit();
        assertEquals("Unauthorized. Your session may have expired.", refusal(screen));
        assertEquals(1, db.generateVoterSurveyListnew().size());
        String rows = SurveySupport.call("GET", "Survey/voter-v2/sync?AC=210&Part=4", null, token).toString();
        assertFalse(rows, rows.contains("MHV0000011"));
    }

    private static String refusal(AppCompatActivity screen) {
        String[] failure = new String[1];
        new VoterSurveySubmissionManager(screen, screen).submitVoterSurveyData(new VoterSurveySubmissionManager.VoterSurveySubmissionListener() {
            @Override
            public void onSuccess(String message, VoterSurveyUploadResponseData responseData) {
                throw new AssertionError("uploaded: " + message);
            }

            @Override
            public void onFailure(String errorMessage) {
                failure[0] = errorMessage;
            }
        });
        SurveySupport.waitFor(() -> failure[0] != null);
        return failure[0];
    }
}
