/*
 * Lets the user pick a district, local body type, local body name, report type and ward, then
 * downloads that candidate report from a web service, saves it to the local database and opens
 * CandidateList. When adapter.isLogin() is true, the selection comes from the stored user profile
 * and the pickers stay hidden. Otherwise the selection is kept in shared preferences under
 * vdistrict, vlocalbody, vidlocalbody, vreporttype and vwardno, and is rewritten on submit only
 * when DCLFlag shows a spinner changed. The spinners feed each other: district starts a background
 * task whose handler message 21 rebuilds the names list, the name fills the divisions, and a
 * division fills the colleges or the ward. The options menu checks payment status through
 * checkStatus and checkStatus1, which post result codes to the shared handler, and opens upload
 * screens only after a matching payment is found in the database.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadCandidateBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.GetImeiClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.PaymentDetails;
import com.alnovia.alnovia.managementnew.truevoter.beens.UserProfileBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

public class SelectActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Row containers. The district, local body type, local body name, division and college rows
     * are hidden or shown together by hideViewsForLocalBody and showViewsForLocalBody. The ward
     * row is toggled only by the report type spinner.
     */
    LinearLayout district_LinearLayout, localBody_LinearLayout, reporttype_LinearLayout,
            changelocalbody_LinearLayout, submitbutton_LinearLayout, warno_LinearLayout,
            localBody_Name_LinearLayout_id, electoralCollegeName_LinearLayout, electroalDivName_LinearLayout;
    Spinner selectdistrict_Spinner, selectlocalBody_Spinner, selectLocalBody_Name_Spinner,
            reporttype_Spinner, electroalDivName_Spinner, electoralCollegeName_Spinner;
    Button changelocalbodyButton, setlocalbodyButton, submitButton;
    EditText wardnumber_EditText;
    /**
     * Parallel lists filled by showDistrictData. showDistrictList has a "Select District" prompt
     * at index 0 and the ids list has none, so spinner position p maps to showDistrictIdList index
     * p - 1; for example, position 3 reads the id at index 2.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    SharedClass sharedClass;
    Activity activity;
    /**
     * Flag is true while the picker rows are hidden, and the change button flips it. DCLFlag is
     * set by any selection on the district, type or name spinners, and tells the next submit to
     * save the new choice to preferences.
     */
    boolean Flag = false, DCLFlag = false;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    DownloadCandidateBeens downloadCandidateBeens;
    Context context;
    DBAdapter adapter;
    /**
     * The selection used by the download and by the report screen. In profile mode onCreate fills
     * it from UserProfileBeens; otherwise onClick and onOptionsItemSelected reload it from shared
     * preferences before each use.
     */
    String idistrict, ilocalbodytype, ilocalbodyid, reporttype, wardno, localBodyName;
    /**
     * Sent as the epId query parameter of the download. Profile mode uses "0"; the other mode uses
     * the candidate's election program id.
     */
    String epId = "";
    /**
     * Rows from the latest download whose ward equals the requested ward. It is cleared at the
     * start of each successful parse, and written to the database only when it is not empty.
     */
    ArrayList<DownloadCandidateBeens> downloadCandidateBeensArrayList;


    /**
     * Backing list of the local body name spinner in setLocalBodyNameSpinnerValues, always
     * starting with a prompt entry.
     */
    private ArrayList<String> typeList;
    String localBodyType;
    /**
     * Local body code chosen by setLocalBodyNameSpinner from the type spinner position.
     */
    int localbodyid;
    String localBodyID, distID;

    /**
     * Source of election names, electoral divisions and electoral colleges. listOfElectionName
     * swaps in a fresh instance before each query.
     */
    private ElecionMasterAdepter masterAdepter;
    /**
     * Set once in onCreate when adapter.isLogin() is true. It switches submit, report type and
     * VisionReport handling to profile values.
     */
    boolean isVoterLogin = false;


    /**
     * Rebuilds the local body name spinner from the database for the current district, with a
     * prompt at position 0. The handler calls it when it receives message 21.
     */
    private void setLocalBodyNameSpinnerValues() {
        List<String> list = new ArrayList<String>();
        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody Name");

        // getDistrictid returns the code as text, so it is parsed to an int here; the literal 3 is
        // passed unchanged to getLocalBodyNames.
        list = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), 3);
        for (int i = 0; i < list.size(); i++) {
            typeList.add(list.get(i));

        }

        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, typeList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. getAllView must bind every widget before the three spinner builders run,
        // and the spinners need adapters before the login branch changes visibility or button
        // text.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        // Replaces the default title with a custom action bar layout and a fixed background color.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        activity = this;
        context = this;
        // The database adapter is a shared instance; getDistrictid later assigns the same instance
        // to this field again.
        adapter = DBAdapter.getInstance(this);
        sharedClass = new SharedClass(context);
        masterAdepter = new ElecionMasterAdepter(getApplicationContext());
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
        downloadCandidateBeensArrayList = new ArrayList<>();
        getAllView();

        showDistrictData();
        setLocalBodySpinnerValues();
        setReportTypeSpinnerValues();

        // Profile mode: district, local body type, local body id and allocated ward are fixed by
        // the stored profile. The division and college pickers are hidden and the change button is
        // removed.
        if (adapter.isLogin() == true) {
            try {
                isVoterLogin = true;
                electroalDivName_Spinner.setVisibility(View.GONE);
                electoralCollegeName_Spinner.setVisibility(View.GONE);
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                UserProfileBeens profileBeens = adapter.getProfile();
                idistrict = profileBeens.getDistrict();
                ilocalbodytype = profileBeens.getLocalBodyType();
                ilocalbodyid = profileBeens.getLocalBodyId();
                wardno = profileBeens.getALLOCATED_WARD();
                // Profile mode always sends epId "0" in the download request.
                epId = "0";
                // The stored local body type is used directly as an index into the resource array,
                // so type "2" shows the third entry. A non-numeric or out-of-range value throws,
                // is caught below, and leaves the button text unchanged.
                String[] localBodyList = getResources().getStringArray(R.array.arrayselectlocalbody);
                String localBody = localBodyList[Integer.valueOf(ilocalbodytype)];
                // The button shows the district name, the type label, and the local body id joined
                // by "-" to its election name, each on its own line.
                setlocalbodyButton.setText(getString(R.string.your_local_body_is) + "" + adapter.getDistrictName(idistrict) + "\n" + localBody + "\n" + ilocalbodyid + "-" + masterAdepter.getElectionName(ilocalbodyid));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after the catch, so the pickers collapse in profile mode even when reading the
            // profile failed.
            hideViewsForLocalBody();
            changelocalbodyButton.setVisibility(View.GONE);
        } else {
            AppRegistrationBeens appRegistrationBeens = new AppRegistrationBeens();
            // Non-profile mode: epId comes from the stored candidate data and the division and
            // college rows start visible. setlocalbodyButton is hidden because the change button
            // carries the selection text instead.
            epId = adapter.getCandidateData().getElectionProgramid();
            electroalDivName_Spinner.setVisibility(View.VISIBLE);
            electoralCollegeName_Spinner.setVisibility(View.VISIBLE);
            electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
            electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
            setlocalbodyButton.setVisibility(View.GONE);
            // vidlocalbody holds the full local body name spinner text, an id and a name joined by
            // "-". An empty value leads to setLocalBodyButtonText seeding preferences from the
            // database. Otherwise the saved choice is shown, the pickers collapse and Flag records
            // that they are hidden.
            String store = sharedClass.loadSharedPrefrences("vidlocalbody");
            if (store.equals("")) {

                setLocalBodyButtonText();
            } else {


                changelocalbodyButton.setText(getString(R.string.change_local_body) + "" + sharedClass.loadSharedPrefrences("vidlocalbody"));
                hideViewsForLocalBody();
                Flag = true;

            }
        }

    }


    /**
     * Binds every widget to its field and registers this activity as the click and selection
     * listener. It must run before any method that reads a spinner or changes a row's visibility.
     */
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
        setlocalbodyButton = findViewById(R.id.setlocalbodyButton);
        submitButton = findViewById(R.id.submitButton);
        wardnumber_EditText = findViewById(R.id.wardnumber_EditText);

        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);
        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);

        // All buttons and spinners share this activity as listener. onClick tells them apart by
        // comparing views, and onItemSelected switches on the spinner id.
        changelocalbodyButton.setOnClickListener(this);
        setlocalbodyButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        reporttype_Spinner.setOnItemSelectedListener(this);
        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);

    }

    /**
     * Handles the change button, which toggles the picker rows, and the submit button, which
     * validates, resolves the selection and starts the download when a network is available.
     */
    @Override
    public void onClick(View view) {


        if (view == findViewById(R.id.changelocalbodyButton)) {

            // Flag true means the rows are hidden, so the rows are shown, and the reverse. Both
            // directions clear DCLFlag, so the stored selection is only overwritten after a later
            // spinner selection sets it again.
            if (Flag == true) {
                showViewsForLocalBody();
                Flag = false;
                DCLFlag = false;
            } else {
                hideViewsForLocalBody();
                Flag = true;
                DCLFlag = false;
            }
        }

        if (view == findViewById(R.id.submitButton)) {
            try {
                // validate rejects the prompt report type and an empty or "0" ward for Member
                // List. A rejected form only shows a toast; nothing is saved or sent.
                if (validate()) {

                    if (isVoterLogin == true) {
                        // The report type is the spinner position as text: "1" for President List,
                        // "2" for Member List.
                        reporttype = String.valueOf(reporttype_Spinner.getSelectedItemPosition());
                        wardno = wardnumber_EditText.getText().toString().trim();


                        // Connectivity is checked here and again inside downloadCandidateList,
                        // which reuses this checker for its no-network message.
                        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
                        if (checkWifi_mobileConnectClass.checkConnectivity()) {

                            downloadCandidateList(idistrict, ilocalbodytype, ilocalbodyid, epId, wardno);

                        } else {
                            checkWifi_mobileConnectClass.noNetwork();
                        }
                    } else {

                        // Saves the spinner choice only after one of the district, type or name
                        // spinners has fired since the last save or toggle. DCLFlag is then
                        // cleared.
                        if (DCLFlag == true) {
                            // Subtracts one for the prompt entry; with district position 3 the
                            // stored id is showDistrictIdList.get(2). With the prompt still
                            // selected the index is -1 and the get throws, which the outer catch
                            // swallows.
                            String iidistrict = String.valueOf(showDistrictIdList.get((selectdistrict_Spinner.getSelectedItemPosition() - 1)));
                            // The local body type is saved as its spinner position, so Zilla
                            // Parishad at position 4 is stored as "4". The name is saved as its
                            // full spinner text, id and name together.
                            String iilocalbodytype = String.valueOf(selectlocalBody_Spinner.getSelectedItemPosition());
                            String iilocalbodyid = selectLocalBody_Name_Spinner.getSelectedItem().toString();

                            sharedClass.saveSharedPrefrences("vdistrict", iidistrict);
                            sharedClass.saveSharedPrefrences("vlocalbody", iilocalbodytype);
                            sharedClass.saveSharedPrefrences("vidlocalbody", iilocalbodyid);
                            sharedClass.saveSharedPrefrences("vreporttype", String.valueOf(reporttype_Spinner.getSelectedItemPosition()));
                            sharedClass.saveSharedPrefrences("vwardno", wardnumber_EditText.getText().toString().trim());
                            // The button text is rebuilt from the value just saved, so it shows
                            // the stored selection.
                            changelocalbodyButton.setText("Change LocalBody  \n" + sharedClass.loadSharedPrefrences("vidlocalbody"));
                            DCLFlag = false;
                        }

                        // Both paths read the selection back from preferences, so a submit without
                        // a new pick uses the last saved or seeded values.
                        idistrict = sharedClass.loadSharedPrefrences("vdistrict");
                        ilocalbodytype = sharedClass.loadSharedPrefrences("vlocalbody");
                        ilocalbodyid = sharedClass.loadSharedPrefrences("vidlocalbody");
                        // Only the part before the first "-" is sent as the local body id, so
                        // "123-Name" becomes "123"; a value without "-" is kept whole.
                        String[] idLocalBody = ilocalbodyid.split("-");
                        ilocalbodyid = idLocalBody[0];
                        // The report type and ward come from the current widgets, not from
                        // preferences.
                        reporttype = String.valueOf(reporttype_Spinner.getSelectedItemPosition());
                        wardno = wardnumber_EditText.getText().toString().trim();


                        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
                        if (checkWifi_mobileConnectClass.checkConnectivity()) {

                            downloadCandidateList(idistrict, ilocalbodytype, ilocalbodyid, epId, wardno);

                        } else {
                            checkWifi_mobileConnectClass.noNetwork();
                        }
                    }
                } else {
                    Toast.makeText(this, R.string.plz_submit_correct_data, Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Android spinners normally report their initial selection once an adapter is attached. These
     * cases therefore also run at start-up with position 0, as well as on user picks.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        switch (adapterView.getId()) {

            // A new district marks the selection as changed and starts the local body download for
            // that district's code.
            case R.id.selectdistrict_Spinner:
                DCLFlag = true;
                setAssemblyList();
                // The task receives the district code, the shared database adapter and this
                // activity's handler. Message 21 on that handler rebuilds the local body name
                // spinner from the database.
                new CandidateRegistration.downloadLocalBodyTask(context, getDistrictid(), adapter, handler).execute();
                break;
            // Positions follow setLocalBodySpinnerValues. At 4, Zilla Parishad, only the division
            // row is shown. At 5, Panchayat Samiti, both division and college rows are shown. At
            // any other position both rows are hidden and the ward is typed by hand.
            case R.id.selectlocalBody_Spinner:
                DCLFlag = true;
                if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5) {
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                } else {
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    wardnumber_EditText.setText("");
                    wardnumber_EditText.setEnabled(true);
                }
                // Municipal Corporation, Municipal Council, Nagar Panchayat and Gram Panchayat
                // (positions 1, 2, 3 and 6) take a typed ward number, so the field is cleared and
                // unlocked.
                if (selectlocalBody_Spinner.getSelectedItemPosition() == 1 || selectlocalBody_Spinner.getSelectedItemPosition() == 2 || selectlocalBody_Spinner.getSelectedItemPosition() == 3 || selectlocalBody_Spinner.getSelectedItemPosition() == 6) {
                    wardnumber_EditText.setText("");
                    wardnumber_EditText.setEnabled(true);
                }
                break;
            // Only position 2, Member List, needs a ward, so only it shows the ward row.
            case R.id.reporttype_Spinner:


                // In profile mode the ward is always the allocated ward from the profile and
                // cannot be edited. Any other report type leaves it empty and locked.
                if (isVoterLogin == true) {
                    if (i == 2) {
                        warno_LinearLayout.setVisibility(View.VISIBLE);
                        wardnumber_EditText.setText(adapter.getProfile().getALLOCATED_WARD());
                        wardnumber_EditText.setEnabled(false);
                        wardnumber_EditText.setTextColor(Color.BLACK);
                    } else {
                        // INVISIBLE keeps the row's space in the layout, unlike the GONE used for
                        // the picker rows. The ward is cleared so a President List request carries
                        // no stale ward.
                        warno_LinearLayout.setVisibility(View.INVISIBLE);
                        wardnumber_EditText.setText("");
                        wardnumber_EditText.setEnabled(false);
                    }
                } else {
                    if (i == 2) {
                        warno_LinearLayout.setVisibility(View.VISIBLE);
                    } else {
                        warno_LinearLayout.setVisibility(View.INVISIBLE);
                        wardnumber_EditText.setText("");
                    }
                }
                break;

            // A chosen local body name fills the division spinner with the divisions of its
            // election id. Any failure, such as a name without an id, hides the division and
            // college rows and unlocks the ward.
            case R.id.selectLocalBody_Name_Spinner:
                DCLFlag = true;
                try {
                    ArrayList<String> arrayList = masterAdepter.listOfElectrolDivName(getElectionId());
                    ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, arrayList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                    electroalDivName_Spinner.setAdapter(dataAdapter);

                } catch (Exception e) {
                    e.printStackTrace();
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    wardnumber_EditText.setText("");
                    wardnumber_EditText.setEnabled(true);
                }

                break;

            // A chosen division either becomes the ward directly (Zilla Parishad) or narrows the
            // college list (Panchayat Samiti). Any other type ignores it.
            case R.id.electroalDivName_Spinner:

                try {


                    if (electroalDivName_Spinner != null) {

                        if (selectlocalBody_Spinner.getSelectedItemPosition() == 4) {
                            // The text before "#" is taken as the number, so a division item
                            // "12#Name" puts "12" in the ward field and locks it.
                            String electroalDivName_Spinner_Item = electroalDivName_Spinner.getSelectedItem().toString().split("#")[0];
                            wardnumber_EditText.setText(electroalDivName_Spinner_Item);
                            wardnumber_EditText.setEnabled(false);
                        } else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5) {
                            String electroalDivName_Spinner_Item = electroalDivName_Spinner.getSelectedItem().toString().split("#")[0];
                            // For Panchayat Samiti the division number is looked up to get two
                            // electoral college ids. Only the colleges matching those ids for this
                            // election fill the college spinner.
                            ElectoralDivAndElectoralCollClass electroal = masterAdepter.getElectoralCollegeId(electroalDivName_Spinner_Item, getElectionId());
                            ArrayList<String> arrayList = masterAdepter.listOfElectrolCollegeName(getElectionId(), electroal.getElectoralCollegeId_One(), electroal.getElectoralCollegeId_Two());
                            ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, arrayList);
                            dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                            electoralCollegeName_Spinner.setAdapter(dataAdapter);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
            // A chosen college's number, the text before "#", becomes the ward and the field is
            // locked, so the request uses the college number as its ward.
            case R.id.electoralCollegeName_Spinner:
                try {
                    if (electroalDivName_Spinner != null) {

                        String eleocalcoleagenumber = electoralCollegeName_Spinner.getSelectedItem().toString();
                        String eleocalcoleagenumber_Spinner_item = eleocalcoleagenumber.split("#")[0];
                        wardnumber_EditText.setText(eleocalcoleagenumber_Spinner_item);
                        wardnumber_EditText.setEnabled(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;

        }


    }

    /**
     * Returns the text before the first "-" of the selected local body name, so "45-Name" gives
     * "45". With nothing selected getSelectedItem returns null and this throws; every caller wraps
     * it in a try block.
     */
    private String getElectionId() {
        String electionId = selectLocalBody_Name_Spinner.getSelectedItem().toString();
        String[] eleID = electionId.split("-");
        electionId = eleID[0];
        return electionId;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Fills the district spinner from the district table, with a prompt at position 0, and fills
     * showDistrictIdList in step. Only the name list is cleared first, so the two lists stay
     * aligned only if this runs once, as it does from onCreate.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    // The name and id are read from the same row, so list index i + 1 and id index
                    // i always describe one district.
                    showDistrictList.add(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));

                } while (cursor.moveToNext());
                ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, showDistrictList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(dataAdapter);
            }
        } else {
            // With an empty table no adapter is attached, so the district spinner shows no items.
            showDistrictList.clear();
        }
        // The cursor is closed on both branches once the rows are copied.
        cursor.close();


    }

    /**
     * The order of these entries defines the position codes used everywhere else. Positions 1 to 6
     * are saved as vlocalbody and drive the row visibility in onItemSelected.
     */
    public void setLocalBodySpinnerValues() {
        List<String> list1 = new ArrayList<String>();
        List<String> list2 = new ArrayList<String>();
        list2.add("Select Localbody");
        list2.add("Municipal Corporation");
        list2.add("Municipal Council");
        list2.add("Nagar Panchayat");
        list2.add("Zilla Parishad");
        list2.add("Panchayat Samiti");
        list2.add("Gram Panchayat");
        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, list2);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalBody_Spinner.setAdapter(dataAdapter);
    }

    /**
     * Position 0 is a prompt that validate always rejects, 1 is President List and 2 is Member
     * List. Only 2 shows and requires a ward.
     */
    public void setReportTypeSpinnerValues() {
        List<String> list1 = new ArrayList<String>();
        List<String> list2 = new ArrayList<String>();
        list2.add("Select Report Type");
        list2.add("President List");
        list2.add("Member List");
        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, list2);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        reporttype_Spinner.setAdapter(dataAdapter);
    }

    /**
     * Maps a local body type position to a local body code and loads the matching election names
     * for the current district. Positions 1, 2 and 3 give 7, 8 and 9; 4 and 5 both give 10; any
     * other position does nothing.
     */
    public void setLocalBodyNameSpinner(int position) {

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
            // Panchayat Samiti uses the same code as Zilla Parishad, so both types list the same
            // election names.
            case 5:

                localbodyid = 10;
                listOfElectionName(getDistrictid(), String.valueOf(localbodyid));

                break;
            default:
                break;

        }

    }

    /**
     * Upload and payment-status items are visible only for a leader login whose candidate role is
     * "1" or "2"; every other branch hides all six. menuvision is shown only when
     * adapter.isLogin() is false.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.appvisionmenu, menu);
        if (adapter.isLogin()) {
            menu.findItem(R.id.menuvision).setVisible(false);
        } else {
            menu.findItem(R.id.menuvision).setVisible(true);
        }
        if (adapter.isLogin()) {
            menu.findItem(R.id.action_UploadVision).setVisible(false);
            menu.findItem(R.id.action_UploadMission).setVisible(false);
            menu.findItem(R.id.action_UploadManifesto).setVisible(false);
            menu.findItem(R.id.action_UploadPastwork).setVisible(false);
            menu.findItem(R.id.action_PaymentStatus).setVisible(false);
            menu.findItem(R.id.action_PaymentStatusPastwork).setVisible(false);
        } else if (adapter.isGovrenmentUserLogin()) {
            menu.findItem(R.id.action_UploadVision).setVisible(false);
            menu.findItem(R.id.action_UploadMission).setVisible(false);
            menu.findItem(R.id.action_UploadManifesto).setVisible(false);
            menu.findItem(R.id.action_UploadPastwork).setVisible(false);
            menu.findItem(R.id.action_PaymentStatus).setVisible(false);
            menu.findItem(R.id.action_PaymentStatusPastwork).setVisible(false);
        } else if (adapter.isLeaderLogin()) {
            menu.findItem(R.id.action_UploadVision).setVisible(false);
            menu.findItem(R.id.action_UploadMission).setVisible(false);
            menu.findItem(R.id.action_UploadManifesto).setVisible(false);
            menu.findItem(R.id.action_UploadPastwork).setVisible(false);
            menu.findItem(R.id.action_PaymentStatus).setVisible(false);
            menu.findItem(R.id.action_PaymentStatusPastwork).setVisible(false);
            // The role is compared after trimming, so " 1" also counts as role 1.
            if ((adapter.getCandidateRole().trim().equals("1") || adapter.getCandidateRole().trim().equals("2"))) {
                menu.findItem(R.id.action_UploadVision).setVisible(true);
                menu.findItem(R.id.action_UploadMission).setVisible(true);
                menu.findItem(R.id.action_UploadManifesto).setVisible(true);
                menu.findItem(R.id.action_UploadPastwork).setVisible(true);
                menu.findItem(R.id.action_PaymentStatus).setVisible(true);
                menu.findItem(R.id.action_PaymentStatusPastwork).setVisible(true);

            } else {
                menu.findItem(R.id.action_UploadVision).setVisible(false);
                menu.findItem(R.id.action_UploadMission).setVisible(false);
                menu.findItem(R.id.action_UploadManifesto).setVisible(false);
                menu.findItem(R.id.action_UploadPastwork).setVisible(false);
                menu.findItem(R.id.action_PaymentStatus).setVisible(false);
                menu.findItem(R.id.action_PaymentStatusPastwork).setVisible(false);

            }
        } else {
            menu.findItem(R.id.action_UploadVision).setVisible(false);
            menu.findItem(R.id.action_UploadMission).setVisible(false);
            menu.findItem(R.id.action_UploadManifesto).setVisible(false);
            menu.findItem(R.id.action_UploadPastwork).setVisible(false);
            menu.findItem(R.id.action_PaymentStatus).setVisible(false);
            menu.findItem(R.id.action_PaymentStatusPastwork).setVisible(false);
        }
        return true;
    }

    /**
     * Each if tests a different item id, so at most one action runs per tap, and the event is
     * always passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_PaymentStatus) {
            checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                // "3" asks the server for vision or mission payments and "4" for past work. A 204
                // reply makes either call continue with checkStatus1 for "34".
                checkStatus(adapter.getUserNumber(), "3"); // vision or mission == 3
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
        if (item.getItemId() == R.id.action_PaymentStatusPastwork) {
            checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                checkStatus(adapter.getUserNumber(), "4");  //past work == 4
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
        int id = item.getItemId();
        // AddPayment receives the tapped menu item id as text under "key".
        if (id == R.id.action_Addpayment) {
            Intent intent = new Intent(this, AddPayment.class);
            intent.putExtra("key", String.valueOf(item.getItemId()));
            startActivity(intent);
        }
        // Vision and mission, 1 and 2, are gated by vision or mission payments. Manifesto and past
        // work, 3 and 4, are gated by past work payments. The number is passed on as the screen
        // key.
        if (item.getItemId() == R.id.action_UploadVision) {
            makePayment(1);
        }
        if (item.getItemId() == R.id.action_UploadMission) {
            makePayment(2);
        }
        if (item.getItemId() == R.id.action_UploadManifesto) {
            makePaymentForPastwork(3);
        }
        if (item.getItemId() == R.id.action_UploadPastwork) {
            makePaymentForPastwork(4);
        }

        // Opens the report from candidates already stored in the database, without downloading.
        if (item.getItemId() == R.id.action_VisionReport) {
            try {
                if (isVoterLogin == true) {
                    reporttype = String.valueOf(reporttype_Spinner.getSelectedItemPosition());
                    wardno = wardnumber_EditText.getText().toString().trim();
                    // The prompt position "0" defaults to "1", so profile mode opens President
                    // List when no report type is chosen.
                    if (reporttype.equals("0")) {
                        reporttype = "1";
                    }
                } else {
                    // In non-profile mode every value, including the ward and report type, comes
                    // from the last saved selection rather than from the widgets.
                    idistrict = sharedClass.loadSharedPrefrences("vdistrict");
                    ilocalbodytype = sharedClass.loadSharedPrefrences("vlocalbody");
                    ilocalbodyid = sharedClass.loadSharedPrefrences("vidlocalbody");
                    wardno = sharedClass.loadSharedPrefrences("vwardno");
                    reporttype = sharedClass.loadSharedPrefrences("vreporttype");
                    // Splits "id-name" into the id and the name passed as localBodyName. A value
                    // without "-" throws at index 1, and the catch below leaves the screen
                    // unchanged.
                    String[] localBodyIdSplit = ilocalbodyid.split("-");
                    ilocalbodyid = localBodyIdSplit[0];
                    localBodyName = localBodyIdSplit[1];
                }

                // CandidateList opens only if the database has candidates for this district, type,
                // id and ward; otherwise a toast is shown.
                ArrayList<DownloadCandidateBeens> downloadCandidate = adapter.getAllDownloadCandidate(idistrict, ilocalbodytype, ilocalbodyid, wardno);
                if (downloadCandidate != null && downloadCandidate.size() > 0) {

                    Intent intent = new Intent(this, CandidateList.class);
                    intent.putExtra("district", idistrict);
                    intent.putExtra("localbodytype", ilocalbodytype);
                    intent.putExtra("localbodyid", ilocalbodyid);
                    intent.putExtra("reporttype", reporttype);
                    intent.putExtra("wardno", wardno);
                    intent.putExtra("localBodyName", localBodyName);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Data Not Available..", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens AppVisionActivity with the given key when this device and mobile number already has
     * any payment whose code includes vision or mission. Otherwise it opens PaymentProcessing and
     * closes this activity.
     */
    private void makePayment(final int id) {

        GetImeiClass getImeiClass = new GetImeiClass(this);
        System.out.print("final amt 2300.0");
        AppRegistrationBeens appRegistrationBeens = adapter.getAppRegiData();
        boolean flag = false, flag1 = false, flag2 = false, flag3 = false;
        // "3", "23", "34" and "234" are the codes that checkStatus labels with VisionOrMission,
        // alone or combined with other services.
        flag = adapter.isAlreadyPayment("3", appRegistrationBeens.getMobileNumber(), getImeiClass.deviceId);
        flag1 = adapter.isAlreadyPayment("23", appRegistrationBeens.getMobileNumber(), getImeiClass.deviceId);
        flag2 = adapter.isAlreadyPayment("34", appRegistrationBeens.getMobileNumber(), getImeiClass.deviceId);
        flag3 = adapter.isAlreadyPayment("234", appRegistrationBeens.getMobileNumber(), getImeiClass.deviceId);
        if (flag || flag1 || flag2 || flag3) {
            Intent intent = new Intent(this, AppVisionActivity.class);
            intent.putExtra("key", String.valueOf(id));
            startActivity(intent);
        } else {
            // finish() removes this screen, so going back from PaymentProcessing does not return
            // here.
            Intent intent = new Intent(this, PaymentProcessing.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Same gate as makePayment, but for past work or manifesto payments. On success the key passed
     * to AppVisionActivity is the given id, 3 or 4.
     */
    private void makePaymentForPastwork(final int id) {

        GetImeiClass getImeiClass = new GetImeiClass(this);
        System.out.print("final amt 3450.0");
        AppRegistrationBeens appRegistrationBeens = adapter.getAppRegiData();
        boolean flag = false, flag1 = false, flag2 = false, flag3 = false;
        // "4", "24", "34" and "234" are the codes that checkStatus labels with
        // PastworkOrManifesto, alone or combined.
        flag = adapter.isAlreadyPayment("4", appRegistrationBeens.getMobileNumber(), getImeiClass.deviceId);
        flag1 = adapter.isAlreadyPayment("24", appRegistrationBeens.getMobileNumber(), getImeiClass.deviceId);
        flag2 = adapter.isAlreadyPayment("34", appRegistrationBeens.getMobileNumber(), getImeiClass.deviceId);
        flag3 = adapter.isAlreadyPayment("234", appRegistrationBeens.getMobileNumber(), getImeiClass.deviceId);
        if (flag || flag1 || flag2 || flag3) {
            Intent intent = new Intent(this, AppVisionActivity.class);
            intent.putExtra("key", String.valueOf(id));
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PaymentProcessing.class);
            startActivity(intent);
            finish();
        }


    }


/*
*           get district id
* */

    private String getDistrictid() {
        // Looks up the district code by the selected district's display name. It returns "0" if
        // the lookup throws SQLException, and whatever getDistrictCode returns otherwise,
        // including for the prompt entry.
        int position = selectdistrict_Spinner.getSelectedItemPosition();
        String distName = selectdistrict_Spinner.getItemAtPosition(position).toString();
        String districtId = "0";
        try {
            DBAdapter dbAdapter = DBAdapter.getInstance(getApplicationContext());
            // The field is reassigned to the shared instance obtained just above.
            adapter = dbAdapter;
            districtId = dbAdapter.getDistrictCode(distName);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return districtId;
    }


    /**
     * Fills the local body name spinner with the election names for a district and local body
     * code, with duplicates removed. Any exception is printed and leaves the spinner as it was.
     */
    private void listOfElectionName(String distId, String localbodyId) {

        ArrayList<String> arrayList = new ArrayList<>();

        try {
            arrayList.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            arrayList = masterAdepter.listofelectionName(distId, localbodyId);

            if (arrayList.size() > 0) {

                // A LinkedHashSet keeps the first copy of each name in its original order, so [A,
                // B, A] becomes [A, B]. An empty result attaches an empty list.
                ArrayList<String> listWithoutDuplicates = new ArrayList<>(new LinkedHashSet<>(arrayList));

                ArrayAdapter dataAdpter = new ArrayAdapter(this, R.layout.spinner_item, listWithoutDuplicates);
                selectLocalBody_Name_Spinner.setAdapter(dataAdpter);

            } else {

                ArrayList<String> listWithoutDuplicates = new ArrayList<>(new LinkedHashSet<>(arrayList));

                ArrayAdapter dataAdpter = new ArrayAdapter(this, R.layout.spinner_item, listWithoutDuplicates);
                selectLocalBody_Name_Spinner.setAdapter(dataAdpter);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAssemblyList() {
        int selectedLocalBodySpinnerPosition = selectlocalBody_Spinner.getSelectedItemPosition();

    }


    /**
     * Copies the candidate's local body name, district and type from the database into
     * preferences, skipping null or empty values. Only a stored name collapses the pickers and
     * sets Flag; without one the pickers stay open for a manual choice.
     */
    private void setLocalBodyButtonText() {
        String iilocalbody = adapter.getLocalBodyName();
        String ddistrict = adapter.getCDISTRICT();
        String llocalbody = adapter.getCLOCALBODYTYPE();

        if (iilocalbody != null && !iilocalbody.equals("")) {
            changelocalbodyButton.setText("Change LocalBody \n " + iilocalbody);
            hideViewsForLocalBody();
            sharedClass.saveSharedPrefrences("vidlocalbody", iilocalbody);
            Flag = true;
        }
        if (ddistrict != null && !ddistrict.equals("")) {
            sharedClass.saveSharedPrefrences("vdistrict", ddistrict);

        }
        if (llocalbody != null && !llocalbody.equals("")) {
            sharedClass.saveSharedPrefrences("vlocalbody", llocalbody);

        }
    }

    /**
     * Collapses the five selection rows; the report type and ward rows are left as they are.
     */
    private void hideViewsForLocalBody() {

        district_LinearLayout.setVisibility(View.GONE);
        localBody_LinearLayout.setVisibility(View.GONE);
        localBody_Name_LinearLayout_id.setVisibility(View.GONE);
        electroalDivName_LinearLayout.setVisibility(View.GONE);
        electoralCollegeName_LinearLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the same five rows, including the division and college rows, whatever local body type
     * is currently selected.
     */
    private void showViewsForLocalBody() {

        district_LinearLayout.setVisibility(View.VISIBLE);
        localBody_LinearLayout.setVisibility(View.VISIBLE);
        localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
        electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
        electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false for the prompt report type. For Member List, position 2, it needs a ward that
     * is neither empty nor "0", so "0" fails and "7" passes. President List always passes.
     */
    private boolean validate() {
        boolean flag = false;
        if (reporttype_Spinner.getSelectedItemPosition() == 2) {
            if (wardnumber_EditText.getText().toString().equals("") || wardnumber_EditText.getText().toString().equals("0")) {
                flag = false;
            } else {
                flag = true;
            }
        } else {
            flag = true;
        }
        if (reporttype_Spinner.getSelectedItemPosition() == 0) {
            flag = false;
        }
        return flag;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * Downloads the candidate report for one local body, election program and ward. It keeps only
     * the rows for that ward and replaces the stored candidates with them. It then offers to open
     * CandidateList. The progress dialog is dismissed on every outcome.
     */
    private void downloadCandidateList(final String idistrict, final String ilocalbodytype, final String localbodyid, String eppeId, final String wardNo) {


        // Not cancelable, so the user waits until the callback or the no-network branch dismisses
        // it.
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage("Downloading, Please wait");
        progress.setCancelable(false);
        progress.setIndeterminate(false);
        progress.show();

        // The request carries the local body id, epId and ward number as query parameters, joined
        // into the address as given.
        String savejson = "https://api.election.example/service/downloadReport?localBodyId=" + localbodyid + "&epId=" + eppeId + "&wardNo=" + wardNo;
        if (checkWifi_mobileConnectClass.checkConnectivity()) {

            Ion.with(context)
                    .load(savejson)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A null result means the request failed; only a short error toast is
                            // shown.
                            if (result != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.getInt("StatusCode") == 200) {

                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        // Cleared before parsing so rows from an earlier download
                                        // never mix with this one.
                                        downloadCandidateBeensArrayList.clear();
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject jsonface = jsonArray.getJSONObject(i);
                                            downloadCandidateBeens = new DownloadCandidateBeens();
                                            downloadCandidateBeens.setServerid(jsonface.getString("uId"));
                                            downloadCandidateBeens.setUserMobileNo(jsonface.getString("userMobileNo"));
                                            downloadCandidateBeens.setCandidateRole(jsonface.getString("candidateRole"));
                                            downloadCandidateBeens.setDistId(jsonface.getString("distId"));
                                            downloadCandidateBeens.setLocalBodyType(jsonface.getString("localBodyType"));
                                            downloadCandidateBeens.setWardNo(jsonface.getString("wardNo"));
                                            downloadCandidateBeens.setLocalBodyId(jsonface.getString("localBodyId"));
                                            try {
                                                downloadCandidateBeens.setuId(jsonface.getString("uId"));
                                            } catch (Exception e1) {
                                                e1.printStackTrace();
                                                downloadCandidateBeens.setuId("0");
                                            }
                                            downloadCandidateBeens.setName(jsonface.getString("firstName"));
                                            downloadCandidateBeens.setLastName(jsonface.getString("lastName"));
                                            downloadCandidateBeens.setNominationId(jsonface.getString("nominationId"));
                                            downloadCandidateBeens.setDelaycnt(jsonface.getString("delaycnt"));
                                            downloadCandidateBeens.setExpenseId(jsonface.getInt("expenseId"));
                                            downloadCandidateBeens.setSubExpenseId(jsonface.getInt("subExpenseId"));
                                            downloadCandidateBeens.setRate(jsonface.getInt("rate"));
                                            downloadCandidateBeens.setTotalExpense(jsonface.getInt("totalExpense"));
                                            // paidAmount and balancePayment are optional. Every
                                            // other key is required, and a missing one throws
                                            // JSONException, aborts the whole parse, and leaves
                                            // the database unchanged.
                                            if (jsonface.has("paidAmount"))
                                                downloadCandidateBeens.setPaidAmount(jsonface.getDouble("paidAmount"));
                                            if (jsonface.has("balancePayment"))
                                                downloadCandidateBeens.setBalancePayment(jsonface.getDouble("balancePayment"));
                                            downloadCandidateBeens.setGroupExpId(jsonface.getInt("groupExpId"));
                                            downloadCandidateBeens.setRefExpenseOldId(jsonface.getInt("refExpenseOldId"));
                                            downloadCandidateBeens.setDiffAmount(jsonface.getInt("diffAmount"));
                                            downloadCandidateBeens.setAcceptedEntry(jsonface.getInt("acceptedEntry"));
                                            downloadCandidateBeens.setIsApproved(jsonface.getInt("isApproved"));
                                            downloadCandidateBeens.setIsActive(jsonface.getInt("isActive"));
                                            downloadCandidateBeens.setIsPrinted(jsonface.getInt("isPrinted"));
                                            downloadCandidateBeens.setEpId(jsonface.getInt("epId"));
                                            downloadCandidateBeens.setStateId(jsonface.getInt("stateId"));
                                            downloadCandidateBeens.setSeatId(jsonface.getInt("seatId"));
                                            downloadCandidateBeens.setTotcnt(jsonface.getInt("totcnt"));
                                            downloadCandidateBeens.setTotsum(jsonface.getDouble("totsum"));
                                            downloadCandidateBeens.setDeviationCount(jsonface.getInt("deviationCount"));
                                            downloadCandidateBeens.setExpenseHead(0);
                                            downloadCandidateBeens.setSubExpenseHead(0);


                                            // The ward must match as text exactly, so a row with
                                            // "05" is dropped when "5" was requested.
                                            if (downloadCandidateBeens.getWardNo().equals(wardNo)) {
                                                downloadCandidateBeensArrayList.add(downloadCandidateBeens);

                                            }

                                        }

                                        // No matching rows: a data-not-found alert is shown and
                                        // the stored candidates are left as they were.
                                        if (downloadCandidateBeensArrayList.size() == 0) {
                                            progress.dismiss();
                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                            builder.setTitle(R.string.true_voter);
                                            builder.setIcon(R.drawable.ic_alert);
                                            builder.setMessage(R.string.data_not_found);
                                            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.cancel();
                                                }
                                            });
                                            builder.create().show();
                                        } else {
                                            progress.dismiss();
                                            // The database is opened, all stored candidates are
                                            // deleted, and the new list is inserted. The report
                                            // screen therefore only shows this download.
                                            adapter.open();
                                            adapter.deleteAllcandidate();
                                            adapter.insertDownloadCandidate(downloadCandidateBeensArrayList);
                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                            builder.setTitle(R.string.true_voter);
                                            builder.setIcon(R.drawable.ic_success);
                                            builder.setMessage(R.string.download_success);
                                            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {


                                                    // The extras use this method's parameters plus the
                                                    // reporttype field; localBodyName is not passed on
                                                    // this path.
                                                    Intent intent = new Intent(SelectActivity.this, CandidateList.class);
                                                    intent.putExtra("district", idistrict);
                                                    intent.putExtra("localbodytype", ilocalbodytype);
                                                    intent.putExtra("localbodyid", localbodyid);
                                                    intent.putExtra("reporttype", reporttype);
                                                    intent.putExtra("wardno", wardNo);
                                                    startActivity(intent);

                                                    dialogInterface.cancel();
                                                }
                                            });

                                            builder.create().show();
                                        }

                                    } else if (jsonObject.getInt("StatusCode") == 500) {
                                        progress.dismiss();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setTitle(R.string.true_voter);
                                        builder.setIcon(R.drawable.ic_alert);
                                        builder.setMessage(R.string.download_failed_try_again);
                                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();

                                            }
                                        });
                                        builder.create().show();

                                    } else {
                                        // Any other StatusCode shows a data-not-available alert.
                                        progress.dismiss();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setTitle(R.string.true_voter);
                                        builder.setIcon(R.drawable.ic_alert);
                                        builder.setMessage(R.string.data_not_available);
                                        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.cancel();
                                            }
                                        });

                                        builder.create().show();

                                    }

                                } catch (JSONException e2) {
                                    // A malformed body only dismisses the progress dialog and
                                    // prints the error; no message is shown.
                                    progress.dismiss();
                                    e2.printStackTrace();
                                }

                            } else {
                                progress.dismiss();
                                Toast.makeText(activity, R.string.error_occured_try_again, Toast.LENGTH_SHORT).show();

                            }

                        }
                    });
        } else {
            // Without a network the dialog closes at once and the checker shows its no-network
            // message.
            progress.dismiss();
            checkWifi_mobileConnectClass.noNetwork();
        }

    }

    /**
     * Shared message target for background work. Message 0 shows download failed, 1 shows success
     * with a link to CandidateList, 10 shows data not found, and 21 rebuilds the local body name
     * list. Codes 100, 200, 300 and 600 are the payment check results. Created as a field, it runs
     * on the main thread's looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage(R.string.download_failed_try_again);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });

                builder.create().show();
            }
            // Opens CandidateList from the activity fields current when OK is tapped, not from
            // values captured when the message was sent.
            if (msg.what == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.true_voter);
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage(R.string.download_success);
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {


                        Intent intent = new Intent(SelectActivity.this.activity, CandidateList.class);
                        intent.putExtra("district", idistrict);
                        intent.putExtra("localbodytype", ilocalbodytype);
                        intent.putExtra("localbodyid", ilocalbodyid);
                        intent.putExtra("reporttype", reporttype);
                        intent.putExtra("wardno", wardno);
                        startActivity(intent);

                        dialogInterface.cancel();
                    }
                });
                builder.create().show();
            }

            // 100 means payment records were stored, 200 means nothing is paid, and 300 means the
            // server returned an unexpected status. These dialogs cannot be dismissed except
            // through OK.
            if (msg.what == 100) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SelectActivity.this);
                builder.setCancelable(false);
                builder.setTitle(R.string.success);
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage(R.string.payment_status_update);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else if (msg.what == 200) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SelectActivity.this);
                builder.setCancelable(false);
                builder.setTitle(R.string.no_payment);
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage(R.string.not_paid_version);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else if (msg.what == 300) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SelectActivity.this);
                builder.setCancelable(false);
                builder.setTitle(R.string.failed);
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage(R.string.error_occured_try_again);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else if (msg.what == 600) {
                // 600 retries the check once with the combined code "34", through checkStatus1.
                checkStatus1(adapter.getUserNumber(), "34");
            }
            if (msg.what == 10) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.true_voter);
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage(R.string.data_not_found);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });

                builder.create().show();
            }
            // Rebuilds the local body name spinner from the database for the selected district.
            if (msg.what == 21) {

                setLocalBodyNameSpinnerValues();
            }

        }
    };


    /**
     * Posts the mobile number and a payment code to the transaction service. On a 200 reply every
     * returned payment is saved to the database and message 100 is posted. On 204 it posts 600 to
     * retry with "34", and any other status posts 300.
     */
    public void checkStatus(String mobileNumber, final String cuserType) {
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage("Checking..., Please wait");
        progress.setCancelable(false);
        progress.setIndeterminate(false);
        progress.show();
        GetImeiClass getImeiClass = new GetImeiClass(this);
        // The JSON body has userType, the payment code, and userMobileNo.
        JsonObject savejsonElement = new JsonObject();
        savejsonElement.addProperty("userType", cuserType);
        savejsonElement.addProperty("userMobileNo", mobileNumber);
        final List<PaymentDetails> paymentDetailsArrayList = new ArrayList<>();
        Ion.with(context)
                .load("https://api.election.example/service/downloadtransctiontetails")
                .setJsonObjectBody(savejsonElement)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // Dismissed first, so the dialog closes even when parsing fails.
                        progress.dismiss();
                        PaymentDetails paymentDetails = new PaymentDetails();
                        try {
                            // A null or malformed result throws here and is only printed; no
                            // dialog follows.
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("StatusCode").equals("200")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonFace = jsonArray.getJSONObject(i);
                                    paymentDetails = new PaymentDetails();
                                    paymentDetails.setPAYUID(jsonFace.getString("payuId"));
                                    paymentDetails.setAMT(jsonFace.getString("amount"));
                                    paymentDetails.setStatus(jsonFace.getString("status"));
                                    paymentDetails.setPAYMENT_KEYWORD(jsonFace.getString("userType"));
                                    // Maps the server's payment code to display names: 1
                                    // registration, 2 voter analysis, 3 vision or mission, 4 past
                                    // work or manifesto, 5 and 6 SMS. 23, 24, 34 and 234 are
                                    // combinations of 2, 3 and 4. Any other code leaves both names
                                    // unset.
                                    String userType = jsonFace.getString("userType");
                                    if (userType.equals("1")) {
                                        paymentDetails.setPAYMENT_FOR("Representative");
                                        paymentDetails.setKEYWORD_NAME("Representative Registration");
                                    } else if (userType.equals("2")) {
                                        paymentDetails.setPAYMENT_FOR("VAnalysis");
                                        paymentDetails.setKEYWORD_NAME("Voters Analysis");
                                    } else if (userType.equals("3")) {
                                        paymentDetails.setPAYMENT_FOR("VisionOrMission");
                                        paymentDetails.setKEYWORD_NAME("VisionOrMission");
                                    } else if (userType.equals("4")) {
                                        paymentDetails.setPAYMENT_FOR("PastworkOrManifesto");
                                        paymentDetails.setKEYWORD_NAME("PastworkOrManifesto");
                                    } else if (userType.equals("23")) {
                                        paymentDetails.setPAYMENT_FOR("VAnalysis/VisionOrMission");
                                        paymentDetails.setKEYWORD_NAME("Voters Analysis/VisionOrMission");
                                    } else if (userType.equals("24")) {
                                        paymentDetails.setPAYMENT_FOR("VAnalysis/PastworkOrManifesto");
                                        paymentDetails.setKEYWORD_NAME("Voters Analysis/PastworkOrManifesto");
                                    } else if (userType.equals("34")) {
                                        paymentDetails.setPAYMENT_FOR("VisionOrMission/PastworkOrManifesto");
                                        paymentDetails.setKEYWORD_NAME("VisionOrMission/PastworkOrManifesto");
                                    } else if (userType.equals("234")) {
                                        paymentDetails.setPAYMENT_FOR("VAnalysis/VisionOrMission/PastworkOrManifesto");
                                        paymentDetails.setKEYWORD_NAME("Voters Analysis/VisionOrMission/PastworkOrManifesto");
                                    } else if (userType.equals("5")) {
                                        paymentDetails.setPAYMENT_FOR("SMS Recharge");
                                        paymentDetails.setKEYWORD_NAME("SMS Recharge");
                                    } else if (userType.equals("6")) {
                                        paymentDetails.setPAYMENT_FOR("SMS Registration");
                                        paymentDetails.setKEYWORD_NAME("SMS Registration");
                                    }
                                    paymentDetails.setSERVERID(jsonFace.getString("id"));
                                    paymentDetails.setMOBILENO(jsonFace.getString("userMobileNo"));
                                    // Each record is tagged with this device's id and a local
                                    // status of "success". The server's own status is kept
                                    // separately through setStatus.
                                    paymentDetails.setIMEI(getImeiClass.deviceId);
                                    paymentDetails.setPAYMENT_STATUS("success");
                                    // The list is emptied and refilled on each pass, so each
                                    // insert call receives exactly one record.
                                    paymentDetailsArrayList.clear();
                                    paymentDetailsArrayList.add(paymentDetails);
                                    adapter.insertPaymentDetails(paymentDetailsArrayList, 2);
                                }
                                // 100 is posted once after the loop, so a 200 reply with an empty
                                // array still shows the payment-updated dialog.
                                handler.obtainMessage(100).sendToTarget();
                            } else if (jsonObject.getString("StatusCode").equals("204")) {
                                // 204 leads to one retry with code "34" through the handler.
                                handler.obtainMessage(600).sendToTarget();
                            } else {

                                handler.obtainMessage(300).sendToTarget();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Same request and parsing as checkStatus, except that 204 posts 200, the not-paid dialog,
     * instead of retrying. For example, checkStatus("3") gets 204, posts 600, this runs with "34",
     * and a second 204 ends with the not-paid dialog.
     */
    public void checkStatus1(String mobileNumber, final String cuserType) {
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage("Checking..., Please wait");
        progress.setCancelable(false);
        progress.setIndeterminate(false);
        progress.show();
        GetImeiClass getImeiClass = new GetImeiClass(this);
        JsonObject savejsonElement = new JsonObject();
        savejsonElement.addProperty("userType", cuserType);
        savejsonElement.addProperty("userMobileNo", mobileNumber);
        final List<PaymentDetails> paymentDetailsArrayList = new ArrayList<>();
        Ion.with(context)
                .load("https://api.election.example/service/downloadtransctiontetails")
                .setJsonObjectBody(savejsonElement)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        progress.dismiss();
                        PaymentDetails paymentDetails = new PaymentDetails();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("StatusCode").equals("200")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonFace = jsonArray.getJSONObject(i);
                                    paymentDetails = new PaymentDetails();
                                    paymentDetails.setPAYUID(jsonFace.getString("payuId"));
                                    paymentDetails.setAMT(jsonFace.getString("amount"));
                                    paymentDetails.setStatus(jsonFace.getString("status"));
                                    paymentDetails.setPAYMENT_KEYWORD(jsonFace.getString("userType"));
                                    String userType = jsonFace.getString("userType");
                                    if (userType.equals("1")) {
                                        paymentDetails.setPAYMENT_FOR("Representative");
                                        paymentDetails.setKEYWORD_NAME("Representative Registration");
                                    } else if (userType.equals("2")) {
                                        paymentDetails.setPAYMENT_FOR("VAnalysis");
                                        paymentDetails.setKEYWORD_NAME("Voters Analysis");
                                    } else if (userType.equals("3")) {
                                        paymentDetails.setPAYMENT_FOR("VisionOrMission");
                                        paymentDetails.setKEYWORD_NAME("VisionOrMission");
                                    } else if (userType.equals("4")) {
                                        paymentDetails.setPAYMENT_FOR("PastworkOrManifesto");
                                        paymentDetails.setKEYWORD_NAME("PastworkOrManifesto");
                                    } else if (userType.equals("23")) {
                                        paymentDetails.setPAYMENT_FOR("VAnalysis/VisionOrMission");
                                        paymentDetails.setKEYWORD_NAME("Voters Analysis/VisionOrMission");
                                    } else if (userType.equals("24")) {
                                        paymentDetails.setPAYMENT_FOR("VAnalysis/PastworkOrManifesto");
                                        paymentDetails.setKEYWORD_NAME("Voters Analysis/PastworkOrManifesto");
                                    } else if (userType.equals("34")) {
                                        paymentDetails.setPAYMENT_FOR("VisionOrMission/PastworkOrManifesto");
                                        paymentDetails.setKEYWORD_NAME("VisionOrMission/PastworkOrManifesto");
                                    } else if (userType.equals("234")) {
                                        paymentDetails.setPAYMENT_FOR("VAnalysis/VisionOrMission/PastworkOrManifesto");
                                        paymentDetails.setKEYWORD_NAME("Voters Analysis/VisionOrMission/PastworkOrManifesto");
                                    } else if (userType.equals("5")) {
                                        paymentDetails.setPAYMENT_FOR("SMS Recharge");
                                        paymentDetails.setKEYWORD_NAME("SMS Recharge");
                                    } else if (userType.equals("6")) {
                                        paymentDetails.setPAYMENT_FOR("SMS Registration");
                                        paymentDetails.setKEYWORD_NAME("SMS Registration");
                                    }
                                    paymentDetails.setSERVERID(jsonFace.getString("id"));
                                    paymentDetails.setMOBILENO(jsonFace.getString("userMobileNo"));
                                    paymentDetails.setIMEI(getImeiClass.deviceId);
                                    paymentDetails.setPAYMENT_STATUS("success");
                                    paymentDetailsArrayList.clear();
                                    paymentDetailsArrayList.add(paymentDetails);
                                    adapter.insertPaymentDetails(paymentDetailsArrayList, 2);
                                }
                                handler.obtainMessage(100).sendToTarget();
                            } else if (jsonObject.getString("StatusCode").equals("204")) {
                                // 204 ends the chain with the not-paid dialog.
                                handler.obtainMessage(200).sendToTarget();
                            } else {

                                handler.obtainMessage(300).sendToTarget();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }
}
