/*
 * Shows a table of election data records read from the local database, filtered by three values
 * passed in the launching Intent. onCreate stores the "Local", "Word" and "boothnos" extras in
 * fields, puts the "Title" extra into the heading text, and then calls fillTable. fillTable clears
 * the table, has setHeader add a header row, and then adds one row of six centred black cells for
 * each record that DBAdapter.getElectionDataReport returns. Pressing back reopens
 * ElectionDataReport and closes this screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VotingDetailsBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class ElectionDataReportShow extends AppCompatActivity {

    DBAdapter dbAdapter;
    /**
     * Filled once from the Intent extras in onCreate and passed unchanged to the database query as
     * its three filters. getStringExtra returns null for an extra that was not supplied.
     */
    String Loc,word,boothnos;
    TableLayout table1;
    TextView text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_data_report_show);
        table1=findViewById(R.id.acAndpartNoTable1);
        text=findViewById(R.id.texttoshow);
        // The adapter must be set before fillTable runs, because fillTable queries it.
        dbAdapter = DBAdapter.getInstance(this);
        Loc=getIntent().getStringExtra("Local");
        word=getIntent().getStringExtra("Word");
        boothnos=getIntent().getStringExtra("boothnos");
        text.setText(getIntent().getStringExtra("Title"));
        // Called last because it needs table1, dbAdapter and the three filter fields to be set
        // already.
        fillTable();

    }
    /**
     * Rebuilds the whole table on every call. Clearing first and then calling setHeader keeps the
     * header as the first child and stops rows from piling up if the method runs again. The result
     * gets its header row plus exactly one row per returned record, in list order.
     */
    public void fillTable()
    {
        TextView[] wardno,male,female,other,recordtype,time;

        table1.removeAllViews();
        setHeader();

        ArrayList<VotingDetailsBeens> votingDetailse1=null;
        // The loop calls size() on this result, so the query must return a list, not null. An
        // empty list leaves only the header row.
        votingDetailse1 = dbAdapter.getElectionDataReport(Loc,word,boothnos);

        for (int i = 0; i <votingDetailse1.size() ; i++) {

             // Six arrays sized to the record count are created on each pass, and only index i is
             // filled. Each pass therefore builds just the six cells for record i, and the
             // TableRow is what keeps them on screen.
             wardno=new TextView[votingDetailse1.size()];
             male=new TextView[votingDetailse1.size()];
             female=new TextView[votingDetailse1.size()];
             other=new TextView[votingDetailse1.size()];
             recordtype=new TextView[votingDetailse1.size()];
             time=new TextView[votingDetailse1.size()];

            wardno[i]=new TextView(this);
            male[i]=new TextView(this);
            female[i]=new TextView(this);
            other[i]=new TextView(this);
            recordtype[i]=new TextView(this);
            time[i]=new TextView(this);

            TableRow tr1=new TableRow(getApplicationContext());

         // The cell order is ward, male, female, other, record type and time. It must match the
         // label order in setHeader, because TableLayout lines up columns by child position.
         wardno[i].setText(votingDetailse1.get(i).getWardNo());
            male[i].setText(votingDetailse1.get(i).getMale());
            female[i].setText(votingDetailse1.get(i).getFemale());
            other[i].setText(votingDetailse1.get(i).getOther());
            recordtype[i].setText(votingDetailse1.get(i).getRecordType());
            time[i].setText(votingDetailse1.get(i).getTime());

                        wardno[i].setGravity(Gravity.CENTER);
                        male[i].setGravity(Gravity.CENTER);
                        female[i].setGravity(Gravity.CENTER);
                        other[i].setGravity(Gravity.CENTER);
                        recordtype[i].setGravity(Gravity.CENTER);
                        time[i].setGravity(Gravity.CENTER);

                        // The left padding of 15 is in raw pixels, not dp, so the gap looks
                        // narrower on denser screens.
                        wardno[i].setPadding(15,0,0,0);
                        male[i].setPadding(15,0,0,0);
                        female[i].setPadding(15,0,0,0);
                        other[i].setPadding(15,0,0,0);
                        recordtype[i].setPadding(15,0,0,0);
                        time[i].setPadding(15,0,0,0);

                        wardno[i].setTextColor(ColorStateList.valueOf(Color.BLACK));
                        male[i].setTextColor(ColorStateList.valueOf(Color.BLACK));
                        female[i].setTextColor(ColorStateList.valueOf(Color.BLACK));
                        other[i].setTextColor(ColorStateList.valueOf(Color.BLACK));
                        recordtype[i].setTextColor(ColorStateList.valueOf(Color.BLACK));
                        time[i].setTextColor(ColorStateList.valueOf(Color.BLACK));


                        tr1.addView(wardno[i]);
                        tr1.addView(male[i]);
                        tr1.addView(female[i]);
                        tr1.addView(other[i]);
                        tr1.addView(recordtype[i]);
                        tr1.addView(time[i]);


                        // Data rows span the table's full width, while the header row uses
                        // WRAP_CONTENT.
                        table1.addView(tr1, new TableLayout.LayoutParams(
                                TableLayout.LayoutParams.MATCH_PARENT,
                                TableLayout.LayoutParams.WRAP_CONTENT));

         }

    }

    /**
     * Builds the single header row: six bold blue labels on a green background, in the same column
     * order as the data cells in fillTable. Called only from fillTable, right after the table is
     * cleared.
     */
    public void setHeader() {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, getResources().getDisplayMetrics());

        TextView wardno,male,female,other,recordtype,time;

        TableRow tr = new TableRow(this);
        tr.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tr.setBackgroundColor(Color.parseColor("#8cd0aa"));
        wardno=new TextView(this);
        male=new TextView(this);
        female=new TextView(this);
        other=new TextView(this);
        recordtype=new TextView(this);
        time=new TextView(this);
        wardno.setText(" Ward ");
        male.setText(" Male ");
        female.setText(" Female");
        other.setText(" Other ");
        recordtype.setText(" Record Type ");
        time.setText(" Time ");

        // setTextSize with a bare float uses scaled pixels (sp), so the header size follows the
        // user's font-size setting.
        wardno.setTextSize(20.0F);
        male.setTextSize(20.0F);
        female.setTextSize(20.0F);
        other.setTextSize(20.0F);
        recordtype.setTextSize(20.0F);
        time.setTextSize(20.0F);

        wardno.setTypeface(null, Typeface.BOLD);
        male.setTypeface(null, Typeface.BOLD);
        female.setTypeface(null, Typeface.BOLD);
        other.setTypeface(null, Typeface.BOLD);
        recordtype.setTypeface(null, Typeface.BOLD);
        time.setTypeface(null, Typeface.BOLD);

        wardno.setTextColor(ColorStateList.valueOf(Color.BLUE));
        male.setTextColor(ColorStateList.valueOf(Color.BLUE));
        female.setTextColor(ColorStateList.valueOf(Color.BLUE));
        other.setTextColor(ColorStateList.valueOf(Color.BLUE));
        recordtype.setTextColor(ColorStateList.valueOf(Color.BLUE));
        time.setTextColor(ColorStateList.valueOf(Color.BLUE));

        tr.addView(wardno);
        tr.addView(male);
        tr.addView(female);
        tr.addView(other);
        tr.addView(recordtype);
        tr.addView(time);



        table1.addView(tr, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The default back handling finishes this activity. ElectionDataReport is then started as a
     * new instance, so back from this report always lands on that screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this,ElectionDataReport.class));
        finish();
    }
}
