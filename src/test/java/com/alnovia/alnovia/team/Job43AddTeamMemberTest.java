package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AddTeamMemberActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Store;

/**
 * Job 43: adding a team member (AddTeamMemberActivity, from the team screen's add button). A paying
 * candidate adds a group head of ward 7: the server keeps the member under the candidate, the
 * phone's row takes the server's id, and the share-link prompt closes the screen. Without a paid
 * plan the plan offer shows and nothing reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class Job43AddTeamMemberTest {

    private static AddTeamMemberActivity fill(String mobile) {
        DBAdapter db = DBAdapter.getInstance(TeamSupport.app()).open();
        List<ContentValues> voters = new ArrayList<>();
        ContentValues v = new ContentValues();
        v.put("IDCARD_ID", "MHV0000043");
        v.put("FNAME_E", "Asha");
        v.put("ACNO", "210");
        v.put("PART_NO", "4");
        v.put("SRNO", "1");
        v.put("ALLOCATED_WARD", "7");
        voters.add(v);
        db.insertWardVoterList(voters);
        AddTeamMemberActivity screen = Robolectric.buildActivity(AddTeamMemberActivity.class).setup().get();
        ((RadioButton) screen.findViewById(R.id.rdb_grp_head)).setChecked(true);
        ((EditText) screen.findViewById(R.id.et_mobile_number)).setText(mobile);
        ((EditText) screen.findViewById(R.id.et_first_name)).setText("Ravi");
        ((EditText) screen.findViewById(R.id.et_last_name)).setText("Kale");
        screen.findViewById(R.id.btn_submit).performClick();
        return screen;
    }

    @Test
    public void paidCandidateAddsAGroupHead() {
        Store store = TeamSupport.startServer();
        TeamSupport.signedInCandidate("9876543000");
        TeamSupport.paidPlan(store, "500", "25");

        AddTeamMemberActivity screen = fill("9876543001");
        TeamSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        Store.User member = store.userByMobile("9876543001");
        assertEquals(store.userByMobile("9876543000").userId, member.parentId);
        assertEquals(1, member.roleId);
        assertEquals(7, member.wardNo);
        ArrayList<AddNumberBeens> rows = DBAdapter.getInstance(screen).getAllAddNumberBeensNEW("", "-2");
        assertEquals(1, rows.size());
        assertEquals(member.userId, rows.get(0).getSERVERID());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unpaidCandidateGetsThePlanOffer() {
        Store store = TeamSupport.startServer();
        TeamSupport.signedInCandidate("9876543100");

        AddTeamMemberActivity screen = fill("9876543101");
        TeamSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("RechargeNow") != null);

        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("RechargeNow"));
        assertNull(store.userByMobile("9876543101"));
    }
}
