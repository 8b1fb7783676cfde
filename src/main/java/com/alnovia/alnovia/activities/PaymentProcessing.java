/*
 * Lets the user pick one or more of three features, coded "2", "3" and "4", and hands payment to
 * ActivityRazorPay with the summed amount, the chosen codes and the registered name, email and
 * mobile. On open, getcheck asks the database whether a code or code combination is already paid
 * for this mobile and device id, and disables the matching boxes. onCreate must set the adapter,
 * the views, the device-id helper and the registration data before getcheck runs, because getcheck
 * reads all four. Pressing back returns to SelectActivity.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class PaymentProcessing extends AppCompatActivity {

    /**
     * Feature codes built on each Pay click, and the amount text sent to the payment screen.
     */
    String voteranalysiskeyword, missionkeyword, pastworkkeyword, total;
    /**
     * Running amounts: each Pay click adds to them and nothing resets them, but a successful click
     * finishes the screen.
     */
    double voteranalysisstring = 0, missionstring = 0, pastworkstring = 0;
    Button button_pay_now;
    CheckBox voteranalysischeck, missioncheck, pastworkcheck;
    ArrayList<String> makepaymentarraylist;
    DBAdapter adapter;
    GetImeiClass getImeiClass;
    AppRegistrationBeens appRegistrationBeens;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_processing);
        adapter=DBAdapter.getInstance(PaymentProcessing.this);
        getid();
        getImeiClass = new GetImeiClass(PaymentProcessing.this);
        makepaymentarraylist=new ArrayList<>();
        makepaymentarraylist.clear();
        appRegistrationBeens=adapter.getAppRegiData();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        getcheck();
        button_pay_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword="";
                // With no box checked only the toast shows and no amount changes.
                if (voteranalysischeck.isChecked() || missioncheck.isChecked() || pastworkcheck.isChecked()){
                    if (voteranalysischeck.isChecked()){
                        // Codes are appended in the fixed order 2, 3, 4, so the keyword is always
                        // ascending, for example "24", the same form as the combined codes
                        // getcheck looks up.
                        voteranalysiskeyword="2";
                        keyword=keyword+voteranalysiskeyword;
                        // 360 + 2000 = 2360 for voter analysis; mission adds 180 + 1000 = 1180 and
                        // past work 2360.
                        voteranalysisstring=voteranalysisstring+360+2000;
                    }
                    if (missioncheck.isChecked()){
                        missionkeyword="3";
                        keyword=keyword+missionkeyword;
                        missionstring=missionstring+180+1000;
                    }
                    if (pastworkcheck.isChecked()){
                        pastworkkeyword="4";
                        keyword=keyword+pastworkkeyword;
                        pastworkstring=pastworkstring+360+2000;
                    }
                    // Example: voter analysis and past work checked gives 2360.0 + 2360.0, sent as
                    // "4720.0", since String.valueOf on a double always includes a decimal part.
                    total=String.valueOf(pastworkstring+missionstring+voteranalysisstring);
                    Intent intentthankyou= new Intent(PaymentProcessing.this, ActivityRazorPay.class);
                    intentthankyou.putExtra("amt",total);
                    intentthankyou.putExtra("name",appRegistrationBeens.getFirstName());
                    intentthankyou.putExtra("emailid",appRegistrationBeens.getEmailId());
                    intentthankyou.putExtra("mobileno",appRegistrationBeens.getMobileNumber());
                    intentthankyou.putExtra("keyword",keyword);
                    startActivity(intentthankyou);
                    // Finishing here means back from the payment screen does not land on this one.
                    finish();



                }else{
                    Toast.makeText(PaymentProcessing.this, "Check atleast one checkbox", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getcheck(){
        // The lookups run in order and stop at the first code found paid, so only that branch
        // changes boxes; a match on "2" disables voter analysis and skips the later lookups.
        if (adapter.isAlreadyPayment("2",appRegistrationBeens.getMobileNumber(),getImeiClass.deviceId)){
            voteranalysischeck.setEnabled(false);
            voteranalysischeck.setText("Paid");
        }else if (adapter.isAlreadyPayment("3",appRegistrationBeens.getMobileNumber(),getImeiClass.deviceId)){
            missioncheck.setEnabled(false);
            missioncheck.setText("Paid");
        }else if (adapter.isAlreadyPayment("4",appRegistrationBeens.getMobileNumber(),getImeiClass.deviceId)){
            pastworkcheck.setEnabled(false);
            pastworkcheck.setText("Paid");
        }else if (adapter.isAlreadyPayment("23",appRegistrationBeens.getMobileNumber(),getImeiClass.deviceId)){
            voteranalysischeck.setEnabled(false);
            voteranalysischeck.setText("Paid");
            missioncheck.setEnabled(false);
            missioncheck.setText("Paid");
        }else if (adapter.isAlreadyPayment("24",appRegistrationBeens.getMobileNumber(),getImeiClass.deviceId)){
            voteranalysischeck.setEnabled(false);
            voteranalysischeck.setText("Paid");
            pastworkcheck.setEnabled(false);
            pastworkcheck.setText("Paid");
        }else if (adapter.isAlreadyPayment("34",appRegistrationBeens.getMobileNumber(),getImeiClass.deviceId)){
            missioncheck.setEnabled(false);
            missioncheck.setText("Paid");
            pastworkcheck.setEnabled(false);
            pastworkcheck.setText("Paid");
        }else if (adapter.isAlreadyPayment("234",appRegistrationBeens.getMobileNumber(),getImeiClass.deviceId)){
            voteranalysischeck.setEnabled(false);
            voteranalysischeck.setText("Paid");
            missioncheck.setEnabled(false);
            missioncheck.setText("Paid");
            pastworkcheck.setEnabled(false);
            pastworkcheck.setText("Paid");
        }
    }
    public void getid(){
voteranalysischeck=findViewById(R.id.voteranalysischeck);
missioncheck=findViewById(R.id.missioncheck);
pastworkcheck=findViewById(R.id.pastworkcheck);
button_pay_now=findViewById(R.id.button_pay_now);
}
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back opens SelectActivity and closes this screen.
        startActivity(new Intent(PaymentProcessing.this, SelectActivity.class));
        finish();
    }


}
