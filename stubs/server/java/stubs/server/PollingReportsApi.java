// Stand-in server for the app's back end: the polling-day reports of the election-day dashboard
// (ActivityPollingPercentReport, ActivityPollingResult), answered from the store:
//  - GET /True_Voter/downloadPolingNPRODetails?distId&epId&localBodyId&localBodyType&wardNo&boothNo:
//    one row per booth of that local body (ward and booth "0" = all) that polling officers have
//    reported votes for (kind "boothVote", sent by ElectionPolling through PollingDataWebService):
//    the voters who voted (male, female, other, counted on the booth's voters of the store by
//    serial number), the booth's voters, the percentage, the officer who reported last and when.
//    The filters are echoed (distId, epId, localBodyId, localBodyType) as the phone keeps the rows
//    under them. Answered {"Message", "Response": [...], "StatusCode": 200}, 204 with none.
//  - GET /True_Voter/downloadPRObyEpidnDistId?distId&epId&localBodyId&localBodyType: the team
//    members working in that local body ("0" = all), each with whether they have signed in on
//    the app (appInstalled 1) or not; {"message", "response": [...], "StatusCode"}.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class PollingReportsApi {
    private PollingReportsApi() {
    }

    static void register(Router r) {
        r.add("GET", "/True_Voter/downloadPolingNPRODetails", PollingReportsApi::pollingPercentage);
        r.add("GET", "/True_Voter/downloadPRObyEpidnDistId", PollingReportsApi::proReport);
    }

    private static Reply pollingPercentage(Call c) {
        String lb = c.q("localBodyId"), ward = c.q("wardNo"), booth = c.q("boothNo");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, int[]> votes = new LinkedHashMap<>();
        for (JsonObject v : c.store.records(OfficerModulesApi.BOOTH_VOTE)) {
            if (!s(v, "localBodyId").equals(lb) || !all(ward, s(v, "wardNo")) || !all(booth, s(v, "boothNo"))) continue;
            String key = s(v, "wardNo") + "/" + s(v, "boothNo");
            int[] n = votes.computeIfAbsent(key, k -> new int[3]);
            n[sex(c.store, v)]++;
            Store.User officer = c.store.userByMobile(s(v, "user"));
            Store.User senior = officer == null || officer.parentId == null ? null : c.store.user(officer.parentId);
            rows.put(key, J.o("distId", J.toInt(c.q("distId"), 0), "epId", J.toInt(c.q("epId"), 0),
                    "localBodyId", J.toInt(lb, 0), "localBodyType", J.toInt(c.q("localBodyType"), 0),
                    "localBodyName", localBodyName(c.store, lb), "wardNo", J.toInt(s(v, "wardNo"), 0),
                    "boothNo", J.toInt(s(v, "boothNo"), 0),
                    "officerName", officer == null ? s(v, "user") : (officer.firstName + " " + officer.lastName).trim(),
                    "userMobileNo", s(v, "user"), "seniorMobNo", senior == null ? "" : senior.mobile,
                    "userRoleId", s(v, "role"), "userRoleName", "", "time", s(v, "date")));
        }
        JsonArray list = new JsonArray();
        rows.forEach((key, row) -> {
            int[] n = votes.get(key);
            int voted = n[0] + n[1] + n[2];
            int total = boothVoters(c.store, lb, s(row, "wardNo"), s(row, "boothNo"));
            row.addProperty("totMales", String.valueOf(n[0]));
            row.addProperty("totFeMales", String.valueOf(n[1]));
            row.addProperty("totOthers", String.valueOf(n[2]));
            row.addProperty("totalVoters", total);
            row.addProperty("percentage", total == 0 ? "0" : String.format(Locale.ROOT, "%.2f", voted * 100.0 / total));
            list.add(row);
        });
        JsonObject out = new JsonObject();
        out.addProperty("Message", list.size() == 0 ? "No Data Found" : "Polling percentage");
        out.add("Response", list);
        out.addProperty("StatusCode", list.size() == 0 ? 204 : 200);
        return Reply.json(200, out);
    }

    private static Reply proReport(Call c) {
        String lb = c.q("localBodyId");
        JsonArray list = new JsonArray();
        for (Store.User u : c.store.users()) {
            if (u.parentId == null || u.removed || !all(lb, String.valueOf(u.localBodyMasterId))) continue;
            list.add(J.o("appInstalled", u.registeredAt == null ? 0 : 1,
                    "Senior_name", (u.firstName + " " + u.lastName).trim(), "JuniorMobile_no", u.mobile));
        }
        JsonObject out = new JsonObject();
        out.addProperty("message", list.size() == 0 ? "No Data Found" : "PRO report");
        out.add("response", list);
        out.addProperty("StatusCode", list.size() == 0 ? 204 : 200);
        return Reply.json(200, out);
    }

    /** A filter value: null, "" or "0" take all. */
    private static boolean all(String want, String have) {
        return want == null || want.isEmpty() || want.equals("0") || want.equals(have);
    }

    /** 0 male, 1 female, 2 other: the SEX of the voter of that serial in the booth's ward. */
    private static int sex(Store store, JsonObject vote) {
        for (JsonObject v : store.voters()) {
            if (s(v, "LOCAL_BODY_ID_ONE").equals(s(vote, "localBodyId")) && s(v, "ALLOCATED_WARD").equals(s(vote, "wardNo"))
                    && s(v, "SERIALNO_INWARD").equals(s(vote, "serialNo"))) {
                String sex = s(v, "SEX").toUpperCase(Locale.ROOT);
                return sex.startsWith("M") ? 0 : sex.startsWith("F") ? 1 : 2;
            }
        }
        return 2;
    }

    private static int boothVoters(Store store, String lb, String ward, String booth) {
        int n = 0;
        for (JsonObject v : store.voters()) {
            if (s(v, "LOCAL_BODY_ID_ONE").equals(lb) && s(v, "ALLOCATED_WARD").equals(ward) && s(v, "BOOTH_NO").equals(booth)) n++;
        }
        return n;
    }

    private static String localBodyName(Store store, String lb) {
        for (JsonObject b : store.localBodies) {
            if (s(b, "localBodyMasterId").equals(lb)) return s(b, "localBodyMasterNameEn");
        }
        for (JsonObject v : store.voters()) {
            if (s(v, "LOCAL_BODY_ID_ONE").equals(lb)) return s(v, "LOCAL_BODY_NAME_ONE");
        }
        return "";
    }

    private static String s(JsonObject o, String key) {
        return J.or(o, "", key);
    }
}
