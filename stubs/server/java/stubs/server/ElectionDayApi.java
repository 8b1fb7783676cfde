// Stand-in server for the app's back end: the election-day screens of ElectionDayActivity, answered
// from the store:
//  - POST /Election_App/addorupdateelectiondata [{id, electionStatusId, electionStatusName, remarks, userNo,
//    localBodyId, wardNo, boothNo, distId, roleId, editVoterCount, challangedVoterCount, editCuDeposited,
//    editBuDeposited, mockCleared, epId, localBodyType, localTableId, ...}] (ElectionActivity): each booth status
//    stored as kind "electionActivity" (a known id, or the same user's localTableId, is updated); answers
//    {"StatusCode":200,"message","response":[{id, localTableId}]}.
//  - GET /service/downloadElectionActivityReport?localBodyId&distId&epId&... (ElectionActivityReport) and
//    /service/downloadElectionDataByelectionStatusId?epId&distId&localBodyId&electionStatusId (ElectionActivityReportNew):
//    the stored statuses of that local body (a parameter left empty or 0 matches all) as {"StatusCode":200,"message",
//    "response":[{id, electionStatusId, electionStatusName, remarks, localBodyId, wardNo, boothNo, distId, date,
//    createdBy (userNo), editVoterCount, challangedVoterCount, editCuDeposited, editBuDeposited, mockCleared}]}; 204 when none.
//  - POST /Polling_Data/addorupdatePoolingData [{id, percentage, totalVoters, male, female, other, localBodyId, localBodyType,
//    distId, wardNo, boothNo, time, recordType, deviceId, epId, uId, localTableId}] (ElectionData): each row stored as kind
//    "pollingData" (id 0: new, else that record updated); answers {"StatusCode":200,"response":[{localTableId, id}]}.
//  - GET /True_Voter/downloadpoolingReport?wardNo&localBodyId (ElectionCountingReport): the stored polling rows of that
//    ward, each with createdBy (uId) and createdDate; 204 when none.
//  - GET /True_Voter/downloadEmergencyServiceData?emergServiceId&localBodyID&districtID (EmegencyReport): the emergency
//    service reports of kind "emergencyService" (emergServiceId, emergServiceName, remark, userno, boothNo, wardNo,
//    districtID, localBodyID, date, createdBy, latitude, longitude) of that service and local body; 204 when none.
//  - GET /Web_Services/DashBoardWebServices.svc/GetWardCandidates?distId&lbId&wardNo (AddCandidateResultActivity): the
//    ward's nominations (kind "nomination", the rejected left out; its ward wardNumber, or wardId as AddNominationActivity
//    uploads it), ordered by seat, as {"data":[{candidateId (the nomination's id), nominationId (its registration number),
//    firstName, middleName, lastName, partyId, seatNo (the form's seatNo or seatId, else the ward)}]}.
//  - POST /Election/addVotorCountDetails [{localById, id, boothNo, cuNo, buNo, memoryNo, epId, distId, localBodyId,
//    localBodyType, wardNo, seatNo, candidateId, totalVotes, ...}]: each candidate's count of a booth stored as kind
//    "voterCount" (id 0: new, else that record updated); answers {"StatusCode":200,"message","response":[{id, localById}]}.
//  - GET /Ballot_App/downloadvoterDetailsWithIdTypeWardNo?localBodyType&localBodyId&wardNo&epId (its menu Refresh): the
//    stored counts of that ward with every field the upload sent; 204 when none.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ElectionDayApi {
    static final String ELECTION_ACTIVITY = "electionActivity";
    static final String POLLING_DATA = "pollingData";
    static final String EMERGENCY_SERVICE = "emergencyService";
    static final String VOTER_COUNT = "voterCount";

    private ElectionDayApi() {
    }

    static void register(Router r) {
        r.add("POST", "/Election_App/addorupdateelectiondata", ElectionDayApi::addActivity);
        r.add("GET", "/service/downloadElectionActivityReport", c -> activities(c, null));
        r.add("GET", "/service/downloadElectionDataByelectionStatusId", c -> activities(c, c.q("electionStatusId")));
        r.add("POST", "/Polling_Data/addorupdatePoolingData", c -> addOrUpdate(c, POLLING_DATA, "localTableId"));
        r.add("GET", "/True_Voter/downloadpoolingReport", ElectionDayApi::pollingReport);
        r.add("GET", "/True_Voter/downloadEmergencyServiceData", ElectionDayApi::emergencyServices);
        r.add("GET", "/Web_Services/DashBoardWebServices.svc/GetWardCandidates", ElectionDayApi::wardCandidates);
        r.add("POST", "/Election/addVotorCountDetails", c -> addOrUpdate(c, VOTER_COUNT, "localById"));
        r.add("GET", "/Ballot_App/downloadvoterDetailsWithIdTypeWardNo", ElectionDayApi::voterCounts);
    }

    private static Reply addActivity(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject().deepCopy();
            String id = s(in, "id"), local = s(in, "localTableId");
            JsonObject row = null;
            for (JsonObject d : c.store.list(ELECTION_ACTIVITY)) {
                if (s(d, "id").equals(id) || s(d, "userNo").equals(s(in, "userNo")) && s(d, "localTableId").equals(local)) row = d;
            }
            in.remove("id");
            in.remove("token");
            if (row == null) row = c.store.add(ELECTION_ACTIVITY, in);
            else for (String k : in.keySet()) row.add(k, in.get(k));
            c.store.touch(row);
            out.add(J.o("id", s(row, "id"), "localTableId", local));
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Election activity saved", "response", out));
    }

    private static Reply activities(Call c, String status) {
        JsonArray list = new JsonArray();
        for (JsonObject a : c.store.list(ELECTION_ACTIVITY)) {
            if (!all(c.q("localBodyId"), s(a, "localBodyId")) || !all(c.q("distId"), s(a, "distId")) || !all(c.q("epId"), s(a, "epId"))
                    || !all(status, s(a, "electionStatusId"))) continue;
            list.add(J.o("id", s(a, "id"), "electionStatusId", s(a, "electionStatusId"), "electionStatusName", s(a, "electionStatusName"),
                    "remarks", s(a, "remarks"), "localBodyId", s(a, "localBodyId"), "wardNo", s(a, "wardNo"), "boothNo", s(a, "boothNo"),
                    "distId", s(a, "distId"), "date", J.or(a, s(a, "createdAt"), "dateTimeWhenSaved"), "createdBy", s(a, "userNo"),
                    "editVoterCount", s(a, "editVoterCount"), "challangedVoterCount", s(a, "challangedVoterCount"),
                    "editCuDeposited", s(a, "editCuDeposited"), "editBuDeposited", s(a, "editBuDeposited"),
                    "mockCleared", J.i(a, 0, "mockCleared")));
        }
        return answer(list, "Election activity report");
    }

    /** Each row of the uploaded array stored (id empty or 0: new, else that record updated); the local key echoed with the id. */
    private static Reply addOrUpdate(Call c, String kind, String localKey) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject().deepCopy();
            String id = s(in, "id"), local = s(in, localKey);
            JsonObject row = null;
            for (JsonObject d : c.store.list(kind)) {
                if (s(d, "id").equals(id)) row = d;
            }
            in.remove("id");
            in.remove("token");
            if (row == null) row = c.store.add(kind, in);
            else for (String k : in.keySet()) row.add(k, in.get(k));
            c.store.touch(row);
            out.add(J.o(localKey, local, "id", s(row, "id")));
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Data uploaded successfully", "response", out));
    }

    private static Reply pollingReport(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject p : c.store.list(POLLING_DATA)) {
            if (!s(p, "wardNo").equals(c.q("wardNo")) || !s(p, "localBodyId").equals(c.q("localBodyId"))) continue;
            JsonObject item = J.o("id", s(p, "id"), "createdBy", s(p, "uId"), "createdDate", s(p, "createdAt"));
            for (String k : new String[]{"percentage", "totalVoters", "deviceId", "localBodyId", "localBodyType", "distId", "boothNo",
                    "wardNo", "other", "female", "male", "recordType", "time"}) {
                item.addProperty(k, s(p, k));
            }
            list.add(item);
        }
        return answer(list, "Polling report");
    }

    private static Reply emergencyServices(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject e : c.store.list(EMERGENCY_SERVICE)) {
            if (!all(c.q("emergServiceId"), s(e, "emergServiceId")) || !all(c.q("localBodyID"), s(e, "localBodyID"))
                    || !all(c.q("districtID"), s(e, "districtID"))) continue;
            JsonObject item = J.o("id", s(e, "id"), "emergServiceId", J.i(e, 0, "emergServiceId"));
            for (String k : new String[]{"emergServiceName", "remark", "userno", "boothNo", "wardNo", "districtID", "localBodyID", "date",
                    "createdBy", "latitude", "longitude"}) {
                item.addProperty(k, s(e, k));
            }
            list.add(item);
        }
        return answer(list, "Emergency services");
    }

    private static Reply wardCandidates(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : c.store.list(CandidateExpenseApi.NOMINATION)) {
            if (s(n, "distId").equals(c.q("distId")) && s(n, "localBodyId").equals(c.q("lbId")) && J.or(n, "", "wardNumber", "wardId").equals(c.q("wardNo"))
                    && !s(n, "formStatus").equals("R")) found.add(n);
        }
        found.sort(Comparator.comparing(ElectionDayApi::seat));
        JsonArray data = new JsonArray();
        for (JsonObject n : found) {
            data.add(J.o("candidateId", s(n, "id"), "nominationId", s(n, "nominationRegNo"), "firstName", s(n, "firstName"),
                    "middleName", s(n, "middleName"), "lastName", s(n, "lastName"), "partyId", partyId(c.store, s(n, "partyName")),
                    "seatNo", seat(n)));
        }
        return Reply.json(200, J.o("data", data));
    }

    private static String seat(JsonObject nomination) {
        String seat = J.or(nomination, "", "seatNo", "seatId");
        return seat.isEmpty() ? J.or(nomination, "", "wardNumber", "wardId") : seat;
    }

    /** The id of the party of that name (kind "nominationParty", the seed's), "0" for none. */
    private static String partyId(Store store, String name) {
        for (JsonObject p : store.list("nominationParty")) {
            if (!name.isEmpty() && s(p, "partyName").equalsIgnoreCase(name)) return s(p, "partyId");
        }
        return "0";
    }

    private static Reply voterCounts(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject v : c.store.list(VOTER_COUNT)) {
            if (!all(c.q("localBodyId"), s(v, "localBodyId")) || !all(c.q("wardNo"), s(v, "wardNo")) || !all(c.q("epId"), s(v, "epId"))
                    || !all(c.q("localBodyType"), s(v, "localBodyType"))) continue;
            JsonObject item = J.o("id", s(v, "id"));
            for (String k : new String[]{"boothNo", "boothName", "cuNo", "buNo", "memoryNo", "epId", "distId", "localBodyName", "localBodyId",
                    "localBodyType", "wardNo", "partyId", "seatNo", "candidateName", "candidateId", "candidateNominationId", "totalVotes",
                    "imei", "createdBy", "createdDate", "modifiedBy", "modifiedDate"}) {
                item.addProperty(k, s(v, k));
            }
            list.add(item);
        }
        return answer(list, "Voter count details");
    }

    /** A filter value: null, "" or "0" take all. */
    private static boolean all(String want, String have) {
        return want == null || want.isEmpty() || want.equals("0") || want.equals(have);
    }

    private static Reply answer(JsonArray list, String message) {
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "message", list.size() == 0 ? "No Data Found" : message,
                "response", list));
    }

    private static String s(JsonObject o, String key) {
        return J.or(o, "", key);
    }
}
