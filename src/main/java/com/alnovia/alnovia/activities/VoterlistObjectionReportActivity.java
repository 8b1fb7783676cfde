/*
 * Shows voter objection counts for an assembly constituency (AC) and lets the user open one part's
 * objections, export them to CSV and share the file. On the get-data button, DownLoadAcWisedata
 * posts the AC number with credentials from the local registration record and stores each returned
 * part count through DBAdapter; setAdapter then rebuilds the list from the database. Tapping a row
 * calls getAcPartWiseData, which turns coded fields into labels, keeps the rows in the list field
 * and hands them to VoterObjectionTabbedView; the CSV menu item writes that same field. The
 * election program, district, local body type and local body name spinners are chained: district
 * and type changes refill the local body names from stored rows and start a download whose
 * completion posts to handler1. Saved selections from SharedPreferences and SharedClass preselect
 * each spinner once its items exist.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.TabViewActivity.VoterObjectionTabbedView;
import com.alnovia.alnovia.managementnew.truevoter.adapter.TotalCandidateRegReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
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

import sec.maharashtra.appregistration.Ac_Masteradapter;
import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.SharedValues;
import sec.maharashtra.customadapter.CustomVoterCountList;

import sharedprefrences.SharedClass;

/**
 * Implements AdapterView.OnItemSelectedListener only to act as the assembly spinner's listener,
 * and both callbacks are empty, so picking an assembly changes no state here. Most state sits in
 * fields shared between the UI listeners and the network callbacks.
 */
public class VoterlistObjectionReportActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    Context context;
    LinearLayout containerAll;
    Button getdataButton;
    LinearLayout linearLayoutAcWise, linearLayoutPartWise;
    RadioButton radioButtonAcWise, radioButtonWardWise;
    RadioGroup radioGroup;
    EditText editTextAcNumber, editTextPartNumber;
    /**
     * acNo is read from the AC text field on each get-data press; partNo and count hold the values
     * of the last tapped list row.
     */
    String acNo, partNo, count;
    ListView listview;
    Ac_Masteradapter ac_masteradapter;
    /**
     * Gate for both objection requests: when its connectivity check fails, noNetwork is called and
     * no request is sent.
     */
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * distid is set by the district and type listeners from the id list at the selected position;
     * localbodyname and localbodyid come from splitting the selected local body item.
     */
    String distid, lbname, localbodyname, localbodyid;
    DBAdapter adapter;
    /**
     * Rows from the last part-wise response, replaced on each response; sendToNextActivity and the
     * CSV export both read it.
     */
    private ArrayList<VoterCountBeans> list;
    AppRegistrationBeens appRegistrationBeens, appRegistrationBeens1;
    /**
     * token and uid come from the second registration record and are sent with every objection
     * request; districtID, LocalBodyId and LocalBodyType come from the role record, and these, not
     * the spinners, are what the objection downloads send.
     */
    String token, uid, districtID, LocalBodyId, LocalBodyType;
    private SharedValues sharedValues;
    CustomVoterCountList customAdapter;
    /**
     * Rows currently shown in listview; the row click listener indexes it by position, so it must
     * stay the same list that was given to customAdapter.
     */
    private ArrayList<VoterCountBeans> voterCountBeansArrayList;
    /**
     * The three Bind values are spinner positions stored as text in MyPrefs, or "notavail" when
     * absent; epid is set by the spinner listeners to the selected program id as text.
     */
    String epid, epidBind, lbidBind, distidbind;
    SharedClass sharedClass;
    Spinner spinnerelectionProgram, selectdistrict_Spinner, selectLocalBody_Name_Spinner, localbodyWorkForSp;
    /**
     * showprogramList and showprogramIdList run in parallel: the label at index n belongs to the
     * id at index n, with index 0 holding the placeholder and id 0.
     */
    private ArrayList<String> showprogramList;
    private ArrayList<Integer> showprogramIdList;
    Button btn_show_data;
    LinearLayout linear_show_hide;
    ImageView imgv_arrow;
    LinearLayout linear_options;

    /**
     * Holds what getlastpartNAcno returns for the typed AC, with an empty result replaced by "0";
     * the download itself does not read it.
     */
    String lastpartno = "0";
    RecyclerView candidate_registration_recyclerview;
    int ac = 0;
    TotalCandidateRegReportAdapter totalCandidateRegReportAdapter;
    private ArrayList<String> typeList;
    String acno;
    /**
     * Created by setvaluebean and then used as the row holder by the response loop in
     * DownLoadAcWisedata.
     */
    VoterCountBeans voterCountBeans;
    int acIdFromPrevActivity;
    int ass_id = 0;
    /**
     * 5555 marks "no value given"; while the field keeps it, setAssemblyList does not read the AC
     * extra from the intent.
     */
    int dIdFromPrevActivity = 5555;
    LinearLayout district_LinearLayout, localBody_Name_LinearLayout_id, localbodytype_LinearLayout;

    Spinner assemblySpinner;

    /**
     * showDistrictList and showDistrictIdList run in parallel like the program lists, with "Select
     * District" and id 0 at index 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();

    List<String> showAssemblyList = new ArrayList<>();

    LinearLayout acPart;
    String AcNo;

    /**
     * Message 1 is posted by the local body download task when it finishes and refills the local
     * body spinner from the rows the task just stored. Any other what value is ignored; returning
     * false lets the handler's own handleMessage run as well.
     */
    Handler handler1 = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                setLocalBodySpinnerValues();
            }
            return false;
        }
    });


    /**
     * Messages 0, 1 and 2 all end in setAdapter, which rereads counts from the local database for
     * the AC number currently in the text field. Only 1 shows a readable toast. The local body
     * download task posts message 1 to handler1 instead.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Toast.makeText(getApplicationContext(), "1", Toast.LENGTH_LONG).show();
                setAdapter();
            } else if (msg.what == 1) {
                Toast.makeText(getApplicationContext(), "Download success", Toast.LENGTH_LONG).show();
                setAdapter();
            } else if (msg.what == 2) {
                Toast.makeText(getApplicationContext(), "2", Toast.LENGTH_LONG).show();
                setAdapter();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar gets a custom title view on a blue background; the same three calls are
        // repeated further down with the same values.
        setContentView(R.layout.voterlistobjectionreport);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new
                ColorDrawable(Color.parseColor("#3F80C4")));

        context = this;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(VoterlistObjectionReportActivity.this);

        adapter = DBAdapter.getInstance(this);

        containerAll = findViewById(R.id.containerAll);
        getdataButton = findViewById(R.id.getvoterlist);
        linearLayoutAcWise = findViewById(R.id.linearLayoutACWise);
        linearLayoutPartWise = findViewById(R.id.linearLayoutWardWise);
        radioGroup = findViewById(R.id.radioGroup);
        radioButtonAcWise = findViewById(R.id.radioButtonAcWise);
        radioButtonWardWise = findViewById(R.id.radioButtonWardWise);
        editTextAcNumber = findViewById(R.id.editTextAcNumber);
        editTextPartNumber = findViewById(R.id.editTextPartNumber);
        listview = findViewById(R.id.listview);
        appRegistrationBeens = new AppRegistrationBeens();
        // The role record supplies the district, local body id and type, and the second record
        // supplies the token and uid; both are read without a null check, so both records must
        // exist before this screen opens.
        appRegistrationBeens = adapter.getAppRegiRoleData();
        appRegistrationBeens1 = adapter.getAppRegiData();
        districtID = appRegistrationBeens.getOFFICERDISTRICTID();

        districtID = appRegistrationBeens.getOFFICERDISTRICTID();
        LocalBodyId = appRegistrationBeens.getLocalBodyId();
        token = appRegistrationBeens1.getToken();
        uid = appRegistrationBeens1.getUid();
        LocalBodyType = appRegistrationBeens.getCLOCALBODYTYPE();

        sharedValues = new SharedValues(VoterlistObjectionReportActivity.this);

        // Restores the AC and part numbers last saved under these keys, so the fields open with
        // the previous values.
        String acNoValue = sharedValues.loadSharedPreference_No("acNumber");
        String partNoValue = sharedValues.loadSharedPreference_No("partNumber");

        editTextAcNumber.setText(acNoValue);
        editTextPartNumber.setText(partNoValue);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new
                ColorDrawable(Color.parseColor("#3F80C4")));

        // Each MyPrefs value is a spinner position stored as text and is parsed with
        // Integer.parseInt before use; "notavail" means no position was saved.
        SharedPreferences pref = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        epidBind = pref.getString("epid", "notavail");
        lbidBind = pref.getString("localbody", "notavail");
        distidbind = pref.getString("district", "notavail");
        lbname = pref.getString("lbname", "notavail");

        sharedClass = new SharedClass(VoterlistObjectionReportActivity.this);

        adapter = DBAdapter.getInstance(this);
        ac_masteradapter = new Ac_Masteradapter(this);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);

        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        assemblySpinner = findViewById(R.id.selectAssembly_Spinner);

        assemblySpinner.setOnItemSelectedListener(this);

        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);

        candidate_registration_recyclerview = findViewById(R.id.candidate_registration_recyclerview);
        btn_show_data = findViewById(R.id.btn_show_data);

        showDistrictIdList = new ArrayList<>();

        // The program spinner fills later, in RequestClass, once the request returns, while
        // showDistrictData reads the local district table at once, so districts are ready first.
        getLocalElectionProgram("27");
        showDistrictData();

        // The MyPrefs type position is applied and then replaced straight away by the SharedClass
        // value, so the second setSelection decides the type shown.
        if (!lbidBind.equals("notavail")) {
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }
        localbodyWorkForSp.setSelection(Integer.parseInt(sharedClass.getLbTypeVal()));


        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);

        // The options panel starts hidden, which matches the initial false value of show used by
        // the toggle.
        linear_options.setVisibility(View.GONE);

        // The listeners are attached only after the district spinner already has its items and its
        // saved selection.
        setSpinnerSelect();
        // Checking AC-wise only reveals the AC input; nothing here hides it again when the button
        // is unchecked.
        radioButtonAcWise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearLayoutAcWise.setVisibility(View.VISIBLE);
                }
            }
        });
        // Ward-wise hides the whole container and opens the ward report screen; nothing in this
        // class makes containerAll visible again.
        radioButtonWardWise.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    containerAll.setVisibility(View.GONE);
                    radioButtonWardWise.setChecked(true);
                    radioButtonAcWise.setChecked(false);
                    Intent wardwisecount = new Intent(VoterlistObjectionReportActivity.this, WardlistReportActivity.class);
                    startActivity(wardwisecount);

                }
            }
        });


        getdataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int mItem = spinnerelectionProgram.getSelectedItemPosition();
                // showprogramIdList is empty until the program request completes, so pressing the
                // button before then does nothing.
                if (mItem < 0 || mItem >= showprogramIdList.size()) {
                    return;
                }
                int epid = showprogramIdList.get(mItem);


                // The request uses the AC typed here together with the district, local body type
                // and local body id from the registration record, not the spinner selections.
                acNo = editTextAcNumber.getText().toString();

                // setvaluebean must run before DownLoadAcWisedata, because the response loop there
                // writes each row into the voterCountBeans object created here.
                setvaluebean();
                adapter = DBAdapter.getInstance(getApplicationContext());
                // An empty result means no part is stored for this AC yet; both branches then
                // download the whole AC the same way, with part number 0 in the request.
                lastpartno = adapter.getlastpartNAcno(editTextAcNumber.getText().toString());
                if ((lastpartno.equals(""))) {
                    lastpartno = "0";
                    DownLoadAcWisedata(districtID, LocalBodyType, LocalBodyId, acNo);
                } else {
                    DownLoadAcWisedata(districtID, LocalBodyType, LocalBodyId, acNo);
                }
            }
        });
    }


    /**
     * Wires up the spinner chain and the options toggle. A local body download starts only when
     * the program, district and type spinners are each past position 0, so whichever of the three
     * changes last starts it. The task used is the one nested in TotalCandidateRegistrationReport,
     * and it is given handler1 so that its completion refills the local body spinner.
     */
    public void setSpinnerSelect() {
        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                    if (localbodyWorkForSp.getSelectedItemPosition() > 0) {
                        int mItem = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                        String actual_electionid = String.valueOf(mItem);
                        epid = actual_electionid;
                        // The type sent is the spinner position itself; for example position 2 is
                        // sent as "2".
                        String mainlocalboydytype = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                        new TotalCandidateRegistrationReport.downloadLocalBodyTask(VoterlistObjectionReportActivity.this, dist_id, mainlocalboydytype, "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler1).execute();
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
                // selected district id
                String mDistName = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = mDistName;
                // Position 0 is the "Select District" placeholder with id 0, so only distid is
                // updated and nothing is downloaded.
                if (position != 0) {
                    // The spinner is refilled from stored rows first; the download then posts to
                    // handler1 when it finishes.
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0) {
                        if (localbodyWorkForSp.getSelectedItemPosition() > 0) {
                            int mItem = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                            String actual_electionid = String.valueOf(mItem);
                            epid = actual_electionid;

                            String mainlocalboydytype = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                            new TotalCandidateRegistrationReport.downloadLocalBodyTask(VoterlistObjectionReportActivity.this, mDistName, mainlocalboydytype, "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler1).execute();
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
                // Same flow as the district listener, started from the type side; the district id
                // is taken from the parallel id list at the selected district position.
                String mDistName = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = mDistName;
                if (position != 0) {
                    // setLocalBodySpinnerValues filters the stored local bodies by the district
                    // and by this spinner's position, used as the type.
                    setLocalBodySpinnerValues();

                    if (spinnerelectionProgram.getSelectedItemPosition() > 0) {
                        if (selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                            int mItem = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                            String actual_electionid = String.valueOf(mItem);
                            epid = actual_electionid;

                            String mainlocalboydytype = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                            new TotalCandidateRegistrationReport.downloadLocalBodyTask(VoterlistObjectionReportActivity.this, mDistName, mainlocalboydytype, "" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler1).execute();
                        }

                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // This position from MyPrefs is applied before the listener exists; each later refill in
        // setLocalBodySpinnerValues sets its own selection afterwards.
        if (!lbname.equals("notavail")){
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // items are "id-name"
                if (position != 0) {
                    // For an item "45-Name", index 1 gives "Name" and index 0 gives "45".
                    String mDistName = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[1];
                    String mDistName1 = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                    localbodyname = mDistName;
                    localbodyid = mDistName1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Toggles the options panel and swaps the arrow icon; show tracks whether the panel is
        // currently visible.
        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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


    boolean show = false;

    // get Election Program
    public void getLocalElectionProgram(String stateid) {
        ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        Ion.with(this)
                .load("https://api.electionportal.example/ElectionApi/getelectionprogram?stateId=" + stateid)
                .asJsonObject()
                .setCallback(new RequestClass(this, progressDialog));
    }


    /**
     * Ion callback for the program list. It holds the dialog so it can dismiss it on both success
     * and failure, and it also collects each program as a bean in arrayList next to the two
     * display lists.
     */
    class RequestClass implements FutureCallback<JsonObject> {

        ProgressDialog progressDialog;
        Context context;
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            if (result != null) {
                JsonArray response = result.getAsJsonArray("response");
                int i;
                // The placeholder goes in first so positions line up across both lists: position 0
                // is id 0 and "Select Election Program".
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (i = 0; i < response.size(); i++) {
                    JsonObject jsonObject = response.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramid = new ELECTIONPROGRAMIDS();
                    electionprogramid.setServerid(jsonObject.get("id").getAsInt());
                    electionprogramid.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramid);
                    showprogramIdList.add(jsonObject.get("id").getAsInt());
                    // Labels read "id-name"; for example id 12 gives "12-" followed by the program
                    // name.
                    showprogramList.add(jsonObject.get("id").getAsInt() + "-" + jsonObject.get("electionProgramName").getAsString());
                }
                ArrayAdapter<String> dataAdapterelectionprogram = new ArrayAdapter<>(VoterlistObjectionReportActivity.this, R.layout.spinner_item, showprogramList);
                dataAdapterelectionprogram.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(dataAdapterelectionprogram);

                // The MyPrefs position is applied here, then replaced by setSelection(position)
                // below, which uses the id saved in SharedClass.
                if (!epidBind.equals("notavail")) {
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }

                String epidReportvalue = sharedClass.getEpidReportVal();
                int position = 0;
                // Looks up the position of the saved program id: saved "12" with ids [0, 7, 12]
                // gives position 2. A saved "0", or an id not in the list, leaves position 0.
                if (!epidReportvalue.equals("0")) {
                    for (i = 0; i < showprogramIdList.size(); i++) {
                        if (Integer.parseInt(epidReportvalue) == showprogramIdList.get(i)) {
                            position = i;
                            break;
                        }
                    }
                }

                spinnerelectionProgram.setSelection(position);
                progressDialog.dismiss();

            } else {
                progressDialog.dismiss();
                Toast.makeText(VoterlistObjectionReportActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // download local bodies of the election program
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        /**
         * The request values are kept as text and joined into the query string in doInBackground;
         * the dialog is built in the constructor so onPreExecute can show it.
         */
        String electionProgramId, dist_id, local_body_type;
        ProgressDialog dialog;
        Context context;
        DBAdapter adapter;
        Handler handler;

        /**
         * Runs on the main thread before doInBackground; the dialog cannot be cancelled and stays
         * up until onPostExecute dismisses it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        /**
         * The dialog is created from the given context, so context has to be an activity that can
         * show dialogs; handler receives message 1 once a parsed response has been handled.
         */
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
         * Reads the whole response body line by line into one string, dropping line breaks. Any
         * exception, including the IOException HttpURLConnection throws from getInputStream for an
         * HTTP error status, returns the literal "error".
         */
        @Override
        protected String doInBackground(String... strings) {
            String Url = "https://api.electionportal.example/ElectionApi/downloadlocalbodyaddedtoEPNew?stateId=27&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            StringBuilder jsonConteint = new StringBuilder();
            URL url;
            try {
                url = new URL(Url);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();

                InputStream inputStream = connection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                String responseLine;

                while ((responseLine = bufferedReader.readLine()) != null) {
                    jsonConteint.append(responseLine);
                }

            } catch (Exception e) {
                e.printStackTrace();
                return "error";
            }

            return jsonConteint.toString();
        }

        /**
         * The body is parsed as JSON; "error" or any other body that does not parse raises
         * JSONException, which dismisses the dialog without messaging the handler.
         */
        @Override
        protected void onPostExecute(String s) {
            try {

                if (!s.equals(null)) {

                    JSONObject jsonObject = new JSONObject(s);
                    Integer status = jsonObject.getInt("StatusCode");
                    // Status 200 replaces the stored local bodies with the response and 204 shows
                    // the server message; both post message 1. Any other code also posts 1, but
                    // with no toast.
                    if (status == 200 || status == 204) {
                        String message = jsonObject.getString("message");
                        if (status == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            List<LocalBodyBeens> localBodyBeensList = new ArrayList<>();
                            // to delete what ever previously added data
                            adapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                LocalBodyBeens localBodyBeens = new LocalBodyBeens();
                                localBodyBeens.setName_E(object.getString("localBodyName"));
                                localBodyBeens.setName_M(object.getString("lbname_LL"));
                                localBodyBeens.setLocalBody_Id(object.getInt("localBodyId"));
                                localBodyBeens.setDist_id(object.getInt("districtId"));
                                localBodyBeensList.add(localBodyBeens);

                            }
                            // The table is cleared before the new rows are inserted, so a 200
                            // response with an empty array leaves no local bodies stored.
                            adapter.open();
                            adapter.insertLocalBody(localBodyBeensList);
                            // Message 1 makes handler1 rebuild the local body spinner from the
                            // rows just inserted.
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
            } catch (JSONException ex) {
                dialog.dismiss();
                ex.printStackTrace();
            }
            dialog.dismiss();
        }
    }

    // district data
    private void showDistrictData() {
        // Builds the district name and id lists from the local district table, with a placeholder
        // at index 0, sets the spinner and selects the district whose id matches the SharedClass
        // value. The id list is not cleared here, so onCreate gives it a fresh list before the
        // single call.
        Cursor cursor;
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));

                } while (cursor.moveToNext());
                ArrayAdapter<String> dataAdapterdistrict = new ArrayAdapter<>(
                        this, R.layout.spinner_item, showDistrictList);
                dataAdapterdistrict.setDropDownViewResource(R.layout.spinner_layout);

                selectdistrict_Spinner.setAdapter(dataAdapterdistrict);

                // The MyPrefs position is set first and then replaced by dpos below.
                if (!distidbind.equals("notavail")) {
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }

            }
            String distNoval = sharedClass.getDistNoval();
            int dpos =0;
            // Saved "3" with ids [0, 1, 3] selects position 2; "0", or no match, selects the
            // placeholder.
            if (!distNoval.equals("0")) {
                for (int i=0;i<showDistrictIdList.size();i++){
                    if (Integer.parseInt(distNoval)==showDistrictIdList.get(i)){
                        dpos =i;
                        break;
                    }
                }
            }

            selectdistrict_Spinner.setSelection(dpos);

        } else {
            // With no stored districts the name list is emptied and no adapter is set, while the
            // id list keeps its leading 0.
            showDistrictList.clear();
        }
        cursor.close();
    }

    /**
     * Rebuilds the local body spinner from stored rows for the selected district and type
     * position, with a placeholder first. It is called from the district and type listeners and
     * from handler1 after a download, so each time the selection is restored from SharedClass
     * rather than kept from before.
     */
    private void setLocalBodySpinnerValues() {
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        // list with all local body names
        List<String> list = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());
        for (int i = 0; i < list.size(); i++) {
            typeList.add(list.get(i));
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, typeList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);

        String lbnameval = sharedClass.getLbNameval();
        int pos = 0;
        if (!lbnameval.equals("0")) {
            // The hyphen in the prefix keeps ids apart: a saved "4" matches "4-A" but not "45-B".
            for (int i=0;i<typeList.size();i++){
                // The item whose id part equals the saved value wins, matched on the id and its
                // hyphen separator. Position 0 stays selected when nothing matches or the saved
                // value is "0".
                if (typeList.get(i).startsWith(lbnameval + "-")){
                    pos =i;
                    break;
                }
            }
        }

        selectLocalBody_Name_Spinner.setSelection(pos);
    }

    /**
     * Looks up the district code from the selected item's text, not from showDistrictIdList, after
     * calling setAssemblyList each time. A SQLException returns "0", which the caller parses as an
     * int.
     */
    private String getDistrictid() {
        setAssemblyList(ass_id);
        int idx = selectdistrict_Spinner.getSelectedItemPosition();
        String gotDistName = selectdistrict_Spinner.getItemAtPosition(idx).toString();
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            String dstt = adapter.getDistrictCode(gotDistName);
            return dstt;
        } catch (SQLException e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Builds a one-element JSON array body; partNo is always 0 here, while getAcPartWiseData sends
     * the tapped part, and isCorrect and isApproved are both sent as "1". Without connectivity,
     * noNetwork is called and nothing is sent.
     */
    private void DownLoadAcWisedata(String Distid, String LocalBodyType, String LocalbnodyId, String acno) {

        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            JsonArray jsonArray = new JsonArray();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("distId", Distid);
            jsonObject.addProperty("localBodyId", LocalbnodyId);
            jsonObject.addProperty("localBodyType", LocalBodyType);
            jsonObject.addProperty("acNo", acno);
            jsonObject.addProperty("partNo", 0);
            jsonObject.addProperty("isCorrect", "1");
            jsonObject.addProperty("isApproved", "1");
            jsonObject.addProperty("token", token);
            jsonObject.addProperty("uId", uid);
            jsonArray.add(jsonObject);
            System.out.println(jsonArray);
            System.out.println("https://api.electionportal.example/ElectionApi/downloadvoterobjbyacwisepartwise");
            Ion.with(VoterlistObjectionReportActivity.this).load("https://api.electionportal.example/ElectionApi/downloadvoterobjbyacwisepartwise").
                    setJsonArrayBody(jsonArray).
                    asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    // A transport failure or a missing body ends with a toast, and nothing is
                    // stored.
                    if (e != null || result == null) {
                        Toast.makeText(VoterlistObjectionReportActivity.this, "Records Not Downloaded...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        // StatusCode is read as a string and compared with "200"; any other value
                        // shows a toast and stores nothing.
                        if ((jsonObj.getString("StatusCode")).equals("200")) {
                            List<VoterCountBeans> voterCountList = new ArrayList<>();
                            JSONArray jsonArr = jsonObj.getJSONArray("response");
                            for (int j = 0; j < jsonArr.length(); j++) {
                                JSONObject obj = jsonArr.getJSONObject(j);
                                // Each row overwrites the fields of the single voterCountBeans
                                // object from setvaluebean, and the row is inserted with
                                // insertVotersCount3 before the next row changes it.
                                voterCountBeans.setAcNo(obj.getString("acNo"));
                                voterCountBeans.setPartNo(obj.getString("partNo"));
                                voterCountBeans.setVotersCounts(obj.getString("objCount"));

                                voterCountList.add(voterCountBeans);
                                adapter.insertVotersCount3(voterCountBeans);
                                // The list refreshes once, after the last row; an empty response
                                // array gives neither the toast nor a refresh.
                                if (j == jsonArr.length() - 1) {
                                    Toast.makeText(VoterlistObjectionReportActivity.this, "Download Sucess", Toast.LENGTH_SHORT).show();
                                    setAdapter();
                                }
                            }
                        } else {
                            Toast.makeText(VoterlistObjectionReportActivity.this, "Records Not Downloaded...", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            });

        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }

    }

    /**
     * Reloads rows from the database for the AC text currently in the field, not for the AC that
     * was requested, so editing the field before the response arrives changes what is shown.
     * Tapping a row then requests that AC and part's objections.
     */
    public void setAdapter() {
        voterCountBeansArrayList = new ArrayList<>();
        voterCountBeansArrayList = adapter.getVoterCountDetailsObjection(editTextAcNumber.getText().toString());
        customAdapter = new CustomVoterCountList(VoterlistObjectionReportActivity.this, voterCountBeansArrayList, "part");
        listview.setAdapter(customAdapter);


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // AcNo, partNo and count are kept in fields, but only AcNo and partNo go into the
                // request.
                AcNo = voterCountBeansArrayList.get(position).getAcNo();
                partNo = voterCountBeansArrayList.get(position).getPartNo();
                count = voterCountBeansArrayList.get(position).getVotersCounts();
                getAcPartWiseData(AcNo, partNo);

            }
        });
    }

    /**
     * Fills the assembly spinner with the assemblies of the selected district name; an empty
     * result keeps the previous adapter. ass_id is applied only while the district placeholder is
     * selected, and the intent branch runs only when dIdFromPrevActivity differs from 5555, taking
     * the AC position from the extra.
     */
    private void setAssemblyList(int ass_id) {
        int idx = selectdistrict_Spinner.getSelectedItemPosition();
        String gotDistName = selectdistrict_Spinner.getItemAtPosition(idx).toString();
        showAssemblyList = ac_masteradapter.getAssemblyList(gotDistName);
        if(showAssemblyList.size()>0)
        {
            ArrayAdapter<String> dataAdapterAssembly = new ArrayAdapter<String>(VoterlistObjectionReportActivity.this, R.layout.spinner_item, showAssemblyList);
            dataAdapterAssembly.setDropDownViewResource(R.layout.spinner_layout);
            assemblySpinner.setAdapter(dataAdapterAssembly);
        }
        if (idx == 0 && ass_id != 0) {
            assemblySpinner.setSelection(ass_id);
        }
        if (dIdFromPrevActivity != 5555) {
            String acNoDownloadedVoterList = getIntent().getStringExtra("acIdofDownloadedVoterList");
            if (!acNoDownloadedVoterList.equals("") && acNoDownloadedVoterList != null) {
                acIdFromPrevActivity = Integer.parseInt(acNoDownloadedVoterList);
                assemblySpinner.setSelection(acIdFromPrevActivity);
            }
        }
    }


    /**
     * Assembly spinner selections are ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one menu item with id 1, which onOptionsItemSelected handles.
        menu.add(0, 1, 1, "Generate CSV");

        return super.onCreateOptionsMenu(menu);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case 1:
               // Exports the list field filled by the last part-wise response; before any row is
               // tapped it is null, so the CSV gets only the header.
               generateCSV("Objection_Report", VoterlistObjectionReportActivity.this, list);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes a seven-column CSV into OtherConstants.DIRECTORY, named from the registered mobile
     * number followed by filename1 and ".csv", and replaces any file with that name, then offers
     * to share it. Values are written as they are, without quoting, and each row ends with a
     * trailing comma like the header. Any exception is printed, and then neither the toast nor the
     * share prompt appears.
     */
    public static void generateCSV(String filename1, Context mcontext, ArrayList<VoterCountBeans> list) {


        DBAdapter adapt1 = DBAdapter.getInstance(mcontext);

        try {
            File root = new File(OtherConstants.DIRECTORY);
            if (!root.exists()) {
                root.mkdir();
            }
            String filePath = root.toString() + "/" + adapt1.getAppRegiData().getMobileNumber() + filename1 + ".csv";

            File file = new File(OtherConstants.DIRECTORY + "/" + adapt1.getAppRegiData().getMobileNumber() + filename1 + ".csv");
            if (file.exists()) {
                file.delete();
            }

            FileWriter fw = new FileWriter(filePath);


            fw.append("SR NO");
            fw.append(',');
            fw.append("Ac No");
            fw.append(',');
            fw.append("Sr No");
            fw.append(',');
            fw.append("Voter Name");
            fw.append(',');
            fw.append("Update date");
            fw.append(',');
            fw.append("Voter Objection");
            fw.append(',');
            fw.append("Mark");
            fw.append(',');
            fw.append('\n');

            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Row numbers start at 1: the first bean gets "1".
                    fw.append(String.valueOf(i + 1));
                    fw.append(',');
                    fw.append(list.get(i).getAcNo());
                    fw.append(',');
                    fw.append(list.get(i).getSrNo());
                    fw.append(',');
                    fw.append(list.get(i).getVoterName());
                    fw.append(',');
                    fw.append(list.get(i).getUpdatedate());
                    fw.append(',');
                    fw.append(list.get(i).getVoterObjection());
                    fw.append(',');
                    fw.append(list.get(i).getMark());
                    fw.append(',');
                    fw.append('\n');
                }
            }
            fw.close();

            Toast.makeText(mcontext, "Saved at :" + filePath, Toast.LENGTH_SHORT).show();

            showSHareMsg(mcontext, filename1);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    //share file method
    public static void showSHareMsg(final Context context, String filename1) {
        // Yes/no dialog that cannot be cancelled by back or an outside touch; yes passes the same
        // filename1 to shareFile, which rebuilds the same path.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Setting Dialog Title
        alertDialog.setTitle(context.getResources().getString(R.string.share));

        // Setting Dialog Message
        alertDialog.setMessage("Share this file");

        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                shareFile(context, filename1);

            }
        });

        // Setting Negative "NO" Button
        alertDialog.setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        alertDialog.setCancelable(false);

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Rebuilds the path generateCSV used and sends the file through ACTION_SEND with a
     * FileProvider URI whose authority is the package name followed by ".provider", so the
     * manifest needs a provider with that authority that covers the directory. Any failure, such
     * as no matching provider path, is only printed.
     */
    public static void shareFile(Context m, String filename1) {
        try {
            DBAdapter adapt1 = DBAdapter.getInstance(m);
            File root = new File(OtherConstants.DIRECTORY);
            String filePath = root.toString() + "/" + adapt1.getAppRegiData().getMobileNumber() + filename1 + ".csv";
            File file = new File(filePath);
            // dir points to the same file as filePath, because it joins root with the file's own
            // name.
            File dir = new File(root + "/" + file.getName());
            Uri fileUri = FileProvider.getUriForFile(m, m.getPackageName() + ".provider", dir);
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/*");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            m.startActivity(sharingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //method for send particular AcNo,PartNo data to next Activity
    private void getAcPartWiseData(String acNo, String partNo) {
        // Sends the same body as DownLoadAcWisedata but with the tapped part number, turns the
        // response rows into display beans and opens the tabbed view. Without connectivity,
        // noNetwork is called and nothing opens.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            JsonArray jsonArray = new JsonArray();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("distId", districtID);
            jsonObject.addProperty("localBodyId", LocalBodyId);
            jsonObject.addProperty("localBodyType", LocalBodyType);
            jsonObject.addProperty("acNo", acNo);
            jsonObject.addProperty("partNo", partNo);
            jsonObject.addProperty("isCorrect", "1");
            jsonObject.addProperty("isApproved", "1");
            jsonObject.addProperty("token", token);
            jsonObject.addProperty("uId", uid);
            jsonArray.add(jsonObject);
            System.out.println("https://api.electionportal.example/ElectionApi/downloadvoterobjbyacwisepartwise");
            System.out.println(jsonArray);
            Ion.with(VoterlistObjectionReportActivity.this)
                    .load("https://api.electionportal.example/ElectionApi/downloadvoterobjbyacwisepartwise").
                    setJsonArrayBody(jsonArray).
                    asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {

                    if (e != null || result == null) {
                        Toast.makeText(VoterlistObjectionReportActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        org.json.JSONObject jsonObj = new org.json.JSONObject(result);
                        JSONArray jsonArr = jsonObj.getJSONArray("response");

                        // list is replaced on every response, so an empty array sends an empty
                        // list to the next screen.
                        list = new ArrayList<>();
                        if (jsonArr.length() > 0) {
                            for (int j = 0; j < jsonArr.length(); j++) {
                                JSONObject obj = jsonArr.getJSONObject(j);
                                VoterCountBeans voterCountBeans = new VoterCountBeans();
                                voterCountBeans.setAcNo(obj.getString("acNo"));
                                voterCountBeans.setPartNo(obj.getString("partNo"));
                                voterCountBeans.setSrNo(obj.getString("srNo"));
                                voterCountBeans.setVoterName(obj.getString("voterName"));
                                voterCountBeans.setUpdatedate(obj.getString("objectionDate"));
                                voterCountBeans.setVoterObjection(obj.getString("objectionType"));
                                String objectionType = (obj.getString("objectionType"));

                                // Objection types "1" and "2" get labels; any other code keeps the
                                // raw text set just above.
                                if (objectionType.compareTo("1") == 0) {
                                    voterCountBeans.setVoterObjection("Name Not Found");
                                }
                                if (objectionType.compareTo("2") == 0) {
                                    voterCountBeans.setVoterObjection("Change in Ward Number");
                                }

                                voterCountBeans.setMark(obj.getString("isCorrect"));

                                String isCorrect = (obj.getString("isCorrect"));
                                String isapproved = (obj.getString("isApproved"));

                                // For example, isCorrect "2" with isApproved "1" gives Mark
                                // "Wrong" and Verified "Approved"; any code outside 0 to 2 falls
                                // back to "Pending".
                                if (isCorrect.compareTo("0") == 0) {
                                    voterCountBeans.setMark("Pending");
                                } else if (isCorrect.compareTo("1") == 0) {
                                    voterCountBeans.setMark("Correct");
                                } else if (isCorrect.compareTo("2") == 0) {
                                    voterCountBeans.setMark("Wrong");
                                } else {
                                    voterCountBeans.setMark("Pending");
                                }


                                if (isapproved.compareTo("0") == 0) {
                                    voterCountBeans.setVerified("Pending");
                                } else if (isapproved.compareTo("1") == 0) {
                                    voterCountBeans.setVerified("Approved");
                                } else if (isapproved.compareTo("2") == 0) {
                                    voterCountBeans.setVerified("Rejected");
                                } else {
                                    voterCountBeans.setVerified("Pending");
                                }

                                  list.add(voterCountBeans);
                            }
                        }
                        // Also runs for an empty array; a JSONException before this line means the
                        // next screen does not open.
                        sendToNextActivity();
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
            });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    //method for send data to next Activity
    private void sendToNextActivity() {

         // The list goes whole as a Serializable under "data_array", so every VoterCountBeans in
         // it must be Serializable for the extras to be written.
         Bundle bundle = new Bundle();
         bundle.putSerializable("data_array", list);
         Intent intent = new Intent(VoterlistObjectionReportActivity.this, VoterObjectionTabbedView.class);
         intent.putExtras(bundle);
         startActivity(intent);

    }

    /**
     * Back is consumed without calling super, so the system back button does not close this
     * screen.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Called on each get-data press; creates the bean that the response loop in DownLoadAcWisedata
     * fills, starting from the typed AC number.
     */
    public void setvaluebean() {

        voterCountBeans = new VoterCountBeans();
        voterCountBeans.setAcNo(editTextAcNumber.getText().toString());
    }
}
