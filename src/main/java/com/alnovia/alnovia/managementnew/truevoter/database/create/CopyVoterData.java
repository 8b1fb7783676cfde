/*
 * Replaces the app's truevoter.db with the bundled asset while keeping rows from the previous
 * copy. takeBackup renames the existing truevoter.db to mydb_old.db, and copyFileAsync writes the
 * asset over truevoter.db on a background thread. copyTB then adds two columns to the registration
 * table, copies the registration and OTP tables from mydb_old.db, and deletes that file. copyTB
 * needs both files present, so it comes after the other two calls, and results reach the caller
 * through CopyCallback.
 */
package com.alnovia.alnovia.managementnew.truevoter.database.create;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CopyVoterData {

    private final Context mContext;
    private final AssetManager assetManager;
    /**
     * One worker thread, so copy jobs run off the caller's thread and in the order they were
     * submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CopyVoterData(Context context) {
        this.mContext = context.getApplicationContext();
        this.assetManager = mContext.getAssets();
    }

    /**
     * Copies the database file from assets to internal storage asynchronously.
     */
    public void copyFileAsync(CopyCallback callback) {
        executor.execute(() -> {
            try {
                // Get the database directory path
                File dbDir = new File(mContext.getDatabasePath("dummy").getParent());
                if (!dbDir.exists()) {
                    dbDir.mkdirs();
                }

                File dbFile = new File(dbDir, "truevoter.db");

                // FileOutputStream truncates an existing truevoter.db, so the asset fully replaces
                // its contents.
                try (InputStream is = assetManager.open("truevoter.db");
                     FileOutputStream fos = new FileOutputStream(dbFile)) {

                    byte[] buffer = new byte[8 * 1024]; // 8 KB buffer
                    int length;
                    // Writes only the bytes read on each pass, so a 20 KB asset goes out as 8 KB,
                    // 8 KB, then 4 KB.
                    while ((length = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, length);
                    }
                    fos.flush();

                    Log.i("CopyVoterData", "Database copied successfully to: " + dbFile.getAbsolutePath());

                    // Callbacks run on the executor thread, not on the thread that called
                    // copyFileAsync; a null callback is allowed here.
                    if (callback != null) {
                        callback.onSuccess(dbFile);
                    }
                }
            } catch (IOException e) {
                Log.e("CopyVoterData", "Error copying database: " + e.getMessage(), e);
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }


    /**
     * Runs on the caller's thread and does nothing when truevoter.db is absent.
     */
    public void takeBackup(){
        File dbDir = new File(mContext.getDatabasePath("dummy").getParent());

        File dbFile = new File(dbDir, "truevoter.db");
        File dbFolder = new File(dbFile.getParent(), "mydb_old.db");
        if (dbFile.exists()) {
            dbFile.renameTo(dbFolder);
        }

    }

    /**
     * Copies tables from the old backup DB to the new DB; performs blocking database work.
     */
    public void copyTB(CopyCallback callback) {
        File dbDir = new File(mContext.getDatabasePath("dummy").getParent());
        File dbFile = new File(dbDir, "truevoter.db");
        File oldDBFile = new File(dbFile.getParent(), "mydb_old.db");

        // Open old and new databases
        SQLiteDatabase oldDB = null;
        SQLiteDatabase newDB = null;
        try {
        oldDB = SQLiteDatabase.openDatabase(
                oldDBFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);

        newDB = SQLiteDatabase.openDatabase(
                dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
        // SQLite rejects ADD COLUMN for a column that already exists. That SQLException is a
        // RuntimeException, so a second run lands in the catch below and reports onError.
        newDB.execSQL("ALTER TABLE " + DBAdapter.TABLE_NAME_APP_REGISTRATION + " ADD COLUMN " + DBAdapter.FORAPPROVAL + " TEXT");
        newDB.execSQL("ALTER TABLE " + DBAdapter.TABLE_NAME_APP_REGISTRATION + " ADD COLUMN " + DBAdapter.PART_CODE + " TEXT");
        // 1️⃣ Copy APP_REGISTRATION table
        copyTable(oldDB, newDB, DBAdapter.TABLE_NAME_APP_REGISTRATION);

        // 2️⃣ Copy OTP table
        copyTable(oldDB, newDB, DBAdapter.TABLE_NAME_OTP);
        } catch (RuntimeException e) {
            if (oldDB != null) oldDB.close();
            if (newDB != null) newDB.close();
            callback.onError(e);
            return;
        }

        // Close both databases
        oldDB.close();
        newDB.close();
        // Delete old database file after copying

        oldDBFile.delete();
        callback.onSuccess(dbFile);
    }

    /**
     * Copies every row of tableName by column name inside one transaction. SQLiteDatabase.insert
     * returns -1 instead of throwing when a row fails, so such rows are skipped without stopping
     * the loop.
     */
    private void copyTable(SQLiteDatabase oldDB, SQLiteDatabase newDB, String tableName) {
        Cursor cursor = oldDB.rawQuery("SELECT * FROM " + tableName, null);

        // Begin transaction on new DB
        newDB.beginTransaction();
        try {
            String[] columns = cursor.getColumnNames();
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                for (String column : columns) {
                    int index = cursor.getColumnIndex(column);

                    // Each cell is put with its stored SQLite type, so integers, reals, text,
                    // blobs and nulls keep their type in the new row.
                    switch (cursor.getType(index)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            values.put(column, cursor.getLong(index));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            values.put(column, cursor.getString(index));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            values.put(column, cursor.getDouble(index));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            values.put(column, cursor.getBlob(index));
                            break;
                        case Cursor.FIELD_TYPE_NULL:
                            values.putNull(column);
                            break;
                    }
                }
                // Insert row into new DB

                newDB.insert(tableName, null, values);
            }
            newDB.setTransactionSuccessful();
        } finally {
            // If an exception skips setTransactionSuccessful, endTransaction rolls back every
            // insert made for this table.
            newDB.endTransaction();
            cursor.close();
        }
    }

    public interface CopyCallback {
        void onSuccess(File copiedFile);
        void onError(Exception e);
    }
}
