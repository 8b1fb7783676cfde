/*
 * Opens TRUEVOTER.db through an inner SQLiteOpenHelper that creates the REGISTRATION table on
 * first use. openWritable and openReadable store the opened handle in the static sqLiteDatabase,
 * so all instances and callers share the latest one. closeTable closes the database through this
 * object's helper. An upgrade only reruns table creation.
 */
package com.alnovia.alnovia.managementnew.truevoter.database.create;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class CreateDatabase {
    /**
     * Static, so every open call on any object overwrites it with a fresh instance.
     */
    public static CreateDatabase createDatabase;
    public static SQLiteDatabase sqLiteDatabase;
    public long rowId;
    public ContentValues values;
    public Context context;


    /**
     * Raising this makes the helper call onUpgrade, which only creates tables that are missing.
     */
    static final int DATABASE_VERSION = 1;
    static final String DATABASE_NAME = "TRUEVOTER.db";
    SQLiteDB db;
    int count = 0;

    boolean status;

    public String USER_ID = "USER_ID";
    public String VIEW = "VIEW";
    public String ENTERY_ID = "ENTERY_ID";
    public String ENTRY_DATE_TIME = "ENTRY_DATE_TIME";
    public String UNIQUE = "UNIQUE";
    public String DATE = "DATE";
    public String TIME = "TIME";
    public String ATTACHMENT = "ATTACHMENT";
    public String NEWS_PAPER_NAME = "NEWS_PAPER_NAME";
    public String MEETING_NAME = "MEETING_NAME";
    public String COMPLAINT_DEPARTMENT = "COMPLAINT_DEPARTMENT";
    public String DEPARTMENT_NAME = "DEPARTMENT_NAME";
    public String STATUS_NAME = "STATUS_NAME";
    public String REGISTRATION = "REGISTRATION";
    public String TABLE_ID = "TABLE_ID";
    public String STATUS = "STATUS";
    public String FIRST_NAME = "FIRST_NAME";
    public String LAST_NAME = "LAST_NAME";
    public String MOBILE_NUMBER = "MOBILE_NUMBER";
    public String USER_TYPE = "USER_TYPE";
    public String USER_ROLE = "USER_ROLE";
    public String REFRENCE_NUMBER = "REFRENCE_NUMBER";
    public String ADDRESS = "ADDRESS";
    public String STATE = "STATE";
    public String DISTRICT = "DISTRICT";
    public String TALUKA = "TALUKA";
    public String PIN_NUMBER = "PIN_NUMBER";
    public String EMAIL_ID = "EMAIL_ID";
    public String LATITUDE = "LATITUDE";
    public String LONGITUDE = "LONGITUDE";


    /**
     * IF NOT EXISTS makes this statement do nothing on a database that already has REGISTRATION,
     * so columns added here never reach an existing table.
     */
    public String CREATE_TABLE_APP_REGISTRATION = " CREATE TABLE IF NOT EXISTS " + REGISTRATION + " ( "
            + ENTERY_ID + " INTEGER, "
            + STATUS + " INTEGER, "
            + FIRST_NAME + " TEXT, "
            + LAST_NAME + " TEXT, "
            + MOBILE_NUMBER + " TEXT, "
            + USER_TYPE + " INTEGER, "
            + USER_ROLE + " INTEGER, "
            + REFRENCE_NUMBER + " TEXT, "
            + ADDRESS + " TEXT, "
            + STATE + " TEXT, "
            + DISTRICT + " TEXT, "
            + TALUKA + " TEXT, "
            + PIN_NUMBER + " TEXT, "
            + EMAIL_ID + " TEXT, "
            + LATITUDE + " TEXT, "
            + LONGITUDE + " TEXT); ";





    public CreateDatabase(Context context) {
        this.context = context;
        db = new SQLiteDB(context);
    }

    /**
     * On failure this prints the stack trace, clears sqLiteDatabase and rethrows the exception.
     */
    public CreateDatabase openWritable() {
        try {

            createDatabase = new CreateDatabase(context);
            sqLiteDatabase = db.getWritableDatabase();

        } catch (Exception e) {
            e.printStackTrace();
            sqLiteDatabase = null;
            throw e;
        }
        return this;
    }

    /**
     * Unlike openWritable, a failure here is only printed: the static handle keeps its previous
     * value and this is still returned.
     */
    public CreateDatabase openReadable() {
        try {
            createDatabase = new CreateDatabase(context);
            sqLiteDatabase = db.getReadableDatabase();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Closes the database this object's helper opened. If the static handle came from this helper,
     * it must not be used again until a new open call.
     */
    public CreateDatabase closeTable() {
        try {
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Being an inner class lets onCreate read the outer instance's CREATE_TABLE_APP_REGISTRATION
     * string.
     */
    class SQLiteDB extends SQLiteOpenHelper {

        public SQLiteDB(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            try {

                // The helper calls this only when the database file is first created. An error is
                // printed and swallowed, so the file can exist without the table.
                sqLiteDatabase.execSQL(CREATE_TABLE_APP_REGISTRATION);
                Log.i("TABLE 1 ", "OK " + CREATE_TABLE_APP_REGISTRATION);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            try {
                // Rerunning creation keeps existing rows because the statement uses IF NOT EXISTS.
                onCreate(sqLiteDatabase);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
