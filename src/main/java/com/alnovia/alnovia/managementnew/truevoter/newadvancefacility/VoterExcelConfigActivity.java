/*
 * Lets the user pick, reorder and export voter records matching a filter to a CSV document, then
 * share it. onCreate reads the filter from intent extras, opens the database, registers the
 * document-creation launcher, builds the column list and counts the matching records. The export
 * button checks that at least one column is selected and opens the system picker. When a URI comes
 * back, saveCsvToUri runs on a worker thread: it pages records within the From/To range through
 * fetchVoterBatch, can sort them by name, writes quoted CSV and then offers a share chooser.
 * fetchVoterBatch is the one query dispatcher for both the count and the export.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.adapter.CsvColumnAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.voterReport.ItemMoveCallback;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the drag contract for ItemMoveCallback, relaying row moves to the adapter and dimming
 * the dragged row, and as the adapter's field-change listener, whose callback does nothing.
 */
public class VoterExcelConfigActivity extends BaseActivity implements ItemMoveCallback.ItemTouchHelperContract, CsvColumnAdapter.OnFieldChangeListener {

    private Button btnExportToExcel;
    private SwitchCompat switchFamilyWise, switchAlphabetically;
    private EditText etRecordsFrom, etRecordsTo;
    private TextView tvRecordCount;
    private RecyclerView recyclerViewFields;
    private CsvColumnAdapter adapter;
    /**
     * Holds the export columns in the order they are written. Both exportToCsv and saveCsvToUri
     * read selection and order from this list, which is the one handed to the adapter.
     */
    private List<CsvExportField> fieldList;

    /**
     * filterValue and filterColumn come from the intent and pick the query in fetchVoterBatch.
     * fnameE and lnameE stay empty here and are passed to getnotesviewFields.
     */
    private String filterValue, filterColumn, fnameE = "", lnameE = "";
    /**
     * totalRecords is set by updateRecordCount and later caps the "to" value in saveCsvToUri.
     */
    private int searchType, totalRecords = 0;
    private String dataSource;
    /**
     * acNo and partNo are read only for section filters. wardNo and value1_extra take the GROUP
     * extra for booth and part filters and feed their queries.
     */
    private String acNo = "", partNo = "";
    private String refMobNo,wardNo = "",value1_extra = "";
    private String group;
    private TextView tvTitle;

    private PreferenceHelper preferenceHelper;
    private DBAdapter dbAdapter;
    private ItemTouchHelper touchHelper;

    private ActivityResultLauncher<String> createCsvLauncher;

    private AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_excel_config);

        // All filter inputs come from the launching intent. A missing FILTER_COLUMN or
        // FILTER_VALUE makes every fetch return an empty list, so the count is 0.
        filterValue = getIntent().getStringExtra("FILTER_VALUE");
        filterColumn = getIntent().getStringExtra("FILTER_COLUMN");
        group = getIntent().getStringExtra("GROUP");
        searchType = getIntent().getIntExtra("SEARCH_TYPE", 0);
        dataSource = getIntent().getStringExtra("DATA_SOURCE");

        if (filterColumn != null) {
            if (filterColumn.equals("SECTION") || filterColumn.equals("SECTION_NO")) {
                acNo = getIntent().getStringExtra("AC_NO");
                partNo = getIntent().getStringExtra("PART_NO");
                // Falls back to the ACNO and PARTNO keys when AC_NO or PART_NO is missing or
                // empty, so either key spelling works.
                if (acNo == null || acNo.isEmpty()) acNo = getIntent().getStringExtra("ACNO");
                if (partNo == null || partNo.isEmpty()) partNo = getIntent().getStringExtra("PARTNO");
            } else if (filterColumn.equals("BOOTH") || filterColumn.equals("SURNAMEBOOTHWISE")) {
                // For booth-wise filters the GROUP extra is used as the ward number in the booth
                // queries.
                wardNo = group;
            }
            else if (filterColumn.equals("PART") || filterColumn.equals("PART_NO")) {
                // For part filters the GROUP extra is passed as the first argument of
                // getACPARTWiseList.
                value1_extra = group;
            }
        }

        preferenceHelper = new PreferenceHelper(this);
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();

        // The launcher is registered in onCreate because activity result launchers must be
        // registered before the activity reaches the started state. A null URI means the user
        // closed the picker without choosing a file.
        createCsvLauncher = registerForActivityResult(
                new ActivityResultContracts.CreateDocument("text/csv"),
                uri -> {
                    if (uri != null) {
                        saveCsvToUri(uri);
                    } else {
                        Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        // Views must be bound before the bar, list and listeners are set up. updateRecordCount
        // comes last because it writes into tvRecordCount and the range fields.
        initViews();
        setTopAppBar();
        setupRecyclerView();
        setupClickListeners();
        updateRecordCount();
    }

    /**
     * Styles the action bar with the saved primary colours and a back arrow. Any failure, such as
     * a missing action bar, is only logged, so the screen still opens.
     */
    private void setTopAppBar() {
        try {
            SharedPrefColor sharedPrefColor = new SharedPrefColor(getApplicationContext());
            int primaryTitle = sharedPrefColor.getPrimaryTitle();
            int primaryColor = sharedPrefColor.getPrimaryColor();

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(primaryColor));

            // Set title color
            SpannableString spannableTitle = new SpannableString("Export CSV - Voter List");
            // The span covers the whole title so every character takes the saved title colour.
            spannableTitle.setSpan(
                    new ForegroundColorSpan(primaryTitle),
                    0,
                    spannableTitle.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            getSupportActionBar().setTitle(spannableTitle);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);

            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background)
            );

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Closing the activity returns the user to the previous screen.
        finish();
        return true;
    }

    private void initViews() {
        btnExportToExcel = findViewById(R.id.btnExportToExcel);
        switchFamilyWise = findViewById(R.id.switchFamilyWise);
        switchAlphabetically = findViewById(R.id.switchAlphabetically);
        etRecordsFrom = findViewById(R.id.etRecordsFrom);
        etRecordsTo = findViewById(R.id.etRecordsTo);
        tvRecordCount = findViewById(R.id.tvRecordCount);
        recyclerViewFields = findViewById(R.id.recyclerViewFields);
        tvTitle = findViewById(R.id.tvFilterInfo);
    }

    /**
     * Builds the fixed column catalogue, attaches it to the list, and enables drag-to-reorder
     * through ItemTouchHelper driven by ItemMoveCallback.
     */
    private void setupRecyclerView() {
        fieldList = new ArrayList<>();
        // Each field key must match a case in getFieldValue, or that column is exported as empty
        // cells. The list order is the default column order.
        fieldList.add(new CsvExportField("AC NO", "ac_no", true));
        fieldList.add(new CsvExportField("Full Name", "full_name", true));
        fieldList.add(new CsvExportField("Sr no.", "srno", true));
        fieldList.add(new CsvExportField("Serial in Booth No", "serial_booth", true));
        fieldList.add(new CsvExportField("Relative Name", "relation_type", false));
        fieldList.add(new CsvExportField("Gender", "gender", true));
        fieldList.add(new CsvExportField("Age", "age", true));
        fieldList.add(new CsvExportField("House No.", "house_no", true));
        fieldList.add(new CsvExportField("Section", "address", false));
        fieldList.add(new CsvExportField("Booth No", "booth_no", true));
        fieldList.add(new CsvExportField("Ward No", "ward_no", false));
        fieldList.add(new CsvExportField("Part No", "part_no", true));
        fieldList.add(new CsvExportField("Section No", "section_no", false));
        fieldList.add(new CsvExportField("Caste", "caste", false));
        fieldList.add(new CsvExportField("Occupation", "occupation", false));
        fieldList.add(new CsvExportField("Qualification", "qualification", false));
        fieldList.add(new CsvExportField("Date Of Birth", "dob", false));
        fieldList.add(new CsvExportField("Paint Points", "painpoint", false));
        fieldList.add(new CsvExportField("Happy Points", "happypoint", false));
        fieldList.add(new CsvExportField("Representative Name", "Representativename", false));
        fieldList.add(new CsvExportField("Expected Time of Voting", "exptimevotting", false));
        adapter = new CsvColumnAdapter(fieldList, this);
        recyclerViewFields.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFields.setAdapter(adapter);
        ItemTouchHelper.Callback callback = new ItemMoveCallback(this);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerViewFields);

        // A full data change rebuilds the item views, so the drag-handle listeners are attached
        // again.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                setupDragHandles();
            }
        });

        setupDragHandles();
    }

    /**
     * Posting defers the work until after layout, when the RecyclerView has child views. Only
     * children that exist at that moment get a handle listener.
     */
    private void setupDragHandles() {
        recyclerViewFields.post(() -> {
            for (int i = 0; i < recyclerViewFields.getChildCount(); i++) {
                View itemView = recyclerViewFields.getChildAt(i);
                ImageView dragHandle = itemView.findViewById(R.id.ivDragHandle);

                if (dragHandle != null) {
                    // Touching the handle starts a drag on that row right away, without a long
                    // press. Returning false lets the touch continue to other listeners.
                    dragHandle.setOnTouchListener((v, event) -> {
                        RecyclerView.ViewHolder vh = recyclerViewFields.getChildViewHolder(itemView);
                        touchHelper.startDrag(vh);
                        return false;
                    });
                }
            }
        });
    }

    private void setupClickListeners() {
        btnExportToExcel.setOnClickListener(v -> exportToCsv());
    }

    /**
     * Counts the records matching the filter and pre-fills the range as 1 to the total. The "to"
     * field is left alone when the count is 0. A failure only shows a toast.
     */
    private void updateRecordCount() {
        try {
            totalRecords = getTotalRecordCount();

            if (tvRecordCount != null) {
                tvRecordCount.setText("Total Records: " + totalRecords);
            }

            if (tvTitle != null) {
                String displayInfo = getFilterDisplayInfo();
                tvTitle.setText(displayInfo);
            }

            if (etRecordsTo != null && totalRecords > 0) {
                etRecordsTo.setText(String.valueOf(totalRecords));
            }

            if (etRecordsFrom != null) {
                etRecordsFrom.setText("1");
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error loading record count", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the GROUP extra when it is non-empty. Otherwise it maps the filter column to a
     * readable label, and an unknown column is shown as-is.
     */
    private String getFilterDisplayName() {
        if (group != null && !group.isEmpty()) {
            return group;
        }

        switch (filterColumn) {
            case "SECTION":
            case "SECTION_NO":
                return "Section";

            case "BOOTH":
            case "BOOTH_NO":
            case "SURNAMEBOOTHWISE":
                return "Booth No";

            case "PART":
            case "PART_NO":
                return "Part No";

            case "SURNAME":
            case "LNAME_E":
                return "Surname";

            case "CASTE":
                return "Caste";

            case "AGE":
            case "ONLY_AGE":
                return "Age";

            case "ALPHABET_NAME":
                return "Name Starting With";

            case "ALPHABET_SURNAME":
                return "Surname Starting With";

            case "AC":
                return "AC No";

            case "WARD":
            case "ALLOCATED_WARD":
                return "Ward No";

            case "REPRESENTATIVE":
                return "Representative";

            default:
                return filterColumn;
        }
    }

    /**
     * Counts matches by paging through fetchVoterBatch and summing batch sizes. A batch shorter
     * than 100 or an empty one ends the loop. For example, 250 matches give batches of 100, 100
     * and 50, and the short batch stops at a total of 250. With exactly 200, a third, empty fetch
     * ends the loop.
     */
    private int getTotalRecordCount() {
        int totalCount = 0;
        int offset = 0;
        final int RANGE = 100;
        ArrayList<Countrybean> voterList;

        while (true) {
            voterList = fetchVoterBatch(offset, RANGE);

            if (voterList == null || voterList.isEmpty()) break;

            totalCount += voterList.size();

            if (voterList.size() < RANGE) break;

            offset += RANGE;
        }

        return totalCount;
    }

    /**
     * Fetches a batch of voters for the current filter, starting at the given offset.
     */
    private ArrayList<Countrybean> fetchVoterBatch(int offset, int rangeValue) {
        // Starts with an empty list, so a null filter or a caught exception yields an empty batch
        // instead of null.
        ArrayList<Countrybean> list = new ArrayList<>();

        try {
            if (filterColumn == null || filterValue == null) {
                return list;
            }

            // The gender filter is always off and the age range is fixed at "0" for every query
            // below.
            boolean sex_checked = false;
            String agerange = "0";

            // The GROUP_BY_COUNT data source takes precedence over any filter column.
            if("GROUP_BY_COUNT".equals(dataSource)){
                list = dbAdapter.getnotesviewFields(refMobNo, filterValue, offset, searchType, fnameE, lnameE);
            }else if (filterColumn.equals("SECTION") || filterColumn.equals("SECTION_NO")) {
                // A numeric section value is looked up by number together with the AC and part
                // numbers. A non-numeric one throws NumberFormatException and falls back to the
                // lookup by section name.
                try {
                    int sectionno = Integer.parseInt(filterValue);
                    list = dbAdapter.getSectionNameList1(sectionno, acNo, partNo, offset, "", sex_checked);
                } catch (Exception e) {
                    list = dbAdapter.getSectionNameList(filterValue, refMobNo, offset, sex_checked);
                }
            } else if (filterColumn.equals("BOOTH") || filterColumn.equals("BOOTH_NO")) {
                list = dbAdapter.getBoothWiseList(filterValue, agerange, refMobNo, wardNo, offset, "", sex_checked);
            } else if (filterColumn.equals("SURNAME") || filterColumn.equals("LNAME_E")) {
                list = dbAdapter.getSurNameList(filterValue, refMobNo, offset, "", sex_checked);
            } else if (filterColumn.equals("CASTE")) {
                list = dbAdapter.getCastWiseVoterList(filterValue, refMobNo, offset, "");
            } else if (filterColumn.equals("AGE") || filterColumn.equals("ONLY_AGE")) {
                list = dbAdapter.getAgeWiseList(filterValue, agerange, refMobNo, acNo, offset, "", sex_checked);
            } else if (filterColumn.equals("PART") || filterColumn.equals("PART_NO")) {
                list = dbAdapter.getACPARTWiseList(value1_extra,filterValue, agerange, refMobNo, offset, "", sex_checked);
            } else if (filterColumn.equals("BOOTH") || filterColumn.equals("SURNAMEBOOTHWISE")) {
                list = dbAdapter.getSurnameBoothWiseList(filterValue, agerange, refMobNo, wardNo, offset, "", sex_checked);
            } else if (filterColumn.equals("ALPHABET_NAME")) {
                list = dbAdapter.getAlphabeticallyList1(filterValue, agerange, refMobNo, offset, "", sex_checked);
            } else if (filterColumn.equals("ALPHABET_SURNAME")) {
                list = dbAdapter.getSurnameAlphabeticallyList1(filterValue, agerange, refMobNo, offset, sex_checked);
            }else {
                list = dbAdapter.getnotesviewFields(refMobNo, filterValue, offset, searchType, fnameE, lnameE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error fetching data: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return list;
    }

    /**
     * Checks that at least one column is selected before opening the picker. The actual write
     * happens later in saveCsvToUri once a URI comes back.
     */
    private void exportToCsv() {
        List<CsvExportField> selectedFields = new ArrayList<>();
        for (CsvExportField field : fieldList) {
            if (field.isSelected()) {
                selectedFields.add(field);
            }
        }

        if (selectedFields.isEmpty()) {
            Toast.makeText(this, "Please select at least one column to export", Toast.LENGTH_SHORT).show();
            return;
        }

        // This is only the suggested file name in the picker. For example, a filter value of 12
        // suggests VoterList_12.csv, and the user may rename it.
        String fileName = "VoterList_" + filterValue + ".csv";
        createCsvLauncher.launch(fileName);
    }

    /**
     * Runs the fetch and file write on a new thread. UI work such as the loading dialog and toasts
     * is posted back with runOnUiThread.
     */
    private void saveCsvToUri(Uri uri) {
        new Thread(() -> {
            runOnUiThread(this::showLoading);

            try {
                // Empty or non-numeric range fields throw NumberFormatException, which reaches the
                // outer catch and shows the error toast.
                int fromRecord = Integer.parseInt(etRecordsFrom.getText().toString());
                int toRecord = Integer.parseInt(etRecordsTo.getText().toString());
                // From is raised to at least 1 and To is capped at totalRecords. If the count was
                // 0, To becomes 0 and the range is rejected as invalid.
                fromRecord = fromRecord < 1 ? 1 : fromRecord;
                toRecord = toRecord > totalRecords ? totalRecords : toRecord;

                if (fromRecord > toRecord) {
                    runOnUiThread(() -> {
                        hideLoading();
                        Toast.makeText(this, "Invalid range", Toast.LENGTH_SHORT).show();
                    });
                    return;
                }

                // The range is 1-based and inclusive, while offsets are 0-based. For example, from
                // 51 to 250 gives rangeValue 200 and offset 50.
                int rangeValue = toRecord - fromRecord + 1;
                int offset = fromRecord - 1;
                ArrayList<Countrybean> voterList = new ArrayList<>();

                int recordsFetched = 0;
                final int FETCH_RANGE = 100;

                // Fetches pages at offset + recordsFetched and keeps only what is still needed.
                // For 51 to 250 that means pages at offsets 50 and 150, taking 100 each. A short
                // or empty page means the data ran out before the range ended.
                while (recordsFetched < rangeValue) {
                    ArrayList<Countrybean> batchList = fetchVoterBatch(offset + recordsFetched, FETCH_RANGE);

                    if (batchList == null || batchList.isEmpty()) break;

                    int recordsToAdd = Math.min(batchList.size(), rangeValue - recordsFetched);
                    for (int i = 0; i < recordsToAdd; i++) {
                        voterList.add(batchList.get(i));
                    }

                    recordsFetched += recordsToAdd;
                    if (batchList.size() < FETCH_RANGE) break;
                }

                if (voterList.isEmpty()) {
                    runOnUiThread(() -> {
                        hideLoading();
                        Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
                    });
                    return;
                }

                // Sorts on "first last" without case, after the range was cut, so only the chosen
                // records are reordered. A null name part compares as the text "null".
                if (switchAlphabetically.isChecked()) {
                    voterList.sort((v1, v2) -> {
                        String name1 = v1.getFNAME_E() + " " + v1.getLNAME_E();
                        String name2 = v2.getFNAME_E() + " " + v2.getLNAME_E();
                        return name1.compareToIgnoreCase(name2);
                    });
                }

                // Selection is read again here because the user may have changed columns between
                // the button press and picking the file.
                List<CsvExportField> selectedFields = new ArrayList<>();
                for (CsvExportField field : fieldList) {
                    if (field.isSelected()) {
                        selectedFields.add(field);
                    }
                }

                // Try-with-resources closes the writer and stream even when writing throws. The
                // error then reaches the outer catch.
                try (OutputStream outputStream = getContentResolver().openOutputStream(uri);
                OutputStreamWriter writer = new OutputStreamWriter(outputStream, "UTF-8")) {

                // UTF-8 byte order mark
                writer.write('\ufeff');

                // The header holds each selected field's display name in quotes, comma-separated,
                // in list order.
                StringBuilder headerLine = new StringBuilder();
                for (int i = 0; i < selectedFields.size(); i++) {
                    headerLine.append("\"").append(selectedFields.get(i).getFieldName()).append("\"");
                    if (i < selectedFields.size() - 1) {
                        headerLine.append(",");
                    }
                }
                headerLine.append("\n");
                writer.write(headerLine.toString());

                // Serial numbers start at the range's first record. Exporting 51 to 250 numbers
                // the rows 51 to 250 in written order, even after sorting.
                int srNo = fromRecord;
                for (Countrybean voter : voterList) {
                    StringBuilder dataLine = new StringBuilder();
                    for (int i = 0; i < selectedFields.size(); i++) {
                        String value = getFieldValue(selectedFields.get(i).getFieldKey(), voter, srNo);
                        // Inner quotes are doubled, as quoted CSV fields require. For example, the
                        // value 12"A is written as "12""A", so commas and quotes inside values
                        // stay in one cell.
                        value = value.replace("\"", "\"\"");
                        dataLine.append("\"").append(value).append("\"");
                        if (i < selectedFields.size() - 1) {
                            dataLine.append(",");
                        }
                    }
                    dataLine.append("\n");
                    writer.write(dataLine.toString());
                    srNo++;
                }

                writer.flush();
                writer.close();
                }

                // The success toast and the share chooser are shown only after the file has been
                // written and closed.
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
            }
        }).start();
    }

    /**
     * Builds the info line shown above the list. Voter search and surname list sources get their
     * own prefixes, and every other source shows "Filter:".
     */
    private String getFilterDisplayInfo() {
        if (dataSource != null) {
            if (dataSource.equals("VOTER_SEARCH")) {
                return "Search Results: " + filterValue;
            }else if (dataSource.equals("SURNAME_LIST")){
                return getFilterDisplayName() + ": " + filterValue;
            }
        }
        return "Filter: " + filterValue;
    }

    /**
     * Returns the CSV cell value of the given field key for a voter.
     */
    private String getFieldValue(String fieldKey, Countrybean voter, int srNo) {
        // Null getter results become empty cells. srno takes the running export number rather than
        // a stored value. An unknown key yields an empty cell.
        switch (fieldKey) {
            case "srno":
                return String.valueOf(srNo);

            case "booth_no":
                return voter.getBoothNo() != null ? voter.getBoothNo() : "";

            case "serial_booth":
                return voter.getSERIALNO_INWARD() != null ? voter.getSERIALNO_INWARD() : "";

            case "ward_no":
                return voter.getALLOCATED_WARD() != null ? voter.getALLOCATED_WARD() : "";

            case "voter_id":
                return voter.getSRNO() != null ? voter.getSRNO() : "";

            case "full_name":

                String fname = voter.getFNAME_E() != null ? voter.getFNAME_E() : "";

                String lname = voter.getLNAME_E() != null ? voter.getLNAME_E() : "";

                // When both name parts are missing, the cell holds a single space.
                return fname + " " + lname;

            case "gender":

                String gender = voter.getSEX();

                // M and F are spelled out as Male and Female, any other code is kept as-is, and
                // null becomes empty.
                return "M".equals(gender) ? "Male" : "F".equals(gender) ? "Female" : gender != null ? gender : "";

            case "age":

                return voter.getAGE() != null ? voter.getAGE() : "";

            case "house_no":

                return voter.getHouse_n() != null ? voter.getHouse_n() : "";
            case "section_no":

                return voter.getSection_no() != null ? voter.getSection_no() : "";

            case "occupation":

                return voter.getOccupation() != null ? voter.getOccupation() : "";

            case "part_no":

                return voter.getPART_NO() != null ? voter.getPART_NO() : "";

            case "caste":

                return voter.getCastvalue() != null ? voter.getCastvalue() : "";

            case "dob":

                return voter.getDob() != null ? voter.getDob() : "";

            case "qualification":

                return voter.getQualification() != null ? voter.getQualification() : "";


            case "Representativename":

                return voter.getRepresentativename() != null ? voter.getRepresentativename() : "";

            case "painpoint":

                return voter.getPainpoint() != null ? voter.getPainpoint() : "";

            case "happypoint":

                return voter.getHappypoint() != null ? voter.getHappypoint() : "";

            case "exptimevotting":

                return voter.getExptimevotting() != null ? voter.getExptimevotting() : "";

            case "address":
                // The column labelled Section draws from the voter's section text, while
                // section_no draws from the section number.
                return voter.getSection() != null ? voter.getSection() : "";

            case "ac_no":

                return voter.getACNOtext() != null ? voter.getACNOtext() : "";

            default:
                return "";
        }
    }

    /**
     * Read permission on the URI is granted to the app chosen in the chooser so it can open the
     * new file.
     */
    private void shareCsv(Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/csv");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share CSV using"));
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // The row move is handed to the adapter, which reorders its items.
        adapter.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {
        // Dims the row being dragged, and onRowClear restores full opacity when the drag ends.
        myViewHolder.itemView.setAlpha(0.8f);
    }

    @Override
    public void onRowClear(RecyclerView.ViewHolder myViewHolder) {
        myViewHolder.itemView.setAlpha(1f);
    }

    @Override
    public void onSelectionChanged() {
    }

    /**
     * The dialog is built once and reused. It cannot be cancelled, so the user cannot dismiss it
     * while the export runs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setView(getLayoutInflater().inflate(R.layout.dialog_loading, null));
            loadingDialog = builder.create();
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        // Dismissing only when showing makes repeated calls from the error and success paths
        // harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
