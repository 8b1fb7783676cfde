/*
 * Lists section addresses from the local database in a RecyclerView and exports the same list as a
 * paginated PDF table or a quoted CSV file, each then offered through a share chooser.
 * setCountData fills the shared list field that both exports read, and each export stops with a
 * toast when that list is empty. The PDF export draws the whole document on a worker thread,
 * stores it in the pdfDocument field on the UI thread, then asks the user where to save it; the
 * save callback writes and closes it. The CSV export asks for the destination first and only then
 * writes rows on a worker thread. Both exports run a count query against the database for each
 * row.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.SectionAddressadapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class ActivitySectionAddressReport extends BaseActivity {

    RecyclerView voterlist;
    private SectionAddressadapter voterlistadapter;
    Button btn_show_all, btn_delete;
    DBAdapter dbAdapter;
    /**
     * Rows loaded by setCountData and read by the adapter and by both export threads, so it must
     * be filled before either export button is used.
     */
    private ArrayList<Countrybean> list;

    private Button btnReport, btnExcel;
    private PreferenceHelper preferenceHelper;
    /**
     * Finished PDF waiting for the user to pick a save location; set on the UI thread after
     * drawing, then closed and cleared by the launcher callback whether the user saves or cancels.
     */
    private PdfDocument pdfDocument;

    private ActivityResultLauncher<String> createPdfLauncher;
    private ActivityResultLauncher<String> createCsvLauncher;

    private android.app.AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_section_address_report);
        // Launchers are registered during onCreate because registerForActivityResult must be
        // called before the activity is started; registering later, from a click, would throw.
        initializeLaunchers();

        preferenceHelper = new PreferenceHelper(this);

        addActionBar();

        voterlist = findViewById(R.id.voterlist);
        btn_show_all = findViewById(R.id.btn_show_all);
        btn_delete = findViewById(R.id.btn_delete);
        btnExcel = findViewById(R.id.btnExcel);
        btnReport = findViewById(R.id.btnReport);

        dbAdapter = DBAdapter.getInstance(this);

        setCountData();

        btnExcel.setOnClickListener(v -> generateExcelReport());

        btnReport.setOnClickListener(v -> generatePdfReport());
    }


    private void initializeLaunchers() {
        // A null uri means the save picker was dismissed, so the pending PDF is closed here to
        // release it; otherwise savePdfToUri writes and disposes of it.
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


        // Nothing is built yet when this picker opens, because the CSV is written only after a uri
        // comes back, so cancelling needs no cleanup.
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

    }




    private void addActionBar() {

        // Any exception, such as a null support action bar, is swallowed so the screen still opens
        // with the default bar.
        try {
            getSupportActionBar().setTitle(
                    Html.fromHtml("<font color='#333333'>" + getString(R.string.section_address_wise_report) + "</font>"));
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception ex) {

        }

    }

    public void setCountData() {

        // The null check lets this reload run even if dbAdapter was never assigned.
        if (dbAdapter == null) {

            dbAdapter = DBAdapter.getInstance(this);
        }


        dbAdapter.open();

        // Kept in the field rather than a local because generatePdf and saveCsvToUri iterate it
        // later.
        list = dbAdapter.getSectionAddress();

        voterlist.setLayoutManager(new LinearLayoutManager(this));

        voterlistadapter = new SectionAddressadapter(this, list);

        voterlist.setAdapter(voterlistadapter);

    }

    private void generatePdfReport() {
        // Stops an empty report before any drawing starts or the save picker opens.
        if (list == null || list.isEmpty()) {
            Toast.makeText(this, "No data to export", Toast.LENGTH_SHORT).show();
            return;
        }

        generatePdf();
    }

    private void generatePdf() {
        // Drawing and the per-row count queries run off the UI thread; every UI touch inside
        // (dialog, field assignment, launcher, toasts) is posted back with runOnUiThread.
        new Thread(() -> {
            runOnUiThread(() -> showLoading());

            try {

                dbAdapter.open();


                PdfDocument document = new PdfDocument();


                // With a 40-point margin on both sides of the 794-point page, the table spans 794
                // - 80 = 714 points.
                int pageWidth = 794;
                int pageHeight = 1123;
                int margin = 40;
                int lineHeight = 20;
                int currentY;
                int pageNumber = 1;

                int localLB = preferenceHelper.getLocalBodyType();
                String lbName = preferenceHelper.getLocalBodyName();

                String lbTitle = Utility.getLbNameByType(localLB);
                // With an empty body name only the type title is shown; otherwise the two are
                // joined with " - ".
                String combinedTitle = lbName.isEmpty() ? lbTitle : lbTitle + " - " + lbName;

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

                Paint smallTextPaint = new Paint();
                smallTextPaint.setColor(Color.DKGRAY);
                smallTextPaint.setTextSize(12);
                smallTextPaint.setTextAlign(Paint.Align.CENTER);
                smallTextPaint.setAntiAlias(true);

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

                // Section Address Report columns: 6 columns, as shares of the table width
                // Sr No (10%), AC No (15%), Part No (15%), Section No (15%), Section Address (35%), Count (10%)
                float tableWidth = pageWidth - 2 * margin;
                // The shares sum to 1.00, so the columns fill the 714-point table exactly: 71.4,
                // 107.1, 107.1, 107.1, 249.9 and 71.4 points.
                float[] columnWidths = {
                        tableWidth * 0.10f, // Sr. No.
                        tableWidth * 0.15f, // AC No
                        tableWidth * 0.15f, // Part No
                        tableWidth * 0.15f, // Section No
                        tableWidth * 0.35f, // Address
                        tableWidth * 0.10f // Count
                };

                // ================= FIRST PAGE =================
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create();
                PdfDocument.Page page = document.startPage(pageInfo);
                Canvas canvas = page.getCanvas();

                // The first page starts at y = 60; the title, subtitle and app name lines advance
                // it by 20, 30 and 20 to 130, where the header box begins.
                currentY = margin + 20;

                // Draw Title
                canvas.drawText(combinedTitle, pageWidth / 2, currentY, titlePaint);
                currentY += lineHeight;

                canvas.drawText("Section Address Wise Report", pageWidth / 2, currentY, subtitlePaint);
                currentY += 30;

                // Draw app name
                canvas.drawText("Votera Constituency Management", pageWidth / 2, currentY, smallTextPaint);
                currentY += lineHeight;

                // Draw Table Header
                drawSectionTableHeader(canvas, margin, currentY, columnWidths, headerPaint, linePaint);
                // The header box is 35 points tall, so advancing 40 leaves a 5-point gap before
                // the first row at y = 170.
                currentY += 40;

                // Draw Table Rows
                int rowsPerPage = 29;
                // At 30 points per row, 29 rows on the first page run from 170 to 1040, and on
                // later pages from 220 to 1090, both above the footer baseline at 1103.
                int rowCount = 0;

                for (int i = 0; i < list.size(); i++) {
                    // Check if we need a new page
                    if (rowCount >= rowsPerPage) {
                        // The current page gets its footer and is finished before a new one
                        // starts, since PdfDocument allows only one open page at a time.
                        addFooter(canvas, pageWidth, pageHeight, pageNumber);
                        document.finishPage(page);

                        pageNumber++;
                        pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create();
                        page = document.startPage(pageInfo);
                        canvas = page.getCanvas();

                        // Later pages start at 110 instead of 60, repeat the three title lines and
                        // the header, and reset the row counter.
                        currentY = margin + 70;

                        canvas.drawText(combinedTitle, pageWidth / 2, currentY, titlePaint);
                        currentY += lineHeight;

                        // Draw Report Title
                        canvas.drawText("Section Address Wise Report", pageWidth / 2, currentY, subtitlePaint);
                        currentY += 30;

                        // Draw app name
                        canvas.drawText("Votera Constituency Management", pageWidth / 2, currentY, smallTextPaint);
                        currentY += lineHeight;

                        drawSectionTableHeader(canvas, margin, currentY, columnWidths, headerPaint, linePaint);
                        currentY += 40;
                        rowCount = 0;
                    }

                    Countrybean data = list.get(i);


                    // Runs one database count query per row, keyed by the row's AC number and part
                    // number.
                    String count = "" + dbAdapter.getSectionAddressCount(data.getACNOtext(), data.getPART_NO());
                    drawSectionTableRow(canvas, margin, currentY, columnWidths,
                            String.valueOf(i + 1),
                            data.getACNOtext(),
                            data.getPART_NO(),
                            data.getSection_no(),
                            data.getSection(),
                            count,
                            textPaint,
                            linePaint);

                    currentY += 30;
                    rowCount++;
                }

                // Add footer to last page
                addFooter(canvas, pageWidth, pageHeight, pageNumber);
                // The last page is finished here, even when it holds fewer than 29 rows.
                document.finishPage(page);

                // Keep the document until the user picks where to save it
                runOnUiThread(() -> {
                    // Any document still pending from an earlier run is closed before it is
                    // replaced, so at most one unsaved PDF is held.
                    if (pdfDocument != null) {
                        pdfDocument.close();
                    }
                    pdfDocument = document;
                });

                // Posted after the assignment above, so the main thread sets the field before it
                // launches the picker whose callback reads it.
                runOnUiThread(() -> {
                    hideLoading();
                    String fileName = "SectionAddressReport_" + System.currentTimeMillis() + ".pdf";
                    createPdfLauncher.launch(fileName);
                });

            } catch (Exception ex) {
                // A failure while drawing only shows a toast; a document begun in this block is
                // never stored in the field.
                ex.printStackTrace();
                runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(this, "Error generating PDF: " + ex.getMessage(), Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    // Draw Section Address Table Header
    private void drawSectionTableHeader(Canvas canvas, int startX, int startY, float[] columnWidths,
                                        Paint headerPaint, Paint linePaint) {
        int x = startX;
        int y = startY;

        // Draw header background
        Paint bgPaint = new Paint();
        bgPaint.setColor(Color.LTGRAY);
        // The grey fill and the 2-point black outline share one 35-point box, from x to x plus the
        // summed column widths.
        canvas.drawRect(x, y, x + getTotalWidth(columnWidths), y + 35, bgPaint);

        // Draw border
        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x, y, x + getTotalWidth(columnWidths), y + 35, borderPaint);

        // Header text
        String[] headers = {"Sr. No.", "AC No", "Part No", "Section No", "Address", "Count"};

        for (int i = 0; i < headers.length; i++) {
            String header = headers[i];
            float textWidth = headerPaint.measureText(header);
            // Each label is centred in its column: for "Count" in the 71.4-point column, the start
            // is x plus (71.4 minus the text width) divided by 2.
            float textX = x + (columnWidths[i] - textWidth) / 2;
            canvas.drawText(header, textX, y + 22, headerPaint);

            // Draw vertical lines
            if (i < headers.length - 1) {
                // A divider is drawn at each column's right edge except the last, whose edge is
                // already part of the outline.
                canvas.drawLine(x + columnWidths[i], y, x + columnWidths[i], y + 35, linePaint);
            }

            x += columnWidths[i];
        }
    }

    // Draw Section Address Table Row
    private void drawSectionTableRow(Canvas canvas, int startX, int startY, float[] columnWidths,
                                     String srNo, String acNo, String partNo, String sectionNo, String address, String count,
                                     Paint textPaint, Paint linePaint) {
        int x = startX;
        int y = startY;

        // Draw row border
        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(1);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x, y, x + getTotalWidth(columnWidths), y + 30, borderPaint);

        String[] values = {srNo, acNo, partNo, sectionNo, address, count};

        for (int i = 0; i < values.length; i++) {
            // Null fields become empty strings, so measuring and drawing never receive null.
            String value = values[i] != null ? values[i] : "";

            // Trim text if too long
            String displayValue = trimTextToFit(value, textPaint, columnWidths[i] - 10);

            // Values are trimmed to the column width minus 10, so centred values keep about 5
            // points of space on each side; the address column instead starts a fixed 5 points in.
            float textWidth = textPaint.measureText(displayValue);
            float textX;

            // Left align for Address column (index 4)
            if (i == 4) {
                textX = x + 5;
            } else {
                textX = x + (columnWidths[i] - textWidth) / 2;
            }

            // A baseline at y + 20 places the 11-point text inside the 30-point row box.
            canvas.drawText(displayValue, textX, y + 20, textPaint);

            // Draw vertical lines
            if (i < values.length - 1) {
                canvas.drawLine(x + columnWidths[i], y, x + columnWidths[i], y + 30, linePaint);
            }

            x += columnWidths[i];
        }
    }

    private void generateExcelReport() {
        if (list == null || list.isEmpty()) {
            Toast.makeText(this, "No data to export", Toast.LENGTH_SHORT).show();
            return;
        }

        // The timestamp in the suggested name keeps repeated exports from proposing the same file
        // name.
        String fileName = "SectionAddressReport_" + System.currentTimeMillis() + ".csv";
        createCsvLauncher.launch(fileName);
    }

    private void saveCsvToUri(Uri uri) {
        new Thread(() -> {
            // Runs after the picker has returned a uri; the count queries and file writes stay off
            // the UI thread.
            runOnUiThread(() -> showLoading());

            OutputStream outputStream = null;
            OutputStreamWriter writer = null;
            try {


                dbAdapter.open();

                outputStream = getContentResolver().openOutputStream(uri);

                // UTF-8 encoding keeps non-ASCII address text intact in the file.
                writer = new OutputStreamWriter(outputStream, "UTF-8");
                // Add BOM for proper Excel encoding
                writer.write('\ufeff');

                String header = "\"Sr. No.\",\"AC No\",\"Part No\",\"Section No\",\"Section Address\",\"Count\"\n";
                writer.write(header);

                for (int i = 0; i < list.size(); i++) {
                    Countrybean data = list.get(i);

                    // Every field is wrapped in double quotes; only the address has embedded
                    // quotes doubled, so 12 "A" Road becomes "12 ""A"" Road". The other text
                    // fields are only replaced by an empty string when null.
                    String section = data.getSection() != null ? data.getSection().replace("\"", "\"\"") : "";

                    String count = "" + dbAdapter.getSectionAddressCount(data.getACNOtext(), data.getPART_NO());

                    String row = "\"" + (i + 1) + "\","
                            + "\"" + (data.getACNOtext() != null ? data.getACNOtext() : "") + "\","
                            + "\"" + (data.getPART_NO() != null ? data.getPART_NO() : "") + "\","
                            + "\"" + (data.getSection_no() != null ? data.getSection_no() : "") + "\","
                            + "\"" + section + "\","
                            + "\"" + count + "\"\n";

                    writer.write(row);
                }

                writer.flush();
                // Closing the writer also closes the underlying stream, so the file is complete
                // before the success toast and the share intent.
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
            } finally {
                // A second close after a successful one has no effect; if the writer was never
                // created, the raw stream is closed directly instead.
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

    private void addFooter(Canvas canvas, int pageWidth, int pageHeight, int pageNumber) {
        // The footer is centred 20 points above the page bottom, at y = 1103 on the 1123-point
        // page.
        Paint footerPaint = new Paint();
        footerPaint.setColor(Color.BLACK);
        footerPaint.setTextSize(10);
        footerPaint.setTextAlign(Paint.Align.CENTER);
        footerPaint.setAntiAlias(true);

        String footerText = "Made Using Votera App - Page " + pageNumber;
        canvas.drawText(footerText, pageWidth / 2.0f, pageHeight - 20, footerPaint);
    }

    private float getTotalWidth(float[] columnWidths) {
        // For this report's width array the sum is the 714-point table width, up to float
        // rounding.
        float total = 0;
        for (float width : columnWidths) {
            total += width;
        }
        return total;
    }

    private String trimTextToFit(String text, Paint paint, float maxWidth) {
        // Text that already fits is returned unchanged, without an ellipsis.
        if (paint.measureText(text) <= maxWidth) {
            return text;
        }

        String trimmed = text;
        // Drops one trailing character at a time until the text plus "..." fits; the length check
        // stops at empty, so if even "..." is too wide the result is just "...". A long address in
        // the 249.9-point column is cut to at most 239.9 points, dots included.
        while (paint.measureText(trimmed + "...") > maxWidth && trimmed.length() > 0) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed + "...";
    }

    private void savePdfToUri(Uri uri) {
        // Guards against the callback arriving with no pending document, for example after an
        // earlier save or cancel has cleared it.
        if (pdfDocument == null) {
            Toast.makeText(this, "No PDF to save", Toast.LENGTH_SHORT).show();
            return;
        }

        OutputStream outputStream = null;
        try {
            // Runs on the UI thread from the picker callback; the whole document is written to the
            // chosen uri in a single writeTo call.
            outputStream = getContentResolver().openOutputStream(uri);
            pdfDocument.writeTo(outputStream);

            Toast.makeText(this, "PDF saved successfully", Toast.LENGTH_LONG).show();

            // Option to share
            sharePdf(uri);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to save PDF: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The document is closed and cleared on success or failure, so each generated PDF can
            // be saved at most once.
            try {
                pdfDocument.close();
            } catch (Exception ignored) {
            }
            pdfDocument = null;
        }
    }

    private void sharePdf(Uri uri) {
        // Read permission is granted on the picked uri so the receiving app can open the file.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share PDF using"));
    }

    private void shareCsv(Uri uri) {
        // Same send intent as for the PDF, with the CSV MIME type and a read grant on the saved
        // uri.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/csv");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share CSV using"));
    }

    private void showLoading() {

        // The dialog is built once and reused, and it cannot be cancelled, so the user cannot
        // dismiss it while an export thread is running.
        if (loadingDialog == null) {

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setView(getLayoutInflater().inflate(R.layout.doc_loading_dialog, null));
            loadingDialog = builder.create();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {

        // Does nothing if the dialog was never created or is already hidden, so error paths can
        // call it without checks.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back, and the call still falls through to the superclass result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
