// Stand-in server for the app's back end: the masters of the two-page nomination form (AddNominationActivity),
// answered as {"StatusCode":200,"message","response":[...]}, or StatusCode 204 with none, and its nominations:
//  - GET /Nomination/downloadReligionMaster: the religions the back office stored (kind "religion", seed), as
//    [{rId, religionName}].
//  - GET /Nomination/downloadSubCaste?casteId: the seed's castes of that main category (the form's ids: 1 Open,
//    2 OBC, 3 SC, 4 ST, 6 NT, 7 VJNT, 8 SBC, 9 Other, 10 GEN), as [{id, caste_name}].
//  - GET /Nomination/downloadfreesymbols: the free symbols the back office stored (kind "freeSymbol", seed), as
//    [{symbolID, symbolName}].
//  - GET /Nomination/downloadpartydetails?partyCatId: the parties of that category (kind "nominationParty", seed:
//    partyId, partyName, partyCatId 201 national, 202 state, 204 of another state, 205 registered, 206 other), as
//    [{partyId, partyName}].
//  - GET /Nomination/downloadsymbolDetails?partyId: that party's symbols (kind "partySymbol", seed), as [{symbolID, symbolName}].
//  - POST /Nomination/addNominationData {electionProgram, ..., nominationRegNo, uId, token}: the nomination stored
//    as kind "nomination" (CandidateExpenseApi) under the number of user uId; one of that user's with the same
//    nominationRegNo is updated, else it is new with "NOM-<id>" and status P; it keeps the names of the party
//    (nameOfPartyId) and first symbol (symbolChoice1, a party's or a free one) picked as partyName, symbolId and
//    symbolName. Answers {"StatusCode":"200","message"}.
//  - GET /Nomination/downloadNomination?uId&token: the nominations of user uId (under its number), as [{aadharNo,
//    firstName, middleName_LL, lastName, candidateMobile, candidateEmail, dob, age, address, pin, gender, occupation,
//    nominationRegNo}] (occupation "0" when none).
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
        r.add("GET", "/Nomination/downloadpartydetails", c -> matching(c, "nominationParty", "partyCatId", "partyId", "partyName"));
        r.add("GET", "/Nomination/downloadsymbolDetails", c -> matching(c, "partySymbol", "partyId", "symbolID", "symbolName"));
        r.add("POST", "/Nomination/addNominationData", NominationFormApi::upload);
        r.add("GET", "/Nomination/downloadNomination", NominationFormApi::nominations);
    }

    private static Reply matching(Call c, String kind, String key, String id, String name) {
        JsonArray list = new JsonArray();
        for (JsonObject row : c.store.list(kind)) {
            if (J.or(row, "", key).equals(c.q(key))) list.add(J.o(id, J.s(row, id), name, J.s(row, name)));
        }
        return CandidateLinksApi.answer(list);
    }

    private static Reply upload(Call c) {
        JsonObject in = c.obj().deepCopy();
        String number = number(c, J.s(in, "uId"));
        in.remove("id");
        in.remove("token");
        JsonObject row = null;
        for (JsonObject n : c.store.list(CandidateExpenseApi.NOMINATION)) {
            if (J.or(n, "", "userNumber").equals(number) && J.or(n, "", "nominationRegNo").equals(J.or(in, "-", "nominationRegNo"))) row = n;
        }
        if (row == null) {
            in.addProperty("userNumber", number);
            row = c.store.add(CandidateExpenseApi.NOMINATION, in);
            row.addProperty("nominationRegNo", "NOM-" + J.s(row, "id"));
            row.addProperty("formStatus", "P");
        } else {
            in.remove("nominationRegNo");
            for (String k : in.keySet()) row.add(k, in.get(k));
            c.store.touch(row);
        }
        for (JsonObject p : c.store.list("nominationParty")) {
            if (J.or(p, "-", "partyId").equals(J.s(row, "nameOfPartyId"))) row.addProperty("partyName", J.s(p, "partyName"));
        }
        for (String kind : new String[]{"partySymbol", "freeSymbol"}) {
            for (JsonObject symbol : c.store.list(kind)) {
                if (J.or(symbol, "-", "symbolID").equals(J.s(row, "symbolChoice1"))) {
                    row.addProperty("symbolId", J.s(symbol, "symbolID"));
                    row.addProperty("symbolName", J.s(symbol, "symbolName"));
                }
            }
        }
        return Reply.json(200, J.o("StatusCode", "200", "message", "Nomination uploaded successfully"));
    }

    private static Reply nominations(Call c) {
        String number = number(c, c.q("uId"));
        JsonArray list = new JsonArray();
        for (JsonObject n : c.store.list(CandidateExpenseApi.NOMINATION)) {
            if (number.isEmpty() || !J.or(n, "", "userNumber").equals(number)) continue;
            JsonObject item = new JsonObject();
            for (String f : new String[]{"aadharNo", "firstName", "middleName_LL", "lastName", "candidateEmail", "dob", "age",
                    "address", "pin", "gender", "nominationRegNo"}) {
                item.addProperty(f, J.or(n, "", f));
            }
            item.addProperty("candidateMobile", J.or(n, "", "candidateMobile", "mobileNo"));
            item.addProperty("occupation", J.or(n, "0", "occupation"));
            list.add(item);
        }
        return CandidateLinksApi.answer(list);
    }

    /** The mobile number of user uId ("" for none). */
    private static String number(Call c, String uId) {
        Store.User u = uId == null ? null : c.store.user(uId);
        return u == null ? "" : u.mobile;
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
