// Stand-in server for the app's back end: the legacy master data, answered from the seed
// (seed.json "districts", "ids", "subIds") and the stored voters:
//  - SOAP MainService20616.asmx downloadDistrict (DownloadDistrict): the districts, each a
//    <tblDistrictMapping> of DistrictCode, DistrictName, DistrictName_M in the result.
//  - SOAP IdWebService.asmx Get and GetSubId (DownloadIdsAndSubIds): the ids (relations ...: ID,
//    NAME_ENGLISH, NAME_MARATHI, SUB_ID) and their groups, the sub ids, each a <Table> in the result.
//  - SOAP DownloadVoterInformation.asmx downloadAssembly (DownloadTaluka): the assemblies of the
//    stored voters, a <Table> of AcNo and AcName each.
// The Districts operation of WebService1.asmx (DownloadDistricts) is VoterRollApi's.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MasterDataApi {
    private MasterDataApi() {
    }

    static void register(Router r) {
        r.add("*", "/WebServices/MainService20616.asmx", c -> answer(c, "downloadDistrict", "tblDistrictMapping", c.store.districts));
        r.add("*", "/WebServices/IdWebService.asmx", c -> op(c).equals("GetSubId") ? answer(c, "GetSubId", "Table", c.store.subIds)
                : answer(c, "Get", "Table", c.store.ids));
        r.add("*", "/WebServices/DownloadVoterInformation.asmx", c -> answer(c, "downloadAssembly", "Table", assemblies(c.store)));
    }

    private static Collection<JsonObject> assemblies(Store store) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject v : store.voters()) {
            found.putIfAbsent(J.s(v, "ACNO"), J.o("AcNo", J.s(v, "ACNO"), "AcName", J.or(v, "", "AC_Name_En")));
        }
        return found.values();
    }

    private static String op(Call c) {
        String action = c.header("SOAPAction");
        return action == null ? "" : action.replace("\"", "").trim().replaceFirst(".*/", "");
    }

    /** The rows, each an element of their columns, inside the operation's result; a fault for another operation. */
    private static Reply answer(Call c, String op, String element, Collection<JsonObject> rows) {
        if (!op(c).equals(op)) {
            return Reply.text(500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope "
                    + "xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault><faultcode>soap:Client"
                    + "</faultcode><faultstring>Unknown operation</faultstring></soap:Fault></soap:Body></soap:Envelope>");
        }
        StringBuilder sb = new StringBuilder("<NewDataSet>");
        for (JsonObject row : rows) {
            sb.append('<').append(element).append('>');
            for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                sb.append('<').append(e.getKey()).append('>').append(e.getValue().getAsString().replace("&", "&amp;")
                        .replace("<", "&lt;")).append("</").append(e.getKey()).append('>');
            }
            sb.append("</").append(element).append('>');
        }
        return Reply.text(200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>" + sb + "</NewDataSet></" + op
                + "Result></" + op + "Response></soap:Body></soap:Envelope>");
    }
}
