package sec.maharashtra.appregistration;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The election master database ELECTIONMASTER_DTLS: states, districts, assembly constituencies
 * and blocks (talukas), with the codes the registration and voter-list screens show in their
 * spinners. Each state has a code (stateCd) that its districts and assemblies refer to, and an
 * id (stateId) that is registered on the server.
 */
public class ElecionMasterAdepter {

    private static final String DATABASE_NAME = "ELECTIONMASTER_DTLS";
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_NAME_STATE = "StateMaster";
    public static final String TABLE_NAME_DISTRICT = "DistrictMaster";
    public static final String TABLE_NAME_ASSEMBLY = "AssemblyMaster";
    public static final String TABLE_NAME_BLOCK = "BlockMaster";
    public static final String TABLE_NAME_Mst_ElectoralDivision = "Mst_ElectoralDivision";
    public static final String TABLE_NAME_ElectoralCollegeMaster = "ElectoralCollegeMaster";
    public static final String SrNo = "SrNo";

    private static final String CREATE_STATE = "create table if not exists " + TABLE_NAME_STATE
            + " (stateId text, stateCd text, stateName text);";
    private static final String CREATE_DISTRICT = "create table if not exists " + TABLE_NAME_DISTRICT
            + " (districtNo integer, districtCd text, districtValue text, stateCd text);";
    private static final String CREATE_ASSEMBLY = "create table if not exists " + TABLE_NAME_ASSEMBLY
            + " (asmblyNo text, asmblyName text, stateCd text, districtCd text);";
    private static final String CREATE_BLOCK = "create table if not exists " + TABLE_NAME_BLOCK
            + " (blockId text, blockName text, districtName text);";

    private final Helper helper;
    private SQLiteDatabase db;

    public ElecionMasterAdepter(Context context) {
        helper = new Helper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_STATE);
            db.execSQL(CREATE_DISTRICT);
            db.execSQL(CREATE_ASSEMBLY);
            db.execSQL(CREATE_BLOCK);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }
    }

    public ElecionMasterAdepter open() {
        if (db == null || !db.isOpen()) {
            db = helper.getWritableDatabase();
        }
        return this;
    }

    public void close() {
        helper.close();
        db = null;
    }

    /** Columns stateId, stateCd, stateName, ordered by name. */
    public Cursor getAllStateData() {
        open();
        return db.rawQuery("SELECT stateId, stateCd, stateName FROM " + TABLE_NAME_STATE + " ORDER BY stateName", null);
    }

    /** Columns districtNo, districtCd, districtValue of the state with code stateCd. */
    public Cursor getAllDistrictData(String stateCd) {
        open();
        return db.rawQuery("SELECT districtNo, districtCd, districtValue FROM " + TABLE_NAME_DISTRICT
                + " WHERE stateCd=? ORDER BY districtValue", new String[]{stateCd});
    }

    /** Columns asmblyNo, asmblyName of one district of the state. */
    public Cursor getAllAssemblyData(String stateCd, String districtCd) {
        open();
        return db.rawQuery("SELECT asmblyNo, asmblyName FROM " + TABLE_NAME_ASSEMBLY
                + " WHERE stateCd=? AND districtCd=? ORDER BY CAST(asmblyNo AS INTEGER)", new String[]{stateCd, districtCd});
    }

    /** Columns asmblyNo, asmblyName of the whole state. */
    public Cursor getAllAssemblyData(String stateCd) {
        open();
        return db.rawQuery("SELECT asmblyNo, asmblyName FROM " + TABLE_NAME_ASSEMBLY
                + " WHERE stateCd=? ORDER BY CAST(asmblyNo AS INTEGER)", new String[]{stateCd});
    }

    /** Names of the blocks of a district. */
    public ArrayList<String> getBlocklist(String districtName) {
        open();
        ArrayList<String> list = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT blockName FROM " + TABLE_NAME_BLOCK + " WHERE districtName=? ORDER BY blockName",
                new String[]{districtName});
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Same as getBlocklist, for the survey and registration spinners. */
    public ArrayList<String> getBlocklist1(String districtName) {
        return getBlocklist(districtName);
    }

    /** Id of the block with that name in the district, "" when unknown. */
    public String getblockid(String districtName, String blockName) {
        open();
        Cursor c = db.rawQuery("SELECT blockId FROM " + TABLE_NAME_BLOCK + " WHERE districtName=? AND blockName=?",
                new String[]{districtName, blockName});
        try {
            return c.moveToFirst() ? c.getString(0) : "";
        } finally {
            c.close();
        }
    }
}
