/*
 * Downloads control-chart records for a typed AC number and part number, stores them locally and
 * opens DisplayControlCharData for the same pair. A click copies both fields into Ac_Number and
 * Part_Number and checks connectivity. DownloadAcAndPartNo then builds the request, shows a
 * blocking progress dialog and parses the JSON answer in an Ion callback. Failures reach the user
 * through the handler, which turns message codes into alert dialogs. The options menu offers a
 * shortcut to the display screen when the local database already holds rows for the typed pair.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcAndPartNoBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AcNoAndPartNoDnld extends AppCompatActivity implements View.OnClickListener {
    EditText acNo,partNo;
    /**
     * Snapshots of the two fields taken on each click; the request URL is built from these, not
     * from the live EditTexts.
     */
    String Ac_Number,Part_Number;
    Button downloads;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    AcAndPartNoBeen acAndPartNoBeen;
    ArrayList<AcAndPartNoBeen> acAndPartNoBeenArrayList,acAndPartNoList;
    Context context;
   ArrayList<AcAndPartNoBeen> acAndPartNodatalist;

    /**
     * Created anew for each request and closed by the callback once the response is handled.
     */
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_no_and_part_no_dnld);
        // Shared DBAdapter instance; it supplies the uId and token read into each request URL.
        dbAdapter = DBAdapter.getInstance(this);
        acNo=findViewById(R.id.acNoEditText);
        partNo=findViewById(R.id.partNoEditText);
        downloads = findViewById(R.id.downloadAcnoDatabtn);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);


        downloads.setOnClickListener(this);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBar.setCustomView(R.layout.custome_show_title);

        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    @Override
    public void onClick(View view) {
        // The listener is only registered on the download button, and the check compares the
        // clicked view by reference with that same button.
        if(view==(Button)findViewById(R.id.downloadAcnoDatabtn)){
            Ac_Number = acNo.getText().toString();
            Part_Number = partNo.getText().toString();

            // Without connectivity no request is built; noNetwork reports the problem instead.
            if(checkWifi_mobileConnectClass.checkConnectivity()) {
              DownloadAcAndPartNo();
            }
            else{
                checkWifi_mobileConnectClass.noNetwork();
            }

        }
    }



    private void DownloadAcAndPartNo(){

        // Uri.encode percent-encodes the typed values, so a space or & inside them stays within
        // its own parameter; uId and token are read from the database on every call.
        String Api =
                "https://api.roll-service.example/RollService/downloadControlChartAcPrtRepo?acNo="+Uri.encode(Ac_Number)+"&partNo="+Uri.encode(Part_Number)+"&uId="+dbAdapter.getUID()+"&token="+dbAdapter.getToken();


        // Connectivity is checked again here because this method builds and sends the request
        // itself.
        if(checkWifi_mobileConnectClass.checkConnectivity()){
            progressDialog=new ProgressDialog(this);
            progressDialog.setTitle("Please Wait..");
            progressDialog.setMessage("Downloading....");
            progressDialog.setIndeterminate(false);
            // Not cancelable, so back or an outside touch cannot close the dialog while the
            // request runs.
            progressDialog.setCancelable(false);
            progressDialog.show();

            Ion.with(this).load(Api)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // a failed request delivers no body
                            if (result == null) {
                                // Without a body there is nothing to parse; the dialog closes, a
                                // failure message is shown and the user stays here.
                                progressDialog.dismiss();
                                handler.sendEmptyMessage(0);
                                return;
                            }
                            try {
                                // A new list per response keeps records from an earlier download
                                // out of this one.
                                acAndPartNoBeenArrayList=new ArrayList<>();
                                JSONObject object = new JSONObject(result);
                                // Only StatusCode 200 is parsed; any other code just closes the
                                // dialog with no message, and a missing StatusCode key makes
                                // getInt throw JSONException, which leads to the catch block.
                                if (object.getInt("StatusCode") == 200) {
                                    JSONArray jsonArray = object.getJSONArray("response");

                                    for(int i=0;i<jsonArray.length();i++){
                                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                                        acAndPartNoBeen=new AcAndPartNoBeen();
                                        // Each getString throws JSONException when its key is
                                        // absent, which jumps to the catch block and stops the
                                        // loop at that record.
                                        acAndPartNoBeen.setSrNo(jsonObject.getString("srNo"));

                                        acAndPartNoBeen.setACNO(jsonObject.getString("acNo"));
                                        acAndPartNoBeen.setPartNo(jsonObject.getString("partNo"));
                                        acAndPartNoBeen.setFromSrNo(jsonObject.getString("srNoFrom"));
                                        acAndPartNoBeen.setToSrNo(jsonObject.getString("srNoTo"));
                                        acAndPartNoBeen.setWardNo(jsonObject.getString("wardNo"));
                                        acAndPartNoBeen.setVoterListStaff(jsonObject.getString("bloMobNo"));
                                        acAndPartNoBeen.setOfficer(jsonObject.getString("officerMobNo"));
                                        acAndPartNoBeen.setEntryDate(jsonObject.getString("createdBy"));
                                        acAndPartNoBeen.setLatitude(jsonObject.getString("latitude"));
                                        acAndPartNoBeen.setLongitude(jsonObject.getString("longitude"));
                                        acAndPartNoBeen.setVstatus(jsonObject.getString("voterStatus"));

                                        acAndPartNoBeenArrayList.add(acAndPartNoBeen);
                                        dbAdapter.insertAcAndPartNo(acAndPartNoBeenArrayList);


                                        // Navigation waits for the last record: with three
                                        // records, i reaches 2, which equals length-1, after the
                                        // third insert. An empty array never enters the loop, so
                                        // the user stays here and only the dialog closes.
                                        if (i==(jsonArray.length()-1)){
                                            Toast.makeText(AcNoAndPartNoDnld.this,"Download Sucess", Toast.LENGTH_SHORT).show();
                                            Intent intent=new Intent(AcNoAndPartNoDnld.this,DisplayControlCharData.class);
                                            intent.putExtra("AcNo",acNo.getText().toString());
                                            // The extras keys "AcNo" and "PaertNo" are the same
                                            // ones used in the handler and the menu shortcut, and
                                            // DisplayControlCharData must read exactly these
                                            // names.
                                            intent.putExtra("PaertNo",partNo.getText().toString());

                                            startActivity(intent);
                                            // finish() removes this form, so back from the display
                                            // screen does not return to it.
                                            finish();

                                        }
                                    }
                                    // Still reached after finish() on the last record, so the
                                    // dialog is closed before the activity goes away.
                                    progressDialog.dismiss();
                                } else {
                                    progressDialog.dismiss();
                                }
                            } catch (JSONException e1) {
                                // Malformed JSON closes the dialog, logs the trace and shows a
                                // failure message.
                                progressDialog.dismiss();
                                handler.sendEmptyMessage(0);
                                e1.printStackTrace();
                            }
                        }
                    });

        }
        else {
            progressDialog.dismiss();
            Toast.makeText(AcNoAndPartNoDnld.this,"Something went wrong..", Toast.LENGTH_SHORT).show();
        }

    }




    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there and can show dialogs. msg.what picks the alert to show.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            // Code 1 shows a success alert whose OK button opens the display screen with the same
            // extras keys and then closes this activity.
            if(msg.what==1){

                AlertDialog.Builder builder = new AlertDialog.Builder(
                        AcNoAndPartNoDnld.this);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Download Successfully..");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int arg1) {
                                dialog.cancel();
                                Intent intent=new Intent(AcNoAndPartNoDnld.this,DisplayControlCharData.class);
                                intent.putExtra("AcNo",acNo.getText().toString());
                                intent.putExtra("PaertNo",partNo.getText().toString());

                                startActivity(intent);
                                finish();
                            }
                        });
                builder.create().show();

            }

            else if (msg.what==0){
                // Code 0 is what both failure paths in the download callback send; OK only closes
                // the alert, leaving the form filled in for another try.
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        AcNoAndPartNoDnld.this);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Download Failed Please Try Again..");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int arg1) {
                                dialog.cancel();
                            }
                        });
                builder.create().show();


            }

            else if (msg.what==2){
                // Code 2 shows a "no new record" alert that OK simply closes.
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        AcNoAndPartNoDnld.this);
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("No new record found..");
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int arg1) {
                                dialog.cancel();
                            }
                        });
                builder.create().show();



            }

        }
    };


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.voter_list_obj_report, menu1);
        return true;
    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shortcut to the display screen without downloading: it opens only when both fields are
        // filled and getcountview finds stored rows for that pair; otherwise a toast explains what
        // is missing.
        if (item.getItemId() == R.id.voter_list_obj_report) {
            try {
                // The empty check comes first, so getcountview is never asked about an empty AC or
                // part number.
                if (!acNo.getText().toString().equals("") && !partNo.getText().toString().equals("") ) {

                        if (dbAdapter.getcountview(acNo.getText().toString(),partNo.getText().toString()) != 0) {
                    Intent intent = new Intent(this, DisplayControlCharData.class);
                    intent.putExtra("AcNo", acNo.getText().toString());
                    intent.putExtra("PaertNo", partNo.getText().toString());
                    startActivity(intent);
                    finish();
                }
                else{
                            Toast.makeText(getApplicationContext(), "Please download first", Toast.LENGTH_LONG).show();

                        }
                }
                    else {
                    Toast.makeText(getApplicationContext(), "Please Enter acno and Partno", Toast.LENGTH_LONG).show();

                }
                 }catch (Exception e){
                // Any exception during the lookup is only printed, and the user stays on this
                // screen.
                e.printStackTrace();
            }

        }
        // The superclass result is returned even after the report item was handled here.
        return super.onOptionsItemSelected(item);
    }

}
