/*
 * Seeds five serial-number ranges with status codes for AC 52, part 7, and opens the control chart
 * entry with that AC and part. It then opens the status chart from the entry's menu and checks its
 * first data set's bar values against the range sizes. It also checks the AC header text, that the
 * chart takes at least half of a 1920-pixel-high screen, and that the part line stays fully
 * visible.
 */
package com.alnovia.alnovia.officer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alnovia.alnovia.HomeRoute;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Act_chart_orignal;
import com.alnovia.alnovia.activities.SimpleBarChart;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeenChart;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 52: the control chart entry's "Status chart" menu item opens SimpleBarChart for the AC part:
 * its bars count the voters of the entered serial ranges by status (present, absent, shifted,
 * deleted, dead, dubar).
 */
@RunWith(RobolectricTestRunner.class)
public class NoRouteStatusChartTest {

    /**
     * Builds one range row for AC 52, part 7, section "1"; both serial ends count, so 41 to 43 is
     * 3 voters.
     */
    private static BeenChart range(int from, int to, String status) {
        BeenChart b = new BeenChart();
        b.setAcNo(52);
        b.setPartNo(7);
        b.setSectionNo("1");
        b.setSrNoFrom(from);
        b.setSrNoTo(to);
        b.setStatus(status);
        return b;
    }

    @Test
    public void statusChartCountsTheEnteredRanges() {
        OfficerSupport.startServer();
        DBAdapter db = OfficerSupport.officerSignedIn("18");
        ArrayList<BeenChart> ranges = new ArrayList<>();
        // The ranges hold 40, 3, 1, 6 and 2 voters with statuses 1, 2, 4, 5 and 6; no range uses
        // status 3.
        ranges.add(range(1, 40, "1"));
        ranges.add(range(41, 43, "2"));
        ranges.add(range(44, 44, "4"));
        ranges.add(range(45, 50, "5"));
        ranges.add(range(51, 52, "6"));
        db.insertintoWardChart(ranges);

        // The AC and part go to the entry screen as string extras.
        Intent open = new Intent(OfficerSupport.app(), Act_chart_orignal.class).putExtra("acnumber", "52").putExtra("partnumber", "7");
        Act_chart_orignal entry = Robolectric.buildActivity(Act_chart_orignal.class, open).setup().get();
        shadowOf(entry).clickMenuItem(R.id.activity_first_bar_chart);
        SimpleBarChart chart = Robolectric.buildActivity(SimpleBarChart.class, shadowOf(entry).getNextStartedActivity()).setup().get();

        assertEquals("ACNO52", ((TextView) chart.findViewById(R.id.acnum)).getText().toString());
        List<Float> bars = new ArrayList<>();
        for (BarEntry e : ((BarChart) chart.findViewById(R.id.chart1)).getData().getDataSetByIndex(0).getYVals()) {
            bars.add(e.getVal());
        }
        // The expected bars are 40, 3, 0, 6, 1, 2: the zero matches the unused status 3, and the
        // fourth and fifth bars (6, then 1) are the 45-50 range's count before the single serial
        // 44.
        assertEquals(List.of(40f, 3f, 0f, 6f, 1f, 2f), bars);
        // on a phone the bars take at least half its height, the AC and part lines still shown below them
        assertTrue("chart squashed", HomeRoute.sized(chart.findViewById(R.id.chart1)).getHeight() >= 1920 / 2);
        // The visible rectangle is compared with the view's own height, so a part line clipped at
        // the screen's edge fails as well as one fully off screen.
        android.graphics.Rect seen = new android.graphics.Rect();
        TextView part = chart.findViewById(R.id.partnum);
        assertTrue("PARTNO off the screen", part.getGlobalVisibleRect(seen) && seen.height() == part.getHeight() && seen.height() > 0);
    }
}
