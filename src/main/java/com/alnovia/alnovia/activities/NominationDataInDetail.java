/*
 * Builds a two-column table of nomination names for one ward. onCreate reads the ward from the
 * intent and loads names, nomination ids and party names from the local database. AddData then
 * redraws the table: Heading clears it and adds a header row, and each name gets a row with the
 * ward number beside it.
 */
package com.alnovia.alnovia.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class NominationDataInDetail extends AppCompatActivity {
    DBAdapter dbAdapter;
    /**
     * Each list starts empty and is then replaced by a query result. AddData draws one row per
     * element of ListOfWards.
     */
    ArrayList<String> ListOfWards = null;
    ArrayList<String> Partyname = null;
    ArrayList<String> NominationID = null;

    String localBodyId;
    String districtId;
    TableLayout t1;
    String Ward_NO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nomination_data_in_detail);
        addTopAppBar();

        dbAdapter=DBAdapter.getInstance(this);
        t1 = findViewById(R.id.tableLayout);


        districtId = getIntent().getStringExtra("DistrictID");
        localBodyId = getIntent().getStringExtra("LocalBodyID");
        Ward_NO = getIntent().getStringExtra("Ward_NO");

        ListOfWards = new ArrayList<>();
        NominationID = new ArrayList<>();
        Partyname = new ArrayList<>();

        ListOfWards = dbAdapter.getNominationDetailsName(Ward_NO);

        NominationID = dbAdapter.getNominationIdDetails(Ward_NO);

        // Party names are looked up from the nomination id list fetched just before, so this call
        // must follow that query.
        Partyname = dbAdapter.getNominationPartyName(NominationID);

        AddData();


    }

    /**
     * Sets the app name in dark gray through an HTML font tag, a rounded background, a left-arrow
     * up indicator and zero elevation.
     */
    private void addTopAppBar() {
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.app_name) + "</font>"));
        getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
    }



    /**
     * Heading runs first and removes all views, so calling AddData again rebuilds the table and
     * does not append duplicate rows.
     */
    public void AddData() {
        t1.setLeft(20);
        Heading();

        // Converts 1 dp to pixels, truncated to an int, and multiplies it by 15 for the name
        // column's left padding. At density 3 this gives 3 × 15 = 45 px, but at density 1.5 it
        // gives 1 × 15 = 15 px, not 22.
        int leftRowMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources()
                .getDisplayMetrics());

        for (int i = 0; i < ListOfWards.size(); i++) {

            // Every row shows the same Ward_NO in its first column, because all names come from
            // one ward.
            TableRow tblrw = new TableRow(getApplicationContext());
            tblrw.setBackgroundColor(Color.parseColor("#FFFFFF"));

            //textview for setting values
            TextView t_Ward_NO = new TextView(NominationDataInDetail.this);

            TextView t_ListOfWards = new TextView(NominationDataInDetail.this);


            //Setting the size of the textview
            t_Ward_NO.setTextSize(16);
            t_ListOfWards.setTextSize(16);



            try {
                //setting the text value in textview


                t_Ward_NO.setText("\n     "+Ward_NO);
                // The leading newline adds a blank line above each entry, which spaces the rows
                // apart.
                t_ListOfWards.setText("\n  "+ListOfWards.get(i));


            } catch (Exception e) {
                e.printStackTrace();
            }

            t_ListOfWards.setPadding(leftRowMargin * 15, 0, 0, 0);

            t_Ward_NO.setTextColor(ColorStateList.valueOf(Color.BLACK));
            t_ListOfWards.setTextColor(ColorStateList.valueOf(Color.BLACK));


            t_Ward_NO.setGravity(Gravity.CENTER);
            t_ListOfWards.setGravity(Gravity.LEFT);
            tblrw.setGravity(Gravity.CENTER);
            t1.setGravity(Gravity.CENTER);

            //adding these data into the tablerow
            tblrw.addView(t_Ward_NO);
            tblrw.addView(t_ListOfWards);


            t1.addView(tblrw, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

        }
    }

    /**
     * Clears the table and adds a gray header row for the ward and name columns. The name heading
     * uses the same 15 dp padding as the data rows, so the columns line up.
     */
    private void Heading() {

        t1.removeAllViews();
        int leftRowMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources()
                .getDisplayMetrics());

        TableRow tblrw = new TableRow(getApplicationContext());

        //textview for setting values
        TextView t_NominationIDHeading = new TextView(NominationDataInDetail.this);
        TextView t_WardNameHeading = new TextView(NominationDataInDetail.this);


        //Setting the size of the textview
        t_NominationIDHeading.setTextSize(19);
        t_WardNameHeading.setTextSize(19);

        //setting the text value in textview

        t_NominationIDHeading.setText("    Ward No");
        t_WardNameHeading.setText("  Name    ");
        Log.i("th1", t_WardNameHeading.getText().toString());
        t_WardNameHeading.setPadding(leftRowMargin * 15, 0, 0, 0);

        t_NominationIDHeading.setTextColor(ColorStateList.valueOf(Color.BLACK));
        t_WardNameHeading.setTextColor(ColorStateList.valueOf(Color.BLACK));

        t_NominationIDHeading.setBackgroundColor(Color.parseColor("#EEEEEE"));
        t_WardNameHeading.setBackgroundColor(Color.parseColor("#EEEEEE"));
        t_NominationIDHeading.setGravity(Gravity.CENTER);
        t_WardNameHeading.setGravity(Gravity.CENTER);
        tblrw.setGravity(Gravity.CENTER);
        t1.setGravity(Gravity.CENTER);

        //adding these data into the tablerow
        tblrw.addView(t_NominationIDHeading);
        tblrw.addView(t_WardNameHeading);



        t1.addView(tblrw, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

    }


}
