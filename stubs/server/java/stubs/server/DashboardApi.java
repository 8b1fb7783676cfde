// Stand-in server for the app's back end: the Dashboard endpoints. Every count is computed from
// the store: the voters (seed and added), the team's voter surveys, its polling-day marks and its
// members. The query's AC, local body, ward, booth and part narrow them (0 or none: all). The part
// list of an AC with no seed parts is that of its stored voters (in the asked state, the voter's District_ID).
//
// Survey fields read (the app's VoterSurvey as sent, names matched without regard to case):
// status (voterStatus/status: 1 dead, 2 shifted, 3 deleted, 4 bogus, 5 residing), color
// (color/colorId/partyColorId: 1 ours, 2 opposite, 3 doubtful, 4 neutral), isVip, isSupported
// (or color 1), mobileNo/mobileNumber, expectedVotingTime (slot; none: 999), rewardId/isRewarded.
package stubs.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

final class DashboardApi {
    private static final String[] STATUS = {"voterStatus", "status", "voterStatusId", "VOTER_STATUS"};
    private static final String[] COLOR = {"color", "colorId", "colorCode", "partyColorId", "PARTY_COLORID"};
    private static final String[] VIP = {"isVip", "vip"};
    private static final String[] SUPPORT = {"isSupported", "supported", "isSupporter"};
    private static final String[] MOBILE = {"mobileNo", "mobileNumber", "mobile", "voterMobileNo", "VOTERMOBILENO"};
    private static final String[] TIME = {"expectedVotingTime", "votingTime"};
    private static final String[] REWARD = {"rewardId", "isRewarded", "rewarded", "reward"};

    private DashboardApi() {
    }

    static void register(Router r) {
        r.api("GET", "Dashboard/GetVoterDetailsMaleFemaleAvgAge-v2", DashboardApi::genderStats);
        r.api("GET", "Dashboard/GetSurveyOverviewDetails-v2", DashboardApi::surveyAnalytics);
        r.api("GET", "Dashboard/GetVoterAnalyticsSurveyDetailsLocalBody-v2", DashboardApi::surveyAnalytics);
        r.api("GET", "Dashboard/GetVotingOverTime-v2", DashboardApi::votingOverTime);
        r.api("GET", "Dashboard/GetProgressOverTimeGraphData-v2", DashboardApi::progressOverTime);
        r.api("GET", "Dashboard/GetGenderWiseVoting-v2", DashboardApi::genderWiseVoting);
        r.api("GET", "Dashboard/GetAgeWiseVoting-v2", DashboardApi::ageWiseVoting);
        r.api("GET", "Dashboard/GetMoveToVotedPollingDay-v2", DashboardApi::moveToVoted);
        r.api("GET", "Dashboard/GetRewardRecordCounts-v2", DashboardApi::rewardCounts);
        r.api("GET", "Dashboard/GetVotedMovetovotedColorWise-v2", DashboardApi::colorWiseVoted);
        r.api("GET", "Dashboard/representative-wise-voter-count-v2", DashboardApi::perRepresentative);
        r.api("GET", "Dashboard/localbody-wise-team-count-v2", DashboardApi::teamCount);
        r.api("GET", "Dashboard/Role-wise-voter-count-v2", c -> surveysByRole(c, false));
        r.api("GET", "Dashboard/role-wise-rewarded-voter-count-v2", c -> surveysByRole(c, true));
        r.api("GET", "api/rewarded-voters-by-role", DashboardApi::rewardedByRoleName);
        r.api("GET", "Dashboard/get-part-list", DashboardApi::partList);
        r.api("POST", "Dashboard/GetPartDetailsList-v2", DashboardApi::partDetails);
        r.api("GET", "Dashboard/part-count-assem-v2", DashboardApi::partCountAssembly);
        r.api("GET", "Dashboard/part-count-v2", DashboardApi::partCount);
        r.api("GET", "Dashboard/get-unique-parts-v2", DashboardApi::uniqueParts);
        r.api("GET", "Dashboard/GetSurveyedVoterCounts-v2", c -> perPart(c, "voterSurvey"));
        r.api("GET", "Dashboard/GetSurveyedSectionAddressCounts-v2", c -> perPart(c, "sectionSurvey"));
        r.api("GET", "Dashboard/GetSectionAddressAnalyticsDetails-v2", DashboardApi::sectionAnalytics);
        r.api("GET", "Dashboard/get-section-address-analytics-v2", DashboardApi::sectionAnalytics);
        r.api("GET", "Dashboard/GetVoterSurveyAnalytics-v2", DashboardApi::voterSurveyAnalytics);
        r.api("POST", "Dashboard/GetAreaWiseTeamList-v2", DashboardApi::areaTeam);
        r.api("GET", "Dashboard/TableMasterDetails-lb-ward-booth", DashboardApi::tableMasters);
        r.api("GET", "Dashboard/BoothWiseTableMasterCount-lb-ward", DashboardApi::boothTableCounts);
        r.api("GET", "Dashboard/get-register-user-localbody-v2", DashboardApi::registeredInLocalBody);
        r.api("GET", "Dashboard/get-register-user-v2", c -> registration(c, true));
        r.api("GET", "Dashboard/get-not-register-user-v2", c -> registration(c, false));
    }

    /** What the query narrows to; 0 is "all". */
    private record Scope(int ac, int lb, int ward, int booth, int part) {
        boolean voter(JsonObject v) {
            return (ac == 0 || J.i(v, ac, "ACNO") == ac)
                    && (lb == 0 || J.i(v, lb, "LOCAL_BODY_ID_ONE") == lb)
                    && (ward == 0 || J.i(v, ward, "ALLOCATED_WARD") == ward)
                    && (booth == 0 || J.i(v, booth, "BOOTH_NO") == booth)
                    && (part == 0 || J.i(v, part, "PART_NO") == part);
        }

        boolean member(Store.User m) {
            return (lb == 0 || m.localBodyMasterId == 0 || m.localBodyMasterId == lb)
                    && (ward == 0 || m.wardNo == 0 || m.wardNo == ward);
        }
    }

    private static Scope scope(Call c) {
        return new Scope(c.qi(0, "acNo", "AC"), c.qi(0, "localBodyMasterId"), c.qi(0, "wardNo"),
                c.qi(0, "boothNo"), c.qi(0, "partNo"));
    }

    /** One view of the data a dashboard call counts over. */
    private static final class Data {
        final Store store;
        final Store.User user;
        final List<JsonObject> voters = new ArrayList<>();
        /** The team's surveys (as the app sent them) whose voter is in scope. */
        final List<JsonObject> surveys = new ArrayList<>();
        /** Who surveyed each of those (userId), same order. */
        final List<String> surveyors = new ArrayList<>();
        /** When each was last surveyed, same order. */
        final List<String> surveyedAt = new ArrayList<>();
        /** The team's polling-day marks by voter key. */
        final Map<String, JsonObject> marks = new HashMap<>();
        /** The voter rows in scope by key. */
        final Map<String, JsonObject> byKey = new HashMap<>();

        Data(Call c) throws Reply.Refused {
            store = c.store;
            user = AuthApi.signedIn(c);
            Scope sc = scope(c);
            for (JsonObject v : store.voters) {
                if (sc.voter(v)) {
                    voters.add(v);
                    byKey.put(SurveyApi.voterKey(v), v);
                    byKey.put("S:" + SurveyApi.ac(v) + "/" + SurveyApi.part(v) + "/" + J.i(v, 0, "SRNO"), v);
                }
            }
            Map<String, JsonObject> all = SurveyApi.voterRows(store);
            for (JsonObject r : AuthApi.teamRows(store, "voterSurvey", user)) {
                JsonObject d = r.getAsJsonObject("data");
                String key = J.s(r, "key");
                boolean in = all.containsKey(key) ? byKey.containsKey(key)
                        : SurveyApi.matches(d, sc.ac, sc.part, sc.lb, sc.ward, sc.booth);
                if (!in) continue;
                surveys.add(d);
                surveyors.add(J.or(r, "", "surveyedBy"));
                surveyedAt.add(J.or(r, "", "updatedAt"));
            }
            for (JsonObject m : AuthApi.teamRows(store, "vote", user)) marks.put(J.s(m, "key"), m);
        }

        JsonObject mark(JsonObject surveyOrVoter) {
            return marks.get(SurveyApi.voterKey(surveyOrVoter));
        }

        boolean voted(JsonObject x) {
            JsonObject m = mark(x);
            return m != null && J.i(m, 0, "voted") == 1;
        }

        boolean moved(JsonObject x) {
            JsonObject m = mark(x);
            return m != null && J.i(m, 0, "movedTovote") == 1;
        }

        /** The voter rows whose marks say voted. */
        List<JsonObject> votedVoters() {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : voters) {
                if (voted(v)) out.add(v);
            }
            return out;
        }
    }

    private static String color(JsonObject d) {
        String s = J.s(d, COLOR);
        return s == null ? "" : s.trim();
    }

    private static boolean flag(JsonObject d, String... names) {
        String s = J.s(d, names);
        return s != null && !s.isBlank() && !s.equals("0") && !s.equalsIgnoreCase("false") && !s.equalsIgnoreCase("no");
    }

    private static boolean hasMobile(JsonObject d) {
        String m = J.s(d, MOBILE);
        return m != null && m.replaceAll("\\D", "").length() >= 10;
    }

    // ---- voters and surveys ----

    private static Reply genderStats(Call c) throws Reply.Refused {
        Data d = new Data(c);
        int male = 0, female = 0, other = 0, ages = 0, aged = 0;
        for (JsonObject v : d.voters) {
            String sex = J.or(v, "", "SEX").trim().toUpperCase();
            if (sex.startsWith("M")) male++;
            else if (sex.startsWith("F")) female++;
            else other++;
            int age = J.i(v, 0, "AGE");
            if (age > 0) {
                ages += age;
                aged++;
            }
        }
        return Reply.ok("Voter statistics", J.o("voterCount", d.voters.size(), "maleVoterCount", male,
                "femaleVoterCount", female, "otherVoterCount", other, "avgVoter", aged == 0 ? 0 : Math.round((float) ages / aged),
                "surveyVoterCount", d.surveys.size()));
    }

    private static Reply surveyAnalytics(Call c) throws Reply.Refused {
        Data d = new Data(c);
        int vip = 0, supported = 0, mobiles = 0;
        Map<String, Integer> statuses = new TreeMap<>();
        Map<String, int[]> colors = new TreeMap<>();
        for (JsonObject s : d.surveys) {
            if (flag(s, VIP)) vip++;
            if (flag(s, SUPPORT) || color(s).equals("1")) supported++;
            if (hasMobile(s)) mobiles++;
            String st = J.s(s, STATUS);
            if (st != null && !st.isBlank()) statuses.merge(st.trim(), 1, Integer::sum);
            String col = color(s);
            if (!col.isEmpty()) {
                int[] n = colors.computeIfAbsent(col, k -> new int[3]);
                n[0]++;
                if (d.voted(s)) n[1]++;
                if (d.moved(s)) n[2]++;
            }
        }
        List<JsonObject> statusCounts = new ArrayList<>();
        statuses.forEach((k, n) -> statusCounts.add(J.o("status", k, "count", n)));
        List<JsonObject> colorCounts = new ArrayList<>();
        colors.forEach((k, n) -> colorCounts.add(J.o("color", k, "count", n[0], "votedCount", n[1], "moveToVoteCount", n[2])));
        return Reply.ok("Survey analytics", J.o("totalSurvey", d.surveys.size(), "vipVoters", vip,
                "supportedVoters", supported, "mobileNos", mobiles, "totalVoters", d.voters.size(),
                "voterStatusCounts", statusCounts, "colorCounts", colorCounts));
    }

    private static Reply votingOverTime(Call c) throws Reply.Refused {
        Data d = new Data(c);
        Map<Integer, int[]> slots = new TreeMap<>();
        for (JsonObject s : d.surveys) {
            int[] n = slots.computeIfAbsent(J.i(s, 999, TIME), k -> new int[2]);
            n[0]++;
            if (d.voted(s)) n[1]++;
        }
        List<JsonObject> out = new ArrayList<>();
        slots.forEach((t, n) -> out.add(J.o("expectedVotingTime", t, "count", n[0], "votedCount", n[1])));
        return Reply.ok("Voting over time", out);
    }

    /** Surveys per day over the last 7 days, newest first. */
    private static Reply progressOverTime(Call c) throws Reply.Refused {
        Data d = new Data(c);
        List<JsonObject> out = new ArrayList<>();
        for (int back = 0; back < 7; back++) {
            String day = LocalDate.now().minusDays(back).toString();
            int n = 0;
            for (String at : d.surveyedAt) {
                if (at.startsWith(day)) n++;
            }
            out.add(J.o("activityDate", day + "T00:00:00", "voterCount", n));
        }
        return Reply.ok("Progress over time", out);
    }

    private static Reply genderWiseVoting(Call c) throws Reply.Refused {
        Data d = new Data(c);
        int male = 0, female = 0, other = 0;
        for (JsonObject v : d.votedVoters()) {
            String sex = J.or(v, "", "SEX").trim().toUpperCase();
            if (sex.startsWith("M")) male++;
            else if (sex.startsWith("F")) female++;
            else other++;
        }
        return Reply.ok("Gender-wise voting", J.o("maleVoterCount", male, "femaleVoterCount", female,
                "otherVoterCount", other, "surveyVoterCount", male + female + other, "voterCount", d.voters.size()));
    }

    private static Reply ageWiseVoting(Call c) throws Reply.Refused {
        Data d = new Data(c);
        int[] n = new int[4];
        for (JsonObject v : d.votedVoters()) {
            int age = J.i(v, 0, "AGE");
            if (age >= 18 && age <= 25) n[0]++;
            else if (age >= 26 && age <= 40) n[1]++;
            else if (age >= 41 && age <= 60) n[2]++;
            else if (age > 60) n[3]++;
        }
        return Reply.ok("Age-wise voting", J.o("voterCount_18_25", n[0], "voterCount_26_40", n[1],
                "voterCount_41_60", n[2], "voterCount_61", n[3]));
    }

    private static Reply moveToVoted(Call c) throws Reply.Refused {
        Data d = new Data(c);
        int voted = 0, moved = 0;
        for (JsonObject v : d.voters) {
            if (d.voted(v)) voted++;
            if (d.moved(v)) moved++;
        }
        return Reply.ok("Polling day", J.o("moveToVoted", moved, "voted", voted, "notVoted", d.voters.size() - voted,
                "totalVoters", d.voters.size()));
    }

    private static Reply rewardCounts(Call c) throws Reply.Refused {
        Data d = new Data(c);
        int total = 0, voted = 0, moved = 0;
        for (JsonObject s : d.surveys) {
            if (!flag(s, REWARD)) continue;
            total++;
            if (d.voted(s)) voted++;
            if (d.moved(s)) moved++;
        }
        return Reply.ok("Rewarded voters", J.o("totalRewarded", total, "totalRewardedVoted", voted,
                "totalRewardedMoved", moved, "totalRewardedNotVoted", total - voted));
    }

    private static Reply colorWiseVoted(Call c) throws Reply.Refused {
        Data d = new Data(c);
        Map<String, int[]> colors = new TreeMap<>();
        for (JsonObject s : d.surveys) {
            String col = color(s);
            if (col.isEmpty()) continue;
            int[] n = colors.computeIfAbsent(col, k -> new int[2]);
            n[0]++;
            if (d.voted(s)) n[1]++;
        }
        List<JsonObject> out = new ArrayList<>();
        colors.forEach((k, n) -> out.add(J.o("color", k, "voted", n[1], "nonVoted", n[0] - n[1], "total", n[0])));
        return Reply.ok("Color-wise voting", out);
    }

    // ---- the team ----

    private static Reply perRepresentative(Call c) throws Reply.Refused {
        Data d = new Data(c);
        List<JsonObject> out = new ArrayList<>();
        for (Store.User m : d.store.team(d.user)) {
            int surveys = 0, voted = 0, moved = 0;
            for (String by : d.surveyors) {
                if (by.equals(m.userId)) surveys++;
            }
            for (JsonObject mark : d.marks.values()) {
                if (m.userId.equals(J.s(mark, "votedBy")) && J.i(mark, 0, "voted") == 1) voted++;
                if (m.userId.equals(J.s(mark, "movedToVoteBy")) && J.i(mark, 0, "movedTovote") == 1) moved++;
            }
            out.add(J.o("representativeId", m.userId, "fullName", m.fullName(), "mobileNumber", m.mobile,
                    "roleId", m.roleId, "surveyCount", surveys, "votedCount", voted, "moveToVoteCount", moved));
        }
        return Reply.ok("Representative-wise counts", out);
    }

    private static Reply teamCount(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        Scope sc = scope(c);
        Map<Integer, Integer> byRole = new TreeMap<>();
        for (Store.User m : c.store.team(u)) {
            if (!m.banned && sc.member(m)) byRole.merge(m.roleId, 1, Integer::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        byRole.forEach((role, n) -> out.add(J.o("roleId", role, "count", n)));
        return Reply.ok("Team count", out);
    }

    /** Surveys (or rewarded ones) by the role of the member who surveyed them. */
    private static Reply surveysByRole(Call c, boolean rewardedOnly) throws Reply.Refused {
        Data d = new Data(c);
        Map<Integer, Integer> byRole = new TreeMap<>();
        for (int i = 0; i < d.surveys.size(); i++) {
            if (rewardedOnly && !flag(d.surveys.get(i), REWARD)) continue;
            Store.User by = d.store.users.get(d.surveyors.get(i));
            byRole.merge(by == null ? 999 : by.roleId, 1, Integer::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        byRole.forEach((role, n) -> out.add(J.o("roleId", role, "voterCount", n, "roleName", Store.roleName(role))));
        return Reply.ok("Role-wise counts", out);
    }

    private static Reply rewardedByRoleName(Call c) throws Reply.Refused {
        Data d = new Data(c);
        Map<Integer, Integer> byRole = new TreeMap<>();
        int total = 0;
        for (int i = 0; i < d.surveys.size(); i++) {
            if (!flag(d.surveys.get(i), REWARD)) continue;
            total++;
            Store.User by = d.store.users.get(d.surveyors.get(i));
            byRole.merge(by == null ? 999 : by.roleId, 1, Integer::sum);
        }
        List<JsonObject> roles = new ArrayList<>();
        byRole.forEach((role, n) -> roles.add(J.o("roleId", role, "roleName", Store.roleName(role), "count", n)));
        return Reply.ok("Rewarded voters by role", J.o("totalVoters", total, "rewardedByRole", roles));
    }

    // ---- parts ----

    private static List<Integer> partsOf(Store.User m) {
        List<Integer> out = new ArrayList<>();
        for (String p : m.partNo.split(",")) {
            if (!p.isBlank()) out.add(J.toInt(p, 0));
        }
        return out;
    }

    private static Reply partList(Call c) {
        int ac = c.qi(0, "acNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.store.parts) {
            if (ac == 0 || J.i(p, 0, "acNumber") == ac) out.add(p);
        }
        TreeSet<Integer> voterParts = new TreeSet<>();
        boolean seeded = !out.isEmpty();
        for (JsonObject v : c.store.voters()) {
            if (!seeded && ac != 0 && J.i(v, 0, "ACNO") == ac && voterParts.add(J.i(v, 0, "PART_NO"))) {
                out.add(J.o("partId", J.i(v, 0, "PART_NO"), "stateCd", c.q("stateId"), "districtCd", J.s(v, "District_ID"),
                        "partNumber", J.i(v, 0, "PART_NO"), "partName", J.or(v, "", "Part_Name_En"), "acNumber", ac));
            }
        }
        return Reply.ok(out.isEmpty() ? "No parts" : "Parts", out);
    }

    private static TreeSet<Integer> partNumbers(Store s, int ac) {
        TreeSet<Integer> parts = new TreeSet<>();
        for (JsonObject p : s.parts) {
            if (ac == 0 || J.i(p, 0, "acNumber") == ac) parts.add(J.i(p, 0, "partNumber"));
        }
        for (JsonObject v : s.voters) {
            if (ac == 0 || J.i(v, 0, "ACNO") == ac) parts.add(J.i(v, 0, "PART_NO"));
        }
        return parts;
    }

    private static Reply partDetails(Call c) throws Reply.Refused {
        Data d = new Data(c);
        List<JsonObject> out = new ArrayList<>();
        for (int part : partNumbers(d.store, c.qi(0, "acNo"))) {
            int team = 0, surveyed = 0;
            for (Store.User m : d.store.team(d.user)) {
                if (!m.banned && partsOf(m).contains(part)) team++;
            }
            for (JsonObject s : d.surveys) {
                if (SurveyApi.part(s) == part) surveyed++;
            }
            out.add(J.o("partNo", part, "totalTeam", team, "surveyCount", surveyed));
        }
        return Reply.ok("Part details", out);
    }

    private static Reply partCountAssembly(Call c) throws Reply.Refused {
        Data d = new Data(c);
        List<JsonObject> out = new ArrayList<>();
        for (int part : partNumbers(d.store, c.qi(0, "acNo"))) {
            int voters = 0, surveyed = 0;
            for (JsonObject v : d.voters) {
                if (J.i(v, 0, "PART_NO") == part) voters++;
            }
            for (JsonObject s : d.surveys) {
                if (SurveyApi.part(s) == part) surveyed++;
            }
            out.add(J.o("partNo", part, "totalVoters", voters, "surveyCount", surveyed, "voterCount", surveyed));
        }
        return Reply.ok("Part counts", out);
    }

    /** Members of a role in the given parts: all, those who signed in, those who never did. */
    private static Reply partCount(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        List<Integer> wanted = new ArrayList<>();
        for (String p : c.q("PartNo") == null ? new String[0] : c.q("PartNo").split(",")) {
            if (!p.isBlank()) wanted.add(J.toInt(p, 0));
        }
        int role = c.qi(Integer.MIN_VALUE, "RoleId");
        int total = 0, registered = 0;
        for (Store.User m : c.store.team(u)) {
            if (m == u || m.banned || (role != Integer.MIN_VALUE && m.roleId != role)) continue;
            if (!wanted.isEmpty() && partsOf(m).stream().noneMatch(wanted::contains)) continue;
            total++;
            if (m.registeredAt != null) registered++;
        }
        return Reply.ok("Part count", List.of(J.o("roleId", role == Integer.MIN_VALUE ? null : role, "total", total,
                "registered", registered, "notRegistered", total - registered)));
    }

    private static Reply uniqueParts(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        int role = c.qi(Integer.MIN_VALUE, "RoleId");
        TreeSet<Integer> parts = new TreeSet<>();
        for (Store.User m : c.store.team(u)) {
            if (m.banned || (role != Integer.MIN_VALUE && m.roleId != role)) continue;
            parts.addAll(partsOf(m));
        }
        parts.remove(0);
        return Reply.ok("Assigned parts", new ArrayList<>(parts));
    }

    private static Reply perPart(Call c, String kind) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        int ac = c.qi(0, "acNo");
        Map<Integer, Integer> n = new TreeMap<>();
        for (JsonObject r : AuthApi.teamRows(c.store, kind, u)) {
            JsonObject d = r.getAsJsonObject("data");
            if (ac == 0 || SurveyApi.ac(d) == 0 || SurveyApi.ac(d) == ac) n.merge(SurveyApi.part(d), 1, Integer::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        n.forEach((p, k) -> out.add(J.o("partNumber", p, "count", k)));
        return Reply.ok("Surveyed counts", out);
    }

    /** Sections of the part's voters: how many, how many have a section survey, and the survey statuses. */
    private static Reply sectionAnalytics(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        int ac = c.qi(0, "acNo");
        int part = c.qi(0, "partNo");
        TreeSet<String> sections = new TreeSet<>();
        for (JsonObject v : c.store.voters) {
            if ((ac == 0 || J.i(v, 0, "ACNO") == ac) && (part == 0 || J.i(v, 0, "PART_NO") == part)) {
                sections.add(J.or(v, "", "SECTION_NO"));
            }
        }
        int surveyed = 0;
        Map<String, Integer> statuses = new TreeMap<>();
        for (JsonObject r : AuthApi.teamRows(c.store, "sectionSurvey", u)) {
            JsonObject d = r.getAsJsonObject("data");
            if (!SurveyApi.matches(d, ac, part, 0, 0, 0)) continue;
            surveyed++;
            String st = J.s(d, STATUS);
            if (st != null) statuses.merge(st, 1, Integer::sum);
        }
        List<JsonObject> statusCounts = new ArrayList<>();
        statuses.forEach((k, n) -> statusCounts.add(J.o("status", k, "count", n)));
        return Reply.ok("Section analytics", J.o("total", sections.size(), "totalSections", sections.size(),
                "surveyed", surveyed, "pending", Math.max(0, sections.size() - surveyed), "statusCounts", statusCounts));
    }

    private static Reply voterSurveyAnalytics(Call c) throws Reply.Refused {
        Data d = new Data(c);
        return Reply.ok("Voter survey analytics", J.o("total", d.voters.size(), "totalVoters", d.voters.size(),
                "surveyed", d.surveys.size(), "pending", Math.max(0, d.voters.size() - d.surveys.size())));
    }

    // ---- team lists ----

    private static Reply areaTeam(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        JsonObject b = c.obj();
        int part = J.i(b, 0, "partNo");
        String role = J.s(b, "roleId");
        List<JsonObject> out = new ArrayList<>();
        for (Store.User m : c.store.team(u)) {
            if (m.banned || (part != 0 && !partsOf(m).contains(part))) continue;
            if (role != null && !role.isBlank() && J.toInt(role, Integer.MIN_VALUE) != m.roleId) continue;
            out.add(AuthApi.memberJson(c.store, m));
        }
        return Reply.ok("Team list", out);
    }

    private static Reply tableMasters(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        Scope sc = scope(c);
        List<JsonObject> out = new ArrayList<>();
        for (Store.User m : c.store.team(u)) {
            if (!m.banned && sc.member(m) && m.boothNo != 0 && m.boothNo == sc.booth) out.add(AuthApi.memberJson(c.store, m));
        }
        return Reply.ok("Table masters", out);
    }

    private static Reply boothTableCounts(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        Scope sc = scope(c);
        Map<Integer, Integer> n = new TreeMap<>();
        for (Store.User m : c.store.team(u)) {
            if (!m.banned && sc.member(m) && m.boothNo != 0) n.merge(m.boothNo, 1, Integer::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        n.forEach((booth, k) -> out.add(J.o("boothNo", booth, "tableMasterCount", k)));
        return Reply.ok("Booth-wise counts", out);
    }

    private static Reply registeredInLocalBody(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        Scope sc = scope(c);
        String role = c.q("roleId");
        List<JsonObject> out = new ArrayList<>();
        for (Store.User m : c.store.team(u)) {
            if (m.banned || m.registeredAt == null || !sc.member(m)) continue;
            if (role != null && !role.isBlank() && J.toInt(role, Integer.MIN_VALUE) != m.roleId) continue;
            out.add(AuthApi.memberJson(c.store, m));
        }
        return Reply.ok("Registered users", out);
    }

    /** Members (of a role, AC, part, section; 0 or empty: any) who have signed in, or who never have. */
    private static Reply registration(Call c, boolean registered) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        String role = c.q("RoleId");
        int ac = c.qi(0, "AcNo");
        int part = c.qi(0, "PartNo");
        String section = c.q("SectionNo");
        List<JsonObject> out = new ArrayList<>();
        for (Store.User m : c.store.team(u)) {
            if (m == u || m.banned || (m.registeredAt != null) != registered) continue;
            if (role != null && !role.isBlank() && J.toInt(role, Integer.MIN_VALUE) != m.roleId) continue;
            if (ac != 0 && m.acNo != 0 && m.acNo != ac) continue;
            if (part != 0 && !partsOf(m).contains(part)) continue;
            if (section != null && !section.isBlank() && !section.equals("0") && !section.equals(m.sectionNo)) continue;
            out.add(J.o("userId", m.userId, "firstName", m.firstName, "lastName", m.lastName, "fullName", m.fullName(),
                    "mobileNumber", m.mobile, "roleId", String.valueOf(m.roleId), "partNo", m.partNo,
                    "acNo", m.acNo, "sectionNo", m.sectionNo, "wardNo", m.wardNo));
        }
        return Reply.ok(registered ? "Registered users" : "Not registered users", out);
    }
}
