package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.databinding.ActivityRazorPayBinding;

/**
 * The pay screen of the module and SMS purchases (AddPayment, PaymentProcessing, OnlineRecharge):
 * shows what is paid for and by whom, and "Pay" hands the same extras (amt, name, emailid,
 * mobileno, keyword) to the app's payment gateway screen, PaymentGateway, which takes the payment
 * and records it under the keyword.
 */
public class ActivityRazorPay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRazorPayBinding binding = ActivityRazorPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final Intent extras = getIntent();
        binding.registrationTv.setText(extras.getStringExtra("name") + "\n" + extras.getStringExtra("mobileno")
                + "\nAmount: Rs. " + extras.getStringExtra("amt"));
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pay = new Intent(ActivityRazorPay.this, PaymentGateway.class);
                for (String key : new String[]{"amt", "name", "emailid", "mobileno", "keyword"}) {
                    pay.putExtra(key, extras.getStringExtra(key));
                }
                startActivity(pay);
                finish();
            }
        });
    }
}
