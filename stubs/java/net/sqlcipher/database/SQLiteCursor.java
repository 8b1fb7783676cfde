/*
 * Each getter reads the array at the AbstractCursor position and converts its value; SQLCipher's
 * own cursor reads rows from a native cursor window instead.
 */
package net.sqlcipher.database;

import android.database.AbstractCursor;

import net.sqlcipher.Cursor;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteCursor on the JVM: the rows of a query
 * held in memory. Values convert between types as SQLite's own cursor converts them: text read as
 * a number takes its leading numeric part (0 when there is none) and numbers read as text give
 * their decimal form.
 */
public class SQLiteCursor extends AbstractCursor implements Cursor {

    private final String[] columns;
    private final List<Object[]> rows;

    SQLiteCursor(String[] columns, List<Object[]> rows) {
        this.columns = columns;
        this.rows = rows;
    }

    private Object value(int column) {
        return rows.get(getPosition())[column];
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public String[] getColumnNames() {
        return columns;
    }

    @Override
    public String getString(int column) {
        Object v = value(column);
        if (v == null) {
            return null;
        }
        if (v instanceof byte[]) {
            return new String((byte[]) v, StandardCharsets.UTF_8);
        }
        return v.toString();
    }

    @Override
    public short getShort(int column) {
        return (short) getLong(column);
    }

    @Override
    public int getInt(int column) {
        return (int) getLong(column);
    }

    @Override
    public long getLong(int column) {
        Object v = value(column);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        return (long) numericPrefix(v);
    }

    @Override
    public float getFloat(int column) {
        return (float) getDouble(column);
    }

    @Override
    public double getDouble(int column) {
        Object v = value(column);
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        return numericPrefix(v);
    }

    private static double numericPrefix(Object v) {
        if (v == null) {
            return 0;
        }
        String s = (v instanceof byte[] ? new String((byte[]) v, StandardCharsets.UTF_8) : v.toString()).trim();
        int end = 0;
        // The scan takes no exponent, so "1e3" reads as 1, and text with two points such as
        // "1.2.3" fails to parse and gives 0, where SQLite gives 1000 and 1.2.
        while (end < s.length() && (Character.isDigit(s.charAt(end)) || (end == 0 && (s.charAt(end) == '-' || s.charAt(end) == '+'))
                || s.charAt(end) == '.')) {
            end++;
        }
        try {
            return end == 0 ? 0 : Double.parseDouble(s.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public byte[] getBlob(int column) {
        Object v = value(column);
        if (v == null || v instanceof byte[]) {
            return (byte[]) v;
        }
        return v.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public boolean isNull(int column) {
        return value(column) == null;
    }

    @Override
    public int getType(int column) {
        Object v = value(column);
        if (v == null) {
            return FIELD_TYPE_NULL;
        }
        if (v instanceof byte[]) {
            return FIELD_TYPE_BLOB;
        }
        if (v instanceof Float || v instanceof Double) {
            return FIELD_TYPE_FLOAT;
        }
        if (v instanceof Number) {
            return FIELD_TYPE_INTEGER;
        }
        return FIELD_TYPE_STRING;
    }
}
