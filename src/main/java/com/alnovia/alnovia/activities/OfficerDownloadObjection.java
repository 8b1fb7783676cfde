/*
 * Lets an officer pick a district, a local-body type and a local-body name, keeps that choice in
 * shared preferences, and downloads objection data for it through DownloadObjectionOfficerWS.
 * onCreate fills the district list from the local database and fills the two fixed type lists. If
 * a local body is already stored, it hides the pickers; otherwise it falls back to values kept in
 * DBAdapter. Selecting any location spinner sets DCLFlag, so the next submit saves the spinner
 * choice before reading the stored values back and starting the download. The download's result
 * comes back as a message code on handler.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadObjectionOfficerWS;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

public class OfficerDownloadObjection extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    //LinearLayout
    LinearLayout district_LinearLayout, localBody_LinearLayout, localBody_Name_LinearLayout_id, reporttype_LinearLayout, changelocalbody_LinearLayout, warno_LinearLayout, submitbutton_LinearLayout;
    //EditText
    EditText wardnumber_EditText;
    //Spinner
    Spinner selectdistrict_Spinner, selectlocalBody_Spinner, selectLocalBody_Name_Spinner, reporttype_Spinner;
    DBAdapter adapter;
    Context context;
    SharedClass sharedClass;
    Activity activity;
    //Button
    Button changelocalbodyButton, submitButton;
    private ElecionMasterAdepter masterAdepter;
    /**
     * ilocalbodytype, localBodyNameId and idistrict are refilled from shared preferences on each
     * submit, not read from the spinners directly.
     */
    String ilocalbodytype, reporttype, wardno;
    /**
     * Holds the body id 7 to 11 chosen in setLocalBodyNameSpinner; it is not what gets saved as
     * the local-body type, which is the spinner position.
     */
    int localbodyid;
    String idistrict, localBodyNameId;
    /**
     * Parallel lists: showDistrictList starts with a "Select District" entry, so the district at
     * spinner position p has its id at showDistrictIdList index p - 1.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    /**
     * Flag is true while the district and local-body pickers are hidden. DCLFlag is true once a
     * location spinner has been selected since the last save or toggle, and tells submit to save
     * the spinner choice first.
     */
    boolean Flag = false, DCLFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officer_download_objection);
        getAllView();

        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        activity = this;
        context = this;
        adapter = DBAdapter.getInstance(this);
        sharedClass = new SharedClass(context);
        getAllView();
        // The spinners get their lists even when they start hidden, so they are filled if the
        // change button shows them later.
        showDistrictData();
        setLocalBodySpinnerValues();
        setReportTypeSpinnerValues();
        // A saved local-body name means a choice exists: it is shown on the button and the pickers
        // stay hidden. Otherwise setLocalBodyButtonText looks for one in the database.
        if (!sharedClass.getDCLocalbodySharedPreference("localbodyNameId").equals("")) {
            changelocalbodyButton.setText(
                    "Change LocalBody  " + "\n" + sharedClass.getDCLocalbodySharedPreference("localbodyNameId"));
            hideViewsForLocalBody();
            Flag = true;
        } else {
            setLocalBodyButtonText();
        }
    }

    public void getAllView() {
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        reporttype_LinearLayout = findViewById(R.id.reporttype_LinearLayout);
        changelocalbody_LinearLayout = findViewById(R.id.changelocalbody_LinearLayout);
        warno_LinearLayout = findViewById(R.id.warno_LinearLayout);
        submitbutton_LinearLayout = findViewById(R.id.submitbutton_LinearLayout);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectlocalBody_Spinner = findViewById(R.id.selectlocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        reporttype_Spinner = findViewById(R.id.reporttype_Spinner);
        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);
        submitButton = findViewById(R.id.submitButton);
        wardnumber_EditText = findViewById(R.id.wardnumber_EditText);
        // This activity is the one listener for both buttons and all four spinners; onClick and
        // onItemSelected tell them apart by view.
        changelocalbodyButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        reporttype_Spinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.downloadobjection, menu);
        // These two menu items are hidden on this screen; action_showData opens the list of
        // downloaded objections.
        menu.findItem(R.id.action_DownloadObjection).setVisible(false);
        menu.findItem(R.id.action_voterListObjection).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        int id = item.getItemId();
        if (id == R.id.action_showData) {
            startActivity(new Intent(OfficerDownloadObjection.this, ShowDownloadedObjectionOfficerActivity.class));
            // finish closes this screen, so pressing back from the list does not return here.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Toggles the pickers. DCLFlag is cleared in both branches, so a submit right after
        // toggling uses the stored choice until a spinner is selected again.
        if (v == findViewById(R.id.changelocalbodyButton)) {
            if (Flag) {
                showViewsForLocalBody();
                Flag = false;
                DCLFlag = false;
            } else {
                hideViewsForLocalBody();
                Flag = true;
                DCLFlag = false;
            }
        }
        if (v == findViewById(R.id.submitButton)) {
            try {
                if (DCLFlag) {
                    // Position minus one skips the placeholder. With the placeholder still
                    // selected the index is -1, so get throws and the catch shows the
                    // select-localbody toast.
                    String district_ID = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition() - 1));
                    // The type is saved as the spinner position 1 to 6, not as the body id 7 to
                    // 11.
                    String localbodyTypeid = String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition());
                    // getSelectedItem is null when the name list is empty; toString then throws,
                    // which also lands in the catch below.
                    String localbodyNameid = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    sharedClass.saveSharedPrefrences("odistrict", district_ID);
                    sharedClass.saveSharedPrefrences("localbodyType", localbodyTypeid);
                    sharedClass.saveSharedPrefrences("localbodyNameId", localbodyNameid);
                    changelocalbodyButton.setText(
                            "Change LocalBody  " + "\n" + sharedClass.getDCLocalbodySharedPreference("localbodyNameId"));
                    DCLFlag = false;
                }
                // Values are read back from preferences, so a previously saved choice works
                // without touching the spinners.
                idistrict = sharedClass.getCDistrictSharedPreference("odistrict");
                ilocalbodytype = sharedClass.getCLocalbodyTypeSharedPreference("localbodyType");
                localBodyNameId = sharedClass.getDCLocalbodySharedPreference("localbodyNameId");
                // Only the part before the first dash is sent, e.g. a stored "1234-Some Council"
                // gives "1234"; a name with no dash is sent whole.
                localBodyNameId = localBodyNameId.split("-")[0];
                reporttype = String.valueOf(reporttype_Spinner.getSelectedItemPosition());
                wardno = wardnumber_EditText.getText().toString().trim();


                CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(this);
                // The download starts only when there is a connection; the web-service task
                // reports back through handler.
                if (cwmcc.checkConnectivity()) {
                    new DownloadObjectionOfficerWS(activity, ilocalbodytype, localBodyNameId, handler).execute("");
                } else {
                    cwmcc.noNetwork();
                }
            } catch (Exception e) {

                Toast.makeText(context, "Please Select Localbody", Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.selectdistrict_Spinner:
                DCLFlag = true;
                // A new district rebuilds the name list for whichever local-body type is selected.
                setAssemblyList();
                break;

            case R.id.selectlocalBody_Spinner:
                DCLFlag = true;
                setLocalBodyNameSpinner(position);
                break;

            case R.id.selectLocalBody_Name_Spinner:
                DCLFlag = true;
                break;

            case R.id.reporttype_Spinner:

                // Position 2 is Member List, the only report type that shows the ward-number
                // field; INVISIBLE keeps the field's space in the layout.
                if (position == 2) {
                    warno_LinearLayout.setVisibility(View.VISIBLE);

                } else {
                    warno_LinearLayout.setVisibility(View.INVISIBLE);
                }
                break;


        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void showDistrictData() {
        // Each row appends a name and an id together, so the two lists stay index-aligned apart
        // from the placeholder.
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor districtCursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (districtCursor.getCount() > 0) {
            if (districtCursor.moveToFirst()) {
                do {
                    showDistrictList.add(districtCursor.getString(districtCursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(districtCursor.getInt(districtCursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (districtCursor.moveToNext());
                ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, showDistrictList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(dataAdapter);
            }
        } else {
            // With no district rows no adapter is set, so the spinner stays empty.
            showDistrictList.clear();
        }
        districtCursor.close();
    }

    /**
     * Positions matter: setLocalBodyNameSpinner maps them to body ids, and submit saves the
     * position itself as the type.
     */
    public void setLocalBodySpinnerValues() {
        List<String> typeList = new ArrayList<String>();
        typeList.add("Select Localbody");
        typeList.add("Municipal Corporation");
        typeList.add("Municipal Council");
        typeList.add("Nagar Panchayat");
        typeList.add("Zilla Parishad");
        typeList.add("Panchayat Samiti");
        typeList.add("Gram Panchayat");
        ArrayAdapter ayAdapter = new ArrayAdapter(this, R.layout.spinner_item, typeList);
        ayAdapter.setDropDownViewResource(R.layout.spinner_layout);

        selectlocalBody_Spinner.setAdapter(ayAdapter);
    }

    /**
     * onItemSelected shows the ward field at position 2, and submit reads the position as the
     * report type.
     */
    public void setReportTypeSpinnerValues() {
        List<String> typeList = new ArrayList<String>();
        typeList.add("Select Report Type");
        typeList.add("President List");
        typeList.add("Member List");
        ArrayAdapter ayAdapter = new ArrayAdapter(this, R.layout.spinner_item, typeList);
        ayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        reporttype_Spinner.setAdapter(ayAdapter);
    }

    public void setLocalBodyNameSpinner(int position) {
        // Maps positions 1..5 to body ids 7..11. Position 0 (placeholder) and 6 (Gram Panchayat)
        // have no body id here, so their name list is emptied.
        switch (position) {
            case 1:
                localbodyid = 7;
                // Names are looked up by the code of the selected district name and the body id as
                // text; e.g. Municipal Council at position 2 queries with body id "8".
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
            case 0:
            case 6:
                selectLocalBody_Name_Spinner.setAdapter(new ArrayAdapter<String>(
                        this, R.layout.spinner_item, new ArrayList<String>()));
                break;
        }

    }

    /**
     * Finds the district code from the displayed district name rather than from
     * showDistrictIdList; returns "0" when the lookup throws SQLException.
     */
    private String getDistrictid() {
        int position = selectdistrict_Spinner.getSelectedItemPosition();
        String dName = selectdistrict_Spinner.getItemAtPosition(position).toString();

        String nid = "0";
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            nid = adapter.getDistrictCode(dName);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return nid;
    }

    /**
     * Fills the name spinner with election names for a district and a body id, dropping duplicates
     * while keeping first-seen order, e.g. [A, B, A] becomes [A, B]. An empty result gives an
     * empty spinner; an exception is printed and leaves the spinner unchanged.
     */
    private void listOfElectionName(String district_id, String body_id) {
        ArrayList<String> eName = new ArrayList<String>();
        try {
            eName.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());

            eName = masterAdepter.listofelectionName(district_id, body_id);
            if (eName.size() > 0) {

                ArrayList<String> listElection = new ArrayList<>(new LinkedHashSet<>(eName));

                ArrayAdapter<String> adapters = new ArrayAdapter<String>(
                        this, R.layout.spinner_item, listElection);

                selectLocalBody_Name_Spinner.setAdapter(adapters);

            } else {
                ArrayList<String> listElection = new ArrayList<>(new LinkedHashSet<>(eName));

                ArrayAdapter<String> adapters = new ArrayAdapter<String>(
                        this, R.layout.spinner_item, listElection);


                selectLocalBody_Name_Spinner.setAdapter(adapters);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a district change so the name list matches the new district under the current type.
     */
    private void setAssemblyList() {

        int spinnerPosition = selectlocalBody_Spinner.getSelectedItemPosition();
        setLocalBodyNameSpinner(spinnerPosition);
    }

    /**
     * Fallback when no name is in preferences: copies the name, district and type kept in the
     * database into preferences, skipping null or empty values. It hides the pickers and sets Flag
     * only when a name exists.
     */
    private void setLocalBodyButtonText() {
        String local_text = adapter.getLocalBodyName();
        String cDistrict = adapter.getCDISTRICT();
        String cLocalBody = adapter.getCLOCALBODYTYPE();
        if (local_text != null) {
            if (!local_text.equals("")) {
                changelocalbodyButton.setText("Change LocalBody " + "\n " + local_text);
                hideViewsForLocalBody();
                sharedClass.saveSharedPrefrences("localbodyNameId", local_text);
                Flag = true;
            }
        }
        if (cDistrict != null) {
            if (!cDistrict.equals("")) {
                sharedClass.saveSharedPrefrences("odistrict", cDistrict);
            }
        }
        if (cLocalBody != null) {
            if (!cLocalBody.equals("")) {
                sharedClass.saveSharedPrefrences("localbodyType", cLocalBody);
            }
        }
    }

    /**
     * The report-type, ward and submit rows stay visible, so a stored choice can be submitted
     * straight away.
     */
    private void hideViewsForLocalBody() {
        district_LinearLayout.setVisibility(View.GONE);
        localBody_LinearLayout.setVisibility(View.GONE);
        localBody_Name_LinearLayout_id.setVisibility(View.GONE);
    }

    private void showViewsForLocalBody() {
        district_LinearLayout.setVisibility(View.VISIBLE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the download result by msg.what: 0 is failure, 1 is success and 10 is no data
     * found; other codes show nothing.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Download Failed Try Again...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
            if (msg.what == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Successfully Downloaded");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On success, OK opens the downloaded-objection list; unlike the menu
                        // path, this screen stays open.
                        startActivity(new Intent(OfficerDownloadObjection.this, ShowDownloadedObjectionOfficerActivity.class));
                        dialog.cancel();
                    }
                });
                AlertDialog alert11 = builder.create();
                alert11.show();
            } else if (msg.what == 10) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Data Not Found..");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        }
    };
}
