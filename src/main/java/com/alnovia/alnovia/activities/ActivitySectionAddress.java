/*
 * Lists the section addresses for the AC and part numbers passed in the launching intent, opens a
 * detail screen for a tapped section, and exports the same list as a paginated PDF or a CSV file.
 * onCreate reads the extras, registers two document-creation launchers, wires the views and loads
 * the list from DBAdapter. Both exports walk the list field and query a voter count per section
 * from the database for each row. PDF export renders on a background thread, parks the finished
 * document in pdfDocument and then asks for a destination, while CSV export asks for the
 * destination first and writes afterwards on a background thread. A bulk-update callback from the
 * list adapter fetches rows for a section, opens a bulk survey dialog and, once it applies,
 * uploads pending data behind a payment check.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.SurnameRecyclerAdapter;
import com.alnovia.alnovia.fragment.BulkSurveyDialogFragment;
import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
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
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * The activity is handed to SurnameCustomAdapter three times in setSectionAddress, so the adapter
 * reaches the callback interfaces implemented here as well as the ListView item listener.
 */
public class ActivitySectionAddress extends AppCompatActivity implements AdapterView.OnItemClickListener, OnRecyclerButtonClicked
        , SurnameRecyclerAdapter.OnBulkUpdateClickListener, SurnameCustomAdapter.OnAskForPayment {
    DBAdapter dbAdapter;
    /**
     * Rows shown in the ListView; onItemClick indexes into it by position and both exports iterate
     * it, so it must stay the same list that was given to the adapter.
     */
    ArrayList<Countrybean> list;
    ListView surnameList;
    /**
     * ac_no and part_no come from the "acno" and "partno" intent extras and feed the database
     * queries, the PDF titles and the export file names.
     */
    String ac_no, part_no, section_address;
    TextView txtv_ac_no, txtv_part_no;
    Button btnExcel, btnReport;
    /**
     * Holds a finished PDF between generatePdf and the save launcher's result; whichever path
     * consumes it (save or cancel) closes it and sets it back to null.
     */
    private PdfDocument pdfDocument;

    private ActivityResultLauncher<String> createPdfLauncher;
    private ActivityResultLauncher<String> createCsvLauncher;
    private PreferenceHelper preferenceHelper;
    /**
     * Created lazily on first use and reused by both exports.
     */
    private AlertDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section_address2);

        addActionBar();
        ac_no = getIntent().getStringExtra("acno");
        part_no = getIntent().getStringExtra("partno");

        // Launchers are registered in onCreate because registerForActivityResult must be called
        // before the activity reaches the started state; registering later throws.
        initializeLaunchers();
        initUI();
        // Must run after initUI, which obtains and opens dbAdapter that this query needs.
        setSectionAddress();
    }

    /**
     * Each launcher opens the system file-create picker with a suggested name and hands the chosen
     * URI to the matching save method.
     */
    private void initializeLaunchers() {
        // Launcher for saving the PDF file
        createPdfLauncher = registerForActivityResult(new ActivityResultContracts.CreateDocument("application/pdf"),
                uri -> {
                    // A null URI means the user dismissed the picker without choosing a location.
                    if (uri != null) {
                        savePdfToUri(uri);
                    } else {
                        // On cancel the pending PDF is closed and dropped, so its pages are
                        // released and a later export starts from a fresh document.
                        if (pdfDocument != null) {
                            pdfDocument.close();
                            pdfDocument = null;
                        }
                        Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
                    }
                });

        // Launcher for saving the CSV file
        createCsvLauncher = registerForActivityResult(new ActivityResultContracts.CreateDocument("text/csv"),
                uri -> {
                    if (uri != null) {
                        saveCsvToUri(uri);
                    } else {
                        Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void addActionBar() {
        // The title text is coloured dark grey through an HTML font tag rather than a theme.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='" + "#333333" + "'>" + getString(R.string.app_name) + "</font>"));
        getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
    }

    public void initUI() {
        // The adapter is a shared instance; it is opened here and opened again before later
        // queries such as the one in onItemClick.
        dbAdapter = DBAdapter.getInstance(this);
        dbAdapter.open();
        list = new ArrayList<>();
        surnameList = findViewById(R.id.surnameList);
        txtv_ac_no = findViewById(R.id.txtv_ac_no);
        txtv_part_no = findViewById(R.id.txtv_part_no);
        btnExcel = findViewById(R.id.btnExcel);
        btnReport = findViewById(R.id.btnReport);

        String partName = dbAdapter.getPartName(part_no);
        txtv_ac_no.setText(ac_no);
        // Shown as "part number : part name", using the name looked up from the database.
        txtv_part_no.setText(part_no + " : " + partName);

        surnameList.setOnItemClickListener(this);
        btnExcel.setOnClickListener(v -> generateExcelReport());
        btnReport.setOnClickListener(v -> generatePdfReport());
    }

    public void setSectionAddress() {
        // Replaces the empty list created in initUI with the rows for this AC and part; "SECTION"
        // selects the mode the adapter is built in.
        list = dbAdapter.getSectionWiseAddressBy(ac_no, part_no);
        SurnameCustomAdapter adapter = new SurnameCustomAdapter(ActivitySectionAddress.this, R.layout.spinner_item,
                list, "SECTION", "", this, this, this);
        surnameList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The extras are read from the clicked row, and COUNT is computed fresh from the database
        // at click time; the "" prefixes turn the values into strings.
        Intent intent = new Intent(ActivitySectionAddress.this, newactivity.class);
        intent.putExtra("ACNO", "" + list.get(position).getACNOtext());
        intent.putExtra("PARTNO", "" + list.get(position).getPART_NO());
        intent.putExtra("VALUE", list.get(position).getSection_no());
        intent.putExtra("VALUE1", list.get(position).getSection());
        dbAdapter.open();
        intent.putExtra("COUNT", "" + dbAdapter.getSectionVoterCount(list.get(position).getSection_no(), list.get(position).getACNOtext(), list.get(position).getPART_NO()));
        intent.putExtra("INTENTS", "SECTION");
        startActivity(intent);
    }

    private void generatePdfReport() {
        // Refusing an empty list avoids building an empty document and opening the picker for it.
        if (list == null || list.isEmpty()) {
            Toast.makeText(this, "No data to export", Toast.LENGTH_SHORT).show();
            return;
        }
        generatePdf();
    }

    private void generateExcelReport() {
        if (list == null || list.isEmpty()) {
            Toast.makeText(this, "No data to export", Toast.LENGTH_SHORT).show();
            return;
        }
        // The millisecond suffix from getReportFileName gives each export a distinct suggested
        // name, for example SectionReport_AC12_Part34_<millis>.csv.
        String fileName = getReportFileName() + ".csv";
        // Nothing is written yet; the CSV is produced only once the user picks a destination, in
        // saveCsvToUri.
        createCsvLauncher.launch(fileName);
    }

    private void generatePdf() {
        // Rendering runs off the UI thread so large lists do not block the screen; every dialog,
        // toast and launcher call is posted back with runOnUiThread.
        new Thread(() -> {
            runOnUiThread(this::showLoading);
            try {
                PdfDocument document = new PdfDocument();
                int pageWidth = 794;
                int pageHeight = 1123;
                int marginLeft = 40;
                int marginRight = 40;
                // With the values above the content is 794 - 40 - 40 = 714 wide, so the columns
                // below are 107.1, 428.4 and 178.5.
                int contentWidth = pageWidth - marginLeft - marginRight;
                preferenceHelper = new PreferenceHelper(this);
                int lbtype = preferenceHelper.getLocalBodyType();
                String lbName = preferenceHelper.getLocalBodyName();
                String lndName = Utility.getLbNameByType(lbtype);

                String titleLeft = "";

                // The title is "type name - body name" when a local body name is stored, otherwise
                // only the type name.
                if (!lbName.isEmpty()) {
                    titleLeft = lndName + " - " + lbName;
                } else {
                    titleLeft = lndName;
                }
                getReportTitle();
                Paint titlePaint = new Paint();
                titlePaint.setColor(Color.BLACK);
                titlePaint.setTextSize(18);
                titlePaint.setFakeBoldText(true);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                titlePaint.setAntiAlias(true);

                Paint headerPaint = new Paint();
                headerPaint.setColor(Color.BLACK);
                headerPaint.setTextSize(14);
                headerPaint.setFakeBoldText(true);
                headerPaint.setTextAlign(Paint.Align.CENTER);
                headerPaint.setAntiAlias(true);

                Paint headerPaints = new Paint();
                headerPaints.setColor(Color.DKGRAY);
                headerPaints.setTextSize(12);
                headerPaints.setTextAlign(Paint.Align.CENTER);
                headerPaints.setAntiAlias(true);

                Paint tableHeaderPaint = new Paint();
                tableHeaderPaint.setColor(Color.BLACK);
                tableHeaderPaint.setTextSize(12);
                tableHeaderPaint.setFakeBoldText(true);
                tableHeaderPaint.setAntiAlias(true);

                Paint tableContentPaint = new Paint();
                tableContentPaint.setColor(Color.BLACK);
                tableContentPaint.setTextSize(11);
                tableContentPaint.setAntiAlias(true);

                Paint linePaint = new Paint();
                linePaint.setColor(Color.GRAY);
                linePaint.setStrokeWidth(1);

                // Rows start at y 170; the table header is drawn at 170 - 40 = 130 and is 35 tall,
                // leaving a 5-unit gap above the first row.
                int contentStartY = 170;
                int lineHeight = 30;
                int currentY = contentStartY;
                int headerHeight = 40;

                // Column widths
                float[] columnWidths = {
                        contentWidth * 0.15f,  // Sr. No.
                        contentWidth * 0.60f,  // Section Details
                        contentWidth * 0.25f   // Count
                };

                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create();
                PdfDocument.Page page = document.startPage(pageInfo);
                Canvas canvas = page.getCanvas();
                int pageNumber = 1;
                // With 30-unit rows, 29 rows fill y 170 to 1040, leaving room for the total row
                // (1040 to 1070) above the footer baseline at 1103.
                int rowsPerPage = 29;
                int rowCount = 0;
                String partTitle = "AC: " + ac_no + " | Part: " + part_no;
                canvas.drawText(titleLeft, pageWidth / 2f, 60, titlePaint);

                canvas.drawText(partTitle, pageWidth / 2f, 80, headerPaint);
                canvas.drawText("Alnovia Constituency Management", pageWidth / 2f, 110, headerPaints);
                drawTableHeader(canvas, marginLeft, contentStartY - headerHeight, columnWidths,
                        tableHeaderPaint, linePaint);
                // The break check runs before a row is drawn, so the 30th row opens page 2; for
                // example 60 rows give pages of 29, 29 and 2 rows, with the total row on the last
                // page.
                for (int i = 0; i < list.size(); i++) {

                    // Page break check
                    if (rowCount >= rowsPerPage) {
                        // Footer stamp
                        addFooter(canvas, pageWidth, pageHeight, pageNumber);

                        // Finish current page
                        document.finishPage(page);
                        // Page numbers in PageInfo and the footer are 1-based and increase by one
                        // per new page.
                        pageNumber++;

                        // Start new page
                        pageInfo = new PdfDocument.PageInfo.Builder(
                                pageWidth, pageHeight, pageNumber).create();
                        page = document.startPage(pageInfo);
                        canvas = page.getCanvas();

                        // Re-draw header on new page
                        currentY = contentStartY - headerHeight;
                        // After the reset, currentY is 130 and the titles land at 60, 80 and 110,
                        // the same positions as on page 1; adding headerHeight brings rows back to
                        // 170.
                        rowCount = 0;

                        canvas.drawText(titleLeft, pageWidth / 2f, currentY - 70, titlePaint);

                        canvas.drawText(partTitle, pageWidth / 2f, currentY - 50, headerPaint);
                        canvas.drawText("Alnovia Constituency Management", pageWidth / 2f, currentY - 20, headerPaints);

                        drawTableHeader(canvas, marginLeft, currentY, columnWidths,
                                tableHeaderPaint, linePaint);
                        currentY += headerHeight;
                    }

                    Countrybean data = list.get(i);
                    String displayValue = getDisplayValueForPdf(data);

                    // The count is queried per row here and again per section for the total below,
                    // so each section is counted twice per export.
                    int votersCount = dbAdapter.getSectionVoterCount(
                            data.getSection_no(),
                            data.getACNOtext(),
                            data.getPART_NO());

                    // The serial number follows the list index, so it keeps counting across pages
                    // while rowCount resets.
                    int srNo = i + 1;

                    drawTableRow(canvas, marginLeft, currentY, columnWidths,
                            String.valueOf(srNo), displayValue, String.valueOf(votersCount),
                            tableContentPaint, linePaint);
                    currentY += lineHeight;
                    rowCount++;
                }
                int totalVoters = 0;
                for (Countrybean d : list) {
                    totalVoters += dbAdapter.getSectionVoterCount(
                            d.getSection_no(), d.getACNOtext(), d.getPART_NO());
                }
                drawTotalRow(canvas, marginLeft, currentY, columnWidths,
                        String.valueOf(totalVoters), tableHeaderPaint, linePaint);

                // Footer on last page
                addFooter(canvas, pageWidth, pageHeight, pageNumber);

                document.finishPage(page);
                // The document is handed to the field before the launcher opens, so the save or
                // cancel callback can find and close it.
                pdfDocument = document;
                runOnUiThread(() -> {
                    hideLoading();
                    String fileName = getReportFileName() + ".pdf";
                    createPdfLauncher.launch(fileName);
                });
            } catch (Exception e) {
                // Any failure during rendering hides the loading dialog and reports the exception
                // message in a toast.
                e.printStackTrace();
                runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(this, "Error generating PDF: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    // Header: all column titles centred
    private void drawTableHeader(Canvas canvas, int startX, int startY,
                                 float[] columnWidths, Paint textPaint,
                                 Paint linePaint) {
        // Paints the header band first, then its 2-unit black border, then the titles and dividers
        // on top.
        Paint bgPaint = new Paint();
        bgPaint.setColor(Color.LTGRAY);
        canvas.drawRect(startX, startY, startX + getTotalWidth(columnWidths),
                startY + 35, bgPaint);

        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(startX, startY, startX + getTotalWidth(columnWidths),
                startY + 35, borderPaint);

        String[] headers = {"Sr. No.", "Section Details", "Count"};

        // currentX is an int, so each += of a float width truncates: starting at 40, the dividers
        // fall at 147 (147.1) and 575 (575.4).
        int currentX = startX;
        for (int i = 0; i < headers.length; i++) {
            String header = headers[i];
            float textWidth = textPaint.measureText(header);
            // The paint is left-aligned, so centring is done by hand: half the spare width of the
            // column is added before the text starts.
            float textX = currentX + (columnWidths[i] - textWidth) / 2;

            canvas.drawText(header, textX, startY + 22, textPaint);

            // Dividers are drawn only between columns; the outer edges come from the border
            // rectangle.
            if (i < headers.length - 1) {
                canvas.drawLine(currentX + columnWidths[i], startY,
                        currentX + columnWidths[i], startY + 35, linePaint);
            }
            currentX += columnWidths[i];
        }
    }

    // Row: Sr. No. and Count centred, section details left-aligned
    private void drawTableRow(Canvas canvas, int startX, int startY,
                              float[] columnWidths, String srNo, String displayValue,
                              String votersCount, Paint textPaint, Paint linePaint) {
        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(1);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(startX, startY, startX + getTotalWidth(columnWidths),
                startY + 30, borderPaint);

        // Null values become empty strings so measuring and trimming below never receive null.
        String[] values = {srNo != null ? srNo : "",
                displayValue != null ? displayValue : "",
                votersCount != null ? votersCount : ""};

        int currentX = startX;
        for (int i = 0; i < values.length; i++) {
            // Text is cut to the column width minus 10, leaving 5 units of padding on each side.
            String value = trimTextToFit(values[i], textPaint, columnWidths[i] - 10);
            float textX;

            // Only column 1, the section details, is left-aligned with a 5-unit inset; the serial
            // number and count columns are centred.
            if (i != 0 && i != 2) {
                textX = currentX + 5;
            } else {
                float textWidth = textPaint.measureText(value);
                textX = currentX + (columnWidths[i] - textWidth) / 2;
            }

            canvas.drawText(value, textX, startY + 20, textPaint);

            if (i < values.length - 1) {
                canvas.drawLine(currentX + columnWidths[i], startY,
                        currentX + columnWidths[i], startY + 30, linePaint);
            }
            currentX += columnWidths[i];
        }
    }

    // Total row: Count centred
    private void drawTotalRow(Canvas canvas, int startX, int startY,
                              float[] columnWidths, String totalCount,
                              Paint textPaint, Paint linePaint) {
        Paint bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#E8E8E8"));
        canvas.drawRect(startX, startY,
                startX + getTotalWidth(columnWidths), startY + 30, bgPaint);

        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(startX, startY,
                startX + getTotalWidth(columnWidths), startY + 30, borderPaint);

        // "TOTAL" spans the first two columns, so only one divider is drawn, at the start of the
        // count column.
        canvas.drawText("TOTAL", startX + 5, startY + 20, textPaint);

        // With the default widths this is 40 + 107.1 + 428.4 = 575.5 units from the page edge.
        float sectionEndX = startX + columnWidths[0] + columnWidths[1];
        canvas.drawLine(sectionEndX, startY, sectionEndX, startY + 30, linePaint);

        float countWidth = textPaint.measureText(totalCount);
        float countX = sectionEndX + (columnWidths[2] - countWidth) / 2;
        canvas.drawText(totalCount, countX, startY + 20, textPaint);
    }

    private void addFooter(Canvas canvas, int pageWidth, int pageHeight, int pageNum) {
        Paint footerPaint = new Paint();
        footerPaint.setColor(Color.BLACK);
        footerPaint.setTextSize(10);
        footerPaint.setTextAlign(Paint.Align.CENTER);
        footerPaint.setAntiAlias(true);
        // The footer baseline sits 20 units above the page bottom, at 1103 for a 1123-high page.
        canvas.drawText("Made Using Alnovia App - Page " + pageNum,
                pageWidth / 2f, pageHeight - 20, footerPaint);
    }

    private float getTotalWidth(float[] columnWidths) {
        float total = 0;
        for (float width : columnWidths) total += width;
        return total;
    }

    /**
     * Returns text unchanged if it fits; otherwise drops one trailing character at a time until
     * the text plus "..." fits, ending at just "..." if nothing fits.
     */
    private String trimTextToFit(String text, Paint paint, float maxWidth) {
        if (paint.measureText(text) <= maxWidth) return text;
        while (paint.measureText(text + "...") > maxWidth && text.length() > 0)
            text = text.substring(0, text.length() - 1);
        return text + "...";
    }

    // Saves the PDF to the URI received from the launcher.
    private void savePdfToUri(Uri uri) {
        // Guards against a launcher result arriving when no rendered document is pending.
        if (pdfDocument == null) {
            Toast.makeText(this, "No PDF to save", Toast.LENGTH_SHORT).show();
            return;
        }

        OutputStream outputStream = null;
        try {
            outputStream = getContentResolver().openOutputStream(uri);
            // Runs on the UI thread, as the launcher callback does, and writes the whole document
            // to the stream in one call.
            pdfDocument.writeTo(outputStream);
            Toast.makeText(this, "PDF saved successfully", Toast.LENGTH_LONG).show();
            // Sharing is offered only after a successful write.
            sharePdf(uri);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to save PDF: " + e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The finally block closes the stream and document and clears the field whether saving
            // succeeded or failed, so a document is written at most once.
            try {
                pdfDocument.close();
            } catch (Exception ignored) {
            }
            pdfDocument = null;
        }
    }

    // Saves the CSV to the URI received from the launcher.
    private void saveCsvToUri(Uri uri) {
        // Writing happens on a background thread because each row runs a database count query.
        new Thread(() -> {
            runOnUiThread(this::showLoading);
            OutputStream outputStream = null;
            OutputStreamWriter writer = null;
            try {
                outputStream = getContentResolver().openOutputStream(uri);
                writer = new OutputStreamWriter(outputStream, "UTF-8");

                // UTF-8 byte order mark
                writer.write('\ufeff');

                // Every field is quoted, so commas or line breaks inside addresses do not split
                // columns.
                String csvHeader = "\"Sr. No.\",\"Section No.\",\"Section Address\",\"AC No.\",\"Part No.\",\"Count\"\n";
                writer.write(csvHeader);

                for (int i = 0; i < list.size(); i++) {
                    Countrybean data = list.get(i);

                    String csvRow = "";
                    // Embedded double quotes are doubled as CSV requires, for example a"b is
                    // written as "a""b".
                    String section_no = data.getSection_no() != null ? data.getSection_no().replace("\"", "\"\"") : "";
                    String section_address = data.getSection() != null ? data.getSection().replace("\"", "\"\"") : "";
                    String acstring = data.getACNOtext() != null ? data.getACNOtext().replace("\"", "\"\"") : "";
                    String partstring = data.getPART_NO() != null ? data.getPART_NO().replace("\"", "\"\"") : "";


                    // The count query uses the raw values, not the escaped copies built above.
                    int votersCount = dbAdapter.getSectionVoterCount(
                            data.getSection_no(),
                            data.getACNOtext(),
                            data.getPART_NO());

                    // Add row number
                    csvRow += "\"" + (i + 1) + "\",";
                    csvRow += "\"" + section_no + "\",";
                    csvRow += "\"" + section_address + "\",";
                    csvRow += "\"" + acstring + "\",";
                    csvRow += "\"" + partstring + "\",";
                    csvRow += "\"" + votersCount + "\"\n";

                    writer.write(csvRow);
                }

                // Flushing and closing before the success toast ensures the file is complete when
                // the share sheet opens.
                writer.flush();
                writer.close();

                runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(this, "CSV exported successfully", Toast.LENGTH_LONG).show();
                    shareCsv(uri);
                });

            } catch (final Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    hideLoading();
                    Toast.makeText(this, "Error exporting CSV: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                });
            } finally {
                try {
                    // Closing the writer also closes the stream; a writer that was already closed
                    // above ignores a second close, and the stream is closed directly only if the
                    // writer was never created.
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

    private void sharePdf(Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the app chosen in the chooser open the document the user just
        // created.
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

    private void showLoading() {
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog cannot be dismissed by the user, so it stays up until the export path
            // calls hideLoading.
            builder.setCancelable(false);
            View loadingView = getLayoutInflater().inflate(R.layout.doc_loading_dialog, null);
            builder.setView(loadingView);
            loadingDialog = builder.create();
        }
        // Checking isShowing keeps repeated calls from showing the same dialog twice; callers post
        // this to the UI thread.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private String getDisplayValueForPdf(Countrybean countryBean) {
        // Produces "section number : section address", for example "3 : Main Road".
        return countryBean.getSection_no() + " : " + countryBean.getSection();
    }

    private String getReportTitle() {
        return "Section Address Report - AC: " + ac_no + ", Part: " + part_no;
    }

    private String getReportFileName() {
        return "SectionReport_AC" + ac_no + "_Part" + part_no + "_" + System.currentTimeMillis();
    }


    /**
     * If the query parses as an integer, rows are fetched with it for this AC and part; if parsing
     * or that query throws, the raw query string is used with the other lookup instead.
     */
    private void fetchNextData(FragmentVoterList.OnDataFetchedListener listener, String query) {
        new Thread(() -> {
            dbAdapter.open();
            ArrayList<Countrybean> result;
            try {
                int yes = Integer.parseInt(query);
                result = dbAdapter.getSectionNameList1(yes, ac_no, part_no, 0, "", true);
            } catch (Exception e) {
                e.printStackTrace();
                result = dbAdapter.getSectionNameList(query, null, 0, true);
            }
            final ArrayList<Countrybean> arrayList = result;

            // The result is delivered on the UI thread so the listener can show dialogs directly;
            // a null listener is skipped.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onDataReady(arrayList, arrayList.size());
                    }
                }
            });
        }).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the action bar behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRecyclerButtonClicked(int recycler_id, Object item, int position) {

    }

    @Override
    public void onBulkUpdateItemClick(Object item, int position, String query) {
        bulkUpdate(item, position, query);
    }

    private void bulkUpdate(Object item, int position, String query) {
        // The adapter must pass a Countrybean here; any other item type throws a
        // ClassCastException on this cast.
        String sect_id = ((Countrybean) item).getSection_no();
        AppRegistrationBeens appRegiData = dbAdapter.getAppRegiData();
        String refMno = appRegiData.getRefMobileNumber();
        appRegiData.getMobileNumber();
        fetchNextData(new FragmentVoterList.OnDataFetchedListener() {
            @Override
            public void onDataReady(List<Countrybean> vdata, int totalCount) {
                ArrayList<Countrybean> allVoterList = new ArrayList<>();
                for (int i = 0; i < vdata.size(); i++) {
                    Countrybean countrybean = vdata.get(i);
                    // The rows are changed in place, so setBox(true) also applies to the objects
                    // inside vdata, and the same list is passed twice to the dialog.
                    countrybean.setBox(true);
                    allVoterList.add(countrybean);
                }

                BulkSurveyDialogFragment bulkDialog = BulkSurveyDialogFragment.newInstance(
                        allVoterList,
                        dbAdapter,
                        appRegiData,
                        refMno,
                        "",
                        allVoterList, false);

                bulkDialog.setListener(new BulkSurveyDialogFragment.BulkSurveyListener() {
                    @Override
                    public void onApplySurveyComplete() {
                        // The toast appears as soon as uploadPendingData returns, which can be
                        // before any upload result or while the recharge dialog is still open.
                        uploadPendingData();
                        Toast.makeText(ActivitySectionAddress.this, "Bulk survey applied successfully", Toast.LENGTH_SHORT).show();
                    }
                });

                bulkDialog.show(getSupportFragmentManager(), "BulkSurveyDialog");
            }

        }, sect_id);
    }

    private void uploadPendingData() {
        // Unpaid users see the recharge dialog, and the upload continues only when it reports
        // onViewPlansClicked with isFreeTrial true; a recharge click does nothing here.
        if (!Utility.isPaid(this, true, "2")) {
            new RechargeNowDialog(this, getString(R.string.team_management), new RechargeNowDialog.RechargeDialogListener() {
                @Override
                public void onViewPlansClicked(boolean isFreeTrial) {
                    if (isFreeTrial) {
                        uploadPeding();
                    }
                }

                @Override
                public void onRechargeClicked() {

                }
            }).show(getSupportFragmentManager(), "Show");
        } else {
            uploadPeding();
        }
    }

    private void uploadPeding() {
        UploadPendingUploadDownload uploadPendingUploadDownload = new UploadPendingUploadDownload(this, this);
        uploadPendingUploadDownload.uploadPendingVoter(new VoterSurveySubmissionManager.VoterSurveySubmissionListener() {
            @Override
            public void onSuccess(String message, VoterSurveyUploadResponseData voterSurveyUploadResponseData) {
                // The toasts are posted to the UI thread so they work whichever thread the
                // submission listener is called on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ActivitySectionAddress.this, "Uploaded", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailure(String errorMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ActivitySectionAddress.this, "Upload failed: " + errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
            }

        });
    }

    @Override
    public void askForPayment() {
        // Both listener callbacks are empty, so the dialog only informs the user.
        RechargeNowDialog dialog = new RechargeNowDialog(ActivitySectionAddress.this, getString(R.string.voter_search), new RechargeNowDialog.RechargeDialogListener() {
            @Override
            public void onRechargeClicked() {

            }

            @Override
            public void onViewPlansClicked(boolean isFreeTrial) {

            }
        });
        dialog.setCancelable(true);
        // The dialog is built fresh on each call, so it is never added or visible yet, and each
        // call shows a new dialog.
        if (!dialog.isAdded() || !dialog.isVisible()) {
            dialog.show(getSupportFragmentManager(), "RechargeDialog");
        }
    }
}
