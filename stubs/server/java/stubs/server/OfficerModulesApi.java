// Stand-in server for the app's back end: the legacy officer modules (issue 14), answered from
// the store:
//  - POST /Voter_App/addVideoStreaming {videoTitle, videoDescription, videoURL, releaseDate,
//    releaseTime, localBodyId, roleId, ...}: a video published from the web side, stored as kind
//    "video" (the app itself only downloads them).
//  - GET /Voter_App/downloadVideoStreamingByDate?date&localBodyId&roleId: the stored videos
//    released on or after date, of that local body (or of every body, "0"), as
//    {"StatusCode":"200","response":[...]}, or {"StatusCode":"204"} when there are none.
//  - POST /Voter_Api/verifyuser {userMobileNo, password, secString, ipAddress}: web login by QR;
//    a known user's session for that web page is stored as kind "webLogin" and answered
//    {"StatusCode":"200"}; an unknown number or an empty code gets "401".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class OfficerModulesApi {
    private OfficerModulesApi() {
    }

    static final String VIDEO = "video";
    static final String WEB_LOGIN = "webLogin";
    private static final String[] VIDEO_FIELDS = {"authorname", "chanelName", "language", "releaseTime", "releaseDate",
            "videoDescription", "videoURL", "createdBy", "classs", "subGroup", "groupcode", "stateId", "districtId",
            "talukaId", "uId", "active", "videoTitle", "localBodyId", "roleId"};

    static void register(Router r) {
        r.add("POST", "/Voter_App/addVideoStreaming", OfficerModulesApi::addVideo);
        r.add("GET", "/Voter_App/downloadVideoStreamingByDate", OfficerModulesApi::downloadVideos);
        r.add("POST", "/Voter_Api/verifyuser", OfficerModulesApi::verifyUser);
    }

    private static Reply addVideo(Call c) {
        JsonObject in = c.obj();
        JsonObject row = new JsonObject();
        for (String f : VIDEO_FIELDS) row.addProperty(f, s(in, f));
        row = c.store.add(VIDEO, row);
        JsonObject out = new JsonObject();
        out.addProperty("StatusCode", "200");
        out.addProperty("id", row.get("id").getAsString());
        return Reply.json(200, out);
    }

    private static Reply downloadVideos(Call c) {
        String date = trim(c.q("date"));
        String body = trim(c.q("localBodyId"));
        JsonArray list = new JsonArray();
        for (JsonObject v : c.store.records(VIDEO)) {
            if (s(v, "releaseDate").compareTo(date) < 0) continue;
            String vBody = s(v, "localBodyId");
            if (!vBody.isEmpty() && !vBody.equals("0") && !body.equals("0") && !vBody.equals(body)) continue;
            JsonObject item = v.deepCopy();
            item.addProperty("id", s(v, "id"));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("StatusCode", list.size() == 0 ? "204" : "200");
        out.addProperty("message", list.size() == 0 ? "No data" : "Success");
        out.add("response", list);
        return Reply.json(200, out);
    }

    private static Reply verifyUser(Call c) {
        JsonObject in = c.obj();
        String mobile = s(in, "userMobileNo");
        String code = s(in, "secString");
        JsonObject out = new JsonObject();
        if (mobile.isEmpty() || code.isEmpty() || c.store.userByMobile(mobile) == null) {
            out.addProperty("StatusCode", "401");
            out.addProperty("message", "Unknown user or code");
            return Reply.json(200, out);
        }
        JsonObject row = new JsonObject();
        row.addProperty("userMobileNo", mobile);
        row.addProperty("secString", code);
        row.addProperty("ipAddress", s(in, "ipAddress"));
        c.store.add(WEB_LOGIN, row);
        out.addProperty("StatusCode", "200");
        out.addProperty("message", "Logged in");
        return Reply.json(200, out);
    }

    private static String s(JsonObject v, String key) {
        for (String k : v.keySet()) {
            if (k.equalsIgnoreCase(key) && !v.get(k).isJsonNull()) return v.get(k).getAsString();
        }
        return "";
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }
}
