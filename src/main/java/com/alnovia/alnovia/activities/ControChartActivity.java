/*
 * Lets the user pick an AC number and a part number and list the section-address rows stored for
 * that pair, either from the local database (Get) or after fetching them from a web service and
 * replacing the stored rows (Download). setAdapter fills the AC spinner from DBAdapter and
 * installs a listener that refills the part spinner through setPartNo whenever the AC choice
 * changes. onClick sends the four buttons to validation, the download, the local list, the map
 * screen or the dashboard. The fields acNo and partNo are shared by onClick,
 * DownloadSectionAddress, setListview and setMarkerOnMap. setListview re-reads the spinners and
 * the database on every call and sets the count text, the list and the map row together.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.SectionAddressControlAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeensControl;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sharedprefrences.SharedClass;

public class ControChartActivity extends AppCompatActivity implements View.OnClickListener {
    Spinner spinneracNo,spinnerpartNo;
    /**
     * AC numbers only, in the order getAcPartNumber returns them; used as the AC spinner's items.
     */
    private ArrayList<String> acNumber;
    SharedClass sharedClass;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBAdapter adapter;
    ArrayList<AcPartBeen>arrayList;
    ArrayList<AcPartBeen>arrayListacPartBeen;
    ArrayList<SectionAddressBeensControl>addressBeensArrayList;
    SectionAddressBeensControl sectionAddressBeens;
    String acNo,partNo;
    Button download,get,btn_showon_map;
    CardView btn_show_dashboard;
    ProgressDialog progressDialog;
    LinearLayout linearLayoutMap,linearLayout;
    SectionAddressControlAdapter mAdapter;
    RecyclerView recyclerView;
    TextView txtv_count;
    boolean flag=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contro_chart);
        // Must follow setContentView, because initUi looks up every view with findViewById.
        initUi();
    }

    private void initUi() {
        sharedClass=new SharedClass(ControChartActivity.this);
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(ControChartActivity.this);
        adapter=DBAdapter.getInstance(ControChartActivity.this);
        // Showing only the custom view replaces the default title with the custom_show_title
        // layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        addressBeensArrayList=new ArrayList<>();
        spinneracNo=findViewById(R.id.spinneracNo);
        spinnerpartNo=findViewById(R.id.spinnerpartNo);
        download=findViewById(R.id.btn_download_address);
        get=findViewById(R.id.btnGet);
        btn_showon_map=findViewById(R.id.btn_showon_map);
        btn_show_dashboard=findViewById(R.id.btn_show_dashboard);
        recyclerView=findViewById(R.id.listView1);
        linearLayoutMap=findViewById(R.id.linearLayoutMap);
        linearLayout=findViewById(R.id.linearLayout);
        txtv_count=findViewById(R.id.txtv_count);
        RecyclerView.LayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        download.setOnClickListener(this);
        get.setOnClickListener(this);
        btn_showon_map.setOnClickListener(this);
        btn_show_dashboard.setOnClickListener(this);
        // Runs last because it needs both spinners and the database adapter already assigned.
        setAdapter();

    }

    /**
     * When the database returns no AC rows, the AC spinner gets no adapter and no listener, so
     * both spinners stay empty and validate stops Get and Download.
     */
    private void setAdapter() {
        arrayListacPartBeen=new ArrayList<>();
        // The empty list made just above is replaced at once by the database result.
        arrayListacPartBeen=adapter.getAcPartNumber();
        if(arrayListacPartBeen.size()>0){
            acNumber = new ArrayList<String>();
         for(int i=0;i<arrayListacPartBeen.size();i++){
             acNumber.add(arrayListacPartBeen.get(i).getAcNo());
         }
            spinneracNo.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_layout, acNumber));
            // Called after the adapter is set, so the spinner already has its first item selected
            // and the null check inside passes.
            setAcNumberSpinner();
        }
    }
    /**
     * Builds a new adapter on each call, so the part choice goes back to the first entry; an AC
     * with no parts leaves the part spinner empty and validate then shows "Enter Part Number".
     */
    private void setPartNo(String ack) {
        arrayList=new ArrayList<>();
        ArrayList<String>partList=new ArrayList<>();
        arrayList=adapter.getPartNo(ack);
        for(int i=0;i<arrayList.size();i++){
            partList.add(arrayList.get(i).getPartNo());
        }
        spinnerpartNo.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_layout, partList));
    }
    private void setAcNumberSpinner() {
        // The listener is installed only when an AC item is selected, which setAdapter ensures by
        // calling this only for a non-empty list.
        if(spinneracNo.getSelectedItem()!=null){
            spinneracNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // acNo and partNo are only stored by Get or Download, so they stay a pair.
                    String selectedAc=spinneracNo.getSelectedItem().toString();
                    setPartNo(selectedAc);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }
    /**
     * Checks AC before part, so only the first missing value gets a toast; for example, both empty
     * shows only "Enter Ac. Number".
     */
    public boolean validate() {
        boolean valid = true;
        if(spinneracNo.getSelectedItem()==null) {
            valid = false;
            Toast.makeText(ControChartActivity.this,"Enter Ac. Number",Toast.LENGTH_SHORT).show();
        } else if (spinnerpartNo.getSelectedItem()==null) {
            valid = false;
            Toast.makeText(ControChartActivity.this,"Enter Part Number",Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.btn_download_address){
            if(validate()){
                // The pair is stored here and read again inside DownloadSectionAddress before the
                // request is built.
                acNo=spinneracNo.getSelectedItem().toString();
                partNo=spinnerpartNo.getSelectedItem().toString();
                flag=true;
                addressBeensArrayList.clear();
                DownloadSectionAddress();
            }
        }else if(view.getId()==R.id.btnGet){
            if(validate()){
                acNo=spinneracNo.getSelectedItem().toString();
                partNo=spinnerpartNo.getSelectedItem().toString();
                flag=true;
                addressBeensArrayList.clear();
                // The cleared list is replaced by a fresh list from the database for the chosen
                // pair.
                addressBeensArrayList=adapter.getSectionAddressListControl(acNo,partNo);
                if(addressBeensArrayList.size()>0){
                    setListview();
                }else {
                    // With no stored rows, the count is reset to 0, the list is detached and the
                    // map row is hidden before the toast asks for a download.
                    txtv_count.setText(getString(R.string.total_count) + " : " + 0);
                    recyclerView.setAdapter(null);
                    linearLayoutMap.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(),"Please  download data first",Toast.LENGTH_SHORT).show();
                }
            }
        }
        else if(view.getId()==R.id.btn_showon_map){
            // Uses the fields set by the last Get or Download, not the spinners.
            setMarkerOnMap( );
        }
        else if(view.getId()==R.id.btn_show_dashboard){
            // Opens the dashboard with no extras.
            Intent intent=new Intent(this, SectionAddressDashboardActivity.class);
            startActivity(intent);
        }
    }
    /**
     * Uses the acNo/partNo last stored by Get/Download, not the part spinner's
     * current value. SectionOnMap receives only these two keys.
     */
    private void setMarkerOnMap() {
        addressBeensArrayList=adapter.getSectionAddressListControl(acNo,partNo);
        // The map screen opens only when the stored pair still has rows in the database.
        if(addressBeensArrayList.size()>0){
            Intent intent=new Intent(ControChartActivity.this, SectionOnMap.class);
            intent.putExtra("acno",acNo);
            intent.putExtra("partno",partNo);
            startActivity(intent);
        }else{
            Toast.makeText(ControChartActivity.this,"No data available",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reads the spinners at call time and overwrites acNo and partNo, so the rows shown follow the
     * current selection; the count, the adapter and the map row's visibility are all set from one
     * database read.
     */
    private void setListview() {
        acNo=spinneracNo.getSelectedItem().toString();
        partNo=spinnerpartNo.getSelectedItem().toString();
        addressBeensArrayList=adapter.getSectionAddressListControl(acNo,partNo);
        // The count is the total_count string, then " : ", then the row count; for example, 3 rows
        // gives the label followed by " : 3".
        txtv_count.setText(getString(R.string.total_count)+" : "+addressBeensArrayList.size());
        if(addressBeensArrayList.size()>0) {
            linearLayoutMap.setVisibility(View.VISIBLE);
            mAdapter = new SectionAddressControlAdapter(addressBeensArrayList, ControChartActivity.this);
            recyclerView.setAdapter(mAdapter);
        }else {
            recyclerView.setAdapter(null);
            linearLayoutMap.setVisibility(View.GONE);
        }
    }

    private void DownloadSectionAddress() {
        // When there is no connection, nothing happens: no dialog, no toast and no change to the
        // list.
        if(checkWifi_mobileConnectClass.checkConnectivity())
        {
            acNo=spinneracNo.getSelectedItem().toString();
            partNo=spinnerpartNo.getSelectedItem().toString();
            progressDialog=new ProgressDialog(ControChartActivity.this);
            progressDialog.setMessage("Please Wait");
            // A non-cancelable dialog blocks input until one of the callback branches dismisses
            // it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            adapter.getLocalBodyID();
            String uId=adapter.getUID();
            String token=adapter.getToken();
            // The request carries acNo, partNo and the user id and token read from the database as
            // query parameters.
            String url="https://webapi.sectionservice.example/api"+"/NewSection/downloadNewSectionByacNopartNo?acNo="+acNo+"&partNo="+partNo
           +"&uId="+uId+"&token="+token;
            // Ion runs the request in the background and calls onCompleted once with either a
            // result string or an exception.
            Ion.with(this).load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A null result, as when the request fails, dismisses the dialog and
                            // leaves the stored rows and the shown list unchanged.
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // For 200, the stored rows for this pair are deleted before
                                    // any new row is parsed. A 200 with an empty array still
                                    // deletes them and shows no toast; the list is refreshed to
                                    // show no rows.
                                    if (jsonObject.getInt("StatusCode") == 200) {
                                        adapter.deleteSectionAddressControl(acNo,partNo);
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        // Each element is mapped key by key; a missing key makes
                                        // getString throw, which jumps to the catch with the rows
                                        // already inserted kept. For example, a failure on the
                                        // third element keeps the first two, and the catch then
                                        // lists those two.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                            sectionAddressBeens = new SectionAddressBeensControl();
                                            sectionAddressBeens.setServerId(jsonObject1.getString("id"));
                                            sectionAddressBeens.setAcNo(jsonObject1.getString("acNo"));
                                            sectionAddressBeens.setPartNo(jsonObject1.getString("partNo"));
                                            sectionAddressBeens.setSectionAddress(jsonObject1.getString("section_Name_En"));
                                            sectionAddressBeens.setSectionNo(jsonObject1.getString("sectionNo"));
                                            sectionAddressBeens.setSectionId(jsonObject1.getString("sectionId"));
                                            // Both the ECI server id and the section master id are
                                            // taken from the same "sectionMasterId" key.
                                            sectionAddressBeens.setEciServerID(jsonObject1.getString("sectionMasterId"));
                                            sectionAddressBeens.setLatitude(jsonObject1.getString("latitude"));
                                            sectionAddressBeens.setLongitude(jsonObject1.getString("longitude"));
                                            sectionAddressBeens.setCreatedBy(jsonObject1.getString("createdBy"));
                                            sectionAddressBeens.setNewSectionAddress(jsonObject1.getString("newSectionAddress"));
                                            sectionAddressBeens.setMergeSection(jsonObject1.getString("mergeSection"));
                                            sectionAddressBeens.setStatus(jsonObject1.getString("status"));
                                            sectionAddressBeens.setTableid(jsonObject1.getString("localTableId"));
                                            sectionAddressBeens.setSectionMasterId(jsonObject1.getString("sectionMasterId"));
                                            sectionAddressBeens.setNewSectionNo(jsonObject1.getString("newSectionNo"));
                                            sectionAddressBeens.setBuildingName(jsonObject1.getString("buildingName"));
                                            sectionAddressBeens.setStreetName(jsonObject1.getString("streetName"));
                                            sectionAddressBeens.setSocietyName(jsonObject1.getString("societyName"));
                                            sectionAddressBeens.setLandmark(jsonObject1.getString("landmark"));
                                            sectionAddressBeens.setPincode(jsonObject1.getString("pinCode"));
                                            sectionAddressBeens.setLocality(jsonObject1.getString("locality"));
                                            sectionAddressBeens.setVoterCount(jsonObject1.getString("voterCount"));
                                            String newsection=jsonObject1.getString("newSectionNo");
                                            adapter.insertSectionAddressControl(sectionAddressBeens);
                                            // The success toast and refresh run once, after the
                                            // last insert; for 3 elements that is when i is 2.
                                            if(i==(jsonArray.length()-1)) {
                                                Toast.makeText(getApplicationContext(),"Data Downloaded Successfully",Toast.LENGTH_SHORT).show();
                                                setListview();
                                            }
                                        }
                                        // An empty array skips the loop, so this refresh is the
                                        // only one that runs.
                                        if(jsonArray.length()==0) {
                                            setListview();
                                        }
                                        progressDialog.dismiss();
                                    }else if(jsonObject.getInt("StatusCode") == 204){
                                        progressDialog.dismiss();
                                        Toast.makeText(getApplicationContext(),"No Data Found",Toast.LENGTH_SHORT).show();
                                        recyclerView.setAdapter(null);
                                        txtv_count.setText(ControChartActivity.this.getString(R.string.total_count) + " : " + 0);
                                    }else{
                                        progressDialog.dismiss();
                                        Toast.makeText(getApplicationContext(),"Error please try again later",Toast.LENGTH_SHORT).show();
                                        recyclerView.setAdapter(null);
                                        txtv_count.setText(ControChartActivity.this.getString(R.string.total_count) + " : " + 0);

                                    }
                                } catch (JSONException e1) {
                                    // Reached when the body is not JSON, "StatusCode" or
                                    // "response" is missing, or a row lacks a key; the list is
                                    // then rebuilt from whatever the database holds.
                                    progressDialog.dismiss();
                                    e1.printStackTrace();
                                    Toast.makeText(getApplicationContext(),"Error please try again later",Toast.LENGTH_SHORT).show();
                                    setListview();
                                }

                            }
                            else{
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(),"Something went wrong",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

        }
    }
}
