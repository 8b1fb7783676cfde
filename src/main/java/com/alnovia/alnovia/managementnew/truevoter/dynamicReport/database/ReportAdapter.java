/*
 * Keeps the dynamic report data in one SQLite file of four tables and hands it out as beans, lists
 * or cursors. Every method reaches the database through one shared open helper, so adapters built
 * on different screens use the same connection. Formats, fields and spinner values start with
 * SERVERID '0'; the upload lists select exactly those rows, and setServerId and hasServerId let
 * the network tasks stamp rows and skip rows already held. Filled entries are stored one row per
 * field, grouped by an entry number, and are read back by entryCount, reportTotals or as raw rows.
 */
package com.alnovia.alnovia.managementnew.truevoter.dynamicReport.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ItemMasterBean;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ReportFieldsBean;
import com.alnovia.alnovia.managementnew.truevoter.dynamicReport.beans.ReportFormatBeans;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The dynamic report database: report formats, their fields, the values of spinner fields and the
 * filled entries. Rows made on the phone keep SERVERID "0" until an upload gives them the server's id.
 * Every method opens the database itself, so it works after close().
 */
public class ReportAdapter {
    /**
     * The table names are public so callers can pass them to getTablesData, setServerId and
     * hasServerId, which put the name straight into the SQL.
     */
    public static final String TABLE_NAME_ReportFormat = "ReportFormat";
    public static final String TABLE_NAME_ReportFields = "ReportFields";
    public static final String TABLE_NAME_ItemMaster = "ItemMaster";
    public static final String TABLE_NAME_ReportEntry = "ReportEntry";
    private static final String DATABASE_NAME = "dynamicreport.db";

    /**
     * Guarded by the ReportAdapter class lock in the constructor; each adapter keeps the helper it
     * got, so an adapter made before a replacement keeps using the old helper.
     */
    private static DbHelper shared;
    private final DbHelper helper;

    /** Every screen's adapter shares one helper (a new one when the application changed). */
    public ReportAdapter(Context context) {
        // The application context is preferred so the cached helper does not hold on to a screen;
        // the given context is used only when it has no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (ReportAdapter.class) {
            // Identity comparison: the helper is replaced only when the stored application context
            // is a different object.
            if (shared == null || shared.app != app) {
                shared = new DbHelper(app);
            }
            helper = shared;
        }
    }

    private static class DbHelper extends SQLiteOpenHelper {
        final Context app;

        DbHelper(Context app) {
            // Version 1; SQLiteOpenHelper calls onCreate on the first open of a new file and
            // onUpgrade only when this number is raised.
            super(app, DATABASE_NAME, null, 1);
            this.app = app;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Column order here fixes the cursor indexes used by formats, fields and
            // datauploadItemmaster, so a new column must go at the end of its table or those
            // readers shift. SERVERID defaults to '0', which is how a freshly inserted row counts
            // as not uploaded.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME_ReportFormat + " (" + BaseColoumn.ReportFormat.ReportFormat_id
                    + " INTEGER PRIMARY KEY AUTOINCREMENT, Report_Name TEXT, Report_Type INTEGER, Role INTEGER, MobileNo TEXT,"
                    + " BlockId TEXT, DistId TEXT, StartDate TEXT, LastDate TEXT, SERVERID TEXT DEFAULT '0')");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME_ReportFields + " (" + BaseColoumn.ReportFields.ReportField_Id
                    + " INTEGER PRIMARY KEY AUTOINCREMENT, Report_Name TEXT, Field_Name TEXT, Field_Type INTEGER, Hint TEXT,"
                    + " Role INTEGER, MobileNo TEXT, BlockId TEXT, DistId TEXT, FGroup TEXT, Location TEXT, Image TEXT,"
                    + " SERVERID TEXT DEFAULT '0')");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME_ItemMaster + " (" + BaseColoumn.ItemMaster.IMID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT, IMValue TEXT, IMReport TEXT, IMField TEXT, MobileNo TEXT,"
                    + " BlockId TEXT, DistId TEXT, Role INTEGER, SERVERID TEXT DEFAULT '0')");
            // Entries have no SERVERID, so the upload lists and the server id helpers do not apply
            // to this table.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME_ReportEntry + " (" + BaseColoumn.ReportEntry.Entry_Id
                    + " INTEGER PRIMARY KEY AUTOINCREMENT, Report_Name TEXT, Entry_No INTEGER, Field_Name TEXT, Value TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Every statement in onCreate is CREATE TABLE IF NOT EXISTS, so this adds only missing
            // tables and leaves existing ones and their columns as they are.
            onCreate(db);
        }
    }

    public ReportAdapter open() throws SQLException {
        // Opens, and on first run creates, the database now rather than at the first query;
        // returning this allows chaining.
        helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    private SQLiteDatabase db() {
        // SQLiteOpenHelper caches the open database, so calling this in every method is cheap and
        // reopens it after close().
        return helper.getWritableDatabase();
    }

    /** Every row of one of this class's tables. */
    public Cursor getTablesData(String table) {
        // The caller owns and closes the returned cursor; the table name goes into the SQL
        // unquoted, so pass one of the TABLE_NAME constants.
        return db().query(table, null, null, null, null, null, null);
    }

    /** The report formats with this name. */
    public Cursor getTablevalue(String reportName) {
        // Matches the name exactly; the caller closes the cursor.
        return db().query(TABLE_NAME_ReportFormat, null, BaseColoumn.ReportFormat.Report_Name + "=?",
                new String[]{reportName}, null, null, null);
    }

    public long insertReportFormat(String reportName, int reportType, int role, String mobileNo, String blockId,
                                   String distId, String startDate, String lastDate) {
        ContentValues v = new ContentValues();
        v.put(BaseColoumn.ReportFormat.Report_Name, reportName);
        v.put(BaseColoumn.ReportFormat.Report_Type, reportType);
        v.put(BaseColoumn.ReportFormat.Role, role);
        v.put(BaseColoumn.ReportFormat.MobileNo, mobileNo);
        v.put(BaseColoumn.ReportFormat.BlockId, blockId);
        v.put(BaseColoumn.ReportFormat.DistId, distId);
        v.put(BaseColoumn.ReportFormat.StartDate, startDate);
        v.put(BaseColoumn.ReportFormat.LastDate, lastDate);
        // SERVERID is not set, so it takes its default '0' and the row shows up in
        // datauploadReportFormat. insert returns the new row id, or -1 if the row could not be
        // written.
        return db().insert(TABLE_NAME_ReportFormat, null, v);
    }

    /** Saves the edits of one report format (by its local id); its server id stays. */
    public int updateReportFormat(int id, String reportName, int reportType, String startDate, String lastDate) {
        ContentValues v = new ContentValues();
        v.put(BaseColoumn.ReportFormat.Report_Name, reportName);
        v.put(BaseColoumn.ReportFormat.Report_Type, reportType);
        v.put(BaseColoumn.ReportFormat.StartDate, startDate);
        v.put(BaseColoumn.ReportFormat.LastDate, lastDate);
        // Returns the number of rows changed, 0 when no row has that id. Role, MobileNo, BlockId
        // and DistId are not touched.
        return db().update(TABLE_NAME_ReportFormat, v, BaseColoumn.ReportFormat.ReportFormat_id + "=?", new String[]{String.valueOf(id)});
    }

    /** The report formats not uploaded yet. */
    public ArrayList<ReportFormatBeans> datauploadReportFormat() {
        // The '0' literal matches the column default; rows stamped by setServerId drop out of this
        // list.
        return formats(BaseColoumn.ReportFormat.SERVERID + "='0'");
    }

    /** Every report format. */
    public ArrayList<ReportFormatBeans> datauploadReportFormat2() {
        return formats(null);
    }

    private ArrayList<ReportFormatBeans> formats(String where) {
        ArrayList<ReportFormatBeans> list = new ArrayList<>();
        // Ordered by local id, which is insertion order. All columns are read, so indexes 0 to 9
        // follow the CREATE TABLE order: id, Report_Name, Report_Type, Role, MobileNo, BlockId,
        // DistId, StartDate, LastDate, SERVERID.
        Cursor c = db().query(TABLE_NAME_ReportFormat, null, where, null, null, null, BaseColoumn.ReportFormat.ReportFormat_id);
        try {
            while (c.moveToNext()) {
                list.add(new ReportFormatBeans(c.getInt(0), c.getString(1), c.getInt(2), c.getInt(3), c.getString(4),
                        c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9)));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            c.close();
        }
        return list;
    }

    public void deletereport(int id) {
        // Removes only the format row; fields and spinner values that name the report sit in their
        // own tables and are left in place.
        db().delete(TABLE_NAME_ReportFormat, BaseColoumn.ReportFormat.ReportFormat_id + "=?", new String[]{String.valueOf(id)});
    }

    /** The highest server id among the report formats, null when none came from the server. */
    public String lastServerId() {
        // The cast makes the maximum numeric: with server ids '9' and '10' a text MAX would give
        // '9', this gives 10. Local rows ('0') are excluded, and when none remain MAX yields a row
        // holding NULL, reported as null.
        Cursor c = db().rawQuery("SELECT MAX(CAST(SERVERID AS INTEGER)) FROM " + TABLE_NAME_ReportFormat
                + " WHERE SERVERID<>?", new String[]{"0"});
        try {
            return c.moveToFirst() && !c.isNull(0) ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    public long insertReportFields(String reportName, String fieldName, int fieldType, String hint, int role,
                                   String mobileNo, String blockId, String distId, String group, String location,
                                   String image) {
        ContentValues v = new ContentValues();
        v.put(BaseColoumn.ReportFields.Report_Name, reportName);
        v.put(BaseColoumn.ReportFields.Field_Name, fieldName);
        v.put(BaseColoumn.ReportFields.Field_Type, fieldType);
        v.put(BaseColoumn.ReportFields.Hint, hint);
        v.put(BaseColoumn.ReportFields.Role, role);
        v.put(BaseColoumn.ReportFields.MobileNo, mobileNo);
        v.put(BaseColoumn.ReportFields.BlockId, blockId);
        v.put(BaseColoumn.ReportFields.DistId, distId);
        v.put(BaseColoumn.ReportFields.FGroup, group);
        v.put(BaseColoumn.ReportFields.Location, location);
        v.put(BaseColoumn.ReportFields.Image, image);
        // As with formats, SERVERID defaults to '0' until setServerId stamps it.
        return db().insert(TABLE_NAME_ReportFields, null, v);
    }

    /** The fields of one report, in the order they were added. */
    public ArrayList<ReportFieldsBean> datauploadReportFieldslimit(String reportName) {
        return fields(BaseColoumn.ReportFields.Report_Name + "=?", new String[]{reportName});
    }

    /** The report fields not uploaded yet. */
    public ArrayList<ReportFieldsBean> datauploadReportField() {
        return fields(BaseColoumn.ReportFields.SERVERID + "='0'", null);
    }

    public ArrayList<ReportFieldsBean> datauploadReportFields() {
        return datauploadReportField();
    }

    private ArrayList<ReportFieldsBean> fields(String where, String[] args) {
        ArrayList<ReportFieldsBean> list = new ArrayList<>();
        // Indexes 0 to 11 follow the CREATE TABLE order from ReportField_Id through Image;
        // SERVERID at index 12 is not read into the bean.
        Cursor c = db().query(TABLE_NAME_ReportFields, null, where, args, null, null, BaseColoumn.ReportFields.ReportField_Id);
        try {
            while (c.moveToNext()) {
                list.add(new ReportFieldsBean(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3), c.getString(4),
                        c.getInt(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10),
                        c.getString(11)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public void deletefield(int id) {
        db().delete(TABLE_NAME_ReportFields, BaseColoumn.ReportFields.ReportField_Id + "=?", new String[]{String.valueOf(id)});
    }

    public long insertItemmaster(String value, String reportName, String fieldName, String mobileNo, String blockId,
                                 String distId, int role) {
        ContentValues v = new ContentValues();
        v.put(BaseColoumn.ItemMaster.IMValue, value);
        v.put(BaseColoumn.ItemMaster.IMReport, reportName);
        v.put(BaseColoumn.ItemMaster.IMField, fieldName);
        v.put(BaseColoumn.ItemMaster.MobileNo, mobileNo);
        v.put(BaseColoumn.ItemMaster.BlockId, blockId);
        v.put(BaseColoumn.ItemMaster.DistId, distId);
        v.put(BaseColoumn.ItemMaster.Role, role);
        return db().insert(TABLE_NAME_ItemMaster, null, v);
    }

    /** The spinner values not uploaded yet. */
    public ArrayList<ItemMasterBean> datauploadItemmaster() {
        ArrayList<ItemMasterBean> list = new ArrayList<>();
        // Indexes 0 to 7 follow the CREATE TABLE order: IMID, IMValue, IMReport, IMField,
        // MobileNo, BlockId, DistId, then Role as an int; SERVERID is not read.
        Cursor c = db().query(TABLE_NAME_ItemMaster, null, BaseColoumn.ItemMaster.SERVERID + "='0'", null, null, null,
                BaseColoumn.ItemMaster.IMID);
        try {
            while (c.moveToNext()) {
                list.add(new ItemMasterBean(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5), c.getString(6), c.getInt(7)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public ArrayList<ItemMasterBean> datauploadcombo() {
        return datauploadItemmaster();
    }

    public void deleteItemmaster(int id) {
        db().delete(TABLE_NAME_ItemMaster, BaseColoumn.ItemMaster.IMID + "=?", new String[]{String.valueOf(id)});
    }

    /** The values of one spinner field of a report. */
    public List<String> itemValues(String reportName, String fieldName) {
        List<String> list = new ArrayList<>();
        // Only IMValue is fetched, so index 0 is the value; rows come in insertion order, and an
        // unknown report or field gives an empty list.
        Cursor c = db().query(TABLE_NAME_ItemMaster, new String[]{BaseColoumn.ItemMaster.IMValue},
                BaseColoumn.ItemMaster.IMReport + "=? AND " + BaseColoumn.ItemMaster.IMField + "=?",
                new String[]{reportName, fieldName}, null, null, BaseColoumn.ItemMaster.IMID);
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Marks a row (by its local id) as uploaded under the server's id. */
    public void setServerId(String table, String idColumn, int localId, String serverId) {
        // The column name is literal because all three uploadable tables share it; table and
        // idColumn go into the SQL unquoted, so pass the class's constants. A local id that
        // matches no row changes nothing.
        ContentValues v = new ContentValues();
        v.put("SERVERID", serverId);
        db().update(table, v, idColumn + "=?", new String[]{String.valueOf(localId)});
    }

    /** Whether a row of the table already holds this server id (a download skips it). */
    public boolean hasServerId(String table, String serverId) {
        // Compared as text, so '7' and '07' count as different ids. Only the row count is needed,
        // so the cursor is closed right after.
        Cursor c = db().query(table, null, "SERVERID=?", new String[]{serverId}, null, null, null);
        try {
            return c.getCount() > 0;
        } finally {
            c.close();
        }
    }

    /** Saves one filled entry (field name to value) of a report; returns its entry number. */
    public int insertReportEntry(String reportName, Map<String, String> values) {
        SQLiteDatabase db = db();
        // Read before the transaction starts: a report whose highest entry number is 2 gets 3
        // here.
        int entryNo = entryCount(reportName) + 1;
        // The transaction makes one entry's rows land together: if the loop throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
        // entry.
        db.beginTransaction();
        try {
            // One row per map entry, all sharing entryNo; a map of four fields writes four rows
            // numbered 3. An empty map writes nothing yet still returns the number.
            for (Map.Entry<String, String> e : values.entrySet()) {
                ContentValues v = new ContentValues();
                v.put(BaseColoumn.ReportEntry.Report_Name, reportName);
                v.put(BaseColoumn.ReportEntry.Entry_No, entryNo);
                v.put(BaseColoumn.ReportEntry.Field_Name, e.getKey());
                v.put(BaseColoumn.ReportEntry.Value, e.getValue());
                db.insert(TABLE_NAME_ReportEntry, null, v);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return entryNo;
    }

    /** How many entries of the report were filled. */
    public int entryCount(String reportName) {
        // Entry numbers are assigned as highest plus one starting from 1, so the highest number
        // equals the number of entries saved for the report.
        Cursor c = db().rawQuery("SELECT MAX(" + BaseColoumn.ReportEntry.Entry_No + ") FROM " + TABLE_NAME_ReportEntry
                + " WHERE " + BaseColoumn.ReportEntry.Report_Name + "=?", new String[]{reportName});
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    /**
     * The totals of a report's entries, one row per field: Field_Name, the entries that filled it,
     * the sum of its values as numbers and how many said "Yes".
     */
    public Cursor reportTotals(String reportName) {
        // Comparisons in SQLite give 1 or 0, so SUM(Value<>'') counts non-empty values and
        // SUM(Value='Yes') counts exact 'Yes' answers. CAST to REAL turns text without a leading
        // number into 0, so only numeric values add to the sum. Example: a field filled '5', '7'
        // and '' gives 2, 12.0 and 0. The caller closes the cursor.
        return db().rawQuery("SELECT " + BaseColoumn.ReportEntry.Field_Name + ", SUM(Value<>''), SUM(CAST(Value AS REAL)),"
                + " SUM(Value='Yes') FROM " + TABLE_NAME_ReportEntry + " WHERE " + BaseColoumn.ReportEntry.Report_Name
                + "=? GROUP BY " + BaseColoumn.ReportEntry.Field_Name, new String[]{reportName});
    }
}
