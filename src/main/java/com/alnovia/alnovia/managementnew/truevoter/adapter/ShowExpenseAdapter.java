/*
 * Feeds a ListView-style widget with one expense row for each ExpenseMasterBeen in the list given
 * at construction. getView inflates a row only when the framework offers no recycled view. It
 * caches the row's child views in a MyViewHolder stored as the view's tag, then fills them from
 * the bean at that position. The measuring unit code is turned into a label by
 * getMeasuringUnitForString before display, and rows alternate between two card colors by
 * position. The list is kept by reference, so its size at the moment of each call decides
 * getCount.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;

import java.util.ArrayList;

public class ShowExpenseAdapter extends BaseAdapter {

    Activity activity;
    ArrayList<ExpenseMasterBeen> expenseMasterBeens;
    LayoutInflater inflater;
    String measuringUnitForString;

    public ShowExpenseAdapter(Activity activity, ArrayList<ExpenseMasterBeen> expenseMasterBeens, String measuringUnitForString) {
        this.activity = activity;
        this.expenseMasterBeens = expenseMasterBeens;
        this.measuringUnitForString = measuringUnitForString;
        // Built once from the activity so every new row inflation reuses the same inflater.
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return expenseMasterBeens.size();
    }

    @Override
    public Object getItem(int i) {
        return expenseMasterBeens.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        MyViewHolder myViewHolder = null;
        // A null convertView means no row is available to recycle, so one is inflated and its
        // holder attached as tag. Otherwise the tag set here on an earlier call is read back,
        // which works because every row view this adapter creates carries a MyViewHolder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.expense_data, viewGroup, false);
            myViewHolder = new MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        // The unit code must parse as an int: a non-numeric string throws NumberFormatException,
        // while a number outside 1 to 15 gives an empty label.
        String unit = getMeasuringUnitForString(expenseMasterBeens.get(i).getMeasuringUnit());
        myViewHolder.id_2.setText(expenseMasterBeens.get(i).getId());
        myViewHolder.expense.setText(expenseMasterBeens.get(i).getExpensetype());
        myViewHolder.subExpense.setText(expenseMasterBeens.get(i).getSubexpensetype());
        myViewHolder.unit.setText(unit);
        myViewHolder.rate.setText(expenseMasterBeens.get(i).getStandardrate());
        myViewHolder.des.setText(expenseMasterBeens.get(i).getDescription());
        myViewHolder.inserted.setText(expenseMasterBeens.get(i).getInsertedby());


        /* background color change for list  */
        if (i % 2 == 0) {
            // Even positions such as 0 and 2 get light grey, odd ones white; both branches set a
            // color because a recycled card would otherwise keep the shade of the row it showed
            // before.
            myViewHolder.cardMain.setCardBackgroundColor(Color.LTGRAY);
        } else {
            myViewHolder.cardMain.setCardBackgroundColor(Color.WHITE);
        }

        return convertView;
    }

    /* maps a measuring unit id to its display label */
    public String getMeasuringUnitForString(String string) {
        // Starts empty so any code without a case, such as 0 or 16, yields "" rather than null.
        String s = "";
        switch (Integer.parseInt(string)) {
            case 1:
                s = "Per Unit";
                break;
            case 2:
                s = "Per Item";
                break;
            case 3:
                s = "Per Day";
                break;
            case 4:
                s = "Per Person";
                break;
            case 5:
                s = "Per Page";
                break;
            case 6:
                s = "Per Sqft";
                break;
            case 7:
                s = "Per Sqcm";
                break;
            case 8:
                s = "Per Second";
                break;
            case 9:
                s = "RS";
                break;
            case 10:
                s = "No Unit";
                break;
            case 11:
                s = "Per Sq Meter";
                break;
            case 12:
                s = "Per Km";
                break;
            case 13:
                s = "Per Day Per SqMtr";
                break;
            case 14:
                s = "Per 10 Seconds";
                break;
            case 15:
                s = "Per Hour";
                break;
        }
        return s;
    }

    private class MyViewHolder {

        TextView id_2, expense, subExpense, unit, rate, des, inserted;
        CardView cardMain;


        /**
         * Looks up each child once per inflated row; later binds reuse these references instead of
         * searching the view tree again.
         */
        public MyViewHolder(View view) {

            id_2 = view.findViewById(R.id.id);
            expense = view.findViewById(R.id.txt_expense);
            subExpense = view.findViewById(R.id.txt_subExpense);
            unit = view.findViewById(R.id.txt_unit);
            rate = view.findViewById(R.id.txt_rate);
            des = view.findViewById(R.id.txt_des);
            inserted = view.findViewById(R.id.txt_insertedBy);
            cardMain = view.findViewById(R.id.cardMain);
        }
    }
}
