/*
 * Keeps a local SQLite store of states, districts, talukas and cities, with insert, update, delete
 * and lookup calls over them. The four tables link upward by id: a city row holds its taluka_id, a
 * taluka its dist_id, and a district its state_id, so lookups either walk down from a parent id or
 * resolve an id from a name. Most methods use the shared db field and expect open() to have run
 * first. deleteVillagesFor, getVillagesFor and getVillagesAll open the database themselves and
 * close db when done, so open() must be called again before any other method. Methods that return
 * a Cursor leave it on its first row, and the caller must close it.
 */
package sec.maharashtra.appregistration;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.alnovia.alnovia.beans.VillageBean;

import java.util.ArrayList;

public class DBCityAdaptor {

	private static final String TAG = "DBAdapter";

	
	/**
	 * Name of the database file that the helper opens or creates in the app's database directory.
	 */
	private static final String DATABASE_NAME = "SDT";

	private static final String TABLE_NAME_1 = "Taluka_Table"; 
	/**
	 * taluka_id is the primary key, so inserting a taluka with an id that already exists is
	 * rejected by SQLite.
	 */
	private static final String TABLE_CREATE_1 = 
			"create table if not exists Taluka_Table (taluka_id integer primary key , dist_id integer,taluka_name text);";

	private static final String TABLE_NAME_2 = "District_Table"; 
	/**
	 * Each district row points to its state through state_id.
	 */
	private static final String TABLE_CREATE_2 = 
			"create table if not exists District_Table (dist_id integer primary key , state_id integer,dist_name text);";
	
	private static final String TABLE_NAME_3 = "State_Table"; 
	private static final String TABLE_CREATE_3 = 
			"create table if not exists State_Table (state_id integer primary key,state_name text);";

	private static final String TABLE_NAME_4 = "City_Table"; 
	/**
	 * City rows are read back as villages and point to a taluka through taluka_id; no foreign key
	 * is declared, so nothing ties them to an existing taluka row.
	 */
	private static final String TABLE_CREATE_4 = 
			"create table if not exists City_Table (city_id integer primary key , taluka_id integer,city_name text);";


	/**
	 * The helper compares this with the version stored in the file; onUpgrade runs only when the
	 * stored version is lower, and it wipes all four tables.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * Kept only to build the helper.
	 */
	private final Context context; 

	/**
	 * Deletes every city row of the given taluka and then closes db, so any later call that uses
	 * db needs open() again; a taluka with no cities simply deletes zero rows.
	 */
	public void deleteVillagesFor(String tal_id)
	{
		open();
		db.delete(TABLE_NAME_4, "taluka_id=?", new String[] { tal_id});
		db.close();
	}	

	private DatabaseHelper DBHelper;
	/**
	 * Null until open() runs; every method except the self-opening ones dereferences it directly.
	 */
	private SQLiteDatabase db;

	public DBCityAdaptor(Context ctx) 
	{
		this.context = ctx;
		// Building the helper does not touch the file; getWritableDatabase in open() creates or
		// opens it.
		DBHelper = new DatabaseHelper(context);
	}

	private static class DatabaseHelper extends SQLiteOpenHelper 
	{
		DatabaseHelper(Context context) 
		{
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) 
		{
			// On a fresh file this drop does nothing; when reached from onUpgrade the tables are
			// already gone, so every create statement below builds an empty table.
			db.execSQL("DROP TABLE IF EXISTS Taluka_Table");   
			Log.i("Table Create ","Table Create Success");
			db.execSQL(TABLE_CREATE_1);
			Log.i("Table CReated : ", "DB Created 1 : " + db.getPath());
			db.execSQL(TABLE_CREATE_2);
			Log.i("Table CReated : ", "DB Created 2 : " + db.getPath());
			db.execSQL(TABLE_CREATE_3);
			Log.i("Table CReated : ", "DB Created 3 : " + db.getPath());
			Log.i("Table Create ","Table Create Success");
			db.execSQL(TABLE_CREATE_4);
			Log.i("Table CReated : ", "DB Created 4 : " + db.getPath());
			Log.i("Table Create ","Table Create Success");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
					+ newVersion + ", which will destroy all old data");
			// An upgrade discards all data instead of migrating it, and onCreate then rebuilds the
			// four empty tables, so the lists must be loaded again through the insert methods.
			db.execSQL("DROP TABLE IF EXISTS Taluka_Table");
			db.execSQL("DROP TABLE IF EXISTS District_Table");   
			db.execSQL("DROP TABLE IF EXISTS State_Table");  
			db.execSQL("DROP TABLE IF EXISTS City_Table"); 

			onCreate(db);
		}
	}       

	public DBCityAdaptor open() throws SQLException 
	{
		// Creates the file on first use, which runs onCreate; on a version change onUpgrade runs
		// instead.
		db = DBHelper.getWritableDatabase();

		// Databases created before City_Table existed get it here
		if(!isTableExists(db,TABLE_NAME_4))
		{
			// This check runs on every open, so it works whether or not the stored version
			// triggers onUpgrade.
			db.execSQL(TABLE_CREATE_4);
			Log.i("DB_MIGRATION", TABLE_NAME_4 + " created dynamically");
		}
		
		Log.i("IN Open DB ::: ","here is the DB " + db.getPath());
		// Returns this so construction and opening can be chained, as in new
		// DBCityAdaptor(ctx).open().
		return this;
	}

	public void close()
	{
		// Closes through the helper, which also closes the database it handed out; the db field
		// keeps its reference, so open() must run before further use.
		DBHelper.close();
	}

	/**
	 * Returns the new row id from db.insert; db.insert returns -1 when SQLite rejects the row,
	 * such as a repeated state_id, and an exception inside the try gives 0.
	 */
	public long insertState(long state_id,String name) 
	{ 	
		long result;

		Log.i("state_id", String.valueOf(state_id));
		// A null name throws here, before the try block, so the exception reaches the caller.
		Log.i("state_name", name.toString());
		try
		{
			ContentValues initialValues = new ContentValues();

			initialValues.put("state_id", state_id);
			initialValues.put("state_name", name) ;

			result = db.insert(TABLE_NAME_3, null, initialValues);
		}
		catch(Exception e)
		{
			Log.e("ADA", "gthy");
			result=0;
		}
		return result;  
	}

	/**
	 * Same contract as insertState: row id on success, -1 when SQLite rejects the row, 0 on an
	 * exception inside the try.
	 */
	public long insertDist(long dist_id,String name,long state_id) 
	{ 	
		long result;

		Log.i("dist_id", String.valueOf(dist_id));
		Log.i("dist_name", name.toString());
		try
		{
			ContentValues initialValues = new ContentValues();

			initialValues.put("dist_id", dist_id);
			initialValues.put("dist_name", name) ;
			initialValues.put("state_id", state_id);

			result = db.insert(TABLE_NAME_2, null, initialValues);
		}
		catch(Exception e)
		{
			Log.e("ADA", "gthy");
			result=0;
		}
		return result;  
	}

// Each entry is "<taluka_id> <taluka_name>"

public ArrayList<String> getAllTalukas()
{
	ArrayList<String> talk_Ar = new ArrayList<String>();
	// Reads every taluka sorted by name; an empty table gives an empty list because moveToFirst
	// returns false and the loop never runs.
	Cursor cur = db.query(TABLE_NAME_1, null, null, null, null, null, "taluka_name");
	
	if (cur.moveToFirst()) 
	 {

         do 
         {
 			String t_tall = cur.getString(cur.getColumnIndex("taluka_id"))
 					+ " "
 					+ cur.getString(cur.getColumnIndex("taluka_name"));
 			talk_Ar.add(t_tall);
         } 
         while (cur.moveToNext());

	 }
	
	cur.close();
	return talk_Ar;
}

// Lists the villages of a taluka; opens and closes the database itself

public ArrayList<VillageBean> getVillagesFor(String tal_id)
{
	ArrayList<VillageBean> list = new ArrayList<VillageBean>();
	Cursor cur = null;
	
	try
	{
		open();
		// Cities come back sorted by city_name; tal_id is bound as a parameter rather than joined
		// into the SQL text.
		cur = db.query(TABLE_NAME_4, null, "taluka_id=?", new String[] { tal_id}, null, null, "city_name");
		
		if(cur!=null)
		{
			if (cur.moveToFirst()) 
			{
		         do 
		         {
						String cityId = cur.getString(cur.getColumnIndex("city_id"));
						String city = cur.getString(cur.getColumnIndex("city_name"));
						String talukaId = cur.getString(cur.getColumnIndex("taluka_id"));
	
						VillageBean current = new VillageBean(cityId,city,talukaId);
						list.add(current);
		         }
		         while (cur.moveToNext());
			}
		}
	}
	catch (Exception e)
	{
		// After a failure the list keeps whatever rows were read before it, which may be none.
		Log.e("DB_ERROR", "City_Table query failed for taluka_id: " + tal_id, e);
	}
	finally
	{
		// This block runs on both the normal and the failing path, so the cursor and db are always
		// closed before returning.
		if(cur!=null)
		{
			cur.close();
			cur = null;
		}
		
		if(db!=null && db.isOpen())
		{
			db.close();
		}
	}
	return list;
}

public ArrayList<VillageBean> getVillagesAll()
{
	ArrayList<VillageBean> list = new ArrayList<VillageBean>();
	
	list.clear();
	open();
	
	// Unlike getVillagesFor there is no try block, so a query error reaches the caller before the
	// cursor and db are closed.
	Cursor cur = db.query(TABLE_NAME_4, null, null, null, null, null, "city_name", null);
	
	if (cur.moveToFirst()) 
	 {

         do 
         {
				String cityId = cur.getString(cur.getColumnIndex("city_id"));
				String city = cur.getString(cur.getColumnIndex("city_name"));
				String talukaId = cur.getString(cur.getColumnIndex("taluka_id"));

				VillageBean current = new VillageBean(cityId,city,talukaId);
				list.add(current);
         } 
         while (cur.moveToNext());

	 
	}

	cur.close();
	
	// Closes db directly, so open() must run again before any method that uses db.
	db.close();
	
	return list;
}

	/**
	 * Adds a taluka under dist_id; returns the row id, -1 when SQLite rejects it, or 0 on an
	 * exception inside the try.
	 */
	public long insertTaluka(long taluka_id,String name,long dist_id) 
	{ 	
		long result;

		Log.i("taluka_id", String.valueOf(taluka_id));
		Log.i("taluka_name", name.toString());
		try
		{
			ContentValues initialValues = new ContentValues();

			initialValues.put("taluka_id", taluka_id);
			initialValues.put("taluka_name", name) ;
			initialValues.put("dist_id", dist_id);

			result = db.insert(TABLE_NAME_1, null, initialValues);
		}
		catch(Exception e)
		{
			Log.e("ADA", "gthy");
			result=0;
		}
		return result;  
	}
	
	/**
	 * taluka_id arrives as a String and is stored as given; the column's integer affinity turns
	 * numeric text such as "12" into the integer 12.
	 */
	public long insertCity(long city_id,String name,String taluka_id) 
	{ 	
		long result;

		Log.i("city_id", String.valueOf(city_id));
		Log.i("city_name", name.toString());
		try
		{
			ContentValues initialValues = new ContentValues();

			initialValues.put("city_id", city_id);
			initialValues.put("city_name", name) ;
			initialValues.put("taluka_id", taluka_id);

			result = db.insert(TABLE_NAME_4, null, initialValues);
		}
		catch(Exception e)
		{
			Log.e("ADA", "gthy");
			result=0;
		}
		return result;  
	}


	/**
	 * Rewrites state_name for the row whose state_id matches; returns the count of changed rows, 0
	 * when none match or an exception occurs.
	 */
	public long updateState(long state_id,String name) 
	{ 	
		long result;

		Log.i("state_id", String.valueOf(state_id));
		Log.i("state_name", name.toString());
		try
		{
			ContentValues initialValues = new ContentValues();

			initialValues.put("state_id", state_id);
			initialValues.put("state_name", name) ;

			result = db.update(TABLE_NAME_3, initialValues, "state_id" + " = ?" , new String[] { String.valueOf(state_id)});
		}
		catch(Exception e)
		{
			Log.e("ADA", "gthy");
			result=0;
		}
		return result;  
	}
	
	/**
	 * Moves a city to another taluka by setting its taluka_id; city_id is written back unchanged
	 * because it is also the match key. Returns the changed row count, or 0.
	 */
	public long updateCity(long city_id,long taluka_id) 
	{ 	
		long result_d;

		Log.i("city_id", String.valueOf(city_id));
		try
		{
			ContentValues initialValues = new ContentValues();

			initialValues.put("city_id", city_id);
			initialValues.put("taluka_id", taluka_id) ;

			result_d = db.update(TABLE_NAME_4, initialValues, "city_id" + " = ?" , new String[] { String.valueOf(city_id)});
		}
		catch(Exception e)
		{
			Log.e("ADA", "gthy");
			result_d=0;
		}
		return result_d;  
	}

	public long del(long state_id)
	{
		long result_del;
		try
		{
			ContentValues initialValues = new ContentValues();

			initialValues.put("state_id", state_id);
			// Deletes every state whose state_id is strictly greater than the argument: with ids
			// 1, 2 and 3 and an argument of 1, states 2 and 3 are removed. District rows are not
			// touched. Returns the deleted count, or 0 on an exception.
			result_del = db.delete(TABLE_NAME_3, "state_id" + " > ? ", new String[] { String.valueOf(state_id)});


		}
		catch(Exception e)
		{
			Log.e("ADA", "gthy");
			result_del=0;
		}
		return result_del;  
	}

	
//Get Tables Data
	
	public Cursor getState() throws SQLException 
	{ 
		Log.i("cursorrrr of getState","getState");
		// Distinct state rows ordered by name; on an empty table moveToFirst finds no row, so
		// callers should check getCount before reading.
		Cursor mCursor =
				db.query(true, TABLE_NAME_3, null, null, null, null, null, "state_name Asc", null);

		if (mCursor != null) 
		{
			mCursor.moveToFirst();
		}

		Log.i("cursorrrr of getState","getState");
		return mCursor;
	}

	
	public Cursor getState(String id) throws SQLException 
	{ 
		Log.i("cursorrrr of getState","getState");
		// Matches a state by id; the caller reads the first row and must close the cursor.
		Cursor mCursor =
				db.query(true, TABLE_NAME_3, null, "state_id = ?", new String[] {id}, null, null, null, null);

		if (mCursor != null) 
		{
			mCursor.moveToFirst();
		}

		Log.i("cursorrrr of getState","getState");
		return mCursor;
	}

	
	public Cursor getStateId(String name) throws SQLException 
	{ 
		Log.i("cursorrrr of getState","getState");
		// Exact match on state_name; SQLite's default comparison is case-sensitive, so "Goa" does
		// not match "goa".
		Cursor mCursor =
				db.query(true, TABLE_NAME_3, null, "state_name = ?", new String[] {name}, null, null, null, null);

		if (mCursor != null) 
		{
			mCursor.moveToFirst();
		}

		Log.i("cursorrrr of getState","getState");
		return mCursor;
	}

	
	public Cursor getDist(String id) throws SQLException 
	{ 
		Log.i("cursorrrr of getDist","getDist");
		// Districts of one state sorted by name; the cursor holds whole rows, not only names.
		Cursor mCursor =
				db.query(true, TABLE_NAME_2, null, "state_id=?", new String[] {id}, null, null, "dist_name Asc", null);

		if (mCursor != null) 
		{
			mCursor.moveToFirst();
		}

		Log.i("cursorrrr of getDist","getDist");
		return mCursor;
	}
	
	public Cursor getDistName(String id) throws SQLException 
	{ 
		Log.i("cursorrrr of getDist","getDist");
		// Despite the name, returns a cursor over the whole district row for that id.
		Cursor mCursor =
				db.query(true, TABLE_NAME_2, null, "dist_id = ? ", new String[] {id}, null, null, null, null);
		if (mCursor != null) 
		{
			mCursor.moveToFirst();
		}
		Log.i("cursorrrr of getDist","getDist");
		return mCursor;
	}

	public Cursor getDistId(String statename,String distname) throws SQLException 
	{ 
		Log.i("cursorrrr of getDist","getDist");
		// The inner select turns the state name into its state_id, so one call maps a state and
		// district name pair to a dist_id; an unknown state name gives an empty cursor.
		String query="Select dist_id from District_Table where dist_name = ? and state_id = (select state_id from State_Table where state_name = ?)";		
		Cursor mCursor = db.rawQuery(query, new String[] {distname, statename});

		
		if (mCursor != null) 
		{
			mCursor.moveToFirst();
		}

		Log.i("cursorrrr of getDist","getDist");
		return mCursor;
	}
	
	public int getDistId(int stateId,String distName)
	{
		int distId = 0;
		try
		{
			// stateId is joined into the SQL as a number and distName is bound. The method returns
			// 0 when no row matches or an exception occurs, so 0 also means not found.
			String qu = "select * from " + TABLE_NAME_2 + " where state_id=" + stateId + " and dist_name=?";
			Cursor c = db.rawQuery(qu, new String[] {distName});
			if(c.getCount()>0)
			{
				if(c.moveToFirst())
				{
					distId = c.getInt(c.getColumnIndex("dist_id"));
				}
			}
			c.close();

		}
		catch(Exception e)
		{
			distId = 0;
		}

		return distId;	
	}
	public String getTalByTalId(String tal_id)
	{
		
		// tal_n stays null, so a missing taluka or an exception returns null; only the return
		// inside the if gives a name.
		final String tal_n = null;
		Cursor cur = null;
		try
		{
			try
			{			
				String query = "SELECT * FROM "+TABLE_NAME_1+" where taluka_id = ?";	
				cur = db.rawQuery(query, new String[] {tal_id});

				if (cur.moveToFirst())
				{	
						String tal_name = cur.getString(cur.getColumnIndex("taluka_name"));
						
						return tal_name;
				}
			}
			catch (Exception e) 
			{
					e.printStackTrace();
					
			}
		}
		finally
		{
			// The finally block also runs on the early return of the name, so the cursor is closed
			// on every path.
			if (cur != null)
			{
				cur.close();
			}
		}
		return tal_n;
	}
	
	
	public Cursor getTaluka() throws SQLException 
	{ 
		Log.i("cursorrrr of getTaluka","getTaluka");
		// Every taluka row, unordered; the caller closes the cursor.
		Cursor mCursor =
				db.query(true, TABLE_NAME_1, null, null, null, null, null, null, null);

		if (mCursor != null) 
		{
			mCursor.moveToFirst();
		}

		Log.i("cursorrrr of getTaluka","getTaluka");
		return mCursor;
	}
	
	//Get City ALL
	
		public Cursor getCity() throws SQLException 
		{ 
			Log.i("cursorrrr of getCity","getCity");
			// Every city row, unordered; the caller closes the cursor.
			Cursor mCursor =
					db.query(true, TABLE_NAME_4, null, null, null, null, null, null, null);

			if (mCursor != null) 
			{
				mCursor.moveToFirst();
			}

			Log.i("cursorrrr of getCity","getCity");
			return mCursor;
		}

	
	
	public Cursor getDist(long id) throws SQLException 
	{ 
		Log.i("cursorrrr of getDist","getDist");
		// Keeps the districts of one state but drops any row whose dist_id equals its own
		// state_id: for state 5, a row with dist_id 5 is skipped and a row with dist_id 12 is
		// kept, sorted by dist_name.
		String query1 = "select * from "+TABLE_NAME_2+" where state_id = "+id+" and dist_id <> state_id order by dist_name asc";
		Log.i("query", query1);
		Cursor mCursor = db.rawQuery(query1, null);

		if (mCursor != null) 
		{
			mCursor.moveToFirst();
		}

		Log.i("cursorrrr of getDist","getDist");
		return mCursor;
	}
	
	public String getDistIdByDistName(String dist_nmae) 
	{ 
		// Searches by name across all states and returns the dist_id of the first match, or null;
		// the cursor is closed on both branches.
		Cursor mCursor =
				db.query(true, TABLE_NAME_2, null, "dist_name = ? ", new String[] {dist_nmae}, null, null, null, null);
		
		if(mCursor.moveToFirst())
		{
			String distid=mCursor.getString(mCursor.getColumnIndex("dist_id"));
			mCursor.close();
			return distid;
		}

		else
		{
		mCursor.close();
		return null;
		}
	}

	
	public Cursor getTaluka(long id) throws SQLException 
	{ 
		
			Log.i("cursorrrr of getTaluka","getTaluka");
			// Talukas of one district sorted by name, with the numeric id bound as text.
			Cursor mCursor =
					db.query(true, TABLE_NAME_1, null, "dist_id = ?", new String[] {String.valueOf(id)}, null, null,"taluka_name Asc" , null);

			if (mCursor != null) 
			{
				mCursor.moveToFirst();
			}

			Log.i("cursorrrr of getTaluka","getTaluka");
			return mCursor;
	}
	
	public Cursor getCity(long id) throws SQLException 
	{ 
		
			Log.i("cursorrrr of getCity","ggetCity");
			// Cities of one taluka sorted by name; the caller owns the cursor.
			Cursor mCursor =
					db.query(true, TABLE_NAME_4, null, "taluka_id = ?", new String[] {String.valueOf(id)}, null, null,"city_name Asc" , null);

			if (mCursor != null) 
			{
				mCursor.moveToFirst();
			}

			Log.i("cursorrrr of getTaluka","getTaluka");
			return mCursor;
	}
	
	
	public Cursor getCityCount() throws SQLException 
	{ 
		
			Log.i("cursorrrr of getCity","ggetCity");
			// Returns all city rows rather than a number; the caller takes getCount from the
			// cursor and then closes it.
			Cursor mCursor =
					db.query(true, TABLE_NAME_4, null, null, null, null, null, null , null);

			if (mCursor != null) 
			{
				mCursor.moveToFirst();
			}

			Log.i("cursorrrr of getTaluka","getTaluka");
			return mCursor;
	}
	
	
	public Cursor getTaluka(String id) 
	{ 
		// String.valueOf on a null id yields the text "null", which matches no dist_id, so the
		// cursor is empty.
		Cursor mCursor =
				db.query(true, TABLE_NAME_1, null, "dist_id = ?", new String[] {String.valueOf(id)}, null, null,"taluka_name Asc" , null);

		if (mCursor != null) 
		{
			mCursor.moveToFirst();
		}

		return mCursor;
	}
	
	public Cursor getTalukaName(String id) 
	{ 
		// Returns a cursor over the whole taluka row for that id, not a String name.
		Cursor mCursor =
				db.query(true, TABLE_NAME_1, null, "taluka_id = ?", new String[] {String.valueOf(id)}, null, null,null , null);

		if (mCursor != null) 
		{
			mCursor.moveToFirst();
		}

		return mCursor;
	}
	
	
	public String getStateName(int stateId)
	{
		String stateName = null;
		// Returns null and logs when no state has this id; the cursor is closed either way.
		String qu = "select state_name from State_Table where state_id=" + stateId;
		Cursor c = db.rawQuery(qu, null);
		if(c.getCount()>0)
		{
			if(c.moveToFirst())
			{
				stateName = c.getString(c.getColumnIndex("state_name"));
			}
		}
		else
		{
			Log.i("State Not Available", "Yes");
		}

		c.close();
		return stateName;	
	}
	
	public String getDistName(int distId)
	{
		String distName = null;
		// Returns null and logs when no district has this id.
		String qu = "select * from District_Table "+" where dist_id=" + distId;
		Cursor c = db.rawQuery(qu, null);
		if(c.getCount()>0)
		{
			if(c.moveToFirst())
			{
				distName = c.getString(c.getColumnIndex("dist_name"));
			}
		}
		else
		{
			Log.i("District Not Available", "Yes");
		}
		c.close();
		return distName;	
	}


	public String getTalukaName(int distId,int talId)
	{
		String talukaName = null;
		// Both ids must match, so a taluka id paired with a different district returns null.
		String qu = "select * from "+TABLE_NAME_1+" where dist_id=" + distId + " and taluka_id=" + talId;
		Cursor c = db.rawQuery(qu, null);
		if(c.getCount()>0)
		{
			if(c.moveToFirst())
			{
				talukaName = c.getString(c.getColumnIndex("taluka_name"));
			}
		}
		else
		{
			Log.i("Taluka Not Available", "Yes");
		}
		
		c.close();
		return talukaName;	
	}
	
	public int getTalukaId(int distId,String talName)
	{
		int talId = 0;
		try
		{
			// Looks up a taluka name within one district only; returns 0 when absent or on an
			// exception.
			String qu = "select * from "+TABLE_NAME_1+" where dist_id=" + distId + " and taluka_name=?";
			Cursor c = db.rawQuery(qu, new String[] {talName});
			if(c.getCount()>0)
			{
				if(c.moveToFirst())
				{
					talId = c.getInt(c.getColumnIndex("taluka_id"));
				}
			}
			else
			{
				Log.i("Taluka Not Available", "Yes");
			}
			c.close();
		}
		catch(Exception e)
		{
			talId = 0;
		}

		return talId;	
	}
	
	
	
	public String getStateByStateId(String stateId)
	{
	// Returns the state name for an id given as text, or null; the cursor is closed on both
	// branches.
	Cursor mCursor =
			db.query(true, TABLE_NAME_3, null, "state_id = ?", new String[] {stateId}, null, null, null, null);
	
	if(mCursor.moveToFirst())
	{
		String stateName=mCursor.getString(mCursor.getColumnIndex("state_name"));
		mCursor.close();
		return stateName;
	}
	else
	{
		mCursor.close();
		return null;
	}
	}
	
	public String getDistNameByDistId(String distId)
	{
	// Same shape as getStateByStateId, for district names.
	Cursor mCursor =
			db.query(true, TABLE_NAME_2, null, "dist_id = ? ", new String[] {distId}, null, null, null, null);
	
	if(mCursor.moveToFirst())
	{
		String distName=mCursor.getString(mCursor.getColumnIndex("dist_name"));
		mCursor.close();
		return distName;
	}
	else
	{
		mCursor.close();
		return null;
	}
	}
	
	public String getTalukaNameByTalukaId(String talukaId)
	{
	// Same shape, for taluka names; null when the id is unknown.
	Cursor mCursor =
			db.query(true, TABLE_NAME_1, null, "taluka_id = ? ", new String[] {talukaId}, null, null, null, null);
	
	if(mCursor.moveToFirst())
	{
		String talukaName=mCursor.getString(mCursor.getColumnIndex("taluka_name"));
		mCursor.close();
		return talukaName;
	}
	else
	{
		mCursor.close();
		return null;
	}
	}
	
	public ArrayList<String> getTalukaByDistrictId(String districtId)
	{
		ArrayList<String> list = new ArrayList<String>();
		// Each entry joins id and name with a space: taluka 101 named Alpha gives "101 Alpha",
		// sorted by name.
		Cursor c = db.query(TABLE_NAME_1, null, "dist_id=?", new String[] { districtId }, null, null, "taluka_name");
		if (c.moveToFirst())
		{
			do 
			{
				String talk = c.getString(c.getColumnIndex("taluka_id"))+ " "+ c.getString(c.getColumnIndex("taluka_name"));
				list.add(talk);
			} 
			while (c.moveToNext());
		}
		c.close();
		return list;
	}
	
	private boolean isTableExists(SQLiteDatabase db,String tableName)
	{
	    // sqlite_master lists every schema object, so a row with this exact name and type table
	    // means the table exists.
	    Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{tableName});
	    boolean exists = cursor.moveToFirst();
	    cursor.close();
	    return exists;
	}
	
	public ArrayList<String> getCityByTalukaId(String talukaId)
	{
		ArrayList<String> list = new ArrayList<String>();
		// Entries read "<city_id> <city_name>", sorted by city name; an unknown taluka gives an
		// empty list.
		Cursor c = db.query(TABLE_NAME_4, null, "taluka_id=?", new String[] { talukaId }, null, null, "city_name");
		if (c.moveToFirst())
		{
			do 
			{
				String talk = c.getString(c.getColumnIndex("city_id"))+ " "+ c.getString(c.getColumnIndex("city_name"));
				list.add(talk);
			} 
			while (c.moveToNext());
		}
		c.close();
		return list;
	}
	
	public ArrayList<String> getDistrictByStateId(String stateId)
	{
		ArrayList<String> list = new ArrayList<String>();
		// Entries read "<dist_id> <dist_name>" for one state, sorted by district name.
		Cursor c = db.query(TABLE_NAME_2, null, "state_id=?", new String[] { stateId }, null, null, "dist_name");
		if (c.moveToFirst())
		{
			do 
			{
				String talk = c.getString(c.getColumnIndex("dist_id"))+ " "+ c.getString(c.getColumnIndex("dist_name"));
				list.add(talk);
			} 
			while (c.moveToNext());
		}
		c.close();
		return list;
	}
	

}
