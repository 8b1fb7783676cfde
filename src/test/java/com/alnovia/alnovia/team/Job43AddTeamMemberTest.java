package com.alnovia.alnovia.team;

import static com.alnovia.alnovia.HomeRoute.*;
import static com.alnovia.alnovia.start.StartSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.AddTeamMemberActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.payment.ActivityRechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubs.server.StubServer;
import stubs.server.Store;

/**
 * Job 43: adding a team member from the home's Team tab (its add button opens
 * AddTeamMemberActivity). The trial does not cover adding: the plan offer shows, nothing reaches
 * the server, and its View Plans opens the plans. Once the candidate's plan is paid, a group head of the candidate's ward is kept on the
 * server under the candidate, the phone's row takes the server's id, and the share-link prompt
 * closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job43AddTeamMemberTest {

    private static AddTeamMemberActivity addGroupHead(ActivityNewHome home, String mobile) {
        tap(pickTab(home, TEAM).getView().findViewById(R.id.fabAddMember));
        AddTeamMemberActivity screen = open(nextStarted(home));
        screen.findViewById(R.id.rdb_grp_head).performClick();
        ((EditText) screen.findViewById(R.id.et_mobile_number)).setText(mobile);
        ((EditText) screen.findViewById(R.id.et_first_name)).setText("Ravi");
        ((EditText) screen.findViewById(R.id.et_last_name)).setText("Kale");
        tap(screen.findViewById(R.id.btn_submit));
        return screen;
    }

    @Test
    public void candidateAddsAGroupHeadOncePaid() {
        ActivityNewHome home = candidateHome("9876543000");
        Store store = StubServer.get().store();
        AddTeamMemberActivity refused = addGroupHead(home, "9876543001");
        waitFor(() -> refused.getSupportFragmentManager().findFragmentByTag("RechargeNow") != null);
        assertNull(store.userByMobile("9876543001"));
        ((DialogFragment) refused.getSupportFragmentManager().findFragmentByTag("RechargeNow")).requireDialog().findViewById(R.id.btnViewPlans).performClick();
        assertEquals(ActivityRechargeWallet.class.getName(), nextStarted(refused).getComponent().getClassName());

        AddTeamMemberActivity screen = addGroupHead(TeamSupport.paidPlan(home, "500"), "9876543001");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        Store.User member = store.userByMobile("9876543001");
        assertEquals(store.userByMobile("9876543000").userId, member.parentId);
        assertEquals(1, member.roleId);
        assertEquals(1, member.wardNo);
        ArrayList<AddNumberBeens> rows = DBAdapter.getInstance(app()).getAllAddNumberBeensNEW("", "-2");
        assertEquals(1, rows.size());
        assertEquals(member.userId, rows.get(0).getSERVERID());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }
}
