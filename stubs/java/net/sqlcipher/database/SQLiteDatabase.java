/*
 * All statements run over the one sqlite-jdbc connection that the constructor opens. Query results
 * are read fully into memory. The nesting of transactions is counted in this object for all
 * threads together, not per thread as in SQLCipher.
 */
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteException;

import net.sqlcipher.Cursor;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase on the JVM (Robolectric), where
 * SQLCipher's native library cannot load. It runs on the SQLite engine of sqlite-jdbc, which, like
 * SQLCipher's and unlike the platform's under Robolectric, has the FTS5 full-text module the app's
 * voter search uses. The passphrase is accepted and ignored: the file is stored without
 * encryption, ATTACH ... KEY attaches the plain file, and rawExecSQL runs SQLCipher's
 * "SELECT sqlcipher_export('alias')" by copying main into the attached database. Query results
 * come back as SQLiteCursor holding the rows.
 */
public class SQLiteDatabase {

    public static final int OPEN_READWRITE = 0x00000000;
    public static final int OPEN_READONLY = 0x00000001;
    public static final int CREATE_IF_NECESSARY = 0x10000000;
    public static final int CONFLICT_ROLLBACK = 1;
    public static final int CONFLICT_ABORT = 2;
    public static final int CONFLICT_FAIL = 3;
    public static final int CONFLICT_IGNORE = 4;
    public static final int CONFLICT_REPLACE = 5;
    private static final String[] CONFLICT_VALUES = {"", " OR ROLLBACK", " OR ABORT", " OR FAIL", " OR IGNORE", " OR REPLACE"};

    /** SQLCipher's cursor factory type; the stand-in always builds its own cursor. */
    public interface CursorFactory {
    }

    private final String path;
    private Connection connection;
    private int transactionDepth;
    private boolean transactionFailed;
    private boolean successfulInCurrent;

    SQLiteDatabase(String path) {
        this.path = path;
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // registers the driver of this class loader; DriverManager may hold only an earlier test sandbox's
            Class.forName("org.sqlite.JDBC");
            connection = DriverManager.getConnection("jdbc:sqlite:" + path);
        } catch (java.sql.SQLException | ClassNotFoundException e) {
            throw new SQLiteException("cannot open " + path + ": " + e.getMessage());
        }
    }

    /** SQLCipher loads its native library here; sqlite-jdbc loads its own when first used. */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory) {
        return new SQLiteDatabase(file.getPath());
    }

    public static SQLiteDatabase openOrCreateDatabase(String path, String password, CursorFactory factory) {
        return new SQLiteDatabase(path);
    }

    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
        if ((flags & CREATE_IF_NECESSARY) == 0 && !new File(path).exists()) {
            throw new SQLiteException("unable to open database file: " + path);
        }
        // The OPEN_READONLY flag is ignored, so the file is always opened read-write. SQLCipher
        // opens it read-only when that flag is given.
        return new SQLiteDatabase(path);
    }

    // ---------------------------------------------------------------------------------------
    // Queries
    // ---------------------------------------------------------------------------------------

    public synchronized Cursor rawQuery(String sql, String[] selectionArgs) {
        // Every row is copied into memory before the cursor is returned. SQLCipher's cursor fills
        // its window from the statement as it moves.
        try (PreparedStatement statement = prepare(sql)) {
            bind(statement, selectionArgs);
            if (!statement.execute()) {
                return new SQLiteCursor(new String[0], new ArrayList<>());
            }
            try (ResultSet rs = statement.getResultSet()) {
                ResultSetMetaData meta = rs.getMetaData();
                String[] columns = new String[meta.getColumnCount()];
                for (int i = 0; i < columns.length; i++) {
                    columns[i] = meta.getColumnLabel(i + 1);
                }
                List<Object[]> rows = new ArrayList<>();
                while (rs.next()) {
                    Object[] row = new Object[columns.length];
                    for (int i = 0; i < columns.length; i++) {
                        row[i] = rs.getObject(i + 1);
                    }
                    rows.add(row);
                }
                return new SQLiteCursor(columns, rows);
            }
        } catch (java.sql.SQLException e) {
            throw failure(sql, e);
        }
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return query(false, table, columns, selection, selectionArgs, groupBy, having, orderBy, null);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        return query(false, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        String sql = android.database.sqlite.SQLiteQueryBuilder.buildQueryString(distinct, table, columns, selection,
                groupBy, having, orderBy, limit);
        return rawQuery(sql, selectionArgs);
    }

    // ---------------------------------------------------------------------------------------
    // Changes
    // ---------------------------------------------------------------------------------------

    public long insert(String table, String nullColumnHack, ContentValues values) {
        try {
            return insertWithOnConflictOrThrow(table, nullColumnHack, values, 0);
        } catch (SQLException e) {
            android.util.Log.e("SQLiteDatabase", "insert into " + table + " failed", e);
            return -1;
        }
    }

    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) throws SQLException {
        return insertWithOnConflictOrThrow(table, nullColumnHack, values, 0);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        try {
            return insertWithOnConflictOrThrow(table, nullColumnHack, values, conflictAlgorithm);
        } catch (SQLException e) {
            android.util.Log.e("SQLiteDatabase", "insert into " + table + " failed", e);
            return -1;
        }
    }

    private synchronized long insertWithOnConflictOrThrow(String table, String nullColumnHack, ContentValues values,
                                                          int conflictAlgorithm) {
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("INSERT").append(CONFLICT_VALUES[conflictAlgorithm]).append(" INTO ").append(table);
        if (values == null || values.size() == 0) {
            sql.append(" (").append(nullColumnHack).append(") VALUES (NULL)");
        } else {
            StringBuilder marks = new StringBuilder();
            sql.append(" (");
            for (Map.Entry<String, Object> e : values.valueSet()) {
                if (!args.isEmpty()) {
                    sql.append(',');
                    marks.append(',');
                }
                sql.append('"').append(e.getKey()).append('"');
                marks.append('?');
                args.add(e.getValue());
            }
            sql.append(") VALUES (").append(marks).append(')');
        }
        try (PreparedStatement statement = prepare(sql.toString())) {
            bind(statement, args.toArray());
            statement.executeUpdate();
            try (Statement s = connection.createStatement(); ResultSet rs = s.executeQuery("SELECT last_insert_rowid()")) {
                return rs.next() ? rs.getLong(1) : -1;
            }
        } catch (java.sql.SQLException e) {
            throw failure(sql.toString(), e);
        }
    }

    public synchronized int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE ").append(table).append(" SET ");
        // An empty values set produces SQL with nothing after SET, which fails with a
        // SQLiteException. A null values set throws NullPointerException. SQLCipher throws
        // IllegalArgumentException for both.
        for (Map.Entry<String, Object> e : values.valueSet()) {
            if (!args.isEmpty()) {
                sql.append(',');
            }
            sql.append('"').append(e.getKey()).append("\"=?");
            args.add(e.getValue());
        }
        if (whereClause != null && !whereClause.isEmpty()) {
            sql.append(" WHERE ").append(whereClause);
        }
        if (whereArgs != null) {
            for (String arg : whereArgs) {
                args.add(arg);
            }
        }
        return executeUpdate(sql.toString(), args.toArray());
    }

    public synchronized int delete(String table, String whereClause, String[] whereArgs) {
        String sql = "DELETE FROM " + table + (whereClause != null && !whereClause.isEmpty() ? " WHERE " + whereClause : "");
        return executeUpdate(sql, whereArgs);
    }

    private int executeUpdate(String sql, Object[] args) {
        try (PreparedStatement statement = prepare(sql)) {
            bind(statement, args);
            return statement.executeUpdate();
        } catch (java.sql.SQLException e) {
            throw failure(sql, e);
        }
    }

    public void execSQL(String sql) throws SQLException {
        execSQL(sql, null);
    }

    public synchronized void execSQL(String sql, Object[] bindArgs) throws SQLException {
        String statementSql = withoutKey(sql);
        try (PreparedStatement statement = prepare(statementSql)) {
            bind(statement, bindArgs);
            statement.execute();
        } catch (java.sql.SQLException e) {
            throw failure(statementSql, e);
        }
    }

    /**
     * Runs SQL that SQLCipher executes outside a prepared statement, including
     * "SELECT sqlcipher_export('x')", which copies the schema and rows of main into the attached
     * database x.
     */
    public void rawExecSQL(String sql) {
        String s = sql.trim();
        if (s.toLowerCase(Locale.ROOT).startsWith("select sqlcipher_export(")) {
            String alias = s.substring(s.indexOf('(') + 1, s.lastIndexOf(')')).replace("'", "").trim();
            exportMainTo(alias);
        } else {
            execSQL(s);
        }
    }

    private static final Pattern ATTACH_KEY = Pattern.compile(
            "(?is)^\\s*(ATTACH\\s+(?:DATABASE\\s+)?.+?\\s+AS\\s+\\S+?)\\s+KEY\\s+'(?:[^']|'')*'\\s*;?\\s*$");

    /** SQLCipher's ATTACH takes a KEY clause; the stand-in attaches the plain file. */
    private static String withoutKey(String sql) {
        Matcher m = ATTACH_KEY.matcher(sql);
        return m.matches() ? m.group(1) : sql;
    }

    private static final Pattern CREATE_NAME = Pattern.compile(
            "(?is)^(CREATE\\s+(?:UNIQUE\\s+|VIRTUAL\\s+)?(?:TABLE|INDEX|TRIGGER|VIEW)\\s+(?:IF\\s+NOT\\s+EXISTS\\s+)?)");

    private synchronized void exportMainTo(String alias) {
        List<String[]> objects = new ArrayList<>();
        Cursor c = rawQuery("SELECT type, name, sql FROM main.sqlite_master WHERE sql IS NOT NULL"
                + " AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null);
        try {
            while (c.moveToNext()) {
                objects.add(new String[]{c.getString(0), c.getString(1), c.getString(2)});
            }
        } finally {
            c.close();
        }
        List<String> virtualTables = new ArrayList<>();
        for (String[] o : objects) {
            if ("table".equals(o[0]) && o[2].toUpperCase(Locale.ROOT).startsWith("CREATE VIRTUAL TABLE")) {
                virtualTables.add(o[1]);
            }
        }
        // Ordinary tables with their rows, then the full-text tables (rebuilt from their content
        // tables), then indexes, views and triggers.
        for (String[] o : objects) {
            if ("table".equals(o[0]) && !virtualTables.contains(o[1]) && !isShadow(o[1], virtualTables)) {
                execSQL(qualified(o[2], alias));
                execSQL("INSERT INTO " + alias + ".\"" + o[1] + "\" SELECT * FROM main.\"" + o[1] + "\"");
            }
        }
        for (String[] o : objects) {
            if (virtualTables.contains(o[1])) {
                execSQL(qualified(o[2], alias));
                execSQL("INSERT INTO " + alias + ".\"" + o[1] + "\"(\"" + o[1] + "\") VALUES('rebuild')");
            }
        }
        for (String type : new String[]{"index", "view", "trigger"}) {
            for (String[] o : objects) {
                if (type.equals(o[0])) {
                    execSQL(qualified(o[2], alias));
                }
            }
        }
    }

    private static boolean isShadow(String table, List<String> virtualTables) {
        for (String v : virtualTables) {
            if (table.startsWith(v + "_")) {
                return true;
            }
        }
        return false;
    }

    private static String qualified(String create, String alias) {
        Matcher m = CREATE_NAME.matcher(create);
        return m.find() ? m.group(1) + alias + "." + create.substring(m.end()) : create;
    }

    // ---------------------------------------------------------------------------------------
    // Transactions (nested as in Android: the outermost end commits unless an inner one failed)
    // ---------------------------------------------------------------------------------------

    public synchronized void beginTransaction() {
        if (transactionDepth == 0) {
            // SQLCipher's beginTransaction starts an exclusive transaction. This stub uses BEGIN
            // IMMEDIATE, so other connections can still read the file while the transaction is
            // open.
            runPlain("BEGIN IMMEDIATE");
            transactionFailed = false;
        }
        transactionDepth++;
        successfulInCurrent = false;
    }

    public synchronized void setTransactionSuccessful() {
        // There is no check here. SQLCipher throws IllegalStateException when no transaction is
        // pending or when the current one is already marked successful.
        successfulInCurrent = true;
    }

    public synchronized void endTransaction() {
        if (transactionDepth == 0) {
            throw new IllegalStateException("no transaction pending");
        }
        if (!successfulInCurrent) {
            transactionFailed = true;
        }
        transactionDepth--;
        successfulInCurrent = transactionDepth > 0 && !transactionFailed;
        if (transactionDepth == 0) {
            runPlain(transactionFailed ? "ROLLBACK" : "COMMIT");
        }
    }

    public synchronized boolean inTransaction() {
        return transactionDepth > 0;
    }

    // ---------------------------------------------------------------------------------------
    // State
    // ---------------------------------------------------------------------------------------

    public synchronized int getVersion() {
        Cursor c = rawQuery("PRAGMA user_version", null);
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    public synchronized void setVersion(int version) {
        runPlain("PRAGMA user_version = " + version);
    }

    public synchronized boolean isOpen() {
        try {
            return connection != null && !connection.isClosed();
        } catch (java.sql.SQLException e) {
            return false;
        }
    }

    public final String getPath() {
        return path;
    }

    public synchronized void close() {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (java.sql.SQLException e) {
            throw failure("close", e);
        }
    }

    // ---------------------------------------------------------------------------------------
    // JDBC helpers
    // ---------------------------------------------------------------------------------------

    private PreparedStatement prepare(String sql) throws java.sql.SQLException {
        if (connection == null || connection.isClosed()) {
            throw new IllegalStateException("attempt to use a closed database: " + path);
        }
        return connection.prepareStatement(sql);
    }

    private static void bind(PreparedStatement statement, Object[] args) throws java.sql.SQLException {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            if (value instanceof Boolean) {
                value = ((Boolean) value) ? 1 : 0;
            }
            statement.setObject(i + 1, value);
        }
    }

    private void runPlain(String sql) {
        try (Statement statement = connection.createStatement()) {
            statement.execute(sql);
        } catch (java.sql.SQLException e) {
            throw failure(sql, e);
        }
    }

    private static SQLiteException failure(String sql, java.sql.SQLException e) {
        SQLiteException failure = new SQLiteException(e.getMessage() + " (while running: " + sql + ")");
        failure.initCause(e);
        return failure;
    }
}
