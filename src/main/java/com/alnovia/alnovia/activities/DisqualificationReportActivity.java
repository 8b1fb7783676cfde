/*
 * Shows a report screen where the user picks an election program, a district, a local body type
 * and a local body, then fetches a candidate list for that choice and shows it in a RecyclerView.
 * Program names come from a web request, districts come from the DBAdapter district table, and
 * local body names are read from DBAdapter for the chosen district and type. The local body
 * spinner is rebuilt whenever the district or type changes, and again when a message with what 1
 * reaches the handler, which downloadLocalBodyTask posts after storing a fresh list. Every spinner
 * keeps a placeholder at position 0, so each position lines up with an entry in a parallel id
 * list. Spinner positions saved in the MyPrefs preferences are restored as selections, and the
 * show button runs validate and then loadData.
 */
package com.alnovia.alnovia.activities;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterDisqualificationNotices;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterDisqualificationReport;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterPlaces;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.DisqualificationBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.PlacesBean;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.DBCityAdaptor;

import sharedprefrences.SharedClass;

/**
 * Acts as its own OnRecyclerItemClick listener, and loadData hands it to
 * AdapterDisqualificationReport in that role.
 */
public class DisqualificationReportActivity  extends BaseActivity implements OnRecyclerItemClick {
    LinearLayout linear_show_hide,linear_options,localBody_Name_LinearLayout_id,district_LinearLayout,localbodytype_LinearLayout;
    /**
     * showprogramList and showprogramIdList are parallel lists: entry n of each matches spinner
     * position n, with the placeholder text and id 0 at index 0. getLocalElectionProgram creates
     * both lists again and RequestClass fills them.
     */
    private ArrayList<String> showprogramList;
    private ArrayList<Integer> showprogramIdList;
    /**
     * Parallel district names and ids, indexed by selectdistrict_Spinner position, with "Select
     * District" and id 0 at index 0.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    private ArrayList<String> typeList;
    ImageView imgv_arrow;

    /**
     * The first four values are spinner positions saved in MyPrefs, each "notavail" when the key
     * is absent. distid, epid, localbodyname and localbodyid are set by the spinner listeners
     * during the session.
     */
    String epidBind,lbidBind,distidbind,lbname,distid,epid,localbodyname,localbodyid;
    DBAdapter adapter;
    /**
     * Tracks whether linear_options is expanded. It starts false, matching the collapsed state the
     * first click expands.
     */
    boolean show=false;
    Button btn_show_data;
    TextView title_name;
    SharedClass sharedClass;
    DBCityAdaptor cityadaptor;
    ArrayList<PlacesBean> al_districts;
    RecyclerView rv_disqualification_report;
    AdapterDisqualificationNotices adapterDisqualificationNotices;
    String d_id;
    Spinner spinnerelectionProgram,selectdistrict_Spinner,selectLocalBody_Name_Spinner,localbodyWorkForSp;
    EditText enter_ward_number;
    List<DisqualificationBean> disqualificationBean=new ArrayList<>();
    /**
     * Finds the views, starts the program request, fills districts from the database and attaches
     * the listeners. The program spinner is only filled when the request returns, so its saved
     * position is applied in RequestClass rather than here.
     */
    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disqualification_report);
        cityadaptor = new DBCityAdaptor(this);
        btn_show_data=findViewById(R.id.btn_show_data);
// get intent data
        Intent i = getIntent();

        String title_value = i.getStringExtra("TXT_TV_REPORT");
        title_name = findViewById(R.id.title_name);
        title_name.setText(title_value);
        sharedClass=new SharedClass(DisqualificationReportActivity.this);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // All saved selections are read from the private "MyPrefs" file. A missing key gives the
        // "notavail" sentinel that the later checks test for.
        final SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

         // Each of these values is later passed to Integer.parseInt and used as a spinner
         // position, so it must hold a number whenever it is not "notavail".
         epidBind = prefs.getString("epid", "notavail");
         lbidBind = prefs .getString("localbody", "notavail");
         distidbind = prefs .getString("district", "notavail");
        lbname= prefs .getString("lbname", "notavail");
        imgv_arrow=findViewById(R.id.imgv_arrow);
        linear_show_hide=findViewById(R.id.linear_show_hide);
        linear_options=findViewById(R.id.linear_options);
        adapter = DBAdapter.getInstance(this);
        enter_ward_number=findViewById(R.id.enter_ward_number);

        enter_ward_number.setText("");

        spinnerelectionProgram=findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner=findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner=findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp=findViewById(R.id.localbodyWorkForSp);
        district_LinearLayout=findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id=findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout=findViewById(R.id.localbodytype_LinearLayout);
        rv_disqualification_report = findViewById(R.id.rv_disqualification_report);
        btn_show_data=findViewById(R.id.btn_show_data);
        // The list must be fresh before showDistrictData runs. That method clears only the name
        // list before adding its placeholder, and a fresh id list is what keeps the two lists
        // index-aligned.
        showDistrictIdList = new ArrayList<>();
        // State id 27 is also built into the download URL and the getDist(27L) lookup below.
        getLocalElectionProgram("27");
        showDistrictData();
        // The type spinner's position serves as the local body type code in every request and
        // database lookup below. For example, position 2 is sent as "2".
        if(!lbidBind.equals("notavail")){
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }

        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A program change only starts a download once a district and a type are both
                // chosen. Position 0 in each of those spinners is the placeholder.
                if (selectdistrict_Spinner.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition()>0) {
                    int pro_id = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String dist_id =String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                    epid=String.valueOf(pro_id);
                    // The task gets the district id, the type position as text and the program id
                    // as text, plus this activity's DBAdapter and handler.
                    DisqualificationNoticesActivity.downloadLocalBodyTask downloadLocalBodyTask=new DisqualificationNoticesActivity.downloadLocalBodyTask
                          (DisqualificationReportActivity.this,dist_id,String.valueOf(localbodyWorkForSp.getSelectedItemPosition()),showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition())+"",adapter,handler);
                    downloadLocalBodyTask.execute();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips between collapsed and expanded, hiding or showing the options
                // and swapping the arrow icon to match.
                if(show)
                {   linear_options.setVisibility(View.GONE);
                    show=false;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));
                }
                else
                {
                    linear_options.setVisibility(View.VISIBLE);
                    show=true;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24));
                }
            }
        });
        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The id is read before the position check, so choosing the placeholder sets
                // distid to "0", the placeholder id.
                String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid=dist_id;
                if(i!=0)
                {
                   // Names are rebuilt from what the database already holds, before any download
                   // finishes. The handler rebuilds them again after new data is stored.
                   setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition()>0) {
                        int pro_id = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        epid=String.valueOf(pro_id);
                        // This branch builds the task of a different class, with the same argument
                        // order as the other two listeners.
                        CandidateWiseExpenseReport.downloadLocalBodyTask downloadLocalBodyTask=new CandidateWiseExpenseReport.downloadLocalBodyTask
                                (DisqualificationReportActivity.this,dist_id,String.valueOf(localbodyWorkForSp.getSelectedItemPosition()),showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition())+"",adapter,handler);
                        downloadLocalBodyTask.execute();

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
                // Position 0 is the placeholder type and is ignored. Any real type rebuilds the
                // local body names at once and then downloads if a program and a district are also
                // chosen.
                if(i!=0)
                {
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition()>0) {

                        String dist_id =String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                        distid=dist_id;
                        int pro_id = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        epid=String.valueOf(pro_id);
                        DisqualificationNoticesActivity.downloadLocalBodyTask downloadLocalBodyTask=new DisqualificationNoticesActivity.downloadLocalBodyTask
                                (DisqualificationReportActivity.this,dist_id,String.valueOf(localbodyWorkForSp.getSelectedItemPosition()),showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition())+"",adapter,handler);
                        downloadLocalBodyTask.execute();

                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The guard keeps the placeholder "Select LocalBody" away from the split below.
                // That text has no '-', so separated[1] would throw
                // ArrayIndexOutOfBoundsException.
                if(i!=0) {

                    String str_localbodyname = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    // The text before the first '-' becomes the id and the next piece becomes the
                    // name. For example, "12-Ward" gives id "12" and name "Ward".
                    String[] separated = str_localbodyname.split("-");
                    String local_body_name= separated[1];
                    String local_body_id= separated[0];
                    localbodyname=local_body_name;
                    localbodyid=local_body_id;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is requested until validate passes, so every position used below is a
                // real entry rather than a placeholder.
                if (validate()) {
                    Toast.makeText(getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();

                    int pro_id = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String dist_id =String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                     String localbodytype=String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                    String localbodywardname=selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    // The local body id is the text before the first '-' of the selected entry, as
                    // in the name spinner's listener.
                    String[] sep = localbodywardname.split("-");
                    String selected_localbody_id=sep[0];
                    String ward_element_enter=enter_ward_number.getText().toString();

                    // distid is the field the district listener sets from the same
                    // showDistrictIdList, so it matches the district chosen now.
                    loadData(String.valueOf(pro_id),distid,selected_localbody_id);

                }
            }
        });
    }

    /**
     * Checks the four spinners in order and stops at the first one still unset, showing a toast
     * for it. Returns true only when all four hold a real selection.
     */
    private boolean validate() {
        boolean valid = false;
        if (spinnerelectionProgram.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();
        } else if (selectdistrict_Spinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        } else if (localbodyWorkForSp.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Select Local body type", Toast.LENGTH_SHORT).show();
        } else if ( selectLocalBody_Name_Spinner.getSelectedItem() == null || selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Select Local body name", Toast.LENGTH_SHORT).show();
        }else {
            valid = true;
        }

        return valid;
    }
    /**
     * Starts the asynchronous program request for the given state and blocks the screen with a
     * dialog that cannot be cancelled. RequestClass dismisses that dialog on both success and
     * failure.
     */
    public void getLocalElectionProgram(String state_id)
    {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait");
        dialog.show();

        // The lists are created again before the request, so the callback appends to empty lists
        // and a repeated call cannot duplicate entries.
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();

        // Ion sends the request in the background and passes the parsed JSON object, or an
        // exception, to RequestClass when done.
        Ion.with(this).load("https://api.election.example/api/getelectionprogram?stateId=" + state_id)
                .asJsonObject()
                .setCallback(new RequestClass(this, dialog));

    }
    /**
     * Callback for the program request. It fills the activity's two parallel program lists and the
     * spinner, and it dismisses the dialog it was given.
     */
    class RequestClass implements FutureCallback<JsonObject> {

        ProgressDialog progressDialog;
        Context context;
        /**
         * Also collects each program as an ELECTIONPROGRAMIDS object alongside the two display
         * lists.
         */
        public ArrayList<ELECTIONPROGRAMIDS> arrayList=new ArrayList<>();
        public RequestClass(Context context, ProgressDialog progressDialog){
            this.progressDialog=progressDialog;
            this.context=context;

        }
        @Override
        public void onCompleted(Exception e, JsonObject result) {

            // A null result means the request or its parsing failed. The dialog is then dismissed
            // and a generic toast is shown.
            if (result != null)
            {JsonArray jsonArray = result.getAsJsonArray("response");

                // The placeholder goes in first, so the server's first program lands at spinner
                // position 1.
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");

                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionProgramIds = new ELECTIONPROGRAMIDS();
                    electionProgramIds.setServerid(jsonObject.get("id").getAsInt());
                    electionProgramIds.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                    arrayList.add(electionProgramIds);
                    showprogramIdList.add(jsonObject.get("id").getAsInt()); // show_Program_Id_list
                    // Entries read as id, dash, name. For example, id 7 gives "7-" followed by the
                    // program name.
                    showprogramList.add(jsonObject.get("id").getAsInt() + "-" + jsonObject.get("electionProgramName").getAsString()); // show_Program_list
                }

                ArrayAdapter<String> programArrayAdapter = new ArrayAdapter<String>(DisqualificationReportActivity.this, R.layout.spinner_item, showprogramList);
                programArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(programArrayAdapter);
                // Restores the saved program position only after the adapter exists. Setting a
                // selection on an empty spinner would have nothing to select.
                if(!epidBind.equals("notavail")){
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }
                progressDialog.dismiss();

            } else {
                progressDialog.dismiss();
                Toast.makeText(DisqualificationReportActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Loads district names and ids from the DBAdapter district table into the parallel lists and
     * the district spinner. It then applies the saved district position and, after it, the
     * district from SharedClass.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        // With an empty table, the name list is cleared and no adapter is set, so the spinner
        // keeps reporting no selection.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String name_districtEnglish = cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    int id_districtEnglish = cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID));
                    showDistrictList.add(name_districtEnglish);
                    showDistrictIdList.add(id_districtEnglish);

                } while (cursor.moveToNext());
                ArrayAdapter<String> districtArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                districtArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(districtArrayAdapter);
                if(!distidbind.equals("notavail")){
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }
            }
            // distno stays 0, the placeholder, when SharedClass returns "0" or its id is not in
            // the list.
            int distno=0;

            String getdistNoval=sharedClass.getDistNoval();
            if(!getdistNoval.equals("0"))
            {
                for (int i=0;i<showDistrictIdList.size();i++)
                {
                    // Matches on district id, not position. For example, with ids [0, 3, 5] and a
                    // stored "5", distno becomes 2.
                    if(Integer.parseInt(getdistNoval)==showDistrictIdList.get(i))
                    {
                        distno=i;
                        break;
                    }
                }

            }

            // This runs after the distidbind selection, so when both apply, the position found
            // from SharedClass is the one that remains.
            selectdistrict_Spinner.setSelection(distno);
        } else {
            showDistrictList.clear();
        }
        // The cursor is closed on both paths, including the empty one.
        cursor.close();


    }
    /**
     * Rebuilds the local body name spinner from DBAdapter for the current district and type, with
     * the "Select LocalBody" placeholder at index 0.
     */
    private void setLocalBodySpinnerValues()
    {
        typeList =new ArrayList<>();
        typeList.add("Select LocalBody");
        // The district code is found by looking up the displayed district name (see
        // getDistrictid), not taken from showDistrictIdList. A new adapter replaces the old one,
        // so the local body selection falls back to the "Select LocalBody" placeholder unless the
        // saved position belongs to the chosen district and type.
        List<String> name = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()),localbodyWorkForSp.getSelectedItemPosition());
        for (int i = 0; i<name.size(); i++){
            typeList.add(name.get(i));
        }
        ArrayAdapter<String> typeadapte = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        typeadapte.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(typeadapte);
        // The saved lbname position is applied only if it fits inside the new list and the current
        // district and type positions equal the saved ones. For example, a saved 3 with four names
        // (five entries) is applied, but a saved 5 is not.
        if(!lbname.equals("notavail") && Integer.parseInt(lbname) < typeList.size()
                && distidbind.equals(String.valueOf(selectdistrict_Spinner.getSelectedItemPosition()))
                && lbidBind.equals(String.valueOf(localbodyWorkForSp.getSelectedItemPosition()))){
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }

    }
    /**
     * Builds a district list from DBCityAdaptor for state 27 with a "select" placeholder and id
     * "0" first, and sets it on the district spinner through AdapterPlaces. The database is opened
     * before the query and closed after it.
     */
    public void setDistrictSpinner() {
        al_districts = new ArrayList<>();
        cityadaptor.open();
        Cursor c = cityadaptor.getDist(27L);
        al_districts.clear();
        PlacesBean temp = new PlacesBean("0", "select");
        al_districts.add(temp);

        if (c.moveToFirst()) {
            do {
                // d_id is a field, so after the loop it holds the id of the last district read.
                d_id = c.getString(c.getColumnIndex("dist_id"));
                String d_name = c.getString(c.getColumnIndex("dist_name"));
                temp = new PlacesBean(d_id, d_name);
                al_districts.add(temp);
            } while (c.moveToNext());
        }
        cityadaptor.close();
        AdapterPlaces dist_Adapter = new AdapterPlaces(this, al_districts);
        selectdistrict_Spinner.setAdapter(dist_Adapter);

    }
    /**
     * Returns the district code for the district name now shown, found through
     * DBAdapter.getDistrictCode. It falls back to "0" when that lookup throws SQLException.
     */
    private String getDistrictid()
    {
        int position = selectdistrict_Spinner.getSelectedItemPosition();
        String item_districr_name=selectdistrict_Spinner.getItemAtPosition(position).toString();
        String dist_id="0";
        try {
            // This call also replaces the activity's adapter field with the instance for the
            // application context.
            adapter = DBAdapter.getInstance(getApplicationContext());
            dist_id = adapter.getDistrictCode(item_districr_name);
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return  dist_id;
    }
    /**
     * The Handler is created while the activity is constructed on the main thread, so its messages
     * are handled there and may touch the spinner. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            // Message 1 is posted by downloadLocalBodyTask after it finishes with a 200, a 204 or
            // any other status code. Any other message is ignored.
            if (message.what==1) {


             setLocalBodySpinnerValues();
            }
            return false;
        }
    });
    /**
     * Downloads the local bodies for a program, district and type. On success it replaces the
     * stored list in DBAdapter and then signals the handler. It must be created on the main
     * thread, because the constructor builds a ProgressDialog for the given context.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String,Void,String>{
        String electionProgramId, dist_id, local_body_type;
        DBAdapter adapter;
        ProgressDialog dialog;
        Context context;
        Handler handler;
        /**
         * Shows the dialog on the main thread before the download starts. onPostExecute dismisses
         * it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.show();
        }
        public downloadLocalBodyTask(Context context,String dist_id, String local_body_type, String electionProgramId,DBAdapter adapter,Handler handler){
            this.electionProgramId = electionProgramId;
            this.dist_id = dist_id;
            this.local_body_type = local_body_type;
            dialog=new ProgressDialog(context);
            this.context=context;
            this.adapter=adapter;
            this.handler=handler;
        }
        @Override
        protected String doInBackground(String... strings) {
            // The type value is a spinner position in text form, and state 27 is fixed in the URL.
            String URL_DOWNLOAD_LOCALBODY_NOTICE = "https://api.election.example/api/downloadlocalbodyaddedtoEPNew?stateId=27&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            StringBuilder result= new StringBuilder();
            HttpURLConnection connection = null;
            BufferedReader bufferedReader = null;
            try {
                URL url = new URL(URL_DOWNLOAD_LOCALBODY_NOTICE);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.setRequestProperty("Content-type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.connect();
                InputStream inputStream = connection.getInputStream();
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                // Lines are joined without separators. That is harmless for JSON, where line
                // breaks are only whitespace.
                while ((line = bufferedReader.readLine()) != null)
                    result.append(line);
                return result.toString();

            } catch (Exception e) {
                e.printStackTrace();
                // The literal "error" is the failure sentinel that onPostExecute checks for. Any
                // exception, including an HTTP error status that makes getInputStream throw, ends
                // up here.
                return "error";
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }

        }

        @Override
        protected void onPostExecute(String s) {
            List<LocalBodyBeens> localBodyBeensList = new ArrayList<>();
            try {
                if (!s.equals("error")) {

                    JSONObject localBodyObject = new JSONObject(s);
                    int statusCode = localBodyObject.getInt("StatusCode");
                    // Status codes 200 and 204 both carry a "message" field, but only 204 shows
                    // it. A JSON body missing "StatusCode" throws JSONException and skips to the
                    // catch block.
                    if (statusCode == 200 || statusCode == 204) {
                        String message = localBodyObject.getString("message");

                        if (statusCode == 200) {
                            JSONArray localBodyArray = localBodyObject.getJSONArray("response");
                            // Old local body ids are deleted before the new ones are inserted, so
                            // the table then holds only this response's rows.
                            adapter.deleteLocalBodyId();
                            for (int i = 0; i < localBodyArray.length(); i++) {

                                JSONObject jsonObject = localBodyArray.getJSONObject(i);

                                LocalBodyBeens localBodyBeen = new LocalBodyBeens();
                                localBodyBeen.setName_E(jsonObject.getString("localBodyName"));
                                localBodyBeen.setName_M(jsonObject.getString("lbname_LL"));
                                localBodyBeen.setLocalBody_Id(jsonObject.getInt("localBodyId"));
                                localBodyBeen.setDist_id(jsonObject.getInt("districtId"));

                                localBodyBeensList.add(localBodyBeen);
                            }
                            adapter.open();
                            adapter.insertLocalBody(localBodyBeensList);
                            // The handler is signalled only after the insert, so
                            // setLocalBodySpinnerValues reads the new rows.
                            handler.obtainMessage(1).sendToTarget();

                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            handler.obtainMessage(1).sendToTarget();
                        }
                    } else {
                        // Other status codes still rebuild the spinner from whatever the database
                        // holds.
                        handler.obtainMessage(1).sendToTarget();
                    }
                } else {
                    // A network failure shows a toast but sends no message, so the local body
                    // spinner keeps its current entries.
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
     * Requests the candidate list for the chosen program, local body and district, and shows the
     * rows in rv_disqualification_report. The list and the adapter are created anew on each call,
     * so earlier results are replaced rather than extended.
     */
    private void loadData(String proId,String dist_id,String localbooid){

        List<DisqualificationBean> disqualificationBeansList=new ArrayList<>();

        String Url_Report="https://api.election.example/api/symbolAllotedCandidateList?epId="+proId+"&lbId="+localbooid+"&distId="+dist_id;
        System.out.println("URL_DOWNLOAD_DISQUALIFICATION_REPORT url "+Url_Report);

        Ion.with(this)
                .load(Url_Report)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        System.out.println("result:" + result);
                        try {
                            if (result != null) {

                                JSONObject jsonObject = new JSONObject(result);
                                Integer statusCode = jsonObject.getInt("StatusCode");
                                String message;
                                // This response uses the key "Message", unlike the "message" key
                                // that downloadLocalBodyTask reads. Status 204 shows that text in
                                // a toast, and any status other than 200 or 204 shows nothing.
                                if (statusCode == 200 || statusCode == 204) {
                                    message = jsonObject.getString("Message");
                                    if (statusCode == 200) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject object = jsonArray.getJSONObject(i);
                                            DisqualificationBean disqualificationBean=new DisqualificationBean();
                                            // Each row reads six string fields. A row missing any
                                            // of them throws JSONException, which stops the loop
                                            // and shows the error toast.
                                            disqualificationBean.setuId(object.getString("uId"));
                                            disqualificationBean.setFname(object.getString("firstName"));
                                            disqualificationBean.setLname(object.getString("lastName"));
                                            disqualificationBean.setMobile(object.getString("userMobileNo"));
                                            disqualificationBean.setElectionProgId(object.getString("electionProgId"));
                                            disqualificationBean.setNominationId(object.getString("nominationId"));
                                            disqualificationBeansList.add(disqualificationBean);
                                        }
                                        // The layout manager and adapter are set only once all
                                        // rows have parsed, so a partial list is never shown.
                                        rv_disqualification_report.setHasFixedSize(true);
                                        RecyclerView.LayoutManager disqualificationReportLayout = new LinearLayoutManager(DisqualificationReportActivity.this);
                                        AdapterDisqualificationReport adapterDisqualificationReport =new AdapterDisqualificationReport(DisqualificationReportActivity.this, disqualificationBeansList,DisqualificationReportActivity.this);
                                        rv_disqualification_report.setLayoutManager(disqualificationReportLayout);
                                        rv_disqualification_report.setAdapter(adapterDisqualificationReport);
                                    } else {
                                        Toast.makeText(DisqualificationReportActivity.this, message, Toast.LENGTH_SHORT).show();
                                  }
                                }
                            } else {
                                // A null result from Ion means the request failed, and the screen
                                // keeps whatever rows it showed before.
                                Toast.makeText(DisqualificationReportActivity.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException json) {
                            json.printStackTrace();
                            Toast.makeText(DisqualificationReportActivity.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }
    @Override
    public void onItemClick(int p) {

    }

    @Override
    public void onLongClick(int p) {

    }

    @Override
    public void onUpdateClick(int p) {

    }

    @Override
    public void onUpdateStatusClicked(String status, int p) {

    }

    @Override
    public void onMobileClicked(String mobile) {

    }
}
