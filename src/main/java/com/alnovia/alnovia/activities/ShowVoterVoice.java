/*
 * Drives a search form: the user picks a district, a local body type, a local body name and a
 * demand category, plus a ward number for WARD MEMBER, then submits to download voter-voice
 * records with DownloadVoterVoiceWS. Spinners are filled from the DBAdapter district table, from
 * fixed lists and from ElecionMasterAdepter. Changing the district or the local body type reloads
 * the local body name spinner for the current pair. On submit, the validated choices are stored in
 * localbodyId, demandFor and wardNo. The handler given to the download task shows a dialog whose
 * OK button passes those fields to ShowVoterVoiceReport.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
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

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadVoterVoiceWS;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class ShowVoterVoice extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    Button submitButton;
    Spinner selectDistrict_Spinner, selectLocalBody_Spinner, selectLocalBody_Name_Spinner, DemandFor_Spinner;
    LinearLayout district_LinearLayout, localBody_LinearLayout, localBody_Name_LinearLayout_id, search_Button_LinearLayout, wardno_LinearLayout, yourThoughts_LinearLayout, DemandFor_LinearLayout;
    EditText wardNo_EditText, yourThouts_EditText;
    Button search_Button, changelocalbody_Button;
    List<String> showDistrictList = new ArrayList<>();
    DBAdapter adapter;
    /**
     * Numeric local body type id set by setLocalBodyNameSpinner, in the range 7 to 11; it keeps
     * its last value when the placeholder is chosen.
     */
    int localbodyid;
    /**
     * Written in onClick before the download starts and read later by the handler's dialog buttons
     * as Intent extras, so they must be set before the task is executed.
     */
    String localbodyId = "", demandFor = "", wardNo = "";
    private ElecionMasterAdepter masterAdepter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_voter_voice);
        adapter = DBAdapter.getInstance(this);
        // Must run before the spinner-filling calls below, because they dereference the spinner
        // fields bound here.
        getId();
        showDistrictData();
        showLocalBodayData();
        showDemandForSpinner();
    }

    /**
     * Puts "Select District" at index 0 so validate can treat position 0 as no choice; the
     * district names follow in cursor order.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                    selectDistrict_Spinner.setAdapter(arrayAdapter);
                } while (cursor.moveToNext());
            }
        } else {
            // An empty table also removes the placeholder and sets no adapter, so the spinner
            // stays empty and getDistrictid falls back to "0".
            showDistrictList.clear();
        }
        // The cursor is closed on both branches, after the rows have been copied into
        // showDistrictList.
        cursor.close();
    }

    /**
     * Binds the views and registers this activity as the listener for all four spinners and the
     * submit button; onItemSelected and onClick rely on this wiring.
     */
    public void getId() {
        wardNo_EditText = findViewById(R.id.wardNo_EditText);
        selectDistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        DemandFor_Spinner = findViewById(R.id.DemandFor_Spinner);
        selectLocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        wardno_LinearLayout = findViewById(R.id.wardno_LinearLayout);

        selectDistrict_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        DemandFor_Spinner.setOnItemSelectedListener(this);

        submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);

    }


    /**
     * Entry order matters: setLocalBodyNameSpinner maps the position to an id, e.g. "municipal
     * council" at position 2 becomes 8 and "panchayat samiti" at 5 becomes 11.
     */
    private void showLocalBodayData() {
        ArrayList<String> list = new ArrayList<>();
        list.add("select localbody");
        list.add("municipal corporation");
        list.add("municipal council");
        list.add("nagar panchayat");
        list.add("zilla parishad");
        list.add("panchayat samiti");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Spinner.setAdapter(arrayAdapter);

    }

    /**
     * Positions are 0 placeholder, 1 PRESIDENT and 2 WARD MEMBER; onClick sends the position
     * itself as demandFor, so "2" means ward member.
     */
    private void showDemandForSpinner() {
        ArrayList<String> list = new ArrayList<>();
        list.add("select");
        list.add("PRESIDENT");
        list.add("WARD MEMBER");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        DemandFor_Spinner.setAdapter(arrayAdapter);

    }

    // Maps the selected local body type to its id and reloads the election names
    public void setLocalBodyNameSpinner(final int spinnerPos) {
        switch (spinnerPos) {
            // The placeholder leaves localbodyid and the name spinner's current list unchanged.
            case 0:

                break;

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


        }
    }

    /**
     * Loads election names for the district code and type id and installs them in the name
     * spinner; the return value is always null, so callers use it only for this side effect.
     */
    private ArrayAdapter<String> listOfElectionName(final String districtCode, final String localbodyid) {
        ArrayList<String> arrListDistNew = new ArrayList<String>();
        try {
            arrListDistNew.clear();


            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            arrListDistNew = masterAdepter.listofelectionName(districtCode, localbodyid);


            if (arrListDistNew.size() > 0) {
                // A LinkedHashSet drops duplicates but keeps first-seen order, e.g. ["12-A",
                // "12-A", "13-B"] becomes ["12-A", "13-B"].
                ArrayList<String> arrListDist = new ArrayList<>(new LinkedHashSet<String>(arrListDistNew));

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, arrListDist);
                selectLocalBody_Name_Spinner.setAdapter(adapter);

            } else {
                // An empty result still installs an empty adapter, so getSelectedItem returns null
                // and validate rejects the form.
                ArrayList<String> arrListDist = new ArrayList<>(new LinkedHashSet<String>(arrListDistNew));

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, arrListDist);
                selectLocalBody_Name_Spinner.setAdapter(adapter);
            }
        } catch (Exception e) {
            // On any exception the name spinner keeps whatever adapter it had before.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up the district code by the English name shown in the spinner. Returns "0" if no
     * district is shown or the lookup throws SQLException.
     */
    private String getDistrictid() {

        int spinnerPos = selectDistrict_Spinner.getSelectedItemPosition();
        if (spinnerPos < 0) return "0";
        String district_name = selectDistrict_Spinner.getItemAtPosition(spinnerPos).toString();
        String districtid = "0";
        try {
            // Replaces the activity-context adapter from onCreate with an instance fetched using
            // the application context.
            adapter = DBAdapter.getInstance(getApplicationContext());
            districtid = adapter.getDistrictCode(district_name);
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        return districtid;
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity; the
     * download task reports its result through it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Code 0 reports that no record was found on the server, yet OK still opens the report
            // screen with the same extras as success, showing any records already stored.
            switch (msg.what) {
                case 0:
                    AlertDialog.Builder builder = new AlertDialog.Builder(ShowVoterVoice.this);
                    builder.setTitle("Failed..");
                    builder.setMessage("No More Record Found On Server....");
                    // The dialog is not cancelable, so only OK dismisses it and leads on to the
                    // report screen.
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setNeutralButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        Intent intent = new Intent(ShowVoterVoice.this, ShowVoterVoiceReport.class);
                                        intent.putExtra("localbodyid", localbodyId);
                                        intent.putExtra("demandfor", demandFor);
                                        intent.putExtra("wardno", wardNo);
                                        startActivity(intent);
                                        // Finishing here means the report screen's back handling
                                        // has to start this form again itself.
                                        finish();
                                        dialog.cancel();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                    builder.create();
                    builder.show();
                    break;

            }

            // Code 1 reports a successful download; other message codes show nothing.
            if (msg.what == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ShowVoterVoice.this);
                builder.setTitle("Success..");
                builder.setMessage("Data Download Successfully...");
                builder.setCancelable(false);
                builder.setIcon(R.drawable.ic_success);
                builder.setNeutralButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    Intent intent = new Intent(ShowVoterVoice.this, ShowVoterVoiceReport.class);
                                    intent.putExtra("localbodyid", localbodyId);
                                    intent.putExtra("demandfor", demandFor);
                                    intent.putExtra("wardno", wardNo);
                                    startActivity(intent);
                                    finish();
                                    dialog.cancel();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                builder.create();
                builder.show();
            }

        }
    };

    @Override
    public void onClick(View v) {
        // Compares the clicked view with the submit button by identity, so no other view triggers
        // the download.
        if (v == findViewById(R.id.submitButton)) {
            try {
                if (validate()) {
                    localbodyId = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    // Keeps the text before the first "-", e.g. "123-City" gives "123"; a name
                    // with no dash is used whole.
                    localbodyId = localbodyId.split("-")[0];
                    demandFor = String.valueOf(DemandFor_Spinner.getSelectedItemPosition());

                    // Reset on every submit so an earlier ward number never carries over:
                    // PRESIDENT sends "0" and WARD MEMBER sends the untrimmed EditText text.
                    wardNo = "";
                    if (demandFor.equals("1")) {
                        wardNo = "0";
                    }
                    if (demandFor.equals("2")) {
                        wardNo = wardNo_EditText.getText().toString();
                    }
                    // Runs the download with the validated values; its outcome comes back to
                    // handler as message code 0 or 1.
                    new DownloadVoterVoiceWS(this, this, handler, localbodyId, demandFor, wardNo).execute("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on the spinner's view id because one listener serves all four spinners.
        int spinnerId = parent.getId();
        if (spinnerId == R.id.selectLocalBody_Spinner) {
            setLocalBodyNameSpinner(position);
        } else if (spinnerId == R.id.selectDistrict_Spinner) {
            // A district change reloads the name list for the currently selected local body type.
            setAssemblyList();
        } else if (spinnerId == R.id.selectTaluka_Spinner) {
        } else if (spinnerId == R.id.DemandFor_Spinner) {
            // The ward number row is hidden for PRESIDENT and shown for WARD MEMBER; the
            // placeholder leaves its visibility as it was.
            if (position == 1) {
                wardno_LinearLayout.setVisibility(View.GONE);
            }
            if (position == 2) {
                wardno_LinearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {


    }

    /**
     * Re-runs the type-to-id mapping with the current type position, so the name spinner follows
     * the newly chosen district.
     */
    private void setAssemblyList() {
        int spinnerPos = selectDistrict_Spinner.getSelectedItemPosition();
        String district_name = selectDistrict_Spinner.getItemAtPosition(spinnerPos).toString();
        setLocalBodyNameSpinner(selectLocalBody_Spinner.getSelectedItemPosition());
    }


    /**
     * False when any spinner is on its placeholder, when no local body name is listed, or when
     * WARD MEMBER is chosen with a blank or whitespace-only ward number.
     */
    public boolean validate() {
        boolean valid = true;
        if (selectDistrict_Spinner.getSelectedItemPosition() == 0) {
            valid = false;
        }
        if (selectLocalBody_Spinner.getSelectedItemPosition() == 0) {
            valid = false;
        }
        // Null means the name spinner has no items, for example after an empty lookup result.
        if (selectLocalBody_Name_Spinner.getSelectedItem() == null) {
            valid = false;
        }
        if (DemandFor_Spinner.getSelectedItemPosition() == 0) {
            valid = false;
        }
        if (DemandFor_Spinner.getSelectedItemPosition() == 2) {
            if (wardNo_EditText.getText().toString().trim().equals("")) {
                valid = false;
            }
        }
        return valid;
    }

}
