// Stand-in server for the app's back end: the dynamic report formats of ReportService.svc that
// CreateReport, AddReportField and Totalfillreport/Totaldisplayreport upload and download
// (dynamicReportWS: ReprotformatUpload, ReprotfieldUpload, ReprotcomboUpload, DownloadReportFormat,
// ActiveDownloadReportFormat). Formats, fields and spinner values are kept as the app sent them
// ("reportFormat", "reportField", "reportItem" records); a row's SERVERID is its record id.
// Also the groups of ShowReport's icons: CreateGroup (AppService.svc Downloadgroup, Uploadgroup) and
// JoinGroup (GroupService.svc Downloadgroup, UploadJoingroup), kept as "group" and "groupJoin" records.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class DynamicReportApi {
    private DynamicReportApi() {
    }

    static void register(Router r) {
        r.add("POST", "/ReportService.svc/UploadReportFormat/UploadReportFormatData", c -> upload(c, "reportFormat", "Report_Name", "UploadReportFormatResult"));
        r.add("POST", "/ReportService.svc/UploadReportField/UploadReportFieldData", c -> upload(c, "reportField", "Field_Name", "UploadReportFieldResult"));
        r.add("POST", "/ReportService.svc/UploadReportItem/UploadReportItemData", c -> upload(c, "reportItem", "IMValue", "UploadReportItemResult"));
        r.add("GET", "/ReportService.svc/DownloadReportFormat", c -> download(c, false, "DownloadReportFormatResult"));
        r.add("GET", "/ReportService.svc/DownloadActiveReportFormat", c -> download(c, true, "DownloadActiveReportFormatResult"));
        r.add("GET", "/AppService.svc/Downloadgroup", DynamicReportApi::group);
        r.add("GET", "/GroupService.svc/Downloadgroup", DynamicReportApi::group);
        r.add("POST", "/AppService.svc/Uploadgroup/UploadgroupData", c -> groupUpload(c, false, "UploadgroupResult"));
        r.add("POST", "/GroupService.svc/UploadJoingroup/UploadJoingroupData", c -> groupUpload(c, true, "UploadJoingroupResult"));
    }

    private static JsonObject groupByCode(Call c, String code) {
        for (JsonObject g : c.store.list("group")) {
            if (code != null && code.trim().equalsIgnoreCase(J.s(g, "groupCode"))) return g;
        }
        return null;
    }

    /** The group with GroupCode, or NoData "107" (the code is free). */
    private static Reply group(Call c) {
        JsonObject g = groupByCode(c, c.q("GroupCode"));
        JsonObject out = g == null ? J.o("NoData", "107", "Available_Status", "1")
                : J.o("NoData", "0", "Available_Status", "0", "meaning", J.s(g, "meaning"), "groupCode", J.s(g, "groupCode"),
                "GID", g.get("id").getAsString(), "fName", J.s(g, "fName"), "mobileNo", J.s(g, "mobileNo"),
                "usedFor", J.s(g, "usedFor"), "CreatedBy", J.s(g, "CreatedBy"));
        return Reply.json(200, J.o("DownloadgroupResult", List.of(out)));
    }

    /** A new group (its code must be free) or a join (its group must exist); ServerId "0" when refused. */
    private static Reply groupUpload(Call c, boolean join, String resultKey) {
        JsonElement body = c.json();
        List<JsonObject> out = new ArrayList<>();
        if (body != null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject in = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                String code = J.s(in, "groupCode");
                boolean known = code != null && !code.isBlank() && groupByCode(c, code) != null;
                if (code == null || code.isBlank() || known != join) {
                    out.add(J.o("ServerId", "0"));
                    continue;
                }
                JsonObject row = c.store.add(join ? "groupJoin" : "group", in.deepCopy());
                out.add(J.o("ServerId", row.get("id").getAsString()));
            }
        }
        return Reply.json(200, J.o(resultKey, out));
    }

    /** Each row is stored and answers {"ServerId"} in order; a row without its name answers ServerId "0". */
    private static Reply upload(Call c, String kind, String required, String resultKey) {
        JsonElement body = c.json();
        List<JsonObject> out = new ArrayList<>();
        if (body != null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject in = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                String name = J.s(in, required);
                if (name == null || name.isBlank()) {
                    out.add(J.o("ServerId", "0"));
                    continue;
                }
                JsonObject row = c.store.add(kind, in.deepCopy());
                out.add(J.o("ServerId", row.get("id").getAsString()));
            }
        }
        return Reply.json(200, J.o(resultKey, out));
    }

    /**
     * The formats of the caller's district (DistId), for "active" only those open today (StartDate to
     * LastDate), each with its fields and spinner values (by report name and district).
     */
    private static Reply download(Call c, boolean active, String resultKey) {
        String dist = c.q("DistId") == null ? "" : c.q("DistId");
        String today = LocalDate.now().toString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : c.store.list("reportFormat")) {
            if (!dist.equals(J.or(f, "", "DistId"))) continue;
            if (active && (J.or(f, "", "StartDate").compareTo(today) > 0 || J.or(f, "", "LastDate").compareTo(today) < 0)) continue;
            String name = J.s(f, "Report_Name");
            JsonObject row = withServerId(f);
            List<JsonObject> fields = new ArrayList<>();
            for (JsonObject d : c.store.list("reportField")) {
                if (name.equals(J.s(d, "Report_Name")) && dist.equals(J.or(d, "", "DistId"))) fields.add(withServerId(d));
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject d : c.store.list("reportItem")) {
                if (name.equals(J.s(d, "IMReport")) && dist.equals(J.or(d, "", "DistId"))) items.add(withServerId(d));
            }
            row.add("Fields", J.a(fields));
            row.add("Items", J.a(items));
            out.add(row);
        }
        return Reply.json(200, J.o(resultKey, out));
    }

    private static JsonObject withServerId(JsonObject record) {
        JsonObject row = record.deepCopy();
        row.addProperty("SERVERID", record.get("id").getAsString());
        return row;
    }
}
