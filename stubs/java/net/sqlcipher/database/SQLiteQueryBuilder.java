package net.sqlcipher.database;

import net.sqlcipher.Cursor;

import java.util.Map;

/**
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteQueryBuilder on the JVM (Robolectric):
 * builds the statement with the platform SQLiteQueryBuilder (tables, projection map) and runs it
 * on the stand-in SQLiteDatabase.
 */
public class SQLiteQueryBuilder {

    private final android.database.sqlite.SQLiteQueryBuilder builder = new android.database.sqlite.SQLiteQueryBuilder();

    public void setTables(String inTables) {
        builder.setTables(inTables);
    }

    public void setProjectionMap(Map<String, String> columnMap) {
        builder.setProjectionMap(columnMap);
    }

    public Cursor query(SQLiteDatabase db, String[] projectionIn, String selection, String[] selectionArgs,
                        String groupBy, String having, String sortOrder) {
        String sql = builder.buildQuery(projectionIn, selection, groupBy, having, sortOrder, null);
        return db.rawQuery(sql, selectionArgs);
    }
}
