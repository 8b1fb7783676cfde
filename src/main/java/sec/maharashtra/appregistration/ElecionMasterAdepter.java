package sec.maharashtra.appregistration;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateHelper;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;

import java.util.ArrayList;
import java.util.List;

/**
 * The election master database ELECTIONMASTER_DTLS: states, districts, assembly constituencies,
 * blocks (talukas) and their villages, with the codes the registration and voter-list screens show in their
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

    /** A phone without the master starts from the bundled one (CopyElectionMaster). */
    public ElecionMasterAdepter(Context context) {
        new CopyElectionMaster(context).copyFile();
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
            db.execSQL(CREATE_LOCAL_BODY_ELECTION);
            db.execSQL(CREATE_ELECTORAL_DIVISION);
            db.execSQL(CREATE_ELECTORAL_COLLEGE);
            db.execSQL(CREATE_PARTY_SYMBOL);
            db.execSQL(CREATE_VILLAGE);
        }

        /** The bundled master (CopyElectionMaster) may predate the village table. */
        @Override
        public void onOpen(SQLiteDatabase db) {
            db.execSQL(CREATE_VILLAGE);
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
        return blocks("blockName", districtName);
    }

    private ArrayList<String> blocks(String column, String districtName) {
        open();
        ArrayList<String> list = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT " + column + " FROM " + TABLE_NAME_BLOCK + " WHERE districtName=? ORDER BY blockName",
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

    /** The blocks of a district as "blockId-blockName", for the survey and registration spinners (they read the id before '-'). */
    public ArrayList<String> getBlocklist1(String districtName) {
        return blocks("blockId || '-' || blockName", districtName);
    }

    /** Name of the block with that id in the district (MemberAdapter), "" when unknown. */
    public String getblockname(String blockId, String districtName) {
        return firstOrEmpty("SELECT blockName FROM " + TABLE_NAME_BLOCK + " WHERE blockId=? AND districtName=?", blockId, districtName);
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


    // ===================================================================================
    // Voter data and search
    // Callers: Search_Activity, VoterList_Activity, BoothVoterList, NewKycDeatils1 (and the other
    // legacy screens that list local-body elections), DownloadNewLocalBodyIds (stores them).
    // ===================================================================================

    public static final String TABLE_NAME_LOCAL_BODY_ELECTION = "LocalBodyElection";

    /** The local bodies of a district and type that have an election, with their assembly. */
    private static final String CREATE_LOCAL_BODY_ELECTION = "create table if not exists " + TABLE_NAME_LOCAL_BODY_ELECTION
            + " (districtId text, localBodyType text, localBodyId text, localBodyName text, asmblyNo text);";
    /** The electoral divisions (ZP) of an election, each with its two electoral colleges (PS). */
    private static final String CREATE_ELECTORAL_DIVISION = "create table if not exists " + TABLE_NAME_Mst_ElectoralDivision
            + " (electionId text, divisionNo text, divisionName text, collegeIdOne text, collegeIdTwo text);";
    private static final String CREATE_ELECTORAL_COLLEGE = "create table if not exists " + TABLE_NAME_ElectoralCollegeMaster
            + " (electionId text, collegeId text, collegeName text);";

    private ArrayList<String> firstColumn(String sql, String... args) {
        open();
        ArrayList<String> list = new ArrayList<>();
        Cursor c = db.rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Replaces the stored local bodies of a district and type (DownloadNewLocalBodyIds). */
    public void replaceLocalBodyElections(String districtId, String localBodyType, List<String[]> idNameAssembly) {
        open();
        db.beginTransaction();
        try {
            db.delete(TABLE_NAME_LOCAL_BODY_ELECTION, "districtId=? AND localBodyType=?", new String[]{districtId, localBodyType});
            for (String[] row : idNameAssembly) {
                ContentValues values = new ContentValues();
                values.put("districtId", districtId);
                values.put("localBodyType", localBodyType);
                values.put("localBodyId", row[0]);
                values.put("localBodyName", row[1]);
                values.put("asmblyNo", row[2]);
                db.insert(TABLE_NAME_LOCAL_BODY_ELECTION, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The local bodies of a district and type, as "localBodyId-localBodyName". */
    public ArrayList<String> listOfElectionNames(String districtId, String localBodyType) {
        return firstColumn("SELECT localBodyId || '-' || localBodyName FROM " + TABLE_NAME_LOCAL_BODY_ELECTION
                + " WHERE districtId=? AND localBodyType=? ORDER BY localBodyName", districtId, localBodyType);
    }

    /**
     * Same list as listOfElectionNames, for the legacy screens. Their pickers ask by the codes 7-11 of their
     * positions 1-5 (corporation, council, nagar panchayat, zilla parishad, panchayat samiti), whose local bodies
     * the downloads keep under the codes they send for the same positions (5, 4, 2, 3, 6).
     */
    public ArrayList<String> listofelectionName(String districtId, String localBodyType) {
        int position = java.util.Arrays.asList("7", "8", "9", "10", "11").indexOf(localBodyType);
        return listOfElectionNames(districtId, position < 0 ? localBodyType : new String[]{"5", "4", "2", "3", "6"}[position]);
    }

    /** The assembly number of a local body of the district, "" when unknown. */
    public String getAssemblyID(String districtId, String localBodyId) {
        ArrayList<String> ids = firstColumn("SELECT asmblyNo FROM " + TABLE_NAME_LOCAL_BODY_ELECTION
                + " WHERE districtId=? AND localBodyId=?", districtId, localBodyId);
        return ids.isEmpty() ? "" : ids.get(0);
    }

    /** The code of the district of the state that holds assembly number acNo, "" when unknown. */
    public String getDistrictCdById(int acNo, String stateCd) {
        ArrayList<String> codes = firstColumn("SELECT districtCd FROM " + TABLE_NAME_ASSEMBLY
                + " WHERE CAST(asmblyNo AS INTEGER)=? AND stateCd=?", String.valueOf(acNo), stateCd);
        return codes.isEmpty() ? "" : codes.get(0);
    }

    /** The code of the district with that name, "" when unknown. */
    public String getDistrictId(String districtName) {
        ArrayList<String> codes = firstColumn("SELECT districtCd FROM " + TABLE_NAME_DISTRICT + " WHERE districtValue=?",
                districtName);
        return codes.isEmpty() ? "" : codes.get(0);
    }

    /** The electoral divisions of an election, as "divisionNo#divisionName". */
    public ArrayList<String> listOfElectrolDivName(String electionId) {
        return firstColumn("SELECT divisionNo || '#' || divisionName FROM " + TABLE_NAME_Mst_ElectoralDivision
                + " WHERE electionId=? ORDER BY CAST(divisionNo AS INTEGER)", electionId);
    }

    /** The two electoral colleges of a division of the election ("" ids when unknown). */
    public ElectoralDivAndElectoralCollClass getElectoralCollegeId(String divisionNo, String electionId) {
        open();
        Cursor c = db.rawQuery("SELECT collegeIdOne, collegeIdTwo FROM " + TABLE_NAME_Mst_ElectoralDivision
                + " WHERE divisionNo=? AND electionId=?", new String[]{divisionNo, electionId});
        try {
            return c.moveToFirst() ? new ElectoralDivAndElectoralCollClass(c.getString(0), c.getString(1))
                    : new ElectoralDivAndElectoralCollClass("", "");
        } finally {
            c.close();
        }
    }

    /** The two electoral colleges of an election, as "collegeId#collegeName". */
    public ArrayList<String> listOfElectrolCollegeName(String electionId, String collegeIdOne, String collegeIdTwo) {
        return firstColumn("SELECT collegeId || '#' || collegeName FROM " + TABLE_NAME_ElectoralCollegeMaster
                + " WHERE electionId=? AND collegeId IN (?, ?) ORDER BY collegeId", electionId, collegeIdOne, collegeIdTwo);
    }

    // ===================================================================================
    // Polling day, slip printing and birthdays (party symbols)
    // Party symbols of PartySymbolDialog and PrintVoterSlipDialog.
    // ===================================================================================

    public static final String TABLE_NAME_PARTY_SYMBOL = "PartySymbolMaster";

    /** The election commission's party symbols: id, name and the symbol image as Base64. */
    private static final String CREATE_PARTY_SYMBOL = "create table if not exists " + TABLE_NAME_PARTY_SYMBOL
            + " (symbolId text, symbolName text, symbolImage text);";

    /** Every party symbol (id, name, Base64 image), by name. */
    public ArrayList<CandidateHelper> getPartySymbols() {
        open();
        ArrayList<CandidateHelper> list = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT symbolId, symbolName, symbolImage FROM " + TABLE_NAME_PARTY_SYMBOL
                + " ORDER BY symbolName", null);
        try {
            while (c.moveToNext()) {
                CandidateHelper symbol = new CandidateHelper();
                symbol.setSymbolID(c.getString(0));
                symbol.setSymbolName(c.getString(1));
                symbol.setSymbolImage(c.getString(2));
                list.add(symbol);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** The Base64 image of the symbol with that id, "" when unknown. */
    public String getSymbolnamestringFromSymbolId(String symbolId) {
        open();
        Cursor c = db.rawQuery("SELECT symbolImage FROM " + TABLE_NAME_PARTY_SYMBOL + " WHERE symbolId=?",
                new String[]{String.valueOf(symbolId)});
        try {
            return c.moveToFirst() && !c.isNull(0) ? c.getString(0) : "";
        } finally {
            c.close();
        }
    }

    // ===================================================================================
    // Legacy public-voter services
    // DownloadLocalBodyName stores the local bodies ("elections") of a district and type that the
    // legacy screens' local-body-name spinners list (listofelectionName, "id-name").
    // ===================================================================================
    /** Replaces the local bodies of the district and type with the downloaded ones (rows: id, name). */
    public void insertLocalBodyNames(String districtCd, String localBodyType, List<String[]> rows) {
        open();
        db.beginTransaction();
        try {
            db.delete(TABLE_NAME_LOCAL_BODY_ELECTION, "districtId=? AND localBodyType=?", new String[]{districtCd, localBodyType});
            for (String[] row : rows) {
                ContentValues v = new ContentValues();
                v.put("districtId", districtCd);
                v.put("localBodyType", localBodyType);
                v.put("localBodyId", row[0]);
                v.put("localBodyName", row[1]);
                db.insert(TABLE_NAME_LOCAL_BODY_ELECTION, null, v);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ===================================================================================
    // Start closure of MainActivity: ZP/PS divisions and colleges (ContestingCandidates,
    // VotingResult), local bodies by type (VotingResult), the master download (RequestElectionMaster).
    // ===================================================================================

    /** The ZP electoral divisions of an election, as "divisionNo#divisionName". */
    public ArrayList<String> listOfZpElectrolDivName(String electionId) {
        return listOfElectrolDivName(electionId);
    }

    /** The id of a division (its row in Mst_ElectoralDivision) by number and name, "" when unknown. */
    public String getEdId(String divisionNo, String divisionName) {
        ArrayList<String> ids = firstColumn("SELECT rowid FROM " + TABLE_NAME_Mst_ElectoralDivision
                + " WHERE divisionNo=? AND divisionName=?", divisionNo, divisionName);
        return ids.isEmpty() ? "" : ids.get(0);
    }

    /** The two PS electoral colleges of the division with that id, as "collegeId#collegeName". */
    public ArrayList<String> listOfPsElectrolCollegeName(String edId) {
        return firstColumn("SELECT c.collegeId || '#' || c.collegeName FROM " + TABLE_NAME_ElectoralCollegeMaster + " c JOIN "
                + TABLE_NAME_Mst_ElectoralDivision + " d ON d.electionId=c.electionId AND c.collegeId IN (d.collegeIdOne, d.collegeIdTwo)"
                + " WHERE d.rowid=? ORDER BY c.collegeId", edId);
    }

    /**
     * The local bodies of a district and type, as "localBodyId-localBodyName". The stored local
     * bodies carry no taluka, so talukaId does not narrow the list.
     */
    public List<String> getLocalBodyNames(String districtId, String talukaId, String localBodyType) {
        return listOfElectionNames(districtId, localBodyType);
    }

    /**
     * Stores the downloaded election master. Each row goes into the first master table whose columns
     * it carries (by field name: stateId/stateCd/stateName, districtNo/districtCd/districtValue/stateCd,
     * asmblyNo/asmblyName/stateCd/districtCd, villageId/villageName/blockId/blockName/districtName,
     * blockId/blockName/districtName); a table that receives rows is replaced.
     */
    public void insertIntoElectionMaster(ArrayList<com.alnovia.alnovia.managementnew.truevoter.beens.ElsectionMasterBeen> rows) {
        String[][] tables = {
                {TABLE_NAME_STATE, "stateId", "stateCd", "stateName"},
                {TABLE_NAME_DISTRICT, "districtNo", "districtCd", "districtValue", "stateCd"},
                {TABLE_NAME_ASSEMBLY, "asmblyNo", "asmblyName", "stateCd", "districtCd"},
                {TABLE_NAME_VILLAGE, "villageId", "villageName", "blockId", "blockName", "districtName"},
                {TABLE_NAME_BLOCK, "blockId", "blockName", "districtName"}};
        com.google.gson.Gson gson = new com.google.gson.Gson();
        java.util.Set<String> cleared = new java.util.HashSet<>();
        open();
        db.beginTransaction();
        try {
            for (com.alnovia.alnovia.managementnew.truevoter.beens.ElsectionMasterBeen row : rows) {
                com.google.gson.JsonObject o = gson.toJsonTree(row).getAsJsonObject();
                for (String[] table : tables) {
                    ContentValues values = new ContentValues();
                    for (int i = 1; i < table.length; i++) {
                        com.google.gson.JsonElement e = o.get(table[i]);
                        if (e == null || e.isJsonNull()) {
                            values = null;
                            break;
                        }
                        values.put(table[i], e.getAsString());
                    }
                    if (values == null) {
                        continue;
                    }
                    if (cleared.add(table[0])) {
                        db.delete(table[0], null, null);
                    }
                    db.insert(table[0], null, values);
                    break;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ===================================================================================
    // Start chain and legacy set-up screens: names and ids by code (ZipAdapter, SelectActivity,
    // DeviationWiseShowExpensesActivity), the master tables NewMainActivity copies into the main
    // database, and the villages (gram panchayats) of a block (DefineLocalBodyActivity,
    // GramPanchayatBody).
    // ===================================================================================

    public static final String TABLE_NAME_VILLAGE = "VillageMaster";

    /** The villages of each block; blockId is the block's (taluka's) id in BlockMaster. */
    private static final String CREATE_VILLAGE = "create table if not exists " + TABLE_NAME_VILLAGE
            + " (villageId text, villageName text, blockId text, blockName text, districtName text);";

    private String firstOrEmpty(String sql, String... args) {
        ArrayList<String> values = firstColumn(sql, args);
        return values.isEmpty() || values.get(0) == null ? "" : values.get(0);
    }

    /** The name of the state with that id or code, "" when unknown. */
    public String getStateName(String state) {
        return firstOrEmpty("SELECT stateName FROM " + TABLE_NAME_STATE + " WHERE stateId=? OR stateCd=?", state, state);
    }

    /** The code of the state with that id or code, "" when unknown. */
    public String getStateCd(String state) {
        return firstOrEmpty("SELECT stateCd FROM " + TABLE_NAME_STATE + " WHERE stateId=? OR stateCd=?", state, state);
    }

    /** The name of the district with that code, "" when unknown. */
    public String getDistrictName(String districtCd) {
        return firstOrEmpty("SELECT districtValue FROM " + TABLE_NAME_DISTRICT + " WHERE districtCd=?", districtCd);
    }

    /** The name of the local body (election) with that id, "" when unknown. */
    public String getElectionName(String localBodyId) {
        return firstOrEmpty("SELECT localBodyName FROM " + TABLE_NAME_LOCAL_BODY_ELECTION + " WHERE localBodyId=?", localBodyId);
    }

    /** The id of the local body (election) with that name, "" when unknown. */
    public String getElectionId(String localBodyName) {
        return firstOrEmpty("SELECT localBodyId FROM " + TABLE_NAME_LOCAL_BODY_ELECTION + " WHERE localBodyName=?", localBodyName);
    }

    /**
     * Every row of one of this database's tables (the names are the TABLE_NAME_ constants), with
     * its row number as ID and as SrNo, the names NewMainActivity reads.
     */
    public Cursor getTablesData(String tableName) {
        open();
        return db.rawQuery("SELECT rowid AS ID, rowid AS " + SrNo + ", * FROM " + tableName, null);
    }

    /** The districts with the main database's DISTRICT columns: DIST_ID, NAME_ENGLISH, NAME_MARATHI. */
    public Cursor getDistrictTableData() {
        open();
        return db.rawQuery("SELECT districtCd AS DIST_ID, districtValue AS NAME_ENGLISH, districtValue AS NAME_MARATHI FROM "
                + TABLE_NAME_DISTRICT + " ORDER BY districtValue", null);
    }

    /** The blocks (talukas) with their district: TALUKA_ID, NAME_ENGLISH, NAME_MARATHI, DIST_ID. */
    public Cursor getTalukaTableData() {
        open();
        return db.rawQuery("SELECT b.blockId AS TALUKA_ID, b.blockName AS NAME_ENGLISH, b.blockName AS NAME_MARATHI, d.districtCd AS DIST_ID FROM "
                + TABLE_NAME_BLOCK + " b JOIN " + TABLE_NAME_DISTRICT + " d ON d.districtValue=b.districtName ORDER BY b.blockName", null);
    }

    /** The villages of a block (taluka), as "villageId-villageName". */
    public ArrayList<String> getVillegeData(String talukaId) {
        return firstColumn("SELECT villageId || '-' || villageName FROM " + TABLE_NAME_VILLAGE
                + " WHERE blockId=? ORDER BY villageName", talukaId);
    }

    /** "Select", then the names of all districts, by name. */
    public ArrayList<String> getdistlist() {
        ArrayList<String> list = firstColumn("SELECT DISTINCT districtValue FROM " + TABLE_NAME_DISTRICT + " ORDER BY districtValue");
        list.add(0, "Select");
        return list;
    }

    /** The code of the district with that name, "" when unknown. */
    public String getdistid(String districtName) {
        return getDistrictId(districtName);
    }

    /** The names of the villages of a block of the district. */
    public ArrayList<String> getvillegelist(String districtName, String blockName) {
        return firstColumn("SELECT villageName FROM " + TABLE_NAME_VILLAGE + " WHERE districtName=? AND blockName=? ORDER BY villageName",
                districtName, blockName);
    }

    /** The id of a village of a block of the district, "" when unknown. */
    public String getvillageid(String districtName, String blockName, String villageName) {
        return firstOrEmpty("SELECT villageId FROM " + TABLE_NAME_VILLAGE + " WHERE districtName=? AND blockName=? AND villageName=?",
                districtName, blockName, villageName);
    }
}
