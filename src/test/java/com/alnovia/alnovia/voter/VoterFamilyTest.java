package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.FamilyDetailListActivity;
import com.alnovia.alnovia.activities.ShowSearch_Result;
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
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DBAdapter db = VoterTestData.seed(activity);
        Beans ravi = db.getVoterDetailsBeans("MHV0000012");
        assertEquals("Ravi", ravi.getFname_e());
        assertEquals("12", ravi.getHouse());

        FamilyDetailsFragment family = new FamilyDetailsFragment();
        Bundle args = new Bundle();
        args.putString("id", ravi.getId());
        family.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, family).commitNow();

        ListView rows = (ListView) family.getView();
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("Asha Kale (34, F) MHV0000011", rows.getAdapter().getItem(0));
        assertEquals("Ravi Kale (38, M) MHV0000012", rows.getAdapter().getItem(1));
    }

    @Test
    public void onlineFamilyListsTheHouseholdOfTheRollAndOpensAMember() throws Exception {
        StubServer.start();
        for (String[] v : new String[][]{{"FAM3200001", "Asha", "Jadhav"}, {"FAM3200002", "Ravi", "Jadhav"}, {"FAM3200003", "Mina", "More"}}) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("IDCARD_ID", v[0]);
            row.put("FNAME_E", v[1]);
            row.put("LNAME_E", v[2]);
            row.put("ACNO", "32");
            row.put("PART_NO", "6");
            row.put("SECTION_NO", "2");
            row.put("HOUSE_NO", "41");
            StubServer.get().store().addVoter(row);
        }
        DBAdapter db = VoterTestData.seed(RuntimeEnvironment.getApplication());
        db.insertToken("header.payload.signatureX");
        // Ravi was found by the online search; his detail screen opens the family list
        SearchClass ravi = new SearchClass();
        ravi.setIDCARD_ID("FAM3200002");
        ravi.setFNAME_E("Ravi");
        ravi.setLNAME_E("Jadhav");
        ravi.setACNO(32);
        ravi.setPART_NO(6);
        ravi.setSRNO(2);
        ravi.setHOUSE_NO("41");
        db.insertAssemblySearch(java.util.List.of(ravi), "1");
        ShowSearch_Result result = Robolectric.buildActivity(ShowSearch_Result.class, new Intent()
                .putExtra("vId", db.getAssemblySearch("").get(0).getTABLEID())).setup().get();
        result.findViewById(R.id.familydetailbtn).performClick();
        Intent intent = shadowOf(result).getNextStartedActivity();
        FamilyDetailListActivity family = Robolectric.buildActivity(FamilyDetailListActivity.class, intent).setup().get();
        RecyclerView rows = family.findViewById(R.id.recycler_FamilyList);
        for (int i = 0; i < 200 && rows.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, rows.getAdapter().getItemCount());

        family.onItemClick(1);
        Intent next = shadowOf(family).getNextStartedActivity();
        VoterDetailsNew details = Robolectric.buildActivity(VoterDetailsNew.class, next).setup().get();
        ListView shown = details.findViewById(R.id.showSearchResult_ListView);
        assertEquals("Ravi Jadhav", ((android.widget.TextView) shown.getAdapter().getView(0, null, shown)).getText().toString().split("\n")[0]);
    }
}
