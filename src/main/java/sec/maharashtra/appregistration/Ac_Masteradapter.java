package sec.maharashtra.appregistration;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alnovia.alnovia.managementnew.truevoter.beens.AssemblyBeans;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the assembly master database AC_MASTER (put in place by CopyAssemblyMaster): the
 * districts (DistrictMaster: DIST_ID, DIST_NAME) and their assembly constituencies
 * (AssemblyMaster: AC_NO, AC_NAME, DIST_ID). An assembly is shown as "AC_NO-AC_NAME"; the
 * district spinners start with a "Select District" row.
 */
public class Ac_Masteradapter {

    private static final String DATABASE_NAME = "AC_MASTER";
    private static final int DATABASE_VERSION = 1;
    public static final String TABLE_DISTRICT = "DistrictMaster";
    public static final String TABLE_ASSEMBLY = "AssemblyMaster";
    private static final String SELECT_DISTRICT = "Select District";

    private final Helper helper;

    public Ac_Masteradapter(Context context) {
        new CopyAssemblyMaster(context).copyFile();
        helper = new Helper(context);
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table if not exists " + TABLE_DISTRICT + " (DIST_ID text, DIST_NAME text);");
            db.execSQL("create table if not exists " + TABLE_ASSEMBLY + " (AC_NO text, AC_NAME text, DIST_ID text);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }
    }

    private ArrayList<String> column(String sql, String... args) {
        ArrayList<String> list = new ArrayList<>();
        Cursor c = helper.getReadableDatabase().rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** "Select District", then the district names. */
    public ArrayList<String> getDistrictList() {
        ArrayList<String> list = new ArrayList<>();
        list.add(SELECT_DISTRICT);
        list.addAll(column("SELECT DIST_NAME FROM " + TABLE_DISTRICT + " ORDER BY DIST_NAME"));
        return list;
    }

    /** "Select District", then the districts as "DIST_ID-DIST_NAME". */
    public ArrayList<String> getDistrictListNew() {
        ArrayList<String> list = new ArrayList<>();
        list.add(SELECT_DISTRICT);
        list.addAll(column("SELECT DIST_ID || '-' || DIST_NAME FROM " + TABLE_DISTRICT + " ORDER BY DIST_NAME"));
        return list;
    }

    /** Id of the district with that name, "0" when unknown. */
    public String getDistrictId(String districtName) {
        List<String> ids = column("SELECT DIST_ID FROM " + TABLE_DISTRICT + " WHERE DIST_NAME=?", districtName);
        return ids.isEmpty() ? "0" : ids.get(0);
    }

    /** All assemblies, "AC_NO-AC_NAME", by number. */
    public ArrayList<String> getAssemblyList() {
        return column("SELECT AC_NO || '-' || AC_NAME FROM " + TABLE_ASSEMBLY + " ORDER BY CAST(AC_NO AS INTEGER)");
    }

    /** The assemblies of the district with that name. */
    public ArrayList<String> getAssemblyList(String districtName) {
        return column("SELECT a.AC_NO || '-' || a.AC_NAME FROM " + TABLE_ASSEMBLY + " a JOIN " + TABLE_DISTRICT
                + " d ON a.DIST_ID = d.DIST_ID WHERE d.DIST_NAME=? ORDER BY CAST(a.AC_NO AS INTEGER)", districtName);
    }

    /** The assemblies of the district with that id. */
    public ArrayList<String> getAssemblyName(String districtId) {
        return column("SELECT AC_NO || '-' || AC_NAME FROM " + TABLE_ASSEMBLY + " WHERE DIST_ID=? ORDER BY CAST(AC_NO AS INTEGER)",
                districtId);
    }

    /** The assembly named (or shown as "AC_NO-AC_NAME", or numbered) so; ids are "" when unknown. */
    public AssemblyBeans getAssemblyId(String assembly) {
        String key = assembly == null ? "" : assembly.trim();
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT AC_NO, DIST_ID FROM " + TABLE_ASSEMBLY
                + " WHERE AC_NAME=? OR AC_NO || '-' || AC_NAME=? OR AC_NO=?", new String[]{key, key, key});
        try {
            return c.moveToFirst() ? new AssemblyBeans(c.getString(0), c.getString(1)) : new AssemblyBeans("", "");
        } finally {
            c.close();
        }
    }
}
