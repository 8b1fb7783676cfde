/*
 * Lets the signed-in user record a junior under themselves, or record their own profile under a
 * senior. Records are stored in the local database through DBAdapter, and pending ones are posted
 * to a web service with Ion. On start it downloads the election programs and builds the role,
 * district and local body type spinners, downloading roles first when none are stored; in edit
 * mode it fills the form from a stored record. Choosing a district loads talukas and assemblies,
 * choosing a role shows or hides location rows by that role's field codes, and a dialog of check
 * boxes collects local body names. Saving validates, writes the record and, when online, posts an
 * assignment and uploads pending records before offering an SMS. Id lists are index-aligned with
 * their spinners, since positions become ids by index.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddJuniorBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.JuniorRoleBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.RoLocalBodyBeans;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRoleWiseData;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.io.File;
import java.io.FileWriter;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.Ac_Masteradapter;
import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.DBCityAdaptor;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * The activity is its own listener for spinner selections, clicks and the role download, so
 * onItemSelected and onClick dispatch on the view's id or identity.
 */
public class AddJuniorNewActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DownloadRoleWiseData.OnDownloadRoleWise {
    /**
     * Local body type values parallel to selectlocalBody_Spinner positions.
     * setLocalBodySpinnerValues fills it once with 0,1,2,3,6, so position 4 stands for type 6.
     * Every read indexes it by the type spinner's current position.
     */
    ArrayList<Integer> intList;
    List<String> al_local_body, list1;
    /**
     * Comma-separated field codes of the selected role, set when the role spinner fires. validate
     * reads it to decide which location entries are required, so it stays null until a role has
     * been selected.
     */
    private List<String> fields;
    /**
     * Shared between downloadList, which creates and shows it, and the three OnDownload callbacks,
     * which dismiss it; other methods use their own local dialogs.
     */
    private ProgressDialog progressDialog;
    Spinner  selectdistrict_Spinner;
    DBCityAdaptor dbCity;
    Spinner  selectassembly_Spinner, selecttaluka_Spinner, spinner_Role, selectlocalprogram_Spinner, selectlocalBody_Spinner;
    /**
     * District labels in the form 'id-Name' behind a 'Select District' placeholder at index 0;
     * showDistrictIdList holds the matching ids at the same indexes, with 0 for the placeholder.
     */
    List<String> showDistrictList = new ArrayList<>();
    String state_id;
    List<Integer> showDistrictIdList = new ArrayList<>();
    private AppRegistrationBeens regDetails;
    Ac_Masteradapter ac_masteradapter;
    ElecionMasterAdepter masterAdepter;
    EditText refnoEditText, refnameEditText, allocatedwardEditText, allocatedacnoEditText, allocatedpartnoEditText, allocatedboothnoEditText;
    TextInputLayout layout_ward,txtv_enter_mobile,txtv_entername,seniour_name_layoout;
    TextView txtv_header, txtv_from_date, txtv_to_date, txt_local_bodyname,txt_name,txt_subRole;
    ArrayList<RoLocalBodyBeans> al_local_bodies;

    Calendar myCalendar = Calendar.getInstance();
    ArrayList<String> showBlockList = new ArrayList<>();
    /**
     * Local body labels checked in the multi-select dialog, in the order they were checked. It is
     * reset each time the dialog opens and joined into txt_local_bodyname on submit.
     */
    public ArrayList<String> selected_body;
    private ArrayList<String> typeList;
    List<String> al_assembly = new ArrayList<>();
    private ArrayList<JuniorRoleBeans> juniorRoleBeans;
    /**
     * edit_flag chooses the branch taken in sendSMS; submit_flag is set after a record is written
     * locally.
     */
    boolean edit_flag = false, submit_flag = false;
    Button addrefButton, uploadrefButton;
    ImageView imgv_refresh, imgv_refresh1;
    DBAdapter dbAdapter;
    EditText seniorNameEditText, srrefNumberEditText;
    /**
     * Main-thread handler keyed on msg.what. uploadData sends 0 when the upload returns no body,
     * and the same handler is passed to the local body download task so it can post back here.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each code has its own if, so only the block for msg.what runs and a code with no
            // block does nothing.
            int i = msg.what;
            if (i == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AddJuniorNewActivity.this);
                builder.setTitle(AddJuniorNewActivity.this.getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Not Submitted , Try Again");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.cancel();
                    }
                });
                builder.create().show();
            }
            // Upload reported as done: the junior number and name are cleared for the next entry
            // and the pending count on the upload button is refreshed.
            if (i == 1) {
                Toast.makeText(AddJuniorNewActivity.this, "" + AddJuniorNewActivity.this.getString(R.string.uploaded_success), Toast.LENGTH_SHORT).show();
                AddJuniorNewActivity.this.refnoEditText.setText("");
                AddJuniorNewActivity.this.refnameEditText.setText("");
                AddJuniorNewActivity.this.getNotUploadCount();
            }
            // Same as code 1, but afterwards opens the list screen with key 'JUNIOR'.
            if (i == 5) {
                getNotUploadCount();
                Toast.makeText(AddJuniorNewActivity.this, "" + AddJuniorNewActivity.this.getString(R.string.uploaded_success), Toast.LENGTH_SHORT).show();
                AddJuniorNewActivity.this.refnoEditText.setText("");
                AddJuniorNewActivity.this.refnameEditText.setText("");
                startActivity(new Intent(AddJuniorNewActivity.this, DisplayAddNumData.class).putExtra("key", "JUNIOR"));
            }
            // Failure alert; the junior fields are cleared only when the user presses OK.
            if (i == 3) {
                getNotUploadCount();
                AlertDialog.Builder failedBuilder = new AlertDialog.Builder(AddJuniorNewActivity.this);
                failedBuilder.setTitle(getString(R.string.app_name));
                failedBuilder.setIcon(R.drawable.ic_alert);
                failedBuilder.setMessage("Downloading failed try later...");
                failedBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        AddJuniorNewActivity.this.refnoEditText.setText("");
                        AddJuniorNewActivity.this.refnameEditText.setText("");
                        dialogInterface.cancel();
                    }
                });
                failedBuilder.create().show();
            }
            if (i == 10) {
                AlertDialog.Builder noDataBuilder = new AlertDialog.Builder(AddJuniorNewActivity.this);
                noDataBuilder.setTitle(AddJuniorNewActivity.this.getString(R.string.app_name));
                noDataBuilder.setIcon(R.drawable.ic_alert);
                noDataBuilder.setMessage("Data not available");
                noDataBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.cancel();
                    }
                });
                noDataBuilder.create().show();
            }
            // Shows the table layout in a dialog that back press and outside touches cannot close.
            if (i == 11) {
                Dialog tableDialog = new Dialog(AddJuniorNewActivity.this, android.R.style.Theme_Holo_Dialog);
                tableDialog.setTitle(AddJuniorNewActivity.this.getString(R.string.app_name));
                tableDialog.requestWindowFeature(1);
                tableDialog.setContentView(R.layout.showtableview);
                tableDialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
                tableDialog.setCancelable(false);
                tableDialog.show();
            }
            // Rebuilds the local body name list for the current district.
            if (i == 21) {
                AddJuniorNewActivity.this.setLocalBodyValues();
            }
        }
    };
    /**
     * Record loaded by local_id in edit mode. The spinner builders and the taluka and assembly
     * loaders read it to preselect their entries, so it is loaded before they run.
     */
    AddJuniorBeen edit_add_junior_been;
    ImageView imgv_pick_contact,imgv_pick_srcontact;
    RadioButton rdb_approved,rdb_not_approved,rdb_active,rdb_deactive;
    RadioGroup rdgrp_approved,rdgrp_status;
    /**
     * Role ids parallel to list1 and to spinner_Role positions. Submit, validation and the
     * visibility rules all turn the selected position into an id through this list.
     */
    List<Integer> roleID;
    /**
     * role comes from getdesignatiion and is compared in setLocalBodySpinnerValuess; RoleID comes
     * from getUserDesignation and filters which roles the user may add.
     */
    String role = "";
    String RoleID;
    Dialog dialog;
    LinearLayout layout_localBody,program_LinearLayout,layout_role,layout_number,seniour_layoout,linear_localbody_name,linear_local_body_name;
    LinearLayout linear_acno,linear_partno,linear_assembly,linear_taluka,linear_local_body_type,linear_boothno,linear_division_name,linear_electrol_college_name;
    /**
     * Local row id of the record to edit, passed in the intent; on save in edit mode this row is
     * overwritten.
     */
    String local_id;
    /**
     * True while editing a stored record. It is cleared after the first successful save, so later
     * saves take the new-record path.
     */
    boolean flag_edit;
    /**
     * Program labels 'id-name' and their ids, index-aligned with selectlocalprogram_Spinner; both
     * lists are recreated before every program download.
     */
    List<String> showprogramList;
    List<Integer> showprogramIdList;
    /**
     * Mode of the screen from the 'junior_type' extra. 'JUNIOR' adds someone under the user; other
     * values, such as the 'SELF' that submitData checks, record the user's own profile. It also
     * limits which pending records are counted and uploaded.
     */
    String keyword="JUNIOR";
    /**
     * Remembers which contact picker asked for permission, so the permission callback relaunches
     * the matching request.
     */
    boolean sr_contact=false;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    /**
     * Order matters: initUI creates dbAdapter and shapes the form for the mode. The edit record is
     * loaded before the spinners are built so they can preselect from it.
     * setLocalBodySpinnerValues fills intList before any local body lookup, and editJuniorData
     * runs last because it searches roleID, showDistrictIdList and intList. Programs arrive later
     * from the network, so their edit-mode selection is made again in RequestClass.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_junior_new);
        try {
            keyword = getIntent().getStringExtra("junior_type");
            local_id = getIntent().getStringExtra("local_id");
            // flag_edit falls back to false when the extra is absent.
            flag_edit = getIntent().getBooleanExtra("edit", false);
        }catch (Exception e){
            e.printStackTrace();
        }
        addActionBar();
        initUI();
        if (flag_edit) {
            addrefButton.setText(getString(R.string.update));
            // Loaded here, between initUI and the list builders, so each builder can look up the
            // record's ids.
            edit_add_junior_been=dbAdapter.getJuniorById(local_id);
            System.out.println("my profile"+edit_add_junior_been);
        }
        // The request is asynchronous; the program spinner is filled by RequestClass after
        // onCreate returns.
        getLocalElectionProgram("27");
        selectRoleWiseSpinner();
        showDistrictData();
        setLocalBodySpinnerValues();
        getNotUploadCount();
        if (flag_edit){
            editJuniorData();
        }
        
    }

    /**
     * Replaces the action bar content with a custom title layout and gives it a fixed background
     * colour.
     */
    public void addActionBar() {
        getSupportActionBar().setDisplayOptions(16);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    /**
     * Creates the database helpers and working lists, binds every view, wires the listeners, sets
     * the default dates and then shapes the form for the mode in keyword. It must run before
     * anything that touches dbAdapter or the views.
     */
    public void initUI() {
        dbAdapter=DBAdapter.getInstance(this);
        dbCity = new DBCityAdaptor(this);
        masterAdepter = new ElecionMasterAdepter(this);
        ac_masteradapter = new Ac_Masteradapter(this);
        intList = new ArrayList<Integer>();
        al_local_body = new ArrayList();
        showprogramList = new ArrayList<String>();
        showprogramIdList = new ArrayList<Integer>();
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);
        list1 = new ArrayList<String>();
        roleID = new ArrayList<Integer>();
        typeList = new ArrayList<String>();
        al_local_bodies = new ArrayList<>();
        RoleID = dbAdapter.getUserDesignation();
        role = dbAdapter.getdesignatiion();
        state_id=String.valueOf(Utility.getSelectedState(AddJuniorNewActivity.this));
        txtv_header = findViewById(R.id.txtv_header);
        spinner_Role = findViewById(R.id.spinner_Role);
        selectlocalprogram_Spinner = findViewById(R.id.selectlocalprogram_Spinner);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectlocalBody_Spinner = findViewById(R.id.selectlocalbodytype_Spinner);
        txt_local_bodyname = findViewById(R.id.txt_local_bodyname);
        selectassembly_Spinner = findViewById(R.id.selectassembly_Spinner);
        selecttaluka_Spinner = findViewById(R.id.selecttaluka_Spinner);
        refnoEditText = findViewById(R.id.refnoEditText);
        txtv_enter_mobile = findViewById(R.id.txtv_enter_mobile);
        srrefNumberEditText = findViewById(R.id.srrefNumberEditText);
        seniorNameEditText = findViewById(R.id.seniorNameEditText);
        refnameEditText = findViewById(R.id.refNameEditText);
        addrefButton = findViewById(R.id.addrefButton);
        uploadrefButton = findViewById(R.id.uploadrefButton);
        linear_division_name = findViewById(R.id.linear_division_name);
        linear_electrol_college_name=findViewById(R.id.linear_electrol_college_name);
        allocatedwardEditText = findViewById(R.id.allocatedwardEditText);
        allocatedacnoEditText = findViewById(R.id.allocatedacnoEditText);
        allocatedboothnoEditText = findViewById(R.id.allocatedboothnoEditText);
        allocatedpartnoEditText = findViewById(R.id.allocatedpartnoEditText);
        rdgrp_status = findViewById(R.id.rdgrp_status);
        rdgrp_approved = findViewById(R.id.rdgrp_approved);
        rdb_approved = findViewById(R.id.rdb_approved);
        rdb_deactive = findViewById(R.id.rdb_deactive);
        rdb_active = findViewById(R.id.rdb_active);
        rdb_not_approved = findViewById(R.id.rdb_not_approved);
        linear_acno = findViewById(R.id.linear_acno);
        linear_partno = findViewById(R.id.linear_partno);
        imgv_refresh = findViewById(R.id.imgv_refresh);
        imgv_refresh1 = findViewById(R.id.imgv_refresh1);
        linear_assembly = findViewById(R.id.linear_assembly);
        linear_taluka = findViewById(R.id.linear_taluka);
        linear_local_body_type = findViewById(R.id.linear_local_body_type);
        linear_localbody_name = findViewById(R.id.linear_localbody_name);

        linear_local_body_name = findViewById(R.id.linear_local_body_name);
        linear_boothno = findViewById(R.id.linear_boothno);
        program_LinearLayout = findViewById(R.id.program_LinearLayout);
        layout_role = findViewById(R.id.layout_role);
        layout_ward = findViewById(R.id.layout_ward);
        imgv_pick_contact = findViewById(R.id.imgv_pick_contact);
        imgv_pick_srcontact = findViewById(R.id.imgv_pick_srcontact);
        layout_number = findViewById(R.id.layout_number);
        seniour_layoout=findViewById(R.id.seniour_layoout);
        seniour_name_layoout=findViewById(R.id.seniour_name_layoout);
        txtv_entername=findViewById(R.id.txtv_entername);
        txt_name=findViewById(R.id.txt_name);
        txt_subRole=findViewById(R.id.txt_subRole);
        txtv_from_date = findViewById(R.id.txtv_from_date);
        txtv_to_date =findViewById(R.id.txtv_to_date);
        // Only the role, district, type and assembly spinners get a listener; program and taluka
        // choices matter only when the form is read.
        spinner_Role.setOnItemSelectedListener(this);
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectassembly_Spinner.setOnItemSelectedListener(this);
        imgv_refresh.setOnClickListener(this);
        imgv_refresh1.setOnClickListener(this);
        imgv_pick_contact.setOnClickListener(this);
        imgv_pick_srcontact.setOnClickListener(this);
        txtv_from_date.setOnClickListener(this);
        txtv_to_date.setOnClickListener(this);
        addrefButton.setOnClickListener(this);
        uploadrefButton.setOnClickListener(this);
        // defaultDate must run first: addThirtyDate parses the from-date text and leaves the
        // to-date empty if that fails.
        defaultDate();
        addThirtyDate();
        // Registration data supplies the user's name shown on the form and the user's own number
        // and name used to prefill one side of it.
        regDetails = dbAdapter.getAppRegiData();
        txt_name.setText(regDetails.getFirstName()+" "+regDetails.getLastName());
        String user_design = dbAdapter.getUserDesignation1();
        String[] user_design1 = user_design.split("/");
        String user_design2 = user_design1[0];
        // The dialog is opened only after a district is chosen, because the local body list is
        // looked up by district id.
        txt_local_bodyname.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (selectdistrict_Spinner.getSelectedItemPosition()>0) {
                    Selection_of_MultiLocalBody();
                }else {
                    Toast.makeText(AddJuniorNewActivity.this, ""+getString(R.string.please_select_dist), Toast.LENGTH_SHORT).show();
                }
            }
        });
        linear_division_name.setVisibility(View.GONE);
        linear_electrol_college_name.setVisibility(View.GONE);
        // JUNIOR mode: the user is the senior, so the senior fields are prefilled from
        // registration and hidden, and only the junior contact picker is shown. New records
        // default to approved.
        if (keyword.equals("JUNIOR")){
            seniour_layoout.setVisibility(View.GONE);
            seniour_name_layoout.setVisibility(View.GONE);
            imgv_pick_srcontact.setVisibility(View.GONE);
            imgv_pick_contact.setVisibility(View.VISIBLE);
            txtv_enter_mobile.setHint(getString(R.string.enter_junior_mobile_number));
            txtv_entername.setHint(getString(R.string.enter_junior_name));
            srrefNumberEditText.setText(dbAdapter.getAppRegiData().getMobileNumber());
            seniorNameEditText.setText(dbAdapter.getAppRegiData().getFirstName()+" "+dbAdapter.getAppRegiData().getLastName());
            txtv_header.setText(getString(R.string.add_junior));
            rdb_approved.setChecked(true);
            
        }else {
            // Own-profile mode: the user's name and number fill the junior fields and are locked,
            // the senior is picked from contacts, and the record starts not approved with the
            // approved option made non-clickable.
            layout_number.setVisibility(View.GONE);
            txtv_entername.setVisibility(View.GONE);
            imgv_pick_srcontact.setVisibility(View.VISIBLE);
            imgv_pick_contact.setVisibility(View.GONE);
            refnameEditText.setText(dbAdapter.getAppRegiData().getFirstName()+" "+dbAdapter.getAppRegiData().getLastName());
            refnoEditText.setText(dbAdapter.getAppRegiData().getMobileNumber());
            txtv_header.setText(getString(R.string.my_profile));
            rdb_not_approved.setChecked(true);
            rdb_approved.setClickable(false);
            refnoEditText.setEnabled(false);
            refnoEditText.setFocusable(false);
            refnameEditText.setEnabled(false);
            refnameEditText.setFocusable(false);
        }
    }

    /**
     * Shows a blocking dialog and starts an Ion GET for the state's election programs;
     * RequestClass fills the spinner and dismisses the dialog. The lists are replaced first, so a
     * repeated call does not add a second copy of the entries.
     */
    public void getLocalElectionProgram(String state_id) {
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For loading election program");
        progressDialog.show();
        showprogramList=new ArrayList<>();
        showprogramIdList=new ArrayList<>();
        Ion.with(this).load("https://api.election.example/ElectionApi/getelectionprogram?stateId="+state_id)
                .asJsonObject().setCallback(new RequestClass(AddJuniorNewActivity.this,progressDialog));
    }

    /**
     * Role download finished: the role spinner is rebuilt from the now-filled table, then the
     * dialog opened by downloadList is closed.
     */
    @Override
    public void OnDownloadRoleWiseSuccess() {
        selectRoleWiseSpinner();
        progressDialog.dismiss();
    }

    @Override
    public void OnDownloadNodata() {
        progressDialog.dismiss();
    }

    @Override
    public void OnDownloadFailed() {
        progressDialog.dismiss();
    }

    /**
     * Ion callback for the program download. It keeps the dialog it must close and collects the
     * parsed programs in arrayList for the database.
     */
    class RequestClass implements FutureCallback<JsonObject>{
        public ArrayList<ELECTIONPROGRAMIDS> arrayList=new ArrayList<>();
        ProgressDialog progressDialog;
        Context context;
        public RequestClass(Context context,ProgressDialog progressDialog){
            this.progressDialog=progressDialog;
            this.context=context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // An error shows only as a null result, which takes the toast branch; the exception
            // itself is not read.
            if (result!=null){
                JsonArray jsonArray=result.getAsJsonArray("response");
                // Index 0 is a placeholder with id 0, so list position i maps to
                // showprogramIdList.get(i) and validate can reject position 0.
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject=jsonArray.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids=new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(jsonObject.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(jsonObject.get("id").getAsInt());
                    // Label format 'id-name': id 5 with name Alpha gives '5-Alpha', so other code
                    // can split on '-'.
                    showprogramList.add(jsonObject.get("id").getAsInt()+"-"+jsonObject.get("electionProgramName").getAsString());
                }
                // Programs are saved locally before the spinner is shown.
                dbAdapter.InsertfromserverElectionprogramidslist(arrayList);
                ArrayAdapter adapter = new ArrayAdapter(AddJuniorNewActivity.this, R.layout.spinner_item, showprogramList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                selectlocalprogram_Spinner.setAdapter(adapter);
                int position=0;
                // The record's epid is compared as text with each id; with no match the position
                // stays 0, the placeholder. editJuniorData ran while this list was still empty, so
                // the selection is made here.
                if (flag_edit){
                    for (int i = 0; i < showprogramIdList.size(); i++) {
                        if (edit_add_junior_been.getEpid().equals(String.valueOf(showprogramIdList.get(i)))){
                            position=i;
                            break;
                        }
                    }
                    if (showprogramIdList.size()>position){
                        selectlocalprogram_Spinner.setSelection(position);
                    }
                }
                progressDialog.dismiss();
            }else {
                progressDialog.dismiss();
                Toast.makeText(context, "Election Program Downloding Failed", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows 'Officer, ' plus the name of the role whose ROLEID equals the user designation's part
     * before the first '/'. Designation '7/x' shows the name of role 7; with no matching role the
     * text is 'Officer, ' alone. Nothing is set when that part is the text 'null'.
     */
    private void setOfficerROleName() {
        ArrayList<JuniorRoleBeans> juniorRole = dbAdapter.getJuniorRole();
        String user_desigantion = dbAdapter.getUserDesignation1();
        String[] user_desi = user_desigantion.split("/");
        String user_desig1 = user_desi[0];
        String role_name="";
        if(user_desig1!=null&&!user_desig1.equals("null")&&!user_desig1.equals(null)){
            for (int i = 0; i < juniorRole.size(); i++) {
                if (juniorRole.get(i).getROLEID().equals(user_desig1)){
                    role_name=juniorRole.get(i).getROLE();
                    break;
                }
            }
            txt_subRole.setText("Officer, "+role_name);
        }
    }

    /**
     * Builds list1 and roleID from the stored roles, or downloads them when none are stored; the
     * download callback calls this method again. It also sets the officer caption and the initial
     * role selection.
     */
    private void selectRoleWiseSpinner() {
        roleID = new ArrayList<>();
        list1 = new ArrayList<>();
        juniorRoleBeans = dbAdapter.getJuniorRole();
        if(juniorRoleBeans.size()==0){
            downloadList();
        }else {
            setOfficerROleName();
            if (keyword.equals("JUNIOR")){
                // JUNIOR mode lists only roles whose ADDEDBY comma list contains the user's
                // designation: ADDEDBY '3,5' shows the role to users with designation '5' but not
                // '35'. Other modes list every role.
                for (int i = 0; i < juniorRoleBeans.size(); i++) {
                    if(Arrays.asList(juniorRoleBeans.get(i).getADDEDBY().split(",")).contains(RoleID)) {
                        roleID.add(Integer.valueOf(Integer.parseInt(juniorRoleBeans.get(i).getROLEID())));
                        list1.add(juniorRoleBeans.get(i).getROLE());
                    }
                }
            }else {
                for (int i = 0; i < juniorRoleBeans.size(); i++) {
                    list1.add(juniorRoleBeans.get(i).getROLE());
                    roleID.add(Integer.valueOf(Integer.parseInt(juniorRoleBeans.get(i).getROLEID())));
                }
            }

            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, list1);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            spinner_Role.setAdapter(adapter);
            // Selection: the edit record's role if found, else position 0. New records get a fixed
            // default index when the list is long enough. The location rows are hidden afterwards,
            // and the role spinner's onItemSelected shows those the role needs.
            try {
               int position=0;
                if (edit_add_junior_been!=null){
                    for (int i = 0; i < roleID.size(); i++) {
                        if (edit_add_junior_been.getRole_id().equals(String.valueOf(roleID.get(i)))){
                            position=i;
                            break;
                        }
                    }
                    spinner_Role.setSelection(position);
                } else {
                    if (keyword.equals("JUNIOR")) {
                        if (list1.size() > 2) {
                            spinner_Role.setSelection(2);
                        }
                    }else {
                        if (list1.size() > 22) {
                            spinner_Role.setSelection(22);
                        }
                    }
                }
                linear_localbody_name.setVisibility(View.GONE);
                linear_local_body_name.setVisibility(View.GONE);
                layout_ward.setVisibility(View.GONE);

            }catch (Exception e){
                // On any failure the first role is selected.
                spinner_Role.setSelection(0);
                e.printStackTrace();
            }
        }
    }

    /**
     * Assigns the shared progressDialog and requests the role list. DownloadRoleWiseData reports
     * back through the OnDownload callbacks, which dismiss this dialog. imgv_refresh1 triggers it
     * too.
     */
    private void downloadList() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        System.out.println("https://api.election.example/ElectionApi/DownloadJuniorRole");
        Ion.with(this).load("https://api.election.example/ElectionApi/DownloadJuniorRole")
                .asJsonObject().setCallback(new DownloadRoleWiseData(AddJuniorNewActivity.this,AddJuniorNewActivity.this));
    }

    /**
     * Fills the district spinner from the local district table behind a placeholder and keeps the
     * ids at the same indexes in showDistrictIdList. With an empty table the labels are cleared
     * and no adapter is set.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");
        showDistrictIdList.add(Integer.valueOf(0));
        Cursor cursor = this.dbAdapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // Id 12 with name Alpha gives '12-Alpha'; other code splits on '-' to get
                    // either half.
                    this.showDistrictList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)) + "-" + cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    this.showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursor.moveToNext());
                ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, this.showDistrictList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                this.selectdistrict_Spinner.setAdapter(adapter);
            }
        }
        else {
            this.showDistrictList.clear();
        }
        // The cursor is closed on both paths.
        cursor.close();
    }

    /**
     * Writes a fixed role table as 'id,name' lines to a per-user file named after the registered
     * mobile number, then offers to share it. The two lists are paired by index, and ids do not
     * follow list order: the eleventh entry, 'CO- MC/NP', gets id 31, while 'RO And ARO' gets 11.
     */
    public void generateCSV(){
        ArrayList<String> role_list= new ArrayList<>();
        ArrayList<Integer> role_id_list= new ArrayList<>();
        role_list.add("SEC");
        role_list.add("SEC Staff");
        role_list.add("Divisional Commissioner");
        role_list.add("Divisional Commissioner Staff");
        role_list.add("Collector");
        role_list.add("Collector Staff");
        role_list.add("Municipal Commissioner");
        role_list.add("Municipal Commissioner Staff");
        role_list.add("Tahashildar");
        role_list.add("Tahashildar Staff");
        role_list.add("CO- MC/NP");
        role_list.add("CO- Staff");
        role_list.add("Deputy Collector(Election)");
        role_list.add("Deputy Collector(General)");
        role_list.add("DAO(Nagarparishad)");
        role_list.add("RO And ARO");
        role_list.add("RO ARO Staff");
        role_list.add("ZO");
        role_list.add("PRO");
        role_list.add("PO1");
        role_list.add("PO2");
        role_list.add("Expenditure Monitoring Cell");
        role_list.add("BLO/BLS/VoterList Staff");
        role_list.add("Booth Mapping Staff");
        role_list.add("Counting Officer");
        role_list.add("Electoral Roll Officer");
        role_list.add("Objection Verification Staff");
        role_list.add("Reserve");
        role_list.add("Dy CEO(VP)");
        role_list.add("BDO");
        role_list.add("BDO Staff");
        role_list.add("Gram Sevak");
        role_list.add("EVC Officer(expenditure vigilance committee)");
        role_list.add("EVC Staff");
        role_list.add("Expenditure Observer Committee");
        role_id_list.add(1);
        role_id_list.add(2);
        role_id_list.add(3);
        role_id_list.add(4);
        role_id_list.add(5);
        role_id_list.add(6);
        role_id_list.add(7);
        role_id_list.add(8);
        role_id_list.add(9);
        role_id_list.add(10);
        role_id_list.add(31);
        role_id_list.add(32);
        role_id_list.add(33);
        role_id_list.add(34);
        role_id_list.add(35);
        role_id_list.add(11);
        role_id_list.add(12);
        role_id_list.add(13);
        role_id_list.add(14);
        role_id_list.add(15);
        role_id_list.add(16);
        role_id_list.add(17);
        role_id_list.add(18);
        role_id_list.add(19);
        role_id_list.add(20);
        role_id_list.add(21);
        role_id_list.add(22);
        role_id_list.add(23);
        role_id_list.add(24);
        role_id_list.add(25);
        role_id_list.add(26);
        role_id_list.add(27);
        role_id_list.add(28);
        role_id_list.add(29);
        role_id_list.add(30);
        DBAdapter dbAdapter=DBAdapter.getInstance(AddJuniorNewActivity.this);
        String baseDir = OtherConstants.DIRECTORY;

        try {
            File file = new File(OtherConstants.DIRECTORY);
            // Only the last directory level is created here.
            if (!file.exists()) {
                file.mkdir();
            }
            String fileName = dbAdapter.getAppRegiData().getMobileNumber()+"juniourrole.csv";
            String csv = file.toString()+"/"+fileName;
            File carrierFile = new File(baseDir +"/"+dbAdapter.getAppRegiData().getMobileNumber()+"juniourrole.csv");
            // An existing file of the same name is deleted before writing, so the file holds only
            // this table.
            if (carrierFile.exists()) {
                carrierFile.delete();
            }
            FileWriter mFileWriter = new FileWriter(csv);
            for (int i = 0; i < role_list.size(); i++) {
                // Each line is id, comma, name and newline, in list order.
                mFileWriter.append(role_id_list.get(i) + "");
                mFileWriter.append(',');
                mFileWriter.append(role_list.get(i));
                mFileWriter.append('\n');
            }
            mFileWriter.close();
            Toast.makeText(AddJuniorNewActivity.this, "Saved at :" + csv, Toast.LENGTH_SHORT).show();
            VoterlistObjectionReportActivity.showSHareMsg(AddJuniorNewActivity.this,"juniourrole");
        }
        catch(Exception ex)
        {
            // Any I/O failure is only printed, with no toast.
            ex.printStackTrace();
        }

    }

    /**
     * Fills the local body type spinner and appends the matching type values to intList, with
     * labels and values at the same index: position 4, '6. Gram Panchayat', maps to 6. It appends
     * without clearing and is called once, from onCreate.
     */
    public void setLocalBodySpinnerValues() {
        List emptyList = new ArrayList();
        ArrayList<String> showDatalist = new ArrayList();
        showDatalist.add("Select Localbody");
        showDatalist.add("1. Municipal Corporation");
        showDatalist.add("2. Municipal Council");
        showDatalist.add("3. Nagar Panchayat");
        showDatalist.add("6. Gram Panchayat");
        intList.add(0);
        intList.add(1);
        intList.add(2);
        intList.add(3);
        intList.add(6);
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, showDatalist);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalBody_Spinner.setAdapter(adapter);

    }

    /**
     * Position 0 clears al_local_body; any other position reloads by the selected district.
     */
    public void setLocalBodyNameSpinner(int position) {
        if (position > 0) {
            setLocalBodySpinnerValuess(selectdistrict_Spinner.getSelectedItemPosition());
        } else {
            al_local_body = new ArrayList();
        }
    }

    private void setLocalBodySpinnerValuess(int selectedItemPosition) {
        this.typeList = new ArrayList();
        this.typeList.add("Select LocalBody Name");
        int i;
        if ((this.role.equals("11")) || (this.role.equals("22"))) {
            al_local_bodies = dbAdapter.getLocalBodies("");
            for (i = 0; i < al_local_bodies.size(); i++) {
            }
        }else {
            List<String> localBodyNames = dbAdapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), 3);
            for (i = 0; i < localBodyNames.size(); i++) {
            }
        }
    }

    /**
     * One listener for four spinners, dispatched on the spinner's id.
     */
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (adapterView.getId()==R.id.selectdistrict_Spinner){
            // Needs a connection; offline, the network notice is shown and nothing loads.
            if (checkWifi_mobileConnectClass.checkConnectivity()){
                if (position!=0) {
                    // Local bodies of the selected type are downloaded only when none are stored
                    // for this district and the selected role id is above 6. The task gets the
                    // handler so it can report back.
                    if (dbAdapter.getJuniorLocalBodyNames(Integer.parseInt(getDistrictid()), "", String.valueOf(intList.get(selectlocalBody_Spinner.getSelectedItemPosition()))).size()<1&&roleID.get(spinner_Role.getSelectedItemPosition())> 6) {
                        new AddJuniorActivity.downloadLocalBodyTask(AddJuniorNewActivity.this, getDistrictid(), dbAdapter, handler).execute();
                    }
                    // Taluka and assembly lists are looked up by the name part of the 'id-Name'
                    // label.
                    showBlockData(selectdistrict_Spinner.getSelectedItem().toString().split("-")[1]);
                    setAssembly(selectdistrict_Spinner.getSelectedItem().toString().split("-")[1]);
                }
            }else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }else if (adapterView.getId()==R.id.selectassembly_Spinner){
            try {
                // Copies the assembly number, the text before the first '-', into the AC number
                // field: '45-Alpha' gives '45'.
                allocatedacnoEditText.setText(selectassembly_Spinner.getSelectedItem().toString().split("-")[0]);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if (adapterView.getId()==R.id.selectlocalbodytype_Spinner) {
            // Type value 4 shows the division row, 5 shows it and the electoral college row, and
            // any other value hides both.
            if (intList.get(position)==4){
                linear_division_name.setVisibility(View.VISIBLE);
                linear_electrol_college_name.setVisibility(View.GONE);
            }else if (intList.get(position)==5){
                linear_division_name.setVisibility(View.VISIBLE);
                linear_electrol_college_name.setVisibility(View.VISIBLE);
            }else {
                linear_division_name.setVisibility(View.GONE);
                linear_electrol_college_name.setVisibility(View.GONE);
            }
        }else if (adapterView.getId()==R.id.spinner_Role){
            try{
                // Loads the role's comma-separated field codes, applies role-id-specific
                // visibility, then applies the field-code rules. Those run last, so they decide
                // every row they cover. Codes '6,7,9' show the local body type, local body name
                // and ward rows and hide the assembly, taluka, AC, part and booth rows.
                fields = Arrays.asList(this.dbAdapter.getJuniorRole(this.roleID.get(spinner_Role.getSelectedItemPosition()).intValue()).getFIELD_LIST().split(","));
                if (roleID.get(spinner_Role.getSelectedItemPosition())==18){
                    linear_localbody_name.setVisibility(View.GONE);
                    linear_local_body_name.setVisibility(View.GONE);
                    layout_ward.setVisibility(View.GONE);
                    linear_acno.setVisibility(View.VISIBLE);
                    linear_partno.setVisibility(View.VISIBLE);
                }else if (roleID.get(spinner_Role.getSelectedItemPosition())==22||roleID.get(spinner_Role.getSelectedItemPosition())==21){
                    linear_localbody_name.setVisibility(View.VISIBLE);
                    linear_local_body_name.setVisibility(View.VISIBLE);
                    layout_ward.setVisibility(View.GONE);
                }else {
                    layout_ward.setVisibility(View.VISIBLE);
                    linear_acno.setVisibility(View.GONE);
                    linear_partno.setVisibility(View.GONE);
                }
                if (roleID.get(spinner_Role.getSelectedItemPosition())==1||
                        roleID.get(spinner_Role.getSelectedItemPosition())==2||
                        roleID.get(spinner_Role.getSelectedItemPosition())==3||
                        roleID.get(spinner_Role.getSelectedItemPosition())==4||
                        roleID.get(spinner_Role.getSelectedItemPosition())==5||
                        roleID.get(spinner_Role.getSelectedItemPosition())==6){
                    linear_assembly.setVisibility(View.GONE);
                    linear_taluka.setVisibility(View.GONE);
                    linear_local_body_type.setVisibility(View.GONE);
                    linear_localbody_name.setVisibility(View.GONE);
                    linear_local_body_name.setVisibility(View.GONE);
                    layout_ward.setVisibility(View.GONE);
                }else if (roleID.get(spinner_Role.getSelectedItemPosition())==7||roleID.get(spinner_Role.getSelectedItemPosition())==8){
                    linear_assembly.setVisibility(View.GONE);
                    linear_taluka.setVisibility(View.GONE);
                    linear_local_body_type.setVisibility(View.VISIBLE);
                    layout_ward.setVisibility(View.GONE);
                    // These two roles also preselect type spinner position 1, which is type value
                    // 1 through intList.
                    selectlocalBody_Spinner.setSelection(1);
                }else if (roleID.get(spinner_Role.getSelectedItemPosition())==18){
                    linear_local_body_type.setVisibility(View.GONE);
                    linear_localbody_name.setVisibility(View.GONE);
                    linear_local_body_name.setVisibility(View.GONE);
                    layout_ward.setVisibility(View.GONE);
                } else {
                    linear_assembly.setVisibility(View.VISIBLE);
                    linear_taluka.setVisibility(View.VISIBLE);
                    linear_local_body_type.setVisibility(View.VISIBLE);
                    layout_ward.setVisibility(View.VISIBLE);
                }
                fields.contains("1");
                // Code '7' sets the type row visible, but the code '6' check runs next, so with
                // '7' and no '6' the type row ends hidden.
                if (fields.contains("7")) {
                    linear_local_body_type.setVisibility(View.VISIBLE);
                    linear_localbody_name.setVisibility(View.VISIBLE);
                    linear_local_body_name.setVisibility(View.VISIBLE);
                } else {
                    linear_local_body_type.setVisibility(View.GONE);
                    linear_localbody_name.setVisibility(View.GONE);
                    linear_local_body_name.setVisibility(View.GONE);
                }
                if (fields.contains("6")) {
                    linear_local_body_type.setVisibility(View.VISIBLE);
                } else {
                    linear_local_body_type.setVisibility(View.GONE);
                }
                if (fields.contains("11")) {
                    linear_partno.setVisibility(View.VISIBLE);
                } else {
                    linear_partno.setVisibility(View.GONE);
                }
                if (fields.contains("9")) {
                    layout_ward.setVisibility(View.VISIBLE);
                } else {
                    layout_ward.setVisibility(View.GONE);
                }
                if (fields.contains("10")) {
                    linear_acno.setVisibility(View.VISIBLE);
                } else {
                    linear_acno.setVisibility(View.GONE);
                }
                if (fields.contains("15")) {
                    linear_boothno.setVisibility(View.VISIBLE);
                } else {
                    linear_boothno.setVisibility(View.GONE);
                }
                if (fields.contains("4")) {
                    linear_assembly.setVisibility(View.VISIBLE);
                } else {
                    linear_assembly.setVisibility(View.GONE);
                }
                if (fields.contains("5")) {
                    linear_taluka.setVisibility(View.VISIBLE);
                } else {
                    linear_taluka.setVisibility(View.GONE);
                }
                // 7 localbody
                // 9 ward no
                // 10 ac no
                // 5 taluka id
                // 11 part no
            }catch (Exception e){
                // Failures, such as an empty role list or a role missing from the table, are
                // printed and leave the rows as set before the failing step.
                e.printStackTrace();
            }
        }
    }
    private void removeVisibility() {
        linear_localbody_name.setVisibility(View.GONE);
        linear_local_body_name.setVisibility(View.GONE);
        layout_ward.setVisibility(View.GONE);
        linear_acno.setVisibility(View.GONE);
        linear_partno.setVisibility(View.GONE);
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public void setLocalBodyValues() {
        List emptyList = new ArrayList();
        ArrayList<String> showDatalist = new ArrayList();
        showDatalist.add("Select LocalBody Name");
        List<String> localBodyNames = dbAdapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), 3);
        for (int i = 0; i < localBodyNames.size(); i++) {
        }
    }
    /**
     * Loads talukas for the district name into the taluka spinner. On an empty lookup the spinner
     * keeps its current adapter, which is only asked to refresh. In edit mode the record's taluka
     * id is matched against the text before '-' of each entry; otherwise position 0 is chosen.
     */
    private void showBlockData(String distName) {
        this.showBlockList.clear();
        this.showBlockList = this.masterAdepter.getBlocklist1(distName);
        if (this.showBlockList.size() > 0) {
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, this.showBlockList);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            this.selecttaluka_Spinner.setAdapter(adapter);
        } else if (this.selecttaluka_Spinner.getAdapter() != null) {
            ((ArrayAdapter) this.selecttaluka_Spinner.getAdapter()).notifyDataSetChanged();
        }
        int position=0;
        if (flag_edit) {
            for (int i = 0; i < showBlockList.size(); i++) {
                if (edit_add_junior_been.getTaluka_id().equals(showBlockList.get(i).split("-")[0])){
                    position=i;
                    break;
                }
            }
        }
        // Skips setSelection when the list is empty or the position is past its end.
        if (showBlockList.size()>position){
            selecttaluka_Spinner.setSelection(position);
        }
    }

    private void setAssembly(String distName) {
        // Map district names to the spellings used by the assembly list
        if (distName.equals("Ahmadnagar")) {
            distName = "Ahmednagar";
        } else if (distName.equals("Bid")) {
            distName = "Beed";
        } else if (distName.equals("Buldana")) {
            distName = "Buldhana";
        } else if (distName.equals("Nandurbar")) {
            distName = "Nandurabar";
        } else if (distName.equals("Raigarh")) {
            distName = "Raigad";
        } else if (distName.equals("Amravati")) {
            distName = "Amaravati";
        } else if (distName.equals("Mumbai")) {
            distName = "Mumbai City";
        }
        // Same flow as showBlockData: the lookup replaces al_assembly, and on an empty result the
        // spinner keeps its current adapter.
        this.al_assembly.clear();
        this.al_assembly = this.ac_masteradapter.getAssemblyList(distName);
        if (this.al_assembly.size() > 0) {
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, this.al_assembly);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            this.selectassembly_Spinner.setAdapter(adapter);
        } else if (this.selectassembly_Spinner.getAdapter() != null) {
            ((ArrayAdapter) this.selectassembly_Spinner.getAdapter()).notifyDataSetChanged();
        }
        int position=0;
        if (flag_edit) {
            for (int j = 0; j < al_assembly.size(); j++) {
                if (edit_add_junior_been.getAssembly_id().equals(al_assembly.get(j).split("-")[0])){
                    position=j;
                    break;
                }
            }
        }
        if (this.al_assembly.size()>position){
            this.selectassembly_Spinner.setSelection(position);
        }
        // Only for the role labelled 'BLO/BLS/VoterList Staff': the chosen assembly's number, the
        // text before the first '-', goes into the AC number field. '45-Alpha' gives '45'.
        if (spinner_Role.getSelectedItem().equals("BLO/BLS/VoterList Staff")) {
            try {
                if (selectassembly_Spinner.getSelectedItem().toString() != null) {
                    String assembly = selectassembly_Spinner.getSelectedItem().toString();
                    String acNo = new StringTokenizer(assembly, "-").nextToken();
                    allocatedacnoEditText.setText(acNo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns the selected district label into a district code: it takes the name after '-' and
     * looks it up with getDistrictCode, returning '0' if that throws SQLException. '12-Alpha'
     * looks up 'Alpha'. It needs a label with a '-', not the placeholder, and it also replaces
     * dbAdapter with the instance obtained through the application context.
     */
    private String getDistrictid() {
        int i = this.selectdistrict_Spinner.getSelectedItemPosition();
        String str = this.selectdistrict_Spinner.getItemAtPosition(i).toString().split("-")[1];
        try {
            DBAdapter adapter = DBAdapter.getInstance(getApplicationContext());
            this.dbAdapter = adapter;
            str = adapter.getDistrictCode(str);
            return str;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Each branch compares the clicked view with a findViewById result. Save runs only after
     * validate passes; the two refresh icons reload the roles or, with a district chosen, the
     * district's local bodies.
     */
    public void onClick(View view) {
        if (view==findViewById(R.id.imgv_pick_contact)){
            sr_contact=false;
            pickContact(7845);
        }else if (view==findViewById(R.id.imgv_pick_srcontact)){
            sr_contact=true;
            pickContact(7846);
        }else if (view==findViewById(R.id.txtv_from_date)){
            selectDate(txtv_from_date);
        }else if (view==findViewById(R.id.txtv_to_date)){
            selectDate(txtv_to_date);
        }else if (view==findViewById(R.id.addrefButton)){
            if (validate()) {
                submitData();
            }
        }else if (view==findViewById(R.id.uploadrefButton)){
            uploadData();
        }else if (view==findViewById(R.id.imgv_refresh1)){
            downloadList();
        }else if (view==findViewById(R.id.imgv_refresh)){
            if (selectdistrict_Spinner.getSelectedItemPosition()==0){
                Toast.makeText(AddJuniorNewActivity.this, ""+getString(R.string.select_district), Toast.LENGTH_SHORT).show();
            }else {
                new AddJuniorActivity.downloadLocalBodyTask(AddJuniorNewActivity.this, getDistrictid(), dbAdapter, handler).execute();
            }
        }

    }

    /**
     * Opens an 800 by 1000 pixel dialog that lists local bodies of the selected district and type
     * as check boxes, with a search box that filters again on every keystroke. selected_body is
     * reset on open, so earlier picks are not carried over. Within one session, picks survive
     * filtering because each rebuild rechecks names found in selected_body.
     */
    private void Selection_of_MultiLocalBody() {
        dialog=new Dialog(AddJuniorNewActivity.this);
        dialog.setContentView(R.layout.select_local_bodies);
        dialog.getWindow().setLayout(800,1000);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.show();
        EditText  edt_local_body = dialog.findViewById(R.id.edt_local_body);
        layout_localBody = dialog.findViewById(R.id.layout_localBody);
        ImageView img_refresh = dialog.findViewById(R.id.img_refresh);
        final Button btn_submit = dialog.findViewById(R.id.btn_submit);
        selected_body=new ArrayList<>();
        layout_localBody.removeAllViews();
        setLocalBodyData("");
        edt_local_body.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setLocalBodyData(String.valueOf(charSequence));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit closes the dialog, then writes the picks into txt_local_bodyname.
                dialog.dismiss();
                setLocalBodyText();
                dialog=null;
            }
        });
        img_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh closes the dialog and starts the download for the selected district,
                // handing it the handler.
                dialog.dismiss();
                new AddJuniorActivity.downloadLocalBodyTask(AddJuniorNewActivity.this, getDistrictid(), dbAdapter, handler).execute();
            }
        });
    }

    /**
     * Rebuilds the check box list from the database by district, the typed name text and the
     * selected type value. Each box's listener reads al_local_body by index at click time; this
     * matches because the views are rebuilt together with the list on every call.
     */
    public void setLocalBodyData(String localBodyName) {
        final ProgressDialog progressDialog=new ProgressDialog(AddJuniorNewActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        layout_localBody.removeAllViews();
        // The type value comes from intList at the type spinner's position; with the placeholder
        // selected it is 0.
        al_local_body=dbAdapter.getJuniorLocalBodyNames(Integer.parseInt(getDistrictid()),localBodyName,String.valueOf(intList.get(selectlocalBody_Spinner.getSelectedItemPosition())));
        for (int i = 0; i < al_local_body.size(); i++) {
            View view=LayoutInflater.from(AddJuniorNewActivity.this).inflate(R.layout.add_local_body,null);
            CheckBox check=view.findViewById(R.id.chbx_select);
            check.setText(al_local_body.get(i));
            for (int j = 0; j < selected_body.size(); j++) {
                if(selected_body.get(j).equals(al_local_body.get(i))){
                    // setChecked runs before the listener is attached, so restoring a pick does
                    // not add it to selected_body a second time.
                    check.setChecked(true);
                }
            }
            final int finalI = i;
            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked){
                        selected_body.add(al_local_body.get(finalI));
                    }else {
                        // remove drops the first equal label from the list.
                        selected_body.remove(al_local_body.get(finalI));
                    }
                }
            });
            layout_localBody.addView(view);
        }
        progressDialog.dismiss();
    }

    /**
     * Joins selected_body with ', ' on a worker thread and posts the text to the field:
     * ['12-Alpha','15-Beta'] gives '12-Alpha, 15-Beta', and an empty selection gives ''. Showing
     * the dialog and setting the text go through runOnUiThread, since views may only be changed on
     * the main thread.
     */
    private void setLocalBodyText() {
        final ProgressDialog progressDialog=new ProgressDialog(AddJuniorNewActivity.this);
        Thread thread= new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();
                        progressDialog.setMessage("please wait");
                    }
                });
                String selected_body1 = "";
                for (int i = 0; i < selected_body.size(); i++) {
                    if (i==0) {
                        selected_body1 = selected_body.get(i);
                    }else {
                        selected_body1 = selected_body1 + ", " + selected_body.get(i);
                    }
                }
                String finalSelected_body1 = selected_body1;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        txt_local_bodyname.setText("" + finalSelected_body1);
                        progressDialog.dismiss();
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Opens a date picker at myCalendar's date, which is set when the activity is created and not
     * changed by picks. The chosen date is written into the given view as dd-MM-yyyy.
     */
    public void selectDate(final TextView txtv){
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                // The picker's month is zero-based, hence the +1; month index 2 with day 5 becomes
                // month '03' and day '05'.
                monthOfYear=monthOfYear + 1;
                String month = "" + monthOfYear;
                String day = "" + dayOfMonth;
                if (monthOfYear < 10) {
                    month = "0" + monthOfYear;
                }

                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                }

                txtv.setText(day + "-" + month + "-" + year);

            }


        };
        DatePickerDialog dpDialog = new DatePickerDialog(AddJuniorNewActivity.this, date,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        DatePicker dp = dpDialog.getDatePicker();
        dpDialog.show();
    }

    /**
     * Launches the phone-number picker with request_code. If WRITE_CONTACTS is not granted, it
     * requests it under code 7856 and returns, and onRequestPermissionsResult starts the picker
     * instead.
     */
    public void pickContact(int request_code){
        ArrayList<String> arrayList = new ArrayList<String>();
        if (ActivityCompat.checkSelfPermission(AddJuniorNewActivity.this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            arrayList.add(Manifest.permission.WRITE_CONTACTS);
        }
        if (!arrayList.isEmpty()){
            ActivityCompat.requestPermissions(AddJuniorNewActivity.this, arrayList.toArray(new String[arrayList.size()]), 7856);
            return;
        }
        Intent contact = new Intent(Intent.ACTION_PICK);
        contact.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(contact,request_code);
    }

    /**
     * Codes 1 and 2 are the SMS compose requests from showSendSmsAlert: 1 goes to
     * GovernmentUserActivity and finishes, and 2 leaves through onBackPressed. Both act whatever
     * resultCode is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1){
            startActivity(new Intent(AddJuniorNewActivity.this,GovernmentUserActivity.class));
            finish();
        }else if (requestCode==2){
            onBackPressed();
        }

        // Contact results are read only with RESULT_OK, so a cancelled pick changes nothing. 7845
        // fills the junior fields and 7846 the senior fields.
        if (requestCode==7845&&resultCode== RESULT_OK){
            Uri  uri = data.getData();
            String contactNumber =Utility.getSelectedContact(uri,AddJuniorNewActivity.this);
            String contactName = Utility.getSelectedContactName(uri,AddJuniorNewActivity.this);
            refnameEditText.setText(contactName);
            showSelectedNumber(contactNumber);
        }else if(requestCode==7846&&resultCode==Activity.RESULT_OK){
            Uri  uri = data.getData();
            String contactNumber =Utility.getSelectedContact(uri,AddJuniorNewActivity.this);
            String contactName = Utility.getSelectedContactName(uri,AddJuniorNewActivity.this);
            seniorNameEditText.setText(contactName);
            showSelectedNumber1(contactNumber);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Relaunches the picker that asked, using sr_contact to choose between the junior and
        // senior request codes.
        if (requestCode==7856){
            Intent contact = new Intent(Intent.ACTION_PICK);
            contact.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            if (sr_contact){
                startActivityForResult(contact,7846);
            }else {
                startActivityForResult(contact,7845);
            }
        }
    }

    /**
     * The number is cleaned by Utility.removeCharInMobile before it is shown, so validate checks
     * the cleaned length.
     */
    public void showSelectedNumber(String number) {
        number = Utility.removeCharInMobile(number, AddJuniorNewActivity.this);
        this.refnoEditText.setText(number);
    }

    public void showSelectedNumber1(String number) {
        number = Utility.removeCharInMobile(number, AddJuniorNewActivity.this);
        this.srrefNumberEditText.setText(number);
    }


    /**
     * Checks the fields in a fixed order, shows a toast for the first problem only, and returns
     * true when all pass. Mobile numbers must be 10 or 11 characters long, so 9 or 12 characters
     * fail.
     */
    public boolean validate() {
        boolean flag = false;
        if (refnoEditText.getText().toString().equals("")) {
            Toast toast = Toast.makeText(this, "" + getString(R.string.enter_junior_mobile_number), Toast.LENGTH_SHORT);
            toast.show();
        } else if (refnoEditText.getText().toString().length()>11 || refnoEditText.getText().toString().length() <10) {
            Toast toast = Toast.makeText(this,  ""+getString(R.string.please_enter_valid_mob), Toast.LENGTH_SHORT);
            toast.show();
        } else if (refnameEditText.getText().toString().equals("")) {
            Toast toast = Toast.makeText(this, "" + getString(R.string.enter_junior_name), Toast.LENGTH_SHORT);
            toast.show();
        } else if (srrefNumberEditText.getText().toString().equals("")) {
            Toast toast = Toast.makeText(this, "" + getString(R.string.enter_senior_mobile_number), Toast.LENGTH_SHORT);
            toast.show();
        } else if (srrefNumberEditText.getText().toString().length()>11 || srrefNumberEditText.getText().toString().length()<10) {
            Toast toast = Toast.makeText(this,  ""+getString(R.string.please_enter_valid_mob), Toast.LENGTH_SHORT);
            toast.show();
        } else if (seniorNameEditText.getText().toString().equals("")) {
            Toast toast = Toast.makeText(this, "" + getString(R.string.enter_senior_name), Toast.LENGTH_SHORT);
            toast.show();
        }else if (selectlocalprogram_Spinner.getSelectedItem() == null||selectlocalprogram_Spinner.getSelectedItemPosition()==0) {
            Toast toast = Toast.makeText(this, "" + getString(R.string.select_election_program), Toast.LENGTH_SHORT);
            toast.show();
        } else if (selectdistrict_Spinner.getSelectedItemPosition() == 0) {
            Toast toast = Toast.makeText(this, "" + getString(R.string.select_district), Toast.LENGTH_SHORT);
            toast.show();
        } else if (selectassembly_Spinner.getSelectedItem() == null&&roleID.get(spinner_Role.getSelectedItemPosition())>8) {
            Toast toast = Toast.makeText(this, "" + getString(R.string.select_assembly), Toast.LENGTH_SHORT);
            toast.show();
        }else if (selecttaluka_Spinner.getSelectedItem() == null&&roleID.get(spinner_Role.getSelectedItemPosition())>8) {
            Toast toast = Toast.makeText(this, "" + getString(R.string.select_taluka), Toast.LENGTH_SHORT);
            toast.show();
        }else if (fields.contains("6")&&(selectlocalBody_Spinner.getSelectedItem() == null||selectlocalBody_Spinner.getSelectedItemPosition()==0)) {
            Toast toast = Toast.makeText(this, "" + getString(R.string.select_local_body_type), Toast.LENGTH_SHORT);
            toast.show();
        } else if (txt_local_bodyname.getText().toString().equals("")&& fields.contains("7")) {
            Toast toast = Toast.makeText(this, "" + getString(R.string.select_local_body_name), Toast.LENGTH_SHORT);
            toast.show();
        }else if (allocatedwardEditText.getText().toString().equals("")&& fields.contains("9")) {
            Toast toast = Toast.makeText(this, ""+getString(R.string.enter_ward_no), Toast.LENGTH_SHORT);
            toast.show();
        } else if (allocatedacnoEditText.getText().toString().equals("")&& fields.contains("10")) {
            Toast toast = Toast.makeText(this, ""+getString(R.string.enter_ac_no), Toast.LENGTH_SHORT);
            toast.show();
        } else if(allocatedpartnoEditText.getText().toString().equals("")&& fields.contains("11")){
            Toast toast = Toast.makeText(this, ""+getString(R.string.enter_part_no), Toast.LENGTH_SHORT);
            toast.show();
        }  else if(txtv_from_date.getText().toString().equals("")){
            Toast toast = Toast.makeText(this, ""+getString(R.string.select_from_date), Toast.LENGTH_SHORT);
            toast.show();
        } else if(txtv_to_date.getText().toString().equals("")){
            Toast toast = Toast.makeText(this, ""+getString(R.string.select_to_date), Toast.LENGTH_SHORT);
            toast.show();
        }else {
            flag = true;
        }
        return flag;
    }

    /**
     * Builds an AddJuniorBeen from the form and writes it locally; when online it then posts the
     * assignment and uploads pending records. Location fields depend on the role id: ids 1 to 6
     * store zeros and empty names, ids 7 and 8 store local bodies but no assembly, taluka or
     * wards, and all other ids store assembly, taluka, local bodies and wards.
     */
    public void submitData() {
        String activeStatus;
        // Only the deactive and not-approved buttons map to '0', so with nothing checked a record
        // counts as active and approved.
        if (rdgrp_status.getCheckedRadioButtonId() == R.id.rdb_deactive){
            activeStatus="0";
        }else {
            activeStatus="1";
        }
        String approvalStatus;
        if (rdgrp_approved.getCheckedRadioButtonId()==R.id.rdb_not_approved){
            approvalStatus="0";
        }else {
            approvalStatus="1";
        }
        // Positions become ids through the parallel lists, so those lists must match the spinners'
        // adapters.
        String epid = String.valueOf(showprogramIdList.get(selectlocalprogram_Spinner.getSelectedItemPosition()));
        String role_id=String.valueOf(roleID.get(spinner_Role.getSelectedItemPosition()));
        AddJuniorBeen addJuniorBeen=new AddJuniorBeen();
        addJuniorBeen.setMobileno(refnoEditText.getText().toString());
        addJuniorBeen.setRefName(refnameEditText.getText().toString());
        addJuniorBeen.setType(keyword);
        addJuniorBeen.setImei(Utility.getImei(AddJuniorNewActivity.this));
        addJuniorBeen.setUsermobile(srrefNumberEditText.getText().toString());
        addJuniorBeen.setStatus("0");
        addJuniorBeen.setRecordtype(keyword);
        addJuniorBeen.setBooth_no(allocatedboothnoEditText.getText().toString());
        // Empty AC and part numbers are stored as '0'.
        if (!allocatedacnoEditText.getText().toString().equals("")) {
            addJuniorBeen.setAc_no(allocatedacnoEditText.getText().toString());
        }else {
            addJuniorBeen.setAc_no("0");
        }
        if (!allocatedpartnoEditText.getText().toString().equals("")) {
            addJuniorBeen.setPart_no(allocatedpartnoEditText.getText().toString());
        }else {
            addJuniorBeen.setPart_no("0");
        }
        if (roleID.get(spinner_Role.getSelectedItemPosition())==1||
                roleID.get(spinner_Role.getSelectedItemPosition())==2||
                roleID.get(spinner_Role.getSelectedItemPosition())==3||
                roleID.get(spinner_Role.getSelectedItemPosition())==4||
                roleID.get(spinner_Role.getSelectedItemPosition())==5||
                roleID.get(spinner_Role.getSelectedItemPosition())==6){
            addJuniorBeen.setAssembly_id("0");
            addJuniorBeen.setTaluka_id("0");
            addJuniorBeen.setLocalbody_name("");
            addJuniorBeen.setLoclabody_id("0");
            addJuniorBeen.setLoclabody_id3("0");
            addJuniorBeen.setLoclabody_id2("0");
            addJuniorBeen.setLoclabody_id4("0");
            addJuniorBeen.setLoclabody_id5("0");
            addJuniorBeen.setLocal_body_type("0");
            addJuniorBeen.setWard_no("0");
            addJuniorBeen.setWard_no2("0");
            addJuniorBeen.setWard_no3("0");
            addJuniorBeen.setWard_no4("0");
            addJuniorBeen.setWard_no5("0");
        }else if (roleID.get(spinner_Role.getSelectedItemPosition())==7||roleID.get(spinner_Role.getSelectedItemPosition())==8){
            addJuniorBeen.setAssembly_id("0");
            addJuniorBeen.setTaluka_id("0");
            // Parses the comma-separated 'id-name' text: the first entry gives the name and the
            // first id, entries two to five give ids 2 to 5, and further entries are ignored.
            // '12-Alpha' gives id '12' and name 'Alpha'.
            String local = txt_local_bodyname.getText().toString();
            try {
                String[] str_local_body=local.split(",");
                for (int i = 0; i < str_local_body.length; i++) {
                    String[] data=str_local_body[i].split("-");
                    String local_body_name=data[1];
                    String local1 = data[0];
                    if (i==0){
                        addJuniorBeen.setLocalbody_name((local_body_name));
                        addJuniorBeen.setLoclabody_id(local1);
                    } else if (i==1){
                        addJuniorBeen.setLoclabody_id2(local1);
                    } else if (i==2){
                        addJuniorBeen.setLoclabody_id3(local1);
                    }else if (i==3){
                        addJuniorBeen.setLoclabody_id4(local1);
                    }else if (i==4){
                        addJuniorBeen.setLoclabody_id5(local1);
                    }
                }
                // Id slots past the last entry get '0': with two entries, ids 3 to 5 are '0'.
                switch (str_local_body.length) {
                    case 0:
                        addJuniorBeen.setLoclabody_id3("0");
                        addJuniorBeen.setLoclabody_id2("0");
                        addJuniorBeen.setLoclabody_id4("0");
                        addJuniorBeen.setLoclabody_id5("0");
                        break;
                    case 1:
                        addJuniorBeen.setLoclabody_id2("0");
                        addJuniorBeen.setLoclabody_id3("0");
                        addJuniorBeen.setLoclabody_id4("0");
                        addJuniorBeen.setLoclabody_id5("0");
                        break;
                    case 2:
                        addJuniorBeen.setLoclabody_id3("0");
                        addJuniorBeen.setLoclabody_id4("0");
                        addJuniorBeen.setLoclabody_id5("0");

                        break;
                    case 3:
                        addJuniorBeen.setLoclabody_id4("0");
                        addJuniorBeen.setLoclabody_id5("0");

                        break;

                    case 4:
                        addJuniorBeen.setLoclabody_id5("0");
                        break;
                }
            }catch (Exception e){
                // An entry without '-' throws at data[1]; then every local body slot is reset to
                // empty or '0'.
                e.printStackTrace();
                addJuniorBeen.setLocalbody_name("");
                addJuniorBeen.setLoclabody_id("0");
                addJuniorBeen.setLoclabody_id3("0");
                addJuniorBeen.setLoclabody_id2("0");
                addJuniorBeen.setLoclabody_id4("0");
                addJuniorBeen.setLoclabody_id5("0");
            }
            // The type value comes from intList at the spinner's position: position 4 stores '6'.
            addJuniorBeen.setLocal_body_type(String.valueOf(intList.get(selectlocalBody_Spinner.getSelectedItemPosition())));
            addJuniorBeen.setWard_no("0");
            addJuniorBeen.setWard_no2("0");
            addJuniorBeen.setWard_no3("0");
            addJuniorBeen.setWard_no4("0");
            addJuniorBeen.setWard_no5("0");
        } else {
            // Assembly and taluka ids are the text before '-' in the selected items.
            addJuniorBeen.setAssembly_id(selectassembly_Spinner.getSelectedItem().toString().split("-")[0]);
            String local = selecttaluka_Spinner.getSelectedItem().toString();
            addJuniorBeen.setTaluka_id(local.split("-")[0]);

            String local2 = txt_local_bodyname.getText().toString();
            try {
                String[] str_local_body=local2.split(",");
                for (int i = 0; i < str_local_body.length; i++) {
                    String[] data=str_local_body[i].split("-");
                    String local_body_name=data[1];
                    String local1 = data[0];
                    if (i==0){
                        addJuniorBeen.setLocalbody_name((local_body_name));
                        addJuniorBeen.setLoclabody_id(local1);
                    } else if (i==1){
                        addJuniorBeen.setLoclabody_id2(local1);
                    } else if (i==2){
                        addJuniorBeen.setLoclabody_id3(local1);
                    }else if (i==3){
                        addJuniorBeen.setLoclabody_id4(local1);
                    }else if (i==4){
                        addJuniorBeen.setLoclabody_id5(local1);
                    }
                }
                switch (str_local_body.length) {
                    case 0:
                        addJuniorBeen.setLoclabody_id3("0");
                        addJuniorBeen.setLoclabody_id2("0");
                        addJuniorBeen.setLoclabody_id4("0");
                        addJuniorBeen.setLoclabody_id5("0");
                        break;
                    case 1:
                        addJuniorBeen.setLoclabody_id2("0");
                        addJuniorBeen.setLoclabody_id3("0");
                        addJuniorBeen.setLoclabody_id4("0");
                        addJuniorBeen.setLoclabody_id5("0");
                        break;
                    case 2:
                        addJuniorBeen.setLoclabody_id3("0");
                        addJuniorBeen.setLoclabody_id4("0");
                        addJuniorBeen.setLoclabody_id5("0");

                        break;
                    case 3:
                        addJuniorBeen.setLoclabody_id4("0");
                        addJuniorBeen.setLoclabody_id5("0");

                        break;

                    case 4:
                        addJuniorBeen.setLoclabody_id5("0");
                        break;
                }
            }catch (Exception e){
                // In this branch a failure resets only the name and the first id.
                e.printStackTrace();
                addJuniorBeen.setLocalbody_name("");
                addJuniorBeen.setLoclabody_id("0");
            }

            addJuniorBeen.setLocal_body_type(String.valueOf(intList.get(selectlocalBody_Spinner.getSelectedItemPosition())));
            // Wards are comma-separated, and up to five are kept. '4,7' gives ward_no '4',
            // ward_no2 '7' and '0' for 3 to 5; an empty field gives ward_no '' and '0' for the
            // rest.
            String local1 = allocatedwardEditText.getText().toString();
            String[] str_ward_no=local1.split(",");
            for (int i = 0; i < str_ward_no.length; i++) {
                if (i==0){
                    addJuniorBeen.setWard_no(str_ward_no[i]);
                } else if (i==1){
                    addJuniorBeen.setWard_no2(str_ward_no[i]);
                } else if (i==2){
                    addJuniorBeen.setWard_no3(str_ward_no[i]);
                }else if (i==3){
                    addJuniorBeen.setWard_no4(str_ward_no[i]);
                }else if (i==4){
                    addJuniorBeen.setWard_no5(str_ward_no[i]);
                }
            }
            switch (str_ward_no.length) {
                case 0:
                    addJuniorBeen.setWard_no2("0");
                    addJuniorBeen.setWard_no3("0");
                    addJuniorBeen.setWard_no4("0");
                    addJuniorBeen.setWard_no5("0");
                    break;
                case 1:
                    addJuniorBeen.setWard_no2("0");
                    addJuniorBeen.setWard_no3("0");
                    addJuniorBeen.setWard_no4("0");
                    addJuniorBeen.setWard_no5("0");
                    break;
                case 2:
                    addJuniorBeen.setWard_no3("0");
                    addJuniorBeen.setWard_no4("0");
                    addJuniorBeen.setWard_no5("0");

                    break;
                case 3:
                    addJuniorBeen.setWard_no4("0");
                    addJuniorBeen.setWard_no5("0");

                    break;

                case 4:
                    addJuniorBeen.setWard_no5("0");
                    break;
            }
        }
        addJuniorBeen.setActive(activeStatus);
        addJuniorBeen.setRole_id(role_id);
        // Role name is the spinner label; the district id is taken from the parallel list at the
        // spinner's position.
        addJuniorBeen.setRole_name(spinner_Role.getSelectedItem().toString());
        addJuniorBeen.setDist_id(String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition())));
        addJuniorBeen.setVolunteer_status("");
        addJuniorBeen.setEpid(epid);
        // epname stores the full program label, 'id-name'.
        addJuniorBeen.setEpname(showprogramList.get(selectlocalprogram_Spinner.getSelectedItemPosition()));
        addJuniorBeen.setDivision_id("");
        addJuniorBeen.setCollege_id("");
        addJuniorBeen.setFrom_date(txtv_from_date.getText().toString());
        addJuniorBeen.setTo_date(txtv_to_date.getText().toString());
        addJuniorBeen.setApproval_status(approvalStatus);
        addJuniorBeen.setApproved_date("");
        String seniorName=seniorNameEditText.getText().toString();
        addJuniorBeen.setSenior_name(seniorName);
        // Approved records carry the registered user's number as approver; not-approved ones leave
        // it empty.
        if (approvalStatus.equals("0")){
            addJuniorBeen.setApproved_by("");
        }else {
            addJuniorBeen.setApproved_by(dbAdapter.getAppRegiData().getMobileNumber());
        }
        addJuniorBeen.setState_id("27");
        // Editing keeps the stored record's creator and server id, which uploadData sends as id.
        // New records send server id '0'.
        if (flag_edit) {
            addrefButton.setText(getString(R.string.submit));
            addJuniorBeen.setCreated_by(edit_add_junior_been.getCreated_by());
            addJuniorBeen.setCreated_date("");
            addJuniorBeen.setModified_by(dbAdapter.getAppRegiData().getMobileNumber());
            addJuniorBeen.setModified_date("");
            addJuniorBeen.setServerid(edit_add_junior_been.getServerid());
        }else {
            addJuniorBeen.setCreated_by(dbAdapter.getAppRegiData().getMobileNumber());
            addJuniorBeen.setCreated_date("");
            addJuniorBeen.setModified_by("");
            addJuniorBeen.setModified_date("");
            addJuniorBeen.setServerid("0");
        }
        if (keyword.equals("JUNIOR")){
            // In JUNIOR mode the senior role id is set to the same role id as the junior's.
            addJuniorBeen.setSenior_role_id(role_id);
            addJuniorBeen.setIs_app_installed("1");
        }else {
            addJuniorBeen.setSenior_role_id("");
            addJuniorBeen.setIs_app_installed("0");
        }
        // Before writing, every record getAllSelfJunior returns for the user's number is set
        // inactive. This happens when the record being edited has the user's own number, or when a
        // new 'SELF' record is saved as active.
        if (flag_edit){
            if (edit_add_junior_been.getMobileno().equals(dbAdapter.getAppRegiData().getMobileNumber())){
                ArrayList<AddJuniorBeen> addJuniorBeens = dbAdapter.getAllSelfJunior(dbAdapter.getAppRegiData().getMobileNumber());
                for (int i = 0; i < addJuniorBeens.size(); i++) {
                    dbAdapter.updateActiveStatus("0",addJuniorBeens.get(i).getId());
                }
            }
        }else {
            if (keyword.equals("SELF") && activeStatus.equals("1")) {
                ArrayList<AddJuniorBeen> addJuniorBeens = dbAdapter.getAllSelfJunior(dbAdapter.getAppRegiData().getMobileNumber());
                for (int i = 0; i < addJuniorBeens.size(); i++) {
                    dbAdapter.updateActiveStatus("0",addJuniorBeens.get(i).getId());
                }
            }
        }
        // Editing overwrites row local_id. A new record that matches an existing epid, junior
        // number, senior number and role overwrites that row instead of adding another; otherwise
        // a new row is inserted. Clearing flag_edit makes the next save a new record.
        long id=0;
        if (flag_edit){
            id=dbAdapter.insertJuniorData(addJuniorBeen,local_id,1);
            flag_edit=false;
        }else {
            if(dbAdapter.isJuniorAvailable(epid,refnoEditText.getText().toString(),srrefNumberEditText.getText().toString(),role_id)) {
                id = dbAdapter.insertJuniorData(addJuniorBeen, dbAdapter.getJuniorId(epid,refnoEditText.getText().toString(),srrefNumberEditText.getText().toString(),role_id), 1);
            }else{
                id = dbAdapter.insertJuniorData(addJuniorBeen, "0", 0);
            }
        }
        // Only a positive row id counts as saved. Offline, both network calls are skipped and the
        // record waits for the upload button.
        if (id>0){
            if (checkWifi_mobileConnectClass.checkConnectivity()){
                uploadAcPartNo();
            }
            submit_flag = true;
            Toast.makeText(AddJuniorNewActivity.this, ""+getString(R.string.data_insert_success), Toast.LENGTH_SHORT).show();
            if (checkWifi_mobileConnectClass.checkConnectivity()){
                uploadData();
            }
        }
    }

    /**
     * Posts the current form, not the stored row, as a one-element JSON array to the assign-task
     * service. Local body id and name come from splitting the whole local body text on '-':
     * '12-Alpha' gives '12' and 'Alpha', and text without '-' falls back to '0' and ''.
     */
    public void uploadAcPartNo() {
        String epid = String.valueOf(showprogramIdList.get(selectlocalprogram_Spinner.getSelectedItemPosition()));
        String role_id=String.valueOf(roleID.get(spinner_Role.getSelectedItemPosition()));
        JsonArray jsonArray=new JsonArray();
        JsonObject jsonObject=new JsonObject();
        if (roleID.get(spinner_Role.getSelectedItemPosition())==1||
                roleID.get(spinner_Role.getSelectedItemPosition())==2||
                roleID.get(spinner_Role.getSelectedItemPosition())==3||
                roleID.get(spinner_Role.getSelectedItemPosition())==4||
                roleID.get(spinner_Role.getSelectedItemPosition())==5||
                roleID.get(spinner_Role.getSelectedItemPosition())==6){
            jsonObject.addProperty("localBodyId","");
            jsonObject.addProperty("localBodyName","");
            jsonObject.addProperty("localBodyType","");
            jsonObject.addProperty("wardNo","");
        }else if (roleID.get(spinner_Role.getSelectedItemPosition())==7||roleID.get(spinner_Role.getSelectedItemPosition())==8){
            try {
                jsonObject.addProperty("localBodyId", txt_local_bodyname.getText().toString().split("-")[0]);
                jsonObject.addProperty("localBodyName", txt_local_bodyname.getText().toString().split("-")[1]);
            }catch (Exception e){
                jsonObject.addProperty("localBodyId","0");
                jsonObject.addProperty("localBodyName","");
            }
            jsonObject.addProperty("localBodyType",String.valueOf(intList.get(selectlocalBody_Spinner.getSelectedItemPosition())));
            jsonObject.addProperty("wardNo","");
        }else {
            try {
                jsonObject.addProperty("localBodyId", txt_local_bodyname.getText().toString().split("-")[0]);
                jsonObject.addProperty("localBodyName", txt_local_bodyname.getText().toString().split("-")[1]);
            }catch (Exception e){
                jsonObject.addProperty("localBodyId", "0");
                jsonObject.addProperty("localBodyName","");
            }
            jsonObject.addProperty("localBodyType", String.valueOf(intList.get(selectlocalBody_Spinner.getSelectedItemPosition())));
            String local1 = allocatedwardEditText.getText().toString();
            jsonObject.addProperty("wardNo", local1);
        }
        // id is sent as '0' and localTableId as '1', apart from the saved row.
        jsonObject.addProperty("id","0");
        jsonObject.addProperty("jrName",refnameEditText.getText().toString());
        jsonObject.addProperty("jrMobNo",refnoEditText.getText().toString());
        jsonObject.addProperty("jrRole",role_id);
        jsonObject.addProperty("distId",String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition())));
        jsonObject.addProperty("divName","");
        jsonObject.addProperty("electoralCollegeName","");
        jsonObject.addProperty("acNo", allocatedacnoEditText.getText().toString());
        jsonObject.addProperty("partNo", allocatedpartnoEditText.getText().toString());
        jsonObject.addProperty("assignedWorkDetails","");
        jsonObject.addProperty("epId",epid);
        jsonObject.addProperty("uId",dbAdapter.getUID());
        jsonObject.addProperty("localTableId","1");
        jsonArray.add(jsonObject);
        Ion.with(this).load("https://api.election.example/ElectionApi/addAssignTask").setJsonArrayBody(jsonArray).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String s) {
                if (s!=null){
                    JSONObject jsonObject;
                    JSONArray  jsonArray;
                    try {
                        jsonObject=new JSONObject(s);
                        if (jsonObject.getInt("StatusCode")==200){
                            jsonArray=jsonObject.getJSONArray("response");
                            for (int i = 0; i <jsonArray.length(); i++) {
                            }
                        }
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends every record getAllNotuploadedJunior returns for the current mode as one JSON array.
     * On status 200 or 201, each returned id is mapped to its local row through localTableId with
     * updateAddNumberRecords. Status 204 shows the server message, a null body raises handler code
     * 0, and with nothing pending only a toast appears.
     */
    public void uploadData() {
        ArrayList<AddJuniorBeen> al_all_juniors = dbAdapter.getAllNotuploadedJunior(keyword);
        if (al_all_juniors.size()>0) {
            final ProgressDialog progressDialog=new ProgressDialog(AddJuniorNewActivity.this);
            progressDialog.setTitle("Uploading...");
            progressDialog.setMessage("Please wait..");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
            JsonArray jsonArray=new JsonArray();
            for (int i = 0; i < al_all_juniors.size(); i++) {
                JsonObject jsonObject=new JsonObject();
                jsonObject.addProperty("id",al_all_juniors.get(i).getServerid());
                jsonObject.addProperty("juniorName", al_all_juniors.get(i).getRefName());
                jsonObject.addProperty("juniorRole", al_all_juniors.get(i).getRole_id());
                jsonObject.addProperty("juniorMobile_no", al_all_juniors.get(i).getMobileno());
                jsonObject.addProperty("referanceMobNo", al_all_juniors.get(i).getUsermobile());
                jsonObject.addProperty("localBodyId", al_all_juniors.get(i).getLoclabody_id());
                jsonObject.addProperty("distId", al_all_juniors.get(i).getDist_id());
                jsonObject.addProperty("uId", dbAdapter.getUID());
                jsonObject.addProperty("isApprove", al_all_juniors.get(i).getApproval_status());
                // The local row id goes out as localTableId, and the reply's localTableId values
                // are read back to match server ids to rows.
                jsonObject.addProperty("localTableId", al_all_juniors.get(i).getId());
                jsonObject.addProperty("localBodyId_2",al_all_juniors.get(i).getLoclabody_id2());
                jsonObject.addProperty("localBodyId_3",al_all_juniors.get(i).getLoclabody_id3());
                jsonObject.addProperty("localBodyId_4",al_all_juniors.get(i).getLoclabody_id4());
                jsonObject.addProperty("localBodyId_5",al_all_juniors.get(i).getLoclabody_id5());
                jsonObject.addProperty("localBodyType",al_all_juniors.get(i).getLocal_body_type());
                jsonObject.addProperty("recordType",al_all_juniors.get(i).getRecordtype());
                jsonObject.addProperty("isActive",al_all_juniors.get(i).getActive());
                jsonObject.addProperty("acNo",al_all_juniors.get(i).getAc_no());
                jsonObject.addProperty("partNo",al_all_juniors.get(i).getPart_no());
                jsonObject.addProperty("epid",al_all_juniors.get(i).getEpid());
                jsonObject.addProperty("epname",al_all_juniors.get(i).getEpname());
                jsonObject.addProperty("boothNo", al_all_juniors.get(i).getBooth_no());
                jsonObject.addProperty("assembly_id", al_all_juniors.get(i).getAssembly_id());
                jsonObject.addProperty("taluka_id", al_all_juniors.get(i).getTaluka_id());
                // Only the part of the stored local body name before the first comma is sent.
                jsonObject.addProperty("localbody_name",al_all_juniors.get(i).getLocalbody_name().split(",")[0]);
                jsonObject.addProperty("division_id",al_all_juniors.get(i).getDivision_id());
                jsonObject.addProperty("college_id",al_all_juniors.get(i).getCollege_id());

                jsonObject.addProperty("ward_no",al_all_juniors.get(i).getWard_no());
                jsonObject.addProperty("ward_no2",al_all_juniors.get(i).getWard_no2());
                jsonObject.addProperty("ward_no3",al_all_juniors.get(i).getWard_no3());
                jsonObject.addProperty("ward_no4",al_all_juniors.get(i).getWard_no4());
                jsonObject.addProperty("ward_no5",al_all_juniors.get(i).getWard_no5());

                jsonObject.addProperty("from_date",al_all_juniors.get(i).getFrom_date());
                jsonObject.addProperty("to_date",al_all_juniors.get(i).getTo_date());
                jsonObject.addProperty("approval_status",al_all_juniors.get(i).getApproval_status());
                jsonObject.addProperty("approved_date",al_all_juniors.get(i).getApproved_date());
                jsonObject.addProperty("created_by",al_all_juniors.get(i).getCreated_by());
                jsonObject.addProperty("modified_by",al_all_juniors.get(i).getModified_by());
                jsonObject.addProperty("senior_name",al_all_juniors.get(i).getSenior_name());
                jsonObject.addProperty("approved_by",al_all_juniors.get(i).getApproved_by());
                jsonObject.addProperty("state_id",al_all_juniors.get(i).getState_id());
                jsonObject.addProperty("senior_role_id",al_all_juniors.get(i).getSenior_role_id());
                System.out.println("add junior post"+jsonObject);
                jsonArray.add(jsonObject);
            }
            System.out.println("https://api.election.example/ElectionApi/newAddjunior");
            System.out.println(jsonArray);
            Ion.with(this).load("https://api.election.example/ElectionApi/newAddjunior").setJsonArrayBody(jsonArray)
                    .asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String s) {
                    try {
                        if (s!=null) {
                            System.out.println(s);
                            JSONObject jsonObject = new JSONObject(s);
                            // message is read before the switch, so a reply without it throws
                            // JSONException and only the dialog is closed.
                            String statusMessage = jsonObject.getString("message");
                            switch (jsonObject.getInt("StatusCode")) {
                                case 200:
                                case 201:
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject temp = jsonArray.getJSONObject(i);
                                        // Each response item pairs a server id with the
                                        // localTableId that was sent for that record.
                                        String insert_id = temp.getString("id").toString();
                                        String local_id = temp.getString("localTableId").toString();
                                        dbAdapter.updateAddNumberRecords(local_id, insert_id);
                                    }
                                    progressDialog.dismiss();
                                    Toast.makeText(AddJuniorNewActivity.this, "" + getString(R.string.uploaded_success), Toast.LENGTH_SHORT).show();
                                    boolean flag=false;
                                    // A sent record with the user's own registered number also
                                    // updates the stored role details. That flag then decides
                                    // where sendSMS leads.
                                    for (int i = 0; i < al_all_juniors.size(); i++) {
                                        if (al_all_juniors.get(i).getMobileno().equals(regDetails.getMobileNumber())) {
                                            dbAdapter.updateRoleDetails(al_all_juniors.get(i));
                                            flag=true;
                                        }
                                    }getNotUploadCount();
                                    sendSMS(flag);
                                    break;
                                case 204:
                                    progressDialog.dismiss();
                                    Toast.makeText(AddJuniorNewActivity.this, statusMessage, Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }else {
                            progressDialog.dismiss();
                            handler.obtainMessage(0).sendToTarget();
                        }
                    } catch (JSONException jsonException) {
                        progressDialog.dismiss();
                        jsonException.printStackTrace();
                    }
                    // Dismissed again on every outcome, including status codes with no case.
                    progressDialog.dismiss();
                }
            });
        }else{
            Toast.makeText(AddJuniorNewActivity.this, ""+getString(R.string.no_record_to_upload), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When edit_flag is false it offers an SMS: in JUNIOR mode to the junior, saying they were
     * added in the selected role, otherwise to the senior, asking for approval. The flag is passed
     * on, so the dialog leads to GovernmentUserActivity when the user's own record was uploaded
     * and back otherwise. With edit_flag set it clears the form and navigates the same way without
     * an SMS.
     */
    private void sendSMS(boolean flag) {
        String senior_name = seniorNameEditText.getText().toString();
        if (!edit_flag) {
            String name ;
            String mobile ;
            String  body;
            if (keyword.equals("JUNIOR")){
                name = refnameEditText.getText().toString();
                mobile = refnoEditText.getText().toString();
                body = "I "+senior_name+" Added you as a junior in a role "+spinner_Role.getSelectedItem().toString()+" Please check it in truevoter app.";
            }else {
                name = seniorNameEditText.getText().toString();
                mobile = srrefNumberEditText.getText().toString();
                body = "I "+refnameEditText.getText().toString()+" joined as a junior in a role "+spinner_Role.getSelectedItem().toString()+" under you. Please approve me in truevoter app.";
            }
            showSendSmsAlert(name,mobile,body,flag,AddJuniorNewActivity.this);
        } else {
            clearData();
            if (flag) {
                startActivity(new Intent(AddJuniorNewActivity.this,GovernmentUserActivity.class));
                finish();
            } else {
                onBackPressed();
            }
        }
    }

    /**
     * Shows the pending count on the upload button: three pending records give the upload text
     * followed by '(3)', and none gives the plain text.
     */
    public void getNotUploadCount() {
        ArrayList<AddJuniorBeen> al_all_juniors = dbAdapter.getAllNotuploadedJunior(keyword);
        if (al_all_juniors.size()>0){
            uploadrefButton.setText((getString(R.string.upload))+"("+al_all_juniors.size()+")");
        }else {
            uploadrefButton.setText(getString(R.string.upload));
        }
    }

    /**
     * Clears the side of the form the user types: the junior fields in JUNIOR mode and the senior
     * fields otherwise, since the other side holds the user's prefilled data. Resetting a spinner
     * to 0 fires onItemSelected when its position changes.
     */
    public void clearData(){
        if (keyword.equals("JUNIOR")) {
            refnoEditText.setText("");
            refnameEditText.setText("");
        }else {
            srrefNumberEditText.setText("");
            seniorNameEditText.setText("");
        }
        allocatedwardEditText.setText("");
        txtv_from_date.setText("");
        txtv_to_date.setText("");
        txt_local_bodyname.setText("");
        spinner_Role.setSelection(0);
        selectdistrict_Spinner.setSelection(0);
        selectlocalBody_Spinner.setSelection(0);
        selectassembly_Spinner.setSelection(0);
        selecttaluka_Spinner.setSelection(0);
        selectlocalprogram_Spinner.setSelection(0);
    }

    /**
     * Writes today's date as dd-MM-yyyy into the from-date field; on any failure the field is left
     * as it was.
     */
    public void defaultDate(){
        try{
            Date currentDate = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String Date = dateFormat.format(currentDate);
            txtv_from_date.setText(Date);
        }catch (Exception e){

        }
    }

    /**
     * Sets the to-date to today plus 30 days in dd-MM-yyyy, rolling into the next month or year as
     * Calendar adds the days. The result is computed from the current time; parsing the from-date
     * only decides whether the field is set.
     */
    public void addThirtyDate(){
        try{
            String addDate = txtv_from_date.getText().toString();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date newDate = sdf.parse(addDate);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 30);
            Date newDate1= new Date(calendar.getTimeInMillis());
            String stDt = sdf.format(newDate1);
            txtv_to_date.setText(stDt);
        }catch (Exception e){
        }
    }

    /**
     * Static; the activity comes in as context. Yes opens the SMS app prefilled with mob and
     * msg_body through an smsto: ACTION_SENDTO intent, started for result with code 1 when flag is
     * set and 2 otherwise, so the activity's onActivityResult completes the navigation. No
     * performs that navigation at once.
     */
    public static  void showSendSmsAlert(final String name, final String mob, final String msg_body, final boolean flag, final Activity context){
        androidx.appcompat.app.AlertDialog.Builder builder=new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.send_message));
        builder.setIcon(R.drawable.ic_success);
        builder.setMessage(context.getString(R.string.send_text_to)+" "+name);
        builder.setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Uri uri = Uri.parse("smsto:" + mob);
                Intent smsSIntent   = new Intent(Intent.ACTION_SENDTO, uri);
                smsSIntent.putExtra("sms_body",msg_body);
                if (flag) {
                    context.startActivityForResult(smsSIntent, 1);
                }else {
                    context.startActivityForResult(smsSIntent, 2);
                }
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (flag){
                    Intent intent=new Intent(context,GovernmentUserActivity.class);
                    context.startActivity(intent);
                    context.finish();
                }else {
                    context.onBackPressed();
                }

            }
        });
        builder.create().show();
    }

    private void setEditJrDetails() {


    }

    /**
     * Fills the form from edit_add_junior_been. In own-profile mode it also locks the identity
     * fields and the role, district and program spinners and hides both contact pickers. The
     * senior fields are locked in every mode. Positions are found by comparing the record's ids as
     * text with the parallel id lists, defaulting to 0 when absent.
     */
    public void editJuniorData(){
        if (!keyword.equals("JUNIOR")){
            refnoEditText.setEnabled(false);
            refnoEditText.setFocusable(false);
            refnameEditText.setEnabled(false);
            refnameEditText.setFocusable(false);
            spinner_Role.setEnabled(false);
            selectdistrict_Spinner.setEnabled(false);
            selectlocalprogram_Spinner.setEnabled(false);
            imgv_pick_contact.setVisibility(View.GONE);
            imgv_pick_srcontact.setVisibility(View.GONE);

        }srrefNumberEditText.setEnabled(false);
        srrefNumberEditText.setFocusable(false);
        seniorNameEditText.setEnabled(false);
        seniorNameEditText.setFocusable(false);
        refnoEditText.setText(edit_add_junior_been.getMobileno());
        refnameEditText.setText(edit_add_junior_been.getRefName());
        srrefNumberEditText.setText(edit_add_junior_been.getUsermobile());
        seniorNameEditText.setText(edit_add_junior_been.getSenior_name());
        allocatedwardEditText.setText(edit_add_junior_been.getWard_no());
        allocatedacnoEditText.setText(edit_add_junior_been.getAc_no());
        allocatedpartnoEditText.setText(edit_add_junior_been.getPart_no());
        txtv_from_date.setText(edit_add_junior_been.getFrom_date());
        txtv_to_date.setText(edit_add_junior_been.getTo_date());
        // Rebuilt as 'id- name' so the split on '-' at save time recovers the first id and name:
        // id 12 with name Alpha gives '12- Alpha'.
        txt_local_bodyname.setText(edit_add_junior_been.getLoclabody_id()+ "- " +edit_add_junior_been.getLocalbody_name());
        int position=0;
        for (int i = 0; i < showprogramIdList.size(); i++) {
            if (edit_add_junior_been.getEpid().equals(String.valueOf(showprogramIdList.get(i)))){
                position=i;
                break;
            }
        }
        int local_position=0;
        for (int i = 0; i < roleID.size(); i++) {
            if (edit_add_junior_been.getRole_id().equals(String.valueOf(roleID.get(i)))){
                local_position=i;
                break;
            }
        }
        int district_position=0;
        for (int i = 0; i < showDistrictIdList.size(); i++) {
            if (edit_add_junior_been.getDist_id().equals(String.valueOf(showDistrictIdList.get(i)))){
                district_position=i;
                break;
            }
        }
        if (roleID.size()>local_position){
            spinner_Role.setSelection(local_position);
        }
        // Changing the district selection fires onItemSelected, which loads talukas and assemblies
        // and, with flag_edit set, selects the record's entries.
        selectdistrict_Spinner.setSelection(district_position);
        if (edit_add_junior_been.getLocal_body_type()==null||edit_add_junior_been.getLocal_body_type().equals("null")){
        }else if (intList.contains(Integer.parseInt(edit_add_junior_been.getLocal_body_type()))) {
            // The stored type is mapped to its position through intList [0,1,2,3,6], so type 6
            // lands on position 4. A type not in intList selects nothing.
            selectlocalBody_Spinner.setSelection(intList.indexOf(Integer.parseInt(edit_add_junior_been.getLocal_body_type())));
        }
        if (showprogramIdList.size()>position){
            selectlocalprogram_Spinner.setSelection(position);
        }
        // Any approval or active value other than '1' checks the negative option.
        if (edit_add_junior_been.getApproval_status().equals("1")){
            rdb_approved.setChecked(true);
        }else {
            rdb_not_approved.setChecked(true);
        }
        if (edit_add_junior_been.getActive().equals("1")){
            rdb_active.setChecked(true);
        }else {
            rdb_deactive.setChecked(true);
        }
    }

    /**
     * Returns RESULT_OK with an empty intent before finishing, so the caller gets OK for back
     * presses, for the code-2 SMS return and for the No choice when the flag is not set.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK,new Intent());
        finish();
    }
}
