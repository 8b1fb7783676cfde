/*
 * Lets the user pick an election program, district, local body type and local body name, then
 * downloads the disqualification notice report for that choice and lists it, opening a details
 * screen when a row's callback fires. Programs come from a web service through Ion into parallel
 * label and id lists, and districts come from the local district table. Local bodies are
 * downloaded per program, district and type by an AsyncTask that stores them through DBAdapter and
 * then posts message 1 to a handler, which rebuilds the name spinner from the database. Position 0
 * is a placeholder in every list, so a selected position indexes straight into the matching id
 * list. Saved selections in the MyPrefs preferences are applied as spinner positions, and the
 * spinner listeners start the local body download whenever program, district and type are all
 * chosen.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterDisqualificationNotices;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterPlaces;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.DisqualificationBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.PlacesBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.interfaces.OnItemRecycler;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.DBCityAdaptor;

import sharedprefrences.SharedClass;

public class DisqualificationNoticesActivity extends AppCompatActivity implements OnItemRecycler {

    TextView title_name;
    /**
     * The four selection spinners; their selected positions double as indexes into the id lists
     * below, and the local body type's position is itself sent as the type code.
     */
    Spinner spinnerelectionProgram, selectLocalBody_Name_Spinner, localbodyWorkForSp, selectdistrict_Spinner;
    LinearLayout district_LinearLayout;
    SharedClass sharedClass;
    LinearLayout localBody_Name_LinearLayout_id;
    LinearLayout localbodytype_LinearLayout;
    ArrayList<PlacesBean> al_districts;
    ImageView imgv_arrow;
    LinearLayout linear_show_hide;
    LinearLayout linear_options;
    DBCityAdaptor cityadaptor;
    /**
     * Last district id and local body id and name stored by the spinner listeners; the show button
     * reads distid from here.
     */
    String distid, localbodyid, localbodyname;
    EditText enter_ward_number;
    AdapterDisqualificationNotices adapterDisqualificationNotices;
    /**
     * Values read from MyPrefs in onCreate; each is either the sentinel notavail or a string that
     * is parsed as a spinner position.
     */
    String epidBind, lbidBind, distidbind, lbname;


    Button btn_show_data;
    DBAdapter adapter;

    RecyclerView rv_disqualification_notices_report;

    /**
     * Program labels of the form id-name and their ids, kept in step so index i of one matches
     * index i of the other; both start with a placeholder whose id is 0.
     */
    private ArrayList<String> showprogramList;
    private ArrayList<Integer> showprogramIdList;
    /**
     * District names and ids, parallel in the same way, with id 0 as the placeholder entry.
     */
    List<String> showDistrictList = new ArrayList<String>();
    List<Integer> showDistrictIdList = new ArrayList<Integer>();
    String d_id,epid;
    private ArrayList<String> typeList;
    /**
     * Whether the options panel is currently expanded; flipped by the arrow row's click listener.
     */
    boolean show = false;
    List<DisqualificationBean> disqualificationBean = new ArrayList<>();

    /**
     * Wires the views, loads saved choices, starts filling the program and district spinners and
     * registers the listeners; saved positions for type and name are applied before their
     * listeners are registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disqualification_notices);

        cityadaptor = new DBCityAdaptor(DisqualificationNoticesActivity.this);

        btn_show_data = findViewById(R.id.btn_show_data);
        getIntent().getStringExtra("TXT_TV_REPORT");
        sharedClass = new SharedClass(this);


        // The action bar shows only the custom title layout, on the given background colour.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // Each key falls back to notavail, which the later checks treat as no saved choice.
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        epidBind = prefs.getString("epid", "notavail");
        lbidBind = prefs.getString("localbody", "notavail");
        distidbind = prefs.getString("district", "notavail");
        lbname = prefs.getString("lbname", "notavail");
        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);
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
        rv_disqualification_notices_report = findViewById(R.id.rv_disqualification_notices_report);
        btn_show_data = findViewById(R.id.btn_show_data);
        // The id list is reset here because showDistrictData clears only the name list before
        // adding its placeholders.
        showDistrictIdList = new ArrayList<Integer>();
        // Starts the asynchronous program request for state id 27; its callback fills the program
        // spinner later, while showDistrictData fills the district spinner right away from the
        // database.
        getLocalElectionProgram("27");
        showDistrictData();


        // A saved type is used directly as a spinner position, so it must parse as an integer; for
        // example a stored 2 selects the third entry.
        if (!lbidBind.equals("notavail")) {
            int intlbBIND = Integer.parseInt(lbidBind);

            localbodyWorkForSp.setSelection(intlbBIND);
        }


        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The download needs all three choices; position 0 is the placeholder in each, so
                // an unset spinner skips the request and the other listeners start it once the
                // last choice is made.
                if (i > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {

                    int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String distid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));

                    DisqualificationNoticesActivity.this.epid = String.valueOf(epid);

                    // The type spinner position is passed as the local body type code; when the
                    // task finishes it posts message 1 to handler, which refills the name spinner.
                    new downloadLocalBodyTask(DisqualificationNoticesActivity.this, distid, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), epid + "", adapter, handler).execute();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow icon follows the panel state: down while collapsed, up while expanded.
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
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // The id is looked up and stored even for the placeholder, where it is 0, before
                // the position check.
                String distid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                DisqualificationNoticesActivity.this.distid = distid;

                if (position != 0) {

                    // The name spinner is refilled from whatever local bodies are already stored
                    // for this district and type, before any new download completes.
                    setLocalBodySpinnerValues();

                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {
                        int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        DisqualificationNoticesActivity.this.epid = String.valueOf(epid);
                        // This branch starts the download task nested in
                        // CandidateWiseExpenseReport, with the same arguments and handler the
                        // other listeners pass to this class's task.
                        new CandidateWiseExpenseReport.downloadLocalBodyTask(DisqualificationNoticesActivity.this, distid, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), epid + "", adapter, handler).execute();
                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Choosing a type refills the names at once and, if program and district are set,
                // downloads fresh local bodies for that combination.
                if (i != 0) {
                    setLocalBodySpinnerValues();

                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                        String distid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));

                        DisqualificationNoticesActivity.this.distid = distid;

                        int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());

                        DisqualificationNoticesActivity.this.epid = String.valueOf(epid);

                        new downloadLocalBodyTask(DisqualificationNoticesActivity.this, distid, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), epid + "", adapter, handler).execute();
                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        if (!lbname.equals("notavail")) {
            // The saved name is applied as a position in the same way as the other saved values.
            int intlbnameBIND = Integer.parseInt(lbname);
            selectLocalBody_Name_Spinner.setSelection(intlbnameBIND);
        }


        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i != 0) {

                    // Entries are split on hyphens: the text before the first hyphen is kept as
                    // the id and the text between the first and second hyphen as the name, so
                    // 12-Alpha gives id 12 and name Alpha.
                    String localbodyname = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[1];

                    String localbodyid = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];

                    DisqualificationNoticesActivity.this.localbodyname = localbodyname;

                    DisqualificationNoticesActivity.this.localbodyid = localbodyid;


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Nothing is requested unless validate finds all four spinners set past their
                // placeholders.
                if (validate()) {

                    Toast.makeText(getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();

                    // Positions index the parallel id lists; with program ids [0, 41, 42] and
                    // position 2 the id is 42.
                    int electionProgramId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String distId = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                    String lbttpe = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());

                    // Same id-name split as the name listener, taking the part before the first
                    // hyphen.
                    String lbid = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];

                    String wardNo = enter_ward_number.getText().toString();
                    // The district passed here is the distid field last stored by the district or
                    // type listener.
                    loadData(String.valueOf(electionProgramId), distid, lbid, lbttpe, wardNo);
                }

            }
        });


    }

    /**
     * Checks run in spinner order and only the first missing choice is reported. A position of 0
     * is the placeholder in every list. The election program, district and name checks use <= 0, which also rejects
     * -1 when no adapter is set yet.
     */
    private boolean validate() {


        boolean vailed = false;
        if (spinnerelectionProgram.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();
        } else if (selectdistrict_Spinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        } else if (localbodyWorkForSp.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select Local body type", Toast.LENGTH_SHORT).show();
        } else if (selectLocalBody_Name_Spinner.getSelectedItem() == null || selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Select Local body name", Toast.LENGTH_SHORT).show();

        } else {
            vailed = true;
        }
        return vailed;


    }


    /**
     * Shows a non-cancelable progress dialog and replaces both program lists with empty ones
     * before the request, so RequestClass appends to fresh lists; only that callback dismisses the
     * dialog.
     */
    public void getLocalElectionProgram(String stateid) {

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait");
        dialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();

        System.out.println("https://api.elections.example/Election_Service/getelectionprogram?stateId=" + stateid);
        Ion.with(this).load("https://api.elections.example/Election_Service/getelectionprogram?stateId=" + stateid).asJsonObject().setCallback(new RequestClass(this, dialog));

    }


    /**
     * Receives the row callback from the OnItemRecycler this activity passes to the adapter in
     * loadData, and opens the details screen with the candidate uid and nomination id as extras.
     */
    @Override
    public void onMobileClicked(String uid, String nom_id) {
        Intent intent = new Intent(DisqualificationNoticesActivity.this, DisqualificationNoticeViewDetailsActivity.class);
        intent.putExtra("UID", uid);
        intent.putExtra("NominatioId", nom_id);
        startActivity(intent);

    }

    /**
     * Ion callback for the program request: fills the parallel program lists, binds them to the
     * program spinner, restores the saved program position and dismisses the dialog it was given.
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

            // A null result means the request failed; e is not inspected, and the user only sees a
            // generic toast.
            if (result != null) {
                JsonArray jsonArray = result.getAsJsonArray("response");
                // The placeholder goes in first, so each server entry sits one position after its
                // index in the response array.
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonProjectObject = jsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(jsonProjectObject.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(jsonProjectObject.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(jsonProjectObject.get("id").getAsInt());
                    // Labels take the form id-name, so id 41 with name Alpha becomes 41-Alpha.
                    showprogramList.add(jsonProjectObject.get("id").getAsInt() + "-" + jsonProjectObject.get("electionProgramName").getAsString());

                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(DisqualificationNoticesActivity.this, R.layout.spinner_item, showprogramList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(adapter);

                // The saved program is applied only now because the spinner had no entries before;
                // the new position is reported to the program listener, which can start the local
                // body download if district and type are already chosen.
                if (!epidBind.equals("notavail")) {
                    int intEpidBind = Integer.parseInt(epidBind);
                    spinnerelectionProgram.setSelection(intEpidBind);
                }


                progressDialog.dismiss();

            } else {
                progressDialog.dismiss();
                Toast.makeText(DisqualificationNoticesActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Built on the activity's thread when the instance is created; message 1 from the download
     * task refills the name spinner from the database, and returning false leaves the message
     * unconsumed.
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
     * Static, so it holds no hidden reference to the activity; everything it needs, including the
     * context for its dialog and toasts, comes through the constructor.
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
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        /**
         * The dialog is created here on the calling thread, so onPreExecute only configures and
         * shows it.
         */
        public downloadLocalBodyTask(Context context, String districtId, String localBodyType, String electionProgramId, DBAdapter dbAdapter, Handler handler) {
            this.electionProgramId = electionProgramId;
            this.dist_id = districtId;
            local_body_type = localBodyType;
            dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = dbAdapter;
            this.handler = handler;

        }

        @Override
        protected String doInBackground(String... strings) {
            // The state id is fixed at 27, matching the program request in onCreate; the other
            // three values are the strings passed to the constructor.
            String url = "https://api.elections.example/Election_Service/downloadlocalbodyaddedtoEPNew?stateId=" + 27 + "&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            StringBuilder responseOutput = new StringBuilder();
            HttpURLConnection conn = null;
            BufferedReader reader = null;
            try {
                URL obj = new URL(url);
                conn = (HttpURLConnection) obj.openConnection();
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setRequestProperty("Content-type", "application/json");
                conn.setRequestProperty("Accept", "application/json");
                conn.connect();
                InputStream in = conn.getInputStream();
                reader = new BufferedReader(new InputStreamReader(in));
                String line;
                // Lines are joined without separators, which leaves a JSON body intact.
                while ((line = reader.readLine()) != null) {
                    responseOutput.append(line);
                }
                return responseOutput.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including an HTTP status of 400 or above that makes getInputStream
                // throw, returns the literal error, which onPostExecute cannot parse as JSON.
                return "error";
            } finally {
                // Cleanup runs on every path, closing the reader before dropping the connection.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }

        }

        @Override
        protected void onPostExecute(String s) {

            List<LocalBodyBeens> localBodyBeens = new ArrayList<>();
            try {
                if (!s.equals(null)) {
                    JSONObject jsonObject = new JSONObject(s);
                    // The service's own StatusCode field decides the outcome, not the HTTP status.
                    int statusCode = jsonObject.getInt("StatusCode");
                    switch (statusCode) {
                        case 200:
                        case 204:
                            String message = jsonObject.getString("message");
                            if (statusCode == 200) {
                                JSONArray jsonArray = jsonObject.getJSONArray("response");
                                // Stored local bodies are cleared only when new data arrived, so a
                                // 204 or any other code leaves the previous rows for the name
                                // spinner to show.
                                adapter.deleteLocalBodyId();

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    LocalBodyBeens localBody = new LocalBodyBeens();
                                    localBody.setName_E(object.getString("localBodyName"));
                                    localBody.setName_M(object.getString("lbname_LL"));
                                    localBody.setLocalBody_Id(object.getInt("localBodyId"));
                                    localBody.setDist_id(object.getInt("districtId"));
                                    localBodyBeens.add(localBody);
                                }
                                adapter.open();
                                adapter.insertLocalBody(localBodyBeens);
                                // Message 1 is posted after the insert so the handler reads the
                                // fresh rows.
                                handler.obtainMessage(1).sendToTarget();

                            } else {
                                // For 204 the server's message is shown and the spinner is still
                                // refreshed from the stored rows.
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                                handler.obtainMessage(1).sendToTarget();
                            }
                            break;
                        default:
                            handler.obtainMessage(1).sendToTarget();
                            break;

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
     * Fills the district spinner from the local district table as parallel name and id lists, then
     * picks the initial selection.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        // The id list is appended to, not cleared, so the caller must reset it first, as onCreate
        // does.
        showDistrictIdList.add(0);
        Cursor cursor = this.adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);

        if (cursor.getCount() > 0) {

            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursor.moveToNext());

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(dataAdapter);
                // The saved district is a position, not an id; a stored 3 selects the third
                // district after the placeholder.
                if (!distidbind.equals("notavail")) {
                    int intDistidBind = Integer.parseInt(distidbind);
                    selectdistrict_Spinner.setSelection(intDistidBind);
                }

            }


            // A district id held by SharedClass then overrides that choice: its index in the id
            // list becomes the selection, so ids [0, 7, 9] and a stored 9 give position 2. If it
            // is 0 or not in the list, position 0 is selected, replacing the MyPrefs position set
            // above.
            String noval = sharedClass.getDistNoval();
            int noVal = 0;
            if (!noval.equals("0")) {
                for (int i = 0; i < showDistrictIdList.size(); i++) {
                    if (Integer.parseInt(noval) == (showDistrictIdList.get(i))) {
                        noVal = i;
                        break;
                    }
                }
            }
            selectdistrict_Spinner.setSelection(noVal);
        } else {
            // With no stored districts the name list is left empty and no adapter is set.
            showDistrictList.clear();
        }
        cursor.close();
    }


    /**
     * Rebuilds the name spinner with a placeholder followed by the names DBAdapter returns for the
     * selected district and type position; the district code comes from getDistrictid.
     */
    private void setLocalBodySpinnerValues() {

        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        List<String> lid = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());
        for (int i = 0; i < lid.size(); i++) {
            typeList.add(lid.get(i));
        }
        // This local ArrayAdapter shadows the DBAdapter field from here to the end of the method;
        // the lookup above runs before it is declared and so uses the field.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(DisqualificationNoticesActivity.this, R.layout.spinner_item, typeList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(adapter);
    }

    //SetDistrict
    public void setDistrictSpinner() {

        // Builds the district list from DBCityAdaptor for state 27 as PlacesBean pairs behind a 0
        // and select placeholder, opening and closing the city database around the query; d_id
        // ends up holding the last district id read.
        PlacesBean bean;
        al_districts = new ArrayList<>();
        cityadaptor.open();
        Cursor cdist = cityadaptor.getDist(27L);
        al_districts.clear();
        bean = new PlacesBean("0", "select");
        al_districts.add(bean);
        if (cdist.moveToFirst()) {
            do {
                d_id = cdist.getString(cdist.getColumnIndex("dist_id"));
                String d_name = cdist.getString(cdist.getColumnIndex("dist_name"));
                bean = new PlacesBean(d_id, d_name);
                al_districts.add(bean);
            } while (cdist.moveToNext());
        }
        cdist.close();
        cityadaptor.close();
        AdapterPlaces districtAdapter = new AdapterPlaces(DisqualificationNoticesActivity.this, al_districts);
        selectdistrict_Spinner.setAdapter(districtAdapter);
    }

    /**
     * Resolves the selected district's code by its display name rather than by position, and
     * reassigns the DBAdapter field to the singleton; returns 0 if the lookup throws SQLException.
     * With the placeholder selected, the name looked up is Select District.
     */
    private String getDistrictid() {
        int districtid = selectdistrict_Spinner.getSelectedItemPosition();
        String districtname = selectdistrict_Spinner.getItemAtPosition(districtid).toString();
        try {
            adapter = DBAdapter.getInstance(this);
            return adapter.getDistrictCode(districtname);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Requests the report and, on each response, builds a new bean list and hands it to a new
     * AdapterDisqualificationNotices, so each successful load replaces what the list showed
     * before.
     */
    private void loadData(final String electionProgramId, final String distid, String localBodyId, String lbttype, String wardno) {

        List<DisqualificationBean> disqualificationBeans = new ArrayList<>();

        String url = "https://api.elections.example/Election_Service/disqualificationNoticeReport?epId=" + electionProgramId + "&distId=" + distid + "&lbId=" + localBodyId + "&lbType=" + lbttype;

        System.out.println("URL_DOWNLOAD_DISQUALIFICATION_NOTICES url" + url);


        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        System.out.println("result:" + result);
                        try {

                            if (result != null) {
                                JSONObject jsonObject = new JSONObject(result);
                                Integer statusCode = jsonObject.getInt("StatusCode");
                                // Only 200 and 204 are handled; other codes fall out of the switch
                                // with nothing shown.
                                switch (statusCode) {
                                    case 200:
                                    case 204:

                                        String message = jsonObject.getString("message");

                                        if (statusCode == 200) {

                                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                                            for (int i = 0; i < jsonArray.length(); i++) {

                                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                                DisqualificationBean objProject = new DisqualificationBean();
                                                objProject.setFname(jsonObject1.getString("firstName"));
                                                objProject.setLname(jsonObject1.getString("lastName"));

                                                objProject.setCandidate_name(jsonObject1.getString("candidateName"));
                                                objProject.setMobile(jsonObject1.getString("candidateMobileNumber"));
                                                objProject.setLocal_body_name(jsonObject1.getString("localBodyName"));
                                                objProject.setuId(jsonObject1.getString("candidateUid"));
                                                objProject.setNomination(jsonObject1.getString("nominationId"));
                                                objProject.setStatus(jsonObject1.getString("status"));

                                                disqualificationBeans.add(objProject);


                                            }

                                            // Layout manager and adapter are recreated per
                                            // response; passing the activity as the OnItemRecycler
                                            // routes row callbacks to onMobileClicked.
                                            rv_disqualification_notices_report.setHasFixedSize(true);

                                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(DisqualificationNoticesActivity.this);

                                            adapterDisqualificationNotices = new AdapterDisqualificationNotices(DisqualificationNoticesActivity.this, disqualificationBeans, DisqualificationNoticesActivity.this);


                                            rv_disqualification_notices_report.setLayoutManager(layoutManager);
                                            rv_disqualification_notices_report.setAdapter(adapterDisqualificationNotices);


                                        } else {
                                            Toast.makeText(DisqualificationNoticesActivity.this, message, Toast.LENGTH_SHORT).show();

                                        }
                                        break;

                                }
                            } else {
                                // A null result covers any Ion failure; e is not inspected.
                                Toast.makeText(DisqualificationNoticesActivity.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                });


    }


}
