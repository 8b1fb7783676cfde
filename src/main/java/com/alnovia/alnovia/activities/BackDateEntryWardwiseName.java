/*
 * Shows a two-column table of the ward number and the nomination detail strings for the ward
 * passed in the Intent. onCreate reads the extras and loads the strings from DBAdapter, then
 * AddData calls Heading, which empties the table and adds a grey header row, and appends one white
 * row per string. Every row repeats the same Ward_NO in the first column.
 */
package com.alnovia.alnovia.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class BackDateEntryWardwiseName extends AppCompatActivity {

    DBAdapter dbAdapter;
    TableLayout tableLayout;
    /**
     * One entry per table row, loaded in onCreate for the ward number from the Intent.
     */
    ArrayList<String> ListOfWards = null;
    String Ward_NO, districtId, localBodyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_date_entry_wardwise_name);
        
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        dbAdapter = DBAdapter.getInstance(this);
        tableLayout = findViewById(R.id.tableLayout);
        districtId = getIntent().getStringExtra("DistrictID");
        localBodyId = getIntent().getStringExtra("LocalBodyID");
        Ward_NO = getIntent().getStringExtra("Ward_NO");
        ListOfWards = new ArrayList<String>();
        // The query takes only the ward number; the empty list created above is replaced by its
        // result.
        ListOfWards = dbAdapter.getBackDateEntryNominationDetails(Ward_NO);
        
        AddData();
        
    }

    public void  AddData(){

        tableLayout.setLeft(20);

        TableRow tr;
        
        // Heading must run first because it removes all existing rows before adding the header.
        Heading();
        
        // Pixel size of one dp, used for the 15dp left padding of the second column.
        int dip = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)1, getResources().getDisplayMetrics());
        // With an empty list only the header row is shown.
        for (int e = 0; e < ListOfWards.size(); e++) {
            // Create a new row to be added.
            tr = new TableRow(getApplicationContext());
            
            tr.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // Create a new TextView to be the row-content.

            TextView th1,th2;
            // Inserting data
            th1 = new TextView(this);
            th2 = new TextView(this);

            th1.setTextSize(16);
            th2.setTextSize(16);
            
            // A failure while setting the text is printed and the row is still added.
            try {

                // The leading newline gives each cell an empty first line above its text.
                th1.setText("\n     " + Ward_NO);
                th2.setText("\n"+ "  " + ListOfWards.get(e));
            }
            catch(Exception ex){
                ex.printStackTrace();
            }

            th2.setPadding(dip * 15, 0, 0, 0);

            th1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            th2.setTextColor(ColorStateList.valueOf(Color.BLACK));

            th1.setGravity(Gravity.CENTER);
            th2.setGravity(Gravity.LEFT);

            tr.setGravity(Gravity.CENTER);
            tableLayout.setGravity(Gravity.CENTER);

            //adding views to TableRow row
            tr.addView(th1);
            tr.addView(th2);

            TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            tableLayout.addView(tr,tableLayoutParams);

        }
    }
    private void Heading() {

        // Clearing the table first means repeated calls rebuild it rather than adding duplicate
        // rows.
        tableLayout.removeAllViews();
        int dip = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)1, getResources().getDisplayMetrics());

        //Inserting Header row
        TableRow tr2;
        // Create a new row to be added.
        tr2 = new TableRow(getApplicationContext());

        // Create a new TextView to be the row-content.

        //Ward No and Name
        TextView th3 =  null;
        TextView th4 = null;
    
        th3 = new TextView(this);
        th4 = new TextView(this);
        // insert data
        th3.setTextSize(19);
        th4.setTextSize(19);
        
        th3.setText("    Ward No");
        th4.setText("  Name    ");
    
    
        Log.i("th1", th4.getText().toString());
    
        th4.setPadding(dip * 15, 0, 0, 0);
        
        th3.setTextColor(ColorStateList.valueOf(Color.BLACK));
        th4.setTextColor(ColorStateList.valueOf(Color.BLACK));
        
        // The light grey background separates the header from the white data rows.
        th3.setBackgroundColor(Color.parseColor("#EEEEEE"));
        th4.setBackgroundColor(Color.parseColor("#EEEEEE"));
        
        
        th3.setGravity(Gravity.CENTER);
        th4.setGravity(Gravity.CENTER);
    
        tr2.setGravity(Gravity.CENTER);
        tableLayout.setGravity(Gravity.CENTER);
        //adding views to TableRow row
        tr2.addView(th3);
        tr2.addView(th4);
       
        // MATCH_PARENT width makes the header span the whole table, like the data rows.
        TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        tableLayout.addView(tr2,tableLayoutParams);
    }
}
