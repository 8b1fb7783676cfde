/*
 * Lists wards with a count beside each for the district, local body and form status taken from the
 * launching intent, and when a ward's label is tapped it requests that ward's details before
 * opening NominationInstalled3. onCreate loads two parallel lists from DBAdapter and AddData turns
 * them into one table row per ward, storing the row index as the label's view id. A tap starts
 * JsonNominationReportInstalledWardwiseName with a wrapper Handler; when that wrapper gets a
 * message it records the tapped ward in wardNo and forwards the message to the activity's handler.
 * That handler shows a no-data dialog for what 0. For what 1 it shows a success dialog whose OK
 * button starts NominationInstalled3 with the district, local body, ward and status extras.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonNominationReportInstalledWardwiseName;

import java.util.ArrayList;

public class NominationInstalled2 extends AppCompatActivity
{
    TableLayout tableLayout;
    /**
     * AddData reuses tableRow, th1 and th2 as scratch references, pointing them at fresh views on
     * each pass, so after the loop they refer only to the last row built.
     */
    TableRow tableRow=null;
    TextView th1,th2;

    DBAdapter dbAdapter;

    String districtId,localBodyId,wardNo,formStatus;

    /**
     * Parallel lists: the count at index i belongs to the ward at index i, and AddData pairs them
     * into one row on that basis.
     */
    ArrayList<String> ListOfAllWards,ListCountOfAllWards;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.alnovia.alnovia.R.layout.activity_nomination_installed2);
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.custome_show_title);
        this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        dbAdapter=DBAdapter.getInstance(this);

        districtId=getIntent().getStringExtra("DistrictID");
        localBodyId=getIntent().getStringExtra("LocalBodyID");
        // These three extras are passed unchanged to both DBAdapter queries, to every per-ward
        // request and on to NominationInstalled3.
        formStatus=getIntent().getStringExtra("FormStatus");

        tableLayout =  findViewById(R.id.tableLayout1);

        ListOfAllWards =new ArrayList<>();
        ListOfAllWards =dbAdapter.getListOfAllWardsInstalled(districtId,localBodyId,formStatus);

        ListCountOfAllWards=new ArrayList<>();
        ListCountOfAllWards =dbAdapter.getCountOfListOfAllWardsInstalled(districtId,localBodyId,formStatus);
        // AddData must run after both lists are assigned, because it indexes them together.
        AddData();
    }

    public void AddData()
    {
        tableLayout.setLeft(20);
        // One dp in pixels, truncated to int. At density 2.0 this gives px = 2, so the 15dp
        // padding below is 30px. At density 0.75 the cast gives 0 and the padding disappears.
        int px=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics() );
        for(int i=0;i< ListOfAllWards.size();i++)
        {
            tableRow = new TableRow(getApplicationContext());

            tableRow.setBackgroundColor(Color.parseColor("#FFFFFF"));

            th1=new TextView(this);
            th2=new TextView(this);
            // the row index doubles as the view id so the click handler can find the ward
            th1.setId(i);

            th1.setTextSize(16);
            th2.setTextSize(16);
            try
            {
                th1.setText("Ward "+ ListOfAllWards.get(i)+"    \n");
                th2.setText("       "+ ListCountOfAllWards.get(i)+"\n");

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            th2.setPadding(px*15,0,0,0);

            th1.setTextColor(ColorStateList.valueOf(Color.parseColor("#000000")));
            th2.setTextColor(ColorStateList.valueOf(Color.parseColor("#000000")));

            th1.setGravity(Gravity.LEFT);
            th2.setGravity(Gravity.RIGHT);

            tableRow.setGravity(Gravity.CENTER);
            tableLayout.setGravity(Gravity.CENTER);
            tableRow.addView(th1);
            tableRow.addView(th2);

            // Only the ward label gets a listener; tapping the count cell does nothing.
            th1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // This is the row index set above: tapping the third row gives id 2, which
                    // selects ListOfAllWards.get(2).
                    Integer id = v.getId();
                    // Each request keeps its own ward and puts it into the field just before the
                    // handler's success dialog passes it on to the next screen.
                    final String ward= ListOfAllWards.get(id);

                    // The wrapper Handler is created inside onClick on the UI thread, so its
                    // handleMessage also runs there. It delegates to the activity's handler rather
                    // than building the dialogs itself.
                    new JsonNominationReportInstalledWardwiseName(NominationInstalled2.this,districtId,localBodyId,formStatus,ward,new Handler()
                    {
                        @Override
                        public void handleMessage(@NonNull Message msg)
                        {
                            wardNo=ward;
                            NominationInstalled2.this.handler.handleMessage(msg);
                        }
                    }).execute();

                }
            });

            tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * This no-argument Handler is created while the activity is being constructed, so it binds to
     * that thread's looper, and its dialogs are built on the same thread.
     */
    Handler handler =new Handler()
    {
        @Override
        public void handleMessage(@NonNull Message msg)
        {
            super.handleMessage(msg);
            // Only what values 0 and 1 have any effect; any other value passes both checks and
            // shows nothing.
            int i=msg.what;
            try
            {
                if(i==0)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NominationInstalled2.this);
                    builder.setTitle("True voter..");
                    builder.setMessage("No Data found");
                    // Non-cancelable, so Back or a tap outside cannot dismiss it; only OK closes
                    // it, and OK keeps the user on this screen.
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id)
                        {

                        }
                    });
                    builder.create();
                    builder.show();
                }
                if(i==1)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NominationInstalled2.this);
                    builder.setTitle("Success..");
                    // The ward is copied when the dialog is built. If a later tap overwrites
                    // wardNo before OK is pressed, this dialog still opens the ward it was built
                    // for.
                    final String ward = wardNo;

                    builder.setMessage("Data Found Successfully...");

                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id)
                        {

                            try
                            {
                                Intent intent = new Intent(NominationInstalled2.this, NominationInstalled3.class);
                                intent.putExtra("DistrictID", districtId);
                                intent.putExtra("LocalBodyID", localBodyId);
                                // Ward_NO is the key NominationInstalled3 reads to choose the ward
                                // whose details it lists.
                                intent.putExtra("Ward_NO", ward);
                                intent.putExtra("FormStatus", formStatus);
                                startActivity(intent);
                                // The dialog is closed after the next screen is started, so it is
                                // not still showing when the user returns here.
                                dialog.cancel();

                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }


                        }

                    });
                    builder.create();


                    builder.show();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };

}
