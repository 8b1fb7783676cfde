// Stand-in server for the app's back end: the officer's set-up of local bodies (DefineBodyHomeActivity's
// tabs), answered from the store:
//  - GET /service/downloadlbname?localBodyType&districtId&gpType (GramPanchayatBody): the local bodies of
//    that district and type (the seed's and those officers defined with addlocalbodydataNew) as
//    {StatusCode 200, message, response [{localBodyId, localBodyName}]}, StatusCode 204 when none.
//  - POST /service/addUpdatereportElectionDate [{id, districtId, block, villageId, localBodyType, localBodyId,
//    wardNo, estabilishmentofDate, retirementofDate, totalSeats, emptySeats, allSeatsFilled, localTableId, ...}]
//    (GramPanchayatBody's submit and upload): a body's election details, kind "localBodyElectionDate"; a
//    body already reported (same localBodyId and localBodyType) has its row replaced. Answers {StatusCode 200,
//    Message, response [{id, localTableId}]} (the row's server id), 204 for an empty list.
//  - POST /app/addMember [{id, wardNo, seatNo, memberStatus, reservationType, memberNameEnglish, mobileNo,
//    electionDateId, localById, ...}] (AddMemberActivity): a body's members, kind "localBodyMember"; id "0"
//    adds one, another id updates that row; answered {StatusCode 200, message, response [{id, localById}]},
//    StatusCode 204 for an empty list.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

final class LocalBodySetupApi {
    private LocalBodySetupApi() {
    }

    static final String ELECTION_DATE = "localBodyElectionDate";
    static final String MEMBER = "localBodyMember";

    static void register(Router r) {
        r.add("GET", "/service/downloadlbname", LocalBodySetupApi::localBodyNames);
        r.add("POST", "/service/addUpdatereportElectionDate", c -> save(c, ELECTION_DATE, "localTableId", "localBodyId", "localBodyType"));
        r.add("POST", "/app/addMember", c -> save(c, MEMBER, "localById"));
    }

    private static Reply localBodyNames(Call c) {
        JsonArray list = new JsonArray();
        synchronized (c.store) {
            for (JsonObject b : c.store.localBodies) {
                if (Objects.equals(J.s(b, "districtId"), c.q("districtId")) && Objects.equals(J.s(b, "type"), c.q("localBodyType"))) {
                    list.add(J.o("localBodyId", J.i(b, 0, "localBodyMasterId"), "localBodyName", J.s(b, "localBodyMasterNameEn")));
                }
            }
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200,
                "message", list.size() == 0 ? "No data found" : "Success", "response", list));
    }

    /**
     * Stores each row of the posted list as a record of the kind: the record of its server id ("id"),
     * else the one that has the same values of the key fields, is updated; otherwise one is added.
     * Answers each row's server id with its local id (field localField).
     */
    private static Reply save(Call c, String kind, String localField, String... keys) {
        JsonArray out = new JsonArray();
        JsonElement body = c.json();
        for (JsonElement e : body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
            JsonObject in = e.getAsJsonObject().deepCopy();
            JsonObject row = null;
            synchronized (c.store) {
                for (JsonObject old : c.store.list(kind)) {
                    boolean same = keys.length > 0;
                    for (String k : keys) same &= Objects.equals(J.s(old, k), J.s(in, k));
                    if (J.s(old, "id").equals(J.s(in, "id")) || same) row = old;
                }
                in.remove("id");
                if (row == null) {
                    row = c.store.add(kind, in);
                } else {
                    for (String k : in.keySet()) row.add(k, in.get(k));
                    c.store.touch(row);
                }
            }
            out.add(J.o("id", J.s(row, "id"), localField, J.s(in, localField)));
        }
        String message = out.size() == 0 ? "No data" : "Details saved";
        return Reply.json(200, J.o("StatusCode", out.size() == 0 ? 204 : 200, "message", message, "Message", message,
                "response", out));
    }
}
