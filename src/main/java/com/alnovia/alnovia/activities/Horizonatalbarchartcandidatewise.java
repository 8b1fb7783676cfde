/*
 * Shows hidden-expense counts per ward as a bar chart and as a table, both built in onCreate from
 * two lists read through the database adapter. Ward labels and count strings are paired by index.
 * Each count becomes a bar at x-index k under the label at the same position, and Zone1List writes
 * the same pairs into a TableLayout beneath a header row from Heading. Both lists live in fields
 * that onCreate and Zone1List share, so the table can only be built once both lists are loaded.
 */
package com.alnovia.alnovia.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class Horizonatalbarchartcandidatewise extends AppCompatActivity {


    BarChart barChart;
    BarData barData;
    BarDataSet Bardataset1;
    ArrayList<BarEntry> BARENTRY1;
    ArrayList<String> BarEntryLabels1;
    DBAdapter dbAdapter;
    /**
     * Holds the next x-index for a bar and goes up once per parsed count, so after loading it
     * equals the number of bars.
     */
    int k = 0;
    TableLayout newdashboardTL;
    ArrayList<String> Hiddenexpensecount;
    String Hiddencount;
    /**
     * Swatch colours for the table rows, indexed by row. There are 72 entries, and rows past the
     * 72nd reuse them from the start.
     */
    public static final int[] COLORFUL_COLORS1 = new int[]{
            Color.rgb(193, 37, 84),    Color.rgb(186,150,31),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),
            Color.rgb(193, 37, 84),    Color.rgb(186,150,31),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),
            Color.rgb(193, 37, 84),    Color.rgb(186,150,31),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),
            Color.rgb(193, 37, 84),    Color.rgb(186,150,31),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),
            Color.rgb(193, 37, 84),    Color.rgb(186,150,31),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),
            Color.rgb(193, 37, 84),    Color.rgb(186,150,31),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),
            Color.rgb(193, 37, 84),    Color.rgb(186,150,31),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),
            Color.rgb(193, 37, 84),    Color.rgb(186,150,31),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),
            Color.rgb(193, 37, 84),    Color.rgb(186,150,31),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),
            Color.rgb(193, 37, 84),    Color.rgb(186,150,31),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),
            Color.rgb(193, 37, 84),    Color.rgb(186,150,31),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),
            Color.rgb(193, 37, 84),    Color.rgb(186,150,31),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),Color.rgb(179, 100, 53),
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.barchartexpenseashboardstatus);
        // The action bar shows only the custom view, replacing the default title. This needs a
        // theme that supplies a support action bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        dbAdapter = DBAdapter.getInstance(this);
        barChart = findViewById(R.id.barcharthiddenexpense);
        newdashboardTL = findViewById(R.id.newdashboardTL);
        BARENTRY1 = new ArrayList<>();
        BarEntryLabels1 = new ArrayList<>();
        Hiddenexpensecount=new ArrayList<>();

        BarEntryLabels1 = dbAdapter.getwarnumberofhiddenexpbarchart();
         Hiddenexpensecount= dbAdapter.gettoatalexpensecountbar();
         for(String countexp:Hiddenexpensecount){
             Hiddencount = countexp;
             // Each count string is parsed as a float, so a non-numeric or null entry throws and
             // stops onCreate. For counts "4" and "9", the bars are 4 at x-index 0 and 9 at
             // x-index 1.
             BARENTRY1.add(new BarEntry(Float.parseFloat(Hiddencount), k));
             k++;
         }
        Zone1List();

        Bardataset1 = new BarDataSet(BARENTRY1, "");
        XAxis xAxis = barChart.getXAxis();
        // Labels sit along the top edge in small black text. The lines below turn grid lines off
        // on both value axes and on the label axis.
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.BLACK);
        barChart.getAxisLeft();

        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.setDrawGridBackground(false);
        Legend legend1 = barChart.getLegend();
        legend1.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        legend1.setForm(Legend.LegendForm.SQUARE);
        legend1.setEnabled(false);
        Bardataset1 = new BarDataSet(BARENTRY1, "Status");
        // In this chart API the x labels are passed in with the data, so label i is drawn at the
        // bar whose x-index is i.
        BarData data = new BarData(BarEntryLabels1, Bardataset1);
        barChart.setData(data);
        barChart.setDescription("Election Status Data");
        // Bars take colours from the library palette in turn, wrapping when there are more bars
        // than colours. The table swatches use COLORFUL_COLORS1 instead.
        Bardataset1.setColors(ColorTemplate.COLORFUL_COLORS);
        barChart.animateY(3000);

    }

    private void Zone1List() {
        // Clearing first makes a repeat call rebuild the table rather than append to it. Heading
        // clears again and adds the header row, so it must run before the loop adds data rows.
        newdashboardTL.removeAllViews();
        newdashboardTL.setLeft(20);
        Heading();
        final int dpValueTitle = 1;
        // One dip is converted to pixels and truncated to an int, and the padding below multiplies
        // it by 15. At density 2.0 that gives 30 px, while at density 1.5 the truncated value of 1
        // gives 15 px rather than 22.5.
        int dpToPx1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValueTitle, getResources().getDisplayMetrics());
        // Rows follow the label list, and each row also reads the count at the same index. A count
        // list shorter than the label list therefore throws IndexOutOfBoundsException.
        for (int i = 0; i < BarEntryLabels1.size(); i++) {
            final TableRow row = new TableRow(getApplicationContext());
            row.setBackgroundColor(Color.parseColor("#FFFFFF"));
            TextView colorling0 = new TextView(this);
            TextView colorling = new TextView(this);
            TextView colorling1 = new TextView(this);
            colorling.setTextSize(15);
            colorling1.setTextSize(15);
            // A 16-pixel-wide empty cell at the start of the row serves as the colour swatch.
            colorling0.setWidth(16);
            // The leading spaces indent each cell, and the trailing newline adds a blank line of
            // height.
            colorling.setText( "         "+BarEntryLabels1.get(i) + "\n"  );
            colorling1.setText( "     "+Hiddenexpensecount.get(i) + "\n"  );
            Log.i("th1",colorling1.getText().toString());


            colorling1.setPadding(15 * dpToPx1, 0, 0, 0);

            // The palette repeats a block of six colours, so row 0 takes the first colour, row 1
            // the second and rows 2 to 5 the third. Row 7 gives 7 % 72 = 7, which is the second
            // colour again.
            colorling0.setBackgroundColor(COLORFUL_COLORS1[i % COLORFUL_COLORS1.length]);


            colorling.setTextColor(ColorStateList.valueOf(Color.BLACK));
            colorling1.setTextColor(ColorStateList.valueOf(Color.BLACK));

            row.addView(colorling0);
            row.addView(colorling);
            row.addView(colorling1);

            newdashboardTL.addView(row, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));

        }

    }

    private void Heading() {
        newdashboardTL.removeAllViews();

        final int dpValueTitle = 1;
        int dpToPx1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValueTitle, getResources().getDisplayMetrics());


            final TableRow row = new TableRow(getApplicationContext());
            TextView colorling0 = new TextView(this);
            TextView colorling = new TextView(this);
            TextView colorling1 = new TextView(this);
            colorling0.setTextSize(17);
            colorling.setTextSize(17);
            colorling1.setTextSize(17);
            // Uses the same three-column layout as the data rows, with a blank first cell over the
            // swatch column and a grey background on all three cells.
            colorling0.setText( "        "+"\n");
            colorling.setText( "        "+"Ward NUMBER\n"  );
             colorling1.setText( "    "+"COUNT" + "\n"  );
        Log.i("th1",colorling1.getText().toString());


        // Uses the same 15 dp left padding as the data rows, so the COUNT heading lines up with
        // the count values.
        colorling1.setPadding(15 * dpToPx1, 0, 0, 0);
            colorling.setTextColor(ColorStateList.valueOf(Color.BLACK));
            colorling1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            colorling0.setBackgroundColor(Color.parseColor("#EEEEEE"));
            colorling.setBackgroundColor(Color.parseColor("#EEEEEE"));
            colorling1.setBackgroundColor(Color.parseColor("#EEEEEE"));

            row.addView(colorling0);
            row.addView(colorling);
            row.addView(colorling1);

            newdashboardTL.addView(row, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));



    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }
}
