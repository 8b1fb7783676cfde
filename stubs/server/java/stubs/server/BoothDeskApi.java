// Stand-in server for the app's back end: the booth desk's AC-wise report of the legacy
// representatives (ACNoWiseReportActivityNEW, ActivityRepresentativeRecords), the branch of a
// representative (AddRepresentativeNewActivity's refresh) and the villages of a taluka (the survey's
// taluka picker). Voters are the stored roll (Store.voters()); a voter's mobile number and date of birth are
// the roll's or those of the team's latest survey of it ("voterSurvey"; where the request names no candidate,
// as the part-wise ones do, the latest survey of it). The representatives of a
// candidate (CandidateMobileNo, candidateMobileNo) are the approved members of the candidate's team
// (booth role = roleId 0 campaign manager, 1 group head, 2 part head, 3 booth committee member,
// 4 polling agent; AC acNo, parts partNo) and the representatives the candidate's phones uploaded
// ("referral" records of keyword REPRESENTATIVE: boothRole, assignAc, partNo) whose number is no member's.
// Answers are {StatusCode 200, Message, Response [...]}, StatusCode 204 when there is nothing.
//  - GET /api/BoothDeskAPI/GetVoterUpdationCount?ACNo&CandidateMobileNo: one row of the AC's counts:
//    dobcount, notdobcount, usermobilecount, notusermobilecount, partnocount (its parts in the roll),
//    campaignManger, groupHead, partHead, boothCommiteeMember, pollingAgent (its representatives of
//    each role), languageKnown "0" - all as text.
//  - GET .../GetTotalReprentativeCount?ACNo&CandidateMobileNo: per part of the AC {part, count} of
//    its representatives.
//  - GET .../GetPartVoterCount?ACNo: per part {part, count} of its voters.
//  - GET .../GetDOBCountPartWise?ACNo: per part {part, dobCount} of its voters with a date of birth;
//    with PartNo: those voters {voterName, voterMobileNo}.
//  - GET .../GetPartVoterDetails?ACNo&PartNo: the part's voters {voterName, voterMobileNo}.
//  - GET .../GetBoothRoleWiseReprentativeCount?ACNo&PartNo&CandidateMobileNo: one row {part,
//    campaignManger, groupHead, partHead, boothCommiteeMember, pollingAgent, languageKnown 0} of the
//    part's representatives of each role.
//  - GET .../GetBoothRoleWiseReprentativeDetails?ACNo&PartNo&Boothrole&CandidateMobileNo: the part's
//    representatives of that role {part, representativeMobileNo, representativeName} with the role counts.
//  - GET /api/AddReprentative/downloadBranch?candidateMobileNo&representativeMobileNo: the representative
//    of that number as {StatusCode "200", response [{boothRole, assignAc, partNo, appHiddenMenus,
//    voterRange, branch}]}, "204" when the candidate has none of that number.
//  - GET /api/LocalBody/downloadVillagesByTaluka?talukaId: the seed's villages ("village" records:
//    villageId, villageName, blockId) of that taluka (block) as {StatusCode "200", response
//    [{villageId, villageName}]}, "204" when it has none.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class BoothDeskApi {
    private BoothDeskApi() {
    }

    private static final String[] ROLES = {"campaignManger", "groupHead", "partHead", "boothCommiteeMember", "pollingAgent"};

    static void register(Router r) {
        String desk = "/api/BoothDeskAPI/";
        r.add("GET", desk + "GetVoterUpdationCount", BoothDeskApi::acCounts);
        r.add("GET", desk + "GetTotalReprentativeCount", BoothDeskApi::representativesPerPart);
        r.add("GET", desk + "GetPartVoterCount", c -> perPart(c, false));
        r.add("GET", desk + "GetDOBCountPartWise", c -> c.q("PartNo") == null ? perPart(c, true) : voters(c, true));
        r.add("GET", desk + "GetPartVoterDetails", c -> voters(c, false));
        r.add("GET", desk + "GetBoothRoleWiseReprentativeCount", c -> roleCounts(c, null));
        r.add("GET", desk + "GetBoothRoleWiseReprentativeDetails", c -> roleCounts(c, c.q("Boothrole")));
        r.add("GET", "/api/AddReprentative/downloadBranch", BoothDeskApi::branch);
        r.add("GET", "/api/LocalBody/downloadVillagesByTaluka", BoothDeskApi::villages);
    }

    /** A representative: number, name, booth role (0-4), AC and parts. */
    private record Rep(String mobile, String name, int role, int ac, List<String> parts, JsonObject upload, Store.User user) {
    }

    private static List<String> parts(String list) {
        List<String> out = new ArrayList<>();
        for (String p : (list == null ? "" : list).split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    private static List<Rep> reps(Call c, String candidateMobile) {
        List<Rep> out = new ArrayList<>();
        Store.User candidate = candidateMobile == null ? null : c.store.userByMobile(candidateMobile.trim());
        if (candidate == null) return out;
        for (Store.User u : c.store.team(candidate)) {
            if (u == candidate || u.banned || !"Approved".equals(u.status) || u.roleId < 0 || u.roleId > 4) continue;
            out.add(new Rep(u.mobile, u.fullName(), u.roleId, u.acNo, parts(u.partNo), null, u));
        }
        for (JsonObject r : c.store.list(HomeTilesApi.REFERRAL)) {
            String mobile = J.or(r, "", "representativeMobileNo");
            int role = J.toInt(J.s(r, "boothRole"), -1);
            if (!candidate.mobile.equals(J.s(r, "candidateMobileNo")) || !"REPRESENTATIVE".equalsIgnoreCase(J.s(r, "keyword"))
                    || role < 0 || role > 4 || out.stream().anyMatch(x -> x.mobile.equals(mobile))) continue;
            out.add(new Rep(mobile, J.or(r, "", "representativeName"), role, J.toInt(J.s(r, "assignAc"), 0),
                    parts(J.s(r, "partNo")), r, null));
        }
        return out;
    }

    /** The roll's voters of the AC (and part, when given), each with the (team's) latest survey's fields over the roll's. */
    private static List<JsonObject> roll(Call c, int ac, String part) {
        Map<String, JsonObject> surveyed = new HashMap<>();
        Store.User candidate = c.store.userByMobile(q(c, "CandidateMobileNo"));
        for (JsonObject s : candidate != null ? AuthApi.teamRows(c.store, "voterSurvey", candidate) : c.store.list("voterSurvey")) {
            surveyed.put(SurveyApi.voterKey(s.getAsJsonObject("data")), s.getAsJsonObject("data"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : c.store.voters()) {
            if (SurveyApi.ac(v) != ac || (part != null && !part.isBlank() && !String.valueOf(SurveyApi.part(v)).equals(part.trim()))) continue;
            JsonObject s = surveyed.get(SurveyApi.voterKey(v));
            String mobile = J.s(s == null ? new JsonObject() : s, "mobileNo", "mobileNumber", "mobile", "voterMobileNo");
            String dob = J.s(s == null ? new JsonObject() : s, "dob", "dateOfBirth", "DOB", "birthDate");
            if (!filled(mobile)) mobile = J.s(v, "MOBILE_NO", "MOBILENO", "mobileNo", "VOTERMOBILENO");
            if (!filled(dob)) dob = J.s(v, "DOB", "dob", "BIRTH_DATE");
            String name = J.s(v, "FULLNAME_E");
            out.add(J.o("part", String.valueOf(SurveyApi.part(v)), "voterName", filled(name) ? name
                            : (J.or(v, "", "FNAME_E") + " " + J.or(v, "", "LNAME_E")).trim(),
                    "voterMobileNo", filled(mobile) ? mobile : "", "dob", filled(dob) ? dob : ""));
        }
        return out;
    }

    private static String q(Call c, String name) {
        String v = c.q(name);
        return v == null ? "" : v;
    }

    private static boolean filled(String s) {
        return s != null && !s.isBlank() && !s.equals("null") && !s.equals("0");
    }

    private static Reply desk(List<JsonObject> response) {
        return Reply.json(200, response.isEmpty() ? J.o("StatusCode", 204, "Message", "No data", "Response", J.a(response))
                : J.o("StatusCode", 200, "Message", "Success", "Response", J.a(response)));
    }

    private static int ac(Call c) {
        return J.toInt(c.q("ACNo"), 0);
    }

    private static int[] roleCounts(List<Rep> reps) {
        int[] n = new int[ROLES.length];
        for (Rep r : reps) n[r.role]++;
        return n;
    }

    private static Reply acCounts(Call c) {
        int ac = ac(c);
        List<JsonObject> voters = roll(c, ac, null);
        long dob = voters.stream().filter(v -> !J.or(v, "", "dob").isEmpty()).count();
        long mobile = voters.stream().filter(v -> !J.or(v, "", "voterMobileNo").isEmpty()).count();
        long parts = voters.stream().map(v -> J.s(v, "part")).distinct().count();
        int[] n = roleCounts(reps(c, c.q("CandidateMobileNo")).stream().filter(r -> r.ac == ac).toList());
        JsonObject row = J.o("dobcount", String.valueOf(dob), "notdobcount", String.valueOf(voters.size() - dob),
                "usermobilecount", String.valueOf(mobile), "notusermobilecount", String.valueOf(voters.size() - mobile),
                "partnocount", String.valueOf(parts), "languageKnown", "0");
        for (int i = 0; i < ROLES.length; i++) row.addProperty(ROLES[i], String.valueOf(n[i]));
        return desk(voters.isEmpty() && Arrays.stream(n).sum() == 0 ? List.of() : List.of(row));
    }

    /** The AC's parts, in number order: those of its roll and of its representatives. */
    private static Map<Integer, Integer> partsOf(List<JsonObject> voters, List<Rep> reps) {
        Map<Integer, Integer> parts = new TreeMap<>();
        for (JsonObject v : voters) parts.put(J.toInt(J.s(v, "part"), 0), 0);
        for (Rep r : reps) for (String p : r.parts) parts.put(J.toInt(p, 0), 0);
        parts.remove(0);
        return parts;
    }

    private static Reply representativesPerPart(Call c) {
        int ac = ac(c);
        List<Rep> reps = reps(c, c.q("CandidateMobileNo")).stream().filter(r -> r.ac == ac).toList();
        Map<Integer, Integer> parts = partsOf(roll(c, ac, null), reps);
        for (Rep r : reps) for (String p : r.parts) parts.merge(J.toInt(p, 0), 1, Integer::sum);
        List<JsonObject> response = new ArrayList<>();
        parts.forEach((p, n) -> response.add(J.o("part", String.valueOf(p), "count", n)));
        return desk(response);
    }

    private static Reply perPart(Call c, boolean withDob) {
        Map<Integer, Integer> parts = new TreeMap<>();
        for (JsonObject v : roll(c, ac(c), null)) {
            parts.merge(J.toInt(J.s(v, "part"), 0), !withDob || !J.or(v, "", "dob").isEmpty() ? 1 : 0, Integer::sum);
        }
        List<JsonObject> response = new ArrayList<>();
        parts.forEach((p, n) -> response.add(J.o("part", String.valueOf(p), withDob ? "dobCount" : "count", n)));
        return desk(response);
    }

    private static Reply voters(Call c, boolean withDob) {
        List<JsonObject> response = new ArrayList<>();
        for (JsonObject v : roll(c, ac(c), q(c, "PartNo"))) {
            if (!withDob || !J.or(v, "", "dob").isEmpty()) response.add(J.o("voterName", J.s(v, "voterName"), "voterMobileNo", J.s(v, "voterMobileNo")));
        }
        return desk(response);
    }

    /** The part's representatives' counts of each role; with a role, one row per representative of it. */
    private static Reply roleCounts(Call c, String role) {
        int ac = ac(c);
        String part = q(c, "PartNo").trim();
        List<Rep> reps = reps(c, c.q("CandidateMobileNo")).stream().filter(r -> r.ac == ac && r.parts.contains(part)).toList();
        int[] n = roleCounts(reps);
        List<JsonObject> response = new ArrayList<>();
        for (Rep r : role == null ? List.<Rep>of() : reps) {
            if (r.role != J.toInt(role, -1)) continue;
            JsonObject row = J.o("part", part, "representativeMobileNo", r.mobile, "representativeName", r.name, "languageKnown", 0);
            for (int i = 0; i < ROLES.length; i++) row.addProperty(ROLES[i], n[i]);
            response.add(row);
        }
        if (role == null) {
            JsonObject row = J.o("part", part, "languageKnown", 0);
            for (int i = 0; i < ROLES.length; i++) row.addProperty(ROLES[i], n[i]);
            response.add(row);
        }
        return desk(response);
    }

    private static Reply branch(Call c) {
        String mobile = q(c, "representativeMobileNo").trim();
        for (Rep r : reps(c, c.q("candidateMobileNo"))) {
            if (!r.mobile.equals(mobile)) continue;
            JsonObject u = r.upload == null ? new JsonObject() : r.upload;
            JsonObject row = J.o("boothRole", String.valueOf(r.role), "assignAc", String.valueOf(r.ac), "partNo", String.join(",", r.parts),
                    "appHiddenMenus", J.or(u, "", "appHiddenMenus"), "voterRange", J.or(u, "", "voterRange"),
                    "branch", r.user != null ? r.user.branch : J.or(u, "", "branch"));
            return Reply.json(200, J.o("StatusCode", "200", "Message", "Success", "response", J.a(List.of(row))));
        }
        return Reply.json(200, J.o("StatusCode", "204", "Message", "No data", "response", J.a(List.of())));
    }

    private static Reply villages(Call c) {
        String taluka = q(c, "talukaId").trim();
        List<JsonObject> response = new ArrayList<>();
        for (JsonObject v : c.store.list("village")) {
            if (taluka.equals(J.s(v, "blockId"))) response.add(J.o("villageId", J.s(v, "villageId"), "villageName", J.s(v, "villageName")));
        }
        return Reply.json(200, J.o("StatusCode", response.isEmpty() ? "204" : "200", "Message", response.isEmpty() ? "No data" : "Success",
                "response", J.a(response)));
    }
}
