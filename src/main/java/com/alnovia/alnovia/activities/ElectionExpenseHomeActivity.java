/*
 * Menu screen for election expenses with three cards. onCreate styles the action bar and then
 * calls initUI, which binds the cards to this activity's click handler. onClick dispatches on the
 * clicked view's id, and the candidate-wise card opens CandidateWiseExpenseReport.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.alnovia.alnovia.R;

public class ElectionExpenseHomeActivity extends AppCompatActivity implements View.OnClickListener {

CardView expense_dashboard, expense_datewise, expense_candidatewise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_expense_home);
        addActionBar();
        initUI();

    }
    /**
     * Shows the custom title layout on a fixed blue bar. It needs the theme to supply a support
     * action bar.
     */
    public void addActionBar() {
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }
    /**
     * Must run after setContentView, since the cards are looked up in that layout.
     */
    public void initUI(){

        expense_dashboard = findViewById(R.id.expense_dashboard);
        expense_datewise=findViewById(R.id.expense_datewise);
        expense_candidatewise=findViewById(R.id.expense_candidatewise);

        expense_dashboard.setOnClickListener(this);
        expense_datewise.setOnClickListener(this);
        expense_candidatewise.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.expense_dashboard){

        }else if (view.getId()==R.id.expense_datewise){

        }else if (view.getId()==R.id.expense_candidatewise){
            // This menu is not finished, so pressing back in the report returns here.
            startActivity(new Intent(this, CandidateWiseExpenseReport.class));

        }

    }
}
