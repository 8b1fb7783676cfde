// Stand-in server for the app's back end: the legacy public-voter services, SOAP 1.1
// on the .asmx services (namespace http://tempuri.org/, operation chosen by the SOAPAction header)
// and the election portal's voter-voice list, all answered from the store:
//  - ExpenseManagement.asmx InsertObjection(objectionData): public vigilance reports, each
//    "localId*lbType*lbName*objType*objName*remark*mobile*name*lat*lng*imei*userName*userMobile*
//    userRole*date*photoBase64#", stored as kind "publicVigilance"; answers "localId*serverId#...".
//  - DownloadObjections(localType, localName): the stored reports of that local body, one record
//    "serverId*epic*lbType*lbName*ac*part*srNo*objType*objName*remark*mobile*name*lat*lng*imei*
//    insertedBy*userName*userMobile*userRole*date#" each; "0" when none.
//  - DownloadObjectionsPhoto(photoServerId): "serverId*photoBase64"; "0" when unknown.
//  - DownloadDailyExpenses(mobileNo, insertDate): a candidate's daily expenses of a day (CandidateExpenseApi).
//  - InsertDailyExpenseAcceptStatus(acceptData): the officer's accept / reject decisions on daily expenses (ExpenseRatesApi).
//  - Service20616.asmx InsertVotersVoice(voterVoice): demands "id*date*mobile*demand*demandFor*
//    localBodyId*wardNo*imei*serverId#" (the mobile encrypted like the login fields, kept as the number),
//    stored as kind "voterVoice"; answers "id*serverId#...".
//  - DownloadVoterVoice(localBodyid, demandFor, wardNo): "serverId*mobile*demand*demandFor*date*
//    localBodyId*wardNo*imei#" each matching demand; "0" when none.
//  - GET /Portal_Api/downloadVoterVoice?distId&localBodyId&wardNo&maxid: the stored demands of the
//    local body and ward with an id above maxid, as {"message","StatusCode" 200|204,"response":[...]}.
//  - POST /web_services/UserService.svc/UploadTrueVoterUserDetails/UserDetails [{UserMobile,
//    UserName, Uid, Imei, ...}] (the official links' first visit): each stored as kind "voterUser";
//    answers [{LocalId, ServerId}].
//  - POST /ElectionApp/updatevoterprofile [{regId, fName, lName, sex, uId, ...}] (UserProfile): each
//    replaces the stored "voterProfile" of its regId; answers {"StatusCode":204,"message"} (the
//    code the screen takes for success), 400 when a row has no regId.
//  - GET /service/locateboothsearch?localBodyType&localBodyId&wardNo (LocateBoothMenu): the booths
//    that officers uploaded (records "boothLocation" of BoothResultsApi) of that local body (the id
//    before '-' in their local body) and ward, as {"StatusCode":200,"message","response":[{id,
//    localBodyType, localBodyId, wardNo, boothNo, boothAddress, latitude, longitude}]}; 204 with
//    none.
//  - POST /service/addUserSearchLog (also /portal/ and /ElectionApi/) [{uId, localBodyId, wardNo, searchedPage, ...}]: each stored as
//    kind "searchLog"; {"StatusCode":200}.
//  - POST /Voter_Api/addvoterObjDetails [{mobileNo, name, email, imeiNo}] (AddComplaint's OTP
//    request): keeps the objector as kind "objector" (one per number) and sends an OTP; answers
//    {"StatusCode":201,"id"} when the number is already verified (no OTP), else 200 with its id, or
//    429 when too many OTPs were sent.
//  - POST /Api/otpVerifyVoterObj [{mobileNo, otp}]: 200 and the objector marked verified when the OTP
//    is right, else 201 with the reason.
//  - POST /api/addVoterListObjection (also /ElectionService/) [{localTableId, mobileNo, localBodyId, acNo, partNo, srNo,
//    voterName, objectionType, homePhoto, documentPhoto, ...}] (ComplaintPhoto): objections on the
//    voter list by an objector verified by OTP (kind "objector"), each stored as kind
//    "voterListObjection" (photos as "voterListObjectionPhoto"), pending for the officers (isCorrect
//    and isApproved "0", as OfficerModulesApi's download reads them); answers {"StatusCode":200,
//    "reponse":[{localTableId, id}]}, 406 when that voter entry (local body, ac, part, sr no) already
//    has an objection from another number, 401 when the objector is not verified.
//  - Service20616.asmx InsertComplaint(transData) / InsertComplaintPhoto(transData) (ValidateComplaint):
//    the same objections as <Complaint><Table><Id>..</Table>..</Complaint> XML, answered
//    "localId*serverId#..." ("0" for a refused one, by the rules above); photos as <ComplaintPhoto>
//    rows naming the ComplaintServerId of a stored objection (else refused; replacing the photo the
//    objection had), "localPhotoId*serverId#".
//  - Service20616.asmx GetUserStatus(localbody, Ward, userNo, booth): voters' colour marks, see VoterColourApi.
//  - Service20616.asmx SendGCMMessages(userMobileNumber, message): see ReferralHomeApi.sendMessage.
//  - Service20616.asmx DownloadControlChart(FromUser, ToUser): the control chart's ranges, see ControlChartApi.
//  - Service20616.asmx downloadKnowYourCandidate(distID, localBodyType, electionProgramId): the nominated candidates,
//    see NominationStatusApi.knowYourCandidates.
//  - Service20616.asmx downloadCandidateResultDetails(distID, localBodyId, wardNumber): see CandidateHubApi.candidateResults.
//  - POST /ElectionApi/addvisionDetails [{localTableId, uId, visionTypeId, visionSubject,
//    visionDetails, urlOne, ...}] (AppVisionActivity, vision "1" and mission "2"): each stored as kind
//    "candidateVision"; answers {"StatusCode":200,"reponse":[{localTableId, id}]}, 400 when a row has
//    no subject. /ElectionApi/addpastworkmanifesto (manifesto "3", past work "4") the same, its
//    pictures (image1..image5) in the row.
//  - POST /ElectionApi/addvisionDetailsPhotos [{localTableId, contextId, image_1..image_5}]: the
//    pictures of the stored vision whose id is contextId; "reponse" names the rows taken (an unknown
//    contextId is left out).
//  - FamiliesWebService.asmx InsertFamilies(FamiliesString): emergency contacts
//    "regId*name*mobile*relationId", rows joined by '#', stored as kind "emergencyContact";
//    answers "1" for each row stored, joined by '*'. getFamilies(regid): see VoterSearchApi.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PublicVoterServicesApi {
    private PublicVoterServicesApi() {
    }

    static final String VIGILANCE = "publicVigilance";
    static final String VOTER_VOICE = "voterVoice";
    static final String VOTER_USER = "voterUser";
    static final String VOTER_PROFILE = "voterProfile";
    static final String EMERGENCY_CONTACT = "emergencyContact";
    static final String VISION = "candidateVision";
    static final String OBJECTION = "voterListObjection";
    static final String OBJECTION_PHOTO = "voterListObjectionPhoto";
    /** Tags of ValidateComplaint's &lt;Complaint&gt; rows and the keys of the JSON upload they match. */
    private static final String[][] OBJECTION_TAGS = {{"Id", "localTableId"}, {"DistrictId", "distId"},
            {"Localbody", "localBodyType"}, {"LocalbodyId", "localBodyId"}, {"ComplaintType", "complaintType"},
            {"MobileNo", "mobileNo"}, {"Name", "name"}, {"Emailid", "email"}, {"Acno", "acNo"}, {"Partno", "partNo"},
            {"Srno", "srNo"}, {"Votername", "voterName"}, {"Votermobno", "voterMobNo"}, {"Objectiontype", "objectionType"},
            {"Remark", "remark"}, {"Date", "objectionDate"}, {"Lattitude", "latitude"}, {"Longitude", "longitude"},
            {"Imei", "imei"}, {"ExpectedWard", "expectedWardNo"}, {"DocID", "docId"}};
    private static final String[][] PHOTO_TAGS = {{"Id", "localPhotoId"}, {"MobileNo", "mobileNo"}, {"Lattitude", "latitude"},
            {"Longitude", "longitude"}, {"Homephoto", "homePhoto"}, {"Documentproofphoto", "documentPhoto"},
            {"Date", "date"}, {"Imei", "imei"}, {"ComplaintServerId", "complaintServerId"}};
    private static final String[] CONTACT_FIELDS = {"regId", "personName", "mobileNo", "relationId"};
    private static final String[] VIGILANCE_FIELDS = {"localId", "localbodyType", "localbodyName", "objectionType",
            "objectionName", "remark", "mobileNo", "name", "latitude", "longitude", "imei", "userName", "userMobile",
            "userRole", "date", "photo"};
    private static final String[] VOICE_FIELDS = {"localId", "date", "userMobile", "demand", "demandFor", "localBodyId",
            "wardNo", "imei", "serverId"};

    static void register(Router r) {
        r.add("*", "/WebServices/ExpenseManagement.asmx", PublicVoterServicesApi::expenseManagement);
        r.add("*", "/WebServices/Service20616.asmx", PublicVoterServicesApi::service20616);
        r.add("GET", "/Portal_Api/downloadVoterVoice", PublicVoterServicesApi::portalVoterVoice);
        r.add("POST", "/web_services/UserService.svc/UploadTrueVoterUserDetails/UserDetails", PublicVoterServicesApi::voterUsers);
        r.add("*", "/WebServices/FamiliesWebService.asmx", PublicVoterServicesApi::families);
        r.add("POST", "/api/addVoterListObjection", PublicVoterServicesApi::voterListObjections);
        r.add("POST", "/ElectionService/addVoterListObjection", PublicVoterServicesApi::voterListObjections);
        r.add("POST", "/ElectionApi/addvisionDetails", PublicVoterServicesApi::visions);
        r.add("POST", "/ElectionApi/addpastworkmanifesto", PublicVoterServicesApi::visions);
        r.add("POST", "/ElectionApi/addvisionDetailsPhotos", PublicVoterServicesApi::visionPhotos);
        r.add("POST", "/ElectionApp/updatevoterprofile", PublicVoterServicesApi::voterProfile);
        r.add("GET", "/service/locateboothsearch", PublicVoterServicesApi::locateBooth);
        r.add("POST", "/service/addUserSearchLog", PublicVoterServicesApi::searchLog);
        r.add("POST", "/portal/addUserSearchLog", PublicVoterServicesApi::searchLog);
        r.add("POST", "/ElectionApi/addUserSearchLog", PublicVoterServicesApi::searchLog);
        r.add("POST", "/Voter_Api/addvoterObjDetails", PublicVoterServicesApi::objectorOtp);
        r.add("POST", "/Api/otpVerifyVoterObj", PublicVoterServicesApi::objectorVerify);
    }

    private static Reply expenseManagement(Call c) {
        String op = op(c);
        String body = c.text();
        switch (op) {
            case "InsertObjection": {
                StringBuilder answer = new StringBuilder();
                for (String[] f : records(arg(body, "objectionData"))) {
                    JsonObject row = new JsonObject();
                    for (int i = 0; i < VIGILANCE_FIELDS.length; i++) row.addProperty(VIGILANCE_FIELDS[i], i < f.length ? f[i] : "");
                    row = c.store.add(VIGILANCE, row);
                    answer.append(f[0]).append('*').append(row.get("id").getAsString()).append('#');
                }
                return soap(op, answer.length() == 0 ? "0" : answer.toString());
            }
            case "DownloadObjections": {
                String type = trim(arg(body, "localType"));
                String name = trim(arg(body, "localName"));
                StringBuilder answer = new StringBuilder();
                for (JsonObject v : c.store.records(VIGILANCE)) {
                    if (!type.equals(trim(s(v, "localbodyType"))) || !name.equals(trim(s(v, "localbodyName")))) continue;
                    answer.append(String.join("*", s(v, "id"), "", s(v, "localbodyType"), s(v, "localbodyName"), "0", "0", "0",
                            s(v, "objectionType"), s(v, "objectionName"), s(v, "remark"), s(v, "mobileNo"), s(v, "name"),
                            num(s(v, "latitude")), num(s(v, "longitude")), s(v, "imei"), s(v, "userMobile"), s(v, "userName"),
                            s(v, "userMobile"), s(v, "userRole"), s(v, "date"))).append('#');
                }
                return soap(op, answer.length() == 0 ? "0" : answer.toString());
            }
            case "DownloadObjectionsPhoto": {
                String id = trim(arg(body, "photoServerId"));
                for (JsonObject v : c.store.records(VIGILANCE)) {
                    if (id.equals(s(v, "id")) && !s(v, "photo").isEmpty()) return soap(op, id + "*" + s(v, "photo"));
                }
                return soap(op, "0");
            }
            case "DownloadDailyExpenses":
                return soap(op, CandidateExpenseApi.expensesOfDate(c.store, trim(arg(body, "mobileNo")), trim(arg(body, "insertDate"))));
            case "InsertDailyExpenseAcceptStatus":
                return soap(op, ExpenseRatesApi.acceptStatus(c.store, arg(body, "acceptData")));
            default:
                return fault(c);
        }
    }

    private static Reply service20616(Call c) {
        String op = op(c);
        String body = c.text();
        switch (op) {
            case "InsertVotersVoice": {
                StringBuilder answer = new StringBuilder();
                for (String[] f : records(arg(body, "voterVoice"))) {
                    JsonObject row = new JsonObject();
                    for (int i = 0; i < VOICE_FIELDS.length; i++) row.addProperty(VOICE_FIELDS[i], i < f.length ? f[i] : "");
                    row.addProperty("userMobile", LegacyLoginApi.decrypt(s(row, "userMobile")));
                    row = c.store.add(VOTER_VOICE, row);
                    answer.append(f[0]).append('*').append(row.get("id").getAsString()).append('#');
                }
                return soap(op, answer.length() == 0 ? "0" : answer.toString());
            }
            case "GetUserStatus":
                return soap(op, VoterColourApi.userColours(c.store, arg(body, "Ward"), LegacyLoginApi.decrypt(arg(body, "userNo"))));
            case "DownloadVoterVoice": {
                String lb = trim(arg(body, "localBodyid"));
                String demandFor = trim(arg(body, "demandFor"));
                String ward = trim(arg(body, "wardNo"));
                StringBuilder answer = new StringBuilder();
                for (JsonObject v : c.store.records(VOTER_VOICE)) {
                    if (!lb.equals(s(v, "localBodyId")) || !demandFor.equals(s(v, "demandFor")) || !ward.equals(s(v, "wardNo"))) continue;
                    answer.append(String.join("*", s(v, "id"), s(v, "userMobile"), s(v, "demand"), s(v, "demandFor"),
                            s(v, "date"), s(v, "localBodyId"), s(v, "wardNo"), s(v, "imei"))).append('#');
                }
                return soap(op, answer.length() == 0 ? "0" : answer.toString());
            }
            case "InsertComplaint": {
                StringBuilder answer = new StringBuilder();
                for (JsonObject row : tables(arg(body, "transData"), OBJECTION_TAGS)) {
                    JsonObject stored = objection(c.store, row) == 200 ? c.store.add(OBJECTION, pending(row)) : null;
                    answer.append(s(row, "localTableId")).append('*').append(stored == null ? "0" : s(stored, "id")).append('#');
                }
                return soap(op, answer.length() == 0 ? "0" : answer.toString());
            }
            case "InsertComplaintPhoto": {
                StringBuilder answer = new StringBuilder();
                for (JsonObject row : tables(arg(body, "transData"), PHOTO_TAGS)) {
                    String objection = s(row, "complaintServerId");
                    String id = "0";
                    synchronized (c.store) {
                        if (c.store.list(OBJECTION).stream().anyMatch(o -> s(o, "id").equals(objection))) {
                            c.store.list(OBJECTION_PHOTO).removeIf(p -> objection.equals(s(p, "complaintServerId")));
                            id = s(c.store.add(OBJECTION_PHOTO, row), "id");
                        }
                    }
                    answer.append(s(row, "localPhotoId")).append('*').append(id).append('#');
                }
                return soap(op, answer.length() == 0 ? "0" : answer.toString());
            }
            case "SendGCMMessages":
                return soap(op, ReferralHomeApi.sendMessage(c.store, body));
            case "DownloadControlChart":
                return soap(op, ControlChartApi.chartRanges(c.store));
            case "downloadKnowYourCandidate":
                return soap(op, NominationStatusApi.knowYourCandidates(c.store, trim(arg(body, "distID")), trim(arg(body, "localBodyType")),
                        trim(arg(body, "electionProgramId"))));
            case "downloadCandidateResultDetails":
                return CandidateHubApi.candidateResults(c.store, body);
            default:
                return fault(c);
        }
    }

    /** 200 when the objection may be stored, 401 for an objector not verified, 406 for a voter entry objected to by another number. */
    private static int objection(Store store, JsonObject o) {
        String mobile = trim(s(o, "mobileNo"));
        if (store.records("objector").stream().noneMatch(v -> mobile.equals(s(v, "mobileNo")) && "1".equals(s(v, "verified")))) return 401;
        for (JsonObject taken : store.records(OBJECTION)) {
            if (!mobile.equals(s(taken, "mobileNo")) && s(o, "localBodyId").equals(s(taken, "localBodyId")) && s(o, "acNo").equals(s(taken, "acNo"))
                    && s(o, "partNo").equals(s(taken, "partNo")) && s(o, "srNo").equals(s(taken, "srNo"))) return 406;
        }
        return 200;
    }

    /** A new objection waits for the officers (OfficerModulesApi's download): not yet found correct nor approved. */
    private static JsonObject pending(JsonObject o) {
        o.addProperty("isCorrect", "0");
        o.addProperty("isApproved", "0");
        return o;
    }

    private static Reply voterListObjections(Call c) {
        JsonArray rows = com.google.gson.JsonParser.parseString(c.text()).getAsJsonArray();
        JsonArray answer = new JsonArray();
        synchronized (c.store) {
            for (com.google.gson.JsonElement e : rows) {
                int code = objection(c.store, e.getAsJsonObject());
                if (code != 200) return Reply.json(200, J.o("StatusCode", code, "message", code == 406 ? "Objection already taken" : "Objector not verified"));
            }
            for (com.google.gson.JsonElement e : rows) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                JsonObject photo = J.o("mobileNo", s(o, "mobileNo"), "homePhoto", s(o, "homePhoto"), "documentPhoto", s(o, "documentPhoto"));
                o.remove("homePhoto");
                o.remove("documentPhoto");
                o.remove("id");
                o = c.store.add(OBJECTION, pending(o));
                photo.addProperty("complaintServerId", s(o, "id"));
                c.store.add(OBJECTION_PHOTO, photo);
                answer.add(J.o("localTableId", s(o, "localTableId"), "id", s(o, "id")));
            }
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Success", "reponse", answer));
    }

    private static Reply visions(Call c) {
        JsonArray rows = com.google.gson.JsonParser.parseString(c.text()).getAsJsonArray();
        for (com.google.gson.JsonElement e : rows) {
            if (trim(s(e.getAsJsonObject(), "visionSubject")).isEmpty()) return Reply.json(200, J.o("StatusCode", 400, "message", "visionSubject required", "reponse", new JsonArray()));
        }
        JsonArray answer = new JsonArray();
        for (com.google.gson.JsonElement e : rows) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.remove("id");
            v.remove("token");
            v = c.store.add(VISION, v);
            answer.add(J.o("localTableId", s(v, "localTableId"), "id", s(v, "id")));
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Success", "reponse", answer));
    }

    private static Reply visionPhotos(Call c) {
        JsonArray answer = new JsonArray();
        synchronized (c.store) {
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(c.text()).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                for (JsonObject v : c.store.list(VISION)) {
                    if (!s(v, "id").equals(s(p, "contextId"))) continue;
                    for (int i = 1; i <= 5; i++) v.addProperty("image" + i, s(p, "image_" + i));
                    c.store.touch(v);
                    answer.add(J.o("localTableId", s(p, "localTableId"), "id", s(v, "id")));
                }
            }
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Success", "reponse", answer));
    }

    private static Reply portalVoterVoice(Call c) {
        String lb = trim(c.q("localBodyId"));
        String ward = trim(c.q("wardNo"));
        int maxId = J.toInt(c.q("maxid"), 0);
        JsonArray found = new JsonArray();
        for (JsonObject v : c.store.records(VOTER_VOICE)) {
            if (!lb.equals(s(v, "localBodyId")) || !ward.equals(s(v, "wardNo")) || J.toInt(s(v, "id"), 0) <= maxId) continue;
            found.add(J.o("id", s(v, "id"), "subject", s(v, "demand"), "description", J.or(v, s(v, "demand"), "description"),
                    "subjectType", J.or(v, s(v, "demandFor"), "subjectType"), "distId", trim(c.q("distId")), "fName", J.or(v, s(v, "userMobile"), "userName"),
                    "localBodyId", s(v, "localBodyId"), "wardNo", s(v, "wardNo")));
        }
        boolean any = found.size() > 0;
        return Reply.json(200, J.o("message", any ? "Success" : "No data found", "StatusCode", any ? 200 : 204, "response", found));
    }

    private static Reply voterUsers(Call c) {
        JsonArray answer = new JsonArray();
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(c.text()).getAsJsonArray()) {
            JsonObject row = c.store.add(VOTER_USER, e.getAsJsonObject().deepCopy());
            answer.add(J.o("LocalId", s(row, "LocalId"), "ServerId", s(row, "id")));
        }
        return Reply.json(200, answer);
    }

    private static Reply voterProfile(Call c) {
        JsonArray rows = com.google.gson.JsonParser.parseString(c.text()).getAsJsonArray();
        for (com.google.gson.JsonElement e : rows) {
            if (s(e.getAsJsonObject(), "regId").isEmpty()) return Reply.json(200, J.o("StatusCode", 400, "message", "regId missing"));
        }
        for (com.google.gson.JsonElement e : rows) {
            String regId = s(e.getAsJsonObject(), "regId");
            synchronized (c.store) {
                c.store.list(VOTER_PROFILE).removeIf(p -> regId.equals(s(p, "regId")));
                c.store.add(VOTER_PROFILE, e.getAsJsonObject().deepCopy());
            }
        }
        return Reply.json(200, J.o("StatusCode", 204, "message", "Profile updated"));
    }

    private static Reply locateBooth(Call c) {
        String lb = trim(c.q("localBodyId"));
        String ward = trim(c.q("wardNo"));
        JsonArray found = new JsonArray();
        for (JsonObject b : c.store.records("boothLocation")) {
            if (!lb.equals(s(b, "localBody").split("-")[0].trim()) || !ward.equals(s(b, "wardNo").trim())) continue;
            found.add(J.o("id", s(b, "id"), "localBodyType", trim(c.q("localBodyType")), "localBodyId", lb, "wardNo", s(b, "wardNo"),
                    "boothNo", s(b, "boothNo"), "boothAddress", s(b, "address"), "latitude", s(b, "lat"), "longitude", s(b, "long")));
        }
        boolean any = found.size() > 0;
        return Reply.json(200, J.o("StatusCode", any ? 200 : 204, "message", any ? "Success" : "No booth found for this ward", "response", found));
    }

    private static Reply searchLog(Call c) {
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(c.text()).getAsJsonArray()) {
            c.store.add("searchLog", e.getAsJsonObject().deepCopy());
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Success"));
    }

    private static Reply objectorOtp(Call c) {
        JsonObject asked = com.google.gson.JsonParser.parseString(c.text()).getAsJsonArray().get(0).getAsJsonObject();
        String mobile = trim(s(asked, "mobileNo"));
        if (mobile.length() != 10) return Reply.json(200, J.o("StatusCode", 400, "message", "mobileNo required"));
        synchronized (c.store) {
            JsonObject known = null;
            for (JsonObject o : c.store.list("objector")) if (mobile.equals(s(o, "mobileNo"))) known = o;
            if (known != null && "1".equals(s(known, "verified"))) {
                return Reply.json(200, J.o("StatusCode", 201, "message", "Already verified", "id", s(known, "id")));
            }
            if (c.store.issueOtp(mobile) == null) return Reply.json(200, J.o("StatusCode", 429, "message", "Too many OTPs, try later"));
            if (known == null) {
                known = asked.deepCopy();
                known.addProperty("verified", "0");
                known = c.store.add("objector", known);
            }
            return Reply.json(200, J.o("StatusCode", 200, "message", "OTP sent", "id", s(known, "id")));
        }
    }

    private static Reply objectorVerify(Call c) {
        com.google.gson.JsonElement body = com.google.gson.JsonParser.parseString(c.text());
        JsonObject b = body.isJsonArray() ? body.getAsJsonArray().get(0).getAsJsonObject() : body.getAsJsonObject();
        String mobile = trim(s(b, "mobileNo"));
        String why = c.store.checkOtp(mobile, trim(s(b, "otp")));
        if (why != null) return Reply.json(200, J.o("StatusCode", 201, "message", why));
        synchronized (c.store) {
            for (JsonObject o : c.store.list("objector")) if (mobile.equals(s(o, "mobileNo"))) o.addProperty("verified", "1");
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "OTP verified"));
    }

    private static Reply families(Call c) {
        if ("getFamilies".equals(op(c))) return VoterSearchApi.soap("getFamilies", VoterSearchApi.families(c.store, arg(c.text(), "regid")));
        if (!"InsertFamilies".equals(op(c))) return fault(c);
        StringBuilder answer = new StringBuilder();
        for (String[] f : records(arg(c.text(), "FamiliesString"))) {
            JsonObject row = new JsonObject();
            for (int i = 0; i < CONTACT_FIELDS.length; i++) row.addProperty(CONTACT_FIELDS[i], i < f.length ? f[i] : "");
            c.store.add(EMERGENCY_CONTACT, row);
            answer.append(answer.length() == 0 ? "" : "*").append('1');
        }
        return soap("InsertFamilies", answer.length() == 0 ? "0" : answer.toString());
    }

    // ---- SOAP helpers

    /** The operation of the SOAPAction header ("http://tempuri.org/Op"), trimmed. */
    private static String op(Call c) {
        String action = c.header("SOAPAction");
        return action == null ? "" : action.replace("\"", "").trim().replaceFirst(".*/", "");
    }

    /** '#'-separated records of '*'-separated fields. */
    private static List<String[]> records(String data) {
        List<String[]> out = new ArrayList<>();
        if (data == null) return out;
        for (String rec : data.split("#")) {
            if (!rec.trim().isEmpty()) out.add(rec.split("\\*", -1));
        }
        return out;
    }

    /** The &lt;Table&gt; rows of an upload's XML, each tag's text under its key. */
    private static List<JsonObject> tables(String xml, String[][] tags) {
        List<JsonObject> out = new ArrayList<>();
        if (xml == null) return out;
        for (String t : xml.split("</Table>")) {
            if (!t.contains("<Table>")) continue;
            JsonObject row = new JsonObject();
            for (String[] tag : tags) row.addProperty(tag[1], trim(arg(t, tag[0])));
            out.add(row);
        }
        return out;
    }

    private static String arg(String body, String name) {
        Matcher m = Pattern.compile("<" + name + "(?:\\s[^>]*)?>(.*?)</" + name + ">", Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&") : null;
    }

    private static String s(JsonObject v, String key) {
        return v.has(key) && !v.get(key).isJsonNull() ? v.get(key).getAsString() : "";
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static String num(String s) {
        return s.isEmpty() ? "0" : s;
    }

    private static Reply soap(String op, String result) {
        return Reply.text(200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>"
                + result.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                + "</" + op + "Result></" + op + "Response></soap:Body></soap:Envelope>");
    }

    private static Reply fault(Call c) {
        return Reply.text(500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                + "<faultcode>soap:Client</faultcode><faultstring>Server did not recognize the value of HTTP Header SOAPAction: "
                + c.header("SOAPAction") + "</faultstring></soap:Fault></soap:Body></soap:Envelope>");
    }
}
