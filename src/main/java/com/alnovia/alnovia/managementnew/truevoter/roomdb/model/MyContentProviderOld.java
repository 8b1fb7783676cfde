/*
 * Serves the voter list table through a content provider that accepts both a collection URI and a
 * single-row URI ending in an id segment. For single-row URIs, withId and withIdArg add a TABLE_ID
 * condition and its argument to the caller's selection, which query, update and delete all use.
 * query reads the voter list left-joined with the update table through a column map set inside the
 * method. Writes go only to the voter list table and notify observers of the URI.
 */
package com.alnovia.alnovia.managementnew.truevoter.roomdb.model;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class MyContentProviderOld extends ContentProvider{

	// Defines an authority
    static final String PROVIDER_NAME = "com.alnovia.management.Voterprovider";
    static final String URL = "content://" + PROVIDER_NAME + "/" + DBAdapter.TABLE_NAME_VOTER_LIST;
    static final Uri CONTENT_URI = Uri.parse(URL);

	//UriMatcher
    static final UriMatcher uriMatcher;
	static final int uriCode = 1;
	/**
	 * Match code for the table path followed by one more segment, which is treated as the row id.
	 */
	static final int uriCodeId = 2;

	static final String id = "TABLE_ID";
	/**
	 * Never assigned in this class, so the projection map set from it in query is replaced before
	 * the query runs.
	 */
	private static HashMap<String, String> values;
	static final String name = "FNAME_E";

	static{
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(PROVIDER_NAME, DBAdapter.TABLE_NAME_VOTER_LIST, uriCode);
		uriMatcher.addURI(PROVIDER_NAME, DBAdapter.TABLE_NAME_VOTER_LIST + "/*", uriCodeId);
	}

	/**
	 * Appends an id test to the caller's selection. For example, "SEX = ?" becomes "(SEX = ?) AND
	 * " followed by the table-qualified TABLE_ID test; a null or empty selection yields only the
	 * id test.
	 */
	private static String withId(String selection) {
		String column = DBAdapter.TABLE_NAME_VOTER_LIST + "." + id;
		return (selection == null || selection.isEmpty()) ? column + " = ?" : "(" + selection + ") AND " + column + " = ?";
	}

	/**
	 * Keeps argument order aligned with withId by putting the URI's last segment last. For
	 * example, ["M"] with a URI ending in /42 gives ["M", "42"], and null arguments give just
	 * ["42"].
	 */
	private static String[] withIdArg(String[] selectionArgs, Uri uri) {
		if (selectionArgs == null) return new String[]{uri.getLastPathSegment()};
		String[] result = Arrays.copyOf(selectionArgs, selectionArgs.length + 1);
		result[selectionArgs.length] = uri.getLastPathSegment();
		return result;
	}

	/**
	 * Only checks whether the database file exists under the app's data directory and logs when it
	 * is missing; it changes nothing.
	 */
	private void copyVoterList(){
		if(!new File(Environment.getDataDirectory()+"/data/"+getContext().getPackageName()+"/databases/"+"truevoter.db").exists()){
			Log.i("in","in");
		}
	}

	@Override
	public String getType(Uri uri) {
		switch (uriMatcher.match(uri)){
			case uriCode:
				return "vnd.android.cursor.dir/" + DBAdapter.TABLE_NAME_VOTER_LIST;
			// Single-row URIs report the item MIME type, while the collection URI reports the dir
			// type.
			case uriCodeId:
				return "vnd.android.cursor.item/" + DBAdapter.TABLE_NAME_VOTER_LIST;
			default:
				throw new IllegalArgumentException("Unsupported URI: " + uri);
		}
	}

	private SQLiteDatabase db;

	@Override
	public boolean onCreate(){
		copyVoterList();
		Context context = getContext();
		// The helper is built from the provider's context, so the database opened through it is
		// the one that all other methods in this class use.
		DBAdapter.DBHelper dbHelper = new DBAdapter.DBHelper(context);
		/**
		 * Create a write able database which will trigger its
		 * creation if it doesn't already exist.
		 */
		db = dbHelper.getWritableDatabase("DB_PASSPHRASE_PLACEHOLDER");
		return (db != null);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder){
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables(DBAdapter.TABLE_NAME_VOTER_LIST + " LEFT JOIN " + DBAdapter.TABLE_NAME_UpdateVoterLIst
				+ " ON  VOTER_LIST.SRNO = UpdateVoterLIst.SRNO AND VOTER_LIST.ACNO = UpdateVoterLIst.ACNO AND VOTER_LIST.PART_NO = UpdateVoterLIst.PART_NO ");

		switch (uriMatcher.match(uri)){
			case uriCode:
				qb.setProjectionMap(values);
				break;
			case uriCodeId:
				qb.setProjectionMap(values);
				// For a single-row URI, the row id from the path is added to the selection and its
				// arguments before the query runs.
				selection = withId(selection);
				selectionArgs = withIdArg(selectionArgs, uri);
				break;
			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
		}
		// This map is the one the query actually uses. It qualifies the shared column names with
		// their table, so the join columns ACNO, PART_NO and SRNO stay unambiguous.
		qb.setProjectionMap(new HashMap<String, String>(){{
			put("VOTER_LIST_ACNO", "VOTER_LIST.ACNO");
			put("VOTER_LIST_PART_NO", "VOTER_LIST.PART_NO");
			put("VOTER_LIST_SRNO", "VOTER_LIST.SRNO");
			put("VOTER_LIST_IDCARD_ID", "VOTER_LIST.IDCARD_ID");
			put("FNAME_E", "VOTER_LIST.FNAME_E");
			put("LNAME_E", "VOTER_LIST.LNAME_E");
			put("SECTION_NO", "VOTER_LIST.SECTION_NO");
			put("SEX", "VOTER_LIST.SEX");
			put("AGE", "VOTER_LIST.AGE");
			put("OCCUPATION", "UpdateVoterLIst.OCCUPATION");
			put("HAPPYPOINTVALUE", "UpdateVoterLIst.HAPPYPOINTVALUE");
		}});
		// A null sort order falls back to ordering by TABLE_ID.
		sortOrder = ((sortOrder == null) || (sortOrder == "")) ? id : sortOrder;
		Cursor c = qb.query(db, projection, selection, selectionArgs, null, null,
				sortOrder);
		// Unlike the newer provider, query does not catch exceptions here, so a failed query
		// propagates to the caller instead of returning null.
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values){
        // Inserts into the voter list table regardless of the URI. A positive row id yields the
        // collection URI with that id appended; any other result throws.
        long rowID = db.insert(DBAdapter.TABLE_NAME_VOTER_LIST, "", values);
        //If record is added Successfully
        if(rowID > 0) {
            Uri _uri = ContentUris.withAppendedId(CONTENT_URI, rowID);
            getContext().getContentResolver().notifyChange(_uri, null);
            return _uri;
        }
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
			case uriCodeId:
				// A single-row URI narrows the update to that TABLE_ID on top of any caller
				// selection.
				count = db.update(DBAdapter.TABLE_NAME_VOTER_LIST, values, withId(selection), withIdArg(selectionArgs, uri));
				break;
			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
		}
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
			case uriCodeId:
				// Deletes only the row whose TABLE_ID matches the URI's last segment, combined
				// with any caller selection.
				count = db.delete(DBAdapter.TABLE_NAME_VOTER_LIST, withId(selection), withIdArg(selectionArgs, uri));
				break;
			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
		}
		// Observers of the given URI are notified after every delete, even when no rows were
		// removed.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	

}
