/*
 * Builds a table of wards with a count beside each, read from DBAdapter for the district, local
 * body and form status passed in the Intent. Tapping a ward name starts
 * JSonBackDateEntryWardwiseName with that ward and the handler field. The handler turns msg.what
 * into a dialog: 0 reports no data, 1 reports success and its OK button opens
 * BackDateEntryWardwiseName with the same extras plus the ward number. The ward list and count
 * list are read by the same index, one row per ward.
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
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JSonBackDateEntryWardwiseName;

import java.util.ArrayList;

public class BackDateEntryWardwise extends AppCompatActivity{

    TableLayout tableLayout;
    TableRow tableRow = null;
    TextView th1, th2;
    /**
     * Parallel lists: the count at index i belongs to the ward at index i.
     */
    ArrayList<String> ListOfAllWards, ListCountOfAllWards;
    DBAdapter dbAdapter;
    /**
     * wardNo is set when a ward is tapped and read later by the handler, so it always holds the
     * most recently tapped ward.
     */
    String districtId, localBodyId, wardNo, formStatus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_date_entry_wardwise);

        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        dbAdapter=DBAdapter.getInstance(this);
        districtId = getIntent().getStringExtra("DistrictID");
        localBodyId = getIntent().getStringExtra("LocalBodyID");
        formStatus = getIntent().getStringExtra("FormStatus");
        // creating views
        tableLayout = findViewById(R.id.tableLayout1);

        ListOfAllWards = new ArrayList<String>();
        // The empty list created above is replaced at once by the database result.
        ListOfAllWards = dbAdapter.getListOfAllWardsofBackDateEntry(districtId,localBodyId, formStatus);

        ListCountOfAllWards = new ArrayList<String>();
        // Count list for the same filter, in the order the wards are expected to match.
        ListCountOfAllWards = dbAdapter.getCountOfListOfAllWardsBackDateEntry(districtId,localBodyId, formStatus);

        // Rows are built only after both lists are loaded.
        AddData();
    }

    public void AddData()
    {
        //Padding
        tableLayout.setLeft(20);

        //Converting to dip unit
        int dip = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)1, getResources().getDisplayMetrics());

        // One row per ward; the count list is indexed with the same i.
        for(int i=0;i<ListOfAllWards.size();i++)
        {
            //Creating a new row
            tableRow = new TableRow(getApplicationContext());
            // Each row gets a white background so it stands out from the table.
            tableRow.setBackgroundColor(Color.parseColor("#FFFFFF"));
            th1 = new TextView(this);
            th2 = new TextView(this);
            // The view id stores the row index; onClick reads it back to find the ward.
            th1.setId(i);
            th1.setTextSize(16);
            th2.setTextSize(16);
            // If the count list is shorter, get(i) throws and is caught here: with 3 wards and 2
            // counts, the third row shows its ward name and an empty count.
            try {
                th1.setText("Ward "+ListOfAllWards.get(i)+"    " + "\n");
                th2.setText("       " + String.valueOf(ListCountOfAllWards.get(i))+ "\n");

            }
            catch(Exception e){
                e.printStackTrace();
            }


            // dip is the pixel size of one dp, so this is a 15dp left padding, for example 30
            // pixels at a density of 2.
            th2.setPadding(dip * 15, 0, 0, 0);

            th1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            th2.setTextColor(ColorStateList.valueOf(Color.BLACK));

            th1.setGravity(Gravity.LEFT);
            th2.setGravity(Gravity.RIGHT);

            tableRow.setGravity(Gravity.CENTER);
            tableLayout.setGravity(Gravity.CENTER);

            //adding views to table row
            tableRow.addView(th1);
            tableRow.addView(th2);

            // the view id is the index of the ward in the list
            th1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Converts the tapped view's id back into the list index set when the row was
                    // built.
                    Integer id_include =  v.getId();

                    wardNo = ListOfAllWards.get(id_include);



                     // The handler is passed in so the download result comes back as a message
                     // handled below.
                     JSonBackDateEntryWardwiseName forUpdateStatus = new JSonBackDateEntryWardwiseName(BackDateEntryWardwise.this,
                             districtId, localBodyId,formStatus ,wardNo , handler);
                    forUpdateStatus.execute();



                }
            });



            TableLayout.LayoutParams tableLayoutParams = new TableLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            tableLayout.addView(tableRow,tableLayoutParams);



        }

    }

    /**
     * Created without a Looper argument as a field, so it uses the looper of the thread that
     * builds the activity, the main thread, and can show dialogs.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Only values 0 and 1 are acted on; any other value shows nothing.
            int i = msg.what;

            try {

                if (i == 0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(BackDateEntryWardwise.this);
                    builder.setTitle("True voter..");
                    builder.setMessage("No Data found");
                    // Not cancelable, so the user must press OK to leave the dialog.
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {

                        }
                    });
                    AlertDialog alert11 = builder.create();
                    alert11.show();


                }
                if (i == 1){
                    AlertDialog.Builder builder = new AlertDialog.Builder(BackDateEntryWardwise.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Data Found Successfully...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            try {
                                // Extra keys must match what BackDateEntryWardwiseName reads with
                                // getStringExtra.
                                Intent intent = new Intent(BackDateEntryWardwise.this, BackDateEntryWardwiseName.class);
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
                    AlertDialog alert11 = builder.create();
                    alert11.show();


                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
}
