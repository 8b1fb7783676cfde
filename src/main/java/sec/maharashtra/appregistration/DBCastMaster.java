/*
 * Stores caste master data in an on-device SQLite database. The data covers a cast table keyed by
 * text cast and category ids, a category table with English and Marathi names, and a category-wise
 * caste table keyed by an integer id; occupation and qualification tables are also created and
 * dropped but never read or written here. Every query and write method first calls open(), which
 * fetches the writable database from the nested helper into the shared db field, so callers never
 * need to open explicitly and may call close() between uses. On a version change the helper drops
 * the cast-side tables and rebuilds all tables with "if not exists". Readers turn each cursor row
 * into strings, ids or bean objects, and single-value lookups return either the first or the last
 * matching row depending on the method.
 */
package sec.maharashtra.appregistration;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.Castbean;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Holds one Context-bound helper for its whole lifetime; the database itself is fetched lazily and
 * then reused by every method.
 */
public class DBCastMaster {
    private final Context context;
    /**
     * Set by open() and read by every query and write; it stays null until the first open() call
     * succeeds.
     */
    private SQLiteDatabase db;
    private DatabaseHelper DBHelper;

    /**
     * Used as the autoincrement key column of Cast, Occupation and Qualification; being declared
     * integer primary key, it holds the same value SQLite keeps as the row id.
     */
    private static final String ID = "rowid";
    /**
     * CID is used when reading and nCID when creating the CastCategory key column, so the two must
     * keep the same text.
     */
    private static final String CID = "ID";
    private static final String nCID = "ID";
    private static final String nCategory_Name = "Category_Name";
    private static final String nCategory_Name_Mar = "Category_Name_Mar";
    private static final String Qid = "Qid";
    private static final String Qnmae = "Qnmae";
    private static final String Category_Name = "Category_Name";
    /**
     * The stored spelling Category_Nam1e_Mar is also what the CastCategory create statement uses,
     * so reads and the schema agree; changing the text alone would make getcastlistview look up a
     * column that existing tables do not have.
     */
    private static final String Category_Name_Mar = "Category_Nam1e_Mar";
    private static final String Oid = "Oid";
    private static final String Oname = "Oname";
    private static final String CastId = "CastId";
    private static final String CastName = "CastName";
    /**
     * Matches the literal CategoryId written into the hand-built queries of getallcast and
     * setcastlist, so both spellings must change together.
     */
    private static final String CategortId = "CategoryId";
    /**
     * The two status update methods write "0" or "1" here as text.
     */
    private static final String Status = "Status";

 

    /**
     * Only builds the helper; no database file is opened or created until the first open().
     */
    public DBCastMaster(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * Manages the CAST_MASTER file at DATABASE_VERSION; SQLiteOpenHelper calls onCreate when the
     * file has no version yet and onUpgrade when the stored version is lower.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS " + "TABLE_NAME_1");
            Log.i("Table Create ", "Table Create Success");
            // Every create statement uses "if not exists", so calling onCreate again from
            // onUpgrade keeps any table that survived the drops and only recreates the missing
            // ones.
            db.execSQL(TABLE_CREATE_Cast);
            Log.i("Table CReated : ", "DB Created 1 : " + db.getPath());
            db.execSQL(TABLE_CREATE_Occupation);
            Log.i("Table CReated : ", "DB Created 1 : " + db.getPath());
            db.execSQL(TABLE_CREATE_Qualification);
            Log.i("Table CReated : ", "DB Created 1 : " + db.getPath());
            db.execSQL(TABLE_CREATE_CastCategory);
            // The category-wise caste table is created last; onUpgrade relies on this method to
            // bring back every table it dropped.
            db.execSQL(TABLE_CREATE_CATEGORYWISECASTE);
            Log.i("Table CReated : ", "DB Created 1 : " + db.getPath());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
                                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_Cast);
                                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_Occupation);
                                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_Qualification);
                                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_CastCategory);
                                // This name differs from CategoryWiseCasteMaster, so that table is
                                // not dropped here; its rows stay, and the following onCreate
                                // leaves it as it is.
                                db.execSQL("DROP TABLE IF EXISTS " + "CategoryWiseCaste");

                // Migration: Add referenceUserId column to existing table
                if (oldVersion < 19) {
                    try {
                        // With DATABASE_VERSION at 18, onUpgrade only runs from a lower stored
                        // version, so this branch is always taken. When the column already exists
                        // or the table is absent, ALTER fails and the exception is only printed,
                        // so onCreate still runs.
                        db.execSQL("ALTER TABLE "+TABLE_NAME_CATEGORYWISECASTE+" ADD COLUMN referenceUserId TEXT");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Recreates the four dropped tables; an existing CategoryWiseCasteMaster is left
                // as it is.
                onCreate(db);

        }
    }

    //---opens the database---
    public DBCastMaster open() throws SQLException {
        // getWritableDatabase creates or upgrades the file on the first call and returns the
        // already open connection afterwards, so calling open() at the top of every method is
        // cheap after the first time. Failures arrive as Android's unchecked SQLiteException, not
        // java.sql.SQLException, so the catch blocks around open() that name only SQLException do
        // not catch them.
        db = DBHelper.getWritableDatabase();
        Log.i("IN Open DB ::: ", "here is the DB " + db.getPath());
        return this;
    }

    /**
     * Returns Category_Name of every CastCategory row in storage order; an empty table gives an
     * empty list.
     */
    public ArrayList<String> getcastlist() {

        try {
            open();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        ArrayList<String> list = new ArrayList<>();
        String selectQuery = "select * from " + TABLE_NAME_CastCategory;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // getCount() is checked first because the do-while reads a row before testing
        // moveToNext(); on an empty cursor that first read would have no row to read.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {

                list.add(cursor.getString(cursor.getColumnIndex(DBCastMaster.Category_Name)));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Looks up a caste name by its text cast id. CastId is not unique in Cast, so the loop
     * overwrites castName on each match and the last row read wins; null means no row matched.
     */
    public String getCastNm(String Cid){
        try {
            open();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        String castName = null;
        String Query = "select " +CastName+ " from " + TABLE_NAME_Cast+" where "+ CastId+" = ?";
        // String.valueOf binds a null Cid as the text "null", which only matches a row storing
        // that exact text.
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(Cid)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                castName = cursor.getString(cursor.getColumnIndex(CastName));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return castName;
    }
    /**
     * Despite the parameter name, Cid is matched against Category_Name. The CastCategory ID of the
     * last matching row comes back as a string, for example "3" for a stored key of 3, or null
     * when no name matches.
     */
    public String getTypeID(String Cid){

        try {
            open();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        String TypeID = null;
        String Query = "select * from " + TABLE_NAME_CastCategory+" where "+ Category_Name+" = ?";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(Cid)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {

                TypeID = cursor.getString(cursor.getColumnIndex(CID));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return TypeID;

    }

    /**
     * Returns CastName of every Cast row in the given category. The int is spliced in as a quoted
     * literal, so catID 4 becomes CategoryId= '4' and matches only rows whose stored text is
     * exactly "4", not "04".
     */
    public ArrayList<String> getSubCastList(int catID) {

        try {
            open();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        ArrayList<String> list = new ArrayList<>();
        String selectQuery = "select * from " + TABLE_NAME_Cast+" where "+ CategortId+ "= '"+catID+"'";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {

                list.add(cursor.getString(cursor.getColumnIndex(DBCastMaster.CastName)));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }
    /**
     * Reverse of getCastNm: finds the CastId for a caste name. With several rows of the same name
     * the last one read is returned, and null when none match.
     */
    public String getSubTypeID(String Cid){

        try {
            open();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        String TypeID = null;
        String Query = "select " +CastId+ " from " + TABLE_NAME_Cast+" where "+ CastName+" = ?";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(Cid)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {

                TypeID = cursor.getString(cursor.getColumnIndex(CastId));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return TypeID;

    }


    /**
     * Adds one Cast row from the bean. The bean's category-name field carries the caste name,
     * which matches the readers below that fill setCategoryname from CastName. Returns the new
     * rowid, -1 when SQLite rejects the row, or 0 when building the values or the insert throws. A
     * second row with the same CastId is accepted.
     */
    public long insertvaluescast(Castbean inserttemp) {
        long count = 0;

        try {
            open();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        Castbean note = new Castbean();
        try {
            ContentValues values = new ContentValues();
            values.put(CastId, inserttemp.getCastid());
            values.put(CastName, inserttemp.getCategoryname());
            values.put(CategortId, inserttemp.getCategoryid());
            values.put(Status, inserttemp.getServerstatus());

            count = db.insert(TABLE_NAME_Cast, null, values);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return count;
    }

    /**
     * Builds one bean per CastCategory row, filled from Category_Name and Category_Name_Mar.
     */
    public ArrayList<Castbean> getcastlistview() {

        try {
            open();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<Castbean> castbeans = new ArrayList<>();

        String selectQuery = "select * from " + TABLE_NAME_CastCategory;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Castbean castbean = new Castbean();

                castbean.setCategoryname(cursor.getString(cursor.getColumnIndex(DBCastMaster.Category_Name)));
                castbean.setMarathicategoryname(cursor.getString(cursor.getColumnIndex(DBCastMaster.Category_Name_Mar)));

                castbeans.add(castbean);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return castbeans;
    }

    //---closes the database---
    public void close() {
        // Closes the helper's database. db keeps its old reference, but every method reassigns it
        // through open() before use, so calls made after close() reopen the file.
        DBHelper.close();
    }


    /**
     * Fixed filter on category '1': one bean per matching Cast row, with only the category-name
     * field set, and that field holds the caste name.
     */
    public ArrayList<Castbean> getcastlistview1() {

        try {
            open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<Castbean> castbeans = new ArrayList<>();
        Cursor cursor = null;
        String selectQuery="";
        try {
            selectQuery = "select * from Cast where " + CategortId + "='1'";

            cursor = db.rawQuery(selectQuery, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Castbean castbean = new Castbean();

                castbean.setCategoryname(cursor.getString(cursor.getColumnIndex(DBCastMaster.CastName)));

                castbeans.add(castbean);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return castbeans;
    }

    /**
     * Caste names from CategoryWiseCasteMaster sorted by CasteName. open(), the query and the loop
     * share one catch, so any failure is printed and whatever was gathered so far is returned,
     * usually an empty list.
     */
    public ArrayList<String> getAllCastes() {
        ArrayList<String> casteList = new ArrayList<>();
        try {
            open();
            String query = "SELECT * FROM " + TABLE_NAME_CATEGORYWISECASTE + " ORDER BY " + CasteName;
            Cursor cursor = db.rawQuery(query, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    casteList.add(cursor.getString(cursor.getColumnIndex(CasteName)));
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return casteList;
    }

    /**
     * Get all cast categories that have non-null referenceUserId
     * @return ArrayList of CastCategoryData
     */
    public ArrayList<com.alnovia.alnovia.beans.CastCategoryData> getAllCastCategoriesWithReferenceUserId() {
        ArrayList<com.alnovia.alnovia.beans.CastCategoryData> castCategoryList = new ArrayList<>();
        try {
            open();
            // IS NOT NULL keeps only rows that were written with a reference id; rows inserted
            // with a null referenceUserId, and rows that predate the column, are left out.
            String query = "SELECT * FROM " + TABLE_NAME_CATEGORYWISECASTE + " WHERE " + REFERENCE_USER_ID + " IS NOT NULL  ORDER BY " + CasteName;
            Cursor cursor = db.rawQuery(query, null);
            android.util.Log.d("DBCastMaster", "Query: " + query);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    com.alnovia.alnovia.beans.CastCategoryData categoryData = new com.alnovia.alnovia.beans.CastCategoryData();
                    // getColumnIndexOrThrow raises IllegalArgumentException for a missing column;
                    // the outer catch logs it and returns the objects built so far. CBCNO is not
                    // copied here, unlike in getAllCastCategories.
                    categoryData.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                    categoryData.setCategoryName(cursor.getString(cursor.getColumnIndexOrThrow(CategoryName)));
                    categoryData.setFullCategoryName(cursor.getString(cursor.getColumnIndexOrThrow(FullCategoryName)));
                    categoryData.setCasteName(cursor.getString(cursor.getColumnIndexOrThrow(CasteName)));
                    categoryData.setReferenceUserId(cursor.getString(cursor.getColumnIndexOrThrow(REFERENCE_USER_ID)));
                    castCategoryList.add(categoryData);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            android.util.Log.e("DBCastMaster", "Error fetching cast categories", e);
        }
        return castCategoryList;
    }

    /**
     * Get count of cast categories by referenceUserId
     * @param referenceUserId Reference user ID to count; 0 is returned when nothing matches
     * @return Count of matching cast categories
     */
    public int getCastCountByReferenceUserId(String referenceUserId) {
        // COUNT(*) always yields exactly one row, so moveToFirst succeeds and the query itself
        // supplies 0 when nothing matches; the initial 0 only remains when something throws.
        int count = 0;
        try {
            open();
            String query = "SELECT COUNT(*) as count FROM " + TABLE_NAME_CATEGORYWISECASTE +
                    " WHERE " + REFERENCE_USER_ID + " = ?";
            // A null referenceUserId is refused by Android's argument binding with
            // IllegalArgumentException, which the catch turns into a result of 0.
            Cursor cursor = db.rawQuery(query, new String[]{referenceUserId});
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(cursor.getColumnIndex("count"));
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            android.util.Log.e("DBCastMaster", "Error getting cast count: " + e.getMessage());
        }
        return count;
    }

    /**
     * Same rows and order as getAllCastes, but mapped into CastCategoryData objects. Each column
     * is looked up by index and skipped when getColumnIndex returns -1, so a missing column leaves
     * that field at the object's default instead of throwing.
     */
    public ArrayList<com.alnovia.alnovia.beans.CastCategoryData> getAllCastCategories() {
        ArrayList<com.alnovia.alnovia.beans.CastCategoryData> castCategoryList = new ArrayList<>();
        try {
            open();
            String query = "SELECT * FROM " + TABLE_NAME_CATEGORYWISECASTE + " ORDER BY " + CasteName;
            Cursor cursor = db.rawQuery(query, null);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    com.alnovia.alnovia.beans.CastCategoryData castCategoryData = new com.alnovia.alnovia.beans.CastCategoryData();
                    // Only set values for columns that exist in the result
                    int idIndex = cursor.getColumnIndex("id");
                    if (idIndex != -1) {
                        castCategoryData.setId(cursor.getInt(idIndex));
                    }

                    int categoryNameIndex = cursor.getColumnIndex(CategoryName);
                    if (categoryNameIndex != -1) {
                        castCategoryData.setCategoryName(cursor.getString(categoryNameIndex));
                    }

                    int fullCategoryNameIndex = cursor.getColumnIndex(FullCategoryName);
                    if (fullCategoryNameIndex != -1) {
                        castCategoryData.setFullCategoryName(cursor.getString(fullCategoryNameIndex));
                    }

                    int casteNameIndex = cursor.getColumnIndex(CasteName);
                    if (casteNameIndex != -1) {
                        castCategoryData.setCasteName(cursor.getString(casteNameIndex));
                    }

                    int cbcNoIndex = cursor.getColumnIndex(CBCNO);
                    if (cbcNoIndex != -1) {
                        castCategoryData.setCbcNo(cursor.getString(cbcNoIndex));
                    }

                    int referenceUserIdIndex = cursor.getColumnIndex(REFERENCE_USER_ID);
                    // A NULL referenceUserId is not copied, so such rows keep the object's default
                    // value rather than having it set explicitly.
                    if (referenceUserIdIndex != -1 && !cursor.isNull(referenceUserIdIndex)) {
                        castCategoryData.setReferenceUserId(cursor.getString(referenceUserIdIndex));
                    }

                    castCategoryList.add(castCategoryData);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            android.util.Log.e("DBCastMaster", "Error getting all cast categories: " + e.getMessage());
        }
        return castCategoryList;
    }

    /**
     * Returns every caste name in CategoryWiseCasteMaster, alphabetically by CasteName, with
     * duplicates kept.
     */
    public ArrayList<String> getcastlistview2() {

        try {
            open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<String> castbeans = new ArrayList<>();
        Cursor cursor = null;
        String selectQuery="";
        try {
            selectQuery = "select * from " + TABLE_NAME_CATEGORYWISECASTE + " " + " order by "+CasteName;
            cursor = db.rawQuery(selectQuery, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                castbeans.add(cursor.getString(cursor.getColumnIndex(CasteName)));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return castbeans;
    }

    /**
     * Caste names for one category, matched exactly on CategoryName and sorted by CasteName.
     * getcastlistview4 runs the same filter and order to return ids, so position i in both lists
     * refers to the same row as long as the table is unchanged between the calls; rows sharing a
     * caste name have no defined order among themselves.
     */
    public ArrayList<String> getcastlistview2(String category) {

        try {
            open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<String> castbeans = new ArrayList<>();
        Cursor cursor = null;
        String selectQuery="";
        try {
            selectQuery = "select * from " + TABLE_NAME_CATEGORYWISECASTE +" where "+CategoryName+ "=? order by "+CasteName;
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                castbeans.add(cursor.getString(cursor.getColumnIndex(CasteName)));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return castbeans;
    }

    /**
     * Fetches the row whose integer id equals category_id. The id is written as a quoted literal
     * such as id='12'; SQLite applies the column's INTEGER affinity to the text, so it still
     * matches 12. Because id is the primary key, at most one row comes back. The bean gets the
     * caste and category names, and null is returned when no row has that id.
     */
    public Castbean getCasteName(int category_id) {

        try {
            open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Castbean castbean = null;
        Cursor cursor = null;
        String selectQuery="";
        try {
            selectQuery = "select * from " + TABLE_NAME_CATEGORYWISECASTE +" where id='"+category_id+ "' order by "+CasteName;
            cursor = db.rawQuery(selectQuery, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            castbean = new Castbean();
            castbean.setCastename(cursor.getString(cursor.getColumnIndex(CasteName)));
            castbean.setCategoryname(cursor.getString(cursor.getColumnIndex(CategoryName)));
        }
        cursor.close();
        return castbean;
    }

    /**
     * Returns the integer ids of the rows that getcastlistview2(category) selects, in the same
     * CasteName order; an unknown category gives an empty list.
     */
    public ArrayList<Integer> getcastlistview4(String category) {

        try {
            open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<Integer> ids = new ArrayList<>();
        Cursor cursor = null;
        String selectQuery="";
        try {
            selectQuery = "select * from " + TABLE_NAME_CATEGORYWISECASTE + " where "+CategoryName+"=? order by "+CasteName;
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
               int id = cursor.getInt(cursor.getColumnIndex("id"));
               ids.add(id);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ids;
    }

    /**
     * Despite the parameter name, the argument is matched against CasteName, and the id of the
     * first matching row is returned. A result of 0 also means no match, so it can't be told apart
     * from a row stored with id 0.
     */
    public int getcastlistview3(String category) {

        try {
            open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Cursor cursor = null;
        String selectQuery="";
        int id = 0;
        try {
            selectQuery = "select * from " + TABLE_NAME_CATEGORYWISECASTE + " where "+CasteName+"=? order by "+CasteName;
            cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
             id = cursor.getInt(cursor.getColumnIndex("id"));
        }
        cursor.close();
        return  id;
    }

    /**
     * Marks every Cast row with the bean's CastId as inactive by writing the text "0" to Status,
     * and returns how many rows changed, 0 when none matched. No catch surrounds the update, so a
     * null cast id, which the argument binding refuses, throws to the caller.
     */
    public long updatecaststatusactdeactivate(Castbean user_id) {
        try {

            open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ContentValues values = new ContentValues();
        values.put(Status, "0");
        return db.update(TABLE_NAME_Cast, values, CastId
                        + " = ?",
                new String[]{user_id.getCastid()});
    }

    /**
     * Counterpart that writes "1". The two methods together set the Status value that
     * getcastlistview11, getsearchvalue and getallcast copy into each bean's server status.
     */
    public long updatecaststatusactdeactivate1(Castbean user_id) {
        try {

            open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ContentValues values = new ContentValues();
        values.put(Status, "1");
        return db.update(TABLE_NAME_Cast, values, CastId
                        + " = ?",
                new String[]{user_id.getCastid()});
    }
    /**
     * Every Cast row as a bean with all four stored fields: CastName goes into the category-name
     * field, alongside Status, CategoryId and CastId.
     */
    public ArrayList<Castbean> getcastlistview11() {

        try {
            open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Cursor cursor = null;

        ArrayList<Castbean> castbeans = new ArrayList<>();
String selectQuery ="";
        try {
            selectQuery = "select * from Cast";

        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Castbean castbean = new Castbean();

                castbean.setCategoryname(cursor.getString(cursor.getColumnIndex(DBCastMaster.CastName)));
                castbean.setServerstatus(cursor.getString(cursor.getColumnIndex(DBCastMaster.Status)));
                castbean.setCategoryid(cursor.getString(cursor.getColumnIndex(DBCastMaster.CategortId)));
                castbean.setCastid(cursor.getString(cursor.getColumnIndex(DBCastMaster.CastId)));

                castbeans.add(castbean);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return castbeans;
    }


    /**
     * Uses exact equality on CastName with SQLite's default case-sensitive comparison, not a
     * pattern match, so a search for "Ab" finds neither "ab" nor "Abc".
     */
    public ArrayList<Castbean> getsearchvalue(String Search_VALUE) {

        ArrayList<Castbean> castbeans = new ArrayList<>();
        Cursor cursor = null;
        try {
            open();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String selectQuery ="";
        try {
            selectQuery = "select * from Cast where CastName = ?";
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Search_VALUE)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Castbean castbean = new Castbean();

                castbean.setCategoryname(cursor.getString(cursor.getColumnIndex(DBCastMaster.CastName)));
                castbean.setServerstatus(cursor.getString(cursor.getColumnIndex(DBCastMaster.Status)));
                castbean.setCategoryid(cursor.getString(cursor.getColumnIndex(DBCastMaster.CategortId)));
                castbean.setCastid(cursor.getString(cursor.getColumnIndex(DBCastMaster.CastId)));
                castbeans.add(castbean);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return castbeans;
    }

    /**
     * CID "11" selects every Cast row, and any other value filters on CategoryId; for example, "3"
     * returns only rows whose CategoryId text is "3". selectArgs stays null in the all-rows branch
     * because that query has no placeholder.
     */
    public ArrayList<Castbean> getallcast(String CID) {

        ArrayList<Castbean> castbeans = new ArrayList<>();
        try {
            open();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Cursor cursor = null;
        String selectQuery = null;
        String[] selectArgs = null;
        try {

            if (CID.equals("11")) {
                selectQuery = "select * from Cast";
            }else {
                selectQuery = "select * from Cast where CategoryId= ?";
                selectArgs = new String[]{CID};
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor = db.rawQuery(selectQuery, selectArgs);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                Castbean castbean = new Castbean();

                castbean.setCategoryname(cursor.getString(cursor.getColumnIndex(DBCastMaster.CastName)));
                castbean.setServerstatus(cursor.getString(cursor.getColumnIndex(DBCastMaster.Status)));
                castbean.setCategoryid(cursor.getString(cursor.getColumnIndex(DBCastMaster.CategortId)));
                castbean.setCastid(cursor.getString(cursor.getColumnIndex(DBCastMaster.CastId)));
                castbeans.add(castbean);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return castbeans;
    }

    /**
     * Follows the same rule as getallcast, where "11" means all rows, but returns only the caste
     * names.
     */
    public ArrayList<String> setcastlist(String casteid) {

        try {
            open();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        Cursor c = null;
        ArrayList<String> castbeans = new ArrayList<>();
        String selectQuery="";
try {
    if (casteid.equals("11")) {
        selectQuery = "select * from Cast";
        c = db.rawQuery(selectQuery, null);
    }else {
        selectQuery = "select * from Cast where CategoryId= ?";
        c = db.rawQuery(selectQuery, new String[]{casteid});
    }
} catch (Exception e) {
    e.printStackTrace();
}
        if (c.getCount() > 0) {
            c.moveToFirst();
            do {
                castbeans.add(c.getString(c.getColumnIndex(DBCastMaster.CastName)));
            } while (c.moveToNext());
        }
        c.close();
        return castbeans;
    }

    /**
     * Produces the same list as getcastlist; the literal column name equals the Category_Name
     * constant.
     */
    public ArrayList<String> getcastlist1() {

        try {
            open();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        ArrayList<String> list = new ArrayList<>();
        String selectQuery = "select * from " + TABLE_NAME_CastCategory;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {

                list.add(cursor.getString(cursor.getColumnIndex("Category_Name")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    // Table Names
    private static final String TABLE_NAME_Cast = "Cast";
    private static final String TABLE_NAME_Occupation = "Occupation";
    private static final String TABLE_NAME_Qualification = "Qualification";
    private static final String TABLE_NAME_CastCategory = "CastCategory";

    /**
     * Name of the single database file that holds every table below.
     */
    private static final String DATABASE_NAME = "CAST_MASTER";
    /**
     * Raising this value makes SQLiteOpenHelper run onUpgrade on existing installs, which drops
     * and rebuilds Cast, Occupation, Qualification and CastCategory, losing their rows.
     */
    private static final int DATABASE_VERSION = 18;
    private static final String TAG = "DBAdapter";


    /**
     * All four data columns are plain text with no unique constraint, so ids are stored as strings
     * and duplicate cast ids are allowed; rowid is the only key.
     */
    private static final String TABLE_CREATE_Cast =
            "create table if not exists "
                    + TABLE_NAME_Cast + "( "
                    + ID
                    + " integer primary key autoincrement, "
                    + CastId
                    + " text, "
                    + CastName
                    + " text, "
                    + CategortId
                    + " text, "
                    + Status
                    + " text );";


    /**
     * Like Qualification below, this table is created and dropped with the others but read or
     * written by no method in this class.
     */
    private static final String TABLE_CREATE_Occupation =
            "create table if not exists "
                    + TABLE_NAME_Occupation + "( "
                    + ID
                    + " integer primary key autoincrement, "
                    + Oid
                    + " text, "
                    + Oname
                    + " text );";

    private static final String TABLE_CREATE_Qualification =
            "create table if not exists "
                    + TABLE_NAME_Qualification + "( "
                    + ID
                    + " integer primary key autoincrement, "
                    + Qid
                    + " text, "
                    + Qnmae
                    + " text );";

    /**
     * The ID key is autoincremented, so rows inserted without an explicit ID get 1, 2, 3 in insert
     * order; getTypeID returns that number as text.
     */
    private static final String TABLE_CREATE_CastCategory =
            "create table if not exists "
                    + TABLE_NAME_CastCategory + "( "
                    + nCID
                    + " integer primary key autoincrement, "
                    + nCategory_Name
                    + " text, "
                    + Category_Name_Mar
                    + " text );";

    // Category table columns
    private static final String CategoryName = "CategoryName";
    private static final String FullCategoryName = "FullCategoryName";
    private static final String CasteName = "CasteName";
    private static final String CBCNO = "CBCNO";
    private static final String AmmendmentNo = "AmmendmentNo";
    private static final String Active = "active";
    /**
     * Declared INTEGER and used as the sole primary key in the create statement, which makes it an
     * alias of SQLite's rowid. Because of this, db.insert returns the id itself, and a second
     * insert with an existing id breaks the key.
     */
    private static final String CAT_id = "id";
    /**
     * Present in the create statement for new tables and added to existing ones by onUpgrade's
     * ALTER; rows that never got a value read back as NULL.
     */
    private static final String REFERENCE_USER_ID = "referenceUserId";

    // Table name for CategoryWiseCasteMaster
    private static final String TABLE_NAME_CATEGORYWISECASTE = "CategoryWiseCasteMaster";

    // SQL to create CategoryWiseCasteMaster table
    private static final String TABLE_CREATE_CATEGORYWISECASTE =
            "CREATE TABLE if not exists  " + TABLE_NAME_CATEGORYWISECASTE + " (\n" +
                    "\t\""+CategoryName+"\"\tTEXT,\n" +
                    "\t\""+FullCategoryName+"\"\tTEXT,\n" +
                    "\t\""+CasteName+"\"\tTEXT,\n" +
                    "\t\""+CBCNO+"\"\tTEXT,\n" +
                    "\t\""+AmmendmentNo+"\"\tTEXT,\n" +
                    "\t\""+Active+"\"\tTEXT,\n" +
                    "\t\""+CAT_id+"\"\tINTEGER,\n" +
                    "\t\""+REFERENCE_USER_ID+"\"\tTEXT,\n" +
                    "\tPRIMARY KEY(\""+CAT_id+"\")\n" +
                    ");";

    /**
     * Insert cast category data into CategoryWiseCasteMaster
     * @param id Category ID
     * @param categoryName Category Name
     * @param fullCategoryName Full Category Name
     * @param casteName Caste Name
     * @param cbcNo CBC No
     * @param ammendmentNo Amendment No (not stored)
     * @param active Active status
     * @param referenceUserId Reference User ID
     * @return long The row ID of the newly inserted row, -1 if the insert failed, or 0 if an exception occurred
     */
    public long insertCastCategory(int id, String categoryName, String fullCategoryName,
                                  String casteName, String cbcNo, String ammendmentNo,
                                  String active, String referenceUserId) {
        try {
            open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // success stays 0 only when something throws before or inside db.insert. Otherwise it
        // holds insert's result: for example, 7 for a new row with id 7, and -1 if a row with id 7
        // already exists.
        long success = 0;
        try {
            ContentValues values = new ContentValues();
            values.put(CAT_id, id);
            values.put(CategoryName, categoryName);
            values.put(FullCategoryName, fullCategoryName);
            values.put(CasteName, casteName);
            values.put(CBCNO, cbcNo);
            
            values.put(Active, active);
            values.put(REFERENCE_USER_ID, referenceUserId);

            success = db.insert(TABLE_NAME_CATEGORYWISECASTE, null, values);
            // The log line runs even when insert returned -1, so it does not confirm the row was
            // stored.
            Log.i("DBCastMaster", "Cast category inserted: " + casteName + " with id: " + id);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DBCastMaster", "Error inserting cast category: " + e.getMessage());
        }
        return success;
    }



    /**
     * Insert or update cast category data
     * @param id Category ID
     * @param categoryName Category Name
     * @param fullCategoryName Full Category Name
     * @param casteName Caste Name
     * @param cbcNo CBC No
     * @param ammendmentNo Amendment No (not stored)
     * @param active Active status
     * @param referenceUserId Reference User ID
     * @return long success status: -1 if error, 0 if updated, 1 if inserted
     */
    public long insertOrUpdateCastCategory(int id, String categoryName, String fullCategoryName,
                                          String casteName, String cbcNo, String ammendmentNo,
                                          String active, String referenceUserId) {
        long success = -1; // Default to error
        try {
            open();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        try {
            String checkQuery = "SELECT " + CAT_id + " FROM " + TABLE_NAME_CATEGORYWISECASTE + " WHERE " + CAT_id + " = ?";
            // Only the number of rows returned matters here; it decides between the update branch
            // and the insert branch.
            Cursor cursor = db.rawQuery(checkQuery, new String[]{String.valueOf(id)});
            
            // The same values serve both branches. An update rewrites id with its own value and
            // replaces every other column it names, so passing null for referenceUserId clears a
            // stored value.
            ContentValues values = new ContentValues();
            values.put(CAT_id, id);
            values.put(CategoryName, categoryName);
            values.put(FullCategoryName, fullCategoryName);
            values.put(CasteName, casteName);
            values.put(CBCNO, cbcNo);
            
            values.put(Active, active);
            values.put(REFERENCE_USER_ID, referenceUserId);

            if (cursor.getCount() > 0) {
                // Update existing record
                int rowsUpdated = db.update(TABLE_NAME_CATEGORYWISECASTE, values, CAT_id + " = ?", new String[]{String.valueOf(id)});
                // The where clause uses the id just found, so rowsUpdated is normally 1 and the
                // result is 0; a count of 0 is reported as -1.
                success = rowsUpdated > 0 ? 0 : -1;
                Log.i("DBCastMaster", "Cast category updated: " + casteName + " with id: " + id);
            } else {
                // Insert new record
                long rowId = db.insert(TABLE_NAME_CATEGORYWISECASTE, null, values);
                // insert returns the id itself as the row id, or -1 when the row is rejected. So
                // id 5 gives 5 and id 0 gives 0, both with a result of 1.
                success = rowId != -1 ? 1 : -1;
                Log.i("DBCastMaster", "Cast category inserted: " + casteName + " with id: " + id);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DBCastMaster", "Error inserting/updating cast category: " + e.getMessage());
        }
        // An exception after the lookup leaves success at -1, the same value as a rejected write,
        // so callers can't tell the two apart.
        return success;
    }


}
