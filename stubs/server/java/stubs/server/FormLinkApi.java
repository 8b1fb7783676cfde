// Stand-in server for the app's back end: the QR short links of the custom forms and their integrated
// links, on the legacy NeedlyService that DynamicReportViewModel calls through APIInterface (uploadQRCode,
// downloadQRPresent, downloadQRCodeLinks, uploadIntegratedLink). A short link is kept as the app sent it,
// as a "formQr" record whose id is its ServerId (and its Id, the key the download is read by); a short
// code is taken once a stored link holds it. An integrated link ("formLink") ties a stored short link
// (shortLinkId) to a heading; that short link then carries its headingId, csvIntegrated and assignCategory.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class FormLinkApi {
    private FormLinkApi() {
    }

    static void register(Router r) {
        r.add("POST", "/web_Services/NeedlyService.svc/UploadPollDetails/PollDetails",
                c -> Reply.json(200, J.o("UploadPollDetailsResult", upload(c, "formQr"))));
        r.add("GET", "/web_Services/NeedlyService.svc/CheckShortCodeAvailable",
                c -> Reply.json(200, J.o("CheckShortCodeAvailableResult", List.of(J.o("shortCode", c.q("shortCode"),
                        "Status", taken(c.store, c.q("shortCode"), -1) ? "0" : "1")))));
        r.add("GET", "/web_Services/NeedlyService.svc/DownloadPollDetails", FormLinkApi::download);
        r.add("POST", "/web_Services/NeedlyService.svc/UploadIntegrationLinkDetails/IntegrationLink",
                c -> Reply.json(200, J.o("UploadIntegrationLinkDetailsResult", upload(c, "formLink"))));
    }

    /** Whether the short code is empty or held by a stored link other than the record of the id. */
    private static boolean taken(Store s, String code, int id) {
        if (code == null || code.trim().isEmpty()) return true;
        for (JsonObject r : s.list("formQr")) {
            if (r.get("id").getAsInt() != id && code.trim().equalsIgnoreCase(J.or(r.getAsJsonObject("data"), "", "shortCode"))) return true;
        }
        return false;
    }

    /**
     * New rows (ServerId 0) are added, known ones replaced; each answers its LocalId and ServerId. A short
     * link whose code is taken is refused; an integrated link is written into its short link.
     */
    private static List<JsonObject> upload(Call c, String kind) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement body = c.json();
        for (JsonElement e : body != null && body.isJsonArray() ? body.getAsJsonArray() : new com.google.gson.JsonArray()) {
            JsonObject in = e.getAsJsonObject();
            int serverId = J.i(in, 0, "ServerId");
            if ("formQr".equals(kind) && taken(c.store, J.s(in, "shortCode"), serverId)) {
                out.add(J.o("LocalId", J.s(in, "LocalId"), "Error", "Short code is taken"));
                continue;
            }
            JsonObject row = null;
            for (JsonObject r : c.store.list(kind)) {
                if (r.get("id").getAsInt() == serverId) row = r;
            }
            if (row == null) {
                row = c.store.add(kind, new JsonObject());
            } else {
                c.store.touch(row);
            }
            JsonObject data = in.deepCopy();
            data.add("Id", row.get("id"));
            data.add("ServerId", row.get("id"));
            data.addProperty("IsUpdated", 1);
            row.add("data", data);
            for (JsonObject qr : "formLink".equals(kind) ? c.store.list("formQr") : List.<JsonObject>of()) {
                if (qr.get("id").getAsInt() == J.i(in, 0, "shortLinkId")) {
                    qr.getAsJsonObject("data").addProperty("headingId", J.s(in, "headingId"));
                    qr.getAsJsonObject("data").addProperty("csvIntegrated", J.s(in, "csvIntegrated"));
                    qr.getAsJsonObject("data").addProperty("assignCategory", J.s(in, "assignCategory"));
                    c.store.touch(qr);
                }
            }
            out.add(J.o("LocalId", J.s(in, "LocalId"), "ServerId", row.get("id")));
        }
        if (out.isEmpty()) out.add(J.o("NoData", "Nothing to upload"));
        return out;
    }

    /** The short links created by a number, or one row with NoData. */
    private static Reply download(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.store.list("formQr")) {
            if (c.q("CreatedBy") != null && c.q("CreatedBy").equals(J.s(r.getAsJsonObject("data"), "CreatedBy"))) out.add(r.getAsJsonObject("data"));
        }
        if (out.isEmpty()) out.add(J.o("NoData", "No short links"));
        return Reply.json(200, J.o("DownloadPollDetailsResult", out));
    }
}
