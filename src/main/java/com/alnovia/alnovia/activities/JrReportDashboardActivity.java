/*
 * Shows a dashboard of junior-officer counts taken from the local database and filtered by the
 * district, taluka and election program chosen in spinners, plus a local body spinner. On creation
 * it fetches the election program list over HTTP with Ion. It also fills the district spinner from
 * the district table and preselects the registered officer's district. Choosing a district loads
 * its local bodies, downloading them first when the database has none, and its talukas; every
 * spinner change recounts through setCount. The get-count button downloads the officer report for
 * the current filters, and each download callback shows a toast and recounts, while the count
 * tiles open OfficerReportActivity.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadOfficerReport;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import gardabex.GardaBex;

/**
 * Acts as its own click, spinner-selection and report-download listener, so UI events and download
 * results all arrive on this activity's methods.
 */
public class JrReportDashboardActivity extends AppCompatActivity implements View.OnClickListener, DownloadOfficerReport.OnOfficerReportDownloadComplete,
                                                                                AdapterView.OnItemSelectedListener{

    TextView txt_totalJr, txt_activeJr,txt_distRegOfficers,
             txt_talukaNm,txt_talukaRegOfficers,txt_roleNm,txt_roleRegOfficers,
            txt_epName,txt_epRegOfficers,txtv_dist;

    DBAdapter dbAdapter;
    Button btn_get_count;
    Spinner selecttaluka_Spinner, selectlocalprogram_Spinner, selectdistrict_Spinner;
    GardaBex selectlbname_Spinner;
    LinearLayout linear_totalJrCount,linear_totalactiveJr,linear_totaldistOfficers,
                 linear_totaltalukaOfficers,linear_totalroleOfficers,linear_totalepOfficers;
    /**
     * Set to an empty list in initUI and replaced on every setCount call with the officer rows
     * read for the registered mobile number.
     */
    ArrayList<AddJuniorBeen> al_junior;
    /**
     * Parallel lists for the program spinner: position 0 holds the "Select Election Program"
     * placeholder with id 0, and each later label "id-name" sits at the same position as its
     * server id.
     */
    List<String> showprogramList;
    List<Integer> showprogramIdList;
    /**
     * Parallel lists for the district spinner, built like the program lists, so a spinner position
     * indexes straight into showDistrictIdList.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    String id_2;
    /**
     * Reassigned to the list returned for the chosen district each time showBlockData runs.
     */
    ArrayList<String> showBlockList = new ArrayList<>();
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ElecionMasterAdepter masterAdepter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jr_report_dashboard);

        addActionBar();

        // initUI must run before the next two calls, because the request callback and
        // showDistrictData use dbAdapter and the spinners it assigns.
        initUI();

        getLocalElectionProgram("27");

        // The district selection set here reaches onItemSelected through the listener registered
        // in initUI, which loads that district's talukas and local bodies.
        showDistrictData();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    /**
     * Ion callback for the program request. On a non-null result it builds the spinner entries,
     * stores the parsed programs and dismisses the dialog. On a null result it only dismisses the
     * dialog and shows a failure toast; the exception argument is not read.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        ProgressDialog progressDialog;
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();
        Context context;
        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog=progressDialog;
            this.context=context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject jsonObject) {
            if(jsonObject != null){
                // Expects a "response" array whose elements each carry an integer "id" and an
                // "electionProgramName" string.
                JsonArray jsonArray = jsonObject.getAsJsonArray("response");
                // The placeholder goes in first so that spinner position 0 maps to id 0, which is
                // why onItemSelected treats only i > 0 as a real program. For example, one element
                // with id 12 and name X gives labels ["Select Election Program", "12-X"] and ids
                // [0, 12].
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject_u = jsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionProgramRespObj=new ELECTIONPROGRAMIDS();
                    electionProgramRespObj.setServerid(jsonObject_u.get("id").getAsInt());
                    electionProgramRespObj.setElectionProgramName(jsonObject_u.get("electionProgramName").getAsString());
                    arrayList.add(electionProgramRespObj);
                    showprogramIdList.add(jsonObject_u.get("id").getAsInt());
                    showprogramList.add(jsonObject_u.get("id").getAsInt() +"-"+ jsonObject_u.get("electionProgramName").getAsString());
                }
                // All parsed programs are inserted into the database in one call after the loop,
                // never one by one.
                dbAdapter.InsertfromserverElectionprogramidslist(arrayList);
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(JrReportDashboardActivity.this, R.layout.spinner_item, showprogramList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectlocalprogram_Spinner.setAdapter(dataAdapter);
                progressDialog.dismiss();
            } else{
                progressDialog.dismiss();
                Toast.makeText(context,"Election Program Downloding Failed",Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Shows a non-cancelable dialog, starts the lists afresh and sends an asynchronous GET;
     * RequestClass fills the lists and the spinner when the response arrives and closes the dialog
     * either way.
     */
    public void getLocalElectionProgram(String stateid) {
        ProgressDialog pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setTitle("Please Wait");
        pd.setMessage("Wait For loading election program");
        pd.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        Ion.with(this)
                .load("https://api.voterapp.example/Voter/getelectionprogram?stateId="+stateid)
                .asJsonObject()
                .setCallback(new RequestClass(this, pd));
    }
    /**
     * Replaces the action bar title with a custom layout on a fixed blue background.
     */
    public void addActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    /**
     * Looks up every view and registers this activity on the six count tiles, the button and all
     * four spinners; the other methods read these fields, so this runs first.
     */
    public void initUI(){

        dbAdapter=DBAdapter.getInstance(this);
        masterAdepter = new ElecionMasterAdepter(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

        al_junior = new ArrayList<>();
        linear_totalJrCount=findViewById(R.id.linear_totalJrCount);
        linear_totalactiveJr=findViewById(R.id.linear_totalactiveJr);
        linear_totaldistOfficers=findViewById(R.id.linear_totaldistOfficers);
        linear_totaltalukaOfficers=findViewById(R.id.linear_totaltalukaOfficers);
        linear_totalroleOfficers=findViewById(R.id.linear_totalroleOfficers);
        linear_totalepOfficers=findViewById(R.id.linear_totalepOfficers);

        txt_totalJr=findViewById(R.id.txt_totalJr);
        txt_activeJr=findViewById(R.id.txt_activeJr);
        txt_distRegOfficers=findViewById(R.id.txt_distRegOfficers);
        txt_talukaNm=findViewById(R.id.txt_talukaNm);
        txt_talukaRegOfficers=findViewById(R.id.txt_talukaRegOfficers);
        txt_roleNm=findViewById(R.id.txt_roleNm);
        txt_roleRegOfficers=findViewById(R.id.txt_roleRegOfficers);
        txt_epName=findViewById(R.id.txt_epName);
        txtv_dist=findViewById(R.id.txtv_dist);
        txt_epRegOfficers=findViewById(R.id.txt_epRegOfficers);
        selectlocalprogram_Spinner=findViewById(R.id.selectlocalprogram_Spinner);
        selectdistrict_Spinner=findViewById(R.id.selectdistrict_Spinner);
        selecttaluka_Spinner=findViewById(R.id.selecttaluka_Spinner);
        selectlbname_Spinner=findViewById(R.id.selectlbname_Spinner);
        btn_get_count=findViewById(R.id.btn_get_count);

        linear_totalJrCount.setOnClickListener(this);
        linear_totalactiveJr.setOnClickListener(this);
        linear_totaldistOfficers.setOnClickListener(this);
        linear_totaltalukaOfficers.setOnClickListener(this);
        linear_totalroleOfficers.setOnClickListener(this);
        linear_totalepOfficers.setOnClickListener(this);
        btn_get_count.setOnClickListener(this);
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selecttaluka_Spinner.setOnItemSelectedListener(this);
        selectlocalprogram_Spinner.setOnItemSelectedListener(this);
        selectlbname_Spinner.setOnItemSelectedListener(this);
    }

    /**
     * Collects the current filters as strings and passes them to DownloadOfficerReport, whose
     * result returns through one of the three download callbacks at the end of the class. An
     * unselected program, taluka or local body stays "0", and the placeholder district also yields
     * 0 through the id list.
     */
    public void downloadReportData(){
        String distCodeId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
        String epId="0";
        int talukaId = 0;
        String wardId="0";

        if(selectlocalprogram_Spinner.getSelectedItem() != null) {
            epId = String.valueOf(showprogramIdList.get(selectlocalprogram_Spinner.getSelectedItemPosition()));
        }
        if(selecttaluka_Spinner.getSelectedItem() != null){
            // The taluka id is the label's prefix before the first "-", so a label "12-Name" gives
            // 12.
            talukaId = Integer.parseInt(selecttaluka_Spinner.getSelectedItem().toString().split("-")[0]);
        }
        // Position 0 is the "Select LocalBody Name" placeholder from setLocalBodyValues, so it is
        // skipped to keep wardId at "0"; the ward id is kept as the unparsed text before the first
        // "-".
        if(selectlbname_Spinner.getSelectedItem() != null && selectlbname_Spinner.getSelectedItemPosition() != 0) {
            wardId = selectlbname_Spinner.getSelectedItem().toString().split("-")[0];
        }

        new DownloadOfficerReport(this, this)
                .downloadOfficerDetails(epId, wardId,
                        distCodeId,String.valueOf(talukaId));
    }

    /**
     * Recomputes the six counts from the officers stored for the registered mobile number, reading
     * the district, program and taluka filters the same way downloadReportData does and matching
     * rows against the user's own role.
     */
    public void setCount(){

        String createdByMobNo=dbAdapter.getAppRegiData().getMobileNumber();
        String distCodeId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
        String epId="0";
        int talukaId = 0;
        if(selectlocalprogram_Spinner.getSelectedItem() != null) {
            epId = String.valueOf(showprogramIdList.get(selectlocalprogram_Spinner.getSelectedItemPosition()));
        }
        if(selecttaluka_Spinner.getSelectedItem() != null){
            talukaId = Integer.parseInt(selecttaluka_Spinner.getSelectedItem().toString().split("-")[0]);
        }

        // The role is the part of the stored designation before the first "/", and it is then used
        // as an index into the newSubUserOfficer array.
        String role = dbAdapter.getUserDesignation1().split("/")[0];
        String[] s = getResources().getStringArray(R.array.newSubUserOfficer);
        String roleName = "";
        if(role!=null && !role.equals("null") && !role.equals(null)){
            // Designations past the array's four (a collector's officer is 5) take their junior role's name.
            roleName = Integer.valueOf(role) < s.length ? s[Integer.valueOf(role)] : Utility.getRoleName(role, this);
            txt_roleNm.setText(roleName);
        }

        al_junior = dbAdapter.getAllOfficerData("",createdByMobNo);

        // The counts are independent, so one row can add to several of them; only the total and
        // active counts are limited to rows created by this mobile number.
        int totalJrCount=0,activeJrCount=0,distCount=0,talukaCount=0,roleCount=0,epCount=0;

        for(int j = 0 ; j< al_junior .size() ; j++){

            String created_by = al_junior .get(j).getCreated_by();

            if(createdByMobNo.equals(created_by)){
                totalJrCount++;
                String isActive = al_junior .get(j).getActive();
                // An officer counts as active only when its active field is exactly "1".
                if(isActive.equals("1")){
                    activeJrCount++;
                }
            }
            String distId = al_junior .get(j).getDist_id();
            // Ids are compared as strings, so with the district placeholder selected distCodeId is
            // "0" and only rows whose district id is "0" count.
            if(distCodeId.equals(distId)){
                distCount++;
            }
            String epID = al_junior.get(j).getEpid();
            if(epId.equals(epID)){
                epCount++;
            }
            // Each row's taluka id is parsed to an int and compared with the selected taluka,
            // which is 0 when no taluka is selected.
            int talukaIID = Integer.parseInt(al_junior.get(j).getTaluka_id());
            if(talukaId == talukaIID){
                talukaCount++;
            }
            String roleID = al_junior.get(j).getRole_id();
            if(role.equals(roleID)){
                roleCount++;
            }
        }
        // Concatenating with "" passes a string, since TextView.setText with an int argument would
        // be read as a string resource id.
        txt_totalJr.setText(""+totalJrCount);
        txt_activeJr.setText(""+activeJrCount);
        txt_distRegOfficers.setText(""+distCount);
        txt_talukaRegOfficers.setText(""+talukaCount);
        txt_roleRegOfficers.setText(""+roleCount);
        txt_epRegOfficers.setText(""+epCount);
    }

    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.btn_get_count){
            downloadReportData();
        }

        if(view.getId() == R.id.linear_totalJrCount){
            startActivity(new Intent(JrReportDashboardActivity.this,OfficerReportActivity.class));
        }
        else if(view.getId() == R.id.linear_totalactiveJr){
            startActivity(new Intent(JrReportDashboardActivity.this,OfficerReportActivity.class));
        }
        else if(view.getId() == R.id.linear_totaldistOfficers){
            startActivity(new Intent(JrReportDashboardActivity.this,OfficerReportActivity.class));
        }
        else if(view.getId() == R.id.linear_totaltalukaOfficers){
            startActivity(new Intent(JrReportDashboardActivity.this,OfficerReportActivity.class));
        }
        else if(view.getId() == R.id.linear_totalroleOfficers){
            startActivity(new Intent(JrReportDashboardActivity.this,OfficerReportActivity.class));
        }
        else if(view.getId() == R.id.linear_totalepOfficers){
            startActivity(new Intent(JrReportDashboardActivity.this,OfficerReportActivity.class));
        }

    }

    /**
     * Fills the district lists from the district table as "id-name" labels behind the placeholder,
     * then selects the registered officer's district.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        Cursor c = dbAdapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    showDistrictList.add(c.getInt(c.getColumnIndex(BaseColumn.District.DIST_ID))+"-"+c.getString(c.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(c.getInt(c.getColumnIndex(BaseColumn.District.DIST_ID)));

                }
                while (c.moveToNext());
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(dataAdapter);

                // Searches the id list for the officer's district id and falls back to position 0,
                // the placeholder, when none matches; ids [0, 5, 7] with district "7" select
                // position 2.
                int sel = 0;
                for(int i=0; i<showDistrictIdList.size(); i++){
                    String districtId = dbAdapter.getAppRegiData().getOFFICERDISTRICTID();
                    if(districtId.equals(String.valueOf(showDistrictIdList.get(i)))){
                        sel = i;
                        break;
                    }
                }
                selectdistrict_Spinner.setSelection(sel);
            }
        }
        else{
            // With no district rows no adapter is set, so the district spinner stays empty.
            showDistrictList.clear();
        }
        // The cursor is closed on both paths once the spinner is filled or skipped.
        c.close();
    }

    /**
     * Loads the taluka labels for a district name through masterAdepter; the taluka branch of
     * onItemSelected and the count methods split each label on "-", taking the id before it and
     * the name after it.
     */
    private void showBlockData(String distname) {

        showBlockList.clear();

        // The adapter is replaced when the list is non-empty. An empty result clears the taluka
        // spinner.
        showBlockList = masterAdepter.getBlocklist1(distname);
        if (showBlockList.size() > 0) {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showBlockList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
            selecttaluka_Spinner.setAdapter(dataAdapter);
        } else {
            selecttaluka_Spinner.setAdapter(null);
            txt_talukaNm.setText("");
        }
    }

    /**
     * Dispatches on the spinner id. Choosing a local body has no branch here, so that choice is
     * read only when the button is pressed.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.selectdistrict_Spinner) {
            // Position 0 is the "Select District" placeholder, so only i > 0 loads local bodies
            // and talukas.
            if (i > 0){
                // Local bodies are read from the database first; when none are stored, the
                // download task runs with the handler, which fills the spinner once the download
                // ends.
                List<String> arrayList = dbAdapter.getJuniorLocalBodyNames(showDistrictIdList.get
                        (selectdistrict_Spinner.getSelectedItemPosition()), "","0");
                if(arrayList.size() < 1){
                    new AddJuniorActivity.downloadLocalBodyTask(this, String.valueOf(showDistrictIdList.get
                            (selectdistrict_Spinner.getSelectedItemPosition())),
                             dbAdapter, handler).execute();
                } else{
                    setLocalBodyValues();
                }

                // The district name is the label text after the first "-"; it is shown and used to
                // look up the talukas.
                String dist = selectdistrict_Spinner.getSelectedItem().toString().split("-")[1];
                        txtv_dist.setText(dist);
                showBlockData(dist);
            }
            else{
                // Selecting the placeholder clears the taluka spinner and both name labels.
                selecttaluka_Spinner.setAdapter(null);
                txtv_dist.setText("");
                txt_talukaNm.setText("");
            }
            // The counts are refreshed whether or not a real district was chosen.
            setCount();
        }
        else if (adapterView.getId() == R.id.selecttaluka_Spinner) {
           // Shows the taluka name, the text after the first "-", and recounts for the new taluka.
           String taluka = selecttaluka_Spinner.getSelectedItem().toString().split("-")[1];
           txt_talukaNm.setText(taluka);
            setCount();
        }
        else if (adapterView.getId() == R.id.selectlocalprogram_Spinner) {
            // Position 0 is the program placeholder, so it only clears the program name.
            if(i > 0){
                String program = selectlocalprogram_Spinner.getSelectedItem().toString().split("-")[1];
                txt_epName.setText(program);
            }
            else{
                txt_epName.setText("");
            }
            setCount();
        }
    }

    // Message 21 signals that the local body download has finished
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored.
            if (msg.what == 21) {
                setLocalBodyValues();
            }
        }
    };

    /**
     * Reads the local bodies of the currently selected district from the database and hands them
     * to selectlbname_Spinner behind a placeholder; downloadReportData skips that placeholder at
     * position 0.
     */
    public void setLocalBodyValues() {
        ArrayList<String> complaints = new ArrayList<>();
        List<String> arrayList = dbAdapter.getJuniorLocalBodyNames(showDistrictIdList.get
                (selectdistrict_Spinner.getSelectedItemPosition()), "", "0");
        List<String> categoires = new ArrayList<String>();
        categoires.add("Select LocalBody Name");
        for (int i = 0; i < arrayList.size(); i++) {
            categoires.add(arrayList.get(i));
        }
        selectlbname_Spinner.setItem(categoires);
    }

    @Override
    public void downloadOfficerReportComplete() {
        Toast.makeText(this, ""+getResources().getString(R.string.down_success), Toast.LENGTH_SHORT).show();
        setCount();
    }

    @Override
    public void downloadOfficerReportNoData() {
        Toast.makeText(this, ""+getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
        setCount();
    }

    @Override
    public void downloadOfficerReportFailed() {
        Toast.makeText(this, ""+getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        setCount();
    }
}
