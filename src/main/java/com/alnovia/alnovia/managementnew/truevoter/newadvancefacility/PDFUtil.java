/*
 * Draws a view onto a one-page PdfDocument and writes it to GeneratedFile.pdf in
 * OtherConstants.DIRECTORY, replacing any earlier file; write failures propagate as IOException.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.view.View;

import com.alnovia.alnovia.activities.OtherConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PDFUtil {

    public void printUI(View v, Context context) throws IOException {
        PdfDocument document = new PdfDocument();

        // The page is 100 by 100 points and numbered 1; view content beyond that area lies outside
        // the page.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(100, 100, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        // Draw the view onto the page canvas
        Canvas canvas = page.getCanvas();
        // The view should already be measured and laid out, since draw renders it at its current
        // size.
        v.draw(canvas);

        document.finishPage(page);

        File file =
                new File(OtherConstants.DIRECTORY, "GeneratedFile.pdf");
        // Try-with-resources closes the stream, and finally closes the document even if writeTo
        // throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } finally {
            document.close();
        }
    }
}
