// Stand-in server for the app's back end: the headings (custom survey forms) of the legacy
// NeedlyService that DynamicReportViewModel uploads and downloads through APIInterface
// (uploadHeadings, downloadHeadings). A heading is kept as the app sent it, as a "formHeading"
// record; its ServerId and Id are the record's id. Likewise the form's questions ("formField",
// field_server_id), their items ("formItem", item_id_server), the answers filled in
// ("formAnswer", ServerId) and the correct answer of a quiz question (correctAnswer of its field).
// A heading's max option (max_option_choice) and Active switch (active_status) are set on its record;
// deleted questions and items leave the store; a form's answers are listed for its report, a
// heading's questions downloaded (DownloadsurveyfieldsonReportId), a panel's member found by number.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CustomFormApi {
    private CustomFormApi() {
    }

    static void register(Router r) {
        r.add("POST", "/web_Services/NeedlyService.svc/UploadHeadingWithAllow/Headings", c -> uploadHeadings(c, "UploadHeadingWithAllowResult"));
        r.add("POST", "/web_Services/NeedlyService.svc/UpdateClientId/Headings", c -> uploadHeadings(c, "UpdateClientIdResult"));
        r.add("POST", "/web_Services/NeedlyService.svc/Updatemaxoptionchoice/Headings", CustomFormApi::updateMaxOption);
        r.add("GET", "/web_services/NeedlyService.svc/DeleteSurveyField",
                c -> Reply.json(200, J.o("DeleteSurveyFieldResult", delete(c, "formField", "field_server_id", c.q("ServerId")))));
        r.add("GET", "/web_services/NeedlyService.svc/Deleteitemforfields",
                c -> Reply.json(200, J.o("DeleteitemforfieldsResult", delete(c, "formItem", "item_id_server", c.q("item_id_server")))));
        r.add("GET", "/web_Services/NeedlyService.svc/DownloadFeedbackAnswerByFormId", CustomFormApi::downloadAnswers);
        r.add("GET", "/web_services/NeedlyService.svc/DownloadHeadings", CustomFormApi::downloadHeadings);
        r.add("GET", "/web_services/NeedlyService.svc/DownloadsurveyfieldsonReportId",
                c -> Reply.json(200, J.o("DownloadsurveyfieldsonReportIdResult", download(c, "formField", "report_id", c.q("report_id")))));
        r.add("GET", "/web_services/NeedlyService.svc/Downloaditemforfields",
                c -> Reply.json(200, J.o("DownloaditemforfieldsResult", download(c, "formItem", "report_id", c.q("report_id")))));
        r.add("GET", "/web_services/NeedlyService.svc/DownloaditemfieldsonMemberNo",
                c -> Reply.json(200, J.o("DownloaditemfieldsonMemberNoResult", download(c, "formItem", "member_number", c.q("MemberNo")))));
        r.add("POST", "/web_Services/NeedlyService.svc/UploadsurveyfieldsInfo/surveyfields",
                c -> Reply.json(200, J.o("UploadsurveyfieldsInfoResult", keep(c, "formField", "field_server_id"))));
        r.add("POST", "/web_Services/NeedlyService.svc/UploaditemforfieldsWithMemberNo/itemforfields",
                c -> Reply.json(200, J.o("UploaditemforfieldsWithMemberNoResult", keep(c, "formItem", "item_id_server"))));
        r.add("POST", "/web_Services/NeedlyService.svc/UploadFeedBackFormAswerDetailsAlnovia/FeedBackForm", CustomFormApi::uploadAnswers);
        r.add("POST", "/web_Services/NeedlyService.svc/UpdateCorrectAnswer/surveyfields", CustomFormApi::updateCorrectAnswer);
    }

    /**
     * Keeps each row the app sent as a record of the kind: a row whose idName is a known record's
     * id replaces it, any other is added. Answers each row as stored, idName its record's id.
     */
    private static List<JsonObject> keep(Call c, String kind, String idName) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement body = c.json();
        if (body != null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                if (e.isJsonObject()) out.add(keep(c.store, kind, idName, e.getAsJsonObject()));
            }
        }
        if (out.isEmpty()) out.add(J.o("NoData", "Nothing to upload"));
        return out;
    }

    private static JsonObject keep(Store s, String kind, String idName, JsonObject in) {
        JsonObject row = null;
        for (JsonObject r : s.list(kind)) {
            if (r.get("id").getAsString().equals(J.or(in, "", idName))) row = r;
        }
        if (row == null) {
            row = s.add(kind, new JsonObject());
        } else {
            s.touch(row);
        }
        JsonObject data = in.deepCopy();
        data.addProperty(idName, row.get("id").getAsString());
        row.add("data", data);
        return data;
    }

    /**
     * The stored rows of the kind whose key holds the value, each with Id its record's id and
     * IsUpdate "1" (on the server), or one row with NoData.
     */
    private static List<JsonObject> download(Call c, String kind, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.store.list(kind)) {
            if (value != null && value.equals(J.s(r.getAsJsonObject("data"), key))) {
                JsonObject row = r.getAsJsonObject("data").deepCopy();
                row.add("Id", r.get("id"));
                row.addProperty("IsUpdate", "1");
                out.add(row);
            }
        }
        if (out.isEmpty()) out.add(J.o("NoData", "No " + kind));
        return out;
    }

    /** The answers of a filled form: each answers its LocalId (the app's Id) and ServerId. */
    private static Reply uploadAnswers(Call c) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement body = c.json();
        if (body != null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject in = e.getAsJsonObject();
                if (J.s(in, "formid") == null || J.or(in, "", "formid").isEmpty()) {
                    out.add(J.o("LocalId", J.s(in, "Id"), "Error", "formid is required"));
                    continue;
                }
                JsonObject data = keep(c.store, "formAnswer", "ServerId", in);
                out.add(J.o("LocalId", J.s(in, "Id"), "ServerId", J.s(data, "ServerId"), "UserMobileNo", J.s(in, "CreatedBy"),
                        "CreatedDate", J.s(in, "calldate")));
            }
        }
        return Reply.json(200, J.o("UploadFeedBackFormAswerDetailsAlnoviaResult", out));
    }

    /** Sets the correct answer (an item's server id) of each stored question named by field_server_id. */
    private static Reply updateCorrectAnswer(Call c) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement body = c.json();
        if (body != null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                for (JsonObject r : c.store.list("formField")) {
                    if (r.get("id").getAsString().equals(J.s(in, "field_server_id"))) {
                        r.getAsJsonObject("data").add("correctAnswer", in.get("correctAnswer"));
                        c.store.touch(r);
                        out.add(J.o("field_server_id", J.s(in, "field_server_id"), "correctAnswer", in.get("correctAnswer")));
                    }
                }
            }
        }
        return Reply.json(200, J.o("UpdateCorrectAnswerResult", out));
    }

    /** Removes the record of the kind with the id; answers it as deleted, or an Error row. */
    private static List<JsonObject> delete(Call c, String kind, String idName, String id) {
        boolean removed = c.store.list(kind).removeIf(r -> r.get("id").getAsString().equals(id));
        return List.of(removed ? J.o(idName, id) : J.o("Error", "No such " + idName));
    }

    /** Sets max_option_choice on each stored heading named by ServerId; answers its ServerId. */
    private static Reply updateMaxOption(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            for (JsonObject r : c.store.list("formHeading")) {
                if (r.get("id").getAsString().equals(J.s(in, "ServerId"))) {
                    r.getAsJsonObject("data").addProperty("max_option_choice", J.s(in, "max_option_choice"));
                    c.store.touch(r);
                    out.add(J.o("LocalId", J.s(in, "Id"), "ServerId", r.get("id"), "max_option_choice", J.s(in, "max_option_choice")));
                }
            }
        }
        if (out.isEmpty()) out.add(J.o("NoData", "No headings"));
        return Reply.json(200, J.o("UpdatemaxoptionchoiceResult", out));
    }

    /** The answers filled in a form (formid): who sent each (CreatedName, CreatedBy) and the date it was given (calldate). */
    private static Reply downloadAnswers(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.store.list("formAnswer")) {
            JsonObject data = r.getAsJsonObject("data");
            if (J.or(data, "", "formid").equals(c.q("FormId"))) {
                out.add(J.o("ServerId", r.get("id"), "UserName", J.s(data, "CreatedName"), "UserMobileNo", J.s(data, "CreatedBy"),
                        "CreatedDate", J.s(data, "calldate")));
            }
        }
        return Reply.json(200, J.o("DownloadFeedbackAnswerByFormIdResult", out));
    }

    /**
     * New headings (ServerId 0) are added, known ones replaced (an upload, or the Active switch's
     * UpdateClientId), kept with Id and ServerId the record's id; each answers its LocalId and
     * ServerId in the result named.
     */
    private static Reply uploadHeadings(Call c, String result) {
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
                data.add("Id", row.get("id"));
                data.addProperty("IsUpdated", 1);
                row.add("data", data);
                out.add(J.o("LocalId", J.s(in, "LocalId"), "ServerId", row.get("id")));
            }
        }
        if (out.isEmpty()) out.add(J.o("NoData", "No headings"));
        return Reply.json(200, J.o(result, out));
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
