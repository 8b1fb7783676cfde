/*
 * Lets the user choose which voter fields go into a PDF, in what order and at what width, then
 * draws the filtered voter list as a paged table and passes it to the system save dialog. onCreate
 * reads the filter from the launching intent, opens the database, registers the save-document
 * launcher, builds the field list and counts matching records by paging through fetchVoterBatch.
 * Pressing export checks the selected fields, and generatePdf then fetches the chosen record range
 * on a background thread and draws a title block, a header, wrapped rows and a footer on each
 * page. The finished document is parked in pdfDocument and the save dialog is launched. The
 * launcher callback writes that document to the chosen URI, offers a share chooser and closes it,
 * so pdfDocument is the state shared between the render thread and that callback.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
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
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.adapter.ExportColumnAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.voterReport.ExportField;
import com.alnovia.alnovia.voterReport.ItemMoveCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own drag contract for ItemMoveCallback and as the change listener handed to
 * ExportColumnAdapter, so row moves, width edits and export toggles all come back through the
 * interface methods at the end of the class.
 */
public class VoterPdfConfigActivity extends BaseActivity implements ItemMoveCallback.ItemTouchHelperContract, ExportColumnAdapter.OnFieldChangeListener {

    // UI Components
    private Button btnExportToPdf;
    /**
     * Only switchA3Page (page size) and switchAlphabetically (sort) are read in generatePdf, and
     * both are read at export time, not when toggled.
     */
    private SwitchCompat switchA3Page, switchBoxPdf, switchFamilyWise, switchAlphabetically;
    /**
     * Hold 1-based, inclusive record numbers; updateRecordCount prefills them and generatePdf
     * clamps them to 1..totalRecords before fetching.
     */
    private EditText etRecordsFrom, etRecordsTo;
    private TextView tvRecordCount, tvSpaceAvailable;
    private Button btnResetSettings;
    private RecyclerView recyclerViewFields;
    private ExportColumnAdapter adapter;
    /**
     * Passed to the adapter; exportToPdf, generatePdf and calculateSpaceAvailable walk it in list
     * order, so the list order is the left-to-right column order in the PDF.
     */
    private List<ExportField> fieldList;
    /**
     * Started by the drag-handle touch listeners installed in setupDragHandles.
     */
    private ItemTouchHelper touchHelper;
    private TextView tvTitle; // filter info

    // Data & Services
    private String filterValue, filterColumn,group, fnameE = "" ,lnameE = "";
    /**
     * totalRecords is filled once by updateRecordCount and later caps the upper end of the export
     * range.
     */
    private int searchType,totalRecords = 0;
    /**
     * Default to empty strings and are only filled in onCreate for section, part or booth filters;
     * fetchVoterBatch passes them as extra query context.
     */
    private String dataSource, acNo = "", partNo = "", wardNo = "", value1_extra= "";
    private DBAdapter dbAdapter;
    private PreferenceHelper preferenceHelper;
    /**
     * Passed as the first or third argument to most DBAdapter list queries in fetchVoterBatch.
     */
    private String refMobNo;
    /**
     * Holds the rendered document between generatePdf and the save callback; whichever code
     * replaces it or finishes with it closes it first.
     */
    private PdfDocument pdfDocument;
    private AlertDialog loadingDialog;

    // Launcher for saving PDF
    private ActivityResultLauncher<String> createPdfLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_pdf_config);
        // All filter parameters come from intent extras; searchType defaults to 0 when absent.
        filterValue = getIntent().getStringExtra("FILTER_VALUE");
        filterColumn = getIntent().getStringExtra("FILTER_COLUMN");
        group = getIntent().getStringExtra("GROUP");
        searchType = getIntent().getIntExtra("SEARCH_TYPE", 0);
        dataSource = getIntent().getStringExtra("DATA_SOURCE");
        // Reads extra context by filter column: SECTION or SECTION_NO reads the assembly and part
        // numbers, PART or PART_NO stores group in value1_extra (the first argument of
        // getACPARTWiseList), and BOOTH or SURNAMEBOOTHWISE stores group as wardNo.
        if (filterColumn != null) {
            if(filterColumn.equals("SECTION") || filterColumn.equals("SECTION_NO")) {
                acNo = getIntent().getStringExtra("AC_NO") ;
                partNo = getIntent().getStringExtra("PART_NO") ;
                // Falls back to the alternate key ACNO, or PARTNO below, when the first key is
                // missing or empty.
                if (acNo == null || acNo.isEmpty() ) {
                    acNo = getIntent().getStringExtra("ACNO") ;
                }
                if ( partNo == null || partNo.isEmpty() ) {
                    partNo = getIntent().getStringExtra("PARTNO") ;
                }
            } else if (filterColumn.equals("PART") || filterColumn.equals("PART_NO")) {
                value1_extra = group;
            } else if (filterColumn.equals("BOOTH") || filterColumn.equals("SURNAMEBOOTHWISE")) {
                wardNo = group;
            }
        }
        preferenceHelper = new PreferenceHelper(this);
        // The shared adapter is opened here, before updateRecordCount runs its queries at the end
        // of onCreate.
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();

        // The callback gets a null URI when the user cancels the save dialog; the pending document
        // is then closed and cleared so it isn't kept open or saved later by mistake.
        createPdfLauncher = registerForActivityResult(
                new ActivityResultContracts.CreateDocument("application/pdf"),
                uri -> {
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

        // Order matters: initViews must run before the setup methods use the views,
        // setupRecyclerView builds fieldList before calculateSpaceAvailable walks it, and
        // updateRecordCount sets totalRecords before any export can clamp against it.
        initViews();
        setTopAppBar();
        setupRecyclerView();
        setupClickListeners();
        calculateSpaceAvailable();
        updateRecordCount();
    }
    /**
     * Wrapped in try because getSupportActionBar() may return null; the later rounded drawable
     * replaces the primary-colour background set a few lines earlier, while the title keeps the
     * stored text colour.
     */
    private void setTopAppBar(){
        try {
            SharedPrefColor sharedPrefColor = new SharedPrefColor(getApplicationContext());
            int textColor = sharedPrefColor.getPrimaryTitle();
            int primaryColor = sharedPrefColor.getPrimaryColor();
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(primaryColor));
            SpannableString s = new SpannableString("Export PDF - Voter List");
            // The span covers the whole title, from 0 to its length, so all of it takes textColor.
            s.setSpan(new ForegroundColorSpan(textColor), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(s);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow simply closes this screen.
        finish();
        return true;
    }
    private void initViews() {
        btnExportToPdf = findViewById(R.id.btnExportToPdf);
        switchA3Page = findViewById(R.id.switchA3Page);
        switchBoxPdf = findViewById(R.id.switchBoxPdf);
        switchFamilyWise = findViewById(R.id.switchFamilyWise);
        switchAlphabetically = findViewById(R.id.switchAlphabetically);
        etRecordsFrom = findViewById(R.id.etRecordsFrom);
        etRecordsTo = findViewById(R.id.etRecordsTo);
        tvRecordCount = findViewById(R.id.tvRecordCount);
        btnResetSettings = findViewById(R.id.btnResetSettings);
        recyclerViewFields = findViewById(R.id.recyclerViewFields);
        tvTitle = findViewById(R.id.tvFilterInfo);
    }

    private void setupRecyclerView() {
        // Default exported columns are Sr No, Full Name, Age, Gender, Ward No and Part No, whose
        // widths add to 4+15+3.5+4+5+4.5 = 36%; exporting all seventeen would add to 117% and be
        // refused by exportToPdf.
        fieldList = new ArrayList<>();

        // Each label must match a case in getFieldValue exactly; a label with no matching case
        // prints empty cells.
        fieldList.add(new ExportField("Sr No", 4.0f, true));
        fieldList.add(new ExportField("Full Name", 15.0f, true));
        fieldList.add(new ExportField("Age", 3.5f, true));
        fieldList.add(new ExportField("Gender", 4.0f, true));
        fieldList.add(new ExportField("House No", 5.0f, false));
        fieldList.add(new ExportField("Booth No", 4.5f, false));
        fieldList.add(new ExportField("Ward No", 5.0f, true));
        fieldList.add(new ExportField("Part No", 4.5f, true));
        fieldList.add(new ExportField("Section No", 5.0f, false));
        fieldList.add(new ExportField("Section", 15.0f, false));
        fieldList.add(new ExportField("Caste", 6.0f, false));
        fieldList.add(new ExportField("Occupation", 7.0f, false));
        fieldList.add(new ExportField("Qualification", 7.5f, false));
        fieldList.add(new ExportField("Date of Birth", 5.0f, false));
        fieldList.add(new ExportField("Pain Points", 8.0f, false));
        fieldList.add(new ExportField("Happy Points", 8.0f, false));
        fieldList.add(new ExportField("Representative Name", 10.0f, false));

        // The adapter gets the same list and this activity as its OnFieldChangeListener, which
        // routes width and export edits to calculateSpaceAvailable.
        adapter = new ExportColumnAdapter(fieldList, this);
        recyclerViewFields.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFields.setAdapter(adapter);

        // ItemMoveCallback reports drags through onRowMoved, onRowSelected and onRowClear below.
        ItemMoveCallback callback = new ItemMoveCallback(this);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerViewFields);
        // Drag handles are bound to the child views on screen, so a full data change rebinds them;
        // item-level notifications such as moves do not reach onChanged.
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
     * Posts to the UI thread so it can be called from any thread.
     */
    public void showWidthWarning() {
        runOnUiThread(() -> {
            Toast.makeText(this,
                    "Total width cannot exceed 100%. Reduce other columns first.",
                    Toast.LENGTH_SHORT).show();
        });
    }
    /**
     * Posting defers the loop until the RecyclerView has laid out its children; only children
     * attached at that moment get a handle listener.
     */
    private void setupDragHandles() {
        recyclerViewFields.post(() -> {
            for (int i = 0; i < recyclerViewFields.getChildCount(); i++) {
                View itemView = recyclerViewFields.getChildAt(i);
                ImageView dragHandle = itemView.findViewById(R.id.imgDragHandle);

                if (dragHandle != null) {
                    // Returning false leaves the touch event unconsumed while ItemTouchHelper
                    // takes over the drag.
                    dragHandle.setOnTouchListener((v, event) -> {
                        RecyclerView.ViewHolder holder =
                                recyclerViewFields.getChildViewHolder(itemView);
                        touchHelper.startDrag(holder);
                        return false;
                    });
                }
            }
        });
    }

    private void setupClickListeners() {
        btnExportToPdf.setOnClickListener(v -> exportToPdf());
    }

    /**
     * Runs on the main thread from onCreate and pages through every matching record to count them.
     * With 250 records it shows "Total Records: 250" and prefills From 1 and To 250; with zero
     * records the To field keeps its layout text.
     */
    private void updateRecordCount() {
        try {
            totalRecords = getTotalRecordCount();

            if (tvRecordCount != null) {
                tvRecordCount.setText("Total Records: " + totalRecords);
            }

            if (tvTitle != null) {
                String filterInfo = getFilterDisplayInfo();
                tvTitle.setText(filterInfo);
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
     * A non-empty group always wins; otherwise known filter codes map to a readable label and an
     * unknown code is returned as is.
     */
    private String getFilterDisplayName() {
        if (this.group != null && !this.group.isEmpty()) {
            return this.group;
        }
        switch (filterColumn) {
            case "SECTION":
            case "SECTION_NO":
                return "Section";
            case "CASTE":
                return "Caste";
            case "SURNAME":
            case "LNAME_E":
                return "Surname";
            case "ALPHABET_SURNAME":
                return "Surname Starting With";
            case "ALPHABET_NAME":
                return "Name Starting With";
            case "BOOTH":
            case "SURNAMEBOOTHWISE":
            case "BOOTH_NO":
                return "Booth No";
            case "PART_NO":
            case "PART":
                return "Part No";
            case "WARD":
            case "ALLOCATED_WARD":
                return "Ward No";
            case "REPRESENTATIVE":
                return "Representative";
            case "AC":
                return "AC No";
            case "ONLY_AGE":
            case "AGE":
                return "Age";
            default:
                return filterColumn;
        }
    }

    /**
     * Counts by fetching pages of 100 until a short or empty page. With 250 rows the pages are
     * 100, 100 and 50, and the short page stops it at 250; with exactly 200 a third, empty page
     * ends the loop.
     */
    private int getTotalRecordCount() {
        int count = 0;
        int offset = 0;
        // The limit is not forwarded to the query methods, so the short-page stop test relies on
        // each query returning at most 100 rows from the given offset.
        int batchSize = 100;

        while (true) {
            ArrayList<Countrybean> batch = fetchVoterBatch(offset, batchSize);
            if (batch == null || batch.isEmpty()) break;

            count += batch.size();
            if (batch.size() < batchSize) break;
            offset += batchSize;
        }
        return count;
    }

    /**
     * Routes to one DBAdapter query by data source and filter column. It returns an empty list
     * when the filter is missing or any query throws, which ends both paging loops.
     */
    private ArrayList<Countrybean> fetchVoterBatch(int offset, int limit) {
        ArrayList<Countrybean> voterList = new ArrayList<>();
        try {
            if (filterColumn == null || filterValue == null) return voterList;

            // A GROUP_BY_COUNT data source takes the notes-view query whatever the filter column
            // is.
            if ("GROUP_BY_COUNT".equals(dataSource)) {
                voterList = dbAdapter.getnotesviewFields(refMobNo, filterValue, offset, searchType, fnameE, lnameE);
            } else {
                if(filterColumn.equals("SECTION") || filterColumn.equals("SECTION_NO")) {
                    // A numeric section value such as "12" queries by section number with acNo and
                    // partNo. Any exception, whether from parsing a name such as "Market Road" or
                    // from that query, falls back to the query by section name.
                    try {
                        int sectionNo = Integer.parseInt(filterValue);
                        voterList = dbAdapter.getSectionNameList1(sectionNo, acNo, partNo, offset, "", false);
                    } catch (Exception e) {
                        voterList = dbAdapter.getSectionNameList(filterValue, refMobNo, offset, false);
                    }
                } else if (filterColumn.equals("CASTE")) {
                    voterList = dbAdapter.getCastWiseVoterList(filterValue, refMobNo, offset, "");
                } else if (filterColumn.equals("SURNAME") || filterColumn.equals("LNAME_E")) {
                    voterList = dbAdapter.getSurNameList(filterValue, refMobNo, offset, "", false);
                } else if (filterColumn.equals("ALPHABET_NAME")) {
                    voterList = dbAdapter.getAlphabeticallyList1(filterValue, "0", refMobNo, offset, "", false);
                } else if (filterColumn.equals("ALPHABET_SURNAME")) {
                    voterList = dbAdapter.getSurnameAlphabeticallyList1(filterValue, "0", refMobNo, offset, false);
                } else if (filterColumn.equals("AGE") || filterColumn.equals("ONLY_AGE")) {
                    voterList = dbAdapter.getAgeWiseList(filterValue, "0", refMobNo, acNo, offset, "", false);
                } else if (filterColumn.equals("BOOTH") || filterColumn.equals("BOOTH_NO")) {
                    voterList = dbAdapter.getBoothWiseList(filterValue, "0", refMobNo, wardNo, offset, "", false);
                } else if (filterColumn.equals("SURNAMEBOOTHWISE")) {
                    voterList = dbAdapter.getSurnameBoothWiseList(filterValue, "0", refMobNo, wardNo, offset, "", false);
                } else if (filterColumn.equals("PART") || filterColumn.equals("PART_NO")) {
                    voterList = dbAdapter.getACPARTWiseList(value1_extra, filterValue, "0", refMobNo, offset, "", false);
                } else {
                    voterList = dbAdapter.getnotesviewFields(refMobNo, filterValue, offset, searchType, fnameE, lnameE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return voterList;
    }

    // ==================== PDF EXPORT CORE ====================

    private void exportToPdf() {
        // Collects the exported fields in list order, which is the order the columns will be
        // drawn.
        List<ExportField> selectedFields = new ArrayList<>();
        for (ExportField field : fieldList) {
            if (field.isExported()) selectedFields.add(field);
        }

        if (selectedFields.isEmpty()) {
            Toast.makeText(this, "Please select at least one field to export", Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        // Refuses any total over 100; a total under 100 just leaves the table narrower than the
        // page's table width, for example 36% of 734 gives a table about 264 wide.
        float totalWidth = 0;
        for (ExportField field : selectedFields) {
            totalWidth += field.getWidthPercentage();
        }

        if (totalWidth > 100) {
            Toast.makeText(this, "Total width exceeds 100%", Toast.LENGTH_SHORT).show();
            return;
        }

        generatePdf();
    }

    private void generatePdf() {
        // Database reads and drawing run off the main thread; every UI change inside is posted
        // back with runOnUiThread.
        new Thread(() -> {
            runOnUiThread(this::showLoading);

            PdfDocument document = null;
            PdfDocument.Page page = null;
            try {
                // The A3 switch picks the larger of the two page sizes; the margins, the table
                // width and the page-break limit are all derived from these two values.
                int pageWidth = switchA3Page.isChecked() ? 1191 : 794;
                int pageHeight = switchA3Page.isChecked() ? 1684 : 1123;

                // Empty or non-numeric text makes parseInt throw, which the outer catch reports as
                // an error toast.
                int from = Integer.parseInt(etRecordsFrom.getText().toString());
                int to = Integer.parseInt(etRecordsTo.getText().toString());

                // Clamping, for example From 0 and To 500 with 250 records, gives 1..250; with
                // zero records To drops to 0 or below and the range is rejected as invalid.
                from = Math.max(from, 1);
                to = Math.min(to, totalRecords);

                if (from > to) {
                    runOnUiThread(() -> {
                        hideLoading();
                        Toast.makeText(this, "Invalid range", Toast.LENGTH_SHORT).show();
                    });
                    return;
                }

                // Fetch records
                ArrayList<Countrybean> allVoters = new ArrayList<>();
                // Starts at offset from-1 and takes only what is still needed. For From 150 and To
                // 320: needed 171 and offset 149; the first page gives 100 (needed 71, offset
                // 249), the second gives 71 of its 100 rows, and the loop ends.
                int needed = to - from + 1;
                int skip = from - 1;
                int offset = skip;
                int batchSize = 100;

                while (needed > 0) {
                    ArrayList<Countrybean> batch = fetchVoterBatch(offset, batchSize);
                    if (batch == null || batch.isEmpty()) break;

                    int take = Math.min(batch.size(), needed);
                    for (int i = 0; i < take; i++) allVoters.add(batch.get(i));

                    needed -= take;
                    // The offset moves by the full page size, not by take, so the next query
                    // starts after every row already returned.
                    offset += batch.size();
                    if (batch.size() < batchSize) break;
                }

                // Returns before any document exists, so there is nothing to close.
                if (allVoters.isEmpty()) {
                    runOnUiThread(() -> {
                        hideLoading();
                        Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show();
                    });
                    return;
                }

                // Sorts only the fetched slice, by first name then last name without case; serial
                // numbers still run from From in the new order.
                if (switchAlphabetically.isChecked()) {
                    allVoters.sort((v1, v2) -> {
                        String name1 = v1.getFNAME_E() + " " + v1.getLNAME_E();
                        String name2 = v2.getFNAME_E() + " " + v2.getLNAME_E();
                        return name1.compareToIgnoreCase(name2);
                    });
                }

                // Collects the exported fields again from the current list state for the column
                // layout.
                List<ExportField> selectedFields = new ArrayList<>();
                for (ExportField field : fieldList) {
                    if (field.isExported()) selectedFields.add(field);
                }

                document = new PdfDocument();

                Paint headingPaint = new Paint();
                headingPaint.setColor(Color.BLACK);
                headingPaint.setTextSize(10);
                headingPaint.setFakeBoldText(true);
                headingPaint.setAntiAlias(true);

                Paint textPaint = new Paint();
                textPaint.setColor(Color.BLACK);
                textPaint.setTextSize(9);
                textPaint.setAntiAlias(true);

                Paint borderPaint = new Paint();
                borderPaint.setColor(Color.GRAY);
                borderPaint.setStrokeWidth(1);

                // The table starts 30 from the left and is pageWidth - 60 wide, leaving 30 on each
                // side; the first header row sits at y 120, under title lines at 50, 70 and 100.
                int tableStartX = 30;
                int currentY = 120;
                int rowHeight = 35;

                int tableWidth = pageWidth - 60;
                // Each column is its percentage of the table width; on the smaller page the table
                // is 734 wide, so Full Name at 15% gets 110.1.
                float[] columnWidths = new float[selectedFields.size()];
                for (int i = 0; i < selectedFields.size(); i++) {
                    columnWidths[i] =
                            (tableWidth * selectedFields.get(i).getWidthPercentage()) / 100;
                }

                // Page numbers in PageInfo start at 1 and rise with pageNumber.
                PdfDocument.PageInfo pageInfo =
                        new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                page = document.startPage(pageInfo);
                Canvas canvas = page.getCanvas();

                int lbType = preferenceHelper.getLocalBodyType();
                String localBodyName = preferenceHelper.getLocalBodyName();
                String localBodyNameType = Utility.getLbNameByType(lbType);
                // With an empty local body name the title is the type label alone; otherwise it
                // reads "type - name".
                String title = !localBodyName.isEmpty() ? localBodyNameType + " - " + localBodyName: localBodyNameType ;

                String filterText = this.filterValue; // Use filtervalue directly

                Paint titlePaint = new Paint();
                titlePaint.setColor(Color.BLACK);
                titlePaint.setTextSize(16);
                titlePaint.setFakeBoldText(true);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                titlePaint.setAntiAlias(true);

                Paint filterPaint = new Paint();
                filterPaint.setColor(Color.BLACK);
                filterPaint.setTextSize(14);
                filterPaint.setFakeBoldText(true);
                filterPaint.setTextAlign(Paint.Align.CENTER);
                filterPaint.setAntiAlias(true);

                Paint subtitlePaint = new Paint();
                subtitlePaint.setColor(Color.DKGRAY);
                subtitlePaint.setTextSize(12);
                subtitlePaint.setTextAlign(Paint.Align.CENTER);
                subtitlePaint.setAntiAlias(true);

                // The same three centred lines are redrawn at the top of every new page in the
                // loop below.
                canvas.drawText(title, pageWidth / 2f, 50, titlePaint);
                canvas.drawText(filterText, pageWidth / 2f, 70, filterPaint);
                canvas.drawText("Alnovia constituency Management", pageWidth / 2f, 100, subtitlePaint);

                drawTableHeader(canvas, tableStartX, currentY, columnWidths, selectedFields,
                        headingPaint, borderPaint);
                currentY += rowHeight;

                // Serial numbers start at From, so an export of 150..320 numbers its rows 150 to
                // 320.
                int serialNumber = from;
                int pageNumber = 1;

                for (Countrybean voter : allVoters) {
                    // Breaks the page when a nominal 35-high row would pass pageHeight - 60, the
                    // band kept for the footer; the row drawTableRow then draws is 25, 34 or 46
                    // high for one, two or three lines.
                    if (currentY + rowHeight > pageHeight - 60) {
                        addFooter(canvas, pageWidth, pageHeight, pageNumber);
                        // The current page must be finished before the next is started, because
                        // PdfDocument allows only one open page at a time.
                        document.finishPage(page);
                        pageNumber++;
                        pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight,
                                pageNumber).create();
                        page = document.startPage(pageInfo);
                        canvas = page.getCanvas();

                        canvas.drawText(title, pageWidth / 2f, 50, titlePaint);
                        canvas.drawText(filterText, pageWidth / 2f, 70, filterPaint);
                        canvas.drawText("Alnovia constituency Management", pageWidth / 2f, 100,
                                subtitlePaint);

                        currentY = 120;
                        drawTableHeader(canvas, tableStartX, currentY, columnWidths, selectedFields,
                                headingPaint, borderPaint);
                        currentY += rowHeight;
                    }

                    int actualRowHeight = drawTableRow(canvas, tableStartX, currentY, columnWidths,
                            selectedFields, voter, textPaint, borderPaint, serialNumber);
                    currentY += actualRowHeight;
                    serialNumber++;
                }

                addFooter(canvas, pageWidth, pageHeight, pageNumber);
                document.finishPage(page);

                // Closes any earlier document that was never saved before this one takes its
                // place.
                if (this.pdfDocument != null) {
                    this.pdfDocument.close();
                }
                this.pdfDocument = document;

                // The launcher must be called on the main thread; the suggested file name embeds
                // the raw filter value.
                runOnUiThread(() -> {
                    hideLoading();
                    String suggestedName = "VoterList_" + filterValue + ".pdf";
                    createPdfLauncher.launch(suggestedName);
                });

            } catch (Exception e) {
                e.printStackTrace();
                // Cleans up only a document that wasn't yet handed to pdfDocument; once handed
                // over it belongs to the save callback.
                if (document != null && document != this.pdfDocument) {
                    // The page may still be open (close() would throw) or already finished.
                    try {
                        document.finishPage(page);
                    } catch (RuntimeException ignored) {
                    }
                    document.close();
                }
                runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(this, "Error generating PDF: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    /**
     * Get display info
     */
    private String getFilterDisplayInfo() {
        // For example, VOTER_SEARCH with "Patil" gives "Search Results: Patil", SURNAME_LIST
        // prefixes the display name, and any other source gives "Filter: Patil".
        if (dataSource != null && dataSource.equals("VOTER_SEARCH")) {
            return "Search Results: " + filterValue;
        } else if (dataSource != null && dataSource.equals("SURNAME_LIST")) {
            return getFilterDisplayName() + ": " + filterValue;
        }
        return "Filter: " + filterValue;
    }

    /**
     * Draw table header
     */
    private void drawTableHeader(Canvas canvas, int startX, int y, float[] columnWidths,
                                 List<ExportField> selectedFields, Paint textPaint, Paint borderPaint) {
        // The header band is 35 high, the same as rowHeight in generatePdf; it is filled light
        // grey, then outlined with a 2-wide black stroke.
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.LTGRAY);
        canvas.drawRect(startX, y, startX + getTotalWidth(columnWidths), y + 35, backgroundPaint);

        Paint rectPaint = new Paint();
        rectPaint.setColor(Color.BLACK);
        rectPaint.setStrokeWidth(2);
        rectPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(startX, y, startX + getTotalWidth(columnWidths), y + 35, rectPaint);

        // Works on a copy so the size and bold changes don't alter the caller's paint.
        Paint headerTextPaint = new Paint(textPaint);
        headerTextPaint.setTextSize(10);
        headerTextPaint.setFakeBoldText(true);

        int currentX = startX;
        for (int i = 0; i < selectedFields.size(); i++) {
            String fieldName = selectedFields.get(i).getFieldName();
            // Keeps 6 of padding; a label wider than that is cut with two dots, then centred, so a
            // 40-wide label in a 110-wide column starts 35 in.
            float availableWidth = columnWidths[i] - 6;
            if (headerTextPaint.measureText(fieldName) > availableWidth) {
                fieldName = truncateTextEllipsis(fieldName, headerTextPaint, availableWidth);
            }
            float textWidth = headerTextPaint.measureText(fieldName);
            float xOffset = currentX + (columnWidths[i] - textWidth) / 2;
            canvas.drawText(fieldName, xOffset, y + 22, headerTextPaint);

            // No divider after the last column, because the outline already draws the right edge.
            if (i < selectedFields.size() - 1) {
                canvas.drawLine(currentX + columnWidths[i], y, currentX + columnWidths[i], y + 35,
                        borderPaint);
            }
            currentX += columnWidths[i];
        }
    }

    /**
     * Draw table row
     */
    private int drawTableRow(Canvas canvas, int startX, int y, float[] columnWidths,
                             List<ExportField> selectedFields, Countrybean voter,
                             Paint textPaint, Paint borderPaint, int rowNumber) {
        // Row height is max(25, lines*12 + 10), giving 25 for one line, 34 for two and 46 for
        // three, the most splitTextIntoLines returns.
        int maxLines = 1;
        int minHeight = 25;

        List<List<String>> allLines = new ArrayList<>();
        for (int i = 0; i < selectedFields.size(); i++) {
            String fieldName = selectedFields.get(i).getFieldName();
            // A null value is drawn as an empty cell, and text wraps inside the column width minus
            // 8 of padding.
            String value = getFieldValue(fieldName, voter, rowNumber);
            if (value == null) value = "";
            float availableWidth = columnWidths[i] - 8;
            List<String> lines = splitTextIntoLines(value, textPaint, availableWidth);
            allLines.add(lines);
            if (lines.size() > maxLines) {
                maxLines = lines.size();
            }
        }
        int maxHeight = Math.max(minHeight, maxLines * 12 + 10);

        Paint rectPaint = new Paint();
        rectPaint.setColor(Color.GRAY);
        rectPaint.setStrokeWidth(1);
        rectPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(startX, y, startX + getTotalWidth(columnWidths), y + maxHeight, rectPaint);

        int currentX = startX;
        for (int i = 0; i < selectedFields.size(); i++) {
            List<String> lines = allLines.get(i);
            // Centres the block of lines vertically; one line in a 25-high row gets its baseline
            // at y + (25-12)/2 + 10 = y + 16 in integer arithmetic.
            int lineY = y + (maxHeight - (lines.size() * 12)) / 2 + 10;
            for (int lineIndex = 0; lineIndex < lines.size(); lineIndex++) {
                canvas.drawText(lines.get(lineIndex), currentX + 4, lineY + (lineIndex * 12),
                        textPaint);
            }

            // Dividers span the full computed height, so every column in the row has the height of
            // its tallest cell.
            if (i < selectedFields.size() - 1) {
                canvas.drawLine(currentX + columnWidths[i], y, currentX + columnWidths[i],
                        y + maxHeight, borderPaint);
            }
            currentX += columnWidths[i];
        }

        // Returns the height actually used so generatePdf can move currentY down by it.
        return maxHeight;
    }

    /**
     * Split text into multiple lines with word wrapping
     */
    private List<String> splitTextIntoLines(String text, Paint paint, float maxWidth) {
        // Null or empty text still yields one empty line, so each column keeps a line entry.
        List<String> lines = new ArrayList<>();

        if (text == null || text.isEmpty()) {
            lines.add("");
            return lines;
        }

        if (paint.measureText(text) <= maxWidth) {
            lines.add(text);
            return lines;
        }

        // Splits on single spaces only; consecutive spaces give empty words, which are joined back
        // with spaces.
        String[] words = text.split(" ");
        StringBuilder currentLine = new StringBuilder();

        for (String word : words) {
            String testLine = currentLine.length() == 0 ? word : currentLine + " " + word;

            if (paint.measureText(testLine) <= maxWidth) {
                if (currentLine.length() > 0) {
                    currentLine.append(" ");
                }
                currentLine.append(word);
            } else {
                // A word that overflows flushes the current line and starts a new one; if the word
                // alone is too wide, only the prefix breakLongWord returns is kept and the rest of
                // that word is not carried onward.
                if (currentLine.length() > 0) {
                    lines.add(currentLine.toString());
                    currentLine = new StringBuilder(word);

                    if (paint.measureText(word) > maxWidth) {
                        currentLine = new StringBuilder(breakLongWord(word, paint, maxWidth));
                    }
                } else {
                    lines.add(breakLongWord(word, paint, maxWidth));
                }
            }
        }

        if (currentLine.length() > 0) {
            lines.add(currentLine.toString());
        }

        // Keeps at most three lines and drops the rest; truncateTextEllipsis only adds dots when
        // the third line is itself wider than maxWidth.
        if (lines.size() > 3) {
            String lastLine = lines.get(2);
            lines = new ArrayList<>(lines.subList(0, 2));
            lines.add(truncateTextEllipsis(lastLine, paint, maxWidth));
        }

        return lines;
    }

    /**
     * Break a very long word that doesn't fit in a single line
     */
    private String breakLongWord(String word, Paint paint, float maxWidth) {
        // Returns the longest prefix that fits, adding one character at a time, and always at
        // least the first character, so a column too narrow for even one letter still prints one.
        if (paint.measureText(word) <= maxWidth) {
            return word;
        }

        StringBuilder result = new StringBuilder();
        int length = word.length();

        for (int i = 0; i < length; i++) {
            char c = word.charAt(i);
            if (paint.measureText(result.toString() + c) <= maxWidth) {
                result.append(c);
            } else {
                break;
            }
        }

        return result.length() == 0 ? word.substring(0, 1) : result.toString();
    }

    /**
     * Truncate text with ellipsis if it's too long
     */
    private String truncateTextEllipsis(String text, Paint paint, float maxWidth) {
        // Removes characters from the end until text plus ".." fits, keeping at least one
        // character; "Representative" in a narrow column can become "Repres..".
        if (paint.measureText(text) <= maxWidth) {
            return text;
        }

        String truncated = text;
        String ellipsis = "..";
        float ellipsisWidth = paint.measureText(ellipsis);

        while (paint.measureText(truncated) + ellipsisWidth > maxWidth && truncated.length() > 1) {
            truncated = truncated.substring(0, truncated.length() - 1);
        }

        return truncated.length() > 0 ? truncated + ellipsis : ellipsis;
    }

    /**
     * Get field value from voter object
     */
    private String getFieldValue(String fieldName, Countrybean voter, int rowNumber) {
        // Selects the value by the field's display label; every branch turns null data into an
        // empty string, and "Sr No" prints the running serial number.
        switch (fieldName) {
            case "Sr No":
                return String.valueOf(rowNumber);

            case "Full Name":
                // Trims each part and adds the space only when both parts exist, so "  Ravi " with
                // a null last name gives "Ravi".
                StringBuilder fullName = new StringBuilder();
                if (voter.getFNAME_E() != null && !voter.getFNAME_E().trim().isEmpty()) {
                    fullName.append(voter.getFNAME_E().trim());
                }
                if (voter.getLNAME_E() != null && !voter.getLNAME_E().trim().isEmpty()) {
                    if (fullName.length() > 0) fullName.append(" ");
                    fullName.append(voter.getLNAME_E().trim());
                }
                return fullName.toString();
            case "Age":
                return voter.getAGE() != null ? voter.getAGE() : "";

            case "Gender":
                // Only the exact codes M and F are expanded; any other stored value prints as is.
                String gender = voter.getSEX();
                if ("M".equals(gender)) return "Male";
                if ("F".equals(gender)) return "Female";
                return gender != null ? gender : "";

            case "House No":
                return voter.getHouse() != null ? voter.getHouse() : "";

            case "Booth No":
                return voter.getBoothNo() != null ? voter.getBoothNo() : "";

            case "Ward No":
                return voter.getALLOCATED_WARD() != null ? voter.getALLOCATED_WARD() : "";

            case "Part No":
                return voter.getPART_NO() != null ? voter.getPART_NO() : "";

            case "Section No":
                return voter.getSection_no() != null ? voter.getSection_no() : "";
            case "Section":
                return voter.getSection() != null ? voter.getSection() : "";

            case "Caste":
                return voter.getCastvalue() != null ? voter.getCastvalue() : "";

            case "Occupation":
                return voter.getOccupation() != null ? voter.getOccupation() : "";

            case "Qualification":
                return voter.getQualification() != null ? voter.getQualification() : "";

            case "Date of Birth":
                return voter.getDob() != null ? voter.getDob() : "";

            case "Pain Points":
                return voter.getPainpoint() != null ? voter.getPainpoint() : "";

            case "Happy Points":
                return voter.getHappypoint() != null ? voter.getHappypoint() : "";

            case "Representative Name":
                return voter.getRepresentativename() != null ? voter.getRepresentativename() : "";

            default:
                return "";
        }
    }

    /**
     * Trim text to fit width
     */
    private String trimTextToFit(String text, Paint paint, float maxWidth) {
        // Like truncateTextEllipsis but with three dots, and it can shrink the text to nothing,
        // returning only "...".
        if (paint.measureText(text) <= maxWidth) return text;

        String trimmed = text;
        while (paint.measureText(trimmed + "...") > maxWidth && trimmed.length() > 0) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed + "...";
    }

    private float getTotalWidth(float[] columnWidths) {
        // Sums the column widths, which equals the table's drawn width, so outlines match the
        // columns.
        float width = 0;
        for (float w : columnWidths) width += w;
        return width;
    }

    /**
     * The footer sits 20 above the bottom edge, inside the 60 band the page-break test keeps
     * clear.
     */
    private void addFooter(Canvas canvas, int pageWidth, int pageHeight, int pageNumber) {
        Paint footerPaint = new Paint();
        footerPaint.setColor(Color.BLACK);
        footerPaint.setTextSize(10);
        footerPaint.setTextAlign(Paint.Align.CENTER);
        footerPaint.setAntiAlias(true);
        canvas.drawText("Made Using Alnovia App - Page " + pageNumber, pageWidth / 2f,
                pageHeight - 20, footerPaint);
    }

    /**
     * Runs on the main thread from the launcher callback. The document is written once and then
     * always closed and cleared in finally, whether the write worked or not, so saving again needs
     * a new export.
     */
    private void savePdfToUri(Uri uri) {
        if (pdfDocument == null) {
            Toast.makeText(this, "No PDF to save", Toast.LENGTH_SHORT).show();
            return;
        }

        OutputStream outputStream = null;
        try {
            outputStream = getContentResolver().openOutputStream(uri);
            pdfDocument.writeTo(outputStream);

            Toast.makeText(this, "PDF saved successfully", Toast.LENGTH_LONG).show();
            // Sharing is offered only after the write returns without an exception.
            sharePdf(uri);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to save PDF", Toast.LENGTH_SHORT).show();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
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

    private void sharePdf(Uri uri) {
        // The read-URI grant lets the app picked in the chooser open the saved content URI.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share PDF using"));
    }

    // ==================== OTHER HELPER METHODS ====================

    private void calculateSpaceAvailable() {
        // Adds the width percentages of the fields currently marked for export; it runs at
        // start-up and on each width or export change from the adapter.
        float totalUsed = 0;
        for (ExportField field : fieldList) {
            if (field.isExported()) {
                totalUsed += field.getWidthPercentage();
            }
        }

    }


    // ==================== INTERFACE IMPLEMENTATIONS ====================

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Forwards drag moves to the adapter, which reorders the shared field list and therefore
        // the PDF column order.
        adapter.onItemMove(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {
        // Fades and enlarges the dragged row as feedback; onRowClear restores the exact normal
        // values.
        myViewHolder.itemView.setAlpha(0.8f);
        myViewHolder.itemView.setScaleX(1.05f);
        myViewHolder.itemView.setScaleY(1.05f);
    }

    @Override
    public void onRowClear(RecyclerView.ViewHolder myViewHolder) {
        myViewHolder.itemView.setAlpha(1.0f);
        myViewHolder.itemView.setScaleX(1.0f);
        myViewHolder.itemView.setScaleY(1.0f);
    }

    @Override
    public void onWidthChanged() {
        // Width edits and export toggles both recompute the total of exported widths.
        calculateSpaceAvailable();
    }

    @Override
    public void onExportChanged() {
        calculateSpaceAvailable();
    }

    private void showLoading() {
        // The dialog is built once and reused on later exports; it can't be cancelled, so it stays
        // up until the render thread calls hideLoading.
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setView(getLayoutInflater().inflate(R.layout.dialog_loading, null));
            loadingDialog = builder.create();
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so calling it twice is harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
