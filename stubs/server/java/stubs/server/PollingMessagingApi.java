package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Endpoints of the polling-day, printing and messaging screens that the other route files lack:
 * the referral table of the legacy NeedlyService (ActivityAppReferal through UploadRefaral and
 * APIInterface.downloadRegistrationDetail) and the clearing of move-to-vote and voted marks
 * (UploadVoterAnalysis through APIInterface.UploadRemoveMoveToVote and UploadRemoveIsVoted).
 * Referrals are kept as "referral" records; a referral counts as installed when its number has
 * registered with the server.
 */
final class PollingMessagingApi {

    private PollingMessagingApi() {
    }

    static void register(Router r) {
        r.add("POST", "/web_Services/NeedlyService.svc/UploadReferalDetailsofAlnovia/ReferalDetails", PollingMessagingApi::uploadReferrals);
        r.add("GET", "/web_Services/NeedlyService.svc/DownloadReferaltableDetailsOfAlnovia", PollingMessagingApi::downloadReferrals);
        r.add("POST", "/Value/ClearMoveToVote", c -> clearMarks(c, "movedTovote"));
        r.add("POST", "/Value/ClearIsVoted", c -> clearMarks(c, "voted"));
    }

    private static String installed(Call c, String mobile) {
        return String.valueOf(mobile != null && c.store.userByMobile(mobile) != null);
    }

    /** Stores each referral of the JSON array; a row without a 10-digit number gets error "105". */
    private static Reply uploadReferrals(Call c) {
        JsonElement body = c.json();
        List<JsonObject> out = new ArrayList<>();
        if (body != null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject in = e.getAsJsonObject();
                String mobile = J.s(in, "Customer_Mobile");
                if (mobile == null || !mobile.matches("[0-9]{10}")) {
                    out.add(J.o("error", "105"));
                    continue;
                }
                JsonObject row = c.store.add("referral", in.deepCopy());
                out.add(J.o("error", null, "ServerId", row.get("id").getAsString(), "ShopName", J.s(in, "Shop_Name"),
                        "Status", "1", "IsInstallled", installed(c, mobile), "VehicleStatus", "",
                        "CustName", J.s(in, "Customer_Name")));
            }
        }
        if (out.isEmpty()) out.add(J.o("error", "105"));
        return Reply.json(200, J.o("UploadReferalDetailsofAlnoviaResult", out));
    }

    /** The referrals made from a number (Shop_Mobile), or one row with NoData. */
    private static Reply downloadReferrals(Call c) {
        String mobile = c.q("MobileNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.store.records("referral")) {
            if (mobile == null || !mobile.equals(J.s(r, "Shop_Mobile"))) continue;
            JsonObject row = r.deepCopy();
            row.addProperty("Id", r.get("id").getAsString());
            row.addProperty("CreatedDate", J.s(r, "createdAt"));
            row.addProperty("IsInstallled", installed(c, J.s(r, "Customer_Mobile")));
            out.add(row);
        }
        if (out.isEmpty()) out.add(J.o("NoData", "No data found"));
        return Reply.json(200, J.o("DownloadReferaltableDetailsOfAlnoviaResult", out));
    }

    /** Sets the mark to 0 on the stored vote rows of the EPIC ids sent (IDCARD_ID or epicId). */
    private static Reply clearMarks(Call c, String field) {
        JsonElement body = c.json();
        int cleared = 0;
        if (body != null && body.isJsonArray()) {
            JsonArray items = body.getAsJsonArray();
            for (JsonElement e : items) {
                if (!e.isJsonObject()) continue;
                String epic = J.s(e.getAsJsonObject(), "IDCARD_ID", "epicId", "EPIC_NO");
                for (JsonObject row : c.store.list("vote")) {
                    if (epic != null && epic.equals(J.s(row, "epicId"))) {
                        row.addProperty(field, 0);
                        c.store.touch(row);
                        cleared++;
                    }
                }
            }
        }
        return Reply.json(200, J.o("statusCode", cleared > 0 ? 200 : 404, "message", cleared + " cleared"));
    }
}
