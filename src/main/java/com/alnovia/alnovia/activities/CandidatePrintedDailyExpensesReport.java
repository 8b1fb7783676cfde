/*
 * Drives a report screen that lets the user narrow a selection by election program, district,
 * local body type and local body, look up a candidate's nomination registration numbers by mobile
 * number, and list printed daily expenses for one nomination on a chosen date. onCreate wires
 * every widget. The election program list arrives asynchronously through Ion into RequestClass,
 * while districts are read synchronously from the local DBAdapter tables. Changing program,
 * district or local body type starts downloadLocalBodyTask once all three have a real choice; that
 * task stores the returned local bodies through DBAdapter and posts message 1 to handler, which
 * rebuilds the local body spinner from the database. Parallel lists keep each spinner's display
 * text aligned position-by-position with the ids the requests need.
 */
package com.alnovia.alnovia.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.alnovia.alnovia.managementnew.truevoter.adapter.CandidatePrintedDailyExpensesReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidatePrintedDailyExpenseReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidatePrintedDailyExpensesReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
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
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CandidatePrintedDailyExpensesReport extends AppCompatActivity implements AdapterView.OnItemSelectedListener  {

    Spinner spinnerelectionProgram,selectdistrict_Spinner,localbodyWorkForSp,selectLocalBody_Name_Spinner,report_type_Spinner,spinnernomination;
    RecyclerView printed_daily_report_recyclerview;
    ImageView imgloaddata,imgv_arrow;
    EditText user_mobile_number;
    LinearLayout linear_options;
    TextView select_date;
    /**
     * Parallel to showDistrictIdList: entry i is the label shown at spinner position i and the id
     * list holds that district's id, with position 0 reserved for the "Select District" prompt and
     * id 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    LinearLayout linear_show_hide,district_LinearLayout, localbodytype_LinearLayout, localBody_Name_LinearLayout_id;
    DBAdapter adapter;
    /**
     * Filled together by RequestClass so that a spinner position indexes both lists; position 0 is
     * the prompt with id 0, and later labels take the form id-name.
     */
    private ArrayList<String> showprogramList;
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> typeList;
    /**
     * Values restored from SharedPreferences "MyPrefs", where "notavail" means nothing was saved;
     * epidBind, distidbind, lbidBind and lbname are parsed as spinner positions, not ids.
     */
    String lbidBind,distidbind,epidBind,lbname;
    String distid,localbodyid, localbodyname,epid;
    TextView title_name;
    DatePickerDialog.OnDateSetListener onDateSetListener;

    /**
     * Backs spinnernomination directly with no prompt entry, so the selected position indexes
     * straight into this list when the report is requested.
     */
    List<String> listNomination = new ArrayList<>();
    Button btn_show_data;
    CandidatePrintedDailyExpensesReportAdapter candidatePrintedDailyExpensesReportAdapter;
    /**
     * Tracks whether linear_options is expanded; it starts false, so the first tap on
     * linear_show_hide reveals the options.
     */
    boolean show = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_printed_daily_expenses_report);

        // The title text is supplied by the launching Intent under "TXT_TV_REPORT"; if it is
        // absent the title view gets null text.
        Intent intent = getIntent();
        String txt_title = intent.getStringExtra("TXT_TV_REPORT");
        title_name = findViewById(R.id.title_name);
        title_name.setText(txt_title);


        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // Each saved value falls back to "notavail" so the checks further down can skip restoring
        // a selection that was never stored.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        epidBind = sharedPreferences.getString("epid","notavail");
        lbidBind = sharedPreferences.getString("localbody","notavail");
        distidbind = sharedPreferences.getString("district","notavail");
        lbname = sharedPreferences.getString("lbname","notavail");

        //widgets
        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);

        adapter = DBAdapter.getInstance(this);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        spinnernomination = findViewById(R.id.spinnernomination);
        user_mobile_number = findViewById(R.id.user_mobile_number);
        printed_daily_report_recyclerview = findViewById(R.id.printed_daily_report_recyclerview);

        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);
        btn_show_data = findViewById(R.id.btn_show_data);

        showDistrictIdList = new ArrayList<>();

        // Starts the asynchronous program download; the program spinner has no adapter until
        // RequestClass runs, which is why the click handlers guard against a negative selected
        // position.
        getLocalElectionProgram("27");
        // Runs synchronously, so the district spinner is populated before any listener below is
        // attached.
        showDistrictData();


        imgloaddata = findViewById(R.id.imgloaddata);
        imgloaddata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelectedItemPosition returns a negative value while the program spinner has
                // no adapter, so the lookup is skipped rather than indexing showprogramIdList with
                // it.
                int pos = spinnerelectionProgram.getSelectedItemPosition();
                if (pos < 0) return;
                int epid = showprogramIdList.get(pos);
                String user_mobile= user_mobile_number.getText().toString();
                // Sends the typed mobile number and the program id at the selected position;
                // loadData then refills the nomination spinner.
                loadData(user_mobile, String.valueOf(epid));
            }
        });


        //select local body Type
        if (!lbidBind.equals("notavail")) {
            // The saved value is used as a spinner position; the listener is attached later, so
            // this selection triggers no download here.
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }

        //Report Type Dropdown
        report_type_Spinner = findViewById(R.id.report_type_Spinner);
        // The activity itself is the listener, and its two callbacks at the bottom of the class
        // have empty bodies.
        report_type_Spinner.setOnItemSelectedListener(this);


        //Select Date
        select_date = findViewById(R.id.select_date);
        select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current day taken from the device calendar.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                // onDateSetListener is only assigned further down in onCreate; this works because
                // the field is read when the user taps, by which time onCreate has finished.
                DatePickerDialog dialog = new DatePickerDialog(CandidatePrintedDailyExpensesReport.this,
                        onDateSetListener,
                        year, month, day);
                dialog.show();
            }
        });

//Report Type Dropdown
        List<String> reportType = new ArrayList<>();
        reportType.add("All");
        reportType.add("Notice Sent");
        reportType.add("Pending");

        ArrayAdapter<String> report_type_Adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,reportType);

        // Drop down layout style - list view with radio button
        report_type_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        report_type_Spinner.setAdapter(report_type_Adapter);

//Date picker
        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // DatePicker reports months from 0, so the value is shifted to 1–12 before it is
                // formatted.
                month++;
                String mn, dy;
                mn = String.valueOf(month);
                dy = String.valueOf(dayOfMonth);
                if (month < 10) {
                    mn = "0" + String.valueOf(month);
                }
                if (dayOfMonth < 10) {
                    dy = "0" + String.valueOf(dayOfMonth);
                }

                // Produces a zero-padded year-month-day string; for example month 0 and day 5 of
                // year Y become Y-01-05, and ShowData later sends this text as the date parameter.
                String date = year + "-" + mn + "-" + dy;
                select_date.setText(date);
            }
        };



        // Any of the three filter spinners can complete the selection, so each one checks the
        // other two before it starts a local body download.
        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Both the district and the local body type must be past their prompt entries at
                // position 0; the program position itself is not checked, and its id comes from
                // showprogramIdList.
                if (selectdistrict_Spinner.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0){

                    int selectedePosition = spinnerelectionProgram.getSelectedItemPosition();
                    int epid = showprogramIdList.get(selectedePosition);
                    String districtId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));

                    CandidatePrintedDailyExpensesReport.this.epid = String.valueOf(epid);
                    // The local body type is sent as the type spinner's position, and the program
                    // id is rebuilt from the selected position and converted to a string through
                    // the +""; handler receives the completion message.
                    downloadLocalBodyTask dt = new downloadLocalBodyTask(CandidatePrintedDailyExpensesReport.this, districtId, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()),+(showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()))+"", adapter, handler);
                    dt.execute();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Toggles the filter panel and swaps the arrow icon so it points up when the panel is open
        // and down when it is closed.
        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(show) {
                    linear_options.setVisibility(View.GONE);
                    show = false;

                    Drawable drawable = getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    imgv_arrow.setImageDrawable(drawable);
                }
                else {
                    linear_options.setVisibility(View.VISIBLE);
                    show= true;
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24);
                    imgv_arrow.setImageDrawable(drawable);
                }
            }
        });


        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Position 0 maps to the prompt id 0, so distid is always assigned, but only a
                // real district goes on to reload local bodies.
                distid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));


                if(position != 0) {

                    // Fills the local body spinner straight away from whatever the database
                    // already holds; a later download refreshes it again through handler.
                    setLocalBodySpinnerValues();


                    // The district is known to be past its prompt here, so only the program and
                    // the local body type still need checking.
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0){

                        int selectedePosition = spinnerelectionProgram.getSelectedItemPosition();
                        int epid = showprogramIdList.get(selectedePosition);

                        CandidatePrintedDailyExpensesReport.this.epid = String.valueOf(epid);
                        downloadLocalBodyTask dt = new downloadLocalBodyTask(CandidatePrintedDailyExpensesReport.this, distid, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()),+(showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()))+"", adapter, handler);

                        dt.execute();
                    }


                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The district spinner has no adapter when the district table is empty, giving a
                // negative position that would fail the list lookup.
                if (selectdistrict_Spinner.getSelectedItemPosition() < 0) return;
                distid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));


                if(position != 0) {

                    // Depends on the current district and type selections, since getDistrictid and
                    // the type position are both read inside it.
                    setLocalBodySpinnerValues();


                    // Mirrors the district listener: a download starts only when a program and a
                    // district are also chosen.
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0){

                        int selectedePosition = spinnerelectionProgram.getSelectedItemPosition();
                        int epid = showprogramIdList.get(selectedePosition);

                        CandidatePrintedDailyExpensesReport.this.epid = String.valueOf(epid);
                        downloadLocalBodyTask dt = new downloadLocalBodyTask(CandidatePrintedDailyExpensesReport.this, distid, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()),+(showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()))+"", adapter, handler);

                        dt.execute();
                    }



                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Select LocAlBody
        if (!lbname.equals("notavail")) {
            // lbname is parsed as a position into the local body spinner, which has not been given
            // entries at this point in onCreate.
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Entries are expected in id-name form; for example "12-Ward" gives localbodyid
                // "12" and localbodyname "Ward". Each entry must contain a hyphen, and text after
                // a second hyphen is ignored.
                if (position != 0) {
                    String locName = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    String[] lname = locName.split("-");
                    String lnameSp = lname[1];
                    String lidSp = lname[0];
                    localbodyname = lnameSp;
                    localbodyid = lidSp;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_show_data.setOnClickListener(new View.OnClickListener() {

            // Held by the listener as a constant 1 and passed as the isPrinted query value on
            // every request.
            int isPrinted = 1;

            @Override
            public void onClick(View view) {

                // A negative position means the nomination spinner has no adapter yet, which is
                // the case until loadData has succeeded.
                if (spinnernomination.getSelectedItemPosition() < 0) return;
                Toast.makeText(getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();

                int etype = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());

                // listNomination has no prompt entry, so the spinner position maps directly to the
                // registration number.
                String NomId = listNomination.get(spinnernomination.getSelectedItemPosition());
                String selectDate = select_date.getText().toString();
                ShowData(selectDate, NomId, isPrinted);

            }
        });


    }

    /**
     * Fetches the printed daily expenses for one nomination on one date and shows each row in the
     * RecyclerView. A fresh list and a fresh adapter are built on every call, so earlier results
     * are replaced rather than appended to.
     */
    private void ShowData(String selectDate, String nid, int isPrinted) {

        List<CandidatePrintedDailyExpenseReportBeen> candidateprinteddailyexpreportList = new ArrayList<>();

        String url = "https://api.election-service.example/ElectionService/downloadDailyExpensesOnGivenDate?date="+selectDate+"&nomId="+ nid+"&isPrinted="+isPrinted;

        // The callback reads the body as text and parses it with org.json; a null result, such as
        // after a failed request, produces the error toast.
        Ion.with(this).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                try {
                    if(result != null) {
                        JSONObject jsonObject = new JSONObject(result);

                        final Integer statuscode = jsonObject.getInt("StatusCode");
                        // Only 200 and 204 are handled; 200 carries the rows in "response", 204
                        // shows the server's message, and any other status code is ignored without
                        // feedback.
                        if (statuscode == 200 || statuscode == 204) {
                            String msg = jsonObject.getString("message");
                            if (statuscode == 200) {
                                JSONArray jsonArray = jsonObject.getJSONArray("response");


                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Every listed field is read with getString, so a missing key
                                    // throws JSONException and abandons the whole list, with the
                                    // trace printed in the catch below.
                                    JSONObject c = jsonArray.getJSONObject(i);

                                    CandidatePrintedDailyExpenseReportBeen candidatePrintedDailyExpenseReportBeen = new CandidatePrintedDailyExpenseReportBeen();
                                    candidatePrintedDailyExpenseReportBeen.setCandidateName(c.getString("candidateName"));
                                    candidatePrintedDailyExpenseReportBeen.setFirmOwnerMobNo(c.getString("reffrenceMobile"));
                                    candidatePrintedDailyExpenseReportBeen.setWardNo(c.getString("wardNo"));
                                    candidatePrintedDailyExpenseReportBeen.setStandardRate(c.getString("standardRate"));
                                    candidatePrintedDailyExpenseReportBeen.setQty_Size_Area(c.getString("qty_Size_Area"));
                                    candidatePrintedDailyExpenseReportBeen.setRate(c.getString("rate"));
                                    candidatePrintedDailyExpenseReportBeen.setTotalExpense(c.getString("totalExpense"));
                                    candidatePrintedDailyExpenseReportBeen.setDeviation(c.getString("deviation"));
                                    candidatePrintedDailyExpenseReportBeen.setDiffAmount(c.getString("diffAmount"));
                                    candidatePrintedDailyExpenseReportBeen.setStatus(c.getString("status"));
                                    candidatePrintedDailyExpenseReportBeen.setNoticeDate(c.getString("noticeDate"));
                                    candidatePrintedDailyExpenseReportBeen.setVisitDate(c.getString("visitDate"));
                                    candidatePrintedDailyExpenseReportBeen.setRemarkByRo(c.getString("remarkByRo"));
                                    candidateprinteddailyexpreportList.add(candidatePrintedDailyExpenseReportBeen);
                                }

                                // The layout manager and adapter are set on each successful load,
                                // so the newest response always replaces whatever the list showed
                                // before.
                                printed_daily_report_recyclerview.setHasFixedSize(true);
                                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(CandidatePrintedDailyExpensesReport.this);
                                printed_daily_report_recyclerview.setLayoutManager(gridLayoutManager);
                                candidatePrintedDailyExpensesReportAdapter = new CandidatePrintedDailyExpensesReportAdapter(CandidatePrintedDailyExpensesReport.this, candidateprinteddailyexpreportList);
                                printed_daily_report_recyclerview.setAdapter(candidatePrintedDailyExpensesReportAdapter);

                            } else {

                                Toast.makeText(CandidatePrintedDailyExpensesReport.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    else {
                        Toast.makeText(CandidatePrintedDailyExpensesReport.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        });

    }

    /**
     * Looks up the registration numbers for a candidate mobile number within one election program
     * and loads them into spinnernomination for the Show Data button to use.
     */
    public void loadData(String mob_no, String electionProgramId) {

        List<CandidatePrintedDailyExpensesReportBeen> printednominationreportList = new ArrayList<>();

        String url = "https://api.election-service.example/ElectionService/downloadNominationRegNo?candidateMobile="+mob_no+"&epId="+electionProgramId;

        Ion.with(this).load(url).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {

                try {

                        if (result != null) {

                            JSONObject jsonObject = new JSONObject(result);

                            final Integer statuscode = jsonObject.getInt("StatusCode");

                            if (statuscode == 200 || statuscode == 204) {
                                String msg = jsonObject.getString("message");
                                if (statuscode == 200) {


                                    JSONArray jsonArray = jsonObject.getJSONArray("response");

                                    // Cleared only once a 200 response arrives, so a failed or 204
                                    // response leaves the previous numbers in place.
                                    listNomination.clear();

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject c = jsonArray.getJSONObject(i);

                                        CandidatePrintedDailyExpensesReportBeen candidatePrintedDailyExpenseReportBeen = new CandidatePrintedDailyExpensesReportBeen();
                                        candidatePrintedDailyExpenseReportBeen.setNominationRegNo(c.getString("nominationRegNo"));
                                        listNomination.add(c.getString("nominationRegNo"));

                                        printednominationreportList.add(candidatePrintedDailyExpenseReportBeen);
                                    }
                                    // Rebinds the spinner to listNomination after the loop so that
                                    // it shows the freshly filled list.
                                    setSpinnerValue();


                                } else {

                                    Toast.makeText(CandidatePrintedDailyExpensesReport.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(CandidatePrintedDailyExpensesReport.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                        }

                }catch(JSONException jsonException){
                    jsonException.printStackTrace();
                }
            }
        });

    }
    /**
     * Wraps listNomination in a new ArrayAdapter each time; the adapter reads that same list, so
     * positions stay aligned with it.
     */
    public void setSpinnerValue() {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, listNomination);

        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinnernomination.setAdapter(dataAdapter);
    }

    /**
     * Shows a modal progress dialog and resets both program lists, then leaves the request to
     * RequestClass, which fills the lists and dismisses the dialog.
     */
    public void getLocalElectionProgram(String stateid)
    {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        showprogramList= new ArrayList<>();
        showprogramIdList = new ArrayList<>();

        // The state id is added to the query as-is and the reply is parsed by Ion as a Gson
        // JsonObject.
        Ion.with(this).
                load("https://api.election-service.example/ElectionService/getelectionprogram?stateId=" + stateid)
                .asJsonObject().setCallback(new CandidatePrintedDailyExpensesReport.RequestClass(this, progressDialog));
    }

    /**
     * Ion callback for the program list. It writes into the activity's showprogramList and
     * showprogramIdList, builds the program spinner adapter and restores a saved selection.
     */
    class RequestClass implements FutureCallback<JsonObject>
    {
        Context context;
        ProgressDialog progressDialog;
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();

        public RequestClass(Context context, ProgressDialog progressDialog)
        {
            this.progressDialog = progressDialog;
            this.context = context;
        }
        @Override
        public void onCompleted(Exception e, JsonObject result)
        {
            // A null result means the request or its parsing failed; both branches dismiss the
            // dialog so it cannot stay on screen.
            if (result != null){
                JsonArray jsonArray = result.getAsJsonArray("response");
                // The prompt goes in first so that server entries start at position 1, matching
                // the "> 0" checks in the spinner listeners.
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i=0; i<jsonArray.size(); i++)
                {
                    JsonObject dataobj = jsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS ppb = new ELECTIONPROGRAMIDS();
                    ppb.setServerid(dataobj.get("id").getAsInt());
                    ppb.setElectionProgramName(dataobj.get("electionProgramName").getAsString());
                    arrayList.add(ppb);

                    showprogramIdList.add(dataobj.get("id").getAsInt());
                    // The label joins id and name with a hyphen, while the id list keeps the
                    // numeric id at the same index.
                    showprogramList.add(dataobj.get("id").getAsInt()+"-"+dataobj.get("electionProgramName").getAsString());
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(CandidatePrintedDailyExpensesReport.this, R.layout.spinner_item, showprogramList);

                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(dataAdapter);

                // Restored only after the adapter is set, because setSelection needs the entries
                // to exist; this selection fires the program listener.
                if (!epidBind.equals("notavail")) {
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));

                }

                progressDialog.dismiss();
            }
            else {
                progressDialog.dismiss();
                Toast.makeText(CandidatePrintedDailyExpensesReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Builds the district spinner from the local DB table. The id list is not cleared here; it
     * relies on onCreate having just created it empty, so a second call would misalign labels and
     * ids.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        // With rows, adds each English name and id pair and binds the adapter; with none, the
        // label list is emptied and the spinner is left without an adapter.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursor.moveToNext());

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(CandidatePrintedDailyExpensesReport.this, R.layout.spinner_item, showDistrictList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(dataAdapter);
                if (!distidbind.equals("notavail")) {
                    // distidbind is treated as a position, so it counts the prompt at 0.
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }
            }
        }
        else
        {
            showDistrictList.clear();
        }
        cursor.close();
    }

    /**
     * Rebuilds the local body spinner as a prompt followed by the names DBAdapter returns for the
     * current district code and type position.
     */
    private void setLocalBodySpinnerValues() {
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        // The type is passed as the type spinner's position, matching the localBodyType value sent
        // by downloadLocalBodyTask.
        List<String> localbody = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());

        for(int i=0;i<localbody.size();i++)
        {
            typeList.add(localbody.get(i));
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(CandidatePrintedDailyExpensesReport.this, R.layout.spinner_item, typeList);

        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
    }

    /**
     * Resolves the district code through the district name at the selected position rather than
     * through showDistrictIdList, and falls back to "0" when the lookup throws SQLException.
     */
    private String getDistrictid() {
        int districtid = selectdistrict_Spinner.getSelectedItemPosition();
        String districtname = selectdistrict_Spinner.getItemAtPosition(districtid).toString();
        String dtid ;
        try {
            adapter = DBAdapter.getInstance(this);
            dtid = adapter.getDistrictCode(districtname);
        } catch (SQLException e) {
            e.printStackTrace();
            dtid = "0";
        }
        return dtid;
    }

    /**
     * Downloads the local bodies for a program, district and local body type on a background
     * thread, then stores them through DBAdapter and tells the activity through handler. Being
     * static, it reaches the activity only through the context, adapter and handler its
     * constructor receives.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String,Void,String> {
        Context context;
        ProgressDialog dialog;
        String dist_id;
        String local_body_type;
        Handler handler;
        String electionProgramId;
        DBAdapter adapter;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog was made in the constructor, so it already exists here; it blocks input
            // until onPostExecute dismisses it.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String dist_id,  String local_body_type, String electionProgramId,DBAdapter adapter,Handler handler) {
            this.electionProgramId = electionProgramId;
            this.dist_id = dist_id;
            this.local_body_type = local_body_type;
            // The ProgressDialog has to be built from a Context, so it is made here, where the
            // context is available.
            this.dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... params) {
            // The state id is fixed in the query, while the program, district and type come from
            // the constructor.
            String url = "https://api.election-service.example/ElectionService/downloadlocalbodyaddedtoEPNew?stateId=27&epId="+electionProgramId+"&districtId="+dist_id+"&localBodyType="+local_body_type;


            StringBuilder stringBuilder = new StringBuilder();
            HttpURLConnection connection = null;
            try{
                URL url1 = new URL(url);
                connection =(HttpURLConnection) url1.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type","application/json");
                connection.setRequestProperty("Accept","application/json");
                connection.connect();
                // HttpURLConnection throws on error statuses such as 404 or 500, so those
                // responses end in the catch block and produce "error".
                InputStream inputStream = connection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line = null;
                // Lines are joined with no separators, which is enough for a JSON body.
                while ((line = bufferedReader.readLine())!= null){
                    stringBuilder.append(line);
                }
                bufferedReader.close();
                return stringBuilder.toString();

            }
            catch (Exception e){
                e.printStackTrace();
            }
            finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }

            // Any failure returns "error", which onPostExecute reports with a toast.
            return "error";
        }

        @Override
        protected void onPostExecute(String result) {

            List<LocalBodyBeens> localbodyList = new ArrayList<>();
            try {
                // "error" is the only failure marker; any other text is parsed as JSON, and a
                // parse failure lands in the JSONException catch.
                if (!"error".equals(result)) {

                    JSONObject jsonObject = new JSONObject(result);

                    final Integer statuscode = jsonObject.getInt("StatusCode");

                    if (statuscode == 200 || statuscode == 204) {
                        String msg = jsonObject.getString("message");

                        if (statuscode == 200) {

                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // The stored local bodies are cleared before the new list is inserted;
                            // this runs only for a 200 response, so a 204 keeps the old rows.
                            adapter.deleteLocalBodyId();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject c = jsonArray.getJSONObject(i);

                                LocalBodyBeens localbodyBeens = new LocalBodyBeens();
                                localbodyBeens.setName_E(c.getString("localBodyName"));
                                localbodyBeens.setName_M(c.getString("lbname_LL"));
                                localbodyBeens.setLocalBody_Id(c.getInt("localBodyId"));
                                localbodyBeens.setDist_id(c.getInt("districtId"));
                                localbodyList.add(localbodyBeens);
                            }
                            // The database is opened before the bulk insert, and then message 1
                            // makes handler rebuild the spinner from the new rows.
                            adapter.open();
                            adapter.insertLocalBody(localbodyList);
                            handler.obtainMessage(1).sendToTarget();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            handler.obtainMessage(1).sendToTarget();
                        }
                    } else {
                        // Statuses other than 200 and 204 still send message 1, so the spinner is
                        // rebuilt from whatever the database holds.
                        handler.obtainMessage(1).sendToTarget();
                    }
                } else {
                    // The network-failure path sends no handler message, so the local body spinner
                    // keeps the entries it already had.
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
     * Built on the main thread while the activity is created, so downloadLocalBodyTask messages
     * are handled on the UI thread; what 1 is the only code acted on, and it rebuilds the local
     * body spinner.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1){
                setLocalBodySpinnerValues();
                return false;
            }

            return false;
        }
    });

    /**
     * Receives report type selections because onCreate registers the activity on
     * report_type_Spinner; both callbacks have empty bodies.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
