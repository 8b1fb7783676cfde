/*
 * Stores local bodies and their wards in a local SQLite database with two tables: a list of local
 * bodies and a ward table, where each row pairs a division with an electoral college. Every public
 * method calls open() before it touches db, so callers never have to open the database first. The
 * read methods turn cursor rows into LocalBodyMaster and WardMaster objects. The ward queries form
 * a drill-down: divisions of a local body, then colleges within a division, then names resolved
 * from numbers. insertSingleWard is the only write shown here.
 */
package com.alnovia.alnovia.electionprogram.LocalEB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alnovia.alnovia.electionprogram.WardMaster;
import com.alnovia.alnovia.registration.bean.LocalBodyMaster;

import java.util.ArrayList;
import java.util.List;

public class ElectionBodyAdapter {

    private final Context mContext;
    private final ElectionBodyHelper dbHelper;
    /**
     * Stays null until open() runs; every query method assigns it again before use.
     */
    private SQLiteDatabase db;

    private static final String DATABASE_NAME = "LocalBody.db";
    /**
     * Raising this number makes onUpgrade run on existing installs, and onUpgrade drops both
     * tables with all their rows.
     */
    private static final int DATABASE_VERSION = 5;

    // ===== Tables =====
    private static final String TABLE_LB_LIST = "LocalBodyMaster";
    private static final String TABLE_LB_WARD_DETAILS = "LocalBodyWardMaster";

    // ===== CREATE TABLES =====
    private static final String CREATE_TABLE_LOCAL_BODY_WARD =
            "CREATE TABLE IF NOT EXISTS " + TABLE_LB_LIST + " (" +
                    "LocalBodyMasterId INTEGER, " +
                    "LocalBodyMasterNameEn TEXT, " +
                    "LocalBodyMasterName TEXT, " +
                    "ACNos INTEGER, " +
                    "Type INTEGER, " +
                    "DbType TEXT, " +
                    "IsActive INTEGER, " +
                    "ForIOS INTEGER, " +
                    "CreatedAt TEXT, " +
                    "UpdatedAt TEXT," +
                    "State INTEGER default 0" +
                    ");";

    /**
     * The table has no key or unique constraint, so an inserted duplicate stays as a second row.
     * Division names repeat on every college row of the same division, which is why the division
     * and college queries use DISTINCT.
     */
    private static final String CREATE_TABLE_WARD_MASTER =
            "CREATE TABLE IF NOT EXISTS " + TABLE_LB_WARD_DETAILS + " (" +
                    "id INTEGER, " +
                    "localbody_id INTEGER, " +
                    "division_number INTEGER, " +
                    "division_name_v1 TEXT, " +
                    "division_name_en TEXT, " +
                    "electoral_college_number INTEGER, " +
                    "electoral_college_name_v1 TEXT, " +
                    "electoral_college_name_en TEXT, " +
                    "source_pdf_id INTEGER, " +
                    "ocr_raw_text TEXT, " +
                    "created_datetime TEXT, " +
                    "updated_datetime TEXT" +
                    ");";

    // ===== Helper Class =====
    private class ElectionBodyHelper extends SQLiteOpenHelper {

        /**
         * The cursor factory is null, so queries return the default SQLite cursors.
         */
        ElectionBodyHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Runs only when the database file does not exist yet; IF NOT EXISTS also makes the
         * statements harmless if a table is already there.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE_LOCAL_BODY_WARD);
            db.execSQL(CREATE_TABLE_WARD_MASTER);
        }

        /**
         * Every version increase discards all stored local bodies and wards, then recreates empty
         * tables through onCreate.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_LB_LIST);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_LB_WARD_DETAILS);
            onCreate(db);
        }
    }

    // ===========================
    // ===== CONSTRUCTOR =====
    // ===========================

    public ElectionBodyAdapter(Context context) {
        this.mContext = context;
        // Building the helper does not open or create the file; that happens on the first
        // getWritableDatabase in open().
        this.dbHelper = new ElectionBodyHelper(context);
    }

    public void open() {
        // SQLiteOpenHelper hands back its cached database while it is still open, so the open()
        // call at the start of every query is cheap.
        this.db = dbHelper.getWritableDatabase();
    }

    public void close() {
        // After close, the next query reopens the database through open().
        if (db != null)
            db.close();
    }

    /**
     * Returns every local body sorted by English name, or an empty list when the table has no
     * rows. ACNos is an INTEGER column read with getString, so a stored 12 comes back as "12".
     * IsActive maps only the value 1 to true. The State column is not read.
     */
    public List<LocalBodyMaster> getAllLocalBodies() {
        List<LocalBodyMaster> localBodyList = new ArrayList<>();
        open();
        String selectQuery = "SELECT * FROM " + TABLE_LB_LIST + " ORDER BY LocalBodyMasterNameEn ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst is false on an empty result, which skips the do-while so it never reads a
        // row that does not exist.
        if (cursor.moveToFirst()) {
            do {
                LocalBodyMaster localBody = new LocalBodyMaster(
                        cursor.getInt(cursor.getColumnIndexOrThrow("LocalBodyMasterId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("LocalBodyMasterNameEn")),
                        cursor.getString(cursor.getColumnIndexOrThrow("LocalBodyMasterName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("ACNos")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("Type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("IsActive")) == 1,
                        cursor.getString(cursor.getColumnIndexOrThrow("CreatedAt")),
                        cursor.getString(cursor.getColumnIndexOrThrow("UpdatedAt"))
                );
                // DbType is not a constructor argument, so it is set afterwards.
                localBody.setDbType(cursor.getString(cursor.getColumnIndexOrThrow("DbType")));

                localBodyList.add(localBody);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return localBodyList;
    }

    /**
     * Same mapping as the no-argument version, limited to one State value. The column defaults to
     * 0, so rows inserted without a State match state 0. The text argument "0" is compared as a
     * number because the column has INTEGER affinity.
     */
    public List<LocalBodyMaster> getAllLocalBodies(int state) {
        List<LocalBodyMaster> localBodyList = new ArrayList<>();
        open();
        String selectQuery = "SELECT * FROM " + TABLE_LB_LIST +
                " WHERE State = ? ORDER BY LocalBodyMasterNameEn ASC";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(state)});

        if (cursor.moveToFirst()) {
            do {
                LocalBodyMaster localBody = new LocalBodyMaster(
                        cursor.getInt(cursor.getColumnIndexOrThrow("LocalBodyMasterId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("LocalBodyMasterNameEn")),
                        cursor.getString(cursor.getColumnIndexOrThrow("LocalBodyMasterName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("ACNos")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("Type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("IsActive")) == 1,
                        cursor.getString(cursor.getColumnIndexOrThrow("CreatedAt")),
                        cursor.getString(cursor.getColumnIndexOrThrow("UpdatedAt"))
                );
                localBody.setDbType(cursor.getString(cursor.getColumnIndexOrThrow("DbType")));

                localBodyList.add(localBody);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return localBodyList;
    }


    /**
     * Returns null when no row has this id. With duplicate ids only the first row is used, which
     * under the ORDER BY is the one with the lowest English name.
     */
    public LocalBodyMaster getLocalBodie(int localbodyid) {

        LocalBodyMaster localBody = null;

        open();

        // The id is an int concatenated as decimal digits, so only a number can reach the SQL
        // text.
        String selectQuery = "SELECT * FROM " + TABLE_LB_LIST +
                " WHERE LocalBodyMasterId=" + localbodyid +
                " ORDER BY LocalBodyMasterNameEn ASC";

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            localBody = new LocalBodyMaster(
                    cursor.getInt(cursor.getColumnIndexOrThrow("LocalBodyMasterId")),
                    cursor.getString(cursor.getColumnIndexOrThrow("LocalBodyMasterNameEn")),
                    cursor.getString(cursor.getColumnIndexOrThrow("LocalBodyMasterName")),
                    cursor.getString(cursor.getColumnIndexOrThrow("ACNos")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("Type")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("IsActive")) == 1,
                    cursor.getString(cursor.getColumnIndexOrThrow("CreatedAt")),
                    cursor.getString(cursor.getColumnIndexOrThrow("UpdatedAt"))
            );
            localBody.setDbType(cursor.getString(cursor.getColumnIndexOrThrow("DbType")));
        }

        cursor.close();
        return localBody;
    }

    /**
     * Returns one WardMaster per distinct (number, English name, local name) division triple,
     * sorted by number. Only the three division fields are set. A division number stored with two
     * different name spellings yields two entries.
     */
    public List<WardMaster> getDivisionsByLocalBody(int localBodyId) {
        List<WardMaster> divisionList = new ArrayList<>();
        open();

        String selectQuery = "SELECT DISTINCT division_number, division_name_en , division_name_v1 FROM " + TABLE_LB_WARD_DETAILS +
                " WHERE localbody_id = ? ORDER BY division_number ASC";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(localBodyId)});
        if (cursor.moveToFirst()) {
            do {
                WardMaster ward = new WardMaster();
                // Columns are read by position, so indexes 0 to 2 must follow the order of the
                // SELECT list.
                ward.setDivision_number(cursor.getInt(0));
                ward.setDivision_name_en(cursor.getString(1));
                ward.setDivision_name_v1(cursor.getString(2));
                divisionList.add(ward);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return divisionList;
    }

    /**
     * Lists the distinct colleges inside one division of one local body, sorted by college number,
     * with only the college fields set.
     */
    public List<WardMaster> getCollegesByDivision(int localBodyId, int divisionNo) {
        List<WardMaster> collegeList = new ArrayList<>();
        open();

        String selectQuery = "SELECT DISTINCT electoral_college_number, electoral_college_name_en,electoral_college_name_v1 FROM " + TABLE_LB_WARD_DETAILS +
                " WHERE localbody_id = ? AND division_number = ? ORDER BY electoral_college_number ASC";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(localBodyId), String.valueOf(divisionNo)});
        if (cursor.moveToFirst()) {
            do {
                WardMaster college = new WardMaster();
                college.setElectoral_college_number(cursor.getInt(0));
                college.setElectoral_college_name_en(cursor.getString(1));
                college.setElectoral_college_name_v1(cursor.getString(2));
                collegeList.add(college);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return collegeList;
    }


    /**
     * Narrows the previous query to a single college number. The result is normally one entry,
     * more only if the name spellings differ, and empty when nothing matches.
     */
    public List<WardMaster> getCollegesByDivision(int localBodyId, int divisionNo,int ecollegeid) {
        List<WardMaster> collegeList = new ArrayList<>();
        open();

        String selectQuery = "SELECT DISTINCT electoral_college_number, electoral_college_name_en,electoral_college_name_v1 FROM " + TABLE_LB_WARD_DETAILS +
                " WHERE localbody_id = ? AND division_number = ? AND electoral_college_number = ? ORDER BY electoral_college_number ASC";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(localBodyId), String.valueOf(divisionNo),String.valueOf(ecollegeid)});
        if (cursor.moveToFirst()) {
            do {
                WardMaster college = new WardMaster();
                college.setElectoral_college_number(cursor.getInt(0));
                college.setElectoral_college_name_en(cursor.getString(1));
                college.setElectoral_college_name_v1(cursor.getString(2));
                collegeList.add(college);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return collegeList;
    }

    /**
     * Never returns null: when no row matches, it returns a WardMaster with nothing set. A
     * collegeNo of 0 selects division-only mode. For example, (5, 3, 0) returns division 3's names
     * with college names "" and college number 0. (5, 3, 7) returns the names of college 7 in that
     * division.
     */
    public WardMaster getNamesByNumbers(int localBodyId, int divisionNo, int collegeNo) {
        WardMaster result = new WardMaster();
        open();

        String selectQuery;
        String[] selectionArgs;

        if (collegeNo != 0) {
            // Case 1: Division + College
            selectQuery = "SELECT division_name_en, electoral_college_name_en,electoral_college_name_v1 , division_name_v1,division_number,electoral_college_number FROM " +
                    TABLE_LB_WARD_DETAILS +
                    " WHERE localbody_id = ? AND division_number = ? AND electoral_college_number = ? LIMIT 1";

            selectionArgs = new String[]{
                    String.valueOf(localBodyId),
                    String.valueOf(divisionNo),
                    String.valueOf(collegeNo)
            };

        } else {
            // Case 2: Only Division
            selectQuery = "SELECT division_name_en, '','',division_name_v1,division_number,0 FROM " +
                    TABLE_LB_WARD_DETAILS +
                    " WHERE localbody_id = ? AND division_number = ? LIMIT 1";

            selectionArgs = new String[]{
                    String.valueOf(localBodyId),
                    String.valueOf(divisionNo)
            };
        }

        // LIMIT 1 without an ORDER BY returns whichever matching row SQLite reads first. That is
        // acceptable because the names within a match are expected to be the same.
        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

        // Both SELECT forms keep the same six-column order, so these indexes work in either case.
        if (cursor.moveToFirst()) {
            result.setDivision_name_en(cursor.getString(0));           // English
            result.setElectoral_college_name_en(cursor.getString(1));    // English or empty if division-only
            result.setElectoral_college_name_v1(cursor.getString(2));    // empty if division-only
            result.setDivision_name_v1(cursor.getString(3));
            result.setDivision_number(cursor.getInt(4));
            result.setElectoral_college_number(cursor.getInt(5));           // 0 if division-only
        }

        cursor.close();
        return result;
    }

    /**
     * Writes eight columns; source_pdf_id, ocr_raw_text and the two timestamps stay NULL. There is
     * no duplicate check, so inserting the same ward twice stores two rows.
     */
    public void insertSingleWard(WardMaster wm) {
        open();
        ContentValues values = new ContentValues();
        values.put("id", wm.getId());
        values.put("localbody_id", wm.getLocalbody_id());
        values.put("division_number", wm.getDivision_number());
        values.put("division_name_en", wm.getDivision_name_en());
        values.put("division_name_v1", wm.getDivision_name_v1());
        values.put("electoral_college_number", wm.getElectoral_college_number());
        values.put("electoral_college_name_en", wm.getElectoral_college_name_en());
        values.put("electoral_college_name_v1", wm.getElectoral_college_name_v1());
        // The literal matches TABLE_LB_WARD_DETAILS. SQLiteDatabase.insert returns -1 instead of
        // throwing when the insert fails.
        db.insert("LocalBodyWardMaster", null, values);
    }
}
