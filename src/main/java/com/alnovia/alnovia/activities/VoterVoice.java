/*
 * Records a voter's demand about a local body, stores it locally and uploads all stored demands in
 * one batch. onCreate fills the district spinner from the database and the local body type and
 * demand spinners from fixed lists. Choosing a district or a local body type reloads the local
 * body name spinner through ElecionMasterAdepter, using the district code and a local body id
 * mapped from the type position. Submit validates the form, inserts a VoterVoiceBeen through
 * DBAdapter, resets the form and refreshes the pending count on the upload button. Upload joins
 * every stored record into one delimited string and hands it to UploadVoterVoiceWS, whose outcome
 * comes back to handler.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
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
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterVoiceBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadVoterVoiceWS;
import com.alnovia.alnovia.support.EncDecArray;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class VoterVoice extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private ElecionMasterAdepter masterAdepter;
    DBAdapter adapter;
    /**
     * Position 0 holds a placeholder, so a district's spinner position is its row order in the
     * table plus one.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<String> showTalukaList = new ArrayList<>();
    List<String> showLocalBodyList = new ArrayList<>();

    Spinner selectDistrict_Spinner, selectLocalBody_Spinner, selectLocalBody_Name_Spinner, DemandFor_Spinner;
    EditText yourThouts_EditText, wardNo_EditText;
    LinearLayout district_LinearLayout, localBody_LinearLayout, localBody_Name_LinearLayout_id, yourThoughts_LinearLayout, search_Button_LinearLayout, wardno_LinearLayout, DemandFor_LinearLayout;
    Button submitButton, UploadButton, changelocalbody_Button, search_Button;

    /**
     * Last id mapped from the local body type position by setLocalBodyNameSpinner, from 7 to 11.
     */
    int localbodyid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_voice);

        adapter  =DBAdapter.getInstance(getApplicationContext());

        getId();

        showDistrictData();
        showLocalBodayData();
        showDemandForSpinner();

        setUploadButtonCount();

    }

    public void getId() {
        changelocalbody_Button = findViewById(R.id.changelocalbody_Button);
        submitButton = findViewById(R.id.submitButton);
        UploadButton = findViewById(R.id.UploadButton);
        submitButton.setOnClickListener(this);
        UploadButton.setOnClickListener(this);

        selectDistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        selectLocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        DemandFor_Spinner = findViewById(R.id.DemandFor_Spinner);

        selectDistrict_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        DemandFor_Spinner.setOnItemSelectedListener(this);

        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        yourThoughts_LinearLayout = findViewById(R.id.yourThoughts_LinearLayout);
        search_Button_LinearLayout = findViewById(R.id.search_Button_LinearLayout);
        wardno_LinearLayout = findViewById(R.id.wardno_LinearLayout);
        DemandFor_LinearLayout = findViewById(R.id.DemandFor_LinearLayout);

        yourThouts_EditText = findViewById(R.id.yourThouts_EditText);

        wardNo_EditText = findViewById(R.id.wardNo_EditText);


    }


    private void showDistrictData() {
        showDistrictList.clear();
        // The placeholder stays at position 0, and validate rejects that position.
        showDistrictList.add("Select District");
        Cursor c;
        c = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);

        if (c.getCount() > 0) {

            if (c.moveToFirst()) {


                do {
                    showDistrictList.add(c.getString(c.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));


                    // The adapter is rebuilt on every row; the one left after the final pass
                    // covers the full list.
                    ArrayAdapter<String> districtAdapter = new ArrayAdapter<>(VoterVoice.this,
                            R.layout.spinner_item, showDistrictList);

                    districtAdapter.setDropDownViewResource(R.layout.spinner_layout);
                    selectDistrict_Spinner.setAdapter(districtAdapter);

                } while (c.moveToNext());


            }

        } else {

            // With an empty table the placeholder is removed too and no adapter is set, leaving
            // the spinner with no selection; getDistrictid then returns "0".
            showDistrictList.clear();

        }
        // The cursor is closed on both branches once the names are read.
        c.close();
    }

    /**
     * Returns district names with no placeholder, or an empty list if reading fails; it also
     * points the adapter field at the instance for the given context.
     */
    public ArrayList<String> bindDistrict(Context mContext) {
        ArrayList<String> arrayList = new ArrayList<>();


        Cursor c = null;
        try {
            adapter = DBAdapter.getInstance(mContext);

            c = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
            if (c.getCount() > 0) {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    arrayList.add(c.getString(c.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    c.moveToNext();
                }


            }

        } catch (Exception e) {
            e.printStackTrace();
            arrayList.clear();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return arrayList;
    }

    private void showLocalBodayData() {

        // Position 0 is a placeholder and positions 1 to 5 are the types mapped to ids in
        // setLocalBodyNameSpinner.
        ArrayList<String> selectlocalBodyList = new ArrayList<String>();
        selectlocalBodyList.add("select localbody");
        selectlocalBodyList.add("municipal corporation");
        selectlocalBodyList.add("municipal council");
        selectlocalBodyList.add("nagar panchayat");
        selectlocalBodyList.add("zilla parishad");
        selectlocalBodyList.add("panchayat samiti");

        ArrayAdapter<String> localbodySpinnerAdapter = new ArrayAdapter<>(VoterVoice.this, R.layout.spinner_item, selectlocalBodyList);
        localbodySpinnerAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Spinner.setAdapter(localbodySpinnerAdapter);
    }


    private void showDemandForSpinner() {

        // The selected position itself is stored as DEMANDFOR, so "1" or "2"; position 2 shows the
        // ward field and makes a ward number required.
        ArrayList<String> selectDemandList = new ArrayList<String>();
        selectDemandList.add("select");
        selectDemandList.add("PRESIDENT");
        selectDemandList.add("WARD MEMBER");

        ArrayAdapter<String> demandSpinnerAdapter = new ArrayAdapter<>(VoterVoice.this, R.layout.spinner_item, selectDemandList);
        demandSpinnerAdapter.setDropDownViewResource(R.layout.spinner_layout);
        DemandFor_Spinner.setAdapter(demandSpinnerAdapter);
    }



    /**
     * Maps the local body type position to an id and loads matching names, e.g. position 3 sets
     * localbodyid to 9 and queries the chosen district with "9". Position 0 or anything above 5
     * matches no case, so localbodyid and the name spinner keep their earlier values.
     */
    public void setLocalBodyNameSpinner(int localsBodtname_no) {
        switch (localsBodtname_no) {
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
     * Callers ignore the return value; the work is replacing the name spinner's adapter.
     */
    private ArrayAdapter<String>  listOfElectionName(String dist_id, String localbody_id) {

        List<String> listOfElectionName = new ArrayList<>();


        try {
            listOfElectionName.clear();

            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            listOfElectionName = masterAdepter.listofelectionName(dist_id, localbody_id);

            if (listOfElectionName.size() > 0) {
                ArrayList<String> buffer = new ArrayList<>();
                // Copying through a LinkedHashSet drops repeated names but keeps first-seen order,
                // e.g. [A, B, A] becomes [A, B].
                buffer.addAll(new LinkedHashSet<String>(listOfElectionName));
                ArrayAdapter<String> localbody_name_adapter = new ArrayAdapter<String>(VoterVoice.this,
                        R.layout.spinner_item, buffer);
                selectLocalBody_Name_Spinner.setAdapter(localbody_name_adapter);


            } else {
                ArrayList<String> buffer = new ArrayList<>();
                // An empty result still gets an empty adapter, so getSelectedItem becomes null and
                // validate fails until names exist.
                buffer.addAll(new LinkedHashSet<String>(listOfElectionName));
                ArrayAdapter<String> localbody_name_adapter = new ArrayAdapter<String>(VoterVoice.this,
                        R.layout.spinner_item, buffer);
                selectLocalBody_Name_Spinner.setAdapter(localbody_name_adapter);
            }
        } catch (Exception e) {
            // On an exception the spinner keeps whatever adapter it had before.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Looks up the district code by the displayed name; returns "0" when nothing is selected or
     * the lookup throws SQLException.
     */
    private String getDistrictid() {
        String districtid = "0";
        int selectedPosition = selectDistrict_Spinner.getSelectedItemPosition();
        if (selectedPosition < 0) {
            return districtid;
        }
        String districtname = selectDistrict_Spinner.getItemAtPosition(selectedPosition).toString();

        try {

            adapter = DBAdapter.getInstance(getApplicationContext());
            districtid = adapter.getDistrictCode(districtname);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return districtid;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Each spinner shares this listener, so the spinner's view id decides what to do.
        if (adapterView.getId() == R.id.selectLocalBody_Spinner) {

            setLocalBodyNameSpinner(i);

        } else if (adapterView.getId() == R.id.selectDistrict_Spinner) {

            // A new district reloads the name list for the currently chosen local body type.
            setAssemblyList();

        } else if (adapterView.getId() == R.id.selectTaluka_Spinner) {


        } else if (adapterView.getId() == R.id.DemandFor_Spinner) {
            // Position 1 hides the ward field and position 2 shows it; position 0 leaves it as it
            // was.
            if (i == 1) {
                wardno_LinearLayout.setVisibility(View.GONE);
            }
            if (i == 2) {
                wardno_LinearLayout.setVisibility(View.VISIBLE);
            }

        }


    }

    /**
     * Re-runs the name lookup with the current type position so it uses the newly chosen district.
     */
    private void setAssemblyList() {
        int selectedPosition = selectDistrict_Spinner.getSelectedItemPosition();
        String districtname = selectDistrict_Spinner.getItemAtPosition(selectedPosition).toString();
        int selected_localbody = selectLocalBody_Spinner.getSelectedItemPosition();
        setLocalBodyNameSpinner(selected_localbody);
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View view) {
        if (view == findViewById(R.id.submitButton)) {

            if (validate()) {
                VoterVoiceBeen voiceBeen = new VoterVoiceBeen();
                // Only the text before the first "-" is stored as the local body id, e.g.
                // "123-Name" gives "123".
                voiceBeen.setLOCALBODYID(selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0]);
                voiceBeen.setDEMANDFOR(String.valueOf(DemandFor_Spinner.getSelectedItemPosition()));
                voiceBeen.setWARDNO(wardNo_EditText.getText().toString());
                voiceBeen.setDEMAND(yourThouts_EditText.getText().toString());
                voiceBeen.setUSERMOBILE(adapter.getVoterUserNumber());
                voiceBeen.setIMEI(new GetImeiClass(this).getIMEINumber());
                voiceBeen.setDATE(getDate());
                // A new local record starts with status "0", record type "LOCAL" and server id
                // "0".
                voiceBeen.setSTATUS("0");
                voiceBeen.setRECORDTYPE("LOCAL");
                voiceBeen.setSERVERID("0");

                long st = adapter.insertVoterVoice(voiceBeen);
                // The form is reset only when the insert returns a positive row id, but the upload
                // count is refreshed either way.
                if (st > 0) {
                    Toast.makeText(this, "Record Successfully Submitted", Toast.LENGTH_SHORT).show();
                    setInit();
                }
                setUploadButtonCount();


            } else {
                Toast.makeText(this, "Please Enter Correct Data", Toast.LENGTH_SHORT).show();
            }

        }

        if (view == findViewById(R.id.UploadButton)) {

            String UploadString = "";
            // With no stored records nothing is sent and no message appears.
            ArrayList<VoterVoiceBeen> al_uploadData = adapter.getAllVoterVoice();
            if (al_uploadData.size() > 0) {
                for (VoterVoiceBeen f : al_uploadData) {
                    // An empty ward number is sent as "0"; this changes only the in-memory bean.
                    if (f.getWARDNO().equals("")) {
                        f.setWARDNO("0");
                    }
                    // Each record becomes ID*DATE*encrypted
                    // mobile*DEMAND*DEMANDFOR*LOCALBODYID*WARDNO*IMEI*SERVERID followed by "#",
                    // and records are appended one after another into one string.
                    UploadString = UploadString + f.getID() + "*" + f.getDATE() + "*" +
                            EncDecArray.encrypt(f.getUSERMOBILE()) + "*" + f.getDEMAND() + "*"
                            + f.getDEMANDFOR() + "*" + f.getLOCALBODYID() + "*"
                            + f.getWARDNO() + "*" + f.getIMEI() + "*" + f.getSERVERID() + "#";
                }

                System.out.println("UploadString : " + UploadString);
                UploadVoterVoiceWS wc = new UploadVoterVoiceWS(this, this, UploadString, handler);
                // The upload runs asynchronously and reports back through handler, not through a
                // return value.
                wc.execute("");
            }
        }


    }

    /**
     * Message what 0 means the upload failed and 1 means it succeeded; other values are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(VoterVoice.this);
                builder.setTitle("Failed..");
                builder.setMessage("Data Upload Failed.Please Try Again....");
                builder.setCancelable(false);
                builder.setIcon(R.drawable.ic_alert);
                builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            dialog.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                AlertDialog alert = builder.create();
                builder.show();
            }
            if (msg.what == 1) {

                AlertDialog.Builder builder = new AlertDialog.Builder(VoterVoice.this);
                builder.setTitle("Success..");
                builder.setMessage("Data Upload Successfully...");
                builder.setCancelable(false);
                builder.setIcon(R.drawable.ic_success);
                // Only the success dialog's OK refreshes the upload count, so the label changes
                // once the user dismisses it.
                builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            setUploadButtonCount();
                            dialog.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                AlertDialog alert = builder.create();
                builder.show();

            }

        }
    };

    /**
     * Every check runs; any single failure makes the result false.
     */
    public boolean validate() {
        boolean validate = true;
        if (selectDistrict_Spinner.getSelectedItemPosition() == 0) {
            validate = false;
        }
        if (selectLocalBody_Spinner.getSelectedItemPosition() == 0) {
            validate = false;
        }
        if (selectLocalBody_Name_Spinner.getSelectedItem() == null) {
            validate = false;
        }
        if (DemandFor_Spinner.getSelectedItemPosition() == 0) {
            validate = false;
        }
        // Positions above 1, here "WARD MEMBER", require a ward number; text made only of spaces
        // counts as empty.
        if (DemandFor_Spinner.getSelectedItemPosition() > 1 && wardNo_EditText.getText().toString().trim().equals("")) {
            validate = false;
        }
        if (yourThouts_EditText.getText().toString().trim().equals("")) {
            validate = false;
        }

        return validate;
    }


    private String getDate() {
        Calendar _calendar = Calendar.getInstance();
        Date _date = _calendar.getTime();
        // Gives the current local date as year-month-day with zero padding, e.g. month 3 becomes
        // "03".
        SimpleDateFormat _sdf = new SimpleDateFormat("yyyy-MM-dd");
        return (_sdf.format(_date));

    }

    /**
     * Resetting the type spinner to position 0 matches no case in setLocalBodyNameSpinner, so the
     * name spinner keeps its list.
     */
    public void setInit() {
        selectDistrict_Spinner.setSelection(0);
        selectLocalBody_Spinner.setSelection(0);
        selectLocalBody_Name_Spinner.setSelection(0);
        DemandFor_Spinner.setSelection(0);
        yourThouts_EditText.setText("");
        wardNo_EditText.setText("");

    }

    public void setUploadButtonCount() {
        // The label shows the pending count in brackets, e.g. "(3)" after the upload text when 3
        // records are stored.
        int count = adapter.getAllVoterVoiceCount();
        if (count > 0) {
            UploadButton.setText(getString(R.string.upload) + "(" + count + ")");
        } else {
            UploadButton.setText(getString(R.string.upload));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.votervoicemenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The report screen replaces this one, since finish() removes the form from the back
        // stack.
        if (item.getItemId() == R.id.action_report) {
            Intent i = new Intent(this, VoterVoiceReport.class);
            startActivity(i);
            finish();

        }
        return super.onOptionsItemSelected(item);
    }
}
