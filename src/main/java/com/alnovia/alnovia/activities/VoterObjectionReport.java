/*
 * Lets the user narrow a report by election program, district, local body type and local body,
 * using four spinners. Election programs come from a web request made with Ion, districts from the
 * local database, and local bodies from the database after downloadLocalBodyTask has refreshed it.
 * Positions saved in shared preferences preselect the spinners. Each spinner list keeps a
 * placeholder at position 0, and each of the three selection listeners starts the download only
 * when the other two spinners are past that placeholder. The task then reports back through
 * handler, which rebuilds the local body spinner.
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

import androidx.annotation.NonNull;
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

public class VoterObjectionReport extends AppCompatActivity {


    /**
     * The *Bind values and lbname are read from preferences in onCreate. epid, distid, localbodyid
     * and localbodyname are overwritten by the selection listeners.
     */
    String lbname, epid, distid, localbodyid, localbodyname, epidBind, lbidBind, distidbind;
    TextView title_name;
    Spinner selectLocalBody_Name_Spinner,localbodyWorkForSp, selectdistrict_Spinner;
    DBAdapter adapter;

    private ArrayList<String> typeList;
    Button btn_show_data;
    /**
     * These two lists run in parallel. Index i of showDistrictIdList holds the database id of the
     * district label at index i, and index 0 pairs the placeholder with id 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    /**
     * These are parallel lists for the program spinner, rebuilt on each getLocalElectionProgram
     * call and filled in RequestClass.onCompleted.
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> showprogramList;
    Spinner spinnerelectionProgram;
    LinearLayout localbodytype_LinearLayout,district_LinearLayout, localBody_Name_LinearLayout_id,linear_show_hide, linear_options;

    /**
     * Tracks whether linear_options is currently expanded, and decides which way the next tap on
     * linear_show_hide toggles it.
     */
    boolean show = false;
    ImageView imgv_arrow;

    /**
     * The handler is bound to the looper of the thread that constructs the activity, so messages
     * sent from downloadLocalBodyTask.onPostExecute rebuild the local body spinner there. Only
     * what == 1 is acted on, and returning false still lets Handler's own handleMessage run
     * afterwards.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                setLocalBodySpinnerValues();
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_objection_report);

        String text_show = getIntent().getStringExtra("TXT_TV_REPORT");
        title_name =findViewById(R.id.title_name);
        title_name.setText(text_show);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        // "notavail" is the default that marks a missing key. Any stored value is later passed to
        // Integer.parseInt and used as a spinner position, not an id, so it must hold an integer.
        SharedPreferences preferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        epidBind = preferences.getString("epid", "notavail");
        lbidBind = preferences.getString("localbody", "notavail");
        distidbind = preferences.getString("district", "notavail");
        lbname = preferences.getString("lbname", "notavail");

        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide =findViewById(R.id.linear_show_hide);
        linear_options =findViewById(R.id.linear_options);

        adapter = DBAdapter.getInstance(this);

        spinnerelectionProgram =  findViewById(R.id.spinnerelectionProgram);

        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);

        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);

        btn_show_data = findViewById(R.id.btn_show_data);
        showDistrictIdList = new ArrayList<Integer>();
        // The request is asynchronous, so the program spinner is filled later in RequestClass. The
        // districts below are filled synchronously from the database.
        getLocalElectionProgram("27");

        showDistrictData();

        // The saved value is applied as a position in the type spinner.
        if (!lbidBind.equals("notavail")) {
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }

        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The district and type positions must both be past their placeholders. The
                // selected program position is mapped to its id through showprogramIdList.
                if (selectdistrict_Spinner.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {
                    int selectedItemPosition = spinnerelectionProgram.getSelectedItemPosition();
                    int selectedValue = showprogramIdList.get(selectedItemPosition);

                    int ind = selectdistrict_Spinner.getSelectedItemPosition();
                    String Str_code = String.valueOf(showDistrictIdList.get(ind));
                    epid = String.valueOf(selectedValue);

                    // The district goes to the task as its database id from showDistrictIdList,
                    // while the type goes as its spinner position. For example, type position 2 is
                    // sent as "2".
                    new downloadLocalBodyTask(VoterObjectionReport.this, Str_code, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()),"" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the options panel between GONE and VISIBLE and swaps the arrow
                // icon to match.
                if (show == true) {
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

                int ind = selectdistrict_Spinner.getSelectedItemPosition();
                String Str_code = String.valueOf(showDistrictIdList.get(ind));

                // distid is updated even for the placeholder, whose id is 0.
                distid = Str_code;
                if (position != 0) {
                    // The local body spinner is first filled from the rows already in the
                    // database, so it shows something at once. After a download, the handler
                    // message fills it again with the refreshed rows.
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {

                        int selectedItemPosition = spinnerelectionProgram.getSelectedItemPosition();
                        int selectedValue = showprogramIdList.get(selectedItemPosition);
                        epid = String.valueOf(selectedValue);

                        new downloadLocalBodyTask(VoterObjectionReport.this, Str_code, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()),"" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();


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

                int ind = selectdistrict_Spinner.getSelectedItemPosition();
                // If the district spinner never got an adapter because the district table was
                // empty, its position is -1. The code then uses "0" instead of indexing
                // showDistrictIdList.
                String Str_code = ind < 0 ? "0" : String.valueOf(showDistrictIdList.get(ind));

                distid = Str_code;
                if (position != 0) {
                    setLocalBodySpinnerValues();
                    // This mirrors the district listener. Here the program and district must be
                    // past their placeholders before a download starts.
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0) {

                        int selectedItemPosition = spinnerelectionProgram.getSelectedItemPosition();
                        int selectedValue = showprogramIdList.get(selectedItemPosition);
                        epid = String.valueOf(selectedValue);

                        new downloadLocalBodyTask(VoterObjectionReport.this, Str_code, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()),"" + showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()), adapter, handler).execute();

                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (!lbname.equals("notavail")) {
            // The saved value is used as a position in the local body spinner.
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }

        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the "Select LocalBody" placeholder, and selecting it leaves the
                // last recorded id and name unchanged.
                if (position != 0) {

                    // Each entry is expected in the form id-name. For example, "105-Ward A" gives
                    // id "105" and name "Ward A". Only the text between the first and second
                    // hyphen is kept as the name.
                    String Name_temp = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    String arr[] = Name_temp.split("-");
                    String localbodyname_temp = arr[1];

                    String localbodyid_temp = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    String str = localbodyid_temp.split("-")[0];

                    localbodyname = localbodyname_temp;
                    localbodyid = str;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

    }

    /**
     * Shows a non-cancelable progress dialog and starts an asynchronous JSON request for the given
     * stateid. RequestClass fills the program spinner and dismisses the dialog when the request
     * completes.
     */
    public void getLocalElectionProgram(final String stateid) {
        final ProgressDialog progressDialog = new ProgressDialog(VoterObjectionReport.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        // The lists are replaced before the request, so the callback always appends to empty lists
        // and the positions line up.
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();


        Ion.with(this)
                .load("https://api.truevoter.in/True_Voter/getelectionprogram?stateId=" + stateid)
                .asJsonObject()
                .setCallback(new RequestClass(VoterObjectionReport.this, progressDialog));


    }


    /**
     * Ion callback that turns the "response" array into the program spinner. It also collects
     * ELECTIONPROGRAMIDS objects in arrayList. Success and failure both dismiss the dialog it was
     * given.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        Context context;
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();
        ProgressDialog progressDialog;

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // The exception argument is not inspected, and a null result is what selects the error
            // toast.
            if (result != null) {

                JsonArray response = result.getAsJsonArray("response");
                // The placeholder id 0 is added at the same index as its label, so position i in
                // showprogramList maps to showprogramIdList.get(i).
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");

                for (int i = 0; i < response.size(); i++) {
                    JsonObject object = response.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS objects = new ELECTIONPROGRAMIDS();
                    objects.setServerid(object.get("id").getAsInt());
                    objects.setElectionProgramName(object.get("electionProgramName").getAsString());
                    arrayList.add(objects);
                    showprogramIdList.add(object.get("id").getAsInt());
                    // Each label reads id-name. For example, an entry with id 12 and name
                    // "General" shows as "12-General".
                    showprogramList.add(object.get("id").getAsInt() + "-" + object.get("electionProgramName").getAsString());
                }


                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(VoterObjectionReport.this, R.layout.spinner_item, showprogramList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);

                spinnerelectionProgram.setAdapter(dataAdapter);

                // The saved position is applied only after the adapter is set, because before that
                // the spinner has no items to select.
                if (!epidBind.equals("notavail")) {
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Toast.makeText(VoterObjectionReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Fills the district spinner from the district table. The placeholder goes at position 0, and
     * each row's name and DIST_ID are added in cursor order to the parallel lists.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        // With an empty table, no adapter is set and the label list is cleared. The district
        // spinner then reports position -1, which getDistrictid and the type listener guard
        // against.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String str = cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    showDistrictList.add(str);
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursor.moveToNext());

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                        R.layout.spinner_item, showDistrictList);
                dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(dataAdapter);

                if (!distidbind.equals("notavail")) {
                    // The saved value is applied as a spinner position after the adapter exists.
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }
            }
        } else {
            showDistrictList.clear();
        }
        // The cursor is closed on both the empty and the filled path.
        cursor.close();

    }

    /**
     * Rebuilds the local body spinner from the database, with a "Select LocalBody" placeholder
     * first. The new adapter starts on the placeholder, which the name listener ignores.
     */
    private void setLocalBodySpinnerValues() {
        typeList = new ArrayList<String>();
        typeList.add("Select LocalBody");
        // The district is passed as the code from getDistrictid, looked up by name, rather than
        // distid. The type is passed as its spinner position.
        List<String> list = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());
        for (int i = 0; i < list.size(); i++) {
            typeList.add(list.get(i));
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, typeList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(dataAdapter);

    }

    /**
     * Looks the code up by the district's displayed name, not through showDistrictIdList. Returns
     * "0" if no district is shown or the lookup throws SQLException.
     */
    private String getDistrictid() {
        int selectedId = selectdistrict_Spinner.getSelectedItemPosition();
        if (selectedId < 0) return "0";
        String DCode = selectdistrict_Spinner.getItemAtPosition(selectedId).toString();
        String Str_DCode = "0";
        try {
            // This reassigns the shared adapter field that the listeners later hand to
            // downloadLocalBodyTask.
            adapter = DBAdapter.getInstance(getApplicationContext());
            Str_DCode = adapter.getDistrictCode(DCode);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return Str_DCode;
    }

    /**
     * Downloads the local bodies for one program, district and type, replaces the stored rows on
     * success, and then messages the handler so the spinner is rebuilt. Because the class is
     * static, it works only through the context, adapter and handler passed to its constructor.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        Context context;
        DBAdapter adapter;
        ProgressDialog dialog;
        Handler handler;
        String electionProgramId, dist_id, local_body_type;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog was created in the constructor, which runs before execute, so it already
            // exists here.
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }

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
        protected String doInBackground(String... strings) {
            // The three values are appended to the query unencoded. The callers pass digit strings
            // built with String.valueOf.
            String urlGetData = "https://api.truevoter.in/True_Voter/downloadlocalbodyaddedtoEPNew?stateId=27&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            String ret_str = "";
            URL url;
            HttpURLConnection connection = null;
            try {
                url = new URL(urlGetData);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();
                InputStream inputStream = connection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // readLine drops the line breaks and the lines are joined with no separator, which
                // leaves a JSON body intact.
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                ret_str = stringBuilder.toString();
                bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
                ret_str = "error";
            } finally {
                // The connection is released on both the success and the failure path.
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return ret_str;
        }

        @Override
        protected void onPostExecute(String s) {
            List<LocalBodyBeens> arrayList = new ArrayList<>();
            try {
                // Every branch except a JSONException sends message 1, so the local body spinner
                // is rebuilt even when nothing new was stored.
                if (!s.equals("error")) {
                    JSONObject jsonObject = new JSONObject(s);
                    Integer code = jsonObject.getInt("StatusCode");
                    // Only StatusCode 200 and 204 read "message". Any other code skips straight to
                    // the handler message.
                    if (code.equals(200) || code.equals(204)) {
                        String message = jsonObject.getString("message");
                        if (code.equals(200)) {
                            JSONArray data_array = jsonObject.getJSONArray("response");
                            // The stored local bodies are cleared before the new response is
                            // parsed, and then insertLocalBody writes the whole parsed list at
                            // once.
                            adapter.deleteLocalBodyId();
                            for (int i = 0; i < data_array.length(); i++) {
                                JSONObject object = data_array.getJSONObject(i);
                                LocalBodyBeens been = new LocalBodyBeens();
                                been.setName_E(object.getString("localBodyName"));
                                been.setName_M(object.getString("lbname_LL"));
                                been.setLocalBody_Id(object.getInt("localBodyId"));
                                been.setDist_id(object.getInt("districtId"));
                                arrayList.add(been);
                            }
                            // open is called on the shared DBAdapter before the batch insert.
                            adapter.open();
                            adapter.insertLocalBody(arrayList);
                            handler.obtainMessage(1).sendToTarget();
                        } else {
                            // With 204 the server's message is shown and the stored rows are left
                            // untouched.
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
            } catch (JSONException jsonException) {
                dialog.dismiss();
                jsonException.printStackTrace();
            }
            // The progress dialog is closed after every outcome.
            dialog.dismiss();
        }
    }
}
