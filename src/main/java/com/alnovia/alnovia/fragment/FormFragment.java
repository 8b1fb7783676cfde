/*
 * Shows a form of questions for one heading, fills in its answers and sends them through
 * DynamicReportViewModel along with GPS coordinates and call duration. onViewCreated sets up the
 * database, preferences, ViewModel and location, reads the arguments, wires the UI and observers,
 * and then calls loadForm. loadForm picks a heading and binds its questions to AdapterForms. Each
 * answer goes into one shared CallLogFormAnsBean, at column ud_type - 1 of its field. Taps on rows
 * arrive in onRecyclerItemClicked, which starts voice, camera, gallery or contact screens or
 * refreshes dependent rows. Their results come back through onActivityResult and use
 * view_pos_clicked and finalIndex to find the target field.
 */
package com.alnovia.alnovia.fragment;

import androidx.fragment.app.Fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.OtherConstants;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.adapter.AdapterForms;
import com.alnovia.alnovia.databinding.FragmentFormBinding;
import com.alnovia.alnovia.heading.DynamicReportViewModel;
import com.alnovia.alnovia.heading.activities.ActivityHeadingSelection;
import com.alnovia.alnovia.heading.adapter.AdapterPlaces;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.heading.bean.PlacesBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.needly.GPSTracker;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * FormFragment - Displays and manages dynamic form fields for data collection
 *
 * Features:
 * - Auto-load logged-in user's heading
 * - Dynamic form field rendering
 * - Location services (GPS)
 * - Image capture/selection
 * - Voice input support
 * - Contact picker
 * - Cascading dropdowns
 */
@AndroidEntryPoint(Fragment.class)
public class FormFragment extends Hilt_FormFragment implements OnRecyclerItemClicked {

    /**
     * Request code for the system location settings screen. onActivityResult checks it before the
     * RESULT_OK filter, because that screen does not return RESULT_OK.
     */
    private static final int REQUEST_LOCATION_SETTINGS = 20;
    /**
     * Request code for the location permission asked in setupUI; a grant in
     * onRequestPermissionsResult triggers refreshLocation.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 100;

    // ViewBinding
    private FragmentFormBinding binding;

    // ViewModel
    private DynamicReportViewModel dynamicReportViewModel;

    // Form components
    private DBAdapter db;
    /**
     * Replaced on each refreshLocation after the previous tracker is stopped; stopped again in
     * onDestroy.
     */
    private GPSTracker gpsTracker;
    /**
     * Created anew by every successful loadForm; the dropdown and result handlers post notify
     * calls to it.
     */
    private AdapterForms adapterForms;
    /**
     * Questions of the current heading, in adapter order, so a row position such as
     * view_pos_clicked indexes this list directly.
     */
    private ArrayList<SurveyFields> al_fields;
    /**
     * Answer bean shared with AdapterForms; the field with ud_type n keeps its answer in column n
     * - 1.
     */
    private CallLogFormAnsBean al_result;
    /**
     * Spinner entries; the selected spinner position indexes this list to get the heading id.
     */
    private ArrayList<PlacesBean> places;

    // Fields
    private String survey_server_id, serverid, customerMobile, customerName, client_id, voterId, date, mob;
    /**
     * -1 when no parent report was passed; after a save followed by "Add Report" it becomes the
     * saved report's id, so the next report is linked to it.
     */
    private int parentReportId = -1;

    // Location/Project fields
    private int projectId = 0, phaseId = 0, towerId = 0, villageId = 0;

    // UI components
    private ProgressDialog bar;
    /**
     * newDate and datenew are set by the date picker; datenew is yyyy-MM-dd while the displayed
     * text is dd-MM-yyyy.
     */
    private Calendar newDate;
    private String datenew;
    private TimePicker timePicker;
    /**
     * Milliseconds; startDate comes from the stored call start time and endDate is taken at save,
     * and their difference gives the call time.
     */
    private long startDate, endDate;
    private SharedClass sharedClass;

    // Image handling
    private File photoFile;
    /**
     * Adapter position of the last tapped row; voice, contact and image results use it to find
     * their field.
     */
    private int view_pos_clicked = 0;
    /**
     * Position of the last tapped image field (type "7"); saveImageToField reads its ud_type.
     */
    private int finalIndex = 0;
    /**
     * True when the tapped image field has image_latlong "1", so the chosen picture gets a
     * coordinate and time stamp drawn on it.
     */
    private boolean addLatLongOnImage = false;

    // Flags
    private boolean isCustomer = false;
    private boolean isFromMR = false;
    private boolean FROM_CALL_LOG = false;
    /**
     * Spinner index from the arguments; when it is 0, setHeaderList may replace it with the index
     * of the stored heading id.
     */
    private int position = 0;

    /**
     * Inflates the view binding and turns on the options menu, so the home and refresh items reach
     * onOptionsItemSelected.
     */
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentFormBinding.inflate(inflater, container, false);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    /**
     * Order matters: the arguments must be read before setupUI, which reads survey_server_id and
     * the flags, and loadForm runs last because it needs the database, the ViewModel and those
     * arguments.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize components
        initializeComponents();

        // Get arguments from previous screen
        getArgumentsData();

        // Setup UI
        setupUI();

        // Setup observers
        setupObservers();

        // Auto-load user's heading
        loadForm();
    }

    /**
     * Initialize all fragment components
     */
    private void initializeComponents() {
        // Opened here and closed in onDestroy; both setupUI and loadForm read headings through it.
        db = new DBAdapter(requireContext());
        sharedClass = new SharedClass(requireContext());
        // Call start time from shared preferences; saveCustomerDetails subtracts it from the save
        // time to get the call length.
        startDate = sharedClass.getCallStartTime();

        // Initialize ViewModel
        dynamicReportViewModel = new ViewModelProvider(this).get(DynamicReportViewModel.class);

        // One dialog is reused by showProgressBar and hideProgressBar.
        bar = new ProgressDialog(requireContext());
        al_fields = new ArrayList<>();
        places = new ArrayList<>();

        // Get registered user mobile with safety check
        AppRegistrationBeens regBean = db.getAppRegiData();
        // With no registration row, mob becomes an empty string, and getUserHeadingId then treats
        // the user as not logged in.
        if (regBean != null) {
            mob = regBean.getMobileNumber();
        } else {
            mob = "";
            android.util.Log.e("FormFragment", "regBean is null!");
        }

        // Writes the first coordinates into the latitude and longitude text views, which
        // saveCustomerDetails later reads and validates.
        refreshLocation();
    }

    /**
     * Get arguments from previous screen
     */
    private void getArgumentsData() {
        // With no arguments every field keeps its default: strings stay null, PARENT_ID stays -1,
        // other ints stay 0 and flags stay false.
        if (getArguments() != null) {
            survey_server_id = getArguments().getString("SERVER_ID");
            serverid = getArguments().getString("REPORT_SERVER_ID");
            customerMobile = getArguments().getString("MOBILE_NO");
            customerName = getArguments().getString("USER_NAME");
            client_id = getArguments().getString("CLIENT_ID");
            voterId = getArguments().getString("IDCARD");
            date = getArguments().getString("DATE");
            parentReportId = getArguments().getInt("PARENT_ID", -1);
            projectId = getArguments().getInt("project_id", 0);
            towerId = getArguments().getInt("tower_id", 0);
            phaseId = getArguments().getInt("phase_id", 0);
            villageId = getArguments().getInt("village_id", 0);
            position = getArguments().getInt("POSITION", 0);
            // The "TYPE" flag together with MRMODULE decides in setupUI whether the heading
            // spinner is shown.
            isCustomer = getArguments().getBoolean("TYPE", false);
            isFromMR = getArguments().getBoolean("MRMODULE", false);
            FROM_CALL_LOG = getArguments().getBoolean("from_call_log", false);

            android.util.Log.d("FormFragment", "Voter: " + customerName + " (" + customerMobile + ")");
            android.util.Log.d("FormFragment", "Voter ID: " + voterId);
        }
    }

    /**
     * Find the logged-in user's heading. A heading passed in (SERVER_ID, or the one picked in the
     * heading spinner) is the one loaded; otherwise (THREE SCENARIOS)
     *
     * 0 headings created → Show error/no form message
     * 1 heading created → Return its id so the form is loaded
     * 2 or more headings → Navigate to ActivityHeadingSelection
     */
    private String getUserHeadingId() {
        try {
            // The mobile check comes first, so a missing registration blocks loading even when a
            // heading id was passed in.
            if( mob==null || mob.isEmpty() ) {
                android.util.Log.e("FormFragment", "Unable to get logged-in user's mobile number");
                Toast.makeText(requireContext(), "Please login first", Toast.LENGTH_LONG).show();
                return null;
            }

            // A heading from the arguments or from the spinner wins, and the user's headings are
            // not queried at all.
            if( survey_server_id!=null ) {
                return survey_server_id;
            }

            android.util.Log.d("FormFragment", "Searching for heading created by: " + mob);

            // Get ALL headings created by user
            List<?> userHeadings = dynamicReportViewModel.getHeadingsByCreatedUser(mob);

            // SCENARIO 1: 0 headings created
            if( userHeadings==null||userHeadings.isEmpty() ) {
                // Zero headings gives null, which makes loadForm show its empty state.
                android.util.Log.w("FormFragment", "✗ No heading found for user: " + mob);
                Toast.makeText(requireContext(), "No form found. Please create a heading first.", Toast.LENGTH_LONG).show();
                return null;
            }

            // SCENARIO 2: 1 heading created → Load directly
            if( userHeadings.size()==1 ) {
                // The list is untyped, so each entry is cast to Heading; a different element type
                // throws and lands in the catch below.
                String headingId = String.valueOf(((Heading) userHeadings.get(0)).getServerID());
                android.util.Log.d("FormFragment", "✓ Found single heading: '" + ((Heading) userHeadings.get(0)).getHeading() + "' (ServerID: " + headingId + ")");
                return headingId;
            }

            // SCENARIO 3: 2+ headings → Navigate to selection activity
            android.util.Log.d("FormFragment", "✓ Found " + userHeadings.size() + " headings. Navigating to selection...");
            // The navigation finishes the host activity. The null returned next makes loadForm
            // show its empty state briefly on a screen that is already closing.
            navigateToHeadingSelectionActivity(userHeadings);
            return null;  // Don't load form yet

        } catch( Exception e ) {
            // Any failure, including a bad cast, is handled the same way as having no heading.
            android.util.Log.e("FormFragment", "Error fetching user heading", e);
            return null;
        }
    }

    /**
     * Navigate to heading selection activity with user's headings
     */
    private void navigateToHeadingSelectionActivity( List<?> headings ) {
        // Launch ActivityHeadingSelection with the list of user's headings
        Intent intent = new Intent(requireContext(), ActivityHeadingSelection.class);

        // Pass heading IDs as a comma-separated list
        StringBuilder headingIds = new StringBuilder();
        // Puts a comma only between ids, so server ids 12, 15 and 19 give "12,15,19"; a single
        // heading gives just its id.
        for( int i = 0; i < headings.size(); i++ ) {
            Heading heading = (Heading) headings.get(i);
            if (headingIds.length() > 0) {
                headingIds.append(",");
            }
            headingIds.append(heading.getServerID());
        }
        intent.putExtra("HEADING_IDS", headingIds.toString());

        // Copy the customer arguments that are present
        if( getArguments()!=null ) {
            // Reads the arguments directly rather than the cached fields, and copies an extra only
            // when it is non-null.
            if( getArguments().getString("USER_NAME")!=null)
                intent.putExtra("USER_NAME", getArguments().getString("USER_NAME"));
            if( getArguments().getString("MOBILE_NO")!=null)
                intent.putExtra("MOBILE_NO", getArguments().getString("MOBILE_NO"));
            if( getArguments().getString("CLIENT_ID")!=null)
                intent.putExtra("CLIENT_ID", getArguments().getString("CLIENT_ID"));
            if( getArguments().getString("IDCARD")!=null)
                intent.putExtra("IDCARD", getArguments().getString("IDCARD"));
        }

        // The selection activity starts before the host is finished, so the user lands on it and
        // not on the previous screen.
        startActivity(intent);
        // Close this screen since we're navigating away
        requireActivity().finish();
    }

    /**
     * Setup UI components
     */
    private void setupUI() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Set title if populated
        if( survey_server_id!=null ) {
            // survey_server_id must be numeric here; parseInt is not guarded, so a non-numeric id
            // throws while the view is being set up.
            Heading heading = db.headings(Integer.parseInt(survey_server_id));
            if( heading!=null ) {
                binding.title.setVisibility(View.VISIBLE);
                binding.title.setText(heading.getHeading());
            }
        }

        // Set customer info header
        if( customerName!=null&&customerMobile!=null ) {
            // The name and mobile header is set only when both values are present; otherwise the
            // layout default stays.
            binding.txtvMobile.setText(customerName + " (" + customerMobile + ")");
        }

        // Setup header visibility
        if( isCustomer||isFromMR ) {
            // Shown only for the customer or MR flows. setHeaderList sets a selection, and the
            // spinner listener below can then load the form again.
            binding.layoutDeading.setVisibility(View.VISIBLE);
            setHeaderList();
        } else {
            binding.layoutDeading.setVisibility(View.GONE);
        }

        // Setup save button
        if( serverid!=null ) {
            // A non-null serverid means an existing report is being edited; the uploaded observer
            // then finishes instead of offering a next report.
            binding.txtvSavePartial.setText("Update");
        }

        // Setup click listeners
        binding.imgvRefresh.setOnClickListener (v -> refreshLocation());
        // Saving is validated and sent in saveCustomerDetails; the result comes back through the
        // observers.
        binding.layoutSave.setOnClickListener (v -> saveCustomerDetails());
        binding.txtvDate.setOnClickListener (v -> showDatePicker());
        binding.txtvTime.setOnClickListener (v -> showTimePicker());

        // Setup spinner
        binding.spinnerHeading.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                // Stores the chosen heading, saves it to preferences and reloads. Because
                // survey_server_id is now non-null, getUserHeadingId returns it unchanged.
                survey_server_id = places.get(position).getPlace_id();
                sharedClass.setSurveyFormResult(survey_server_id);
                loadForm();
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent ) {}
        });

        // Check location permissions
        if( ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)!=PackageManager.PERMISSION_GRANTED ) {
            // The request goes through the activity; when it is granted,
            // onRequestPermissionsResult refreshes the location.
            ActivityCompat.requestPermissions(
                    requireActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_REQUEST_CODE
            );
        }
    }

    /**
     * Setup ViewModel observers
     */
    private void setupObservers() {

        // Fields downloaded → reload the form
        dynamicReportViewModel.isDownloaded().observe(getViewLifecycleOwner(), downloaded -> {
            // Fires after downloadFields, which the refresh menu item starts, so the form is
            // rebuilt with the newly downloaded questions.
            if (downloaded) {
                loadForm();
            }
        });

        // Form saved: a new report offers the next report, an update just closes
        dynamicReportViewModel.isUploadedID().observe(getViewLifecycleOwner(), id -> {
            android.util.Log.d("FormFragment", "Form saved with ID: " + id);
            // The same serverid test as the "Update" label: new reports go to exitOrFillAnother
            // with the new id, while updates only show a toast and close.
            if (serverid == null) {
                exitOrFillAnother(id);
            } else {
                Toast.makeText(requireContext(), "Form updated successfully", Toast.LENGTH_SHORT).show();
                requireActivity().finish();
            }
        });

        // Progress dialog while the report is submitted
        dynamicReportViewModel.getShowProgressDialog().observe(getViewLifecycleOwner(), show -> {
            // Driven by the ViewModel while saveResult runs; showProgressBar guards against
            // showing the dialog twice.
            if (show) {
                showProgressBar("Submitting Report");
            } else {
                hideProgressBar();
            }
        });
    }

    /**
     * Load the user's heading and its questions.
     */
    private void loadForm() {
        // A null result covers three cases: no mobile, no heading passed in and none or several
        // headings, where the activity is already finishing.
        String headingId = getUserHeadingId();

        // No heading to load → show the empty state
        if (headingId==null) {
            // Empty state: saving is disabled, the list is hidden and the title shows the message
            // instead.
            binding.layoutSave.setEnabled(false);
            binding.recyclerview.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText("No form available");
            Toast.makeText(requireContext(), "Please create a heading first", Toast.LENGTH_LONG).show();
            return;
        }

        // survey_server_id keeps the heading passed in, or takes the user's only heading.
        this.survey_server_id = headingId;
        android.util.Log.d("FormFragment", "Loading form for user's heading ID: " + survey_server_id);

        // Initialize result bean
        if( serverid==null || al_result==null ) {
            // Updates keep an existing bean, so answers survive a reload. A new report starts with
            // an empty bean on every load, including after "Add Report".
            al_result = new CallLogFormAnsBean();
        }

        // Tags the answers with the heading being loaded, which can change after "Add Report" or a
        // spinner pick.
        al_result.setReportid(survey_server_id);
        // Columns 0 to 19 are set to "" where null, so the adapter reads empty text rather than
        // null; for example, a field with ud_type 3 reads column 2.
        for( int i = 0; i < 20; i++ ) {
            if( al_result.getAnswer(i)==null ) {
                al_result.setColumnValue(i, "");
            }
        }

        // Load fields
        al_fields.clear();
        // The ViewModel list replaces the reference, and the new adapter below is built on it.
        al_fields = dynamicReportViewModel.getAllQuestions(survey_server_id);
        android.util.Log.d("FormFragment", "Loaded " + al_fields.size() + " questions for heading: " + survey_server_id);

        // On return the previous adapter and list visibility stay as they were; only the save
        // button is disabled.
        if( al_fields.isEmpty() ) {
            // Heading exists but has no questions yet → saving stays disabled
            Toast.makeText(requireContext(), "No questions found for this form. Please add questions first.", Toast.LENGTH_LONG).show();
            binding.layoutSave.setEnabled(false);
            return;
        }

        // Re-enabled here because an earlier empty load may have disabled it.
        binding.layoutSave.setEnabled(true);
        binding.recyclerview.setVisibility(View.VISIBLE);

        // Display heading title
        Heading heading = db.headings(Integer.parseInt(survey_server_id));
        // The title is set only when the local headings table has this id.
        if( heading!=null ) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(heading.getHeading());
            android.util.Log.d("FormFragment", "Displaying heading: " + heading.getHeading());
        }

        // Initialize adapter
        adapterForms = new AdapterForms(
                al_fields, requireContext(), requireActivity(), customerMobile,
                survey_server_id, this, false, false, false, 0, al_result
        );

        // A cache as large as the field count keeps rows that scroll off screen instead of
        // recycling and rebinding them.
        binding.recyclerview.setItemViewCacheSize(al_fields.size());
        binding.recyclerview.setAdapter(adapterForms);
        android.util.Log.d("FormFragment", "✓ Form loaded successfully");
    }

    /**
     * Set headers spinner
     */
    private void setHeaderList() {
        // Heading id kept in preferences; it is used only when no spinner position was passed in.
        String surveyResult = sharedClass.getSurveyServerId();
        // Replaces the empty list from initializeComponents; the spinner listener indexes this
        // same list.
        places = dynamicReportViewModel.getHeadingsForSpinnerNew();

        // Finds the first entry whose id equals the stored one: ids "5", "9", "12" with stored "9"
        // give position 1. With no match, position stays 0.
        if( position==0&&surveyResult!=null ) {
            for( int i = 0; i < places.size(); i++ ) {
                if( places.get(i).getPlace_id().equals(surveyResult) ) {
                    position = i;
                    break;
                }
            }
        }

        AdapterPlaces placesAdapter = new AdapterPlaces(requireContext(), places, false);
        binding.spinnerHeading.setAdapter(placesAdapter);
        // Setting the selection can fire onItemSelected, which stores the heading and calls
        // loadForm.
        binding.spinnerHeading.setSelection(position);
    }

    /**
     * Save customer details through the ViewModel.
     */
    private void saveCustomerDetails() {
        // Guards against saving before any heading has been loaded, for example after the empty
        // state.
        if( survey_server_id == null || survey_server_id.isEmpty() ) {
            Toast.makeText(requireContext(), "No form heading found. Please create a heading first.", Toast.LENGTH_LONG).show();
            return;
        }

        // Calculate call time
        endDate = System.currentTimeMillis();
        // Integer division gives whole seconds: a start of 1,000,000 ms and an end of 1,095,500 ms
        // give 95.
        long calTime = (endDate - startDate) / 1000;

        // Safely get customer/voter data with null checks
        String finalCustomerName = customerName != null ? customerName : "";
        String finalCustomerMobile = customerMobile != null ? customerMobile : "";
        // The voter id is trimmed and null becomes "", so saveResult never gets null customer
        // fields.
        String finalVoterId = voterId != null ? voterId.trim() : "";

        // These are the values refreshLocation last wrote, not a fresh reading.
        String latitude = binding.txtvLatitude.getText().toString();
        String longitude = binding.txtvLongitude.getText().toString();
        // Rejects empty text and the "0.0" that refreshLocation writes when the tracker returns
        // 0.0, so a save needs a non-zero reading in both coordinates.
        if( !latitude.equals("0.0")&&!latitude.isEmpty()&&!longitude.equals("0.0")&&!longitude.isEmpty() ) {
            al_result.setDescription(binding.editDescription.getText() != null ? binding.editDescription.getText().toString() : "");
            al_result.setDate(binding.txtvDate.getText().toString());
            al_result.setTime(binding.txtvTime.getText().toString());

            // serverid is passed as well, and the ViewModel reports back through
            // getShowProgressDialog and isUploadedID.
            dynamicReportViewModel.saveResult(
                    al_result, survey_server_id, finalCustomerMobile, finalCustomerName, latitude, longitude,
                    String.valueOf(parentReportId), finalVoterId, false,
                    serverid, calTime, projectId, towerId, phaseId, villageId
            );
        } else {
            Toast.makeText(requireContext(), "Please refresh your location", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Show exit or fill another survey dialog
     */
    private void exitOrFillAnother( String headingId ) {
        // client_id is normalised before the lookup: null becomes "" and every '#' is removed, so
        // "#A12#" becomes "A12".
        if( client_id==null ) {
            client_id = "";
        } else {
            client_id = client_id.replace("#", "");
        }

        if( date==null ) {
            date = "";
        }

        // Asks whether another heading follows the current one for this client and date; if not,
        // the activity simply closes.
        boolean isHeadingExists = dynamicReportViewModel.isNextHeaderExists(survey_server_id, client_id, date);
        if( isHeadingExists ) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle("Add Next Report");
            builder.setIcon(R.drawable.ic_info_outline_golden_24dp);
            builder.setPositiveButton("Add Report", (dialog, which) -> {
                // The id from the upload observer must be numeric. The saved report becomes the
                // parent of the next one.
                parentReportId = Integer.parseInt(headingId);
                // The next heading replaces survey_server_id, so the loadForm below loads it. If
                // it is null, loadForm falls back to searching the user's headings.
                String nextHeadingId = dynamicReportViewModel.getNextHeaderExistsForClient(survey_server_id, client_id, date);
                survey_server_id = nextHeadingId;

                if( nextHeadingId!=null ) {
                    Heading heading = db.headings(Integer.parseInt(nextHeadingId));
                    if( heading!=null ) {
                        binding.title.setVisibility(View.VISIBLE);
                        binding.title.setText(heading.getHeading());
                    }
                }
                // serverid is still null in this path, so loadForm starts a fresh answer bean for
                // the next report.
                loadForm();
            });

            builder.setNegativeButton("Exit", (dialog, which) -> {
                dialog.dismiss();
                // Exiting dismisses the dialog and closes the host activity.
                requireActivity().finish();
            });

            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Location handling
     */
    private void refreshLocation() {
        // The old tracker is stopped before it is replaced, so repeated refreshes do not leave
        // trackers running.
        if( gpsTracker!=null ) {
            gpsTracker.stopUsingGPS();
        }
        gpsTracker = new GPSTracker(requireActivity());
        // When GPS is off, the text views keep their previous values and the user is sent towards
        // the settings screen.
        if( isLocationEnabled() ) {
            binding.txtvLatitude.setText("" + gpsTracker.getLatitude());
            binding.txtvLongitude.setText("" + gpsTracker.getLongitude());
        } else {
            showLocationSettingsDialog();
        }
    }

    private boolean isLocationEnabled() {
        android.location.LocationManager locationManager = (android.location.LocationManager) requireActivity().getSystemService(android.content.Context.LOCATION_SERVICE);
        // Only the GPS provider counts, so a device with just network location enabled is treated
        // as disabled.
        return locationManager!=null&&locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    private void showLocationSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Location Services Disabled");
        builder.setMessage("Please enable location services to use this feature.");
        builder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // When the user comes back from settings, onActivityResult matches this code and
            // refreshes the location whatever the result code is.
            startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Date and time pickers
     */
    private void showDatePicker() {
        // The picker opens on today's date.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), (view, year, monthOfYear, dayOfMonth) -> {
            newDate = Calendar.getInstance();
            newDate.set(year, monthOfYear, dayOfMonth);

            // The month is 0-based, so 1 is added and the value zero-padded: monthOfYear 2 and
            // dayOfMonth 7 give "03" and "07".
            String monthStr = String.format(Locale.getDefault(), "%02d", (monthOfYear + 1));
            String dayStr = String.format(Locale.getDefault(), "%02d", dayOfMonth);

            datenew = year + "-" + monthStr + "-" + dayStr;
            // The displayed dd-MM-yyyy text is what saveCustomerDetails stores as the date.
            binding.txtvDate.setText(dayStr + "-" + monthStr + "-" + year);
        }, mYear, mMonth, mDay);

        // Days before today cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    private void showTimePicker() {
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(requireContext(), (view, hourOfDay, minute) -> {
            timePicker = view;
            // In 24-hour mode the values are not padded, so 9 and 5 give "9:5", and this text is
            // what gets saved as the time.
            binding.txtvTime.setText(hourOfDay + ":" + minute);
        }, mHour, mMinute, true);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * Progress dialog
     */
    private void showProgressBar( String message ) {
        bar.setCancelable(false);
        bar.setTitle("Please wait....");
        bar.setMessage(message);
        // Only the title and message are updated when the dialog is already visible.
        if( !bar.isShowing() ) {
            bar.show();
        }
    }

    private void hideProgressBar() {
        if( bar.isShowing() ) {
            bar.dismiss();
        }
    }

    /**
     * Menu handling
     */
    @Override
    public void onCreateOptionsMenu( @NonNull Menu menu, @NonNull MenuInflater inflater ) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected( @NonNull MenuItem item ) {
        if( item.getItemId()==android.R.id.home ) {
            // The home arrow behaves like the back button.
            requireActivity().onBackPressed();
        } else if( item.getItemId()==R.id.action_refresh ) {
            // Fetches the fields again; the isDownloaded observer then reloads the form.
            if( survey_server_id!=null ) {
                dynamicReportViewModel.downloadFields(survey_server_id);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Recycler item click handling
     */
    @Override
    public void onRecyclerItemClicked( int recycler_id, Object item, int position ) {
        // Saved before dispatch so the result handlers can find the tapped field later.
        view_pos_clicked = position;
        SurveyFields surveyField = (SurveyFields) item;

        // Dispatches on the field's type code; types other than those listed do nothing on tap.
        switch( surveyField.getType() ) {
            case "1":
            case "2":
            case "3":
            case "4":
                showVoiceInput();
                break;

            case "7":
                // Kept separately from view_pos_clicked, and saveImageToField uses it to choose
                // the answer column.
                finalIndex = position;
                addLatLongOnImage = surveyField.getImage_latlong()!=null&&surveyField.getImage_latlong().equals("1");
                showImagePickerDialog();
                break;

            case "21":
                pickContactFromContacts();
                break;

            case "8":
                // Reads the tapped field's own answer from column ud_type - 1 and hands it to
                // every type "8" field as its parent value.
                updateDependentDropdowns(al_result.getAnswer(Integer.parseInt(surveyField.getUd_type()) - 1));
                break;

            case "14":
                notifyDistrictChange();
                break;

            case "15":
                notifyTalukaChange();
                break;
        }
    }

    /**
     * Voice input
     */
    private void showVoiceInput() {
        // The free-form model uses the device locale; the recognised text comes back under the
        // TEXT_TO_SPEECH request code.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
        try {
            // Wrapped because devices without a speech recognizer throw when the activity cannot
            // be resolved.
            startActivityForResult(intent, OtherConstants.TEXT_TO_SPEECH);
        } catch( Exception e ) {
            Toast.makeText(requireContext(), "Voice input not available: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Image capture/selection
     */
    private void showImagePickerDialog() {
        List<String> missing = new ArrayList<>();

        // Only the camera permission is checked; the gallery path needs no extra grant here.
        if( ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)!=PackageManager.PERMISSION_GRANTED ) {
            missing.add(Manifest.permission.CAMERA);
        }

        if( !missing.isEmpty() ) {
            // Uses code 123, shared with the contact picker. When the grant comes back only a
            // toast is shown, so the user must tap the field again.
            ActivityCompat.requestPermissions(
                    requireActivity(),
                    missing.toArray(new String[0]),
                    123
            );
        } else {
            showCameraGalleryOptions();
        }
    }

    private void showCameraGalleryOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Choose Image Source");
        String[] options = {"Camera", "Gallery"};
        builder.setItems(options, (dialog, which) -> {
            // Index 0 is "Camera" and any other index is "Gallery", matching the order of options.
            if (which == 0) {
                openCamera();
            } else {
                openGallery();
            }
        });
        builder.show();
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no camera app can handle the intent.
        if( takePictureIntent.resolveActivity(requireActivity().getPackageManager())!=null ) {
            try {
                // Kept in a field because the camera writes to this file, and handleCameraResult
                // reads it after the activity returns.
                photoFile = createImageFile();
                if( photoFile==null ) return;
            } catch( IOException e ) {
                e.printStackTrace();
                Toast.makeText(requireContext(), "Error creating image file", Toast.LENGTH_SHORT).show();
                return;
            }

            // The authority is package name plus ".provider", which must match a FileProvider
            // declared in the app manifest.
            Uri photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().getPackageName() + ".provider",
                    photoFile
            );
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, 1);
        }
    }

    private void openGallery() {
        // Wrap in try-catch to prevent crashes if gallery app is unavailable
        try {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType("image/*");
            // Request code 9 routes the picked image to handleGalleryResult.
            startActivityForResult(galleryIntent, 9);
        } catch( Exception e ) {
            Toast.makeText(requireContext(), "Gallery not available", Toast.LENGTH_SHORT).show();
        }
    }

    private File createImageFile() throws IOException {
        // The timestamp keeps names apart, and createTempFile also inserts its own random part
        // between the prefix and ".jpg".
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Photos are written to the shared DCIM folder.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

        return File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
    }

    /**
     * Contact picker
     */
    private void pickContactFromContacts() {
        List<String> permissionsNeeded = new ArrayList<>();

        if( ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS)!=PackageManager.PERMISSION_GRANTED ) {
            permissionsNeeded.add(Manifest.permission.READ_CONTACTS);
        }

        if( !permissionsNeeded.isEmpty() ) {
            String[] permissionArray = permissionsNeeded.toArray(new String[0]);
            // Same request code as the camera; a grant only shows a toast, so the field has to be
            // tapped again.
            ActivityCompat.requestPermissions(requireActivity(), permissionArray, 123);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            // This MIME type lists phone numbers, so the returned URI points at a phone row whose
            // NUMBER column can be queried.
            intent.setType("vnd.android.cursor.dir/phone_v2");
            startActivityForResult(intent, 4654);
        }
    }

    /**
     * Cascading dropdowns
     */
    private void updateDependentDropdowns( String parentValue ) {
        // Every type "8" field gets the new parent value, not only the one after the tapped field.
        for( int i = 0; i < al_fields.size(); i++ ) {
            if( al_fields.get(i).getType().equals("8") ) {
                al_fields.get(i).setParent_item_id(parentValue);
                final int index = i;
                // Posting defers the notify until the RecyclerView is not computing a layout,
                // because changing the adapter during a layout pass is not allowed.
                binding.recyclerview.post(() -> adapterForms.notifyItemChanged(index));
            }
        }
    }

    private void notifyDistrictChange() {
        for( int i = 0; i < al_fields.size(); i++ ) {
            // Only the first type "15" row is refreshed, because the loop breaks after it.
            if( al_fields.get(i).getType().equals("15") ) {
                final int index = i;
                binding.recyclerview.post(() -> adapterForms.notifyItemChanged(index));
                break;
            }
        }
    }

    private void notifyTalukaChange() {
        for( int i = 0; i < al_fields.size(); i++ ) {
            // Only the first type "16" row is refreshed, in the same way.
            if( al_fields.get(i).getType().equals("16") ) {
                final int index = i;
                binding.recyclerview.post(() -> adapterForms.notifyItemChanged(index));
                break;
            }
        }
    }

    /**
     * Activity result handling
     */
    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);

        // The settings screen reports a cancelled result, so its return is handled first.
        if( requestCode==REQUEST_LOCATION_SETTINGS ) {
            refreshLocation();
            return;
        }

        // Every other cancelled result is dropped here.
        if( resultCode!=android.app.Activity.RESULT_OK ) {
            return;
        }

        // Dispatches on the request codes used by the launchers above: 1 is the camera, 9 the
        // gallery and 4654 the contact picker.
        if( requestCode==OtherConstants.TEXT_TO_SPEECH ) {
            handleVoiceInputResult(data);
        } else if( requestCode==1 ) {
            handleCameraResult();
        } else if( requestCode==9 ) {
            handleGalleryResult(data);
        } else if( requestCode==4654 ) {
            handleContactResult(data);
        } else if( requestCode==REQUEST_LOCATION_SETTINGS ) {
            refreshLocation();
        }
    }

    private void handleVoiceInputResult( Intent data ) {
        // A null intent or an empty result list leaves the answers as they were.
        if( data==null ) return;
        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if( result!=null&&!result.isEmpty() ) {
            // Voice text is written to the answer column ud_type - 1 of the tapped field. Only the
            // first alternative is used.
            al_result.setColumnValue(Integer.parseInt(al_fields.get(view_pos_clicked).getUd_type()) - 1, result.get(0));
            // Rebinds every row, because the row that changed is only known through its column.
            binding.recyclerview.post(() -> adapterForms.notifyDataSetChanged());
        }
    }

    private void handleCameraResult() {
        // Needs the file created in openCamera; if the file is missing, the result is ignored.
        if( photoFile==null||!photoFile.exists() ) return;
        processCapturedImage();
    }

    private void processCapturedImage() {
        try {
            // The photo is decoded at reduced size (see calculateInSampleSize) before any stamping
            // or encoding.
            Bitmap myBitmap = loadOptimizedBitmap(photoFile);
            if( myBitmap==null ) {
                Toast.makeText(requireContext(), "Failed to load image", Toast.LENGTH_SHORT).show();
                return;
            }

            if( addLatLongOnImage ) {
                myBitmap = addLocationToImage(myBitmap);
            }

            String base64Image = convertBitmapToBase64(myBitmap);
            saveImageToField(base64Image);

        } catch( Exception e ) {
            // Any failure in decoding, stamping or encoding ends with a toast, and the answer is
            // left unchanged.
            Toast.makeText(requireContext(), "Error processing image", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleGalleryResult( Intent data ) {
        // Returns quietly when the picker sends no URI.
        if( data==null||data.getData()==null ) return;

        try {
            Uri uri = data.getData();
            Bitmap myBitmap = loadOptimizedBitmapFromUri(uri);
            if( myBitmap==null ) {
                Toast.makeText(requireContext(), "Failed to load image", Toast.LENGTH_SHORT).show();
                return;
            }

            if( addLatLongOnImage ) {
                myBitmap = addLocationToImage(myBitmap);
            }

            String base64Image = convertBitmapToBase64(myBitmap);
            saveImageToField(base64Image);

        } catch( Exception e ) {
            Toast.makeText(requireContext(), "Error loading image", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleContactResult( Intent data ) {
        if( data==null||data.getData()==null ) return;

        Uri contactUri = data.getData();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

        // The first row of the chosen phone entry is read, and only when the query returns a row.
        Cursor cursor = requireActivity().getContentResolver().query(contactUri, projection, null, null, null);
        if( cursor!=null&&cursor.moveToFirst() ) {
            int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            // The raw number goes through Utilities.getTenDigitNumber together with its column
            // index before it is stored.
            String phoneNumber = Utilities.getTenDigitNumber(columnIndex, cursor.getString(columnIndex));

            for( int i = 0; i < al_fields.size(); i++ ) {
                if( i==view_pos_clicked&&al_fields.get(i).getType().equals("21") ) {
                    String ud_type = al_fields.get(i).getUd_type();
                    // Only the tapped field of type "21" receives the number. Its answer column
                    // is ud_type - 1.
                    al_result.setColumnValue(Integer.parseInt(ud_type) - 1, phoneNumber);
                    binding.recyclerview.post(() -> adapterForms.notifyItemChanged(view_pos_clicked));
                    break;
                }
            }
            cursor.close();
        }
    }

    private Bitmap loadOptimizedBitmap( File file ) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass: reads only the dimensions into options without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);

            // The sample size is chosen so that the decoded image stays near 1024 by 1024.
            options.inSampleSize = calculateInSampleSize(options, 1024, 1024);
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // Second pass: the real decode at the chosen sample size; a failure returns null,
            // which callers report with a toast.
            return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch( Exception e ) {
            return null;
        }
    }

    private Bitmap loadOptimizedBitmapFromUri( Uri uri ) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // The stream is opened twice because the bounds-only decode consumes the first one.
            java.io.InputStream inputStream = requireActivity().getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(inputStream, null, options);
            if( inputStream!=null ) inputStream.close();

            options.inSampleSize = calculateInSampleSize(options, 1024, 1024);
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            inputStream = requireActivity().getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            if( inputStream!=null ) inputStream.close();

            return bitmap;
        } catch( Exception e ) {
            // Any failure, such as an unreadable URI, returns null, which the caller reports with
            // a toast.
            return null;
        }
    }

    private int calculateInSampleSize( BitmapFactory.Options options, int reqWidth, int reqHeight ) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images no larger than the requested size keep a sample size of 1.
        if( height > reqHeight||width > reqWidth ) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubles the factor while both halved sides, divided by it, still reach the target.
            // For 4000×3000 with 1024: 1500 and 2000 pass at 1, giving 2; at 2, 750 fails, so the
            // result is 2 and the decode is 2000×1500.
            while( (halfHeight / inSampleSize) >= reqHeight&&(halfWidth / inSampleSize) >= reqWidth ) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    private Bitmap addLocationToImage( Bitmap bitmap ) {
        try {
            Calendar currentCal = Calendar.getInstance();
            // Formats the current time as dd-MM-yyyy HH:mm:ss with padded fields, for drawing on
            // the image.
            String timeStamp = String.format(Locale.getDefault(), "%02d-%02d-%04d %02d:%02d:%02d",
                    currentCal.get(Calendar.DAY_OF_MONTH),
                    currentCal.get(Calendar.MONTH) + 1,
                    currentCal.get(Calendar.YEAR),
                    currentCal.get(Calendar.HOUR_OF_DAY),
                    currentCal.get(Calendar.MINUTE),
                    currentCal.get(Calendar.SECOND));

            // A separate tracker is read at the moment of stamping rather than reusing the
            // refreshed field tracker, and it is stopped after use.
            GPSTracker gpsTracker1 = new GPSTracker(requireActivity());
            double latitude = gpsTracker1.getLatitude();
            double longitude = gpsTracker1.getLongitude();

            Bitmap watermarkedBitmap = Utilities.drawLatlongOnImage(
                    bitmap,
                    String.valueOf(latitude),
                    String.valueOf(longitude),
                    timeStamp
            );

            gpsTracker1.stopUsingGPS();
            return watermarkedBitmap;

        } catch( Exception e ) {
            // If stamping fails, the image is kept without the stamp.
            return bitmap;
        }
    }

    private String convertBitmapToBase64( Bitmap bitmap ) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // JPEG at quality 85 keeps the stored text smaller than a lossless format would.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            // Base64.DEFAULT inserts line breaks into the output; this text is stored as the
            // answer.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch( Exception e ) {
            // On failure an empty string is returned, and saveImageToField stores it like any
            // other result.
            return "";
        }
    }

    private void saveImageToField( String base64Image ) {
        // Guards against a stale position after the form was reloaded with fewer fields.
        if( finalIndex < al_fields.size() ) {
            String ud_type = al_fields.get(finalIndex).getUd_type();
            // Stores the image in column ud_type - 1 of the image field picked at tap time.
            al_result.setColumnValue(Integer.parseInt(ud_type) - 1, base64Image);
            binding.recyclerview.post(() -> adapterForms.notifyItemChanged(view_pos_clicked));
            Toast.makeText(requireContext(), "Image saved", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 123 is shared by the camera and contact requests. Both outcomes only show a toast
        // and do not resume the action.
        if( requestCode==123 ) {
            if( grantResults.length > 0&&grantResults[0]==PackageManager.PERMISSION_GRANTED ) {
                Toast.makeText(requireContext(), "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_SHORT).show();
            }
        } else if( requestCode==LOCATION_PERMISSION_REQUEST_CODE ) {
            // On a location grant the coordinates are read straight away; a denial leaves the text
            // views unchanged.
            if( grantResults.length > 0&&grantResults[0]==PackageManager.PERMISSION_GRANTED ) {
                refreshLocation();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Each cleanup is in its own try, so a failure in one does not skip the other; fields are
        // nulled after release.
        try { if (gpsTracker != null) { gpsTracker.stopUsingGPS(); gpsTracker = null; } } catch (Exception ignored) { }
        try { if (db != null) { db.close(); db = null; } } catch (Exception ignored) { }
        super.onDestroy();
    }

    /**
     * Hide bottom details when fragment is visible
     */
    @Override
    public void onStart() {
        super.onStart();
        // Only a host of type ActivityAddVoterDetails is told; onDestroyView sends the matching
        // false.
        if( getActivity() instanceof ActivityAddVoterDetails ) {
            ((ActivityAddVoterDetails) getActivity()).fragmentVisibilityChanged(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if( getActivity() instanceof ActivityAddVoterDetails ) {
            ((ActivityAddVoterDetails) getActivity()).fragmentVisibilityChanged(false);
        }
    }
}
