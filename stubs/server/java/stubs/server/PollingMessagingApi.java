package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Endpoints of the polling-day, printing and messaging screens that the other route files lack:
 * the referral table of the legacy NeedlyService (ActivityAppReferal through UploadRefaral and
 * APIInterface.downloadRegistrationDetail) and the clearing of move-to-vote and voted marks
 * (UploadVoterAnalysis through APIInterface.UploadRemoveMoveToVote and UploadRemoveIsVoted).
 * Referrals are kept as "referral" records; a referral counts as installed when its number has
 * registered with the server.
 * Also the legacy SMS gateway of SmsMessageSend and DRShow (JsonSmsLoginDetails, JsonSmsSend,
 * JsonSmsDRReport, JsonUploadSmsLog): a registered number gets one gateway login ("smsAccount");
 * each send is an "smsJob" with one "sms" row per number (delivered when the number has 10
 * digits), and the uploaded message log goes into "smsLog".
 * And the in-app messages of Inappmessage (FCMWebServices.asmx InsertFCMMegDetails through
 * CandidateFcmDataUpload): each "id*mobile*text*name*bodyType*bodyId*ward*date#" record is kept as
 * an "inAppMessage"; the answer is "id*serverId#" per record kept, or "0".
 */
final class PollingMessagingApi {

    private PollingMessagingApi() {
    }

    static void register(Router r) {
        r.add("POST", "/web_Services/NeedlyService.svc/UploadReferalDetailsofAlnovia/ReferalDetails", PollingMessagingApi::uploadReferrals);
        r.add("GET", "/web_Services/NeedlyService.svc/DownloadReferaltableDetailsOfAlnovia", PollingMessagingApi::downloadReferrals);
        r.add("POST", "/Value/ClearMoveToVote", c -> clearMarks(c, "movedTovote"));
        r.add("POST", "/Value/ClearIsVoted", c -> clearMarks(c, "voted"));
        r.add("GET", "/VoterObjectionService.svc/SmsLoginDetails", PollingMessagingApi::smsLogin);
        r.add("POST", "/VoterObjectionService.svc/SmsSend/SendMessage", PollingMessagingApi::smsSend);
        r.add("GET", "/VoterObjectionService.svc/SmsDRReport", PollingMessagingApi::smsDeliveryReport);
        r.add("POST", "/VoterObjectionService.svc/SmsMessageLog/MessageLogData", PollingMessagingApi::smsLogUpload);
        r.add("*", "/WebServices/FCMWebServices.asmx", PollingMessagingApi::inAppMessages);
    }

    private static String installed(Call c, String mobile) {
        return String.valueOf(mobile != null && c.store.userByMobile(mobile) != null);
    }

    /** Stores each referral of the JSON array; a row without a 10-digit number gets error "105". */
    private static Reply uploadReferrals(Call c) {
        JsonElement body = c.json();
        List<JsonObject> out = new ArrayList<>();
        if (body != null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject in = e.getAsJsonObject();
                String mobile = J.s(in, "Customer_Mobile");
                if (mobile == null || !mobile.matches("[0-9]{10}")) {
                    out.add(J.o("error", "105"));
                    continue;
                }
                JsonObject row = c.store.add("referral", in.deepCopy());
                out.add(J.o("error", null, "ServerId", row.get("id").getAsString(), "ShopName", J.s(in, "Shop_Name"),
                        "Status", "1", "IsInstallled", installed(c, mobile), "VehicleStatus", "",
                        "CustName", J.s(in, "Customer_Name")));
            }
        }
        if (out.isEmpty()) out.add(J.o("error", "105"));
        return Reply.json(200, J.o("UploadReferalDetailsofAlnoviaResult", out));
    }

    /** The referrals made from a number (Shop_Mobile), or one row with NoData. */
    private static Reply downloadReferrals(Call c) {
        String mobile = c.q("MobileNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.store.records("referral")) {
            if (mobile == null || !mobile.equals(J.s(r, "Shop_Mobile"))) continue;
            JsonObject row = r.deepCopy();
            row.addProperty("Id", r.get("id").getAsString());
            row.addProperty("CreatedDate", J.s(r, "createdAt"));
            row.addProperty("IsInstallled", installed(c, J.s(r, "Customer_Mobile")));
            out.add(row);
        }
        if (out.isEmpty()) out.add(J.o("NoData", "No data found"));
        return Reply.json(200, J.o("DownloadReferaltableDetailsOfAlnoviaResult", out));
    }

    /** Sets the mark to 0 on the stored vote rows of the EPIC ids sent (IDCARD_ID or epicId). */
    private static Reply clearMarks(Call c, String field) {
        JsonElement body = c.json();
        int cleared = 0;
        if (body != null && body.isJsonArray()) {
            JsonArray items = body.getAsJsonArray();
            for (JsonElement e : items) {
                if (!e.isJsonObject()) continue;
                String epic = J.s(e.getAsJsonObject(), "IDCARD_ID", "epicId", "EPIC_NO");
                for (JsonObject row : c.store.list("vote")) {
                    if (epic != null && epic.equals(J.s(row, "epicId"))) {
                        row.addProperty(field, 0);
                        c.store.touch(row);
                        cleared++;
                    }
                }
            }
        }
        return Reply.json(200, J.o("statusCode", cleared > 0 ? 200 : 404, "message", cleared + " cleared"));
    }

    private static final DateTimeFormatter SMS_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    /** The gateway login of a registered number (made on first asking), or one row with Error "105". */
    private static Reply smsLogin(Call c) {
        String mobile = c.q("MobileNo");
        if (mobile == null || c.store.userByMobile(mobile) == null) {
            return Reply.json(200, J.o("SmsLoginDetailsResult", List.of(J.o("Error", "105"))));
        }
        JsonObject account = null;
        for (JsonObject a : c.store.records("smsAccount")) {
            if (mobile.equals(J.s(a, "MobileNo"))) account = a;
        }
        if (account == null) {
            account = c.store.add("smsAccount", J.o("MobileNo", mobile, "UserName", "sms" + mobile, "Password", c.store.token(6)));
        }
        return Reply.json(200, J.o("SmsLoginDetailsResult", List.of(J.o("UserName", J.s(account, "UserName"),
                "Password", J.s(account, "Password"), "Error", null))));
    }

    private static JsonObject smsAccount(Call c, String user, String password) {
        for (JsonObject a : c.store.records("smsAccount")) {
            if (J.s(a, "UserName").equals(user) && J.s(a, "Password").equals(password)) return a;
        }
        return null;
    }

    /** Takes "number^text~number^text" from a known login as one job; Error "106" for a bad login, "107" for no numbers. */
    private static Reply smsSend(Call c) {
        JsonObject in = c.obj();
        JsonObject account = smsAccount(c, J.s(in, "UserName"), J.s(in, "Password"));
        if (account == null) return Reply.json(200, J.o("SmsSendResult", J.o("JobId", "", "Error", "106")));
        List<String[]> messages = new ArrayList<>();
        String all = J.s(in, "Messages");
        for (String part : all == null ? new String[0] : all.split("~")) {
            int cut = part.indexOf('^');
            if (cut > 0) messages.add(new String[]{part.substring(0, cut).trim(), part.substring(cut + 1)});
        }
        if (messages.isEmpty()) return Reply.json(200, J.o("SmsSendResult", J.o("JobId", "", "Error", "107")));
        String date = LocalDate.now().format(SMS_DATE);
        JsonObject job = c.store.add("smsJob", J.o("UserName", J.s(account, "UserName"), "Date", date, "Count", messages.size()));
        String jobId = job.get("id").getAsString();
        for (String[] m : messages) {
            c.store.add("sms", J.o("JobId", jobId, "UserName", J.s(account, "UserName"), "Date", date, "MobileNo", m[0],
                    "Message", m[1], "Status", m[0].matches("[0-9]{10}") ? "DELIVRD" : "UNDELIV",
                    "DeliveryTime", Store.now(), "SenderId", "ALNOVA"));
        }
        return Reply.json(200, J.o("SmsSendResult", J.o("JobId", jobId, "Error", null)));
    }

    /** The rows of a job of that login sent between FromDate and ToDate (MM/dd/yyyy), or one row with NoData. */
    private static Reply smsDeliveryReport(Call c) {
        JsonObject account = smsAccount(c, String.valueOf(c.q("UserName")), String.valueOf(c.q("Password")));
        if (account == null) return Reply.json(200, J.o("SmsDRReportResult", List.of(J.o("Error", "106"))));
        LocalDate from = smsDate(c.q("FromDate")), to = smsDate(c.q("ToDate"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : c.store.records("sms")) {
            LocalDate sent = smsDate(J.s(s, "Date"));
            if (!J.s(s, "UserName").equals(J.s(account, "UserName")) || !J.s(s, "JobId").equals(c.q("JobId"))
                    || (from != null && sent.isBefore(from)) || (to != null && sent.isAfter(to))) continue;
            out.add(J.o("MobileNo", J.s(s, "MobileNo"), "Status", J.s(s, "Status"), "DeliveryTime", J.s(s, "DeliveryTime"),
                    "SenderId", J.s(s, "SenderId"), "JobId", J.s(s, "JobId"), "Error", null));
        }
        if (out.isEmpty()) out.add(J.o("NoData", "107", "Error", null));
        return Reply.json(200, J.o("SmsDRReportResult", out));
    }

    private static LocalDate smsDate(String text) {
        try {
            return LocalDate.parse(text.trim(), SMS_DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stores the uploaded message log (a JSON array); "105" when stored, "106" when nothing came. */
    private static Reply smsLogUpload(Call c) {
        JsonElement body = c.json();
        int stored = 0;
        if (body != null && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                c.store.add("smsLog", e.getAsJsonObject().deepCopy());
                stored++;
            }
        }
        return Reply.json(200, J.o("SmsMessageLogResult", stored > 0 ? "105" : "106"));
    }

    private static final String[] IN_APP_FIELDS = {"LocalId", "MobileNo", "Message", "Name", "LocalBodyType", "LocalBodyId", "WardNo", "Date"};

    /** Keeps each complete in-app message record of fcmMesDetails; SOAP fault for another operation. */
    private static Reply inAppMessages(Call c) {
        String action = String.valueOf(c.header("SOAPAction")).replace("\"", "").trim();
        String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>";
        if (!action.endsWith("/InsertFCMMegDetails")) {
            return Reply.text(500, "text/xml; charset=utf-8", envelope + "<soap:Fault><faultcode>soap:Client</faultcode>"
                    + "<faultstring>Server did not recognize the value of HTTP Header SOAPAction</faultstring></soap:Fault></soap:Body></soap:Envelope>");
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<(?:\\w+:)?fcmMesDetails(?:\\s[^>]*)?>(.*?)</(?:\\w+:)?fcmMesDetails>",
                java.util.regex.Pattern.DOTALL).matcher(c.text());
        String data = m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&") : "";
        StringBuilder out = new StringBuilder();
        for (String record : data.split("#")) {
            String[] f = record.split("\\*", -1);
            if (f.length != IN_APP_FIELDS.length || f[0].isEmpty() || f[2].trim().isEmpty()) continue;
            JsonObject row = new JsonObject();
            for (int k = 0; k < f.length; k++) row.addProperty(IN_APP_FIELDS[k], f[k]);
            out.append(f[0]).append('*').append(c.store.add("inAppMessage", row).get("id").getAsString()).append('#');
        }
        String result = out.length() == 0 ? "0" : out.toString();
        return Reply.text(200, "text/xml; charset=utf-8", envelope + "<InsertFCMMegDetailsResponse xmlns=\"http://tempuri.org/\">"
                + "<InsertFCMMegDetailsResult>" + result + "</InsertFCMMegDetailsResult></InsertFCMMegDetailsResponse></soap:Body></soap:Envelope>");
    }
}
