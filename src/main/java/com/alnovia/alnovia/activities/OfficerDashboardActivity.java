/*
 * Reads the district and program from the intent, fills a spinner with the district's local bodies
 * from DBAdapter and routes both buttons through one click handler. The handler passes the
 * district, the program as a String and the id part of the chosen local body to
 * CandidateListActivity. The type it sends depends on which button was tapped.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

/**
 * The returning officer's dashboard for one election program of the district (extras "distid",
 * String, and "epid", int, from SelectElectionProgram): pick a local body of the district and open
 * its registered or not registered candidates (CandidateListActivity, type "0" or "1").
 */
public class OfficerDashboardActivity extends AppCompatActivity implements View.OnClickListener {
    private String distId;
    /**
     * Read as an int that defaults to 0 when the extra is missing, but forwarded as a String.
     */
    private int epId;
    private Spinner localBodySpinner;
    /**
     * Spinner entries; the local body id is taken as the text before the first hyphen of the
     * chosen entry.
     */
    private ArrayList<String> localBodies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officer_dashboard);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        distId = getIntent().getStringExtra("distid");
        epId = getIntent().getIntExtra("epid", 0);
        ((TextView) findViewById(R.id.txt_officer_dashboard_title)).setText("District " + distId + ", election program " + epId);
        localBodies = DBAdapter.getInstance(this).getLocalBodyList(distId);
        localBodySpinner = findViewById(R.id.spinner_officer_local_body);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, localBodies);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        localBodySpinner.setAdapter(adapter);
        findViewById(R.id.btn_registered_candidates).setOnClickListener(this);
        findViewById(R.id.btn_not_registered_candidates).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no local bodies the spinner has no selection, so the handler stops here with a
        // prompt instead.
        if (localBodies.isEmpty()) {
            Toast.makeText(this, getString(R.string.select_local_body), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, CandidateListActivity.class);
        intent.putExtra("distid", distId);
        intent.putExtra("epid", String.valueOf(epId));
        // split("-")[0] keeps the text before the first hyphen, so "12-North" gives "12", and an
        // entry with no hyphen is sent whole.
        intent.putExtra("localbodyid", localBodySpinner.getSelectedItem().toString().split("-")[0]);
        // The registered button sends "0"; any other view using this listener, here only the
        // not-registered button, sends "1".
        intent.putExtra("type", v.getId() == R.id.btn_registered_candidates ? "0" : "1");
        startActivity(intent);
    }
}
