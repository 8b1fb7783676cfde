package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * The downloaded expense heads of the candidate (DownloadCandidate's "show expenses") with the
 * amount spent on each; a head opens SubexpenseDetailsofExpenseHead with its sub-expenses.
 */
public class ExpensesList extends AppCompatActivity {
    DBAdapter dbAdapter;
    ListView listView;
    ArrayList<String> listOfExpenseHead;
    ArrayList<String> expenseHeadValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);

        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        // "H" rows are the expense heads; names and values come in the same order.
        listOfExpenseHead = dbAdapter.getListOfAllExpenseTypes("H", "");
        expenseHeadValues = dbAdapter.getListOfAllExpenseTypesValues("H", "");
        listView.setAdapter(new CustomAdapterForShowExpenseTypes(this, listOfExpenseHead, expenseHeadValues));
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(ExpensesList.this, SubexpenseDetailsofExpenseHead.class)
                        .putExtra("EXPENSEHEAD", listOfExpenseHead.get(position))));
    }
}
