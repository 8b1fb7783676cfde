/*
 * Shows voter counts grouped by the mode string in the VALUE extra (SURNAME, AGE, ONLY_AGE, CASTE,
 * REPRESENTATIVE, ALPHABET_NAME, ALPHABET_SURNAME, AC, PART, BOOTH, SURNAMEBOOTHWISE or SECTION).
 * From this screen the user can open the voters behind a group, bulk-survey them, or export the
 * grouped table as PDF or CSV. onCreate fills the assembly and part spinners, then fetchData
 * queries the shared DBAdapter on one background thread and posts the rows to the main thread,
 * where they become the list field behind SurnameRecyclerAdapter. Row taps, gender-button taps and
 * bulk-update taps turn the tapped Countrybean into filter values keyed by the same mode string.
 * Both exports read the same list field, and the PDF is held in pdfDocument until the save picker
 * returns.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.SurnameRecyclerAdapter;
import com.alnovia.alnovia.dialogs.PieChartDialogKt;
import com.alnovia.alnovia.dialogs.PieItem;
import com.alnovia.alnovia.fragment.BulkSurveyDialogFragment;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.MasterBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.payment.RechargeNowDialog;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.services.UploadPendingUploadDownload;
import com.alnovia.alnovia.voterupdate.VoterSurveySubmissionManager;
import com.alnovia.alnovia.voterupdate.bean.VoterSurveyUploadResponseData;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * The activity is its own search listener for the SURNAME search box and its own
 * OnRecyclerButtonClicked target; it passes itself to the SearchView and to SurnameRecyclerAdapter
 * for these.
 */
public class SurnameList extends BaseActivity implements SearchView.OnQueryTextListener, OnRecyclerButtonClicked {
    /**
     * One shared database helper, opened in onCreate and closed in onDestroy. Every query in this
     * class goes through this instance, whether it runs on the executor, on a raw thread or on the
     * main thread.
     */
    DBAdapter adapter;
    RecyclerView surnameList;
    SearchView searchView;
    SharedClass sharedClass;
    /**
     * Current rows of the screen. Each fetch replaces it on the main thread, and clicks, sorting,
     * the pie chart and both exports read it, so they all see the latest completed fetch.
     */
    ArrayList<Countrybean> list;
    private SurnameRecyclerAdapter cadapter;
    TextView heading;
    Spinner spinner_acno, spinner_partno;
    Countrybean countrybean;
    LinearLayout layout_ac_part, linear_part_no;
    /**
     * Each list holds its spinner's entries in adapter order, so a spinner's selected position
     * indexes straight into the matching list.
     */
    ArrayList<String> listAcNo;
    ArrayList<String> listPartNo;
    /**
     * Mode string from the VALUE extra. Nearly every method branches on it to choose a query,
     * title, display text or set of intent extras.
     */
    String value;
    String[] arrayList;
    /**
     * KEY extra. In PART mode it is the assembly passed to getPartGroupList; in BOOTH and
     * SURNAMEBOOTHWISE modes it is passed to getBoothGroupList.
     */
    String value1 = "";
    private PreferenceHelper preferenceHelper;
    private FrameLayout progressBarLayout;
    private Button btnReport, btnExcel;
    private ActivityResultLauncher<String> createPdfLauncher;
    private ActivityResultLauncher<String> createCsvLauncher;
    private AlertDialog loadingDialog;
    /**
     * Holds the generated PDF between generatePdf and the picker result, which writes it and then
     * closes it. Generating a new PDF first closes any document still held here.
     */
    private PdfDocument pdfDocument;
    private String currentGroupingMode = "DEFAULT";
    private ArrayList<String> listPartNo1;
    private String cRoleId;
    /**
     * A single worker thread, so fetches run one at a time in the order they were submitted, and
     * their results are posted back in that order.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Posts fetch results back to the main thread, where the list field and the adapter are
     * updated.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surname_list);
        // The launchers are registered first because AndroidX only accepts
        // registerForActivityResult before the activity reaches the started state.
        initializeLaunchers();
        sharedClass = new SharedClass(this);
        value = getIntent().getStringExtra("VALUE");
        value1 = getIntent().getStringExtra("KEY");
        addActionBar();
        spinner_acno = findViewById(R.id.spinner_acno);
        spinner_partno = findViewById(R.id.spinner_partno);
        layout_ac_part = findViewById(R.id.layout_ac_part);
        linear_part_no = findViewById(R.id.linear_part_no);
        progressBarLayout = findViewById(R.id.progressBarLayout);
        btnExcel = findViewById(R.id.btnExcel);
        btnReport = findViewById(R.id.btnReport);
        preferenceHelper = new PreferenceHelper(this);
        adapter = DBAdapter.getInstance(this);
        adapter.open();
        listAcNo = new ArrayList<>();
        listPartNo = new ArrayList<>();
        cRoleId = adapter.getCandidateRole();
        // Only BOOTH keeps the assembly row, and it hides just the part row. Every other mode
        // hides the whole assembly-and-part block, and setHeading shows it again for AGE and
        // ONLY_AGE.
        if (!value.equals("BOOTH")) {
            layout_ac_part.setVisibility(View.GONE);
        } else {
            linear_part_no.setVisibility(View.GONE);
        }

        // The assembly entries are filled first because setPartNovalues reads the selected
        // assembly to build its part list.
        setAcNovalues();
        setPartNovalues();
        setHeading();
        list = new ArrayList<>();
        surnameList = findViewById(R.id.surnameList);
        surnameList.setLayoutManager(new LinearLayoutManager(this));
        // Initial load with no search text; the spinner listeners below refetch whenever a
        // selection changes.
        fetchData("");
        btnExcel.setOnClickListener(view -> generateExcelReport());
        btnReport.setOnClickListener(view -> generatePdfReport());
        // A new assembly rebuilds the part list before refetching, so the fetch reads a part from
        // the new assembly's list.
        spinner_acno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setPartNovalues();
                fetchData("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_partno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                fetchData("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Creates the two create-document launchers. The PDF callback saves the already generated
     * document. The CSV callback starts writing only once a location has been chosen.
     */
    private void initializeLaunchers() {
        createPdfLauncher = registerForActivityResult(
                new ActivityResultContracts.CreateDocument("application/pdf"),
                uri -> {
                    // A null uri means the picker was cancelled. The prepared document is closed
                    // and dropped so it is not held any longer.
                    if (uri != null) {
                        savePdfToUri(uri);
                    } else {
                        if (pdfDocument != null) {
                            pdfDocument.close();
                            pdfDocument = null;
                        }
                        Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        createCsvLauncher = registerForActivityResult(
                new ActivityResultContracts.CreateDocument("text/csv"),
                uri -> {
                    // The CSV content does not exist yet at this point; saveCsvToUri builds it
                    // from the current list while writing to the chosen uri.
                    if (uri != null) {
                        saveCsvToUri(uri);
                    } else {
                        Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Spinner selections are read here on the main thread and copied into final locals. The worker
     * lambda needs effectively final values and must not touch the views.
     */
    private void fetchData(String searchText) {
        showProgressBar();
        String assembly = "";
        String partNumber = "";

        // The spinner position indexes listAcNo directly. With nothing selected or an empty list,
        // the assembly stays empty.
        if (spinner_acno.getSelectedItem() != null && !listAcNo.isEmpty()) {
            assembly = listAcNo.get(spinner_acno.getSelectedItemPosition());
        }
        if (spinner_partno.getSelectedItem() != null && !listPartNo.isEmpty()) {
            partNumber = listPartNo.get(spinner_partno.getSelectedItemPosition());
            // Entries built from the location cursor read "number - name", and only the number is
            // kept. For example, "12 - Town Hall" becomes "12". Entries without a dash, "All"
            // included, pass through unchanged.
            if (partNumber.contains("-")) {
                partNumber = partNumber.split("-")[0].trim();
            }
        }
        String finalPartNumber = partNumber;
        String finalAssembly = assembly;
        // Everything inside runs on the worker thread. result starts empty, so modes with no
        // branch, and AGE without both selections, end up with an empty list.
        executorService.execute(() -> {
            List<Countrybean> result = new ArrayList<>();
            // Only SURNAME uses the search text. In other modes a text change just repeats the
            // same query.
            if (value.equals("SURNAME")) {
                result = adapter.getSurnameGroupList(searchText);
            } else if (value.equals("AGE")) {
                // AGE queries only when both a part and an assembly are selected. "All" counts as
                // a selected part and is passed to the query as it is.
                if (!finalPartNumber.isEmpty() && !finalAssembly.isEmpty()) {
                    result = adapter.getAgeGroupList(finalPartNumber, finalAssembly);
                }
            } else if (value.equals("ONLY_AGE")) {
                result = adapter.getAgeGroupList();
            } else if (value.equals("CASTE")) {
                // Caste rows are built by hand from the items of getAllItemMasterDetails("3").
                // Each row's count is the size of the voter list returned for that item's server
                // id, so one query runs per caste.
                List<MasterBean> castList = adapter.getAllItemMasterDetails("3");
                for (MasterBean bean : castList) {
                    Countrybean cb = new Countrybean();
                    cb.setCastid(bean.getSub_item_name());
                    cb.setCount("" + adapter.getCasteDataCount(bean.getServer_id()).size());
                    result.add(cb);
                }
            } else if (value.equals("REPRESENTATIVE")) {
                result = adapter.getRepresentativeGroupList();
            } else if (value.equals("AC")) {
                result = adapter.getACGroupList();
            } else if (value.equals("PART")) {
                result = adapter.getPartGroupList(value1);
            } else if (value.equals("BOOTH") || value.equals("SURNAMEBOOTHWISE")) {
                result = adapter.getBoothGroupList(value1);
            } else if (value.equals("SECTION")) {
                result = adapter.getSectionGroupList();
            } else if (value.equals("ALPHABET_NAME")) {
                // The two string arrays are walked in parallel: alphabet gives the shown letter,
                // and alphabet_2 gives the value that is counted and later used as the filter.
                // alphabet_2 therefore needs at least as many entries as alphabet.
                String[] alphabets = getResources().getStringArray(R.array.alphabet);
                String[] alphabets2 = getResources().getStringArray(R.array.alphabet_2);
                for (int i = 0; i < alphabets.length; i++) {
                    Countrybean cb = new Countrybean();
                    cb.setCount(adapter.getAlphabetCount(alphabets2[i], this));
                    cb.setAlphabet(alphabets[i]);
                    cb.setAlphabet1(alphabets2[i]);
                    result.add(cb);
                }
            } else if (value.equals("ALPHABET_SURNAME")) {
                String[] alphabets = getResources().getStringArray(R.array.alphabet);
                String[] alphabets2 = getResources().getStringArray(R.array.alphabet_2);
                for (int i = 0; i < alphabets.length; i++) {
                    Countrybean cb = new Countrybean();
                    cb.setCount(adapter.getSurnameAlphabetCount(alphabets2[i], this));
                    cb.setAlphabet(alphabets[i]);
                    cb.setAlphabet1(alphabets2[i]);
                    result.add(cb);
                }
            }
            List<Countrybean> finalResult = result;
            // Back on the main thread, the first result creates the adapter with its click,
            // bulk-update and payment callbacks. Later results only swap the adapter's list.
            mainHandler.post(() -> {
                // The result is stored as an ArrayList because the list field is declared with
                // that type.
                list = (ArrayList<Countrybean>) finalResult;
                if (cadapter == null) {
                    cadapter = new SurnameRecyclerAdapter(
                            this,
                            list,
                            value,
                            value1,
                            this,
                            new SurnameRecyclerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    handleItemClick(position);
                                }
                            },
                            new SurnameRecyclerAdapter.OnBulkUpdateClickListener() {
                                @Override
                                public void onBulkUpdateItemClick(Object item, int position, String type) {
                                    bulkUpdate(item, position, type);
                                }
                            },
                            SurnameList.this::askPayment
                    );
                    surnameList.setAdapter(cadapter);
                } else {
                    cadapter.updateList(list);
                }
                // The overlay shown at the start of fetchData is hidden only here, once the rows
                // are in place.
                hideProgressBar();
            });
        });
    }

    /**
     * Opens the recharge dialog titled with the voter_search string. Both listener methods are
     * empty, so the dialog acts only as a notice that the user can cancel.
     */
    private void askPayment() {
        RechargeNowDialog dialog = new RechargeNowDialog(
                this,getString(R.string.voter_search),
                new RechargeNowDialog.RechargeDialogListener() {
                    @Override
                    public void onRechargeClicked() {
                    }

                    @Override
                    public void onViewPlansClicked(boolean fromTrialPlansDialog) {
                    }
                }
        );
        dialog.setCancelable(true);
        // Show the dialog unless it is already added and visible
        if (!dialog.isAdded() || !dialog.isVisible()) {
            dialog.show(getSupportFragmentManager(), "RechargeDialog");
        }
    }

    /**
     * Maps the tapped row to the same filter values that handleItemClick sends as extras. It then
     * loads the matching voters through fetchNextData and opens BulkSurveyDialogFragment with all
     * of them pre-checked.
     */
    private void bulkUpdate(Object item, int position, String type) {
        Countrybean mItem1 = (Countrybean) item;
        String Intents = null;
        String Acno, wardno;
        String VALUE = null;
        String VALUE1 = null;
        Acno = null;
        wardno = null;

        if (value.equals("SURNAME")) {
            Intents = "SURNAME";
            VALUE = mItem1.getLNAME_E();
        } else if (value.equals("AGE")) {
            Intents = "AGE";
            mItem1.getMaleC();
            mItem1.getFemaleC();
            mItem1.getOtherC();
            VALUE = mItem1.getAGE();
            Acno = mItem1.getACNOtext();
        } else if (value.equals("CASTE") || value.equals("REPRESENTATIVE")) {
            Intents = null;
            VALUE = null;
        } else if (value.equals("ALPHABET_NAME") || value.equals("ALPHABET_SURNAME")) {
            Intents = value.equals("ALPHABET_NAME") ? "ALPHABET_NAME" : "ALPHABET_SURNAME";
            VALUE = mItem1.getAlphabet1();
        } else if (value.equals("BOOTH") || value.equals("SURNAMEBOOTHWISE")) {
            Intents = value;
            VALUE = mItem1.getBoothNo();
            VALUE1 = mItem1.getPartyname();
            wardno = mItem1.getALLOCATED_WARD();
        } else if (value.equals("AC")) {
            Intents = null;
            VALUE = null;
        } else if (value.equals("PART")) {
            Intents = "PART";
            VALUE = mItem1.getPART_NO();
            VALUE1 = mItem1.getACNOtext();

        } else if (value.equals("SECTION")) {
            Intents = "SECTION";
            VALUE = mItem1.getSection();
        }
        // The registration record and its reference mobile number are both passed to the survey
        // dialog.
        AppRegistrationBeens appRegistrationBeens = adapter.getAppRegiData();
        String refMno = appRegistrationBeens.getRefMobileNumber();
        appRegistrationBeens.getMobileNumber();
        fetchNextData(new FragmentVoterList.OnDataFetchedListener() {
            @Override
            public void onDataReady(List<Countrybean> countrybeanList, int count) {
                // Every voter gets setBox(true) so the dialog starts with all of them selected.
                // The same list is passed for both list arguments.
                ArrayList<Countrybean> voterArrayList = new ArrayList<>();
                for (int i = 0; i < countrybeanList.size(); i++) {
                    Countrybean mItem = countrybeanList.get(i);
                    mItem.setBox(true);
                    voterArrayList.add(mItem);
                }
                BulkSurveyDialogFragment dialog = BulkSurveyDialogFragment.newInstance(
                        voterArrayList,
                        adapter,
                        appRegistrationBeens,
                        refMno,
                        "",
                        voterArrayList,
                        value.equals("FAMILY")
                );
                dialog.setListener(new BulkSurveyDialogFragment.BulkSurveyListener() {
                    @Override
                    public void onApplySurveyComplete() {
                        // Once the dialog reports the survey applied, pending records are
                        // uploaded, subject to the payment check in uploadPendingData.
                        uploadPendingData();
                        Toast.makeText(SurnameList.this, "Bulk survey applied successfully", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show(getSupportFragmentManager(), "BulkSurveyDialog");
            }
        }, Intents, VALUE, Acno, null, null, wardno, VALUE1);
    }
    /**
     * Uploads at once when Utility.isPaid returns true. Otherwise it shows the recharge dialog and
     * uploads only if the plans callback reports fromTrialPlansDialog as true.
     */
    private void uploadPendingData() {
        if (!Utility.isPaid(
                this,
                true,
                "2"
        )) {
            RechargeNowDialog dialog = new RechargeNowDialog(
                    this, getString(R.string.team_management), new RechargeNowDialog.RechargeDialogListener() {
                @Override
                public void onRechargeClicked() {

                }

                @Override
                public void onViewPlansClicked(boolean fromTrialPlansDialog) {
                    if (fromTrialPlansDialog) {
                        uploadPeding();
                    }
                }
            }
            );
            dialog.show(getSupportFragmentManager(), "Show");
            return;
        }
        uploadPeding();
    }

    /**
     * Blocks the screen with a non-cancelable progress dialog until the uploader reports back.
     * Both callbacks dismiss it and show the outcome as a toast.
     */
    private void uploadPeding() {
        ProgressDialog         progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Uploading pending data... Please wait.");
        progressDialog.setCancelable(false);
        progressDialog.show();
        UploadPendingUploadDownload uploadPendingUploadDownload = new UploadPendingUploadDownload(this, this);
        uploadPendingUploadDownload.uploadPendingVoter(new VoterSurveySubmissionManager.VoterSurveySubmissionListener() {
            @Override
            public void onSuccess(String message, VoterSurveyUploadResponseData data) {
                // runOnUiThread keeps the dialog and toast work on the main thread, whichever
                // thread the uploader calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(SurnameList.this, "Uploaded Successfully", Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onFailure(String errorMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(SurnameList.this, "Upload Failed: " + errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    /**
     * Loads the voters of one group on a new thread and hands them to the listener on the main
     * thread. INTENTS chooses the query, and the other arguments are its filters. A null INTENTS,
     * an unknown value or FAMILY leaves the list empty. An exception in a query is printed and the
     * list stays as it was before the failing call, so the listener still runs after a failure.
     */
    private void fetchNextData(FragmentVoterList.OnDataFetchedListener listener, String INTENTS, String VALUE, String ACNO, String PARTNO, String GENDER, String WARDNO, String VALUE1) {
        new Thread(() -> {
            List<Countrybean> countrybeans = new ArrayList<>();
            try {
                // open is called again on this thread on the same shared instance that onCreate
                // opened.
                adapter.open();
                if (INTENTS != null) {
                    if (INTENTS.equals("CASTE")) {
                        countrybeans = adapter.getCastWiseVoterList(VALUE, null, 0, "");
                    } else if (INTENTS.equals("CASTEWISE")) {
                        countrybeans = adapter.getCasteiseList(VALUE, "0", null, 0, true);
                    } else if (INTENTS.equals("COLORWISE")) {
                        countrybeans = adapter.getColourWiseList(VALUE, null, 0, true);
                    } else if (INTENTS.equals("ALPHABET_NAME")) {
                        countrybeans = adapter.getAlphabeticallyList1(VALUE, "0", null, 0, "", true);
                    } else if (INTENTS.equals("ALPHABET_SURNAME")) {
                        countrybeans = adapter.getSurnameAlphabeticallyList1(VALUE, "0", null, 0, true);
                    } else if (INTENTS.equals("SURNAME")) {
                        countrybeans = adapter.getSurNameList(VALUE, null, 0, "", true);
                    } else if (INTENTS.equals("SECTION")) {
                        // VALUE is tried first as a numeric section id; for example, "4" runs
                        // getSectionNameList1 with the assembly and part. Any exception on that
                        // path, including a failed parse of a null or non-numeric VALUE, falls
                        // back to the name-based getSectionNameList.
                        try {
                            int sec_id = Integer.parseInt(VALUE);
                            countrybeans = adapter.getSectionNameList1(sec_id, ACNO, PARTNO, 0, "", true);
                        } catch (Exception e) {
                            countrybeans = adapter.getSectionNameList(VALUE, null, 0, true);
                        }
                    } else if (INTENTS.equals("AGE")) {
                        // A null GENDER selects the overload without gender and part filters;
                        // otherwise the gender, assembly and part all narrow the age query.
                        if (GENDER == null) {
                            countrybeans = adapter.getAgeWiseList(VALUE, "0", null,
                                    ACNO, 0, "", true);
                        } else {
                            countrybeans = adapter.getAgeWiseList(VALUE, "0", null, GENDER,
                                    ACNO, PARTNO, 0, "", true);
                        }
                    } else if (INTENTS.equals("BOOTH")) {
                        countrybeans = adapter.getBoothWiseList(VALUE, "0", null, WARDNO, 0, "", true);
                    } else if (INTENTS.equals("SURNAMEBOOTHWISE")) {
                        countrybeans = adapter
                                .getSurnameBoothWiseList(VALUE, "0", null, WARDNO, 0, "", true);
                    } else if (INTENTS.equals("PART")) {
                        countrybeans = adapter
                                .getACPARTWiseList(VALUE1, VALUE, "0", null, 0, "", true);
                    } else if (INTENTS.equals("FAMILY")) {
                    }
                }
                countrybeans.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<Countrybean> finalCountrybeans = countrybeans;
            // The result is delivered on the main thread so the listener can show dialogs
            // directly.
            runOnUiThread(() -> {
                if (listener != null) {
                    listener.onDataReady(finalCountrybeans, finalCountrybeans.size());
                }
            });
        }).start();
    }

    /**
     * Builds the action bar title from the mode and tints it with the titlecolor resource through
     * an HTML font tag. Modes with no case here, such as SECTION, get an empty title. The
     * try/catch also covers getSupportActionBar returning null.
     */
    private void addActionBar() {
        try {
            String title = "";
            if (value.equals("SURNAME"))
                title = getString(R.string.surname_wise);
            if (value.equals("AGE")||value.equals("ONLY_AGE"))
                title = getString(R.string.age_wise);
            if (value.equals("CASTE"))
                title = getString(R.string.caste_wise);
            if (value.equals("REPRESENTATIVE"))
                title = getString(R.string.representative_wise);
            if (value.equals("ALPHABET_NAME"))
                title = getString(R.string.first_name_alphabetic_report);
            if (value.equals("ALPHABET_SURNAME"))
                title = getString(R.string.surname_alphabetic_report);
            if (value.equals("AC"))
                title = getString(R.string.ac_wise);
            if (value.equals("PART"))
                title = getString(R.string.part_wise);
            if (value.equals("BOOTH") || value.equals("SURNAMEBOOTHWISE"))
                title = getString(R.string.booth_surname_alphabetic_report);
            int colorclr = ContextCompat.getColor(this, R.color.titlecolor);
            // Masks off the alpha byte and formats the remaining RGB as six hex digits; for
            // example, 0xFF1A2B3C becomes #1A2B3C, the form the font tag expects.
            colorclr = colorclr & 0xffffff;
            String colorStrs = String.format("#%06X", colorclr);
            getSupportActionBar().setTitle(Html.fromHtml("<font color='"
                    + colorStrs + "'>" + title + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(
                    AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the overlay, then after 100 ms builds and starts the drill-down intent for the tapped
     * row. The no-argument Handler posts to the calling thread's looper, which here is the main
     * thread.
     */
    private void handleItemClick(int position) {
        showProgressBar();
        new Handler().postDelayed(() -> {
            try {
                String INTENTS = "";
                Intent intent = new Intent(SurnameList.this, newactivity.class);
                // position indexes the current list. Any exception while building or starting the
                // intent is printed, and the overlay is still hidden afterwards.
                Countrybean countrybean = list.get(position);
                if (value.equals("SURNAME")) {
                    INTENTS = "SURNAME";
                    String VALUE = countrybean.getLNAME_E();
                    intent.putExtra("INTENTS", INTENTS);
                    intent.putExtra("VALUE", VALUE);
                    intent.putExtra("COUNT", countrybean.getCount());
                } else if (value.equals("AGE")) {
                    INTENTS = "AGE";
                    // The AGE count passed on is the sum of the three gender counts; for example,
                    // 40 male, 38 female and 2 other gives "80".
                    int count = countrybean.getMaleC() + countrybean.getFemaleC() + countrybean.getOtherC();
                    String VALUE = countrybean.getAGE();
                    String ACNO = countrybean.getACNOtext();
                    intent.putExtra("INTENTS", INTENTS);
                    intent.putExtra("VALUE", VALUE);
                    intent.putExtra("ACNO", ACNO);
                    intent.putExtra("COUNT", String.valueOf(count));
                } else if (value.equals("CASTE")) {
                    INTENTS = "CASTEWISE";
                    String VALUE = countrybean.getCastid();
                    intent.putExtra("INTENTS", INTENTS);
                    intent.putExtra("VALUE", VALUE);
                    intent.putExtra("COUNT", countrybean.getCount());
                } else if (value.equals("REPRESENTATIVE")) {
                    INTENTS = "REPRESENTATIVEWISE";
                    String VALUE = countrybean.getReprentative();
                    intent.putExtra("INTENTS", INTENTS);
                    intent.putExtra("VALUE", VALUE);
                    intent.putExtra("COUNT", countrybean.getCount());
                } else if (value.equals("ALPHABET_NAME") || value.equals("ALPHABET_SURNAME")) {
                    INTENTS = value.equals("ALPHABET_NAME") ? "ALPHABET_NAME" : "ALPHABET_SURNAME";
                    String VALUE = countrybean.getAlphabet1();
                    intent.putExtra("INTENTS", INTENTS);
                    intent.putExtra("VALUE", VALUE);
                    intent.putExtra("COUNT", countrybean.getCount());
                } else if (value.equals("BOOTH") || value.equals("SURNAMEBOOTHWISE")) {
                    INTENTS = value;
                    String VALUE = countrybean.getBoothNo();
                    String VALUE1 = countrybean.getPartyname();
                    String WARDNO = countrybean.getALLOCATED_WARD();
                    intent.putExtra("INTENTS", INTENTS);
                    intent.putExtra("VALUE", VALUE);
                    intent.putExtra("VALUE1", VALUE1);
                    intent.putExtra("WARDNO", WARDNO);
                    intent.putExtra("COUNT", countrybean.getCount());

                } else if (value.equals("AC")) {
                    INTENTS = "PART";
                    intent = new Intent(SurnameList.this, SurnameList.class);
                    String VALUE1 = countrybean.getACNOtext();
                    intent.putExtra("VALUE", INTENTS);
                    intent.putExtra("KEY", VALUE1);
                    intent.putExtra("COUNT", countrybean.getCount());
                } else if (value.equals("PART")) {
                    INTENTS = "PART";
                    String VALUE = countrybean.getPART_NO();
                    String VALUE1 = countrybean.getACNOtext();
                    intent.putExtra("INTENTS", INTENTS);
                    intent.putExtra("VALUE", VALUE);
                    intent.putExtra("VALUE1", VALUE1);
                    intent.putExtra("COUNT", countrybean.getCount());
                } else if (value.equals("SECTION")) {
                    INTENTS = "SECTION";
                    String VALUE = countrybean.getSection();
                    intent.putExtra("INTENTS", INTENTS);
                    intent.putExtra("VALUE", VALUE);
                    intent.putExtra("COUNT", countrybean.getCount());
                }
                // Modes with no branch above, such as ONLY_AGE, start the activity without extras.
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hideProgressBar();
        }, 100);
    }

    /**
     * Rebuilds the part spinner for the selected assembly, with "All" first. For GROUP_HEAD,
     * CAMPAIGN_MANAGER and ASSEMBLY_INCHARGE, "number - name" entries from getPartNamesByLocation
     * come next. If a representative part list is stored, it replaces everything after "All";
     * otherwise the assembly's part numbers from getPartNoByAc are appended.
     */
    public void setPartNovalues() {
        String roleName = sharedClass.getRepRole();
        listPartNo.clear();
        // With no assembly selected, listPartNo is left empty and the spinner's adapter is not
        // replaced.
        if (((spinner_acno.getSelectedItem()) == null))
            return;
        listPartNo.add("All");
        ArrayList<CandidateAcPartBean> candiList = adapter.getPartNoByAc(spinner_acno.getSelectedItem().toString());
        String ReRepPart = sharedClass.getRepPart();
        boolean ReRepPartcof1 = false;
        // A stored value that is null, empty or "0" counts as no assigned parts.
        if ((ReRepPart != null) && (!ReRepPart.equals("")) && (!ReRepPart.equals("0")))
            ReRepPartcof1 = true;
        if (roleName.equals("GROUP_HEAD") || roleName.equals("CAMPAIGN_MANAGER") || roleName.equals("ASSEMBLY_INCHARGE")) {
            Cursor mm = adapter.getPartNamesByLocation();
            if (mm != null && mm.getCount() > 0) {
                mm.moveToFirst();
                do {
                    listPartNo.add(mm.getString(mm.getColumnIndex("partNumber")) + " - " + mm.getString(mm.getColumnIndex("partName")));
                } while (mm.moveToNext());
            }
            if (mm != null) {
                mm.close();
            }
        }
        if (ReRepPartcof1) {
            // The stored value is comma-separated; for example, "3,7" gives "All", "3", "7".
            // Clearing first drops any location entries added above.
            String[] arrayList = sharedClass.getRepPart().split(",");
            if (arrayList.length > 0) {
                listPartNo.clear();
                listPartNo.add("All");
                listPartNo.addAll(Arrays.asList(arrayList));
            } else {
                for (CandidateAcPartBean car : candiList) {
                    listPartNo.add(car.getPart_no());
                }
            }
        } else {
            for (CandidateAcPartBean car : candiList) {
                listPartNo.add(car.getPart_no());
            }
        }
        ArrayAdapter<String> adapterPart = new ArrayAdapter<>(this, R.layout.spinner_item_txt, listPartNo);
        adapterPart.setDropDownViewResource(R.layout.spinner_layout);
        spinner_partno.setAdapter(adapterPart);
        int index = 0;
        // Preselects the entry equal to the whole stored value, which matches only when a single
        // part is stored. For example, "3" picks index 1, while "3,7" matches nothing and leaves
        // "All".
        if (ReRepPart != null) {
            for (int j = 0; j < listPartNo.size(); j++) {
                if (ReRepPart.equals(listPartNo.get(j))) {
                    index = j;
                    break;
                }
            }
        }
        // Index 0 needs no call because a freshly set adapter starts at position 0.
        if (index > 0)
            spinner_partno.setSelection(index);
    }

    /**
     * Fills the assembly spinner from getDistinctAssemply and preselects the saved assembly value,
     * or, if that is absent, the representative's assembly.
     */
    public void setAcNovalues() {
        listAcNo.clear();
        ArrayList<String> assmblPart_no = adapter.getDistinctAssemply();
        listAcNo.addAll(assmblPart_no);
        ArrayAdapter<String> adapterac = new ArrayAdapter<>(this, R.layout.spinner_item,
                listAcNo);
        adapterac.setDropDownViewResource(R.layout.spinner_layout);
        spinner_acno.setAdapter(adapterac);
        String rep_Ac = sharedClass.getRepAc();
        String vlue = sharedClass.getAcNoVal();
        // index starts at -1 so that "no match" stays distinct from a match at position 0, which
        // would otherwise block the fallback search.
        int index = -1;
        for (int j = 0; j < listAcNo.size(); j++) {
            if (vlue.equals(listAcNo.get(j))) {
                index = j;
                break;
            }
        }
        // Fall back to the representative's assembly when no entry was matched
        if (index == -1) {
            for (int j = 0; j < listAcNo.size(); j++) {
                if (rep_Ac.equals(listAcNo.get(j))) {
                    index = j;
                    break;
                }
            }
        }
        // As with parts, position 0 is already the default and needs no setSelection call.
        if (index > 0)
            spinner_acno.setSelection(index);
    }

    /**
     * Both exports stop on an empty list before any drawing starts or any picker opens.
     */
    private void generatePdfReport() {
        if (list == null || list.isEmpty()) {
            Toast.makeText(this, "No data to export", Toast.LENGTH_SHORT).show();
            return;
        }
        generatePdf();
    }

    //create report download CSV
    private void generateExcelReport() {
        if (list == null || list.isEmpty()) {
            Toast.makeText(this, "No data to export", Toast.LENGTH_SHORT).show();
            return;
        }
        // The CSV picker opens first with a suggested name; rows are written only when
        // saveCsvToUri receives the chosen location.
        String fileName = getReportFileName() + ".csv";
        createCsvLauncher.launch(fileName);
    }

    //pdf
    private void generatePdf() {
        // Draws the whole report on a new thread into a PdfDocument of 794 by 1123 pages, stores
        // it in pdfDocument, then opens the save picker on the main thread. The picker callback
        // then writes the document and closes it.
        new Thread(() -> {
            runOnUiThread(this::showLoading);
            PdfDocument document = new PdfDocument();
            try {
                PreferenceHelper preferenceHelper = new PreferenceHelper(this);
                int lbType = preferenceHelper.getLocalBodyType();
                String lbName = preferenceHelper.getLocalBodyName();
                // The title line is the name for the local body type, followed by " - " and the
                // local body name when one is stored.
                String localBodyType = Utility.getLbNameByType(lbType);
                if (!lbName.isEmpty()) {
                    localBodyType = localBodyType + " - " + lbName;
                }
                String reportTitle = getReportTitle();

                // Paints
                Paint titlePaint = new Paint();
                titlePaint.setColor(Color.BLACK);
                titlePaint.setTextSize(18);
                titlePaint.setFakeBoldText(true);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                titlePaint.setAntiAlias(true);

                Paint subtitlePaint = new Paint();
                subtitlePaint.setColor(Color.BLACK);
                subtitlePaint.setTextSize(14);
                subtitlePaint.setFakeBoldText(true);
                subtitlePaint.setTextAlign(Paint.Align.CENTER);
                subtitlePaint.setAntiAlias(true);

                Paint orgNamePaint = new Paint();
                orgNamePaint.setColor(Color.DKGRAY);
                orgNamePaint.setTextSize(12);
                orgNamePaint.setTextAlign(Paint.Align.CENTER);
                orgNamePaint.setAntiAlias(true);

                Paint headerPaint = new Paint();
                headerPaint.setColor(Color.BLACK);
                headerPaint.setTextSize(12);
                headerPaint.setFakeBoldText(true);
                headerPaint.setAntiAlias(true);

                Paint textPaint = new Paint();
                textPaint.setColor(Color.BLACK);
                textPaint.setTextSize(11);
                textPaint.setAntiAlias(true);

                Paint linePaint = new Paint();
                linePaint.setColor(Color.GRAY);
                linePaint.setStrokeWidth(1);

                // Layout
                int pageWidth = 794;
                int pageHeight = 1123;
                int margin = 40;
                // The table is 794 - 2 x 40 = 714 wide, split 15/60/25 percent: about 107.1 for
                // Sr. No., 428.4 for Category and 178.5 for Count.
                int tableWidth = pageWidth - (2 * margin);
                float srNoWidth = tableWidth * 0.15f;
                float categoryWidth = tableWidth * 0.60f;
                float countWidth = tableWidth * 0.25f;
                float[] columnWidths = {srNoWidth, categoryWidth, countWidth};

                int pageNumber = 1;
                PdfDocument.Page page = document.startPage(
                        new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create());
                Canvas canvas = page.getCanvas();

                // Header
                int yPosition = 60;
                // Header baselines sit at 60 for the title, 80 for the subtitle and 110 for the
                // organisation line. The table header band then spans 130 to 165, and the first
                // row starts at 170.
                canvas.drawText(localBodyType, pageWidth / 2f, yPosition, titlePaint);
                yPosition += 20;
                canvas.drawText(reportTitle, pageWidth / 2f, yPosition, subtitlePaint);
                yPosition += 30;
                canvas.drawText("Example Campaign Office", pageWidth / 2f, yPosition, orgNamePaint);

                // Table Header
                yPosition += 20;
                drawTableHeader(canvas, margin, yPosition, columnWidths, headerPaint, linePaint);
                yPosition += 40;

                int totalCount = 0;
                int rowCount = 0;
                // 29 rows of 30 fill 170 to 1040 on each page, which stays above the footer
                // baseline at 1103.
                int maxRowsPerPage = 29;

                for (int i = 0; i < list.size(); i++) {
                    // The page break is checked before a row is drawn, so a page closes only when
                    // another row still needs space. The total row goes onto whichever page is
                    // current after the loop.
                    if (rowCount >= maxRowsPerPage) {
                        addFooter(canvas, pageWidth, pageHeight, pageNumber);
                        document.finishPage(page);

                        pageNumber++;
                        page = document.startPage(
                                new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create());
                        canvas = page.getCanvas();

                        // Continuation pages repeat the first page's header position, so rows begin
                        // at 170 and 29 rows end at 1040.
                        yPosition = 60;
                        canvas.drawText(localBodyType, pageWidth / 2f, yPosition, titlePaint);
                        yPosition += 20;
                        canvas.drawText(reportTitle, pageWidth / 2f, yPosition, subtitlePaint);
                        yPosition += 30;
                        canvas.drawText("Example Campaign Office", pageWidth / 2f, yPosition, orgNamePaint);
                        yPosition += 20;
                        drawTableHeader(canvas, margin, yPosition, columnWidths, headerPaint, linePaint);
                        yPosition += 40;
                        rowCount = 0;
                    }

                    Countrybean item = list.get(i);
                    String itemName = getDisplayValueForPdf(item);
                    String countValue;

                    // Age modes show the sum of the gender counts; other modes show the stored
                    // count text, or "0" when it is null.
                    if (value.equals("AGE") || value.equals("ONLY_AGE")) {
                        int row_total = item.getMaleC() + item.getFemaleC() + item.getOtherC();
                        countValue = String.valueOf(row_total);
                    } else {
                        countValue = (item.getCount() != null) ? item.getCount() : "0";
                    }
                    // Sr. No. is the 1-based position in the current list, so sorting before
                    // exporting renumbers the rows.
                    drawTableRow(canvas, margin, yPosition, columnWidths, String.valueOf(i + 1),
                            itemName, countValue, textPaint, linePaint);
                    yPosition += 30;

                    rowCount++;
                }

                // Calculate total count
                for (Countrybean item : list) {
                    // Age modes add up the gender counts. Other modes trim and parse the count
                    // text and skip empty or non-numeric values, so such a row shows its text but
                    // adds nothing to the total.
                    if (value.equals("AGE") || value.equals("ONLY_AGE")) {
                        int row_total = item.getMaleC() + item.getFemaleC() + item.getOtherC();
                        totalCount += row_total;
                    } else {
                        try {
                            String count = item.getCount();
                            if (count != null && !count.isEmpty()) {
                                totalCount += Integer.parseInt(count.trim());
                            }
                        } catch (NumberFormatException e) {
                            // Ignore invalid counts
                        }
                    }
                }

                // Add total row
                drawTotalRow(canvas, margin, yPosition, columnWidths, String.valueOf(totalCount),
                        headerPaint, linePaint);

                addFooter(canvas, pageWidth, pageHeight, pageNumber);
                document.finishPage(page);

                // Only one document is held at a time; an earlier unsaved one is closed before
                // this one replaces it.
                if (this.pdfDocument != null) {
                    this.pdfDocument.close();
                }
                this.pdfDocument = document;

                // hideLoading runs before the picker launches on the main thread, so the loading
                // dialog is gone when the picker appears.
                runOnUiThread(() -> {
                    hideLoading();
                    String fileName = getReportFileName() + ".pdf";
                    createPdfLauncher.launch(fileName);
                });

            } catch (Exception e) {
                // On failure the local document is closed and pdfDocument stays as it was, so no
                // picker opens.
                e.printStackTrace();
                try {
                    document.close();
                } catch (Exception ignored) {
                }
                runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(this, "Error generating PDF: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    /**
     * Builds the Category text for both the PDF and the CSV according to the mode; a mode with no
     * case falls back to the row's count text.
     */
    private String getDisplayValueForPdf(Countrybean item) {
        if (value.equals("SURNAME")) {
            return "Name: " + item.getLNAME_E();
        } else if (value.equals("AGE") || value.equals("ONLY_AGE")) {
            return "Age: " + (item.getAGE() != null ? item.getAGE() : "");
        } else if (value.equals("SECTION")) {
            return item.getSection_no() + " : " + item.getSection();
        } else if (value.equals("CASTE")) {
            return item.getCastid();
        } else if (value.equals("REPRESENTATIVE")) {
            // Looks up the representative's name once per row, so a REPRESENTATIVE export runs one
            // database query per row on the export thread.
            String rpByRoleName = adapter.getRepName(
                    "REPRESENTATIVE", "1", "Active", item.getReprentative());
            return item.getReprentative() + " (" + rpByRoleName + ")";
        } else if (value.equals("ALPHABET_NAME") || value.equals("ALPHABET_SURNAME")) {
            return item.getAlphabet();
        } else if (value.equals("AC")) {
            return "AC NO.: " + item.getACNOtext();
        } else if (value.equals("PART")) {
            return "PART NO.: " + item.getPART_NO();
        } else if (value.equals("WARD")) {
            return "Ward no: " + item.getALLOCATED_WARD();
        } else if (value.equals("BOOTH") || value.equals("SURNAMEBOOTHWISE")) {
            String wardText;
            // Local body types 4 and 5 label the ward as a division, the same rule setHeading
            // uses.
            if (preferenceHelper.getLocalBodyType() == 4 ||
                    preferenceHelper.getLocalBodyType() == 5) {
                wardText = getString(R.string.division) + ":";
            } else {
                wardText = getString(R.string.ward_no);
            }
            return wardText + " " + item.getALLOCATED_WARD() +
                    " | " + "Booth: " + item.getBoothNo() + " | " +
                    "Booth Address : " + item.getPartyname();
        }
        return item.getCount();
    }

    /**
     * English title drawn as the PDF subtitle; modes with no case get "Voter Report".
     */
    private String getReportTitle() {
        if (value.equals("SURNAME")) {
            return "Surname Wise Report";
        } else if (value.equals("AGE") || value.equals("ONLY_AGE")) {
            return "Age Wise Report";
        } else if (value.equals("CASTE")) {
            return "Caste Wise Report";
        } else if (value.equals("REPRESENTATIVE")) {
            return "Representative Wise Report";
        } else if (value.equals("ALPHABET_NAME")) {
            return "First Name Alphabetic Report";
        } else if (value.equals("ALPHABET_SURNAME")) {
            return "Surname Alphabetic Report";
        } else if (value.equals("AC")) {
            return "AC Wise Report";
        } else if (value.equals("PART")) {
            return "Part Wise Report";
        } else if (value.equals("BOOTH") || value.equals("SURNAMEBOOTHWISE")) {
            return "Booth Wise Report";
        } else if (value.equals("SECTION")) {
            return "Section Wise Report";
        }
        return "Voter Report";
    }

    /**
     * For example, AGE gives "VoterReport_AGE_" followed by the current epoch milliseconds;
     * callers append ".pdf" or ".csv".
     */
    private String getReportFileName() {
        return "VoterReport_" + value + "_" + System.currentTimeMillis();
    }

    /**
     * Draws a 35-high grey band with a 2-wide black border starting at yPosition. Each header is
     * centred in its column at baseline yPosition + 22, and dividers go only between columns. With
     * the widths above, "Count" starts at 40 + 107.1 + 428.4 + (178.5 minus its text width) / 2.
     */
    private void drawTableHeader(Canvas canvas, int margin, int yPosition, float[] columnWidths,
                                 Paint headerPaint, Paint linePaint) {
        int xPosition = margin;

        Paint bgPaint = new Paint();
        bgPaint.setColor(Color.LTGRAY);
        canvas.drawRect(xPosition, yPosition, xPosition + getTotalWidth(columnWidths),
                yPosition + 35, bgPaint);

        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(xPosition, yPosition, xPosition + getTotalWidth(columnWidths),
                yPosition + 35, borderPaint);

        String[] headers = {"Sr. No.", "Category", "Count"};
        for (int i = 0; i < headers.length; i++) {
            String header = headers[i];
            float textWidth = headerPaint.measureText(header);
            float centerX = xPosition + (columnWidths[i] - textWidth) / 2;
            canvas.drawText(header, centerX, yPosition + 22, headerPaint);

            if (i < headers.length - 1) {
                canvas.drawLine(xPosition + columnWidths[i], yPosition,
                        xPosition + columnWidths[i], yPosition + 35, linePaint);
            }
            xPosition += columnWidths[i];
        }
    }

    /**
     * Draws one bordered row 30 high, with text on baseline yPosition + 20. A null cell prints as
     * empty, and each cell is trimmed to its column width minus 10. Sr. No. and Count are centred;
     * Category is left-aligned 5 in from its column edge.
     */
    private void drawTableRow(Canvas canvas, int margin, int yPosition, float[] columnWidths,
                              String srNo, String category, String count,
                              Paint textPaint, Paint linePaint) {
        int xPosition = margin;
        int rowHeight = 30;

        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(1);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(xPosition, yPosition, xPosition + getTotalWidth(columnWidths),
                yPosition + rowHeight, borderPaint);

        String[] rowData = {srNo, category, count};
        for (int i = 0; i < rowData.length; i++) {
            String text = rowData[i] != null ? rowData[i] : "";
            String trimmedText = trimTextToFit(text, textPaint, columnWidths[i] - 10);

            if (i == 0 || i == 2) {
                float textWidth = textPaint.measureText(trimmedText);
                float centerX = xPosition + (columnWidths[i] - textWidth) / 2;
                canvas.drawText(trimmedText, centerX, yPosition + 20, textPaint);
            } else {
                canvas.drawText(trimmedText, xPosition + 5, yPosition + 20, textPaint);
            }

            if (i < rowData.length - 1) {
                canvas.drawLine(xPosition + columnWidths[i], yPosition,
                        xPosition + columnWidths[i], yPosition + rowHeight, linePaint);
            }
            xPosition += columnWidths[i];
        }
    }

    /**
     * Draws the shaded total row, 30 high. "TOTAL" starts 5 in from the left edge, a single
     * divider marks where Category ends (40 + 107.1 + 428.4 = 575.5), and the total is centred in
     * the Count column.
     */
    private void drawTotalRow(Canvas canvas, int margin, int yPosition, float[] columnWidths,
                              String totalCount, Paint textPaint, Paint linePaint) {
        int xPosition = margin;
        int rowHeight = 30;

        Paint totalPaint = new Paint();
        totalPaint.setColor(Color.parseColor("#E8E8E8"));
        canvas.drawRect(xPosition, yPosition, xPosition + getTotalWidth(columnWidths),
                yPosition + rowHeight, totalPaint);

        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(xPosition, yPosition, xPosition + getTotalWidth(columnWidths),
                yPosition + rowHeight, borderPaint);

        canvas.drawText("TOTAL", xPosition + 5, yPosition + 20, textPaint);

        float categoryEnd = xPosition + columnWidths[0] + columnWidths[1];
        canvas.drawLine(categoryEnd, yPosition, categoryEnd, yPosition + rowHeight, linePaint);

        float totalTextWidth = textPaint.measureText(totalCount);
        float centerX = categoryEnd + (columnWidths[2] - totalTextWidth) / 2;
        canvas.drawText(totalCount, centerX, yPosition + 20, textPaint);
    }

    /**
     * The footer is centred 20 above the page bottom, at 1103 for these pages, and shows the
     * 1-based page number.
     */
    private void addFooter(Canvas canvas, int pageWidth, int pageHeight, int pageNumber) {
        Paint footerPaint = new Paint();
        footerPaint.setColor(Color.BLACK);
        footerPaint.setTextSize(10);
        footerPaint.setTextAlign(Paint.Align.CENTER);
        footerPaint.setAntiAlias(true);

        String footerText = "Made Using Example App - Page " + pageNumber;
        canvas.drawText(footerText, pageWidth / 2f, pageHeight - 20, footerPaint);
    }

    /**
     * Adds up the column widths, which gives 714 here and puts the table's right edge at 40 + 714
     * = 754.
     */
    private float getTotalWidth(float[] columnWidths) {
        float total = 0;
        for (float width : columnWidths) {
            total += width;
        }
        return total;
    }

    /**
     * Returns the text unchanged if it fits. Otherwise it removes characters from the end until
     * the text plus "..." fits. If even "..." alone is wider than maxWidth, the loop empties the
     * text and "..." is still returned.
     */
    private String trimTextToFit(String text, Paint paint, float maxWidth) {
        float textWidth = paint.measureText(text);
        if (textWidth <= maxWidth) {
            return text;
        }

        String ellipsis = "...";
        while (paint.measureText(text + ellipsis) > maxWidth && text.length() > 0) {
            text = text.substring(0, text.length() - 1);
        }
        return text + ellipsis;
    }

    /**
     * Runs on the main thread from the picker callback. It writes the held document to the chosen
     * uri and then offers to share it. The finally block closes and clears pdfDocument whether or
     * not the write succeeded, so every save needs a fresh generatePdf.
     */
    private void savePdfToUri(Uri uri) {
        if (pdfDocument == null) {
            Toast.makeText(this, "No PDF to save", Toast.LENGTH_SHORT).show();
            return;
        }

        OutputStream os = null;
        try {
            os = getContentResolver().openOutputStream(uri);
            // writeTo streams every finished page. The success toast and share chooser appear only
            // if no exception was thrown first.
            pdfDocument.writeTo(os);
            Toast.makeText(this, "PDF saved successfully", Toast.LENGTH_LONG).show();
            sharePdf(uri);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to save PDF: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
            try {
                pdfDocument.close();
            } catch (Exception ignored) {
            }
            pdfDocument = null;
        }
    }

    /**
     * Writes the CSV on a new thread: a UTF-8 byte order mark, a quoted header, then one quoted
     * line per row of the current list. It uses the same Category and Count values as the PDF but
     * adds no total row.
     */
    private void saveCsvToUri(Uri uri) {
        new Thread(() -> {
            runOnUiThread(this::showLoading);
            OutputStream outputStream = null;
            OutputStreamWriter writer = null;
            try {
                outputStream = getContentResolver().openOutputStream(uri);
                writer = new OutputStreamWriter(outputStream, "UTF-8");
                // The byte order mark lets spreadsheet programs detect UTF-8, so non-ASCII names
                // open correctly.
                writer.write('\ufeff');
                String header = "\"Sr. No.\",\"Category\",\"Count\"\n";
                writer.write(header);

                for (int i = 0; i < list.size(); i++) {
                    Countrybean item = list.get(i);
                    String itemName = getDisplayValueForPdf(item);
                    // Quotes inside the category are doubled as CSV requires; for example, A "B" C
                    // becomes A ""B"" C. The Sr. No. and count fields go through no such step.
                    itemName = itemName.replace("\"", "\"\"");
                    String countValue;
                    if (value.equals("AGE") || value.equals("ONLY_AGE")) {
                        int row_total = item.getMaleC() + item.getFemaleC() + item.getOtherC();
                        countValue = String.valueOf(row_total);
                    } else {
                        countValue = (item.getCount() != null) ? item.getCount() : "0";
                    }

                    writer.write("\"" + (i + 1) + "\",");
                    writer.write("\"" + itemName + "\",");
                    writer.write("\"" + countValue + "\"\n");
                }

                writer.flush();
                // Closing the writer also closes the underlying stream. The share chooser opens
                // only after this, on the main thread.
                writer.close();

                runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(this, "CSV exported successfully", Toast.LENGTH_LONG).show();
                    shareCsv(uri);
                });

            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(this, "Error exporting CSV: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
                // On error, the writer is closed if it was created, which also closes the stream;
                // otherwise only the bare stream is closed.
                try {
                    if (writer != null) {
                        writer.close();
                    } else if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }).start();
    }

    /**
     * FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the document the user just
     * created through this uri.
     */
    private void sharePdf(Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share PDF using"));
    }

    private void shareCsv(Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/csv");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share CSV using"));
    }

    /**
     * One dialog is created lazily and reused by both exports. It cannot be cancelled, so it stays
     * up until hideLoading dismisses it.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            View view = getLayoutInflater().inflate(R.layout.doc_loading_dialog, null);
            builder.setView(view);
            loadingDialog = builder.create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.surname_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Search is visible only in SURNAME mode, where text changes reach fetchData through
     * onQueryTextChange. Refresh is always removed, and the pie chart item is made visible only
     * for AGE.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.search);
        searchItem.setVisible(value.equals("SURNAME"));
        View actionView = searchItem.getActionView();
        if (actionView != null) {
            searchView = actionView.findViewById(R.id.searchView);
            if (searchView != null) {
                searchView.setOnQueryTextListener(this);
            }
        }
        menu.removeItem(R.id.action_refresh);
        if (value.equals("AGE")) {
            MenuItem pieChartItem = menu.findItem(R.id.pie_chart);
            if (pieChartItem != null) {
                pieChartItem.setVisible(true);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * bringToFront keeps the overlay drawn above the list while a fetch or drill-down is pending.
     */
    private void showProgressBar() {
        if (progressBarLayout != null) {
            progressBarLayout.setVisibility(View.VISIBLE);
            Log.d(SurnameList.class.getName(), "showProgressBar");
            progressBarLayout.bringToFront();
        }
    }

    private void hideProgressBar() {
        if (progressBarLayout != null) {
            progressBarLayout.setVisibility(View.GONE);
            Log.d(SurnameList.class.getName(), "hideProgressBar");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets the column heading by mode and, for AGE and ONLY_AGE, shows the assembly-and-part row
     * that onCreate hid. It needs preferenceHelper, which onCreate creates before calling this,
     * because the BOOTH branch reads the local body type.
     */
    public void setHeading() {
        heading = findViewById(R.id.heading);
        if (value.equals("SURNAME")) {
            heading.setText(getString(R.string.last_name));
        }
        if (value.equals("AGE") || value.equals("ONLY_AGE")) {
            heading.setText(getString(R.string.age_wise));
            layout_ac_part.setVisibility(View.VISIBLE);
        }
        if (value.equals("CASTE")) {
            heading.setText(getString(R.string.caste_wise));
        }
        if (value.equals("REPRESENTATIVE")) {
            heading.setText(getString(R.string.representative_wise));
        }
        if (value.equals("ALPHABET_NAME")) {
            heading.setText(getString(R.string.first_name_alphabetic_report));
        }
        if (value.equals("ALPHABET_SURNAME")) {
            heading.setText(getString(R.string.surname_alphabetic_report));
        }
        if (value.equals("AC")) {
            heading.setText(getString(R.string.ac_wise));
        }
        if (value.equals("PART")) {
            heading.setText(getString(R.string.part_wise));
        }
        if (value.equals("BOOTH") || value.equals("SURNAMEBOOTHWISE")) {
            String wardText;
            if (preferenceHelper.getLocalBodyType() == 4 ||
                    preferenceHelper.getLocalBodyType() == 5) {
                wardText = getString(R.string.division);
            } else {
                wardText = getString(R.string.ward_number);
            }
            // The booth number label and the ward or division label are separated by two tabs.
            heading.setText(getString(R.string.booth_no) + "\t\t" + wardText);
        }
    }

    /**
     * Every text change refetches, but only SURNAME mode filters by the text. Returning false
     * leaves the SearchView's default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        fetchData(newText);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Opens the voter list for one gender of an age row. recycler_id 0, 1 and 2 map to M, F and O,
     * each with its own count. For example, age "30" with 12 male, tapped with id 0, sends VALUE
     * "30", GENDER "M" and COUNT "12" along with the selected assembly and part. Other ids send
     * neither GENDER nor COUNT.
     */
    @Override
    public void onRecyclerButtonClicked(int recycler_id, Object recycler_item, int button_pos) {
        String Intents = "", VALUE = "", ACNO = "", PARTNO = "", GENDER = "", COUNT = "";
        Countrybean itm = (Countrybean) recycler_item;
        VALUE = itm.getAGE();
        int malec = itm.getMaleC();
        int femalec = itm.getFemaleC();
        int othc = itm.getOtherC();
        // The part number is trimmed to the part before the dash, the same way fetchData does it.
        if (spinner_partno.getSelectedItem() != null) {
            PARTNO = listPartNo.get(spinner_partno.getSelectedItemPosition());
            if (PARTNO.contains("-"))
                PARTNO = PARTNO.split("-")[0].trim();
        }
        if (spinner_acno.getSelectedItem() != null)
            ACNO = listAcNo.get(spinner_acno.getSelectedItemPosition());
        Intents = "AGE";
        Intent intent = new Intent(SurnameList.this, newactivity.class);
        intent.putExtra("INTENTS", Intents);
        intent.putExtra("VALUE", VALUE);
        intent.putExtra("ACNO", ACNO);
        intent.putExtra("PARTNO", PARTNO);
        if (recycler_id == 0) {
            GENDER = "M";
            intent.putExtra("GENDER", GENDER);
        } else if (recycler_id == 1) {
            GENDER = "F";
            intent.putExtra("GENDER", GENDER);
        } else if (recycler_id == 2) {
            GENDER = "O";
            intent.putExtra("GENDER", GENDER);
        }
        if (recycler_id == 0) {
            COUNT = "" + malec;
            intent.putExtra("COUNT", COUNT);
        } else if (recycler_id == 1) {
            COUNT = "" + femalec;
            intent.putExtra("COUNT", COUNT);
        } else if (recycler_id == 2) {
            COUNT = "" + othc;
            intent.putExtra("COUNT", COUNT);
        }
        startActivity(intent);
    }

    /**
     * Home goes back. The filter item opens a popup whose entries, with ids 0 and 1, sort by count
     * ascending or descending. The pie chart item opens the age chart.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.filter) {
            View anchorView = findViewById(R.id.filter);
            if (anchorView == null) {
                return super.onOptionsItemSelected(item);
            }
            PopupMenu popupMenu = new PopupMenu(this, anchorView);
            popupMenu.getMenu().add(0, 0, 0, "Order by Count: Ascending (ASC)");
            popupMenu.getMenu().add(0, 1, 0, "Order by Count: Descending (DESC)");
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == 0) {
                    performSort("ASC");
                } else if (menuItem.getItemId() == 1) {
                    performSort("DESC");
                }
                return true;
            });
            popupMenu.show();
            return true;
        } else if (id == R.id.pie_chart) {
            showAgeWisePieChart();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sorts the current list in place by getCountValue and tells the adapter to redraw.
     * Collections.sort is stable, so equal counts keep their order. A null or empty list is left
     * alone.
     */
    private void performSort(String sortOrder) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Collections.sort(list, new Comparator<Countrybean>() {
            @Override
            public int compare(Countrybean b1, Countrybean b2) {
                int count1 = getCountValue(b1);
                int count2 = getCountValue(b2);
                if ("ASC".equals(sortOrder)) {
                    return Integer.compare(count1, count2); // Ascending: low to high
                } else {
                    return Integer.compare(count2, count1); // Descending: high to low
                }
            }
        });
        cadapter.notifyDataSetChanged();
    }

    /**
     * Only AGE adds up the three gender counts. Every other mode, ONLY_AGE included, parses the
     * count text and treats null, blank or non-numeric text as 0, so those rows sort as the
     * smallest.
     */
    private int getCountValue(Countrybean item) {
        if ("AGE".equals(value)) {
            return item.getMaleC() + item.getFemaleC() + item.getOtherC();
        } else {
            try {
                String countStr = item.getCount();
                if (countStr == null || countStr.trim().isEmpty()) {
                    return 0;
                }
                return Integer.parseInt(countStr.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /**
     * Closes the shared database and shuts down the fetch executor. shutdown accepts no new tasks
     * but does not interrupt one that is already running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.close();
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    /**
     * Buckets rows by age into 18-24, 25-39, 40-59 and 60+, adding each row's gender counts to its
     * bucket. Rows with non-numeric ages or ages under 18 are skipped. For example, age "30" with
     * 5 male, 4 female and 1 other adds 10 to "25 To 39".
     */
    private void showAgeWisePieChart() {
        int total1824 = 0, total2539 = 0, total4059 = 0, total60Plus = 0;
        for (Countrybean row : list) {
            try {
                int age = Integer.parseInt(row.getAGE());
                int cnt = row.getMaleC() + row.getFemaleC() + row.getOtherC();
                if (age >= 18 && age <= 24) total1824 += cnt;
                else if (age >= 25 && age <= 39) total2539 += cnt;
                else if (age >= 40 && age <= 59) total4059 += cnt;
                else if (age >= 60) total60Plus += cnt;
            } catch (Exception ignored) {
            }
        }
        ArrayList<PieItem> items = new ArrayList<>();
        items.add(new PieItem("18 To 24", total1824, Color.parseColor("#2196F3")));
        items.add(new PieItem("25 To 39", total2539, Color.parseColor("#FFB74D")));
        items.add(new PieItem("40 To 59", total4059, Color.parseColor("#7E57C2")));
        items.add(new PieItem("60 To above", total60Plus, Color.parseColor("#1DE9B6")));
        PieChartDialogKt.showPieDialog(this, getString(R.string.age_wise), items);
    }
}
