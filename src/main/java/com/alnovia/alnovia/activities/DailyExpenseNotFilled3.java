/*
 * Shows the names DBAdapter returns for one ward number taken from the intent, as a two-column
 * table under a grey heading row. onCreate reads the extras and loads the names by ward number.
 * AddData then clears the table through Heading and adds one row per name, repeating the ward
 * number in the first column.
 */
package com.alnovia.alnovia.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * DailyExpense Not Filled Nominations report frames
 * shows Table of Ward No & Name
 */
public class DailyExpenseNotFilled3 extends AppCompatActivity {

    DBAdapter dbAdapter;
    TableLayout tableLayout;
    /**
     * Filled from the extras set by the ward list screen. Ward_NO selects the names and fills the
     * first column of every row.
     */
    String localBodyId, districtId, Ward_NO;
    ArrayList<String> ListOfWards = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_expense_not_filled3);
        // Replaces the standard title with the custom title layout and gives the bar a solid blue
        // background.
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.custome_show_title);
        this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        dbAdapter = DBAdapter.getInstance(this);
        tableLayout = findViewById(R.id.tableLayout);
        districtId = getIntent().getStringExtra("DistrictID");
        localBodyId = getIntent().getStringExtra("LocalBodyID");
        Ward_NO = getIntent().getStringExtra("Ward_NO");
        //************getting list of nominations NOt filled************
        ListOfWards = new ArrayList<String>();
        // The lookup uses only the ward number. AddData calls size() on the result, so it must not
        // be null.
        ListOfWards = dbAdapter.getNameOfDailyExpenseNotFilledNomination(Ward_NO);
        AddData();
    }

    public void AddData() {
        tableLayout.setLeft(20);
        // Heading runs first and removes all rows, so the heading is always the first row. Calling
        // AddData again rebuilds the table instead of appending duplicates.
        Heading();
        // one dp in pixels, used to scale the padding
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        // An empty name list leaves only the heading row.
        for (int i = 0; i < ListOfWards.size(); i++) {
            // create a new TableRow
            TableRow tableRow = new TableRow(getApplicationContext());
            tableRow.setBackgroundColor(Color.parseColor("#FFFFFF"));

            // Create text view 1
            TextView th1 = new TextView(DailyExpenseNotFilled3.this);
            TextView th2 = new TextView(DailyExpenseNotFilled3.this);

            th1.setTextSize(16);
            th2.setTextSize(16);

            try {
                // The leading newline puts a blank line above each entry. Every row shows the same
                // ward number because the whole list belongs to that one ward.
                th1.setText("\n     " + Ward_NO);
                th2.setText("\n  " + ListOfWards.get(i));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Uses the same 15 dp left padding as the heading's name cell, so the body column
            // lines up under it.
            th2.setPadding(15 * dp, 0, 0, 0);
            th1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            th2.setTextColor(ColorStateList.valueOf(Color.BLACK));

            th1.setGravity(Gravity.CENTER);
            th2.setGravity(Gravity.LEFT);

            // add the text views created above to the row
            tableRow.setGravity(Gravity.CENTER);
            tableLayout.setGravity(Gravity.CENTER);
            tableRow.addView(th1);
            tableRow.addView(th2);

            // add TableRow to TableLayout
            tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * @purpose To set  the table headings
     */
    private void Heading() {
        // Clearing here is what makes every AddData call start from an empty table.
        tableLayout.removeAllViews();
        // one dp in pixels, used to scale the padding
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        // create a new TableRow
        TableRow tableRow = new TableRow(getApplicationContext());

        // Create text view 1
        TextView th1 = new TextView(DailyExpenseNotFilled3.this);
        TextView th2 = new TextView(DailyExpenseNotFilled3.this);

        // Body rows use 16 sp, so the larger size and the grey background set the heading apart.
        th1.setTextSize(19);
        th2.setTextSize(19);

        th1.setText("    Ward No");
        th2.setText("  Name    ");

        Log.i("th1", th2.getText().toString());

        th2.setPadding(15 * dp, 0, 0, 0);
        th1.setTextColor(ColorStateList.valueOf(Color.BLACK));
        th2.setTextColor(ColorStateList.valueOf(Color.BLACK));

        // set BackgroundColor to the heading cells
        th1.setBackgroundColor(Color.parseColor("#EEEEEE"));
        th2.setBackgroundColor(Color.parseColor("#EEEEEE"));

        th1.setGravity(Gravity.CENTER);
        th2.setGravity(Gravity.CENTER);

        tableRow.setGravity(Gravity.CENTER);
        tableLayout.setGravity(Gravity.CENTER);
        tableRow.addView(th1);
        tableRow.addView(th2);
        // add TableRow to TableLayout
        tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

    }

}
