/*
 * Lets the user pick a district, a local-body type and an election, then enter ward and booth
 * numbers and request election data for that choice. District names and ids come from DBAdapter
 * into two parallel lists that are offset by a placeholder entry. Choosing a district or a
 * local-body type reloads the election spinner through ElecionMasterAdepter, keyed by the district
 * code and a numeric type id. Submitting starts DownloadElectionData with the handler, and the
 * handler's message decides what happens next: on 1 it opens ElectionDataReportShow with the
 * chosen values and closes this screen, and on 0 it only shows a toast.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadElectionData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class ElectionDataReport extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    DBAdapter adapter, dbAdapter;
    Spinner selectDistrict_Spinner, selectLocalBody_Spinner, selectLocalBody_Name_Spinner, emergencyservicesspinner;
    /**
     * These are set on submit and read later by the handler when it builds the next intent, so
     * they must be assigned before the download starts.
     */
    String servicename, strbooth, strward, title, local;
    EditText remark, wardno, boothno;
    String dist;
    ListView serviceslist;
    ArrayList<String> slist;
    /**
     * The two lists are parallel: the name list starts with a placeholder and the id list does
     * not, so name index i matches id index i - 1.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    Button submitButton;
    Context context;
    /**
     * Holds the numeric id for the chosen local-body type, from 7 to 11. It keeps its last value
     * when the placeholder is chosen.
     */
    int localbodyid;
    private ElecionMasterAdepter masterAdepter;

    /**
     * Created during construction on the main thread, so it is bound to that thread's looper and
     * handleMessage runs where UI calls are allowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                Toast.makeText(getApplicationContext(), "Data Inserted Successfully...", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(ElectionDataReport.this,ElectionDataReportShow.class);
                // Passes on the values captured at submit time; the ward number travels under the
                // key "Word".
                intent.putExtra("Local", local);
                intent.putExtra("Word", strward);
                intent.putExtra("boothnos", strbooth);
                intent.putExtra("Title",title);
                startActivity(intent);
                finish();
            }

            if (msg.what == 0) {
                Toast.makeText(getApplicationContext(), "Data Does Found for these ward.", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_data_report);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        selectDistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        selectLocalBody_Spinner = findViewById(R.id.selectLocalBody_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);

        wardno = findViewById(R.id.wardNo_EditText1);
        boothno = findViewById(R.id.boothNumberedit1);
        selectDistrict_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        remark = findViewById(R.id.remarkText);
        submitButton = findViewById(R.id.submitButton);

        context = this;
        dbAdapter = DBAdapter.getInstance(this);
        // Both adapter fields come from DBAdapter.getInstance and are opened before the spinners
        // are filled, because showDistrictData queries at once.
        dbAdapter.open();

        adapter = DBAdapter.getInstance(this);
        adapter.open();
        showDistrictData();
        showLocalBodayData();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ward and booth are sent exactly as typed, including empty strings.
                strward = wardno.getText().toString();
                strbooth = boothno.getText().toString();
                Object selectedElection = selectLocalBody_Name_Spinner.getSelectedItem();
                // The election spinner is empty until a local-body type is chosen and that choice
                // returns elections, so getSelectedItem returns null here.
                if (selectedElection == null) {
                    Toast.makeText(getApplicationContext(), "Please select an election.", Toast.LENGTH_SHORT).show();
                    return;
                }
                String tempLocal = selectedElection.toString();
                // The part before the first hyphen becomes local and the next part becomes title.
                // For example, "A-B" gives local "A" and title "B", and with "A-B-C" the "C" is
                // dropped.
                String withoutSpace[] = tempLocal.split("-");
                local = withoutSpace[0];
                title = withoutSpace[1];

                // Subtract one because position 0 is the "Select District" placeholder, which has
                // no entry in showDistrictIdList. Example: position 3 maps to id index 2. Position
                // 0 has no id, so submission stops there.
                if (selectDistrict_Spinner.getSelectedItemPosition() < 1) {
                    Toast.makeText(getApplicationContext(), "Please select a district.", Toast.LENGTH_SHORT).show();
                    return;
                }
                dist = String.valueOf(showDistrictIdList.get(selectDistrict_Spinner.getSelectedItemPosition() - 1));

                // The task gets the chosen values plus the handler, and its outcome comes back as
                // a message handled above.
                DownloadElectionData downloadElectionData = new DownloadElectionData(ElectionDataReport.this, ElectionDataReport.this.context,
                        dist, local, strbooth, strward, handler);
                downloadElectionData.execute();


            }
        });

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always leads to SelectBooth, not just to the previous screen.
        startActivity(new Intent(ElectionDataReport.this,SelectBooth.class));
        finish();
    }

    /**
     * Fills the district spinner with a placeholder followed by names, and records each district
     * id in the same order.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);

        // With no district rows the placeholder is removed and no adapter is set.
        // getSelectedItemPosition then returns -1, so the submit check stops with its toast.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursor.moveToNext());

                ArrayAdapter<String> districtAdapter = new ArrayAdapter<>(ElectionDataReport.this, R.layout.spinner_item, showDistrictList);
                districtAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectDistrict_Spinner.setAdapter(districtAdapter);
            }
        } else {
            showDistrictList.clear();
        }
        // The cursor is closed on both branches once its rows are copied.
        cursor.close();
    }


    /**
     * The order of entries must match the cases in setLocalBodyNameSpinner, where position 1 maps
     * to id 7 and so on.
     */
    private void showLocalBodayData() {
        ArrayList<String> showLocalBodyList = new ArrayList<>();
        showLocalBodyList.add("select localbody");
        showLocalBodyList.add("municipal corporation");
        showLocalBodyList.add("municipal council");
        showLocalBodyList.add("nagar panchayat");
        showLocalBodyList.add("zilla parishad");
        showLocalBodyList.add("panchayat samiti");
        ArrayAdapter<String> region_Address = new ArrayAdapter<>(this, R.layout.spinner_item, showLocalBodyList);
        region_Address.setDropDownViewResource(R.layout.spinner_layout);

        selectLocalBody_Spinner.setAdapter(region_Address);
    }


    /**
     * Loads the election names for a district code and a type id into the election spinner. The
     * returned value is always null, so the spinner update is the method's only effect.
     */
    private ArrayAdapter<String> listOfElectionName(String districtId, String localbodyid) {
        ArrayList<String> electionNameList = new ArrayList<>();
        try {
            electionNameList.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            electionNameList = masterAdepter.listofelectionName(districtId, localbodyid);

            if (electionNameList.size() > 0) {

                // LinkedHashSet drops repeated names but keeps first-seen order; for example,
                // ["A","B","A"] becomes ["A","B"]. An empty result gives an empty spinner.
                Set<String> nameSet = new LinkedHashSet<>(electionNameList);
                ArrayList<String> nameList = new ArrayList<>(nameSet);
                ArrayAdapter<String> schoolAdapter = new ArrayAdapter<>(ElectionDataReport.this, R.layout.spinner_item, nameList);
                selectLocalBody_Name_Spinner.setAdapter(schoolAdapter);
            } else {
                Set<String> nameSet = new LinkedHashSet<>(electionNameList);
                ArrayList<String> nameList = new ArrayList<>(nameSet);
                ArrayAdapter<String> schoolAdapter = new ArrayAdapter<>(ElectionDataReport.this, R.layout.spinner_item, nameList);
                selectLocalBody_Name_Spinner.setAdapter(schoolAdapter);
            }
        } catch (Exception e) {
            // On any error the stack trace is printed and the spinner keeps its previous adapter.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps a local-body spinner position to a type id and reloads the elections for it. For
     * example, position 4 ("zilla parishad") sets 10.
     */
    public void setLocalBodyNameSpinner(int position) {

        // Position 0, the placeholder, matches no case, so neither the id nor the election list
        // changes.
        switch (position) {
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
     * Looks up the district code by the name shown at the selected position. When the placeholder
     * is selected, "Select District" itself is passed to the lookup.
     */
    private String getDistrictid() {
        String districtCode = null;
        int selectedDistrictId = selectDistrict_Spinner.getSelectedItemPosition();
        String districtName = selectDistrict_Spinner.getItemAtPosition(selectedDistrictId).toString(); //get district name pass to method
        try {
            adapter = DBAdapter.getInstance(this); //singletone
            districtCode = adapter.getDistrictCode(districtName);

        } catch (SQLException e) {
            e.printStackTrace();
            // If the lookup throws SQLException, "0" is used as the code so that the election
            // query still runs.
            districtCode = "0";
        }
        return districtCode;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Both spinners feed the same reload: a new local-body type reloads directly, and a new
        // district reloads through setAssemblyList.
        if (parent.getId() == R.id.selectLocalBody_Spinner) {
            setLocalBodyNameSpinner(position) ;
        } else if (parent.getId() == R.id.selectDistrict_Spinner) {
            setAssemblyList();
        } else if (parent.getId() == R.id.selectTaluka_Spinner) {
        }
    }


    /**
     * Reapplies the current local-body choice, so the election list matches the newly chosen
     * district.
     */
    private void setAssemblyList() {
        int selectedDistrictId = selectDistrict_Spinner.getSelectedItemPosition();
        String districtName = selectDistrict_Spinner.getItemAtPosition(selectedDistrictId).toString();
        setLocalBodyNameSpinner(selectLocalBody_Spinner.getSelectedItemPosition());

    }


    /**
     * Nothing changes when a selection is cleared; the election spinner keeps its last contents.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
