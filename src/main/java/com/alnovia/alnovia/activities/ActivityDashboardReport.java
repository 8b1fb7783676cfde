/*
 * Report menu of six cards, five of which open ActivityExpenseFillCount and one
 * ActivityVoterCount. ActivityExpenseFillCount is told which report to show by an int "type"
 * extra: none for expenses, 1 for app installs, 2 for withdrawals, 3 for symbol allotment and 4
 * for candidates.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.alnovia.alnovia.R;

public class ActivityDashboardReport extends BasicActivity {
    CardView cardv_app_install, card_voter_report,card_view_expenses,card_withdraw,card_symbol_alloted,card_candidate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_report_new);
        card_view_expenses = findViewById(R.id.card_view_expenses);
        cardv_app_install = findViewById(R.id.cardv_app_install);
        card_voter_report = findViewById(R.id.card_voter_report);
        card_withdraw = findViewById(R.id.card_withdraw);
        card_symbol_alloted = findViewById(R.id.card_symbol_alloted);
        card_candidate = findViewById(R.id.card_candidate);
        // No "type" extra is put for the expense card, so ActivityExpenseFillCount falls back to
        // whatever default it reads when the extra is absent.
        card_view_expenses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityDashboardReport.this, ActivityExpenseFillCount.class);
                ActivityDashboardReport.this.startActivity(intent);
            }
        });
        cardv_app_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityDashboardReport.this, ActivityExpenseFillCount.class);
                intent.putExtra("type",1);
                ActivityDashboardReport.this.startActivity(intent);
            }
        });
        // This card alone opens ActivityVoterCount, with no extras.
        card_voter_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityDashboardReport.this, ActivityVoterCount.class);
                ActivityDashboardReport.this.startActivity(intent);
            }
        });
        card_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityDashboardReport.this, ActivityExpenseFillCount.class);
                intent.putExtra("type",2);
                ActivityDashboardReport.this.startActivity(intent);
            }
        });
        card_symbol_alloted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityDashboardReport.this, ActivityExpenseFillCount.class);
                intent.putExtra("type",3);
                ActivityDashboardReport.this.startActivity(intent);
            }
        });
        // Type 4 is the highest value sent from this screen; a new card needs a type value that
        // ActivityExpenseFillCount handles.
        card_candidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityDashboardReport.this, ActivityExpenseFillCount.class);
                intent.putExtra("type",4);
                ActivityDashboardReport.this.startActivity(intent);
            }
        });
    }

}
