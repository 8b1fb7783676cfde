/*
 * Stores representatives in the local representative_data table through DBAdapter and converts
 * between rows and RepresentativeData. Both add methods write as upserts: update by server id if
 * it matches, else update by phone number, else insert. First and last names share one name
 * column; on read the name is split at the first run of whitespace. The constructor opens the
 * database, open reopens it, and close closes it.
 */
package com.alnovia.alnovia.representative;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class RepresentativeDataSource {
    // Table and Column Names
    public static final String TABLE_REPRESENTATIVE_DATA = "representative_data";
    /**
     * Local autoincrement key, separate from the server id, which is stored as text.
     */
    public static final String COL_ID = "id";
    public static final String COL_SERVER_ID = "serverid";
    /**
     * The bulk add and updateRepresentative always write 1 here; the single add copies the status
     * from the data.
     */
    public static final String COL_STATUS = "status";
    public static final String COL_NAME = "name";
    public static final String COL_NUMBER = "number";
    public static final String COL_DESCRIPTION = "description";

    // Table Creation SQL Statement
    public static final String CREATE_TABLE_REPRESENTATIVE_DATA = "CREATE TABLE if not exists "
            + TABLE_REPRESENTATIVE_DATA + " ("
            + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COL_SERVER_ID + " TEXT,"  // Store as String
            + COL_STATUS + " INTEGER,"
            + COL_NAME + " TEXT,"
            + COL_NUMBER + " TEXT,"
            + COL_DESCRIPTION + " TEXT"
            + ");";

    private DBAdapter database;

    public RepresentativeDataSource(Context context) {
        // Uses the shared instance from DBAdapter.getInstance and opens it, so the methods work
        // right after construction.
        database = DBAdapter.getInstance(context);
        database.open();
    }

    public void open() {
        database.open();
    }

    public void close() {
        database.close();
    }

    // Add a single representative
    public long addRepresentative(RepresentativeData data) {
        // Returns whatever DBAdapter's update or insert call returns.
        ContentValues values = new ContentValues();
        values.put(COL_SERVER_ID, data.getServerid());
        values.put(COL_STATUS, data.getStatus());
        // First and last name are stored as one column joined by a space; a null or empty part
        // is left out.
        values.put(COL_NAME, ((data.getFirstName() == null ? "" : data.getFirstName()) + " " + (data.getLastName() == null ? "" : data.getLastName())).trim());
        values.put(COL_NUMBER, data.getNumber());
        values.put(COL_DESCRIPTION, data.getDescription());

        // The server id is checked first, so a row matched by id is updated even if its number
        // changed. A number match is used only when no id matches; for example, a record with a
        // new server id but a known number updates the existing row instead of adding one.
        if (isRepresentativeExisting(data.getServerid())) {
            // If the representative exists, update the record
            return database.updaterepresentativeNew(TABLE_REPRESENTATIVE_DATA, values, String.valueOf(data.getServerid()));
        } else if (isRepresentativeMobileExisting(data.getNumber())) {
            // If the representative's number exists, update the record
            return database.updaterepresentativeNewByNumber(TABLE_REPRESENTATIVE_DATA, values, data.getNumber());
        } else {
            // If the representative doesn't exist, insert a new record
            return database.insertrepresentativeNew(TABLE_REPRESENTATIVE_DATA, values);
        }
    }
    public String getRole() {
        // Delegates to DBAdapter.
        return  database.getCandidateRole();
    }

    // Fetch all representatives
    public List<RepresentativeData> getAllRepresentatives() {
        List<RepresentativeData> representativeList = new ArrayList<>();
        // An empty cursor fails moveToFirst, so the method returns an empty list.
        Cursor cursor = database.getrepresentativeNew(TABLE_REPRESENTATIVE_DATA);

        if (cursor.moveToFirst()) {
            do {
                RepresentativeData data = new RepresentativeData();
                data.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
                data.setServerid(cursor.getString(cursor.getColumnIndexOrThrow(COL_SERVER_ID))); // Get as String
                data.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow(COL_STATUS)));
                data.setNumber(cursor.getString(cursor.getColumnIndexOrThrow(COL_NUMBER)));
                data.setDescription(cursor.getString(cursor.getColumnIndexOrThrow(COL_DESCRIPTION)));

                String fullName = cursor.getString(cursor.getColumnIndexOrThrow(COL_NAME));

                if (fullName != null && !fullName.trim().isEmpty()) {
                    // Splits at most once. "Ann Marie Lee" becomes first "Ann" and last "Marie
                    // Lee", and a single word leaves last as "". The stored name "Ann Marie" + " "
                    // + "Lee" therefore reads back as "Ann" and "Marie Lee".
                    String[] nameParts = fullName.trim().split("\\s+", 2);
                    String firstName = nameParts[0];
                    String lastName = nameParts.length > 1 ? nameParts[1] : "";

                    data.setFirstName(firstName);
                    data.setLastName(lastName);
                } else {
                    data.setFirstName("");
                    data.setLastName("");
                }

                representativeList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return representativeList;
    }

    /**
     * Only the first row the DBAdapter query returns is read. With no rows the result is a fresh
     * RepresentativeData with nothing set. The row id goes to localId, not id.
     */
    public RepresentativeData getUnSyncAllRepresentatives() {
        RepresentativeData data = new RepresentativeData();
        Cursor cursor = database.getunrepresentativeNew(TABLE_REPRESENTATIVE_DATA);

        if (cursor.moveToFirst()) {
            data.setLocalId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
            data.setServerid(cursor.getString(cursor.getColumnIndexOrThrow(COL_SERVER_ID))); // Get as String
            data.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow(COL_STATUS)));
            data.setNumber(cursor.getString(cursor.getColumnIndexOrThrow(COL_NUMBER)));
            data.setDescription(cursor.getString(cursor.getColumnIndexOrThrow(COL_DESCRIPTION)));

            String fullName = cursor.getString(cursor.getColumnIndexOrThrow(COL_NAME));

            if (fullName != null && !fullName.trim().isEmpty()) {
                String[] nameParts = fullName.trim().split("\\s+", 2);
                String firstName = nameParts[0];
                String lastName = nameParts.length > 1 ? nameParts[1] : "";

                data.setFirstName(firstName);
                data.setLastName(lastName);
            } else {
                data.setFirstName("");
                data.setLastName("");
            }

        }
        cursor.close();
        return data;
    }

    public boolean isRepresentativeExisting(String repId) {
        Cursor cursor = database.isRepresentativeExists(TABLE_REPRESENTATIVE_DATA, repId);
        // Any matching row counts; the cursor is closed before returning.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    public boolean isRepresentativeMobileExisting(String number) {
        Cursor cursor = database.isRepresentativeMobileExists(TABLE_REPRESENTATIVE_DATA, number);
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }


    /**
     * Same upsert order as the single add, but the server id comes from getRepresentativeId,
     * status is always 1, and nothing is returned. Each item costs one or two lookups plus one
     * write.
     */
    public void addRepresentative(List<RepresentativeData> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            RepresentativeData data = dataList.get(i);

            ContentValues values = new ContentValues();
            values.put(COL_SERVER_ID, data.getRepresentativeId());
            values.put(COL_STATUS, 1);
            values.put(COL_NAME, ((data.getFirstName() == null ? "" : data.getFirstName()) + " " + (data.getLastName() == null ? "" : data.getLastName())).trim());
            values.put(COL_NUMBER, data.getNumber());
            values.put(COL_DESCRIPTION, data.getDescription());
            if (isRepresentativeExisting(data.getRepresentativeId())) {
                // If the representative exists, update the record
                database.updaterepresentativeNew(TABLE_REPRESENTATIVE_DATA, values, data.getRepresentativeId());
            } else if (isRepresentativeMobileExisting(data.getNumber())) {
                // If the representative's number exists, update the record
                database.updaterepresentativeNewByNumber(TABLE_REPRESENTATIVE_DATA, values, data.getNumber());
            } else {
                // If the representative doesn't exist, insert a new record
                database.insertrepresentativeNew(TABLE_REPRESENTATIVE_DATA, values);
            }
        }

    }

    /**
     * Writes the server-assigned id and status 1 to the row with this local id; the other columns
     * are left as they are.
     */
    public void updateRepresentative(int localId, String representativeId) {
        ContentValues values = new ContentValues();
        values.put(COL_SERVER_ID, representativeId);
        values.put(COL_STATUS, 1);
        // Update the row matching the local id
        database.updaterepresentativeNew(TABLE_REPRESENTATIVE_DATA, values, localId);
    }

}
