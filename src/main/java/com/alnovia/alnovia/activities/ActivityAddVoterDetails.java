package com.alnovia.alnovia.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.fragment.FragmentMultipleSelection;
import com.alnovia.alnovia.managementnew.truevoter.adapter.HappyPointsAdapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.PainPointsAdapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.TimeOffVottingAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.beens.Castbean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.HappyPainPointsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.needly.GPSTracker;
import com.alnovia.alnovia.services.DownloadVillage;
import com.sucho.placepicker.AddressData;
import com.sucho.placepicker.MapType;
import com.sucho.placepicker.PlacePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.DBCastMaster;
import sec.maharashtra.appregistration.DBCityAdaptor;
import sec.maharashtra.appregistration.ElecionMasterAdepter;
import sec.maharashtra.customadapter.Customedisplayadaptor;

import sharedprefrences.SharedClass;

/**
 * The activity is its own listener for list clicks, radio group changes, view clicks, the date
 * picker, spinner selection, the representative fragment callback and the village download
 * callback, so the shared handlers below tell sources apart by comparing the view or its id.
 */
public class ActivityAddVoterDetails extends BaseActivity implements AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener, DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener, FragmentMultipleSelection.OnSetRepresentative, DownloadVillage.OnVillageDownload {

    /**
     * Static, so it is shared across instances of this screen. showDataOnListView replaces its
     * contents with the single Beans row for fname, and showOnMAp reads index 0 of it to build the
     * marker name.
     */
    public static List<Beans> listSearchResultClasses;
    RadioButton rdb_green, rdb_orange, rdb_white, rdb_red, rdb_no, rdb_yes;
    RecyclerView recycler_pain_points, recycler_happy_points, recycler_set_time;
    DatePickerDialog myDialog;
    ListView showDataListView;
    /**
     * Tells onDateSet which field the picker is for: onClick sets 1 for the birth date row and 2
     * for the marriage date row before calling getDate.
     */
    int setDateId;
    /**
     * Holds the label last chosen in the occupation or qualification dialog; the OK handler copies
     * it into the text view only after the database write succeeds.
     */
    String items;
    String state_id;
    RadioGroup rdgrp_voter, rdgrp_address;
    DBCityAdaptor dbCity;
    Spinner selectstate_Spinner, selectdistrict_Spinner, selecttaluka_Spinner, selectvillage_Spinner, selectlanguage_Spinner;
    ImageView Reprentative;
    String userMno, refMno, house;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    SharedClass sharedClass;
    TextView Occupationtxt, Qualificationtxt;
    /**
     * Comes from the "POSITION" extra with a default of 0 and is handed back to the caller under
     * the key "Position" by saveSDT and onBackPressed.
     */
    private int POSITION;
    ImageView location_image;
    AppRegistrationBeens appRegistrationBeens;
    ImageView txtv_get_location;
    ElecionMasterAdepter masterAdepter;
    Button txtv_view_location;
    /**
     * Both store a 1-based code, the spinner position plus one, so the first list entry is saved
     * as "1" and matches the codes setVoterDetails turns back into labels.
     */
    String Qvalue, ovalue;
    TextView description;
    TextView txtv_pain_points, txtv_happy_points, txtv_upload;
    TextView cast, location, mob, dob, dom, address, rep, addressArea;
    EditText refnoEditTest;
    LinearLayout linear_mobile, linear_dob, linear_dom, linear_occupation, linear_qualification,
            linear_shifted_address, linear_shifted_address_area,
            linear_desc, linear_voter_details,
            layout_sdt, linear_details;
    ArrayList<String> occupationlist = new ArrayList<>();
    ArrayList<String> Qualificationlist = new ArrayList<>();
    DBCastMaster castadapter;
    /**
     * Spinner positions read when the caste dialog's OK is pressed; a pair of zeros means nothing
     * was picked and no write happens.
     */
    private int castID;
    private int religionid;
    private ArrayList<String> subcastlist;
    ArrayList<String> religionidList;
    ArrayList<String> religionlist;
    ArrayList<String> castlist;
    public Beans searchResultClass;
    /**
     * When zero, the caste dialog preselects the caste that matches the stored record; any other
     * value is used directly as the caste spinner position.
     */
    private int caste;
    private Spinner representativeSpinner;
    private ArrayList<String> namelist;
    private ArrayList<String> mobno;
    DBAdapter dbAdapter;
    private ArrayList<AddNumberBeens> addNumberbeenslist;
    /**
     * formattedDate is fixed once in initUI as "yyyy-MM-dd HH:mm:ss", so every change saved during
     * one visit to this screen carries the time the screen was opened.
     */
    String ACNO, PARTNO, SRNO, IDCARD, formattedDate;
    String BOOTHNO, SECTION;
    String fname;
    String INTENTS;
    /**
     * The stored record for ACNO, PARTNO and SRNO; it is null when the database has none, so most
     * readers check it first, and many methods reload it before use to see the latest stored
     * values.
     */
    VoterliostbeanNew voterliostbeanNew;
    TimeOffVottingAdapter timeOffVottingAdapter;
    PainPointsAdapter painPointsAdapter;
    HappyPointsAdapter happyPointsAdapter;

    /**
     * Runs in step with showDistrictIdList: index 0 of both is the "Select District" header with
     * id 0, and each later index holds one district's "id-name" text and its numeric id.
     */
    List<String> showDistrictList = new ArrayList<>();
    List<Integer> showDistrictIdList = new ArrayList<>();
    ArrayList<String> showBlockList = new ArrayList<>();
    String color_2;
    /**
     * Handles result codes posted to it: 300 means the upload worked, so the caller gets RESULT_OK
     * with the incoming "POSITION" extra (default -1) and the screen closes; 100 only shows a
     * failure toast and keeps the screen open.
     */
    Handler haldler_assembly = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 300) {
                Toast.makeText(ActivityAddVoterDetails.this, "Data Upload Successfully", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("POSITION", getIntent().getIntExtra("POSITION", -1));
                setResult(RESULT_OK, intent);
                finish();
            } else if (msg.what == 100) {

                Toast.makeText(getApplicationContext(), "data Not upload", Toast.LENGTH_SHORT).show();
            }
            String text = "" + msg.what;
        }
    };

    /**
     * Sets a white HTML-styled title and a back arrow with no shadow; any exception here,
     * including one from a missing action bar, is only printed so the screen still opens.
     */
    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.update_voter) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call order matters: getIntentValues must fill fname and INTENTS before initUI uses them,
     * initUI creates dbAdapter, dbCity and sharedClass that every later step needs, and
     * setVoterDetails loads voterliostbeanNew before setStateData uses it to pick the selected
     * state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_voter_details);
        getIntentValues();
        addActionBar();
        initUI();
        setVoterDetails();

        // One-time seeding of default point labels: the flag is switched from "0" to "1" before
        // inserting, so later launches skip this block. Type "1" rows are the pain points and type
        // "2" rows the happy points, each numbered 1 to 5 and created by the current user.
        if (sharedClass.getHappyPoints().equals("0")) {
            sharedClass.saveHappyPoints("1");
            for (int i = 1; i <= 5; i++) {
                HappyPainPointsBean bean = new HappyPainPointsBean();
                bean.setPoint_no(i + "");
                bean.setType("1");
                if (i == 1) {
                    bean.setDescription("रस्त्याची अडचणी");
                } else if (i == 2) {
                    bean.setDescription("साफसफाई बाबत");
                } else if (i == 3) {
                    bean.setDescription("पाणी पुरवठ्याबाबत");
                } else if (i == 4) {
                    bean.setDescription("घरपट्टी बाबत");
                } else if (i == 5) {
                    bean.setDescription("इतर");
                }
                bean.setCreatedby(userMno);
                dbAdapter.insertHappyPoints(bean);
            }

            // The second loop seeds the five type "2" labels, the list that setVoterTime loads for
            // the happy point grid.
            for (int i = 1; i <= 5; i++) {
                HappyPainPointsBean bean = new HappyPainPointsBean();
                bean.setPoint_no(i + "");
                bean.setType("2");
                if (i == 1) {
                    bean.setDescription("कोरोनात मदत केली");
                } else if (i == 2) {
                    bean.setDescription("नोकरिसंदर्भात मदत");
                } else if (i == 3) {
                    bean.setDescription("रोडची कामे");
                } else if (i == 4) {
                    bean.setDescription("नाली बांधकामे");
                } else if (i == 5) {
                    bean.setDescription("इतर");
                }
                bean.setCreatedby(userMno);
                dbAdapter.insertHappyPoints(bean);
            }
            // The grids are built in both branches, and only after seeding, so a first launch
            // already shows the five default labels of each type.
            setVoterTime();
        } else {
            setVoterTime();
        }

        // setStateData sets the state spinner's adapter and selection, and showDistrictData then
        // fills the district spinner for that state right away instead of waiting for the
        // selection callback.
        setStateData();
        showDistrictData();
    }

    /**
     * Lists every state as "id- name" and selects the voter's stored state. Example: states with
     * ids 7, 9 and 12 and a stored state of 9 give select_pos 1; when nothing matches, position 20
     * is left as the selection.
     */
    private void setStateData() {
        ArrayList<String> list = new ArrayList();
        int select_pos = 20;
        dbCity.open();
        Cursor cur = dbCity.getState();
        if (cur.moveToFirst()) {
            int pos = 0;
            do {
                String Vcodeid = cur.getString(cur.getColumnIndex("state_id"));
                String Vnameeng = cur.getString(cur.getColumnIndex("state_name"));

                // state_id is read as text and parsed, so a non-numeric id throws here; with no
                // record no row matches and the default position stays.
                if (voterliostbeanNew != null && Integer.parseInt(Vcodeid) == voterliostbeanNew.getState()) {
                    select_pos = pos;
                }
                pos = pos + 1;
                // The "id- " prefix lets later code recover the id with split("-")[0], which for
                // "9- Name" gives "9".
                list.add(Vcodeid + "- " + Vnameeng);
            } while (cur.moveToNext());
        }
        cur.close();
        dbCity.close();
        ArrayAdapter dataAdapter = new ArrayAdapter(ActivityAddVoterDetails.this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectstate_Spinner.setAdapter(dataAdapter);
        selectstate_Spinner.setSelection(select_pos);
    }

    /**
     * Runs only when a state is selected. Rebuilds the district list with a
     * "Select District" header at index 0, so counting i from 1 gives each row's adapter index.
     * Example: header, then districts 5 and 7; if the voter's district is 7, select_pos is 2.
     */
    private void showDistrictData() {
        if (selectstate_Spinner.getSelectedItem() != null && selectstate_Spinner.getSelectedItemPosition() >= 0) {
            String state_code = selectstate_Spinner.getSelectedItem().toString();
            // Only the numeric id before the first "-" is kept; despite its name, state_name holds
            // that id and is parsed as the key for getDist.
            String[] text = state_code.split("-");
            String state_name = text[0];
            showDistrictList.clear();
            showDistrictList.add("Select District");
            showDistrictIdList.add(0);

            int i = 0;
            int select_pos = 0;
            dbCity.open();
            Cursor Dcur = dbCity.getDist(Integer.parseInt(state_name));

            // With no districts the shown list is cleared and the spinner keeps whatever adapter
            // it had.
            if (Dcur.getCount() > 0) {
                if (Dcur.moveToFirst()) {
                    do {
                        i = i + 1;
                        String DVcode = Dcur.getInt(Dcur.getColumnIndex("dist_id")) + "";
                        String DVnameeng = Dcur.getString(Dcur.getColumnIndex("dist_name"));
                        showDistrictList.add(DVcode + "-" + DVnameeng);
                        showDistrictIdList.add(Dcur.getInt(Dcur.getColumnIndex("dist_id")));
                        if (voterliostbeanNew != null && Dcur.getInt(Dcur.getColumnIndex("dist_id")) == voterliostbeanNew.getDistrict()) {
                            select_pos = i;
                        }
                    } while (Dcur.moveToNext());

                    // A new adapter is built on each call, so the district spinner always reflects
                    // the state selected at that moment.
                    ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item, showDistrictList);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_layout);

                    selectdistrict_Spinner.setAdapter(dataAdapter);
                    selectdistrict_Spinner.setSelection(select_pos);

                }

            } else {
                showDistrictList.clear();

            }
            Dcur.close();
            dbCity.close();
        }
    }

    /**
     * Missing string extras come back as null, and a missing "POSITION" becomes 0. fname holds the
     * "TABLEID" extra, which selects the Beans row shown in the list view.
     */
    public void getIntentValues() {
        try {

            fname = getIntent().getStringExtra("TABLEID");
            ACNO = getIntent().getStringExtra("ACNO");
            PARTNO = getIntent().getStringExtra("PARTNO");
            BOOTHNO = getIntent().getStringExtra("BOOTHNO");
            SRNO = getIntent().getStringExtra("SRNO");
            SECTION = getIntent().getStringExtra("SECTION");
            house = getIntent().getStringExtra("HOUSE");
            IDCARD = getIntent().getStringExtra("IDCARD");

            INTENTS = getIntent().getStringExtra("intents");

            POSITION = getIntent().getIntExtra("POSITION", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the helpers every other method uses, reads the registered user's numbers, finds all
     * views, and wires listeners according to the user's role.
     */
    public void initUI() {
        castadapter = new DBCastMaster(this);
        dbCity = new DBCityAdaptor(this);
        dbAdapter = DBAdapter.getInstance(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        sharedClass = new SharedClass(this);
        religionlist = new ArrayList<>();
        religionidList = new ArrayList<>();
        castlist = new ArrayList<>();
        listSearchResultClasses = new ArrayList<>();
        masterAdepter = new ElecionMasterAdepter(this);
        registration = dbAdapter.getAppRegiData();
        showDataListView = findViewById(R.id.showSearchResult_ListView);
        showDataListView.setOnItemClickListener(this);
        // The list must be filled before the adapter below is built, because the adapter is handed
        // the same list and shows whatever it holds.
        showDataOnListView();
        Customedisplayadaptor customedisplayadaptor = new Customedisplayadaptor(ActivityAddVoterDetails.this, R.layout.spinner_item, listSearchResultClasses, INTENTS, "");
        showDataListView.setAdapter(customedisplayadaptor);

        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This single time string stamps every change saved from this screen.
        formattedDate = df.format(calendar.getTime());

        appRegistrationBeens = new AppRegistrationBeens();
        appRegistrationBeens = dbAdapter.getAppRegiData();

        // getAppRegiData replaces the empty bean created just above, so userMno and refMno come
        // from the stored registration.
        userMno = appRegistrationBeens.getMobileNumber();
        refMno = appRegistrationBeens.getRefMobileNumber();

        // A reference number of "0" is replaced with the user's own number, so every saved bean
        // carries a real reference number.
        if (refMno.equals("0")) {
            refMno = userMno;
        }

        rdgrp_voter = findViewById(R.id.rdgrp_voter);
        rdgrp_address = findViewById(R.id.rdgrp_address);
        rdb_no = findViewById(R.id.rdb_no);
        rdb_yes = findViewById(R.id.rdb_yes);
        rdb_green = findViewById(R.id.rdb_green);
        rdb_orange = findViewById(R.id.rdb_orange);
        rdb_red = findViewById(R.id.rdb_red);
        rdb_white = findViewById(R.id.rdb_white);
        mob = findViewById(R.id.mob);
        dob = findViewById(R.id.dob);
        dom = findViewById(R.id.dom);
        cast = findViewById(R.id.cast);
        Reprentative = findViewById(R.id.Reprentative);
        Occupationtxt = findViewById(R.id.Occupationtxt);
        Qualificationtxt = findViewById(R.id.Qualificationtxt);
        address = findViewById(R.id.address);
        addressArea = findViewById(R.id.addressArea);
        description = findViewById(R.id.description);
        location = findViewById(R.id.location);
        rep = findViewById(R.id.rep);
        txtv_view_location = findViewById(R.id.txtv_view_location);
        location_image = findViewById(R.id.location_image);
        txtv_get_location = findViewById(R.id.txtv_get_location);

        linear_mobile = findViewById(R.id.linear_mobile);
        linear_dob = findViewById(R.id.linear_dob);
        linear_dom = findViewById(R.id.linear_dom);
        linear_occupation = findViewById(R.id.linear_occupation);
        linear_qualification = findViewById(R.id.linear_qualification);
        linear_shifted_address = findViewById(R.id.linear_shifted_address);
        linear_shifted_address_area = findViewById(R.id.linear_shifted_address_area);
        linear_desc = findViewById(R.id.linear_desc);
        linear_voter_details = findViewById(R.id.linear_voter_details);
        linear_details = findViewById(R.id.linear_details);
        layout_sdt = findViewById(R.id.layout_sdt);
        txtv_pain_points = findViewById(R.id.txtv_pain_points);
        txtv_happy_points = findViewById(R.id.txtv_happy_points);
        txtv_upload = findViewById(R.id.txtv_upload);

        selectstate_Spinner = findViewById(R.id.selectstate_Spinner);
        selectdistrict_Spinner = findViewById(R.id.selectdistrict_Spinner);
        selecttaluka_Spinner = findViewById(R.id.selecttaluka_Spinner);
        selectlanguage_Spinner = findViewById(R.id.selectlanguage_Spinner);
        selectvillage_Spinner = findViewById(R.id.selectvillage_Spinner);

        ArrayList<String> lang_list = new ArrayList<>();
        // Eight fixed language names in Devanagari; the spinner gets them in this order and no
        // stored value preselects one.
        lang_list.add("मराठी");
        lang_list.add("हिंदी");
        lang_list.add("गुजराती");
        lang_list.add("उर्दू");
        lang_list.add("तामिळ");
        lang_list.add("तेलगू");
        lang_list.add("मल्याळम");
        lang_list.add("मारवाडी");
        ArrayAdapter dataAdapter = new ArrayAdapter(ActivityAddVoterDetails.this, android.R.layout.simple_spinner_item, lang_list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectlanguage_Spinner.setAdapter(dataAdapter);

        String rbrole = sharedClass.getRepRole();
        // Spinner listeners are attached before the adapters are set, so setting an adapter and
        // selection later fires onItemSelected and drives the state, district, taluka and village
        // cascade.
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectstate_Spinner.setOnItemSelectedListener(this);
        selecttaluka_Spinner.setOnItemSelectedListener(this);


        Log.d(ActivityAddVoterDetails.class.getName(), "boothRole " + rbrole);

        // Roles "1" and "4" get no edit listeners and no upload button, so for them the fields are
        // display-only; any other role can edit every field.
        if (!(rbrole.equals("1") || rbrole.equals("4"))) {
            Log.d(ActivityAddVoterDetails.class.getName(), "rdgrp_voter on checked listemer");

            rdgrp_voter.setOnCheckedChangeListener(this);
            rdgrp_address.setOnCheckedChangeListener(this);
            txtv_view_location.setOnClickListener(this);
            location_image.setOnClickListener(this);
            txtv_get_location.setOnClickListener(this);

            linear_mobile.setOnClickListener(this);
            linear_dob.setOnClickListener(this);
            linear_dom.setOnClickListener(this);
            linear_occupation.setOnClickListener(this);
            linear_qualification.setOnClickListener(this);
            linear_shifted_address.setOnClickListener(this);
            linear_shifted_address_area.setOnClickListener(this);
            linear_desc.setOnClickListener(this);

            txtv_pain_points.setOnClickListener(this);
            txtv_happy_points.setOnClickListener(this);
            txtv_upload.setOnClickListener(this);
            linear_details.setOnClickListener(this);
        } else {
            txtv_upload.setVisibility(View.GONE);
        }
        // Attached for every role, so even display-only users can open the representative picker.
        Reprentative.setOnClickListener(this);

        linear_voter_details.setVisibility(View.VISIBLE);
    }

    AppRegistrationBeens registration;

    /**
     * Always leaves exactly one entry in the shared list: the Beans row looked up by fname, which
     * may itself be null if no row matches.
     */
    public List<Beans> showDataOnListView() {
        listSearchResultClasses.clear();
        searchResultClass = new Beans();

        searchResultClass = dbAdapter.getVoterDetailsBeans(fname);
        listSearchResultClasses.add(searchResultClass);
        return listSearchResultClasses;
    }

    public void setVoterDetails() {
        // A null result means no record exists yet; every field then keeps its layout default, and
        // the caste block below fails inside its try and is skipped.
        voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew != null) {
            String color = voterliostbeanNew.getCOLOR();
            if (color != null) {

                // Stored colour codes map to buttons as "1" green, "2" red, "3" orange and "4"
                // white, the same mapping onCheckedChanged uses to write them. Checking a button
                // here fires onCheckedChanged, but it writes nothing because the colour equals the
                // stored one.
                if (color.equals("1")) {
                    linear_voter_details.setVisibility(View.VISIBLE);
                    rdb_green.setChecked(true);
                } else if (color.equals("2")) {
                    rdb_red.setChecked(true);
                    linear_voter_details.setVisibility(View.VISIBLE);
                } else if (color.equals("3")) {
                    rdb_orange.setChecked(true);
                    linear_voter_details.setVisibility(View.VISIBLE);

                } else if (color.equals("4")) {
                    linear_voter_details.setVisibility(View.VISIBLE);
                    rdb_white.setChecked(true);
                }

            }

            String voterMobileNo = voterliostbeanNew.getVoterMobileNo();
            if (voterMobileNo != null && voterMobileNo.length() > 0) {
                try {
                    mob.setText(voterMobileNo);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mob.setText("");
            }

            // A stored state of 0 means the voter still lives at the listed address, so "yes" is
            // checked and the state, district, taluka and village block is hidden; any other value
            // checks "no" and shows that block.
            if (voterliostbeanNew.getState() == 0) {
                rdb_yes.setChecked(true);
                layout_sdt.setVisibility(View.GONE);
            } else {
                rdb_no.setChecked(true);
                layout_sdt.setVisibility(View.VISIBLE);
            }


            String dob_txt = voterliostbeanNew.getDateofbirth();
            if (dob_txt != null) {
                try {
                    // Stored dates are "yyyy-MM-dd" and shown as "dd-MM-yyyy" by reversing the
                    // three parts, so "yyyy-MM-dd" text becomes "dd-MM-yyyy". A value with fewer
                    // than three parts throws, and the field shows "NA".
                    String array[] = dob_txt.split("-");
                    dob.setText(array[2] + "-" + array[1] + "-" + array[0]);
                } catch (Exception e) {
                    dob.setText("NA");
                    e.printStackTrace();
                }

            }

            String dom_TXT = voterliostbeanNew.getDom();
            if (dom_TXT != null) {
                try {
                    String array[] = dom_TXT.split("-");
                    dom.setText(array[2] + "-" + array[1] + "-" + array[0]);
                } catch (Exception e) {
                    dom.setText("NA");
                    e.printStackTrace();
                }

            }

            String occu_TXT = voterliostbeanNew.getOccupation();
            if (occu_TXT != null) {
                try {
                    // Codes "1" to "11" each map to one label; any other value leaves the text
                    // view as it is in the layout.
                    if (occu_TXT.equals("1")) {
                        Occupationtxt.setText("Farmer");
                    }
                    if (occu_TXT.equals("2")) {
                        Occupationtxt.setText("Self Employeed");
                    }
                    if (occu_TXT.equals("3")) {
                        Occupationtxt.setText("Service in private field");
                    }
                    if (occu_TXT.equals("4")) {
                        Occupationtxt.setText("Government Service");
                    }
                    if (occu_TXT.equals("5")) {
                        Occupationtxt.setText("Businessman");
                    }
                    if (occu_TXT.equals("6")) {
                        Occupationtxt.setText("Teacher");
                    }
                    if (occu_TXT.equals("7")) {
                        Occupationtxt.setText("HouseWife");
                    }
                    if (occu_TXT.equals("8")) {
                        Occupationtxt.setText("Student");
                    }
                    if (occu_TXT.equals("9")) {
                        Occupationtxt.setText("Social / Political work");
                    }
                    if (occu_TXT.equals("10")) {
                        Occupationtxt.setText("Servent / Labour");
                    }
                    if (occu_TXT.equals("11")) {
                        Occupationtxt.setText("Unemployeed");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String QUa_TXT = voterliostbeanNew.getQualification();
            if (QUa_TXT != null) {
                try {
                    // Same scheme as occupation: codes "1" to "11" map to labels and anything else
                    // leaves the view unchanged.
                    if (QUa_TXT.equals("1")) {
                        Qualificationtxt.setText("Non Educated");
                    }
                    if (QUa_TXT.equals("2")) {
                        Qualificationtxt.setText("Below 10 th");
                    }
                    if (QUa_TXT.equals("3")) {
                        Qualificationtxt.setText("10 th Pass / Matric");
                    }
                    if (QUa_TXT.equals("4")) {
                        Qualificationtxt.setText("12 th Pass");
                    }
                    if (QUa_TXT.equals("5")) {
                        Qualificationtxt.setText("Diploma / ITI'");
                    }
                    if (QUa_TXT.equals("6")) {
                        Qualificationtxt.setText("Graduate");
                    }
                    if (QUa_TXT.equals("7")) {
                        Qualificationtxt.setText("Engineer");
                    }
                    if (QUa_TXT.equals("8")) {
                        Qualificationtxt.setText("Doctor");
                    }
                    if (QUa_TXT.equals("9")) {
                        Qualificationtxt.setText("Post Graduate");
                    }
                    if (QUa_TXT.equals("10")) {
                        Qualificationtxt.setText("PhD");
                    }
                    if (QUa_TXT.equals("11")) {
                        Qualificationtxt.setText("Others");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            String address_txt = voterliostbeanNew.getAddress();
            if (address_txt != null) {
                try {
                    address.setText(address_txt);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            String area = voterliostbeanNew.getArea();
            if (area != null) {
                try {
                    addressArea.setText(area);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            String disc_txt = voterliostbeanNew.getDesc();
            if (disc_txt != null) {
                try {
                    description.setText(disc_txt);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            String latitude_txt = voterliostbeanNew.getLatitude();
            String longitude_text = voterliostbeanNew.getLongitude();

            // Coordinates are shown as "latitude-longitude", and the view-on-map button is visible
            // only when a latitude is stored.
            if (latitude_txt != null && latitude_txt.length() > 0) {
                try {
                    location.setText(latitude_txt + "-" + longitude_text);
                    txtv_view_location.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    txtv_view_location.setVisibility(View.GONE);
                }

            } else {
                location.setText("");
                txtv_view_location.setVisibility(View.GONE);
            }
        }


        // The stored category and religion are indexes into these resource arrays, and caste_new
        // is an id looked up through castadapter. A missing record, a non-numeric value or an
        // index past an array's end throws inside the try, and the caste text is then left
        // unchanged.
        List<String> castList = Arrays.asList(getResources().getStringArray(R.array.cast_category));
        List<String> religionList = Arrays.asList(getResources().getStringArray(R.array.Religion));
        try {
            int castPos = Integer.parseInt(voterliostbeanNew.getCASTE());
            int religionPos = Integer.parseInt(voterliostbeanNew.getReligion());
            int castePos = voterliostbeanNew.getCaste_new();

            Castbean castbean = castadapter.getCasteName(castePos);
            if (castbean == null) {
                // When getCasteName finds no row the text shows only religion and category;
                // otherwise it adds a third line with the caste name.
                cast.setText("Religion: " + religionList.get(religionPos) + "\nCategory: " + castList.get(castPos));
            } else {
                cast.setText("Religion: " + religionList.get(religionPos) + "\nCategory: " + castList.get(castPos) + "\nCaste: " + castbean.getCastename());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == R.id.rdgrp_address) {
            if (rdb_no.isChecked()) {
                layout_sdt.setVisibility(View.VISIBLE);
            } else {
                layout_sdt.setVisibility(View.GONE);
            }
        } else if (group.getId() == R.id.rdgrp_voter) {
            // Other attributes are not set on this bean; what the write keeps besides the colour
            // depends on insertUpdatevoterlist.
            ArrayList<Countrybean> colorlistbeanslist = new ArrayList<Countrybean>();
            Countrybean colorlistbeans = new Countrybean();

            colorlistbeans.setACNOtext(ACNO);
            colorlistbeans.setPART_NO(PARTNO);
            colorlistbeans.setSRNO(SRNO);
            colorlistbeans.setUesrmobno(userMno);
            colorlistbeans.setRefrencemobno(refMno);

            colorlistbeans.setTime(formattedDate);
            colorlistbeans.setColorchangemobno(userMno);
            colorlistbeans.setBoothNo(BOOTHNO);
            colorlistbeans.setIDCARD_ID(IDCARD);

            if (group.getCheckedRadioButtonId() == R.id.rdb_green) {
                colorlistbeans.setColor("1");
                linear_voter_details.setVisibility(View.VISIBLE);
            } else if (group.getCheckedRadioButtonId() == R.id.rdb_orange) {
                colorlistbeans.setColor("3");
                linear_voter_details.setVisibility(View.VISIBLE);
            } else if (group.getCheckedRadioButtonId() == R.id.rdb_red) {
                colorlistbeans.setColor("2");
                linear_voter_details.setVisibility(View.VISIBLE);
            } else if (group.getCheckedRadioButtonId() == R.id.rdb_white) {
                colorlistbeans.setColor("4");
                linear_voter_details.setVisibility(View.VISIBLE);
            }
            colorlistbeanslist.add(colorlistbeans);

            // Skipping a write when the colour is unchanged stops setVoterDetails, which checks
            // the stored colour's button, from saving it back on every load.
            if (voterliostbeanNew == null) {

                dbAdapter.insertUpdatevoterlist(colorlistbeanslist);
            } else {

                if (voterliostbeanNew.getCOLOR() == null) {
                    dbAdapter.insertUpdatevoterlist(colorlistbeanslist);
                } else if (!voterliostbeanNew.getCOLOR().equals(colorlistbeans.getColor())) {
                    dbAdapter.insertUpdatevoterlist(colorlistbeanslist);
                }

            }


            // Reloaded so the next colour change is compared with what was just stored.
            voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);

            Log.d(ActivityAddVoterDetails.class.getName(), "rdgrp_voter " + colorlistbeans.getColor());

        }

    }

    /**
     * Loads active representative entries and shows each as "name,(mobile)", the format the
     * popup's OK handler splits apart. representativeSpinner must already be inflated by
     * showRepMobilePopup. It is also called after request 11 returns, so a newly added
     * representative shows up.
     */
    private void setRepresentativeData() {

        addNumberbeenslist = dbAdapter.getAllAddNumber("REPRESENTATIVE", "1", "Active");
        namelist = new ArrayList<>();
        mobno = new ArrayList<>();
        if (addNumberbeenslist.size() > 0) {

            for (AddNumberBeens addNumberBeens : addNumberbeenslist) {
                namelist.add(addNumberBeens.getREFNAME() + "," + "(" + addNumberBeens.getMOBILENO() + ")");
            }
        }

        ArrayAdapter dataAdapter = new ArrayAdapter(ActivityAddVoterDetails.this, android.R.layout.simple_spinner_item, namelist);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        representativeSpinner.setAdapter(dataAdapter);

    }

    /**
     * Builds a representative dialog from the setreprentative_new layout. The add icon opens
     * ShowRepresentativeActivity with request code 11, and onActivityResult reloads the spinner
     * when that returns.
     */
    public void showRepMobilePopup() {
        View promptsView = LayoutInflater.from(ActivityAddVoterDetails.this).inflate(R.layout.setreprentative_new, null);
        representativeSpinner = promptsView.findViewById(R.id.Rspinner1);

        ImageView imgAdd = promptsView.findViewById(R.id.img_add);

        setRepresentativeData();
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(ActivityAddVoterDetails.this, ShowRepresentativeActivity.class).putExtra("edit", true).putExtra("local_id", "0"), 11);
            }
        });


        AlertDialog.Builder mBuilder = new AlertDialog.Builder(ActivityAddVoterDetails.this);

        mBuilder.setIcon(R.drawable.color)
                .setTitle("Set Representative")
                .setView(promptsView)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {


                                try {

                                    // The entry "Name,(9876543210)" splits on "," into "Name" and
                                    // "(9876543210)", and the substring drops the first and last
                                    // characters, giving "9876543210". An empty spinner throws
                                    // here and the exception is only printed.
                                    String SelectSpinner = representativeSpinner.getSelectedItem().toString();

                                    String number = SelectSpinner.split(",")[1];
                                    String refNumber = number.substring(1, number.length() - 1);

                                    String name = SelectSpinner.split(",")[0];
                                    String refName = name.substring(0, name.length());

                                    rep.setText(refName);

                                    ArrayList<Countrybean> listValues = new ArrayList<Countrybean>();
                                    Countrybean countrybean = new Countrybean();

                                    countrybean.setACNOtext(ACNO);
                                    countrybean.setPART_NO(PARTNO);
                                    countrybean.setSRNO(SRNO);
                                    countrybean.setReprentative(String.valueOf(refNumber));
                                    countrybean.setRepresentativename(refName);
                                    countrybean.setUesrmobno(userMno);
                                    countrybean.setRefrencemobno(refMno);
                                    countrybean.setTime(formattedDate);
                                    countrybean.setBoothNo(BOOTHNO);
                                    countrybean.setIDCARD_ID(IDCARD);
                                    listValues.add(countrybean);


                                    // The representative's name is shown before the write, while
                                    // the success toast appears only when insertrepresentative
                                    // returns more than zero.
                                    if (dbAdapter.insertrepresentative(listValues) > 0) {
                                        Toast.makeText(ActivityAddVoterDetails.this, "update successfully", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        });

        AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {


        // Checked on its own so the representative picker is handled apart from the else-if chain
        // below; the chosen name and number come back through OnReprentativeSet.
        if (v == Reprentative) {
            FragmentMultipleSelection fragmentMultipleSelection = new FragmentMultipleSelection();
            fragmentMultipleSelection.show(getSupportFragmentManager(), "set representative");
        }


        if (v == linear_details) {
            showCasteDialog();
        } else if (v == txtv_upload) {
            saveSDT();
        } else if (v == txtv_view_location) {
            showOnMAp();
        } else if (v == location_image) {
            refreshLocation();
        } else if (v == txtv_get_location) {
            getLocationFromMAp();
        } else if (v == linear_mobile) {
            updateMobileNumber();
        } else if (v == linear_dob) {
            // setDateId must be set before getDate, because onDateSet reads it to decide which
            // field and which save method to use.
            setDateId = 1;
            getDate();
        } else if (v == linear_dom) {
            setDateId = 2;
            getDate();
        } else if (v == linear_occupation) {
            updateOccupationDetails();
        } else if (v == linear_qualification) {
            updateQualificationDetails();
        } else if (v == linear_shifted_address) {
            updateAddressField();
        } else if (v == linear_shifted_address_area) {
            updateAddressAreaField();
        } else if (v == linear_desc) {
            updateDescField();
        } else if (v == txtv_pain_points) {
            // 1 opens the add dialog for pain points and 2 for happy points; the value becomes the
            // stored point type.
            addHappyPainPoints(1);
        } else if (v == txtv_happy_points) {
            addHappyPainPoints(2);
        }
    }

    /**
     * Saves the changed-address location: every value stays "0" when "yes" is checked, and
     * otherwise each spinner's "id-name" entry is cut down to its id. The current GPS position is
     * stored with it, and the screen then returns RESULT_OK to the caller and closes.
     */
    private void saveSDT() {
        String state = "0";
        String district = "0";
        String taluka = "0";
        String vilage = "0";

        if (rdb_no.isChecked()) {
            // The state spinner is read before the null check that follows, so a state entry must
            // be selected whenever "no" is checked.
            state = selectstate_Spinner.getSelectedItem().toString();
            state = state.split("-")[0];

            // district is read only when the state spinner has a selection.
            // The district spinner's own selection is not null-checked, so it must hold an item
            // once a state is picked.
            if (selectstate_Spinner.getSelectedItem() == null || selectstate_Spinner.getSelectedItemPosition() < 0) {
                district = "0";
            } else {
                district = selectdistrict_Spinner.getSelectedItem().toString();
                district = district.split("-")[0];
            }

            if (selecttaluka_Spinner.getSelectedItem() == null) {
                taluka = "0";
            } else {
                taluka = selecttaluka_Spinner.getSelectedItem().toString();
                taluka = taluka.split("-")[0];
            }

            // A village is optional: with no village list yet loaded the value stays "0".
            if (selectvillage_Spinner.getSelectedItem() != null) {
                vilage = selectvillage_Spinner.getSelectedItem().toString();
                vilage = vilage.split("-")[0];
            }
        }


        GPSTracker gpsTracker = new GPSTracker(this);

        String latitude = String.valueOf(gpsTracker.getLatitude());
        String longitude = String.valueOf(gpsTracker.getLongitude());

        // The id card value comes from the loaded record rather than from the IDCARD extra, so
        // voterliostbeanNew must be non-null here.
        dbAdapter.insertUpdateSDT(state, district, taluka, vilage, latitude, longitude, ACNO, PARTNO, SRNO, voterliostbeanNew.getIDCARD_ID(),
                0, "", "");

        Toast.makeText(getApplicationContext(), "Save Successfully", Toast.LENGTH_LONG).show();

        Intent intent = new Intent();
        // The caller gets the incoming "POSITION" extra (default -1) plus fname under "id" and the
        // local POSITION under "Position".
        intent.putExtra("POSITION", getIntent().getIntExtra("POSITION", -1));
        intent.putExtra("id", fname);
        intent.putExtra("Position", POSITION);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Opens VoterMapActivity with one-element lists for the stored coordinates, the voter's
     * trimmed first and last names from the shared Beans row, colour "2" and type 2. Any failure,
     * such as no record or an empty list, is caught and nothing opens.
     */
    public void showOnMAp() {
        try {

            voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);

            ArrayList<String> latitude = new ArrayList<>();
            ArrayList<String> longitude = new ArrayList<>();
            ArrayList<String> name = new ArrayList<>();
            ArrayList<String> color = new ArrayList<>();

            latitude.add(voterliostbeanNew.getLatitude());
            longitude.add(voterliostbeanNew.getLongitude());
            name.add(listSearchResultClasses.get(0).getFname_m().trim() + " " + listSearchResultClasses.get(0).getLname_m().trim());
            color.add("2");

            Intent intent = new Intent(ActivityAddVoterDetails.this, VoterMapActivity.class);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("name", name);
            intent.putExtra("color", color);
            intent.putExtra("type", 2);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks first, then on "Yes" reads the current GPS fix, stores it as the voter's location and
     * shows it as "latitude-longitude"; "No" only closes the dialog.
     */
    public void refreshLocation() {

        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityAddVoterDetails.this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("Do you want to update location?\n Your Current Location will be Captured here");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GPSTracker gpsTracker = new GPSTracker(ActivityAddVoterDetails.this);
                String latitude = String.valueOf(gpsTracker.getLatitude());
                String longitude = String.valueOf(gpsTracker.getLongitude());
                Countrybean bean = new Countrybean();
                bean.setACNOtext(ACNO);
                bean.setPART_NO(PARTNO);
                bean.setSRNO(SRNO);
                bean.setLatitude(latitude);
                bean.setLongitede(longitude);
                bean.setUesrmobno(userMno);
                bean.setRefrencemobno(refMno);

                bean.setTime(formattedDate);
                bean.setBoothNo(BOOTHNO);
                bean.setIDCARD_ID(IDCARD);
                dbAdapter.insertlatlongforsearch1(bean);
                location.setText(latitude + "-" + longitude);
                txtv_view_location.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Opens the place picker centred on the current GPS fix with request code 100; the chosen
     * point is stored in onActivityResult.
     */
    public void getLocationFromMAp() {
        GPSTracker gpsTracker = new GPSTracker(this);

        Intent intent = new PlacePicker.IntentBuilder()
                .setLatLong(gpsTracker.getLatitude(), gpsTracker.getLongitude())  // Initial Latitude and Longitude the Map will load into
                .showLatLong(true)  // Show Coordinates in the Activity
                .setMapZoom(18.0f)  // Map Zoom Level
                .setAddressRequired(true)
                .hideMarkerShadow(true) // Hides the shadow under the map marker
                .setMarkerImageImageColor(R.color.colorPrimary)
                .setMarkerDrawable(R.drawable.img_map) // Change the default Marker Image
                .setMapType(MapType.NORMAL) // Change Map Type
                .setPlaceSearchBar(false, getString(R.string.google_api_key))
                .onlyCoordinates(true)  //Get only Coordinates from Place Picker
                .build(this);
        startActivityForResult(intent, 100);
    }

    /**
     * Code 11 refreshes the representative spinner, code 100 stores the place picker's
     * coordinates, and code 7845 takes the picked contact's number into the mobile number field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            setRepresentativeData();
        }
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                //If the result comes from Place Picker
                AddressData addressData = data.getParcelableExtra("ADDRESS_INTENT");
                // The location text changes before the write, so it shows the picked point
                // whatever insertlatlongforsearch1 returns.
                location.setText(addressData.getLatitude() + "-" + addressData.getLongitude());

                Countrybean bean = new Countrybean();
                bean.setACNOtext(ACNO);
                bean.setPART_NO(PARTNO);
                bean.setSRNO(SRNO);
                bean.setLatitude(String.valueOf(addressData.getLatitude()));
                bean.setLongitede(String.valueOf(addressData.getLongitude()));
                bean.setUesrmobno(userMno);
                bean.setRefrencemobno(refMno);

                bean.setTime(formattedDate);
                bean.setBoothNo(BOOTHNO);
                bean.setIDCARD_ID(IDCARD);
                dbAdapter.insertlatlongforsearch1(bean);
                txtv_view_location.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 7845) {
            if (resultCode == RESULT_OK) {
                // data is used without a null check, relying on a RESULT_OK result from the
                // contact picker always carrying an intent.
                Uri contactData = data.getData();
                String contactNumber = Utility.getSelectedContact(contactData, this);
                Utility.getSelectedContactName(contactData, this);
                showSelectedNumber(contactNumber);
            }
        }
    }

    /**
     * Cleans the number through Utility and writes it into refnoEditTest, which the pick-contact
     * button in updateMobileNumber points at its own field before the picker opens.
     */
    public void showSelectedNumber(String number) {
        number = Utility.removeCharInMobile(number, this);
        refnoEditTest.setText(number);
    }

    /**
     * Reuses the setcast layout with its category, religion and searchable caste spinners.
     * Religion position 1 is the only choice that shows the category and caste rows. OK saves the
     * category position and text, religion position and caste id, unless both the category and
     * religion positions are 0.
     */
    private void showCasteDialog() {
        View promptsView = LayoutInflater.from(ActivityAddVoterDetails.this).inflate(R.layout.setcast, null);
        final Spinner spinner = promptsView.findViewById(R.id.spinner1);
        final LinearLayout layout_category = promptsView.findViewById(R.id.layout_category);
        final LinearLayout layout_caste = promptsView.findViewById(R.id.layout_caste);
        final Spinner spinner_religion = promptsView.findViewById(R.id.spinner2);
        final SearchableSpinner spinner3 = promptsView.findViewById(R.id.spinner3);

        TextView textView = promptsView.findViewById(R.id.religiontextview);
        textView.setVisibility(View.VISIBLE);
        spinner_religion.setVisibility(View.VISIBLE);

        spinner_religion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any religion other than index 1 hides the category and caste rows, but their
                // spinners keep their values and are still read when OK is pressed.
                if (i == 1) {
                    layout_category.setVisibility(View.VISIBLE);
                    layout_caste.setVisibility(View.VISIBLE);
                } else {
                    layout_category.setVisibility(View.GONE);
                    layout_caste.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String cate = spinner.getSelectedItem().toString();
                // subcastlist holds caste names and categoryPos the caste ids in the same order,
                // so index k of one matches index k of the other.
                subcastlist = castadapter.getcastlistview2(cate);
                ArrayList<Integer> categoryPos = castadapter.getcastlistview4(cate);

                ArrayAdapter dataAdapter = new ArrayAdapter(ActivityAddVoterDetails.this, android.R.layout.simple_spinner_item, subcastlist);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner3.setAdapter(dataAdapter);

                // The loop keeps the last index whose id equals the record's caste_new, or 0 when
                // none does; if categoryPos is shorter, the failing lookup is caught and skipped.
                if (caste == 0) {
                    if (voterliostbeanNew != null) {
                        int pos = 0;
                        for (int k = 0; k < subcastlist.size(); k++) {
                            try {
                                if (voterliostbeanNew.getCaste_new() == categoryPos.get(k)) {
                                    pos = k;
                                }
                            } catch (Exception e) {
                            }
                        }
                        spinner3.setSelection(pos);
                    }
                } else {
                    spinner3.setSelection(caste);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(ActivityAddVoterDetails.this);

        mBuilder.setIcon(R.drawable.color)
                .setTitle("Set Details:")
                .setView(promptsView)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                                castID = spinner.getSelectedItemPosition();
                                religionid = spinner_religion.getSelectedItemPosition();

                                // Only the case where both the category and religion positions are
                                // 0 is refused; the dialog still closes after the toast because
                                // this is the builder's own positive button.
                                if (castID == 0 && religionid == 0) {
                                    Toast.makeText(getApplicationContext(), "Please Select one of  your details option ",
                                            Toast.LENGTH_LONG).show();
                                } else {

                                    ArrayList<Countrybean> categorylista = new ArrayList<Countrybean>();
                                    Countrybean listBeans = new Countrybean();

                                    listBeans.setACNOtext(ACNO);
                                    listBeans.setPART_NO(PARTNO);
                                    listBeans.setSRNO(SRNO);
                                    listBeans.setCastid(String.valueOf(castID));
                                    // The caste value is the category text chosen in this
                                    // dialog.
                                    listBeans.setCastvalue(spinner.getSelectedItem().toString());
                                    // With no caste picked, 0 is saved as the caste id; otherwise
                                    // getcastlistview3 turns the chosen caste name back into its
                                    // id.
                                    if (spinner3.getSelectedItem() == null) {
                                        listBeans.setCaste_new(0);
                                    } else {
                                        listBeans.setCaste_new(castadapter.getcastlistview3(spinner3.getSelectedItem().toString()));
                                    }

                                    listBeans.setUesrmobno(userMno);
                                    listBeans.setRefrencemobno(refMno);

                                    listBeans.setTime(formattedDate);
                                    listBeans.setBoothNo(BOOTHNO);
                                    listBeans.setIDCARD_ID(IDCARD);
                                    listBeans.setReligion(String.valueOf(religionid));
                                    categorylista.add(listBeans);
                                    dbAdapter.insertcast(categorylista);

                                    if (spinner3.getSelectedItem() == null) {
                                        cast.setText(" Category: " + spinner.getSelectedItem().toString()
                                                + "\nReligion: " + spinner_religion.getSelectedItem().toString());
                                    } else {
                                        cast.setText(" Category: " + spinner.getSelectedItem().toString()
                                                + "\nReligion: " + spinner_religion.getSelectedItem().toString() + "\nCaste: "
                                                + spinner3.getSelectedItem().toString());
                                    }
                                    Toast.makeText(getApplicationContext(), "update success",
                                            Toast.LENGTH_LONG).show();
                                }
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        });
        AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();
    }

    /**
     * Accepts exactly 10 digits whose first digit is 6 to 9. "9876543210" is saved; "5876543210"
     * and "987654321" are rejected. A rejected entry keeps the dialog open after the toast.
     */
    public void updateMobileNumber() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityAddVoterDetails.this);
        builder.setMessage("Enter new mobile number");
        View promptsView = LayoutInflater.from(ActivityAddVoterDetails.this).inflate(R.layout.add_mob, null);
        final EditText mobileNumber = promptsView.findViewById(R.id.refnoEditText);
        ImageButton imgv_pick_contact = promptsView.findViewById(R.id.imgv_pick_contact);

        // The length filter stops typing past 10 characters and the number input type limits the
        // keyboard to digits.
        mobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        mobileNumber.setHint("10 digit mobile number only");

        // The field starts with the stored number, or empty when there is no record or no number.
        voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew != null) {

            String voterMobileNo = voterliostbeanNew.getVoterMobileNo();
            if (voterMobileNo != null && voterMobileNo.length() > 0) {
                try {
                    mobileNumber.setText(voterMobileNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mobileNumber.setText("");
            }
        } else {
            mobileNumber.setText("");
        }

        builder.setView(promptsView);

        imgv_pick_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Points refnoEditTest at this dialog's field so showSelectedNumber can fill it
                // after the contact picker returns.
                refnoEditTest = mobileNumber;
                pickContact();
            }
        });
        final DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String mobNo = mobileNumber.getText().toString().trim();

                if (mobNo.isEmpty() || mobNo.length() != 10 || mobNo.length() == 0 || mobNo.equals("0") || mobNo.equals("") || mobNo == null) {
                    Toast.makeText(getApplicationContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                } else {
                    if (mobNo.startsWith("0") || mobNo.startsWith("1") || mobNo.startsWith("2") || mobNo.startsWith("3") || mobNo.startsWith("4") || mobNo.startsWith("5")) {

                        Toast.makeText(getApplicationContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                    } else {
                        ArrayList<Countrybean> bean = new ArrayList<Countrybean>();

                        Countrybean mobilelistbeans = new Countrybean();
                        mobilelistbeans.setACNOtext(ACNO);
                        mobilelistbeans.setPART_NO(PARTNO);
                        mobilelistbeans.setSRNO(SRNO);
                        mobilelistbeans.setVotermobno(mobNo);
                        mobilelistbeans.setUesrmobno(userMno);
                        mobilelistbeans.setRefrencemobno(refMno);
                        mobilelistbeans.setVoterchangtmstmp(formattedDate);
                        mobilelistbeans.setVoterchangmobno(userMno);
                        mobilelistbeans.setBoothNo(BOOTHNO);
                        mobilelistbeans.setIDCARD_ID(IDCARD);
                        bean.add(mobilelistbeans);
                        // mob is updated only when the insert returns more than zero, but the
                        // dialog is dismissed for any valid number.
                        if (dbAdapter.insertvotermobnoforsearch1(bean) > 0) {
                            mob.setText(mobNo);
                        }
                        dialog.dismiss();
                    }
                }
            }
        };
        // The positive button gets no listener at build time; after show() its click handler is
        // replaced so the AlertDialog does not dismiss on its own and okListener decides when to
        // close.
        builder.setPositiveButton("Ok", null);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });


        final AlertDialog shownDialog = builder.show();
        shownDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okListener.onClick(shownDialog, AlertDialog.BUTTON_POSITIVE);
            }
        });
    }

    /**
     * Opens the phone contact picker with request code 7845 only when WRITE_CONTACTS is already
     * granted; otherwise it asks for that permission with request code 7856 and opens nothing on
     * this tap.
     */
    public void pickContact() {
        String permission;
        ArrayList<String> listPermissionsNeeded = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            permission = Manifest.permission.WRITE_CONTACTS;
            listPermissionsNeeded.add(permission);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 7856);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, 7845);
        }
    }

    /**
     * The picker opens on today's date and reports back to onDateSet on this activity.
     */
    void getDate() {
        Calendar calendar = Calendar.getInstance();
        int cYear = calendar.get(Calendar.YEAR);
        int cMonth = calendar.get(Calendar.MONTH);
        int cDay = calendar.get(Calendar.DAY_OF_MONTH);
        myDialog = new DatePickerDialog(this, this, cYear,
                cMonth, cDay);
        myDialog.updateDate(cYear, cMonth, cDay);
        myDialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        // Example: a pick of day 5 and month index 2 gives month 3, the string "5-3-" plus the
        // year for parsing, and the padded display "05-03-" plus the year.
        Date MDate = null;
        int year = selectedYear;
        int month = selectedMonth + 1;
        int date = selectedDay;
        SimpleDateFormat date_parser = new SimpleDateFormat("dd-MM-yyyy");
        String DLM = ("" + selectedDay) + "-" + month + "-" + selectedYear;
        try {
            MDate = date_parser.parse(DLM);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String month1 = null;
        String date1 = null;

        if (month <= 9) {
            month1 = String.valueOf("0" + month);
        } else {
            month1 = String.valueOf(month);
        }

        if (date <= 9) {
            date1 = String.valueOf("0" + date);
        } else {
            date1 = String.valueOf(date);
        }
        GregorianCalendar gregorianCalendar = new GregorianCalendar(selectedYear, selectedMonth, selectedDay); // month starting at 0

        Calendar c1 = new GregorianCalendar();
        // c1 is today minus 18 years; a birth date after it means the person is under 18.
        c1.add(Calendar.YEAR, -18);

        // A marriage date skips the age check and is accepted only when it is strictly earlier
        // than one second before now; a birth date must be on or before c1 and also in the past.
        // Rejected picks change nothing.
        if (setDateId == 2) {
            if (new Date(System.currentTimeMillis() - 1000).compareTo(MDate) > 0) {
                dom.setText(date1 + "-" + month1 + "-" + year);
                saveDom();
                myDialog.dismiss();
            }
        } else if (c1.before(gregorianCalendar)) {
            // A birth date of seventeen years ago is after c1, so only this toast appears and
            // nothing is saved.
            Toast.makeText(this, "You must have min. 18+ age !", Toast.LENGTH_SHORT).show();

        } else {
            if (setDateId == 1) {
                if (new Date(System.currentTimeMillis() - 1000).compareTo(MDate) > 0) {

                    dob.setText(date1 + "-" + month1 + "-" + year);

                    saveDob();
                    myDialog.dismiss();
                }
            }
        }
    }

    /**
     * Reads the "dd-MM-yyyy" text that onDateSet just wrote, stores it reversed as "yyyy-MM-dd" to
     * match what setVoterDetails reverses on load, and on success writes it back in display order.
     * Text with fewer than three parts is skipped silently.
     */
    private void saveDom() {
        String domString = dom.getText().toString().trim();
        String[] values = domString.split("-");
        if (values.length >= 3) {
            String date = values[2] + "-" + values[1] + "-" + values[0];
            String date1 = values[0] + "-" + values[1] + "-" + values[2];

            if (date.isEmpty() || date.length() == 0 || date.equals("0") || date.equals("") || date == null) {
                Toast.makeText(getApplicationContext(), "Date cannot be Empty!", Toast.LENGTH_LONG).show();
            } else {
                ArrayList<Countrybean> datelistBean = new ArrayList<Countrybean>();
                Countrybean countrybean = new Countrybean();

                countrybean.setACNOtext(ACNO);
                countrybean.setPART_NO(PARTNO);
                countrybean.setSRNO(SRNO);
                countrybean.setDom(date);
                countrybean.setUesrmobno(userMno);
                countrybean.setRefrencemobno(refMno);
                countrybean.setDomChangeTime(formattedDate);
                countrybean.setDomChangeMobile(userMno);
                countrybean.setBoothNo(BOOTHNO);
                countrybean.setIDCARD_ID(IDCARD);

                datelistBean.add(countrybean);
                if (dbAdapter.insertadateofmarriage(datelistBean) > 0) {
                    dom.setText(date1);
                }
            }
        }
    }

    /**
     * Same steps as saveDom but for the birth date field and insertadateofbirth, so "dd-MM-yyyy"
     * on screen is stored as "yyyy-MM-dd".
     */
    private void saveDob() {
        String domString = dob.getText().toString().trim();
        String[] values = domString.split("-");
        if (values.length >= 3) {
            String date = values[2] + "-" + values[1] + "-" + values[0];
            String date1 = values[0] + "-" + values[1] + "-" + values[2];

            if (date.isEmpty() || date.length() == 0 || date.equals("0") || date.equals("") || date == null) {
                Toast.makeText(getApplicationContext(), "Date cannot be Empty!", Toast.LENGTH_LONG).show();
            } else {
                ArrayList<Countrybean> datelistBean = new ArrayList<Countrybean>();
                Countrybean countrybean = new Countrybean();

                countrybean.setACNOtext(ACNO);
                countrybean.setPART_NO(PARTNO);
                countrybean.setSRNO(SRNO);
                countrybean.setDob(date);
                countrybean.setUesrmobno(userMno);
                countrybean.setRefrencemobno(refMno);
                countrybean.setDobchangetmstmp(formattedDate);
                countrybean.setDobchangemobno(userMno);
                countrybean.setBoothNo(BOOTHNO);
                countrybean.setIDCARD_ID(IDCARD);

                datelistBean.add(countrybean);
                if (dbAdapter.insertadateofbirth(datelistBean) > 0) {
                    dob.setText(date1);
                }
            }
        }
    }

    /**
     * Reuses the setcast layout with the category, religion and caste parts hidden, filled from
     * the database occupation list.
     */
    public void updateOccupationDetails() {
        View promptsView = LayoutInflater.from(ActivityAddVoterDetails.this).inflate(R.layout.setcast, null);
        final Spinner spinner = promptsView.findViewById(R.id.spinner1);
        final TextView txtv_category = promptsView.findViewById(R.id.txtv_category);
        final LinearLayout layout_religion = promptsView.findViewById(R.id.layout_religion);
        final LinearLayout layout_caste = promptsView.findViewById(R.id.layout_caste);
        occupationlist = dbAdapter.getoccupation();

        txtv_category.setVisibility(View.GONE);
        layout_religion.setVisibility(View.GONE);
        layout_caste.setVisibility(View.GONE);

        ArrayAdapter dataAdapter = new ArrayAdapter(ActivityAddVoterDetails.this, android.R.layout.simple_spinner_item, occupationlist);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew != null) {
            String occupation = voterliostbeanNew.getOccupation();
            if (occupation != null && !occupation.equals("NA")) {
                try {
                    // Stored codes are 1-based and spinner positions 0-based, so code "3" selects
                    // position 2; "NA" or a non-numeric code leaves the first entry selected.
                    spinner.setSelection(Integer.parseInt(occupation) - 1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        }

        // Setting the selection above makes the spinner report it once laid out, so items and
        // ovalue normally hold the preselected entry before OK is pressed.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                items = spinner.getSelectedItem().toString();
                ovalue = String.valueOf(spinner.getSelectedItemPosition() + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(ActivityAddVoterDetails.this);

        mBuilder.setIcon(R.drawable.color)
                .setTitle("Set occupation:")
                .setView(promptsView)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {

                                ArrayList<Countrybean> occupationlist = new ArrayList<Countrybean>();
                                Countrybean occupationBeans = new Countrybean();

                                occupationBeans.setACNOtext(ACNO);
                                occupationBeans.setPART_NO(PARTNO);
                                occupationBeans.setSRNO(SRNO);
                                occupationBeans.setOccupation(ovalue);
                                occupationBeans.setUesrmobno(userMno);
                                occupationBeans.setRefrencemobno(refMno);

                                occupationBeans.setOccpationchangetmstmp(formattedDate);
                                occupationBeans.setOccpationchangemobno(userMno);
                                occupationBeans.setBoothNo(BOOTHNO);
                                occupationBeans.setIDCARD_ID(IDCARD);
                                occupationlist.add(occupationBeans);
                                if (dbAdapter.insertoccupationforsearch1(occupationlist) > 0) {
                                    Occupationtxt.setText(items);
                                    Toast.makeText(getApplicationContext(), "Occupation Added  Successfully", Toast.LENGTH_LONG).show();
                                }
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        });
        AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();
    }

    /**
     * Same flow as updateOccupationDetails, using the qualification list, Qvalue and
     * insertQualificatinforsearch1.
     */
    public void updateQualificationDetails() {
        View promptsView = LayoutInflater.from(ActivityAddVoterDetails.this).inflate(R.layout.setcast, null);
        final Spinner spinner = promptsView.findViewById(R.id.spinner1);
        Qualificationlist = dbAdapter.getqualification();
        final TextView txtv_category = promptsView.findViewById(R.id.txtv_category);
        final LinearLayout layout_religion = promptsView.findViewById(R.id.layout_religion);
        final LinearLayout layout_caste = promptsView.findViewById(R.id.layout_caste);
        txtv_category.setVisibility(View.GONE);
        layout_religion.setVisibility(View.GONE);
        layout_caste.setVisibility(View.GONE);

        ArrayAdapter dataAdapter = new ArrayAdapter(ActivityAddVoterDetails.this, android.R.layout.simple_spinner_item, Qualificationlist);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew != null) {
            String qualification = voterliostbeanNew.getQualification();
            if (qualification != null && !qualification.equals("NA")) {
                try {
                    spinner.setSelection(Integer.parseInt(qualification) - 1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                items = spinner.getSelectedItem().toString();
                Qvalue = String.valueOf(spinner.getSelectedItemPosition() + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(ActivityAddVoterDetails.this);

        mBuilder.setIcon(R.drawable.color)
                .setTitle("Set Qualification:")
                .setView(promptsView)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                ArrayList<Countrybean> Qualificationlistone = new ArrayList<Countrybean>();
                                Countrybean qualificationBeans = new Countrybean();

                                qualificationBeans.setACNOtext(ACNO);
                                qualificationBeans.setPART_NO(PARTNO);
                                qualificationBeans.setSRNO(SRNO);
                                qualificationBeans.setQualification(Qvalue);
                                qualificationBeans.setUesrmobno(userMno);
                                qualificationBeans.setRefrencemobno(refMno);

                                qualificationBeans.setQualificationchngetmstmp(formattedDate);
                                qualificationBeans.setQualificationchngemobno(userMno);
                                qualificationBeans.setBoothNo(BOOTHNO);
                                qualificationBeans.setIDCARD_ID(IDCARD);
                                Qualificationlistone.add(qualificationBeans);

                                if (dbAdapter.insertQualificatinforsearch1(Qualificationlistone) > 0) {
                                    Qualificationtxt.setText(items);
                                    Toast.makeText(getApplicationContext(), "Qualification Added  Successfully", Toast.LENGTH_LONG).show();
                                }
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                            }
                        });
        AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();
    }

    /**
     * Prefills the stored address and saves the trimmed text on OK; an empty address is saved as
     * is, and the text view changes only when the insert returns more than zero.
     */
    public void updateAddressField() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityAddVoterDetails.this);
        builder.setMessage("Enter Address");
        final EditText edt_address = new EditText(this);
        edt_address.setHint("Address");

        voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew != null) {
            String address = voterliostbeanNew.getAddress();
            if (address != null && address.length() > 0) {
                try {
                    edt_address.setText(address);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        builder.setView(edt_address);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String adress_txt = edt_address.getText().toString().trim();
                ArrayList<Countrybean> addresslistbean = new ArrayList<Countrybean>();
                Countrybean addressbeans = new Countrybean();

                addressbeans.setACNOtext(ACNO);
                addressbeans.setPART_NO(PARTNO);
                addressbeans.setSRNO(SRNO);
                addressbeans.setAddress(adress_txt);
                addressbeans.setUesrmobno(userMno);
                addressbeans.setRefrencemobno(refMno);

                addressbeans.setAddresschngetmstmp(formattedDate);
                addressbeans.setAddresschngemobno(userMno);
                addressbeans.setBoothNo(BOOTHNO);
                addressbeans.setIDCARD_ID(IDCARD);
                addresslistbean.add(addressbeans);
                if (dbAdapter.insertaddressforsearch1(addresslistbean) > 0) {
                    address.setText(adress_txt);
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    public void updateAddressAreaField() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityAddVoterDetails.this);
        builder.setMessage("Enter Area/Colony/Ward name");
        final AutoCompleteTextView edt_address = new AutoCompleteTextView(this);
        edt_address.setHint("Area/Colony/Ward name");

        voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew != null) {
            String area = voterliostbeanNew.getArea();
            if (area != null && area.length() > 0) {
                try {
                    edt_address.setText(area);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // suggest areas already used for other voters
        List<String> wardList = dbAdapter.getAllUsedAreas();
        ArrayAdapter<String> wardListAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, wardList);
        edt_address.setAdapter(wardListAdapter);
        // A threshold of 1 shows matching stored areas after the first typed character.
        edt_address.setThreshold(1);

        builder.setView(edt_address);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String adress_txt = edt_address.getText().toString().trim();
                ArrayList<Countrybean> addresslistbean = new ArrayList<Countrybean>();
                Countrybean addressbeans = new Countrybean();

                addressbeans.setACNOtext(ACNO);
                addressbeans.setPART_NO(PARTNO);
                addressbeans.setSRNO(SRNO);
                addressbeans.setArea(adress_txt);
                addressbeans.setUesrmobno(userMno);
                addressbeans.setRefrencemobno(refMno);

                addressbeans.setBoothNo(BOOTHNO);
                addressbeans.setIDCARD_ID(IDCARD);
                addresslistbean.add(addressbeans);
                if (dbAdapter.insertAreaforsearch1(addresslistbean) > 0) {
                    addressArea.setText(adress_txt);
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }


    /**
     * Same save pattern as the address dialog but for the free-text description, stamped with the
     * change time and the user's number.
     */
    public void updateDescField() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityAddVoterDetails.this);
        builder.setMessage("Enter Description");
        final EditText ed_description = new EditText(this);
        ed_description.setHint("Description");
        voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew != null) {
            String desc = voterliostbeanNew.getDesc();
            if (desc != null && desc.length() > 0) {
                try {
                    ed_description.setText(desc);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        builder.setView(ed_description);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String desciption_txt = ed_description.getText().toString().trim();
                ArrayList<Countrybean> Descriptionlistbean = new ArrayList<Countrybean>();
                Countrybean descriptionbean = new Countrybean();

                descriptionbean.setACNOtext(ACNO);
                descriptionbean.setPART_NO(PARTNO);
                descriptionbean.setSRNO(SRNO);
                descriptionbean.setDesc(desciption_txt);
                descriptionbean.setUesrmobno(userMno);
                descriptionbean.setRefrencemobno(refMno);

                descriptionbean.setDescChangeTime(formattedDate);
                descriptionbean.setDescChangeMobile(userMno);
                descriptionbean.setBoothNo(BOOTHNO);
                descriptionbean.setIDCARD_ID(IDCARD);
                Descriptionlistbean.add(descriptionbean);
                if (dbAdapter.insertDescription(Descriptionlistbean) > 0) {
                    description.setText(desciption_txt);
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }

    /**
     * Eleven voting time slots handed to TimeOffVottingAdapter; the adapter gets the stored slot
     * string and reports each tap as a string that is saved as is.
     */
    String[] data = {"7 AM - 8 AM",
            "8 AM - 9 AM",
            "9 AM - 10 AM",
            "10 AM - 11 AM",
            "11 AM - 12 PM",
            "12 PM - 1 PM",
            "1 PM - 2 PM",
            "2 PM - 3 PM",
            "3 PM - 4 PM",
            "4 PM - 6 PM",
            "Not Specific"};
    String[] painpointlist = new String[10];
    String[] happypointlist = new String[10];

    /**
     * Builds the three four-column grids: pain points (type "1"), happy points (type "2") and
     * voting time slots. Stored point strings are "#"-joined 0-based indexes into the loaded point
     * lists, for example "0#2" marks the first and third rows.
     */
    public void setVoterTime() {
        String painPoint = "";
        voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew != null) {
            if (voterliostbeanNew.getPainPoint() != null) {
                painPoint = voterliostbeanNew.getPainPoint();
            } else {
                painPoint = "";

            }
        }

        recycler_pain_points = findViewById(R.id.recycler_pain_points);
        ArrayList<HappyPainPointsBean> painlist = dbAdapter.getPointDetails("1");

        for (int i = 0; i < painlist.size(); i++) {
            if (voterliostbeanNew != null && voterliostbeanNew.getPainPoint() != null) {

                // For pain points only a "#"-joined string marks rows here; the raw string also
                // goes to PainPointsAdapter.
                if (voterliostbeanNew.getPainPoint().contains("#")) {
                    String test = voterliostbeanNew.getPainPoint();
                    String temp[] = test.split("#");
                    for (int j = 0; j < temp.length; j++) {
                        if (temp[j].equals(String.valueOf(i))) {
                            painlist.get(i).setSelected(true);
                        }
                    }
                }
            }
        }

        recycler_pain_points.setLayoutManager(new GridLayoutManager(this, 4));
        painPointsAdapter = new PainPointsAdapter(painPoint, this, painlist, new PainPointsAdapter.OnItemSelectedLister() {
            @Override
            public void onItemSelect(String position) {
                Log.d("TAG", "onItemSelect: Position : " + position);
                inserPainPointData(position);

            }
        });
        recycler_pain_points.setAdapter(painPointsAdapter);

        String happyPoint = "";
        voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew == null || voterliostbeanNew.getHappyPoint() == null) {
            happyPoint = "";
        } else {
            happyPoint = voterliostbeanNew.getHappyPoint();
        }
        recycler_happy_points = findViewById(R.id.recycler_happy_points);
        ArrayList<HappyPainPointsBean> happylist = dbAdapter.getPointDetails("2");

        for (int i = 0; i < happylist.size(); i++) {
            if (voterliostbeanNew != null) {
                if (voterliostbeanNew.getHappyPoint() != null) {
                    // Happy points also handle a single stored index without "#", so "3" marks the
                    // row at index 3.
                    if (voterliostbeanNew.getHappyPoint().contains("#")) {
                        String test = voterliostbeanNew.getHappyPoint();
                        String temp[] = test.split("#");
                        for (int j = 0; j < temp.length; j++) {
                            if (temp[j].equals(String.valueOf(i))) {
                                happylist.get(i).setSelected(true);
                            }
                        }
                    } else {
                        if (voterliostbeanNew.getHappyPoint().equals(String.valueOf(i))) {
                            happylist.get(i).setSelected(true);
                        }
                    }
                }
            }
        }
        recycler_happy_points.setLayoutManager(new GridLayoutManager(this, 4));
        happyPointsAdapter = new HappyPointsAdapter(happyPoint, this, happylist, new HappyPointsAdapter.OnItemSelectedLister() {
            @Override
            public void onItemSelect(String point) {
                Log.d("TAG", "onItemSelect: Position : " + point);

                // Toggles the tapped point in the "#"-joined happy list: "1#3" with "3" gives "1",
                // with "2" gives "1#3#2", and a single "2" tapped again gives "". When no record
                // exists, value stays "" and that empty string is written.
                voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);
                String value = "";
                if (voterliostbeanNew != null) {
                    if (voterliostbeanNew.getHappyPoint() != null) {
                        String happyPoint = voterliostbeanNew.getHappyPoint();
                        if (happyPoint.contains("#")) {
                            String temp[] = happyPoint.split("#");
                            boolean isRemoved = false;
                            for (String s : temp) {
                                if (s.equals(point)) {
                                    isRemoved = true;
                                } else {
                                    if (value.isEmpty())
                                        value = s;
                                    else
                                        value = value + "#" + s;
                                }
                            }

                            if (!isRemoved) {
                                if (value.isEmpty()) {
                                    value = point;
                                } else {
                                    value = value + "#" + point;
                                }
                            }
                        } else {
                            if (happyPoint.equals(point)) {
                                value = "";
                            } else {
                                if (happyPoint.isEmpty())
                                    value = point;
                                else
                                    value = happyPoint + "#" + point;
                            }
                        }
                    } else {
                        value = point;
                    }
                }

                ArrayList<Countrybean> colorlistbeanslist = new ArrayList<Countrybean>();
                Countrybean colorlistbeans = new Countrybean();
                colorlistbeans.setACNOtext(ACNO);
                colorlistbeans.setPART_NO(PARTNO);
                colorlistbeans.setSRNO(SRNO);
                colorlistbeans.setHappypoint(value);
                colorlistbeans.setUesrmobno(userMno);
                colorlistbeans.setRefrencemobno(refMno);

                colorlistbeans.setHappypointchastmp(formattedDate);
                colorlistbeans.setHappypointchamobno(userMno);
                colorlistbeans.setBoothNo(BOOTHNO);
                colorlistbeans.setIDCARD_ID(IDCARD);
                colorlistbeanslist.add(colorlistbeans);


                // On success the cached record takes the new string first, because setHappyPoint
                // reads it to rebuild the selection flags passed to the adapter.
                if (dbAdapter.inserthappypoint(colorlistbeanslist) > 0) {
                    if (voterliostbeanNew != null)
                        voterliostbeanNew.setHappyPoint(value);
                    setHappyPoint();
                    happyPointsAdapter.updateHappyPoints(value);
                }

            }
        });
        recycler_happy_points.setAdapter(happyPointsAdapter);

        String exptimeVotingString = "";
        voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew == null || voterliostbeanNew.getExpectedTimeVotting() == null) {
            exptimeVotingString = "";
        } else {
            exptimeVotingString = voterliostbeanNew.getExpectedTimeVotting();
        }

        recycler_set_time = findViewById(R.id.recycler_set_time);
        recycler_set_time.setLayoutManager(new GridLayoutManager(this, 4));
        // Each tap writes the reported slot straight to the database; nothing here reloads the
        // record or refreshes the grid.
        timeOffVottingAdapter = new TimeOffVottingAdapter(exptimeVotingString, this, data, new TimeOffVottingAdapter.OnItemSelectedLister() {
            @Override
            public void onItemSelect(String position) {
                Log.d("TAG", "onItemSelect: Position : " + position);
                ArrayList<Countrybean> colorlistbeanslist = new ArrayList<Countrybean>();
                Countrybean colorlistbeans = new Countrybean();
                colorlistbeans.setACNOtext(ACNO);
                colorlistbeans.setPART_NO(PARTNO);
                colorlistbeans.setSRNO(SRNO);
                colorlistbeans.setExptimevotting(position);
                colorlistbeans.setUesrmobno(userMno);
                colorlistbeans.setRefrencemobno(refMno);

                colorlistbeans.setExpectedtimevottingstmp(formattedDate);
                colorlistbeans.setExpectedtimevottinchamobno(userMno);
                colorlistbeans.setBoothNo(BOOTHNO);
                colorlistbeans.setIDCARD_ID(IDCARD);
                colorlistbeanslist.add(colorlistbeans);

                dbAdapter.insertexpectedtimevotting(colorlistbeanslist);

            }
        });
        recycler_set_time.setAdapter(timeOffVottingAdapter);


    }

    /**
     * Rebuilds the happy point list with fresh flags from the cached record and hands it to the
     * adapter, so a deselected point shows as cleared.
     */
    private void setHappyPoint() {
        ArrayList<HappyPainPointsBean> happylist = dbAdapter.getPointDetails("2");
        for (int i = 0; i < happylist.size(); i++) {
            if (voterliostbeanNew != null) {
                if (voterliostbeanNew.getHappyPoint() != null) {
                    if (voterliostbeanNew.getHappyPoint().contains("#")) {
                        String test = voterliostbeanNew.getHappyPoint();
                        String temp[] = test.split("#");
                        for (int j = 0; j < temp.length; j++) {
                            if (temp[j].equals(String.valueOf(i))) {
                                happylist.get(i).setSelected(true);
                            }
                        }
                    } else {
                        if (voterliostbeanNew.getHappyPoint().equals(String.valueOf(i))) {
                            happylist.get(i).setSelected(true);
                        }
                    }
                }
            }
        }
        happyPointsAdapter.updateHappyPoints(happylist);
    }

    /**
     * Toggles position in the '#'-joined pain list the same way. "0#2" with "2" gives "0", and
     * with "1" gives "0#2#1". A single "1" with "1" gives "". A missing record writes the tapped
     * point.
     */
    private void inserPainPointData(String position) {
        String values = "";

        voterliostbeanNew = dbAdapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew != null) {
            if (voterliostbeanNew.getPainPoint() != null) {
                String painPoint = voterliostbeanNew.getPainPoint();
                if (painPoint.contains("#")) {
                    String temp[] = painPoint.split("#");

                    boolean isRemoved = false;
                    for (int i = 0; i < temp.length; i++) {
                        if (temp[i].equals(position)) {
                            isRemoved = true;
                        } else {
                            if (values.equals("")) {
                                values = temp[i];
                            } else {
                                values = values + "#" + temp[i];
                            }
                        }
                    }

                    // Reached only when the tapped point was not in the list, so it is appended to
                    // the remaining tokens.
                    if (!isRemoved) {
                        values = values + "#" + position;
                    }

                } else {
                    if (painPoint.equals(position)) {
                        values = "";
                    } else {
                        if (painPoint.equals("")) {
                            values = position;
                        } else {
                            values = painPoint + "#" + position;
                        }
                    }
                }
            } else {
                values = String.valueOf(position);
            }
        } else {
            values = position;
        }

        // The cached record takes the new string before the write so setPainPoint can mark rows
        // from it without reloading.
        if (voterliostbeanNew != null)
            voterliostbeanNew.setPainPoint(values);

        ArrayList<Countrybean> colorlistbeanslist = new ArrayList<Countrybean>();
        Countrybean colorlistbeans = new Countrybean();
        colorlistbeans.setACNOtext(ACNO);
        colorlistbeans.setPART_NO(PARTNO);
        colorlistbeans.setSRNO(SRNO);
        colorlistbeans.setPainpoint(values);
        colorlistbeans.setUesrmobno(userMno);
        colorlistbeans.setRefrencemobno(refMno);
        colorlistbeans.setPainpointstmp(formattedDate);
        colorlistbeans.setPainpointchamobno(userMno);
        colorlistbeans.setBoothNo(BOOTHNO);
        colorlistbeans.setIDCARD_ID(IDCARD);
        colorlistbeanslist.add(colorlistbeans);

        if (dbAdapter.insertpainpoint(colorlistbeanslist) > 0) {
            setPainPoint();
        }
    }

    /**
     * Same marking as setHappyPoint for type "1", including a single index without "#", with the
     * rebuilt list handed to painPointsAdapter.update.
     */
    private void setPainPoint() {
        ArrayList<HappyPainPointsBean> painlist = dbAdapter.getPointDetails("1");
        for (int i = 0; i < painlist.size(); i++) {
            if (voterliostbeanNew != null && voterliostbeanNew.getPainPoint() != null) {

                if (voterliostbeanNew.getPainPoint().contains("#")) {
                    String test = voterliostbeanNew.getPainPoint();
                    String temp[] = test.split("#");
                    for (int j = 0; j < temp.length; j++) {
                        if (temp[j].equals(String.valueOf(i))) {
                            painlist.get(i).setSelected(true);
                        }
                    }
                } else {
                    if (voterliostbeanNew.getPainPoint().equals(String.valueOf(i))) {
                        painlist.get(i).setSelected(true);
                    }
                }
            }
        }

        painPointsAdapter.update(painlist);
    }

    /**
     * Lets the user set the description text for a point number of the given type: choosing a
     * number loads its stored text through getPointBy, and Add inserts the number, type, text and
     * creator, then rebuilds all three grids through setVoterTime.
     */
    public void addHappyPainPoints(int type) {
        View view = getLayoutInflater().inflate(R.layout.layout_add_happy_points, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.create();
        final AlertDialog finalDialog = builder.create();

        Spinner spinner_point_no = view.findViewById(R.id.spinner_point_no);
        EditText edit_desc = view.findViewById(R.id.edit_desc);
        Button btn_add = view.findViewById(R.id.btn_add);
        TextView txtv_type = view.findViewById(R.id.txtv_type);

        spinner_point_no.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                edit_desc.setText(dbAdapter.getPointBy(String.valueOf(type), spinner_point_no.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (type == 1) {
            txtv_type.setText("Enter Your Pain Point");
        } else {
            txtv_type.setText("Enter Your Happy Point");
        }
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty description keeps the dialog open with a toast; any other text is
                // inserted.
                if (edit_desc.getText().toString().equals("")) {
                    Toast.makeText(ActivityAddVoterDetails.this, "Enter Description", Toast.LENGTH_SHORT).show();
                } else {
                    HappyPainPointsBean bean = new HappyPainPointsBean();
                    bean.setPoint_no(spinner_point_no.getSelectedItem().toString());
                    bean.setType(String.valueOf(type));
                    bean.setDescription(edit_desc.getText().toString());
                    bean.setCreatedby(userMno);
                    dbAdapter.insertHappyPoints(bean);
                    finalDialog.dismiss();
                    setVoterTime();
                }
            }
        });
        finalDialog.show();
    }

    /**
     * Shows the note popup only while the stored flag is true; ticking the checkbox before OK sets
     * it to false, so later calls show nothing.
     */
    public void showPopUp() {
        if (sharedClass.getPopUpStatus()) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_note_popup, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            Dialog dialog = builder.create();
            CheckBox chbx_dont_show = view.findViewById(R.id.chbx_dont_show);
            Button txtv_ok = view.findViewById(R.id.txtv_ok);
            txtv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (chbx_dont_show.isChecked()) {
                        sharedClass.savePopUpStatus(false);
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * State changes refill districts; a district position above 0 (past the header) passes the
     * text after the first "-" to showBlockData, so "12-Name" sends "Name"; a taluka selection
     * starts the village download.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if (adapterView.getId() == R.id.selectstate_Spinner) {
            if (i >= 0) {
                showDistrictData();
            }
        } else if (adapterView.getId() == R.id.selectdistrict_Spinner) {
            if (i > 0) {
                String dist = selectdistrict_Spinner.getSelectedItem().toString();
                String state_name = dist.split("-")[1];
                showBlockData(state_name);
            }
        } else if (adapterView.getId() == R.id.selecttaluka_Spinner) {
            if (selecttaluka_Spinner.getSelectedItem() != null) {
                downloadVillage();
            }
        }

    }

    /**
     * Sends the selected taluka's id prefix to DownloadVillage, which returns its list through
     * OnVillageDownloaded.
     */
    private void downloadVillage() {
        String tal = "";
        if (selecttaluka_Spinner.getSelectedItem() == null) {
            tal = "";
        } else {
            tal = selecttaluka_Spinner.getSelectedItem().toString();
            tal = tal.split("-")[0];
        }
        new DownloadVillage(ActivityAddVoterDetails.this, this).getDivisionName(tal);
    }

    /**
     * getBlocklist1 returns "id-name" taluka entries; the first whose id equals the record's
     * taluka is selected, otherwise position 0. voterliostbeanNew must be non-null whenever the
     * list has entries. An empty list leaves the taluka spinner unchanged.
     */
    private void showBlockData(String state_name) {
        showBlockList.clear();

        showBlockList = masterAdepter.getBlocklist1(state_name);

        if (showBlockList.size() > 0) {
            int pos = 0;
            for (int i = 0; i < showBlockList.size(); i++) {
                String c = showBlockList.get(i);
                int code = Integer.parseInt(c.split("-")[0]);
                if (code == voterliostbeanNew.getTaluka()) {
                    pos = i;
                    break;
                }
            }
            ArrayAdapter dataAdapter = new ArrayAdapter(ActivityAddVoterDetails.this, R.layout.spinner_item, showBlockList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_layout);

            selecttaluka_Spinner.setAdapter(dataAdapter);
            selecttaluka_Spinner.setSelection(pos);
        }
    }

    /**
     * Called by FragmentMultipleSelection with the chosen representative; the name is shown at
     * once and the toast appears only when insertrepresentative returns more than zero.
     */
    @Override
    public void OnReprentativeSet(String name, String number) {
        rep.setText(name);
        ArrayList<Countrybean> listValues = new ArrayList<Countrybean>();
        Countrybean countrybean = new Countrybean();

        countrybean.setACNOtext(ACNO);
        countrybean.setPART_NO(PARTNO);
        countrybean.setSRNO(SRNO);
        countrybean.setReprentative(String.valueOf(number));
        countrybean.setRepresentativename(name);
        countrybean.setUesrmobno(userMno);
        countrybean.setRefrencemobno(refMno);
        countrybean.setTime(formattedDate);
        countrybean.setBoothNo(BOOTHNO);
        countrybean.setIDCARD_ID(IDCARD);
        listValues.add(countrybean);


        if (dbAdapter.insertrepresentative(listValues) > 0) {
            Toast.makeText(this, "update successfully", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Selects the village whose id prefix equals the record's village; with no break, the last
     * matching index wins, and 0 is used when none matches.
     */
    @Override
    public void OnVillageDownloaded(ArrayList<String> villageList) {
        int vill = 0;
        for (int i = 0; i < villageList.size(); i++) {
            String c = villageList.get(i);
            int code = Integer.parseInt(c.split("-")[0]);
            if (code == voterliostbeanNew.getVillage()) {
                vill = i;
            }
        }

        selectvillage_Spinner.setAdapter(new ArrayAdapter(this, R.layout.spinner_item, villageList));
        selectvillage_Spinner.setSelection(vill);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Back returns RESULT_OK with fname under "id" and POSITION under "Position", unlike saveSDT
     * it does not add the "POSITION" extra.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("id", fname);
        intent.putExtra("Position", POSITION);
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's back arrow is routed through onBackPressed so it hands back the same
        // result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
