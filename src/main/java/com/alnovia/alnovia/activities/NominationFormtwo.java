/*
 * Second page of the nomination. It shows extra fields according to the "electionid" position sent
 * by NominationForm. On submit it updates the stored nomination with this page's values, reads the
 * full record and the user number back from DBAdapter, and hands them to NominationWS to send. The
 * result comes back through the handler as msg.what 1 or 0 and is shown as a toast. Submitting
 * needs only that the two password fields match.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import sec.maharashtra.appregistration.NominationWS;

public class NominationFormtwo extends AppCompatActivity implements View.OnClickListener {

    EditText divisionnameText,districtnameText,wardnameText,reservationcategoryText,startdateText,enddateText,usernameText,passwordText,confirmpasswordText,talukaText;
    EditText seatnoText,electoraldivisionnameText,electoralcollegenameText;
    Button submitButton;
    Spinner wardnumberSP,electoraldivisionSP,electoralcollegenumberSP;
    /**
     * The election-for spinner position from the first page, or 0 when the extra is missing.
     */
    int pos;
    DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nomination_formtwo);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.nominationformtitle);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        dbAdapter= DBAdapter.getInstance(getApplicationContext());

        wardnumberSP=findViewById(R.id.wardnumberSP);
        divisionnameText=findViewById(R.id.divisionnameText);
        districtnameText=findViewById(R.id.districtnameText);
        wardnameText=findViewById(R.id.wardnameText);
        reservationcategoryText=findViewById(R.id.reservationcategoryText);
        startdateText=findViewById(R.id.startdateText);
        enddateText=findViewById(R.id.enddateText);
        usernameText=findViewById(R.id.usernameText);
        passwordText=findViewById(R.id.passwordText);
        confirmpasswordText=findViewById(R.id.confirmpasswordText);
        talukaText=findViewById(R.id.talukaText);
        seatnoText=findViewById(R.id.seatnoText);
        submitButton=findViewById(R.id.submitButton);

        submitButton.setOnClickListener(this);

        electoraldivisionSP=findViewById(R.id.electoraldivisionSP);
        electoraldivisionnameText=findViewById(R.id.electoraldivisionnameText);
        electoralcollegenumberSP=findViewById(R.id.electoralcollegenumberSP);
        electoralcollegenameText=findViewById(R.id.electoralcollegenameText);

        pos=getIntent().getIntExtra("electionid",0);
        // Every optional field starts hidden and each branch below shows only its own set, so any
        // position other than 2 to 6 leaves all of them hidden.
        talukaText.setVisibility(View.GONE);
        seatnoText.setVisibility(View.GONE);
        electoraldivisionSP.setVisibility(View.GONE);
        electoraldivisionnameText.setVisibility(View.GONE);
        electoralcollegenumberSP.setVisibility(View.GONE);
        electoralcollegenameText.setVisibility(View.GONE);
        // The mapping is: 2 shows taluka and seat number, 3 the electoral division pair, 4 both
        // the division and college pairs, and 5 and 6 taluka alone.
        if(pos==2){
            talukaText.setVisibility(View.VISIBLE);
            seatnoText.setVisibility(View.VISIBLE);
        }
        if(pos==3){
            electoraldivisionSP.setVisibility(View.VISIBLE);
            electoraldivisionnameText.setVisibility(View.VISIBLE);
        }
        if(pos==4){
            electoraldivisionSP.setVisibility(View.VISIBLE);
            electoraldivisionnameText.setVisibility(View.VISIBLE);
            electoralcollegenumberSP.setVisibility(View.VISIBLE);
            electoralcollegenameText.setVisibility(View.VISIBLE);
        }

        if(pos==5){
            talukaText.setVisibility(View.VISIBLE);
        }
        if(pos==6){
            talukaText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // When the passwords differ, validate() returns false and the click does nothing, with no
        // message.
        if(validate()) {
            dbAdapter.open();
            NominationFormBeens nominationFormBeens1=new NominationFormBeens();
            nominationFormBeens1.setDivisionName(divisionnameText.getText().toString());
            nominationFormBeens1.setDistrictName(districtnameText.getText().toString());
            // Spinner values are saved as index text, as on the first page.
            nominationFormBeens1.setWardNumber(String.valueOf(wardnumberSP.getSelectedItemPosition()));
            nominationFormBeens1.setWardName(wardnameText.getText().toString());
            nominationFormBeens1.setReservationCategory(reservationcategoryText.getText().toString());
            nominationFormBeens1.setStartDate1(startdateText.getText().toString());
            nominationFormBeens1.setEndDate1(enddateText.getText().toString());
            nominationFormBeens1.setUserName(usernameText.getText().toString());
            nominationFormBeens1.setPassword(passwordText.getText().toString());

            //extra
            nominationFormBeens1.setTaluka(talukaText.getText().toString());
            nominationFormBeens1.setSeatNo(seatnoText.getText().toString());
            nominationFormBeens1.setElectoralDivisionNo(String.valueOf(electoraldivisionSP.getSelectedItemPosition()));
            nominationFormBeens1.setElectoralDivisionName(electoraldivisionnameText.getText().toString());
            nominationFormBeens1.setCollegeNo(String.valueOf(electoralcollegenumberSP.getSelectedItemPosition()));
            nominationFormBeens1.setCollegeName(electoralcollegenameText.getText().toString());
            // The returned value is treated like a row id, and the toast shows only when it is
            // positive.
            long row_id = dbAdapter.updateNominationDetails(nominationFormBeens1);
            if (row_id > 0) {
                Toast.makeText(getApplicationContext(), "Record Inserted Successfully", Toast.LENGTH_SHORT).show();
            }

            // The record sent is read back from the database after the update, not built from the
            // fields above.
            String userNumber = dbAdapter.getUserNumber();
            NominationFormBeens nominationFormBeens = dbAdapter.getNominationFormBeens();
            NominationWS nominationWS = new NominationWS(this, this, userNumber, nominationFormBeens, handler);
            nominationWS.execute("");

        }
    }

    public boolean validate(){
        // Compares the texts exactly, so two empty fields count as a match.
        if(!passwordText.getText().toString().equals(confirmpasswordText.getText().toString())){
            return false;
        }
        return true;
    }

    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so it is
     * bound to the main thread's looper and can show toasts directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int i = msg.what;
            if (i == 1) {
                Toast.makeText(getApplicationContext(), "Nomination Inserted Successfully...", Toast.LENGTH_SHORT).show();
            }

            // Any value other than 0 or 1 shows nothing.
            if (i == 0) {
                Toast.makeText(getApplicationContext(), "Nomination Does Not  Inserted Successfully...", Toast.LENGTH_SHORT).show();
            }


        }
    };
}
