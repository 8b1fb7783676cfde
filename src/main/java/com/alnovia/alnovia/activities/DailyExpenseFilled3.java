/*
 * Shows the names stored for one ward as a two-column table of ward number and name. onCreate
 * reads the intent extras, then queries DBAdapter for names using only the ward number. AddData
 * first calls Heading, which clears the table and adds a shaded header row. It then appends one
 * row per name, with the same ward number in every first cell.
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

public class DailyExpenseFilled3 extends AppCompatActivity {

    TableLayout tableLayout;
    DBAdapter dbAdapter;
    ArrayList<String> ListOfWards=null;
    String Ward_NO,districtId,localBodyId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_daily_expense_filled3);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        dbAdapter=DBAdapter.getInstance(this);
      tableLayout=findViewById(R.id.tableLayout) ;
       districtId=getIntent().getStringExtra("DistrictID");
        localBodyId=getIntent().getStringExtra("LocalBodyID");
        Ward_NO=getIntent().getStringExtra("Ward_NO");

        ListOfWards=new ArrayList<>();
        // Only Ward_NO is passed to the query. districtId and localBodyId are read but do not
        // affect the result.
        ListOfWards=dbAdapter.getNameOfDailyExpenseFilledNomination(Ward_NO);

        AddData();

    }

    /**
     * Heading clears the table first, so calling AddData again rebuilds the table instead of
     * adding a second copy.
     */
    public void AddData()
    {


        tableLayout.setLeft(20);
        Heading();
        // px is one dp in pixels, so padding px*15 equals 15 dp on any screen density.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        for (int i = 0; i < ListOfWards.size(); i++) {

            TableRow tableRow = new TableRow(getApplicationContext());
            tableRow.setBackgroundColor(Color.parseColor("#FFFFFF"));
            TextView th1 = new TextView(this);
            TextView th2 = new TextView(this);

            th1.setTextSize(16);
            th2.setTextSize(16);
            try {
                // Every row repeats the same ward number. Only the name differs from row to row.
                String wardNo = Ward_NO;
                String Name = ListOfWards.get(i);
                // The leading newline adds a blank line above each cell's text, which spaces the
                // rows apart.
                th1.setText("\n     " + wardNo);
                th2.setText("\n  " + Name);

            } catch (Exception e) {
                e.printStackTrace();
            }

            th2.setPadding(px*15, 0, 0, 0);
            th1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            th2.setTextColor(ColorStateList.valueOf(Color.BLACK));

            th1.setGravity(Gravity.CENTER);
            th2.setGravity(Gravity.LEFT);
            tableRow.setGravity(Gravity.CENTER);
            tableLayout.setGravity(Gravity.CENTER);
            tableRow.addView(th1);
            tableRow.addView(th2);

            tableLayout.addView(tableRow, new TableLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
        }
    }

    private void Heading()
    {
        // Removes every existing row, so the header always ends up first in the table.
        tableLayout.removeAllViews();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

            TableRow tableRow = new TableRow(getApplicationContext());
            TextView th1 = new TextView(this);
            TextView th2 = new TextView(this);
        th1.setTextSize(19);
        th2.setTextSize(19);

            th1.setText("    Ward No");
            th2.setText("  Name    ");
           // Logs the header's name-column text under the tag "th1".
           Log.i("th1",th2.getText().toString());
            th2.setPadding(px*15, 0, 0, 0);
            th1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            th2.setTextColor(ColorStateList.valueOf(Color.BLACK));
            th1.setBackgroundColor(Color.parseColor("#EEEEEE"));
            th2.setBackgroundColor(Color.parseColor("#EEEEEE"));

            th1.setGravity(Gravity.CENTER);
            th2.setGravity(Gravity.CENTER);
            tableRow.setGravity(Gravity.CENTER);
            tableLayout.setGravity(Gravity.CENTER);
            tableRow.addView(th1);
            tableRow.addView(th2);
            tableLayout.addView(tableRow, new TableLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));


    }
}
