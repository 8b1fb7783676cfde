/*
 * Offers two ways forward from one screen: a pay button that hands the displayed amount to
 * PaymentGateway, and a coupon dialog. It also has two help buttons that place calls. onCreate
 * reads the registration record from DBAdapter, using the user's own mobile number when the
 * reference number is "0", and wires up the four buttons. A submitted coupon goes to
 * UploadCouponcodeWS, and the handler field receives its result codes; code 101 chains into
 * CheckCouponvalidation with the same handler, so its replies arrive there too. The password and
 * serialno fields carry the dialog's input to the handler.
 */
package com.alnovia.alnovia.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetCouponcodebean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.CheckCouponvalidation;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadCouponcodeWS;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class VoterPayment extends AppCompatActivity {

	Button pay;
	DBAdapter dbAdapter;
	AppRegistrationBeens appRegistrationBeens;
	SharedClass sharedClass;
	/**
	 * After onCreate this is "0" only if the registration's own mobile number is also "0".
	 */
	String refmobno;
	Button couponCodeBtn;
	/**
	 * Written by the coupon dialog's OK button and read when a handler message arrives, so they
	 * hold the most recently submitted coupon.
	 */
	String  password="",serialno="";
	/**
	 * Public and static, so the IMEI read in onCreate is visible outside this class; it is also
	 * sent with every coupon request.
	 */
	public static  String deviceId="";
	private TextView txtTotalAmount;
	private TextView txtHelpOne, txtHelpTwo;
	private Button btnHelpOne, btnHelpTwo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_voter_payment);

		couponCodeBtn = findViewById(R.id.couponCode);
		dbAdapter = DBAdapter.getInstance(VoterPayment.this);
		deviceId  = Utility.getImei(VoterPayment.this);
		System.out.println("Device "+deviceId);
		// A registration record must exist, because its getters are called directly below.
		appRegistrationBeens = dbAdapter.getAppRegiData();
		String mobileno = appRegistrationBeens.getMobileNumber();
		refmobno = appRegistrationBeens.getRefMobileNumber();
		sharedClass = new SharedClass(getApplicationContext());
		txtTotalAmount=findViewById(R.id.txt_total_amt);
		txtHelpOne=findViewById(R.id.txt_help_no_one);
		txtHelpTwo=findViewById(R.id.txt_help_no_two);
		btnHelpOne=findViewById(R.id.btn_help_one);
		btnHelpTwo=findViewById(R.id.btn_help_two);
		if(refmobno.equals("0"))
		{
			refmobno = mobileno;
		}
		// Because refmobno was just replaced when it was "0", the coupon button is made visible in
		// every case except when the own mobile number is also "0".
		if(!refmobno.equals("0"))
		{
			couponCodeBtn.setVisibility(View.VISIBLE);
		}
		pay = findViewById(R.id.pay);
		pay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent inf = new Intent(VoterPayment.this,PaymentGateway.class);
				// The amount is whatever txt_total_amt shows, passed as text without parsing.
				inf.putExtra("amt", txtTotalAmount.getText().toString());
				inf.putExtra("name", appRegistrationBeens.getFirstName());
				inf.putExtra("emailid", appRegistrationBeens.getEmailId());
				inf.putExtra("mobileno", appRegistrationBeens.getMobileNumber());
				inf.putExtra("keyword","2");
				startActivity(inf);
				// finish() removes this screen, so leaving the gateway does not come back here.
				finish();
			}
		});

		btnHelpOne.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TelephonyManager telMag = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
				// Only SIM_STATE_ABSENT blocks the call; other states, such as locked or unknown,
				// still try to dial.
				boolean simState = telMag.getSimState() == TelephonyManager.SIM_STATE_ABSENT;

				if(simState==true)
				{
					Toast.makeText(VoterPayment.this, "No SIM Card", Toast.LENGTH_LONG).show();
				}
				else
				{
					try {
						// ACTION_CALL dials directly and needs the CALL_PHONE permission; without
						// it startActivity throws SecurityException, which is caught below along
						// with a device that has no dialer.
						Intent callIntent = new Intent(Intent.ACTION_CALL);
						callIntent.setData(Uri.parse("tel:"+txtHelpOne.getText().toString()));
						startActivity(callIntent);

					} catch (ActivityNotFoundException | SecurityException ex) {
						Toast.makeText(getApplicationContext(), "Error in your phone call", Toast.LENGTH_LONG).show();
					}

				}

			}
		});

		btnHelpTwo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TelephonyManager telMag = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
				// Same flow as the first help button, using the number shown in txtHelpTwo.
				boolean simState = telMag.getSimState() == TelephonyManager.SIM_STATE_ABSENT;

				if(simState==true)
				{
					Toast.makeText(VoterPayment.this, "No SIM Card", Toast.LENGTH_LONG).show();
				}
				else
				{
					try {
						Intent callIntent = new Intent(Intent.ACTION_CALL);
						callIntent.setData(Uri.parse("tel:"+txtHelpTwo.getText().toString()));
						startActivity(callIntent);

					} catch (ActivityNotFoundException | SecurityException ex) {
						Toast.makeText(getApplicationContext(), "Error in your phone call", Toast.LENGTH_LONG).show();
					}
				}

			}
		});
		/***Coupon code*****/
		
		couponCodeBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				LayoutInflater li = LayoutInflater.from(VoterPayment.this);
                View prompt = li.inflate(R.layout.insertcouponcode, null);
                final EditText coupncode = prompt.findViewById(R.id.couponcode);
                final EditText srno = prompt.findViewById(R.id.srno);
                AlertDialog.Builder couponcode = new AlertDialog.Builder(VoterPayment.this);
                couponcode.setIcon(R.drawable.color)
                    .setTitle("CouponCode")
                    .setView(prompt)
                    
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    	public void onClick(DialogInterface dialog, int whichButton) {
                    		 password = coupncode.getText().toString();
                    		 serialno = srno.getText().toString();
                           
                            // Both fields are required; input made only of spaces passes, since it
                            // is compared with "" untrimmed.
                            if(password.equals("") || serialno.equals("") )
                            {
                                Toast.makeText(getApplicationContext(), "All fields are mandatory", Toast.LENGTH_LONG).show();

                            }else {
                                ArrayList<GetCouponcodebean> getCouponcodebeens = new ArrayList<GetCouponcodebean>();
                                String mobileno = dbAdapter.getusermobno();
                                // When a reference number is set, mobileno ends up equal to it in
                                // both branches, so the stored user number is used only when
                                // refmobno is "0".
                                if(!refmobno.equals("0"))
                                {
                                    if(refmobno!=mobileno)
                                        mobileno = refmobno;
                                }
                                GetCouponcodebean getCouponcodebean = new GetCouponcodebean();
                                getCouponcodebean.setUniqueSrno(serialno);
                                getCouponcodebean.setScratchcode(password);
                                getCouponcodebean.setAssignTo(mobileno);
                                // The same number fills both the assignee and the reference
                                // fields, and the static deviceId is sent with it.
                                getCouponcodebean.setReferenceMobNo(mobileno);
                                getCouponcodebean.setImei(deviceId);
                                getCouponcodebeens.add(getCouponcodebean);
                                // The handler passed here receives the upload's outcome in
                                // handleMessage.
                                new UploadCouponcodeWS(VoterPayment.this, getCouponcodebeens, handler).execute("");
                            }
                        }
                    })
                    .setNegativeButton("Cancel", null);
                couponcode.show();

            }
		});
		/*********Coupon Code ends *******************/
	}
	/**
	 * Built during activity construction on the main thread, so this no-argument Handler binds to
	 * the main looper and handleMessage can show toasts and start activities.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// Codes 105, 101 and 102 save the entered coupon and serial to shared preferences
			// before acting; 1001, 1002, 1003 and unknown codes leave them unsaved.
			if(msg.what==105)
			{
				sharedClass.saveSharedPrefrences("Couponcodevalue",password);
				sharedClass.saveSharedPrefrences("serialno", serialno);
				startActivity(new Intent(getApplicationContext(),VoterAnalysisActivity.class));
			}
			else if(msg.what==101)
			{
				sharedClass.saveSharedPrefrences("Couponcodevalue", String.valueOf(password));
				sharedClass.saveSharedPrefrences("serialno", serialno);

				// Reloads the registration record instead of reusing the onCreate values, then
				// applies the same "0" fallback to the reference number.
				dbAdapter = DBAdapter.getInstance(VoterPayment.this);
				appRegistrationBeens= dbAdapter.getAppRegiData();
				String mobileNumber = appRegistrationBeens.getMobileNumber();
				refmobno = appRegistrationBeens.getRefMobileNumber();
				if(refmobno.equals("0"))
				{
					refmobno = mobileNumber;
				}
				// Passing the same handler means the validation reply re-enters handleMessage and
				// is dispatched by these same codes.
				new CheckCouponvalidation(VoterPayment.this, handler, refmobno,password,serialno).execute(" ");
			}
			else if(msg.what == 102)
			{
				Toast.makeText(VoterPayment.this, "CouponCode is Expire...", Toast.LENGTH_SHORT).show();
				sharedClass.saveSharedPrefrences("Couponcodevalue",password);
				sharedClass.saveSharedPrefrences("serialno", serialno);
				startActivity(new Intent(getApplicationContext(),ShowVoterAnalysisAmt.class));
			}
			else if(msg.what==1001)
			{
				Toast.makeText(getApplicationContext(), "This couponcode is alredy used but not till expired so Lock is opened", Toast.LENGTH_LONG).show();
				Intent intent = new Intent(getApplicationContext(),VoterAnalysisActivity.class);
				// Only this branch sets "Payment" to "Payable" on the analysis screen; codes 105
				// and 1002 open it without extras.
				intent.putExtra("Payment","Payable");
				startActivity(intent);
			}
			else if(msg.what==1002)
			{
				Toast.makeText(getApplicationContext(), "your couponcode is expired", Toast.LENGTH_LONG).show();
				startActivity(new Intent(getApplicationContext(),VoterAnalysisActivity.class));
			}
			else if(msg.what==1003)
			{
				Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
			}
			else
			{
				// Any code not matched above, for example 0, reports the coupon as not valid.
				Toast.makeText(getApplicationContext(), "CouponCode is not valid", Toast.LENGTH_LONG).show();
			}
		}
	};
	@Override
	public void onBackPressed() {
		
		// Back only performs the default action.
		super.onBackPressed();
	}
}
