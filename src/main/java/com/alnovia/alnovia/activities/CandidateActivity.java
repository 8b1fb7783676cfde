/*
 * Lets a user tag voters from the local database with category answers, search voters by those
 * answers, and send unsent answers to a server. onCreate opens the shared DBAdapter, binds the
 * views, fills the voter checklist and the category spinner, and starts a category download when
 * no category items are stored. Two radio groups drive the screen: typeRadioGroup switches between
 * edit mode (checkbox list, SUBMIT, upload button shown) and report mode (read-only result list,
 * SEARCH), and inputType picks selectable categories (item spinner) or textable ones (free text,
 * date picker or yes/no). onClick either inserts one VoterExtraDetails row per checked voter, runs
 * a search, or joins all not-uploaded rows into one delimited string for CandidateActivityData.
 * The download and upload tasks receive the shared handler and report back by message code, which
 * drives toasts, the spinner reload and the upload counter.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.CategoryBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.CategoryItemBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterExtraDetails;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadRepresentativeCandidateDataWS;
import com.alnovia.alnovia.support.EncDecArray;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import sec.maharashtra.appregistration.CandidateActivityData;
import sec.maharashtra.appregistration.CategoryDownloadWS;
import sec.maharashtra.appregistration.CategoryItemDownloadWS;

/**
 * The activity is its own listener for the buttons, the input field, both radio groups and both
 * spinners, so each callback first works out which view or group fired before acting.
 */
public class CandidateActivity extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {
    Context context;
    Spinner categorySp;
    Spinner categoryItemsSp;
    EditText inputText;
    Button submitButton;
    Button uploadButton;
    RadioGroup inputType;
    RadioButton radioSelectable;
    RadioButton radioTextable;
    RadioButton radioEdit;
    RadioButton radioReport;
    LinearLayout layout_2;
    ListView listView;
    RadioGroup boolType;
    DBAdapter dbAdapter;
    /**
     * Rebuilt on every setCategorySpinner call; categorySp positions index into this list while
     * the selectable radio is checked.
     */
    ArrayList<CategoryBeens> selectableCategoryList;
    /**
     * Holds every category whose SELTYP is not "1"; categorySp positions index into it while the
     * textable radio is checked.
     */
    ArrayList<CategoryBeens> textableCategoryList;
    /**
     * Items of the category last picked in categorySp, reloaded in onItemSelected; categoryItemsSp
     * positions index into it.
     */
    ArrayList<CategoryItemBeens> categoryitemList;
    ArrayList<SearchClass> voterDetailsList;
    /**
     * Edit-mode checklist adapter; its voterList holds the SearchClass objects whose selected flag
     * submit reads. It stays null until displayListView finds voters or displayReportListView
     * runs.
     */
    MyCustomAdapter dataAdapter = null;
    MyCustomReportAdapter reportAdapter;
    /**
     * Last position reported by onItemSelected from either spinner; a tap on inputText uses it to
     * look up textableCategoryList.
     */
    int position;
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog fromDatePickerDialog;
    ListView list;
    /**
     * Set true in the textable submit branch once a value is accepted, and set back to false only
     * at the end of the insert block.
     */
    boolean Flag = false;
    /**
     * Static list of the rows fetched by the last upload tap, replaced on each tap.
     */
    public static ArrayList<VoterExtraDetails> vdl;
    /**
     * Device identifier from Utility.getImei, stored on every new row and encrypted inside the
     * upload string.
     */
    String strDevId;
    String strSimSerialNo;
    RadioGroup typeRadioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate);
        // The adapter is opened first because the voter check, the category spinner and the upload
        // counter below all query it.
        dbAdapter = DBAdapter.getInstance(this).open();
        context = this;
        // Replaces the default action bar content with the custom title layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.candidateactivitytitle);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Views must be bound before displayListView and setCategorySpinner run, since both touch
        // listView, categoryItemsSp and inputText.
        getViewsById();
        try {
            // The checklist is only built when voters exist; otherwise dataAdapter stays null and
            // submit falls back to an empty list, inserting nothing.
            if (dbAdapter.isVoterAvailable()) {
                displayListView();
            } else {
                Toast.makeText(this, "Voters Not Available", Toast.LENGTH_SHORT).show();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Starts in selectable mode: "1" fills the spinner from selectableCategoryList.
        setCategorySpinner("1");
        // Formatter used by the date picker callback to write the chosen date into inputText.
        dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        strDevId = Utility.getImei(this);
        submitButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);

        // Free text and the yes/no block start hidden; onItemSelected shows the one that the
        // chosen textable category needs.
        inputText.setVisibility(View.GONE);
        layout_2.setVisibility(View.GONE);
        inputText.setOnClickListener(this);
        categorySp.setOnItemSelectedListener(this);
        categoryItemsSp.setOnItemSelectedListener(this);
        // Creates the date picker that a tap on inputText opens for "date" categories, so it must
        // exist before any such tap.
        setDateTimeField();


        // With no category items stored, categories are downloaded; handler code 1 then reloads
        // the spinner and chains the item download.
        if (!dbAdapter.isCategoryItemAvailable()) {
            new CategoryDownloadWS(this, context, handler).execute();
        }
        // Shows the number of rows still waiting to be uploaded on the upload button.
        setNotUploadedCount();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.candidateactivitymenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two menu actions are checked one after the other; any other id goes straight to the
        // superclass.
        int id = item.getItemId();
        if (id == R.id.action_report)
        {
            // Downloads data for the logged-in user's number and reports through handler.
            DownloadRepresentativeCandidateDataWS dw = new DownloadRepresentativeCandidateDataWS(this,dbAdapter.getUserNumber(),handler);
            dw.execute("");
        }
        if (id==R.id.action_downloadCategory)
        {
            // Downloads categories again even when items are already stored, leading to the same
            // code 1 chain as in onCreate.
            new CategoryDownloadWS(this,context,handler).execute();
        }

        return super.onOptionsItemSelected(item);
    }


    private void getViewsById() {

        categorySp = findViewById(R.id.categorySp);
        categoryItemsSp = findViewById(R.id.categoryItemsSp);

        inputText = findViewById(R.id.inputText);


        submitButton = findViewById(R.id.submitButton);
        uploadButton = findViewById(R.id.uploadButton);

        inputType = findViewById(R.id.inputType);
        // Both radio groups share this activity as listener, so onCheckedChanged compares the
        // group to tell them apart.
        inputType.setOnCheckedChangeListener(this);

        radioSelectable = findViewById(R.id.radioSelectable);
        radioTextable = findViewById(R.id.radioTextable);

        layout_2 = findViewById(R.id.boolLayout);
        typeRadioGroup = findViewById(R.id.typeRadioGroup);
        typeRadioGroup.setOnCheckedChangeListener(this);

        radioEdit = findViewById(R.id.radioEdit);
        radioReport = findViewById(R.id.radioReport);

        listView = findViewById(R.id.list);
        boolType = findViewById(R.id.boolType);

    }

    /**
     * Reads every voter from getVoterFromVoterList, copies the rows into new SearchClass objects
     * and shows them as a checkbox list. Each call builds fresh objects, so checkboxes ticked
     * earlier are cleared whenever the list is rebuilt.
     */
    private void displayListView() {
        try {

            // Looks up the same R.id.list view that the listView field holds.
            ListView list = findViewById(R.id.list);
            Cursor cur = dbAdapter.getVoterFromVoterList();
            // getAllVoters reads a row before its first moveToNext, so it is only called when the
            // cursor has at least one row.
            if (cur != null && cur.getCount() > 0) {
                voterDetailsList = getAllVoters(cur);

                dataAdapter = new MyCustomAdapter(this,
                        R.layout.listlayout,
                        voterDetailsList);

                list.setAdapter(dataAdapter);
            } else {
                Toast.makeText(getApplicationContext(), "Voters Not Available", Toast.LENGTH_SHORT).show();
            }
            // The cursor can be closed here because the adapter holds copied SearchClass objects,
            // not the cursor.
            if (cur != null) {
                cur.close();
            }
            // OnCLickListiner For List Items
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    SearchClass voter = (SearchClass) parent.getItemAtPosition(position);
                    Toast.makeText(getApplicationContext(),
                            "Clicked on Row: " + voter.getFNAME_M(),
                            Toast.LENGTH_LONG).show();
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the list by giving it a checklist adapter with no voters; a report search later
     * swaps in a MyCustomReportAdapter with results. dataAdapter is replaced too, so a submit made
     * after this finds no checked voters.
     */
    private void displayReportListView()
    {
        try {
            voterDetailsList = new ArrayList<SearchClass>();
            dataAdapter = new MyCustomAdapter(this,
                    R.layout.listlayout,
                    voterDetailsList);

            listView.setAdapter(dataAdapter);
         }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by comparing against findViewById, so one handler serves submit,
        // the input field and upload.
        if (v == findViewById(R.id.submitButton)) {
            // In edit mode the button stores answers; in report mode it searches.
            int b = typeRadioGroup.getCheckedRadioButtonId();
            if (b == R.id.radioEdit) {
                int i = inputType.getCheckedRadioButtonId();
                int pos = categorySp.getSelectedItemPosition();
                // Selectable answers carry the chosen category id and item id with a fixed value
                // of "0", one row per checked voter.
                if (i == R.id.radioSelectable) {
                    // pos comes from categorySp, which in this mode is filled from
                    // selectableCategoryList, so the indexes line up.
                    CategoryBeens categoryBeens = selectableCategoryList.get(pos);
                    String cid = categoryBeens.getCID();
                    int posItem = categoryItemsSp.getSelectedItemPosition();
                    CategoryItemBeens beens = categoryitemList.get(posItem);
                    String itemId = beens.getITEMID();
                    // With no checklist adapter the loop runs over an empty list and nothing is
                    // inserted.
                    ArrayList<SearchClass> voter = dataAdapter != null ? dataAdapter.voterList : new ArrayList<SearchClass>();
                    for (int j = 0; j < voter.size(); j++) {
                        SearchClass searchClass = voter.get(j);
                        if (searchClass.isSelected()) {
                            VoterExtraDetails details = new VoterExtraDetails();
                            details.setAcNo(String.valueOf(searchClass.getACNO()));
                            details.setPartNo(String.valueOf(searchClass.getPART_NO()));
                            details.setSrNo(String.valueOf(searchClass.getSRNO()));
                            details.setCid(cid);
                            details.setItemId(itemId);
                            details.setImei(strDevId);
                            // getDate gives today as yyyy-MM-dd.
                            details.setCreatedDate(getDate());
                            details.setCreatedBy(dbAdapter.getUserNumber());
                            // The answer for a selectable category is the item id, so value is a
                            // fixed "0".
                            details.setValue("0");
                            //inserting new Fields In Table
                            details.setBoothNo(searchClass.getBOOTH_NO());
                            details.setWardno(searchClass.getFIELD_3());
                            details.setMarathiname(searchClass.getFNAME_M());
                            details.setEnglishname(searchClass.getFNAME_E());

                            //*********************** Set Reffernce Tag ************************//
                            String role=dbAdapter.getCandidateRole();
                            if (role.equals("1"))
                            {
                                details.setRefference(dbAdapter.getUserNumber());
                            }
                            if (role.equals("3")) {
                                details.setRefference(dbAdapter.getReferanceNumber());
                            }
                            //*******************************************************************//

                            Long status = dbAdapter.insertVoterDetails(details);

                            // A dialog is shown for each successful insert, and its button
                            // finishes the activity; with three voters checked, three inserts show
                            // three stacked dialogs and the first tap closes the screen.
                            if (status > 0) {

                                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setTitle(getString(R.string.app_name));
                                builder.setMessage("Records Updated...").setCancelable(false)
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(final DialogInterface dialog, final int id) {
                                                finish();
                                            }
                                        });

                                final AlertDialog alert = builder.create();
                                alert.show();  // showing the dialog


                            }
                        }

                    }


                }
                // Textable answers take their value from the input that matches the category's
                // VALIDATION: text for "string", "int" and "date", the yes/no radios for anything
                // else.
                if (i == R.id.radioTextable) {
                    CategoryBeens beens = textableCategoryList.get(pos);
                    String value = "";
                    if (beens.getVALIDATION().equals("string")) {
                        // The only check is that the text is not empty; an "int" value is not
                        // parsed here, only its keyboard is numeric.
                        if (!inputText.getText().toString().equals("")) {
                            Flag = true;
                            value = inputText.getText().toString();
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Enter value...", Toast.LENGTH_LONG).show();
                        }
                    } else if (beens.getVALIDATION().equals("int")) {
                        if (!inputText.getText().toString().equals("")) {
                            Flag = true;
                            value = inputText.getText().toString();
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Enter value...", Toast.LENGTH_LONG).show();
                        }
                    } else if (beens.getVALIDATION().equals("date")) {
                        if (!inputText.getText().toString().equals("")) {
                            Flag = true;
                            value = inputText.getText().toString();
                        } else {
                            Toast.makeText(getApplicationContext(), "Please Enter value...", Toast.LENGTH_LONG).show();
                        }
                    } else {

                        // Example: with radioNo checked, value becomes "no" and Flag true; with
                        // neither checked, value stays "" and a toast asks for input.
                        int checkedID = boolType.getCheckedRadioButtonId();
                        if (checkedID == R.id.radioYes) {
                            Flag = true;
                            value = "yes";

                        }
                        if (checkedID == R.id.radioNo) {
                            Flag = true;
                            value = "no";

                        }
                        if (!Flag) {
                            Toast.makeText(getApplicationContext(), "Please Enter value...", Toast.LENGTH_LONG).show();
                        }
                    }
                    if (Flag) {

                        // Textable rows use the category id with itemId "0", and the typed or
                        // chosen answer goes in value.
                        String cid = beens.getCID();
                        ArrayList<SearchClass> voter = dataAdapter != null ? dataAdapter.voterList : new ArrayList<SearchClass>();
                        for (int j = 0; j < voter.size(); j++) {
                            SearchClass searchClass = voter.get(j);
                            if (searchClass.isSelected()) {
                                VoterExtraDetails details = new VoterExtraDetails();

                                details.setAcNo(String.valueOf(searchClass.getACNO()));
                                details.setPartNo(String.valueOf(searchClass.getPART_NO()));
                                details.setSrNo(String.valueOf(searchClass.getSRNO()));
                                details.setCid(cid);
                                details.setValue(value);
                                details.setImei(strDevId);
                                details.setCreatedDate(getDate());
                                details.setCreatedBy(dbAdapter.getUserNumber());
                                details.setItemId("0");

                                //inserting new Fields In Table
                                details.setBoothNo(searchClass.getBOOTH_NO());
                                details.setWardno(searchClass.getFIELD_3());
                                details.setMarathiname(searchClass.getFNAME_M());
                                details.setEnglishname(searchClass.getFNAME_E());

                                //*********************** Set Reffernce Tag ************************//
                                String role=dbAdapter.getCandidateRole();
                                if (role.equals("1"))
                                {
                                    details.setRefference(dbAdapter.getUserNumber());
                                }
                                if (role.equals("3")) {
                                    details.setRefference(dbAdapter.getReferanceNumber());
                                }
                                //*******************************************************************//


                                Long status = dbAdapter.insertVoterDetails(details);
                                if (status > 0) {

                                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                    builder.setTitle(getString(R.string.app_name));
                                    builder.setMessage("Records Updated.....").setCancelable(false)
                                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                public void onClick(final DialogInterface dialog, final int id) {
                                                    finish();
                                                }
                                            });

                                    final AlertDialog alert = builder.create();
                                    alert.show();  // showing the dialog


                                }
                            }


                        }
                        // Cleared so that the next submit has to accept a value again.
                        Flag = false;

                    }

                }

            }
            // Report search: selectable mode looks up voters tagged with the chosen category and
            // item, textable mode looks up voters whose stored value matches.
            if ((b == R.id.radioReport)) {

                int i = inputType.getCheckedRadioButtonId();
                int pos = categorySp.getSelectedItemPosition();
                if (i == R.id.radioSelectable) {
                    CategoryBeens categoryBeens = selectableCategoryList.get(pos);
                    String cid = categoryBeens.getCID();
                    int posItem = categoryItemsSp.getSelectedItemPosition();
                    CategoryItemBeens beens = categoryitemList.get(posItem);
                    String itemId = beens.getITEMID();
                    ArrayList<SearchClass> votersList = null;
                    // Results are shown through the read-only report adapter; an empty or null
                    // result only shows a toast and leaves the list as it was.
                    votersList = dbAdapter.getSelectableVoterDetails(cid, itemId);
                    if (votersList != null && votersList.size() > 0) {
                        reportAdapter = new MyCustomReportAdapter(this, R.layout.listlayout, votersList);
                        listView.setAdapter(reportAdapter);
                    } else {
                        Toast.makeText(getApplicationContext(), "Data Not Available", Toast.LENGTH_SHORT).show();
                    }

                }
                if (i == R.id.radioTextable) {
                    CategoryBeens beens = textableCategoryList.get(pos);
                    String value = "";

                    String cid = beens.getCID();
                    // "bool" categories take their search value from the yes/no radios; every
                    // other validation type uses the text field.
                    if (beens.getVALIDATION().equals("bool")) {

                        int checkedID = boolType.getCheckedRadioButtonId();
                        if (checkedID == R.id.radioYes) {
                            value = "yes";

                        }
                        if (checkedID == R.id.radioNo) {
                            value = "no";
                        }

                    } else {
                        value = inputText.getText().toString();
                    }
                    // An empty value, for example a bool search with neither radio checked, stops
                    // the search with a toast.
                    if (!value.equals("")) {

                        ArrayList<SearchClass> votersList = null;
                        votersList = dbAdapter.getTextableVoterDetails(cid, value);
                        if (votersList != null && votersList.size() > 0) {
                            reportAdapter = new MyCustomReportAdapter(this, R.layout.listlayout, votersList);
                            listView.setAdapter(reportAdapter);
                        } else {
                            Toast.makeText(getApplicationContext(), "Data Not Available", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Must Enter Search Value..", Toast.LENGTH_SHORT).show();
                    }


                }

            }
            // Runs after any submit or search so the upload counter reflects the rows just
            // inserted.
            setNotUploadedCount();
        }
        // A tap on the input field sets it up for the textable category at position; for "date" it
        // also opens the picker.
        if ((v == findViewById(R.id.inputText))) {
            if (radioTextable.isChecked()) {
                String validation = textableCategoryList.get(position).getVALIDATION();

                if (validation.equals("string")) {
                    inputText.setFocusableInTouchMode(true);
                    inputText.setVisibility(View.VISIBLE);
                    inputText.setText("");
                    layout_2.setVisibility(View.GONE);

                    inputText.setInputType(InputType.TYPE_CLASS_TEXT);

                }
                if (validation.equals("int")) {
                    inputText.setFocusableInTouchMode(true);
                    inputText.setVisibility(View.VISIBLE);
                    inputText.setText("");
                    layout_2.setVisibility(View.GONE);
                    inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                if (validation.equals("bool")) {
                    inputText.setVisibility(View.GONE);
                    layout_2.setVisibility(View.VISIBLE);

                }
                if (validation.equals("date")) {
                    // Turning focus off keeps the keyboard away, so only the date picker writes a
                    // date into the field.
                    inputText.setFocusable(false);
                    inputText.setVisibility(View.VISIBLE);
                    inputText.setText("");
                    layout_2.setVisibility(View.GONE);
                    fromDatePickerDialog.show();
                }
            }
        }
        // Upload sends every row the database reports as not uploaded.
        if (v == findViewById(R.id.uploadButton)) {
            // Sending All Not Updated Voter Details
            vdl = new ArrayList<VoterExtraDetails>();
            ArrayList<VoterExtraDetails> list = dbAdapter.getAllNotUpdatedVoterDetail();
            vdl = list;
            if (list != null) {
                // The string starts with one space; each row adds 18 fields, the first twelve
                // joined by " * " and the rest by "*", ending in " # ". Only imei and createdBy
                // pass through EncDecArray.encrypt. With two rows: " " + row1 + " # " + row2 + " #
                // ".
                String str = " ";
                for (VoterExtraDetails ve : list) {
                    String str1 = ve.getAcNo() + " * " + ve.getPartNo() + " * " + ve.getSrNo() + " * "
                            + ve.getCid() + " * " + ve.getItemId() + " * " + ve.getValue() + " * "
                            + EncDecArray.encrypt(ve.getImei())  + " * " + ve.getCreatedDate() + " * "
                            + EncDecArray.encrypt(ve.getCreatedBy()) + " * " + ve.getModifiedDate() + " * "
                            + ve.getModifiedBy() + " * " + ve.getRefference() + "*" + ve.getId() + "*"
                            + ve.getServerid() + "*" + ve.getWardno() + "*"
                            + ve.getBoothNo() + "*" + ve.getMarathiname() + "*"
                            + ve.getEnglishname() + " # ";


                    str = str + str1;
                }
                // The built string goes to CandidateActivityData; its result comes back through
                // handler, where code 3 refreshes the counter.
                CandidateActivityData cd = new CandidateActivityData(this, this, str, handler);
                cd.execute(" ");
            } else {
                // Only a null list reaches this toast; an empty non-null list still sends the
                // single-space string.
                Toast.makeText(getApplicationContext(), "Data Not Available to Upload...", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Splits all stored categories into selectable (SELTYP "1") and textable (any other value),
     * then fills categorySp with the names of one list: type "1" picks selectable, any other type
     * picks textable.
     */
    public void setCategorySpinner(String type) {

        ArrayList<CategoryBeens> categoryList = dbAdapter.getAllCategory();
        selectableCategoryList = new ArrayList<CategoryBeens>();
        textableCategoryList = new ArrayList<CategoryBeens>();

        if (categoryList != null && categoryList.size() > 0) {
            for (CategoryBeens beens : categoryList) {
                String SELSTYP = beens.getSELTYP();
                if (SELSTYP.equals("1")) {
                    selectableCategoryList.add(beens);
                } else {
                    textableCategoryList.add(beens);
                }
            }
        }
        ArrayList<String> names = new ArrayList<String>();
        names.clear();
        // The visibility changes sit inside the loops, so when the chosen list is empty the item
        // spinner and text field keep their current visibility.
        if (type.equals("1")) {
            for (CategoryBeens beens : selectableCategoryList) {
                names.add(beens.getCATEGORYNAME());
                categoryItemsSp.setVisibility(View.VISIBLE);
                inputText.setVisibility(View.GONE);
            }
        } else {


            for (CategoryBeens beens : textableCategoryList) {
                names.add(beens.getCATEGORYNAME());
                categoryItemsSp.setVisibility(View.GONE);
                inputText.setVisibility(View.VISIBLE);
            }

        }
        // The names list is built in the same order as its source list, so spinner positions equal
        // list indexes.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);
        categorySp.setAdapter(adapter);


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switching question type rebuilds the category spinner; selectable mode also hides the
        // yes/no block, which only textable "bool" categories use.
        if (group == inputType) {
            if (checkedId == R.id.radioSelectable) {
                setCategorySpinner("1");
                layout_2.setVisibility(View.GONE);
            }
            if (checkedId == R.id.radioTextable) {
                setCategorySpinner("2");
            }
        }

        // Edit mode reloads the checklist and shows upload; report mode clears the list and turns
        // the button into SEARCH.
        if (group == typeRadioGroup) {
            if (checkedId == R.id.radioEdit)
            {
                displayListView();
                submitButton.setText("SUBMIT");
                uploadButton.setVisibility(View.VISIBLE);
            }
            if (checkedId == R.id.radioReport)
            {
                displayReportListView();
                submitButton.setText("SEARCH");
                uploadButton.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stored for both spinners, so the item spinner also overwrites the position that a tap on
        // inputText later uses.
        this.position = position;
        // A category change first rebuilds the list for the current mode, then loads the items or
        // sets up the input field.
        if (parent.getId() == R.id.categorySp) {
            if (radioSelectable.isChecked()) {
                if (radioReport.isChecked())
                {
                    displayReportListView();
                }
                else {
                    displayListView();
                }

                // Loads the items of the chosen category and shows their names in categoryItemsSp
                // in the same order, so item positions match categoryitemList.
                if (radioEdit.isChecked()) {
                    String CID = selectableCategoryList.get(position).getCID();
                    categoryitemList = dbAdapter.getAllCategoryItems(CID);
                    if (categoryitemList != null) {
                        ArrayList<String> names = null;
                        if (categoryitemList.size() > 0) {
                            names = new ArrayList<String>();
                            for (CategoryItemBeens beens : categoryitemList) {
                                names.add(beens.getITEMNAME());
                            }
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);
                        categoryItemsSp.setAdapter(adapter);
                    }
                }
                // Report mode loads the same item list as edit mode, so a search can read the item
                // id from categoryitemList.
                if (radioReport.isChecked()) {
                    displayReportListView();
                    String CID = selectableCategoryList.get(position).getCID();
                    categoryitemList = dbAdapter.getAllCategoryItems(CID);
                    if (categoryitemList != null) {
                        ArrayList<String> names = null;
                        if (categoryitemList.size() > 0) {
                            names = new ArrayList<String>();
                            for (CategoryItemBeens beens : categoryitemList) {
                                names.add(beens.getITEMNAME());
                            }
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);
                        categoryItemsSp.setAdapter(adapter);
                    }
                }
            }
            // QuestionType
            if (radioTextable.isChecked()) {
                if (radioReport.isChecked())
                {
                    displayReportListView();
                }
                else {
                    displayListView();
                }
                String validation = textableCategoryList.get(position).getVALIDATION();
                if (validation.equals("string")) {
                    inputText.setFocusableInTouchMode(true);
                    inputText.setVisibility(View.VISIBLE);
                    inputText.setText("");
                    layout_2.setVisibility(View.GONE);
                    inputText.setInputType(InputType.TYPE_CLASS_TEXT);

                }
                if (validation.equals("int")) {
                    inputText.setFocusableInTouchMode(true);
                    inputText.setVisibility(View.VISIBLE);
                    inputText.setText("");
                    layout_2.setVisibility(View.GONE);
                    inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                if (validation.equals("bool")) {
                    inputText.setVisibility(View.GONE);
                    layout_2.setVisibility(View.VISIBLE);

                }
                if (validation.equals("date")) {
                    inputText.setFocusable(false);
                    inputText.setVisibility(View.VISIBLE);
                    inputText.setText("");
                    layout_2.setVisibility(View.GONE);
                }
            }
        }
        // An item pick only shows its name; submit and search read the item spinner position when
        // the button is tapped.
        if (parent.getId() == R.id.categoryItemsSp) {
            CategoryItemBeens beens = categoryitemList.get(position);
            Toast.makeText(getApplicationContext(), beens.getITEMNAME(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Checkbox list for edit mode. It keeps its own list, but the SearchClass objects are the ones
     * passed in, so a tick updates the objects that submit reads through voterList.
     */
    private class MyCustomAdapter extends ArrayAdapter<SearchClass> {
        private ArrayList<SearchClass> voterList = new ArrayList<SearchClass>();

        public MyCustomAdapter(Context context, int textViewResourceId,
                               ArrayList<SearchClass> list) {
            super(context, textViewResourceId, list);
            this.voterList.addAll(list);
        }

        private class ViewHolder {
            CheckBox name;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            Log.v("ConvertView", String.valueOf(position));

            // A row is inflated and given its click listener only once; recycled rows reuse the
            // holder from the view tag.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.listlayout, null);

                holder = new ViewHolder();
                holder.name = (CheckBox) convertView.findViewById(R.id.checkBox1);
                convertView.setTag(holder);

                // The listener reads the voter from the checkbox tag, so it always acts on the
                // voter bound to that row most recently.
                holder.name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox cb = (CheckBox) v;
                        SearchClass voter = (SearchClass) cb.getTag();
                        Toast.makeText(getApplicationContext(),
                                "Clicked on Checkbox: " + cb.getText() +
                                        " is " + cb.isChecked(),
                                Toast.LENGTH_LONG).show();
                        voter.setSelected(cb.isChecked());
                    }
                });
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            SearchClass voter = voterList.get(position);
            holder.name.setText(voter.getFNAME_M());
            // The state is set from the model before rebinding; the listener reacts to clicks, not
            // to check changes, so this call does not alter the model.
            holder.name.setChecked(voter.isSelected());
            holder.name.setTag(voter);

            return convertView;

        }
    }


    /**
     * Read-only list for search results, showing FNAME_M and mobile on two lines. getView inflates
     * reportlistlayout itself, so the layout passed to super is not used for its rows.
     */
    private class MyCustomReportAdapter extends ArrayAdapter<SearchClass> {
        private ArrayList<SearchClass> voterList = new ArrayList<SearchClass>();

        public MyCustomReportAdapter(Context context, int textViewResourceId,
                                     ArrayList<SearchClass> list) {
            super(context, textViewResourceId, list);
            this.voterList.addAll(list);
        }

        private class ViewHolder {
            TextView name;


        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            Log.v("ConvertView", String.valueOf(position));

            // Same holder pattern as the checklist, but with no listener, since report rows cannot
            // be selected.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.reportlistlayout, null);
                holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.list_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            SearchClass voter = voterList.get(position);
            holder.name.setText(voter.getFNAME_M()+"\n"+voter.getMobile());
            holder.name.setTag(voter);
            return convertView;
        }
    }


    /**
     * Builds the date picker, starting at today, whose callback writes the chosen date into
     * inputText.
     */
    private void setDateTimeField() {
        inputText.setOnClickListener(this);


        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            // monthOfYear is zero-based, as Calendar.set expects, so it passes straight through;
            // day 5, month 2 and year Y become "05-03-Y" through dateFormatter.
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                inputText.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));


    }

    /**
     * Created on the thread that builds the activity, so task results reach these callbacks there.
     * Codes: 0 insert failed, 1 categories stored, 2 inserted, 3 uploaded, 4 upload failed, 5
     * downloaded; any other code is ignored.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Toast.makeText(getApplicationContext(), "Data Does Not  Inserted Successfully...", Toast.LENGTH_SHORT).show();
            }
            if (msg.what == 1) {
                // Categories stored: refresh the spinner and download their items
                setCategorySpinner("1");
                // Items are downloaded only after categories, and report back through this same
                // handler.
                CategoryItemDownloadWS cd = new CategoryItemDownloadWS(CandidateActivity.this, context, handler);
                cd.execute("");
            }
            if (msg.what == 2) {
                Toast.makeText(CandidateActivity.this, "Data Inserted Successfully...", Toast.LENGTH_SHORT).show();
            }
            if (msg.what == 3) {
                Toast.makeText(CandidateActivity.this, "Data Uploaded Successfully...", Toast.LENGTH_SHORT).show();
                setNotUploadedCount();
            }
            if (msg.what == 4) {
                Toast.makeText(CandidateActivity.this, "Data Does Not  Uploaded  Successfully...", Toast.LENGTH_SHORT).show();
            }
            if (msg.what == 5) {
                Toast.makeText(CandidateActivity.this, "Data Downloaded", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Copies every row of the cursor, starting from the first, into a new SearchClass, reading
     * each column by its name from BaseColumn.Search. The cursor must hold at least one row
     * because the first row is read before moveToNext is checked; the caller closes the cursor.
     */
    public ArrayList<SearchClass> getAllVoters(Cursor cur) {

        ArrayList<SearchClass> votersList = new ArrayList<SearchClass>();
        cur.moveToFirst();
        do {
            SearchClass voter = new SearchClass();
            voter.setACNO(cur.getInt(cur.getColumnIndex(BaseColumn.Search.ACNO)));
            voter.setPART_NO(cur.getInt(cur.getColumnIndex(BaseColumn.Search.PART_NO)));
            voter.setSRNO(cur.getInt(cur.getColumnIndex(BaseColumn.Search.SRNO)));
            voter.setFULLNAME_E(cur.getString(cur.getColumnIndex(BaseColumn.Search.FULLNAME_E)));
            voter.setSEX(cur.getString(cur.getColumnIndex(BaseColumn.Search.SEX)));
            voter.setAGE(cur.getString(cur.getColumnIndex(BaseColumn.Search.AGE)));
            voter.setSERIALNO_INWARD(cur.getString(cur.getColumnIndex(BaseColumn.Search.SERIALNO_INWARD)));
            voter.setIDCARD_ID(cur.getString(cur.getColumnIndex(BaseColumn.Search.IDCARD_ID)));
            voter.setFNAME_E(cur.getString(cur.getColumnIndex(BaseColumn.Search.FNAME_E)));
            voter.setLNAME_E(cur.getString(cur.getColumnIndex(BaseColumn.Search.LNAME_E)));
            voter.setHOUSE_NO(cur.getString(cur.getColumnIndex(BaseColumn.Search.HOUSE_NO)));
            voter.setSECTION_NO(cur.getString(cur.getColumnIndex(BaseColumn.Search.SECTION_NO)));
            voter.setFNAME_M(cur.getString(cur.getColumnIndex(BaseColumn.Search.FNAME_M)));
            voter.setLNAME_M(cur.getString(cur.getColumnIndex(BaseColumn.Search.LNAME_M)));
            voter.setRELATION_TYPE(cur.getString(cur.getColumnIndex(BaseColumn.Search.RELATION_TYPE)));
            voter.setRELATION_FNAME_M(cur.getString(cur.getColumnIndex(BaseColumn.Search.RELATION_FNAME_M)));
            voter.setRELATION_LNAME_M(cur.getString(cur.getColumnIndex(BaseColumn.Search.RELATION_LNAME_M)));
            voter.setRELATION_FNAME_E(cur.getString(cur.getColumnIndex(BaseColumn.Search.RELATION_FNAME_E)));
            voter.setRELATION_LNAME_E(cur.getString(cur.getColumnIndex(BaseColumn.Search.RELATION_LNAME_E)));
            voter.setEB_NO(cur.getString(cur.getColumnIndex(BaseColumn.Search.EB_NO)));
            voter.setALLOCATED_WARD(cur.getString(cur.getColumnIndex(BaseColumn.Search.ALLOCATED_WARD)));
            voter.setBOOTH_NO(cur.getString(cur.getColumnIndex(BaseColumn.Search.BOOTH_NO)));
            voter.setSERIALNO_FORFINALLIST(cur.getString(cur.getColumnIndex(BaseColumn.Search.SERIALNO_FORFINALLIST)));
            voter.setOLD_SERIALIN_WARD(cur.getString(cur.getColumnIndex(BaseColumn.Search.OLD_SERIALIN_WARD)));
            voter.setElectionID(cur.getString(cur.getColumnIndex(BaseColumn.Search.ElectionID)));
            voter.setSTATUS_TYPE(cur.getString(cur.getColumnIndex(BaseColumn.Search.STATUS_TYPE)));
            voter.setVUI_CODE(cur.getString(cur.getColumnIndex(BaseColumn.Search.VUI_CODE)));
            voter.setST_CODE(cur.getString(cur.getColumnIndex(BaseColumn.Search.ST_CODE)));
            voter.setFVTM_TYPE(cur.getString(cur.getColumnIndex(BaseColumn.Search.FVTM_TYPE)));
            voter.setSEGMENT_NO(cur.getString(cur.getColumnIndex(BaseColumn.Search.SEGMENT_NO)));
            voter.setFVTM_NO(cur.getString(cur.getColumnIndex(BaseColumn.Search.FVTM_NO)));
            voter.setSECN_CATY(cur.getString(cur.getColumnIndex(BaseColumn.Search.SECN_CATY)));
            voter.setSTARTSL_NO(cur.getString(cur.getColumnIndex(BaseColumn.Search.STARTSL_NO)));
            voter.setHADBAST_NO(cur.getString(cur.getColumnIndex(BaseColumn.Search.HADBAST_NO)));
            voter.setPINCODE(cur.getString(cur.getColumnIndex(BaseColumn.Search.PINCODE)));
            voter.setDist_no(cur.getString(cur.getColumnIndex(BaseColumn.Search.Dist_no)));
            voter.setSection_name_v1(cur.getString(cur.getColumnIndex(BaseColumn.Search.section_name_v1)));
            voter.setSection_name_en(cur.getString(cur.getColumnIndex(BaseColumn.Search.section_name_en)));
            voter.setSection_id(cur.getString(cur.getColumnIndex(BaseColumn.Search.section_id)));
            voter.setAC_Name_V1(cur.getString(cur.getColumnIndex(BaseColumn.Search.AC_Name_V1)));
            voter.setAC_Name_En(cur.getString(cur.getColumnIndex(BaseColumn.Search.AC_Name_En)));
            voter.setPart_Name_V1(cur.getString(cur.getColumnIndex(BaseColumn.Search.Part_Name_V1)));
            voter.setPart_Name_En(cur.getString(cur.getColumnIndex(BaseColumn.Search.Part_Name_En)));
            voter.setDistrict_ID(cur.getString(cur.getColumnIndex(BaseColumn.Search.District_ID)));
            voter.setDistrict_Name_En(cur.getString(cur.getColumnIndex(BaseColumn.Search.District_Name_En)));
            voter.setDistrict_Name_V1(cur.getString(cur.getColumnIndex(BaseColumn.Search.District_Name_V1)));
            voter.setFIELD_1(cur.getString(cur.getColumnIndex(BaseColumn.Search.FIELD_1)));
            voter.setFIELD_2(cur.getString(cur.getColumnIndex(BaseColumn.Search.FIELD_2)));
            voter.setFIELD_3(cur.getString(cur.getColumnIndex(BaseColumn.Search.FIELD_3)));

            votersList.add(voter);

        } while (cur.moveToNext());
        return votersList;
    }

    /**
     * Returns today as yyyy-MM-dd, used as the created date of new rows.
     */
    private String getDate() {
        Calendar instance = Calendar.getInstance();
        Date date = instance.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateandTime = sdf.format(date);
        return currentDateandTime;
    }

    /**
     * Back does not call the superclass, so it only leaves the screen when one of the two login
     * checks is true; if both are true, both activities are started, and if neither is, back does
     * nothing.
     */
    @Override
    public void onBackPressed() {

        if (dbAdapter.isGovrenmentUserLogin()) {
            startActivity(new Intent(this, GovernmentUserActivity.class));
            finish();
        }
        if (dbAdapter.isLeaderLogin()) {
            startActivity(new Intent(this, CandidateUserActivity.class));
            finish();
        }


    }

    /**
     * Shows the pending-row count after the upload label, for example the label plus "(4)" for
     * four rows, and the bare label when none are pending.
     */
    public void setNotUploadedCount() {
        int num = 0;
        num = dbAdapter.getAllNotUpdatedVoterDetailCount();
        if (num > 0) {
            uploadButton.setText(getString(R.string.upload) + "(" + num + ")");
        } else {
            uploadButton.setText(getString(R.string.upload));
        }
    }
}
