/*
 * Lets the user pick a CSV file, checks and previews it on background threads, then hands it to a
 * WorkManager job that matches its contacts against the voter database and shows the job's
 * progress. onCreate takes the ward, part and assembly numbers from the launching intent, sets up
 * the views and the document picker, then reattaches to any RUNNING job tagged "csv_matching".
 * Picking a file runs validateCSV and, if that passes, readContactsFromCSV, each on its own
 * thread, and each posts its result back through runOnUiThread. The start button stays disabled
 * until a file validates, and both buttons stay disabled while a job is being observed.
 * currentWorkId is shared by startBackgroundMatching and checkForRunningWork, so the tag observer
 * does not attach a second progress observer to a job already being tracked.
 */
package com.alnovia.alnovia.contactMatch.csvMatch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.contactMatch.MatchResultsActivity;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.support.MyDialogPopup;

import java.util.UUID;

public class CSVImportActivity extends AppCompatActivity {

    private TextView tvFileName, tvFileStatus, tvProcessingStatus, tvProcessingProgress;
    private AutoCompleteTextView spinnerConstituency;
    private Button btnSelectFile, btnStartMatching;
    private CardView cardFileInfo, cardProcessingStatus;
    private View layoutFileSelected;
    private LinearProgressIndicator progressProcessing;

    private PreferenceHelper preferenceHelper;
    private DBAdapter dbAdapter;
    private AlertDialog progressDialog;
    private WorkManager workManager;

    /**
     * Registered in onCreate, because registerForActivityResult must be called before the activity
     * reaches STARTED.
     */
    private ActivityResultLauncher<String[]> filePickerLauncher;

    /**
     * Set on every pick, before validation finishes; startBackgroundMatching reads it, and it can
     * only get there once a file has validated and enabled the start button.
     */
    private Uri selectedFileUri;
    private String selectedWard;
    /**
     * Read from the launching intent's extras and passed unchanged into the worker's input Data;
     * they are null if the extras are absent.
     */
    private String partno,acno;
    /**
     * Id of the matching job this screen is following, set either when it enqueues a job or when
     * checkForRunningWork finds one already running.
     */
    private UUID currentWorkId;
    private ImageView img_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_csvimport);

        View container = findViewById(R.id.main);
        // With edge-to-edge enabled, the root view is padded by the system bar insets so that
        // content is not drawn under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(container, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        preferenceHelper = new PreferenceHelper(this);
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        workManager = WorkManager.getInstance(this);

        selectedWard = getIntent().getStringExtra("selectedWard");
        partno = getIntent().getStringExtra("partno");
        acno = getIntent().getStringExtra("acno");

        initializeViews();
        setupToolbar();
        setupFilePicker();
        setupClickListeners();
        // Called last because it may change the visibility of views and buttons, which must
        // already be found and given their defaults by initializeViews.
        checkForRunningWork();
    }

    private void initializeViews() {
        tvFileName = findViewById(R.id.tvFileName);
        tvFileStatus = findViewById(R.id.tvFileStatus);
        tvProcessingStatus = findViewById(R.id.tvProcessingStatus);
        tvProcessingProgress = findViewById(R.id.tvProcessingProgress);

        img_info = findViewById(R.id.img_info);

        spinnerConstituency = findViewById(R.id.spinnerConstituency);
        btnSelectFile = findViewById(R.id.btnSelectFile);
        btnStartMatching = findViewById(R.id.btnStartMatching);

        cardFileInfo = findViewById(R.id.cardFileInfo);
        cardProcessingStatus = findViewById(R.id.cardProcessingStatus);
        layoutFileSelected = findViewById(R.id.layoutFileSelected);
        progressProcessing = findViewById(R.id.progressProcessing);

        // Set default ward
        spinnerConstituency.setText(preferenceHelper.getLocalBodyName());

        // Starting state: no file details, no progress card and no start button until a file
        // passes validation.
        layoutFileSelected.setVisibility(View.GONE);
        cardProcessingStatus.setVisibility(View.GONE);
        btnStartMatching.setEnabled(false);
    }

    private void setupToolbar() {
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());
    }

    private void setupFilePicker() {
        filePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.OpenDocument(),
                uri -> {
                    if (uri != null) {
                        handleFileSelected(uri);
                    }
                }
        );
    }

    private void setupClickListeners() {
        btnSelectFile.setOnClickListener(v -> {
            // Both MIME types are offered because CSV files are tagged with either one, depending
            // on the app that saved them.
            filePickerLauncher.launch(new String[]{"text/csv", "text/comma-separated-values"});
        });

        btnStartMatching.setOnClickListener(v -> {
            showMatchingOptions();
        });

        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show a dialog with instructions or information
                MyDialogPopup myDialogPopup = new MyDialogPopup(
                        CSVImportActivity.this,
                        "CSV Format",
                        "The CSV file must contain the following columns: name, number, and address."
                );
                myDialogPopup.showPopUp();

            }
        });
    }

    private void handleFileSelected(Uri uri) {
        selectedFileUri = uri;
        // The name is derived from the URI path, not queried from the content provider.
        String fileName = getFileName(uri);
        tvFileName.setText(fileName);

        // The dialog cannot be cancelled, so it stays up until the worker thread's UI callback
        // dismisses it.
        showProgressDialog("Validating CSV...");

        // Reading the file through the content resolver is I/O, so it is done off the main thread,
        // and every view change is posted back with runOnUiThread.
        new Thread(() -> {
            CSVContactManager csvManager = new CSVContactManager(this);
            CSVContactManager.CSVValidationResult validationResult =
                    csvManager.validateCSV(uri);

            runOnUiThread(() -> {
                dismissProgressDialog();

                if (validationResult.isValid()) {
                    // Both branches reveal the file layout; only a valid result enables matching
                    // and then reads the file a second time for the preview.
                    layoutFileSelected.setVisibility(View.VISIBLE);
                    tvFileStatus.setText("✓ Valid CSV format");
                    tvFileStatus.setTextColor(getColor(R.color.success));
                    btnStartMatching.setEnabled(true);

                    // Show preview
                    showCSVPreview(uri);
                } else {
                    layoutFileSelected.setVisibility(View.VISIBLE);
                    tvFileStatus.setText("✗ " + validationResult.getMessage());
                    tvFileStatus.setTextColor(getColor(R.color.smsp_error_color));
                    btnStartMatching.setEnabled(false);

                    new AlertDialog.Builder(this)
                            .setTitle("Invalid CSV")
                            .setMessage(validationResult.getMessage() +
                                    "\n\nPlease ensure your CSV has 'Name' and 'Mobile Number' columns.")
                            .setPositiveButton("OK", null)
                            .show();
                }
            });
        }).start();
    }

    private void showCSVPreview(Uri uri) {
        // A second full pass over the file, this time parsing every row so that the valid and
        // invalid contacts can be counted.
        new Thread(() -> {
            CSVContactManager csvManager = new CSVContactManager(this);
            CSVContactManager.CSVReadResult result = csvManager.readContactsFromCSV(uri);

            runOnUiThread(() -> {

                int successCount = result.getSuccessCount();
                int errorCount = result.getErrorCount();

                // For example, 42 good rows and 3 bad ones produce "42 valid contacts (3 errors)",
                // which replaces the earlier "Valid CSV format" text.
                String message = String.format("%d valid contacts", successCount);
                if (errorCount > 0) {
                    message += String.format(" (%d errors)", errorCount);
                }

                tvFileStatus.setText("✓ " + message);

                if (errorCount > 0) {
                    showErrorsDialog(result);
                }
            });
        }).start();
    }

    private void showErrorsDialog(CSVContactManager.CSVReadResult result) {
        StringBuilder errorMsg = new StringBuilder();
        errorMsg.append("Found ").append(result.getErrorCount()).append(" errors:\n\n");

        // Only the first ten errors are listed; for example, 25 errors show ten bullets followed
        // by "... and 15 more".
        int limit = Math.min(10, result.getErrors().size());
        for (int i = 0; i < limit; i++) {
            errorMsg.append("• ").append(result.getErrors().get(i)).append("\n");
        }

        if (result.getErrors().size() > 10) {
            errorMsg.append("\n... and ").append(result.getErrors().size() - 10).append(" more");
        }

        new AlertDialog.Builder(this)
                .setTitle("CSV Import Warnings")
                .setMessage(errorMsg.toString())
                .setPositiveButton("Continue", null)
                .show();
    }

    private void showMatchingOptions() {
        new AlertDialog.Builder(this)
                .setTitle("Start CSV Matching")
                .setMessage("This will match all contacts from the CSV file with your voter database.\n\n" +
                        "Process will run in background and you'll be notified when complete.")
                .setPositiveButton("Start", (d, w) -> startBackgroundMatching())
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void startBackgroundMatching() {
        // Get options
        boolean searchCurrentWardOnly = !spinnerConstituency.getText().toString().equals("All Wards");

        // These keys make up the contract with CSVContactMatchWorker; the URI goes as a string
        // because Data holds only primitives and strings.
        Data inputData = new Data.Builder()
                .putString("file_uri", selectedFileUri.toString())
                .putString("ward_no", selectedWard)
                .putString("file_name", tvFileName.getText().toString())
                .putString("ac_no", acno)
                .putString("partno", partno)
                .putBoolean("current_ward_only", searchCurrentWardOnly)
                .build();

        OneTimeWorkRequest matchingWork = new OneTimeWorkRequest.Builder(CSVContactMatchWorker.class)
                .setInputData(inputData)
                .addTag("csv_matching")
                .build();

        // The id is stored before enqueueing so that when the tag observer in checkForRunningWork
        // fires for this job, it matches currentWorkId and breaks out without adding a second
        // observer.
        currentWorkId = matchingWork.getId();
        workManager.enqueue(matchingWork);

        // Update UI
        cardProcessingStatus.setVisibility(View.VISIBLE);
        btnStartMatching.setEnabled(false);
        btnSelectFile.setEnabled(false);

        observeWorkProgress(currentWorkId);

        Toast.makeText(this, "CSV matching started in background", Toast.LENGTH_LONG).show();
    }

    private void observeWorkProgress(UUID workId) {
        LiveData<WorkInfo> workInfoLiveData = workManager.getWorkInfoByIdLiveData(workId);
        workInfoLiveData.observe(this, new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
                // LiveData can deliver null before WorkManager has a record for this id, so those
                // updates are skipped.
                if (workInfo == null) return;

                WorkInfo.State state = workInfo.getState();

                if (state == WorkInfo.State.RUNNING) {
                    cardProcessingStatus.setVisibility(View.VISIBLE);

                    Data progress = workInfo.getProgress();
                    int current = progress.getInt("current", 0);
                    // Missing keys fall back to 0 of 100 at 0 percent, which shows the generic
                    // "Processing CSV file..." text.
                    int total = progress.getInt("total", 100);
                    int percentage = progress.getInt("percentage", 0);

                    progressProcessing.setProgress(percentage);
                    tvProcessingProgress.setText(percentage + "%");

                    // For example, current 5 and total 40 show "Matching 5 of 40 contacts...";
                    // current 0, as at the start of a run, shows the generic text.
                    if (total > 0 && current > 0) {
                        tvProcessingStatus.setText(String.format("Matching %d of %d contacts...", current, total));
                    } else {
                        tvProcessingStatus.setText("Processing CSV file...");
                    }

                } else if (state == WorkInfo.State.SUCCEEDED) {
                    cardProcessingStatus.setVisibility(View.GONE);
                    btnStartMatching.setEnabled(true);
                    btnSelectFile.setEnabled(true);

                    Data outputData = workInfo.getOutputData();
                    int exactMatches = outputData.getInt("exact_matches", 0);
                    int smartMatches = outputData.getInt("smart_matches", 0);
                    int csvErrors = outputData.getInt("csv_errors", 0);

                    showSuccessDialog(exactMatches, smartMatches, csvErrors);
                    // The observer is removed after a terminal state so that the result dialog is
                    // shown only once, even if LiveData delivers the same state again.
                    workInfoLiveData.removeObserver(this);

                } else if (state == WorkInfo.State.FAILED) {
                    cardProcessingStatus.setVisibility(View.GONE);
                    btnStartMatching.setEnabled(true);
                    btnSelectFile.setEnabled(true);
                    Toast.makeText(CSVImportActivity.this,
                            "CSV matching failed. Please try again.",
                            Toast.LENGTH_SHORT).show();
                    workInfoLiveData.removeObserver(this);
                }
            }
        });
    }

    private void showSuccessDialog(int exactMatches, int smartMatches, int errors) {
        String message = String.format("✓ %d exact matches\n✓ %d smart matches",
                exactMatches, smartMatches);

        if (errors > 0) {
            message += String.format("\n⚠ %d CSV errors skipped", errors);
        }

        // The dialog cannot be cancelled, so the user must pick a button, and both of them close
        // this screen.
        new AlertDialog.Builder(this)
                .setTitle("CSV Matching Complete!")
                .setMessage(message)
                .setPositiveButton("View Results", (d, w) -> {
                    // Only opens MatchResultsActivity; no data about the job is passed in the
                    // intent.
                    Intent intent = new Intent(this, MatchResultsActivity.class);
                    startActivity(intent);
                    finish();
                })
                .setNegativeButton("Close", (d, w) -> finish())
                .setCancelable(false)
                .show();
    }

    private void checkForRunningWork() {
        // This observer lives as long as the activity and fires each time any job with the tag
        // changes; only the first RUNNING job in the list is considered.
        workManager.getWorkInfosByTagLiveData("csv_matching").observe(this, workInfos -> {
            if (workInfos != null && !workInfos.isEmpty()) {
                for (WorkInfo workInfo : workInfos) {
                    if (workInfo.getState() == WorkInfo.State.RUNNING) {
                        // The job is already being tracked, either started here or found earlier,
                        // so nothing is attached again.
                        if (workInfo.getId().equals(currentWorkId)) break;
                        currentWorkId = workInfo.getId();
                        cardProcessingStatus.setVisibility(View.VISIBLE);
                        btnStartMatching.setEnabled(false);
                        btnSelectFile.setEnabled(false);
                        observeWorkProgress(currentWorkId);
                        break;
                    }
                }
            }
        });
    }

    private String getFileName(Uri uri) {
        // The last segment may itself hold slashes once decoded, so only the text after the final
        // one is kept; for example, "dir/contacts.csv" becomes "contacts.csv".
        String result = uri.getLastPathSegment();
        if (result != null && result.contains("/")) {
            result = result.substring(result.lastIndexOf("/") + 1);
        }
        // A URI with no path falls back to a placeholder label.
        return result != null ? result : "Unknown file";
    }

    private void showProgressDialog(String message) {
        // Any dialog still showing is dismissed first, so only one progress dialog exists at a
        // time and the field always points to the one on screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .create();
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
