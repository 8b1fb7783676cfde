/*
 * Shows the signed-in user's coupon codes as a table. The codes come from the local database,
 * looked up by the user's mobile number. onCreate copies each coupon record into six parallel
 * string lists, one per column. addData then rebuilds the table from those lists: first the header
 * row that Heading adds, then one row per coupon. Entry i of every list belongs to the same
 * coupon, so the lists must stay in step.
 */
package com.alnovia.alnovia.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetCouponcodebean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class CouponCode  extends AppCompatActivity{


    TableRow tableRow;
    DBAdapter dbAdapter;
    TableLayout tableLayout;
   /**
    * The six lists are parallel, in the order getcouponcode returned the records: index 0 of each
    * list describes the first coupon, index 1 the second, and so on.
    */
   ArrayList<String> srnolist=new ArrayList<>();
   ArrayList<String> couponlist=new ArrayList<>();
   ArrayList<String> isusedlist=new ArrayList<>();
   ArrayList<String> assignedtolist=new ArrayList<>();
   ArrayList<String> useddatelist=new ArrayList<>();
   ArrayList<String> imeilist=new ArrayList<>();
    ArrayList<GetCouponcodebean> arrayList=new ArrayList<GetCouponcodebean>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_code);

       dbAdapter = DBAdapter.getInstance(this);
        tableLayout=findViewById(R.id.tableLayout);
        // The stored user mobile number is the only lookup key, so the table shows only the
        // coupons that getcouponcode returns for that number.
        String mobilenumber=dbAdapter.getusermobno();
        arrayList=dbAdapter.getcouponcode(mobilenumber);
        // Every record adds exactly one entry to each of the six lists, which keeps them the same
        // length and aligned for addData.
        for(GetCouponcodebean getcouponcodebean:arrayList){
            srnolist.add(getcouponcodebean.getUniqueSrno());
            couponlist.add(getcouponcodebean.getScratchcode());
            isusedlist.add(getcouponcodebean.getIsUsed());
            assignedtolist.add(getcouponcodebean.getAssignTo());
            useddatelist.add(getcouponcodebean.getUsedDate());
            imeilist.add(getcouponcodebean.getImei());

        }
       addData(srnolist,couponlist,isusedlist,assignedtolist,useddatelist,imeilist);
    }

    /**
     * Srno decides the number of rows, and every other list is read at the same index i. Each list
     * must therefore be at least as long as Srno, or get(i) throws IndexOutOfBoundsException. An
     * empty Srno leaves only the header row. imei is a raw list, so its elements are joined into
     * the text through string concatenation.
     */
    private void addData(final ArrayList<String> Srno, ArrayList<String> couponcode, ArrayList<String> isused, ArrayList<String> AssignedTo, ArrayList<String> usedDate,ArrayList imei) {
        // Clearing first means that calling addData again replaces the table instead of adding to
        // it; the result is always one header plus one row per coupon.
        tableLayout.removeAllViews();
        Heading();

        for ( int i = 0; i < Srno.size(); i++) {
            TableRow row = new TableRow(CouponCode.this.getApplicationContext());
            row.setBackgroundColor(Color.parseColor("#FFFFFF"));
            final TextView Srnotext = new TextView(this);
            Srnotext.setTextSize(15);
            // Each header label ends in a newline. The leading newline and spaces here push the
            // value down and to the right, roughly under its header.
            Srnotext.setText("\n     "+Srno.get(i));
            Srnotext.setTextColor(ColorStateList.valueOf(Color.BLACK));
            row.addView(Srnotext);
            final TextView couponcodetext = new TextView(this);
            couponcodetext.setTextSize(15);
            couponcodetext.setText("\n        "+couponcode.get(i));
            couponcodetext.setPadding(5,5,5,0);
            couponcodetext.setTextColor(ColorStateList.valueOf(Color.BLACK));

            row.addView(couponcodetext);
            final TextView isusedtext = new TextView(this);
            isusedtext.setTextSize(15);
            isusedtext.setText("\n        "+isused.get(i));
            isusedtext.setTextColor(ColorStateList.valueOf(Color.BLACK));
            row.addView(isusedtext);
            final TextView assignedtotext = new TextView(this);
            assignedtotext.setTextSize(15);
            assignedtotext.setText("\n    "+AssignedTo.get(i));
            assignedtotext.setTextColor(ColorStateList.valueOf(Color.BLACK));
            row.addView(assignedtotext);
            final TextView useddattext = new TextView(this);
            useddattext.setTextSize(15);
            useddattext.setText("\n  "+usedDate.get(i));
            useddattext.setTextColor(ColorStateList.valueOf(Color.BLACK));
            row.addView(useddattext);
            final TextView imeitext = new TextView(this);
            imeitext.setTextSize(15);
            imeitext.setText("\n  "+imei.get(i));
            imeitext.setTextColor(ColorStateList.valueOf(Color.BLACK));
            row.addView(imeitext);
            // Rows fill the table's width and are only as tall as their text.
            tableLayout.addView(row,new TableLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
    /**
     * Builds the header row with six labels. Their left-to-right order must match the order in
     * which addData adds cells to each row, or the values sit under the wrong headings.
     */
    private void Heading() {
        tableLayout.removeAllViews();
        tableRow=new TableRow(this);
        tableRow = new TableRow(CouponCode.this.getApplicationContext());
        tableRow.setBackgroundColor(Color.parseColor("#FFFFFF"));
        TextView textView1 = new TextView(this);
        textView1.setTextSize(16);
        textView1.setText(" Srno \n");
        textView1.setPadding(5,5,5,0);
        textView1.setTextColor(ColorStateList.valueOf(Color.BLACK));
        tableRow.addView(textView1);

        TextView textView2 = new TextView(this);
        textView2.setTextSize(16);
        textView2.setText("    Couponcode\n");
        textView2.setPadding(5,5,5,0);
        textView2.setTextColor(ColorStateList.valueOf(Color.BLACK));
        tableRow.addView(textView2);

        TextView textView3 = new TextView(this);
        textView3.setTextSize(16);
        textView3.setText("     Issued\n");
        textView3.setPadding(5,5,5,0);
        textView3.setTextColor(ColorStateList.valueOf(Color.BLACK));
        tableRow.addView(textView3);

        TextView textView4 = new TextView(this);
        textView4.setTextSize(16);
        textView4.setText("    Assignedto\n");
        textView4.setPadding(5,5,5,0);
        textView4.setTextColor(ColorStateList.valueOf(Color.BLACK));
        tableRow.addView(textView4);

        TextView textView5 = new TextView(this);
        textView5.setTextSize(16);
        textView5.setText("    Useddate\n");
        textView5.setPadding(5,5,5,0);
        textView5.setTextColor(ColorStateList.valueOf(Color.BLACK));
        tableRow.addView(textView5);

        TextView textView6 = new TextView(this);
        textView6.setTextSize(16);
        textView6.setText("    Imeino\n");
        textView6.setPadding(5,5,5,0);
        textView6.setTextColor(ColorStateList.valueOf(Color.BLACK));
        tableRow.addView(textView6);
        tableLayout.addView(tableRow,new TableLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

  }
