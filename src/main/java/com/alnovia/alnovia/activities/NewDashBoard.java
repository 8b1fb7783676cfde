package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.databinding.ActivityNewDashBoardBinding;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.Downloadcountofhiddendashborad;

/**
 * Expense dashboard of one local body (extras epid, localbodyid, distid, localbodyname,
 * localbodytype): downloads the registration, deviation and total expense counts of that local
 * body into the dashboard table and then shows them on ExpenseDashboard, above this one. Its tiles open
 * the scrutiny reports (candidate-wise, daily printed, ward-wise, deviations, expenses not filled) and the
 * sub expense heads and standard rates.
 */
public class NewDashBoard extends AppCompatActivity {

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2 && !isFinishing()) {
                startActivity(new Intent(NewDashBoard.this, ExpenseDashboard.class).putExtras(getIntent()));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewDashBoardBinding binding = ActivityNewDashBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String name = getIntent().getStringExtra("localbodyname");
        binding.textLbname.setText(name == null ? "" : name);
        open(binding.linearCandidate, CandidateWiseExpenseReport.class);
        open(binding.linearDailyprinted, CandidatePrintedDailyExpensesReport.class);
        open(binding.linearWard, WardWiseCandidateExpenseReport.class);
        open(binding.deviations, DeviationReport.class);
        open(binding.expensenotfilled, ExpenseNotFieldReport.class);
        rates(binding.linearexpSubHead, "1");
        rates(binding.linearstandardRate, "2");
        new Downloadcountofhiddendashborad(this, this, handler, getIntent().getStringExtra("epid"),
                getIntent().getStringExtra("localbodyid"), getIntent().getStringExtra("distid"), "0");
    }

    private void open(View tile, Class<?> screen) {
        tile.setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    /** The programme's sub expense heads (type "1") or the district's standard rates (other types). */
    private void rates(View tile, String type) {
        tile.setOnClickListener(v -> startActivity(new Intent(this, ExpenseAndStandardRateDetails.class)
                .putExtra("epId", getIntent().getStringExtra("epid")).putExtra("localBodyId", getIntent().getStringExtra("localbodyid"))
                .putExtra("distId", getIntent().getStringExtra("distid")).putExtra("type", type)));
    }
}
