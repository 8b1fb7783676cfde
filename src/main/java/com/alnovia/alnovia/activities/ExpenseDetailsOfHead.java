/*
 * Lists the sub-expense types recorded under one expense head, read from the local database using
 * the EXPENSEHEAD extra. Tapping a row opens ExpensesDetailsInCard with that sub head, the head,
 * and "from" set to "Headwise".
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class ExpenseDetailsOfHead extends AppCompatActivity {
ListView listView;
    DBAdapter dbAdapter;
    ArrayList<DailyExpenseMasterBeans>list;
    String expenseHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_details_of_head);
        listView=findViewById(R.id.list_subexpense_type);


        expenseHead=getIntent().getStringExtra("EXPENSEHEAD");
        getIntent().getStringExtra("from");
        dbAdapter=DBAdapter.getInstance(ExpenseDetailsOfHead.this);
        // Read once in onCreate; the same list backs the adapter and the click lookup.
        list=dbAdapter.getListOfAllExpenseTypesOfCandidate(expenseHead);
        CustomAdapterForShowSubExpenseTypes adapter = new CustomAdapterForShowSubExpenseTypes
                (list, "0", ExpenseDetailsOfHead.this);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position indexes the list the adapter shows, so the sub expense name
                // passed on matches the tapped row.
                Intent intent=new Intent(ExpenseDetailsOfHead.this,ExpensesDetailsInCard.class)
                        .putExtra("SUBEXPENSEHEAD", list.get(i).getSubexpensename())
                        .putExtra("EXPENSEHEAD",expenseHead).putExtra("from","Headwise");
                startActivity(intent);
            }

        });
    }
    }
