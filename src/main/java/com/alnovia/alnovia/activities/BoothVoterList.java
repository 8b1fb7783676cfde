/*
 * Lets a user pick a ward, download that ward's voter list through DownloadVoterListWebService and
 * then open ShowBoothVoterListActivity. Government and leader logins also pick a district, a local
 * body type and a local body name. The role reported by DBAdapter (isLogin, isGovrenmentUserLogin,
 * isLeaderLogin) decides which views show, which inputs are checked and where the local body ID
 * comes from. The download task reports back through the handler with a message code. On success
 * the ward and local body ID are saved to SharedClass preferences before the next screen takes
 * over. Spinner selections chain: the district and the local body type together decide which names
 * fill the last spinner.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadDistricts;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadVoterListWebService;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.VoterListXmlParser;
import com.alnovia.alnovia.support.GeneralData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;
import sharedprefrences.SharedKeys;

/**
 * Listens both for button clicks and for item selection on all four spinners, so onItemSelected
 * must tell them apart by view ID.
 */
public class BoothVoterList extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener {

    private GeneralData generalData;
    List<String> showLocalBodyList;
    Button downloadVoterListButton,voterListButton;
    EditText wardNoEditText,boothNoEditText;
    AlertDialog.Builder builder;
    TextView localBodyTextView;
    LinearLayout localBodyTextView_LinearLayout, localBodySpinner_LinearLayout,assemblyLinearLayout;
    DBAdapter adapter;
    SharedClass sharedClass;
    /**
     * Set when a government or leader download starts and read by the handler's success branch, so
     * the ID saved afterwards is the one that was downloaded.
     */
    int intLocalBodyId;
    /**
     * Filled only on the regular login path in onCreate, and parsed to int when it is saved after
     * a successful download.
     */
    String localBodyId,LocalBodyName;

    private Spinner spDistrict,spassembly,splocalbody,splocabodyName;
    /**
     * Type code chosen by setLocalBodyNameSpinner from the type spinner position (positions 1 to 5
     * give 7 to 11).
     */
    int localbodyid;
    ElecionMasterAdepter masterAdepter;


    /**
     * Receives the download result as a message code: what 1 means success, 0 a failed download, 3
     * no records, and any other code shows nothing. The single builder is reused for every result,
     * so title, message, icon and positive button are all set again before create().
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                final SharedClass sharedClass = new SharedClass(getApplicationContext());
                builder.setTitle("Success");
                builder.setMessage("VoterList Download Successfully");
                builder.setIcon(R.drawable.ic_success);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        dialogInterface.dismiss();
                        // The role decides which local body ID is saved: the profile's ID for a
                        // regular login, and the ID picked at download time for the other two.
                        if (adapter.isLogin()) {
                            try {
                                Intent intent = new Intent(BoothVoterList.this, ShowBoothVoterListActivity.class);
                                startActivity(intent);
                                sharedClass.saveSharedPrefrences(SharedKeys.boothVoterListWardNo, wardNoEditText.getText().toString());
                                // localBodyId is a string; if it does not parse, the empty catch
                                // swallows the error and finish() is not reached, so this screen
                                // stays in the back stack under the new one.
                                sharedClass.saveSpinnerIntValue(SharedKeys.boothVoterListLocalbodyId, Integer.parseInt(localBodyId));
                                finish();
                            } catch (Exception e) {

                            }
                        } else if (adapter.isGovrenmentUserLogin()) {
                            try {
                                Intent intent = new Intent(BoothVoterList.this, ShowBoothVoterListActivity.class);
                                startActivity(intent);
                                sharedClass.saveSpinnerIntValue(SharedKeys.boothVoterListLocalbodyId, intLocalBodyId);
                                sharedClass.saveSharedPrefrences(SharedKeys.boothVoterListWardNo, wardNoEditText.getText().toString());
                                finish();
                            } catch (Exception e) {
                            }
                        } else if (adapter.isLeaderLogin()) {
                            try {
                                Intent intent = new Intent(BoothVoterList.this, ShowBoothVoterListActivity.class);
                                startActivity(intent);
                                sharedClass.saveSpinnerIntValue(SharedKeys.boothVoterListLocalbodyId, intLocalBodyId);
                                sharedClass.saveSharedPrefrences(SharedKeys.boothVoterListWardNo, wardNoEditText.getText().toString());
                                // Leader logins also store the same ward and local body under the
                                // keys used for assigning resources.
                                sharedClass.saveSpinnerIntValue(SharedKeys.localbodyIdForAssignRes, intLocalBodyId);
                                sharedClass.saveSharedPrefrences(SharedKeys.wardNoForAssignRes, wardNoEditText.getText().toString());
                                finish();

                            } catch (Exception e) {
                            }
                        }
                    }
                });
                builder.create().show();
            } else if (msg.what == 0) {
                builder.setTitle("Failed");
                builder.setMessage("Unable To Download VoterList");
                builder.setIcon(R.drawable.ic_alert);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            } else if (msg.what == 3) {
                builder.setTitle("Failed");
                builder.setMessage("No record found.");
                builder.setIcon(R.drawable.button_cancel);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booth_voter_list);
        adapter = DBAdapter.getInstance(this);
        // Opened once here; every later role check and lookup in this screen goes through this
        // adapter.
        adapter.open();
        // One builder shared by all the result dialogs the handler shows.
        builder = new AlertDialog.Builder(this);
        localBodyTextView = findViewById(R.id.localBody_TV);
        wardNoEditText = findViewById(R.id.wardNumberTxt);
        boothNoEditText = findViewById(R.id.boothNumberTxt);
        downloadVoterListButton = findViewById(R.id.downloadVoterList_Button);
        voterListButton = findViewById(R.id.voterList_Button);
        localBodyTextView_LinearLayout = findViewById(R.id.localBody_TextView_LinearLayout);
        localBodySpinner_LinearLayout = findViewById(R.id.localBody_Spinner_LinearLayout);
        assemblyLinearLayout = findViewById(R.id.assembly_LinearLayout);

        spDistrict = findViewById(R.id.spBDistrict_Spinner);
        spassembly = findViewById(R.id.spBvassembly_Spinner);
        splocalbody = findViewById(R.id.spBVLocalbody);
        splocabodyName = findViewById(R.id.splocalBodyName_Spinner);

        spDistrict.setOnItemSelectedListener(this);
        spassembly.setOnItemSelectedListener(this);
        splocalbody.setOnItemSelectedListener(this);
        splocabodyName.setOnItemSelectedListener(this);

        voterListButton.setOnClickListener(this);


        generalData = new GeneralData();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        sharedClass = new SharedClass(getApplicationContext());
        showLocalBodyList = new ArrayList<>();
        showLocalBodyList.clear();
        // The assembly row stays hidden for every role.
        assemblyLinearLayout.setVisibility(View.GONE);
        // A regular login uses its stored local body and sees no pickers. Government and leader
        // logins get the district spinner filled and both rows shown.
        if (adapter.isLogin()) {
            // the user's own local body, as the login stored his profile
            localBodyId = adapter.getProfile().getLocalBodyId();
            localBodySpinner_LinearLayout.setVisibility(View.GONE);
            localBodyTextView_LinearLayout.setVisibility(View.VISIBLE);
        } else if (adapter.isGovrenmentUserLogin()) {
            try {
                localBodyTextView_LinearLayout.setVisibility(View.VISIBLE);
                showLocalBodayData();

                localBodySpinner_LinearLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }
        } else if (adapter.isLeaderLogin()) {
            try {
                localBodyTextView_LinearLayout.setVisibility(View.VISIBLE);
                showLocalBodayData();

                localBodySpinner_LinearLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }
        }

        // Both checks run after the role setup; isDistrictAvailable may offer a district download
        // that refills the district spinner when it finishes.
        isVoterListAvailable();
        isDistrictAvailable();

        downloadVoterListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(BoothVoterList.this);
                // Without a connection, no input is checked and cwmcc.noNetwork() is called
                // instead.
                if (cwmcc.checkConnectivity()) {

                    if (adapter.isLogin()) {

                        // An empty ward stops the download; any non-empty text is sent exactly as
                        // typed.
                        if (wardNoEditText.getText().toString().length() == 0) {
                            Toast.makeText(BoothVoterList.this, "Please Enter Valid Ward No", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.d("Row count#####", " " + adapter.getVoterListCount(wardNoEditText.getText()
                                    .toString()));
                            // The count argument is the number of voter rows already stored for
                            // this ward, queried again for the call.
                            new DownloadVoterListWebService(BoothVoterList.this, BoothVoterList.this, localBodyId, wardNoEditText.getText().toString(),
                                    "", adapter.getVoterListCount(wardNoEditText.getText()
                                    .toString()), handler).execute("");
                        }
                    } else if (adapter.isGovrenmentUserLogin()) {
                        // Position 0 is the -select- placeholder added by showLocalBodayData, so a
                        // real district, a ward and a loaded local body name are all required.
                        if(spDistrict.getSelectedItemPosition()!=0&& wardNoEditText.getText().toString().length()!=0&& splocabodyName.getSelectedItem()!=null)
                        {
                            // The selected name is split at the first hyphen and its prefix is
                            // taken as the local body ID, e.g. 512-Some Town gives 512. districtid
                            // here holds that local body ID, and a non-numeric prefix makes
                            // parseInt throw.
                            int districtid=Integer.parseInt(splocabodyName.getSelectedItem().toString().split("-")[0]);
                            intLocalBodyId = districtid;
                            new DownloadVoterListWebService(BoothVoterList.this, BoothVoterList.this, String.valueOf(districtid), wardNoEditText.getText().toString(),
                                    "", adapter.getVoterListCount(wardNoEditText.getText()
                                    .toString()), handler).execute("");

                        }else
                        {
                            Toast.makeText(BoothVoterList.this, "Error", Toast.LENGTH_SHORT).show();
                        }
                    } else if (adapter.isLeaderLogin()) {
                        // The district must still be chosen even though the ID sent comes from the
                        // leader's login, not from the spinners.
                        if(spDistrict.getSelectedItemPosition()!=0&& wardNoEditText.getText().toString().length()!=0)
                        {
                            // the candidate's own local body, as his login keeps it
                            int districtid=Integer.parseInt(adapter.getLocalBodyID());
                            intLocalBodyId = districtid;
                            new DownloadVoterListWebService(BoothVoterList.this, BoothVoterList.this, String.valueOf(districtid), wardNoEditText.getText().toString(),
                                    "", adapter.getVoterListCount(wardNoEditText.getText()
                                    .toString()), handler).execute("");

                        }else
                        {
                            Toast.makeText(BoothVoterList.this, "Error", Toast.LENGTH_SHORT).show();
                        }
                    }


                } else {
                    cwmcc.noNetwork();
                }
            }
        });
    }

    /**
     * Replaces the list with the districts from GeneralData and puts -select- at index 0, which
     * every position check treats as no district. If loading fails, the exception is swallowed and
     * the spinner keeps its previous adapter.
     */
    private void showLocalBodayData() {
        try {
            showLocalBodyList.clear();
            showLocalBodyList = generalData.bindDistrict(getApplicationContext());
            showLocalBodyList.add(0, "-select-");
            ArrayAdapter<String> eventAdapter = new ArrayAdapter<String>(this,
                    R.layout.spinner_item, showLocalBodyList);
            spDistrict.setAdapter(eventAdapter);
        } catch (Exception e) {

        }
    }

    /**
     * As the search screen does: with no districts on the phone (this screen may be the first one
     * opened), their download (DownloadDistricts) is offered, and the district picker is filled after it.
     */
    private void isDistrictAvailable() {
        if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_DISTRICT)) {
            return;
        }
        new AlertDialog.Builder(this).setTitle("Alert").setMessage("Districts Not Found Please Download First..").setCancelable(false)
                .setPositiveButton(getString(R.string.download), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Any message from the district download refills the district spinner,
                        // whatever its code.
                        new DownloadDistricts(BoothVoterList.this, getApplicationContext(), new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                showLocalBodayData();
                            }
                        }).execute("");
                    }
                }).setNegativeButton("Cancel", null).create().show();
    }

    /**
     * The shortcut to the stored list shows only when the voter list table already has data.
     */
    private void isVoterListAvailable() {
        if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_VOTER_LIST)) {
            voterListButton.setVisibility(View.VISIBLE);
        } else {
            voterListButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // super.onBackPressed() runs first, so this activity is already finishing when the
            // static parsed voter list in VoterListXmlParser is emptied.
            super.onBackPressed();
            VoterListXmlParser.listUserProfileBeens.clear();
            // Government and leader logins are sent to their own home activity; a regular login
            // only goes back.
            if (adapter.isGovrenmentUserLogin()) {
                Intent intent = new Intent(BoothVoterList.this, GovernmentUserActivity.class);
                startActivity(intent);
                VoterListXmlParser.listUserProfileBeens.clear();
                showLocalBodyList.clear();
                finish();
            } else if (adapter.isLeaderLogin()) {
                Intent intent = new Intent(BoothVoterList.this, CandidateUserActivity.class);
                startActivity(intent);
                VoterListXmlParser.listUserProfileBeens.clear();
                showLocalBodyList.clear();
                finish();
            }
        } catch (Exception e) {
            // On any failure, both lists are still emptied.
            e.printStackTrace();
            VoterListXmlParser.listUserProfileBeens.clear();
            showLocalBodyList.clear();
        }
    }

    @Override
    public void onClick(View view) {
        // Opens the list already stored on the phone without downloading again.
        if(view.getId() == R.id.voterList_Button){
            Intent intent = new Intent(BoothVoterList.this, ShowBoothVoterListActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        int id = adapterView.getId();

        // A new district keeps the current type selection and reloads the names for it.
        if (id == R.id.spBDistrict_Spinner) {

            setAssemblyList();

        } else if (id == R.id.spBVLocalbody) {

            // Type position 0 is the placeholder. The name spinner gets an empty adapter, so its
            // selected item becomes null and the government download check fails.
            if (splocalbody.getSelectedItemPosition() == 0) {
                List<String> list = new ArrayList<String>();
                List<String> listDistrict = new ArrayList<>(new LinkedHashSet(list));
                ArrayAdapter<String> eventAdapter = new ArrayAdapter<String>(BoothVoterList.this,
                        R.layout.spinner_item, listDistrict);
                splocabodyName.setAdapter(eventAdapter);
            } else {
                setLocalBodyNameSpinner(position);

            }
        }

    }

    private void setAssemblyList() {

        int intAssembly = spDistrict.getSelectedItemPosition();
        String AssemblyName = spDistrict.getItemAtPosition(intAssembly)
                .toString();
        // Only the type position is passed on; setLocalBodyNameSpinner reads the newly selected
        // district itself through getDistrictid.
        int position = splocalbody.getSelectedItemPosition();

        setLocalBodyNameSpinner(position);
    }


    /**
     * Maps type spinner positions 1 to 5 to codes 7 to 11 (position 3 gives 9) and loads names for
     * the selected district and that code. Position 0, or any position above 5, leaves the name
     * spinner unchanged.
     */
    public void setLocalBodyNameSpinner(int position) {
        switch (position)

        {
            case 1:
                localbodyid = 7;

                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;

            case 2:
                localbodyid = 8;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 3: {
                localbodyid = 9;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
            }
            break;
            case 4: {
                localbodyid = 10;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
            }
            break;
            case 5: {
                localbodyid = 11;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));

            }

            break;
        }

    }

    /**
     * Loads names from ElecionMasterAdepter for a district code and a type code. It drops repeats
     * while keeping first-seen order and sets the result on the name spinner.
     */
    private ArrayAdapter<String> listOfElectionName(String fromdistrict, String localbody) {
        ArrayList listofname = new ArrayList<>();
        try {
            listofname.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            listofname = masterAdepter.listofelectionName(fromdistrict, localbody);
            if (listofname.size() > 0) {
                // LinkedHashSet removes duplicate names but keeps the order the query returned
                // them in.
                List<String> listDistrict = new ArrayList<>(new LinkedHashSet(listofname));
                ArrayAdapter<String> eventAdapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item, listDistrict);
                splocabodyName.setAdapter(eventAdapter);
            } else {
                List<String> listDistrict = new ArrayList<>(new LinkedHashSet(listofname));
                ArrayAdapter<String> eventAdapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item, listDistrict);
                splocabodyName.setAdapter(eventAdapter);
                // With no names found, the type spinner goes back to the placeholder; when that
                // changes the selection, onItemSelected empties the name spinner again.
                splocalbody.setSelection(0);
            }

        } catch (Exception e) {
            // An error before setAdapter is only logged, and the name spinner keeps its previous
            // entries.
            e.printStackTrace();

        }
        return null;
    }

    private void setAssembly() {

        int position = spDistrict.getSelectedItemPosition();
        String districtName = spDistrict.getItemAtPosition(position)
                .toString();
        adapter = DBAdapter.getInstance(BoothVoterList.this);
        List<String> list = new ArrayList<String>();

        try {
            int districtid = Integer.parseInt(adapter
                    .getDistrictCode(districtName));

            ArrayAdapter<String> eventAdapter = new ArrayAdapter<String>(BoothVoterList.this,
                    R.layout.spinner_item, list);
            spassembly.setAdapter(eventAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private ArrayAdapter<String> listOfElectionName(String districtid) {
        ArrayList listofname = new ArrayList<>();
        try {
            listofname.clear();
            listofname = this.generalData.bindLocalBobyNames(districtid, getApplicationContext());

            List<String> unique_list = new ArrayList<>(new LinkedHashSet<>(listofname));
            ArrayAdapter<String> eventAdapter = new ArrayAdapter<String>(this,
                    R.layout.spinner_item, unique_list);
            splocabodyName.setAdapter(eventAdapter);

        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;
    }



    /**
     * Looks up the code of the district whose name is currently selected, using that name as the
     * key. If the lookup throws SQLException, the string "0" is returned.
     */
    private String getDistrictid() {
        int position = spDistrict.getSelectedItemPosition();
        String districtName = spDistrict.getItemAtPosition(position)
                .toString();
        try {
            adapter = DBAdapter.getInstance(BoothVoterList.this);
            String districtid = adapter
                    .getDistrictCode(districtName);
            return districtid;

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return "0";

    }

    private void setLocalBodyName() {

        listOfElectionName(getDistrictid());

    }
}
