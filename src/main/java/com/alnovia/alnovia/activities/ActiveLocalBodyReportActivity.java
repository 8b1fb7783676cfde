/*
 * Lists the local bodies attached to an election program for one state, and keeps cascading
 * filters for program, district, local body type and local body name. onCreate restores saved
 * spinner positions from the "MyPrefs" preferences. It then fetches election programs over HTTP
 * with Ion and fills the district spinner from the local DBAdapter database. When a program,
 * district and type are all chosen, a download task is started with the district id, the type
 * position, the program id and this activity's handler. A message with what 1 on that handler
 * rebuilds the local body name spinner from the database. The show button fetches the local bodies
 * added to the chosen program and lists them in a RecyclerView with a total count.
 */
package com.alnovia.alnovia.activities;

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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityExpenseFillCountNewBinding;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ElectionDetailsAdapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.WardWiseCandidateExpenseReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionDetailsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.WardWiseCandidateExpenseReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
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
 * Spinner selection listeners wired in onCreate drive the filters; position 0 in every spinner
 * filled here is a placeholder prompt, so real choices start at position 1.
 */
public class ActiveLocalBodyReportActivity extends BaseActivity {
    RecyclerView recycler_elections;
    Spinner spinnerelectionProgram, selectdistrict_Spinner, selectLocalBody_Name_Spinner, localbodyWorkForSp;
    EditText enter_ward_number;
    TextView txt_epidname, txtv_count, txt_count;
    DBAdapter adapter;
    private ArrayList<String> typeList;
    WardWiseCandidateExpenseReportAdapter wardWiseCandidateExpenseReportAdapter;
    RecyclerView recyclerview_ww_candi_exp_report;
    Button btn_show_data;
    ActivityExpenseFillCountNewBinding binding;
    /**
     * epid is overwritten by each spinner listener with the server id of the chosen program before
     * a download starts.
     */
    String epname = "", epid;
    LinearLayout localbodytype_LinearLayout, localBody_Name_LinearLayout_id, linear_show_hide, linear_options, district_LinearLayout;
    ImageView imgv_arrow;
    SharedClass sharedClass;
    /**
     * showDistrictList and showDistrictIdList are parallel: the name at a spinner position and the
     * id at the same index describe one district, with index 0 holding the prompt and id 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    /**
     * epidBind, lbidBind, distidbind and lbname hold saved spinner positions as strings, or
     * "notavail" when nothing was saved; they are parsed with Integer.parseInt before use.
     */
    String localbodyid, localbodyname, lbidBind, distidbind, epidBind, lbname, distid;
    /**
     * Tracks whether linear_options is visible; it starts false, so the first tap on the header
     * opens the panel.
     */
    boolean show = false;
    List<WardWiseCandidateExpenseReportBeen> wardwisecandiexpereportList = new ArrayList<>();
    ProgressDialog progressDialog;
    TextView title_name;
    /**
     * Parallel to showprogramList: index i holds the server id of the program whose label is at
     * spinner position i, with 0 at the prompt slot.
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> showprogramList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before addActionBar and initUi, because both look up views or the
        // action bar of this screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_local_body_report);

        addActionBar();
        initUi();

        Intent intent1 = getIntent();
        // The screen title comes from the launching intent; if the extra is absent the title view
        // gets null text.
        String reportName = intent1.getStringExtra("TXT_TV_REPORT");
        title_name = findViewById(R.id.title_name);
        title_name.setText(reportName);
        sharedClass = new SharedClass(this);
        // Applies the same custom title layout and blue background that addActionBar already set.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // Each stored value is a spinner position, not a server id, and is restored only when it
        // is not "notavail".
        SharedPreferences sp = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        epidBind = sp.getString("epid", "notavail");
        lbidBind = sp.getString("localbody", "notavail");
        distidbind = sp.getString("district", "notavail");
        lbname = sp.getString("lbname", "notavail");

        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);
        // DBAdapter is obtained as a shared instance, and this same object is handed to the
        // download tasks so they write into the database the spinners later read.
        adapter = DBAdapter.getInstance(this);

        enter_ward_number = findViewById(R.id.enter_ward_number);
        enter_ward_number.setText("");


        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);
        recyclerview_ww_candi_exp_report = findViewById(R.id.recyclerview_ww_candi_exp_report);
        btn_show_data = findViewById(R.id.btn_show_data);

        // A fresh id list here is required before showDistrictData, which appends the prompt id 0
        // and then one id per district row.
        showDistrictIdList = new ArrayList<>();

        // The program list loads asynchronously, so the program spinner has no adapter until
        // RequestClass runs; "27" is the same state id hard-coded into the request URLs further
        // down.
        getLocalElectionProgram("27");
        // Districts are read synchronously from the database, so the district spinner is filled,
        // and its saved position restored, before any listener is attached.
        showDistrictData();

        // Restores the saved local body type position; for example a stored "2" selects the third
        // entry of the type spinner.
        if (!lbidBind.equals("notavail")) {
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }

        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A download needs all three filters past their prompt slot; with program 1,
                // district 3 and type 2 selected, the ids at those positions and the type position
                // "2" are passed to the task.
                if (position > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {

                    int programId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String districtId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));

                    epid = String.valueOf(programId);
                    // The type is sent as the spinner position itself, turned into a string, not
                    // as an id looked up from a list.
                    WardWiseCandidateExpenseReport.downloadLocalBodyTask task = new WardWiseCandidateExpenseReport.downloadLocalBodyTask(ActiveLocalBodyReportActivity.this, districtId, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList
                            .get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler);
                    task.execute();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the options panel between GONE and VISIBLE and swaps the arrow so it
                // points up while the panel is open.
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


        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The id is read even at the prompt position, where it is 0, so distid is updated
                // before the i != 0 check.
                String districtId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = districtId;
                if (i != 0) {
                    // The name spinner is rebuilt from the database straight away, and again later
                    // when the task posts message 1 to the handler.
                    setLocalBodySpinnerValues();

                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {

                        int programId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        epid = String.valueOf(programId);
                        WardWiseCandidateExpenseReport.downloadLocalBodyTask task = new WardWiseCandidateExpenseReport.downloadLocalBodyTask(ActiveLocalBodyReportActivity.this, districtId, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList
                                .get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler);
                        task.execute();

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // getSelectedItemPosition returns -1 when the district spinner has no adapter, for
                // example when the district table was empty, and showDistrictIdList.get(-1) would
                // throw.
                if (selectdistrict_Spinner.getSelectedItemPosition() < 0) {
                    return;
                }
                String districtId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = districtId;
                if (i != 0) {
                    // Rebuilds the name list for the new type even when no program is selected
                    // yet.
                    setLocalBodySpinnerValues();

                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0) {

                        int programId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());

                        epid = String.valueOf(programId);

                        WardWiseCandidateExpenseReport.downloadLocalBodyTask task = new WardWiseCandidateExpenseReport.downloadLocalBodyTask(ActiveLocalBodyReportActivity.this, districtId, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList
                                .get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler);
                        task.execute();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    // Entries are expected as "id-name"; an entry "12-Ward" gives id "12" and name
                    // "Ward", and only the first two pieces of the split are kept. The prompt at
                    // position 0 has no "-" and is skipped.
                    String localbodyWardByname = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[1];
                    String localbodyWardByid = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                    localbodyname = localbodyWardByname;
                    localbodyid = localbodyWardByid;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a missing selection (-1) is rejected; at the prompt position the id 0 is
                // read from showprogramIdList and sent as the program id.
                if (spinnerelectionProgram.getSelectedItemPosition() < 0) return;

                Toast.makeText(getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();
                int programId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                // The chosen program id is saved through SharedClass before the request is made,
                // so it is stored even if the request fails.
                sharedClass.saveEpidReportVal(String.valueOf(programId));

                loadData(String.valueOf(programId));

            }
        });


    }

    /**
     * Fetches the local bodies added to one program for state 27 and, on success, shows them
     * through setElectionData; the modal progress dialog is dismissed on every path in the
     * callback.
     */
    private void loadData(String epid) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading");
        progressDialog.setTitle("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The epId query value is the server id of the program, taken from showprogramIdList by
        // the button handler.
        String url = "https://api.electionapp.example/ElectionApi/downloadlocalbodyaddedtoEP?stateId=" + 27 + "&epId=" + epid;
        // The list is local to this call, so every press starts from an empty result.
        ArrayList<ElectionDetailsBean> al_electionDetails = new ArrayList<>();
        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // request failed, no response body to parse
                        if (result == null) {
                            progressDialog.dismiss();
                            Toast.makeText(ActiveLocalBodyReportActivity.this, "Error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // StatusCode arrives as a string in the JSON body and is compared as
                            // text: "200" carries data, "204" means no rows, and anything else is
                            // reported as an error.
                            if (jsonObject.getString("StatusCode").equals("200")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject response = jsonArray.getJSONObject(i);

                                    ElectionDetailsBean electionDetailsBean = new ElectionDetailsBean();
                                    // A missing key makes getString throw JSONException, which
                                    // drops the whole response into the error branch below.
                                    electionDetailsBean.setId(response.getString("id"));
                                    electionDetailsBean.setLbname(response.getString("localBodyName"));
                                    electionDetailsBean.setEpname(response.getString("electionProgramName"));
                                    electionDetailsBean.setLocalBodyId(response.getString("localBodyId"));
                                    electionDetailsBean.setDistrict(response.getString("districtName"));

                                    al_electionDetails.add(electionDetailsBean);
                                }
                                progressDialog.dismiss();
                                // An empty "response" array under status 200 leaves the previous
                                // list and count on screen unchanged.
                                if(al_electionDetails.size()>0) {
                                    setElectionData(al_electionDetails);
                                }
                            } else if (jsonObject.getString("StatusCode").equals("204")) {
                                progressDialog.dismiss();
                                Toast.makeText(ActiveLocalBodyReportActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                            } else {
                                progressDialog.dismiss();
                                Toast.makeText(ActiveLocalBodyReportActivity.this, "Error", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException jsonException) {
                            progressDialog.dismiss();
                            Toast.makeText(ActiveLocalBodyReportActivity.this, "Error", Toast.LENGTH_SHORT).show();
                            jsonException.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Checks the filters in a fixed order and shows a toast only for the first one missing, so the
     * user sees one prompt at a time; it returns true only when every check passes.
     */
    private boolean validate() {
        boolean valid = false;

        if (spinnerelectionProgram.getSelectedItemPosition() == 0) {
            Toast.makeText(ActiveLocalBodyReportActivity.this, "Select Election Program", Toast.LENGTH_SHORT).show();
        } else if (selectdistrict_Spinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(ActiveLocalBodyReportActivity.this, "Select District", Toast.LENGTH_SHORT).show();
        } else if (localbodyWorkForSp.getSelectedItemPosition() == 0) {
            Toast.makeText(ActiveLocalBodyReportActivity.this, "Select Local body type", Toast.LENGTH_SHORT).show();
        }
        else if (selectLocalBody_Name_Spinner.getSelectedItem() == null || selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(ActiveLocalBodyReportActivity.this, "Select Local body name", Toast.LENGTH_SHORT).show();
        }  else if (enter_ward_number.getText().toString().equals("")) {
            Toast.makeText(ActiveLocalBodyReportActivity.this, "Enter Ward no", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }


        return valid;
    }

    /**
     * Starts the program request; the lists are reset here so the spinner is filled from scratch
     * when RequestClass handles the reply.
     */
    public void getLocalElectionProgram(final String stateid) {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();

        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();

        final String url = "https://api.electionapp.example/ElectionApi/getelectionprogram?stateId=" + stateid;
        // The reply is handled by RequestClass, which fills the two program lists and dismisses
        // this dialog.
        Ion.with(this).load(url).asJsonObject().setCallback(new RequestClass(this, progressDialog));

    }

    /**
     * An inner class, so it writes straight into the activity's program lists and spinner; a null
     * result means the request failed and only a toast is shown.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();
        Context context;
        ProgressDialog progressDialog;

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            if (result != null) {
                // The prompt is added before the server entries so that spinner position i lines
                // up with showprogramIdList index i.
                JsonArray response = result.getAsJsonArray("response");
                {
                    showprogramIdList.add(0);
                    showprogramList.add("Select Election Program");
                }
                for (int i = 0; i < response.size(); i++) {
                    JsonObject object = response.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS anElection = new ELECTIONPROGRAMIDS();
                    anElection.setServerid(object.get("id").getAsInt());
                    anElection.setElectionProgramName(object.get("electionProgramName").getAsString());
                    arrayList.add(anElection);


                    showprogramIdList.add(object.get("id").getAsInt());
                    // A program with id 5 named "Zilla" lands at position 1 with id 5 and label
                    // "5-Zilla".
                    showprogramList.add(object.get("id").getAsInt() + "-" + object.get("electionProgramName").getAsString());

                }
                ArrayAdapter<String> adapter=new ArrayAdapter<String>(ActiveLocalBodyReportActivity.this,R.layout.spinner_item,showprogramList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(adapter);
                // The saved program position can be restored only here, because the spinner had no
                // adapter before this reply arrived.
                if (!epidBind.equals("notavail")) {
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }

                progressDialog.dismiss();

            } else {
                progressDialog.dismiss();
                Toast.makeText(ActiveLocalBodyReportActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Builds the district spinner from the district table, with the prompt at index 0; if the
     * table is empty the name list is cleared and no adapter is set.
     */
    private void showDistrictData() {

        showDistrictList.clear();
        showDistrictList.add("Select District");
        // Only the id list is not cleared here; it relies on onCreate having just created it
        // empty.
        showDistrictIdList.add(0);

        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursor.moveToNext());

                //Creating the ArrayAdapter instance having the district list
                ArrayAdapter aa = new ArrayAdapter(this, R.layout.spinner_item, showDistrictList);
                aa.setDropDownViewResource(R.layout.spinner_layout);
                //Setting the ArrayAdapter data on the Spinner
                selectdistrict_Spinner.setAdapter(aa);
                // Restores the saved district position; for example a stored "3" selects the third
                // district after the prompt.
                if (!distidbind.equals("notavail")) {
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }

            }
        } else {
            showDistrictList.clear();
        }
        // The cursor is closed on both branches once its rows are copied into the lists.
        cursor.close();

    }

    /**
     * Rebuilds the local body name spinner from the database for the selected district and type
     * position, putting the prompt at index 0.
     */
    private void setLocalBodySpinnerValues() {
        typeList = new ArrayList<>();

        typeList.add("Select LocalBody");
        // getDistrictid must yield a numeric string for parseInt; on a database error it returns
        // "0".
        List<String> list = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());

        for (int i = 0; i < list.size(); i++) {
            String localbodyname = list.get(i);

            typeList.add(localbodyname);

        }
        // Each call builds a new adapter, which resets the name spinner's selection unless the
        // saved position is restored below.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(spinnerArrayAdapter);
        // lbname holds a saved spinner position, which belongs to the saved district and type
        // only.
        if (!lbname.equals("notavail") && Integer.parseInt(lbname) < typeList.size()
                && distidbind.equals(String.valueOf(selectdistrict_Spinner.getSelectedItemPosition()))
                && lbidBind.equals(String.valueOf(localbodyWorkForSp.getSelectedItemPosition()))) {
            // With a saved district "3", type "2" and lbname "4", position 4 is restored only
            // while the spinners sit at 3 and 2 and the list holds at least five entries.
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }
    }

    /**
     * Looks up the district code by the display text of the selected entry, not by the id stored
     * in showDistrictIdList.
     */
    private String getDistrictid() {
        int position = selectdistrict_Spinner.getSelectedItemPosition();
        String selectedDistrict = selectdistrict_Spinner.getItemAtPosition(position).toString();

        try {
            // Reassigns the shared adapter field, using the application context this time.
            adapter = DBAdapter.getInstance(getApplicationContext());
            return adapter.getDistrictCode(selectedDistrict);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * A static nested task, so it reaches the activity only through the context and handler passed
     * in; it downloads the local bodies of one district and type for a program and stores them in
     * the database.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;
        Context context;
        String dist_id, local_body_type, electionProgramId;
        DBAdapter adapter;
        Handler handler;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog was created in the constructor with the caller's context and is shown
            // before the background request starts.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String districtId, String localBodyType, String epid, DBAdapter adapter, Handler handler) {
            electionProgramId = epid;
            dist_id = districtId;
            local_body_type = localBodyType;
            dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;

        }

        @Override
        protected String doInBackground(String... values) {
            // State 27 is fixed here as in the other requests, and the type value is sent exactly
            // as the caller passed it.
            String url = "https://api.electionapp.example/ElectionApi/downloadlocalbodyaddedtoEPNew?stateId=" + 27 + "&epId=" + electionProgramId+"&districtId="+dist_id+"&localBodyType="+local_body_type;
            StringBuilder responseStringBuilder = new StringBuilder();
            HttpURLConnection conn = null;
            try {
                URL obj = new URL(url);
                conn = (HttpURLConnection) obj.openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setRequestProperty("Content-type", "application/json");
                conn.setRequestProperty("Accept", "application/json");
                conn.connect();
                InputStream responseStream = conn.getInputStream();
                BufferedReader responseStreamReader = new BufferedReader(new InputStreamReader(responseStream));
                String line = "";
                // Lines are joined without separators, which is harmless for JSON but drops any
                // newlines from the body.
                while ((line = responseStreamReader.readLine()) != null) {
                    responseStringBuilder.append(line);
                }
                responseStreamReader.close();
            } catch (Exception ex) {
                ex.printStackTrace();
                return "error";
            } finally {
                if (conn != null) {
                    // Runs on success and failure alike, so the connection is released even when
                    // reading throws.
                    conn.disconnect();
                }
            }
            return responseStringBuilder.toString();
        }

        @Override
        protected void onPostExecute(String result) {
            int newCode;
            List<LocalBodyBeens> localBodyBeens = new ArrayList<>();
            try {
                if (!result.equals(null)) {
                    JSONObject jsonObject = new JSONObject(result);
                    newCode = jsonObject.getInt("StatusCode");
                    // Statuses 200 and 204 both read "message"; a body without it throws and skips
                    // the handler message.
                    if (newCode == 200 || newCode == 204) {
                        String getMsg = jsonObject.getString("message");
                        if (newCode == 200) {
                            JSONArray array = jsonObject.getJSONArray("response");
                            LocalBodyBeens local;
                            // Stored local bodies are deleted before the new rows are inserted, so
                            // the table holds only the latest download.
                            adapter.deleteLocalBodyId();
                            for (int index = 0; index < array.length(); index++) {
                                JSONObject jsonObject1 = array.getJSONObject(index);
                                local = new LocalBodyBeens();
                                local.setName_E(jsonObject1.getString("localBodyName"));
                                local.setName_M(jsonObject1.getString("lbname_LL"));
                                local.setLocalBody_Id(jsonObject1.getInt("localBodyId"));
                                local.setDist_id(jsonObject1.getInt("districtId"));
                                localBodyBeens.add(local);
                            }
                            adapter.open();
                            adapter.insertLocalBody(localBodyBeens);
                            // Message 1 makes the activity's handler rebuild the name spinner from
                            // the newly stored rows; it is sent for 200, for 204 and for any other
                            // status code.
                            handler.obtainMessage(1).sendToTarget();
                        } else {
                            Toast.makeText(context, getMsg, Toast.LENGTH_SHORT).show();
                            handler.obtainMessage(1).sendToTarget();
                        }
                    } else {
                        handler.obtainMessage(1).sendToTarget();
                    }
                } else {
                    Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A parse failure dismisses the dialog and sends no handler message, so the name
                // spinner keeps its earlier entries.
                dialog.dismiss();
                e.printStackTrace();
            }
            dialog.dismiss();
        }
    }

    /**
     * Created with the activity, so it is ready before any task sends to it; returning false lets
     * the Handler's own handleMessage also run for the message.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                setLocalBodySpinnerValues();

            }
            return false;
        }
    });

    /**
     * Looks up the views used by setElectionData; the program spinner is looked up again later in
     * onCreate.
     */
    private void initUi() {

        recycler_elections = findViewById(R.id.recycler_elections);
        txtv_count = findViewById(R.id.txtv_count);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
    }

    /**
     * Shows the custom title layout in the action bar on a blue background.
     */
    private void addActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    /**
     * Each call replaces the layout manager and adapter, so the list and count always show only
     * the latest result.
     */
    private void setElectionData(ArrayList<ElectionDetailsBean> al_electionDetails) {

        txtv_count.setText("Total LocalBody Count : " + al_electionDetails.size());
        recycler_elections.setLayoutManager(new LinearLayoutManager(this));
        ElectionDetailsAdapter electionDetailsAdapter = new ElectionDetailsAdapter(al_electionDetails, this);
        recycler_elections.setAdapter(electionDetailsAdapter);

    }
}
