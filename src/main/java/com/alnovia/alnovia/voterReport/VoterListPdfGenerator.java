/*
 * Renders a voter list into a multi-page PDF table on 595 by 842 point pages, writes it to
 * app-specific external storage and returns the file path. generatePdf splits the list into pages
 * of ROWS_PER_PAGE rows and, for each page in turn, draws the ward title and page number, a shaded
 * header row, the voter rows and then a footer. All drawing shares the Paint objects built once in
 * the constructor. Row colours are read from the Context's resources, so the Context must stay
 * usable for the whole call.
 */
package com.alnovia.alnovia.voterReport;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class VoterListPdfGenerator {
    /**
     * Together these constants fix the layout: the table header spans y 140 to 165, 25 rows of 25
     * points end at 790, the footer rule sits at 802 and the footer text at 822. That leaves only
     * 12 points spare, so raising ROWS_PER_PAGE or ROW_HEIGHT pushes rows past the footer rule.
     */
    private static final int PAGE_WIDTH = 595;
    private static final int PAGE_HEIGHT = 842;
    private static final int MARGIN = 40;
    private static final int HEADER_HEIGHT = 100;
    private static final int FOOTER_HEIGHT = 30;
    private static final int ROWS_PER_PAGE = 25;
    private static final int ROW_HEIGHT = 25;

    private Paint titlePaint;
    private Paint headerPaint;
    private Paint contentPaint;
    private Paint linePaint;
    private Paint footerPaint;
    Context context;
    public VoterListPdfGenerator(Context context) {
        this.context = context;
        initializePaints();
    }

    /**
     * Built once and reused on every page. titlePaint and footerPaint centre text on x, so their
     * callers pass the page middle, while header and content text start at the given x.
     */
    private void initializePaints() {
        titlePaint = new Paint();
        titlePaint.setTextSize(18);
        titlePaint.setColor(Color.BLACK);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setFakeBoldText(true);

        headerPaint = new Paint();
        headerPaint.setTextSize(10);
        headerPaint.setColor(Color.BLACK);
        headerPaint.setFakeBoldText(true);

        contentPaint = new Paint();
        contentPaint.setTextSize(9);
        contentPaint.setColor(Color.BLACK);

        linePaint = new Paint();
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(1);

        footerPaint = new Paint();
        footerPaint.setTextSize(8);
        footerPaint.setColor(Color.GRAY);
        footerPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String generatePdf(List<Countrybean> voterList, String wardNo, String wardname, String fileName) throws IOException {
        PdfDocument document = new PdfDocument();
        try {
        // One page per 25 voters, rounded up: 60 voters give ceil(2.4) = 3 pages, the last holding
        // indices 50 to 59. An empty list starts no page.
        int totalPages = (int) Math.ceil(voterList.size() / (double) ROWS_PER_PAGE);

        for (int i = 0; i < totalPages; i++) {
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, i + 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            // finishPage sits in finally because PdfDocument needs each started page to be
            // finished before another page starts or the document is written. If drawing fails,
            // the page is still closed before the exception leaves.
            try {
            Canvas canvas = page.getCanvas();

            drawHeader(canvas, wardNo, wardname, i + 1, totalPages);
            drawTableHeaders(canvas);

            // subList is a view over voterList, so the list must not change while pages are drawn.
            int startIdx = i * ROWS_PER_PAGE;
            int endIdx = Math.min(startIdx + ROWS_PER_PAGE, voterList.size());
            drawTableContent(canvas, voterList.subList(startIdx, endIdx), startIdx);

            drawFooter(canvas);
            } finally {
                document.finishPage(page);
            }
        }

        String filePath = saveDocument(document, fileName);
        return filePath;
        } finally {
            document.close();
        }
    }

    private void drawHeader(Canvas canvas, String wardNo,String wardname, int currentPage, int totalPages) {
        // Two centred title lines sit at y 60 and 80, the second in Devanagari. The page counter
        // follows, right-aligned at x 555 on baseline y 100.
        canvas.drawText(wardname + " Ward No " + wardNo, PAGE_WIDTH / 2, 60, titlePaint);

        // Marathi title

        canvas.drawText(wardname + " वार्ड नं- " + wardNo, PAGE_WIDTH / 2, 80, titlePaint);

        // Page number
        Paint pageNumPaint = new Paint();
        pageNumPaint.setTextSize(10);
        pageNumPaint.setColor(Color.BLACK);
        pageNumPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("Page " + currentPage + " of " + totalPages, PAGE_WIDTH - MARGIN, HEADER_HEIGHT, pageNumPaint);


    }

    private void drawFooter(Canvas canvas) {
        // Copies linePaint so that the thinner grey stroke does not alter the shared paint used
        // for the table borders.
        Paint linePaint2 = new Paint(linePaint);
        linePaint2.setStrokeWidth(0.5f);
        linePaint2.setColor(Color.LTGRAY);

        canvas.drawLine(MARGIN, PAGE_HEIGHT - FOOTER_HEIGHT - 10,
                PAGE_WIDTH - MARGIN, PAGE_HEIGHT - FOOTER_HEIGHT - 10, linePaint2);
        canvas.drawText("Powered by votelist.example",
                PAGE_WIDTH / 2, PAGE_HEIGHT - FOOTER_HEIGHT + 10, footerPaint);
    }

    /**
     * Column boundaries sit at x 40, 85, 185, 355, 415, 525 and 555, and each heading starts 5
     * points right of its boundary. drawTableContent repeats the same offsets, so both must change
     * together.
     */
    private void drawTableHeaders(Canvas canvas) {
        // Background for header
        Paint bgPaint = new Paint();
        bgPaint.setColor(Color.LTGRAY);
        canvas.drawRect(MARGIN, HEADER_HEIGHT + 40,
                PAGE_WIDTH - MARGIN, HEADER_HEIGHT + 40 + ROW_HEIGHT, bgPaint);

        // Baseline sits 10 points above the band's bottom, at y 155 inside the band from 140 to
        // 165.
        int currentY = HEADER_HEIGHT + 40 + ROW_HEIGHT - 10;

        // Column positions
        canvas.drawText("अनु क्र", 45, currentY, headerPaint);
        canvas.drawText("आडनाव", 90, currentY, headerPaint);
        canvas.drawText("मतदार नावाचे", 190, currentY, headerPaint);
        canvas.drawText("घर क्र.", 360, currentY, headerPaint);
        canvas.drawText("ओळखपत्र नंबर", 420, currentY, headerPaint);
        canvas.drawText("वय / लिंग", 530, currentY, headerPaint);

        // Draw vertical lines
        canvas.drawLine(MARGIN, HEADER_HEIGHT + 40,
                MARGIN, HEADER_HEIGHT + 40 + ROW_HEIGHT, linePaint);
        canvas.drawLine(MARGIN + 45, HEADER_HEIGHT + 40,
                MARGIN + 45, HEADER_HEIGHT + 40 + ROW_HEIGHT, linePaint);
        canvas.drawLine(MARGIN + 145, HEADER_HEIGHT + 40,
                MARGIN + 145, HEADER_HEIGHT + 40 + ROW_HEIGHT, linePaint);
        canvas.drawLine(MARGIN + 315, HEADER_HEIGHT + 40,
                MARGIN + 315, HEADER_HEIGHT + 40 + ROW_HEIGHT, linePaint);
        canvas.drawLine(MARGIN + 375, HEADER_HEIGHT + 40,
                MARGIN + 375, HEADER_HEIGHT + 40 + ROW_HEIGHT, linePaint);
        canvas.drawLine(MARGIN + 485, HEADER_HEIGHT + 40,
                MARGIN + 485, HEADER_HEIGHT + 40 + ROW_HEIGHT, linePaint);
        // MARGIN + 515 equals PAGE_WIDTH - MARGIN, so this last line is the table's right edge.
        canvas.drawLine(MARGIN + 515, HEADER_HEIGHT + 40,
                MARGIN + 515, HEADER_HEIGHT + 40 + ROW_HEIGHT, linePaint);

        // Horizontal lines
        canvas.drawLine(MARGIN, HEADER_HEIGHT + 40,
                PAGE_WIDTH - MARGIN, HEADER_HEIGHT + 40, linePaint);
        canvas.drawLine(MARGIN, HEADER_HEIGHT + 40 + ROW_HEIGHT,
                PAGE_WIDTH - MARGIN, HEADER_HEIGHT + 40 + ROW_HEIGHT, linePaint);
    }

    private void drawTableContent(Canvas canvas, List<Countrybean> voters, int startIdx) {
        // Rows start right under the header band at y 165, and each text baseline sits 15 points
        // into its row.
        int currentY = HEADER_HEIGHT + 40 + ROW_HEIGHT;

        for (int i = 0; i < voters.size(); i++) {
            Countrybean voter = voters.get(i);

            // Draw row background
            Paint bgPaint = new Paint ();
            bgPaint.setStyle(Paint.Style.FILL);

            // The fill is drawn first so that text and borders paint over it.
            bgPaint.setColor (getRowColor (voter));
            canvas.drawRect (MARGIN, currentY, PAGE_WIDTH - MARGIN,
                    currentY + ROW_HEIGHT, bgPaint);

            // Draw cell content with wrapped text if needed
            drawWrappedText (canvas, String.valueOf(voter.getSrnoinbooth()), 45, currentY + 15, 40, contentPaint);
            drawWrappedText(canvas, voter.getSirname(), 90, currentY + 15, 90, contentPaint);
            drawWrappedText(canvas, voter.getName() + " " + voter.getSirname(), 190, currentY + 15, 165, contentPaint);
            // House is the only field converted from null to empty here; drawWrappedText itself
            // skips null or empty text.
            String house=voter.getHouse()==null?"":voter.getHouse();
            drawWrappedText(canvas, house, 360, currentY + 15, 50, contentPaint);
            drawWrappedText(canvas, voter.getIDCARD_ID(), 420, currentY + 15, 100, contentPaint);
            // Only the exact string M gets the first label; any other value, null included, gets
            // the second.
            String sex="M".equals(voter.getSEX())?"पु":"स्त्री";
            drawWrappedText(canvas, voter.getAGE() + "/" + sex, 530, currentY + 15, 60, contentPaint);

            // Draw cell borders
            canvas.drawLine(MARGIN, currentY, MARGIN, currentY + ROW_HEIGHT, linePaint);
            canvas.drawLine(MARGIN + 45, currentY, MARGIN + 45, currentY + ROW_HEIGHT, linePaint);
            canvas.drawLine(MARGIN + 145, currentY, MARGIN + 145, currentY + ROW_HEIGHT, linePaint);
            canvas.drawLine(MARGIN + 315, currentY, MARGIN + 315, currentY + ROW_HEIGHT, linePaint);
            canvas.drawLine(MARGIN + 375, currentY, MARGIN + 375, currentY + ROW_HEIGHT, linePaint);
            canvas.drawLine(MARGIN + 485, currentY, MARGIN + 485, currentY + ROW_HEIGHT, linePaint);
            canvas.drawLine(MARGIN + 515, currentY, MARGIN + 515, currentY + ROW_HEIGHT, linePaint);
            canvas.drawLine(MARGIN, currentY + ROW_HEIGHT, PAGE_WIDTH - MARGIN,
                    currentY + ROW_HEIGHT, linePaint);

            currentY += ROW_HEIGHT;
        }
    }

    /**
     * Maps the voter's colour code to a fill: codes 1 to 4 pick the four survey colour resources,
     * while null or any other string falls back to white.
     */
    private int getRowColor(Countrybean voter) {
        if (voter.getColor ()==null)
        {
            return context.getResources().getColor(R.color.white);
        }
            else if (voter.getColor().equals("1")) {
                return context.getResources().getColor(R.color.survay_green);
            }
        else if (voter.getColor().equals("2")) {
            return context.getResources().getColor(R.color.survey_red);
        }
        else if (voter.getColor().equals("3")) {
            return context.getResources().getColor(R.color.survey_orange);
        }
        else if (voter.getColor().equals("4")) {
            return context.getResources().getColor(R.color.survey_nuetral);
        }

        else    return context.getResources().getColor(R.color.white);
    }

    private void drawWrappedText(Canvas canvas, String text, float x, float y,
                                 float maxWidth, Paint paint) {
        if (text == null || text.isEmpty()) return;

        if (paint.measureText(text) <= maxWidth) {
            canvas.drawText(text, x, y, paint);
            return;
        }

        String[] words = text.split(" ");
        StringBuilder line = new StringBuilder();
        float lineHeight = 12f;
        float currentY = y - 3f; // Adjust starting position
        int lineCount = 0;
        int maxLines = 2; // Limit to 2 lines

        for (String word : words) {
            String testLine = line.length() == 0 ? word : line + " " + word;

            // A word moves to a new line only when the current line is non-empty, so a single word
            // wider than maxWidth is still drawn whole on its own line.
            if (paint.measureText(testLine) > maxWidth && line.length() > 0) {
                // A second overflow ends the drawing: the second line is cut and given an
                // ellipsis, and the remaining words are dropped. The cut keeps maxWidth / textSize
                // * 2 characters, for example 90 / 9 * 2 = 20 for the surname column, and applies
                // only to lines longer than 3 characters.
                if (lineCount >= maxLines - 1) {
                    // Draw truncated text with ellipsis
                    String displayText = line.toString();
                    if (displayText.length() > 3) {
                        displayText = displayText.substring(0, Math.min(line.length(),
                                (int)(maxWidth / paint.getTextSize() * 2f))) + "...";
                    }
                    canvas.drawText(displayText, x, currentY + (lineCount * lineHeight), paint);
                    return;
                }

                canvas.drawText(line.toString(), x, currentY + (lineCount * lineHeight), paint);
                line = new StringBuilder(word);
                lineCount++;
            } else {
                line = new StringBuilder(testLine);
            }
        }

        // Draw the last line
        if (line.length() > 0 && lineCount < maxLines) {
            canvas.drawText(line.toString(), x, currentY + (lineCount * lineHeight), paint);
        }
    }

    private String saveDocument(PdfDocument document, String fileName) throws IOException {
        // Saves under the app-specific external Documents folder. mkdirs runs only when that
        // folder is known but missing, and a file of the same name is overwritten.
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (directory != null && !directory.exists()) {
            directory.mkdirs();
        }

        File file = new File(directory, fileName);
        // try-with-resources closes the stream even if writeTo throws; the IOException then
        // reaches generatePdf's caller.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            document.writeTo(fos);
        }

        return file.getAbsolutePath();
    }



}
