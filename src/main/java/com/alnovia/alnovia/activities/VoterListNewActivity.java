/*
 * Lets the user pick a district and an assembly, enter a part number, download that part's voter
 * records and store them through a view model. onCreate styles the action bar, then initUI loads
 * the registration record and wires the views, and then showDistrictData fills the district
 * spinner. Choosing a district past the first entry reloads the assembly spinner. The search
 * button pads the assembly number and starts a download whose completion callback inserts every
 * returned voter. The other button opens ShowVoterListNewActivity.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.VoterListModel;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.viewmodel.VoterViewModel;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadPartWiseDetailsnew;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.Ac_Masteradapter;
import sec.maharashtra.appregistration.AppRegistrationBeens;

public class VoterListNewActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,
        View.OnClickListener, DownloadPartWiseDetailsnew.OnDetailsDownloadComplete  {

    Spinner spinner_district,spinner_assembly;
    EditText edit_part_no;
    Button btn_search,btn_available;

    List<String> showDistrictList,showAssemblyList;
    DBAdapter adapter;
    Ac_Masteradapter ac_masteradapter;
    AppRegistrationBeens appRegistrationBeens;

    /**
     * Holds "0" until initUI replaces it with the mobile number from the registration record; it
     * is sent as two arguments of each download.
     */
    String userMno="0";
    VoterViewModel voterViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_list_new);
        addActionBar();
        // initUI must run before showDistrictData, because it creates ac_masteradapter and finds
        // spinner_district, which showDistrictData uses.
        initUI();
        showDistrictData();
    }
    public void addActionBar()
    {
        // Show the custom title view in the action bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }
    public void initUI() {
        adapter = DBAdapter.getInstance(VoterListNewActivity.this);
        ac_masteradapter=new Ac_Masteradapter(VoterListNewActivity.this);
        showDistrictList=new ArrayList<String>();
        showAssemblyList=new ArrayList<String>();
        appRegistrationBeens=adapter.getAppRegiData();
        userMno=appRegistrationBeens.getMobileNumber();

        spinner_district=findViewById(R.id.spinner_district);
        spinner_assembly=findViewById(R.id.spinner_assembly);
        edit_part_no=findViewById(R.id.edit_part_no);
        btn_search=findViewById(R.id.btn_search);
        btn_available=findViewById(R.id.btn_available);

        // Use ViewModel to obtain the viewmodel associated with this activity.
        voterViewModel = ViewModelProviders.of(this).get(VoterViewModel.class);

        spinner_district.setOnItemSelectedListener(this);
        btn_search.setOnClickListener(this);
        btn_available.setOnClickListener(this);
    }
    private void showDistrictData(){
        showDistrictList =ac_masteradapter.getDistrictListNew();
        // With an empty district list the spinner gets no adapter, so no selection events fire and
        // no assemblies ever load.
        if(showDistrictList.size()>0){
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item, showDistrictList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
            spinner_district.setAdapter(dataAdapter);
        }
    }
    private void setAssemblyList() {
        int pos = spinner_district.getSelectedItemPosition();
        // Each district entry must contain a '-', and the text after the first '-' is the lookup
        // key; for example, an entry "X-12" passes "12" to getAssemblyList.
        String seldstname = spinner_district.getItemAtPosition(pos).toString();
        showAssemblyList.clear();
        String[] selValue=seldstname.split("-");
        showAssemblyList = ac_masteradapter.getAssemblyList(selValue[1]);
        // When no assemblies come back, spinner_assembly is cleared.
        if(showAssemblyList.size()>0){
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item, showAssemblyList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
            spinner_assembly.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        } else {
            spinner_assembly.setAdapter(null);
        }
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        // Position 0 is skipped, so selecting the first district entry never loads assemblies.
        if(parent.getId()==R.id.spinner_district && position>0){
            setAssemblyList();
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    @Override
    public void onClick(View view) {
        if(view==btn_search){
            downloadVoterList();
        }else if(view==btn_available){
            startActivity(new Intent(VoterListNewActivity.this,ShowVoterListNewActivity.class));
        }
    }
    public void downloadVoterList(){
        // Assembly number is padded to three digits
        if(spinner_assembly.getSelectedItem()==null)
            return;
        // Takes the text before the first '-' and left-pads it with zeros to three digits: "7"
        // becomes "007" and "42" becomes "042", while three or more digits pass through unchanged.
        String assemblyNo=spinner_assembly.getSelectedItem().toString().split("-")[0];
        if(assemblyNo.length()==1)
            assemblyNo="00"+assemblyNo;
        else if(assemblyNo.length()==2)
            assemblyNo="0"+assemblyNo;
        DownloadPartWiseDetailsnew downloadPartWiseDetails=new DownloadPartWiseDetailsnew(VoterListNewActivity.this,this);
        // The part number is trimmed and sent as-is, so an empty field sends an empty string.
        downloadPartWiseDetails.downloadData(assemblyNo, edit_part_no.getText().toString().trim(), userMno, userMno);
    }
    @Override
    public void downloadDetailsComplete(List<VoterListModel> al_voters) {
        // Inserts records one at a time through the view model, and the success toast appears even
        // when the list is empty.
        for(int i=0; i<al_voters.size(); i++) {
            voterViewModel.insert(al_voters.get(i));
        }
        Toast.makeText(VoterListNewActivity.this,""+getString(R.string.download_success),Toast.LENGTH_SHORT).show();
    }
    /**
     * The no-data, failed and server-error outcomes give the user no feedback on this screen.
     */
    @Override
    public void downloadDetailsNoData() {
    }

    @Override
    public void downloadDetailsFailed() {
    }

    @Override
    public void downloadDetailsServerError() {
    }

}
