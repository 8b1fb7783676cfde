/*
 * Lists the sub-expense types under one expense head, given by the "EXPENSEHEAD" extra. Names and
 * values are read from DBAdapter with type "S" and shown side by side through
 * CustomAdapterForShowSubExpenseTypes. Tapping a row opens DetailsofExpenseType for that
 * sub-expense. The database is opened in onCreate and closed in onDestroy.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * Shows the sub-expense types of one expense head with their values.
 */
public class SubexpenseDetailsofExpenseHead extends AppCompatActivity{

    ArrayList<String> ListOfExpenseHead;
    DBAdapter dbAdapter;
    ListView listView;
    String pos;
    ArrayList<ExpenseMasterBeen> list;
    ArrayList<String> ExpenseHeadValues;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subexpense_detailsof_expense_head);
       addTopAppBar();

        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();

        // pos holds the expense head name, not a list index, and is passed on unchanged when a row
        // is tapped.
        pos = getIntent().getStringExtra("EXPENSEHEAD");
        listView=findViewById(R.id.list_subexpense_type);
        ListOfExpenseHead = new ArrayList<>();
        // Names and values come from two separate queries, and the adapter pairs them by position.
        ListOfExpenseHead =  dbAdapter.getListOfAllExpenseTypes("S",pos);

        ExpenseHeadValues = new ArrayList<>();
        ExpenseHeadValues =  dbAdapter.getListOfAllExpenseTypesValues("S",pos);
        listView.setAdapter(new CustomAdapterForShowSubExpenseTypes(ListOfExpenseHead,ExpenseHeadValues,this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's name is used as SUBEXPENSEHEAD, and "from" tells the next
                // screen it was reached head-wise.
                Intent intent=new Intent(SubexpenseDetailsofExpenseHead.this,DetailsofExpenseType.class);
                intent.putExtra("SUBEXPENSEHEAD",ListOfExpenseHead.get(position));
                intent.putExtra("EXPENSEHEAD",pos);
                intent.putExtra("from","Headwise");
                startActivity(intent);
            }
        });
    }



    /**
     * Sets a dark-text app-name title over a rounded background with a custom up arrow and no
     * shadow.
     */
    private void addTopAppBar() {

        getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.app_name) + "</font>"));
        getSupportActionBar()
                .setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setElevation(0);

    }


    /**
     * Closes the database opened in onCreate. The null check covers a screen torn down before
     * onCreate assigned the adapter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dbAdapter!=null){
            dbAdapter.close();
        }
    }
}
