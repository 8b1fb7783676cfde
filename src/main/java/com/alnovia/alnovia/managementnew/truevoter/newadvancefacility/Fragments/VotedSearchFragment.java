/*
 * Loads grouped value-and-count rows for one group and column from DBAdapter, lists them, and
 * turns a row click into either an activity launch or a navigation step carrying the row's value.
 * The list held in data is filled when the view is created and is then read by the click handler,
 * the pie chart and both exports. CSV export asks the system document picker for a target first
 * and writes to it on a background thread. PDF export draws the whole document on a background
 * thread first, keeps it in pdfDocument, and only then asks for a target, which savePdfToUri
 * writes and releases. After either save the file is offered through a share chooser, and a
 * non-cancellable loading dialog covers each background step.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.activities.newactivity;
import com.alnovia.alnovia.dialogs.PieChartDialogKt;
import com.alnovia.alnovia.dialogs.PieItem;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Data;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.adapter.AdapterGrupByCount;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

/**
 * Passed to AdapterGrupByCount as its click listener, so row clicks come back here as positions
 * into data.
 */
public class VotedSearchFragment extends Fragment implements OnItemClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String group;
    private String column;
    /**
     * Read from the "type" argument; Bundle.getInt gives 0 when that key is absent, as with
     * arguments built by newInstance, and any value other than 1 sends row clicks down the
     * navigation branch.
     */
    private int type;
    /**
     * Rows from DBAdapter.getCount2, set in onCreateView; each carries a column value and its
     * count as a string, and list order is the order shown, exported and numbered.
     */
    private ArrayList<Data> data;
    /**
     * Fragment argument, not a row index: the value 7 turns on the pie-chart menu, and the value
     * is forwarded as "type" when navigating. The onItemClick parameter of the same name shadows
     * it.
     */
    private int itemPosition;
    private Button btnExcel;
    private Button btnReport;
    private PreferenceHelper preferenceHelper;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private AlertDialog loadingDialog;
    /**
     * Holds the finished PDF between generatePdf and savePdfToUri; savePdfToUri closes it and sets
     * it back to null, so each save needs a fresh generation.
     */
    private PdfDocument pdfDocument;
    private ActivityResultLauncher<String> createPdfLauncher;
    private ActivityResultLauncher<String> createCsvLauncher;

    public VotedSearchFragment() {
    }

    /**
     * Packs the values under the keys onCreate reads back: param1 becomes "GROUP", param2 becomes
     * "column", plus "itemPosition". No "type" key is set here.
     */
    public static VotedSearchFragment newInstance(String param1, String param2, int itemPosition) {
        VotedSearchFragment fragment = new VotedSearchFragment();
        Bundle args = new Bundle();
        args.putString("GROUP", param1);
        args.putString("column", param2);
        args.putInt("itemPosition", itemPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            group = getArguments().getString("GROUP");
            column = getArguments().getString("column");
            // Missing keys give null for the strings and 0 for the ints.
            type = getArguments().getInt("type");
            itemPosition = getArguments().getInt("itemPosition");
        }

        // Initialize PreferenceHelper
        preferenceHelper = new PreferenceHelper(requireContext());

        // Register ActivityResult launcher for PDF
        createPdfLauncher = registerForActivityResult(
                new ActivityResultContracts.CreateDocument("application/pdf"),
                uri -> {
                    // Both launchers are registered here in onCreate because the Activity Result
                    // API only accepts registration before the fragment is started. The picker
                    // returns null when the user backs out; otherwise the chosen location goes to
                    // savePdfToUri, which expects generatePdf to have filled pdfDocument already.
                    if (uri != null) {
                        savePdfToUri(uri);
                    } else {
                        Toast.makeText(getContext(), "Cancelled", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        // Register ActivityResult launcher for CSV
        createCsvLauncher = registerForActivityResult(
                new ActivityResultContracts.CreateDocument("text/csv"),
                uri -> {
                    // The CSV flow runs the other way round from the PDF one: the file is chosen
                    // first, and saveCsvToUri then writes data into it on a background thread.
                    if (uri != null) {
                        saveCsvToUri(uri);
                    } else {
                        Toast.makeText(getContext(), "Cancelled", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voted_search, container, false);
        // open() on the shared adapter instance comes before the query; data is filled before the
        // list adapter is built, so the list, clicks and exports all read the same rows.
        DBAdapter dbAdapter = DBAdapter.getInstance(getContext());
        dbAdapter.open();
        data = dbAdapter.getCount2(group, column);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment hands itself in as click listener, together with column and group.
        recyclerView.setAdapter(new AdapterGrupByCount(data, getContext(), this, column, group));

        // Initialize buttons
        btnExcel = view.findViewById(R.id.btnExcel);
        btnReport = view.findViewById(R.id.btnReport);

        // Set click listeners
        btnExcel.setOnClickListener(v -> onExcelButtonClick());
        btnReport.setOnClickListener(v -> onReportButtonClick());

        // Only when the itemPosition argument is 7 is the pie-chart menu added; other values leave
        // the activity menu untouched.
        if (itemPosition == 7) {
            addMenu();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the activity rebuild its options menu, so menu providers are queried again when
        // this fragment comes back to the front.
        requireActivity().invalidateOptionsMenu();
    }

    @Override
    public void onItemClick(int itemPosition) {
        // Here itemPosition is the clicked row index, while this.itemPosition below is the
        // fragment argument. With type 1 the row's value opens newactivity with the fixed
        // "pollindayentry" mode; otherwise the value, the argument, column and group are bundled
        // for the navigation action.
        if (type == 1) {
            Intent intent = new Intent(getContext(), newactivity.class);
            intent.putExtra("VALUE", data.get(itemPosition).getColumnValue());
            intent.putExtra("INTENTS", "pollindayentry");
            startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("VALUE", data.get(itemPosition).getColumnValue());
            bundle.putInt("type", this.itemPosition);
            bundle.putString("column", column);
            bundle.putString("group", group);
            NavController navController = FragmentKt.findNavController(VotedSearchFragment.this);
            navController.navigate(R.id.action_ListFragment_to_FragmentVoterList, bundle);
        }
    }

    @Override
    public void onLongClick(int itemPosition, Object object) {
        // Not implemented
    }

    private void addMenu() {
        // Tying the provider to getViewLifecycleOwner removes it when this view is destroyed, so
        // items do not pile up on the activity menu across view recreations.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.surname_search, menu);
                MenuItem mnuFilter = menu.findItem(R.id.filter);
                MenuItem mPie = menu.findItem(R.id.pie_chart);
                MenuItem mSearch = menu.findItem(R.id.search);
                // The shared surname_search menu is reused with only the pie-chart item visible.
                mnuFilter.setVisible(false);
                mPie.setVisible(true);
                mSearch.setVisible(false);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                int id = menuItem.getItemId();

                if (id == R.id.pie_chart) {
                    showGenderWisePie();
                }

                // Returning false reports the selection as not consumed, so other menu handlers
                // still receive it.
                return false;
            }
        }, getViewLifecycleOwner());
    }

    private void showGenderWisePie() {
        ArrayList<PieItem> pieData = new ArrayList<>();
        ArrayList<Integer> list = new ArrayList<>();
        // Colors are picked by row index: row 0 gets the first, row 1 the second, row 2 the third.
        list.add(Color.parseColor("#0293ee"));
        list.add(Color.parseColor("#f8b250"));
        list.add(Color.parseColor("#825bf0"));

        // Each slice takes the row's raw column value as its label and its count parsed with
        // Integer.parseInt; a non-numeric count throws NumberFormatException.
        for (int i = 0; i < data.size(); i++) {
            pieData.add(new PieItem(
                    data.get(i).getColumnValue(),
                    Integer.parseInt(data.get(i).getCount()),
                    list.get(i)
            ));
        }
        PieChartDialogKt.showPieDialog(requireContext(), "Gender Wise", pieData);
    }

    // ==================== Excel Export Methods ====================

    private void onExcelButtonClick() {
        // Checked before the picker opens, so no empty file is created; data is null only if the
        // view has not been created.
        if (data == null || data.isEmpty()) {
            Toast.makeText(getContext(), "No data to export", Toast.LENGTH_SHORT).show();
            return;
        }

        // Example: column BOOTH_NO gives the suggested name VoterData_Booth.csv; an unmapped
        // column is used as-is, and a null column gives VoterData_Data.csv. The result arrives in
        // the callback registered in onCreate.
        String fileName = "VoterData_" + getColumnDisplayName(column) + ".csv";
        createCsvLauncher.launch(fileName);
    }

    private void saveCsvToUri(Uri uri) {
        // Writing runs on a new thread so the content resolver stream does not block the UI; the
        // loading dialog and every toast are posted back to the UI thread, where dialogs and
        // toasts must be handled.
        new Thread(() -> {
            requireActivity().runOnUiThread(this::showLoading);
            try {
                // Both streams are closed by try-with-resources even when a write fails, and any
                // exception lands in the outer catch and is reported in a toast.
                try (OutputStream out = requireContext().getContentResolver().openOutputStream(uri);
                OutputStreamWriter writer = new OutputStreamWriter(out, "UTF-8")) {

                // Write UTF-8 BOM
                writer.write('\ufeff');

                // Write header with quotes
                writer.write("\"Sr. No.\",\"Category\",\"Count\"\n");

                // Write data with quotes
                for (int i = 0; i < data.size(); i++) {
                    // Every field is wrapped in double quotes, so commas in a category cannot
                    // split a cell. Example: category A "B" with count 12 at index 0 becomes the
                    // line "1","A ""B""","12".
                    Data item = data.get(i);
                    // Coded values are mapped to labels by getDisplayValue, so the CSV shows the
                    // same text as the PDF rather than the raw database codes.
                    String displayValue = getDisplayValue(item);
                    // Escape quotes in the data by doubling them
                    displayValue = displayValue.replace("\"", "\"\"");

                    writer.write("\"" + (i + 1) + "\",");
                    writer.write("\"" + displayValue + "\",");
                    writer.write("\"" + item.getCount() + "\"\n");
                }

                writer.flush();
                writer.close();
                }

                // Sharing starts only after the streams are closed, so the receiving app sees the
                // complete file.
                requireActivity().runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(getContext(), "CSV exported successfully", Toast.LENGTH_LONG).show();
                    shareCsv(uri);
                });
            } catch (Exception e) {
                e.printStackTrace();
                requireActivity().runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(getContext(), "Error exporting CSV: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    /**
     * ACTION_SEND with EXTRA_STREAM hands the saved document's URI to whichever app the user
     * picks; FLAG_GRANT_READ_URI_PERMISSION gives that app temporary read access it would not
     * otherwise have.
     */
    private void shareCsv(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/csv");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share CSV using"));
    }

    // ==================== PDF Export Methods ====================

    private void onReportButtonClick() {
        // Same empty-data check as the CSV path; unlike CSV, the document is built before any file
        // is chosen.
        if (data == null || data.isEmpty()) {
            Toast.makeText(getContext(), "No data to export", Toast.LENGTH_SHORT).show();
            return;
        }

        generatePdf();
    }

    private void generatePdf() {
        // All drawing happens on a background thread; on success the finished document is kept in
        // pdfDocument and the save picker is launched from the UI thread, whose callback then
        // calls savePdfToUri.
        new Thread(() -> {
            requireActivity().runOnUiThread(this::showLoading);
            try {
                PdfDocument document = new PdfDocument();

                int localBodyType = preferenceHelper.getLocalBodyType();
                String localBodyName = preferenceHelper.getLocalBodyName();

                String lbTypeName = Utility.getLbNameByType(localBodyType);
                // An empty local-body name leaves just the type label, otherwise the heading reads
                // type label, " - ", name. getLocalBodyName must not return null here, since
                // isEmpty is called on it.
                String fullLbName = !localBodyName.isEmpty() ? lbTypeName + " - " + localBodyName : lbTypeName;
                String groupName = getColumnDisplayName(column);

                // Paints
                Paint couponPaint = new Paint();
                couponPaint.setColor(Color.BLACK);
                couponPaint.setTextSize(18);
                couponPaint.setFakeBoldText(true);
                couponPaint.setTextAlign(Paint.Align.CENTER);
                couponPaint.setAntiAlias(true);

                Paint headerPaint = new Paint();
                headerPaint.setColor(Color.BLACK);
                headerPaint.setTextSize(14);
                headerPaint.setFakeBoldText(true);
                headerPaint.setTextAlign(Paint.Align.CENTER);
                headerPaint.setAntiAlias(true);

                Paint titlePaint = new Paint();
                titlePaint.setColor(Color.DKGRAY);
                titlePaint.setTextSize(12);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                titlePaint.setAntiAlias(true);

                Paint textPaint = new Paint();
                textPaint.setColor(Color.BLACK);
                textPaint.setTextSize(12);
                textPaint.setFakeBoldText(true);
                textPaint.setAntiAlias(true);

                Paint rowPaint = new Paint();
                rowPaint.setColor(Color.BLACK);
                rowPaint.setTextSize(11);
                rowPaint.setAntiAlias(true);

                Paint borderPaint = new Paint();
                borderPaint.setColor(Color.GRAY);
                borderPaint.setStrokeWidth(1);

                int pageWidth = 794;
                int pageHeight = 1123;
                int marginLeft = 40;
                // With a 40-point margin on each side the table is 794 - 80 = 714 wide, split
                // 15/60/25 percent into about 107.1, 428.4 and 178.5 for serial number, category
                // and count.
                int tableWidth = pageWidth - 2 * marginLeft;

                float[] columnWidths = {
                        tableWidth * 0.15f,
                        tableWidth * 0.60f,
                        tableWidth * 0.25f
                };

                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                PdfDocument.Page page = document.startPage(pageInfo);
                Canvas canvas = page.getCanvas();
                // Vertical layout on page 1: heading baselines at 60, 80 and 110, the table header
                // box from 130 to 165, and the first row at 170; each row adds 30, so 29 rows end
                // at 1040 and the total row then sits at 1040 to 1070, above the footer baseline
                // at 1103.
                int currentY = 60;
                int rowsOnPage = 0;
                int maxRowsPerPage = 29;
                int pageNumber = 1;

                // Draw header
                canvas.drawText(fullLbName, pageWidth / 2f, currentY, couponPaint);
                currentY += 20;
                canvas.drawText(groupName, pageWidth / 2f, currentY, headerPaint);
                currentY += 30;
                canvas.drawText("Alnovia Constituency Management", pageWidth / 2f, currentY, titlePaint);
                currentY += 20;

                drawTableHeader(canvas, marginLeft, currentY, columnWidths, textPaint, borderPaint);
                currentY += 40;

                for (int i = 0; i < data.size(); i++) {
                    // The page break is checked before a row is drawn, so a page is only closed
                    // when another row remains; a list of exactly 29 rows stays on one page along
                    // with its total row. The footer is drawn before finishPage because the page's
                    // canvas cannot be used after that.
                    if (rowsOnPage >= maxRowsPerPage) {
                        addFooter(canvas, pageWidth, pageHeight, pageNumber);
                        document.finishPage(page);
                        pageNumber++;
                        // The page number given to the builder follows pageNumber, which also
                        // feeds the footer text.
                        pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create();
                        page = document.startPage(pageInfo);
                        canvas = page.getCanvas();
                        // Continuation pages repeat the three heading lines and the table header,
                        // starting at 110 instead of 60.
                        currentY = 110;
                        rowsOnPage = 0;

                        canvas.drawText(fullLbName, pageWidth / 2f, currentY, couponPaint);
                        currentY += 20;
                        canvas.drawText(groupName, pageWidth / 2f, currentY, headerPaint);
                        currentY += 30;
                        canvas.drawText("Alnovia Constituency Management", pageWidth / 2f, currentY, titlePaint);
                        currentY += 20;

                        drawTableHeader(canvas, marginLeft, currentY, columnWidths, textPaint, borderPaint);
                        currentY += 40;
                    }

                    Data item = data.get(i);
                    String displayValue = getDisplayValue(item);

                    // The serial number is the position in data plus one, so numbering runs on
                    // across pages rather than restarting.
                    drawTableRow(canvas, marginLeft, currentY, columnWidths,
                            String.valueOf(i + 1),
                            displayValue,
                            item.getCount(),
                            rowPaint, borderPaint);

                    currentY += 30;
                    rowsOnPage++;
                }
                // The total is summed from the counts in a second pass; a non-numeric count throws
                // NumberFormatException, which the catch below turns into the error toast, and no
                // file is requested. The total row goes right under the last row on whichever page
                // is current.
                int totalCount = 0;
                for (Data item : this.data) {
                    totalCount += Integer.parseInt(item.getCount());
                }
                drawTotalRow(canvas, marginLeft, currentY, columnWidths, String.valueOf(totalCount), textPaint, borderPaint);
                addFooter(canvas, pageWidth, pageHeight, pageNumber);
                document.finishPage(page);
                // Stored only after the last page is finished; the picker launched next relies on
                // it in savePdfToUri.
                pdfDocument = document;

                requireActivity().runOnUiThread(() -> {
                    hideLoading();
                    String fileName = "VoterReport_" + getColumnDisplayName(column) + ".pdf";
                    createPdfLauncher.launch(fileName);
                });

            } catch (Exception e) {
                e.printStackTrace();
                requireActivity().runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(getContext(), "Error generating PDF: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    /**
     * Draws a 35-high header band: light gray fill, then a 2-wide black outline over it, then each
     * title centered in its column with gray separators. The caller advances by 40, leaving a gap
     * of 5 before the first row.
     */
    private void drawTableHeader(Canvas canvas, int x, int y, float[] columnWidths, Paint textPaint, Paint borderPaint) {
        Paint fillPaint = new Paint();
        fillPaint.setColor(Color.LTGRAY);

        // Draw header background
        canvas.drawRect(x, y, x + getTotalWidth(columnWidths), y + 35, fillPaint);

        // Draw border around header
        Paint linePaint = new Paint();
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(2);
        linePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x, y, x + getTotalWidth(columnWidths), y + 35, linePaint);

        int currentX = x;
        String[] headers = {"Sr. No.", "Category", "Count"};

        for (int i = 0; i < headers.length; i++) {
            String text = headers[i];
            // The left edge is (column width - text width) / 2 past the column start; e.g. a title
            // 60 wide in the 107.1 column starts about 23.55 in.
            float textWidth = textPaint.measureText(text);
            // Center text horizontally in its column
            canvas.drawText(text, currentX + (columnWidths[i] - textWidth) / 2, y + 22, textPaint);

            // Draw vertical lines between columns
            if (i < headers.length - 1) {
                canvas.drawLine(currentX + columnWidths[i], y, currentX + columnWidths[i], y + 35, borderPaint);
            }

            currentX += columnWidths[i];
        }
    }

    /**
     * Each row is a 30-high outlined box with text baselines at y + 20. Each cell's text is first
     * trimmed to its column width minus 10; serial number and count are then centered, while the
     * category starts 5 in from the left. Null values are drawn as empty cells.
     */
    private void drawTableRow(Canvas canvas, int x, int y, float[] columnWidths,
                              String srNo, String category, String count,
                              Paint textPaint, Paint borderPaint) {
        Paint cellBorderPaint = new Paint();
        cellBorderPaint.setColor(Color.GRAY);
        cellBorderPaint.setStrokeWidth(1);
        cellBorderPaint.setStyle(Paint.Style.STROKE);

        // Draw row border
        canvas.drawRect(x, y, x + getTotalWidth(columnWidths), y + 30, cellBorderPaint);

        int currentX = x;
        String[] values = {srNo, category, count};

        for (int i = 0; i < values.length; i++) {
            String text = values[i];
            if (text == null) {
                text = "";
            }

            String trimmedText = trimTextToFit(text, textPaint, columnWidths[i] - 10);

            // Center Sr. No. and Count columns
            if (i == 0 || i == 2) {
                float textWidth = textPaint.measureText(trimmedText);
                float centerX = currentX + (columnWidths[i] - textWidth) / 2;
                canvas.drawText(trimmedText, centerX, y + 20, textPaint);
            } else {
                // Left align for Category column with some padding
                canvas.drawText(trimmedText, currentX + 5, y + 20, textPaint);
            }

            // Draw vertical borders between columns
            if (i < values.length - 1) {
                canvas.drawLine(currentX + columnWidths[i], y,
                        currentX + columnWidths[i], y + 30, borderPaint);
            }

            currentX += columnWidths[i];
        }
    }

    /**
     * The total row spans the full width with a gray fill and a thick black outline; "TOTAL" sits
     * at the left across the first two columns, which get no separator between them, and the sum
     * is centered in the count column, which starts at x + 107.1 + 428.4 = x + 535.5 for the
     * widths used here.
     */
    private void drawTotalRow(Canvas canvas, int x, int y, float[] columnWidths, String totalCount,
                              Paint textPaint, Paint borderPaint) {
        Paint fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#E8E8E8")); // Light gray background

        // Draw total row background
        canvas.drawRect(x, y, x + getTotalWidth(columnWidths), y + 30, fillPaint);

        // Draw row border
        Paint cellBorderPaint = new Paint();
        cellBorderPaint.setColor(Color.BLACK);
        cellBorderPaint.setStrokeWidth(2);
        cellBorderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x, y, x + getTotalWidth(columnWidths), y + 30, cellBorderPaint);

        // Draw "TOTAL" label at the start of the row
        canvas.drawText("TOTAL", x + 5, y + 20, textPaint);

        // Draw vertical line separating count column
        float countX = x + columnWidths[0] + columnWidths[1];
        canvas.drawLine(countX, y, countX, y + 30, borderPaint);

        // Draw total count value (centered in count column)
        float textWidth = textPaint.measureText(totalCount);
        float centerX = countX + (columnWidths[2] - textWidth) / 2;
        canvas.drawText(totalCount, centerX, y + 20, textPaint);
    }

    /**
     * The footer baseline is 20 above the bottom edge, i.e. 1103 on a 1123-high page, centered
     * horizontally.
     */
    private void addFooter(Canvas canvas, int pageWidth, int pageHeight, int pageNumber) {
        Paint footerPaint = new Paint();
        footerPaint.setColor(Color.BLACK);
        footerPaint.setTextSize(10);
        footerPaint.setTextAlign(Paint.Align.CENTER);
        footerPaint.setAntiAlias(true);

        String footerText = "Made Using Alnovia App - Page " + pageNumber;
        canvas.drawText(footerText, pageWidth / 2f, pageHeight - 20, footerPaint);
    }

    /**
     * Sums the column widths; for the widths built in generatePdf this gives 714, the full table
     * width.
     */
    private float getTotalWidth(float[] columnWidths) {
        float total = 0;
        for (float width : columnWidths) {
            total += width;
        }
        return total;
    }

    /**
     * Text that fits is returned unchanged; otherwise characters are dropped from the end until
     * the text plus "..." fits. If even "..." alone is too wide, the loop empties the text and
     * returns just "...", which can then exceed maxWidth. Each step measures the whole string
     * again.
     */
    private String trimTextToFit(String text, Paint paint, float maxWidth) {
        float textWidth = paint.measureText(text);
        if (textWidth <= maxWidth) {
            return text;
        }
        while (paint.measureText(text + "...") > maxWidth && text.length() > 0) {
            text = text.substring(0, text.length() - 1);
        }
        return text + "...";
    }

    private void savePdfToUri(Uri uri) {
        // Null when generatePdf has not produced a document since the last save.
        if (pdfDocument == null) {
            Toast.makeText(getContext(), "No PDF to save", Toast.LENGTH_SHORT).show();
            return;
        }

        OutputStream out = null;
        try {
            // Runs on the UI thread inside the picker callback; a write error is reported by toast
            // and sharing is skipped.
            out = requireContext().getContentResolver().openOutputStream(uri);
            pdfDocument.writeTo(out);
            Toast.makeText(getContext(), "PDF saved successfully", Toast.LENGTH_LONG).show();
            sharePdf(uri);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Failed to save PDF: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
            // The document is closed and cleared whether or not writing worked, so a failed save
            // needs another tap on the report button; errors while closing are swallowed because
            // the document is discarded anyway.
            try {
                pdfDocument.close();
            } catch (Exception e) {
            }
            pdfDocument = null;
        }
    }

    /**
     * Same as shareCsv, with the PDF MIME type and chooser title.
     */
    private void sharePdf(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share PDF using"));
    }

    /**
     * Maps coded values using the row's own column name, which shadows the field of the same name.
     * Null or empty values show as "N/A". Examples: COLORCHANGE "2" becomes "Red", GENDER or SEX
     * "F" becomes "FEMALE", available "0" becomes "DEAD", and any unmatched code is returned
     * unchanged.
     */
    private String getDisplayValue(Data item) {
        String value = item.getColumnValue();
        String column = item.getColumn();

        if (value == null || value.isEmpty()) {
            return "N/A";
        }

        if ("COLORCHANGE".equals(column)) {
            switch (value) {
                case "1": return "Green";
                case "2": return "Red";
                case "3": return "Orange";
                case "4": return "Neutral";
                default: return value;
            }
        }

        if ("GENDER".equals(column) || "SEX".equals(column)) {
            switch (value) {
                case "M": return "MALE";
                case "F": return "FEMALE";
                default: return value;
            }
        }

        if ("available".equals(column)) {
            switch (value) {
                case "0": return "DEAD";
                case "1": return "ALIVE";
                default: return value;
            }
        }

        return value;
    }

    /**
     * Turns the fragment's column key into the label used in the PDF heading and in both file
     * names; null gives "Data" and unknown keys pass through unchanged.
     */
    private String getColumnDisplayName(String column) {
        if (column == null) return "Data";
        switch (column) {
            case "BOOTH_NO": return "Booth";
            case "ALLOCATED_WARD": return "Ward";
            case "PART_NO": return "Part";
            case "SECTION_NO": return "Section";
            case "FNAME_E": return "FirstName";
            case "LNAME_E": return "LastName";
            case "HOUSE_NO": return "House";
            case "GENDER": return "Gender";
            case "AGE": return "Age";
            case "CASTE": return "caste";
            case "OCCUPATION": return "Occupation";
            case "available": return "Status";
            case "COLORCHANGE": return "Color";
            case "ISVOTED": return "Voted";
            default: return column;
        }
    }

    /**
     * Built once and reused; the isShowing check keeps repeated calls from showing it twice, and
     * with cancelling turned off it stays up until hideLoading runs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setCancelable(false);
            builder.setView(getLayoutInflater().inflate(R.layout.doc_loading_dialog, null));
            loadingDialog = builder.create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so every success and
     * error path can call it without checks.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
