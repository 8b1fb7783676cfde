package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JSonDailyExpenseFilledWardwise;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JSonDailyExpenseNotFilledWardwise;

/**
 * SelectReport's daily expense report: the candidates who filled their daily expenses (DailyExpenseFilled)
 * or those who did not; the latter downloads, per ward, the submitted nominations ("P") without any
 * uploaded daily expense and lists the wards (DailyExpenseNotFilled2).
 */
public class DailyExpenseFilledOrNot extends AppCompatActivity {
    String districtId, localBodyId, epid;
    static final String FORM_STATUS = "P";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        districtId = getIntent().getStringExtra("DistrictID");
        localBodyId = getIntent().getStringExtra("LocalBodyID");
        epid = getIntent().getStringExtra("epid");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button filled = new Button(this);
        filled.setText("Daily Expense Filled");
        Button notFilled = new Button(this);
        notFilled.setText("Daily Expense Not Filled");
        layout.addView(filled);
        layout.addView(notFilled);
        setContentView(layout);

        // The counts it shows (P, R, A) are downloaded first, one after another; the last one's answer opens it.
        filled.setOnClickListener(v -> {
            for (String status : new String[]{"P", "R"}) new JSonDailyExpenseFilledWardwise(this, districtId, localBodyId, status, null).execute();
            new JSonDailyExpenseFilledWardwise(this, districtId, localBodyId, "A", new Handler(Looper.getMainLooper(), msg -> {
                startActivity(new Intent(this, DailyExpenseFilled.class).putExtra("DistrictID", districtId)
                        .putExtra("LocalBodyID", localBodyId).putExtra("epid", epid));
                return true;
            })).execute();
        });
        notFilled.setOnClickListener(v ->
                new JSonDailyExpenseNotFilledWardwise(this, districtId, localBodyId, FORM_STATUS, handler).execute());
    }

    /** 1: the wards came, DailyExpenseNotFilled2 lists them; 0: none or a failure. */
    final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            startActivity(new Intent(this, DailyExpenseNotFilled2.class).putExtra("DistrictID", districtId)
                    .putExtra("LocalBodyID", localBodyId).putExtra("FormStatus", FORM_STATUS));
        } else {
            new AlertDialog.Builder(this).setTitle("True voter..").setMessage("No Data found").setPositiveButton("OK", null).show();
        }
        return true;
    });
}
