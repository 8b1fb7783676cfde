/*
 * Shows the locally stored emergency service entries and lets some users close one, both locally
 * and on the server. setList loads the entries and the stored mobile number. A tap from a user
 * whose designation is "14", "15" or "16" opens a confirmation dialog. On "Yes" the app loads the
 * record, stamps it with the closing user id and the current date and time, and saves it through
 * the DBAdapter. If the device is online, InsertEmergecyServicesWebService then posts the record
 * as JSON with Ion. A reply with StatusCode 200 makes the app store the server id against the
 * local row and send message 1 to the handler, which shows a toast and texts the stored mobile
 * number.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.EmergencyServicesModel;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class EmergencyServicesReport extends AppCompatActivity {

    ArrayList<String> slist;
    Context context;
    DBAdapter dbAdapter;
    ListView serviceslist;
    LayoutInflater layoutInflater;
    EmergencyServicesModel bean;

    ProgressDialog progressDialog;
    /**
     * The row id used to load a record: the tapped list position plus one.
     */
    int idOfList;

    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    /**
     * Filled in setList and read again in the handler just before the SMS is sent.
     */
    String mobileNo;

    /**
     * Message 1 follows a successful server close. It shows a toast, reloads the mobile number and
     * sends a fixed SMS through SmsManager; any exception is shown as a toast. Message 0 only asks
     * the user to retry.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                Toast.makeText(EmergencyServicesReport.this,"Emergency Service Closed Successfully...",Toast.LENGTH_SHORT).show();
                try {
                    SmsManager smsManager1=SmsManager.getDefault();
                    mobileNo=dbAdapter.getElectionServiceUserMobileNo();
                    smsManager1.sendTextMessage(mobileNo, null, "Dear Sir, your problem regarding emergency service is resolved.", null, null);
                    Toast.makeText(getApplicationContext(), "Message Sent", Toast.LENGTH_LONG).show();
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(), e.getMessage().toString(),Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
            if(msg.what==0){
                Toast.makeText(EmergencyServicesReport.this,"Please Try Again",Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_services_report);

        dbAdapter=DBAdapter.getInstance(this);
        // The adapter is opened before setList runs its first queries.
        dbAdapter.open();
        context=this;
        serviceslist= findViewById(R.id.serviceslist);

        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(EmergencyServicesReport.this);
        // setList runs before any tap can happen, so mobileNo and the list are ready before the
        // dialog uses them.
        setList();

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        listviewClick();
    }

    private void listviewClick() {

    }

    /**
     * Fills the ListView with the service strings and attaches the tap handler. If the list is
     * empty, only a toast is shown and taps do nothing.
     */
    public void setList(){
        slist=dbAdapter.getElectionService();
        mobileNo=dbAdapter.getElectionServiceUserMobileNo();

        if(slist.size()>0){
            ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(context,android.R.layout.simple_list_item_1,slist);
            serviceslist.setAdapter(arrayAdapter);
            serviceslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // ArrayAdapter reports the position as the id, so tapping the third row
                    // (position 2) gives idOfList 3.
                    idOfList=(int)parent.getItemIdAtPosition(position);
                    idOfList=idOfList+1;
                    dbAdapter.getAppRegiData();
                    // If the designation is null or has any other value, the tap is ignored.
                    if(dbAdapter.getUserDesignation()!=null)
                        if((dbAdapter.getUserDesignation()).equals("14")||(dbAdapter.getUserDesignation()).equals("15")||(dbAdapter.getUserDesignation()).equals("16")){
                            showDialogMethod(idOfList,mobileNo);
                        }
                }
            });
        }else {
            Toast.makeText(EmergencyServicesReport.this, "No data available", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Asks for confirmation. "No" and cancelling do nothing.
     */
    public void showDialogMethod(final int idOfList, final String userMob){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);

        builder.setCancelable(true);
        builder.setTitle("Close Service?");
        builder.setMessage("Do you really want to close this emergency service?");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                bean=new EmergencyServicesModel();
                // The fresh model from the line above is replaced by the record loaded for this
                // row.
                bean=dbAdapter.getEmergencyServicesData(idOfList);

                bean.setUserno(mobileNo);

                // The closing date is formatted with the device's default locale date-time style.
                DateFormat dateformat=DateFormat.getDateTimeInstance();
                String date=dateformat.format(Calendar.getInstance().getTime());

                String userId=dbAdapter.getUID();

                bean.setClosedBy(userId);
                bean.setClosedDate(date);
                // The closed record is handed to the DBAdapter before the connectivity check, so
                // this local save runs even when the upload does not.
                dbAdapter.insertElectionServices(bean);
                CheckWifi_MobileConnectClass checkWifi_mobileConnectClass1=new CheckWifi_MobileConnectClass(EmergencyServicesReport.this);
                if(checkWifi_mobileConnectClass1.checkConnectivity()){
                    InsertEmergecyServicesWebService();
                }else {
                    checkWifi_mobileConnectClass1.noNetwork();
                }
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

    /**
     * Builds the JSON body from the stored record plus the stored user id and token, then posts
     * it. Every callback path dismisses the progress dialog.
     */
    private void InsertEmergecyServicesWebService() {

        if(checkWifi_mobileConnectClass.checkConnectivity()){
            // The dialog cannot be cancelled, so the user waits for the callback to dismiss it.
            progressDialog=new ProgressDialog(EmergencyServicesReport.this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Downloading...");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();

            // Reloads the record for the current idOfList field, so the body holds whatever the
            // DBAdapter stored for that row.
            bean=dbAdapter.getEmergencyServicesData(idOfList);
            JsonObject object=new JsonObject();
            object.addProperty("id",bean.getServerId());
            object.addProperty("emergServiceId", Integer.valueOf(bean.getEmergencyservicesid()));
            object.addProperty("emergServiceName", bean.getEmergencyservicesname());
            object.addProperty("remark",bean.getRemark());
            object.addProperty("userno",bean.getUserno());
            object.addProperty("boothNo",bean.getBoothNo());
            object.addProperty("wardNo",bean.getWardNo());
            object.addProperty("districtID", bean.getDistId());
            object.addProperty("userRole", bean.getRoleId());
            object.addProperty("localBodyID",bean.getLocalbody());
            object.addProperty("emSID",bean.getEmSID());

            object.addProperty("date",bean.getDate());
            object.addProperty("latitude",bean.getLatitude());
            object.addProperty("longitude",bean.getLongitude());
            object.addProperty("closedBy",bean.getClosedBy());
            object.addProperty("closedDate",bean.getClosedDate());

            object.addProperty("uId", dbAdapter.getUID());
            object.addProperty("token", dbAdapter.getToken());
            // The local row id travels with the request and comes back as "localTableId", which
            // tells UpdateEmergencyServices which row to update.
            object.addProperty("localTableId", bean.getID());

            Ion.with(EmergencyServicesReport.this).load("https://api.service.example/app/closeEmergencyService").setJsonObjectBody(object).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    // request failed or returned nothing
                    if (e != null || result == null) {
                        progressDialog.dismiss();
                        Toast.makeText(EmergencyServicesReport.this,"failed",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        JSONObject object1=new JSONObject(result);
                        // Success needs StatusCode 200 and a "response" object with "id" and
                        // "localTableId". A missing field throws JSONException, which
                        // dismisses the dialog and shows a failure toast.
                        int code=object1.getInt("StatusCode");
                        if(code==200){
                            JSONObject jsonObject1=object1.getJSONObject("response");

                            String id=jsonObject1.getString("id");
                            String tableId=jsonObject1.getString("localTableId");

                            // Links the local row to its server id, using the "localTableId" that
                            // the server echoed back.
                            dbAdapter.UpdateEmergencyServices(id,tableId);

                            // Hands the success follow-up (toast and SMS) to the handler.
                            handler.obtainMessage(1).sendToTarget();
                            progressDialog.dismiss();
                        }else {
                            // Any StatusCode other than 200 is treated as a failure and leaves the
                            // local row unchanged.
                            progressDialog.dismiss();
                            Toast.makeText(EmergencyServicesReport.this,"failed",Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e1) {
                        progressDialog.dismiss();
                        Toast.makeText(EmergencyServicesReport.this,"failed",Toast.LENGTH_SHORT).show();
                        e1.printStackTrace();
                    }
                }
            });
        }else {
            // Reached only if the connection was lost between the dialog's check and this one.
            Toast.makeText(EmergencyServicesReport.this,"Something went wrong...",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen; the app then opens EmergencyServices
        // explicitly.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), EmergencyServices.class));
        finish();
    }
}
