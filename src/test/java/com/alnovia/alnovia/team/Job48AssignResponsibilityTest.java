package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.AssignedResponsibilityActivity;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.JrProfileListActivity;
import com.alnovia.alnovia.activities.NotAssignResponsibilityActivity;
import com.alnovia.alnovia.activities.ShowDownloaded_VoterList_Data;
import com.alnovia.alnovia.activities.WorkAssignedToJunior;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import stubs.server.JuniorAssignApi;
import stubs.server.Store;

/**
 * Job 48, the legacy assignment of the ward roll's voters to juniors: from the candidate home's
 * "Assign responsibility" tile a voter of the roll (downloaded from the voter-list tile) is opened,
 * given to a junior of the list downloaded for the candidate's number (GetJunior), and the assigned
 * list's upload (AssignResponsibity) leaves the assignment on the server. The "Add junior" tile saves
 * and uploads the login's own profile records and lists the uploaded ones; a listed profile's
 * View/Update opens the junior form, and the "Work assigned to junior" tile saves that junior's work
 * and uploads it (addAssignTask); before the login has a designation or juniors, that tile asks for
 * the juniors first.
 */
@RunWith(RobolectricTestRunner.class)
public class Job48AssignResponsibilityTest {

    private static final String LEADER = "9876548010", JUNIOR = "9876548011", WORKER = "9876548012", WARD = "4810",
            OWNER = "9876548013", WORKER_LEADER = "9876548014", SWITCHER = "9876548015";

    @Test
    public void voterGivenToAJuniorIsUploaded() {
        Store store = TeamSupport.startServer();
        LegacyLogin.registered(LEADER, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "4810", "wardNo", WARD, "electionProgId", "48");
        LegacyLogin.registered(JUNIOR, "Ravi", "More", "userType", "3", "roleId", "4", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", WARD, "electionProgId", "48", "refMobileNo", LEADER);
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate(LEADER);
        LegacyLogin.districtsDownloaded(home);
        LegacyLogin.wardRollDownloaded(home, 4810, WARD, "Sunita Jadhav", "Kiran Jadhav");
        DBAdapter db = DBAdapter.getInstance(TeamSupport.app());

        ((OnItemClickListener) home).onItemClick(19);   // the "Assign responsibility" tile
        Activity notAssigned = next(home, NotAssignResponsibilityActivity.class);
        assertEquals("Not Assigned(2)", text(notAssigned, R.id.notAssigned_TextView));
        ((ListView) notAssigned.findViewById(R.id.boothVoterList_ListView)).performItemClick(null, 1, 0);

        Activity voter = next(notAssigned, ShowDownloaded_VoterList_Data.class);
        ListView record = voter.findViewById(R.id.showDownloadedVoterListData_ListView);
        View row = record.getAdapter().getView(0, null, record);
        row.findViewById(R.id.assignResponsibility_Button).performClick();
        // no member on the phone yet: the junior list of the candidate's number is downloaded first
        AlertDialog ask = dialog(d -> d.findViewById(R.id.memberMobileNo_EditText) != null);
        ((EditText) ask.findViewById(R.id.memberMobileNo_EditText)).setText(LEADER);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog pick = dialog(d -> d.findViewById(R.id.selectMember_Spinner) != null);
        Spinner members = pick.findViewById(R.id.selectMember_Spinner);
        assertEquals(2, members.getCount());
        members.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ravi More", db.GetAssignedVoter(voter.getIntent().getIntExtra("vId", 0)));

        voter.onBackPressed();
        Activity again = next(voter, NotAssignResponsibilityActivity.class);
        assertEquals("Not Assigned(1)", text(again, R.id.notAssigned_TextView));
        again.findViewById(R.id.assignButton).performClick();
        AssignedResponsibilityActivity assigned = (AssignedResponsibilityActivity) next(again, AssignedResponsibilityActivity.class);
        assertEquals(1, ((ListView) assigned.findViewById(R.id.showAssignedListView)).getCount());
        assigned.onOptionsItemSelected(new RoboMenuItem(R.id.action_upload));
        AlertDialog done = dialog(d -> "Success..".contentEquals(shadowOf(d).getTitle()));
        assertNotNull(done);

        JsonObject kept = null;
        for (JsonObject a : store.records(JuniorAssignApi.ASSIGNED)) {
            if (WARD.equals(a.get("wardNo").getAsString()) && "2".equals(a.get("serialNo").getAsString())) kept = a;
        }
        assertNotNull("assignment not on the server", kept);
        assertEquals(JUNIOR, kept.get("memberMobile").getAsString());
        assertEquals("Ravi More", kept.get("memberName").getAsString());
        android.database.Cursor waiting = db.isDataUpload(DBAdapter.TABLE_NAME_VOTER_LIST, BaseColumn.VoterListDownload.status, "1");
        assertEquals(0, waiting.getCount());
        waiting.close();
    }

    @Test
    public void workGivenToAJuniorIsUploaded() {
        Store store = TeamSupport.startServer();
        programOnServer(store);
        LegacyLogin.registered(WORKER_LEADER, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "48");
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate(WORKER_LEADER);
        LegacyLogin.districtsDownloaded(home);
        DBAdapter db = DBAdapter.getInstance(TeamSupport.app());
        // logged in, with no designation yet: the tile opens the screen, which asks for the juniors first
        ((OnItemClickListener) home).onItemClick(20);
        next(home, WorkAssignedToJunior.class);
        assertEquals(" Please Download Junior List First..", ShadowToast.getTextOfLatestToast());
        // the candidate's own profile record (the "Add junior" tile): its uploaded role becomes his designation
        ((OnItemClickListener) home).onItemClick(48);
        profileSaved(next(home, JrProfileListActivity.class), WORKER_LEADER, "Candidate");
        TeamSupport.waitFor(() -> "2".equals(db.getUserDesignation()));
        // the listed profile's View/Update opens the junior form, where the junior is entered
        ((OnItemClickListener) home).onItemClick(48);
        Activity profiles = next(home, JrProfileListActivity.class);
        row(profiles).itemView.findViewById(R.id.btn_viewUpdate).performClick();
        Activity form = LegacyLogin.next(profiles);
        assertEquals("JUNIOR", form.getIntent().getStringExtra("junior_type"));
        ((EditText) form.findViewById(R.id.refnoEditText)).setText(WORKER);
        ((EditText) form.findViewById(R.id.refNameEditText)).setText("Meena Shinde");
        LegacyLogin.pick(form.findViewById(R.id.selectlocalprogram_Spinner), "48-Council Polls 48");
        LegacyLogin.pick(form.findViewById(R.id.spinner_Role), "Booth head");
        form.findViewById(R.id.addrefButton).performClick();
        LegacyLogin.downloadsEnded(form);

        ((OnItemClickListener) home).onItemClick(20);   // the "Work assigned to junior" tile
        Activity work = next(home, WorkAssignedToJunior.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Booth head", ((Spinner) work.findViewById(R.id.designationSp)).getSelectedItem());
        ((EditText) work.findViewById(R.id.work_EditText)).setText("Slips of part 4");
        work.findViewById(R.id.addrefButton).performClick();
        assertEquals("Upload (1)", text(work, R.id.uploadrefButton));
        work.findViewById(R.id.uploadrefButton).performClick();
        dialog(d -> "Successfully Submitted".contentEquals(shadowOf(d).getMessage()));

        JsonObject kept = null;
        for (JsonObject t : store.records(JuniorAssignApi.TASK)) {
            if (WORKER.equals(t.get("jrMobNo").getAsString())) kept = t;
        }
        assertNotNull("work not on the server", kept);
        assertEquals("Slips of part 4", kept.get("assignedWorkDetails").getAsString());
        assertEquals("5", kept.get("jrRole").getAsString());
        assertEquals("Upload ", text(work, R.id.uploadrefButton));
    }

    @Test
    public void ownUploadedProfilesAreListed() {
        programOnServer(TeamSupport.startServer());
        LegacyLogin.registered(OWNER, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "48");
        Activity home = LegacyLogin.candidate(OWNER);
        LegacyLogin.districtsDownloaded(home);
        DBAdapter db = DBAdapter.getInstance(TeamSupport.app());

        ((OnItemClickListener) home).onItemClick(48);   // the "Add junior" tile
        Activity list = next(home, JrProfileListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_juniorProfile);
        assertEquals(0, rows.getAdapter().getItemCount());
        profileSaved(list, OWNER, "Ward head");
        TeamSupport.waitFor(() -> "4".equals(db.getUserDesignation()));
        // saved with no network: not uploaded yet, not listed
        shadowOf((ConnectivityManager) TeamSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity add = profileSaved(list, OWNER, "Booth head");
        assertEquals("SELF", add.getIntent().getStringExtra("junior_type"));
        add.onBackPressed();
        shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler_juniorProfile)).getAdapter().getItemCount());
        assertEquals("Ward head\n", ((TextView) row(list).itemView.findViewById(R.id.txt_role)).getText().toString());
    }

    /** A listed uploaded profile's status button changes that profile's status on the server. */
    @Test
    public void listedProfilesStatusChangeReachesTheServer() {
        Store store = TeamSupport.startServer();
        programOnServer(store);
        LegacyLogin.registered(SWITCHER, "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "48");
        Activity home = LegacyLogin.candidate(SWITCHER);
        LegacyLogin.districtsDownloaded(home);
        ((OnItemClickListener) home).onItemClick(48);   // the "Add junior" tile
        profileSaved(next(home, JrProfileListActivity.class), SWITCHER, "Ward head");
        TeamSupport.waitFor(() -> "4".equals(DBAdapter.getInstance(TeamSupport.app()).getUserDesignation()));
        ((OnItemClickListener) home).onItemClick(48);
        TextView change = row(next(home, JrProfileListActivity.class)).itemView.findViewById(R.id.btn_changeStatus);
        assertEquals("DeActive", change.getText().toString());
        change.performClick();
        TeamSupport.waitFor(() -> store.records(JuniorAssignApi.JUNIOR).stream()
                .anyMatch(j -> SWITCHER.equals(j.get("juniorMobile_no").getAsString()) && "0".equals(j.get("isActive").getAsString())));
    }

    /** The election program 48 of Pune on the server (the officers' side adds it). */
    private static void programOnServer(Store store) {
        if (store.records("legacyElectionProgram").stream().anyMatch(p -> "48".equals(p.get("election_id").getAsString()))) return;
        JsonObject program = new JsonObject();
        program.addProperty("election_id", "48");
        program.addProperty("election_name", "Council Polls 48");
        store.addRecord("legacyElectionProgram", program);
    }

    /** From the "Add junior" tile's list, the add button's own-profile form (its role list shown) filled with that role and saved; answers the form. */
    private static Activity profileSaved(Activity profiles, String mobile, String role) {
        HomeRoute.tap(profiles.findViewById(R.id.fab_add));
        Activity self = LegacyLogin.next(profiles);
        // a phone without roles downloads them as the form opens: the user sees the role list filled before picking
        Spinner roles = self.findViewById(R.id.spinner_Role);
        TeamSupport.waitFor(() -> roles.getAdapter() != null && !roles.getAdapter().isEmpty());
        ((EditText) self.findViewById(R.id.srrefNumberEditText)).setText(mobile);
        ((EditText) self.findViewById(R.id.seniorNameEditText)).setText("Asha Patil");
        LegacyLogin.pick(self.findViewById(R.id.selectlocalprogram_Spinner), "48-Council Polls 48");
        LegacyLogin.pick(self.findViewById(R.id.selectdistrict_Spinner), "5-Pune");
        LegacyLogin.pick(self.findViewById(R.id.spinner_Role), role);
        ((TextView) self.findViewById(R.id.txtv_from_date)).setText("01-01-2026");
        ((TextView) self.findViewById(R.id.txtv_to_date)).setText("31-12-2026");
        self.findViewById(R.id.addrefButton).performClick();
        return self;
    }

    /** The first row of the profile list, bound. */
    private static RecyclerView.ViewHolder row(Activity profiles) {
        RecyclerView rows = profiles.findViewById(R.id.recycler_juniorProfile);
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 0);
        return row;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen the activity started last, built from the intent it started it with. */
    private static Activity next(Activity from, Class<? extends Activity> screen) {
        return screen.cast(LegacyLogin.next(from));
    }

    /** The showing dialog that matches, waiting for background answers. */
    private static AlertDialog dialog(Predicate<AlertDialog> which) {
        AlertDialog[] found = new AlertDialog[1];
        TeamSupport.waitFor(() -> {
            for (android.app.Dialog d : ShadowAlertDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing() && which.test((AlertDialog) d)) found[0] = (AlertDialog) d;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
