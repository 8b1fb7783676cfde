/*
 * Collects the details of one local body on a form, stores it with its assembly, taluka and
 * village links through DBAdapter, and posts it to a web service. onCreate wires the views and
 * fills the district and body-type spinners. When the intent carries edit true, it also loads the
 * stored body by server_id and refills the form. Choosing a body type changes which location
 * inputs show, and choosing a district loads its talukas and assemblies. Villages, and for some
 * types several assemblies, are picked in checkbox dialogs that fill villageList and assemblyList.
 * The save button runs validate, then submitDefineBody writes the rows and calls uploadDefineBody,
 * whose reply either stamps server ids on those rows or deletes them.
 */
package com.alnovia.alnovia.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AssemblyMapper;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.DefineLocalBodyBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.TalukaMapper;
import com.alnovia.alnovia.managementnew.truevoter.beens.VillageMapper;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sec.maharashtra.appregistration.Ac_Masteradapter;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

/**
 * Acts as its own listener for the three spinners, the three date fields, the save button, the
 * total-seats field and the text changes of the eight seat fields, telling the sources apart by
 * view id.
 */
public class DefineLocalBodyActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener,TextWatcher {

    Button btn_add_body;
    LinearLayout linear_taluka,linear_village,linear_gp_type,linearSchedulearea;
    EditText edit_local_body_name,edit_local_body_name_marathi, edit_local_body_population,edit_sc_population,edit_st_population,edit_no_of_wards,edit_sc_seats,edit_sc_woman_seats,edit_st_seats,edit_st_woman_seats,
            edit_bcc_seats,edit_bcc_woman_seats,edit_general_seats,edit_general_woman_seats,edit_total_seats,edit_date_of_election,edit_first_meeting_date,edit_date_of_expiry;
    Spinner spinner_lbtype,spinner_dist,spinner_taluka,spinner_assembly;
    DBAdapter dbAdapter;
    /**
     * Server id taken from the intent; in edit mode it selects the stored body that edit_bean is
     * loaded from.
     */
    String server_id;
    /**
     * True while an existing body is being edited. submitDefineBody sets it back to false after a
     * successful update, so a later save on this screen takes the new-body path.
     */
    boolean edit_flag;
    Dialog dialog;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Spinner labels of the form id-name behind a placeholder at index 0. showDistrictIdList holds
     * the matching numeric id at the same index, and editDefinedBody walks that id list to find
     * the position to select.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    /**
     * Taluka labels from the master adapter. Code elsewhere reads the text before the first dash
     * as the taluka id and the text after it as the name.
     */
    ArrayList<String> showBlockList = new ArrayList<>();
    List<String> al_assembly = new ArrayList<>();
    /**
     * showVillageList holds every village offered in the dialog and villageList the chosen labels.
     * villageIds holds the dialog positions of those choices at the same index, so an unchecked
     * position can be matched and removed from both lists together.
     */
    ArrayList<String> showVillageList = new ArrayList<>();
    ArrayList<String> villageList = new ArrayList<>();
    ArrayList<Integer> villageIds = new ArrayList<>();

    /**
     * Same pairing as for villages: chosen assembly labels with their dialog positions at matching
     * indexes, read by submitDefineBody and uploadDefineBody for types 1, 4 and 5.
     */
    ArrayList<String> assemblyList = new ArrayList<>();
    ArrayList<Integer> assemblyIds = new ArrayList<>();

    /**
     * Only read for the picker's initial year, month and day, so every date picker opens on the
     * day this activity was created.
     */
    Calendar myCalendar = Calendar.getInstance();
    TextView txt_villages,txt_assembly;
    RadioGroup rdgrp_gp_type,rdgrp_schedule;


    /**
     * Stored body loaded in onCreate when editing. It supplies the initial form values, the taluka
     * to preselect, and the server id and local body id reused when the update is saved.
     */
    DefineLocalBodyBean edit_bean;
    ElecionMasterAdepter masterAdepter;

    /**
     * Check states for whichever multi-choice dialog was opened last. Each dialog allocates a
     * fresh array, all false, so no item starts checked even if it was chosen before.
     */
    boolean[] selected;
    Ac_Masteradapter ac_masteradapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initUI creates dbAdapter and binds the views before setDistrictData
        // queries districts, and the district id list must be filled before editDefinedBody
        // searches it for the stored district.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_local_body);
        // The edit extra defaults to false when absent, so a plain launch opens an empty form for
        // a new body.
        edit_flag = getIntent().getBooleanExtra("edit",false);
        server_id = getIntent().getStringExtra("server_id");

        addActionBar();
        initUI();
        setDistrictData();
        setLocalBodyType();

        if (edit_flag) {
            edit_bean = dbAdapter.getDefinedLocalBody(server_id);
            // Only the user recorded as creator may resubmit. For anyone else the button is
            // disabled and greyed, while the stored values are still shown.
            if(edit_bean.getCreate_by().equals(dbAdapter.getUID())){
                btn_add_body.setText(getString(R.string.update));
            }else{
                btn_add_body.setEnabled(false);
                btn_add_body.setBackgroundResource(R.drawable.btn_gray);
            }

            editDefinedBody();
        }
    }
    /**
     * Replaces the default title with the custom title layout and paints the bar with a fixed
     * color.
     */
    public void addActionBar()
    {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }
    public void initUI(){
        // dbAdapter is a shared instance from getInstance, while the two master adapters and the
        // connectivity checker are created fresh for this activity.
        dbAdapter = DBAdapter.getInstance(this);
        masterAdepter = new ElecionMasterAdepter(this);
        ac_masteradapter = new Ac_Masteradapter(this);
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);
        spinner_lbtype = findViewById(R.id.spinner_lbtype);
        spinner_dist = findViewById(R.id.spinner_dist);
        spinner_taluka = findViewById(R.id.spinner_taluka);

        spinner_assembly = findViewById(R.id.spinner_assembly);
        txt_villages = findViewById(R.id.txt_villages);
        txt_assembly = findViewById(R.id.txt_assembly);
        edit_local_body_name_marathi = findViewById(R.id.edit_local_body_name_marathi);
        edit_local_body_name = findViewById(R.id.edit_local_body_name);
        edit_local_body_population = findViewById(R.id.edit_local_body_population);
        edit_no_of_wards = findViewById(R.id.edit_no_of_wards);
        edit_sc_seats = findViewById(R.id.edit_sc_seats);
        edit_sc_woman_seats = findViewById(R.id.edit_sc_woman_seats);
        edit_st_seats = findViewById(R.id.edit_st_seats);
        edit_st_woman_seats = findViewById(R.id.edit_st_woman_seats);
        edit_bcc_seats = findViewById(R.id.edit_bcc_seats);
        edit_bcc_woman_seats = findViewById(R.id.edit_bcc_woman_seats);
        edit_general_seats = findViewById(R.id.edit_general_seats);
        edit_general_woman_seats = findViewById(R.id.edit_general_woman_seats);
        edit_total_seats = findViewById(R.id.edit_total_seats);
        edit_date_of_election = findViewById(R.id.edit_date_of_election);
        edit_first_meeting_date = findViewById(R.id.edit_first_meeting_date);
        edit_date_of_expiry = findViewById(R.id.edit_date_of_expiry);
        edit_sc_population = findViewById(R.id.edit_sc_population);
        edit_st_population = findViewById(R.id.edit_st_population);
        btn_add_body = findViewById(R.id.btn_add_body);

        linear_taluka = findViewById(R.id.linear_taluka);
        linear_village = findViewById(R.id.linear_village);
        linear_gp_type = findViewById(R.id.linear_gp_type);
        linearSchedulearea = findViewById(R.id.linearSchedulearea);
        rdgrp_gp_type = findViewById(R.id.rdgrp_gp_type);
        rdgrp_schedule = findViewById(R.id.rdgrp_schedule);

        spinner_lbtype.setOnItemSelectedListener(this);
        spinner_dist.setOnItemSelectedListener(this);
        spinner_taluka.setOnItemSelectedListener(this);
        edit_date_of_election.setOnClickListener(this);
        edit_first_meeting_date.setOnClickListener(this);
        edit_date_of_expiry.setOnClickListener(this);
        btn_add_body.setOnClickListener(this);
        edit_total_seats.setOnClickListener(this);

        // All eight seat fields, the women's fields included, re-run calCUlateTotalSeats after
        // each edit, although only the four category counts enter the sum.
        edit_bcc_seats.addTextChangedListener(this);
        edit_sc_seats.addTextChangedListener(this);
        edit_st_seats.addTextChangedListener(this);
        edit_general_seats.addTextChangedListener(this);
        edit_bcc_woman_seats.addTextChangedListener(this);
        edit_sc_woman_seats.addTextChangedListener(this);
        edit_general_woman_seats.addTextChangedListener(this);
        edit_st_woman_seats.addTextChangedListener(this);

        // The taluka, village, gram panchayat type and scheduled-area rows start hidden;
        // onItemSelected shows them according to the chosen body type.
        linear_taluka.setVisibility(View.GONE);

        linear_village.setVisibility(View.GONE);
        linear_gp_type.setVisibility(View.GONE);
        linearSchedulearea.setVisibility(View.GONE);

        txt_villages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The village dialog needs a taluka. The id before the first dash of the selected
                // taluka label is passed on, and nothing happens while the taluka spinner has no
                // selection.
                if(spinner_taluka.getSelectedItem()!=null) {
                    String talukaIdd = spinner_taluka.getSelectedItem().toString().split("-")[0];
                    setVillageData(talukaIdd);
                }

            }
        });

        txt_assembly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 is the district placeholder, so the dialog opens only for a real
                // district. Index 1 of the split label is the district name, and that name is what
                // setMultipleAssemblyData receives as distititid.
                if(spinner_dist.getSelectedItem()!=null && spinner_dist.getSelectedItemPosition()>0) {
                    String distId = spinner_dist.getSelectedItem().toString().split("-")[1];
                    setMultipleAssemblyData(distId);
                }
            }
        });
    }

    /**
     * The labels are fixed, and each label's position is the stored type code: 0 is the
     * placeholder, and 1 Municipal Corporation through 6 Gram Panchayat follow. onItemSelected,
     * validate, submitDefineBody and uploadDefineBody all branch on these positions, so reordering
     * the list changes what is saved.
     */
    public void setLocalBodyType() {
        List<String> bodyType = new ArrayList<>();
        ArrayList<String> al_local_pdy = new ArrayList<>();
        al_local_pdy.add("Select Localbody");
        al_local_pdy.add("Municipal Corporation");
        al_local_pdy.add("Municipal Council");
        al_local_pdy.add("Nagar Panchayat");
        al_local_pdy.add("Zilla Parishad");
        al_local_pdy.add("Panchayat Samiti");
        al_local_pdy.add("Gram Panchayat");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, al_local_pdy);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_lbtype.setAdapter(adapter);
    }
    /**
     * Fills the district spinner from the district table with id-name labels behind a Select
     * District placeholder. The cursor is closed on both paths.
     */
    private void setDistrictData() {
        showDistrictList.clear();

        showDistrictList.add("Select District");
        // The placeholder id 0 keeps the id list aligned with the label list, index for index.
        showDistrictIdList.add(0);
        Cursor cursor = dbAdapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        // With an empty table the label list is cleared and no adapter is set, so the spinner
        // stays without items.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    showDistrictList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID))+ "-" +
                            cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH)));
                    showDistrictIdList.add(cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID)));
                } while (cursor.moveToNext());
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                spinner_dist.setAdapter(adapter);
            }
        }else{
            showDistrictList.clear();
        }
        cursor.close();

    }

    /**
     * Receives the district name, the part after the dash, and replaces the taluka labels with the
     * master adapter's list for it. An adapter is set only when that list is non-empty, so with no
     * talukas the spinner keeps whatever adapter it had.
     */
    private void setTalukaData(String distId) {
        showBlockList.clear();
        showBlockList = masterAdepter.getBlocklist1(distId);
        if (showBlockList.size() > 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showBlockList);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            spinner_taluka.setAdapter(adapter);
        }
        // In edit mode the stored taluka id is compared with the id part of each label, and the
        // first match is selected.
        if (edit_flag) {
            for (int i = 0; i < showBlockList.size(); i++)
            {
                if (edit_bean.getTaluka_id().
                        equals(showBlockList.get(i).split("-")[0])) {
                    spinner_taluka.setSelection(i);
                    break;
                }
            }

        }

    }

    private void setVillageData(String talukaId) {

            setVillageList(talukaId);

    }

    /**
     * Builds and shows a multi-choice dialog of the villages of one taluka. villageList and
     * villageIds are emptied each time the dialog opens. Cancel only closes the dialog, so the
     * lists keep any choices made while it was open, but txt_villages keeps its earlier text.
     */
    public void setVillageList(String talukaId){
        showVillageList.clear();
        showVillageList = masterAdepter.getVillegeData(talukaId);
        villageList.clear();
        villageIds.clear();

        final String[] dayArray = new String[showVillageList.size()];
        selected = new boolean[showVillageList.size()];
        for (int i = 0; i < showVillageList.size(); i++) {

            dayArray[i] = showVillageList.get(i);
        }
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("Select Village");
        mBuilder.setCancelable(false);
        mBuilder.setMultiChoiceItems(dayArray, selected, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position, boolean isChecked) {

                // In single gram panchayat mode a second check is refused with a toast and not
                // recorded, so villageList holds at most one village. In any other mode every
                // check is appended.
                if (isChecked) {
                    // a single gram panchayat may only cover one village
                    if (rdgrp_gp_type.getCheckedRadioButtonId()==R.id.rdb_single){
                        if (villageList.size() > 0) {
                            Toast.makeText(DefineLocalBodyActivity.this, "Can not add multiple villages", Toast.LENGTH_SHORT).show();
                        } else {
                            villageList.add(dayArray[position]);
                            villageIds.add(position);
                        }
                    }else{
                        villageList.add(dayArray[position]);
                        villageIds.add(position);
                    }

                } else {
                    // Unchecking finds the position in villageIds and removes that entry and the
                    // label at the same index. A position never recorded, such as one refused in
                    // single mode, matches nothing and leaves both lists as they are.
                    try {
                        for (int i = 0; i < villageIds.size(); i++) {
                            if (position== villageIds.get(i)) {

                                villageList.remove(i);
                                villageIds.remove(i);
                                break;
                            }
                        }
                    }catch (IndexOutOfBoundsException e){

                    }
                }
            }
        });

        mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                StringBuilder builder;
                builder = new StringBuilder();
                // Example: chosen labels A and B give the text "A ,B". No choice gives an empty
                // string, which validate treats as no village for a gram panchayat.
                for (int i = 0; i < villageList.size(); i++) {
                    builder.append(villageList.get(i));
                    if (i != villageList.size() - 1) {
                        builder.append(" ,");
                    }

                }
                txt_villages.setText(builder.toString());
            }
        });

        mBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        androidx.appcompat.app.AlertDialog dialog = mBuilder.show();
    }

    /**
     * Opens a multi-choice dialog of the assemblies for a district name, built like the village
     * dialog but with no single-choice limit. Ok writes the chosen labels, joined by " ,", into
     * txt_assembly.
     */
    public void setMultipleAssemblyData(String distititid) {
        // map district names to the spelling used by the assembly master
        if (distititid.equals("Ahmadnagar")) {
            distititid = "Ahmednagar";
        } else if (distititid.equals("Bid")) {
            distititid = "Beed";
        } else if (distititid.equals("Buldana")) {
            distititid = "Buldhana";
        } else if (distititid.equals("Nandurbar")) {
            distititid = "Nandurabar";
        } else if (distititid.equals("Raigarh")) {
            distititid = "Raigad";
        } else if (distititid.equals("Mumbai")) {
            distititid = "Mumbai City";
        }
        // Both choice lists are emptied first, so each opening starts a new selection. al_assembly
        // is then replaced by the lookup result, whose labels carry the assembly id before the
        // first dash.
        al_assembly.clear();
        assemblyList.clear();
        assemblyIds.clear();
        al_assembly = ac_masteradapter.getAssemblyList(distititid);
        final String[] dayArray = new String[al_assembly.size()];
        selected = new boolean[al_assembly.size()];
        for (int i = 0; i < al_assembly.size(); i++) {
            dayArray[i] = al_assembly.get(i);
        }
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("Select Assembly");
        mBuilder.setCancelable(false);
        mBuilder.setMultiChoiceItems(dayArray, selected, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position, boolean isChecked) {

                // Checking appends the label and its dialog position. Unchecking removes the first
                // entry with that position from both lists together, so they stay the same length.
                if (isChecked) {
                    assemblyList.add(dayArray[position]);
                    assemblyIds.add(position);
                } else {
                    try {
                        for (int i = 0; i < assemblyIds.size(); i++) {
                            if (position== assemblyIds.get(i)) {

                                assemblyList.remove(i);
                                assemblyIds.remove(i);
                                break;
                            }
                        }
                    }catch (IndexOutOfBoundsException e){

                    }
                }
            }
        });
        mBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuilder builder;
                builder = new StringBuilder();
                for (int i = 0; i < assemblyList.size(); i++) {
                    builder.append(assemblyList.get(i));
                    if (i != assemblyList.size() - 1) {
                        builder.append(" ,");
                    }
                }
                txt_assembly.setText(builder.toString());
            }
        });
        mBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        androidx.appcompat.app.AlertDialog dialog = mBuilder.show();
    }

    /**
     * Fills the single-choice assembly spinner for a district name, rewriting the same district
     * names as setMultipleAssemblyData. An empty result leaves the previous adapter in place.
     */
    private void setAssemblyData(String distititid) {
        if (distititid.equals("Ahmadnagar")) {
            distititid = "Ahmednagar";
        } else if (distititid.equals("Bid")) {
            distititid = "Beed";
        } else if (distititid.equals("Buldana")) {
            distititid = "Buldhana";
        } else if (distititid.equals("Nandurbar")) {
            distititid = "Nandurabar";
        } else if (distititid.equals("Raigarh")) {
            distititid = "Raigad";
        } else if (distititid.equals("Mumbai")) {
            distititid = "Mumbai City";
        }
        al_assembly.clear();

        al_assembly = ac_masteradapter.getAssemblyList(distititid);

        if (al_assembly.size() > 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, al_assembly);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            spinner_assembly.setAdapter(adapter);
        }
        if (edit_flag) {
            for (int i = 0; i < al_assembly.size(); i++)
            {
                if (edit_bean.getTaluka_id().
                        equals(al_assembly.get(i).split("-")[0])) {
                    spinner_assembly.setSelection(i);
                    break;
                }
            }

        }

    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Type positions decide the layout. 0 hides the taluka row and shows the assembly spinner.
        // 1 and 4 switch to the multi-assembly text, with the taluka row shown for 1 and hidden
        // for 4. 2, 3, 5 and 6 show the taluka row. 6 also shows the village, gram panchayat type
        // and scheduled-area rows, and 5 alone among these uses the multi-assembly text.
        if (adapterView.getId() == R.id.spinner_lbtype) {
            if (position == 0) {
                linear_taluka.setVisibility(View.GONE);
                txt_assembly.setVisibility(View.GONE);
                txt_assembly.setText("");
                spinner_assembly.setVisibility(View.VISIBLE);
            } else if (position == 1 || position == 4) {
                if(position==1){
                    linear_taluka.setVisibility(View.VISIBLE);
                }else{
                    linear_taluka.setVisibility(View.GONE);
                }
                linear_village.setVisibility(View.GONE);
                linear_gp_type.setVisibility(View.GONE);
                linearSchedulearea.setVisibility(View.GONE);
                txt_assembly.setVisibility(View.VISIBLE);
                spinner_assembly.setVisibility(View.GONE);
            } else {
                linear_taluka.setVisibility(View.VISIBLE);

                if (position == 6) {
                    linear_village.setVisibility(View.VISIBLE);
                    linear_gp_type.setVisibility(View.VISIBLE);
                    linearSchedulearea.setVisibility(View.VISIBLE);

                } else {
                    linear_village.setVisibility(View.GONE);
                    linear_gp_type.setVisibility(View.GONE);
                    linearSchedulearea.setVisibility(View.GONE);


                }
                if (position == 5) {
                    txt_assembly.setVisibility(View.VISIBLE);
                    spinner_assembly.setVisibility(View.GONE);
                } else {
                    txt_assembly.setVisibility(View.GONE);
                    txt_assembly.setText("");
                    spinner_assembly.setVisibility(View.VISIBLE);


                }
            }
            // For every type but 1, the assembly spinner is refilled for the current district, so
            // changing the type after choosing a district still lists that district's assemblies.
            if(position!=1) {
                if((spinner_dist.getSelectedItemPosition()>0)){
                    String distId = spinner_dist.getSelectedItem().toString().split("-")[1];
                    setAssemblyData(distId);
                }
            }
        }else if(adapterView.getId() == R.id.spinner_dist){
            // A real district loads its talukas and, unless the type is 1, its assemblies. The
            // placeholder empties the taluka spinner by removing its adapter.
            if(position>0) {
                String dist_id = spinner_dist.getSelectedItem().toString().split("-")[1];
                setTalukaData(dist_id);
                if(spinner_lbtype.getSelectedItemPosition()!=1){
                    setAssemblyData(dist_id);
                }

            }else{
                spinner_taluka.setAdapter(null);
            }
        }else if(adapterView.getId() == R.id.spinner_taluka){
            String talukaId = spinner_taluka.getSelectedItem().toString().split("-")[0];
        }
    }


    @Override
    public void onClick(View view) {
        // Only the first meeting date passes type 1, which also fills the expiry date; the
        // election and expiry pickers only set their own field.
        if (view.getId() == R.id.edit_date_of_election) {
            selectDate(edit_date_of_election, 0);
        } else if (view.getId() == R.id.edit_first_meeting_date) {
            selectDate(edit_first_meeting_date, 1);
        } else if (view.getId() == R.id.edit_date_of_expiry) {
            selectDate(edit_date_of_expiry, 0);
        } else if (view.getId() == R.id.btn_add_body) {
            // Saving needs a connection because submitDefineBody ends in an upload. Without one,
            // noNetwork is called and nothing is validated or stored.
            if(checkWifi_mobileConnectClass.checkConnectivity()) {
                if (validate()) {
                    submitDefineBody();
                }
            }else{
                checkWifi_mobileConnectClass.noNetwork();
            }
        } else if (view.getId() == R.id.edit_total_seats){
            // Tapping the total field recomputes it from the category counts, overwriting anything
            // typed there.
            calCUlateTotalSeats();
        }
    }

    /**
     * Sums the SC, ST, BCC and general seat counts into the total field, counting an empty field
     * as 0; the women's seat counts are not added. Example: 3, 2, 5 and 10 give 20.
     * edit_total_seats has no text watcher, so writing it here does not trigger this method again.
     */
    private void calCUlateTotalSeats() {
        try {
            int scSeats = 0,stSeats =0,bccSeats= 0,genSeats= 0,totalSeats = 0;
            if(edit_sc_seats.getText().length()>0)
                scSeats = Integer.parseInt(edit_sc_seats.getText().toString());

            if(edit_st_seats.getText().length()>0)
                stSeats = Integer.parseInt(edit_st_seats.getText().toString());

            if(edit_bcc_seats.getText().length()>0)
                bccSeats = Integer.parseInt(edit_bcc_seats.getText().toString());

            if(edit_general_seats.getText().length()>0)
                genSeats = Integer.parseInt(edit_general_seats.getText().toString());

            totalSeats = scSeats + stSeats + bccSeats + genSeats;
            edit_total_seats.setText(""+totalSeats);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }


    /**
     * Checks the form from top to bottom and stops at the first gap, showing one toast for it and
     * returning false. It returns true only when every check passes. Only presence is tested, not
     * numeric ranges or dates, and a village is required only for type 6.
     */
    public boolean validate() {
        boolean flag = false;
        int type_pos = spinner_lbtype.getSelectedItemPosition();
        if (type_pos == 0) {
            Toast.makeText(this, "Select LocalBody Type", Toast.LENGTH_SHORT).show();
        } else if (spinner_dist.getSelectedItemPosition() == 0){
            Toast.makeText(this, "Select District", Toast.LENGTH_SHORT).show();
        }else if (spinner_lbtype.getSelectedItemPosition() == 6 && txt_villages.getText().toString().equals("")){
            Toast.makeText(this, "Select Village Name", Toast.LENGTH_SHORT).show();
        } else if (edit_local_body_name_marathi.getText().toString().equals("")) {
            Toast.makeText(this, "Enter LocalBody Name", Toast.LENGTH_SHORT).show();
        } else if (edit_local_body_name.getText().toString().equals("")) {
            Toast.makeText(this, "Enter LocalBody Name in Marathi ", Toast.LENGTH_SHORT).show();
        } else if (edit_local_body_population.getText().toString().equals("")) {
            Toast.makeText(this, "Enter LocalBody Population", Toast.LENGTH_SHORT).show();
        }else if (edit_sc_population.getText().toString().equals("")){
            Toast.makeText(this, "Enter SC Population", Toast.LENGTH_SHORT).show();
        }else if (edit_st_population.getText().toString().equals("")){
            Toast.makeText(this, "Enter ST Population", Toast.LENGTH_SHORT).show();
        }else if (edit_no_of_wards.getText().toString().equals("")){
            Toast.makeText(this, "Enter No. of Wards", Toast.LENGTH_SHORT).show();
        }else if (edit_sc_seats.getText().toString().equals("")){
            Toast.makeText(this, "Enter SC Seats", Toast.LENGTH_SHORT).show();
        }else if (edit_sc_woman_seats.getText().toString().equals("")){
            Toast.makeText(this, "Enter SC Woman's Seats", Toast.LENGTH_SHORT).show();
        }else if (edit_st_seats.getText().toString().equals("")){
            Toast.makeText(this, "Enter ST Seats", Toast.LENGTH_SHORT).show();
        }else if (edit_st_woman_seats.getText().toString().equals("")){
            Toast.makeText(this, "Enter ST Woman's Seats", Toast.LENGTH_SHORT).show();
        }else if (edit_bcc_seats.getText().toString().equals("")){
            Toast.makeText(this, "Enter BCC Seats", Toast.LENGTH_SHORT).show();
        }else if (edit_bcc_woman_seats.getText().toString().equals("")){
            Toast.makeText(this, "Enter BCC Woman's Seats", Toast.LENGTH_SHORT).show();
        }else if (edit_general_seats.getText().toString().equals("")){
            Toast.makeText(this, "Enter Generale Seats", Toast.LENGTH_SHORT).show();
        }else if (edit_general_woman_seats.getText().toString().equals("")){
            Toast.makeText(this, "Enter General Woman's Seats", Toast.LENGTH_SHORT).show();
        }else if (edit_total_seats.getText().toString().equals("")){
            Toast.makeText(this, "Enter Total Seats", Toast.LENGTH_SHORT).show();
        }else if (edit_date_of_election.getText().toString().equals("")){
            Toast.makeText(this, "Select Date Of Election", Toast.LENGTH_SHORT).show();
        }else if (edit_first_meeting_date.getText().toString().equals("")){
            Toast.makeText(this, "Select First Meeting Date", Toast.LENGTH_SHORT).show();
        }else if (edit_date_of_expiry.getText().toString().equals("")){
            Toast.makeText(this, "Select Date Of Expiry", Toast.LENGTH_SHORT).show();
        }else
            flag=true;

        return flag;
    }
    /**
     * Copies the form into a bean and stores it. If the returned id is positive, it writes the
     * assembly, taluka and village links and then calls uploadDefineBody. Otherwise nothing else
     * happens and the form stays as it is.
     */
    public void submitDefineBody() {
        DefineLocalBodyBean bean = new DefineLocalBodyBean();
        // The state id is the same fixed value that uploadDefineBody sends.
        bean.setState_id("27");
        // Index 0 of the split district and taluka labels is the id part.
        bean.setDist_id(spinner_dist.getSelectedItem().toString().split("-")[0]);
        bean.setTaluka_id(spinner_taluka.getSelectedItem().toString().split("-")[0]);
        bean.setLocalbody_name_marathi(edit_local_body_name_marathi.getText().toString());
        bean.setLocalbody_name(edit_local_body_name.getText().toString());
        // The type is stored as its spinner position, 1 to 6, matching the order in
        // setLocalBodyType.
        bean.setLocalbody_type(String.valueOf(spinner_lbtype.getSelectedItemPosition()));
        bean.setPopulation(edit_local_body_population.getText().toString());
        bean.setSc_population(edit_sc_population.getText().toString());
        bean.setSt_population(edit_st_population.getText().toString());
        bean.setNo_of_wards(edit_no_of_wards.getText().toString());
        bean.setNo_of_sc_seats(edit_sc_seats.getText().toString());
        bean.setNo_of_sc_woman_seats(edit_sc_woman_seats.getText().toString());
        bean.setNo_of_st_seats(edit_st_seats.getText().toString());
        bean.setNo_of_st_woman_seats(edit_st_woman_seats.getText().toString());
        bean.setNo_of_bcc_seats(edit_bcc_seats.getText().toString());
        bean.setNo_of_bcc_woman_seats(edit_bcc_woman_seats.getText().toString());
        bean.setNo_of_gen_seats(edit_general_seats.getText().toString());
        bean.setNo_of_gen_woman_seats(edit_general_woman_seats.getText().toString());
        bean.setTotal_seats(edit_total_seats.getText().toString());
        bean.setElection_date(edit_date_of_election.getText().toString());
        bean.setFirst_meeting_date(edit_first_meeting_date.getText().toString());
        bean.setExpiry_date(edit_date_of_expiry.getText().toString());
        bean.setCreate_by(dbAdapter.getUID());
        // The audit fields and the local body id start empty, and upload_status starts as no for
        // every save from this screen.
        bean.setCreated_date("");
        bean.setModified_by("");
        bean.setModified_date("");
        bean.setLocalbody_id("");
        bean.setUpload_status("no");
        // Radio choices are stored as 1 or 0. When the other button is checked or neither is, 0 is
        // stored.
        if (rdgrp_schedule.getCheckedRadioButtonId()==R.id.rdb_sch_yes){
            bean.setScheduled_area("1");
        } else {
            bean.setScheduled_area("0");
        }
        if (rdgrp_gp_type.getCheckedRadioButtonId()==R.id.rdb_single){
            bean.setGp_type("1");
        } else {
            bean.setGp_type("0");
        }
        long localbody_id = 0;

        // An update keeps the stored server id and passes mode 1; a new body uses server id "0"
        // and mode 0.
        if (edit_flag) {
            bean.setServer_id(edit_bean.getServer_id());
            localbody_id = dbAdapter.insertDefineLocalBodyData(bean, edit_bean.getServer_id(), 1);
        } else {
            bean.setServer_id("0");
            localbody_id = dbAdapter.insertDefineLocalBodyData(bean, "0", 0);
        }
        if (localbody_id > 0) {

            if (edit_flag) {
                // After a successful update the screen returns to add mode, and the links are
                // keyed by the stored body's local body id.
                btn_add_body.setText(getString(R.string.add_local_body));
                edit_flag = false;
                String localbodyid = edit_bean.getLocalbody_id();
                // Types 1, 4 and 5 link every assembly picked in the dialog; other types link the
                // one assembly in the spinner. Each link is written with mode 1 when
                // isAssemblyAvailable reports it for this body and mode 0 otherwise. Taluka and
                // village links follow the same rule.
                if (spinner_lbtype.getSelectedItemPosition() == 1 || spinner_lbtype.getSelectedItemPosition() == 4||spinner_lbtype.getSelectedItemPosition() == 5 ) {
                    for (int i=0; i<assemblyList.size(); i++){
                        String assemblyId = assemblyList.get(i).split("-")[0];
                        AssemblyMapper mapperBean = new AssemblyMapper();
                        mapperBean.setLocalbody_id(localbodyid);
                        mapperBean.setAssembly_id(assemblyId);
                        if(dbAdapter.isAssemblyAvailable(assemblyId,localbodyid)) {
                            dbAdapter.insertAssemblyMapper(mapperBean, 1);
                        }else{
                            dbAdapter.insertAssemblyMapper(mapperBean, 0);
                        }
                    }

                } else {
                    String assemblyId = spinner_assembly.getSelectedItem().toString().split("-")[0];
                    AssemblyMapper mapperBean = new AssemblyMapper();
                    mapperBean.setLocalbody_id(localbodyid);
                    mapperBean.setAssembly_id(assemblyId);
                    if(dbAdapter.isAssemblyAvailable(assemblyId,localbodyid)) {
                        dbAdapter.insertAssemblyMapper(mapperBean, 1);
                    }else{
                        dbAdapter.insertAssemblyMapper(mapperBean, 0);
                    }
                }

                // Every type except 1 and 4 gets one taluka link built from the id and name parts
                // of the selected label.
                if (spinner_lbtype.getSelectedItemPosition() != 1&&spinner_lbtype.getSelectedItemPosition()!=4){
                    String talukaId = spinner_taluka.getSelectedItem().toString().split("-")[0];
                    String talukaName = spinner_taluka.getSelectedItem().toString().split("-")[1];
                    TalukaMapper talukaMapper = new TalukaMapper();
                    talukaMapper.setLocalbody_id(localbodyid);
                    talukaMapper.setTaluka_id(talukaId);
                    talukaMapper.setTaluka_name(talukaName);
                    if(dbAdapter.isTalukaAvailable(talukaId,localbodyid)) {
                        dbAdapter.insertTalukaMapper(talukaMapper, 1);
                    }else{
                        dbAdapter.insertTalukaMapper(talukaMapper, 0);
                    }
                }

                // Only a gram panchayat links villages, one row for each label in villageList,
                // split into id and name at the dash.
                if (spinner_lbtype.getSelectedItemPosition() == 6){
                    for (int i=0; i<villageList.size(); i++){
                        String villageId = villageList.get(i).split("-")[0];
                        String villageName = villageList.get(i).split("-")[1];

                        VillageMapper villageMapper = new VillageMapper();
                        villageMapper.setLocalbody_id(localbodyid);
                        villageMapper.setVillage_id(villageId);
                        villageMapper.setVillage_name(villageName);
                        if (dbAdapter.isVillageAvailable(villageId,localbodyid)) {
                            dbAdapter.insertVillageMapper(villageMapper, 1);
                        }else{
                            dbAdapter.insertVillageMapper(villageMapper, 0);

                        }
                    }
                }

            } else {
                // For a new body the id returned by the insert becomes the link key, e.g. 12 gives
                // "12".
                String localbodyId = ""+localbody_id;

                if (spinner_lbtype.getSelectedItemPosition() == 1 || spinner_lbtype.getSelectedItemPosition() == 4||spinner_lbtype.getSelectedItemPosition()==5) {

                    for (int i=0; i<assemblyList.size(); i++){
                        String assemblyId = assemblyList.get(i).split("-")[0];
                        AssemblyMapper mapperBean = new AssemblyMapper();

                        mapperBean.setLocalbody_id(localbodyId);
                        mapperBean.setAssembly_id(assemblyId);
                        if(dbAdapter.isAssemblyAvailable(assemblyId,localbodyId)) {
                            dbAdapter.insertAssemblyMapper(mapperBean, 1);
                        }else{
                            dbAdapter.insertAssemblyMapper(mapperBean, 0);
                        }
                    }

                } else {
                    String assemblyId = spinner_assembly.getSelectedItem().toString().split("-")[0];
                    AssemblyMapper mapperBean = new AssemblyMapper();

                    mapperBean.setLocalbody_id(localbodyId);
                    mapperBean.setAssembly_id(assemblyId);
                    if(dbAdapter.isAssemblyAvailable(assemblyId,localbodyId)) {
                        dbAdapter.insertAssemblyMapper(mapperBean, 1);
                    }else{
                        dbAdapter.insertAssemblyMapper(mapperBean, 0);
                    }
                }

                if (spinner_lbtype.getSelectedItemPosition() != 1&&spinner_lbtype.getSelectedItemPosition()!=4){
                    String talukaId = spinner_taluka.getSelectedItem().toString().split("-")[0];
                    String talukaName = spinner_taluka.getSelectedItem().toString().split("-")[1];
                    TalukaMapper talukaMapper = new TalukaMapper();
                    talukaMapper.setLocalbody_id(localbodyId);
                    talukaMapper.setTaluka_id(talukaId);
                    talukaMapper.setTaluka_name(talukaName);
                    if(dbAdapter.isTalukaAvailable(talukaId,localbodyId)) {
                        dbAdapter.insertTalukaMapper(talukaMapper, 1);
                    }else{
                        dbAdapter.insertTalukaMapper(talukaMapper, 0);
                    }
                }

                if (spinner_lbtype.getSelectedItemPosition() == 6){
                    for (int j=0; j<villageList.size(); j++){
                        String villageId = villageList.get(j).split("-")[0];
                        String villageName = villageList.get(j).split("-")[1];
                        VillageMapper villageMapper = new VillageMapper();
                        villageMapper.setLocalbody_id(localbodyId);
                        villageMapper.setVillage_id(villageId);
                        villageMapper.setVillage_name(villageName);
                        if(dbAdapter.isVillageAvailable(villageId,localbodyId)) {
                            dbAdapter.insertVillageMapper(villageMapper, 1);
                        }else{
                            dbAdapter.insertVillageMapper(villageMapper, 0);
                        }
                    }
                }
            }
            // The upload runs only after the body row and its links are stored, on both the edit
            // and new paths.
            uploadDefineBody();
        }

    }

    /**
     * Posts at most one body: the first row returned by getNotUploadLocalBody. From that row it
     * reads only the table id, server id, scheduled area and gp type. Every other value comes from
     * the form and the current selections, so this must run before the form is cleared. With no
     * pending row, an empty array is sent and localTabId stays 0.
     */
    public void uploadDefineBody(){
        ArrayList<DefineLocalBodyBean> al_local_body = dbAdapter.getNotUploadLocalBody();
        JsonArray jsonArray_local = new JsonArray();

        JsonArray mapperList = new JsonArray();


        int localTabId = 0;
        if (al_local_body.size()>0) {
            // localTabId goes out with the body and comes back in the reply, which lets the
            // callback find the local rows to update or delete.
            localTabId = Integer.parseInt(al_local_body.get(0).getId());
            String scheduled_area = al_local_body.get(0).getScheduled_area();
            String gp_type = al_local_body.get(0).getGp_type();

            // Mapper entries follow the same type rules as submitDefineBody, each with an empty
            // localBodyId and the current user id.
            if (spinner_lbtype.getSelectedItemPosition() == 1 || spinner_lbtype.getSelectedItemPosition() == 4||spinner_lbtype.getSelectedItemPosition() == 5) {

                for (int i=0; i<assemblyList.size(); i++){
                    String assemblyId = assemblyList.get(i).split("-")[0];
                    JsonObject assemblyObj = new JsonObject();
                    assemblyObj.addProperty("assemblyId",assemblyId);
                    assemblyObj.addProperty("localBodyId","");
                    assemblyObj.addProperty("uId",dbAdapter.getUID());
                    mapperList.add(assemblyObj);
                }
            }else{
                String assemblyId = spinner_assembly.getSelectedItem().toString().split("-")[0];

                JsonObject assemblyObj = new JsonObject();
                assemblyObj.addProperty("assemblyId",assemblyId);
                assemblyObj.addProperty("localBodyId","");
                assemblyObj.addProperty("uId",dbAdapter.getUID());
                mapperList.add(assemblyObj);
            }

            JsonArray talukaList = new JsonArray();
            JsonArray villageTalukaList = new JsonArray();
            if (spinner_lbtype.getSelectedItemPosition() != 1&&spinner_lbtype.getSelectedItemPosition()!=4){
                JsonObject talukaObj = new JsonObject();
                talukaObj.addProperty("talukaId",spinner_taluka.getSelectedItem().toString().split("-")[0]);
                talukaObj.addProperty("talukaName",spinner_taluka.getSelectedItem().toString().split("-")[1]);
                talukaObj.addProperty("uId",dbAdapter.getUID());
                talukaList.add(talukaObj);
            }

            if (spinner_lbtype.getSelectedItemPosition() == 6){
                for (int i=0; i<villageList.size(); i++){

                    JsonObject villageObj = new JsonObject();
                    villageObj.addProperty("villageId",villageList.get(i).split("-")[0]);
                    villageObj.addProperty("villageName",villageList.get(i).split("-")[1]);
                    villageTalukaList.add(villageObj);
                }
            }

            JsonObject json_local = new JsonObject();

            // id is the stored server id, "0" for a new body. The Marathi name is sent under two
            // keys, LBName_LL and lbname_ll.
            json_local.addProperty("id", al_local_body.get(0).getServer_id());
            json_local.addProperty("stateId", "27");
            json_local.addProperty("districtId", spinner_dist.getSelectedItem().toString().split("-")[0]);
            json_local.addProperty("talukaId", spinner_taluka.getSelectedItem().toString().split("-")[0]);
            json_local.addProperty("localBodyId", "");
            json_local.addProperty("LBName_LL", edit_local_body_name_marathi.getText().toString());
            json_local.addProperty("lbname_ll", edit_local_body_name_marathi.getText().toString());
            json_local.addProperty("localBodyName", edit_local_body_name.getText().toString());
            json_local.addProperty("localBodyType", String.valueOf(spinner_lbtype.getSelectedItemPosition()));
            json_local.addProperty("population", edit_local_body_population.getText().toString());
            json_local.addProperty("noofwards", edit_no_of_wards.getText().toString());
            json_local.addProperty("noofscseats", edit_sc_seats.getText().toString());
            json_local.addProperty("noofscwomenseats", edit_sc_woman_seats.getText().toString());
            json_local.addProperty("noofstseats", edit_st_seats.getText().toString());
            json_local.addProperty("noofstwomenseats", edit_st_woman_seats.getText().toString());
            json_local.addProperty("noofbccseats", edit_bcc_seats.getText().toString());
            json_local.addProperty("noofbccwomenseats", edit_bcc_woman_seats.getText().toString());
            json_local.addProperty("noofgenseats", edit_general_seats.getText().toString());
            json_local.addProperty("noofgenwomenseats", edit_general_woman_seats.getText().toString());
            json_local.addProperty("totalseats", edit_total_seats.getText().toString());
            json_local.addProperty("electiondate", edit_date_of_election.getText().toString());
            json_local.addProperty("firstmeetingdate", edit_first_meeting_date.getText().toString());
            json_local.addProperty("expirydate", edit_date_of_expiry.getText().toString());
            json_local.addProperty("uId", dbAdapter.getUID());
            json_local.addProperty("scpopulation", edit_sc_population.getText().toString());
            json_local.addProperty("stpopulation", edit_st_population.getText().toString());
            json_local.addProperty("gpType", gp_type);
            json_local.addProperty("scheduledArea", scheduled_area);
            json_local.addProperty("localTabId", localTabId);
            json_local.add("mapperList", mapperList);
            json_local.add("talukaList", talukaList);
            json_local.add("villageList", villageTalukaList);
            jsonArray_local.add(json_local);
        }
        Log.d("json",""+jsonArray_local);
        String  url = "https://api.localbody.example/service/addlocalbodydataNew";
        System.out.println("DEFINE_LOCAL_BODY"+url);
        // A non-cancelable progress dialog stays up until the reply callback dismisses it.
        final ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
        // The table id is copied into a final local so the callback can use it to delete the right
        // rows on failure.
        final int finalLocal_id = localTabId;
        // Ion sends the array as the JSON request body and delivers the reply as a string to the
        // callback. When the request fails, the result is null and e is set.
        Ion.with(this)
                .load(url)
                .setJsonArrayBody(jsonArray_local)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        try {
                            progressDialog.dismiss();
                            // A null result only shows a failure toast and keeps the stored rows.
                            // A reply whose StatusCode is not 200, or one that cannot be parsed,
                            // deletes the body and its links under this table id.
                            if (result!=null) {
                                JSONObject response = new JSONObject(result);
                                // On success each response item pairs a localTabId with a server
                                // id, which is written into the body row and its assembly, taluka
                                // and village links. The screen then returns home through
                                // onBackPressed.
                                if (response.getInt("StatusCode") == 200) {
                                    JSONArray jsonArray = response.getJSONArray("response");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject json_res = jsonArray.getJSONObject(i);
                                        String server_id = json_res.getString("id");
                                        String local_id = json_res.getString("localTabId");
                                        dbAdapter.updateDefinedBodyData(local_id, server_id);
                                        dbAdapter.updateAssemblyBodyId(local_id, server_id);
                                        dbAdapter.updateTalukaBodyId(local_id, server_id);
                                        dbAdapter.updateVillageBodyId(local_id, server_id);
                                    }
                                    Toast.makeText(DefineLocalBodyActivity.this, ""+getString(R.string.uploaded_success), Toast.LENGTH_SHORT).show();
                                    progressDialog.dismiss();
                                    onBackPressed();
                                } else {
                                    // upload rejected: drop the local records saved for it
                                    dbAdapter.deleteDefinedBodyDetailsFor(String.valueOf(finalLocal_id));
                                    dbAdapter.deleteAssemblyDetailsFor(String.valueOf(finalLocal_id));
                                    dbAdapter.deleteTalukaDetailsFor(String.valueOf(finalLocal_id));
                                    dbAdapter.deleteVillageDetailsFor(String.valueOf(finalLocal_id));
                                    Toast.makeText(DefineLocalBodyActivity.this, ""+getString(R.string.uploading_failed), Toast.LENGTH_SHORT).show();
                                    progressDialog.dismiss();
                                }
                            } else {
                                Toast.makeText(DefineLocalBodyActivity.this, ""+getString(R.string.uploading_failed), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {
                            dbAdapter.deleteDefinedBodyDetailsFor(String.valueOf(finalLocal_id));
                            dbAdapter.deleteAssemblyDetailsFor(String.valueOf(finalLocal_id));
                            dbAdapter.deleteTalukaDetailsFor(String.valueOf(finalLocal_id));
                            dbAdapter.deleteVillageDetailsFor(String.valueOf(finalLocal_id));
                            Toast.makeText(DefineLocalBodyActivity.this, ""+getString(R.string.uploading_failed), Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                            e1.printStackTrace();
                        }
                    }
                });
        // clearData runs as soon as the request is queued, before any reply, so the form is
        // emptied whatever the outcome.
        clearData();
    }

    /**
     * Empties every text field, including the dates and the total. The spinners, radio groups,
     * village and assembly texts and the choice lists keep their values.
     */
    public void clearData() {
        edit_local_body_name_marathi.setText("");
        edit_local_body_name.setText("");
        edit_local_body_population.setText("");
        edit_sc_population.setText("");
        edit_st_population.setText("");
        edit_no_of_wards.setText("");
        edit_sc_seats.setText("");
        edit_sc_woman_seats.setText("");
        edit_st_seats.setText("");
        edit_st_woman_seats.setText("");
        edit_bcc_seats.setText("");
        edit_bcc_woman_seats.setText("");
        edit_general_seats.setText("");
        edit_general_woman_seats.setText("");
        edit_total_seats.setText("");
        edit_date_of_election.setText("");
        edit_first_meeting_date.setText("");
        edit_date_of_expiry.setText("");
    }

    /**
     * Opens a date picker at myCalendar's day and writes the chosen date as dd-MM-yyyy into
     * edit_date. type 1 also fills the expiry field.
     */
    public void selectDate(final EditText edit_date, final int type) {
        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // The picker's month is zero-based, so 1 is added before padding: month index 8
                // becomes 09, and day 3 becomes 03.
                int monthdisp = month + 1;
                String days = "" + day, months = "" + monthdisp;
                if (monthdisp < 10) {
                    months = "0" + monthdisp;
                }
                if (day < 10) {
                    days = "0" + day;
                }
                edit_date.setText(days + "-" + months + "-" + year);
                // the first meeting date sets the expiry five years later
                if (type == 1) {
                    // Only the year changes, so the expiry keeps the chosen day and month.
                    edit_date_of_expiry.setText(days + "-" + months + "-" + (year+5));
                }
            }
        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        DatePicker dp_dob = dpd.getDatePicker();
        dpd.show();

    }
    /**
     * Copies the stored values back into the text fields, then selects the stored type by its
     * numeric position and the district whose id matches. Those selections reach onItemSelected,
     * which reloads talukas and assemblies. setTalukaData then picks the stored taluka because
     * edit_flag is still true. Dialog choices are not restored, so villageList and assemblyList
     * start empty.
     */
    public void editDefinedBody(){
        edit_local_body_name_marathi.setText(edit_bean.getLocalbody_name_marathi());
        edit_local_body_name.setText(edit_bean.getLocalbody_name());
        edit_local_body_population.setText(edit_bean.getPopulation());
        edit_sc_population.setText(edit_bean.getSc_population());
        edit_st_population.setText(edit_bean.getSt_population());
        edit_no_of_wards.setText(edit_bean.getNo_of_wards());
        edit_sc_seats.setText(edit_bean.getNo_of_sc_seats());
        edit_sc_woman_seats.setText(edit_bean.getNo_of_sc_woman_seats());
        edit_st_seats.setText(edit_bean.getNo_of_st_seats());
        edit_st_woman_seats.setText(edit_bean.getNo_of_st_woman_seats());
        edit_bcc_seats.setText(edit_bean.getNo_of_bcc_seats());
        edit_bcc_woman_seats.setText(edit_bean.getNo_of_bcc_woman_seats());
        edit_general_seats.setText(edit_bean.getNo_of_gen_seats());
        edit_general_woman_seats.setText(edit_bean.getNo_of_gen_woman_seats());
        edit_total_seats.setText(edit_bean.getTotal_seats());
        edit_date_of_election.setText(edit_bean.getElection_date());
        edit_first_meeting_date.setText(edit_bean.getFirst_meeting_date());
        edit_date_of_expiry.setText(edit_bean.getExpiry_date());
        spinner_lbtype.setSelection(Integer.parseInt(edit_bean.getLocalbody_type()));
        // Each entry of showDistrictIdList is compared as a string with the stored district id,
        // and the first match sets the district spinner.
        for (int d = 0; d < showDistrictIdList.size(); d++) {
            if (edit_bean.getDist_id().
                    equals(String.valueOf(showDistrictIdList.get(d)))) {
                spinner_dist.setSelection(d);
                break;
            }
        }
    }
    @Override
    public void onBackPressed() {
        // Back, and a successful upload, return to DefineBodyHomeActivity with index 0 and close
        // this screen. The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK,new Intent());
        startActivity(new Intent(this,DefineBodyHomeActivity.class).putExtra("index",0));
        finish();
        super.onBackPressed();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        calCUlateTotalSeats();
    }
}
