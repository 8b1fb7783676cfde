/*
 * Offers two routes into officer expense views: candidate-wise through DownloadCandidate and
 * date-wise through ShowDateWiseActivity, with the no-issue button hidden. Back returns to
 * ShowElectionExpense by starting it again instead of relying on the back stack.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class ShowExpensesInOfficerLogin extends AppCompatActivity {
    Button btnCandidatewise, btnDateWise;
    private Button btnNoIssue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_expenses_in_officer_login);

        // Same title bar setup as ShowElectionExpense: the custom layout replaces the default
        // title on a blue background.
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        btnCandidatewise = findViewById(R.id.btn_candidatewise);
        btnDateWise = findViewById(R.id.btn_datewise);
        btnNoIssue = findViewById(R.id.btn_no_issue);
        // Hidden at start and not made visible again anywhere in this class.
        btnNoIssue.setVisibility(View.GONE);

        btnCandidatewise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ShowExpensesInOfficerLogin.this, DownloadCandidate.class);
                // Passes "valueintent" as "2" to DownloadCandidate and does not finish, so back
                // from there returns to this screen.
                i.putExtra("valueintent", "2");
                startActivity(i);

            }
        });
        btnDateWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ShowExpensesInOfficerLogin.this, DeviationWiseShowExpensesActivity.class);
                startActivity(i);
                finish();
            }
        });
        btnDateWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ShowExpensesInOfficerLogin.this, ShowDateWiseActivity.class);
                startActivity(i);
                finish();
            }
        });


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, and ShowElectionExpense is then started anew,
        // because that screen finished itself when it opened this one.
        super.onBackPressed();
        Intent intent = new Intent(ShowExpensesInOfficerLogin.this, ShowElectionExpense.class);
        startActivity(intent);
        finish();
    }

}
