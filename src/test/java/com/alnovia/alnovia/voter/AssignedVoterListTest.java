package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.CandidateUserActivity;
import com.alnovia.alnovia.activities.RepresentativeReportShow;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.voterReport.ActivityVoterRangeWiseRepresentative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 16, voter-wise representative: the candidate home's "Representative report" tile opens
 * RepresentativeReportShow; its assigned-voter row lists the voters of the AC part picked, each
 * with the member whose voter range holds the voter's serial number.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignedVoterListTest {

    @Test
    public void assignedVoterListShowsTheMemberOfEachVoter() {
        Context app = RuntimeEnvironment.getApplication();
        DBAdapter db = VoterTestData.seed(app);   // AC 210: part 4 serials 1-4, part 5 serials 1-2
        db.insertCandidateDetails(db.getAppRegiData());
        db.updateRole();
        for (String part : new String[]{"4", "5"}) {
            CandidateAcPartBean acPart = new CandidateAcPartBean();
            acPart.setAc_no("210");
            acPart.setPart_no(part);
            db.insertAcPartNos(acPart);
        }
        // two members of part 4 as the representative download leaves them, given serials 1,2 and 4
        db.getCountOfRepresentative(); // makes the team tables
        SQLiteDatabase sql = app.openOrCreateDatabase(DBAdapter.DATABASE_NAME, Context.MODE_PRIVATE, null);
        String[][] reps = {{"9876501601", "Ram Jadhav", "1,2"}, {"9876501602", "Sita More", "4"}};
        for (String[] r : reps) {
            ContentValues v = new ContentValues();
            v.put(BaseColumn.ADDNUMBERTABLE.MOBILENO, r[0]);
            v.put(BaseColumn.ADDNUMBERTABLE.REFNAME, r[1]);
            v.put(BaseColumn.ADDNUMBERTABLE.TYPE, "REPRESENTATIVE");
            v.put(BaseColumn.ADDNUMBERTABLE.STATUS, "Active");
            v.put(BaseColumn.ADDNUMBERTABLE.ACNO, "210");
            v.put(BaseColumn.ADDNUMBERTABLE.PARTNO, "4");
            v.put(BaseColumn.ADDNUMBERTABLE.VOTER_RANGE, r[2]);
            sql.insertOrThrow(DBAdapter.TABLE_NAME_ADD_NUMBER, null, v);
        }

        CandidateUserActivity home = Robolectric.buildActivity(CandidateUserActivity.class).setup().get();
        layout(home);
        View tile = (View) withText(home.findViewById(R.id.recycler_menu), "Representative report").getParent();
        tile.findViewById(R.id.main).performClick();
        Activity reports = next(home, RepresentativeReportShow.class);
        reports.findViewById(R.id.txtv_assigned_voter_list).performClick();
        Activity assigned = next(reports, ActivityVoterRangeWiseRepresentative.class);

        RecyclerView rows = assigned.findViewById(R.id.recyclerview);
        layout(assigned);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            shown.add(text(row, R.id.txtv_srno) + text(row, R.id.txtv_voter_name) + " | " + text(row, R.id.txtv_assigned_rep_name)
                    + " " + text(row, R.id.txtv_mob_no));
        }
        assertEquals(List.of("1. Asha Kale | Ram Jadhav 9876501601", "2. Ravi Kale | Ram Jadhav 9876501601",
                "3. Sunil Kale |  ", "4. Mina Shinde | Sita More 9876501602"), shown);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen the activity started last, built from the intent it started it with. */
    private static Activity next(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
