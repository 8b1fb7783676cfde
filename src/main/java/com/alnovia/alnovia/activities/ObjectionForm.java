/*
 * Collects an objection against a voter entry and saves it to the local database. onCreate binds
 * the views, fills the type spinner, opens the database and reads the "epicno" extra and device
 * id. The submit button runs validateSubmit, and if that passes it fills an ObjectionBeen and
 * inserts it through DBAdapter.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ObjectionBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sharedprefrences.SharedClass;

public class ObjectionForm extends AppCompatActivity implements View.OnClickListener {

    Spinner typeSpinner;
    EditText subject_EditText, detail_EditText, mobileno_EditText, name_EditText, otp_EditText;
    Button submitButton, verifyOtpButton;
    SharedClass sc;
    DBAdapter dbAdapter;
    /**
     * epicno starts empty but is replaced by the intent extra in onCreate; getStringExtra gives
     * null when the extra is absent.
     */
    String epicno="",strDevId;
    ObjectionBeen objectionBeen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objection_form);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.objectionformtitle);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        getAllView();
        setSpinnerValues();
        sc = new SharedClass(this);
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        Intent intent = getIntent();
        epicno = intent.getStringExtra("epicno");
        // The device id is stored with every objection.
        strDevId = Utility.getImei(this);
    }

    public void setSpinnerValues(){
        List<String> spinnerItems = new ArrayList<String>();
        // Position 0 is a placeholder that validateSubmit rejects. The type is saved as the
        // selected position in text, so "Shift to Other Ward" is saved as "3".
        spinnerItems.add("Select Type");
        spinnerItems.add("Name Not Found in the List");
        spinnerItems.add("Change Addess");
        spinnerItems.add("Shift to Other Ward");
        spinnerItems.add("Not a True Voter");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, spinnerItems);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        // attaching data adapter to spinner
        typeSpinner.setAdapter(arrayAdapter);
    }

    public void getAllView(){
        typeSpinner = findViewById(R.id.typeSpinner);
        subject_EditText = findViewById(R.id.subject_EditText);
        detail_EditText = findViewById(R.id.detail_EditText);
        mobileno_EditText = findViewById(R.id.mobileno_EditText);
        name_EditText = findViewById(R.id.name_EditText);
        otp_EditText= findViewById(R.id.otp_EditText);
        submitButton = findViewById(R.id.submitButton);
        verifyOtpButton = findViewById(R.id.verifyOtpButton);

        submitButton.setOnClickListener(this);
        verifyOtpButton.setOnClickListener(this);
    }

    /**
     * Every check runs, and any single failure makes the result false; no message says which field
     * failed. For example, a 9-digit number alone rejects the form.
     */
    public boolean validateSubmit(){
        boolean isValidate = true;
        if(typeSpinner.getSelectedItemPosition() == 0){
            isValidate = false;
        }
        if(subject_EditText.getText().toString().equals("")){
            isValidate = false;
        }
        if(detail_EditText.getText().toString().equals("")){
            isValidate = false;
        }
        // Exactly 10 characters are required; whether they are digits is not checked here.
        if(mobileno_EditText.getText().toString().length() != 10){
            isValidate = false;
        }
        if(name_EditText.getText().toString().equals("")){
            isValidate = false;
        }
        return isValidate;
    }
    @Override
    public void onClick(View v) {
       // Compares view identity rather than ids; this matches because findViewById returns the
       // same instance that was clicked.
       if(v == findViewById(R.id.submitButton)){
           if(validateSubmit()){
               objectionBeen = new ObjectionBeen();
               objectionBeen.setEpicno(epicno);
               objectionBeen.setType(String.valueOf(typeSpinner.getSelectedItemPosition()));
               objectionBeen.setSubject(subject_EditText.getText().toString());
               objectionBeen.setDetails(detail_EditText.getText().toString());
               objectionBeen.setMobno(mobileno_EditText.getText().toString());
               objectionBeen.setLocalbodyname(sc.getSelectedLocalbodySharedPreference());
               // Saved as the text of Date.toString, which uses the device's default time zone.
               objectionBeen.setDate(new Date().toString());
               objectionBeen.setMobno(mobileno_EditText.getText().toString());
               objectionBeen.setName(name_EditText.getText().toString());
               objectionBeen.setImei(strDevId);

               // Nothing is shown after the insert, and the form keeps its contents.
               dbAdapter.insertObjectionDetails(objectionBeen);
           }
       }
       if(v == findViewById(R.id.verifyOtpButton)){

       }

    }
}
