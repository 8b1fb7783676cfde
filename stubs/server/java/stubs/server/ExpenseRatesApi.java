// Stand-in server for the app's back end: the officer's standard rates and the expense screens of the officer hub,
// answered from the store (CandidateExpenseApi's kinds "expenseHead", "subExpenseHead",
// "standardRate", "dailyExpense", "nomination"; OfficerModulesApi's "generalObjection"; the seed's local bodies):
//  - GET /app/downloadlbnamebyepid/?localBodyType&districtId&epId (ExpenseMaster's local-body picker): the seed's local
//    bodies of that district (localBodyType 0: of any type, else of that type) as {"StatusCode":200,"message",
//    "response":[{localBodyId, localBodyName}]}, 204 when none.
//  - GET /app/downloadstandardratebyMono?electionType&districtId&localBodyId&mobileNo&uId&token (ExpenseMaster's
//    "Download standard rates"): the standard rates of that district and local body (of that local-body type, where
//    the rate has one) as [{standardRateId, electionProgramId, electionType, expenseId, subExpenseId, subExpenseType,
//    measuringUnit, standardRate, description}]; subExpenseType is the sub head's id, the phone files it where its
//    own entries keep their sub head's id. 204 when none.
//  - GET /app/downloadSubExpenseType?electionProgramId&districtId&localBodyId&localBodyType&expenseId (ExpenseMaster):
//    the sub heads of that head (the state's, and those uploaded for that district) as [{subExpenseId, subExpenseType,
//    expenseId, districtId, localBodyId, localBodyType}] (the place asked), 204 when none.
//  - POST /ExpenseManagement.svc/InsertSubExpenseType/subExpenseData {subExpenseData:[{MobileId, EID, SubExpenseType,
//    DistId, LocalBodyId, ElectionType, epid, InsertBy}]} (AddSubExpenseHead's Upload, UploadSubExpenseTypeWS): each new
//    sub head stored as kind "subExpenseHead" of head EID (one of that head with that name is not stored again);
//    answers {"InsertSubExpenseTypeResult":[{Status "1", SEID (its subExpenseId), MobileId}]}.
//  - GET /Elect_Hub/DownloadExpenseLimit?localBodyType (ShowDownloadedExpenseLimit): the expense limits the web side
//    set for that local-body type (kind "expenseLimit": localBodyType, electionType, cityType, maxExpenseLimit) as
//    {"StatusCode":"200","response":[...]}, 204 when none.
//  - GET /service/votingobjectioncount?distId&localBodyType&localBodyId&wardNo&epId&type (ObjectionwiseShowExpenses):
//    the daily expenses uploaded in that programme, district and local body (of the ward, unless 0) on which general
//    objections were raised, each with its id, countNo (how many), the heads' names, its figures and its candidate,
//    as {"StatusCode":"200","response":[...]}, 204 when none.
//  - POST /ElectionApi/dailyExpensecountcandidateList {wardNo, localBodyId, localBodyType, epId, distId}
//    (WardWiseCandidateExpenseReport): per nomination of that ward (placed there by scrutiny, or with daily expenses
//    uploaded there) [{firstName, lastName, nominationId, totExpCount, totExpSum, deviation (its expenses with a
//    deviation), emcCount (general objections raised on them), voterObjCount "0", printFor (its printed expenses),
//    disqualificationStatus "0", apeal_status "0"}] with "Message"; 204 when none.
//  - ExpenseManagement.asmx InsertDailyExpenseAcceptStatus(acceptData "serverId*acceptOrRejected*modifiedBy#...")
//    (ShowDailyExpenseReport2's Submit, UploadDailyExpensesStatus; PublicVoterServicesApi hands the operation here):
//    the officer's decision kept on each daily expense (offAcceptStatus, officerMoNo, statusUpdateDate); answers
//    "serverId*1#" for each one stored ("serverId*0#" for an unknown id), "0" when the data holds none.
// GET /Service/totalExpense (ExpenseDashboard's candidate-wise bar chart) is NominationStatusApi's /True_Voter/totalExpense.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExpenseRatesApi {
    public static final String EXPENSE_LIMIT = "expenseLimit";

    private ExpenseRatesApi() {
    }

    static void register(Router r) {
        r.add("GET", "/app/downloadlbnamebyepid", ExpenseRatesApi::localBodies);
        r.add("GET", "/app/downloadstandardratebyMono", ExpenseRatesApi::rates);
        r.add("GET", "/app/downloadSubExpenseType", ExpenseRatesApi::subHeads);
        r.add("POST", "/ExpenseManagement.svc/InsertSubExpenseType/subExpenseData", ExpenseRatesApi::addSubHeads);
        r.add("GET", "/Elect_Hub/DownloadExpenseLimit", ExpenseRatesApi::limits);
        r.add("GET", "/service/votingobjectioncount", ExpenseRatesApi::objectedExpenses);
        r.add("POST", "/ElectionApi/dailyExpensecountcandidateList", ExpenseRatesApi::wardCandidates);
    }

    private static Reply localBodies(Call c) {
        String type = c.q("localBodyType") == null ? "0" : c.q("localBodyType");
        JsonArray list = new JsonArray();
        synchronized (c.store) {
            for (JsonObject b : c.store.localBodies) {
                if (s(b, "districtId").equals(c.q("districtId")) && (type.equals("0") || s(b, "type").equals(type))) {
                    list.add(J.o("localBodyId", J.i(b, 0, "localBodyMasterId"), "localBodyName", s(b, "localBodyMasterNameEn")));
                }
            }
        }
        return answer(list, 200);
    }

    private static Reply rates(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject r : c.store.list(CandidateExpenseApi.RATE)) {
            if (!s(r, "districtId").equals(c.q("districtId")) || !s(r, "localBodyId").equals(c.q("localBodyId"))
                    || !(s(r, "localBodyType").isEmpty() || s(r, "localBodyType").equals(c.q("electionType")))) {
                continue;
            }
            JsonObject item = J.o("standardRateId", s(r, "id"), "electionType", s(r, "localBodyType"), "subExpenseType", s(r, "subExpenseId"));
            for (String f : new String[]{"electionProgramId", "expenseId", "subExpenseId", "measuringUnit", "standardRate", "description"}) {
                item.addProperty(f, s(r, f));
            }
            list.add(item);
        }
        return answer(list, 200);
    }

    private static Reply subHeads(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject sub : c.store.list(CandidateExpenseApi.SUB_HEAD)) {
            if (!s(sub, "expenseId").equals(c.q("expenseId"))
                    || !(s(sub, "districtId").isEmpty() || s(sub, "districtId").equals(c.q("districtId")))) {
                continue;
            }
            list.add(J.o("subExpenseId", s(sub, "subExpenseId"), "subExpenseType", s(sub, "subExpenseType"), "expenseId", s(sub, "expenseId"),
                    "districtId", q(c, "districtId"), "localBodyId", q(c, "localBodyId"), "localBodyType", q(c, "localBodyType")));
        }
        return answer(list, 200);
    }

    private static Reply addSubHeads(Call c) {
        JsonElement data = J.parseObject(c.text()).get("subExpenseData");
        JsonArray out = new JsonArray();
        for (JsonElement e : data != null && data.isJsonArray() ? data.getAsJsonArray() : new JsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject row = null;
            for (JsonObject sub : c.store.list(CandidateExpenseApi.SUB_HEAD)) {
                if (s(sub, "expenseId").equals(s(in, "EID")) && s(sub, "subExpenseType").equalsIgnoreCase(s(in, "SubExpenseType").trim())) row = sub;
            }
            if (row == null) {
                row = c.store.add(CandidateExpenseApi.SUB_HEAD, J.o("expenseId", s(in, "EID"), "subExpenseType", s(in, "SubExpenseType").trim(),
                        "districtId", s(in, "DistId"), "localBodyId", s(in, "LocalBodyId"), "localBodyType", s(in, "ElectionType"),
                        "epId", s(in, "epid"), "insertBy", s(in, "InsertBy")));
                row.addProperty("subExpenseId", s(row, "id"));
            }
            out.add(J.o("Status", "1", "SEID", s(row, "subExpenseId"), "MobileId", s(in, "MobileId")));
        }
        return Reply.json(200, J.o("InsertSubExpenseTypeResult", out));
    }

    private static Reply limits(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject l : c.store.list(EXPENSE_LIMIT)) {
            if (!s(l, "localBodyType").equals(c.q("localBodyType"))) continue;
            list.add(J.o("electionType", s(l, "electionType"), "cityType", s(l, "cityType"), "maxExpenseLimit", s(l, "maxExpenseLimit")));
        }
        return answer(list, "200");
    }

    /** The daily expenses of the programme, district and local body asked (of the ward, unless empty or 0). */
    private static java.util.List<JsonObject> expensesOf(Store store, String epId, String distId, String localBodyId, String wardNo) {
        String ward = wardNo == null ? "" : wardNo.trim();
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject e : store.list(CandidateExpenseApi.DAILY_EXPENSE)) {
            if (s(e, "epId").equals(epId) && s(e, "distId").equals(distId) && s(e, "localBodyId").equals(localBodyId)
                    && (ward.isEmpty() || ward.equals("0") || ward.equals(s(e, "wardNo")))) {
                out.add(e);
            }
        }
        return out;
    }

    /** How many general objections were raised on the uploaded daily expense. */
    private static int objections(Store store, JsonObject expense) {
        int n = 0;
        for (JsonObject o : store.list(OfficerModulesApi.GENERAL_OBJECTION)) {
            if (s(o, "expenseId").equals(s(expense, "id"))) n++;
        }
        return n;
    }

    private static Reply objectedExpenses(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject e : expensesOf(c.store, c.q("epId"), c.q("distId"), c.q("localBodyId"), c.q("wardNo"))) {
            int count = objections(c.store, e);
            if (count == 0) continue;
            JsonObject n = nomination(c.store, s(e, "nominationId"));
            JsonObject row = J.o("id", s(e, "id"), "PK_Id", s(e, "id"), "countNo", String.valueOf(count),
                    "expenseType", name(c.store, CandidateExpenseApi.HEAD, "eId", s(e, "expenseId"), "expenseType"),
                    "subExpenseType", name(c.store, CandidateExpenseApi.SUB_HEAD, "subExpenseId", s(e, "subExpenseId"), "subExpenseType"),
                    "usrName", n == null ? "" : (s(n, "firstName") + " " + s(n, "lastName")).trim(), "userMobileNo", n == null ? "" : s(n, "userNumber"),
                    "localBodyNameID", s(e, "localBodyId"), "candidateDistrict", s(e, "distId"), "insertDate", s(e, "createdAt"));
            for (String f : new String[]{"date", "wardNo", "localBodyType", "qty_Size_Area", "rate", "standardRate", "totalExpense", "deviation",
                    "paymentMode", "paymentType", "paidAmount", "balancePayment", "invoiceNo", "firmName", "firmOwnerMobNo", "chequeNo",
                    "partyName", "partyNo", "sourceOfExpense", "unit", "candidateRole", "reffrenceMobile"}) {
                row.addProperty(f, s(e, f));
            }
            list.add(row);
        }
        return answer(list, "200");
    }

    private static Reply wardCandidates(Call c) {
        JsonObject ask = c.obj();
        String epId = s(ask, "epId"), distId = s(ask, "distId"), body = s(ask, "localBodyId"), ward = s(ask, "wardNo");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject n : c.store.list(CandidateExpenseApi.NOMINATION)) {
            if (s(n, "epId").equals(epId) && s(n, "distId").equals(distId) && s(n, "localBodyId").equals(body) && s(n, "wardNumber").equals(ward)) {
                rows.put(s(n, "id"), candidateRow(n));
            }
        }
        for (JsonObject e : expensesOf(c.store, epId, distId, body, ward)) {
            JsonObject n = nomination(c.store, s(e, "nominationId"));
            String key = n == null ? s(e, "nominationId") : s(n, "id");
            JsonObject row = rows.computeIfAbsent(key, k -> candidateRow(n == null ? J.o("id", k) : n));
            add(row, "totExpCount", 1);
            row.addProperty("totExpSum", String.valueOf(Math.round(Double.parseDouble(s(row, "totExpSum")) + amount(s(e, "totalExpense")))));
            if (amount(s(e, "deviation")) != 0) add(row, "deviation", 1);
            if (s(e, "isPrinted").equals("1")) add(row, "printFor", 1);
            add(row, "emcCount", objections(c.store, e));
        }
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        String message = list.size() == 0 ? "No data" : "Success";
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? 204 : 200, "Message", message, "message", message, "response", list));
    }

    private static JsonObject candidateRow(JsonObject n) {
        return J.o("firstName", s(n, "firstName"), "lastName", s(n, "lastName"), "nominationId", s(n, "id"), "totExpCount", "0",
                "totExpSum", "0", "deviation", "0", "voterObjCount", "0", "emcCount", "0", "printFor", "0",
                "disqualificationStatus", "0", "apeal_status", "0");
    }

    private static void add(JsonObject row, String field, int n) {
        row.addProperty(field, String.valueOf(Integer.parseInt(s(row, field)) + n));
    }

    /**
     * ExpenseManagement.asmx InsertDailyExpenseAcceptStatus (PublicVoterServicesApi hands the operation here): each
     * "serverId*acceptOrRejected*modifiedBy" kept on that daily expense; answers "serverId*1#" per stored decision.
     */
    static String acceptStatus(Store store, String data) {
        StringBuilder answer = new StringBuilder();
        for (String record : (data == null ? "" : data.trim()).split("#")) {
            String[] f = record.split("\\*", -1);
            if (f[0].trim().isEmpty()) continue;
            JsonObject e = null;
            for (JsonObject d : store.list(CandidateExpenseApi.DAILY_EXPENSE)) {
                if (s(d, "id").equals(f[0].trim())) e = d;
            }
            if (e != null) {
                e.addProperty("offAcceptStatus", f.length > 1 ? f[1] : "");
                e.addProperty("officerMoNo", f.length > 2 ? f[2] : "");
                e.addProperty("statusUpdateDate", java.time.LocalDate.now().toString());
                store.touch(e);
            }
            answer.append(f[0].trim()).append('*').append(e == null ? "0" : "1").append('#');
        }
        return answer.length() == 0 ? "0" : answer.toString();
    }

    /** The nomination with that id or registration number, or null. */
    private static JsonObject nomination(Store store, String idOrRegNo) {
        for (JsonObject n : store.list(CandidateExpenseApi.NOMINATION)) {
            if (idOrRegNo.equals(s(n, "id")) || idOrRegNo.equals(s(n, "nominationRegNo"))) return n;
        }
        return null;
    }

    /** The field "name" of the record of that kind whose "key" is value, "" when none. */
    private static String name(Store store, String kind, String key, String value, String name) {
        for (JsonObject r : store.list(kind)) {
            if (s(r, key).equals(value)) return s(r, name);
        }
        return "";
    }

    private static double amount(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException notANumber) {
            return 0;
        }
    }

    private static String q(Call c, String name) {
        return c.q(name) == null ? "" : c.q(name);
    }

    private static String s(JsonObject o, String name) {
        return J.or(o, "", name);
    }

    private static Reply answer(JsonArray list, Object ok) {
        return Reply.json(200, J.o("StatusCode", list.size() == 0 ? (ok instanceof String ? "204" : 204) : ok,
                "message", list.size() == 0 ? "No data" : "Success", "response", list));
    }
}
