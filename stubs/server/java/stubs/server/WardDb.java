// Stand-in server for the app's back end: builds a ward's voter database file - a plain SQLite
// database holding the VOTER_LIST table of the app's own DDL (DBVoterAdapter) filled with the
// stored voter rows, which the app's ward download attaches or copies.
package stubs.server;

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
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class WardDb {
    private WardDb() {
    }

    static byte[] build(List<JsonObject> voters) throws Exception {
        Path file = Files.createTempFile("stub-ward", ".db");
        Files.delete(file);
        try {
            try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + file)) {
                db.setAutoCommit(false);
                Map<String, String> columns = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                try (Statement st = db.createStatement()) {
                    st.execute(DBVoterAdapter.TABLE_CREATE_VOTER_LIST);
                    try (ResultSet rs = st.executeQuery("PRAGMA table_info(" + DBVoterAdapter.TABLE_NAME_VOTER_LIST + ")")) {
                        while (rs.next()) columns.put(rs.getString("name"), rs.getString("name"));
                    }
                }
                for (JsonObject v : voters) {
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
                    String sql = "INSERT INTO " + DBVoterAdapter.TABLE_NAME_VOTER_LIST + " (" + String.join(",", names)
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
                db.commit();
            }
            return Files.readAllBytes(file);
        } finally {
            Files.deleteIfExists(file);
        }
    }
}
