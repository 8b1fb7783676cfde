/*
 * Fills one expense_data card per ExpenseMasterBeen. Each bind asks the DBAdapter for the names of
 * the row's head and sub head, so every visible row costs two lookups and the DBAdapter must be
 * usable whenever the list draws. The measuring unit is stored as a position number and turned
 * into its label by the private measuringUnit table; the other fields are shown as stored.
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
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * Standard rate (expense master) rows of ExpenseMasterReport. The stored head and sub head ids
 * are shown by name, looked up through the DBAdapter.
 */
public class DailyExpenseReportAdapter extends BaseAdapter {

    Activity activity;
    ArrayList<ExpenseMasterBeen> expenseMasterBeens;
    DBAdapter dbAdapter;
    LayoutInflater inflater;

    public DailyExpenseReportAdapter(Activity activity, ArrayList<ExpenseMasterBeen> expenseMasterBeens, DBAdapter dbAdapter) {
        this.activity = activity;
        this.expenseMasterBeens = expenseMasterBeens;
        this.dbAdapter = dbAdapter;
        // The inflater is created once here instead of on every getView call.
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
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.expense_data, viewGroup, false);
        }
        // Every view of the row is set on each bind, card colour included, so a reused card keeps
        // no value or shade of an earlier row; positions 0, 1, 2 come out grey, white, grey.
        ExpenseMasterBeen been = expenseMasterBeens.get(i);
        ((TextView) convertView.findViewById(R.id.id)).setText(been.getId());
        ((TextView) convertView.findViewById(R.id.txt_expense)).setText(dbAdapter.getExpenseType(been.getExpensetype()));
        ((TextView) convertView.findViewById(R.id.txt_subExpense)).setText(dbAdapter.getSubExpenseType(been.getSubexpensetype()));
        ((TextView) convertView.findViewById(R.id.txt_unit)).setText(measuringUnit(been.getMeasuringunit()));
        ((TextView) convertView.findViewById(R.id.txt_rate)).setText(been.getStandardrate());
        ((TextView) convertView.findViewById(R.id.txt_des)).setText(been.getDescription());
        ((TextView) convertView.findViewById(R.id.txt_insertedBy)).setText(been.getInsertedby());
        ((CardView) convertView.findViewById(R.id.cardMain)).setCardBackgroundColor(i % 2 == 0 ? Color.LTGRAY : Color.WHITE);
        return convertView;
    }

    /** The label of a measuring unit position of ExpenseMaster's list; "" for anything else. */
    private String measuringUnit(String position) {
        // The array index is the stored position: "3" gives "Per Day", "15" gives "Per Hour", and
        // "0" gives the empty label.
        String[] units = {"", "Per Unit", "Per Item", "Per Day", "Per Person", "Per Page", "Per Sqft", "Per Sqcm", "Per Second",
                "Rs", "No Unit", "Per Sq Meter", "Per Km", "Per Day Per SqMtr", "Per 10 Seconds", "Per Hour"};
        try {
            // parseInt throws NumberFormatException on null, blank or non-digit text such as " 3",
            // and each of these ends as ""; numbers outside 0 to 15, such as "-1" or "16", fail
            // the range check and also give "".
            int p = Integer.parseInt(position);
            return p >= 0 && p < units.length ? units[p] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
