/*
 * Edits one voter's survey on a single form, saving most fields to the local database as soon as
 * they change and uploading the survey on submit. The fragment arguments identify the voter by
 * assembly, part and serial number. setVoterDetails loads the saved survey row into
 * voterliostbeanNew and restores each picker from it; the pickers' listeners compare with that
 * row, often through changed, so a restored value is not written back. Most writes fill a
 * Countrybean with the voter keys and the user and reference numbers and pass it to a DBAdapter
 * insert method. Submit runs saveSDT for address, location, reward and status, then uploads when
 * online and the plan check or free-trial choice allows, and afterwards finishes with a result or
 * opens heading selection in open-form mode. initUI must bind views before onViewCreated reads the
 * arguments and loads data, because the loaders and listeners share those fields.
 */
package com.alnovia.alnovia.voterupdate;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.alnovia.alnovia.Printer.PrintVoterSlipDialog;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.activities.VoterMapActivity;
import com.alnovia.alnovia.activities.newactivity;
import com.alnovia.alnovia.beans.Banner;
import com.alnovia.alnovia.beans.ColorItem;
import com.alnovia.alnovia.beans.HeadingUiConfig;
import com.alnovia.alnovia.fragment.FormFragment;
import com.alnovia.alnovia.fragment.FragmentMultipleSelection;
import com.alnovia.alnovia.heading.DynamicReportViewModel;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.heading.fragments.HeadingSelectionDialogFragment;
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
import com.alnovia.alnovia.managementnew.truevoter.needly.GPSTracker;
import com.alnovia.alnovia.payment.RechargeNowDialog;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.representative.ActivityRepresentativeList;
import com.alnovia.alnovia.representative.RepresentativeData;
import com.alnovia.alnovia.representative.RepresentativeDataSource;
import com.alnovia.alnovia.rewards.ActivityRewardList;
import com.alnovia.alnovia.rewards.RewardData;
import com.alnovia.alnovia.rewards.RewardDataSource;
import com.alnovia.alnovia.sectionAddress.LocationSelectionDialogFragment;
import com.alnovia.alnovia.services.DownloadVillage;
import com.alnovia.alnovia.society.ActivitySocietyList;
import com.alnovia.alnovia.society.SocietyData;
import com.alnovia.alnovia.society.SocietyDataSource;
import com.alnovia.alnovia.voterupdate.bean.HappyPainPoint;
import com.alnovia.alnovia.voterupdate.bean.VoterSurveyUploadResponseData;
import com.sucho.placepicker.AddressData;
import com.sucho.placepicker.MapType;
import com.sucho.placepicker.PlacePicker;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.appregistration.DBCastMaster;
import sec.maharashtra.appregistration.DBCityAdaptor;
import sec.maharashtra.appregistration.ElecionMasterAdepter;

import sharedprefrences.SharedClass;

/**
 * The fragment itself is the callback for view clicks, the shared date picker, the state, district
 * and taluka spinners, village download, the point API calls and the voting-time dialog, so those
 * results all come back into this class rather than into separate listener objects.
 */
public class AddVoterDetailsFragment extends Fragment implements
        AdapterView.OnItemClickListener,
        RadioGroup.OnCheckedChangeListener,
        View.OnClickListener,
        DatePickerDialog.OnDateSetListener,
        AdapterView.OnItemSelectedListener,
        FragmentMultipleSelection.OnSetRepresentative,
        DownloadVillage.OnVillageDownload,
        ApiCallImplementation.ApiCallListener,
        TimeVotingDialogFragment.OnTimeSelectedListener  {

    /**
     * Identity of the voter being edited, read from the arguments in getIntentValues. ACNO, PARTNO
     * and SRNO look up the survey row, and together with BOOTHNO, IDCARD and warNo they key the
     * rows written from this screen. Qvalue and ovalue hold the last qualification and occupation
     * positions written.
     */
    String ACNO, PARTNO, SRNO, BOOTHNO, INTENTS, SECTION, house, IDCARD, warNo, Qvalue, ovalue;
    /**
     * Mobile number of the registered app user, set in onViewCreated from the registration row. It
     * is the key for finding headings created by this user, and it is empty when no registration
     * row exists, which makes getUserHeadingId return null and the heading screen refuse to open.
     */
    String mob1;
    /**
     * Guards handlePostDialogAction so that the OK button and the dismiss listener of one success
     * dialog, which can both fire, navigate only once; successDialog resets it to false before
     * showing the dialog.
     */
    private boolean hasNavigatedAfterSuccess = false;
    /**
     * List position passed in the arguments (0 when absent); it is returned to the calling
     * activity under both the POSITION and the Position keys.
     */
    private int POSITION;
    /**
     * Table id of the voter from the TABLEID argument; showDataOnListView reads the voter record
     * by it, and it is returned as "id" in the result intent.
     */
    String fname;
    LinearLayout layout_sdt;
    /**
     * Local body id from PreferenceHelper, copied into the rows written for this voter.
     */
    String localBody;
    SharedClass sharedClass;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Position picked or captured on this screen. saveSDT writes it as latitude and longitude only
     * when it is non-null, so a voter whose location was never captured here keeps the stored one.
     */
    private Location locationnew;
    boolean isElectionMode;
    PreferenceHelper preferenceHelper;
    /**
     * Reference mobile number of the app user; initUI replaces a stored "0" with userMno, so a
     * user without a reference counts as their own reference.
     */
    String refMno;
    String userMno;
    String state_id;
    ArrayList<String> religionlist, castlist, religionidList;
    /**
     * religionid and castID keep the last non-placeholder positions chosen in the religion and
     * category spinners.
     */
    private int religionid, castID, caste;
    EditText edit_local_address;
    AppRegistrationBeens registration;
    ArrayList<String> occupationlist = new ArrayList<>();
    ArrayList<String> Qualificationlist = new ArrayList<>();
    ElecionMasterAdepter masterAdepter;
    VoterliostbeanNew voterliostbeanNew;
    List<String> showDistrictList = new ArrayList<String>();
    List<Integer> showDistrictIdList = new ArrayList<Integer>();
    ArrayList<String> showBlockList = new ArrayList<String>();
    String formattedDate;
    /**
     * Voter record loaded by table id in showDataOnListView. The family screen, slip printing,
     * sharing and heading selection read names, ids and household keys from it.
     */
    public Beans searchResultClass;
    ImageView location_image, txtv_get_location;
    EditText location;
    Button txtv_upload;
    /**
     * Text of the last occupation or qualification chosen; both spinner listeners overwrite it.
     */
    String items;
    String color_2;
    View selectedColorPreview;
    Spinner selectstate_Spinner, selectdistrict_Spinner, selecttaluka_Spinner, castCategorySpinner;
    DBAdapter dbAdapter;
    ImageButton img_add_Representative, img_add_society, img_add_reward;
    private CardView rdgrp_voter_spinner;
    EditText mob;
    Spinner representativetxt, societytxt, rewartxt;
    private ArrayList<RepresentativeData> representativeList = new ArrayList<>();
    private List<SocietyData> societyList = new ArrayList<>();
    private List<RewardData> rewardList = new ArrayList<>();
    /**
     * Server id of the reward chosen in the reward spinner, "0" until a real entry is chosen. The
     * reward is not written when picked: only saveSDT stores it, so the choice is saved on submit.
     */
    private String selectedRewardId = "0";
    CardView colorSelector, card_voting_time;
    private CardView card_contact, card_insights, card_representative, card_residential, card_support, card_personal, card_occupation, card_family;
    TextView colorSelectorText, txt_family_title;
    private TextView img_family_arrow, img_voting_arrow;

    private ImageView img_pick_contact, img_dom_cancel, img_dob_cancel,
            img_additional_1_arrow, img_additional_2_arrow;
    private ImageView img_whatsapp, img_call, img_message;
    private TextView txt_additional_1_title, txt_additional_2_title, txt_voting_time_title;
    Spinner occupationSpinner, qualificationSpinner, motherTongueSpinner, religionSpinner;
    SearchableSpinner subCasteSpinner;
    private Spinner statusSpinner;
    private Button btn_print_voter_slip, btn_send_voter_slip;
    /**
     * Overlay shown while the family screen starts; onResume hides it again when this screen comes
     * back.
     */
    private FrameLayout loadingOverlay;
    LinearLayout ll_voter_status, ll_slip_buttons, linear_voter_details, layout_voter_status, sub_caste_layout;


    /**
     * Each date has two forms: a full field filled by the date picker as dd-MM-yyyy, and a short
     * day/month field typed by hand as dd/MM. Touching one hides the other (hideOneOfDate), and
     * the cancel icons show both again.
     */
    EditText dob, dobShort, dom, domShort;
    DatePickerDialog myDialog;
    /**
     * Which field the shared date picker fills: 1 for birth date, 2 for anniversary. onClick sets
     * it before getDate, and onDateSet reads it.
     */
    int setDateId;
    TextView txtv_happy_points, txtv_pain_points;
    RecyclerView recycler_pain_points, recycler_happy_points, recycler_set_time;
    /**
     * Labels for the expected voting time. A stored numeric time is an index into this array, so a
     * stored "2" shows "9 AM - 10 AM" and "10" shows "Not Specific".
     */
    String[] data = new String[]{"7:30 AM - 8 AM", "8 AM - 9 AM", "9 AM - 10 AM",
            "10 AM - 11 AM", "11 AM - 12 PM", "12 PM - 1 PM", "1 PM - 2 PM",
            "2 PM - 3 PM", "3 PM - 4 PM", "4 PM - 5:30 PM", "Not Specific"};

    String[] painpointlist = new String[10];
    String[] happypointlist = new String[10];
    private Countrybean countryBean;
    private AppRegistrationBeens owner_reg;
    private DynamicReportViewModel dynamicReportViewModel;
    private AppRegistrationBeens regBean;
    private DBAdapter db;
    private ArrayList<String> mobno;
    private ArrayList<String> namelist;

    private static final String TAG = "HeadingUI";
    private ArrayList<String> subcastlist;
    DBCastMaster castadapter;
    DBCityAdaptor dbCity;
    /**
     * True when the saved user mode is anything other than ELECTION_MANAGEMENT. It sets the submit
     * label, hides cards by heading config, and decides where to go after a successful upload.
     */
    private boolean isOpenFormMode;
    private ArrayList<String> motherTongueList = new ArrayList<>();
    /**
     * Opens the representative list screen. Whatever the result code, on return it re-reads the
     * voter row and rebuilds the representative spinner, so entries added or edited there appear.
     * It is registered as a field initializer because result launchers must be registered while
     * the fragment is being created.
     */
    private final ActivityResultLauncher<Intent> representativeResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);
                fetchRepresentativeListAndRefreshSpinner();
                populateSpinner(representativeList);
            });

    /**
     * Same as the representative launcher, for rewards: on return it reloads all rewards from
     * RewardDataSource and rebuilds the reward spinner.
     */
    private final ActivityResultLauncher<Intent> rewardResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);
                rewardList = new RewardDataSource(getContext()).getAllRewards();
                populateRewardSpinner(rewardList);
            });

    /**
     * Same for societies: on return it reloads all societies and rebuilds the society spinner,
     * which also reapplies the saved society now that the row is loaded.
     */
    private final ActivityResultLauncher<Intent> societyResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);
                societyList = new SocietyDataSource(getContext()).getAllSocieties();
                populateSocietySpinner(societyList);
            });
    /**
     * Colour code of the voter: the picker offers 1 green, 2 red, 3 yellow and 4 blue, 0 means no
     * colour, and -1 is the value before anything is restored. The picker shows a check on the
     * entry whose id matches.
     */
    private int selectedColorId = -1;

    AppRegistrationBeens appRegistrationBeens;
    /**
     * The point adapters are built in setVoterTime; setPainPoint and setHappyPoint later hand them
     * fresh selection lists after each tap is saved.
     */
    TimeOffVottingAdapter timeOffVottingAdapter;
    PainPointsAdapter painPointsAdapter;
    HappyPointsAdapter happyPointsAdapter;
    /**
     * Created only when the voter has no stored latitude or no survey row, just before
     * getCurrentDeviceLocation, which needs it.
     */
    private FusedLocationProviderClient fusedLocationClient;

    private ArrayList<AddNumberBeens> addNumberbeenslist;
    private List<Beans> listSearchResultClasses;

    /**
     * On message code 300 it shows a success toast and pops the activity's fragment back stack; on
     * code 100 it only shows a failure toast.
     */
    Handler haldler_assembly = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 300) {
                Toast.makeText(getContext(), "Data Upload Successfully", Toast.LENGTH_SHORT).show();
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            } else if (msg.what == 100) {
                Toast.makeText(getContext(), "data Not upload", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * On code 300 it returns RESULT_OK with the position and the table id, the same extras as the
     * post-success path, and finishes the activity; on code 100 it only shows a toast.
     */
    Handler haldler_assemblynew = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 300) {
                Toast.makeText(requireContext(), "Save Successfully", Toast.LENGTH_LONG).show();
                Intent returnIntent = new Intent();
                returnIntent.putExtra("POSITION", POSITION);
                returnIntent.putExtra("id", fname);
                returnIntent.putExtra("Position", POSITION);
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();
            } else if (msg.what == 100) {
                Toast.makeText(requireContext(), "data Not upload", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Inflates the form, then initUI binds the views, creates the database helpers and builds the
     * static pickers. Voter data is loaded later, in onViewCreated, once requireView can be used.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_voter_details, container, false);
        initUI(view);
        return view;
    }

    /**
     * Order matters here. The arguments are read before showDataOnListView and setVoterDetails use
     * ACNO, PARTNO, SRNO and fname; setupColorSelector binds the colour label before
     * setVoterDetails writes to it; and idStatus is filled before the saved status is looked up in
     * it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ll_slip_buttons = view.findViewById(R.id.ll_slip_buttons);
        loadingOverlay = view.findViewById(R.id.loading_overlay);
        // A separate DBAdapter instance, db, serves the registration and heading lookups, apart
        // from the shared dbAdapter opened in initUI.
        db = new DBAdapter(getContext());
        regBean = db.getAppRegiData();
        if (regBean != null) {
            if ("2".equals(regBean.getUserRole())) {
                mob1 = regBean.getMobileNumber();
            } else {
                mob1 = regBean.getMobileNumber();
            }
        } else {
            // With no registration row mob1 is empty, so getUserHeadingId returns null and the
            // heading screen later refuses to open.
            mob1 = "";
        }
        // Determine user mode
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // A missing preference counts as ELECTION_MANAGEMENT, so only an explicitly stored other
        // mode switches the screen to open-form mode.
        String userMode = prefs.getString("user_preference_mode", "ELECTION_MANAGEMENT");
        isOpenFormMode = !"ELECTION_MANAGEMENT".equals(userMode);
        // In open-form mode the id of the user's heading decides which cards show. A missing or
        // non-numeric id leaves serverId at -1 and the cards as laid out; for example "12" becomes
        // 12 and goes to applyHeadingUiVisibility(12).
        if (isOpenFormMode) {
            String userHeadingId = getUserHeadingId();
            int serverId = -1;

            if (userHeadingId != null && !userHeadingId.trim().isEmpty()) {
                try {
                    serverId = Integer.parseInt(userHeadingId.trim());
                } catch (NumberFormatException ignored) {
                    // serverId remains -1
                }
            }

            if (serverId != -1) {
                applyHeadingUiVisibility(serverId);
            }
            txtv_upload.setText("Submit & Continue");
        } else {
            txtv_upload.setText("Submit");
        }
        // Must run before any lookup below, because the voter keys and fname come from the
        // arguments.
        getIntentValues();
        // Loads the voter record into searchResultClass for the family, print and share actions.
        showDataOnListView();
        setupColorSelector();
        setVoterDetails();
        // Uses the field text set by setVoterDetails rather than the stored number, so the buttons
        // follow what the field currently holds.
        updateSlipButtonsVisibility(mob.getText().toString().trim());
        // Runs after setVoterDetails so it sees the loaded colour. A missing or unreadable colour
        // is cleared; clearing writes 0 for a voter with no survey row yet or over a stored colour
        // (a stored none, null or empty, is left).
        restoreSavedColor();
        // Seeds the point catalogue once, guarded by a shared flag. The flag is "0" until this
        // runs and is set to "1" before the inserts, so five pain points (type 1) and five happy
        // points (type 2), numbered 1 to 5, are inserted a single time.
        if(sharedClass.getHappyPoints().equals("0")){
            sharedClass.saveHappyPoints("1");
            for (int i = 1; i <= 5; i++) {
                HappyPainPointsBean happyPainPointsBean =new HappyPainPointsBean();
                happyPainPointsBean.setPoint_no(""+i);
                happyPainPointsBean.setType("1");
                if(i==1){
                    happyPainPointsBean.setDescription("रस्त्याच्या अडचणी");
                }else if(i==2){
                    happyPainPointsBean.setDescription("साफसफाई बाबत");
                }else if(i==3){
                    happyPainPointsBean.setDescription("पाणी पुरवठ्याबाबत");
                }else if(i==4){
                    happyPainPointsBean.setDescription("घरपट्टी बाबत");
                }else if(i==5){
                    happyPainPointsBean.setDescription("इतर");
                }
                happyPainPointsBean.setCreatedby(userMno);
                dbAdapter.insertHappyPoints(happyPainPointsBean);
            }


            for (int i = 1; i <= 5; i++) {
                HappyPainPointsBean happyPainPointsBean =new HappyPainPointsBean();
                happyPainPointsBean.setPoint_no(""+i);
                happyPainPointsBean.setType("2");
                if(i==1){
                    happyPainPointsBean.setDescription("कोरोनात मदत केली");
                }else if(i==2){
                    happyPainPointsBean.setDescription("नोकरिसंदर्भात मदत");
                }else if(i==3){
                    happyPainPointsBean.setDescription("रोडची कामे");
                }else if(i==4){
                    happyPainPointsBean.setDescription("नाली बांधकामे");
                }else if(i==5){
                    happyPainPointsBean.setDescription("इतर");
                }
                happyPainPointsBean.setCreatedby(userMno);
                dbAdapter.insertHappyPoints(happyPainPointsBean);
            }

            // Both branches end in setVoterTime, which needs the view (requireView) to build the
            // point lists and the voting-time label; it runs after the seeding so the new
            // catalogue entries are included.
            setVoterTime();

        }else{
            setVoterTime();
        }

        // idStatus maps spinner positions to status codes: position 0 is code 5, 1 is 2, 2 is 1, 3
        // is 3 and 4 is 4. A saved status selects its index in this list, so a stored 2 selects
        // position 1; a code not in the list leaves the spinner where it is.
        idStatus.add(5);
        idStatus.add(2);
        idStatus.add(1);
        idStatus.add(3);
        idStatus.add(4);

        if(voterliostbeanNew !=null) {
            int statusPosition = idStatus.indexOf(voterliostbeanNew.getVoter_status());
            if (statusPosition != -1) {
                statusSpinner.setSelection(statusPosition);
            }
            // The local address field is filled from the saved row, and saveSDT writes the field's
            // text back on submit.
            edit_local_address.setText(voterliostbeanNew.getAddress());
        }
        // States are loaded after setVoterDetails so that the saved state can be selected. The
        // listeners are attached afterwards, and the first state callback cascades: districts,
        // then talukas, then a village download.
        setStateData();
        selectstate_Spinner.setOnItemSelectedListener(this);
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selecttaluka_Spinner.setOnItemSelectedListener(this);


        // Status code 2 shows the state, district and taluka block along with the detail cards;
        // code 5 shows the details without that block; any other code hides the details,
        // occupation and slip buttons. Submit stays visible in all three cases.
        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (idStatus.get(statusSpinner.getSelectedItemPosition()) == 2) {
                    layout_sdt.setVisibility(View.VISIBLE);
                    linear_voter_details.setVisibility(View.VISIBLE);
                    card_occupation.setVisibility(View.VISIBLE);
                    ll_slip_buttons.setVisibility(View.VISIBLE);
                    txtv_upload.setVisibility(View.VISIBLE);

                } else if (idStatus.get(statusSpinner.getSelectedItemPosition()) == 5) {
                    layout_sdt.setVisibility(View.GONE);
                    linear_voter_details.setVisibility(View.VISIBLE);
                    card_occupation.setVisibility(View.VISIBLE);
                    ll_slip_buttons.setVisibility(View.VISIBLE);
                    txtv_upload.setVisibility(View.VISIBLE);

                } else {
                    linear_voter_details.setVisibility(View.GONE);
                    layout_sdt.setVisibility(View.GONE);
                    card_occupation.setVisibility(View.GONE);
                    ll_slip_buttons.setVisibility(View.GONE);
                    txtv_upload.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Downloads the point catalogue from the server; onDownloadPointsSuccess then rebuilds
        // both point lists with setVoterTime.
        ApiCallImplementation apiCallImplementation = new ApiCallImplementation(requireContext(), this);
        apiCallImplementation.callDownloadHappyPainPoints();


    }
    /**
     * Returns the server id of the heading created by mob1, as text. It returns null when mob1 is
     * empty, when no heading matches, or when the lookup throws; onViewCreated then parses the
     * text.
     */
    private String getUserHeadingId() {
        try {
            if (mob1 != null && !mob1.isEmpty()) {
                Heading heading = db.getHeadingByCreatedBy(mob1);
                return heading != null ? String.valueOf(heading.getServerID()) : null;
            }
        } catch (Exception e) {
            Log.e("ActivityForm", "Error fetching user heading", e);
        }
        return null;
    }
    /**
     * The arguments are optional: without a bundle the voter identifiers stay null and POSITION
     * keeps its default of 0.
     */
    public void getIntentValues() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                fname = bundle.getString("TABLEID");
                ACNO = bundle.getString("ACNO");
                PARTNO = bundle.getString("PARTNO");
                BOOTHNO = bundle.getString("BOOTHNO");
                SRNO = bundle.getString("SRNO");
                SECTION = bundle.getString("SECTION");
                house = bundle.getString("HOUSE");
                IDCARD = bundle.getString("IDCARD");
                warNo = bundle.getString("WARDNO");
                INTENTS = bundle.getString("intents");
                POSITION = bundle.getInt("POSITION", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showLoading() {
        loadingOverlay.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        loadingOverlay.setVisibility(View.GONE);
    }
    /**
     * Binds the views, opens the shared DBAdapter, reads the app registration for userMno and
     * refMno, and builds the pickers with their listeners. This runs before getIntentValues and
     * setVoterDetails, so on a first view the voter keys and voterliostbeanNew are still null
     * here; the listeners read those fields only when they fire.
     */
    public void initUI(View v) {
        card_contact = v.findViewById(R.id.card_contact);
        card_insights = v.findViewById(R.id.card_insights);
        card_representative = v.findViewById(R.id.card_representative);
        card_residential = v.findViewById(R.id.card_residential);
        card_support = v.findViewById(R.id.card_support);
        card_personal = v.findViewById(R.id.card_personal);
        card_occupation = v.findViewById(R.id.card_occupation);
        card_family = v.findViewById(R.id.card_family);
        img_dom_cancel = v.findViewById(R.id.img_dom_cancel);
        img_dob_cancel = v.findViewById(R.id.img_dob_cancel);
        castadapter = new DBCastMaster(getContext());
        dbCity = new DBCityAdaptor(getContext());
        dbAdapter = DBAdapter.getInstance(getContext());
        // Opened for each view created here and closed in onDestroy.
        dbAdapter.open();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(getContext());
        sharedClass = new SharedClass(getContext());
        religionlist = new ArrayList<>();
        religionidList = new ArrayList<>();
        castlist = new ArrayList<>();
        listSearchResultClasses = new ArrayList<Beans>();
        masterAdepter = new ElecionMasterAdepter(getContext());
        registration = dbAdapter.getAppRegiData();
        preferenceHelper = new PreferenceHelper(getContext());
        localBody = preferenceHelper.getLocalBody();
        Calendar now = Calendar.getInstance();
        // Captured once when the view is created. The change timestamps written from this screen
        // carry this value, except the mobile number change, which stores the time of its save.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The registration row supplies the acting user's number, stored as creator and changer on
        // each write, and the reference number.
        formattedDate = format.format(now.getTime());
        appRegistrationBeens = dbAdapter.getAppRegiData();
        userMno = appRegistrationBeens.getMobileNumber();
        refMno = appRegistrationBeens.getRefMobileNumber();
        // A stored reference of "0" means there is none, so the user's own number is used in its
        // place.
        if (refMno.equals("0"))
            refMno = userMno;

        rdgrp_voter_spinner = v.findViewById(R.id.colorSelector);
        img_whatsapp = v.findViewById(R.id.img_whatsapp);
        img_call = v.findViewById(R.id.img_call);
        img_message = v.findViewById(R.id.img_message);

        selectedColorPreview = v.findViewById(R.id.selectedColorPreview);
        img_family_arrow = v.findViewById(R.id.img_family_arrow);
        txt_family_title = v.findViewById(R.id.txt_family_title);
        img_pick_contact = v.findViewById(R.id.img_pick_contact);
        rewartxt = v.findViewById(R.id.rewartxt);
        mob = v.findViewById(R.id.mob);
        dob = v.findViewById(R.id.dob);
        dobShort = v.findViewById(R.id.dobShort);
        domShort = v.findViewById(R.id.domShort);
        dom = v.findViewById(R.id.dom);

        txt_voting_time_title = v.findViewById(R.id.txt_voting_time_title);
        img_voting_arrow = v.findViewById(R.id.img_voting_arrow);
        recycler_set_time = v.findViewById(R.id.recycler_set_time);
        motherTongueSpinner = v.findViewById(R.id.mother_tongue_spinner);
        religionSpinner = v.findViewById(R.id.religion_spinner);
        castCategorySpinner = v.findViewById(R.id.cast_category_spinner);
        subCasteSpinner = v.findViewById(R.id.sub_caste_spinner);
        representativetxt = v.findViewById(R.id.representativetxt);
        societytxt = v.findViewById(R.id.societytxt);
        img_add_society = v.findViewById(R.id.img_add_society);
        img_add_Representative = v.findViewById(R.id.img_add_Representative);
        img_add_reward = v.findViewById(R.id.img_add_reward);
        occupationSpinner = v.findViewById(R.id.Occupationtxt);
        card_voting_time = v.findViewById(R.id.card_voting_time);
        qualificationSpinner = v.findViewById(R.id.Qualificationtxt);
        location = v.findViewById(R.id.location);
        location_image = v.findViewById(R.id.location_image);
        txtv_get_location = v.findViewById(R.id.txtv_get_location);
        txtv_view_location = v.findViewById(R.id.txtv_view_location);
        txtv_pain_points = v.findViewById(R.id.txtv_pain_points);
        txtv_happy_points = v.findViewById(R.id.txtv_happy_points);
        recycler_pain_points = v.findViewById(R.id.recycler_pain_points);
        recycler_happy_points = v.findViewById(R.id.recycler_happy_points);
        layout_voter_status = v.findViewById(R.id.layout_voter_status);
        edit_local_address = v.findViewById(R.id.edit_local_address);
        sub_caste_layout = v.findViewById(R.id.sub_caste_layout);

        selectstate_Spinner = v.findViewById(R.id.selectstate_Spinner);
        selectdistrict_Spinner = v.findViewById(R.id.selectdistrict_Spinner);
        selecttaluka_Spinner = v.findViewById(R.id.selecttaluka_Spinner);

        linear_voter_details = v.findViewById(R.id.linear_voter_details);
        ll_voter_status = v.findViewById(R.id.ll_voter_status);
        ll_slip_buttons = v.findViewById(R.id.ll_slip_buttons);
        statusSpinner = v.findViewById(R.id.status_spinner);
        layout_voter_status = v.findViewById(R.id.layout_voter_status);
        layout_sdt = v.findViewById(R.id.layout_sdt);
        layout_sdt.setVisibility(View.GONE);

        btn_print_voter_slip = v.findViewById(R.id.btn_print_voter_slip);
        btn_send_voter_slip = v.findViewById(R.id.btn_send_voter_slip);
        txtv_upload = v.findViewById(R.id.txtv_upload);
        // With rep role "4" none of the click listeners in the other branch are attached, so
        // submit, the date pickers, location, points and the share and print buttons do not
        // respond. The contact picker, family title and voting-time card still get listeners
        // further down in this method.
        if (sharedClass.getRepRole().equals("4")) {
            txtv_upload.setVisibility(View.VISIBLE);

        } else {
            dob.setOnClickListener(this);
            dom.setOnClickListener(this);
            location_image.setOnClickListener(this);
            txtv_get_location.setOnClickListener(this);
            txtv_view_location.setOnClickListener(this);
            txtv_upload.setVisibility(View.VISIBLE);
            txtv_pain_points.setOnClickListener(this);
            txtv_happy_points.setOnClickListener(this);
            txtv_upload.setOnClickListener(this);
            img_pick_contact.setOnClickListener(this);
            txt_family_title.setOnClickListener(this);
            img_whatsapp.setOnClickListener(this);
            img_call.setOnClickListener(this);
            img_message.setOnClickListener(this);
            btn_print_voter_slip.setOnClickListener(this);
            btn_send_voter_slip.setOnClickListener(this);
            txt_voting_time_title.setOnClickListener(this);
            img_voting_arrow.setOnClickListener(this);

        }
        // The cancel icons work in every role; they show both the full and the short date field
        // again.
        img_dob_cancel.setOnClickListener(this);
        img_dom_cancel.setOnClickListener(this);


        // Touch listeners that make the full and short date fields mutually exclusive.
        hideOneOfDate();

        // Text watchers for the mobile number and the two short date fields.
        addTextChangeListener();

        // Position 0 is the "Select" placeholder. The language is stored as the chosen text, not
        // its index, and setVoterDetails restores it by finding that text in this list.
        motherTongueList.add("Select");
        motherTongueList.add("मराठी");
        motherTongueList.add("हिंदी");
        motherTongueList.add("गुजराती");
        motherTongueList.add("उर्दू");
        motherTongueList.add("तामिळ");
        motherTongueList.add("तेलगू");
        motherTongueList.add("मल्याळम");
        motherTongueList.add("मारवाडी");

        ArrayAdapter<String> motherTongueAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, motherTongueList);

        motherTongueAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        motherTongueSpinner.setAdapter(motherTongueAdapter);
        motherTongueSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Writes a choice other than the saved language (none saved: "Select"); the
                // selection restored on opening writes nothing.
                if (changed(adapterView.getSelectedItem().toString(), voterliostbeanNew == null ? null : voterliostbeanNew.getSelectedVoterLanguage(), "Select")) {
                    String selectedLanguage = adapterView.getSelectedItem().toString();
                    updateMotherTongueInDb(selectedLanguage);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Religion is kept by position in the Religion array. Choosing a religion only records the
        // position; nothing is written until the next sub-caste choice, when
        // updateCasteReligionInDb saves it together with the category and caste.
        List<String> religionList = Arrays.asList(getResources().getStringArray(R.array.Religion));

        ArrayAdapter<String> religionAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, religionList);

        religionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        religionSpinner.setAdapter(religionAdapter);
        religionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position > 0) {
                    religionid = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Category is also kept by its position, with its text additionally stored as castvalue.
        List<String> castCategoryList = Arrays.asList(getResources().getStringArray(R.array.cast_category));

        ArrayAdapter<String> castCategoryAdaptar = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, castCategoryList);

        castCategoryAdaptar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        castCategorySpinner.setAdapter(castCategoryAdaptar);

        // Starts with all castes and hides the sub-caste row when the master has none;
        // setVoterDetails and the category listener replace this list with a placeholder plus the
        // castes of a single category.
        subcastlist = castadapter.getAllCastes();
        if (subcastlist.isEmpty()) {
            sub_caste_layout.setVisibility(View.GONE);
        } else {
            sub_caste_layout.setVisibility(View.VISIBLE);
        }
        ArrayAdapter<String> subCasteAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, subcastlist);
        subCasteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subCasteSpinner.setAdapter(subCasteAdapter);

        // Set saved caste if data exists
        if (voterliostbeanNew != null) {
            String currentCategory = castCategorySpinner.getSelectedItem() != null ?
                    castCategorySpinner.getSelectedItem().toString() : "";
            int savedCasteNewId = voterliostbeanNew.getCaste_new();

            if (savedCasteNewId != 0 && subcastlist != null && !subcastlist.isEmpty()) {
                ArrayList<Integer> castIds = castadapter.getcastlistview4(currentCategory);
                for (int i = 0; i < castIds.size(); i++) {
                    if (savedCasteNewId == castIds.get(i)) {
                        subCasteSpinner.setSelection(i);
                        break;
                    }
                }
            }
        }

        castCategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Skips rebuilding the sub-caste list on the first real category callback where the
            // voter has a saved caste, as that callback is the restored category. That keeps the
            // list and selection set by setVoterDetails. The placeholder neither rebuilds nor
            // clears the flag.
            private boolean isFirstLoad = true; // Track first load

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Only real categories count, since position 0 is the placeholder and leaves both
                // the list and the flag unchanged.
                if (position > 0) {
                    castID = position;
                    String selectedCategory = adapterView.getSelectedItem().toString();

                    if (!isFirstLoad || voterliostbeanNew == null || voterliostbeanNew.getCaste_new() == 0) {
                        updateSubCasteList(selectedCategory);
                    }

                    isFirstLoad = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        subCasteSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Where the voter has a saved caste, the first real sub-caste callback is the restored
            // selection, not a user choice, so it is not written back.
            private boolean isInitialSetup = true;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Each user choice rewrites religion, category and caste together.
                if (position > 0 && (!isInitialSetup || voterliostbeanNew == null || voterliostbeanNew.getCaste_new() == 0)) {
                    updateCasteReligionInDb();
                }
                if (position > 0) {
                    isInitialSetup = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Position 0 is the placeholder. The occupation is stored as its position, so choosing the
        // third occupation stores "3", and setVoterDetails selects position 3 again. changed
        // treats a stored null, empty or "NA" as "0", so restoring the placeholder writes nothing.
        occupationlist.add(getString(R.string.select_occupation));
        occupationlist.addAll(dbAdapter.getoccupation());
        ArrayAdapter<String> occupationAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, occupationlist);
        occupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        occupationSpinner.setAdapter(occupationAdapter);
        occupationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (changed(String.valueOf(position), voterliostbeanNew == null ? null : voterliostbeanNew.getOccupation(), "0")) {
                    ovalue = String.valueOf(position);
                    items = "" + occupationSpinner.getSelectedItem().toString();
                    updateOccupationInDb(ovalue, items);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Qualification works like occupation: the position is stored as text and compared through
        // changed with "0" as the no-value case.
        Qualificationlist.add(getString(R.string.select_qualification));
        Qualificationlist.addAll(dbAdapter.getqualification());
        ArrayAdapter<String> qualificationAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, Qualificationlist);
        qualificationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        qualificationSpinner.setAdapter(qualificationAdapter);

        qualificationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (changed(String.valueOf(position), voterliostbeanNew == null ? null : voterliostbeanNew.getQualification(), "0")) {
                    Qvalue = String.valueOf(position);
                    items = "" + qualificationSpinner.getSelectedItem().toString();
                    updateQualificationInDb(Qvalue, items);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Set again here so the contact picker also responds in role "4".
        img_pick_contact.setOnClickListener(this);
        // Each add button opens a list screen through its launcher, and the launcher callbacks
        // refresh the matching spinner when that screen returns.
        img_add_Representative.setOnClickListener(view2 -> {
            Intent intent = new Intent(requireContext(), ActivityRepresentativeList.class);
            representativeResultLauncher.launch(intent);
        });

        img_add_reward.setOnClickListener(view3 -> {
            Intent intent = new Intent(requireContext(), ActivityRewardList.class);
            rewardResultLauncher.launch(intent);
        });

        img_add_society.setOnClickListener(view2 -> {
            Intent intent = new Intent(requireContext(), ActivitySocietyList.class);
            societyResultLauncher.launch(intent);
        });

        // Loads the three lists from their data sources. On a first view voterliostbeanNew is
        // still null here, so the saved representative and reward are selected later, by
        // setVoterDetails.
        fetchRepresentativeListAndRefreshSpinner();
        populateSpinner(representativeList);
        rewardList = new RewardDataSource(getContext()).getAllRewards();
        populateRewardSpinner(rewardList);
        societyList = new SocietyDataSource(getContext()).getAllSocieties();
        populateSocietySpinner(societyList);

        // Replaces the title listener set in the role branch and adds one for the arrow, in any
        // role; both open the family screen.
        txt_family_title.setOnClickListener(v1 -> {
            openFamilyActivity();
        });

        img_family_arrow.setOnClickListener(v1 -> {
            openFamilyActivity();
        });

        // The card opens the voting-time dialog, whose result comes back through onTimeSelected.
        card_voting_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openExpectedVotingTimeDialog();
            }
        });

    }

    /**
     * Touching either form of a date hides its counterpart, so only one form of each date is
     * edited: the full dd-MM-yyyy or the short day/month. Returning false lets the touch reach the
     * field, so the full fields still get their click (the date picker) and the short fields still
     * take focus.
     */
    private void hideOneOfDate() {
        dobShort.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dob.setVisibility(View.GONE);
                return false;
            }
        });

        domShort.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dom.setVisibility(View.GONE);
                return false;
            }
        });

        dob.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dobShort.setVisibility(View.GONE);
                return false;
            }
        });

        dom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                domShort.setVisibility(View.GONE);
                return false;
            }
        });
    }

    /**
     * Saves the mobile number each time the text reaches exactly 10 characters, unless it is the
     * number already saved. Shorter or longer input is not saved.
     */
    private void addTextChangeListener() {
        mob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // updateMobileNumberInDb stores the new number in voterliostbeanNew when the write
                // succeeds, so retyping the same ten characters does not write a second time.
                if (s.length() == 10 && (voterliostbeanNew == null || !s.toString().equals(voterliostbeanNew.getVoterMobileNo()))) {
                    updateMobileNumberInDb(s.toString());
                }
            }
        });

        // Formats the day and month as DD/MM while the user types and saves once four digits are
        // present. current holds the last text this watcher set, so the callback caused by its own
        // setText is ignored when the text matches.
        dobShort.addTextChangedListener(new TextWatcher() {
            private String current = "";
            private String ddmmyyyy = "DDMM";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Removes every character that is not a digit; the second alternative also
                    // drops dots. For example "12/0" becomes "120".
                    String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                    // sel is the cursor position after reformatting: one per digit, plus one for
                    // the slash once two digits exist. For example "120" gives cl 3 and sel 4, so
                    // the text "12/0" has its cursor at the end.
                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 4; i += 2) {
                        sel++;
                    }

                    // When the digits are unchanged, as after deleting the slash of "12/", the
                    // text is rebuilt as "12/" and the cursor moves back one, before the slash.
                    if (clean.equals(cleanC)) sel--;

                    // Below four digits the text is rebuilt and the cursor placed; with four or
                    // more it is left as typed and saveDob reads it. Typing the last digit of
                    // "15/03" saves the value as "03-15".
                    if (clean.length() < 4) {
                        // Insert the slash after the day digits
                        current = clean.length() >= 2 ? clean.substring(0, 2) + "/" + clean.substring(2) : clean;
                        dobShort.setText(current);
                        dobShort.setSelection(sel < current.length() ? sel : current.length());
                    } else {
                        saveDob();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same formatting and cursor rules as the short birth-date field, saving through saveDom
        // instead.
        domShort.addTextChangedListener(new TextWatcher() {
            private String current = "";
            private String ddmmyyyy = "DDMM";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!s.toString().equals(current)) {
                    String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 4; i += 2) {
                        sel++;
                    }

                    if (clean.equals(cleanC)) sel--;

                    if (clean.length() < 4) {
                        // Insert the slash after the day digits
                        current = clean.length() >= 2 ? clean.substring(0, 2) + "/" + clean.substring(2) : clean;
                        domShort.setText(current);
                        domShort.setSelection(sel < current.length() ? sel : current.length());
                    } else {
                        saveDom();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows the loading overlay before starting the family screen, and onResume hides it when this
     * screen returns. The surname and household keys come from searchResultClass, so
     * showDataOnListView must have run.
     */
    private void openFamilyActivity() {
        showLoading();
        Intent intent = new Intent(requireContext(), newactivity.class);
        intent.putExtra("INTENTS", "FAMILY");
        intent.putExtra("VALUE", searchResultClass.getLname_e());
        intent.putExtra("ACNO", searchResultClass.getAcno());
        intent.putExtra("PARTNO", searchResultClass.getPartno());
        intent.putExtra("WARDNO", searchResultClass.getAllocatedward());
        intent.putExtra("SECTION_NO", searchResultClass.getSection());
        intent.putExtra("HOUSE_NO", searchResultClass.getHouse());
        intent.putExtra("BOOTH_NO", searchResultClass.getBooth());
        intent.putExtra("FAMILY_ID", searchResultClass.getFamily());
        startActivity(intent);
    }

    /**
     * Looks the views up again from getView and returns when there is no view yet. With exactly 10
     * characters both buttons share the row; otherwise send is hidden and print takes the full
     * width. Only the length is checked here, while the share actions validate the number
     * separately with Utility.isValidMobileNo.
     */
    private void updateSlipButtonsVisibility(String mobileNumber) {
        View v = getView();
        if (v == null) {
            return;
        }

        LinearLayout ll_slip_buttons = v.findViewById(R.id.ll_slip_buttons);
        Button btn_print_voter_slip = v.findViewById(R.id.btn_print_voter_slip);
        Button btn_send_voter_slip = v.findViewById(R.id.btn_send_voter_slip);

        if (btn_print_voter_slip == null || btn_send_voter_slip == null) {
            return;
        }

        if (mobileNumber != null && mobileNumber.length() == 10) {
            // Make both visible
            btn_print_voter_slip.setVisibility(View.VISIBLE);
            btn_send_voter_slip.setVisibility(View.VISIBLE);

            // Set equal width
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) btn_print_voter_slip.getLayoutParams();
            params1.weight = 1;
            params1.width = 0;
            btn_print_voter_slip.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) btn_send_voter_slip.getLayoutParams();
            params2.weight = 1;
            params2.width = 0;
            btn_send_voter_slip.setLayoutParams(params2);
        } else {
            // Hide send button
            btn_send_voter_slip.setVisibility(View.GONE);
            btn_print_voter_slip.setVisibility(View.VISIBLE);

            // Make print button full width
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btn_print_voter_slip.getLayoutParams();
            // Weight 0 with MATCH_PARENT lets print fill the row, and dropping the end margin lets
            // it reach the edge.
            params.weight = 0f;
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.setMarginEnd(0);
            btn_print_voter_slip.setLayoutParams(params);
        }
    }

    /**
     * Passes the saved time, or "" when there is none, so the dialog can mark it; the choice comes
     * back through onTimeSelected.
     */
    private void openExpectedVotingTimeDialog() {
        String currentTimeValue = (voterliostbeanNew != null && voterliostbeanNew.getExpectedTimeVotting() != null)
                ? voterliostbeanNew.getExpectedTimeVotting()
                : "";
        TimeVotingDialogFragment timeVotingDialog = TimeVotingDialogFragment.newInstance(currentTimeValue);
        timeVotingDialog.setOnTimeSelectedListener(this);
        timeVotingDialog.show(getChildFragmentManager(), "TimeVotingDialog");
    }

    /**
     * Rebuilds the sub-caste list as a placeholder plus the castes of the given category, hides
     * the row when only the placeholder remains, and reselects the saved caste by name when it is
     * in the new list. The sub-caste listener ignores position 0, so a category change alone
     * writes nothing until a caste is chosen.
     */
    private void updateSubCasteList(String category) {
        subcastlist.clear();
        subcastlist.add(getString(R.string.select_caste));

        ArrayList<String> newSubCastes = castadapter.getcastlistview2(category);
        if (newSubCastes != null && !newSubCastes.isEmpty()) {
            subcastlist.addAll(newSubCastes);
        }

        if (subcastlist.size() <= 1) {
            sub_caste_layout.setVisibility(View.GONE);
        } else {
            sub_caste_layout.setVisibility(View.VISIBLE);
        }

        ArrayAdapter<String> subCasteAdapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_spinner_item,
                subcastlist
        );
        subCasteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subCasteSpinner.setAdapter(subCasteAdapter);

        // Restore saved caste selection
        if (voterliostbeanNew != null) {
            int savedCasteNewId = voterliostbeanNew.getCaste_new();
            if (savedCasteNewId != 0) {
                Castbean savedCaste = castadapter.getCasteName(savedCasteNewId);
                if (savedCaste != null) {
                    String savedCasteName = savedCaste.getCastename();
                    if (savedCasteName != null) {
                        int position = subcastlist.indexOf(savedCasteName);
                        if (position != -1) {
                            subCasteSpinner.setSelection(position);
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the colour card and its label through requireView, so it must run in onViewCreated
     * before anything writes to colorSelectorText.
     */
    private void setupColorSelector() {
        colorSelector = requireView().findViewById(R.id.colorSelector);
        colorSelectorText = requireView().findViewById(R.id.colorSelectorText);

        colorSelector.setOnClickListener(v -> {
            openColorDropdown(v);
        });
    }

    /**
     * Builds a new popup on each open, as wide as the anchor. Because it is focusable and
     * outside-touchable, a touch outside closes it. The remove card clears the colour and a colour
     * dot saves its id; both then dismiss the popup.
     */
    private void openColorDropdown(View anchorView) {

        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View popupView = inflater.inflate(R.layout.dialog_color_picker, null);

        PopupWindow popupWindow = new PopupWindow(
                popupView,
                anchorView.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(12f);

        CardView removeColorCard = popupView.findViewById(R.id.removeColorCard);
        GridLayout colorGrid = popupView.findViewById(R.id.colorGrid);

        // REMOVE COLOR ITEM
        removeColorCard.setOnClickListener(v -> {
            clearSelectedColor();
            popupWindow.dismiss();
        });

        // COLOR LIST
        List<ColorItem> colors = new ArrayList<>();
        // Ids 1 to 4 are the colour codes stored for the voter; applyColorPreviewOnly maps the
        // same ids back to the same colours.
        colors.add(new ColorItem(1, R.color.survey_card_green));
        colors.add(new ColorItem(2, R.color.survey_card_red));
        colors.add(new ColorItem(3, R.color.survey_card_yellow));
        colors.add(new ColorItem(4, R.color.survey_card_blue));

        colorGrid.removeAllViews();

        for (ColorItem item : colors) {

            View colorView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_color_spinner, colorGrid, false);

            View colorDot = colorView.findViewById(R.id.colorView);
            ImageView checkmark = colorView.findViewById(R.id.checkmark);

            // mutate gives each dot its own drawable state, so tinting one dot does not recolour
            // the shared btn_background drawable used by the others.
            GradientDrawable gradientDrawable = (GradientDrawable)
                    ContextCompat.getDrawable(requireContext(), R.drawable.btn_background).mutate();

            gradientDrawable.setColor(ContextCompat.getColor(requireContext(), item.colorRes));
            colorDot.setBackground(gradientDrawable);

            // SHOW CHECK IF THIS IS SELECTED COLOR
            checkmark.setVisibility(item.id == selectedColorId ? View.VISIBLE : View.INVISIBLE);

            colorView.setOnClickListener(v -> {
                selectedColorId = item.id;
                applySelectedColor(item);
                popupWindow.dismiss();
            });

            colorGrid.addView(colorView);
        }

        // Shows the popup below the colour card, shifted down by 8 pixels.
        popupWindow.showAsDropDown(anchorView, 0, 8);
    }


    // Restore the previously saved color when view is created/recreated
    private void restoreSavedColor() {
        // Only parses the saved value; nothing is written unless a stored colour has to be cleared.
        if (voterliostbeanNew != null && voterliostbeanNew.getCOLOR() != null) {
            // A non-numeric stored colour throws here and goes to the catch below.
            try {
                selectedColorId = Integer.parseInt(voterliostbeanNew.getCOLOR());

                // A saved 0 means no colour and is cleared below like -1; clearing writes nothing
                // when 0 is already stored.
                if (selectedColorId != -1 && selectedColorId != 0) {
                    // Only update UI and preview without saving to database
                    applyColorPreviewOnly(selectedColorId);

                    // Replaces the "Selected" label written by setVoterDetails with a plain black
                    // "Color".
                    colorSelectorText.setText("Color");
                    colorSelectorText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                } else {
                    // Handle case when color is -1 or 0 (no selection/delete)
                    clearSelectedColor();
                }

            } catch (NumberFormatException e) {
                // An unreadable stored colour is cleared, which writes 0; an empty one is already none.
                selectedColorId = -1;
                clearSelectedColor();
            }
        } else {
            selectedColorId = -1;
            clearSelectedColor();
        }
    }

    // Apply color preview without database operations
    private void applyColorPreviewOnly(int colorId) {
        int newColor;

        switch (colorId) {
            case 1:
                newColor = ContextCompat.getColor(requireContext(), R.color.survey_card_green);
                break;
            case 2:
                newColor = ContextCompat.getColor(requireContext(), R.color.survey_card_red);
                break;
            case 3:
                newColor = ContextCompat.getColor(requireContext(), R.color.survey_card_yellow);
                break;
            case 4:
                newColor = ContextCompat.getColor(requireContext(), R.color.survey_card_blue);
                break;
            default:
                return; // Invalid color ID
        }

        selectedColorPreview.setVisibility(View.VISIBLE);
        selectedColorPreview.setBackgroundColor(newColor);
    }

    // Apply the chosen color and save it to the database
    private void applySelectedColor(ColorItem item) {
        int newColor = ContextCompat.getColor(requireContext(), item.colorRes);

        selectedColorPreview.setVisibility(View.VISIBLE);
        selectedColorPreview.setBackgroundColor(newColor);

        colorSelectorText.setText(" Color");

        // Update the selected color ID
        selectedColorId = item.id;

        updateVoterColorInDb(item.id);
    }

    // Save the voter color to the database
    private void updateVoterColorInDb(int colorId) {
        // Only the keys, the change details and the colour are set on this bean, and it goes
        // through insertUpdatevoterlist, the same call that creates a survey row for a voter who
        // has none.
        ArrayList<Countrybean> voterList = new ArrayList<>();
        Countrybean voterBean = new Countrybean();
        voterBean.setACNOtext(ACNO);
        voterBean.setPART_NO(PARTNO);
        voterBean.setSRNO(SRNO);
        voterBean.setLocalBodyMasterId(localBody);
        voterBean.setWardNo(warNo);
        voterBean.setUesrmobno(userMno);
        voterBean.setRefrencemobno(refMno);
        voterBean.setTime(formattedDate);
        voterBean.setColorchangemobno(userMno);
        voterBean.setBoothNo(BOOTHNO);
        voterBean.setIDCARD_ID(IDCARD);
        voterBean.setColor("" + colorId);

        voterList.add(voterBean);

        // Re-reads the voter row, as saveDob does. A voter with no survey row gets one (the point
        // taps update that row); a surveyed voter gets only a colour other than the stored one
        // (none stored, null or empty: 0). Picking the colour already loaded, or the no colour
        // restored on opening, does not write.
        voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew == null || changed(voterBean.getColor(), voterliostbeanNew.getCOLOR(), "0")) {
            dbAdapter.insertUpdatevoterlist(voterList);
        }
        Log.d(AddVoterDetailsFragment.class.getName(),
                "rdgrp_voter_spinner " + voterBean.getColor());
    }


    /**
     * Only reloads representativeList from RepresentativeDataSource; each caller then calls
     * populateSpinner to rebuild the spinner.
     */
    private void fetchRepresentativeListAndRefreshSpinner() {
        representativeList.clear();
        representativeList = (ArrayList<RepresentativeData>) new RepresentativeDataSource(requireContext()).getAllRepresentatives();

    }


    /**
     * Spinner item i+1 is representativeList item i, since position 0 is the prompt; for example
     * choosing position 3 saves representativeList.get(2). An empty list leaves the spinner as it
     * was, without a new adapter or listener.
     */
    private void populateSpinner(@NonNull ArrayList<RepresentativeData> representatives) {
        if (representativetxt != null && !representatives.isEmpty()) {
            List<String> representativeNames = new ArrayList<>();
            representativeNames.add(getString(R.string.select_representative));

            for (RepresentativeData representative : representatives) {
                String fullName = representative.getFirstName() + " " + representative.getLastName();
                representativeNames.add(fullName);
            }

            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireContext(),
                    android.R.layout.simple_spinner_item, representativeNames);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            representativetxt.setAdapter(spinnerAdapter);

            // Restore selection after spinner is populated
            restoreRepresentativeSelection();

            representativetxt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0 && !representativeList.isEmpty()) {

                        // Since spinner includes "Select Representative" at position 0,
                        // subtract 1 to get correct list position
                        int actualListPosition = representativetxt.getSelectedItemPosition() - 1;

                        RepresentativeData selectedRep = representativeList.get(actualListPosition);
                        // The saved representative, restored on opening, is not written again.
                        if (voterliostbeanNew == null || !selectedRep.getServerid().equals(voterliostbeanNew.getRepresentativeId())) {
                            handleSelectedRepresentative(selectedRep);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Selects the saved representative by server id. A null, empty or "NA" id means none is saved,
     * and an id that is not in the list leaves the spinner on the prompt; an id found at list
     * index 2 selects spinner position 3.
     */
    private void restoreRepresentativeSelection() {
        if (voterliostbeanNew != null) {
            String savedRepresentativeId = voterliostbeanNew.getRepresentativeId();
            if (savedRepresentativeId != null && !savedRepresentativeId.equals("NA") && !savedRepresentativeId.isEmpty()) {
                try {
                    // Find the position safely in your local list
                    if (representativeList != null) {

                        boolean found = false;
                        int arrayPosition = 0;
                        for (RepresentativeData repr : representativeList) {
                            if (repr.getServerid().equals(savedRepresentativeId)) {
                                found = true;
                                break;
                            }
                            arrayPosition++;
                        }

                        if (found) {
                            // Add +1 because the first item in Spinner is "Select Representative"
                            representativetxt.setSelection(arrayPosition + 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same lookup for the society, by server id, with the prompt at position 0.
     */
    private void restoreSocietySelection() {
        if (voterliostbeanNew != null) {
            String saveSocietyId = voterliostbeanNew.getSocietyId();
            if (saveSocietyId != null && !saveSocietyId.equals("NA") && !saveSocietyId.isEmpty()) {
                try {
                    // Find the position safely in your local list
                    if (societyList != null) {

                        boolean found = false;
                        int arrayPosition = 0;
                        for (SocietyData society : societyList) {
                            if (society.getServerId().equals(saveSocietyId)) {
                                found = true;
                                break;
                            }
                            arrayPosition++;
                        }

                        if (found) {
                            // Add +1 because the first item in Spinner is the "select" prompt
                            societytxt.setSelection(arrayPosition + 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Choosing a reward only records its server id in selectedRewardId, and saveSDT writes it on
     * submit. When the restored selection's callback fires, it sets the same saved id.
     */
    private void populateRewardSpinner(@NonNull List<RewardData> rewards) {
        if (rewartxt != null && !rewards.isEmpty()) {
            List<String> representativeNames = new ArrayList<>();
            representativeNames.add("select reward");

            for (RewardData representative : rewards) {
                String fullName = representative.getRewardName();
                representativeNames.add(fullName);
            }

            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireContext(),
                    android.R.layout.simple_spinner_item, representativeNames);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            rewartxt.setAdapter(spinnerAdapter);

            restoreRewardSelection();

            rewartxt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {

                        // Since spinner includes "select reward" at position 0,
                        // subtract 1 to get correct list position
                        int actualListPosition = rewartxt.getSelectedItemPosition() - 1;

                        // Reads the rewardList field, which is the same list that initUI and the
                        // reward launcher pass in.
                        selectedRewardId = rewardList.get(actualListPosition).getServerid();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Same lookup for the saved reward id, with the "select reward" prompt at position 0.
     */
    private void restoreRewardSelection() {
        if (voterliostbeanNew != null) {
            String savedRewardId = voterliostbeanNew.getRewardId();
            Log.d(AddVoterDetailsFragment.class.getName(), "rewardId " + savedRewardId + " rewardList size " + rewardList.size());
            if (savedRewardId != null && !savedRewardId.equals("NA") && !savedRewardId.isEmpty()) {
                try {
                    // Find the position safely in your local list
                    if (rewardList != null) {

                        boolean found = false;
                        int arrayPosition = 0;
                        for (RewardData repr : rewardList) {
                            if (repr.getServerid().equals(savedRewardId)) {
                                found = true;
                                break;
                            }
                            arrayPosition++;
                        }

                        if (found) {
                            // Add +1 because the first item in Spinner is "select reward"
                            rewartxt.setSelection(arrayPosition + 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Inside this method rewardList is the society list passed in, while the listener reads the
     * societyList field. Unlike the representative spinner, the listener writes each real choice
     * without comparing it with the saved society.
     */
    private void populateSocietySpinner(@NonNull List<SocietyData> rewardList) {
        if (societytxt != null && !rewardList.isEmpty()) {
            List<String> representativeNames = new ArrayList<>();
            representativeNames.add(getString(R.string.select_society));

            for (SocietyData representative : rewardList) {
                String fullName = representative.getName();
                representativeNames.add(fullName);
            }

            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireContext(),
                    android.R.layout.simple_spinner_item, representativeNames);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            societytxt.setAdapter(spinnerAdapter);

            restoreSocietySelection();

            societytxt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0 && !societyList.isEmpty()) {

                        // Since spinner includes the "select" prompt at position 0,
                        // subtract 1 to get correct list position
                        int actualListPosition = societytxt.getSelectedItemPosition() - 1;

                        SocietyData selectedRep = societyList.get(actualListPosition);
                        handleSelectedSociety(selectedRep);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }


    /**
     * Saves the representative's number, full name and server id for this voter through
     * insertrepresentative. After a successful write the in-memory row takes the new id, so
     * choosing the same representative again writes nothing.
     */
    private void handleSelectedRepresentative(@NonNull RepresentativeData selected) {
        ArrayList<Countrybean> countrybeans = new ArrayList<>();
        Countrybean countrybean = new Countrybean();

        countrybean.setReprentative(String.valueOf(selected.getNumber()));

        countrybean.setRepresentativename(selected.getFirstName() + " " + selected.getLastName());
        countrybean.setRepresentativeId(selected.getServerid()); // selected ID
        countrybean.setACNOtext(ACNO);
        countrybean.setPART_NO(PARTNO);
        countrybean.setSRNO(SRNO);
        countrybean.setIDCARD_ID(IDCARD);
        countrybean.setLocalBodyMasterId(localBody);
        countrybean.setWardNo(warNo);
        countrybean.setUesrmobno(userMno);
        countrybean.setTime(formattedDate);
        countrybean.setRefrencemobno(refMno);
        countrybean.setBoothNo(BOOTHNO);
        countrybeans.add(countrybean);
        Log.d("TAG", "handleSelectedRepresentative: " + selected.getNumber() + " id " + selected.getServerid());
        if (dbAdapter.insertrepresentative(countrybeans) > 0 && voterliostbeanNew != null) {
            voterliostbeanNew.setRepresentativeId(selected.getServerid());
        }
    }

    /**
     * Saves only the society server id, together with the voter keys and the change details,
     * through insertSociety.
     */
    private void handleSelectedSociety(@NonNull SocietyData selected) {

        ArrayList<Countrybean> countrybeans = new ArrayList<>();
        Countrybean countrybean = new Countrybean();

        countrybean.setSocietyId(selected.getServerId()); // selected ID
        countrybean.setACNOtext(ACNO);
        countrybean.setPART_NO(PARTNO);
        countrybean.setSRNO(SRNO);
        countrybean.setIDCARD_ID(IDCARD);
        countrybean.setLocalBodyMasterId(localBody);
        countrybean.setWardNo(warNo);
        countrybean.setUesrmobno(userMno);
        countrybean.setTime(formattedDate);
        countrybean.setRefrencemobno(refMno);
        countrybean.setBoothNo(BOOTHNO);
        countrybeans.add(countrybean);
        Log.d("TAG", "handleSelectedRepresentative:  id " + selected.getServerId());
        dbAdapter.insertSociety(countrybeans);
    }

    /**
     * Stores the language as its text through insertUpdatevoterlist1. After a successful write the
     * in-memory row holds the new text, so the listener's changed test treats reselecting it as no
     * change.
     */
    private void updateMotherTongueInDb(String motherTongue) {
        ArrayList<Countrybean> motherTongueList = new ArrayList<>();
        Countrybean motherTongueData = new Countrybean();

        motherTongueData.setACNOtext(ACNO);
        motherTongueData.setPART_NO(PARTNO);
        motherTongueData.setSRNO(SRNO);
        motherTongueData.setLocalBodyMasterId(localBody);
        motherTongueData.setWardNo(warNo);
        motherTongueData.setSelectedVoterLanguage(motherTongue);
        motherTongueData.setUesrmobno(userMno);
        motherTongueData.setRefrencemobno(refMno);
        motherTongueData.setBoothNo(BOOTHNO);
        motherTongueData.setIDCARD_ID(IDCARD);
        motherTongueList.add(motherTongueData);

        long insertResult = dbAdapter.insertUpdatevoterlist1(motherTongueList);
        if (insertResult > 0) {

            if (voterliostbeanNew != null) {
                voterliostbeanNew.setSelectedVoterLanguage(motherTongue);
            }
        }
    }

    /**
     * Stamps the change with the time of this save and the user's number, shows a toast on
     * success, and refreshes the slip buttons for the new number whatever the write returned.
     */
    private void updateMobileNumberInDb(String mobileNumber) {
        ArrayList<Countrybean> countryBeans = new ArrayList<>();
        Countrybean mobileNumberData = new Countrybean();
        mobileNumberData.setACNOtext(ACNO);
        mobileNumberData.setPART_NO(PARTNO);
        mobileNumberData.setSRNO(SRNO);
        mobileNumberData.setLocalBodyMasterId(localBody);
        mobileNumberData.setWardNo(warNo);
        mobileNumberData.setVotermobno(mobileNumber);
        mobileNumberData.setUesrmobno(userMno);
        mobileNumberData.setRefrencemobno(refMno);
        mobileNumberData.setVoterchangtmstmp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime()));
        mobileNumberData.setVoterchangmobno(userMno);
        mobileNumberData.setBoothNo(BOOTHNO);
        mobileNumberData.setIDCARD_ID(IDCARD);
        countryBeans.add(mobileNumberData);

        long insertResult = dbAdapter.insertvotermobnoforsearch1(countryBeans);
        if (insertResult > 0) {
            Toast.makeText(getContext(), "Mobile Number Updated", Toast.LENGTH_SHORT).show();
            if (voterliostbeanNew != null) {
                voterliostbeanNew.setVoterMobileNo(mobileNumber);
            }
        }
        updateSlipButtonsVisibility(mobileNumber);
    }

    /**
     * Stores the occupation as its position string, for example "3", with the change time and
     * user; on success the in-memory row holds it for the listener's changed test.
     */
    private void updateOccupationInDb(String occupation, String occupationText) {
        ArrayList<Countrybean> countryBeans = new ArrayList<>();
        Countrybean occupationData = new Countrybean();
        occupationData.setACNOtext(ACNO);
        occupationData.setPART_NO(PARTNO);
        occupationData.setSRNO(SRNO);
        occupationData.setOccupation(occupation);
        occupationData.setUesrmobno(userMno);
        occupationData.setLocalBodyMasterId(localBody);
        occupationData.setWardNo(warNo);
        occupationData.setRefrencemobno(refMno);
        occupationData.setOccpationchangetmstmp(formattedDate);
        occupationData.setOccpationchangemobno(userMno);
        occupationData.setBoothNo(BOOTHNO);
        occupationData.setIDCARD_ID(IDCARD);
        countryBeans.add(occupationData);

        long insertResult = dbAdapter.insertoccupationforsearch1(countryBeans);
        if (insertResult > 0) {
            if (voterliostbeanNew != null) {
                voterliostbeanNew.setOccupation(occupation);
            }
        }
    }

    /**
     * Stores the qualification position string the same way, and updates the in-memory row only
     * after a successful write.
     */
    private void updateQualificationInDb(String qualification, String qualificationText) {
        ArrayList<Countrybean> countryBeans = new ArrayList<>();
        Countrybean qualificationData = new Countrybean();
        qualificationData.setACNOtext(ACNO);
        qualificationData.setPART_NO(PARTNO);
        qualificationData.setSRNO(SRNO);
        qualificationData.setQualification(qualification);
        qualificationData.setLocalBodyMasterId(localBody);
        qualificationData.setWardNo(warNo);
        qualificationData.setUesrmobno(userMno);
        qualificationData.setRefrencemobno(refMno);
        qualificationData.setQualificationchngetmstmp(formattedDate);
        qualificationData.setQualificationchngemobno(userMno);
        qualificationData.setBoothNo(BOOTHNO);
        qualificationData.setIDCARD_ID(IDCARD);
        countryBeans.add(qualificationData);

        long insertResult = dbAdapter.insertQualificatinforsearch1(countryBeans);
        if (insertResult > 0) {
            if (voterliostbeanNew != null) {
                voterliostbeanNew.setQualification(qualification);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }

    /**
     * Loads the voter record by table id into searchResultClass and returns it as a one-item list;
     * showOnMAp reads the voter's name from item 0 of that list.
     */
    public List<Beans> showDataOnListView() {
        listSearchResultClasses.clear();
        searchResultClass = new Beans();
        searchResultClass = dbAdapter.getVoterDetailsBeans(fname);
        listSearchResultClasses.add(searchResultClass);
        return listSearchResultClasses;
    }

    /**
     * Loads the survey row for ACNO, PARTNO and SRNO into voterliostbeanNew and shows each saved
     * value: colour, mobile number, dates, language, religion, caste, occupation, qualification,
     * representative, reward and location. The selections set here fire the spinner listeners
     * afterwards, which is why those listeners compare with voterliostbeanNew before writing. With
     * no row, only the device location is fetched.
     */
    public void setVoterDetails() {

        voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);
        if (voterliostbeanNew != null) {
            String savedColor = voterliostbeanNew.getCOLOR();
            LinearLayout linearVoterDetails = requireView().findViewById(R.id.linear_voter_details);

            // A colour of "0", empty or null means none. Codes 1 to 4 show a dot and the label
            // "Selected", while any other number only updates selectedColorId.
            if (savedColor == null || savedColor.equals("0") || savedColor.isEmpty()) {
                selectedColorId = 0;
                selectedColorPreview.setVisibility(View.GONE);
                colorSelectorText.setText("Select Color");
            } else {

                try {
                    selectedColorId = Integer.parseInt(savedColor);

                    int colorRes = 0;

                    switch (selectedColorId) {
                        case 1:
                            colorRes = R.color.survay_green;
                            break;
                        case 2:
                            colorRes = R.color.survey_red;
                            break;
                        case 3:
                            colorRes = R.color.survey_orange;
                            break;
                        case 4:
                            colorRes = R.color.survey_nuetral;
                            break;
                    }

                    if (colorRes != 0) {
                        int bgColor = ContextCompat.getColor(requireContext(), colorRes);

                        // Show preview dot
                        selectedColorPreview.setVisibility(View.VISIBLE);
                        selectedColorPreview.setBackgroundColor(bgColor);

                        colorSelectorText.setText("Selected");

                    }

                } catch (NumberFormatException e) {
                    selectedColorId = 0;
                    selectedColorPreview.setVisibility(View.GONE);
                    colorSelectorText.setText("Select Color");
                }
            }

            // Sets the field text, which runs the mobile watcher; the saved number is not written
            // again.
            String mobileNumber = voterliostbeanNew.getVoterMobileNo();
            if (mobileNumber == null || mobileNumber.length() <= 0) {
                mob.setText("");
            } else {
                mob.setText(mobileNumber);
            }

            updateSlipButtonsVisibility(mobileNumber);

            //date of birth
            String dateofbirth = voterliostbeanNew.getDateofbirth();

            if (dateofbirth != null) {
                try {
                    String[] ApplnDate = dateofbirth.split("-");

                    if (ApplnDate.length == 3) {
                        dob.setText(ApplnDate[2] + "-" + ApplnDate[1] + "-" + ApplnDate[0]);
                    } else {
                        dobShort.setText(ApplnDate[1] + "/" + ApplnDate[0]);
                    }

                } catch (Exception e) {
                    dob.setText("Enter DOB");
                    e.printStackTrace();
                }
            }

            //wedding anniversary
            String dom = voterliostbeanNew.getDom();

            if (dom != null) {
                try {
                    String[] ApplnDate = dom.split("-");

                    if (ApplnDate.length == 3) {
                        this.dom.setText(ApplnDate[2] + "-" + ApplnDate[1] + "-" + ApplnDate[0]);
                    } else {
                        domShort.setText(ApplnDate[1] + "/" + ApplnDate[0]);
                    }

                } catch (Exception e) {
                    this.dom.setText("Enter DOM");
                    e.printStackTrace();
                }
            }

            // The language is restored by finding its text in motherTongueList; text not in the
            // list leaves "Select".
            String motherTongue = voterliostbeanNew.getSelectedVoterLanguage();
            if (motherTongue != null && !motherTongue.isEmpty()) {
                int position = motherTongueList.indexOf(motherTongue);
                if (position != -1) {
                    motherTongueSpinner.setSelection(position);
                }
            }


            // The saved religion is the spinner position as text; an out-of-range or non-numeric
            // value leaves the spinner on position 0.
            List<String> religionList = Arrays.asList(getResources().getStringArray(R.array.Religion));
            String religion = voterliostbeanNew.getReligion();

            if (religion != null && !religion.isEmpty()) {
                try {
                    int position = Integer.parseInt(religion);
                    if (position >= 0 && position < religionList.size()) {
                        religionSpinner.setSelection(position);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // The category is found from the saved caste id through the cast master and matched by
            // its name in the cast_category array; if the master has no caste for the id, the
            // category stays as it is.
            int savedCasteNewId = voterliostbeanNew.getCaste_new();

            Castbean savedCaste = castadapter.getCasteName(savedCasteNewId);

            List<String> castCategoryList = Arrays.asList(getResources().getStringArray(R.array.cast_category));
            if (savedCaste != null) {
                String savedCategory = savedCaste.getCategoryname();
                if (savedCategory != null && !savedCategory.isEmpty()) {
                    try {
                        int position = castCategoryList.indexOf(savedCategory);

                        if (position >= 0 && position < castCategoryList.size()) {
                            castCategorySpinner.setSelection(position);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Load Sub-Caste data
            subcastlist.clear();
            // Rebuilt as the placeholder plus the saved caste's category's castes (all castes when
            // none is saved), whose position is the caste's place in that category's ids, past the placeholder.
            subcastlist.add(getString(R.string.select_caste));
            subcastlist.addAll(savedCaste != null ? castadapter.getcastlistview2(savedCaste.getCategoryname()) : castadapter.getAllCastes());

            if (subcastlist.size() <= 1) {
                sub_caste_layout.setVisibility(View.GONE);
            } else {
                sub_caste_layout.setVisibility(View.VISIBLE);
            }

            ArrayAdapter<String> subCasteAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, subcastlist);
            subCasteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            subCasteSpinner.setAdapter(subCasteAdapter);

            // Restore saved caste selection using caste_new ID
            if (savedCasteNewId != 0 && subcastlist != null && !subcastlist.isEmpty()) {
                // castIds holds the ids of the category just selected. For example, a saved id
                // equal to castIds.get(1) selects spinner position 2.
                String currentCategory = castCategorySpinner.getSelectedItem() != null ?
                        castCategorySpinner.getSelectedItem().toString() : "";
                ArrayList<Integer> castIds = castadapter.getcastlistview4(currentCategory);
                for (int i = 0; i < castIds.size(); i++) {
                    if (savedCasteNewId == castIds.get(i)) {
                        subCasteSpinner.setSelection(i + 1);
                        break;
                    }
                }
            }

            // Occupation and qualification are stored positions. A null or "NA" value skips the
            // restore, and a number outside the list is ignored.
            String savedOccupation = voterliostbeanNew.getOccupation();
            if (savedOccupation != null && !savedOccupation.equals("NA")) {
                try {
                    int position = Integer.parseInt(savedOccupation);
                    if (position >= 0 && position < occupationlist.size()) {
                        occupationSpinner.setSelection(position);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            String savedQualification = voterliostbeanNew.getQualification();
            if (savedQualification != null && !savedQualification.equals("NA")) {
                try {
                    int position = Integer.parseInt(savedQualification);
                    if (position >= 0 && position < Qualificationlist.size()) {
                        qualificationSpinner.setSelection(position);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // Applies the saved representative inline now that the row is loaded, because the
            // spinner was populated in initUI before the row existed.
            if (voterliostbeanNew != null) {
                String savedRepresentativeId = voterliostbeanNew.getRepresentativeId();
                if (savedRepresentativeId != null && !savedRepresentativeId.equals("NA")) {
                    try {
                        // Find the position safely in your local list
                        if (representativeList != null && savedRepresentativeId != null) {

                            boolean found = false;
                            int arrayPosition = 0;
                            for (RepresentativeData repr : representativeList) {
                                if (repr.getServerid().equals(savedRepresentativeId)) {
                                    found = true;
                                    break;
                                }
                                arrayPosition++;
                            }

                            if (found) {
                                // Add +1 because the first item in Spinner is "Select Representative"
                                representativetxt.setSelection(arrayPosition + 1);
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }


            // Applies the saved reward the same way; the callback of this selection also sets
            // selectedRewardId to the saved id.
            if (voterliostbeanNew != null) {
                String savedRewardId = voterliostbeanNew.getRewardId();
                Log.d(AddVoterDetailsFragment.class.getName(), "rewardId " + savedRewardId + " rewardList size " + rewardList.size());
                if (savedRewardId != null && !savedRewardId.equals("NA")) {
                    try {
                        // Find the position safely in your local list
                        if (rewardList != null && savedRewardId != null) {

                            boolean found = false;
                            int arrayPosition = 0;
                            for (RewardData repr : rewardList) {
                                if (repr.getServerid().equals(savedRewardId)) {
                                    found = true;
                                    break;
                                }
                                arrayPosition++;
                            }

                            if (found) {
                                // Add +1 because the first item in Spinner is "select reward"
                                rewartxt.setSelection(arrayPosition + 1);
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Without a stored latitude, the device's last known location is shown instead and the
            // view-on-map link stays hidden until an address appears. With one, the stored point
            // is turned into an address. getAddressFromLatLng runs the geocoder on the calling
            // thread, which here is the main thread.
            String latitude = voterliostbeanNew.getLatitude();
            String longitude = voterliostbeanNew.getLongitude();
            if (latitude == null || latitude.length() <= 0) {
                location.setText("");
                txtv_view_location.setVisibility(View.GONE);
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
                getCurrentDeviceLocation();
            } else {
                try {
                    // A latitude that parses with a longitude that does not ends in the catch,
                    // which clears the field and hides the map link.
                    double lat = Double.parseDouble(latitude);
                    double lng = Double.parseDouble(longitude);
                    LatLng latLng = new LatLng(lat, lng);
                    getAddressFromLatLng(requireContext(), latLng, new LocationSelectionDialogFragment.GeocodingCallback() {
                        @Override
                        public void onAddressReceived(String address) {
                            location.setText(address);
                        }

                        @Override
                        public void onError(String message) {
                            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();

                        }
                    });
                    txtv_view_location.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    location.setText("");
                    txtv_view_location.setVisibility(View.GONE);
                }

            }
        } else {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
            getCurrentDeviceLocation();
        }

    }

    /**
     * Returns without a result when neither fine nor coarse location permission is granted, and
     * does not request them. A null last location changes nothing. locationnew is set only once an
     * address is found, so saveSDT stores the device position only when geocoding succeeded.
     */
    private void getCurrentDeviceLocation() {
        if (ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(requireActivity(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            // Use the location object
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            getAddressFromLatLng(requireContext(), latLng, new LocationSelectionDialogFragment.GeocodingCallback() {
                                @Override
                                public void onAddressReceived(String address) {
                                    locationnew = location;
                                    AddVoterDetailsFragment.this.location.setText(address);
                                }

                                @Override
                                public void onError(String message) {
                                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
                                }
                            });
                            txtv_view_location.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .addOnFailureListener(e -> {
                    e.printStackTrace();
                });
    }

    /**
     * Only the connected branch calls saveSDT, for the local save. After that, the survey uploads
     * when Utility.isPaid allows, or otherwise only after the free-trial choice in the recharge
     * dialog. The offline branch returns RESULT_OK with the same extras, finishes, and then shows
     * the no-network notice.
     */
    public void upload() {
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            saveSDT();
            boolean isPaid = Utility.isPaid(requireContext(), true, "2");
            if (!isPaid) {
                RechargeNowDialog rechargeNowDialog = new RechargeNowDialog(requireActivity(), requireContext().getString(R.string.team_management), new RechargeNowDialog.RechargeDialogListener() {
                    @Override
                    public void onViewPlansClicked(boolean isFreeTrial) {
                        if(isFreeTrial)
                            uploadData();
                    }

                    @Override
                    public void onRechargeClicked() {

                    }
                });
                rechargeNowDialog.show(getChildFragmentManager(), "Show");
            } else {
                uploadData();
            }
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("POSITION", POSITION);
            returnIntent.putExtra("id", fname);
            returnIntent.putExtra("Position", POSITION);
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    /**
     * VoterSurveySubmissionManager sends the survey. Success opens the success dialog; failure
     * logs the message and shows it as a toast through runOnUiThread.
     */
    private void uploadData() {
        VoterSurveySubmissionManager voterSurveyManager = new VoterSurveySubmissionManager(requireContext(), requireActivity());
        voterSurveyManager.submitVoterSurveyData(new VoterSurveySubmissionManager.VoterSurveySubmissionListener() {
            @Override
            public void onSuccess(String message, VoterSurveyUploadResponseData responseData) {
                Log.i("MAIN_APP", "Voter survey submission successful: " + message);
                Log.i("MAIN_APP", "Total Submitted: " + responseData.getTotalSubmitted());
                successDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.e("MAIN_APP", "Voter survey submission failed: " + errorMessage);
                requireActivity().runOnUiThread(() -> {
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /**
     * Returns when the fragment is detached. executePendingTransactions runs the show transaction
     * now, so getDialog can return the dialog and the dismiss listener can be attached. Both the
     * OK button and a dismissal lead to handlePostDialogAction, which the flag limits to one run.
     */
    private void successDialog() {
        if (!isAdded() || getContext() == null) return;

        hasNavigatedAfterSuccess = false;
        SuccessDialogFragment surveyDeletionDialogFragment = SuccessDialogFragment.newInstance(getString(R.string.voter_information_updated_successfully));
        surveyDeletionDialogFragment.setOnOkClickListener(this::handlePostDialogAction);
        surveyDeletionDialogFragment.show(requireActivity().getSupportFragmentManager(), "success_dialog");
        requireActivity().getSupportFragmentManager().executePendingTransactions();

        Dialog dialog = surveyDeletionDialogFragment.getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(dialog1 -> handlePostDialogAction());
        }
    }

    /**
     * Open-form mode continues to heading selection; otherwise the activity finishes with
     * RESULT_OK, POSITION under two keys, and the table id.
     */
    private void handlePostDialogAction() {
        if (hasNavigatedAfterSuccess) return;
        hasNavigatedAfterSuccess = true;

        if (isOpenFormMode) {
            navigateToHeadingSelectionActivity();
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("POSITION", POSITION);
            returnIntent.putExtra("id", fname);
            returnIntent.putExtra("Position", POSITION);
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
        }
    }

    /**
     * Builds a comma-separated list of the server ids of all headings created by the user, so ids
     * 4 and 9 give "4,9", or "" when there are none. It opens HeadingSelectionDialogFragment for
     * this voter with those ids and with the name from getFname_m and getLname_m.
     */
    private void navigateToHeadingSelectionActivity() {
        if (!isAdded() || getContext() == null) return;
        if (mob1 == null || mob1.isEmpty()) {
            Toast.makeText(requireContext(), "User not logged in", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.d("DEBUG", "User mobile: " + mob1);

        List<Heading> userHeadings = db.getAllHeadingsByCreatedBy(mob1);
        Log.d("DEBUG", "Number of headings found: " + (userHeadings != null ? userHeadings.size() : 0));

        if (userHeadings != null) {
            for (Heading heading : userHeadings) {
                Log.d("DEBUG", "Heading: " + heading.getHeading() + " (ID: " + heading.getServerID() + ")");
            }
        }

        String idcardno = "";
        String starterName = "";
        if (searchResultClass != null) {
            idcardno = searchResultClass.getIdcardno();
            starterName = searchResultClass.getFname_m() + " " + searchResultClass.getLname_m();
        }

        String headingId = "";
        if (userHeadings != null && !userHeadings.isEmpty()) {
            StringBuilder ids = new StringBuilder();
            for (Heading heading : userHeadings) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(heading.getServerID());
            }
            headingId = ids.toString();
            Log.d("DEBUG", "Heading IDs being sent: " + headingId);
        } else {
            Log.d("DEBUG", "No headings found, sending empty string");
        }

        HeadingSelectionDialogFragment dialog = HeadingSelectionDialogFragment.newInstance(
                fname,
                ACNO,
                PARTNO,
                SRNO,
                IDCARD,
                idcardno,
                starterName,
                IDCARD,
                headingId
        );

        // getActivity already returns a FragmentActivity, so this check only guards against a
        // detached fragment.
        if (getActivity() != null && getActivity() instanceof FragmentActivity) {
            dialog.show(getActivity().getSupportFragmentManager(), "HeadingSelectionDialog");
        }
    }

    private void navigateToFormFragment() {
        if (!isAdded()) return;

        Bundle bundle = new Bundle();
        bundle.putString("TABLEID", fname);
        bundle.putString("ACNO", ACNO);
        bundle.putString("PARTNO", PARTNO);
        bundle.putString("SRNO", SRNO);
        bundle.putString("IDCARD", IDCARD);

        if (searchResultClass != null) {
            bundle.putString("MOBILE_NO", searchResultClass.getIdcardno());
            bundle.putString("USER_NAME", searchResultClass.getFname_m() + " " + searchResultClass.getLname_m());
        }
        bundle.putString("CLIENT_ID", IDCARD);

        FormFragment formFragment = new FormFragment();
        formFragment.setArguments(bundle);

        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, formFragment)
                .addToBackStack("AddVoterDetailsFragment")
                .commit();
    }


    /**
     * When WRITE_CONTACTS is missing, this asks for it with request code 7856 and does not open
     * the picker; a later tap, once granted, does. With the permission, it opens the phone-number
     * picker with request code 7845, which onActivityResult handles.
     */
    public void pickContact() {
        List<String> permissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(android.Manifest.permission.WRITE_CONTACTS);
        }
        if (!permissionList.isEmpty()) {
            String[] permissions = permissionList.toArray(new String[permissionList.size()]);
            ActivityCompat.requestPermissions(requireActivity(), permissions, 7856);
        } else {
            Intent contactIntent = new Intent(Intent.ACTION_PICK);
            contactIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(contactIntent, 7845);
        }
    }

    /**
     * A config value of 1 shows a view and any other value hides it; with no config nothing
     * changes. The caste controls show when either category or caste is 1, and each card shows
     * when any of its fields does. Voting time and the slip buttons are hidden here.
     */
    private void applyHeadingUiVisibility(int serverId) {
        HeadingUiConfig config = dbAdapter.getHeadingUiConfig(serverId);
        if (config == null) return;

        setVisibility(card_contact, config.mobileNo);
        setVisibility(card_insights, config.voterInsights);
        setVisibility(card_representative, config.representative);
        setVisibility(card_residential, config.residentialInfo);
        setVisibility(card_support, config.rewards);
        setVisibility(card_family, config.addFamily);

        setVisibility(dob, config.dob);
        setVisibility(dobShort, config.dob);
        setVisibility(img_dob_cancel, config.dob);

        setVisibility(dom, config.dom);
        setVisibility(domShort, config.dom);
        setVisibility(img_dom_cancel, config.dom);

        setVisibility(motherTongueSpinner, config.language);
        setVisibility(religionSpinner, config.religion);
        setVisibility(location, config.location);

        boolean isCasteVisible = (config.category == 1 || config.caste == 1);
        castCategorySpinner.setVisibility(isCasteVisible ? View.VISIBLE : View.GONE);
        sub_caste_layout.setVisibility(isCasteVisible ? View.VISIBLE : View.GONE);

        boolean isPersonalVisible = isAnyVisible(
                config.dob, config.dom, config.language,
                config.religion, config.location,
                isCasteVisible ? 1 : 0
        );
        card_personal.setVisibility(isPersonalVisible ? View.VISIBLE : View.GONE);

        setVisibility(occupationSpinner, config.occupation);
        setVisibility(qualificationSpinner, config.qualification);
        card_voting_time.setVisibility(View.GONE);
        ll_slip_buttons.setVisibility(View.GONE);
        boolean isOccupationVisible = isAnyVisible(config.occupation, config.qualification);
        card_occupation.setVisibility(isOccupationVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * True when any argument is exactly 1; with no arguments it returns false.
     */
    private boolean isAnyVisible(int... values) {
        for (int v : values) {
            if (v == 1) return true;
        }
        return false;
    }

    /**
     * Null views are skipped; value 1 gives VISIBLE, and 0, 2 or any other value gives GONE.
     */
    private void setVisibility(View view, int value) {
        if (view != null) view.setVisibility(value == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Single handler for the views registered with this fragment; the view id selects the action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The cancel icons show both date forms again so either can be used; they do not clear the
        // saved date.
        if (id == R.id.img_dob_cancel) {
            setVisibility(dob, 1);
            setVisibility(dobShort, 1);

        } else if (id == R.id.img_dom_cancel) {
            setVisibility(dom, 1);
            setVisibility(domShort, 1);

        } else if (id == R.id.img_pick_contact) {
            pickContact();

        } else if (id == R.id.txtv_upload) {
            upload();

        } else if (id == R.id.dob) {
            setDateId = 1;
            getDate();

        } else if (id == R.id.dom) {
            setDateId = 2;
            getDate();

        } else if (id == R.id.txtv_view_location) {
            showOnMAp();

        } else if (id == R.id.location_image) {
            refreshLocation();

        } else if (id == R.id.txtv_get_location) {
            getLocationFromMAp();

        } else if (id == R.id.txtv_pain_points) {
            // The pain-point link adds type 1 and the happy-point link adds type 2, matching the
            // catalogue types used by setVoterTime.
            addHappyPainPoints(1);

        } else if (id == R.id.txtv_happy_points) {
            addHappyPainPoints(2);

        } else if (id == R.id.txt_family_title) {
            Intent intent = new Intent(requireContext(), newactivity.class);
            intent.putExtra("INTENTS", "FAMILY");
            intent.putExtra("VALUE", searchResultClass.getLname_e());
            intent.putExtra("ACNO", searchResultClass.getAcno());
            intent.putExtra("PARTNO", searchResultClass.getPartno());
            intent.putExtra("WARDNO", searchResultClass.getAllocatedward());
            intent.putExtra("SECTION_NO", searchResultClass.getSection());
            intent.putExtra("HOUSE_NO", searchResultClass.getHouse());
            intent.putExtra("BOOTH_NO", searchResultClass.getBooth());
            intent.putExtra("FAMILY_ID", searchResultClass.getFamily());
            startActivity(intent);

        } else if (id == R.id.img_whatsapp) {
            String mobno = mob.getText().toString().trim();
            if (Utility.isValidMobileNo(mobno)) {
                Countrybean countrybean = createCountryBeanFromVoterData();
                wpSharepopup(getContext(), countrybean);
            } else {
                Toast.makeText(requireContext(), R.string.enter_voter_mobile_no, Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.img_call) {
            String mobno = mob.getText().toString().trim();
            if (Utility.isValidMobileNo(mobno)) {
                Utility.dial_a_call(requireActivity(), mob.getText().toString().trim());
            } else {
                Toast.makeText(requireContext(), R.string.enter_voter_mobile_no, Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.img_message) {
            String mobno = mob.getText().toString().trim();
            if (Utility.isValidMobileNo(mobno)) {
                Countrybean countrybean = createCountryBeanFromVoterData();
                shareViaSMSText(countrybean);
            } else {
                Toast.makeText(requireContext(), R.string.enter_voter_mobile_no, Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.btn_print_voter_slip) {
            ArrayList<Countrybean> beanArrayList = new ArrayList<>();
            Countrybean countrybean = new Countrybean();
            countrybean.setACNOtext(searchResultClass.getAcno());
            countrybean.setPART_NO(searchResultClass.getPartno());
            countrybean.setSRNO(searchResultClass.getSrno());
            countrybean.setTableid(searchResultClass.getId());
            countrybean.setAGE(searchResultClass.getAge());
            countrybean.setName(searchResultClass.getFname_m());
            countrybean.setSirname(searchResultClass.getLname_m());
            countrybean.setSEX(searchResultClass.getSex());
            countrybean.setFNAME_E(searchResultClass.getFname_e());
            countrybean.setLNAME_E(searchResultClass.getLname_e());
            countrybean.setIDCARD_ID(searchResultClass.getIdcardno());
            countrybean.setBoothaddress(searchResultClass.getBooth());
            beanArrayList.add(countrybean);

            PrintVoterSlipDialog printVoterSlipDialog = PrintVoterSlipDialog.newInstance(beanArrayList, false);
            printVoterSlipDialog.show(getParentFragmentManager(), "PrintVoterSlipDialog");

        } else if (id == R.id.btn_send_voter_slip) {
            String mobno = mob.getText().toString().trim();
            if (Utility.isValidMobileNo(mobno)) {
                Countrybean countrybean = createCountryBeanFromVoterData();
                wpSharepopup(getContext(), countrybean);
            } else {
                Toast.makeText(requireContext(), R.string.enter_voter_mobile_no, Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.txt_voting_time_title || id == R.id.img_voting_arrow) {
            openExpectedVotingTimeDialog();
        }
    }

    /**
     * Copies names, relation names, ids and booth from searchResultClass when present, and always
     * adds the number typed in the field, so sharing uses the current text even if it was never
     * saved.
     */
    private Countrybean createCountryBeanFromVoterData() {
        Countrybean countrybean = new Countrybean();

        if (searchResultClass != null) {
            countrybean.setTableid(searchResultClass.getId());
            countrybean.setACNOtext(searchResultClass.getAcno());
            countrybean.setPART_NO(searchResultClass.getPartno());
            countrybean.setSRNO(searchResultClass.getSrno());
            countrybean.setName(searchResultClass.getFname_m());
            countrybean.setSirname(searchResultClass.getLname_m());
            countrybean.setFNAME_M(searchResultClass.getFname_m());
            countrybean.setLNAME_M(searchResultClass.getLname_m());
            countrybean.setRELATION_FNAME_M(searchResultClass.getRfname_m());
            countrybean.setRELATION_LNAME_M(searchResultClass.getRlname_m());
            countrybean.setRELATION_FNAME_E(searchResultClass.getRfname_e());
            countrybean.setRELATION_LNAME_E(searchResultClass.getRlname_e());
            countrybean.setIDCARD_ID(searchResultClass.getIdcardno());
            countrybean.setALLOCATED_WARD(searchResultClass.getAllocatedward());
            countrybean.setBoothNo(searchResultClass.getBooth());
            countrybean.setSERIALNO_INWARD(searchResultClass.getSrno());
        }
        String mob = this.mob.getText().toString().trim();
        countrybean.setVotermobno(mob);
        return countrybean;
    }

    /**
     * The text option and the digital-slip option both go through shareDigitalSlip, while the slip
     * option sends the banner image with shareViaWhatsAppWithImage. Each option closes the dialog
     * after starting its share.
     */
    public void wpSharepopup(final Context context, final Countrybean countrybean) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share_options_new);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);

        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        LinearLayout btnWhatsAppSlip = dialog.findViewById(R.id.btnWhatsAppSlip);
        LinearLayout btnWhatsAppText = dialog.findViewById(R.id.btnWhatsAppText);
        LinearLayout btnDigitalSlip = dialog.findViewById(R.id.btnDigitalSlip);

        btnClose.setOnClickListener(v -> dialog.dismiss());

        btnWhatsAppSlip.setOnClickListener(v -> {
            shareViaWhatsAppWithImage(countrybean);
            dialog.dismiss();
        });

        btnWhatsAppText.setOnClickListener(v -> {
            shareDigitalSlip(countrybean);
            dialog.dismiss();
        });

        btnDigitalSlip.setOnClickListener(v -> {
            shareDigitalSlip(countrybean);
            dialog.dismiss();
        });

        dialog.show();
    }

    private void shareDigitalSlip(Countrybean countrybean) {
        String msg = Utility.getMessage(countrybean, 1, requireActivity()).toString();
        Utility.shareMsg(getContext(), msg, countrybean.getVotermobno(), 1);
    }

    private void shareViaSMSText(Countrybean countrybean) {
        String msg = Utility.getMessageForText(countrybean, 3, requireActivity()).toString();
        Utility.sendTextMessage(requireContext(), countrybean.getVotermobno(), msg);
    }

    private void sendSMS(String votermobno, String msg) {
        try {
            SmsManager smsManager = SmsManager.getDefault();
            ArrayList<String> parts = smsManager.divideMessage(msg);
            smsManager.sendMultipartTextMessage(votermobno, null, parts, null, null);

            Toast.makeText(getContext(), "SMS sent successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getContext(), "Failed to send SMS: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Normalises the number for the jid extra: characters other than digits and + are removed, a
     * 10-digit number gets 91 in front, and a leading + is dropped. For example "90000 00000"
     * becomes "919000000000". The banner image is shared through the app's FileProvider on Android
     * 7 and later, where file URIs cannot be passed to other apps. If WhatsApp is not installed it
     * retries with the Business package.
     */
    private void shareViaWhatsAppWithImage(Countrybean countrybean) {
        StringBuilder message = new StringBuilder();
        String msg = Utility.getMessage(countrybean, 3, requireActivity()).toString();
        message.append(msg);

        String votermobno = countrybean.getVotermobno();
        if (votermobno != null && !votermobno.isEmpty()) {
            votermobno = votermobno.replaceAll("[^0-9+]", "");
            if (!votermobno.startsWith("+")) {
                if (votermobno.length() == 10) {
                    votermobno = "91" + votermobno; // Add India country code
                }
            } else {
                votermobno = votermobno.substring(1); // Remove + for WhatsApp
            }
        }

        try {
            Banner banner = sharedClass.getBannerV();
            Uri imageUri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(
                        getContext(),
                        getContext().getPackageName() + ".provider",
                        new File(banner.getFile())
                );
            } else {
                imageUri = Uri.fromFile(new File(banner.getFile()));
            }

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.setPackage("com.whatsapp");
            shareIntent.putExtra(Intent.EXTRA_TEXT, message.toString()); // Add text
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);          // Attach image
            shareIntent.putExtra("jid", votermobno + "@s.whatsapp.net");  // Open chat with contact
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(shareIntent);

        } catch (ActivityNotFoundException ex) {
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                Banner banner = sharedClass.getBannerV();
                Uri imageUri;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(
                            getContext(),
                            getContext().getPackageName() + ".provider",
                            new File(banner.getFile())
                    );
                } else {
                    imageUri = Uri.fromFile(new File(banner.getFile()));
                }

                shareIntent.setType("image/*");
                shareIntent.setPackage("com.whatsapp.w4b"); // WhatsApp Business
                shareIntent.putExtra(Intent.EXTRA_TEXT, message.toString());
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.putExtra("jid", votermobno + "@s.whatsapp.net");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(shareIntent);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(), "WhatsApp Not Installed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "Error sharing to WhatsApp", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void toggleVotingTimeSection() {
        if (recycler_set_time.getVisibility() == View.VISIBLE) {
            // Hide the section
            recycler_set_time.setVisibility(View.GONE);
            img_voting_arrow.setRotation(0); // Arrow pointing down
        } else {
            // Show the section
            recycler_set_time.setVisibility(View.VISIBLE);
            img_voting_arrow.setRotation(180); // Arrow pointing up
        }
    }


    private void showMobileNumberDialog() {
        AlertDialog.Builder alert_box = new AlertDialog.Builder(requireContext());
        alert_box.setMessage("Enter new mobile number");
        final EditText et = new EditText(getContext());
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        et.setHint("10 digit mobile number only");

        voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);

        if (voterliostbeanNew != null && voterliostbeanNew.getVoterMobileNo() != null) {
            et.setText(voterliostbeanNew.getVoterMobileNo());

        }

        alert_box.setView(et);
        alert_box.setPositiveButton("Ok", (dialog, id) -> {
            String mobileNumber = et.getText().toString().trim();
            if (mobileNumber.isEmpty() || mobileNumber.length() != 10 || mobileNumber.startsWith("0") || mobileNumber.startsWith("1") || mobileNumber.startsWith("2") || mobileNumber.startsWith("3") || mobileNumber.startsWith("4") || mobileNumber.startsWith("5")) {
                Toast.makeText(getContext(), "Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                return;
            }
            mob.setText(mobileNumber);
            updateMobileNumberInDb(mobileNumber);
        });

        alert_box.setNegativeButton("Cancel", (dialog, id) -> dialog.cancel());
        alert_box.show();
    }

    /**
     * Re-reads the row and opens VoterMapActivity with one-item lists for latitude, longitude,
     * name and colour "2", and type 2. Any exception, such as a missing survey row, is printed and
     * nothing opens.
     */
    public void showOnMAp() {
        try {
            voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);
            ArrayList<String> latitude = new ArrayList<String>();
            ArrayList<String> longitude = new ArrayList<String>();
            ArrayList<String> name = new ArrayList<String>();
            ArrayList<String> color = new ArrayList<String>();
            latitude.add(voterliostbeanNew.getLatitude());
            longitude.add(voterliostbeanNew.getLongitude());
            name.add(listSearchResultClasses.get(0).getFname_m().trim() + " " + listSearchResultClasses.get(0).getLname_m().trim());
            color.add("2");
            Intent intent = new Intent(requireContext(), VoterMapActivity.class);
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
     * After the user confirms, takes the position from GPSTracker, stores it in locationnew and
     * shows its address. It is written to the database only when the form is submitted, through
     * saveSDT.
     */
    public void refreshLocation() {
        AlertDialog.Builder alert_box = new AlertDialog.Builder(requireContext());
        alert_box.setTitle(requireActivity().getString(R.string.app_name));
        alert_box.setMessage("Do you want to update location?\n Your Current Location will be Captured here");
        alert_box.setPositiveButton("Yes", (dialog, id) -> {
            GPSTracker gpsTracker = new GPSTracker(requireActivity());
            String lat = String.valueOf(gpsTracker.getLatitude());
            String lon = String.valueOf(gpsTracker.getLongitude());
            LatLng latLng = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
            locationnew = new Location("");
            locationnew.setLatitude(latLng.latitude);
            locationnew.setLongitude(latLng.longitude);
            getAddressFromLatLng(requireContext(), latLng, new LocationSelectionDialogFragment.GeocodingCallback() {
                @Override
                public void onAddressReceived(String address) {
                    location.setText(address);
                }

                @Override
                public void onError(String message) {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
            txtv_view_location.setVisibility(View.VISIBLE);
            dialog.dismiss();
        });

        alert_box.setNegativeButton("No", (dialog, id) -> dialog.cancel());
        alert_box.show();
    }

    /**
     * Declared here but bound in initUI with the other views.
     */
    Button txtv_view_location;

    /**
     * Runs on submit, online only, and writes in this order: the captured location if there is
     * one, the local address text with the selected reward id, and the status with state, district
     * and taluka. For status 2 these come from the text before the first hyphen of each spinner
     * entry, with "0" for an unselected district; other statuses keep the stored values, or zeros
     * when the voter has no row.
     */
    private void saveSDT() {
        if (locationnew != null) {
            Countrybean countrybean = getCountrybean();
            dbAdapter.insertlatlongforsearch1(countrybean);
        }

        String addressthis = edit_local_address.getText().toString().trim();

        String statenew = "0", districtnew = "0", talukanew = "0";
        if (statusSpinner.getSelectedItemPosition() > 0 && idStatus.get(statusSpinner.getSelectedItemPosition()) == 2) {
            statenew = selectstate_Spinner.getSelectedItem().toString().split("-")[0];
            districtnew = selectdistrict_Spinner.getSelectedItem() == null || selectdistrict_Spinner.getSelectedItemPosition() == 0 ? "0" : selectdistrict_Spinner.getSelectedItem().toString().split("-")[0];
            talukanew = selecttaluka_Spinner.getSelectedItem() == null ? "0" : selecttaluka_Spinner.getSelectedItem().toString().split("-")[0];
        }

        // For status 2 the current GPS position is stored with the status, separately from
        // locationnew.
        GPSTracker gpsTracker = new GPSTracker(getActivity());
        String lat = String.valueOf(gpsTracker.getLatitude());
        String lon = String.valueOf(gpsTracker.getLongitude());

        ArrayList<Countrybean> countrybeanlist1 = new ArrayList<Countrybean>();
        Countrybean countrybean2 = new Countrybean();
        countrybean2.seteCollegeId("");
        countrybean2.seteDivisionId("");
        countrybean2.setACNOtext(ACNO);
        countrybean2.setPART_NO(PARTNO);
        countrybean2.setSRNO(SRNO);
        countrybean2.setLocalBodyMasterId(localBody);
        countrybean2.setRewardId(selectedRewardId);
        countrybean2.setWardNo(warNo);
        countrybean2.setAddress(addressthis);
        countrybean2.setUesrmobno(userMno);
        countrybean2.setRefrencemobno(refMno);
        countrybean2.setAddresschngetmstmp(formattedDate);
        countrybean2.setAddresschngemobno(userMno);
        countrybean2.setBoothNo(BOOTHNO);
        countrybean2.setIDCARD_ID(IDCARD);

        countrybeanlist1.add(countrybean2);
        dbAdapter.insertaddressforsearch1(countrybeanlist1);

        if (statusSpinner.getSelectedItemPosition() > 0 && idStatus.get(statusSpinner.getSelectedItemPosition()) == 2) {
            if (voterliostbeanNew == null) {
                // With a row, the stored card id is used in place of the IDCARD argument.
                dbAdapter.insertUpdateSDT(statenew, districtnew, talukanew, "0", lat, lon, ACNO, PARTNO, SRNO, IDCARD, idStatus.get(statusSpinner.getSelectedItemPosition()), "", warNo);
            } else {
                dbAdapter.insertUpdateSDT(statenew, districtnew, talukanew, "0", lat, lon, ACNO, PARTNO, SRNO, voterliostbeanNew.getIDCARD_ID(), idStatus.get(statusSpinner.getSelectedItemPosition()), "", warNo);
            }
        } else {
            if (voterliostbeanNew == null) {
                dbAdapter.insertUpdateSDT("0", "0", "0", "0", "0", "0", ACNO, PARTNO, SRNO, IDCARD, idStatus.get(statusSpinner.getSelectedItemPosition()), "", warNo);
            } else {
                // Other statuses keep the stored state, district, taluka, village and coordinates
                // and pass localBody, so only the status code changes.
                dbAdapter.insertUpdateSDT(voterliostbeanNew.getState() + "", voterliostbeanNew.getDistrict() + "", voterliostbeanNew.getTaluka() + "", voterliostbeanNew.getVillage() + "", voterliostbeanNew.getLatitude(), voterliostbeanNew.getLongitude(), ACNO, PARTNO, SRNO, IDCARD, idStatus.get(statusSpinner.getSelectedItemPosition()), localBody, warNo);

            }
        }

        Toast.makeText(getContext(), "Save Successfully", Toast.LENGTH_LONG).show();
    }

    /**
     * Called only when locationnew is non-null; it carries the coordinates as text together with
     * the voter keys and the change time.
     */
    @NonNull
    private Countrybean getCountrybean() {
        Countrybean countrybean = new Countrybean();
        countrybean.setACNOtext(ACNO);
        countrybean.setPART_NO(PARTNO);
        countrybean.setSRNO(SRNO);
        countrybean.setLocalBodyMasterId(localBody);
        countrybean.setWardNo(warNo);
        countrybean.setLatitude(locationnew.getLatitude() + "");
        countrybean.setLongitede(locationnew.getLongitude() + "");
        countrybean.setUesrmobno(userMno);
        countrybean.setRefrencemobno(refMno);
        countrybean.setTime(formattedDate);
        countrybean.setBoothNo(BOOTHNO);
        countrybean.setIDCARD_ID(IDCARD);
        return countrybean;
    }

    /**
     * Joins all address lines of the first geocoder result with newlines and trims the ends, so
     * lines "A" and "B" give "A\nB", and a result with no lines gives "". No result, or an
     * IOException, reports an error through the callback instead. The call is synchronous, so the
     * callback runs before this method returns.
     */
    public static void getAddressFromLatLng(Context context, LatLng location, LocationSelectionDialogFragment.GeocodingCallback callback) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1);

            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder addressString = new StringBuilder();

                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    addressString.append(address.getAddressLine(i)).append("\n");
                }

                callback.onAddressReceived(addressString.toString().trim());

            } else {
                callback.onError("No address found for these coordinates.");
            }
        } catch (IOException e) {
            Log.e("Add Voter Details", "Geocoding service not available or network error", e);
            callback.onError("Could not get address. Network error or service unavailable.");
        }
    }

    /**
     * Opens the place picker centred on the GPSTracker position, returning coordinates only and
     * showing no search bar, with request code 100; onActivityResult turns the pick into
     * locationnew and an address.
     */
    public void getLocationFromMAp() {
        GPSTracker gpsTracker = new GPSTracker(requireActivity());
        Intent intent = new PlacePicker.IntentBuilder()
                .setLatLong(gpsTracker.getLatitude(), gpsTracker.getLongitude())
                .showLatLong(true)
                .setMapZoom(18.0f)
                .setAddressRequired(true)
                .hideMarkerShadow(true)
                .setMarkerImageImageColor(R.color.colorPrimary)
                .setMarkerDrawable(R.drawable.img_map)
                .setMapType(MapType.NORMAL)
                .setPlaceSearchBar(false, getString(R.string.google_api_key))
                .onlyCoordinates(true)
                .build(requireActivity());
        startActivityForResult(intent, 100);
    }

    /**
     * Code 100 is the place picker and 7845 the contact picker. A picked place replaces
     * locationnew, which is saved on submit; a picked contact goes through showSelectedNumber and
     * is saved at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                AddressData addressData = data.getParcelableExtra("ADDRESS_INTENT");
                LatLng latLng = new LatLng(addressData.getLatitude(), addressData.getLongitude());
                locationnew = new Location("");
                locationnew.setLatitude(latLng.latitude);
                locationnew.setLongitude(latLng.longitude);
                getAddressFromLatLng(requireContext(), latLng, new LocationSelectionDialogFragment.GeocodingCallback() {
                    @Override
                    public void onAddressReceived(String address) {
                        location.setText(address);
                    }

                    @Override
                    public void onError(String message) {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
                    }
                });
                txtv_view_location.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 7845 && resultCode == Activity.RESULT_OK) {
            String number = Utility.getSelectedContact(data.getData(), getContext());
            showSelectedNumber(number);
        }
    }

    /**
     * Cleans the number with Utility.removeCharInMobile, shows it and saves it directly, whatever
     * its length, unlike typed input, which is saved only at 10 characters.
     */
    public void showSelectedNumber(String s) {
        s = Utility.removeCharInMobile(s, getContext());
        mob.setText(s);
        updateMobileNumberInDb(s);
    }

    /**
     * Writes religion, category and caste together. Religion and category are stored as spinner
     * positions, the category text as castvalue, and the caste as its master id looked up by name,
     * which stays 0 when nothing is selected. For example, religion position 2 and category
     * position 1 store "2" and "1".
     */
    private void updateCasteReligionInDb() {
        String selectedReligionId = String.valueOf(religionSpinner.getSelectedItemPosition());

        String selectedCategoryId = String.valueOf(castCategorySpinner.getSelectedItemPosition());

        // Get actual caste_new ID from selected caste name
        int casteNewId = 0;
        if (subCasteSpinner.getSelectedItem() != null) {
            String selectedCasteName = subCasteSpinner.getSelectedItem().toString();
            casteNewId = castadapter.getcastlistview3(selectedCasteName);
        }

        ArrayList<Countrybean> voterList = new ArrayList<>();
        Countrybean voterBean = new Countrybean();

        voterBean.setACNOtext(ACNO);
        voterBean.setPART_NO(PARTNO);
        voterBean.setSRNO(SRNO);
        voterBean.setCastid(selectedCategoryId);
        voterBean.setCastvalue(castCategorySpinner.getSelectedItem() != null ?
                castCategorySpinner.getSelectedItem().toString() : "");
        voterBean.setCaste_new(casteNewId); // Using the actual ID instead of same position value
        voterBean.setUesrmobno(userMno);
        voterBean.setRefrencemobno(refMno);
        voterBean.setTime(formattedDate);
        voterBean.setLocalBodyMasterId(localBody);
        voterBean.setWardNo(warNo);
        voterBean.setBoothNo(BOOTHNO);
        voterBean.setIDCARD_ID(IDCARD);
        voterBean.setReligion(selectedReligionId);

        voterList.add(voterBean);

        long insertResult = dbAdapter.insertcast(voterList);

        if (insertResult > 0) {
            if (voterliostbeanNew != null) {
                voterliostbeanNew.setReligion(selectedReligionId);
                voterliostbeanNew.setCASTE(selectedCategoryId);
                voterliostbeanNew.setCaste_new(casteNewId);
            }
        }
    }


    /**
     * Opens the shared picker at today's date; onDateSet receives the choice, and setDateId says
     * which field it is for.
     */
    void getDate() {
        final Calendar cal2 = Calendar.getInstance();
        int month2 = cal2.get(Calendar.MONTH);
        int day2 = cal2.get(Calendar.DAY_OF_MONTH);
        int year2 = cal2.get(Calendar.YEAR);
        myDialog = new DatePickerDialog(requireContext(), this, year2, month2, day2);
        myDialog.updateDate(year2, month2, day2);
        myDialog.show();
    }

    /**
     * The month is 1-based in the text and 0-based for GregorianCalendar. Day and month are padded
     * to two digits, so day 5 of month 3 begins "05-03-". cal2 is today minus 18 years.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        int month = monthOfYear + 1;

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        String ds = dayOfMonth + "-" + month + "-" + year;

        Date date1 = null;

        try {
            date1 = sdf.parse(ds);
        } catch (ParseException e2) {

            e2.printStackTrace();
        }

        String monthF = "";// Forward month

        String dayF = "" + dayOfMonth;// Forward day/

        if (month <= 9) {
            monthF = String.valueOf("0" + month);
        } else {
            monthF = String.valueOf(month);
        }
        if (dayOfMonth <= 9) {
            dayF = String.valueOf("0" + dayOfMonth);
        } else {
            dayF = String.valueOf(dayOfMonth);
        }

        //valid date range
        GregorianCalendar gc = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        Calendar cal2 = new GregorianCalendar();
        cal2.add(Calendar.YEAR, -18);

        // An anniversary is saved when it is earlier than one second ago, with no age limit; a
        // later date is ignored without a message.
        if (setDateId == 2) {
            // Set Wedding Anniversary Date
            Date dateCurr = new Date(System.currentTimeMillis() - 1000);
            if (dateCurr.compareTo(date1) > 0) { // e.g. dateOfBirth date should not exceed the current date
                dom.setText(dayF + "-" + monthF + "-" + year);
                saveDom();
                myDialog.dismiss();
            }
        } else {
            // A birth date must fall on or before the date 18 years ago: a date exactly 18 years
            // back passes, while one 17 years back gets the age toast.
            if (!cal2.before(gc)) {
                if (setDateId == 1) {
                    // Set Birth Date
                    Date dateCurr = new Date(System.currentTimeMillis() - 1000);
                    if (dateCurr.compareTo(date1) > 0) { // e.g. dateOfBirth date should not exceed the current date
                        dob.setText(dayF + "-" + monthF + "-" + year);
                        saveDob();
                        myDialog.dismiss();
                    }
                }
            } else {
                Toast.makeText(getContext(), "You must have min. 18+ age !", Toast.LENGTH_SHORT).show();
            }
        }
    }

//    Saving wedding anniversary date to database

    private void saveDom() {
        // Prefers the full field when it holds three parts, storing dd-MM-yyyy reversed as
        // yyyy-MM-dd. Otherwise the short field must split into exactly two parts on "/", and
        // "15/03" is stored as "03-15".
        String[] dateSp = dom.getText().toString().trim().split("-");
        if (dateSp.length >= 3) {
            String editTxt = dateSp[2] + "-" + dateSp[1] + "-" + dateSp[0];
            String dispatchDateStr = dateSp[0] + "-" + dateSp[1] + "-" + dateSp[2];

            if (editTxt.isEmpty() || editTxt.length() == 0 || editTxt.equals("0") || editTxt.equals("") || editTxt == null) {
                Toast.makeText(getContext(), "Date cannot be Empty!", Toast.LENGTH_LONG).show();
            } else {
                saveDOM(editTxt, dispatchDateStr, dom);
            }
        } else {
            String[] dateS = domShort.getText().toString().trim().split("/");
            if (dateS.length==2) {

                String editTxt = dateS[1] + "-" + dateS[0];
                String dispatchDateStr = dateS[0] + "/" + dateS[1];

                if (editTxt.isEmpty() || editTxt.length() == 0 || editTxt.equals("0") || editTxt.equals("") || editTxt == null) {
                    Toast.makeText(getContext(), "Date cannot be Empty!", Toast.LENGTH_LONG).show();
                } else {
                    saveDOM(editTxt, dispatchDateStr, domShort);
                }
            }
        }
    }

    /**
     * Re-reads the row and writes only when the stored anniversary differs. On success the field
     * is rewritten in display form; for the short field this re-runs its watcher and saveDom, but
     * the value now matches, so nothing more is written.
     */
    private void saveDOM(String ed_text, String display_ed_text, EditText dom) {
        ArrayList<Countrybean> countryList = new ArrayList<>();
        Countrybean countrybean1 = new Countrybean();

        voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);

        if (voterliostbeanNew == null || voterliostbeanNew.getDom() == null
                || !voterliostbeanNew.getDom().equals(ed_text)) {

            countrybean1.setACNOtext(ACNO);
            countrybean1.setPART_NO(PARTNO);
            countrybean1.setSRNO(SRNO);
            countrybean1.setLocalBodyMasterId(localBody);
            countrybean1.setWardNo(warNo);
            countrybean1.setDom(ed_text);
            countrybean1.setUesrmobno(userMno);
            countrybean1.setRefrencemobno(refMno);
            countrybean1.setDomChangeTime(formattedDate);
            countrybean1.setDomChangeMobile(userMno);
            countrybean1.setBoothNo(BOOTHNO);
            countrybean1.setIDCARD_ID(IDCARD);

            countryList.add(countrybean1);
            long valPoup = dbAdapter.insertadateofmarriage(countryList);

            if (valPoup > 0) {
                dom.setText(display_ed_text);
                Toast.makeText(getContext(), "DOM Updated", Toast.LENGTH_SHORT).show();
            }
        }
    }

//    Saving birth date to database

    private void saveDob() {
        // Same choice between the full and short fields as saveDom, for the birth date.
        String[] dateSp = dob.getText().toString().trim().split("-");
        if (dateSp.length >= 3) {
            String editTxt = dateSp[2] + "-" + dateSp[1] + "-" + dateSp[0];
            String dispatchDateStr = dateSp[0] + "-" + dateSp[1] + "-" + dateSp[2];

            if (editTxt.isEmpty() || editTxt.length() == 0 || editTxt.equals("0") || editTxt.equals("") || editTxt == null) {
                Toast.makeText(getContext(), "Date cannot be Empty!", Toast.LENGTH_LONG).show();
            } else {
                saveDob(editTxt, dispatchDateStr, dob);
            }
        } else {
            String[] dateS = dobShort.getText().toString().trim().split("/");
            if (dateS.length==2) {

                String editTxt = dateS[1] + "-" + dateS[0];
                String dispatchDateStr = dateS[0] + "/" + dateS[1];

                if (editTxt.isEmpty() || editTxt.length() == 0 || editTxt.equals("0") || editTxt.equals("") || editTxt == null) {
                    Toast.makeText(getContext(), "Date cannot be Empty!", Toast.LENGTH_LONG).show();
                } else {
                    saveDob(editTxt, dispatchDateStr, dobShort);
                }
            }
        }
    }

    /**
     * Re-reads the row and writes only when the stored birth date differs; on success the field is
     * rewritten in display form, and a repeat call through the short field's watcher finds the
     * value equal and writes nothing.
     */
    private void saveDob(String ed_text, String display_ed_text, EditText dobShort) {
        ArrayList<Countrybean> countryList = new ArrayList<>();
        Countrybean countrybean1 = new Countrybean();

        voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);

        if (voterliostbeanNew == null || voterliostbeanNew.getDateofbirth() == null
                || !voterliostbeanNew.getDateofbirth().equals(ed_text)) {

            countrybean1.setACNOtext(ACNO);
            countrybean1.setPART_NO(PARTNO);
            countrybean1.setSRNO(SRNO);
            countrybean1.setDob(ed_text);
            countrybean1.setLocalBodyMasterId(localBody);
            countrybean1.setWardNo(warNo);
            countrybean1.setUesrmobno(userMno);
            countrybean1.setRefrencemobno(refMno);
            countrybean1.setDobchangetmstmp(formattedDate);
            countrybean1.setDobchangemobno(userMno);
            countrybean1.setBoothNo(BOOTHNO);
            countrybean1.setIDCARD_ID(IDCARD);
            countryList.add(countrybean1);

            long valPoup = dbAdapter.insertadateofbirth(countryList);

            if (valPoup > 0) {
                dobShort.setText(display_ed_text);
                Toast.makeText(getContext(), "DOB Updated", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the pain-point and happy-point chip lists, as wrapping Flexbox rows, from the point
     * catalogue, marks the voter's stored points, and shows the expected voting time. Stored
     * points are "#"-separated list indexes such as "0#2", and each tap toggles one index and
     * saves the whole string.
     */
    public void setVoterTime() {
        //for pain points

        voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);
        String painpoints = "";
        if (voterliostbeanNew != null && voterliostbeanNew.getPainPoint() != null) {
            painpoints = voterliostbeanNew.getPainPoint();
        }

        // Found again through requireView, so this method needs the view; the API callbacks that
        // call it rely on the view still existing.
        recycler_pain_points = requireView().findViewById(R.id.recycler_pain_points);
        ArrayList<HappyPainPointsBean> happyPainPointsBeanList = dbAdapter.getPointDetails("1");

        for (int i = 0; i < happyPainPointsBeanList.size(); i++) {
            if (voterliostbeanNew != null && voterliostbeanNew.getPainPoint() != null && voterliostbeanNew.getPainPoint().contains("#")) {
                String[] points_none = voterliostbeanNew.getPainPoint().split("#");
                for (int j = 0; j < points_none.length; j++) {

                    if (points_none[j].equals(String.valueOf(i))) {
                        happyPainPointsBeanList.get(i).setSelected(true);
                    }
                }
            }
        }


        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recycler_pain_points.setLayoutManager(layoutManager);

        // Each pain chip tap goes to inserPainPointData with the tapped position.
        painPointsAdapter = new PainPointsAdapter(painpoints, getContext(), happyPainPointsBeanList, position -> {
            Log.d("TAG", "onItemSelect: Position : " + position);
            inserPainPointData(position);
        });
        recycler_pain_points.setAdapter(painPointsAdapter);

        //for happy points

        voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);
        String happypoints = "";
        if (voterliostbeanNew != null && voterliostbeanNew.getHappyPoint() != null) {
            happypoints = voterliostbeanNew.getHappyPoint();
        }

        recycler_happy_points = requireView().findViewById(R.id.recycler_happy_points);
        ArrayList<HappyPainPointsBean> happyPainPointsBeansHappyPointsList = dbAdapter.getPointDetails("2");

        // Entry i is marked when i appears in the stored string; a single index without "#" is
        // matched too, so "2" marks entry 2.
        for (int i = 0; i < happyPainPointsBeansHappyPointsList.size(); i++) {
            if (voterliostbeanNew != null ) {
                String val = voterliostbeanNew.getHappyPoint();

                if(val!=null) {
                    if (val.contains("#")) {
                        String[] points_none = val.split("#");
                        for (String point : points_none) {
                            if (point.equals(String.valueOf(i))) {
                                happyPainPointsBeansHappyPointsList.get(i).setSelected(true);
                            }
                        }
                    } else {
                        if (val.equals(String.valueOf(i))) {
                            happyPainPointsBeansHappyPointsList.get(i).setSelected(true);
                        }
                    }
                }
            }
        }

        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(getContext());
        layoutManager1.setFlexDirection(FlexDirection.ROW);
        layoutManager1.setFlexWrap(FlexWrap.WRAP);
        layoutManager1.setJustifyContent(JustifyContent.FLEX_START);
        recycler_happy_points.setLayoutManager(layoutManager1);

        // A tap toggles the index in the stored string: "0#2" with 2 gives "0", and with 1 gives
        // "0#2#1"; "2" alone with 2 gives "", and with 1 gives "2#1"; no stored value gives just
        // the index.
        happyPointsAdapter = new HappyPointsAdapter(happypoints, getContext(), happyPainPointsBeansHappyPointsList, position -> {
            Log.d("TAG", "onItemSelect: Position : " + position);

            voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);

            String newHappyPoint = "";

            if (voterliostbeanNew != null && voterliostbeanNew.getHappyPoint() != null) {

                String existingHappyPoints = voterliostbeanNew.getHappyPoint();
                if (existingHappyPoints.contains("#")) {
                    String[] points_none = existingHappyPoints.split("#");
                    boolean exists = false;
                    for (String point : points_none) {
                        if (point.equals(position)) {
                            exists = true;
                        } else {
                            if (newHappyPoint.isEmpty()) {
                                newHappyPoint = point;
                            } else {
                                newHappyPoint += "#" + point;
                            }
                        }
                    }
                    if (!exists) {
                        if (newHappyPoint.isEmpty()) {
                            newHappyPoint = position;
                        } else {
                            newHappyPoint += "#" + position;
                        }
                    }
                } else {

                    if (!existingHappyPoints.equals(position)) {
                        if (existingHappyPoints.isEmpty()) {
                            newHappyPoint = position;
                        } else {
                            newHappyPoint = existingHappyPoints + "#" + position;
                        }
                    }
                }
            } else {

                newHappyPoint = position;
            }

            // Insert the updated happy point list into the database
            ArrayList<Countrybean> countrybeans = new ArrayList<>();
            Countrybean countrybean = new Countrybean();
            countrybean.setACNOtext(ACNO);
            countrybean.setPART_NO(PARTNO);
            countrybean.setSRNO(SRNO);
            countrybean.setLocalBodyMasterId(localBody);
            countrybean.setWardNo(warNo);
            countrybean.setHappypoint(newHappyPoint);  // Update with the aggregated happy points
            countrybean.setUesrmobno(userMno);
            countrybean.setRefrencemobno(refMno);
            countrybean.setHappypointchastmp(formattedDate);
            countrybean.setHappypointchamobno(userMno);
            countrybean.setBoothNo(BOOTHNO);
            countrybean.setIDCARD_ID(IDCARD);
            countrybeans.add(countrybean);

            long l = dbAdapter.inserthappypoint(countrybeans);  // Insert updated happy points

            // After a successful write the in-memory row takes the new string, and setHappyPoint
            // rebuilds the chip selection from it.
            if (l > 0) {
                if (voterliostbeanNew != null) {
                    voterliostbeanNew.setHappyPoint(newHappyPoint);
                    setHappyPoint();
                }
            }
        });
        recycler_happy_points.setAdapter(happyPointsAdapter);

        //expected time voting
        voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);
        String expectedTimeVotting = "";
        if (voterliostbeanNew != null && voterliostbeanNew.getExpectedTimeVotting() != null) {
            expectedTimeVotting = voterliostbeanNew.getExpectedTimeVotting();
        }
        updateVotingTimeDisplay(expectedTimeVotting);
        // Replaces the title's click listener from initUI. A tap on the title saves the choice in
        // this lambda and reloads the row to refresh the label, while the card and the arrow go
        // through openExpectedVotingTimeDialog and onTimeSelected.
        txt_voting_time_title.setOnClickListener(v -> {
            voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);
            String currentTimeValue = (voterliostbeanNew != null && voterliostbeanNew.getExpectedTimeVotting() != null)
                    ? voterliostbeanNew.getExpectedTimeVotting()
                    : "";
            TimeVotingDialogFragment dialog = TimeVotingDialogFragment.newInstance(currentTimeValue);
            dialog.setOnTimeSelectedListener(setTime -> {
                Log.d("TAG", "onTimeSelected: Position : " + setTime);
                ArrayList<Countrybean> countrybeans = new ArrayList<>();
                Countrybean countrybean = new Countrybean();
                countrybean.setACNOtext(ACNO);
                countrybean.setPART_NO(PARTNO);
                countrybean.setSRNO(SRNO);
                countrybean.setLocalBodyMasterId(localBody);
                countrybean.setWardNo(warNo);
                countrybean.setExptimevotting(setTime);
                countrybean.setUesrmobno(userMno);
                countrybean.setRefrencemobno(refMno);
                countrybean.setExpectedtimevottingstmp(formattedDate);
                countrybean.setExpectedtimevottinchamobno(userMno);
                countrybean.setBoothNo(BOOTHNO);
                countrybean.setIDCARD_ID(IDCARD);
                countrybeans.add(countrybean);
                long l = dbAdapter.insertexpectedtimevotting(countrybeans);
                if (l > 0) {
                    try {
                        voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);
                    } catch (Exception e) {
                        Log.e("DB_SAFE_CALL", "getdataforsearch2 failed", e);
                        voterliostbeanNew = null;
                    }
                    String expectedTimeVotting1 = (voterliostbeanNew != null && voterliostbeanNew.getExpectedTimeVotting() != null) ? voterliostbeanNew.getExpectedTimeVotting() : "";
                    updateVotingTimeDisplay(expectedTimeVotting1);
                }
            });
            dialog.show(getParentFragmentManager(), "TimeVotingDialog");
        });
    }

    /**
     * Null, empty or "NA" shows "Select Time". A number in range shows its label from data, so
     * "10" shows "Not Specific"; an out-of-range number shows "Select Time"; any other text is
     * shown as stored.
     */
    private void updateVotingTimeDisplay(String timeset_point) {
        if (timeset_point == null || timeset_point.isEmpty() || timeset_point.equals("NA")) {
            // No time selected - show default
            txt_voting_time_title.setText("Select Time");
        } else {
            if (isNumeric(timeset_point)) {
                try {
                    int position = Integer.parseInt(timeset_point);
                    if (position >= 0 && position < data.length) {
                        txt_voting_time_title.setText(data[position]);
                    } else {
                        // Invalid position - show default
                        txt_voting_time_title.setText("Select Time");
                    }
                } catch (NumberFormatException e) {
                    // Not a number - show default
                    txt_voting_time_title.setText("Select Time");
                }
            } else {
                txt_voting_time_title.setText(timeset_point);
            }
        }
    }

    /**
     * Resets to no colour (0), hides the dot and shows a grey "Select Color", then passes 0 to
     * updateVoterColorInDb.
     */
    private void clearSelectedColor() {
        selectedColorId = 0;
        selectedColorPreview.setVisibility(View.GONE);
        colorSelectorText.setText("Select Color");
        colorSelectorText.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_700));

        // Update the database
        updateVoterColorInDb(selectedColorId);
    }


    /**
     * Whether a picker's choice differs from the voter's saved value (none saved: the placeholder,
     * none). The selection restored on opening is no change, so it leaves an uploaded survey uploaded.
     */
    private static boolean changed(String chosen, String saved, String none) {
        // For example, changed("0", "NA", "0") and changed("Select", null, "Select") are false,
        // while changed("3", "2", "0") is true.
        return !chosen.equals(saved == null || saved.isEmpty() || saved.equals("NA") ? none : saved);
    }

    /**
     * True only for text that Integer.parseInt accepts, such as "7" or "-1"; text beyond the int
     * range returns false.
     */
    private boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Rebuilds the selection flags from the in-memory happy-point string and hands the fresh list
     * to the adapter; entry i is marked when i appears in the string.
     */
    private void setHappyPoint() {
        ArrayList<HappyPainPointsBean> happyPainPointsBeansHappyPointsList = dbAdapter.getPointDetails("2");

        for (int i = 0; i < happyPainPointsBeansHappyPointsList.size(); i++) {
            if (voterliostbeanNew != null) {
                String val = voterliostbeanNew.getHappyPoint();
                if (val != null) {
                    if (val.contains("#")) {
                        String[] points_none = val.split("#");
                        for (String point : points_none) {
                            if (point.equals(String.valueOf(i))) {
                                happyPainPointsBeansHappyPointsList.get(i).setSelected(true);
                            }
                        }
                    } else {
                        if (val.equals(String.valueOf(i))) {
                            happyPainPointsBeansHappyPointsList.get(i).setSelected(true);
                        }
                    }
                }
            }
        }
        happyPointsAdapter.updateHappyPoints(happyPainPointsBeansHappyPointsList);
    }

    /**
     * Toggles the tapped index in the "#"-separated pain-point string and saves the whole string.
     * "1#3" with 3 gives "1", and with 2 gives "1#3#2"; "3" alone with 3 gives "", and with 2
     * gives "3#2"; no stored value gives just the index. After a successful write setPainPoint
     * refreshes the chips.
     */
    private void inserPainPointData(String position) {
        voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);
        String newPainPoints = "";

        if (voterliostbeanNew != null) {
            if (voterliostbeanNew.getPainPoint() != null) {
                String painPointData = voterliostbeanNew.getPainPoint();

                if (painPointData.contains("#")) {
                    String[] points_none = painPointData.split("#");
                    boolean positionExists = false;

                    for (int j = 0; j < points_none.length; j++) {
                        if (points_none[j].equals(position)) {
                            positionExists = true;
                        } else {
                            if (newPainPoints.equals("")) {
                                newPainPoints = points_none[j];
                            } else {
                                newPainPoints += "#" + points_none[j];
                            }
                        }
                    }

                    if (!positionExists) {
                        if (!newPainPoints.isEmpty()) {
                            newPainPoints += "#" + position;
                        } else {
                            newPainPoints = position;
                        }
                    }
                } else {
                    if (painPointData.equals(position)) {
                        newPainPoints = "";
                    } else {
                        if (!painPointData.equals("")) {
                            newPainPoints = painPointData + "#" + position;
                        } else {
                            newPainPoints = position;
                        }
                    }
                }
            } else {
                newPainPoints = String.valueOf(position);
            }
        } else {
            newPainPoints = position;
        }
        if (voterliostbeanNew != null) {

            // The in-memory row takes the new string before the write, because setPainPoint reads
            // the selection from it.
            voterliostbeanNew.setPainPoint(newPainPoints);

        }

        ArrayList<Countrybean> countrybeans = new ArrayList<>();
        Countrybean countrybean = new Countrybean();
        countrybean.setACNOtext(ACNO);
        countrybean.setPART_NO(PARTNO);
        countrybean.setSRNO(SRNO);
        countrybean.setLocalBodyMasterId(localBody);
        countrybean.setWardNo(warNo);
        countrybean.setPainpoint(newPainPoints);
        countrybean.setUesrmobno(userMno);
        countrybean.setRefrencemobno(refMno);
        countrybean.setPainpointstmp(formattedDate);
        countrybean.setPainpointchamobno(userMno);
        countrybean.setBoothNo(BOOTHNO);
        countrybean.setIDCARD_ID(IDCARD);
        countrybeans.add(countrybean);

        long l = dbAdapter.insertpainpoint(countrybeans);  // Update the painpoint field as a whole

        if (l > 0) {
            setPainPoint();
        }
    }

    /**
     * Rebuilds the pain-point selection flags from the in-memory string, matching single and
     * "#"-joined indexes, and hands the list to the adapter.
     */
    private void setPainPoint() {
        ArrayList<HappyPainPointsBean> happyPainPointsBeansHappyPointsList = dbAdapter.getPointDetails("1");

        for (int i = 0; i < happyPainPointsBeansHappyPointsList.size(); i++) {
            if (voterliostbeanNew != null && voterliostbeanNew.getPainPoint() != null) {
                if (voterliostbeanNew.getPainPoint().contains("#")) {
                    String[] points_none = voterliostbeanNew.getPainPoint().split("#");
                    for (int j = 0; j < points_none.length; j++) {
                        if (points_none[j].equals(String.valueOf(i))) {
                            happyPainPointsBeansHappyPointsList.get(i).setSelected(true);
                        }
                    }
                } else {
                    if (voterliostbeanNew.getPainPoint().equals(String.valueOf(i))) {
                        happyPainPointsBeansHappyPointsList.get(i).setSelected(true);
                    }
                }
            }
        }
        painPointsAdapter.update(happyPainPointsBeansHappyPointsList);
    }

    /**
     * Fills the state spinner with "id - name" entries, skipping rows whose id is blank or not a
     * number. It selects the voter's saved state or, when none is saved, state id 27; if neither
     * is present the first entry stays selected.
     */
    private void setStateData() {
        ArrayList<String> spinnerList = new ArrayList<>();
        int selectedIndex = 0;

        // Open DB and fetch state data
        dbCity.open();
        Cursor cursor = dbCity.getState();

        // Get saved state from voterList if available
        int savedStateId = -1;
        if (voterliostbeanNew != null && voterliostbeanNew.getState() > 0) {
            savedStateId = voterliostbeanNew.getState();
        }
        // Populate spinner list
        if (cursor != null && cursor.moveToFirst()) {
            int index = 0;
            do {
                String stateIdStr = cursor.getString(cursor.getColumnIndex("state_id"));
                String stateName = cursor.getString(cursor.getColumnIndex("state_name"));

                // continue in a do-while goes to the loop test, so the cursor still advances;
                // index is not incremented, so it stays equal to the entry's position in
                // spinnerList.
                if (stateIdStr == null || stateIdStr.trim().isEmpty()) continue;

                int stateId;
                try {
                    stateId = Integer.parseInt(stateIdStr.trim());
                } catch (NumberFormatException e) {
                    continue; // Skip invalid state_id
                }

                // If saved state found, set selection
                if (savedStateId != -1 && stateId == savedStateId) {
                    selectedIndex = index;
                }

                // If no saved state, default to state ID 27
                if (savedStateId == -1 && stateId == 27) {
                    selectedIndex = index;
                }

                spinnerList.add(stateId + " - " + stateName);
                index++;

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        dbCity.close();

        // Set spinner adapter
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_item, spinnerList);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectstate_Spinner.setAdapter(spinnerAdapter);
        selectstate_Spinner.setSelection(selectedIndex);
    }


    /**
     * Reads the state id from the selected "id - name" text, and any unparsable value leaves the
     * districts as they are. Position 0 is "Select District" with id 0, which is why index counts
     * from 1 for the saved district.
     */
    private void showDistrictData() {
        if (selectstate_Spinner.getSelectedItem() == null) {
            return;
        }

        String selectedState = selectstate_Spinner.getSelectedItem().toString();
        if (!selectedState.contains("-")) {
            return;
        }

        // Extract state ID safely
        String stateIdStr = selectedState.split("-")[0].trim();
        if (stateIdStr.isEmpty()) {
            // Invalid state selected
            return;
        }

        int stateId;
        try {
            stateId = Integer.parseInt(stateIdStr);
        } catch (NumberFormatException e) {
            return;
        }

        // Clear old district data
        showDistrictList.clear();
        showDistrictIdList.clear();

        // Add a default "Select District" option
        showDistrictList.add("Select District");
        showDistrictIdList.add(0);

        dbCity.open();
        Cursor cursor = dbCity.getDist(stateId);

        int selectedIndex = 0;        // Default to "Select District"

        if (cursor != null && cursor.moveToFirst()) {
            int index = 0;
            do {
                index++;
                int distId = cursor.getInt(cursor.getColumnIndex("dist_id"));
                String distName = cursor.getString(cursor.getColumnIndex("dist_name"));

                showDistrictList.add(distId + " - " + distName);
                showDistrictIdList.add(distId);

                // Select saved district if available
                if (voterliostbeanNew != null && distId == voterliostbeanNew.getDistrict()) {
                    selectedIndex = index;
                }

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        dbCity.close();

        // Set spinner adapter
        ArrayAdapter<String> districtAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_item, showDistrictList);
        districtAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selectdistrict_Spinner.setAdapter(districtAdapter);
        selectdistrict_Spinner.setSelection(selectedIndex);
    }


    /**
     * Loads talukas by the district name, the text after the hyphen, with "0 - Select Taluka"
     * first. The saved taluka is selected by the number before the hyphen, and entries without a
     * number are skipped.
     */
    private void showBlockData(String distname) {
        showBlockList.clear();
        showBlockList.add("0 - Select Taluka");

        ArrayList<String> talukaArrayList = masterAdepter.getBlocklist1(distname);

        if (talukaArrayList != null && !talukaArrayList.isEmpty()) {
            showBlockList.addAll(talukaArrayList);
        }
        ArrayAdapter<String> talukaAdapter = new ArrayAdapter<String>(requireContext(),
                R.layout.spinner_item, showBlockList);

        talukaAdapter.setDropDownViewResource(R.layout.spinner_layout);
        selecttaluka_Spinner.setAdapter(talukaAdapter);

        int selectedPosition = 0;

        if (voterliostbeanNew != null && voterliostbeanNew.getTaluka() != 0) {
            for (int i = 0; i < showBlockList.size(); i++) {
                String talukaString = showBlockList.get(i);
                String[] parts = talukaString.split("-");
                String talukaIdStr = parts[0].trim();

                try {
                    int talukaId = Integer.parseInt(talukaIdStr);

                    if (talukaId == voterliostbeanNew.getTaluka()) {
                        selectedPosition = i;
                        break;
                    }
                } catch (NumberFormatException e) {
                    // Skip non-numeric entries
                }
            }
        }

        selecttaluka_Spinner.setSelection(selectedPosition);
    }

    private AlertDialog finalDialog;

    /**
     * Opens a dialog to describe one point of the given type, 1 for pain and 2 for happy. Picking
     * a point number fills in its stored description. Add saves the point locally with update
     * status 0 and starts the upload, and the upload callbacks close the dialog on success or
     * failure.
     */
    public void addHappyPainPoints(int type) {
        View view = getLayoutInflater().inflate(R.layout.layout_add_happy_points, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
        alertDialog.setView(view);
        AlertDialog dialog = alertDialog.create();
        Spinner spinner_point_no = view.findViewById(R.id.spinner_point_no);
        EditText edit_desc = view.findViewById(R.id.edit_desc);
        Button btn_add = view.findViewById(R.id.btn_add);
        TextView txtv_type = view.findViewById(R.id.txtv_type);

        spinner_point_no.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                edit_desc.setText(dbAdapter.getPointBy(String.valueOf(type), spinner_point_no.getSelectedItem().toString()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (type == 1) {
            txtv_type.setText("Enter Your Pain Point");
        } else {
            txtv_type.setText("Enter Your Happy Point");
        }
        // Kept in a field because the API callbacks, not this method, dismiss the dialog.
        finalDialog = dialog;
        btn_add.setOnClickListener(view1 -> {
            String desc = edit_desc.getText().toString();
            if (desc.equals("")) {
                Toast.makeText(getContext(), "Enter Description", Toast.LENGTH_SHORT).show();
            } else {
                HappyPainPointsBean happyPainPointsBean = new HappyPainPointsBean();
                happyPainPointsBean.setPoint_no(spinner_point_no.getSelectedItem().toString());
                happyPainPointsBean.setType(String.valueOf(type));
                happyPainPointsBean.setDescription(edit_desc.getText().toString());
                happyPainPointsBean.setCreatedby(userMno);
                happyPainPointsBean.setUpdateStatus(0);
                dbAdapter.insertHappyPoints(happyPainPointsBean);
                uploadPoints();
            }
        });
        dialog.show();
    }

    /**
     * Uploads the points through callAddHappyPainPoints; the result arrives in onAddPointsSuccess
     * or onAddPointsFailure.
     */
    private void uploadPoints() {
        ApiCallImplementation apiCallImplementation = new ApiCallImplementation(requireContext(), this);
        apiCallImplementation.callAddHappyPainPoints();
    }

    /**
     * Filled in onViewCreated before the status listener is attached; see the position-to-code
     * mapping there.
     */
    ArrayList<Integer> idStatus = new ArrayList<>();

    /**
     * Handles the three location spinners. Any state callback reloads the districts; a district
     * other than the prompt loads its talukas by name; any taluka, the prompt included, starts a
     * village download.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (adapterView.getId() == R.id.selectstate_Spinner) {
            if (position >= 0) {
                showDistrictData();
            }
        } else if (adapterView.getId() == R.id.selectdistrict_Spinner) {
            if (position > 0 && selectdistrict_Spinner.getSelectedItem() != null) {
                String distVal = selectdistrict_Spinner.getSelectedItem().toString();
                if (distVal.contains("-")) {
                    String[] splitted = distVal.split("-");
                    showBlockData(splitted[1].trim());
                }
            }
        } else if (adapterView.getId() == R.id.selecttaluka_Spinner && selecttaluka_Spinner.getSelectedItem() != null) {
            downloadVillage();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Up pops this fragment manager's back stack when it has entries, and otherwise hands over to
     * the activity's back handling.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Handle back navigation
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().popBackStack();
            } else {
                requireActivity().onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the text before the first hyphen of the selected taluka entry, spaces included, to
     * DownloadVillage, or "" when nothing is selected; the result comes back to
     * OnVillageDownloaded.
     */
    private void downloadVillage() {
        String talukaId = "";
        if (selecttaluka_Spinner.getSelectedItem() == null) {
            talukaId = "";
        } else {
            talukaId = selecttaluka_Spinner.getSelectedItem().toString().split("-")[0];

            Log.d("DEBUG", "Selected Taluka Spinner text: " + selecttaluka_Spinner.getSelectedItem());
            Log.d("DEBUG", "Sending Taluka ID to server: " + talukaId);
        }
        DownloadVillage downloadVillage = new DownloadVillage(getContext(), this);
        downloadVillage.getDivisionName(talukaId);
    }

    @Override
    public void OnVillageDownloaded(ArrayList<String> villagedbBeans) {

    }

    @Override
    public void OnReprentativeSet(String representativename, String numbers) {

    }

    /**
     * Closes the add dialog and rebuilds both lists so the new point appears.
     */
    @Override
    public void onAddPointsSuccess() {
        finalDialog.dismiss();
        setVoterTime();
    }

    /**
     * Closes the dialog; the point stays in the local table as it was inserted.
     */
    @Override
    public void onAddPointsFailure(String message) {
        finalDialog.dismiss();
    }

    /**
     * Rebuilds both chip lists from the catalogue after the server download.
     */
    @Override
    public void onDownloadPointsSuccess(List<HappyPainPoint> pointsList) {
        setVoterTime();
    }

    @Override
    public void onDownloadPointsFailure(String message) {

    }

    /**
     * Closes the shared adapter opened in initUI.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dbAdapter != null) {
            dbAdapter.close();
        }
    }


    /**
     * Result of the dialog opened from the card or the arrow. It saves the chosen value; a numeric
     * value in range shows its label, so "3" shows "10 AM - 11 AM", with a toast, and any other
     * value shows "Time Updated". A null or empty choice is refused with a toast.
     */
    @Override
    public void onTimeSelected(String time) {

        Log.d("TAG", "onItemSelect: Position : " + time);
        if (time != null && !time.isEmpty()) {
            ArrayList<Countrybean> voterList = new ArrayList<>();
            Countrybean voterBean = new Countrybean();

            voterBean.setACNOtext(ACNO);
            voterBean.setPART_NO(PARTNO);
            voterBean.setSRNO(SRNO);
            voterBean.setLocalBodyMasterId(localBody);
            voterBean.setWardNo(warNo);
            voterBean.setExptimevotting(time);
            voterBean.setUesrmobno(userMno);
            voterBean.setRefrencemobno(refMno);
            voterBean.setExpectedtimevottingstmp(formattedDate);
            voterBean.setExpectedtimevottinchamobno(userMno);
            voterBean.setBoothNo(BOOTHNO);
            voterBean.setIDCARD_ID(IDCARD);

            voterList.add(voterBean);

            long insertResult = dbAdapter.insertexpectedtimevotting(voterList);

            if (insertResult > 0) {
                try {
                    int position = Integer.parseInt(time);
                    if (position >= 0 && position < data.length) {
                        txt_voting_time_title.setText(data[position]);
                        Toast.makeText(getContext(), "Time updated successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        txt_voting_time_title.setText("Time Updated");
                    }
                } catch (NumberFormatException e) {
                    txt_voting_time_title.setText("Time Updated");
                }
                // Re-reads the row so the next dialog opens with the value just saved.
                voterliostbeanNew = dbAdapter.getdataforsearch2(ACNO, PARTNO, SRNO);
            } else {
                Toast.makeText(getContext(), "Failed to update time", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "Invalid time selection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the overlay shown by openFamilyActivity once this screen is back in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Notify activity that fragment is visible
        if (getActivity() instanceof ActivityAddVoterDetails) {
            ((ActivityAddVoterDetails) getActivity()).fragmentVisibilityChanged(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Notify activity that fragment is no longer visible
        if (getActivity() instanceof ActivityAddVoterDetails) {
            ((ActivityAddVoterDetails) getActivity()).fragmentVisibilityChanged(false);
        }
    }
}
