// Stand-in server for the app's back end: the nomination status dashboard of BackDateEntry,
// computed from the nominations in the store (kind "nomination", CandidateExpenseApi; status P
// submitted, R rejected, A symbol allotted) and the daily expenses (kind "dailyExpense"):
//  - GET /Nomination/nominationSubmissionStatus?epId, /Nomination/fetchSuStatus?electionProgram and
//    /Nomination/symbolallotmentStatus?epId: the programme's nominations by status, as
//    {"StatusCode":"200","response":[{statusAccepted (A), statusPending (P), statusRejected (R)}]}.
//  - GET /Nomination/dateWiseNomination, DateWiseSubmissionCount, DateWiseScrutinyCount ?epId: per day
//    (yyyy-MM-dd, oldest first) the nominations filed (createdAt), the ones still submitted (P, by filing
//    day) and the ones scrutinized (R or A, by the day of the last change), as [{date, nominationCount |
//    submissionCount | scrutinyCount}]; 204 when none.
//  - GET /Portal/RoDashboardCnt?epId&localBodyId&distId (BackDateEntry; also /True_Voter/RoDashboardCnt, NewDashBoard):
//    per ward of that local body, the daily expenses' printed entries, entries with a deviation, the sum of
//    deviations and the observer's hidden expenses there, as [{wardNo, printCount, daviCount, diffAmt, emcCount, objCount}].
//  - GET /True_Voter/totalExpense?epId&localBodyId (NewDashBoard; also /Service/totalExpense, ExpenseDashboard's bar
//    chart): per ward of that local body, the sum of the daily expenses uploaded there in that programme, as
//    [{wardNo, totalExpense}].
//  - GET /ElectionData/downloadCandidateDetailBasedOnLbId?epId&distId&lbId, ...BasedOnEpId?epId&distId (also
//    /Election_Portal/..., TotalCandidateRegistrationReport),
//    ...BasedOnMobNo?mobNo, ...BasedOnNomination?nomId and downloadCandidateBasicDetailBasedOnWardFiveComb
//    ?epId&distId&lbId&wardId (NominationFormFieldReportActivity): the matching nominations (a nomination
//    carries no local body type, so lbType is not matched) as [{candidateName, nominationRegNo, candidateMobile,
//    electionProgramName (kind "legacyElectionProgram"), districtId, localBodyType and localBodyName (the seed's body),
//    wardId, expCount (its daily expenses), partyName, symbolName, isSymbolAllotted (1 for A), isInstalled (1 when the number has an account),
//    withdrawalStatus, ...}]; 204 when none.
//  - Service20616.asmx downloadKnowYourCandidate (KnowYourCandidate, through PublicVoterServicesApi): see knowYourCandidates.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

public final class NominationStatusApi {
    private NominationStatusApi() {
    }

    static void register(Router r) {
        r.add("GET", "/Nomination/nominationSubmissionStatus", c -> statusCounts(c, c.q("epId")));
        r.add("GET", "/Nomination/fetchSuStatus", c -> statusCounts(c, c.q("electionProgram")));
        r.add("GET", "/Nomination/symbolallotmentStatus", c -> statusCounts(c, c.q("epId")));
        r.add("GET", "/Nomination/dateWiseNomination", c -> perDay(c, "nominationCount", n -> true, NominationStatusApi::filed));
        r.add("GET", "/Nomination/DateWiseSubmissionCount", c -> perDay(c, "submissionCount",
                n -> s(n, "formStatus").equals("P"), NominationStatusApi::filed));
        r.add("GET", "/Nomination/DateWiseScrutinyCount", c -> perDay(c, "scrutinyCount",
                n -> !s(n, "formStatus").equals("P"), n -> day(s(n, "updatedAt"))));
        r.add("GET", "/Portal/RoDashboardCnt", NominationStatusApi::wardDashboard);
        r.add("GET", "/True_Voter/RoDashboardCnt", NominationStatusApi::wardDashboard);
        r.add("GET", "/True_Voter/totalExpense", NominationStatusApi::wardTotals);
        r.add("GET", "/Service/totalExpense", NominationStatusApi::wardTotals);
        r.add("GET", "/ElectionData/downloadCandidateDetailBasedOnLbId", c -> candidates(c, "epId", "distId", "lbId"));
        r.add("GET", "/ElectionData/downloadCandidateDetailBasedOnEpId", c -> candidates(c, "epId", "distId"));
        r.add("GET", "/Election_Portal/downloadCandidateDetailBasedOnEpId", c -> candidates(c, "epId", "distId"));
        r.add("GET", "/ElectionData/downloadCandidateDetailBasedOnMobNo", c -> candidates(c, "mobNo"));
        r.add("GET", "/ElectionData/downloadCandidateDetailBasedOnNomination", c -> candidates(c, "nomId"));
        r.add("GET", "/ElectionData/downloadCandidateBasicDetailBasedOnWardFiveComb", c -> candidates(c, "epId", "distId", "lbId", "wardId"));
    }

    private static Reply statusCounts(Call c, String epId) {
        int accepted = 0, pending = 0, rejected = 0;
        for (JsonObject n : c.store.list(CandidateExpenseApi.NOMINATION)) {
            if (!s(n, "epId").equals(epId)) continue;
            switch (s(n, "formStatus")) {
                case "A": accepted++; break;
                case "R": rejected++; break;
                default: pending++;
            }
        }
        JsonArray list = new JsonArray();
        list.add(J.o("statusAccepted", String.valueOf(accepted), "statusPending", String.valueOf(pending),
                "statusRejected", String.valueOf(rejected)));
        return Reply.json(200, J.o("StatusCode", "200", "message", "Success", "response", list));
    }

    private static Reply perDay(Call c, String countName, Predicate<JsonObject> which, Function<JsonObject, String> dayOf) {
        Map<String, Integer> byDay = new TreeMap<>();
        for (JsonObject n : c.store.list(CandidateExpenseApi.NOMINATION)) {
            if (s(n, "epId").equals(c.q("epId")) && which.test(n)) byDay.merge(dayOf.apply(n), 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> d : byDay.entrySet()) list.add(J.o("date", d.getKey(), countName, String.valueOf(d.getValue())));
        return answer(list);
    }

    private static Reply wardDashboard(Call c) {
        Map<String, int[]> byWard = new TreeMap<>();
        Map<String, Double> deviations = new TreeMap<>();
        for (JsonObject e : c.store.list(CandidateExpenseApi.DAILY_EXPENSE)) {
            if (!s(e, "epId").equals(c.q("epId")) || !s(e, "distId").equals(c.q("distId")) || !s(e, "localBodyId").equals(c.q("localBodyId"))) {
                continue;
            }
            int[] n = byWard.computeIfAbsent(s(e, "wardNo"), w -> new int[3]);
            if (s(e, "isPrinted").equals("1") || s(e, "isPrinted").equalsIgnoreCase("true")) n[0]++;
            double deviation = amount(s(e, "deviation"));
            if (deviation != 0) n[1]++;
            deviations.merge(s(e, "wardNo"), deviation, Double::sum);
        }
        for (JsonObject h : c.store.list(CandidateExpenseApi.HIDDEN)) {
            if (s(h, "districtId").equals(c.q("distId")) && s(h, "localBodyId").equals(c.q("localBodyId"))) {
                byWard.computeIfAbsent(s(h, "wardNo"), w -> new int[3])[2]++;
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, int[]> w : byWard.entrySet()) {
            double diff = deviations.getOrDefault(w.getKey(), 0.0);
            list.add(J.o("wardNo", w.getKey(), "printCount", String.valueOf(w.getValue()[0]), "daviCount", String.valueOf(w.getValue()[1]),
                    "diffAmt", diff == Math.rint(diff) ? String.valueOf((long) diff) : String.valueOf(diff), "emcCount", "0",
                    "objCount", String.valueOf(w.getValue()[2])));
        }
        return answer(list);
    }

    private static Reply wardTotals(Call c) {
        Map<String, Double> byWard = new TreeMap<>();
        for (JsonObject e : c.store.list(CandidateExpenseApi.DAILY_EXPENSE)) {
            if (s(e, "epId").equals(c.q("epId")) && s(e, "localBodyId").equals(c.q("localBodyId"))) {
                byWard.merge(s(e, "wardNo"), amount(s(e, "totalExpense")), Double::sum);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Double> w : byWard.entrySet()) list.add(J.o("wardNo", w.getKey(), "totalExpense", String.valueOf(w.getValue())));
        return answer(list);
    }

    /**
     * The nomination field each query parameter of the candidate-detail report matches (of a comma list, the first present:
     * AddNominationActivity's upload names its programme electionProgram and its ward wardId).
     */
    private static final Map<String, String> FIELD_OF = Map.of("epId", "epId,electionProgram", "distId", "distId", "lbId", "localBodyId",
            "wardId", "wardNumber,wardId", "mobNo", "userNumber", "nomId", "id");

    private static Reply candidates(Call c, String... params) {
        JsonArray list = new JsonArray();
        for (JsonObject n : c.store.list(CandidateExpenseApi.NOMINATION)) {
            boolean match = true;
            for (String p : params) match &= J.or(n, "", FIELD_OF.get(p).split(",")).equals(c.q(p));
            if (!match) continue;
            int expenses = 0;
            for (JsonObject e : c.store.list(CandidateExpenseApi.DAILY_EXPENSE)) {
                if (s(e, "nominationId").equals(s(n, "nominationRegNo")) || s(e, "nominationId").equals(s(n, "id"))) expenses++;
            }
            String programme = "";
            for (JsonObject p : c.store.list("legacyElectionProgram")) {
                if (s(p, "election_id").equals(J.or(n, "", "epId", "electionProgram"))) programme = s(p, "election_name");
            }
            JsonObject body = c.store.localBodies.stream().filter(b -> s(b, "localBodyMasterId").equals(s(n, "localBodyId"))).findFirst()
                    .orElse(new JsonObject());
            list.add(J.o("candidateName", (s(n, "firstName") + " " + s(n, "lastName")).trim(), "nominationRegNo", s(n, "nominationRegNo"),
                    "candidateMobile", s(n, "userNumber"), "electionProgramName", programme, "districtId", s(n, "distId"),
                    "localBodyType", s(body, "type"), "localBodyName", J.or(body, s(n, "localBodyId"), "localBodyMasterNameEn"),
                    "wardId", J.or(n, "", "wardNumber", "wardId"),
                    "expCount", String.valueOf(expenses), "pollingDate", "", "resultDate", "", "partyId", "",
                    "partyName", s(n, "partyName"), "symbolName", s(n, "symbolName"), "isSymbolAllotted", s(n, "formStatus").equals("A") ? "1" : "0",
                    "isInstalled", c.store.userByMobile(s(n, "userNumber")) == null ? "0" : "1", "withdrawalStatus", "0"));
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "message", list.size() == 0 ? "No data" : "Success",
                "response", list));
    }

    /**
     * Service20616.asmx downloadKnowYourCandidate(distID, localBodyType, electionProgramId) (DownloadKnowYourCandidate): the
     * programme's nominations in the district's local bodies of that type (the store's), the rejected left out, each a
     * &lt;Table&gt; of its NominationId, names, MobileNo, PartyName and SeatNo (the ward) in a &lt;NewDataSet&gt;.
     */
    static String knowYourCandidates(Store store, String distId, String type, String epId) {
        StringBuilder sb = new StringBuilder("<NewDataSet>");
        for (JsonObject n : store.list(CandidateExpenseApi.NOMINATION)) {
            if (!s(n, "epId").equals(epId) || !s(n, "distId").equals(distId) || s(n, "formStatus").equals("R")
                    || store.localBodies.stream().noneMatch(b -> s(b, "localBodyMasterId").equals(s(n, "localBodyId")) && s(b, "type").equals(type))) continue;
            sb.append("<Table>");
            String[] cols = {"NominationId", s(n, "nominationRegNo"), "FirstName", s(n, "firstName"), "MiddleName", s(n, "middleName"),
                    "LastName", s(n, "lastName"), "MobileNo", s(n, "userNumber"), "PartyName", s(n, "partyName"), "SeatNo", s(n, "wardNumber")};
            for (int i = 0; i < cols.length; i += 2) {
                sb.append('<').append(cols[i]).append('>').append(cols[i + 1].replace("&", "&amp;").replace("<", "&lt;")).append("</").append(cols[i]).append('>');
            }
            sb.append("</Table>");
        }
        return sb.append("</NewDataSet>").toString();
    }

    private static String filed(JsonObject n) {
        return day(s(n, "createdAt"));
    }

    private static String day(String stamp) {
        return stamp.length() >= 10 ? stamp.substring(0, 10) : stamp;
    }

    private static double amount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String s(JsonObject o, String name) {
        return J.or(o, "", name);
    }

    private static Reply answer(JsonArray list) {
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? "204" : "200",
                "message", list.size() == 0 ? "No data" : "Success", "response", list));
    }
}
