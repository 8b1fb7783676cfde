/*
 * Shows nomination candidates fetched from a remote election-data service, lets the user filter
 * and tick them, and hands the ticked names and numbers to another app through an explicit Intent.
 * Election programs come from the network into two parallel label and id lists, districts come
 * from the local DBAdapter table, and local bodies are downloaded into the database and then read
 * back into their spinner when the shared handler receives message 1. Index 0 of every spinner
 * list is a placeholder, so position p of a spinner always pairs with index p of its id list.
 * Selections are restored from "MyPrefs" and SharedClass, and SharedClass values are written back
 * each time the show-data button runs a query. Each successful query builds a fresh row list,
 * installs a new RecyclerView adapter for it and rebinds the select-all checkbox and send button
 * to that same list.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.alnovia.alnovia.managementnew.truevoter.beens.AppRegistrationReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.needly.SendIsVotedData;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;
import com.alnovia.alnovia.support.OnMobileNoClicked;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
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
 * Acts as both OnMobileNoClicked and the bottom sheet listener: a row tap stores the number in
 * rep_mobile and opens the sheet, and the sheet's button callback later acts on that stored
 * number, so onItemClick must run before onButtonClicked.
 */
public class NominationFormFieldReportActivity extends AppCompatActivity implements BottomSheetDialogCallActions.BottomSheetListenerNumberActions, OnMobileNoClicked {

    /**
     * Parallel with showprogramIdList: the label at index i names the id at index i, for example
     * "12-General" beside 12, with "Select Election Program" and 0 at index 0. Both are recreated
     * empty in getLocalElectionProgram and filled only when RequestClass.onCompleted receives a
     * response.
     */
    private ArrayList<String> showprogramList;
    private ArrayList<Integer> showprogramIdList;
    Spinner spinnerelectionProgram;
    Spinner selectdistrict_Spinner, selectLocalBody_Name_Spinner, localbodyWorkForSp;
    /**
     * Parallel district lists built by showDistrictData: the English name at index i pairs with
     * the DIST_ID at index i, and index 0 holds "Select District" with id 0, so a spinner position
     * indexes the id list directly.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    DBAdapter adapter;
    TextView title_name;
    RecyclerView nomination_recyclerview;
    /**
     * Replaced by setAdapterr on every successful load and null until the first one, which is why
     * the search watcher checks it before filtering.
     */
    NominationFormFieldAdapter nominationFormFieldAdapter;
    EditText edt_SearchbySrNo;
    LinearLayout localBody_Name_LinearLayout_id, localbodytype_LinearLayout, district_LinearLayout, linear_show_hide, linear_options, ll_sendmessage;
    ImageView imgv_arrow;
    CheckBox selectAllCHK;
    TextView txtv_count;
    Button sendmessage, btn_show_data;
    /**
     * Written by onItemClick from the tapped row and read by onButtonClicked when a bottom sheet
     * action is chosen.
     */
    private String rep_mobile;
    EditText edt_ward_no, edt_nomination_id, edt_mobile_no;
    SharedClass sharedClass;
    /**
     * Filled by the spinner listeners; distid holds the district id as text and is what the
     * show-data button sends for local body and ward queries.
     */
    String epid, localbodyname, localbodyid, lbname, distid;
    /**
     * Read from "MyPrefs" in onCreate, with "notavail" when a key is absent; any other value is
     * parsed as an integer and used as a spinner position, not as an id.
     */
    String epidBind, lbidBind, distidbind;


    /**
     * Items of the local body spinner: the placeholder at index 0, then the strings from
     * getLocalBodyNames, which the listener and the restore loop treat as "id-name" text.
     */
    private ArrayList<String> typeList;

    /**
     * Created while the activity is constructed, so messages are handled on the main thread's
     * looper and the spinner adapter can be replaced here. Only what == 1 is acted on; any other
     * value is ignored.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // This is where you do your work in the UI thread.
            // Your worker tells you in the message what to do.
            if (msg.what == 1) {
                // Rebuilds the local body spinner from the database after a download task has
                // finished writing or decided not to.
                setLocalBodySpinnerValues();
            }

            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    });


    /**
     * Order matters here: views are bound before the program fetch and district load fill them,
     * selections are restored before listeners are attached, and the search watcher is added last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nomination_form_field_report);
        // Replaces the default title with a custom view and paints the bar with a fixed color.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // These four keys are read once per creation; missing keys yield "notavail", which the
        // later checks skip.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        epidBind = sharedPreferences.getString("epid", "notavail");
        lbidBind = sharedPreferences.getString("localbody", "notavail");
        distidbind = sharedPreferences.getString("district", "notavail");
        lbname = sharedPreferences.getString("lbname", "notavail");


        // The extra is read and its value discarded, so this call changes no state.
        getIntent().getStringExtra("TXT_TV_REPORT");

        // Initializes the field that validation() measures; the load methods build their own local
        // lists and pass those to setAdapterr and setCheckbox instead.
        appregistrationreportList = new ArrayList<>();
        // DBAdapter is used through its shared instance for districts, local bodies and district
        // code lookups.
        adapter = DBAdapter.getInstance(this);
        btn_show_data = findViewById(R.id.btn_show_data);
        sharedClass = new SharedClass(this);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        nomination_recyclerview = findViewById(R.id.nomination_recyclerview);
        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);
        selectAllCHK = findViewById(R.id.selectAllCHK);
        txtv_count = findViewById(R.id.txtv_count);
        ll_sendmessage = findViewById(R.id.ll_sendmessage);
        sendmessage = findViewById(R.id.sendmessage);
        edt_ward_no = findViewById(R.id.edt_ward_no);
        edt_nomination_id = findViewById(R.id.edt_nomination_id);
        edt_mobile_no = findViewById(R.id.edt_mobile_no);
        edt_SearchbySrNo = findViewById(R.id.edt_SearchbySrNo);
        // Starts with an empty id list; showDistrictData then appends the placeholder 0 followed
        // by one DIST_ID per row.
        showDistrictIdList = new ArrayList<>();


        // The state id goes into the query string; the call returns at once and the program
        // spinner is filled later in RequestClass.onCompleted. The same id is fixed inside the
        // local body download URL.
        getLocalElectionProgram("27");

        // Runs synchronously against the local database, so the district spinner already has its
        // items when the listeners are attached below.
        showDistrictData();


        if (!lbidBind.equals("notavail")) {
            // The stored value is used as a position in the local body type spinner, so "2"
            // selects the third entry.
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));

        }

        // Runs after the prefs-based selection, so the SharedClass value is the one that sticks.
        // It is saved by the show-data button as the position itself, for example position 2 saved
        // as "2" and restored as setSelection(2).
        localbodyWorkForSp.setSelection(Integer.parseInt(sharedClass.getLbTypeVal()));
        // The options panel starts hidden, matching show == false, so the first tap on
        // linear_show_hide opens it.
        linear_options.setVisibility(View.GONE);

        // Attaches all spinner and button listeners once the spinners have items and restored
        // positions.
        setSpinnerSelect();

        edt_SearchbySrNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filters on each keystroke; nothing happens until a load has created the adapter.
                if (nominationFormFieldAdapter != null) {
                    nominationFormFieldAdapter.getFilter().filter(s);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    List<AppRegistrationReportBeen> appregistrationreportList;

    /**
     * Binds the send button and the select-all checkbox to the list from the latest load; calling
     * it again replaces both listeners, so only the newest list is ever read. The checked state
     * lives in each row's is_checked flag, shared with the adapter through the same list object.
     */
    public void setCheckbox(final List<AppRegistrationReportBeen> appregistrationreportList) {

        sendmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Names and numbers are appended together, so index i of one list always belongs
                // to index i of the other.
                ArrayList<String> namelist = new ArrayList<>();
                ArrayList<String> phno = new ArrayList<>();

                // Walks every row of the list passed in and gathers only rows whose is_checked
                // flag is set.
                for (int i = 0; i < appregistrationreportList.size(); i++) {
                    if (appregistrationreportList.get(i).getIs_checked()) {
                        namelist.add(appregistrationreportList.get(i).getCandidateName());
                        phno.add(appregistrationreportList.get(i).getCandidateMobile());

                    }
                }

                // With no ticked row nothing is launched and the user is asked to select at least
                // one.
                if (phno.size() > 0) {


                    try {
                        // The system resolves this action only to an activity of com.example.needly
                        // that declares it. The receiver reads the extras below by key, so the key
                        // names and fixed values form the contract with it.
                        Intent intent = new Intent("com.example.needly.FOO");

                        intent.putExtra("names", namelist);
                        intent.putExtra("numbers", phno);
                        intent.putExtra("from_vaccination", "21");
                        intent.putExtra("message", "hi");
                        intent.putExtra("askPayment", false);
                        intent.putExtra("isFileShare", false);
                        intent.setPackage("com.example.needly");
                        startActivity(intent);


                    } catch (ActivityNotFoundException e) {
                        // startActivity throws ActivityNotFoundException when no installed
                        // activity accepts the action in that package, and the package name is
                        // then handed to SendIsVotedData.openPlayStorePage.
                        SendIsVotedData.openPlayStorePage(NominationFormFieldReportActivity.this, "com.example.needly");
                    }
                } else {
                    // Shown when the loop found no ticked row, including when the list is empty.
                    Toast.makeText(NominationFormFieldReportActivity.this, "Please select at least one Record", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Select-all applies only to rows whose isInstalled parses to 0; rows with any other
        // number are unchecked even when the box is ticked. For example "0" follows the box and
        // "1" stays false, while a non-numeric value makes parseInt throw NumberFormatException.
        selectAllCHK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (int i = 0; i < appregistrationreportList.size(); i++) {

                    if (Integer.parseInt(appregistrationreportList.get(i).getIsInstalled()) == 0) {
                        appregistrationreportList.get(i).setIs_checked(isChecked);


                    } else {
                        appregistrationreportList.get(i).setIs_checked(false);

                    }

                }

                // Redraws the rows so the new is_checked flags appear.
                nominationFormFieldAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Wires the three selection spinners so that choosing program, district and local body type
     * together triggers a local body download, and wires the local body spinner, the show-data
     * button and the panel toggle.
     */
    public void setSpinnerSelect() {
        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A download needs a real district and a real local body type; the program is the
                // spinner being changed here, so its position is read directly.
                if (selectdistrict_Spinner.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {
                    int epidcode = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String dis = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                    epid = String.valueOf(epidcode);
                    // The local body type is sent as its spinner position in text form, for
                    // example position 2 as "2", and handler is passed so the local body spinner
                    // is rebuilt when message 1 arrives.
                    new TvReportDetails.downloadLocalBodyTask(NominationFormFieldReportActivity.this, dis, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()) + "", adapter, handler).execute();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The district id is recorded before the placeholder check, so choosing "Select
                // District" sets distid to "0" from index 0 of the id list.
                String dis = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = dis;

                // The placeholder selection stops here, leaving the local body spinner as it was.
                if (position == 0) {
                    return;
                }

                // Fills the local body spinner at once from whatever the database already holds
                // for this district and type, before any download finishes.
                setLocalBodySpinnerValues();
                // Downloads only when a program and a local body type are also chosen.
                if (spinnerelectionProgram.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {
                    int epidcode = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    epid = String.valueOf(epidcode);
                    new TvReportDetails.downloadLocalBodyTask(NominationFormFieldReportActivity.this, dis, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()) + "", adapter, handler).execute();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Same district bookkeeping as the district listener, because a type change needs
                // the current district for both the database query and the download.
                String dis = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = dis;


                if (position == 0) {
                    return;
                }


                // Shows cached local bodies for the new type straight away; the download below
                // refreshes them afterwards through the handler.
                setLocalBodySpinnerValues();

                if (spinnerelectionProgram.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0) {

                    int epidcode = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    epid = String.valueOf(epidcode);
                    // This listener starts SelectDashBoard's downloadLocalBodyTask, while the
                    // program and district listeners start TvReportDetails's, each with the same
                    // argument order and the same handler.
                    new SelectDashBoard.downloadLocalBodyTask(NominationFormFieldReportActivity.this, dis, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()) + "", adapter, handler).execute();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (!lbname.equals("notavail")) {
            // The stored value is used as a position; setLocalBodySpinnerValues later installs a
            // new adapter and sets its own selection from SharedClass.
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }

        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The placeholder carries no "id-name" text, so it is skipped before splitting.
                if (position == 0) {
                    return;
                }

                // Splits the "id-name" item text at every hyphen and keeps the first two parts:
                // "105-Town Ward" gives id "105" and name "Town Ward", while "105-North-East"
                // keeps only "North" as the name. An item without a hyphen makes index 1 throw
                // ArrayIndexOutOfBoundsException.
                String getname = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[1];
                String getid = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                localbodyname = getname;
                localbodyid = getid;


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Chooses the query from what is filled in: a mobile number alone decides the query and
        // ignores the spinners; otherwise program and district are required, and then a ward
        // number selects the ward query, a chosen local body without a ward selects the local body
        // query, and a missing local body type or name falls back to the program and district
        // query.
        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any non-empty text counts as a mobile number; the text is sent as typed.
                if (!edt_mobile_no.getText().toString().isEmpty()) {
                    loadDataByMobileNo(edt_mobile_no.getText().toString());
                } else {
                    // validate2 shows a toast for a missing program or district and ends the click
                    // there.
                    if (validate2()) {
                        if (validate()) {
                            if (validate3()) {
                                // Spinner positions index the parallel id lists, so position 3 of
                                // the program spinner sends showprogramIdList.get(3).
                                int epidcode = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                                String dis = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                                String lbtype = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                                // The selected item text has the form "id-name"; only the id part
                                // is kept, so "105-Town Ward" yields "105", and text without a
                                // hyphen leaves lc empty.
                                String lbid = String.valueOf(selectLocalBody_Name_Spinner.getSelectedItem());

                                String lc = "";
                                if (lbid.contains("-")) {
                                    lc = lbid.split("-")[0];
                                }
                                // Saves the choices for the next launch: the program and district
                                // by id, which RequestClass and showDistrictData search for; the
                                // type by position, which onCreate selects directly; and the local
                                // body by id, which setLocalBodySpinnerValues matches as a prefix.
                                sharedClass.saveEpidReportVal(String.valueOf(epidcode));
                                sharedClass.saveDistNoVal(distid);
                                sharedClass.saveLbTypeVal(lbtype);
                                sharedClass.saveLbNameVal(lc);
                                String wardno = edt_ward_no.getText().toString();

                                // distid comes from the district listener rather than from dis
                                // read just above.
                                loadDataByWardNo(epidcode + "", distid, lbtype, lc, wardno);

                            } else {
                                // Reached when the ward number is empty, so the local body query
                                // runs without a ward.
                                if (validate()) {
                                    int epidcode = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                                    String dis = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                                    String lbtype = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                                    String lbid = String.valueOf(selectLocalBody_Name_Spinner.getSelectedItem());
                                    String lc = "";
                                    if (lbid.contains("-")) {
                                        lc = lbid.split("-")[0];
                                    }
                                    sharedClass.saveEpidReportVal(String.valueOf(epidcode));
                                    sharedClass.saveDistNoVal(distid);
                                    sharedClass.saveLbTypeVal(lbtype);
                                    sharedClass.saveLbNameVal(lc);

                                    // Same saved values as the ward branch, minus the ward number,
                                    // which is not persisted.
                                    loadData(epidcode + "", distid, lbtype, lc);
                                }


                            }
                        } else {
                            // Reached when program and district are set but the local body type or
                            // name is not, so the query covers the whole district.
                            if (validate2()) {
                                int epidcode = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                                String dis = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                                sharedClass.saveEpidReportVal(String.valueOf(epidcode));
                                // This branch saves the id read from the spinner here, while the
                                // query below sends distid.
                                sharedClass.saveDistNoVal(dis);
                                loadDataDistElection(epidcode + "", distid);
                            }
                        }
                    }
                }
            }
        });

        // The show field tracks the panel so each tap flips visibility and the arrow icon
        // together.
        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (show) {
                    linear_options.setVisibility(View.GONE);
                    show = false;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));
                } else {
                    linear_options.setVisibility(View.VISIBLE);
                    show = true;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24));
                }
            }
        });
    }

    /**
     * Checks only the program and district, showing a toast for the first one missing. The
     * district check uses <= 0 so that -1, returned when the spinner has no selection, also fails.
     */
    private boolean validate2() {
        boolean retVal = true;
        if (spinnerelectionProgram.getSelectedItemPosition() == 0) {
            retVal = false;
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();
        } else if (selectdistrict_Spinner.getSelectedItemPosition() <= 0) {
            retVal = false;
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        }


        return retVal;
    }

    /**
     * False while the options panel is hidden, matching the GONE visibility set in onCreate.
     */
    boolean show = false;

    /**
     * Reads every district row through a cursor, builds the parallel name and id lists, installs
     * the spinner adapter and restores the selection. With an empty table the name list is
     * cleared, including its placeholder, no adapter is set, and the id list keeps only the
     * placeholder 0.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        Cursor cursorState = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        int countState = cursorState.getCount();
        if (countState > 0) {
            if (cursorState.moveToFirst()) {
                do {
                    // The column index is looked up on each row; the name comes from the English
                    // name column and the id from DIST_ID.
                    int distId = cursorState.getColumnIndex(BaseColumn.District.NAME_ENGLISH);

                    showDistrictList.add(cursorState.getString(distId));
                    showDistrictIdList.add(cursorState.getInt(cursorState.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursorState.moveToNext());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(NominationFormFieldReportActivity.this, R.layout.spinner_item, showDistrictList);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(spinnerArrayAdapter);

                if (!distidbind.equals("notavail")) {

                    // Used as a position, but the unconditional setSelection below runs right
                    // after and decides the final selection.
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }


                // Looks the saved district id up in the id list: with ids [0, 1, 4, 7] and a saved
                // "4" the loop stops at index 2. A saved "0" or no match selects the placeholder
                // at 0, and a non-numeric value makes parseInt throw.
                String distNoval = sharedClass.getDistNoval();
                int getPos = 0;
                if (!distNoval.equals("0")) {
                    for (int i = 0; i < showDistrictIdList.size(); i++) {
                        if (Integer.parseInt(distNoval) == showDistrictIdList.get(i)) {
                            getPos = i;
                            break;
                        }
                    }

                }
                selectdistrict_Spinner.setSelection(getPos);

            }
        } else {
            showDistrictList.clear();
        }
        // Closed in both branches once the spinner has been populated or left empty.
        cursorState.close();


    }

    /**
     * Shows a non-cancelable dialog and recreates the program lists, then starts an asynchronous
     * Ion request whose RequestClass callback fills the spinner and dismisses the dialog. Until
     * that callback runs, both program lists are empty.
     */
    private void getLocalElectionProgram(String stateid) {


        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Please Wait");
        pDialog.show();

        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();

        Ion.with(this).load("https://api.election-data.example/ElectionData/getelectionprogram?stateId=" + stateid).asJsonObject().setCallback(new RequestClass(this, pDialog));
    }


    /**
     * Acts on the number stored by onItemClick according to the tapped sheet row: call, text
     * message or WhatsApp message, the latter two with an empty text. An empty number shows the
     * no-number string instead.
     */
    @Override
    public void onButtonClicked(int view_id) {
        if (!rep_mobile.equals("")) {
            if (view_id == R.id.layout_call) {
                Utility.dial_a_call(NominationFormFieldReportActivity.this, rep_mobile);
            } else if (view_id == R.id.layout_message) {
                String text = "";
                Utility.sendTextMessage(NominationFormFieldReportActivity.this, rep_mobile, text);
            } else if (view_id == R.id.layout_whatsapp_msg) {
                String text = "";
                Utility.sendWhatsAppMsg(NominationFormFieldReportActivity.this, rep_mobile, text);
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the number before showing the sheet, because the sheet's callback reads rep_mobile
     * rather than receiving the number itself.
     */
    @Override
    public void onItemClick(String mobile_no) {
        rep_mobile = mobile_no;
        BottomSheetDialogCallActions bottomSheetFragment = new BottomSheetDialogCallActions();
        bottomSheetFragment.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    // --------------------------------------Nested Class------------------------------------------
    class RequestClass implements FutureCallback<JsonObject> {
        ProgressDialog progressDialog;
        Context context;
        /**
         * Holds one ELECTIONPROGRAMIDS per response entry, in response order.
         */
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();

        /**
         * Keeps the dialog started in getLocalElectionProgram so the callback can dismiss it on
         * either outcome.
         */
        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        /**
         * Ion reports the outcome here with either a parsed JsonObject or a null result and an
         * exception. On success the program spinner gets a placeholder plus one "id-name" item per
         * entry, and its selection is restored from the saved program id.
         */
        @Override
        public void onCompleted(Exception e, JsonObject result) {

            if (result != null) {


                // Expects a "response" array whose objects carry an integer "id" and a string
                // "electionProgramName".
                JsonArray resultarray = result.getAsJsonArray("response");

                // The placeholder is added before the entries so spinner position p lines up with
                // id index p.
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");

                for (int i = 0; i < resultarray.size(); i++) {
                    JsonObject jsonObject = resultarray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS results = new ELECTIONPROGRAMIDS();
                    results.setServerid(jsonObject.get("id").getAsInt());
                    results.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                    arrayList.add(results);
                    showprogramIdList.add(jsonObject.get("id").getAsInt());
                    // The label joins id and name with a hyphen, for example id 12 and "General"
                    // become "12-General".
                    showprogramList.add(jsonObject.get("id").getAsInt() + "-" + jsonObject.get("electionProgramName").getAsString());
                }

                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(NominationFormFieldReportActivity.this, R.layout.spinner_item, showprogramList);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(spinnerArrayAdapter);

                if (!epidBind.equals("notavail")) {
                    // Used as a position, but the unconditional setSelection below runs afterwards
                    // and decides the final selection.
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }

                // Looks the saved program id up in the id list: with ids [0, 12, 15] and a saved
                // "15" the loop stops at index 2. A saved "0" or no match selects the placeholder.
                String epidReportVal = sharedClass.getEpidReportVal();
                int getPos = 0;
                if (!epidReportVal.equals("0")) {
                    for (int i = 0; i < showprogramIdList.size(); i++) {
                        if (Integer.parseInt(epidReportVal) == showprogramIdList.get(i)) {
                            getPos = i;
                            break;
                        }
                    }

                }
                spinnerelectionProgram.setSelection(getPos);

                // Dismissed only after the spinner has its adapter and selection, so the user
                // cannot act on a half-filled spinner.
                progressDialog.dismiss();

            } else {
                progressDialog.dismiss();
                // Any failure reported by Ion ends with the dialog dismissed and a generic
                // message; the program lists stay empty.
                Toast.makeText(NominationFormFieldReportActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Static nested task that downloads local bodies for a program, district and type, replaces
     * the cached local bodies in the database and signals the given handler with message 1. It
     * receives its context, DBAdapter and handler explicitly because a static class has no
     * reference to the enclosing activity.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;
        Context context;
        DBAdapter adapter;
        String dist_id, local_body_type;
        String electionProgramId;
        Handler handler;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created in the constructor and shown here on the main thread before
            // the background request starts.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        /**
         * The local body type is the spinner position in text form, and the dialog is tied to the
         * context passed in.
         */
        public downloadLocalBodyTask(Context context, String dist_id, String local_body_type, String electionProgramId, DBAdapter adapter, Handler handler) {
            this.electionProgramId = electionProgramId;
            this.dist_id = dist_id;
            this.local_body_type = local_body_type;
            this.dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... params) {
            URL url = null;

            // The state id is fixed in the query, and the program, district and type arrive as
            // text built by the callers.
            String url2 = "https://api.election-data.example/ElectionData/downloadlocalbodyaddedtoEPNew?stateId=27&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            StringBuilder str2 = new StringBuilder();
            HttpURLConnection client = null;
            try {
                url = new URL(url2);
                client = (HttpURLConnection) url.openConnection();
                client.setRequestMethod("GET");
                client.setDoInput(true);
                // Both headers ask for JSON, although a GET sends no body.
                client.setRequestProperty("Content-type", "application/json");
                client.setRequestProperty("Accept", "application/json");
                client.connect();
                InputStream inputStream = client.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                // Lines are appended without separators, which leaves the JSON meaning unchanged
                // because line breaks are only whitespace there.
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null)
                        break;
                    str2.append(line);
                }
                bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure returns the literal "error", which fails JSON parsing in
                // onPostExecute, so the dialog is dismissed and no handler message is sent.
                return "error";
            } finally {
                if (client != null) {
                    // Runs on both the success and the failure path once a connection object
                    // exists.
                    client.disconnect();
                }
            }
            return str2.toString();
        }

        @Override
        protected void onPostExecute(String s) {
            JSONArray resultarray = null;
            List<LocalBodyBeens> localbody = new ArrayList<>();
            try {
                if (!s.equals(null)) {
                    JSONObject jsonObjectResult = new JSONObject(s);
                    // The status is read from the JSON body, not from the HTTP response. 200
                    // replaces the cached local bodies, 204 shows the server message, and any
                    // other value only signals the handler, so in each case the spinner is rebuilt
                    // from what the database holds.
                    Integer statusCode = jsonObjectResult.getInt("StatusCode");
                    if (statusCode == 200 || statusCode == 204) {
                        String message = jsonObjectResult.getString("message");
                        if (statusCode == 200) {
                            resultarray = jsonObjectResult.getJSONArray("response");
                            // The cached rows are cleared before the new ones are parsed, so a
                            // JSONException inside the loop leaves the table without local bodies
                            // and skips the handler message.
                            adapter.deleteLocalBodyId();
                            for (int i = 0; i < resultarray.length(); i++) {
                                JSONObject jsonObject = resultarray.getJSONObject(i);
                                LocalBodyBeens localBodyBeens = new LocalBodyBeens();
                                localBodyBeens.setName_E(jsonObject.getString("localBodyName"));
                                localBodyBeens.setName_M(jsonObject.getString("lbname_LL"));
                                localBodyBeens.setLocalBody_Id(jsonObject.getInt("localBodyId"));
                                localBodyBeens.setDist_id(jsonObject.getInt("districtId"));
                                localbody.add(localBodyBeens);
                            }
                            adapter.open();
                            // The whole parsed list is inserted in one call after every row has
                            // been read, and only then is message 1 sent.
                            adapter.insertLocalBody(localbody);
                            handler.obtainMessage(1).sendToTarget();
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            handler.obtainMessage(1).sendToTarget();
                        }
                    } else {
                        handler.obtainMessage(1).sendToTarget();
                    }

                } else {
                    Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }
            dialog.dismiss();
        }
    }

    /**
     * Rebuilds the local body spinner from the database for the selected district and the type
     * position, for example district code "5" and type position 2 give getLocalBodyNames(5, 2),
     * then restores the selection from the saved local body id.
     */
    private void setLocalBodySpinnerValues() {
        String districtId = getDistrictid();
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        // parseInt needs a numeric district code; getDistrictid returns "0" when its lookup throws
        // SQLException.
        List<String> listLocal = adapter.getLocalBodyNames(Integer.parseInt(districtId), localbodyWorkForSp.getSelectedItemPosition());
        for (int i = 0; i < listLocal.size(); i++) {
            typeList.add(listLocal.get(i));
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(spinnerArrayAdapter);


        String lbnameval = sharedClass.getLbNameval();
        int lbPosition = 0;

        if (!lbnameval.equals("0")) {
            for (int i = 0; i < typeList.size(); i++) {
                // The saved value is a local body id, matched with its hyphen separator against
                // the "id-name" item text. A saved "0" or no match leaves the placeholder at
                // position 0 selected.
                if (typeList.get(i).startsWith(lbnameval + "-")) {
                    lbPosition = i;
                    break;
                }
            }
        }
        // Position 0, the placeholder, stays selected unless the saved id matched an item.
        selectLocalBody_Name_Spinner.setSelection(lbPosition);
    }

    /**
     * Finds the district code by the displayed English name rather than through
     * showDistrictIdList, so with the placeholder selected the lookup runs on the text "Select
     * District". The field adapter is reassigned to the shared instance obtained with the
     * application context.
     */
    private String getDistrictid() {
        int pos = selectdistrict_Spinner.getSelectedItemPosition();
        String districtname = selectdistrict_Spinner.getItemAtPosition(pos).toString();
        String districtid = "0";
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            districtid = adapter.getDistrictCode(districtname);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return districtid;
    }


    /**
     * Queries candidates by program, district, local body type and local body id. The callback
     * dismisses the dialog first, then on body StatusCode 200 turns each response object into a
     * row and installs the rows in the list and the send and select-all controls. A 204 shows the
     * server message, other codes show nothing, a null result shows an error toast, and a
     * JSONException from any row drops the whole response and leaves the previous list on screen.
     */
    public void loadData(String electionProgramId, String dist_id, String lbType, String LBNid) {
        String urlS = "https://api.election-data.example/ElectionData/downloadCandidateDetailBasedOnLbId?epId=" + electionProgramId + "&distId=" + dist_id + "&lbType=" + lbType + "&lbId=" + LBNid; // URL t connect
        Log.d("URL", "loadData: URL: " + urlS);

        final ProgressDialog pdialog = new ProgressDialog(this);
        pdialog.setCancelable(false);
        pdialog.setMessage("Please Wait");
        pdialog.show();

        // A fresh local list per request, final so the callback can capture it; the field of the
        // same name is not touched.
        final List<AppRegistrationReportBeen> appregistrationreportList = new ArrayList<AppRegistrationReportBeen>();

        Ion.with(this).load(urlS).asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        pdialog.dismiss();
                        try {
                            if (result != null) {
                                JSONObject jsonObjectResult = new JSONObject(result);
                                Integer statusCode = jsonObjectResult.getInt("StatusCode");
                                if (statusCode == 200 || statusCode == 204) {
                                    String message = jsonObjectResult.getString("message");
                                    if (statusCode == 200) {
                                        JSONArray resultarray = jsonObjectResult.getJSONArray("response");
                                        for (int i = 0; i < resultarray.length(); i++) {
                                            JSONObject jsonObject = resultarray.getJSONObject(i);
                                            AppRegistrationReportBeen appRegistrationReportBeen = new AppRegistrationReportBeen();
                                            appRegistrationReportBeen.setCandidateName(jsonObject.getString("candidateName"));
                                            appRegistrationReportBeen.setNominationRegNo(jsonObject.getString("nominationRegNo"));
                                            appRegistrationReportBeen.setCandidateMobile(jsonObject.getString("candidateMobile"));
                                            appRegistrationReportBeen.setElectionProgramName(jsonObject.getString("electionProgramName"));
                                            appRegistrationReportBeen.setDistrictId(jsonObject.getString("districtId"));
                                            appRegistrationReportBeen.setLocalBodyType(jsonObject.getString("localBodyType"));
                                            appRegistrationReportBeen.setLocalBodyName(jsonObject.getString("localBodyName"));
                                            appRegistrationReportBeen.setWardId(jsonObject.getString("wardId"));
                                            appRegistrationReportBeen.setExpCount(jsonObject.getString("expCount"));
                                            appRegistrationReportBeen.setPollingDate(jsonObject.getString("pollingDate"));
                                            appRegistrationReportBeen.setResultDate(jsonObject.getString("resultDate"));
                                            appRegistrationReportBeen.setPartyId(jsonObject.getString("partyId"));
                                            appRegistrationReportBeen.setPartyName(jsonObject.getString("partyName"));
                                            appRegistrationReportBeen.setSymbolName(jsonObject.getString("symbolName"));
                                            appRegistrationReportBeen.setIsSymbolAllotted(jsonObject.getString("isSymbolAllotted"));
                                            appRegistrationReportBeen.setIsInstalled(jsonObject.getString("isInstalled"));
                                            appRegistrationReportBeen.setWithdrawalStatus(jsonObject.getString("withdrawalStatus"));
                                            // The id is the position within this response, so ids
                                            // restart at 0 on every load.
                                            appRegistrationReportBeen.setId(i);
                                            appregistrationreportList.add(appRegistrationReportBeen);
                                        }
                                        // The same list object goes to the adapter and to
                                        // setCheckbox, so the is_checked flags set by select-all
                                        // are the ones the send button reads.
                                        setAdapterr(appregistrationreportList);
                                        setCheckbox(appregistrationreportList);
                                        // The count is the number of rows in the response,
                                        // unaffected by any search filter.
                                        txtv_count.setText("Total Count : " + appregistrationreportList.size());

                                    } else {
                                        pdialog.dismiss();
                                        Toast.makeText(NominationFormFieldReportActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    pdialog.dismiss();
                                }
                            } else {
                                pdialog.dismiss();
                                Toast.makeText(NominationFormFieldReportActivity.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e1) {
                            pdialog.dismiss();
                            e1.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Queries all candidates for a program within one district; parsing and display follow
     * loadData exactly, including the setId position numbering.
     */
    public void loadDataDistElection(String electionProgramId, String dist_id) {
        String urlS = "https://api.election-data.example/ElectionData/downloadCandidateDetailBasedOnEpId?epId=" + electionProgramId + "&distId=" + dist_id; // URL t connect
        final ProgressDialog pdialog = new ProgressDialog(this);
        pdialog.setCancelable(false);
        pdialog.setMessage("Please Wait");
        pdialog.show();

        final List<AppRegistrationReportBeen> appregistrationreportList = new ArrayList<AppRegistrationReportBeen>();

        Ion.with(this).load(urlS).asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        pdialog.dismiss();
                        try {
                            if (result != null) {
                                JSONObject jsonObjectResult = new JSONObject(result);
                                Integer statusCode = jsonObjectResult.getInt("StatusCode");
                                if (statusCode == 200 || statusCode == 204) {
                                    String message = jsonObjectResult.getString("message");
                                    if (statusCode == 200) {
                                        JSONArray resultarray = jsonObjectResult.getJSONArray("response");
                                        for (int i = 0; i < resultarray.length(); i++) {
                                            JSONObject jsonObject = resultarray.getJSONObject(i);
                                            AppRegistrationReportBeen appRegistrationReportBeen = new AppRegistrationReportBeen();
                                            appRegistrationReportBeen.setCandidateName(jsonObject.getString("candidateName"));
                                            appRegistrationReportBeen.setNominationRegNo(jsonObject.getString("nominationRegNo"));
                                            appRegistrationReportBeen.setCandidateMobile(jsonObject.getString("candidateMobile"));
                                            appRegistrationReportBeen.setElectionProgramName(jsonObject.getString("electionProgramName"));
                                            appRegistrationReportBeen.setDistrictId(jsonObject.getString("districtId"));
                                            appRegistrationReportBeen.setLocalBodyType(jsonObject.getString("localBodyType"));
                                            appRegistrationReportBeen.setLocalBodyName(jsonObject.getString("localBodyName"));
                                            appRegistrationReportBeen.setWardId(jsonObject.getString("wardId"));
                                            appRegistrationReportBeen.setExpCount(jsonObject.getString("expCount"));
                                            appRegistrationReportBeen.setPollingDate(jsonObject.getString("pollingDate"));
                                            appRegistrationReportBeen.setResultDate(jsonObject.getString("resultDate"));
                                            appRegistrationReportBeen.setPartyId(jsonObject.getString("partyId"));
                                            appRegistrationReportBeen.setPartyName(jsonObject.getString("partyName"));
                                            appRegistrationReportBeen.setSymbolName(jsonObject.getString("symbolName"));
                                            appRegistrationReportBeen.setIsSymbolAllotted(jsonObject.getString("isSymbolAllotted"));
                                            appRegistrationReportBeen.setId(i);
                                            appRegistrationReportBeen.setIsInstalled(jsonObject.getString("isInstalled"));
                                            appRegistrationReportBeen.setWithdrawalStatus(jsonObject.getString("withdrawalStatus"));

                                            appregistrationreportList.add(appRegistrationReportBeen);
                                        }
                                        setAdapterr(appregistrationreportList);
                                        setCheckbox(appregistrationreportList);
                                        txtv_count.setText("Total Count : " + appregistrationreportList.size());

                                    } else {
                                        pdialog.dismiss();
                                        Toast.makeText(NominationFormFieldReportActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    pdialog.dismiss();
                                }
                            } else {
                                pdialog.dismiss();
                                Toast.makeText(NominationFormFieldReportActivity.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {
                            pdialog.dismiss();
                            e1.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Queries candidates by mobile number alone; the spinners are not consulted, and the result is
     * handled as in loadData.
     */
    public void loadDataByMobileNo(String mobile_no) {

        // This toast appears together with the progress dialog shown just below.
        Toast.makeText(getApplicationContext(), "Please wait...!", Toast.LENGTH_SHORT).show();
        String urlS = "https://api.election-data.example/ElectionData/downloadCandidateDetailBasedOnMobNo?mobNo=" + mobile_no; // URL t connect
        final ProgressDialog pdialog = new ProgressDialog(this);
        pdialog.setCancelable(false);
        pdialog.setMessage("Please Wait");
        pdialog.show();

        final List<AppRegistrationReportBeen> appregistrationreportList = new ArrayList<AppRegistrationReportBeen>();

        Ion.with(this).load(urlS).asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        pdialog.dismiss();
                        try {
                            if (result != null) {
                                JSONObject jsonObjectResult = new JSONObject(result);
                                Integer statusCode = jsonObjectResult.getInt("StatusCode");
                                if (statusCode == 200 || statusCode == 204) {
                                    String message = jsonObjectResult.getString("message");

                                    if (statusCode == 200) {
                                        JSONArray resultarray = jsonObjectResult.getJSONArray("response");
                                        for (int i = 0; i < resultarray.length(); i++) {
                                            JSONObject jsonObject = resultarray.getJSONObject(i);
                                            AppRegistrationReportBeen appRegistrationReportBeen = new AppRegistrationReportBeen();
                                            appRegistrationReportBeen.setCandidateName(jsonObject.getString("candidateName"));
                                            appRegistrationReportBeen.setNominationRegNo(jsonObject.getString("nominationRegNo"));
                                            appRegistrationReportBeen.setCandidateMobile(jsonObject.getString("candidateMobile"));
                                            appRegistrationReportBeen.setElectionProgramName(jsonObject.getString("electionProgramName"));
                                            appRegistrationReportBeen.setDistrictId(jsonObject.getString("districtId"));
                                            appRegistrationReportBeen.setLocalBodyType(jsonObject.getString("localBodyType"));
                                            appRegistrationReportBeen.setLocalBodyName(jsonObject.getString("localBodyName"));
                                            appRegistrationReportBeen.setWardId(jsonObject.getString("wardId"));
                                            appRegistrationReportBeen.setExpCount(jsonObject.getString("expCount"));
                                            appRegistrationReportBeen.setPollingDate(jsonObject.getString("pollingDate"));
                                            appRegistrationReportBeen.setResultDate(jsonObject.getString("resultDate"));
                                            appRegistrationReportBeen.setPartyId(jsonObject.getString("partyId"));
                                            appRegistrationReportBeen.setPartyName(jsonObject.getString("partyName"));
                                            appRegistrationReportBeen.setSymbolName(jsonObject.getString("symbolName"));
                                            appRegistrationReportBeen.setIsSymbolAllotted(jsonObject.getString("isSymbolAllotted"));
                                            appRegistrationReportBeen.setIsInstalled(jsonObject.getString("isInstalled"));
                                            appRegistrationReportBeen.setWithdrawalStatus(jsonObject.getString("withdrawalStatus"));
                                            appRegistrationReportBeen.setId(i);

                                            appregistrationreportList.add(appRegistrationReportBeen);
                                        }
                                        setAdapterr(appregistrationreportList);
                                        setCheckbox(appregistrationreportList);
                                        txtv_count.setText("Total Count : " + appregistrationreportList.size());

                                    } else {
                                        pdialog.dismiss();
                                        Toast.makeText(NominationFormFieldReportActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    pdialog.dismiss();
                                }
                            } else {
                                pdialog.dismiss();
                                Toast.makeText(NominationFormFieldReportActivity.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {
                            pdialog.dismiss();
                            e1.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Queries candidates by nomination id alone and handles the response as loadData does.
     */
    public void loadDataByNominationId(String nominationId) {

        Toast.makeText(getApplicationContext(), "Please wait...!", Toast.LENGTH_SHORT).show();
        String urlS = "https://api.election-data.example/ElectionData/downloadCandidateDetailBasedOnNomination?nomId=" + nominationId; // URL t connect
        final ProgressDialog pdialog = new ProgressDialog(this);
        pdialog.setCancelable(false);
        pdialog.setMessage("Please Wait");
        pdialog.show();

        final List<AppRegistrationReportBeen> appregistrationreportList = new ArrayList<AppRegistrationReportBeen>();

        Ion.with(this).load(urlS).asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        pdialog.dismiss();
                        try {
                            if (result != null) {
                                JSONObject jsonObjectResult = new JSONObject(result);
                                Integer statusCode = jsonObjectResult.getInt("StatusCode");
                                if (statusCode == 200 || statusCode == 204) {
                                    String message = jsonObjectResult.getString("message");
                                    if (statusCode == 200) {
                                        JSONArray resultarray = jsonObjectResult.getJSONArray("response");
                                        for (int i = 0; i < resultarray.length(); i++) {
                                            JSONObject jsonObject = resultarray.getJSONObject(i);
                                            AppRegistrationReportBeen appRegistrationReportBeen = new AppRegistrationReportBeen();
                                            appRegistrationReportBeen.setCandidateName(jsonObject.getString("candidateName"));
                                            appRegistrationReportBeen.setNominationRegNo(jsonObject.getString("nominationRegNo"));
                                            appRegistrationReportBeen.setCandidateMobile(jsonObject.getString("candidateMobile"));
                                            appRegistrationReportBeen.setElectionProgramName(jsonObject.getString("electionProgramName"));
                                            appRegistrationReportBeen.setDistrictId(jsonObject.getString("districtId"));
                                            appRegistrationReportBeen.setLocalBodyType(jsonObject.getString("localBodyType"));
                                            appRegistrationReportBeen.setLocalBodyName(jsonObject.getString("localBodyName"));
                                            appRegistrationReportBeen.setWardId(jsonObject.getString("wardId"));
                                            appRegistrationReportBeen.setExpCount(jsonObject.getString("expCount"));
                                            appRegistrationReportBeen.setPollingDate(jsonObject.getString("pollingDate"));
                                            appRegistrationReportBeen.setResultDate(jsonObject.getString("resultDate"));
                                            appRegistrationReportBeen.setPartyId(jsonObject.getString("partyId"));
                                            appRegistrationReportBeen.setPartyName(jsonObject.getString("partyName"));
                                            appRegistrationReportBeen.setSymbolName(jsonObject.getString("symbolName"));
                                            appRegistrationReportBeen.setIsSymbolAllotted(jsonObject.getString("isSymbolAllotted"));
                                            appRegistrationReportBeen.setIsInstalled(jsonObject.getString("isInstalled"));
                                            appRegistrationReportBeen.setWithdrawalStatus(jsonObject.getString("withdrawalStatus"));
                                            appRegistrationReportBeen.setId(i);

                                            appregistrationreportList.add(appRegistrationReportBeen);
                                        }
                                        setAdapterr(appregistrationreportList);
                                        setCheckbox(appregistrationreportList);
                                        txtv_count.setText("Total Count : " + appregistrationreportList.size());


                                    } else {
                                        pdialog.dismiss();
                                        Toast.makeText(NominationFormFieldReportActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }


                                } else {
                                    pdialog.dismiss();
                                }
                            } else {
                                pdialog.dismiss();
                                Toast.makeText(NominationFormFieldReportActivity.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {
                            pdialog.dismiss();
                            e1.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Queries candidates by program, district, local body type, local body id and ward; it differs
     * from loadData only in the extra ward parameter, the URL printed to standard output and a
     * success toast on status 200.
     */
    public void loadDataByWardNo(String epidcode, String distid, String lbtype, String LC, String wardno) {

        Toast.makeText(getApplicationContext(), "Please wait...!", Toast.LENGTH_SHORT).show();

        String urlS = "https://api.election-data.example/ElectionData/downloadCandidateBasicDetailBasedOnWardFiveComb?epId=" + epidcode + "&distId=" + distid + "&lbType=" + lbtype + "&lbId=" + LC + "&wardId=" + wardno; // URL t connect
        System.out.println(urlS);
        final ProgressDialog pdialog = new ProgressDialog(this);
        pdialog.setCancelable(false);
        pdialog.setMessage("Please Wait");
        pdialog.show();

        final List<AppRegistrationReportBeen> appregistrationreportList = new ArrayList<AppRegistrationReportBeen>();

        Ion.with(this).load(urlS).asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        pdialog.dismiss();
                        try {
                            if (result != null) {
                                JSONObject jsonObjectResult = new JSONObject(result);
                                Integer statusCode = jsonObjectResult.getInt("StatusCode");
                                if (statusCode == 200 || statusCode == 204) {
                                    String message = jsonObjectResult.getString("message");
                                    if (statusCode == 200) {
                                        JSONArray resultarray = jsonObjectResult.getJSONArray("response");
                                        Toast.makeText(NominationFormFieldReportActivity.this, "Suceess", Toast.LENGTH_SHORT).show();
                                        for (int i = 0; i < resultarray.length(); i++) {
                                            JSONObject jsonObject = resultarray.getJSONObject(i);
                                            AppRegistrationReportBeen appRegistrationReportBeen = new AppRegistrationReportBeen();
                                            appRegistrationReportBeen.setCandidateName(jsonObject.getString("candidateName"));
                                            appRegistrationReportBeen.setNominationRegNo(jsonObject.getString("nominationRegNo"));
                                            appRegistrationReportBeen.setCandidateMobile(jsonObject.getString("candidateMobile"));
                                            appRegistrationReportBeen.setElectionProgramName(jsonObject.getString("electionProgramName"));
                                            appRegistrationReportBeen.setDistrictId(jsonObject.getString("districtId"));
                                            appRegistrationReportBeen.setLocalBodyType(jsonObject.getString("localBodyType"));
                                            appRegistrationReportBeen.setLocalBodyName(jsonObject.getString("localBodyName"));
                                            appRegistrationReportBeen.setWardId(jsonObject.getString("wardId"));
                                            appRegistrationReportBeen.setExpCount(jsonObject.getString("expCount"));
                                            appRegistrationReportBeen.setPollingDate(jsonObject.getString("pollingDate"));
                                            appRegistrationReportBeen.setResultDate(jsonObject.getString("resultDate"));
                                            appRegistrationReportBeen.setPartyId(jsonObject.getString("partyId"));
                                            appRegistrationReportBeen.setPartyName(jsonObject.getString("partyName"));
                                            appRegistrationReportBeen.setSymbolName(jsonObject.getString("symbolName"));
                                            appRegistrationReportBeen.setIsSymbolAllotted(jsonObject.getString("isSymbolAllotted"));
                                            appRegistrationReportBeen.setIsInstalled(jsonObject.getString("isInstalled"));
                                            appRegistrationReportBeen.setWithdrawalStatus(jsonObject.getString("withdrawalStatus"));

                                            appRegistrationReportBeen.setId(i);

                                            appregistrationreportList.add(appRegistrationReportBeen);
                                        }
                                        setAdapterr(appregistrationreportList);
                                        setCheckbox(appregistrationreportList);
                                        txtv_count.setText("Total Count : " + appregistrationreportList.size());


                                    } else {
                                        pdialog.dismiss();
                                        Toast.makeText(NominationFormFieldReportActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    pdialog.dismiss();
                                }
                            } else {
                                pdialog.dismiss();
                                Toast.makeText(NominationFormFieldReportActivity.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {
                            pdialog.dismiss();
                            e1.printStackTrace();
                        }
                    }
                });

    }


    /**
     * Builds a new adapter for each load and replaces the previous one, passing this activity in
     * both of the first two arguments; the layout manager is recreated each time as well.
     */
    public void setAdapterr(List<AppRegistrationReportBeen> appregistrationreportList) {
        nomination_recyclerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(NominationFormFieldReportActivity.this);
        nomination_recyclerview.setLayoutManager(layoutManager);
        nominationFormFieldAdapter = new NominationFormFieldAdapter(NominationFormFieldReportActivity.this, NominationFormFieldReportActivity.this, appregistrationreportList);
        nomination_recyclerview.setAdapter(nominationFormFieldAdapter);
    }

    /**
     * Requires program, district, local body type and local body; only the first two show a toast,
     * so a missing type or local body fails without a message. The null check covers a local body
     * spinner that has no adapter yet.
     */
    private boolean validate() {
        boolean retVal = true;
        if (spinnerelectionProgram.getSelectedItemPosition() == 0) {
            retVal = false;
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();
        } else if (selectdistrict_Spinner.getSelectedItemPosition() <= 0) {
            retVal = false;
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        } else if (localbodyWorkForSp.getSelectedItemPosition() == 0) {
            retVal = false;

        } else if (selectLocalBody_Name_Spinner.getSelectedItem() == null || selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0) {
            retVal = false;

        }
        return retVal;
    }

    /**
     * Same checks as validate plus a non-empty ward number; text made of spaces still counts as
     * filled.
     */
    private boolean validate3() {
        boolean retVal = true;
        if (spinnerelectionProgram.getSelectedItemPosition() == 0) {
            retVal = false;
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();
        } else if (selectdistrict_Spinner.getSelectedItemPosition() <= 0) {
            retVal = false;
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        } else if (localbodyWorkForSp.getSelectedItemPosition() == 0) {
            retVal = false;

        } else if (selectLocalBody_Name_Spinner.getSelectedItem() == null || selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0) {
            retVal = false;

        } else if (edt_ward_no.getText().toString().equals("")) {
            retVal = false;

        }
        return retVal;
    }


    /**
     * The search text must be an integer, or two integers separated by a hyphen, or parseInt throws
     * NumberFormatException. The bound shown comes from the size of the appregistrationreportList
     * field.
     */
    public void validation() {
        // "3-10" gives 3 and 10, while "5" gives 5 for both bounds; with 8 rows "3-10" shows the
        // range toast because 10 is greater than 8.
        String[] select = edt_SearchbySrNo.getText().toString().split("-");
        int val1 = Integer.parseInt(select[0]);
        int val2 = Integer.parseInt(select.length > 1 ? select[1] : select[0]);
        if (val1 < 1 || val2 > appregistrationreportList.size()) {
            Toast.makeText(this, "Select appropriate range within 1 to " + appregistrationreportList.size(), Toast.LENGTH_SHORT).show();
        }
    }
}
