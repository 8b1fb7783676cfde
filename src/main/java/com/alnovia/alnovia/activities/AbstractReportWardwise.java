/*
 * Lists wards with their counts for one district, local body and form status, and fetches the
 * detail for a ward when its name is tapped. onCreate reads the three ids from the intent, loads
 * two position-matched lists from DBAdapter and builds one table row per ward in AddData. A tap on
 * a ward name stores that ward in wardNo and starts JsonNominationReportWardwiseName. The handler
 * message then shows either a No Data alert or a success alert whose OK opens
 * NominationDataInDetail with the ids, the ward and the status.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonNominationReportWardwiseName;

import java.util.ArrayList;

public class AbstractReportWardwise extends AppCompatActivity {
    String districtId, localBodyId, formStatus, wardNo;

    /**
     * ListOfAllWards holds ward numbers and ListCountOfAllWards holds their counts at the same
     * index; the ward list sets the number of rows.
     */
    ArrayList<String> ListCountOfAllWards, ListOfAllWards;
    DBAdapter dbAdapter;
    TableLayout tableLayout;
    /**
     * Reused across loop iterations, so after AddData they point at the last row's views; click
     * handling does not depend on them.
     */
    TableRow tableRow = null;
    TextView th1, th2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abstract_report_wardwise);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        dbAdapter = DBAdapter.getInstance(this);

        districtId = getIntent().getStringExtra("DistrictID");
        localBodyId = getIntent().getStringExtra("LocalBodyID");
        formStatus = getIntent().getStringExtra("FormStatus");
        tableLayout = findViewById(R.id.tableLayout1);
        ListOfAllWards = new ArrayList<String>();
        // Both queries use the same three arguments so their results line up by position.
        ListOfAllWards = dbAdapter.getListOfAllWards(districtId, localBodyId, formStatus);
        ListCountOfAllWards = new ArrayList<String>();
        ListCountOfAllWards = dbAdapter.getCountOfListOfAllWards(districtId, localBodyId, formStatus);
        AddData();


    }

    public void AddData() {
        tableLayout.setLeft(20);

        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources()
                .getDisplayMetrics());


        // Rows are appended straight into the layout with no header row and no clearing, so table
        // row i matches ListOfAllWards index i.
        for (int i = 0; i < ListOfAllWards.size(); i++) {
            tableRow = new TableRow(getApplicationContext());
            tableRow.setBackgroundColor(Color.parseColor("#FFFFFF"));
            th1 = new TextView(this);
            th2 = new TextView(this);

            // The view id stores the list index and the click listener reads it back, so tapping
            // the third row (id 2) selects ListOfAllWards.get(2). Only the ward cell is clickable,
            // not the count cell.
            th1.setId(i);
            th1.setTextSize(16);
            th2.setTextSize(16);
            // If the count list is shorter than the ward list, get throws here; the catch logs it
            // and the row still appears with only the ward label filled.
            try {
                th1.setText("Ward " + ListOfAllWards.get(i) + "    \n");
                th2.setText("       " + ListCountOfAllWards.get(i) + "\n");
            } catch (Exception e) {
                e.printStackTrace();
            }


            // px is one density-independent pixel in pixels, so at density 2.0 the count cell gets
            // 30 pixels of left padding.
            th2.setPadding(px * 15, 0, 0, 0);
            th1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            th2.setTextColor(ColorStateList.valueOf(Color.BLACK));
            th1.setGravity(Gravity.LEFT);
            th2.setGravity(Gravity.RIGHT);
            tableRow.setGravity(Gravity.CENTER);
            tableLayout.setGravity(Gravity.CENTER);

            tableRow.addView(th1);
            tableRow.addView(th2);
            th1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    // wardNo is a field rather than a local because the success dialog's OK
                    // listener reads it later to fill the Ward_NO extra.
                    wardNo = ListOfAllWards.get(id);
                    new JsonNominationReportWardwiseName(AbstractReportWardwise.this, districtId, localBodyId, formStatus, wardNo,
                            handler).execute();
                }
            });

            tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));


        }

    }

    /**
     * msg.what 0 shows a No Data alert that OK dismisses, and 1 shows a success alert whose OK
     * opens the detail screen. Both dialogs are non-cancelable, so the user must press OK.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int resp = msg.what;

            try {

                if (resp == 0) { //if no data
                    AlertDialog.Builder builder = new AlertDialog.Builder(AbstractReportWardwise.this);
                    builder.setTitle("True voter..");
                    builder.setMessage("No Data found");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create();
                    builder.show();

                }
                if (resp == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AbstractReportWardwise.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Data Found Successfully...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                Intent intent = new Intent(AbstractReportWardwise.this, NominationDataInDetail.class);
                                intent.putExtra("DistrictID", districtId);
                                intent.putExtra("LocalBodyID", localBodyId);
                                intent.putExtra("Ward_NO", wardNo);
                                intent.putExtra("FormStatus", formStatus);
                                startActivity(intent);
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    builder.create();
                    builder.show();

                }

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    };


}
