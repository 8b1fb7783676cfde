package com.alnovia.alnovia.survey;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.MakeFamilyHead;
import com.alnovia.alnovia.voterupdate.SurveyFamilySyncRepository;
import com.alnovia.alnovia.voterupdate.SurveyUploadRepository;
import com.alnovia.alnovia.voterupdate.bean.FamilySyncResponse;
import com.alnovia.alnovia.voterupdate.bean.familymapping.FamilyVoteResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 22: the head of a two-voter family is confirmed on MakeFamilyHead's dialog (Cancel leaves the
 * voter as he was), the family is sent to Survey/voter-family-survey-v2 and the family download
 * gives both voters the server's one family id.
 */
@RunWith(RobolectricTestRunner.class)
public class Job22FamilySurveyTest {

    @Test
    public void familyIsStoredUnderOneId() {
        SurveySupport.startServer();
        SurveySupport.signedInUser();
        DBAdapter db = SurveySupport.voters();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<Countrybean> family = new ArrayList<>();
        for (Countrybean v : db.getnotesviewFieldsByWard("7", "210", "0")) {
            if (v.getIDCARD_ID().endsWith("11") || v.getIDCARD_ID().endsWith("12")) {
                family.add(v);
            }
        }
        Countrybean head = family.get(0);
        int[] marked = {-1};
        MakeFamilyHead confirm = new MakeFamilyHead(head, host, db, (bean, pos) -> marked[0] = pos);
        confirm.makePrimaryHead(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(head.isPrimaryUser());
        confirm.makePrimaryHead(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, marked[0]);
        assertTrue(head.isPrimaryUser());

        FamilyVoteResponse[] answer = new FamilyVoteResponse[1];
        new SurveyUploadRepository(host).submitFamilySurvey(family, new SurveyUploadRepository.SurveyCallback() {
            @Override
            public void onSuccess(FamilyVoteResponse response) {
                answer[0] = response;
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }
        });
        SurveySupport.waitFor(() -> answer[0] != null);
        assertTrue(answer[0].isSuccess());
        String familyId = answer[0].getData().getFamilyId();
        assertNotNull(familyId);
        assertEquals(2, answer[0].getData().getTotalSubmitted());

        FamilySyncResponse[] rows = new FamilySyncResponse[1];
        new SurveyFamilySyncRepository(host).downloadFamilyData(210, 7, 4, 4, 0, 100, 1, new SurveyFamilySyncRepository.DownloadCallback() {
            @Override
            public void onSuccess(FamilySyncResponse body) {
                rows[0] = body;
            }

            @Override
            public void onError(String msg) {
                throw new AssertionError(msg);
            }
        });
        SurveySupport.waitFor(() -> rows[0] != null);
        String text = rows[0].getData().toString();
        assertTrue(text, text.contains("MHV0000011") && text.contains("MHV0000012") && text.contains(familyId));
    }
}
