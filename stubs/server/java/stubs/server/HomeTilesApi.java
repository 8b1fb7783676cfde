// Stand-in server for the app's back end: the legacy services behind the home screen's own screens
// (user OTP, profile download, referrals).
//  - POST /Voter_Api/otpverifyNEM {userName, otp} (UserOTPWebService): 200 verified (recorded as
//    LegacyLoginApi.VERIFIED), 201 wrong or expired OTP.
//  - GET /Api_Service/resendVoterOTP?userName= (ResendOTPWebService): issues a new OTP, 200.
//  - GET /Voter_Api/getProfile?regId= (GetProfileWeService): 200 with the latest "hpProfile" record
//    whose regId matches in "response", 204 when there is none.
//  - POST /api/AddReprentative/addrepresentativeofApp [{representativeMobileNo, localTableId, ...}]
//    (AddRefferanceWS): stores each as a "referral" record; 200 with [{id, localTableId}], 409 when
//    a number was already referred under the same keyword (nothing stored).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class HomeTilesApi {
    static final String PROFILE = "hpProfile";
    static final String REFERRAL = "referral";

    private HomeTilesApi() {
    }

    static void register(Router r) {
        r.add("POST", "/Voter_Api/otpverifyNEM", HomeTilesApi::otpVerify);
        r.add("GET", "/Api_Service/resendVoterOTP", HomeTilesApi::resendOtp);
        r.add("GET", "/Voter_Api/getProfile", HomeTilesApi::getProfile);
        r.add("POST", "/api/AddReprentative/addrepresentativeofApp", HomeTilesApi::addReferrals);
    }

    private static Reply legacy(int code, String message, Object response) {
        return Reply.json(200, J.o("StatusCode", code, "message", message, "response", response));
    }

    private static Reply otpVerify(Call c) {
        JsonObject b = c.obj();
        String mobile = J.s(b, "userName", "userMobileNo");
        String why = c.store.checkOtp(mobile, J.or(b, "", "otp"));
        if (why != null) return legacy(201, why, new JsonArray());
        c.store.add(LegacyLoginApi.VERIFIED, J.o("mobile", mobile));
        return legacy(200, "OTP verified", new JsonArray());
    }

    private static Reply resendOtp(Call c) {
        String mobile = c.q("userName");
        if (mobile == null || mobile.isEmpty()) return legacy(400, "userName required", new JsonArray());
        c.store.issueOtp(mobile);
        return legacy(200, "OTP sent", new JsonArray());
    }

    private static Reply getProfile(Call c) {
        String regId = c.q("regId");
        JsonObject found = null;
        for (JsonObject p : c.store.records(PROFILE)) {
            if (regId != null && regId.equals(J.s(p, "regId"))) found = p;
        }
        if (found == null) return legacy(204, "No profile", new JsonObject());
        return legacy(200, "Success", found);
    }

    private static Reply addReferrals(Call c) {
        JsonElement body = c.json();
        if (body == null || !body.isJsonArray()) return legacy(400, "Array expected", new JsonArray());
        List<JsonObject> known = c.store.records(REFERRAL);
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject row = e.getAsJsonObject();
            for (JsonObject k : known) {
                if (J.or(row, "", "representativeMobileNo").equals(J.s(k, "representativeMobileNo"))
                        && J.or(row, "", "keyword").equals(J.or(k, "", "keyword"))) {
                    return legacy(409, "Already referred: " + J.s(k, "representativeMobileNo"), new JsonArray());
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject row = c.store.add(REFERRAL, e.getAsJsonObject().deepCopy());
            out.add(J.o("id", J.or(row, String.valueOf(out.size() + 1), "id"),
                    "localTableId", J.or(row, "", "localTableId")));
        }
        return legacy(200, "Added", out);
    }
}
