package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home of the candidate's daily expenses: daily expense entry, the standard rate report and the
 * expense heads with the amounts spent.
 */
public class DailyExpenseHome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        final String[] items = {"Daily Expenses", "Standard Rate Report", "Expenses List"};
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                startActivity(new Intent(this, DailyExpenses.class));
            } else if (position == 1) {
                // ExpenseMasterReport returns here on back for backId "3".
                startActivity(new Intent(this, ExpenseMasterReport.class).putExtra("backId", "3"));
                finish();
            } else {
                startActivity(new Intent(this, ExpensesList.class));
            }
        });
    }
}
