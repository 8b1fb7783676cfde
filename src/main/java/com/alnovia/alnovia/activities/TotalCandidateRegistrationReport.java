/*
 * Shows a report of registered candidates for a chosen election program and district, picked
 * through linked spinners. Election programs come from a web request, districts and local body
 * names come from the local database, and changing the program, district or local body type, once
 * the others have a real choice, downloads that district's local bodies into the database and
 * rebuilds the local body spinner through a main-thread handler. The program and district spinners
 * keep a placeholder at position 0 with a parallel id list, so a spinner position indexes the id
 * list directly. Pressing the show button saves the choices through SharedClass, which the
 * spinner-filling code reads back to restore selections, and loads the candidate list into a
 * RecyclerView.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.TotalCandidateRegReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.TotalCandidateRegReportBeen;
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

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sharedprefrences.SharedClass;

public class TotalCandidateRegistrationReport extends AppCompatActivity {

    /**
     * The program list comes from the server, the district list from the local district table, and
     * the local body names are rebuilt from the database whenever district or type changes.
     */
    Spinner spinnerelectionProgram, selectdistrict_Spinner, selectLocalBody_Name_Spinner;
    LinearLayout district_LinearLayout, localBody_Name_LinearLayout_id,localbodytype_LinearLayout,linear_show_hide,linear_options;
    ImageView imgv_arrow;
    TextView title_name,txtv_count;
    /**
     * Parallel to showprogramList: position 0 holds the placeholder id 0, and each later position
     * holds the id of the program shown at that spinner position.
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> showprogramList;
    DBAdapter adapter;
    /**
     * Parallel in the same way, with the text "Select District" and id 0 at position 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    /**
     * The first four are read from the MyPrefs preferences in onCreate, default to "notavail", and
     * are used as spinner positions, not ids; distid holds the current district id, while
     * localbodyname and localbodyid hold the parts of the chosen local body text.
     */
    String epidBind, lbidBind, distidbind, lbname, distid, localbodyname, localbodyid;
    SharedClass sharedClass;
    private ArrayList<String> typeList;
    /**
     * Its selected position is sent as the local body type code to the server and the database
     * query; for example, position 2 sends localBodyType=2.
     */
    Spinner localbodyWorkForSp;
    /**
     * Last program id used to start a local body download, kept as text.
     */
    String epid;

    Button btn_show_data;
    RecyclerView candidate_registration_recyclerview;
    TotalCandidateRegReportAdapter totalCandidateRegReportAdapter;
    /**
     * Whether the options panel is expanded; it starts false to match the panel being hidden in
     * onCreate.
     */
    boolean show=false;
    /**
     * Wires the views, reads the stored selections, then fills the spinners: the program request
     * runs asynchronously and its spinner is filled later in RequestClass, while the district
     * spinner is filled at once from the database. The local body type selection is set twice,
     * first from the MyPrefs position and then from SharedClass, so the SharedClass value wins.
     * Listeners are attached last through setSpinnerSelect.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_candidate_registration_report);
        String title_name_str=getIntent().getStringExtra("TXT_TV_REPORT");
        title_name=findViewById(R.id.title_name);
        txtv_count=findViewById(R.id.txtv_count);
        title_name.setText(title_name_str);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        SharedPreferences sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        epidBind = sharedpreferences.getString("epid", "notavail");
        lbidBind = sharedpreferences.getString("localbody", "notavail");
        distidbind = sharedpreferences.getString("district", "notavail");
        lbname = sharedpreferences.getString("lbname", "notavail");
        sharedClass=new SharedClass(this);
        // One shared database adapter is used by the listeners, the download task and the spinner
        // fill methods.
        adapter = DBAdapter.getInstance(TotalCandidateRegistrationReport.this);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);
        candidate_registration_recyclerview=findViewById(R.id.candidate_registration_recyclerview);
        btn_show_data=findViewById(R.id.btn_show_data);
        showDistrictIdList = new ArrayList<>();
        // Returns at once; the program spinner stays empty until the request completes.
        getLocalElectionProgram("27");
        showDistrictData();

        if (!lbidBind.equals("notavail")) {
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }
        // Integer.parseInt throws on non-numeric text, and the value is used directly as a
        // position, not matched against ids.
        int getLbTypeVal=Integer.parseInt(sharedClass.getLbTypeVal());
        localbodyWorkForSp.setSelection(getLbTypeVal);
        imgv_arrow=findViewById(R.id.imgv_arrow);
        linear_show_hide=findViewById(R.id.linear_show_hide);
        linear_options=findViewById(R.id.linear_options);
        // The options panel starts hidden, and linear_show_hide toggles it.
        linear_options.setVisibility(View.GONE);
        setSpinnerSelect();
    }

    /**
     * Attaches the listeners that keep the spinners in step. The program, district and type
     * listeners each start a downloadLocalBodyTask only when the other spinners are past their
     * placeholder. The district and type listeners also rebuild the local body spinner at once
     * from the database, before the download finishes and triggers another rebuild through
     * handler.
     */
    public void setSpinnerSelect() {
        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both district and type must be past their placeholder before a download starts.
                if(selectdistrict_Spinner.getSelectedItemPosition()>0 && localbodyWorkForSp.getSelectedItemPosition()>0) {
                    // The selected position indexes the parallel id list; for example, position 2
                    // with ids [0, 41, 57] gives 57.
                    int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());

                    String distId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                    TotalCandidateRegistrationReport.this.epid = String.valueOf(epid);
                    // The type is sent as its spinner position, and the handler passed in rebuilds
                    // the local body spinner when the task signals.
                    new downloadLocalBodyTask(TotalCandidateRegistrationReport.this, distId,
                            String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), epid + "", adapter, handler).execute();
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // distid is updated even for the placeholder, where it becomes "0", and it is the
                // district that the show button later sends.
                String distId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = distId;
                if (i != 0) {
                    // Rebuilding from the database first means the spinner reflects the new
                    // district even if the download fails.
                    setLocalBodySpinnerValues();
                    if(spinnerelectionProgram.getSelectedItemPosition()>0 && localbodyWorkForSp.getSelectedItemPosition()>0) {
                        int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        TotalCandidateRegistrationReport.this.epid = String.valueOf(epid);
                        new downloadLocalBodyTask(TotalCandidateRegistrationReport.this, distId, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), epid + "", adapter, handler).execute();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Same flow as the district listener, with the type and district checks swapped; distid is
        // refreshed here too.
        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String distId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = distId;
                if (i != 0) {
                    setLocalBodySpinnerValues();
                    if(spinnerelectionProgram.getSelectedItemPosition()>0 && selectdistrict_Spinner.getSelectedItemPosition()>0) {
                        int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        TotalCandidateRegistrationReport.this.epid = String.valueOf(epid);
                        new downloadLocalBodyTask(TotalCandidateRegistrationReport.this, distId, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), epid + "", adapter, handler).execute();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The stored lbname is used as a spinner position before the local body spinner is
        // rebuilt; each later rebuild sets its own selection.
        if (!lbname.equals("notavail")) {
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, so the fields keep their last values.
                if (i != 0) {
                    // The item text is split at every hyphen: part 0 becomes the id and part 1 the
                    // name, so "12-Ward-A" yields the name "Ward" only.
                    String name = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[1];
                    String id = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                    localbodyname = name;
                    localbodyid = id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVALID_POSITION means the program spinner has no selection, for example before
                // the program request has filled it; returning here avoids indexing the id list
                // with -1.
                if (spinnerelectionProgram.getSelectedItemPosition() == AdapterView.INVALID_POSITION) {
                    Toast.makeText(TotalCandidateRegistrationReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getApplicationContext(),"Loading",Toast.LENGTH_SHORT).show();
                // Position 0 yields the placeholder id 0.
                int ep_id= showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
              String dist_id=
                      String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                String local_body_type=String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                String lbNameSplit=
                        String.valueOf(selectLocalBody_Name_Spinner.getSelectedItem());
                // Only the text before the first hyphen is saved, and it stays empty for the
                // placeholder "Select LocalBody", which has no hyphen.
                String lb_name="";
                if(lbNameSplit.contains("-"))
                {
                    lb_name=lbNameSplit.split("-")[0];
                }
                // These values are read back when the spinners are filled: the program id in
                // RequestClass, the district id in showDistrictData, the type position in onCreate
                // and the local body id in setLocalBodySpinnerValues.
                sharedClass.saveEpidReportVal(String.valueOf(ep_id));
                sharedClass.saveDistNoVal(distid);
                sharedClass.saveLbTypeVal(local_body_type);
                sharedClass.saveLbNameVal(lb_name);

                // The request carries only the program id and the distid field; the type and local
                // body choices are saved but not sent.
                loadData(String.valueOf(ep_id),distid);

            }
        });
        // Each click flips show and swaps the arrow icon to match the panel state.
        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (show == true) {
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
     * Fetches the candidate report as text through Ion. The callback parses it and, on success,
     * replaces the list shown with a new adapter.
     */
    private void loadData(String electionProgramId,String distid)
    {
        // A fresh list is made for each call, so results from earlier loads are never merged.
        List<TotalCandidateRegReportBeen> totalcandidatereportreportList = new ArrayList<>();
        String totalCandidateRegReportUrl="https://api.election-portal.example/Election_Portal/downloadCandidateDetailBasedOnEpId?epId="+electionProgramId+"&distId="+distid;
        Ion.with(this)
                .load(totalCandidateRegReportUrl).asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        try {
                            // A null result covers a failed request; the exception argument is not
                            // inspected.
                            if (result != null) {

                                JSONObject jsonObj = new JSONObject(result);
                                int statusDownload = jsonObj.getInt("StatusCode");
                                // StatusCode is read from the JSON body, not from the HTTP
                                // response. 200 fills the list, 204 shows the server message, and
                                // any other code shows nothing. A JSON error is printed and shown
                                // as an error message, and the current list stays on screen.
                                if (statusDownload == HttpsURLConnection.HTTP_OK || statusDownload==HttpsURLConnection.HTTP_NO_CONTENT) {

                                    // message is read for both accepted codes, so a body without
                                    // it throws JSONException and goes to the catch.
                                    String message = jsonObj.getString("message");
                                    if (statusDownload == HttpsURLConnection.HTTP_OK) {
                                        JSONArray jsonArray = jsonObj.getJSONArray("response");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            // Every field is read with getString, so one missing
                                            // key aborts the whole load through the catch; the
                                            // adapter is only set after the loop, so no partial
                                            // list is shown.
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            TotalCandidateRegReportBeen totalCandidateRegReportBeen = new TotalCandidateRegReportBeen();

                                            totalCandidateRegReportBeen.setCandidateName(jsonObject.getString("candidateName"));
                                            totalCandidateRegReportBeen.setNominationRegNo(jsonObject.getString("nominationRegNo"));
                                            totalCandidateRegReportBeen.setCandidateMobile(jsonObject.getString("candidateMobile"));
                                            totalCandidateRegReportBeen.setElectionProgramName(jsonObject.getString("electionProgramName"));
                                            totalCandidateRegReportBeen.setDistrictId(jsonObject.getString("districtId"));
                                            totalCandidateRegReportBeen.setLocalBodyType(jsonObject.getString("localBodyType"));
                                            totalCandidateRegReportBeen.setLocalBodyName(jsonObject.getString("localBodyName"));
                                            totalCandidateRegReportBeen.setWardId(jsonObject.getString("wardId"));
                                            totalCandidateRegReportBeen.setPollingDate(jsonObject.getString("pollingDate"));
                                            totalCandidateRegReportBeen.setResultDate(jsonObject.getString("resultDate"));
                                            totalCandidateRegReportBeen.setExpCount(jsonObject.getString("expCount"));
                                            totalCandidateRegReportBeen.setPartyId(jsonObject.getString("partyId"));
                                            totalCandidateRegReportBeen.setPartyName(jsonObject.getString("partyName"));
                                            totalCandidateRegReportBeen.setIsSymbolAllotted(jsonObject.getString("isSymbolAllotted"));
                                            totalCandidateRegReportBeen.setIsInstalled(jsonObject.getString("isInstalled"));
                                            totalcandidatereportreportList.add(totalCandidateRegReportBeen);
                                        }

                                        // A new adapter replaces the old one on each successful
                                        // load; the count shows the number of parsed entries, such
                                        // as "Total Count : 0" for an empty response array.
                                        candidate_registration_recyclerview.setHasFixedSize(true);
                                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(TotalCandidateRegistrationReport.this);
                                        candidate_registration_recyclerview.setLayoutManager(layoutManager);
                                        totalCandidateRegReportAdapter = new TotalCandidateRegReportAdapter(TotalCandidateRegistrationReport.this, totalcandidatereportreportList);
                                        candidate_registration_recyclerview.setAdapter(totalCandidateRegReportAdapter);
                                        txtv_count.setText("Total Count : "+totalcandidatereportreportList.size());

                                    } else {
                                        Toast.makeText(TotalCandidateRegistrationReport.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                                }
                            else {
                                Toast.makeText(TotalCandidateRegistrationReport.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }
                    }catch (JSONException e2) {
                            e2.printStackTrace();
                            Toast.makeText(TotalCandidateRegistrationReport.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                        }
        }
                });
    }
    /**
     * Shows a modal progress dialog and requests the programs for the given state id. The two
     * program lists are reset here so that RequestClass can append the placeholder at position 0
     * and keep positions aligned. The dialog is handed to RequestClass, which dismisses it when
     * the request completes.
     */
    public void getLocalElectionProgram(String state_id) {
        ProgressDialog mProgressDialog = new ProgressDialog(TotalCandidateRegistrationReport.this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage("Please Wait");
        mProgressDialog.show();

        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        Ion.with(TotalCandidateRegistrationReport.this)
                .load("https://api.election-portal.example/Election_Portal/getelectionprogram?stateId=" + state_id)
                .asJsonObject()
                .setCallback(new RequestClass(TotalCandidateRegistrationReport.this, mProgressDialog));
    }
    /**
     * Fills the district spinner from the local district table and restores the saved district.
     * The id list gets its placeholder appended without a clear, so it stays aligned with the name
     * list only when it starts empty, as it does when called from onCreate.
     */
    private void showDistrictData() {

        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        Cursor c = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        int districtId=0;
        if (c.getCount() > 0) {
            if (c.moveToFirst()) {
                do {
                    showDistrictList.add(c.getString(c.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(c.getInt(c.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (c.moveToNext());
                // The adapter is only set when the table has rows.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(TotalCandidateRegistrationReport.this, R.layout.spinner_item, showDistrictList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(arrayAdapter);
                // The MyPrefs district is applied as a position here, then replaced below by the
                // result of the SharedClass district id lookup.
                if (!distidbind.equals("notavail")) {
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }



            }
            // The saved id is matched against the id list to find its position; for ids [0, 3, 5,
            // 7], a saved "5" selects position 2, and "0" or an id not found leaves position 0.
            String getDistNoVal=sharedClass.getDistNoval();
            if(!getDistNoVal.equals("0"))
            {
                for(int k=0;k< showDistrictIdList.size();k++){ //traverse in the array

                    if(Integer.parseInt(getDistNoVal)==
                            showDistrictIdList.get(k)){

                        districtId=k;
                        break;
                    }}

            }
            selectdistrict_Spinner.setSelection(districtId);

        } else {
            // With no rows, no adapter is set and the name list is left empty.
            showDistrictList.clear();
        }
        // The cursor is closed on both paths.
        c.close();

    }

    /**
     * Ion callback for the program request. It dismisses the dialog first, then appends the
     * placeholder and one id-name entry per program to the parallel lists, attaches them to the
     * program spinner and restores the saved selection. A runtime failure, such as a missing
     * response array, where Gson's getAsJsonArray returns null, or a non-numeric saved value, is
     * caught and reported with a toast.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        public Context context;
        public ProgressDialog progressDialog;
        /**
         * Collects the parsed programs as ELECTIONPROGRAMIDS objects alongside the display lists.
         */
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;

        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            progressDialog.dismiss();
            try {
            if (result != null) {
                JsonArray jsonArray = result.getAsJsonArray("response");
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(jsonObject.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(jsonObject.get("id").getAsInt());
                    // The display text is id, hyphen, name; for example, id 41 shows as "41-"
                    // followed by its name.
                    showprogramList.add(jsonObject.get("id").getAsInt() + "-" + jsonObject.get("electionProgramName").getAsString());
                }

                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(TotalCandidateRegistrationReport.this, R.layout.spinner_item, showprogramList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(arrayAdapter);
                if (!epidBind.equals("notavail")) {
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }

                // As in showDistrictData, the saved program id is searched in the id list and its
                // position overrides the MyPrefs position set just above; "0" or an unmatched id
                // selects the placeholder.
                String getEpidReportVal=sharedClass.getEpidReportVal();
                int epid_val=0;
                if(!getEpidReportVal.equals("0"))
                {
                    for(int m=0;m< showprogramIdList.size();m++){ //traverse in the array

                        if(Integer.parseInt(getEpidReportVal)==
                                showprogramIdList.get(m)){

                            epid_val=m;
                            break;
                        }}

                }
                spinnerelectionProgram.setSelection(epid_val);
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Toast.makeText(TotalCandidateRegistrationReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
            } catch (RuntimeException ex) {
                ex.printStackTrace();
                Toast.makeText(TotalCandidateRegistrationReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Rebuilds the local body spinner from the database for the selected district code and type
     * position, with a placeholder at position 0, then reselects the saved local body. The
     * district and type listeners call it, and handler calls it again after a download has stored
     * fresh local bodies.
     */
    private void setLocalBodySpinnerValues() {
        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody");
        // getDistrictid returns text that is parsed here; on a database error its "0" fallback
        // makes this query district 0.
        List<String> companyListt= adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()),localbodyWorkForSp.getSelectedItemPosition());
        int localBodyid=0;

        for(int i =0;i<companyListt.size();i++){
            typeList.add(companyListt.get(i));

        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(TotalCandidateRegistrationReport.this, R.layout.spinner_item, typeList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);
        String getLbNameVal=sharedClass.getLbNameval();

        // The first entry whose text starts with the saved id followed by its hyphen separator
        // is selected.
        if(!getLbNameVal.equals("0"))
        {
            // For a saved "12", "12-..." matches while "123-..." does not, because the hyphen is
            // part of the prefix.
            for(int k=0;k< typeList.size();k++){ //traverse in the array

                if(typeList.get(k).startsWith(getLbNameVal + "-")){

                    localBodyid=k;
                    break;
                }}

        }
        // Position 0, the placeholder, is selected when nothing matches or no id is saved.
        selectLocalBody_Name_Spinner.setSelection(localBodyid);
    }
    /**
     * Maps the selected district to its code by looking up the displayed name in the database
     * rather than reading showDistrictIdList. It works on whatever item is selected, including the
     * placeholder text at position 0, and returns "0" when the lookup throws SQLException.
     */
    private String getDistrictid() {
        int districtId=selectdistrict_Spinner.getSelectedItemPosition();
        String districtName=selectdistrict_Spinner.getItemAtPosition(districtId).
                toString();
        try {
            // Replaces the adapter field with the singleton obtained from the application context.
            adapter = DBAdapter.getInstance(getApplicationContext());
            String districid=   adapter.getDistrictCode(districtName);
            return districid;
        } catch (SQLException s1) {
            s1.printStackTrace();
            return "0";
        }
    }
    /**
     * Downloads the local bodies for one program, district and type and stores them in the local
     * database, then signals handler with what 1 so the activity rebuilds its local body spinner.
     * Because the class is static, it reaches the activity only through the context and handler
     * passed in.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;
        Context context;
        String dist_id;
        String electionProgramId;
        String local_body_type;
        DBAdapter adapter;
        Handler handler;

        public downloadLocalBodyTask(Context context, String dist_id, String local_body_type, String electionProgramId, DBAdapter adapter, Handler handler) {
            this.electionProgramId = electionProgramId;
            this.dist_id = dist_id;
            this.local_body_type = local_body_type;
            this.dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;
        }
        /**
         * The dialog cannot be cancelled, so the screen is blocked until onPostExecute dismisses
         * it.
         */
        @Override protected void onPreExecute()
        { super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }
        /**
         * Runs off the main thread and returns the raw body with its line breaks dropped, because
         * readLine strips them and nothing is added back.
         */
        @Override
        protected String doInBackground(String... params) {
            String stateId = "27";
            StringBuilder stringBuilder = new StringBuilder();
            String jsonText = "error";
            String link = "https://api.election-portal.example/Election_Portal/downloadlocalbodyaddedtoEPNew?stateId=" + stateId + "&epId="
                    + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;

            HttpURLConnection conn = null;
            try {
                URL u = new URL(link);
                conn = (HttpURLConnection) u.openConnection();
                conn.setRequestMethod("GET");

                conn.setDoInput(true);
                conn.setRequestProperty("Content-type", "application/json");
                conn.setRequestProperty("Accept", "application/json");
                conn.connect();
                // HttpURLConnection throws here for error statuses of 400 and above, so those also
                // end in the catch below.
                InputStream inputStream = conn.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String output;
                while ((output = bufferedReader.readLine()) != null) {
                    stringBuilder.append(output);
                }
                bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Any network or read failure returns the text "error". onPostExecute shows an
                // error message and rebuilds the spinner from the stored local bodies.
                return jsonText;
            } finally {
                // The connection is released on success and on failure alike.
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return stringBuilder.toString();
        }
        /**
         * Runs on the main thread. A 200 body replaces the stored local bodies with the downloaded
         * ones, and 204 shows the server message. Every path except a JSON error sends message 1,
         * so the spinner is rebuilt from whatever the database now holds.
         */
        @Override
        protected void onPostExecute(String result) {

            try {
                List<LocalBodyBeens> getLocalBodyEntries = new ArrayList<LocalBodyBeens>();
                if (!result.equals("error")) {
                    JSONObject jsonObj = new JSONObject(result);
                    int statusDownload = jsonObj.getInt("StatusCode");


                    if (statusDownload == HttpsURLConnection.HTTP_OK || statusDownload==HttpsURLConnection.HTTP_NO_CONTENT) {
                        String message = jsonObj.getString("message");
                        if (statusDownload == HttpsURLConnection.HTTP_OK) {
                            JSONArray jsonArray = jsonObj.getJSONArray("response");
                            // Stored local bodies are deleted before the entries are parsed and
                            // inserted.
                            adapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                LocalBodyBeens localBodyBeens = new LocalBodyBeens();
                                localBodyBeens.setName_E(jsonObject.getString("localBodyName"));
                                localBodyBeens.setName_M(jsonObject.getString("lbname_LL"));
                                // getInt throws JSONException when the value cannot be read as a
                                // number.
                                localBodyBeens.setLocalBody_Id(jsonObject.getInt("localBodyId"));
                                localBodyBeens.setDist_id(jsonObject.getInt("districtId"));
                                getLocalBodyEntries.add(localBodyBeens);
                            }
                            adapter.open();
                            adapter.insertLocalBody(getLocalBodyEntries);
                            handler.obtainMessage(1).sendToTarget();
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            handler.obtainMessage(1).sendToTarget();
                        }
                    }
                    else {
                        handler.obtainMessage(1).sendToTarget();
                    }

                } else {
                    Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();
                    handler.obtainMessage(1).sendToTarget();
                }
            } catch (JSONException e2) {
                // No message is sent on a JSON error, so the local body spinner keeps its current
                // items.
                dialog.dismiss();
                e2.printStackTrace();
                Toast.makeText(context, "Error in downloading Local Body data", Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        }

    }
    /**
     * Created along with the activity, so it is bound to the main thread's looper and runs
     * setLocalBodySpinnerValues there when a task sends message 1.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                setLocalBodySpinnerValues();

            }
            // Returning false lets the Handler's own handleMessage run too; for a plain Handler
            // that method does nothing.
            return false;
        }
    });

}
