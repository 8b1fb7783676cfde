/*
 * Keeps a local SQLite table of candidate results per local body and ward, opened lazily by each
 * operation. DatabaseHelper creates the table on first use. Each public data method calls open()
 * for a writable database, so callers need not open it first, and close() releases it through the
 * helper. getCandidate reads matching rows into VoterResultBeens, deletecandidate empties the
 * table and updateNotification rewrites one column.
 */
package sec.maharashtra.appregistration;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens;

import java.util.ArrayList;

public class DBCandidateMaster {
    // DB Variables
    private static final String DATABASE_NAME = "CandidateDetailsDB";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on installs that already have the
     * database.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String TABLE_NAME_1 = "tblCandidateDetails";
    private static final String TAG = "DBAdapter";
    // Table CReate Statement
    private static final String TABLE_CREATE_VOTERRESULT =
            "create table if not exists " + TABLE_NAME_1 + "(" +
                    BaseColumn.VoterResult.ID + " integer primary key autoincrement ," +
                    BaseColumn.VoterResult.DISTRICTID + " text ," +
                    BaseColumn.VoterResult.LOCALBODYID + " text ," +
                    BaseColumn.VoterResult.WORDNO + " TEXT ," +
                    BaseColumn.VoterResult.SEATNO + " TEXT ," +
                    BaseColumn.VoterResult.CANDIATENAME + " TEXT ," +
                    BaseColumn.VoterResult.PARTYNAME + " TEXT ," +
                    BaseColumn.VoterResult.ALLOCATESYMBOL + " TEXT ," +
                    BaseColumn.VoterResult.ISACTIVE + " TEXT ," +
                    BaseColumn.VoterResult.COUNT + " TEXT ," +
                    BaseColumn.VoterResult.ELECTED + " TEXT " +
                    ");";
    private final Context context;
    private DatabaseHelper DBHelper;
    /**
     * Set by open() and reused by each method; it stays null until some method has called open().
     */
    private SQLiteDatabase db;

    public DBCandidateMaster(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("Table Create ", "Table Create Success");
            db.execSQL(TABLE_CREATE_VOTERRESULT);
            Log.i("Table CReated : ", "DB Created 1 : " + db.getPath());
        }

        /**
         * Re-runs onCreate. Because the statement uses "if not exists", an existing table and its
         * rows stay as they are.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            onCreate(db);
        }
    }

    /**
     * After the first call, getWritableDatabase returns the helper's cached connection, so
     * repeated open() calls are cheap. Returns this so calls can be chained.
     */
    public DBCandidateMaster open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        Log.i("IN Open DB ::: ", "here is the DB " + db.getPath());
        return this;
    }

    /**
     * A null where clause deletes every row in the table.
     */
    public void deletecandidate() {
        try {
            open();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        db.delete(TABLE_NAME_1, null, null);
    }

    /**
     * Returns every row whose local body id and ward number both match, or an empty list when none
     * do. Both values are bound as parameters. String.valueOf turns a null argument into the text
     * "null", which then matches only rows holding that text. The id column is not copied into the
     * beans.
     */
    public ArrayList<VoterResultBeens> getCandidate(String localBodyterId, String wordNo) {
        open();
        ArrayList<VoterResultBeens> data = new ArrayList<>();
        String query = "select * from " + TABLE_NAME_1
                + " where " + BaseColumn.VoterResult.LOCALBODYID + " = ?"
                + " and "
                + BaseColumn.VoterResult.WORDNO
                + " = ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(localBodyterId), String.valueOf(wordNo)});
        // moveToFirst is only called after the count check; the do-while then visits each row
        // once.
        if (c.getCount() > 0) {
            c.moveToFirst();
            do {
                VoterResultBeens vb = new VoterResultBeens();
                vb.setDistrictid(c.getString(c.getColumnIndex(BaseColumn.VoterResult.DISTRICTID)));
                vb.setLocalbodyid(c.getString(c.getColumnIndex(BaseColumn.VoterResult.LOCALBODYID)));
                vb.setWordno(c.getString(c.getColumnIndex(BaseColumn.VoterResult.WORDNO)));
                vb.setSeatno(c.getString(c.getColumnIndex(BaseColumn.VoterResult.SEATNO)));
                vb.setCandidatename(c.getString(c.getColumnIndex(BaseColumn.VoterResult.CANDIATENAME)));
                vb.setPartyname(c.getString(c.getColumnIndex(BaseColumn.VoterResult.PARTYNAME)));
                vb.setAllocatedsymbol(c.getString(c.getColumnIndex(BaseColumn.VoterResult.ALLOCATESYMBOL)));
                vb.setIsactive(c.getString(c.getColumnIndex(BaseColumn.VoterResult.ISACTIVE)));
                vb.setCount(c.getString(c.getColumnIndex(BaseColumn.VoterResult.COUNT)));
                vb.setElected(c.getString(c.getColumnIndex(BaseColumn.VoterResult.ELECTED)));

                data.add(vb);
            } while (c.moveToNext());
        }
        // The cursor is closed, but the database stays open for later calls.
        c.close();
        return data;
    }

    /**
     * Sets CREATEDDATE to "1" on rows whose CREATEDDATE currently equals the bean's id. Returns
     * the number of rows changed, which is 0 when none match.
     */
    public long updateNotification(VoterResultBeens wardMasterBeens) {
        try {
            open();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        ContentValues cv = new ContentValues();
        cv.put(BaseColumn.VoterResult.CREATEDDATE, "1");
        long updateCode = db.update(TABLE_NAME_1, cv,
                BaseColumn.VoterResult.CREATEDDATE + " = ?",
                new String[]{String.valueOf(wardMasterBeens.getId())});

        return updateCode;
    }


    /**
     * Closes the database opened through the helper; any later data method reopens it through
     * open().
     */
    public void close() {

        DBHelper.close();

    }


}
