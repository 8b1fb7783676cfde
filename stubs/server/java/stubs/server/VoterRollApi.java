// Stand-in server for the app's back end: the state roll site's SOAP service WebService1.asmx
// (namespace http://tempuri.org/), answered from the stored voter rows (Store.voters, VOTER_LIST
// column names). Operations, chosen by the SOAPAction header:
//  - downloadfromWard(localBody, wardno, boothNo, count): the ward's voters (of the booth when one
//    is given) after the first count, each a <Table> of VOTER_LIST columns inside the escaped
//    <NewDataSet> text of downloadfromWardResult; "Error=3" when there are none.
//  - GetVoterDetails(Assembly, FirstName, LastName, PageSize, PageIndex): the AC's voters whose
//    names start with the given ones (of one local body when LocalBody is given), one page, in
//    the same form.
//  - GetVoterDetailsByIdCard(Assembly, IdCardNo): the AC's voter with that EPIC number, same form.
//  - Districts(): the seed's districts (DistrictCode, DistrictName, DistrictName_M), same form.
//  - downloadPhoto(photoCode): a voter's photo, see VoterSearchApi.
// And GET /Value/GetLocalBodyIds?DistrictId&LocalBodyType&AcId: the seed's local bodies of that district
// and type (the callers' LocalBodyType: Municipal Corporation 5, Municipal Council 4, Nagar Panchayat 2, Zilla
// Parishad 3, Panchayat Samiti 6, Gram Panchayat 1, is the seed's type 1 to 6 in that order)
// (localBodyMasterId, localBodyMasterNameEn, the first of acNos) and those of the stored
// voters (LOCAL_BODY_ID_ONE, LOCAL_BODY_NAME_ONE, ACNO) of that district (District_ID or DistId)
// and LocalBodyType, and assembly when given, as {"StatusCode":200,"response":[{localBodyId,
// localBodyName, acNo}...]}, or StatusCode 204 with none.
// And the part-wise zip of the legacy download: GET /Value/GetPartWiseDetailsInZip
// ?AssemblyId&PartNo answers {"Message","ZipFilePath"}, the address of GET /Value/PartWiseZip,
// which builds the zip from the stored voters of that AC (and part when given): one
// "MH_AC_<ac>_<part>.txt" per part, a JSON array of the voter rows.
// And the family of a voter: GET /Value/DownloadFamilyWiseDetails?RlnLName&SectionNo
// &AssemblyId&PartNo&SlNoInPart: the stored voters of that AC and part with that surname (and
// section when given), as a token whose payload's "unique_name" is the JSON text of the rows in
// the download's keys; one row with NoData "107" when there are none.
// And the part's voters of the legacy download: GET /Value/GetPartWiseDetails?AssemblyId&PartNo,
// and the voter of an EPIC number (the profile's lookup): GET /Value/GetPartWiseDetailsOnEPICNoACNO
// ?EPICNo&ST_CODE&AC_NO: {"Message","StatusCode":200,"Response":[rows in the download's keys]}; with none, one
// row with NoData "107" (the part) or HTTP and StatusCode 404 (the EPIC: the profile tells the user it is not in the roll).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class VoterRollApi {
    private VoterRollApi() {
    }

    static void register(Router r) {
        r.add("*", "/WebService/WebService1.asmx", VoterRollApi::soap);
        r.add("GET", "/Value/GetLocalBodyIds", VoterRollApi::localBodies);
        r.add("GET", "/Value/GetPartWiseDetailsInZip", VoterRollApi::partZipAddress);
        r.add("GET", "/Value/PartWiseZip", VoterRollApi::partZip);
        r.add("GET", "/Value/DownloadFamilyWiseDetails", VoterRollApi::family);
        r.add("GET", "/Value/GetPartWiseDetails", c -> partRows(c, 200, v -> sameNumber(v, "ACNO", c.q("AssemblyId"))
                && sameNumber(v, "PART_NO", c.q("PartNo"))));
        r.add("GET", "/Value/GetPartWiseDetailsOnEPICNoACNO", c -> partRows(c, 404, v -> sameNumber(v, "ACNO", c.q("AC_NO"))
                && same(v, "IDCARD_ID", c.q("EPICNo"))));
    }

    private static Reply soap(Call c) {
        String action = c.header("SOAPAction");
        String op = action == null ? "" : action.replace("\"", "").replaceFirst(".*/", "");
        String body = c.text();
        List<JsonObject> rows;
        switch (op) {
            case "downloadfromWard": {
                String localBody = arg(body, "localBody");
                String ward = arg(body, "wardno");
                String booth = arg(body, "boothNo");
                int skip = J.toInt(arg(body, "count"), 0);
                rows = new ArrayList<>();
                for (JsonObject v : c.store.voters()) {
                    if (same(v, "LOCAL_BODY_ID_ONE", localBody) && same(v, "ALLOCATED_WARD", ward)
                            && (booth == null || booth.isEmpty() || same(v, "BOOTH_NO", booth))) {
                        rows.add(v);
                    }
                }
                rows = rows.subList(Math.min(Math.max(skip, 0), rows.size()), rows.size());
                break;
            }
            case "GetVoterDetails": {
                String ac = arg(body, "Assembly");
                String first = arg(body, "FirstName");
                String last = arg(body, "LastName");
                String localBody = arg(body, "LocalBody");
                int size = Math.max(J.toInt(arg(body, "PageSize"), 50), 1);
                int page = Math.max(J.toInt(arg(body, "PageIndex"), 1), 1);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject v : c.store.voters()) {
                    if (sameNumber(v, "ACNO", ac) && starts(v, "FNAME_E", first) && starts(v, "LNAME_E", last)
                            && (localBody == null || localBody.isEmpty() || same(v, "LOCAL_BODY_ID_ONE", localBody))) {
                        found.add(v);
                    }
                }
                int from = Math.min((page - 1) * size, found.size());
                rows = found.subList(from, Math.min(from + size, found.size()));
                break;
            }
            case "GetVoterDetailsByIdCard": {
                String ac = arg(body, "Assembly");
                String epic = arg(body, "IdCardNo");
                rows = new ArrayList<>();
                for (JsonObject v : c.store.voters()) {
                    if (sameNumber(v, "ACNO", ac) && epic != null && same(v, "IDCARD_ID", epic.toUpperCase())) {
                        rows.add(v);
                    }
                }
                break;
            }
            case "Districts":
                rows = c.store.districts;
                break;
            case "downloadPhoto":
                return VoterSearchApi.soap(op, VoterSearchApi.photo(c.store, arg(body, "photoCode")));
            default:
                return fault("Server did not recognize the value of HTTP Header SOAPAction: " + action);
        }
        String result = rows.isEmpty() ? "Error=3" : dataSet(rows);
        return Reply.text(200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>" + escape(result) + "</" + op + "Result>"
                + "</" + op + "Response></soap:Body></soap:Envelope>");
    }

    /** The seed's local body type of each of the callers' LocalBodyType codes. */
    static final Map<String, String> SEED_TYPE = Map.of("5", "1", "4", "2", "2", "3", "3", "4", "6", "5", "1", "6");

    private static Reply localBodies(Call c) {
        String district = c.q("DistrictId");
        String type = c.q("LocalBodyType");
        String ac = c.q("AcId");
        String seedType = SEED_TYPE.get(type == null ? "" : type.trim());
        Map<String, JsonObject> found = new java.util.LinkedHashMap<>();
        for (JsonObject b : c.store.localBodies) {
            String acs = J.or(b, "", "acNos");
            if (sameNumber(b, "districtId", district) && sameNumber(b, "type", seedType)
                    && (ac == null || ac.isEmpty() || java.util.Arrays.asList(acs.split(",")).contains(ac.trim()))) {
                found.put(J.s(b, "localBodyMasterId"), J.o("localBodyId", J.s(b, "localBodyMasterId"),
                        "localBodyName", J.or(b, "", "localBodyMasterNameEn"), "acNo", acs.split(",")[0]));
            }
        }
        for (JsonObject v : c.store.voters()) {
            if ((same(v, "District_ID", district) || same(v, "DistId", district)) && same(v, "LocalBodyType", type)
                    && (ac == null || ac.isEmpty() || sameNumber(v, "ACNO", ac))
                    && v.has("LOCAL_BODY_ID_ONE") && !found.containsKey(v.get("LOCAL_BODY_ID_ONE").getAsString())) {
                JsonObject b = new JsonObject();
                b.addProperty("localBodyId", v.get("LOCAL_BODY_ID_ONE").getAsString());
                b.addProperty("localBodyName", v.has("LOCAL_BODY_NAME_ONE") ? v.get("LOCAL_BODY_NAME_ONE").getAsString() : "");
                b.addProperty("acNo", v.has("ACNO") ? v.get("ACNO").getAsString() : "");
                found.put(b.get("localBodyId").getAsString(), b);
            }
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        found.values().forEach(list::add);
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusCode", list.size() == 0 ? 204 : 200);
        reply.addProperty("message", list.size() == 0 ? "No Data Found" : "Success");
        reply.add("response", list);
        return Reply.json(200, reply);
    }

    private static Reply partZipAddress(Call c) {
        String ac = c.q("AssemblyId");
        String part = c.q("PartNo");
        JsonObject reply = new JsonObject();
        reply.addProperty("Message", "Success");
        reply.addProperty("ZipFilePath", "https://data.service.example/Value/PartWiseZip?AssemblyId=" + (ac == null ? "" : ac)
                + "&PartNo=" + (part == null ? "" : part));
        return Reply.json(200, reply);
    }

    private static Reply partZip(Call c) {
        String ac = c.q("AssemblyId");
        String part = c.q("PartNo");
        Map<String, com.google.gson.JsonArray> parts = new java.util.TreeMap<>();
        for (JsonObject v : c.store.voters()) {
            if (sameNumber(v, "ACNO", ac) && (part == null || part.isEmpty() || sameNumber(v, "PART_NO", part))) {
                String p = v.has("PART_NO") ? v.get("PART_NO").getAsString() : "0";
                parts.computeIfAbsent(p, k -> new com.google.gson.JsonArray()).add(v);
            }
        }
        if (parts.isEmpty()) {
            return Reply.text(404, "text/plain", "No voters");
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (Map.Entry<String, com.google.gson.JsonArray> e : parts.entrySet()) {
                zip.putNextEntry(new java.util.zip.ZipEntry("MH_AC_" + J.toInt(ac, 0) + "_" + e.getKey() + ".txt"));
                zip.write(e.getValue().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (java.io.IOException e) {
            return Reply.text(500, "text/plain", e.getMessage());
        }
        return Reply.bytes("application/zip", bytes.toByteArray());
    }

    /** The download's keys, each with the stored column it is read from (none: empty). */
    private static final String[][] FAMILY_KEYS = {{"AUTO_ID", "SRNO"}, {"SLNOINPART_OLD", "SRNO"}, {"WARD_NO_OLD", "ALLOCATED_WARD"},
            {"EPIC_NO", "IDCARD_ID"}, {"FM_NAME_V1", "FNAME_M"}, {"LASTNAME_V1", "LNAME_M"}, {"RLN_FM_NM_V1", "RELATION_FNAME_M"},
            {"RLN_L_NM_V1", "RELATION_LNAME_M"}, {"FM_NAME_EN", "FNAME_E"}, {"LASTNAME_EN", "LNAME_E"}, {"RLN_FM_NM_EN", "RELATION_FNAME_E"},
            {"GENDER", "SEX"}, {"AGE", "AGE"}, {"AC_NO", "ACNO"}, {"PART_NO", "PART_NO"}, {"SLNOINPART", "SRNO"}, {"PART_NO_OLD", "BOOTH_NO"},
            {"LASTNAME_V4", ""}, {"BoothAddress2", ""}, {"SectionName_E", "SECTION_NAME"}, {"SECTION_NO", "SECTION_NO"},
            {"C_HOUSE_NO", "HOUSE_NO"}, {"LocalBodyId1", "LOCAL_BODY_ID_ONE"}, {"LocalBodyId2", ""}, {"LocalBodyId3", ""},
            {"LocalBodyName_V1_1", ""}, {"LocalBodyName_V1_2", ""}, {"LocalBodyName_V1_3", ""}, {"LocalBodyName2", ""},
            {"LocalBodyName3", ""}, {"BoothNumber1", "BOOTH_NO"}, {"BoothNumber2", ""}, {"BoothNumber3", ""},
            {"SerialNumberInBooth1", ""}, {"SerialNumberInBooth2", ""}, {"SerialNumberInBooth3", ""}, {"WardNumber1", "ALLOCATED_WARD"},
            {"WardNumber2", ""}, {"WardNumber3", ""}, {"SerialNumberInWard1", "SERIALNO_INWARD"}, {"SerialNumberInWard2", ""},
            {"SerialNumberInWard3", ""}, {"ProcessId1", ""}, {"ProcessId2", ""}, {"ProcessId3", ""}, {"BoothAddress1", ""},
            {"BoothAddress3", ""}, {"BoothLatitude1", ""}, {"BoothLatitude2", ""}, {"BoothLatitude3", ""}, {"BoothLongitude1", ""},
            {"BoothLongitude2", ""}, {"BoothLongitude3", ""}};

    private static Reply family(Call c) {
        String section = c.q("SectionNo");
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        for (JsonObject v : c.store.voters()) {
            if (sameNumber(v, "ACNO", c.q("AssemblyId")) && sameNumber(v, "PART_NO", c.q("PartNo")) && same(v, "LNAME_E", c.q("RlnLName"))
                    && (section == null || section.trim().isEmpty() || same(v, "SECTION_NO", section))) {
                JsonObject row = J.o("Error", "", "NoData", "");
                for (String[] k : FAMILY_KEYS) {
                    row.addProperty(k[0], k[1].isEmpty() ? "" : J.or(v, "", k[1]));
                }
                rows.add(row);
            }
        }
        if (rows.size() == 0) {
            rows.add(J.o("Error", "", "NoData", "107"));
        }
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String payload = J.o("unique_name", rows.toString()).toString();
        return Reply.text(200, "text/plain", b64.encodeToString("{\"alg\":\"none\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".");
    }

    /** The part-wise download's keys (ResponseX), each with the stored column it is read from. */
    private static final String[][] PART_KEYS = {{"AUTO_ID", "SRNO"}, {"Slnoinpart", "SRNO"}, {"EPIC_NO", "IDCARD_ID"},
            {"FM_NAME_V1", "FNAME_M"}, {"LASTNAME_V1", "LNAME_M"}, {"RLN_FM_NM_V1", "RELATION_FNAME_M"}, {"RLN_L_NM_V1", "RELATION_LNAME_M"},
            {"FM_NAME_EN", "FNAME_E"}, {"LASTNAME_EN", "LNAME_E"}, {"RLN_FM_NM_EN", "RELATION_FNAME_E"}, {"Gender", "SEX"}, {"Age", "AGE"},
            {"AC_NO", "ACNO"}, {"PART_NO", "PART_NO"}, {"SECTION_NO", "SECTION_NO"}, {"C_HOUSE_NO", "HOUSE_NO"}, {"BoothNumber1", "BOOTH_NO"},
            {"WardNumber2", "ALLOCATED_WARD"}, {"LocalBodyId2", "LOCAL_BODY_ID_ONE"}, {"LocalBodyName_V1_2", "LOCAL_BODY_NAME_ONE"},
            {"NEW_SECTION_NO", "NEW_SECTION_NO"}, {"VoterStatus", "STATUS_TYPE"}};

    private static Reply partRows(Call c, int noneStatus, java.util.function.Predicate<JsonObject> which) {
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        for (JsonObject v : c.store.voters()) {
            if (which.test(v)) {
                JsonObject row = J.o("Error", "", "NoData", "");
                for (String[] k : PART_KEYS) row.addProperty(k[0], J.or(v, "", k[1]));
                rows.add(row);
            }
        }
        int status = rows.size() == 0 ? noneStatus : 200;
        if (rows.size() == 0) rows.add(J.o("Error", "", "NoData", "107"));
        return Reply.json(status == 404 ? 404 : 200, J.o("Message", status == 200 ? "Success" : "No Data Found", "StatusCode", status, "Response", rows));
    }

    /** The text of the request element name (the first one), or null. */
    private static String arg(String body, String name) {
        Matcher m = Pattern.compile("<" + name + "(?:\\s[^>]*)?>(.*?)</" + name + ">", Pattern.DOTALL).matcher(body);
        return m.find() ? unescape(m.group(1)) : null;
    }

    private static boolean same(JsonObject v, String column, String value) {
        JsonElement e = v.get(column);
        return value != null && e != null && !e.isJsonNull() && e.getAsString().trim().equals(value.trim());
    }

    private static boolean sameNumber(JsonObject v, String column, String value) {
        JsonElement e = v.get(column);
        if (value == null || e == null || e.isJsonNull()) return false;
        return J.toInt(e.getAsString().trim(), -1) == J.toInt(value.trim(), -2);
    }

    private static boolean starts(JsonObject v, String column, String prefix) {
        if (prefix == null || prefix.trim().isEmpty()) return true;
        JsonElement e = v.get(column);
        return e != null && !e.isJsonNull() && e.getAsString().toLowerCase().startsWith(prefix.trim().toLowerCase());
    }

    /** The rows as an ADO.NET data set: one Table element each, a child element per column. */
    private static String dataSet(List<JsonObject> rows) {
        StringBuilder sb = new StringBuilder("<NewDataSet>");
        for (JsonObject v : rows) {
            sb.append("<Table>");
            for (Map.Entry<String, JsonElement> e : v.entrySet()) {
                if (e.getValue().isJsonNull()) continue;
                sb.append('<').append(e.getKey()).append('>').append(escape(e.getValue().getAsString()))
                        .append("</").append(e.getKey()).append('>');
            }
            sb.append("</Table>");
        }
        return sb.append("</NewDataSet>").toString();
    }

    private static Reply fault(String message) {
        return Reply.text(500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                + "<faultcode>soap:Client</faultcode><faultstring>" + escape(message) + "</faultstring>"
                + "</soap:Fault></soap:Body></soap:Envelope>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
    }
}
