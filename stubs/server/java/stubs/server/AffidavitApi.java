// Stand-in server for the app's back end: the nomination affidavit uploads (the /Nomination/add*
// calls of sec.maharashtra.Nomination.activity: movable property, immovable property, loans and
// liabilities, income, criminal cases, children), answered from the store:
//  - POST /Nomination/add<Section>Details (and addAffCongnizanceDetails): a JSON array of the phone's
//    pending rows, each with its "localTableId"; every row is stored as a record of kind
//    "affidavit<Section>" (e.g. "affidavitChildren", "affidavitFixedDeposit") and the answer is
//    {"StatusCode":"200","message":...,"reponse":[{"localTableId", "id"}]} (the callers spell it
//    "reponse"), from which the phone marks those rows uploaded. A body with no rows answers
//    StatusCode "201" with a message.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AffidavitApi {
    private AffidavitApi() {
    }

    private static final String[] SECTIONS = {"Property", "FixedDeposit", "Shares", "MotorVehicles", "Jewellery",
            "Lic", "ImmovableProperty", "LoanBank", "LoanFI", "LoanGI", "IncomeTax", "Income", "Children"};

    static void register(Router r) {
        for (String section : SECTIONS) {
            r.add("POST", "/Nomination/add" + section + "Details", c -> upload(c, "affidavit" + section));
        }
        r.add("POST", "/Nomination/addAffCongnizanceDetails", c -> upload(c, "affidavitCognizance"));
    }

    private static Reply upload(Call c, String kind) {
        JsonElement body = c.json();
        JsonArray taken = new JsonArray();
        if (body != null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject row = c.store.addRecord(kind, e.getAsJsonObject());
                taken.add(J.o("localTableId", J.s(row, "localTableId"), "id", J.i(row, 0, "id")));
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusCode", taken.size() == 0 ? "201" : "200");
        reply.addProperty("message", taken.size() == 0 ? "No Records To Upload" : "Record Uploaded Successfully");
        reply.add("reponse", taken);
        return Reply.json(200, reply);
    }
}
