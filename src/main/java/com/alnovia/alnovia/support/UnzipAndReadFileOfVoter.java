/*
 * Download, unzip and import run in sequence on one background thread started by run; both
 * downloadData overloads end there, differing only in whether the zip URL is given or fetched from
 * the part-wise details API. The thread reduces the outcome to a row count, or -1 on any
 * exception, and posts it to the main thread, where the progress bar is hidden and the listener is
 * told of success, no data or failure. readPartFile and readFolder can also be called alone for
 * files already on disk.
 */
package com.alnovia.alnovia.support;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.alnovia.alnovia.addrepresentative.beans.ZipBean;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.db.TrueVoterDb;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadPartWiseDetails;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Fetches an assembly's (or one part's) voter zip, unpacks it into the app's files folder "MH_AC_<ac>"
 * (one "MH_AC_<ac>_<part>.txt" per part, the folder ActivityPartsWise browses) and reads every part
 * file into VOTER_LIST. A part file is a JSON array of voter rows keyed by VOTER_LIST column names.
 * The outcome reaches the listener on the main thread.
 */
public class UnzipAndReadFileOfVoter {

    private final Activity activity;
    private final ProgressBar progressBar;
    private final DownloadPartWiseDetails.OnDetailsDownloadComplete listener;
    /**
     * Posting through this handler keeps the listener calls and progress bar changes on the UI
     * thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public UnzipAndReadFileOfVoter(Activity activity, ProgressBar progressBar, DownloadPartWiseDetails.OnDetailsDownloadComplete listener) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listener = listener;
    }

    /** Downloads the zip of all the assembly's parts, keeps the assembly among the downloaded ones (ZipDao) and reads its part files. */
    public void downloadData(final ZipBean zipBean, ProgressBar progressBar) {
        run(null, zipBean);
    }

    /** Downloads the zip at zipFilePath, unpacks it and reads its part files. */
    public void downloadData(String zipFilePath, ProgressBar progressBar, ZipBean zipBean) {
        run(zipFilePath, zipBean);
    }

    private void run(final String zipUrl, final ZipBean zipBean) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                int stored;
                try {
                    File folder = new File(activity.getFilesDir(), "MH_AC_" + zipBean.getAcno());
                    // With no URL given, the API is called synchronously on this thread with the
                    // assembly number, and the zip path in its reply is downloaded. A network
                    // error or a null reply body throws and ends as a failure.
                    unzip(download(zipUrl != null ? zipUrl : APIClient.getClient7().create(APIInterface.class)
                            .GetPartWiseDetailsInZip(String.valueOf(zipBean.getAcno()), null).execute().body().getZipFilePath()), folder);
                    // Only the API route records the ZipBean in ZipDao, and only after a
                    // successful unzip, so a failed download leaves no record.
                    if (zipUrl == null) {
                        TrueVoterDb.getInstance(activity).getZipDao().insert(zipBean);
                    }
                    stored = readFolder(activity, folder);
                } catch (Exception e) {
                    Log.e("UnzipAndReadFileOfVoter", "voter zip failed", e);
                    stored = -1;
                }
                final int outcome = stored;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        // For example, 250 stored rows call downloadDetailsComplete; 0 rows (an
                        // empty folder or empty arrays) call downloadDetailsNoData; and -1 from
                        // the catch calls downloadDetailsFailed.
                        if (outcome > 0) {
                            listener.downloadDetailsComplete();
                        } else if (outcome == 0) {
                            listener.downloadDetailsNoData();
                        } else {
                            listener.downloadDetailsFailed();
                        }
                    }
                });
            }
        }).start();
    }

    private static byte[] download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            // A status other than 200 throws, so run reports a failure instead of trying to unzip
            // the reply.
            if (connection.getResponseCode() != 200) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    private static void unzip(byte[] zip, File folder) throws Exception {
        folder.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                // Only the last name component of an entry is kept, so files in zip subfolders
                // land directly in folder, e.g. "x/MH_AC_12_3.txt" becomes folder/MH_AC_12_3.txt;
                // an existing file of that name is overwritten.
                File target = new File(folder, new File(entry.getName()).getName());
                if (entry.isDirectory()) {
                    continue;
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        int n;
        // Loops until read returns -1 (or 0). For a ZipInputStream that is the end of the current
        // entry, which leaves the stream positioned for getNextEntry.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    /** Reads every part file (.txt) of the folder into VOTER_LIST; returns the rows written. */
    static int readFolder(Context context, File folder) throws Exception {
        File[] files = folder.listFiles();
        int stored = 0;
        if (files != null) {
            for (File f : files) {
                // Only .txt files are imported, so other files from the zip are unpacked but not
                // read. A folder that cannot be listed gives 0 rows.
                if (f.getName().endsWith(".txt")) {
                    stored += readPartFile(context, f);
                }
            }
        }
        return stored;
    }

    /** Reads one part file into VOTER_LIST; returns the rows written. */
    public static int readPartFile(Context context, File file) throws Exception {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            copy(in, text);
        }
        // The whole file must be one JSON array; a malformed file throws, and the run then counts
        // as failed.
        JSONArray array = new JSONArray(new String(text.toByteArray(), StandardCharsets.UTF_8));
        List<ContentValues> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            ContentValues values = new ContentValues();
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Each key becomes a column and each non-null value is stored in its string form,
                // e.g. 42 becomes "42"; a JSON null stays a SQL null.
                values.put(key, o.isNull(key) ? null : o.get(key).toString());
            }
            rows.add(values);
        }
        // The count returned here comes from insertWardVoterList, and readFolder adds these counts
        // over all part files.
        return DBAdapter.getInstance(context).insertWardVoterList(rows);
    }
}
