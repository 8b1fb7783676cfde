/*
 * Shows a two-column table for the ward passed in the Ward_NO extra. The first column is the ward
 * number and the second is each entry returned by DBAdapter.getInstalledNominationDetails for that
 * ward. onCreate reads the extras, loads the list and calls AddData. AddData first calls Heading,
 * which clears the table and adds a grey header row, and then appends one white row per entry.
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

public class NominationInstalled3 extends AppCompatActivity
{
    TableLayout tableLayout;
    String Ward_NO,districtId,localBodyId;

    DBAdapter dbAdapter;

    ArrayList<String> ListOfWards =null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(com.alnovia.alnovia.R.layout.activity_nomination_installed3);
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.custome_show_title);
        this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        dbAdapter=DBAdapter.getInstance(this);

        tableLayout = findViewById(R.id.tableLayout);

        districtId=getIntent().getStringExtra("DistrictID");
        localBodyId=getIntent().getStringExtra("LocalBodyID");
        // Only Ward_NO is passed to the query below, so the details are looked up by ward number
        // alone.
        Ward_NO=getIntent().getStringExtra("Ward_NO");


        ListOfWards=new ArrayList<String>();
        // Each entry becomes one data row; an empty list leaves only the header row.
        ListOfWards =dbAdapter.getInstalledNominationDetails(Ward_NO);

        AddData();

    }

    public void AddData()
    {
        tableLayout.setLeft(20);
        // Heading must come first, because it removes every view in the table; calling it after
        // the loop would wipe out the data rows.
        Heading();
        int px=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics() );
        for(int i = 0; i< ListOfWards.size(); i++)
        {

            TableRow tableRow = new TableRow(getApplicationContext());

            tableRow.setBackgroundColor(Color.parseColor("#FFFFFF"));

            TextView th1 = new TextView(this);
            TextView th2 = new TextView(this);

            th1.setTextSize(16);
            th2.setTextSize(16);
            try
            {
                // Every row repeats the same ward number, because the list holds only the second
                // column's values. The leading newline puts a blank line above each cell's text.
                th1.setText("\n     "+ Ward_NO);

                String st= ListOfWards.get(i);
                th2.setText("\n  "+ st);


            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // Gives 15dp of left padding, the same as the Name header, so the names line up under
            // it; at density 3.0 px is 3, so this is 45px.
            th2.setPadding(px*15,0,0,0);

            th1.setTextColor(ColorStateList.valueOf(Color.parseColor("#000000")));
            th2.setTextColor(ColorStateList.valueOf(Color.parseColor("#000000")));

            th1.setGravity(Gravity.CENTER);
            th2.setGravity(Gravity.LEFT);

            tableRow.setGravity(Gravity.CENTER);
            tableLayout.setGravity(Gravity.CENTER);
            tableRow.addView(th1);
            tableRow.addView(th2);


            tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

        }
    }

    private void Heading()
    {
        // Clearing here means a repeated AddData call rebuilds the table instead of stacking a
        // second header and duplicate rows.
        tableLayout.removeAllViews();
        int px=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics() );

        TableRow tableRow = new TableRow(getApplicationContext());

        TextView th1 = new TextView(this);

        TextView th2 = new TextView(this);

        th1.setTextSize(19);
        th2.setTextSize(19);

        th1.setText("    Ward No");
        th2.setText("  Name    ");
        Log.i("th1",th2.getText().toString());

        // Matches the 15dp left padding of the data rows' second column, keeping the header
        // aligned with the names.
        th2.setPadding(px*15,0,0,0);

        th1.setTextColor(ColorStateList.valueOf(Color.parseColor("#000000")));
        th2.setTextColor(ColorStateList.valueOf(Color.parseColor("#000000")));

        th1.setBackgroundColor(Color.parseColor("#EEEEEE"));
        th2.setBackgroundColor(Color.parseColor("#EEEEEE"));

        th1.setGravity(Gravity.CENTER);
        th2.setGravity(Gravity.CENTER);

        tableRow.setGravity(Gravity.CENTER);
        tableLayout.setGravity(Gravity.CENTER);
        tableRow.addView(th1);
        tableRow.addView(th2);


        tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));


    }

}
