/*
 * Shows voters from the local database in pages of 100. It has two modes: a list mode with text
 * and advanced search, and, when the "load" argument is false, a filter mode driven by chained AC,
 * ward, electoral college, part, section and booth spinners plus a colour radio group. Every load
 * goes through fetchNextData, which queries on a single-thread executor and returns to the main
 * thread; loadInitialData and loadNextDataBatch append there, while loadResetDataBatch replaces.
 * The shared state is search, offset, isLoading, nomoredata and showCount. Checked rows open bulk
 * actions that read newdata, and refresh uploads pending survey data, then downloads and reloads.
 */
package com.alnovia.alnovia.managementnew.newadvancefacility.Fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alnovia.alnovia.CopyDb.DownloadAndProcessDB;
import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.Printer.PrintVoterSlipDialog;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityNewAdvanceFacility;
import com.alnovia.alnovia.activities.SurfaceActivity;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.activities.VoterMapActivity;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.beans.Banner;
import com.alnovia.alnovia.beans.ToolbarController;
import com.alnovia.alnovia.beans.ToolbarSearchHandler;
import com.alnovia.alnovia.beans.ToolbarState;
import com.alnovia.alnovia.electionprogram.LocalEB.ElectionBodyAdapter;
import com.alnovia.alnovia.electionprogram.WardMaster;
import com.alnovia.alnovia.fragment.AdvancedSearchDialogFragment;
import com.alnovia.alnovia.fragment.BottomDialogNeedly;
import com.alnovia.alnovia.fragment.BulkSurveyDialogFragment;
import com.alnovia.alnovia.fragment.QuickActionBottomSheet;
import com.alnovia.alnovia.managementnew.newadvancefacility.adapter.VoterRecyclerViewAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.dialog.SelectionDialog;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.ActivityUpdateVoter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.placeholder.PlaceholderContent;
import com.alnovia.alnovia.managementnew.truevoter.webservice.upload.UploadVoterAnalysis;
import com.alnovia.alnovia.payment.RechargeNowDialog;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.services.UploadPendingUploadDownload;
import com.alnovia.alnovia.support.OnItemSelected;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;
import com.alnovia.alnovia.voterupdate.ApiCallExample;
import com.alnovia.alnovia.voterupdate.CreateVoterSlip;
import com.alnovia.alnovia.voterupdate.CustomMessageDialog;
import com.alnovia.alnovia.voterupdate.MarkAsVoterAction;
import com.alnovia.alnovia.voterupdate.ShareOptionsDialogFragment;
import com.alnovia.alnovia.voterupdate.VoterSurveySubmissionManager;
import com.alnovia.alnovia.voterupdate.VoterSyncManager;
import com.alnovia.alnovia.voterupdate.bean.Survey;
import com.alnovia.alnovia.voterupdate.bean.VoterSurvey;
import com.alnovia.alnovia.voterupdate.bean.VoterSurveyUploadResponseData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * Voter list with search, filters, paging and bulk actions on selected voters.
 */
public class FragmentVoterList extends Fragment implements OnRecyclerButtonClicked, SelectionDialog.UserInterface, OnItemSelected,
        QuickActionBottomSheet.QuickActionListener,
        ShareOptionsDialogFragment.ShareOptionListener,
        AdvancedSearchDialogFragment.OnAdvancedSearchListener, androidx.appcompat.widget.SearchView.OnQueryTextListener
        , ToolbarSearchHandler, CustomMessageDialog.ShareCustomOptionListener {
    /**
     * Built over the data list in setupRecyclerView, with this fragment as its click and selection
     * listener. Every load path ends by calling its addData, resetData or setLoadingFlag.
     */
    private VoterRecyclerViewAdapter adapter;
    /**
     * Rows handed to the adapter's constructor. Reset paths and the scan result clear and refill
     * this same list object and then call adapter.resetData(data), instead of assigning a new
     * list.
     */
    private ArrayList<Countrybean> data = new ArrayList<>();
    /**
     * Replaced with adapter.getAllData() on each checkbox change in onItemSelected. The bulk
     * actions read it and use the rows whose isBox() is true, so it reflects the last checkbox
     * change.
     */
    private ArrayList<Countrybean> newdata = new ArrayList<>();
    /**
     * Row offset passed to each page query, with pages of 100 rows. The load-more listener adds
     * 100 (0, 100, 200, ...) and every reset path sets it back to 0 before fetching. The
     * background task reads it when it runs, not when it was queued.
     */
    private int offset = 0; // Default offset
    /**
     * Stops a second load-more while one page is in flight. It is set true in the load-more
     * listener and back to false when a next page, a reset or a scan result arrives.
     */
    private boolean isLoading = false;
    /**
     * Passed to adapter.setLoadingFlag as its second argument. The next-page, reset and scan paths
     * set it true when fewer than 100 rows came back; loadInitialData sets it false after the
     * first page.
     */
    private boolean nomoredata = true;
    private ArrayList array;
    /**
     * Shared instance from DBAdapter.getInstance. It is opened in onCreateView, opened again
     * before many queries, and closed in onDestroy.
     */
    private DBAdapter dbAdapter;


    /**
     * Criteria for advanced and filtered queries, filled from the arguments in onCreate and
     * replaced by onSearchApplied. search holds the free-text query; an empty value means no text
     * search, and most reload paths clear it first.
     */
    private String
            FNAME_E, LNAME_E, PART_NO, SECTION_NO, IDCARD_ID, search = "", HOUSE_NO,
            mobileno, sex, agerange, value, house;
    /**
     * Defaults to -1 when the argument is absent. In list mode -1 selects the plain listing or the
     * free-text search, and any other value sends value and type to the typed query. Types 20 and
     * 3 also change how booths are handled.
     */
    private int type = -1;
    /**
     * When true in list mode, fetchNextData queries by the stored name, part, section, house, ID
     * card and mobile criteria. It is set from the arguments, by a "FIELD5" column argument, or by
     * onSearchApplied.
     */
    private boolean adavanceSeach = false;


    private AppRegistrationBeens appRegistrationBeens;
    private RecyclerView recyclerView;
    private PlaceholderContent placeholderContent;
    private ElectionBodyAdapter eadapter;

    /**
     * Runs only the colour-count queries of updateCount. It is separate from fetchExecutor, so
     * counts and page fetches never wait on each other.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ExecutorService fetchExecutor = Executors.newSingleThreadExecutor();
    /**
     * Filter-mode spinners. Each level's selection listener rebuilds the next level (ward, then
     * electoral college, then part, then section), and the lowest level in use starts the reload.
     */
    private Spinner spinnerAcNo, spinnerWardNo, spinnerBoothNo, spinnerPartNo, spinnerSectionNo, spinnerGan;
    private PreferenceHelper preferenceHelper;
    private LinearLayout layout_section, layout_ac, layout_ward, layout_part, layout_booth, layout_gan;
    private CardView search_card_new, search_card;

    /**
     * These four fields drive a share run over checked voters, one at a time. setSelectedVoter
     * fills selectedVoter and shares to index 0, each onResume while the flag is set shares to the
     * next index, and shareForSelected clears the flag once the index passes the end.
     */
    private boolean isWaitingForWhatsAppReturn = false;
    private int positionSend = 0;
    private int sharemessagetype;
    private ArrayList<Countrybean> selectedVoter;
    /**
     * Set in onCreateView for filter mode: true when the rep role is "4" or type is 20. In that
     * case the booth spinner replaces the part and section spinners.
     */
    private boolean boothwise = false;
    /**
     * Row count from dbAdapter.getCount(), loaded off the main thread in onCreateView. It is the
     * denominator of every "Showing x/y" text, so it reads 0 until that load posts back.
     */
    private int totalCount;
    /**
     * Chooses the mode. true, the default, gives list mode with the search card, the advanced
     * search button and an initial load. false gives filter mode with spinners, colour counts and
     * the refresh menu.
     */
    private boolean load = true;
    private TextView txtv_count, txtv_msg, tvShowingCount;
    private EditText searchViewFirstName;
    private EditText searchViewLastName;
    private String
            decryptString;

    private ActivityResultLauncher<Intent> launcher;

    private ActivityResultLauncher<Intent> launcherScanCode;

    /**
     * Shared by the download paths. downloadMoveToVote keeps an instance that is already showing,
     * so uploadPending can open it first and the download dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * Part number used by the last downloadAnalysisData. The activity download button of
     * showDownloadOptionsPopup passes it on, and it stays 0 until a survey download has set it.
     */
    int partno = 0;
    /**
     * boothRole comes from SharedClass.getRepRole and cRoleId from the database; both are compared
     * with fixed string codes throughout. refMno is handed to the bulk survey and mark-as-voted
     * actions.
     */
    private String boothRole, cRoleId, refMno, fragmentTag;

    /**
     * Set from the "isSurvey" argument. It picks fragmentTag and the toolbar title, and hides
     * toolbar search in onResume.
     */
    private boolean isSurvey = false;

    public static BluetoothConnection connection;
    public static EscPosPrinter escprinter;
    /**
     * When true, the next initial or reset load also fetches the filtered total and the four
     * colour counts. It is set in filter mode when the search text is empty, and by the refresh
     * actions; loadInitialData and loadNextDataBatch clear it.
     */
    private boolean showCount = false;
    /**
     * When true, fetchNextData and updateCount pass an empty AC filter.
     */
    private boolean skip_ac;
    SharedClass sharedClass;
    int finalSearchCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only isSurvey is read before the null check. With no arguments bundle, every other field
        // keeps its default: null for the criteria strings, "" for search and -1 for type.
        Bundle args = getArguments();
        isSurvey = (args != null && args.getBoolean("isSurvey", false));
        fragmentTag = isSurvey ? "voter_list_survey" : "voter_list_filters";
        if (getArguments() != null) {
            house = getArguments().getString("house", "");
            value = getArguments().getString("VALUE", "");
            FNAME_E = getArguments().getString("FNAME_E", "");
            LNAME_E = getArguments().getString("LNAME_E", "");
            PART_NO = getArguments().getString("PART_NO", "");
            SECTION_NO = getArguments().getString("SECTION_NO", "");
            HOUSE_NO = getArguments().getString("HOUSE_NO", "");
            IDCARD_ID = getArguments().getString("IDCARD_ID", "");
            agerange = getArguments().getString("agerange", "");
            mobileno = getArguments().getString("mobileno", "");
            // Unlike the other strings, sex defaults to null rather than "" and reaches the
            // queries as it is.
            sex = getArguments().getString("sex", null);
            type = getArguments().getInt("type", -1);
            String column = getArguments().getString("column", "");
            load = getArguments().getBoolean("load", true);
            adavanceSeach = getArguments().getBoolean("adavanceSeach", false);
            // For the "FIELD5" column the VALUE argument replaces mobileno and advanced search is
            // forced. List mode then queries by the criteria instead of by value and type.
            if (column.equals("FIELD5")) {
                mobileno = getArguments().getString("VALUE", "");
                adavanceSeach = true;
            }
            skip_ac = getArguments().getBoolean("skip_ac", false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recolours the inflated view tree with the saved primary button colour, but only when the
        // host activity is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            SharedPrefColor prefColor = new SharedPrefColor(requireContext());
            ((BaseActivity) getActivity()).traverseLayout(view, prefColor.getPrimaryColorBtn());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in the view field because onItemSelected, openQuickActionSheet and onCloseSheet
        // look up the action container through it.
        view = inflater.inflate(R.layout.fragment_voter_list_list, container, false);
        dbAdapter = DBAdapter.getInstance(requireContext());
        // Opened before any query below; onDestroy closes it.
        dbAdapter.open();
        eadapter = new ElectionBodyAdapter(requireContext());
        placeholderContent = new PlaceholderContent(requireContext());
        appRegistrationBeens = dbAdapter.getAppRegiData();
        refMno = appRegistrationBeens.getRefMobileNumber();
        preferenceHelper = new PreferenceHelper(requireContext());
        // These lists must exist before the spinner builders run, because setAcNovalues,
        // setBoothvalues and setSectionNovalues clear them rather than creating them.
        listAcNo = new ArrayList<>();
        listPartNo = new ArrayList<>();
        listBooth = new ArrayList<>();
        listSectionNo = new ArrayList<>();
        listAllocatedWard = new ArrayList<>();
        appRegistrationBeens = dbAdapter.getAppRegiData();
        refMno = appRegistrationBeens.getRefMobileNumber();
        sharedClass = new SharedClass(requireContext());
        // cRoleId decides the "All" entries in the ward, electoral college and part spinners and
        // whether the clear menu item shows. boothRole decides how booths and part downloads are
        // handled.
        cRoleId = dbAdapter.getCandidateRole();
        boothRole = sharedClass.getRepRole();
        recyclerView = view.findViewById(R.id.list);
        searchViewFirstName = view.findViewById(R.id.searchViewFirstName);
        searchViewLastName = view.findViewById(R.id.searchViewLastName);
        txtv_count = view.findViewById(R.id.txtv_count);
        tvShowingCount = view.findViewById(R.id.tvShowingCount);
        fab_scan = view.findViewById(R.id.fab_scan);
        fab_search = view.findViewById(R.id.fab_search);
        info_search = view.findViewById(R.id.info_search);
        img_cancel = view.findViewById(R.id.img_cancel);
        rdo_btn_marathi = view.findViewById(R.id.rdo_btn_marathi);
        rdo_btn_english = view.findViewById(R.id.rdo_btn_english);
        spinnerAcNo = view.findViewById(R.id.spinnerAcNo);
        spinnerWardNo = view.findViewById(R.id.spinnerWardNo);
        spinnerPartNo = view.findViewById(R.id.spinnerPartNo);
        spinnerSectionNo = view.findViewById(R.id.spinnerSectionNo);
        layout_section = view.findViewById(R.id.layout_section);
        layout_ac = view.findViewById(R.id.layout_ac);
        layout_ward = view.findViewById(R.id.layout_ward);
        layout_part = view.findViewById(R.id.layout_part);
        layout_booth = view.findViewById(R.id.layout_booth);
        spinnerGan = view.findViewById(R.id.spinnerGan);
        layout_gan = view.findViewById(R.id.layout_gan);
        spinnerBoothNo = view.findViewById(R.id.spinnerBoothNo);
        search_card_new = view.findViewById(R.id.search_card_new);
        search_card = view.findViewById(R.id.search_card);
        txtv_msg = view.findViewById(R.id.txtv_msg);
        radioGreen = view.findViewById(R.id.radioGreen);
        radioRed = view.findViewById(R.id.radioRed);
        radioYellow = view.findViewById(R.id.radioYellow);
        radioBlue = view.findViewById(R.id.radioBlue);
        radioGroupFilter = view.findViewById(R.id.radioGroupFilter);
        sharedClass = new SharedClass(getContext());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // The total is read on a separate single-thread executor and posted to the main thread.
        // Until then both count views keep their layout text; the first text shows the total over
        // the total.
        executor.execute(() -> {
            dbAdapter.open();
            int count = dbAdapter.getCount();
            handler.post(() -> {
                totalCount = count;
                txtv_count.setText("Showing " + totalCount + "/" + totalCount);
                tvShowingCount.setText(totalCount + "/" + totalCount);
            });
        });
        // Order matters here. setupRecyclerView creates the adapter that loadInitialData uses, and
        // the result launchers must be registered while the fragment is being created, before
        // anything launches them.
        setupRecyclerView();
        setupSearchView();
        setupActivityResultLauncher();
        // Only list mode loads here. In filter mode the first load comes from the spinner chain,
        // which ends in loadResetDataBatch.
        if (load) {
            loadInitialData();
        }
        fab_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without camera permission the scanner is not started. Permission is requested
                // with code 1, and onRequestPermissionsResult starts the scanner once it is
                // granted; the menu handler and openScanner use the same check.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent i = new Intent(requireContext(), SurfaceActivity.class);
                    i.putExtra("type", 1);
                    launcherScanCode.launch(i);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                }

            }
        });


        fab_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAdvancedSearchDialog();
            }
        });
        info_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a help dialog with a transparent window background, sized to the screen
                // width minus 48dp. Its proceed button only closes it.
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(requireContext());
                final View view1 = getLayoutInflater().inflate(R.layout.item_info_dialog, null);
                builderSingle.setView(view1);
                final AlertDialog dialog = builderSingle.create();
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    DisplayMetrics metrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // Screen width minus a 48dp margin
                    int width = metrics.widthPixels - (int) (48 * metrics.density);
                    dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                }
                view1.findViewById(R.id.buttonProceed).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // Filter mode swaps the search card for the spinner card and hides the count line. The
        // ward spinner is built before the AC spinner, and setAcNovalues then rebuilds the parts
        // for the chosen AC.
        if (!load) {
            search_card_new.setVisibility(View.VISIBLE);
            txtv_count.setVisibility(View.GONE);
            // Booth mode applies for rep role "4" or type 20. Booths replace part and section, and
            // setBoothvalues fills them now.
            if (boothRole.equals("4") || type == 20) {
                boothwise = true;
                layout_part.setVisibility(View.GONE);
                layout_section.setVisibility(View.GONE);
                layout_booth.setVisibility(View.VISIBLE);
                setBoothvalues();
            } else {
                boothwise = false;
                layout_part.setVisibility(View.VISIBLE);
                layout_section.setVisibility(View.VISIBLE);
                layout_booth.setVisibility(View.GONE);
            }
            search_card.setVisibility(View.GONE);
            fab_search.setVisibility(View.GONE);
            setWordValues();
            setAcNovalues();
        } else {
            txtv_count.setVisibility(View.VISIBLE);
            search_card_new.setVisibility(View.GONE);
            search_card.setVisibility(View.VISIBLE);
            fab_search.setVisibility(View.VISIBLE);
        }


        // Clears the search text and the colour. If a colour was checked, clearCheck also fires
        // the group listener below, which schedules its own reset as well.
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radioGroupFilter.clearCheck();
                search = "";
                offset = 0;
                loadResetDataBatch();

            }
        });
        // Any colour change restarts from the first page. getColorFilter reads the chosen colour
        // when the fetch runs.
        radioGroupFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                offset = 0;
                loadResetDataBatch();
            }
        });

        // Makes the host call onCreateOptionsMenu and onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        return view;
    }

    private void showAdvancedSearchDialog() {
        // The dialog opens with the current criteria and reports back through onSearchApplied,
        // since this fragment is set as its listener.
        AdvancedSearchDialogFragment dialog = AdvancedSearchDialogFragment.newInstance(
                FNAME_E,    // Pass existing search parameters
                LNAME_E,
                PART_NO,
                SECTION_NO,
                IDCARD_ID,
                mobileno
        );
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "AdvancedSearchDialog");
    }

    // Handle permission request result
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked and the request code is not, so any granted
        // request from this fragment starts the scanner.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(requireContext(), SurfaceActivity.class);
            i.putExtra("type", 1);
            launcherScanCode.launch(i);
        }
    }


    private void setupRecyclerView() {
        // The load-more listener is the only caller of loadNextDataBatch. isLoading lets one page
        // request through at a time until its result arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter =
                new VoterRecyclerViewAdapter(data, requireContext(), this, recyclerView, placeholderContent.isEditAllowed(), this);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            if (!isLoading) {
                isLoading = true;
                offset = offset + 100; // Update offset for next fetch
                loadNextDataBatch();
            }
        });
    }

    private void setupSearchView() {
        searchViewFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change schedules a reset. A query of one or two characters searches
                // nothing and lists all rows, as does an empty query; from three characters on,
                // the text is searched. For example, "ab" sets search to "" and "abc" sets it to
                // "abc".
                String query = s.toString().trim();
                if (query.length() <= 2 && !query.isEmpty()) {
                    search = "";
                    offset = 0;
                    loadResetDataBatch();
                } else {
                    search = query;
                    offset = 0;
                    loadResetDataBatch();
                }
            }
        });
        // The keyboard search action uses the text as typed. It can therefore search for a one- or
        // two-character query that typing alone would not.
        searchViewFirstName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = searchViewFirstName.getText().toString().trim();
                offset = 0;
                loadResetDataBatch();
                return true;
            }
            return false;
        });
    }

    private void setupActivityResultLauncher() {
        // Result of the detail and update screens. The "id" extra names the row to read again from
        // the database and "Position" is where the adapter replaces it, so only that row is
        // refreshed.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getData() != null) {
                        Intent resultIntent = result.getData();
                        int position = resultIntent.getIntExtra("Position", 0);
                        String tableidindex = resultIntent.getStringExtra("id");
                        dbAdapter.open();
                        Countrybean obj = dbAdapter.getnotesviewFields(tableidindex);
                        adapter.resetData(position, obj);
                    }
                }
        );
        launcherScanCode = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getData() != null) {
                        Intent resultIntent = result.getData();
                        Barcode barcode = resultIntent.getParcelableExtra("barcode");
                        if (barcode != null) {
                            String displayValue = barcode.displayValue;
                            try {
                                offset = 0;
                                ArrayList<Countrybean> scanData = placeholderContent.getDataByIDCard(displayValue, offset);
                                data.clear();
                                data.addAll(scanData);
                                // Same page-size rule as the other paths: fewer than 100 rows ends
                                // load-more.
                                nomoredata = scanData.size() < 100;

                                isLoading = false;
                                adapter.setLoadingFlag(false, nomoredata);
                                adapter.resetData(data);
                                if (scanData.isEmpty()) {
                                    txtv_msg.setVisibility(View.VISIBLE);
                                    txtv_msg.setText("Voter Not found for IDCard " + displayValue);
                                }
                            } catch (Exception e) {
                                Toast.makeText(requireContext(), "Failed to scan", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );
    }


    private void loadInitialData() {
        // First load in list mode. It shows the loading row and appends the first page, fetched at
        // offset 0.
        adapter.showLoading();
        String query = search.trim();

        // Show color counts only in filter mode without a search query
        if (!load && query.isEmpty()) {
            showCount = true;
        }
        fetchNextData(new OnDataFetchedListener() {
            @Override
            public void onDataReady(List<Countrybean> newData, int searchCount) {
                adapter.addData(newData);
                // Keeps load-more enabled after the first page, whatever its size.
                nomoredata = false;
                adapter.setLoadingFlag(isLoading, nomoredata);
                adapter.hideLoading();

                // showCount is cleared after use, so later loads skip the colour counts unless a
                // path sets it again.
                if (showCount) {
                    updateCount();
                }
                showCount = false;

                updateCountDisplay(searchCount);
            }
        });
    }

    private void updateCount() {
        String query = search.trim();
        // Filter values are read here on the main thread, and the four colour counts are queried
        // on executor with the current spinner filters. Map keys "1" to "4" go to green, red,
        // yellow and blue, the same codes getColorFilter uses; a missing key shows 0.
        String wardNo = getSpinnerValue(spinnerWardNo, "");
        String acNo = skip_ac ? "" : getSpinnerValue(spinnerAcNo, "");
        String partNumber = getPartNo(); // This returns String
        String sectionNo = getSectionNo();
        String boothNo = getBoothValue();
        String gan = getGanSpinnerValue(spinnerGan, "");
        int colorCode = getColorFilter();

        // Execute in background
        executor.execute(() -> {
            try {
                Map<String, Integer> result = placeholderContent.getAllColorCounts(
                        FNAME_E, LNAME_E, partNumber, sectionNo, HOUSE_NO, IDCARD_ID,
                        "",
                        "1",
                        mobileno,
                        "",
                        "",
                        "",
                        wardNo,
                        agerange,
                        sex,
                        boothNo,
                        "", "", "", "", "",
                        acNo,
                        gan
                );

                // Update UI
                if (getActivity() != null && isAdded()) {
                    // The labels are set only while the fragment is still attached; the worker
                    // thread checks this before posting.
                    getActivity().runOnUiThread(() -> {
                        radioGreen.setText(String.valueOf(result.getOrDefault("1", 0)));
                        radioRed.setText(String.valueOf(result.getOrDefault("2", 0)));
                        radioYellow.setText(String.valueOf(result.getOrDefault("3", 0)));
                        radioBlue.setText(String.valueOf(result.getOrDefault("4", 0)));
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void loadNextDataBatch() {
        adapter.showLoading();
        showCount = false; // Do not show count for infinite scroll/next batches
        fetchNextData(new OnDataFetchedListener() {
            @Override
            public void onDataReady(List<Countrybean> newData, int searchCount) {
                // hasMore is true when the page is short, and that value becomes nomoredata. A
                // page of 100 rows keeps load-more on, while a page of 37 turns it off.
                boolean hasMore = newData.size() < 100;

                isLoading = false;
                nomoredata = hasMore;
                adapter.hideLoading();
                adapter.setLoadingFlag(isLoading, nomoredata);
                // An empty page appends nothing but still updates the count text.
                if (!newData.isEmpty()) {
                    adapter.addData(newData);
                }
                updateCountDisplay(searchCount);
            }
        });
    }


    @Override
    public void onShareCustomDescriptionSelected(String customMessage) {
        this.customMessage = customMessage;
        sharemessagetype = 2;
        setSelectedVoter(2);
    }

    private void loadResetDataBatch() {
        // The list is emptied and the loading row shown at once, so old rows disappear while the
        // query waits.
        data.clear();
        adapter.setLoadingFlag(false, false);
        adapter.resetData(data);
        adapter.showLoading();
        String query = search.trim();
        // Show color counts only in filter mode without a search query
        if (!load && query.isEmpty()) {
            showCount = true;
        }
        // The fetch starts 1500 ms later on this thread's looper. Filters, search text and offset
        // are read when it fires, so several quick changes each queue a fetch that uses the latest
        // state. Their results replace the list in the order they were queued.
        new Handler().postDelayed(() -> {
            fetchNextData(new OnDataFetchedListener() {
                @Override
                public void onDataReady(List<Countrybean> newData, int searchCount) {
                    data.clear();
                    data.addAll(newData);
                    // Replaces rather than appends, so a reset never mixes rows from different
                    // queries. Fewer than 100 rows ends load-more.
                    nomoredata = newData.size() < 100;
                    isLoading = false;
                    adapter.setLoadingFlag(isLoading, nomoredata);
                    adapter.resetData(data);
                    updateCountDisplay(searchCount);
                    // Colour counts are refreshed after the rows, and only when showCount was set
                    // for this reset.
                    if (showCount) {
                        updateCount();
                    }
                }
            });
        }, 1500);
    }

    private void fetchNextData(OnDataFetchedListener listener) {
        // Spinner and radio values are read here on the calling thread, because views belong to
        // the main thread. The query text is captured now, while offset, load and the criteria
        // fields are read when the task runs.
        String query = search.trim();
        String wardNo = getSpinnerValue(spinnerWardNo, "");
        String gan = getGanSpinnerValue(spinnerGan, "");
        String acNo = skip_ac ? "" : getSpinnerValue(spinnerAcNo, "");
        String partNumber = getPartNo();
        String sectionNo = getSectionNo();
        String boothNo = getBoothValue();
        int colorCode = getColorFilter();
        // Fetches run one at a time on fetchExecutor, so their results reach the listener in the
        // order they were requested.
        fetchExecutor.execute(() -> {
            List<Countrybean> resultData = new ArrayList<>();
            int count = 0;
            try {
                dbAdapter.open();
                // In filter mode, free text searches any field; otherwise the spinner and colour
                // filters apply. The filtered count is fetched only when showCount is set, so
                // otherwise it stays 0 and updateCountDisplay shows 0.
                if (!load) {
                    if (!query.isEmpty()) {
                        count = (int) dbAdapter.getNotesViewCountByANY(query);
                        resultData = placeholderContent.getDataByAny(query, offset);
                    } else {
                        resultData = placeholderContent.getData(
                                FNAME_E, LNAME_E, partNumber, sectionNo, HOUSE_NO, IDCARD_ID,
                                "",
                                "" + colorCode,
                                mobileno, "", "", "", wardNo, agerange, sex, boothNo, "", "", "", "",
                                "", acNo, gan,
                                offset
                        );
                        if (showCount) {
                            count = placeholderContent.getDataCount(
                                    FNAME_E, LNAME_E, partNumber, sectionNo, HOUSE_NO, IDCARD_ID,
                                    "",
                                    "" + colorCode,
                                    mobileno, "", "", "", wardNo, agerange, sex, boothNo,
                                    "", "", "", "", "", acNo, gan
                            );
                        }
                    }
                } else {
                    // List mode with advanced search uses the stored criteria with no ward, booth
                    // or AC filter. Otherwise type -1 lists all rows or searches the free text,
                    // and any other type queries by value and type.
                    if (adavanceSeach) {
                        count = placeholderContent.getDataCount(
                                FNAME_E, LNAME_E, PART_NO, SECTION_NO, HOUSE_NO, IDCARD_ID, "", "", mobileno, "",
                                "", "", "", agerange, sex, "",
                                "", "", "", "", "", "", gan
                        );
                        resultData = placeholderContent.getData(
                                FNAME_E, LNAME_E, PART_NO, SECTION_NO, HOUSE_NO, IDCARD_ID,
                                "", "", mobileno, "", "", "", "",
                                agerange, sex, "",
                                "", "", "", "", "", "", gan,
                                offset
                        );
                    } else {
                        // Default / Legacy logic
                        if (type == -1) {
                            if (!query.isEmpty()) {
                                count = (int) dbAdapter.getNotesViewCountByANY(query);
                                resultData = placeholderContent.getDataByAny(query, offset);
                            } else {
                                count = dbAdapter.getCount();
                                resultData = placeholderContent.getData(offset);
                            }
                        } else {
                            count = placeholderContent.getDataCount(
                                    value, offset, type, "", "");
                            resultData = placeholderContent.getData(
                                    value, offset, type, "", "");
                        }
                    }
                }
                // Copied into effectively final locals so the lambda below can use them.
                int finalCount = count;
                List<Countrybean> finalResultData = resultData;
                // Results go back to the main thread and reach the listener only while the
                // fragment is attached.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (isAdded() && getActivity() != null) {
                        if (listener != null) {
                            listener.onDataReady(finalResultData, finalCount);
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("FetchData", "Error fetching data", e);
                // On any failure the listener still gets an empty page and a count of 0, so the
                // loading state ends.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (listener != null) {
                        listener.onDataReady(new ArrayList<>(), 0);
                    }
                });
            }
        });
    }

    private int getColorFilter() {
        // Maps the checked radio button to the colour code the queries use: green 1, red 2, yellow
        // 3, blue 4, and 0 for no colour filter. A RadioGroup allows one checked button, so the
        // order of the checks does not change the result.
        if (radioGreen.isChecked()) {
            return 1;
        } else if (radioYellow.isChecked()) {
            return 3;
        } else if (radioRed.isChecked()) {
            return 2;
        } else if (radioBlue.isChecked()) {
            return 4;
        }
        return 0;
    }

    private void updateCountDisplay(long showingCount) {
        // Shows "Showing x/y" with x highlighted, where x is the count from the last fetch and y
        // is totalCount. The flag form of fromHtml exists from API 24, and older releases use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtv_count.setText(Html.fromHtml("Showing <font color='#670FC5'>" + showingCount + "</font>/" + totalCount, Html.FROM_HTML_MODE_LEGACY));
            tvShowingCount.setText(Html.fromHtml("<font color='#670FC5'>" + showingCount + "</font>/" + totalCount, Html.FROM_HTML_MODE_LEGACY));
        } else {
            txtv_count.setText(Html.fromHtml("Showing <font color='#670FC5'>" + showingCount + "</font>/" + totalCount));
            tvShowingCount.setText(Html.fromHtml("<font color='#670FC5'>" + showingCount + "</font>/" + totalCount));
        }
    }


    @Override
    public void onRecyclerButtonClicked(int recycler_id, Object object, int position) {
        Countrybean countrybean = (Countrybean) object;
        if (recycler_id == R.id.btn_call) {
            // Only a number that passes Utility.isValidMobileNo is dialled; otherwise a toast asks
            // for the voter's number.
            if (Utility.isValidMobileNo(countrybean.getVotermobno())) {
                Utility.dial_a_call(requireActivity(), countrybean.getVotermobno());
            } else {
                Toast.makeText(requireContext(), R.string.enter_voter_mobile_no, Toast.LENGTH_SHORT).show();
            }
        } else if (recycler_id == R.id.btn_whatsapp) {

            wpSharepopup(getContext(), countrybean);
        } else if (recycler_id == R.id.btn_details) {

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
            String mode = sharedPreferences.getString(
                    "user_preference_mode", "ELECTION_MANAGEMENT");
            Intent intent;
            // Launched through launcher so the row is read again on return. The extras carry the
            // voter's keys and its adapter position.
            intent = new Intent(requireContext(), ActivityAddVoterDetails.class);
            intent.putExtra("VOTER_ID", countrybean.getIDCARD_ID());
            intent.putExtra("TABLEID", countrybean.getTableid());
            intent.putExtra("ACNO", countrybean.getACNOtext());
            intent.putExtra("PARTNO", countrybean.getPART_NO());
            intent.putExtra("SRNO", countrybean.getSRNO());
            intent.putExtra("IDCARD", countrybean.getIDCARD_ID());
            intent.putExtra("BOOTHNO", countrybean.getBoothNo());
            intent.putExtra("mobileno", countrybean.getVotermobno());
            intent.putExtra("user_name", countrybean.getFNAME_E() + " " +
                    countrybean.getLNAME_E());
            intent.putExtra("1", countrybean.getTableid());

            intent.putExtra("SECTION", countrybean.getSection());
            intent.putExtra("SRNO_IN_WARD", countrybean.getSERIALNO_INWARD());
            intent.putExtra("SRNO_IN_BOOTH", countrybean.getSrnoinbooth());
            intent.putExtra("HOUSE", countrybean.getHouse());
            intent.putExtra("POSITION", position);
            launcher.launch(intent);
        } else if (recycler_id == R.id.btn_needly) {
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> mnumbers = new ArrayList<>();
            names.add(countrybean.getFNAME_E() + " " + countrybean.getLNAME_E());
            mnumbers.add(countrybean.getVotermobno());
            String cRole = dbAdapter.getCandidateRole();
            // isTrialPeriod is true when Utility.isPaid reports unpaid for the "1" argument;
            // onActionSelected uses the same pattern.
            boolean isTrialPeriod = !Utility.isPaid(requireContext(), false, "1");

            Utilities.sendMesssages(requireActivity(), names, mnumbers, cRole, isTrialPeriod, "");
        } else if (recycler_id == R.id.btn_sms) {
            shareViaSMSText(countrybean);

        } else if (recycler_id == R.id.btn_print) {
            // The print slip gets a new Countrybean holding only the fields copied below, not the
            // row object itself.
            ArrayList<Countrybean> list = new ArrayList<>();
            Countrybean item = new Countrybean();
            item.setACNOtext(countrybean.getACNOtext());
            item.setPART_NO(countrybean.getPART_NO());
            item.setSRNO(countrybean.getSRNO());
            item.setTableid(countrybean.getTableid());
            item.setAGE(countrybean.getAGE());
            item.setName(countrybean.getName());
            item.setSirname(countrybean.getSirname());
            item.setSEX(countrybean.getSEX());
            item.setFNAME_E(countrybean.getFNAME_E());
            item.setLNAME_E(countrybean.getLNAME_E());
            item.setIDCARD_ID(countrybean.getIDCARD_ID());
            item.setBoothaddress(countrybean.getBoothaddress());
            list.add(item);
            PrintVoterSlipDialog dialog = PrintVoterSlipDialog.newInstance(list, false);
            dialog.show(getParentFragmentManager(), "PrintVoterSlipDialog");

        }
    }

    @Override
    public void onItemOptionClicked(int position, int type) {
        Countrybean countrybean = adapter.getItem(position);
        Intent intent = new Intent(requireContext(), ActivityUpdateVoter.class);
        intent.putExtra("id", countrybean.getTableid());
        intent.putExtra("Position", position);
        launcher.launch(intent);
    }

    /**
     * Text from the custom message dialog; shareForSelected clears it when a share run ends.
     */
    private String customMessage = "";

    public void wpSharepopup(Context mContext, Countrybean countrybean) {
        // custom dialog
        final Dialog dialog = new Dialog(mContext);
        // Share popup for one voter. The slip button sends the banner image and text through
        // WhatsApp to that voter, and the other two buttons both send the text slip through
        // shareDigitalSlip.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share_options_new);
        // A colour value of 0 is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        LinearLayout btnWhatsAppSlip = dialog.findViewById(R.id.btnWhatsAppSlip);
        LinearLayout btnWhatsAppText = dialog.findViewById(R.id.btnWhatsAppText);
        LinearLayout btnDigitalSlip = dialog.findViewById(R.id.btnDigitalSlip);

        btnClose.setOnClickListener(v -> dialog.dismiss());

        btnWhatsAppSlip.setOnClickListener(v -> {
            shareViaWhatsAppWithImage(countrybean, true);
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
        // Builds message type 1 for this voter and sends it to the voter's number through
        // Utility.shareMsg.
        StringBuilder builder = new StringBuilder();
        builder.append(Utility.getMessage(countrybean, 1, requireActivity()));
        Utility.shareMsg(getContext(), builder.toString(), countrybean.getVotermobno(), 1);
    }

    private void shareViaSMSText(Countrybean countrybean) {
        // Builds message type 3 and sends it as a plain text message through
        // Utility.sendTextMessage.
        StringBuilder builder = new StringBuilder();
        builder.append(Utility.getMessageForText(countrybean, 3, requireActivity()));
        Utility.sendTextMessage(requireContext(), countrybean.getVotermobno(), builder.toString());
    }

    private void sendSMS(String phoneNumber, String message) {
        try {
            // divideMessage splits text longer than one SMS into parts, and
            // sendMultipartTextMessage sends them together. No sent or delivery intents are
            // passed, so the success toast means only that the call did not throw.
            SmsManager smsManager = SmsManager.getDefault();
            // Break message into parts if it exceeds SMS limit
            ArrayList<String> parts = smsManager.divideMessage(message);
            // Send message
            smsManager.sendMultipartTextMessage(phoneNumber, null, parts, null, null);
            Toast.makeText(getContext(), "SMS sent successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getContext(), "Failed to send SMS: " + e.getMessage(),
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void shareViaWhatsAppWithImage(Countrybean countrybean, boolean isSingle) {
        dbAdapter.open();
        sharedClass.getBannerV();
        StringBuilder string = new StringBuilder();
        dbAdapter.getBoothAddress(
                countrybean.getACNOtext(), countrybean.getALLOCATED_WARD(), countrybean.getBoothNo());
        string.append(Utility.getMessage(countrybean, 3, requireActivity()));
        String phoneNumber = countrybean.getVotermobno();
        // Normalises the number for the WhatsApp jid by dropping everything except digits and "+".
        // A number without "+" that is exactly 10 digits gets "91" prepended, and a leading "+" is
        // removed. For example, "01234 56789" becomes "910123456789" and "+123456" becomes
        // "123456"; other lengths are left as they are.
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            phoneNumber = phoneNumber.replaceAll("[^0-9+]", "");
            if (!phoneNumber.startsWith("+")) {
                if (phoneNumber.length() == 10) {
                    phoneNumber = "91" + phoneNumber;
                }
            } else {
                phoneNumber = phoneNumber.substring(1);
            }
        }
        try {
            Banner bannerV = sharedClass.getBannerV();
            Uri outputFileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                outputFileUri = FileProvider.getUriForFile(
                        getContext(), getContext().getPackageName() + ".provider", new File(bannerV.getFile()));
            } else {
                outputFileUri = Uri.fromFile(new File(bannerV.getFile()));
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.setPackage("com.whatsapp");  // Target WhatsApp directly
            shareIntent.putExtra(Intent.EXTRA_TEXT, string.toString());
            shareIntent.putExtra(Intent.EXTRA_STREAM, outputFileUri);
            if (isSingle) {
                // The jid extra is added only for single-voter sends; bulk sends leave it out.
                shareIntent.putExtra("jid", phoneNumber + "@s.whatsapp.net");
            }
            // Lets the receiving app read the content Uri.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            // When the main WhatsApp package is missing, the same share is retried with the
            // com.whatsapp.w4b package. The "not installed" toast shows only when that also fails.
            try {
                Intent sendIntent = new Intent("android.intent.action.SEND");
                Banner bannerV = sharedClass.getBannerV();
                Uri imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(
                            getContext(), getContext().getPackageName() + ".provider", new File(bannerV.getFile()));
                } else {
                    imageUri = Uri.fromFile(new File(bannerV.getFile()));
                }

                sendIntent.setType("image/*");
                sendIntent.setPackage("com.whatsapp.w4b");
                sendIntent.putExtra(Intent.EXTRA_TEXT, string.toString());
                sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                if (isSingle) {
                    sendIntent.putExtra("jid", phoneNumber + "@s.whatsapp.net");
                }
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(sendIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getContext(), "WhatsApp Not Installed", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }
        } catch (Exception e) {
            // Any other exception ends with a general error toast. It is caught after
            // ActivityNotFoundException, so a missing app still takes the fallback above.
            Toast.makeText(getContext(), "Error sharing to WhatsApp", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the open in onCreateView; errors on close are only logged.
        if (dbAdapter != null) {
            try {
                dbAdapter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private androidx.appcompat.widget.SearchView searchView1;
    private View view;
    private RadioButton rdo_btn_marathi, rdo_btn_english;
    private RadioButton radioGreen, radioRed, radioYellow, radioBlue;
    private RadioGroup radioGroupFilter;
    private ImageButton fab_search;
    private FloatingActionButton fab_scan;
    private ImageView img_cancel, info_search;

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The menu's search view is wired only in filter mode. It reports to onQueryTextChange and
        // onQueryTextSubmit, and its icon, text and hint are drawn black.
        if (!load) {
            MenuItem searchItem = menu.findItem(R.id.search);
            View actionView = searchItem.getActionView();
            searchView1 = actionView.findViewById(R.id.searchView);
            ImageView closeButton = searchView1.findViewById(androidx.appcompat.R.id.search_mag_icon);
            closeButton.setColorFilter(Color.BLACK);
            android.widget.EditText searchPlate = searchView1.findViewById(androidx.appcompat.R.id.search_src_text);
            searchPlate.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            searchPlate.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            searchView1.setOnQueryTextListener(this);
            MenuItem decrypt = menu.findItem(R.id.clear_move_to_vote);
            // The clear item is hidden when cRoleId is "1" and shown otherwise, including when
            // cRoleId is null.
            if (cRoleId != null && cRoleId.equals("1")) {
                decrypt.setVisible(false);
            } else {
                decrypt.setVisible(true);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Removes any items already in the menu, including ones the host added, then inflates the
        // menu for the current mode.
        menu.clear();
        if (load) {
            menuInflater.inflate(R.menu.menu_search_new, menu);
        } else {
            menuInflater.inflate(R.menu.menu_search_new_refresh, menu);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_decrypt) {
            // Both paths point into this app's private databases directory, and the encrypted and
            // output paths are passed to DownloadAndProcessDB.decryptDatabase.
            File file1 = new File(Environment.getDataDirectory() + "/data/" + requireActivity().getPackageName() + "/databases/truevoter.db");
            File file2 = new File(Environment.getDataDirectory() + "/data/" + requireActivity().getPackageName() + "/databases/decrypted.db");

            String encryptedFilePath = file1.getPath();
            String decryptedFilePath = file2.getPath();
            String key = "YOUR_DB_DECRYPTION_KEY";
            DownloadAndProcessDB downloadAndProcessDB = new DownloadAndProcessDB(requireActivity());
            downloadAndProcessDB
                    .decryptDatabase(requireActivity(), encryptedFilePath, decryptedFilePath,
                            key);
        } else if (item.getItemId() == R.id.clear_move_to_vote) {
            // Takes the AC from listAcNo at the spinner's position. Once Utility.showClearData
            // reports success, the pending vote data is uploaded, and that upload reloads the
            // list.
            String ac = listAcNo.get(spinnerAcNo.getSelectedItemPosition());
            Utility.showClearData(requireContext(), ac, new Utility.OnDataClearedListener() {
                @Override
                public void onSuccess() {
                    uploadDataAnalysis();
                }
            });
        } else if (item.getItemId() == R.id.menu_scan) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Intent i = new Intent(requireContext(), SurfaceActivity.class);
                i.putExtra("type", 1);
                launcherScanCode.launch(i);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
            }
        } else if (item.getItemId() == R.id.menu_map) {
            Intent intent = new Intent(getContext(), VoterMapActivity.class);
            intent.putExtra("type", 3);
            getContext().startActivity(intent);
        } else if (item.getItemId() == R.id.menu_refresh) {
            // Refresh asks for colour counts on the next reset, then uploads and downloads before
            // reloading.
            showCount = true;
            uploadPending();
        }
        // Returns the superclass result, so the host also sees every item.
        return super.onOptionsItemSelected(item);
    }

    private void uploadPending() {
        // For type -1, an unpaid account sees the recharge dialog and continues only when
        // onViewPlansClicked reports trial mode, while a paid account uploads at once. Other types
        // skip the upload and go straight to downloadMoveToVote.
        if (type == -1) {
            boolean isTrialPeriod = !Utility.isPaid(requireActivity(), true, "2");
            if (isTrialPeriod) {
                RechargeNowDialog dialog = new RechargeNowDialog(requireActivity(), getString(R.string.team_management), new RechargeNowDialog.RechargeDialogListener() {
                    @Override
                    public void onRechargeClicked() {

                    }

                    @Override
                    public void onViewPlansClicked(boolean trialMode) {
                        if (trialMode) {
                            uploadPendingx();
                        }
                    }
                });
                dialog.show(getChildFragmentManager(), "Show");
            } else {
                uploadPendingx();
            }
        } else {
            progressDialog = new ProgressDialog(requireActivity());
            progressDialog.setMessage("Downloading details...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            int partPosition = spinnerPartNo.getSelectedItemPosition();
            int acPosition = spinnerAcNo.getSelectedItemPosition();
            // An invalid spinner position, such as -1 when nothing is selected, dismisses the
            // dialog and stops.
            if (partPosition < 0 || partPosition >= listPartNo.size()
                    || acPosition < 0 || acPosition >= listAcNo.size()) {
                progressDialog.dismiss();
                return;
            }
            String partno = listPartNo.get(partPosition);
            // Part entries look like "45 - Name", and the text before the first "-" is parsed, so
            // that entry gives 45 and "0- All Part" gives 0. Rep role "4" downloads with part 0
            // whatever is selected.
            String[] split = partno.split("-");
            if (split.length > 0) {
                int selectedPartNo = Integer.parseInt(split[0].trim());
                int ac = Integer.parseInt(listAcNo.get(acPosition));
                if (boothRole.equals("4")) {
                    downloadMoveToVote(ac, 0);
                } else {
                    downloadMoveToVote(ac, selectedPartNo);
                }


            }
        }
    }

    private void uploadPendingx() {
        // The download choice popup opens after the upload, whether it succeeded or failed.
        new UploadPendingUploadDownload(requireActivity(), requireActivity()).uploadPendingVoter(new VoterSurveySubmissionManager.VoterSurveySubmissionListener() {
            @Override
            public void onSuccess(String message, VoterSurveyUploadResponseData response) {
                showDownloadOptionsPopup();
            }

            @Override
            public void onFailure(String errorMessage) {
                showDownloadOptionsPopup();
            }
        });
    }

    private String getBoothValue() {
        // Index 0 is the "select booth" entry. With it selected, rep role "4" gets the rep's
        // stored booth value, which setBoothvalues treats as a comma-separated list, and other
        // roles get "0".
        if (spinnerBoothNo.getSelectedItemPosition() <= 0) {
            // Booth representatives fall back to their assigned booths
            return boothRole.equals("4") ? sharedClass.getRepBooth() : "0";
        } else {
            return listBooth.get(spinnerBoothNo.getSelectedItemPosition());
        }
    }

    private int getBoothValuee() {
        // Integer form for the sync call. The placeholder gives 0, and any other entry is parsed
        // as a number.
        if (spinnerBoothNo.getSelectedItemPosition() <= 0) {
            return 0;
        } else {
            String booth = listBooth.get(spinnerBoothNo.getSelectedItemPosition());
            return Integer.parseInt(booth);
        }
    }


    private String getGanSpinnerValue(Spinner spinnerWard, String defaultValue) {
        // Returns the text before the first "-", so an entry "7-Name - Name" gives "7". The "All
        // Electrol College" entry has no "-", comes back whole and is turned into "" for no
        // filter; no selection gives defaultValue.
        if (spinnerWard.getSelectedItem() == null) return defaultValue;
        String gan = spinnerWard.getSelectedItem().toString().split("-")[0];
        if ("All Electrol College".equalsIgnoreCase(gan)) {
            gan = "";
        }
        return gan;
    }

    private String getSpinnerValue(Spinner spinnerAcNo, String defaultValue) {
        // Returns the whole item text, mapping "All Wards" to "0" and "All Electrol College" to
        // "", or defaultValue when nothing is selected. It serves both the AC and the ward
        // spinners.
        if (spinnerAcNo.getSelectedItem() == null) {
            return defaultValue;
        } else {
            String ac = spinnerAcNo.getSelectedItem().toString();
            if ("All Wards".equalsIgnoreCase(ac)) {
                ac = "0";
            } else if ("All Electrol College".equalsIgnoreCase(ac)) {
                ac = "";
            }
            return ac;
        }
    }

    private String getSectionNo() {
        // Entries are "All-(n)" first and "number-name" after. The first entry "All-(5)" splits in
        // two and gives "All", and "3-Main Road" gives "3". An entry with no "-", or a first entry
        // with more than one "-", is returned with its dashes removed, and no selection gives "".
        String section = "";
        if (spinnerSectionNo.getSelectedItem() != null) {
            String selectedSection = spinnerSectionNo.getSelectedItem().toString();
            String[] parts = selectedSection.split("-");

            if (spinnerSectionNo.getSelectedItemPosition() == 0) {
                section = (parts.length == 2) ? parts[0].trim() : selectedSection.replace("-", ""); // Fallback handling
            } else {
                section = (parts.length >= 2) ? parts[0] : selectedSection.replace("-", "");
            }
        }
        return section;
    }

    private ArrayList<String> listAllocatedGan;
    private ArrayList<String> listAllocatedWard;
    List<String> listAcNo, listPartNo, listBooth, listSectionNo;

    private String getPartNo() {
        // Text before the first "-", trimmed: "45 - Name" gives "45" and "0- All Part" gives "0".
        // No selection gives "".
        String partNo = "";
        if (spinnerPartNo.getSelectedItem() != null) {
            partNo = spinnerPartNo.getSelectedItem().toString().split("-")[0].trim();
        }
        Log.d(ActivityNewAdvanceFacility.class.getName(), "partno "
                + partNo);
        return partNo;
    }


    public void showDownloadOptionsPopup() {
        // Always builds the dialog on the UI thread, whichever thread calls this, and applies a
        // Material dialog theme through the wrapper.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int theme = com.google.android.material.R.style.Theme_MaterialComponents_DayNight_Dialog;
                ContextThemeWrapper contextThemeWrapper =
                        new ContextThemeWrapper(requireContext(), theme);
                LayoutInflater inflater = LayoutInflater.from(requireContext());
                View dialogView = inflater.inflate(R.layout.dialog_download_options, null);


                androidx.appcompat.app.AlertDialog dialog = new MaterialAlertDialogBuilder(contextThemeWrapper)
                        .setTitle("Select Download")
                        .setView(dialogView)
                        .create();

                dialogView.findViewById(R.id.btnDownloadSurvey).setOnClickListener(v -> {
                    downloadAnalysisData();
                    dialog.dismiss();
                });
                dialogView.findViewById(R.id.btnDownloadActivity).setOnClickListener(v -> {
                    // An empty AC value, from "All Electrol College" or no selection, becomes 0.
                    // Rep role "4" downloads part 0, and other roles use partno from the last
                    // survey download.
                    int ac = getSpinnerValue(spinnerAcNo, "").equals("") ? 0 : Integer.parseInt(getSpinnerValue(spinnerAcNo, ""));
                    if (boothRole.equals("4")) {
                        downloadMoveToVote(ac, 0);
                    } else {
                        downloadMoveToVote(ac, partno);
                    }

                    dialog.dismiss();
                });

                dialog.show();
            }
        });
    }

    private void downloadAnalysisData() {
        String wardNo = getSpinnerValue(spinnerWardNo, "");
        int boothNo = getBoothValuee();
        if (!getPartNo().equals("")) {
            Integer.parseInt(getPartNo());
        }
        // partno is reset, then set from the part list entry at the spinner's position: "45 -
        // Name" gives 45 and "0- All Part" gives 0. An invalid position leaves 0.
        partno = 0;
        int acNo = getSpinnerValue(spinnerAcNo, "").equals("") ? 0 : Integer.parseInt(getSpinnerValue(spinnerAcNo, ""));
        // The sync key ends in the selected part, so each part keeps its own timestamp. For
        // example, AC 12 with ward "3" and part 45 gives "survey_ac_12_ward_3_45". The same
        // key is used to read and to save the timestamp.
        int position = spinnerPartNo.getSelectedItemPosition();
        if (position >= 0 && position < listPartNo.size()) {
            String selectedPartNoString = listPartNo.get(position);
            String[] split = selectedPartNoString.split("-");
            if (split.length > 0) {
                partno = Integer.parseInt(split[0].trim());
            }
        }
        String lastSyncKey = "survey_ac_" + acNo + "_ward_" + wardNo + "_" + partno;
        // The timestamp saved under this key is passed to startVoterSync and replaced only after a
        // sync that returns voters.
        String lastSyncTimestamp = sharedClass.getAllUpdateTimeStamp(lastSyncKey);
        int acPosition = spinnerAcNo.getSelectedItemPosition();
        // The sync starts only when the AC spinner position is valid; otherwise the case is logged
        // and no dialog appears.
        if (acPosition >= 0 && acPosition < listAcNo.size()) {
            // The progress dialog is shown on the UI thread before the sync starts, and both
            // callbacks dismiss it.
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog = new ProgressDialog(requireActivity());
                    progressDialog.setMessage("Downloading details...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            });
            VoterSyncManager syncManager = new VoterSyncManager(requireActivity());
            syncManager.startVoterSync(27, acNo, partno, wardNo, boothNo,
                    lastSyncTimestamp, 999, 0, new VoterSyncManager.VoterSyncCallback() {
                        @Override
                        public void onSuccess(List<VoterSurvey> syncedVoters, long newSyncTimestamp,
                                              boolean hasMore, String nextCursor, String responseMessage) {
                            // Rows are written and the new timestamp saved only when the sync
                            // returned voters, so an empty result keeps the old timestamp for next
                            // time.
                            if (!syncedVoters.isEmpty()) {
                                Log.d("VoterSync", "DB operations complete. Rows affected: "
                                        + dbAdapter.InsertfromserverUpdatevoterlistForPartWise111(syncedVoters));
                                int syncedPartNo = syncedVoters.get(0).getPartNumber();
                                String newSyncTimestampString = String.valueOf(newSyncTimestamp);
                                sharedClass.saveAllUpdateTimeStamp(newSyncTimestampString, lastSyncKey);
                                Log.d("VoterSync", "Saved sync timestamp: " + newSyncTimestampString + " for part: " + syncedPartNo);
                            }
                            // Whatever the result size, the list reloads from the first page with
                            // no search text, and the server message is shown.
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    search = "";
                                    offset = 0;
                                    loadResetDataBatch();
                                    Toast.makeText(requireActivity(), responseMessage, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });

        } else {
            Log.e("VOTER_SYNC", "Invalid AC position");
        }
    }

    private void uploadDataAnalysis() {
        // Starts three uploads in a row. Each success callback resets the list, so one call can be
        // followed by more than one reload; a failed upload changes nothing here.
        UploadVoterAnalysis analysis = new UploadVoterAnalysis(requireContext(), new UploadVoterAnalysis.OnUploadData() {
            @Override
            public void OnUploadDataSuccessfully() {
                Toast.makeText(requireContext(), "Voter has been converted to Move to voting", Toast.LENGTH_SHORT).show();
                search = "";
                offset = 0;
                loadResetDataBatch();
            }

            @Override
            public void OnUploadDataFailed() {

            }

            @Override
            public void OnUploadVerfiedSuccessfully() {
                search = "";
                offset = 0;
                loadResetDataBatch();
            }

            @Override
            public void OnUploadMoveToVoteSuccessfully() {
                Toast.makeText(requireContext(), " Marked Moved To Vote", Toast.LENGTH_SHORT).show();
                search = "";
                offset = 0;
                loadResetDataBatch();
            }
        });
        analysis.uploadDataIsVoted();
        analysis.uploadDataMoved();
        analysis.uploadVotedData();

    }

    private void downloadMoveToVote(int acno, int partno) {
        // A dialog that is already showing, such as the one uploadPending opens, is reused and
        // dismissed when the download ends; otherwise a new one is shown.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(requireActivity());
            progressDialog.setMessage("Downloading details...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        String wardNo = getSpinnerValue(spinnerWardNo, "");
        // Same key format as downloadAnalysisData, for example "survey_ac_12_ward_3_0" for AC 12,
        // ward "3" and part 0. It is read and saved through the separate move-to-vote timestamp
        // store.
        String lastSyncKey = "survey_ac_" + acno + "_ward_" + wardNo + "_" + partno;
        ApiCallExample example = new ApiCallExample(requireContext(), new ApiCallExample.VoterSyncCallback() {
            @Override
            public void onSuccess(List<Survey> syncedVoters, long newSyncTimestamp,
                                  boolean hasMore, String nextCursor,
                                  String responseMessage) {
                // Only a non-empty result writes rows and moves the saved timestamp forward.
                if (!syncedVoters.isEmpty()) {
                    Log.d("VoterSync", "DB operations complete. Rows affected: "
                            + dbAdapter.InsertfromserverUpdatevoterlistForPartWise1111(syncedVoters));
                    int syncedPartNo = syncedVoters.get(0).getPartNumber();
                    String newSyncTimestampString = String.valueOf(newSyncTimestamp);
                    sharedClass.saveMoveToMoteTimeStamp(newSyncTimestampString, lastSyncKey);
                    Log.d("VoterSync", "Saved sync timestamp: " + newSyncTimestampString + " for part: " + syncedPartNo);
                }
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        search = "";
                        offset = 0;
                        loadResetDataBatch();
                        Toast.makeText(requireActivity(), responseMessage, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failure closes the dialog and reloads the list without a message.
                progressDialog.dismiss();
                search = "";
                offset = 0;
                loadResetDataBatch();
            }
        });
        // Starts the download from the timestamp saved under this key.
        example.fetchData(acno, partno, sharedClass.getMoveToMoteTimeStamp(lastSyncKey), 0);
    }


    private QuickActionBottomSheet bottomSheet;

    @Override
    public void onItemSelected(int position, boolean isSelected) {
        newdata = new ArrayList<>();
        newdata = adapter.getAllData();
        for (int i = 0; i < newdata.size(); i++) {
            if (newdata.get(i).isBox()) {
                openQuickActionSheet();
                return;
            }
        }
        view.findViewById(R.id.fragment_container_actions).setVisibility(View.GONE);
    }

    private void openQuickActionSheet() {
        view.findViewById(R.id.fragment_container_actions).setVisibility(View.VISIBLE);
    }

    @Override
    public void onToolbarSearch(String query) {
        this.search = query.trim();
        offset = 0;
        loadResetDataBatch();
    }

    @Override
    public void onSearchClosed() {
        search = "";
        offset = 0;
        loadResetDataBatch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds the toolbar for this mode: the survey variant has no search, and the list variant
        // adds search, refresh and scanner. The map, scanner and refresh buttons call openMap,
        // openScanner and refreshList.
        String title = isSurvey ? getString(R.string.survey) : getString(R.string.voter_list);

        ToolbarState state = new ToolbarState(title);
        state.showHamburger = true;
        state.showMap = true;
        state.showLanguage = false;
        if (isSurvey) {
            state.showSearch = false;
        } else {
            state.showSearch = true;
            state.showFilter = false;
            state.showRefresh = true;
            state.showScanner = true;
        }

        state.onScannerClick = v -> openScanner();
        state.onMapClick = v -> openMap();
        state.onRefreshClick = v -> refreshList();

        if (getActivity() instanceof ToolbarController) {
            ToolbarController controller = (ToolbarController) getActivity();
            controller.showToolbar(state);

            // Check if there's a pending search query
            String currentQuery = controller.getCurrentSearchQuery();
            // A query still held by the toolbar is applied on return and resets the list with it.
            if (currentQuery != null && !currentQuery.isEmpty()) {
                onToolbarSearch(currentQuery);
            }
        }
        // Back from WhatsApp during a run of selected voters: the next voter follows.
        if (isWaitingForWhatsAppReturn) {
            // The index is advanced before sharing. Once it passes the last voter,
            // shareForSelected ends the run.
            shareForSelected(++positionSend, sharemessagetype);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the toolbar query when leaving, so onResume only finds a query typed since then.
        if (requireActivity() instanceof ToolbarController) {
            ((ToolbarController) requireActivity()).clearSearch();
        }
    }

    private void openScanner() {
        // Same permission flow as the scan button: request code 1, and onRequestPermissionsResult
        // starts the scanner.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(requireContext(), SurfaceActivity.class);
            i.putExtra("type", 1);
            launcherScanCode.launch(i);
        } else {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    private void openMap() {
        // Opens the map with type 3, as the map menu item does.
        Intent intent = new Intent(requireContext(), VoterMapActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    private void refreshList() {
        // Clears search and offset and asks for colour counts. The list itself reloads only when a
        // download started by uploadPending finishes.
        showCount = true;
        offset = 0;
        search = "";
        uploadPending();
    }

    @Override
    public void onActionSelected(int actionId) {
        // Bulk actions from the quick action panel. Several pass newdata, the whole adapter list
        // with its isBox flags, while the bulk survey and WhatsApp paths build their own list of
        // checked voters.
        if (actionId == R.id.action_slip) {
            // Built for its effect; the instance is not kept, and the same holds for
            // MarkAsVoterAction below.
            new CreateVoterSlip(requireContext(), getParentFragmentManager(), newdata, false);
        } else if (actionId == R.id.action_whatsapp) {
            ShareOptionsDialogFragment dialog = new ShareOptionsDialogFragment(this);
            dialog.show(getChildFragmentManager(), "ShareOptionsDialog");
        } else if (actionId == R.id.action_move_vote) {
            // Once marking is done, the pending vote data is uploaded. The Kotlin callback must
            // return Unit.
            new MarkAsVoterAction(requireContext(), dbAdapter, newdata, refMno, mobileno, "2", () -> {
                uploadDataAnalysis();
                return Unit.INSTANCE;
            });
        } else if (actionId == R.id.action_bulk_survey) {
            onBulkSurveyClicked();
        } else if (actionId == R.id.action_share_template) {
            startMessagingLoop();
        } else if (actionId == R.id.action_share_needly_template) {
            SharedClass sharedClass = new SharedClass(requireContext());
            // Template type 2 for cRoleId "2", and 3 for any other role.
            int type = cRoleId.equals("2") ? 2 : 3;
            Utilities.shareNeedlyTemplate(
                    requireActivity(), newdata, type, sharedClass);

        } else if (actionId == R.id.action_share_message) {
            String cRole = dbAdapter.getCandidateRole();
            boolean isTrialPeriod = !Utility.isPaid(requireContext(), false, "1");
            String message = Utility.getNeedlyMessageShare(requireActivity()).toString();
            Utilities.sendMesssages(requireActivity(), newdata, isTrialPeriod, message);
        }
    }

    private BottomDialogNeedly bottomDialogNeedly;

    private void startMessagingLoop() {
        bottomDialogNeedly = new BottomDialogNeedly();
        bottomDialogNeedly.show(getChildFragmentManager(), "Choice Needly");
    }

    private ArrayList<Countrybean> getSelectedVoters() {
        // Checked rows of newdata in list order; the list is empty when none are checked.
        ArrayList<Countrybean> list = new ArrayList<>();
        for (Countrybean voter : newdata) {
            if (voter.isBox()) {
                list.add(voter);
            }
        }
        return list;
    }

    public void onBulkSurveyClicked() {
        // Does nothing for rep role "4". With voters checked, the dialog applies the survey, and
        // its completion uploads pending data, which reloads the list on success.
        if (!boothRole.equals("4")) {
            ArrayList<Countrybean> selectedVoters = getSelectedVoters();
            if (selectedVoters.isEmpty()) {
                Toast.makeText(requireContext(), "Please select voters first", Toast.LENGTH_SHORT).show();
                return;
            }
            BulkSurveyDialogFragment dialog = BulkSurveyDialogFragment.newInstance(selectedVoters, dbAdapter,
                    appRegistrationBeens, refMno, mobileno, newdata, false);
            dialog.setListener(new BulkSurveyDialogFragment.BulkSurveyListener() {
                @Override
                public void onApplySurveyComplete() {
                    // Upload pending survey data, then reload the list
                    uploadPendingData();
                    Toast.makeText(requireContext(), "Bulk survey applied successfully", Toast.LENGTH_SHORT).show();
                }
            });
            dialog.show(getChildFragmentManager(), "BulkSurveyDialog");
        }
    }

    @Override
    public void onCloseSheet() {
        view.findViewById(R.id.fragment_container_actions).setVisibility(View.GONE);
    }


    private void uploadPendingData() {
        // A successful upload reloads from the first page; a failure leaves the list as it is.
        new UploadPendingUploadDownload(requireContext(), requireActivity()).uploadPendingVoter(new VoterSurveySubmissionManager.VoterSurveySubmissionListener() {
            @Override
            public void onSuccess(String message, VoterSurveyUploadResponseData response) {
                offset = 0;
                loadResetDataBatch();
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }


    @Override
    public void onWhatsAppVoterSlip() {
        // Sends only the first checked voter's slip. isSingle is false, so no jid extra is set.
        ArrayList<Countrybean> selectedVoters = getSelectedVoters();
        if (selectedVoters.isEmpty()) {
            Toast.makeText(requireContext(), "Please select voters first", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (!selectedVoters.isEmpty()) {
            shareViaWhatsAppWithImage(selectedVoters.get(0), false);
        }
    }


    @Override
    public void onPollChitSelected() {
        sharemessagetype = 1;
        setSelectedVoter(1);
    }

    @Override
    public void onCustomDescriptionSelected() {
        // Open the custom message dialog
        sharemessagetype = 2;
        // Only records the type here. The run starts when the dialog returns its text through
        // onShareCustomDescriptionSelected.
        CustomMessageDialog dialog = new CustomMessageDialog();
        dialog.show(getChildFragmentManager(), "CustomMessageDialog");
    }

    @Override
    public void onShareToStaff() {
        // Builds one text from message type 1 of every checked voter, in list order, and shares it
        // once with no phone number.
        StringBuilder message = new StringBuilder();
        List<Countrybean> selectedVoters = newdata;
        for (int i = 0; i < selectedVoters.size(); i++) {
            Countrybean voter = selectedVoters.get(i);
            if (voter.isBox()) {
                message.append(Utility.getMessage(voter, 1, requireActivity()));
            }
        }
        Utility.shareMsg(
                requireContext(),
                message.toString(),
                null,  // No phone number, just share
                1
        );
    }

    private void setSelectedVoter(int type) {
        // The flag is set before the first share so the next onResume continues the run. With
        // three checked voters, index 0 is shared now, indexes 1 and 2 on the next two returns,
        // and the third return ends the run.
        isWaitingForWhatsAppReturn = true;
        positionSend = 0;
        selectedVoter = new ArrayList<>();
        List<Countrybean> selectedVoters = newdata;
        for (int i = 0; i < selectedVoters.size(); i++) {
            Countrybean voter = selectedVoters.get(i);
            if (voter.isBox()) {
                selectedVoter.add(selectedVoters.get(i));
            }
        }
        shareForSelected(positionSend, sharemessagetype);
    }

    private void shareForSelected(int position, int shareType) {
        // Shares to the voter at the given index. Type 2 with a non-empty customMessage sends that
        // same text to every voter; otherwise Utility.getMessage builds one message per voter.
        // Past the end, the run stops and customMessage is cleared.
        if (position < selectedVoter.size()) {
            Countrybean voter = selectedVoter.get(position);
            StringBuilder msg;
            if (shareType == 2 && !customMessage.isEmpty()) { //custom message
                msg = new StringBuilder(customMessage);
            } else {
                msg = Utility.getMessage(voter, shareType, requireActivity());
            }
            Utility.shareMsg(requireContext(), msg.toString(), voter.getVotermobno(), 1);
        } else {
            isWaitingForWhatsAppReturn = false;
            customMessage = "";
        }
    }

    @Override
    public void onSearchApplied(String fName, String lName, String relativeName,
                                String partNo, String acNo, String srNo,
                                String epic, String mobile) {
        // Update existing search parameters
        adavanceSeach = true;
        // Replaces the stored criteria and clears the free text, so in list mode the reload runs
        // on these criteria from offset 0.
        FNAME_E = fName;
        LNAME_E = lName;
        PART_NO = partNo;
        SECTION_NO = acNo;
        HOUSE_NO = srNo;
        IDCARD_ID = epic;
        mobileno = mobile;
        offset = 0;
        search = "";
        // Hides the keyboard before the reload.
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        loadResetDataBatch();
        Toast.makeText(requireContext(), "Searching...", Toast.LENGTH_SHORT).show();
    }

    public void setWordValues() {
        // Builds the ward spinner. cRoleId "2" with more than one ward gets an "All Wards" entry
        // first, which getSpinnerValue reads as "0". With a single ward the row is hidden and
        // setGanValues is called below directly.
        listAllocatedWard = new ArrayList<>();
        List<String> distinctWards = dbAdapter.getDistinctAllocatedWards();
        boolean added = false;
        if (cRoleId != null && cRoleId.equals("2") && distinctWards.size() > 1) {
            listAllocatedWard.add("All Wards");
            added = true;
        }

        if (distinctWards != null && !distinctWards.isEmpty()) {
            listAllocatedWard.addAll(distinctWards);
        }
        if (listAllocatedWard.size() == 1) {
            layout_ward.setVisibility(View.GONE);
        }
        if (added && listAllocatedWard.size() == 2) {
            layout_ward.setVisibility(View.GONE);
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(requireActivity(), R.layout.spinner_item_txt, listAllocatedWard);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinnerWardNo.setAdapter(spinnerArrayAdapter);

        spinnerWardNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setGanValues();
                if (type == 3) {
                    setBoothvalues();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (layout_ward.getVisibility() == View.GONE) {
            setGanValues();
        }

    }

    private void updateGanSpinner(List<WardMaster> wardList) {
        // Each entry is the college number, "-", then the two names, so getGanSpinnerValue reads
        // the number before the first "-". Entries are appended after any "All Electrol College"
        // entry already in listAllocatedGan.
        for (WardMaster ward : wardList) {
            String text = ward.getElectoral_college_number() + "-" +
                    ward.getElectoral_college_name_v1() + " - "
                    + ward.getElectoral_college_name_en();
            listAllocatedGan.add(text);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                listAllocatedGan
        );
        spinnerGan.setAdapter(adapter);
    }

    public void setGanValues() {
        // The local body and ward come from PreferenceHelper and are parsed as integers. cRoleId
        // "2" with more than one college gets an "All Electrol College" entry first.
        listAllocatedGan = new ArrayList<>();

        String distId = preferenceHelper.getLocalBody();
        String wardNo = preferenceHelper.getWardNo();
        List<WardMaster> wardList = eadapter.getCollegesByDivision(
                Integer.parseInt(distId),
                Integer.parseInt(wardNo), preferenceHelper.getECOLLEGEID()
        );
        boolean added = false;
        if (cRoleId != null && cRoleId.equals("2") && wardList.size() > 1) {
            listAllocatedGan.add("All Electrol College");
            added = true;
        }

        updateGanSpinner(wardList);
        // The row is hidden when there are no entries or just one.
        if (listAllocatedGan.isEmpty()) {
            layout_gan.setVisibility(View.GONE);
        }
        if (listAllocatedGan.size() == 1) {
            layout_gan.setVisibility(View.GONE);
        }
        if (added && listAllocatedGan.size() == 2) {
            layout_gan.setVisibility(View.GONE);
        }
        spinnerGan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setPartNovalues();
                if (type == 3) {
                    setBoothvalues();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // When the college spinner itself is GONE, the parts are built here directly.
        if (spinnerGan.getVisibility() == View.GONE) {
            setPartNovalues();
        }

    }

    public void setBoothvalues() {
        // The booth row shows only for rep role "4" or type 20, but the list is rebuilt in every
        // case.
        if (boothRole.equals("4") || type == 20) {
            layout_booth.setVisibility(View.VISIBLE);
        } else {
            layout_booth.setVisibility(View.GONE);
        }

        listBooth.clear();
        String boothValue = sharedClass.getRepBooth();
        String[] boothSplit = boothValue.split(",");
        // Index 0 is the "select booth" entry, which getBoothValue and getBoothValuee treat as no
        // choice. Rep role "4" gets the stored comma-separated booths, so "5,6" gives the
        // placeholder, "5" and "6"; other roles get booths from the database for the selected ward
        // and college texts.
        listBooth.add(getString(R.string.select_booth));
        if (!sharedClass.getRepRole().equals("4")) {
            if (spinnerWardNo.getSelectedItem() != null && spinnerGan.getSelectedItem() != null) {
                String selectedWard = spinnerWardNo.getSelectedItem().toString();
                String selectedEol = spinnerGan.getSelectedItem().toString();
                ArrayList<Countrybean> booth = dbAdapter.getBoothsByWard(selectedWard, selectedEol);
                for (int i = 0; i < booth.size(); i++) {
                    listBooth.add(booth.get(i).getBoothNo());
                }
            }
        } else {
            if (boothSplit.length > 0) {
                for (int i = 0; i < boothSplit.length; i++) {
                    listBooth.add(boothSplit[i]);
                }
            }
        }
        ArrayAdapter<String> spinnerArrayAdapterNew = new ArrayAdapter<String>
                (requireContext(), R.layout.spinner_item_txt, listBooth);
        spinnerArrayAdapterNew.setDropDownViewResource(R.layout.spinner_layout);
        spinnerBoothNo.setAdapter(spinnerArrayAdapterNew);
        spinnerBoothNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only booth mode reloads on a booth choice.
                if (boothRole.equals("4") || type == 20) {
                    offset = 0;
                    search = "";
                    loadResetDataBatch();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void setPartNovalues() {
        // Builds the part spinner from one of three sources. cRoleId "2" or rep role "-1" lists
        // all parts of the selected AC; otherwise the rep's stored parts are used when present
        // (not empty and not "0"); otherwise all parts of the selected AC. Each list starts with
        // an "All Part" entry whose number parses as 0.
        dbAdapter.open();
        listPartNo = new ArrayList<>();
        String partValue = sharedClass.getRepPart();
        String role = sharedClass.getRepRole();
        boolean isMultiPart = false;
        if (partValue != null && !partValue.equals("") && !partValue.equals("0")) {
            isMultiPart = true;
        }
        if ((cRoleId != null && cRoleId.equals("2")) || role.equals("-1")) {
            listPartNo = new ArrayList<>(); // Reset list first
            listPartNo.add("0- All Part");
            // The AC item text is the location key. With no AC selected, only the "All Part" entry
            // is left.
            if (spinnerAcNo.getSelectedItem() != null) {
                Cursor cur = dbAdapter.getPartNamesByLocation("" + spinnerAcNo.getSelectedItem().toString());
                if (cur.getCount() > 0) {
                    cur.moveToFirst();
                    do {
                        String pNo = cur.getString(cur.getColumnIndex("partNumber"));
                        String pName = cur.getString(cur.getColumnIndex("partName"));
                        listPartNo.add(pNo + " - " + pName);
                    } while (cur.moveToNext());
                }
                cur.close();
            }
        } else if (isMultiPart) {
            // Stored parts are comma-separated. A bare number is looked up and kept only when a
            // name is found, giving "12 - Name"; an entry that already contains "-" is kept as it
            // is.
            String[] partNoArray = sharedClass.getRepPart().split(",");
            if (partNoArray.length > 0) {
                listPartNo.clear();
                listPartNo.add("0 - All Part");
                for (int i = 0; i < partNoArray.length; i++) {
                    String[] partName = partNoArray[i].split("-");
                    String partNamex = dbAdapter.getPartNameIdExists(partName[0].trim());
                    if (partName.length == 1) {
                        if (partNamex != null && !partNamex.equals("null") && !partNamex.equals("")) {
                            listPartNo.add(partNoArray[i] + " - " + partNamex);
                        }
                    } else {
                        listPartNo.add(partNoArray[i]);
                    }
                }
            }
        } else {
            listPartNo.add("0- All Part");
            if (spinnerAcNo.getSelectedItem() != null) {
                Cursor cur = dbAdapter.getPartNamesByLocation("" + spinnerAcNo.getSelectedItem().toString());
                if (cur.getCount() > 0) {
                    cur.moveToFirst();
                    do {
                        String pNo = cur.getString(cur.getColumnIndex("partNumber"));
                        String pName = cur.getString(cur.getColumnIndex("partName"));
                        listPartNo.add(pNo + " - " + pName);
                    } while (cur.moveToNext());
                }
                cur.close();
            }
        }
        ArrayAdapter<String> spinnerArrayAdapterNew;
        spinnerArrayAdapterNew = new ArrayAdapter<String>(requireContext(), R.layout.spinner_item_txt, listPartNo);
        spinnerArrayAdapterNew.setDropDownViewResource(R.layout.spinner_layout);
        spinnerPartNo.setAdapter(spinnerArrayAdapterNew);
        Log.d(ActivityNewAdvanceFacility.class.getName(), "selected 0 listPartNo " + listPartNo.size() + " PartNo " + PART_NO);
        spinnerPartNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinnerPartNo.getSelectedItem() != null) {
                    String selectedText = spinnerPartNo.getSelectedItem().toString();
                    // Part 0 ("All Part") hides the sections and reloads now. Any other part shows
                    // the section row, and setSectionNovalues then reloads.
                    String selectedPartNumber = selectedText.split("-")[0].trim();
                    if (selectedPartNumber.equals("0")) {
                        layout_section.setVisibility(View.GONE);
                        offset = 0;
                        search = "";
                        loadResetDataBatch();
                    } else {
                        layout_section.setVisibility(View.VISIBLE);
                        setSectionNovalues();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // With the part row hidden, sections are built directly. Otherwise the section row is
        // hidden while "All Part" is selected or nothing is.
        if (layout_part.getVisibility() == View.GONE) {
            setSectionNovalues();
        } else {
            // Hide sections while "All Part" is selected
            String sectionNo = (spinnerPartNo.getSelectedItem() != null) ? spinnerPartNo.getSelectedItem().toString().split("-")[0].trim() : "0";
            if (sectionNo.equals("0")) {
                layout_section.setVisibility(View.GONE);
            } else {
                layout_section.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setSectionNovalues() {
        // Sections are looked up by the AC text, held in selectedWord, and the part number; either
        // is "0" when its spinner has no selection. The first entry is "All-(n)", where n is the
        // number of sections found.
        String selectedWord = (spinnerAcNo.getSelectedItem() != null) ? spinnerAcNo.getSelectedItem().toString() : "0";
        String selectedPart = (spinnerPartNo.getSelectedItem() != null) ? spinnerPartNo.getSelectedItem().toString().split("-")[0].trim() : "0";
        listSectionNo.clear();
        dbAdapter.open();
        ArrayList<Countrybean> secArray = dbAdapter.getSectionAddressBy(selectedWord, selectedPart.trim());
        listSectionNo.add("All-(" + secArray.size() + ")");
        for (int i = 0; i < secArray.size(); i++) {
            listSectionNo.add(secArray.get(i).getSection_no() + "-" + secArray.get(i).getSection());
        }
        ArrayAdapter<String> spinnerArrayAdapterNew = new ArrayAdapter<String>
                (requireContext(), R.layout.spinner_item_txt, listSectionNo);
        spinnerArrayAdapterNew.setDropDownViewResource(R.layout.spinner_layout);
        spinnerSectionNo.setAdapter(spinnerArrayAdapterNew);
        // Restores the saved section. Each entry's text before the first "-", with "Section No "
        // removed, is compared with the stored value, so a stored "3" selects "3-Main Road"; no
        // match leaves the "All" entry.
        String sectionNoval = sharedClass.getSectionNoval();
        int selectedValue = 0;
        for (int i = 0; i < listSectionNo.size(); i++) {
            String sectionNo1 = listSectionNo.get(i).split("-")[0].replace("Section No ", "");
            if (sectionNoval.equals(sectionNo1)) {
                selectedValue = i;
                break;
            }
        }
        Log.d(ActivityNewAdvanceFacility.class.getName(), "selected value " + selectedValue);
        if (selectedValue > 0) {
            spinnerSectionNo.setSelection(selectedValue);
        } else {
            spinnerSectionNo.setSelection(0);
        }
        spinnerSectionNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(ActivityNewAdvanceFacility.class.getName(), "selected value " + spinnerSectionNo.getSelectedItem());
                if (spinnerSectionNo.getSelectedItem() != null) {
                    offset = 0;
                    search = "";
                    loadResetDataBatch();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // With the section row hidden, the list is reloaded here directly; filter mode's first
        // load can come from this point.
        if (layout_section.getVisibility() == View.GONE) {
            offset = 0;
            search = "";
            loadResetDataBatch();
        }
    }

    public void setAcNovalues() {
        // Lists the distinct ACs and restores the choice, trying the stored AC value first and
        // then the rep's AC. Index 0 covers both "not found" and "found first", and either way the
        // first entry stays selected.
        listAcNo.clear();
        ArrayList<String> asseem = dbAdapter.getDistinctAssemply();
        String acNoVal = sharedClass.getRepAc();
        String partnoVal = sharedClass.getRepPart();
        for (int i = 0; i < asseem.size(); i++) {
            listAcNo.add(asseem.get(i));
        }
        ArrayAdapter<String> spinnerArrayAdapterNew = new ArrayAdapter<String>(requireContext(), R.layout.spinner_item_txt, listAcNo);
        spinnerArrayAdapterNew.setDropDownViewResource(R.layout.spinner_layout);
        spinnerAcNo.setAdapter(spinnerArrayAdapterNew);
        String acNoVal1 = sharedClass.getAcNoVal();
        System.out.println("getAcNoVal" + acNoVal1);
        int selectedValue = 0;
        for (int i = 0; i < listAcNo.size(); i++) {
            if (acNoVal1.equals(listAcNo.get(i))) {
                selectedValue = i;
                break;
            }
        }

        // Fall back to the representative's assembly
        if (selectedValue == 0) {
            for (int i = 0; i < listAcNo.size(); i++) {
                if (acNoVal.equals(listAcNo.get(i))) {
                    selectedValue = i;
                    break;

                }
            }
        }

        if (selectedValue > 0) {
            spinnerAcNo.setSelection(selectedValue);
        }


        // A single AC hides the row and builds the parts now. With several ACs, the AC listener
        // builds the parts on each selection.
        if (listAcNo.size() == 1) {
            layout_ac.setVisibility(View.GONE);
            setPartNovalues();
        } else {
            layout_ac.setVisibility(View.VISIBLE);
        }

        spinnerAcNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setPartNovalues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public boolean onQueryTextChange(String query) {
        search = query.trim();
        offset = 0;
        loadResetDataBatch();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search = query.trim();
        offset = 0;
        loadResetDataBatch();
        return true;
    }

    /**
     * Called on the main thread with one page of rows and the count shown as x in "Showing x/y".
     * The count is 0 when it was not fetched or the fetch failed.
     */
    public interface OnDataFetchedListener {
        void onDataReady(List<Countrybean> data, int showingCount);
    }
}
