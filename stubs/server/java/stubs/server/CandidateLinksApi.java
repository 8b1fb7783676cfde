// Stand-in server for the app's back end: the legacy lists service (lists.service.example) as the
// candidate links' screens (ContestingCandidates, VotingResult, ResultReportActivity, SelectBooth)
// call it, answered from the store:
//  - GET /Value/GetElectionProgram?DistrictId&LocalBodyType: the stored election programs
//    (records "legacyElectionProgram": election_id, election_name, districtId, localBodyType) of
//    that district and type; an empty district or type 0 matches every one.
//  - GET /Value/GetLocalBodyNames?DistrictId&TalukaId&ElectionId&LocalBodyType: the seed's local
//    bodies (localBodyMasterId, localBodyMasterNameEn) of that district and type (the callers' codes, as
//    GetLocalBodyIds reads them: VoterRollApi.SEED_TYPE).
// Both answer {"StatusCode":200,"response":[...]}, or StatusCode 204 with none.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CandidateLinksApi {
    private CandidateLinksApi() {
    }

    static void register(Router r) {
        r.add("GET", "/Value/GetElectionProgram", CandidateLinksApi::electionPrograms);
        r.add("GET", "/Value/GetLocalBodyNames", CandidateLinksApi::localBodyNames);
    }

    private static Reply electionPrograms(Call c) {
        String district = c.q("DistrictId");
        int type = J.toInt(c.q("LocalBodyType"), 0);
        JsonArray list = new JsonArray();
        for (JsonObject p : c.store.records("legacyElectionProgram")) {
            boolean inDistrict = district == null || district.isEmpty() || district.equals(J.s(p, "districtId"));
            boolean ofType = type == 0 || type == J.i(p, 0, "localBodyType");
            if (inDistrict && ofType) {
                list.add(J.o("election_id", J.s(p, "election_id"), "election_name", J.s(p, "election_name")));
            }
        }
        return answer(list);
    }

    private static Reply localBodyNames(Call c) {
        String district = c.q("DistrictId");
        int type = J.toInt(VoterRollApi.SEED_TYPE.get(String.valueOf(J.toInt(c.q("LocalBodyType"), 0))), 0);
        JsonArray list = new JsonArray();
        for (JsonObject b : c.store.localBodies) {
            if (district != null && district.equals(J.s(b, "districtId")) && type == J.i(b, -1, "type")) {
                list.add(J.o("localBodyId", J.i(b, 0, "localBodyMasterId"), "localBodyName", J.s(b, "localBodyMasterNameEn")));
            }
        }
        return answer(list);
    }

    /** The list as the API answers it: 204 "No Data Found" when empty (also used by NominationFormApi). */
    static Reply answer(JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusCode", list.size() == 0 ? 204 : 200);
        reply.addProperty("message", list.size() == 0 ? "No Data Found" : "Success");
        reply.add("response", list);
        return Reply.json(200, reply);
    }
}
