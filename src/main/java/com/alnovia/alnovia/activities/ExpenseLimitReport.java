/*
 * Lists every locally stored expense-limit record as a plain text row and lets the user open one
 * for editing. onCreate loads the records once, builds one string per record and binds them with a
 * stock ArrayAdapter. Because of this, a row's list position is also its index in the loaded
 * record list. Tapping a row opens ExpenseLimit with that record's id, or, for a record whose
 * status is "1", shows a dialog refusing the edit. Back always returns to a fresh ExpenseLimit
 * screen.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseLimitBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class ExpenseLimitReport extends AppCompatActivity implements AdapterView.OnItemClickListener{
    Context context;
    DBAdapter dbAdapter;
    ListView expensemaster_ListView;
    TextView reportHeadTextView;
    Button nextButton;
    ArrayList<ExpenseLimitBeen> expenseLimitBeenArrayList;
    ArrayList<String> expenseLimitStringBeenArrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_master_report);
        reportHeadTextView = findViewById(R.id.reportTv);
        reportHeadTextView.setText("Expense Limit Report");
        nextButton = findViewById(R.id.nextButton);
        // This report shows all records at once, so the paging button from the shared layout is
        // hidden.
        nextButton.setVisibility(View.GONE);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        context = this;
        expensemaster_ListView = findViewById(R.id.expensemaster_ListView);
        dbAdapter = DBAdapter.getInstance(context);

        expensemaster_ListView.setOnItemClickListener(this);

        expenseLimitBeenArrayList = dbAdapter.getAllExpenseLimitBeen();
        // With no records a toast is shown and no adapter is set, so the list stays empty and no
        // click can reach onItemClick.
        if (expenseLimitBeenArrayList.size() > 0){
            expenseLimitStringBeenArrayList = new ArrayList<>();
            for(ExpenseLimitBeen been : expenseLimitBeenArrayList){
                // Each row lists the ID, election type name, city/town type name and maximum
                // limit, padded with blank lines for spacing.
                String row = "\n\n "+"ID"+" : "+been.getId()+
                        "\n"+"Election Type"+" : "+been.getElectiontypename()+
                        "\n"+"City/Town Type"+" : "+been.getCitytypename()+
                        "\n"+"Max Expense Limit "+" : "+been.getMaxexpenselimit()+
                        "\n\n"
                ;
                expenseLimitStringBeenArrayList.add(row);
            }


            if (expenseLimitStringBeenArrayList.size() > 0){
                ArrayAdapter adapter = new ArrayAdapter(ExpenseLimitReport.this,android.R.layout.simple_list_item_1,expenseLimitStringBeenArrayList);
                expensemaster_ListView.setAdapter(adapter);
            }
        }else {
            Toast.makeText(context,"No data available",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Indexing the record list by position works because the rows were built from it in the
        // same order.
        final ExpenseLimitBeen been = expenseLimitBeenArrayList.get(position);
        // Status is trimmed before comparing, so a value such as " 1" also counts as uploaded and
        // blocks the edit.
        if (been.getStatus().trim().equals("1")){
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("True Voter");
            builder.setIcon(R.drawable.ic_alert);
            builder.setMessage("Sorry,You can not update this record because it is uploaded to server");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    dialogInterface.cancel();

                }

            });
            AlertDialog alert = builder.create();
            alert.show();
        }else {
            // ExpenseLimit receives the chosen record's id as the ID extra; finish() keeps this
            // report off the back stack.
            Intent intent = new Intent(ExpenseLimitReport.this,ExpenseLimit.class);
            intent.putExtra("ID",been.getId());
            startActivity(intent);
            finish();
        }




    }

    @Override
    public void onBackPressed() {
        // Unlike a row tap, no ID extra is passed here.
        Intent intent = new Intent(ExpenseLimitReport.this,ExpenseLimit.class);
        startActivity(intent);
        finish();
    }
}
