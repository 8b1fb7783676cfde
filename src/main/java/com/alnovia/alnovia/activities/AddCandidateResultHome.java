/*
 * Lets the user pick an election program, a district, a local body and, in one mode, a ward
 * number, then saves those choices and opens a follow-up screen chosen by the launch extra
 * "local_id". Election programs come from the local database or, when none are cached, from a
 * server request whose Ion callback caches them and fills the spinner. District names come from
 * GeneralData and their codes from the database. Local bodies for a district are downloaded on
 * demand by an AsyncTask into the database, then listed in a dialog that filters them by typed
 * text. The "VotersCount" preferences carry the last submitted choices back into the form on the
 * next launch.
 */
package com.alnovia.alnovia.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.GeneralData;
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

public class AddCandidateResultHome extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener{
    /**
     * The district spinner gets its adapter in showDistrictData; the local body spinner's position
     * is stored and passed on as "lb_type".
     */
    Spinner selectElectionProgram_Spinner, spDistrict,splocalbody;
    ImageView imgv_refresh_epid, imgv_refresh_lbname;
    Button btn_submit;
    LinearLayout linear_ward;
    EditText wardNumberTxt;
    TextView txt_local_bodyname;
    /**
     * District names shown in spDistrict; after showDistrictData inserts "-select-" at index 0,
     * every position here is one ahead of the matching code in showDistrictIDList.
     */
    List<String> showDistrictList = new ArrayList<>();
    /**
     * District codes in the order of the names, with "0" wherever the lookup threw; this list has
     * no placeholder entry.
     */
    List<String> showDistrictIDList = new ArrayList<>();
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    /**
     * Parallel to showprogramList: index 0 holds the placeholder id 0 and each later index holds
     * the server id of the program shown at that spinner position.
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> showprogramList;
    List<String> al_local_body;
    DBAdapter dbAdapter;
    private GeneralData generalData;

    /**
     * Launch mode read from the "local_id" extra: 1 opens AddCandidateResultActivity, 2 hides the
     * ward row and opens MaterialRequirementActivity; any other value only saves the choices on
     * submit.
     */
    int type;
    /**
     * The local body picker dialog; a row click dismisses it and sets this back to null until the
     * picker is opened again.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_candidate_result_home);
        Intent intent = getIntent();
        type = intent.getIntExtra("local_id", 0);
        addActionBar();
        // initUI must run first because it assigns dbAdapter and creates both program lists used
        // below.
        initUI();
        dbAdapter.open();
        ArrayList<ELECTIONPROGRAMIDS> arrayList = dbAdapter.getElectionProgramIds();
        // Cached programs fill the spinner right away, labelled "id name" behind a placeholder
        // whose id is 0.
        if (arrayList.size() > 0) {
            showprogramIdList.add(0);
            showprogramList.add("Select Election Program");
            for (int i = 0; i < arrayList.size(); i++) {
                showprogramIdList.add(arrayList.get(i).getServerid());
                showprogramList.add(arrayList.get(i).getServerid() + " "+ arrayList.get(i).getElectionProgramName());
            }

            ArrayAdapter<String> programAdapter = new ArrayAdapter<>(AddCandidateResultHome.this, R.layout.spinner_item, showprogramList);
            programAdapter.setDropDownViewResource(R.layout.spinner_layout);
            selectElectionProgram_Spinner.setAdapter(programAdapter);
        } else {
            // Nothing cached locally: fetch the election programs from the server
            getLocalElectionProgram("27");
        }
        showDistrictData();
        // When the programs are being fetched from the server, the id list is still empty at this
        // point, so the lookup in setSharedPrefData finds no match and keeps index 0.
        setSharedPrefData();
    }

    public void addActionBar(){
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }
    public void initUI(){
        dbAdapter = DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        al_local_body = new ArrayList<>();
        selectElectionProgram_Spinner = findViewById(R.id.selectElectionProgram_Spinner);
        spDistrict = findViewById(R.id.spSBD_districtID);
        splocalbody = findViewById(R.id.spSBD_LocalbodyId);
        txt_local_bodyname = findViewById(R.id.txt_local_bodyname);
        btn_submit = findViewById(R.id.btn_submit);
        wardNumberTxt = findViewById(R.id.wardNumberTxt);
        imgv_refresh_epid = findViewById(R.id.imgv_refresh_epid);
        imgv_refresh_lbname = findViewById(R.id.imgv_refresh_lbname);
        linear_ward = findViewById(R.id.linear_ward);

        spDistrict.setOnItemSelectedListener(this);
        btn_submit.setOnClickListener(this);
        imgv_refresh_epid.setOnClickListener(this);
        imgv_refresh_lbname.setOnClickListener(this);

        // Mode 2 never needs a ward, so its row is hidden here and validate skips the ward check.
        if (type==2)
            linear_ward.setVisibility(View.GONE);

        txt_local_bodyname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selection_of_LocalBody();

            }
        });


    }
    /**
     * Restores the last submitted choices. The program is matched by its saved id, for example
     * epid 12 with ids [0, 7, 12] selects position 2; an unmatched or missing id leaves position
     * 0, the placeholder.
     */
    public void setSharedPrefData(){
        SharedPreferences sharedPrefer = getSharedPreferences("VotersCount", Context.MODE_PRIVATE);
        int epid = sharedPrefer.getInt("epid", 0);
        // Read here but not used; showDistrictData restores the district from the same key.
        String dist_id = sharedPrefer.getString("dist_id", "0");
        String local_body = sharedPrefer.getString("local_body", "");
        String ward_no = sharedPrefer.getString("ward_no", "0");
        int lb_type = sharedPrefer.getInt("lb_type",0);

        txt_local_bodyname.setText(local_body);
        wardNumberTxt.setText(ward_no);
        // lb_type was stored as a spinner position on submit, so it is reapplied as a position.
        splocalbody.setSelection(lb_type);

        int epid_index=0;
        for (int i=0;i<showprogramIdList.size();i++){
            if (epid==showprogramIdList.get(i)){
                epid_index=i;
                break;
            }
        }
        selectElectionProgram_Spinner.setSelection(epid_index);
    }

    @Override
    public void onClick(View v) {
        // The choices are saved before the next screen opens, so they are restored even if the
        // user returns without finishing.
        if (v.getId()==R.id.btn_submit){
            if (validate()){

                SharedPreferences sharedPrefer = getSharedPreferences("VotersCount", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefer.edit();
                editor.putInt("epid",showprogramIdList.get(selectElectionProgram_Spinner.getSelectedItemPosition()));
                // The district is saved under "dist_id" as its displayed name, not its code;
                // showDistrictData matches it back against names for that reason.
                editor.putString("dist_id", String.valueOf(spDistrict.getSelectedItem()));
                editor.putString("local_body",txt_local_bodyname.getText().toString());
                editor.putString("ward_no",wardNumberTxt.getText().toString());
                editor.putInt("lb_type",splocalbody.getSelectedItemPosition());
                editor.apply();

                // Both targets get the same extras: the district code from getDistrictid, the
                // program id and local body position as strings, the district name, the local body
                // name and the ward text.
                if (type==1)
                    startActivity(new Intent(this,AddCandidateResultActivity.class)
                            .putExtra("dist_id",getDistrictid())
                            .putExtra("epid", String.valueOf(showprogramIdList.get(selectElectionProgram_Spinner.getSelectedItemPosition())))
                            .putExtra("lb_type",String.valueOf(splocalbody.getSelectedItemPosition()))
                            .putExtra("dist_name", String.valueOf(spDistrict.getSelectedItem()))
                            .putExtra("local_body", txt_local_bodyname.getText().toString())
                            .putExtra("ward_no", wardNumberTxt.getText().toString()));
                else  if (type==2)
                    startActivity(new Intent(this,MaterialRequirementActivity.class)
                            .putExtra("dist_id",getDistrictid())
                            .putExtra("epid", String.valueOf(showprogramIdList.get(selectElectionProgram_Spinner.getSelectedItemPosition())))
                            .putExtra("lb_type",String.valueOf(splocalbody.getSelectedItemPosition()))
                            .putExtra("dist_name", String.valueOf(spDistrict.getSelectedItem()))
                            .putExtra("local_body", txt_local_bodyname.getText().toString())
                            .putExtra("ward_no", wardNumberTxt.getText().toString()));
            }
        }else if (v.getId()==R.id.imgv_refresh_epid){
            getLocalElectionProgram("27");
        }
        else if (v.getId()==R.id.imgv_refresh_lbname){
            // Position 0 is the "-select-" placeholder, so a district must be picked before a
            // download.
            if (spDistrict.getSelectedItemPosition() > 0)
                new downloadLocalBodyTask(this, getDistrictid(), dbAdapter).execute();
            else
                Toast.makeText(this, "" + getString(R.string.select_district), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks in order and reports only the first failure as a toast: district chosen, local body
     * name not blank, then a ward number only in mode 1; true only when all pass.
     */
    public boolean validate(){
        boolean valid=false;
        if (spDistrict.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "" + getString(R.string.select_district), Toast.LENGTH_SHORT).show();
        } else if (txt_local_bodyname.getText().toString().equals("")) {
            Toast.makeText(this, "" + getString(R.string.select_local_body_name), Toast.LENGTH_SHORT).show();
        } else if (type==1 && wardNumberTxt.getText().toString().equals("")) {
            Toast.makeText(this, "" + getString(R.string.enter_ward_no), Toast.LENGTH_SHORT).show();
        }else {
            valid=true;
        }
        return valid;
    }

    /**
     * Opens an 800 by 1000 pixel dialog that lists the local bodies of the selected district,
     * starting unfiltered with an empty search.
     */
    private void Selection_of_LocalBody() {
        dialog = new Dialog(AddCandidateResultHome.this);
        dialog.setContentView(R.layout.select_local_body);
        dialog.getWindow().setLayout(800, 1000);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.show();
        EditText edt_local_body = dialog.findViewById(R.id.edt_local_body);
        final LinearLayout layout_localBodies = dialog.findViewById(R.id.layout_localBodies);

        layout_localBodies.removeAllViews();
        setLocalBodys(layout_localBodies,"");

        // Re-filter the list of local bodies as the user types
        edt_local_body.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke queries the database again with the whole current text and
                // rebuilds every row.
                setLocalBodys(layout_localBodies,edt_local_body.getText().toString());
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Lists local bodies of the selected district whose rows match the search text, asking for
     * local body type "0", the type the downloader stores. The progress dialog is shown and
     * dismissed on the same thread around a blocking query, so it may never be drawn.
     */
    public void setLocalBodys(LinearLayout layout_localBodies,String search) {
        layout_localBodies.removeAllViews();
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        // The district code is parsed as an int, so a non-numeric code from getDistrictid would
        // throw here.
        al_local_body = dbAdapter.getJuniorLocalBodyNames(Integer.parseInt(getDistrictid()), search, String.valueOf(0));

        LayoutInflater inflater;
        CheckBox chbx_select;
        for (int i = 0; i < al_local_body.size(); i++) {
            inflater = LayoutInflater.from(AddCandidateResultHome.this);
            View localbody_layout = inflater.inflate(R.layout.add_local_body, null);
            chbx_select = localbody_layout.findViewById(R.id.chbx_select);
            final TextView txt_name = localbody_layout.findViewById(R.id.txt_name);
            txt_name.setText(al_local_body.get(i));

            // Picking a row copies its name into the form and closes the picker; the checkbox in
            // the row layout is hidden because only one choice is allowed.
            txt_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    txt_local_bodyname.setText(txt_name.getText().toString());
                    dialog.dismiss();
                    dialog = null;
                }
            });
            chbx_select.setVisibility(View.GONE);
            layout_localBodies.addView(localbody_layout);
        }
        progressDialog.dismiss();
    }

    /**
     * Builds the district spinner and its code list together. Codes are looked up before
     * "-select-" is inserted, which is why the two lists are offset by one afterwards.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        generalData = new GeneralData();
        // The list cleared above is replaced by the one GeneralData returns.
        showDistrictList = generalData.bindDistrict(getApplicationContext());
        showDistrictIDList.clear();
        for (String districtName : showDistrictList) {
            try {
                showDistrictIDList.add(dbAdapter.getDistrictCode(districtName));
            } catch (SQLException e) {
                showDistrictIDList.add("0");
            }
        }
        showDistrictList.add(0, "-select-");
        ArrayAdapter<String> districtadapter = new ArrayAdapter<>(this,R.layout.spinner_item, showDistrictList);
        spDistrict.setAdapter(districtadapter);

        // The saved "dist_id" holds a district name, so it is compared to names; the default "0"
        // matches none and leaves the placeholder selected.
        SharedPreferences sharedPrefer = getSharedPreferences("VotersCount", Context.MODE_PRIVATE);
        String dist_id = sharedPrefer.getString("dist_id", "0");

        int dist_index=0;
        for (int i=0;i<showDistrictList.size();i++){
            if (dist_id.equals(showDistrictList.get(i))){
                dist_index=i;
                break;
            }
        }
        spDistrict.setSelection(dist_index);

    }


    /**
     * Starts an asynchronous Ion request for the programs of a state and returns at once; the
     * lists are replaced with empty ones first, so the callback fills them from scratch.
     */
    public void getLocalElectionProgram(String stateid) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait");
        dialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();


        // The state id is sent as the stateId query parameter.
        String URL = "https://api.election-service.example/api/getelectionprogram" + "?stateId=" + stateid;
        Ion.with(this).load(URL).asJsonObject().setCallback(new RequestClass(this, dialog));
    }


    /**
     * Ion callback for the election program request. On a result it rebuilds both lists, caches
     * the programs and sets the spinner adapter. For designations 14 to 16 it then preselects
     * values from the registration data. A null result only dismisses the dialog and shows a toast.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        /**
         * Programs parsed from one response, handed to the database in one batch; each request
         * gets a fresh callback and so a fresh list.
         */
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();
        ProgressDialog progressDialog;
        Context context;

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // A non-null result is assumed to hold a "response" array; a missing array would make
            // array null and throw on size().
            if (result != null) {
                JsonArray array = result.getAsJsonArray("response");

                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");

                for (int i = 0; i < array.size(); i++) {
                    JsonObject object = array.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionPrograms = new ELECTIONPROGRAMIDS();
                    electionPrograms.setServerid(object.get("id").getAsInt());
                    electionPrograms.setElectionProgramName(object.get("electionProgramName").getAsString());
                    arrayList.add(electionPrograms);

                    showprogramIdList.add(Integer.valueOf(object.get("id").getAsInt()));
                    // Server labels use "id-name", while cached labels built in onCreate use "id
                    // name".
                    showprogramList.add(object.get("id").getAsInt()+"-"+ object.get("electionProgramName").getAsString());
                }

                // Once stored, the next onCreate takes the cached branch and skips this request.
                dbAdapter.InsertfromserverElectionprogramidslist(arrayList);
                ArrayAdapter<String> programAdapter = new ArrayAdapter<>(AddCandidateResultHome.this, R.layout.spinner_item, showprogramList);
                programAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectElectionProgram_Spinner.setAdapter(programAdapter);
                progressDialog.dismiss();

                // For these designations, preselect the values stored in the registration data
                if (dbAdapter.getUserDesignation().equals("14") || dbAdapter.getUserDesignation().equals("15") || dbAdapter.getUserDesignation().equals("16")) {
                    String electionProgramid = dbAdapter.getAppRegiData().getElectionProgramid();
                    if (electionProgramid != null && !electionProgramid.equals("")) {
                        int etindex=0;
                        for (int i=0;i<showprogramIdList.size();i++){
                            // Each stored id is parsed before comparing; a non-numeric value
                            // throws, and an id not in the list leaves index 0, the placeholder.
                            if (showprogramIdList.get(i)==Integer.parseInt(electionProgramid)){
                                etindex=i;
                                break;
                            }
                        }
                        selectElectionProgram_Spinner.setSelection(etindex);
                    }
                    String officerdistrictid = dbAdapter.getAppRegiData().getOFFICERDISTRICTID();
                    if (officerdistrictid != null && !officerdistrictid.equals("")) {
                        int oINdex=0;
                        // The search runs over codes without a placeholder. For example, codes
                        // ["3", "5"] with officer district "5" give index 1 and select position 2;
                        // a code not found gives 0 and selects the first real district.
                        for (int i=0;i<showDistrictIDList.size();i++){
                            if (showDistrictIDList.get(i).equals(officerdistrictid)){
                                oINdex=i;
                                break;
                            }
                        }
                        // +1 skips the "-select-" entry at the top of the district list
                        spDistrict.setSelection(oINdex+1);
                    }
                    String clocalbodytype = dbAdapter.getAppRegiData().getCLOCALBODYTYPE();
                    String clocalbodyname = dbAdapter.getAppRegiData().getCLOCALBODYNAME();
                    String clocalbodyid = dbAdapter.getAppRegiData().getCLOCALBODYID();
                    if (clocalbodytype != null && !clocalbodytype.equals("")) {
                        // The stored local body type is applied as a spinner position, the same
                        // way lb_type is.
                        splocalbody.setSelection(Integer.parseInt(clocalbodytype));
                    }
                    // The registered local body name is filled in only when a connection is
                    // available and the officer district is set and not "0"; otherwise only the
                    // no-network handling runs.
                    if (checkWifi_mobileConnectClass.checkConnectivity()) {
                        if (officerdistrictid != null && !officerdistrictid.equals("") && !officerdistrictid.equals("0")) {
                            txt_local_bodyname.setText(clocalbodyname);
                        }
                    } else {
                        checkWifi_mobileConnectClass.noNetwork();
                    }
                }
            } else {
                progressDialog.dismiss();
                Toast.makeText(AddCandidateResultHome.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the district spinner has this listener; on each real district choice the database
        // is checked and a download starts only when it holds no type "0" local bodies for that
        // district.
        if (parent.getId() == R.id.spSBD_districtID) {
            // Download the local bodies of the district if none are stored yet
            if (position > 0 && dbAdapter.getJuniorLocalBodyNames(Integer.parseInt(getDistrictid()),"", String.valueOf(0)).size() <= 0)
                new downloadLocalBodyTask(this, getDistrictid(), dbAdapter).execute();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Maps the selected district name to its code through the database, returning "0" if the
     * lookup throws. At position 0 the name looked up is "-select-".
     */
    private String getDistrictid() {
        int selectedItemPosition = spDistrict.getSelectedItemPosition();
        String districtname = spDistrict.getItemAtPosition(selectedItemPosition).toString();
        // Replaces the activity's shared adapter with the instance for the application context.
        dbAdapter = DBAdapter.getInstance(getApplicationContext());
        String districtcode = "0";
        try {
            districtcode = dbAdapter.getDistrictCode(districtname);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return districtcode;
    }

    /**
     * Downloads the local bodies of one district off the main thread and, on success, replaces the
     * stored ones and reports the outcome by toast. Run it with execute(); the constructor only
     * stores the district code and adapter and creates the progress dialog.
     */
    public class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;
        DBAdapter dbAdapter;
        Context context;
        String dist;

        public downloadLocalBodyTask(Context context, String dist, DBAdapter dbAdapter) {
            this.dist = dist;
            this.dbAdapter = dbAdapter;
            dialog = new ProgressDialog(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();
        }

        @Override
        protected String doInBackground(String... param) {
            // The district code is appended as the districtId query parameter.
            String localBodyUrl = "https://api.election-service.example/api/getlocalbodyforEP?districtId=" + dist;
            URL url = null;
            // "error" is the failure marker: any exception during connect or read leaves it in
            // place, and onPostExecute checks for exactly this text.
            String result = "error";
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;
            try {
                url = new URL(localBodyUrl);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setRequestProperty("Content-type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.connect();
                InputStream inputStream = urlConnection.getInputStream();
                StringBuilder total = new StringBuilder();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators, which is enough for JSON parsing.
                    total.append(line);
                }
                result = total.toString();
            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            String message = "";
            List<LocalBodyBeens> list = new ArrayList<>();
            try {
                if (!result.equals("error")) {
                    JSONObject response_obj = new JSONObject(result);
                    Integer status_code = response_obj.getInt("StatusCode");

                    // Only 200 and 204 are accepted; 204 reads the message and stores nothing, and
                    // any other code ends without a toast.
                    if (status_code == 200 || status_code == 204) {
                        message = response_obj.getString("message");
                        if (status_code == 200) {
                            JSONArray localBodyArray = response_obj.getJSONArray("response");
                            // Existing local bodies are removed before the new ones are inserted,
                            // so each successful download replaces the stored set.
                            dbAdapter.deleteLocalBodyId();
                            for (int i = 0; i < localBodyArray.length(); i++) {
                                JSONObject c = localBodyArray.getJSONObject(i);
                                LocalBodyBeens beens = new LocalBodyBeens();
                                beens.setName_E(c.getString("localBodyName"));
                                beens.setLocalBody_Id(c.getInt("localBodyId"));
                                beens.setDist_id(c.getInt("districtId"));
                                beens.setLocal_body_type("0");   // the type this screen's picker lists
                                list.add(beens);
                            }
                            // The adapter is opened before the batch insert so the write has an
                            // open database.
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(list);
                            Toast.makeText(AddCandidateResultHome.this, "" + AddCandidateResultHome.this.getResources().getString(R.string.down_success), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(AddCandidateResultHome.this, "" + AddCandidateResultHome.this.getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // On a parse error the dialog is closed and a failure toast shown; the dismiss
                // below runs in every case.
                dialog.dismiss();
                e.printStackTrace();
                Toast.makeText(AddCandidateResultHome.this, "" + AddCandidateResultHome.this.getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();

        }
    }


}
