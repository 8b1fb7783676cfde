/*
 * Stores societies in the society_data SQLite table through the shared DBAdapter instance and maps
 * rows to SocietyData. Both single and batch writes are upserts: a row is matched first by server
 * id, then by name within the same ward, and inserted only when neither matches. The status column
 * separates rows saved only locally (0) from rows known to the server (1); the activity writes 0
 * on save, while updateSociety and a server fetch write 1.
 */
package com.alnovia.alnovia.society;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class SocietyDataSource {

    // TABLE
    public static final String TABLE_SOCIETY_DATA = "society_data";

    // COLUMNS
    public static final String COL_ID = "id";
    public static final String COL_SERVER_ID = "serverid";
    public static final String COL_STATUS = "status";
    public static final String COL_LOCAL_BODY_MASTER_ID = "local_body_master_id";
    public static final String COL_WARD_NO = "ward_no";
    public static final String COL_NAME = "name";
    public static final String COL_ADDRESS = "address";
    public static final String COL_LOCATION = "location";
    public static final String COL_IS_ACTIVE = "is_active";
    public static final String COL_CREATED_AT = "created_at";

    /**
     * id is the local key, serverid holds the server's id as text, and is_active is stored as 1 or
     * 0.
     */
    public static final String CREATE_TABLE_SOCIETY_DATA = "CREATE TABLE if not exists " + TABLE_SOCIETY_DATA + " (" +
            COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            COL_SERVER_ID + " TEXT," +
            COL_STATUS + " INTEGER," +
            COL_LOCAL_BODY_MASTER_ID + " INTEGER," +
            COL_WARD_NO + " INTEGER," +
            COL_NAME + " TEXT," +
            COL_ADDRESS + " TEXT," +
            COL_LOCATION + " TEXT," +
            COL_IS_ACTIVE + " INTEGER," +
            COL_CREATED_AT + " TEXT" + ");";

    private DBAdapter database;

    /**
     * Gets the shared DBAdapter and opens it at once, so reads work even without a separate open()
     * call.
     */
    public SocietyDataSource(Context context) {
        database = DBAdapter.getInstance(context);
        database.open();
    }

    public void open() {
        database.open();
    }

    public void close() {
        database.close();
    }

    // Update society by server ID or by name + ward_no, otherwise insert it
    public long addSociety(SocietyData data) {

        // Every column is written, so an update replaces all stored fields of the matched row.
        ContentValues values = new ContentValues();

        values.put(COL_SERVER_ID, data.getServerId());
        values.put(COL_STATUS, data.getStatus());
        values.put(COL_LOCAL_BODY_MASTER_ID, data.getLocalBodyMasterId());
        values.put(COL_WARD_NO, data.getWardNo());
        values.put(COL_NAME, data.getName());
        values.put(COL_ADDRESS, data.getAddress());
        values.put(COL_LOCATION, data.getLocation());
        values.put(COL_IS_ACTIVE, data.isActive() ? 1 : 0);
        values.put(COL_CREATED_AT, data.getCreatedAt());

        // The server id must be a numeric string. "0" never matches by server id, so new local
        // rows fall through to the name and ward check, where a name already stored for that ward
        // is overwritten rather than duplicated.
        if (isSocietyExisting(Integer.parseInt(data.getServerId()))) {
            return database.updaterepresentativeNew(TABLE_SOCIETY_DATA, values, data.getServerId());
        } else if (isSocietyNameExisting(data.getName(), data.getWardNo())) {
            return updateSocietyByName(values, data.getName(), data.getWardNo());
        } else {
            return database.insertrepresentativeNew(TABLE_SOCIETY_DATA, values);
        }
    }

    // Get all societies
    public List<SocietyData> getAllSocieties() {
        List<SocietyData> list = new ArrayList<>();
        // Reads every row of the cursor from getrepresentativeNew; an empty cursor gives an empty
        // list.
        Cursor cursor = database.getrepresentativeNew(TABLE_SOCIETY_DATA);

        if (cursor.moveToFirst()) {
            do {
                SocietyData data = new SocietyData();

                // The row key goes into id here, whereas getUnsyncedSociety puts it in localId.
                data.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
                data.setServerId(cursor.getString(cursor.getColumnIndexOrThrow(COL_SERVER_ID)));
                data.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow(COL_STATUS)));
                data.setLocalBodyMasterId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_LOCAL_BODY_MASTER_ID)));
                data.setWardNo(cursor.getInt(cursor.getColumnIndexOrThrow(COL_WARD_NO)));
                data.setName(cursor.getString(cursor.getColumnIndexOrThrow(COL_NAME)));
                data.setAddress(cursor.getString(cursor.getColumnIndexOrThrow(COL_ADDRESS)));
                data.setLocation(cursor.getString(cursor.getColumnIndexOrThrow(COL_LOCATION)));
                // Only a stored 1 counts as active.
                data.setActive(cursor.getInt(cursor.getColumnIndexOrThrow(COL_IS_ACTIVE)) == 1);
                data.setCreatedAt(cursor.getString(cursor.getColumnIndexOrThrow(COL_CREATED_AT)));

                list.add(data);

            } while (cursor.moveToNext());
        }

        cursor.close();
        return list;
    }


    /**
     * Returns only the first row of the cursor from getunrepresentativeNew, with the key in
     * localId. When the cursor is empty the result is a blank SocietyData rather than null, so a
     * null check cannot tell that no row was found.
     */
    public SocietyData getUnsyncedSociety() {
        SocietyData data = new SocietyData();
        Cursor cursor = database.getunrepresentativeNew(TABLE_SOCIETY_DATA);

        // Read the first unsynced record, if any
        if (cursor.moveToFirst()) {
            data.setLocalId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
            data.setServerId(cursor.getString(cursor.getColumnIndexOrThrow(COL_SERVER_ID)));
            data.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow(COL_STATUS)));
            data.setLocalBodyMasterId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_LOCAL_BODY_MASTER_ID)));
            data.setWardNo(cursor.getInt(cursor.getColumnIndexOrThrow(COL_WARD_NO)));
            data.setName(cursor.getString(cursor.getColumnIndexOrThrow(COL_NAME)));
            data.setAddress(cursor.getString(cursor.getColumnIndexOrThrow(COL_ADDRESS)));
            data.setLocation(cursor.getString(cursor.getColumnIndexOrThrow(COL_LOCATION)));
            data.setActive(cursor.getInt(cursor.getColumnIndexOrThrow(COL_IS_ACTIVE)) == 1);
            data.setCreatedAt(cursor.getString(cursor.getColumnIndexOrThrow(COL_CREATED_AT)));
        }

        cursor.close();
        return data;
    }

    // Check if society exists by server ID
    public boolean isSocietyExisting(int serverId) {
        // Zero stands for no server id and returns false without a query.
        if (serverId == 0) return false;
        Cursor cursor = database.isRepresentativeExists(TABLE_SOCIETY_DATA, String.valueOf(serverId));
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    // Check if society exists by name + ward_no
    public boolean isSocietyNameExisting(String name, int wardNo) {
        // Name and ward together identify a society; the same name in another ward is a separate
        // row.
        Cursor cursor = database.isSocietyNameExists(TABLE_SOCIETY_DATA, name, wardNo);
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * Batch upsert for server data: each item's id is stored as the server id and its status is
     * forced to 1. Matching follows the same order as addSociety, but a server-id match is written
     * through updateSocietyByServer. An empty list writes nothing.
     */
    public void addSocieties(List<SocietyData> societies) {
        for (SocietyData society : societies) {
            ContentValues values = new ContentValues();
            values.put(COL_SERVER_ID, society.getId());
            values.put(COL_STATUS, 1);
            values.put(COL_LOCAL_BODY_MASTER_ID, society.getLocalBodyMasterId());
            values.put(COL_WARD_NO, society.getWardNo());
            values.put(COL_NAME, society.getName());
            values.put(COL_ADDRESS, society.getAddress());
            values.put(COL_LOCATION, society.getLocation());
            values.put(COL_IS_ACTIVE, society.isActive() ? 1 : 0);
            values.put(COL_CREATED_AT, society.getCreatedAt());
            if (isSocietyExisting(society.getId())) {
                database.updateSocietyByServer(TABLE_SOCIETY_DATA, values, society.getId());
            } else if (isSocietyNameExisting(society.getName(), society.getWardNo())) {
                updateSocietyByName(values, society.getName(), society.getWardNo());
            } else {
                database.insertrepresentativeNew(TABLE_SOCIETY_DATA, values);
            }
        }
    }

    /**
     * Marks a local row as uploaded by its local key, writing only the server id and status so the
     * other columns stay as saved.
     */
    public void updateSociety(int localId, String serverID) {
        ContentValues values = new ContentValues();
        values.put(COL_SERVER_ID, serverID);
        values.put(COL_STATUS, 1);
        database.updaterepresentativeNew(TABLE_SOCIETY_DATA, values, localId);
    }

    private long updateSocietyByName(ContentValues values, String name, int wardNo) {
        return database.updateSocietyByName(TABLE_SOCIETY_DATA, values, name, wardNo);
    }

    /**
     * Role string that the activity checks to decide whether the add button is shown.
     */
    public String getRole(){
        return database.getCandidateRole();
    }
}
