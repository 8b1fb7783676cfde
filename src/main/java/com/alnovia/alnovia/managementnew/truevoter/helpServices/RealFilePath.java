package com.alnovia.alnovia.managementnew.truevoter.helpServices;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a document the user picked (a content Uri) into a file the app can upload. */
public class RealFilePath {

    /** Copies the picked PDF into the app's cache and answers that file. */
    public static File createDocFilePDf(Uri uri, Context context) throws IOException {
        File file = new File(context.getCacheDir(), "document_" + System.currentTimeMillis() + ".pdf");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return file;
    }
}
