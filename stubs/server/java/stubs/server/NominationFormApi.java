// Stand-in server for the app's back end: the masters of the two-page nomination form (AddNominationActivity),
// answered as {"StatusCode":200,"message","response":[...]}, or StatusCode 204 with none:
//  - GET /Nomination/downloadReligionMaster: the religions the back office stored (kind "religion"), as
//    [{rId, religionName}].
//  - GET /Nomination/downloadSubCaste?casteId: the seed's castes of that main category (the form's ids: 1 Open,
//    2 OBC, 3 SC, 4 ST, 6 NT, 7 VJNT, 8 SBC, 9 Other, 10 GEN), as [{id, caste_name}].
//  - GET /Nomination/downloadfreesymbols: the free symbols the back office stored (kind "freeSymbol"), as
//    [{symbolID, symbolName}].
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class NominationFormApi {
    private static final Map<String, String> CATEGORIES = Map.of("1", "Open", "2", "OBC", "3", "SC", "4", "ST",
            "6", "NT", "7", "VJNT", "8", "SBC", "9", "Other", "10", "GEN");

    private NominationFormApi() {
    }

    static void register(Router r) {
        r.add("GET", "/Nomination/downloadReligionMaster", c -> stored(c, "religion", "rId", "religionName"));
        r.add("GET", "/Nomination/downloadfreesymbols", c -> stored(c, "freeSymbol", "symbolID", "symbolName"));
        r.add("GET", "/Nomination/downloadSubCaste", NominationFormApi::subCastes);
    }

    private static Reply stored(Call c, String kind, String id, String name) {
        JsonArray list = new JsonArray();
        for (JsonObject row : c.store.list(kind)) {
            list.add(J.o(id, J.s(row, id), name, J.s(row, name)));
        }
        return CandidateLinksApi.answer(list);
    }

    private static Reply subCastes(Call c) {
        String category = CATEGORIES.get(c.q("casteId"));
        JsonArray list = new JsonArray();
        for (JsonObject caste : c.store.list("cast")) {
            if (category != null && category.equals(J.s(caste, "categoryName"))) list.add(J.o("id", J.s(caste, "id"), "caste_name", J.s(caste, "casteName")));
        }
        return CandidateLinksApi.answer(list);
    }
}
