/*
 * Drives the SMS compose-and-send screen. Phone numbers come from a list passed in the intent or
 * are typed in, and each message is saved locally through DBAdapter before JsonSmsSend is started.
 * The shared handler receives the outcomes of the background tasks and shows a dialog for each
 * result code. After a send reports success, the stored SMS log is sent on with JsonUploadSmsLog.
 * SMS credentials are fetched first when DBAdapter reports none stored.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Smsmessagebean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonSmsLoginDetails;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonSmsSend;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.JsonUploadSmsLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen that writes an SMS to one or more comma-separated numbers and sends it, keeping a local
 * log row for each send.
 */
public class SmsMessageSend extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener
{
    EditText mobilenumberstring,messagebody;
    Button selectmobilenolist,uploadsmsmessage;
    Context context;
    Button sendbutton;
    Smsmessagebean smsmessagebean;
    boolean status;
    DBAdapter dbAdapter;
    /**
     * mobilenumberget holds the raw field text. mobilenumberget2 is the same text with a trailing
     * comma, used to build the send payload.
     */
    String mobilenumberget,mobilenumberget2;
    String messageget;
    Integer msgcount;
    String mobilestringshow;
    /**
     * values collects the comma-joined numbers from the intent list and starts empty, so typed
     * input begins blank.
     */
    int i;String values="";
    TextView title;
    TextView messagecount;Integer val=21;

    /**
     * Filled once in onCreate as MM/dd/yyyy and stored with every message saved from this screen
     * instance.
     */
    String date=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_message_send);
        // Views must be bound before ontextchange() and setUploadCount() touch them.
        getid();
        ontextchange();
        dbAdapter=DBAdapter.getInstance(this);
        // The upload button stays hidden, but setUploadCount() still keeps its label current.
        uploadsmsmessage.setVisibility(View.GONE);
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Only fetches SMS login details when none are stored, keyed by the user's number; the
        // handler's codes 0 and 1 show the download result dialogs.
        if (!dbAdapter.avilablesmslogin()){
            new JsonSmsLoginDetails(SmsMessageSend.this, handler,dbAdapter.getUserNumber()).execute("");
        }
        context=this;
        smsmessagebean=new Smsmessagebean();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
        date = df.format(c.getTime());
        ontextchange();
        setUploadCount();
        // Any "val" extra other than "val" means the caller supplied a "smslist" of Countrybean
        // entries whose field5 values are the numbers.
        if (!getIntent().getStringExtra("val").equals("val")){


            ArrayList<Countrybean> info = (ArrayList<Countrybean>) getIntent().getExtras().getSerializable("smslist");

            // Joins field5 values with commas and then drops the final comma, e.g. "111" and "222"
            // become "111,222," and then "111,222".
            for(int i=0;i<info.size();i++)
            {
                values=values+info.get(i).getField5()+",";
            }
            values=values.substring(0, values.length() - 1);

        }
        mobilenumberstring.setText(values.toString());
        // Leaves this screen for the number-picker flow, with INTENTS "sms" and VALUE "msg", and
        // finishes this instance.
        selectmobilenolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //start new activity
                Intent newintent=new Intent(SmsMessageSend.this,newactivity.class);
                newintent.putExtra("INTENTS","sms");
                newintent.putExtra("VALUE", "msg");
                startActivity(newintent);
                finish();
            }
        });
        sendbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertdata();
            }
        });
    }

    /**
     * Validates, saves a log row for the message, then builds the send payload and starts
     * JsonSmsSend with the stored SMS username and password.
     */
    private void insertdata() {
        status=validate();
        if (status){
            mobilenumberget=mobilenumberstring.getText().toString();
            messageget=messagebody.getText().toString();
            // Message length in characters, stored as the message count.
            msgcount=messageget.length();

            // Number of comma-separated entries, e.g. "111,222" gives 2.
            Integer mobilecountval=(mobilenumberget.split(",").length);

            String remleadingchar=mobilenumberget.substring(0, mobilenumberget.length()-1);
            smsmessagebean.setMobilenumber(mobilenumberget);
            smsmessagebean.setMobilecount(mobilecountval.toString());
                smsmessagebean.setMessagebody(messageget);
            smsmessagebean.setMessagecount(String.valueOf(msgcount));
            smsmessagebean.setDate(date);
            // Status and server id start at "0" for a newly saved row.
            smsmessagebean.setStatus("0");
            smsmessagebean.setServerid("0");
            // The row is inserted before sending, so getSMSMaxCount() afterwards reads the count
            // that is passed to JsonSmsSend.
            dbAdapter.insertsmsmessage(smsmessagebean);
            String getcount=dbAdapter.getSMSMaxCount();
            String mobileno ="";

            // The appended comma gives every number, including the last, a separator for the
            // replace below.
            mobilenumberget2 = mobilenumberstring.getText().toString() + ",";

            String message ="^"+messagebody.getText().toString()+"~";

             // Each comma becomes "^message~". With "111,222" and "hi": "111,222," becomes
             // "111^hi~222^hi~", and dropping the last character gives "111^hi~222^hi".
             mobileno = mobilenumberget2.replace(",", message);

             mobileno = mobileno.substring(0 , mobileno.length()-1);
            new JsonSmsSend(SmsMessageSend.this,handler,dbAdapter.getSmsUserName(),dbAdapter.getSmsPassword(),mobileno,getcount).execute("");

        }else {
            Toast.makeText(this, "Fill Up Fields", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the number field first and then the message field. Only the first empty field gets an
     * error, and the method returns true only when both hold text.
     */
    private boolean validate() {
        status=false;
        if (mobilenumberstring.getText().toString().length()<=0){
            mobilenumberstring.setError("Enter Mobile Number");
            mobilenumberstring.setFocusable(true);
        }else if(messagebody.getText().toString().length()<=0){
            messagebody.setError("Enter Message Body");
            messagebody.setFocusable(true);
        }else {
            status=true;
        }
        return status;
    }

    /**
     * Empties both inputs after a successful send.
     */
    private void clear() {
        messagebody.setText("");
        mobilenumberstring.setText("");
    }

    private void getid() {
        selectmobilenolist=findViewById(R.id.selectmobilenolist);
        messagebody=findViewById(R.id.messagebody);
        mobilenumberstring=findViewById(R.id.mobilenumberstring);
        sendbutton=findViewById(R.id.sendbutton);
        messagecount=findViewById(R.id.messagecount);
        title=findViewById(R.id.title);
        uploadsmsmessage=findViewById(R.id.uploadsmsmessage);

    }

    /**
     * Created with the activity, so it is bound to the thread that builds the activity. It is
     * shared by the credential, send and log-upload tasks, and each message.what value shows its
     * own dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // 501 means the send succeeded. Pressing OK clears the form, refreshes the pending
            // count and starts the log upload.
            if (message.what==501){
                AlertDialog.Builder builder=new AlertDialog.Builder(SmsMessageSend.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Message Send Successfully");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        clear();
                        setUploadCount();
                        List<Smsmessagebean> smsmessageloglist=dbAdapter.getSmsLog();
                        Gson gson = new Gson();

                        // Local ids are collected in the same order as the serialized log, so the
                        // upload task receives both lists side by side.
                        List<String> Localid = new ArrayList<>();
                        for (Smsmessagebean list:smsmessageloglist){
                            Localid.add(list.getId());
                        }
                        String smsmessageLog = gson.toJson(smsmessageloglist);
                        // The same handler is reused, so the dialogs for codes 11 and 600 can
                        // report this upload.
                        new JsonUploadSmsLog(SmsMessageSend.this, smsmessageLog,Localid,handler).execute("");
                    }
                });
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }
            // 500 means the send failed. OK closes the screen.
            if (message.what==500){
                AlertDialog.Builder builder=new AlertDialog.Builder(SmsMessageSend.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Messages Not Send Try Again");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        finish();
                    }
                });
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }

            // 600 reports that the message log was not uploaded. OK closes the screen.
            if (message.what==600){
                AlertDialog.Builder builder=new AlertDialog.Builder(SmsMessageSend.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Message Not Uploaded To Server");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        finish();
                    }
                });
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }
            if (message.what==11){
                AlertDialog.Builder builder=new AlertDialog.Builder(SmsMessageSend.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Uploaded Message Log To Server..");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }

            // 0 reports that the SMS credentials could not be downloaded. OK returns to
            // SMSMessageSendSystem.
            if (message.what==0){
                AlertDialog.Builder builder=new AlertDialog.Builder(SmsMessageSend.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Cannot Download Username and password..");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent2=new Intent(SmsMessageSend.this,SMSMessageSendSystem.class);
                        startActivity(intent2);
                        finish();
                    }
                });
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }

            if (message.what==1){
                AlertDialog.Builder builder=new AlertDialog.Builder(SmsMessageSend.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Download User Name And Password..");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }
        }
    };

    /**
     * Shows the upload label with the number of messages not yet uploaded in parentheses, e.g. 3
     * pending gives label + "(3)". It shows the bare label when nothing is pending.
     */
    public void setUploadCount() {

        int uploadcount=dbAdapter.getNotuploadededSMSMSGCount();
        if (uploadcount>0){
            uploadsmsmessage.setText(getString(R.string.upload) + '(' + uploadcount + ')');
        }else {
            uploadsmsmessage.setText(getString(R.string.upload));
        }

    }

    /**
     * Adds a watcher that shows the current message length against 160, e.g. a 45-character text
     * shows "45/160".
     */
    private void ontextchange(){
        messagebody.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String sum1=String.valueOf(messagebody.getText().toString().length());
                messagecount.setText(sum1+"/160");
            }
        });


    }

    /**
     * Back always opens SMSMessageSendSystem and finishes this screen, instead of only returning
     * to the previous one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent(SmsMessageSend.this,SMSMessageSendSystem.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
