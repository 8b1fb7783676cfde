/*
 * Runs a registration form where the user picks a district, local body type, election program and
 * local body, then a role and a ward, division or college number, and submits it. Spinner choices
 * come from the local database through DBAdapter and ElecionMasterAdepter, while election programs
 * and local body names are downloaded with Ion and written back to the database. Most selection
 * changes pass through one onItemSelected dispatcher, which shows or hides layouts and starts a
 * name download once both a district and a program are chosen. On submit, validate gates the
 * input, insertCandidateDetails saves the form, and the stored record goes to
 * AppCandidateRegistration.AppRegistration. The Handler turns numeric message codes into dialogs,
 * navigation or a spinner refresh. Parallel lists map spinner positions to ids, either directly or
 * offset by one for a placeholder entry.
 */
package com.alnovia.alnovia.activities;

import android.Manifest.permission;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadUserOnImei;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.RoLocalBodyBeans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.fragments.UserOnImeiBasisDialog;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppCandidateRegistration;
import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.AppRegistrationWS;
import sec.maharashtra.appregistration.AppRegistrationcandidateDetailsNew;
import sec.maharashtra.appregistration.ElecionMasterAdepter;
import sec.maharashtra.appregistration.SharedValues;

import sharedprefrences.SharedClass;

/**
 * The activity is its own item-selected, click and radio-change listener, so each of these
 * callbacks branches on the id of the view that fired it.
 */
public class CandidateRegistration extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * District names carry a "Select District" placeholder at index 0, but the id list gets no
     * placeholder, so a spinner position p maps to showDistrictIdList.get(p - 1).
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    List<String> showLocalBodyList;
    List<Integer> showLocalBodyidList;
    List<Integer> showLocalBodyDistIdList;
    private List<Integer> idtypeList;
    private List<String> provinceList;
    List<String> localBodyname;
    ImageButton imgv_pick_contact;
    ArrayList<String> arrayLbtype;
    /**
     * Program ids and labels are index-aligned with each other and with the program spinner, and
     * index 0 holds id 0 and the placeholder label. getLocalElectionProgram replaces both lists
     * with new ones on every call.
     */
    List<Integer> showprogramIdList;
    List<String> showprogramList;
    private List<String> typeList;
    public Spinner taluka_Spinner;
    private ElecionMasterAdepter masterAdepter;
    public Spinner selectlocalprogram_Spinner;
    DBAdapter adapter;
    /**
     * Role code from the launching intent. The form compares it with "3", "4" and "5", and each
     * value gets its own role options, visibility rules and validation checks.
     */
    String role = "";
    int roleid;
    Activity activity;
    Context context;
    private ArrayList<String> localbodytypeList;
    AppRegistrationBeens beens;
    SharedClass sharedClass;
    ElecionMasterAdepter elecionMasterAdepter;
    public Spinner selectdistrict_Spinner;
    ArrayList<String> showBlockList = new ArrayList<>();
    public Spinner registrationrole_Spinner;
    private Spinner selectlocaltypeBody_Spinner;
    SearchableSpinner selectLocalBody_Name_Spinner;
    /**
     * radiodeclared selects the declared-election path, which shows the program and local body
     * name rows. radioproposed is the other choice in the same group.
     */
    RadioButton radioproposed, radiodeclared;
    RadioGroup electionradiogroup;
    TextView txtv_ward_no, txt_local_bodyname, refnoTextView;
    EditText wardnumber_EditText, refnumber_EditText;
    Button submitbutton;
    String state;
    /*Assembly*/
    String divId = "0";
    /**
     * Division and electoral college id and name, parsed from "id#name" spinner entries. Each
     * stays "0" until its spinner selection is parsed, and onClick copies them into the submission
     * as they stand.
     */
    String eCollId = "0";
    String divName = "0";
    String eCollName = "0";
    public Spinner electoralCollegeName_Spinner;
    public Spinner electroalDivName_Spinner;
    String localBodyName;
    String lbid;
    LinearLayout waGroup_LinearLayout, electroalDivName_LinearLayout, electoralCollegeName_LinearLayout, registration_LinearLayout, district_LinearLayout, localBody_LinearLayout, localBody_Name_LinearLayout_id, warno_LinearLayout, refno_LinearLayout, program_LinearLayout;
    /**
     * Non-null only while the local body picker dialog is open. The name field's click handler
     * checks it so that a second picker is not opened.
     */
    Dialog dialog;
    int localbodyid;
    private ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.ElectionProgram> localProgramList;
    /**
     * Type ids aligned by index with localbodytypeList. The type spinner's position indexes into
     * this list, and every layout and role branch tests these ids, not the positions.
     */
    private ArrayList<Integer> localbodytypeIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_registration);
        // Replaces the default action bar title with a custom layout on a fixed background colour.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        sharedClass = new SharedClass(getApplicationContext());
        activity = this;
        context = this;
        // Two master adapters are kept. elecionMasterAdepter is built on the activity and serves
        // block lookups; masterAdepter is built on the application context and serves college and
        // assembly lookups.
        elecionMasterAdepter = new ElecionMasterAdepter(this);
        adapter = DBAdapter.getInstance(context);
        // beens starts as the stored registration record. downloadRegistrationCandidate reads its
        // mobile number, and onClick reloads it after saving the form.
        beens = adapter.getAppRegiData();
        masterAdepter = new ElecionMasterAdepter(getApplicationContext());
        // getAllView must run before the spinner steps below. It also fills localbodytypeIdList,
        // which setRegistrationSpinnerValues and setLayoutROleWise index into by spinner position.
        getAllView();

        // role drives the role options, visibility and validation. It is read after getAllView, so
        // listeners registered there see it only when they fire later.
        role = getIntent().getStringExtra("role");
        state = getIntent().getStringExtra("stateid");
        roleid = (this.getIntent().getIntExtra("userrole", 0));

        localBodyname = new ArrayList<>();
        arrayLbtype = new ArrayList<>();
        provinceList = new ArrayList<>();
        List<String> whitelistedNumbers = new ArrayList<>();
        whitelistedNumbers.add("5550100001");
        whitelistedNumbers.add("5550100002");
        whitelistedNumbers.add("5550100003");
        whitelistedNumbers.add("5550100004");
        whitelistedNumbers.add("5550100005");
        whitelistedNumbers.add("5550100006");
        whitelistedNumbers.add("5550100007");
        whitelistedNumbers.add("5550100008");
        whitelistedNumbers.add("5550100009");
        whitelistedNumbers.add("5550100010");
        whitelistedNumbers.add("5550100011");
        whitelistedNumbers.add("5550100012");


        // The role-selection block starts hidden for every role, and role "4" also gets the
        // reference number row shown.
        registration_LinearLayout.setVisibility(View.GONE);
        if (role != null && role.equals("4")) {
            registration_LinearLayout.setVisibility(View.GONE);
            refno_LinearLayout.setVisibility(View.VISIBLE);
        }

        // Starts the asynchronous program download. The program spinner stays empty until
        // RequestClass handles the response.
        getLocalElectionProgram("27");
        // District and role spinners are filled only when the district table has rows. Otherwise
        // the user sees a toast and the district spinner gets no adapter.
        if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_DISTRICT)) {
            showDistrictData();
            setRegistrationSpinnerValues();
        } else {
            Toast.makeText(this, R.string.data_not_available, Toast.LENGTH_SHORT).show();
        }

        // Applies the initial declared or proposed layout for the current radio state and type
        // selection.
        setLayoutROleWise();
    }

    /**
     * Looks up users tied to this device's IMEI through Retrofit. On status 200 the result and the
     * stored mobile number go to a non-cancelable UserOnImeiBasisDialog, and other statuses show
     * the server's message. A null body or a network failure only closes the progress dialog.
     */
    private void downloadRegistrationCandidate() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Download Registration");
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<DownloadUserOnImei> call = apiInterface.dwnldUserDetailByImeiNo(Utility.getImei(this));
        call.enqueue(new Callback<DownloadUserOnImei>() {
            @Override
            public void onResponse(Call<DownloadUserOnImei> call, Response<DownloadUserOnImei> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        UserOnImeiBasisDialog dialog = UserOnImeiBasisDialog.getInstance(response.body().getResponse(), beens.getMobileNumber());
                        dialog.setCancelable(false);
                        dialog.show(getSupportFragmentManager(), "Users");
                    } else {
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<DownloadUserOnImei> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Both program lists are replaced before the request, so a reload from the options menu starts
     * empty instead of appending. RequestClass later adds the placeholder and the downloaded
     * entries, and it closes this non-cancelable dialog on success and on failure.
     */
    public void getLocalElectionProgram(String stateid) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Wait For loading election program");
        progressDialog.show();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        System.out.println("https://api.registration.example/Election/getelectionprogram?stateId=" + stateid);
        Ion.with(this)
                .load("https://api.registration.example/Election/getelectionprogram?stateId=" + stateid).asJsonObject().setCallback(new RequestClass(this, progressDialog));
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        setLayoutROleWise();
    }

    /**
     * Branches on the declared radio button and the selected type id. Declared shows the program
     * and local body name rows. Type 4 adds the division row, type 5 adds both the division and
     * college rows, and any other type hides both. Proposed hides all four rows.
     */
    private void setLayoutROleWise() {
        if (radiodeclared.isChecked()) {
            localBody_Name_LinearLayout_id.setVisibility(View.VISIBLE);
            program_LinearLayout.setVisibility(View.VISIBLE);


            /*Manage layout according to Local Body type */
            if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 4) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
            } else if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 5) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
            } else {
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                // For other types the ward is typed by hand, so a value filled and locked by a
                // division or college pick is cleared and the field is unlocked.
                wardnumber_EditText.setText("");
                wardnumber_EditText.setEnabled(true);
            }
        } else {
            program_LinearLayout.setVisibility(View.GONE);
            localBody_Name_LinearLayout_id.setVisibility(View.GONE);
            electroalDivName_LinearLayout.setVisibility(View.GONE);
            electoralCollegeName_LinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view and registers the listeners. The activity handles most spinners, the radio
     * group, the group row and the submit button. The type spinner is filled here, before any code
     * reads localbodytypeIdList.
     */
    public void getAllView() {
        registration_LinearLayout = findViewById(R.id.registration_LinearLayout);
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout = findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id = findViewById(R.id.localBody_Name_LinearLayout_id);
        warno_LinearLayout = findViewById(R.id.warno_LinearLayout);
        refno_LinearLayout = findViewById(R.id.refno_LinearLayout);
        waGroup_LinearLayout = findViewById(R.id.waGroup_LinearLayout);
        program_LinearLayout = findViewById(R.id.program_LinearLayout);

        registrationrole_Spinner = findViewById(R.id.registrationrole_Spinner);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selectlocaltypeBody_Spinner = findViewById(R.id.selectlocalBodytype_Spinner);
        selectLocalBody_Name_Spinner = findViewById(R.id.selectLocalBody_Name_Spinner);
        txt_local_bodyname = findViewById(R.id.txt_local_bodyname);
        taluka_Spinner = findViewById(R.id.taluka_Spinner);
        radioproposed = findViewById(R.id.radio_proposed);
        radiodeclared = findViewById(R.id.radio_declared);
        electionradiogroup = findViewById(R.id.electionradiogroup);
        txtv_ward_no = findViewById(R.id.txtv_ward_no);
        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);
        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);
        selectlocalprogram_Spinner = findViewById(R.id.selectlocalprogram_Spinner);
        wardnumber_EditText = findViewById(R.id.wardnumber_EditText);
        refnumber_EditText = findViewById(R.id.refnumber_EditText);
        refnoTextView = findViewById(R.id.refnoTextView);
        submitbutton = findViewById(R.id.submitButton);
        submitbutton.setOnClickListener(this);

        waGroup_LinearLayout.setOnClickListener(this);
        registrationrole_Spinner.setOnItemSelectedListener(this);
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        electionradiogroup.setOnCheckedChangeListener(this);
        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);
        selectlocalprogram_Spinner.setOnItemSelectedListener(this);
        wardnumber_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A ward number of exactly "0" is erased as soon as it is typed, while "10" or
                // "05" stay. Clearing the text runs this watcher again with "", which does not
                // match, so it does not loop.
                if (editable.toString().equals("0")) {
                    wardnumber_EditText.setText("");
                }
            }
        });

        setLocalBodyTypeSpinnerValues();
        // The type spinner has its own listener. A real type (any position but 0) rebuilds the
        // role spinner for that type. Every selection, including the placeholder, is then passed
        // on to the activity's onItemSelected so the layout rules still run.
        selectlocaltypeBody_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    setRegistrationSpinnerValues();
                }
                CandidateRegistration.this.onItemSelected(adapterView, view, i, l);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        txt_local_bodyname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker only when none is open.
                if (dialog == null) {
                    Selection_of_LocalBody();
                }
            }
        });

        imgv_pick_contact = findViewById(R.id.imgv_pick_contact);
        imgv_pick_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickContact();
            }
        });
    }

    /**
     * Shows a dialog of fixed 800 by 1000 pixels that lists local bodies from the database. It
     * starts with an empty query and runs the query again on every keystroke in its search box.
     */
    private void Selection_of_LocalBody() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.select_local_body);
        dialog.getWindow().setLayout(800, 1000);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dismissed) {
                // The field is cleared only if it still points at this dialog, so dismissing an
                // older dialog cannot clear a newer one.
                if (dialog == dismissed) {
                    dialog = null;
                }
            }
        });
        dialog.show();
        EditText editText = dialog.findViewById(R.id.edt_local_body);
        LinearLayout layout_localBodies = dialog.findViewById(R.id.layout_localBodies);
        layout_localBodies.removeAllViews();
        setLocalBodys(layout_localBodies, "");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLocalBodys(layout_localBodies, editText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Rebuilds the list from adapter.getLocalBody(searchQuery). Each result gets one inflated row
     * whose checkbox is hidden, and the name text is the tappable item. The progress dialog opens
     * and closes within this single UI-thread call.
     */
    public void setLocalBodys(LinearLayout linearLayout, String searchQuery) {
        linearLayout.removeAllViews();
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        ArrayList<RoLocalBodyBeans> stringArrayList = adapter.getLocalBody(searchQuery);
        for (int i = 0; i < stringArrayList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.add_local_body, null);
            CheckBox checkBox = view.findViewById(R.id.chbx_select);
            TextView txt_name = view.findViewById(R.id.txt_name);
            txt_name.setText(stringArrayList.get(i).getLocal_body_name());

            txt_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the chosen name into the form field and closes the picker.
                    // getAssemblyId, getElectionId and sendCandidateData later split that text on
                    // "-".
                    txt_local_bodyname.setText(txt_name.getText().toString());
                    dialog.dismiss();
                    dialog = null;
                }
            });

            checkBox.setVisibility(View.GONE);
            linearLayout.addView(view);
        }
        progressDialog.dismiss();
    }

    /**
     * Rebuilds the district spinner from the district table. For example, with names [Select
     * District, A, B] and ids [11, 12], choosing B at position 2 reads index 1 and gives id 12.
     */
    private void showDistrictData() {
        showDistrictList.clear();
        showDistrictList.add("Select District");

        Cursor cursor = adapter.getTablesData(DBAdapter.TABLE_NAME_DISTRICT);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String district_name = cursor.getString(cursor.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    int district_id = cursor.getInt(cursor.getColumnIndex(BaseColumn.District.DIST_ID));
                    showDistrictList.add(district_name);
                    showDistrictIdList.add(district_id);
                } while (cursor.moveToNext());
                // The adapter is set only after the cursor loop, so an empty table leaves the
                // spinner without one.
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showDistrictList);
                stateAdapter
                        .setDropDownViewResource(R.layout.spinner_layout);
                selectdistrict_Spinner.setAdapter(stateAdapter);

            }
        } else {
            showDistrictList.clear();
        }
        // The cursor is closed whether or not it had rows.
        cursor.close();
    }

    /**
     * Fills the type spinner from two parallel lists. Positions map to ids as 0→0 (placeholder),
     * 1→7 MP, 2→8 MLA, 3→1 Municipal Corporation, 4→2 Municipal Council, 5→3 Nagar Panchayat, 6→4
     * Zilla Parishad, 7→5 Panchayat Samiti and 8→6 Gram Panchayat. Reordering one list without the
     * other breaks every id lookup.
     */
    public void setLocalBodyTypeSpinnerValues() {
        localbodytypeList = new ArrayList<>();
        localbodytypeList = new ArrayList<>();
        localbodytypeList.add("Select Localbody Type");
        localbodytypeList.add("MP (Member Of Parliament)");
        localbodytypeList.add("MLA (Member of the Legislative Assembly)");
        localbodytypeList.add("Municipal Corporation");
        localbodytypeList.add("Municipal Council");
        localbodytypeList.add("Nagar Panchayat");
        localbodytypeList.add("Zilla Parishad");
        localbodytypeList.add("Panchayat Samiti");
        localbodytypeList.add("Gram Panchayat");

        localbodytypeIdList = new ArrayList<>();
        localbodytypeIdList.add(0);
        localbodytypeIdList.add(7); //MP
        localbodytypeIdList.add(8); //MLA
        localbodytypeIdList.add(1); //MC
        localbodytypeIdList.add(2);
        localbodytypeIdList.add(3);
        localbodytypeIdList.add(4); //ZP
        localbodytypeIdList.add(5);
        localbodytypeIdList.add(6);

        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, localbodytypeList);
        stateAdapter
                .setDropDownViewResource(R.layout.spinner_layout);
        selectlocaltypeBody_Spinner.setAdapter(stateAdapter);

    }

    /**
     * Fills the local body name spinner with a placeholder, then the names stored for the selected
     * district's code with the fixed type argument 3.
     */
    private void setLocalBodySpinnerValues(int position) {
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody");
        List<String> localBodyNames = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), 3);
        for (int i = 0; i < localBodyNames.size(); i++) {
            typeList.add(localBodyNames.get(i));
        }


        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, typeList);
        stateAdapter
                .setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(stateAdapter);
    }

    /**
     * Builds the same list as the overload, but with a "Select LocalBody Name" placeholder. The
     * Handler runs this version on message 21, after downloadLocalBodyTask has stored new local
     * bodies.
     */
    public void setLocalBodySpinnerValues() {
        typeList = new ArrayList<>();
        typeList.add("Select LocalBody Name");
        // getDistrictid returns the code as text, and Integer.parseInt turns it into the int that
        // getLocalBodyNames takes.
        List<String> localBodyNames = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), 3);
        for (int i = 0; i < localBodyNames.size(); i++) {
            typeList.add(localBodyNames.get(i));
        }


        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, typeList);
        stateAdapter
                .setDropDownViewResource(R.layout.spinner_layout);
        selectLocalBody_Name_Spinner.setAdapter(stateAdapter);
    }


    /**
     * Builds the role options from the intent role and the selected type id, and relabels the ward
     * field. Role "3" gets "Select", a member option named for the type, and "Party Officer/Party
     * Representative" for every type except 6. Role "5" gets "Select" and "Party Officer". Any
     * other role, a null role, or role "3" on the placeholder type leaves the list empty.
     */
    public void setRegistrationSpinnerValues() {
        ArrayList<String> rolefortyFor = new ArrayList<>();
        if (role != null) {
            if (role.equals("3")) {

                /*Manage layout according to Local Body type*/


                if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 1 || localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 2 || localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 3 || localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 6) {
                    wardnumber_EditText.setHint("Ward / Prabhag No.");
                    txtv_ward_no.setText("Ward / Prabhag No.");
                    rolefortyFor.add("Select");
                    rolefortyFor.add("Ward / Prabhag Member");
                    if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) != 6) {
                        rolefortyFor.add("Party Officer/Party Representative");
                    }
                } else if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 4) {//Zilla Parishad
                    wardnumber_EditText.setHint("ZP Div No.");
                    txtv_ward_no.setText("ZP Div No.");
                    rolefortyFor.add("Select");
                    rolefortyFor.add("ZP Div Member");
                    rolefortyFor.add("Party Officer/Party Representative");

                } else if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 5) {//Panchayat Samiti
                    wardnumber_EditText.setHint("PS Coll No.");
                    txtv_ward_no.setText("PS Coll No.");
                    rolefortyFor.add("Select");
                    rolefortyFor.add("PS Coll Member");
                    rolefortyFor.add("Party Officer/Party Representative");
                } else if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 7 || localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 8) {
                    txtv_ward_no.setText("Assembly No");
                    wardnumber_EditText.setHint("Assembly No");
                    rolefortyFor.add("Select");
                    rolefortyFor.add("PS Coll Member");
                    rolefortyFor.add("Party Officer/Party Representative");
                }
            } else if (role.equals("5")) {
                rolefortyFor.add("Select");
                rolefortyFor.add("Party Officer");
                if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 7 || localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 8) {
                    txtv_ward_no.setText("Assembly No");
                    wardnumber_EditText.setHint("Assembly No");
                }
            } else {
                if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 7 || localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 8) {
                    txtv_ward_no.setText("Assembly No");
                    wardnumber_EditText.setHint("Assembly No");
                }
            }
        }

        ArrayAdapter<String> stateAdapter1 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, rolefortyFor);
        stateAdapter1
                .setDropDownViewResource(R.layout.spinner_layout);
        registrationrole_Spinner.setAdapter(stateAdapter1);
        // Preselects position 1, the first option after "Select", so a role is set without the
        // user choosing one.
        registrationrole_Spinner.setSelection(1);

    }


    /**
     * Replaces showBlockList with the blocks that elecionMasterAdepter returns for the given
     * district name and shows them in the taluka spinner. onClick later turns the chosen block
     * name back into an id with getblockid.
     */
    private void showBlockData(String districtname) {
        showBlockList.clear();
        showBlockList = elecionMasterAdepter.getBlocklist(districtname);
        if (showDistrictList.size() > 0) {
            ArrayAdapter<String> blockAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showBlockList);
            blockAdapter
                    .setDropDownViewResource(R.layout.spinner_layout);
            taluka_Spinner.setAdapter(blockAdapter);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (adapterView.getId() == R.id.selectlocalBodytype_Spinner) {

            // The same division and college visibility rule as setLayoutROleWise, applied on a
            // type change without checking the declared radio.
            if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 4) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
            } else if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 5) {
                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
            } else {
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                wardnumber_EditText.setText("");
                wardnumber_EditText.setEnabled(true);
            }

            if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 1 || localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 2 || localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 3 || localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 6) {
                wardnumber_EditText.setText("");
                wardnumber_EditText.setEnabled(true);
            }

        } else if (adapterView.getId() == R.id.selectdistrict_Spinner) {
            // Local body names depend on both district and program, so the download starts only
            // when this change completes the pair. The program branch applies the mirror rule, so
            // whichever is chosen second triggers it. For example, with the program at position 2
            // and the district moved to position 3, names are fetched for that district and id
            // showprogramIdList.get(2).
            if (position != 0 && selectlocalprogram_Spinner.getSelectedItemPosition() > 0) {
                String electionProgramId = String.valueOf(showprogramIdList.get(selectlocalprogram_Spinner.getSelectedItemPosition()));
                downloadLocalBodyName(getDistrictid(), localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()), electionProgramId);

            }

            // Blocks are refreshed on every district change, including a return to the
            // placeholder, where the lookup uses the text "Select District".
            showBlockData(selectdistrict_Spinner.getSelectedItem().toString());

        } else if (adapterView.getId() == R.id.registrationrole_Spinner) {
            // For role "3", positions 1 to 3 show the ward row. Every position hides the reference
            // row and clears both the ward and reference fields.
            if (role.equals("3")) {
                if (registrationrole_Spinner.getSelectedItemPosition() == 1) {
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    wardnumber_EditText.setText("");
                    refno_LinearLayout.setVisibility(View.GONE);
                    refnumber_EditText.setText("");
                } else if (registrationrole_Spinner.getSelectedItemPosition() == 2) {
                    refno_LinearLayout.setVisibility(View.GONE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    wardnumber_EditText.setText("");
                    refnumber_EditText.setText("");
                } else if (registrationrole_Spinner.getSelectedItemPosition() == 3) {
                    refno_LinearLayout.setVisibility(View.GONE);
                    warno_LinearLayout.setVisibility(View.VISIBLE);
                    wardnumber_EditText.setText("");
                    refnumber_EditText.setText("");
                } else {
                    refno_LinearLayout.setVisibility(View.GONE);
                    wardnumber_EditText.setText("");
                    refnumber_EditText.setText("");
                }
            } else {
                // For role "4", the first option shows the reference and ward rows and hides the
                // division and college rows. Any other position hides the reference row and clears
                // both fields.
                if (role.equals("4")) {
                    if (registrationrole_Spinner.getSelectedItemPosition() == 1) {
                        refno_LinearLayout.setVisibility(View.VISIBLE);
                        warno_LinearLayout.setVisibility(View.VISIBLE);
                        wardnumber_EditText.setText("");
                        electroalDivName_LinearLayout.setVisibility(View.GONE);
                        electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    } else {
                        refno_LinearLayout.setVisibility(View.GONE);
                        wardnumber_EditText.setText("");
                        refnumber_EditText.setText("");
                    }
                }
            }
        } else if (adapterView.getId() == R.id.electroalDivName_Spinner) {

            try {
                if (electroalDivName_Spinner != null) {
                    // Entries have the form "id#name"; for example "12#North" gives divId "12" and
                    // divName "North". An entry without '#', or no selection, throws before the
                    // fields are set, and the catch below keeps their previous values.
                    String id = electroalDivName_Spinner.getSelectedItem().toString().split("#")[0];
                    String name = electroalDivName_Spinner.getSelectedItem().toString().split("#")[1];

                    divId = id;
                    divName = name;

                    // For Zilla Parishad (type 4) the division id becomes the ward number and the
                    // field is locked.
                    if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 4) {
                        wardnumber_EditText.setText(id);
                        wardnumber_EditText.setEnabled(false);
                    } else if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 5) {

                        String selectedDivId = electroalDivName_Spinner.getSelectedItem().toString().split("#")[0];

                        // For Panchayat Samiti (type 5) the division has a pair of electoral
                        // college ids, looked up with the election id taken from the local body
                        // text. The college spinner is then refilled with the colleges listed for
                        // that pair.
                        ElectoralDivAndElectoralCollClass electorColleL_ID = masterAdepter.getElectoralCollegeId(selectedDivId, getElectionId());
                        ArrayList<String> electrolcollegelist;
                        electrolcollegelist = masterAdepter.listOfElectrolCollegeName(getElectionId(), electorColleL_ID.getElectoralCollegeId_One(), electorColleL_ID.getElectoralCollegeId_Two());
                        ArrayAdapter<String> electorcolleAdapter = new ArrayAdapter<String>(this,
                                R.layout.spinner_item, electrolcollegelist);
                        electorcolleAdapter.setDropDownViewResource(R.layout.spinner_layout);
                        electoralCollegeName_Spinner.setAdapter(electorcolleAdapter);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (adapterView.getId() == R.id.electoralCollegeName_Spinner) {
            try {
                if (electroalDivName_Spinner != null) {
                    // College entries use the same "id#name" form. The college id becomes the
                    // locked ward number and is kept for the submission.
                    String id = electoralCollegeName_Spinner.getSelectedItem().toString().split("#")[0];
                    String name = electoralCollegeName_Spinner.getSelectedItem().toString().split("#")[1];
                    wardnumber_EditText.setText(id);
                    wardnumber_EditText.setEnabled(false);
                    eCollId = id;
                    eCollName = name;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (adapterView.getId() == R.id.selectlocalprogram_Spinner) {
            // Mirror of the district rule: names are fetched only once a real program and a real
            // district are both selected.
            if (position != 0 && selectdistrict_Spinner.getSelectedItemPosition() > 0) {
                String electionProgramId = String.valueOf(showprogramIdList.get(selectlocalprogram_Spinner.getSelectedItemPosition()));
                downloadLocalBodyName(getDistrictid(), localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()), electionProgramId);
            }
        }


    }

    /**
     * Downloads local body names for a district and an election program with Ion and refills the
     * local body name spinner. The three lists are reset first so that index 0 lines up: "Select
     * LocalBody Name" in both name lists and "0" in the type list.
     */
    private void downloadLocalBodyName(String districtId, int localbodytypeIdList, String el_Program_Id) {
        String url = "https://api.registration.example/Election/downloadlbnamebyepid/?localBodyType=0" + "&districtId=" + districtId + "&epId=" + el_Program_Id;
        System.out.println(url);

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setMessage("please wait");

        localBodyname.clear();
        arrayLbtype.clear();
        provinceList.clear();
        localBodyname.add("Select LocalBody Name");
        provinceList.add("Select LocalBody Name");
        arrayLbtype.add("0");

        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String status = jsonObject.getString("StatusCode");
                                // StatusCode is read as a string, so "200" and "204" are matched
                                // as text.
                                if (status.equals("200")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    // On 200 the stored rows are deleted before the new ones are
                                    // inserted, so the table holds only this response. The 204 and
                                    // failure branches also delete them and leave the table empty.
                                    adapter.deleteRegLocalBody();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        // Entries read "id- local name- English name"; for example
                                        // localBodyId 305 gives "305- X- Y". onClick splits this
                                        // on "-" and takes element 0 as the local body id.
                                        String name = object.getString("localBodyId") + "- " + object.getString("lbname_LL") + "- " + object.getString("localBodyName");
                                        arrayLbtype.add(object.getString("localBodyType"));
                                        localBodyname.add(name);
                                        provinceList.add(name);

                                        RoLocalBodyBeans beans = new RoLocalBodyBeans();
                                        beans.setLocal_body_name(name);
                                        beans.setLocal_body_type(object.getString("localBodyType"));
                                        beans.setServer_id("");
                                        beans.setLocal_body_type(object.getString("localBodyType"));

                                        adapter.insertRegLocalBody(beans);

                                    }
                                    // Sets a new adapter over the filled list. Every branch of
                                    // this callback closes the progress dialog.
                                    selectLocalBody_Name_Spinner.setAdapter(new ArrayAdapter(CandidateRegistration.this, R.layout.spinner_item, localBodyname));
                                    progressDialog.dismiss();

                                } else if (jsonObject.getString("StatusCode").equals("204")) {
                                    adapter.deleteRegLocalBody();
                                    progressDialog.dismiss();
                                    Toast.makeText(CandidateRegistration.this, "Election name not available", Toast.LENGTH_SHORT).show();
                                } else {
                                    adapter.deleteRegLocalBody();
                                    progressDialog.dismiss();
                                    Toast.makeText(CandidateRegistration.this, "Failed", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                progressDialog.dismiss();
                                e1.printStackTrace();
                            }
                        } else {
                            progressDialog.dismiss();
                            // A null result means the request produced no body; the user gets the
                            // same "Failed" toast as for an unknown status.
                            Toast.makeText(CandidateRegistration.this, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        // Runs at once, before the response arrives, so the spinner shows only the placeholder
        // while the download is in progress.
        selectLocalBody_Name_Spinner.setAdapter(new ArrayAdapter(CandidateRegistration.this, R.layout.spinner_item, localBodyname));
    }

    private void showLocalBodyData() {
        String districindex = String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition() - 1));
    }

    private void setAssemblyList() {
        setLocalBodyNameSpinner(localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()));
    }

    public void setLocalBodyNameSpinner(int localBodyType) {
        List<String> assembly;

        assembly = new ArrayList<>();

        String selectedLocalBodyName = selectlocaltypeBody_Spinner.getSelectedItem().toString();
        assembly.add(adapter.getLocalbodyId(selectedLocalBodyName) + "-" + selectedLocalBodyName);
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, assembly);
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Maps the selected district's display text to its code through the database and returns "0"
     * if the lookup throws SQLException. It reads the text, not the position, so with the
     * placeholder selected it looks up "Select District".
     */
    private String getDistrictid() {
        String districtidval;
        int position = selectdistrict_Spinner.getSelectedItemPosition();
        String regdistrictid = selectdistrict_Spinner.getItemAtPosition(position).toString();
        adapter = DBAdapter.getInstance(getApplicationContext());
        try {
            districtidval = adapter.getDistrictCode(regdistrictid);
        } catch (SQLException sqe) {
            sqe.printStackTrace();
            districtidval = "0";
        }

        return districtidval;
    }

    private void listOfElectionName(String districtid, String ststeid_ngo_typeid) {
        ArrayList<String> list = new ArrayList<>();
        try {
            list.clear();
            masterAdepter = new ElecionMasterAdepter(getApplicationContext());
            list = masterAdepter.listofelectionName(districtid, ststeid_ngo_typeid);
            if (list.size() > 0) {
                // A LinkedHashSet drops repeated names while keeping the order in which each first
                // appeared.
                ArrayList<String> SearchdataArray = new ArrayList<>(new LinkedHashSet(list));
                ArrayAdapter<String> listdata = new ArrayAdapter<String>(this, R.layout.spinner_item, SearchdataArray);
            } else {
                ArrayList<String> SearchdataArray = new ArrayList<>(new LinkedHashSet(list));
                ArrayAdapter<String> listdata = new ArrayAdapter<String>(this, R.layout.spinner_item, SearchdataArray);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes the local body id from the local body text before the first "-" (for example "305- X-
     * Y" gives "305"). It stores the id in lbid and in shared preferences under "LBID", then looks
     * up the assembly id for that id and the district. Any exception gives "0".
     */
    private String getAssemblyId() {
        String assid = "";
        try {
            String districtId = getDistrictid();
            String elecPanch = txt_local_bodyname.getText().toString().split("-")[0];

            lbid = elecPanch;
            sharedClass.saveSharedPrefrences("LBID", elecPanch);
            assid = masterAdepter.getAssemblyID(districtId, elecPanch);
        } catch (Exception e) {
            e.printStackTrace();
            assid = "0";
        }
        return assid;
    }

    /**
     * The election id for college lookups is the same prefix before the first "-". Text without a
     * "-" is returned whole.
     */
    private String getElectionId() {
        String electPanch = txt_local_bodyname.getText().toString().split("-")[0];
        return electPanch;
    }

    /**
     * Returns the id part of the selected "id#name" college entry.
     */
    private String getElectrolId() {
        String eColleId = electoralCollegeName_Spinner.getSelectedItem().toString().split("#")[0];
        return eColleId;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.waGroup_LinearLayout) {
            // The group row calls a helper in AppCandidateRegistration with the argument "1".
            AppCandidateRegistration.joinWhatsAppGroup("1", CandidateRegistration.this);
        } else if (v.getId() == R.id.submitButton) {
            try {
                // A bean is built only when validate passes. Any exception while building or
                // sending is caught and shown as a generic error toast.
                if (validate()) {
                    AppRegistrationBeens b = new AppRegistrationBeens();
                    // The role code sent differs from the intent role: "4" is sent as "3"
                    // (Representative) and "5" as "4" (Party Officer). For role "3", position 3
                    // maps to "4" and any other position to position + 1, so position 1 gives "2"
                    // and position 2 gives "3", with the option label as the role name.
                    if (role.equals("4")) {
                        b.setCROLE("3");
                        b.setCROLENAME("Representative");
                    }
                    if (role.equals("5")) {
                        b.setCROLE("4");
                        b.setCROLENAME("Party Officer");
                    }
                    if (role.equals("3")) {
                        if (registrationrole_Spinner.getSelectedItemPosition() == 3) {
                            b.setCROLE("4");
                        } else {
                            b.setCROLE(String.valueOf(registrationrole_Spinner.getSelectedItemPosition() + 1));
                        }
                        b.setCROLENAME(String.valueOf(registrationrole_Spinner.getSelectedItem().toString()));
                    }
                    String selectedBLOCKName = taluka_Spinner.getSelectedItem().toString();
                    String districtName = selectdistrict_Spinner.getSelectedItem().toString();
                    // The block id is looked up from the district and block display names, not
                    // from spinner positions.
                    String blockid = elecionMasterAdepter.getblockid(districtName, selectedBLOCKName);

                    // Uses position - 1 because the district id list has no placeholder.
                    b.setCDISTRICT(String.valueOf(showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition() - 1)));
                    b.setBlockname(selectedBLOCKName);
                    b.setBlockid(blockid);
                    // Election type is "1" for proposed and "0" for declared.
                    b.setElectiontype(!radiodeclared.isChecked() ? "1" : "0");

                    int lb_id = localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition());
                    b.setCLOCALBODYTYPE(String.valueOf(localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition())));

                    b.setCLOCALBODYNAME(txt_local_bodyname.getText().toString());

                    // For proposed elections the name is replaced by "0". sendCandidateData reads
                    // that value as the sign to send local body and assembly ids of "0".
                    if (radiodeclared.isChecked()) {
                        b.setCLOCALBODYNAME(txt_local_bodyname.getText().toString());
                    } else {
                        b.setCLOCALBODYNAME("0");
                    }
                    // Role "3" copies the ward only at positions 1 to 3 and leaves it unset at
                    // position 0. Other roles always copy it.
                    if (role.equals("3")) {
                        if (registrationrole_Spinner.getSelectedItemPosition() == 1) {
                            b.setWARDNO(wardnumber_EditText.getText().toString());
                        } else if (registrationrole_Spinner.getSelectedItemPosition() == 2) {
                            b.setWARDNO(wardnumber_EditText.getText().toString());
                        } else if (registrationrole_Spinner.getSelectedItemPosition() == 3) {
                            b.setWARDNO(wardnumber_EditText.getText().toString());
                        }

                    } else {
                        b.setWARDNO(wardnumber_EditText.getText().toString());
                    }
                    b.setRefMobileNumber(refnumber_EditText.getText().toString());

                    /*Assembly*/
                    b.setDivisionId(divId);
                    // These stay "0" unless the division or college spinner was picked during this
                    // session.
                    b.setDivisionName(divName);
                    b.setElectoralColId(eCollId);
                    b.setElectoralColName(eCollName);

                    adapter.getCandidateData();
                    if (radiodeclared.isChecked()) {
                        // For declared elections the name spinner entry, built as "id- local name-
                        // English name", is split on "-". Element 0 becomes the local body id
                        // unless element 1 equals "0".
                        String[] localID = selectLocalBody_Name_Spinner.getSelectedItem().toString().split("-");
                        String localBodyName =  localID[1];
                        if (selectLocalBody_Name_Spinner.getSelectedItemPosition() == 0) {
                            b.setCLOCALBODYID("0");
                            b.setASSEMBLYID("0");
                        } else if (localBodyName.equals("0")) {
                            b.setCLOCALBODYID("0");
                            b.setASSEMBLYID("0");
                        } else {
                            b.setCLOCALBODYID(localID[0]);
                        }
                    } else{
                        b.setASSEMBLYID("0");
                        b.setCLOCALBODYID("0");

                    }


                    // b is saved first and then read back through getAppRegiData. The record read
                    // back, not b, is what gets sent, with the program id added.
                    adapter.insertCandidateDetails(b);

                    beens = adapter.getAppRegiData();
                    if (radiodeclared.isChecked()) {
                        // The program id comes from the index-aligned showprogramIdList, so
                        // spinner position 1 gives the first downloaded id.
                        beens.setLocalelectionprogram(showprogramIdList.get(selectlocalprogram_Spinner.getSelectedItemPosition()));
                    } else {
                        beens.setLocalelectionprogram(0);
                    }

                    String imeiNumber = Utility.getImei(CandidateRegistration.this);
                    SharedValues sharedValues = null;
                    sharedValues = new SharedValues(this);
                    // The short link key saved in shared preferences is sent along with the
                    // registration.
                    String shorturlkey = sharedValues.loadSharedPreference_ShortLink();

                    // Passes the stored record, the device IMEI, the block id and the short link
                    // key to AppCandidateRegistration.AppRegistration.
                    AppCandidateRegistration.AppRegistration(beens, imeiNumber, "", context, blockid, this, shorturlkey, 0);

                } else {
                    Toast.makeText(CandidateRegistration.this, getString(R.string.all_fiels_mandatory), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(CandidateRegistration.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns false when a required choice is still on its placeholder: the district, type id 0,
     * the local body name, or the program for declared elections. The later checks do not return
     * early, so one call can show several toasts. An exception shows a toast and returns the flag
     * as it stood.
     */
    public boolean validate() {
        boolean flag = true;
        try {
            if (selectdistrict_Spinner.getSelectedItemPosition() == 0) {
                flag = false;
            } else if (localbodytypeIdList.get(selectlocaltypeBody_Spinner.getSelectedItemPosition()) == 0) {
                flag = false;
            } else if (selectLocalBody_Name_Spinner.getSelectedItemPosition() == 0) {
                flag = false;
            } else if (radiodeclared.isChecked() && selectlocalprogram_Spinner.getSelectedItemPosition() == 0) {
                flag = false;
            }
            if (role.equals("4") && registrationrole_Spinner.getSelectedItemPosition() == 0) {
                flag = true;
            } else if (!role.equals("4") && registrationrole_Spinner.getSelectedItemPosition() == 0) {
                flag = false;
            }
            // Role "3" with the member option needs a ward number.
            if (role.equals("3") && registrationrole_Spinner.getSelectedItemPosition() == 1) {
                if (wardnumber_EditText.getText().toString().equals("")) {
                    flag = false;
                }
            }
            // Role "4" also needs a ward and a ten-character reference number that differs from
            // the user's own number and does not start with '0'. For example, "0123456789" has ten
            // digits but still fails.
            if (role.equals("4")) {
                if (wardnumber_EditText.getText().toString().equals("")) {
                    flag = false;
                }
                if (adapter.getUserNumber().equals(refnumber_EditText.getText().toString())) {
                    flag = false;
                    Toast.makeText(this, R.string.cant_use_ur_own_no, Toast.LENGTH_SHORT).show();
                }
                if (refnumber_EditText.getText().toString().equals("")) {
                    flag = false;
                }

                if (refnumber_EditText.getText().toString().length() != 10) {
                    flag = false;
                }
                if (refnumber_EditText.getText().length() == 10) {
                    if (refnumber_EditText.getText().toString().charAt(0) == '0') {
                        Toast.makeText(this, getString(R.string.mob_no_should_not_start_with_zero), Toast.LENGTH_SHORT).show();
                        flag = false;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    /**
     * Inserts an "APP_START" status through the adapter only when isOTPavailable finds no row in
     * the "OTP" table.
     */
    private void OTPStatus() {
        boolean status = isOTPavailable();
        if (!status) {
            adapter = DBAdapter.getInstance(getApplicationContext());
            adapter.open();
            adapter.insertOTPStatus("APP_START");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int onItemId = item.getItemId();
        // The reload item downloads election programs again for state "27", the same value
        // onCreate uses. Every item, handled or not, returns true.
        if (onItemId == R.id.action_reload) {
            getLocalElectionProgram("27");
        }
        return true;
    }

    /**
     * Counts the rows in the "OTP" table, and any row makes the result true. A null cursor or an
     * exception leaves the result false.
     */
    private boolean isOTPavailable() {
        boolean status = false;
        adapter = DBAdapter.getInstance(getApplicationContext());
        adapter.open();

        try {
            int otpCount = 0;

            Cursor cursorRecptionList = adapter.getTablesData("OTP");
            if (cursorRecptionList != null) {
                cursorRecptionList.moveToFirst();
                otpCount = cursorRecptionList.getCount();
                Log.i("OTP COUNT", otpCount + "");
                if (otpCount > 0) {
                    Log.i("OTP in true", otpCount + "");
                    status = true;
                } else {
                    Log.i("OTP in false", otpCount + "");
                }
                cursorRecptionList.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return status;
    }

    /**
     * Maps message codes to UI actions. 0 and 40 show failure dialogs, 10 and 20 store
     * "GCMALREADYREGI" as "1" or "0" (20 also shows a dialog), 30 shows success, and 21 refills
     * the local body name spinner. It is handed to AppRegistrationcandidateDetailsNew and
     * downloadLocalBodyTask; the latter sends 21 and 20.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 0: {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CandidateRegistration.this);
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setTitle(R.string.failed);
                    builder.setMessage(R.string.your_app_is_not_reg_try_again);
                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    break;
                }
                case 10: {
                    System.out.println("Gcm Registered Successfully....");
                    SharedClass sharedClass = new SharedClass(CandidateRegistration.this);
                    sharedClass.saveSharedPrefrences("GCMALREADYREGI", "1");
                    break;
                }
                case 20: {
                    System.out.println("Gcm Registered failed....");
                    SharedClass sharedClass = new SharedClass(CandidateRegistration.this);
                    sharedClass.saveSharedPrefrences("GCMALREADYREGI", "0");

                    AlertDialog.Builder builder = new AlertDialog.Builder(CandidateRegistration.this);
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setTitle(R.string.failed);
                    builder.setMessage(R.string.your_app_not_reg_send_req);
                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // Choosing No leaves the form and opens HomePage.
                    builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent i = new Intent(CandidateRegistration.this, HomePage.class);
                            startActivity(i);
                            finish();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    break;
                }
                case 30: {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CandidateRegistration.this);
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_success);
                    builder.setTitle(R.string.success);
                    builder.setMessage(R.string.you_are_reg_success);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // AppRegistrationWS.OTPFLAG picks the next screen. If it is set, the
                            // app goes to HomePage and the flag is reset to false; if not, it goes
                            // to OTPVerification. The activity finishes in both cases.
                            if (AppRegistrationWS.OTPFLAG) {
                                Intent i = new Intent(CandidateRegistration.this, HomePage.class);
                                startActivity(i);
                                finish();
                                AppRegistrationWS.OTPFLAG = false;
                            } else {
                                Intent i = new Intent(CandidateRegistration.this, OTPVerification.class);
                                startActivity(i);
                                finish();

                            }

                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    break;
                }
                case 40: {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CandidateRegistration.this);
                    builder.setCancelable(false);
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setTitle(R.string.failed);
                    builder.setMessage(R.string.you_are_not_reg_candidate);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // A failed candidate registration returns to NewMainActivity once the
                            // user confirms.
                            Intent i = new Intent(CandidateRegistration.this, NewMainActivity.class);
                            startActivity(i);
                            finish();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    break;
                }

                case 21: {
                    setLocalBodySpinnerValues();
                    break;
                }

            }
        }
    };

    /**
     * Reads the saved candidate record and fills in its ids before running
     * AppRegistrationcandidateDetailsNew with the Handler. A local body name of "0" (proposed)
     * sends ids of "0". Otherwise the id is the text before the first "-", so "305- X- Y" gives
     * "305".
     */
    public void sendCandidateData() {
        beens = adapter.getCandidateData();
        String lBodyName = beens.getCLOCALBODYNAME();
        if (lBodyName.equals("0")) {
            beens.setCLOCALBODYID("0");
            beens.setASSEMBLYID("0");
        } else {
            String[] localID = lBodyName.split("-");
            beens.setCLOCALBODYID(localID[0]);
            // getAssemblyId reads the on-screen local body text rather than the stored name, so
            // the field must still hold the chosen body when this runs.
            beens.setASSEMBLYID(getAssemblyId());
        }
        new AppRegistrationcandidateDetailsNew(this, getApplicationContext(), beens, handler).execute(new String[]{""});
    }

    /**
     * Opens the contact picker with request code 7845. If WRITE_CONTACTS is not granted, it asks
     * for it first with request code 7856, and onRequestPermissionsResult opens the picker once
     * the permission is granted.
     */
    public void pickContact() {
        List<String> permissionNeeded = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            permissionNeeded.add(permission.WRITE_CONTACTS);
        }
        if (!permissionNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(
                    this,
                    permissionNeeded.toArray(new String[permissionNeeded.size()]),
                    7856); /*7856 => Request Code for permission*/
        } else {
            Intent pickContactIntent = new Intent(Intent.ACTION_PICK, Contacts.CONTENT_URI);
            pickContactIntent.setType(Phone.CONTENT_TYPE); // Show user only contacts w/ phone numbers
            startActivityForResult(pickContactIntent, 7845);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. A denial opens nothing.
        if (requestCode == 7856 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent pickContactIntent = new Intent(Intent.ACTION_PICK, Contacts.CONTENT_URI);
            pickContactIntent.setType(Phone.CONTENT_TYPE); // Show user only contacts w/ phone numbers
            startActivityForResult(pickContactIntent, 7845);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request code is handled. The picked contact's
        // number then goes to showSelectedNumber.
        if (requestCode == 7845 && resultCode == Activity.RESULT_OK) {
            Uri contactUri = data.getData();
            String number = Utility.getSelectedContact(contactUri, this);
            String selectedContactName = Utility.getSelectedContactName(contactUri, this);
            showSelectedNumber(number);
        }
    }


    /**
     * Runs the number through Utility.removeCharInMobile before putting it in the reference field,
     * where validate checks for ten characters and no leading '0'.
     */
    public void showSelectedNumber(String number) {
        String selectedContact = Utility.removeCharInMobile(number, this);
        refnumber_EditText.setText(selectedContact);
    }


    /**
     * Downloads local bodies for one district on a background thread and stores them through the
     * DBAdapter it was given. It reports through the Handler: 21 after a 200 response is stored,
     * and 20 when the request itself failed. The constructor creates the progress dialog and
     * onPreExecute shows it.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {

        ProgressDialog dialog;
        String did;
        DBAdapter dbAdapter;
        Context context;
        Handler handler;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Wait For Download ");
            dialog.show();
        }

        public downloadLocalBodyTask(Context context, String did, DBAdapter adapter, Handler handler) {
            this.did = did;
            this.dbAdapter = adapter;
            this.dialog = new ProgressDialog(context);
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... strings) {
            // A plain GET. The body is read line by line and joined without line breaks, which
            // does not change the JSON that onPostExecute parses.
            String url = "https://api.registration.example/Election/getlocalbodyforEP?districtId=" + did;
            HttpURLConnection httpURLConnection = null;
            BufferedReader bufferedReader = null;
            StringBuilder builder = new StringBuilder();

            try {
                URL url1 = new URL(url);
                httpURLConnection = (HttpURLConnection) url1.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setDoInput(true);
                httpURLConnection.setRequestProperty("Content-type", "application/json");
                httpURLConnection.setRequestProperty("Accept", "application/json");
                httpURLConnection.connect();

                InputStream inputStream = httpURLConnection.getInputStream();
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String dataLine;
                while ((dataLine = bufferedReader.readLine()) != null) {
                    builder.append(dataLine);
                }
                return builder.toString();

            } catch (Exception e) {
                // Any failure returns the marker "error", which onPostExecute tells apart from a
                // real body. The finally block closes the reader and the connection on both paths.
                e.printStackTrace();
                return "error";
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(String s) {
            int status = 0;
            String message = "";
            List<LocalBodyBeens> beens = new ArrayList<>();
            try {
                // Only 200 and 204 are processed further. A 204 stops after its message is read,
                // and other status codes store nothing and send no message.
                if (!s.equals("error")) {
                    JSONObject jsonObject = new JSONObject(s);
                    status = jsonObject.getInt("StatusCode");
                    if (status == 200 || status == 204) {
                        message = jsonObject.getString("message");
                        if (status == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // Existing local body ids are deleted before the rows are parsed, so
                            // only rows from this response remain once insertLocalBody runs.
                            dbAdapter.deleteLocalBodyId();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                LocalBodyBeens localBodyBeens = new LocalBodyBeens();
                                localBodyBeens.setName_E(jsonObject1.getString("localBodyName"));
                                localBodyBeens.setLocalBody_Id(jsonObject1.getInt("localBodyId"));
                                localBodyBeens.setDist_id(jsonObject1.getInt("districtId"));
                                beens.add(localBodyBeens);
                            }
                            dbAdapter.open();
                            dbAdapter.insertLocalBody(beens);
                            // Message 21 makes the Handler refill the name spinner from the
                            // freshly stored rows.
                            handler.obtainMessage(21).sendToTarget();
                        }
                    }
                } else {
                    handler.obtainMessage(20).sendToTarget();
                }
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }
            // Runs on every path, so on a JSON error the dialog has already been dismissed once
            // above.
            dialog.dismiss();

        }
    }

    /**
     * Ion callback for the election program download. On a result it appends the placeholder and
     * then each program to the activity's id and label lists, stores the programs with
     * InsertfromserverElectionprogramidslist and sets the program spinner. On a null result it
     * shows a failure toast. Either way it closes the progress dialog it was given.
     */
    class RequestClass implements FutureCallback<JsonObject> {
        ProgressDialog progressDialog;
        Context context;
        /**
         * Holds the programs from one response only, since each getLocalElectionProgram call
         * creates a new callback instance.
         */
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // An exception is only printed. Whether the spinner is filled depends on result alone.
            if (e != null) {
                e.printStackTrace();
            }
            if (result != null) {
                System.out.println(result.toString());
                JsonArray jsonElements = result.getAsJsonArray("response");
                /*
                * Default add selecte election program
                * */
                showprogramIdList.add(0);
                // The placeholder goes in first so that spinner positions index showprogramIdList
                // directly. With programs 12 and 15, positions 1 and 2 give ids 12 and 15.
                showprogramList.add("Select Election Program");
                for (int i = 0; i < jsonElements.size(); i++) {
                    JsonObject jsonElement = jsonElements.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(jsonElement.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(jsonElement.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(jsonElement.get("id").getAsInt());
                    // Labels read "id-name", for example "12-Name", while the id list holds the
                    // bare id at the same index.
                    showprogramList.add(jsonElement.get("id").getAsInt() + "-" + jsonElement.get("electionProgramName").getAsString());
                }

                adapter.InsertfromserverElectionprogramidslist(arrayList);
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(CandidateRegistration.this,
                        R.layout.spinner_item, showprogramList);
                stateAdapter
                        .setDropDownViewResource(R.layout.spinner_layout);
                selectlocalprogram_Spinner.setAdapter(stateAdapter);
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Toast.makeText(context, "Election Program Downloding Failed", Toast.LENGTH_LONG).show();
            }
        }


    }
}
