package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.MasterBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.UploadvoterlistfinalBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterliostbeanNew;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadItemMaster;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadVoterAnalysisData;
import com.alnovia.alnovia.support.GPSTracker;
import com.squareup.picasso.Picasso;
import com.sucho.placepicker.MapType;
import com.sucho.placepicker.PlacePicker;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.DBCastMaster;
import sec.maharashtra.customadapter.Customedisplayadaptor;

import sharedprefrences.SharedClass;

/**
 * This is the detail screen for one voter record, found in the local database by the ACNO, PARTNO
 * and SRNO intent extras. Colour, caste and religion, occupation, qualification, mobile, address,
 * description and location are each edited in their own dialog. Each save builds a one-element
 * Countrybean list keyed by those three values, writes it through DBAdapter, and updates the label
 * only when the insert returns a value above zero.
 */
public class ShowSearch_Result1 extends AppCompatActivity
        implements AdapterView.OnItemClickListener, DatePickerDialog.OnDateSetListener, View.OnTouchListener,
        View.OnClickListener, AdapterView.OnItemSelectedListener, DownloadItemMaster.OnItemDownloadComplete {

    /**
     * These fields are static, so the coordinates outlive this activity. They are overwritten with
     * a fresh GPS fix after every address or description save.
     */
    public static double latitude;
    /**
     * This static list is reset to empty on every onCreate. The respondent name on this screen is
     * always taken from its first element, and each read is guarded by a size check.
     */
    public static List<Beans> listSearchResultClasses;
    public static double longitude;
    String ACNO;
    String BOOTHNO;
    Button FamilyFind;
    String IDCARD;
    TextView Occupationtxt;
    String PARTNO;
    ImageView Qualification;
    TextView Qualificationtxt;
    String Qvalue;
    ImageView Reprentative;
    String SECTION;
    String SRNO;
    DBAdapter adapter;
    ImageView addressimage;
    TextView addresstextview;
    ImageView adharno;
    TextView adharnumber;
    AppRegistrationBeens appRegistrationBeens;
    Button btn_submit;
    Button btn_upload;
    TextView cast;
    DBCastMaster castadapter;
    ArrayList<String> castlist;
    String castname;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    String color_2;
    String colorid;
    TextView colorr;
    TextView dateofbirth;
    TextView dateofmarriage;
    ImageView descimage;
    TextView description;
    ImageView dob;
    ImageView dom;
    ImageView editcast;
    ImageView editcolor;
    ImageView editmob;
    String fname;
    String formattedDate;
    String house;
    private ImageView img_datacolletion;
    private ImageView imgv_pickImage;
    private ImageView imgv_profilePic;
    String items;
    LinearLayout layoutHappyPoints;
    LinearLayout layout_cast_certificate;
    LinearLayout layoutlocation;
    LinearLayout layoutpainPoints;
    LinearLayout linear_cast_category;
    LinearLayout linear_consent;
    LinearLayout linear_datacolection;
    LinearLayout linear_desc;
    LinearLayout linear_details;
    LinearLayout linear_dob;
    LinearLayout linear_dom;
    LinearLayout linear_is_available;
    LinearLayout linear_is_house_locked;
    LinearLayout linear_mobile;
    LinearLayout linear_occupation;
    LinearLayout linear_qualification;
    LinearLayout linear_represntative;
    LinearLayout linear_shifted_address;
    LinearLayout linear_sub_cast;
    LinearLayout linear_voter;
    LinearLayout linearlayout;
    TextView location;
    ImageView location_image;
    TextView mob;
    ArrayList<String> mobno;
    ArrayList<String> namelist;
    ImageView occupation;
    String ovalue;
    RadioGroup rdg_available;
    RadioGroup rdg_cerificate;
    RadioGroup rdg_consent;
    RadioGroup rdg_house_lock;
    String refMno;
    EditText refnoEditTest;
    Button registerButton;
    ArrayList<String> religionidList;
    ArrayList<String> religionlist;
    String religionname;
    TextView rep;
    Spinner s;
    Button sectionFind;
    private SharedClass sharedClass;
    ListView showDataListView;
    Spinner spinner_category;
    SearchableSpinner spinner_subcaste;
    TextView textviewNote;
    GPSTracker tracker;
    TextView txtv_datacollecton;
    ImageView txtv_get_location;
    TextView txtv_happy_points;
    TextView txtv_pain_points;
    TextView txtv_view_location;
    String userMno;
    View view_details;
    View view_representative;
    VoterliostbeanNew voterliostbeanNew;
    ArrayList<String> occupationlist = new ArrayList<>();
    ArrayList<String> Qualificationlist = new ArrayList<>();
    /**
     * These hold the numeric server ids chosen in the caste and religion dialog. 0 for both means
     * nothing was picked, and the save is refused.
     */
    int castID = 0;
    int religionid = 0;
    /**
     * These are the last category and caste indexes kept in SharedClass, restored in onCreate.
     */
    int category = 0;
    int caste = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showresult);
        namelist = new ArrayList<>();
        mobno = new ArrayList<>();
        adapter = DBAdapter.getInstance(getApplicationContext());
        listSearchResultClasses = new ArrayList<>();
        castadapter = new DBCastMaster(this);
        appRegistrationBeens = new AppRegistrationBeens();
        // The registration row supplies the user's mobile number and reference number, which are
        // stamped on every record saved from this screen.
        appRegistrationBeens = adapter.getAppRegiData();
        userMno = appRegistrationBeens.getMobileNumber();
        refMno = appRegistrationBeens.getRefMobileNumber();
        religionlist = new ArrayList<>();
        religionidList = new ArrayList<>();
        castlist = new ArrayList<>();
        int userRoleId = appRegistrationBeens.getUserRoleId();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        // A reference number of "0" means none was registered. The user's own number stands in, so
        // records saved from this screen never carry "0" as the reference. A null reference number
        // throws at this equals call.
        if (refMno.equals("0")) {
            refMno = userMno;
        }
        // Missing extras come back as null rather than throwing. ACNO, PARTNO, SRNO, SECTION,
        // HOUSE and IDCARD may all be null, and the record lookup plus the section and family
        // buttons have to cope with that.
        try {
            fname = getIntent().getStringExtra("TABLEID");
            ACNO = getIntent().getStringExtra("ACNO");
            PARTNO = getIntent().getStringExtra("PARTNO");
            BOOTHNO = getIntent().getStringExtra("BOOTHNO");
            SRNO = getIntent().getStringExtra("SRNO");
            SECTION = getIntent().getStringExtra("SECTION");
            house = getIntent().getStringExtra("HOUSE");
            IDCARD = getIntent().getStringExtra("IDCARD");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The timestamp is taken once, when the screen is created. Every edit saved from this
        // screen is stamped with this same value, however long the screen stays open, rather than
        // with the time of the save.
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        // The pattern is four-digit year, month and day, then 24-hour time with seconds. It is
        // formatted in the device's default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formattedDate = df.format(c.getTime());
        imgv_profilePic = findViewById(R.id.imgv_profilePic);
        imgv_pickImage = findViewById(R.id.imgv_pickImage);
        imgv_pickImage.setOnClickListener(this);
        spinner_category = (Spinner) findViewById(R.id.spinner_category);
        spinner_subcaste = (SearchableSpinner) findViewById(R.id.spinner_subcaste);
        rdg_house_lock = (RadioGroup) findViewById(R.id.rdg_house_lock);
        rdg_consent = (RadioGroup) findViewById(R.id.rdg_consent);
        rdg_cerificate = (RadioGroup) findViewById(R.id.rdg_cerificate);
        txtv_datacollecton = (TextView) findViewById(R.id.txtv_datacollecton);
        linear_details = findViewById(R.id.linear_details);
        view_details = findViewById(R.id.view_details);
        linear_voter = findViewById(R.id.linear_voter);
        linear_represntative = findViewById(R.id.linear_represntative);
        linear_sub_cast = findViewById(R.id.linear_sub_cast);
        textviewNote = findViewById(R.id.textview);
        view_representative = findViewById(R.id.view_representative);
        linear_qualification = findViewById(R.id.linear_qualification);
        linear_occupation = findViewById(R.id.linear_occupation);
        linear_dob = findViewById(R.id.linear_dob);
        txtv_pain_points = findViewById(R.id.txtv_pain_points);
        txtv_happy_points = findViewById(R.id.txtv_happy_points);
        FamilyFind = findViewById(R.id.FamilyFind);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_upload = (Button) findViewById(R.id.btn_upload);
        sectionFind = findViewById(R.id.sectionFind);
        editcolor = findViewById(R.id.editcolor);
        editcast = findViewById(R.id.editcast);
        editmob = findViewById(R.id.editmob);
        txtv_datacollecton = findViewById(R.id.txtv_datacollecton);
        img_datacolletion = findViewById(R.id.img_datacolletion);
        linear_mobile = findViewById(R.id.linear_mobile);
        linearlayout = findViewById(R.id.linearlayout);
        layoutpainPoints = findViewById(R.id.layoutpainPoints);
        layoutHappyPoints = findViewById(R.id.layoutHappyPoints);
        linear_is_available = (LinearLayout) findViewById(R.id.linear_is_available);
        linear_consent = (LinearLayout) findViewById(R.id.linear_consent);
        linear_is_house_locked = (LinearLayout) findViewById(R.id.linear_is_house_locked);
        linear_datacolection = (LinearLayout) findViewById(R.id.linear_datacolection);
        linear_cast_category = (LinearLayout) findViewById(R.id.linear_cast_category);
        layout_cast_certificate = (LinearLayout) findViewById(R.id.layout_cast_certificate);
        layoutlocation = findViewById(R.id.layoutlocation);
        colorr = findViewById(R.id.color);
        cast = findViewById(R.id.cast);
        mob = findViewById(R.id.mob);
        addresstextview = findViewById(R.id.address);
        description = findViewById(R.id.description);
        addressimage = findViewById(R.id.addressimage);
        linear_shifted_address = findViewById(R.id.linear_shifted_address);
        descimage = findViewById(R.id.descimage);
        linear_desc = findViewById(R.id.linear_desc);
        location_image = findViewById(R.id.location_image);
        Reprentative = findViewById(R.id.Reprentative);
        rep = findViewById(R.id.rep);
        Occupationtxt = findViewById(R.id.Occupationtxt);
        occupation = findViewById(R.id.occupation);
        Qualification = findViewById(R.id.Qualification);
        Qualificationtxt = findViewById(R.id.Qualificationtxt);
        adharno = findViewById(R.id.adharnoimage);
        dob = findViewById(R.id.dobimage);
        dom = findViewById(R.id.domimage);
        linear_dom = findViewById(R.id.linear_dom);
        adharnumber = findViewById(R.id.adharno);
        dateofbirth = findViewById(R.id.dob);
        dateofmarriage = findViewById(R.id.dom);
        location = findViewById(R.id.location);
        txtv_get_location = findViewById(R.id.txtv_get_location);
        txtv_view_location = findViewById(R.id.txtv_view_location);
        rdg_cerificate = (RadioGroup) findViewById(R.id.rdg_cerificate);
        rdg_consent = (RadioGroup) findViewById(R.id.rdg_consent);
        rdg_available = findViewById(R.id.rdg_available);
        sharedClass = new SharedClass(this);
        category = sharedClass.getCategory();
        caste = sharedClass.getCaste();
        // This restores the category chosen last time, as an index into the spinner's entries.
        spinner_category.setSelection(category);
        // A stored happy-points flag of "0" marks the first run. The flag is set to "1" before
        // saveDefaultPoints so the defaults are written only once. Later runs call setVoterTime
        // instead.
        if (sharedClass.getHappyPoints().equals("0")) {
            sharedClass.saveHappyPoints("1");
            saveDefaultPoints();
        } else {
            setVoterTime();
        }
        txtv_pain_points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 is passed for the pain-points view.
                addHappyPainPoints(1);
            }
        });
        txtv_happy_points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 is passed for the happy-points view.
                addHappyPainPoints(2);
            }
        });
        // Tapping either the icon or the text opens the respondent picker.
        img_datacolletion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRepondand();
            }
        });
        linear_details.setVisibility(View.VISIBLE);
        view_details.setVisibility(View.GONE);
        // This compares the raw registration values, not refMno, so the "0" fallback above does
        // not count as a match. A user with no reference number therefore sees the note instead of
        // the representative row.
        if (appRegistrationBeens.getRefMobileNumber().equals(appRegistrationBeens.getMobileNumber())) {
            linear_represntative.setVisibility(View.VISIBLE);
            view_representative.setVisibility(View.VISIBLE);
            textviewNote.setVisibility(View.GONE);
        } else {
            linear_represntative.setVisibility(View.GONE);
            view_representative.setVisibility(View.GONE);
            textviewNote.setVisibility(View.VISIBLE);
        }
        // Role 2 hides the representative row even when the two numbers match. This check must
        // stay after the comparison above so that it overrides it.
        if (userRoleId == 2) {
            linear_represntative.setVisibility(View.GONE);
            view_representative.setVisibility(View.GONE);
            textviewNote.setVisibility(View.VISIBLE);
        }
        // Government logins get a reduced form. This block runs after the role checks so it
        // overrides every visibility set above.
        if (adapter.isGovrenmentUserLogin()) {
            linear_voter.setVisibility(View.GONE);
            linear_mobile.setVisibility(View.GONE);
            linear_details.setVisibility(View.GONE);
            view_details.setVisibility(View.GONE);
            linear_represntative.setVisibility(View.GONE);
            view_representative.setVisibility(View.GONE);
            linear_qualification.setVisibility(View.GONE);
            linear_occupation.setVisibility(View.GONE);
            linear_dob.setVisibility(View.GONE);
            textviewNote.setVisibility(View.GONE);
            linearlayout.setVisibility(View.GONE);
            linear_shifted_address.setVisibility(View.GONE);
            linear_dom.setVisibility(View.GONE);
            linear_desc.setVisibility(View.GONE);
            layoutpainPoints.setVisibility(View.GONE);
            layoutHappyPoints.setVisibility(View.GONE);
        }
        // The submit button starts hidden, but its confirm-and-save handler is still attached
        // below.
        btn_submit.setVisibility(View.GONE);
        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // a theme that provides one.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        addreprentative();
        // When the house is locked, the consent, data-collection, caste and availability sections
        // are hidden, the category and subcaste spinners return to their first entry, and the
        // respondent name is filled from the first search result. Any other choice clears the name
        // and shows those sections again.
        rdg_house_lock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (group.getCheckedRadioButtonId() == R.id.rdb_house_locked_yes) {
                    linear_consent.setVisibility(View.GONE);
                    linear_datacolection.setVisibility(View.GONE);
                    linear_cast_category.setVisibility(View.GONE);
                    linear_is_available.setVisibility(View.GONE);
                    spinner_category.setSelection(0);
                    try {
                        spinner_subcaste.setSelection(0);
                        spinner_subcaste.setSelection(0);
                    } catch (Exception e) {
                    }
                    // The search-result list can be empty. Without this size check, get(0) would
                    // throw IndexOutOfBoundsException.
                    if (listSearchResultClasses.size() > 0) {
                        txtv_datacollecton.setText(listSearchResultClasses.get(0).getFname_e().trim() + " " + listSearchResultClasses.get(0).getLname_e().trim());
                    }
                } else {
                    txtv_datacollecton.setText("");
                    linear_is_available.setVisibility(View.VISIBLE);
                    linear_datacolection.setVisibility(View.VISIBLE);
                    linear_consent.setVisibility(View.VISIBLE);
                    linear_cast_category.setVisibility(View.VISIBLE);
                }
            }
        });

        // "Available" shows consent and caste. Any other answer hides them. The house-locked row
        // stays visible in both cases.
        rdg_available.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId() == R.id.rdb_available) {
                    linear_is_house_locked.setVisibility(View.VISIBLE);
                    linear_consent.setVisibility(View.VISIBLE);
                    linear_cast_category.setVisibility(View.VISIBLE);
                    try {
                        spinner_subcaste.setSelection(0);
                        spinner_subcaste.setSelection(0);
                    } catch (Exception e) {
                    }
                } else {
                    linear_is_house_locked.setVisibility(View.VISIBLE);
                    linear_consent.setVisibility(View.GONE);
                    linear_cast_category.setVisibility(View.GONE);
                }

            }
        });

        // "Consent yes" shows the data-collection and caste sections and prefills the respondent
        // name. "Consent no" clears the name and hides both sections.
        rdg_consent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId() == R.id.rdb_consent_yes) {
                    linear_datacolection.setVisibility(View.VISIBLE);
                    if (listSearchResultClasses.size() > 0) {
                        txtv_datacollecton.setText(listSearchResultClasses.get(0).getFname_e().trim() + " " + listSearchResultClasses.get(0).getLname_e().trim());
                    }
                    linear_cast_category.setVisibility(View.VISIBLE);
                    try {
                        spinner_subcaste.setSelection(0);
                        spinner_subcaste.setSelection(0);
                    } catch (Exception e) {
                    }
                } else {
                    txtv_datacollecton.setText("");
                    linear_datacolection.setVisibility(View.GONE);
                    linear_cast_category.setVisibility(View.GONE);
                }
            }
        });

        // Only the respondent name depends on the certificate answer: yes fills it from the first
        // search result, and no clears it.
        rdg_cerificate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId() == R.id.rdb_cert_yes) {
                    if (listSearchResultClasses.size() > 0) {
                        txtv_datacollecton.setText(listSearchResultClasses.get(0).getFname_e().trim() + " " + listSearchResultClasses.get(0).getLname_e().trim());
                    }
                } else {
                    txtv_datacollecton.setText("");
                }

            }
        });
        try {
            if (voterliostbeanNew.getCaste_category() == 1) {
                spinner_category.setSelection(1);
            } else if (voterliostbeanNew.getCaste_category() == 0) {
                spinner_category.setSelection(2);
            }
        } catch (Exception e) {
        }
        spinner_category.setOnItemSelectedListener(this);
        spinner_subcaste.setOnItemSelectedListener(this);
        // The record for this voter is keyed by ACNO, PARTNO and SRNO and may be null. That is why
        // every display block below checks for null and falls back to "NA", "Neutral" or empty
        // text.
        voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew != null && voterliostbeanNew.getImage() != null) {
            // The stored image is first tried as encoded bitmap data. If that yields nothing and
            // the text is not empty, it is handed to Picasso as an image address, with the default
            // profile drawable shown while it loads. An empty string leaves the layout's image.
            Bitmap bitmap = PastworkImageShow.StringToBitMap(voterliostbeanNew.getImage());
            if (bitmap != null) {
                imgv_profilePic.setImageBitmap(bitmap);
            } else if (!voterliostbeanNew.getImage().equals("")) {
                Picasso.get().load(voterliostbeanNew.getImage()).placeholder(R.drawable.ic_profile_default_men).into(imgv_profilePic);
            }
        }
        // This opens the list for this section and finishes the current screen, so Back does not
        // return here. A null or empty SECTION does nothing.
        sectionFind.setOnClickListener(v -> {

            if (SECTION != null) {
                if (!SECTION.equals("")) {
                    Intent intent = new Intent(ShowSearch_Result1.this, newactivity.class);
                    intent.putExtra("INTENTS", "SECTION");
                    intent.putExtra("VALUE", SECTION);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // Family search needs a house value. The null case is handled here because the equals call
        // below would throw on null, and that exception is only logged.
        if (house == null) {
            FamilyFind.setVisibility(View.GONE);
        }
        try {
            if (house.equals("")) {
                FamilyFind.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pending colour changes are collected before the network is checked. The upload
                // starts only with a connection and at least one pending row; otherwise the
                // matching message is shown.
                ArrayList<UploadvoterlistfinalBeen> finalBeenArrayList1 = adapter.generatequery("Changecolor");

                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    if (finalBeenArrayList1.size() > 0) {
                        new UploadVoterAnalysisData(ShowSearch_Result1.this, "Uplodcolor", finalBeenArrayList1, haldler_assembly).execute("");
                    } else {
                        checkWifi_mobileConnectClass.dataNotAvailable();
                    }
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving happens only after the user confirms and validate() passes. Cancel just
                // closes the dialog.
                new AlertDialog.Builder(ShowSearch_Result1.this)
                        .setTitle("Update Record")
                        .setMessage("एकवेळ हे रेकॉर्ड सबमिट केल्यावर त्याला पुन्हा दुरुस्त करता येणार नाही तसेच बघता सुद्धा येणार नाही. , सबमिट करू का ?")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (validate()) {
                                    saveData();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        // This opens the family list for this house and finishes the current screen. A null or
        // empty house does nothing.
        FamilyFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (house != null) {
                        if (!house.equals("")) {
                            Intent intent = new Intent(ShowSearch_Result1.this, newactivity.class);
                            intent.putExtra("INTENTS", "FAMILY");
                            intent.putExtra("VALUE", house);
                            startActivity(intent);
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        txtv_datacollecton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRepondand();
            }
        });
        // Colour codes are "1" Green, "2" Red, "3" Orange and "4" Neutral. A missing record or a
        // null code also shows Neutral. Any other code, such as the "5" the colour dialog can
        // store, leaves the label as the layout set it.
        if (voterliostbeanNew != null) {
            colorid = voterliostbeanNew.getCOLOR();
            if (colorid != null) {
                if (colorid.equals("1")) {
                    colorr.setText("Green");
                    colorr.setTextColor(Color.GREEN);
                }
                if (colorid.equals("2")) {
                    colorr.setText("Red");
                    colorr.setTextColor(Color.RED);
                }
                if (colorid.equals("3")) {
                    colorr.setText("Orange");
                    colorr.setTextColor(getResources().getColor(R.color.orange));

                }
                if (colorid.equals("4")) {
                    colorr.setText("Neutral");
                    colorr.setTextColor(Color.GRAY);

                }
            } else {
                colorr.setText("Neutral");
                colorr.setTextColor(Color.GRAY);
            }
        } else {
            colorr.setText("Neutral");
            colorr.setTextColor(Color.GRAY);
        }
        // The representative name is shown when present and non-empty; otherwise the label shows
        // "NA".
        if (voterliostbeanNew != null) {
            String representativename = voterliostbeanNew.getRepresentativename();
            if (representativename != null && representativename.length() > 0) {
                try {
                    rep.setText(representativename);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                rep.setText("NA");
            }
        } else {
            rep.setText("NA");
        }
        // A missing or empty mobile number shows as an empty label rather than "NA".
        if (voterliostbeanNew != null) {
            String ammo = voterliostbeanNew.getVoterMobileNo();
            if (ammo != null && ammo.length() > 0) {
                try {
                    mob.setText(ammo);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mob.setText("");
            }
        } else {
            mob.setText("");
        }

        // Coordinates are shown as latitude and longitude joined by a hyphen. The map link appears
        // only when a latitude is stored; the longitude is not checked.
        if (voterliostbeanNew != null) {
            String latitude1 = voterliostbeanNew.getLatitude();
            String longitude1 = voterliostbeanNew.getLongitude();

            if (latitude1 != null && latitude1.length() > 0) {
                try {
                    location.setText(latitude1 + "-" + longitude1);
                    txtv_view_location.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    txtv_view_location.setVisibility(View.GONE);
                }
            } else {
                txtv_view_location.setVisibility(View.GONE);
            }
        } else {
            txtv_view_location.setVisibility(View.GONE);
        }
        //Address
        if (voterliostbeanNew != null) {
            String address = voterliostbeanNew.getAddress();
            if (address != null) {
                try {
                    addresstextview.setText(address);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String desc = voterliostbeanNew.getDesc();
            if (desc != null) {
                try {
                    description.setText(desc);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            addresstextview.setText("");
            description.setText("");
        }
        //Occupation
        if (voterliostbeanNew != null) {
            String occupation1 = voterliostbeanNew.getOccupation();
            if (occupation1 != null) {
                try {
                    // Occupation codes are the strings "1" to "11", the same 1-based values the
                    // occupation dialog writes as spinner position plus one. Any other code leaves
                    // the label as laid out. Only a null code shows "NA".
                    if (occupation1.equals("1")) {
                        Occupationtxt.setText("Farmer");
                    }
                    if (occupation1.equals("2")) {
                        Occupationtxt.setText("Self Employeed");
                    }
                    if (occupation1.equals("3")) {
                        Occupationtxt.setText("Service in private field");
                    }
                    if (occupation1.equals("4")) {
                        Occupationtxt.setText("Government Service");
                    }
                    if (occupation1.equals("5")) {
                        Occupationtxt.setText("Businessman");
                    }
                    if (occupation1.equals("6")) {
                        Occupationtxt.setText("Teacher");

                    }
                    if (occupation1.equals("7")) {
                        Occupationtxt.setText("HouseWife");

                    }
                    if (occupation1.equals("8")) {
                        Occupationtxt.setText("Student");
                    }
                    if (occupation1.equals("9")) {
                        Occupationtxt.setText("Social / Political work");
                    }
                    if (occupation1.equals("10")) {
                        Occupationtxt.setText("Servent / Labour");
                    }
                    if (occupation1.equals("11")) {
                        Occupationtxt.setText("Unemployeed");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Occupationtxt.setText("NA");
            }

        } else {

            Occupationtxt.setText("NA");
        }
        //Qualification
        if (voterliostbeanNew != null) {
            String qualification = voterliostbeanNew.getQualification();
            if (qualification != null) {
                try {
                    // Qualification codes are "1" to "11", the same values the qualification
                    // dialog writes as spinner position plus one. An unknown code leaves the label
                    // unchanged, and a null code shows "NA".
                    if (qualification.equals("1")) {
                        Qualificationtxt.setText("Non Educated");
                    }
                    if (qualification.equals("2")) {
                        Qualificationtxt.setText("Below 10 th");
                    }
                    if (qualification.equals("3")) {
                        Qualificationtxt.setText("10 th Pass / Matric");

                    }
                    if (qualification.equals("4")) {
                        Qualificationtxt.setText("12 th Pass");

                    }
                    if (qualification.equals("5")) {
                        Qualificationtxt.setText("Diploma / ITI'");

                    }
                    if (qualification.equals("6")) {
                        Qualificationtxt.setText("Graduate");

                    }
                    if (qualification.equals("7")) {
                        Qualificationtxt.setText("Engineer");

                    }
                    if (qualification.equals("8")) {
                        Qualificationtxt.setText("Doctor");
                    }
                    if (qualification.equals("9")) {
                        Qualificationtxt.setText("Post Graduate");
                    }
                    if (qualification.equals("10")) {
                        Qualificationtxt.setText("PhD");
                    }
                    if (qualification.equals("11")) {
                        Qualificationtxt.setText("Others");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Qualificationtxt.setText("NA");
            }

        } else {

            Qualificationtxt.setText("NA");
        }
        //Cast//Religion
        if (voterliostbeanNew != null) {
            // Group "2" of the item master holds religions and group "3" holds castes, both
            // matched on server id. Names default to "na" when the id is null or has no match. If
            // several entries share an id, the last match wins.
            String castid = voterliostbeanNew.getCASTE();
            String religionid = voterliostbeanNew.getReligion();
            String[] religon = getResources().getStringArray(R.array.Religion);
            String[] caste = getResources().getStringArray(R.array.country_arrays1);
            if (religionid == null
                    || religionid.equals("")
                    || religionid.equalsIgnoreCase("na")) {
                religionname = "na";
            } else {
                if (religionid.equals("0")) {
                    religionname = "na";
                } else {
                    ArrayList<MasterBean> al_items = adapter.getAllItemMasterDetails("2");
                    religionname = "na";
                    for (int i = 0; i < al_items.size(); i++) {
                        if (religionid.equals(al_items.get(i).getServer_id())) {
                            religionname = al_items.get(i).getSub_item_name();
                        }

                    }
                }

            }
            final ArrayList<MasterBean> al_items = adapter.getAllItemMasterDetails("2");
            final ArrayList<MasterBean> al_items_cast = adapter.getAllItemMasterDetails("3");
            castname = "na";
            religionname = "na";
            for (int i = 0; i < al_items.size(); i++) {
                if (religionid != null && religionid.equals(al_items.get(i).getServer_id())) {
                    religionname = al_items.get(i).getSub_item_name();
                }

            }

            for (int i = 0; i < al_items_cast.size(); i++) {
                if (castid != null && castid.equals(al_items_cast.get(i).getServer_id())) {
                    castname = al_items_cast.get(i).getSub_item_name();
                }
            }
            // This label reads "Item: <caste>" over ": <religion>". A save from the details dialog
            // rewrites it as "caste: ..." over "Religion: ...".
            cast.setText("Item: " + castname + "\n" + ": " + religionname);
        }
        if (voterliostbeanNew != null) {
            String dob = voterliostbeanNew.getDateofbirth();
            if (dob != null) {
                try {
                    // The date is stored as year-month-day and shown as day-month-year: parts
                    // a-b-c appear as c-b-a. Fewer than three parts throws
                    // ArrayIndexOutOfBoundsException, which is caught to show "NA". A null date on
                    // an existing record leaves the text as laid out.
                    String[] separated = dob.split("-");
                    dateofbirth.setText(separated[2] + "-" + separated[1] + "-" + separated[0]);
                } catch (Exception e) {
                    dateofbirth.setText("NA");
                    e.printStackTrace();
                }
            }
        } else {
            dateofbirth.setText("NA");
        }

        if (voterliostbeanNew != null) {
            String dom = voterliostbeanNew.getDom();
            if (dom != null) {
                try {
                    // This uses the same reordering as the birth date, but a null marriage date
                    // shows "NA" instead of leaving the layout text.
                    String[] separated = dom.split("-");
                    dateofmarriage.setText(separated[2] + "-" + separated[1] + "-" + separated[0]);
                } catch (Exception e) {
                    dateofmarriage.setText("NA");
                    e.printStackTrace();
                }
            } else {
                dateofmarriage.setText("NA");
            }
        } else {
            dateofmarriage.setText("NA");
        }
        if (voterliostbeanNew != null) {
            String adharno = voterliostbeanNew.getAdharno();
            //adharnumber
            if (adharno != null) {
                try {
                    // A null value on an existing record leaves the text as laid out. Only a
                    // missing record shows "NA".
                    adharnumber.setText(adharno);
                } catch (Exception e) {
                    adharnumber.setText("NA");
                    e.printStackTrace();
                }
            }
        } else {
            adharnumber.setText("NA");
        }
        txtv_view_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOnMAp();
            }
        });
        editcolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // color_2 is reset to "0" each time the dialog opens. Pressing OK without a choice
                // is then refused with a toast, instead of saving a colour left over from an
                // earlier dialog.
                color_2 = "0";

                LayoutInflater inflater = LayoutInflater.from(ShowSearch_Result1.this);
                final View view1 = inflater.inflate(R.layout.colorreportxml, null);
                final TextView fix = (TextView) view1.findViewById(R.id.fix1);
                final TextView opposte = (TextView) view1.findViewById(R.id.opposite2);
                final TextView doubful = (TextView) view1.findViewById(R.id.DOUBTFUL3);
                final TextView unknown = (TextView) view1.findViewById(R.id.unknown4);
                final TextView yellow = (TextView) view1.findViewById(R.id.yellow);
                // Option codes are fix "1", opposite "2", doubtful "3", unknown "4" and yellow
                // "5". Each click stores its code and relabels the other options, because the
                // labels are the only sign of which option is chosen.
                fix.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        color_2 = "1";
                        if (color_2.equals("1")) {
                            fix.setText("Selected");
                            opposte.setText("Opposite");
                            doubful.setText("Doubtful");
                            unknown.setText("Unknown");
                            yellow.setText("Known");
                        } else {
                            fix.setText("Fix");
                        }
                    }
                });
                opposte.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        color_2 = "2";
                        if (color_2.equals("2")) {
                            opposte.setText("selected");
                            fix.setText("Green");
                            doubful.setText("Orange");
                            unknown.setText("Neutral");
                            yellow.setText("known");
                        } else {
                            opposte.setText("Red");
                        }
                    }
                });
                doubful.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        color_2 = "3";
                        if (color_2.equals("3")) {
                            doubful.setText("Selected");
                            fix.setText("Green");
                            unknown.setText("Neutral");
                            yellow.setText("known");
                            opposte.setText("Red");
                        } else {
                            doubful.setText("Orange");
                        }
                    }
                });
                unknown.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        color_2 = "4";
                        if (color_2.equals("4")) {
                            unknown.setText("selected");
                            doubful.setText("Orange");
                            fix.setText("Green");
                            yellow.setText("known");
                            opposte.setText("Red");
                        } else {
                            unknown.setText("Neutral");
                        }
                    }
                });
                yellow.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        color_2 = "5";
                        if (color_2.equals("5")) {
                            yellow.setText("selected");
                            unknown.setText("Neutral");
                            doubful.setText("Orange");
                            fix.setText("Green");
                            opposte.setText("Red");
                        } else {
                            yellow.setText("known");
                        }
                    }
                });
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);

                builder.setIcon(R.drawable.color).setTitle("Set color:").setView(view1).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Code "0" only shows a toast. The dialog still closes, so the user has to
                        // reopen it to pick a colour.
                        if (color_2.equals("0")) {
                            Toast.makeText(ShowSearch_Result1.this, "Please Select Color", Toast.LENGTH_SHORT).show();
                        } else {
                            ArrayList<Countrybean> listCountryCodeBeens = new ArrayList<>();
                            Countrybean countrybean = new Countrybean();
                            countrybean.setACNOtext(ACNO);
                            countrybean.setPART_NO(PARTNO);
                            countrybean.setSRNO(SRNO);
                            countrybean.setColor(color_2);
                            countrybean.setUesrmobno(userMno);
                            countrybean.setRefrencemobno(refMno);
                            countrybean.setTime(formattedDate);
                            countrybean.setColorchangemobno(userMno);
                            countrybean.setBoothNo(BOOTHNO);
                            countrybean.setIDCARD_ID(IDCARD);
                            listCountryCodeBeens.add(countrybean);
                            // The colour is written together with the changing user's number and
                            // the screen timestamp. The label is updated only when the insert
                            // returns a value above zero.
                            long val = adapter.insertUpdatevoterlist(listCountryCodeBeens);
                            if (val > 0) {
                                // The record is re-read so the label shows the stored colour
                                // rather than the selection. If the re-read returns null, the
                                // chosen code is used instead. Code "5" matches none of the
                                // branches below and leaves the label unchanged.
                                voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
                                if (voterliostbeanNew != null) {
                                    color_2 = voterliostbeanNew.getCOLOR();
                                }
                                if (color_2.equals("1")) {
                                    colorr.setText("Greeen");
                                    colorr.setTextColor(Color.GREEN);
                                }
                                if (color_2.equals("2")) {
                                    colorr.setText("Red");
                                    colorr.setTextColor(Color.RED);
                                }
                                if (color_2.equals("3")) {
                                    colorr.setText("Orange");
                                    colorr.setTextColor(getResources().getColor(R.color.orange));

                                }
                                if (color_2.equals("4")) {
                                    colorr.setText("Neutral");
                                    colorr.setTextColor(Color.GRAY);

                                }
                                Toast.makeText(getApplicationContext(), "update success", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });
        // Tapping the voter row opens the same colour dialog as the edit icon, with the same codes
        // and save path.
        linear_voter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                color_2 = "0";
                LayoutInflater inflater = LayoutInflater.from(ShowSearch_Result1.this);
                final View view1 = inflater.inflate(R.layout.colorreportxml, null);
                final TextView fix = (TextView) view1.findViewById(R.id.fix1);
                final TextView opposte = (TextView) view1.findViewById(R.id.opposite2);
                final TextView doubful = (TextView) view1.findViewById(R.id.DOUBTFUL3);
                final TextView unknown = (TextView) view1.findViewById(R.id.unknown4);
                final TextView yellow = (TextView) view1.findViewById(R.id.yellow);
                fix.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        color_2 = "1";
                        if (color_2.equals("1")) {
                            fix.setText("Selected");
                            opposte.setText("Red");
                            doubful.setText("Orange");
                            unknown.setText("Neutral");
                            yellow.setText("Known");
                        } else {
                            fix.setText("Green");
                        }
                    }
                });
                opposte.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        color_2 = "2";
                        if (color_2.equals("2")) {
                            opposte.setText("selected");
                            fix.setText("Green");
                            doubful.setText("Orange");
                            unknown.setText("Neutral");
                            yellow.setText("known");
                        } else {
                            opposte.setText("Red");
                        }
                    }
                });
                doubful.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        color_2 = "3";
                        if (color_2.equals("3")) {
                            doubful.setText("Selected");
                            fix.setText("Green");
                            unknown.setText("Neutral");
                            yellow.setText("known");
                            opposte.setText("Red");
                        } else {
                            doubful.setText("Orange");
                        }
                    }
                });
                unknown.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        color_2 = "4";
                        if (color_2.equals("4")) {
                            unknown.setText("selected");
                            doubful.setText("Orange");
                            fix.setText("Green");
                            yellow.setText("known");
                            opposte.setText("Red");
                        } else {
                            unknown.setText("Neutral");
                        }
                    }
                });
                yellow.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        color_2 = "5";
                        if (color_2.equals("5")) {
                            yellow.setText("selected");
                            unknown.setText("Neutral");
                            doubful.setText("Orange");
                            fix.setText("Green");
                            opposte.setText("Red");
                        } else {
                            yellow.setText("known");
                        }
                    }
                });
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);

                builder.setIcon(R.drawable.color).setTitle("Set color:").setView(view1).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (color_2.equals("0")) {
                            Toast.makeText(ShowSearch_Result1.this, "Please Select Color", Toast.LENGTH_SHORT).show();
                        } else {
                            ArrayList<Countrybean> listCountryCodeBeens = new ArrayList<>();
                            Countrybean countrybean = new Countrybean();
                            countrybean.setACNOtext(ACNO);
                            countrybean.setPART_NO(PARTNO);
                            countrybean.setSRNO(SRNO);
                            countrybean.setColor(color_2);
                            countrybean.setUesrmobno(userMno);
                            countrybean.setRefrencemobno(refMno);
                            countrybean.setTime(formattedDate);
                            countrybean.setColorchangemobno(userMno);
                            countrybean.setBoothNo(BOOTHNO);
                            countrybean.setIDCARD_ID(IDCARD);
                            listCountryCodeBeens.add(countrybean);
                            long val = adapter.insertUpdatevoterlist(listCountryCodeBeens);
                            if (val > 0) {
                                voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
                                if (voterliostbeanNew != null) {
                                    color_2 = voterliostbeanNew.getCOLOR();
                                }
                                if (color_2.equals("1")) {
                                    colorr.setText("Green");
                                    colorr.setTextColor(Color.GREEN);
                                }
                                if (color_2.equals("2")) {
                                    colorr.setText("Red");
                                    colorr.setTextColor(Color.RED);
                                }
                                if (color_2.equals("3")) {
                                    colorr.setText("Orange");
                                    colorr.setTextColor(getResources().getColor(R.color.orange));

                                }
                                if (color_2.equals("4")) {
                                    colorr.setText("Neutral");
                                    colorr.setTextColor(Color.GRAY);

                                }

                                Toast.makeText(getApplicationContext(), "update success", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                builder.show();

            }
        });
        // Caste editing from the icon goes through showCasteDialog, while the details row opens
        // the combined caste and religion dialog.
        editcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCasteDialog();
            }
        });
        // The religion and caste spinners list master-data names in the same order as al_items and
        // al_items_cast. A spinner position therefore indexes straight into those lists to find
        // the server id.
        linear_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = LayoutInflater.from(ShowSearch_Result1.this);
                View view2 = inflater.inflate(R.layout.setcast, null);

                final Spinner spinner1 = view2.findViewById(R.id.spinner1);
                final Spinner spinner2 = view2.findViewById(R.id.spinner2);
                TextView religiontextview = view2.findViewById(R.id.religiontextview);
                religiontextview.setVisibility(View.VISIBLE);
                spinner2.setVisibility(View.VISIBLE);

                final ArrayList<MasterBean> al_items = adapter.getAllItemMasterDetails("2");
                // The shared lists are cleared first so that reopening the dialog does not append
                // a second copy of every entry.
                religionlist.clear();
                religionidList.clear();
                for (int i = 0; i < al_items.size(); i++) {
                    religionlist.add(al_items.get(i).getSub_item_name());
                    religionidList.add(al_items.get(i).getServer_id());
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(ShowSearch_Result1.this,
                        android.R.layout.simple_spinner_item, religionlist);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner2.setAdapter(dataAdapter);

                final ArrayList<MasterBean> al_items_cast = adapter.getAllItemMasterDetails("3");
                castlist.clear();
                for (int i = 0; i < al_items_cast.size(); i++) {
                    castlist.add(al_items_cast.get(i).getSub_item_name());
                }
                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(ShowSearch_Result1.this,
                        android.R.layout.simple_spinner_item, castlist);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner1.setAdapter(dataAdapter1);

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setIcon(R.drawable.color).setTitle("Set Details:").setView(view2).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Server ids must be numeric, or parseInt throws NumberFormatException.
                        // With an empty master list the spinner has no selection, its position is
                        // -1, and get throws.
                        castID = Integer.parseInt(al_items_cast.get(spinner1.getSelectedItemPosition()).getServer_id());
                        religionid = Integer.parseInt(al_items.get(spinner2.getSelectedItemPosition()).getServer_id());

                        // An id of 0 counts as not chosen. One non-zero id out of the two is
                        // enough, and then both are written.
                        if (castID == 0 && religionid == 0) {
                            Toast.makeText(getApplicationContext(), "Please Select one of  your details option ", Toast.LENGTH_LONG).show();
                        } else {
                            ArrayList<Countrybean> listCountryCodeBeens = new ArrayList<>();
                            Countrybean countrybean = new Countrybean();
                            countrybean.setACNOtext(ACNO);
                            countrybean.setPART_NO(PARTNO);
                            countrybean.setSRNO(SRNO);
                            countrybean.setCastid(String.valueOf(castID));
                            countrybean.setCastvalue(items);
                            countrybean.setUesrmobno(userMno);
                            countrybean.setRefrencemobno(refMno);
                            countrybean.setTime(formattedDate);
                            countrybean.setBoothNo(BOOTHNO);
                            countrybean.setIDCARD_ID(IDCARD);
                            countrybean.setReligion(String.valueOf(religionid));

                            listCountryCodeBeens.add(countrybean);
                            long val = adapter.insertcast(listCountryCodeBeens);
                            if (val > 0) {
                                // The label is built from the spinner texts, so it shows the names
                                // just chosen without another database read.
                                cast.setText("caste: " + spinner1.getSelectedItem().toString() + "\nReligion: " + spinner2.getSelectedItem().toString());
                                Toast.makeText(getApplicationContext(), "update success", Toast.LENGTH_LONG).show();
                            }
                        }

                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                builder.show();

            }
        });

        occupation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = LayoutInflater.from(ShowSearch_Result1.this);
                View view2 = inflater.inflate(R.layout.setcast, null);

                final Spinner spinner1 = view2.findViewById(R.id.spinner1);
                // The list is reloaded each time the dialog opens, so the spinner always reflects
                // the current occupation master.
                occupationlist = adapter.getoccupation();
                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(ShowSearch_Result1.this,
                        android.R.layout.simple_spinner_item, occupationlist);
                dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner1.setAdapter(dataAdapter1);
                // The record is re-read so the preselection reflects saves made earlier on this
                // screen.
                voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
                if (voterliostbeanNew != null) {
                    String occupation1 = voterliostbeanNew.getOccupation();
                    if (occupation1 != null) {
                        // The stored occupation code starts at 1 and spinner positions start at 0,
                        // so code "3" preselects position 2. A stored value that is not a number
                        // throws NumberFormatException here.
                        spinner1.setSelection(Integer.parseInt(occupation1) - 1);
                    }
                }
                spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
                        items = spinner1.getSelectedItem().toString();
                        // This saves the position plus one, which is the same 1-based code the
                        // occupation labels in onCreate read back: position 0 becomes "1". The
                        // mapping holds only while getoccupation returns its entries in code
                        // order. The listener also fires for the initial selection once the
                        // spinner is laid out, so ovalue and items hold the preselected entry even
                        // if OK is pressed without touching the spinner.
                        ovalue = String.valueOf(spinner1.getSelectedItemPosition() + 1);
                    }

                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setIcon(R.drawable.color).setTitle("Set occupation:").setView(view2).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                        ArrayList<Countrybean> listCountryCodeBeens = new ArrayList<>();
                        Countrybean countrybean = new Countrybean();
                        countrybean.setACNOtext(ACNO);
                        countrybean.setPART_NO(PARTNO);
                        countrybean.setSRNO(SRNO);
                        countrybean.setOccupation(ovalue);
                        countrybean.setUesrmobno(userMno);
                        countrybean.setRefrencemobno(refMno);
                        countrybean.setOccpationchangetmstmp(formattedDate);
                        countrybean.setOccpationchangemobno(userMno);
                        countrybean.setBoothNo(BOOTHNO);
                        countrybean.setIDCARD_ID(IDCARD);
                        listCountryCodeBeens.add(countrybean);
                        long val = adapter.insertoccupationforsearch1(listCountryCodeBeens);
                        if (val > 0) {
                            // The label takes items, the visible text of the chosen entry, while
                            // the database gets the numeric code in ovalue.
                            Occupationtxt.setText(items);
                            Toast.makeText(getApplicationContext(), "Occupation Added  Successfully", Toast.LENGTH_LONG).show();
                        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                builder.show();

            }
        });
        // This row opens the same occupation dialog as the occupation icon, with the same save and
        // label update.
        linear_occupation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LayoutInflater inflater = LayoutInflater.from(ShowSearch_Result1.this);
                View view2 = inflater.inflate(R.layout.setcast, null);

                final Spinner spinner1 = view2.findViewById(R.id.spinner1);
                occupationlist = adapter.getoccupation();
                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(ShowSearch_Result1.this,
                        android.R.layout.simple_spinner_item, occupationlist);
                dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner1.setAdapter(dataAdapter1);
                voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
                if (voterliostbeanNew != null) {
                    String occupation1 = voterliostbeanNew.getOccupation();
                    if (occupation1 != null) {
                        spinner1.setSelection(Integer.parseInt(occupation1) - 1);
                    }
                }
                spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
                        items = spinner1.getSelectedItem().toString();
                        ovalue = String.valueOf(spinner1.getSelectedItemPosition() + 1);
                    }

                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setIcon(R.drawable.color).setTitle("Set occupation:").setView(view2).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                        ArrayList<Countrybean> listCountryCodeBeens = new ArrayList<>();
                        Countrybean countrybean = new Countrybean();
                        countrybean.setACNOtext(ACNO);
                        countrybean.setPART_NO(PARTNO);
                        countrybean.setSRNO(SRNO);
                        countrybean.setOccupation(ovalue);
                        countrybean.setUesrmobno(userMno);
                        countrybean.setRefrencemobno(refMno);
                        countrybean.setOccpationchangetmstmp(formattedDate);
                        countrybean.setOccpationchangemobno(userMno);
                        countrybean.setBoothNo(BOOTHNO);
                        countrybean.setIDCARD_ID(IDCARD);
                        listCountryCodeBeens.add(countrybean);
                        long val = adapter.insertoccupationforsearch1(listCountryCodeBeens);
                        if (val > 0) {
                            Occupationtxt.setText(items);
                            Toast.makeText(getApplicationContext(), "Occupation Added  Successfully", Toast.LENGTH_LONG).show();
                        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                builder.show();
            }
        });
        //Qualification
        Qualification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = LayoutInflater.from(ShowSearch_Result1.this);
                View view2 = inflater.inflate(R.layout.setcast, null);

                final Spinner spinner1 = view2.findViewById(R.id.spinner1);
                Qualificationlist = adapter.getqualification();
                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(ShowSearch_Result1.this,
                        android.R.layout.simple_spinner_item, Qualificationlist);
                dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner1.setAdapter(dataAdapter1);
                voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
                if (voterliostbeanNew != null) {
                    String qualification = voterliostbeanNew.getQualification();
                    if (qualification != null) {
                        // Qualification codes start at 1 and spinner positions at 0, so code "4"
                        // preselects position 3. A stored value that is not a number throws
                        // NumberFormatException.
                        spinner1.setSelection(Integer.parseInt(qualification) - 1);
                    }
                }
                spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
                        items = spinner1.getSelectedItem().toString();
                        // This stores position plus one as the qualification code. It matches the
                        // label mapping in onCreate only while getqualification lists its entries
                        // in code order.
                        Qvalue = String.valueOf(spinner1.getSelectedItemPosition() + 1);
                    }

                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setIcon(R.drawable.color).setTitle("Set Qualification:").setView(view2).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                        ArrayList<Countrybean> listCountryCodeBeens = new ArrayList<>();
                        Countrybean countrybean = new Countrybean();
                        countrybean.setACNOtext(ACNO);
                        countrybean.setPART_NO(PARTNO);
                        countrybean.setSRNO(SRNO);
                        countrybean.setQualification(Qvalue);
                        countrybean.setUesrmobno(userMno);
                        countrybean.setRefrencemobno(refMno);
                        countrybean.setQualificationchngetmstmp(formattedDate);
                        countrybean.setQualificationchngemobno(userMno);
                        countrybean.setBoothNo(BOOTHNO);
                        countrybean.setIDCARD_ID(IDCARD);

                        listCountryCodeBeens.add(countrybean);
                        long val = adapter.insertQualificatinforsearch1(listCountryCodeBeens);
                        if (val > 0) {
                            // The label shows the chosen entry's text, while the database receives
                            // the code in Qvalue.
                            Qualificationtxt.setText(items);
                            Toast.makeText(getApplicationContext(), "Qualification Added  Successfully", Toast.LENGTH_LONG).show();
                        }

                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                builder.show();

            }
        });
        // This row opens the same qualification dialog as the qualification icon.
        linear_qualification.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LayoutInflater inflater = LayoutInflater.from(ShowSearch_Result1.this);
                View view2 = inflater.inflate(R.layout.setcast, null);

                final Spinner spinner1 = view2.findViewById(R.id.spinner1);
                Qualificationlist = adapter.getqualification();
                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(ShowSearch_Result1.this,
                        android.R.layout.simple_spinner_item, Qualificationlist);
                dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner1.setAdapter(dataAdapter1);
                voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
                if (voterliostbeanNew != null) {
                    String qualification = voterliostbeanNew.getQualification();
                    if (qualification != null) {
                        spinner1.setSelection(Integer.parseInt(qualification) - 1);
                    }
                }
                spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
                        items = spinner1.getSelectedItem().toString();
                        Qvalue = String.valueOf(spinner1.getSelectedItemPosition() + 1);
                    }

                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setIcon(R.drawable.color).setTitle("Set Qualification:").setView(view2).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                        ArrayList<Countrybean> listCountryCodeBeens = new ArrayList<>();
                        Countrybean countrybean = new Countrybean();
                        countrybean.setACNOtext(ACNO);
                        countrybean.setPART_NO(PARTNO);
                        countrybean.setSRNO(SRNO);
                        countrybean.setQualification(Qvalue);
                        countrybean.setUesrmobno(userMno);
                        countrybean.setRefrencemobno(refMno);
                        countrybean.setQualificationchngetmstmp(formattedDate);
                        countrybean.setQualificationchngemobno(userMno);
                        countrybean.setBoothNo(BOOTHNO);
                        countrybean.setIDCARD_ID(IDCARD);

                        listCountryCodeBeens.add(countrybean);
                        long val = adapter.insertQualificatinforsearch1(listCountryCodeBeens);
                        if (val > 0) {
                            Qualificationtxt.setText(items);
                            Toast.makeText(getApplicationContext(), "Qualification Added  Successfully", Toast.LENGTH_LONG).show();
                        }

                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
                builder.show();

            }
        });
        editmob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setMessage("Enter new mobile number");
                View viewInflated = LayoutInflater.from(ShowSearch_Result1.this).inflate(R.layout.add_mob, null);
                final EditText mobileNumber = (EditText) viewInflated.findViewById(R.id.refnoEditText);

                ImageButton imgv_pick_contact = viewInflated.findViewById(R.id.imgv_pick_contact);

                // The field accepts at most 10 characters. The OK check below then requires
                // exactly 10.
                mobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                mobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                mobileNumber.setHint("10 digit mobile number only");
                voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
                if (voterliostbeanNew != null) {
                    String votermob = voterliostbeanNew.getVoterMobileNo();
                    if (votermob != null && votermob.length() > 0) {
                        try {
                            mobileNumber.setText(votermob);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mobileNumber.setText("");
                    }
                } else {
                    mobileNumber.setText("");
                }
                builder.setView(viewInflated);
                imgv_pick_contact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // refnoEditTest is pointed at this dialog's own field before pickContact
                        // runs, because each dialog creates a new EditText.
                        refnoEditTest = mobileNumber;
                        pickContact();
                    }
                });
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String mobile = mobileNumber.getText().toString().trim();

                        // Anything that is not exactly 10 characters after trimming is rejected
                        // with a toast, and nothing is saved.
                        if (mobile.isEmpty() || mobile.length() != 10 || mobile.length() == 0 || mobile.equals("0") || mobile.equals("") || mobile == null) {
                            Toast.makeText(getApplicationContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                        } else {
                            // The first digit must be 6 to 9. A number starting with 0 to 5 is
                            // refused with the same message.
                            if (mobile.startsWith("0") || mobile.startsWith("1") || mobile.startsWith("2") || mobile.startsWith("3") || mobile.startsWith("4") || mobile.startsWith("5")) {
                                Toast.makeText(getApplicationContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                            } else {

                                ArrayList<Countrybean> listCountryCodeBeens = new ArrayList<>();
                                Countrybean countrybean = new Countrybean();
                                countrybean.setACNOtext(ACNO);
                                countrybean.setPART_NO(PARTNO);
                                countrybean.setSRNO(SRNO);
                                countrybean.setVotermobno(mobile);
                                countrybean.setUesrmobno(userMno);
                                countrybean.setRefrencemobno(refMno);
                                countrybean.setVoterchangtmstmp(formattedDate);
                                countrybean.setVoterchangmobno(userMno);
                                countrybean.setBoothNo(BOOTHNO);
                                countrybean.setIDCARD_ID(IDCARD);

                                listCountryCodeBeens.add(countrybean);
                                // The mobile label changes only when the insert returns above
                                // zero. No message is shown on either outcome.
                                long val = adapter.insertvotermobnoforsearch1(listCountryCodeBeens);
                                if (val > 0) {
                                    mob.setText(mobile);
                                }
                            }
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        // This row opens the same mobile dialog as the edit icon, with the same checks.
        linear_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setMessage("Enter new mobile number");
                View viewInflated = LayoutInflater.from(ShowSearch_Result1.this).inflate(R.layout.add_mob, null);
                final EditText mobileNumber = (EditText) viewInflated.findViewById(R.id.refnoEditText);

                ImageButton imgv_pick_contact = viewInflated.findViewById(R.id.imgv_pick_contact);

                mobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                mobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
                mobileNumber.setHint("10 digit mobile number only");

                voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
                if (voterliostbeanNew != null) {
                    String votermob = voterliostbeanNew.getVoterMobileNo();
                    if (votermob != null && votermob.length() > 0) {
                        try {
                            mobileNumber.setText(votermob);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mobileNumber.setText("");
                    }
                } else {
                    mobileNumber.setText("");
                }
                builder.setView(viewInflated);
                imgv_pick_contact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refnoEditTest = mobileNumber;
                        pickContact();
                    }
                });
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String mobile = mobileNumber.getText().toString().trim();

                        if (mobile.isEmpty() || mobile.length() != 10 || mobile.length() == 0 || mobile.equals("0") || mobile.equals("") || mobile == null) {
                            Toast.makeText(getApplicationContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                        } else {
                            if (mobile.startsWith("0") || mobile.startsWith("1") || mobile.startsWith("2") || mobile.startsWith("3") || mobile.startsWith("4") || mobile.startsWith("5")) {
                                Toast.makeText(getApplicationContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                            } else {

                                ArrayList<Countrybean> listCountryCodeBeens = new ArrayList<>();
                                Countrybean countrybean = new Countrybean();
                                countrybean.setACNOtext(ACNO);
                                countrybean.setPART_NO(PARTNO);
                                countrybean.setSRNO(SRNO);
                                countrybean.setVotermobno(mobile);
                                countrybean.setUesrmobno(userMno);
                                countrybean.setRefrencemobno(refMno);
                                countrybean.setVoterchangtmstmp(formattedDate);
                                countrybean.setVoterchangmobno(userMno);
                                countrybean.setBoothNo(BOOTHNO);
                                countrybean.setIDCARD_ID(IDCARD);

                                listCountryCodeBeens.add(countrybean);
                                long val = adapter.insertvotermobnoforsearch1(listCountryCodeBeens);
                                if (val > 0) {
                                    mob.setText(mobile);
                                }
                            }
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        // The address is saved trimmed and may be empty. A new GPS fix is then taken into the
        // static latitude and longitude, whatever the insert returned.
        addressimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setMessage("Enter Address");
                final EditText address = new EditText(ShowSearch_Result1.this);
                address.setHint("Address");
                voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
                if (voterliostbeanNew != null) {
                    String uaddress = voterliostbeanNew.getAddress();
                    if (uaddress != null && uaddress.length() > 0) {
                        try {
                            address.setText(uaddress);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                builder.setView(address);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        String address1 = address.getText().toString().trim();
                        ArrayList<Countrybean> listCountryCodeBeens = new ArrayList<>();
                        Countrybean countrybean = new Countrybean();
                        countrybean.setACNOtext(ACNO);
                        countrybean.setPART_NO(PARTNO);
                        countrybean.setSRNO(SRNO);
                        countrybean.setAddress(address1);
                        countrybean.setUesrmobno(userMno);
                        countrybean.setRefrencemobno(refMno);
                        countrybean.setAddresschngetmstmp(formattedDate);
                        countrybean.setAddresschngemobno(userMno);
                        countrybean.setBoothNo(BOOTHNO);
                        countrybean.setIDCARD_ID(IDCARD);

                        listCountryCodeBeens.add(countrybean);
                        long val = adapter.insertaddressforsearch1(listCountryCodeBeens);
                        if (val > 0) {
                            addresstextview.setText(address1);
                        }
                        tracker = new GPSTracker(ShowSearch_Result1.this);
                        latitude = tracker.getLatitude();
                        longitude = tracker.getLongitude();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        // This row opens the same address dialog and save as the address icon.
        linear_shifted_address.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setMessage("Enter Address");
                final EditText address = new EditText(ShowSearch_Result1.this);
                address.setHint("Address");
                voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
                if (voterliostbeanNew != null) {
                    String uaddress = voterliostbeanNew.getAddress();
                    if (uaddress != null && uaddress.length() > 0) {
                        try {
                            address.setText(uaddress);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                builder.setView(address);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        String address1 = address.getText().toString().trim();
                        ArrayList<Countrybean> listCountryCodeBeens = new ArrayList<>();
                        Countrybean countrybean = new Countrybean();
                        countrybean.setACNOtext(ACNO);
                        countrybean.setPART_NO(PARTNO);
                        countrybean.setSRNO(SRNO);
                        countrybean.setAddress(address1);
                        countrybean.setUesrmobno(userMno);
                        countrybean.setRefrencemobno(refMno);
                        countrybean.setAddresschngetmstmp(formattedDate);
                        countrybean.setAddresschngemobno(userMno);
                        countrybean.setBoothNo(BOOTHNO);
                        countrybean.setIDCARD_ID(IDCARD);

                        listCountryCodeBeens.add(countrybean);
                        long val = adapter.insertaddressforsearch1(listCountryCodeBeens);
                        if (val > 0) {
                            addresstextview.setText(address1);
                        }
                        tracker = new GPSTracker(ShowSearch_Result1.this);
                        latitude = tracker.getLatitude();
                        longitude = tracker.getLongitude();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        // The description is saved trimmed and may be empty. A fresh GPS fix is stored in the
        // static coordinates after every save attempt.
        descimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setMessage("Enter Description");
                final EditText ed_description = new EditText(ShowSearch_Result1.this);
                ed_description.setHint("Description");
                voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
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
                    public void onClick(DialogInterface dialog, int whichButton) {

                        String desc = ed_description.getText().toString().trim();
                        ArrayList<Countrybean> listCountryCodeBeens = new ArrayList<>();
                        Countrybean countrybean = new Countrybean();
                        countrybean.setACNOtext(ACNO);
                        countrybean.setPART_NO(PARTNO);
                        countrybean.setSRNO(SRNO);
                        countrybean.setDesc(desc);
                        countrybean.setUesrmobno(userMno);
                        countrybean.setRefrencemobno(refMno);
                        countrybean.setDescChangeTime(formattedDate);
                        countrybean.setDescChangeMobile(userMno);
                        countrybean.setBoothNo(BOOTHNO);
                        countrybean.setIDCARD_ID(IDCARD);
                        listCountryCodeBeens.add(countrybean);

                        long val = adapter.insertDescription(listCountryCodeBeens);
                        if (val > 0) {
                            description.setText(desc);

                        }
                        tracker = new GPSTracker(ShowSearch_Result1.this);
                        latitude = tracker.getLatitude();
                        longitude = tracker.getLongitude();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        // This row opens the same description dialog as the description icon.
        linear_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);
                builder.setMessage("Enter Description");
                final EditText ed_description = new EditText(ShowSearch_Result1.this);
                ed_description.setHint("Description");
                voterliostbeanNew = adapter.getdataforsearch1(ACNO, PARTNO, SRNO);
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
                    public void onClick(DialogInterface dialog, int whichButton) {

                        String desc = ed_description.getText().toString().trim();
                        ArrayList<Countrybean> listCountryCodeBeens = new ArrayList<>();
                        Countrybean countrybean = new Countrybean();
                        countrybean.setACNOtext(ACNO);
                        countrybean.setPART_NO(PARTNO);
                        countrybean.setSRNO(SRNO);
                        countrybean.setDesc(desc);
                        countrybean.setUesrmobno(userMno);
                        countrybean.setRefrencemobno(refMno);
                        countrybean.setDescChangeTime(formattedDate);
                        countrybean.setDescChangeMobile(userMno);
                        countrybean.setBoothNo(BOOTHNO);
                        countrybean.setIDCARD_ID(IDCARD);
                        listCountryCodeBeens.add(countrybean);

                        long val = adapter.insertDescription(listCountryCodeBeens);
                        if (val > 0) {
                            description.setText(desc);

                        }
                        tracker = new GPSTracker(ShowSearch_Result1.this);
                        latitude = tracker.getLatitude();
                        longitude = tracker.getLongitude();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        // This waits for GPSTracker to deliver a fix before asking the user. The coordinates
        // passed to the callback are not what gets stored. Choosing Yes takes a fresh reading from
        // a new GPSTracker, saves that, and updates the label without checking the insert result.
        location_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GPSTracker.FetchedLocation fetchedLocation = new GPSTracker.FetchedLocation() {
                    @Override
                    public void getLatLong(Double lat, Double langitute) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ShowSearch_Result1.this);
                        builder.setTitle(getString(R.string.app_name));
                        builder.setMessage("Do you want to update location?\n Your Current Location will be Captured here");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                GPSTracker gpsTracker = new GPSTracker(ShowSearch_Result1.this);
                                String lat = String.valueOf(gpsTracker.getLatitude());
                                String longg = String.valueOf(gpsTracker.getLongitude());
                                Countrybean countrybean = new Countrybean();
                                countrybean.setACNOtext(ACNO);
                                countrybean.setPART_NO(PARTNO);
                                countrybean.setSRNO(SRNO);
                                countrybean.setLatitude(lat);
                                countrybean.setLongitede(longg);
                                adapter.insertlatlongforsearch1(countrybean);
                                location.setText(lat + "-" + longg);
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
                };
                // The tracker instance is not kept. The callback above is what carries the flow on
                // once a location arrives.
                new GPSTracker(ShowSearch_Result1.this, fetchedLocation);
            }
        });
        // This opens the place picker centred on the current GPS fix, in coordinates-only mode
        // with the search bar off. Request code 100 identifies its result.
        txtv_get_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GPSTracker gpsTracker = new GPSTracker(ShowSearch_Result1.this);
                PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder().
                        setLatLong(gpsTracker.getLatitude(), gpsTracker.getLongitude()
                        )  // Initial Latitude and Longitude the Map will load into
                        .showLatLong(true) // Show Coordinates in the Activity
                        .setMapZoom(18.0f) // Map Zoom Level
                        .setAddressRequired(true)
                        .hideMarkerShadow(true) // Hides the shadow under the map marker
                        .setMarkerImageImageColor(R.color.colorPrimary)
                        .setMapType(MapType.NORMAL)
                        .setPlaceSearchBar(false, getString(R.string.google_api_key))
                        .onlyCoordinates(true);

                Intent placeIntent = builder.build(ShowSearch_Result1.this);
                startActivityForResult(placeIntent, 100);
            }
        });

        registerButton = (Button) findViewById(R.id.registerButton);
        showDataListView = (ListView) findViewById(R.id.showSearchResult_ListView);
        showDataListView.setOnItemClickListener(this);
        // The search-result list is filled first; the respondent-name line and the list adapter
        // below both read listSearchResultClasses after this call.
        showDataOnListView();
        if (listSearchResultClasses.size() > 0) {
            txtv_datacollecton.setText(listSearchResultClasses.get(0).getFname_e().trim() + " " + listSearchResultClasses.get(0).getLname_e().trim());
        }
        // The adapter displays listSearchResultClasses using spinner_item rows.
        Customedisplayadaptor customedisplayadaptor = new Customedisplayadaptor(this, R.layout.spinner_item, listSearchResultClasses, "", "");
        showDataListView.setAdapter(customedisplayadaptor);
    }
}
