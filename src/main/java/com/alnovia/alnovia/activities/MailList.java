/*
 * Shows voter names in a table, one page at a time, using the query chosen by the "INTENTS" extra.
 * CASTE, COLOR and FILTER pass the "VALUE" extra to DBVoterList, while MALE and FEMALE pass "M" or
 * "F". onCreate checks that the first page has rows before drawing it, and the next, refresh and
 * previous buttons move offSet1 in steps of 50 and redraw through fillTable. Each fillTable call
 * clears the table, adds the header and one row per voter, and colours each row by its color id.
 * Tapping a name opens VoterDetails with that voter's id.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;

import java.util.ArrayList;

import sec.maharashtra.appregistration.DBVoterList;

public class MailList extends AppCompatActivity {


    TableLayout tableLayout;
    /**
     * Query argument for CASTE, COLOR and FILTER; MALE and FEMALE ignore it.
     */
    String value;
    int i;
    /**
     * Compared with equals, so the "INTENTS" extra must be present or onCreate throws a
     * NullPointerException.
     */
    String intents;
    DBVoterList adapter;
    ArrayList<Beans> voterResultBeensArrayList;
    Button nextButton,refreshdButton,previoudButton;;
    /**
     * Offset of the page on screen, shared by the three button handlers.
     */
    int offSet1=0;
    /**
     * Color id of the row being built, overwritten on each pass of the loop.
     */
    String colo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_list);

        adapter=new DBVoterList(this);
        tableLayout=findViewById(R.id.tablelayout);
        value=getIntent().getStringExtra("VALUE");
        intents=getIntent().getStringExtra("INTENTS");
        nextButton=findViewById(R.id.nextButton);
        refreshdButton=findViewById(R.id.refreshdButton);
        previoudButton=findViewById(R.id.previoudButton);

        // Each check runs the query once and, if it has rows, fillTable runs it again. An empty
        // first page shows a toast and leaves the table without even a header.
        if(intents.equals("CASTE")){
            if(adapter.getCastWiseVoterList(value,offSet1).size()==0){
                Toast.makeText(this, "There is no voter which find by you.", Toast.LENGTH_SHORT).show();
            }else {
                fillTable(offSet1);
            }

        }
        if(intents.equals("MALE")){
            if(adapter.getSexNameList("M",offSet1).size()==0){
                Toast.makeText(this, "There is no voter which find by you.", Toast.LENGTH_SHORT).show();
            }else {
                fillTable(offSet1);
            }

        }
        if(intents.equals("FEMALE")){
            if(adapter.getSexNameList("F",offSet1).size()==0){
                Toast.makeText(this, "There is no voter which find by you.", Toast.LENGTH_SHORT).show();
            }else {
                fillTable(offSet1);
            }

        }
        if(intents.equals("COLOR")){
            if(adapter.getColorWiseVoterList(value,offSet1).size()==0){
                Toast.makeText(this, "There is no voter which find by you.", Toast.LENGTH_SHORT).show();
            }else {
                fillTable(offSet1);
            }

        }
        if(intents.equals("FILTER")){
            if(adapter.getFilterList(value,offSet1).size()==0){
                Toast.makeText(this, "There is no voter which find by you.", Toast.LENGTH_SHORT).show();
            }else {
                fillTable(offSet1);
            }

        }


        /*----nextButton start function---*/
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // The offset grows without limit. For CASTE, MALE, FEMALE and COLOR, a page past
                // the end shows only the header and no toast.
                offSet1=offSet1+50;
                fillTable(offSet1);
            }
        });
        /*----refreshButton start function---*/
        refreshdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                offSet1=0;
                fillTable(offSet1);
            }
        });/*----previoudButton start function---*/
        previoudButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // The offset never drops below zero, so repeated presses stay on the first page.
                offSet1=Math.max(0,offSet1-50);
                fillTable(offSet1);
            }
        });




    }
    /**
     * Rebuilds the whole table for the given offset. It needs intents to be one of the five
     * values, because the loop reads voterResultBeensArrayList and only those branches set it.
     */
    public void fillTable(int offSet){
        // Clearing first makes each call replace the page instead of appending to it.
        tableLayout.removeAllViews();
        setHeader();
        if(intents.equals("CASTE")){
            voterResultBeensArrayList=adapter.getCastWiseVoterList(value,offSet);

        }
        if(intents.equals("MALE")){
            voterResultBeensArrayList=adapter.getSexNameList("M",offSet);

        }
        if(intents.equals("FEMALE")){
            voterResultBeensArrayList=adapter.getSexNameList("F",offSet);

        }
        if(intents.equals("COLOR")){
            voterResultBeensArrayList=adapter.getColorWiseVoterList(value,offSet);

        }
        if(intents.equals("FILTER")){
            // For FILTER an empty page shows a toast and leaves only the header in the table.
            if(adapter.getFilterList(value,offSet).size()==0){
                Toast.makeText(this, "There is no voter which find by you.", Toast.LENGTH_SHORT).show();
                voterResultBeensArrayList=new ArrayList<Beans>();
            }else {
                // The query runs a second time here to keep its rows.
                voterResultBeensArrayList=adapter.getFilterList(value,offSet);
            }

        }
        // i is a field, not a local, so after the loop it holds the row count of the page just
        // drawn.
        for(i =0;i<voterResultBeensArrayList.size();i++){




            // Each row gets three text views, but only textView1 receives text; the other two add
            // padding only.
            TextView textView1=new TextView(this);

            TextView textView2=new TextView(this);
            TextView textView3=new TextView(this);

            TableRow tableRow = new TableRow(getApplicationContext());
            textView1.setText(voterResultBeensArrayList.get(i).getFname_e());
            // Final copy of this row's id, so the click listener below opens the right voter.
            final String tableId=voterResultBeensArrayList.get(i).getId();
            colo=voterResultBeensArrayList.get(i).getColorId();

            textView1.setPadding(15, 0, 0, 0);
            textView2.setPadding(15,0,0,0);

            textView3.setPadding(15,0,0,0);

            textView1.setTextSize(18);
            // Color ids "1" to "5" pick a background and any other value keeps the default; a null
            // color id throws here.
            if (colo.equals("1")) {
                tableRow.setBackgroundColor(Color.parseColor("#4CAF50"));

            } else if (colo.equals("2")) {
                tableRow.setBackgroundColor(Color.parseColor("#FFEB3B"));

            } else if (colo.equals("3")) {
                tableRow.setBackgroundColor(Color.parseColor("#1E88E5"));

            } else if (colo.equals("4")) {
                tableRow.setBackgroundColor(Color.parseColor("#ea0e2b"));

            } else if (colo.equals("5")) {
                tableRow.setBackgroundColor(Color.parseColor("#ffe6e6"));

            }
            textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is shown in a toast, then VoterDetails starts with it as "TABLEID".
                    Toast.makeText(MailList.this, tableId, Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(MailList.this,VoterDetails.class);
                    intent.putExtra("TABLEID",tableId);
                    startActivity(intent);
                }
            });
            textView1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            textView2.setTextColor(ColorStateList.valueOf(Color.BLACK));
            textView3.setTextColor(ColorStateList.valueOf(Color.BLACK));



            tableRow.addView(textView1);

            tableRow.addView(textView2);

            tableRow.addView(textView3);

            // Rows fill the table's width and wrap their content's height.
            tableLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));


        }
    }
    /*-----------table header fill method---*/
    public void setHeader(){
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        // Builds the bold one-column title row; fillTable calls this right after clearing, so the
        // header is always the first row.
        TableRow tr = new TableRow(this);
        LinearLayout.LayoutParams trparam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        tr.setLayoutParams(trparam);

        TextView tx = new TextView(this);
        tx.setText(" VOTER NAME ");
        tx.setTextSize(20);
        tx.setPadding(15, 0, 0, 10);
        tx.setTypeface(null, Typeface.BOLD);
        tx.setTextColor(ColorStateList.valueOf(Color.BLUE));
        tr.addView(tx);


        tableLayout.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));



    }
}
