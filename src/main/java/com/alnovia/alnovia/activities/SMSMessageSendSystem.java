/*
 * Shows a menu of premium features and lets each one through only when a payment record exists for
 * the registered user. A touch on a feature image first reloads the registration row and checks
 * the local payment record under keyword "6" for that user's mobile number and device id. It then
 * opens the feature screen, or sends the user to PaymentGateway or shows a toast. The options menu
 * asks a web service to recheck the payment, and the service reports back through the handler as
 * message codes 100, 200 or 300. Each code shows a dialog.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.CheckRepresentativePaymentWebService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.CopyCastMaster;

public class SMSMessageSendSystem extends AppCompatActivity implements View.OnClickListener,View.OnTouchListener{
    /**
     * Five image/label pairs. Each view gets this activity as touch listener in getid, but only
     * the image ids have branches in onTouch.
     */
    ImageView smsmessageimage,appmessageimage,myaccountimage,rechargeimage,myaccountimage1;
    TextView smsmessagetxt,appmessagetxt,myaccounttxt,rechargetxt,myaccounttxt1;
    DBAdapter dbAdapter;
    SimpleDateFormat dateFormat;
    Calendar calendar;
    String date ="";
    Intent intent;
    AppRegistrationBeens appRegistrationBeens;
    /**
     * Built while the activity is constructed, so the no-argument Handler binds to that thread's
     * looper, and the dialogs below are shown there. It is handed to
     * CheckRepresentativePaymentWebService in onOptionsItemSelected. Codes other than 100, 200 and
     * 300 show nothing.
     */
    Handler handler=new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int what=msg.what;
            if(msg.what==100)
            {
                AlertDialog.Builder builder=new AlertDialog.Builder(SMSMessageSendSystem.this);
                // Not cancelable, so only the OK button closes the dialog. The same holds for the
                // dialogs for codes 200 and 300.
                builder.setCancelable(false);
                builder.setTitle(R.string.success);
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage(R.string.payment_status_update);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
            else if(msg.what==200)
            {

                AlertDialog.Builder builder=new AlertDialog.Builder(SMSMessageSendSystem.this);
                builder.setCancelable(false);
                builder.setTitle(R.string.no_payment);
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage(R.string.sorry_you_not_paid_premium_facility);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();

            }
            else if(msg.what==300)
            {
                AlertDialog.Builder builder=new AlertDialog.Builder(SMSMessageSendSystem.this);
                builder.setCancelable(false);
                builder.setTitle(R.string.failed);
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage(R.string.error_occured_try_again);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smsmessage_send_system);
        setTitle(R.string.true_voter);
        getid();
        // onTouch and the options menu both read dbAdapter, so it must be assigned here before
        // either can run.
        dbAdapter=DBAdapter.getInstance(this);
        // This copy is kept in the field. onTouch loads its own fresh copy on each call, so a
        // registration change made elsewhere is still seen there.
        appRegistrationBeens=dbAdapter.getAppRegiData();
        calendar=Calendar.getInstance();
        dateFormat=new SimpleDateFormat("yyyy-MM-dd");
        // Runs on every start, but it copies the cast master file only when that file is not
        // already on disk.
        copyCastMaster();
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    /**
     * Looks up the ten views and registers them for touch events. onClick is never registered
     * here, so every navigation goes through onTouch.
     */
    private void getid() {
        smsmessageimage=findViewById(R.id.smsmessageimage);
        appmessageimage=findViewById(R.id.inappmessageimage);
        myaccountimage=findViewById(R.id.myaccountimage);
        myaccountimage1=findViewById(R.id.myaccountimage1);
        rechargeimage=findViewById(R.id.rechargeimage);
        smsmessagetxt=findViewById(R.id.smsmessagetext);
        appmessagetxt=findViewById(R.id.inappmessagetext);
        myaccounttxt=findViewById(R.id.myaccounttext);
        myaccounttxt1=findViewById(R.id.myaccounttext1);
        rechargetxt=findViewById(R.id.rechargetext);
        smsmessageimage.setOnTouchListener(this);
        appmessageimage.setOnTouchListener(this);
        myaccountimage.setOnTouchListener(this);
        myaccountimage1.setOnTouchListener(this);
        rechargeimage.setOnTouchListener(this);
        smsmessagetxt.setOnTouchListener(this);
        appmessagetxt.setOnTouchListener(this);
        myaccounttxt.setOnTouchListener(this);
        myaccounttxt1.setOnTouchListener(this);
        rechargetxt.setOnTouchListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Every call rebuilds GetImeiClass and rereads the registration row from the database. The
     * payment check therefore always uses the current mobile number and device id, with the same
     * keyword "6" that the options menu sends to the web service.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        GetImeiClass getImeiClass=new GetImeiClass(this);
        AppRegistrationBeens appRegistrationBeens=dbAdapter.getAppRegiData();
        boolean eligible ;
        eligible=dbAdapter.isAlreadyPayment("6",appRegistrationBeens.getMobileNumber(),getImeiClass.deviceId);
        int id=v.getId();
        if(id==R.id.smsmessageimage)
        {
            // When not eligible, the user goes to PaymentGateway with amount "177", keyword "6"
            // and their name, email and mobile number. For this image, finish() below runs on both
            // branches.
            if(eligible) {
                intent = new Intent(this, SmsMessageSend.class);
                intent.putExtra("val", "val");
                startActivity(intent);
            }
            else
            {
                Intent intent1=new Intent(this,PaymentGateway.class);
                intent1.putExtra("amt","177");
                intent1.putExtra("name",appRegistrationBeens.getFirstName());
                intent1.putExtra("emailid",appRegistrationBeens.getEmailId());
                intent1.putExtra("mobileno",appRegistrationBeens.getMobileNumber());
                intent1.putExtra("keyword","6");
                startActivity(intent1);

            }
            finish();
        }
        else if(id==R.id.inappmessageimage)
        {
            // Unlike the SMS image, a user who has not paid stays on this screen and only sees a
            // toast, because finish() is called only on the eligible branch.
            if(eligible) {
                intent = new Intent(this, Inappmessage.class);
                startActivity(intent);
                finish();
            }
            else
            {
                Toast.makeText(this, R.string.sorry_you_not_paid_premium_facility, Toast.LENGTH_SHORT).show();
            }
        }
        else if(id==R.id.myaccountimage)
        {
            // An unpaid touch here leads to the same PaymentGateway extras as the SMS image, and
            // the activity finishes on both branches.
            if(eligible) {
                intent = new Intent(this, CandidateRechargeAccountStatus.class);
                startActivity(intent);
                finish();
            }
            else
            {
                Intent intent1=new Intent(this,PaymentGateway.class);
                intent1.putExtra("amt","177");
                intent1.putExtra("name",appRegistrationBeens.getFirstName());
                intent1.putExtra("emailid",appRegistrationBeens.getEmailId());
                intent1.putExtra("mobileno",appRegistrationBeens.getMobileNumber());
                intent1.putExtra("keyword","6");
                startActivity(intent1);
                finish();

            }

        }
        else if(id==R.id.rechargeimage)
        {
            // Recharge needs no payment check, so the eligible value is computed but not used on
            // this path.
            intent=new Intent(this,OnlineRecharge.class);
            startActivity(intent);
            finish();
        }
        else if(id==R.id.myaccountimage1)
        {
            if(eligible) {
                intent = new Intent(this, FcmMessageLog.class);
                startActivity(intent);
                finish();
            }
            else
            {
                Toast.makeText(this, R.string.sorry_you_not_paid_premium_facility, Toast.LENGTH_SHORT).show();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first. CandidateUserActivity is then started in its place,
        // so back always lands on that screen.
        super.onBackPressed();
        Intent intent=new Intent(this, CandidateUserActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.user_payment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Only the payment-status item is handled. Every item, this one included, still goes on to
        // super.
        if(item.getItemId()==R.id.action_checkpaymentstatus)
        {
            CheckWifi_MobileConnectClass checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);
            if(checkWifi_mobileConnectClass.checkConnectivity())
            {
                // The web service gets the stored user number and keyword "6", and the handler is
                // passed so the result comes back as a message code.
                CheckRepresentativePaymentWebService checkRepresentativePaymentWebService=new CheckRepresentativePaymentWebService(this,dbAdapter.getUserNumber(),"6",handler);
                checkRepresentativePaymentWebService.execute("");
            }
            else
            {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Appending "/data/", the package name and "/database/CAST_MASTER" to the data directory
     * gives, for this package, /data/data/com.alnovia.alnovia/database/CAST_MASTER. An existing
     * file is left untouched.
     */
    private void copyCastMaster() {
        String path= Environment.getDataDirectory()+"/data/"+this.getPackageName()+"/database/CAST_MASTER";
        File file=new File(path);

        if(file.exists())
        {


        }
        else
        {
            CopyCastMaster copyCastMaster=new CopyCastMaster(this.getApplicationContext());
            copyCastMaster.copyFile();

        }
    }
}
