/*
 * Lets the user type an assembly number, downloads the epic records for that assembly and the
 * registered election program from a web service, saves each record in the local database, and
 * then shows officer and candidate counts read back from that database. The submit button runs
 * Validate, which also stores the typed text in acNumber, and then DownloadEpicData, whose
 * asynchronous Ion callback parses the JSON, inserts the rows and fills both count views after the
 * last row. Tapping a count row opens ACNumberWiseCount with user type "2" or "3" and acNumber.
 * Back navigation picks a home screen according to which login the database reports.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalEpicTableBeen;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class EpicCountActivity extends AppCompatActivity implements View.OnClickListener{
    LinearLayout linearLayout,officerLayout,candidateLayout;
    EditText acnoEditText;
    Button submit;
    String userType;
    /**
     * Rewritten by Validate on every submit, even when validation fails, and used both for the
     * count queries and as the ACNumber extra, so it always holds the last submitted text.
     */
    String acNumber=null;
    ArrayList< LocalEpicTableBeen> epictableBeanArrayList;
    ProgressDialog progressDialog;
    String assemblyId,epid;
    DBAdapter dbAdapter;
    AppRegistrationBeens registration_beens;
    TextView OfficerCount,canddateCount;
    /**
     * Counts are kept as the strings returned by getCountOfOfficers; a literal "null" string or a
     * null reference is shown as 0.
     */
    String CountOfOfficers,CountCandidates;
    /**
     * The "0" default is replaced in onCreate by the FLAG intent extra, which may be null.
     */
    String FLAG="0";
    TableLayout tableLayout;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epic_count);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        dbAdapter= DBAdapter.getInstance(this);

        FLAG=getIntent().getStringExtra("FLAG");

        linearLayout=findViewById(R.id.linearLayout);
        officerLayout=findViewById(R.id.officerLayout);
        candidateLayout=findViewById(R.id.candidateLayout);
        acnoEditText=findViewById(R.id.acNo_EditText);
        submit=findViewById(R.id.submit_Button);
        OfficerCount=findViewById(R.id.officerCount);
        canddateCount=findViewById(R.id.CandidateCount);

        // String.valueOf turns a missing extra into "null" instead of throwing. A FLAG of "1"
        // shows the count section at once, before any download.
        if(String.valueOf(FLAG).equals("1")){
            linearLayout.setVisibility(View.VISIBLE);
        }

        candidateLayout.setOnClickListener(this);
        officerLayout.setOnClickListener(this);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if(Validate()){
                   DownloadEpicData();
               }
            }
        });

    }

    /**
     * Reads the assembly number from the text box again rather than using acNumber, which Validate
     * set from the same text just before. The election program id comes from the stored app
     * registration data.
     */
    private void DownloadEpicData() {
        assemblyId=acnoEditText.getText().toString();
        registration_beens = dbAdapter.getAppRegiData();
        epid=registration_beens.getElectionProgramid();
        // Both values are appended to the query string as they are, with no encoding.
        String URL="https://api.epic-service.example/Election_Service/downloadLinkEpicByAC?assemblyId="+assemblyId+"&epId="+epid;
        // When there is no connectivity the method returns without a dialog or any message.
        if(checkWifi_mobileConnectClass.checkConnectivity()){
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Downloading...");
            progressDialog.setIndeterminate(false);
            // A non-cancelable dialog blocks the screen until one of the callback branches
            // dismisses it, and every branch below does so.
            progressDialog.setCancelable(false);
            progressDialog.show();
            Ion.with(this)
                    .load(URL)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                                // a failed request delivers no body to parse
                                if (result == null) {
                                    progressDialog.dismiss();
                                    Toast.makeText(EpicCountActivity.this, "Records Not Downloaded,Please Try Again..", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                try {
                                    // Expects a top-level object with a "response" array; a
                                    // missing key or malformed body throws JSONException, which is
                                    // handled by the catch at the end.
                                    JSONObject jo = new JSONObject(result);
                                    JSONArray jsonArray = jo.getJSONArray("response");
                                    // An empty array is reported with the same message as a failed
                                    // download.
                                    if(jsonArray.length()>0) {
                                        epictableBeanArrayList = new ArrayList<>();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                                            LocalEpicTableBeen table_bean = new LocalEpicTableBeen();
                                            // getString throws if any of these keys is absent,
                                            // which ends the loop. Rows inserted before that point
                                            // stay in the database.
                                            table_bean.setServerId(jsonObject.getString("id"));
                                            table_bean.setEpId(jsonObject.getString("epId"));
                                            table_bean.setLocalBodyId(jsonObject.getString("localBodyId"));
                                            table_bean.setLocalBodyType(jsonObject.getString("localBodyType"));
                                            table_bean.setDistrictId(jsonObject.getString("districtId"));
                                            table_bean.setAssemblyId(jsonObject.getString("assemblyId"));
                                            table_bean.setEpicNo(jsonObject.getString("epicNo"));
                                            table_bean.setMobileNo(jsonObject.getString("mobileNo"));
                                            table_bean.setCreatedBy(jsonObject.getString("createdBy"));
                                            table_bean.setModifiedBy(jsonObject.getString("modifiedBy"));
                                            table_bean.setAdharNo(jsonObject.getString("adharNo"));
                                            table_bean.setEmailId(jsonObject.getString("emailId"));
                                            table_bean.setDistrict(jsonObject.getString("districtName"));
                                            table_bean.setUserType(jsonObject.getString("userType"));
                                            epictableBeanArrayList.add(table_bean);
                                            // Each record is written to the database as soon as it
                                            // is parsed, not in one batch after the loop.
                                            dbAdapter.insertLocalEpicdata(table_bean);

                                            // The counts are refreshed only once, after the last
                                            // record is inserted. For example, with 3 records this
                                            // branch runs only when i is 2.
                                            if (i == (jsonArray.length() - 1)) {
                                                Toast.makeText(EpicCountActivity.this, "Download Success..", Toast.LENGTH_SHORT).show();
                                                linearLayout.setVisibility(View.VISIBLE);
                                                // Counts are queried from the database rather than
                                                // taken from the downloaded list. "2" selects
                                                // officers and "3" selects candidates, the same
                                                // codes that onClick passes on.
                                                CountOfOfficers = dbAdapter.getCountOfOfficers("2",acNumber);
                                                CountCandidates = dbAdapter.getCountOfOfficers("3",acNumber);

                                                try {
                                                    // A "null" string from the database means zero. A
                                                    // null reference makes equals throw, and the catch
                                                    // also shows 0.
                                                    if (CountOfOfficers.equals("null")) {
                                                        OfficerCount.setText("0");
                                                    } else {
                                                        OfficerCount.setText(CountOfOfficers);
                                                    }
                                                } catch (Exception e1) {
                                                    OfficerCount.setText("0");
                                                }

                                                try {
                                                    // Uses the same zero handling as the officer count
                                                    // above.
                                                    if (CountCandidates.equals("null") || CountCandidates == "null") {
                                                        canddateCount.setText("0");
                                                    } else {
                                                        canddateCount.setText(CountCandidates);
                                                    }
                                                } catch (Exception e1) {
                                                    canddateCount.setText("0");
                                                }
                                            }
                                        }
                                        // Dismissed only after the loop completes, so the dialog
                                        // stays up while the rows are inserted.
                                        progressDialog.dismiss();
                                    }else {
                                        progressDialog.dismiss();
                                        Toast.makeText(EpicCountActivity.this, "Records Not Downloaded,Please Try Again..", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e1) {
                                    progressDialog.dismiss();
                                    Toast.makeText(EpicCountActivity.this, "Records Not Downloaded,Please Try Again..", Toast.LENGTH_SHORT).show();
                                    e1.printStackTrace();
                                }

                        }
                    });
        }

    }

    /**
     * Returns true only for non-empty text that parses to a positive int. For example, "" and "0"
     * each show a toast and return false, while "12" returns true.
     */
    private boolean Validate() {
        boolean flag = false;
        int accno;
        acNumber=acnoEditText.getText().toString();

        if (acnoEditText.getText().toString().equals("")) {
            Toast.makeText(EpicCountActivity.this, "Please Enter Assembly Number", Toast.LENGTH_SHORT).show();
        } else {
            // Text that is not a whole number within int range makes parseInt throw
            // NumberFormatException, which this method does not catch.
            accno= Integer.parseInt(acNumber);
            if(accno<=0){
                Toast.makeText(EpicCountActivity.this, "Please Enter The Correct Assembly Number", Toast.LENGTH_SHORT).show();
            }else{
                flag=true;
            }
        }
        return flag;
    }

    /**
     * Both count rows open the same detail screen and differ only in the user type they pass.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.officerLayout:
                // Navigation happens only when the shown count is something other than "0", so an
                // empty category does not open the detail screen.
                if(!OfficerCount.getText().equals("0")){
                    userType="2";
                    Intent intent = new Intent(this, ACNumberWiseCount.class);
                    intent.putExtra("UserType",userType);
                    intent.putExtra("ACNumber",acNumber);
                    startActivity(intent);
                }
                break;
            case R.id.candidateLayout:
                if(!canddateCount.getText().equals("0")){
                userType="3";
                    Intent intent = new Intent(this, ACNumberWiseCount.class);
                    intent.putExtra("UserType",userType);
                    intent.putExtra("ACNumber",acNumber);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The default back handling runs first. The login checks are then tried in order (regular,
     * leader, government), the first match opens its home screen, and with no match nothing more
     * is done.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (dbAdapter.isLogin()) {
            Intent i = new Intent(EpicCountActivity.this, HomePage.class);
            startActivity(i);
            finish();
        } else if(dbAdapter.isLeaderLogin()){
            Intent i = new Intent(EpicCountActivity.this, CandidateUserActivity.class);
            startActivity(i);
            finish();
        }else if(dbAdapter.isGovrenmentUserLogin()){
            Intent i = new Intent(EpicCountActivity.this, GovernmentUserActivity.class);
            startActivity(i);
            finish();
        }
    }


    /**
     * Turns message codes into dialogs. 0 shows a "no data" failure dialog, 1 shows a success
     * dialog whose OK button refreshes the counts, and any other value does nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            AlertDialog.Builder builder = new AlertDialog.Builder(EpicCountActivity.this);
            if (msg.what == 0) {
                builder.setTitle("Failed");
                builder.setIcon(R.drawable.button_cancel);

                builder.setMessage("No Data Found...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();

            } else if (msg.what == 1) {
                builder.setTitle("Success");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Data Downloaded Successfully...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Reveals the count section only after the user acknowledges the success
                        // dialog.
                        linearLayout.setVisibility(View.VISIBLE);

                        // Repeats the count lookup from the download callback, using the same "2"
                        // and "3" user type codes and the current acNumber.
                        CountOfOfficers = dbAdapter.getCountOfOfficers("2",acNumber);
                        CountCandidates = dbAdapter.getCountOfOfficers("3",acNumber);

                        try {
                            // As in the download path, a "null" string or a null reference both
                            // end up shown as 0.
                            if (CountOfOfficers.equals("null")) {
                                OfficerCount.setText("0");
                            } else {
                                OfficerCount.setText(CountOfOfficers);
                            }
                        } catch (Exception e) {
                            OfficerCount.setText("0");
                        }

                        // Candidate count handling matches the officer case above.
                        try {
                            if (CountCandidates.equals("null") || CountCandidates == "null") {
                                canddateCount.setText("0");
                            } else {
                                canddateCount.setText(CountCandidates);
                            }
                        } catch (Exception e) {
                            canddateCount.setText("0");
                        }
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    };

}
