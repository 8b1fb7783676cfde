/*
 * Lets the user pick a district, a local body type and a local body name, then opens the election
 * program for the chosen body. Districts come from the local district table. Local body names come
 * from the local database; when none are stored for the district and type, AddJuniorActivity's
 * download task starts with the shared handler, and that handler's message 21 refills the name
 * spinner. On search, the election id is cut from the selected name. If the local database already
 * holds that program, the result screen opens at once; otherwise JsonDownloadElectionProgram runs,
 * and the handler's message 0 or 1 shows a not-found or success dialog.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.JsonDownloadElectionProgram;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * Acts as its own listener for the three spinners and the search button, so onItemSelected and
 * onClick branch on the view id.
 */
public class ElectionProgram extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    LinearLayout district_LinearLayout,localBody_LinearLayout,localBody_Name_LinearLayout_id,warno_LinearLayout,electroalDivName_LinearLayout,electoralCollegeName_LinearLayout;
    Button changelocalbodyButton,searchButton;
    Spinner selectdistrict_Spinner, selectlocalBody_Spinner,selectLocalBody_Name_Spinner,
            electroalDivName_Spinner,electoralCollegeName_Spinner;
    EditText wardnumber_EditText;
    String localBodyType="0",localBodyId="0",divId="0",eCollId="0",wardNo="0";
    Context context;
    /**
     * Filled by getElectionId from the first two hyphen-separated parts of the selected local body
     * name.
     */
    String electionIdPart;
    String electionNamePart;
    DBAdapter adapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    String mail,possibleEmail;
    SharedClass sharedClass;
    ElecionMasterAdepter masterAdepter;
    /**
     * Parallel lists: the district shown at spinner position i has its id at index i of
     * showDistrictIdList, and placeholder position 0 maps to id 0.
     */
    List<String> showDistrictList;
    List<Integer> showDistrictIdList;

    /**
     * Created with the no-argument constructor while the activity is built, so it is bound to the
     * main thread's looper and its dialogs and spinner updates run on the UI thread. It treats
     * what 0 as no record found, 1 as success and 21 as a request to rebuild the name spinner.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;

            try {

                if(what==0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(ElectionProgram.this);
                    builder.setTitle(R.string.true_voter);
                    builder.setMessage(R.string.record_not_found);
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton(R.string.ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int id) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                    builder.create();
                    builder.show();
                }

                if(what==1){
                    AlertDialog.Builder builder = new AlertDialog.Builder(ElectionProgram.this);
                    builder.setTitle(R.string.success);
                    builder.setMessage(R.string.successful);
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setNeutralButton(R.string.ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int id) {
                                    try {


                                        // The id is read again from the name spinner's current
                                        // selection when OK is pressed, not taken from the value
                                        // that started the download.
                                        Intent intent = new Intent(ElectionProgram.this,ElectionProgramResult.class);
                                        intent.putExtra("LocalID",getElectionId());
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

                // The local body download task started in onItemSelected is handed this handler,
                // so this branch is how its result reaches the name spinner.
                if(what==21){
                    setLocalBodyValues();
                }



            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_program);

        context=ElectionProgram.this;
        masterAdepter = new ElecionMasterAdepter(getApplicationContext());
        // DBAdapter is a shared instance from getInstance, while the election master adapter is
        // created again on each listOfElectionName call.
        adapter=DBAdapter.getInstance(getApplicationContext());
        sharedClass = new SharedClass(getApplicationContext());
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(ElectionProgram.this);

        ActionBar action_Bar = getSupportActionBar();
        action_Bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        action_Bar.setCustomView(R.layout.custome_show_title);
        action_Bar.setBackgroundDrawable(new ColorDrawable(Color
                .parseColor("#3F80C4")));

        // Views must be looked up before showDistrictData fills the district spinner, and both
        // lists must exist first because showDistrictData appends to them.
        getAllView();
        showDistrictList = new ArrayList<>();
        showDistrictIdList = new ArrayList<>();

        showDistrictData();

        // Local body types are a fixed list, so they need no database read.
        setLocalBodySpinnerValues();

    }

    /**
     * Only the district, type and name spinners and the search button get listeners; the other
     * layouts and the change button are only looked up.
     */
    public void getAllView(){

        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout);
        warno_LinearLayout = findViewById(R.id.warno_LinearLayout);

        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);

        selectdistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        selectlocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);

        searchButton = findViewById(R.id.searchButton);

        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        searchButton.setOnClickListener(this);


    }
    /**
     * Loads every district row into the two parallel lists behind a placeholder at position 0. The
     * id list is appended to and never cleared, so names and ids stay aligned only when this runs
     * once, as onCreate does. When the table is empty, the name list is emptied and no adapter is
     * set on the spinner.
     */
    private void showDistrictData() {

        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);

        Cursor cursorData = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);


        if (cursorData.getCount() <= 0) {
            showDistrictList.clear();
        } else {
            if (cursorData.moveToFirst()) {
                do {
                    showDistrictList.add(cursorData.getString(cursorData.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(cursorData.getInt(cursorData.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursorData.moveToNext());

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(dataAdapter);
            }

        }
        cursorData.close();
    }
    /**
     * The list order fixes the type value used elsewhere: the selected position, 1 to 6, is what
     * getJuniorLocalBodyNames and getLocalBodyNames receive as the local body type.
     */
    public void setLocalBodySpinnerValues() {

        List<String> x = new ArrayList<>();
        x.add("Select Localbody");//0
        x.add("Municipal Corporation");//1
        x.add("Municipal Council");//2
        x.add("Nagar Panchayat");//3
        x.add("Zilla Parishad");//4
        x.add("Panchayat Samiti");//5
        x.add("Gram Panchayat");//6

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(
                ElectionProgram.this, R.layout.spinner_item, x);
        dataAdapter1.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalBody_Spinner.setAdapter(dataAdapter1);


    }

    @Override
    public void onClick(View v) {

        // Checks run in order: connectivity, then district, then local body type, then name, and
        // the first one that fails shows its own message. The name position must be above 0
        // because position 0 is the placeholder.
        if(v.getId()==R.id.searchButton){
            if (checkWifi_mobileConnectClass.checkConnectivity()){

                if(selectdistrict_Spinner.getSelectedItemPosition()==0){
                    Toast.makeText(ElectionProgram.this, R.string.please_select_dist, Toast.LENGTH_SHORT).show();
                }else if(selectlocalBody_Spinner.getSelectedItemPosition()==0) {
                    Toast.makeText(ElectionProgram.this, R.string.please_select_local_body, Toast.LENGTH_SHORT).show();
                }else if(selectLocalBody_Name_Spinner.getSelectedItemPosition()>0 && selectLocalBody_Name_Spinner.getSelectedItem()!=null){

                    // A stored election program lets the result screen open without a download.
                    // Otherwise the download reports through the handler, and the result screen
                    // opens only from the success dialog's OK.
                    boolean isAvailable = adapter.isrecordavailableInElectionProgram(getElectionId());
                    if(isAvailable){
                        Intent intent = new Intent(ElectionProgram.this,ElectionProgramResult.class);
                        intent.putExtra("LocalID",getElectionId());
                        startActivity(intent);
                    }else {
                        new JsonDownloadElectionProgram(ElectionProgram.this,getElectionId(),handler).execute("");
                    }
                }else {
                    Toast.makeText(ElectionProgram.this, R.string.select_local_body_name, Toast.LENGTH_SHORT).show();
                }

            }else {
                checkWifi_mobileConnectClass.noNetwork();
            }

        }

    }

    /**
     * The district spinner and the type spinner trigger the same check. It asks the database for
     * local body names of the selected district and type, downloads them for the district when
     * none exist, and otherwise rebuilds the name spinner. The type is passed as the position
     * text, e.g. Zilla Parishad at position 4 becomes "4".
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.selectLocalBody_Spinner){
            // Position -1 means the district spinner has no selection, as when no adapter was set
            // because the district table was empty.
            if (selectdistrict_Spinner.getSelectedItemPosition() < 0) {
                return;
            }

            Integer districtId = showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
            List<String> localBodyNameList = adapter.getJuniorLocalBodyNames(districtId, "",String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));

            if(localBodyNameList.size()<1){
                // The download is requested per district, not per type, and the task is given the
                // shared handler.
                new AddJuniorActivity.downloadLocalBodyTask(ElectionProgram.this,String.valueOf(districtId),adapter,handler).execute();
            }else {
                setLocalBodyValues();
            }

        }else if(parent.getId() == R.id.selectDistrict_Spinner){
            Integer districtId = showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
            List<String> localBodyNameList1 = adapter.getJuniorLocalBodyNames(districtId, "",String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition()));
            if(localBodyNameList1.size()<1){
                new AddJuniorActivity.downloadLocalBodyTask(ElectionProgram.this,String.valueOf(districtId),adapter,handler).execute();
            }else {
                setLocalBodyValues();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Passes the type spinner position to setLocalBodyNameSpinner, which fills the same name
     * spinner from election master data instead of the local body table.
     */
    private void setAssemblyList(){
        int position = selectlocalBody_Spinner.getSelectedItemPosition();
        setLocalBodyNameSpinner(position);
    }
    /**
     * The code differs from the position: 1 becomes 5, 2 becomes 4, 3 becomes 2 and 4 becomes 3.
     * Position 0 and positions 5 and 6 get an empty district and code 0.
     */
    public void setLocalBodyNameSpinner(int position) {

        // Maps the selected local body type position to the type code used for election names
        switch (position){

            case 0:
                String districtCode0 =  "";
                listOfElectionName(districtCode0, String.valueOf(0));
                break;
            case 1:
                String districtCode1 =  getDistrictid();
                listOfElectionName(districtCode1,String.valueOf(5));
                break;

            case 2:
                String districtCode2 =  getDistrictid();
                listOfElectionName(districtCode2,String.valueOf(4));
                break;

            case 3:
                String districtCode3 =  getDistrictid();
                listOfElectionName(districtCode3,String.valueOf(2));
                break;
            case 4:
                String districtCode4 =  getDistrictid();
                listOfElectionName(districtCode4,String.valueOf(3));
                break;

            default:
                listOfElectionName("", String.valueOf(0));
                break;
        }
    }
    /**
     * Resolves the district code by the district's displayed English name, not through the id
     * list, and returns "0" when the lookup throws SQLException. It also resets the adapter field
     * to the shared DBAdapter instance.
     */
    private String getDistrictid(){

        String districtId="0";
        int districtPosition = selectdistrict_Spinner.getSelectedItemPosition();
        String districtName = selectdistrict_Spinner.getItemAtPosition(districtPosition).toString();
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            districtId=adapter.getDistrictCode(districtName);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return districtId;
    }

    /**
     * Splits the selected name on hyphens and returns the first part. For an item such as
     * "17-Sample Body" it returns "17" and stores "Sample Body" in electionNamePart. The spinner
     * must have a selection, and the item needs at least one hyphen because parts[1] is read.
     */
    private String getElectionId(){
        String electionId="";
        String electionName = selectLocalBody_Name_Spinner.getSelectedItem().toString();
        String[] parts = electionName.split("-");
        electionId = parts[0];
        electionIdPart =  parts[0];
        electionNamePart = parts[1];
        return electionId;
    }


    /**
     * Fills the name spinner with election names from ElecionMasterAdepter. A LinkedHashSet drops
     * duplicates and keeps first-seen order, so [A, B, A] becomes [A, B]. An empty result still
     * sets an empty adapter, which clears earlier entries. An exception before the adapter is set
     * is only printed and leaves the spinner as it was.
     */
    private void listOfElectionName(String districtID, String localboday_Type){
        ArrayList<String> listOfElectionNames = new ArrayList<>();
        try {
            listOfElectionNames.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            listOfElectionNames = masterAdepter.listOfElectionNames(districtID,localboday_Type);
            if(listOfElectionNames.size()>0){
                ArrayList<String> listOfElectionNamesNew = new ArrayList<String>(new LinkedHashSet<String>(listOfElectionNames));
                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(ElectionProgram.this, R.layout.spinner_item,listOfElectionNamesNew);
                selectLocalBody_Name_Spinner.setAdapter(dataAdapter1);
            }
            else{
                ArrayList<String> listOfElectionNamesNew = new ArrayList<String>(new LinkedHashSet<String>(listOfElectionNames));
                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(ElectionProgram.this, R.layout.spinner_item,listOfElectionNamesNew);
                selectLocalBody_Name_Spinner.setAdapter(dataAdapter1);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the name spinner from the stored local bodies of the selected district. Position 0
     * is a placeholder that the search treats as no choice. The lookup passes the selected local
     * body type position as the type.
     */
    public void setLocalBodyValues() {


        ArrayList<String> localbodyTypes=new ArrayList<>();
        Integer districtId = showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
        ArrayList<String> localBody_name_list = new ArrayList<>();

        localBody_name_list.add("Select LocalBody Name");
        List<String> localBodyNameList = adapter.getLocalBodyNames(districtId,selectlocalBody_Spinner.getSelectedItemPosition());

        // Copying after the placeholder shifts each stored name down one position, so any position
        // above 0 in this list is a real name.
        for(int i=0; i<localBodyNameList.size(); i++){
            localBody_name_list.add(localBodyNameList.get(i));
        }

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(
                ElectionProgram.this, R.layout.spinner_item,localBody_name_list);
        dataAdapter1.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter1);

    }

    /**
     * Starts CandidateUserActivity before the default back handling finishes this screen, so that
     * activity is shown next whatever screen opened this one.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(ElectionProgram.this, CandidateUserActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }


}
