package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.placeholder.PlaceholderContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Job 13: the voter list's search as FragmentVoterList runs it through PlaceholderContent - the
 * search box (full-text table voter_fts), the EPIC number of a QR scan, the filters (part, house,
 * sex, colour) and the colour counts.
 */
@RunWith(RobolectricTestRunner.class)
public class VoterListSearchTest {

    private DBAdapter db;
    private PlaceholderContent content;

    @Before
    public void seed() {
        Context context = RuntimeEnvironment.getApplication();
        db = VoterTestData.seed(context);
        content = new PlaceholderContent(context);
    }

    private static List<String> epics(List<Countrybean> voters) {
        List<String> out = new ArrayList<>();
        for (Countrybean v : voters) {
            out.add(v.getIDCARD_ID());
        }
        return out;
    }

    @Test
    public void searchBoxFindsByNameEpicAndShortText() {
        assertEquals(List.of("MHV0000011", "MHV0000012", "MHV0000013"), epics(content.getDataByAny("Kale", 0)));
        assertEquals(3, db.getNotesViewCountByANY("kale"));
        assertEquals(List.of("MHV0000015"), epics(content.getDataByAny("Ganesh", 0)));
        assertEquals(List.of("MHV0000014"), epics(content.getDataByIDCard("MHV0000014", 0)));
        assertEquals(6, db.getCount());
        assertEquals(0, content.getDataByAny("Deshmukh", 0).size());
    }

    @Test
    public void filtersAndColourCounts() {
        // part 4, house 12
        assertEquals(List.of("MHV0000011", "MHV0000012"), epics(content.getData("", "", "4", "", "12", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", 0)));
        // women of the whole list, then the fix (1) colour among them
        assertEquals(3, content.getDataCount("", "", "", "", "", "", "", "", "", "", "", "", "", "", "F", "", "", "", "", "", "", "", ""));
        assertEquals(List.of("MHV0000011", "MHV0000016"), epics(content.getData("", "", "0", "All", "", "", "", "1", "", "", "", "",
                "0", "", "F", "", "", "", "", "", "", "", "", 0)));
        Map<String, Integer> colours = content.getAllColorCounts("", "", "", "", "", "", "", "1", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "");
        assertEquals(Integer.valueOf(3), colours.get("1"));
        assertEquals(Integer.valueOf(1), colours.get("2"));
        assertEquals(Integer.valueOf(1), colours.get("3"));
    }
}
