/*
 * Runs a dashboard that counts phonebook contacts, voters matching the chosen ward, assembly and
 * part filters, and already linked contacts, and starts background contact-to-voter matching
 * through WorkManager. On creation it opens the voter database and wires the views. It then
 * rebuilds the search index on a worker thread, with scanning and filters disabled until that
 * finishes. On success it re-enables the filters, refills the spinners and checks for pending
 * results and match work already running. Choosing an assembly refreshes the part list, recounts
 * voters on a worker thread and re-reads the phonebook once contact permission is granted. Match
 * progress is followed through WorkInfo LiveData, and persisted matches are loaded from the
 * database to open the approval screens.
 */
package com.alnovia.alnovia.contactMatch;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.contactMatch.csvMatch.CSVImportActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import searchablespinnerlibrary.SearchableSpinner;

import sharedprefrences.SharedClass;

/**
 * Match Dashboard - Overview screen for Voters & Contacts Match Exchange
 * Shows statistics, processing status, and quick access to exchange approval
 */
public class MatchDashboardActivity extends AppCompatActivity {

    private TextView tvPhonebookCount, tvVotersCount, tvProgressPercentage;
    private TextView tvLinkedCount, tvProcessingProgress, tvProcessingStatus;
    private CircularProgressIndicator progressCircular;
    private LinearProgressIndicator progressProcessing;
    private Button btnScanSync, btnLanguageToggle, btnViewResults;
    private CardView cardPendingResults, cardProcessingStatus;
    private Button btnImportCSV;

    private ContactManager contactManager;
    private PreferenceHelper preferenceHelper;
    private DBAdapter voterDatabase;
    private WorkManager workManager;

    /**
     * Only the texts of the scan and view-results buttons follow this flag, and loadData reads it
     * again when it restores the scan button label.
     */
    private boolean isMarathi = false;
    /**
     * Id of the match work currently being observed; checkForRunningWork compares against it so
     * the same work does not get a second progress observer.
     */
    private UUID currentWorkId;

    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * "0" stands for all wards, which is what position 0 ("All Wards") of the ward spinner maps
     * to; it starts from the ward saved in preferences.
     */
    private String selectedWard = "0";
    /**
     * "0" stands for all assemblies; with exactly one assembly in the database it becomes that
     * assembly's number instead.
     */
    private String acno = "0";

    SearchableSpinner spinner_ward,spinner_acno;
    Spinner spinner_partno;

    // Stats
    private int phonebookCount = 0;
    private int votersCount = 0;
    private int linkedCount = 0;
    /**
     * Incremented by every updateVoterCount call, so a count that finishes after a newer request
     * has started is thrown away.
     */
    private int voterCountRequest = 0;
    /**
     * True while the search index rebuild runs; loadData checks it so that finishing the contact
     * read does not hide the maintenance card or re-enable scanning too early.
     */
    private boolean maintenanceRunning = false;

    LinearLayout layout_part;
    ImageView img_report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_match_dashboard);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        preferenceHelper = new PreferenceHelper(this);
        contactManager = new ContactManager(this);
        voterDatabase = DBAdapter.getInstance(this);
        // The database is opened before the pending-matches table is created and before the
        // spinners query it.
        voterDatabase.open();

        // Load linked contact count properly
        linkedCount = preferenceHelper.getLinkedContact();
        selectedWard = preferenceHelper.getWardNo();
        workManager = WorkManager.getInstance(this);

        // The view fields must be assigned before the listeners and spinners below dereference
        // them.
        initializeViews();
        voterDatabase.createPendingMatchesTable();
        setupLanguageToggle();
        setupClickListeners();

        // The spinners are filled now while still disabled, and filled again by setupDashboardData
        // once the index rebuild succeeds, which replaces their adapters and listeners.
        setWordValues();
        setAcNovalues();

        // Start Database Maintenance (FTS Rebuild)
        startDatabaseMaintenance();
    }

    /**
     * Shows an indeterminate processing card, disables scanning and all three filters, and
     * rebuilds the index off the UI thread. The result is handed back to the UI thread: success
     * continues through setupDashboardData, while failure leaves an error message, re-enables only
     * the scan button and keeps the spinners disabled.
     */
    private void startDatabaseMaintenance() {
        // Show processing UI
        cardProcessingStatus.setVisibility(View.VISIBLE);
        progressProcessing.setIndeterminate(true);
        tvProcessingStatus.setText("Optimizing Search Index... Please wait.");
        btnScanSync.setEnabled(false); // Disable scanning until ready
        maintenanceRunning = true;

        // findViewById yields null when the layout lacks the id, hence the guards.
        if (spinner_acno != null) spinner_acno.setEnabled(false);
        if (spinner_ward != null) spinner_ward.setEnabled(false);
        if (spinner_partno != null) spinner_partno.setEnabled(false);

        new Thread(() -> {
            // Rebuild FTS Index
            boolean success = false;
            // success stays false when voterDatabase is null or the rebuild throws, so both cases
            // take the error branch.
            try {
                if (voterDatabase != null) {
                    voterDatabase.rebuildFTSIndex(getApplicationContext());
                    success = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            boolean finalSuccess = success;
            runOnUiThread(() -> {
                // The flag is cleared before the finishing check, so it is reset even if the
                // activity is going away.
                maintenanceRunning = false;
                if (isFinishing() || isDestroyed()) return;

                if (finalSuccess) {
                    // Re-enable everything and continue normal flow
                    setupDashboardData();
                } else {
                    // The processing card stays visible with the error text, and the filters stay
                    // disabled because only setupDashboardData re-enables them.
                    progressProcessing.setIndeterminate(false);
                    tvProcessingStatus.setText("Database Error. Please Restart App.");
                    btnScanSync.setEnabled(true);
                }
            });
        }).start();
    }

    /**
     * Re-enables the filters and then checks both the persisted pending matches and any running
     * match work. checkForRunningWork itself checks pending results again when nothing is running,
     * so that check can happen twice.
     */
    private void setupDashboardData() {
        if (spinner_acno != null) spinner_acno.setEnabled(true);
        if (spinner_ward != null) spinner_ward.setEnabled(true);
        if (spinner_partno != null) spinner_partno.setEnabled(true);

        checkForPendingResults();
        checkForRunningWork();
        setWordValues();
        setAcNovalues();
    }

    ArrayList<String> listAllocatedWard;

    /**
     * Builds the ward list with "All Wards" first, followed by the database's distinct wards. It
     * then restores the saved ward if the list contains it. Example: wards "5" and "7" with a
     * saved ward of "7" give the list All Wards, 5, 7 and select position 2. A saved "0" is not in
     * the list, so the spinner stays on "All Wards", which also means all wards.
     */
    public void setWordValues(){
        listAllocatedWard = new ArrayList<>();
        listAllocatedWard.add("All Wards");
        List distinctWards = voterDatabase.getDistinctAllocatedWards();
        if (distinctWards != null && !distinctWards.isEmpty()) {
            listAllocatedWard.addAll(distinctWards);
        }
        ArrayAdapter<String> Wardadapter = new ArrayAdapter<>(this, R.layout.spinner_item_txt, listAllocatedWard);
        Wardadapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_ward.setAdapter(Wardadapter);

        if (selectedWard != null && !selectedWard.trim().isEmpty()) {
            System.out.println("selectedWard "+selectedWard);
            int pos = listAllocatedWard.indexOf(selectedWard);
            if (pos >= 0) {
                spinner_ward.setSelection(pos);
            }
        }
        spinner_ward.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "All Wards" label, which is stored as "0" and not as its text.
                if(position == 0) {
                    selectedWard = "0";
                } else {
                    selectedWard = listAllocatedWard.get(position);
                }
                // Every ward change recounts voters; it does not re-read contacts.
                updateVoterCount();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    List<String> listAcNo ;
    /**
     * "All Assembly" is put first only when the database has more than one assembly. Example:
     * assemblies "101" and "102" give All Assembly, 101, 102 with acno "0", while a single "101"
     * gives just 101 with acno "101". With no assemblies the list is empty and acno keeps its
     * previous value.
     */
    public void setAcNovalues(){
        listAcNo = new ArrayList<>();

        ArrayList<String> acNum = voterDatabase.getDistinctAssemply();
        if(acNum.size() > 1) {
            listAcNo.add("All Assembly");
        }
        for (int i = 0; i < acNum.size(); i++) {
            listAcNo.add(acNum.get(i));
        }

        ArrayAdapter<String> AcNoadapter = new ArrayAdapter<>(this, R.layout.spinner_item_txt, listAcNo);
        AcNoadapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_acno.setAdapter(AcNoadapter);

        if (listAcNo.size() > 1) {
            spinner_acno.setSelection(0);
            acno = "0";
        } else if (listAcNo.size() == 1) {
            acno = listAcNo.get(0);
        }

        spinner_acno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedAcno = listAcNo.get(position);
                // The label is stored as "0". The part section is hidden, and the part spinner
                // gets a single "0- All Part" entry so that its parsed part number is "0".
                if(selectedAcno.equals("All Assembly") ){
                    acno = "0";
                    layout_part.setVisibility(View.GONE);
                    if(listPartNo == null) {
                        listPartNo = new ArrayList<>();
                    }
                    else{
                        listPartNo.clear();
                    }
                    listPartNo.add("0- All Part");
                    ArrayAdapter<String> PartNoadapter = new ArrayAdapter<>(MatchDashboardActivity.this,
                            R.layout.spinner_item_txt, listPartNo);
                    PartNoadapter.setDropDownViewResource(R.layout.spinner_layout);
                    spinner_partno.setAdapter(PartNoadapter);
                }  else {
                    acno = selectedAcno;
                    layout_part.setVisibility(View.VISIBLE);
                    setPartNovalues();
                }
                // Each assembly selection both recounts voters and reloads the phonebook count,
                // which goes through the permission check first.
                updateVoterCount();
                checkPermissionAndLoadData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    List<String> listPartNo = new ArrayList<>();

    /**
     * Fills the part spinner with entries shaped "number - name", because callers take the text
     * before the first '-' as the part number ("12 - School" gives "12"). When the stored RepPart
     * value is null, empty or "0", the parts come from the database for the selected assembly.
     * Otherwise they come from the comma-separated RepPart value.
     */
    public void setPartNovalues(){
        SharedClass sharedPref = new SharedClass(this);
        listPartNo = new ArrayList<>();
        String RepPart = sharedPref.getRepPart();
        sharedPref.getRepRole();
        if(RepPart == null || RepPart.equals("") || RepPart.equals("0")) {
            listPartNo.add("0- All Part");
            if(spinner_acno.getSelectedItem() != null) {
                // The selected assembly's display text is what the part query receives; the cursor
                // must provide partNumber and partName columns.
                Cursor cursor = voterDatabase.getPartNamesByLocation("" + spinner_acno.getSelectedItem().toString());
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        String partNumber = cursor.getString(cursor.getColumnIndex("partNumber"));
                        String partName = cursor.getString(cursor.getColumnIndex("partName"));
                        listPartNo.add(partNumber + " - " + partName);
                    } while (cursor.moveToNext());
                }
                cursor.close();

            }
        } else {
            String partNos[] = sharedPref.getRepPart().split(",");
            if(partNos.length > 0) {
                listPartNo.clear();
                // This label differs in spacing from "0- All Part", but both split on '-' to the
                // part number "0".
                listPartNo.add("0 - All Part");
                for (int i = 0; i < partNos.length; i++) {
                    // Example with RepPart "12,15-Hall": "12" has one segment, so it is added as
                    // "12 - name" only when the database returns a non-empty name other than the
                    // text "null"; "15-Hall" already has a name and is added unchanged.
                    String partNoName[] = partNos[i].split("-");
                    String getPart = voterDatabase.getPartNameIdExists(partNoName[0].trim());
                    if(partNoName.length == 1){
                        if(getPart != null && !getPart.equals("null") && !getPart.equals(""))
                            listPartNo.add(partNos[i] + " - " + getPart);
                    }
                    else {
                        listPartNo.add(partNos[i]);
                    }
                }
            } else {
                listPartNo.add("0- All Part");
                if(spinner_acno.getSelectedItem() != null) {
                    Cursor cursor = voterDatabase.getPartNamesByLocation("" + spinner_acno.getSelectedItem().toString());
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            String partNumber = cursor.getString(cursor.getColumnIndex("partNumber"));
                            String partName = cursor.getString(cursor.getColumnIndex("partName"));
                            listPartNo.add(partNumber + " - " + partName);
                        } while (cursor.moveToNext());
                    }
                    cursor.close();

                }
            }
        }
        ArrayAdapter<String> PartNoadapter = new ArrayAdapter<>(this, R.layout.spinner_item_txt, listPartNo);
        PartNoadapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_partno.setAdapter(PartNoadapter);

        // Changing the part only recounts voters; contacts are not re-read.
        spinner_partno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateVoterCount();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Binds every view field and sets up the toolbar back action and CSV import. The import passes
     * the current ward, the part number parsed from the spinner (default "0") and acno as extras.
     */
    private void initializeViews() {
        tvPhonebookCount = findViewById(R.id.tvPhonebookCount);
        tvVotersCount = findViewById(R.id.tvVotersCount);
        tvProgressPercentage = findViewById(R.id.tvProgressPercentage);
        tvLinkedCount = findViewById(R.id.tvLinkedCount);
        tvProcessingProgress = findViewById(R.id.tvProcessingProgress);
        tvProcessingStatus = findViewById(R.id.tvProcessingStatus);
        progressCircular = findViewById(R.id.progressCircular);
        progressProcessing = findViewById(R.id.progressProcessing);
        btnScanSync = findViewById(R.id.btnScanSync);
        btnLanguageToggle = findViewById(R.id.btnLanguageToggle);
        btnViewResults = findViewById(R.id.btnViewResults);
        cardPendingResults = findViewById(R.id.cardPendingResults);
        cardProcessingStatus = findViewById(R.id.cardProcessingStatus);
        btnImportCSV = findViewById(R.id.btnImportCSV);
        spinner_ward = findViewById(R.id.spinner_ward);
        spinner_partno = findViewById(R.id.spinner_partno);
        spinner_acno = findViewById(R.id.spinner_acno);
        layout_part = findViewById(R.id.layout_part);
        img_report = findViewById(R.id.img_report);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow goes through the back dispatcher, so it behaves the same as
                // the system back action.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        btnImportCSV.setOnClickListener(v -> {
            String partNo = "0";
            if(spinner_partno.getSelectedItem() != null) {
                String part = spinner_partno.getSelectedItem().toString();
                String partNos[] = part.split("-");
                partNo = partNos[0].trim();
            }

            Intent intent = new Intent(this, CSVImportActivity.class);
            intent.putExtra("selectedWard", selectedWard);
            intent.putExtra("partno", partNo);
            intent.putExtra("acno", acno);
            startActivity(intent);
        });

    }

    private void setupLanguageToggle() {
        // Toggling changes only the two button labels and nothing else on screen.
        btnLanguageToggle.setOnClickListener(v -> {
            isMarathi = !isMarathi;
            updateLanguage();
        });
    }

    private void updateLanguage() {
        if (isMarathi) {
            btnScanSync.setText("संपर्क स्कॅन आणि सिंक करा");
            btnViewResults.setText("परिणाम पहा");
        } else {
            btnScanSync.setText(R.string.scan_and_sync);
            btnViewResults.setText("View Pending Results");
        }
    }

    /**
     * Copies the ward, part and assembly filters into finals on the UI thread, so the worker
     * thread never reads widgets. The part number is used only while the part section is visible;
     * otherwise it is "0". The worker's count is applied only if request still equals
     * voterCountRequest. Example: selections made quickly produce requests 3 and 4; if 3 finishes
     * last, 3 != 4 and its count is dropped.
     */
    private void updateVoterCount() {
        final String ward_no = selectedWard;
        // Get part no.
        final String partno;
        if(layout_part.getVisibility() == View.VISIBLE && spinner_partno.getSelectedItem() != null) {
            String s = spinner_partno.getSelectedItem().toString();
            partno = s.split("-")[0].trim();
        } else {
            partno = "0";
        }

        final String currentAcno = acno;
        final int request = ++voterCountRequest;

        // Update voter count asynchronously from database
        new Thread(() -> {
            String voterQueryAcno = currentAcno;
            // Double safety check
            if (voterQueryAcno.equals("All Assembly") || voterQueryAcno.equals("0")) {
                voterQueryAcno = "0";
            }

            System.out.println("DEBUG: Ward=" + ward_no + ", Acno=" + voterQueryAcno + ", Partno=" + partno);
            // The count is the size of the full list returned for the filters. It is stored on
            // the UI thread, and only when no newer count has been requested since.
            int count = voterDatabase.getnotesviewFieldsByWard(
                    ward_no,
                    voterQueryAcno,
                    partno
            ).size();
            System.out.println("DEBUG: votersCount=" + count);

            runOnUiThread(() -> {
                if (request != voterCountRequest) return;
                votersCount = count;
                updateDashboard();
            });
        }).start();
    }

    /**
     * With READ_CONTACTS granted the phonebook loads at once. Otherwise the permission request's
     * answer comes back through onRequestPermissionsResult.
     */
    private void checkPermissionAndLoadData() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    PERMISSION_REQUEST_CODE);
        } else {
            loadData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, since just one permission is requested. On denial
            // phonebookCount stays 0, so the scan button later only shows "No contacts found".
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadData();
            } else {
                Toast.makeText(this, "Permission required to read contacts", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the loading card and reads the phonebook on a worker thread. phonebookCount is
     * assigned on that thread and read afterwards on the UI thread. The scan button label is
     * restored in the current language even while maintenance keeps the button disabled.
     */
    private void loadData() {
        // Show loading UI
        cardProcessingStatus.setVisibility(View.VISIBLE);
        progressProcessing.setIndeterminate(true);
        tvProcessingStatus.setText("Loading contacts and voters... Please wait.");
        btnScanSync.setEnabled(false);
        btnScanSync.setText("Loading Data...");

        String partno = "0";
        if(spinner_partno.getSelectedItem() != null) {
            String s = spinner_partno.getSelectedItem().toString();
            partno = s.split("-")[0].trim();
        }

        new Thread(() -> {
            phonebookCount = contactManager.readContacts().size();

            runOnUiThread(() -> {
                // Hide loading UI and update dashboard, unless the index rebuild is still running
                if (!maintenanceRunning) {
                    cardProcessingStatus.setVisibility(View.GONE);
                    progressProcessing.setIndeterminate(false);
                    btnScanSync.setEnabled(true);
                }
                btnScanSync.setText(isMarathi ? "संपर्क स्कॅन आणि सिंक करा" : getString(R.string.scan_and_sync));
                
                updateDashboard();
                // Zero contacts also blocks scanning, because the scan click handler refuses to
                // continue while phonebookCount is 0.
                if (phonebookCount == 0) {
                    Toast.makeText(this, "No contacts found.", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    /**
     * Shows the counts with locale grouping, so 12345 becomes "12,345". The percentage is linked *
     * 100.0 / phonebook, truncated: 37 linked of 250 contacts gives 14.8, shown as 14%. With no
     * contacts it stays 0 and no division happens.
     */
    private void updateDashboard() {
        tvPhonebookCount.setText(String.format("%,d", phonebookCount));
        tvVotersCount.setText(String.format("%,d", votersCount));

        // Calculate progress based on contacts that have been linked
        int completionPercentage = 0;
        if (phonebookCount > 0) {
            completionPercentage = (int) (linkedCount * 100.0 / phonebookCount);
        }

        tvProgressPercentage.setText(completionPercentage + "%");
        tvLinkedCount.setText(String.format("%,d numbers Linked", linkedCount));
        progressCircular.setProgress(completionPercentage);
    }

    private void setupClickListeners() {
        // Scanning needs a non-zero phonebook count, which only loadData sets.
        btnScanSync.setOnClickListener(v -> {
            if (phonebookCount == 0) {
                Toast.makeText(this, "No contacts found. Please check permissions.", Toast.LENGTH_SHORT).show();
                return;
            }

            showMatchingOptions();
        });

        // Pending result click listeners
        btnViewResults.setOnClickListener(v -> loadAndDisplayResults());
        cardPendingResults.setOnClickListener(v -> loadAndDisplayResults());

        img_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent MappedReportActivity = new Intent(MatchDashboardActivity.this, MappedContactReportActivity.class);
                startActivity(MappedReportActivity);
            }
        });
    }

    /**
     * Background matching is the only option offered; Cancel just closes the dialog.
     */
    private void showMatchingOptions() {
        new AlertDialog.Builder(this)
                .setTitle("Contact Matching")
                .setMessage("Choose how to process contact matching:\n\n" +
                        "• Background Match: Process in background, get notified when done")
                .setPositiveButton("Background Match", (dialog, which) -> {
                    startBackgroundMatching();
                })
                .setNeutralButton("Cancel", null)
                .show();
    }

    /**
     * Sends the filters to ContactMatchWorker under the keys ward_no, ac_no and partno, with
     * current_ward_only set to true. The work is tagged "contact_matching", the tag that
     * checkForRunningWork searches for.
     */
    private void startBackgroundMatching() {
        String partno = "0";
        if(spinner_partno.getSelectedItem() != null) {
            String s = spinner_partno.getSelectedItem().toString();
            partno = s.split("-")[0].trim();
        }

        Data inputData = new Data.Builder()
                .putString("ward_no", selectedWard)
                .putString("ac_no", acno)
                .putString("partno", partno)
                .putBoolean("current_ward_only", true)
                .build();

        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(ContactMatchWorker.class)
                .setInputData(inputData)
                .addTag("contact_matching")
                .build();

        // The id is stored before the tag observer can see the new work, so checkForRunningWork
        // recognises it and does not attach a second progress observer.
        currentWorkId = workRequest.getId();
        workManager.enqueue(workRequest);

        // Show processing UI
        cardProcessingStatus.setVisibility(View.VISIBLE);
        btnScanSync.setEnabled(false);

        // Observe work progress
        observeWorkProgress(currentWorkId);

        Toast.makeText(this, "Contact matching started in background. You'll be notified when complete.",
                Toast.LENGTH_LONG).show();
    }

    /**
     * The observer is tied to this activity's lifecycle. RUNNING updates the bar from the
     * "current" and "total" progress keys. SUCCEEDED shows the pending card with the exact_matches
     * and smart_matches counts, and FAILED resets the scan button. The observer removes itself
     * only on SUCCEEDED or FAILED; other states change nothing and keep it attached.
     */
    private void observeWorkProgress(UUID workId) {
        LiveData<WorkInfo> workInfoLiveData = workManager.getWorkInfoByIdLiveData(workId);
        workInfoLiveData.observe(this, new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
                if (workInfo == null) return;

                WorkInfo.State state = workInfo.getState();

                if (state == WorkInfo.State.RUNNING) {
                    // Update progress
                    cardProcessingStatus.setVisibility(View.VISIBLE);
                    btnScanSync.setEnabled(false);
                    btnScanSync.setText("Processing...");

                    Data progress = workInfo.getProgress();
                    int current = progress.getInt("current", 0);
                    // Until the worker publishes a total, the phonebook count stands in for it; a
                    // total of 0 skips the update and avoids dividing by zero.
                    int total = progress.getInt("total", phonebookCount);

                    if (total > 0) {
                        // Integer percentage, for example 45 of 200 gives 4500 / 200 = 22%.
                        int percentage = (current * 100) / total;
                        progressProcessing.setProgress(percentage);
                        tvProcessingProgress.setText(percentage + "%");
                        tvProcessingStatus.setText(String.format("Analyzing %d of %d contacts...", current, total));
                    }

                } else if (state == WorkInfo.State.SUCCEEDED) {
                    // Work complete
                    cardProcessingStatus.setVisibility(View.GONE);
                    btnScanSync.setEnabled(true);
                    btnScanSync.setText(R.string.scan_and_sync);

                    // Show pending result card
                    cardPendingResults.setVisibility(View.VISIBLE);
                    btnViewResults.setVisibility(View.VISIBLE);

                    Data outputData = workInfo.getOutputData();
                    int exactMatches = outputData.getInt("exact_matches", 0);
                    int smartMatches = outputData.getInt("smart_matches", 0);

                    Toast.makeText(MatchDashboardActivity.this,
                            String.format("Found %d exact and %d smart matches!", exactMatches, smartMatches),
                            Toast.LENGTH_LONG).show();

                    // Remove observer after completion
                    workInfoLiveData.removeObserver(this);

                } else if (state == WorkInfo.State.FAILED) {
                    cardProcessingStatus.setVisibility(View.GONE);
                    btnScanSync.setEnabled(true);
                    btnScanSync.setText(R.string.scan_and_sync);
                    Toast.makeText(MatchDashboardActivity.this,
                            "Matching failed. Please try again.", Toast.LENGTH_SHORT).show();

                    workInfoLiveData.removeObserver(this);
                }
            }
        });
    }

    /**
     * Observes all work tagged "contact_matching" for the activity's lifetime, so it runs again
     * whenever any such work changes state. The first RUNNING or ENQUEUED item found puts the
     * screen into the processing state and gets a progress observer if its id is new. When nothing
     * is running, pending results are read from the database again, which also refreshes the card
     * after a run ends.
     */
    private void checkForRunningWork() {
        // Check if there's already a running matching work
        workManager.getWorkInfosByTagLiveData("contact_matching").observe(this, workInfos -> {
            boolean isRunning = false;
            UUID workId = null;

            if (workInfos != null) {
                for (WorkInfo info : workInfos) {
                    if (info.getState() == WorkInfo.State.RUNNING ||
                            info.getState() == WorkInfo.State.ENQUEUED) {
                        isRunning = true;
                        workId = info.getId();
                        break;
                    }
                }
            }

            if (isRunning) {
                cardProcessingStatus.setVisibility(View.VISIBLE);
                btnScanSync.setEnabled(false);
                btnScanSync.setText("Processing...");

                if (workId != null && !workId.equals(currentWorkId)) {
                    currentWorkId = workId;
                    observeWorkProgress(workId);
                }
            } else {
                checkForPendingResults();
            }
        });
    }

    /**
     * Reads the persisted pending-match count on a worker thread and shows or hides the pending
     * card to match it. The database is opened again before the query. Any exception is only
     * printed and leaves the UI unchanged.
     */
    private void checkForPendingResults() {
        // Check the database for persisted match results
        new Thread(() -> {
            try {
                voterDatabase.open();
                // Get count of pending matches
                int pendingCount = voterDatabase.getPendingMatchCount();

                runOnUiThread(() -> {
                    if (pendingCount > 0) {
                        cardPendingResults.setVisibility(View.VISIBLE);
                        btnViewResults.setVisibility(View.VISIBLE);
                        
                        // Update description if the view exists
                        TextView tvDesc = findViewById(R.id.tvPendingDesc);
                        if (tvDesc != null) {
                            tvDesc.setText(pendingCount + " matches found waiting for review.");
                        }
                    } else {
                        // Hide if no pending matches
                        cardPendingResults.setVisibility(View.GONE);
                        btnViewResults.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Shows a one-step dialog, loads every persisted pending match on a worker thread, then
     * dismisses the dialog on the UI thread. The pending card is hidden only when at least one
     * match exists and the app has moved on to an approval screen.
     */
    private void loadAndDisplayResults() {
        // Show loading
        ProcessingDialog progressDialog = new ProcessingDialog(this,1);
        progressDialog.show();
        progressDialog.updateProgress(1, 1, "Loading results...");

        new Thread(() -> {
            // Load pending matches from DB
            voterDatabase.open();
            MatchingEngine.MatchResult result = voterDatabase.loadPendingMatches();

            runOnUiThread(() -> {
                progressDialog.dismiss();

                if (result.getTotalMatched() > 0) {
                    // Navigate to appropriate activity
                    navigateToResults(result);

                    // Hide pending card if successfully viewed
                    cardPendingResults.setVisibility(View.GONE);
                    btnViewResults.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, "No pending matches found", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    /**
     * Exact matches take precedence: any exact match opens bulk approval, and smart matches open
     * their screen only when there are no exact ones. No extras are passed; the result only
     * decides which screen opens.
     */
    private void navigateToResults(MatchingEngine.MatchResult result) {
        if (result.getExactMatches().size() > 0) {
            Intent intent = new Intent(this, BulkApprovalActivity.class);
            startActivity(intent);
        } else if (result.getSmartMatches().size() > 0) {
            Intent intent = new Intent(this, SmartMatchActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, "No matches found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh linked count when returning from approval activity
        linkedCount = preferenceHelper.getLinkedContact();
        updateDashboard();

        // Check for pending results (after a match run is complete)
        checkForPendingResults();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_report, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This menu item opens the same report screen as the report image in the layout.
        if (id == R.id.menu_report) {
            Intent intent = new Intent(this, MappedContactReportActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }



}
