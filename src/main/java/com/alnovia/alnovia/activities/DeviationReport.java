/*
 * Builds a deviation report screen: the user narrows the report through cascading spinners
 * (election program, district, local body type, local body name) plus a ward number, then the
 * filter is posted as JSON and the returned rows are shown in a RecyclerView. Election programs
 * come from a web request through Ion, districts come from the local database, and local body
 * names come from a local table that downloadLocalBodyTask refills and then signals through
 * handler to rebuild the name spinner. Each spinner's label list has a parallel id list whose
 * index 0 is a placeholder, so a spinner position maps straight to an id. Values saved in the
 * "MyPrefs" preferences are reused as initial spinner positions.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.DeviationReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.DeviationreportBeeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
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

/**
 * Implements OnItemSelectedListener only for report_type_Spinner, and its callbacks at the end of
 * the class are empty; the other spinners use their own anonymous listeners set in onCreate.
 */
public class DeviationReport extends AppCompatActivity implements AdapterView.OnItemSelectedListener{
    /**
     * localbodyWorkForSp selects the local body type, and its selected position is itself sent as
     * the type id, so the order of its entries defines those ids.
     */
    Spinner spinnerelectionProgram, selectdistrict_Spinner, selectLocalBody_Name_Spinner, report_type_Spinner,localbodyWorkForSp;
    EditText enter_ward_number;
    LinearLayout district_LinearLayout, localBody_Name_LinearLayout_id,localbodytype_LinearLayout;
    DeviationReportAdapter deviationReportAdapter;
    Button btn_show_data;
    TextView title_name,select_date;
    RecyclerView deviation_report_recyclerview;
    DatePickerDialog.OnDateSetListener onDateSetListener;
    /**
     * The *Bind fields and lbname hold saved preference values or "notavail"; distid is set by the
     * district and type listeners and passed to loadData; localbodyid and localbodyname are split
     * out of the chosen local body name.
     */
    String distid, epid, localbodyid, localbodyname, epidBind, lbidBind, lbname, distidbind;
    List<String> showDistrictList = new ArrayList<>();
    /**
     * Parallel to showDistrictList: index i is the id for label i, and index 0 holds 0 for the
     * "Select District" placeholder.
     */
    List<Integer> showDistrictIdList = new ArrayList<>();
    private ArrayList<String> showprogramList;
    /**
     * Parallel to showprogramList, with 0 at index 0 for the placeholder; both are recreated on
     * every getLocalElectionProgram call.
     */
    private ArrayList<Integer> showprogramIdList;
    DBAdapter adapter;
    private ArrayList<String> typeList;
    ImageView imgv_arrow;
    LinearLayout linear_show_hide,linear_options;
    /**
     * Tracks whether linear_options is expanded; it starts false, so the first tap on
     * linear_show_hide expands it.
     */
    boolean show = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deviation_report);
        Intent intent = getIntent();
        String text = intent.getStringExtra("TXT_TV_REPORT");
        title_name = findViewById(R.id.title_name);
        title_name.setText(text);
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Create SharedPreferences object to retrieve the data
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Each key falls back to "notavail" when absent, and every later use compares against that
        // string before parsing the value as a spinner position.
        epidBind = sharedPreferences.getString("epid", "notavail");
        lbidBind = sharedPreferences.getString("localbody", "notavail");
        distidbind = sharedPreferences.getString("district", "notavail");
        lbname = sharedPreferences.getString("lbname", "notavail");
        adapter = DBAdapter.getInstance(this);

        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        deviation_report_recyclerview = findViewById(R.id.deviation_report_recyclerview);

        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);
        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);



        enter_ward_number = findViewById(R.id.enter_ward_number);
        enter_ward_number.setText("");
        btn_show_data = findViewById(R.id.btn_show_data);
        // Starts from an empty id list so that showDistrictData's placeholder 0 lands at index 0,
        // in step with the labels it adds.
        showDistrictIdList = new ArrayList<>();
        // Returns before the programs arrive; the spinner is filled and the saved program applied
        // later in RequestClass.onCompleted. The argument goes out as the stateId query value.
        getLocalElectionProgram("27");
        // Reads districts synchronously from the local database and applies the saved district
        // position there.
        showDistrictData();
        if (!lbidBind.equals("notavail")) {
            // The saved type is used as a position index, not matched to an id; a non-numeric
            // stored value makes Integer.parseInt throw NumberFormatException.
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }
        // DatePicker
        report_type_Spinner = findViewById(R.id.report_type_Spinner);
        // Selecting a report type runs only the empty callbacks of this activity, so the choice is
        // not read anywhere in this class.
        report_type_Spinner.setOnItemSelectedListener(this);
        select_date = findViewById(R.id.select_date);
        select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                // onDateSetListener is assigned later in onCreate, but a click can only happen
                // after onCreate finishes, so the listener is set by then.
                DatePickerDialog datePickerDialog = new DatePickerDialog(DeviationReport.this, onDateSetListener, year, month, day);
                datePickerDialog.show();
            }
        });

        // Spinner Drop down elements
        List<String> list = new ArrayList<String>();
        // Positions 0 to 2 map to these three labels in this order.
        list.add("All");
        list.add("Notice Sent");
        list.add("Pending");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        report_type_Spinner.setAdapter(dataAdapter);

        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, final int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1; day 5 with month index 2
                // gives "5/3/" followed by the year, with no leading zeros.
                String date = dayOfMonth + "/" + (month + 1) + "/" + year;
                select_date.setText(date);
            }
        };
        // Changing the program refreshes local bodies only when a district and a type are already
        // chosen, since the download needs all three values.
        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                    if (localbodyWorkForSp.getSelectedItemPosition() > 0) {
                        int EpId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        String districtID = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                        // The type id is the spinner position, e.g. position 2 is sent as
                        // localBodyType "2".
                        String localBodyId = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                        epid = String.valueOf(EpId);
                        // Passing handler lets the task's onPostExecute post message 1, which
                        // rebuilds the local body name spinner from the refreshed table.
                        downloadLocalBodyTask download = new downloadLocalBodyTask(DeviationReport.this, districtID, localBodyId, "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler);
                        download.execute();
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id is read before the position check, so choosing the placeholder stores id
                // 0 in distid.
                String districtID = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = districtID;
                if (position == 0) {

                } else {
                    // Rebuilds the name spinner at once from whatever local bodies are already
                    // stored; the download below rebuilds it again when it finishes.
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0) {
                        if (localbodyWorkForSp.getSelectedItemPosition() > 0) {

                                int EpId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                                String localBodyId = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                                epid = String.valueOf(EpId);
                                downloadLocalBodyTask download = new downloadLocalBodyTask(DeviationReport.this, districtID, localBodyId, "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler);
                                download.execute();
                            }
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

                // Keeps distid current even when only the type changes, since the show-data button
                // passes distid and not the freshly looked-up district id.
                String districtID = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = districtID;
                distid = districtID;
                if (position == 0) {


                } else {
                    // Filters stored local bodies by the current district and this type before any
                    // download completes.
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0) {
                        if (selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                            int EpId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                            String localBodyId;
                            localBodyId = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                            epid = String.valueOf(EpId);
                            downloadLocalBodyTask download = new downloadLocalBodyTask(DeviationReport.this, districtID, localBodyId, "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler);
                            download.execute();

                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (!lbname.equals("notavail")) {
            // The saved lbname value is treated as a numeric position in the name spinner.
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                } else {
                    String obj = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    // Items are expected as "id-name": "12-Abc" gives id "12" and name "Abc"; an
                    // item without a hyphen makes split[1] throw ArrayIndexOutOfBoundsException,
                    // and "12-Ab-Cd" keeps only "Ab" as the name.
                    String split[] = obj.split("-");
                    String name = split[1];
                    String id2 = split[0];
                    localbodyname = name;
                    localbodyid = id2;
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the options panel, swapping the arrow icon to match the new state.
                if (show){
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
        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in screen order (program, district, type, name), and only the first
                // unmet one shows its toast; position 0 is always the placeholder.
                if (spinnerelectionProgram.getSelectedItemPosition() != 0 && spinnerelectionProgram.getSelectedItem() != null) {
                    if (selectdistrict_Spinner.getSelectedItemPosition() != 0 && selectdistrict_Spinner.getSelectedItem() != null) {
                        if (localbodyWorkForSp.getSelectedItemPosition() !=0 && localbodyWorkForSp.getSelectedItem() != null){

                            if (selectLocalBody_Name_Spinner.getSelectedItemPosition() != 0 && selectLocalBody_Name_Spinner.getSelectedItem() != null) {
                                Toast.makeText(getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();
                                int EPID = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                                String DISTID = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                                String LBTYPE = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                                // The name item's text before the first hyphen is the local body
                                // id sent to the server.
                                String LBID = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                                String split[] = LBID.split("-");
                                String lbid = split[0];
                                // The ward text is sent as typed; an empty field sends an empty
                                // wardNo.
                                String WARDID = enter_ward_number.getText().toString();
                                // "100" becomes the request's "type" property through loadData's
                                // uid parameter.
                                loadData(String.valueOf(EPID), distid, String.valueOf(lbid), String.valueOf(LBTYPE), "100", WARDID);
                            } else {
                                Toast.makeText(DeviationReport.this, "Select Local Body Name", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(DeviationReport.this, "Select Local Body Type", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(DeviationReport.this, "Select District", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(DeviationReport.this, "Select Election Program Name", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Sends the filter as a JSON POST and, on a 200 status, replaces the RecyclerView adapter with
     * one built from the "response" array; a progress dialog blocks the screen until the callback
     * runs.
     */
    private void loadData(String id, String did, String ldid, String ltid, String uid, String wid) {
        List<DeviationreportBeeen> deviationreportBeeenList = new ArrayList<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("distId", did);
        jsonObject.addProperty("localBodyId", ldid);
        jsonObject.addProperty("wardNo", wid);
        // date and nominationId always go out as empty strings, while reportType and memberType
        // are fixed values.
        jsonObject.addProperty("date", "");
        jsonObject.addProperty("nominationId", "");
        jsonObject.addProperty("epId", id);
        jsonObject.addProperty("reportType", 1);
        jsonObject.addProperty("type",uid);
        jsonObject.addProperty("memberType", "member");
        Log.d("loadData","Body Data: "+jsonObject);
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading...");
        progressDialog.setMessage("Please wait..");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        Ion.with(this).load("https://api.voterservice.example/True_Voter/deviationreport").setJsonObjectBody(jsonObject).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                // A null result means the request failed, with the cause in e; the dialog is
                // closed and the generic failure string shown.
                if (result == null) {
                    progressDialog.dismiss();
                    Toast.makeText(DeviationReport.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    JSONObject jSONObject = new JSONObject(result);
                    // Any StatusCode other than 200 leaves the current list on screen and just
                    // closes the dialog.
                    Integer valueOf = Integer.valueOf(jSONObject.getInt("StatusCode"));
                    valueOf.getClass();
                    if (valueOf.intValue() == 200) {
                        JSONArray jSONArray = jSONObject.getJSONArray("response");
                        Toast.makeText(DeviationReport.this, "success", Toast.LENGTH_SHORT).show();

                        // Every field is read with getString, so one missing key throws
                        // JSONException, which skips the adapter update and discards the rows
                        // parsed so far.
                        for (int i = 0; i < jSONArray.length(); i++) {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                            DeviationreportBeeen deviationreportBeeen = new DeviationreportBeeen();
                            deviationreportBeeen.setId(jSONObject2.getString("id"));
                            deviationreportBeeen.setDate(jSONObject2.getString("date"));
                            deviationreportBeeen.setExpenseId(jSONObject2.getString("expenseId"));
                            deviationreportBeeen.setExpenseType(jSONObject2.getString("expenseType"));
                            deviationreportBeeen.setSubExpenseId(jSONObject2.getString("subExpenseId"));
                            deviationreportBeeen.setSubExpenseType(jSONObject2.getString("subExpenseType"));
                            deviationreportBeeen.setQty_Size_Area(jSONObject2.getString("qty_Size_Area"));
                            deviationreportBeeen.setRate(jSONObject2.getString("rate"));
                            deviationreportBeeen.setTotalExpense(jSONObject2.getString("totalExpense"));
                            deviationreportBeeen.setPaymentMode(jSONObject2.getString("paymentMode"));
                            deviationreportBeeen.setPaidAmount(jSONObject2.getString("paidAmount"));
                            deviationreportBeeen.setInvoiceNo(jSONObject2.getString("invoiceNo"));
                            deviationreportBeeen.setFirmName(jSONObject2.getString("firmName"));
                            deviationreportBeeen.setFirmOwnerMobNo(jSONObject2.getString("firmOwnerMobNo"));
                            deviationreportBeeen.setPaymentType(jSONObject2.getString("paymentType"));
                            deviationreportBeeen.setStandardRate(jSONObject2.getString("standardRate"));
                            deviationreportBeeen.setWardNo(jSONObject2.getString("wardNo"));
                            deviationreportBeeen.setDeviation(jSONObject2.getString("deviation"));
                            deviationreportBeeen.setDiffAmount(jSONObject2.getString("diffAmount"));
                            deviationreportBeeen.setFirmName(jSONObject2.getString("firstName"));
                            deviationreportBeeen.setLastName(jSONObject2.getString("lastName"));
                            deviationreportBeeen.setStatus(jSONObject2.getString("status"));
                            deviationreportBeeen.setRemarkByRo(jSONObject2.getString("remarkByRo"));
                            deviationreportBeeen.setNoticeDate(jSONObject2.getString("noticeDate"));
                            deviationreportBeeen.setVisitDate(jSONObject2.getString("visitDate"));
                            deviationreportBeeen.setUserMobileNo(jSONObject2.getString("userMobileNo"));
                            deviationreportBeeen.setDistId(jSONObject2.getString("distId"));
                            deviationreportBeeen.setLocalBodyType(jSONObject2.getString("localBodyType"));
                            deviationreportBeeen.setLocalBodyId(jSONObject2.getString("localBodyId"));
                            deviationreportBeeen.setEpId(jSONObject2.getString("epId"));
                            deviationreportBeeenList.add(deviationreportBeeen);
                        }
                        // A new adapter and layout manager are set on each successful load,
                        // replacing the previous results entirely.
                        deviation_report_recyclerview.setHasFixedSize(true);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DeviationReport.this);
                        deviationReportAdapter = new DeviationReportAdapter(DeviationReport.this, deviationreportBeeenList);
                        deviation_report_recyclerview.setLayoutManager(linearLayoutManager);
                        deviation_report_recyclerview.setAdapter(deviationReportAdapter);

                    }
                    progressDialog.dismiss();

                } catch (JSONException e2) {
                    progressDialog.dismiss();
                    Toast.makeText(DeviationReport.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    e2.printStackTrace();
                }
                // Reached on every non-null path, so the dialog is closed whether or not parsing
                // succeeded.
                progressDialog.dismiss();
            }
        });

    }

    /**
     * Recreates both program lists before the request so the callback appends to empty lists; the
     * dialog stays up until the callback closes it.
     */
    public void getLocalElectionProgram(String sid) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        Ion.with(this).load("https://api.voterservice.example/True_Voter/getelectionprogram" + "?stateId=" + sid).asJsonObject().setCallback(new RequestClass(this, progressDialog));
    }
    /**
     * Ion callback that fills the program lists and the program spinner from the server's
     * "response" array.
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
        public void onCompleted(Exception e, JsonObject jsonObject) {
            if (jsonObject != null) {
                JsonArray asJsonArray = jsonObject.getAsJsonArray("response");
                // The placeholder goes in first so spinner position i lines up with
                // showprogramIdList.get(i).
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < asJsonArray.size(); i++) {
                    JsonObject asJsonObject = asJsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(asJsonObject.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(asJsonObject.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(asJsonObject.get("id").getAsInt());
                    // Labels take the "id-name" form, e.g. id 4 with name "Abc" shows as "4-Abc".
                    showprogramList.add(asJsonObject.get("id").getAsInt() + "-" + asJsonObject.get("electionProgramName").getAsString());
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(DeviationReport.this, R.layout.spinner_item, showprogramList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(arrayAdapter);
                if (!epidBind.equals("notavail")) {
                    // The saved epid is applied as a position, which is set only after the adapter
                    // exists, since setting it earlier would have no items to select.
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Toast.makeText(DeviationReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Message 1, posted by downloadLocalBodyTask on completion, rebuilds the local body name
     * spinner; message 0 and others are ignored, and false is returned so no further handling is
     * blocked.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what){
                case 0:
                    break;
                case 1:
                    setLocalBodySpinnerValues();
                    break;
            }
            return false;
        }
    });
    /**
     * Static, so it keeps no implicit reference to the activity; it reaches the UI only through
     * the context and handler passed in.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        String electionProgramId;
        String dist_id;
        String local_body_type;
        ProgressDialog dialog;
        Context context;
        Handler handler;
        DBAdapter adapter;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is built in the constructor and shown here, on the UI thread, before
            // doInBackground starts.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String district_id, String local_body_type, String electionProgramid, DBAdapter adapter, Handler handler) {
            electionProgramId = electionProgramid;
            dist_id = district_id;
            this.local_body_type = local_body_type;
            this.dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... strings) {
            // The query is built by plain concatenation with no URL encoding, which works for the
            // numeric ids passed in; stateId is fixed in the string.
            String urlName = "https://api.voterservice.example/True_Voter/downloadlocalbodyaddedtoEPNew?stateId=27&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;
            // "error" is what comes back after any exception, and it later fails JSON parsing in
            // onPostExecute, which lands in the catch.
            String jsonResponse = "error";
            try {
                URL url = new URL(urlName);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setRequestProperty("Content-type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.connect();
                InputStream inputStream = urlConnection.getInputStream();
                StringBuilder sb = new StringBuilder();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                jsonResponse = sb.toString();
                // Returning inside try still runs the finally block, so the reader and connection
                // are closed on success as well as failure.
                return jsonResponse;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return jsonResponse;
        }

        @Override
        protected void onPostExecute(String string) {
            List<LocalBodyBeens> beensList = new ArrayList<>();
            try {
                // doInBackground returns either the body or "error", so this branch is always
                // taken.
                if (!string.equals(null)) {
                    JSONObject myObject = new JSONObject(string);
                    Integer statusCode = myObject.getInt("StatusCode");
                    statusCode.getClass();
                    // 200 replaces the stored local bodies, 204 shows the server's message, and
                    // any other code only signals the handler; each of the three sends message 1.
                    if (statusCode == 200 || statusCode == 204) {
                        String message = myObject.getString("message");
                        statusCode.getClass();
                        if (statusCode == 200) {
                            JSONArray response = myObject.getJSONArray("response");
                            // The table is cleared before the loop, so it holds only this
                            // download's local bodies; a JSONException inside the loop leaves it
                            // empty with nothing inserted.
                            adapter.deleteLocalBodyId();
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject myObject2 = response.getJSONObject(i);
                                LocalBodyBeens item = new LocalBodyBeens();
                                item.setName_E(myObject2.getString("localBodyName"));
                                item.setName_M(myObject2.getString("lbname_LL"));
                                item.setLocalBody_Id(myObject2.getInt("localBodyId"));
                                item.setDist_id(myObject2.getInt("districtId"));

                                beensList.add(item);
                            }
                            // The adapter is opened before inserting the parsed list in one call.
                            adapter.open();
                            adapter.insertLocalBody(beensList);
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
            // Runs after both the normal path and the catch, so the dialog closes in every case.
            dialog.dismiss();
        }
    }
    /**
     * Loads the district table into the parallel label and id lists and binds the district
     * spinner, then applies the saved district position.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        // Only the label list is cleared here; the id list relies on onCreate having reset it, so
        // the placeholder id 0 sits at index 0.
        showDistrictIdList.add(0);
        Cursor tablesData = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (tablesData.getCount() > 0) {
            if (tablesData.moveToFirst()) {
                do {
                    showDistrictList.add(tablesData.getString(tablesData.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(tablesData.getInt(tablesData.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (tablesData.moveToNext());
                ArrayAdapter arrayAdapter = new ArrayAdapter(this,R.layout.spinner_item, showDistrictList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(arrayAdapter);
                // The saved district is used as a position, so it assumes the table order matches
                // the order used when it was saved.
                if (!distidbind.equals("notavail")) {
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }
            }
        } else {
            // With no districts, the labels are cleared and the spinner gets no adapter, so only
            // the placeholder state remains.
            showDistrictList.clear();
        }
        // Closed on both paths, whether or not rows were read.
        tablesData.close();
    }

    /**
     * Rebuilds the local body name spinner from the stored table, filtered by the district's code
     * and the selected type position, with a placeholder at position 0.
     */
    private void setLocalBodySpinnerValues() {
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        // getDistrictid returns a string that is parsed here, so a non-numeric district code would
        // throw NumberFormatException.
        List<String> localBodyIds = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());
        for (int i = 0; i < localBodyIds.size(); i++) {
            typeList.add( localBodyIds.get(i));
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);
    }
    /**
     * Looks up the district code by the selected spinner label rather than the parallel id list;
     * an SQLException falls back to "0", e.g. the placeholder label yields whatever code the
     * database returns for "Select District".
     */
    private String getDistrictid() {
        int selectedItemPosition = this.selectdistrict_Spinner.getSelectedItemPosition();
        String item = this.selectdistrict_Spinner.getItemAtPosition(selectedItemPosition).toString();
        String districtCode;
        try {
            // Reassigns the shared adapter field to the DBAdapter singleton before the lookup.
            adapter = DBAdapter.getInstance(this);

            // Call getDistrictCode to get the district code
            districtCode = adapter.getDistrictCode(item);

        } catch (SQLException e) {
            e.printStackTrace();
            districtCode = "0";
        }

        return districtCode;
    }
    /**
     * Empty callbacks for report_type_Spinner, so selecting a report type changes nothing in this
     * class.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
