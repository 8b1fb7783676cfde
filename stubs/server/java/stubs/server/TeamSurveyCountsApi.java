// Stand-in server for the app's back end: the legacy team-survey counts of the representative
// reports - the booth desk's member counts of an AC part (per day and booth role, per day, in
// total) and the service desk's per-member update counts. All are counted from the team's voter
// surveys in the store ("voterSurvey", as SurveyApi keeps them): the team is the one of the user
// with the mobile number asked, a survey's day is the day it was last saved, its member the user who
// surveyed it, its voted mark the team's polling-day mark ("vote"). A member's own counts as the phone
// counted them are kept as uploaded ("voterUpdateCount").
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class TeamSurveyCountsApi {
    private TeamSurveyCountsApi() {
    }

    static void register(Router r) {
        String desk = "/api/BoothDeskAPI/";
        r.add("GET", desk + "GetSurveyVoterCountByACPartNo", c -> perDay(c, true));
        r.add("GET", desk + "GetBoothCommiteeVoterCountByACPartNo", c -> perDay(c, false));
        r.add("GET", desk + "GetBoothCommiteeVoterCountV1ByACPartNo", c -> perDay(c, false));
        r.add("GET", desk + "GetBoothCommiteeTotalVoterCountByACPARTNo", TeamSurveyCountsApi::totals);
        r.add("GET", "/web_services/DeskService.svc/DownloadVoterUpdateCounts", TeamSurveyCountsApi::updateCounts);
        r.add("POST", "/web_Services/NeedlyService.svc/UploadVoterUpdateCounts/VoterUpdateCounts", TeamSurveyCountsApi::uploadCounts);
    }

    /** A survey of the team with its member and day. */
    private record Survey(JsonObject data, Store.User member, String day) {
    }

    /**
     * The team's surveys of the AC part (any when not given) saved from "FromDate" to "ToDate"
     * (yyyy-MM-dd, when given), of the member "RepresentativeMobileNumber" when given.
     */
    private static List<Survey> surveys(Call c, String mobile) {
        List<Survey> out = new ArrayList<>();
        Store.User user = c.store.userByMobile(mobile);
        if (user == null) return out;
        int ac = J.toInt(c.q("AC"), 0), part = J.toInt(c.q("Part"), 0);
        String from = c.q("FromDate"), to = c.q("ToDate"), rep = c.q("RepresentativeMobileNumber");
        for (JsonObject r : AuthApi.teamRows(c.store, "voterSurvey", user)) {
            JsonObject d = r.getAsJsonObject("data");
            Store.User member = c.store.user(J.or(r, "", "surveyedBy"));
            String day = J.or(r, "", "updatedAt");
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if (member == null || (ac > 0 && SurveyApi.ac(d) != ac) || (part > 0 && SurveyApi.part(d) != part)
                    || (from != null && !from.isBlank() && day.compareTo(from) < 0)
                    || (to != null && !to.isBlank() && day.compareTo(to) > 0)
                    || (rep != null && !rep.isBlank() && !rep.equals(member.mobile))) continue;
            out.add(new Survey(d, member, day));
        }
        return out;
    }

    private static String name(Store.User u) {
        return (u.firstName + " " + u.lastName).trim();
    }

    private static JsonObject member(Store.User u, int count) {
        return J.o("representativeMobileNo", u.mobile, "representativeName", name(u), "count", String.valueOf(count));
    }

    private static Reply desk(List<JsonObject> response) {
        return Reply.json(200, response.isEmpty() ? J.o("StatusCode", "204", "Message", "No data", "Response", J.a(response))
                : J.o("StatusCode", "200", "Message", "Success", "Response", J.a(response)));
    }

    /** Per day (newest first): each member's survey count, grouped by booth role when byRole. */
    private static Reply perDay(Call c, boolean byRole) {
        Map<String, Map<String, Map<Store.User, Integer>>> days = new TreeMap<>(java.util.Comparator.reverseOrder());
        for (Survey s : surveys(c, c.q("MobileNo"))) {
            String role = byRole ? Store.roleName(s.member.roleId) : "";
            days.computeIfAbsent(s.day, k -> new TreeMap<>()).computeIfAbsent(role, k -> new LinkedHashMap<>())
                    .merge(s.member, 1, Integer::sum);
        }
        List<JsonObject> response = new ArrayList<>();
        days.forEach((day, roles) -> {
            List<JsonObject> roleRows = new ArrayList<>();
            List<JsonObject> members = new ArrayList<>();
            roles.forEach((role, counts) -> {
                List<JsonObject> reps = new ArrayList<>();
                counts.forEach((u, n) -> reps.add(member(u, n)));
                roleRows.add(J.o("boothRole", role, "representatives", J.a(reps)));
                members.addAll(reps);
            });
            // the day as the report adapters read it: dd-MM-yyyy HH:mm:ss
            String date = day.length() == 10 ? day.substring(8) + "-" + day.substring(5, 7) + "-" + day.substring(0, 4) + " 00:00:00" : day;
            response.add(byRole ? J.o("date", date, "boothRoles", J.a(roleRows)) : J.o("date", date, "representatives", J.a(members)));
        });
        return desk(response);
    }

    /** Per member of the part: the part's voters (assigned), those the member surveyed, and the rest. */
    private static Reply totals(Call c) {
        int ac = J.toInt(c.q("AC"), 0), part = J.toInt(c.q("Part"), 0);
        int assigned = 0;
        for (JsonObject v : c.store.voters()) {
            if (SurveyApi.ac(v) == ac && SurveyApi.part(v) == part) assigned++;
        }
        Map<Store.User, Integer> counts = new LinkedHashMap<>();
        for (Survey s : surveys(c, c.q("MobileNo"))) counts.merge(s.member, 1, Integer::sum);
        List<JsonObject> response = new ArrayList<>();
        for (Map.Entry<Store.User, Integer> e : counts.entrySet()) {
            response.add(J.o("representativeMobileNo", e.getKey().mobile, "representativeName", name(e.getKey()),
                    "assigncount", String.valueOf(assigned), "surveycount", String.valueOf(e.getValue()),
                    "notSurveyCount", String.valueOf(Math.max(assigned - e.getValue(), 0))));
        }
        return desk(response);
    }

    private static boolean has(JsonObject d, String... names) {
        String s = J.s(d, names);
        return s != null && !s.isBlank() && !s.equals("0") && !s.equals("null");
    }

    /** Per member, AC and part: how many voters the member surveyed with each field filled and each colour. */
    private static Reply updateCounts(Call c) {
        String mobile = c.q("candidateMobile");
        Map<String, int[]> counts = new LinkedHashMap<>();
        Map<String, Boolean> voted = new LinkedHashMap<>();
        Store.User user = c.store.userByMobile(mobile);
        if (user != null) {
            for (JsonObject m : AuthApi.teamRows(c.store, "vote", user)) voted.put(J.s(m, "key"), J.i(m, 0, "voted") == 1);
        }
        for (Survey s : surveys(c, mobile)) {
            String key = s.member.mobile + "/" + SurveyApi.ac(s.data) + "/" + SurveyApi.part(s.data);
            int[] n = counts.computeIfAbsent(key, k -> new int[14]);
            String colour = J.or(s.data, "", "color", "colorId", "colorCode", "partyColorId", "PARTY_COLORID").trim();
            boolean[] filled = {!colour.isEmpty(), colour.equals("1"), colour.equals("3"), colour.equals("2"),
                    !colour.isEmpty() && !colour.matches("[123]"),
                    has(s.data, "mobileNo", "mobileNumber", "mobile", "voterMobileNo", "VOTERMOBILENO"),
                    has(s.data, "dob", "dateOfBirth", "DOB", "birthDate"), has(s.data, "dom", "dateOfMarriage", "DOM", "anniversaryDate"),
                    has(s.data, "occupation", "occupationId", "OCCUPATION"), has(s.data, "qualification", "qualificationId", "education"),
                    has(s.data, "address", "newAddress", "ADDRESS"), has(s.data, "latitude", "lat", "LATITUDE"),
                    voted.getOrDefault(SurveyApi.voterKey(s.data), false), !voted.getOrDefault(SurveyApi.voterKey(s.data), false)};
            for (int i = 0; i < filled.length; i++) if (filled[i]) n[i]++;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> e : counts.entrySet()) {
            String[] k = e.getKey().split("/");
            int[] n = e.getValue();
            rows.add(J.o("Error", "", "NoData", "", "Id", String.valueOf(rows.size() + 1), "acNo", k[1], "partNo", k[2],
                    "colorCount", "" + n[0], "greenColorCount", "" + n[1], "orangeColorCount", "" + n[2], "redColorCount", "" + n[3],
                    "whiteColorCount", "" + n[4], "mobCount", "" + n[5], "dobCount", "" + n[6], "domCount", "" + n[7],
                    "occupationCount", "" + n[8], "qualificationCount", "" + n[9], "addressCount", "" + n[10],
                    "locationCount", "" + n[11], "votedCount", "" + n[12], "notVotedCount", "" + n[13], "repMobile", k[0],
                    "candidateMobile", mobile, "createdBy", mobile, "modifyby", mobile));
        }
        if (rows.isEmpty()) rows.add(J.o("Error", "", "NoData", "107"));
        return Reply.json(200, J.o("DownloadVoterUpdateCountsResult", J.a(rows)));
    }

    /**
     * A member's own counts of AC parts as the phone counted them ("voterUpdateCount"); per row its
     * local "Id" and the server's id, or Error "105" (not stored) for a row without member, AC or part.
     */
    private static Reply uploadCounts(Call c) {
        List<JsonObject> result = new ArrayList<>();
        if (c.json().isJsonArray()) {
            for (com.google.gson.JsonElement e : c.json().getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject();
                String localId = J.or(row, "", "Id");
                if (J.or(row, "", "repMobile").isBlank() || J.or(row, "", "acNo").isBlank() || J.or(row, "", "partNo").isBlank()) {
                    result.add(J.o("Error", "105", "LocalId", localId, "ServerId", ""));
                    continue;
                }
                JsonObject saved = c.store.add("voterUpdateCount", row.deepCopy());
                result.add(J.o("Error", "", "LocalId", localId, "ServerId", J.s(saved, "id")));
            }
        }
        return Reply.json(200, J.o("UploadVoterUpdateCountsResult", J.a(result)));
    }
}
