/*
 * Lets the user narrow a candidate report by election program, district, local body type and local
 * body, then downloads the matching candidates and lists them with a total count. Election
 * programs come from the remote service through an Ion request started in onCreate, and districts
 * come from the local database. Local bodies are downloaded by an AsyncTask into the local
 * database, which then posts message 1 to the handler so the local body spinner is rebuilt from
 * the stored rows. The button's selections are written to SharedClass, and each spinner rebuild
 * reads them back to restore the previous choice.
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
import com.alnovia.alnovia.managementnew.truevoter.adapter.AppRegistrationReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.AppRegistrationReportBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sharedprefrences.SharedClass;

public class TvReportDetails extends AppCompatActivity implements BottomSheetDialogCallActions.BottomSheetListenerNumberActions, OnMobileNoClicked {
    Spinner selectdistrict_Spinner, localbodyWorkForSp, selectLocalBody_Name_Spinner;
    /**
     * Parallel to showDistrictIdList: the district name at spinner position i has its id at index
     * i of the other list, with the placeholder at 0 paired with id 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    TextView title_name;
    Button btn_show_data;
    /**
     * District id of the current district spinner item. It is set by the district and local body
     * type listeners and sent by the show-data button, so it stays null until one of those
     * listeners has run.
     */
    String distid;
    DBAdapter adapter;
    Spinner spinnerelectionProgram;
    String epid;
    RecyclerView appregistration_recyclerview;
    AppRegistrationReportAdapter appRegistrationReportAdapter;
    List<AppRegistrationReportBeen> appregistrationreportList = new ArrayList<>();
    SharedClass sharedClass;
    /**
     * Election program ids aligned with spinner positions; index 0 holds 0 for the "Select
     * Election Program" placeholder, so the id for a selection is showprogramIdList.get(position).
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> showprogramList;
    private ArrayList<String> typeList;
    String localbodyname;
    String localbodyid;
    ImageView imgv_arrow;
    LinearLayout linear_options, localBody_Name_LinearLayout_id, district_LinearLayout, localbodytype_LinearLayout,
            linear_show_hide;
    /**
     * Values read from the "MyPrefs" preferences with "notavail" as the default; when present they
     * are parsed as integers and used directly as spinner positions, not as ids.
     */
    String epidBind, lbidBind, distidbind, lbname;
    TextView txtv_count;


    /**
     * Message 1 is the only case handled: it rebuilds the local body spinner from the database
     * after a download finishes or fails. The handler is created with the activity, on its thread,
     * so the rebuild runs on the thread that owns the views. Returning false lets the Handler's
     * own handleMessage run as well.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_report_details);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Every default is "notavail", and each later use checks for that string before calling
        // Integer.parseInt on the value.
        SharedPreferences shared = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        epidBind = shared.getString("epid", "notavail");
        lbidBind = shared.getString("localbody", "notavail");
        distidbind = shared.getString("district", "notavail");
        lbname = shared.getString("lbname", "notavail");

        getIntent().getStringExtra("TXT_TV_REPORT");


        adapter = DBAdapter.getInstance(this);
        btn_show_data = findViewById(R.id.btn_show_data);
        sharedClass = new SharedClass(this);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);

        appregistration_recyclerview = findViewById(R.id.appregistration_recyclerview);
        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);
        txtv_count = findViewById(R.id.txtv_count);

        showDistrictIdList = new ArrayList<>();
        // Starts the election program request without waiting for it; the program spinner and its
        // saved selection are filled in later by RequestClass.onCompleted. The same state id "27"
        // is hard-coded in the local body download URL.
        getLocalElectionProgram("27");

        // Districts are read synchronously from the local database, so the district spinner
        // already has items when the selections below are applied.
        showDistrictData();

        // The stored local body value is used as a position in the local body type spinner, and
        // the SharedClass value on the next line is applied after it, so when both exist the later
        // one wins.
        if (!lbidBind.equals("notavail")) {
            int lbidInint = Integer.parseInt(lbidBind);
            localbodyWorkForSp.setSelection(lbidInint);
        }

        localbodyWorkForSp.setSelection(Integer.parseInt(sharedClass.getLbTypeVal()));
        linear_options.setVisibility(View.GONE);
        // Listeners are attached after the initial selections so that their handlers can rely on
        // the lists built above.
        setSpinnerSelect();
    }

    /**
     * Wires every spinner, the show-data button and the collapse toggle; the three filter
     * listeners overlap so that changing any one of program, district or type starts a local body
     * download once all three are past their placeholder.
     */
    public void setSpinnerSelect() {
        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 in each spinner is a placeholder, so the download only starts when
                // district and local body type are both real choices. The type is sent as its
                // spinner position, for example position 2 becomes "2".
                if (selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                    if (localbodyWorkForSp.getSelectedItemPosition() > 0) {
                        int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        String district_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                        TvReportDetails.this.epid = String.valueOf(epid);

                        downloadLocalBodyTask localBodyTask = new downloadLocalBodyTask(TvReportDetails.this, district_id,
                                ("" + localbodyWorkForSp.getSelectedItemPosition()), ("" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition())), adapter, handler);
                        localBodyTask.execute();

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                // The id is read before the position check, so choosing the placeholder still
                // stores id 0 in distid.
                int district_id = showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
                String dis_id = String.valueOf(district_id);
                distid = dis_id;
                if (arg2 != 0) {
                    // Rebuilds the local body list from the rows already stored for the new
                    // district first, so the spinner is not empty while the fresh download below
                    // is pending.
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0) {

                        if (localbodyWorkForSp.getSelectedItemPosition() > 0) {

                            int epid_id = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                            epid = String.valueOf(epid_id);
                            downloadLocalBodyTask localBodyTask = new downloadLocalBodyTask(TvReportDetails.this, dis_id,
                                    ("" + localbodyWorkForSp.getSelectedItemPosition()), ("" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition())), adapter, handler);
                            localBodyTask.execute();
                        }

                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {
                // Same flow as the district listener, except the download uses
                // SelectDashBoard.downloadLocalBodyTask with the same arguments and the same
                // handler.
                int district_id = showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
                String dis_id = String.valueOf(district_id);
                distid = dis_id;
                if (arg2 != 0) {
                    setLocalBodySpinnerValues();

                    if (spinnerelectionProgram.getSelectedItemPosition() > 0) {
                        if (selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                            int epid_id = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());


                            epid = String.valueOf(epid_id);
                            SelectDashBoard.downloadLocalBodyTask localBodyTask = new SelectDashBoard.downloadLocalBodyTask(TvReportDetails.this, dis_id,
                                    ("" + localbodyWorkForSp.getSelectedItemPosition()), ("" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition())), adapter, handler);
                            localBodyTask.execute();
                        }


                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The stored "lbname" preference is treated as a position in the local body name spinner,
        // not as a name.
        if (!lbname.equals("notavail")) {
            int bindlbName = Integer.parseInt(lbname);
            selectLocalBody_Name_Spinner.setSelection(bindlbName);
        }
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Items have the form "id-name"; "101-Ward A" gives localbodyid "101" and
                // localbodyname "Ward A". Only the text between the first and second hyphen
                // becomes the name, and an item with no hyphen has no index 1.
                if (position != 0) {
                    String namelb = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    String[] spcvname = namelb.split("-");
                    String split_name = spcvname[1];
                    String split_id = spcvname[0];


                    localbodyname = split_name;
                    localbodyid = split_id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();

                int epPos = spinnerelectionProgram.getSelectedItemPosition();
                // getSelectedItemPosition returns -1 when nothing is selected; that case falls
                // back to program id 0 instead of indexing the list with -1.
                int epid_id = epPos >= 0 ? showprogramIdList.get(epPos) : 0;
                String dis_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                String lbtype = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                String lbname = String.valueOf(selectLocalBody_Name_Spinner.getSelectedItem());
                // Keeps only the id before the first hyphen, so "101-Ward A" saves "101" while the
                // "Select LocalBody" placeholder, which has no hyphen, saves an empty string.
                String lbidval = lbname.contains("-") ? lbname.split("-")[0] : "";

                // These saved values are what RequestClass.onCompleted, showDistrictData and
                // setLocalBodySpinnerValues match against when they rebuild their spinners, so
                // saving before loading keeps the filters restored on the next visit.
                sharedClass.saveEpidReportVal(String.valueOf(epid_id));
                sharedClass.saveDistNoVal(distid);
                sharedClass.saveLbTypeVal(lbtype);
                sharedClass.saveLbNameVal(lbidval);
                // The request uses the distid field kept by the spinner listeners, not the dis_id
                // computed above, and does not include the local body type or name.
                loadData(String.valueOf(epid_id), distid);

            }
        });

        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the filter panel, which starts hidden in onCreate, and flips the arrow
                // icon to match the new state.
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
     * Tracks whether linear_options is currently visible; it starts false because onCreate hides
     * the panel.
     */
    boolean show = false;


    /**
     * Fills the district spinner from the district table, then picks its initial position: first
     * the "district" preference taken as a position, then the id saved in SharedClass, which
     * overrides it.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        // The placeholder gets id 0 so both lists stay index-aligned with the spinner entries.
        showDistrictIdList.add(0);

        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);

        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                }
                while (cursor.moveToNext());

                // This local ArrayAdapter shadows the DBAdapter field inside this block only.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item, showDistrictList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(adapter);


                if (!distidbind.equals("notavail")) {
                    int bindlb = Integer.parseInt(distidbind);
                    selectdistrict_Spinner.setSelection(bindlb);
                }
                // "0" means no saved district, leaving index 0. With saved "12" and ids [0, 5, 12]
                // the loop stops at i = 2 and the spinner shows the third entry.
                String dist_id = sharedClass.getDistNoval();
                int index = 0;
                if (!dist_id.equals("0")) {
                    for (int i = 0; i < showDistrictIdList.size(); i++) {
                        int a = Integer.parseInt(dist_id);
                        if (a == showDistrictIdList.get(i)) {
                            index = i;
                            break;
                        }
                    }
                }
                selectdistrict_Spinner.setSelection(index);
            }
        } else {
            // With no district rows the spinner gets no adapter and the id list keeps only the
            // placeholder id.
            showDistrictList.clear();
        }
        cursor.close();
    }

    /**
     * Shows a dialog that cannot be cancelled and resets both program lists, so the callback
     * appends to empty lists; RequestClass dismisses the dialog on both success and a null result.
     */
    private void getLocalElectionProgram(String state_id) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        Ion.with(this)
                .load("https://api.truevoter.in/True_Voter/getelectionprogram?stateId=" + state_id)
                .asJsonObject()
                .setCallback(new TvReportDetails.RequestClass(TvReportDetails.this, progressDialog));
    }

    /**
     * Downloads the local bodies for one state, program, district and type, and replaces the
     * stored local body rows with them. Whatever the outcome, it sends message 1 to the given
     * handler so the spinner is rebuilt from the database, except when the JSON cannot be parsed.
     * Being static, it reaches the activity only through the context and handler passed in.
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


        public downloadLocalBodyTask(Context context, String dist_id, String local_body_type, String electionProgramId, DBAdapter adapter, Handler handler) {
            this.electionProgramId = electionProgramId;
            this.dist_id = dist_id;
            this.local_body_type = local_body_type;
            // The dialog is created here on the caller's thread and shown in onPreExecute, before
            // the background request starts.
            dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... strings) {
            String states_id = "27";
            String register_url = "https://api.truevoter.in/True_Voter/downloadlocalbodyaddedtoEPNew?stateId=" + states_id
                    + "&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            StringBuilder stringBuilder = new StringBuilder();

            HttpURLConnection httpURLConnection = null;
            try {
                URL url = new URL(register_url);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setDoInput(true);
                httpURLConnection.setRequestProperty("Content-type", "application/json");
                httpURLConnection.setRequestProperty("Accept", "application/json");
                httpURLConnection.connect();
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                try {
                    // The lines are joined without separators, which leaves the JSON body intact
                    // because it is only parsed, not shown.
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                } finally {
                    bufferedReader.close();
                }
                return stringBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed download returns null, so onPostExecute shows an error message and
                // rebuilds the spinner from the stored local bodies.
                return null;
            } finally {
                // Disconnects on both the success and exception paths; the finally block runs
                // after the return value has been computed.
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                List<LocalBodyBeens> localBodyBeens = new ArrayList<>();
                if (result != null) {
                    JSONObject jsonObject = new JSONObject(result);
                    // StatusCode is a field inside the JSON body, not the HTTP status. Any value
                    // other than 200 or 204 skips the message and only triggers the spinner
                    // rebuild.
                    Integer statusCode = jsonObject.getInt("StatusCode");
                    if (statusCode == 200 || statusCode == 204) {
                        String message = jsonObject.getString("message");
                        if (statusCode == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");

                            // Stored local bodies are deleted before the response items are
                            // parsed. If a field is missing, the JSONException leaves the table
                            // empty and no message 1 is sent, so the spinner keeps its previous
                            // items.
                            adapter.deleteLocalBodyId();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                LocalBodyBeens localBodyBeens1 = new LocalBodyBeens();
                                localBodyBeens1.setName_E(jsonObject1.getString("localBodyName"));
                                localBodyBeens1.setName_M(jsonObject1.getString("lbname_LL"));
                                localBodyBeens1.setLocalBody_Id(jsonObject1.getInt("localBodyId"));
                                localBodyBeens1.setDist_id(jsonObject1.getInt("districtId"));
                                localBodyBeens.add(localBodyBeens1);
                            }
                            adapter.open();
                            adapter.insertLocalBody(localBodyBeens);
                            // Posts the rebuild only after the insert, so
                            // setLocalBodySpinnerValues reads the rows just stored.
                            handler.obtainMessage(1).sendToTarget();

                        } else {
                            // 204 means no data: the server's message is shown and the spinner is
                            // rebuilt from whatever rows are stored.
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

            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }
            dialog.dismiss();
        }

    }

    /**
     * Ion callback for the election program request. It builds the program spinner with a
     * placeholder plus "id-name" entries, then restores the selection saved in SharedClass. As an
     * inner class it writes straight into the activity's program lists and views.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        Context context;
        ProgressDialog progressDialog;

        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;

        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // A null result means the request failed; the dialog is dismissed and a generic toast
            // is shown, leaving the program spinner without an adapter.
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
                    // Labels are "id-name", for example id 7 named "Municipal" becomes
                    // "7-Municipal", while showprogramIdList keeps the bare 7 at the same index.
                    showprogramList.add(jsonObject.get("id").getAsInt() + "-" + jsonObject.get("electionProgramName").getAsString());
                }


                ArrayAdapter<String> adapterpr = new ArrayAdapter<String>(TvReportDetails.this,
                        R.layout.spinner_item, showprogramList);
                adapterpr.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(adapterpr);

                // The "epid" preference is applied as a position first; the SharedClass id lookup
                // below then sets the final selection and overrides it.
                if (!epidBind.equals("notavail")) {
                    int bindep = Integer.parseInt(epidBind);
                    spinnerelectionProgram.setSelection(bindep);
                }
                // With saved "7" and ids [0, 3, 7] the match is at i = 2; "0" or no match leaves
                // the placeholder at index 0 selected.
                String epid = sharedClass.getEpidReportVal();
                int index = 0;
                if (!epid.equals("0")) {
                    for (int i = 0; i < showprogramIdList.size(); i++) {
                        int a = Integer.parseInt(epid);
                        if (a == showprogramIdList.get(i)) {
                            index = i;
                            break;
                        }
                    }
                }
                spinnerelectionProgram.setSelection(index);

                progressDialog.dismiss();

            } else {
                progressDialog.dismiss();
                Toast.makeText(TvReportDetails.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fetches the candidates for one program and district and shows them in the RecyclerView.
     * Every call builds a new list and a new adapter, so earlier results are replaced, not
     * appended.
     */
    public void loadData(String epId, String distId) {
        List<AppRegistrationReportBeen> appRegistrationReportBeenLis = new ArrayList<>();
        String url = "https://api.truevoter.in/True_Voter/downloadCandidateDetailBasedOnEpId?epId=" + epId + "&distId=" + distId;
        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        try {
                            if (result != null) {
                                JSONObject jsonObject = new JSONObject(result);
                                Integer statusCode = jsonObject.getInt("StatusCode");
                                // Status 204 shows the server's message and leaves the current
                                // list and count as they were. Other status codes change nothing
                                // and show nothing.
                                if (statusCode == 200 || statusCode == 204) {
                                    String message = jsonObject.getString("message");
                                    if (statusCode == 200) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                            AppRegistrationReportBeen appRegistrationReportBeen = new AppRegistrationReportBeen();
                                            appRegistrationReportBeen.setCandidateName(jsonObject1.getString("candidateName"));
                                            appRegistrationReportBeen.setNominationRegNo(jsonObject1.getString("nominationRegNo"));
                                            appRegistrationReportBeen.setCandidateMobile(jsonObject1.getString("candidateMobile"));
                                            appRegistrationReportBeen.setElectionProgramName(jsonObject1.getString("electionProgramName"));
                                            appRegistrationReportBeen.setDistrictId(jsonObject1.getString("districtId"));
                                            appRegistrationReportBeen.setLocalBodyType(jsonObject1.getString("localBodyType"));
                                            appRegistrationReportBeen.setLocalBodyName(jsonObject1.getString("localBodyName"));
                                            appRegistrationReportBeen.setWardId(jsonObject1.getString("wardId"));
                                            appRegistrationReportBeen.setExpCount(jsonObject1.getString("expCount"));
                                            appRegistrationReportBeen.setPollingDate(jsonObject1.getString("pollingDate"));
                                            appRegistrationReportBeen.setResultDate(jsonObject1.getString("resultDate"));
                                            appRegistrationReportBeen.setPartyId(jsonObject1.getString("partyId"));
                                            appRegistrationReportBeen.setPartyName(jsonObject1.getString("partyName"));
                                            appRegistrationReportBeen.setSymbolName(jsonObject1.getString("symbolName"));
                                            appRegistrationReportBeen.setIsSymbolAllotted(jsonObject1.getString("isSymbolAllotted"));
                                            appRegistrationReportBeen.setIsInstalled(jsonObject1.getString("isInstalled"));
                                            appRegistrationReportBeen.setWithdrawalStatus(jsonObject1.getString("withdrawalStatus"));
                                            appRegistrationReportBeenLis.add(appRegistrationReportBeen);
                                        }

                                        appregistration_recyclerview.setHasFixedSize(true);
                                        RecyclerView.LayoutManager mLayoutManager;
                                        mLayoutManager = new LinearLayoutManager(TvReportDetails.this);
                                        appregistration_recyclerview.setLayoutManager(mLayoutManager);
                                        // The activity is passed as the OnMobileNoClicked
                                        // listener, so item clicks in the adapter arrive at
                                        // onItemClick below.
                                        appRegistrationReportAdapter = new AppRegistrationReportAdapter(TvReportDetails.this, R.layout.reportlistlayout,
                                                appRegistrationReportBeenLis, TvReportDetails.this);
                                        appregistration_recyclerview.setAdapter(appRegistrationReportAdapter);

                                        // The count is the number of parsed rows, for example
                                        // "Total Count : 3" for a response array of three objects.
                                        txtv_count.setText("Total Count : " + appRegistrationReportBeenLis.size());

                                    } else {
                                        Toast.makeText(TvReportDetails.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(TvReportDetails.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Rebuilds the local body spinner from the local database for the selected district and type
     * position, then reselects the local body whose id was saved by the show-data button. It runs
     * from the district and type listeners and from handler message 1 after each download.
     */
    private void setLocalBodySpinnerValues() {
        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody");
        String distid = getDistrictid();

        // Integer.parseInt will not accept an empty district code, so getDistrictid must return a
        // number string; it returns "0" when the lookup throws SQLException.
        List<String> lbn = adapter.getLocalBodyNames(Integer.parseInt(distid), localbodyWorkForSp.getSelectedItemPosition());
        for (int i = 0; i < lbn.size(); i++) {
            typeList.add(lbn.get(i));
        }

        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(TvReportDetails.this,
                R.layout.spinner_item, typeList);
        adapter1.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(adapter1);

        String dist_id = sharedClass.getLbNameval();
        int index = 0;
        // "0" means nothing was saved. The match is on the saved id and its hyphen separator.
        if (!dist_id.equals("0")) {
            for (int i = 0; i < typeList.size(); i++) {
                String a = dist_id;

                // Adding the hyphen stops a saved "10" from matching "101-Ward A"; only an entry
                // that begins with "10-" is selected.
                if (typeList.get(i).startsWith(a + "-")) {
                    index = i;
                    break;
                }

            }
        }
        selectLocalBody_Name_Spinner.setSelection(index);

    }

    /**
     * Finds the district code by looking up the displayed district name in the database, not
     * through showDistrictIdList. It also reassigns the adapter field to the instance obtained
     * with the application context.
     */
    private String getDistrictid() {
        String districtid = "";
        int position_id = selectdistrict_Spinner.getSelectedItemPosition();
        String district_name = selectdistrict_Spinner.getItemAtPosition(position_id).toString();
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            districtid = adapter.getDistrictCode(district_name);
        } catch (SQLException e) {
            e.printStackTrace();
            districtid = "0";
        }
        return districtid;
    }

    @Override
    public void onButtonClicked(int text) {

    }

    @Override
    public void onItemClick(String mobileno) {

    }
}
