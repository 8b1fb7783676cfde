/*
 * Lets the user choose an emergency service, a district, a local body type and a local body name,
 * then either download matching emergency records into the local database or open the report
 * screen straight away. Choosing a district starts a background task that fetches that district's
 * local bodies, stores them through DBAdapter and posts message 21 to the activity's Handler,
 * which rebuilds the name spinner. Choosing a type rebuilds the name spinner from the database.
 * Both buttons call validate() first, then split the chosen name on "-" into an id and a location
 * that travel to EmegencyReportShow as extras.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.EmergencyServicesModel;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class EmegencyReport extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    Spinner selectDistrict_Spinner,selectLocalBody_Spinner,emergencyservicesspinner,selectLocalBody_Name_Spinner;
    EditText remark;
    Button submitButton,showButton;
    Context context;
    /**
     * sname holds the service spinner position as text, not a name. localbodynameid and Location
     * are the first two pieces of the chosen local body name split on "-": "12-Pune" gives "12"
     * and "Pune".
     */
    String sname,servicename,localbodyname,localbodynameid,Location,distid;
    int localbodyid,emergencyServiceID;
    ListView serviceslist;
    List<String> showDistrictList = new ArrayList<>();
    List<String> showprogramList;
    /**
     * showDistrictIdList gets one id per district row but no entry for the "Select District"
     * prompt, so the id for spinner position p sits at index p-1.
     */
    List<Integer> showDistrictIdList = new ArrayList<>(),showprogramIdList;
    DBAdapter dbAdapter,adapter;
    ArrayList<EmergencyServicesModel> emergencyServicesModelArrayList;
    ArrayList<String> showBlockList = new ArrayList<>(),slist;
    private List<String> typeList;
    private boolean DCLFlag = false;

    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    EmergencyServicesModel emergencyServicesModel,emergencyServicesModel1;
    ElecionMasterAdepter elecionMasterAdepter;
    private ElecionMasterAdepter masterAdepter;
    private Menu mOptionsMenu;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emegency_report);

        // Replaces the default action bar title with the custom title layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        emergencyservicesspinner=findViewById(R.id.emergencyservicesSP);
        selectDistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        selectLocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        // Only these three spinners go through onItemSelected. The emergency service spinner has
        // no listener and is read only when a button is clicked.
        selectDistrict_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        remark = findViewById(R.id.remarkText);
        submitButton =findViewById(R.id.submitButton);

        showButton =findViewById(R.id.showButton);
        serviceslist = findViewById(R.id.serviceslist);

        context=this;

        // Both DBAdapter fields come from getInstance and are opened here, before the spinners are
        // filled. The district list, the local body task and the name lookups use adapter; the
        // downloaded emergency rows are inserted through dbAdapter.
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();

        adapter = DBAdapter.getInstance(getApplicationContext());
        adapter.open();

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

        elecionMasterAdepter = new ElecionMasterAdepter(this);

        // Fills the district spinner from the database and the type spinner from a fixed list.
        // Setting these adapters makes Android report the initial selection at position 0 through
        // onItemSelected, so no download starts at first.
        showDistrictData();
        showLocalBodayData();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh connectivity checker is built for each click.
                final CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(EmegencyReport.this);
                // Any exception thrown while the selection is read, such as a name with no "-"
                // that makes vv[1] fail, falls to the catch below and shows a toast. This also
                // covers DownloadEmgencyReport, because it runs synchronously inside this block.
                try {
                if(validate())   {

                    int a =selectLocalBody_Spinner.getSelectedItemPosition();
                    String vv[]=selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
                    localbodynameid = vv[0];
                    Location = vv[1];

                    // The position itself is sent to the server as the emergency service id, so
                    // the order of the spinner entries decides the id. Position 2, for example,
                    // becomes "2".
                    int emstartion = emergencyservicesspinner.getSelectedItemPosition();
                    sname = String.valueOf(emstartion);

                    // The -1 turns the spinner position into an index into showDistrictIdList:
                    // position 3 reads index 2. validate() has already ruled out position 0, which
                    // would give -1.
                    String distid = String.valueOf(showDistrictIdList.get(selectDistrict_Spinner.getSelectedItemPosition()-1));



                        // Connectivity is checked here and again inside DownloadEmgencyReport.
                        // Offline, the no-network notice is shown and nothing is downloaded.
                        if(cwmcc.checkConnectivity()){
                            DownloadEmgencyReport();
                        }else {
                            cwmcc.noNetwork();
                        }

                }

                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(EmegencyReport.this,"Please provide proper input",Toast.LENGTH_LONG).show();
                }
            }
        });

        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the report screen with the current selection and makes no network call.
                if(validate()){

                    int a =selectLocalBody_Spinner.getSelectedItemPosition();
                    String vv[]=selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
                    localbodynameid = vv[0];
                    // split always returns at least one element, so vv[0] is always safe to read.
                    // This check stops the read of vv[1] when the name has no "-" and returns
                    // early with a toast.
                    if (vv.length < 2) {
                        Toast.makeText(EmegencyReport.this,"Please provide proper input",Toast.LENGTH_LONG).show();
                        return;
                    }
                    Location = vv[1];
                    int emstartion = emergencyservicesspinner.getSelectedItemPosition();
                    sname = String.valueOf(emstartion);
                    String distid = String.valueOf(showDistrictIdList.get(selectDistrict_Spinner.getSelectedItemPosition()-1));

                    // The extra keys "Local", "EmerId" and "location" are the same three used by
                    // the Handler and by the download callback.
                    Intent i = new Intent(EmegencyReport.this, EmegencyReportShow.class);
                    i.putExtra("Local",localbodynameid);
                    i.putExtra("EmerId",sname);
                    i.putExtra("location",Location);
                    startActivity(i);

                }else{
                    Toast.makeText(context,"Select All Values",Toast.LENGTH_SHORT).show();
                }
            }
        });





    }

    // Downloads the local bodies of a district and stores them in the local database
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {

        /**
         * dist is the district id placed in the request query. dbAdapter receives the parsed local
         * bodies, and handler gets the result messages.
         */
        String dist = "";
        DBAdapter dbAdapter;
        ProgressDialog dialog;
        Context context;
        Handler handler;

        /**
         * Runs on the UI thread before doInBackground and shows a dialog that can't be cancelled
         * until onPostExecute dismisses it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();
        }

        /**
         * The progress dialog is built here from the given context, so it exists before
         * onPreExecute shows it.
         */
        public downloadLocalBodyTask(Context context, String dist, DBAdapter dbAdapter, Handler handler) {
            this.dist = dist;
            this.dbAdapter = dbAdapter;
            dialog = new ProgressDialog(context);
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... arg0) {
            // "error" is the sentinel that onPostExecute checks to tell a failed request from a
            // body.
            String res = "";
            String link = "https://api.service-host.example/True_Voter/getlocalbodyforEP?districtId=" + dist;

            StringBuilder result = new StringBuilder();
            HttpURLConnection con = null;
            try {
                URL url = new URL(link);
                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                con.setDoInput(true);
                con.setRequestProperty("Content-type", "application/json");
                con.setRequestProperty("Accept", "application/json");
                con.connect();

                // For HTTP error statuses getInputStream throws. That lands in the catch, so the
                // task returns "error".
                InputStream inputStream = con.getInputStream();


                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line = "";
                // Lines are joined with no separator. That is enough for a JSON body, which is
                // parsed as one string.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                reader.close();
                // The return inside try still runs the finally block, so the connection is always
                // disconnected.
                return result.toString();

            } catch (Exception e) {
                res = "error";
                e.printStackTrace();
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }
            return res;
        }

        @Override
        protected void onPostExecute(String resultssss) {
            List<LocalBodyBeens> deptBeensList = new ArrayList<>();


            try {
                if (!resultssss.equals("error")) {

                    JSONObject jsonObject = new JSONObject(resultssss);
                    // getInt throws JSONException when StatusCode is missing or not numeric. The
                    // catch below only dismisses the dialog and sends no message.
                    Integer statusCode = jsonObject.getInt("StatusCode");

                    // Both 200 and 204 read "message", but only 200 replaces the stored local
                    // bodies. Any other status sends no message, so the name spinner stays as it
                    // was.
                    switch (statusCode) {

                        case 200:
                        case 204:
                            // The value is discarded, but getString still throws if "message" is
                            // absent, so such a response ends in the catch.
                            jsonObject.getString("message");
                            if (statusCode == 200) {
                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                // The stored local bodies are deleted before any entry is parsed.
                                // The new list is inserted only after the whole array has been
                                // read.
                                dbAdapter.deleteLocalBodyId();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // The outer object is no longer needed once the response array
                                    // has been taken, so the variable is reused for each element.
                                    jsonObject = jsonArray.getJSONObject(i);
                                    LocalBodyBeens localBodyShowBeens = new LocalBodyBeens();

                                    localBodyShowBeens.setName_E(jsonObject.getString("localBodyName"));
                                    localBodyShowBeens.setLocalBody_Id(jsonObject.getInt("localBodyId"));
                                    // Each entry must carry localBodyName, localBodyId and
                                    // districtId, or getString and getInt throw JSONException.
                                    localBodyShowBeens.setDist_id(jsonObject.getInt("districtId"));

                                    deptBeensList.add(localBodyShowBeens);
                                }
                                dbAdapter.open();
                                dbAdapter.insertLocalBody(deptBeensList);

                                // Message 21 makes the Handler call setLocalBodyValues, which
                                // reads the names just inserted.
                                handler.obtainMessage(21).sendToTarget();
                            }
                    }


                } else {
                    // Message 11 shows the "Download Failed" dialog.
                    handler.obtainMessage(11).sendToTarget();
                }

            } catch (JSONException jsonException) {

                dialog.dismiss();
                jsonException.printStackTrace();
            }
            // Reached after a JSON error as well, so the dialog never stays on screen.
            dialog.dismiss();
        }
    }



    /**
     * This Handler is built while the activity object is being created, so its messages run on the
     * main thread. 1 opens the report screen with the current selection and finishes this one, 0
     * and 11 show a download failure, 2 shows "no new record", and 21 refreshes the local body names.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.what==1){

                Toast.makeText(getApplicationContext(), "Data Inserted Successfully...", Toast.LENGTH_SHORT).show();
                Intent i = new Intent(EmegencyReport.this, EmegencyReportShow.class);
                i.putExtra("Local",localbodynameid);
                i.putExtra("EmerId",sname);
                i.putExtra("location",Location);
                startActivity(i);
                finish();

            }else if(msg.what==0 || msg.what==11){

                AlertDialog.Builder alertDialog=new AlertDialog.Builder(EmegencyReport.this);
                alertDialog.setTitle("True Voter");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("Download Failed Please Try Again..");

                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which)
                    {
                        dialog.cancel();

                    }
                });

                AlertDialog alert=alertDialog.create();
                alert.show();
            }else if(msg.what==2){

                AlertDialog.Builder alertDialog=new AlertDialog.Builder(EmegencyReport.this);
                alertDialog.setTitle("True Voter");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setMessage("No new record found..");

                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which){
                        dialog.cancel();
                    }
                });
                AlertDialog alert=alertDialog.create();
                alert.show();


            }else if (msg.what==21){

                // Rebuilds the name spinner from the database for the current district and local
                // body type.
                setLocalBodyValues();
            }


        }
    };

    /**
     * Reads the current selection back into the fields, because the download callback and the
     * Handler use those fields for the intent extras. It then requests the records for that
     * service, local body and district, inserts each one through dbAdapter and opens
     * EmegencyReportShow.
     */
    private void DownloadEmgencyReport(){
        localbodyid = selectLocalBody_Spinner.getSelectedItemPosition();
        localbodyname =selectLocalBody_Name_Spinner.getSelectedItem().toString();
        String vv[]= localbodyname.split("-");
        localbodynameid = vv[0];
        // Throws ArrayIndexOutOfBoundsException when the name has no "-". The caller's try block
        // turns that into a toast.
        Location = vv[1];
        sname = String.valueOf(emergencyservicesspinner.getSelectedItemPosition());

        distid = String.valueOf(showDistrictIdList.get(selectDistrict_Spinner.getSelectedItemPosition()-1));

        // The query carries sname (the service spinner position), localbodynameid and distid.
        String url="https://api.service-host.example/True_Voter/downloadEmergencyServiceData?emergServiceId=" + sname + "&localBodyID="+localbodynameid+"&districtID="+distid;

        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            progressDialog = new ProgressDialog(this);

            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Downlaoding...");
            progressDialog.setCancelable(false);

            Ion.with(this)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A transport failure or an empty result sends message 0, which shows
                            // the "Download Failed" dialog.
                            if (e != null || result == null) {
                                handler.obtainMessage(0).sendToTarget();
                                return;
                            }
                            try {
                                emergencyServicesModel = new EmergencyServicesModel();
                                JSONObject jsonObject = new JSONObject(result);
                                // StatusCode is read as text and compared with "200", while the
                                // local body task reads it with getInt. Any other value shows
                                // "Data Not Available" and leaves this screen open.
                                String StatusCode = jsonObject.getString("StatusCode");
                                if (StatusCode.equals("200")) {
                                    emergencyServicesModelArrayList = new ArrayList<>();
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");

                                    // Rows are inserted one at a time. If a field is missing,
                                    // getString throws, the rows already inserted stay, and the
                                    // loop ends in the catch.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                        emergencyServicesModel.setServerId(jsonObject1.getString("id"));
                                        emergencyServicesModel.setEmergencyservicesid(jsonObject1.getInt("emergServiceId"));
                                        emergencyServicesModel.setEmergencyservicesname(jsonObject1.getString("emergServiceName"));
                                        emergencyServicesModel.setRemark(jsonObject1.getString("remark"));
                                        emergencyServicesModel.setUserno(jsonObject1.getString("userno"));
                                        emergencyServicesModel.setBoothNo(jsonObject1.getString("boothNo"));
                                        emergencyServicesModel.setWardNo(jsonObject1.getString("wardNo"));
                                        emergencyServicesModel.setDistId(jsonObject1.getString("districtID"));
                                        emergencyServicesModel.setLocalbody(jsonObject1.getString("localBodyID"));
                                        emergencyServicesModel.setDate(jsonObject1.getString("date"));
                                        emergencyServicesModel.setCreatedBy(jsonObject1.getString("createdBy"));
                                        emergencyServicesModel.setLatitude(jsonObject1.getString("latitude"));
                                        emergencyServicesModel.setLongitude(jsonObject1.getString("longitude"));

                                        emergencyServicesModelArrayList.add(emergencyServicesModel);
                                        dbAdapter.insertEmergencyDataReport1(emergencyServicesModel);
                                        // The success toast appears only after the last element.
                                        // With an empty array there is no toast, but the report
                                        // screen still opens.
                                        if (i == (jsonArray.length() - 1)) {
                                            Toast.makeText(EmegencyReport.this, "Download Success..", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    // finish() removes this screen, so Back from the report does
                                    // not return here.
                                    Intent i = new Intent(EmegencyReport.this, EmegencyReportShow.class);
                                    i.putExtra("Local",localbodynameid);
                                    i.putExtra("EmerId",sname);
                                    i.putExtra("location",Location);
                                    startActivity(i);
                                    finish();



                                }else {
                                    Toast.makeText(EmegencyReport.this, "Data Not Available..", Toast.LENGTH_SHORT).show();
                                }


                            } catch (JSONException e1) {
                                // A JSON error is only logged. No dialog or toast appears and the
                                // screen stays as it was.
                                e1.printStackTrace();
                            }

                        }
                    });
        }else{
            checkWifi_mobileConnectClass.noNetwork();
        }




    }

    /**
     * Maps codes 1 to 5 to fixed labels, so 3 gives "Riot At Booth". Any other code gives "". The
     * result is also left in the servicename field.
     */
    public String getEmergencyServiceName(int ev){
        servicename="";
        switch (ev){
            case 1: servicename = "EVM Fault";
                break;
            case 2:  servicename = "Marker Pen Fault";
                break;
            case 3:  servicename = "Riot At Booth";
                break;
            case 4:  servicename = "Bogus Voter";
                break;
            case 5:   servicename = "Booth Capture";
                break;


        }
        return servicename;
    }

    /**
     * Returns true only when the service position is at least 1 and has a non-blank label, and the
     * district, type and name spinners each have a selection at position 1 or above. Every empty
     * branch leaves valid false, so a prompt entry at position 0 always fails.
     */
    public boolean validate(){
        boolean valid=false;

        if(emergencyservicesspinner.getSelectedItemPosition()<1){
        }else if(emergencyservicesspinner.getSelectedItem().toString()==null||emergencyservicesspinner.getSelectedItem().toString().trim().length()>=1){
            if(selectDistrict_Spinner.getSelectedItem()==null){
            }else if(selectDistrict_Spinner.getSelectedItemPosition()<1){
            }else if(selectLocalBody_Spinner.getSelectedItem()==null){
            }else if (selectLocalBody_Spinner.getSelectedItemPosition()<1){
            }else if (selectLocalBody_Name_Spinner.getSelectedItem()==null){
            }else if (selectLocalBody_Name_Spinner.getSelectedItemPosition()<1){
            }else{
                valid=true;
            }
        }

        return valid;
    }

    public void setList(){
        // Replaces slist with the services from getElectionService and shows them in serviceslist.
        slist=dbAdapter.getElectionService();
        ArrayAdapter<String> arr=new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, slist);
        serviceslist.setAdapter(arr);

    }


    /**
     * Puts the prompt at index 0 of showDistrictList and then, for each row, appends the name and
     * the id in step. This keeps the offset of one between spinner position and
     * showDistrictIdList.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor c = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        // With no district rows the list is emptied and no adapter is set, so the district spinner
        // stays without entries.
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    showDistrictList.add(c.getString(c.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(c.getInt(c.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (c.moveToNext());
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item, showDistrictList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectDistrict_Spinner.setAdapter(arrayAdapter);
            }
        } else {
            showDistrictList.clear();
        }
        // The cursor is closed on both paths.
        c.close();
    }


    /**
     * Lists the local body names for the district resolved from its name and for the chosen type
     * position. It puts "Select LocalBody Type" at index 0, where validate() rejects it.
     */
    public void setLocalBodyValues() {
        List<String> localBodyList = new ArrayList<>();
        List<String> localBodynameList = new ArrayList<>();
        localBodyList.add("Select LocalBody Type");
        // getDistrictid() returns text, and Integer.parseInt here throws NumberFormatException if
        // it is not numeric.
        List<String> localBodayTypeList = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectLocalBody_Spinner.getSelectedItemPosition());

        for (int i = 0; i < localBodayTypeList.size(); i++) {
            localBodyList.add(localBodayTypeList.get(i));

        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, localBodyList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
    }

    /**
     * The position of each type is passed to getLocalBodyNames as the type number, so the order
     * matters: "Zilla Parishad" is 4. Position 0 is the prompt and clears the name spinner.
     */
    private void showLocalBodayData() {
        List<String> typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        typeList.add("Municipal Corporation");
        typeList.add("Municipal Council");
        typeList.add("Nagar Panchayat");
        typeList.add("Zilla Parishad");
        typeList.add("Panchayat Samiti");
        typeList.add("Gram Panchayat");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Spinner.setAdapter(arrayAdapter);
    }


    /**
     * Fills the name spinner with election names from ElecionMasterAdepter for v and user, with
     * duplicates dropped, so ["A","B","A"] shows as ["A","B"]. The spinner is set as a side effect
     * and null is always returned, so callers can't use the return value.
     */
    private ArrayAdapter<String> listOfElectionName(String v,String user) {

        List<String> categoryList = new ArrayList<>();
        try {
            categoryList.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            ArrayList<String> categoryListsss = masterAdepter.listofelectionName(v,user);
            // Both branches build the same adapter, so an empty source list also yields an empty
            // spinner.
            if (categoryListsss.size() > 0) {
                // remove duplicates, keeping the original order
                ArrayList<String> ff = new ArrayList<>(new LinkedHashSet<>(categoryListsss));

                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, ff);
                selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
            } else {
                ArrayList<String> ff = new ArrayList<>(new LinkedHashSet<>(categoryListsss));
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item, ff);
                selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * Ion callback for the election program list. It builds two parallel lists, showprogramIdList
     * and showprogramList, whose index i refers to the same program, with id 0 paired with the
     * prompt. It then stores the parsed programs through InsertfromserverElectionprogramidslist
     * and dismisses the dialog it was given.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        ProgressDialog progressDialog;
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();
        Context context;


        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }


        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // Expects a "response" array in which each element has an integer "id" and a string
            // "electionProgramName".
            JsonArray array = result.getAsJsonArray("response");
            showprogramIdList.add(0);
            showprogramList.add("Select Election Program");
            for (int i = 0; i < array.size(); i++) {
                JsonObject jsonObject = array.get(i).getAsJsonObject();
                ELECTIONPROGRAMIDS boothlist = new ELECTIONPROGRAMIDS();
                boothlist.setServerid(jsonObject.get("id").getAsInt());
                boothlist.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                arrayList.add(boothlist);
                showprogramIdList.add(jsonObject.get("id").getAsInt());
                showprogramList.add(jsonObject.get("electionProgramName").getAsString());

            }
            adapter.InsertfromserverElectionprogramidslist(arrayList);
            progressDialog.dismiss();

        }
    }


    /**
     * A type position above 0 loads the names for the current district and type. Position 0 sets
     * an empty adapter, so a name from an earlier type can't stay selected.
     */
    public void setLocalBodyNameSpinner(int position) {
        if (position > 0) {
            setLocalBodySpinnerValuess(selectDistrict_Spinner.getSelectedItemPosition());
        } else {
            List<String> localBodyNameList1 = new ArrayList<>();
            localBodyNameList1.clear();
            // An empty adapter replaces the old one, which also clears the selection that
            // validate() would otherwise accept.
            ArrayAdapter<String> localboday1 = new ArrayAdapter<String>(this, R.layout.spinner_item, localBodyNameList1);
            localboday1.notifyDataSetChanged();
            localboday1.clear();
            selectLocalBody_Name_Spinner.setAdapter(localboday1);
        }
    }

    /**
     * Builds the name list behind a "Select LocalBody Name" prompt and stores it in the typeList
     * field. The names come from getLocalBodyNames for the current district and type spinner
     * positions, not from the argument.
     */
    private void setLocalBodySpinnerValuess(int position) {
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody Name");
        List<String> localBodayTypeList = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), selectLocalBody_Spinner.getSelectedItemPosition());
        for (int i = 0; i < localBodayTypeList.size(); i++) {
            typeList.add(localBodayTypeList.get(i));

        }
        ArrayAdapter<String> localboday = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        localboday.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(localboday);

    }
    /**
     * Resolves the district by looking up its displayed name through getDistrictCode, not through
     * showDistrictIdList. It returns "0" if that lookup throws SQLException.
     */
    private String getDistrictid() {
        String districtID = "0";
        int position = selectDistrict_Spinner.getSelectedItemPosition();
        // At position 0 the name looked up is the "Select District" prompt.
        String districtName = selectDistrict_Spinner.getItemAtPosition(position).toString();
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            districtID = adapter.getDistrictCode(districtName);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return districtID;
    }

    /**
     * A type change refills the name spinner from the database. A district change first refills it
     * for the current type and then, if the device is online and a real district is chosen, starts
     * the local body download, whose message 21 refills it again.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.selectLocalBody_Spinner) {
            setLocalBodyNameSpinner(i);
        }
        else if (adapterView.getId() == R.id.selectDistrict_Spinner) {
            // DCLFlag is set on each district selection. No other shown line reads it.
            DCLFlag = true;
            setAssemblyList();
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                // Position 0 is the prompt, so no download starts for it. This also covers the
                // callback Android sends when the adapter is first set.
                if (i != 0)
                    new downloadLocalBodyTask(this, getDistrictid(), adapter, handler).execute();
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }

        } else if (adapterView.getId() == R.id.selectTaluka_Spinner) {

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    private void showBlockData(String distName) {
        showBlockList.clear();
        showBlockList =elecionMasterAdepter.getBlocklist(distName);

        if (showDistrictList.size() > 0) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showBlockList);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        }
    }

    /**
     * Refills the name spinner for the current type, so names listed under the previous district
     * are replaced straight away, before the new download completes.
     */
    private void setAssemblyList() {

        setLocalBodyNameSpinner(selectLocalBody_Spinner.getSelectedItemPosition());

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept in mOptionsMenu. Three items are added in code on top of the inflated
        // resource, each using an id that onOptionsItemSelected checks.
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.emergencyreport, menu);
        menu.add(Menu.NONE, R.id.action_emergencyReport, Menu.NONE, "Close emergency services");
        menu.add(Menu.NONE, R.id.AddEmergencycontactdetails, Menu.NONE, "Add emergency contact");
        menu.add(Menu.NONE, R.id.Emergencycontact, Menu.NONE, "Emergency contacts");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // The data entry item opens EmergencyServices and finishes this screen. The other three
        // open their screens on top and keep this one. Every path returns the superclass result.
        int id=item.getItemId();
        if(id==R.id.action_emergencydataentry){
            Intent intent=new Intent(this, EmergencyServices.class);
            startActivity(intent);
            finish();

        } else if (id == R.id.action_emergencyReport) {
            startActivity(new Intent(this, EmergencyServicesReport.class));
        } else if (id == R.id.AddEmergencycontactdetails) {
            startActivity(new Intent(this, AddEmergencyContactDetails.class));
        } else if (id == R.id.Emergencycontact) {
            startActivity(new Intent(this, Showemergencycontactlist.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
