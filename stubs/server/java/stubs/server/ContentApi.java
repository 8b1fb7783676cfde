// Stand-in server for the app's back end: the endpoints that keep a team's own content - voter
// representatives, rewards, societies, caste categories, happy/pain points, election programs,
// candidate AC parts, party details, banners, the candidate details of printed voter slips
// (Printer.ApiService) - and the Help entries of the seed.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ContentApi {
    private ContentApi() {
    }

    static void register(Router r) {
        r.api("POST", "Auth/add-voter-representative",
                c -> addRow(c, "representative", "representativeId", "Representative added"));
        r.api("GET", "Auth/get-voter-representative", c -> listRows(c, "representative"));
        r.api("POST", "Auth/add-reward", c -> addRow(c, "reward", "rewardId", "Reward added"));
        r.api("GET", "Auth/get-all-reward", c -> listRows(c, "reward"));
        r.api("POST", "Auth/change-reward-active-status", ContentApi::changeRewardStatus);
        r.api("POST", "Auth/add-sociaty-details", c -> addRow(c, "society", "societyId", "Society added"));
        r.api("GET", "Auth/get-sociaty-details", c -> listRows(c, "society"));
        r.api("POST", "Auth/add-cast-category", ContentApi::addCast);
        r.api("GET", "Auth/get-cast-category", c -> listRows(c, "cast"));
        r.api("POST", "Auth/add-candidate-happy-pain-point", ContentApi::addHappyPainPoints);
        r.api("GET", "Auth/download-happy-pain-point", c -> listRows(c, "happyPainPoint"));
        r.api("POST", "Auth/add-election-program", c -> {
            programDates(c.obj());
            return addRow(c, "electionProgram", "serverId", "Election program added");
        });
        r.api("POST", "Auth/update-election-program", ContentApi::updateElectionProgram);
        r.api("GET", "Auth/download-election-program", c -> listRows(c, "electionProgram"));
        r.api("POST", "Auth/add-candidate-acpart", ContentApi::addCandidateAcParts);
        r.api("GET", "Auth/download-candidate-ac-part", c -> listRows(c, "candidateAcPart"));
        r.api("POST", "Auth/add-party-details", ContentApi::addPartyDetails);
        r.api("GET", "Auth/get-party-details", ContentApi::getPartyDetails);
        r.api("POST", "Auth/uploadBannerDetails", ContentApi::uploadBanner);
        r.api("GET", "Auth/download-active-banner", ContentApi::activeBanners);
        r.api("GET", "Auth/update-banner-status", ContentApi::updateBannerStatus);
        r.api("GET", "Auth/get-candidate-details", ContentApi::getCandidateDetails);
        r.api("POST", "Auth/add-candidate-details", ContentApi::addCandidateDetails);
        r.api("POST", "Auth/deactive-candidate-details", ContentApi::deactivateCandidateDetails);
        r.api("GET", "Help/GetHelpKeyData", ContentApi::helpKeys);
        r.api("GET", "Help/GetHelpKeyImageData", ContentApi::helpImages);
    }

    /** Stores the body as a team record; idName also gets the new id. */
    private static Reply addRow(Call c, String kind, String idName, String message) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        JsonObject b = c.obj();
        if (b.size() == 0) return Reply.error(400, "Empty request");
        JsonObject row = c.store.add(kind, own(b.deepCopy(), u));
        row.add(idName, row.get("id"));
        return Reply.ok(message, row);
    }

    private static JsonObject own(JsonObject row, Store.User u) {
        row.addProperty("referenceUserId", u.referenceUserId);
        row.addProperty("createdBy", u.userId);
        return row;
    }

    private static Reply listRows(Call c, String kind) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        return Reply.ok("Data downloaded", AuthApi.teamRows(c.store, kind, u));
    }

    private static JsonObject teamRow(Store s, String kind, Store.User u, int id) {
        for (JsonObject r : AuthApi.teamRows(s, kind, u)) {
            if (J.i(r, -1, "id") == id) return r;
        }
        return null;
    }

    private static Reply changeRewardStatus(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        JsonObject b = c.obj();
        JsonObject row = teamRow(c.store, "reward", u, J.i(b, -1, "rewardId", "id"));
        if (row == null) return Reply.error(404, "Reward not found");
        row.addProperty("isActive", J.i(b, 0, "isActive"));
        c.store.touch(row);
        return Reply.ok("Reward status changed", row);
    }

    private static Reply addCast(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        JsonObject b = c.obj();
        String name = J.or(b, "", "casteName");
        if (name.isBlank()) return Reply.error(400, "casteName is required");
        for (JsonObject r : AuthApi.teamRows(c.store, "cast", u)) {
            if (name.trim().equalsIgnoreCase(J.or(r, "", "casteName"))) {
                return Reply.env(200, 409, true, "Caste already exists", r);
            }
        }
        JsonObject row = own(b.deepCopy(), u);
        row.addProperty("active", "1");
        return Reply.ok("Caste added", c.store.add("cast", row));
    }

    /** Answers one {success, message, data} per point, data being the stored point with its id. */
    private static Reply addHappyPainPoints(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        JsonElement body = c.json();
        if (!body.isJsonArray()) return Reply.error(400, "A list of points is expected");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject p = own(e.getAsJsonObject().deepCopy(), u);
            if (!p.has("createdBy") || p.get("createdBy").isJsonNull()) p.addProperty("createdBy", u.userId);
            out.add(J.o("success", true, "statusCode", 200, "message", "Point added", "data", c.store.add("happyPainPoint", p)));
        }
        return Reply.json(200, J.a(out));
    }

    /** The back end keeps the program's dates as date-times (yyyy-MM-ddTHH:mm:ss), whatever the app sent. */
    private static void programDates(JsonObject row) {
        for (String k : List.of("fromDate", "toDate", "electionDate", "resultDate")) {
            String d = J.s(row, k);
            if (d != null && d.matches("\\d{4}-\\d{2}-\\d{2}")) row.addProperty(k, d + "T00:00:00");
        }
    }

    private static Reply updateElectionProgram(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        JsonObject b = c.obj();
        JsonObject row = teamRow(c.store, "electionProgram", u, J.i(b, -1, "serverId", "Id", "id", "programId"));
        if (row == null) return Reply.error(404, "Election program not found");
        for (String k : b.keySet()) {
            if (!k.equalsIgnoreCase("id") && !k.equalsIgnoreCase("serverId")) row.add(k, b.get(k));
        }
        programDates(row);
        c.store.touch(row);
        return Reply.ok("Election program updated", row);
    }

    private static Reply addCandidateAcParts(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        JsonElement body = c.json();
        if (!body.isJsonArray()) return Reply.error(400, "A list of parts is expected");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = c.store.add("candidateAcPart", own(J.o("acNo", J.s(p, "acNo"), "partNo", J.s(p, "partNo"),
                    "candidateMobile", J.s(p, "candidateMobile"),
                    "electionProgram", J.s(p, "electionProgramId", "electionProgram"),
                    "district", J.s(p, "district"), "taluka", J.s(p, "taluka"), "state", J.s(p, "state"),
                    "electionType", J.s(p, "electionType")), u));
            row.addProperty("localId", J.s(p, "lcoalId", "localId"));
            out.add(row);
        }
        return Reply.ok("Parts added", out);
    }

    // ---- party, banners, printed slips ----

    /** A file part of the request stored and served; "" for an empty part (the file was removed); null for none. */
    private static String fileUrl(Call c, String... names) {
        for (String n : names) {
            Call.Part p = c.part(n);
            if (p != null) {
                return p.data().length == 0 ? "" : c.store.putFile(p.filename(), p.contentType(), p.data(), 0);
            }
        }
        return null;
    }

    private static Reply addPartyDetails(Call c) throws Reply.Refused {
        Store s = c.store;
        Store.User u = AuthApi.signedIn(c);
        List<JsonObject> rows = AuthApi.teamRows(s, "party", u);
        JsonObject row = rows.isEmpty() ? s.add("party", own(J.o("partyName", "", "partyImageUrl", "",
                "candidateProfileImageUrl", ""), u)) : rows.get(0);
        String name = c.partText("partyName");
        if (name != null) row.addProperty("partyName", name);
        String party = fileUrl(c, "partyImage", "logo", "flag");
        if (party != null) row.addProperty("partyImageUrl", party);
        String profile = fileUrl(c, "candidateProfileImage", "profileImage");
        if (profile != null) row.addProperty("candidateProfileImageUrl", profile);
        s.touch(row);
        return partyReply(s, u, row, "Party details saved");
    }

    private static Reply getPartyDetails(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        List<JsonObject> rows = AuthApi.teamRows(c.store, "party", u);
        return partyReply(c.store, u, rows.isEmpty() ? J.o("partyName", "", "partyImageUrl", "", "candidateProfileImageUrl", "")
                : rows.get(0), rows.isEmpty() ? "No party details" : "Party details");
    }

    /** PartyResponse: the party and the team's latest public join link (empty before the first). */
    private static Reply partyReply(Store s, Store.User u, JsonObject row, String message) {
        JsonObject body = Reply.envelope(200, true, message, J.o("id", row.get("id"),
                "partyName", row.get("partyName"), "partyImageUrl", row.get("partyImageUrl"),
                "candidateProfileImageUrl", row.get("candidateProfileImageUrl")));
        Store.Link last = null;
        for (Store.Link l : s.links.values()) {
            Store.User by = s.users.get(l.userId);
            if (l.kind.equals("dpl") && by != null && u.referenceUserId.equals(by.referenceUserId)) last = l;
        }
        body.addProperty("dplUrl", last == null ? "" : "https://share.example/join?token=" + last.token);
        body.addProperty("expiryAt", last == null ? "" : last.expiryAt);
        return Reply.json(200, body);
    }

    /** A new banner replaces the team's active banner of the same type. */
    private static Reply uploadBanner(Call c) throws Reply.Refused {
        Store s = c.store;
        Store.User u = AuthApi.signedIn(c);
        Call.Part file = c.part("banner");
        if (file == null) {
            for (Call.Part p : c.parts().values()) {
                if (p.filename() != null) file = p;
            }
        }
        if (file == null || file.data().length == 0) return Reply.error(400, "Banner file is required");
        int type = J.toInt(c.partText("type"), 1);
        for (JsonObject b : AuthApi.teamRows(s, "banner", u)) {
            if (J.i(b, 0, "type") == type && J.b(b, "isActive")) {
                b.addProperty("isActive", false);
                s.touch(b);
            }
        }
        String url = s.putFile(file.filename(), file.contentType(), file.data(), 0);
        JsonObject row = s.add("banner", own(J.o("bannerName", c.partText("bannerName"),
                "bannerDescription", c.partText("bannerDescription"), "filePath", url, "type", type,
                "localId", J.toInt(c.partText("localId"), 0), "clientId", 1, "isActive", true), u));
        row.add("bannerId", row.get("id"));
        return Reply.ok("Banner uploaded", J.o("bannerId", row.get("id"), "bannerName", row.get("bannerName"),
                "bannerDescription", row.get("bannerDescription"), "fileUrl", url, "type", type,
                "localId", row.get("localId"), "file", null));
    }

    private static Reply activeBanners(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : AuthApi.teamRows(c.store, "banner", u)) {
            if (J.b(b, "isActive")) out.add(b);
        }
        return Reply.ok(out.isEmpty() ? "No active banner" : "Active banners", out);
    }

    private static Reply updateBannerStatus(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        JsonObject b = teamRow(c.store, "banner", u, c.qi(-1, "id"));
        if (b == null) return Reply.error(404, "Banner not found");
        b.addProperty("isActive", false);
        c.store.touch(b);
        return Reply.ok("Banner deactivated", null);
    }

    private static JsonObject activeCandidateDetails(Store s, Store.User u) {
        for (JsonObject r : AuthApi.teamRows(s, "candidateDetails", u)) {
            if (J.b(r, "isActive")) return r;
        }
        return null;
    }

    private static Reply getCandidateDetails(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        JsonObject r = activeCandidateDetails(c.store, u);
        return Reply.ok(r == null ? "No candidate details" : "Candidate details", r);
    }

    private static Reply addCandidateDetails(Call c) throws Reply.Refused {
        Store s = c.store;
        Store.User u = AuthApi.signedIn(c);
        JsonObject old = activeCandidateDetails(s, u);
        JsonObject row = J.o("candidate1", c.partText("candidate1"), "candidate2", c.partText("candidate2"),
                "candidate3", c.partText("candidate3"), "candidate4", c.partText("candidate4"),
                "eDate", c.partText("eDate"), "imageId", c.partText("imageId"),
                "type", c.partText("type") == null ? "1" : c.partText("type"), "isActive", true);
        String symbol = null;
        for (Call.Part p : c.parts().values()) {
            if (p.filename() != null && p.data().length > 0) symbol = s.putFile(p.filename(), p.contentType(), p.data(), 0);
        }
        if (symbol == null && old != null) symbol = J.s(old, "symbolUrl");
        row.addProperty("symbolUrl", symbol == null ? "" : symbol);
        if (old != null) old.addProperty("isActive", false);
        return Reply.ok("Candidate details saved", s.add("candidateDetails", own(row, u)));
    }

    private static Reply deactivateCandidateDetails(Call c) throws Reply.Refused {
        Store.User u = AuthApi.signedIn(c);
        JsonObject r = activeCandidateDetails(c.store, u);
        if (r == null) return Reply.error(404, "No candidate details");
        r.addProperty("isActive", false);
        c.store.touch(r);
        return Reply.ok("Candidate details deactivated", null);
    }

    // ---- help ----

    private static Reply helpKeys(Call c) {
        String parent = c.q("parentId");
        String keyword = c.q("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : c.store.help) {
            // parentId -1 (the drawer's Help page) asks for every topic
            if (parent != null && !parent.isBlank() && !"-1".equals(parent) && !parent.equals(J.or(h, "", "Parent_Id"))) continue;
            String text = (J.or(h, "", "title") + " " + J.or(h, "", "keyword")).toLowerCase();
            if (keyword != null && !keyword.isBlank() && !text.contains(keyword.toLowerCase())) continue;
            out.add(h);
        }
        return Reply.ok(out.isEmpty() ? "No data" : "Help", out);
    }

    private static Reply helpImages(Call c) {
        String key = c.q("helpkeyId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : c.store.helpImages) {
            if (key != null && key.equals(J.or(h, "", "helpkeyID"))) out.add(h);
        }
        return Reply.ok(out.isEmpty() ? "No data" : "Help", out);
    }
}
