/*
 * Checks that the Report tab's section-address report shows one row per section of the candidate's
 * downloaded ward, with its number, address and voter count. The test opens the candidate home and
 * the "Section Address Wise" tile, then waits until the list has an adapter holding exactly two
 * items. It then lays the list out so the rows exist as views, and compares each row's joined
 * texts, in order, with the two expected sections.
 */
package com.alnovia.alnovia.team;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.HomeSteps;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewHome;
import com.alnovia.alnovia.activities.ActivitySectionAddressReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 50: the Report tab's section-address report lists the sections (house blocks) the ward
 * download brought, each with its number, address and the voters living in it.
 */
@RunWith(RobolectricTestRunner.class)
public class Job50SectionAddressReportTest {

    @Test
    public void listsSectionsWithTheirCounts() {
        ActivityNewHome home = HomeRoute.candidateHome("9876550001");
        ActivitySectionAddressReport report = HomeSteps.reportTile(home, "Section Address Wise");
        RecyclerView sections = report.findViewById(R.id.voterlist);
        // The adapter is set asynchronously, so the test polls until it is present and holds the
        // two sections.
        TeamSupport.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no child views until it is measured and laid out. A 1080 by 4000
        // screen is tall enough for both rows, so getChildCount covers every section.
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        sections.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            View row = sections.getChildAt(i);
            // Joining number, address and count into one string per row lets a single assertion
            // check both content and order.
            shown.add(text(row, R.id.code) + " " + text(row, R.id.code1) + " / " + text(row, R.id.txt_voter_count));
        }
        assertEquals(List.of("Sec No: 1 Main Road / Total voters in this section :2",
                "Sec No: 2 Station Road / Total voters in this section :2"), shown);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
