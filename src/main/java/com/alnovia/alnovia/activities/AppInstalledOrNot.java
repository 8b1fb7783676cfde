/*
 * Shows how many entries for one district, local body and epid are registered and how many are
 * not, and lists the people in either group on request. onCreate reads the three ids from the
 * launching intent, binds the views and starts the count request. A tap on the installed layout
 * loads the type=0 list and a tap on the not-installed layout loads the type=1 list. Both loads
 * replace the shared arrayList and, on success, the adapter of listCandidate, so the last finished
 * download decides what the list shows. Each of the two Handlers turns a message code of 0 or 1
 * into an alert dialog.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.SimpleAdapterList;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppInstalledOrNot extends AppCompatActivity {
    LinearLayout installed, notInstalled;
    String epid, districtID, localBodyID, registeredCount, notRegisteredCount;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBAdapter dbAdapter;
    TextView txt_InstallCount, txt_NotInstallCount;
    /**
     * Rows for the candidate list, each a map with keys "name" and "mobile"; both list downloads
     * build a new list here before their request.
     */
    ArrayList<HashMap<String, String>> arrayList;
    ListView listCandidate;
    SimpleAdapterList candidateListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_installed_or_not);
        // Shows the custom title layout set on the next line instead of the default action bar
        // title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        dbAdapter=DBAdapter.getInstance(AppInstalledOrNot.this);
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(AppInstalledOrNot.this);
        // A missing extra stays null and is joined into the request URLs as the text "null".
        districtID=getIntent().getStringExtra("DistrictID");
        localBodyID=getIntent().getStringExtra("LocalBodyID");
        epid=getIntent().getStringExtra("epid");
        installed=findViewById(R.id.installed);
        notInstalled=findViewById(R.id.not_installed);
        txt_InstallCount=findViewById(R.id.txt_InstallCount);
        txt_NotInstallCount=findViewById(R.id.txt_NotInstallCount);
        listCandidate=findViewById(R.id.listCandidate);
        // Runs once per creation, so the counts load before either layout is tapped.
        AppInstallORNotCount();
        installed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               getInstalledCandidate();
            }
        });
        notInstalled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNotInstalledCandidate();
            }
        });
    }
    /**
     * Fetches the two counts and writes them into the two count text views; epid, districtID and
     * localBodyID must already be set from the intent.
     */
    private void AppInstallORNotCount()
    {
        // The query values are joined into the URL as they are, with wardNo fixed at 0.
        String url="https://api.service.example/Nomination/registerednNotCnt?distId="+districtID+"&epId="+epid+"&localBodyId="+localBodyID+"&wardNo=0";
        Ion.with(this).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                // A null result means the request failed; then, as for any StatusCode other than
                // "200", the count views keep their layout text and no message is shown.
                if (result != null) {
                    try {
                        JSONObject  obj=new JSONObject(result);
                        String statusCode=obj.getString("StatusCode");
                        if(statusCode.equals("200"))
                        {
                            JSONArray array = obj.getJSONArray("response");
                            // Only the first element of "response" is read; an empty array throws
                            // here and the catch below leaves the counts unchanged.
                            JSONObject object=array.getJSONObject(0);
                            registeredCount = object.getString("registeredCnt");
                            notRegisteredCount = object.getString("notRegisteredCnt");
                            txt_InstallCount.setText(registeredCount);
                            txt_NotInstallCount.setText(notRegisteredCount);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Maps msg.what to a dialog: 0 shows a no-data alert whose OK only closes it, and 1 shows a
     * success alert; any other code shows nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int total = msg.what;
            try {
                if (total == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AppInstalledOrNot.this);
                    builder.setTitle("True voter..");
                    builder.setMessage("NO Data found");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
                if (total == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AppInstalledOrNot.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Successfull...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        // Passes on only the district and local body ids, not
                                        // epid.
                                        Intent intent = new Intent(AppInstalledOrNot.this, NominationInstalled1.class);
                                        intent.putExtra("DistrictID",districtID);
                                        intent.putExtra("LocalBodyID", localBodyID);
                                        startActivity(intent);
                                        dialog.cancel();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                    builder.create();
                    builder.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Downloads the type=0 list and shows it in listCandidate. Every branch of the callback
     * dismisses the progress dialog, which cannot be cancelled by the user. Without connectivity
     * no request is made and noNetwork() is called instead.
     */
    private void getInstalledCandidate() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            String url = "https://api.service.example/Nomination/downloadRegnNot?distId=" + districtID + "&epId=" + epid + "&localBodyId=" + localBodyID + "&wardNo=0&type=0";
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // A fresh list per tap keeps rows from an earlier download out of this one.
            arrayList = new ArrayList<>();
            Ion.with(AppInstalledOrNot.this).load(url).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    if (result != null) {
                        try {
                            JSONObject object = new JSONObject(result);
                            String statusCode = object.getString("StatusCode");
                            if (statusCode.equals("200")) {
                                JSONArray array = object.getJSONArray("response");
                                // Any entry missing one of the three keys throws JSONException,
                                // which abandons the whole list, so no rows are shown.
                                for (int i = 0; i < array.length(); i++) {
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    JSONObject object1 = array.getJSONObject(i);
                                    String firstName = object1.getString("firstName");
                                    String lastName = object1.getString("lastName");
                                    String mobileNo = object1.getString("mobileNo");
                                    // firstName "X" and lastName "Y" give the name "X Y".
                                    hashMap.put("name", firstName + " " + lastName);
                                    hashMap.put("mobile", mobileNo);
                                    arrayList.add(hashMap);

                                }
                                progressDialog.dismiss();
                                // The adapter is built only after the loop, so the list view
                                // changes only when every entry parsed.
                                candidateListAdapter = new SimpleAdapterList(arrayList, AppInstalledOrNot.this);
                                listCandidate.setAdapter(candidateListAdapter);

                            } else if (statusCode.equals("204")) {
                                progressDialog.dismiss();
                                Toast.makeText(AppInstalledOrNot.this, "No Data Found", Toast.LENGTH_SHORT).show();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(AppInstalledOrNot.this, "Failed to download", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException ex) {
                            progressDialog.dismiss();
                            Toast.makeText(AppInstalledOrNot.this, "Failed to download", Toast.LENGTH_SHORT).show();
                            ex.printStackTrace();
                        }

                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(AppInstalledOrNot.this, "Failed to download", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }

    }
    /**
     * Works like handler, except that OK on the success dialog opens NominationNotInstalled1.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int total = msg.what;
            try {
                if (total == 0) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AppInstalledOrNot.this);
                    builder.setTitle("True voter...");
                    builder.setMessage("NO Data found");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
                if (total == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AppInstalledOrNot.this);
                    builder.setTitle("Success..");
                    builder.setMessage("Successfull...");
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        Intent intent = new Intent(AppInstalledOrNot.this, NominationNotInstalled1.class);
                                        intent.putExtra("DistrictID",districtID);
                                        intent.putExtra("LocalBodyID", localBodyID);
                                        startActivity(intent);
                                        dialog.cancel();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                    builder.create();
                    builder.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Downloads the type=1 list with the same flow as getInstalledCandidate, except for how a
     * "204" reply is shown.
     */
    private void getNotInstalledCandidate() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            String url="https://api.service.example/Nomination/downloadRegnNot?distId="+districtID+"&epId="+epid+"&localBodyId="+localBodyID+"&wardNo=0&type=1";
            final ProgressDialog progressDialog=new ProgressDialog(this);
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            arrayList=new ArrayList<>();
            Ion.with(AppInstalledOrNot.this).load(url).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    if(result!=null)
                    {
                        try {
                            JSONObject object=new JSONObject(result);
                            String statusCode=object.getString("StatusCode");
                            if(statusCode.equals("200"))
                            {
                                JSONArray array=object.getJSONArray("response");
                                for(int i=0;i<array.length();i++)
                                {
                                    HashMap<String,String> hashMap=new HashMap<>();
                                    JSONObject object1=array.getJSONObject(i);
                                    String firstName=object1.getString("firstName");
                                    String lastName=object1.getString("lastName");
                                    String mobileNo=object1.getString("mobileNo");
                                    hashMap.put("name",firstName+" " +lastName);
                                    hashMap.put("mobile",mobileNo);
                                    arrayList.add(hashMap);

                                }
                                progressDialog.dismiss();
                                candidateListAdapter = new SimpleAdapterList(arrayList, AppInstalledOrNot.this);
                                listCandidate.setAdapter(candidateListAdapter);



                            }
                            else if(statusCode.equals("204"))
                            {
                                // Unlike the type=0 download, a "204" here sets a one-row list
                                // with the name "No data" and an empty mobile, so rows from an
                                // earlier download disappear.
                                HashMap<String,String> hashMap=new HashMap<>();
                                hashMap.put("name","No data");
                                hashMap.put("mobile","");
                                arrayList.add(hashMap);
                                progressDialog.dismiss();
                                Toast.makeText(AppInstalledOrNot.this, "No Data Found", Toast.LENGTH_SHORT).show();
                                candidateListAdapter = new SimpleAdapterList(arrayList, AppInstalledOrNot.this);
                                listCandidate.setAdapter(candidateListAdapter);
                            }
                            else
                            {
                                progressDialog.dismiss();
                                Toast.makeText(AppInstalledOrNot.this, "Failed to download", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException ex) {
                            progressDialog.dismiss();
                            Toast.makeText(AppInstalledOrNot.this, "Failed to download", Toast.LENGTH_SHORT).show();
                            ex.printStackTrace();
                        }

                    }
                    else
                    {
                        progressDialog.dismiss();
                        Toast.makeText(AppInstalledOrNot.this, "Failed to download", Toast.LENGTH_SHORT).show();
                    }


                }
            });
        }
        else {
            checkWifi_mobileConnectClass.noNetwork();
        }

    }



}
