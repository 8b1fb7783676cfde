// Stand-in server for the app's back end: the headings (custom survey forms) of the legacy
// NeedlyService that DynamicReportViewModel uploads and downloads through APIInterface
// (uploadHeadings, downloadHeadings). A heading is kept as the app sent it, as a "formHeading"
// record; its ServerId is the record's id.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CustomFormApi {
    private CustomFormApi() {
    }

    static void register(Router r) {
        r.add("POST", "/web_Services/NeedlyService.svc/UploadHeadingWithAllow/Headings", CustomFormApi::uploadHeadings);
        r.add("GET", "/web_services/NeedlyService.svc/DownloadHeadings", CustomFormApi::downloadHeadings);
    }

    /** New headings (ServerId 0) are added, known ones replaced; each answers its LocalId and ServerId. */
    private static Reply uploadHeadings(Call c) {
        JsonElement body = c.json();
        List<JsonObject> out = new ArrayList<>();
        if (body != null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject in = e.getAsJsonObject();
                if (J.s(in, "heading") == null || J.s(in, "created_by") == null) {
                    out.add(J.o("Error", "Heading and created_by are required", "LocalId", J.s(in, "LocalId")));
                    continue;
                }
                JsonObject row = null;
                int serverId = J.i(in, 0, "ServerId");
                for (JsonObject r : c.store.list("formHeading")) {
                    if (r.get("id").getAsInt() == serverId) row = r;
                }
                if (row == null) {
                    row = c.store.add("formHeading", new JsonObject());
                } else {
                    c.store.touch(row);
                }
                JsonObject data = in.deepCopy();
                data.add("ServerId", row.get("id"));
                data.addProperty("IsUpdated", 1);
                row.add("data", data);
                out.add(J.o("LocalId", J.s(in, "LocalId"), "ServerId", row.get("id")));
            }
        }
        if (out.isEmpty()) out.add(J.o("NoData", "No headings"));
        return Reply.json(200, J.o("UploadHeadingWithAllowResult", out));
    }

    /** The headings created by a number, or one row with NoData. */
    private static Reply downloadHeadings(Call c) {
        String createdBy = c.q("CreatedBy");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.store.list("formHeading")) {
            JsonObject data = r.getAsJsonObject("data");
            if (createdBy != null && createdBy.equals(J.s(data, "created_by"))) out.add(data);
        }
        if (out.isEmpty()) out.add(J.o("NoData", "No headings"));
        return Reply.json(200, J.o("DownloadHeadingsResult", out));
    }
}
