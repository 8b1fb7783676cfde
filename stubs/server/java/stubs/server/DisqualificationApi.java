// Stand-in server for the app's back end: disqualification notices, hearings, closing and appeals,
// answered from the store. A notice is served on the web side (serveNotice, which
// tests call) to the candidate of a nomination that got a symbol (CandidateExpenseApi.scrutinize "A");
// the candidate is the user of the nomination's number.
//  - GET /Election_Service/disqualificationNoticeReport?epId&distId&lbId (DisqualificationNoticesActivity):
//    the notices of that programme, district and local body, [{firstName, lastName, candidateName,
//    candidateMobileNumber, localBodyName, candidateUid, nominationId, status}], 204 when none.
//  - GET /Voter_Service/downloadDisqualificationNotice?nominationId&candidateUid: that nomination's notices,
//    [{id, noticeId, candidateUid, epId}].
//  - GET /{service}/downloadBasicDetails?uId&epId (the notice details and DisqualifyCandidateDetails): the
//    candidate's nomination in that programme, [{firstName, lastName, userRoleName, seatNo, candidateMoNo,
//    partyNameText, wardId, localBodyName, nominationDate, epId}].
//  - POST /Voter_Service/adddisqualificationremark [{argument, attendants, dateHearing, mobileno, noticeId,
//    remark, uId}]: each hearing remark stored as kind "disqualificationRemark"; StatusCode 409 and nothing
//    stored when the notice is unknown or its case is closed. GET .../downloadremarksdisqualification?noticeId:
//    the notice's remarks, oldest first, with the name of the user the remark names (uId).
//  - POST /Voter_Service/updateDiqulCloseCase [{id, status, uId}]: the notice's status set ("Close");
//    answers {"StatusCode":201,"Message"}, 409 when already closed.
//  - POST /True_Voter/addApealProcess (ActivityClosingDisquolification): the case's outcome stored as kind
//    "disqualificationAppeal" (aid = its id); GET /True_Voter/downloadapealProcessByEpid?epId: the outcomes
//    of that programme as {message, statusCode, uploadDeviationAppeal:[...]}.
//  - POST /True_Voter/AdddisqualificationRequest (ActivityAppealRequest): the appeal against an outcome,
//    stored as kind "disqualificationRequest"; 400 without a reason or for an unknown case (aid).
//  - GET /Expense_App/expenseCountsForCandDash, expenseFundDesDiscrepancySum, dateWiseCandExpRepo ?uId&epId
//    (DisqualifyCandidateDetails): counts and sums over the candidate's daily expenses (kind "dailyExpense"
//    with that uId and epId) and funds (kind "candidateFund" with that uId): deviations are entries with a
//    non-zero "deviation", printed ones have "isPrinted" 1; objections are the expense observer's hidden
//    expenses naming the candidate's number (kind "hiddenExpense"); notices are this file's.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

public final class DisqualificationApi {
    public static final String NOTICE = "disqualificationNotice";
    public static final String REMARK = "disqualificationRemark";
    public static final String APPEAL = "disqualificationAppeal";
    public static final String REQUEST = "disqualificationRequest";

    private DisqualificationApi() {
    }

    static void register(Router r) {
        r.add("GET", "/Election_Service/disqualificationNoticeReport", DisqualificationApi::noticeReport);
        r.add("GET", "/Voter_Service/downloadDisqualificationNotice", DisqualificationApi::notices);
        r.add("GET", "/{service}/downloadBasicDetails", DisqualificationApi::basicDetails);
        r.add("POST", "/Voter_Service/adddisqualificationremark", DisqualificationApi::addRemarks);
        r.add("GET", "/Voter_Service/downloadremarksdisqualification", DisqualificationApi::remarks);
        r.add("POST", "/Voter_Service/updateDiqulCloseCase", DisqualificationApi::closeCase);
        r.add("POST", "/True_Voter/addApealProcess", DisqualificationApi::addOutcome);
        r.add("GET", "/True_Voter/downloadapealProcessByEpid", DisqualificationApi::outcomes);
        r.add("POST", "/True_Voter/AdddisqualificationRequest", DisqualificationApi::addRequest);
        r.add("GET", "/Expense_App/expenseCountsForCandDash", DisqualificationApi::expenseCounts);
        r.add("GET", "/Expense_App/expenseFundDesDiscrepancySum", DisqualificationApi::deviationSums);
        r.add("GET", "/Expense_App/dateWiseCandExpRepo", DisqualificationApi::dateWise);
    }

    /** The returning officer serves a notice on a nomination's candidate (web side); answers the notice's id. */
    public static String serveNotice(Store store, String nominationId, String noticeDate) {
        JsonObject n = nomination(store, nominationId);
        if (n == null) throw new IllegalArgumentException("no nomination " + nominationId);
        Store.User u = store.userByMobile(s(n, "userNumber"));
        if (u == null) u = store.newUser(s(n, "userNumber"));
        JsonObject row = store.add(NOTICE, J.o("nominationId", nominationId, "candidateUid", u.userId, "epId", s(n, "epId"),
                "distId", s(n, "distId"), "localBodyId", s(n, "localBodyId"), "noticeDate", noticeDate, "status", "Open"));
        row.addProperty("noticeId", "DN-" + s(row, "id"));
        return s(row, "id");
    }

    private static Reply noticeReport(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject d : c.store.list(NOTICE)) {
            if (!s(d, "epId").equals(c.q("epId")) || !s(d, "distId").equals(c.q("distId")) || !s(d, "localBodyId").equals(c.q("lbId"))) {
                continue;
            }
            JsonObject n = nomination(c.store, s(d, "nominationId"));
            list.add(J.o("firstName", s(n, "firstName"), "lastName", s(n, "lastName"),
                    "candidateName", (s(n, "firstName") + " " + s(n, "lastName")).trim(), "candidateMobileNumber", s(n, "userNumber"),
                    "localBodyName", s(d, "localBodyId"), "candidateUid", s(d, "candidateUid"), "nominationId", s(d, "nominationId"),
                    "status", s(d, "status")));
        }
        return answer(list);
    }

    private static Reply notices(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject d : c.store.list(NOTICE)) {
            if (s(d, "nominationId").equals(c.q("nominationId")) && s(d, "candidateUid").equals(c.q("candidateUid"))) {
                list.add(J.o("id", s(d, "id"), "noticeId", s(d, "noticeId"), "candidateUid", s(d, "candidateUid"), "epId", s(d, "epId")));
            }
        }
        return answer(list);
    }

    private static Reply basicDetails(Call c) {
        Store.User u = c.store.user(String.valueOf(c.q("uId")));
        JsonArray list = new JsonArray();
        for (JsonObject n : c.store.list(CandidateExpenseApi.NOMINATION)) {
            if (u == null || !s(n, "userNumber").equals(u.mobile) || !s(n, "epId").equals(c.q("epId"))) continue;
            list.add(J.o("firstName", s(n, "firstName"), "lastName", s(n, "lastName"), "userRoleName", "Candidate",
                    "seatNo", J.or(n, "", "seatNo"), "candidateMoNo", s(n, "userNumber"), "partyNameText", J.or(n, "", "partyName"),
                    "wardId", s(n, "wardNumber"), "localBodyName", s(n, "localBodyId"), "nominationDate", s(n, "createdAt"),
                    "epId", s(n, "epId")));
        }
        return answer(list);
    }

    private static Reply addRemarks(Call c) {
        JsonArray in = c.json().getAsJsonArray();
        for (JsonElement e : in) {
            JsonObject notice = byId(c.store, NOTICE, s(e.getAsJsonObject(), "noticeId"));
            if (notice == null || !"Open".equals(s(notice, "status"))) {
                return Reply.json(200, J.o("StatusCode", 409, "message", "The case is closed", "response", new JsonArray()));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject x = e.getAsJsonObject();
            JsonObject row = c.store.add(REMARK, J.o("noticeId", s(x, "noticeId"), "dateHearing", s(x, "dateHearing"),
                    "attendants", s(x, "attendants"), "argument", s(x, "argument"), "remark", s(x, "remark"),
                    "mobileno", s(x, "mobileno"), "candidateUid", s(x, "uId"), "action", "Remark"));
            JsonObject item = row.deepCopy();
            item.addProperty("createdBy", s(x, "uId"));
            out.add(item);
        }
        return Reply.json(200, J.o("StatusCode", 200, "message", "Remark added", "response", out));
    }

    private static Reply remarks(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject m : c.store.list(REMARK)) {
            if (!s(m, "noticeId").equals(c.q("noticeId"))) continue;
            Store.User u = c.store.user(s(m, "candidateUid"));
            JsonObject item = m.deepCopy();
            item.addProperty("firstName", u == null ? "" : u.firstName);
            item.addProperty("lastName", u == null ? "" : u.lastName);
            item.addProperty("createdDate", s(m, "createdAt"));
            list.add(item);
        }
        return answer(list);
    }

    private static Reply closeCase(Call c) {
        for (JsonElement e : c.json().getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject();
            JsonObject notice = byId(c.store, NOTICE, s(x, "id"));
            if (notice == null || !"Open".equals(s(notice, "status"))) {
                return Reply.json(200, J.o("StatusCode", 409, "Message", "The case is already closed"));
            }
            notice.addProperty("status", J.or(x, "Close", "status"));
            notice.addProperty("closedBy", s(x, "uId"));
            c.store.touch(notice);
        }
        return Reply.json(200, J.o("StatusCode", 201, "Message", "Case closed"));
    }

    private static Reply addOutcome(Call c) {
        JsonObject row = c.obj().deepCopy();
        row.remove("aid");
        row = c.store.add(APPEAL, row);
        row.addProperty("aid", s(row, "id"));
        return Reply.json(200, J.o("message", "Saved", "statusCode", 200));
    }

    private static Reply outcomes(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject a : c.store.list(APPEAL)) {
            if (s(a, "epId").equals(c.q("epId"))) list.add(a.deepCopy());
        }
        return Reply.json(200, J.o("message", list.size() == 0 ? "No data" : "Success", "statusCode", list.size() == 0 ? 204 : 200,
                "uploadDeviationAppeal", list));
    }

    private static Reply addRequest(Call c) {
        JsonObject in = c.obj();
        if (s(in, "reason_remark").trim().isEmpty() || byId(c.store, APPEAL, s(in, "aid")) == null) {
            return Reply.json(200, J.o("message", "Reason and case are required", "statusCode", 400));
        }
        c.store.add(REQUEST, in.deepCopy());
        return Reply.json(200, J.o("message", "Request sent", "statusCode", 200));
    }

    private static java.util.List<JsonObject> expenses(Call c) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject e : c.store.list(CandidateExpenseApi.DAILY_EXPENSE)) {
            if (s(e, "uId").equals(c.q("uId")) && s(e, "epId").equals(c.q("epId"))) rows.add(e);
        }
        return rows;
    }

    private static double amount(JsonObject o, String name) {
        try {
            return Double.parseDouble(s(o, name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean deviated(JsonObject e) {
        return amount(e, "deviation") != 0;
    }

    private static boolean printed(JsonObject e) {
        return s(e, "isPrinted").equals("1") || s(e, "isPrinted").equalsIgnoreCase("true");
    }

    private static Reply expenseCounts(Call c) {
        java.util.List<JsonObject> rows = expenses(c);
        double spent = 0, funds = 0;
        int deviations = 0;
        for (JsonObject e : rows) {
            spent += amount(e, "totalExpense");
            if (deviated(e)) deviations++;
        }
        for (JsonObject f : c.store.list(CandidateExpenseApi.FUND)) {
            if (s(f, "uId").equals(c.q("uId"))) funds += amount(f, "amount");
        }
        int hidden = 0;
        Store.User u = c.store.user(String.valueOf(c.q("uId")));
        for (JsonObject h : c.store.list(CandidateExpenseApi.HIDDEN)) {
            if (u != null && s(h, "candidateMobileNo").equals(u.mobile)) hidden++;
        }
        JsonArray list = new JsonArray();
        list.add(J.o("totalExpense", rows.size(), "daviCount", deviations, "objCount", hidden, "emcCount", 0,
                "totalFundAmount", number(funds), "discrepancy", number(spent - funds)));
        return Reply.json(200, J.o("StatusCode", 200, "message", "Success", "response", list));
    }

    private static Reply deviationSums(Call c) {
        java.util.List<JsonObject> rows = expenses(c);
        int deviations = 0, prints = 0;
        double deviationAmount = 0;
        for (JsonObject e : rows) {
            if (deviated(e)) {
                deviations++;
                deviationAmount += amount(e, "deviation");
            }
            if (printed(e)) prints++;
        }
        int notices = 0;
        for (JsonObject d : c.store.list(NOTICE)) {
            if (s(d, "candidateUid").equals(c.q("uId")) && s(d, "epId").equals(c.q("epId"))) notices++;
        }
        JsonArray list = new JsonArray();
        list.add(J.o("noticeSend", notices, "accepeted", 0, "expAdded", 0,
                "devAvg", rows.isEmpty() ? "0" : number(deviations * 100.0 / rows.size()), "totalDevAmt", number(deviationAmount),
                "daviCount", deviations, "pending", deviations, "printCount", prints, "onTimePrint", prints, "delayedPrint", 0,
                "nullPrint", rows.size() - prints));
        return Reply.json(200, J.o("StatusCode", 200, "message", "Success", "response", list));
    }

    private static Reply dateWise(Call c) {
        Map<String, java.util.List<JsonObject>> byDate = new TreeMap<>();
        for (JsonObject e : expenses(c)) byDate.computeIfAbsent(s(e, "date"), d -> new java.util.ArrayList<>()).add(e);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, java.util.List<JsonObject>> d : byDate.entrySet()) {
            double total = 0;
            int prints = 0;
            for (JsonObject e : d.getValue()) {
                total += amount(e, "totalExpense");
                if (printed(e)) prints++;
            }
            String printDate = prints > 0 ? d.getKey() : "";
            list.add(J.o("date", d.getKey(), "noOfExp", d.getValue().size(), "totalExpense", number(total), "totalPrint", prints,
                    "firstPrintDate", printDate, "lastPrintDate", printDate));
        }
        return answer(list);
    }

    private static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static JsonObject nomination(Store store, String id) {
        return byId(store, CandidateExpenseApi.NOMINATION, id);
    }

    private static JsonObject byId(Store store, String kind, String id) {
        for (JsonObject o : store.list(kind)) {
            if (s(o, "id").equals(id)) return o;
        }
        return null;
    }

    private static String s(JsonObject o, String name) {
        return o == null ? "" : J.or(o, "", name);
    }

    private static Reply answer(JsonArray list) {
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200,
                "message", list.size() == 0 ? "No data" : "Success", "response", list));
    }
}
