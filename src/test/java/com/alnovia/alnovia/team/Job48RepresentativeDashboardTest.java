package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.addrepresentative.ActivityDashboard;
import com.alnovia.alnovia.activities.RepresentativeDashboard;
import com.alnovia.alnovia.activities.newactivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 48: the legacy representative dashboard (RepresentativeDashboard, from the candidate home's
 * representatives tile through the AC and part dashboard ActivityDashboard) shows, for the candidate's part, which representative posts are still vacant:
 * a post counts as filled once an active representative of that role works on the part. The AC and
 * part dashboard's count tiles open the part's voters of that count (newactivity), headed with the
 * tile's title.
 */
@RunWith(RobolectricTestRunner.class)
public class Job48RepresentativeDashboardTest {

    @Test
    public void vacantPostsOfThePart() {
        TeamSupport.startServer();
        LegacyLogin.onRoll("RPD1360004", "136", "4", "3", "Sample School");   // the candidate on the roll: part 4 of Bhiwandi West
        LegacyLogin.registered("9876548000", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "48");
        CandidateUserActivity home = (CandidateUserActivity) LegacyLogin.candidate("9876548000");
        LegacyLogin.partsDownloaded(home, "3 Thane", "136 Bhiwandi West");
        home.onItemClick(21);   // the "User profile" tile: the EPIC looked up keeps the candidate's AC and part
        Activity profile = LegacyLogin.next(home);
        LegacyLogin.pick(profile.findViewById(R.id.spinner_state), "S13 Maharashtra");
        LegacyLogin.pick(profile.findViewById(R.id.spinner_district), "3 Thane");
        LegacyLogin.pick(profile.findViewById(R.id.spinner_assemply), "136 Bhiwandi West");
        ((EditText) profile.findViewById(R.id.epic_id_edit)).setText("RPD1360004");
        HomeRoute.tap(profile.findViewById(R.id.txtv_validate));
        DBAdapter db = DBAdapter.getInstance(TeamSupport.app());
        LegacyLogin.waitFor(() -> !db.getUniqueAcNo().isEmpty());
        LegacyLogin.downloadsEnded(profile);
        AlertDialog[] told = new AlertDialog[1];   // the lookup's message
        LegacyLogin.waitFor(() -> (told[0] = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && d.isShowing() && ((TextView) d.findViewById(android.R.id.message)).getText().toString().contains("RPD1360004"))
                .findFirst().orElse(null)) != null);
        told[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        home = (CandidateUserActivity) LegacyLogin.next(profile);
        // a group head and a polling agent of part 4, and a part head of part 5, on the phone's team rows
        db.getCountOfRepresentative(); // makes the team tables
        SQLiteDatabase sql = TeamSupport.app().openOrCreateDatabase(DBAdapter.DATABASE_NAME, Context.MODE_PRIVATE, null);
        String[][] reps = {{"9876548001", "4", "1"}, {"9876548002", "4", "4"}, {"9876548003", "5", "2"}};
        for (String[] r : reps) {
            ContentValues v = new ContentValues();
            v.put(BaseColumn.ADDNUMBERTABLE.MOBILENO, r[0]);
            v.put(BaseColumn.ADDNUMBERTABLE.TYPE, "REPRESENTATIVE");
            v.put(BaseColumn.ADDNUMBERTABLE.RECORDTYPE, "1");
            v.put(BaseColumn.ADDNUMBERTABLE.STATUS, "Active");
            v.put(BaseColumn.ADDNUMBERTABLE.ACNO, "136");
            v.put(BaseColumn.ADDNUMBERTABLE.PARTNO, r[1]);
            v.put(BaseColumn.ADDNUMBERTABLE.ROLE, r[2]);
            sql.insertOrThrow(DBAdapter.TABLE_NAME_ADD_NUMBER, null, v);
        }

        home.findViewById(R.id.linearRepresentaive).performClick();   // the representatives tile: the AC and part picked first
        ActivityDashboard dashboard = (ActivityDashboard) LegacyLogin.next(home);
        dashboard.findViewById(R.id.txtv_represenative_count).performClick();
        RepresentativeDashboard screen = (RepresentativeDashboard) LegacyLogin.next(dashboard);

        assertEquals("Vacant division incharge - 0", text(screen, R.id.txtv_not_assigned_gh));
        assertEquals("Vacant booth incharge - 1", text(screen, R.id.txtv_not_assigned_ph));
        assertEquals("Vacant booth committee member - 1", text(screen, R.id.txtv_not_assigned_member));
        assertEquals("Vacant booth agent - 0", text(screen, R.id.txtv_not_assigned_booth_agent));
        assertEquals("Vacant campaign manager - 1", text(screen, R.id.txtv_not_assigned_language_known));
        HomeSteps.assertPlainTexts(screen.getWindow().getDecorView());

        // the dashboard's count tiles open their voters headed with the tile's title
        int[] tiles = {R.id.ll_move_to_vote, R.id.ll_male, R.id.ll_female, R.id.ll_green, R.id.ll_red, R.id.ll_org, R.id.ll_neutral,
                R.id.ll_voted, R.id.ll_not_voted, R.id.ll_surveyed, R.id.ll_not_surveyed};
        String[] titles = {"Move to vote", "Male", "Female", "Green", "Red", "Orange", "Neutral", "Voted", "Not voted", "Surveyed", "Not surveyed"};
        for (int i = 0; i < tiles.length; i++) {
            HomeRoute.tap(dashboard.findViewById(tiles[i]));
            newactivity voters = (newactivity) LegacyLogin.next(dashboard);
            String heading = ((TextView) voters.findViewById(R.id.ac_partno)).getText().toString();
            assertTrue(heading, heading.startsWith(titles[i] + (i == 0 ? " (" : " : 4")));
        }
    }


    private static String text(RepresentativeDashboard screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
