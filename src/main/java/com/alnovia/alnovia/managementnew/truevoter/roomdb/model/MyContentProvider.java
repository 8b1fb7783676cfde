/*
 * Serves the voter list table through a content provider with one collection URI. onCreate opens
 * the SQLCipher database once and keeps it for every later call. query reads a join of the voter
 * list with its full-text, update, mobile and section-address tables, while insert, update and
 * delete write only the voter list table. A static projection map turns the column names that
 * callers use into qualified expressions of that join. Writes notify observers of the URI, and
 * query registers its cursor for those notifications.
 */
package com.alnovia.alnovia.managementnew.truevoter.roomdb.model;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.HashMap;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class MyContentProvider extends ContentProvider{
	
	// Defines an authority
    static final String PROVIDER_NAME = "com.alnovia.management.Voterprovider";
    /**
     * The collection URI; insert appends the new row id to it for the URI it returns.
     */
    static final String URL = "content://" + PROVIDER_NAME + "/" + DBAdapter.TABLE_NAME_VOTER_LIST;
    static final Uri CONTENT_URI = Uri.parse(URL);
	//UriMatcher
    static final UriMatcher uriMatcher;
	static final int uriCode = 1;
    /**
     * Maps each public column name to the join expression it reads; for example, COLOR reads
     * UVL.COLORCHANGE and SEC_NAME_M reads the section table's name.
     */
    private static final HashMap<String, String> sProjectionMap;

    static{
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Only the bare table path is registered, so a URI carrying a row id after the table name
        // matches nothing and is rejected.
        uriMatcher.addURI(PROVIDER_NAME, DBAdapter.TABLE_NAME_VOTER_LIST, uriCode);
        sProjectionMap = new HashMap<>();
        sProjectionMap.put("TABLE_ID", "VL.TABLE_ID");
        sProjectionMap.put("FNAME_E", "VL.FNAME_E");
        sProjectionMap.put("LNAME_E", "VL.LNAME_E");
        sProjectionMap.put("ACNO", "VL.ACNO");
        sProjectionMap.put("PART_NO", "VL.PART_NO");
        sProjectionMap.put("SRNO", "VL.SRNO");
        sProjectionMap.put("IDCARD_ID", "VL.IDCARD_ID");
        sProjectionMap.put("SECTION_NO", "VL.SECTION_NO");
        sProjectionMap.put("SEX", "VL.SEX");
        sProjectionMap.put("AGE", "VL.AGE");
        sProjectionMap.put("secure_mobile", "VM.mobile_encrypted");
        sProjectionMap.put("OCCUPATION", "UVL.OCCUPATION");
        sProjectionMap.put("COLOR", "UVL.COLORCHANGE");
        sProjectionMap.put("EXPECTEDVOTINGTIME", "UVL.EXPECTEDVOTINGTIME");
        sProjectionMap.put("voter_status_new", "UVL.voter_status_new");
        sProjectionMap.put("HAPPYPOINTVALUE", "UVL.HAPPYPOINTVALUE");
        // Prefers the mobile number stored in the update table and falls back to the mobile
        // table's encrypted value when that field is null.
        sProjectionMap.put("VoterMobNo", "COALESCE(UVL."+ BaseColumn.UpdateVoterList.FIELD5+", VM.mobile_encrypted)");
        sProjectionMap.put("SEC_NAME_M", "SA.SEC_NAME_M");
    }

	@Override
	public String getType(Uri uri) {
        switch (uriMatcher.match(uri)){
			case uriCode:
				return "vnd.android.cursor.dir/" + DBAdapter.TABLE_NAME_VOTER_LIST;
			default:
				throw new IllegalArgumentException("Unsupported URI: " + uri);
		}
	}

	/**
	 * Opened once in onCreate and shared by every query and write in this provider.
	 */
	private SQLiteDatabase db;

	@Override
	public boolean onCreate(){
        Context context = getContext();
        // SQLCipher's native libraries must be loaded before any encrypted database is opened.
        SQLiteDatabase.loadLibs(context);
		DBAdapter.DBHelper dbHelper = new DBAdapter.DBHelper(context);
        db = dbHelper.getWritableDatabase("DB_PASSPHRASE_PLACEHOLDER");
        // Reports success only when a database handle was obtained.
        return db != null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder){
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String tableName = DBAdapter.TABLE_NAME_VOTER_LIST+" VL ";
        // The inner join keeps only voter rows that have a full-text row with the same rowid. The
        // left joins keep voters that have no update, mobile or section row, and those columns
        // come back null.
        tableName+= "INNER JOIN voter_fts ON VL.TABLE_ID = voter_fts.rowid LEFT JOIN UpdateVoterLIst UVL ON (VL.ACNO = UVL.ACNO AND VL.PART_NO = UVL.PART_NO AND VL.SRNO = UVL.SRNO) LEFT JOIN voter_mobile VM ON VL.IDCARD_ID = VM.epic_no";
        tableName+= " LEFT JOIN "+DBAdapter.TABLE_NAME_SECTION_ADDRESS_VOTER+" SA ON (VL.ACNO = SA.AC_NO AND VL.PART_NO = SA.PART_NO AND VL.SECTION_NO = SA.SEC_NO) ";
        qb.setTables(tableName);
        qb.setProjectionMap(sProjectionMap);

        // The URI is checked after the builder is set up, and any URI other than the collection
        // path throws before a query runs.
        switch (uriMatcher.match(uri)){
            case uriCode:
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // A null or empty sort order falls back to ordering by the voter row id.
        sortOrder = (sortOrder == null || sortOrder.isEmpty()) ? "VL.TABLE_ID" : sortOrder;
        try{
            Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
            c.setNotificationUri(getContext().getContentResolver(), uri);
            return c;
        }catch (Exception e){
            e.printStackTrace();
            Log.e("Query Error", e.getMessage());
        }
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values){
        // Inserts into the voter list table whatever the URI is; the URI is not matched here.
        long rowID = db.insert(DBAdapter.TABLE_NAME_VOTER_LIST, "", values);
        //If record is added Successfully
        if(rowID > 0) {
            // A positive row id, for example 42, yields the collection URI with /42 appended, and
            // observers of that URI are notified.
            Uri _uri = ContentUris.withAppendedId(CONTENT_URI, rowID);
            getContext().getContentResolver().notifyChange(_uri, null);
            return _uri;
        }
		// Reached when insert returns a row id of zero or less, which includes the -1 that signals
		// failure.
		throw new SQLiteException("Failed to add a record into " + uri);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs){
        int count = 0;
        switch (uriMatcher.match(uri)){
            case uriCode:
                count = db.update(DBAdapter.TABLE_NAME_VOTER_LIST, values, selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Observers are notified even when no rows changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
	}

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs){
        int count = 0;
        switch (uriMatcher.match(uri)){
            case uriCode:
                count = db.delete(DBAdapter.TABLE_NAME_VOTER_LIST, selection, selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Notifies observers of the collection URI after the delete, as update does, whatever the
        // count.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }


}
