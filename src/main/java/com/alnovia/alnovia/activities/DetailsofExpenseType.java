/*
 * Lists expense entries from the local database and opens one of them on a tap or a long press.
 * onCreate reads the "from" extra to choose between all entries of an expense head and the entries
 * of one sub-expense under that head. It hands the resulting list to
 * RecyclerViewAdapterForSubExpenses. The touch listener then indexes the same list by the tapped
 * position to build the next Intent.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseMasterBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class DetailsofExpenseType extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager mLayoutManager;
    String expensehead;
    String subexpense;
    DBAdapter dbAdapter;
    Context context;
    String from;
    ArrayList<ExpenseMasterBeen> list;

    private RecyclerView.Adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailsof_expense_type);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        dbAdapter = DBAdapter.getInstance(this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        expensehead =  getIntent().getStringExtra("EXPENSEHEAD");
        from =  getIntent().getStringExtra("from");
        list=new ArrayList<>();
        // The caller must supply the "from" extra. Only the exact value "Datewise" takes the first
        // branch; any other value, including "datewise", falls to the sub-expense query, which
        // also reads SUBEXPENSEHEAD.
        if (from.equals("Datewise")){
            list = dbAdapter.getDetailsOfAllSubexpense(expensehead);

        }else{
            subexpense = getIntent().getStringExtra("SUBEXPENSEHEAD");
            list = dbAdapter.getDetailsOfSubexpense(subexpense,expensehead);

        }
        // The adapter and both click handlers share this one list, so a row at position 3 maps to
        // list.get(3) in each. Reassigning list later without giving the adapter the new one would
        // make taps open the wrong entry.
        mAdapter = new RecyclerViewAdapterForSubExpenses(list, this);
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnItemTouchListener(
                new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, int   position) {
                        Intent in = new Intent(DetailsofExpenseType.this,DailyExpenses.class);
                        // POSITION travels as a string, so position 2 becomes "2". ID carries the
                        // id of the entry at that position in the shared list.
                        in.putExtra("POSITION",String.valueOf(position));
                        in.putExtra("ID",list.get(position).getId());

                        startActivity(in);

                    }

                    @Override
                    public void onLongClick(View view, int position) {
                        // A long press shows the entry (ExpenseDetailsView), whence an objection is raised on it.
                        ExpenseMasterBeen e = list.get(position);
                        startActivity(new Intent(DetailsofExpenseType.this, ExpenseDetailsView.class).putExtra("id", e.getId())
                                .putExtra("setdate", e.getDate()).putExtra("setrate", e.getRate()).putExtra("setamount", e.getTotalExpenses())
                                .putExtra("ExpenseType", e.getExpenseType()).putExtra("SubExpenseType", e.getSubexpenseName())
                                .putExtra("position", String.valueOf(position)));
                    }
                })
        );

    }
}
