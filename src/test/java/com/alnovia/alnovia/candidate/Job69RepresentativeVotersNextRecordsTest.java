/*
 * Seeds two voters of council 6917, ward 69 on the stub server, registers a candidate of that ward
 * and drives the voter list screen through district, local body type, council and ward before
 * asking for section addresses. Then, from the same home kept since the start, it opens the
 * representative report's voters screen and presses Next records. Each listed row is flattened to
 * text by texts(), and the test passes when both seeded full names appear. The voter list screen
 * is used first and the report second, each reached by tapping through the screens.
 */
package com.alnovia.alnovia.candidate;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The representative report's voters: after the candidate's voter list screen was used ward-wise (Pune's
 * council 6917, ward 69, its section addresses asked for), the home's "Representative report" -> Voters ->
 * "Next records" downloads that ward's voters (Value/GetWardWiseDetails) and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class Job69RepresentativeVotersNextRecordsTest {

    @Test
    public void nextRecordsListsTheWardsVoters() {
        stubs.server.Store store = LegacyLogin.server();
        // Both rows share the surname, district, local body and ward. Only the first name and the
        // serial within the ward differ, 1 and 2.
        for (String name : new String[]{"Nalini", "Pravin"}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("FNAME_E", name);
            row.put("LNAME_E", "Wardekar");
            row.put("District_ID", "5");
            row.put("LocalBodyType", "4");
            row.put("LOCAL_BODY_ID_ONE", "6917");
            row.put("LOCAL_BODY_NAME_ONE", "Job69 Council");
            row.put("ALLOCATED_WARD", "69");
            row.put("SERIALNO_INWARD", name.equals("Nalini") ? "1" : "2");
            store.addVoter(row);
        }
        LegacyLogin.registered("9876506910", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5", "localBodyType", "2",
                "localBodyId", "6917", "wardNo", "69", "electionProgId", "31");
        Activity home = LegacyLogin.candidate("9876506910");
        HomeRoute.tap(home.findViewById(R.id.governmnt_UserDownloadVoterList_ImageView));
        Activity list = LegacyLogin.next(home);
        DBAdapter db = DBAdapter.getInstance(list);
        // A JWT has three dot-separated parts, so this waits until a whole token is stored before
        // the screen's downloads are awaited.
        LegacyLogin.waitFor(() -> db.getJWTToken().split("\\.").length == 3);
        LegacyLogin.downloadsEnded(list);
        ((RadioButton) list.findViewById(R.id.nameWise_Radio)).setChecked(true);
        LegacyLogin.pick(list.findViewById(R.id.selectDistrict_Spinner), "5 Pune");
        ((Spinner) list.findViewById(R.id.selectLocalBody_Spinner)).setSelection(2);
        Spinner bodies = list.findViewById(R.id.selectLocalBody_Name_Spinner);
        // The council names load only after the local body type is chosen, so the pick waits until
        // this spinner has entries.
        LegacyLogin.waitFor(() -> bodies.getAdapter() != null && bodies.getAdapter().getCount() > 0);
        LegacyLogin.pick(bodies, "6917-Job69 Council");
        ((EditText) list.findViewById(R.id.wardno_EditText)).setText("69");
        HomeRoute.tap(list.findViewById(R.id.btn_section_address));
        LegacyLogin.next(list);

        // The menu tile is found by its label, and its parent holds the clickable main view.
        View tile = (View) HomeRoute.withText(home.findViewById(R.id.recycler_menu), "Representative report").getParent();
        tile.findViewById(R.id.main).performClick();
        Activity reports = LegacyLogin.next(home);
        reports.findViewById(R.id.linear_voters).performClick();
        Activity voters = LegacyLogin.next(reports);
        HomeRoute.tap(voters.findViewById(R.id.btn_next_Record));
        RecyclerView rows = voters.findViewById(R.id.voterName_ListView);
        // The wait needs at least two rows, one per seeded voter; more rows do not fail it.
        LegacyLogin.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        StringBuilder shown = new StringBuilder();
        // Each row is laid out and its texts appended, so the assertion message shows everything
        // that was listed.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) shown.append(texts(HomeRoute.laidOut(rows, i)));
        assertTrue(shown.toString(), shown.toString().contains("Nalini Wardekar") && shown.toString().contains("Pravin Wardekar"));
    }

    /** The texts a list row shows. */
    private static String texts(View v) {
        // A TextView ends the recursion with its text and a "|" separator, so the words of
        // neighbouring views do not run together.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        // Groups are walked child by child, in order. A view that is neither a TextView nor a
        // ViewGroup adds nothing.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
