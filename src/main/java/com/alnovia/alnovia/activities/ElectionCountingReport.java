/*
 * Shows a ward's polling-count table for a chosen local body, kept in the local database and
 * refreshed from a remote service. onCreate wires the spinners, loads election programs through
 * Ion and restores a previously saved local body from shared preferences. Selecting a district
 * starts downloadLocalBodyTask, whose result reaches the activity through the handler as code 21
 * or 11. The download button validates input, saves the selection to preferences and calls
 * DownloadPollingReport, which stores the fetched rows and redraws the table through
 * filltableFromDadabase and fillTable. The fields wardNo and lcalbodyId are the shared keys that
 * both the download and the table query use, so they must be set before either runs.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionCountingBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.GeneralData;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * One onClick and one onItemSelected serve every button and spinner here, choosing a branch by the
 * view or its id, so a new widget needs its own branch in the matching method.
 */
public class ElectionCountingReport extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private TableLayout lin_parentLayout;

    EditText wardNoEditText;
    Spinner localBodyNameSpinner;
    ProgressDialog progressDialog;
    /**
     * Toggle state of the change button: false means the selection spinners are hidden, true that
     * they are shown; onClick flips it on each press of that button.
     */
    boolean changelocalbody = false;
    LinearLayout spinnerLinearLayout;
    Button changelocalbodyButton, downloadButton, showButton;
    Spinner districtSpinner, localBodyTypeSpinner;
    SearchableSpinner selectLocalBody_Name_Spinner;
    Spinner selectlocalprogram_Spinner;
    private ArrayList<Integer> showprogramList;
    private ArrayList<String> showprogramIdList, typeList;
    List<Integer> showprogramIdList1;
    List<String> showprogramList1;
    LinearLayout electroalDivName_LinearLayout;
    Spinner electroalDivName_Spinner;
    LinearLayout electoralCollegeName_LinearLayout;
    Spinner electoralCollegeName_Spinner;
    Spinner sp_election_program;
    private boolean DCLFlag = false;
    DBAdapter adapter;
    /**
     * True when onCreate restored a saved local body; the change button and a download attempt set
     * it false, and validate and onClick choose their branch on it.
     */
    boolean Flag;
    GeneralData generalData;
    /**
     * wardNo and lcalbodyId are the ward number and the numeric prefix of the saved local body;
     * filltableFromDadabase queries by them and DownloadPollingReport sends them. lcalbodyId is
     * the text before the first hyphen, so a saved "45-Name" gives "45".
     */
    String wardNo,uid,token,lcalbodynameDigitNo,lcalbodynameDigitNofromSharepreferance,lcalbodyId;
    AppRegistrationBeens appRegistrationBeens;
    SharedClass sharedClass;
    boolean status;
    /**
     * Filled by DownloadPollingReport's callback with the rows of the last response; the visible
     * table is drawn from the database, not from this list.
     */
    ArrayList<ElectionCountingBeens> electionCountingBeensArrayList;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ElectionCountingBeens electionCountingBeens;
    ElecionMasterAdepter masterAdepter;
    /**
     * The handler is created during field initialisation of the activity, so it uses the main
     * looper and its dialogs are built on the UI thread. Codes 0, 1, 2, 11 and 21 are acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ElectionCountingReport.this);
                builder.setTitle("Success");
                builder.setIcon(R.drawable.ic_success);

                builder.setMessage("Download Successfully..");
                // Each of the three result dialogs redraws the table and hides the selectors only
                // when its button is pressed, so the refresh waits for the user to dismiss it.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        filltableFromDadabase();
                        hideViewsForLocalBody();
                    }
                });
                AlertDialog alert11 = builder.create();
                alert11.show();
            } else if (msg.what == 0) {

                AlertDialog.Builder builder = new AlertDialog.Builder(ElectionCountingReport.this);
                builder.setTitle("Failed");
                builder.setIcon(R.drawable.ic_alert);

                builder.setMessage("No new record found please try again later..");
                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        filltableFromDadabase();
                        hideViewsForLocalBody();
                    }
                });
                AlertDialog alert11 = builder.create();
                alert11.show();
            } else if (msg.what == 2) {

                AlertDialog.Builder builder = new AlertDialog.Builder(ElectionCountingReport.this);
                builder.setTitle("Failed");
                builder.setIcon(R.drawable.ic_alert);

                builder.setMessage("Unable To Download Data..");
                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        filltableFromDadabase();
                        hideViewsForLocalBody();
                    }
                });
                AlertDialog alert11 = builder.create();
                alert11.show();
            } else if (msg.what == 11) {
                // Code 11 is sent by downloadLocalBodyTask when its request returned the "error"
                // marker.
                Toast.makeText(ElectionCountingReport.this, "" + getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            } else if (msg.what == 21) {
                // Code 21 comes from downloadLocalBodyTask after it has replaced the stored local
                // bodies, so the name spinner is rebuilt from the fresh rows.
                setLocalBodyValues();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_counting_report);
        //init instances

        sharedClass = new SharedClass(this);
        // The database adapter is obtained before any spinner is filled because the district, type
        // and local body lookups below all read from it.
        adapter = DBAdapter.getInstance(this);
        masterAdepter = new ElecionMasterAdepter(getApplicationContext());

        // view instances id 's

        lin_parentLayout = findViewById(R.id.lin_parentlayout_id);
        wardNoEditText = findViewById(R.id.wardNumberTxt);

        spinnerLinearLayout = findViewById(R.id.spinnerLinearLayout);
        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);
        downloadButton = findViewById(R.id.downloadButton);
        showButton = findViewById(R.id.showButton);
        selectlocalprogram_Spinner = findViewById(R.id.selectlocalprogram_Spinner);
        districtSpinner = findViewById(R.id.spSBD_districtID);
        localBodyTypeSpinner = findViewById(R.id.spSBD_LocalbodyId);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        // The election-program request is asynchronous; RequestClass fills
        // selectlocalprogram_Spinner later, appending to the two lists that
        // getLocalElectionProgram creates before sending the request.
        getLocalElectionProgram("27");
        //init
        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);
        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);


        //Listener

        selectlocalprogram_Spinner.setOnItemSelectedListener(this);
        changelocalbodyButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        showButton.setOnClickListener(this);
        appRegistrationBeens = new AppRegistrationBeens();
        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);
        localBodyTypeSpinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        districtSpinner.setOnItemSelectedListener(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        //Action bar
        //  toolbar custom layout
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        //Binding method called here
        ArrayList<String> district = new ArrayList<>();
        ArrayList<String> districtCode = new ArrayList<>();
        district.clear();
        try {
            generalData = new GeneralData();
            district = generalData.bindDistrict(getApplicationContext());
            districtCode = generalData.bindDistrictId(getApplicationContext());
            // The placeholder at index 0 shifts every district one place down the spinner, which
            // is why a match at districtCode index i is selected at i + 1; a match at index 3
            // selects position 4.
            district.add(0, "-select-");
            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, district);
            districtSpinner.setAdapter(stringArrayAdapter);
            String COFFICERDISTRICTID = adapter.getAppRegiData().getOFFICERDISTRICTID();
            int OfficerDistrictPos = 0;
            if (!(COFFICERDISTRICTID.equals("")) && COFFICERDISTRICTID != null) {
                for (int i = 0; i < districtCode.size(); i++) {
                    if (districtCode.get(i).equals(COFFICERDISTRICTID)) {
                        OfficerDistrictPos = i + 1;
                        break;
                    }
                }
            }
            // A position of 0 means no code matched, so the placeholder stays selected.
            if (OfficerDistrictPos != 0)
                districtSpinner.setSelection(OfficerDistrictPos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Set selected Value
        String getLocalBodyTypeItem = adapter.getAppRegiData().getCLOCALBODYTYPE();
        if (!(getLocalBodyTypeItem.equals("")) && getLocalBodyTypeItem != null) {
            localBodyTypeSpinner.setSelection(Integer.parseInt(getLocalBodyTypeItem));

        }

        // A non-empty "localbody" preference means a local body was saved by an earlier download
        // or show; the selectors are then hidden, the ward number restored and lcalbodyId derived
        // from the saved selection, otherwise the change button is hidden and the selectors shown.
        if((!sharedClass.loadSharedPrefrences("localbody").equals(""))) {
            changelocalbodyButton.setText("Change LocalBody  \n" + sharedClass.loadSharedPrefrences("localbody"));
            hideViewsForLocalBody();
            wardNoEditText.setText(sharedClass.loadSharedPrefrences("vwardNo1_"));
            wardNoEditText.setEnabled(true);
            Flag = true;
            wardNo = sharedClass.loadSharedPrefrences("vwardNo1_");
            lcalbodynameDigitNofromSharepreferance = sharedClass.getSelectedLocalbodySharedPreference();
            lcalbodyId = lcalbodynameDigitNofromSharepreferance.split("-")[0];

        } else {
            changelocalbodyButton.setVisibility(View.GONE);
            showViewsForLocalBody();

        }
        // Runs in both cases; with no saved local body, wardNo and lcalbodyId are still unset and
        // the query result alone decides whether rows appear.
        filltableFromDadabase();

    }

    /**
     * Rebuilds the local body name spinner from the database for the selected district and type,
     * then preselects the registered local body. Index 0 holds a placeholder, so a match at list
     * index j is shown at j + 1; if "45-..." is the third entry and the registered id is "45",
     * position 3 is selected. With no match index stays 0 and the first real entry, position 1, is
     * selected.
     */
    public void setLocalBodyValues() {
        String clocalbodyname, clocalbodyid;
        int index = 0;
        List<String> localBodyName;
        ArrayList<String> localBodyName_Display = new ArrayList<>();
        localBodyName_Display.add("Select LocalBody Type");
        String district_Id = getDistrictid();
        // The type id passed to the database is the position the type spinner shows.
        String localBody_type = String.valueOf(localBodyTypeSpinner.getSelectedItemPosition());
        localBodyName = adapter.getLocalBodyNames(Integer.parseInt(district_Id), Integer.parseInt(localBody_type));
        for (int i = 0; i < localBodyName.size(); i++) {
            localBodyName_Display.add(localBodyName.get(i));
        }

        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, localBodyName_Display);
        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(stringArrayAdapter);
        clocalbodyname = adapter.getAppRegiData().getCLOCALBODYNAME();
        clocalbodyid = adapter.getAppRegiData().getCLOCALBODYID();
        if (!clocalbodyid.equals("") && clocalbodyid != null) {
            if (localBodyName.size() > 0) {
                for (int j = 0; j < localBodyName.size(); j++) {
                    // Entries are compared by the text before their first hyphen against the
                    // registered local body id.
                    String lcalname1 = localBodyName.get(j).split("-")[0];
                    if (lcalname1.equals(clocalbodyid)) {
                        index = j;
                        break;
                    }
                }
                selectLocalBody_Name_Spinner.setSelection(index + 1);
            }
        }
    }

    /**
     * Shows a non-cancelable dialog, resets the two parallel program lists and requests the
     * program list for the given state id; RequestClass appends to those lists and dismisses the
     * dialog in both of its branches.
     */
    public void getLocalElectionProgram(String strstate) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For loading election program");
        progressDialog.show();
        showprogramList1 = new ArrayList<>();
        showprogramIdList1 = new ArrayList<>();

        Ion.with(this)
                .load("https://api.truevoter.in/True_Voter/getelectionprogram?stateId=" + strstate)
                .asJsonObject()
                .setCallback(new RequestClass(this, progressDialog));
    }

    /**
     * Selects the program whose id equals the one held in appRegistrationBeens; ids and labels are
     * parallel lists, so an id's index is also its label's spinner position. Without a match index
     * 0, the placeholder, is selected. DownloadPollingReport replaces appRegistrationBeens, which
     * changes what a later call matches against.
     */
    private void setElectionProgramSpinner(List<String> showprogramList1, List<Integer> showprogramIdList1) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showprogramList1);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalprogram_Spinner.setAdapter(adapter);
        if (appRegistrationBeens.getElectionProgramid() != null) {
            int index = 0;
            for (int i = 0; i < showprogramIdList1.size(); i++) {
                int elcId = showprogramIdList1.get(i);
                if (appRegistrationBeens.getElectionProgramid().equals(String.valueOf(elcId))) {
                    index = i;
                    break;
                }
            }
            if (showprogramIdList1.size() > index)
                selectlocalprogram_Spinner.setSelection(index);
        }
    }

    /**
     * Assigns the progressDialog field before reading because fillTable dismisses that field when
     * it finishes; the empty and exception branches dismiss it here instead. The table is cleared
     * first so a refresh does not stack new rows on old ones.
     */
    private void filltableFromDadabase() {

        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setTitle("Please wait ...");
        TextView localBodyNameTextView = findViewById(R.id.localBodyNameTextView);

        lin_parentLayout.removeAllViews();
        ArrayList<ElectionCountingBeens> electionCountingBeensArrayList;

        try {
            // Rows are selected by the current wardNo and lcalbodyId fields; an empty result also
            // clears the local body caption.
            electionCountingBeensArrayList = adapter.getElectionCountingReport(wardNo, lcalbodyId);
            if (electionCountingBeensArrayList.size() > 0) {
                fillTable(electionCountingBeensArrayList);
                localBodyNameTextView.setText("" + sharedClass.loadSharedPrefrences("localbody"));
            } else {
                lin_parentLayout.removeAllViews();
                localBodyNameTextView.setText("");
                progressDialog.dismiss();


            }
        } catch (Exception e) {
            e.printStackTrace();
            lin_parentLayout.removeAllViews();
            progressDialog.dismiss();
        }


    }

    /**
     * Builds one header row and then one row per record, with cells in the order Ward, Booth,
     * Time, M, F, O, Total, Per(%); header and data rows must add their cells in the same order
     * for the columns to line up.
     */
    private void fillTable(ArrayList<ElectionCountingBeens> electionCountingBeensArrayList) {
        TextView total_voter_Text, male_Text, other_Text, created_by_text, per_Text, booth_Text, female_Text, ward_Text, timeText;
        male_Text = new TextView(this);
        female_Text = new TextView(this);
        other_Text = new TextView(this);
        ward_Text = new TextView(this);
        timeText = new TextView(this);
        booth_Text = new TextView(this);
        total_voter_Text = new TextView(this);
        per_Text = new TextView(this);
        created_by_text = new TextView(this);
        TableRow tr_head = new TableRow(this);
        tr_head.setBackgroundColor(Color.GRAY);

        ward_Text.setText("Ward");
        ward_Text.setTextColor(Color.BLACK);
        ward_Text.setTextSize(18f);
        booth_Text.setText("Booth");
        booth_Text.setTextColor(Color.BLACK);
        booth_Text.setTextSize(18f);
        timeText.setText("Time");
        timeText.setTextColor(Color.BLACK);
        timeText.setTextSize(18f);
        male_Text.setText("M");
        male_Text.setTextColor(Color.BLACK);
        male_Text.setTextSize(18f);
        female_Text.setText("F");
        female_Text.setTextColor(Color.BLACK);
        female_Text.setTextSize(18f);
        other_Text.setText("O");
        other_Text.setTextColor(Color.BLACK);
        other_Text.setTextSize(18f);
        total_voter_Text.setText("Total");
        total_voter_Text.setTextColor(Color.BLACK);
        total_voter_Text.setTextSize(18f);
        per_Text.setText("Per(%)");
        per_Text.setTextColor(Color.BLACK);
        per_Text.setTextSize(18f);
        created_by_text.setText("Created By");
        created_by_text.setTextColor(Color.BLACK);
        created_by_text.setTextSize(18f);

        male_Text.setGravity(Gravity.CENTER);
        female_Text.setGravity(Gravity.CENTER);
        other_Text.setGravity(Gravity.CENTER);
        ward_Text.setGravity(Gravity.CENTER);
        booth_Text.setGravity(Gravity.CENTER);
        total_voter_Text.setGravity(Gravity.CENTER);
        per_Text.setGravity(Gravity.CENTER);
        created_by_text.setGravity(Gravity.CENTER);
        timeText.setGravity(Gravity.CENTER);


        male_Text.setPadding(20, 0, 0, 0);
        female_Text.setPadding(20, 0, 0, 0);
        other_Text.setPadding(20, 0, 0, 0);
        ward_Text.setPadding(20, 0, 0, 0);
        booth_Text.setPadding(20, 0, 0, 0);
        total_voter_Text.setPadding(20, 0, 0, 0);
        per_Text.setPadding(20, 0, 0, 0);
        created_by_text.setPadding(20, 0, 0, 0);
        timeText.setPadding(20, 0, 0, 0);

        male_Text.setTextColor(ColorStateList.valueOf(Color.BLACK));
        female_Text.setTextColor(ColorStateList.valueOf(Color.BLACK));
        other_Text.setTextColor(ColorStateList.valueOf(Color.BLACK));
        ward_Text.setTextColor(ColorStateList.valueOf(Color.BLACK));
        booth_Text.setTextColor(ColorStateList.valueOf(Color.BLACK));
        total_voter_Text.setTextColor(ColorStateList.valueOf(Color.BLACK));
        per_Text.setTextColor(ColorStateList.valueOf(Color.BLACK));
        created_by_text.setTextColor(ColorStateList.valueOf(Color.BLACK));
        timeText.setTextColor(ColorStateList.valueOf(Color.BLACK));


        // Added header text views into table row.
        tr_head.addView(ward_Text);
        tr_head.addView(booth_Text);
        tr_head.addView(timeText);
        tr_head.addView(male_Text);
        tr_head.addView(female_Text);
        tr_head.addView(other_Text);
        tr_head.addView(total_voter_Text);
        tr_head.addView(per_Text);

        //Added table row into table layout.
        lin_parentLayout.addView(tr_head);
        for (int i = 0; i < electionCountingBeensArrayList.size(); i++) {
            TableRow row = new TableRow(this);
            TextView timeText1, total_voter_Text1, male_Text1, other_Text1, created_by_text1, per_Text1, booth_Text1, female_Text1, ward_Text1;

            male_Text1 = new TextView(this);
            timeText1 = new TextView(this);
            female_Text1 = new TextView(this);
            other_Text1 = new TextView(this);
            ward_Text1 = new TextView(this);

            booth_Text1 = new TextView(this);
            total_voter_Text1 = new TextView(this);
            per_Text1 = new TextView(this);
            created_by_text1 = new TextView(this);
            // a record with time "0" is the total row
            if (electionCountingBeensArrayList.get(i).getTime().equals("0")) {
                row.setPadding(0, 20, 0, 0);
                timeText1.setText("Total");
                // The total is recomputed from the three counts rather than taken from the record:
                // 120 male, 110 female and 2 other show 232 with 100.0 percent. A count that is
                // not an integer makes parseInt throw, and the exception reaches
                // filltableFromDadabase's catch, which clears the table.
                int maleCount = Integer.parseInt(electionCountingBeensArrayList.get(i).getMale());
                int femaleCount = Integer.parseInt(electionCountingBeensArrayList.get(i).getFemale());
                int otherCount = Integer.parseInt(electionCountingBeensArrayList.get(i).getOther());
                total_voter_Text1.setText("" + (maleCount + femaleCount + otherCount));
                per_Text1.setText("100.0");
            } else {
                timeText1.setText("" + electionCountingBeensArrayList.get(i).getTime());
                total_voter_Text1.setText(electionCountingBeensArrayList.get(i).getTotalVoters());
                // A percentage whose fractional digits, read as a number, exceed 2 is rounded to
                // at most two decimals: "45.6789" has fraction 6789 and becomes "45.68", while
                // "45.02" (fraction 2) and "45.0" stay as they are. A value without a point is
                // shown unchanged. DecimalFormat uses the default locale, so its output separator
                // follows that locale.
                String percentage = electionCountingBeensArrayList.get(i).getPercentage();
                if (percentage.contains(".")) {
                    String[] decimalValues = String.valueOf(percentage).split("\\.");
                    String decimal = decimalValues[1];
                    if (percentage != null && Double.parseDouble(decimal) > 2) {
                        DecimalFormat df = new DecimalFormat("##.##");
                        percentage = df.format(Double.valueOf(percentage));
                        per_Text1.setText(percentage);
                    } else {
                        per_Text1.setText(percentage);
                    }

                } else {
                    per_Text1.setText(percentage);
                }
            }


            timeText1.setTextColor(Color.BLACK);
            timeText1.setTextSize(15f);
            // Counts, booth and ward values are shown exactly as stored, without parsing, so only
            // the total row depends on them being numeric.
            male_Text1.setText(electionCountingBeensArrayList.get(i).getMale());
            male_Text1.setTextColor(Color.BLACK);
            male_Text1.setTextSize(15f);
            female_Text1.setText(electionCountingBeensArrayList.get(i).getFemale());
            female_Text1.setTextColor(Color.BLACK);
            female_Text1.setTextSize(15f);
            other_Text1.setText(electionCountingBeensArrayList.get(i).getOther());
            other_Text1.setTextColor(Color.BLACK);
            other_Text1.setTextSize(15f);
            booth_Text1.setText(electionCountingBeensArrayList.get(i).getBoothNo());
            booth_Text1.setTextColor(Color.BLACK);
            booth_Text1.setTextSize(15f);
            ward_Text1.setText(electionCountingBeensArrayList.get(i).getWardNo());
            ward_Text1.setTextColor(Color.BLACK);
            ward_Text1.setTextSize(15f);
            total_voter_Text1.setTextColor(Color.BLACK);
            total_voter_Text1.setTextSize(15f);
            per_Text1.setTextColor(Color.BLACK);
            per_Text1.setTextSize(15f);
            created_by_text1.setText(electionCountingBeensArrayList.get(i).getCreatedby());
            created_by_text1.setTextColor(Color.BLACK);
            created_by_text1.setTextSize(15f);

            male_Text1.setGravity(Gravity.CENTER);
            female_Text1.setGravity(Gravity.CENTER);
            other_Text1.setGravity(Gravity.CENTER);
            ward_Text1.setGravity(Gravity.CENTER);
            booth_Text1.setGravity(Gravity.CENTER);
            total_voter_Text1.setGravity(Gravity.CENTER);
            per_Text1.setGravity(Gravity.CENTER);
            created_by_text1.setGravity(Gravity.CENTER);
            timeText1.setGravity(Gravity.CENTER);


            male_Text1.setPadding(20, 0, 0, 0);
            female_Text1.setPadding(20, 0, 0, 0);
            other_Text1.setPadding(20, 0, 0, 0);
            ward_Text1.setPadding(20, 0, 0, 0);
            booth_Text1.setPadding(20, 0, 0, 0);
            total_voter_Text1.setPadding(20, 0, 0, 0);
            per_Text1.setPadding(20, 0, 0, 0);
            created_by_text1.setPadding(20, 0, 0, 0);
            timeText1.setPadding(20, 0, 0, 0);

            male_Text1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            female_Text1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            other_Text1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            ward_Text1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            booth_Text1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            total_voter_Text1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            per_Text1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            created_by_text1.setTextColor(ColorStateList.valueOf(Color.BLACK));
            timeText1.setTextColor(ColorStateList.valueOf(Color.BLACK));

            row.addView(ward_Text1);
            row.addView(booth_Text1);
            row.addView(timeText1);
            row.addView(male_Text1);
            row.addView(female_Text1);
            row.addView(other_Text1);
            row.addView(total_voter_Text1);
            row.addView(per_Text1);
            lin_parentLayout.addView(row);
        }
        // Dismisses the dialog that filltableFromDadabase, the only caller, stored in the shared
        // field just before calling this method.
        progressDialog.dismiss();
    }

    /**
     * Hides the selector block and both the division and college blocks; showViewsForLocalBody
     * restores only the selector block, and the other two come back through the type branch of
     * onItemSelected for positions 4 and 5.
     */
    private void hideViewsForLocalBody() {

        spinnerLinearLayout.setVisibility(View.GONE);
        electoralCollegeName_LinearLayout.setVisibility(View.GONE);
        electroalDivName_LinearLayout.setVisibility(View.GONE);
    }

    private void showViewsForLocalBody() {

        spinnerLinearLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Persists the current selection under fixed preference keys only when both the name and type
     * spinners have a selection. The id saved under "vLocalBodyId_" is the part of the name before
     * the first hyphen, so "45-Name" saves "45". An exception, for example from getDistrictid, is
     * logged and the keys after it are not written.
     */
    private void saveSharedValues() {

        try {
            if (selectLocalBody_Name_Spinner.getSelectedItem() != null && localBodyTypeSpinner.getSelectedItem() != null) {
                String getlocalbody = selectLocalBody_Name_Spinner.getSelectedItem().toString();

                String[] getlocalbodyId = getlocalbody.split("-");
                String getIdfromlocalbody = getlocalbodyId[0];
                // The "localbody" key is the one onCreate, validate and onClick test for emptiness
                // to decide whether a local body is already chosen.
                sharedClass.saveSharedPrefrences("localbody", getlocalbody);
                sharedClass.saveSharedPrefrences("vDistId_", getDistrictid());
                sharedClass.saveSharedPrefrences("vLocalBodyType_", String.valueOf(localBodyTypeSpinner.getSelectedItemPosition()));
                sharedClass.saveSharedPrefrences("vLocalBodyId_", getIdfromlocalbody);
                sharedClass.saveSharedPrefrences("vwardNo1_", wardNoEditText.getText().toString());
                changelocalbodyButton.setText("Change Local Body \n " + getlocalbody);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps the displayed district name to its code through the database and returns "0" when the
     * lookup throws SQLException; setLocalBodyValues and setLocalBodySpinnerValuess pass the
     * result to Integer.parseInt, so a non-numeric code throws there.
     */
    private String getDistrictid() {
        String distCode = "0", CDistrictName;
        int index = districtSpinner.getSelectedItemPosition();
        CDistrictName = districtSpinner.getItemAtPosition(index).toString();
        try {
            distCode = adapter.getDistrictCode(CDistrictName);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return distCode;
    }

    /**
     * Returns whether the ward number and, where needed, the local body selection are present, and
     * stores the same answer in the status field. Missing pieces are reported with a toast or with
     * an error on the ward field.
     */
    private boolean validate() {
        status = false;
        if (Flag) {
            if (sharedClass.loadSharedPrefrences("localbody").equals("")) {
                if (localBodyTypeSpinner.getSelectedItemPosition() == 0) {
                    status = false;
                    Toast.makeText(this, "Select LocalBody", Toast.LENGTH_SHORT).show();

                } else {
                    status = true;
                }
                if (selectLocalBody_Name_Spinner.getSelectedItemPosition() >= 0) {
                    status = true;
                } else {
                    status = false;
                    Toast.makeText(this, "Select LocalBody Name", Toast.LENGTH_SHORT).show();
                }
            }
            if (wardNoEditText.getText().toString().length() == 0) {
                wardNoEditText.setError("Please enter ward number");
                status = false;
            } else {
                status = true;
            }
        } else {
            // Without Flag, a saved local body only requires the ward number; otherwise the type
            // placeholder (position 0) and then the name placeholder (position 0) are rejected in
            // that order before the ward number is checked, and the first failure ends the chain.
            if ((!sharedClass.loadSharedPrefrences("localbody").equals(""))) {
                if (wardNoEditText.getText().toString().length() == 0) {
                    wardNoEditText.setError("Please enter ward number");
                    status = false;
                } else {
                    status = true;
                }
            } else {
                if (localBodyTypeSpinner.getSelectedItemPosition() == 0) {
                    status = false;
                    Toast.makeText(this, "Select LocalBody", Toast.LENGTH_SHORT).show();

                } else if (selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0) {
                    status = false;
                    Toast.makeText(this, "Select LocalBody Name", Toast.LENGTH_SHORT).show();
                } else if (wardNoEditText.getText().toString().length() == 0) {
                    wardNoEditText.setError("Please enter ward number");
                    status = false;
                } else {
                    status = true;
                }
            }
        }
        return status;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spSBD_LocalbodyId) {

            // Position 0 is the type placeholder, so the name spinner gets an empty adapter.
            if (localBodyTypeSpinner.getSelectedItemPosition() == 0) {
                String clocalbodyname, clocalbodyid;
                ArrayList<String> localBodyName = new ArrayList<>();
                ArrayList<String> localBodyName_Dis_String = new ArrayList<>();
                Set<String> set = new LinkedHashSet<>(localBodyName);
                localBodyName_Dis_String.addAll(set);
                ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, localBodyName_Dis_String);
                selectLocalBody_Name_Spinner.setAdapter(stringArrayAdapter);

                clocalbodyname = adapter.getAppRegiData().getCLOCALBODYNAME();
                clocalbodyid = adapter.getAppRegiData().getCLOCALBODYID();
                if (!clocalbodyid.equals("") && clocalbodyid != null) {
                    if (localBodyName.size() < 0) {
                        int index = 0;
                        for (int j = 0; j < localBodyName.size(); j++) {

                            String lcalname1 = localBodyName.get(j).split("-")[0];
                            if (lcalname1.equals(clocalbodyid)) {
                                index = j;
                                break;
                            }
                        }
                        selectLocalBody_Name_Spinner.setSelection(index + 1);
                    }
                }


            } else {
                // Any real type reloads the names for the current district and that type.
                setLocalBodyNameSpinner(position);
            }


            // Position 4 shows only the division selector and 5 shows division and college; every
            // other position hides both and re-enables the ward field.
            if (localBodyTypeSpinner.getSelectedItemPosition() == 4) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
            } else if (localBodyTypeSpinner.getSelectedItemPosition() == 5) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
            } else {

                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                wardNoEditText.setEnabled(true);
                wardNoEditText.setTextColor(Color.BLACK);
            }


            if (localBodyTypeSpinner.getSelectedItemPosition() == 0 || localBodyTypeSpinner.getSelectedItemPosition() == 1 ||
                    localBodyTypeSpinner.getSelectedItemPosition() == 2 || localBodyTypeSpinner.getSelectedItemPosition() == 3 ||
                    localBodyTypeSpinner.getSelectedItemPosition() == 6) {
                wardNoEditText.setEnabled(true);
                wardNoEditText.setTextColor(Color.BLACK);
                wardNoEditText.setHint(getString(R.string.enter_ward_no));
            }
            // The ward hint follows the type: positions 4 and 5 replace the general ward hint set
            // just above with their own string resources.
            if (localBodyTypeSpinner.getSelectedItemPosition() == 4) {
                wardNoEditText.setHint(getString(R.string.enter_zp_number));
            } else if (localBodyTypeSpinner.getSelectedItemPosition() == 5) {
                wardNoEditText.setHint(getString(R.string.enter_ps_coll_number));
            }

        } else if (parent.getId() == R.id.selectLocalBody_Name_Spinner) {
            try {
                // Choosing a local body reloads the division list, keyed by the id prefix from
                // getElectionId; if that fails the ward field is cleared.
                ArrayList<String> electroallist = masterAdepter.listOfElectrolDivName(getElectionId());
                ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, electroallist);
                stringArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                electroalDivName_Spinner.setAdapter(stringArrayAdapter);
            } catch (Exception e) {
                e.printStackTrace();
                wardNoEditText.setText("");
                wardNoEditText.setTextColor(Color.BLACK);
            }
        } else if (parent.getId() == R.id.spSBD_districtID) {
            DCLFlag = true;
            // The name spinner is first refilled from the rows already in the database; when
            // connected and a real district is chosen, downloadLocalBodyTask then replaces those
            // rows and the handler's code 21 refills the spinner again.
            setAssemblyList();
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (position != 0) {
                    new ElectionCountingReport.downloadLocalBodyTask(this, getDistrictid(), adapter, handler).execute();
                }
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        } else if (parent.getId() == R.id.selectlocalprogram_Spinner) {

        } else if (parent.getId() == R.id.electroalDivName_Spinner) {
            try {
                if (electroalDivName_Spinner != null) {
                    // Division entries are split on "#"; for type 4 the first part becomes the
                    // ward number, and for type 5 the first part names the division whose two
                    // college ids select the college list. An entry without "#" makes index 1
                    // throw before either branch, and the catch leaves the ward field as it was.
                    String getElectroalDiv = electroalDivName_Spinner.getSelectedItem().toString();
                    String[] getElectrodivArray = getElectroalDiv.split("#");
                    String getpsStartNo = getElectrodivArray[0];
                    String getpsEndNo = getElectrodivArray[1];
                    if (localBodyTypeSpinner.getSelectedItemPosition() == 4) {
                        wardNoEditText.setText(getpsStartNo);
                        wardNoEditText.setTextColor(Color.BLACK);
                        wardNoEditText.setEnabled(true);
                    } else if (localBodyTypeSpinner.getSelectedItemPosition() == 5) {
                        String electoralDivName = electroalDivName_Spinner.getSelectedItem().toString().split("#")[0];
                        ElectoralDivAndElectoralCollClass electoralDivAndElectoralCollClass = masterAdepter.getElectoralCollegeId(electoralDivName, getElectionId());
                        ArrayList<String> electoralCollegelist = masterAdepter.listOfElectrolCollegeName(getElectionId(), electoralDivAndElectoralCollClass.getElectoralCollegeId_One(), electoralDivAndElectoralCollClass.getElectoralCollegeId_Two());
                        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, electoralCollegelist);
                        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                        electoralCollegeName_Spinner.setAdapter(stringArrayAdapter);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else if (parent.getId() == R.id.electoralCollegeName_Spinner) {
            try {
                if (electroalDivName_Spinner != null) {
                    // College entries use the same "#" format and their first part is copied into
                    // the ward field; a missing selection or separator throws into the catch below
                    // and leaves the field unchanged.
                    String getElectoralColgId = electoralCollegeName_Spinner.getSelectedItem().toString();
                    String[] getElectorColgIdArray = getElectoralColgId.split("#");
                    String getpsStartNo = getElectorColgIdArray[0];
                    String getpsEndNo = getElectorColgIdArray[1];
                    wardNoEditText.setText(getpsStartNo);
                    wardNoEditText.setTextColor(Color.BLACK);
                    wardNoEditText.setEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns the text before the first hyphen of the selected local body entry, so "45-Name"
     * gives "45"; a missing selection makes toString throw, which both callers in onItemSelected
     * catch.
     */
    private String getElectionId() {
        String electoralDivName = selectLocalBody_Name_Spinner.getSelectedItem().toString();
        String[] electoralDivstprt = electoralDivName.split("-");
        return electoralDivstprt[0];
    }

    /**
     * Reloads local body names for the current type position, so a district change with a real
     * type selected refreshes the list, and with the placeholder type it empties it.
     */
    private void setAssemblyList() {
        setLocalBodyNameSpinner(localBodyTypeSpinner.getSelectedItemPosition());
    }

    /**
     * Loads names through GeneralData, removes duplicates while keeping first-seen order via
     * LinkedHashSet, and installs them on the name spinner; it returns null in every path, so its
     * only effect is the new adapter.
     */
    public ArrayAdapter<String> listOfElectionName(String electionid) {
        ArrayList<String> localbodylist = new ArrayList<>();

        try {
            localbodylist.clear();
            localbodylist = generalData.bindLocalBobyNames(electionid, getApplicationContext());
            Set<String> set = new LinkedHashSet<>(localbodylist);
            ArrayList<String> alist = new ArrayList<>(set);
            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, alist);
            selectLocalBody_Name_Spinner.setAdapter(stringArrayAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A positive type position loads names through setLocalBodySpinnerValuess, passing the
     * district position; position 0 or below installs an empty adapter on the name spinner.
     */
    public void setLocalBodyNameSpinner(int localBodySpinnerPosition) {
        if (localBodySpinnerPosition > 0)
            setLocalBodySpinnerValuess(districtSpinner.getSelectedItemPosition());
        else {
            List<String> dislistString = new ArrayList<>();
            dislistString.clear();

            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, dislistString);
            stringArrayAdapter.notifyDataSetChanged();
            stringArrayAdapter.clear();
            selectLocalBody_Name_Spinner.setAdapter(stringArrayAdapter);

            String clocalbodyname, clocalbodyid;
            clocalbodyname = adapter.getAppRegiData().getCLOCALBODYNAME();
            clocalbodyid = adapter.getAppRegiData().getCLOCALBODYID();
            if (!clocalbodyid.equals("") && clocalbodyid != null) {
                if (dislistString.size() < 0) {
                    int index = 0;
                    for (int j = 0; j < dislistString.size(); j++) {
                        String lcalname1 = dislistString.get(j).split("-")[0];
                        if (lcalname1.equals(clocalbodyid)) {
                            index = j;
                            break;
                        }
                    }
                    selectLocalBody_Name_Spinner.setSelection(index + 1);
                }
            }


        }
    }

    /**
     * Same lookup as setLocalBodyValues but with the placeholder "Select LocalBody Name": names
     * for the district code and type position follow index 0, and the registered local body is
     * preselected at its list index plus one. The typeList field holds the list that backs the new
     * adapter.
     */
    private void setLocalBodySpinnerValuess(int localBodySpinnerPosition) {

        int index = 0;
        List<String> localBodyName;
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody Name");
        String districtId = getDistrictid();

        String localbody_type = String.valueOf(localBodyTypeSpinner.getSelectedItemPosition());
        localBodyName = adapter.getLocalBodyNames(Integer.parseInt(districtId), Integer.parseInt(localbody_type));
        for (int i = 0; i < localBodyName.size(); i++) {
            typeList.add(localBodyName.get(i));
        }
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(stringArrayAdapter);

        String clocalbodyname, clocalbodyid;

        clocalbodyname = adapter.getAppRegiData().getCLOCALBODYNAME();
        clocalbodyid = adapter.getAppRegiData().getCLOCALBODYID();
        if (!clocalbodyid.equals("") && clocalbodyid != null) {
            if (localBodyName.size() > 0) {
                for (int j = 0; j < localBodyName.size(); j++) {
                    String lcalname1 = localBodyName.get(j).split("-")[0];
                    if (lcalname1.equals(clocalbodyid)) {
                        index = j;
                        break;
                    }
                }
                selectLocalBody_Name_Spinner.setSelection(index + 1);
            }
        }
    }

    /**
     * This reassigns masterAdepter, which onCreate first sets, and the division and college lookups
     * in onItemSelected depend on it.
     */
    private ArrayAdapter<String> listOfElectionName(String districtId, String localbodytype) {
        ArrayList<String> localbodylist = new ArrayList<>();

        try {
            localbodylist.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            localbodylist = masterAdepter.listofelectionName(districtId, localbodytype);
            // Both branches install the deduplicated list; an empty list also resets the type
            // spinner to its placeholder, and when that changes the selection the type branch of
            // onItemSelected clears the names.
            if (localbodylist.size() > 0) {
                Set<String> set = new LinkedHashSet<>(localbodylist);
                ArrayList<String> alist = new ArrayList<>(set);
                ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, alist);
                selectLocalBody_Name_Spinner.setAdapter(stringArrayAdapter);
            } else {
                Set<String> set = new LinkedHashSet<>(localbodylist);
                ArrayList<String> alist = new ArrayList<>(set);
                ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, alist);
                selectLocalBody_Name_Spinner.setAdapter(stringArrayAdapter);
                localBodyTypeSpinner.setSelection(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v == changelocalbodyButton) {
            if (changelocalbody == false) {
                changelocalbody = true;
                showViewsForLocalBody();
                Flag = false;
            } else {
                changelocalbody = false;
                hideViewsForLocalBody();
            }
        } else if (v == downloadButton) {

            try {
                // A download needs valid input and a network connection; saveSharedValues runs
                // before the preferences are read back, so lcalbodyId comes from the selection
                // just saved.
                if (validate()) {
                    if (Flag) {
                        CheckWifi_MobileConnectClass checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

                        if ((checkWifi_mobileConnectClass.checkConnectivity())) {
                            saveSharedValues();
                            // In the Flag branch lcalbodyId keeps the value onCreate read from
                            // preferences; only wardNo is refreshed from the field.
                            wardNo = wardNoEditText.getText().toString();
                            adapter.getElectionCount(lcalbodyId, wardNo);

                            DownloadPollingReport();
                        } else {
                            checkWifi_mobileConnectClass.noNetwork();
                        }
                        // Flag is cleared after the first attempt, connected or not, so later
                        // presses take the branches that re-read the local body id.
                        Flag = false;
                    } else {
                        if ((!sharedClass.loadSharedPrefrences("localbody").equals(""))) {
                            CheckWifi_MobileConnectClass checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

                            if ((checkWifi_mobileConnectClass.checkConnectivity())) {
                                saveSharedValues();
                                lcalbodynameDigitNofromSharepreferance = sharedClass.getSelectedLocalbodySharedPreference();
                                lcalbodyId = lcalbodynameDigitNofromSharepreferance.split("-")[0];
                                wardNo = wardNoEditText.getText().toString();
                                adapter.getElectionCount(lcalbodyId, wardNo);
                                DownloadPollingReport();
                            } else {
                                checkWifi_mobileConnectClass.noNetwork();
                            }
                        } else {

                            CheckWifi_MobileConnectClass checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

                            if ((checkWifi_mobileConnectClass.checkConnectivity())) {
                                saveSharedValues();
                                lcalbodynameDigitNofromSharepreferance = sharedClass.getSelectedLocalbodySharedPreference();
                                lcalbodyId = lcalbodynameDigitNofromSharepreferance.split("-")[0];
                                wardNo = wardNoEditText.getText().toString();
                                adapter.getElectionCount(lcalbodyId, wardNo);
                                DownloadPollingReport();
                            } else {
                                checkWifi_mobileConnectClass.noNetwork();
                            }
                        }
                    }

                } else {
                    // Validation failures and any exception raised in this branch end with the
                    // same toast, so the cause is only visible in the logs.
                    Toast.makeText(this, "Please provide proper input", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Please provide proper input", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (v.getId() == R.id.showButton) {

                try {
                    // Show reads only the local database: it sets the same fields as a download
                    // and redraws the table without a network request.
                    if (validate()) {
                        if (Flag) {
                            wardNo = wardNoEditText.getText().toString();
                            filltableFromDadabase();
                        } else {
                            if ((!sharedClass.loadSharedPrefrences("localbody").equals(""))) {
                                saveSharedValues();
                                lcalbodynameDigitNofromSharepreferance = sharedClass.getSelectedLocalbodySharedPreference();
                                lcalbodyId = lcalbodynameDigitNofromSharepreferance.split("-")[0];
                                wardNo = wardNoEditText.getText().toString();
                                adapter.getElectionCount(lcalbodyId, wardNo);
                                filltableFromDadabase();
                            } else {
                                saveSharedValues();
                                lcalbodynameDigitNofromSharepreferance = sharedClass.getSelectedLocalbodySharedPreference();
                                lcalbodyId = lcalbodynameDigitNofromSharepreferance.split("-")[0];
                                wardNo = wardNoEditText.getText().toString();
                                adapter.getElectionCount(lcalbodyId, wardNo);
                                filltableFromDadabase();
                            }

                        }

                    } else {
                        Toast.makeText(this, "Please provide proper input", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "Please provide proper input", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * Fetches counting rows for wardNo and lcalbodyId, authenticated by the uid and token of the
     * stored registration, and mirrors them into the database before redrawing the table. Both
     * fields must be set first, as onClick does, and they are concatenated into the query string
     * as they are.
     */
    private void DownloadPollingReport() {
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading..");
        progressDialog.setMessage("Please Wait..");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // appRegistrationBeens is replaced here by the stored registration row, which also changes
        // what setElectionProgramSpinner matches against afterwards.
        appRegistrationBeens = new AppRegistrationBeens();
        appRegistrationBeens= adapter.getAppRegiRoleData();
        uid = appRegistrationBeens.getUid();
        token= appRegistrationBeens.getToken();
        String url = "https://api.truevoter.in/True_Voter/downloadpoolingReport?wardNo=" + wardNo + "&localBodyId=" + lcalbodyId + "&uId=" + uid + "&token=" + token;
        if ((checkWifi_mobileConnectClass.checkConnectivity())) {
            Ion.with(this)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // Ion reports a failed request with a null result, which shows the
                            // generic failure toast; a JSON parse error only dismisses the dialog.
                            if (result != null) {
                                try {
                                    JSONObject object = new JSONObject(result);
                                    int statusCode = object.getInt("StatusCode");
                                    // Only StatusCode 200 is treated as data; any other code
                                    // dismisses the dialog with a not-found toast. Each array
                                    // element is mapped key by key into an ElectionCountingBeens,
                                    // and a missing key makes getString throw JSONException.
                                    if (statusCode == 200) {
                                        JSONArray jsonArray = object.getJSONArray("response");
                                        electionCountingBeensArrayList = new ArrayList<>();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            electionCountingBeens = new ElectionCountingBeens();
                                            electionCountingBeens.setServerId(jsonObject.getString("id"));
                                            electionCountingBeens.setPercentage(jsonObject.getString("percentage"));
                                            electionCountingBeens.setTotalVoters(jsonObject.getString("totalVoters"));
                                            electionCountingBeens.setDeviceId(jsonObject.getString("deviceId"));
                                            electionCountingBeens.setLocalbodyId(jsonObject.getString("localBodyId"));
                                            electionCountingBeens.setLocalbobyType(jsonObject.getString("localBodyType"));
                                            electionCountingBeens.setDistID(jsonObject.getString("distId"));
                                            electionCountingBeens.setBoothNo(jsonObject.getString("boothNo"));
                                            electionCountingBeens.setWardNo(jsonObject.getString("wardNo"));
                                            electionCountingBeens.setOther(jsonObject.getString("other"));
                                            electionCountingBeens.setFemale(jsonObject.getString("female"));
                                            electionCountingBeens.setMale(jsonObject.getString("male"));
                                            electionCountingBeens.setRecordType(jsonObject.getString("recordType"));
                                            electionCountingBeens.setCreatedby(jsonObject.getString("createdBy"));
                                            electionCountingBeens.setCreateddate(jsonObject.getString("createdDate"));
                                            electionCountingBeens.setTime(jsonObject.getString("time"));
                                            electionCountingBeensArrayList.add(electionCountingBeens);
                                            adapter.insertElectionCountingReport(electionCountingBeensArrayList);
                                            filltableFromDadabase();
                                            hideViewsForLocalBody();
                                        }
                                        // The dialog is dismissed after the loop, which also
                                        // covers an empty response array.
                                        progressDialog.dismiss();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(ElectionCountingReport.this, "Data Not found", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                    progressDialog.dismiss();
                                }
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(ElectionCountingReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onBackPressed() {
        // finish follows the default back handling so the activity ends in either case.
        super.onBackPressed();
        finish();

    }


    /**
     * Ion callback for the election-program request; it appends to the activity's
     * showprogramIdList1 and showprogramList1, so it may run only after getLocalElectionProgram
     * has created them, and it dismisses the dialog handed to it.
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
                JsonArray response = result.getAsJsonArray("response");
                ELECTIONPROGRAMIDS electionprogramids;
                // Index 0 of both lists is the placeholder with id 0, keeping ids and labels
                // aligned so one spinner position indexes both; each real entry is labelled
                // "id-name", so id 7 named "Ward Poll" becomes "7-Ward Poll".
                showprogramIdList1.add(0);
                showprogramList1.add("Select Election Program");
                for (int i = 0; i < response.size(); i++) {
                    JsonObject jsonObject = response.get(i).getAsJsonObject();
                    electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(jsonObject.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList1.add(jsonObject.get("id").getAsInt());
                    showprogramList1.add(jsonObject.get("id").getAsInt() + "-" + jsonObject.get("electionProgramName").getAsString());
                }
                // The parsed programs are stored in the database before the spinner is filled from
                // the two lists.
                adapter.InsertfromserverElectionprogramidslist(arrayList);
                setElectionProgramSpinner(showprogramList1, showprogramIdList1);
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Toast.makeText(context, "Election Program Downloding Failed", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Downloads one district's local bodies off the UI thread, replaces the stored rows and
     * reports to the activity's handler. As a static class it reaches the activity only through
     * the context, adapter and handler passed to its constructor.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {

        Context context;
        ProgressDialog dialog;
        String dist;
        DBAdapter dbAdapter;
        Handler handler;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created in the constructor, so it already exists when onPreExecute
            // shows it before the request starts.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();
        }

        public downloadLocalBodyTask(Context contex1, String dist1, DBAdapter dbAdapter1, Handler handler) {
            dist = dist1;
            dbAdapter = dbAdapter1;
            dialog = new ProgressDialog(contex1);
            this.handler = handler;

        }

        @Override
        protected String doInBackground(String... params) {

            String result = null;
            String url = "https://api.truevoter.in/True_Voter/getlocalbodyforEP?districtId=" + dist;
            HttpURLConnection myconnect = null;
            BufferedReader bufferedReader = null;

            try {
                StringBuilder stringBuilder = new StringBuilder();
                URL myurl = new URL(url);
                myconnect = (HttpURLConnection) myurl.openConnection();
                myconnect.setRequestMethod("GET");
                myconnect.setDoInput(true);
                myconnect.setRequestProperty("Content-type", "application/json");
                myconnect.setRequestProperty("Accept", "application/json");
                myconnect.connect();
                InputStream inputStream = myconnect.getInputStream();

                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line = null;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                result = stringBuilder.toString();

            } catch (Exception e) {
                e.printStackTrace();
                result = "error";
            } finally {
                // The reader and the connection are released in finally whether the read succeeded
                // or not.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (myconnect != null) {
                    myconnect.disconnect();
                }
            }

            return result;
        }


        @Override
        protected void onPostExecute(String result) {
            List<LocalBodyBeens> localBodyBeensList = new ArrayList<>();
            try {

                if (!result.equals("error")) {
                    JSONObject jsonObject = new JSONObject(result);
                    Integer statuscode = jsonObject.getInt("StatusCode");
                    // the message is only read for status 200 or 204
                    if (statuscode == 200 || statuscode == 204) {
                        jsonObject.getString("message");
                        if (statuscode == 200) {

                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // Old rows are deleted only after the response array has been read, so
                            // a body without "response" keeps them; a parse error inside the loop
                            // below leaves the table emptied with nothing inserted.
                            dbAdapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject objList = jsonArray.getJSONObject(i);
                                LocalBodyBeens beans = new LocalBodyBeens();
                                beans.setName_E(objList.getString("localBodyName"));
                                beans.setLocalBody_Id(objList.getInt("localBodyId"));
                                beans.setDist_id(objList.getInt("districtId"));
                                localBodyBeensList.add(beans);
                            }
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(localBodyBeensList);
                            // Code 21 makes the handler call setLocalBodyValues, which rebuilds
                            // the name spinner from the rows just inserted.
                            handler.obtainMessage(21).sendToTarget();

                        }
                    }

                } else {
                    handler.obtainMessage(11).sendToTarget();
                }
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }
            dialog.dismiss();
        }
    }
}
