package com.alnovia.alnovia.CopyDb;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Deletes the old AC_VoterData.db, copies it again from assets, then copies the voter list table.
 * The result reaches the callback on the UI thread.
 */
public class CopyDatabaseTask extends AsyncTask<Void, String, Boolean> {
    ProgressDialog progressDialog;
    CopyCallback copyCallback;
    Activity context;

    public interface CopyCallback {
        void onSuccess();

        void onError(String errorMessage, int type);
    }

    /**
     * The dialog is not cancelable, so it stays up until onPostExecute dismisses it.
     */
    public CopyDatabaseTask(Activity context, CopyCallback copyCallback) {
        this.context = context;
        this.copyCallback = copyCallback;
        this.progressDialog = new ProgressDialog(context);

        // Set a generic message and title for the ProgressDialog
        this.progressDialog.setMessage("Status: Updating database...");
        this.progressDialog.setTitle("Updating Data");
        this.progressDialog.setCancelable(false); // Prevent user from cancelling
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The ProgressDialog is already configured in the constructor.
        // Just ensure it's shown if not already.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // Deleting first makes the exists check in copyDatabaseFromAssets skip copying only
            // when this delete failed, in which case the old file is reused.
            deleteSourceDatabase(context, "AC_VoterData.db");
            publishProgress("Status: Preparing to copy assets...");

            // Step 1: Copy the database from assets to app's internal storage
            copyDatabaseFromAssets(context, "AC_VoterData.db");
            publishProgress("Status: Assets copied. Attaching databases...");


            // Step 2: Copy the voter list table into the app database
            DBAdapter.getInstance(context).copyVoterListTable();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Helper method to copy a database from the assets folder to the app's internal storage.
     *
     * @param context The application context.
     * @param dbName  The name of the database file, including the .db extension (e.g., "AC_VoterData.db").
     * @throws IOException If an I/O error occurs during file copying.
     */
    private void copyDatabaseFromAssets(Context context, String dbName) throws IOException {

        String dbPath = context.getDatabasePath(dbName).getAbsolutePath();

        File dbFile = new File(dbPath);

        // If the database already exists, do not overwrite it.
        if (dbFile.exists()) {
            return;
        }

        // Create the directory if it doesn't exist
        File dbDir = dbFile.getParentFile();
        if (!dbDir.exists()) {
            dbDir.mkdirs();
        }

        try (InputStream myInput = context.getAssets().open(dbName);
             OutputStream myOutput = new FileOutputStream(dbPath)) {

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
            myOutput.close();
            myInput.close();
        }
    }


    /**
     * A failed delete only shows a toast and does not throw, so the task goes on with the existing
     * file.
     */
    private void deleteSourceDatabase(Activity context, String dbName) {
        File sourceDbFile = context.getDatabasePath(dbName);
        if (sourceDbFile.exists()) {
            boolean deleted = sourceDbFile.delete();
            if (deleted) {
                context.runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            } else {
                // Handle deletion failure, e.g., show an error
                context.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(context, "Failed to delete old database.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        // Update the ProgressDialog's message here from the UI thread
        if (values.length > 0) {
            progressDialog.setMessage(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        // The dialog is dismissed before either callback runs. Failures always report
        // "AC_VoterData" with type 0.
        progressDialog.dismiss();
        if (success) {
            Toast.makeText(context, "Assets Fetched successfully!", Toast.LENGTH_SHORT).show();
            copyCallback.onSuccess();
        } else {
            Toast.makeText(context, "Failed to copy data.", Toast.LENGTH_SHORT).show();
            copyCallback.onError("AC_VoterData", 0);
        }
    }
}
