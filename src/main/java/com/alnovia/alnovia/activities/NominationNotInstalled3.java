/*
 * Shows a table of the names returned by DBAdapter.getNotInstalledNominationDetails for the ward
 * number passed in the starting intent. onCreate reads the intent extras and loads that list
 * before calling AddData. AddData first calls Heading, which clears the table and adds a grey
 * header row. It then appends one white row per list entry, pairing the ward number with the
 * entry's text.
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

public class NominationNotInstalled3 extends AppCompatActivity {
    DBAdapter dbAdapter;
    TableLayout tableLayout;
    String districtId,localBodyId,Ward_NO;
    /**
     * Strings returned by the not-installed nominations query for Ward_NO; AddData adds one table
     * row per entry, in list order.
     */
    ArrayList<String> ListOfWards = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nomination_not_installed3);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        dbAdapter=DBAdapter.getInstance(this);
        tableLayout=findViewById(R.id.tableLayout);
        districtId=getIntent().getStringExtra("DistrictID");
        localBodyId=getIntent().getStringExtra("LocalBodyID");
        Ward_NO=getIntent().getStringExtra("Ward_NO");
        ListOfWards=new ArrayList<>();
        // This result must be in place before AddData, which walks the list by index.
        ListOfWards=dbAdapter.getNotInstalledNominationDetails(Ward_NO);
        AddData();
    }
    /**
     * Every call rebuilds the whole table, because Heading removes all existing rows before the
     * data rows are added. The first column always shows Ward_NO from the intent, so it is the
     * same on every row; only the second column changes per entry.
     */
    public void AddData()
    {
        tableLayout.setLeft(20);
        Heading();
        // Pixel count for one density-independent pixel, truncated by the int cast; at density 2.0
        // this is 2, so the name padding dp*15 is 30 px, while at density 1.5 it truncates to 1
        // and the padding is 15 px.
        int dp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1,
                getResources().getDisplayMetrics());
        for(int t = 0; t< ListOfWards.size(); t++){
            TableRow th = new TableRow(getApplicationContext());
            th.setBackgroundColor(Color.parseColor("#FFFFFF"));
            TextView _partNumber = new TextView(this);
            TextView _partName = new TextView(this);
            _partNumber.setTextSize(16);
            _partName.setTextSize(16);
            try {
                // The leading newline and spaces push each cell's text down one line and indent
                // it, so data rows come out taller than the header cells.
                _partNumber.setText("\n     "+Ward_NO);
                _partName.setText("\n  "+ ListOfWards.get(t));
            }
            catch (Exception e){
                e.printStackTrace();
            }
            _partName.setPadding(dp*15,0,0,0);
            _partNumber.setTextColor(ColorStateList.valueOf(Color.BLACK));
            _partName.setTextColor(ColorStateList.valueOf(Color.BLACK));
            _partNumber.setGravity(Gravity.CENTER);
            _partName.setGravity(Gravity.LEFT);

            th.setGravity(Gravity.CENTER);
            tableLayout.setGravity(Gravity.CENTER);

            th.addView(_partNumber);
            th.addView(_partName);
            tableLayout.addView(th,new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

        }
    }


    /**
     * Clears the table before adding the header, so the header is always the first row. Header
     * cells use size 19 text on a grey background, against size 16 text on white in the data rows.
     */
    private void Heading() {
        tableLayout.removeAllViews();
        int dp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1,
                getResources().getDisplayMetrics());

        TableRow th = new TableRow(getApplicationContext());
        TextView _partNumber = new TextView(this);
        TextView _partName = new TextView(this);
        _partNumber.setTextSize(19);
        _partName.setTextSize(19);
        _partNumber.setText("    Ward No");
        _partName.setText("  Name    ");
        Log.i("th1",_partName.getText().toString());
        _partName.setPadding(dp*15,0,0,0);
        _partNumber.setTextColor(ColorStateList.valueOf(Color.BLACK));
        _partName.setTextColor(ColorStateList.valueOf(Color.BLACK));

        _partNumber.setBackgroundColor(Color.parseColor("#EEEEEE"));
        _partName.setBackgroundColor(Color.parseColor("#EEEEEE"));
        _partNumber.setGravity(Gravity.CENTER);
        _partName.setGravity(Gravity.CENTER);

        th.setGravity(Gravity.CENTER);
        tableLayout.setGravity(Gravity.CENTER);
        th.addView(_partNumber);
        th.addView(_partName);
        tableLayout.addView(th,new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }
}
