package com.alnovia.alnovia.survey;

import android.content.Intent;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 18: a voter opened on ActivityAddVoterDetails (the extras ActivityVoterDetails gives) is
 * surveyed (support colour, mobile number, status) and the survey is uploaded to Survey/voter-v2;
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

        // What AddVoterDetailsFragment stores for a colour pick, a mobile number and the status.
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
        db.insertUpdateSDT("0", "0", "0", "0", "0", "0", "210", "4", "2", "MHV0000012", 1, "", "7");
        assertEquals(1, db.generateVoterSurveyListnew().size());

        VoterSurveyUploadResponseData[] answer = new VoterSurveyUploadResponseData[1];
        new VoterSurveySubmissionManager(screen, screen).submitVoterSurveyData(new VoterSurveySubmissionManager.VoterSurveySubmissionListener() {
            @Override
            public void onSuccess(String message, VoterSurveyUploadResponseData responseData) {
                answer[0] = responseData;
            }

            @Override
            public void onFailure(String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        });
        SurveySupport.waitFor(() -> answer[0] != null);

        assertTrue(db.generateVoterSurveyListnew().isEmpty());
        VoterliostbeanNew row = db.getdataforsearch2("210", "4", "2");
        assertNotNull(row);
        assertEquals("1", row.getCOLOR());
        assertEquals("9822000012", row.getVoterMobileNo());
        assertEquals(1, row.getVoter_status());
        assertTrue(row.getServerid() != null && !row.getServerid().isEmpty());

        JsonObject server = SurveySupport.call("GET", "Survey/voter-v2/sync?AC=210&Part=4", null, token);
        String rows = server.toString();
        assertTrue(rows, rows.contains("MHV0000012") && rows.contains("9822000012"));
    }
}
