// Stand-in server for the app's back end: the legacy officer modules, answered from
// the store:
//  - POST /Voter_App/addVideoStreaming {videoTitle, videoDescription, videoURL, releaseDate,
//    releaseTime, localBodyId, roleId, ...}: a video published from the web side, stored as kind
//    "video" (the app itself only downloads them).
//  - GET /Voter_App/downloadVideoStreamingByDate?date&localBodyId&roleId: the stored videos
//    released on or after date, of that local body (or of every body, "0"), as
//    {"StatusCode":"200","response":[...]}, or {"StatusCode":"204"} when there are none.
//  - POST /Voter_Api/verifyuser {userMobileNo, password, secString, ipAddress}: web login by QR;
//    a known user's session for that web page is stored as kind "webLogin" and answered
//    {"StatusCode":"200"}; an unknown number or an empty code gets "401".
//  - POST /service/addorupdatematerialAvailableDetails [{id, localTableId, dist_id, ...}]: election
//    material stock rows, kind "material" (id "0" adds a row, another id updates that row);
//    answered {StatusCode 200, Message, response [{id, localTableId}]}, 204 for an empty list.
//  - GET /Nomination/registerednNotCnt and /Nomination/downloadRegnNot?distId&epId&localBodyId
//    &wardNo(&type): the nominated candidates (kind "nomination", added by the nomination side or
//    a test with nominate) of that election program and body, split into those whose mobile
//    number is a registered user of the app (type 0) and the others (type 1).
//  - GET /api/NewSection/downloadNewSectionByacNopartNo?acNo&partNo: the control chart's section
//    addresses of one part (kind "newSection"; a test adds them with addSection).
//  - POST /api/NewSection/splitNewSectionBycount [{id, splitCount, localTableId, ...}]: the stored
//    section id is split into splitCount sub-sections "sectionNo-1".."sectionNo-n" (status "2", as
//    is the parent now); answered {StatusCode 200, response [{id, newSectionNo, localTableId}]},
//    204 for an unknown section or a count under 2.
//  - POST /api/NewSection/addorUpdateNewSection [{id, acNo, partNo, sectionNo, newSectionNo, buildingName,
//    ..., localTableId}]: the new address of each section; the stored section id gets it (an untouched
//    section turns status "1"), an unknown id adds the section; answered {StatusCode 200, response
//    [{id, localTableId}]}, 204 for an empty list.
//  - GET /ExpenseManagement.svc/DownloadGeneralObjections?localBodyType&localBodyName (the body's id):
//    the general objections raised in that local body (kind "generalObjection"; a test raises them
//    with raiseGeneralObjection), as {"DownloadGeneralObjectionsResult": "<JSON text of [{name,
//    objectionDetails, yourFigure, Error, NoData}]>"}; none gives the one row NoData "105".
//  - GET /Election_App/treeReporSeniortData?juniorMobNo: the senior of that registered user (the user
//    who added or referred him) as {StatusCode "200", response [{id, seniorName, referanceMobNo,
//    referanceRole, userRoleName, isApprove, isVerify, juniorMobile_no, ...}]}; "204" for an unknown
//    number or one without a senior.
//  - GET /{service}/downloadTotVtrObjCount, /{service}/downloadVtrObjCountByEpIdDistId?epId&distId (a row per local
//    body; also ...GroupBy), /{service}/downloadVtrObjCountByEpIdDistIdnLbId?...&localBodyId and
//    /{service}/sp_downloadVtrObjAllCount?...&currentWardNo: counts of the voter-list objections asked for
//    (objCount, isCorrectCount_1/_2 correct/wrong, isApprovedCount_1/_2 approved/rejected) as {StatusCode
//    200, response [...]}, 204 when there are none.
//  - GET /{service}/downloadVtrObjAllCountGridViewIsApproved?epId&distId&localBodyId&localBodyType&currentWardNo&isApproved,
//    .../downloadVtrObjAllCountGridViewisCorrect?...&isCorrect and .../dwldObjGridBForAllColumnsByEpDistnLb?epId&distId
//    &localBodyId (TotalCorrectObjectionReport): the voter-list objections asked for (as the counts above; an empty or
//    "0" filter takes any) with every field the report reads, localBodyName from the seed; 204 when none.
//  - GET /ElectionService/downloadlocalbodyaddedtoEPNew?districtId: as getlocalbodyforEP, with a message.
//  - POST /api/NewSection/MergeNewSection [{acNo, partNo, sectionNo, mergeSection}]: the section goes
//    into section mergeSection of the part (it turns status "5", mergeSection set; the other turns
//    "3" and takes its voters); answered {StatusCode 200, response [the merged section]}, 204 when
//    either section is unknown or they are the same.
//  - POST /service/addlocalbodydataNew [{id, districtId, localBodyName, LBName_LL, localBodyType, localTabId, ...}]
//    (DefineLocalBodyActivity): each local body the officer defines joins the local-body master (a new
//    localBodyMasterId; the body of a known id is renamed), so the pickers of its district list it; answered
//    {StatusCode 200, response [{id, localTabId}]}.
//  - POST /True_Voter/addPaymentInfo [{payuId, status, amount, userMobileNo, ...}]: the gateway's
//    answer as the app reports it, kind "payuPayment"; answered with each row's server id.
//    POST /{service}/downloadtransctiontetails {userMobileNo, userType}: the number's stored payments (of
//    that purchase type when given) as {StatusCode 200, response [{payuId, amount, status, userType}]}, else 204.
//    GET /Web_Services/OtherWebServices.svc/AutoGenerateCoupon?refMobNo&paymentcheck=success: a
//    coupon (kind "coupon") for the number after the gateway reported its payment, else 204.
//  - POST /app/downloadvoterListObj [{count, localBodyId, distId, epId, localBodyType,
//    expectedWardNo}]: the voter-list objections (kind "voterListObjection", filed by voters or a
//    test with fileObjection) of that program, body and ward ("0": any), after the first `count`; answered
//    {StatusCode 200, response [...]} with every field the officer's download reads, else 204.
//  - GET /{service}/getelectionprogram?stateId (the officer screens' program pickers, under their
//    several service names): the stored election programs (kind "legacyElectionProgram",
//    election_id and election_name) as {StatusCode, response [{id, electionProgramName}]}.
//  - GET /{service}/getlocalbodyforEP?districtId: the seed's local bodies of the district, as
//    BoothResultsApi answers them under /service/.
//  - GET /Web_Services/DashBoardWebServices.svc/GetElectionProgram?electionId (ElectionProgram, the local
//    body's id): the events of the stored programs of that body's district (and type, when the program
//    has one), their "schedule" [{event, fromDate, toDate}], as {StatusCode 200, data [...]}, 204 when none.
//  - GET /{service}/downloadElectionProgramWithDates?stateId (ActivitySelectedElectionReport) and
//    .../downloadElectionProgramWithDatesOnlyActive (ElectionProgramReport: those whose decResultST is
//    not past): the stored programs as {StatusCode, response [{id, electionProgramName, month,
//    pollingDayST, decResultST}]}; GET /{service}/downloadlocalbodyaddedtoEP?stateId&epId: the seed's
//    local bodies of the program's district (and type, localBodyType) [{id, localBodyName,
//    electionProgramName, localBodyId, districtName}]; 204 when there are none.
//  - GET /{service}/downloadAssignedWordForRO?mobNo (DownloadCandidate, a returning officer, designation 11 or 12):
//    the seed's wards of the local body that number registered for (legacy registration), as {StatusCode "200",
//    response [{wardNo}]}, "204" when none.
//  - SOAP PollingDataWebService.asmx Insert(pollingData) (ElectionDataWebService, booth polling):
//    "user*ward*booth*count*serials*localBodyId*imei*role*date", serials comma-separated; each
//    serial is kept once per booth as kind "boothVote"; answered "1" (an empty or short payload
//    "0"). ShowQuestionAndAnswerDetails(epicId): the rows of kind "questionAnswer" (epicId,
//    question_E, answer) of that voter as "question*answer#...", else "0". AssignResponsibity(data),
//    the legacy junior assignment: see JuniorAssignApi; UserStatus(data), voters' colour marks: see VoterColourApi.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class OfficerModulesApi {
    private OfficerModulesApi() {
    }

    static final String VIDEO = "video";
    static final String WEB_LOGIN = "webLogin";
    private static final String[] VIDEO_FIELDS = {"authorname", "chanelName", "language", "releaseTime", "releaseDate",
            "videoDescription", "videoURL", "createdBy", "classs", "subGroup", "groupcode", "stateId", "districtId",
            "talukaId", "uId", "active", "videoTitle", "localBodyId", "roleId"};

    static void register(Router r) {
        r.add("POST", "/Voter_App/addVideoStreaming", OfficerModulesApi::addVideo);
        r.add("GET", "/Voter_App/downloadVideoStreamingByDate", OfficerModulesApi::downloadVideos);
        r.add("POST", "/Voter_Api/verifyuser", OfficerModulesApi::verifyUser);
        r.add("POST", "/service/addorupdatematerialAvailableDetails", OfficerModulesApi::saveMaterial);
        r.add("GET", "/Nomination/registerednNotCnt", OfficerModulesApi::registeredCount);
        r.add("GET", "/Nomination/downloadRegnNot", OfficerModulesApi::registeredList);
        r.add("GET", "/api/NewSection/downloadNewSectionByacNopartNo", OfficerModulesApi::sections);
        r.add("POST", "/api/NewSection/splitNewSectionBycount", OfficerModulesApi::splitSection);
        r.add("POST", "/api/NewSection/addorUpdateNewSection", OfficerModulesApi::updateSections);
        r.add("POST", "/api/NewSection/MergeNewSection", OfficerModulesApi::mergeSection);
        r.add("GET", "/ExpenseManagement.svc/DownloadGeneralObjections", OfficerModulesApi::generalObjections);
        r.add("GET", "/Election_App/treeReporSeniortData", OfficerModulesApi::senior);
        r.add("GET", "/{service}/downloadTotVtrObjCount", OfficerModulesApi::objectionCounts);
        r.add("GET", "/{service}/downloadVtrObjCountByEpIdDistId", OfficerModulesApi::objectionCounts);
        r.add("GET", "/{service}/downloadVtrObjCountByEpIdDistIdGroupBy", OfficerModulesApi::objectionCounts);
        r.add("GET", "/{service}/downloadVtrObjCountByEpIdDistIdnLbId", OfficerModulesApi::objectionCounts);
        r.add("GET", "/{service}/sp_downloadVtrObjAllCount", OfficerModulesApi::objectionCounts);
        r.add("GET", "/{service}/downloadVtrObjAllCountGridViewIsApproved", OfficerModulesApi::objectionGrid);
        r.add("GET", "/{service}/downloadVtrObjAllCountGridViewisCorrect", OfficerModulesApi::objectionGrid);
        r.add("GET", "/{service}/dwldObjGridBForAllColumnsByEpDistnLb", OfficerModulesApi::objectionGrid);
        r.add("GET", "/ElectionService/downloadlocalbodyaddedtoEPNew", OfficerModulesApi::localBodies);
        r.add("GET", "/{service}/getelectionprogram", OfficerModulesApi::electionPrograms);
        r.add("GET", "/{service}/getlocalbodyforEP", OfficerModulesApi::localBodies);
        r.add("GET", "/{service}/downloadElectionProgramWithDates", OfficerModulesApi::programsWithDates);
        r.add("GET", "/{service}/downloadElectionProgramWithDatesOnlyActive", OfficerModulesApi::programsWithDates);
        r.add("GET", "/{service}/downloadlocalbodyaddedtoEP", OfficerModulesApi::programBodies);
        r.add("GET", "/Web_Services/DashBoardWebServices.svc/GetElectionProgram", OfficerModulesApi::programSchedule);
        r.add("POST", "/app/downloadvoterListObj", OfficerModulesApi::objections);
        r.add("POST", "/service/addlocalbodydataNew", OfficerModulesApi::defineLocalBodies);
        r.add("POST", "/True_Voter/addPaymentInfo", OfficerModulesApi::addPaymentInfo);
        r.add("POST", "/{service}/downloadtransctiontetails", OfficerModulesApi::transactions);
        r.add("GET", "/Web_Services/OtherWebServices.svc/AutoGenerateCoupon", OfficerModulesApi::coupon);
        r.add("GET", "/{service}/downloadAssignedWordForRO", OfficerModulesApi::officerWards);
        r.add("*", "/WebServices/PollingDataWebService.asmx", OfficerModulesApi::pollingData);
    }

    static final String MATERIAL = "material", NOMINATION = "nomination", SECTION = "newSection",
            PAYMENT = "payuPayment", COUPON = "coupon", OBJECTION = "voterListObjection";
    private static final String[] OBJECTION_FIELDS = {"localBodyType", "uId", "currentWardNo", "mobileNo", "complaintType",
            "emailId", "objectionDate", "voterMobNo", "remark", "latitude", "longitude", "imei", "docId", "address",
            "localTableId", "token", "officerRemark", "approval_officer_name", "approval_officer_mobileno",
            "approval_officer_lat", "approval_officer_long", "approval_officer_remark", "controller_officer_name",
            "controller_officer_mobileno", "controller_officer_lat", "controller_officer_long", "controller_officer_remark",
            "isApproved"};

    /** Test only (a voter's filing): an objection to a voter-list entry; isCorrect "0" pending, "1" correct, "2" wrong. */
    public static JsonObject fileObjection(Store s, String distId, String epId, String localBodyId, String wardNo,
                                           String voterName, String acNo, String partNo, String srNo,
                                           String objectionType, String isCorrect) {
        JsonObject row = J.o("distId", distId, "epId", epId, "localBodyId", localBodyId, "expectedWardNo", wardNo,
                "voterName", voterName, "acNo", acNo, "partNo", partNo, "srNo", srNo, "objectionType", objectionType,
                "isCorrect", isCorrect);
        for (String f : OBJECTION_FIELDS) row.addProperty(f, f.equals("isApproved") ? "0" : "");
        return s.add(OBJECTION, row);
    }

    private static Reply electionPrograms(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject p : c.store.records("legacyElectionProgram")) {
            list.add(J.o("id", J.toInt(s(p, "election_id"), 0), "electionProgramName", s(p, "election_name"),
                    "stateId", trim(c.q("stateId"))));
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "response", list));
    }

    /** The stored programs with their dates; ...OnlyActive: those whose result day (yyyy-MM-dd...) is not past. */
    private static Reply programsWithDates(Call c) {
        String today = java.time.LocalDate.now().toString();
        boolean active = c.path.endsWith("OnlyActive");
        JsonArray list = new JsonArray();
        for (JsonObject p : c.store.records("legacyElectionProgram")) {
            String result = s(p, "decResultST");
            if (active && !result.isEmpty() && result.substring(0, Math.min(10, result.length())).compareTo(today) < 0) continue;
            list.add(J.o("id", s(p, "election_id"), "electionProgramName", s(p, "election_name"), "month", s(p, "month"),
                    "pollingDayST", s(p, "pollingDayST"), "decResultST", result));
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? "204" : "200", "response", list));
    }

    /** The schedule (events of the programs covering the local body electionId, as their "schedule" holds them). */
    private static Reply programSchedule(Call c) {
        JsonArray data = new JsonArray();
        for (JsonObject b : c.store.localBodies) {
            if (!s(b, "localBodyMasterId").equals(trim(c.q("electionId")))) continue;
            for (JsonObject p : c.store.records("legacyElectionProgram")) {
                if (s(b, "districtId").equals(s(p, "districtId")) && (s(p, "localBodyType").isEmpty() || s(b, "type").equals(s(p, "localBodyType")))
                        && p.has("schedule")) data.addAll(p.getAsJsonArray("schedule"));
            }
        }
        return Reply.json(200, J.o("StatusCode", data.size() == 0 ? 204 : 200, "data", data));
    }

    /** The local bodies of a program (epId): the seed's bodies of its district, of its type when it has one. */
    private static Reply programBodies(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject p : c.store.records("legacyElectionProgram")) {
            if (!s(p, "election_id").equals(trim(c.q("epId")))) continue;
            for (JsonObject b : c.store.localBodies) {
                if (!s(b, "districtId").equals(s(p, "districtId"))
                        || (!s(p, "localBodyType").isEmpty() && !s(b, "type").equals(s(p, "localBodyType")))) continue;
                list.add(J.o("id", list.size() + 1, "localBodyName", s(b, "localBodyMasterNameEn"),
                        "electionProgramName", s(p, "election_name"), "localBodyId", s(b, "localBodyMasterId"),
                        "districtName", s(p, "districtName")));
            }
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? "204" : "200", "response", list));
    }

    private static Reply localBodies(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject b : c.store.localBodies) {
            if (!trim(c.q("districtId")).equals(s(b, "districtId"))) continue;
            list.add(J.o("localBodyId", J.i(b, 0, "localBodyMasterId"), "localBodyName", s(b, "localBodyMasterNameEn"),
                    "lbname_LL", s(b, "localBodyMasterNameEn"), "districtId", J.i(b, 0, "districtId"), "localBodyType", s(b, "type")));
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "message", list.size() == 0 ? "No data" : "Success",
                "response", list));
    }

    /** The wards (division numbers, once each) of the local body the officer of mobNo registered for. */
    private static Reply officerWards(Call c) {
        String body = "";
        for (JsonObject reg : c.store.records(LegacyLoginApi.REGISTRATION)) {
            if (s(reg, "mobile").equals(trim(c.q("mobNo")))) body = J.or(reg, "", "localBodyId", "CLOCALBODYID");
        }
        java.util.Set<String> wards = new java.util.LinkedHashSet<>();
        for (JsonObject w : c.store.wards) {
            if (s(w, "localBodyMasterId").equals(body)) wards.add(s(w, "divisionNumber"));
        }
        JsonArray list = new JsonArray();
        for (String w : wards) list.add(J.o("wardNo", w));
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? "204" : "200", "response", list));
    }

    private static Reply objections(Call c) {
        JsonObject ask = c.json().isJsonArray() && c.json().getAsJsonArray().size() > 0
                ? c.json().getAsJsonArray().get(0).getAsJsonObject() : new JsonObject();
        int skip = J.toInt(s(ask, "count"), 0);
        JsonArray list = new JsonArray();
        for (JsonObject o : c.store.records(OBJECTION)) {
            String body = s(ask, "localBodyId");
            if (!s(o, "epId").equals(s(ask, "epId")) || !s(o, "distId").equals(s(ask, "distId"))
                    || (!body.equals("0") && !s(o, "localBodyId").equals(body))) continue;
            String ward = s(ask, "expectedWardNo");
            if (!ward.isEmpty() && !ward.equals("0") && !s(o, "expectedWardNo").equals(ward)) continue;
            if (skip-- > 0) continue;
            for (String f : OBJECTION_FIELDS) if (!o.has(f)) o.addProperty(f, "");
            o.addProperty("count", String.valueOf(list.size() + 1));
            list.add(o);
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "response", list));
    }

    /** Test only (the nomination side): a candidate nominated for a body of an election program. */
    public static JsonObject nominate(Store s, String distId, String epId, String localBodyId, String wardNo,
                                      String firstName, String lastName, String mobileNo) {
        return s.add(NOMINATION, J.o("distId", distId, "epId", epId, "localBodyId", localBodyId, "wardNo", wardNo,
                "firstName", firstName, "lastName", lastName, "mobileNo", mobileNo));
    }

    /** Test only (the control chart's web side): a section address of one part. */
    public static JsonObject addSection(Store s, String acNo, String partNo, String sectionNo, String name, String voterCount) {
        JsonObject row = J.o("acNo", acNo, "partNo", partNo, "sectionNo", sectionNo, "section_Name_En", name,
                "voterCount", voterCount);
        for (String f : new String[]{"sectionId", "sectionMasterId", "latitude", "longitude", "createdBy",
                "newSectionAddress", "mergeSection", "status", "localTableId", "newSectionNo", "buildingName",
                "streetName", "societyName", "landmark", "pinCode", "locality"}) row.addProperty(f, "");
        return s.add(SECTION, row);
    }

    private static Reply saveMaterial(Call c) {
        JsonArray out = new JsonArray();
        if (c.json().isJsonArray()) {
            for (com.google.gson.JsonElement e : c.json().getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject().deepCopy();
                String id = s(in, "id");
                JsonObject row = null;
                synchronized (c.store) {
                    for (JsonObject m : c.store.list(MATERIAL)) if (s(m, "id").equals(id)) row = m;
                    if (row == null) {
                        in.remove("id");
                        row = c.store.add(MATERIAL, in);
                    } else {
                        for (String k : in.keySet()) if (!k.equals("id")) row.add(k, in.get(k));
                        c.store.touch(row);
                    }
                }
                out.add(J.o("id", s(row, "id"), "localTableId", s(in, "localTableId")));
            }
        }
        JsonObject reply = J.o("StatusCode", out.size() == 0 ? 204 : 200,
                "Message", out.size() == 0 ? "No data" : "Material details saved", "response", out);
        return Reply.json(200, reply);
    }

    private static Reply defineLocalBodies(Call c) {
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement e : c.json().getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject(), body = null;
            synchronized (c.store) {
                int id = 0;
                for (JsonObject b : c.store.localBodies) {
                    if (s(b, "localBodyMasterId").equals(s(in, "id"))) body = b;
                    id = Math.max(id, J.i(b, 0, "localBodyMasterId"));
                }
                if (body == null) {
                    body = J.o("localBodyMasterId", id + 1, "state", 27, "isActive", true);
                    c.store.localBodies.add(body);
                }
                body.addProperty("localBodyMasterNameEn", s(in, "localBodyName"));
                body.addProperty("localBodyMasterName", s(in, "LBName_LL"));
                body.addProperty("type", J.toInt(s(in, "localBodyType"), 0));
                body.addProperty("districtId", J.toInt(s(in, "districtId"), 0));
            }
            out.add(J.o("id", s(body, "localBodyMasterId"), "localTabId", s(in, "localTabId")));
        }
        return Reply.json(200, J.o("StatusCode", 200, "Message", "Local bodies saved", "response", out));
    }

    /** The nominations of the asked program and body, registered (users of the app) or not. */
    private static java.util.List<JsonObject> nominations(Call c, boolean registered) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        String ward = trim(c.q("wardNo"));
        for (JsonObject n : c.store.records(NOMINATION)) {
            if (!s(n, "distId").equals(trim(c.q("distId"))) || !s(n, "epId").equals(trim(c.q("epId")))
                    || !s(n, "localBodyId").equals(trim(c.q("localBodyId")))) continue;
            if (!ward.isEmpty() && !ward.equals("0") && !s(n, "wardNo").equals(ward)) continue;
            if ((c.store.userByMobile(s(n, "mobileNo")) != null) == registered) list.add(n);
        }
        return list;
    }

    private static Reply registeredCount(Call c) {
        JsonArray response = new JsonArray();
        response.add(J.o("registeredCnt", String.valueOf(nominations(c, true).size()),
                "notRegisteredCnt", String.valueOf(nominations(c, false).size())));
        return Reply.json(200, J.o("StatusCode", "200", "response", response));
    }

    private static Reply registeredList(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject n : nominations(c, "0".equals(trim(c.q("type"))))) {
            list.add(J.o("firstName", s(n, "firstName"), "lastName", s(n, "lastName"), "mobileNo", s(n, "mobileNo")));
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? "204" : "200", "response", list));
    }

    private static Reply sections(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject n : c.store.records(SECTION)) {
            if (s(n, "acNo").equals(trim(c.q("acNo"))) && s(n, "partNo").equals(trim(c.q("partNo")))) list.add(n);
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "response", list));
    }

    private static Reply splitSection(Call c) {
        JsonArray out = new JsonArray();
        if (c.json().isJsonArray()) {
            for (com.google.gson.JsonElement e : c.json().getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                int count = in.has("splitCount") ? in.get("splitCount").getAsInt() : 0;
                synchronized (c.store) {
                    JsonObject parent = null;
                    for (JsonObject n : c.store.list(SECTION)) if (s(n, "id").equals(s(in, "id"))) parent = n;
                    if (parent == null || count < 2) continue;
                    parent.addProperty("status", "2");
                    c.store.touch(parent);
                    for (int k = 1; k <= count; k++) {
                        JsonObject sub = parent.deepCopy();
                        sub.remove("id");
                        sub.addProperty("newSectionNo", s(parent, "sectionNo") + "-" + k);
                        sub.addProperty("localTableId", s(in, "localTableId"));
                        sub = c.store.add(SECTION, sub);
                        out.add(J.o("id", s(sub, "id"), "newSectionNo", s(sub, "newSectionNo"), "localTableId", s(sub, "localTableId")));
                    }
                }
            }
        }
        return Reply.json(200, J.o("StatusCode", out.size() == 0 ? 204 : 200, "response", out));
    }

    static final String GENERAL_OBJECTION = "generalObjection";

    /** Test only (a voter's or candidate's filing): a general objection raised in a local body. */
    public static JsonObject raiseGeneralObjection(Store s, String localBodyType, String localBodyId, String name,
                                                   String objectionDetails, String yourFigure) {
        return s.add(GENERAL_OBJECTION, J.o("localBodyType", localBodyType, "localBodyId", localBodyId, "name", name,
                "objectionDetails", objectionDetails, "yourFigure", yourFigure));
    }

    private static Reply generalObjections(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject o : c.store.records(GENERAL_OBJECTION)) {
            if (!s(o, "localBodyType").equals(trim(c.q("localBodyType"))) || !s(o, "localBodyId").equals(trim(c.q("localBodyName")))) continue;
            list.add(J.o("name", s(o, "name"), "objectionDetails", s(o, "objectionDetails"), "yourFigure", s(o, "yourFigure"),
                    "Error", "0", "NoData", "0"));
        }
        if (list.size() == 0) list.add(J.o("Error", "0", "NoData", "105"));
        return Reply.json(200, J.o("DownloadGeneralObjectionsResult", list.toString()));
    }

    private static Reply senior(Call c) {
        String mobile = trim(c.q("juniorMobNo"));
        Store.User u = c.store.userByMobile(mobile);
        Store.User p = u == null || u.parentId == null ? null : c.store.user(u.parentId);
        if (p == null) return Reply.json(200, J.o("StatusCode", "204", "response", new JsonArray()));
        JsonArray list = new JsonArray();
        list.add(J.o("id", p.userId, "seniorName", (p.firstName + " " + p.lastName).trim(), "referanceMobNo", p.mobile,
                "referance_uId", p.userId, "referanceRole", String.valueOf(p.roleId), "userRoleName", Store.roleName(p.roleId),
                "post", Store.roleName(p.roleId), "distId", "", "localBodyId", String.valueOf(p.localBodyMasterId), "localBodyName", "",
                "isApprove", "Approved".equals(p.status) ? "1" : "0", "isVerify", p.registeredAt == null ? "0" : "1",
                "juniorMobile_no", mobile));
        return Reply.json(200, J.o("StatusCode", "200", "response", list));
    }

    /** The counts of the objections the query names (absent or "0": any), a row per local body for a district's list. */
    private static Reply objectionCounts(Call c) {
        java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        String[][] asked = {{"epId", "epId"}, {"distId", "distId"}, {"localBodyId", "localBodyId"}, {"currentWardNo", "expectedWardNo"}};
        boolean perBody = c.path.endsWith("ByEpIdDistId") || c.path.endsWith("GroupBy");
        for (JsonObject o : c.store.records(OBJECTION)) {
            boolean fits = true;
            for (String[] q : asked) {
                String want = trim(c.q(q[0]));
                if (!want.isEmpty() && !want.equals("0") && !want.equals(s(o, q[1]))) fits = false;
            }
            if (!fits) continue;
            String key = perBody ? s(o, "localBodyId") : "";
            JsonObject row = rows.computeIfAbsent(key, k -> J.o("localBodyId", J.toInt(s(o, "localBodyId"), 0),
                    "localBodyType", J.toInt(trim(c.q("localBodyType")), 0), "distId", J.toInt(s(o, "distId"), 0),
                    "epId", J.toInt(s(o, "epId"), 0), "objCount", 0, "isCorrectCount_1", 0, "isCorrectCount_2", 0,
                    "isApprovedCount_1", 0, "isApprovedCount_2", 0));
            for (String f : new String[]{"objCount", "isCorrectCount_" + s(o, "isCorrect"), "isApprovedCount_" + s(o, "isApproved")}) {
                if (row.has(f)) row.addProperty(f, row.get(f).getAsInt() + 1);
            }
        }
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "response", list));
    }

    private static Reply objectionGrid(Call c) {
        String[][] asked = {{"epId", "epId"}, {"distId", "distId"}, {"localBodyId", "localBodyId"},
                {"currentWardNo", "expectedWardNo"}, {"isApproved", "isApproved"}, {"isCorrect", "isCorrect"}};
        JsonArray list = new JsonArray();
        for (JsonObject o : c.store.records(OBJECTION)) {
            boolean fits = true;
            for (String[] q : asked) {
                String want = trim(c.q(q[0]));
                if (!want.isEmpty() && !want.equals("0") && !want.equals(s(o, q[1]))) fits = false;
            }
            if (!fits) continue;
            JsonObject row = o.deepCopy();
            String name = "";
            for (JsonObject b : c.store.localBodies) {
                if (s(b, "localBodyMasterId").equals(s(o, "localBodyId"))) name = s(b, "localBodyMasterNameEn");
            }
            row.addProperty("localBodyName", name);
            for (String f : new String[]{"officerMobNo", "officerName", "officerLatitude", "officerLongitude", "isFinished"}) {
                if (!row.has(f)) row.addProperty(f, "");
            }
            list.add(row);
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "response", list));
    }

    private static final String[] SECTION_ADDRESS_FIELDS = {"newSectionNo", "buildingName", "societyName", "locality",
            "streetName", "landmark", "pinCode", "latitude", "longitude", "newSectionAddress", "sectionMasterId", "localTableId"};

    private static Reply updateSections(Call c) {
        JsonArray out = new JsonArray();
        if (c.json().isJsonArray()) {
            for (com.google.gson.JsonElement e : c.json().getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                synchronized (c.store) {
                    JsonObject row = null;
                    for (JsonObject n : c.store.list(SECTION)) if (!s(in, "id").isEmpty() && s(n, "id").equals(s(in, "id"))) row = n;
                    if (row == null) {
                        row = addSection(c.store, s(in, "acNo"), s(in, "partNo"), s(in, "sectionNo"), s(in, "sectionAddress"), s(in, "voterCount"));
                    }
                    for (String f : SECTION_ADDRESS_FIELDS) if (!s(in, f).isEmpty()) row.addProperty(f, s(in, f));
                    if (s(row, "status").isEmpty() || s(row, "status").equals("0")) row.addProperty("status", "1");
                    c.store.touch(row);
                    out.add(J.o("id", s(row, "id"), "localTableId", s(in, "localTableId")));
                }
            }
        }
        return Reply.json(200, J.o("StatusCode", out.size() == 0 ? 204 : 200, "response", out));
    }

    private static Reply mergeSection(Call c) {
        JsonObject in = c.json().isJsonArray() && c.json().getAsJsonArray().size() > 0
                ? c.json().getAsJsonArray().get(0).getAsJsonObject() : new JsonObject();
        JsonArray out = new JsonArray();
        synchronized (c.store) {
            JsonObject from = null, into = null;
            for (JsonObject n : c.store.list(SECTION)) {
                if (!s(n, "acNo").equals(s(in, "acNo")) || !s(n, "partNo").equals(s(in, "partNo")) || s(n, "newSectionNo").contains("-")) continue;
                if (from == null && s(n, "sectionNo").equals(s(in, "sectionNo"))) from = n;
                if (into == null && s(n, "sectionNo").equals(s(in, "mergeSection"))) into = n;
            }
            if (from != null && into != null && from != into) {
                from.addProperty("status", "5");
                from.addProperty("mergeSection", s(into, "sectionNo"));
                into.addProperty("status", "3");
                into.addProperty("voterCount", String.valueOf(J.toInt(s(into, "voterCount"), 0) + J.toInt(s(from, "voterCount"), 0)));
                c.store.touch(from);
                c.store.touch(into);
                out.add(into.deepCopy());
            }
        }
        return Reply.json(200, J.o("StatusCode", out.size() == 0 ? 204 : 200, "response", out));
    }

    private static Reply addPaymentInfo(Call c) {
        JsonArray out = new JsonArray();
        if (c.json().isJsonArray()) {
            for (com.google.gson.JsonElement e : c.json().getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.remove("id");
                row = c.store.add(PAYMENT, row);
                out.add(J.o("payuId", s(row, "payuId"), "id", s(row, "id")));
            }
        }
        return Reply.json(200, J.o("StatusCode", out.size() == 0 ? 204 : 200, "response", out));
    }

    private static Reply transactions(Call c) {
        JsonObject in = c.obj();
        JsonArray out = new JsonArray();
        for (JsonObject row : c.store.list(PAYMENT)) {
            if (s(row, "userMobileNo").equals(s(in, "userMobileNo"))
                    && (s(in, "userType").isEmpty() || s(in, "userType").equals(s(row, "userType")))) {
                out.add(J.o("payuId", s(row, "payuId"), "amount", s(row, "amount"), "status", s(row, "status"), "userType", s(row, "userType")));
            }
        }
        return Reply.json(200, J.o("StatusCode", out.size() == 0 ? 204 : 200, "response", out));
    }

    private static Reply coupon(Call c) {
        String mobile = trim(c.q("refMobNo"));
        if (mobile.isEmpty() || !"success".equals(trim(c.q("paymentcheck")))) {
            return Reply.json(200, J.o("StatusCode", "204", "message", "No successful payment"));
        }
        JsonObject row = c.store.add(COUPON, J.o("refMobNo", mobile));
        return Reply.json(200, J.o("StatusCode", "200", "couponCode", "C" + s(row, "id")));
    }

    private static Reply addVideo(Call c) {
        JsonObject in = c.obj();
        JsonObject row = new JsonObject();
        for (String f : VIDEO_FIELDS) row.addProperty(f, s(in, f));
        row = c.store.add(VIDEO, row);
        JsonObject out = new JsonObject();
        out.addProperty("StatusCode", "200");
        out.addProperty("id", row.get("id").getAsString());
        return Reply.json(200, out);
    }

    private static Reply downloadVideos(Call c) {
        String date = trim(c.q("date"));
        String body = trim(c.q("localBodyId"));
        JsonArray list = new JsonArray();
        for (JsonObject v : c.store.records(VIDEO)) {
            if (s(v, "releaseDate").compareTo(date) < 0) continue;
            String vBody = s(v, "localBodyId");
            if (!vBody.isEmpty() && !vBody.equals("0") && !body.equals("0") && !vBody.equals(body)) continue;
            JsonObject item = v.deepCopy();
            item.addProperty("id", s(v, "id"));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("StatusCode", list.size() == 0 ? "204" : "200");
        out.addProperty("message", list.size() == 0 ? "No data" : "Success");
        out.add("response", list);
        return Reply.json(200, out);
    }

    private static Reply verifyUser(Call c) {
        JsonObject in = c.obj();
        String mobile = s(in, "userMobileNo");
        String code = s(in, "secString");
        JsonObject out = new JsonObject();
        if (mobile.isEmpty() || code.isEmpty() || c.store.userByMobile(mobile) == null) {
            out.addProperty("StatusCode", "401");
            out.addProperty("message", "Unknown user or code");
            return Reply.json(200, out);
        }
        JsonObject row = new JsonObject();
        row.addProperty("userMobileNo", mobile);
        row.addProperty("secString", code);
        row.addProperty("ipAddress", s(in, "ipAddress"));
        c.store.add(WEB_LOGIN, row);
        out.addProperty("StatusCode", "200");
        out.addProperty("message", "Logged in");
        return Reply.json(200, out);
    }

    static final String BOOTH_VOTE = "boothVote";

    private static Reply pollingData(Call c) {
        String action = c.header("SOAPAction");
        String op = action == null ? "" : action.replace("\"", "").trim().replaceFirst(".*/", "");
        String body = c.text();
        if (op.equals("Insert")) {
            String data = soapArg(body, "pollingData");
            String[] f = data == null ? new String[0] : data.split("\\*", -1);
            if (f.length < 9 || f[4].trim().isEmpty()) return soap(op, "0");
            java.util.Set<String> kept = new java.util.HashSet<>();
            for (JsonObject v : c.store.records(BOOTH_VOTE)) {
                if (s(v, "localBodyId").equals(f[5]) && s(v, "wardNo").equals(f[1]) && s(v, "boothNo").equals(f[2])) kept.add(s(v, "serialNo"));
            }
            for (String serial : f[4].split(",")) {
                if (serial.trim().isEmpty() || !kept.add(serial.trim())) continue;
                JsonObject row = new JsonObject();
                row.addProperty("user", f[0]);
                row.addProperty("wardNo", f[1]);
                row.addProperty("boothNo", f[2]);
                row.addProperty("serialNo", serial.trim());
                row.addProperty("localBodyId", f[5]);
                row.addProperty("imei", f[6]);
                row.addProperty("role", f[7]);
                row.addProperty("date", f[8]);
                c.store.add(BOOTH_VOTE, row);
            }
            return soap(op, "1");
        }
        if (op.equals("AssignResponsibity")) return soap(op, JuniorAssignApi.assign(c.store, soapArg(body, "data")));
        if (op.equals("UserStatus")) return soap(op, VoterColourApi.userStatus(c.store, soapArg(body, "data")));
        if (op.equals("ShowQuestionAndAnswerDetails")) {
            String epic = trim(soapArg(body, "epicId"));
            StringBuilder out = new StringBuilder();
            for (JsonObject v : c.store.records("questionAnswer")) {
                if (epic.equalsIgnoreCase(s(v, "epicId"))) out.append(s(v, "question_E")).append('*').append(s(v, "answer")).append('#');
            }
            return soap(op, out.length() == 0 ? "0" : out.toString());
        }
        return Reply.text(500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                + "<faultcode>soap:Client</faultcode><faultstring>Server did not recognize the value of HTTP Header SOAPAction: "
                + esc(action) + "</faultstring></soap:Fault></soap:Body></soap:Envelope>");
    }

    private static String soapArg(String body, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<" + name + "(?:\\s[^>]*)?>(.*?)</" + name + ">",
                java.util.regex.Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&") : null;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Reply soap(String op, String result) {
        return Reply.text(200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>" + esc(result)
                + "</" + op + "Result></" + op + "Response></soap:Body></soap:Envelope>");
    }

    private static String s(JsonObject v, String key) {
        for (String k : v.keySet()) {
            if (k.equalsIgnoreCase(key) && !v.get(k).isJsonNull()) return v.get(k).getAsString();
        }
        return "";
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }
}
