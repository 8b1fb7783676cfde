/*
 * Takes a recharge amount and, after checking that it is at least 150, adds 18% to it. It then
 * opens ActivityRazorPay with the total and the name, email and mobile number of the registered
 * user, read through DBAdapter. Pressing back opens SMSMessageSendSystem instead.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class OnlineRecharge extends AppCompatActivity {
    EditText amount;
    Button rechargebutton;
    DBAdapter dbAdapter;
    AppRegistrationBeens users;
    String imei;
    /**
     * The result of validate; it starts false and is set true only in validate's accepted branch.
     */
    boolean status;
    String mobile,name,emailid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_recharge);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        amount=findViewById(R.id.amount);
        rechargebutton=findViewById(R.id.rechargebutton);
        dbAdapter=DBAdapter.getInstance(OnlineRecharge.this);
        // The registered user's details are read once here and sent with every payment intent.
        users=dbAdapter.getAppRegiData();
        name=users.getFirstName();
        emailid=users.getEmailId();
        mobile=users.getMobileNumber();
        rechargebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(validate()) {
                    Intent intent = new Intent(OnlineRecharge.this, ActivityRazorPay.class);

                    // The text is parsed again here, after validate has accepted it. For example,
                    // 200 gives a tax of 36.0 and a total of 236.0, which is sent as the string
                    // "236.0".
                    Integer samp=Integer.parseInt(amount.getText().toString());
                    Double amount=samp.doubleValue();
                    Double gst=0.18*amount;
                    Double finalamount=amount+gst;
                    intent.putExtra("amt", finalamount.toString());
                    intent.putExtra("name", name);
                    intent.putExtra("emailid", emailid);
                    intent.putExtra("mobileno", mobile);
                    // Fixed keyword value sent with this payment to ActivityRazorPay.
                    intent.putExtra("keyword", "5");
                    startActivity(intent);
                    finish();
                }
            }
        });

    }


    /**
     * Rejects empty input and any whole number of 149 or less by setting an error on the field.
     * Input that is not a whole number or is too large for an int makes parseInt throw, which is
     * caught and shown as "Enter valid Amount".
     */
    private boolean validate(){
        try {
            if (amount.getText().toString().length() == 0) {
                amount.setError("Enter Amount more than 150rs");
                amount.setFocusable(true);
            } else if (Integer.parseInt(amount.getText().toString()) <= 149) {

                amount.setError("Enter Amount more than 150rs");
                amount.setFocusable(true);
            } else {
                status = true;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            amount.setError("Enter valid Amount");
            amount.setFocusable(true);
        }
        return  status;
    }


    @Override
    public void onBackPressed() {
        // Back does not just close this screen; it opens SMSMessageSendSystem and then finishes
        // this activity.
        super.onBackPressed();
        Intent intent=new Intent(OnlineRecharge.this,SMSMessageSendSystem.class);
        startActivity(intent);
        finish();
    }
}
