/*
 * Lists candidate nomination records from the local database for the area described by the
 * launching intent, and opens CardView for a tapped candidate. On each tap the click listener
 * stores that candidate's details in fields, sends a remote click-count request, and checks
 * whether expense types exist locally. If they do, CardView opens at once. If not, a download task
 * runs first and handler opens CardView from the same stored fields when the task reports success,
 * so those fields link the listener to the handler.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.KycAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateHelper;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.JavaDailyExpenceWebServices;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewKycDetails2 extends AppCompatActivity {
    DBAdapter dbAdapter;
    ListView showData_ListView;
    KycAdapter kycAdapter;
     /**
      * Rows from the local nomination query. The click listener indexes this list by list
      * position, which matches the adapter built from the same list.
      */
     ArrayList<CandidateHelper> candidateHelperArrayList;
     /**
      * Filter values read from the launching intent. Which ones are set depends on key, and any
      * not read for that key stay null when passed to the query.
      */
     String divId,localBodyType,localBodyId,collId,key,wardNo,distId;
    Context context;
    ProgressDialog progressDialog;
    String voterMobileNo, loginRoleName;
    /**
     * Details of the most recently tapped candidate. The click listener sets them and handler
     * reads them again after the expense-type download, so the card always reflects the latest
     * tap.
     */
    Activity activity; String NAME,lbtype,partyname,mo,nominationID,symbolID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_kyc_details2);
        dbAdapter=DBAdapter.getInstance(this);
        showData_ListView = findViewById(R.id.showData_ListView);
        context = this;
        progressDialog=new ProgressDialog(this);
        // key decides which intent extras are read. Only the values "1" to "4" run a query; any
        // other value leaves the list empty, so no adapter is set.
        key=getIntent().getStringExtra("key");

        activity = this;
        context = this;

        candidateHelperArrayList = new ArrayList<>();


             // Key 1 filters by division and collection, and wardNo is not read.
             if(key.equals("1")){
                 divId=getIntent().getStringExtra("divId");
                 collId=getIntent().getStringExtra("collId");
                 localBodyType=getIntent().getStringExtra("localBodyType");
                 localBodyId=getIntent().getStringExtra("localBodyId");
                 distId=getIntent().getStringExtra("distId");
                 candidateHelperArrayList=dbAdapter.getNominationDetails(key,distId,localBodyType,localBodyId,divId,collId,wardNo);
             }

        else if(key.equals("2")){
                 // Key 2 filters by ward number as well as division, and collId stays unset.
                 localBodyType=getIntent().getStringExtra("localBodyType");
                 localBodyId=getIntent().getStringExtra("localBodyId");
                 distId=getIntent().getStringExtra("distId");
                 divId=getIntent().getStringExtra("divId");
                 wardNo=getIntent().getStringExtra("wardNo");
                 candidateHelperArrayList=dbAdapter.getNominationDetails(key,distId,localBodyType,localBodyId,divId,collId,wardNo);
             }

       else if(key.equals("3")){
                 // Keys 3 and 4 read the same extras and leave divId and collId unset. They differ
                 // only in the key value handed to the query.
                 localBodyType=getIntent().getStringExtra("localBodyType");
                 localBodyId=getIntent().getStringExtra("localBodyId");
                 distId=getIntent().getStringExtra("distId");

                 wardNo=getIntent().getStringExtra("wardNo");
                 candidateHelperArrayList=dbAdapter.getNominationDetails(key,distId,localBodyType,localBodyId,divId,collId,wardNo);
             }
        else if(key.equals("4")){

                 localBodyType=getIntent().getStringExtra("localBodyType");

                 localBodyId=getIntent().getStringExtra("localBodyId");

                 distId=getIntent().getStringExtra("distId");

                 wardNo=getIntent().getStringExtra("wardNo");

                 candidateHelperArrayList=dbAdapter.getNominationDetails(key,distId,localBodyType,localBodyId,divId,collId,wardNo);

             }
        // An empty result skips the adapter, so the list shows no rows and offers nothing to tap.
        if(candidateHelperArrayList.size()>0){
            List<String> strings = new ArrayList<>();

            for (CandidateHelper candidateHelper : candidateHelperArrayList) {

                String temp1 = "Name          : " + candidateHelper.getFirstName()
                        + " " + candidateHelper.getLastName()
                        + "\n" + "Address      : "
                        + candidateHelper.getAddress() + "\n" + "Party Name : "
                        + candidateHelper.getNameOfParty() + "\n" + "Section      : "
                        + candidateHelper.getSeatName() + "\n" + "Symbol       : "
                        + candidateHelper.getSymbolName()+"\n";

                strings.add(temp1);

      }

            // The adapter receives the candidate list itself, so position i in the click listener
            // maps to the same record.
            kycAdapter = new KycAdapter(this, candidateHelperArrayList);

            showData_ListView.setAdapter(kycAdapter);
        }




        showData_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The full name joins first, middle and last names with single spaces.
                NAME=candidateHelperArrayList.get(i).getFirstName()+" "+candidateHelperArrayList.get(i).getMiddleName()+" "+candidateHelperArrayList.get(i).getLastName();
                partyname=candidateHelperArrayList.get(i).getNameOfParty();
                mo=candidateHelperArrayList.get(i).getCandidayemobno();
                nominationID=candidateHelperArrayList.get(i).getNominationid();
               lbtype=candidateHelperArrayList.get(i).getLocalBodyType();
               symbolID=candidateHelperArrayList.get(i).getSymbolID();

                // The universal user record comes first. An empty mobile number there switches
                // both the mobile number and the name to the profile values.
                voterMobileNo = dbAdapter.getUserMobileNumberUniversal();
                loginRoleName = dbAdapter.getUserNameUniversal();
                if (voterMobileNo.equals(""))
                {
                    voterMobileNo = dbAdapter.getUserMobileNoFromProfile();
                    loginRoleName= dbAdapter.getUserNameFromProfile();
                }

                // Spaces become %20 so the name can go into the request URL. setKYCClickCount
                // encodes it with % left unescaped, so "Ram Kumar" is sent as "Ram%20Kumar" and
                // not encoded a second time. The same encoded form is also passed to CardView as
                // regname.
                loginRoleName = loginRoleName.replace(" ", "%20");

                // The click-count request runs asynchronously, and navigation below continues
                // without waiting for its reply.
                setKYCClickCount(mo,voterMobileNo,loginRoleName);

                // Expense types missing from the local database are downloaded first, and handler
                // then opens CardView. Otherwise CardView opens directly with the same extras.
                boolean is = dbAdapter.isExpenseTypeAvailable();
                if(!is){
                    // The task reports its outcome back to this activity through handler.
                    JavaDailyExpenceWebServices.downloadExpenceTypeTask expenceTask = new JavaDailyExpenceWebServices.downloadExpenceTypeTask(context, 27,dbAdapter,handler);
                    expenceTask.execute(new String[0]);
                }else{
                    Intent intent=new Intent(NewKycDetails2.this, CardView.class);
                    intent.putExtra("NID",nominationID);
                    intent.putExtra("LBT",lbtype);
                    intent.putExtra("name",NAME);
                    intent.putExtra("partyname",partyname);
                    intent.putExtra("key",key);
                    intent.putExtra("mob",mo);
                    intent.putExtra("symbolid",symbolID);
                    intent.putExtra("regname", loginRoleName);
                    intent.putExtra("votermobile", voterMobileNo);

                    intent.putExtra("ISLOGIN", "YES");
                    startActivity(intent);
                }
            }
        });


        // A custom title layout and a fixed blue background replace the default action bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM );
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));



    }


    /**
     * The download task's result arrives in msg.what. 0 shows a not-found toast, 1 and 2 open
     * CardView with the stored candidate fields, and any other code reports a busy server.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    Toast.makeText(NewKycDetails2.this, getString(R.string.candidate_data_not_found), Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                case 2:

                    Toast.makeText(NewKycDetails2.this, getString(R.string.successful), Toast.LENGTH_LONG).show();
                    Intent intent=new Intent(NewKycDetails2.this, CardView.class);
                    intent.putExtra("NID",nominationID);
                    intent.putExtra("LBT",lbtype);
                    intent.putExtra("name",NAME);
                    intent.putExtra("partyname",partyname);
                    intent.putExtra("key",key);
                    intent.putExtra("mob",mo);
                    intent.putExtra("symbolid",symbolID);
                    intent.putExtra("regname", loginRoleName);
                    intent.putExtra("votermobile", voterMobileNo);
                    intent.putExtra("ISLOGIN", "YES");
                    startActivity(intent);



                    break;
                default:
                    Toast.makeText(NewKycDetails2.this, getString(R.string.server_is_too_busy_try_later), Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Shows a non-cancelable progress dialog, then sends an asynchronous GET that records this
     * voter viewing the candidate. Every path through the callback dismisses the dialog.
     */
    private void setKYCClickCount(String candidateMobileNo,String voterMobileNo,String loginRoleName)
    {
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // typeId is fixed at 5. Both mobile numbers are fully encoded, while the user name keeps %
        // unescaped because the caller has already percent-encoded it.
        String uri ="http://www.election-service.example:8100/Web_Services/DashBoardWebServices.svc/InsertVisionMissionDetails?canMoNo="+Uri.encode(candidateMobileNo)+"&VotMoNo="+Uri.encode(voterMobileNo)+"&typeId=5&userName="+Uri.encode(loginRoleName, "%");
        try {
            Ion.with(this)
                    .load(uri)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result)
                        {
                            // A null result means the request produced no body, and e holds the
                            // error. A body without the expected key only closes the dialog.
                            if(result!=null)
                            {
                                if (result.contains("InsertVisionMissionDetailsResult"))
                                {
                                    String statuscode = null;
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        String jsonResult=jsonObject.getString("InsertVisionMissionDetailsResult");
                                        // The result field holds a JSON array stored as a string,
                                        // so it is parsed a second time. The loop leaves
                                        // statuscode as the Status of the last element, or null
                                        // for an empty array.
                                        JSONArray jsonArray = new JSONArray(jsonResult);
                                        for (int i = 0; i < jsonArray.length(); i++) {


                                            statuscode = jsonArray.getJSONObject(i).getString("Status");
                                        }
                                    } catch (JSONException e1) {
                                        // Malformed JSON is only logged, and the dialog is still
                                        // dismissed below.
                                        e1.printStackTrace();
                                    }
                                    "106".equals(statuscode);
                                    progressDialog.dismiss();

                                }
                                progressDialog.dismiss();
                            }
                            else
                            {
                                Toast.makeText(NewKycDetails2.this, "No response from server", Toast.LENGTH_SHORT).show();
                                progressDialog.dismiss();
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
