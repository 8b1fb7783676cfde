/*
 * Wraps a SQLite database file through SQLiteOpenHelper under a fixed file name and schema
 * version. Its create and upgrade callbacks are empty, and the two lookup methods return fixed
 * values without querying the database.
 */
package com.alnovia.alnovia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alnovia.alnovia.activities.SurveyItem;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper compares this number with the version stored in the database file when the
     * file is opened, and calls onUpgrade when the stored one is lower.
     */
    public static final int DATABASE_VERSION = 451;
    public static final String DATABASE_NAME = "database_needly.db";
    public static String TAG = DatabaseHelper.class.getCanonicalName();
    private SQLiteDatabase db;
    private Context mContext;

    /**
     * A null cursor factory selects SQLite's default cursors; the file is opened only when a
     * readable or writable database is first requested.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }


    public String getValueForField(String reportId, String fieldServerId) {
        return "";
    }

    public ArrayList<SurveyItem> getSurveyItemsForFieldIdFor(String fieldServerId, String surveyServerId, String parentItemId) {
        return null;
    }
}
