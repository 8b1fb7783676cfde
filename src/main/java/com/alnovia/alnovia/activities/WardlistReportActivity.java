/*
 * Looks up voter objections by expected ward number. It reads the officer's district, local body,
 * type, token and uid from the local database and posts them to a ward-wise download service. The
 * returned counts are stored locally, and the rows for the typed ward are read back into the list
 * view. Tapping a row posts a second request for that local body and ward, maps numeric codes to
 * labels, and hands the resulting list to the tabbed objection view. The program, district, type
 * and local body spinners are filled from the server and the district table, with saved selections
 * restored. Choosing a program, district and type starts a local body download, and its completion
 * message refills the local body spinner through handler1.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.TabViewActivity.VoterObjectionTabbedView;
import com.alnovia.alnovia.managementnew.truevoter.adapter.CustomVoterLocalBodytList;
import com.alnovia.alnovia.managementnew.truevoter.adapter.TotalCandidateRegReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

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
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * Holds all view references and request state as fields. Several fields, such as edtWardNo,
 * lbname, sharedClass and checkWifi_mobileConnectClass, are declared further down but are assigned
 * in onCreate before any listener reads them.
 */
public class WardlistReportActivity extends AppCompatActivity {
    /**
     * appRegistrationBeens1 comes from the role record and supplies the district, local body type
     * and local body name. appRegistrationBeens comes from the registration record and supplies
     * the local body id, token and uid.
     */
    private AppRegistrationBeens appRegistrationBeens, appRegistrationBeens1;
    DBAdapter adapter;
    String Location, districtID, LocalBodyId, token, LocalBodyType, uid;
    ListView listview;
    TextView partText;
    /**
     * Objection rows from the latest tapped-ward fetch. The same list is sent to the next screen
     * and exported by the CSV menu item. Each fetch replaces it rather than appending to it.
     */
    ArrayList<VoterCountBeans> list;
    ArrayList<VoterCountBeans> acwardwiselist;
    LinearLayout localBody_Name_LinearLayout_id;
    CustomVoterLocalBodytList custumAdapter;
    Spinner spinnerelectionProgram,selectdistrict_Spinner,selectLocalBody_Name_Spinner,localbodyWorkForSp;
    String sname;
    /**
     * Parallel with showDistrictIdList: index i of the names matches index i of the ids. Index 0
     * is the placeholder with id 0, so a spinner position maps straight to a district id.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList  = new ArrayList<>();
    Button localbodyButton,btn_show_data;
    String epid,epidBind;
    private String lastpartno="0";
    /**
     * Parallel with showprogramIdList, filled by RequestClass with a placeholder at index 0 whose
     * id is 0.
     */
    private ArrayList<String> showprogramList;
    private ArrayList<Integer> showprogramIdList;
    private ProgressDialog pDialog;
    /**
     * Base address used by GetAllDataByLocalBody, which appends localbodynameid as the query
     * value.
     */
    private static String url = "http://www.wardservice.example:8100/VoterObjectionService.svc/DownloadWardWiseCount?LocalBodyID=";
    LinearLayout localbodytype_LinearLayout,linear_show_hide,linear_options,district_LinearLayout;
    private Context context;
    private ElecionMasterAdepter masterAdepter;
    private ArrayList<VoterCountBeans> voterCountBeansArrayList;
    TotalCandidateRegReportAdapter totalCandidateRegReportAdapter;
    RecyclerView candidate_registration_recyclerview;
    ImageView imgv_arrow;
    /**
     * Tracks whether the options panel is expanded. It starts false to match the panel being
     * hidden in onCreate.
     */
    boolean show = false;
    /**
     * Set from each element of the ward-wise response, so it ends holding the id of the last
     * element. Row taps send this value whichever row is tapped.
     */
    private String lbidnew;
    VoterCountBeans dataSet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wardlist);
        // Replaces the default title with a custom layout on a fixed blue background.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        localbodyButton = findViewById(R.id.getlocalbodylist);
        listview = findViewById(R.id.listview);
        partText = findViewById(R.id.partText);
        edtWardNo = findViewById(R.id.edtWardNo);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        context = this;
        // Both DBAdapter references come from getInstance, one with the activity and one with the
        // application context. Each is opened before the registration records are read below.
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        adapter = DBAdapter.getInstance(getApplicationContext());
        adapter.open();
        appRegistrationBeens = new AppRegistrationBeens();
        appRegistrationBeens1 = adapter.getAppRegiRoleData();
        appRegistrationBeens = adapter.getAppRegiData();
        // The role and registration records must both be present here, since their getters feed
        // every request body built later.
        districtID = appRegistrationBeens1.getOFFICERDISTRICTID();
        LocalBodyId = appRegistrationBeens.getCLOCALBODYID();
        LocalBodyType = appRegistrationBeens1.getCLOCALBODYTYPE();
        token = appRegistrationBeens.getToken();
        uid = appRegistrationBeens.getUid();
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Each saved value defaults to the string notavail when absent. Any other value is later
        // parsed as a spinner position, so it must be numeric or Integer.parseInt throws
        // NumberFormatException.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        epidBind=sharedPreferences.getString("epid","notavail");
        lbidBind=sharedPreferences.getString("localbody","notavail");
        distidbind=sharedPreferences.getString("district","notavail");
        lbname=sharedPreferences.getString("lbname","notavail");
        sharedClass = new SharedClass(this);
        adapter = DBAdapter.getInstance(this);
        spinnerelectionProgram = findViewById(R.id.spinnerelectionProgram);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        localbodyWorkForSp = findViewById(R.id.localbodyWorkForSp);
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        localbodytype_LinearLayout = findViewById(R.id.localbodytype_LinearLayout);
        candidate_registration_recyclerview = findViewById(R.id.candidate_registration_recyclerview);
        btn_show_data = findViewById(R.id.btn_show_data);
        showDistrictIdList  = new ArrayList<>();
        // The state id is passed as a fixed string. The request is asynchronous, so the program
        // spinner is filled only later, inside RequestClass.
        getLocalElectionProgram("27");
        // Runs synchronously from the local district table, so the district spinner already has
        // its adapter when setSpinnerSelect attaches the listeners.
        showDistrictData();
        if(!lbidBind.equals("notavail"))
        {
            localbodyWorkForSp.setSelection(Integer.parseInt(lbidBind));
        }
        // This position from SharedClass is applied after the preference value above, so it is the
        // one that stays. getLbTypeVal must hold a number.
        localbodyWorkForSp.setSelection(Integer.parseInt(sharedClass.getLbTypeVal()));
        imgv_arrow  = findViewById(R.id.imgv_arrow);
        linear_show_hide  = findViewById(R.id.linear_show_hide);
        linear_options = findViewById(R.id.linear_options);

        // The options panel starts hidden; tapping linear_show_hide toggles it.
        linear_options.setVisibility(View.GONE);
        setSpinnerSelect();

        //After click on "getlocalbodylist"
        localbodyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // An empty ward field only resets list to an empty ArrayList and shows a message;
                // no request is made.
                if( TextUtils.isEmpty(edtWardNo.getText().toString()))
                {
                    list = new ArrayList<>();
                    Toast.makeText(WardlistReportActivity.this, "Please enter the ward number", Toast.LENGTH_SHORT)
                            .show();

                }else
                {
                    DownloadData();
                }
            }
        });
    }
    /**
     * Replaces voterCountBeans with a fresh bean that carries only the current ward text.
     */
    public void setValueBean()
    {
        voterCountBeans = new VoterCountBeans();
        voterCountBeans.setWardNo(edtWardNo.getText().toString());

    }
    String lbcount;
    VoterCountBeans voterCountBeans;
    /**
     * Posts the officer's district, local body, type, token and uid as a one-element JSON array.
     * The ward number is not sent; it is applied only when setAdapterWardWise reads rows back from
     * the local table.
     */
    private void DownloadData() {
        // Without connectivity the request is skipped and noNetwork reports it.
        if (checkWifi_mobileConnectClass.checkConnectivity())
        {
            JsonObject jsonObject = new JsonObject();
            JsonArray jsonArray = new JsonArray();
            jsonObject.addProperty("distId", districtID);
            jsonObject.addProperty("localBodyId", LocalBodyId);
            jsonObject.addProperty("localBodyType", LocalBodyType);
            jsonObject.addProperty("token", token);
            jsonObject.addProperty("uId", uid);
            jsonArray.add(jsonObject);

            // Prints the request body and endpoint to standard output.
            System.out.println(jsonArray);
            System.out.println("https://api.wardservice.example/Service_Api/downloadvoterObjBywardWise");
            Ion.with(this).load("https://api.wardservice.example/Service_Api/downloadvoterObjBywardWise")
                    .setJsonArrayBody(jsonArray).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    // A transport error or a null body ends with the retry message, and the
                    // database is not changed.
                    if (e != null || result == null) {
                        Toast.makeText(WardlistReportActivity.this, "Records Not Downloaded,Please Try Again..",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {

                        JSONObject jsonObject = new JSONObject(result);
                        // StatusCode is compared as a string, so it must be exactly "200". Any
                        // other value shows the retry message and stores nothing.
                        if (jsonObject.getString("StatusCode").equals("200")) {
                            List<VoterCountBeans> dataList = new ArrayList<>();
                            dataSet = new VoterCountBeans();
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            AppRegistrationBeens appRegistrationBeensbean=new AppRegistrationBeens();

                            appRegistrationBeensbean=adapter.getAppRegiRoleData();
                            // The role record's local body name must contain a hyphen. Only the
                            // segment after the first hyphen is kept, with double quotes removed,
                            // so 12-New-Town yields New and 12-City yields City.
                            String split = appRegistrationBeensbean.getLOCALBODYNAME().split("-")[1];
                            split = split.replace("\"","");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject eleObj = jsonArray.getJSONObject(i);
                                lbidnew=eleObj.getString("localBodyId");
                                dataSet.setLocalBodyName(split);
                                dataSet.setWardNo(eleObj.getString("expectedWardNo"));
                                dataSet.setVotersCounts(eleObj.getString("objCount"));
                                dataSet.setId(eleObj.getString("id"));
                                dataList.add(dataSet);
                                // Each row is also written to the local table. That table, not
                                // dataList, is what setAdapterWardWise later reads.
                                adapter.insertVotersCountWardWise2(dataSet);
                                // The success toast and the list refresh happen only at the last
                                // index, so an empty response array shows neither.
                                if (i == jsonArray.length() - 1) {
                                    Toast.makeText(WardlistReportActivity.this, "Download Success..",
                                            Toast.LENGTH_SHORT).show();
                                    setAdapterWardWise();

                                }


                            }
                        } else {
                            Toast.makeText(WardlistReportActivity.this, "Records Not Downloaded,Please Try Again..",
                                    Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e1) {
                        // A malformed body or a missing key is only printed, and the user sees no
                        // message.
                        e1.printStackTrace();
                    }
                }
            });
        }else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }


    /**
     * Reads the rows for the typed ward from the local table rather than from the last response.
     * If none match, an alert naming the ward is shown instead of changing the list.
     */
    public void setAdapterWardWise() {
        voterCountBeansArrayList = new ArrayList<>();
        voterCountBeansArrayList = adapter.getVoterCountDetailswardWise1(edtWardNo.getText().toString());
        if (voterCountBeansArrayList.size() > 0) {

            custumAdapter = new CustomVoterLocalBodytList(WardlistReportActivity.this, voterCountBeansArrayList, "part");
            listview.setAdapter(custumAdapter);
            // Every row tap sends the same pair, lbidnew and the ward field's current text,
            // regardless of the tapped position.
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView parent, View v, int position, long id) {
                    // The lbid and lbwardno fields keep the last pair requested.
                    lbid = lbidnew;
                    lbwardno = edtWardNo.getText().toString();
                    getAcWardWiseData(lbid, lbwardno);

                }
            });
        } else{

            // The alert is built on the activity context and closes when OK is pressed.
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setTitle("True Voter");
            dialog.setIcon(R.drawable.ic_alert);
            dialog.setMessage("Data Not Available " + edtWardNo.getText().toString());
            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.cancel();
                }
            });

            AlertDialog alertDialog = dialog.create();
            alertDialog.show();
        }
    }

    String lbid, lbwardno;

    /**
     * Posts the district, the given local body and ward, fixed isCorrect and isApproved filters of
     * 1, and the uid and token. The reply is mapped into list and the next screen is opened.
     */
    private void getAcWardWiseData(String lbid, String lbwardno) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        jsonObject.addProperty("distId", districtID);
        jsonObject.addProperty("localBodyId", lbid);
        jsonObject.addProperty("localBodyType", LocalBodyType);
        jsonObject.addProperty("expectedWardNo", lbwardno);
        jsonObject.addProperty("isCorrect", "1");
        jsonObject.addProperty("isApproved", "1");
        jsonObject.addProperty("uId", uid);
        jsonObject.addProperty("token", token);
        jsonArray.add(jsonObject);
        Ion.with(this).load("https://api.wardservice.example/Service_Api/downloadvoterobjByexpectedwardno")
                .setJsonArrayBody(jsonArray).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                // On a transport error or null body only a toast is shown, and list keeps its
                // previous contents.
                if (e != null || result == null) {
                    Toast.makeText(WardlistReportActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    // A reply without a response key throws JSONException, which is caught below,
                    // so the next screen is not opened in that case.
                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                    // With an empty response array the list is left empty, and the next screen is
                    // still opened with it.
                    list = new ArrayList<>();
                    if (jsonArray.length() > 0) {
                        for(int i=0;i<jsonArray.length();i++) {
                            JSONObject acWardWiseObj = jsonArray.getJSONObject(i);
                            VoterCountBeans dataSet = new VoterCountBeans();
                            dataSet.setAcNo(acWardWiseObj.getString("acNo"));
                            dataSet.setPartNo(acWardWiseObj.getString("partNo"));
                            dataSet.setSrNo(acWardWiseObj.getString("srNo"));
                            dataSet.setVoterName(acWardWiseObj.getString("voterName"));
                            // The objectionDate value is stored through setUpdatedate.
                            dataSet.setUpdatedate(acWardWiseObj.getString("objectionDate"));
                            dataSet.setVoterObjection(acWardWiseObj.getString("objectionType"));
                            // Codes 1 and 2 are replaced by their labels. Any other code keeps the
                            // raw value set just above, so a code of 3 is shown as 3.
                            String data = acWardWiseObj.getString("objectionType");
                            if (data.compareTo("1") == 0) {
                                dataSet.setVoterObjection("Name Not Found");
                            }
                            if (data.compareTo("2") == 0) {
                                dataSet.setVoterObjection("Change in Ward Number");
                            }
                            //Mark
                            dataSet.setMark(acWardWiseObj.getString("isCorrect"));
                            String data2 = acWardWiseObj.getString("isCorrect");
                            String data3 = acWardWiseObj.getString("isApproved");
                            // isCorrect values 0, 1 and 2 map to Pending, Correct and Wrong. Any
                            // other value also maps to Pending, so 5 shows as Pending.
                            if (data2.compareTo("0") == 0) {
                                dataSet.setMark("Pending");
                            }else if (data2.compareTo("1") == 0) {
                                dataSet.setMark("Correct");
                            }else if (data2.compareTo("2") == 0) {
                                dataSet.setMark("Wrong");
                            }else {
                                dataSet.setMark("Pending");
                            }

                            // isApproved follows the same pattern: 0, 1 and 2 give Pending,
                            // Approved and Rejected, and any other value gives Pending.
                            if (data3.compareTo("0") == 0) {
                                dataSet.setVerified("Pending");
                            }else if (data3.compareTo("1") == 0) {
                                dataSet.setVerified("Approved");
                            }else if (data3.compareTo("2") == 0) {
                                dataSet.setVerified("Rejected");
                            }else {
                                dataSet.setVerified("Pending");
                            }
                            list.add(dataSet);
                        }
                    }
                    // Runs after every reply that parses, whether or not any rows were found.
                    sendToNextActivity();


                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Attaches listeners to the four spinners and the panel toggle. The program, district and type
     * listeners start downloadLocalBodyTask only when all three spinners are past their
     * placeholder, whichever of them changed last.
     */
    public void setSpinnerSelect()
    {
        //spinnerelectionProgram
        spinnerelectionProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The program listener itself must be past its placeholder, and the district and
                // type spinners must both be past position 0.
                if(position>0 && selectdistrict_Spinner.getSelectedItemPosition()>0)
                {
                    if(localbodyWorkForSp.getSelectedItemPosition()>0)
                    {
                        // Spinner positions index the parallel id lists, so program position 3
                        // sends showprogramIdList.get(3). The type spinner's position is sent as
                        // the type itself, so position 2 is sent as 2.
                        int intRel = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                        String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                        epid=String.valueOf(intRel);
                        // Completion is reported through handler1, which refills the local body
                        // spinner from the refreshed table.
                        new TotalCandidateRegistrationReport.downloadLocalBodyTask(WardlistReportActivity.this,dist_id,String.valueOf(localbodyWorkForSp.
                                getSelectedItemPosition()),showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()).toString(),adapter,handler1).execute();

                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //selectdistrict_Spinner

        selectdistrict_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The id is read even for the placeholder, giving 0, and is stored in distid
                // before the position check.
                String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid=dist_id;
                if(position!=0)
                {
                    // Refills the local body spinner from the current table first. The download
                    // below, once it finishes, refills it again.
                    setLocalBodySpinnerValues();
                    if(spinnerelectionProgram.getSelectedItemPosition()>0)
                    {
                        if(localbodyWorkForSp.getSelectedItemPosition()>0)
                        {
                            int intRel = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                            epid=String.valueOf(intRel);

                            new TotalCandidateRegistrationReport.downloadLocalBodyTask(WardlistReportActivity.this,dist_id,String.valueOf(localbodyWorkForSp.
                                    getSelectedItemPosition()),showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()).toString(),adapter,handler1).execute();

                        }
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

// localbodyWorkForSp setOnItemSelectedListener

        localbodyWorkForSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A negative position means the district spinner has no selection yet; returning
                // here avoids indexing the id list with -1.
                if (selectdistrict_Spinner.getSelectedItemPosition() < 0) return;
                String dist_id = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition()));
                distid=dist_id;
                if(position!=0)
                {
                    setLocalBodySpinnerValues();
                    if(spinnerelectionProgram.getSelectedItemPosition()>0)
                    {
                        if(selectdistrict_Spinner.getSelectedItemPosition()>0)
                        {
                            int intRel = showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition());
                            epid=String.valueOf(intRel);

                            new TotalCandidateRegistrationReport.downloadLocalBodyTask(WardlistReportActivity.this,dist_id,String.valueOf(localbodyWorkForSp.
                                    getSelectedItemPosition()),showprogramIdList.get(spinnerelectionProgram.getSelectedItemPosition()).toString(),adapter,handler1).execute();

                        }
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // lbname is a saved position and must parse as an integer. It is applied before
        // setLocalBodySpinnerValues replaces the spinner's adapter and selection.
        if(!lbname.equals("notavail"))
        {
            selectLocalBody_Name_Spinner.setSelection(Integer.parseInt(lbname));
        }

        // selectLocalBody_Name_Spinner

        selectLocalBody_Name_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position != 0) {

                    // Entries have the form id-name, and only the segment after the first hyphen
                    // is kept in localbodyname. An entry without a hyphen throws
                    // ArrayIndexOutOfBoundsException.
                    String lbName = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[1];
                    String lbid = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-")[0];
                    localbodyname=lbName;

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        linear_show_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips show, the panel's visibility and the arrow icon together, so the
                // icon always matches the panel state.
                if(show){
                    linear_options.setVisibility(View.GONE);
                    show=false;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));
                }else{
                    linear_options.setVisibility(View.VISIBLE);
                    show=true;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24));
                }
            }
        });
    }




    /**
     * Shows a progress dialog that cannot be cancelled and requests the programs for the given
     * state id. Both lists are recreated first so that RequestClass fills them starting at index
     * 0.
     */
    public void getLocalElectionProgram(String stateid) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        showprogramList = new ArrayList<String>();
        showprogramIdList = new ArrayList<Integer>();
        Ion.with(WardlistReportActivity.this).load("https://api.wardservice.example/Service_Api/getelectionprogram?" +
                "stateId="+stateid).asJsonObject().setCallback(new RequestClass(this, progressDialog));

    }


    /**
     * Callback for the program request. It fills the activity's parallel program lists and the
     * spinner, and dismisses the dialog it was given on both the success and the failure path.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        ProgressDialog progressDialog;
        Context context;
        /**
         * Collects each program as an ELECTIONPROGRAMIDS bean, alongside the spinner lists.
         */
        public ArrayList<ELECTIONPROGRAMIDS> arrayList=new ArrayList<>();
        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }
        @Override
        public void onCompleted(Exception e, JsonObject result) {
            if(result != null){

                JsonArray data=result.getAsJsonArray("response");

                // Placeholder at index 0 with id 0, which keeps spinner positions aligned with the
                // id list.
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for(int i=0;i<data.size();i++)
                {
                    // Each element must carry an integer id and a string electionProgramName.
                    JsonObject jsonObject = data.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(jsonObject.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(jsonObject.get("id").getAsInt());
                    // Entries are displayed as id-name, so id 7 with the name Ward Poll shows as
                    // 7-Ward Poll.
                    showprogramList.add(jsonObject.get("id").getAsInt()+"-"+ jsonObject.get("electionProgramName").getAsString());
                }
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                        WardlistReportActivity.this, R.layout.spinner_item, showprogramList);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                spinnerelectionProgram.setAdapter(spinnerArrayAdapter);
                // The preference value is a position. The SharedClass lookup that follows sets the
                // final selection.
                if(!epidBind.equals("notavail"))
                {
                    spinnerelectionProgram.setSelection(Integer.parseInt(epidBind));
                }


                // getEpidReportVal holds a program id, not a position, so its index is searched in
                // the id list. For ids 0, 4, 9 and a saved 9, index 2 is selected; a saved 0 or an
                // id with no match selects the placeholder.
                String EpidReportValue= sharedClass.getEpidReportVal();
                int spinnervalue=0;
                if (!EpidReportValue.equals("0")){
                    for (int j=0;j<showprogramIdList.size();j++ ){
                        if (Integer.parseInt(EpidReportValue) == showprogramIdList.get(j)){
                            spinnervalue = j;
                            break;
                        }
                    }
                }
                spinnerelectionProgram.setSelection(spinnervalue);

                progressDialog.dismiss();
            }else {
                progressDialog.dismiss();
                Toast.makeText(WardlistReportActivity.this,"Something went wrong",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the district spinner from the local district table with a placeholder at index 0,
     * then selects the saved district.
     */
    private void showDistrictData() {
        // Only the name list is cleared here. The id list is recreated in onCreate just before
        // this call, which keeps the two lists aligned.
        showDistrictList.clear();

        showDistrictList.add("Select District");
        showDistrictIdList.add(0);
        Cursor dataBrand = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (dataBrand.getCount() > 0) {
            if (dataBrand.moveToFirst()) {
                do {
                    // Reads the English name and the id by column name, pairing them at the same
                    // index in both lists.
                    String districtList = dataBrand.getString(dataBrand.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    int districtIdList = dataBrand.getInt(dataBrand.getColumnIndex(BaseColumn.District.DIST_ID));
                    showDistrictList.add(districtList);
                    showDistrictIdList.add(districtIdList);
                } while (dataBrand.moveToNext());
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                        WardlistReportActivity.this, R.layout.spinner_item, showDistrictList);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(spinnerArrayAdapter);
                if(!distidbind.equals("notavail"))
                {
                    selectdistrict_Spinner.setSelection(Integer.parseInt(distidbind));
                }
            }

            // getDistNoval holds a district id and is matched against the id list the same way as
            // the program id; a value of 0 or no match leaves the placeholder selected.
            String distNo = sharedClass.getDistNoval();
            int spinnervalue2 = 0;
            if (!distNo.equals("0")) {
                for (int j = 0; j < showDistrictIdList.size(); j++) {
                    if (Integer.parseInt(distNo) == showDistrictIdList.get(j)) {
                        spinnervalue2 = j;
                        break;
                    }
                }
            }
            selectdistrict_Spinner.setSelection(spinnervalue2);
        } else {
            showDistrictList.clear();
        }
        dataBrand.close();
    }
    private ArrayList<String> typeList;
    /**
     * Refills the local body spinner from the database for the selected district and the type
     * position, then selects the saved local body. It is called by the district and type listeners
     * and by handler1 after a download.
     */
    private void setLocalBodySpinnerValues() {

        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        // The district code comes from getDistrictid and must parse as an integer. The type
        // spinner's position is passed as the type.
        List<String> stateList = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()),localbodyWorkForSp.getSelectedItemPosition());
        for (int i = 0; i < stateList.size(); i++)
        {
            typeList.add(stateList.get(i));
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, R.layout.spinner_item, typeList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(spinnerArrayAdapter);
        // getLbNameval holds a local body id; a value of 0 skips the search and leaves the
        // placeholder selected.
        String lbNameval = sharedClass.getLbNameval();
        int spinnervalue=0;
        if (!lbNameval.equals("0")){
            for (int j=0;j<typeList.size();j++ ){
                // Matching is on the saved id and its hyphen separator, and stops at the first hit.
                if (typeList.get(j).startsWith(lbNameval + "-")){
                    spinnervalue = j;
                    break;
                }
            }
        }
        selectLocalBody_Name_Spinner.setSelection(spinnervalue);
    }
    /**
     * Maps the selected district's display text to its code through the database. If the lookup
     * throws SQLException, the default "0" is returned.
     */
    private String getDistrictid() {

        int position = selectdistrict_Spinner.getSelectedItemPosition();
        String selectedState = selectdistrict_Spinner.getItemAtPosition(position).toString();
        String districtCode = "0";
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            districtCode = adapter.getDistrictCode(selectedState);

        } catch (SQLException e) {

            e.printStackTrace();
        }
        return districtCode;

    }
    /**
     * Built during activity construction on the main thread, so its messages are handled there.
     * Only what == 1 is acted on, and returning false passes the message on to default handling.
     */
    Handler handler1 = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1){
                setLocalBodySpinnerValues();
            }
            return false;
        }
    });

    /**
     * Fetches local bodies for a program, district and type over HTTP on a background thread. It
     * then replaces the local body table with the result on the main thread and posts message 1 to
     * the given handler.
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
            // The dialog is built from the given context here, since onPreExecute only configures
            // and shows it.
            dialog = new ProgressDialog(context);
            this.context = context;
            this.adapter = adapter;
            this.handler = handler;

        }


        @Override
        protected String doInBackground(String... params) {
            // The query carries a fixed state id plus the program, district and type passed to the
            // constructor.
            String otpurl = "https://api.wardservice.example/Service_Api/downloadlocalbodyaddedtoEPNew?stateId=27&epId="+ electionProgramId + "&districtId=" + dist_id +"&localBodyType=" + local_body_type;
            StringBuilder sb = new StringBuilder();
            try {
                URL url = new URL(otpurl);
                HttpURLConnection httpClient = (HttpURLConnection) url.openConnection();
                httpClient.setRequestMethod("GET");
                httpClient.setDoInput(true);
                httpClient.setRequestProperty("Content-type", "application/json");
                httpClient.setRequestProperty("Accept", "application/json");
                httpClient.connect();
                InputStream in = httpClient.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String line;
                // Lines are joined without separators, which JSON parsing does not need.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure returns the literal string error, which then fails JSON parsing in
                // onPostExecute and lands in the JSONException branch without notifying the
                // handler.
                return "error";
            }
            return (sb.toString());
        }

        @Override
        protected void onPostExecute(String result) {
            Integer statusCode;
            String message;
            List<LocalBodyBeens> localBodyBeansList = new ArrayList<>();
            try {
                if(!result.equals(null)){
                    JSONObject jsonObject = new JSONObject(result);
                    statusCode = jsonObject.getInt("StatusCode");
                    // Status 200 replaces the table and notifies. Status 204 shows the server
                    // message and notifies. Any other status only notifies. In all three cases the
                    // handler receives message 1.
                    if(statusCode == 200 || statusCode ==204) {
                        message = jsonObject.getString("message");

                        if (statusCode == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // Existing local bodies are deleted before the loop, so the table ends
                            // up holding only this reply's rows.
                            adapter.deleteLocalBodyId();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject electionObj = jsonArray.getJSONObject(i);
                                LocalBodyBeens localBodyBeens = new LocalBodyBeens();
                                localBodyBeens.setName_E(electionObj.getString("localBodyName"));
                                localBodyBeens.setName_M(electionObj.getString("lbname_LL"));
                                localBodyBeens.setLocalBody_Id(electionObj.getInt("localBodyId"));
                                localBodyBeens.setDist_id(electionObj.getInt("districtId"));
                                localBodyBeansList.add(localBodyBeens);
                            }
                            adapter.open();
                            adapter.insertLocalBody(localBodyBeansList);
                            handler.obtainMessage(1).sendToTarget();
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            handler.obtainMessage(1).sendToTarget();
                        }
                    } else {
                        handler.obtainMessage(1).sendToTarget();
                    }

                }
                else
                    Toast.makeText(context,"Error in downloading Election Program",Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                    dialog.dismiss();
                e.printStackTrace();
            }
            // The dialog is dismissed after every path through the try block.
            dialog.dismiss();
        }

    }

    /**
     * Passes list as a Serializable extra under data_array to VoterObjectionTabbedView.
     */
    private void sendToNextActivity() {
        Bundle b = new Bundle();
        b.putSerializable("data_array", list);
        Intent i = new Intent(WardlistReportActivity.this, VoterObjectionTabbedView.class);
        i.putExtras(b);
        startActivity(i);
    }

    String lbname;
    String distid;
    SharedClass sharedClass;
    String localbodynameid;
    String lbidBind,distidbind;
    DBAdapter dbAdapter;
    EditText edtWardNo;

    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    int localbodyid;
    String localbodyname;



    @Override
    public void onBackPressed() {
        // Back always opens GovernmentUserActivity and finishes this screen, rather than returning
        // to the previous one.
        Intent intent = new Intent(this, GovernmentUserActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the one handled in onOptionsItemSelected.
        menu.add(Menu.NONE, 1, 1, "Generate CSV");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case 1:
                // Exports list, so the file reflects the last tapped ward's objections or whatever
                // another path last assigned to list.
                VoterlistObjectionReportActivity.generateCSV("Objection_Report",WardlistReportActivity.this, list);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a Volley request for the ward counts of localbodynameid and queues it. The response
     * fills list and the list view.
     */
    public class GetAllDataByLocalBody extends AsyncTask<Object, Object, RequestQueue> {

        @Override
        protected RequestQueue doInBackground(Object... arg0) {
            String new_url =
                    url + localbodynameid ;
            StringRequest stringRequest = new StringRequest(new_url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // display response
                            try {
                                String response2 = response.toString();
                                JSONObject json = new JSONObject(response2);

                                // Each element needs LocalBodyID, ExpectedWard and CounterValue.
                                // An element that fails is skipped by the inner catch, and the
                                // rest are still added.
                                JSONArray jsonArray=json.getJSONArray("DownloadWardWiseCountResult");

                                // An empty array leaves both list and the list view unchanged.
                                if(jsonArray.length()>0)
                                {
                                    list = new ArrayList<>();

                                    for (int i=0;i<jsonArray.length();i++)
                                    {
                                        JSONObject data;
                                        try {
                                            data = jsonArray.getJSONObject(i);
                                            VoterCountBeans bean = new VoterCountBeans();
                                            bean.setLocalbodyId(data.getString("LocalBodyID"));
                                            bean.setWardNo(data.getString("ExpectedWard"));
                                            bean.setVotersCounts(data.getString("CounterValue"));
                                            list.add(bean);


                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    CustomVoterLocalBodytList custumAdapter=new CustomVoterLocalBodytList(WardlistReportActivity.this,list,"part");
                                    listview.setAdapter(custumAdapter);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The alert shows VolleyError's message and can be dismissed by
                            // tapping outside it.
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(WardlistReportActivity.this);
                            builder1.setMessage(error.getMessage()).setCancelable(
                                    true);
                            AlertDialog adddialog = builder1.create();
                            adddialog.setTitle("Error!!!");
                            adddialog.show();
                        }
                    }
            );
            RequestQueue queue= Volley.newRequestQueue(WardlistReportActivity.this);
            queue.add(stringRequest);
            return queue;
        }

        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            pDialog = new ProgressDialog(WardlistReportActivity.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected void onPostExecute(RequestQueue result){
            super.onPostExecute(result);

            // The dialog closes as soon as the request is queued, not when the response arrives,
            // because doInBackground returns right after adding it.
            pDialog.dismiss();
        }
    }

}
