// Stand-in server for the app's back end: the legacy references and volunteers and
// the logged-in home page's screens, answered from the store:
//  - SOAP MainService.asmx DownloadRefferances(refMobileNumber encrypted, maxServerId) (RefferenceActivity):
//    the "referral" records made from that number (AddReferalActivity's candidateMobileNo, the referral
//    screen's Shop_Mobile) with an id above maxServerId, as "name*mobile*date*serverId" records joined by
//    '#'; "0" when there are none.
//  - SOAP Service20616.asmx SendGCMMessages(userMobileNumber encrypted, message) (MessageForRefferanceWS,
//    routed by PublicVoterServicesApi): the message kept as kind "referenceMessage" with the numbers of the
//    sender's referrals; "1", "0" for an unreadable number or an empty message.
//  - GET /Web_Services/AddRefferances.svc/DownloadRefMobUnderVolunteer?refmobno (DownloadVolunteerWS): the
//    referrals made from that number, less those deactivated, as {DownloadRefMobUnderVolunteerResult:
//    "[{UserMobileNumber, MobileNumber, IMEI, ReferralName, Type "Volunteer", Id, NoData "null", Error
//    "null"}]"}; one row with NoData "No Data" when none.
//  - POST /Web_Services/AddRefferances.svc/UpdateStatusVolunteer/statusStr [{Id, Type}] (UploadVolunteerStatus):
//    the referral of that id takes Type ("Active", "Deactive") as its status; {UpdateStatusVolunteerResult:
//    "[{returnData}]"}, "1" when it was held, else "0".
//  - POST /Web_Services/OtherWebServices.svc/InsertUpdateStatus/statusUpdateData [{SERVERID, ACTIVE, MOBILENO,
//    TYPE, ...}] (Active_DeactiveWebservice): each kept as kind "memberStatus"; {InsertUpdateStatusResult:
//    [{returnString: the server ids joined by '*', Error "0"}]}, Error "106" for an empty list.
//  - POST /api/addUpdateVoterVoice [{subjectType, subject, description, distId, localBodyId, wardNo, userName,
//    ...}] (FeedbackWebService): each kept as a "voterVoice" record, which /Portal_Api/downloadVoterVoice
//    (PublicVoterServicesApi) lists; {StatusCode 200, message}.
//  - GET /Web_Services/DashBoardWebServices.svc/InsertVisionMissionDetails?canMoNo&VotMoNo&typeId&userName
//    (NewKycDetails2, a candidate opened): kept as kind "visionMissionView"; {InsertVisionMissionDetailsResult:
//    "[{Status "1"}]"}.
//  - SOAP SecurityQuestionsWebService.asmx InsertSecurityQuestions(questiionsString, a JSON array of {REG_ID,
//    QUESTION_ID, ANSWER}) (Question): each kept as kind "securityQuestion"; "1" per answer, joined by '*'.
//  - GET /Api/downloadhelpimage?id (AdapterHelpDetails): the seed's help images of that help entry as
//    {StatusCode 200, response [{description, image, videourl}]}, 204 when it has none.
// Aliases in PublicVoterServicesApi: /portal/addUserSearchLog and /ElectionApi/addUserSearchLog (Feedback,
// DownloadCandidate), /ElectionService/addVoterListObjection (AddComplaint's Upload Objection).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ReferralHomeApi {
    static final String MESSAGE = "referenceMessage";
    static final String MEMBER_STATUS = "memberStatus";
    static final String KYC_VIEW = "visionMissionView";
    static final String QUESTION = "securityQuestion";

    private ReferralHomeApi() {
    }

    static void register(Router r) {
        r.add("*", "/WebServices/MainService.asmx", ReferralHomeApi::mainService);
        r.add("GET", "/Web_Services/AddRefferances.svc/DownloadRefMobUnderVolunteer", ReferralHomeApi::volunteers);
        r.add("POST", "/Web_Services/AddRefferances.svc/UpdateStatusVolunteer/statusStr", ReferralHomeApi::volunteerStatus);
        r.add("POST", "/Web_Services/OtherWebServices.svc/InsertUpdateStatus/statusUpdateData", ReferralHomeApi::memberStatus);
        r.add("POST", "/api/addUpdateVoterVoice", ReferralHomeApi::voterVoice);
        r.add("GET", "/Web_Services/DashBoardWebServices.svc/InsertVisionMissionDetails", ReferralHomeApi::kycView);
        r.add("*", "/WebServices/SecurityQuestionsWebService.asmx", ReferralHomeApi::securityQuestions);
        r.add("GET", "/Api/downloadhelpimage", ReferralHomeApi::helpImages);
    }

    /** The referrals made from that number, each as {name, mobile, imei, date, id, status}. */
    private static List<JsonObject> referrals(Store s, String mobile) {
        List<JsonObject> out = new ArrayList<>();
        if (mobile == null) return out;
        for (JsonObject r : s.records(HomeTilesApi.REFERRAL)) {
            boolean legacy = mobile.trim().equals(J.s(r, "candidateMobileNo"));
            if (!legacy && !mobile.trim().equals(J.s(r, "Shop_Mobile"))) continue;
            out.add(J.o("name", J.or(r, "", legacy ? "representativeName" : "Customer_Name"),
                    "mobile", J.or(r, "", legacy ? "representativeMobileNo" : "Customer_Mobile"), "imei", J.or(r, "", "imei", "IMEI"),
                    "date", J.or(r, "", "createdAt").split("[ T]")[0], "id", J.s(r, "id"), "status", J.or(r, "Active", "status")));
        }
        return out;
    }

    private static Reply mainService(Call c) {
        if (!"DownloadRefferances".equals(op(c))) return fault(c);
        String body = c.text();
        int after = J.toInt(trim(arg(body, "maxServerId")), 0);
        StringBuilder out = new StringBuilder();
        for (JsonObject r : referrals(c.store, LegacyLoginApi.decrypt(arg(body, "refMobileNumber")))) {
            if (J.toInt(J.s(r, "id"), 0) <= after) continue;
            out.append(out.length() == 0 ? "" : "#").append(String.join("*", J.s(r, "name"), J.s(r, "mobile"), J.s(r, "date"), J.s(r, "id")));
        }
        return soap("DownloadRefferances", out.length() == 0 ? "0" : out.toString());
    }

    /** SendGCMMessages (Service20616.asmx): the message kept for the sender's referrals; "1", or "0". */
    static String sendMessage(Store s, String body) {
        String mobile = LegacyLoginApi.decrypt(arg(body, "userMobileNumber"));
        String message = trim(arg(body, "message"));
        if (mobile == null || message.isEmpty()) return "0";
        JsonArray numbers = new JsonArray();
        for (JsonObject r : referrals(s, mobile)) numbers.add(J.s(r, "mobile"));
        s.add(MESSAGE, J.o("userMobile", mobile.trim(), "message", message, "mobileNos", numbers));
        return "1";
    }

    private static Reply volunteers(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonObject r : referrals(c.store, c.q("refmobno"))) {
            if ("Deactive".equals(J.s(r, "status"))) continue;
            rows.add(J.o("UserMobileNumber", c.q("refmobno").trim(), "MobileNumber", J.s(r, "mobile"), "IMEI", J.s(r, "imei"),
                    "ReferralName", J.s(r, "name"), "Type", "Volunteer", "Id", J.s(r, "id"), "NoData", "null", "Error", "null"));
        }
        if (rows.size() == 0) rows.add(J.o("NoData", "No Data", "Error", "null"));
        return Reply.json(200, J.o("DownloadRefMobUnderVolunteerResult", rows.toString()));
    }

    private static Reply volunteerStatus(Call c) {
        int held = 0;
        synchronized (c.store) {
            for (JsonElement e : array(c)) {
                JsonObject in = e.getAsJsonObject();
                for (JsonObject r : c.store.list(HomeTilesApi.REFERRAL)) {
                    if (!J.or(r, "", "id").equals(J.s(in, "Id")) || J.s(in, "Type") == null) continue;
                    r.addProperty("status", J.s(in, "Type"));
                    c.store.touch(r);
                    held++;
                }
            }
        }
        return Reply.json(200, J.o("UpdateStatusVolunteerResult", J.a(List.of(J.o("returnData", held > 0 ? "1" : "0"))).toString()));
    }

    private static Reply memberStatus(Call c) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : array(c)) {
            JsonObject in = e.getAsJsonObject();
            c.store.add(MEMBER_STATUS, J.o("serverId", J.s(in, "SERVERID"), "mobileNo", J.s(in, "MOBILENO"),
                    "active", J.s(in, "ACTIVE"), "type", J.s(in, "TYPE"), "userMobile", J.s(in, "USERMOBILE")));
            ids.add(J.or(in, "", "SERVERID"));
        }
        return Reply.json(200, J.o("InsertUpdateStatusResult", J.a(List.of(J.o("returnString", String.join("*", ids),
                "Error", ids.isEmpty() ? "106" : "0")))));
    }

    private static Reply voterVoice(Call c) {
        for (JsonElement e : array(c)) {
            JsonObject in = e.getAsJsonObject();
            c.store.add(PublicVoterServicesApi.VOTER_VOICE, J.o("localId", J.s(in, "localTableId"), "date", Store.now(),
                    "demand", J.s(in, "subject"), "subject", J.s(in, "subject"), "description", J.s(in, "description"),
                    "subjectType", J.s(in, "subjectType"), "distId", J.s(in, "distId"), "localBodyId", J.s(in, "localBodyId"),
                    "wardNo", J.s(in, "wardNo"), "userName", J.s(in, "userName"), "uId", J.s(in, "uId")));
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Voter voice saved"));
    }

    private static Reply kycView(Call c) {
        c.store.add(KYC_VIEW, J.o("canMoNo", c.q("canMoNo"), "VotMoNo", c.q("VotMoNo"), "typeId", c.q("typeId"), "userName", c.q("userName")));
        return Reply.json(200, J.o("InsertVisionMissionDetailsResult", J.a(List.of(J.o("Status", "1"))).toString()));
    }

    private static Reply securityQuestions(Call c) {
        if (!"InsertSecurityQuestions".equals(op(c))) return fault(c);
        String data = arg(c.text(), "questiionsString");
        StringBuilder out = new StringBuilder();
        for (JsonElement e : JsonParser.parseString(data == null || data.isBlank() ? "[]" : data).getAsJsonArray()) {
            c.store.add(QUESTION, e.getAsJsonObject().deepCopy());
            out.append(out.length() == 0 ? "" : "*").append('1');
        }
        return soap("InsertSecurityQuestions", out.length() == 0 ? "0" : out.toString());
    }

    private static Reply helpImages(Call c) {
        String id = trim(c.q("id"));
        String video = "";
        for (JsonObject h : c.store.help) if (id.equals(J.s(h, "ID"))) video = J.or(h, "", "Video_url");
        JsonArray rows = new JsonArray();
        for (JsonObject h : c.store.helpImages) {
            if (id.equals(J.s(h, "helpkeyID"))) rows.add(J.o("description", J.or(h, "", "Description"), "image", J.or(h, "", "Image"), "videourl", video));
        }
        return Reply.json(200, J.o("StatusCode", rows.size() > 0 ? 200 : 204, "message", rows.size() > 0 ? "Success" : "No data", "response", rows));
    }

    // ---- helpers

    private static JsonArray array(Call c) {
        JsonElement body = c.json();
        return body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
    }

    private static String op(Call c) {
        String action = c.header("SOAPAction");
        return action == null ? "" : action.replace("\"", "").trim().replaceFirst(".*/", "");
    }

    private static String arg(String body, String name) {
        Matcher m = Pattern.compile("<" + name + "(?:\\s[^>]*)?>(.*?)</" + name + ">", Pattern.DOTALL).matcher(body == null ? "" : body);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&") : null;
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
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
