/*
 * Renders a list of voter records into a multi-page PDF of voter slips and writes it to the app's
 * external documents folder. generatePdf splits the list into chunks of six and opens one page per
 * chunk. It hands each chunk to drawVoterGrid, which places each record in a two-column grid and
 * calls drawVoterEntry. Each entry is a bordered card holding a scaled banner image and a block of
 * voter details, with a wrapped polling-station address below the border; long text is fitted by
 * drawWrappedText and truncateText. All value text shares one valuePaint, so each drawing step
 * sets its own size and alignment before drawing.
 */
package com.alnovia.alnovia.voterReport;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;

import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class VoterListSecondPDF {
    /**
     * Page size of 595 by 842 points, which is A4; the right-column card ends exactly at x 595 (20
     * + 305 + 270).
     */
    private static final int PAGE_WIDTH = 595;
    private static final int PAGE_HEIGHT = 842;
    
    // Layout Configuration
    private static final int VOTERS_PER_PAGE = 6;

    private static final int MAX_ROWS_PER_PAGE = 3; 
    private static final int COLUMN_GAP = 35; 
    private static final int ROW_GAP = 10; 
    private static final int MARGIN = 20; 
    
    // Grid layout: 2 columns horizontal
    private static final int CARD_WIDTH = 270; 
    
    private Context context;
    /**
     * May be null, in which case drawPoliticalBanner draws a red placeholder instead of the image.
     */
    private Bitmap politicalBannerTemplate;
    private Paint titlePaint, labelPaint, valuePaint, linePaint, boxPaint;
    
    public VoterListSecondPDF(Context context, Bitmap politicalBannerTemplate) {
        this.context = context;
        this.politicalBannerTemplate = politicalBannerTemplate;
        initializePaints();
    }
    
    private void initializePaints() {
        titlePaint = new Paint();
        titlePaint.setTextSize(16);
        titlePaint.setColor(Color.BLACK);
        titlePaint.setFakeBoldText(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        
        labelPaint = new Paint();
        labelPaint.setTextSize(8);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setFakeBoldText(true);
        
        // Shared by the card details, the booth address and the footer, and its size, alignment,
        // bold flag and color change between calls, so new drawing code should set these itself
        // rather than rely on the values set here.
        valuePaint = new Paint();
        valuePaint.setTextSize(9);
        valuePaint.setColor(Color.BLACK);
        
        linePaint = new Paint();
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(1);
        
        boxPaint = new Paint();
        boxPaint.setColor(Color.BLACK);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(1.5f);
    }
    
    /**
     * Returns the absolute path of the written file; each page reads a subList view of up to six
     * records from the caller's list.
     */
    public String generatePdf(List<Countrybean> countrybeans, String fileName) throws IOException {
        PdfDocument document = new PdfDocument();
        
        // Calculate total pages needed
        int totalPages = (int) Math.ceil((double) countrybeans.size() / VOTERS_PER_PAGE);
        
        // With 13 voters the page count is ceil(13/6) = 3: pages take indices 0-5, 6-11 and 12
        // alone, and endIndex is capped at the list size so the last subList never runs past the
        // end. An empty list gives zero pages.
        for (int pageNumber = 0; pageNumber < totalPages; pageNumber++) {
            // Get voters for this page
            int startIndex = pageNumber * VOTERS_PER_PAGE;
            int endIndex = Math.min(startIndex + VOTERS_PER_PAGE, countrybeans.size());
            List<Countrybean> pageVoters = countrybeans.subList(startIndex, endIndex);
            
            // Create page
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber + 1).create();
            // PdfDocument allows one open page at a time, so each page is finished before the next
            // loop pass starts another; the page numbers passed to the builder are 1-based.
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();
            
            // Draw white background
            canvas.drawColor(Color.WHITE);
            
            // Draw voter grid (3 rows x 2 columns)
            drawVoterGrid(canvas, pageVoters);
            
            // Draw footer
            drawFooter(canvas);
            
            document.finishPage(page);
        }
        
        // Save PDF to device
        String filePath;
        // The finally closes the document even when writing the file throws, and the IOException
        // still reaches the caller.
        try {
            filePath = saveDocument(document, fileName);
        } finally {
            document.close();
        }
        
        return filePath;
    }
    
    /**
     * Positions come only from the index within the page, so the list passed in holds at most six
     * voters to stay inside the three-row grid.
     */
    private void drawVoterGrid(Canvas canvas, List<Countrybean> voters) {
        for (int i = 0; i < voters.size(); i++) {
            Countrybean voter = voters.get(i);
            
            int row = i / 2; // 0, 0, 1, 1, 2, 2
            int col = i % 2; // 0, 1, 0, 1, 0, 1
            
            // Calculate position with proper spacing
            float x = MARGIN + (col * (CARD_WIDTH + COLUMN_GAP));
            // Rows are 200 units apart plus the 10-unit gap: the card is 165 tall and the booth
            // address uses the 35 units under it. Example: index 3 gives row 1, col 1, so x = 20 +
            // 305 = 325 and y = 20 + 210 = 230.
            float y = MARGIN + (row * (200 + ROW_GAP)); 
            
            // Draw single voter entry
            drawVoterEntry(canvas, voter, x, y);
        }
    }
    private void drawPoliticalBanner(Canvas canvas, float x, float y) {
        if (politicalBannerTemplate != null) {
            // Calculate banner dimensions to fit 270px width
            int bannerWidth = CARD_WIDTH;  // 270px
            int bannerHeight = 85;
            
            // Scale banner to fit calculated dimensions
            Rect src = new Rect(0, 0, politicalBannerTemplate.getWidth(), politicalBannerTemplate.getHeight());
            Rect dest = new Rect((int) x, (int) y, (int) (x + bannerWidth), (int) (y + bannerHeight));
            
            canvas.drawBitmap(politicalBannerTemplate, src, dest, null);
        } else {
            // Fallback if banner is missing
            Paint bannerPaint = new Paint();
            bannerPaint.setColor(Color.RED);
            canvas.drawRect(x, y, x + CARD_WIDTH, y + 85, bannerPaint);
            
            bannerPaint.setColor(Color.WHITE);
            bannerPaint.setTextSize(16);
            bannerPaint.setTextAlign(Paint.Align.CENTER);
            // Centered on the card at x + 135, with the baseline 42 units down, about the middle
            // of the 85-unit band.
            canvas.drawText("BANNER MISSING", x + CARD_WIDTH/2, y + 42, bannerPaint);
        }
    }

    private static final int BANNER_HEIGHT = 85; 
    private static final int CARD_DETAIL_HEIGHT = 80;
    private static final int BOOTH_ADDRESS_OUTSIDE_HEIGHT = 35;
    /**
     * Vertical layout of one entry: banner from y to y+85, details from y+85 to y+165, and the
     * booth address from y+165 onward, outside the border.
     */
    private static final int TOTAL_CARD_HEIGHT = BANNER_HEIGHT + CARD_DETAIL_HEIGHT; // 85+80=165
    
    private static final int TOTAL_ENTRY_HEIGHT = 200;

    private void drawVoterEntry(Canvas canvas, Countrybean voter, float x, float y) {
        // Draw card border around banner and voter details
        float cardBottomY = y + TOTAL_CARD_HEIGHT;
        // The border is drawn before the banner and details, so those are painted on top of it.
        canvas.drawRect(x, y, x + CARD_WIDTH, cardBottomY, boxPaint);
        
        // Draw political banner (no border) - top 85px of card
        drawPoliticalBanner(canvas, x, y);
        
        // Draw voter card details directly below banner
        float cardDetailsStartY = y + BANNER_HEIGHT;
        drawVoterCardDetails(canvas, voter, x, cardDetailsStartY);
        
        // Draw booth address below the card border
        float boothAddressStartY = y + BANNER_HEIGHT + CARD_DETAIL_HEIGHT;
        drawBoothAddressOutside(canvas, voter, x, boothAddressStartY);
    }

    /**
     * Works down the card by advancing currentY, drawing each row with its baseline 12 below
     * currentY. For a one-line name, the two reference rows sit at y+20 and y+37, the separator at
     * y+44, the name at y+62 and age/gender at y+79, and y+79 is returned.
     */
    private float drawVoterCardDetails(Canvas canvas, Countrybean voter, float x, float y) {
        float padding = 8;
        float currentY = y + padding;
        float contentWidth = CARD_WIDTH - (padding * 2);
        
        // EPIC ID (Left) and Assembly Reference (Right)
        valuePaint.setTextSize(8);
        valuePaint.setTextAlign(Paint.Align.LEFT);
        String epicText = "EPIC Id. : " + voter.getIDCARD_ID();
        String assemblyRef = "विधानसभा संदर्भ क्र. : " + voter.getACNOtext() + "/" + voter.getPART_NO() + "/" + voter.getSRNO();
        canvas.drawText(epicText, x + padding, currentY + 12, valuePaint);
        
        // Right-aligned assembly reference
        valuePaint.setTextAlign(Paint.Align.RIGHT);
        // With RIGHT alignment the given x is where the text ends, so this row ends 8 units inside
        // the card's right edge whatever its length.
        canvas.drawText(assemblyRef, x + CARD_WIDTH - padding, currentY + 12, valuePaint);
        
        // Reset alignment for next column
        valuePaint.setTextAlign(Paint.Align.LEFT);
        
        currentY += 17;
        
        // Serial Number (Left) and Booth Number (Right)
        valuePaint.setTextSize(8);
        String serialText = "अनु क्र. : " + voter.getSrnoinbooth();
        String boothText = "प्रभाग क्र. : " + voter.getBoothNo();
        
        canvas.drawText(serialText, x + padding, currentY + 12, valuePaint);
        // Right-aligned booth number
        valuePaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(boothText, x + CARD_WIDTH - padding, currentY + 12, valuePaint);
        
        // Reset alignment
        valuePaint.setTextAlign(Paint.Align.LEFT);
        
        currentY += 17;
        
        // Separator Line
        canvas.drawLine(x + padding, currentY + 2, x + CARD_WIDTH - padding, currentY + 2, linePaint);
        currentY += 8;
        
        // Voter Name with Label
        valuePaint.setTextSize(9);
        valuePaint.setFakeBoldText(true);
        
        String nameLabel = "मतदाराचे नाव : ";
        canvas.drawText(nameLabel, x + padding, currentY + 12, valuePaint);
        // Measured while the paint is still bold at size 9, matching how the label was drawn, so
        // the name begins right after the label on its first line.
        float nameLabelWidth = valuePaint.measureText(nameLabel);
        
        valuePaint.setFakeBoldText(false);
        valuePaint.setTextSize(10);
        
        String fullName = voter.getName() + " " + voter.getSirname();
        // Checked after joining, so a blank first and last name shows N/A; an empty string would
        // give the wrapper nothing to draw.
        if (fullName.trim().isEmpty()) fullName = "N/A";
        
        // Name starts after the label on the first line, at the left edge on following lines
        float nameWrappingWidth = contentWidth - nameLabelWidth;
        currentY = drawWrappedText(canvas, fullName, x + padding, x + padding + nameLabelWidth, currentY, 
                                 nameWrappingWidth, contentWidth, valuePaint, 12, 2) + 5;
        
        // Age / Gender
            valuePaint.setTextSize(9);
        String gender = "M".equals(voter.getSEX()) ? "M" : "F";
        String assemblyInfo = "वय / लिंग : " + voter.getAGE() + " | " + gender;
            canvas.drawText(assemblyInfo, x + padding, currentY + 12, valuePaint);
        currentY += 12;
        
        // Return the bottom Y position of the card details section
        return currentY;
    }

    private void drawBoothAddressOutside(Canvas canvas, Countrybean voter, float x, float y) {
        float padding = 8;
        // The first address baseline lands at y + 15, ten units below this start.
        float currentY = y + 5; // Small padding from top
        float contentWidth = CARD_WIDTH - (padding * 2);
        
        // Booth Name with Label (outside voter section)
        valuePaint.setTextSize(7);
        String boothLabel = "मतदान केंद्र : ";
        canvas.drawText(boothLabel, x + padding, currentY + 10, valuePaint);
        float boothLabelWidth = valuePaint.measureText(boothLabel);
        
        String boothAddress = voter.getBoothaddress();
        // Null or blank addresses are replaced so the wrapper always has at least one word to
        // draw.
        if (boothAddress == null || boothAddress.trim().isEmpty()) {
            boothAddress = "Not Available";
        }
        
        // Address starts after the label on the first line, at the left edge on following lines
        float addressWrappingWidth = contentWidth - boothLabelWidth;
        drawWrappedText(canvas, boothAddress, x + padding, x + padding + boothLabelWidth, currentY, 
                                 addressWrappingWidth, contentWidth, valuePaint, 10, 3);
    }

    private float drawWrappedText(Canvas canvas, String text, float startX, float firstLineStartX, float startY, 
                                float firstLineWidth, float nextLineWidth, Paint paint, float lineHeight, int maxLines) {
        String[] words = text.split(" ");
        StringBuilder currentLine = new StringBuilder();
        int currentLineIndex = 0;
        
        for (String word : words) {
            String lineText = currentLine.length() == 0 ? word : currentLine + " " + word;
            
            // Determine which width to use based on line number
            float availableWidth = (currentLineIndex == 0) ? firstLineWidth : nextLineWidth;
            
            // A word wider than the line is still placed whole, because a break needs something
            // already on the line.
            if (paint.measureText(lineText) > availableWidth && currentLine.length() > 0) {
                if (currentLineIndex >= maxLines - 1) {
                    // Truncate with ellipsis
                    String truncatedLine = truncateText(lineText, availableWidth, paint);
                    // First line starts at firstLineStartX, subsequent lines start at startX
                    float lineStartX = (currentLineIndex == 0) ? firstLineStartX : startX;
                    float finalY = startY + lineHeight;
                    canvas.drawText(truncatedLine, lineStartX, finalY, paint);
                    return finalY;
                } else {
                    // Draw current line
                    float lineStartX = (currentLineIndex == 0) ? firstLineStartX : startX;
                    canvas.drawText(currentLine.toString(), lineStartX, startY + lineHeight, paint);
                    startY += lineHeight;
                    currentLine = new StringBuilder(word);
                    currentLineIndex++;
                }
            } else {
                currentLine = new StringBuilder(lineText);
            }
        }
        
        // Draw remaining text
        if (currentLine.length() > 0) {
            // Determine start position: first line uses firstLineStartX, subsequent lines use startX
            float finalLineStartX = (currentLineIndex == 0) ? firstLineStartX : startX;
            if (currentLineIndex >= maxLines) {
                float availableWidth = (currentLineIndex == 0) ? firstLineWidth : nextLineWidth;
                String truncatedLine = truncateText(currentLine.toString(), availableWidth, paint);
                canvas.drawText(truncatedLine, finalLineStartX, startY + lineHeight, paint);
            } else {
                canvas.drawText(currentLine.toString(), finalLineStartX, startY + lineHeight, paint);
            }
            startY += lineHeight;
        }
        
        return startY;
    }

    /**
     * Keeps the longest prefix that fits in maxWidth minus the width of "...", trims trailing
     * spaces and appends the ellipsis. Text that fits within that reduced width comes back
     * unchanged, while text that would fit only without reserving room for the ellipsis is still
     * cut.
     */
    private String truncateText(String text, float maxWidth, Paint paint) {
        if (text == null || text.isEmpty()) return "";
        
        float ellipsisWidth = paint.measureText("...");
        float availableWidth = maxWidth - ellipsisWidth;
        
        // Number of characters that fit, leaving room for the ellipsis
        int endIndex = paint.breakText(text, true, availableWidth, null);
        return endIndex < text.length() ? text.substring(0, endIndex).trim() + "..." : text;
    }

    
    private void drawFooter(Canvas canvas) {
        // Draw watermark
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(8);
        valuePaint.setColor(Color.GRAY);

        String watermark = "Made Using sample-app.example";
        // PAGE_WIDTH/2 is integer division, giving 297. The baseline sits 15 units above the
        // bottom edge, below the grid, which ends at y 640.
        canvas.drawText(watermark, PAGE_WIDTH/2, PAGE_HEIGHT - 15, valuePaint);

        // Reset text color
        valuePaint.setColor(Color.BLACK);
        valuePaint.setTextAlign(Paint.Align.LEFT);
    }
    
    private String saveDocument(PdfDocument document, String fileName) throws IOException {
        // Uses the app-specific external documents folder; the null check only guards directory
        // creation.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        
        File filePath = new File(dir, fileName);
        
        // try-with-resources closes the stream even if writeTo throws, and an existing file with
        // the same name is overwritten.
        try (FileOutputStream fos = new FileOutputStream(filePath)) {
            document.writeTo(fos);
        }
        
        return filePath.getAbsolutePath();
    }
}
