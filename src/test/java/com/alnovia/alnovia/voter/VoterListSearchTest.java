package com.alnovia.alnovia.voter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;

import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.placeholder.PlaceholderContent;
import com.alnovia.alnovia.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Job 13: the home's voter list. Its part filter offers the parts the ward download brought, and a
 * part and one of its sections narrow the list to that section's voters. Then the search rules as
 * FragmentVoterList runs them through PlaceholderContent: the filters (part, house, sex, colour)
 * and the colour counts.
 */
@RunWith(RobolectricTestRunner.class)
public class VoterListSearchTest {

    @Test
    public void partAndSectionFiltersNarrowTheWardsList() {
        ActivityNewHome home = HomeRoute.candidateHome("9876513001");
        RecyclerView list = HomeSteps.list(home, "Asha");
        HomeSteps.assertPlainTexts(home);
        assertEquals("आशा पाटील", ((TextView) HomeSteps.row(list, "Asha").findViewById(R.id.tvNameMarathi)).getText().toString());
        Fragment tab = HomeRoute.currentTab(home);
        Spinner parts = tab.requireView().findViewById(R.id.spinnerPartNo);
        assertEquals(List.of("0- All Part", "1 - Sample School, Room 1"), items(parts));
        parts.setSelection(1);
        Spinner sections = tab.requireView().findViewById(R.id.spinnerSectionNo);
        StartSupport.waitFor(() -> laidOut(tab) && items(sections).contains("2-Station Road"));
        // The list rebuilds the section filter when the part's reload ends: the pick is made again until it holds.
        StartSupport.waitFor(() -> {
            if (!"2-Station Road".equals(String.valueOf(sections.getSelectedItem()))) {
                sections.setSelection(items(sections).indexOf("2-Station Road"));
            }
            return laidOut(tab) && HomeSteps.row(list, "Asha") == null && HomeSteps.row(list, "Sunita") != null
                    && HomeSteps.row(list, "Vijay") != null;
        });
    }

    /** Lays the tab out as the screen would, so its spinners report their selections. */
    private static boolean laidOut(Fragment tab) {
        tab.requireView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.requireView().layout(0, 0, 1080, 1920);
        return true;
    }

    private static List<String> items(Spinner spinner) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            out.add(String.valueOf(spinner.getItemAtPosition(i)));
        }
        return out;
    }

    private static List<String> epics(List<Countrybean> voters) {
        List<String> out = new ArrayList<>();
        for (Countrybean v : voters) {
            out.add(v.getIDCARD_ID());
        }
        return out;
    }

    @Test
    public void filtersAndColourCounts() {
        Context context = RuntimeEnvironment.getApplication();
        VoterTestData.seed(context);
        PlaceholderContent content = new PlaceholderContent(context);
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
        // A voter's house number is changed: the search finds that voter by the new number.
        content.updateHouse("210", "4", "1", "77B");
        assertEquals(List.of("MHV0000011"), epics(content.getDataByAny("77B", 0)));
    }
}
