// Stand-in server for the app's back end: the legacy booth service's key addresses as
// KeyAddressActivity calls them (Ion, host booth-service), answered from the store:
//  - GET /BoothWebServices.svc/PartWiseUpload?District_Id: the seed's parts of the district,
//    {"PartWiseUploadResult":[{"PartNo"}...]} by part number.
//  - GET /BoothWebServices.svc/AddressUpload?District_Id&PartNo: the stored records "boothLocation"
//    (as InsertBoothAddressNEWNEW stores them) of that district whose booth is the part,
//    {"AddressUploadResult":[{"AddressId","Address","District_Id","GeometryLocationLat","GeometryLocationLng"}...]}.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.TreeSet;

final class KeyAddressApi {
    private KeyAddressApi() {
    }

    static void register(Router r) {
        r.add("GET", "/BoothWebServices.svc/PartWiseUpload", KeyAddressApi::parts);
        r.add("GET", "/BoothWebServices.svc/AddressUpload", KeyAddressApi::addresses);
    }

    private static Reply parts(Call c) {
        String district = c.q("District_Id");
        TreeSet<Integer> numbers = new TreeSet<>();
        for (JsonObject p : c.store.parts) {
            if (J.or(p, "", "districtCd").equals(district)) numbers.add(J.i(p, 0, "partNumber"));
        }
        JsonArray list = new JsonArray();
        for (int n : numbers) list.add(J.o("PartNo", n));
        JsonObject answer = new JsonObject();
        answer.add("PartWiseUploadResult", list);
        return Reply.json(200, answer);
    }

    private static Reply addresses(Call c) {
        String district = c.q("District_Id");
        String part = c.q("PartNo");
        JsonArray list = new JsonArray();
        for (JsonObject b : c.store.records("boothLocation")) {
            if (J.or(b, "", "districtId").equals(district) && J.or(b, "", "boothNo").equals(part)) {
                list.add(J.o("AddressId", J.s(b, "id"), "Address", J.s(b, "address"), "District_Id", district,
                        "GeometryLocationLat", J.s(b, "lat"), "GeometryLocationLng", J.s(b, "long")));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("AddressUploadResult", list);
        return Reply.json(200, answer);
    }
}
