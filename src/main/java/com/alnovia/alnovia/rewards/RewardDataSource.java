/*
 * Maps RewardData objects to and from the reward_data table through the DBAdapter obtained from
 * DBAdapter.getInstance, and defines that table's columns and CREATE statement. Both addReward
 * overloads upsert on the serverid text column: they query for an existing row with that server
 * id, then update it or insert a new one. getAllRewards returns every row as a list, while
 * getUnSyncAllRewards builds one RewardData from the first row of getunrewardNew. updateReward
 * writes a server id and status 1 onto a row chosen by its local id.
 */
package com.alnovia.alnovia.rewards;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class RewardDataSource {
    public static final String TABLE_REWARD_DATA = "reward_data";
    public static final String COL_ID = "id";
    public static final String COL_SERVER_ID = "serverid";
    public static final String COL_STATUS = "status";
    public static final String COL_REWARD_NAME = "reward_name";
    public static final String COL_DESCRIPTION = "description";

    /**
     * id is the local autoincrement key, and serverid stores the server's id as TEXT, which is why
     * lookups and deletes pass strings. "if not exists" lets the statement run safely on a
     * database that already has the table.
     */
    public static final String CREATE_TABLE_REWARD_DATA =
            "CREATE TABLE if not exists " + TABLE_REWARD_DATA + " (" +
                    COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    COL_SERVER_ID + " TEXT," +
                    COL_STATUS + " INTEGER," +
                    COL_REWARD_NAME + " TEXT," +
                    COL_DESCRIPTION + " TEXT);";

    private DBAdapter database;

    public RewardDataSource(Context context) {
        database = DBAdapter.getInstance(context);
        // The constructor already opens the database, and callers such as the activity and
        // AdapterReward call open() again straight afterwards.
        database.open();
    }

    public void open() {
        database.open();
    }

    public void close() {
        database.close();
    }

    /**
     * Checks for an existing row by server id, then calls updaterewardNew keyed on the server id
     * or insertrewardNew, and returns whatever that DBAdapter call returns.
     */
    public long addReward(RewardData reward) {
        ContentValues values = new ContentValues();
        values.put(COL_SERVER_ID, reward.getServerid());
        values.put(COL_STATUS, reward.getStatus());
        values.put(COL_REWARD_NAME, reward.getRewardName());
        values.put(COL_DESCRIPTION, reward.getDescription());

        if (isRewardExisting(reward.getServerid())) {
            return database.updaterewardNew(TABLE_REWARD_DATA, values, String.valueOf(reward.getServerid()));
        } else {
            return database.insertrewardNew(TABLE_REWARD_DATA, values);
        }
    }

    public List<RewardData> getAllRewards() {
        List<RewardData> rewards = new ArrayList<>();
        Cursor cursor = database.getrewardNew(TABLE_REWARD_DATA);

        // moveToFirst returns false on an empty table, so an empty list is returned and the cursor
        // is still closed.
        if (cursor.moveToFirst()) {
            do {
                RewardData reward = new RewardData();
                // getColumnIndexOrThrow throws IllegalArgumentException if the cursor from
                // getrewardNew does not include any one of the five columns.
                reward.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
                reward.setServerid(cursor.getString(cursor.getColumnIndexOrThrow(COL_SERVER_ID)));
                reward.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow(COL_STATUS)));
                reward.setRewardName(cursor.getString(cursor.getColumnIndexOrThrow(COL_REWARD_NAME)));
                reward.setDescription(cursor.getString(cursor.getColumnIndexOrThrow(COL_DESCRIPTION)));
                rewards.add(reward);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return rewards;
    }

public String getRole()
{
    return database.getCandidateRole();
}

    public RewardData getUnSyncAllRewards() {
    // When the cursor is empty, a blank RewardData is returned rather than null, and only the
    // first row is read even if more rows come back.
    RewardData reward = new RewardData();
        Cursor cursor = database.getunrewardNew(TABLE_REWARD_DATA);

        if (cursor.moveToFirst()) {
            // Here the local key goes into localId, whereas getAllRewards stores the same column
            // through setId.
            reward.setLocalId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
            reward.setServerid(cursor.getString(cursor.getColumnIndexOrThrow(COL_SERVER_ID)));
            reward.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow(COL_STATUS)));
            reward.setRewardName(cursor.getString(cursor.getColumnIndexOrThrow(COL_REWARD_NAME)));
            reward.setDescription(cursor.getString(cursor.getColumnIndexOrThrow(COL_DESCRIPTION)));
        }
        cursor.close();
        return reward;
    }

    public boolean isRewardExisting(String serverId) {
        Cursor cursor = database.isRewardExists(TABLE_REWARD_DATA, serverId);
        // Any matching row counts, so duplicate server ids still give true.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * Bulk load where each incoming object's id is written as the server id and status is forced
     * to 1. The existence check and the update both use the string form of the id.
     */
    public void addReward(List<RewardData> datalist) {
        // Each element is handled on its own, with one existence query and one write per reward
        // and no enclosing transaction.
        for (int i = 0; i < datalist.size(); i++) {
            RewardData reward = datalist.get(i);
            ContentValues values = new ContentValues();
            values.put(COL_SERVER_ID, reward.getId());
            values.put(COL_STATUS, 1);
            values.put(COL_REWARD_NAME, reward.getRewardName());
            values.put(COL_DESCRIPTION, reward.getDescription());
            System.out.println(reward.getId());

            if (isRewardExisting(String.valueOf(reward.getId()))) {
                System.out.println("data exist");
                database.updaterewardNew(TABLE_REWARD_DATA, values, String.valueOf(reward.getId()));
            } else {
                System.out.println("data not exist");
                database.insertrewardNew(TABLE_REWARD_DATA, values);
            }
        }
    }

    /**
     * Deletes by the server id string, the same key addReward matches on.
     */
    public void removeReward(String serverId) {
    database.removeReward(TABLE_REWARD_DATA,serverId);
    }

    /**
     * Unlike addReward, this targets the row by its local int id through the int overload of
     * updaterewardNew, setting the server id and status 1 together.
     */
    public void updateReward(int id, String serverId) {
    ContentValues contentValues = new ContentValues();
    contentValues.put(COL_SERVER_ID,serverId);
    contentValues.put(COL_STATUS,1);
        database.updaterewardNew(TABLE_REWARD_DATA,contentValues,id);
    }
}
