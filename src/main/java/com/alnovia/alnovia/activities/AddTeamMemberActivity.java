/*
 * Collects a new team member's name, mobile number, role and role-specific location (ward, parts
 * or booths), stores the member in the local database and then registers them with the server.
 * onCreate reads intent extras, binds views and loads the part, ward and role lists from
 * DBAdapter. The role radio group decides which fields are shown, which sub-roles fill the role
 * spinner and what hints the name and mobile fields carry. On submit, validateAndSubmit checks the
 * form and a paid/quota gate; when the member is not paid it runs DownloadRechargeWallet, whose
 * completion callback re-runs the checks through validateAndSubmitNew. A passing submit inserts a
 * local row in insertMember and uploads it in uploadMemberToServer, whose response either updates
 * that row and moves on to sharing, or deletes unsynced rows.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.PartAdapter;
import com.alnovia.alnovia.addrepresentative.beans.DefineRole;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.apis.AlnoviaApiService;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.beans.AddSubordinateRequest;
import com.alnovia.alnovia.beans.AddSubordinateResponse;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dialog.DialogSelectBooth;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRechargeWallet;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.registration.ProfileConstants;
import com.alnovia.alnovia.support.ContactNumberUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * Implements PartAdapter's listener for the parts dialog and DownloadRechargeWallet's callback
 * interface, so wallet results come back through the three downloadRechargeWallet methods at the
 * end of the class and re-enter the submit flow from there.
 */
public class AddTeamMemberActivity extends AppCompatActivity implements
        PartAdapter.OnUploadClickListener, DownloadRechargeWallet.OnDownloadRechargeWallet {
    private EditText etFirstName,etLastName,etMobileNumber;
    private Button btnSubmit;
    private RadioGroup rgRole;
    private DBAdapter dbAdapter;
    private SearchableSpinner spinner_part_no;
    private Spinner spinner_role, spinner_ward_No;
    private ImageView ivBack;
    private AppRegistrationBeens regBean;
    private String acno = "";
    /**
     * Sub-role picked in the role spinner. Null means no sub-role is chosen, so submit falls back
     * to a server id of "-1" and to a label taken from string resources. The radio group's
     * listener resets it to null on every change.
     */
    private DefineRole defineRole;
    /**
     * Bare part numbers chosen for the member. Created empty in initViews, it gets the intent's
     * part number when not_assign_bi is set, is passed to PartAdapter each time the parts dialog
     * opens and is rebuilt by the dialog's Add button.
     */
    List<String> selectedIds;
    SharedClass sharedClass;
    /**
     * Comma-joined copy of selectedIds, written by the parts dialog's Add button.
     */
    String partIds;
    /**
     * Read from the not_assign_bi intent extra; when true, the part field is disabled and preset
     * to the intent's part number.
     */
    boolean notAssignBI = false;
    List<String> listPartNo;
    TextView txtv_partname, etPartNo;
    String partNumber;
    String partName;
    /**
     * listAllocatedWard positions line up with spinner_ward_No positions, and submit reads the
     * ward through that index. stringArrayList holds part display strings and partIdList holds the
     * matching bare part numbers at the same index, both built by setPartNovalues.
     */
    ArrayList<String> listAllocatedWard, stringArrayList, partIdList, roleNames;
    /**
     * Part rows returned by getGroupByPartNo; setPartNovalues builds the display lists from them.
     */
    ArrayList<AcPartBeen> arrayList;
    PartAdapter partAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Sub-roles for the checked radio button. Entry i matches position i of the role spinner,
     * which is how the spinner listener maps a selection back to a DefineRole.
     */
    ArrayList<DefineRole> defineRoles;
    RadioButton rdb_campaign_manager, rdb_part_head, rdb_member, rdb_agent, rdb_volunteer, rdb_grp_head, rdb_senior, rdb_language_known;
    TextView txtv_ward_No, et_booth_no;
    LinearLayout ll_booth;
    ImageView img_pick_contact;
    /**
     * Candidate role read from the database in initViews. The value "2" makes setNumberSpinner1
     * show all the listed role radio buttons without checking a default.
     */
    String cRoleId;
    LinearLayout linear_roles, layout_part;
    private PreferenceHelper preferenceHelper;
    private AlnoviaApiService apiService;
    String roleIdNew;
    /**
     * Booth numbers for the selected ward, offered by DialogSelectBooth. It stays null until
     * setBoothValues runs for a valid ward position.
     */
    ArrayList<String> listBooth;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_team_member);
        // Pads the root view by the system bar insets so the form is not drawn under the status or
        // navigation bars. The insets are returned unchanged, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Missing string extras come back as null. part_no is used only when not_assign_bi is
        // true.
        roleIdNew = getIntent().getStringExtra("role");
        partNumber = getIntent().getStringExtra("part_no");
        partName = getIntent().getStringExtra(OtherConstants.Part_NAME);
        notAssignBI=getIntent().getBooleanExtra("not_assign_bi",false);
        initViews();
        // Opened for one fixed part: its number is shown and preselected. selectedIds is
        // created in initViews, so that call must come first.
        if (notAssignBI) {
            rgRole.setEnabled(false);
            etPartNo.setEnabled(false);
            etPartNo.setText(partNumber);
            selectedIds.add(partNumber);

        }

        addActionBar();
        // setupRoleRadioGroup can check a default radio button. The group's listener was already
        // registered in initViews, so that check also rebuilds the role spinner and the
        // visibility. setLayoutVisibility then runs again after the wards are loaded, so the final
        // screen matches the checked role.
        setupRoleRadioGroup();

        setWordValues();
        setLayoutVisibility(rgRole);

        // Gives spinner_part_no an adapter. Every role branch in setLayoutVisibility hides this
        // spinner, and parts are chosen through the etPartNo dialog instead.
        setPartSpinner();
        setupListeners();

    }

    /**
     * Fills the part spinner only when setPartNovalues produced at least one entry; an empty list
     * leaves the spinner without an adapter.
     */
    private void setPartSpinner() {
        if (stringArrayList != null && stringArrayList.size() > 0) {
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(AddTeamMemberActivity.this, R.layout.spinner_item_txt, stringArrayList);
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_layout);
            spinner_part_no.setAdapter(spinnerAdapter);

        }
    }

    private void addActionBar() {

        // Any exception, including the one a missing action bar would raise, is swallowed and
        // leaves the default bar in place.
        try {

            // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six hex digits. For
            // example, a color of 0xFF1A2B3C becomes "#1A2B3C", which is inserted into a font tag
            // that Html.fromHtml renders as the title.
            String titleColor = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(this, R.color.titlecolor)));
            getSupportActionBar()
                    .setTitle(Html.fromHtml("<font color='" + titleColor + "'>" + getString(R.string.add_team_member) + "</font>"));

            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this,R.drawable.rounded_search_background));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
        }
    }
    /**
     * Must run before any other setup step because it opens the database, creates selectedIds,
     * reads the registration bean, binds every view, loads the part lists and registers the
     * part-field, contact and radio-group listeners.
     */
    private void initViews() {

        preferenceHelper = new PreferenceHelper(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        dbAdapter = DBAdapter.getInstance(this);
        // The adapter opened here is closed in onDestroy. validateAndSubmit opens it again before
        // reading the representative counts.
        dbAdapter.open();

        sharedClass = new SharedClass(this);
        selectedIds = new ArrayList<>();
        // Its reference user id feeds the quota and wallet checks, and its first and last names go
        // into the share text in shareNext.
        regBean = dbAdapter.getAppRegiData();

        // Initialize UI components
        rgRole = findViewById(R.id.rg_role);
        ll_booth = findViewById(R.id.ll_booth);
        ll_booth.setVisibility(View.GONE);
        img_pick_contact = findViewById(R.id.img_pick_contact);
        linear_roles = findViewById(R.id.linear_roles);
        layout_part = findViewById(R.id.layout_part);

        // Initialize EditText fields
        etMobileNumber = findViewById(R.id.et_mobile_number);
        etFirstName = findViewById(R.id.et_first_name);
        etLastName = findViewById(R.id.et_last_name);
        etPartNo = findViewById(R.id.et_part_no);
        txtv_partname = findViewById(R.id.txtv_partname);
        btnSubmit = findViewById(R.id.btn_submit);
        spinner_role = findViewById(R.id.spinner_role);
        spinner_ward_No = findViewById(R.id.spinner_ward_No);
        spinner_part_no = findViewById(R.id.spinner_part_no);
        et_booth_no = findViewById(R.id.et_booth_no);
        rdb_grp_head = findViewById(R.id.rdb_grp_head);
        rdb_campaign_manager = findViewById(R.id.rdb_campaign_manager);
        rdb_senior = findViewById(R.id.rdb_senior);
        rdb_language_known = findViewById(R.id.rdb_language_known);
        rdb_part_head = findViewById(R.id.rdb_part_head);
        rdb_member = findViewById(R.id.rdb_member);
        rdb_agent = findViewById(R.id.rdb_agent);
        rdb_volunteer = findViewById(R.id.rdb_volunteer);

        txtv_ward_No = findViewById(R.id.txtv_ward_No);
        et_booth_no = findViewById(R.id.et_booth_no);
        String repRole = sharedClass.getRepRole();
        roleNames = new ArrayList<>();
        setPartNovalues();
        // A rep role of "8" hides the part views here. setLayoutVisibility sets them visible again
        // when the part head, member or volunteer radio is checked.
        if (repRole.equals("8")) {
            etPartNo.setVisibility(View.GONE);
            txtv_partname.setVisibility(View.GONE);
            layout_part.setVisibility(View.GONE);
        }
        // Local body types 4 and 5 label the ward spinner as a division number; every other type
        // uses the ward label.
        if (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5)
            txtv_ward_No.setText(getString(R.string.division_number));
        else
            txtv_ward_No.setText(getString(R.string.ward_No));

        // Read before setNumberSpinner1 runs from onCreate, which decides the visible role radios
        // from this value.
        cRoleId = dbAdapter.getCandidateRole();
        etPartNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });


        img_pick_contact.setOnClickListener(v -> pickContact());

        // defineRole is cleared first so that a sub-role chosen under the previous radio button is
        // never submitted with the new one. The spinner and visibility are then rebuilt for the
        // new choice.
        rgRole.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                defineRole = null;
                setSpinnerAdapter();
                setLayoutVisibility(rgRole);
            }
        });


    }

    /**
     * Loads the sub-roles for the checked radio's role id into the role spinner. When there are
     * none, the roles row is hidden and the spinner keeps whatever adapter it had before.
     */
    private void setSpinnerAdapter() {
        String repRoleID = sharedClass.getRepRoleID();
        String branch = sharedClass.getBranch();

        System.out.println(repRoleID + "getRepRoleID");
        System.out.println(branch + " branch");

        // For example, with the part head radio checked this gives "2", and getAllRolesWise1("2")
        // supplies the sub-role list.
        String role = getRoleId(rgRole.getCheckedRadioButtonId());
        System.out.println(role + "role1");
        defineRoles = dbAdapter.getAllRolesWise1(role);
        ArrayList<String> roles = new ArrayList<>();

        for (int j = 0; j < defineRoles.size(); j++) {
            roles.add(defineRoles.get(j).getRoleName());

        }

        if (roles.isEmpty()) {
            linear_roles.setVisibility(View.GONE);
        } else {
            linear_roles.setVisibility(View.VISIBLE);
            ArrayAdapter<String> dataAdapters = new ArrayAdapter<>(AddTeamMemberActivity.this, R.layout.spinner_item, roles);
            dataAdapters.setDropDownViewResource(R.layout.spinner_layout);
            spinner_role.setAdapter(dataAdapters);

        }

        spinner_role.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position indexes defineRoles directly. setRoleName then refreshes
                // the field hints with the sub-role's name.
                defineRole = defineRoles.get(i);
                setRoleName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Reaches setNumberSpinner1 through setRoleOptions. setNumberSpinner1 picks the visible role
     * radios and the default checked one from the rep role.
     */
    private void setupRoleRadioGroup() {
        setRoleOptions(rgRole, "");

    }

    private void setRoleOptions(RadioGroup rg_role, String role1) {
        setNumberSpinner1("");
    }

    /**
     * Submit runs validateAndSubmit. Tapping the booth field opens the booth picker for the ward
     * chosen last.
     */
    private void setupListeners() {


        btnSubmit.setOnClickListener(v -> validateAndSubmit());


        et_booth_no.setOnClickListener(v -> showBoothList());
    }

    /**
     * Seeds the dialog with the booths already in the field, split on commas. An empty field gives
     * a one-element list holding an empty string, and "4,5" gives ["4", "5"]. The string the
     * dialog returns replaces the field text.
     */
    private void showBoothList() {
        ArrayList<String> selectedList = new ArrayList<>(Arrays.asList(et_booth_no.getText().toString().split(",")));
        new DialogSelectBooth(this,listBooth,selectedList ,new DialogSelectBooth.OnUploadClickListener() {
            @Override
            public void onUploadClick(String selectedIds) {
                et_booth_no.setText(selectedIds);
            }
        }).showPopup();

    }

    /**
     * Loads distinct allocated wards into the ward spinner. Each ward selection, including the
     * first one the spinner reports, rebuilds listBooth through setBoothValues.
     */
    public void setWordValues() {
        listAllocatedWard = new ArrayList<>();
        listAllocatedWard = dbAdapter.getDistinctAllocatedWards();

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(AddTeamMemberActivity.this, R.layout.spinner_item_txt, listAllocatedWard);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_ward_No.setAdapter(spinnerAdapter);

        spinner_ward_No.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setBoothValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Rebuilds listBooth for the ward at the spinner's position, guarding against -1 and
     * out-of-range positions. Both branches add the booth number, so every booth of the ward ends
     * up in listBooth in the order getBoothGroupList returns them. Booths chosen under an earlier
     * ward stay in et_booth_no.
     */
    public void setBoothValues() {

        if (spinner_ward_No.getSelectedItemPosition() >= 0 && listAllocatedWard.size() > spinner_ward_No.getSelectedItemPosition()) {
            String ward = listAllocatedWard.get(spinner_ward_No.getSelectedItemPosition());
            listBooth = new ArrayList<>();

            ArrayList<Countrybean> boothGroupList = dbAdapter.getBoothGroupList(ward);

            for (int i = 0; i < boothGroupList.size(); i++) {
                if (boothGroupList.get(i).getPartyname() != null && !boothGroupList.get(i).getPartyname().isEmpty()) {
                    listBooth.add(boothGroupList.get(i).getBoothNo());

                } else {
                    listBooth.add(boothGroupList.get(i).getBoothNo());

                }

            }

        }
    }

    /**
     * Runs the checks in this order: role choice, role-specific location, mobile number, then
     * names. It then derives the ward and booth values and passes the paid and quota gates. Only
     * after that does it insert locally and upload. Each failed check shows one message and stops.
     */
    private void validateAndSubmit() {
        String repRole = sharedClass.getRepRole();
        String mobile = etMobileNumber.getText().toString().trim();
        String firstName = etFirstName.getText().toString().trim();
        String lastName = etLastName.getText().toString().trim();
        String partNo = etPartNo.getText().toString().trim();


        // -1 is what RadioGroup reports when no button is checked.
        if (rgRole.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, "Please select a role", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every role except senior needs a ward position. A hidden ward spinner still reports its
        // selection, so only an empty ward list (position -1) stops the submit here.
        if (rgRole.getCheckedRadioButtonId() != R.id.rdb_senior) {
            if (spinner_ward_No.getSelectedItemPosition() == -1) {
                Toast.makeText(this, "Please select a ward", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
            if (et_booth_no.getText().toString().isEmpty()) {
                Toast.makeText(this, "Please select a booth", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Part head, member and volunteer need the part field filled, for example "3,7" from the
        // parts dialog.
        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_part_head || rgRole.getCheckedRadioButtonId() == R.id.rdb_member || rgRole.getCheckedRadioButtonId() == R.id.rdb_volunteer) {

            if (partNo.isEmpty()) {
                Toast.makeText(this, "Please select a parts", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (TextUtils.isEmpty(mobile)) {
            etMobileNumber.setError("Mobile number is required");
            etMobileNumber.requestFocus();
            return;
        }

        // The trimmed text must be exactly 10 characters. "+919876543210" fails, and characters
        // are not checked for being digits here.
        if (mobile.length() != 10) {
            etMobileNumber.setError("Please enter valid 10 digit mobile number");
            etMobileNumber.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(firstName)) {
            etFirstName.setError("First name is required");
            etFirstName.requestFocus();
            return;
        }
        // Both names need at least two characters after trimming; validateAndSubmitNew only checks
        // that they are non-empty.
        if (firstName.length() < 2) {
            etFirstName.setError("Please enter a valid first name");
            etFirstName.requestFocus();
            return;
        }


        if (TextUtils.isEmpty(lastName)) {
            etLastName.setError("Last name is required");
            etLastName.requestFocus();
            return;
        }
        if (lastName.length() < 2) {
            etLastName.setError("Please enter a valid last name");
            etLastName.requestFocus();
            return;
        }



        // Senior gets ward "0". Every other role, including language known whose ward spinner is
        // hidden, takes the ward at the spinner's position.
        String wardNo;
        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_senior) {
            partNo = etPartNo.getText().toString().trim();
            wardNo = "0";
        } else {
            wardNo = listAllocatedWard.get(spinner_ward_No.getSelectedItemPosition());
        }
        // Only agents send booths, as the comma list shown in the booth field, for example "4,5";
        // every other role sends an empty string.
        String boothNo;
        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
            boothNo = et_booth_no.getText().toString();
        } else {
            boothNo = "";
        }

        // Reopens the shared adapter before the count queries, in case it was closed.
        dbAdapter.open();
        int countOfRepresentative = dbAdapter.getCountOfRepresentative();
        boolean isPaid = Utility.isPaid(this, false, "1");
        Utility.isDateBlocked(AddTeamMemberActivity.this);

        // When the member is not paid, the wallet is downloaded with this activity as its
        // callback. downloadRechargeWalletCompleted then re-runs the whole check in
        // validateAndSubmitNew.
        if (!isPaid) {
            DownloadRechargeWallet downloadRechargeWallet = new DownloadRechargeWallet(
                    AddTeamMemberActivity.this,
                    AddTeamMemberActivity.this,
                    dbAdapter.getAppRegiData().getReferenceUserId(),
                    Utils.getImei(this)
            );
            downloadRechargeWallet.doInBackground();
        } else {
            // The representative limit, read from getNoOfRepresentative with "30" and the
            // registration's reference user id.
            int availableCount = dbAdapter.getNoOfRepresentative("30", regBean.getReferenceUserId());

            // Adding proceeds when the limit exceeds the current count or fewer than 10 members
            // exist. With a limit of 5 and a count of 7 it proceeds because 7 < 10. With a limit
            // of 10 and a count of 12 it goes to the wallet download instead.
            if (availableCount > countOfRepresentative || countOfRepresentative < 10) {
                String fullName = firstName + " " + lastName;
                String serverId;
                String roleLabel = getString(R.string.group_head);
                String subRole;

                // A chosen sub-role supplies both the server id and the label. Otherwise the
                // server id is "-1" and the label starts as group head.
                if (defineRole != null) {
                    serverId = defineRole.getServerId();
                    roleLabel = defineRole.getRoleName();
                } else {
                    serverId = "-1";
                }

                // Maps the radio to the subRole code sent to the server, using the same codes as
                // getRoleId. Each branch keeps the sub-role's name when defineRole is set and
                // otherwise uses that radio's string resource as the label.
                if (rgRole.getCheckedRadioButtonId() == R.id.rdb_part_head) {
                    subRole = "2";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.part_head);
                    }

                } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_campaign_manager) {
                    subRole = "0";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.campaign_manager);
                    }

                } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_senior) {
                    subRole = "-1";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.senior);
                    }
                } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_member) {
                    subRole = "3";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.re_member);
                    }

                } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_volunteer) {
                    subRole = "10";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.volunteer);
                    }

                } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
                    subRole = "4";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.re_booth_agent);
                    }


                } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_language_known) {
                    subRole = "5";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.language_known_agent);
                    }
                } else {
                    // Group head, or any other checked id, gets subRole "1" and keeps the label
                    // chosen above.
                    subRole = "1";
                }


                // Blocks repeated taps while the insert and upload run. Each exit path below
                // re-enables the button through resetSubmitButton.
                btnSubmit.setEnabled(false);
                btnSubmit.setText("Adding...");

                // Connectivity is checked before the local insert, so when offline no row is
                // written and only the no-network notice appears.
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    // The roleLabel argument fills both label slots, and serverId lands in
                    // insertMember's parameter named roleLabel.
                    insertMember(mobile, fullName, partNo, subRole, roleLabel,
                            firstName, lastName, serverId, roleLabel, boothNo, wardNo);
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                    resetSubmitButton();
                }

            } else {
                DownloadRechargeWallet downloadRechargeWallet = new DownloadRechargeWallet(
                        AddTeamMemberActivity.this,
                        AddTeamMemberActivity.this,
                        dbAdapter.getAppRegiData().getReferenceUserId(),
                        Utils.getImei(this)
                );
                downloadRechargeWallet.doInBackground();
            }
        }

    }

    /**
     * Reached from downloadRechargeWalletCompleted. It re-reads the form and checks mobile and
     * names before the role fields, without the minimum name length. It then applies a stricter
     * quota: the limit must exceed the current count, with no allowance for counts under 10.
     */
    private void validateAndSubmitNew() {
        PreferenceHelper preferenceHelper = new PreferenceHelper(AddTeamMemberActivity.this);
        String repRole = sharedClass.getRepRole();
        String mobile = etMobileNumber.getText().toString().trim();
        String firstName = etFirstName.getText().toString().trim();
        String lastName = etLastName.getText().toString().trim();
        String partNo = etPartNo.getText().toString().trim();


        if (TextUtils.isEmpty(mobile)) {
            etMobileNumber.setError("Mobile number is required");
            etMobileNumber.requestFocus();
            return;
        }

        if (mobile.length() != 10) {
            etMobileNumber.setError("Please enter valid 10 digit mobile number");
            etMobileNumber.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(firstName)) {
            etFirstName.setError("First name is required");
            etFirstName.requestFocus();
            return;
        }


        if (TextUtils.isEmpty(lastName)) {
            etLastName.setError("Last name is required");
            etLastName.requestFocus();
            return;
        }


        if (rgRole.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, "Please select a role", Toast.LENGTH_SHORT).show();
            return;
        }
        if (rgRole.getCheckedRadioButtonId() != R.id.rdb_senior) {
            if (spinner_ward_No.getSelectedItemPosition() == -1) {
                Toast.makeText(this, "Please select a ward", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
            if (et_booth_no.getText().toString().isEmpty()) {
                Toast.makeText(this, "Please select a booth", Toast.LENGTH_SHORT).show();
                return;
            }
        }


        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_part_head || rgRole.getCheckedRadioButtonId() == R.id.rdb_member || rgRole.getCheckedRadioButtonId() == R.id.rdb_volunteer) {

            if (partNo.isEmpty()) {
                Toast.makeText(this, "Please select a parts", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        String wardNo;


        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_senior) {
            wardNo = "0";
        } else {
            wardNo = listAllocatedWard.get(spinner_ward_No.getSelectedItemPosition());
        }
        String boothNo;
        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
            boothNo = et_booth_no.getText().toString();
        } else {
            boothNo = "";
        }
        int countOfRepresentative = dbAdapter.getCountOfRepresentative();
        boolean isPaid = Utility.isPaid(AddTeamMemberActivity.this, false, "1");
        Utility.isDateBlocked(AddTeamMemberActivity.this);

        // Still unpaid after the wallet refresh: the pop-up shows the current representative limit
        // instead of adding the member.
        if (!isPaid) {

            ShowRepresentativeActivity.popUp(AddTeamMemberActivity.this, AddTeamMemberActivity.this, dbAdapter.getNoOfRepresentative("30", regBean.getReferenceUserId()));

        } else {
            int noOfRepresentative = dbAdapter.getNoOfRepresentative("30", regBean.getReferenceUserId());

            // With a limit of 10, a count of 9 proceeds and a count of 10 shows the pop-up.
            if (noOfRepresentative > countOfRepresentative) {
                String fullName = firstName + " " + lastName;

                String serverId;
                String roleLabel = getString(R.string.group_head);
                String subRole;

                if (defineRole != null) {
                    serverId = defineRole.getServerId();
                    roleLabel = defineRole.getRoleName();
                } else {
                    serverId = "-1";
                }


                if (rgRole.getCheckedRadioButtonId() == R.id.rdb_part_head) {
                    subRole = "2";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.part_head);
                    }
                    // Each non-agent branch empties boothNo, which matches the empty value already
                    // chosen above for those roles.
                    boothNo = "";

                } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_campaign_manager) {
                    subRole = "0";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.campaign_manager);
                    }
                    boothNo = "";

                } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_senior) {
                    subRole = "-1";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.senior);
                    }
                    boothNo = "";
                } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_member) {
                    subRole = "3";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.re_member);
                    }
                    boothNo = "";

                } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_volunteer) {
                    subRole = "10";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.volunteer);
                    }
                    boothNo = "";

                } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
                    subRole = "4";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.re_booth_agent);
                    }


                } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_language_known) {
                    subRole = "5";
                    if (defineRole != null) {
                        serverId = defineRole.getServerId();
                        roleLabel = defineRole.getRoleName();
                    } else {
                        roleLabel = getString(R.string.language_known_agent);
                    }
                    boothNo = "";
                } else {
                    subRole = "1";
                    boothNo = "";
                }

                // Disable button and show loading
                btnSubmit.setEnabled(false);
                btnSubmit.setText("Adding...");

                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    insertMember(mobile, fullName, partNo, subRole, roleLabel,
                            firstName, lastName, serverId, roleLabel, boothNo, wardNo);
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                    resetSubmitButton();
                }
            } else {
                ShowRepresentativeActivity.popUp(AddTeamMemberActivity.this, AddTeamMemberActivity.this, noOfRepresentative);

            }
        }
    }

    /**
     * Asks only for WRITE_CONTACTS. When it is missing, the tap requests it with code 7856 and
     * returns, and the picker opens on a later tap once the permission is granted.
     */
    public void pickContact() {
        ArrayList<String> requestList = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(AddTeamMemberActivity.this, Manifest.permission.WRITE_CONTACTS) !=
                PackageManager.PERMISSION_GRANTED) {
            requestList.add(Manifest.permission.WRITE_CONTACTS);
        }

        if (!requestList.isEmpty()) {
            ActivityCompat.requestPermissions(AddTeamMemberActivity.this, requestList.toArray(new String[requestList.size()]),
                    7856);
        } else {

            // Picks a single phone entry. Request code 7845 is the one onActivityResult checks
            // before reading the chosen contact.
            Intent contact = new Intent(Intent.ACTION_PICK);
            contact.setType("vnd.android.cursor.dir/phone_v2");
            startActivityForResult(contact, 7845);
        }
    }

    /**
     * Writes the member locally first and uploads only when the insert returns a positive id. The
     * parameter named roleLabel holds the server role id passed by both callers. Any exception
     * from the insert or from starting the upload is caught, the button is reset and a message is
     * shown.
     */
    private void insertMember(String mobile, String refName, String partno, String subRole, String rolename, String fname, String lname, String roleLabel, String rName, String boothNo, String wardNo) {

        try {
            // The positional arguments must line up with insertNumber1's parameter order; the
            // blank strings and false fill slots this screen does not collect.
            long result = dbAdapter.insertNumber1(mobile, "", "", "", refName, boothNo, "", partno, false, "", rolename, "", "", subRole, "0", "", "", roleLabel, rName, wardNo);

            if (result > 0) {
                uploadMemberToServer(fname, lname, mobile, subRole, partno, boothNo, wardNo);
            } else {
                resetSubmitButton();
                Toast.makeText(this, "Failed to add member locally", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {
            e.printStackTrace();
            resetSubmitButton();
            Toast.makeText(this, "Error occurred while adding member", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Returns null when no token has been stored under access_token in the AuthPrefs preferences.
     */
    private String getAccessToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("AuthPrefs", MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", null);
        return accessToken;
    }

    /**
     * Sends the member to the server with the bearer token and reconciles the local table with the
     * outcome: the row is updated on full success, or unsynced rows are deleted on any other
     * outcome.
     */
    private void uploadMemberToServer(String fname, String lname, String mobile, String subRole, String partno, String boothNo, String wardNo) {

        int eCollageID = preferenceHelper.getECOLLEGEID();
        String token = getAccessToken();
        String authorization = "Bearer " + token;


        // Without a token the upload stops here, and the row inserted by insertMember stays in the
        // local table.
        if (TextUtils.isEmpty(token)) {

            Toast.makeText(this, "Authentication token not found. Please login again.", Toast.LENGTH_SHORT).show();
            resetSubmitButton();
            return;
        }
        String roleLabel = getString(R.string.group_head);
        int serverRole = -1;

        // getServerId must hold an integer string here, or parseInt throws and insertMember's
        // catch reports the error. Without a sub-role the mapping id sent is -1.
        if (defineRole != null) {
            serverRole = Integer.parseInt(defineRole.getServerId());
            roleLabel = defineRole.getRoleName();
        }


        AddSubordinateRequest request = new AddSubordinateRequest();
        request.setFirstName(fname);
        request.setLastName(lname);
        request.setMobileNumber(mobile);
        // subRole is one of the codes set in the submit methods, such as "-1", "2" or "10", so it
        // parses to an int.
        request.setRoleId(Integer.parseInt(subRole));
        request.setEmail("");
        request.setPartNo(partno);
        request.setAcNo(OtherConstants.ACNO_new + "");
        request.setRoleMappingId(serverRole);
        request.setBoothNo(boothNo);
        request.setWardNo(wardNo);
        request.setECollegeId(eCollageID);


        // The header value is "Bearer " followed by the stored token.
        Call<AddSubordinateResponse> call = APIClientNew.getClient(this)
                .addSubordinate(authorization, request);

        // The call runs asynchronously. Retrofit on Android delivers these callbacks on the main
        // thread, so toasts and view changes inside them are allowed.
        call.enqueue(new Callback<AddSubordinateResponse>() {
            @Override
            public void onResponse(Call<AddSubordinateResponse> call,
                                   Response<AddSubordinateResponse> response) {

                // The button is re-enabled first, whatever the outcome of the response.
                resetSubmitButton();

                // Handle server response
                if (response.isSuccessful() && response.body() != null) {

                    AddSubordinateResponse result = response.body();

                    // When isSuccess() is false, the message is shown and the unsynced row is
                    // removed. A success flag with any status other than 200 removes the unsynced
                    // row and keeps the screen open.
                    if (result.isSuccess()) {
                        if (result.getStatusCode() == 200) {
                            // SUCCESS
                            Toast.makeText(AddTeamMemberActivity.this, "Member added successfully", Toast.LENGTH_SHORT).show();
                            // Data present: the local record gets the server's user id and
                            // approval status, then the share step runs. No data: unsynced rows
                            // are deleted and the screen closes with RESULT_OK.
                            if (result.getData() != null) {
                                // Update local DB with userId and approval status
                                String userId = result.getData().getUserId();
                                String approvalStatus = result.getData().getApprovalStatus();
                                String dplToken = result.getData().getDplToken();
                                // Null approval status or user id are stored as empty strings, and
                                // "0" is passed as the first value.
                                dbAdapter.updateAddNumberRecordsNEW("0", approvalStatus == null ? "" : approvalStatus, userId == null ? "" : userId);
                                shareNext(dplToken, mobile, request);
                            } else {

                                dbAdapter.DeleteUnSyncData();
                                setResult(RESULT_OK);
                                finish();
                            }


                        } else {
                            Toast.makeText(AddTeamMemberActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                            dbAdapter.DeleteUnSyncData();

                        }

                    } else {
                        // Server returned error
                        Toast.makeText(AddTeamMemberActivity.this, result.getMessage(),
                                Toast.LENGTH_SHORT).show();
                        dbAdapter.DeleteUnSyncData();

                    }

                } else {
                    // HTTP error handling
                    String errorBody = null;
                    // An error body can be read only once, so it is captured here into a string
                    // and reused for logging and parsing.
                    try {
                        if (response.errorBody() != null) {
                            errorBody = response.errorBody().string();
                            android.util.Log.e("RetrofitError", "Raw Error Body: " + errorBody);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    String errorMessage;

                    if (errorBody != null) {
                        try {
                            // Parse the JSON error body into the response POJO
                            AddSubordinateResponse result = new Gson().fromJson(errorBody, AddSubordinateResponse.class);

                            // Uses the message from the parsed error JSON when present, for
                            // example a JSON body holding a message field, and a generic text
                            // otherwise.
                            errorMessage = (result != null && result.getMessage() != null)
                                    ? result.getMessage()
                                    : "Unknown server error.";

                            // Display the clean message
                            Toast.makeText(AddTeamMemberActivity.this, errorMessage, Toast.LENGTH_LONG).show();

                        } catch (JsonSyntaxException e) {
                            // If parsing failed but we still have the raw string
                            android.util.Log.e("RetrofitError", "JSON parsing failed: " + e.getMessage());
                            Toast.makeText(AddTeamMemberActivity.this, "Server returned invalid data.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // If errorBody was null
                        errorMessage = "Server error: HTTP " + response.code();
                        Toast.makeText(AddTeamMemberActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    // Every HTTP error path deletes the unsynced rows, and the screen stays open
                    // so the user can retry.
                    dbAdapter.DeleteUnSyncData();
                }


            }

            @Override
            public void onFailure(Call<AddSubordinateResponse> call, Throwable t) {
                // A network or conversion failure deletes unsynced rows and closes the screen with
                // RESULT_OK, the same way as a success with no data.
                resetSubmitButton();
                dbAdapter.DeleteUnSyncData();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Fills the share template with the new member's name, role, ward and join link, plus the
     * candidate's name and local body details, then hands the text and token to
     * Utilities.shareAndNext.
     */
    private void shareNext(String dplToken, String mobile, AddSubordinateRequest request) {
        // The join link ends with the token; a null token is concatenated as the text "null".
        String link = "https://link.teamapp.example/team/join?token=" + dplToken;
        String FN_LN = request.getFirstName()+" "+request.getLastName();
        // Maps the numeric role id back to a display name, for example 3 for the member code.
        String Role = Utilities.getRoleName(String.valueOf(request.getRoleId()), this);
        String wardNo = request.getWardNo();

        // Each placeholder is replaced literally. The last replacement turns the fixed label
        // before <gan> plus the placeholder into that label followed by the ECOLLEGEID, or removes
        // the whole segment when the id is 0.
        String shareLink = ProfileConstants.TEAM_SHARE_LINK
                .replace("<FN LN>", FN_LN)
                .replace("<Role>", Role)
                .replace("<Ward/Division>", wardNo)
                .replace("<Link>", link)
                .replace("<Candidate name>", regBean.getFirstName() + " " + regBean.getLastName())
                .replace("<Localbody Name>", preferenceHelper.getLocalBodyName())
                .replace("<ward>", preferenceHelper.getWardNo())
                .replace("\u0917\u0923 \u0928\u0902\u092c\u0930 : <gan>", preferenceHelper.getECOLLEGEID() == 0 ? "" : "\u0917\u0923 \u0928\u0902\u092c\u0930 : " + preferenceHelper.getECOLLEGEID() + "");

        Utilities.shareAndNext(AddTeamMemberActivity.this,dplToken,mobile,dbAdapter,shareLink);
    }

    /**
     * Restores the submit button after any path that stopped or finished an attempt.
     */
    private void resetSubmitButton() {
        btnSubmit.setEnabled(true);
        btnSubmit.setText("Submit");
    }

    /**
     * Builds the part display strings and the matching bare part numbers that the parts dialog and
     * the Add button rely on. Both lists grow together, so the same index refers to the same part.
     */
    public void setPartNovalues() {
        arrayList = new ArrayList<>();
        stringArrayList = new ArrayList<>();
        partIdList = new ArrayList<>();
        String repPart = sharedClass.getRepPart();
        // A part assignment counts only when it is non-null, non-empty and not "0".
        boolean isPartAvailable = repPart != null && !repPart.equals("") && !repPart.equals("0");


        String repRole = sharedClass.getRepRole();
        arrayList = dbAdapter.getGroupByPartNo();

        // Rep role "-1" always sees every part, shown as "12 - Name (AC 45)".
        if (repRole.equals("-1")) {
            for (int j = 0; j < arrayList.size(); j++) {
                stringArrayList.add(arrayList.get(j).getPartNo() + " - " + arrayList.get(j).getPartName() + " (AC " + arrayList.get(j).getAcNo() + ")");
                partIdList.add(arrayList.get(j).getPartNo());
            }
        } else {

            if (isPartAvailable) {

                // For example, a rep part of "3,7" yields "3 - <name>" and "7 - <name>" with
                // partIdList ["3", "7"], the names being looked up one by one in the database.
                String[] part = sharedClass.getRepPart().split(",");

                if (part.length > 0) {
                    stringArrayList.clear();
                    for (int p = 0; p < part.length; p++) {
                        String partName = dbAdapter.getPartName(part[p]);
                        Log.d("AddTeam", "part name " + partName);
                        Log.d("AddTeam", "acno " + acno);
                        Log.d("AddTeam", "partNo " + part[p]);
                        stringArrayList.add(part[p] + " - " + partName);
                        partIdList.add(part[p]);

                    }
                }
            } else {
                // Reps with no assigned parts fall back to the full part list, in the same format
                // as for rep role "-1".
                for (int j = 0; j < arrayList.size(); j++) {
                    stringArrayList.add(arrayList.get(j).getPartNo() + " - " + arrayList.get(j).getPartName() + " (AC " + arrayList.get(j).getAcNo() + ")");
                    partIdList.add(arrayList.get(j).getPartNo());
                }
            }
        }
    }

    /**
     * Routes the action bar's up arrow to back navigation before letting the superclass handle the
     * item.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUploadClick(String selected) {

    }

    /**
     * Opens a full-width dialog listing stringArrayList, with search, select-all and Add. A new
     * PartAdapter is built on each open with the current selectedIds.
     */
    public void showPopup() {
        final Dialog dialog1 = new Dialog(AddTeamMemberActivity.this);
        dialog1.setContentView(R.layout.list_item_parts);
        List<String> filteredItems = new ArrayList<>();

        RecyclerView recyclePart = dialog1.findViewById(R.id.recycle_parts);
        Button addButton = dialog1.findViewById(R.id.btn_add);
        CheckBox select_all = dialog1.findViewById(R.id.select_all);
        SearchView search_view_parts = dialog1.findViewById(R.id.search_view_parts);

        partAdapter = new PartAdapter(AddTeamMemberActivity.this, stringArrayList, AddTeamMemberActivity.this, selectedIds, new ArrayList<>());
        recyclePart.setLayoutManager(new LinearLayoutManager(this));
        recyclePart.setAdapter(partAdapter);

        // Checking the box selects every item in the adapter and unchecking it clears the
        // selection.
        select_all.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                partAdapter.selectAll();
            } else {
                partAdapter.clearSelection();
            }
        });

        search_view_parts.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each keystroke filters the list; submitting the query does nothing extra.
                partAdapter.getFilter().filter(s);
                return true;
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local list shadows the field. It holds the adapter's selected display
                // strings, e.g. "12 - Name (AC 45)".
                List<String> selectedIds = partAdapter.getSelectedIds();
                AddTeamMemberActivity.this.selectedIds = new ArrayList<>();
                for (String selected : selectedIds) {

                    // Text before the first " - " is the part number. A number missing from
                    // partIdList gives indexOf -1 and is skipped.
                    String partly = selected.split(" - ")[0];
                    int positionNumber = partIdList.indexOf(partly);

                    if (positionNumber >= 0 && positionNumber < partIdList.size()) {

                        AddTeamMemberActivity.this.selectedIds.add(partIdList.get(positionNumber));
                    }
                }

                // The part field shows the selected bare part numbers joined by commas, and the
                // submit passes read that field's text as the part number. selectedIds and partIds
                // keep only the bare numbers.
                etPartNo.setText(TextUtils.join(",", AddTeamMemberActivity.this.selectedIds));
                etPartNo.setError(null);
                AddTeamMemberActivity.this.partIds = TextUtils.join(",", AddTeamMemberActivity.this.selectedIds);
                dialog1.dismiss();
            }
        });

        // Widens the dialog to the screen width while its height follows the content.
        Window window = dialog1.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        dialog1.show();
    }

    /**
     * Closes the adapter opened in initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dbAdapter != null) {
            dbAdapter.close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful result from pickContact's request 7845; a cancelled pick
        // leaves the fields unchanged.
        if (requestCode == 7845 && resultCode == Activity.RESULT_OK) {
            Uri contactUri = data.getData();

            // The contact's name goes whole into the first-name field, and the last name is left
            // unchanged.
            String number = Utility.getSelectedContact(contactUri, AddTeamMemberActivity.this);
            String name = Utility.getSelectedContactName(contactUri, AddTeamMemberActivity.this);
            etFirstName.setText(name);

            showSelectedNumber(number);
        }
    }

    /**
     * The parameter named type holds the picked number, which is passed through
     * removeCharInMobile2 before it is shown in the mobile field.
     */
    public void showSelectedNumber(String type) {
        ContactNumberUtils utils = new ContactNumberUtils(AddTeamMemberActivity.this);
        type = utils.removeCharInMobile2(type);
        etMobileNumber.setText(type);
    }

    /**
     * Rebuilds the sub-role spinner and the hints, then shows only the location fields the checked
     * role needs. When no radio is checked, the field visibility is left as it was.
     */
    private void setLayoutVisibility(RadioGroup rgRole) {
        setSpinnerAdapter();
        setRoleName();
        if (rgRole.getCheckedRadioButtonId()  == R.id.rdb_grp_head) {
            etPartNo.setVisibility(View.GONE);
            spinner_part_no.setVisibility(View.GONE);
            txtv_partname.setVisibility(View.GONE);
            layout_part.setVisibility(View.GONE);
            ll_booth.setVisibility(View.GONE);
            spinner_ward_No.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);

        } else if (rgRole.getCheckedRadioButtonId()  == R.id.rdb_campaign_manager) {
            etPartNo.setVisibility(View.GONE);
            txtv_partname.setVisibility(View.GONE);
            layout_part.setVisibility(View.GONE);
            ll_booth.setVisibility(View.GONE);
            spinner_part_no.setVisibility(View.GONE);
            spinner_ward_No.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);

        } else if (rgRole.getCheckedRadioButtonId()  == R.id.rdb_part_head) {
            etPartNo.setVisibility(View.VISIBLE);
            txtv_partname.setVisibility(View.VISIBLE);
            layout_part.setVisibility(View.VISIBLE);
            ll_booth.setVisibility(View.GONE);
            spinner_part_no.setVisibility(View.GONE);
            spinner_ward_No.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);

        } else if (rgRole.getCheckedRadioButtonId()  == R.id.rdb_member) {
            spinner_part_no.setVisibility(View.GONE);
            etPartNo.setVisibility(View.VISIBLE);
            txtv_partname.setVisibility(View.VISIBLE);
            layout_part.setVisibility(View.VISIBLE);
            ll_booth.setVisibility(View.GONE);
            spinner_ward_No.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);
        } else if (rgRole.getCheckedRadioButtonId()  == R.id.rdb_volunteer) {
            spinner_part_no.setVisibility(View.GONE);
            etPartNo.setVisibility(View.VISIBLE);
            txtv_partname.setVisibility(View.VISIBLE);
            layout_part.setVisibility(View.VISIBLE);
            ll_booth.setVisibility(View.GONE);
            spinner_ward_No.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);
        } else if (rgRole.getCheckedRadioButtonId()  == R.id.rdb_agent) {
            spinner_part_no.setVisibility(View.GONE);
            etPartNo.setVisibility(View.GONE);
            txtv_partname.setVisibility(View.GONE);
            layout_part.setVisibility(View.GONE);
            ll_booth.setVisibility(View.VISIBLE);
            spinner_ward_No.setVisibility(View.VISIBLE);
            txtv_ward_No.setVisibility(View.VISIBLE);

        } else if (rgRole.getCheckedRadioButtonId()  == R.id.rdb_language_known) {
            // Language known and senior hide every location field, including the ward spinner and
            // its label.
            etPartNo.setVisibility(View.GONE);
            spinner_part_no.setVisibility(View.GONE);
            txtv_partname.setVisibility(View.GONE);
            layout_part.setVisibility(View.GONE);
            ll_booth.setVisibility(View.GONE);
            spinner_ward_No.setVisibility(View.GONE);
            txtv_ward_No.setVisibility(View.GONE);
        } else if (rgRole.getCheckedRadioButtonId()  == R.id.rdb_senior) {
            etPartNo.setVisibility(View.GONE);
            txtv_partname.setVisibility(View.GONE);
            layout_part.setVisibility(View.GONE);
            spinner_part_no.setVisibility(View.GONE);
            ll_booth.setVisibility(View.GONE);
            spinner_ward_No.setVisibility(View.GONE);
            txtv_ward_No.setVisibility(View.GONE);
        }


    }

    /**
     * Reads the group's checked button rather than the argument and returns the role code. For
     * example, agent gives "4" and volunteer gives "10". Returns an empty string when nothing is
     * checked.
     */
    private String getRoleId(int checkedId) {
        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_part_head) {
            return "2";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_campaign_manager) {
            return "0";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_grp_head) {
            return "1";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_senior) {
            return "-1";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_member) {
            return "3";
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
            return "4";
        }else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_language_known) {
            return "5";
        }else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_volunteer) {
            return "10";
        }
        return "";
    }

    private void updatePartNoVisibility(int checkedId) {
        String role = getRoleId(checkedId);
        if (role.equals("8") || role.equals("7") || role.equals("0")) {
            etPartNo.setVisibility(View.GONE);
            txtv_partname.setVisibility(View.GONE);
            layout_part.setVisibility(View.GONE);
        } else {
            etPartNo.setVisibility(View.VISIBLE);
            txtv_partname.setVisibility(View.VISIBLE);
            layout_part.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the visible role radios and the default checked one from the candidate role and then
     * the rep role. Rep roles other than "1", "2", "0" and "-1" leave the layout's defaults.
     */
    private void setNumberSpinner1(String role) {
        String repRole = sharedClass.getRepRole();

        System.out.println("Booth Role1" + repRole);
        System.out.println("cRoleId " + cRoleId);

        // Candidate role "2" shows the full set but checks nothing, so the user must choose a role
        // before submitting.
        if (cRoleId != null && cRoleId.equals("2")) {
            rdb_part_head.setVisibility(View.VISIBLE);
            rdb_member.setVisibility(View.VISIBLE);
            rdb_agent.setVisibility(View.VISIBLE);
            rdb_campaign_manager.setVisibility(View.VISIBLE);
            rdb_volunteer.setVisibility(View.VISIBLE);
            rdb_senior.setVisibility(View.VISIBLE);
            rdb_grp_head.setVisibility(View.VISIBLE);

        } else if (repRole.equals("1")) {
            System.out.println("Booth Role1" + repRole);

            rdb_grp_head.setVisibility(View.GONE);
            rdb_senior.setVisibility(View.GONE);
            rdb_campaign_manager.setVisibility(View.GONE);
            rdb_part_head.setVisibility(View.VISIBLE);
            rdb_member.setVisibility(View.VISIBLE);
            rdb_agent.setVisibility(View.VISIBLE);
            // Checking a radio here fires the group listener registered in initViews, which
            // rebuilds the sub-role spinner and the visibility for that role.
            rdb_part_head.setChecked(true);
            rdb_volunteer.setVisibility(View.VISIBLE);

        } else if (repRole.equals("2")) {
            System.out.println("Booth Role2" + repRole);

            rdb_senior.setVisibility(View.GONE);
            rdb_grp_head.setVisibility(View.GONE);
            rdb_part_head.setVisibility(View.GONE);
            rdb_campaign_manager.setVisibility(View.GONE);
            rdb_language_known.setVisibility(View.GONE);
            rdb_volunteer.setVisibility(View.VISIBLE);
            rdb_member.setVisibility(View.VISIBLE);
            rdb_agent.setVisibility(View.VISIBLE);
            rdb_member.setChecked(true);
            // These hints last only until onCreate's later setLayoutVisibility call, which
            // overwrites them through setRoleName.
            if (defineRole != null) {
                etMobileNumber.setHint(defineRole.getRoleName() + " (Group Head) Mobile No");
                etFirstName.setHint(defineRole.getRoleName() + " (Group Head) First Name");
                etLastName.setHint(defineRole.getRoleName() + " (Group Head) Last Name");
            } else {
                etFirstName.setHint("Booth Committee (Member) First Name");
                etLastName.setHint("Booth Committee (Member) Last Name");
                etMobileNumber.setHint("Booth Committee (Member) Mobile No");

            }

        } else if (repRole.equals("0")) {
            System.out.println("Booth Role6" + repRole);

            rdb_grp_head.setVisibility(View.VISIBLE);
            rdb_campaign_manager.setVisibility(View.GONE);
            rdb_senior.setVisibility(View.GONE);
            rdb_part_head.setVisibility(View.VISIBLE);
            rdb_member.setVisibility(View.VISIBLE);
            rdb_agent.setVisibility(View.VISIBLE);
            rdb_volunteer.setVisibility(View.VISIBLE);
            rdb_grp_head.setChecked(true);
            rdb_language_known.setVisibility(View.GONE);
            etFirstName.setHint("(Group Head) First Name");
            etLastName.setHint("(Group Head) Last Name");
            etMobileNumber.setHint("(Group Head) Mobile No");


        } else if (repRole.equals("-1")) {

            System.out.println("Booth Role6" + repRole);
            rdb_senior.setVisibility(View.GONE);
            rdb_grp_head.setVisibility(View.VISIBLE);
            rdb_campaign_manager.setVisibility(View.VISIBLE);
            rdb_part_head.setVisibility(View.VISIBLE);
            rdb_member.setVisibility(View.VISIBLE);
            rdb_agent.setVisibility(View.VISIBLE);
            rdb_campaign_manager.setChecked(true);
            rdb_volunteer.setVisibility(View.VISIBLE);
            rdb_language_known.setVisibility(View.GONE);
            etFirstName.setHint("(Campaign Manager) First Name");
            etLastName.setHint("(Campaign Manager) Last Name");
            etMobileNumber.setHint("(Campaign Manager) Mobile No");

        }
    }

    /**
     * Picks the label for the hints: the sub-role's name when one is chosen, otherwise the checked
     * radio's string resource, otherwise group head.
     */
    private void setRoleName() {
        String selectedRole = getString(R.string.group_head);
        if (defineRole != null) {
            selectedRole = defineRole.getRoleName();
        }

        if (rgRole.getCheckedRadioButtonId() == R.id.rdb_part_head) {
            if (defineRole != null) {
                selectedRole = defineRole.getRoleName();
            } else {
                selectedRole = getString(R.string.part_head);
            }

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_campaign_manager) {
            if (defineRole != null) {
                selectedRole = defineRole.getRoleName();
            } else {
                selectedRole = getString(R.string.campaign_manager);
            }

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_senior) {
            if (defineRole != null) {
                selectedRole = defineRole.getRoleName();
            } else {
                selectedRole = getString(R.string.senior);
            }
        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_member) {
            if (defineRole != null) {
                selectedRole = defineRole.getRoleName();
            } else {
                selectedRole = getString(R.string.re_member);
            }

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_volunteer) {

            if (defineRole != null) {
                selectedRole = defineRole.getRoleName();
            } else {
                selectedRole = getString(R.string.volunteer);
            }

        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_agent) {
            if (defineRole != null) {
                selectedRole = defineRole.getRoleName();
            } else {
                selectedRole = getString(R.string.re_booth_agent);
            }


        } else if (rgRole.getCheckedRadioButtonId() == R.id.rdb_language_known) {

            if (defineRole != null) {
                selectedRole = defineRole.getRoleName();
            } else {
                selectedRole = getString(R.string.language_known_agent);
            }
        }

        // For example, with no sub-role and the member radio checked, the hints read as that
        // resource's text followed by " First Name", " Last Name" and " Mob No".
        etFirstName.setHint(selectedRole + " First Name");
        etLastName.setHint(selectedRole + " Last Name");
        etMobileNumber.setHint(selectedRole + " Mob No");

    }



    /**
     * A finished wallet download re-runs the full validation against the refreshed paid state.
     */
    @Override
    public void downloadRechargeWalletCompleted() {
        //continue
        validateAndSubmitNew();
    }

    /**
     * Failure shows the representative pop-up without a limit, and nothing is submitted.
     */
    @Override
    public void downloadRechargeWalletFailed() {
        //dialog
        ShowRepresentativeActivity.popUp(AddTeamMemberActivity.this, AddTeamMemberActivity.this);

    }

    /**
     * No wallet data is handled the same way as a failure.
     */
    @Override
    public void downloadRechargeWalletNoData() {
        //dialog
        ShowRepresentativeActivity.popUp(AddTeamMemberActivity.this, AddTeamMemberActivity.this);
    }

}
