package com.alnovia.alnovia.survey;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.newactivity;

import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;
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
import org.robolectric.shadows.ShadowToast;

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

    /**
     * From a voter's detail screen: the family card opens the family list, Ravi's tick makes him the
     * head (after OK) and "Add family" sends the family; the sync gives both Kale voters on the phone
     * the server's family id, and the server keeps Ravi as head.
     */
    @Test
    public void familyHeadAndFamilySurveyFromVoterDetail() {
        SurveySupport.startServer();
        String token = SurveySupport.signedInUser("9876500228");
        DBAdapter db = SurveySupport.voters();
        Intent open = new Intent(SurveySupport.app(), ActivityAddVoterDetails.class)
                .putExtra("TABLEID", "MHV0000012").putExtra("ACNO", "210").putExtra("PARTNO", "4").putExtra("SRNO", "2")
                .putExtra("IDCARD", "MHV0000012").putExtra("BOOTHNO", "4").putExtra("SECTION", "1").putExtra("POSITION", 0);
        ActivityAddVoterDetails detail = Robolectric.buildActivity(ActivityAddVoterDetails.class, open).setup().get();
        detail.findViewById(R.id.txt_family_title).performClick();
        Intent family = shadowOf(detail).getNextStartedActivity();
        assertEquals(newactivity.class.getName(), family.getComponent().getClassName());

        newactivity screen = Robolectric.buildActivity(newactivity.class, family).setup().get();
        RecyclerView list = screen.findViewById(R.id.listView1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_add_family).performClick();
        SurveySupport.waitFor(() -> "Family saved".equals(ShadowToast.getTextOfLatestToast()));

        String familyId = db.getVoterDetailsBeans("MHV0000012").getFamily();
        assertNotNull(familyId);
        assertEquals(familyId, db.getVoterDetailsBeans("MHV0000011").getFamily());
        String rows = SurveySupport.call("GET", "Survey/voter-family-details-v2/sync?AC=210&Part=4", null, token).toString();
        assertTrue(rows, rows.contains(familyId) && rows.contains("\"epicId\":\"MHV0000012\"") && rows.contains("\"FamilyHead\":true"));
    }
}
