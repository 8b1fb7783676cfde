/*
 * Collects the details of one seat member of a local elected body: ward, reservation category,
 * seat status, personal data and the dates and reasons behind a vacancy. The record is saved
 * through DBAdapter and then posted to a remote service, and the server ids that come back are
 * written to the stored rows. onCreate reads the intent extras, builds the views and the three
 * label/id spinner tables, and then either fills the form from a stored member (edit mode) or
 * starts blank. The status spinner position decides three things: which sections onItemSelected
 * shows, which fields validate requires, and which fields submitData copies. The adapters have to
 * be filled before editMemberData runs, because it looks up spinner positions in those id lists.
 */
package com.alnovia.alnovia.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddMemberBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.GMpnchayatbean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One activity instance is the click listener, the spinner selection listener and the radio group
 * listener for the whole form, and each callback branches on the id of the view or group that
 * fired.
 */
public class AddMemberActivity extends AppCompatActivity implements
        View.OnClickListener,AdapterView.OnItemSelectedListener,RadioGroup.OnCheckedChangeListener {

    /**
     * Both values come from intent extras ("local_id" and "server_id"), and getStringExtra gives
     * null when the extra is absent. local_id selects the body's header data and is stored as each
     * record's electionDateId. member_id is read only in edit mode, to load the record being
     * edited.
     */
    String local_id="",member_id="";
    Spinner status_Spinner,reservation_Spinner,Member_Spinner;
    EditText edittext_ward,edittext_seat,edittext_name_eng,edittext_name_marathi,edittext_mobile,
            edittext_resign_date,edittext_reason_resign,edittext_death_date,edittext_disqual_date,
            edittext_reason_disqual,edittext_disqual_authority,edittext_date_of_birth,
             edittext_education,description_edittext,edittext_age,
            edittext_byelection_date,edit_case_no ;
    Button submit_Button;

    DBAdapter dbAdapter;
    /**
     * bean starts empty in initUI and is replaced by the ward/seat lookup in setMemberDetails;
     * submitData reads only its server id. edit_member holds the record loaded by member_id in
     * edit mode and is what editMemberData copies into the form.
     */
    AddMemberBean bean,edit_member;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    GMpnchayatbean gMpnchayatbean;
    /**
     * Parallel lists: the spinner shows status_list.get(i) and the stored code is
     * status_ids.get(i). Here the codes equal the positions, so "Vacant due to death" at position
     * 3 stores "3".
     */
    ArrayList<String> status_list,status_ids;
    /**
     * Parallel label and code lists for the member type spinner, where position 0 stores "1" and
     * position 1 stores "2".
     */
    ArrayList<String> member_list,member_ids;
    /**
     * The reservation codes do not follow the list order, so positions must always be translated
     * through res_ids. For example, "General" at position 7 stores "1", and a stored "4" is found
     * at position 3, "ST".
     */
    ArrayList<String> res_list,res_ids;

    /**
     * rdo_role switches between member and Sarpanch, which also controls the ward field. The other
     * groups supply the gender, appeal, by-election and vacancy-filled codes that submitData
     * encodes.
     */
    RadioGroup rdb_gender,rdgrp_appeal_file,rdgrp_bi_election,rdgrp_res_election
            ,rdo_role;
    /**
     * These section containers are shown or hidden as a set by onItemSelected for each status
     * position. A few of them are also toggled by the appeal and by-election radio groups.
     */
    LinearLayout DescriptionLinearLayout, linearCourt, linear_case_no, linear_resign_authority,
            linear_member_name,linear_member_name_marathi,linear_member_mobile,
            linear_member_education,linear_gender,linear_member_age,linear_resign_date,
            linear_resign_reason,linear_death_date,linear_disqual_date,linear_resign_disqual,
            linear_appeal,linear_bi_election,linear_byelection_date,linear_res_election,
            member_linerlayout,linear_member;
    RadioButton rdb_male,rdb_female,rdb_other;

    /**
     * Set from the "edit" intent extra and passed to insertMemberData, which uses it to choose
     * between an insert and an update. submitData also switches it to true when a ward/seat lookup
     * has found an existing record, and it then stays true for the rest of this activity instance.
     */
    boolean edit_flag=false;
    RadioButton   rdb_appeal_yes,rdb_appeal_no,rdb_election_yes,rdb_election_no,
            rdb_res_yes,rdb_res_n,rdo_member,rdo_Sarpanch;
    TextView txtv_heading;
    RadioGroup radioCourt;
    RadioButton radioYes,radioNo;

    /**
     * Captured once when the activity is created, so every date picker opens on that day rather
     * than on any date already typed into the field.
     */
    Calendar myCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters. initUI creates dbAdapter and empty lists, the three adapter
        // methods fill the id lists, and only then can the edit branch search those lists for
        // spinner positions.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        local_id=getIntent().getStringExtra("local_id");
        member_id=getIntent().getStringExtra("server_id");
        edit_flag=getIntent().getBooleanExtra("edit",false);

        addActionBar();
        initUI();
        setMemberAdapter();
        setReservationAdapter();
        setStatusAdapter();
        // In edit mode the stored record is loaded by its server id and the submit button is
        // relabelled as an update. Otherwise the form starts empty and watchers are attached to
        // the ward and seat fields.
        if(edit_flag){
            edit_member=dbAdapter.getMemberById(member_id);
            submit_Button.setText(getString(R.string.update));
            editMemberData();
        }else {
            getAlreadyAvailMember();
        }

    }

    /**
     * Replaces the default title with a custom layout and sets the bar background from a hex
     * colour string. This relies on the theme supplying an action bar, because getSupportActionBar
     * returns null when there is none.
     */
    public void addActionBar(){
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    /**
     * Creates the database handle, the connectivity checker and the empty spinner tables, loads
     * the body's header data for local_id, binds every view by id and registers this activity as
     * the listener.
     */
    public void initUI(){
        dbAdapter=DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);
        member_list=new ArrayList<>();
        member_ids=new ArrayList<>();
        res_list=new ArrayList<>();
        res_ids=new ArrayList<>();
        status_list = new ArrayList<>();
        status_ids = new ArrayList<>();
        // The heading code below calls a method on this result, so the lookup has to return an
        // object for local_id or initUI throws.
        gMpnchayatbean=dbAdapter.getGMpanchayatData(local_id);
        bean=new AddMemberBean();

        linear_member=findViewById(R.id.linear_member);
         linear_member_name=findViewById(R.id.linear_member_name);
        linear_member_name_marathi=findViewById(R.id.linear_member_name_marathi);
        linear_member_mobile=findViewById(R.id.linear_member_mobile);
        linear_member_education=findViewById(R.id.linear_member_education);
        linear_gender=findViewById(R.id.linear_gender);
        linear_member_age=findViewById(R.id.linear_member_age);
        linear_resign_date=findViewById(R.id.linear_resign_date);
         linear_resign_reason=findViewById(R.id.linear_resign_reason);
        linear_death_date=findViewById(R.id.linear_death_date);
        linear_disqual_date=findViewById(R.id.linear_disqual_date);
        linear_resign_disqual=findViewById(R.id.linear_resign_disqual);
        linear_appeal=findViewById(R.id.linear_appeal);
        linear_bi_election=findViewById(R.id.linear_bi_election);
        linear_byelection_date=findViewById(R.id.linear_byelection_date);
        linear_res_election=findViewById(R.id.linear_res_election);
        member_linerlayout=findViewById(R.id.member_linerlayout);

        linearCourt= findViewById(R.id.linearCourt);
        linear_case_no= findViewById(R.id.linear_case_no);
        DescriptionLinearLayout= findViewById(R.id.DescriptionLinearLayout);
        linear_resign_authority= findViewById(R.id.linear_resign_authority);

        edittext_education=findViewById(R.id.edittext_education);
        edittext_age=findViewById(R.id.edittext_age);
        edittext_resign_date=findViewById(R.id.edittext_resign_date);
        edittext_reason_resign=findViewById(R.id.edittext_reason_resign);
        edittext_death_date=findViewById(R.id.edittext_death_date);
        edittext_disqual_date=findViewById(R.id.edittext_disqual_date);
        edittext_reason_disqual=findViewById(R.id.edittext_reason_disqual);
        edittext_disqual_authority=findViewById(R.id.edittext_disqual_authority);
        edittext_byelection_date=findViewById(R.id.edittext_byelection_date);
        edit_case_no=findViewById(R.id.edit_case_no);

        edittext_date_of_birth=findViewById(R.id.edittext_date_of_birth);
        submit_Button=findViewById(R.id.submit_Button);
        edittext_ward=findViewById(R.id.edittext_ward);
        edittext_seat=findViewById(R.id.edittext_seat);
        edittext_name_eng=findViewById(R.id.edittext_name_eng);
        edittext_name_marathi=findViewById(R.id.edittext_name_marathi);
        edittext_mobile=findViewById(R.id.edittext_mobile);
        description_edittext=findViewById(R.id.description_edittext);
        status_Spinner=findViewById(R.id.status_Spinner);
        reservation_Spinner=findViewById(R.id.reservation_Spinner);
        Member_Spinner=findViewById(R.id.Member_Spinner);
        radioCourt=findViewById(R.id.radioCourt);

        rdb_gender=findViewById(R.id.rdb_gender);
        rdgrp_appeal_file=findViewById(R.id.rdgrp_appeal_file);
        rdgrp_bi_election=findViewById(R.id.rdgrp_bi_election);
        rdgrp_res_election=findViewById(R.id.rdgrp_res_election);

        rdo_role=findViewById(R.id.rdo_role);
        rdo_member=findViewById(R.id.rdo_member);
        rdo_Sarpanch=findViewById(R.id.rdo_Sarpanch);

        radioYes=findViewById(R.id.radioYes);
        radioNo=findViewById(R.id.radioNo);

        rdb_male=findViewById(R.id.rdb_male);
        rdb_female=findViewById(R.id.rdb_female);
        rdb_other=findViewById(R.id.rdb_other);

        rdb_appeal_yes=findViewById(R.id.rdb_appeal_yes);
        rdb_appeal_no=findViewById(R.id.rdb_appeal_no);
        rdb_election_yes=findViewById(R.id.rdb_election_yes);
        rdb_election_no=findViewById(R.id.rdb_election_no);
        rdb_res_yes=findViewById(R.id.rdb_res_yes);

        txtv_heading=findViewById(R.id.txtv_heading);
        // The heading is the body id, a dash, the members type, three spaces and a name that
        // Utility derives from the numeric body type. For example, id "12" and members type "A"
        // give "12-A   " followed by that name. A body type that is not an integer makes parseInt
        // throw.
        if(gMpnchayatbean.getLocalBodyType()!=null){
            String localBodyName= Utility.getLbNameByType(Integer.parseInt(gMpnchayatbean.getLocalBodyType()));
            txtv_heading.setText(gMpnchayatbean.getLocalBodyId()+"-"+
                    gMpnchayatbean.getMembersType()+"   "+localBodyName);
        }
        // Date fields take their value from a picker on click rather than from typing, through
        // onClick and selectDate.
        submit_Button.setOnClickListener(this);
        edittext_resign_date.setOnClickListener(this);
        edittext_date_of_birth.setOnClickListener(this);
        edittext_death_date.setOnClickListener(this);
        edittext_disqual_date.setOnClickListener(this);
        edittext_byelection_date.setOnClickListener(this);

        // Only the status spinner gets a selection listener. The member and reservation spinners
        // do not change the layout.
        status_Spinner.setOnItemSelectedListener(this);
        rdo_role.setOnCheckedChangeListener(this);
        rdb_gender.setOnCheckedChangeListener(this);
        rdgrp_appeal_file.setOnCheckedChangeListener(this);
        rdgrp_bi_election.setOnCheckedChangeListener(this);
        rdgrp_res_election.setOnCheckedChangeListener(this);
    }

    /**
     * Called only when not in edit mode. It attaches a watcher to the ward field and another to
     * the seat field, and after every edit each one checks whether both fields hold text.
     */
    public void getAlreadyAvailMember(){
        edittext_ward.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(edittext_ward.getText().length()>0 && edittext_seat.getText().length()>0) {
                }
            }
        });

        edittext_seat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(edittext_ward.getText().length()>0 && edittext_seat.getText().length()>0) {
                }
            }
        });

    }

    /**
     * Looks up a stored record by the typed ward, seat and local_id. A non-null status counts as a
     * match: the form is filled from that record and update_flag is set, so that submitData saves
     * over the record's server id instead of creating a new one.
     */
    public void setMemberDetails(){
        String wardNo = edittext_ward.getText().toString();
        String seatNo = edittext_seat.getText().toString();
        bean=dbAdapter.getMemberById(wardNo,seatNo,local_id);
        String memStatus = bean.getStatus();
        if (memStatus!=null){

            // Read in submitData on the non-edit path to turn the save into an update of this
            // record.
            update_flag =true;
            edittext_name_eng.setText(bean.getMember_name());
            edittext_name_marathi.setText(bean.getMember_name_mar());
            edittext_mobile.setText(bean.getMember_mob());
            description_edittext.setText(bean.getDescription());

            // Each index defaults to 0 (the "Select" or first entry) when the stored code is not
            // found in its id list. For example, a stored reservation "6" matches res_ids at index
            // 4, "ST Women".
            int memStatusIndex = 0,members =0,resIndex =0;

            for (int i = 0; i < status_ids.size(); i++) {
                if (bean.getStatus().equals(status_ids.get(i))) {
                    memStatusIndex = i;
                    break;
                }
            }

            for (int i = 0; i < member_ids.size(); i++) {
                if (bean.getMember_type().equals(member_ids.get(i))) {
                    members = i;
                    break;
                }
            }

            for (int i = 0; i < res_ids.size(); i++) {
                if (bean.getReservation_type().equals(res_ids.get(i))) {
                    resIndex = i;
                    break;
                }
            }

            // equals is called on the stored court order, so the matched record must carry a
            // non-null value here. "1" checks Yes and any other value checks No.
            if (bean.getCourt_order().equals("1")){
                radioYes.setChecked(true);
            }else {
                radioNo.setChecked(true);
            }

            Member_Spinner.setSelection(members);
            reservation_Spinner.setSelection(resIndex);
            // The status is selected last, and the selection change fires onItemSelected, which
            // shows the sections for that status.
            status_Spinner.setSelection(memStatusIndex);

        }else {
            update_flag =false;
        }

    }

    /**
     * Stays false until setMemberDetails finds a stored record for the typed ward and seat.
     */
    boolean update_flag =false;

    /**
     * Positions 0 to 6 are tested as raw numbers in validate, submitData and onItemSelected.
     * Reordering or inserting entries here changes which fields those methods require, save and
     * show.
     */
    public void setStatusAdapter() {
        status_list.add("Select");
        status_list.add("Filled");
        status_list.add("Vacant due to resignation");
        status_list.add("Vacant due to death");
        status_list.add("Vacant due to disqualification");
        status_list.add("Vacancy as no nomination filled");
        status_list.add("Under Litigation");

        status_ids.add("0");
        status_ids.add("1");
        status_ids.add("2");
        status_ids.add("3");
        status_ids.add("4");
        status_ids.add("5");
        status_ids.add("6");

        // spinner_item lays out the closed spinner and spinner_layout lays out each dropdown row.
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, status_list);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        status_Spinner.setAdapter(adapter);

    }

    /**
     * The first label comes from a string resource and the second is fixed text. Their codes are
     * "1" and "2".
     */
    public void setMemberAdapter() {
        member_list.add(getString(R.string.re_member));
        member_list.add("President");

        member_ids.add("1");
        member_ids.add("2");

        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, member_list);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        Member_Spinner.setAdapter(adapter);

    }

    /**
     * Position 0 is "Select", which validate rejects. No separate dropdown layout is set here, so
     * ArrayAdapter uses spinner_item for the dropdown rows as well.
     */
    public void setReservationAdapter() {
        res_list.add("Select");
        res_list.add("SC");
        res_list.add("SC Women");
        res_list.add("ST");
        res_list.add("ST Women");
        res_list.add("BCC");
        res_list.add("BCC Women");
        res_list.add("General");
        res_list.add("General Women");

        res_ids.add("0");
        res_ids.add("3");
        res_ids.add("5");
        res_ids.add("4");
        res_ids.add("6");
        res_ids.add("2");
        res_ids.add("7");
        res_ids.add("1");
        res_ids.add("8");

        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, res_list);
        reservation_Spinner.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        // A submit first needs a live connection and then a passing validate. With no network,
        // noNetwork is shown and nothing is stored locally, because saving and uploading happen
        // together in submitData.
        if(v.getId()==R.id.submit_Button){
            if(checkWifi_mobileConnectClass.checkConnectivity()){
                if(validate()){
                    submitData();
                }
            }else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }else if(v.getId()==R.id.edittext_resign_date){
            selectDate(edittext_resign_date);
        }else if(v.getId()==R.id.edittext_date_of_birth){
            selectDate(edittext_date_of_birth);
        }else if(v.getId()==R.id.edittext_death_date){
            selectDate(edittext_death_date);
        }else if(v.getId()==R.id.edittext_disqual_date){
            selectDate(edittext_disqual_date);
        }else if(v.getId()==R.id.edittext_byelection_date){
            selectDate(edittext_byelection_date);
        }
    }

    /**
     * Opens a date picker that starts on the activity's creation date and writes the chosen day as
     * dd-MM-yyyy into the field it was given.
     */
    public void selectDate(final EditText edit_text_date ) {

        DatePickerDialog datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picker's month is zero-based, so it is shifted by one. Day and month are
                // then padded to two digits. For example, monthOfYear 2 and dayOfMonth 7 become
                // "07-03-" followed by the four-digit year.
                monthOfYear = monthOfYear + 1;
                String mth_2digit = "" + monthOfYear;
                String day_2digit = "" + dayOfMonth;
                if (monthOfYear < 10) {
                    mth_2digit = "0" + monthOfYear;
                }

                if (dayOfMonth < 10) {
                    day_2digit = "0" + dayOfMonth;
                }

                edit_text_date.setText(day_2digit + "-" + mth_2digit + "-" + year);

            }
        }, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        // Caps the picker at the current moment, so no future date can be chosen for birth,
        // resignation, death, disqualification or by-election.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePicker.getDatePicker();
        datePicker.show();
    }

    /**
     * Runs the checks in order and stops at the first failure, showing one toast and returning
     * false. Ward, reservation and status come first and apply to every status. After them, the
     * checks depend on the status position.
     */
    public boolean validate(){
        boolean validate=false;
        if(edittext_ward.getText().toString().equals("")){
            Toast.makeText(this, ""+getString(R.string.enter_ward_no), Toast.LENGTH_SHORT).show();
        }
        else if(reservation_Spinner.getSelectedItemPosition()==0){
            Toast.makeText(this, ""+getString(R.string.select_reservation_type), Toast.LENGTH_SHORT).show();
        }else if(status_Spinner.getSelectedItemPosition()==0){
            Toast.makeText(this, ""+getString(R.string.select_status), Toast.LENGTH_SHORT).show();
        }else {
            // Position 5, vacancy with no nomination, needs no personal data. The by-election date
            // is required only when the by-election Yes button is checked, and otherwise the form
            // passes.
            if(status_Spinner.getSelectedItemPosition()==5){
                if(rdgrp_bi_election.getCheckedRadioButtonId()==R.id.rdb_election_yes){
                    if(edittext_byelection_date.getText().toString().equals("")){
                        Toast.makeText(this, "Select ByElection Date", Toast.LENGTH_SHORT).show();
                    }else {
                        validate=true;
                    }
                }else {
                    validate=true;
                }
            }else {
                // Every other status needs both names, a mobile number accepted by
                // Utility.isValidMobileNo, education and age. After those come the fields tied to
                // the chosen status.
                if(edittext_name_eng.getText().toString().equals("")){
                    Toast.makeText(this, "Enter Member Full Name (English)", Toast.LENGTH_SHORT).show();
                }else if(edittext_name_marathi.getText().toString().equals("")){
                    Toast.makeText(this, "Enter सदस्यांचे पूर्ण नाव (मराठी) ", Toast.LENGTH_SHORT).show();
                }else if(!Utility.isValidMobileNo(edittext_mobile.getText().toString())){
                    Toast.makeText(this, ""+getString(R.string.enter_mobile_number), Toast.LENGTH_SHORT).show();
                }else if(edittext_education.getText().toString().equals("")){
                    Toast.makeText(this, "Enter Education", Toast.LENGTH_SHORT).show();
                }else if(edittext_age.getText().toString().equals("")){
                    Toast.makeText(this, "Enter Age", Toast.LENGTH_SHORT).show();
                }else if(edittext_resign_date.getText().toString().equals("")&& status_Spinner.getSelectedItemPosition()==2){
                    Toast.makeText(this, "Select Resign Date", Toast.LENGTH_SHORT).show();
                }else if(edittext_reason_resign.getText().toString().equals("")&& status_Spinner.getSelectedItemPosition()==2){
                    Toast.makeText(this, "Enter Resign Reason", Toast.LENGTH_SHORT).show();
                }else if(edittext_death_date.getText().toString().equals("")&& status_Spinner.getSelectedItemPosition()==3){
                    Toast.makeText(this, "Select Death Date", Toast.LENGTH_SHORT).show();
                }else if(edittext_disqual_date.getText().toString().equals("")&& status_Spinner.getSelectedItemPosition()==4){
                    Toast.makeText(this, "Select Disqualification Date", Toast.LENGTH_SHORT).show();
                }else if(edittext_reason_disqual.getText().toString().equals("")&& status_Spinner.getSelectedItemPosition()==4){
                    Toast.makeText(this, "Enter Disqualification Reason", Toast.LENGTH_SHORT).show();
                }else if(edittext_disqual_authority.getText().toString().equals("")&& status_Spinner.getSelectedItemPosition()==4){
                    Toast.makeText(this, "Enter Disqualification Authority", Toast.LENGTH_SHORT).show();
                }else if(edit_case_no.getText().toString().equals("")&& status_Spinner.getSelectedItemPosition()==6){
                    Toast.makeText(this, "Enter Case No.", Toast.LENGTH_SHORT).show();
                }else if(description_edittext.getText().toString().equals("")&& status_Spinner.getSelectedItemPosition()==6){
                    Toast.makeText(this, "Enter Description", Toast.LENGTH_SHORT).show();
                }
                else{
                    validate=true;
                }
            }
        }
        return validate;
    }

    /**
     * Builds a fresh record from the form, fills the fields that belong to the selected status and
     * blanks the others, stores it with upload status "0", and then starts uploadMemberDetails.
     * The local bean shadows the field, and this.bean is read only for the server id of a
     * looked-up record.
     */
    public void submitData(){
        AddMemberBean bean=new AddMemberBean();
        bean.setWard_no(edittext_ward.getText().toString());
        // The seat number is stored empty, and the member type is always stored as "1".
        bean.setSeat_no("");
        bean.setStatus(status_ids.get(status_Spinner.getSelectedItemPosition()));
        bean.setReservation_type(res_ids.get(reservation_Spinner.getSelectedItemPosition()));

        bean.setMember_type("1");
        bean.setElectionDateId(local_id);
        // The creator is the mobile number from the app registration record, and the created date
        // is left empty.
        bean.setCreate_by(dbAdapter.getAppRegiData().getMobileNumber());
        bean.setCreated_date("");

        // An edit keeps the server id of the loaded record and records the registered mobile
        // number as the modifier.
        if(edit_flag){
            bean.setModified_by(dbAdapter.getAppRegiData().getMobileNumber());
            bean.setModified_date("");
            bean.setServer_id(edit_member.getServer_id());
        }else {
            bean.setModified_by("");
            bean.setModified_date("");
            // When setMemberDetails matched an existing record, the save becomes an update:
            // edit_flag is turned on and that record's server id is reused. Otherwise server id
            // "0" marks a record that the server has not yet assigned an id.
            if (update_flag) {
                edit_flag = true;
                bean.setServer_id(this.bean.getServer_id());
            } else {
                bean.setServer_id("0");
            }
        }


        // Radio choices are encoded as small integers, with 0 when no button in the group is
        // checked. Gender is male 1, female 2 and other 3, and each yes/no group below uses 1 for
        // yes and 2 for no.
        int gender=0;
        if(rdb_gender.getCheckedRadioButtonId()==R.id.rdb_male){
            gender=1;
        }else if(rdb_gender.getCheckedRadioButtonId()==R.id.rdb_female){
            gender=2;
        }else if(rdb_gender.getCheckedRadioButtonId()==R.id.rdb_other){
            gender=3;
        }

        int appeal_file=0;
        if(rdgrp_appeal_file.getCheckedRadioButtonId()==R.id.rdb_appeal_yes){
            appeal_file=1;
        }else if(rdgrp_appeal_file.getCheckedRadioButtonId()==R.id.rdb_appeal_no){
            appeal_file=2;
        }

        int bi_election=0;
        if(rdgrp_bi_election.getCheckedRadioButtonId()==R.id.rdb_election_yes){
            bi_election=1;
        }else if(rdgrp_bi_election.getCheckedRadioButtonId()==R.id.rdb_election_no){
            bi_election=2;
        }

        int res_election=0;
        if(rdgrp_res_election.getCheckedRadioButtonId()==R.id.rdb_res_yes){
            res_election=1;
        }else if(rdgrp_res_election.getCheckedRadioButtonId()==R.id.rdb_res_no){
            res_election=2;
        }

        // Position 1, filled: personal data only, court order "0" and every event field empty. The
        // by-election and vacancy-filled fields are not set in positions 1 and 2, so they keep the
        // values a new AddMemberBean starts with.
        if(status_Spinner.getSelectedItemPosition()==1){
            bean.setMember_name(edittext_name_eng.getText().toString());
            bean.setMember_name_mar(edittext_name_marathi.getText().toString());
            bean.setMember_mob(edittext_mobile.getText().toString());
            bean.setEducation(edittext_education.getText().toString());
            bean.setGender(""+gender);
            bean.setAge(""+edittext_age.getText().toString());
            bean.setCourt_order("0");
            bean.setResign_date("");
            bean.setResign_reason("");
            bean.setDeath_date("");
            bean.setDisqualification_date("");
            bean.setDisqualification_reason("");
            bean.setDisqualification_authority("");
            bean.setAppeal_fill("");
            bean.setAppeal_case_no("");
            bean.setExpiry_date("");
            bean.setDescription("");

        }else if(status_Spinner.getSelectedItemPosition()==2){
            bean.setMember_name(edittext_name_eng.getText().toString());
            bean.setMember_name_mar(edittext_name_marathi.getText().toString());
            bean.setMember_mob(edittext_mobile.getText().toString());
            bean.setEducation(edittext_education.getText().toString());
            bean.setGender(""+gender);
            bean.setAge(""+edittext_age.getText().toString());
            bean.setCourt_order("0");
            bean.setResign_date(""+edittext_resign_date.getText().toString());
            bean.setResign_reason(""+edittext_reason_resign.getText().toString());
            bean.setDeath_date("");
            bean.setDisqualification_date("");
            bean.setDisqualification_reason("");
            bean.setDisqualification_authority("");
            bean.setAppeal_fill("");
            bean.setAppeal_case_no("");
            bean.setExpiry_date("");
            bean.setDescription("");

        }else if(status_Spinner.getSelectedItemPosition()==3){
            bean.setMember_name(edittext_name_eng.getText().toString());
            bean.setMember_name_mar(edittext_name_marathi.getText().toString());
            bean.setMember_mob(edittext_mobile.getText().toString());
            bean.setEducation(edittext_education.getText().toString());
            bean.setGender(""+gender);
            bean.setAge(""+edittext_age.getText().toString());
            bean.setCourt_order("0");
            bean.setResign_date("");
            bean.setResign_reason("");
            bean.setDeath_date(""+edittext_death_date.getText().toString());
            bean.setDisqualification_date("");
            bean.setDisqualification_reason("");
            bean.setDisqualification_authority("");
            bean.setAppeal_fill("");
            bean.setByelection_taken("");
            bean.setByelection_date("");
            bean.setRes_fill_vacancy("");
            bean.setAppeal_case_no("");
            bean.setExpiry_date("");
            bean.setDescription("");

        }else if(status_Spinner.getSelectedItemPosition()==4){
            bean.setMember_name(edittext_name_eng.getText().toString());
            bean.setMember_name_mar(edittext_name_marathi.getText().toString());
            bean.setMember_mob(edittext_mobile.getText().toString());
            bean.setEducation(edittext_education.getText().toString());
            bean.setGender(""+gender);
            bean.setAge(""+edittext_age.getText().toString());
            if(radioCourt.getCheckedRadioButtonId()==R.id.radioYes){
                bean.setCourt_order("1");
            }else {
                bean.setCourt_order("0");
            }
            bean.setResign_date("");
            bean.setResign_reason("");
            bean.setDeath_date("");
            bean.setDisqualification_date(""+edittext_disqual_date.getText().toString());
            bean.setDisqualification_reason(""+edittext_reason_disqual.getText().toString());
            bean.setDisqualification_authority(""+edittext_disqual_authority.getText().toString());
            bean.setAppeal_fill(""+appeal_file);
            bean.setByelection_taken("");
            bean.setByelection_date("");
            bean.setRes_fill_vacancy("");
            bean.setAppeal_case_no("");
            bean.setExpiry_date("");
            bean.setDescription("");

        }else if(status_Spinner.getSelectedItemPosition()==5){
            bean.setMember_name("");
            bean.setMember_name_mar("");
            bean.setMember_mob("");
            bean.setEducation("");
            bean.setGender("0");
            bean.setAge("");
            if(radioCourt.getCheckedRadioButtonId()==R.id.radioYes){
                bean.setCourt_order("1");
            }else {
                bean.setCourt_order("0");
            }
            bean.setResign_date("");
            bean.setResign_reason("");
            bean.setDeath_date("");
            bean.setDisqualification_date("");
            bean.setDisqualification_reason(""+edittext_reason_resign.getText().toString());
            bean.setDisqualification_authority(""+edittext_disqual_authority.getText().toString());
            bean.setAppeal_fill(""+appeal_file);
            bean.setByelection_taken(""+bi_election);
            bean.setByelection_date(""+edittext_byelection_date.getText().toString());
            bean.setRes_fill_vacancy(""+res_election);
            bean.setAppeal_case_no("");
            bean.setExpiry_date("");
            bean.setDescription("");

        }else if(status_Spinner.getSelectedItemPosition()==6){
            bean.setMember_name(edittext_name_eng.getText().toString());
            bean.setMember_name_mar(edittext_name_marathi.getText().toString());
            bean.setMember_mob(edittext_mobile.getText().toString());
            bean.setEducation(edittext_education.getText().toString());
            bean.setGender(""+gender);
            bean.setAge(""+edittext_age.getText().toString());
            if(radioCourt.getCheckedRadioButtonId()==R.id.radioYes){
                bean.setCourt_order("1");
            }else {
                bean.setCourt_order("0");
            }
            bean.setResign_date("");
            bean.setResign_reason("");
            bean.setDeath_date("");
            bean.setDisqualification_date("");
            bean.setDisqualification_reason("");
            bean.setDisqualification_authority("");
            bean.setAppeal_fill("");
            bean.setByelection_taken("");
            bean.setByelection_date("");
            bean.setRes_fill_vacancy("");
            bean.setAppeal_case_no(""+edit_case_no.getText().toString());
            bean.setExpiry_date("");
            bean.setDescription(""+description_edittext.getText().toString());

        }

        // The date of birth is stored for every status, whether or not its section was shown.
        bean.setDob(""+edittext_date_of_birth.getText().toString());

        // Role "1" is saved only when the member button is checked. The Sarpanch button, or
        // neither button, saves "2".
        if(rdo_member.isChecked()){
            bean.setRole("1");
        }else {
            bean.setRole("2");
        }

        // A positive result from insertMemberData counts as a successful save. The upload is
        // asynchronous, so the form is cleared and the success toast appears before the server has
        // answered.
        bean.setUpload_status("0");
        if(dbAdapter.insertMemberData(bean,edit_flag)>0){
           uploadMemberDetails();
            clearData();
            Toast.makeText(this, ""+getString(R.string.data_submit_success), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resets the three spinners to position 0 and empties every text field. The status reset fires
     * onItemSelected, which hides all the sections. Radio groups and the date of birth are left as
     * they are.
     */
    public void clearData(){
        status_Spinner.setSelection(0);
        Member_Spinner.setSelection(0);
        reservation_Spinner.setSelection(0);

        edittext_ward.setText("");
        edittext_seat.setText("");
        edittext_mobile.setText("");
        edittext_name_eng.setText("");
        edittext_name_marathi.setText("");
        description_edittext.setText("");
        edittext_education.setText("");
        edittext_age.setText("");
        edittext_resign_date.setText("");
        edittext_reason_resign.setText("");
        edittext_death_date.setText("");
        edittext_disqual_date.setText("");
        edittext_reason_disqual.setText("");
        edittext_disqual_authority.setText("");
        edittext_byelection_date.setText("");
        edit_case_no.setText("");

    }

    /**
     * Sends every stored record that getAllNotUploadMember returns, not just the one saved last,
     * as one JSON array built with Gson. The server's reply pairs each local row id with a server
     * id, and updateMemberData writes that id into the local row.
     */
    public void uploadMemberDetails(){
        ArrayList<AddMemberBean> list_data=dbAdapter.getAllNotUploadMember();
        JsonArray memberArray = new JsonArray();

        for (int i = 0; i < list_data.size(); i++) {
            JsonObject object = new JsonObject();

            // "id" carries the server id, which is "0" for a record the server has not yet
            // numbered.
            object.addProperty("id", list_data.get(i).getServer_id());
            object.addProperty("wardNo", list_data.get(i).getWard_no());
            object.addProperty("seatNo", list_data.get(i).getSeat_no());
            object.addProperty("memberStatus", list_data.get(i).getStatus());
            object.addProperty("reservationType", list_data.get(i).getReservation_type());
            object.addProperty("memberNameEnglish", list_data.get(i).getMember_name());
            object.addProperty("memberNameMarathi", list_data.get(i).getMember_name_mar());
            object.addProperty("mobileNo", list_data.get(i).getMember_mob());
            object.addProperty("memberType", list_data.get(i).getMember_type());
            object.addProperty("stayOrder", list_data.get(i).getCourt_order());
            object.addProperty("description", list_data.get(i).getDescription());
            object.addProperty("createdBy", list_data.get(i).getCreate_by());
            object.addProperty("modifyBy", list_data.get(i).getModified_by());
            object.addProperty("electionDateId", list_data.get(i).getElectionDateId());
            // The local row id goes out as "localById", and the reply sends it back so each
            // returned server id can be matched to its local row.
            object.addProperty("localById", list_data.get(i).getId());

            object.addProperty("education", list_data.get(i).getEducation());
            object.addProperty("gender", list_data.get(i).getGender());
            object.addProperty("age", list_data.get(i).getAge());
            object.addProperty("resign_date", list_data.get(i).getResign_date());
            object.addProperty("resign_reason", list_data.get(i).getResign_reason());
            object.addProperty("death_date", list_data.get(i).getDeath_date());
            object.addProperty("disqualification_date", list_data.get(i).getDisqualification_date());
            object.addProperty("disqualification_reason", list_data.get(i).getDisqualification_reason());
            object.addProperty("disqualification_authority", list_data.get(i).getDisqualification_authority());
            object.addProperty("appeal_fill", list_data.get(i).getAppeal_fill());
            object.addProperty("byelection_taken", list_data.get(i).getByelection_taken());
            object.addProperty("byelection_date", list_data.get(i).getByelection_date());
            object.addProperty("res_fill_vacancy", list_data.get(i).getRes_fill_vacancy());
            object.addProperty("appeal_case_no", list_data.get(i).getAppeal_case_no());
            object.addProperty("expiry_date", list_data.get(i).getExpiry_date());

            object.addProperty("dob", list_data.get(i).getDob());

            object.addProperty("role", list_data.get(i).getRole());

            memberArray.add(object);

        }

        // The dialog cannot be cancelled by the user. Every path through the callback dismisses
        // it.
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setTitle("Uploading...");
        progressDialog.setMessage("Please wait..");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();

        // Writes the endpoint and the whole payload to standard output, which Android sends to
        // logcat.
        System.out.println("https://api.backend.example/app/addMember");
        System.out.println(memberArray);

        // Ion posts the array as the JSON request body and hands the reply to the callback as a
        // raw string. Ion runs the callback on the main thread, which the toast and dialog calls
        // rely on.
        Ion.with(AddMemberActivity.this)
                .load("https://api.backend.example/app/addMember")
                .setJsonArrayBody(memberArray)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // request failed without a response body
                        if (e != null || result == null) {
                            progressDialog.dismiss();
                            Toast.makeText(AddMemberActivity.this, ""+getString(R.string.failed), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {

                            // The reply must be a JSON object with "message" and "StatusCode". For
                            // status 200 it also needs a "response" array of objects with "id" and
                            // "localById". A missing key or malformed text throws JSONException
                            // and lands in the failure toast.
                            JSONObject jsonObj = new JSONObject(result);
                            String msg = jsonObj.getString("message");
                            Integer status = jsonObj.getInt("StatusCode");
                            // On 200, each returned pair is written to the local row through
                            // updateMemberData. The success message from the server is shown, and
                            // the screen is left through onBackPressed.
                            if(status==200){
                                JSONArray array = jsonObj.getJSONArray("response");
                                for (int j = 0; j < array.length(); j++) {
                                    JSONObject objS = array.getJSONObject(j);
                                    String temp_server_id = objS.getString("id");
                                    String temp_local_id = objS.getString("localById");

                                    dbAdapter.updateMemberData(temp_local_id, temp_server_id);
                                }
                                progressDialog.dismiss();
                                Toast.makeText(AddMemberActivity.this, ""+msg, Toast.LENGTH_SHORT).show();
                                onBackPressed();

                            }else if(status==204){
                                progressDialog.dismiss();
                                Toast.makeText(AddMemberActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }


                        } catch (JSONException e1) {
                            progressDialog.dismiss();
                            Toast.makeText(AddMemberActivity.this, ""+getString(R.string.failed), Toast.LENGTH_SHORT).show();
                            e1.printStackTrace();
                        }
                        // Calling dismiss on a dialog that is already dismissed does nothing. This
                        // final call closes the dialog for status codes other than 200 and 204.
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Copies the loaded record into the form. The text fields go first, then the role, gender,
     * court and appeal radios, and last the three spinners, whose positions are found through the
     * id lists.
     */
    public void editMemberData(){
        edittext_ward.setText(edit_member.getWard_no());
        edittext_seat.setText(edit_member.getSeat_no());
        edittext_name_eng.setText(edit_member.getMember_name());
        edittext_name_marathi.setText(edit_member.getMember_name_mar());
        edittext_mobile.setText(edit_member.getMember_mob());
        description_edittext.setText(edit_member.getDescription());

        edittext_age.setText(edit_member.getAge());
        edittext_education.setText(edit_member.getEducation());
        edittext_death_date.setText(edit_member.getDeath_date());
        edittext_resign_date.setText(edit_member.getResign_date());
        edittext_date_of_birth.setText(edit_member.getDob());
        edittext_reason_resign.setText(edit_member.getResign_reason());
        edittext_disqual_date.setText(edit_member.getDisqualification_date());
        edittext_reason_disqual.setText(edit_member.getDisqualification_reason());
        edittext_disqual_authority.setText(edit_member.getDisqualification_authority());

        try {
            // If this call changes the checked role button, onCheckedChanged runs. Choosing member
            // empties the ward field, and choosing Sarpanch writes 999 into it, replacing the ward
            // copied in above. A null or non-numeric role is caught here and only logged.
            if (Integer.parseInt(edit_member.getRole()) == 1) {
                rdo_member.setChecked(true);
            } else {
                rdo_Sarpanch.setChecked(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // A null gender, or any code other than "1", "2" or "3", leaves every gender button
        // unchecked.
        if(edit_member.getGender()!=null){
            if(edit_member.getGender().equals("1")){
                rdb_male.setChecked(true);
            }else if(edit_member.getGender().equals("2")){
                rdb_female.setChecked(true);
            }else if(edit_member.getGender().equals("3")){
                rdb_other.setChecked(true);
            }
        }

        if(edit_member.getCourt_order()!=null){
            if(edit_member.getCourt_order().equals("1")){
                radioYes.setChecked(true);
            }else {
                radioNo.setChecked(true);
            }
        }

        // Checking the appeal Yes button fires onCheckedChanged, which shows the court section.
        if(edit_member.getAppeal_fill()!=null){
            if(edit_member.getAppeal_fill().equals("1")){
                rdb_appeal_yes.setChecked(true);
            }else if(edit_member.getAppeal_fill().equals("2")){
                rdb_appeal_no.setChecked(true);
            }
        }


        // equals is called on the stored status, member type and reservation codes, so all three
        // must be non-null. A code missing from its list leaves that spinner at position 0.
        int memStatusIndex = 0,members =0,resIndex =0;

        for (int i = 0; i < status_ids.size(); i++) {
            if (edit_member.getStatus().equals(status_ids.get(i))) {
                memStatusIndex = i;
                break;
            }
        }

        for (int i = 0; i < member_ids.size(); i++) {
            if (edit_member.getMember_type().equals(member_ids.get(i))) {
                members = i;
                break;
            }
        }

        for (int i = 0; i < res_ids.size(); i++) {
            if (edit_member.getReservation_type().equals(res_ids.get(i))) {
                resIndex = i;
                break;
            }
        }

        if (edit_member.getCourt_order().equals("1")){
            radioYes.setChecked(true);
        }else {
            radioNo.setChecked(true);
        }

        Member_Spinner.setSelection(members);
        reservation_Spinner.setSelection(resIndex);
        // The status is selected last, so the layout matches the loaded status once onItemSelected
        // runs.
        status_Spinner.setSelection(memStatusIndex);
    }

    /**
     * Returns RESULT_OK with an empty intent, opens DefineBodyHomeActivity with "index" 2 and
     * finishes this screen. The upload callback also calls this method after a 200 reply.
     */
    @Override
    public void onBackPressed() {
        Intent intt = new Intent();
        setResult(RESULT_OK, intt);

        startActivity(new Intent(AddMemberActivity.this,DefineBodyHomeActivity.class).putExtra("index",2));
        finish();

        super.onBackPressed();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each status position shows its own set of sections and hides the rest, in step with what
        // validate requires and submitData saves for that position. member_linerlayout is hidden
        // in every branch.
        if(parent.getId()==R.id.status_Spinner){
           // Filled: only the personal sections are shown.
           if(position==1){
                linear_member_name.setVisibility(View.VISIBLE);
                linear_member_name_marathi.setVisibility(View.VISIBLE);
                linear_member_mobile.setVisibility(View.VISIBLE);
                linear_member_education.setVisibility(View.VISIBLE);
                linear_gender.setVisibility(View.VISIBLE);
                linear_member_age.setVisibility(View.VISIBLE);

                linear_resign_date.setVisibility(View.GONE);
                linear_resign_reason.setVisibility(View.GONE);

                linear_death_date.setVisibility(View.GONE);

                linear_disqual_date.setVisibility(View.GONE);
                linear_resign_disqual.setVisibility(View.GONE);
                linear_appeal.setVisibility(View.GONE);

                linear_bi_election.setVisibility(View.GONE);
                linear_byelection_date.setVisibility(View.GONE);
                linear_res_election.setVisibility(View.GONE);
                member_linerlayout.setVisibility(View.GONE);

               linearCourt.setVisibility(View.GONE);
               linear_case_no.setVisibility(View.GONE);
               DescriptionLinearLayout.setVisibility(View.GONE);
               linear_resign_authority.setVisibility(View.GONE);
            }else  if(position==2){
                linear_member_name.setVisibility(View.VISIBLE);
                linear_member_name_marathi.setVisibility(View.VISIBLE);
                linear_member_mobile.setVisibility(View.VISIBLE);
                linear_member_education.setVisibility(View.VISIBLE);
                linear_gender.setVisibility(View.VISIBLE);
                linear_member_age.setVisibility(View.VISIBLE);

                linear_resign_date.setVisibility(View.VISIBLE);
                linear_resign_reason.setVisibility(View.VISIBLE);

                linear_death_date.setVisibility(View.GONE);

                linear_disqual_date.setVisibility(View.GONE);
                linear_resign_disqual.setVisibility(View.GONE);
                linear_appeal.setVisibility(View.GONE);

                linear_bi_election.setVisibility(View.GONE);
                linear_byelection_date.setVisibility(View.GONE);
                linear_res_election.setVisibility(View.GONE);
                member_linerlayout.setVisibility(View.GONE);

                linearCourt.setVisibility(View.GONE);
                linear_case_no.setVisibility(View.GONE);
                DescriptionLinearLayout.setVisibility(View.GONE);
                linear_resign_authority.setVisibility(View.GONE);
            }else if(position==3){
                linear_member_name.setVisibility(View.VISIBLE);
                linear_member_name_marathi.setVisibility(View.VISIBLE);
                linear_member_mobile.setVisibility(View.VISIBLE);
                linear_member_education.setVisibility(View.VISIBLE);
                linear_gender.setVisibility(View.VISIBLE);
                linear_member_age.setVisibility(View.VISIBLE);

                linear_resign_date.setVisibility(View.GONE);
                linear_resign_reason.setVisibility(View.GONE);

                linear_death_date.setVisibility(View.VISIBLE);

                linear_disqual_date.setVisibility(View.GONE);
                linear_resign_disqual.setVisibility(View.GONE);
                linear_appeal.setVisibility(View.GONE);

                linear_bi_election.setVisibility(View.GONE);
                linear_byelection_date.setVisibility(View.GONE);
                linear_res_election.setVisibility(View.GONE);
                member_linerlayout.setVisibility(View.GONE);

                linearCourt.setVisibility(View.GONE);
                linear_case_no.setVisibility(View.GONE);
                DescriptionLinearLayout.setVisibility(View.GONE);
                linear_resign_authority.setVisibility(View.GONE);
            }else if(position==4){
                linear_member_name.setVisibility(View.VISIBLE);
                linear_member_name_marathi.setVisibility(View.VISIBLE);
                linear_member_mobile.setVisibility(View.VISIBLE);
                linear_member_education.setVisibility(View.VISIBLE);
                linear_gender.setVisibility(View.VISIBLE);
                linear_member_age.setVisibility(View.VISIBLE);

                linear_resign_date.setVisibility(View.GONE);
                linear_resign_reason.setVisibility(View.GONE);

                linear_death_date.setVisibility(View.GONE);

                linear_disqual_date.setVisibility(View.VISIBLE);
                linear_resign_disqual.setVisibility(View.VISIBLE);
                linear_appeal.setVisibility(View.VISIBLE);

                linear_bi_election.setVisibility(View.GONE);
                linear_byelection_date.setVisibility(View.GONE);
                linear_res_election.setVisibility(View.GONE);
                member_linerlayout.setVisibility(View.GONE);

                linearCourt.setVisibility(View.GONE);
                linear_case_no.setVisibility(View.GONE);
                DescriptionLinearLayout.setVisibility(View.GONE);
                linear_resign_authority.setVisibility(View.VISIBLE);
            }else if(position==5){
                linear_member_name.setVisibility(View.GONE);
                linear_member_name_marathi.setVisibility(View.GONE);
                linear_member_mobile.setVisibility(View.GONE);
                linear_member_education.setVisibility(View.GONE);
                linear_gender.setVisibility(View.GONE);
                linear_member_age.setVisibility(View.GONE);

                linear_resign_date.setVisibility(View.GONE);
                linear_resign_reason.setVisibility(View.GONE);

                linear_death_date.setVisibility(View.GONE);

                linear_disqual_date.setVisibility(View.GONE);
                linear_resign_disqual.setVisibility(View.GONE);
                linear_appeal.setVisibility(View.GONE);

                linear_bi_election.setVisibility(View.VISIBLE);
                linear_byelection_date.setVisibility(View.GONE);
                linear_res_election.setVisibility(View.VISIBLE);
                member_linerlayout.setVisibility(View.GONE);

                linearCourt.setVisibility(View.GONE);
                linear_case_no.setVisibility(View.GONE);
                DescriptionLinearLayout.setVisibility(View.GONE);
                linear_resign_authority.setVisibility(View.GONE);
            }else if(position==6){
                linear_member_name.setVisibility(View.VISIBLE);
                linear_member_name_marathi.setVisibility(View.VISIBLE);
                linear_member_mobile.setVisibility(View.VISIBLE);
                linear_member_education.setVisibility(View.VISIBLE);
                linear_gender.setVisibility(View.VISIBLE);
                linear_member_age.setVisibility(View.VISIBLE);

                linear_resign_date.setVisibility(View.GONE);
                linear_resign_reason.setVisibility(View.GONE);

                linear_death_date.setVisibility(View.GONE);

                linear_disqual_date.setVisibility(View.GONE);
                linear_resign_disqual.setVisibility(View.GONE);
                linear_appeal.setVisibility(View.GONE);

                linear_bi_election.setVisibility(View.GONE);
                linear_byelection_date.setVisibility(View.GONE);
                linear_res_election.setVisibility(View.GONE);
                member_linerlayout.setVisibility(View.GONE);

                linearCourt.setVisibility(View.VISIBLE);
                linear_case_no.setVisibility(View.VISIBLE);
                DescriptionLinearLayout.setVisibility(View.VISIBLE);
                linear_resign_authority.setVisibility(View.GONE);
            }else {
                linear_member_name.setVisibility(View.GONE);
                linear_member_name_marathi.setVisibility(View.GONE);
                linear_member_mobile.setVisibility(View.GONE);
                linear_member_education.setVisibility(View.GONE);
                linear_gender.setVisibility(View.GONE);
                linear_member_age.setVisibility(View.GONE);

                linear_resign_date.setVisibility(View.GONE);
                linear_resign_reason.setVisibility(View.GONE);

                linear_death_date.setVisibility(View.GONE);

                linear_disqual_date.setVisibility(View.GONE);
                linear_resign_disqual.setVisibility(View.GONE);
                linear_appeal.setVisibility(View.GONE);

                linear_bi_election.setVisibility(View.GONE);
                linear_byelection_date.setVisibility(View.GONE);
                linear_res_election.setVisibility(View.GONE);
                member_linerlayout.setVisibility(View.GONE);

                linearCourt.setVisibility(View.GONE);
                linear_case_no.setVisibility(View.GONE);
                DescriptionLinearLayout.setVisibility(View.GONE);
                linear_resign_authority.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The role check is a separate if statement, so it runs for every group before the chain
        // below. The member button empties the ward and unlocks it for typing. The Sarpanch button
        // writes the fixed ward 999 and locks the field.
        if(group.getId()==R.id.rdo_role){
            if(group.getCheckedRadioButtonId()==R.id.rdo_member){
                edittext_ward.setText("");
                edittext_ward.setEnabled(true);
            }else if(group.getCheckedRadioButtonId()==R.id.rdo_Sarpanch){
                edittext_ward.setText("999");
                edittext_ward.setEnabled(false);
            }
        }
        // A gender change needs no reaction, because submitData reads the checked button when it
        // builds the record.
        if(group.getId()==R.id.rdb_gender){

        }else  if(group.getId()==R.id.rdgrp_appeal_file){
            // Appeal Yes shows the court section and No hides it. If both are cleared, the section
            // keeps its last state.
            if(group.getCheckedRadioButtonId()==R.id.rdb_appeal_yes){
                linearCourt.setVisibility(View.VISIBLE);
            }else if(group.getCheckedRadioButtonId()==R.id.rdb_appeal_no){
                linearCourt.setVisibility(View.GONE);
            }
        }else  if(group.getId()==R.id.rdgrp_bi_election){
            // By-election Yes shows the date field that validate then requires for status 5, and
            // No hides it.
            if(group.getCheckedRadioButtonId()==R.id.rdb_election_yes){
                linear_byelection_date.setVisibility(View.VISIBLE);
            }else if(group.getCheckedRadioButtonId()==R.id.rdb_election_no){
                linear_byelection_date.setVisibility(View.GONE);
            }
        }else  if(group.getId()==R.id.rdgrp_res_election){

        }
    }
}
