// Stand-in server for the app's back end: closing an emergency report as EmergencyServicesReport
// calls it (Ion), answered from the store:
//  - POST /app/closeEmergencyService {id, emergServiceId, emergServiceName, remark, userno, boothNo,
//    wardNo, districtID, localBodyID, date, latitude, longitude, closedBy, closedDate, uId, token,
//    localTableId}: stored as a record "emergencyServiceClosure" (the report's id as reportId); the answer is
//    {"StatusCode":200,"message","response":{"id","localTableId"}} (id: the stored record's).
//  - POST /ElectionApi/addUpdateEmergencyContactDetails [{name, mobileNo, roleId, wardNo, distId, localBodyId,
//    localBodyType, divisionId, electoralCollegeId, uId, localTableId}] (AddEmergencyContactDetails): each
//    stored as a record "emergencyContact"; the answer's response is [{"id","localTableId"}].
//  - GET /True_Voter/downloademergencecycontactdetails?localBodyId&localBodyType&distId (Showemergencycontactlist):
//    the stored contacts of that district and local body (a parameter left empty matches all), with createdBy = uId.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class EmergencyServicesApi {
    private EmergencyServicesApi() {
    }

    static void register(Router r) {
        r.add("POST", "/app/closeEmergencyService", EmergencyServicesApi::close);
        r.add("POST", "/ElectionApi/addUpdateEmergencyContactDetails", EmergencyServicesApi::addContacts);
        r.add("GET", "/True_Voter/downloademergencecycontactdetails", EmergencyServicesApi::contacts);
    }

    private static Reply addContacts(Call c) {
        JsonArray done = new JsonArray();
        for (JsonElement e : JsonParser.parseString(c.text()).getAsJsonArray()) {
            JsonObject row = c.store.add("emergencyContact", e.getAsJsonObject().deepCopy());
            done.add(J.o("id", J.s(row, "id"), "localTableId", J.or(row, "", "localTableId")));
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Emergency contacts saved", "response", done));
    }

    private static Reply contacts(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject row : c.store.records("emergencyContact")) {
            if (matches(c.q("distId"), J.s(row, "distId")) && matches(c.q("localBodyId"), J.s(row, "localBodyId"))) {
                JsonObject item = new JsonObject();
                for (String k : new String[]{"id", "name", "roleId", "mobileNo", "wardNo", "distId", "localBodyId", "localBodyType",
                        "electoralCollegeId", "localTableId"}) {
                    item.addProperty(k, J.or(row, "", k));
                }
                item.addProperty("createdBy", J.or(row, "", "uId"));
                list.add(item);
            }
        }
        return Reply.json(200, J.o("StatusCode", list.size() > 0 ? 200 : 204, "message", "Emergency contacts", "response", list));
    }

    private static boolean matches(String asked, String value) {
        return asked == null || asked.isEmpty() || asked.equals("null") || asked.equals(value);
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
