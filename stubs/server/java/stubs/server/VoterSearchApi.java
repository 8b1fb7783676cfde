// Stand-in server for the app's back end: the legacy voter lists and search,
// answered from the stored roll (Store.voters) and records:
//  - GET /api/VoterAPI/GetSectionAddressDetails?AssemblyId&PartNo (VoterList_Activity's section download):
//    the sections of that AC and part, those of the roll's voters (SECTION_NO, section_name_en,
//    section_name_v1) and then the control chart's (kind "newSection", as the ward database holds them), as
//    {"StatusCode":200, "GetSectionAddressDetails": "<JSON text of [{sectioN_NO, sectioN_ID, sectioN_NAME_V1,
//    sectioN_NAME_EN, aC_NO, parT_NO}]>"}; StatusCode 404 (and "[]") when there are none.
//  - GET /Value/GetVoterCountNew?AssemblyId=AC_<ac> and /Value/GetMobileCountWithAC?AssemblyId=<ac>
//    (ActivityAcNoWiseReport): per part of the AC's voters, by part number, {AC_NO, PART_NO, VOTER_COUNT,
//    SurveyCount} (the voter surveys of the part, kind "voterSurvey") or {..., MOBILECOUNT} (its voters with
//    a mobile number, on the roll or in a survey), as a token whose payload's "unique_name" is the JSON text
//    of the rows; one row with NoData "107" when the AC has no voters.
//  - GET /Value/GetWardWiseDetails?AssemblyId&WardNo&MaxServerId&LocalBodyId&localBodyType and
//    /Value/GetVoterlistBoothWiseWordWithPhoto?...&BoothNo (ShowVoterListVoterNameActivity's next records):
//    the voters of that local body and ward (and booth; and AC when one is given) after MaxServerId (a
//    voter's AUTO_ID is its place on the stored roll, from 1), in the same token form; NoData "107" when none.
//  - SOAP WebService1.asmx downloadPhoto(photoCode) (see VoterRollApi): the PHOTO (Base64) of the voter
//    whose VUI_CODE is that code; empty when there is none.
//  - SOAP OtherWebService.asmx insertBogusVoters(information) (see BoothResultsApi): "regId*ward*serial*
//    reason" (regId encrypted as LegacyLoginApi.decrypt reads it; reason 1 never seen, 2 died, 3 shifted),
//    stored as kind "bogusVoter"; answers "1", "0" for a short payload.
//  - SOAP FamiliesWebService.asmx getFamilies(regid) (see PublicVoterServicesApi, regid encrypted): the
//    emergency contacts InsertFamilies stored for that registration, each a <Table> of PersonName, MobileNo,
//    Relation_E and RelativeId (the relation id: the relatives' list names it from the phone's ids), RegId in the
//    escaped NewDataSet of the result.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class VoterSearchApi {
    private VoterSearchApi() {
    }

    static final String BOGUS_VOTER = "bogusVoter";

    /** The next-records keys, each with the stored column it is read from (none: empty). */
    private static final String[][] WARD_KEYS = {{"SerialNumberInWard2", "SERIALNO_INWARD"}, {"WardNumber2", "ALLOCATED_WARD"},
            {"EPIC_NO", "IDCARD_ID"}, {"FM_NAME_V1", "FNAME_M"}, {"LASTNAME_V1", "LNAME_M"}, {"RLN_FM_NM_V1", "RELATION_FNAME_M"},
            {"RLN_L_NM_V1", "RELATION_LNAME_M"}, {"FM_NAME_EN", "FNAME_E"}, {"LASTNAME_EN", "LNAME_E"}, {"RLN_FM_NM_EN", "RELATION_FNAME_E"},
            {"GENDER", "SEX"}, {"AGE", "AGE"}, {"AC_NO", "ACNO"}, {"PART_NO", "PART_NO"}, {"SLNOINPART", "SRNO"},
            {"BoothNumber2", "BOOTH_NO"}, {"SerialNumberInBooth2", "SERIALNO_INBOOTH"}, {"BoothAddress2", "BOOTH_ADDRESS"},
            {"SECTION_NO_OLD", "SECTION_NO"}, {"C_HOUSE_NO", "HOUSE_NO"}, {"C_HOUSE_NO_V1", "HOUSE_NO_M"},
            {"LocalBodyId2", "LOCAL_BODY_ID_ONE"}, {"LocalBodyName_V1_2", "LOCAL_BODY_NAME_ONE"}, {"LocalBodyName2", "LOCAL_BODY_NAME_ONE"},
            {"LocalBodyName3", ""}, {"SerialNumberInWard3", ""}, {"SectionName_M", "section_name_v1"},
            {"SectionName_E", "section_name_en"}, {"DOB", "DOB"}, {"PHOTO", "PHOTO"}};

    static void register(Router r) {
        r.add("GET", "/api/VoterAPI/GetSectionAddressDetails", VoterSearchApi::sections);
        r.add("GET", "/Value/GetVoterCountNew", c -> partCounts(c, false));
        r.add("GET", "/Value/GetMobileCountWithAC", c -> partCounts(c, true));
        r.add("GET", "/Value/GetWardWiseDetails", VoterSearchApi::wardVoters);
        r.add("GET", "/Value/GetVoterlistBoothWiseWordWithPhoto", VoterSearchApi::wardVoters);
    }

    private static Reply sections(Call c) {
        String ac = c.q("AssemblyId"), part = c.q("PartNo");
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject v : c.store.voters()) {
            if (!number(J.s(v, "ACNO"), ac) || !number(J.s(v, "PART_NO"), part)) continue;
            String no = J.or(v, "", "SECTION_NO");
            found.putIfAbsent(no, J.o("sectioN_NO", no, "sectioN_ID", no, "sectioN_NAME_V1", J.or(v, "", "section_name_v1"),
                    "sectioN_NAME_EN", J.or(v, "", "section_name_en"), "aC_NO", J.s(v, "ACNO"), "parT_NO", J.s(v, "PART_NO")));
        }
        for (JsonObject n : c.store.records(OfficerModulesApi.SECTION)) {
            if (!number(J.s(n, "acNo"), ac) || !number(J.s(n, "partNo"), part)) continue;
            String no = J.or(n, "", "sectionNo");
            found.putIfAbsent(no, J.o("sectioN_NO", no, "sectioN_ID", J.s(n, "id"), "sectioN_NAME_V1", "",
                    "sectioN_NAME_EN", J.or(n, "", "section_Name_En"), "aC_NO", J.s(n, "acNo"), "parT_NO", J.s(n, "partNo")));
        }
        return Reply.json(200, J.o("StatusCode", found.isEmpty() ? 404 : 200, "Message", found.isEmpty() ? "No Data Found" : "Success",
                "GetSectionAddressDetails", J.a(found.values()).toString()));
    }

    private static Reply partCounts(Call c, boolean mobile) {
        String ac = c.q("AssemblyId") == null ? "" : c.q("AssemblyId").replaceAll("[^0-9]", "");
        Map<Integer, Integer> voters = new TreeMap<>();
        Map<Integer, java.util.Set<String>> withMobile = new TreeMap<>();
        for (JsonObject v : c.store.voters()) {
            if (!number(J.s(v, "ACNO"), ac)) continue;
            int part = SurveyApi.part(v);
            voters.merge(part, 1, Integer::sum);
            withMobile.computeIfAbsent(part, k -> new java.util.HashSet<>());
            if (!J.or(v, "", "VOTERMOBILENO", "MOB_NUMBER", "mobileNo").trim().isEmpty()) withMobile.get(part).add(SurveyApi.voterKey(v));
        }
        Map<Integer, Integer> surveys = new TreeMap<>();
        for (JsonObject r : c.store.records("voterSurvey")) {
            JsonObject d = r.getAsJsonObject("data");
            if (d == null || !number(String.valueOf(SurveyApi.ac(d)), ac) || !voters.containsKey(SurveyApi.part(d))) continue;
            surveys.merge(SurveyApi.part(d), 1, Integer::sum);
            if (!J.or(d, "", "mobileNo", "mobileNumber", "mobile", "voterMobileNo", "VOTERMOBILENO").trim().isEmpty()) {
                withMobile.get(SurveyApi.part(d)).add(SurveyApi.voterKey(d));
            }
        }
        JsonArray rows = new JsonArray();
        voters.forEach((part, n) -> rows.add(J.o("Error", "", "NoData", "", "AC_NO", ac, "PART_NO", String.valueOf(part),
                "VOTER_COUNT", String.valueOf(n), mobile ? "MOBILECOUNT" : "SurveyCount",
                String.valueOf(mobile ? withMobile.get(part).size() : surveys.getOrDefault(part, 0)))));
        return token(rows);
    }

    private static Reply wardVoters(Call c) {
        String booth = c.q("BoothNo"), ac = c.q("AssemblyId");
        int after = J.toInt(c.q("MaxServerId"), 0);
        JsonArray rows = new JsonArray();
        List<JsonObject> roll = c.store.voters();
        for (int i = after; i < roll.size(); i++) {
            JsonObject v = roll.get(i);
            if (!same(J.s(v, "LOCAL_BODY_ID_ONE"), c.q("LocalBodyId")) || !same(J.s(v, "ALLOCATED_WARD"), c.q("WardNo"))
                    || (booth != null && !booth.isBlank() && !same(J.s(v, "BOOTH_NO"), booth))
                    || (J.toInt(ac, 0) != 0 && !number(J.s(v, "ACNO"), ac))) continue;
            JsonObject row = J.o("Error", "", "NoData", "", "AUTO_ID", String.valueOf(i + 1));
            for (String[] k : WARD_KEYS) row.addProperty(k[0], k[1].isEmpty() ? "" : J.or(v, "", k[1]));
            rows.add(row);
        }
        return token(rows);
    }

    /** SOAP downloadPhoto(photoCode) of WebService1.asmx. */
    static String photo(Store store, String code) {
        if (code == null || code.isBlank()) return "";
        for (JsonObject v : store.voters()) {
            if (same(J.s(v, "VUI_CODE"), code)) return J.or(v, "", "PHOTO");
        }
        return "";
    }

    /** SOAP insertBogusVoters(information) of OtherWebService.asmx: "1" once stored. */
    static String bogusVoter(Store store, String information) {
        String[] f = information == null ? new String[0] : information.split("\\*", -1);
        if (f.length < 4) return "0";
        String regId = LegacyLoginApi.decrypt(f[0]);
        store.add(BOGUS_VOTER, J.o("regId", regId == null ? f[0] : regId, "wardNo", f[1], "serialInWard", f[2], "reason", f[3]));
        return "1";
    }

    /** SOAP getFamilies(regid) of FamiliesWebService.asmx: the registration's stored emergency contacts as a NewDataSet. */
    static String families(Store store, String encryptedRegId) {
        String regId = LegacyLoginApi.decrypt(encryptedRegId);
        StringBuilder sb = new StringBuilder("<NewDataSet>");
        for (JsonObject f : store.records(PublicVoterServicesApi.EMERGENCY_CONTACT)) {
            if (regId == null || !regId.equals(J.s(f, "regId"))) continue;
            String relation = J.or(f, "", "relationId");
            sb.append("<Table><PersonName>").append(xml(J.or(f, "", "personName"))).append("</PersonName><MobileNo>")
                    .append(xml(J.or(f, "", "mobileNo"))).append("</MobileNo><Relation_E>").append(xml(relation))
                    .append("</Relation_E><RelativeId>").append(xml(relation)).append("</RelativeId><RegId>")
                    .append(xml(regId)).append("</RegId></Table>");
        }
        return sb.append("</NewDataSet>").toString();
    }

    /** The rows as the legacy services' token: its payload's "unique_name" is their JSON text (NoData "107" for none). */
    private static Reply token(JsonArray rows) {
        if (rows.size() == 0) rows.add(J.o("Error", "", "NoData", "107"));
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String payload = J.o("unique_name", rows.toString()).toString();
        return Reply.text(200, "text/plain", b64.encodeToString("{\"alg\":\"none\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".");
    }

    /** The SOAP 1.1 answer of an operation (namespace http://tempuri.org/) with its result text. */
    static Reply soap(String op, String result) {
        return Reply.text(200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>" + xml(result)
                + "</" + op + "Result></" + op + "Response></soap:Body></soap:Envelope>");
    }

    private static boolean same(String a, String b) {
        return a != null && b != null && a.trim().equals(b.trim());
    }

    private static boolean number(String a, String b) {
        return a != null && b != null && J.toInt(a.trim(), -1) == J.toInt(b.trim(), -2);
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
