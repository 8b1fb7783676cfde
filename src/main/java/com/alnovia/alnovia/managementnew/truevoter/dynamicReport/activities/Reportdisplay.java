/*
 * Builds the screen in code from ReportAdapter's queries. It first collects each field's counters
 * into a map, then lists the report's fields in the adapter's order, reading each field's counters
 * from that map.
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.activities;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ReportFieldsBean;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database.ReportAdapter;

import java.util.HashMap;
import java.util.Map;

import sec.maharashtra.appregistration.SharedValues;

/**
 * The totals of the report chosen on Totaldisplayreport (its name comes in the "cardview4"
 * preference): how many entries were filled, then one line per field - the sum for a Number field,
 * the Yes count for a Y/N field, and for the other types how many entries filled it.
 */
public class Reportdisplay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar() returns null under a theme without an action bar, which would make
        // these three calls throw.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        ReportAdapter adapter = new ReportAdapter(this);
        String reportName = new SharedValues(this).loadSharedPreference_No("cardview4");

        // Field name to {filled count, sum, yes count}, taken from cursor columns 1 to 3; column 0
        // is the field name.
        Map<String, double[]> totals = new HashMap<>();
        Cursor c = adapter.reportTotals(reportName);
        // The finally block closes the cursor even when a read throws.
        try {
            while (c.moveToNext()) {
                // The integer counts are widened to double so that all three share one array.
                totals.put(c.getString(0), new double[]{c.getInt(1), c.getDouble(2), c.getInt(3)});
            }
        } finally {
            c.close();
        }

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(reportName + ": " + adapter.entryCount(reportName) + " entries");
        title.setTextSize(18);
        list.addView(title);
        for (ReportFieldsBean field : adapter.datauploadReportFieldslimit(reportName)) {
            // A field with no saved values is absent from the map and gets zeros, so it shows "0",
            // "0 Yes" or "0 filled".
            double[] t = totals.containsKey(field.getField_Name()) ? totals.get(field.getField_Name()) : new double[3];
            String total;
            if (field.getField_Type() == 2) {
                // Whole sums drop the decimal part: 12.0 shows "12", while 12.5 shows "12.5".
                total = t[1] == Math.rint(t[1]) ? String.valueOf((long) t[1]) : String.valueOf(t[1]);
            } else if (field.getField_Type() == 4) {
                total = (long) t[2] + " Yes";
            } else {
                // Types 1, 3, 5 and any other value fall through here and show how many entries
                // filled the field.
                total = (long) t[0] + " filled";
            }
            TextView row = new TextView(this);
            row.setText(field.getField_Name() + ": " + total);
            list.addView(row);
        }
        // ScrollView takes a single child, so every row goes into one vertical LinearLayout first.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
