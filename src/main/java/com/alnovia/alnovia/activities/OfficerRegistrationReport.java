/*
 * Shows a filterable report of registered officers, fetched from a web service and listed in a
 * RecyclerView. onCreate starts an asynchronous election program download through RequestClass and
 * fills the district spinner from the local database. Picking a program, district and local body
 * type starts downloadLocalBodyTask, which refreshes the stored local bodies and posts message 1
 * to the handler, which rebuilds the local body spinner. The show button validates the spinners,
 * saves the choices in SharedClass so the next opening restores them, and calls one of two loaders
 * that parse JSON, filter by role and bind the list. Tapping a mobile number in the list opens a
 * bottom sheet whose buttons call, text or message that number.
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
import com.alnovia.alnovia.managementnew.truevoter.adapter.OfficerRegistrationReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.OfficerRegistrationReportBeen;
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

/**
 * The activity is both the bottom sheet's button listener and the list adapter's number click
 * listener, and the two share the rep_mobile field: onItemClick stores the number and
 * onButtonClicked uses it.
 */
public class OfficerRegistrationReport extends AppCompatActivity implements BottomSheetDialogCallActions.BottomSheetListenerNumberActions, OnMobileNoClicked {
    /**
     * Filled by RequestClass, index for index with showprogramIdList; index 0 is the "Select
     * Election Program" placeholder with id 0, so a spinner position maps straight to a program
     * id.
     */
    private ArrayList<String> showprogramList;
    private ArrayList<Integer> showprogramIdList;
    Spinner spinnerelectionProgram,selectdistrict_Spinner,selectLocalBody_Name_Spinner,localbodyWorkForSp,select_Role_Spinner;

    LinearLayout localbodytype_LinearLayout,district_LinearLayout,localBody_Name_LinearLayout_id;
    DBAdapter adapter;
    List<String> list1;
    RecyclerView officer_registration_recyclerview;
    /**
     * Role ids that match list1 by position; read by the show button and by the filter inside both
     * report loaders.
     */
    List<Integer> roleID;
    SharedClass sharedClass;
    OfficerRegistrationReportAdapter officerRegistrationReportAdapter;
    TextView title_name;

    // new view defination
    LinearLayout linear_show_hide,linear_options;
    ImageView imgv_arrow;
    Button btn_show_data;
    private ArrayList<String> typeList;
    String localbodyname, localbodyid, epid,distid,lbname,distidbind,lbidBind,epidBind;
    /**
     * Labels and ids for the district spinner, kept aligned by position; index 0 is the "Select
     * District" placeholder with id 0.
     */
    List<String> showDistrictList=new ArrayList<>();
    List<Integer> showDistrictIdList=new ArrayList<>();
    int localBodyId = 37655;
    int usertype = 2;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1){
                setLocalBodySpinnerValues();
            }
            return false;
        }
    });
    /**
     * True while the filter panel linear_options is visible; toggled by the linear_show_hide click
     * listener.
     */
    boolean show=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_officer_registration_report);


        String txt_tv_report = getIntent().getStringExtra("TXT_TV_REPORT");

        title_name = findViewById(R.id.title_name);
        title_name.setText(txt_tv_report);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));








        // Each value falls back to the string "notavail" when missing; later code only parses a
        // value after checking for that marker.
        SharedPreferences prefs = getSharedPreferences("MyPrefs",MODE_PRIVATE);
        epidBind = prefs.getString("epid","notavail");
        lbidBind = prefs.getString("localbody","notavail");
        distidbind = prefs.getString("district","notavail");
        lbname = prefs.getString("lbname","notavail");
        adapter = DBAdapter.getInstance(this);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        select_Role_Spinner = findViewById(R.id.select_Role_Spinner);


        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);
        officer_registration_recyclerview = findViewById(R.id.officer_registration_recyclerview);
        sharedClass = new SharedClass(this);

        imgv_arrow = findViewById(R.id.imgv_arrow);
        linear_show_hide = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);
        btn_show_data = findViewById(R.id.btn_show_data);

                // The district id list is replaced here because showDistrictData appends to it
                // without clearing, and its indexes must line up with the labels it adds from
                // index 0.
                showDistrictIdList=new ArrayList<>();
                // Returns at once; the program spinner is filled and its saved selection restored
                // when the request completes.
                getLocalElectionProgram("27");
                showDistrictData();



        // The stored value is used as a spinner position, not as an id.
        if(!lbidBind.equals("notavail"))
        {
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }

        // Runs after the prefs-based selection, so the type saved by the show button decides the
        // final position. parseInt throws if the saved value is not a number.
        localbodyWorkForSp.setSelection(Integer.parseInt(sharedClass.getLbTypeVal()));

        // The filter panel starts hidden, matching show = false.
        linear_options.setVisibility(View.GONE);

        setSelectSpinner();

        setRoleSpinner();
    }

    /**
     * Builds the role labels and the role ids that go with them by position. The ids are not in
     * list order: positions 0 to 10 map to 0 to 10, positions 11 to 15 ("CO- MC/NP" to
     * "DAO(Nagarparishad)") map to 31 to 35, and position 16 onward maps to 11 upward, so position
     * 35 maps to 30. Id 0 at position 0 means no role filter.
     */
    public void setRoleSpinner(){
        list1 = new ArrayList<>();
        roleID = new ArrayList<>();
        list1.add("Select");
        list1.add("SEC");
        list1.add("SEC Staff");
        list1.add("Divisional Commissioner");
        list1.add("Divisional Commissioner Staff");
        list1.add("Collector");
        list1.add("Collector Staff");
        list1.add("Municipal Commissioner");
        list1.add("Municipal Commissioner Staff");
        list1.add("Tahashildar");
        list1.add("Tahashildar Staff");
        list1.add("CO- MC/NP");
        list1.add("CO- Staff");
        list1.add("Deputy Collector(Election)");
        list1.add("Deputy Collector(General)");
        list1.add("DAO(Nagarparishad)");
        list1.add("RO And ARO");
        list1.add("RO ARO Staff");
        list1.add("ZO");
        list1.add("PRO");
        list1.add("PO1");
        list1.add("PO2");
        list1.add("Expenditure Monitoring Cell");
        list1.add("BLO/BLS/VoterList Staff");
        list1.add("Booth Mapping Staff");
        list1.add("Counting Officer");
        list1.add("Objection Approval Officer");
        list1.add("Objection Verification Staff");
        list1.add("Reserve");
        list1.add("Dy CEO(VP)");
        list1.add("BDO");
        list1.add("BDO Staff");
        list1.add("Gram Sevak");
        list1.add("EVC Officer(expenditure vigilance committee)");
        list1.add("EVC Staff");
        list1.add("Expenditure Observer Committee");
        roleID.add(0);
        roleID.add(1);
        roleID.add(2);
        roleID.add(3);
        roleID.add(4);
        roleID.add(5);
        roleID.add(6);
        roleID.add(7);
        roleID.add(8);
        roleID.add(9);
        roleID.add(10);
        roleID.add(31);
        roleID.add(32);
        roleID.add(33);
        roleID.add(34);
        roleID.add(35);
        roleID.add(11);
        roleID.add(12);
        roleID.add(13);
        roleID.add(14);
        roleID.add(15);
        roleID.add(16);
        roleID.add(17);
        roleID.add(18);
        roleID.add(19);
        roleID.add(20);
        roleID.add(21);
        roleID.add(22);
        roleID.add(23);
        roleID.add(24);
        roleID.add(25);
        roleID.add(26);
        roleID.add(27);
        roleID.add(28);
        roleID.add(29);
        roleID.add(30);
        // This local adapter hides the DBAdapter field of the same name only inside this method.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item,list1);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        select_Role_Spinner.setAdapter(adapter);
    }

    /**
     * Wires the cascade of spinner listeners, the show button and the panel toggle. Each of the
     * program, district and type listeners starts a local body download only once all three have a
     * non-placeholder choice.
     */
    public void setSelectSpinner(){
        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Positions in both lists index the id lists filled from the server and the
                // database, so they must already be filled when this runs.
                if (selectdistrict_Spinner.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {
                    int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                    String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                    OfficerRegistrationReport.this.epid = String.valueOf(epid);
                    // The type spinner's position is sent as the local body type code, and the
                    // handler is passed so the task can trigger the spinner rebuild.
                    new downloadLocalBodyTask(OfficerRegistrationReport.this, dist_id, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()) + "", adapter, handler).execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // select district spinner
        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs even for the placeholder, whose id is 0, so distid always follows the
                // current district choice.
                String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid=dist_id;
                if (position != 0) {
                    // Rebuilds the local body spinner at once from whatever is stored for this
                    // district and type; a download started below replaces it again through the
                    // handler.
                    setLocalBodySpinnerValues();
                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && localbodyWorkForSp.getSelectedItemPosition() > 0) {
                        int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        OfficerRegistrationReport.this.epid = String.valueOf(epid);
                        new downloadLocalBodyTask(OfficerRegistrationReport.this, dist_id, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()) + "", adapter, handler).execute();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // select local body type spinner
        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same cascade as the district listener, but keyed on the type spinner; the
                // placeholder at position 0 skips both the rebuild and the download.
                String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid=dist_id;
                if (position != 0) {
                    setLocalBodySpinnerValues();

                    if (spinnerelectionProgram.getSelectedItemPosition() > 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                        int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        OfficerRegistrationReport.this.epid = String.valueOf(epid);
                        new downloadLocalBodyTask(OfficerRegistrationReport.this, dist_id, String.valueOf(localbodyWorkForSp.getSelectedItemPosition()), showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()) + "", adapter, handler).execute();
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        if(!lbname.equals("notavail"))
        {
            // The stored value is applied as a position.
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }

        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Labels are expected in "id-name" form, so "123-Ward Town" gives id "123" and
                    // name "Ward Town". Position 0, the placeholder with no dash, is skipped
                    // before splitting.
                    String localbodyname = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[1];
                    String localbodyid = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                    OfficerRegistrationReport.this.localbodyname = localbodyname;
                    OfficerRegistrationReport.this.localbodyid = localbodyid;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        btn_show_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSelectedItemPosition returns -1 only when the spinner has no selection, for
                // example before RequestClass has set its adapter; the placeholder at 0 passes
                // this check and is caught by the validators.
                if (spinnerelectionProgram.getSelectedItemPosition() < 0) {
                    Toast.makeText(OfficerRegistrationReport.this, "Select Election Program", Toast.LENGTH_SHORT).show();
                    return;
                }
                int epid = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                String roleid = String.valueOf(roleID.get(select_Role_Spinner.getSelectedItemPosition()));
                String districtid = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                String localbodyworkfor = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                String local_body_type = String.valueOf(localbodyWorkForSp.getSelectedItemPosition());
                String localbody = String.valueOf(selectLocalBody_Name_Spinner.getSelectedItem());
                // Stays "0" when the selected label has no dash, such as the "Select LocalBody"
                // placeholder or an empty spinner.
                String localbody_id = "0";
                if (localbody.contains("-")) {
                    String[] lb = localbody.split("-");
                    localbody_id = lb[0];
                }
                // Saved before validation, so even a rejected attempt changes the positions that
                // RequestClass, showDistrictData, onCreate and setLocalBodySpinnerValues restore
                // on the next opening.
                sharedClass.saveEpidReportVal(String.valueOf(epid));
                sharedClass.saveDistNoVal(distid);
                sharedClass.saveLbTypeVal(local_body_type);
                sharedClass.saveLbNameVal(localbody_id);
                // With no local body type chosen the report covers the whole district and program;
                // otherwise all filters must be set and the detailed query is used.
                if(localbodyWorkForSp.getSelectedItemPosition()==0 && localbodyWorkForSp.getSelectedItemPosition()==0){
                    if (validate2()) {
                        loadDataEpidDistrict(String.valueOf(epid), distid);
                    }
                }else {
                    if (validate()) {
                        loadData(String.valueOf(epid), distid, localbody_id, local_body_type, roleid);
                    }
                }


            }
        });


        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(show){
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
     * Checks the spinners in order and shows a toast for the first one still at its placeholder,
     * so only one message appears per click. Returns true only when program, district, type and a
     * named local body are all chosen.
     */
    private boolean validate() {
        boolean valid = false;
        int selectposition = spinnerelectionProgram.getSelectedItemPosition();
        int district_position = selectdistrict_Spinner.getSelectedItemPosition();
        int localbodyPos = localbodyWorkForSp.getSelectedItemPosition();
        if (selectposition == 0) {
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();
        } else if (district_position <= 0) {
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        } else if (localbodyPos == 0) {
            Toast.makeText(this, "Select Local body type", Toast.LENGTH_SHORT).show();
        } else if (selectLocalBody_Name_Spinner.getSelectedItem() == null || selectLocalBody_Name_Spinner.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Select Local body name", Toast.LENGTH_SHORT).show();
        }
        else {
            valid = true;
        }

        return valid;
    }

    /**
     * Reduced check for the district-wide report: only the program and district must be chosen.
     */
    private boolean validate2() {
        boolean valid = false;
        int selectposition = spinnerelectionProgram.getSelectedItemPosition();
        int district_position = selectdistrict_Spinner.getSelectedItemPosition();

        if (selectposition == 0) {
            Toast.makeText(this, "Select Election Program", Toast.LENGTH_SHORT).show();
        } else if (district_position <= 0) {
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        }

        else {
            valid = true;
        }

        return valid;
    }

    /**
     * Downloads every officer for one program and district, filters the rows by the selected role
     * and shows them in the list. Ion runs the request in the background and calls the callback
     * when it ends, with a null result on failure.
     */
    private void loadDataEpidDistrict(String epid, String distid) {
        List<OfficerRegistrationReportBeen> officerreportreportList = new ArrayList<>();

        String url="https://api.election-portal.example/Api/downloadofficersDetailsNewEPnDist?electionProgId="+epid+"&districtId="+distid;

        System.out.println(url);
        Ion.with(OfficerRegistrationReport.this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        OfficerRegistrationReportBeen officerRegistrationReportBeen;
                        try {
                            if (result != null) {
                                System.out.println(result);
                                JSONObject jsonObject = new JSONObject(result);
                                // Only 200 and 204 are handled: 200 carries rows, 204 only a
                                // message to show. Any other code falls through with no toast, and
                                // a missing key raises JSONException, which is only printed.
                                Integer StatusCode = jsonObject.getInt("StatusCode");
                                if (StatusCode.equals(200) || StatusCode.equals(204)) {
                                    String message = jsonObject.getString("message");

                                    if (StatusCode.equals(200)) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            // The loop reuses jsonObject for each row, so the
                                            // outer response object is no longer reachable after
                                            // this point.
                                            jsonObject = jsonArray.getJSONObject(i);
                                            officerRegistrationReportBeen = new OfficerRegistrationReportBeen();
                                            officerRegistrationReportBeen.setFirstName(jsonObject.getString("firstName"));
                                            officerRegistrationReportBeen.setLastName(jsonObject.getString("lastName"));
                                            officerRegistrationReportBeen.setUserMobileNo(jsonObject.getString("userMobileNo"));
                                            officerRegistrationReportBeen.setElectionProgramName(jsonObject.getString("electionProgramName"));
                                            officerRegistrationReportBeen.setDistrictName(jsonObject.getString("districtName"));
                                            officerRegistrationReportBeen.setLocalBodyType(jsonObject.getString("localBodyType"));
                                            officerRegistrationReportBeen.setLocalBodyName(jsonObject.getString("localBodyName"));
                                            officerRegistrationReportBeen.setWardNo(jsonObject.getString("wardNo"));
                                            officerRegistrationReportBeen.setPost(jsonObject.getString("post"));
                                            officerRegistrationReportBeen.setUserRoleName(jsonObject.getString("userRoleName"));
                                            officerRegistrationReportBeen.setRefMobileNo(jsonObject.getString("refMobileNo"));
                                            officerRegistrationReportBeen.setSrOfficerName(jsonObject.getString("srOfficerName"));
                                            officerRegistrationReportBeen.setIsActive(jsonObject.getString("isActive"));


                                            // The role filter reads the role spinner when the
                                            // response arrives, not when the request was sent.
                                            // Example: role spinner at position 16 gives id 11, so
                                            // only rows with roleId 11 are kept; at position 0 the
                                            // id is 0 and every row is kept.
                                            int roleId = jsonObject.getInt("roleId");
                                            if (roleID.get(select_Role_Spinner.getSelectedItemPosition()) != 0) {
                                                if (roleId == roleID.get(select_Role_Spinner.getSelectedItemPosition())) {
                                                    officerreportreportList.add(officerRegistrationReportBeen);
                                                }
                                            }else {
                                                officerreportreportList.add(officerRegistrationReportBeen);
                                            }
                                        }

                                        // A new adapter built on each load replaces the previous
                                        // list, so results from earlier loads never mix. The
                                        // activity is passed as the click listener that receives
                                        // tapped mobile numbers.
                                        officer_registration_recyclerview.setHasFixedSize(true);
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(OfficerRegistrationReport.this);
                                        officer_registration_recyclerview.setLayoutManager(layoutManager);
                                        officerRegistrationReportAdapter = new OfficerRegistrationReportAdapter(OfficerRegistrationReport.this, officerreportreportList,OfficerRegistrationReport.this);
                                        officer_registration_recyclerview.setAdapter(officerRegistrationReportAdapter);

                                    } else {
                                        Toast.makeText(OfficerRegistrationReport.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                }


                            } else {
                                Toast.makeText(OfficerRegistrationReport.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }



                    }
                });






    }

    /**
     * Downloads officers filtered by program, district, local body and type. The role is sent as 0
     * and the rows are filtered on the device by the role spinner, the same way as the
     * district-wide loader.
     */
    private void loadData(String epid, String distid, String localBodyId, String local_body_Type, String roleid) {
        List<OfficerRegistrationReportBeen> officerreportreportList = new ArrayList<>();

        String url="https://api.election-portal.example/Api/downloadofficersDetailsByAll?electionProgId="+epid+"&districtId="+distid+"&localBodyId="+localBodyId+"&localBodyType="+local_body_Type+"&roleId=0";


        System.out.println(url);
        Ion.with(OfficerRegistrationReport.this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        OfficerRegistrationReportBeen officerRegistrationReportBeen;
                        try {
                            if (result != null) {
                                System.out.println(result);
                                JSONObject jsonObject = new JSONObject(result);
                                Integer StatusCode = jsonObject.getInt("StatusCode");
                                if (StatusCode.equals(200) || StatusCode.equals(204)) {
                                    String message = jsonObject.getString("message");

                                    if (StatusCode.equals(200)) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("response");

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            jsonObject = jsonArray.getJSONObject(i);
                                            officerRegistrationReportBeen = new OfficerRegistrationReportBeen();
                                            officerRegistrationReportBeen.setFirstName(jsonObject.getString("firstName"));
                                            officerRegistrationReportBeen.setLastName(jsonObject.getString("lastName"));
                                            officerRegistrationReportBeen.setUserMobileNo(jsonObject.getString("userMobileNo"));
                                            officerRegistrationReportBeen.setElectionProgramName(jsonObject.getString("electionProgramName"));
                                            officerRegistrationReportBeen.setDistrictName(jsonObject.getString("districtName"));
                                            officerRegistrationReportBeen.setLocalBodyType(jsonObject.getString("localBodyType"));
                                            officerRegistrationReportBeen.setLocalBodyName(jsonObject.getString("localBodyName"));
                                            officerRegistrationReportBeen.setWardNo(jsonObject.getString("wardNo"));
                                            officerRegistrationReportBeen.setPost(jsonObject.getString("post"));
                                            officerRegistrationReportBeen.setUserRoleName(jsonObject.getString("userRoleName"));
                                            officerRegistrationReportBeen.setRefMobileNo(jsonObject.getString("refMobileNo"));
                                            officerRegistrationReportBeen.setSrOfficerName(jsonObject.getString("srOfficerName"));
                                            officerRegistrationReportBeen.setIsActive(jsonObject.getString("isActive"));


                                            // Same client-side role filter as the district-wide
                                            // loader: id 0 keeps every row, any other id keeps
                                            // only matching rows.
                                            int roleId = jsonObject.getInt("roleId");
                                            if (roleID.get(select_Role_Spinner.getSelectedItemPosition()) != 0) {
                                                if (roleId == roleID.get(select_Role_Spinner.getSelectedItemPosition())) {
                                                    officerreportreportList.add(officerRegistrationReportBeen);
                                                }
                                            }else {
                                                officerreportreportList.add(officerRegistrationReportBeen);
                                            }
                                        }

                                        officer_registration_recyclerview.setHasFixedSize(true);
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(OfficerRegistrationReport.this);
                                        officer_registration_recyclerview.setLayoutManager(layoutManager);
                                        officerRegistrationReportAdapter = new OfficerRegistrationReportAdapter(OfficerRegistrationReport.this, officerreportreportList,OfficerRegistrationReport.this);
                                        officer_registration_recyclerview.setAdapter(officerRegistrationReportAdapter);

                                    } else {
                                        Toast.makeText(OfficerRegistrationReport.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                }


                            } else {
                                Toast.makeText(OfficerRegistrationReport.this, "Error in downloading Registration data", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }


                    }
                });

    }


    /**
     * Shows a non-cancelable progress dialog, resets both program lists and requests the programs
     * for the given state id. RequestClass fills the lists, sets the spinner adapter and dismisses
     * the dialog in both of its branches.
     */
    public void getLocalElectionProgram(String stateid) {
        ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        String url = "https://api.election-portal.example/Api/getelectionprogram?stateId="+stateid;
        Ion.with(OfficerRegistrationReport.this)
                .load(url)
                .asJsonObject()
                .setCallback(new RequestClass(OfficerRegistrationReport.this, progressDialog));
    }

    @Override
    public void onButtonClicked(int id) {
        if (!rep_mobile.equals("")) {
            if (id == R.id.layout_call) {
                Utility.dial_a_call(this, rep_mobile);
            } else if (id == R.id.layout_message) {
                Utility.sendTextMessage(this, rep_mobile, "");
            } else if (id == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(this, rep_mobile, "");
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the number from the last list tap, written just before the bottom sheet opens.
     */
    private String rep_mobile;

    @Override
    public void onItemClick(String mobile_no) {
        // Stored in the field because the sheet reports only which button was pressed, not the
        // number.
        rep_mobile = mobile_no;
        new BottomSheetDialogCallActions().show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    /**
     * Completion callback for the program request; it writes into the activity's program lists,
     * which getLocalElectionProgram has just reset. arrayList keeps the parsed programs on this
     * callback object only.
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
            // A null result means the request failed, and the else branch only dismisses the
            // dialog and shows a toast.
            if (result != null) {
                JsonArray jsonArray = result.getAsJsonArray("response");
                ELECTIONPROGRAMIDS electionprogramids;
                // The placeholder goes in at index 0 of both lists before the loop, so spinner
                // position i matches showprogramIdList[i].
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int index = 0; index < jsonArray.size(); index++) {
                    JsonObject object = jsonArray.get(index).getAsJsonObject();
                    electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(object.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(object.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);

                    showprogramIdList.add(object.get("id").getAsInt());
                    // Labels take the "id-name" form, such as "12-Program name".
                    showprogramList.add(object.get("id").getAsInt()+"-"+object.get("electionProgramName").getAsString());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(OfficerRegistrationReport.this, R.layout.spinner_item, showprogramList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(adapter);

                if(!epidBind.equals("notavail"))
                {
                    // Position from prefs; overwritten a few lines below, since setSelection(pos)
                    // always runs.
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }

                // Restores the program saved by the show button by looking up its id. Example:
                // saved "45" with ids [0, 12, 45] selects position 2; "0" or an id not in the list
                // leaves position 0.
                String epReportVal = sharedClass.getEpidReportVal();
                int pos = 0;
                if (!epReportVal.equals("0")) {
                    for (int i = 0; i < showprogramIdList.size(); i++) {
                        // The Integer from the list is unboxed, so this compares numbers, not
                        // references.
                        if (showprogramIdList.get(i) == Integer.parseInt(epReportVal)) {
                            pos = i;
                            break;
                        }

                    }
                }
                spinnerelectionProgram.setSelection(pos);


                progressDialog.dismiss();

            } else {
                progressDialog.dismiss();
                Toast.makeText(OfficerRegistrationReport.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Loads the district names and ids from the local district table into the district spinner and
     * restores the last saved district. When the table is empty the spinner gets no adapter.
     */
    private void showDistrictData(){
        showDistrictList.clear();
        showDistrictList.add("Select District");
        // The placeholder id 0 matches the "Select District" label so positions stay aligned.
        showDistrictIdList.add(0);
        Cursor cursor =
        this.adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        // The adapter and selections are set only when there are rows; an empty table just clears
        // the name list.
        if (cursor.getCount() > 0 ) {
           if( cursor.moveToFirst()) {
            do {
                showDistrictList
                        .add(cursor
                                .getString(cursor
                                        .getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                showDistrictIdList
                        .add(cursor
                                .getInt(cursor
                                        .getColumnIndex(BaseColumn.District.DIST_ID)));
               }while (cursor.moveToNext());
            ArrayAdapter<String> districtadapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
            districtadapter.setDropDownViewResource(R.layout.spinner_layout);
            selectdistrict_Spinner.setAdapter(districtadapter);

            if(!distidbind.equals("notavail"))
            {
                selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
            }
           }

            // Overrides the prefs-based position with the saved district id. Example: saved "5"
            // with ids [0, 3, 5] selects position 2; a saved id not in the table falls back to
            // position 0.
            String dist_no = sharedClass.getDistNoval();
                int pos = 0;
                if (!dist_no.equals("0")) {
                    for (int i = 0; i < showDistrictIdList.size(); i++) {
                        if (Integer.parseInt(dist_no) == showDistrictIdList.get(i)) {
                            pos = i;
                            break;
                        }
                    }
                }
                selectdistrict_Spinner.setSelection(pos);

        }
        else {
            showDistrictList.clear();
        }
        // Closed on both branches so the cursor is released whether or not rows were found.
        cursor.close();
    }



    /**
     * Static task that downloads the local bodies for a state, program, district and type,
     * replaces the stored copy and signals the activity through the handler it is given. It keeps
     * the given context to show its dialog and toasts.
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
         * The dialog is built here from the given context, which must be able to host a dialog;
         * the activity passes itself.
         */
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
            String inputUrl = "https://api.election-portal.example/Api/downloadlocalbodyaddedtoEPNew?stateId=" + 27 + "&epId=" + electionProgramId + "&districtId=" + dist_id + "&localBodyType=" + local_body_type;
            String result;
            StringBuilder sb = new StringBuilder();
            HttpURLConnection httpsURLConnection = null;
            try {
                URL url = new URL(inputUrl);
                httpsURLConnection = (HttpURLConnection) url.openConnection();
                httpsURLConnection.setRequestMethod("GET");
                httpsURLConnection.setDoInput(true);
                httpsURLConnection.setRequestProperty("Content-type", "application/json");
                httpsURLConnection.setRequestProperty("Accept", "application/json");
                httpsURLConnection.connect();
                // HttpURLConnection throws here for error status codes, which takes the catch path
                // below and yields null.
                InputStream stream = httpsURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
                String line;
                try {
                    while ((line = bufferedReader.readLine()) != null) {
                        sb.append(line);
                    }
                } finally {
                    bufferedReader.close();
                }
                result = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // Any network or read failure returns null, so onPostExecute shows an error
                // message and rebuilds the spinner from the stored local bodies.
                result = null;
            } finally {
                if (httpsURLConnection != null) {
                    httpsURLConnection.disconnect();
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            JSONObject object;
            LocalBodyBeens localBodyBeens;
            List<LocalBodyBeens> lbList = new ArrayList<>();
            try {
                // The value is null when the download failed in doInBackground.
                if (s != null) {
                    object = new JSONObject(s);
                    Integer StatusCode = object.getInt("StatusCode");
                    if (StatusCode.equals(200) || StatusCode.equals(204)) {
                        String message = object.getString("message");
                        if (StatusCode.equals(200)) {
                            JSONArray array = object.getJSONArray("response");
                            // Stored local bodies are deleted before any row is parsed, so a parse
                            // error part way through leaves the table without them until the next
                            // successful download.
                            adapter.deleteLocalBodyId();
                            JSONObject jsonObject;
                            for (int i = 0; i < array.length(); i++) {
                                jsonObject = array.getJSONObject(i);
                                localBodyBeens = new LocalBodyBeens();
                                localBodyBeens.setName_E(jsonObject.getString("localBodyName"));
                                localBodyBeens.setName_M(jsonObject.getString("lbname_LL"));
                                localBodyBeens.setLocalBody_Id(jsonObject.getInt("localBodyId"));
                                localBodyBeens.setDist_id(jsonObject.getInt("districtId"));
                                lbList.add(localBodyBeens);
                            }
                            adapter.open();
                            adapter.insertLocalBody(lbList);
                            // Posted only after the insert, so the rebuild reads the new rows.
                            handler.obtainMessage(1).sendToTarget();
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            // A 204 keeps the old stored rows, and the rebuild shows those.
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
                // No message is posted on this path, so the spinner keeps its current entries.
                dialog.dismiss();
                e.printStackTrace();

            }
            dialog.dismiss();
        }
    }


    /**
     * Rebuilds the local body spinner from the database for the current district and type
     * position, with a placeholder at index 0. It is called directly by the district and type
     * listeners and through the handler after each download.
     */
    private void setLocalBodySpinnerValues() {
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        // The district code comes from a name lookup in getDistrictid, and parseInt throws if that
        // lookup returns something that is not a number.
        List<String> localNames = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), localbodyWorkForSp.getSelectedItemPosition());
        for (int i = 0; i < localNames.size(); i++) {
            typeList.add(localNames.get(i));
        }
        ArrayAdapter<String> keralaLBTypeAdapter = new ArrayAdapter<String>(OfficerRegistrationReport.this, R.layout.spinner_item, typeList );
        keralaLBTypeAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(keralaLBTypeAdapter);
        // Restores the local body saved by the show button: the first label that starts with the
        // saved id is chosen, and "0" or no match leaves the placeholder.
        String localbody = sharedClass.getLbNameval();
        int pos = 0;
        if (!localbody.equals("0")) {
            for (int i = 0; i < typeList.size(); i++) {
                String val = typeList.get(i);
                if (val.startsWith(localbody)) {
                    pos = i;
                    break;
                }
            }
        }
        selectLocalBody_Name_Spinner.setSelection(pos);
    }
    /**
     * Looks up the district code by the spinner's displayed name rather than by
     * showDistrictIdList. Returns "0" when the lookup throws SQLException; the placeholder label
     * is passed to the lookup like any other name.
     */
    private String getDistrictid() {
        int districtposition = selectdistrict_Spinner.getSelectedItemPosition();
        String district_name = selectdistrict_Spinner.getItemAtPosition(districtposition).toString();
        String dist = "0";
        try {
            // Replaces the DBAdapter field with the instance for the application context, which
            // later calls in this activity then use.
            adapter = DBAdapter.getInstance(getApplicationContext());
            dist = adapter.getDistrictCode(district_name);
        } catch (SQLException throwable) {
            throwable.printStackTrace();
        }

        return dist;
    }

}
