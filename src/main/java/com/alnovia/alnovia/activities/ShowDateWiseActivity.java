/*
 * Offers two buttons that each open a different expense report screen and then close this one.
 * Pressing back returns to ShowExpensesInOfficerLogin instead of whatever screen came before.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class ShowDateWiseActivity extends AppCompatActivity {
    Button btnDeviationWise, btnObjectionwise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_date_wise);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        btnDeviationWise = findViewById(R.id.btn_deviationwise);
        btnObjectionwise = findViewById(R.id.btn_objectionwise);

        btnDeviationWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShowDateWiseActivity.this, DeviationWiseShowExpensesActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of the
                // target, and finish() drops this screen so back from the report does not return
                // here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        btnObjectionwise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShowDateWiseActivity.this, ObjectionwiseShowExpenses.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity first; the officer screen is then started
        // with CLEAR_TOP, so an existing instance is brought forward with anything above it
        // removed.
        super.onBackPressed();
        Intent intent = new Intent(ShowDateWiseActivity.this, ShowExpensesInOfficerLogin.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
