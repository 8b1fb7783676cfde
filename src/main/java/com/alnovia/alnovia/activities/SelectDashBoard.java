/*
 * Lets the user pick an election program, a district, a local body type and a local body name,
 * then opens NewDashBoard with the chosen ids. Programs come from a remote service through Ion,
 * and districts come from the local database. Local body names are read from the database after
 * downloadLocalBodyTask refreshes the stored local bodies for the current program, district and
 * type. On submit, the spinner positions (not ids) are saved in "MyPrefs" and selected again on
 * the next launch. The download task signals the activity's Handler with message 1, and the
 * Handler rebuilds the name spinner.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class SelectDashBoard extends AppCompatActivity {

    /**
     * The four spinners are filled in order: program (from the network), district (from the
     * database), local body type (from its layout entries) and local body name (rebuilt from the
     * database whenever district or type changes).
     */
    Spinner spinnerelectionProgram, selectLocalBody_Name_Spinner, selectdistrict_Spinner, localbodyWorkForSp;

    LinearLayout district_LinearLayout, localBody_Name_LinearLayout_id, localbodytype_LinearLayout;
    DBAdapter adapter;
    /**
     * The *Bind fields and lbname hold spinner positions restored from preferences as strings, or
     * "notavail" when nothing was saved. epid, distid, localbodyid and localbodyname hold the ids
     * and name that are passed to NewDashBoard.
     */
    String epidBind, lbidBind, distidbind, epid,localbodyid, distid, localbodyname,lbname;
    Button submitButton;
    /**
     * Parallel to showprogramList: a spinner position indexes both lists, and index 0 holds 0 for
     * the "Select Election Program" prompt.
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> showprogramList, typeList;
    /**
     * Parallel lists: position i of the district spinner maps to showDistrictIdList.get(i), and
     * index 0 is the placeholder with id 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_dash_board);

        // Replaces the default title with a custom view on a fixed blue background.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable( new ColorDrawable( Color.parseColor("#3F80C4")));

        // Saved values are spinner positions written by the submit handler, so restoring them only
        // works if each list keeps the same order between launches.
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        epidBind = prefs.getString("epid", "notavail");
        lbidBind = prefs.getString("localbody", "notavail");
        distidbind = prefs.getString("district", "notavail");
        lbname = prefs.getString("lbname", "notavail");

        adapter = DBAdapter.getInstance(this);

        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectDistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);
        submitButton = findViewById(R.id.submitButton);
        // Gives showDistrictData an empty id list, because showDistrictData itself clears only the
        // name list.
        showDistrictIdList = new ArrayList<>();

        // The request is asynchronous, so the program spinner has no items until
        // RequestClass.onCompleted runs.
        getLocalElectionProgram("27");
        showDistrictData();
        if (!lbidBind.equals("notavail")){
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }
        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A download starts only when program, district and type all have a
                // non-placeholder choice. The type spinner's position is sent as the local body
                // type, so position 2 is sent as localBodyType=2.
                if (i > 0 && selectdistrict_Spinner.getSelectedItemPosition() >0 && localbodyWorkForSp.getSelectedItemPosition()>0) {
                    int programId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String districttid= String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                    epid = String.valueOf(programId);
                    // Passing the activity's handler lets the task trigger
                    // setLocalBodySpinnerValues once the stored local bodies have been replaced.
                    new downloadLocalBodyTask(SelectDashBoard.this,
                            districttid,
                            String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), ""+showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()),
                            adapter, handler).execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 maps to the placeholder id 0, so distid becomes "0" when the prompt
                // is selected.
                String districttid= String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = districttid;
                if (i != 0){
                    // Fills the name spinner at once from stored data; the download started below
                    // refreshes it again when it finishes.
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() >0 && localbodyWorkForSp.getSelectedItemPosition()>0) {
                        int programId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        epid = String.valueOf(programId);
                        new downloadLocalBodyTask(SelectDashBoard.this,
                                districttid,
                                String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), ""+showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()),
                                adapter, handler).execute();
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

                // A position of -1 (no selection) would make showDistrictIdList.get throw, so the
                // listener stops early.
                if (selectdistrict_Spinner.getSelectedItemPosition() < 0) {
                    return;
                }
                String districttid= String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid = districttid;
                if (i != 0){
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() >0 && selectdistrict_Spinner.getSelectedItemPosition()>0) {
                        int programId = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        epid = String.valueOf(programId);
                        new downloadLocalBodyTask(SelectDashBoard.this,
                                districttid,
                                String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), ""+showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()),
                                adapter, handler).execute();
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Restores the saved name position; setLocalBodySpinnerValues later re-applies it once the
        // name list is rebuilt.
        if (!lbname.equals("notavail")){
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }

        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0){
                    // Splits the item text on "-": with exactly two parts, the first becomes
                    // localbodyid and the second localbodyname ("12-Abc" gives id "12", name
                    // "Abc"). Any other count keeps the first part as the id and clears the name
                    // ("12" gives id "12", name "").
                    if (selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-").length==2){
                        String lName = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[1];
                        String localodyId = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                        localbodyname = lName;
                        localbodyid = localodyId;
                    }else {
                        String localodyId = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                        localbodyname = "";
                        localbodyid = localodyId;
                    }

                    }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in spinner order, and only the first unmet one shows a toast, so
                // the user is told about one missing choice at a time.
                if (spinnerelectionProgram.getSelectedItemPosition()== 0 || spinnerelectionProgram.getSelectedItem()==null){
                    Toast.makeText(SelectDashBoard.this,"Select Election Program Name", Toast.LENGTH_SHORT).show();
                }else if (selectdistrict_Spinner.getSelectedItemPosition()== 0 || selectdistrict_Spinner.getSelectedItem()==null){
                    Toast.makeText(SelectDashBoard.this,"Select District", Toast.LENGTH_SHORT).show();
                }else if (localbodyWorkForSp.getSelectedItemPosition()==0 || localbodyWorkForSp.getSelectedItem()==null){
                    Toast.makeText(SelectDashBoard.this,"Select Local Body Type", Toast.LENGTH_SHORT).show();
                }else if (selectLocalBody_Name_Spinner.getSelectedItemPosition() == 0 || selectLocalBody_Name_Spinner.getSelectedItem()==null){
                    Toast.makeText(SelectDashBoard.this,"Select Local Body Name", Toast.LENGTH_SHORT).show();
                }else{
                    // Stores positions rather than ids; onCreate, RequestClass and
                    // setLocalBodySpinnerValues feed these back into setSelection on the next
                    // launch.
                    SharedPreferences.Editor editor = getSharedPreferences("MyPrefs", MODE_PRIVATE).edit();
                    editor.putString("epid", String.valueOf(spinnerelectionProgram.getSelectedItemPosition()));
                    editor.putString("district", String.valueOf(selectdistrict_Spinner.getSelectedItemPosition()));
                    editor.putString("localbody", String.valueOf(localbodyWorkForSp.getSelectedItemPosition()));
                    editor.putString("lbname", String.valueOf(selectLocalBody_Name_Spinner.getSelectedItemPosition()));
                    editor.apply();
                    // localbodytype is the type spinner's position, the same value sent to the
                    // download service. finish() removes this screen from the back stack.
                    Intent intent = new Intent(SelectDashBoard.this, NewDashBoard.class);
                    intent.putExtra("epid", epid);
                    intent.putExtra("localbodyid", localbodyid);
                    intent.putExtra("distid", distid);
                    intent.putExtra("localbodyname", localbodyname);
                    intent.putExtra("localbodytype", String.valueOf(localbodyWorkForSp.getSelectedItemPosition()));
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

    /**
     * Shows a non-cancelable dialog, resets both program lists and starts an Ion request.
     * RequestClass fills the lists, sets the spinner adapter and dismisses the dialog.
     */
    public void getLocalElectionProgram(String stateId) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();

        // The lists are recreated before the request, so the callback appends to empty lists and
        // index 0 becomes the prompt.
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        String url = "https://api.election-service.example/service/getelectionprogram?stateId=" + stateId;

        Ion.with(this)
                .load(url)
                .asJsonObject()
                .setCallback(new RequestClass(this, progressDialog));
    }

    /**
     * Ion callback that parses the "response" array of the program service and fills the program
     * spinner. It dismisses the dialog it was given on both the success and the failure path.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        Context context;
        ProgressDialog progressDialog;
        public ArrayList<ELECTIONPROGRAMIDS> arrayList;

        public RequestClass(Context context, ProgressDialog progressDialog) {

            arrayList = new ArrayList<>();
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject jsonObject) {

            // A null object means the request or JSON parse failed; e carries the cause. In that
            // case only a toast is shown and the spinner stays empty.
            if (jsonObject != null) {
                JsonArray responceJsonArray = jsonObject.getAsJsonArray("response");
                // The prompt goes in first so that positions line up with ids. For programs 5 and
                // 7, the ids become [0,5,7] and the labels become ["Select Election
                // Program","5-<name>","7-<name>"].
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < responceJsonArray.size(); i++) {
                    JsonObject jsonObject2 = responceJsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(jsonObject2.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(jsonObject2.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(jsonObject2.get("id").getAsInt());
                    showprogramList.add(jsonObject2.get("id").getAsInt() + "-" + jsonObject2.get("electionProgramName").getAsString());
                }
                    ArrayAdapter adapter = new ArrayAdapter(SelectDashBoard.this, R.layout.spinner_item, showprogramList);
                    adapter.setDropDownViewResource(R.layout.spinner_layout);
                    spinnerelectionProgram.setAdapter(adapter);
                // Restoring the saved position fires the program listener, which starts a download
                // if district and type are already chosen.
                if (!epidBind.equals("notavail")){
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }

                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Toast.makeText(SelectDashBoard.this ,"Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles message 1 from downloadLocalBodyTask by rebuilding the name spinner. The field is
     * initialized while the activity is constructed, so the Handler binds to the main thread's
     * looper and the UI work runs there.
     */
    Handler handler = new Handler(new Handler.Callback() {

        public boolean handleMessage(Message msg) {

            if (msg.what == 1) {
                setLocalBodySpinnerValues();
            }
            return false;
        }
    });


    /**
     * Fills the district spinner from the district table, with a "Select District" prompt at index
     * 0, and restores the saved district position.
     */
    private void showDistrictData() {

        showDistrictList.clear();

        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        Cursor c = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        // With an empty table, no adapter is set and the name list is cleared, so the district
        // spinner stays empty.
        if (c.getCount() > 0) {

            if (c.moveToFirst()) {
                do {
                    showDistrictList.add(c.getString(c.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(c.getInt(c.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (c.moveToNext());
                ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, showDistrictList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(adapter);
                // Selecting the saved district fires its listener, which rebuilds the name spinner
                // and may start a download.
                if (!distidbind.equals("notavail")){
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }
            }

        } else {
            showDistrictList.clear();
        }
        c.close();

    }

    /**
     * Rebuilds the local body name spinner from the database for the current district and type,
     * then restores the saved name position if it still applies.
     */
    private void setLocalBodySpinnerValues() {
        typeList = new ArrayList<>();
        AppRegistrationBeens data = adapter.getAppRegiRoleData();
        String localBody1 = data.getLocalBodyId();
        // Joins the registration's local body id slots with commas. Slots 2 to 5 are appended only
        // when the first id is non-empty, so ids "12" and "34" give "12,34".
        if (localBody1!=null && !localBody1.equals("") && data.getLocalBodyId2() != null && !data.getLocalBodyId2().equals("")){
            localBody1 = localBody1+","+data.getLocalBodyId2();
        }
        if (localBody1!=null && !localBody1.equals("") && data.getLocalBodyId3() != null && !data.getLocalBodyId3().equals("")){
            localBody1 = localBody1+","+data.getLocalBodyId3();
        }
        if (localBody1!=null && !localBody1.equals("") && data.getLocalBodyId4() != null && !data.getLocalBodyId4().equals("")){
            localBody1 = localBody1+","+data.getLocalBodyId4();
        }
        if (localBody1!=null && !localBody1.equals("") && data.getLocalBodyId5() != null && !data.getLocalBodyId5().equals("")){
            localBody1 = localBody1+","+data.getLocalBodyId5();
        }
        typeList.add("Select LocalBody");
        // The district code comes from getDistrictid, which looks it up by the district's
        // displayed name. The type is the type spinner's position.
        List<String> localBodyNames = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());
        String[] splitLocalBody = localBody1 != null ? localBody1.split(",") : new String[0];
        for (int i = 0; i < localBodyNames.size(); i++) {
            typeList.add(localBodyNames.get(i));
        }
        // Setting a new adapter resets the spinner to position 0 unless the check below selects
        // the saved position.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, typeList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(adapter);
        // The saved name position belongs to the saved district and type only.
        if (!lbname.equals("notavail") && Integer.parseInt(lbname) < typeList.size()
                && distidbind.equals(String.valueOf(selectdistrict_Spinner.getSelectedItemPosition()))
                && lbidBind.equals(String.valueOf(localbodyWorkForSp.getSelectedItemPosition()))){
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }
    }

    /**
     * Returns the database district code for the district name shown in the spinner, or "0" if the
     * lookup throws SQLException.
     */
    private String getDistrictid() {

        int getId = selectdistrict_Spinner.getSelectedItemPosition();
        String getData = selectdistrict_Spinner.getItemAtPosition(getId).toString();
        String getDist_ID = null;

        try {
            // Reassigns the shared adapter field to the instance obtained with the application
            // context before querying.
            adapter = DBAdapter.getInstance(getApplicationContext());
            getDist_ID = adapter.getDistrictCode(getData);

        } catch (SQLException e) {
            e.printStackTrace();
            return "0";
        }

        return getDist_ID;
    }

    /**
     * Static, so it holds no implicit reference to the activity; the context and handler are
     * passed in. The constructor builds the dialog and onPreExecute shows it. doInBackground
     * fetches the local bodies over HTTP, and onPostExecute stores them and signals the handler.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        ProgressDialog dialog;
        Context context;
        DBAdapter adapter;
        String dist_id;
        String electionProgramId;
        String local_body_type;
        Handler handler;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String district_id, String local_body, String electionProgramId, DBAdapter adapter
                , Handler handler) {
            this.electionProgramId = electionProgramId;
            this.dist_id = district_id;
            this.local_body_type = local_body;
            // The dialog is created with the caller's context on the thread that constructs the
            // task.
            this.dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... url) {
            // The URL is built only from the constructor's values; the varargs passed to execute()
            // are ignored.
            String string1 = "https://api.election-service.example/service/downloadlocalbodyaddedtoEPNew?stateId=27&epId=" + electionProgramId
                    + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            System.out.println(string1);
            StringBuilder local = new StringBuilder();

            HttpURLConnection httpURLConnection = null;
            try {
                URL url1 = new URL(string1);
                httpURLConnection = (HttpURLConnection) url1.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setDoInput(true);
                httpURLConnection.setRequestProperty("Content-type", "application/json");
                httpURLConnection.setRequestProperty("Accept", "application/json");
                httpURLConnection.connect();

                InputStream inputStream = httpURLConnection.getInputStream();
                // Reads the whole body into one string; line breaks are dropped, which does not
                // affect JSON parsing.
                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {

                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        local.append(line);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any network or read failure yields "error". onPostExecute then shows an error
                // message and rebuilds the spinner from the stored local bodies.
                return "error";
            } finally {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }

            return local.toString();
        }


        @Override
        protected void onPostExecute(String result) {

            List<LocalBodyBeens> localBodyBeens = new ArrayList<LocalBodyBeens>();

            try {

                // On status 200, the stored local bodies are replaced by the response. On 204, the
                // server's message is shown as a toast. Any other status only triggers the
                // rebuild. Each of these branches, and the download-error branch, sends message 1;
                // a JSONException sends none.
                if (!result.equals("error")){
                    JSONObject jsonObject = new JSONObject(result);
                    Integer status = jsonObject.getInt("StatusCode");
                     if (status==200 || status == 204){
                        String message = jsonObject.getString("message");
                        if (status == 200){

                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // Existing rows are deleted first, so the table holds only the local
                            // bodies of this download.
                            adapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject localBodyObject = jsonArray.getJSONObject(i);
                                LocalBodyBeens localBodies = new LocalBodyBeens();
                                localBodies.setName_E(localBodyObject.getString("localBodyName"));
                                localBodies.setName_M(localBodyObject.getString("lbname_LL"));
                                localBodies.setLocalBody_Id(localBodyObject.getInt("localBodyId"));
                                localBodies.setDist_id(localBodyObject.getInt("districtId"));

                                localBodyBeens.add(localBodies);
                            }
                            // Opens the database before inserting the parsed list in one call.
                            adapter.open();
                            adapter.insertLocalBody(localBodyBeens);

                            handler.obtainMessage(1).sendToTarget();
                        }
                            else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            handler.obtainMessage(1).sendToTarget();
                        }
                    } else {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }else {
                    Toast.makeText(context, "Error in downloading Election Program", Toast.LENGTH_SHORT).show();
                    handler.obtainMessage(1).sendToTarget();
                }
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }

            // Runs on every path, including after the JSONException handler has already dismissed
            // the dialog.
            dialog.dismiss();
        }
    }
}
