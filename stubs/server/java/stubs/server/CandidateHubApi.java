// Stand-in server for the app's back end: the candidate hub's screens, answered from the store:
//  - GET /Election_Service/downloadLinkEpicByAC?assemblyId&epId (EpicCountActivity): the EPIC numbers linked to users
//    that the web side keeps (kind "epicLink": assemblyId, epId, epicNo, mobileNo, userType, name, districtId,
//    districtName, localBodyId, localBodyType, emailId, adharNo, createdBy, modifiedBy) of that assembly and
//    programme, as {"StatusCode":200,"message","response":[{id, ...}]}; 204 and an empty "response" when none.
//  - Service20616.asmx downloadCandidateResultDetails(distID, localBodyId, wardNumber) (DownloadCandidateData;
//    PublicVoterServicesApi hands the operation here): the results (BoothResultsApi.results: the declared ones and the
//    uploaded booth counts added up) of that local body and ward ("999": every ward) as a NewDataSet of Table rows (ID, DistrictId, LocalBodyId,
//    WardNo, SeatNo, CandidateName, PartyName, AllocateSymbol, Count, Elected); "NoRecord106" when none.
//  - GET /ExpenseManagement.svc/DownloadExpStanRateDistrict?DistictID&electionType&localBodyID (DownloadExpenseMasterWS,
//    ApproveDailyExpenses with no rates on the phone): the standard rates (CandidateExpenseApi's kind "standardRate":
//    the officers' uploads and the seed's) of that district and local body (of that local-body type, where the rate
//    has one) as {"DownloadExpStanRateDistrictResult":[{Id, LocalBodyId, ExpenseType (the head's id), SubExpenseType
//    (the sub head's id), ApplicableFor, MeasuringUnit, ElectionType, StandardRate, Description, IMEINumber,
//    InsertBy, InsertDate, NoData "", Error ""}]}; one row with NoData "105" when none.
//  - POST /Web_Services/Registration.svc/InsertFirebaseId/firebaseData [{fcmId, uId, userMobNo, localTableId, ...}]
//    (Ceo_Links_Activity's SendFirebaseId): each push token kept as kind "firebaseId" (one per userMobNo, replaced);
//    answers {"InsertFirebaseIdResult":[{localTableId, id}]}.
//  - GET /Web_Services/FCMWebServices.svc/DownloadFCMMsg?MobileNo&Date (FcmMessageLog): the in-app messages that
//    number sent (PollingMessagingApi's kind "inAppMessage") as {"DownloadFCMMsgResult":[{FCMMSG_ID, MessageBody,
//    InsertDate, NoData "", Error ""}]}; one row with NoData "107" when none.
//  - GET /VoterObjectionService.svc/DownloadSMSMsg?MobileNo&Date (yyyy/MM/dd) (CandidateRechargeAccountStatus): the
//    SMS jobs that number's gateway login (PollingMessagingApi's "smsAccount", "smsJob", "sms") sent that day as
//    {"DownloadSMSMsgResult":[{SMSMSG_ID, JobId, MessageBody, InsertDate, MobileNo (the numbers, comma-separated),
//    MobileCount, MessageCount, NoData "", Error ""}]}; one row with NoData "107" when none.
//  - GET /VoterObjectionService.svc/SmsBalance?UserName&Password: the package's SMS left on that gateway login, as
//    {"SmsBalanceResult":[{Balance, Error null}]}: one SMS a rupee of the number's successful payments (kind
//    "payuPayment", amounts net of the 18% GST the app adds) less the SMS the login sent; Error "106" for an unknown login.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CandidateHubApi {
    static final String EPIC_LINK = "epicLink", FIREBASE_ID = "firebaseId";
    private static final String[] EPIC_FIELDS = {"epId", "localBodyId", "localBodyType", "districtId", "assemblyId", "epicNo",
            "mobileNo", "createdBy", "modifiedBy", "adharNo", "emailId", "districtName", "userType", "name"};

    private CandidateHubApi() {
    }

    static void register(Router r) {
        r.add("GET", "/Election_Service/downloadLinkEpicByAC", CandidateHubApi::epicLinks);
        r.add("GET", "/ExpenseManagement.svc/DownloadExpStanRateDistrict", CandidateHubApi::districtRates);
        r.add("POST", "/Web_Services/Registration.svc/InsertFirebaseId/firebaseData", CandidateHubApi::firebaseIds);
        r.add("GET", "/Web_Services/FCMWebServices.svc/DownloadFCMMsg", CandidateHubApi::inAppMessages);
        r.add("GET", "/VoterObjectionService.svc/DownloadSMSMsg", CandidateHubApi::smsJobs);
        r.add("GET", "/VoterObjectionService.svc/SmsBalance", CandidateHubApi::smsBalance);
    }

    private static Reply epicLinks(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject l : c.store.records(EPIC_LINK)) {
            if (!s(l, "assemblyId").equals(q(c, "assemblyId")) || !s(l, "epId").equals(q(c, "epId"))) continue;
            JsonObject row = J.o("id", s(l, "id"));
            for (String f : EPIC_FIELDS) row.addProperty(f, s(l, f));
            list.add(row);
        }
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "message", list.size() == 0 ? "No data" : "Success",
                "response", list));
    }

    /** Service20616.asmx downloadCandidateResultDetails: the SOAP reply, its result a NewDataSet of the ward's results. */
    static Reply candidateResults(Store store, String body) {
        String localBody = arg(body, "localBodyId"), ward = arg(body, "wardNumber"), district = arg(body, "distID");
        StringBuilder rows = new StringBuilder();
        for (JsonObject v : BoothResultsApi.results(store)) {
            if (!s(v, "localBodyId").equals(localBody) || !(ward.equals("999") || s(v, "wardNo").equals(ward))) continue;
            rows.append("<Table><ID>").append(s(v, "id")).append("</ID>");
            String[][] fields = {{"DistrictId", J.or(v, district, "districtId")}, {"LocalBodyId", s(v, "localBodyId")},
                    {"WardNo", s(v, "wardNo")}, {"SeatNo", s(v, "seatNo")}, {"CandidateName", s(v, "candidateName")},
                    {"PartyName", s(v, "partyName")}, {"AllocateSymbol", s(v, "allocateSymbol")}, {"Count", s(v, "count")},
                    {"Elected", s(v, "elected")}};
            for (String[] f : fields) rows.append('<').append(f[0]).append('>').append(esc(f[1])).append("</").append(f[0]).append('>');
            rows.append("</Table>");
        }
        String op = "downloadCandidateResultDetails";
        return Reply.text(200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>"
                + (rows.length() == 0 ? "NoRecord106" : "<NewDataSet>" + rows + "</NewDataSet>")
                + "</" + op + "Result></" + op + "Response></soap:Body></soap:Envelope>");
    }

    private static Reply districtRates(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject r : c.store.records(CandidateExpenseApi.RATE)) {
            if (!s(r, "districtId").equals(q(c, "DistictID")) || !s(r, "localBodyId").equals(q(c, "localBodyID"))
                    || !(s(r, "localBodyType").isEmpty() || s(r, "localBodyType").equals(q(c, "electionType")))) {
                continue;
            }
            list.add(J.o("Id", s(r, "id"), "LocalBodyId", s(r, "localBodyId"), "ExpenseType", s(r, "expenseId"),
                    "SubExpenseType", s(r, "subExpenseId"), "ApplicableFor", "", "MeasuringUnit", s(r, "measuringUnit"),
                    "ElectionType", J.or(r, q(c, "electionType"), "localBodyType"), "StandardRate", s(r, "standardRate"),
                    "Description", s(r, "description"), "IMEINumber", "", "InsertBy", s(r, "uId"), "InsertDate", s(r, "createdAt"),
                    "NoData", "", "Error", ""));
        }
        if (list.size() == 0) list.add(J.o("Id", "", "LocalBodyId", "", "ExpenseType", "", "SubExpenseType", "", "ApplicableFor", "",
                "MeasuringUnit", "", "ElectionType", "", "StandardRate", "", "Description", "", "IMEINumber", "", "InsertBy", "",
                "InsertDate", "", "NoData", "105", "Error", ""));
        return Reply.json(200, J.o("DownloadExpStanRateDistrictResult", list));
    }

    private static Reply firebaseIds(Call c) {
        JsonArray out = new JsonArray();
        JsonElement body = c.json();
        for (JsonElement e : body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
            JsonObject in = e.getAsJsonObject().deepCopy();
            String mobile = s(in, "userMobNo");
            synchronized (c.store) {
                c.store.list(FIREBASE_ID).removeIf(f -> !mobile.isEmpty() && mobile.equals(s(f, "userMobNo")));
                in.remove("id");
                out.add(J.o("localTableId", s(in, "localTableId"), "id", s(c.store.add(FIREBASE_ID, in), "id")));
            }
        }
        return Reply.json(200, J.o("InsertFirebaseIdResult", out));
    }

    private static Reply inAppMessages(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject m : c.store.records("inAppMessage")) {
            if (!s(m, "MobileNo").equals(q(c, "MobileNo"))) continue;
            list.add(J.o("FCMMSG_ID", s(m, "id"), "MessageBody", s(m, "Message"), "InsertDate", s(m, "Date"), "NoData", "", "Error", ""));
        }
        if (list.size() == 0) list.add(J.o("FCMMSG_ID", "", "MessageBody", "", "InsertDate", "", "NoData", "107", "Error", ""));
        return Reply.json(200, J.o("DownloadFCMMsgResult", list));
    }

    /** The gateway login ("smsAccount") of that number, or with that user name and password; null when none. */
    private static JsonObject account(Store store, String mobile, String user, String password) {
        for (JsonObject a : store.records("smsAccount")) {
            if (mobile != null ? mobile.equals(s(a, "MobileNo")) : s(a, "UserName").equals(user) && s(a, "Password").equals(password)) return a;
        }
        return null;
    }

    private static Reply smsJobs(Call c) {
        JsonObject account = account(c.store, q(c, "MobileNo"), null, null);
        String day = "";
        try {
            day = LocalDate.parse(q(c, "Date").trim(), DateTimeFormatter.ofPattern("yyyy/MM/dd")).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        } catch (RuntimeException notADate) {
            // every day
        }
        JsonArray list = new JsonArray();
        for (JsonObject job : account == null ? List.<JsonObject>of() : c.store.records("smsJob")) {
            if (!s(job, "UserName").equals(s(account, "UserName")) || !(day.isEmpty() || day.equals(s(job, "Date")))) continue;
            List<String> numbers = new ArrayList<>();
            String text = "";
            for (JsonObject sms : c.store.records("sms")) {
                if (!s(sms, "JobId").equals(s(job, "id"))) continue;
                numbers.add(s(sms, "MobileNo"));
                text = s(sms, "Message");
            }
            list.add(J.o("SMSMSG_ID", s(job, "id"), "JobId", s(job, "id"), "MessageBody", text, "InsertDate", s(job, "Date"),
                    "MobileNo", String.join(",", numbers), "MobileCount", String.valueOf(numbers.size()),
                    "MessageCount", String.valueOf(numbers.size()), "NoData", "", "Error", ""));
        }
        if (list.size() == 0) list.add(J.o("NoData", "107", "Error", ""));
        return Reply.json(200, J.o("DownloadSMSMsgResult", list));
    }

    private static Reply smsBalance(Call c) {
        JsonObject account = account(c.store, null, q(c, "UserName"), q(c, "Password"));
        if (account == null) return Reply.json(200, J.o("SmsBalanceResult", List.of(J.o("Balance", "", "Error", "106"))));
        double paid = 0;
        for (JsonObject p : c.store.records(OfficerModulesApi.PAYMENT)) {
            if (!s(p, "userMobileNo").equals(s(account, "MobileNo")) || !s(p, "status").equalsIgnoreCase("success")) continue;
            try {
                paid += Double.parseDouble(s(p, "amount")) / 1.18;
            } catch (NumberFormatException notANumber) {
                // not counted
            }
        }
        long sent = c.store.records("sms").stream().filter(m -> s(m, "UserName").equals(s(account, "UserName"))).count();
        return Reply.json(200, J.o("SmsBalanceResult", List.of(J.o("Balance", String.valueOf(Math.max(0, Math.round(paid) - sent)), "Error", null))));
    }

    private static String arg(String body, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + "(?:\\s[^>]*)?>(.*?)</(?:\\w+:)?" + name + ">", Pattern.DOTALL).matcher(body);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&").trim() : "";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String q(Call c, String name) {
        return c.q(name) == null ? "" : c.q(name);
    }

    private static String s(JsonObject o, String name) {
        return J.or(o, "", name);
    }
}
