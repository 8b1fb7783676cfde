/*
 * Lets the user choose an election program, district, local body type, local body and a date
 * range, then fetches per-ward expense counts and sums from a remote service and lists them. On
 * start, programs are requested over the network and filled in by RequestClass, while districts
 * come from the local database. Picking a program, district and type runs downloadLocalBodyTask.
 * It replaces the stored local bodies and sends message 1 to handler, which rebuilds the local
 * body spinner from the database. Choices are saved through SharedClass when data is shown, and
 * are reselected on the next visit. Tapping a listed ward opens a detail screen.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.CandidateWiseExpenseReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateWiseExpenseReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.support.OnRecyclerItemClick;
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
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sharedprefrences.SharedClass;

/**
 * Of the five OnRecyclerItemClick callbacks, only onMobileClicked does anything. The activity
 * hands itself to the list adapter in loadData.
 */
public class CandidateWiseExpenseReport extends BaseActivity implements OnRecyclerItemClick {
    /**
     * The selected position of localbodyWorkForSp is itself sent as the local body type code, for
     * example position 3 becomes "3". The order of its entries therefore fixes the codes.
     */
    Spinner spinnerelectionProgram, selectdistrict_Spinner, selectLocalBody_Name_Spinner, localbodyWorkForSp;
    DBAdapter adapter;
    private ArrayList<String> showprogramList, typeList;
    /**
     * Index-aligned with showprogramList and with the program spinner's positions. Index 0 holds 0
     * for the "Select Election Program" prompt.
     */
    private ArrayList<Integer> showprogramIdList;
    /**
     * epid and distid are set by the spinner listeners. The *Bind values come from the "MyPrefs"
     * preferences, default to "notavail", and are forwarded unchanged to the detail screen.
     */
    String epid, distid, localbodyname, localbodyid, epidBind, lbidBind, distidbind, lbname;
    LinearLayout district_LinearLayout, localBody_Name_LinearLayout_id, localbodytype_LinearLayout, linear_options, linear_show_hide;
    RecyclerView candidate_wise_report_recyclerview;
    CandidateWiseExpenseReportAdapter candidateWiseExpenseReportAdapter;
    DatePickerDialog.OnDateSetListener onDateSetListener, onDateSetListener1;
    TextView edt_form_date, edt_To_date, title_name;
    Button btn_show_data;
    EditText enter_ward_number;
    ImageView imgv_arrow;
    SharedClass sharedClass;
    /**
     * District names and ids are index-aligned, with a placeholder at index 0 in both.
     */
    List<String> showDistrictList = new ArrayList<String>();
    List<Integer> showDistrictIdList = new ArrayList<Integer>();
    /**
     * False means the next tap on the header makes the options visible and shows the up arrow.
     */
    boolean show = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_wise_expense_report);
        String data = getIntent().getStringExtra("TXT_TV_REPORT");
        title_name = findViewById(R.id.title_name);
        title_name.setText(data);
        sharedClass = new SharedClass(this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // The epid, district, localbody and lbname values stored here are parsed as spinner
        // positions, not ids. Each must be numeric unless it is "notavail".
        SharedPreferences fordefault_report = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        epidBind = fordefault_report.getString("epid", "notavail");
        lbidBind = fordefault_report.getString("localbody", "notavail");
        distidbind = fordefault_report.getString("district", "notavail");
        lbname = fordefault_report.getString("lbname", "notavail");

        adapter = DBAdapter.getInstance(this);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);
        candidate_wise_report_recyclerview = findViewById(R.id.candidate_wise_report_recyclerview);
        enter_ward_number = findViewById(R.id.enter_ward_number);
        enter_ward_number.setText("");
        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);
        btn_show_data = findViewById(R.id.btn_show_data);

        // The id list must be fresh here, because showDistrictData appends its placeholder without
        // clearing this list.
        showDistrictIdList = new ArrayList<>();
        // The request is asynchronous, so the program spinner stays empty until
        // RequestClass.onCompleted runs. "27" is sent as the stateId query parameter.
        getLocalElectionProgram("27");
        // Districts load synchronously from the local database, so this spinner is usually filled
        // before the program list arrives.
        showDistrictData();

        // This selection is applied first, but the call below always runs afterwards, so the value
        // saved through SharedClass decides the type. It must be numeric text.
        if (!lbidBind.equals("notavail")) {
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }
        localbodyWorkForSp.setSelection(Integer.parseInt(sharedClass.getLbTypeVal()));


        edt_form_date = findViewById(R.id.edt_form_date);
        // The picker opens on today's date. onDateSetListener is assigned further down, which
        // still works because the field is read only when the field is tapped.
        edt_form_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(CandidateWiseExpenseReport.this, onDateSetListener, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // Converts the picked date to zero-padded day-month-year text. That text is later sent
        // unchanged as the fromDate query parameter.
        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String dates = "", months;
                // DatePicker months are zero-based. Index 2 becomes 3 here and then "03" after
                // padding, and day 7 becomes "07".
                month = month + 1;
                if (month < 10) {
                    months = "0" + String.valueOf(month);
                } else
                    months = String.valueOf(month);
                if (dayOfMonth < 10) {
                    dates = "0" + String.valueOf(dayOfMonth);
                } else
                    dates = String.valueOf(dayOfMonth);
                String date = dates + "-" + months + "-" + year;
                edt_form_date.setText(date);
            }
        };

        edt_To_date = findViewById(R.id.edt_To_date);
        edt_To_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(CandidateWiseExpenseReport.this, onDateSetListener1, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        // Same formatting as the from-date listener, but it writes to the to-date field and feeds
        // the toDate parameter.
        onDateSetListener1 = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String dates = "", months;
                month = month + 1;
                if (month < 10) {
                    months = "0" + String.valueOf(month);
                } else
                    months = String.valueOf(month);
                if (dayOfMonth < 10) {
                    dates = "0" + String.valueOf(dayOfMonth);
                } else
                    dates = String.valueOf(dayOfMonth);
                String date = dates + "-" + months + "-" + year;
                edt_To_date.setText(date);
            }
        };

        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A local body download starts only when program, district and type are all past
                // their placeholders. The same check sits in all three listeners, so whichever of
                // them is set last starts the download.
                if (i > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0){
                    // Maps the spinner position to the server id through the parallel list.
                    // Position 2, for example, gives the id of the second program in the server
                    // response.
                    int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String distid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));

                    CandidateWiseExpenseReport.this.epid = String.valueOf(epid);
                    new downloadLocalBodyTask(CandidateWiseExpenseReport.this, distid, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // At position 0 this stores "0", the placeholder id, and nothing is refreshed.
                String distid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                CandidateWiseExpenseReport.this.distid = distid;
                if (i != 0) {
                    // Fills the local body spinner from rows already in the database right away.
                    // The handler refills it again once the download finishes.
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {
                        int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        CandidateWiseExpenseReport.this.epid = String.valueOf(epid);
                        new downloadLocalBodyTask(CandidateWiseExpenseReport.this, distid, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();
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
                // The position is -1 when the district spinner has no items, for example when no
                // adapter was set because the district table is empty. Returning avoids a get(-1)
                // on the id list.
                if (selectdistrict_Spinner.getSelectedItemPosition() < 0) {
                    return;
                }
                String distid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                CandidateWiseExpenseReport.this.distid = distid;
                if (i != 0) {
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                        int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        CandidateWiseExpenseReport.this.epid = String.valueOf(epid);
                        new downloadLocalBodyTask(CandidateWiseExpenseReport.this, distid, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // lbname is used as a position. setLocalBodySpinnerValues later sets the selection again
        // from the value saved through SharedClass.
        if (!lbname.equals("notavail")) {
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }

        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    // Item text has the form "id-name". For "12-Central", localbodyid becomes "12"
                    // and localbodyname "Central". Only the text between the first and second '-'
                    // is kept as the name.
                    localbodyname = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[1];
                    localbodyid = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    Toast.makeText(getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();
                    // Reads the selections by position through the parallel id lists. validate has
                    // already ensured that no position is a placeholder.
                    int epId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String wardno = enter_ward_number.getText().toString();
                    String districtId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                    String lbtype = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                    // Only the id part of the local body text is taken, and it is sent as
                    // localBodyId.
                    String lb_name = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                    String fromdate = edt_form_date.getText().toString();
                    String todate = edt_To_date.getText().toString();

                    // Saved values are used the next time the spinners are filled. Programs and
                    // districts are matched by id, the type is used as a position, and the local
                    // body is matched by id prefix.
                    sharedClass.saveEpidReportVal(String.valueOf(epId));
                    // Saves the distid field, which the district or type listener last set, rather
                    // than the local districtId.
                    sharedClass.saveDistNoVal(distid);
                    sharedClass.saveLbTypeVal(lbtype);
                    sharedClass.saveLbNameVal(lb_name);

                    loadData(String.valueOf(epId), distid, String.valueOf(lb_name), String.valueOf(lbtype), fromdate, todate);
                }
            }
        });

        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the options panel and the arrow icon. show always records which state
                // the panel was last set to.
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
     * Checks run in order and only the first failing one shows a toast. The local body check also
     * rejects a null item, which happens when its spinner has no entries.
     */
    private boolean validate() {
        boolean valid = false;
        if (spinnerelectionProgram.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();
        } else if (selectdistrict_Spinner.getSelectedItemPosition() <=0){
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        } else if (localbodyWorkForSp.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select Local body type", Toast.LENGTH_SHORT).show();
        } else if (selectLocalBody_Name_Spinner.getSelectedItem() == null || selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Select Local body name", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }

        return valid;
    }

    public void getLocalElectionProgram(String stateid) {
        // The dialog cannot be cancelled. RequestClass dismisses it on both the success and the
        // failure path.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        // Fresh lists are created before the request so the callback appends to empty lists,
        // keeping names and ids aligned from index 0.
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        Ion.with(this).load("https://api.truevoter.in/True_Voter/getelectionprogram?stateId=" + stateid).asJsonObject().setCallback(new RequestClass(this, progressDialog));
    }

    @Override
    public void onMobileClicked(String value) {
        // The type code is read again as the current spinner position, as loadData also does.
        String lbtype = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
        Intent intent = new Intent(CandidateWiseExpenseReport.this, CanWiseExpReportShowActivity.class);
        intent.putExtra("EPID", epid);
        intent.putExtra("DISTRICT", distid);
        // The local body id is taken from the current spinner text, not from the value used when
        // the list was loaded.
        intent.putExtra("LBNID", selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0]);
        intent.putExtra("LBTID", lbtype);
        // The value passed in by the list adapter is sent as the ward number.
        intent.putExtra("WARDNO", value);
        intent.putExtra("EPIDBIND", epidBind);
        intent.putExtra("LBIDBIND", lbidBind);
        intent.putExtra("DISTIDBIND", distidbind);
        intent.putExtra("LBNAME", lbname);
        startActivity(intent);
    }

    /**
     * These interface callbacks have no behaviour on this screen.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onLongClick(int position) {

    }

    @Override
    public void onUpdateClick(int position) {

    }

    @Override
    public void onUpdateStatusClicked(String status, int position) {

    }


    /*-----------------------------SHOW DISTRICT SPINNER--------------------------------------------------------------*/
    private void showDistrictData() {
        // Only the name list is cleared here, so the two lists stay aligned only because onCreate
        // supplies a fresh id list before this call.
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        // Each row supplies an English name for display and a numeric id, read by column name
        // through BaseColumn.District.
        Cursor districtCursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (districtCursor.getCount() > 0) {
            if (districtCursor.moveToFirst()) {
                do {
                    showDistrictList.add(districtCursor.getString(districtCursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(districtCursor.getInt(districtCursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (districtCursor.moveToNext());
                ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, showDistrictList);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(spinnerArrayAdapter);
                // distidbind is a position. The lookup below then always sets the selection again.
                if (!distidbind.equals("notavail")) {
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }
            }
            // Finds the index of the saved district id, defaulting to 0, the placeholder. For ids
            // [0, 3, 7] and a saved "7", j becomes 2. A saved "0" skips the search.
            int j = 0;
            String distid = sharedClass.getDistNoval();
            if (!distid.equals("0")) {
                for (int i = 0; i < showDistrictIdList.size(); i++) {
                    if (Integer.parseInt(distid) == showDistrictIdList.get(i)) {
                        j = i;
                        break;
                    }
                }
            }
            selectdistrict_Spinner.setSelection(j);
        } else {
            // With no stored districts, no adapter is set, so the spinner reports no selection and
            // the type listener returns early.
            showDistrictList.clear();
        }
        // The cursor is closed on both branches once the rows are copied into the lists.
        districtCursor.close();
    }

    /**
     * Ion callback for the program request. It fills the shared program lists and the spinner,
     * restores the saved program, and dismisses the dialog.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        ProgressDialog progressDialog;
        /**
         * Collects each parsed program as an ELECTIONPROGRAMIDS object, alongside the spinner
         * lists.
         */
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();
        Context context;

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // A null result means the request or JSON parse failed. The dialog is then dismissed
            // and a toast shown, and the spinner is left empty.
            if (result != null) {
                JsonArray asJsonArray = result.getAsJsonArray("response");
                // The placeholder is added here, just before the server entries, so index 0 is the
                // prompt in both lists.
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < asJsonArray.size(); i++) {
                    JsonObject object = asJsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS bens = new ELECTIONPROGRAMIDS();
                    // Each array element must have an integer "id" and a string
                    // "electionProgramName".
                    bens.setServerid(object.get("id").getAsInt());
                    bens.setElectionProgramName(object.get("electionProgramName").getAsString());
                    arrayList.add(bens);
                    showprogramIdList.add(object.get("id").getAsInt());
                    // The label is "id-name". Id 4 with name "Local Poll" shows as "4-Local Poll".
                    showprogramList.add(object.get("id").getAsInt() + "-" + object.get("electionProgramName").getAsString());
                }
                ArrayAdapter adapter = new ArrayAdapter(CandidateWiseExpenseReport.this, R.layout.spinner_item, showprogramList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(adapter);
                if (!epidBind.equals("notavail")) {
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }

                // Same restore pattern as districts: the saved id is looked up in
                // showprogramIdList and its index is selected, with 0 when there is no match or
                // the saved value is "0".
                int j = 0;
                String epid = sharedClass.getEpidReportVal();
                if (!epid.equals("0")) {
                    for (int i = 0; i < showprogramIdList.size(); i++) {
                        if (Integer.parseInt(epid) == showprogramIdList.get(i)) {
                            j = i;
                            break;
                        }
                    }
                }
                spinnerelectionProgram.setSelection(j);

                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Toast.makeText(CandidateWiseExpenseReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Static, so it keeps no hidden reference to the activity and gets its context, database
     * adapter and handler through the constructor. The request runs on a background thread. The
     * result is handled on the main thread, which updates the database and notifies the handler.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {

        String dist_id, local_body_type, electionProgramId;
        ProgressDialog dialog;
        Context context;
        DBAdapter adapter;
        Handler handler;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog, built in the constructor, is shown on the main thread before the
            // background work starts and is dismissed at the end of onPostExecute.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String dist_d, String local_body_type, String epid, DBAdapter adapter, Handler handler) {
            this.electionProgramId = epid;
            this.dist_id = dist_d;
            this.local_body_type = local_body_type;
            dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... strings) {
            // The stateId is fixed at 27, matching the program request. The type parameter is the
            // spinner position passed in by the listener.
            final String url = "https://api.truevoter.in/True_Voter/downloadlocalbodyaddedtoEPNew?stateId=27&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;

            final StringBuilder result = new StringBuilder();
            // On any connection or read failure this text is returned. onPostExecute then shows an
            // error message and rebuilds the spinner from the stored local bodies.
            String result1 = "error";
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try {
                URL url1 = new URL(url);
                connection = (HttpURLConnection) url1.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();
                // HttpURLConnection throws an IOException here for error statuses, which the catch
                // turns into the "error" result.
                InputStream resultinput = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(resultinput));
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                // Returning inside try still runs the finally block, so the reader is closed and
                // the connection dropped on success as well.
                return result.toString();
            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return result1;
        }


        @Override
        protected void onPostExecute(String s) {
            List<LocalBodyBeens> locallist = new ArrayList<>();
            try {
                // "error" is the sentinel from doInBackground. Any other text must be a JSON
                // object with an integer "StatusCode".
                if (!s.equals("error")) {
                    JSONObject jb = new JSONObject(s);
                    Integer statuscode = jb.getInt("StatusCode");
                    // 200 carries data and 204 carries only a message. Any other status, like the
                    // error path, only rebuilds the spinner from rows already stored.
                    if (statuscode == 200 || statuscode == 204) {
                        String msgs = jb.getString("message");
                        if (statuscode == 200) {
                            JSONArray response = jb.getJSONArray("response");
                            // Stored local bodies are deleted only once a 200 response has
                            // arrived. A failed or empty response therefore leaves the previous
                            // rows for the spinner.
                            adapter.deleteLocalBodyId();
                            for (int j = 0; j < response.length(); j++) {
                                JSONObject local_body = response.getJSONObject(j);
                                LocalBodyBeens localbodyworkforid = new LocalBodyBeens();
                                // Each response element must provide localBodyName, lbname_LL,
                                // localBodyId and districtId, or a JSONException ends processing.
                                localbodyworkforid.setName_E(local_body.getString("localBodyName"));
                                localbodyworkforid.setName_M(local_body.getString("lbname_LL"));
                                localbodyworkforid.setLocalBody_Id(local_body.getInt("localBodyId"));
                                localbodyworkforid.setDist_id(local_body.getInt("districtId"));
                                locallist.add(localbodyworkforid);
                            }
                            adapter.open();
                            adapter.insertLocalBody(locallist);
                            // Message 1 is the only code handled. It makes the activity rebuild
                            // the local body spinner from the database.
                            handler.obtainMessage(1).sendToTarget();
                        } else {
                            Toast.makeText(context, msgs, Toast.LENGTH_SHORT).show();
                            handler.obtainMessage(1).sendToTarget();
                        }
                    } else {
                        handler.obtainMessage(1).sendToTarget();
                    }
                } else {
                    Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();
                    handler.obtainMessage(1).sendToTarget();
                }
            } catch (JSONException e) {
                // A parse failure sends no message to the handler, so the local body spinner keeps
                // its current entries.
                dialog.dismiss();
                e.printStackTrace();
            }
            dialog.dismiss();
        }
    }

    // Refills the local body spinner once the download task has finished
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                setLocalBodySpinnerValues();
            }
            return false;
        }
    });

    private void setLocalBodySpinnerValues() {
        // The list always starts with a placeholder at position 0, so spinner positions above 0
        // are stored local bodies.
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        // The district is resolved by its displayed name through getDistrictid, not through
        // showDistrictIdList. The type is passed as the raw spinner position.
        List<String> localbodyName = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());
        for (int i = 0; i < localbodyName.size(); i++) {
            typeList.add(localbodyName.get(i));
        }
        ArrayAdapter spinnerArrayLocalBody = new ArrayAdapter(this, R.layout.spinner_item, typeList);
        spinnerArrayLocalBody.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(spinnerArrayLocalBody);
        int j = 0;
        String lbvalue = sharedClass.getLbNameval();
        if (!lbvalue.equals("0")) {
            for (int i = 0; i < typeList.size(); i++) {
                // The saved local body value is only the id part, so matching is by text prefix.
                // The first item whose text starts with the saved id and '-' is selected, or position 0 if
                // none does.
                if (typeList.get(i).startsWith(lbvalue + "-")) {
                    j = i;
                    break;
                }
            }
        }
        // Position 0, the placeholder, stays selected when no saved value matches or the saved
        // value is "0".
        selectLocalBody_Name_Spinner.setSelection(j);
    }

    /**
     * Looks up the district code in the database using the selected spinner text. It returns "0"
     * if the lookup throws SQLException, and the caller parses the result as an int.
     */
    private String getDistrictid() {
        int selected = selectdistrict_Spinner.getSelectedItemPosition();
        String selectedItem = selectdistrict_Spinner.getItemAtPosition(selected).toString();
        String districtCd = "0";
        try {
            // Replaces the shared adapter field with an instance obtained from the application
            // context before querying.
            adapter = DBAdapter.getInstance(getApplicationContext());
            districtCd = adapter.getDistrictCode(selectedItem);
        } catch (SQLException es) {
            es.printStackTrace();
        }
        return districtCd;
    }

    /**
     * Requests per-ward expense totals for the chosen filters. localbodyname receives the local
     * body id part, and the dates are sent as the day-month-year text of the date fields, which
     * may be empty.
     */
    private void loadData(String epid, String distid, String localbodyname, String lbttype, String fromdate, String todate) {
        List<CandidateWiseExpenseReportBeen> beens = new ArrayList<>();
        String URL = "https://api.truevoter.in/True_Voter/downloadDailyExpCountnSum?epId=" + epid + "&distId=" + distid + "&localBodyId=" + localbodyname + "&localBodyType=" + lbttype + "&fromDate=" + fromdate + "&toDate=" + todate;
        // The body is read as plain text and parsed with org.json, unlike the program request,
        // which uses Gson.
        Ion.with(this).load(URL).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                try {
                    if (result != null) {
                        JSONObject jsonObject = new JSONObject(result);
                        Integer statusCode = jsonObject.getInt("StatusCode");
                        // Statuses other than 200 and 204 are ignored without a message, and the
                        // previous list stays on screen.
                        if (statusCode == 200 || statusCode == 204) {
                            String message = jsonObject.getString("message");
                            if (statusCode == 200) {
                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    CandidateWiseExpenseReportBeen been = new CandidateWiseExpenseReportBeen();
                                    // Ward number, expense count and expense sum are all kept as
                                    // strings, exactly as the server sends them.
                                    been.setWardNo(object.getString("wardNo"));
                                    been.setTotExpCount(object.getString("totExpCount"));
                                    been.setTotExpSum(object.getString("totExpSum"));
                                    beens.add(been);
                                }
                                // A new adapter and layout manager are installed on each
                                // successful load, so the previous rows are fully replaced.
                                candidate_wise_report_recyclerview.setHasFixedSize(true);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(CandidateWiseExpenseReport.this);
                                candidate_wise_report_recyclerview.setLayoutManager(layoutManager);
                                candidateWiseExpenseReportAdapter = new CandidateWiseExpenseReportAdapter(CandidateWiseExpenseReport.this, beens, CandidateWiseExpenseReport.this);
                                candidate_wise_report_recyclerview.setAdapter(candidateWiseExpenseReportAdapter);

                            } else {
                                Toast.makeText(CandidateWiseExpenseReport.this, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(CandidateWiseExpenseReport.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        });

    }

}
