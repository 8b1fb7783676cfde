package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.webservice.download.Downloadcountofhiddendashborad;

/**
 * Expense dashboard of one local body (extras epid, localbodyid, distid, localbodyname,
 * localbodytype): downloads the registration, deviation and total expense counts of that local
 * body into the dashboard table and then shows them on ExpenseDashboard.
 */
public class NewDashBoard extends AppCompatActivity {

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2 && !isFinishing()) {
                startActivity(new Intent(NewDashBoard.this, ExpenseDashboard.class));
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setPadding(32, 32, 32, 32);
        String name = getIntent().getStringExtra("localbodyname");
        title.setText("Dashboard: " + (name == null ? "" : name));
        setContentView(title);
        new Downloadcountofhiddendashborad(this, this, handler, getIntent().getStringExtra("epid"),
                getIntent().getStringExtra("localbodyid"), getIntent().getStringExtra("distid"), "0");
    }
}
