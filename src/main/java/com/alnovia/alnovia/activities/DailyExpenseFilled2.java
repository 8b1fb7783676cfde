/*
 * Lists wards for the district, local body and status passed from DailyExpenseFilled, each with a
 * count, as rows of a table. onCreate loads two index-aligned lists from DBAdapter, one of ward
 * numbers and one of counts, then AddData builds one row per ward. Tapping a ward label stores
 * that ward in wardNo and starts JsonDailyExpenseFilledWardwiseName with the handler. When code 1
 * arrives, the handler opens DailyExpenseFilled3 for that ward, passing the same district, local
 * body and status extras.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonDailyExpenseFilledWardwiseName;

import java.util.ArrayList;

public class DailyExpenseFilled2 extends AppCompatActivity {

    TableLayout tableLayout;
    /**
     * tableRow, th1 and th2 are reused as scratch references for each row built in AddData. They
     * keep no meaning after the loop.
     */
    TableRow tableRow = null;
    ArrayList<String> ListOfAllWards;
    /**
     * wardNo is set by a row tap and read by the handler when it builds the next intent.
     */
    String districtId, localBodyId,formStatus,wardNo;
    ArrayList<String> ListCountOfAllWards;
    TextView th1, th2;
    DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_expense_filled2);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        dbAdapter = DBAdapter.getInstance(this);
        districtId = getIntent().getStringExtra("DistrictID");
        localBodyId = getIntent().getStringExtra("LocalBodyID");
        formStatus = getIntent().getStringExtra("FormStatus");

        tableLayout = findViewById(R.id.tableLayout1);

        ListOfAllWards = new ArrayList<>();
        // Replaces the empty list just created with the database result. The ward list and the
        // count list below are matched by index: the count at i belongs to the ward at i.
        ListOfAllWards = dbAdapter.getListOfAllWardsFilled(districtId, localBodyId, formStatus);

        ListCountOfAllWards = new ArrayList<>();
        ListCountOfAllWards = dbAdapter.getCountOfListOfAllWardsFilled(districtId, localBodyId, formStatus);

        AddData();

    }

    /**
     * Appends one row per entry in ListOfAllWards: a ward label on the left and its count on the
     * right.
     */
    public void AddData() {

        tableLayout.setLeft(20);


        // px is the pixel size of one dp. At a density of 2.0, px is 2, so the count's left
        // padding of px*15 is 30 pixels.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        for (int i = 0; i < ListOfAllWards.size(); i++) {
            tableRow = new TableRow(getApplicationContext());
            tableRow.setBackgroundColor(Color.parseColor("#FFFFFF"));
            th1 = new TextView(this);
            th2 = new TextView(this);
            // The row index doubles as the view id, used on click to find the ward
            th1.setId(i);
            th1.setTextSize(16);
            th2.setTextSize(16);
            // If the count list is shorter than the ward list, get(i) throws before either text is
            // set. The exception is printed, and the row is still added with empty cells.
            try {
                String wardNo = ListOfAllWards.get(i);
                String wardCount = ListCountOfAllWards.get(i);
                th1.setText("Ward " + wardNo + "    \n");
                th2.setText("       " + wardCount + "\n");

            } catch (Exception e) {
                e.printStackTrace();
            }



            th2.setPadding(px*15, 0, 0, 0);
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

                    // On a tap on the third row, getId returns 2, so wardNo becomes
                    // ListOfAllWards.get(2).
                    Integer position=v.getId();
                    wardNo = ListOfAllWards.get(position);
                    new JsonDailyExpenseFilledWardwiseName(DailyExpenseFilled2.this, districtId, localBodyId, formStatus,wardNo,handler).execute();

                }
            });

            tableLayout.addView(tableRow, new TableLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
        }
    }


    /**
     * Same dialogs as the previous screen. For code 1, OK opens DailyExpenseFilled3 for the ward
     * most recently tapped. Other codes are ignored.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what=msg.what;
            try{
                if(what==0){

                    AlertDialog.Builder builder = new AlertDialog.Builder(DailyExpenseFilled2.this);
                    builder.setTitle("True voter..");
                    builder.setMessage("No Data found");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {

                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
                if(what==1) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(DailyExpenseFilled2.this);
                    builder.setTitle("Success..");

                    builder.setMessage("Data Found Successfully...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            try {
                                Intent intent = new Intent(DailyExpenseFilled2.this, DailyExpenseFilled3.class);
                                intent.putExtra("DistrictID", districtId);
                                intent.putExtra("LocalBodyID", localBodyId);
                                // The key "Ward_NO" matches the extra DailyExpenseFilled3 reads.
                                intent.putExtra("Ward_NO", wardNo);
                                intent.putExtra("FormStatus", formStatus);
                                startActivity(intent);
                                dialog.cancel();

                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    };

}
