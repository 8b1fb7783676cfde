/*
 * Builds a report screen for election activity data, where the user picks an election program, a
 * district, a local body type, a local body and a status, and sees the matching ward and booth
 * rows. Election programs come from a web service through Ion. Districts come from the local
 * database. Local bodies are downloaded into the database by a background task and then read back
 * into a searchable spinner when the handler gets message 1. Saved spinner positions in the
 * "MyPrefs" preferences are restored on start. The show button checks four selections, requests
 * the report, sorts the rows by ward and booth, and binds them to the RecyclerView.
 */
package com.alnovia.alnovia.activities;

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
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionActivityBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.customadapter.AdapterElectionReportNew;

import sharedprefrences.SharedClass;

/**
 * Activity whose fields are shared by the anonymous spinner listeners and the Ion callbacks, so
 * every selection and download step reads and writes the same lists and ids.
 */
public class ElectionActivityReportNew extends AppCompatActivity {
    ImageView imgv_arrow;
    LinearLayout linear_show_hide,linear_options, localbodytype_LinearLayout;
    Spinner spinnerelectionProgram,selectdistrict_Spinner,localbodyWorkForSp;
    SearchableSpinner selectLocalBody_Name_Spinner;
    TextView title_name;
    LinearLayout district_LinearLayout,localBody_Name_LinearLayout_id;
    RecyclerView recyclerview_ww_candi_exp_report;
    /**
     * Replaced on each loadData call and filled by RequestClass1 before it is handed to the
     * RecyclerView adapter.
     */
    List<ElectionActivityBean> electionList;
    /**
     * Parallel to showprogramIdList: index 0 holds a placeholder with id 0, so a spinner position
     * can index the id list directly.
     */
    private ArrayList<String> showprogramList;
    private ArrayList<Integer> showprogramIdList;
    /**
     * Position-aligned pair like the program lists: index 0 is "Select District" with id 0, and
     * each later index holds one district row's name and id.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    DBAdapter adapter;
    AdapterElectionReportNew adapterNew;
    /**
     * Set by listeners: localbodyname and localbodyid come from the local body spinner text, and
     * epid from the chosen program id when a download starts.
     */
    String localbodyname, localbodyid ,epid;
    Spinner spinner_status;
    // Message 1 refreshes the local body spinner after the local bodies have been downloaded
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1)
            {
                setLocalBodySpinnerValues();
            }
            // Returning false lets the Handler's own handleMessage run after this callback, which
            // has no effect here.
            return false;
        }});
    private ArrayList<String> typeList;
    Button btn_show_data;
    /**
     * Tracks whether the options panel is expanded; it starts false, so the first tap shows the
     * panel and flips the arrow up.
     */
    boolean show = false;
    /**
     * Values read from preferences in onCreate; "notavail" marks a missing key, and any other
     * value is parsed as a spinner position.
     */
    String epidBind,distidbind,lbidBind,lbname,distid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_report_new);
        sharedClass = new SharedClass(this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // The stored values are spinner positions kept as strings, so a non-numeric stored value
        // would throw NumberFormatException at Integer.parseInt.
        epidBind = prefs.getString("epid", "notavail");
        lbidBind = prefs.getString("localbody", "notavail");
        distidbind = prefs.getString("district", "notavail");
        lbname = prefs.getString("lbname", "notavail");
        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);
        adapter = adapter.getInstance(this);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);
        recyclerview_ww_candi_exp_report = findViewById(R.id.recyclerview_ww_candi_exp_report);
        spinner_status = findViewById(R.id.spinner_status_id);
        btn_show_data = findViewById(R.id.btn_show_data);
        // Replaced before showDistrictData runs, so the placeholder id 0 it adds lands at index 0.
        showDistrictIdList = new ArrayList<>();

        // The program list arrives asynchronously, so the saved program position is applied in
        // RequestClass, after the spinner has an adapter.
        getLocalElectionProgram("27");
       // Districts load synchronously from the database, so the district spinner is filled before
       // the listeners below are attached.
       showDistrictData();


        if (!lbidBind.equals("notavail")) {

            // The local body type is used as a raw spinner position throughout: the same position
            // is later sent as the localBodyType query value.
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }

        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // All three positions must be above 0, because position 0 is always the
                // placeholder and its id 0 is not a real program or district.
                if (i > 0 && selectdistrict_Spinner.getSelectedItemPosition()>0 && localbodyWorkForSp.getSelectedItemPosition()>0) {
                    int programStatusId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));

                    epid = String.valueOf(programStatusId);
                    // Starts the local body download for the chosen district, type position and
                    // program id, passing this activity's handler; when that handler gets message
                    // 1, the local body spinner is rebuilt from the database.
                    new WardWiseCandidateExpenseReport.downloadLocalBodyTask(ElectionActivityReportNew.this, dist_id, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();

                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the options panel and swaps the arrow icon to match the new state.
                if(show){
                    linear_options.setVisibility(View.GONE);
                    show = false;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));
                }else{
                    linear_options.setVisibility(View.VISIBLE);
                    show = true;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24));
                }
            }
        });
        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Runs for the placeholder too, so distid becomes "0" when position 0 is selected.
                String replaceFirst = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));

                ElectionActivityReportNew.this.distid = replaceFirst;
                if (i != 0) {
                    // Refreshes the local body spinner straight away from rows already in the
                    // database, before any new download finishes.
                    setLocalBodySpinnerValues();
                    if(spinnerelectionProgram.getSelectedItemPosition()>0 && localbodyWorkForSp.getSelectedItemPosition()>0) {
                        int programStatusId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        epid = String.valueOf(programStatusId);
                        new WardWiseCandidateExpenseReport.downloadLocalBodyTask(ElectionActivityReportNew.this, replaceFirst, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();

                    }
                }
            }
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Guards against a spinner with no selection, which reports a negative position
                // and would make the list lookup fail.
                if (selectdistrict_Spinner.getSelectedItemPosition() < 0) return;
                String replaceFirst = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));

                ElectionActivityReportNew.this.distid = replaceFirst;
                if (i != 0) {
                    // Like the district listener, this rebuilds the local body list immediately
                    // and downloads only when a program and a district are also chosen.
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition()>0) {
                        int programStatusId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        epid = String.valueOf(programStatusId);
                        new WardWiseCandidateExpenseReport.downloadLocalBodyTask(ElectionActivityReportNew.this, replaceFirst, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();

                    }
                }
            }
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        if (!lbname.equals("notavail")){
            // Restores the saved local body position the same way the other spinners are restored.
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select LocalBody" placeholder, which has no id part to split.
                if (position != 0) {
                    // Items are formatted as "<id>-<name>"
                    String select_localbody = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    // For example "12-Pune" gives id "12" and name "Pune"; if a name itself
                    // contains a hyphen, str1[1] holds only the text before that hyphen.
                    String[] str1 = select_localbody.split("-");

                    String select_localbody_name= str1[1];
                    String select_localbody_id= str1[0];

                    localbodyname = select_localbody_name;
                    localbodyid = select_localbody_id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


       btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate shows its own toast on failure, so nothing else happens here when it
                // returns false.
                if (validate())
                {
                    Toast.makeText(getApplicationContext(),"Loading",Toast.LENGTH_SHORT).show();


                        int epidid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
                        String localbody_Type = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());

                        String select_localbody = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                        String[] str1 = select_localbody.split("-");

                        // Only the leading id part of the "<id>-<name>" label is sent as the local
                        // body id.
                        String catgoryId= str1[0];


                            String epId=String .valueOf(epidid);
                            String localBodyType=String.valueOf(localbody_Type);
                            String localBodyId=String.valueOf(catgoryId);

                        // distid is the value last set by the district or type listener, not read
                        // again from the spinner here.
                        loadData(epId, distid, localBodyId, localBodyType);


                }

            }
        });

    }

    /**
     * Checks run in screen order and only the first failing one shows a toast. The type check
     * rejects only position 0, and the status spinner is not checked.
     */
    private boolean validate() {
        boolean check = false;
        if (spinnerelectionProgram.getSelectedItemPosition() <= 0) {
            Toast.makeText(ElectionActivityReportNew.this, "Select Election Program", Toast.LENGTH_SHORT).show();
        } else if (selectdistrict_Spinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(ElectionActivityReportNew.this, "Select District", Toast.LENGTH_SHORT).show();
        } else if (localbodyWorkForSp.getSelectedItemPosition() == 0) {
            Toast.makeText(ElectionActivityReportNew.this, "Select Local body type", Toast.LENGTH_SHORT).show();
        } else if (selectLocalBody_Name_Spinner.getSelectedItem() == null || selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(ElectionActivityReportNew.this, "Select Local body name", Toast.LENGTH_SHORT).show();
        } else {
            check = true;
        }
        return check;
    }
    SharedClass sharedClass;
    /**
     * statee is added unchanged as the stateId query value.
     */
    public void getLocalElectionProgram(String statee) {
        // Non-cancellable dialog; RequestClass dismisses it on both the success and the failure
        // branch.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        // Both lists are replaced before the request is sent, and the callback fills them with the
        // placeholder first.
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        Ion.with(this)
                .load("https://api.election.example/service/getelectionprogram?stateId="+statee)
                .asJsonObject()
                .setCallback(new RequestClass(this, progressDialog));

    }

    /**
     * Ion callback for the program list: it fills the activity's two program lists and a local
     * list of ELECTIONPROGRAMIDS beans, then binds the spinner.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();
        ProgressDialog progressDialog;
        Context context;
        public RequestClass(Context context, ProgressDialog progressDialog) {

            this.progressDialog = progressDialog;
            this.context = context;

        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {

            // Ion passes a null result when the request fails, and only that case takes the error
            // branch; the exception itself is not inspected.
            if (result != null) {

                JsonArray response = result.getAsJsonArray("response");
                // The placeholder pair keeps the lists aligned. For example, a response with ids 5
                // and 8 gives ids [0, 5, 8] and labels ["Select Election Program", "5-<name>",
                // "8-<name>"].
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < response.size(); i++) {

                    JsonObject statusObj = response.get(i).getAsJsonObject();

                    ELECTIONPROGRAMIDS elecprg = new ELECTIONPROGRAMIDS();
                    elecprg.setServerid(statusObj.get("id").getAsInt());
                    elecprg.setElectionProgramName(statusObj.get("electionProgramName").getAsString());
                    arrayList.add(elecprg);

                    showprogramIdList.add(statusObj.get("id").getAsInt());
                    showprogramList.add(statusObj.get("id").getAsInt()+"-"+statusObj.get("electionProgramName").getAsString());

                }
                ArrayAdapter dataAdapterDist = new ArrayAdapter(ElectionActivityReportNew.this, R.layout.spinner_item, showprogramList);
                dataAdapterDist.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(dataAdapterDist);

                // The saved position is applied only after setAdapter, since a spinner with no
                // adapter has no items to select.
                if (!epidBind.equals("notavail")){
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }
                progressDialog.dismiss();

            } else {
                progressDialog.dismiss();
                Toast.makeText(ElectionActivityReportNew.this, "Something went wrong", Toast.LENGTH_SHORT).show();

            }


        }
    }

    /**
     * Fills the district lists from the local district table and binds them to the district
     * spinner.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        Cursor data = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);


        // For an empty table the name list is cleared and no adapter is set, so the district
        // spinner stays empty.
        if (data.getCount() > 0) {

            if (data.moveToFirst()) {
                do {
                    showDistrictList.add(data.getString(data.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(data.getInt(data.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (data.moveToNext());
                ArrayAdapter dataAdapterDists = new ArrayAdapter(this, R.layout.spinner_item, showDistrictList);
                dataAdapterDists.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(dataAdapterDists);

                // The saved district position is applied after the adapter is set, as with the
                // program spinner.
                if (!distidbind.equals("notavail")){
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }
            }
        } else {
            showDistrictList.clear();
        }
        // The cursor is closed on both branches once the rows have been copied into the lists.
        data.close();


    }
    /**
     * Rebuilds the local body spinner as a placeholder followed by the names the database returns
     * for the current district code and type position.
     */
    private void setLocalBodySpinnerValues() {

        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody");

        // getDistrictid returns a string code, so a non-numeric code would throw
        // NumberFormatException in parseInt.
        List<String> localbodyarray = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());

        for (int i = 0; i < localbodyarray.size(); i++) {
            String localbodyname = localbodyarray.get(i);
            typeList.add(localbodyname);

        }

        ArrayAdapter dataAdapterBoth = new ArrayAdapter(ElectionActivityReportNew.this, R.layout.spinner_item, typeList);
        dataAdapterBoth.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(dataAdapterBoth);


    }

    /**
     * Finds the district code by looking up the spinner's display name in the database, not by
     * using showDistrictIdList; it returns "0" if the lookup throws SQLException.
     */
    private String getDistrictid() {
        int selectedPosition_district = selectdistrict_Spinner.getSelectedItemPosition();
        String dist_name = selectdistrict_Spinner.getItemAtPosition(selectedPosition_district).toString();
        String districtid = "0";
        try {
            // Reassigns the shared adapter field to the DBAdapter singleton before querying.
            adapter = DBAdapter.getInstance(this);
            districtid = adapter.getDistrictCode(dist_name);
        } catch (SQLException throwable) {
            throwable.printStackTrace();
        }
        return districtid;
    }

    /**
     * Requests the report rows for the given program, district, local body and type; the callback
     * builds the list and the RecyclerView.
     */
    private void loadData(String eId, String dtdid, String lcdbId, String lbttype) {
        final ProgressDialog progressDialog1 = new ProgressDialog(ElectionActivityReportNew.this);
        progressDialog1.setTitle("Uploading...");
        progressDialog1.setMessage("Please wait..");
        progressDialog1.setCancelable(false);
        progressDialog1.setIndeterminate(false);
        progressDialog1.show();
        electionList = new ArrayList<ElectionActivityBean>();
        // electionStatusId is the status spinner's position, sent as is, not an id looked up from
        // a list.
        String url = "https://api.election.example/service/downloadElectionDataByelectionStatusId?epId="+eId+"&distId="+dtdid+"&localBodyType="+lbttype+"&localBodyId="+lcdbId+"&electionStatusId="+spinner_status.getSelectedItemPosition();

        System.out.println("election activity report ==>"+url);
        Ion.with(ElectionActivityReportNew.this)
                .load(url)
                .asJsonObject()
                .setCallback(new RequestClass1(ElectionActivityReportNew.this, progressDialog1));

    }

    /**
     * Ion callback for the report: it parses the response with org.json, builds
     * ElectionActivityBean rows, sorts them and binds the RecyclerView.
     */
    class RequestClass1 implements FutureCallback<JsonObject> {
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();
        ProgressDialog progressDialog;
        Context context;

        public RequestClass1(Context context, ProgressDialog progressDialog) {

            this.progressDialog = progressDialog;
            this.context = context;

        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            try {
                // A null result becomes the text "null", which JSONObject rejects with
                // JSONException, so a failed request ends in the catch branch.
                JSONObject object = new JSONObject(String.valueOf(result));
                String message = object.getString("message");
                int success = object.getInt("StatusCode");
                // Any other status code skips the list, but the server message is still shown
                // below.
                if (success == 200) {
                    JSONArray history = object.getJSONArray("response");
                    Toast.makeText(ElectionActivityReportNew.this, "success", Toast.LENGTH_SHORT).show();
                    for (int i = 0; i < history.length(); i++) {
                        JSONObject jsonObject1 = history.getJSONObject(i);
                        ElectionActivityBean election = new ElectionActivityBean();
                        // Ward and booth numbers are kept as strings, which decides how the sorts
                        // below order them.
                        election.setWard_no(jsonObject1.getString("wardNo"));
                        election.setBooth_no(jsonObject1.getString("boothNo"));
                        election.setStatus(jsonObject1.getString("electionStatusId"));
                        electionList.add(election);
                    }

                    // Sort by booth first, then by ward; the stable second sort keeps booth order within each ward
                    Collections.sort(electionList, new Comparator<ElectionActivityBean>() {
                        @Override
                        public int compare(ElectionActivityBean o1, ElectionActivityBean o2) {
                            // The comparison is by string, so "10" sorts before "9".
                            return o1.getBooth_no().compareTo(o2.getBooth_no());
                        }
                    });
                    // Collections.sort is stable, so rows with the same ward keep the booth order
                    // set by the first sort.
                    Collections.sort(electionList, new Comparator<ElectionActivityBean>() {
                        @Override
                        public int compare(ElectionActivityBean o1, ElectionActivityBean o2) {
                            return o1.getWard_no().compareTo(o2.getWard_no());
                        }
                    });
                    // A new adapter is made on each load, so the list shows only the latest
                    // response.
                    recyclerview_ww_candi_exp_report.setHasFixedSize(true);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ElectionActivityReportNew.this);
                    adapterNew = new AdapterElectionReportNew(ElectionActivityReportNew.this, electionList);
                    recyclerview_ww_candi_exp_report.setLayoutManager(layoutManager);
                    recyclerview_ww_candi_exp_report.setAdapter(adapterNew);
                }
                progressDialog.dismiss();
                Toast.makeText(ElectionActivityReportNew.this, message + "", Toast.LENGTH_SHORT).show();


            } catch (JSONException e1) {
                // Two failure toasts are shown, the string resource first and then a generic one.
                progressDialog.dismiss();
                Toast.makeText(ElectionActivityReportNew.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                e1.printStackTrace();
                Toast.makeText(ElectionActivityReportNew.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Static task that downloads local bodies for a program, district and type, replaces the
     * stored local bodies, and signals through the Handler it was given.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        String electionProgramId;
        String dist_id;
        String local_body_type;
        ProgressDialog dialog;
        Context context;
        DBAdapter adapter;
        Handler handler;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created in the constructor, so it already exists when onPreExecute
            // shows it on the main thread.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String dist_id, String local_body_type, String electionProgramId, DBAdapter adapter, Handler handler) {
            this.electionProgramId = electionProgramId;
            this.dist_id = dist_id;
            this.local_body_type = local_body_type;
            dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;
        }

        protected String doInBackground(String... url) {

            // The stateId is fixed in the URL; the other three values come from the constructor
            // arguments.
            final String LOCAL_BODY_DATA_URL = "https://api.election.example/service/downloadlocalbodyaddedtoEPNew?stateId=27&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            StringBuilder stringBuilder = new StringBuilder();
            HttpURLConnection Connection = null;
            BufferedReader reader = null;
            try {
                URL turl = new URL(LOCAL_BODY_DATA_URL);
                Connection = (HttpURLConnection) turl.openConnection();
                Connection.setRequestMethod("GET");
                Connection.setDoInput(true);
                Connection.setRequestProperty("Content-type", "application/json");
                Connection.setRequestProperty("Accept", "application/json");
                Connection.connect();

                InputStream inputStream = Connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                String line = "";

                // readLine drops line breaks, so the body is joined into one string before JSON
                // parsing.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure returns "error". That text is not a JSON object, so onPostExecute's
                // parse throws JSONException, the dialog is dismissed, and no handler message is
                // sent.
                return "error";
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
                if (Connection != null) {
                    Connection.disconnect();
                }
            }
            return stringBuilder.toString();
        }

        @Override
        protected void onPostExecute(String result) {

            List<LocalBodyBeens> localBodyBeens = new ArrayList<>();
            try {
                if (!result.equals(null)) {
                    JSONObject jsonObject = new JSONObject(result);

                    int success = jsonObject.getInt("StatusCode");
                    // 200 replaces the stored local bodies, 204 shows the server message, and any
                    // other code just asks for a refresh; all three send message 1.
                    if (success == 200 || success == 204) {
                        String msg = jsonObject.getString("message");
                        if (success == 200) {

                            JSONArray data = jsonObject.getJSONArray("response");
                            // Existing local body rows are deleted before the insert, so the table
                            // then holds only this download's rows.
                            adapter.deleteLocalBodyId();
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject jsonObject2 = data.getJSONObject(i);

                                LocalBodyBeens localBodyBeens1 = new LocalBodyBeens();
                                localBodyBeens1.setName_E(jsonObject2.getString("localBodyName"));
                                localBodyBeens1.setName_M(jsonObject2.getString("lbname_LL"));
                                localBodyBeens1.setLocalBody_Id(jsonObject2.getInt("localBodyId"));
                                localBodyBeens1.setDist_id(jsonObject2.getInt("districtId"));
                                localBodyBeens.add(localBodyBeens1);

                            }

                            // The database is opened before the batch insert of the parsed beans.
                            adapter.open();
                            adapter.insertLocalBody(localBodyBeens);
                            // Sends message 1 to the given handler; in ElectionActivityReportNew
                            // that rebuilds the local body spinner from the newly stored rows.
                            handler.obtainMessage(1).sendToTarget();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            handler.obtainMessage(1).sendToTarget();
                        }
                    } else {
                        handler.obtainMessage(1).sendToTarget();
                    }
                } else {
                    Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();
                }

                // Dismissed on every path that does not throw; the catch branch dismisses it
                // separately.
                dialog.dismiss();
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }
        }

    }
}
