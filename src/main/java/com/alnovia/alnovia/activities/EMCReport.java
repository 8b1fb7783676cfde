/*
 * Shows a screen where the user picks an election program, district, local body type and local
 * body, then fetches report rows for that choice from a remote HTTP service and lists them.
 * Election programs arrive over the network through Ion into parallel name and id lists, and
 * districts are read from the local database. Local bodies are downloaded for a program, district
 * and type by an AsyncTask and stored through DBAdapter. When that task finishes it posts message
 * 1 to the activity's Handler, which reloads the local body spinner from the database. Positions
 * saved in SharedPreferences are reapplied as spinner selections, and the show-data button passes
 * the chosen values to loadData, which fills the RecyclerView.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.EmcReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.EmcReportBeeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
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

/**
 * The activity holds every spinner and list as fields, so the listeners, the Ion callbacks, the
 * Handler and the inner RequestClass all read and write the same state.
 */
public class EMCReport extends AppCompatActivity {
    Spinner spinnerelectionProgram, selectdistrict_Spinner, selectLocalBody_Name_Spinner,localbodyWorkForSp;
    /**
     * These are set by the listeners and read later. distid holds the district id at the selected
     * district position, and loadData uses it for the request.
     */
    String epid, distid, localbodyid, localbodyname;
    Button btn_show_data;
    /**
     * Parallel to showprogramIdList: the text at position i and the server id at position i
     * describe the same program, and position 0 is the placeholder with id 0.
     */
    private ArrayList<String> showprogramList;
    /**
     * Spinner positions index straight into this list. For example, after entries with ids 5 and 9
     * it holds [0, 5, 9], so position 2 gives epId 9.
     */
    private ArrayList<Integer> showprogramIdList;
    /**
     * Parallel to showDistrictIdList, with the "Select District" placeholder at index 0 paired
     * with id 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    TextView title_name;
    private ArrayList<String> typeList;
    /**
     * Tracks whether linear_options is expanded, and the show/hide click flips it each time.
     */
    boolean show = false;

    LinearLayout linear_show_hide, linear_options, district_LinearLayout, localBody_Name_LinearLayout_id,localbodytype_LinearLayout;
    RecyclerView emc_report_recyclerview;
    ImageView imgv_arrow;
    EmcReportAdapter emcReportAdapter;
    RadioGroup radiogroup;
    RadioButton selectedRadioButton, radio_president, radio_member;
    /**
     * Values restored from SharedPreferences, or "notavail" when the key is absent. Apart from the
     * "notavail" case they are parsed as integers and used as spinner positions, not ids.
     */
    String epidBind, lbidBind, distidbind, lbname;
    EditText enter_ward_number;
    DBAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emcreport);
        Intent intent = getIntent();
        String toptxt = intent.getStringExtra("TXT_TV_REPORT");
        title_name = findViewById(R.id.title_name);
        title_name.setText(toptxt);
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Every stored value is read before any spinner is filled, because the fill routines and
        // the RequestClass callback use them to preselect positions.
        SharedPreferences pref = this.getSharedPreferences("MyPrefs", Activity.MODE_PRIVATE);
        epidBind = pref.getString("epid", "notavail");
        lbidBind = pref.getString("localbody", "notavail");
        distidbind = pref.getString("district", "notavail");
        lbname = pref.getString("lbname", "notavail");

        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);
        emc_report_recyclerview = findViewById(R.id.emc_report_recyclerview);

        // The same DBAdapter instance is passed to the download task, so stored local bodies and
        // the later spinner rebuild both go through it.
        adapter = DBAdapter.getInstance(EMCReport.this);
        radiogroup=findViewById(R.id.radiogroup);
        radio_member = findViewById(R.id.radio_member);
        radiogroup=findViewById(R.id.radiogroup);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);

        district_LinearLayout =  findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id =  findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout =  findViewById(R.id.localbodytype_LinearLayout);

        enter_ward_number  =  findViewById(R.id.enter_ward_number);
        // Starts the ward filter empty. Its text is sent to the server exactly as typed when data
        // is requested.
        enter_ward_number.setText("");

        btn_show_data = findViewById(R.id.btn_show_data);

        // A fresh, empty id list is required here, because showDistrictData adds the placeholder
        // id and the district ids without clearing this list first.
        showDistrictIdList  = new ArrayList<Integer>();

        // The program request is asynchronous and fills its spinner later in
        // RequestClass.onCompleted, while showDistrictData below runs at once against the local
        // database.
        getLocalElectionProgram("27");
        showDistrictData();

        // The stored "localbody" value is a type spinner position. Integer.parseInt throws
        // NumberFormatException if the stored text is not numeric.
        if (!lbidBind.equals("notavail")) {
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }

        // Changing the program only starts a local body download when the district and type
        // spinners are also past their placeholder at position 0.
        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {
                    // The selected position indexes the parallel id list, so placeholder position
                    // 0 would map to id 0. The position > 0 guard above prevents that.
                    int showprogramId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String districtId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                    epid = String.valueOf(showprogramId);
                    // The local body type is sent as the type spinner's position in string form.
                    // For example, position 2 becomes localBodyType=2. The task posts message 1 to
                    // handler when it completes.
                    new downloadLocalBodyTask(EMCReport.this, districtId, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Each tap toggles the options panel and swaps the arrow icon so it matches the new state
        // of show.
        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (show)
                {
                    linear_options.setVisibility(View.GONE);
                    show=false;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));
                } else {
                    linear_options.setVisibility(View.VISIBLE);
                    show=true;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24));
                }
            }
        });

        // The district id is read before the position check, so choosing the placeholder sets
        // distid to "0".
        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String districtId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = districtId;

                if (position != 0) {
                    // Rebuilds the local body spinner at once from the stored data for the new
                    // district and current type, before any fresh download finishes.
                    setLocalBodySpinnerValues();

                    // Requires both the program and the type to be chosen, mirroring the guard in
                    // the program listener, so a download starts only when all three are set.
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {
                        int showprogramId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        epid = String.valueOf(showprogramId);
                        new downloadLocalBodyTask(EMCReport.this, districtId, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Uses the same pattern as the district listener: it refreshes distid, rebuilds the local
        // body spinner from storage, and downloads only when the program and district are chosen.
        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // distid is refreshed here as well, so it follows the current district even when
                // only the type changed.
                String districtId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = districtId;

                if (position != 0) {
                    setLocalBodySpinnerValues();

                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                        int showprogramId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        epid = String.valueOf(showprogramId);
                        new downloadLocalBodyTask(EMCReport.this, districtId, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Applies the saved local body position before this spinner has its adapter.
        // setLocalBodySpinnerValues applies it again after it builds the list, and there it checks
        // the bounds.
        if (!lbname.equals("notavail")) {
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }

        // Copies the chosen local body's id and name into the activity fields. Position 0 is
        // skipped because the placeholder text has no hyphen and split("-")[1] would throw.
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position != 0) {
                    // items are "<id>-<name>"
                    String localbodyname = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[1];
                    // Index 0 is the text before the first hyphen, and index 1 above is the text
                    // between the first and second hyphen only.
                    String localbodyid = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                    EMCReport.this.localbodyname = localbodyname;
                    EMCReport.this.localbodyid = localbodyid;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Builds the report request from the current spinner and field values. The request type is
        // fixed to "2".
        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSelectedItem is null when the local body spinner has no adapter yet or has no
                // items.
                if (selectLocalBody_Name_Spinner.getSelectedItem() == null) {
                    Toast.makeText(getApplicationContext(), "Select LocalBody", Toast.LENGTH_SHORT).show();
                    return;
                }
                // getSelectedItemPosition returns -1 only when nothing is selected, so the
                // placeholder at position 0 passes this check.
                if (spinnerelectionProgram.getSelectedItemPosition() < 0) {
                    Toast.makeText(getApplicationContext(), "Select Election Program", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();
                // The program spinner position indexes showprogramIdList, so position 0 would send
                // epId 0.
                int id = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                // As in the download task, the type sent is the type spinner's position, not a
                // stored code.
                String localbodytyp = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                // The id is read fresh from the selected item text, not from the localbodyid field
                // set by the listener.
                String localbdyId= selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                String wardnumbr = enter_ward_number.getText().toString();
                // distid is the field last written by the district or type listener, not a value
                // read from the spinner at this point.
                loadData(String.valueOf(id), distid, String.valueOf(localbdyId), String.valueOf(localbodytyp), "2",wardnumbr);
           }
        });

    }// end onCreate

    /**
     * Requests report rows for the given filters and, on StatusCode 200, replaces the
     * RecyclerView's adapter with a new one built from the parsed rows.
     */
    private void loadData(String epId, String districtId, String localBodyId, String localBodyType, String type, String wardNo) {
        // A new list is made for each call, and the callback fills it, so rows from a previous
        // load never carry over.
        List<EmcReportBeeen> emcreportList = new ArrayList<>();
        // Query values are joined into the URL as they are, without URL encoding.
        String baseurl ="https://api.truevoter.in/True_Voter/downloadEMCRemarkMulti?districtId="+districtId+"&localBodyType="+localBodyType+"&localBodyId="+localBodyId+"&wardNo="+wardNo+"&epId="+epId+"&type="+type;
        System.out.println(baseurl);
        Ion.with(EMCReport.this)
                .load(baseurl)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        try {
                            // A null result, for example from a failed request, only shows a
                            // toast. The exception argument e is not inspected.
                            if (result != null) {
                                JSONObject jsonObject = new JSONObject(result);
                                int StatusCode = jsonObject.getInt("StatusCode");
                                // Any other StatusCode in the body produces no toast and no list
                                // change.
                                if (StatusCode == 200 ||StatusCode == 204) {
                                    String message = jsonObject.getString("message");
                                    // StatusCode 204 skips the array and shows the server's
                                    // message instead.
                                    if (StatusCode == 200) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        // Every field is read with getString, so a missing key
                                        // throws JSONException. The catch then skips the adapter
                                        // setup and the partially built list is never shown.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject innerElement = jsonArray.getJSONObject(i);
                                            EmcReportBeeen electionPatientBens = new EmcReportBeeen();
                                            electionPatientBens.setId(innerElement.getString("id"));
                                            electionPatientBens.setCandidateName(innerElement.getString("candidateName"));
                                            electionPatientBens.setUserMobileNo(innerElement.getString("userMobileNo"));
                                            electionPatientBens.setWardNo(innerElement.getString("wardNo"));
                                            electionPatientBens.setStandardRate(innerElement.getString("standardRate"));
                                            electionPatientBens.setQty_Size_Area(innerElement.getString("qty_Size_Area"));
                                            electionPatientBens.setRate(innerElement.getString("rate"));
                                            electionPatientBens.setTotalExpense(innerElement.getString("totalExpense"));
                                            electionPatientBens.setEmcCount(innerElement.getString("emcCount"));
                                            electionPatientBens.setStatus(innerElement.getString("status"));
                                            electionPatientBens.setVisitDate(innerElement.getString("visitDate"));
                                            electionPatientBens.setRemarkByRo(innerElement.getString("remarkByRo"));
                                            electionPatientBens.setNoticeDate(innerElement.getString("noticeDate"));
                                            electionPatientBens.setFirstName(innerElement.getString("firstName"));
                                            electionPatientBens.setLastName(innerElement.getString("lastName"));
                                            electionPatientBens.setDistrictId(innerElement.getString("districtId"));
                                            electionPatientBens.setLocalBodyId(innerElement.getString("localBodyId"));
                                            electionPatientBens.setLocalBodyType(innerElement.getString("localBodyType"));
                                            electionPatientBens.setEpId(innerElement.getString("epId"));

                                            emcreportList.add(electionPatientBens);
                                        }

                                        // The layout manager and adapter are set again on each
                                        // successful load, which replaces whatever list was shown
                                        // before.
                                        emc_report_recyclerview.setHasFixedSize(true);
                                        RecyclerView.LayoutManager recyclerViewLayout_lay = new LinearLayoutManager(EMCReport.this);
                                        emc_report_recyclerview.setLayoutManager(recyclerViewLayout_lay);
                                        emcReportAdapter = new EmcReportAdapter(EMCReport.this, emcreportList);
                                        emc_report_recyclerview .setAdapter(emcReportAdapter);

                                    } else {
                                        Toast.makeText(EMCReport.this, message, Toast.LENGTH_SHORT).show();
                                    }

                                }

                            } else {
                                // Shown when the callback gets no body at all, not when the JSON
                                // status is an error.
                                Toast.makeText(EMCReport.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {
                            // Parse failures are only logged, and the user sees no message.
                            e1.printStackTrace();
                        }
                    }
                });


    }


    /**
     * Loads the election programs for a state id and fills the program spinner through
     * RequestClass. It is called with "27" from onCreate.
     */
    public void getLocalElectionProgram(String stateId) {
        // The dialog cannot be cancelled, so it blocks the screen until RequestClass.onCompleted
        // dismisses it, which happens on both the success and the null-result branch.
        final ProgressDialog progressDialog = new ProgressDialog(EMCReport.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        // Both lists are replaced with empty ones before the request, so the callback appends to
        // fresh lists and the placeholder lands at index 0.
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        Ion.with(EMCReport.this)
                .load("https://api.truevoter.in/True_Voter/getelectionprogram?stateId=" + stateId)
                .asJsonObject()
                .setCallback(new RequestClass(EMCReport.this, progressDialog));
    }

    /**
     * Fills the district spinner from the local district table, keeping names and ids in step by
     * index, with the placeholder at 0.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        // showDistrictList is cleared first, but showDistrictIdList is not. That list relies on
        // the new empty list created in onCreate just before this call.
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        Cursor districthighschool = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        // With an empty table the name list is cleared and no adapter is set, so the district
        // spinner stays empty.
        if (districthighschool.getCount() > 0) {
            if (districthighschool.moveToFirst()) {
                do {
                    showDistrictList.add(districthighschool.getString(districthighschool.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(districthighschool.getInt(districthighschool.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (districthighschool.moveToNext());

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(EMCReport.this, R.layout.spinner_item, showDistrictList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(adapter);
                // The saved "district" value is applied as a position, for example "3" selects the
                // third district after the placeholder.
                if (!distidbind.equals("notavail")) {
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }
            }

        } else {
            showDistrictList.clear();
        }
        // The cursor is closed on both branches once its rows have been copied into the lists.
        districthighschool.close();

    }

    /**
     * Created when the activity is, on the main thread, so messages from the download task are
     * handled there.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 1 is the only one acted on. It rebuilds the local body spinner from whatever
            // the task has just stored.
            if (msg.what == 1) {
                setLocalBodySpinnerValues();
            }
            // Returning false lets Handler also call its own handleMessage after this callback.
            return false;
        }
    });

    /**
     * The local bodies listed are those of the district code from getDistrictid. The second
     * argument is the selected type position.
     */
    private void setLocalBodySpinnerValues() {
        // A new list is built on every call, with the placeholder at index 0, so spinner positions
        // are one more than indexes into the database list.
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        // getDistrictid looks the code up by the district name, so this throws
        // NumberFormatException if the lookup returns text that is not numeric.
        List<String> list = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());

        for (int i = 0; i < list.size(); i++) {
            typeList.add(list.get(i));
        }


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(EMCReport.this, R.layout.spinner_item, typeList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(adapter);
        // The saved position is applied only when it exists in the new list. For example, lbname
        // "3" with typeList size 3 selects nothing, since 3 < 3 is false.
        if (!lbname.equals("notavail") && Integer.parseInt(lbname) < typeList.size()) {
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }

    }

    /**
     * Returns the database code for the district whose name is shown at the selected position, or
     * "0" if the lookup throws SQLException.
     */
    private String getDistrictid() {
        int position = selectdistrict_Spinner.getSelectedItemPosition();
        // At position 0 this is the placeholder text "Select District", which is then passed to
        // the lookup like any other name.
        String districtName = selectdistrict_Spinner.getItemAtPosition(position).toString();
        String districtcode = "0";
        try {
            // This replaces the activity's adapter field with the instance from getInstance before
            // the lookup.
            adapter = DBAdapter.getInstance(EMCReport.this);
            districtcode = adapter.getDistrictCode(districtName);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return districtcode;
    }


    /**
     * Fetches the local bodies for a program, district and type off the main thread. On the main
     * thread it stores them through DBAdapter and posts message 1 to the given handler.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;
        String electionProgramId;
        String dist_id, local_body_type;
        Context context;
        DBAdapter adapter;
        Handler handler;

        /**
         * Runs on the main thread before doInBackground, so the dialog is on screen for the whole
         * download.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String dist_id, String local_body_type, String electionProgramId, DBAdapter adapter, Handler handler) {
            this.electionProgramId = electionProgramId;
            this.dist_id = dist_id;
            this.local_body_type = local_body_type;
            // The dialog is built from the context given to the constructor, so that context must
            // be one that can show dialogs, such as the activity.
            dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... strings) {

            String line;
            // The state id is fixed at 27 here, and the other values go into the query as given,
            // without encoding.
            String baseUrl = "https://api.truevoter.in/True_Voter/downloadlocalbodyaddedtoEPNew?stateId=27&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            System.out.println(baseUrl);
            // Lines are joined without separators. That is harmless for the JSON parsed in
            // onPostExecute.
            StringBuilder output = new StringBuilder();
            HttpURLConnection connection = null;
            try {
                URL url = new URL(baseUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();
                // HttpURLConnection.getInputStream throws for HTTP error responses, so those reach
                // the catch and become "error" too.
                InputStream is = connection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                while ((line = br.readLine()) != null) {
                    output.append(line);
                }
                br.close();

                // The finally block still runs after this return, so the connection is
                // disconnected on both success and failure.
                return output.toString();

            } catch (Exception e) {
                e.printStackTrace();
                // On "error" onPostExecute shows an error message and rebuilds the spinner from
                // the stored local bodies.
                return "error";
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * Every branch except a JSONException posts message 1, so the local body spinner is
         * rebuilt after each download attempt, successful or not.
         */
        @Override
        protected void onPostExecute(String s) {
            List<LocalBodyBeens> localBodyBeensList = new ArrayList<>();
            try {
                // "error" is the value doInBackground returns when anything in the request or read
                // throws.
                if (!s.equals("error")) {
                    JSONObject jsonObject = new JSONObject(s);
                    int StatusCode = jsonObject.getInt("StatusCode");
                    // StatusCode 204 shows the server's message, and any other code just triggers
                    // the rebuild. In both cases the stored data stays unchanged.
                    if (StatusCode == 200 || StatusCode == 204) {
                        String message = jsonObject.getString("message");
                        if (StatusCode == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject innerElement = jsonArray.getJSONObject(i);
                                LocalBodyBeens localBodyBeens = new LocalBodyBeens();
                                localBodyBeens.setName_E(innerElement.getString("localBodyName"));
                                localBodyBeens.setName_M(innerElement.getString("lbname_LL"));
                                // localBodyId and districtId must be JSON integers, otherwise
                                // getInt throws and the whole response is dropped.
                                localBodyBeens.setLocalBody_Id(innerElement.getInt("localBodyId"));
                                localBodyBeens.setDist_id(innerElement.getInt("districtId"));
                                localBodyBeensList.add(localBodyBeens);
                            }
                            // This runs after the loop. If a row fails to parse, the stored local
                            // bodies are left as they were.
                            adapter.deleteLocalBodyId();
                            // The delete, open and insert calls run in that order on the shared
                            // DBAdapter before the message is posted, so the rebuild reads the
                            // newly inserted rows.
                            adapter.open();
                            adapter.insertLocalBody(localBodyBeensList);
                            // With an empty response array, the rebuild shows only the "Select
                            // LocalBody" placeholder.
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
                    handler.obtainMessage(1).sendToTarget();
                }
                // Dismissed after every non-throwing branch. The catch below dismisses it too, so
                // the dialog never stays up after a bad response.
                dialog.dismiss();
            } catch (JSONException e) {
                // On a parse failure no message is posted, so the local body spinner keeps its
                // current items.
                dialog.dismiss();
                e.printStackTrace();
            }


        }
    }


    /**
     * A non-static inner class, so it can fill the activity's program lists and spinner directly
     * from the Ion response.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        ProgressDialog progressDialog;
        Context context;
        /**
         * Collects one ELECTIONPROGRAMIDS per response entry alongside the spinner lists.
         */
        public ArrayList<ELECTIONPROGRAMIDS> arrayList;

        public RequestClass(Context context, ProgressDialog progressDialog) {
            arrayList = new ArrayList<>();
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // A null result, for example on a network failure, dismisses the dialog and shows a
            // toast, and leaves the program spinner without an adapter.
            if (result != null) {
                // Each entry must have an integer "id" and a string "electionProgramName".
                JsonArray jsonArray = result.getAsJsonArray("response");
                // The placeholder pair is added first so index 0 of both lists is the "Select
                // Election Program" entry and id 0.
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(jsonObject.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(jsonObject.get("id").getAsInt());
                    // Items read as "<id>-<name>". For example, id 5 named Alpha becomes
                    // "5-Alpha".
                    showprogramList.add(jsonObject.get("id").getAsInt() + "-" + jsonObject.get("electionProgramName").getAsString());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(EMCReport.this, R.layout.spinner_item, showprogramList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                // The adapter is set only after both lists are complete, so listener positions
                // always index filled lists.
                spinnerelectionProgram.setAdapter(adapter);
                // The saved "epid" is applied as a spinner position, not matched against the
                // server ids. For example, "1" selects the first program after the placeholder.
                if (!epidBind.equals("notavail")) {
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }
                // Dismissed only after the spinner is filled, so the blocking dialog covers the
                // whole load.
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Toast.makeText(EMCReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }

        }

    }

}
