/*
 * Shows expense records for one expense head as cards in a vertical RecyclerView. The from extra
 * selects the query: Headwise asks the database for the given head and sub-head with mode H, and
 * Datewise asks for the head with sub-head 0 and mode D. The resulting list goes to
 * RecyclerViewAdapterForSubExpenses.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class ExpensesDetailsInCard extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    ArrayList<ExpenseMasterBeen> list;
    DBAdapter dbAdapter;
     String expensehead,subexpense;
    String from;
    Context context;
    private RecyclerView.Adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expenses_details_in_card);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        dbAdapter = DBAdapter.getInstance(this);
        recyclerView=findViewById(R.id.recycler_view);
        // A fixed size lets RecyclerView skip relaying itself out when items change, since its
        // size does not depend on its contents.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        expensehead = getIntent().getStringExtra("EXPENSEHEAD");
        subexpense = getIntent().getStringExtra("SUBEXPENSEHEAD");
        from = getIntent().getStringExtra("from");
        // from is compared without a null check, so the caller must pass it; any value other than
        // the two handled leaves list null, and that null is what the adapter receives.
        if (from.equals("Headwise")){
            list = dbAdapter.getDetailsOfAllSubexpenseINProfile(expensehead,subexpense,"H");
        }else if (from.equals("Datewise")){
            list = dbAdapter.getDetailsOfAllSubexpenseINProfile(expensehead,"0","D");

        }


        mAdapter = new RecyclerViewAdapterForSubExpenses(list,ExpensesDetailsInCard.this);
        recyclerView.setAdapter(mAdapter);


    }
}
