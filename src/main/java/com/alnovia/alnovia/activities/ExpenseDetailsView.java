/*
 * Shows one expense entry handed over through intent extras and lets the user move on to the
 * objection form for it. onCreate reads the candidate name and the expense fields from the extras
 * and fills the text views. For one government role it also relabels the action button. The button
 * then forwards the entry's identifiers to GeneralObjectionForm and closes this screen. Nothing is
 * read from the database here except the login and role checks.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.DailyExpenseMasterBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class ExpenseDetailsView extends AppCompatActivity {
    TextView showExpenseTextView;
    DBAdapter dbAdapter;
    Spinner candidateMnoSpinner;
    ArrayList<DailyExpenseMasterBeans> dailyExpenseMasterBeansArrayList;
    ArrayList<DownloadCandidateBeens> candidateBeensArrayList;
    Context context;
    Activity activity;
    /**
     * Holds string extras copied in onCreate; serverid, id_2, position and listpos are later
     * forwarded unchanged to the objection form.
     */
    String name, name1, id_2, lastName, mNo, serverid, Quantity, amount, position;
    TextView setrate, setdate, setQuantity, setamount, setexpensehead, setsubexpensehead;
    String rate, date;
    int what;
    ListView expenses_ListView;
    Button raiseobjetion;
    String listpos = "";
    String expenseType = "";
    String subExpenseType = "";
    String expenseTypeName = "";
    String subExpenseTypeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_view);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        activity = this;
        context = this;
        dbAdapter = DBAdapter.getInstance(context);
        showExpenseTextView=findViewById(R.id.showExpenseTextView);

        // The extras bundle is used without a null check, so this screen must be started with
        // extras that carry at least the name keys.
        Bundle extras = getIntent().getExtras();
        name1 = extras.getString("name");
        lastName = extras.getString("lastName");

        // Only the first name decides the fallback: with a first name the heading joins both names
        // with a tab, otherwise it shows NA.
        if (name1 != null){
            showExpenseTextView.setText("Candidate name: "+name1+"\t"+lastName);
        }else {
            showExpenseTextView.setText("NA");
        }
        // A key absent from the extras yields null for that field rather than an exception.
        try {
            date = extras.getString("setdate");
            rate = extras.getString("setrate");
            expenseType = extras.getString("ExpenseType");
            subExpenseType = extras.getString("SubExpenseType");
            // The name fields read the same ExpenseType and SubExpenseType extras as the type
            // fields, so the head labels show exactly the strings the caller passed.
            expenseTypeName = extras.getString("ExpenseType");
            subExpenseTypeName = extras.getString("SubExpenseType");
            id_2 = extras.getString("id");
            Quantity = extras.getString("setquantity");
            amount = extras.getString("setamount");
            serverid = extras.getString("setserverid");
            position = extras.getString("position");
            listpos = extras.getString("listpos");
            Log.d("listpos2", "" + listpos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setrate = findViewById(R.id.setrate);
        setdate = findViewById(R.id.setdate);
        setQuantity = findViewById(R.id.setQuantity);
        setamount = findViewById(R.id.setamount);
        raiseobjetion =  findViewById(R.id.raiseobjetion);
        setexpensehead =  findViewById(R.id.setexpensehead);
        setsubexpensehead =  findViewById(R.id.setsubexpensehead);

        // Only the button label changes for a government login whose role designation is "17"; the
        // click handling below is the same for every user.
        if (dbAdapter.isGovrenmentUserLogin() && dbAdapter.getAppRegiRoleData().getDESIGNATION().equals("17")){
            raiseobjetion.setText("Give Remark");
        }


        try{
            setrate.setText(rate);
            setdate.setText(date);
            setQuantity.setText(Quantity);
            setamount.setText(amount);
            setexpensehead.setText(expenseTypeName);
            setsubexpensehead.setText(subExpenseTypeName);
        }catch (Exception e){
            e.printStackTrace();
        }


        raiseobjetion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The objection form receives the server id, local id, position and list position
                // under the keys serverId, ID, position and listpos. finish() removes this screen,
                // so going back from the form does not return here.
                Intent intent = new Intent(ExpenseDetailsView.this, GeneralObjectionForm.class);
                Bundle bundle = new Bundle();
                bundle.putString("serverId", serverid);
                bundle.putString("ID", id_2);
                bundle.putString("position", position);
                bundle.putString("listpos", listpos);

                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
    }
}
