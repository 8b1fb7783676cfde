// Stand-in server for the app's back end: the legacy junior services, answered from the
// store's users (a user's juniors are the users whose parentId is that user) and its records:
//  - SOAP CheclUserName.asmx GetJunior(mobileNo): mobileNo AES encrypted with the app's shared
//    transport key (support.EncryptionService, as LegacyLoginApi reads it); the juniors of that
//    number as "mobile*name*mobile*name...", "" when it has none.
//  - SOAP CheclUserName.asmx GetResponsibility(localBody, wardno, mobileno encrypted): the voters of
//    that ward assigned (kind "assignResponsibility") to the number's juniors or to itself, as
//    "memberMobile*serialInWard*memberName*...", "3" when there are none, "6" for an unreadable number.
//  - SOAP PollingDataWebService.asmx AssignResponsibity(data) (routed by OfficerModulesApi): data is
//    "ward*serialInWard*memberMobile*memberName" records joined by "#"; each is kept as kind
//    "assignResponsibility" (one per ward and serial, the latest wins) and answered "1", or "0" when
//    a field is missing; the answers are joined by "*" in the order sent.
//  - POST /{service}/addAssignTask [{id, jrName, jrMobNo, jrRole, ..., assignedWorkDetails, localTableId}]
//    (WorkAssignedToJunior): each row is kept as kind "assignTask" (id "0" adds, another id replaces
//    that row); answered {StatusCode 200, response [{id, localTableId}]}, 204 for an empty list.
//  - POST /{service}/newAddjunior [{id, juniorName, juniorRole, juniorMobile_no, referanceMobNo, ...,
//    localTableId}] (AddJuniorNewActivity: the juniors and the user's own profile records): kept as kind
//    "legacyJunior" as addAssignTask keeps its rows, answered the same way.
//  - GET /{service}/downloadJuniorByAcNo?acNo (DownloadAcPartNoData, the officer's AC/part report): the
//    "legacyJunior" records of that AC as uploaded, with seniorName (the upload's senior_name),
//    created_date and modified_date (when the store took and last changed the record) and
//    isAppInstalled ("1" when the junior's number is a user of the store), as {StatusCode 200,
//    response [...]}, 204 when the AC has none.
//  - GET /{service}/downloadJuniorDetails?recordType&mobileNo (DownloadAddJunior, MyProfileFragment): the
//    "legacyJunior" records of that number, as junior (juniorMobile_no: his own profiles) or as senior
//    (referanceMobNo: the juniors he added), of that recordType ("ALL" any), in the AC report's form,
//    as {StatusCode 200, response [...]}, 204 when there are none.
//  - POST /{service}/updateJuniorIsActive [{id, isActive, juniorMobile_no, localTableId}] (MyProfileFragment):
//    sets isActive of the "legacyJunior" record of that id; one made active ("1") makes the other records
//    of its junior's number inactive. Answered {StatusCode 200, message, response [{id, isActive,
//    localTableId}]}, 204 when no id is held.
//  - POST /{service}/registerNew1 [{stateId, distId, talukaId, divisionId, roleId, electoralColId,
//    localBodyType, localBodyId, wardNo, electionProgId, refMobileNo, userMobileNo}] (MyProfileFragment,
//    on a profile made active): the registered user of userMobileNo takes that profile's details (a new
//    "legacyRegistration" row: his latest with the given non-empty fields; his role roleId, his senior
//    the user of refMobileNo); answered {StatusCode 204, Message} as the app reads success, 400 when
//    a number is not registered.
//  - GET /{service}/DownloadJuniorRole: the roles of the junior records (seed.json "juniorRoles": id,
//    roleid, role, addedby the designations that may add it, fieldlist the form's fields) as
//    {StatusCode 200, response [...]}.
//  - GET /Ballot_Desk/downloadrepresentative?uId&token&keyword (JuniourTreeStracture): the juniors of
//    the number uId as {StatusCode 200, response [{id, representativeMobileNo, representativeName,
//    assignAc, partNo, boothNo, add_under, add_under_name, boothRole, designation, addunderrole}]},
//    204 when it has none.
//  - GET /Web_Services/AddRefferances.svc/DownloadCompleteVolunteerTree?refmobno (ShowVolunteerReport):
//    every user below that number, each with the number above it and its count of surveyed voters
//    ("voterSurvey" records it made), as {DownloadCompleteVolunteerTreeResult: "[{ParentMobileNumber,
//    MobileNumber, EpicCount, NoData "null", Error "null"}]"}; one row with NoData "No Data" when none.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class JuniorAssignApi {
    private JuniorAssignApi() {
    }

    public static final String ASSIGNED = "assignResponsibility", TASK = "assignTask", JUNIOR = "legacyJunior";

    static void register(Router r) {
        r.add("*", "/WebServices/CheclUserName.asmx", JuniorAssignApi::checkUserName);
        r.add("POST", "/{service}/addAssignTask", c -> addRows(c, TASK));
        r.add("POST", "/{service}/newAddjunior", c -> addRows(c, JUNIOR));
        r.add("GET", "/{service}/downloadJuniorByAcNo", JuniorAssignApi::juniorsOfAc);
        r.add("GET", "/{service}/downloadJuniorDetails", JuniorAssignApi::juniorsOfMobile);
        r.add("POST", "/{service}/updateJuniorIsActive", JuniorAssignApi::setActive);
        r.add("POST", "/{service}/registerNew1", JuniorAssignApi::registerProfile);
        r.add("GET", "/{service}/DownloadJuniorRole", c -> Reply.json(200, J.o("StatusCode", 200, "response", J.a(c.store.juniorRoles))));
        r.add("GET", "/Ballot_Desk/downloadrepresentative", JuniorAssignApi::downloadJuniors);
        r.add("GET", "/Web_Services/AddRefferances.svc/DownloadCompleteVolunteerTree", JuniorAssignApi::volunteerTree);
    }

    /** The juniors of the user with that mobile number (none for an unknown number). */
    static List<Store.User> juniors(Store s, String mobile) {
        List<Store.User> list = new ArrayList<>();
        Store.User senior = mobile == null ? null : s.userByMobile(mobile.trim());
        if (senior == null) return list;
        for (Store.User u : s.users()) {
            if (senior.userId.equals(u.parentId) && !u.removed) list.add(u);
        }
        return list;
    }

    private static Reply volunteerTree(Call c) {
        JsonArray rows = new JsonArray();
        addTree(c.store, c.q("refmobno"), rows);
        if (rows.size() == 0) rows.add(J.o("NoData", "No Data", "Error", "null"));
        return Reply.json(200, J.o("DownloadCompleteVolunteerTreeResult", rows.toString()));
    }

    private static void addTree(Store s, String mobile, JsonArray rows) {
        for (Store.User u : juniors(s, mobile)) {
            int epics = 0;
            for (JsonObject r : s.list("voterSurvey")) {
                if (u.userId.equals(J.s(r, "surveyedBy"))) epics++;
            }
            rows.add(J.o("ParentMobileNumber", mobile.trim(), "MobileNumber", u.mobile, "EpicCount", String.valueOf(epics),
                    "NoData", "null", "Error", "null"));
            addTree(s, u.mobile, rows);
        }
    }

    private static Reply checkUserName(Call c) {
        String action = c.header("SOAPAction");
        String op = action == null ? "" : action.replace("\"", "").trim().replaceFirst(".*/", "");
        String body = c.text();
        if (op.equals("GetJunior")) {
            StringBuilder out = new StringBuilder();
            for (Store.User u : juniors(c.store, LegacyLoginApi.decrypt(arg(body, "mobileNo")))) {
                out.append(out.length() == 0 ? "" : "*").append(u.mobile).append('*').append(u.fullName());
            }
            return soap(op, out.toString());
        }
        if (op.equals("GetResponsibility")) {
            String mobile = LegacyLoginApi.decrypt(arg(body, "mobileno"));
            if (mobile == null) return soap(op, "6");
            List<String> members = new ArrayList<>();
            members.add(mobile.trim());
            for (Store.User u : juniors(c.store, mobile)) members.add(u.mobile);
            String ward = trim(arg(body, "wardno"));
            StringBuilder out = new StringBuilder();
            for (JsonObject a : c.store.records(ASSIGNED)) {
                if (!ward.equals(J.s(a, "wardNo")) || !members.contains(J.s(a, "memberMobile"))) continue;
                out.append(out.length() == 0 ? "" : "*").append(J.s(a, "memberMobile")).append('*')
                        .append(J.s(a, "serialNo")).append('*').append(J.s(a, "memberName"));
            }
            return soap(op, out.length() == 0 ? "3" : out.toString());
        }
        return Reply.text(500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                + "<faultcode>soap:Client</faultcode><faultstring>Server did not recognize the value of HTTP Header SOAPAction: "
                + esc(action) + "</faultstring></soap:Fault></soap:Body></soap:Envelope>");
    }

    /** AssignResponsibity: stores each "ward*serial*memberMobile*memberName" record; answers "1"/"0" per record. */
    static synchronized String assign(Store s, String data) {
        StringBuilder out = new StringBuilder();
        for (String record : (data == null ? "" : data).split("#")) {
            String[] f = record.split("\\*", -1);
            boolean ok = f.length >= 4 && !f[0].trim().isEmpty() && !f[1].trim().isEmpty() && !f[2].trim().isEmpty();
            if (ok) {
                JsonObject row = null;
                for (JsonObject a : s.list(ASSIGNED)) {
                    if (f[0].trim().equals(J.s(a, "wardNo")) && f[1].trim().equals(J.s(a, "serialNo"))) row = a;
                }
                if (row == null) row = s.add(ASSIGNED, J.o("wardNo", f[0].trim(), "serialNo", f[1].trim()));
                row.addProperty("memberMobile", f[2].trim());
                row.addProperty("memberName", f[3].trim());
                s.touch(row);
            }
            out.append(out.length() == 0 ? "" : "*").append(ok ? "1" : "0");
        }
        return out.toString();
    }

    /** Rows of a kind the app uploads: id "0" or empty adds the row, another id replaces that row. */
    private static synchronized Reply addRows(Call c, String kind) {
        JsonElement in = c.json();
        JsonArray answer = new JsonArray();
        if (in != null && in.isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                String id = trim(J.s(row, "id"));
                JsonObject stored = null;
                for (JsonObject t : c.store.list(kind)) {
                    if (!id.isEmpty() && !id.equals("0") && id.equals(J.s(t, "id"))) stored = t;
                }
                row.remove("id");
                if (stored == null) {
                    stored = c.store.add(kind, row);
                } else {
                    for (String k : row.keySet()) stored.add(k, row.get(k));
                    c.store.touch(stored);
                }
                answer.add(J.o("id", J.s(stored, "id"), "localTableId", J.s(row, "localTableId")));
            }
        }
        if (answer.size() == 0) return Reply.json(200, J.o("StatusCode", 204, "response", answer));
        return Reply.json(200, J.o("StatusCode", 200, "Message", "Saved", "message", "Saved", "response", answer));
    }

    private static Reply downloadJuniors(Call c) {
        Store.User senior = c.store.userByMobile(trim(c.q("uId")));
        JsonArray list = new JsonArray();
        for (Store.User u : juniors(c.store, trim(c.q("uId")))) {
            list.add(J.o("id", u.userId, "representativeMobileNo", u.mobile, "representativeName", u.fullName(),
                    "assignAc", String.valueOf(u.acNo), "partNo", u.partNo,
                    "boothNo", u.boothNo == 0 ? "" : String.valueOf(u.boothNo), "add_under", senior.mobile,
                    "add_under_name", senior.fullName(), "boothRole", String.valueOf(u.roleId),
                    "designation", String.valueOf(u.roleMappingId), "addunderrole", String.valueOf(senior.roleId)));
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "response", list));
    }

    /** The fields of the junior rows (DownloadAcPartNoData and DownloadAddJunior read each one) as the upload names them. */
    private static final String[] AC_JUNIOR_FIELDS = {"id", "juniorMobile_no", "juniorName", "referanceMobNo", "recordType",
            "acNo", "partNo", "boothNo", "isActive", "juniorRole", "localBodyType", "localBodyId", "localBodyId_2", "localBodyId_3",
            "localBodyId_4", "localBodyId_5", "distId", "epid", "epname", "assembly_id", "taluka_id", "localbody_name", "division_id",
            "college_id", "ward_no", "ward_no2", "ward_no3", "ward_no4", "ward_no5", "from_date", "to_date", "approval_status",
            "approved_date", "created_by", "modified_by", "approved_by", "state_id", "senior_role_id"};

    private static Reply juniorsOfAc(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject j : c.store.list(JUNIOR)) {
            if (trim(c.q("acNo")).isEmpty() || !trim(c.q("acNo")).equals(trim(J.s(j, "acNo")))) continue;
            list.add(juniorRow(c.store, j));
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "response", list));
    }

    private static Reply juniorsOfMobile(Call c) {
        String mobile = trim(c.q("mobileNo")), type = trim(c.q("recordType"));
        JsonArray list = new JsonArray();
        for (JsonObject j : c.store.list(JUNIOR)) {
            if (mobile.isEmpty() || !mobile.equals(trim(J.s(j, "juniorMobile_no"))) && !mobile.equals(trim(J.s(j, "referanceMobNo")))) continue;
            if (type.equalsIgnoreCase("ALL") || type.equals(trim(J.s(j, "recordType")))) list.add(juniorRow(c.store, j));
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "response", list));
    }

    static JsonObject juniorRow(Store s, JsonObject j) {
        JsonObject row = new JsonObject();
        for (String f : AC_JUNIOR_FIELDS) row.addProperty(f, J.or(j, "", f));
        row.addProperty("seniorName", J.or(j, "", "senior_name"));
        row.addProperty("created_date", J.or(j, "", "createdAt"));
        row.addProperty("modified_date", J.or(j, "", "updatedAt"));
        row.addProperty("isAppInstalled", s.userByMobile(J.or(j, "", "juniorMobile_no").trim()) != null ? "1" : "0");
        return row;
    }

    private static synchronized Reply setActive(Call c) {
        JsonElement in = c.json();
        JsonArray answer = new JsonArray();
        if (in != null && in.isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                String id = trim(J.s(b, "id")), active = trim(J.s(b, "isActive")).equals("1") ? "1" : "0";
                JsonObject stored = null;
                for (JsonObject t : c.store.list(JUNIOR)) {
                    if (!id.isEmpty() && id.equals(J.s(t, "id"))) stored = t;
                }
                if (stored == null) continue;
                for (JsonObject t : c.store.list(JUNIOR)) {
                    if (active.equals("1") && t != stored && trim(J.s(t, "juniorMobile_no")).equals(trim(J.s(stored, "juniorMobile_no")))) {
                        t.addProperty("isActive", "0");
                        c.store.touch(t);
                    }
                }
                stored.addProperty("isActive", active);
                c.store.touch(stored);
                answer.add(J.o("id", id, "isActive", active, "localTableId", J.s(b, "localTableId")));
            }
        }
        if (answer.size() == 0) return Reply.json(200, J.o("StatusCode", 204, "message", "No record found", "response", answer));
        return Reply.json(200, J.o("StatusCode", 200, "message", "Status updated", "response", answer));
    }

    private static synchronized Reply registerProfile(Call c) {
        JsonElement in = c.json();
        boolean done = false;
        if (in != null && in.isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                Store.User u = c.store.userByMobile(trim(J.s(b, "userMobileNo")));
                if (u == null) return Reply.json(200, J.o("StatusCode", 400, "Message", "Mobile number not registered"));
                JsonObject reg = new JsonObject();
                for (JsonObject r : c.store.list(LegacyLoginApi.REGISTRATION)) {
                    if (u.mobile.equals(J.s(r, "mobile"))) reg = r.deepCopy();
                }
                for (String k : b.keySet()) {
                    if (!trim(J.s(b, k)).isEmpty()) reg.add(k, b.get(k));
                }
                reg.remove("id");
                reg.remove("createdAt");
                reg.addProperty("mobile", u.mobile);
                c.store.add(LegacyLoginApi.REGISTRATION, reg);
                u.roleId = J.i(b, u.roleId, "roleId");
                Store.User senior = c.store.userByMobile(trim(J.s(b, "refMobileNo")));
                if (senior != null && senior != u) u.parentId = senior.userId;
                done = true;
            }
        }
        if (!done) return Reply.json(200, J.o("StatusCode", 400, "Message", "No details sent"));
        return Reply.json(200, J.o("StatusCode", 204, "Message", "Registration details updated"));
    }

    private static String arg(String body, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<(?:\\w+:)?" + name + "(?:\\s[^>]*)?>(.*?)</(?:\\w+:)?" + name + ">",
                java.util.regex.Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&") : null;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static Reply soap(String op, String result) {
        return Reply.text(200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>" + esc(result)
                + "</" + op + "Result></" + op + "Response></soap:Body></soap:Envelope>");
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }
}
