// Stand-in server for the app's back end: closing an emergency report as EmergencyServicesReport
// calls it (Ion), answered from the store:
//  - POST /app/closeEmergencyService {id, emergServiceId, emergServiceName, remark, userno, boothNo,
//    wardNo, districtID, localBodyID, date, latitude, longitude, closedBy, closedDate, uId, token,
//    localTableId}: stored as a record "emergencyServiceClosure" (the report's id as reportId); the answer is
//    {"StatusCode":200,"message","response":{"id","localTableId"}} (id: the stored record's).
package stubs.server;

import com.google.gson.JsonObject;

final class EmergencyServicesApi {
    private EmergencyServicesApi() {
    }

    static void register(Router r) {
        r.add("POST", "/app/closeEmergencyService", EmergencyServicesApi::close);
    }

    private static Reply close(Call c) {
        JsonObject body = c.obj();
        JsonObject answer = new JsonObject();
        JsonObject row = body.deepCopy();
        if (row.has("id")) row.add("reportId", row.remove("id"));
        c.store.add("emergencyServiceClosure", row);
        answer.addProperty("StatusCode", 200);
        answer.addProperty("message", "Emergency service closed");
        answer.add("response", J.o("id", J.s(row, "id"), "localTableId", J.or(body, "", "localTableId")));
        return Reply.json(200, answer);
    }
}
