/*
 * Tests the family list two ways. The first seeds the local database, loads Ravi's details and
 * attaches FamilyDetailsFragment, with Ravi's id as its argument, to a bare FragmentActivity. Its
 * view is a ListView of the two Kale voters of house 12. The second seeds three voters of house 41
 * on the server, two named Jadhav and one named More. It finds Ravi through the online name search
 * and opens his result, then the family list, which it polls until the adapter is set. Finally it
 * opens the second family member's details.
 */
package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.LegacyLogin;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.FamilyDetailListActivity;
import com.alnovia.alnovia.activities.ShowSearch_Result;
import com.alnovia.alnovia.activities.ShowVoterNameActivity;
import com.alnovia.alnovia.activities.VoterDetailsNew;

import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.fragments.FamilyDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.StubServer;

/** Job 15: one voter's details and the "Family" tab - the voters of the same house and surname. */
@RunWith(RobolectricTestRunner.class)
public class VoterFamilyTest {

    @Test
    public void familyTabListsTheHousehold() {
        // A bare activity is enough to host the fragment under android.R.id.content.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DBAdapter db = VoterTestData.seed(activity);
        Beans ravi = db.getVoterDetailsBeans("MHV0000012");
        assertEquals("Ravi", ravi.getFname_e());
        // House 12 is what the family rows are expected to share with Ravi.
        assertEquals("12", ravi.getHouse());

        FamilyDetailsFragment family = new FamilyDetailsFragment();
        Bundle args = new Bundle();
        // The fragment is given Ravi's id under the key "id".
        args.putString("id", ravi.getId());
        family.setArguments(args);
        // commitNow attaches the fragment at once, so getView returns its view on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, family).commitNow();

        ListView rows = (ListView) family.getView();
        assertEquals(2, rows.getAdapter().getCount());
        // Each row reads name, then age and sex in brackets, then the epic id. Asha comes before
        // Ravi.
        assertEquals("Asha Kale (34, F) MHV0000011", rows.getAdapter().getItem(0));
        assertEquals("Ravi Kale (38, M) MHV0000012", rows.getAdapter().getItem(1));
    }

    @Test
    public void onlineFamilyListsTheHouseholdOfTheRollAndOpensAMember() throws Exception {
        StubServer.start();
        // All three voters live in house 41, but Mina's surname is More, so the family count of 2
        // below leaves her out.
        for (String[] v : new String[][]{{"FAM2100001", "Asha", "Jadhav"}, {"FAM2100002", "Ravi", "Jadhav"}, {"FAM2100003", "Mina", "More"}}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("IDCARD_ID", v[0]);
            row.put("FNAME_E", v[1]);
            row.put("LNAME_E", v[2]);
            row.put("FNAME_M", v[1]);
            row.put("LNAME_M", v[2]);
            row.put("ACNO", "210");
            row.put("PART_NO", "6");
            // The last character of the 10-character id is used as the serial number, e.g.
            // FAM2100002 gives "2".
            row.put("SRNO", v[0].substring(9));
            row.put("SECTION_NO", "2");
            row.put("HOUSE_NO", "41");
            StubServer.get().store().addVoter(row);
        }
        // Ravi is found by the online search; his detail screen opens the family list
        ShowVoterNameActivity found = VoterTestData.nameSearch("9876500715", "Ravi", "Jadhav");
        ((ListView) found.findViewById(R.id.voterName_ListView)).performItemClick(null, 0, 0);
        ShowSearch_Result result = (ShowSearch_Result) LegacyLogin.next(found);
        result.findViewById(R.id.familydetailbtn).performClick();
        FamilyDetailListActivity family = (FamilyDetailListActivity) LegacyLogin.next(result);
        RecyclerView rows = family.findViewById(R.id.recycler_FamilyList);
        // Waits up to 200 rounds of 50 ms, about 10 s, for the adapter to be set, idling the main
        // looper each round so posted results run.
        for (int i = 0; i < 200 && rows.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, rows.getAdapter().getItemCount());

        // Position 1 opens Ravi, which the name checked below confirms.
        family.onItemClick(1);
        VoterDetailsNew details = (VoterDetailsNew) LegacyLogin.next(family);
        ListView shown = details.findViewById(R.id.showSearchResult_ListView);
        // Only the first line of the first row's text is compared, as that line holds the voter's
        // name.
        assertEquals("Ravi Jadhav", ((android.widget.TextView) shown.getAdapter().getView(0, null, shown)).getText().toString().split("\n")[0]);
    }
}
