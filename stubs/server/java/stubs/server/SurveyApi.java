// Stand-in server for the app's back end: the Survey endpoints - voter surveys, section-address
// surveys, family mapping, contact matches and the polling-day marks (voted, moved to vote,
// verified) - with their syncs and the war room's legacy download of voted marks. A survey is kept as the app sent it (plus serverId), one per voter
// (by EPIC id, else AC/part/serial) or section, and synced back to the whole team.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class SurveyApi {
    private SurveyApi() {
    }

    static void register(Router r) {
        r.api("POST", "Survey/voter-v2", c -> submit(c, "voterSurvey", false, "surveys"));
        r.api("GET", "Survey/voter-v2/sync", c -> sync(c, "voterSurvey", "surveys"));
        r.api("POST", "Survey/section-v2", c -> submit(c, "sectionSurvey", true, "surveys"));
        r.api("GET", "Survey/section-v2/sync", c -> sync(c, "sectionSurvey", "surveys"));
        r.api("POST", "Survey/voter-family-survey-v2", SurveyApi::submitFamily);
        r.api("GET", "Survey/voter-family-details-v2/sync", c -> sync(c, "familyVote", "familyvotes"));
        r.api("POST", "Survey/pending-contact-matches", SurveyApi::submitContactMatches);
        r.api("GET", "Survey/pending-contact-matches/sync", c -> sync(c, "contactMatch", "pendingContactMatches"));
        r.api("POST", "Survey/voted-v2", c -> mark(c, "votedVoters", "voted", "Voted"));
        r.api("POST", "Survey/move-to-vote-v2", c -> mark(c, "moveToVotes", "moveToVoted", "MoveToVote"));
        r.api("POST", "Survey/isverified-v2", c -> mark(c, "verifiedVotes", "verified", "SUCCESS"));
        r.api("GET", "Survey/voter-movetovote-voted-v2/sync", SurveyApi::syncMarks);
        r.add("GET", "/VoterAnalyasisServices.svc/DownloadPollingdataEntry", SurveyApi::pollingEntries);
    }

    // ---- keys of a voter and of a section ----

    static int ac(JsonObject o) {
        return J.i(o, 0, "acNumber", "acNo", "ACNO", "AC", "acno");
    }

    static int part(JsonObject o) {
        return J.i(o, 0, "partNumber", "partNo", "PART_NO", "part", "partno");
    }

    static String epic(JsonObject o) {
        String e = J.s(o, "epicId", "epicNo", "epic", "IDCARD_ID", "idCardId", "voterId");
        return e == null || e.isBlank() || e.equals("null") ? null : e.trim().toUpperCase();
    }

    /** A voter's key: its EPIC id, else AC/part/serial number. */
    static String voterKey(JsonObject o) {
        String e = epic(o);
        if (e != null) return "E:" + e;
        return "S:" + ac(o) + "/" + part(o) + "/" + J.i(o, 0, "serialNumber", "srNo", "SRNO", "serialNo", "slNoInPart");
    }

    private static String sectionKey(JsonObject o) {
        return "T:" + ac(o) + "/" + part(o) + "/"
                + J.or(o, "", "sectionNo", "sectionNumber", "section_no", "SECTION_NO", "sectionId");
    }

    private static String localId(JsonObject o) {
        return J.s(o, "localId", "localID", "tableId", "TABLE_ID", "lcoalId");
    }

    // ---- stored survey rows: {key, serverId, referenceUserId, surveyedBy, createdAt, syncStamp, data} ----

    private static JsonObject upsert(Store s, String kind, String key, JsonObject data, Store.User u) {
        JsonObject row = null;
        for (JsonObject r : s.list(kind)) {
            if (key.equals(J.s(r, "key")) && u.referenceUserId.equals(J.s(r, "referenceUserId"))) row = r;
        }
        if (row == null) {
            row = s.add(kind, J.o("key", key, "referenceUserId", u.referenceUserId, "surveyedBy", u.userId));
        } else {
            s.touch(row);
        }
        JsonObject d = data.deepCopy();
        d.add("serverId", row.get("id"));
        if (!d.has("updatedBy")) d.addProperty("updatedBy", u.userId);
        row.add("data", d);
        row.addProperty("updatedBy", u.userId);
        return row;
    }

    /** The array of the body under one of the names (or the body itself when it is an array). */
    private static List<JsonObject> items(Call c, String... names) {
        JsonElement e = c.json();
        if (e.isJsonObject()) e = J.get(e.getAsJsonObject(), names);
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) out.add(x.getAsJsonObject());
            }
        }
        return out;
    }

    private static Reply submit(Call c, String kind, boolean sections, String listName) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        List<JsonObject> in = items(c, listName, "surveys", "data");
        if (in.isEmpty()) return Reply.error(400, "No surveys submitted");
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject sv : in) {
            JsonObject row = upsert(c.store, kind, sections ? sectionKey(sv) : voterKey(sv), sv, u);
            results.add(J.o("localId", localId(sv), "serverId", row.get("id"), "status", "SUCCESS"));
        }
        return Reply.ok("Surveys submitted successfully", J.o("results", results, "successCount", results.size(),
                "failedCount", 0, "totalSubmitted", in.size()));
    }

    private static Reply submitFamily(Call c) throws Reply.Refused {
        Store s = c.store;
        Store.User u = AuthApi.signedIn(c);
        List<JsonObject> in = items(c, "familyvotes", "familyVotes");
        if (in.isEmpty()) return Reply.error(400, "No family members submitted");
        String familyId = null;
        for (JsonObject v : in) {
            for (JsonObject r : AuthApi.teamRows(s, "familyVote", u)) {
                if (r.get("key").getAsString().equals(voterKey(v))) familyId = J.s(r.getAsJsonObject("data"), "familyId");
            }
        }
        if (familyId == null) familyId = "F" + s.stamp();
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject v : in) {
            JsonObject d = v.deepCopy();
            d.addProperty("familyId", familyId);
            JsonObject row = upsert(s, "familyVote", voterKey(v), d, u);
            results.add(J.o("localId", localId(v), "serverId", row.get("id"), "familyId", familyId, "status", "SUCCESS"));
        }
        return Reply.ok("Family saved", J.o("familyId", familyId, "results", results, "successCount", results.size(),
                "totalSubmitted", in.size()));
    }

    private static Reply submitContactMatches(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        List<JsonObject> in = items(c, "pendingContactMatches", "contactMatches", "matches", "surveys", "data");
        if (in.isEmpty()) return Reply.error(400, "No matches submitted");
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject m : in) {
            JsonObject d = m.deepCopy();
            d.addProperty("userFirstName", u.firstName);
            d.addProperty("userLastName", u.lastName);
            d.addProperty("userMobileNumber", u.mobile);
            String key = voterKey(m) + "#" + J.or(m, "", "contactNumber", "contact_id");
            JsonObject row = upsert(c.store, "contactMatch", key, d, u);
            row.getAsJsonObject("data").add("id", row.get("id"));
            results.add(J.o("localId", localId(m), "serverId", row.get("id"), "status", "SUCCESS"));
        }
        return Reply.ok("Matches saved", J.o("results", results, "successCount", results.size(), "totalSubmitted", in.size()));
    }

    /**
     * The team's rows changed after the last sync time, in change order, a page at a time.
     * AC and part (and local body, ward, booth where a row has them) narrow the rows when not 0.
     */
    private static Reply sync(Call c, String kind, String listName) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        long since = parseStamp(c.q("LastSyncTimestamp", "LastSyncTime", "lastSyncTimestamp"));
        int ac = c.qi(0, "AC", "AcNo");
        int part = c.qi(0, "Part", "partNo");
        int lb = c.qi(0, "localBodyMasterId", "LocalBodyMasterId");
        int ward = c.qi(0, "wardNo", "WardNo");
        int booth = c.qi(0, "boothNo", "BoothNo");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : AuthApi.teamRows(c.store, kind, u)) {
            JsonObject d = r.getAsJsonObject("data");
            if (r.get("syncStamp").getAsLong() <= since) continue;
            if (!matches(d, ac, part, lb, ward, booth)) continue;
            rows.add(r);
        }
        return page(c, rows, listName, r -> r.getAsJsonObject("data"));
    }

    static boolean matches(JsonObject d, int ac, int part, int lb, int ward, int booth) {
        return fits(d, ac, "acNumber", "acNo", "ACNO") && fits(d, part, "partNumber", "partNo", "PART_NO")
                && fits(d, lb, "localBodyMasterId", "localBodyId") && fits(d, ward, "wardNo", "ALLOCATED_WARD")
                && fits(d, booth, "boothNo", "BOOTH_NO");
    }

    /** True when want is 0 or the row lacks the field or has that value. */
    private static boolean fits(JsonObject d, int want, String... names) {
        if (want == 0) return true;
        String v = J.s(d, names);
        return v == null || v.isBlank() || J.toInt(v, want) == want;
    }

    static long parseStamp(String s) {
        if (s == null || s.isBlank() || s.equals("null")) return 0;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Reply page(Call c, List<JsonObject> rows, String listName, Function<JsonObject, JsonObject> view) {
        rows.sort(Comparator.comparingLong(r -> r.get("syncStamp").getAsLong()));
        int limit = c.qi(rows.size(), "Limit", "limit", "PageSize");
        if (limit <= 0) limit = Math.max(1, rows.size());
        int from;
        if (c.q("PageNumber") != null) {
            from = (Math.max(1, c.qi(1, "PageNumber")) - 1) * limit;
        } else {
            from = Math.max(0, c.qi(0, "Cursor", "cursor"));
        }
        from = Math.min(from, rows.size());
        int to = Math.min(rows.size(), from + limit);
        List<JsonObject> out = new ArrayList<>();
        long stamp = parseStamp(c.q("LastSyncTimestamp", "LastSyncTime", "lastSyncTimestamp"));
        for (JsonObject r : rows.subList(from, to)) {
            out.add(view.apply(r));
            stamp = Math.max(stamp, r.get("syncStamp").getAsLong());
        }
        boolean more = to < rows.size();
        return Reply.ok(out.isEmpty() ? "No new data" : "Data synced", J.o(listName, out, "syncTimestamp", stamp,
                "hasMore", more, "nextCursor", more ? String.valueOf(to) : null, "totalCount", rows.size()));
    }

    // ---- polling-day marks, kept in the form the mark sync answers (voterupdate.bean.Survey) ----

    private static Reply mark(Call c, String listName, String field, String status) throws Reply.Refused {
        Store s = c.store;
        Store.User u = AuthApi.signedIn(c);
        List<JsonObject> in = items(c, listName);
        if (in.isEmpty()) return Reply.error(400, "No voters submitted");
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject v : in) {
            JsonObject row = markRow(s, u, v);
            int value = J.i(v, 1, field);
            String now = Store.now();
            switch (field) {
                case "voted" -> {
                    row.addProperty("voted", value);
                    row.addProperty("votedBy", u.userId);
                    row.addProperty("votedAt", now);
                }
                case "moveToVoted" -> {
                    row.addProperty("movedTovote", value);
                    row.addProperty("movedToVoteBy", u.userId);
                    row.addProperty("movedToVoteAt", now);
                }
                default -> {
                    row.addProperty("verified", value);
                    row.addProperty("verifiedBy", u.userId);
                    row.addProperty("verifiedAt", now);
                }
            }
            row.addProperty("updatedBy", u.userId);
            row.addProperty("userId", u.userId);
            row.addProperty("userMobileNo", u.mobile);
            row.addProperty("userFullName", u.fullName());
            s.touch(row);
            results.add(J.o("localId", localId(v), "serverId", row.get("id"), "epicId", row.get("epicId"), "status", status));
        }
        return Reply.ok("Data uploaded successfully", J.o("results", results, "successCount", results.size(),
                "failedCount", 0, "totalSubmitted", in.size()));
    }

    private static JsonObject markRow(Store s, Store.User u, JsonObject v) {
        String key = voterKey(v);
        for (JsonObject r : AuthApi.teamRows(s, "vote", u)) {
            if (key.equals(J.s(r, "key"))) return r;
        }
        JsonObject voter = voterRows(s).get(key);
        return s.add("vote", J.o("key", key, "referenceUserId", u.referenceUserId,
                "epicId", epic(v), "stateId", 27, "acNumber", ac(v), "partNumber", part(v),
                "serialNumber", J.i(v, 0, "serialNumber", "srNo"),
                "localBodyMasterId", J.i(v, voter == null ? 0 : J.i(voter, 0, "LOCAL_BODY_ID_ONE"), "localBodyMasterId"),
                "wardNo", J.i(v, voter == null ? 0 : J.i(voter, 0, "ALLOCATED_WARD"), "wardNo"),
                "boothNo", J.or(v, voter == null ? "0" : J.or(voter, "0", "BOOTH_NO"), "boothNo"),
                "eCollegeId", J.i(v, 0, "eCollegeId"), "eDivisionId", J.i(v, 0, "eDivisionId"),
                "voted", 0, "movedTovote", 0, "verified", 0, "createdBy", u.userId));
    }

    /** The stored voters by key (EPIC id and AC/part/serial both). */
    static Map<String, JsonObject> voterRows(Store s) {
        Map<String, JsonObject> out = new java.util.HashMap<>();
        for (JsonObject v : s.voters) {
            out.put(voterKey(v), v);
            out.put("S:" + ac(v) + "/" + part(v) + "/" + J.i(v, 0, "SRNO"), v);
        }
        return out;
    }

    /**
     * GET /VoterAnalyasisServices.svc/DownloadPollingdataEntry?ServerId&BoothNo&AcNo&RefMobileNo&UserMobileNo&Mode
     * (the war room's download, DownloadWarrromData; no token): the voted marks of the team of
     * UserMobileNo (else RefMobileNo) in the AC and booth (empty: all) stored after ServerId, as
     * {"DownloadPollingdataEntryResult": [{SId, AcNo, PartNo, SerialNo, BoothNo, IsVoted, DateTime, UserMobileNo, RefMobileNo}]}.
     */
    private static Reply pollingEntries(Call c) {
        Store s = c.store;
        Store.User u = s.userByMobile(String.valueOf(c.q("UserMobileNo")));
        if (u == null) u = s.userByMobile(String.valueOf(c.q("RefMobileNo")));
        List<JsonObject> out = new ArrayList<>();
        int after = J.toInt(c.q("ServerId"), 0), ac = J.toInt(c.q("AcNo"), 0);
        String booth = c.q("BoothNo") == null ? "" : c.q("BoothNo").trim();
        for (JsonObject r : u == null ? List.<JsonObject>of() : AuthApi.teamRows(s, "vote", u)) {
            if (J.i(r, 0, "voted") != 1 || J.i(r, 0, "id") <= after || (ac != 0 && J.i(r, 0, "acNumber") != ac)) continue;
            if (!booth.isEmpty() && !booth.equals(J.or(r, "0", "boothNo"))) continue;
            Store.User by = s.user(J.s(r, "votedBy"));
            Store.User ref = s.user(u.referenceUserId);
            out.add(J.o("SId", r.get("id"), "AcNo", r.get("acNumber"), "PartNo", r.get("partNumber"),
                    "SerialNo", r.get("serialNumber"), "BoothNo", J.or(r, "0", "boothNo"), "IsVoted", "1",
                    "DateTime", J.s(r, "votedAt"), "UserMobileNo", by == null ? "" : by.mobile,
                    "RefMobileNo", ref == null ? "" : ref.mobile));
        }
        return Reply.json(200, J.o("DownloadPollingdataEntryResult", out));
    }

    private static Reply syncMarks(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        long since = parseStamp(c.q("lastSyncTimestamp"));
        int ac = c.qi(0, "aC", "AC");
        int lb = c.qi(0, "localBodyMasterId");
        int part = c.qi(0, "part");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : AuthApi.teamRows(c.store, "vote", u)) {
            if (r.get("syncStamp").getAsLong() > since && matches(r, ac, part, lb, 0, 0)) rows.add(r);
        }
        return page(c, rows, "surveys", r -> r);
    }
}
