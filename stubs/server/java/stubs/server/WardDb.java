// Stand-in server for the app's back end: builds a ward's voter database file - a plain SQLite
// database holding the tables the app's ward download copies (DBAdapter.DOWNLOADED_TABLES):
// VOTER_LIST of the app's own DDL (DBVoterAdapter, with the serial number in booth the app's own table
// adds) filled with the stored voter rows, and PartName,
// SECTION_ADDRESS_VOTER and BoothMaster built from those voters, the seed's parts and the control
// chart's sections of their parts.
package stubs.server;

import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBVoterAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class WardDb {
    private WardDb() {
    }

    static byte[] build(Store s, List<JsonObject> voters) throws Exception {
        Map<String, JsonObject> parts = new LinkedHashMap<>();
        Map<String, JsonObject> sections = new LinkedHashMap<>();
        Map<String, JsonObject> booths = new LinkedHashMap<>();
        for (JsonObject v : voters) {
            String ac = J.or(v, "", "ACNO"), part = J.or(v, "", "PART_NO"), section = J.or(v, "", "SECTION_NO");
            for (JsonObject p : s.parts) {
                if (ac.equals(J.s(p, "acNumber")) && part.equals(J.s(p, "partNumber"))) parts.put(ac + "/" + part, p);
            }
            sections.putIfAbsent(ac + "/" + part + "/" + section, J.o("ac_no", ac, "part_no", part, "sec_no", section,
                    "sec_name_en", J.s(v, "section_name_en"), "sec_name_m", J.s(v, "section_name_v1")));
            booths.putIfAbsent(J.s(v, "BOOTH_NO"), J.o("BoothId", J.s(v, "BOOTH_NO"), "BoothAddressE", J.s(v, "BOOTH_ADDRESS"),
                    "ACNO", ac, "LBID", J.s(v, "LOCAL_BODY_ID_ONE"), "WARD_NO", J.s(v, "ALLOCATED_WARD"), "PARTNO", part));
        }
        for (JsonObject n : s.list(OfficerModulesApi.SECTION)) {
            String ac = J.s(n, "acNo"), part = J.s(n, "partNo");
            if (parts.containsKey(ac + "/" + part)) {
                sections.putIfAbsent(ac + "/" + part + "/" + J.s(n, "sectionNo"), J.o("ac_no", ac, "part_no", part,
                        "sec_no", J.s(n, "sectionNo"), "sec_name_en", J.s(n, "section_Name_En")));
            }
        }
        Path file = Files.createTempFile("stub-ward", ".db");
        Files.delete(file);
        try {
            try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + file)) {
                db.setAutoCommit(false);
                try (Statement st = db.createStatement()) {
                    st.execute(DBVoterAdapter.TABLE_CREATE_VOTER_LIST);
                    st.execute("ALTER TABLE " + DBVoterAdapter.TABLE_NAME_VOTER_LIST + " ADD COLUMN " + BaseColumn.Search.SERIALNO_INBOOTH + " text");
                    st.execute("CREATE TABLE PartName (" + String.join(",", BaseColumn.PART_NAME.STATE_CD, BaseColumn.PART_NAME.DISTRICT_CD,
                            BaseColumn.PART_NAME.AC_NUMBER, BaseColumn.PART_NAME.PART_ID, BaseColumn.PART_NAME.PART_NAME, BaseColumn.PART_NAME.PART_NUMBER) + ")");
                    st.execute("CREATE TABLE SECTION_ADDRESS_VOTER (" + String.join(",", BaseColumn.SectionAddressCols.AC_NO,
                            BaseColumn.SectionAddressCols.PART_NO, BaseColumn.SectionAddressCols.SEC_NO, BaseColumn.SectionAddressCols.SEC_NAME_EN,
                            BaseColumn.SectionAddressCols.SEC_NAME_M) + ")");
                    st.execute("CREATE TABLE BoothMaster (" + String.join(",", BaseColumn.BOOTH_MASTER.BOOTHID, BaseColumn.BOOTH_MASTER.BOOTHADDRESSE,
                            BaseColumn.BOOTH_MASTER.ACNO, BaseColumn.BOOTH_MASTER.LBID, BaseColumn.BOOTH_MASTER.WARD_NO, BaseColumn.BOOTH_MASTER.PARTNO) + ")");
                }
                // each voter's serial number in its booth: the stored one, else its place among the booth's voters
                Map<String, Integer> inBooth = new java.util.HashMap<>();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject v : voters) {
                    JsonObject row = v.deepCopy();
                    int serial = inBooth.merge(J.or(v, "", "BOOTH_NO"), 1, Integer::sum);
                    if (!row.has(BaseColumn.Search.SERIALNO_INBOOTH)) row.addProperty(BaseColumn.Search.SERIALNO_INBOOTH, serial);
                    rows.add(row);
                }
                insert(db, DBVoterAdapter.TABLE_NAME_VOTER_LIST, rows);
                insert(db, "PartName", parts.values());
                insert(db, "SECTION_ADDRESS_VOTER", sections.values());
                insert(db, "BoothMaster", booths.values());
                db.commit();
            }
            return Files.readAllBytes(file);
        } finally {
            Files.deleteIfExists(file);
        }
    }

    /** Inserts each row's values of the table's columns (matched by name, case aside; TABLE_ID left to SQLite). */
    private static void insert(Connection db, String table, Collection<JsonObject> rows) throws Exception {
        Map<String, String> columns = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery("PRAGMA table_info(" + table + ")")) {
            while (rs.next()) columns.put(rs.getString("name"), rs.getString("name"));
        }
        for (JsonObject v : rows) {
            List<String> names = new ArrayList<>();
            List<JsonElement> values = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : v.entrySet()) {
                String col = columns.get(e.getKey());
                if (col != null && !col.equalsIgnoreCase("TABLE_ID")) {
                    names.add(col);
                    values.add(e.getValue());
                }
            }
            if (names.isEmpty()) continue;
            String sql = "INSERT INTO " + table + " (" + String.join(",", names)
                    + ") VALUES (" + String.join(",", java.util.Collections.nCopies(names.size(), "?")) + ")";
            try (PreparedStatement ps = db.prepareStatement(sql)) {
                for (int i = 0; i < values.size(); i++) {
                    JsonElement x = values.get(i);
                    if (x.isJsonNull()) ps.setObject(i + 1, null);
                    else if (x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber()) ps.setLong(i + 1, x.getAsLong());
                    else ps.setString(i + 1, x.isJsonPrimitive() ? x.getAsString() : x.toString());
                }
                ps.executeUpdate();
            }
        }
    }
}
