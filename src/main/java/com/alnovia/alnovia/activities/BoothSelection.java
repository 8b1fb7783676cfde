/*
 * Lets the user pick a district, a local body type and a local body name, and type ward, booth and
 * total voter numbers; it saves them through SharedClass and opens ElectionPolling. On start it
 * fills the district spinner from GeneralData, offers a district download when the district table
 * is empty, and restores the saved values. If a local body name is already saved, the pickers stay
 * hidden behind a change button. The Flag field records whether the pickers are in use, and it
 * decides both what validate checks and which values insert saves. Choosing a district or a local
 * body type looks up the district code through DBAdapter and the local body names through
 * ElecionMasterAdepter, and download results come back as messages to the handler.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadDistricts;
import com.alnovia.alnovia.support.GeneralData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;
import sharedprefrences.SharedKeys;

/**
 * Activity class of Activity Class of BoothSelection.
 *
 */
public class BoothSelection extends AppCompatActivity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener,AdapterView.OnItemSelectedListener {
    EditText wardNumberTxt, boothNumberTxt,totalVoterTxt; // DeclareEdit text
    Button insertButton; // Declare Button
    RadioGroup localBodyTypeRadioGroup ; //Declare Radiogroup
    RadioButton ruralWiseRadioButton,urbanWiseRadioButton; // Declare RadioButton
    AlertDialog.Builder builder; // Declare AlertDialog Builder
    DBAdapter adapter; // Declare DBAdapter Class
    /**
     * Replaced each time the district list is built; the one-argument listOfElectionName uses it,
     * so it must first be set by showDistrictData or showLocalBodayData, which onCreate does.
     */
    private GeneralData generalData;
    /**
     * localbodyid keeps the last local body type id chosen in setLocalBodyNameSpinner, one of 7 to
     * 11.
     */
    int localbodyid,localBody_Id;
    TextView districtTxt,tvBVlocalBody_TV,tvlocalBody_TV;
    String urbanType, ruralType; // Declare String
    Spinner spDistrict,spassembly,splocalbody,splocabodyName;
    String district, taluka, localBody;
    private ElecionMasterAdepter masterAdepter;
    Intent intent; // Declare Intent
    String wardNumber, boothNumber;
    /**
     * Only getData sets this, and only to true, so once a call has passed, later calls also return
     * true.
     */
    boolean status;
    CheckWifi_MobileConnectClass checkWifi_MobileConnectClass; // Declare Check Wifi Connect Class
    /**
     * True while the district and local body pickers are in use: set in onCreate when no local
     * body name is saved, and by the change button. It starts false, so a saved name leaves the
     * pickers hidden.
     */
    boolean Flag = false;
    Button localbodynameButton;


    /**
     * On Create Method
     * @param savedInstanceState : Recvied savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_booth); // Set Content View
        spDistrict =  findViewById(R.id.spSBD_districtID);//district
        spassembly =  findViewById(R.id.spSBD_assemblyID);//Assembly
        splocalbody =  findViewById(R.id.spSBD_LocalbodyId);//Loacal Body id
        splocabodyName =  findViewById(R.id.spSBD_localBodyNameID); //Local Body Name
        // These listeners must be set before the adapters are attached below, so that the district
        // spinner reports its selection to onItemSelected.
        spassembly.setOnItemSelectedListener(this);
        splocalbody.setOnItemSelectedListener(this);
        spDistrict.setOnItemSelectedListener(this);
        // getId must run before any other view is touched, because it binds the DB adapter and the
        // text fields that the later steps read.
        getId();  //Call Method
        //Set Custome Toolbar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#3F80C4")));
        SharedClass sc = new SharedClass(getApplicationContext());

        // Both this call and isDistrictAvailable set an adapter on the district spinner, and the
        // later one replaces the earlier one. The restore of the saved position further down must
        // come after both.
        showLocalBodayData();
        isDistrictAvailable();
        // A non-empty saved local body name means a choice was made before, so the change button
        // shows that name on a second line and the district and local body pickers are hidden.
        if (!sc.loadSharedPrefrences(SharedKeys.electionLocalbodyName).equals("") && !sc.loadSharedPrefrences(SharedKeys.electionLocalbodyName).equals(null))
        {
            localbodynameButton.setVisibility(View.VISIBLE);
            localbodynameButton.setText("Change Localbody \n "+sc.loadSharedPrefrences(SharedKeys.electionLocalbodyName));
            districtTxt.setVisibility(View.GONE);
            tvBVlocalBody_TV.setVisibility(View.GONE);
            tvlocalBody_TV.setVisibility(View.GONE);
            spDistrict.setVisibility(View.GONE);
            splocalbody.setVisibility(View.GONE);
            splocabodyName.setVisibility(View.GONE);
        }
        else
        {
            // With nothing saved the pickers stay visible and Flag turns on, so insert will check
            // and save the picker values.
            localbodynameButton.setVisibility(View.GONE);
            Flag=true;
        }
        // Ward, booth and total voter fields are refilled from the values last saved on insert, or
        // cleared when none were saved.
        if (!sc.loadSharedPrefrences(SharedKeys.electionWardNo).equals("") && !sc.loadSharedPrefrences(SharedKeys.electionWardNo).equals(null))
        {
            wardNumberTxt.setText(sc.loadSharedPrefrences(SharedKeys.electionWardNo));
        }
        else
        {
            wardNumberTxt.setText("");
        }
        if (!sc.loadSharedPrefrences(SharedKeys.electionBoothNo).equals("") && !sc.loadSharedPrefrences(SharedKeys.electionBoothNo).equals(null))
        {
            boothNumberTxt.setText(sc.loadSharedPrefrences(SharedKeys.electionBoothNo));
        }
        else
        {
            boothNumberTxt.setText("");
        }
        // Restore the previously saved district spinner position
        int districtPosition = sc.loadSpinnerSharedPrefrences(SharedKeys.electionLocalbodyId);
        // The value restored here is the district spinner position written under
        // electionLocalbodyId on insert, not a database id. Position 0 is the -select- entry, and
        // setSelection(0, false) picks it without animation.
        if (districtPosition==0)
        {
            spDistrict.setSelection(0,false);
        }
        else
        {
            spDistrict.setSelection(districtPosition);
        }
        // Prints the saved total voters to standard output before the field is filled.
        String s=sc.loadSharedPrefrences(SharedKeys.totalvoters);
        System.out.println(s);
        if (!sc.loadSharedPrefrences(SharedKeys.totalvoters).equals("") && !sc.loadSharedPrefrences(SharedKeys.totalvoters).equals(null))
        {
            totalVoterTxt.setText(sc.loadSharedPrefrences(SharedKeys.totalvoters));
        }
        else
        {
            totalVoterTxt.setText("");
        }



    }


    /**
     * Method Is used to Hide Key Board
     */
    private void hideKeyBoard(){
        // Hides the soft keyboard using the window token of the view that has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }


    /**
     * Method Is used to get ID of UI Design
     */
    private void getId(){
        // DBAdapter comes from getInstance, and later methods also call getInstance again before
        // their lookups.
        adapter = DBAdapter.getInstance(getApplicationContext()); // Create Db Adapter Class
        checkWifi_MobileConnectClass  = new CheckWifi_MobileConnectClass(this); // Check Connectivity Class
        localbodynameButton = findViewById(R.id.localbodynameButton);
        localbodynameButton.setOnClickListener(this);
        wardNumberTxt = findViewById(R.id.wardNumberTxt); //  Ward Number Text Field
        boothNumberTxt = findViewById(R.id.pollingBoothNumberTxt); // Booth Number Text Filed
        totalVoterTxt= findViewById(R.id.totalVoterTxt);
        insertButton = findViewById(R.id.insertButton); //Insert Button
        insertButton.setOnClickListener(this);
        ruralWiseRadioButton = findViewById(R.id.ruralRb); //Rural Type Radio Button
        urbanWiseRadioButton = findViewById(R.id.urbanRb); // Urban Type Radio Button
        localBodyTypeRadioGroup = findViewById(R.id.localBodyTypeRG); // LocalBody Type Radio Group
        localBodyTypeRadioGroup.setOnCheckedChangeListener(this); // Set Radio group on check listener
        districtTxt=findViewById(R.id.districtTxt);
        tvBVlocalBody_TV=findViewById(R.id.tvBVlocalBody_TV);
        tvlocalBody_TV=findViewById(R.id.tvlocalBody_TV);
    }


    /**
     * Method Is used to Download Districts
     */
    private void downloadData(){
        // With a connection, DownloadDistricts runs with the handler below, so its results can
        // arrive as message codes handled there. Without one, noNetwork is called and nothing is
        // downloaded.
        CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(this);
        if (cwmcc.checkConnectivity()){
            new DownloadDistricts(this, getApplicationContext(), handler).execute("");
        } else {
            cwmcc.noNetwork();
        }
    }


    /**
     * Method check Districts data in Database And Show Alert Message or District Details
     */
    private void isDistrictAvailable(){
        // The dialog is prepared before the check but shown only when the district table is empty.
        // It cannot be cancelled, so the user must choose Download or Cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(BoothSelection.this);
        builder.setTitle("Alert");
        builder.setMessage("Districts Not Found Please Download First..");
        builder.setCancelable(false);
        if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_DISTRICT)){
            showDistrictData();
        } else {
            builder.setPositiveButton(getString(R.string.download), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    downloadData();
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by comparing against findViewById. The change button reveals the
        // pickers and sets Flag, so the next insert validates and saves them.
        if (v == findViewById(R.id.localbodynameButton))
        {
            districtTxt.setVisibility(View.VISIBLE);
            tvBVlocalBody_TV.setVisibility(View.VISIBLE);
            tvlocalBody_TV.setVisibility(View.VISIBLE);
            spDistrict.setVisibility(View.VISIBLE);
            splocalbody.setVisibility(View.VISIBLE);
            splocabodyName.setVisibility(View.VISIBLE);
            Flag=true;
        }

        if (v == findViewById(R.id.insertButton)){

            // Flag is true while the pickers show (no body saved yet, or the change button tapped).
            // Without it, the typed numbers are saved and ElectionPolling opens with the saved local
            // body, and this activity is not finished, so back returns here.
            if (Flag==true)
            {
                // Saves the booth, the local body name, the ward, the positions of the district,
                // local body type and local body name spinners, and the total voters. It then
                // opens ElectionPolling and finishes, so back does not return here.
                if (validate()) {
                    intent = new Intent(BoothSelection.this, ElectionPolling.class);
                    SharedClass sc = new SharedClass(BoothSelection.this);
                    SharedKeys s = new SharedKeys();
                    sc.saveSharedPrefrences(SharedKeys.electionBoothNo, boothNumberTxt.getText().toString());
                    sc.saveSharedPrefrences(SharedKeys.electionLocalbodyName, splocabodyName.getSelectedItem().toString());
                    sc.saveSharedPrefrences(SharedKeys.electionWardNo, wardNumberTxt.getText().toString());
                    sc.saveSpinnerIntValue(SharedKeys.electionLocalbodyId, spDistrict.getSelectedItemPosition());
                    sc.saveSpinnerIntValue(SharedKeys.localbody, splocalbody.getSelectedItemPosition());
                    sc.saveSpinnerIntValue(SharedKeys.localbodyid, splocabodyName.getSelectedItemPosition());
                    sc.saveSharedPrefrences(SharedKeys.totalvoters,totalVoterTxt.getText().toString());
                    startActivity(intent);
                    finish();
                }
                else
                {
                    Toast.makeText(BoothSelection.this,"Please Insert Correct Data",Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                // Only the typed numbers are saved here. The earlier local body name and spinner
                // positions stay in SharedClass as they were.
                if (validate()) {
                    SharedClass sc = new SharedClass(BoothSelection.this);
                    sc.saveSharedPrefrences(SharedKeys.electionBoothNo, boothNumberTxt.getText().toString());
                    sc.saveSharedPrefrences(SharedKeys.electionWardNo, wardNumberTxt.getText().toString());
                    sc.saveSharedPrefrences(SharedKeys.totalvoters,totalVoterTxt.getText().toString());
                    startActivity(new Intent(BoothSelection.this,ElectionPolling.class));
                }
                else
                {
                    Toast.makeText(BoothSelection.this,"Please Insert Correct Data",Toast.LENGTH_SHORT).show();
                }

            }


        }
    }


    /**
     * Method Is used to getData
     * @return  true or false
     */
    private boolean getData(){
        // Placeholder entries sit at position 0, so a value of 0 or less means no real choice was
        // made. Only the first missing picker is reported, and the chosen names are read only when
        // all three are set.
        if (spDistrict.getSelectedItemPosition() <= 0){
            Toast.makeText(getApplicationContext(), "Plz Select District", Toast.LENGTH_SHORT).show();
        } else if (spassembly.getSelectedItemPosition() <= 0){
            Toast.makeText(getApplicationContext(), "Plz Select Taluka", Toast.LENGTH_SHORT).show();
        } else if (splocalbody.getSelectedItemPosition() <= 0){
            Toast.makeText(getApplicationContext(), "Plz Select Local Body", Toast.LENGTH_SHORT).show();
        } else {
            district = spDistrict.getSelectedItem().toString();
            taluka = spassembly.getSelectedItem().toString();
            localBody = splocabodyName.getSelectedItem().toString();
        }

        // Ward is checked before booth, and only the first empty field gets an error, so an empty
        // ward hides a missing booth until the ward is filled.
        if (wardNumberTxt.length() <= 0){
            Toast.makeText(getApplicationContext(), "Enter Ward Number", Toast.LENGTH_SHORT).show();
            wardNumberTxt.setError("Enter Ward Number");
            wardNumberTxt.setFocusable(true);
        } else if (boothNumberTxt.length() <= 0){
            Toast.makeText(getApplicationContext(), "Enter Booth Number", Toast.LENGTH_SHORT).show();
            boothNumberTxt.setError("Enter Booth Number");
            boothNumberTxt.setFocusable(true);
        } else {
            wardNumber = wardNumberTxt.getText().toString();
            boothNumber = boothNumberTxt.getText().toString();
            status = true;
        }


        return status;
    }

    List<String> showDistrictList = new ArrayList<>();
    /**
     * Method Is used to Bind Districts Name In Spinner
     */

    List<String> showTalukaList = new ArrayList<>();
    /**
     * Replaces the district list with the names from GeneralData and puts -select- at index 0, so
     * real districts start at position 1. This is why the checks elsewhere treat position 0 as no
     * choice. The add call needs the returned list to accept inserts.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        generalData = new GeneralData();
        showDistrictList = generalData.bindDistrict(getApplicationContext());
        showDistrictList.add(0,"-select-");

        ArrayAdapter<String> aa = new ArrayAdapter<>(BoothSelection.this, R.layout.spinner_item, showDistrictList);
        spDistrict.setAdapter(aa);

    }
    List<String> showLocalBodyList = new ArrayList<>();

    /**
     * Builds the same district list as showDistrictData from bindDistrict and attaches it to the
     * district spinner as well, keeping it in showLocalBodyList. Handler message 11 uses it to
     * rebind that spinner.
     */
    private void showLocalBodayData() {
        showLocalBodyList.clear();
        generalData = new GeneralData();
        showLocalBodyList = generalData.bindDistrict(getApplicationContext());
        showLocalBodyList.add(0,"-select-");

        ArrayAdapter<String> aa = new ArrayAdapter<>(BoothSelection.this, R.layout.spinner_item, showLocalBodyList);
        spDistrict.setAdapter(aa);
    }
    /**
     * Method Is used to Bind Taluka Name In Spinner
     */


    private void setAssembly() {
        // Called when a real district is chosen. It refreshes the local body names for the new
        // district through the current local body type position, then empties the taluka spinner
        // by giving it an adapter over an empty list.
        int spdistrict = spDistrict.getSelectedItemPosition();
        String assemble = spDistrict.getItemAtPosition(spdistrict).toString();
        int spLocalBody = splocalbody.getSelectedItemPosition();
        setLocalBodyNameSpinner(spLocalBody);
        adapter = DBAdapter.getInstance(getApplicationContext());
        List<String> list= new ArrayList<String>();

        try {
            ArrayAdapter<String> localBodyNames = new ArrayAdapter<>(BoothSelection.this, R.layout.spinner_item, list);
            spassembly.setAdapter(localBodyNames);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Method Is used to Bind Local Body Names In Spinner
     * @param id : id weather local body is Urban or Rural and Namaniykerad Local Body
     * @return   :  Array Adapter
     */
    private ArrayAdapter<String> listOfElectionName(String id) {
        // Loads the local body names for the given id, then removes duplicates with a
        // LinkedHashSet, which keeps the first occurrence of each name in its original order. For
        // example, A, B, A becomes A, B. On any exception the trace is printed and the name
        // spinner keeps its old adapter. It always returns null.
        List<String> list = new ArrayList<>();
        try {
            list.clear();
            list = generalData.bindLocalBobyNames(id, getApplicationContext());
            Set<String> hs = new LinkedHashSet<>(list);
            list = new ArrayList<>(hs);
            ArrayAdapter<String> localBodyName = new ArrayAdapter<>(BoothSelection.this, R.layout.spinner_item, list);
            splocabodyName.setAdapter(localBodyName);

        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Method Is used to getDistrict id and condire In District Code
     * @return : District Code, or "0" if it cannot be read
     */
    private String getDistrictid()
    {
        // The district name at the selected position is looked up in DBAdapter to get its code. An
        // SQLException gives "0" instead, so the name lookup still runs with that code.
        int getSpdistrict = spDistrict.getSelectedItemPosition();
        String districts = spDistrict.getItemAtPosition(getSpdistrict).toString();
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            return adapter.getDistrictCode(districts);
        }
        catch (SQLException e) {
            e.printStackTrace();
            return "0";
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int id1 = parent.getId();
        // A real district triggers setAssembly. Position 0, the -select- entry, shows a toast
        // instead, and that includes the moment when the placeholder is the selection.
        if (id1 == R.id.spSBD_districtID)
        {

            if (spDistrict.getSelectedItemPosition() > 0)
                setAssembly(); //district Wise Taluka
            else {
                Toast.makeText(getApplicationContext(), "please select District", Toast.LENGTH_SHORT).show();
            }
        }

        else if (id1 == R.id.spSBD_LocalbodyId)
            setLocalBodyNameSpinner(position);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }


    @Override
    public void onBackPressed() {
        // Back always opens CandidateUserActivity and finishes this screen instead of returning to
        // whatever screen opened it.
        startActivity(new Intent(BoothSelection.this, CandidateUserActivity.class));
        finish();
    }

    /**
     * Methode for validation
     * @return true if the entered data is valid
     */
    private boolean validate()
    {
        // Ward and booth must both be non-empty. Total voters is not checked. For example, ward
        // "12" with booth "" gives false.
        boolean b=true;
        if (wardNumberTxt.getText().toString().length()==0)
        {
            b=false;
        }
        if (boothNumberTxt.getText().toString().length()==0)
        {
            b=false;

        }

        // When the pickers are in use, local body type position 0 (the placeholder) fails. So does
        // a local body name position below 0, which is what the spinner reports when its list is
        // empty and nothing is selected.
        if (Flag==true)
        {
            if (splocalbody.getSelectedItemPosition()==0)
            {
                b=false;
            }
            if (splocabodyName.getSelectedItemPosition()<0)
            {
                b=false;
            }
        }
        return b;
    }


    /**
     * Method Is used to Bind Election Names In Spinner
     * @param id : District Code
     * @param distcId : Local Body Type id
     * @return : Array Adapter
     */

    private ArrayAdapter<String> listOfElectionName(String id,String distcId) {
        // Loads the election local body names for the district code and type id from
        // ElecionMasterAdepter. Both branches remove duplicates in the same order-keeping way, so
        // an empty result gives an empty name spinner, which validate then rejects while Flag is
        // set. Exceptions are printed and swallowed, and the method always returns null.
        List<String> list = new ArrayList<>();
        try {
            list.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            list = masterAdepter.listofelectionName(id,distcId);
            if (list.size()>0) {
                Set<String> hs = new LinkedHashSet<>(list);
                List<String> list2 = new ArrayList<>(hs);
                ArrayAdapter<String> localBodyName = new ArrayAdapter<>(BoothSelection.this, R.layout.spinner_item, list2);
                splocabodyName.setAdapter(localBodyName);
            }
            else
            {
                Set<String> hs = new LinkedHashSet<>(list);
                List<String> list2 = new ArrayList<>(hs);
                ArrayAdapter<String> localBodyName = new ArrayAdapter<>(BoothSelection.this, R.layout.spinner_item, list2);
                splocabodyName.setAdapter(localBodyName);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    // Maps the selected local body type position to its local body type id
    public void setLocalBodyNameSpinner(int position) {
        // The type id is the position plus 6: 1 gives 7, 2 gives 8, 3 gives 9, 4 gives 10 and 5
        // gives 11. For example, position 3 sets localbodyid to 9 and loads names with the current
        // district code and "9". Position 0 or any other value changes nothing, so the name
        // spinner keeps its previous list.
        switch (position) {
            case 1:
                localbodyid= 7;
                listOfElectionName(getDistrictid(),String.valueOf(localbodyid));
                break;
            case 2:
                localbodyid = 8;
                listOfElectionName(getDistrictid(),String.valueOf(localbodyid));
                break;
            case 3:
                localbodyid= 9;
                listOfElectionName(getDistrictid(),String.valueOf(localbodyid));
                break;
            case 4:
                localbodyid = 10;
                listOfElectionName(getDistrictid(),String.valueOf(localbodyid));
                break;
            case 5:
                localbodyid= 11;
                listOfElectionName(getDistrictid(),String.valueOf(localbodyid));
                break;
        }
    }

    /**
     * The no-argument Handler runs handleMessage on the thread of the Looper current when the
     * activity is constructed. Code 1 rebinds the districts and shows a success dialog, 0 shows a
     * failure dialog, 10 is ignored, 11 rebinds the district spinner through showLocalBodayData,
     * and any other code is only logged.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int msgCode = msg.what ;

            if (msgCode == 1){
                // The district spinner is rebuilt before the success dialog, so the downloaded
                // districts can be picked as soon as it is closed.
                showDistrictData();
                builder = new AlertDialog.Builder(BoothSelection.this);
                builder.setTitle("Success");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Districts Download Sucessfully..");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();

            } else if (msgCode == 0){
                // The shared builder field is replaced for each dialog, so the failure and success
                // dialogs never share settings.
                builder = new AlertDialog.Builder(BoothSelection.this);
                builder.setTitle("Failed");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Unable To Download Districts..");
                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else if (msgCode == 10){
                // nothing to do for this message
            }else if (msgCode == 11){
                showLocalBodayData();
            }
            else {
                Log.i("Not ", "Available");
            }
        }
    };


}
