package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.fragments.FamilyDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
