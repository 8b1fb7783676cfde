/*
 * Shows the chain of superiors above an officer, read from the local database and drawn as one
 * text block per row in a list view. The screen starts at the officer whose number and name arrive
 * as intent extras. Tapping a row makes that row's superior the current officer, so repeated taps
 * walk up the tree. The download menu item fetches the current officer's superiors from the
 * server, stores them through DBAdapter, and posts a code to handler2. On the main thread,
 * handler2 shows a dialog whose OK button reloads the list.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.OfficerTreeReportBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfficerTreeReportUplink extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Rows behind the list view. Adapter strings are built from these rows in the same order, so
     * an adapter position is also an index here, which onItemClick relies on.
     */
    ArrayList<OfficerTreeReportBeens> officerTreeReportArrayList;
    ListView listview;
    /**
     * The officer currently shown. Both fields start from the intent extras and are replaced by
     * the tapped row's superior on each click; mobilenumber is also the junior number sent by the
     * download.
     */
    String mobilenumber,name;
    String defaultNumber="null";
    /**
     * Keeps the name passed in, while name changes as the user walks up the tree.
     */
    String defaultName;
    TextView textView;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officer_tree_report_uplink);
        dbAdapter=DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(OfficerTreeReportUplink.this);

        // If the "mynumber" extra is absent this is null, and the equals call in setListNew
        // throws; that method catches the exception, so the list stays empty.
        mobilenumber=getIntent().getStringExtra("mynumber");
        defaultName=getIntent().getStringExtra("myname");
        name=defaultName;
        listview=findViewById(R.id.listview);
        textView=findViewById(R.id.text);

        // The listener is registered before the first fill, so rows are clickable as soon as they
        // appear.
        listview.setOnItemClickListener(this);
        setListNew();

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    /**
     * List click events
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The superior of the tapped row becomes the current officer, and the reload then
            // lists that superior's own superiors. Any exception, such as a stale position, is
            // printed and the screen is left as it was.
            name = officerTreeReportArrayList.get(position).getParentname();
            mobilenumber = officerTreeReportArrayList.get(position).getParentmobilenumber();
            setListNew();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * For Setting List New Data
     */
    public void setListNew(){
        try {
            // Old rows are emptied before the field is pointed at the result of a new lookup.
            if (officerTreeReportArrayList != null && officerTreeReportArrayList.size() > 0) {
                officerTreeReportArrayList.clear();
            }
            // Two lookups are used. The user's own number is read as a single record through
            // getSECOfficerDataReportNew; any other number is read as a list of records through
            // getOfficerDataReportNew.
            if (mobilenumber.equals(dbAdapter.getUserNumber())) {
                ArrayList<String> abc = new ArrayList<String>();
                OfficerTreeReportBeens officerTreeReportBeens = dbAdapter.getSECOfficerDataReportNew(mobilenumber);
                officerTreeReportArrayList = new ArrayList<>();
                // Wrapping the single record in a one-element list means a tap on position 0 maps
                // back to this record.
                officerTreeReportArrayList.add(officerTreeReportBeens);
                // When the lookup returns null no adapter is set, so the list view keeps whatever
                // it showed before.
                if (officerTreeReportBeens != null) {
                    // The loop runs once, over the one element, and builds its text from the same
                    // record.
                    for (OfficerTreeReportBeens wm : officerTreeReportArrayList) {
                        abc.add("Superior Name : " + officerTreeReportBeens.getParentname() +
                                "\nSuperior MobNo : " + officerTreeReportBeens.getParentmobilenumber() +
                                "\nPost : " + officerTreeReportBeens.getPost() +
                                "\nRole : " + officerTreeReportBeens.getRolename() +
                                "\nStatus : " + getApprovedString(officerTreeReportBeens.getIsactive()) +
                                "\n\nHis/Her Junior: " + officerTreeReportBeens.getChieldname());
                    }
                    if (abc.size() > 0) {
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, abc);
                        listview.setAdapter(adapter);
                    }

                }
            } else {

                ArrayList<String> abc = new ArrayList<String>();
                // For anyone other than the user, every stored superior row for this number is
                // listed.
                officerTreeReportArrayList = dbAdapter.getOfficerDataReportNew(mobilenumber);

                if (officerTreeReportArrayList != null && officerTreeReportArrayList.size() > 0) {
                    for (OfficerTreeReportBeens officerTreeReportBeens : officerTreeReportArrayList) {
                        abc.add("Superior Name : " + officerTreeReportBeens.getParentname() +
                                "\nSuperior MobNO : " + officerTreeReportBeens.getParentmobilenumber() +
                                "\nPost: " + officerTreeReportBeens.getPost() +
                                "\nRole : " + officerTreeReportBeens.getRolename() +
                                "\nStatus : " + getApprovedString(officerTreeReportBeens.getIsactive()) +
                                "\n\nHis/Her Junior  " + officerTreeReportBeens.getChieldname());
                    }

                    if (abc.size() > 0) {
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, abc);
                        listview.setAdapter(adapter);
                    }
                } else {
                    // No stored superiors were found. The adapter is removed so earlier rows
                    // vanish, and a toast tells the user.
                    officerTreeReportArrayList.clear();
                    listview.setAdapter(null);
                    Toast.makeText(OfficerTreeReportUplink.this, "No Senior Found", Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Menus
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.uplink_tree, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Here Menu Click events
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The download runs only when a connection is available; otherwise noNetwork is called.
        // Every item, handled or not, is then passed to super.
        if (item.getItemId() == R.id.action_DownloadSeniors) {

            if(checkWifi_mobileConnectClass.checkConnectivity()){
                DownloadSeniorOfficer();
            }
            else{
                checkWifi_mobileConnectClass.noNetwork();
            }


        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A Handler made with the no-argument constructor is bound to the looper of the thread that
     * creates it, which here is the activity's main thread, so the dialogs are built there. Codes
     * 1 and 0 refresh the list through setListNew; codes 2 and 3 lead to setSeniorList or
     * setEmptyList. DownloadSeniorOfficer in this class sends only 1 and 0.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                AlertDialog.Builder builder=new AlertDialog.Builder(OfficerTreeReportUplink.this);
                // The dialog cannot be dismissed by back or an outside tap, so the refresh happens
                // only through OK.
                builder.setCancelable(false);
                builder.setTitle("Officer Tree Report");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Senior Downloaded Successfully...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getApplicationContext(),"Senior Downloaded Successfully...",Toast.LENGTH_SHORT).show();
                        // The downloaded rows were inserted before this message was sent, so the
                        // reload reads them back from the database.
                        setListNew();
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
             } else if (msg.what == 0) {
                AlertDialog.Builder builder=new AlertDialog.Builder(OfficerTreeReportUplink.this);
                builder.setCancelable(false);
                builder.setTitle("Officer Tree Report");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Senior Not Found");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getApplicationContext(),"Senior not Found...",Toast.LENGTH_SHORT).show();
                        // The list is reloaded with the rows already stored, since nothing was
                        // inserted.
                        defaultNumber="null";
                        setListNew();
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }

            // This chain is separate from the one above. Because each message carries a single
            // what value, at most one branch across both chains runs.
            if (msg.what == 2) {
                AlertDialog.Builder builder=new AlertDialog.Builder(OfficerTreeReportUplink.this);
                builder.setCancelable(false);
                builder.setTitle("Senior Tree Report");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Senior Downloaded Successfully...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getApplicationContext(),"Senior Downloaded Successfully...",Toast.LENGTH_SHORT).show();
                        // Lists the current officer's rows; if there are still none, setSeniorList
                        // starts another download.
                        setSeniorList(mobilenumber);
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            } else if (msg.what == 3) {
                AlertDialog.Builder builder=new AlertDialog.Builder(OfficerTreeReportUplink.this);
                builder.setCancelable(false);
                builder.setTitle("Senior Tree Report");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Senior Not Found");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(getApplicationContext(),"Senior not Found...",Toast.LENGTH_SHORT).show();
                        setEmptyList();
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog=builder.create();
                alertDialog.show();
            }
        }
    };

    /**
     * Maps the stored approval flag to a label: "1" gives "Approved", and any other string, such
     * as "0" or "", gives "Not Approved". A null argument throws NullPointerException to the
     * caller.
     */
    public String getApprovedString(String s)
    {
        String s1="";
        if(s.equals("1"))
        {
            s1="Approved";
        }
        else{
            s1="Not Approved";
        }
        return s1;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
         }


    /**
     * Like the else branch of setListNew, but with different labels for the superior, and with no
     * stored rows it starts a download instead of showing a toast.
     */
    public void setSeniorList(String mnumber){

        if(officerTreeReportArrayList!=null && officerTreeReportArrayList.size()>0){
            officerTreeReportArrayList.clear();
        }
        ArrayList<String> abc = new ArrayList<String>();
        officerTreeReportArrayList = dbAdapter.getOfficerDataReportNew(mnumber);

        if (officerTreeReportArrayList != null && officerTreeReportArrayList.size()>0) {
            for (OfficerTreeReportBeens officerTreeReportBeens : officerTreeReportArrayList) {
                abc.add("Name : " + officerTreeReportBeens.getParentname() +
                        "\nMobile Number : " + officerTreeReportBeens.getParentmobilenumber() +
                        "\nPost : " + officerTreeReportBeens.getPost() +
                        "\nRole : " + officerTreeReportBeens.getRolename() +
                        "\nStatus : " + getApprovedString(officerTreeReportBeens.getIsactive()) +
                        "\nJunior's Name : " + officerTreeReportBeens.getChieldname());
            }

            if (abc.size() > 0) {
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, abc);
                listview.setAdapter(adapter);
            }
        }
        else{
            DownloadSeniorOfficer();
        }
    }

    /**
     * Empties the backing rows, so later position lookups find nothing.
     */
    public void setEmptyList(){

        if(officerTreeReportArrayList!=null && officerTreeReportArrayList.size()>0){
            officerTreeReportArrayList.clear();
        }
        ArrayList<String> abc = new ArrayList<String>();
        if (abc.size() > 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, abc);
            listview.setAdapter(adapter);
        }
    }

    /**
     * Requests the superiors of the current mobilenumber, turns each response entry into a row,
     * stores all rows in one insert, and posts the outcome to handler2.
     */
    private void DownloadSeniorOfficer(){
        String url="https://api.electionapp.example/Election_App/treeReporSeniortData?juniorMobNo="+mobilenumber;
        final ProgressDialog progressDialog=new ProgressDialog(OfficerTreeReportUplink.this);
        progressDialog.setTitle("Downloading");
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        // The progress dialog cannot be cancelled; each branch of the callback below dismisses it.
        progressDialog.show();
        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // A null result means the request produced no body; the exception then
                        // carries the cause and only a toast is shown.
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // Only "200" is parsed and stored. "204" and any other code both
                                // post 0, the not-found case.
                                if (jsonObject.getString("StatusCode").equals("200")) {
                                    JSONArray jsonArray=jsonObject.getJSONArray("response");
                                    // Rows are collected first and inserted after the loop, so a
                                    // JSONException on any entry, such as a missing key, skips the
                                    // insert and nothing from this response is stored.
                                    List<OfficerTreeReportBeens> officerTreeReportBeensList=new ArrayList<>();
                                    for(int j=0;j<jsonArray.length();j++)
                                    {
                                        JSONObject jsonSenior=jsonArray.getJSONObject(j);
                                        OfficerTreeReportBeens officerTreeReportBeens=new OfficerTreeReportBeens();

                                        // The child fields always come from this screen's number
                                        // and the name of the officer holding that number, not
                                        // from the response.
                                        officerTreeReportBeens.setChieldmobilenumber(mobilenumber);
                                        officerTreeReportBeens.setChieldname(mobilenumber.equals(dbAdapter.getUserNumber()) ? dbAdapter.getUserFirstName() : name);
                                        officerTreeReportBeens.setDistrictid(jsonSenior.getString("distId"));
                                        // The district name and the record type are fixed here
                                        // rather than read from the response.
                                        officerTreeReportBeens.setDistrictname("");
                                        officerTreeReportBeens.setIsactive(jsonSenior.getString("isApprove"));
                                        officerTreeReportBeens.setLocalbodyid(jsonSenior.getString("localBodyId"));
                                        officerTreeReportBeens.setLocalbodyname(jsonSenior.getString("localBodyName"));
                                        officerTreeReportBeens.setLookingafterid(jsonSenior.getString("referance_uId"));
                                        officerTreeReportBeens.setParentmobilenumber(jsonSenior.getString("referanceMobNo"));
                                        officerTreeReportBeens.setParentname(jsonSenior.getString("seniorName"));
                                        officerTreeReportBeens.setPost(jsonSenior.getString("post"));
                                        officerTreeReportBeens.setRecordtype("1");
                                        officerTreeReportBeens.setRoleid(jsonSenior.getString("referanceRole"));
                                        officerTreeReportBeens.setRefMobNo(jsonSenior.getString("juniorMobile_no"));
                                        officerTreeReportBeens.setRolename(jsonSenior.getString("userRoleName"));
                                        officerTreeReportBeens.setServerId(jsonSenior.getString("id"));
                                        officerTreeReportBeens.setStatus(jsonSenior.getString("isVerify"));
                                        officerTreeReportBeensList.add(officerTreeReportBeens);
                                    }
                                    // Storing comes before the message, so the OK button in
                                    // handler2 reads the new rows.
                                    dbAdapter.insertOfficerTreeReport(officerTreeReportBeensList);
                                    Message message = handler2.obtainMessage(1);
                                    message.sendToTarget();
                                    progressDialog.dismiss();

                                }else if(jsonObject.getString("StatusCode").equals("204")){
                                    Message message = handler2.obtainMessage(0);
                                    message.sendToTarget();
                                    progressDialog.dismiss();
                                }

                                else {
                                    Message message = handler2.obtainMessage(0);
                                    message.sendToTarget();

                                    progressDialog.dismiss();
                                }


                            } catch (JSONException e1) {
                                // Malformed JSON or a missing key ends here. No message is posted,
                                // so the list is not refreshed.
                                progressDialog.dismiss();
                                Toast.makeText(OfficerTreeReportUplink.this,"Failed",Toast.LENGTH_SHORT).show();
                                e1.printStackTrace();
                            }
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(OfficerTreeReportUplink.this,"Failed",Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}
