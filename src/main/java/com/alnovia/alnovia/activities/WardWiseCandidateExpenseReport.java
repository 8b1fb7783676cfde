/*
 * Lets the user pick an election program, a district, a local body type and a local body name,
 * type a ward number, and load that ward's candidate expense list into a RecyclerView. Election
 * programs come from an Ion web request. Districts come from the local DBAdapter table. Local body
 * names come from the database after downloadLocalBodyTask refreshes the stored local bodies for
 * the chosen program, district and type. When the task finishes, it posts message 1 to the handler
 * so the name spinner is rebuilt on the main thread. The button runs validate and then loadData,
 * which sends the choices as a JSON body and fills the list from the response.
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
import android.util.Log;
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
import com.alnovia.alnovia.managementnew.truevoter.adapter.WardWiseCandidateExpenseReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.WardWiseCandidateExpenseReportBeen;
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

public class WardWiseCandidateExpenseReport extends AppCompatActivity {
    Spinner spinnerelectionProgram,selectdistrict_Spinner,selectLocalBody_Name_Spinner,localbodyWorkForSp;
    /**
     * Parallel to showprogramList: index i holds the id of the spinner entry at position i, and
     * index 0 holds 0 for the placeholder row. Both lists are filled only in
     * RequestClass.onCompleted.
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> showprogramList;

    TextView title_name;
    //    district
    List<String> showDistrictList = new ArrayList<>();
    /**
     * District ids by spinner position, aligned with showDistrictList. Index 0 holds 0 for the
     * "Select District" row.
     */
    List<Integer> showDistrictIdList = new ArrayList<>();
    DBAdapter adapter;
    /**
     * distid is set by the district and type listeners from the id list; localbodyname and
     * localbodyid are set from the selected local body label.
     */
    String distid,localbodyname,localbodyid;
    LinearLayout district_LinearLayout,localBody_Name_LinearLayout_id,localbodytype_LinearLayout;
    List<WardWiseCandidateExpenseReportBeen> wardwisecandiexpereportList = new ArrayList<>();
    WardWiseCandidateExpenseReportAdapter wardWiseCandidateExpenseReportAdapter;
    LinearLayout linear_show_hide,linear_options;
    ImageView imgv_arrow;
    /**
     * Tracks whether linear_options is visible; it starts false and is flipped by the
     * linear_show_hide click handler.
     */
    boolean show = false;
    EditText enter_ward_number;
    SharedClass sharedClass;
    private ArrayList<String> typeList;
    RecyclerView recyclerview_ww_candi_exp_report;
    Button btn_show_data;
    /**
     * The four *Bind/lbname values come from "MyPrefs"; epid holds the last selected program id as
     * text, written by the spinner listeners.
     */
    String distidbind,epidBind,lbidBind,lbname,epid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ward_wise_candidate_expense_report);
        Intent i =getIntent();
        String valuegettext =i.getStringExtra("TXT_TV_REPORT");
        title_name=findViewById(R.id.title_name);
        title_name.setText(valuegettext);
        sharedClass = new SharedClass(this);
//CUSTOM TITLE BAR CODE
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        //set the custom title bar layout.
        this.getSupportActionBar().setCustomView(R.layout.custome_show_title);
        //set up the color for action bar
        this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
//        getting shared prefrences saved id
        SharedPreferences sharedPreferences=getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Each preference falls back to "notavail"; later code checks for that literal before
        // parsing the value with Integer.parseInt and using it as a spinner position.
        epidBind=sharedPreferences.getString("epid","notavail");
        lbidBind=sharedPreferences.getString("localbody","notavail");
        distidbind=sharedPreferences.getString("district","notavail");
        lbname=sharedPreferences.getString("lbname","notavail");
        imgv_arrow =findViewById(R.id.imgv_arrow);
        linear_show_hide =findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);
        // One shared DBAdapter instance is used by showDistrictData, setLocalBodySpinnerValues and
        // every download task started here.
        adapter = DBAdapter.getInstance(WardWiseCandidateExpenseReport.this);
        enter_ward_number= findViewById(R.id.enter_ward_number);
        enter_ward_number.setText("");
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
         selectdistrict_Spinner= findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp =findViewById(R.id.localbodyWorkForSp);
        district_LinearLayout =findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id =findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout =findViewById(R.id.localbodytype_LinearLayout);
        recyclerview_ww_candi_exp_report= findViewById(R.id.recyclerview_ww_candi_exp_report);
        btn_show_data = findViewById(R.id.btn_show_data);

        //holds the district ids by spinner position

        showDistrictIdList = new ArrayList<>();
        // Fixed state id, the same literal that doInBackground puts into the local body download
        // URL.
        String stated_id ="27";
        // This call returns before the programs arrive; the program spinner gets its adapter later
        // in RequestClass. showDistrictData fills the district spinner synchronously.
        getLocalElectionProgram(stated_id);
        showDistrictData();
        // The saved local body type value is applied directly as a position on localbodyWorkForSp.
        if (!lbidBind.equals("notavail")){
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }

        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A download starts only once program, district and type are all past their
                // placeholder rows at position 0. The district and type listeners use the same
                // guard, so whichever of the three is chosen last triggers it.
                if (position>0 && selectdistrict_Spinner.getSelectedItemPosition()>0 && localbodyWorkForSp.getSelectedItemPosition()>0){

                    // Worked example: if the response listed ids 5 and 9, showprogramIdList is
                    // [0,5,9], so position 2 gives epid 9.
                    int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String districtid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));


                    String dist_idd=districtid;
                    WardWiseCandidateExpenseReport.this.epid=String.valueOf(epid);
                    // The local body type is sent as the spinner position itself; the third entry,
                    // position 2, is sent as "2".
                    String localbodytype =String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                    String epidd=""+showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    // The task is static, so it receives the handler to ask this activity to
                    // rebuild the local body names when it finishes.
                    new WardWiseCandidateExpenseReport.downloadLocalBodyTask(WardWiseCandidateExpenseReport.this,dist_idd,localbodytype,epidd,adapter,
                            handler).execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click toggles the options panel and swaps the arrow icon to match the new
                // state.
                if (show){
                    linear_options.setVisibility(View.GONE);
                    show = false;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));
                }else {
                    linear_options.setVisibility(View.VISIBLE);
                    show = true;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24));
                }
            }
        });
        /*DISTRICT NAME LIST*/

        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The id is looked up before the position check, so choosing the placeholder row
                // still sets distid, to "0".
                String districtid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid =districtid;
                if (i !=0){
                    // The names are rebuilt first from what is already stored, then again by the
                    // handler after the download finishes.
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition()>0 && localbodyWorkForSp.getSelectedItemPosition()>0){
                        int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        String dist_id=districtid;
                        WardWiseCandidateExpenseReport.this.epid=String.valueOf(epid);
                        String localbodytype =String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                        String epidd=""+showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        new WardWiseCandidateExpenseReport.downloadLocalBodyTask(WardWiseCandidateExpenseReport.this,dist_id,localbodytype,epidd,adapter,handler).execute();

                    }                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /*LOCAL BODY TYPE LIST*/

        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // getSelectedItemPosition returns -1 when the district spinner has no selection,
                // for example when it has no adapter, and get(-1) on the id list would throw.
                if (selectdistrict_Spinner.getSelectedItemPosition() < 0) return;
                String districtid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid =districtid;
                if (i !=0){
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition()>0 && selectdistrict_Spinner.getSelectedItemPosition()>0){
                        int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        String dist_id=districtid;
                        WardWiseCandidateExpenseReport.this.epid=String.valueOf(epid);
                        String localbodytype =String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                        String epidd=""+showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        new WardWiseCandidateExpenseReport.downloadLocalBodyTask(WardWiseCandidateExpenseReport.this,dist_id,localbodytype,epidd,adapter,handler).execute();

                    }                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
/*setting shared prefrences id of selected */
        if (!lbname.equals("notavail")){
            // The saved local body name value is applied as a position on the name spinner.
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }

        /*LOCAL BODY NAME LIST*/
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i!=0){

                    // The label is split on hyphens: piece 0 is kept as the id and piece 1 as the
                    // name. For example, "112-Example" gives id "112" and name "Example".
                    String localbodyname = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[1];
                    String localbodyid = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                    WardWiseCandidateExpenseReport.this.localbodyname=localbodyname;
                    WardWiseCandidateExpenseReport.this.localbodyid=localbodyid;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validate shows its own toast for the first missing input, so nothing more is
                // shown here when it fails.
                if (validate()){
                    Toast.makeText(getApplicationContext(),"Loading",Toast.LENGTH_SHORT).show();
                    int epId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String dist_id  = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                    String local_body_type = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                    // The local body id sent to the report is the label text before the first
                    // hyphen.
                    String localBody = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                    String wardNo = enter_ward_number.getText().toString();
                    loadData(String.valueOf(epId),distid,localBody,local_body_type,wardNo);
                }
            }
        });

    }

    /**
     * Checks the program, district, type, local body name and ward number in that order. The first
     * failure shows its toast and leaves the result false. The name check needs a non-null
     * selected item at a position above 0. true is returned only when every check passes.
     */
    private boolean validate() {
        boolean valid = false;
        if (spinnerelectionProgram.getSelectedItemPosition()<=0){
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();
        }else if (selectdistrict_Spinner.getSelectedItemPosition()<=0){
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        }else if (localbodyWorkForSp.getSelectedItemPosition()==0){
            Toast.makeText(this, "Select Local body type", Toast.LENGTH_SHORT).show();
        }else if (selectLocalBody_Name_Spinner.getSelectedItem()!=null && selectLocalBody_Name_Spinner.getSelectedItemPosition()>0)
        {
            // Only emptiness is checked, so any other text, including spaces, is accepted and sent
            // as the ward number.
            if (enter_ward_number.getText().toString().equals("")){
                Toast.makeText(this, "Enter Ward no", Toast.LENGTH_SHORT).show();
            }else {
                valid = true;
            }
        }else {
            Toast.makeText(this, "Select Local body name", Toast.LENGTH_SHORT).show();
        }

        return valid;
    }


    /**
     * Shows a non-cancellable dialog and starts an Ion GET with the state id in the query. It
     * returns at once; RequestClass fills the lists and dismisses the dialog on both success and
     * failure.
     */
    public void getLocalElectionProgram(String stateid) {

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait");
        dialog.show();
        // Fresh lists are created before the request, so the callback's placeholder and entries go
        // into empty lists each time this runs.
        showprogramList = new ArrayList<String>();
        showprogramIdList = new ArrayList<Integer>();
        Ion.with(this)
                .load("https://api.election.example/ElectionApi/getelectionprogram?stateId="+stateid)
                .asJsonObject()
                .setCallback(new WardWiseCandidateExpenseReport.RequestClass(this,dialog));

    }

    /**
     * Reads the district table in cursor order after a placeholder row, so each spinner position
     * matches an index in showDistrictIdList. The spinner adapter is set, and the saved selection
     * restored, only when the table has rows. On an empty table the name list is cleared and the
     * spinner gets no adapter.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        // Id 0 pairs with the placeholder name added just above it.
        showDistrictIdList.add(0);

        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (cursor.getCount() > 0) {


            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));

                } while (cursor.moveToNext());
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(arrayAdapter);
                // The saved district value is used as a spinner position, not matched against the
                // id list.
                if (!distidbind.equals("notavail")){
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }            }

        } else {
            showDistrictList.clear();
        }
        // The cursor is closed on both the empty and non-empty paths.
        cursor.close();

    }


    /**
     * Builds a new list on every call: a placeholder row, then the names returned for the current
     * district code and type position. Installing a new adapter resets the spinner to its first
     * row, so a name chosen earlier must be picked again.
     */
    private void setLocalBodySpinnerValues() {

        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody name");

        // The district argument is the code that getDistrictCode finds for the selected label,
        // parsed to int; the type argument is the type spinner's position.
        List<String> booknames = adapter.getLocalBodyNames(Integer.parseInt((getDistrictid())), localbodyWorkForSp.getSelectedItemPosition());

        for (int i = 0; i < booknames.size(); i++) {

            typeList.add(booknames.get(i));
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);

        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(arrayAdapter);

    }

    /**
     * Looks up the district code by the selected label text. The result stays "0" if the lookup
     * throws SQLException.
     */
    private String getDistrictid() {
        int pos = selectdistrict_Spinner.getSelectedItemPosition();
        String action = selectdistrict_Spinner.getItemAtPosition(pos).toString();
        String id = "0";
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            id = adapter.getDistrictCode(action);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Ion completion callback for the election program request; it runs on the main thread and
     * fills the activity's program lists and spinner.
     */
    class RequestClass implements FutureCallback<JsonObject> {

        ProgressDialog progressDialog;
        Context context;

        public RequestClass(Context context, ProgressDialog dialog) {
            this.progressDialog = dialog;
            this.context = context;
        }

        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();


        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // A null result means the request or its JSON parsing failed; in that case the
            // exception is not inspected and only a generic toast is shown.
            if (result != null) {
                JsonArray jsonArray = result.getAsJsonArray("response");
//                setting static name
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS jsonBeans = new ELECTIONPROGRAMIDS();
                    jsonBeans.setServerid(jsonObject.get("id").getAsInt());
                    jsonBeans.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                    arrayList.add(jsonBeans);

                    showprogramIdList.add(jsonObject.get("id").getAsInt());
                    // Labels are "id-name"; id 9 with name "Example" becomes "9-Example", at the
                    // same index as 9 in the id list.
                    showprogramList.add(""+jsonObject.get("id").getAsInt()+"-"+jsonObject.get("electionProgramName").getAsString());


                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(WardWiseCandidateExpenseReport.this, R.layout.spinner_item, showprogramList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(arrayAdapter);
                // Setting the saved position can fire the program listener, which starts a
                // download if the district and type are already chosen.
                if (!epidBind.equals("notavail")){
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }
                // The dialog is dismissed in both branches, so a failed request does not leave it
                // on screen.
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Toast.makeText(WardWiseCandidateExpenseReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

//    -----------------------localbodydownloading---------------------------------

    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        String electionProgramId;
        String dist_id, local_body_type;
        ProgressDialog dialog;
        Context context;
        DBAdapter adapter;
        Handler handler;

        /**
         * Runs on the main thread before doInBackground and shows the dialog made in the
         * constructor; onPostExecute dismisses it.
         */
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
            // The dialog is built here from the given context because onPreExecute needs it ready
            // before the task runs.
            this.dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;
        }

        /**
         * Runs off the main thread. Any failure (connection, non-2xx stream, read) returns the
         * literal "error", which onPostExecute answers with an error message and a rebuild of the
         * spinner from the stored local bodies.
         */
        @Override
        protected String doInBackground(String... strings) {

            String stateId = "27";
            // Values are concatenated without URL encoding. For example, epId "9", district "3"
            // and type "2" give ...?stateId=27&epId=9&districtId=3&localBodyType=2.
            String url = "https://api.election.example/ElectionApi/downloadlocalbodyaddedtoEPNew" + "?stateId=" + stateId + "&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            StringBuilder response = new StringBuilder();
            HttpURLConnection connection = null;
            try {
                URL URL = new URL(url);
                connection = (HttpURLConnection) URL.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();

                InputStream is = connection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String line;
                // readLine strips line breaks, so the body is joined into one string; this does
                // not matter for JSON parsing.
                while ((line = br.readLine()) != null) {
                    response.append(line);
                }
                br.close();

            } catch (Exception e) {
                e.printStackTrace();
                return "error";
            } finally {
                // This runs on both the normal return and the early return of "error", so the
                // connection is always released.
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return response.toString();
        }

        /**
         * Runs on the main thread. StatusCode 200 replaces the stored local bodies with the
         * response entries, and 204 shows the server's message. Every other path posts message 1,
         * except a JSONException, which only dismisses the dialog.
         */
        @Override
        protected void onPostExecute(String result) {


            List<LocalBodyBeens> localBodyBeensList = new ArrayList<>();
            try {
                if (!result.equals("error")) {


                    JSONObject jsonObject = new JSONObject(result);
                    // getInt returns an int that is boxed here, and comparing with the int
                    // literals unboxes it, so the == checks compare values.
                    Integer Statuscode = jsonObject.getInt("StatusCode");
                    if (Statuscode == 200 || Statuscode == 204) {
                        // "message" is read for both 200 and 204 but shown only for 204; if the
                        // key is missing, a JSONException skips the handler message.
                        String Message = jsonObject.getString("message");

                        if (Statuscode == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // deleteLocalBodyId runs before any entry is parsed. If a later entry
                            // throws JSONException, it has already run and insertLocalBody is
                            // skipped.
                            adapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject localBodyObject = jsonArray.getJSONObject(i);
                                LocalBodyBeens localBodyId = new LocalBodyBeens();
                                localBodyId.setName_E(localBodyObject.getString("localBodyName"));
                                localBodyId.setName_M(localBodyObject.getString("lbname_LL"));
                                localBodyId.setLocalBody_Id(localBodyObject.getInt("localBodyId"));
                                localBodyId.setDist_id(localBodyObject.getInt("districtId"));

                                localBodyBeensList.add(localBodyId);

                            }
                            adapter.open();
                            adapter.insertLocalBody(localBodyBeensList);
                            // Message 1 reaches the activity's handler, which rebuilds the local
                            // body name spinner from the database.
                            handler.obtainMessage(1).sendToTarget();

                        } else {
                            Toast.makeText(context, Message, Toast.LENGTH_SHORT).show();
                            handler.obtainMessage(1).sendToTarget();

                        }

                    } else {
                        // Other status codes still trigger the rebuild, with no toast.
                        handler.obtainMessage(1).sendToTarget();
                    }
                } else {
                    // "error" is the sentinel returned by doInBackground for any connection or
                    // read failure.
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

    // refreshes the local body names once the download task has finished
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // The handler is created while the activity is constructed on the main thread, so this
            // rebuild runs there. Messages with any other what value are ignored.
            if (msg.what == 1) {
                setLocalBodySpinnerValues();
            }
            // Returning false lets the Handler also call its own handleMessage, which does nothing
            // by default.
            return false;
        }
    });
    /**
     * Sends the five selections as a JSON body through Ion. On StatusCode 200 it replaces the
     * RecyclerView contents with one row per response entry. It shows the server's message, or a
     * failure toast when no body comes back or the JSON cannot be read.
     */
    private void loadData(String electionProgramId, String distid, String localBodyId, String localBodyType, String wardNo) {
        // A fresh local list, not the field of the same name, is filled for each request, so rows
        // from an earlier load are not carried over.
        List<WardWiseCandidateExpenseReportBeen> wardwisecandiexpereportList = new ArrayList<>();
        JsonObject jsonObject = new JsonObject();
        // Every value is sent as a JSON string, e.g.
        // {"wardNo":"4","localBodyId":"112","localBodyType":"2","epId":"9","distId":"3"}.
        jsonObject.addProperty("wardNo",wardNo);
        jsonObject.addProperty("localBodyId",localBodyId);
        jsonObject.addProperty("localBodyType",localBodyType);
        jsonObject.addProperty("epId",electionProgramId);
        jsonObject.addProperty("distId",distid);

        Log.d("loadData", "Body Data: " +jsonObject);



        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Uploading...");
        progressDialog.setMessage("Please wait..");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();



        Ion.with(WardWiseCandidateExpenseReport.this)
                .load("https://api.election.example/ElectionApi/dailyExpensecountcandidateList")
                .setJsonObjectBody(jsonObject)
                .asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {

                // the request failed and no body came back
                if (result == null) {
                    progressDialog.dismiss();
                    Toast.makeText(WardWiseCandidateExpenseReport.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // This response uses "Message" with a capital M and "StatusCode"; if either is
                    // missing, parsing throws into the JSONException branch.
                    String messsage = jsonObject.getString("Message");
                    Integer Statuscode = jsonObject.getInt("StatusCode");
                    // Only 200 rebuilds the list; any other code leaves the current rows and just
                    // shows the server message.
                    if (Statuscode == 200) {

                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        Toast.makeText(WardWiseCandidateExpenseReport.this, "success", Toast.LENGTH_SHORT).show();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject ward = jsonArray.getJSONObject(i);
                            WardWiseCandidateExpenseReportBeen bean = new WardWiseCandidateExpenseReportBeen();
                            // Each key must be present in every entry, or getString throws and the
                            // JSONException branch ends the load.
                            bean.setFirstName(ward.getString("firstName"));
                            bean.setLastName(ward.getString("lastName"));
                            bean.setNominationId(ward.getString("nominationId"));
                            bean.setDeviation(ward.getString("deviation"));
                            bean.setVoterObjCount(ward.getString("voterObjCount"));
                            bean.setEmcCount(ward.getString("emcCount"));
                            bean.setTotExpCount(ward.getString("totExpCount"));
                            bean.setTotExpSum(ward.getString("totExpSum"));
                            bean.setPrintFor(ward.getString("printFor"));
                            bean.setDisqualificationStatus(ward.getString("disqualificationStatus"));
                            bean.setApeal_status(ward.getString("apeal_status"));
                            wardwisecandiexpereportList.add(bean);

                        }
                        // A successful load installs a new layout manager and a new adapter,
                        // replacing whatever the RecyclerView showed before.
                        recyclerview_ww_candi_exp_report.setHasFixedSize(true);
                        LinearLayoutManager layoutManager
                                = new LinearLayoutManager(WardWiseCandidateExpenseReport.this);

                        wardWiseCandidateExpenseReportAdapter = new WardWiseCandidateExpenseReportAdapter(WardWiseCandidateExpenseReport.this, wardwisecandiexpereportList);
                        recyclerview_ww_candi_exp_report.setLayoutManager(layoutManager);
                        recyclerview_ww_candi_exp_report.setAdapter(wardWiseCandidateExpenseReportAdapter);
                    }
                    progressDialog.dismiss();
                    Toast.makeText(WardWiseCandidateExpenseReport.this, "" + messsage, Toast.LENGTH_SHORT).show();
                } catch (JSONException ex) {
                    // A malformed body or missing key shows the same failure toast as a request
                    // with no body.
                    progressDialog.dismiss();
                    Toast.makeText(WardWiseCandidateExpenseReport.this, "" + getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                }
                progressDialog.dismiss();
            }
        });
    }

}
