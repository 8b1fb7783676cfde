/*
 * Lets the user type an in-app message, save it locally and later upload every stored message to a
 * server in one batch. onCreate looks up the views, opens the shared DBAdapter, reads the
 * registered user's profile and wires the send and upload buttons. Send checks a daily limit
 * through checkMSGCount, then insertdata saves the message and refreshes the pending count on the
 * upload button. Upload reads the stored messages back, joins them into one delimited string with
 * the user's details and hands it to CandidateFcmDataUpload. The upload task reports back through
 * handler, whose dialogs refresh the pending count once dismissed.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Smsmessagebean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.CandidateFcmDataUpload;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.DBVoterList;

public class Inappmessage extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener 
{

    EditText mobilenumberstring,messagebody;
    Button selectmobilenolist,sendbutton;

    String messageget,mobilenumberget;

    DBAdapter dbAdapter;

    Smsmessagebean smsmessagebean;

    TextView messagecount,title;
    Integer msgcount;
    Integer val=21;

    DBVoterList adapter;

    Context context;

    AppRegistrationBeens users;

    boolean status;

    String date=null,date2=null;

    String SQLQuery="";

    String allParts="";

    Button uploadsmsmessage;

    /**
     * Holds the messages read for the current upload; onCreate replaces it with an empty list and
     * each upload click replaces it again with the database rows.
     */
    public static ArrayList<Smsmessagebean>uploadList;

    int i;
    ArrayList<String>list1;
    String mobilestringshow;
    String []ss;
    String localBodyID;

    /**
     * Kept for the CompoundButton listener; onCheckedChanged below is empty.
     */
    ArrayList<String> checkIdList=new ArrayList<String>();

    // receives the upload result: 0 = failed, 1 = submitted
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other what value shows nothing and leaves the button count unchanged.
            int what=msg.what;
            if(what==0){
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Not Submitted , Try Again");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.cancel();
                        // Recounts after the dialog closes, so the button label reflects whatever
                        // the upload left pending.
                        setUploadCount();
                    }
                });
                builder.create().show();
            }
            if(what==1){
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Submitted");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.cancel();
                        setUploadCount();
                    }
                });
                builder.create().show();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inappmessage);

        // Must run before setUploadCount below, which writes to the upload button found here.
        getid();
        adapter = new DBVoterList(this);

        context=this;
        dbAdapter=DBAdapter.getInstance(this);
        smsmessagebean=new Smsmessagebean();

        // Needs both getid and dbAdapter, so it has to stay after both; otherwise the button or
        // the adapter would still be null.
        setUploadCount();

         uploadList = new ArrayList<Smsmessagebean>();

        CheckWifi_MobileConnectClass cwmcc=new CheckWifi_MobileConnectClass(this);


        SharedPreferences sharedPreferences=getApplicationContext().getSharedPreferences("firebase",MODE_PRIVATE);
        String regId=sharedPreferences.getString("regId",null);

        // Logs only whether a registration id is stored ("registered" or null), never the id
        // itself.
        Log.e("fcm Id"," "+(regId!=null ? "registered" : null));


        users=dbAdapter.getAppRegiData();

        // Every record built at upload time uses this profile, so a missing registration row would
        // fail here before any button is wired.
        localBodyID=users.getCLOCALBODYNAME();

        // Only the part before the first "-" is sent, e.g. "Pune-North" gives ss[0] "Pune"; a name
        // with no "-" gives the whole name.
        ss=localBodyID.split("-");


        if(!cwmcc.checkConnectivity())
        {
            // The screen still continues to load after noNetwork; nothing here blocks sending or
            // saving offline.
            cwmcc.noNetwork();
        }

        Calendar calendar=Calendar.getInstance();
        SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Captured once when the screen opens; every message saved from this screen instance gets
        // this timestamp, not the moment Send is pressed.
        date=dateFormat.format(calendar.getTime());

        ontextchange();

        mobilestringshow=getIntent().getStringExtra("mobile");
        // Prefills the number field from the "mobile" extra; a missing extra leaves it as null
        // text.
        mobilenumberstring.setText(mobilestringshow);

        uploadsmsmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        uploadList = dbAdapter.getuploadedINAPPMSG();

                    String postData = "";
                    // one "*"-separated record per message, records ended by "#"; the body is
                    // sent without those two characters, which would split it
                    for (Smsmessagebean smsmessagebean : uploadList)
                    {

                        // Example: id 5 with body "hi*all#" becomes "5*<user mobile>*hiall*<first
                        // last>*<body type>*<ss[0]>*<ward>*<date>#", and further records follow
                        // directly.
                        postData += smsmessagebean.getId() +
                                "*" +
                                users.getMobileNumber() +
                                "*" +
                                smsmessagebean.getMessagebody().replace("*", "").replace("#", "") +
                                "*" +
                                users.getFirstName()+" "+users.getLastName() +
                                "*" +
                                users.getCLOCALBODYTYPE() +
                                "*" +
                                ss[0] +
                                "*" +
                                users.getWARDNO() +
                                "*" +
                                smsmessagebean.getDate()+
                                "#";

                    }

                    // handler receives 0 on failure or 1 on success from the task, which drives
                    // the dialogs above.
                    CandidateFcmDataUpload  candidateFcmDataUpload= new CandidateFcmDataUpload(Inappmessage.this, postData, handler);
                    candidateFcmDataUpload.execute("");
                    }
        });


        sendbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                Calendar calendar=Calendar.getInstance();
                SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
                // Day-only format, e.g. "2020-03-14", so the limit is checked per calendar day
                // rather than per timestamp.
                date2=dateFormat.format(calendar.getTime());

                boolean message_check = dbAdapter.checkMSGCount(date2);


                // true means today's quota is used up; nothing is saved in that case.
                if(message_check==true){
                    Toast.makeText(Inappmessage.this,"Your True Voter Daily Message Is Over",Toast.LENGTH_SHORT).show();
                }else {
                    insertdata();
                }



            }
        });
    }

    private void insertdata()
    {
        if (validate())
        {
                messageget=messagebody.getText().toString();
                // Stored as the message's character count, e.g. "hello" stores "5".
                msgcount=messageget.length();

            // Fixed values stored with every message from this screen; status and server id start
            // at "0".
            smsmessagebean.setMobilenumber("1111111111");
            smsmessagebean.setMobilecount("0");
                smsmessagebean.setMessagebody(messageget);

                smsmessagebean.setMessagecount(String.valueOf(msgcount));
                smsmessagebean.setDate(date);
                smsmessagebean.setStatus("0");
                smsmessagebean.setServerid("0");

                // The same bean object is reused for every insert, so each field is overwritten
                // before saving.
                dbAdapter.insertAppMessage(smsmessagebean);

            // Clears the number field too, so a second message from this screen is saved without
            // the prefilled number shown.
            clear();
            setUploadCount();

        }
    }

    private boolean validate() {
        // Only an empty body fails; whitespace-only text passes.
        if(messagebody.getText().toString().length()<=0){
            messagebody.setError("Enter Message Body");
            messagebody.setFocusable(true);
            status = false;
        }else {
            status = true;
        }
        return status;
    }

    public void setUploadCount()
    {
        // Number of stored messages the database reports as not yet uploaded; zero shows the plain
        // label.
        int uploadcount = dbAdapter.getNotuploadededINAPPMSGCount();
        // show the number of messages still waiting for upload on the button
        if(uploadcount>0){
            uploadsmsmessage.setText(this.getString(R.string.upload)+"("+uploadcount+")");
        }else{
            uploadsmsmessage.setText(this.getString(R.string.upload));
        }
    }

    private void clear()
    {
        messagebody.setText("");
        mobilenumberstring.setText("");
    }

    private void getid()
    {
        selectmobilenolist=findViewById(R.id.selectmobilenolist);
        messagebody=findViewById(R.id.messagebody);
        mobilenumberstring=findViewById(R.id.mobilenumberstring);
        sendbutton=findViewById(R.id.sendbutton);
        messagecount=findViewById(R.id.messagecount);
        title=findViewById(R.id.title);

        uploadsmsmessage=findViewById(R.id.uploadsmsmessage);
    }


    private void ontextchange()
    {
        messagebody.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = String.valueOf(messagebody.getText().toString().length());

                // Display only, e.g. 57 typed characters shows "57/200"; typing past 200 is not
                // blocked here.
                messagecount.setText(s+"/"+"200");
            }
        });
    }



    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Always returns to SMSMessageSendSystem and closes this screen, rather than relying on
        // the back stack alone.
        Intent intent = new Intent(Inappmessage.this,SMSMessageSendSystem.class);
        startActivity(intent);
        finish();

    }
}
