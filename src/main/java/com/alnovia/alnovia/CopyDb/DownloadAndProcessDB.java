package com.alnovia.alnovia.CopyDb;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;

import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

/**
 * Downloads the ward database (AC_1.db) from the presigned link, unpacks it when it is gzip
 * compressed and copies its voter tables into the app database (DBAdapter.copyDownloadedTables).
 * The file is an SQLCipher database with the app's passphrase. While the file downloads, a poller
 * on the main thread reports the percentage every half second (onProgressUpdate); the copy
 * reports per table (onAttchProgressUpdate). On success the ward database version becomes the
 * server's current version, so the start screen no longer asks for a download. Both outcomes
 * reach the callback on the main thread. An e-college (zilla parishad) database has the same
 * tables as a ward database.
 *
 * decryptDatabase writes a plain copy of an SQLCipher database, for inspecting the data.
 */
public class DownloadAndProcessDB {

    private static final String TAG = "DownloadAndProcessDB";
    private static final String FILE_NAME = "AC_1.db";
    private static final long POLL_INTERVAL_MS = 500;

    public interface ProgressCallback {
        void onProgressUpdate(int progress);

        void onAttchProgressUpdate(int progress);
    }

    private final Context context;
    private final CopyDatabaseTask.CopyCallback callback;
    private final ProgressCallback progressCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>());

    private volatile boolean cancelled;
    private volatile long bytesRead;
    private volatile long totalBytes;
    private boolean polling;
    private boolean isECollege;

    private final Runnable poller = new Runnable() {
        @Override
        public void run() {
            if (!polling) {
                return;
            }
            if (totalBytes > 0 && progressCallback != null) {
                progressCallback.onProgressUpdate((int) (bytesRead * 100 / totalBytes));
            }
            mainHandler.postDelayed(this, POLL_INTERVAL_MS);
        }
    };

    /** For decryptDatabase only. */
    public DownloadAndProcessDB(Activity activity) {
        this(activity, activity, null, null);
    }

    public DownloadAndProcessDB(Context context, Activity activity, CopyDatabaseTask.CopyCallback callback,
                                ProgressCallback progressCallback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callback = callback;
        this.progressCallback = progressCallback;
    }

    /**
     * Starts the download in the background. compressed: the file is gzip compressed.
     * eCollege: the database is that of a zilla parishad electoral college.
     */
    public void startDownload(String url, boolean compressed, boolean eCollege) {
        this.isECollege = eCollege;
        cancelled = false;
        bytesRead = 0;
        totalBytes = 0;
        polling = true;
        mainHandler.post(poller);
        executor.execute(() -> {
            File download = new File(context.getCacheDir(), FILE_NAME + (compressed ? ".gz" : ""));
            File database = context.getDatabasePath(FILE_NAME);
            try {
                downloadTo(url, download);
                stopPolling();
                if (compressed) {
                    gunzip(download, database);
                    download.delete();
                } else {
                    database.getParentFile().mkdirs();
                    try (InputStream in = new FileInputStream(download);
                         OutputStream out = new FileOutputStream(database)) {
                        copy(in, out);
                    }
                    download.delete();
                }
                DBAdapter adapter = DBAdapter.getInstance(context);
                adapter.copyDownloadedTables(database.getPath(), (done, total) ->
                        mainHandler.post(() -> {
                            if (progressCallback != null) {
                                progressCallback.onAttchProgressUpdate(done * 100 / total);
                            }
                        }));
                adapter.updateDatabaseVersion(new PreferenceHelper(context).getCurrentVersion());
                database.delete();
                Log.d(TAG, "ward database copied" + (isECollege ? " (e-college)" : ""));
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                });
            } catch (Exception e) {
                stopPolling();
                download.delete();
                database.delete();
                Log.e(TAG, "download failed", e);
                String message = cancelled ? "Download cancelled" : "Download failed: " + e.getMessage();
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onError(message, 0);
                    }
                });
            }
        });
    }

    private void downloadTo(String url, File file) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(60000);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IllegalStateException("HTTP " + code);
            }
            totalBytes = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    if (cancelled) {
                        throw new InterruptedException("cancelled");
                    }
                    out.write(buffer, 0, length);
                    bytesRead += length;
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void gunzip(File source, File target) throws Exception {
        target.getParentFile().mkdirs();
        try (InputStream file = new FileInputStream(source);
             InputStream gzip = new GZIPInputStream(file);
             OutputStream out = new FileOutputStream(target)) {
            copy(gzip, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        try (InputStream i = in; OutputStream o = out) {
            byte[] buffer = new byte[16 * 1024];
            int length;
            while ((length = i.read(buffer)) != -1) {
                o.write(buffer, 0, length);
            }
        }
    }

    /** Stops the download; the callback then reports an error. */
    public void cancelDownload() {
        cancelled = true;
    }

    /** Stops the progress reports of the download. */
    public void stopPolling() {
        polling = false;
        mainHandler.removeCallbacks(poller);
    }

    /** Writes a plain (unencrypted) copy of the SQLCipher database at inputPath to outputPath. */
    public void decryptDatabase(Context context, String inputPath, String outputPath, String password) {
        try {
            SQLiteDatabase.loadLibs(context);
            new File(outputPath).delete();
            SQLiteDatabase database = SQLiteDatabase.openDatabase(inputPath, password, null, SQLiteDatabase.OPEN_READWRITE);
            try {
                database.rawExecSQL("ATTACH DATABASE '" + outputPath.replace("'", "''") + "' AS plaintext KEY ''");
                database.rawExecSQL("SELECT sqlcipher_export('plaintext')");
                database.rawExecSQL("DETACH DATABASE plaintext");
            } finally {
                database.close();
            }
            Toast.makeText(context, "Database decrypted to " + outputPath, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Log.e(TAG, "decrypt failed", e);
            Toast.makeText(context, "Decrypt failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
