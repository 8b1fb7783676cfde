/*
 * Shows a report of candidates fetched from a remote endpoint for an election program, district,
 * local body type, local body and optional start date chosen on spinners and a date field. On
 * creation it fills the program spinner from a web request and the district spinner from the local
 * database, restoring earlier choices from SharedClass and the "MyPrefs" preferences. Picking a
 * district, type or program while the other two hold real choices starts a local body download and
 * rebuilds the local body spinner from the database. The show button validates the four spinners,
 * saves the choices and loads the report into the RecyclerView. A mobile number passed to
 * onItemClick opens a bottom sheet whose call, SMS or WhatsApp choice comes back through
 * onButtonClicked.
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateWiseExpenseReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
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
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sharedprefrences.SharedClass;

/**
 * Serves as listener both for mobile numbers picked in the list and for the bottom sheet's
 * buttons, and links the two callbacks through rep_mobile.
 */
public class ExpenseNotFieldReport  extends AppCompatActivity
        implements BottomSheetDialogCallActions.BottomSheetListenerNumberActions, OnMobileNoClicked {
    /**
     * Program spinner texts in "id-name" form with a prompt at index 0, kept parallel to
     * showprogramIdList so one spinner position indexes both; getLocalElectionProgram recreates
     * both lists.
     */
    private ArrayList<String> showprogramList;
    private ArrayList<Integer> showprogramIdList;
    /**
     * District names with a prompt at index 0, parallel to showDistrictIdList, whose index 0 holds
     * id 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    DBAdapter adapter;
    Spinner selectdistrict_Spinner, selectLocalBody_Name_Spinner;
    Spinner localbodyWorkForSp;
    Spinner spinnerelectionProgram;
    LinearLayout district_LinearLayout, localBody_Name_LinearLayout_id,
            localbodytype_LinearLayout, linear_show_hide,linear_options;
    Button btn_show_data;
    /**
     * Items of the local body name spinner: a prompt at index 0, then the names read from the
     * database; setLocalBodySpinnerValues rebuilds it on each call.
     */
    private ArrayList<String> typeList;
    RecyclerView recycle_exp_not_field;
    ExpenseNotFieldReportAdapter expenseNotFieldReportAdapter;
    SharedClass sharedClass;
    /**
     * Values read from "MyPrefs" in onCreate, "notavail" when the key is absent; each value that
     * is present is parsed as an integer and used directly as a spinner position.
     */
    String lbname, lbidBind, distidbind, epidBind;
    TextView edt_form_date, title_name, txtv_count;
    ImageView imgv_arrow;
    /**
     * Whether the linear_options panel is expanded; the header click flips it.
     */
    boolean show = false;
    /**
     * Written by the spinner listeners: epid from the selected program id, distid from the
     * selected district id, and localbodyid and localbodyname from the selected local body item;
     * the show button sends distid.
     */
    String epid, distid, localbodyid, localbodyname;
    /**
     * Number passed to the last onItemClick; onButtonClicked reads it.
     */
    private String rep_mobile;
    /**
     * onDateSetListener is assigned later in onCreate, before any click can open the picker, so
     * the dialog always receives a non-null listener.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener, onDateSetListener1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_not_field_report);
        Intent intent = getIntent();
        // The caller chooses the screen title through the TXT_TV_REPORT extra.
        String s = intent.getStringExtra("TXT_TV_REPORT");
        title_name = findViewById(R.id.title_name);
        title_name.setText(s);
        txtv_count = findViewById(R.id.txtv_count);


        sharedClass = new SharedClass(ExpenseNotFieldReport.this);

        // Replaces the default action bar title with a custom layout and sets a fixed background
        // colour.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // These keys hold spinner positions, not ids, so they only restore the right item if the
        // spinner lists keep the same order.
        SharedPreferences shared = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        epidBind= (shared.getString("epid", "notavail"));
        lbidBind = (shared.getString("localbody", "notavail"));
        distidbind = (shared.getString("district", "notavail"));
        lbname=(shared.getString("lbname", "notavail"));

        // The shared database adapter serves the district table, the local body names and the
        // inserts from downloaded local bodies.
        adapter = DBAdapter.getInstance(ExpenseNotFieldReport.this);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);



        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);

        recycle_exp_not_field = findViewById(R.id.recycle_exp_not_field);

        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);
        btn_show_data = findViewById(R.id.btn_show_data);


        // showDistrictData clears only the name list and appends ids to this list, so the list
        // must start empty for its indexes to match the district names.
        showDistrictIdList = new ArrayList<>();

        // The program request is asynchronous, so the program spinner is filled later in
        // RequestClass, while showDistrictData fills the district spinner right away.
        getLocalElectionProgram("27");
        showDistrictData();

        // Restores the local body type position stored in preferences.
        if (!lbidBind.equals("notavail")) {
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }


        // Runs after the preference-based selection, so the type value saved by the show button
        // wins; getLbTypeVal must return a string that parses as an integer.
        localbodyWorkForSp.setSelection(Integer.parseInt(sharedClass.getLbTypeVal()));

        edt_form_date = findViewById(R.id.edt_form_date);
        // Opens a date picker set to today; the chosen date becomes the report's fromDate.
        edt_form_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                final DatePickerDialog datePickerDialog = new DatePickerDialog(ExpenseNotFieldReport.this,
                        onDateSetListener,
                        mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        // Formats the picked date as dd-MM-yyyy with zero padding; picker months are 0-based, so
        // month index 8 becomes 9 and then "09", and day 7 becomes "07". The text field is the
        // only place the date is kept; loadData reads it from there and sends an empty string if
        // no date was picked.
        onDateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override

            public void onDateSet(DatePicker view, int year,

                                  int monthOfYear, int dayOfMonth) {
                String date_selected = "";

                monthOfYear = monthOfYear + 1;
                String month = String.valueOf(monthOfYear);
                if (monthOfYear < 10) {
                    month = "0" + String.valueOf(monthOfYear);
                }
                String day = String.valueOf(dayOfMonth);
                if (dayOfMonth < 10) {
                    day = "0" + String.valueOf(dayOfMonth);
                }
                date_selected = day + "-" + month + "-" + year;

                edt_form_date.setText(date_selected);
            }
        };

        // Program change: refreshes local bodies only when the district and type spinners also
        // hold real, non-prompt choices; the type spinner position is sent as the type code and
        // the program id comes from showprogramIdList at the same position.
        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                    if (localbodyWorkForSp.getSelectedItemPosition() > 0) {
                        int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        String distid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                        ExpenseNotFieldReport.this.epid = String.valueOf(epid);

                        new CandidateWiseExpenseReport.downloadLocalBodyTask(ExpenseNotFieldReport.this, distid, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()) + "", adapter, handler).execute();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // District change: stores the district id in distid even for the prompt (id 0); for a real
        // district it rebuilds the local body spinner from the current database rows at once, and
        // if a program and type are chosen it also starts the download task with this activity's
        // handler.
        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String districtid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = districtid;
                if (i != 0) {
                    setLocalBodySpinnerValues();

                    if (spinnerelectionProgram.getSelectedItemPosition() > 0) {
                        if (localbodyWorkForSp.getSelectedItemPosition() > 0) {
                            int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                            ExpenseNotFieldReport.this.epid = String.valueOf(epid);
                            new CandidateWiseExpenseReport.downloadLocalBodyTask(ExpenseNotFieldReport.this, districtid, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()) + "", adapter, handler).execute();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Type change: returns early when the district spinner has no selection (position -1, for
        // example when the district table was empty and no adapter was set), because
        // showDistrictIdList.get(-1) would throw; otherwise it follows the same flow as a district
        // change.
        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (selectdistrict_Spinner.getSelectedItemPosition() < 0) {
                    return;
                }
                String districtid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = districtid;
                if (i != 0) {
                    setLocalBodySpinnerValues();

                    if (spinnerelectionProgram.getSelectedItemPosition() > 0) {
                        if (selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                            int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                            ExpenseNotFieldReport.this.epid = String.valueOf(epid);
                            new CandidateWiseExpenseReport.downloadLocalBodyTask(ExpenseNotFieldReport.this, districtid, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()) + "", adapter, handler).execute();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Restores the local body spinner position stored under "lbname" in preferences.
        if (!lbname.equals("notavail")) {
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }

        // Splits the chosen item on hyphens and stores the first segment as localbodyid and the
        // second as localbodyname, so "12-Town" gives "12" and "Town"; the prompt at index 0 is
        // skipped.
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i != 0) {
                    String localbody = (selectLocalBody_Name_Spinner.getSelectedItem().toString()).split("-")[1];
                    String localbodyid = (selectLocalBody_Name_Spinner.getSelectedItem().toString()).split("-")[0];
                    ExpenseNotFieldReport.this.localbodyname = localbody;
                    ExpenseNotFieldReport.this.localbodyid = localbodyid;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // After validation, reads the program id, the type position, the id segment of the local
        // body item and the date text, then saves the choices and loads the report; the id segment
        // goes out as localBodyId.
        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {

                    Toast.makeText(getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();

                    int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                    String localtype = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                    String lbname = (selectLocalBody_Name_Spinner.getSelectedItem().toString()).split("-")[0];
                    String fromdate=edt_form_date.getText().toString();


                    // RequestClass, showDistrictData, setLocalBodySpinnerValues and the type
                    // restore in onCreate read these saved values to reselect the same choices on
                    // the next visit.
                    sharedClass.saveEpidReportVal(String.valueOf(epid));
                    sharedClass.saveDistNoVal(distid);
                    sharedClass.saveLbTypeVal(localtype);
                    sharedClass.saveLbNameVal(lbname);

                    loadData(String.valueOf(epid), distid, String.valueOf(lbname), String.valueOf(localtype), fromdate);
                }
            }
        });

        // Collapses or expands the filter panel and swaps the arrow icon to match the new state.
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
     * Checks the spinners in screen order and shows a toast only for the first missing choice;
     * position 0 is each spinner's prompt, and the last check also covers a null selected item
     * when the local body spinner has no adapter yet.
     */
    private boolean validate() {
        if (spinnerelectionProgram.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();
            return false;
        } else if (selectdistrict_Spinner.getSelectedItemPosition() <= 0) {
            {
                Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (localbodyWorkForSp.getSelectedItemPosition() == 0) {
            {
                Toast.makeText(this, "Select Local body type", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (selectLocalBody_Name_Spinner.getSelectedItem() == null || selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0) {

            Toast.makeText(this, "Select Local body name", Toast.LENGTH_SHORT).show();
            return false;

        }

        return true;
    }

    /**
     * Shows a non-cancelable progress dialog and resets both program lists before the request, so
     * RequestClass appends to fresh lists; RequestClass dismisses the dialog.
     */
    public void getLocalElectionProgram(String stateid) {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false); // set cancelable to false
        progressDialog.setMessage("Please Wait"); // set message
        progressDialog.show();


        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();


        // Ion loads the URL, parses the body as a JsonObject and hands the result, or null with an
        // exception, to RequestClass.onCompleted.
        Ion.with(this)
                .load("https://api.voting.example/VotingApi/getelectionprogram?stateId=" + stateid)
                .asJsonObject()
                .setCallback(new RequestClass(ExpenseNotFieldReport.this,
                        progressDialog));
    }


    /**
     * Routes the bottom sheet choice to a call, SMS or WhatsApp action for rep_mobile by the
     * clicked view id; an empty number shows no_num_avail instead, and any other view id does
     * nothing.
     */
    @Override
    public void onButtonClicked(int viewId) {
        if (!rep_mobile.equals("")) {
            if (viewId == R.id.layout_call) {
                Utility.dial_a_call(this, rep_mobile);
            } else if (viewId == R.id.layout_message) {
                Utility.sendTextMessage(this, rep_mobile, "");
            } else if (viewId == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(this, rep_mobile, "");
            }
        } else {
            Toast.makeText(this, getResources().getString(
                    R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the number before showing the sheet, because the sheet's later button callback reads
     * rep_mobile and does not receive the number.
     */
    @Override
    public void onItemClick(String mobile_no) {
        rep_mobile = mobile_no;
        BottomSheetDialogCallActions bottomSheet = new BottomSheetDialogCallActions();
        bottomSheet.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    /**
     * Ion callback that fills the program spinner from the response; it holds the progress dialog
     * so it can dismiss it when done.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        ProgressDialog progressDialog;
        Context context;

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        /**
         * Program entries parsed from the response, one per element of the "response" array.
         */
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();

        @Override
        public void onCompleted(Exception e, JsonObject result) {

            // A null result means the request failed; the exception e is not examined.
            if (result != null) {
                JsonArray jsonArray = result.getAsJsonArray("response");
                // The prompt entry with id 0 keeps the positions of both lists aligned; each
                // server entry then adds its id and "id-name" text, so id 5 named "General"
                // appears as "5-General".
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonElement jsonElement = jsonArray.get(i);
                    JsonObject jsonObjectDetails = jsonElement.getAsJsonObject();

                    ELECTIONPROGRAMIDS e1 = new ELECTIONPROGRAMIDS();
                    e1.setServerid(jsonObjectDetails.get("id").getAsInt());
                    e1.setElectionProgramName(jsonObjectDetails.get("electionProgramName").getAsString());
                    arrayList.add(e1);
                    showprogramIdList.add(jsonObjectDetails.get("id").getAsInt());
                    showprogramList.add(jsonObjectDetails.get("id").getAsInt() + "-" + jsonObjectDetails.get("electionProgramName").getAsString());
                }

                ArrayAdapter statearrayAdapter =
                        new ArrayAdapter<String>(
                                ExpenseNotFieldReport.this,
                                R.layout.spinner_item,
                                showprogramList);

                statearrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(statearrayAdapter);
                // The preference position is applied first, then overridden by the saved-id search
                // below, which always calls setSelection, with 0 when nothing matches.
                if (!epidBind.equals("notavail")) {
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));

                }
                // Finds the position whose id equals the program id saved by the show button,
                // where "0" means nothing saved; ids [0, 5, 9] with saved "9" give val 2, and no
                // match leaves 0, the prompt.
                int val = 0;
                String epidval = sharedClass.getEpidReportVal();
                if (!epidval.equals("0")) {
                    for (int i = 0; i < showprogramIdList.size(); i++) {
                        if (Integer.parseInt(epidval) == showprogramIdList.get(i)) {
                            val = i;
                            break;
                        }
                    }
                }
                spinnerelectionProgram.setSelection(val);

                this.progressDialog.dismiss();
            } else {
                this.progressDialog.dismiss();
                Toast.makeText(ExpenseNotFieldReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the district spinner from the local district table with a prompt first and restores
     * the saved district as the program spinner does. On an empty table it clears the names and
     * sets no adapter, and the cursor is closed on both paths.
     */
    private void showDistrictData() {

        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        // Reads the district table rows; each row supplies the NAME_ENGLISH text and the DIST_ID
        // id, appended in step to the two lists.
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add
                            (cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add
                            (cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursor.moveToNext());


                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                        this,     //file spinner_item.xml in res/layout
                        R.layout.spinner_item,
                        showDistrictList);

                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(dataAdapter);
                if (!distidbind.equals("notavail")) {
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));

                }
            }
            // Same saved-id search as for programs, over the district ids saved by the show button
            // from distid.
            int val = 0;
            String value = sharedClass.getDistNoval();
            if (!value.equals("0")) {
                for (int i = 0; i < showDistrictIdList.size(); i++) {
                    if (Integer.parseInt(value) == showDistrictIdList.get(i)) {
                        val = i;
                        break;
                    }
                }
            }
            selectdistrict_Spinner.setSelection(val);
        } else {

            showDistrictList.clear();

        }
        cursor.close();
    }

    /**
     * Rebuilds the local body spinner for the current district and type position from the
     * database, prompt first, then reselects the item whose first hyphen segment equals the saved
     * local body id, or else the prompt. The district and type listeners call it directly, and the
     * handler calls it after a download.
     */
    private void setLocalBodySpinnerValues() {

        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        // The district id comes from a name lookup in getDistrictid, and the type is the type
        // spinner's position.
        List<String> lbList = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());
        for (int i = 0; i < lbList.size(); i++) {
            typeList.add(lbList.get(i));
        }

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(
                ExpenseNotFieldReport.this,     //file spinner_item.xml in res/layout
                R.layout.spinner_item,
                typeList);


        dataAdapter1.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter1);
        int val = 0;
        String value = sharedClass.getLbNameval();
        if (!value.equals("0")) {
            for (int i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).split("-")[0].equals(value)) {
                    val = i;
                    break;
                }
            }
        }
        selectLocalBody_Name_Spinner.setSelection(val);
    }

    /**
     * Resolves the district code by looking up the selected district's display name in the
     * database instead of reading showDistrictIdList; it returns "0" when the lookup throws
     * SQLException.
     */
    private String getDistrictid() {
        int position = selectdistrict_Spinner.getSelectedItemPosition();
        String districtname = selectdistrict_Spinner.getItemAtPosition(position).toString();
        String districtId = "";
        try {
            adapter = DBAdapter.getInstance(ExpenseNotFieldReport.this);
            districtId = adapter.getDistrictCode(districtname);
        } catch (SQLException e) {
            e.printStackTrace();
            return "0";
        }
        return districtId;
    }

    /**
     * Built while the activity instance is constructed on the main thread, so its messages run
     * there; what 1 rebuilds the local body spinner from the database, and returning false leaves
     * the message to the handler's default handling as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    setLocalBodySpinnerValues();


                    break;
            }
            return false;
        }
    });

    /**
     * Requests the report as a string and parses it on completion: StatusCode 200 builds the rows
     * and shows them with a count, 204 shows the server message, other codes do nothing, and a
     * null result shows an error toast. JSON errors are printed and leave the current list on
     * screen.
     */
    private void loadData(String epid,
                          String distId ,
                          String localBodyId,
                          String lbType,
                          String startDate){

        // A fresh list on each call, so every load replaces the displayed rows and does not append
        // to them.
        final List<CandidateWiseExpenseReportBeen> candidatewiseexpreportList = new ArrayList<>();


       // The id part of the local body item is sent as localBodyId, the type spinner position
       // as localBodyType, and the picked date (dd-MM-yyyy, or empty) as fromDate.
       String url = "https://api.voting.example/VotingApi/dwndCandDetailsExpenNOTFilled?epId="+epid+"&distId="+distId+"&localBodyId="+localBodyId+"&localBodyType="+lbType+"&fromDate="+startDate;

        Ion.with(ExpenseNotFieldReport.this)
                .load(url)

                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        try {
                            // Ion gives a null result when the request failed.
                            if (result == null) {
                                Toast.makeText(ExpenseNotFieldReport.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();

                            } else {
                                JSONObject jsonObject = new JSONObject(result);
                                Integer statusCode = jsonObject.getInt("StatusCode");
                                //used only if status is 200 or 204
                                if (statusCode == 200 || statusCode == 204) {
                                    String message = jsonObject.getString("message");
                                    if (statusCode == 200) { // success
                                        // Each element's nine string fields are copied into one
                                        // bean; getString throws JSONException when a key is
                                        // absent, which ends parsing before anything is shown.
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");

                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                            CandidateWiseExpenseReportBeen candidateWiseExpenseReportBeen=new CandidateWiseExpenseReportBeen();
                                            candidateWiseExpenseReportBeen.setNomId(jsonObject1.getString("nomId"));
                                            candidateWiseExpenseReportBeen.setWardId(jsonObject1.getString("wardId"));
                                            candidateWiseExpenseReportBeen.setNominationRegNo(jsonObject1.getString("nominationRegNo"));
                                            candidateWiseExpenseReportBeen.setCandidateName(jsonObject1.getString("candidateName"));
                                            candidateWiseExpenseReportBeen.setCandidateMobile(jsonObject1.getString("candidateMobile"));
                                            candidateWiseExpenseReportBeen.setEpId(jsonObject1.getString("epId"));
                                            candidateWiseExpenseReportBeen.setExpCount(jsonObject1.getString("expCount"));
                                            candidateWiseExpenseReportBeen.setAppInstalledStatus(jsonObject1.getString("appInstalledStatus"));
                                            candidateWiseExpenseReportBeen.setExpFilledStatus(jsonObject1.getString("expFilledStatus"));

                                            candidatewiseexpreportList.add(candidateWiseExpenseReportBeen);


                                        }

                                        // A new layout manager and adapter are installed on each
                                        // successful load, so the list always reflects this
                                        // response only.
                                        recycle_exp_not_field.setHasFixedSize(true);
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(ExpenseNotFieldReport.this);
                                        recycle_exp_not_field.setLayoutManager(layoutManager);

                                        expenseNotFieldReportAdapter = new ExpenseNotFieldReportAdapter(ExpenseNotFieldReport.this, candidatewiseexpreportList,ExpenseNotFieldReport.this);
                                        recycle_exp_not_field.setAdapter(expenseNotFieldReportAdapter);

                                        // The count is the number of rows parsed from this
                                        // response.
                                        txtv_count.setText("Total Count : "+candidatewiseexpreportList.size());

                                    } else { // error
                                        Toast.makeText(ExpenseNotFieldReport.this, message, Toast.LENGTH_SHORT).show();

                                    }
                                }
                            }
                        }
                        catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });


    }

    /**
     * Fetches the local bodies added to a program for one district and type, replaces the stored
     * local body rows and posts what 1 to the given handler. doInBackground makes the HTTP call on
     * a worker thread, while onPreExecute and onPostExecute run on the UI thread.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {

        String electionProgramId, dist_id, local_body_type;
        ProgressDialog dialog;
        DBAdapter adapter;
        Context context;
        Handler handler;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is built in the constructor from the caller's context, shown here as
            // non-cancelable, and dismissed in onPostExecute.
            dialog.setCancelable(false); // set cancelable to false
            dialog.setTitle("Please Wait"); // set title
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String dist_id, String ll_type, String epid, DBAdapter adapter, Handler handler) {

            this.electionProgramId = epid;
            this.dist_id = dist_id;
            this.local_body_type = ll_type;
            this.dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;

        }

        @Override
        protected String doInBackground(String... strings) {
            // The state id 27 is fixed here, as in the program request.
            String url = "https://api.voting.example/VotingApi/downloadlocalbodyaddedtoEPNew?stateId=27&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            HttpURLConnection httpURLConnection = null;
            StringBuilder stringBuilder = new StringBuilder();
            try {
                URL urlobj = new URL(url);
                httpURLConnection = (HttpURLConnection) urlobj.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setDoInput(true);
                httpURLConnection.setRequestProperty("Content-type", "application/json");
                httpURLConnection.setRequestProperty("Accept", "application/json");
                httpURLConnection.connect();

                // Lines are joined with no separators, which is harmless for JSON; any exception,
                // including an HTTP status of 400 or above (getInputStream throws for these),
                // returns the text "error".
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "error";
            }
            return stringBuilder.toString();
        }

        @Override
        protected void onPostExecute(String s) {
            //handle the json api response
            List<LocalBodyBeens> bodyLists = new ArrayList<>();
            LocalBodyBeens bodyBeens;
            try {
                if (s.equals(null)) {
                    Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();

                } else {
                    // The text "error" is not JSON, so a failed download ends in the JSONException
                    // catch: the dialog is dismissed, no message is sent and the spinner is not
                    // refreshed.
                    JSONObject jsonObject = new JSONObject(s);
                    Integer statusCode = jsonObject.getInt("StatusCode");
                    //used only if status is 200 or 204
                    if (statusCode == 200 || statusCode == 204) {
                        String message = jsonObject.getString("message");
                        // On 200 the stored local bodies are deleted before inserting, so the
                        // table then holds only this response's entries; on 204 the message is
                        // shown, and on any other code the handler is still signalled, so the
                        // spinner is rebuilt from the unchanged table.
                        if (statusCode == 200) { // success
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            adapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                bodyBeens = new LocalBodyBeens();
                                // Each element supplies English and local-language names, the
                                // local body id and the district id.
                                bodyBeens.setName_E(jsonObject1.getString("localBodyName"));
                                bodyBeens.setName_M(jsonObject1.getString("lbname_LL"));
                                bodyBeens.setLocalBody_Id(jsonObject1.getInt("localBodyId"));
                                bodyBeens.setDist_id(jsonObject1.getInt("districtId"));
                                bodyLists.add(bodyBeens);

                            }
                            adapter.open();
                            adapter.insertLocalBody(bodyLists);

                            handler.obtainMessage(1).sendToTarget();
                        } else { // error
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            handler.obtainMessage(1).sendToTarget();
                        }
                    } else {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }

            }
            catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();

            }
            // The dialog is dismissed here after the branches above have finished.
            dialog.dismiss();
        }


    }

}
