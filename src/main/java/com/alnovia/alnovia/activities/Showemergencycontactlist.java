/*
 * Lists stored emergency contacts by name and mobile number and lets the user refresh them from a
 * server. onCreate reads the contacts from DBAdapter and fills the list view. The refresh menu
 * item copies district, local body id and local body type from the app-registration role data into
 * fields. DownloadEmergencyContactList builds its request URL from those fields, fetches JSON with
 * Ion, stores each returned contact through DBAdapter and restarts this activity so onCreate shows
 * the new rows. Back navigation sends a government user to EmergencyServices instead of the
 * previous screen.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BeanEmergencycontactlist;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class Showemergencycontactlist extends AppCompatActivity {

    /**
     * These three fields are set only in the refresh menu branch and read by
     * DownloadEmergencyContactList. The download must therefore follow that branch, or the values
     * go into the URL as null.
     */
    private String DistrictID;
    private String LocalBodyType;
    private String ilocalbodyid;
    private BeanEmergencycontactlist beanEmergencycontactlist;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    String localBodyType,localBodyId,key,divId,collId,distId,mob,wardNo;
    ListView showData_ListView;
    DBAdapter dbAdapter;
    /**
     * downloadEmergecyServicesList is rebuilt for each reply that parses, before its status code
     * is checked.
     */
    ArrayList<BeanEmergencycontactlist> beanEmergencycontactlists,downloadEmergecyServicesList;
    Activity activity;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_emergency_contactlist);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        dbAdapter=DBAdapter.getInstance(getApplicationContext());
        beanEmergencycontactlists=new ArrayList<BeanEmergencycontactlist>();

        showData_ListView =findViewById(R.id.showData_ListView);
        context=this;
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);

        // Contacts are read with the argument "2". When none come back, the list view gets no
        // adapter and stays empty.
        beanEmergencycontactlists=dbAdapter.getemeergencydetailscontactlist("2");
        if (beanEmergencycontactlists.size()>0){
            List<String> emegencycontactlistarraylist=new ArrayList<>();
            for (BeanEmergencycontactlist beanEmergencycontactlist:beanEmergencycontactlists){
                // Each row is a two-line text: "Name: …" and then " Mobile Number: …".
                emegencycontactlistarraylist.add("Name"+": "+beanEmergencycontactlist.getName()+"\n Mobile Number"+": "+beanEmergencycontactlist.getMobileno());
            }
            ArrayAdapter arr = new ArrayAdapter(this,android.R.layout.simple_list_item_1,emegencycontactlistarraylist);
            showData_ListView.setAdapter(arr);
        }


        // Row taps are accepted but do nothing.
        showData_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View View, final int position, long id) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        // A government user is sent to EmergencyServices, and this screen is finished so it does
        // not stay underneath. Anyone else gets the default back behaviour.
        if(dbAdapter.isGovrenmentUserLogin()){
            this.startActivity(new Intent(Showemergencycontactlist.this, EmergencyServices.class));

            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Message code 1 restarts this activity to reload the list from the database, and code 0 shows
     * a not-available toast. Any other code is ignored.
     */
    Handler refreshlisthandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int val = msg.what;
            if (val == 1) {Intent intent = new Intent(Showemergencycontactlist.this, Showemergencycontactlist.class);
                startActivity(intent);
                finish();
            }
            if (val==0)
                Toast.makeText(Showemergencycontactlist.this, "Record is not available", Toast.LENGTH_SHORT).show();


        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.emergencycontactmenu, menu);

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.refresh_emergency_contact) {
            // The role data supplies the district id, the local body id (read through getSLBWF)
            // and the local body type that the download URL needs. These assignments therefore
            // have to come before the download call.
            AppRegistrationBeens appRegiRoleData = dbAdapter.getAppRegiRoleData();
            String OFFICERDISTRICTID = appRegiRoleData.getOFFICERDISTRICTID();
            String CLOCALBODYNAME = appRegiRoleData.getCLOCALBODYNAME();
            String EMERGENCYNUMBER5 = appRegiRoleData.getEMERGENCYNUMBER5();
            DistrictID = appRegiRoleData.getOFFICERDISTRICTID();
            ilocalbodyid = appRegiRoleData.getSLBWF();
            LocalBodyType = appRegiRoleData.getCLOCALBODYTYPE();
            String SLOCALBODYID = appRegiRoleData.getSLBWF();
            CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(this);
            // Without connectivity, CheckWifi_MobileConnectClass.noNetwork handles the user
            // message and nothing is downloaded.
            if (cwmcc.checkConnectivity()) {
                DownloadEmergencyContactList();

            } else {
                cwmcc.noNetwork();

            }
            }

            return super.onOptionsItemSelected(item);
    }


    /**
     * Sends one GET request whose query string carries the local body id, local body type,
     * district id, and the user id and token from DBAdapter. The host comes from the system
     * property "legacy.server.ip", with a built-in default. Ion runs the request asynchronously,
     * so this method returns before onCompleted runs.
     */
    private void DownloadEmergencyContactList() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            String url = "http://" + System.getProperty("legacy.server.ip", "203.0.113.10") + ":8081/True_Voter/downloademergencecycontactdetails?localBodyId=" + ilocalbodyid
                    + "&localBodyType=" + LocalBodyType + "&distId=" +
                    DistrictID + "&uId=" + dbAdapter.getUID()+"&token="+ dbAdapter.getToken();

            Ion.with(Showemergencycontactlist.this).load(url).asString().
                    setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // request failed, nothing to parse
                            if (e != null || result == null) {
                                if (e != null) {
                                    e.printStackTrace();
                                }
                                Toast.makeText(Showemergencycontactlist.this, "Download failed, please try again", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                downloadEmergecyServicesList = new ArrayList<BeanEmergencycontactlist>();
                                // Only StatusCode 200 is processed; any other code ends the
                                // callback silently, with no toast and no restart.
                                int statusCode = jsonObject.getInt("StatusCode");
                                if (statusCode == 200) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    // One bean object is created before the loop, and its fields
                                    // are overwritten for each element. It is inserted into the
                                    // database right after it is filled.
                                    beanEmergencycontactlist = new BeanEmergencycontactlist();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObjectofResponce = jsonArray.getJSONObject(i);
                                        beanEmergencycontactlist.setServerID(jsonObjectofResponce.getString("id"));
                                        beanEmergencycontactlist.setName(jsonObjectofResponce.getString("name"));
                                        beanEmergencycontactlist.setRoleId(jsonObjectofResponce.getString("roleId"));
                                        beanEmergencycontactlist.setMobileno(jsonObjectofResponce.getString("mobileNo"));
                                        beanEmergencycontactlist.setWordno(jsonObjectofResponce.getString("wardNo"));
                                        beanEmergencycontactlist.setDistrictId(jsonObjectofResponce.getString("distId"));
                                        beanEmergencycontactlist.setLocalbodyID(jsonObjectofResponce.getString("localBodyId"));
                                        beanEmergencycontactlist.setLocalbodytype(jsonObjectofResponce.getString("localBodyType"));
                                        beanEmergencycontactlist.setElectoralcollegeId(jsonObjectofResponce.getString("electoralCollegeId"));
                                        beanEmergencycontactlist.setCreatedBy(jsonObjectofResponce.getString("createdBy"));
                                        beanEmergencycontactlist.setLocalId(jsonObjectofResponce.getString("localTableId"));
                                        downloadEmergecyServicesList.add(beanEmergencycontactlist);
                                        dbAdapter.insertEmergencycontactdetails(beanEmergencycontactlist);
                                        // The success toast is tied to the last element, so an
                                        // empty response array gives no toast but still restarts
                                        // the activity.
                                        if (i == jsonArray.length()-1){
                                            Toast.makeText(Showemergencycontactlist.this, "Download Successful", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    // Restarting this activity runs onCreate again, which reads
                                    // the updated table.
                                    Intent intent = new Intent(Showemergencycontactlist.this, Showemergencycontactlist.class);
                                    startActivity(intent);
                                    finish();

                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                Toast.makeText(Showemergencycontactlist.this, "Download failed, please try again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // The only caller checks connectivity first, so this branch is reached only if the
            // connection drops between that check and this one.
            Toast.makeText(Showemergencycontactlist.this, "Please Check Internet Connectivity", Toast.LENGTH_SHORT).show();

        }

    }
}
