package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;

import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job 16: the voter analysis lists - the groups SurnameList shows (surname, age by sex, first
 * letter, part) computed from the stored voters.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupedVoterListTest {

    private DBAdapter db;

    @Before
    public void seed() {
        db = VoterTestData.seed(RuntimeEnvironment.getApplication());
    }

    @Test
    public void groupsCountTheVoters() {
        List<Countrybean> surnames = db.getSurnameGroupList("");
        assertEquals("Kale", surnames.get(0).getLNAME_E());
        assertEquals("3", surnames.get(0).getCount());
        assertEquals(3, surnames.size());
        List<Countrybean> ages = db.getAgeGroupList("4", "210");
        assertEquals("34", ages.get(0).getAGE());
        assertEquals(0, ages.get(0).getMaleC());
        assertEquals(2, ages.get(0).getFemaleC());
        assertEquals("1", db.getAlphabetCount("G", RuntimeEnvironment.getApplication()));
        assertEquals("2", db.getPartGroupList("210").get(1).getCount());
        assertEquals(List.of("210"), db.getDistinctAssemply());
    }
}
