/*
 * Collects a payment amount, adds 18% tax to it and hands the total, together with the stored
 * registration details, to ActivityRazorPay. onCreate sets up the title bar, binds the views
 * through getid and loads the registration record from DBAdapter once. The button's click listener
 * then validates the text, computes the total and starts the payment screen. getid has to run
 * before the listener is attached, because the listener is set on the button that getid looks up.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class AddPayment extends AppCompatActivity {
    EditText editAmount;
    Button button_pay_now;
    GetImeiClass getImeiClass;
    double voteranalysisstring = 0.00D;
    double missionstring = 0.00D;
    double pastworkstring = 0.00D;
    String  voteranalysiskeyword,missionkeyword,pastworkkeyword;
    ArrayList<String> makepaymentarraylist;
    DBAdapter  adapter;
    AppRegistrationBeens appRegistrationBeens;
    String total;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_payment);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        getid();


        adapter = DBAdapter.getInstance(getApplicationContext());
        // The registration record is read once here, and its getters are only called later when
        // the button is clicked.
        appRegistrationBeens = adapter.getAppRegiData();
        button_pay_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This only rejects completely empty text; whitespace-only input passes here and
                // then fails the parse below.
                if (!editAmount.getText().toString().equals(""))
                {
                    double enteredAmount;
                    try {
                        // Integer.parseInt accepts only whole numbers, so input like "99.5", or a
                        // value above 2147483647, throws, shows the toast and leaves the user on
                        // this screen.
                        enteredAmount = Integer.parseInt(editAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(AddPayment.this, "Please enter valid amount", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    double baseAmount = (enteredAmount);
                    // 18% tax on top of the entered amount
                    double tax = (0.18 * baseAmount);
                    // Worked example: an entry of 100 gives tax 18.0 and an amount of 118.0.
                    double amount = (baseAmount + tax);
                    // String.valueOf on a double always keeps a decimal part, so 118 becomes
                    // "118.0" in the "amt" extra.
                    total =String.valueOf(amount);
                    Intent intent = new Intent(AddPayment.this, ActivityRazorPay.class);
                    intent.putExtra("amt", total);
                    intent.putExtra("name", appRegistrationBeens.getFirstName());
                    intent.putExtra("emailid", appRegistrationBeens.getEmailId());
                    intent.putExtra("mobileno", appRegistrationBeens.getMobileNumber());
                    intent.putExtra("keyword","");
                    startActivity(intent);
                    // finish removes this screen, so leaving the payment screen does not come back
                    // to the amount form.
                    finish(); } else {
                    Toast.makeText(AddPayment.this, "Please enter amount", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public void getid() {
        editAmount=findViewById(R.id.editAmount);
        button_pay_now=findViewById(R.id.button_pay_now);

    }
}
