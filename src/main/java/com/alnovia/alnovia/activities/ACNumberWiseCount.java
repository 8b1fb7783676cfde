/*
 * Shows a three-column table of names, counts and roles read from the local database for the user
 * type and AC number passed in the launching intent. onCreate reads both extras, fills three lists
 * through DBAdapter, and then calls AddData. AddData first calls Heading, which clears the table
 * and adds the header row, and then appends one row per name. The three lists are matched by
 * position, so row i shows the i-th entry of each.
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

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class ACNumberWiseCount extends AppCompatActivity {


    DBAdapter dbAdapter;
    String usertType, ACNumber;
    /**
     * Names sets the number of body rows, while count and role supply the second and third cells
     * at the same index.
     */
    ArrayList<String> totalNames, Names, count, role;
    TableLayout tableLayout;

    String acNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acnumber_wise_count);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        dbAdapter = DBAdapter.getInstance(this);

        tableLayout = findViewById(R.id.tableLayout);
        usertType = getIntent().getStringExtra("UserType");
        ACNumber = getIntent().getStringExtra("ACNumber");

        this.totalNames = new ArrayList<String>();
        count = new ArrayList<String>();
        Names = new ArrayList<String>();
        role = new ArrayList<String>();
        // The three queries take the same two arguments so their results line up row by row, and
        // AddData must run only after all three are assigned.
        Names = dbAdapter.getNames(usertType, ACNumber);
        count = dbAdapter.getCountOfUsers(usertType, ACNumber);
        role = dbAdapter.getRoleOfUsers(usertType, ACNumber);
        AddData();

    }

    /**
     * Builds the table body: Heading resets the layout and adds the header, then the loop adds one
     * white TableRow per entry in Names, each holding name, count and role text views.
     */
    public void AddData() {
        tableLayout.setLeft(20);
        Heading();
        int textSize = 0, smallTextSize = 0, mediumTextSize = 0;
        smallTextSize = 16;
        textSize = 16;
        mediumTextSize = 16;
        int rows;
        // px is the pixel size of one density-independent pixel; on a screen with density 2.0 it
        // is 2, so the 15-unit left padding on the count cell becomes 30 pixels.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources()
                .getDisplayMetrics());


        for (rows = 0; rows < Names.size(); rows++) {

            final TableRow tableRow = new TableRow(getApplicationContext());
            tableRow.setBackgroundColor(Color.parseColor("#FFFFFF"));
            TextView th1 = new TextView(this);
            TextView th2 = new TextView(this);
            TextView th3 = new TextView(this);

            th1.setTextSize(smallTextSize);
            th2.setTextSize(mediumTextSize);
            th3.setTextSize(textSize);
            // If count or role is shorter than Names, get throws IndexOutOfBoundsException here;
            // the catch logs it and the row is still added with only the cells set so far, for
            // example a name with blank count and role.
            try {
                th1.setText("\n " + Names.get(rows));
                th2.setText("\n " + count.get(rows));
                // Role codes map to labels: "2" shows Officer and "3" shows Candidate, and any
                // other value leaves the third cell blank.
                if (role.get(rows).equals("2")) {
                    th3.setText("\n " + "Officer" + " ");
                } else if (role.get(rows).equals("3")) {
                    th3.setText("\n " + "Candidate" + " ");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // Uses the same left padding as the header's count cell, so the body and header
            // columns stay aligned.
            th2.setPadding(px * 15, 0, 0, 0);
            th1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            th2.setTextColor(ColorStateList.valueOf(Color.BLACK));
            th3.setTextColor(ColorStateList.valueOf(Color.BLACK));

            th1.setGravity(Gravity.LEFT);
            th2.setGravity(Gravity.CENTER);
            th3.setGravity(Gravity.RIGHT);
            tableRow.setGravity(Gravity.CENTER);
            tableLayout.setGravity(Gravity.CENTER);

            tableRow.addView(th1);
            tableRow.addView(th2);
            tableRow.addView(th3);


            tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));


        }
    }

    /**
     * Removes every child of the table before adding the header, so calling AddData again rebuilds
     * the table instead of stacking duplicates, and the header is always the first row. Header
     * text is 19 sp against 16 sp for body rows, on a light grey background.
     */
    private void Heading() {

        tableLayout.removeAllViews();
        int textSize = 0, smallTextSize = 0, mediumTextSize = 0;
        smallTextSize = 19;
        textSize = 19;
        mediumTextSize = 19;
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources()
                .getDisplayMetrics());


        final TableRow tableRow = new TableRow(getApplicationContext());
        TextView th1 = new TextView(this);
        TextView th2 = new TextView(this);
        TextView th3 = new TextView(this);

        th1.setTextSize(smallTextSize);
        th2.setTextSize(mediumTextSize);
        th3.setTextSize(textSize);
        try {
            th1.setText("    " + "Name");
            th2.setText("Epic Assigned");
            th3.setText("   " + "Role" + "  ");


        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("th1", th2.getText().toString());


        th2.setPadding(px * 15, 0, 0, 0);
        th1.setTextColor(ColorStateList.valueOf(Color.BLACK));
        th2.setTextColor(ColorStateList.valueOf(Color.BLACK));
        th3.setTextColor(ColorStateList.valueOf(Color.BLACK));

        th1.setBackgroundColor(Color.parseColor("#EEEEEE"));
        th2.setBackgroundColor(Color.parseColor("#EEEEEE"));
        th3.setBackgroundColor(Color.parseColor("#EEEEEE"));
        th1.setGravity(Gravity.LEFT);
        th2.setGravity(Gravity.CENTER);
        th3.setGravity(Gravity.RIGHT);
        tableRow.setGravity(Gravity.CENTER);
        tableLayout.setGravity(Gravity.CENTER);
        tableRow.addView(th1);
        tableRow.addView(th2);
        tableRow.addView(th3);


        tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));


    }

    /**
     * Only defers to the default back behaviour, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
