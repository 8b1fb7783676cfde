// Stand-in server for the app's back end: the legacy booth, result and candidate services as
// LocateBoothMenu, BoothLocation_Activity, VotingResult, ContestingCandidates, ElectionProgram and
// AddJuniorNewActivity call them, answered from the store:
//  - GET /service/, /Voter_Service/ and /voter_api/getlocalbodyforEP?districtId: the
//    seed's local bodies of the district (localBodyId, localBodyName, lbname_LL, districtId,
//    localBodyType = the seed's type).
//  - GET /Voter_Service/getVotingResult?localBodyId&wardNo: the results (see results: localBodyId,
//    wardNo, seatNo, candidateName, partyName, allocateSymbol, isActive, count, elected) of that
//    local body and ward.
//  - GET /Voter_Service/getContestingCandidates?districtId&localBodyId&wardNo: the stored records
//    "contestingCandidate" (districtId, localBodyId, wardNo, nominationId, firstName, middleName,
//    lastName, partyName, symbolId, symbolName, mobileNo, address) of that ward, and the ward's nominations
//    (CandidateExpenseApi), the rejected left out, in those keys; ward 0 asks for every ward of the body.
//  The three answer {"StatusCode":200,"message","response":[...]}, or StatusCode 204 with none.
//  - SOAP OtherWebService.asmx InsertBoothAddressNEWNEW(boothAddData): booths as
//    "tableId*districtId*localBody*wardNo*boothNo*address*lat*long", rows joined by '#'; each is
//    stored as a record "boothLocation" and the answer is "tableId*serverId#...", or "0" when
//    nothing could be read. insertBogusVoters(information): see VoterSearchApi.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BoothResultsApi {
    private BoothResultsApi() {
    }

    static void register(Router r) {
        r.add("GET", "/service/getlocalbodyforEP", BoothResultsApi::localBodies);
        r.add("GET", "/Voter_Service/getlocalbodyforEP", BoothResultsApi::localBodies);
        r.add("GET", "/voter_api/getlocalbodyforEP", BoothResultsApi::localBodies);   // Registration.downloadLocalBodyTask
        r.add("GET", "/Voter_Service/getVotingResult", BoothResultsApi::votingResult);
        r.add("GET", "/Voter_Service/getContestingCandidates", BoothResultsApi::contestingCandidates);
        r.add("*", "/WebServices/OtherWebService.asmx", BoothResultsApi::otherService);
    }

    private static Reply localBodies(Call c) {
        String district = c.q("districtId");
        JsonArray list = new JsonArray();
        for (JsonObject b : c.store.localBodies) {
            if (district != null && district.equals(J.s(b, "districtId"))) {
                list.add(J.o("localBodyId", J.i(b, 0, "localBodyMasterId"), "localBodyName", J.s(b, "localBodyMasterNameEn"),
                        "lbname_LL", J.or(b, J.s(b, "localBodyMasterNameEn"), "localBodyMasterName"),
                        "districtId", J.i(b, 0, "districtId"), "localBodyType", J.s(b, "type")));
            }
        }
        return answer(list);
    }

    private static Reply votingResult(Call c) {
        String localBody = c.q("localBodyId");
        String ward = c.q("wardNo");
        JsonArray list = new JsonArray();
        for (JsonObject row : results(c.store)) {
            if (same(localBody, J.s(row, "localBodyId")) && same(ward, J.s(row, "wardNo"))) {
                list.add(row);
            }
        }
        return answer(list);
    }

    /**
     * The results: the declared ones (records "votingResult") and, in a seat of a ward with none declared, each
     * candidate's votes, the booth counts the returning officers uploaded (ElectionDayApi's "voterCount") added up, the
     * most of a seat elected.
     */
    static List<JsonObject> results(Store store) {
        List<JsonObject> list = store.records("votingResult");
        java.util.Set<String> declared = new java.util.HashSet<>();
        for (JsonObject r : list) declared.add(J.or(r, "", "localBodyId") + "|" + J.or(r, "", "wardNo") + "|" + J.or(r, "", "seatNo"));
        Map<String, JsonObject> totals = new LinkedHashMap<>();
        for (JsonObject v : store.records(ElectionDayApi.VOTER_COUNT)) {
            String seat = J.or(v, "", "localBodyId") + "|" + J.or(v, "", "wardNo") + "|" + J.or(v, "", "seatNo");
            if (declared.contains(seat)) continue;
            JsonObject t = totals.computeIfAbsent(seat + "|" + J.or(v, "", "candidateName"), k -> J.o("id", J.s(v, "id"), "seat", seat,
                    "districtId", J.or(v, "", "distId"), "localBodyId", J.or(v, "", "localBodyId"), "wardNo", J.or(v, "", "wardNo"),
                    "seatNo", J.or(v, "", "seatNo"), "candidateName", J.or(v, "", "candidateName"), "partyName", party(store, J.or(v, "", "partyId")),
                    "allocateSymbol", symbol(store, J.or(v, "", "candidateId")), "isActive", "1", "count", "0", "elected", "0"));
            t.addProperty("count", String.valueOf(J.toInt(J.s(t, "count"), 0) + J.toInt(J.s(v, "totalVotes"), 0)));
        }
        Map<String, JsonObject> leaders = new LinkedHashMap<>();
        for (JsonObject t : totals.values()) leaders.merge(J.s(t, "seat"), t, (a, b) -> J.toInt(J.s(b, "count"), 0) > J.toInt(J.s(a, "count"), 0) ? b : a);
        for (JsonObject t : leaders.values()) t.addProperty("elected", "1");
        for (JsonObject t : totals.values()) t.remove("seat");
        list.addAll(totals.values());
        return list;
    }

    /** The name of the party of that id (kind "nominationParty", the seed's), "" for none. */
    private static String party(Store store, String id) {
        for (JsonObject p : store.list("nominationParty")) {
            if (J.or(p, "", "partyId").equals(id)) return J.or(p, "", "partyName");
        }
        return "";
    }

    /** The symbol name of the nomination of that id (NominationFormApi), "" for none. */
    private static String symbol(Store store, String id) {
        for (JsonObject n : store.list(CandidateExpenseApi.NOMINATION)) {
            if (J.or(n, "", "id").equals(id)) return J.or(n, "", "symbolName");
        }
        return "";
    }

    private static Reply contestingCandidates(Call c) {
        String district = c.q("districtId");
        String localBody = c.q("localBodyId");
        String ward = "0".equals(c.q("wardNo")) ? null : c.q("wardNo");
        JsonArray list = new JsonArray();
        for (JsonObject row : c.store.records("contestingCandidate")) {
            if (same(district, J.s(row, "districtId")) && same(localBody, J.s(row, "localBodyId")) && same(ward, J.s(row, "wardNo"))) {
                list.add(row);
            }
        }
        for (JsonObject n : c.store.list(CandidateExpenseApi.NOMINATION)) {
            if (same(district, J.s(n, "distId")) && same(localBody, J.s(n, "localBodyId")) && same(ward, J.s(n, "wardNumber", "wardId"))
                    && !"R".equals(J.s(n, "formStatus"))) {
                list.add(J.o("districtId", J.s(n, "distId"), "localBodyId", J.s(n, "localBodyId"), "wardNo", J.s(n, "wardNumber", "wardId"),
                        "nominationId", J.s(n, "nominationRegNo"), "firstName", J.or(n, "", "firstName"), "middleName", J.or(n, "", "middleName"),
                        "lastName", J.or(n, "", "lastName"), "partyName", J.or(n, "", "partyName"), "symbolId", J.or(n, "", "symbolId"),
                        "symbolName", J.or(n, "", "symbolName"),
                        "mobileNo", J.or(n, "", "userNumber"), "address", J.or(n, "", "address")));
            }
        }
        return answer(list);
    }

    private static Reply otherService(Call c) {
        String action = c.header("SOAPAction");
        String op = action == null ? "" : action.replace("\"", "").trim().replaceFirst(".*/", "");
        if (op.equals("insertBogusVoters")) return VoterSearchApi.soap(op, VoterSearchApi.bogusVoter(c.store, arg(c.text(), "information")));
        if (!op.equals("InsertBoothAddressNEWNEW")) {
            return Reply.text(500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                    + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                    + "<faultcode>soap:Client</faultcode><faultstring>Server did not recognize the value of HTTP Header SOAPAction: "
                    + action + "</faultstring></soap:Fault></soap:Body></soap:Envelope>");
        }
        String data = arg(c.text(), "boothAddData");
        StringBuilder answer = new StringBuilder();
        if (data != null && !data.isEmpty()) {
            for (String booth : data.split("#")) {
                String[] f = booth.split("\\*", -1);
                if (f.length < 8 || f[0].isEmpty()) continue;
                JsonObject row = c.store.add("boothLocation", J.o("tableId", f[0], "districtId", f[1], "localBody", f[2],
                        "wardNo", f[3], "boothNo", f[4], "address", f[5], "lat", f[6], "long", f[7]));
                if (answer.length() > 0) answer.append('#');
                answer.append(f[0]).append('*').append(J.s(row, "id"));
            }
        }
        String result = answer.length() == 0 ? "0" : answer.toString();
        return Reply.text(200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>"
                + result.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                + "</" + op + "Result></" + op + "Response></soap:Body></soap:Envelope>");
    }

    private static String arg(String body, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + "(?:\\s[^>]*)?>(.*?)</(?:\\w+:)?" + name + ">", Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&") : null;
    }

    /** An empty or missing query value matches every record. */
    private static boolean same(String asked, String stored) {
        return asked == null || asked.isEmpty() || asked.equals(stored);
    }

    private static Reply answer(JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusCode", list.size() == 0 ? 204 : 200);
        reply.addProperty("message", list.size() == 0 ? "No Data Found" : "Success");
        reply.add("response", list);
        return Reply.json(200, reply);
    }
}
