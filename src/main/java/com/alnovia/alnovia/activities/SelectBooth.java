/*
 * Lets a user pick a district, a local-body type, a local body, a ward and a booth, enter male,
 * female and other counts, and pass them to ElectionData. onCreate restores earlier entries from
 * SharedClass preferences and the DBAdapter registration record. It loads election programs from
 * the database or, when none are stored, through an Ion request whose RequestClass callback fills
 * the program lists. Spinner changes run onItemSelected, which fills dependent spinners and starts
 * downloadLocalBodyTask when a district has no stored local bodies; the task stores results and
 * posts codes to handler, which refreshes spinners or shows alerts. Local-body and program entries
 * are "id-name" text, with ids recovered from the text before the first hyphen, and a "-select-"
 * or "Select ..." prompt at position 0 offsets parallel id lists by one.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ELECTIONPROGRAMIDS;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionProgramBeans;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.LocalBodyBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.RoLocalBodyBeans;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadDistricts;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadElectionProgram;
import com.alnovia.alnovia.support.GeneralData;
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

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;
import sharedprefrences.SharedKeys;

public class SelectBooth extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, DownloadElectionProgram.OnDetailsDownloadComplete {

    RadioButton ruralWiseRadioButton, urbanWiseRadioButton;
    DBAdapter adapter;
    EditText wardNumberTxt, boothNumberTxt, male, female, other;
    Intent intent;
    RadioGroup localBodyTypeRadioGroup;
    Button insertButton, changelocalbodyButton;
    LinearLayout localBody_ElectionProgram, district_LinearLayout;
    String ruralType, urbanType, wardNumber, boothNumber, localBody, taluka, district, eId;
    int localBody_Id;
    AlertDialog.Builder builder;
    CheckWifi_MobileConnectClass checkWifi_MobileConnectClass;
    /**
     * Replaced as a whole by downloadElectionDetailsComplete with the list the download delivers.
     */
    ArrayList<ElectionProgramBeans> al_elections;
    boolean status;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Server ids kept index-aligned with showprogramList. When RequestClass fills them, index 0
     * holds id 0 for the "Select Election Program" prompt. When setElectionSpinner fills them from
     * the database there is no prompt, so index 0 is a real program.
     */
    private ArrayList<Integer> showprogramIdList;
    private ArrayList<String> showprogramList;
    /**
     * For splocalbody the selected position itself, not an id, serves as the local-body type code
     * in queries, preferences and intent extras. Positions 4 and 5 bring in the division and
     * college spinners.
     */
    Spinner selectElectionProgram_Spinner, electroalDivName_Spinner, electoralCollegeName_Spinner, spDistrict, spassembly, splocalbody;
    /**
     * Holds "id-name" entries with the prompt "Select LocalBody Name" at position 0 whenever
     * setLocalBodyValues or setLocalBodySpinnerValuess filled it.
     */
    SearchableSpinner spSBD_localBodyNameID;
    private GeneralData generalData;
    List<String> showDistrictList = new ArrayList<>();
    /**
     * District ids from GeneralData in the same order as the district names, but without the
     * "-select-" prompt, so spinner position p matches index p - 1. It is filled only by
     * showLocalBodayData.
     */
    List<String> showDistrictIDList = new ArrayList<>();
    List<String> showTalukaList = new ArrayList<>();
    List<String> showLocalBodyList = new ArrayList<>();
    List<String> talukaIdList = new ArrayList<>();
    ArrayList<String> localbodyIdlist = new ArrayList<>();
    /**
     * Rows loaded by setLocalBodys for the selection dialog, replaced on every rebuild.
     */
    ArrayList<RoLocalBodyBeans> al_local_body;
    ElecionMasterAdepter masterAdepter;
    /**
     * designation is set once in onCreate and gates every click. changelocalbody flips on each
     * press of the change button and decides whether the submitted local body comes from the
     * spinner or from the shared "localbody" preference. DCLFlag only becomes true once a district
     * is selected.
     */
    boolean designation, DCLFlag = false, changelocalbody = false;
    LinearLayout electroalDivName_LinearLayout, electoralCollegeName_LinearLayout;
    private AppRegistrationBeens appRegistrationBeens;

    Dialog dialog;
    /**
     * Mirrors the local-body name spinner's entries, prompt included, so get_pos_by_serverID can
     * search it. It is cleared when local-body type position 0 is chosen.
     */
    private List<String> provinceList;
    private ArrayList<String> typeList;
    TextView txt_wardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_booth);

        masterAdepter = new ElecionMasterAdepter(getApplicationContext());
        al_elections = new ArrayList<>();
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();
        al_local_body = new ArrayList<>();

        changelocalbodyButton = findViewById(R.id.changelocalbodyButton);
        changelocalbodyButton.setOnClickListener(this);
        localBody_ElectionProgram = findViewById(R.id.localBody_ElectionProgram);
        district_LinearLayout = findViewById(R.id.district_LinearLayout);
        selectElectionProgram_Spinner = findViewById(R.id.selectElectionProgram_Spinner);
        spDistrict = findViewById(R.id.spSBD_districtID);
        spassembly = findViewById(R.id.spSBD_assemblyID);
        splocalbody = findViewById(R.id.spSBD_LocalbodyId);
        spSBD_localBodyNameID = findViewById(R.id.spSBD_localBodyNameID);
        electroalDivName_LinearLayout = findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout = findViewById(R.id.electoralCollegeName_LinearLayout);
        electroalDivName_Spinner = findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner = findViewById(R.id.electoralCollegeName_Spinner);
        txt_wardNo = findViewById(R.id.txt_wardNo);

         provinceList = new ArrayList<>();

        male = findViewById(R.id.male);
        female = findViewById(R.id.female);
        other = findViewById(R.id.other);

        // All spinners but the election-program one report to this activity; onItemSelected
        // branches on the spinner's view id.
        spassembly.setOnItemSelectedListener(this);
        splocalbody.setOnItemSelectedListener(this);
        spDistrict.setOnItemSelectedListener(this);
        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);
        spSBD_localBodyNameID.setOnItemSelectedListener(this);

        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);

        // getId must run before the preference restore below, because it binds wardNumberTxt and
        // boothNumberTxt, which are written there.
        getId();

        adapter = DBAdapter.getInstance(this);
        // Cached here because setElectionSpinner reads its election program id later.
        appRegistrationBeens = adapter.getAppRegiData();

        String clocalbodytype = adapter.getAppRegiData().getCLOCALBODYTYPE();

        if (!clocalbodytype.equals("") && clocalbodytype != null) {
            // The stored local-body type is a spinner position, so for example "4" selects
            // position 4, and the resulting onItemSelected call shows the electoral-division row.
            splocalbody.setSelection(Integer.parseInt(clocalbodytype));
        }

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        final SharedClass sc = new SharedClass(getApplicationContext());

        // Fills spDistrict and showDistrictIDList and preselects the officer's district. That
        // selection makes onItemSelected load the district's local-body names.
        showLocalBodayData();

        // Each field is restored from its own preference key, and an empty stored value leaves the
        // field empty.
        if (!sc.loadSharedPrefrences(SharedKeys.newelectionWardNo).equals("") && !sc.loadSharedPrefrences(SharedKeys.newelectionWardNo).equals(null))
            wardNumberTxt.setText(sc.loadSharedPrefrences(SharedKeys.newelectionWardNo));
        else wardNumberTxt.setText("");
        if (!sc.loadSharedPrefrences(SharedKeys.newelectionBoothNo).equals("") && !sc.loadSharedPrefrences(SharedKeys.newelectionBoothNo).equals(null))
            boothNumberTxt.setText(sc.loadSharedPrefrences(SharedKeys.newelectionBoothNo));
        else boothNumberTxt.setText("");
        if (!sc.loadSharedPrefrences(SharedKeys.selectBoothMale).equals("") && !sc.loadSharedPrefrences(SharedKeys.selectBoothMale).equals(null))
            male.setText(sc.loadSharedPrefrences(SharedKeys.selectBoothMale));
        else male.setText("");
        if (!sc.loadSharedPrefrences(SharedKeys.selectBoothFemale).equals("") && !sc.loadSharedPrefrences(SharedKeys.selectBoothFemale).equals(null))
            female.setText(sc.loadSharedPrefrences(SharedKeys.selectBoothFemale));
        else female.setText("");
        if (!sc.loadSharedPrefrences(SharedKeys.selectBoothOther).equals("") && !sc.loadSharedPrefrences(SharedKeys.selectBoothOther).equals(null))
            other.setText(sc.loadSharedPrefrences(SharedKeys.selectBoothOther));
        else other.setText("");

        sc.loadSpinnerSharedPrefrences(SharedKeys.newelectionLocalbodyId);
        sc.loadSpinnerSharedPrefrences(SharedKeys.newelectionAssemblyId);
        sc.loadSpinnerSharedPrefrences(SharedKeys.newelectionLocalbody);
        sc.loadSpinnerSharedPrefrences(SharedKeys.newSelectelectionLocalbodyName);

        // designation becomes true only for the codes 11, 13, 14, 15 or 16. A null or any other
        // code leaves it false, and then every click only shows the access-denied toast.
        if (adapter.getUserDesignation() != null) {
            if (adapter.getUserDesignation().equals("11") || adapter.getUserDesignation().equals("13") ||
                    adapter.getUserDesignation().equals("14") || adapter.getUserDesignation().equals("15")
                    | adapter.getUserDesignation().equals("16")) {
                designation = true;
            } else designation = false;
        } else designation = false;


        eId = getIntent().getStringExtra("eId");

        // Stored program ids are used when any exist. Otherwise a request for state id "27" is
        // sent, and the spinner is filled only when RequestClass receives the reply.
        if (adapter.getElectionProgramIds().size() > 0) {
            setElectionSpinner();
        } else {
            getLocalElectionProgram("27");
        }

        String s = sc.loadSharedPrefrences("localbody");
        // The shared "localbody" value is "id-name" text. Empty or "0- " keeps the default button
        // label, otherwise the stored local body is shown on a second line of the label.
        if (!s.equals("") && !s.equals("0- ")) {
            changelocalbodyButton.setText("Change LocalBody  \n" + sc.loadSharedPrefrences("localbody"));
        }
        // Touching a count field prefills all three counts from totals already stored for the same
        // ward, booth, district, type and local body, if such a row exists.
        male.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Both positions must be past the prompt entries at 0 before a lookup is tried.
                if (spDistrict.getSelectedItemPosition() > 0 && splocalbody.getSelectedItemPosition() > 0) {
                    if (!wardNumberTxt.getText().toString().equals("") && !boothNumberTxt.getText().toString().equals("")) {

                        String ward_no = "";
                        String booth_number = "";
                        String district_id = "";
                        String localbody = "";
                        String localbodyId = "";

                        try {
                            int districtposition = spDistrict.getSelectedItemPosition();
                            String districtname = spDistrict.getItemAtPosition(districtposition).toString();
                            // The district code comes from the database by display name, and
                            // parseInt needs it to be numeric.
                            int districtcode = Integer.parseInt(adapter.getDistrictCode(districtname));

                            // With no selected local-body name the lookup ends silently, without a
                            // toast.
                            if (spSBD_localBodyNameID.getSelectedItem() == null) return false;
                            String splocalbodyname = spSBD_localBodyNameID.getSelectedItem().toString();
                            int localbodyposition = splocalbody.getSelectedItemPosition();
                            ward_no = wardNumberTxt.getText().toString();
                            booth_number = boothNumberTxt.getText().toString();
                            district_id = String.valueOf(districtcode);
                            // localbody is the type spinner position as text, and localbodyId is
                            // the text before the first hyphen, so "15-Bar" gives "15".
                            localbody = String.valueOf(localbodyposition);
                            localbodyId = splocalbodyname.split("-")[0];

                            Cursor cursor = adapter.isTotalVotingDetailsAvailable(ward_no, booth_number, district_id, localbody, localbodyId);

                            // Only the first matching row is read. With no row the counts keep
                            // whatever the user typed.
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                male.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.MALE)));
                                female.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.FEMALE)));
                                other.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.OTHER)));
                            }
                            cursor.close();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(SelectBooth.this, "Please Enter Ward No and Booth No", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SelectBooth.this, "Please Select district and localbody", Toast.LENGTH_SHORT).show();
                }
                // Returning false lets the EditText handle the touch too, so focus and the
                // keyboard still work. onTouch runs for every MotionEvent of a gesture, so the
                // lookup repeats on each tap and overwrites typed counts whenever a stored row
                // exists.
                return false;
            }
        });
        // Runs the same stored-totals lookup as the male field, so touching any count field
        // refreshes all three.
        female.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (spDistrict.getSelectedItemPosition() > 0 && splocalbody.getSelectedItemPosition() > 0) {
                    if (!wardNumberTxt.getText().toString().equals("") && !boothNumberTxt.getText().toString().equals("")) {

                        String ward_no = "";
                        String booth_number = "";
                        String district_id = "";
                        String localbody = "";
                        String localbodyId = "";

                        try {
                            int districtposition = spDistrict.getSelectedItemPosition();
                            String districtname = spDistrict.getItemAtPosition(districtposition).toString();
                            int districtcode = Integer.parseInt(adapter.getDistrictCode(districtname));

                            if (spSBD_localBodyNameID.getSelectedItem() == null) return false;
                            String splocalbodyname = spSBD_localBodyNameID.getSelectedItem().toString();
                            int localbodyposition = splocalbody.getSelectedItemPosition();
                            ward_no = wardNumberTxt.getText().toString();
                            booth_number = boothNumberTxt.getText().toString();
                            district_id = String.valueOf(districtcode);
                            localbody = String.valueOf(localbodyposition);
                            localbodyId = splocalbodyname.split("-")[0];

                            Cursor cursor = adapter.isTotalVotingDetailsAvailable(ward_no, booth_number, district_id, localbody, localbodyId);

                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                male.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.MALE)));
                                female.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.FEMALE)));
                                other.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.OTHER)));
                            }
                            cursor.close();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(SelectBooth.this, "Please Enter Ward No and Booth No", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SelectBooth.this, "Please Select district and localbody", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        // Runs the same stored-totals lookup as the male and female fields.
        other.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (spDistrict.getSelectedItemPosition() > 0 && splocalbody.getSelectedItemPosition() > 0) {
                    if (!wardNumberTxt.getText().toString().equals("") && !boothNumberTxt.getText().toString().equals("")) {

                        String ward_no = "";
                        String booth_number = "";
                        String district_id = "";
                        String localbody = "";
                        String localbodyId = "";

                        try {

                            int districtposition = spDistrict.getSelectedItemPosition();
                            String districtname = spDistrict.getItemAtPosition(districtposition).toString();
                            int districtcode = Integer.parseInt(adapter.getDistrictCode(districtname));

                            if (spSBD_localBodyNameID.getSelectedItem() == null) return false;
                            String splocalbodyname = spSBD_localBodyNameID.getSelectedItem().toString();
                            int localbodyposition = splocalbody.getSelectedItemPosition();
                            ward_no = wardNumberTxt.getText().toString();
                            booth_number = boothNumberTxt.getText().toString();
                            district_id = String.valueOf(districtcode);
                            localbody = String.valueOf(localbodyposition);
                            localbodyId = splocalbodyname.split("-")[0];

                            Cursor cursor = adapter.isTotalVotingDetailsAvailable(ward_no, booth_number, district_id, localbody, localbodyId);

                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                male.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.MALE)));
                                female.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.FEMALE)));
                                other.setText(cursor.getString(cursor.getColumnIndex(BaseColumn.VotingDetails.OTHER)));
                            }
                            cursor.close();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(SelectBooth.this, "Please Enter Ward No and Booth No", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SelectBooth.this, "Please Select district and localbody", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
    }

    /**
     * Hides the soft keyboard using the window token of the view that currently has focus.
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Binds the ward, booth, insert-button and radio views and registers the insert button with
     * onClick, which also handles the change button.
     */
    private void getId() {
        adapter = DBAdapter.getInstance(getApplicationContext());
        checkWifi_MobileConnectClass = new CheckWifi_MobileConnectClass(this);
        wardNumberTxt = findViewById(R.id.wardNumberTxt);
        boothNumberTxt = findViewById(R.id.pollingBoothNumberTxt);
        insertButton = findViewById(R.id.insertButton);
        insertButton.setOnClickListener(this);
        ruralWiseRadioButton = findViewById(R.id.ruralRb);
        urbanWiseRadioButton = findViewById(R.id.urbanRb);
        localBodyTypeRadioGroup = findViewById(R.id.localBodyTypeRG);
    }

    /**
     * Called when the change button toggles changelocalbody off, hiding the program and district
     * rows.
     */
    private void hideViewsForLocalBody() {
        localBody_ElectionProgram.setVisibility(View.GONE);
        district_LinearLayout.setVisibility(View.GONE);
    }

    /**
     * Called when the change button toggles changelocalbody on, so the user can pick a different
     * district and local body.
     */
    private void showViewsForLocalBody() {
        localBody_ElectionProgram.setVisibility(View.VISIBLE);
        district_LinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the election-program spinner and preselects the program stored in the registration
     * record. It reads the database ids only when the lists are still empty.
     */
    public void setElectionSpinner() {

        ArrayList<ELECTIONPROGRAMIDS> electionprogramids = adapter.getElectionProgramIds();

        // Lists already filled by the request callback are kept as they are.
        if (showprogramIdList.isEmpty()) {
            // On the database path no prompt is added, so entries are "serverid-name" from
            // position 0.
            for (int i = 0; i < electionprogramids.size(); i++) {
                showprogramIdList.add(electionprogramids.get(i).getServerid());
                showprogramList.add(electionprogramids.get(i).getServerid() + "-" + electionprogramids.get(i).getElectionProgramName());

            }
        }

        ArrayAdapter<String> strings_adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, showprogramList);
        strings_adapter.setDropDownViewResource(R.layout.spinner_layout);
        selectElectionProgram_Spinner.setAdapter(strings_adapter);


        // Looks for the registered program id among the server ids. For example, a registered "7"
        // with ids [0, 5, 7] gives position 2. With no match selectedValue stays 0.
        if (appRegistrationBeens.getElectionProgramid() != null) {
            int selectedValue = 0;
            for (int i = 0; i < showprogramIdList.size(); i++) {

                if (appRegistrationBeens.getElectionProgramid().equals(String.valueOf(showprogramIdList.get(i)))) {
                    selectedValue = i;
                    break;
                }
            }

            // Stops setSelection from running on an empty list, where even position 0 does not
            // exist.
            if (showprogramIdList.size() > selectedValue) {
                selectElectionProgram_Spinner.setSelection(selectedValue);
            }
        }

    }

    /**
     * Returns the index of the first entry whose text before the first hyphen equals server_id.
     * For ["Select LocalBody Name", "12-Foo", "15-Bar"], "15" gives 2. A missing id also gives 0,
     * the same as a match at index 0.
     */
    public int get_pos_by_serverID(String server_id, List<String> al_assignList) {
        int a = 0;
        for (int i = 0; i < al_assignList.size(); i++) {

            String arr[] = al_assignList.get(i).split("-");
            boolean av = arr[0].equals(server_id);
            if (av) {
                a = i;
                break;
            }
        }
        return a;
    }

    /**
     * Opens a dialog that lists the local bodies of the selected district and type, and rebuilds
     * the list on every change in its search box.
     */
    private void Selection_of_LocalBody() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.select_local_body);
        // The window size is fixed in pixels, not density-independent units.
        dialog.getWindow().setLayout(800, 1000);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.show();
        final EditText edt_local_body = dialog.findViewById(R.id.edt_local_body);
        LinearLayout layout_localBodies = dialog.findViewById(R.id.layout_localBodies);
        layout_localBodies.removeAllViews();
        setLocalBodys(layout_localBodies, "");

        edt_local_body.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole list is rebuilt for each keystroke through setLocalBodys.
                setLocalBodys(layout_localBodies, edt_local_body.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Clears the container and adds one row per local body from getLocalBodies1, keyed by the
     * district id and the type spinner position. Each row shows "id-name".
     */
    public void setLocalBodys(LinearLayout layout_localBodies, String search_text) {

        layout_localBodies.removeAllViews();
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();

        al_local_body = adapter.getLocalBodies1(getDistrictid(), splocalbody.getSelectedItemPosition());

        for (int i = 0; i < al_local_body.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.add_local_body, null);

            CheckBox chbx_select = view.findViewById(R.id.chbx_select);
            TextView txt_name = view.findViewById(R.id.txt_name);
            txt_name.setText(al_local_body.get(i).getLocal_body_id()+"-"+al_local_body.get(i).getLocal_body_name());

            // The checkbox is hidden, so rows only display names and take no selection.
            chbx_select.setVisibility(View.GONE);

            layout_localBodies.addView(view);
        }

        progressDialog.dismiss();

    }

    /**
     * Fills the local-body name spinner for the selected district and preselects the local body
     * kept in the shared "localbody" preference. The handler calls it for message 21, and
     * onItemSelected calls it when names are already stored.
     */
    public void setLocalBodyValues(String type) {
        List<String> typeList = new ArrayList<>();
        typeList.clear();
        provinceList.clear();
        provinceList.add("Select LocalBody Name");
        typeList.add("Select LocalBody Name");
        int spinnerinitvalue = 0;

        SharedClass sc = new SharedClass(this);

        String sharedlocalbody = sc.loadSharedPrefrences("localbody");
        String[] sharedlocalbodysplit = sharedlocalbody.split("-");

        // The names come for the selected district with the fixed type argument 3. getDistrictid
        // must return a numeric code for parseInt.
        List<String> localBodyNames = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), 3);

        for (int i = 0; i < localBodyNames.size(); i++) {
            String[] localbody = localBodyNames.get(i).split("-");

            // The loop does not break, so if several entries share the prefix the last one wins.
            if (sharedlocalbodysplit[0].equals(localbody[0])) {
                spinnerinitvalue = i;
            }

            typeList.add(localBodyNames.get(i));
            provinceList.add(localBodyNames.get(i));
        }

        ArrayAdapter<String> strings_adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        strings_adapter.setDropDownViewResource(R.layout.spinner_layout);
        spSBD_localBodyNameID.setAdapter(strings_adapter);
        if (adapter.getdesignatiion().equals("14")) {
            String localbodyId = adapter.getAppRegiData().getLocalBodyId();
            int posbyId = get_pos_by_serverID(localbodyId, provinceList);
        }
        // The +1 skips the prompt. With shared "15-Bar" and names ["12-Foo", "15-Bar"],
        // spinnerinitvalue is 1 and position 2 is selected. With no match position 1, the first
        // real name, is selected.
        spSBD_localBodyNameID.setSelection(spinnerinitvalue + 1);


    }

    /**
     * Starts the district download only with a working connection; otherwise it shows the
     * no-network notice.
     */
    private void downloadData() {
        CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(this);
        if (cwmcc.checkConnectivity()) {
            // DownloadDistricts reports back through handler, so the result arrives as message 1
            // or 0.
            DownloadDistricts dd = new DownloadDistricts(this, this.getApplicationContext(), handler);
            dd.execute("");
        } else {
            cwmcc.noNetwork();
        }
    }

    // Handler for the download results
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                // Success case
                case 1:

                    // showDistrictData preselects using showDistrictIDList, which only
                    // showLocalBodayData fills, so that list reflects the last call to
                    // showLocalBodayData.
                    showDistrictData();

                    builder = new AlertDialog.Builder(SelectBooth.this);
                    builder.setTitle("Success");
                    builder.setIcon(R.drawable.ic_success);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    break;

                // if Failed
                case 0:
                    // creating alert to display the info
                    builder = new AlertDialog.Builder(SelectBooth.this);
                    builder.setTitle("Failed");
                    builder.setIcon(R.drawable.ic_alert);
                    builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    break;
                case 10:

                    break;
                case 11:
                    showLocalBodayData();
                    break;
                // Sent by downloadLocalBodyTask once the downloaded local bodies are stored, so
                // the names can now be read from the database.
                case 21:
                    setLocalBodyValues("0");
                    break;
                default:
                    Log.i("Not ", "Available");
            }
        }
    };


    /**
     * Shows districts when the district table has rows. Otherwise it asks the user to download
     * first, and the Download button starts downloadData.
     */
    private void isDistrictAvailable() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alert");
        builder.setMessage("Districts Not Found Please Download First..");
        builder.setCancelable(false);
        if (adapter.isDataAvailable(DBAdapter.TABLE_NAME_DISTRICT)) {
            showDistrictData();
        } else {
            builder.setPositiveButton(getString(R.string.download), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    downloadData();
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.create().show();
        }
    }


    @Override
    public void onClick(View v) {
        // The change button only toggles the district and program rows. Execution still falls
        // through to the designation check below.
        if (v.getId() == R.id.changelocalbodyButton) {
            if (changelocalbody) {
                changelocalbody = false;
                hideViewsForLocalBody();
            } else {
                changelocalbody = true;
                showViewsForLocalBody();
            }
        }

        // The designation check runs for every click, so a user without access who presses the
        // change button also gets the access-denied toast.
        if (designation) {

            // When validate fails nothing happens and no message is shown.
            if (validate()) {

                if (v.getId() == R.id.insertButton) {

                    intent = new Intent(this, ElectionData.class);

                    final SharedClass sc = new SharedClass(this);
                    new SharedKeys();
                    sc.saveSharedPrefrences(SharedKeys.newelectionBoothNo, boothNumberTxt.getText().toString());
                    sc.saveSharedPrefrences(SharedKeys.newelectionLocalbodyName, spSBD_localBodyNameID.getSelectedItem().toString());
                    sc.saveSharedPrefrences(SharedKeys.newelectionWardNo, wardNumberTxt.getText().toString());
                    // The id is the number before the first hyphen of the selected name. validate
                    // has already ruled out the prompt at position 0, whose text has no hyphen or
                    // number.
                    sc.saveSpinnerIntValue(SharedKeys.newelectionLocalbodyId, Integer.parseInt(spSBD_localBodyNameID.getSelectedItem().toString().split("-")[0]));

                    sc.saveSpinnerIntValue(SharedKeys.newelectionLocalbody, splocalbody.getSelectedItemPosition());

                    String localbodyname = spSBD_localBodyNameID.getSelectedItem().toString();
                    String localbodynameId = "";

                    // An empty selected name falls back to the id part of the shared "localbody"
                    // value.
                    if (!localbodyname.equals("")) {
                        localbodynameId = localbodyname.split("-")[0];
                    } else {
                        String localbodySharedPrefrence = sc.loadSharedPrefrences("localbody");
                        localbodynameId = localbodySharedPrefrence.split("-")[0];
                    }

                    sc.saveSpinnerIntValue(SharedKeys.newSelectelectionLocalbodyName, Integer.parseInt(localbodynameId));
                    sc.saveSharedPrefrences(SharedKeys.selectBoothMale, male.getText().toString());
                    sc.saveSharedPrefrences(SharedKeys.selectBoothFemale, female.getText().toString());
                    sc.saveSharedPrefrences(SharedKeys.selectBoothOther, other.getText().toString());

                    try {
                        // The district is resolved again from its display name, so the stored code
                        // and the intent extra always come from the database.
                        int districtposition = spDistrict.getSelectedItemPosition();
                        String districtname = spDistrict.getItemAtPosition(districtposition).toString();
                        int districtcode = Integer.parseInt(adapter.getDistrictCode(districtname));

                        String localbodyNameId = spSBD_localBodyNameID.getSelectedItem().toString();
                        int localbodyId = splocalbody.getSelectedItemPosition();
                        intent.putExtra("Male", male.getText().toString());
                        intent.putExtra("Female", female.getText().toString());
                        intent.putExtra("Other", other.getText().toString());
                        intent.putExtra("DistrictId", String.valueOf(districtcode));
                        // Type position 4 sends the selected division and 5 the selected college,
                        // both with collNamedivNameId "4". Any other type sends "3" and no name.
                        // If the needed spinner has no selection, neither extra is sent.
                        if (splocalbody.getSelectedItemPosition() == 4) {
                            if (electroalDivName_Spinner.getSelectedItem() != null) {

                                intent.putExtra("collNamedivName", electroalDivName_Spinner.getSelectedItem().toString());
                                intent.putExtra("collNamedivNameId", "4");
                            }
                        } else if (splocalbody.getSelectedItemPosition() == 5) {
                            if (electoralCollegeName_Spinner.getSelectedItem() != null) {
                                intent.putExtra("collNamedivName", electoralCollegeName_Spinner.getSelectedItem().toString());
                                intent.putExtra("collNamedivNameId", "4");
                            }
                        } else {
                            intent.putExtra("collNamedivNameId", "3");
                        }
                        intent.putExtra("distName", districtname);

                        sc.saveSharedPrefrences(SharedKeys.selectdistId, String.valueOf(districtcode));
                        sc.saveSharedPrefrences(SharedKeys.selectdistName, districtname);
                        // While the change rows are hidden the local body comes from the shared
                        // "localbody" preference, not from the spinner. For example, "15-Bar" is
                        // sent both as localBodyName and as LocalbodyId.
                        if (!changelocalbody) {

                            String localbodySharedPrefrence = sc.loadSharedPrefrences("localbody");
                            sc.saveSharedPrefrences(SharedKeys.selectlocalBodyName, localbodySharedPrefrence);
                            intent.putExtra("localBodyName", localbodySharedPrefrence);
                            String localbodySharedId = localbodySharedPrefrence.split("-")[0];
                            intent.putExtra("LocalbodyId", localbodySharedPrefrence);
                            intent.putExtra("Localbody", String.valueOf(localbodyId));
                            intent.putExtra("localBodyTypName", splocalbody.getSelectedItem().toString());
                            sc.saveSharedPrefrences(SharedKeys.selectlocalBodyTypName, splocalbody.getSelectedItem().toString());
                            sc.saveSharedPrefrences(SharedKeys.selectlocalbodyId, localbodySharedPrefrence);
                            sc.saveSharedPrefrences(SharedKeys.selectLocalbody, String.valueOf(splocalbody.getSelectedItemPosition()));
                        } else {
                            sc.saveSharedPrefrences(SharedKeys.selectlocalBodyName, spSBD_localBodyNameID.getSelectedItem().toString());
                            intent.putExtra("localBodyName", spSBD_localBodyNameID.getSelectedItem().toString());
                            intent.putExtra("LocalbodyId", localbodyNameId);
                            intent.putExtra("Localbody", String.valueOf(localbodyId));
                            intent.putExtra("localBodyTypName", splocalbody.getSelectedItem().toString());
                            sc.saveSharedPrefrences(SharedKeys.selectlocalBodyTypName, splocalbody.getSelectedItem().toString());
                            sc.saveSharedPrefrences(SharedKeys.selectlocalbodyId, localbodyNameId);
                            sc.saveSharedPrefrences(SharedKeys.selectLocalbody, String.valueOf(localbodyId));
                        }


                        // The stored collNamedivNameId is "3" whatever type was selected, unlike
                        // the extra set above.
                        sc.saveSharedPrefrences(SharedKeys.selectcollNamedivNameId, "3");

                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                    // The counts are cleared before leaving, and the values already saved above
                    // come back when this screen is opened again.
                    male.setText("");
                    female.setText("");
                    other.setText("");
                    startActivity(intent);
                    // finish removes this screen from the back stack, so Back from ElectionData
                    // does not return here.
                    finish();
                }
            }
        } else {
            Toast.makeText(this, "Sorry,You don't have access to this feature", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Rebuilds the district spinner from GeneralData with a "-select-" prompt at 0 and preselects
     * the officer's district from the registration record.
     */
    private void showDistrictData() {
        showDistrictList.clear();

        generalData = new GeneralData();

        // The reference is replaced, so the earlier clear only empties the old list.
        showDistrictList = generalData.bindDistrict(getApplicationContext());

        showDistrictList.add(0, "-select-");

        ArrayAdapter adapter = new ArrayAdapter(this,
                R.layout.spinner_item, showDistrictList);
        spDistrict.setAdapter(adapter);

        int district = 0;

        String officerdistrictid = this.adapter.getAppRegiData().getOFFICERDISTRICTID();

        if (!officerdistrictid.equals("") && officerdistrictid != null) {
            for (int l = 0; l < showDistrictIDList.size(); l++) {
                // Both ids must be numeric. Matching index l maps to spinner position l + 1
                // because of the prompt, so an officer id equal to the third stored id selects
                // position 3.
                if (Integer.parseInt(showDistrictIDList.get(l)) == Integer.parseInt(officerdistrictid)) {
                    district = l + 1;
                    break;
                }
            }
        }

        // When there is no match, or no officer district, the spinner stays on its default
        // position.
        if (district != 0)
            spDistrict.setSelection(district);


    }

    /**
     * Does what showDistrictData does, but also refreshes showDistrictIDList. onCreate and handler
     * message 11 rely on that.
     */
    private void showLocalBodayData() {
        showLocalBodyList.clear();

        generalData = new GeneralData();

        showLocalBodyList = generalData.bindDistrict(getApplicationContext());
        // Names and ids come from two separate GeneralData calls and are treated as index-aligned.
        showDistrictIDList = generalData.bindDistrictId(getApplicationContext());

        showLocalBodyList.add(0, "-select-");

        ArrayAdapter adapter = new ArrayAdapter(this,
                R.layout.spinner_item, showLocalBodyList);
        spDistrict.setAdapter(adapter);

        int district = 0;

        String officerdistrictid = this.adapter.getAppRegiData().getOFFICERDISTRICTID();

        if (!officerdistrictid.equals("") && officerdistrictid != null) {
            for (int l = 0; l < showDistrictIDList.size(); l++) {
                if (Integer.parseInt(showDistrictIDList.get(l)) == Integer.parseInt(officerdistrictid)) {
                    district = l + 1;
                    break;
                }
            }
        }

        if (district != 0)
            spDistrict.setSelection(district);


    }

    /**
     * Resolves the selected district's code and then sets an empty adapter on the assembly
     * spinner. If the code lookup throws, the exception is caught before any adapter is set.
     */
    private void setAssembly() {
        int districtposition = spDistrict.getSelectedItemPosition();


        String districtname = spDistrict.getItemAtPosition(districtposition).toString();

        adapter = DBAdapter.getInstance(getApplicationContext());
        ArrayList<String> assemblyList = new ArrayList<>();

        try {
            int districtcode = Integer.parseInt(adapter.getDistrictCode(districtname));

            ArrayAdapter adapter = new ArrayAdapter(this,
                    R.layout.spinner_item, assemblyList);
            spassembly.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the type spinner position to setLocalBodyNameSpinner.
     */
    private void setAssemblyList() {

        int localBody = splocalbody.getSelectedItemPosition();
        setLocalBodyNameSpinner(localBody);
    }


    /**
     * A type past the prompt fills the name spinner for the selected district. Type 0 empties both
     * provinceList and the spinner.
     */
    public void setLocalBodyNameSpinner(int localBody) {


        if (localBody > 0) {

            // The argument is the district position, and the filling method itself reads the
            // district from spDistrict.
            setLocalBodySpinnerValuess(spDistrict.getSelectedItemPosition());

        } else {
            provinceList.clear();
            ArrayList<String> types = new ArrayList<String>();
            types.clear();
            ArrayAdapter<String> strings_adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, types);

            strings_adapter.notifyDataSetChanged();
            strings_adapter.clear();
            spSBD_localBodyNameID.setAdapter(strings_adapter);
        }
    }

    /**
     * Fills the name spinner and preselects the shared "localbody" entry, the same way
     * setLocalBodyValues does, including the +1 offset for the prompt.
     */
    private void setLocalBodySpinnerValuess(int localBody) {
        SharedClass sc = new SharedClass(this);
        typeList = new ArrayList<>();
        provinceList.clear();

        typeList.add("Select LocalBody Name");
        provinceList.add("Select LocalBody Name");
        int spinnerinitvalue = 0;

        List<String> localBodyNames = adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), 3);
        String sharedlocalbody = sc.loadSharedPrefrences("localbody");
        String[] sharedlocalbodysplit = sharedlocalbody.split("-");


        for (int i = 0; i < localBodyNames.size(); i++) {
            String[] localbody = localBodyNames.get(i).split("-");

            if (sharedlocalbodysplit[0].equals(localbody[0])) {
                spinnerinitvalue = i;
            }
            typeList.add(localBodyNames.get(i));
            provinceList.add(localBodyNames.get(i));
        }

        ArrayAdapter<String> strings_adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, typeList);
        strings_adapter.setDropDownViewResource(R.layout.spinner_layout);
        spSBD_localBodyNameID.setAdapter(strings_adapter);

        if (adapter.getdesignatiion().equals("14") || adapter.getdesignatiion().equals("15") || adapter.getdesignatiion().equals("16")) {
            String localbody_id = adapter.getAppRegiData().getLocalBodyId();
            int posbyserver = get_pos_by_serverID(localbody_id, provinceList);
        }

        // If nothing matched, position 1, the first real name, is selected.
        spSBD_localBodyNameID.setSelection(spinnerinitvalue + 1);


    }

    /**
     * Loads the election names for a type and district, removes duplicates and shows them in the
     * local-body name spinner. An empty result also resets the type spinner to its prompt.
     */
    private ArrayAdapter<String> listOfElectionName(String localBodyType, String districtid) {
        ArrayList<String> electionNames = new ArrayList<>();
        try {
            electionNames.clear();
            electionNames = new ElecionMasterAdepter(getApplicationContext()).listofelectionName(localBodyType, districtid);

            if (electionNames.size() > 0) {
                // LinkedHashSet keeps the first occurrence in order, so ["A", "B", "A"] becomes
                // ["A", "B"].
                LinkedHashSet<String> electionNameWithoutDuplicates = new LinkedHashSet<>(electionNames);
                electionNames = new ArrayList<>(electionNameWithoutDuplicates);
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, electionNames);
                spSBD_localBodyNameID.setAdapter(arrayAdapter);

            } else {
                LinkedHashSet<String> electionNameWithoutDuplicates = new LinkedHashSet<>(electionNames);
                electionNames = new ArrayList<>(electionNameWithoutDuplicates);
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, electionNames);
                spSBD_localBodyNameID.setAdapter(arrayAdapter);
                splocalbody.setSelection(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Shows de-duplicated local-body names for a district from GeneralData and refreshes
     * localbodyIdlist from the same source.
     */
    private ArrayAdapter<String> listOfElectionName(String districtid) {

        ArrayList<String> localBodyname = new ArrayList<>();
        try {
            localBodyname.clear();
            // generalData must already be set, which only showDistrictData and showLocalBodayData
            // do.
            localBodyname = generalData.bindLocalBobyNames(districtid, getApplicationContext());
            localbodyIdlist = generalData.bindLocalBobyID(districtid, getApplicationContext());
            LinkedHashSet<String> electionNameWithoutDuplicates = new LinkedHashSet<>(localBodyname);
            localBodyname = new ArrayList<>(electionNameWithoutDuplicates);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, localBodyname);
            spSBD_localBodyNameID.setAdapter(arrayAdapter);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Maps the selected district name to its code through DBAdapter.
     */
    private String getDistrictid() {
        String districtcode = "";
        int districtposition = spDistrict.getSelectedItemPosition();
        String districtname = spDistrict.getItemAtPosition(districtposition).toString();
        try {
            adapter = DBAdapter.getInstance(getApplicationContext());
            districtcode = adapter.getDistrictCode(districtname);

        } catch (SQLException e) {
            e.printStackTrace();
            // An SQLException gives "0", so callers that parse the result still get a number.
            districtcode = "0";
        }
        return districtcode;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


        switch (parent.getId()) {
            case R.id.spSBD_districtID:
                int districtposition = position;
                DCLFlag = true;
                // Connectivity is checked first, so without a network no local-body names load at
                // all, not even those already stored.
                if (checkWifi_mobileConnectClass.checkConnectivity()) {

                    // Position 0 is the "-select-" prompt, and choosing it leaves the name spinner
                    // unchanged.
                    if (districtposition != 0) {
                        // Stored names for the district fill the spinner directly. Otherwise
                        // downloadLocalBodyTask fetches and stores them, and its message 21 fills
                        // the spinner.
                        if (adapter.getLocalBodyNames(Integer.parseInt(getDistrictid()), 3).size() > 0) {
                            setLocalBodyValues("0");
                        } else {
                            downloadLocalBodyTask task = new downloadLocalBodyTask(this, getDistrictid(), adapter, handler);
                            task.execute();

                        }

                    }
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
                break;
            case R.id.spSBD_LocalbodyId:

                // Choosing the type prompt clears provinceList only; the name spinner keeps its
                // adapter.
                if (splocalbody.getSelectedItemPosition() == 0) {
                    provinceList.clear();
                }

                // Position 4 shows only the division row, and position 5 shows both the division
                // and the college rows. Any other position hides both and unlocks the ward field.
                if (splocalbody.getSelectedItemPosition() == 4) {
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                } else if (splocalbody.getSelectedItemPosition() == 5) {
                    electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                    electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);
                } else {
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    wardNumberTxt.setEnabled(true);
                    wardNumberTxt.setTextColor(Color.BLACK);
                }

                // These positions use the ward label and hint. The ward field is disabled only by
                // the division and college handlers below.
                if ((splocalbody.getSelectedItemPosition() == 0 || splocalbody.getSelectedItemPosition() == 1 ||
                        splocalbody.getSelectedItemPosition() == 2 || splocalbody.getSelectedItemPosition() == 3 ||
                        splocalbody.getSelectedItemPosition() == 6)) {
                    wardNumberTxt.setEnabled(true);
                    wardNumberTxt.setTextColor(Color.BLACK);
                    txt_wardNo.setText(getString(R.string.ward_No));
                    wardNumberTxt.setHint(getString(R.string.enter_ward_no));
                }

                // Positions 4 and 5 relabel the ward field with the zp_No and ps_No strings.
                if (splocalbody.getSelectedItemPosition() == 4) {
                    txt_wardNo.setText(getString(R.string.zp_No));
                    wardNumberTxt.setHint(getString(R.string.enter_zp_number));
                } else if (splocalbody.getSelectedItemPosition() == 5) {
                    txt_wardNo.setText(getString(R.string.ps_No));
                    wardNumberTxt.setHint(getString(R.string.enter_ps_coll_number));
                }


                break;

            case R.id.spSBD_localBodyNameID:

                try {
                    // The division list is keyed by the prefix of the selected name, as
                    // getElectionId returns it.
                    ArrayList<String> electrolDivName = masterAdepter.listOfElectrolDivName(getElectionId());

                    ArrayAdapter<String> strings_adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, electrolDivName);
                    strings_adapter.setDropDownViewResource(R.layout.spinner_layout);
                    electroalDivName_Spinner.setAdapter(strings_adapter);

                } catch (Exception e) {
                    // On any failure the division and college rows are hidden and the ward field
                    // is cleared.
                    e.printStackTrace();
                    electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                    electroalDivName_LinearLayout.setVisibility(View.GONE);
                    wardNumberTxt.setText("");
                    wardNumberTxt.setTextColor(Color.BLACK);
                }

                break;

            case R.id.electroalDivName_Spinner:
                try {
                    if (electroalDivName_Spinner != null) {
                        // Division entries are "ward#divisionId". An entry without "#" throws at
                        // index 1 and ends in the catch, with the ward field unchanged.
                        String[] electoralDivAndId = electroalDivName_Spinner.getSelectedItem().toString().split("#");
                        String wardnoId = electoralDivAndId[0];
                        String electoralDivId = electoralDivAndId[1];
                        // At position 4 the division supplies the ward number and the field is
                        // locked so it cannot be edited.
                        if (splocalbody.getSelectedItemPosition() == 4) {
                            wardNumberTxt.setText(wardnoId);
                            wardNumberTxt.setTextColor(Color.BLACK);
                            wardNumberTxt.setEnabled(false);
                        } else if (splocalbody.getSelectedItemPosition() == 5) {
                            // At position 5 the division's two college ids narrow the college
                            // list, and choosing a college then sets the ward.
                            String divId = electroalDivName_Spinner.getSelectedItem().toString().split("#")[0];
                            ElectoralDivAndElectoralCollClass electoralDivAndElectoralCollClass = masterAdepter.getElectoralCollegeId(divId, getElectionId());
                            ArrayList<String> electoralCollegeName = masterAdepter.listOfElectrolCollegeName(getElectionId(),
                                    electoralDivAndElectoralCollClass.getElectoralCollegeId_One(),
                                    electoralDivAndElectoralCollClass.getElectoralCollegeId_Two());
                            ArrayAdapter<String> strings_adapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item,
                                    electoralCollegeName);
                            strings_adapter1.setDropDownViewResource(R.layout.spinner_layout);
                            electoralCollegeName_Spinner.setAdapter(strings_adapter1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.electoralCollegeName_Spinner:
                try {
                    if (electroalDivName_Spinner != null) {
                        // College entries are "ward#collegeId". The ward part fills and locks the
                        // ward field.
                        String[] electoralCollegeName = electoralCollegeName_Spinner.getSelectedItem().toString().split("#");
                        String wardnoId = electoralCollegeName[0];
                        String electoralCollegeDivId = electoralCollegeName[1];
                        wardNumberTxt.setText(wardnoId);
                        wardNumberTxt.setTextColor(Color.BLACK);
                        wardNumberTxt.setEnabled(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Returns the text before the first hyphen of the selected local-body name. The prompt has no
     * hyphen, so it returns the whole prompt text. A spinner with no selection throws here.
     */
    private String getElectionId() {
        String electionid = "";
        String localbodyname = spSBD_localBodyNameID.getSelectedItem().toString();

        final String[] localBodyTypeAndId = localbodyname.split("-");
        electionid = localBodyTypeAndId[0];
        return electionid;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            Intent dashExt = new Intent(this, ElectionDayActivity.class);
            startActivity(dashExt);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Checks in order: district, type, name, ward, booth and the three counts. The first empty or
     * prompt value makes it false, so a spinner on position 0 fails.
     */
    private boolean validate() {
        boolean v = true;
        if (spDistrict.getSelectedItemPosition() == 0) {
            v = false;
        } else if (splocalbody.getSelectedItemPosition() == 0) {
            v = false;
        } else if (spSBD_localBodyNameID.getSelectedItemPosition() == 0) {
            v = false;
        } else if (wardNumberTxt.getText().toString().length() == 0) {
            v = false;
        } else if (boothNumberTxt.getText().toString().length() == 0) {
            v = false;
        } else if (male.getText().toString().equals("")) {
            v = false;
        } else if (female.getText().toString().equals("")) {
            v = false;
        } else if (other.getText().toString().equals("")) {
            v = false;
        }
        return v;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the counting report when the action_CountingReport item is chosen.
        if (id == R.id.action_CountingReport) {
            startActivity(new Intent(this, ElectionCountingReport.class));
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void downloadElectionDetailsComplete(ArrayList<ElectionProgramBeans> al_election) {
        this.al_elections.clear();
        this.al_elections = al_election;

        Toast.makeText(this, "" + getString(R.string.download_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadElectionDetailsNoData() {
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadElectionDetailsFailed() {
        Toast.makeText(this, "" + getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the program request for the given state id and shows a non-cancelable progress dialog
     * that RequestClass dismisses.
     */
    public void getLocalElectionProgram(String stateid) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        // Fresh empty lists make setElectionSpinner keep the lists RequestClass fills, instead of
        // reading from the database.
        showprogramList = new ArrayList<>();
        showprogramIdList = new ArrayList<>();

        Ion.with(this).
                load("https://api.elections.example/service/getelectionprogram?stateId=" + stateid).
                asJsonObject().

                setCallback(new RequestClass(this, progressDialog));
    }

    /**
     * Receives the program request result on the main thread, stores the programs and fills the
     * spinner. For designations 14, 15 or 16 it also preselects the registered program and the
     * officer's district.
     */
    class RequestClass implements FutureCallback<JsonObject> {

        Context context;
        ProgressDialog progressDialog;
        /**
         * Collects the parsed programs for one bulk database insert.
         */
        public ArrayList<ELECTIONPROGRAMIDS> arrayList = new ArrayList<>();

        public RequestClass(Context context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        public void onCompleted(Exception e, JsonObject result) {
            // A null result means the request or its JSON parsing failed, and the dialog is
            // dismissed before a toast.
            if (result != null) {
                // The reply must hold a "response" array whose objects have "id" and
                // "electionProgramName". A missing key throws here, outside any catch.
                JsonArray response = result.getAsJsonArray("response");

                // The prompt goes in with id 0, so the server ids start at index 1 and line up
                // with showprogramList.
                showprogramIdList.add(0);
                showprogramList.add("Select Election Program");

                for (int i = 0; i < response.size(); i++) {
                    JsonObject jsonObject = response.get(i).getAsJsonObject();
                    ELECTIONPROGRAMIDS electionprogramids = new ELECTIONPROGRAMIDS();
                    electionprogramids.setServerid(jsonObject.get("id").getAsInt());
                    electionprogramids.setElectionProgramName(jsonObject.get("electionProgramName").getAsString());
                    arrayList.add(electionprogramids);
                    showprogramIdList.add(jsonObject.get("id").getAsInt());
                    showprogramList.add(jsonObject.get("id").getAsInt() + "-" + jsonObject.get("electionProgramName").getAsString());
                }

                // The programs are stored before the spinner is filled, so the next onCreate takes
                // the database path.
                adapter.InsertfromserverElectionprogramidslist(arrayList);
                setElectionSpinner();

                progressDialog.dismiss();
                // This second preselection overrides the one setElectionSpinner made.
                if (adapter.getUserDesignation() != null && (adapter.getUserDesignation().equals("14") || adapter.getUserDesignation().equals("15")
                        || adapter.getUserDesignation().equals("16"))) {

                    String electionId = adapter.getAppRegiData().getElectionProgramid();

                    int election = 0;

                    if (!electionId.equals("") && electionId != null) {
                        for (int i = 0; i < showprogramIdList.size(); i++) {
                            // The Integer element is unboxed for the comparison with the int, so
                            // the values are compared, not the references. With no match election
                            // stays 0, the prompt.
                            if (showprogramIdList.get(i) == Integer.parseInt(electionId)) {
                                election = i;
                                break;
                            }
                        }
                        selectElectionProgram_Spinner.setSelection(election);
                    }

                    String officerdistrictid = adapter.getAppRegiData().getOFFICERDISTRICTID();

                    int district = -1;

                    if (!officerdistrictid.equals("") && officerdistrictid != null) {
                        for (int l = 0; l < showDistrictIDList.size(); l++) {
                            if (showDistrictIDList.get(l).equals(officerdistrictid)) {
                                district = l;
                                break;
                            }
                        }
                        // showDistrictIDList has no prompt while the spinner has "-select-" at 0,
                        // hence the +1. With no match, district stays -1 and the prompt at 0 is selected.
                        spDistrict.setSelection(district + 1);
                    }


                }
            } else {
                // On failure the program spinner stays without an adapter.
                progressDialog.dismiss();
                Toast.makeText(SelectBooth.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Turns the type spinner position into the local-body id the download needs. Tracing the
     * branches: 1→5, 2→4, 3→2, 4→3, 5→6, 6→1, and 0 or any other position →0.
     */
    public void downloadElectionProgram() {
        int electionProgramLocalBody = splocalbody.getSelectedItemPosition();
        String electionDistId = getDistrictid();
        int localBodyId = 0;
        if (electionProgramLocalBody > 0) {
            localBodyId = 5;
            if (electionProgramLocalBody != 1) {
                localBodyId = 4;
                if (electionProgramLocalBody != 2) {
                    if (electionProgramLocalBody == 3) {
                        localBodyId = 2;
                    } else if (electionProgramLocalBody == 4) {
                        localBodyId = 3;
                    } else {
                        localBodyId = 6;
                        if (electionProgramLocalBody != 5) {
                            if (electionProgramLocalBody != 6) {
                                localBodyId = 0;

                            } else {
                                localBodyId = 1;

                            }
                        }
                    }
                }
            }
        }
        // Results come back through downloadElectionDetailsComplete, downloadElectionDetailsNoData
        // or downloadElectionDetailsFailed.
        new DownloadElectionProgram(this, this).downloadData(electionDistId, localBodyId);
    }

    /**
     * Being static, the task keeps no implicit reference to the activity. Results go back only
     * through handler messages: 21 after storing, 0 after a request failure.
     */
    public static class downloadLocalBodyTask extends AsyncTask<String, Void, String> {
        Context context;
        /**
         * The district id put into the request's query string.
         */
        String dist;
        DBAdapter dbAdapter;
        ProgressDialog dialog;
        android.os.Handler handler;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.setCancelable(false);
            dialog.setTitle("Please Wait");
            dialog.setMessage("Downloading Local Body Name ");
            dialog.show();
        }

        /**
         * The dialog is created with the passed context, which is the activity in onItemSelected,
         * as showing a dialog needs.
         */
        public downloadLocalBodyTask(Context context, String dist, DBAdapter dbAdapter, android.os.Handler handler) {
            this.dist = dist;
            this.dbAdapter = dbAdapter;
            dialog = new ProgressDialog(context);
            this.handler = handler;
        }

        @Override
        protected String doInBackground(String... params) {
            String data = "";
            String districtsdata = "https://api.elections.example/service/getlocalbodyforEP?districtId=" + dist;
            System.out.println(districtsdata);

            StringBuilder stringBuilder = new StringBuilder();

            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(districtsdata);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setRequestProperty("Content-type", "application/json");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.connect();
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                // readLine drops line terminators, which JSON parsing does not need.
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                bufferedReader.close();
                data = stringBuilder.toString();
            } catch (Exception e) {
                e.printStackTrace();
                data = "error";
            } finally {
                // The connection is released whether or not reading succeeded.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            return data;
        }

        @Override
        protected void onPostExecute(String s) {
            List<LocalBodyBeens> localBodyBeens = new ArrayList<>();

            try {
                if (!s.equals("error")) {
                    JSONObject jsonObject = new JSONObject(s);

                    // getInt throws when StatusCode is missing, so the dialog is dismissed in the
                    // catch.
                    Integer statusCode = jsonObject.getInt("StatusCode");

                    switch (statusCode) {
                        case 200:
                        case 204:
                            // Codes 200 and 204 both need a "message" key. Any other StatusCode
                            // does nothing beyond dismissing the dialog.
                            String message = jsonObject.getString("message");
                            switch (statusCode) {
                                case 200:
                                    JSONArray jsonArray = jsonObject.getJSONArray("response");
                                    // Stored local bodies are deleted before the entries are
                                    // parsed. If an entry lacks a field, the JSONException leaves
                                    // the table empty and message 21 is never sent.
                                    dbAdapter.deleteLocalBodyId();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject subObject = jsonArray.getJSONObject(i);
                                        LocalBodyBeens localBodyBeen = new LocalBodyBeens();
                                        localBodyBeen.setName_E(subObject.getString("localBodyName"));
                                        localBodyBeen.setLocalBody_Id(subObject.getInt("localBodyId"));
                                        localBodyBeen.setDist_id(subObject.getInt("districtId"));
                                        localBodyBeen.setLocal_body_type(subObject.getString("localBodyType"));
                                        localBodyBeens.add(localBodyBeen);
                                    }
                                    // The adapter is opened just before the bulk insert of the
                                    // parsed rows.
                                    dbAdapter.open();
                                    dbAdapter.insertLocalBody(localBodyBeens);
                                    Message m = handler.obtainMessage(21);
                                    m.sendToTarget();
                                    break;
                                case 204:
                                    // 204 stores nothing and sends no message, so the name spinner
                                    // keeps its contents.
                                    break;
                            }
                            break;

                    }
                } else {
                    // Message 0 makes the handler show the failure alert. This is reached only
                    // when doInBackground returned the "error" sentinel.
                    Message m = handler.obtainMessage(0);
                    m.sendToTarget();
                }
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }
            // Also runs after the catch, so the dialog is closed on every path.
            dialog.dismiss();
        }
    }
}
