/*
 * Shows a report of candidates and whether each has the app installed, filtered by election
 * program, district and local body type, and can export the loaded rows to a CSV file. On creation
 * it fetches election programs over the network with Ion, fills the district spinner from the
 * local database, and restores earlier choices from the "MyPrefs" preferences and from
 * SharedClass. Changing the program, district or local body type spinner starts a local body
 * download task that is handed this activity's handler; message 1 on that handler rebuilds the
 * local body spinner from the database. The show button validates the spinners and calls loadData,
 * whose callback installs a new adapter that generateCSV and the paging arrows then read. In every
 * spinner, position 0 is a placeholder whose id is 0 in the matching id list.
 */
package sec.maharashtra.appregistration;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.activities.SelectDashBoard;
import com.alnovia.alnovia.activities.TvReportDetails;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AppRegistrationReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.AppRegistrationReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;
import com.alnovia.alnovia.support.OnItemClickListener;
import com.alnovia.alnovia.support.OnMobileNoClicked;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sharedprefrences.SharedClass;

/**
 * The activity is its own click listener for the two paging arrows, the adapter's item listener
 * and the bottom sheet's listener, so onItemClick(String) and onButtonClicked communicate only
 * through the rep_mobile field.
 */
public class AppInstallAndNotInstallRepport extends AppCompatActivity implements OnItemClickListener, View.OnClickListener, BottomSheetDialogCallActions.BottomSheetListenerNumberActions, OnMobileNoClicked {

    RecyclerView appregistration_recyclerview;
    ImageView previous,next;
    AppRegistrationReportAdapter appRegistrationReportAdapter;
    LinearLayout localbodytype_LinearLayout, localBody_Name_LinearLayout_id, district_LinearLayout,linear_show_hide,linear_options;
    Spinner spinnerelectionProgram,selectLocalBody_Name_Spinner, localbodyWorkForSp,selectdistrict_Spinner;
    List<AppRegistrationReportBeen> appregistrationreportList =new ArrayList<>();
    /**
     * Entries for the local body spinner, rebuilt by setLocalBodySpinnerValues with "Select
     * LocalBody" at index 0 followed by the names returned by DBAdapter.getLocalBodyNames.
     */
    private ArrayList<String> typeList;
    ImageView imgv_arrow;
    /**
     * Parallel to showDistrictIdList below: position p of the district spinner has the name
     * showDistrictList.get(p) and the id showDistrictIdList.get(p), with the placeholder at 0
     * carrying id 0. Both lists must grow together or every position-to-id lookup shifts.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    /**
     * Program names and ids kept parallel in the same way, both created in getLocalElectionProgram
     * and filled by RequestClass; until that callback runs they are empty.
     */
    private ArrayList<String> showprogramList;
    private ArrayList<Integer> showprogramIdList;
    DBAdapter adapter;
    SharedClass sharedClass;
    Button btn_show_data;
    TextView title_name,txtv_count;
    /**
     * Nomination id of the last row read by the paging arrows; it starts at "0" before any paging
     * happens.
     */
    String maxvalue ="0";
    /**
     * Values captured by the spinner listeners: distid is the selected district id as a string,
     * epid the selected program id, and localbodyname and localbodyid the two halves of the chosen
     * "id-name" local body entry.
     */
    String distid,epid,lbname,localbodyname,localbodyid;
    /**
     * Spinner positions read from the "MyPrefs" preferences in onCreate; the default "notavail"
     * marks a missing key and makes the code skip the matching setSelection call.
     */
    String distidbind,epidBind,lbidBind;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_install_and_not_install_repport);
        // Replaces the default title with a custom view and a fixed blue background.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#3F80C4")));
        SharedPreferences preferences2 = getSharedPreferences(
                "MyPrefs", MODE_PRIVATE);
        // Each value is a stored spinner position, parsed with Integer.parseInt where it is
        // applied, so anything other than "notavail" must be a number.
        epidBind = preferences2.getString("epid", "notavail");
        lbidBind = preferences2.getString("localbody", "notavail");
        distidbind = preferences2.getString("district", "notavail");
        lbname =  preferences2.getString("lbname", "notavail");
        txtv_count = findViewById(R.id.txtv_count);
        getIntent().getStringExtra("TXT_TV_REPORT");
        // The shared DBAdapter instance is fetched once here; showDistrictData, the download tasks
        // and setLocalBodySpinnerValues all use this field.
        adapter = DBAdapter.getInstance(this);
        btn_show_data = findViewById(R.id.btn_show_data);
        sharedClass = new SharedClass(AppInstallAndNotInstallRepport.this);
        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        appregistration_recyclerview = findViewById(R.id.appregistration_recyclerview);
        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);
        // Both arrows route to onClick(View), which tells them apart by view id.
        previous.setOnClickListener(this);
        next.setOnClickListener(this);
        // Renewed before showDistrictData, which appends the placeholder id 0 and then one id per
        // district row, so the id list lines up with the name list.
        showDistrictIdList = new ArrayList<>();
        // Starts the asynchronous program request for state id "27"; the program spinner only gets
        // entries later in RequestClass.onCompleted, so nothing below may assume showprogramIdList
        // is filled.
        getLocalElectionProgram("27");
        // Runs synchronously against the local database, so the district spinner already has its
        // entries when setSpinnerSelect attaches listeners below.
        showDistrictData();
        if(!lbidBind.equals("notavail")){
            // The stored preference is a position, so "2" selects the third entry of the local
            // body type spinner.
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }
        // Applied after the preference value, so the type saved through SharedClass wins whenever
        // both are present.
        localbodyWorkForSp.setSelection(Integer.parseInt(sharedClass.getLbTypeVal()));
        // The filter panel starts collapsed, which matches the initial value of the show field.
        linear_options.setVisibility(View.GONE);
        // Listeners are attached only after the initial selections have been set.
        setSpinnerSelect();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {

        // Inflates the menu that carries the CSV export action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.app_install_not_reportt_menu, menu1);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id_item = item.getItemId();

        // Export needs storage permission; Utility is called with request code 1, the same code
        // onRequestPermissionsResult checks, so a granted request resumes the export there.
        if (id_item == R.id.action_csv) {
               if (Utility.isStoragePermissionGranted(AppInstallAndNotInstallRepport.this, 1)) {

                   generateCSV();
            }

        }
        // The superclass call keeps default handling for every item, including the CSV one.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // Only request code 1 restarts the export, and the permission is checked again through
        // Utility instead of being read from grantResults.
        if (requestCode == 1) {

            if (Utility.isStoragePermissionGranted(AppInstallAndNotInstallRepport.this, 1)) {
                //PERMISSION GRANTED
                generateCSV();

            }
        }


    }
    /**
     * Writes the rows held by the current adapter to a fixed file name under
     * OtherConstants.DIRECTORY, replacing any earlier export, and shows the saved path in a toast.
     */
    private void generateCSV() {

        // Exports the rows currently held by the adapter. Before any report has loaded the adapter
        // is null, so the user is told there is nothing to export.
        if (appRegistrationReportAdapter == null) {
            Toast.makeText(this, "No data to export", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reads the list straight from the adapter, so the file holds exactly what the last load
        // or paging step put on screen.
        List<AppRegistrationReportBeen>listappregistration =appRegistrationReportAdapter.listappregistration;

        String directory_path = OtherConstants.DIRECTORY;



        try {

            File dir = new File(directory_path);
            // mkdir creates only the last level of the path; the parent check on the file below
            // uses mkdirs to create any missing levels.
            if (!dir.exists()) {
                dir.mkdir();
            }
            String file = dir.toString() + "/" + "app_install_not_install_report.csv";

            File csvfile = new File(directory_path + "/" + "app_install_not_install_report.csv");

            if (!csvfile.getParentFile().exists()) {
                csvfile.getParentFile().mkdirs();
            }

            // An existing file is deleted and a missing one created empty; either way the
            // FileWriter below opens the path again and writes it from the start.
            if (!csvfile.exists()) {

                csvfile.createNewFile();

            } else if (csvfile.exists()) {

                csvfile.delete();

            }


            // Opened without append mode, so each export replaces the whole file.
            FileWriter filewriter = new FileWriter(file);



            // Seven header columns; the row loop below must append its values in this same order
            // and count.
            filewriter.append("Candidate Name");
            filewriter.append(",");
            filewriter.append("Candidate Mobile");
            filewriter.append(",");
            filewriter.append("Nomination Id");
            filewriter.append(",");
            filewriter.append("District");
            filewriter.append(",");
            filewriter.append("Lb Name");
            filewriter.append(",");
            filewriter.append("Symbol Status");
            filewriter.append(",");
            filewriter.append("App Status");
            filewriter.append("\n");




            for (int i = 0; i < listappregistration.size(); i++) {


                // Each local holds the getter on its own line, taken in header order: name,
                // mobile, nomination registration number, district id, local body name, symbol
                // status and install status.
                String Nomdate1 = listappregistration.get(i).getCandidateName();
                String RegNo1 = listappregistration.get(i).getCandidateMobile();
                String CandidateName = listappregistration.get(i).getNominationRegNo();
                String CandidateMobile = listappregistration.get(i).getDistrictId();
                String phase = listappregistration.get(i).getLocalBodyName();
                String districtName = listappregistration.get(i).getIsSymbolAllotted();
                String lbName = listappregistration.get(i).getIsInstalled();



                // Commas are stripped rather than quoted so each value stays a single CSV field,
                // for example "Pune, City" becomes "Pune City". A null value throws here and ends
                // in the "Export failed" toast.
                Nomdate1 = Nomdate1.replace(",", "");
                RegNo1 = RegNo1.replace(",", "");
                CandidateName = CandidateName.replace(",", "");
                CandidateMobile = CandidateMobile.replace(",", "");
                phase = phase.replace(",", "");
                districtName = districtName.replace(",", "");
                lbName = lbName.replace(",", "");



                filewriter.append(Nomdate1);
                filewriter.append(",");
                filewriter.append(RegNo1);
                filewriter.append(",");
                filewriter.append(CandidateName);
                filewriter.append(",");
                filewriter.append(CandidateMobile);
                filewriter.append(",");
                filewriter.append(phase);
                filewriter.append(",");
                filewriter.append(districtName);
                filewriter.append(",");
                filewriter.append(lbName);
                filewriter.append("\n");


            }
            // Reached only when every row was written; any exception skips it and goes to the
            // catch.
            filewriter.close();

            Toast.makeText(this, "Saved at :" + file, Toast.LENGTH_SHORT).show();


        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Export failed", Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * Wires the four spinners, the show button and the collapse header; the handlers share the
     * parallel id lists and the epid, distid, localbodyname and localbodyid fields.
     */
    public void setSpinnerSelect(){

        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A download starts only when district and local body type are both past their
                // placeholders. The type spinner's position itself is sent as the local body type,
                // so position 2 sends "2".
                if(selectdistrict_Spinner.getSelectedItemPosition() >0 && localbodyWorkForSp.getSelectedItemPosition() >0){
                    // The selected position is mapped to a program id through showprogramIdList;
                    // the placeholder maps to 0.
                    int idSelectedOkProgram = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String idSelectedDist = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                    epid = String.valueOf(idSelectedOkProgram);
                    // Passing the handler lets the task signal this activity; message 1 makes the
                    // handler rebuild the local body spinner from the database.
                    new TvReportDetails.downloadLocalBodyTask(AppInstallAndNotInstallRepport.this, idSelectedDist,
                            String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition())+"", adapter, handler).execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // Read before the placeholder check, so choosing "Select District" still sets
                // distid to "0".
                String idSelected = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = idSelected;
                // A real district rebuilds the local body list from the database at once, then
                // asks the server for fresh local bodies if a program and type are also chosen.
                if (i != 0) {
                    setLocalBodySpinnerValues();
                    // Before the programs arrive the program spinner has no adapter and reports
                    // position -1, so this check blocks the download.
                    if(spinnerelectionProgram.getSelectedItemPosition() >0 && localbodyWorkForSp.getSelectedItemPosition() >0){
                        int idSelectedOkProgram = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        epid = String.valueOf(idSelectedOkProgram);
                            new TvReportDetails.downloadLocalBodyTask(AppInstallAndNotInstallRepport.this, idSelected, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition())+"", adapter, handler).execute();
                        }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }


        });
        localbodyWorkForSp.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The district id is read from the district spinner, not from this one, because
                // the download below needs both values.
                String idSelected = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = idSelected;
                // Position 0 is the type placeholder and leaves the local body list untouched.
                if (position != 0) {
                    setLocalBodySpinnerValues();
                    if(spinnerelectionProgram.getSelectedItemPosition() >0 && selectdistrict_Spinner.getSelectedItemPosition() >0){
                        int idSelectedOkProgram = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        epid = String.valueOf(idSelectedOkProgram);
                        // This listener uses the SelectDashBoard version of the download task,
                        // while the program and district listeners use the TvReportDetails
                        // version.
                        new SelectDashBoard.downloadLocalBodyTask(AppInstallAndNotInstallRepport.this, idSelected, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition())+"", adapter, handler).execute();
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if(!lbname.equals("notavail")){
            // The stored value is treated as a spinner position and parsed as an int.
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select LocalBody" placeholder and leaves localbodyname and
                // localbodyid as they were.
                if (position != 0) {

                    // Entries are expected as "id-name". Index 0 is taken as the id and index 1 as
                    // the name. Text without a "-" throws ArrayIndexOutOfBoundsException, and a
                    // name that itself contains "-" is kept whole.
                    String name = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-", 2)[1];
                    // Without a split limit this keeps only the text before the first "-", so
                    // "12-Pune-East" gives id "12", while the line above keeps the name
                    // "Pune-East".
                    String Id = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                    localbodyname =name;
                    localbodyid = Id;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the program list loads the position is -1, and this toast stops the click
                // before any list lookup.
                if (spinnerelectionProgram.getSelectedItemPosition() < 0) {
                    Toast.makeText(getApplicationContext(), "Select Election Program", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();
                // With the placeholder selected this yields id 0, and that value is still saved.
                int idSelectedOkProgram = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                // Saved before validation, so even a click that fails validation updates the
                // program restored by RequestClass next time.
                sharedClass.saveEpidReportVal(String.valueOf(idSelectedOkProgram));
                // The request is sent only after validation, with the chosen district as the
                // second argument.
                if(validate()){
                    validate();
                    // Both branches send only the program and district ids to loadData; the chosen
                    // local body is not part of the request.
                    loadData(String.valueOf(idSelectedOkProgram), String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition())));
                } else {
                    // Reached when validate fails, for example when program and district are set
                    // but no local body type or name is; this branch also saves the district so
                    // showDistrictData can restore it.
                    if(validate2()){
                        String idSelectedDist = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                        sharedClass.saveEpidReportVal(String.valueOf(idSelectedOkProgram));
                        sharedClass.saveDistNoVal(idSelectedDist);
                        loadData(String.valueOf(idSelectedOkProgram), idSelectedDist);
                    }
                }
            }
        });

        // Toggles the filter panel and swaps the arrow icon; the show field tracks which state is
        // on screen.
        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(show) {
                    linear_options.setVisibility(View.GONE);
                    show = false;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));

                } else{
                    linear_options.setVisibility(View.VISIBLE);
                    show = true;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24));
                }
            }
        });

    }
    /**
     * True while the filter panel is expanded; starts false to match the GONE visibility set in
     * onCreate.
     */
    boolean show = false;

    /**
     * Fetches report rows filtered by program, district, local body type and local body id, and
     * shows them the same way loadData does, using the two extra query parameters.
     */
    private void ShowloadData(String Epid, String districtid, String lb_type, String lb_id) {

        // A fresh list per call means rows from an earlier response never mix with the new ones.
        List<AppRegistrationReportBeen> appregistrationreportList = new ArrayList<>();

        String parseUrl = "https://api.election-app.example/app/downloadAppStatusforSupportByEpIdNLbtypeNlbId?epId="+Epid+"&distId="+districtid+"&lbType="+lb_type+"&lbId="+lb_id;

        Ion.with(this).load(parseUrl).asString().setCallback(new FutureCallback<String>() {

            @Override
            public void onCompleted(Exception e, String result) {
                try {

                    // A null result means the request failed; the error toast is shown instead of
                    // parsing.
                    if (result != null) {

                        JSONObject jsonObj = new JSONObject(result);

                        // Any status other than 200 or 204 returns without a message. 204 passes
                        // this check and falls to the default case, which toasts the server's
                        // message.
                        Integer status_code = jsonObj.getInt("StatusCode");
                        if (status_code != 200 && status_code != 204) {
                            return;
                        }
                        String message = jsonObj.getString("message");

                        switch (status_code) {

                            case 200:
                                // Every field is read with getString, which throws JSONException
                                // on a missing key; the catch then drops the whole response and
                                // the list stays as it was.
                                JSONArray island_list = jsonObj.getJSONArray("response");
                                for (int i = 0; i < island_list.length(); i++) {
                                    JSONObject island_details = island_list.getJSONObject(i);
                                    AppRegistrationReportBeen sssaks = new AppRegistrationReportBeen();
                                    sssaks.setNomId(island_details.getString("nomId"));
                                    sssaks.setCandidateName(island_details.getString("candidateName"));
                                    sssaks.setNominationRegNo(island_details.getString("nominationRegNo"));
                                    sssaks.setCandidateMobile(island_details.getString("candidateMobile"));
                                    sssaks.setElectionProgramName(island_details.getString("electionProgramName"));
                                    sssaks.setDistrictId(island_details.getString("districtId"));
                                    sssaks.setLocalBodyType(island_details.getString("localBodyType"));
                                    sssaks.setLocalBodyName(island_details.getString("localBodyName"));
                                    sssaks.setWardId(island_details.getString("wardId"));
                                    sssaks.setExpCount(island_details.getString("expCount"));
                                    sssaks.setPollingDate(island_details.getString("pollingDate"));
                                    sssaks.setResultDate(island_details.getString("resultDate"));
                                    sssaks.setPartyId(island_details.getString("partyId"));
                                    sssaks.setPartyName(island_details.getString("partyName"));
                                    sssaks.setSymbolName(island_details.getString("symbolName"));
                                    sssaks.setIsSymbolAllotted(island_details.getString("isSymbolAllotted"));
                                    sssaks.setIsInstalled(island_details.getString("isInstalled"));
                                    sssaks.setWithdrawalStatus(island_details.getString("withdrawalStatus"));
                                    appregistrationreportList.add(sssaks);
                                }
                                // A new adapter replaces the old one, so generateCSV and the
                                // paging arrows see these rows; 25 parsed rows show "Total Count :
                                // 25".
                                appregistration_recyclerview.setHasFixedSize(true);
                                // use a linear layout manager
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(AppInstallAndNotInstallRepport.this);
                                appregistration_recyclerview.setLayoutManager(mLayoutManager);
                                appRegistrationReportAdapter =
                                        new AppRegistrationReportAdapter(AppInstallAndNotInstallRepport.this,
                                                R.layout.reportlistlayout, appregistrationreportList, AppInstallAndNotInstallRepport.this);
                                appregistration_recyclerview.setAdapter(appRegistrationReportAdapter);
                                txtv_count.setText("Total Count : " + appregistrationreportList.size());
                                break;
                            default:
                                Toast.makeText(AppInstallAndNotInstallRepport.this, message, Toast.LENGTH_SHORT).show();
                                break;
                        }

                    } else {
                        Toast.makeText(AppInstallAndNotInstallRepport.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();

                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }
        });


    }
    /**
     * Passes only when program, district, local body type and local body name are all past their
     * placeholders. It toasts for a missing program or district but returns false without a toast
     * when only the local body part is missing, so the show button falls back to validate2.
     */
    private boolean validate() {

        boolean valid1 = false;
        // Compares with 0 only; the -1 position before programs load is handled earlier by the
        // show button.
        if (spinnerelectionProgram.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();

        } else if (selectdistrict_Spinner.getSelectedItemPosition() <= 0) {

            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();

        } else if (localbodyWorkForSp.getSelectedItemPosition() != 0 && selectLocalBody_Name_Spinner.getSelectedItem() != null && selectLocalBody_Name_Spinner.getSelectedItemPosition() > 0) {

            valid1 = true;

        }
        return valid1;
    }
    /**
     * The looser check the show button falls back to: program and district past their placeholders
     * are enough.
     */
    private boolean validate2() {

        boolean valid1 = false;
        if (spinnerelectionProgram.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();

        } else if (selectdistrict_Spinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();

        } else {
            valid1 = true;

        }
        return valid1;
    }
    /**
     * Fills the district spinner from the local district table, then selects a district saved in
     * SharedClass by its id.
     */
    private void showDistrictData() {

        // Only the name list is cleared; the id list is renewed in onCreate just before this call,
        // which keeps both lists the same length.
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        Cursor results = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);

        // Check if our result was valid.

        int size = results.getCount();
        // With no district rows the spinner gets no adapter and the name list is emptied; the
        // cursor is still closed at the end.
        if (size > 0) {
            if (results.moveToFirst()) {
                do {
                    // Columns are looked up by name each time, so a missing column gives index -1
                    // and the read fails.
                    String name = results.getString(results.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    showDistrictList.add(name);
                    showDistrictIdList.add(results.getInt(results.getColumnIndex(BaseColumn.District.DIST_ID)));
                }
                while (results.moveToNext());
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(arrayAdapter);
                // The preference holds a position and is applied first; the SharedClass lookup
                // below then overrides it.
                if(!distidbind.equals("notavail")){
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }
                // The saved district id is searched in showDistrictIdList; a saved "7" found at
                // index 3 selects position 3. "0" or an id with no match selects the placeholder.
                String dist = sharedClass.getDistNoval();
                int it=0;
                if(!dist.equals("0")) {

                    for (int t = 0; t < showDistrictIdList.size(); t++) {
                        if (Integer.parseInt(dist) == showDistrictIdList.get(t)) {
                            it = t;
                            break;
                        }
                    }
                } else{
                    it =0;

                }
                selectdistrict_Spinner.setSelection(it);
            }
        } else {
            showDistrictList.clear();
        }
        results.close();
    }
    /**
     * Shows a non-cancelable progress dialog and requests the programs of a state; RequestClass
     * fills the program lists and dismisses the dialog.
     */
    private void getLocalElectionProgram(String id_state) {

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait");
        dialog.show();

        String base_url = "https://api.election-app.example/app/getelectionprogram?stateId=" + id_state;

        // Fresh lists are created before the request so RequestClass appends to empty lists and
        // the placeholder lands at index 0.
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();

        Ion.with(this).load(base_url).asJsonObject().setCallback(new RequestClass(this, dialog));
    }

    /**
     * Mobile number of the last tapped row, set by onItemClick(String) before the bottom sheet
     * opens and read by onButtonClicked.
     */
    private String rep_mobile;
    @Override
    public void onButtonClicked(int id) {

        if (!rep_mobile.equals("")){
        if (id == R.id.layout_call) {
            Utility.dial_a_call(AppInstallAndNotInstallRepport.this, rep_mobile);
        } else if (id == R.id.layout_message) {
            Utility.sendTextMessage(AppInstallAndNotInstallRepport.this,rep_mobile,"");
        } else if (id == R.id.layout_whatsapp_msg) {
            Utility.sendWhatsAppMsg(AppInstallAndNotInstallRepport.this, rep_mobile,"");
        }
        } else {
            Toast.makeText(AppInstallAndNotInstallRepport.this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(String mob_id) {
        // Stored before the sheet is shown so the sheet's action callback finds the number.
        rep_mobile = mob_id;
        BottomSheetDialogCallActions bottomSheetDialog = new BottomSheetDialogCallActions();
        bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }
    @Override
    public void onItemClick(int id) {

    }

    @Override
    public void onLongClick(int position, Object object) {

    }
    @Override
    public void onClick(View view) {
        // The next arrow takes the nomination id of the last row on the current page and passes it
        // with the program id to loadData.
        if(view.getId() ==R.id.next) {

            try {
                int idSelectedOkProgram = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                sharedClass.saveEpidReportVal(String.valueOf(idSelectedOkProgram));
                List<AppRegistrationReportBeen> listappregistration = appRegistrationReportAdapter.listappregistration;
                // With an empty list the index is -1 and the exception is caught below, so nothing
                // is loaded.
                maxvalue = listappregistration.get(listappregistration.size() - 1).getNomId();
                loadData(String.valueOf(idSelectedOkProgram), maxvalue);
                // The adapter is rebuilt over the current rows at once; loadData's callback later
                // replaces it with the fetched rows.
                appRegistrationReportAdapter = new AppRegistrationReportAdapter(this,
                        R.layout.reportlistlayout, listappregistration, this);
                appRegistrationReportAdapter.notifyDataSetChanged();
                appregistration_recyclerview.requestLayout();
                appregistration_recyclerview.setAdapter(appRegistrationReportAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The previous arrow takes a row counted back from the end of the current page and passes
        // its nomination id to loadData.
        if(view.getId() ==R.id.previous) {
            try {
                int idSelectedOkProgram = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                sharedClass.saveEpidReportVal(String.valueOf(idSelectedOkProgram));
                List<AppRegistrationReportBeen> listappregistration = appRegistrationReportAdapter.listappregistration;
                // With 1000 rows this reads index 1; with fewer than 999 rows the index is
                // negative, the catch absorbs the exception, and nothing is loaded.
                maxvalue = listappregistration.get(listappregistration.size() - 999).getNomId();
                loadData(String.valueOf(idSelectedOkProgram), maxvalue);
                appRegistrationReportAdapter = new AppRegistrationReportAdapter(this,
                        R.layout.reportlistlayout, listappregistration, this);
                appRegistrationReportAdapter.notifyDataSetChanged();
                appregistration_recyclerview.requestLayout();
                appregistration_recyclerview.setAdapter(appRegistrationReportAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Created in a field initializer, so it is bound to the UI thread's looper. Message 1 from a
     * download task rebuilds the local body spinner from the database; returning false lets
     * Handler continue to its own empty handleMessage.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            if (msg.what == 1) {
                setLocalBodySpinnerValues();
            }
            return false;
        }
    });

    /**
     * Fills the local body spinner with the local bodies of the selected district
     * (of the type chosen in localbodyWorkForSp) and preselects the saved local body, if any.
     */
    private void setLocalBodySpinnerValues() {
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        // getDistrictid maps the selected district's name to its code through DBAdapter and yields
        // "0" on SQLException.
        int distid = Integer.parseInt(getDistrictid());
        // Only the local body type chosen in localbodyWorkForSp is listed.
        int lbtypeid = localbodyWorkForSp.getSelectedItemPosition();
        // Names come back as "id-name" strings, the format the local body listener splits.
        List<String> localbodynames = adapter.getLocalBodyNames(distid, lbtypeid);
        for (int i = 0; i < localbodynames.size(); i++) {
            String bodyName = localbodynames.get(i);
            typeList.add(bodyName);

        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
        // A saved id of "12" matches "12-Pune" but not "123-Nashik"; "0" or no match leaves the
        // placeholder at position 0.
        String lname = sharedClass.getLbNameval();
        int it=0;
        if(!lname.equals("0")) {

            for (int t = 0; t < typeList.size(); t++) {

                String st = typeList.get(t);
                // The entry whose id part equals the saved id wins, matched on the id and its
                // hyphen separator.
                if (st.startsWith(lname + "-")) {
                    it= t;
                    break;
                }

            }

        }
        // Selecting programmatically can fire the local body listener, which updates localbodyname
        // and localbodyid.
        selectLocalBody_Name_Spinner.setSelection(it);
    }
    /**
     * Looks up the district code by the displayed name rather than through showDistrictIdList;
     * with the placeholder selected, the text "Select District" is what gets passed to
     * getDistrictCode.
     */
    private String getDistrictid() {

        int roomNumberPosition = selectdistrict_Spinner
                .getSelectedItemPosition();
        String dcode = selectdistrict_Spinner.getItemAtPosition(roomNumberPosition).toString();

        try {
            // Reassigns the shared adapter field with the application context; the other methods
            // use whatever instance this leaves.
            adapter = DBAdapter.getInstance(getApplicationContext());
            return adapter.getDistrictCode(dcode);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Ion callback for the program request: it appends a placeholder and one entry per program to
     * the activity's lists, binds the program spinner, restores a saved program, and dismisses the
     * dialog in both branches.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        Context context;
        ProgressDialog progressDialog;
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {

            if (result != null) {

                JsonArray movies = result.getAsJsonArray("response");

                // The placeholder goes in first so spinner positions and id-list indices stay
                // aligned.
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < movies.size(); i++) {
                    JsonObject movie = movies.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(movie.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(movie.get("electionProgramName").getAsString());

                    arrayList.add(electionprogramids);
                    showprogramIdList.add(movie.get("id").getAsInt());
                    // Shown text is "id-name", so id 12 with name "General" appears as
                    // "12-General".
                    showprogramList.add(movie.get("id").getAsInt() + "-" + movie.get("electionProgramName").getAsString());

                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(AppInstallAndNotInstallRepport.this, R.layout.spinner_item, showprogramList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(arrayAdapter);
                if(!epidBind.equals("notavail")){
                    // The preference holds a position and is applied first; the SharedClass lookup
                    // below overrides it.
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }
                // The saved program id is searched in showprogramIdList, as districts are; "0" or
                // no match selects the placeholder.
                String sepid = sharedClass.getEpidReportVal();
                int it=0;
                if(!sepid.equals("0")) {

                    for (int t = 0; t < showprogramIdList.size(); t++) {

                        if (Integer.parseInt(sepid) ==showprogramIdList.get(t)) {
                            it= t;
                            break;
                        }
                    }

                }
                spinnerelectionProgram.setSelection(it);
                // The dialog is dismissed only after the spinner is bound, so the user cannot
                // interact before programs appear.
                progressDialog.dismiss();

            } else {
                progressDialog.dismiss();
                Toast.makeText(AppInstallAndNotInstallRepport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Downloads the local bodies of a district, program and type for state 27 off the main thread,
     * passes them to DBAdapter, and posts message 1 to the handler so the spinner is rebuilt.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {

        Context context;
        String dist_id, electionProgramId, local_body_type;
        ProgressDialog dialog;
        DBAdapter adapter;
        Handler handler;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        /**
         * Stores the context for the dialog and toasts and keeps the caller's handler for the
         * completion message.
         */
        public downloadLocalBodyTask(Context context, String districtid, String local_boty_type, String epid, DBAdapter adapter, Handler handler) {

            this.electionProgramId = epid;
            this.dist_id = districtid;
            this.local_body_type = local_boty_type;
            dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... strings) {
            // The local body type is sent as given; the callers pass the type spinner's position.
            String url = "https://api.election-app.example/app/downloadlocalbodyaddedtoEPNew?stateId=27&epId="
                    + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            StringBuilder builder = new StringBuilder();
            String str = "";
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;
            try {
                urlConnection = (HttpURLConnection) new URL(url).openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setRequestProperty("Content-type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.connect();
                // Lines are joined without separators; JSON parsing does not depend on line
                // breaks.
                InputStream in = urlConnection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(in));
                while ((str = reader.readLine()) != null) {
                    builder.append(str);
                }
                return builder.toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // Any failure returns "error", which JSONObject cannot parse, so onPostExecute reaches
            // the catch, dismisses the dialog and sends no message.
            return "error";
        }

        @Override
        protected void onPostExecute(String result) {
            String message;
            JSONObject jsonObj;
            List<LocalBodyBeens> bodyBeens = new ArrayList<>();
            try {
                if (!result.equals(null)) {

                    jsonObj = new JSONObject(result);
                    Integer StatusCode = jsonObj.getInt("StatusCode");
                    // Statuses other than 200 and 204 still post message 1, so the spinner is
                    // rebuilt from whatever the database holds.
                    if (StatusCode != 200 && StatusCode != 204) {
                        handler.obtainMessage(1).sendToTarget();
                        dialog.dismiss();
                        return;
                    }
                    message = jsonObj.getString("message");
                    switch (StatusCode) {

                        case 200:
                            JSONArray response = jsonObj.getJSONArray("response");
                            // deleteLocalBodyId runs before any entry is parsed; a JSONException
                            // in one entry then skips the insert and the handler message.
                            adapter.deleteLocalBodyId();
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject jsonObject = response.getJSONObject(i);
                                LocalBodyBeens beens = new LocalBodyBeens();
                                beens.setName_E(jsonObject.getString("localBodyName"));
                                beens.setName_M(jsonObject.getString("lbname_LL"));
                                beens.setLocalBody_Id(jsonObject.getInt("localBodyId"));
                                beens.setDist_id(jsonObject.getInt("districtId"));
                                bodyBeens.add(beens);
                            }
                            // The entries are parsed into a list first and written in one
                            // insertLocalBody call after adapter.open().
                            adapter.open();
                            adapter.insertLocalBody(bodyBeens);
                            // Posted after the insert so the handler reads the newly stored rows.
                            handler.obtainMessage(1).sendToTarget();
                            break;

                        default:
                            // A 204 lands here, showing the server's message and still rebuilding
                            // the spinner.
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            handler.obtainMessage(1).sendToTarget();
                            break;

                    }
                } else {
                    Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }

            // Runs after every path except the early return, which dismisses the dialog itself.
            dialog.dismiss();
        }

    }


    /**
     * Fetches report rows by program and district only and installs a new adapter with them; the
     * show button and both paging arrows call it.
     */
    public void loadData(String epId,String distId) {

        // A fresh list per call, so each response replaces the shown rows instead of adding to
        // them.
        List<AppRegistrationReportBeen> appregistrationreportList = new ArrayList<>();
        String parseUrl = "https://api.election-app.example/app/downloadAppStatusforSupportByEpIdNDistOnly?epId=" + epId + "&distId=" + distId;
        Ion.with(this).load(parseUrl).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                try {
                    if (result != null) {

                        JSONObject jsonObj = new JSONObject(result);
                        // Statuses other than 200 or 204 return silently; 204 reaches the default
                        // case and toasts the server's message.
                        Integer status_code = jsonObj.getInt("StatusCode");
                        if (status_code != 200 && status_code != 204) {
                            return;
                        }
                        String message = jsonObj.getString("message");
                        switch (status_code) {
                            case 200:
                                // A missing key in any entry throws JSONException, and the catch
                                // leaves the previous adapter on screen.
                                JSONArray island_list = jsonObj.getJSONArray("response");
                                for (int i = 0; i < island_list.length(); i++) {
                                    JSONObject island_details = island_list.getJSONObject(i);
                                    AppRegistrationReportBeen sssaks = new AppRegistrationReportBeen();
                                    sssaks.setNomId(island_details.getString("nomId"));
                                    sssaks.setCandidateName(island_details.getString("candidateName"));
                                    sssaks.setNominationRegNo(island_details.getString("nominationRegNo"));
                                    sssaks.setCandidateMobile(island_details.getString("candidateMobile"));
                                    sssaks.setElectionProgramName(island_details.getString("electionProgramName"));
                                    sssaks.setDistrictId(island_details.getString("districtId"));
                                    sssaks.setLocalBodyType(island_details.getString("localBodyType"));
                                    sssaks.setLocalBodyName(island_details.getString("localBodyName"));
                                    sssaks.setWardId(island_details.getString("wardId"));
                                    sssaks.setExpCount(island_details.getString("expCount"));
                                    sssaks.setPollingDate(island_details.getString("pollingDate"));
                                    sssaks.setResultDate(island_details.getString("resultDate"));
                                    sssaks.setPartyId(island_details.getString("partyId"));
                                    sssaks.setPartyName(island_details.getString("partyName"));
                                    sssaks.setSymbolName(island_details.getString("symbolName"));
                                    sssaks.setIsSymbolAllotted(island_details.getString("isSymbolAllotted"));
                                    sssaks.setIsInstalled(island_details.getString("isInstalled"));
                                    sssaks.setWithdrawalStatus(island_details.getString("withdrawalStatus"));
                                    appregistrationreportList.add(sssaks);
                                }




                                // Replacing the adapter is what makes generateCSV and the arrows
                                // read these rows; 40 rows show "Total Count : 40".
                                appregistration_recyclerview.setHasFixedSize(true);
                                // use a linear layout manager
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(AppInstallAndNotInstallRepport.this);
                                appregistration_recyclerview.setLayoutManager(mLayoutManager);
                                appRegistrationReportAdapter =
                                        new AppRegistrationReportAdapter(AppInstallAndNotInstallRepport.this,
                                                R.layout.reportlistlayout, appregistrationreportList, AppInstallAndNotInstallRepport.this);
                                appregistration_recyclerview.setAdapter(appRegistrationReportAdapter);
                                txtv_count.setText("Total Count : " + appregistrationreportList.size());

                                break;
                            default:
                                Toast.makeText(AppInstallAndNotInstallRepport.this, message, Toast.LENGTH_SHORT).show();
                                break;
                        }

                    } else {
                        // A null result means the request failed, so only the error toast is
                        // shown.
                        Toast.makeText(AppInstallAndNotInstallRepport.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });


    }
}
