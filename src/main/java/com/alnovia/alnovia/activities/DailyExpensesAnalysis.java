/*
 * Groups all daily expense master rows by their DATE text. For each day it lists the entry count,
 * the sum of TOTAL_EXPENSES and the change from the previous listed day, then adds one summary
 * row. Everything is computed in onCreate, so the figures reflect the table as it was at launch.
 */
package com.alnovia.alnovia.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Expense analysis of the user's own daily expenses (DailyExpenses opens it once expenses were filled on two
 * or more days): per day the number of entries, the total and its change from the day before, then the
 * grand total and the daily average.
 */
public class DailyExpensesAnalysis extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        DBAdapter dbAdapter = DBAdapter.getInstance(this);
        // TreeMap sorts days by the date strings, so "previous day" follows string order. That
        // matches calendar order only for formats such as yyyy-MM-dd. Each value is {entry count,
        // sum}.
        TreeMap<String, double[]> days = new TreeMap<>();
        Cursor c = dbAdapter.getTablesData(DBAdapter.TABLE_NAME_DAILY_EXPENSE_MASTER);
        try {
            while (c.moveToNext()) {
                String date = c.getString(c.getColumnIndexOrThrow(BaseColumn.DailyExpensesMasterTable.DATE));
                double amount;
                try {
                    amount = Double.parseDouble(c.getString(c.getColumnIndexOrThrow(BaseColumn.DailyExpensesMasterTable.TOTAL_EXPENSES)));
                } catch (Exception e) {
                    amount = 0;
                }
                double[] d = days.get(date);
                if (d == null) days.put(date, d = new double[2]);
                d[0]++;
                d[1] += amount;
            }
        } finally {
            c.close();
        }
        ArrayList<String> rows = new ArrayList<>();
        // previous = -1 means no earlier day, so the first day gets no change line. Example: days
        // summing 100 then 150 give the second row "Change from previous day : 50.00".
        double total = 0, previous = -1;
        for (Map.Entry<String, double[]> e : days.entrySet()) {
            double sum = e.getValue()[1];
            total += sum;
            rows.add("Date : " + e.getKey() + "\nEntries : " + (int) e.getValue()[0] + "\nTotal : " + money(sum)
                    + (previous < 0 ? "" : "\nChange from previous day : " + money(sum - previous)));
            previous = sum;
        }
        // The summary row appears only when there is at least one day, which also avoids dividing
        // by zero. Example: 3 days totalling 450 give "Average per Day : 150.00".
        if (!days.isEmpty()) {
            rows.add("Days : " + days.size() + "\nGrand Total : " + money(total) + "\nAverage per Day : " + money(total / days.size()));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    /**
     * Locale.US keeps a dot as the decimal separator whatever the device locale; the value is
     * rounded to two places.
     */
    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }
}
