/*
 * Shows one booth's voter entries filtered by voted state and gender code, all read from the
 * intent extras "Booth_Name", "votedstatus" and "status". The heading joins the state and gender:
 * for example, votedstatus "0" with status 1 gives "Non-Voted FeMale List" and the query
 * getListofNonVotedfname(booth, 1).
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class ListofVotedNonvoted extends AppCompatActivity {
    ListView listofVotedNonvoted;
    DBAdapter dbAdapter;
    ArrayList<String> fname_listofVoters;
    String BoothName, VotedStatus;
    TextView txtv_gender;
    int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listof_voted_nonvoted);

        listofVotedNonvoted = findViewById(R.id.listofVotedNonvoted);
        txtv_gender = findViewById(R.id.txtv_gender);

        dbAdapter = DBAdapter.getInstance(this);
        Intent intent = getIntent();
        BoothName = intent.getStringExtra("Booth_Name");
        VotedStatus = intent.getStringExtra("votedstatus");
        // The gender code defaults to 0 when the extra is absent, which selects the Male heading.
        status = intent.getIntExtra("status", 0);

        String msg = "";
        // The intent must carry "votedstatus", because equals is called on it directly; only "1"
        // counts as voted.
        if (VotedStatus.equals("1")) {
            msg = "Voted";

        } else {
            msg = "Non-Voted";

        }
        // Codes other than 0 and 1, for example 2, all fall into the Others heading.
        if (status == 0) {
            txtv_gender.setText(msg.concat(" Male List"));
        } else if (status == 1) {
            txtv_gender.setText(msg.concat(" FeMale List"));
        } else {
            txtv_gender.setText(msg.concat(" Others List"));
        }

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        fname_listofVoters = new ArrayList<String>();
        // Only the voted query also receives VotedStatus; the non-voted query is keyed just by
        // booth and gender code.
        if (VotedStatus.equals("1")) {
            fname_listofVoters = dbAdapter.getListofVotedfname(VotedStatus, BoothName, status);
        } else {
            fname_listofVoters = dbAdapter.getListofNonVotedfname(BoothName, status);
        }

        // Each entry is inflated from firstname_lastname_list, with its text placed in the
        // listtext1 view.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
                R.layout.firstname_lastname_list, R.id.listtext1, fname_listofVoters);

        listofVotedNonvoted.setAdapter(arrayAdapter);
    }
}
