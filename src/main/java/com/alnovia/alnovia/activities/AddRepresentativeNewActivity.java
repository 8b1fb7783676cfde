/*
 * Collects a representative's mobile number, name, role, AC and part numbers, voter range and menu
 * rights, saves them as a local record, and then uploads all pending records. The role radio group
 * drives most of the screen: each change refills the role-name spinner, sets which inputs are
 * visible and their hints, and, for voter types other than 0, rebuilds the "add under" list of
 * existing representatives at or above that role. The logged-in user's role code (cRoleId) and the
 * representative role stored in preferences decide which roles are offered and which number owns a
 * saved record. Adding runs from onClick through validate to addRepresentative; once two active
 * representatives exist and no plan is paid, it first goes through a wallet refresh callback. Each
 * save is followed by an AddRefferanceWS upload whose results reach the handler as message codes,
 * and picking a contact fills the number so the refresh button can download that person's existing
 * details.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.PartAdapter;
import com.alnovia.alnovia.addrepresentative.beans.DefineRole;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddRepresentativeBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRechargeWallet;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRepresentativeRoleNew;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.AddRefferanceWS;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * The activity is also the listener for button clicks, the role radio group, the role spinner,
 * role-download results, part-upload clicks and wallet-refresh results, so all of those callbacks
 * below act on the fields of this one instance.
 */
public class AddRepresentativeNewActivity extends ActivityAcPart implements  View.OnClickListener, RadioGroup.OnCheckedChangeListener, DownloadRepresentativeRoleNew.OnRoleDownloadComplete, PartAdapter.OnUploadClickListener, AdapterView.OnItemSelectedListener, DownloadRechargeWallet.OnDownloadRechargeWallet {


    LinearLayout linear_ac_no;
    LinearLayout linear_part_no;
    Context context;
    /**
     * Items for the add_under spinner. Both list builders put "Self" at position 0, and
     * addRepresentative treats that position as the current owner instead of parsing it.
     */
    List<String> list1;
    /**
     * listAcNo and listPartNo back the AC spinner and the part popup. arrayList holds the current
     * designation suggestions and is replaced, not refilled, by setList, so the suggestion click
     * handler indexes whatever list setList assigned last.
     */
    List<String> listAcNo, listPartNo, arrayList;


    ImageButton imgv_pick_contact;
    EditText assignboothno, refnoEditTest, refNameEditText, assignacno, assignpartno, designation, edit_assigned_voter_range;


    RadioGroup rdgrp_part, rdgrp_add_under;
    RadioButton rdb_other, rdb_candidate, rdb_grp_head, rdb_campaign_manager, rdb_senior, rdb_language_known, rdb_part_head, rdb_member, rdb_agent;


    Button addrefButton, uploadButton;
    LinearLayout buttonLinearLayout;
    LinearLayout ll_add1;


    CheckBox chbx_one, chbx_two, chbx_three, chbx_four, chbx_five, chbx_six, chbx_seven, chbx_eight, chbx_nine, chbx_ten;
    CheckBox chbx_eleven, chbx_twelve, chbx_thirteen, chbx_fourteen, chbx_fifteen, chbx_sixteen;


    Spinner add_under, spinner_acno, spinner_partno, spinner_role;
    ListView listview_suggestion;


    /**
     * edit and local_id come from the launching intent. When edit is true, initUI loads the record
     * with local_id and the first save writes through it. addRepresentative then sets edit to
     * false, so later saves on this screen insert or update by mobile number.
     */
    boolean edit;
    /**
     * AC_No, Part_No and Booth_Role are read from the intent extras "10", "11" and "15", and are
     * used only when the screen is opened from a report.
     */
    String local_id, AC_No, Part_No, Booth_Role;
    SharedClass sharedClass;
    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_MobileConnectClass;
    /**
     * This is the record kind passed to the inserts, updates and pending-upload query. Some
     * queries below repeat the same text as a literal.
     */
    String keyword = "REPRESENTATIVE";
    LinearLayout llPart;
    /**
     * usermobile and userName start as the registered user's number and full name, and
     * downloadRoleComplete can replace them. referenceMno is the stored reference number. It is
     * used as the owner number instead of usermobile when the user's role code is 3 or 4.
     */
    String usermobile, userName, referenceMno;
    private TextView txtv_add_under;
    ImageView imgv_arrow, imgv_refresh;
    TextInputLayout txt_booth, txt_acno, txt_partno, txt_assigned_voter_range, txt_refno, txt_refname;
    /**
     * Voter type loaded from the preference "VoterType". A value of 0 selects the text-field
     * layout with the unfiltered add-under list. Any other value shows the AC and part spinner
     * rows and uses the role-filtered list.
     */
    private int type;
    LinearLayout linear_app_menus, linear_show_hide,linear_add_under;

    /**
     * defineRoles holds the roles shown in spinner_role in the same order, so a spinner position
     * indexes it directly. defineRole is the chosen role; its server id and name go into saved
     * records, and its name prefixes the input hints.
     */
    private ArrayList<DefineRole> defineRoles;
    private DefineRole defineRole;

    /**
     * Device identifier from Utility.getImei, sent with every insert and update.
     */
    String strDevId;
    String savedAddRepresentative = "";
    /**
     * Role code of the logged-in candidate. "2" unlocks the AC spinner and the part-name listing.
     * "3" and "4" limit the offered roles to those allowed by the stored representative role and
     * change whose number owns a saved record.
     */
    String cRoleId;

    /**
     * The intent extras are read before initUI because setAcNovalues, which initUI calls, already
     * uses isFromReport and AC_No to choose the AC selection. The report role is applied after
     * initUI so the radio listener is registered; each setChecked call that changes the checked
     * button then refreshes the layout through onCheckedChanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_representative_new);
        edit = getIntent().getBooleanExtra("edit", false);
        local_id = getIntent().getStringExtra("local_id");
        AC_No = getIntent().getStringExtra("10");
        Part_No = getIntent().getStringExtra("11");
        Booth_Role = getIntent().getStringExtra("15");
        isFromReport = getIntent().getBooleanExtra("REPORT", false);
        addActionBar();
        initUI();
        if (isFromReport) {

            assignpartno.setText(Part_No);
            if (Booth_Role != null) {
                // Report role codes map as follows: 0 campaign manager, -1 senior, 1 group head, 2
                // part head, 3 member, 4 agent. Any other code leaves the radio group as initUI
                // left it.
                if (Booth_Role.equals("0")) {
                    rdb_campaign_manager.setChecked(true);
                }


                if (Booth_Role.equals("-1")) {
                    rdb_senior.setChecked(true);
                }

                if (Booth_Role.equals("1")) {

                    rdb_grp_head.setChecked(true);
                } else if (Booth_Role.equals("2")) {
                    rdb_part_head.setChecked(true);
                } else if (Booth_Role.equals("3")) {
                    rdb_member.setChecked(true);
                } else if (Booth_Role.equals("4")) {
                    rdb_agent.setChecked(true);
                }
            }


        }


    }

    /**
     * Set in onCreate before initUI. When it is true, setAcNovalues lets the intent's AC number
     * override the stored AC selections.
     */
    boolean isFromReport = false;

    /**
     * Replaces the default action bar content with a custom title layout on a fixed background
     * colour.
     */
    public void addActionBar() {
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }







    /**
     * Runs the parent's version, then rebuilds this screen's AC spinner so its list and selection
     * match the current database and preference values.
     */
    @Override
    public void setACAdapter() {
        super.setACAdapter();
        System.out.println("SET setACAdapter");
        setAcNovalues();
    }


    /**
     * Builds state in a fixed order: database and preference helpers, the user's number and name,
     * view lookups, listeners, cRoleId and type, edit data, role layout, and finally the spinners.
     * Later steps compare cRoleId and type, and read defineRole, so they depend on the steps above
     * them having already run.
     */
    public void initUI() {
        checkWifi_MobileConnectClass = new CheckWifi_MobileConnectClass(AddRepresentativeNewActivity.this);
        list1 = new ArrayList<>();
        listAcNo = new ArrayList<>();
        listPartNo = new ArrayList<>();
        arrayList = new ArrayList<>();
        // Starts empty, so the first part popup opens with nothing ticked. The popup's Add button
        // replaces it with the latest choice.
        selectedIds = new ArrayList<>();
        context = AddRepresentativeNewActivity.this;
        strDevId = Utility.getImei(this);

        dbAdapter = DBAdapter.getInstance(AddRepresentativeNewActivity.this);
        dbAdapter.open();
        sharedClass = new SharedClass(AddRepresentativeNewActivity.this);
        usermobile = dbAdapter.getUserNumber();
        // Display name for the "Self" add-under choice: first name, a space, then last name from
        // the registration data.
        userName = dbAdapter.getAppRegiData().getFirstName() + " " + dbAdapter.getAppRegiData().getLastName();
        referenceMno = dbAdapter.getReferanceNumber();

        assignboothno = findViewById(R.id.assignboothno);
        txtv_add_under = findViewById(R.id.txtv_add_under);
        addrefButton = findViewById(R.id.addrefButton);
        uploadButton = findViewById(R.id.uploadrefButton);
        refnoEditTest = findViewById(R.id.refnoEditText);
        assignacno = findViewById(R.id.assignacno);
        assignpartno = findViewById(R.id.assignpartno);
        edit_assigned_voter_range = findViewById(R.id.edit_assigned_voter_range);
        designation = findViewById(R.id.designation);
        refNameEditText = findViewById(R.id.representativeNameEditText);
        buttonLinearLayout = findViewById(R.id.buttonLinearLayout);
        imgv_pick_contact = findViewById(R.id.imgv_pick_contact);
        add_under = findViewById(R.id.add_under);
        spinner_acno = findViewById(R.id.spinner_acno);
        spinner_partno = findViewById(R.id.spinner_partno);
        spinner_role = findViewById(R.id.spinner_role);
        listview_suggestion = findViewById(R.id.listview_suggestion);
        chbx_one = findViewById(R.id.chbx_one);
        chbx_two = findViewById(R.id.chbx_two);
        chbx_three = findViewById(R.id.chbx_three);
        chbx_four = findViewById(R.id.chbx_four);
        chbx_five = findViewById(R.id.chbx_five);
        chbx_six = findViewById(R.id.chbx_six);
        chbx_seven = findViewById(R.id.chbx_seven);
        chbx_eight = findViewById(R.id.chbx_eight);
        chbx_nine = findViewById(R.id.chbx_nine);
        chbx_ten = findViewById(R.id.chbx_ten);
        chbx_eleven = findViewById(R.id.chbx_eleven);
        chbx_twelve = findViewById(R.id.chbx_twelve);
        chbx_thirteen = findViewById(R.id.chbx_thirteen);
        chbx_fourteen = findViewById(R.id.chbx_fourteen);
        chbx_fifteen = findViewById(R.id.chbx_fifteen);
        chbx_sixteen = findViewById(R.id.chbx_sixteen);
        linear_app_menus=findViewById(R.id.linear_app_menus);
        ll_add1 = findViewById(R.id.ll_add1);

        rdgrp_part = findViewById(R.id.rdgrp_part);
        rdgrp_add_under = findViewById(R.id.rdgrp_add_under);


        rdb_other = findViewById(R.id.rdb_other);
        rdb_candidate = findViewById(R.id.rdb_candidate);


        txt_booth = findViewById(R.id.txt_booth);
        txt_acno = findViewById(R.id.txt_acno);
        txt_partno = findViewById(R.id.txt_partno);
        llPart = findViewById(R.id.llPart);


        txt_assigned_voter_range = findViewById(R.id.txt_assigned_voter_range);
        txt_refno = findViewById(R.id.txt_refno);
        txt_refname = findViewById(R.id.txt_refname);


        rdb_grp_head = findViewById(R.id.rdb_grp_head);
        rdb_campaign_manager = findViewById(R.id.rdb_campaign_manager);
        rdb_senior = findViewById(R.id.rdb_senior);
        rdb_language_known = findViewById(R.id.rdb_language_known);


        rdb_part_head = findViewById(R.id.rdb_part_head);
        rdb_member = findViewById(R.id.rdb_member);
        rdb_agent = findViewById(R.id.rdb_agent);

        linear_add_under = findViewById(R.id.linear_add_under);
        linear_ac_no = findViewById(R.id.linear_ac_no);
        linear_part_no = findViewById(R.id.linear_part_no);
        linear_show_hide=findViewById(R.id.linear_show_hide);
        imgv_arrow=findViewById(R.id.imgv_arrow);
        imgv_refresh = findViewById(R.id.imgv_refresh);

        // The app-menu panel and its toggle row start hidden. addRepresentative still reads the
        // menu check boxes whether or not the panel is visible.
        linear_app_menus.setVisibility(View.GONE);
        linear_show_hide.setVisibility(View.GONE);
        // Fetches the details the server already holds for the typed number. showSelectedNumber
        // makes this button visible after a contact is picked.
        imgv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadRepresentativeData();
            }
        });
        imgv_pick_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact();
            }
        });
        // The add-under row is shown for every choice in rdgrp_add_under except the candidate
        // button.
        rdgrp_add_under.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (group.getCheckedRadioButtonId() != R.id.rdb_candidate) {

                    linear_add_under.setVisibility(View.VISIBLE);
                } else {
                    linear_add_under.setVisibility(View.GONE);
                }

            }
        });

        // Each tap flips the show flag and swaps the arrow icon between its down and up images.
        linear_show_hide.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (show) {

                    linear_app_menus.setVisibility(View.GONE);
                    show = false;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));
                } else {
                    linear_app_menus.setVisibility(View.GONE);
                    show = true;
                    imgv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24));
                }
            }
        });
        // The role group, add button, part field and upload button all route to this activity's
        // own listeners. Tapping the part field opens the part selection popup through onClick.
        rdgrp_part.setOnCheckedChangeListener(this);
        addrefButton.setOnClickListener(this);
        assignpartno.setOnClickListener(this);

        uploadButton.setOnClickListener(this);
        spinner_role.setOnItemSelectedListener(this);

        getNotUploadedRecordCount();
        // cRoleId has to be loaded here, before the edit block, the spinner builders and
        // setAcNovalues compare it with "2", "3", "4" and "5".
        cRoleId = dbAdapter.getCandidateRole();

        type = sharedClass.loadSpinnerSharedPrefrences("VoterType");

        if (type == 0) {
            if (cRoleId.equals("3") || cRoleId.equals("4")) {
                buttonLinearLayout.setVisibility(View.VISIBLE);


            } else {
                buttonLinearLayout.setVisibility(View.VISIBLE);

            }
        }
        // For every voter type, the booth, AC and part inputs start hidden and empty.
        // setLayoutVisibility later shows the ones the checked role needs.
        if (type == 1) {
            txt_booth.setVisibility(View.GONE);
            assignboothno.setText("");
            txt_acno.setVisibility(View.GONE);
            linear_ac_no.setVisibility(View.GONE);
            linear_part_no.setVisibility(View.GONE);
            assignacno.setText("");
            txt_partno.setVisibility(View.GONE);
            assignpartno.setText("");
        } else {
            txt_booth.setVisibility(View.GONE);
            assignboothno.setText("");
            txt_acno.setVisibility(View.GONE);
            linear_ac_no.setVisibility(View.GONE);
            linear_part_no.setVisibility(View.GONE);
            assignacno.setText("");
            txt_partno.setVisibility(View.GONE);
            assignpartno.setText("");
        }
        // Edit mode loads the stored record by local_id together with its role details, fills the
        // inputs, and locks the mobile field. That field is re-enabled only when an upload
        // succeeds (handler code 1). The stored role code selects the radio button and the hints,
        // and uses the role's own name when getRoleDetails found one.
        if (edit) {

            addrefButton.setText("Update");
            AddNumberBeens addNumberBeens = dbAdapter.getReprentativeDetails(local_id);

            defineRole = dbAdapter.getRoleDetails(addNumberBeens.getRoleId());

            assignboothno.setText(addNumberBeens.getBoothno());
            refnoEditTest.setText(addNumberBeens.getMOBILENO());
            assignacno.setText(addNumberBeens.getACNO());
            designation.setText(addNumberBeens.getDesignation());
            assignpartno.setText(addNumberBeens.getPARTNO());
            addNumberBeens.getAdd_under();
            refnoEditTest.setClickable(false);
            refnoEditTest.setEnabled(false);
            System.out.println("AC NUMER MAIN" + addNumberBeens.getACNO() + addNumberBeens.getPARTNO());
            refNameEditText.setText(addNumberBeens.getREFNAME());
            String role = addNumberBeens.getRole();
            System.out.println("ROLE 1" + role);
            // Role codes here are 1 group head, 0 campaign manager, -1 senior, 2 part head, 3
            // member and 4 agent. Code 5 also checks the agent button but uses the language-agent
            // default hints.
            if (role != null) {
                if (role.equals("1")) {
                    rdb_grp_head.setChecked(true);
                    if (defineRole != null) {
                        refnoEditTest.setHint(defineRole.getRoleName() + " (Group Head) Mobile No");
                        txt_refname.setHint(defineRole.getRoleName() + " (Group Head) Name");
                    } else {
                        txt_refname.setHint("Division Incharge (Group Head) Name");
                        refnoEditTest.setHint("Division Incharge (Group Head) Mobile No");
                    }

                } else if (role.equals("0")) {
                    rdb_campaign_manager.setChecked(true);
                    if (defineRole != null) {
                        refnoEditTest.setHint(defineRole.getRoleName() + " (Campaign Manager) Mobile No");
                        txt_refname.setHint(defineRole.getRoleName() + " (Campaign Manager) Name");
                    } else {
                        txt_refname.setHint("(Campaign Manager) Name");
                        refnoEditTest.setHint(" (Campaign Manager) Mobile No");
                    }
                } else if (role.equals("-1")) {
                    rdb_senior.setChecked(true);
                    if (defineRole != null) {
                        refnoEditTest.setHint(defineRole.getRoleName() + " (Senior) Mobile No");
                        txt_refname.setHint(defineRole.getRoleName() + " (Senior) Name");
                    } else {
                        txt_refname.setHint("(Senior) Name");
                        refnoEditTest.setHint(" (Senior) Mobile No");
                    }
                } else if (role.equals("2")) {
                    rdb_part_head.setChecked(true);
                    if (defineRole != null) {
                        refnoEditTest.setHint(defineRole.getRoleName() + " (Group Head) Mobile No");
                        txt_refname.setHint(defineRole.getRoleName() + " (Group Head) Name");
                    } else {
                        txt_refname.setHint("Booth Incharge (Part Head) Name");
                        refnoEditTest.setHint("Booth Incharge (Part Head) Mobile No");
                    }

                } else if (role.equals("3")) {
                    rdb_member.setChecked(true);
                    if (defineRole != null) {
                        refnoEditTest.setHint(defineRole.getRoleName() + " (Group Head) Mobile No");
                        txt_refname.setHint(defineRole.getRoleName() + " (Group Head) Name");
                    } else {
                        txt_refname.setHint("Booth Committee\u00a0(Member) Name");
                        refnoEditTest.setHint("Booth Committee\u00a0(Member) Mobile No");
                    }
                    // Only the member role forces the part field visible here. setLayoutVisibility
                    // recomputes visibility for the checked role straight afterwards.
                    txt_partno.setVisibility(View.VISIBLE);
                } else if (role.equals("4")) {
                    rdb_agent.setChecked(true);
                    if (defineRole != null) {
                        refnoEditTest.setHint(defineRole.getRoleName() + "  Mobile No");
                        txt_refname.setHint(defineRole.getRoleName() + " Name");
                    } else {
                        txt_refname.setHint("Polling Agent / Table\u00a0Masters Name");
                        refnoEditTest.setHint("Polling Agent / Table\u00a0Masters  Mobile No");
                    }
                } else if (role.equals("5")) {
                    rdb_agent.setChecked(true);
                    if (defineRole != null) {
                        refnoEditTest.setHint(defineRole.getRoleName() + " Mobile No");
                        txt_refname.setHint(defineRole.getRoleName() + " Name");
                    } else {
                        txt_refname.setHint("Known Language Agent Name");
                        refnoEditTest.setHint("Known Language Agent Mobile No");
                    }
                }
            }

        }
        // Applies the layout for whichever role is checked now. This also fills spinner_role and,
        // for voter types other than 0, the add-under list.
        setLayoutVisibility(rdgrp_part);
        // Every edit of the designation text refreshes the suggestion list from stored
        // designations.
        designation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setList();
            }
        });
        listview_suggestion.setAdapter(null);
        // Choosing a suggestion copies it into the field. That fires afterTextChanged, so setList
        // runs once more, and the adapter is then cleared here so the list closes.
        listview_suggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                designation.setText(arrayList.get(position));
                listview_suggestion.setAdapter(null);
            }
        });

        // Voter type 0 builds the unfiltered add-under list. Any other type sets the group-head
        // hints and builds the list filtered for role code 1, overwriting the list
        // setLayoutVisibility just built for the checked role.
        if (type == 0) {


            setNumberSpinner();


        } else {
            if (defineRole != null) {
                refnoEditTest.setHint(defineRole.getRoleName() + " (Group Head) Mobile No");
                txt_refname.setHint(defineRole.getRoleName() + " (Group Head) Name");
            } else {
                txt_refname.setHint("Division Incharge (Group Head) Name");
                refnoEditTest.setHint("Division Incharge (Group Head) Mobile No");
            }
            setNumberSpinner1("1");
        }

        // The AC spinner is filled last, once cRoleId and isFromReport are known.
        setAcNovalues();
        // Nothing is stored on selection. The chosen AC is read later, when saving for non-zero
        // voter types and when the part list is built.
        spinner_acno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_acno.getSelectedItem();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Asks the server for the role details of the typed mobile number under the stored reference
     * number. The results come back through downloadRoleComplete or downloadRoleFailed, because
     * this activity is passed as the listener.
     */
    private void downloadRepresentativeData() {
        DownloadRepresentativeRoleNew downloadCardGridDetails = new DownloadRepresentativeRoleNew(AddRepresentativeNewActivity.this, this);
        downloadCardGridDetails.downloadRoleDetails(dbAdapter.getReferanceNumber(), refnoEditTest.getText().toString());

    }

    /**
     * Shows the pending-upload count on the upload button, for example "Upload (3)" when three
     * records are not yet uploaded, or "Upload " when none are. It is called after saves and on
     * upload results so the label follows the database.
     */
    public void getNotUploadedRecordCount() {
        int count = dbAdapter.getAllNotuploadedAddNumberBeenRecordCount();
        if (count > 0) {
            uploadButton.setText("Upload (" + count + ")");
        } else {
            uploadButton.setText("Upload ");
        }
    }

    /**
     * Rebuilds the add-under spinner for the given role code. For users with role code 3 or 4, the
     * stored representative role decides which role buttons are visible and which is pre-checked,
     * and the list stays just "Self". Otherwise the three booth-level buttons are shown and the
     * list gets every active representative whose role is the given one or above it.
     */
    public void setNumberSpinner1(String role) {

        list1.clear();
        list1.add("Self");
        System.out.println("cRoleId" + cRoleId);
        // Checking a radio button here fires onCheckedChanged, and for non-zero voter types that
        // calls this method again with the checked role. On that second pass the button is already
        // checked, so no further event fires and the re-entry stops after one level.
        if (cRoleId.equals("3") || cRoleId.equals("4")) {

            linear_add_under.setVisibility(View.GONE);
            linear_app_menus.setVisibility(View.GONE);
            // Stored representative role codes: 1 offers only part head, 2 offers member and
            // agent, 0 offers only group head, and -1 offers group head and campaign manager.
            // These are separate if statements, but a code can match only one of them.
            String branch = sharedClass.getRepRole();
            if (branch.equals("1")) {
                System.out.println("Booth Role1" + branch);
                rdb_grp_head.setVisibility(View.GONE);
                rdb_campaign_manager.setVisibility(View.GONE);
                rdb_part_head.setVisibility(View.VISIBLE);
                rdb_member.setVisibility(View.GONE);
                rdb_candidate.setVisibility(View.GONE);
                rdb_agent.setVisibility(View.GONE);
                rdb_part_head.setChecked(true);
                linear_add_under.setVisibility(View.VISIBLE);
                rdb_language_known.setVisibility(View.GONE);
                txt_refname.setHint("Booth Committee\u00a0(Member) Name");
                refnoEditTest.setHint("Booth Committee\u00a0(Member) Mobile No");
                txtv_add_under.setText("Add Under");
                rdb_other.setChecked(true);
            } if (branch.equals("2")) {
                System.out.println("Booth Role2" + branch);
                rdb_grp_head.setVisibility(View.GONE);
                rdb_part_head.setVisibility(View.GONE);
                rdb_candidate.setVisibility(View.GONE);
                rdb_campaign_manager.setVisibility(View.GONE);
                rdb_language_known.setVisibility(View.GONE);
                linear_add_under.setVisibility(View.GONE);
                ll_add1.setVisibility(View.GONE);
                txtv_add_under.setText("Add Under");
                if (defineRole != null) {
                    refnoEditTest.setHint(defineRole.getRoleName() + " (Group Head) Mobile No");
                    txt_refname.setHint(defineRole.getRoleName() + " (Group Head) Name");
                } else {
                    txt_refname.setHint("Booth Committee\u00a0(Member) Name");
                    refnoEditTest.setHint("Booth Committee\u00a0(Member) Mobile No");
                }
                rdb_member.setVisibility(View.VISIBLE);
                rdb_agent.setVisibility(View.VISIBLE);
            }
            if (branch.equals("0")) {
                System.out.println("Booth Role6" + branch);
                rdb_grp_head.setVisibility(View.VISIBLE);
                rdb_campaign_manager.setVisibility(View.GONE);
                rdb_part_head.setVisibility(View.GONE);
                rdb_member.setVisibility(View.GONE);
                rdb_candidate.setVisibility(View.GONE);
                rdb_agent.setVisibility(View.GONE);
                rdb_grp_head.setChecked(true);
                linear_add_under.setVisibility(View.VISIBLE);
                rdb_language_known.setVisibility(View.GONE);
                txt_refname.setHint("(Group Head) Name");
                refnoEditTest.setHint("(Group Head) Mobile No");
                txtv_add_under.setText("Add Under");
                rdb_other.setChecked(true);

            }
            // For -1 the campaign manager button is pre-checked and the label reads "Add Above".
            // The label is set again from the role argument at the end of the method.
            if (branch.equals("-1")) {
                System.out.println("Booth Role6" + branch);
                rdb_grp_head.setVisibility(View.VISIBLE);
                rdb_campaign_manager.setVisibility(View.VISIBLE);
                rdb_part_head.setVisibility(View.GONE);
                rdb_member.setVisibility(View.GONE);
                rdb_candidate.setVisibility(View.GONE);
                rdb_agent.setVisibility(View.GONE);
                rdb_campaign_manager.setChecked(true);
                linear_add_under.setVisibility(View.VISIBLE);
                rdb_language_known.setVisibility(View.GONE);
                txt_refname.setHint("(Campaign Manager) Name");
                refnoEditTest.setHint("(Campaign Manager) Mobile No");
                rdb_other.setChecked(true);
                txtv_add_under.setText("Add Above");
            }
        } else {
            rdb_part_head.setVisibility(View.VISIBLE);
            rdb_member.setVisibility(View.VISIBLE);
            rdb_agent.setVisibility(View.VISIBLE);

            // Outside the restricted roles, the add-under row follows the "other" button of
            // rdgrp_add_under.
            if (rdb_other.isChecked()) {
                linear_add_under.setVisibility(View.VISIBLE);

            } else {
                linear_add_under.setVisibility(View.GONE);
            }

            // Roles at or above the selected one that can be added under
            String roleId = "";
            if (role.equals("-1")) {
                roleId = "-1";
            } else if (role.equals("0")) {
                roleId = "0,-1";
            } else if (role.equals("1")) {
                roleId = "1,0,-1";
            } else if (role.equals("2")) {
                roleId = "2,1,0,-1";
            } else if (role.equals("3")) {
                roleId = "3,2,1,0,-1";
            } else if (role.equals("4")) {
                roleId = "4,3,2,1,0,-1";
            } else if (role.equals("5")) {
                roleId = "4,5,3,2,1,0,-1";
            }

            // Each match becomes "Name(mobile)", the format addRepresentative parses back. For
            // role "3" the filter is "3,2,1,0,-1", so members, part heads, group heads, campaign
            // managers and seniors are all listed.
            ArrayList<AddNumberBeens> addNumberBeens = dbAdapter.getAllAddNumberBeens1("REPRESENTATIVE", "1", "Active", roleId);
            for (int i = 0; i < addNumberBeens.size(); i++) {
                list1.add(addNumberBeens.get(i).getREFNAME() + "(" + addNumberBeens.get(i).getMOBILENO() + ")");
            }
            linear_app_menus.setVisibility(View.GONE);

        }

        // The label depends only on the role argument, so it overrides any label set by the
        // stored-role branches above. Only role -1 reads "Add Above".
        if (role.equals("-1")) {
            txtv_add_under.setText("Add Above");
        } else {
            txtv_add_under.setText("Add Under");
        }

        // Setting a new adapter puts the spinner back at position 0, "Self".
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, list1);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        add_under.setAdapter(dataAdapter);
    }


    /**
     * Voter-type-0 counterpart of setNumberSpinner1. For user role codes 3, 4 and 5 it only
     * adjusts which role buttons are visible, based on the stored representative role, and leaves
     * the list at "Self". For other role codes it lists every active representative with no role
     * filter. The add-under row is hidden on both paths.
     */
    public void setNumberSpinner() {

        list1.clear();
        list1.add("Self");
        if (cRoleId.equals("3") || cRoleId.equals("4") || cRoleId.equals("5")) {

            linear_add_under.setVisibility(View.GONE);
            String branch = sharedClass.getRepRole();
            // Stored role 1 shows group head, part head, member and agent. Stored role 2 hides
            // group head and part head. Any other code changes no buttons.
            if (branch.equals("1")) {
                System.out.println("Booth Role3" + branch);
                rdb_grp_head.setVisibility(View.VISIBLE);
                rdb_part_head.setVisibility(View.VISIBLE);
                rdb_member.setVisibility(View.VISIBLE);
                rdb_agent.setVisibility(View.VISIBLE);
                rdb_language_known.setVisibility(View.GONE);
            } if (branch.equals("2")) {
                System.out.println("Booth Role4" + branch);
                rdb_grp_head.setVisibility(View.GONE);
                rdb_part_head.setVisibility(View.GONE);
                rdb_language_known.setVisibility(View.GONE);
            }
        } else {

            linear_add_under.setVisibility(View.GONE);
            ArrayList<AddNumberBeens> addNumberBeens = dbAdapter.getAllAddNumberBeens1("REPRESENTATIVE", "1", "Active");
            for (int i = 0; i < addNumberBeens.size(); i++) {
                list1.add(addNumberBeens.get(i).getREFNAME() + "(" + addNumberBeens.get(i).getMOBILENO() + ")");
            }
        }


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, list1);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        add_under.setAdapter(dataAdapter);
    }

    /**
     * Fills the AC spinner and picks its selection. The spinner can be changed only when the
     * user's role code is "2" or not yet loaded. Position 0 is the user's own AC number from the
     * database, followed by each distinct AC number from the candidate parts, so the list always
     * has at least one item.
     */
    public void setAcNovalues() {
        if (cRoleId != null && !cRoleId.equals("2")) {
            spinner_acno.setEnabled(false);
        } else {
            spinner_acno.setEnabled(true);
        }
        listAcNo.clear();
        listAcNo.add("" + dbAdapter.getACNo());
        ArrayList<CandidateAcPartBean> candidateACList = dbAdapter.getUniqueAcNo();
        for (int i = 0; i < candidateACList.size(); i++) {
            listAcNo.add(candidateACList.get(i).getAc_no());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, listAcNo);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_acno.setAdapter(dataAdapter);


        // Selection order is the AC saved in preferences first, then the representative's AC; when
        // the screen comes from a report, the intent's AC overrides both. A match at position 0
        // counts the same as no match, so the second search still runs. For example, if the saved
        // value is at position 0 and the representative AC is at position 2, position 2 is
        // selected.
        String repAc = sharedClass.getRepAc();
        String mobile = sharedClass.getAcNoVal();
        int ac = 0;
        for (int i = 0; i < listAcNo.size(); i++) {
            if (mobile.equals(listAcNo.get(i))) {
                ac = i;
                break;
            }
        }
        if (ac == 0) {
            for (int i = 0; i < listAcNo.size(); i++) {
                if (repAc.equals(listAcNo.get(i))) {
                    ac = i;
                    break;
                }
            }
        }

        if (isFromReport) {

            for (int i = 0; i < listAcNo.size(); i++) {
                if (AC_No.equals(listAcNo.get(i))) {
                    ac = i;
                    break;
                }
            }
        }
        // Position 0 is already the adapter's default, so only a later position needs an explicit
        // selection.
        if (ac > 0) {
            spinner_acno.setSelection(ac);
        }


    }


    /**
     * Builds the list of parts the user may assign for the selected AC, then opens the selection
     * popup with the previous choice pre-ticked. A stored representative part list that is neither
     * empty nor "0" replaces everything else; for example "12,14" offers 12 and 14. Otherwise the
     * list holds the parts of the selected AC, preceded for user role code "2" by "number - name"
     * entries read from the location cursor.
     */
    public void setPartNovalues() {
        String partNo = assignpartno.getText().toString();
        System.out.println(partNo + "assignedParts");
        listPartNo.clear();
        // This relies on the AC spinner having a selection; setAcNovalues always adds at least one
        // item to it.
        ArrayList<CandidateAcPartBean> allPartNo = dbAdapter.getPartNoByAc(spinner_acno.getSelectedItem().toString());
        String mobile = sharedClass.getRepPart();
        boolean isPartAvailable = false;
        if (mobile != null && !mobile.equals("") && !mobile.equals("0")) {
            isPartAvailable = true;
        }
        if (cRoleId.equals("2")) {


            Cursor cursor = dbAdapter.getPartNamesByLocation();
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    listPartNo.add(cursor.getString(cursor.getColumnIndex("partNumber")) + " - " + cursor.getString(cursor.getColumnIndex("partName")));

                } while (cursor.moveToNext());
            }
            cursor.close();

        }

        if (isPartAvailable) {
            String[] part = sharedClass.getRepPart().split(",");
            if (part.length > 0) {
                listPartNo.clear();
                listPartNo = new ArrayList<>(Arrays.asList(part));

            } else {
                for (int i = 0; i < allPartNo.size(); i++) {
                    listPartNo.add(allPartNo.get(i).getPart_no());
                }
            }

        } else {

            for (int i = 0; i < allPartNo.size(); i++) {
                listPartNo.add(allPartNo.get(i).getPart_no());
            }
        }

        showPopup(listPartNo,selectedIds);
    }

    /**
     * Replaces arrayList with the stored designations that match the current text and shows them.
     * When the field is empty the list is hidden, so clearing the field also clears the
     * suggestions.
     */
    public void setList() {
        arrayList.clear();
        arrayList = dbAdapter.getSuggestionList(designation.getText().toString());
        if (designation.getText().toString().equals("")) {
            listview_suggestion.setAdapter(null);
        } else {
            ArrayAdapter adapter = new ArrayAdapter(AddRepresentativeNewActivity.this, android.R.layout.simple_list_item_1, arrayList);
            listview_suggestion.setAdapter(adapter);
        }
    }


    /**
     * Opens the phone-number picker with request code 7845, which onActivityResult handles. If the
     * contacts permission is not yet granted, this call only requests it under code 7856 and does
     * not open the picker.
     */
    public void pickContact() {
        final int REQUEST_CODE_ASK_PERMISSIONS = 7856;
        List<String> permissionsList = new ArrayList<String>();
        if (ActivityCompat.checkSelfPermission(AddRepresentativeNewActivity.this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.WRITE_CONTACTS);
        }
        if (!permissionsList.isEmpty()) {
            ActivityCompat.requestPermissions(AddRepresentativeNewActivity.this, permissionsList.toArray(new String[permissionsList.size()]),
                    REQUEST_CODE_ASK_PERMISSIONS);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, 7845);
        }
    }

    /**
     * Request code 2 marks this screen's own result as OK for its caller. Code 7845 with an OK
     * result copies the picked contact's name and cleaned number into the form. Other codes and
     * cancelled picks change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            Intent in = new Intent();
            setResult(Activity.RESULT_OK, in);

        } else {
            if (requestCode == 7845 && resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                String no = Utility.getSelectedContact(contactData, AddRepresentativeNewActivity.this);
                String name = Utility.getSelectedContactName(contactData, this);
                refNameEditText.setText(name);
                showSelectedNumber(no);
            }
        }
    }

    /**
     * Strips unwanted characters with Utility.removeCharInMobile before showing the number. It
     * then reveals the refresh button so the server's details for that number can be fetched.
     */
    public void showSelectedNumber(String number) {
        number = Utility.removeCharInMobile(number, this);
        refnoEditTest.setText(number);
        imgv_refresh.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the form in order and stops at the first problem, which it shows as a toast or a
     * field error before returning false. The trimmed mobile number needs at least ten characters
     * and the name must not be empty. For the agent role the booth number must be present and must
     * not start with '0', so "07" is rejected and "70" accepted.
     */
    public boolean validate() {

        boolean valid = false;
        if (refnoEditTest.getText().toString().trim().length() < 10) {
            Toast.makeText(context, "Pick Number From Contact", Toast.LENGTH_SHORT).show();
        } else if (refnoEditTest.getText().toString().trim().length() < 10) {
            Toast.makeText(context, "Not a Valid Mobile No.", Toast.LENGTH_SHORT).show();
        } else if (refNameEditText.getText().toString().equals("")) {
            refNameEditText.setError("Enter Name");
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_agent && assignboothno.getText().toString().equals("")) {
            assignboothno.setError("Enter Booth No.");
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_agent && assignboothno.getText().toString().charAt(0) == '0') {
            assignboothno.setError("Enter Valid Booth No.");
        }
        else {
            // countForA is the number of active representative rows, so the paid check applies
            // once two already exist. In that case this method returns false and the wallet
            // callback decides whether to add.
            int countForA = dbAdapter.getCountRoleWise("REPRESENTATIVE", "1", "Active");


            if (countForA >= 2) {
                if (!Utility.isPaid(AddRepresentativeNewActivity.this, false, false, "3")) {
                    // Refresh the wallet first; adding continues in downloadRechargeWalletCompleted
                    new DownloadRechargeWallet(this, this, dbAdapter.getAppRegiData().getReferenceUserId(), Utils.getImei(this)).doInBackground();
                    return false;
                } else {
                    valid = true;
                }
            } else {
                valid = true;
            }
        }



        return valid;
    }

    /**
     * Views are told apart by comparing them with freshly looked-up instances. Add needs
     * connectivity and a passing validate before saving. Upload sends every representative not yet
     * uploaded in one AddRefferanceWS call and reports through the handler; otherwise it shows the
     * no-data or no-network notice. Tapping the part field opens the part popup.
     */
    @Override
    public void onClick(View v) {
        if (v == findViewById(R.id.addrefButton)) {
            if (checkWifi_MobileConnectClass.checkConnectivity()) {
                if (validate()) {
                    addRepresentative();
                }
            }
        }
        if (v == findViewById(R.id.uploadrefButton)) {
            if (checkWifi_MobileConnectClass.checkConnectivity()) {
                ArrayList<AddRepresentativeBeens> addNumberBeens = dbAdapter.getAllNotuploadedAddNumberBeens2(keyword);
                if (addNumberBeens.size() > 0) {
                    new AddRefferanceWS(AddRepresentativeNewActivity.this, this, addNumberBeens, handler).execute("");
                } else {
                    checkWifi_MobileConnectClass.dataNotAvailable();
                }
            } else {
                checkWifi_MobileConnectClass.noNetwork();
            }
        }
        if (v == findViewById(R.id.assignpartno)) {
            setPartNovalues();
        }
    }

    /**
     * Turns the form into one local record and then uploads everything pending. It works out the
     * branch code, the expanded voter range, the AC, booth and part values, the role id, name and
     * booth-role code, the add-under mobile and name, and the app-menu string. It then saves over
     * the edited record, updates an existing record with the same mobile number, or inserts a new
     * one. Every path refreshes the upload count, rebuilds the add-under list and stores the
     * designation as a suggestion.
     */
    private void addRepresentative() {

        SharedClass sh = new SharedClass(getApplicationContext());
        savedAddRepresentative = sh.loadSharedPrefrences("Addrepresentative");
        String branch = sh.getRepRole();

        // The stored representative role becomes the branch code when it is 1, 2, 3, 0 or -1. Any
        // other value is replaced by "0" followed by the candidate role, so candidate role 2 gives
        // "02".
        if (branch.equals("1") || branch.equals("2") || branch.equals("3") || branch.equals("0") || branch.equals("-1")) {

        } else {
            branch = "0" + dbAdapter.getCandidateRole();
        }

        // A range like "5-9" is expanded to "5,6,7,8,9"
        StringBuilder assignVoter = new StringBuilder();
        String inputStr = edit_assigned_voter_range.getText().toString();
        // Only input with exactly one '-' is expanded. "5-9" becomes "5,6,7,8,9", and "9-5" gives
        // an empty string because the loop never runs. "3,4" or "5-9-12" is stored as typed.
        // Spaces around the numbers are ignored, and a non-numeric end such as "a-3" is reported
        // on the field and nothing is saved.
        String[] parts = inputStr.split("-");
        if (parts.length == 2) {
            int start;
            int end;
            try {
                start = Integer.parseInt(parts[0].trim());
                end = Integer.parseInt(parts[1].trim());
            } catch (NumberFormatException e) {
                edit_assigned_voter_range.setError("Enter Valid Voter Range");
                return;
            }

            System.out.println("Start: " + start);
            System.out.println("End: " + end);
            for (int i = start; i <= end; i++) {
                if ((assignVoter.toString().equals(""))) {
                    assignVoter = new StringBuilder("" + i);
                } else {
                    assignVoter.append(",").append(i);
                }
            }
        } else {
            assignVoter.append(edit_assigned_voter_range.getText().toString());
        }

        // Empty booth, AC and part inputs are saved as "0".
        String assignBooth = assignboothno.getText().toString();
        if (assignBooth.equals("")) {
            assignBooth = "0";
        }
        String assignAc = assignacno.getText().toString();
        if (assignAc.equals("")) {
            assignAc = "0";
        }
        String assignPart = assignpartno.getText().toString();
        if (assignPart.equals("")) {
            assignPart = "0";
        }
        // For non-zero voter types the AC number comes from the spinner unless its item is empty.
        // Voter type 0 always uses the AC text field.
        String val = "";
        if (type == 1) {
            if (!spinner_acno.getSelectedItem().toString().equals("")) {
                val = spinner_acno.getSelectedItem().toString();
            } else {
                val = assignAc;
            }
        } else {
            val = assignAc;
        }

        // These are the defaults when no radio button matches: the group-head name string, role id
        // -1 and booth-role code -1. A role chosen in spinner_role replaces the id and name for
        // every button.
        String designationTxt = designation.getText().toString();
        String roleId = "-1";
        String roleName = getString(R.string.group_head);
        String boothRole = "-1";
        if (defineRole != null) {
            roleId = defineRole.getServerId();
            roleName = defineRole.getRoleName();
        }
        // Booth-role codes saved with the record: part head 2, campaign manager 0, senior keeps
        // -1, member 3, agent 4, language agent 5, and 1 for group head or no selection. Without a
        // chosen role, each button falls back to its own name string.
        if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_part_head) {
            if (defineRole != null) {
                roleId = defineRole.getServerId();
                roleName = defineRole.getRoleName();
            } else {
                roleName = getString(R.string.part_head);
            }
            boothRole = "2";
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_campaign_manager) {
            if (defineRole != null) {
                roleId = defineRole.getServerId();
                roleName = defineRole.getRoleName();
            } else {
                roleName = getString(R.string.campaign_manager);
            }
            boothRole = "0";
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_senior) {
            if (defineRole != null) {
                roleId = defineRole.getServerId();
                roleName = defineRole.getRoleName();
            } else {
                roleName = getString(R.string.senior);
            }
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_member) {
            if (defineRole != null) {
                roleId = defineRole.getServerId();
                roleName = defineRole.getRoleName();
            } else {
                roleName = getString(R.string.re_member);
            }
            boothRole = "3";
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_agent) {
            if (defineRole != null) {
                roleId = defineRole.getServerId();
                roleName = defineRole.getRoleName();
            } else {
                roleName = getString(R.string.re_booth_agent);
            }
            boothRole = "4";
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_language_known) {
            if (defineRole != null) {
                roleId = defineRole.getServerId();
                roleName = defineRole.getRoleName();
            } else {
                roleName = getString(R.string.language_known_agent);
            }
            boothRole = "5";
        } else {
            boothRole = "1";
        }

        String AddunderM;
        String AddunderN;
        // Position 0 ("Self") makes the parent usermobile and userName, which are the logged-in
        // user unless downloadRoleComplete replaced them.
        if (add_under.getSelectedItemPosition() == 0) {
            AddunderM = usermobile;
            AddunderN = userName;
        } else {
            // Items look like "Name(mobile)"
            String namm = add_under.getSelectedItem().toString();
            // For "Lead(9000000000)" the mobile is "9000000000" and the name is "Lead". The text
            // between the first '(' and the first ')' is used as the mobile.
            AddunderM = namm.substring(namm.indexOf("(") + 1, namm.indexOf(")"));
            AddunderN = namm.substring(0, namm.indexOf("("));
        }

        String app_menus = "";

        // Users with role code 3 or 4 pass on the menu list stored in preferences. Everyone else
        // builds it from the check boxes, first saving each box's state under its label so
        // setCheckboxValue can restore it.
        if (cRoleId.equals("3") || cRoleId.equals("4")) {

            app_menus = sh.getRepAppmenu();


        } else {
            saveCheckboxValue(chbx_one);
            saveCheckboxValue(chbx_two);
            saveCheckboxValue(chbx_three);
            saveCheckboxValue(chbx_four);
            saveCheckboxValue(chbx_five);
            saveCheckboxValue(chbx_six);
            saveCheckboxValue(chbx_seven);
            saveCheckboxValue(chbx_eight);
            saveCheckboxValue(chbx_nine);
            saveCheckboxValue(chbx_ten);
            saveCheckboxValue(chbx_eleven);
            saveCheckboxValue(chbx_twelve);
            saveCheckboxValue(chbx_thirteen);
            saveCheckboxValue(chbx_fourteen);
            saveCheckboxValue(chbx_sixteen);
            // Checked menus are joined with '#'
            if (!chbx_one.isChecked()) {
                app_menus = "";
            } else {
                app_menus = "1";
            }
            // Each later box appends "#n" when the list is non-empty, or starts the list with "n".
            // Ticking boxes one, three and ten gives "1#3#10".
            if (chbx_two.isChecked()) {

                if (!app_menus.equals("")) {
                    app_menus = app_menus + "#2";
                } else {
                    app_menus = "2";
                }

            }

            if (chbx_three.isChecked()) {

                if (app_menus.equals("")) {

                    app_menus = "3";

                } else {
                    app_menus = app_menus + "#3";
                }
            }
            if (chbx_four.isChecked()) {

                if (app_menus.equals("")) {

                    app_menus = "4";

                } else {
                    app_menus = app_menus + "#4";
                }

            }
            if (chbx_five.isChecked()) {
                if (app_menus.equals("")) {

                    app_menus = "5";

                } else {
                    app_menus = app_menus + "#5";
                }

            }
            if (chbx_six.isChecked()) {


                if (app_menus.equals("")) {

                    app_menus = "6";

                } else {
                    app_menus = app_menus + "#6";
                }

            }
            if (chbx_seven.isChecked()) {

                if (app_menus.equals("")) {

                    app_menus = "7";

                } else {
                    app_menus = app_menus + "#7";
                }

            }
            if (chbx_eight.isChecked()) {

                if (app_menus.equals("")) {

                    app_menus = "8";

                } else {
                    app_menus = app_menus + "#8";
                }

            }
            if (chbx_nine.isChecked()) {

                if (app_menus.equals("")) {

                    app_menus = "9";

                } else {
                    app_menus = app_menus + "#9";
                }

            }
            if (chbx_ten.isChecked()) {

                if (app_menus.equals("")) {

                    app_menus = "10";

                } else {
                    app_menus = app_menus + "#10";
                }

            }
            if (chbx_eleven.isChecked()) {

                if (app_menus.equals("")) {

                    app_menus = "11";

                } else {
                    app_menus = app_menus + "#11";
                }

            }
            if (chbx_twelve.isChecked()) {

                if (app_menus.equals("")) {

                    app_menus = "12";

                } else {
                    app_menus = app_menus + "#12";
                }

            }
            if (chbx_thirteen.isChecked()) {

                if (app_menus.equals("")) {

                    app_menus = "13";

                } else {
                    app_menus = app_menus + "#13";
                }

            }
            if (chbx_fourteen.isChecked()) {

                if (app_menus.equals("")) {

                    app_menus = "14";

                } else {
                    app_menus = app_menus + "#14";
                }

            }
            if (chbx_fifteen.isChecked()) {

                if (app_menus.equals("")) {

                    app_menus = "15";

                } else {
                    app_menus = app_menus + "#15";
                }

            }
            if (chbx_sixteen.isChecked()) {
                if (app_menus.equals("")) {

                    app_menus = "16";

                } else {

                    app_menus = app_menus + "#16";
                }
            }
        }


        // With "other" chosen and "Self" selected in the add-under list, the new person is
        // recorded as their own parent. The add-under values become the entered mobile and name,
        // and the branch becomes this record's booth-role code.
        if (rdb_other.isChecked()) {
            if(add_under.getSelectedItemPosition() == 0) {
                AddunderM = refnoEditTest.getText().toString();
                AddunderN = refNameEditText.getText().toString();
                branch = boothRole;
            }
        }
        dbAdapter.isMobileNoAvailableforbooth(refnoEditTest.getText().toString());
        // In edit mode, insertNumber1 receives edit=true and the local_id loaded in initUI. The
        // owner number is the reference number for user role codes 3 and 4 and usermobile
        // otherwise; the other two paths use the same rule.
        if (edit) {

            if (cRoleId.equals("3") || cRoleId.equals("4")) {
                dbAdapter.insertNumber1(refnoEditTest.getText().toString(), keyword, referenceMno, strDevId, refNameEditText.getText().toString(),
                        assignBooth, val, assignPart, edit, local_id, designationTxt, AddunderM, AddunderN, boothRole, app_menus, branch, assignVoter.toString(), roleId, roleName, "");
            } else {
                dbAdapter.insertNumber1(refnoEditTest.getText().toString(), keyword, usermobile, strDevId, refNameEditText.getText().toString(),
                        assignBooth, val, assignPart, edit, local_id, designationTxt, AddunderM, AddunderN, boothRole, app_menus, branch, assignVoter.toString(), roleId, roleName, "");
            }
            // After the save the screen leaves edit mode, so the next Add inserts or updates by
            // mobile number instead of reusing local_id.
            refNameEditText.setText("");
            getNotUploadedRecordCount();
            edit = false;
            addrefButton.setText("Add");

            // Pending records, including this one, are uploaded straight away, and the outcome
            // arrives in the handler.
            ArrayList<AddRepresentativeBeens> addNumberBeens = dbAdapter.getAllNotuploadedAddNumberBeens2(keyword);
            if (addNumberBeens.size() > 0) {
                new AddRefferanceWS(AddRepresentativeNewActivity.this, this, addNumberBeens, handler).execute("");
            }
            if (type == 0) {
                setNumberSpinner();
            } else {
                setNumberSpinner1(boothRole);
            }
            dbAdapter.insertSuggestions(designationTxt);


        } else {

            // Outside edit mode, a mobile number that already exists updates that record's core
            // fields. Only the insert calls write the branch, voter range, role id and role name.
            if (dbAdapter.isMobileNoAvailable(refnoEditTest.getText().toString())) {
                if (cRoleId.equals("3") || cRoleId.equals("4")) {
                    dbAdapter.updateNumber1(refnoEditTest.getText().toString(), keyword, referenceMno, strDevId, refNameEditText.getText().toString(),
                            assignBooth, val, assignPart, designationTxt, AddunderM, AddunderN, boothRole, app_menus);

                } else {
                    dbAdapter.updateNumber1(refnoEditTest.getText().toString(), keyword, usermobile, strDevId, refNameEditText.getText().toString(),
                            assignBooth, val, assignPart, designationTxt, AddunderM, AddunderN, boothRole, app_menus);
                }
                Toast.makeText(this, "Record update successfully..", Toast.LENGTH_SHORT).show();
                getNotUploadedRecordCount();
                if (type == 0) {
                    setNumberSpinner();
                } else {
                    setNumberSpinner1(boothRole);
                }
                dbAdapter.insertSuggestions(designationTxt);
                ArrayList<AddRepresentativeBeens> addNumberBeens = dbAdapter.getAllNotuploadedAddNumberBeens2(keyword);
                if (addNumberBeens.size() > 0) {

                    new AddRefferanceWS(AddRepresentativeNewActivity.this, this, addNumberBeens, handler).execute("");

                }
            } else {

                // A new mobile number is inserted with edit=false.
                if (cRoleId.equals("3") || cRoleId.equals("4")) {

                    dbAdapter.insertNumber1(refnoEditTest.getText().toString(), keyword, referenceMno, strDevId, refNameEditText.getText().toString(),
                            assignBooth, val, assignPart, edit, local_id, designationTxt, AddunderM, AddunderN, boothRole, app_menus, branch, assignVoter.toString(), roleId, roleName, "");

                } else {

                    dbAdapter.insertNumber1(refnoEditTest.getText().toString(), keyword, usermobile, strDevId, refNameEditText.getText().toString(),
                            assignBooth, val, assignPart, edit, local_id, designationTxt, AddunderM, AddunderN, boothRole, app_menus, branch, assignVoter.toString(), roleId, roleName, "");
                }
                getNotUploadedRecordCount();


                ArrayList<AddRepresentativeBeens> addNumberBeens = dbAdapter.getAllNotuploadedAddNumberBeens2(keyword);
                if (addNumberBeens.size() > 0) {

                    new AddRefferanceWS(AddRepresentativeNewActivity.this, this, addNumberBeens, handler).execute("");

                }

                if (type == 0) {
                    setNumberSpinner();
                } else {
                    setNumberSpinner1(boothRole);
                }
                dbAdapter.insertSuggestions(designationTxt);

            }
        }
    }

    /**
     * Stores the check box state under its visible label, so renaming a label loses the link to
     * the stored value.
     */
    private void saveCheckboxValue(CheckBox chbx_one) {
        sharedClass.saveSharedPrefrences(chbx_one.getText().toString(), chbx_one.isChecked());
    }

    /**
     * Restores a check box from the boolean stored under its label.
     */
    private void setCheckboxValue(CheckBox chbx_one) {
        chbx_one.setChecked(sharedClass.getBooleanSharedPreference(chbx_one.getText().toString()));
    }

    /**
     * Runs on the looper of the thread that created the activity, so these branches can update
     * views and show dialogs. It receives result codes from AddRefferanceWS: 0 upload failed, 1
     * upload succeeded, 2 open the reference list, 3 download failed, 4 download succeeded, 10 no
     * data, 100 open the coupon screen, 200 no coupon available.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Not submitted, Try Again");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            }
            // On success, the mobile field locked in edit mode is re-enabled and the invitation
            // text is sent to the entered number through sendWAMessage.
            if (msg.what == 1) {
                Toast.makeText(context, "Upload Success", Toast.LENGTH_SHORT).show();
                refnoEditTest.setEnabled(true);
                sendWAMessage();
            }
            // Refreshes the count and opens the representative list screen with the key
            // "REFFERENSE".
            if (msg.what == 2) {
                getNotUploadedRecordCount();
                refNameEditText.setText("");
                startActivity(new Intent(AddRepresentativeNewActivity.this, ShowRepresentativeActivity.class).putExtra("key", "REFFERENSE"));
            }
            // The inputs are cleared only when the dialog's OK is tapped, just before the list
            // screen opens.
            if (msg.what == 4) {
                getNotUploadedRecordCount();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_success);
                builder.setMessage("Download Successfully...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        refnoEditTest.setText("");
                        refNameEditText.setText("");
                        dialog.cancel();
                        startActivity(new Intent(AddRepresentativeNewActivity.this, ShowRepresentativeActivity.class).putExtra("key", "REPRESENTATIVE"));
                    }
                });
                builder.create().show();


            }
            if (msg.what == 3) {
                getNotUploadedRecordCount();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Downloading failed try later...");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        refnoEditTest.setText("");
                        refNameEditText.setText("");
                        dialog.cancel();
                    }
                });
                builder.create().show();


            }
            if (msg.what == 10) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Data not available");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.cancel();
                    }
                });
                builder.create().show();
            }
            if (msg.what == 100) {
                startActivity(new Intent(getApplicationContext(), CouponCode.class));
            }
            if (msg.what == 200) {
                Toast.makeText(getApplicationContext(),"Couponcode not avilable",Toast.LENGTH_LONG).show();
            }

        }
    };

    /**
     * Whether the app-menu toggle is in its open state. The toggle row's click handler flips it.
     */
    boolean show = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds an invitation naming the registered user, their number and the label of the checked
     * role button. It hands the text to AddJuniorNewActivity.showSendSmsAlert for the entered
     * number and name. A role button must be checked, because its label is read.
     */
    public void sendMessage1() {

        AppRegistrationBeens appRegistrationBeens = dbAdapter.getAppRegiData();
        String candidateName = appRegistrationBeens.getFirstName() + " " + appRegistrationBeens.getLastName();
        String mobileNo = appRegistrationBeens.getMobileNumber();
        RadioButton rb = AddRepresentativeNewActivity.this.findViewById(rdgrp_part.getCheckedRadioButtonId());
        String to = refnoEditTest.getText().toString();
        String yourName = refNameEditText.getText().toString();
        String role = rb.getText().toString();
        String sms = candidateName + " (" + mobileNo + ") has added you as Representative  in role of "
        + role + ". Download Now app on following link and register to start election work.\napp-download.example ";
        AddJuniorNewActivity.showSendSmsAlert(yourName, to, sms, false, AddRepresentativeNewActivity.this);
    }

    /**
     * Builds the same invitation text as sendMessage1 and sends it to the entered number through
     * the Utility messaging helper. The handler calls this after a successful upload.
     */
    public void sendWAMessage() {
        AppRegistrationBeens appRegistrationBeens = dbAdapter.getAppRegiData();
        String candidateName = appRegistrationBeens.getFirstName() + " " + appRegistrationBeens.getLastName();
        String mobileNo = appRegistrationBeens.getMobileNumber();

        RadioButton rb = AddRepresentativeNewActivity.this.findViewById(rdgrp_part.getCheckedRadioButtonId());
        String to = refnoEditTest.getText().toString();
        String role = rb.getText().toString();
        String sms = candidateName + " (" + mobileNo + ") has added you as Representative  in role of "
                + role + ". Download Now app on following link and register to start election work.\napp-download.example ";
        Utility.sendWhatsAppMsg(AddRepresentativeNewActivity.this, to, sms);
    }


    /**
     * Only rdgrp_part uses this activity as its listener; rdgrp_add_under has its own anonymous
     * listener.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        setLayoutVisibility(group);
    }

    /**
     * Refills the role spinner, then shows the inputs the checked role needs and sets its hints.
     * Voter type 0 uses the AC and part text fields. Other types show the AC and part spinner
     * rows, show the voter range only for members, and rebuild the add-under list with the role's
     * code. In both schemes the booth field appears only for agents, and the language agent hides
     * every location input.
     */
    private void setLayoutVisibility(RadioGroup group) {
        // The role-name spinner is refilled for the newly checked role before any visibility or
        // hint changes.
        setSpinnerAdapter();
        if (type == 0) {

            if (group.getId() == R.id.rdgrp_part) {
                if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_grp_head) {

                    txt_acno.setVisibility(View.GONE);
                    linear_ac_no.setVisibility(View.GONE);
                    linear_part_no.setVisibility(View.GONE);
                    txt_partno.setVisibility(View.VISIBLE);
                    txt_booth.setVisibility(View.GONE);
                    setRoleName();

                } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_campaign_manager) {

                    txt_acno.setVisibility(View.GONE);
                    linear_ac_no.setVisibility(View.GONE);
                    linear_part_no.setVisibility(View.GONE);
                    txt_partno.setVisibility(View.VISIBLE);
                    txt_booth.setVisibility(View.GONE);
                    setRoleName();
                } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_part_head) {

                    txt_acno.setVisibility(View.VISIBLE);
                    linear_ac_no.setVisibility(View.GONE);
                    linear_part_no.setVisibility(View.GONE);
                    txt_partno.setVisibility(View.VISIBLE);
                    txt_booth.setVisibility(View.GONE);
                    setRoleName();
                } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_member) {

                    txt_acno.setVisibility(View.VISIBLE);
                    linear_ac_no.setVisibility(View.GONE);
                    linear_part_no.setVisibility(View.GONE);
                    txt_partno.setVisibility(View.VISIBLE);
                    txt_booth.setVisibility(View.GONE);
                    // Switching to member in voter type 0 clears any booth number typed earlier
                    // for an agent.
                    assignboothno.setText("");
                    setRoleName();
                } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_agent) {


                    txt_acno.setVisibility(View.GONE);
                    linear_ac_no.setVisibility(View.GONE);
                    linear_part_no.setVisibility(View.GONE);
                    txt_partno.setVisibility(View.VISIBLE);
                    txt_booth.setVisibility(View.VISIBLE);
                    setRoleName();

                } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_language_known) {


                    txt_acno.setVisibility(View.GONE);
                    linear_ac_no.setVisibility(View.GONE);
                    linear_part_no.setVisibility(View.GONE);
                    txt_partno.setVisibility(View.GONE);
                    txt_booth.setVisibility(View.GONE);
                    setRoleName();

                } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_senior) {


                    txt_acno.setVisibility(View.GONE);
                    linear_ac_no.setVisibility(View.GONE);
                    linear_part_no.setVisibility(View.GONE);
                    txt_partno.setVisibility(View.VISIBLE);
                    txt_booth.setVisibility(View.GONE);
                    setRoleName();
                }
            }
        } else {

            if (group.getId() == R.id.rdgrp_part) {
                if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_grp_head) {

                    txt_acno.setVisibility(View.GONE);
                    linear_ac_no.setVisibility(View.VISIBLE);
                    linear_part_no.setVisibility(View.VISIBLE);
                    txt_partno.setVisibility(View.VISIBLE);
                    txt_booth.setVisibility(View.GONE);
                    txt_assigned_voter_range.setVisibility(View.GONE);
                    setRoleName();
                    setNumberSpinner1("1");

                } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_campaign_manager) {

                    txt_acno.setVisibility(View.GONE);
                    linear_ac_no.setVisibility(View.VISIBLE);
                    linear_part_no.setVisibility(View.VISIBLE);
                    txt_partno.setVisibility(View.VISIBLE);
                    txt_booth.setVisibility(View.GONE);
                    txt_assigned_voter_range.setVisibility(View.GONE);
                    setRoleName();
                    setNumberSpinner1("0");
                } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_part_head) {

                    txt_acno.setVisibility(View.GONE);
                    linear_ac_no.setVisibility(View.VISIBLE);
                    linear_part_no.setVisibility(View.VISIBLE);
                    txt_partno.setVisibility(View.VISIBLE);
                    txt_booth.setVisibility(View.GONE);
                    txt_assigned_voter_range.setVisibility(View.GONE);
                    assignboothno.setText("");
                    setRoleName();
                    setNumberSpinner1("2");
                } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_member) {

                    txt_acno.setVisibility(View.GONE);
                    linear_ac_no.setVisibility(View.VISIBLE);
                    linear_part_no.setVisibility(View.VISIBLE);
                    txt_partno.setVisibility(View.VISIBLE);
                    txt_booth.setVisibility(View.GONE);
                    // Only members get the assigned voter range input, whose text
                    // addRepresentative expands into a list.
                    txt_assigned_voter_range.setVisibility(View.VISIBLE);
                    setRoleName();
                    setNumberSpinner1("3");
                } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_agent) {

                    txt_acno.setVisibility(View.GONE);
                    linear_ac_no.setVisibility(View.VISIBLE);
                    linear_part_no.setVisibility(View.VISIBLE);
                    txt_partno.setVisibility(View.VISIBLE);
                    txt_booth.setVisibility(View.VISIBLE);
                    txt_assigned_voter_range.setVisibility(View.GONE);
                    setRoleName();
                    setNumberSpinner1("4");

                } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_language_known) {

                    txt_acno.setVisibility(View.GONE);
                    linear_ac_no.setVisibility(View.GONE);
                    linear_part_no.setVisibility(View.GONE);
                    txt_partno.setVisibility(View.GONE);
                    txt_booth.setVisibility(View.GONE);
                    txt_assigned_voter_range.setVisibility(View.GONE);
                    setRoleName();
                    setNumberSpinner1("5");

                } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_senior) {

                    txt_acno.setVisibility(View.GONE);
                    linear_ac_no.setVisibility(View.VISIBLE);
                    linear_part_no.setVisibility(View.VISIBLE);
                    txt_partno.setVisibility(View.VISIBLE);
                    txt_booth.setVisibility(View.GONE);
                    txt_assigned_voter_range.setVisibility(View.GONE);
                    setRoleName();
                    setNumberSpinner1("-1");
                }
            }

        }
    }

    /**
     * Sets the name and mobile hints for the checked role. If a role has been loaded and
     * spinner_role has a selection, its name is used as a prefix; otherwise a fixed title is used,
     * such as "Booth Incharge (Part Head) Mob No" for part head.
     */
    private void setRoleName() {
        if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_grp_head) {
            if (defineRole != null && spinner_role.getSelectedItemPosition() != -1) {
                refnoEditTest.setHint(defineRole.getRoleName() + " (Group Head) Mob No");
                txt_refname.setHint(defineRole.getRoleName() + " (Group Head) Name");
            } else {
                txt_refname.setHint("Division Incharge (Group Head) Name");
                refnoEditTest.setHint("Division Incharge (Group Head) Mob No");
            }
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_campaign_manager) {
            if (defineRole != null && spinner_role.getSelectedItemPosition() != -1) {
                refnoEditTest.setHint(defineRole.getRoleName() + " (Campaign Manager) Mob No");
                txt_refname.setHint(defineRole.getRoleName() + " (Campaign Manager) Name");
            } else {
                txt_refname.setHint(" (Campaign Manager) Name");
                refnoEditTest.setHint(" (Campaign Manager) Mob No");
            }
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_senior) {
            if (defineRole != null && spinner_role.getSelectedItemPosition() != -1) {
                refnoEditTest.setHint(defineRole.getRoleName() + " (" + getString(R.string.senior) + ") Mob No");
                txt_refname.setHint(defineRole.getRoleName() + " (" + getString(R.string.senior) + ") Name");
            } else {
                txt_refname.setHint(" (" + getString(R.string.senior) + ") Name");
                refnoEditTest.setHint(" (" + getString(R.string.senior) + ") Mob No");
            }
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_part_head) {
            if (defineRole != null && spinner_role.getSelectedItemPosition() != -1) {
                refnoEditTest.setHint(defineRole.getRoleName() + " (Part Head) Mob No");
                txt_refname.setHint(defineRole.getRoleName() + " (Part Head) Name");
            } else {
                refnoEditTest.setHint("Booth Incharge (Part Head) Mob No");
                txt_refname.setHint("Booth Incharge (Part Head) Name");
            }
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_member) {
            if (defineRole != null && spinner_role.getSelectedItemPosition() != -1) {
                txt_refname.setHint(defineRole.getRoleName() + "\u00a0(Member) Name");
                refnoEditTest.setHint(defineRole.getRoleName() + "\u00a0(Member) Mob No");
            } else {
                txt_refname.setHint("Booth Committee\u00a0(Member) Name");
                refnoEditTest.setHint("Booth Committee\u00a0(Member) Mob No");
            }
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_agent) {
            if (defineRole != null && spinner_role.getSelectedItemPosition() != -1) {
                txt_refname.setHint(defineRole.getRoleName() + "\u00a0Masters  Name");
                refnoEditTest.setHint(defineRole.getRoleName() + "\u00a0Masters Mob No");
            } else {
                txt_refname.setHint("Polling Agent / Table\u00a0Masters  Name");
                refnoEditTest.setHint("Polling Agent / Table\u00a0Masters Mob No");
            }
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_language_known) {
            if (defineRole != null && spinner_role.getSelectedItemPosition() != -1) {
                txt_refname.setHint(defineRole.getRoleName() + " Name");
                refnoEditTest.setHint(defineRole.getRoleName() + " Mob No");
            } else {
                txt_refname.setHint("Known Language Agent Name");
                refnoEditTest.setHint("Known Language Agent Mob No");
            }
        }
    }

    /**
     * Loads the role names defined for the checked role code into spinner_role. User role code 2
     * reads roles by code alone; other users read them for the branch stored in preferences. With
     * an empty list, defineRole keeps its earlier value, because apart from the edit load in
     * initUI it only changes in onItemSelected.
     */
    private void setSpinnerAdapter() {

        String repRoleID = sharedClass.getRepRoleID();
        String branch = sharedClass.getBranch();
        System.out.println(repRoleID + "getRepRoleID");
        System.out.println(branch + " branch");

        String roleId;


        // These codes match the booth-role codes that addRepresentative saves, except that no
        // selection maps to 0 here.
        if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_grp_head) {
            roleId = "1";
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_part_head) {
            roleId = "2";
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_member) {
            roleId = "3";
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_agent) {
            roleId = "4";
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_language_known) {
            roleId = "5";
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_campaign_manager) {
            roleId = "0";
        } else if (rdgrp_part.getCheckedRadioButtonId() == R.id.rdb_senior) {
            roleId = "-1";
        } else {
            roleId = "0";
        }
        if (cRoleId != null && cRoleId.equals("2")) {
            defineRoles = dbAdapter.getAllRolesWise1(roleId);
        } else {
            defineRoles = dbAdapter.getRoleDetailsByBranch(branch, roleId);
        }

        List<String> rolen = new ArrayList<>();
        for (int i = 0; i < defineRoles.size(); i++) {
            rolen.add(defineRoles.get(i).getRoleName());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, rolen);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_role.setAdapter(arrayAdapter);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Copies the server's part and AC numbers into the text fields. It also makes the downloaded
     * add-under person the new usermobile and userName, so the "Self" choice refers to that
     * person. For owners other than role codes 3 and 4, that person's number also becomes the
     * owner number of later saves.
     */
    @Override
    public void downloadRoleComplete(AddRepresentativeBeens addJuniorBeen) {
        assignpartno.setText(addJuniorBeen.getPartNo());
        assignacno.setText(addJuniorBeen.getAssignAc());


        usermobile=addJuniorBeen.getAdd_under();
        userName=addJuniorBeen.getAdd_under_name();


    }

    /**
     * The last part choice from the popup. It is passed back in to pre-tick the same parts the
     * next time the popup opens.
     */
    List<String> selectedIds;
    PartAdapter partAdapter;

    /**
     * Shows a full-width dialog that lists the given parts with check boxes and a select-all box.
     * Pressing Add stores the adapter's selection in selectedIds and writes it to the part field
     * joined by commas, so parts 12 and 14 become "12,14". Closing the dialog any other way leaves
     * the field and the selection unchanged.
     */
    public void showPopup(List<String> names,List<String> selectedIdss) {

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.list_item_parts);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycle_parts);
        Button btnAdd = dialog.findViewById(R.id.btn_add);
        CheckBox selectAllCheckBox = dialog.findViewById(R.id.select_all);

        // Initialize the adapter with the part list and the selected IDs
        partAdapter = new PartAdapter(this, names, this, selectedIdss, new ArrayList<>());

        // Set up the RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(partAdapter);

        // Set up the "Select All" checkbox listener
        selectAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                partAdapter.selectAll(); // Select all items
            } else {
                partAdapter.clearSelection(); // Clear all selections
            }
        });

        // Set up the "Add" button listener

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIds = partAdapter.getSelectedIds(); // Get selected IDs

                assignpartno.setText(String.join(",", selectedIds));
                System.out.println("Selected IDs: " + String.join(",", selectedIds));
                dialog.dismiss(); // Dismiss the dialog
            }
        });


        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());

            // Set the width to screen width
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(params);
        }

        dialog.show();
    }


    @Override
    public void downloadRoleFailed() {

    }

    /**
     * Only spinner_role uses this listener, so position indexes defineRoles, which
     * setSpinnerAdapter filled in the same order as the spinner.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        defineRole = defineRoles.get(position);
        setRoleName();

    }

    @Override
    public void onUploadClick(String selectedIds) {

    }

    /**
     * Re-checks the limit after the wallet refresh that validate started. This test is more than
     * two active rows, so with exactly two the add goes ahead. With three or more and still
     * unpaid, the payment popup opens instead of saving.
     */
    @Override
    public void downloadRechargeWalletCompleted() {
        int countForA = dbAdapter.getCountRoleWise("REPRESENTATIVE", "1", "Active");


        if (countForA > 2 && !Utility.isPaid(AddRepresentativeNewActivity.this, false, false, "3")) {

            ShowRepresentativeActivity.popUp( this, this);

        } else {
            addRepresentative();

        }
    }



    /**
     * A failed wallet refresh shows the payment popup, and nothing is saved.
     */
    @Override
    public void downloadRechargeWalletFailed() {
        ShowRepresentativeActivity.popUp( this, this);
    }

    /**
     * An empty wallet response has the same outcome as a failed refresh.
     */
    @Override
    public void downloadRechargeWalletNoData() {
        ShowRepresentativeActivity.popUp( this, this);
    }
}
