/*
 * Lets the user choose an assembly and one or more part numbers, stores each choice as a local row
 * through DBAdapter, then uploads the rows waiting to be sent. onCreate reads the "server_id"
 * extra, builds the screen in initUI and requests part names. Picking a state, district or
 * assembly reloads the lists below it, and the assembly choice fills the part spinner. Submit
 * checks the input, SubmitDataTask inserts rows off the main thread, and onPostExecute calls
 * uploadData, whose callbacks either close the screen or call deleteAcPart. Each spinner is backed
 * by parallel label and id lists indexed by spinner position, with a placeholder at index 0.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.addBooth.AddCandidateRequest;
import com.alnovia.alnovia.electionprogram.DefineElectionProgramBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.PartName;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadPartName;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadCandidateAcPart;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

public class ActivityAddBoothDetails extends ActivityAcPart implements UploadCandidateAcPart.OnAcPartUploadComplete, AdapterView.OnItemSelectedListener, DownloadPartName.OnPartNameDownloadComplete {
    /**
     * Each election-type button maps to one fixed code string. The same mapping restores the saved
     * type in initUI and builds the row in doInBackground.
     */
    RadioButton radioButtonMP, radioButtonMLA, radioButtonGP, radioButtonZP, radioButtonPS, radioButtonMC, radioButtonNP, radioButtonMCorp;
    EditText partno_edittext;
    /**
     * radioGroupRow1 and radioGroupRow2 split the election-type buttons over two rows and are kept
     * mutually exclusive by setRadioGroupListeners. rdgSelection switches between single and multi
     * part entry.
     */
    RadioGroup rdgSelection, radioGroupRow1, radioGroupRow2;
    RadioButton rdb_single_select;
    RadioButton rdb_multi_select;
    /**
     * llPart1 wraps the part spinner used in single mode, and llPart wraps the free-text part
     * field used in multi mode. The submit checks use their visibility to decide which input to
     * validate.
     */
    LinearLayout llPart1, ll_etype, epSpinnner_LinearLayout;
    LinearLayout llPart, ep_LinearLayout;
    private Spinner selectdistrict_Spinner, asseply_Spinner, part_Spinner, state_Spinner, election_program_Spinner;
    private TextView txtv_election_program;
    ElecionMasterAdepter dbCity;
    Button btnsubmit;
    /**
     * The three district lists share one index, which is the selectdistrict_Spinner position: the
     * display label, the district code used for queries, and the numeric district number stored on
     * each row.
     */
    private List<String> showDistrictList = new ArrayList<String>();
    private List<String> showDistrictIdList = new ArrayList<String>();
    private List<Integer> fshowDistrictIdList = new ArrayList<Integer>();
    /**
     * The state lists are parallel in the same way. showStateIdList holds the stateCd value, which
     * is passed as the state key to the district and assembly queries.
     */
    private List<String> showStateList = new ArrayList<String>();
    private List<String> showStateIdList = new ArrayList<String>();
    private List<String> showfStateIdList = new ArrayList<String>();
    private List<String> showAssemplyList = new ArrayList<String>();

    /**
     * listPartNo starts with a "Select Part" entry but listPartNumber does not, so part spinner
     * position p maps to listPartNumber index p - 1.
     */
    List<String> listPartNo = new ArrayList<String>();
    List<String> listPartNumber = new ArrayList<String>();
    /**
     * Assembly numbers stay parallel to showAssemplyList, with "0" at the placeholder index.
     */
    private List<String> showAssemplyIdList = new ArrayList<String>();
    SharedClass sharedClass;
    AppRegistrationBeens appRegistrationBeens;
    DBAdapter dbAdapter;
    private ElecionMasterAdepter elecionMasterAdepter;
    private ProgressDialog pd;
    /**
     * Election program server ids stay parallel to their names, with id 0 for the placeholder.
     */
    private List<Integer> showEPIdList = new ArrayList<Integer>();
    private List<String> showEPNameList = new ArrayList<String>();

    /**
     * A value of 0 means the user picks the election program from the spinner. Any other value
     * fixes the program, and its name is shown read-only.
     */
    private int serverid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_booth_details);
        // Defaults to 0 when the caller sends no "server_id" extra.
        serverid = getIntent().getIntExtra("server_id", 0);
        addActionBar();

        // initUI must run before downloadPartNames because that method reads spinner positions and
        // the id lists that initUI fills.
        initUI();
        downloadPartNames();
    }

    /**
     * Rebuilds the state spinner from every state row. Each label is the state code followed by
     * the name, and the code alone is kept in showStateIdList for later queries.
     */
    private void setStateData() {
        showStateList.clear();
        showStateIdList.clear();
        showfStateIdList.clear();

        ArrayList<String> state_list = new ArrayList<String>();
        dbCity.open();
        Cursor cursor = dbCity.getAllStateData();

        // The placeholder at index 0 keeps each list aligned with spinner positions, so position i
        // always reads id i.
        showStateList.add("Select State");
        showStateIdList.add("0");
        showfStateIdList.add("0");

        String stateId = sharedClass.getstateVal();
        System.out.println(stateId + "stateId");
        if (cursor.moveToFirst()) {
            do {
                String stateName = cursor.getString(cursor.getColumnIndex("stateCd"));
                String statename = cursor.getString(cursor.getColumnIndex("stateName"));
                String stateId1 = cursor.getString(cursor.getColumnIndex("stateId"));
                showStateList.add(stateName + " " + statename);
                showStateIdList.add(stateName);
                showfStateIdList.add(stateId1);

                stateId.equals(stateName);
                state_list.add(stateName + "- " + statename);
            } while (cursor.moveToNext());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ActivityAddBoothDetails.this, R.layout.spinner_item, showStateList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        state_Spinner.setAdapter(dataAdapter);
        // The cursor is closed only after its values have been copied into the lists, so the
        // adapter never reads from it.
        cursor.close();
        state_Spinner.setSelection(20);
    }

    /**
     * Sets up a custom title layout on a fixed blue action bar.
     */
    public void addActionBar() {
        // 16 = DISPLAY_SHOW_CUSTOM, shows the custom title view
        getSupportActionBar().setDisplayOptions(16);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    /**
     * Opens the database helpers, binds the views, wires the listeners, fills every spinner and
     * restores the saved election type. The ordering matters: dbCity is opened before the state,
     * district and assembly queries, and the lists are filled before the selection listeners are
     * attached.
     */
    public void initUI() {
        dbCity = new ElecionMasterAdepter(getApplicationContext());
        sharedClass = new SharedClass(this);
        dbCity.open();
        elecionMasterAdepter = new ElecionMasterAdepter(this);
        dbAdapter = DBAdapter.getInstance(this);

        // The registration record supplies the candidate mobile number that is written on every
        // inserted row.
        appRegistrationBeens = dbAdapter.getAppRegiData();

        partno_edittext = findViewById(R.id.partno_edittext);
        txtv_election_program = findViewById(R.id.txtv_election_program);
        rdb_multi_select = findViewById(R.id.rdb_multi_select);
        rdb_single_select = findViewById(R.id.rdb_single_select);

        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        asseply_Spinner = findViewById(R.id.asseply_Spinner);
        part_Spinner = findViewById(R.id.part_Spinner);
        state_Spinner = findViewById(R.id.state_Spinner);
        election_program_Spinner = findViewById(R.id.election_program_Spinner);
        btnsubmit = findViewById(R.id.btnsubmit);
        radioGroupRow1 = findViewById(R.id.radioGroupRow1);
        rdgSelection = findViewById(R.id.rdg_selection);
        llPart1 = findViewById(R.id.llPart1);
        llPart = findViewById(R.id.llPart);
        ep_LinearLayout = findViewById(R.id.ep_LinearLayout);
        ll_etype = findViewById(R.id.ll_etype);
        epSpinnner_LinearLayout = findViewById(R.id.epSpinnner_LinearLayout);
        radioGroupRow2 = findViewById(R.id.radioGroupRow2);
        radioButtonMP = findViewById(R.id.radioButtonMP);
        radioButtonMLA = findViewById(R.id.radioButtonMLA);
        radioButtonMCorp = findViewById(R.id.radioButtonMCorp);
        radioButtonMC = findViewById(R.id.radioButtonMC);
        radioButtonNP = findViewById(R.id.radioButtonNP);
        radioButtonZP = findViewById(R.id.radioButtonZP);
        radioButtonPS = findViewById(R.id.radioButtonPS);
        radioButtonGP = findViewById(R.id.radioButtonGP);
        /*for two row radioGroup*/
        setRadioGroupListeners(radioGroupRow1, radioGroupRow2);
        setRadioGroupListeners(radioGroupRow2, radioGroupRow1);

        // The part spinner stays hidden until single mode is chosen, which keeps the submit check
        // on it from firing early.
        llPart1.setVisibility(View.GONE);
        /*radio button single and multi*/
        rdgSelection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rdb_single_select) {
                    llPart1.setVisibility(View.VISIBLE);
                    llPart.setVisibility(View.GONE);
                } else if (i == R.id.rdb_multi_select) {
                    llPart1.setVisibility(View.GONE);
                    llPart.setVisibility(View.VISIBLE);
                }
            }
        });

        /*Do not allow a leading 0*/
        partno_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 1) {
                    if (s.toString().startsWith("0"))
                        s.clear();
                }
            }
        });
        // With no server id the program spinner is shown. Otherwise the stored program's name is
        // shown instead. The election-type row is hidden in both cases, but its buttons are still
        // set from the saved type below.
        if (serverid == 0) {
            ep_LinearLayout.setVisibility(View.GONE);
            epSpinnner_LinearLayout.setVisibility(View.VISIBLE);
            ll_etype.setVisibility(View.GONE);
        } else {
            ep_LinearLayout.setVisibility(View.VISIBLE);
            epSpinnner_LinearLayout.setVisibility(View.GONE);
            ll_etype.setVisibility(View.GONE);

            DefineElectionProgramBean dep = dbAdapter.getDefineElectionProgramsByServerId(serverid);
            // If no program matches the server id, the text view keeps whatever text the layout
            // gave it.
            if (dep != null) {
                txtv_election_program.setText(dep.getElction_program());
            }
        }
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Single mode requires a part past the "Select Part" placeholder. Multi mode
                // requires non-empty text, no leading or trailing comma, and a valid range when a
                // dash is present.
                if (llPart1.getVisibility() == View.VISIBLE) {
                    if (part_Spinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(ActivityAddBoothDetails.this, "Select Part", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // This empty check must run before the substring checks below, because
                // substring(0, 1) on an empty string throws.
                if (partno_edittext.getText().toString().isEmpty() && llPart.getVisibility() == View.VISIBLE) {
                    partno_edittext.setError("Can not Empty");
                    partno_edittext.requestFocus();
                    return;
                }
                if (llPart.getVisibility() == View.VISIBLE) {
                    // For example, ",5" and "5," are both rejected, while "5,6" passes.
                    if (partno_edittext.getText().toString().substring(0, 1).equals(",") || partno_edittext.getText().toString().substring(partno_edittext.getText().toString().length() - 1).equals(","))
                    {
                        partno_edittext.setError("Can not Start or End with ,");
                        partno_edittext.requestFocus();
                        return;
                    }
                    // "3-7" passes, while "3-x" or "-5" fail isValidRange and show the range hint.
                    if (partno_edittext.getText().toString().contains("-") && !isValidRange(partno_edittext.getText().toString())) {
                        partno_edittext.setError("Enter range as number-number");
                        partno_edittext.requestFocus();
                        return;
                    }
                }
                // Reached only after every visible-mode check has passed.
                submitData();
            }
        });


        // Before any state is picked, the district and assembly lists load for the fixed state
        // code "S13". Each one preselects the entry that matches the value saved in SharedClass.
        setStateData();
        showDistrictData("S13");

        showAssemplyData("S13");
        setElection_program_Spinner();

        // Listeners are attached only after the lists are built, so the first fill does not run
        // through onItemSelected.
        asseply_Spinner.setOnItemSelectedListener(this);
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        state_Spinner.setOnItemSelectedListener(this);

        // Restores the saved election-type code by checking its button, the reverse of the mapping
        // in doInBackground. An unknown code leaves every button unchecked.
        String etype = sharedClass.getEtype();
        if (etype.equals("6")) {
            radioButtonGP.setChecked(true);
        } else if (etype.equals("7")) {
            radioButtonMP.setChecked(true);
        } else if (etype.equals("8")) {
            radioButtonMLA.setChecked(true);
        } else if (etype.equals("1")) {
            radioButtonMCorp.setChecked(true);
        } else if (etype.equals("2")) {
            radioButtonMC.setChecked(true);
        } else if (etype.equals("3")) {
            radioButtonNP.setChecked(true);
        } else if (etype.equals("4")) {
            radioButtonZP.setChecked(true);
        } else if (etype.equals("5")) {
            radioButtonPS.setChecked(true);
        }
    }

    /*for two row radioButton Listener*/
    private void setRadioGroupListeners(final RadioGroup radioGroup1, final RadioGroup radioGroup2) {
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    radioGroup2.setOnCheckedChangeListener(null);
                    radioGroup2.clearCheck();
                    radioGroup2.setOnCheckedChangeListener(checkedChangeListener(radioGroup2, radioGroup1));
                }
            }
        });
    }

    /*for two row radioButton Listener*/
    private RadioGroup.OnCheckedChangeListener checkedChangeListener(final RadioGroup radioGroup1, final RadioGroup radioGroup2) {
        // Builds the same clearing listener as setRadioGroupListeners, but returns it so it can be
        // reattached. Each reattachment creates a new listener with the two groups swapped again.
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1) {
                    radioGroup2.setOnCheckedChangeListener(null);
                    radioGroup2.clearCheck();
                    radioGroup2.setOnCheckedChangeListener(checkedChangeListener(radioGroup2, radioGroup1));
                }
            }
        };
    }


    /**
     * Rebuilds the district spinner for one state code and preselects the district whose code
     * equals the saved district value. If nothing matches, the selection stays on the placeholder
     * at position 0.
     */
    private void showDistrictData(String stateId) {
        showDistrictList.clear();
        showDistrictIdList.clear();
        fshowDistrictIdList.clear();

        showDistrictList.add("Select District");
        showDistrictIdList.add("0");
        fshowDistrictIdList.add(0);

        String diName = sharedClass.getdistrictVal();
        Cursor cursor = dbCity.getAllDistrictData(stateId);
        int count = 0;
        int selected = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                // count is the list index of the row just added, starting at 1 because of the
                // placeholder. If the third cursor row matches the saved code, selected becomes 3,
                // which is that row's spinner position.
                count = count + 1;
                showDistrictIdList.add(cursor.getString(cursor.getColumnIndex("districtCd")));
                fshowDistrictIdList.add(cursor.getInt(cursor.getColumnIndex("districtNo")));
                showDistrictList.add(cursor.getString(cursor.getColumnIndex("districtCd")) + " " + cursor.getString(cursor.getColumnIndex("districtValue")));

                if (diName.equals(showDistrictIdList.get(count))) {
                    selected = count;
                }
            } while (cursor.moveToNext());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ActivityAddBoothDetails.this, R.layout.spinner_item, showDistrictList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectdistrict_Spinner.setAdapter(dataAdapter);

        cursor.close();
        selectdistrict_Spinner.setSelection(selected);
    }


    /**
     * Appends the placeholder and then each stored election program, keeping the program's server
     * id at the same index as its name. It is called once, from initUI.
     */
    private void setElection_program_Spinner() {
        List<DefineElectionProgramBean> al_elecprogram = dbAdapter.getDefineElectionPrograms();
        showEPNameList.add("Select Election Program");
        showEPIdList.add(0);
        for (int i = 0; i < al_elecprogram.size(); i++) {
            showEPNameList.add(al_elecprogram.get(i).getElction_program());
            showEPIdList.add(al_elecprogram.get(i).getServerId());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ActivityAddBoothDetails.this, R.layout.spinner_item, showEPNameList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        election_program_Spinner.setAdapter(dataAdapter);
    }

    /**
     * Rebuilds the assembly spinner for one state and district, using the same placeholder and
     * saved-value preselection as showDistrictData. The saved value here is the one from getAcVal.
     */
    private void showAssemplyData(String stateId, String districtCode) {
        String stateAC = sharedClass.getRepAc();
        System.out.println("ACNOO" + stateAC);
        showAssemplyList.clear();
        showAssemplyIdList.clear();
        showAssemplyList.add("Select Assembly");
        showAssemplyIdList.add("0");
        String asID = sharedClass.getAcVal();
        Cursor cursor = dbCity.getAllAssemblyData(stateId, districtCode);
        int count = 0;
        int selected = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                count = count + 1;
                showAssemplyIdList.add(cursor.getString(cursor.getColumnIndex("asmblyNo")));
                showAssemplyList.add(cursor.getString(cursor.getColumnIndex("asmblyNo")) + " " + cursor.getString(cursor.getColumnIndex("asmblyName")));

                if (asID.equals(showAssemplyIdList.get(count))) {
                    selected = count;
                }
            } while (cursor.moveToNext());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ActivityAddBoothDetails.this, R.layout.spinner_item, showAssemplyList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        asseply_Spinner.setAdapter(dataAdapter);
        cursor.close();
        asseply_Spinner.setSelection(selected);
    }

    /**
     * Works the same way but covers every assembly in the state. It is used at startup and
     * whenever the state changes.
     */
    private void showAssemplyData(String stateId) {
        showAssemplyList.clear();
        showAssemplyIdList.clear();
        showAssemplyList.add("Select Assembly");
        showAssemplyIdList.add("0");
        String asID = sharedClass.getAcVal();
        Cursor cursor = dbCity.getAllAssemblyData(stateId);
        int count = 0;
        int selected = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                count = count + 1;
                showAssemplyIdList.add(cursor.getString(cursor.getColumnIndex("asmblyNo")));
                showAssemplyList.add(cursor.getString(cursor.getColumnIndex("asmblyNo")) + " " + cursor.getString(cursor.getColumnIndex("asmblyName")));

                if (asID.equals(showAssemplyIdList.get(count))) {
                    selected = count;
                }
            } while (cursor.moveToNext());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ActivityAddBoothDetails.this, R.layout.spinner_item, showAssemplyList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        asseply_Spinner.setAdapter(dataAdapter);
        cursor.close();
        asseply_Spinner.setSelection(selected);
    }

    /**
     * Fills the part spinner from the part names stored for state code "S13", the chosen district
     * and the chosen assembly. A district still on its placeholder sends "0" as its code.
     */
    public void setPartNovalues() {
        String sCode = "S13";
        String dCode = "" + showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
        // The assembly picked; while none is, the user's own.
        String asNo = asseply_Spinner.getSelectedItemPosition() > 0 ? showAssemplyIdList.get(asseply_Spinner.getSelectedItemPosition()) : String.valueOf(OtherConstants.ACNO_new);

        // New lists replace the old ones, so the submit step always indexes the same set the
        // adapter shows.
        listPartNo = new ArrayList<String>();
        listPartNumber = new ArrayList<String>();
        listPartNo.add("Select Part");
        List<PartName> al_acpart = dbAdapter.getPartNamesBySDA(sCode, dCode, asNo);
        System.out.println("al_acpart: " + al_acpart.size());
        for (int i = 0; i < al_acpart.size(); i++) {
            listPartNo.add(al_acpart.get(i).getPartNumber() + " - " + al_acpart.get(i).getPartName());
            listPartNumber.add(al_acpart.get(i).getPartNumber());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ActivityAddBoothDetails.this, R.layout.spinner_item_txt, listPartNo);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        part_Spinner.setAdapter(dataAdapter);
        // Resets to "Select Part", so a choice is required again, and the submit check enforces
        // it.
        part_Spinner.setSelection(0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK answer to request code 3 puts its "partno" extra into the part number field,
        // replacing any typed text.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("partno");
                data.getStringExtra("acno");
                partno_edittext.setText(result);
            }
        }
    }

    @Override
    public void downloadPartNameComplete() {
        // Rebuilds the part spinner from the database once the download reports completion.
        setPartNovalues();
    }

    @Override
    public void downloadPartNameFailed() {

    }

    @Override
    public void downloadPartNameNoData() {

    }

    /**
     * Splits on "-" and accepts the text only if the first two pieces parse as ints. "3-7" gives
     * true. "3-" gives false because split drops the trailing empty piece, leaving length 1. "-5"
     * gives false because parseInt("") throws. Pieces after the second are ignored, so "3-7-9"
     * gives true.
     */
    private boolean isValidRange(String text) {
        String[] part = text.split("-");
        if (part.length < 2) {
            return false;
        }
        try {
            Integer.parseInt(part[0]);
            Integer.parseInt(part[1]);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Insertion runs in SubmitDataTask away from the UI thread, and the upload starts from its
     * onPostExecute.
     */
    public void submitData() {
        new SubmitDataTask().execute();

    }

    /**
     * Inserts one row per chosen part and returns the value from the last insert. This task uses
     * its own progress dialog, not the activity's pd field.
     */
    private class SubmitDataTask extends AsyncTask<Void, Void, Long> {
        private ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(ActivityAddBoothDetails.this);
            pd.setMessage("Uploading...");
            pd.show();
        }

        @Override
        protected Long doInBackground(Void... voids) {
            long result = 0;
            // dCode is the district code, which is saved through SharedClass. dCode1 is the
            // numeric district number, which is stored on each row. Both are read at the same
            // spinner position.
            String dCode = "" + showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
            String dCode1 = "" + fshowDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
            String asNo = asseply_Spinner.getSelectedItemPosition() > 0 ? showAssemplyIdList.get(asseply_Spinner.getSelectedItemPosition()) : String.valueOf(OtherConstants.ACNO_new);
            String election_type;
            // Checks the buttons in a fixed order and takes the first checked one. With none
            // checked, the type is an empty string.
            if (radioButtonGP.isChecked()) {
                election_type = "6";
            } else if (radioButtonMP.isChecked()) {
                election_type = "7";
            } else if (radioButtonMLA.isChecked()) {
                election_type = "8";
            } else if (radioButtonMCorp.isChecked()) {
                election_type = "1";
            } else if (radioButtonMC.isChecked()) {
                election_type = "2";
            } else if (radioButtonNP.isChecked()) {
                election_type = "3";
            } else if (radioButtonZP.isChecked()) {
                election_type = "4";
            } else if (radioButtonPS.isChecked()) {
                election_type = "5";
            } else {
                election_type = "";
            }

            // Defaults to multi mode when neither selection button is checked, since the part
            // spinner is hidden then.
            String single_multi = "2";
            if (rdb_single_select.isChecked()) {
                single_multi = "1";
            } else if (rdb_multi_select.isChecked())
                single_multi = "2";


            // The chosen assembly, district code and election type are passed to SharedClass
            // before any row is inserted.
            sharedClass.saveAcNoVal(asNo, dCode, "", election_type);
            if (single_multi.equals("1")) {
                CandidateAcPartBean candidateAcPartBean = new CandidateAcPartBean();
                candidateAcPartBean.setAc_no(asNo);
                System.out.println("listPartNo" + listPartNumber.get(part_Spinner.getSelectedItemPosition() - 1));
                // The spinner's placeholder shifts the index by one, so position 1 reads the first
                // part number.
                candidateAcPartBean.setPart_no(listPartNumber.get(part_Spinner.getSelectedItemPosition() - 1));
                candidateAcPartBean.setCandidate_mobile(appRegistrationBeens.getMobileNumber());
                candidateAcPartBean.setCreated_by(dbAdapter.getUID());
                candidateAcPartBean.setCreated_date(Utility.getCurrentDate());
                candidateAcPartBean.setModified_by(dbAdapter.getUID());
                candidateAcPartBean.setModified_date("");
                // Every new row is marked with is_update "0" and server_id "0", and carries the
                // fixed state value "27".
                candidateAcPartBean.setIs_update("0");
                candidateAcPartBean.setServer_id("0");
                candidateAcPartBean.setDistrict(dCode1);
                candidateAcPartBean.setState("27");
                candidateAcPartBean.setElection_type(election_type);
                // With no fixed program, the spinner's server id is used, and its placeholder
                // gives 0. Otherwise the intent's server id is used.
                if (serverid == 0) {
                    candidateAcPartBean.setElection_program(showEPIdList.get(election_program_Spinner.getSelectedItemPosition()));
                } else {
                    candidateAcPartBean.setElection_program(serverid);
                }

                result = dbAdapter.insertAcPartNos(candidateAcPartBean);
            } else {
                // A range inserts parts a through b inclusive: "3-5" gives rows 3, 4 and 5. If a
                // is greater than b, no row is inserted, result stays 0, and no upload follows.
                // Mixed text such as "1-3,5" never reaches here because isValidRange fails on
                // "3,5".
                if (partno_edittext.getText().toString().contains("-")) {
                    String text = partno_edittext.getText().toString();
                    String[] part = text.split("-");
                    int a = Integer.parseInt(part[0]);
                    int b = Integer.parseInt(part[1]);
                    for (int i = a; i <= b; i++) {
                        CandidateAcPartBean candidateAcPartBean = new CandidateAcPartBean();
                        candidateAcPartBean.setAc_no(asNo);
                        candidateAcPartBean.setPart_no("" + i);
                        candidateAcPartBean.setCandidate_mobile(appRegistrationBeens.getMobileNumber());
                        candidateAcPartBean.setCreated_by(dbAdapter.getUID());
                        candidateAcPartBean.setCreated_date(Utility.getCurrentDate());
                        candidateAcPartBean.setModified_by(dbAdapter.getUID());
                        candidateAcPartBean.setModified_date("");
                        candidateAcPartBean.setIs_update("0");
                        candidateAcPartBean.setServer_id("0");
                        candidateAcPartBean.setDistrict(dCode1);
                        candidateAcPartBean.setElection_type(election_type);
                        candidateAcPartBean.setState("27");
                        if (serverid == 0) {
                            candidateAcPartBean.setElection_program(showEPIdList.get(election_program_Spinner.getSelectedItemPosition()));
                        } else {
                            candidateAcPartBean.setElection_program(serverid);
                        }

                        result = dbAdapter.insertAcPartNos(candidateAcPartBean);
                    }
                } else if (partno_edittext.getText().toString().contains(",")) {
                    String words = partno_edittext.getText().toString();
                    String[] partNos = words.split(",");
                    for (int i = 0; i < partNos.length; i++) {
                        CandidateAcPartBean candidateAcPartBean = new CandidateAcPartBean();
                        candidateAcPartBean.setAc_no(asNo);
                        candidateAcPartBean.setPart_no(partNos[i]);
                        candidateAcPartBean.setCandidate_mobile(appRegistrationBeens.getMobileNumber());
                        candidateAcPartBean.setCreated_by(dbAdapter.getUID());
                        candidateAcPartBean.setCreated_date(Utility.getCurrentDate());
                        candidateAcPartBean.setModified_by(dbAdapter.getUID());
                        candidateAcPartBean.setModified_date("");
                        candidateAcPartBean.setIs_update("0");
                        candidateAcPartBean.setServer_id("0");
                        candidateAcPartBean.setDistrict(dCode1);
                        candidateAcPartBean.setState("27");
                        candidateAcPartBean.setElection_type(election_type);
                        if (serverid == 0) {
                            candidateAcPartBean.setElection_program(showEPIdList.get(election_program_Spinner.getSelectedItemPosition()));
                        } else {
                            candidateAcPartBean.setElection_program(serverid);
                        }

                        result = dbAdapter.insertAcPartNos(candidateAcPartBean);
                    }
                } else {
                    CandidateAcPartBean candidateAcPartBean = new CandidateAcPartBean();
                    candidateAcPartBean.setAc_no(asNo);
                    candidateAcPartBean.setPart_no(partno_edittext.getText().toString());
                    candidateAcPartBean.setCandidate_mobile(appRegistrationBeens.getMobileNumber());
                    candidateAcPartBean.setCreated_by(dbAdapter.getUID());
                    candidateAcPartBean.setCreated_date(Utility.getCurrentDate());
                    candidateAcPartBean.setModified_by(dbAdapter.getUID());
                    candidateAcPartBean.setModified_date("");
                    candidateAcPartBean.setIs_update("0");
                    candidateAcPartBean.setServer_id("0");
                    candidateAcPartBean.setDistrict(dCode1);
                    candidateAcPartBean.setState("27");
                    candidateAcPartBean.setElection_type(election_type);
                    if (serverid == 0) {
                        candidateAcPartBean.setElection_program(showEPIdList.get(election_program_Spinner.getSelectedItemPosition()));
                    } else {
                        candidateAcPartBean.setElection_program(serverid);
                    }

                    result = dbAdapter.insertAcPartNos(candidateAcPartBean);
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(Long result) {
            super.onPostExecute(result);
            if (pd.isShowing())
                pd.dismiss();
            if (result > 0) {
                uploadData();
            }
        }
    }

    /**
     * Copies each row DBAdapter reports as not uploaded into a request, including its local id,
     * and sends the whole batch in one call. The upload then reports back to this activity's
     * completion or failure callback.
     */
    public void uploadData() {
        ArrayList<CandidateAcPartBean> al_acPart = dbAdapter.getNotUploadAcPartNo();

        ArrayList<AddCandidateRequest> al_acCount = new ArrayList<>();
        for (int i = 0; i < al_acPart.size(); i++) {
            AddCandidateRequest addCandidateRequest = new AddCandidateRequest();
            addCandidateRequest.setAcNo(al_acPart.get(i).getAc_no());
            addCandidateRequest.setPartNo(al_acPart.get(i).getPart_no());
            addCandidateRequest.setCandidateMobile(al_acPart.get(i).getCandidate_mobile());
            addCandidateRequest.setLocalId(al_acPart.get(i).getId());
            addCandidateRequest.setDistrict(al_acPart.get(i).getDistrict());
            addCandidateRequest.setState(al_acPart.get(i).getState());
            addCandidateRequest.setElectionType(al_acPart.get(i).getElection_type());
            addCandidateRequest.setElectionProgramId(al_acPart.get(i).getElection_program());
            al_acCount.add(addCandidateRequest);
        }

        new UploadCandidateAcPart(this, this).uploadMemberDetails(al_acCount);
    }


    @Override
    public void uploadAcPartComplete() {
        Toast.makeText(ActivityAddBoothDetails.this, "Upload Success", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void uploadAcPartFailed() {
        dbAdapter.deleteAcPart();
        Toast.makeText(ActivityAddBoothDetails.this, "Failed to Upload ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.state_Spinner) {
            if (i != 0) {
                String code = "" + showStateIdList.get(state_Spinner.getSelectedItemPosition());
                showDistrictData(code);
                showAssemplyData(code);
            }
        } else if (adapterView.getId() == R.id.selectdistrict_Spinner) {
            if (i != 0) {
                String scode = "" + showStateIdList.get(state_Spinner.getSelectedItemPosition());
                String dcode = "" + showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
                showAssemplyData(scode, dcode);
            }

        } else if (adapterView.getId() == R.id.asseply_Spinner) {
            if (i != 0) {
                String selectedStateId = "" + showStateIdList.get(state_Spinner.getSelectedItemPosition());
                String selectedDistrictId = "" + showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
                String selectedAcNo = "" + showAssemplyIdList.get(asseply_Spinner.getSelectedItemPosition());

                List<PartName> al_partName = dbAdapter.getPartNamesBySDA(selectedStateId, selectedDistrictId, selectedAcNo);
                // With no stored part names for this state code, district and assembly, a download
                // is started. Its completion callback then fills the spinner.
                if (al_partName.isEmpty()) {
                    downloadPartNames();
                } else {
                    setPartNovalues();
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Runs only when the state or assembly spinner is past its placeholder. It requests part names
     * for the fixed state value "27", the chosen district, and the chosen assembly or the fallback
     * number. Results arrive through the three download callbacks.
     */
    public void downloadPartNames() {
        if (state_Spinner.getSelectedItemPosition() != 0 || asseply_Spinner.getSelectedItemPosition() != 0) {
            String selectedStateId = "27";
            String selectedDistrictId = "" + showDistrictIdList.get(selectdistrict_Spinner.getSelectedItemPosition());
            String selectedACNO = asseply_Spinner.getSelectedItemPosition() > 0 ? showAssemplyIdList.get(asseply_Spinner.getSelectedItemPosition()) : String.valueOf(OtherConstants.ACNO_new);
            new DownloadPartName(ActivityAddBoothDetails.this, ActivityAddBoothDetails.this).downloadPartName(selectedStateId, selectedDistrictId, selectedACNO);
        }
    }
}
