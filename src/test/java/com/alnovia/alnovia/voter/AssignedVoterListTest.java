/*
 * Checks that the assigned-voter list pairs each downloaded voter with the representative whose
 * voter range covers that voter's serial number. The test seeds four voters of AC 138 part 4 on
 * the server and signs in a candidate. It downloads that part through the voter-list screen, then
 * writes two representative rows straight into the phone's database. Only then does it open the
 * home's report tile and the assigned-voter screen. The helper layout gives views a fixed size so
 * the RecyclerViews bind their rows, and text reads one TextView of a row.
 */
package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 16, voter-wise representative: after the candidate's login, with a part's voters downloaded
 * from the home's voter list tile, the home's "Representative report" tile opens
 * RepresentativeReportShow; its assigned-voter row lists the voters of the AC part picked, each
 * with the member whose voter range holds the voter's serial number.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignedVoterListTest {

    @Test
    public void assignedVoterListShowsTheMemberOfEachVoter() {
        stubs.server.Store store = LegacyLogin.server();
        // Each voter's serial is its index plus one, so Asha is 1, Ravi 2, Sunil 3 and Mina 4; the
        // voter ranges inserted below match against these serials.
        String[][] voters = {{"AVL1380401", "Asha", "Kale"}, {"AVL1380402", "Ravi", "Kale"}, {"AVL1380403", "Sunil", "Kale"}, {"AVL1380404", "Mina", "Shinde"}};
        for (int i = 0; i < voters.length; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("IDCARD_ID", voters[i][0]);
            row.put("FNAME_E", voters[i][1]);
            row.put("LNAME_E", voters[i][2]);
            row.put("ACNO", "138");
            row.put("PART_NO", "4");
            row.put("SRNO", String.valueOf(i + 1));
            row.put("District_ID", "3");
            row.put("Part_Name_En", "School 4");
            store.addVoter(row);
        }
        // The arguments after the names are key/value pairs: a candidate (role 2) of ward 7 in
        // local body 101, district 3.
        LegacyLogin.registered("9876501600", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "3", "localBodyType", "2",
                "localBodyId", "101", "wardNo", "7", "electionProgId", "16");
        Activity home = LegacyLogin.candidate("9876501600");
        // the part's voters downloaded from the home's voter list tile
        home.findViewById(R.id.governmnt_UserDownloadVoterList_ImageView).performClick();
        Activity download = LegacyLogin.next(home);
        DBAdapter db = DBAdapter.getInstance(download);
        // A JWT has three dot-separated parts, so this waits until the download screen has stored
        // a complete token before any spinner is picked.
        LegacyLogin.waitFor(() -> db.getJWTToken().split("\\.").length == 3);
        // District, assembly and part are picked in that order; the part label "4 - School 4"
        // joins the seeded PART_NO and Part_Name_En.
        LegacyLogin.pick(download.findViewById(R.id.selectDistrict_Spinner), "3 Thane");
        LegacyLogin.pick(download.findViewById(R.id.selectAssembly_Spinner), "138 Kalyan West");
        LegacyLogin.pick(download.findViewById(R.id.part_Spinner), "4 - School 4");
        download.findViewById(R.id.search_Button).performClick();
        LegacyLogin.next(download);
        // Waits for the part download to finish, so the voters are in the local database before
        // the representative rows are added.
        LegacyLogin.downloadsEnded(download);
        // two members of part 4 given serials 1,2 and 4 (no screen stores a member with both its AC and its voter range)
        db.getCountOfRepresentative(); // makes the team tables
        // Opens the same SQLite file DBAdapter uses, by its DATABASE_NAME, so the rows inserted
        // here are the ones the report screen reads.
        SQLiteDatabase sql = download.openOrCreateDatabase(DBAdapter.DATABASE_NAME, Context.MODE_PRIVATE, null);
        // Ram's range "1,2" covers serials 1 and 2 and Sita's "4" covers serial 4; serial 3 lies
        // in no range, so Sunil's row shows an empty name and number, giving "3. Sunil Kale |  "
        // with two spaces.
        String[][] reps = {{"9876501601", "Ram Jadhav", "1,2"}, {"9876501602", "Sita More", "4"}};
        for (String[] r : reps) {
            ContentValues v = new ContentValues();
            v.put(BaseColumn.ADDNUMBERTABLE.MOBILENO, r[0]);
            v.put(BaseColumn.ADDNUMBERTABLE.REFNAME, r[1]);
            v.put(BaseColumn.ADDNUMBERTABLE.TYPE, "REPRESENTATIVE");
            v.put(BaseColumn.ADDNUMBERTABLE.STATUS, "Active");
            v.put(BaseColumn.ADDNUMBERTABLE.ACNO, "138");
            v.put(BaseColumn.ADDNUMBERTABLE.PARTNO, "4");
            v.put(BaseColumn.ADDNUMBERTABLE.VOTER_RANGE, r[2]);
            // insertOrThrow makes a rejected row fail the test at once rather than return -1
            // unnoticed.
            sql.insertOrThrow(DBAdapter.TABLE_NAME_ADD_NUMBER, null, v);
        }

        // The home is laid out first so the menu RecyclerView has bound its tiles before one is
        // looked up by its label.
        layout(home);
        // withText finds the label view; its parent is the tile, and the click goes to that tile's
        // R.id.main child.
        View tile = (View) HomeRoute.withText(home.findViewById(R.id.recycler_menu), "Representative report").getParent();
        tile.findViewById(R.id.main).performClick();
        Activity reports = LegacyLogin.next(home);
        reports.findViewById(R.id.txtv_assigned_voter_list).performClick();
        Activity assigned = LegacyLogin.next(reports);
        LegacyLogin.pick(assigned.findViewById(R.id.spinner_acno), "138");

        RecyclerView rows = assigned.findViewById(R.id.recyclerview);
        layout(assigned);
        List<String> shown = new ArrayList<>();
        // Only bound child views are read; the 4000-pixel-high layout gives room for all four
        // rows.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // The serial is joined to the name with no separator, because the expected strings
            // show the serial view's text already ends in ". ".
            shown.add(text(row, R.id.txtv_srno) + text(row, R.id.txtv_voter_name) + " | " + text(row, R.id.txtv_assigned_rep_name)
                    + " " + text(row, R.id.txtv_mob_no));
        }
        assertEquals(List.of("1. Asha Kale | Ram Jadhav 9876501601", "2. Ravi Kale | Ram Jadhav 9876501601",
                "3. Sunil Kale |  ", "4. Mina Shinde | Sita More 9876501602"), shown);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the decor view at exactly 1080 by 4000 pixels and then idles the main
     * looper, twice, so that views bound or posted during the first idle are laid out as well.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
