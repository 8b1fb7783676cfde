// Stand-in server for the app's back end: the officer hub's voter-list objection handling and registration
// reports, answered from the store:
//  - POST /app/downloadvoterListObjforCorrect [{count, localBodyId, distId, epId, expectedWardNo, ...}]
//    (OfficerDownloadVoterListObjection, approving officer 21): the voter-list objections (kind
//    "voterListObjection": the voters' uploads, PublicVoterServicesApi) of that program, district and body
//    ("0": any) and ward (empty or "0": any) that the verifying officer found correct (isCorrect "1"), after
//    the first `count`; each with every field the officer screens read ("" where the objection has none),
//    count, and the verifier as officerMobNo, officerName, officerLatitude, officerLongitude.
//  - GET /app/dwldObjGridByControllerOffcrIsApproved?epId&distId&localBodyId&currentWardNo&isApproved (controller 38):
//    the same rows of that program, district, body, expected ward and approval (empty or "0": any).
//    Both answer {StatusCode 200, response [...]}, 204 when none.
//  - POST /app/VerifyVoterObjection [{id, isCorrect, imei, localTableId, uId}] (verifying officer 22) and
//    /app/voterListobjapproved [{id, isApproved, imei, uId}] (21): the stored objection of that id takes the
//    decision, and the officer of uId (a user's id or number; "" when unknown) becomes its verifier (officerName,
//    officerMobNo) or approver (approval_officer_name, approval_officer_mobileno); answered {StatusCode 201,
//    response [{id, localTableId}]} naming the objections taken (an unknown id is left out), 204 when none is.
//  - POST /ElectionApi/downloadvoterobjbyacwisepartwise [{distId, localBodyId, acNo, partNo, isCorrect, isApproved}]
//    (VoterlistObjectionReportActivity): the objections of that body and AC with that mark and approval (empty or
//    "0": any); partNo 0 gives a row per part [{acNo, partNo, objCount}], another part its objections [{acNo,
//    partNo, srNo, voterName, objectionDate, objectionType, isCorrect, isApproved}].
//  - POST /Service_Api/downloadvoterObjBywardWise [{distId, localBodyId}] (WardlistReportActivity): the body's
//    objections by expected ward [{id, localBodyId, expectedWardNo, objCount}]; /Service_Api/downloadvoterobjByexpectedwardno
//    [{localBodyId, expectedWardNo, isCorrect, isApproved}]: that ward's objections as the part's above.
//    The reports answer {StatusCode "200", response [...]}, "204" when none.
//  - GET /Api/downloadofficersDetailsNewEPnDist?electionProgId&districtId and /Api/downloadofficersDetailsByAll?...
//    &localBodyType&localBodyId&roleId (OfficerRegistrationReport; "0": any): the officers' legacy registrations
//    (kind "legacyRegistration", userType 2, the latest of each number) as {StatusCode 200, message, response
//    [{firstName, lastName, userMobileNo, electionProgramName (kind "legacyElectionProgram"), districtName (seed),
//    localBodyType, localBodyName, wardNo, post and userRoleName (the registration's designation), refMobileNo,
//    srOfficerName (the user of refMobileNo, "" when it is his own), isActive, roleId}]}, 204 when none.
//  - POST /service/updateApprovedStatus [{id, isApprove, approved_by, localTableId}] (JuniorFragment): the junior
//    record of that id (kind "legacyJunior", JuniorAssignApi) takes approval_status, approved_by and approved_date;
//    answered {StatusCode 200, message, response [{id, isApprove, localTableId}]}, 204 when no id is held.
//  - POST /ElectionApi/uploadStaffCSV, multipart epid, distId, stateCd, mobileNo, file (ActivityUploadStaffCSV):
//    each data row of the CSV (first line: the column names) kept as kind "staffCsv" (its columns by name, with the
//    fields and the file's name); {StatusCode 200, message}, 400 without a file or without a data row.
//  - GET /True_Voter/downloadOfficerReport?epId&localBodyId&distId&talukaId (JrReportDashboardActivity; "0": any):
//    the junior records (kind "legacyJunior") of that program, body, district and taluka (one of no area, "0", fits any) in JuniorAssignApi's form
//    (taluka_id "0" where none), as {StatusCode "200", response [...]}, "204" when none.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

final class ObjectionRegistrationApi {
    private ObjectionRegistrationApi() {
    }

    static final String STAFF_CSV = "staffCsv";
    /** Every field of an objection that the officer screens read. */
    private static final String[] OBJECTION_FIELDS = {"id", "localBodyType", "epId", "uId", "localBodyId", "distId",
            "expectedWardNo", "currentWardNo", "mobileNo", "complaintType", "voterName", "emailId", "acNo", "partNo", "srNo",
            "objectionDate", "voterMobNo", "objectionType", "remark", "latitude", "longitude", "imei", "docId", "address",
            "localTableId", "token", "isCorrect", "isApproved", "isFinished", "officerMobNo", "officerName", "officerLatitude",
            "officerLongitude", "officerRemark", "approval_officer_name", "approval_officer_mobileno", "approval_officer_lat",
            "approval_officer_long", "approval_officer_remark", "controller_officer_name", "controller_officer_mobileno",
            "controller_officer_lat", "controller_officer_long", "controller_officer_remark"};
    private static final String[] REPORT_FIELDS = {"acNo", "partNo", "srNo", "voterName", "objectionDate", "objectionType",
            "isCorrect", "isApproved"};

    static void register(Router r) {
        r.add("POST", "/app/downloadvoterListObjforCorrect", ObjectionRegistrationApi::objectionsFoundCorrect);
        r.add("GET", "/app/dwldObjGridByControllerOffcrIsApproved", ObjectionRegistrationApi::objectionsApproved);
        r.add("POST", "/app/VerifyVoterObjection", c -> decide(c, "isCorrect", "officerName", "officerMobNo"));
        r.add("POST", "/app/voterListobjapproved", c -> decide(c, "isApproved", "approval_officer_name", "approval_officer_mobileno"));
        r.add("POST", "/ElectionApi/downloadvoterobjbyacwisepartwise", ObjectionRegistrationApi::acPartReport);
        r.add("POST", "/Service_Api/downloadvoterObjBywardWise", ObjectionRegistrationApi::wardReport);
        r.add("POST", "/Service_Api/downloadvoterobjByexpectedwardno", ObjectionRegistrationApi::expectedWardReport);
        r.add("GET", "/Api/downloadofficersDetailsNewEPnDist", ObjectionRegistrationApi::officers);
        r.add("GET", "/Api/downloadofficersDetailsByAll", ObjectionRegistrationApi::officers);
        r.add("POST", "/service/updateApprovedStatus", ObjectionRegistrationApi::approveJunior);
        r.add("POST", "/ElectionApi/uploadStaffCSV", ObjectionRegistrationApi::staffCsv);
        r.add("GET", "/True_Voter/downloadOfficerReport", ObjectionRegistrationApi::officerReport);
    }

    // ---- voter-list objections ----

    /** The first object of a JSON-array body (the officer screens send one filter object). */
    private static JsonObject ask(Call c) {
        JsonElement e = c.json();
        return e.isJsonArray() && e.getAsJsonArray().size() > 0 && e.getAsJsonArray().get(0).isJsonObject()
                ? e.getAsJsonArray().get(0).getAsJsonObject() : c.obj();
    }

    /** Whether the objection's field holds the wanted value (an empty or "0" filter takes any). */
    private static boolean fits(JsonObject o, String field, String want) {
        want = trim(want);
        return want.isEmpty() || want.equals("0") || want.equals(s(o, field));
    }

    /** The objection with every field the officer screens read ("" where it has none) and the count given. */
    private static JsonObject full(JsonObject o, int count) {
        JsonObject row = new JsonObject();
        for (String f : OBJECTION_FIELDS) row.addProperty(f, s(o, f));
        if (s(o, "isCorrect").isEmpty()) row.addProperty("isCorrect", "0");
        if (s(o, "isApproved").isEmpty()) row.addProperty("isApproved", "0");
        row.addProperty("count", String.valueOf(count));
        return row;
    }

    private static Reply objectionsFoundCorrect(Call c) {
        JsonObject ask = ask(c);
        int skip = J.toInt(s(ask, "count"), 0);
        JsonArray list = new JsonArray();
        for (JsonObject o : c.store.records(OfficerModulesApi.OBJECTION)) {
            if (!s(o, "isCorrect").equals("1") || !fits(o, "epId", s(ask, "epId")) || !fits(o, "distId", s(ask, "distId"))
                    || !fits(o, "localBodyId", s(ask, "localBodyId")) || !fits(o, "expectedWardNo", s(ask, "expectedWardNo"))) continue;
            if (skip-- > 0) continue;
            list.add(full(o, list.size() + 1));
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "response", list));
    }

    private static Reply objectionsApproved(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject o : c.store.records(OfficerModulesApi.OBJECTION)) {
            if (!fits(o, "epId", c.q("epId")) || !fits(o, "distId", c.q("distId")) || !fits(o, "localBodyId", c.q("localBodyId"))
                    || !fits(o, "expectedWardNo", c.q("currentWardNo")) || !fits(o, "isApproved", c.q("isApproved"))) continue;
            list.add(full(o, list.size() + 1));
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "response", list));
    }

    /** An officer's decisions: each stored objection named takes the status and the officer of uId. */
    private static Reply decide(Call c, String status, String nameField, String mobileField) {
        JsonArray answer = new JsonArray();
        JsonElement in = c.json();
        synchronized (c.store) {
            for (JsonElement e : in.isJsonArray() ? in.getAsJsonArray() : new JsonArray()) {
                JsonObject d = e.getAsJsonObject();
                Store.User officer = c.store.user(trim(s(d, "uId")));
                if (officer == null) officer = c.store.userByMobile(trim(s(d, "uId")));
                for (JsonObject o : c.store.list(OfficerModulesApi.OBJECTION)) {
                    if (s(d, "id").isEmpty() || !s(o, "id").equals(s(d, "id"))) continue;
                    o.addProperty(status, s(d, status));
                    o.addProperty(nameField, officer == null ? "" : officer.fullName());
                    o.addProperty(mobileField, officer == null ? "" : officer.mobile);
                    c.store.touch(o);
                    answer.add(J.o("id", s(o, "id"), "localTableId", s(d, "localTableId").isEmpty() ? s(o, "localTableId") : s(d, "localTableId")));
                }
            }
        }
        return Reply.json(200, J.o("StatusCode", answer.size() == 0 ? 204 : 201, "message", "Success", "response", answer));
    }

    /** The objections of the asked body (and district) with the asked mark and approval. */
    private static java.util.List<JsonObject> reported(Call c, JsonObject ask) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : c.store.records(OfficerModulesApi.OBJECTION)) {
            if (fits(o, "distId", s(ask, "distId")) && fits(o, "localBodyId", s(ask, "localBodyId"))
                    && fits(o, "isCorrect", s(ask, "isCorrect")) && fits(o, "isApproved", s(ask, "isApproved"))) out.add(o);
        }
        return out;
    }

    private static Reply reportRows(java.util.List<JsonObject> objections) {
        JsonArray list = new JsonArray();
        for (JsonObject o : objections) {
            JsonObject row = new JsonObject();
            for (String f : REPORT_FIELDS) row.addProperty(f, s(o, f));
            list.add(row);
        }
        return report(list);
    }

    private static Reply report(JsonArray list) {
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? "204" : "200", "message", list.size() == 0 ? "No data" : "Success", "response", list));
    }

    private static Reply acPartReport(Call c) {
        JsonObject ask = ask(c);
        String part = trim(s(ask, "partNo"));
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject o : reported(c, ask)) {
            if (s(o, "acNo").equals(trim(s(ask, "acNo"))) && fits(o, "partNo", part)) found.add(o);
        }
        if (!part.isEmpty() && !part.equals("0")) return reportRows(found);
        Map<Integer, Integer> perPart = new TreeMap<>();
        for (JsonObject o : found) perPart.merge(J.toInt(s(o, "partNo"), 0), 1, Integer::sum);
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Integer> p : perPart.entrySet()) {
            list.add(J.o("acNo", trim(s(ask, "acNo")), "partNo", String.valueOf(p.getKey()), "objCount", String.valueOf(p.getValue())));
        }
        return report(list);
    }

    private static Reply wardReport(Call c) {
        JsonObject ask = ask(c);
        Map<String, Integer> perWard = new LinkedHashMap<>();
        for (JsonObject o : reported(c, ask)) perWard.merge(s(o, "expectedWardNo"), 1, Integer::sum);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> w : perWard.entrySet()) {
            list.add(J.o("id", String.valueOf(list.size() + 1), "localBodyId", trim(s(ask, "localBodyId")), "expectedWardNo", w.getKey(),
                    "objCount", String.valueOf(w.getValue())));
        }
        return report(list);
    }

    private static Reply expectedWardReport(Call c) {
        JsonObject ask = ask(c);
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject o : reported(c, ask)) {
            if (s(o, "expectedWardNo").equals(trim(s(ask, "expectedWardNo")))) found.add(o);
        }
        return reportRows(found);
    }

    // ---- registrations and officers ----

    private static Reply officers(Call c) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject reg : c.store.records(LegacyLoginApi.REGISTRATION)) latest.put(s(reg, "mobile"), reg);
        JsonArray list = new JsonArray();
        for (JsonObject reg : latest.values()) {
            if (!J.or(reg, "", "userType", "UserRole").equals("2")) continue;
            Store.User u = c.store.userByMobile(s(reg, "mobile"));
            if (u == null) continue;
            String ep = J.or(reg, "", "electionProgId"), dist = J.or(reg, "", "distId", "CDISTRICT");
            String type = J.or(reg, "", "localBodyType", "CLOCALBODYTYPE"), body = J.or(reg, "", "localBodyId", "CLOCALBODYID");
            if (!ep.equals(trim(c.q("electionProgId"))) || !dist.equals(trim(c.q("districtId"))) || !fitsValue(type, c.q("localBodyType"))
                    || !fitsValue(body, c.q("localBodyId")) || !fitsValue(String.valueOf(u.roleId), c.q("roleId"))) continue;
            String programme = "", district = "";
            for (JsonObject p : c.store.records("legacyElectionProgram")) if (s(p, "election_id").equals(ep)) programme = s(p, "election_name");
            for (JsonObject d : c.store.districts) if (s(d, "DistrictCode").equals(dist)) district = s(d, "DistrictName");
            String ref = J.or(reg, u.mobile, "refMobileNo", "RefMobileNo");
            Store.User senior = ref.equals(u.mobile) ? null : c.store.userByMobile(ref);   // self-referred: no senior
            String post = J.or(reg, "", "personalDesignation", "post");
            list.add(J.o("firstName", u.firstName, "lastName", u.lastName, "userMobileNo", u.mobile, "electionProgramName", programme,
                    "districtName", district, "localBodyType", type, "localBodyName",
                    J.or(AuthApi.findLocalBody(c.store, J.toInt(body, 0)), "", "localBodyMasterNameEn"), "wardNo", J.or(reg, "", "wardNo", "WARDNO"),
                    "post", post, "userRoleName", post, "refMobileNo", ref, "srOfficerName", senior == null ? "" : senior.fullName(),
                    "isActive", "1", "roleId", u.roleId));
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "message", list.size() == 0 ? "No officers registered" : "Success",
                "response", list));
    }

    private static boolean fitsValue(String value, String want) {
        want = trim(want);
        return want.isEmpty() || want.equals("0") || want.equals(value);
    }

    private static Reply approveJunior(Call c) {
        JsonArray answer = new JsonArray();
        JsonElement in = c.json();
        synchronized (c.store) {
            for (JsonElement e : in.isJsonArray() ? in.getAsJsonArray() : new JsonArray()) {
                JsonObject d = e.getAsJsonObject();
                String approve = trim(s(d, "isApprove")).equals("1") ? "1" : "0";
                for (JsonObject j : c.store.list(JuniorAssignApi.JUNIOR)) {
                    if (s(d, "id").isEmpty() || !s(j, "id").equals(s(d, "id"))) continue;
                    j.addProperty("approval_status", approve);
                    j.addProperty("approved_by", s(d, "approved_by"));
                    j.addProperty("approved_date", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                    c.store.touch(j);
                    answer.add(J.o("id", s(j, "id"), "isApprove", approve, "localTableId", s(d, "localTableId")));
                }
            }
        }
        if (answer.size() == 0) return Reply.json(200, J.o("StatusCode", 204, "message", "No record found", "response", answer));
        return Reply.json(200, J.o("StatusCode", 200, "message", "Status updated", "response", answer));
    }

    private static Reply staffCsv(Call c) {
        Call.Part file = c.part("file");
        if (file == null || file.data().length == 0) return Reply.json(200, J.o("StatusCode", 400, "message", "Please choose CSV file"));
        String[] lines = file.text().replace("\r", "").split("\n");
        String[] header = lines[0].replace("\uFEFF", "").split(",", -1);
        int rows = 0;
        for (int i = 1; i < lines.length; i++) {
            if (lines[i].trim().isEmpty()) continue;
            String[] cells = lines[i].split(",", -1);
            JsonObject row = J.o("epid", trim(c.partText("epid")), "distId", trim(c.partText("distId")), "stateCd", trim(c.partText("stateCd")),
                    "mobileNo", trim(c.partText("mobileNo")), "fileName", file.filename());
            for (int k = 0; k < header.length; k++) row.addProperty(trim(header[k]), k < cells.length ? trim(cells[k]) : "");
            c.store.add(STAFF_CSV, row);
            rows++;
        }
        if (rows == 0) return Reply.json(200, J.o("StatusCode", 400, "message", "No staff rows in the file"));
        return Reply.json(200, J.o("StatusCode", 200, "message", rows + " staff uploaded successfully"));
    }

    private static Reply officerReport(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject j : c.store.records(JuniorAssignApi.JUNIOR)) {
            // a junior of no area (roles 1-6: local body and taluka "0") is in every local body and taluka
            if (!fitsValue(s(j, "epid"), c.q("epId")) || J.toInt(s(j, "localBodyId"), 0) != 0 && !fitsValue(s(j, "localBodyId"), c.q("localBodyId"))
                    || !fitsValue(s(j, "distId"), c.q("distId")) || J.toInt(s(j, "taluka_id"), 0) != 0 && !fitsValue(s(j, "taluka_id"), c.q("talukaId"))) continue;
            JsonObject row = JuniorAssignApi.juniorRow(c.store, j);
            if (s(row, "taluka_id").isEmpty()) row.addProperty("taluka_id", "0");
            list.add(row);
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? "204" : "200", "response", list));
    }

    private static String s(JsonObject o, String key) {
        return J.or(o, "", key);
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }
}
