// Stand-in server for the app's back end: the control chart's entries and the voter list's new
// sections, answered from the store:
//  - POST /service/addControlChartData [{localTableId, acNo, partNo, srNoFrom, srNoTo, WardNo, status,
//    latitude, longitude}] (Act_chart_orignal's Save): each serial range of a part, kind "controlChart"
//    (the same range of the part sent again, a re-upload, replaces the stored one); answered
//    {StatusCode 200, message, response [{localTableId, id}]}, 204 for an empty list.
//  - GET /RollService/downloadControlChartAcPrtRepo?acNo&partNo&uId&token (AcNoAndPartNoDnld; without
//    partNo, every part of the AC: ActivityAcNoWiseReportDownload): the stored ranges as {StatusCode 200,
//    response [{srNo (the range's id), acNo, partNo, srNoFrom, srNoTo, wardNo, bloMobNo, officerMobNo,
//    createdBy (when stored), latitude, longitude, voterStatus}]}, 204 when none. The upload names no
//    user, so bloMobNo and officerMobNo are "".
//  - SOAP Service20616.asmx DownloadControlChart(FromUser, ToUser) (Act_chart_orignal's Download, routed
//    by PublicVoterServicesApi): the JSON text of [{ACNO, PartNo, SrNoFrom, SrNoTo, WardNo, vstatus, Lat,
//    Log, serverId}], every stored range (the upload names no user to match FromUser and ToUser with).
//  - GET /Web_Services/OtherWebServices.svc/DownloadSectionAddress?AcNo&PartNo (Act_chart_orignal's
//    Refresh): the part's section addresses (kind "newSection", see OfficerModulesApi) as
//    {"DownloadSectionAddressResult": "<JSON text of [{Id, AcNo, PartNo, SectionNo, NewSectionNo,
//    SectionAddress, CreatedBy, Latitude, Longitude}]>"}.
//  - POST /VotersListJWTWithout/UploadAcPartsecWiseDetailsNew [{AC_NO, PART_NO, SECTION_NO, SLNOINPART,
//    NEW_SECTION_NO, NEW_SECTION_Address, status, ProposedWardNo, LocalId, createdBy, updateby, ...}]
//    (AssignVoterListActivity's Upload): each voter's new section and status, kind "voterSectionAssign"
//    (one per voter: AC, part and serial; a later upload replaces it); answered [{ServerId, Error "0",
//    LocalId}].
//  - POST /VoterService/addVoterListForSplitted [{id, acNo, partNo, sectionNo, srNo, newSectionNo,
//    sectionAddress, newSectionAddress, localBodyId, uId, imei}] (the same Upload): kind
//    "splittedVoterList", one per voter as above; answered {StatusCode 200, message}.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ControlChartApi {
    private ControlChartApi() {
    }

    static final String CHART = "controlChart", ASSIGN = "voterSectionAssign", SPLITTED = "splittedVoterList";

    static void register(Router r) {
        r.add("POST", "/service/addControlChartData", ControlChartApi::saveRanges);
        r.add("GET", "/RollService/downloadControlChartAcPrtRepo", ControlChartApi::partReport);
        r.add("GET", "/Web_Services/OtherWebServices.svc/DownloadSectionAddress", ControlChartApi::sectionAddresses);
        r.add("POST", "/VotersListJWTWithout/UploadAcPartsecWiseDetailsNew", ControlChartApi::assignedSections);
        r.add("POST", "/VoterService/addVoterListForSplitted", ControlChartApi::splittedVoters);
    }

    /** Stores the row under kind, replacing the stored row whose keys have the same values. */
    private static JsonObject keep(Store store, String kind, JsonObject row, String... keys) {
        synchronized (store) {
            store.list(kind).removeIf(o -> {
                for (String k : keys) if (!s(o, k).equals(s(row, k))) return false;
                return true;
            });
            return store.add(kind, row);
        }
    }

    private static Reply saveRanges(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject().deepCopy();
            in.remove("id");
            JsonObject row = keep(c.store, CHART, in, "acNo", "partNo", "srNoFrom", "srNoTo");
            out.add(J.o("localTableId", J.toInt(s(in, "localTableId"), 0), "id", J.toInt(s(row, "id"), 0)));
        }
        boolean any = out.size() > 0;
        return Reply.json(200, J.o("StatusCode", any ? 200 : 204, "message", any ? "Control chart saved" : "No data", "response", out));
    }

    private static Reply partReport(Call c) {
        String ac = trim(c.q("acNo")), part = trim(c.q("partNo"));
        JsonArray list = new JsonArray();
        for (JsonObject o : c.store.records(CHART)) {
            if (!ac.equals(s(o, "acNo")) || (!part.isEmpty() && !part.equals(s(o, "partNo")))) continue;
            list.add(J.o("srNo", s(o, "id"), "acNo", s(o, "acNo"), "partNo", s(o, "partNo"), "srNoFrom", s(o, "srNoFrom"),
                    "srNoTo", s(o, "srNoTo"), "wardNo", s(o, "WardNo"), "bloMobNo", "", "officerMobNo", "",
                    "createdBy", s(o, "createdAt"), "latitude", s(o, "latitude"), "longitude", s(o, "longitude"),
                    "voterStatus", s(o, "status")));
        }
        boolean any = list.size() > 0;
        return Reply.json(200, J.o("StatusCode", any ? 200 : 204, "message", any ? "Success" : "No data found", "response", list));
    }

    /** DownloadControlChart's answer: every stored range. */
    static String chartRanges(Store store) {
        JsonArray list = new JsonArray();
        for (JsonObject o : store.records(CHART)) {
            list.add(J.o("ACNO", J.toInt(s(o, "acNo"), 0), "PartNo", J.toInt(s(o, "partNo"), 0), "SrNoFrom", J.toInt(s(o, "srNoFrom"), 0),
                    "SrNoTo", J.toInt(s(o, "srNoTo"), 0), "WardNo", s(o, "WardNo"), "vstatus", s(o, "status"),
                    "Lat", num(s(o, "latitude")), "Log", num(s(o, "longitude")), "serverId", s(o, "id")));
        }
        return list.toString();
    }

    private static Reply sectionAddresses(Call c) {
        String ac = trim(c.q("AcNo")), part = trim(c.q("PartNo"));
        JsonArray list = new JsonArray();
        for (JsonObject n : c.store.records(OfficerModulesApi.SECTION)) {
            if (!ac.equals(s(n, "acNo")) || !part.equals(s(n, "partNo"))) continue;
            list.add(J.o("Id", s(n, "id"), "AcNo", J.toInt(s(n, "acNo"), 0), "PartNo", J.toInt(s(n, "partNo"), 0),
                    "SectionNo", J.toInt(s(n, "sectionNo"), 0), "NewSectionNo", s(n, "newSectionNo"),
                    "SectionAddress", s(n, "section_Name_En"), "CreatedBy", s(n, "createdBy"),
                    "Latitude", num(s(n, "latitude")), "Longitude", num(s(n, "longitude"))));
        }
        return Reply.json(200, J.o("DownloadSectionAddressResult", list.toString()));
    }

    private static Reply assignedSections(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject row = keep(c.store, ASSIGN, e.getAsJsonObject().deepCopy(), "AC_NO", "PART_NO", "SLNOINPART");
            out.add(J.o("ServerId", s(row, "id"), "Error", "0", "LocalId", s(row, "LocalId")));
        }
        return Reply.json(200, out);
    }

    private static Reply splittedVoters(Call c) {
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject().deepCopy();
            in.remove("id");
            keep(c.store, SPLITTED, in, "acNo", "partNo", "srNo");
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Success"));
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    /** A coordinate as the phone keeps it: whole degrees, 0 when none. */
    private static long num(String s) {
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
