/*
 * Runs the voter-list screen from start to finish against three seeded server voters of assembly
 * 201: two in part 1 and one in part 2. A registered candidate logs in and opens the screen from
 * the home tile, then picks a district, an assembly and a part. A part-wise search opens part 1's
 * list. With the assembly-wise radio checked, a second search leaves one text file per part in a
 * folder for the assembly, and the available-search list browses that folder. The order matters:
 * each picker is filled before the search, and the assembly download finishes before the available
 * list is opened.
 */
package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityPartsWise;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 11 from the candidate home's voter-list tile: VoterList_Activity offers the app's states and
 * union territories (Maharashtra preselected), the bundled election master's districts and assemblies
 * and the server's parts of the assembly; one part's voters are downloaded and listed, then the whole
 * assembly's zip is unpacked into the folder that the available-assembly list browses.
 */
@RunWith(RobolectricTestRunner.class)
public class PartWiseZipDownloadTest {

    @Test
    public void aPartAndTheAssemblysZipAreDownloadedFromTheVoterListScreen() {
        stubs.server.Store store = LegacyLogin.server();
        // Each triple is epic id, first name and part number, so part 1 holds Asha and Ravi and
        // part 2 holds Mina.
        for (String[] v : new String[][]{{"PZW2010001", "Asha", "1"}, {"PZW2010002", "Ravi", "1"}, {"PZW2010003", "Mina", "2"}}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("IDCARD_ID", v[0]);
            row.put("FNAME_E", v[1]);
            row.put("LNAME_E", "Kale");
            row.put("ACNO", "201");
            row.put("PART_NO", v[2]);
            row.put("District_ID", "5");
            row.put("Part_Name_En", "School " + v[2]);
            store.addVoter(row);
        }
        LegacyLogin.registered("9876500711", "Asha", "Patil", "userType", "3", "roleId", "2", "distId", "5",
                "localBodyType", "2", "localBodyId", "101", "wardNo", "7", "electionProgId", "31");
        Activity home = LegacyLogin.candidate("9876500711");
        home.findViewById(R.id.governmnt_UserDownloadVoterList_ImageView).performClick();
        Activity list = LegacyLogin.next(home);
        DBAdapter db = DBAdapter.getInstance(list);
        // Waits until the database holds a JWT with its three dot-separated parts, so the spinner
        // checks below run only after the token is stored.
        LegacyLogin.waitFor(() -> db.getJWTToken().split("\\.").length == 3);
        Spinner states = list.findViewById(R.id.selectstate_Spinner);
        // The state spinner holds 37 entries, and Maharashtra is already selected without any pick
        // by the test.
        assertEquals(37, states.getCount());
        assertEquals("S13 Maharashtra", states.getSelectedItem());
        LegacyLogin.pick(list.findViewById(R.id.selectDistrict_Spinner), "5 Pune");
        Spinner assemblies = list.findViewById(R.id.selectAssembly_Spinner);
        // Reading the last assembly, 210 Hadapsar, shows that the district pick has filled the
        // assembly spinner before 201 is chosen from it.
        assertEquals("210 Hadapsar", assemblies.getItemAtPosition(assemblies.getCount() - 1));
        LegacyLogin.pick(assemblies, "201 Baramati");
        LegacyLogin.pick(list.findViewById(R.id.part_Spinner), "1 - School 1");

        list.findViewById(R.id.search_Button).performClick();
        Activity part = LegacyLogin.next(list);
        // The header gives the part number and its voter count: part 1 has Asha and Ravi, so it
        // reads (2).
        assertEquals("PART : 1 (2)", ((TextView) part.findViewById(R.id.ac_partno)).getText().toString());

        ((RadioButton) list.findViewById(R.id.AcWise_Radio)).setChecked(true);
        list.findViewById(R.id.search_Button).performClick();
        LegacyLogin.next(list);
        // The folder is named for the assembly and holds one file per part, 1 and 2. The names are
        // sorted because File.list gives no fixed order.
        assertEquals(List.of("MH_AC_201_1.txt", "MH_AC_201_2.txt"),
                List.of(new File(list.getFilesDir(), "MH_AC_201").list()).stream().sorted().toList());
        list.findViewById(R.id.availableSearch_Button).performClick();
        ActivityPartsWise available = (ActivityPartsWise) LegacyLogin.next(list);
        RecyclerView rows = available.findViewById(R.id.recyclerview);
        // The available list first shows one entry, the assembly folder.
        assertEquals(1, rows.getAdapter().getItemCount());
        available.onItemClick(0);
        // Picking that entry shows two entries, as many as the part files unpacked above.
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
