package sec.maharashtra.appregistration;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Data access for the party list: the parties a voter can be marked as supporting, with the
 * colour each is shown in. The position of a party in getallpartylist1 (from 1) is the party id
 * the voter rows store (FIELD4).
 */
public class DBPartylist {
    private static final String DATABASE_NAME = "PARTY_LIST";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME_PARTY = "PartyList";
    private static final String ID = "Id";
    private static final String PARTY_NAME = "PartyName";
    private static final String COLOR = "Color";
    private static final String TABLE_CREATE_PARTY = "create table if not exists " + TABLE_NAME_PARTY + "(" + ID
            + " integer primary key autoincrement, " + PARTY_NAME + " text, " + COLOR + " text)";

    private final DatabaseHelper DBHelper;

    public DBPartylist(Context ctx) {
        DBHelper = new DatabaseHelper(ctx);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(TABLE_CREATE_PARTY);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }
    }

    /** The party names in id order; empty when no party is stored. */
    public ArrayList<String> getallpartylist1() {
        ArrayList<String> list = new ArrayList<>();
        Cursor c = DBHelper.getReadableDatabase().rawQuery("SELECT " + PARTY_NAME + " FROM " + TABLE_NAME_PARTY
                + " ORDER BY " + ID, null);
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Marks the party with the bean's table id with the bean's colour code. */
    public int updateUsesWordtableword(com.alnovia.alnovia.managementnew.truevoter.beens.Partybean partybean) {
        ContentValues values = new ContentValues();
        values.put(COLOR, partybean.getSetcolor());
        return DBHelper.getWritableDatabase().update(TABLE_NAME_PARTY, values, ID + " = ?", new String[]{String.valueOf(partybean.getTableid())});
    }
}
