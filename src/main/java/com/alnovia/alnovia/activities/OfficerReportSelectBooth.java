/*
 * An Android screen where an officer picks a district and a local body name, types a ward and a
 * booth number plus male, female and other counts, and saves those choices to shared preferences.
 * onCreate binds the views through getId, fills the district spinner, and restores the saved text
 * and spinner positions. Picking a district runs onItemSelected, which calls getDistrictid and
 * then listOfElectionName to fill the local body name spinner. The insert button runs validate,
 * stores the entries under the same keys onCreate reads back, and then opens the next screen. A
 * Handler takes the results of a district download and shows a dialog for each outcome.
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
import android.widget.Toast;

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

import sharedprefrences.SharedClass;
import sharedprefrences.SharedKeys;

public class OfficerReportSelectBooth extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * Database singleton used for district code lookups; getDistrictid and setAssembly fetch it
     * again before using it.
     */
    DBAdapter adapter;
    CheckWifi_MobileConnectClass checkWifi_MobileConnectClass;
    Button insertButton;

    EditText male, female, other;

    Spinner spassembly,spDistrict,splocalbody,splocabodyName;

    String urbanType, ruralType;
    List<String> showDistrictList = new ArrayList<>();
    List<String> showTalukaList = new ArrayList<>();
    List<String> showLocalBodyList = new ArrayList<>();
    List<String> talukaIdList = new ArrayList<>();
    /**
     * Local body ids kept index-aligned with the items of splocabodyName, so position n in the
     * spinner maps to localbodyIdlist.get(n); listOfElectionName replaces it whenever the district
     * changes.
     */
    ArrayList<String> localbodyIdlist=new ArrayList<>();
    int localBody_Id;

    RadioGroup localBodyTypeRadioGroup;
    RadioButton ruralWiseRadioButton, urbanWiseRadioButton;
    String wardNumber, boothNumber,district,taluka,localBody;
    EditText wardNumberTxt, boothNumberTxt;
    /**
     * Shared by the handler's success and failure branches, which each build a fresh dialog into
     * it.
     */
    AlertDialog.Builder builder;
    Intent intent;
    boolean status;

    /**
     * Assigned in showDistrictData and showLocalBodayData; listOfElectionName calls through it, so
     * one of those must run before a district is picked.
     */
    private GeneralData generalData;

    /**
     * Runs on the main thread and switches on msg.what: 1 reloads the district spinner and shows a
     * success dialog, 0 shows a failure dialog, 10 is ignored, 11 reloads the spinner data, and
     * any other code is only logged.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showDistrictData();
                builder = new AlertDialog.Builder(OfficerReportSelectBooth.this);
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
            } else if (msg.what == 0) {
                builder = new AlertDialog.Builder(OfficerReportSelectBooth.this);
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
            }else if(msg.what==10){
                // nothing to do for this message
            }else if(msg.what==11){
                showLocalBodayData();
            }else
            {
                Log.i("Not ","Available");
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officer_report_select_booth);
        spDistrict=findViewById(R.id.spSBD_districtID);
        spassembly=findViewById(R.id.spSBD_assemblyID);
        splocalbody=findViewById(R.id.spSBD_LocalbodyId);
        splocabodyName=findViewById(R.id.spSBD_localBodyNameID);
        spassembly.setOnItemSelectedListener(this);
        splocalbody.setOnItemSelectedListener(this);
        spDistrict.setOnItemSelectedListener(this);
        // getId must run before the restore code below, because it binds wardNumberTxt and
        // boothNumberTxt, which are written a few lines later.
        getId();
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        SharedClass sc=new SharedClass(getApplicationContext());
        // Fills spDistrict and sets generalData before any saved position is applied, so
        // setSelection has items to land on and the district listener can use generalData.
        showLocalBodayData();
        // An empty saved value clears the field instead of restoring it.
        if (!sc.loadSharedPrefrences(SharedKeys.officerelectionWardNo).equals("")&& !sc.loadSharedPrefrences(SharedKeys.officerelectionWardNo).equals(null))
        {
            wardNumberTxt.setText(sc.loadSharedPrefrences(SharedKeys.officerelectionWardNo));
        }
        else
        {
            wardNumberTxt.setText("");
        }
        if (!sc.loadSharedPrefrences(SharedKeys.officerelectionBoothNo).equals("")&& !sc.loadSharedPrefrences(SharedKeys.officerelectionBoothNo).equals(null))
        {
            boothNumberTxt.setText(sc.loadSharedPrefrences(SharedKeys.officerelectionBoothNo));
        }
        else
        {
            boothNumberTxt.setText("");
        }

        // Each saved value is a spinner position, not an id; onClick writes the district position
        // under the officerelectionLocalbodyId key, so that key is read back here as the district.
        int district=sc.loadSpinnerSharedPrefrences(SharedKeys.officerelectionLocalbodyId);
        int taluka=sc.loadSpinnerSharedPrefrences(SharedKeys.officerelectionAssemblyId);
        int locabody=sc.loadSpinnerSharedPrefrences(SharedKeys.officerelectionLocalbody);
        int loclyBody=sc.loadSpinnerSharedPrefrences(SharedKeys.officerSelectelectionLocalbodyName);
        // Position 0 is the "-select-" placeholder; it is set without animation, so no saved
        // district is restored.
        if (district==0){
            spDistrict.setSelection(0,false);
        }
        else
        {
            // Selecting a saved district fires onItemSelected, which refills splocabodyName and
            // may restore its saved position there.
            spDistrict.setSelection(district);
        }

        if (taluka==0){
            spassembly.setSelection(0,false);
        }
        else
        {
            spassembly.setSelection(taluka);
        }

        if (locabody==0){
            splocalbody.setSelection(0,false);
        }
        else
        {
            splocalbody.setSelection(locabody);
        }
        if (loclyBody==0){
            splocabodyName.setSelection(0,false);
        }
        else
        {
            splocabodyName.setSelection(loclyBody);
        }


    }

    /**
     * Hides the soft keyboard for the window that holds the currently focused view.
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                0);
    }

    private void getId() {
        adapter = DBAdapter.getInstance(getApplicationContext());
        checkWifi_MobileConnectClass = new CheckWifi_MobileConnectClass(this);
        wardNumberTxt = findViewById(R.id.wardNumberTxt);
        boothNumberTxt = findViewById(R.id.pollingBoothNumberTxt);
        male = findViewById(R.id.male);
        female = findViewById(R.id.female);
        other = findViewById(R.id.other);

        insertButton = findViewById(R.id.insertButton);
        insertButton.setOnClickListener(this);
        ruralWiseRadioButton = findViewById(R.id.ruralRb);
        urbanWiseRadioButton = findViewById(R.id.urbanRb);
        localBodyTypeRadioGroup = findViewById(R.id.localBodyTypeRG);
        localBodyTypeRadioGroup.setOnCheckedChangeListener(this);

    }

    /**
     * Starts the district download only when connectivity is reported, and passes the handler so
     * the task can report back; the handler reads what 1 as success and 0 as failure.
     */
    private void downloadData() {
        CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(
                this);
        if (cwmcc.checkConnectivity()) {

            DownloadDistricts downloadDistrict = new DownloadDistricts(this, getApplicationContext(),
                    handler);
            downloadDistrict.execute("");

        } else {
            cwmcc.noNetwork();
        }
    }

    /**
     * Fills the districts from the local table when it has rows; otherwise it shows a dialog that
     * can't be dismissed by tapping outside and offers to download them.
     */
    private void isDistrictAvailable() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage("Districts Not Found Please Download First..");
        builder.setCancelable(false);
        if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_DISTRICT)) {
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

        // validate only checks that the five text fields are non-empty; spinner choices are not
        // checked here.
        if(validate()==true){
            SharedClass sc=new SharedClass(this);
            SharedKeys sk=new SharedKeys();

            // These keys match the ones onCreate reads, so the next visit restores the same ward,
            // booth and spinner positions.
            sc.saveSharedPrefrences(sk.officerelectionBoothNo,boothNumberTxt.getText().toString());
            // Saves the district's display text under the officerelectionLocalbodyName key.
            sc.saveSharedPrefrences(sk.officerelectionLocalbodyName,spDistrict.getSelectedItem().toString());
            sc.saveSharedPrefrences(sk.officerelectionWardNo,wardNumberTxt.getText().toString());

            sc.saveSpinnerIntValue(sk.officerelectionLocalbodyId,spDistrict.getSelectedItemPosition());
            sc.saveSpinnerIntValue(sk.officerelectionAssemblyId,spassembly.getSelectedItemPosition());
            sc.saveSpinnerIntValue(sk.officerelectionLocalbody,splocalbody.getSelectedItemPosition());
            sc.saveSpinnerIntValue(sk.officerSelectelectionLocalbodyName,splocabodyName.getSelectedItemPosition());

            // Looks up the district code and reads the taluka and local body ids at the selected
            // spinner positions; an SQLException from the district lookup is only printed, and the
            // flow still goes on to the next screen.
            try {
                int sectedpos=spDistrict.getSelectedItemPosition();
                String item=spDistrict.getItemAtPosition(sectedpos).toString();


                Integer.parseInt(adapter.getDistrictCode(item));

                int spinerId=spassembly.getSelectedItemPosition();
                String talukaid=talukaIdList.get(spinerId);
                int spinerIdLP=splocabodyName.getSelectedItemPosition();
                String localboadyid=localbodyIdlist.get(spinerIdLP);

                int positionLocalbody=splocalbody.getSelectedItemPosition();
            }catch (SQLException e){

                e.printStackTrace();
            }
            startActivity(intent);
            finish();
        }else {
            Toast.makeText(this,"Error",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the three spinners in order and shows a toast for the first one still on the
     * placeholder at position 0 or below, then checks ward and booth text separately, so one call
     * can show two toasts.
     */
    private boolean getData() {

        if (spDistrict.getSelectedItemPosition() <= 0) {

            Toast.makeText(getApplicationContext(),
                    "Plz Select District", Toast.LENGTH_SHORT).show();

        } else if (spassembly.getSelectedItemPosition() <= 0) {

            Toast.makeText(getApplicationContext(),
                    "Plz Select Taluka", Toast.LENGTH_SHORT)
                    .show();

        } else if (splocalbody.getSelectedItemPosition() <= 0) {

            Toast.makeText(getApplicationContext(),
                    "Plz Select Local Body", Toast.LENGTH_SHORT).show();

        } else {
            district = spDistrict.getSelectedItem().toString();
            taluka=spassembly.getSelectedItem().toString();
            localBody=splocabodyName.getSelectedItem().toString();
        }

        if (wardNumberTxt.length() <= 0) {
            Toast.makeText(getApplicationContext(), "Enter Ward Number",
                    Toast.LENGTH_SHORT).show();
            wardNumberTxt.setError("Enter Ward Number");
            wardNumberTxt.setFocusable(true);
        } else if (boothNumberTxt.length() <= 0) {
            Toast.makeText(getApplicationContext(), "Enter Booth Number",
                    Toast.LENGTH_SHORT).show();
            boothNumberTxt.setError("Enter Booth Number");
            boothNumberTxt.setFocusable(true);
        } else {
            // Stores the typed values and sets status to true once both text fields are filled.
            wardNumber = wardNumberTxt.getText().toString();
            boothNumber = boothNumberTxt.getText().toString();
            status = true;
        }
        return status;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    /**
     * Reloads districts through GeneralData and puts "-select-" at index 0, so every real district
     * sits at position 1 or above; the checks against position 0 rely on this.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        generalData=new GeneralData();
        showDistrictList = generalData.bindDistrict(getApplicationContext());

        showDistrictList.add(0, "-select-");

        ArrayAdapter<String> districtsData = new ArrayAdapter<String>(this,
                R.layout.spinner_item, showDistrictList);
        spDistrict.setAdapter(districtsData);
    }

    /**
     * Fills showLocalBodyList from generalData.bindDistrict, adds the "-select-" placeholder at
     * index 0, and sets the result as the adapter of spDistrict.
     */
    private void showLocalBodayData() {
        showLocalBodyList.clear();
        generalData=new GeneralData();
        showLocalBodyList = generalData.bindDistrict(getApplicationContext());

        showLocalBodyList.add(0, "-select-");

        ArrayAdapter<String> districtsData = new ArrayAdapter<String>(this,
                R.layout.spinner_item, showLocalBodyList);
        spDistrict.setAdapter(districtsData);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // spassembly and splocalbody share this listener but match no case, so only district
        // changes do anything.
        switch (parent.getId()){


            case R.id.spSBD_districtID:

                // Position 0 is the placeholder, so the local body names are loaded only for a
                // real district; otherwise a prompt is shown.
                if (spDistrict.getSelectedItemPosition() > 0) {
                    listOfElectionName(getDistrictid());
                }else {
                    Toast.makeText(getApplicationContext(),
                            "please select District", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }
    }

    /**
     * Resolves the district code for the selected item, then gives spassembly an adapter over an
     * empty list; a failed lookup or parse is caught and printed.
     */
    private void setAssembly() {
        int sectedpos=spDistrict.getSelectedItemPosition();
        String item=spDistrict.getItemAtPosition(sectedpos).toString();

        adapter=adapter.getInstance(getApplicationContext());

        List<String> talukaList = new ArrayList<String>();
        try {
            Integer districtid=Integer.parseInt(adapter.getDistrictCode(item));

            ArrayAdapter<String> streetadapter = new ArrayAdapter<String>(this,
                    R.layout.spinner_item, talukaList);
            spassembly.setAdapter(streetadapter);
        }catch (Exception w){
            w.printStackTrace();
        }
    }

    /**
     * Loads local body names and their ids for the given district code, removes duplicate names,
     * and binds the result to splocabodyName; any exception is printed, and the method always
     * returns null.
     */
    private ArrayAdapter<String> listOfElectionName(String districtId) {

        try {

            List<String> emptyList1 = new ArrayList<String>();
            emptyList1.clear();

            List<String> localBodyName =generalData.bindLocalBobyNames(districtId,getApplicationContext());
            // The id list must line up index by index with the names list, because the loop below
            // reads both at the same index.
            localbodyIdlist=generalData.bindLocalBobyID(districtId,getApplicationContext());
            // drop duplicate names and their ids, keeping their order
            Set<String> mySet = new LinkedHashSet<String>();
            ArrayList<String> uniqueIds = new ArrayList<String>();
            for (int i = 0; i < localBodyName.size(); i++) {
                // LinkedHashSet.add returns false for a name already seen, so only the first id of
                // each name is kept. For example, names A,B,A,C with ids 1,2,3,4 become names
                // A,B,C with ids 1,2,4.
                if (mySet.add(localBodyName.get(i))) {
                    uniqueIds.add(localbodyIdlist.get(i));
                }
            }
            localbodyIdlist = uniqueIds;
            localBodyName = new ArrayList<String>(mySet);
            ArrayAdapter<String> assemblyadapter = new ArrayAdapter<String>(
                    this, R.layout.spinner_item,localBodyName);
            splocabodyName.setAdapter(assemblyadapter);
            SharedClass sc=new SharedClass(getApplicationContext());
            int savedName=sc.loadSpinnerSharedPrefrences(SharedKeys.officerSelectelectionLocalbodyName);
            // Restores the saved local body position only when the current district position
            // equals the saved one and the position still fits the new list. For example, a saved
            // position 3 is applied for a list of 5 names but skipped for a list of 3.
            if (spDistrict.getSelectedItemPosition()==sc.loadSpinnerSharedPrefrences(SharedKeys.officerelectionLocalbodyId) && savedName<localBodyName.size()){
                splocabodyName.setSelection(savedName);
            }
        }catch ( Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Maps the selected district's display text to its code through the database; if the lookup
     * throws SQLException, it returns "0".
     */
    private String getDistrictid() {

        int sectedpos=spDistrict.getSelectedItemPosition();
        String item=spDistrict.getItemAtPosition(sectedpos).toString();

        adapter=adapter.getInstance(getApplicationContext());
        String districtid="0";
        try {
            districtid=adapter.getDistrictCode(item);

        } catch (SQLException e) {

            e.printStackTrace();
        }
        return districtid;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Back goes to GovernmentUserActivity and finishes this screen, so it is not kept on the back
     * stack.
     */
    @Override
    public void onBackPressed() {
        Intent i=new Intent(this,GovernmentUserActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Counts how many of ward, booth, male, female and other are non-empty, and passes only when
     * all five are filled. For example, ward and booth filled with male empty gives check 4, so
     * the result is false.
     */
    private boolean validate(){

        int check=0;
        if (wardNumberTxt.getText().toString().length() == 0) {

        } else
            check++;
        if (boothNumberTxt.getText().toString().length() == 0) {

        } else
            check++;

        if (male.getText().toString().equals("")) {

        } else
            check++;
        if (female.getText().toString().equals("")) {
        } else
            check++;
        if (other.getText().toString().equals("")) {

        } else
            check++;

        if (check == 5) {
            return true;
        } else
            return false;
    }
}
