/*
 * Shows a candidate expense report that is filtered through cascading spinners for election
 * program, district, local body type and local body. The program list is fetched asynchronously
 * with Ion and handled by RequestClass, and districts are read from the local database. Changing
 * the program, district or type downloads local bodies with downloadLocalBodyTask, which stores
 * them in the database and then messages the Handler to rebuild the local-body spinner from that
 * store. The show button fetches expense rows for the chosen program into the RecyclerView. Saved
 * values from the "MyPrefs" preferences and SharedClass restore the initial selections.
 */
package com.alnovia.alnovia.activities;

import android.annotation.SuppressLint;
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
import com.alnovia.alnovia.managementnew.truevoter.adapter.CandidateExpenseAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateExpenseBean;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sharedprefrences.SharedClass;

public class CandidateDailyExpenseReport extends AppCompatActivity {
    ImageView imgv_arrow;
    /**
     * linear_show_hide toggles linear_options; the other three layouts wrap the district, local
     * body name and type spinners.
     */
    LinearLayout linear_show_hide,linear_options,district_LinearLayout,localBody_Name_LinearLayout_id,localbodytype_LinearLayout;
    RecyclerView recycler_expenses;
    TextView title_name;

    DBAdapter adapter;

    /**
     * Entries for the local-body spinner, rebuilt on every call to setLocalBodySpinnerValues, with
     * the placeholder at index 0.
     */
    private ArrayList<String> typeList;
    /**
     * Parallel lists where index i of the label list matches index i of the id list; index 0 is
     * the "Select District" placeholder with id 0.
     */
    List<String> showDistrictList =  new ArrayList<>();
    List<Integer> showDistrictIdList =  new ArrayList<>();
    /**
     * Parallel program id and label lists. They are null until getLocalElectionProgram runs and
     * stay empty until RequestClass fills them, so position lookups before the response arrives
     * have nothing to read.
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> showprogramList;
    Button btn_show_data; SharedClass sharedClass;
    Spinner spinnerelectionProgram,selectdistrict_Spinner,selectLocalBody_Name_Spinner,localbodyWorkForSp;

    /**
     * True while the options panel is expanded; it starts false to match the GONE visibility set
     * in onCreate.
     */
    boolean show=false;
    ProgressDialog progressDialog;
    /**
     * epid, distid, localbodyid and localbodyname are written by the spinner listeners as the
     * current selection changes.
     */
    String epid;
    String distid;
    String localbodyid;
    String localbodyname;
    /**
     * These hold the "notavail" sentinel or a number that is parsed and used directly as a spinner
     * position, not as an id.
     */
    String distidbind;
    String lbname,lbidBind,epidBind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_daily_expense_report);


        // The screen title comes from the launching intent, so it is null if the extra is absent.
        String text = getIntent().getStringExtra("TXT_TV_REPORT");
        title_name=findViewById(R.id.title_name);
        title_name.setText(text);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // A stored value other than "notavail" must parse as an integer, or Integer.parseInt
        // throws when it is applied.
        SharedPreferences dd = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        epidBind=dd.getString("epid","notavail");
        lbidBind=dd.getString("localbody","notavail");
        distidbind=dd.getString("district","notavail");
        lbname=dd.getString("lbname","notavail");

        sharedClass=new SharedClass(this);
        adapter = DBAdapter.getInstance(this);

        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);

        district_LinearLayout=findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id=findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout=findViewById(R.id.localbodytype_LinearLayout);

        recycler_expenses = findViewById(R.id.recycler_expenses);
        btn_show_data = findViewById(R.id.btn_show_data);
        // Replaces the list made at declaration before showDistrictData adds the placeholder id 0,
        // keeping ids aligned with the district labels.
        showDistrictIdList=new ArrayList<>();

        // The program request is asynchronous, so the program spinner gets its adapter only in
        // RequestClass. Districts are read synchronously on the next line.
        getLocalElectionProgram("27");
        showDistrictData();

        // The SharedClass type value is applied right after this one, so it decides the initial
        // type position.
        if (!lbidBind.equals("notavail")){
           localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }
        localbodyWorkForSp.setSelection(Integer.parseInt(sharedClass.getLbTypeVal()));

        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);
        // The options panel starts collapsed, matching show being false.
        linear_options.setVisibility(View.GONE);

        setSpinnerSelect();
    }

    /**
     * Installs the selection and click listeners. A local-body download starts only when the
     * program, district and type spinners all sit past their placeholder at position 0. The type
     * spinner's position itself is sent as the local body type, so position 2 is sent as "2".
     */
    public void setSpinnerSelect(){

        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position>0 && selectdistrict_Spinner.getSelectedItemPosition()>0){
                    if (localbodyWorkForSp.getSelectedItemPosition()>0){

                        // The program id is read by spinner position from the parallel id list, so
                        // position 1 yields the first id in the server response.
                        int electionprogrmid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        // Despite its name, electionprogrmValue holds the district id taken from
                        // showDistrictIdList and is passed as the task's dist_id.
                        String electionprogrmValue = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                        epid=String.valueOf(electionprogrmid);
                            downloadLocalBodyTask downloadLocalBody = new downloadLocalBodyTask(CandidateDailyExpenseReport.this, electionprogrmValue,
                                    String.valueOf(localbodyWorkForSp.getSelectedItemPosition()),"" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter,handler);
                            downloadLocalBody.execute();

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
                // This also runs for the placeholder, where the id is 0, so distid becomes "0".
                String distvalue = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid=distvalue;
                if (position!=0){
                    // Rebuilds the local-body spinner from rows already stored. The download's
                    // handler message rebuilds it again once new rows are saved.
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition()>0){
                        if (localbodyWorkForSp.getSelectedItemPosition()>0){
                            int electionprogrmid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                            epid=String.valueOf(electionprogrmid);
                            downloadLocalBodyTask downloadLocalBody = new downloadLocalBodyTask(CandidateDailyExpenseReport.this, distvalue,
                                    String.valueOf(localbodyWorkForSp.getSelectedItemPosition()),"" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter,handler);
                            downloadLocalBody.execute();

                        }
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position -1 means nothing is selected, and get(-1) would throw.
                if (selectdistrict_Spinner.getSelectedItemPosition() < 0) return;
                String distvalue = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid=distvalue;
                if (position!=0){
                    // The type position is part of the local-body query, so a type change
                    // refreshes the list before the download runs.
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition()>0){
                        if (selectdistrict_Spinner.getSelectedItemPosition()>0){
                            int electionprogrmid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                            epid=String.valueOf(electionprogrmid);
                            downloadLocalBodyTask downloadLocalBody = new downloadLocalBodyTask(CandidateDailyExpenseReport.this, distvalue,
                                    String.valueOf(localbodyWorkForSp.getSelectedItemPosition()),"" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter,handler);
                            downloadLocalBody.execute();

                        }
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Uses the stored value as a position. Each later rebuild in setLocalBodySpinnerValues
        // replaces the adapter and sets the selection again.
        if (!lbname.equals("notavail")){
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }

        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position!=0){
                    // Entries are split as "id-name": "12-North" gives id "12" and name "North",
                    // while "12-North-East" gives only "North" as the name.
                    String localBodyname= selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[1];
                    String localBodyId= selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                    localbodyname=localBodyname;
                    localbodyid=localBodyId;



                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position -1 returns early. The placeholder at position 0 maps to id 0, so a
                // request is still sent with epId 0.
                if (spinnerelectionProgram.getSelectedItemPosition() < 0) {
                    return;
                }
                int electionprogrmid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                getDetails(String.valueOf(electionprogrmid));
                // The saved program id is matched by RequestClass on the next program load to
                // reselect this program.
                sharedClass.saveEpidReportVal(String.valueOf(electionprogrmid));
            }
        });

        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the panel and arrow icon together so show always mirrors the panel's
                // visibility.
                if (show){
                    linear_options.setVisibility(View.GONE);
                    show=false;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));
                }else {
                    linear_options.setVisibility(View.VISIBLE);
                    show=true;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24));
                }

            }
        });
    }

    /**
     * Fetches expense rows for one program and binds them to the list. The progress dialog cannot
     * be cancelled, and each branch of the callback dismisses it.
     */
    public void getDetails(String epId){
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Downloading");
        progressDialog.setTitle("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The query carries the user id from the local database and the given program id.
        String url = "https://api.votingapp.example/Api/downloadExpenseDetailsForRepNom?uId="+adapter.getUID()+"&epId="+epId;
        // Captured by the callback and filled there on a 200 response.
        ArrayList<CandidateExpenseBean> al_electionDetails = new ArrayList<>();
        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // request failed without a response body
                        if (result == null) {
                            progressDialog.dismiss();
                            Toast.makeText(CandidateDailyExpenseReport.this, "Error", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            // The response is expected to hold a string StatusCode and, on 200, a
                            // "response" array; a missing key throws JSONException and reaches the
                            // catch.
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("StatusCode").equals("200")){
                                JSONArray responseArray=jsonObject.getJSONArray("response");
                                // Each array element becomes one CandidateExpenseBean, in server
                                // order.
                                for (int i = 0; i < responseArray.length(); i++) {
                                    JSONObject jsonObject1=responseArray.getJSONObject(i);
                                    CandidateExpenseBean candidateExpenseBean=new CandidateExpenseBean();
                                    candidateExpenseBean.setExpense(jsonObject1.getString("id"));
                                    candidateExpenseBean.setNomination(jsonObject1.getString("electionProgramName"));
                                    candidateExpenseBean.setMobile(jsonObject1.getString("month"));
                                    candidateExpenseBean.setName(jsonObject1.getString("pollingDayST"));
                                    candidateExpenseBean.setDate(jsonObject1.getString("decResultST"));
                                    candidateExpenseBean.setExpense_type(jsonObject1.getString("id"));
                                    candidateExpenseBean.setSub_expense_type(jsonObject1.getString("electionProgramName"));
                                    candidateExpenseBean.setQuantity(jsonObject1.getString("month"));
                                    candidateExpenseBean.setRate(jsonObject1.getString("pollingDayST"));
                                    candidateExpenseBean.setTotal_exp(jsonObject1.getString("decResultST"));
                                    candidateExpenseBean.setPay_mode(jsonObject1.getString("id"));
                                    candidateExpenseBean.setPay_amt(jsonObject1.getString("electionProgramName"));
                                    candidateExpenseBean.setInvoice(jsonObject1.getString("month"));
                                    candidateExpenseBean.setExp_by(jsonObject1.getString("pollingDayST"));
                                    candidateExpenseBean.setStatus(jsonObject1.getString("decResultST"));
                                    al_electionDetails.add(candidateExpenseBean);


                                }
                                progressDialog.dismiss();
                                // A 200 response with no rows clears the previously shown rows.
                                if (al_electionDetails.size()>0){
                                    setExpenseData(al_electionDetails);
                                } else {
                                    setExpenseData(al_electionDetails);
                                }

                            }else if (jsonObject.getString("StatusCode").equals("204")){
                                // A 204 binds the empty list, so rows from an earlier report are
                                // cleared.
                                progressDialog.dismiss();
                                Toast.makeText(CandidateDailyExpenseReport.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                                setExpenseData(al_electionDetails);
                            }else {
                                // Any other status leaves the rows already shown in place.
                                progressDialog.dismiss();
                                Toast.makeText(CandidateDailyExpenseReport.this, "Error", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException ex) {
                            // On malformed JSON the previous rows also stay as they were.
                            progressDialog.dismiss();
                            Toast.makeText(CandidateDailyExpenseReport.this, "Error", Toast.LENGTH_SHORT).show();
                            ex.printStackTrace();

                        }


                    }
                });


    }

    /**
     * Creates a new layout manager and adapter on each call, so the dataset replaces the shown
     * rows rather than adding to them.
     */
    public void setExpenseData(List<CandidateExpenseBean> dataset){
        recycler_expenses.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycler_expenses.setLayoutManager(mLayoutManager);
        CandidateExpenseAdapter mAdapter = new CandidateExpenseAdapter(this, dataset);
        recycler_expenses.setAdapter(mAdapter);
    }
    /**
     * Both lists are recreated before the request, so a repeated call does not duplicate entries.
     * RequestClass fills them and dismisses the dialog.
     */
    public void getLocalElectionProgram(String state_id) {
        final ProgressDialog dialog;
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait");
        dialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();

        RequestClass requestClass = new RequestClass(this, dialog);

        Ion.with(this).load("https://api.votingapp.example/Api/getelectionprogram?stateId=" + state_id).asJsonObject().setCallback(requestClass);
    }
    /**
     * Fills the district spinner from the local district table and restores the saved district.
     * The placeholder label and id 0 are added first so positions line up.
     */
    @SuppressLint("Range")
    private void showDistrictData()
    {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);

        // With no rows the label list is emptied, including the placeholder, and no adapter is
        // set; the id list keeps its 0.
        if (cursor.getCount() > 0) {

            int cur_pos = 0;
            String s;
            if (cursor.moveToFirst()){
                do{
                    s = cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    showDistrictList.add(s);
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));

                }while (cursor.moveToNext());
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, showDistrictList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(dataAdapter);
                // The saved-id lookup below sets the selection afterwards, so that lookup decides
                // the final position.
                if (!distidbind.equals("notavail")){
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }
            }


            // "0" means no saved district. For a saved "7" and ids [0, 3, 7], cur_pos becomes 2;
            // with no match it stays 0, the placeholder.
            String value=sharedClass.getDistNoval();
            if (!value.equals("0")) {
                for (int position =0; position < showDistrictIdList.size();position++) {
                    // A non-numeric saved value throws NumberFormatException here.
                    int savedId= Integer.parseInt(value);
                    int listId=showDistrictIdList.get(position);
                    if (savedId==listId) {
                        cur_pos = position;
                        break;
                    }
                }
            }
            selectdistrict_Spinner.setSelection(cur_pos);


        } else {
            showDistrictList.clear();
        }
        // The cursor is closed whether or not rows were found.
        cursor.close();
    }

    /**
     * Rebuilds the local body list for the selected district from the local database, with the
     * selected type position in the query.
     */
    private void setLocalBodySpinnerValues() {
        // Fills the local-body spinner from stored rows for the current district and type, then
        // restores the saved local body.
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        // The district code is resolved from the selected district label through getDistrictid,
        // and the type is the type spinner's position.
        List<String> LBNames = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());
        for (int i = 0; i < LBNames.size(); i++) {
            typeList.add(LBNames.get(i));
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, typeList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);

        int cur_pos = 0;

        String value=sharedClass.getLbNameval();
        // "0" means nothing saved. A saved "12" matches the first entry starting with "12-", so an
        // entry such as "120-..." is not taken for it.
        if (!value.equals("0")) {
            for (int position = 0; position < typeList.size();position++) {

                // The match is on the saved id and its hyphen separator.
                if (typeList.get(position).startsWith(value + "-")) {
                    cur_pos = position;
                    break;
                }
            }
        }
        // Every rebuild resets the selection, to the placeholder at 0 when nothing matches.
        selectLocalBody_Name_Spinner.setSelection(cur_pos);
    }


    /**
     * Maps the selected district label back to its code through the database, returning "0" if the
     * lookup throws SQLException. It also replaces the adapter field with an instance got from the
     * application context.
     */
    private String getDistrictid() {
        int i = selectdistrict_Spinner.getSelectedItemPosition();
        String selDistrict=selectdistrict_Spinner.getItemAtPosition(i).toString();
        String code="0";
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            code =adapter.getDistrictCode(selDistrict);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Created during field initialisation, so it is bound to the thread that builds the activity,
     * and its callback runs there. A message with what 1 means local bodies are stored and the
     * spinner can be rebuilt. Returning false lets the Handler's own handleMessage run as well.
     */
    Handler handler =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what==1){
                setLocalBodySpinnerValues();
            }
            return false;
        }
    });

    /**
     * Static, so it holds only the context, adapter and handler it is given and no reference to
     * the enclosing activity. The dialog is made in the constructor and shown in onPreExecute.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        Context context;
        String dist_id;
        DBAdapter adapter;
        String local_body_type;
        String electionProgramId;
        ProgressDialog dialog;
        Handler handler;

        public downloadLocalBodyTask(Context context, String dist_id, String local_body_type, String electionProgramId, DBAdapter adapter, Handler handler) {
            this.electionProgramId = electionProgramId;
            this.dist_id = dist_id;
            this.local_body_type = local_body_type;
            dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {

            String urlString = "https://api.votingapp.example/Api/downloadlocalbodyaddedtoEPNew?stateId=27"
                    +"&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            StringBuilder stringBuilder = new StringBuilder();
            String jsonData;
            InputStream in;
            HttpURLConnection connection = null;
            BufferedReader bufferedReader = null;
            try {
                URL url = new URL(urlString);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();
                in = connection.getInputStream();
                bufferedReader = new BufferedReader(new InputStreamReader(in));
                String line;

                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                jsonData = stringBuilder.toString();

            } catch (Exception ex) {
                ex.printStackTrace();
                jsonData = "error";
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception ignored) {
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return jsonData;
        }

        @Override
        protected void onPostExecute(String jsonResult) {
            // Runs on the main thread. A 200 replaces the stored local bodies and signals the
            // handler; a 204 shows the server message and signals. Any other status only signals,
            // and the "error" sentinel shows a toast without signalling. The dialog is dismissed
            // at the end in each case.
            int status = 0;
            List<LocalBodyBeens> localBodyList = new ArrayList<>();
            try {
                if (!jsonResult.equals("error")) {
                    JSONObject obj = new JSONObject(jsonResult);
                    status = obj.getInt("StatusCode");
                    switch (status) {
                        case 200:
                        case 204:
                            String message = obj.getString("message");
                            if (status == 200) {
                                JSONArray array = obj.getJSONArray("response");
                                // Stored local bodies are deleted before the array is parsed, so a
                                // JSONException partway through leaves the store empty and nothing
                                // inserted.
                                adapter.deleteLocalBodyId();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jObj = array.getJSONObject(i);
                                    LocalBodyBeens bodyBeens = new LocalBodyBeens();
                                    bodyBeens.setName_E(jObj.getString("localBodyName"));
                                    bodyBeens.setName_M(jObj.getString("lbname_LL"));
                                    bodyBeens.setLocalBody_Id(jObj.getInt("localBodyId"));
                                    bodyBeens.setDist_id(jObj.getInt("districtId"));
                                    localBodyList.add(bodyBeens);
                                }

                                // The database is opened before the batch insert of the parsed
                                // rows.
                                adapter.open();
                                adapter.insertLocalBody(localBodyList);
                                // Message 1 makes the activity rebuild the local-body spinner from
                                // the rows just saved.
                                handler.obtainMessage(1).sendToTarget();

                            } else {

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
     * Inner class, so it writes the activity's program lists and spinner directly. It fills the
     * lists, binds the spinner and restores the saved program.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        ProgressDialog progressDialog;
        Context context;

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();

        @Override
        public void onCompleted(Exception e, JsonObject jsonObject) {
            // A null object means the request or JSON parsing failed; the dialog is then dismissed
            // and an error toast is shown.
            if (jsonObject != null) {
                JsonArray jsonArray = jsonObject.getAsJsonArray("response");
                // The placeholder id 0 goes in first so ids stay aligned with labels. Labels read
                // "id-name", so id 5 with name "X" shows as "5-X".
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject object = jsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(object.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(object.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(object.get("id").getAsInt());
                    showprogramList.add(object.get("id").getAsInt() + "-" + object.get("electionProgramName").getAsString());

                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(CandidateDailyExpenseReport.this, R.layout.spinner_item, showprogramList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(dataAdapter);
                // The stored position is applied first; the saved-id lookup below then sets the
                // final selection.
                if (!epidBind.equals("notavail")){
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }

                int cur_pos = 0;
                // For a saved "5" and ids [0, 3, 5] the spinner lands on position 2. "0" or an id
                // that is not found leaves it on the placeholder.
                String value=sharedClass.getEpidReportVal();
                if (!value.equals("0")) {
                    for (int position = 0; position < showprogramIdList.size();position++) {
                        int savedId= Integer.parseInt(value);
                        int listId=showprogramIdList.get(position);
                        if (savedId==listId) {
                            cur_pos = position;
                            break;
                        }
                    }
                }
                spinnerelectionProgram.setSelection(cur_pos);
                progressDialog.dismiss();

            } else {
                progressDialog.dismiss();
                Toast.makeText(CandidateDailyExpenseReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }

        }

    }
}
