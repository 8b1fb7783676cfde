/*
 * Lists each ward that DBAdapter returns for the district, local body and form status in the
 * intent, with its not-filled count, one table row per ward. The ward and count lists are read
 * once in onCreate and matched by position. Tapping a ward name stores that ward in wardNo and
 * starts JsonDailyExpenseNotFilledWardwiseName with the shared handler. When the handler gets what
 * 1, the OK button of the success dialog opens DailyExpenseNotFilled3 with the stored ward and the
 * same ids; what 0 only shows a no-data dialog.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonDailyExpenseNotFilledWardwiseName;

import java.util.ArrayList;

/**
 * Status Not Filled Count Report ward wise
 * shows the list of Ward & Count of Not filled candidate
 */
public class DailyExpenseNotFilled2 extends AppCompatActivity {
    TableLayout tableLayout;
    DBAdapter dbAdapter ;
    /**
     * The ids are copied from the launching intent in onCreate. wardNo is set only by a row tap
     * and read later by the handler, so it holds the ward of the most recent tap.
     */
    String districtId , localBodyId , formStatus ,wardNo;
    /**
     * Parallel lists: entry i of the count list is shown beside ward i, so both must come back in
     * the same order.
     */
    ArrayList<String> ListOfAllWards ,ListCountOfAllWards;
    TableRow tableRow = null;
    TextView th1, th2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_expense_not_filled2);
        // Needs a theme that supplies a support action bar, because each call here dereferences
        // getSupportActionBar() directly.
        addTopAppBar();
        dbAdapter=DBAdapter.getInstance(this);
        districtId= getIntent().getStringExtra("DistrictID");
        localBodyId=getIntent().getStringExtra("LocalBodyID");
        formStatus=getIntent().getStringExtra("FormStatus");
        tableLayout=findViewById(R.id.tableLayout1);
        ListOfAllWards = new ArrayList<String>();
        // AddData calls size() on this list, so it must not be null.
        ListOfAllWards=dbAdapter.getListOfAllWardsNotFilled(districtId,localBodyId,formStatus);
        ListCountOfAllWards = new ArrayList<String>();
        ListCountOfAllWards=dbAdapter.getCountOfListOfAllWardsNotFilled(districtId,localBodyId,formStatus);
        // Must run after both lists are loaded, since the rows are built from them.
        AddData();
    }

    private void addTopAppBar() {
        // The app name is wrapped in an HTML font tag so that Html.fromHtml renders it in dark
        // grey on the rounded background.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.app_name) + "</font>"));
        getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
    }
    /**
     * @Purpose Add a data to the Table
     * convert text view to display to the table
     */
    public void AddData()
    {
        tableLayout.setLeft(20);
        // one dp in pixels, used to scale the padding
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        // One row per ward; an empty ward list leaves the table empty.
        for (int i=0;i<ListOfAllWards.size() ;i++ ) {
            // create a new TableRow
            tableRow = new TableRow(getApplicationContext());
            tableRow.setBackgroundColor(Color.parseColor("#FFFFFF"));

            // Create text view 1
            th1 = new TextView(DailyExpenseNotFilled2.this);
            th2 = new TextView(DailyExpenseNotFilled2.this);

            // The loop index doubles as the view id so the click listener can map the tapped view
            // back to its ward. For example, the third row gets id 2 and reads
            // ListOfAllWards.get(2).
            th1.setId(i);
            th1.setTextSize(16);
            th2.setTextSize(16);

            try
            {
                // If the count list is shorter or null, get throws and the exception is caught and
                // printed, so the row shows the ward with an empty count cell. The trailing
                // newline adds a blank line under each entry.
                th1.setText("Ward "+ListOfAllWards.get(i) +  "    \n");
                th2.setText( "       "+ListCountOfAllWards.get(i) +"\n");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // dp is pixels per density-independent pixel, truncated to an int. At a density of 2.0
            // this left padding is 30 px; at 1.5 the cast gives 1, so the padding is 15 px.
            th2.setPadding(15*dp,0,0,0);
            th1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            th2.setTextColor(ColorStateList.valueOf(Color.BLACK));
            th1.setGravity(Gravity.LEFT);
            th2.setGravity(Gravity.RIGHT);

            // add the text views created above to the row
            tableRow.setGravity(Gravity.CENTER);
            tableLayout.setGravity(Gravity.CENTER);
            tableRow.addView(th1);
            tableRow.addView(th2);

            // Only the name cell gets a listener, so only a tap on the ward name starts a lookup.
            th1.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    Integer id = v.getId();
                    // Kept in a field, not a local, because the handler reads it after the request
                    // finishes and passes it to the next screen.
                    wardNo=ListOfAllWards.get(id);
                    // The request reports its outcome back to this activity through the handler as
                    // message codes.
                    JsonDailyExpenseNotFilledWardwiseName jsonObj = new JsonDailyExpenseNotFilledWardwiseName(DailyExpenseNotFilled2.this,districtId,localBodyId,formStatus,wardNo, handler);
                    jsonObj.execute();
                }
            });

            // add TableRow to TableLayout
            tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    // handle message from the json class methods
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler binds to the looper of the thread that creates it, which for
            // this field initializer is the activity's main thread, so the dialogs can be shown
            // directly.
            super.handleMessage(msg);
            int msgInt = msg.what;

            try {
                // Only codes 0 (no data) and 1 (data found) are acted on; any other code is
                // ignored.
                if (msgInt == 0) {
                    final AlertDialog.Builder dialog = new AlertDialog.Builder(DailyExpenseNotFilled2.this);
                    dialog.setTitle("True voter..");
                    dialog.setMessage("No Data found");
                    // Non-cancelable, so the user must press OK to close it.
                    dialog.setCancelable(false);
                    dialog.setIcon(R.drawable.ic_alert);
                    // OK only closes the dialog, and the user stays on the ward list.
                    dialog.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    dialog.create();
                    dialog.show();
                }

                if (msgInt == 1) {
                    final AlertDialog.Builder dialog = new AlertDialog.Builder(DailyExpenseNotFilled2.this);
                    dialog.setTitle("Success..");
                    dialog.setMessage("Data Found Successfully...");
                    dialog.setCancelable(false);
                    dialog.setIcon(R.drawable.ic_success);
                    dialog.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Hands the names screen the ward from the last tap, together with
                                // the original ids and form status.
                                Intent i = new Intent(DailyExpenseNotFilled2.this, DailyExpenseNotFilled3.class);
                                i.putExtra("DistrictID", districtId);
                                i.putExtra("LocalBodyID", localBodyId);
                                i.putExtra("Ward_NO", wardNo);
                                i.putExtra("FormStatus",formStatus );
                                startActivity(i);
                                // Closes the dialog after the next screen is started, so it is not
                                // still open when the user comes back.
                                dialog.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    });

                    dialog.create();
                    dialog.show();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
}
