package com.alnovia.alnovia.survey;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.newactivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 22: from a voter's detail screen (the home's voter list) the family card opens the family
 * list of the two Patil voters; Cancel on the head dialog leaves Ramesh as he was, OK makes him the
 * head, and "Add family" sends the family: the sync gives both voters on the phone the server's
 * family id, and the server keeps Ramesh as head.
 */
@RunWith(RobolectricTestRunner.class)
public class Job22FamilySurveyTest {

    @Test
    public void familyHeadAndFamilySurveyFromVoterDetail() {
        ActivityAddVoterDetails detail = HomeRoute.voterDetail(HomeRoute.candidateHome("9876501822"), HomeRoute.VOTER_LIST, "SMP1000002");
        detail.findViewById(R.id.txt_family_title).performClick();
        newactivity screen = HomeRoute.open(nextStarted(detail));
        RecyclerView list = screen.findViewById(R.id.listView1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((android.widget.CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox1)).isChecked());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_add_family).performClick();
        waitFor(() -> "Family saved".equals(ShadowToast.getTextOfLatestToast()));

        DBAdapter db = DBAdapter.getInstance(app()).open();
        String familyId = db.getVoterDetailsBeans("SMP1000002").getFamily();
        assertNotNull(familyId);
        assertEquals(familyId, db.getVoterDetailsBeans("SMP1000001").getFamily());
        String rows = call("GET", "Survey/voter-family-details-v2/sync?AC=12&Part=1", null, SurveySupport.token()).toString();
        assertTrue(rows, rows.contains(familyId) && rows.contains("\"epicId\":\"SMP1000002\"") && rows.contains("\"FamilyHead\":true"));
    }
}
