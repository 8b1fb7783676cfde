/*
 * Lets the user pick a district and a local-body type, fills a dependent election-name spinner
 * from ElecionMasterAdepter, and on submit starts a DownloadKnowYourCandidate task for the chosen
 * district's code. District names come from GeneralData with a "-select-" placeholder at index 0,
 * and each name is turned into a code through DBAdapter.getDistrictCode. The task reports back
 * through the handler field: what 1 shows a success dialog that leads to KycDetails, and what 0
 * shows a failure dialog. kycButton opens the stored candidate list and is visible only when the
 * local candidate table has rows. Back navigation clears the parser's shared item list and routes
 * by login type.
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
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadKnowYourCandidate;
import com.alnovia.alnovia.managementnew.truevoter.xmlpullparser.KnowYourCandidateXmlParser;
import com.alnovia.alnovia.support.GeneralData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

public class KnowYourCandidate extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private GeneralData generalData;
    DBAdapter adapter;
    EditText wardNoEditText;
    TextView localBodyTextView;
    Button kycButton, submitButton;
    LinearLayout localBodyTextView_LinearLayout, localBodySpinner_LinearLayout;
    Spinner localBodySpinner, spDistrict, spassembly, splocabodyName, splocalbody;
    /**
     * Holds district names with the placeholder prepended, but only once showLocalBodayData has
     * replaced the list; until then it is an empty list.
     */
    List<String> showLocalBodyList = new ArrayList<>();
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    String localBodyId, LocalBodyName;
    int intLocalBodyId;
    ElecionMasterAdepter elecionMasterAdepter;
    SharedClass sharedClass;
    /**
     * Election id most recently picked in setLocalBodyNameSpinner, one of 7 to 11; it stays 0
     * until a type at positions 1 to 5 is chosen.
     */
    int localbodyid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_your_candidate);

        // The DBAdapter singleton must be assigned before isCandidateListAvailable runs further
        // down, because that method dereferences adapter directly.
        adapter = DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        wardNoEditText = findViewById(R.id.wardNumberTxt);
        localBodyTextView = findViewById(R.id.localBody_TV);
        kycButton = findViewById(R.id.kycList_Button);
        kycButton.setOnClickListener(this);

        submitButton = findViewById(R.id.getCandidateButton);
        localBodyTextView_LinearLayout = findViewById(R.id.localBody_TextView_LinearLayout);
        localBodySpinner_LinearLayout = findViewById(R.id.localBody_Spinner_LinearLayout);
        spDistrict = findViewById(R.id.spKYCDistrict_Spinner);
        spassembly = findViewById(R.id.spKYCaassembly_Spinner);
        splocalbody = findViewById(R.id.spKYCLocalbody);
        splocabodyName = findViewById(R.id.spKYClocalBodyName_Spinner);
        // spassembly is registered as well, but onItemSelected has no branch for its id, so its
        // selections change nothing; splocabodyName gets no listener at all.
        spassembly.setOnItemSelectedListener(this);
        splocalbody.setOnItemSelectedListener(this);
        spDistrict.setOnItemSelectedListener(this);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        sharedClass = new SharedClass(getApplicationContext());
        // If building the district list throws, the exception is printed and spDistrict is left
        // with no adapter, so it shows no entries.
        try {
            generalData = new GeneralData();
            ArrayList<String> DistName$ = generalData.bindDistrict(getApplicationContext());
            // Index 0 is the placeholder; the submit check and the local-body branch of
            // onItemSelected both treat position 0 as "nothing chosen".
            DistName$.add(0, "-select-");
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, DistName$);
            spDistrict.setAdapter(dataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the views are bound, so kycButton's visibility reflects what the database
        // holds when the screen opens.
        isCandidateListAvailable();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the "-select-" entry, so a real district must be chosen before
                // anything is downloaded.
                if (spDistrict.getSelectedItemPosition() == 0) {
                    Toast.makeText(KnowYourCandidate.this, "Please select district", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The connectivity check comes before the task is built; without a network only
                // noNetwork is called and no download starts.
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    // The handler is passed along so the task can post what 1 or 0 back to this
                    // activity when it finishes.
                    new DownloadKnowYourCandidate(KnowYourCandidate.this, getDistrictid(), "3", "1016", handler).execute("");
                } else checkWifi_mobileConnectClass.noNetwork();
            }
        });
    }

    /**
     * A Handler built with no Looper argument binds to the thread creating it; that is the main
     * thread while the activity is constructed, so the dialogs are shown there. Messages whose
     * what is neither 0 nor 1 show nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg1) {
            super.handleMessage(msg1);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(KnowYourCandidate.this);
            if (msg1.what == 1) {
                alertDialog.setTitle("Success");
                alertDialog.setMessage("Candidate List Download Successfully");
                alertDialog.setIcon(R.drawable.ic_success);
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // On success the flow moves to KycDetails and finishes this screen;
                        // KycDetails' own back handling starts this activity again.
                        startActivity(new Intent(KnowYourCandidate.this, KycDetails.class));
                        finish();
                    }
                });
                android.app.AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();
            } else if (msg1.what == 0) {
                alertDialog.setTitle("Failed");
                alertDialog.setMessage("Unable To Download Candidate List");
                alertDialog.setIcon(R.drawable.ic_alert);
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                android.app.AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();
            }
        }
    };

    /**
     * The clear empties the old list object, and the assignment then swaps in whatever
     * bindDistrict returns, with the placeholder put at index 0 and custom item layouts applied.
     */
    private void showLocalBodayData() {
        showLocalBodyList.clear();
        generalData = new GeneralData();
        showLocalBodyList = generalData.bindDistrict(getApplicationContext());
        showLocalBodyList.add(0, "-select-");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showLocalBodyList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spDistrict.setAdapter(dataAdapter);

    }

    /**
     * Resolves the selected district name to its code and parses it as an int; a lookup or parse
     * failure is caught and printed. On success spassembly gets an adapter over the items list,
     * which nothing fills.
     */
    private void setAssembly() {
        int pos = spDistrict.getSelectedItemPosition();
        String district = spDistrict.getItemAtPosition(pos).toString();
        adapter = DBAdapter.getInstance(this);
        ArrayList<String> items = new ArrayList<>();
        String district_code = null;
        try {
            district_code = adapter.getDistrictCode(district);
            int dist_code = Integer.parseInt(district_code);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, items);
            spassembly.setAdapter(adapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up the code by the spinner's display text, so the result depends on the exact name
     * shown; a SQLException makes it return "0".
     */
    private String getDistrictid() {
        int pos = spDistrict.getSelectedItemPosition();
        String district = spDistrict.getItemAtPosition(pos).toString();
        String district_code = "";
        try {
            adapter = DBAdapter.getInstance(this);
            district_code = adapter.getDistrictCode(district);
        } catch (SQLException e) {
            e.printStackTrace();
            district_code = "0";
        }
        return district_code;
    }

    /**
     * Fills splocabodyName from bindLocalBobyNames for the given district and returns null, so
     * callers rely only on that side effect of setting the spinner.
     */
    private ArrayAdapter<String> listOfElectionName(String districtName) {
        ArrayList<String> localBodywiseElectionName;
        ArrayAdapter<String> adapter = null;
        localBodywiseElectionName = new ArrayList<String>();
        try {

            localBodywiseElectionName.clear();
            ArrayList<String> localybodyID$ = generalData.bindLocalBobyNames(districtName, getApplicationContext());
            // drop duplicates while keeping the original order
            ArrayList citiesArrayList =
                    new ArrayList<String>(new LinkedHashSet(localybodyID$));
            adapter = new ArrayAdapter<String>(KnowYourCandidate.this, R.layout.spinner_item, citiesArrayList);
            splocabodyName.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Toggles kycButton by whether the know-your-candidate table holds data; GONE also frees its
     * layout space.
     */
    private void isCandidateListAvailable() {
        if (adapter.isDataAvailable(adapter.TABLE_NAME_KNOW_YOUR_CANDIDATE)) {
            kycButton.setVisibility(View.VISIBLE);
        } else {
            kycButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only kycList_Button is routed here; submitButton has its own anonymous listener set in
        // onCreate.
        if (view.getId() == R.id.kycList_Button) {
            startActivity(new Intent(KnowYourCandidate.this, ShowKnowYourCandidateListActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The default Activity.onBackPressed finishes this activity first; the checks below then
        // start the screen matching the login type, and if none of the three checks passes, no
        // screen is started.
        super.onBackPressed();
        // Empties the list KnowYourCandidateXmlParser holds statically, so its candidate items do
        // not carry over after leaving this screen.
        KnowYourCandidateXmlParser.allItemList.clear();
        if (adapter.isLogin()) {
            startActivity(new Intent(KnowYourCandidate.this, HomePage.class));
            finish();
        } else if (adapter.isGovrenmentUserLogin()) {
            startActivity(new Intent(KnowYourCandidate.this, GovernmentUserActivity.class));
            finish();
        } else if (adapter.isLeaderLogin()) {
            startActivity(new Intent(KnowYourCandidate.this, CandidateUserActivity.class));
            finish();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int spinnerId = parent.getId();
        // A district change reruns the election lookup for the local-body type already selected,
        // so the election names follow the new district.
        if (spinnerId == R.id.spKYCDistrict_Spinner) {
            setAssemblyList();
        } else if (spinnerId == R.id.spKYCLocalbody) {

            // With the type on its placeholder, splocabodyName gets an adapter over an empty list,
            // which clears any names shown before.
            if (splocalbody.getSelectedItemPosition() == 0) {
                ArrayList elecName = new ArrayList();

                ArrayList citiesArrayList =
                        new ArrayList(new LinkedHashSet(elecName));
                ArrayAdapter adapter = new ArrayAdapter(KnowYourCandidate.this, R.layout.spinner_item, citiesArrayList);
                splocabodyName.setAdapter(adapter);
            } else {
                // The spinner position is passed straight through and is turned into an election
                // id by the switch.
                setLocalBodyNameSpinner(position);

            }
        }
    }

    /**
     * Only splocalbody's position is passed on; the district is read again later inside the switch
     * through getDistrictid.
     */
    private void setAssemblyList() {
        int pos = spDistrict.getSelectedItemPosition();
        String district = spDistrict.getItemAtPosition(pos).toString();
        setLocalBodyNameSpinner(splocalbody.getSelectedItemPosition());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    // maps the local body type position to its election id
    public void setLocalBodyNameSpinner(int localybodyID) {
        // Example: position 3 sets localbodyid to 9 and calls listOfElectionName(getDistrictid(),
        // "9"). Position 0 or any position above 5 leaves both localbodyid and splocabodyName
        // unchanged.
        switch (localybodyID) {
            case 1:
                localbodyid = 7;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 2:
                localbodyid = 8;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 3:
                localbodyid = 9;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 4:
                localbodyid = 10;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            case 5:
                localbodyid = 11;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));
                break;
            default:
                break;
        }

    }

    /**
     * Asks ElecionMasterAdepter for election names matching the district code and election id,
     * removes duplicates while keeping order, and binds the result to splocabodyName; it returns
     * null, and any exception is printed.
     */
    private ArrayAdapter<String> listOfElectionName(String districtName, String localbdElectionID) {
        ArrayList<String> localBodywiseElectionName;
        ArrayAdapter<String> dataAdapter = null;
        localBodywiseElectionName = new ArrayList<String>();
        try {
            localBodywiseElectionName.clear();
            elecionMasterAdepter = new ElecionMasterAdepter(getApplicationContext());
            localBodywiseElectionName = elecionMasterAdepter.listofelectionName(districtName, localbdElectionID);
            if (localBodywiseElectionName.size() > 0) {

                ArrayList orderdedItemname =
                        new ArrayList(new LinkedHashSet(localBodywiseElectionName));
                dataAdapter = new ArrayAdapter<String>(KnowYourCandidate.this, R.layout.spinner_item, orderdedItemname);
                splocabodyName.setAdapter(dataAdapter);

            } else {

                // An empty result still gets bound as an empty adapter, and the type spinner is
                // reset to its placeholder so the user must pick a type again.
                ArrayList orderdedItemname =
                        new ArrayList(new LinkedHashSet(localBodywiseElectionName));
                dataAdapter = new ArrayAdapter<String>(KnowYourCandidate.this, R.layout.spinner_item, orderdedItemname);
                splocabodyName.setAdapter(dataAdapter);
                splocalbody.setSelection(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
