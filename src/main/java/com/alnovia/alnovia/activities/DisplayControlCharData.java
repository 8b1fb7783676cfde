/*
 * Shows the records stored for the AcNo and PaertNo Intent extras as a table, lets the user tick
 * rows to send their coordinates to a map, and lists serial numbers that no ward range covers.
 * onCreate reads the extras, gets the shared DBAdapter and calls showDataOnTableLayout, which
 * copies each record into parallel lists and hands them to fillTable; fillTable adds the setHeader
 * row and then one row per record. Each row's checkbox carries the record's index as its id, so
 * active can look up that record in acAndPartNoDataList and add or remove its latitude and
 * longitude. The map button passes those two lists to ShowMapActivity. The remaining button reads
 * ward ranges through getDetailsofnumber and shows the uncovered serials in a dialog.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcAndPartNoBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class DisplayControlCharData extends AppCompatActivity implements View.OnClickListener {

    DBAdapter dbAdapter;

    ListView displayControlchartListview;

    EditText ac,part;


    TableLayout acAndpartTable;

    /**
     * Coordinates of the currently ticked rows, in the order they were ticked; active adds and
     * removes entries, and the map button needs both lists non-empty.
     */
    ArrayList<String> latDoubleList, lngDoubleList;

    Button showMapButton;

    Button remainingBtn;

    /**
     * Filled in step with the records, so index i in each list describes the same record and the
     * same table row.
     */
    ArrayList<String> addStatusList;
    ArrayList<String> addCheckbox;

    /**
     * Must hold numeric text, because the remaining button parses it with Integer.valueOf before
     * its try block.
     */
    String acNo;

    String partNo;


    ArrayList<String> addWardList;
    ArrayList<String> addFromList;
    ArrayList<String> addToList;
    ArrayList<String> addServerList;

    /**
     * The list that checkbox ids index into; showDataOnTableLayout replaces it with the database
     * result.
     */
    ArrayList<AcAndPartNoBeen>acAndPartNoDataList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_control_char_data);

        acAndpartTable = findViewById(R.id.acAndpartNoTable);

        // Created before any checkbox exists, so active always has lists to add to.
        latDoubleList = new ArrayList<>();
        lngDoubleList = new ArrayList<>();
        lngDoubleList.clear();
        latDoubleList.clear();

        ac = findViewById(R.id.acNo_EditText);
        part = findViewById(R.id.partNo_EditText);


        showMapButton = findViewById(R.id.showMapBtn);
        remainingBtn = findViewById(R.id.remainingBtn);

        Intent i = getIntent();

        acNo =i.getStringExtra("AcNo");
        // Read under the same "PaertNo" key that onClick uses when it starts ShowMapActivity.
        partNo = i.getStringExtra("PaertNo");

        ac.setText(acNo);
        part.setText(partNo);

        acAndPartNoDataList=new ArrayList<>();
        acAndPartNoDataList.clear();
        // Has to be set before showDataOnTableLayout, which queries it.
        dbAdapter= DBAdapter.getInstance(this);


        hideKeyBoard();

        showDataOnTableLayout();

        showMapButton.setOnClickListener(this);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        remainingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each row of this cursor holds one inclusive range of serial numbers, from
                // SRNOFROM to SRNOTO, and the ward it belongs to.
                Cursor cursor = dbAdapter.getDetailsofnumber(Integer.valueOf(acNo), Integer.valueOf(partNo));

                ArrayList<String> from = new ArrayList<>();
                ArrayList<String> to = new ArrayList<>();
                ArrayList<String> ward = new ArrayList<>();
                ArrayList<Integer> to1 = new ArrayList<>();
                ArrayList<Integer> from1 = new ArrayList<>();
                ArrayList<Integer> remain = new ArrayList<>();

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {

                            from.add(String.valueOf(cursor.getInt(cursor.getColumnIndex(String.valueOf(BaseColumn.WardChart.SRNOFROM)))));
                            to.add(String.valueOf(cursor.getInt(cursor.getColumnIndex(String.valueOf(BaseColumn.WardChart.SRNOTO)))));
                            ward.add(String.valueOf(cursor.getInt(cursor.getColumnIndex(String.valueOf(BaseColumn.WardChart.WARDNO)))));

                        } while (cursor.moveToNext());
                        try {
                            for (String s : to) {
                                to1.add(Integer.parseInt(s));
                            }

                            for (String s : from) {
                                from1.add(Integer.parseInt(s));
                            }

                            // The scan runs from 1 to the largest end value. With ranges 1 to 5
                            // and 8 to 10, max is 10, and only 6 and 7 fall inside no range, so
                            // remain is [6, 7].
                            int max = Collections.max(to1);
                            int min = Collections.min(from1);

                            // Collect serial numbers up to max that no from/to range covers
                            for (int i = 1; i <= max; i++) {
                                boolean find = false;
                                for (int j = 0; j < from.size(); j++) {
                                    if (Integer.parseInt(to.get(j)) >= i && Integer.parseInt(from.get(j)) <= i) {
                                        find = true;
                                        break;
                                    }
                                }
                                if (!find) {
                                    remain.add(i);
                                }

                            }
                            // Builds a comma list with a trailing comma, for example "6,7,"; it
                            // stays empty when every serial up to max is covered.
                            String data = "";
                            for (Integer record : remain) {
                                data += record + ",";
                            }

                            // When nothing is uncovered, no dialog and no toast appear.
                            if (!data.equals("")) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(DisplayControlCharData.this);
                                // Not cancelable, so the dialog closes only through OK.
                                builder.setCancelable(false);
                                builder.setTitle("Remaining Records");
                                builder.setMessage(data);

                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();

                                    }
                                });

                                builder.create().show();

                            }
                        } catch (Exception e) {
                            // A stored value that does not parse as an integer ends the check
                            // here, and no dialog is shown.
                            e.printStackTrace();

                        }

                    }
                    else {
                        // The query returned no ranges for this AcNo and part.
                        Toast.makeText(DisplayControlCharData.this, "No Remain Record", Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Toast.makeText(DisplayControlCharData.this, "No Remain Record", Toast.LENGTH_SHORT).show();
                }
                // Closed after both branches, whether or not any rows were read.
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }


    /**
     * Hides the soft keyboard only if some view in the window has focus; otherwise it does
     * nothing.
     */
    private void hideKeyBoard() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void showDataOnTableLayout() {

        // Stored in the field, not a local, because active later reads latitude and longitude from
        // it by row index.
        acAndPartNoDataList = dbAdapter.getAcAndPartNodate((acNo), (partNo));

        // With no records the table is left untouched, not even given a header.
        if (acAndPartNoDataList.size() > 0) {
            addServerList = new ArrayList<>();
            addFromList = new ArrayList<>();
            addToList = new ArrayList<>();
            addWardList = new ArrayList<>();
            addStatusList = new ArrayList<>();
            addCheckbox = new ArrayList<>();

            // Walks the records in list order so each parallel list lines up with
            // acAndPartNoDataList.
            for (AcAndPartNoBeen acAndPartNo : acAndPartNoDataList) {
                addFromList.add(acAndPartNo.getFromSrNo());
                addServerList.add(acAndPartNo.getSrNo());
                addToList.add(acAndPartNo.getToSrNo());
                addWardList.add(acAndPartNo.getWardNo());
                addStatusList.add(acAndPartNo.getVstatus());
                addCheckbox.add(acAndPartNo.getChecked());

            }

            // Passes the six lists, whose order must match the parameter order of fillTable.
            fillTable(addFromList, addToList, addWardList, addStatusList,addCheckbox,addServerList);

        }

    }

    /**
     * Rebuilds the whole table: it clears it, adds the header as child 0, then adds one row per
     * index of addServerList. The other five lists must be at least as long as addServerList.
     */
    public void fillTable(ArrayList<String> addFromList, ArrayList<String> addToList, ArrayList<String> addWardList, ArrayList<String> addStatusList,ArrayList<String>addCheckbox,ArrayList<String>addServerList) {
        acAndpartTable.removeAllViews();

        setHeader();
        Log.i("AcAndPartNoData.size()",""+addServerList.size());

        for ( int i=0;i<addServerList.size();i++) {
            TextView srNo = new TextView(this);
            TextView serverNo = new TextView(this);
            TextView from = new TextView(this);
            TextView to = new TextView(this);
            TextView ward = new TextView(this);
            TextView status = new TextView(this);
            TextView count = new TextView(this);
            CheckBox mCheckBox = new CheckBox(this);
            TableRow temp = new TableRow(getApplicationContext());


            // Display number counting from 1, taken from the loop index and not from the data.
            srNo.setText(""+(i + 1));
            serverNo.setText(" " + addServerList.get(i));
            from.setText(" " + addFromList.get(i));
            to.setText(" " + addToList.get(i));
            ward.setText(" " + addWardList.get(i));
            status.setText(" " + addStatusList.get(i));
            try {
                // Count of serials in the inclusive range: From 11 and To 20 give 20 - 11 + 1 =
                // 10. If either value is not a number, the count cell stays blank.
                int no = Integer.parseInt(addToList.get(i)) - Integer.parseInt(addFromList.get(i))+1;
                count.setText(" " + String.valueOf(no));
            } catch (Exception e) {
                e.printStackTrace();
            }


            srNo.setGravity(Gravity.CENTER);
            serverNo.setGravity(Gravity.CENTER);
            from.setGravity(Gravity.CENTER);
            to.setGravity(Gravity.CENTER);
            ward.setGravity(Gravity.CENTER);
            status.setGravity(Gravity.CENTER);
            count.setGravity(Gravity.CENTER);
            // The checkbox id is the row's index into acAndPartNoDataList
            mCheckBox.setId(i);

            // Data cells are padded by 15 raw pixels, while setHeader scales its padding by screen
            // density.
            serverNo.setPadding(15, 0, 0, 0);
            from.setPadding(15, 0, 0, 0);
            to.setPadding(15, 0, 0, 0);
            ward.setPadding(15, 0, 0, 0);
            status.setPadding(15, 0, 0, 0);
            count.setPadding(15, 0, 0, 0);
            mCheckBox.setPadding(15, 0, 0, 0);

            srNo.setTextColor(ColorStateList.valueOf(Color.BLACK));
            serverNo.setTextColor(ColorStateList.valueOf(Color.BLACK));
            from.setTextColor(ColorStateList.valueOf(Color.BLACK));
            to.setTextColor(ColorStateList.valueOf(Color.BLACK));
            ward.setTextColor(ColorStateList.valueOf(Color.BLACK));
            count.setTextColor(ColorStateList.valueOf(Color.BLACK));
            status.setTextColor(ColorStateList.valueOf(Color.BLACK));


            temp.addView(srNo);
            temp.addView(serverNo);
            temp.addView(from);
            temp.addView(to);
            temp.addView(ward);
            // Count comes before Status here, the same order setHeader uses for its titles.
            temp.addView(count);
            temp.addView(status);
            temp.addView(mCheckBox);
            // Each checkbox forwards its own view, so active can read the row index from its id.
            mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    active(view);
                }
            });

            // Added after the header, so data row i is table child i + 1.
            acAndpartTable.addView(temp, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }


    }

    /**
     * Builds the column title row and appends it to the table; fillTable calls it right after
     * clearing the table, so it becomes child 0.
     */
    public void setHeader() {

        // Pixels in one dp, cut down to an int; at a density of 2.75 this gives 2, so the padding
        // below becomes 30 pixels.
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1,
                getResources().getDisplayMetrics()
        );
        TableRow rowTitle = new TableRow(this);
        rowTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rowTitle.setBackgroundColor(Color.parseColor("#8cd0aa"));


        TextView srNo = new TextView(this);
        TextView serverNo = new TextView(this);
        TextView from = new TextView(this);
        TextView to = new TextView(this);
        TextView ward = new TextView(this);
        TextView status = new TextView(this);
        TextView count = new TextView(this);


        srNo.setText(" SrNo ");
        serverNo.setText(" ServerNo ");
        from.setText(" From");
        to.setText(" To  ");
        ward.setText(" Ward ");
        status.setText(" Status");
        count.setText(" Count");


        srNo.setTextSize(20);
        serverNo.setTextSize(20);
        from.setTextSize(20);
        to.setTextSize(20);
        ward.setTextSize(20);
        status.setTextSize(20);
        count.setTextSize(20);

        srNo.setTypeface(null, Typeface.BOLD);
        serverNo.setTypeface(null, Typeface.BOLD);
        from.setTypeface(null, Typeface.BOLD);
        to.setTypeface(null, Typeface.BOLD);
        ward.setTypeface(null, Typeface.BOLD);
        status.setTypeface(null, Typeface.BOLD);
        count.setTypeface(null, Typeface.BOLD);

        srNo.setPadding(px * 15, 0, 0, 0);
        serverNo.setPadding(px * 15, 0, 0, 0);
        from.setPadding(px * 15, 0, 0, 0);
        to.setPadding(px * 15, 0, 0, 0);
        ward.setPadding(px * 15, 0, 0, 0);
        status.setPadding(px * 15, 0, 0, 0);
        count.setPadding(px * 15, 0, 0, 0);

        srNo.setTextColor(ColorStateList.valueOf(Color.BLUE));
        serverNo.setTextColor(ColorStateList.valueOf(Color.BLUE));
        from.setTextColor(ColorStateList.valueOf(Color.BLUE));
        to.setTextColor(ColorStateList.valueOf(Color.BLUE));
        ward.setTextColor(ColorStateList.valueOf(Color.BLUE));
        count.setTextColor(ColorStateList.valueOf(Color.BLUE));
        status.setTextColor(ColorStateList.valueOf(Color.BLUE));



        rowTitle.addView(srNo);
        rowTitle.addView(serverNo);
        rowTitle.addView(from);
        rowTitle.addView(to);
        rowTitle.addView(ward);
        rowTitle.addView(count);
        rowTitle.addView(status);

        // Uses WRAP_CONTENT width, while data rows use MATCH_PARENT.
        acAndpartTable.addView(rowTitle, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Only the map button arrives here; the remaining button has its own listener.
            case R.id.showMapBtn:
                // Requires at least one ticked row, because an unticked row removes its
                // coordinates again.
                if (latDoubleList.size() > 0 && lngDoubleList.size() > 0) {

                    Intent i = new Intent(DisplayControlCharData.this, ShowMapActivity.class);

                    // The lists go in as extras under "lat" and "lng", in the order the rows were
                    // ticked.
                    i.putExtra("lat", latDoubleList);
                    i.putExtra("lng", lngDoubleList);
                    i.putExtra("AcNo", acNo);
                    i.putExtra("PaertNo", partNo);
                    startActivity(i);
                    // Finishing this screen drops the current selection, so the table is rebuilt
                    // from the database when the screen is opened again.
                    finish();

                } else {
                    Toast.makeText(this, " Please select false or check box ", Toast.LENGTH_SHORT).show();
                }

                break;
        }

    }

    /**
     * Adds or removes the coordinates of the row whose checkbox was clicked. The loop matches only
     * when the id is below the table's child count; fillTable ids run from 0 to n - 1 and the
     * table has n + 1 children, so every id matches exactly once.
     */
    public void active(View v) {
        try {

            CheckBox textlocation = (CheckBox) v;
            int selectedPosition = textlocation.getId();


            Geocoder geocoder = new Geocoder(this);

            for (int i = 0; i < acAndpartTable.getChildCount(); i++) {
                if (selectedPosition == i) {
                    if (textlocation.isChecked()) {
                        // On tick, the record's latitude and longitude are added at the end of
                        // their lists, which keeps the two lists the same length.
                        latDoubleList.add(acAndPartNoDataList.get(selectedPosition).getLatitude());
                        lngDoubleList.add(acAndPartNoDataList.get(selectedPosition).getLongitude());

                    } else if (!textlocation.isChecked()) {

                        // remove(Object) drops the first equal string, so if two ticked records
                        // share a latitude, the one removed may be the earlier entry and not this
                        // row's.
                        latDoubleList.remove(acAndPartNoDataList.get(selectedPosition).getLatitude());
                        lngDoubleList.remove(acAndPartNoDataList.get(selectedPosition).getLongitude());

                    }
                }
            }
        } catch (Exception e) {
            // Errors such as an id outside acAndPartNoDataList are only logged, and the lists stay
            // as they were.
            e.printStackTrace();
        }
    }

    /**
     * Back opens the AcNoAndPartNoDnld screen and closes this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(DisplayControlCharData.this, AcNoAndPartNoDnld.class));
        finish();
    }
}
