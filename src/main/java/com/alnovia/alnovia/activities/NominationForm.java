/*
 * Collects the first page of a nomination. On submit it copies the typed fields and three spinner
 * positions into a NominationFormBeens, inserts it through the shared DBAdapter, and opens
 * NominationFormtwo with the chosen election position passed as "electionid". The second page
 * reads that number to decide which extra fields it shows, so the spinner order here and the
 * checks there must stay in step. The back key sends the user to a home screen chosen by which
 * kind of user the adapter reports as logged in.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.NominationFormBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class NominationForm extends AppCompatActivity implements View.OnClickListener {

    EditText firstnameText,lastnameText,middlenameText,mobileText,emailText,yearText,startdateText,enddateText,electiontypeText;
    Spinner electionprogramSP,electionforSP,localbodySP;
    Button submitButton;
    DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nomination_form);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.nominationformtitle);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));



        // Fetched once here and reused by both onClick and onBackPressed.
        dbAdapter= DBAdapter.getInstance(getApplicationContext());

        firstnameText=findViewById(R.id.firstnameText);
        lastnameText=findViewById(R.id.lastnameText);
        middlenameText=findViewById(R.id.middlenameText);
        mobileText=findViewById(R.id.mobileText);
        emailText=findViewById(R.id.emailText);
        yearText=findViewById(R.id.yearText);
        startdateText=findViewById(R.id.startdateText);
        enddateText=findViewById(R.id.enddateText);
        electiontypeText=findViewById(R.id.electiontypeText);

        electionprogramSP=findViewById(R.id.electionprogramSP);
        submitButton=findViewById(R.id.submitButton);
        electionforSP=findViewById(R.id.electionforSP);
        localbodySP=findViewById(R.id.localbodySP);

        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Position 0 of the election-for spinner is refused with a toast; any later position lets
        // the record be built.
        if (electionforSP.getSelectedItemPosition() > 0) {
            NominationFormBeens nominationFormBeens = new NominationFormBeens();
            nominationFormBeens.setFirstName(firstnameText.getText().toString());
            nominationFormBeens.setLastName(lastnameText.getText().toString());
            nominationFormBeens.setMiddleName(middlenameText.getText().toString());
            // Spinners are stored as their selected index turned to text, e.g. the third item is
            // saved as "2", not as the item's label.
            nominationFormBeens.setElectionForSp(String.valueOf(electionforSP.getSelectedItemPosition()));
            nominationFormBeens.setMobileNo(mobileText.getText().toString());
            nominationFormBeens.setEmailid(emailText.getText().toString());

            nominationFormBeens.setYearOfElection(yearText.getText().toString());
            nominationFormBeens.setStartDate(startdateText.getText().toString());
            nominationFormBeens.setEndDate(enddateText.getText().toString());
            nominationFormBeens.setElectionType(electiontypeText.getText().toString());
            nominationFormBeens.setElectionProgram(String.valueOf(electionprogramSP.getSelectedItemPosition()));
            nominationFormBeens.setElectionlocalBody(String.valueOf(localbodySP.getSelectedItemPosition()));
            // open() is called before every insert, and nothing in this class closes it.
            dbAdapter.open();
            long row_id = dbAdapter.insertNominationDetails(nominationFormBeens);
            // The success toast needs a positive row id, but the move to the second page below
            // happens whether or not the insert worked.
            if (row_id > 0) {
                Toast.makeText(getApplicationContext(), "Record Inserted Successfully", Toast.LENGTH_SHORT).show();
            }
            Intent intent=new Intent(NominationForm.this,NominationFormtwo.class);
            // Sent as an int; NominationFormtwo reads it with getIntExtra and a default of 0.
            intent.putExtra("electionid",electionforSP.getSelectedItemPosition());
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), "Please Select Correct Election Option", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen stays open unless one of these checks
        // holds; both checks run, so if both were true both activities would be started.
        if (dbAdapter.isGovrenmentUserLogin()) {
            startActivity(new Intent(this, GovernmentUserActivity.class));
            finish();
        }
        if (dbAdapter.isLeaderLogin()) {
            startActivity(new Intent(this, CandidateUserActivity.class));
            finish();
        }


    }
}
