/*
 * Shows a table of people, with a serial number, name and mobile number, loaded from the local
 * database, and lets the user drill down through them one level at a time. Tapping a row records
 * that row's number in mobNo, checks connectivity and starts DownloadAddNumbersWS with the number
 * and the handler. The handler responds to the result code it receives. On what==5 it rebuilds the
 * table from adapter.getJuniourList(mobNo), so the tapped number's juniors replace the current
 * rows. Other codes show an alert, a toast or open CouponCode. Back always goes to
 * VoterAnalysisActivity and closes this screen.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadAddNumbersWS;

import java.util.ArrayList;

public class JuniourTreeStracture extends AppCompatActivity {
    /**
     * Singleton from DBAdapter.getInstance, set in onCreate and reused by the handler to reload
     * rows.
     */
    DBAdapter adapter;

    TableLayout tableLayout;
    /**
     * Rows currently on screen: the result of getList at start, then of getJuniourList after each
     * successful drill-down.
     */
    ArrayList<AddNumberBeens> list;
    /**
     * Number whose juniors the handler loads on what==5; the fillTable loop leaves the last row's
     * number here, and a row click overwrites it before any download starts.
     */
    String mobNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juniour_tree_stracture);

        adapter=DBAdapter.getInstance(this);
        tableLayout=findViewById(R.id.tableLayout);
        list=adapter.getList();

       fillTable(list);



    }
    /**
     * Loop index of fillTable kept as a field; after the loop it equals list.size(), so click
     * listeners capture rowMobNo instead of indexing with it.
     */
    int i;
    /**
     * Rebuilds the whole table: removes all views, adds the header, then one TableRow per entry,
     * so an empty list shows the header alone; with three entries the rows read 1, 2, 3 under the
     * header.
     */
    public void fillTable(final ArrayList<AddNumberBeens> list){
        tableLayout.removeAllViews();
        setHeader();
        for(i=0;i<list.size();i++){
            TextView t2v = new TextView(this);

            TextView KrushiDariddraSeg = new TextView(this);

            TextView elecionWardno = new TextView(this);

            t2v.setTextSize(15);
            KrushiDariddraSeg.setTextSize(15);
            elecionWardno.setTextSize(15);

            TableRow tr = new TableRow(getApplicationContext());
            try
            {
                // Even indexes get the coloured background and odd ones white; for three rows, i=0
                // and i=2 are coloured and i=1 is white.
                if (i % 2 == 0)
                    tr.setBackgroundColor(Color.parseColor("#3F80C4"));
                else
                    tr.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            // Serial number is 1-based, so index 0 shows "1".
            t2v.setText(String.valueOf(i+1));
            KrushiDariddraSeg.setText(" "+list.get(i).getREFNAME());
            elecionWardno.setText(" "+list.get(i).getMOBILENO());
            mobNo=list.get(i).getMOBILENO();
            // each row keeps its own number for the click handler
            final String rowMobNo = list.get(i).getMOBILENO();


            t2v.setGravity(Gravity.CENTER);
            KrushiDariddraSeg.setGravity(Gravity.CENTER);
            elecionWardno.setGravity(Gravity.CENTER);
            KrushiDariddraSeg.setPadding(15, 0, 0, 0);
            elecionWardno.setPadding(15, 0, 0, 0);
            t2v.setTextColor(ColorStateList.valueOf(Color.BLACK));
            KrushiDariddraSeg.setTextColor(ColorStateList.valueOf(Color.BLACK));
            elecionWardno.setTextColor(ColorStateList.valueOf(Color.BLACK));
            tr.addView(t2v);
            tr.addView(KrushiDariddraSeg);
            tr.addView(elecionWardno);
            // Each tap starts a fresh download for that row; the table is only replaced once the
            // handler receives code 5.
            tr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mobNo=rowMobNo;
                    Toast.makeText(JuniourTreeStracture.this, mobNo, Toast.LENGTH_SHORT).show();
                    CheckWifi_MobileConnectClass cwmcc=new CheckWifi_MobileConnectClass(JuniourTreeStracture.this);
                    if(cwmcc.checkConnectivity()){
                        // The handler is passed in so the task can report its outcome through
                        // msg.what.
                        new DownloadAddNumbersWS(JuniourTreeStracture.this,mobNo,"JUNIOR","REPRESENTATIVE",handler).execute("");

                    }
                    else {
                        cwmcc.noNetwork();
                    }

                }
            });
            tableLayout.addView(tr, new TableLayout.LayoutParams(android.widget.TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }
    /**
     * Created with no Looper argument, so it binds to the thread constructing the activity and
     * handleMessage runs there, where touching views is allowed.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int w=msg.what;
            // Code 0: an alert saying nothing was submitted; the table stays as it was.
            if(w==0)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(JuniourTreeStracture.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Not submitted, Try Again");

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();

                    }
                });

                AlertDialog alertDialog = builder.create();  //Alert Dialog can be created by builder, using create() function
                alertDialog.show();
            }
            if(w==5){
                // Uses mobNo as set by the tapped row, so the new table lists that person's
                // juniors.
                list=adapter.getJuniourList(mobNo);
                fillTable(list);

            }
            // Code 10: an alert that no juniors exist for the tapped number; the current table is
            // kept.
            if(w==10){
                AlertDialog.Builder builder = new AlertDialog.Builder(JuniourTreeStracture.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Juniour not available");

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();

                    }
                });

                AlertDialog alertDialog = builder.create();  //Alert Dialog can be created by builder, using create() function
                alertDialog.show();

            }
            // Codes 100 and 200 concern coupon codes: one opens CouponCode, the other only shows a
            // toast.
            if(w==100){
                startActivity(new Intent(getApplicationContext(), CouponCode.class));
            }
            if(w==200){
                Toast.makeText(getApplicationContext(), "Couponcode not avilable", Toast.LENGTH_LONG).show();
            }


        }
    };
    /**
     * Adds the bold header row; fillTable calls this after removeAllViews, so the header is always
     * the first row.
     */
    public void setHeader(){
        final float scale = getResources().getDisplayMetrics().density;

        // One density-independent pixel in pixels, truncated by the cast: density 2.0 gives 2, so
        // the header padding is 30px, while density 1.5 gives 1 and 15px.
        final int left =(int)(1 * scale);
        TableRow header = new TableRow(this);
        header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        header.setBackgroundColor(Color.parseColor("#8cd0aa"));
        TextView srNo = new TextView(this);
        TextView name = new TextView(this);
        TextView mobNo = new TextView(this);
        srNo.setText(" SrNo ");
        name.setText(" Name");
        mobNo.setText(" Mob.No  ");
        srNo.setTextSize(20);
        name.setTextSize(20);
        mobNo.setTextSize(20);

        srNo.setTypeface(null, Typeface.BOLD);
        name.setTypeface(null, Typeface.BOLD);
        mobNo.setTypeface(null, Typeface.BOLD);
        // Header padding scales with density, while body cells use a fixed 15px.
        name.setPadding(15*left, 0, 0, 0);
        mobNo.setPadding(15*left, 0, 0, 0);
        srNo.setTextColor(ColorStateList.valueOf(Color.BLUE));
        name.setTextColor(ColorStateList.valueOf(Color.BLUE));
        mobNo.setTextColor(ColorStateList.valueOf(Color.BLUE));
        header.addView(srNo);
        header.addView(name);
        header.addView(mobNo);
        tableLayout.addView(header, new TableLayout.LayoutParams(android.widget.TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opens VoterAnalysisActivity after the normal back handling, then finishes so this screen
        // is not kept.
        startActivity(new Intent(JuniourTreeStracture.this,VoterAnalysisActivity.class));
        finish();
    }
}
